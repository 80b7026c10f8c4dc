/*
 * Binds the children of the text translation layout to final fields, giving activity code direct
 * typed access to the input box, output text, language selectors and action icons. Callers either
 * inflate the layout, which builds the tree and passes its root to bind, or call bind on an
 * existing tree. bind looks up 35 required children by id in a fixed order. It constructs the
 * binding only if every lookup succeeds, and otherwise throws with the resource name of the first
 * one that failed. Unlike the speaker layout's binding, scrollview here is a child found by id
 * rather than the root itself.
 */
package com.zenbevex.languages.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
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
 * All fields are final and assigned once in the private constructor, so instances come only from
 * bind, directly or via inflate, and every reference is non-null for the life of the binding.
 */
public final class ActivityTextTranslationBinding implements ViewBinding {
  /**
   * Top of the tree and the value getRoot returns; bind casts the passed view to ConstraintLayout
   * when constructing, so a layout with another root type fails with a ClassCastException only
   * after all lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final TextView code1;

  @NonNull
  public final TextView code2;

  @NonNull
  public final ImageView copyOuput;

  @NonNull
  public final TextView customSpinner;

  @NonNull
  public final TextView customSpinner2;

  @NonNull
  public final ImageView deleteOutput;

  @NonNull
  public final ImageView expand1;

  @NonNull
  public final ImageView expand2;

  @NonNull
  public final CardView inputCard;

  /**
   * An EditText, so the user can type into it; the speaker layout's binding declares its inputText
   * as a plain TextView.
   */
  @NonNull
  public final EditText inputText;

  @NonNull
  public final CardView inputTranCard;

  @NonNull
  public final ConstraintLayout itemsLayout;

  @NonNull
  public final ConstraintLayout languageLayout;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final MaterialCardView nativeAd;

  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final CardView outputCard;

  @NonNull
  public final TextView outputText;

  /**
   * A separate ScrollView found by id beneath the root. Unlike the other binding, it is not the
   * root, so it can be reported as missing.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final ImageView shareOutput;

  @NonNull
  public final ImageView speakOutput;

  @NonNull
  public final CircleImageView speechToTextID;

  @NonNull
  public final ImageView switchSides;

  @NonNull
  public final CircleImageView titleImage;

  @NonNull
  public final CircleImageView titleImage1;

  @NonNull
  public final ConstraintLayout topbar;

  @NonNull
  public final CardView translate;

  @NonNull
  public final CardView tvTranslate;

  @NonNull
  public final CircleImageView tvflag;

  @NonNull
  public final CircleImageView tvflag1;

  @NonNull
  public final TextView tvlan;

  @NonNull
  public final TextView tvlan2;

  @NonNull
  public final TextView txt;

  /**
   * Private so that only bind, after confirming every view exists, can create an instance.
   * Arguments are stored as given and must follow the same order as the call in bind.
   */
  private ActivityTextTranslationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView clear, @NonNull TextView code1,
      @NonNull TextView code2, @NonNull ImageView copyOuput, @NonNull TextView customSpinner,
      @NonNull TextView customSpinner2, @NonNull ImageView deleteOutput, @NonNull ImageView expand1,
      @NonNull ImageView expand2, @NonNull CardView inputCard, @NonNull EditText inputText,
      @NonNull CardView inputTranCard, @NonNull ConstraintLayout itemsLayout,
      @NonNull ConstraintLayout languageLayout, @NonNull TextView loadingText,
      @NonNull MaterialCardView nativeAd, @NonNull FrameLayout nativeAdLayout,
      @NonNull CardView outputCard, @NonNull TextView outputText, @NonNull ScrollView scrollview,
      @NonNull ImageView shareOutput, @NonNull ImageView speakOutput,
      @NonNull CircleImageView speechToTextID, @NonNull ImageView switchSides,
      @NonNull CircleImageView titleImage, @NonNull CircleImageView titleImage1,
      @NonNull ConstraintLayout topbar, @NonNull CardView translate, @NonNull CardView tvTranslate,
      @NonNull CircleImageView tvflag, @NonNull CircleImageView tvflag1, @NonNull TextView tvlan,
      @NonNull TextView tvlan2, @NonNull TextView txt) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clear = clear;
    this.code1 = code1;
    this.code2 = code2;
    this.copyOuput = copyOuput;
    this.customSpinner = customSpinner;
    this.customSpinner2 = customSpinner2;
    this.deleteOutput = deleteOutput;
    this.expand1 = expand1;
    this.expand2 = expand2;
    this.inputCard = inputCard;
    this.inputText = inputText;
    this.inputTranCard = inputTranCard;
    this.itemsLayout = itemsLayout;
    this.languageLayout = languageLayout;
    this.loadingText = loadingText;
    this.nativeAd = nativeAd;
    this.nativeAdLayout = nativeAdLayout;
    this.outputCard = outputCard;
    this.outputText = outputText;
    this.scrollview = scrollview;
    this.shareOutput = shareOutput;
    this.speakOutput = speakOutput;
    this.speechToTextID = speechToTextID;
    this.switchSides = switchSides;
    this.titleImage = titleImage;
    this.titleImage1 = titleImage1;
    this.topbar = topbar;
    this.translate = translate;
    this.tvTranslate = tvTranslate;
    this.tvflag = tvflag;
    this.tvflag1 = tvflag1;
    this.tvlan = tvlan;
    this.tvlan2 = tvlan2;
    this.txt = txt;
  }

  /**
   * Satisfies ViewBinding by exposing the top of the tree, the same ConstraintLayout that bind
   * received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so XML layout parameters on the root are not resolved against a
   * container and the returned tree is not attached anywhere.
   */
  @NonNull
  public static ActivityTextTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout parameters during inflation. Attachment happens in a
   * separate step, and parent must be non-null whenever attachToParent is true, since addView is
   * then called on it.
   */
  @NonNull
  public static ActivityTextTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root, which is what
    // bind needs. With true it would be the parent instead.
    View root = inflater.inflate(R.layout.activity_text_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required view is already added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityTextTranslationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // The block is left at the first null lookup, so only the earliest missing view in this order
    // is named. For example, if both clear and tvlan2 are absent, the error reports clear because
    // it is looked up second.
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches only below rootView, never rootView itself. The generic result
      // is cast to the declared local type on assignment, so a view whose XML class differs fails
      // with ClassCastException instead of the missing-view error.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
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

      id = R.id.copyOuput;
      ImageView copyOuput = ViewBindings.findChildViewById(rootView, id);
      if (copyOuput == null) {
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

      id = R.id.delete_output;
      ImageView deleteOutput = ViewBindings.findChildViewById(rootView, id);
      if (deleteOutput == null) {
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

      id = R.id.inputCard;
      CardView inputCard = ViewBindings.findChildViewById(rootView, id);
      if (inputCard == null) {
        break missingId;
      }

      // The constant here is input_text, while the speaker layout's binding looks up inputText.
      // Each binding must use exactly the id declared in its own XML, or the lookup returns null
      // and bind throws.
      id = R.id.input_text;
      // The view with this id must be an EditText or a subclass of it. A plain TextView would pass
      // the lookup but fail the implicit cast on this assignment.
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.inputTranCard;
      CardView inputTranCard = ViewBindings.findChildViewById(rootView, id);
      if (inputTranCard == null) {
        break missingId;
      }

      id = R.id.itemsLayout;
      ConstraintLayout itemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout == null) {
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

      id = R.id.outputCard;
      CardView outputCard = ViewBindings.findChildViewById(rootView, id);
      if (outputCard == null) {
        break missingId;
      }

      id = R.id.outputText;
      TextView outputText = ViewBindings.findChildViewById(rootView, id);
      if (outputText == null) {
        break missingId;
      }

      // Looked up by id like any other child, so the layout must contain a ScrollView with this id
      // beneath the root. Its absence is reported like any other missing view.
      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.share_output;
      ImageView shareOutput = ViewBindings.findChildViewById(rootView, id);
      if (shareOutput == null) {
        break missingId;
      }

      id = R.id.speak_output;
      ImageView speakOutput = ViewBindings.findChildViewById(rootView, id);
      if (speakOutput == null) {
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

      id = R.id.translate;
      CardView translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      CardView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.tvflag;
      CircleImageView tvflag = ViewBindings.findChildViewById(rootView, id);
      if (tvflag == null) {
        break missingId;
      }

      id = R.id.tvflag1;
      CircleImageView tvflag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvflag1 == null) {
        break missingId;
      }

      id = R.id.tvlan;
      TextView tvlan = ViewBindings.findChildViewById(rootView, id);
      if (tvlan == null) {
        break missingId;
      }

      id = R.id.tvlan2;
      TextView tvlan2 = ViewBindings.findChildViewById(rootView, id);
      if (tvlan2 == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // Reached only when all 35 lookups have succeeded. Many arguments share types such as
      // TextView, ImageView and CardView, so reordering them here would still compile but would
      // attach views to the wrong fields.
      return new ActivityTextTranslationBinding((ConstraintLayout) rootView, backButton, clear,
          code1, code2, copyOuput, customSpinner, customSpinner2, deleteOutput, expand1, expand2,
          inputCard, inputText, inputTranCard, itemsLayout, languageLayout, loadingText, nativeAd,
          nativeAdLayout, outputCard, outputText, scrollview, shareOutput, speakOutput,
          speechToTextID, switchSides, titleImage, titleImage1, topbar, translate, tvTranslate,
          tvflag, tvflag1, tvlan, tvlan2, txt);
    }
    // Entered only via a break, with id holding the lookup that returned null. getResourceName
    // gives the package:type/entry form, so a missing R.id.tv_translate produces a name ending in
    // id/tv_translate.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries that resource name, so the absent view can be traced to the layout
    // that was bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
