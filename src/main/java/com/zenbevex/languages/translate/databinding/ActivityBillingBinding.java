/*
 * Binds the activity_billing layout to typed fields so callers can reach its views without
 * repeated id lookups. Both inflate methods end in bind, and bind can also be called directly on a
 * view that was already inflated. bind looks up eighteen child views by id in a fixed order and
 * builds the binding only when all of them are found; otherwise it throws an exception naming the
 * first missing id. A binding keeps no state beyond these final view references.
 */
package com.zenbevex.languages.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbevex.languages.translate.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Each public field holds one view found under the root by its layout id, and the private
 * constructor sets every field once, so a binding never changes after bind returns.
 */
public final class ActivityBillingBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, typed as ScrollView because bind casts the root to that type;
   * callers reach it through getRoot rather than through a public field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView Weekly;

  @NonNull
  public final MaterialCardView WeeklyCard;

  @NonNull
  public final TextView WeeklyPrice;

  @NonNull
  public final ImageView adImg;

  @NonNull
  public final TextView cancelAnyTime;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView decs;

  @NonNull
  public final ImageView dotSelection;

  @NonNull
  public final ImageView dotSelection1;

  @NonNull
  public final TextView freeAdText;

  @NonNull
  public final TextView monthlyw;

  @NonNull
  public final MaterialCardView monthlywCard;

  @NonNull
  public final TextView monthlywPrice;

  @NonNull
  public final MaterialCardView subscriptionBtn;

  @NonNull
  public final TextView unlimitedAdText;

  @NonNull
  public final ImageView unlimitedImg;

  @NonNull
  public final TextView unlockText;

  @NonNull
  public final ConstraintLayout viewVect;

  /**
   * Private so that bind is the only way to create an instance, which means every argument has
   * already passed its null check.
   */
  private ActivityBillingBinding(@NonNull ScrollView rootView, @NonNull TextView Weekly,
      @NonNull MaterialCardView WeeklyCard, @NonNull TextView WeeklyPrice,
      @NonNull ImageView adImg, @NonNull TextView cancelAnyTime, @NonNull ImageView close,
      @NonNull TextView decs, @NonNull ImageView dotSelection, @NonNull ImageView dotSelection1,
      @NonNull TextView freeAdText, @NonNull TextView monthlyw,
      @NonNull MaterialCardView monthlywCard, @NonNull TextView monthlywPrice,
      @NonNull MaterialCardView subscriptionBtn, @NonNull TextView unlimitedAdText,
      @NonNull ImageView unlimitedImg, @NonNull TextView unlockText,
      @NonNull ConstraintLayout viewVect) {
    this.rootView = rootView;
    this.Weekly = Weekly;
    this.WeeklyCard = WeeklyCard;
    this.WeeklyPrice = WeeklyPrice;
    this.adImg = adImg;
    this.cancelAnyTime = cancelAnyTime;
    this.close = close;
    this.decs = decs;
    this.dotSelection = dotSelection;
    this.dotSelection1 = dotSelection1;
    this.freeAdText = freeAdText;
    this.monthlyw = monthlyw;
    this.monthlywCard = monthlywCard;
    this.monthlywPrice = monthlywPrice;
    this.subscriptionBtn = subscriptionBtn;
    this.unlimitedAdText = unlimitedAdText;
    this.unlimitedImg = unlimitedImg;
    this.unlockText = unlockText;
    this.viewVect = viewVect;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is not attached and gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view afterwards, so the parent is used
   * only to build the root's layout params; when attachToParent is true, parent must not be null
   * or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required id is missing, the exception is thrown when the
    // root may already be in the parent.
    return bind(root);
  }

  /**
   * Works on any view whose layout holds these ids, not only one produced by inflate; rootView
   * must be a ScrollView or the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityBillingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Each step assigns id before searching, so after a break id still names the view that
      // failed; for example, if WeeklyPrice is absent, Weekly and WeeklyCard are found, id holds
      // R.id.WeeklyPrice, and the later views are never searched.
      id = R.id.Weekly;
      TextView Weekly = ViewBindings.findChildViewById(rootView, id);
      if (Weekly == null) {
        break missingId;
      }

      id = R.id.WeeklyCard;
      MaterialCardView WeeklyCard = ViewBindings.findChildViewById(rootView, id);
      if (WeeklyCard == null) {
        break missingId;
      }

      id = R.id.WeeklyPrice;
      TextView WeeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (WeeklyPrice == null) {
        break missingId;
      }

      id = R.id.adImg;
      ImageView adImg = ViewBindings.findChildViewById(rootView, id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.cancelAnyTime;
      TextView cancelAnyTime = ViewBindings.findChildViewById(rootView, id);
      if (cancelAnyTime == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.decs;
      TextView decs = ViewBindings.findChildViewById(rootView, id);
      if (decs == null) {
        break missingId;
      }

      id = R.id.dotSelection;
      ImageView dotSelection = ViewBindings.findChildViewById(rootView, id);
      if (dotSelection == null) {
        break missingId;
      }

      id = R.id.dotSelection1;
      ImageView dotSelection1 = ViewBindings.findChildViewById(rootView, id);
      if (dotSelection1 == null) {
        break missingId;
      }

      id = R.id.freeAdText;
      TextView freeAdText = ViewBindings.findChildViewById(rootView, id);
      if (freeAdText == null) {
        break missingId;
      }

      id = R.id.monthlyw;
      TextView monthlyw = ViewBindings.findChildViewById(rootView, id);
      if (monthlyw == null) {
        break missingId;
      }

      id = R.id.monthlywCard;
      MaterialCardView monthlywCard = ViewBindings.findChildViewById(rootView, id);
      if (monthlywCard == null) {
        break missingId;
      }

      id = R.id.monthlywPrice;
      TextView monthlywPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlywPrice == null) {
        break missingId;
      }

      id = R.id.subscriptionBtn;
      MaterialCardView subscriptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBtn == null) {
        break missingId;
      }

      id = R.id.unlimitedAdText;
      TextView unlimitedAdText = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedAdText == null) {
        break missingId;
      }

      id = R.id.unlimitedImg;
      ImageView unlimitedImg = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedImg == null) {
        break missingId;
      }

      id = R.id.unlockText;
      TextView unlockText = ViewBindings.findChildViewById(rootView, id);
      if (unlockText == null) {
        break missingId;
      }

      id = R.id.viewVect;
      ConstraintLayout viewVect = ViewBindings.findChildViewById(rootView, id);
      if (viewVect == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed, so a root of the wrong type fails here at
      // the cast rather than with a missing-id message.
      return new ActivityBillingBinding((ScrollView) rootView, Weekly, WeeklyCard, WeeklyPrice,
          adImg, cancelAnyTime, close, decs, dotSelection, dotSelection1, freeAdText, monthlyw,
          monthlywCard, monthlywPrice, subscriptionBtn, unlimitedAdText, unlimitedImg, unlockText,
          viewVect);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout without a required id fail as soon as it is bound, not later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
