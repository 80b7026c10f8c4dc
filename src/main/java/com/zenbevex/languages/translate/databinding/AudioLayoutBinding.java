/*
 * Holds typed references to the views of the audio_layout screen: input and output texts with
 * their language labels and flag images, icons acting on the output, a scroll view, two cards, a
 * frame for a small native ad and a shimmer placeholder. The inflate methods build the view tree
 * and pass it to bind, which resolves each child by id in a fixed order. One child is wrapped in
 * its own ShimmerlayoutsmallBinding instead of being stored as a view. Binding either yields an
 * instance with every field set or throws an exception naming the first absent id.
 */
package com.zenbevex.languages.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbevex.languages.translate.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AudioLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView childScroll;

  @NonNull
  public final ImageView copyOuput;

  @NonNull
  public final ImageView deleteOutput;

  @NonNull
  public final CircleImageView flagIn;

  @NonNull
  public final CircleImageView flagOut;

  @NonNull
  public final ImageView iconmic;

  @NonNull
  public final TextView inputLan;

  @NonNull
  public final TextView inputword;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final FrameLayout nativeAdContainersmall;

  @NonNull
  public final TextView outputLan;

  @NonNull
  public final TextView outputword;

  @NonNull
  public final ImageView shareOutput;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainersmall;

  /**
   * A nested binding rather than a View, so views inside that part of the layout are reached
   * through this object instead of through fields of this class.
   */
  @NonNull
  public final ShimmerlayoutsmallBinding shimmerlayoutsmall;

  @NonNull
  public final ImageView speakOutput;

  @NonNull
  public final CardView three;

  @NonNull
  public final CardView two;

  /**
   * Private, so instances come only from bind after all nineteen lookups have succeeded.
   */
  private AudioLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView childScroll,
      @NonNull ImageView copyOuput, @NonNull ImageView deleteOutput, @NonNull CircleImageView flagIn,
      @NonNull CircleImageView flagOut, @NonNull ImageView iconmic, @NonNull TextView inputLan,
      @NonNull TextView inputword, @NonNull LinearLayout linear, @NonNull LinearLayout linear2,
      @NonNull FrameLayout nativeAdContainersmall, @NonNull TextView outputLan,
      @NonNull TextView outputword, @NonNull ImageView shareOutput,
      @NonNull ShimmerFrameLayout shimmerViewContainersmall,
      @NonNull ShimmerlayoutsmallBinding shimmerlayoutsmall, @NonNull ImageView speakOutput,
      @NonNull CardView three, @NonNull CardView two) {
    this.rootView = rootView;
    this.childScroll = childScroll;
    this.copyOuput = copyOuput;
    this.deleteOutput = deleteOutput;
    this.flagIn = flagIn;
    this.flagOut = flagOut;
    this.iconmic = iconmic;
    this.inputLan = inputLan;
    this.inputword = inputword;
    this.linear = linear;
    this.linear2 = linear2;
    this.nativeAdContainersmall = nativeAdContainersmall;
    this.outputLan = outputLan;
    this.outputword = outputword;
    this.shareOutput = shareOutput;
    this.shimmerViewContainersmall = shimmerViewContainersmall;
    this.shimmerlayoutsmall = shimmerlayoutsmall;
    this.speakOutput = speakOutput;
    this.three = three;
    this.two = two;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and the caller is responsible for adding
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent only provides layout params for the
    // root, and the manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.audio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the failing id, skipping the
    // constructor. The order is fixed, so only the first absent view is named: if childScroll
    // through input_lan are found but inputword is absent, id equals R.id.inputword when control
    // reaches the error code.
    missingId: {
      id = R.id.childScroll;
      ScrollView childScroll = ViewBindings.findChildViewById(rootView, id);
      if (childScroll == null) {
        break missingId;
      }

      id = R.id.copyOuput;
      ImageView copyOuput = ViewBindings.findChildViewById(rootView, id);
      if (copyOuput == null) {
        break missingId;
      }

      id = R.id.delete_output;
      ImageView deleteOutput = ViewBindings.findChildViewById(rootView, id);
      if (deleteOutput == null) {
        break missingId;
      }

      id = R.id.flag_in;
      CircleImageView flagIn = ViewBindings.findChildViewById(rootView, id);
      if (flagIn == null) {
        break missingId;
      }

      id = R.id.flag_out;
      CircleImageView flagOut = ViewBindings.findChildViewById(rootView, id);
      if (flagOut == null) {
        break missingId;
      }

      id = R.id.iconmic;
      ImageView iconmic = ViewBindings.findChildViewById(rootView, id);
      if (iconmic == null) {
        break missingId;
      }

      id = R.id.input_lan;
      TextView inputLan = ViewBindings.findChildViewById(rootView, id);
      if (inputLan == null) {
        break missingId;
      }

      id = R.id.inputword;
      TextView inputword = ViewBindings.findChildViewById(rootView, id);
      if (inputword == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.native_ad_containersmall;
      FrameLayout nativeAdContainersmall = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainersmall == null) {
        break missingId;
      }

      id = R.id.output_lan;
      TextView outputLan = ViewBindings.findChildViewById(rootView, id);
      if (outputLan == null) {
        break missingId;
      }

      id = R.id.outputword;
      TextView outputword = ViewBindings.findChildViewById(rootView, id);
      if (outputword == null) {
        break missingId;
      }

      id = R.id.share_output;
      ImageView shareOutput = ViewBindings.findChildViewById(rootView, id);
      if (shareOutput == null) {
        break missingId;
      }

      id = R.id.shimmer_view_containersmall;
      ShimmerFrameLayout shimmerViewContainersmall = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainersmall == null) {
        break missingId;
      }

      id = R.id.shimmerlayoutsmall;
      // Looked up as a plain View; its typed children are resolved by passing it to
      // ShimmerlayoutsmallBinding.bind below.
      View shimmerlayoutsmall = ViewBindings.findChildViewById(rootView, id);
      if (shimmerlayoutsmall == null) {
        break missingId;
      }
      // Called before speak_output, three and two are checked, so the nested binding is built and
      // then discarded if one of those later lookups fails. It leaves id unchanged, and if this
      // call throws, that exception leaves bind directly instead of going through the message
      // below.
      ShimmerlayoutsmallBinding binding_shimmerlayoutsmall = ShimmerlayoutsmallBinding.bind(shimmerlayoutsmall);

      id = R.id.speak_output;
      ImageView speakOutput = ViewBindings.findChildViewById(rootView, id);
      if (speakOutput == null) {
        break missingId;
      }

      id = R.id.three;
      CardView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      CardView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new AudioLayoutBinding((ConstraintLayout) rootView, childScroll, copyOuput,
          deleteOutput, flagIn, flagOut, iconmic, inputLan, inputword, linear, linear2,
          nativeAdContainersmall, outputLan, outputword, shareOutput, shimmerViewContainersmall,
          binding_shimmerlayoutsmall, speakOutput, three, two);
    }
    // The full resource name, package:type/entry, identifies exactly which entry of audio_layout
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
