/*
 * Binds the fb_ad_unified layout, a NativeAdLayout root for a native ad with price and store text,
 * to final fields. inflate produces the tree and calls bind. bind looks up eight child ids in
 * field order, takes adView from the root itself, and constructs the binding only when every
 * lookup succeeds. A missing id ends in a NullPointerException naming it.
 */
package com.zenbevex.languages.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbevex.languages.translate.R;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

public final class FbAdUnifiedBinding implements ViewBinding {
  @NonNull
  private final NativeAdLayout rootView;

  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final TextView adStore;

  /**
   * Holds the same object as the private rootView, because bind assigns the root to it rather than
   * searching for a child.
   */
  @NonNull
  public final NativeAdLayout adView;

  @NonNull
  public final TextView nativeAdBody;

  /**
   * Typed AppCompatButton, unlike the plain Button used for this id in the other ad bindings in
   * this package.
   */
  @NonNull
  public final AppCompatButton nativeAdCallToAction;

  @NonNull
  public final MediaView nativeAdIcon;

  @NonNull
  public final MediaView nativeAdMedia;

  @NonNull
  public final TextView nativeAdTitle;

  private FbAdUnifiedBinding(@NonNull NativeAdLayout rootView,
      @NonNull LinearLayout adChoicesContainer, @NonNull TextView adPrice,
      @NonNull TextView adStore, @NonNull NativeAdLayout adView, @NonNull TextView nativeAdBody,
      @NonNull AppCompatButton nativeAdCallToAction, @NonNull MediaView nativeAdIcon,
      @NonNull MediaView nativeAdMedia, @NonNull TextView nativeAdTitle) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.adPrice = adPrice;
    this.adStore = adStore;
    this.adView = adView;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdMedia = nativeAdMedia;
    this.nativeAdTitle = nativeAdTitle;
  }

  @Override
  @NonNull
  public NativeAdLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbAdUnifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbAdUnifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; a non-null
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fb_ad_unified, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbAdUnifiedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id tracks the lookup in progress, so after a break it names the first missing view; adView
    // is never looked up, so it neither sets id nor causes a break.
    missingId: {
      id = R.id.ad_choices_container;
      LinearLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      // Example: with only ad_store absent, ad_choices_container and ad_price succeed, id is left
      // at R.id.ad_store, and the message ends with id/ad_store.
      id = R.id.ad_price;
      TextView adPrice = ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView adStore = ViewBindings.findChildViewById(rootView, id);
      if (adStore == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a NativeAdLayout throws ClassCastException
      // before body, call-to-action, icon, media and title are checked.
      NativeAdLayout adView = (NativeAdLayout) rootView;

      id = R.id.native_ad_body;
      TextView nativeAdBody = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action;
      AppCompatButton nativeAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.native_ad_icon;
      MediaView nativeAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_media;
      MediaView nativeAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      // rootView is cast again and passed as both the root and adView, so getRoot() and adView
      // return one object.
      return new FbAdUnifiedBinding((NativeAdLayout) rootView, adChoicesContainer, adPrice, adStore,
          adView, nativeAdBody, nativeAdCallToAction, nativeAdIcon, nativeAdMedia, nativeAdTitle);
    }
    // getResourceName converts the kept id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
