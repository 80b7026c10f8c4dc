/*
 * Binds the activity_phrase_book_details layout to eight typed child-view fields plus its
 * ConstraintLayout root. inflate builds the tree from R.layout.activity_phrase_book_details and
 * hands it to bind, which checks each id in turn. bind builds an instance only when no id is
 * missing; otherwise it throws, naming the first missing id.
 */
package com.zenbevex.languages.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Each field is final and set once from views that bind has already found, so none of them can be
 * null on a constructed instance.
 */
public final class ActivityPhraseBookDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final ImageView backButton;

    /**
     * include3 is bound directly as a ConstraintLayout, not wrapped in a nested binding.
     */
    @NonNull
    public final ConstraintLayout include3;

    @NonNull
    public final TextView loadingText;

    @NonNull
    public final MaterialCardView nativeAd;

    @NonNull
    public final FrameLayout nativeAdLayout;

    /**
     * Only located here; this class sets no adapter or layout manager on the RecyclerView.
     */
    @NonNull
    public final RecyclerView revphrasebookdetail;

    @NonNull
    public final TextView txt;

    /**
     * Private; bind is its only caller, and it passes views it has already null-checked.
     */
    private ActivityPhraseBookDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adViewContainer, @NonNull ImageView backButton,
            @NonNull ConstraintLayout include3, @NonNull TextView loadingText,
            @NonNull MaterialCardView nativeAd, @NonNull FrameLayout nativeAdLayout,
            @NonNull RecyclerView revphrasebookdetail, @NonNull TextView txt) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.backButton = backButton;
        this.include3 = include3;
        this.loadingText = loadingText;
        this.nativeAd = nativeAd;
        this.nativeAdLayout = nativeAdLayout;
        this.revphrasebookdetail = revphrasebookdetail;
        this.txt = txt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhraseBookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhraseBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout root itself; a parent, when given,
        // only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_phrase_book_details, parent, false);
        // A true flag with a null parent makes addView throw, and the view is added before bind
        // has verified it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhraseBookDetailsBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // Each miss jumps past the return with id set to the view that failed; checks run in the
        // order ad_view_container, backButton, include3, loading_text, nativeAd, nativeAdLayout,
        // revphrasebookdetail, txt.
        missingId: {
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.include3;
            ConstraintLayout include3 = ViewBindings.findChildViewById(rootView, id);
            if (include3 == null) {
                break missingId;
            }

            id = R.id.loading_text;
            TextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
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

            id = R.id.revphrasebookdetail;
            RecyclerView revphrasebookdetail = ViewBindings.findChildViewById(rootView, id);
            if (revphrasebookdetail == null) {
                break missingId;
            }

            id = R.id.txt;
            TextView txt = ViewBindings.findChildViewById(rootView, id);
            if (txt == null) {
                break missingId;
            }

            // All eight children were found; the root must be a ConstraintLayout or this cast
            // throws ClassCastException.
            return new ActivityPhraseBookDetailsBinding((ConstraintLayout) rootView, adViewContainer,
                    backButton, include3, loadingText, nativeAd, nativeAdLayout, revphrasebookdetail,
                    txt);
        }
        // Turns the failing id into its full resource name for the message, for example one ending
        // in id/include3 when that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
