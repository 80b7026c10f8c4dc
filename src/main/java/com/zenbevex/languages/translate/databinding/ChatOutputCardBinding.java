/*
 * Holds typed references to the views of the chat_output_card layout, which has the same six ids
 * and view types as the chat input card, under a ConstraintLayout root. The inflate methods build
 * the tree from chat_output_card and pass it to bind. bind resolves each child by id in a fixed
 * order and constructs the instance only when all six are present. Otherwise it throws an
 * exception that names the first absent id.
 */
package com.zenbevex.languages.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbevex.languages.translate.R;

public final class ChatOutputCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatInputText;

  @NonNull
  public final ConstraintLayout chatLayout;

  @NonNull
  public final TextView chatOutput;

  /**
   * Bound to the view with R.id.id.
   */
  @NonNull
  public final TextView id_2;

  /**
   * Typed as a plain View, bound to R.id.view_1_.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final ImageView voiceSpeakText;

  /**
   * The constructor parameter id is stored in the field id_2.
   */
  private ChatOutputCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatInputText, @NonNull ConstraintLayout chatLayout,
      @NonNull TextView chatOutput, @NonNull TextView id, @NonNull View view1,
      @NonNull ImageView voiceSpeakText) {
    this.rootView = rootView;
    this.chatInputText = chatInputText;
    this.chatLayout = chatLayout;
    this.chatOutput = chatOutput;
    this.id_2 = id;
    this.view1 = view1;
    this.voiceSpeakText = voiceSpeakText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatOutputCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, leaving the caller to place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatOutputCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; if attachToParent is true, the manual addView
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_output_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatOutputCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding the failing id. For example, if the first
    // three views are found but R.id.id is not, the message names that id.
    missingId: {
      id = R.id.chatInputText;
      TextView chatInputText = ViewBindings.findChildViewById(rootView, id);
      if (chatInputText == null) {
        break missingId;
      }

      id = R.id.chatLayout;
      ConstraintLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.chatOutput;
      TextView chatOutput = ViewBindings.findChildViewById(rootView, id);
      if (chatOutput == null) {
        break missingId;
      }

      // Here id takes the value R.id.id, the resource whose view is stored in id_2.
      id = R.id.id;
      TextView id_2 = ViewBindings.findChildViewById(rootView, id);
      if (id_2 == null) {
        break missingId;
      }

      id = R.id.view_1_;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.voiceSpeakText;
      ImageView voiceSpeakText = ViewBindings.findChildViewById(rootView, id);
      if (voiceSpeakText == null) {
        break missingId;
      }

      // Reached only when all six views exist; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ChatOutputCardBinding((ConstraintLayout) rootView, chatInputText, chatLayout,
          chatOutput, id_2, view1, voiceSpeakText);
    }
    // The message carries the full package:type/entry name of the missing view in
    // chat_output_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
