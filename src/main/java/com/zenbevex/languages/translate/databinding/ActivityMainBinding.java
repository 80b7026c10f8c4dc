/*
 * Binds R.layout.activity_main, including an embedded ad card that gets its own nested binding.
 * inflate builds the tree and passes the root to bind. bind checks seven ids in order, wraps the
 * ad card's view with AdNativeLargeCardBinding.bind, and constructs the binding only if every
 * check passes. Otherwise it throws, naming the first missing view.
 */
package com.zenbevex.languages.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbevex.languages.translate.R;

public final class ActivityMainBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final TextView appName;

@NonNull
public final ImageView btnStart;

@NonNull
public final ConstraintLayout constraintLayout2;

/**
 * Holds a nested binding rather than a view, so callers reach the ad card's views through the
 * fields of this object.
 */
@NonNull
public final AdNativeLargeCardBinding nativeAd;

@NonNull
public final ProgressBar progressBar;

@NonNull
public final ProgressBar progressBar1;

@NonNull
public final ImageView vec;

private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appName,
    @NonNull ImageView btnStart, @NonNull ConstraintLayout constraintLayout2,
    @NonNull AdNativeLargeCardBinding nativeAd, @NonNull ProgressBar progressBar,
    @NonNull ProgressBar progressBar1, @NonNull ImageView vec) {
  this.rootView = rootView;
  this.appName = appName;
  this.btnStart = btnStart;
  this.constraintLayout2 = constraintLayout2;
  this.nativeAd = nativeAd;
  this.progressBar = progressBar;
  this.progressBar1 = progressBar1;
  this.vec = vec;
}

@NonNull
@Override
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Always inflates unattached and then adds the root itself when asked, which keeps bind's input
 * the layout root. A null parent with attachToParent true fails at addView.
 */
@NonNull
public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.activity_main, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityMainBinding bind(@NonNull View rootView) {
  // Breaks out with the id of the first required view that is missing.
  int id;
  missingId: {
    id = R.id.appName;
    TextView appName = ViewBindings.findChildViewById(rootView, id);
    if (appName == null) {
      break missingId;
    }

    id = R.id.btnStart;
    ImageView btnStart = ViewBindings.findChildViewById(rootView, id);
    if (btnStart == null) {
      break missingId;
    }

    id = R.id.constraintLayout2;
    ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout2 == null) {
      break missingId;
    }

    id = R.id.nativeAd;
    // Looked up as a plain View because it is not stored directly; it is only the input to the
    // nested bind below.
    View nativeAd = ViewBindings.findChildViewById(rootView, id);
    if (nativeAd == null) {
      break missingId;
    }
    // Any exception from the nested bind propagates at once, so the progressBar, progressBar1 and
    // vec checks are not reached in that case.
    AdNativeLargeCardBinding binding_nativeAd = AdNativeLargeCardBinding.bind(nativeAd);

    id = R.id.progressBar;
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      break missingId;
    }

    id = R.id.progressBar1;
    ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
    if (progressBar1 == null) {
      break missingId;
    }

    id = R.id.vec;
    ImageView vec = ViewBindings.findChildViewById(rootView, id);
    if (vec == null) {
      break missingId;
    }

    return new ActivityMainBinding((ConstraintLayout) rootView, appName, btnStart,
        constraintLayout2, binding_nativeAd, progressBar, progressBar1, vec);
  }
  // Only reached after a break, with id holding the first missing view; its resource name goes
  // into the exception message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
