/*
 * Binds the custom_feedback layout, a ConstraintLayout root with a RatingBar, an ImageView and
 * several TextViews, to final fields. inflate creates the tree and calls bind. bind resolves the
 * six child ids in field order and constructs the binding only if every one is present; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.zenbevex.languages.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbevex.languages.translate.R;

public final class CustomFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout ids exactly, including the capital N, because bind looks the
   * view up through R.id.Notice.
   */
  @NonNull
  public final TextView Notice;

  /**
   * btnfeed and exit are typed TextView, so the views with these ids must be TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView btnfeed;

  @NonNull
  public final TextView exit;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView txtLookup;

  private CustomFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Notice,
      @NonNull TextView btnfeed, @NonNull TextView exit, @NonNull ImageView imageView7,
      @NonNull RatingBar ratingBar, @NonNull TextView txtLookup) {
    this.rootView = rootView;
    this.Notice = Notice;
    this.btnfeed = btnfeed;
    this.exit = exit;
    this.imageView7 = imageView7;
    this.ratingBar = ratingBar;
    this.txtLookup = txtLookup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root's own layout parameters are not
   * applied.
   */
  @NonNull
  public static CustomFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The ids are tried as Notice, btnfeed, exit, imageView7, ratingBar, txtLookup; a layout
    // missing both exit and ratingBar reports only exit, the first one reached.
    missingId: {
      id = R.id.Notice;
      TextView Notice = ViewBindings.findChildViewById(rootView, id);
      if (Notice == null) {
        break missingId;
      }

      id = R.id.btnfeed;
      TextView btnfeed = ViewBindings.findChildViewById(rootView, id);
      if (btnfeed == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txtLookup;
      TextView txtLookup = ViewBindings.findChildViewById(rootView, id);
      if (txtLookup == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CustomFeedbackBinding((ConstraintLayout) rootView, Notice, btnfeed, exit,
          imageView7, ratingBar, txtLookup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
