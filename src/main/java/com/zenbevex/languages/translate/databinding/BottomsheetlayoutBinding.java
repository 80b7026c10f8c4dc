/*
 * Holds typed references to the views of the bottomsheetlayout layout, whose root is a CardView: a
 * dismiss icon, a title text, a search field, a recycler list and an included native ad card. The
 * inflate methods create the tree and pass it to bind. bind resolves each child by id in order and
 * wraps the ad card's view in its own AdNativeTinyCardBinding. An instance is created only when
 * all five children are found; otherwise bind throws, naming the first missing id.
 */
package com.zenbevex.languages.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbevex.languages.translate.R;

public final class BottomsheetlayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView idBtnDismiss;

  @NonNull
  public final TextView idTVCourseName;

  /**
   * A nested binding over the included ad card, so its inner views are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final AdNativeTinyCardBinding nativeAd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView search;

  private BottomsheetlayoutBinding(@NonNull CardView rootView, @NonNull ImageView idBtnDismiss,
      @NonNull TextView idTVCourseName, @NonNull AdNativeTinyCardBinding nativeAd,
      @NonNull RecyclerView recyclerView, @NonNull SearchView search) {
    this.rootView = rootView;
    this.idBtnDismiss = idBtnDismiss;
    this.idTVCourseName = idTVCourseName;
    this.nativeAd = nativeAd;
    this.recyclerView = recyclerView;
    this.search = search;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Creates the tree with no parent, leaving the caller to add getRoot() to a container.
   */
  @NonNull
  public static BottomsheetlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; the manual addView below requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheetlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetlayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding the failing id. For example, if
    // idBtnDismiss and idTVCourseName are found but nativeAd is not, the message names nativeAd.
    missingId: {
      id = R.id.idBtnDismiss;
      ImageView idBtnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (idBtnDismiss == null) {
        break missingId;
      }

      id = R.id.idTVCourseName;
      TextView idTVCourseName = ViewBindings.findChildViewById(rootView, id);
      if (idTVCourseName == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      View nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }
      // Runs before recyclerView and search are checked, so this nested binding is discarded if
      // either of them is then missing; an exception thrown here leaves bind without the message
      // below.
      AdNativeTinyCardBinding binding_nativeAd = AdNativeTinyCardBinding.bind(nativeAd);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a CardView.
      return new BottomsheetlayoutBinding((CardView) rootView, idBtnDismiss, idTVCourseName,
          binding_nativeAd, recyclerView, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
