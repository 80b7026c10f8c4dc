/*
 * Binds the activity_phrase layout to typed fields so callers can reach its 22 named child views
 * without repeated lookups. An instance comes either from inflate, which builds the view tree from
 * R.layout.activity_phrase and passes it to bind, or from calling bind on a tree the caller
 * already has. bind resolves each id in a fixed order and constructs the object only when all of
 * them are found, so every public field is non-null once an instance exists. Instances hold view
 * references and no other state.
 */
package com.zenbevex.languages.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbevex.languages.translate.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the root plus one final reference per looked-up child; every reference is fixed at
 * construction and points into the view tree passed to bind.
 */
public final class ActivityPhraseBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which meets ViewBinding with the narrower
     * ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under the resource id ad_view_container; the field name is the camel-case form of that
     * id, as loadingText is of loading_text.
     */
    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final MaterialCardView cardLeft;

    @NonNull
    public final MaterialCardView cardRight;

    @NonNull
    public final ImageView dropdownLeft;

    @NonNull
    public final ImageView dropdownRight;

    @NonNull
    public final TextView loadingText;

    /**
     * The code types this as a ConstraintLayout whatever the name suggests; a view of another
     * class under this id makes bind fail with ClassCastException rather than with the
     * missing-view error.
     */
    @NonNull
    public final ConstraintLayout materialCardView2;

    @NonNull
    public final ImageView micLeft;

    @NonNull
    public final ImageView micRight;

    @NonNull
    public final MaterialCardView nativeAd;

    @NonNull
    public final FrameLayout nativeAdLayout;

    @NonNull
    public final RecyclerView stCategoriesView;

    @NonNull
    public final ImageView stComparetextp;

    @NonNull
    public final Spinner stSpinnertxtTop;

    @NonNull
    public final Spinner stSpinnertxtfromp;

    @NonNull
    public final TextView textViewInputCode;

    @NonNull
    public final TextView textViewOutputCode;

    /**
     * In this layout the toolbar is held as a plain ConstraintLayout, not as a nested binding.
     */
    @NonNull
    public final ConstraintLayout toolbarVT;

    @NonNull
    public final TextView tvInputLang;

    @NonNull
    public final TextView tvOutputLang;

    @NonNull
    public final TextView txt;

    /**
     * Private so that instances come only from bind, which has already null-checked every
     * argument.
     */
    private ActivityPhraseBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adViewContainer, @NonNull ImageView backButton,
            @NonNull MaterialCardView cardLeft, @NonNull MaterialCardView cardRight,
            @NonNull ImageView dropdownLeft, @NonNull ImageView dropdownRight,
            @NonNull TextView loadingText, @NonNull ConstraintLayout materialCardView2,
            @NonNull ImageView micLeft, @NonNull ImageView micRight,
            @NonNull MaterialCardView nativeAd, @NonNull FrameLayout nativeAdLayout,
            @NonNull RecyclerView stCategoriesView, @NonNull ImageView stComparetextp,
            @NonNull Spinner stSpinnertxtTop, @NonNull Spinner stSpinnertxtfromp,
            @NonNull TextView textViewInputCode, @NonNull TextView textViewOutputCode,
            @NonNull ConstraintLayout toolbarVT, @NonNull TextView tvInputLang,
            @NonNull TextView tvOutputLang, @NonNull TextView txt) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.backButton = backButton;
        this.cardLeft = cardLeft;
        this.cardRight = cardRight;
        this.dropdownLeft = dropdownLeft;
        this.dropdownRight = dropdownRight;
        this.loadingText = loadingText;
        this.materialCardView2 = materialCardView2;
        this.micLeft = micLeft;
        this.micRight = micRight;
        this.nativeAd = nativeAd;
        this.nativeAdLayout = nativeAdLayout;
        this.stCategoriesView = stCategoriesView;
        this.stComparetextp = stComparetextp;
        this.stSpinnertxtTop = stSpinnertxtTop;
        this.stSpinnertxtfromp = stSpinnertxtfromp;
        this.textViewInputCode = textViewInputCode;
        this.textViewOutputCode = textViewOutputCode;
        this.toolbarVT = toolbarVT;
        this.tvInputLang = tvInputLang;
        this.tvOutputLang = tvOutputLang;
        this.txt = txt;
    }

    /**
     * Returns the same view that was passed to bind, so repeated calls never inflate anything
     * again.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment, so the XML root's layout_
     * attributes have no container to be turned into layout parameters against.
     */
    @NonNull
    public static ActivityPhraseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhraseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned root is the layout itself; a non-null
        // parent still supplies its layout parameters.
        View root = inflater.inflate(R.layout.activity_phrase, parent, false);
        // Attaching is done by hand after inflation; with attachToParent true the parent must be
        // non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the fresh tree, so a layout missing a required id fails here after the root
        // may already have been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPhraseBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // Lookups run in field order and stop at the first miss: if cardLeft and micRight were
        // both absent, id would hold R.id.cardLeft and only that name would be reported.
        missingId: {
            id = R.id.ad_view_container;
            // findChildViewById searches below rootView and returns null when no view carries the
            // id; assigning the result to the declared type casts it, so a wrong widget class
            // throws here.
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.cardLeft;
            MaterialCardView cardLeft = ViewBindings.findChildViewById(rootView, id);
            if (cardLeft == null) {
                break missingId;
            }

            id = R.id.cardRight;
            MaterialCardView cardRight = ViewBindings.findChildViewById(rootView, id);
            if (cardRight == null) {
                break missingId;
            }

            id = R.id.dropdownLeft;
            ImageView dropdownLeft = ViewBindings.findChildViewById(rootView, id);
            if (dropdownLeft == null) {
                break missingId;
            }

            id = R.id.dropdownRight;
            ImageView dropdownRight = ViewBindings.findChildViewById(rootView, id);
            if (dropdownRight == null) {
                break missingId;
            }

            id = R.id.loading_text;
            TextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            id = R.id.materialCardView2;
            ConstraintLayout materialCardView2 = ViewBindings.findChildViewById(rootView, id);
            if (materialCardView2 == null) {
                break missingId;
            }

            id = R.id.micLeft;
            ImageView micLeft = ViewBindings.findChildViewById(rootView, id);
            if (micLeft == null) {
                break missingId;
            }

            id = R.id.micRight;
            ImageView micRight = ViewBindings.findChildViewById(rootView, id);
            if (micRight == null) {
                break missingId;
            }

            id = R.id.nativeAd;
            MaterialCardView nativeAd = ViewBindings.findChildViewById(rootView, id);
            if (nativeAd == null) {
                break missingId;
            }

            id = R.id.nativeAdLayout;
            FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout == null) {
                break missingId;
            }

            id = R.id.stCategoriesView;
            RecyclerView stCategoriesView = ViewBindings.findChildViewById(rootView, id);
            if (stCategoriesView == null) {
                break missingId;
            }

            id = R.id.stComparetextp;
            ImageView stComparetextp = ViewBindings.findChildViewById(rootView, id);
            if (stComparetextp == null) {
                break missingId;
            }

            id = R.id.stSpinnertxtTop;
            Spinner stSpinnertxtTop = ViewBindings.findChildViewById(rootView, id);
            if (stSpinnertxtTop == null) {
                break missingId;
            }

            id = R.id.stSpinnertxtfromp;
            Spinner stSpinnertxtfromp = ViewBindings.findChildViewById(rootView, id);
            if (stSpinnertxtfromp == null) {
                break missingId;
            }

            id = R.id.textViewInputCode;
            TextView textViewInputCode = ViewBindings.findChildViewById(rootView, id);
            if (textViewInputCode == null) {
                break missingId;
            }

            id = R.id.textViewOutputCode;
            TextView textViewOutputCode = ViewBindings.findChildViewById(rootView, id);
            if (textViewOutputCode == null) {
                break missingId;
            }

            id = R.id.toolbarVT;
            ConstraintLayout toolbarVT = ViewBindings.findChildViewById(rootView, id);
            if (toolbarVT == null) {
                break missingId;
            }

            id = R.id.tvInputLang;
            TextView tvInputLang = ViewBindings.findChildViewById(rootView, id);
            if (tvInputLang == null) {
                break missingId;
            }

            id = R.id.tvOutputLang;
            TextView tvOutputLang = ViewBindings.findChildViewById(rootView, id);
            if (tvOutputLang == null) {
                break missingId;
            }

            id = R.id.txt;
            TextView txt = ViewBindings.findChildViewById(rootView, id);
            if (txt == null) {
                break missingId;
            }

            // Reached only when all 22 lookups succeeded; the cast requires the layout root to be
            // a ConstraintLayout and throws ClassCastException otherwise.
            return new ActivityPhraseBinding((ConstraintLayout) rootView, adViewContainer,
                    backButton, cardLeft, cardRight, dropdownLeft, dropdownRight, loadingText,
                    materialCardView2, micLeft, micRight, nativeAd, nativeAdLayout, stCategoriesView,
                    stComparetextp, stSpinnertxtTop, stSpinnertxtfromp, textViewInputCode,
                    textViewOutputCode, toolbarVT, tvInputLang, tvOutputLang, txt);
        }
        // id still holds the failing lookup; getResourceName turns it into the full
        // package:type/entry name, for example one ending in id/txt when only the last check
        // fails.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix with that resource name, and no partial binding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
