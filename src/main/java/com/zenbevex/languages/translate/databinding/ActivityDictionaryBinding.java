/*
 * Binds the activity_dictionary layout to typed fields whose names come from the layout ids, with
 * snake_case ids such as ad_view_container or loading_text turned into camelCase fields. The two
 * inflate methods build the view tree and pass it to bind, and bind can also take a view that was
 * inflated elsewhere. bind resolves twenty-five child views one after another, stops at the first
 * id it cannot find and throws with that id's resource name. It calls the private constructor only
 * when every lookup succeeds, so a binding either has all its views or is never created.
 */
package com.zenbevex.languages.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbevex.languages.translate.R;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The declared type of each field must match the view at that id in the layout: findChildViewById
 * returns the type the caller asks for, so a mismatch throws ClassCastException at that assignment
 * in bind, not at the null check.
 */
public final class ActivityDictionaryBinding implements ViewBinding {
  /**
   * The layout's top view, cast to LinearLayout in bind; unlike the scrollview field, it is never
   * looked up by id and is returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final EditText etsearch;

  @NonNull
  public final TextView example;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView heading2;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final MaterialCardView nativeAd;

  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final TextView output1;

  @NonNull
  public final TextView output2;

  /**
   * Found by the scrollview id under the root, so it is a separate view from the LinearLayout
   * root.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final CardView search;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final MaterialCardView searchLayout;

  @NonNull
  public final AppCompatImageView speaker;

  @NonNull
  public final AppCompatImageView speaker2;

  /**
   * Typed as CircleImageView from the circleimageview library, so the layout must declare that
   * class or a subclass at this id.
   */
  @NonNull
  public final CircleImageView speechToTextID;

  @NonNull
  public final TextView synonyms;

  @NonNull
  public final ConstraintLayout tvTranslate;

  @NonNull
  public final MaterialCardView two;

  @NonNull
  public final TextView txt;

  /**
   * Called only by bind after all twenty-five child views have passed their null checks, so every
   * public field is non-null for the whole life of the binding.
   */
  private ActivityDictionaryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ConstraintLayout appBar,
      @NonNull ImageView backButton, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView cross, @NonNull EditText etsearch, @NonNull TextView example,
      @NonNull TextView heading, @NonNull TextView heading2, @NonNull TextView loadingText,
      @NonNull MaterialCardView nativeAd, @NonNull FrameLayout nativeAdLayout,
      @NonNull TextView output1, @NonNull TextView output2, @NonNull ScrollView scrollview,
      @NonNull CardView search, @NonNull CardView searchCard, @NonNull MaterialCardView searchLayout,
      @NonNull AppCompatImageView speaker, @NonNull AppCompatImageView speaker2,
      @NonNull CircleImageView speechToTextID, @NonNull TextView synonyms,
      @NonNull ConstraintLayout tvTranslate, @NonNull MaterialCardView two, @NonNull TextView txt) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.appBar = appBar;
    this.backButton = backButton;
    this.constraintLayout2 = constraintLayout2;
    this.cross = cross;
    this.etsearch = etsearch;
    this.example = example;
    this.heading = heading;
    this.heading2 = heading2;
    this.loadingText = loadingText;
    this.nativeAd = nativeAd;
    this.nativeAdLayout = nativeAdLayout;
    this.output1 = output1;
    this.output2 = output2;
    this.scrollview = scrollview;
    this.search = search;
    this.searchCard = searchCard;
    this.searchLayout = searchLayout;
    this.speaker = speaker;
    this.speaker2 = speaker2;
    this.speechToTextID = speechToTextID;
    this.synonyms = synonyms;
    this.tvTranslate = tvTranslate;
    this.two = two;
    this.txt = txt;
  }

  /**
   * Returns the LinearLayout itself rather than a plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot set to false in every case and attaches by hand, so the parent only
   * shapes the root's layout params; passing attachToParent as true with a null parent throws
   * NullPointerException from addView.
   */
  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a layout with a missing id throws only after
    // the root has been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose layout contains these ids; if the root is not a LinearLayout, the cast
   * at the end throws ClassCastException even when every id is present.
   */
  @NonNull
  public static ActivityDictionaryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Worked case: if loading_text is the first id missing, the nine lookups before it succeed,
      // id still holds R.id.loading_text when the block is left, and nativeAd and the views after
      // it are never searched.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.app_bar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.etsearch;
      EditText etsearch = ViewBindings.findChildViewById(rootView, id);
      if (etsearch == null) {
        break missingId;
      }

      id = R.id.example;
      TextView example = ViewBindings.findChildViewById(rootView, id);
      if (example == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.heading2;
      TextView heading2 = ViewBindings.findChildViewById(rootView, id);
      if (heading2 == null) {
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

      id = R.id.output1;
      TextView output1 = ViewBindings.findChildViewById(rootView, id);
      if (output1 == null) {
        break missingId;
      }

      id = R.id.output2;
      TextView output2 = ViewBindings.findChildViewById(rootView, id);
      if (output2 == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // search and searchCard are separate ids, and each must resolve to a CardView of its own for
      // binding to go on.
      id = R.id.search;
      CardView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchCard;
      CardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      MaterialCardView searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.speaker;
      AppCompatImageView speaker = ViewBindings.findChildViewById(rootView, id);
      if (speaker == null) {
        break missingId;
      }

      id = R.id.speaker2;
      AppCompatImageView speaker2 = ViewBindings.findChildViewById(rootView, id);
      if (speaker2 == null) {
        break missingId;
      }

      id = R.id.speechToTextID;
      CircleImageView speechToTextID = ViewBindings.findChildViewById(rootView, id);
      if (speechToTextID == null) {
        break missingId;
      }

      id = R.id.synonyms;
      TextView synonyms = ViewBindings.findChildViewById(rootView, id);
      if (synonyms == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      ConstraintLayout tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.two;
      MaterialCardView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // Last lookup in the chain; only after txt is found does control reach the constructor, so
      // adding a new required view means adding another lookup step of the same form before this
      // return.
      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing id is reported before a wrong
      // root type would be.
      return new ActivityDictionaryBinding((LinearLayout) rootView, adViewContainer, appBar,
          backButton, constraintLayout2, cross, etsearch, example, heading, heading2, loadingText,
          nativeAd, nativeAdLayout, output1, output2, scrollview, search, searchCard, searchLayout,
          speaker, speaker2, speechToTextID, synonyms, tvTranslate, two, txt);
    }
    // Uses the id left by the first failed lookup and turns it into its package:type/entry
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as soon as the layout is bound, so a layout without one of these ids fails at bind
    // rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
