/*
 * Binds the image-processing layout, R.layout.activity_image_processing, to typed, non-null
 * fields. An inflate overload builds the tree and passes its root to bind. bind finds each of the
 * fourteen required views under that root in a fixed order and hands them to the private
 * constructor. A missing id, a view of the wrong class, or a root that is not a ConstraintLayout
 * ends binding with an exception instead of returning an instance.
 */
package com.zenbevex.languages.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbevex.languages.translate.R;

public final class ActivityImageProcessingBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final FrameLayout adViewContainer;

@NonNull
public final ImageView backButton;

@NonNull
public final ConstraintLayout cameraLay;

/**
 * cameraPreview is a CameraX PreviewView, so the layout must declare that class under this id for
 * bind's typed lookup to succeed.
 */
@NonNull
public final PreviewView cameraPreview;

@NonNull
public final LinearLayout clickView;

@NonNull
public final ImageView flashBtn;

@NonNull
public final ImageView galleryTakeImage;

@NonNull
public final ConstraintLayout imageLay;

@NonNull
public final ImageView takeCameraImage;

@NonNull
public final ImageView takeImageVIew;

/**
 * Here topbar is a ConstraintLayout, whereas the home screen binding types its topbar as a
 * TextView; each binding follows the widget declared in its own layout.
 */
@NonNull
public final ConstraintLayout topbar;

@NonNull
public final CardView translate;

@NonNull
public final ConstraintLayout translationLayout;

@NonNull
public final TextView txt;

/**
 * Private so only bind creates instances, and it stores every argument without re-checking,
 * relying on bind's null checks.
 */
private ActivityImageProcessingBinding(@NonNull ConstraintLayout rootView,
    @NonNull FrameLayout adViewContainer, @NonNull ImageView backButton,
    @NonNull ConstraintLayout cameraLay, @NonNull PreviewView cameraPreview,
    @NonNull LinearLayout clickView, @NonNull ImageView flashBtn, @NonNull ImageView galleryTakeImage,
    @NonNull ConstraintLayout imageLay, @NonNull ImageView takeCameraImage,
    @NonNull ImageView takeImageVIew, @NonNull ConstraintLayout topbar, @NonNull CardView translate,
    @NonNull ConstraintLayout translationLayout, @NonNull TextView txt) {
  this.rootView = rootView;
  this.adViewContainer = adViewContainer;
  this.backButton = backButton;
  this.cameraLay = cameraLay;
  this.cameraPreview = cameraPreview;
  this.clickView = clickView;
  this.flashBtn = flashBtn;
  this.galleryTakeImage = galleryTakeImage;
  this.imageLay = imageLay;
  this.takeCameraImage = takeCameraImage;
  this.takeImageVIew = takeImageVIew;
  this.topbar = topbar;
  this.translate = translate;
  this.translationLayout = translationLayout;
  this.txt = txt;
}

@NonNull
@Override
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityImageProcessingBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Inflates with attachToRoot false and adds the root manually, so bind always gets the layout root
 * rather than the parent. A null parent with attachToParent true throws NullPointerException at
 * addView.
 */
@NonNull
public static ActivityImageProcessingBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.activity_image_processing, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * id is set before each lookup, so a null result breaks out with id naming the first missing view
 * in check order. For example, if flashBtn and txt were both absent, only flashBtn is reported.
 */
@NonNull
public static ActivityImageProcessingBinding bind(@NonNull View rootView) {
  // Breaks out with the id of the first required view that is missing.
  int id;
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

    // camera_lay and image_lay are underscore ids mapped to camelCase fields; the R.id names here
    // must match the layout's ids exactly.
    id = R.id.camera_lay;
    ConstraintLayout cameraLay = ViewBindings.findChildViewById(rootView, id);
    if (cameraLay == null) {
      break missingId;
    }

    id = R.id.cameraPreview;
    PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
    if (cameraPreview == null) {
      break missingId;
    }

    id = R.id.clickView;
    LinearLayout clickView = ViewBindings.findChildViewById(rootView, id);
    if (clickView == null) {
      break missingId;
    }

    id = R.id.flashBtn;
    ImageView flashBtn = ViewBindings.findChildViewById(rootView, id);
    if (flashBtn == null) {
      break missingId;
    }

    id = R.id.galleryTakeImage;
    ImageView galleryTakeImage = ViewBindings.findChildViewById(rootView, id);
    if (galleryTakeImage == null) {
      break missingId;
    }

    id = R.id.image_lay;
    ConstraintLayout imageLay = ViewBindings.findChildViewById(rootView, id);
    if (imageLay == null) {
      break missingId;
    }

    id = R.id.takeCameraImage;
    ImageView takeCameraImage = ViewBindings.findChildViewById(rootView, id);
    if (takeCameraImage == null) {
      break missingId;
    }

    id = R.id.takeImageVIew;
    ImageView takeImageVIew = ViewBindings.findChildViewById(rootView, id);
    if (takeImageVIew == null) {
      break missingId;
    }

    id = R.id.topbar;
    ConstraintLayout topbar = ViewBindings.findChildViewById(rootView, id);
    if (topbar == null) {
      break missingId;
    }

    id = R.id.translate;
    CardView translate = ViewBindings.findChildViewById(rootView, id);
    if (translate == null) {
      break missingId;
    }

    id = R.id.translationLayout;
    ConstraintLayout translationLayout = ViewBindings.findChildViewById(rootView, id);
    if (translationLayout == null) {
      break missingId;
    }

    id = R.id.txt;
    TextView txt = ViewBindings.findChildViewById(rootView, id);
    if (txt == null) {
      break missingId;
    }

    // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if the
    // layout root is not a ConstraintLayout.
    return new ActivityImageProcessingBinding((ConstraintLayout) rootView, adViewContainer,
        backButton, cameraLay, cameraPreview, clickView, flashBtn, galleryTakeImage, imageLay,
        takeCameraImage, takeImageVIew, topbar, translate, translationLayout, txt);
  }
  // getResourceName gives the package:id/entry name, so the exception message identifies the
  // failing layout entry, not a bare integer.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
