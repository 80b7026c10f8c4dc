package com.zenbevex.languages.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenbevex.languages.translate.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for R.layout.shimmerlayoutsmall, the placeholder shown while a small native ad loads.
 * The root is the ShimmerFrameLayout itself, so callers can start and stop its shimmer.
 */
public final class ShimmerlayoutsmallBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ShimmerlayoutsmallBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerlayoutsmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerlayoutsmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is the ShimmerFrameLayout. It is added to parent only when
    // asked.
    View root = inflater.inflate(R.layout.shimmerlayoutsmall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerlayoutsmallBinding bind(@NonNull View rootView) {
    // rootView is declared @NonNull, yet a null from a Java caller still fails here by name
    // instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the shimmerlayoutsmall root is not a ShimmerFrameLayout.
    return new ShimmerlayoutsmallBinding((ShimmerFrameLayout) rootView);
  }
}
