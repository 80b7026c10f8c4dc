/*
 * Wraps the home screen layout so callers get typed, non-null references to its views instead of
 * looking each one up. Either inflate overload builds the view tree from
 * R.layout.activity_home_screen and passes its root to bind. bind finds every required view under
 * that root and hands them all to the private constructor. Because bind is the only path to an
 * instance, every public field is filled and checked before a caller can read it. A missing view,
 * or a root that is not a ConstraintLayout, ends binding with an exception rather than a partly
 * filled object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbevex.languages.translate.R;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds only view references, each assigned once in the constructor and never changed afterwards.
 */
public final class ActivityHomeScreenBinding implements ViewBinding {
/**
 * Kept private and exposed through getRoot, which is the one way the ViewBinding interface offers
 * to reach the top of the tree.
 */
@NonNull
private final ConstraintLayout rootView;

/**
 * Each public field below is the view whose id matches in bind, and none can be null because bind
 * throws before construction if any lookup fails. The declared type must match the widget in the
 * layout, since bind assigns each found view straight to that type.
 */
@NonNull
public final FrameLayout adViewContainer;

@NonNull
public final ImageView bill;

@NonNull
public final MaterialCardView cameraCard;

@NonNull
public final ImageView cameraImg;

@NonNull
public final TextView code1;

@NonNull
public final TextView code2;

@NonNull
public final TextView customSpinner;

@NonNull
public final TextView customSpinner2;

@NonNull
public final ImageView dicImg;

@NonNull
public final MaterialCardView dictionaryCard;

@NonNull
public final TextView enterTxt;

@NonNull
public final ImageView expand1;

@NonNull
public final ImageView expand2;

@NonNull
public final MaterialCardView favouriteCard;

@NonNull
public final ImageView favouriteImg;

@NonNull
public final CardView inputCard;

@NonNull
public final ConstraintLayout languageLayout;

@NonNull
public final TextView letText;

@NonNull
public final TextView loadingText;

@NonNull
public final MaterialCardView nativeAd;

@NonNull
public final FrameLayout nativeAdLayout;

@NonNull
public final CardView outputCard;

@NonNull
public final MaterialCardView phraseCard;

@NonNull
public final ImageView phraseImg;

@NonNull
public final ImageView privacyPol;

/**
 * speechToTextID, titleImage and titleImage1 are CircleImageView from the hdodenhof library, so
 * the layout must declare that class under these ids for bind's typed lookups to succeed.
 */
@NonNull
public final CircleImageView speechToTextID;

@NonNull
public final ImageView switchSides;

@NonNull
public final MaterialCardView textt;

@NonNull
public final CircleImageView titleImage;

@NonNull
public final CircleImageView titleImage1;

@NonNull
public final MaterialCardView topBanner;

@NonNull
public final TextView topbar;

@NonNull
public final MaterialCardView voiceCard;

@NonNull
public final ImageView voiceImg;

/**
 * Private so that only bind can build an instance; it stores the arguments as given, relying on
 * bind having already null-checked each one.
 */
private ActivityHomeScreenBinding(@NonNull ConstraintLayout rootView,
    @NonNull FrameLayout adViewContainer, @NonNull ImageView bill,
    @NonNull MaterialCardView cameraCard, @NonNull ImageView cameraImg, @NonNull TextView code1,
    @NonNull TextView code2, @NonNull TextView customSpinner, @NonNull TextView customSpinner2,
    @NonNull ImageView dicImg, @NonNull MaterialCardView dictionaryCard,
    @NonNull TextView enterTxt, @NonNull ImageView expand1, @NonNull ImageView expand2,
    @NonNull MaterialCardView favouriteCard, @NonNull ImageView favouriteImg,
    @NonNull CardView inputCard, @NonNull ConstraintLayout languageLayout,
    @NonNull TextView letText, @NonNull TextView loadingText, @NonNull MaterialCardView nativeAd,
    @NonNull FrameLayout nativeAdLayout, @NonNull CardView outputCard,
    @NonNull MaterialCardView phraseCard, @NonNull ImageView phraseImg,
    @NonNull ImageView privacyPol, @NonNull CircleImageView speechToTextID,
    @NonNull ImageView switchSides, @NonNull MaterialCardView textt,
    @NonNull CircleImageView titleImage, @NonNull CircleImageView titleImage1,
    @NonNull MaterialCardView topBanner, @NonNull TextView topbar,
    @NonNull MaterialCardView voiceCard, @NonNull ImageView voiceImg) {
  this.rootView = rootView;
  this.adViewContainer = adViewContainer;
  this.bill = bill;
  this.cameraCard = cameraCard;
  this.cameraImg = cameraImg;
  this.code1 = code1;
  this.code2 = code2;
  this.customSpinner = customSpinner;
  this.customSpinner2 = customSpinner2;
  this.dicImg = dicImg;
  this.dictionaryCard = dictionaryCard;
  this.enterTxt = enterTxt;
  this.expand1 = expand1;
  this.expand2 = expand2;
  this.favouriteCard = favouriteCard;
  this.favouriteImg = favouriteImg;
  this.inputCard = inputCard;
  this.languageLayout = languageLayout;
  this.letText = letText;
  this.loadingText = loadingText;
  this.nativeAd = nativeAd;
  this.nativeAdLayout = nativeAdLayout;
  this.outputCard = outputCard;
  this.phraseCard = phraseCard;
  this.phraseImg = phraseImg;
  this.privacyPol = privacyPol;
  this.speechToTextID = speechToTextID;
  this.switchSides = switchSides;
  this.textt = textt;
  this.titleImage = titleImage;
  this.titleImage1 = titleImage1;
  this.topBanner = topBanner;
  this.topbar = topbar;
  this.voiceCard = voiceCard;
  this.voiceImg = voiceImg;
}

/**
 * Returns exactly the root that bind received, which is the view a caller hosts to show this whole
 * layout.
 */
@NonNull
@Override
public ConstraintLayout getRoot() {
  return rootView;
}

/**
 * Shorthand with no parent and no attaching, so the inflated root gets no layout params built for
 * a parent.
 */
@NonNull
public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Always inflates with attachToRoot false and adds the root itself afterwards, so bind receives
 * the layout's own root; inflating with true would return the parent instead. Passing the parent
 * still lets the inflater build layout params suited to it.
 */
@NonNull
public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.activity_home_screen, parent, false);
  // If attachToParent is true while parent is null, parent is dereferenced without a check and a
  // NullPointerException is thrown here.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Looks up each required id under rootView in a fixed order and constructs the binding only if all
 * of them are found. Before each lookup, id is set to that view's id, so when a lookup returns
 * null the break leaves id naming the view that failed. For example, if both bill and voiceImg
 * were missing, the error names bill because bill is checked first.
 */
@NonNull
public static ActivityHomeScreenBinding bind(@NonNull View rootView) {
  // Breaks out with the id of the first required view that is missing.
  int id;
  // Labeled block: each failed check breaks out to the error path, while full success returns from
  // inside, so the code after the block runs only on failure.
  missingId: {
    // findChildViewById returns the view cast to the declared local type, so a view of another
    // class under this id fails with ClassCastException rather than reaching the null check.
    id = R.id.ad_view_container;
    FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
    if (adViewContainer == null) {
      break missingId;
    }

    id = R.id.bill;
    ImageView bill = ViewBindings.findChildViewById(rootView, id);
    if (bill == null) {
      break missingId;
    }

    id = R.id.cameraCard;
    MaterialCardView cameraCard = ViewBindings.findChildViewById(rootView, id);
    if (cameraCard == null) {
      break missingId;
    }

    id = R.id.cameraImg;
    ImageView cameraImg = ViewBindings.findChildViewById(rootView, id);
    if (cameraImg == null) {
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

    id = R.id.dicImg;
    ImageView dicImg = ViewBindings.findChildViewById(rootView, id);
    if (dicImg == null) {
      break missingId;
    }

    id = R.id.dictionaryCard;
    MaterialCardView dictionaryCard = ViewBindings.findChildViewById(rootView, id);
    if (dictionaryCard == null) {
      break missingId;
    }

    id = R.id.enterTxt;
    TextView enterTxt = ViewBindings.findChildViewById(rootView, id);
    if (enterTxt == null) {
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

    id = R.id.favouriteCard;
    MaterialCardView favouriteCard = ViewBindings.findChildViewById(rootView, id);
    if (favouriteCard == null) {
      break missingId;
    }

    id = R.id.favouriteImg;
    ImageView favouriteImg = ViewBindings.findChildViewById(rootView, id);
    if (favouriteImg == null) {
      break missingId;
    }

    id = R.id.inputCard;
    CardView inputCard = ViewBindings.findChildViewById(rootView, id);
    if (inputCard == null) {
      break missingId;
    }

    id = R.id.languageLayout;
    ConstraintLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
    if (languageLayout == null) {
      break missingId;
    }

    id = R.id.letText;
    TextView letText = ViewBindings.findChildViewById(rootView, id);
    if (letText == null) {
      break missingId;
    }

    // Some ids use underscores (ad_view_container, loading_text, switch_sides, top_banner) while
    // the fields are camelCase. Renaming an id in the layout requires updating the matching R.id
    // name here.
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

    id = R.id.outputCard;
    CardView outputCard = ViewBindings.findChildViewById(rootView, id);
    if (outputCard == null) {
      break missingId;
    }

    id = R.id.phraseCard;
    MaterialCardView phraseCard = ViewBindings.findChildViewById(rootView, id);
    if (phraseCard == null) {
      break missingId;
    }

    id = R.id.phraseImg;
    ImageView phraseImg = ViewBindings.findChildViewById(rootView, id);
    if (phraseImg == null) {
      break missingId;
    }

    id = R.id.privacyPol;
    ImageView privacyPol = ViewBindings.findChildViewById(rootView, id);
    if (privacyPol == null) {
      break missingId;
    }

    id = R.id.speechToTextID;
    CircleImageView speechToTextID = ViewBindings.findChildViewById(rootView, id);
    if (speechToTextID == null) {
      break missingId;
    }

    id = R.id.switch_sides;
    ImageView switchSides = ViewBindings.findChildViewById(rootView, id);
    if (switchSides == null) {
      break missingId;
    }

    id = R.id.textt;
    MaterialCardView textt = ViewBindings.findChildViewById(rootView, id);
    if (textt == null) {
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

    id = R.id.top_banner;
    MaterialCardView topBanner = ViewBindings.findChildViewById(rootView, id);
    if (topBanner == null) {
      break missingId;
    }

    id = R.id.topbar;
    TextView topbar = ViewBindings.findChildViewById(rootView, id);
    if (topbar == null) {
      break missingId;
    }

    id = R.id.voiceCard;
    MaterialCardView voiceCard = ViewBindings.findChildViewById(rootView, id);
    if (voiceCard == null) {
      break missingId;
    }

    id = R.id.voiceImg;
    ImageView voiceImg = ViewBindings.findChildViewById(rootView, id);
    if (voiceImg == null) {
      break missingId;
    }

    // The cast assumes the layout root is a ConstraintLayout; a different root type throws
    // ClassCastException here, even after every child was found.
    return new ActivityHomeScreenBinding((ConstraintLayout) rootView, adViewContainer, bill,
        cameraCard, cameraImg, code1, code2, customSpinner, customSpinner2, dicImg, dictionaryCard,
        enterTxt, expand1, expand2, favouriteCard, favouriteImg, inputCard, languageLayout, letText,
        loadingText, nativeAd, nativeAdLayout, outputCard, phraseCard, phraseImg, privacyPol,
        speechToTextID, switchSides, textt, titleImage, titleImage1, topBanner, topbar, voiceCard,
        voiceImg);
  }
  // Turns the numeric id into its resource name, in package:id/entry form such as ending in
  // :id/bill, so the message names the layout entry rather than a raw integer.
  String missingId = rootView.getResources().getResourceName(id);
  // The caller gets no binding object in this case, only the exception naming the first missing
  // view.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
