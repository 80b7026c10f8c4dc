/*
 * Binds the children of the speaker translation layout to final fields, so activity code reaches
 * each view directly instead of looking it up repeatedly. Callers either inflate the layout, which
 * builds the view tree and hands its root straight to bind, or call bind on a tree they already
 * hold. bind resolves every required child by id in a fixed order. It builds the instance only
 * when all are present, and otherwise throws naming the first id that failed. After construction
 * the object holds nothing but these references and never reassigns them.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbevex.languages.translate.R;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once by the private constructor, so a binding can only come from
 * bind, directly or through inflate, and each of its view references is non-null from then on.
 */
public final class ActivitySpeakerTranslationBinding implements ViewBinding {
  /**
   * Top of the tree and the value getRoot returns; bind casts the view it receives to
   * ConstraintLayout, so a layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CardView buttonAudio;

  @NonNull
  public final CardView buttonAudio2;

  @NonNull
  public final TextView code1;

  @NonNull
  public final TextView code2;

  @NonNull
  public final TextView customSpinner;

  @NonNull
  public final TextView customSpinner2;

  @NonNull
  public final ImageView expand1;

  @NonNull
  public final ImageView expand2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageVieww3;

  @NonNull
  public final TextView inputText;

  @NonNull
  public final ConstraintLayout languageLayout;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final MaterialCardView nativeAd;

  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final ConstraintLayout okaya;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Same object as rootView: bind takes it from the root itself rather than from an id lookup, so
   * it can never be the view reported as missing.
   */
  @NonNull
  public final ConstraintLayout scrollview;

  @NonNull
  public final ImageView switchSides;

  @NonNull
  public final CircleImageView titleImage;

  @NonNull
  public final CircleImageView titleImage1;

  @NonNull
  public final ConstraintLayout topbar;

  @NonNull
  public final TextView txt;

  /**
   * Private so that instances exist only after bind has found every view; the arguments are stored
   * without further checks, and their order must match the call in bind exactly.
   */
  private ActivitySpeakerTranslationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView backButton,
      @NonNull CardView buttonAudio, @NonNull CardView buttonAudio2, @NonNull TextView code1,
      @NonNull TextView code2, @NonNull TextView customSpinner, @NonNull TextView customSpinner2,
      @NonNull ImageView expand1, @NonNull ImageView expand2, @NonNull ImageView imageView3,
      @NonNull ImageView imageVieww3, @NonNull TextView inputText,
      @NonNull ConstraintLayout languageLayout, @NonNull TextView loadingText,
      @NonNull MaterialCardView nativeAd, @NonNull FrameLayout nativeAdLayout,
      @NonNull ConstraintLayout okaya, @NonNull RecyclerView recycler,
      @NonNull ConstraintLayout scrollview, @NonNull ImageView switchSides,
      @NonNull CircleImageView titleImage, @NonNull CircleImageView titleImage1,
      @NonNull ConstraintLayout topbar, @NonNull TextView txt) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.backButton = backButton;
    this.buttonAudio = buttonAudio;
    this.buttonAudio2 = buttonAudio2;
    this.code1 = code1;
    this.code2 = code2;
    this.customSpinner = customSpinner;
    this.customSpinner2 = customSpinner2;
    this.expand1 = expand1;
    this.expand2 = expand2;
    this.imageView3 = imageView3;
    this.imageVieww3 = imageVieww3;
    this.inputText = inputText;
    this.languageLayout = languageLayout;
    this.loadingText = loadingText;
    this.nativeAd = nativeAd;
    this.nativeAdLayout = nativeAdLayout;
    this.okaya = okaya;
    this.recycler = recycler;
    this.scrollview = scrollview;
    this.switchSides = switchSides;
    this.titleImage = titleImage;
    this.titleImage1 = titleImage1;
    this.topbar = topbar;
    this.txt = txt;
  }

  /**
   * Satisfies ViewBinding by giving generic code the top of the tree, which is the same
   * ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from XML are not resolved against any
   * container and the view comes back unattached for the caller to place.
   */
  @NonNull
  public static ActivitySpeakerTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout parameters during inflation, and attaching is done
   * separately afterwards. If attachToParent is true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static ActivitySpeakerTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because inflating with true would return the parent
    // rather than the layout root, and bind must receive the layout root.
    View root = inflater.inflate(R.layout.activity_speaker_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeakerTranslationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // Lookups run top to bottom and stop at the first null, so when several views are absent only
    // the earliest in this order is reported. For example, if both button_audio and txt are
    // missing, the error names button_audio.
    missingId: {
      id = R.id.ad_view_container;
      // findChildViewById searches the views below rootView and never matches rootView itself. Its
      // result is cast to the declared type on assignment, so a view whose class in the XML
      // differs from the one here throws ClassCastException rather than being reported as missing.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.button_audio;
      CardView buttonAudio = ViewBindings.findChildViewById(rootView, id);
      if (buttonAudio == null) {
        break missingId;
      }

      id = R.id.button_audio2;
      CardView buttonAudio2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonAudio2 == null) {
        break missingId;
      }

      id = R.id.code1;
      TextView code1 = ViewBindings.findChildViewById(rootView, id);
      if (code1 == null) {
        break missingId;
      }

      id = R.id.code2;
      TextView code2 = ViewBindings.findChildViewById(rootView, id);
      if (code2 == null) {
        break missingId;
      }

      id = R.id.customSpinner;
      TextView customSpinner = ViewBindings.findChildViewById(rootView, id);
      if (customSpinner == null) {
        break missingId;
      }

      id = R.id.customSpinner2;
      TextView customSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (customSpinner2 == null) {
        break missingId;
      }

      id = R.id.expand1;
      ImageView expand1 = ViewBindings.findChildViewById(rootView, id);
      if (expand1 == null) {
        break missingId;
      }

      id = R.id.expand2;
      ImageView expand2 = ViewBindings.findChildViewById(rootView, id);
      if (expand2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageVieww3;
      ImageView imageVieww3 = ViewBindings.findChildViewById(rootView, id);
      if (imageVieww3 == null) {
        break missingId;
      }

      id = R.id.inputText;
      TextView inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      ConstraintLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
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

      id = R.id.okaya;
      ConstraintLayout okaya = ViewBindings.findChildViewById(rootView, id);
      if (okaya == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // No lookup and no missing check here. The root itself is cast, so this cast also requires
      // the layout root to be a ConstraintLayout.
      ConstraintLayout scrollview = (ConstraintLayout) rootView;

      id = R.id.switch_sides;
      ImageView switchSides = ViewBindings.findChildViewById(rootView, id);
      if (switchSides == null) {
        break missingId;
      }

      id = R.id.titleImage;
      CircleImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.titleImage1;
      CircleImageView titleImage1 = ViewBindings.findChildViewById(rootView, id);
      if (titleImage1 == null) {
        break missingId;
      }

      id = R.id.topbar;
      ConstraintLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed; the root is passed twice, as rootView and as
      // scrollview. Many arguments share a type, so swapping two TextViews or ImageViews here
      // would still compile but bind the wrong views.
      return new ActivitySpeakerTranslationBinding((ConstraintLayout) rootView, adViewContainer,
          backButton, buttonAudio, buttonAudio2, code1, code2, customSpinner, customSpinner2,
          expand1, expand2, imageView3, imageVieww3, inputText, languageLayout, loadingText,
          nativeAd, nativeAdLayout, okaya, recycler, scrollview, switchSides, titleImage,
          titleImage1, topbar, txt);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // it into the package:type/entry form, so a missing R.id.button_audio2 yields a name ending in
    // id/button_audio2.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name so the absent view can be located in the layout that
    // was inflated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
