/*
 * Binds the tiny native ad card, whose three children are included layouts, to nested bindings, so
 * callers reach each include's views through a field. bind finds each include by id and binds it
 * with that layout's own bind. It throws an exception naming the first include id that is absent.
 * A nested bind can also throw when its included layout lacks views that binding requires.
 */
package com.zenbevex.languages.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbevex.languages.translate.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for R.layout.ad_native_tiny_card: three included layouts, the AdMob ad
 * (nativeAdLayout), the Audience Network ad (fbAdLayout) and the loading shimmer
 * (nativeAdLayoutWithShimmer), each reached through its own binding.
 */
public final class AdNativeTinyCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Bound from the child view found under R.id.fbAdLayout.
   */
  @NonNull
  public final CustomAdTinyFbBinding fbAdLayout;

  @NonNull
  public final AdUnifiedSmallBinding nativeAdLayout;

  /**
   * Its getRoot is the ShimmerFrameLayout, so callers start and stop the placeholder animation
   * through this field.
   */
  @NonNull
  public final ShimmerlayoutsmallBinding nativeAdLayoutWithShimmer;

  private AdNativeTinyCardBinding(@NonNull MaterialCardView rootView,
      @NonNull CustomAdTinyFbBinding fbAdLayout, @NonNull AdUnifiedSmallBinding nativeAdLayout,
      @NonNull ShimmerlayoutsmallBinding nativeAdLayoutWithShimmer) {
    this.rootView = rootView;
    this.fbAdLayout = fbAdLayout;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeAdLayoutWithShimmer = nativeAdLayoutWithShimmer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeTinyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeTinyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached before any attach. When attachToParent is true, parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.ad_native_tiny_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeTinyCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fbAdLayout;
      // Found as a plain View because the id marks an include; the nested bind below resolves its
      // children.
      View fbAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (fbAdLayout == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. So a fault inside the Audience Network
      // include is thrown before a missing nativeAdLayout is reported.
      CustomAdTinyFbBinding binding_fbAdLayout = CustomAdTinyFbBinding.bind(fbAdLayout);

      id = R.id.nativeAdLayout;
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      AdUnifiedSmallBinding binding_nativeAdLayout = AdUnifiedSmallBinding.bind(nativeAdLayout);

      id = R.id.nativeAdLayoutWithShimmer;
      View nativeAdLayoutWithShimmer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayoutWithShimmer == null) {
        break missingId;
      }
      ShimmerlayoutsmallBinding binding_nativeAdLayoutWithShimmer =
          ShimmerlayoutsmallBinding.bind(nativeAdLayoutWithShimmer);

      // The root element must be a MaterialCardView, or the cast throws.
      return new AdNativeTinyCardBinding((MaterialCardView) rootView, binding_fbAdLayout,
          binding_nativeAdLayout, binding_nativeAdLayoutWithShimmer);
    }
    // Here id holds an include id that was not found. Failures inside the nested binds throw from
    // those binds and never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
