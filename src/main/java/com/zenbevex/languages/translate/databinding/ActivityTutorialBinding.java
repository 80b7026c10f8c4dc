/*
 * Gives the tutorial screen typed references to the views of activity_tutorial, so callers need no
 * id lookups. inflate builds the layout and passes its root to bind. bind looks up each required
 * child by id in a fixed order, then either builds the binding or throws an exception naming the
 * first id it could not find. Every field is final and set once in the private constructor, so a
 * binding stays tied to the view tree it was bound from.
 */
package com.zenbevex.languages.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenbevex.languages.translate.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View references for R.layout.activity_tutorial: the pager, its page label and buttons, and the
 * native ad card.
 */
public final class ActivityTutorialBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout whose root is another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final MaterialCardView nativeAd;

  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView previous;

  @NonNull
  public final TextView skipped;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView tText1;

  /**
   * vp is looked up last, so when a layout lacks both vp and an earlier view, the exception names
   * the earlier id.
   */
  @NonNull
  public final ViewPager vp;

  private ActivityTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadingText, @NonNull MaterialCardView nativeAd,
      @NonNull FrameLayout nativeAdLayout, @NonNull TextView next, @NonNull TextView previous,
      @NonNull TextView skipped, @NonNull TextView start, @NonNull TextView tText1,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.loadingText = loadingText;
    this.nativeAd = nativeAd;
    this.nativeAdLayout = nativeAdLayout;
    this.next = next;
    this.previous = previous;
    this.skipped = skipped;
    this.start = start;
    this.tText1 = tText1;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root itself afterwards. When attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A failed lookup jumps past the return while id still holds the id it was looking for. For
    // example, if next is absent, id is R.id.next and the lookups for previous through vp never
    // run.
    missingId: {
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

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      TextView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.skipped;
      TextView skipped = ViewBindings.findChildViewById(rootView, id);
      if (skipped == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tText1;
      TextView tText1 = ViewBindings.findChildViewById(rootView, id);
      if (tText1 == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityTutorialBinding((ConstraintLayout) rootView, loadingText, nativeAd,
          nativeAdLayout, next, previous, skipped, start, tText1, vp);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
