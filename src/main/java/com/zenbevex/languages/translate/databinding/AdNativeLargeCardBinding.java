/*
 * Wraps the root card of the large native ad layout in a binding that has no child references.
 * inflate builds the layout, and bind only checks the root for null and casts it.
 */
package com.zenbevex.languages.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenbevex.languages.translate.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for R.layout.ad_native_large_card (the native ad card on the splash). Only the root card
 * is bound.
 */
public final class AdNativeLargeCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private AdNativeLargeCardBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeLargeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeLargeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's own root. When attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.ad_native_large_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeLargeCardBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unharmed. Without this check, bind would return a binding
    // whose getRoot gives null despite the NonNull annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the ad_native_large_card root is not a MaterialCardView.
    return new AdNativeLargeCardBinding((MaterialCardView) rootView);
  }
}
