/*
 * Binds the activity_settings layout to typed fields, including a nested ToolbarCustomBinding for
 * the toolbarVT child, so callers reach its buttons, seek bars and text views directly. inflate
 * creates the tree from R.layout.activity_settings and passes it to bind, which looks up 19 ids in
 * order and constructs the instance only after all of them resolve. The toolbar is first found as
 * a plain View and then handed to ToolbarCustomBinding.bind, so that call runs between the
 * toolbarVT and viewSeen lookups. A missing id ends in a NullPointerException naming the first id
 * not found.
 */
package com.zenbevex.languages.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbevex.languages.translate.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivitySettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * SaveBtn keeps the capitalised id as its field name.
     */
    @NonNull
    public final Button SaveBtn;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final MaterialCardView card1;

    /**
     * cardView is a LinearLayout in this layout despite its name; a different class under that id
     * makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final LinearLayout cardView;

    @NonNull
    public final Button defaultBtn;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imagepitch;

    @NonNull
    public final TextView privacy;

    @NonNull
    public final LinearLayout rateCard;

    @NonNull
    public final TextView rateUs;

    @NonNull
    public final SeekBar seekBarPitch;

    @NonNull
    public final SeekBar seekBarSpeed;

    @NonNull
    public final TextView settings;

    @NonNull
    public final TextView share;

    @NonNull
    public final LinearLayout shareCard;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    /**
     * Holds the ToolbarCustomBinding built from the toolbarVT view rather than the View itself,
     * unlike the other fields.
     */
    @NonNull
    public final ToolbarCustomBinding toolbarVT;

    /**
     * Kept as a plain View, so bind checks nothing about it beyond its presence.
     */
    @NonNull
    public final View viewSeen;

    /**
     * Private; instances come only from bind after every child has been found.
     */
    private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull Button SaveBtn,
            @NonNull MaterialCardView card, @NonNull MaterialCardView card1,
            @NonNull LinearLayout cardView, @NonNull Button defaultBtn, @NonNull ImageView imageView,
            @NonNull ImageView imagepitch, @NonNull TextView privacy, @NonNull LinearLayout rateCard,
            @NonNull TextView rateUs, @NonNull SeekBar seekBarPitch, @NonNull SeekBar seekBarSpeed,
            @NonNull TextView settings, @NonNull TextView share, @NonNull LinearLayout shareCard,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ToolbarCustomBinding toolbarVT,
            @NonNull View viewSeen) {
        this.rootView = rootView;
        this.SaveBtn = SaveBtn;
        this.card = card;
        this.card1 = card1;
        this.cardView = cardView;
        this.defaultBtn = defaultBtn;
        this.imageView = imageView;
        this.imagepitch = imagepitch;
        this.privacy = privacy;
        this.rateCard = rateCard;
        this.rateUs = rateUs;
        this.seekBarPitch = seekBarPitch;
        this.seekBarSpeed = seekBarSpeed;
        this.settings = settings;
        this.share = share;
        this.shareCard = shareCard;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.toolbarVT = toolbarVT;
        this.viewSeen = viewSeen;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that was passed to bind.
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; a given parent only supplies layout parameters for
        // the root.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        // With attachToParent true the parent must be non-null, and the root is added before bind
        // has checked it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // Ids are checked in the declaration order of the fields, and the first null leaves the
        // block with id naming it; for example, a layout lacking both seekBarPitch and textView2
        // reports only seekBarPitch.
        missingId: {
            id = R.id.SaveBtn;
            Button SaveBtn = ViewBindings.findChildViewById(rootView, id);
            if (SaveBtn == null) {
                break missingId;
            }

            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.card1;
            MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
            if (card1 == null) {
                break missingId;
            }

            id = R.id.cardView;
            LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.defaultBtn;
            Button defaultBtn = ViewBindings.findChildViewById(rootView, id);
            if (defaultBtn == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imagepitch;
            ImageView imagepitch = ViewBindings.findChildViewById(rootView, id);
            if (imagepitch == null) {
                break missingId;
            }

            id = R.id.privacy;
            TextView privacy = ViewBindings.findChildViewById(rootView, id);
            if (privacy == null) {
                break missingId;
            }

            id = R.id.rateCard;
            LinearLayout rateCard = ViewBindings.findChildViewById(rootView, id);
            if (rateCard == null) {
                break missingId;
            }

            id = R.id.rateUs;
            TextView rateUs = ViewBindings.findChildViewById(rootView, id);
            if (rateUs == null) {
                break missingId;
            }

            id = R.id.seekBarPitch;
            SeekBar seekBarPitch = ViewBindings.findChildViewById(rootView, id);
            if (seekBarPitch == null) {
                break missingId;
            }

            id = R.id.seekBarSpeed;
            SeekBar seekBarSpeed = ViewBindings.findChildViewById(rootView, id);
            if (seekBarSpeed == null) {
                break missingId;
            }

            id = R.id.settings;
            TextView settings = ViewBindings.findChildViewById(rootView, id);
            if (settings == null) {
                break missingId;
            }

            id = R.id.share;
            TextView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.shareCard;
            LinearLayout shareCard = ViewBindings.findChildViewById(rootView, id);
            if (shareCard == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.toolbarVT;
            // Looked up as a plain View because it is wrapped below by its own binding class
            // rather than cast to a widget.
            View toolbarVT = ViewBindings.findChildViewById(rootView, id);
            if (toolbarVT == null) {
                break missingId;
            }
            // Runs only after the null check, so ToolbarCustomBinding.bind always gets a non-null
            // view; anything it throws passes straight out of this method rather than through the
            // missing-id message.
            ToolbarCustomBinding binding_toolbarVT = ToolbarCustomBinding.bind(toolbarVT);

            id = R.id.viewSeen;
            View viewSeen = ViewBindings.findChildViewById(rootView, id);
            if (viewSeen == null) {
                break missingId;
            }

            // Passes the nested binding, not the toolbar View, into the constructor; the cast
            // needs a ConstraintLayout root.
            return new ActivitySettingsBinding((ConstraintLayout) rootView, SaveBtn, card, card1,
                    cardView, defaultBtn, imageView, imagepitch, privacy, rateCard, rateUs,
                    seekBarPitch, seekBarSpeed, settings, share, shareCard, textView2, textView3,
                    binding_toolbarVT, viewSeen);
        }
        // id still names the failed lookup, giving a message such as one ending in id/viewSeen
        // when only the last view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
