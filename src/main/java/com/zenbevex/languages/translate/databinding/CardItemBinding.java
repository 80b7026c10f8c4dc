/*
 * Holds references to the card_item layout, a LinearLayout root with one title TextView, for reuse
 * without repeated lookups. inflate builds the tree and passes it to bind, which casts the root
 * and finds the title. Only one lookup can fail, so it reports the missing title directly instead
 * of breaking out of a labeled block.
 */
package com.zenbevex.languages.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbevex.languages.translate.R;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind casts the root into both fields instead of looking it up.
   */
  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView cardTitle;

  private CardItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardLayout,
      @NonNull TextView cardTitle) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the inflated root is not a LinearLayout; this happens before
    // the title lookup.
    LinearLayout cardLayout = (LinearLayout) rootView;

    int id = R.id.cardTitle;
    TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
    if (cardTitle == null) {
      // Reports the full resource name of cardTitle, in package:type/entry form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CardItemBinding((LinearLayout) rootView, cardLayout, cardTitle);
  }
}
