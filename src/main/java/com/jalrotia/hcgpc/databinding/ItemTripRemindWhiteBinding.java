/*
 * Binds the item_trip_remind_white layout, a ConstraintLayout root, as a ViewBinding. inflate
 * creates the view unattached, adds it to the parent on request, then calls bind. bind requires
 * eleven descendants in a fixed order: img_next and next_template as ImageViews, rl_bg_trip as a
 * RelativeLayout, then eight TextViews. The root cast sits between the second and third checks.
 * The first absent ID is named in a thrown NullPointerException; otherwise the root is wrapped and
 * is all the binding exposes.
 */
package com.jalrotia.hcgpc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrotia.hcgpc.R;

public final class ItemTripRemindWhiteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemTripRemindWhiteBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripRemindWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripRemindWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root instead of the parent; attachToParent true then
    // relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_trip_remind_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripRemindWhiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each typed assignment casts the lookup result, so img_next and next_template must be
      // ImageViews in the layout.
      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.next_template;
      ImageView nextTemplate = ViewBindings.findChildViewById(rootView, id);
      if (nextTemplate == null) {
        break missingId;
      }

      // Placed after the first two lookups, this cast fails with ClassCastException only if
      // img_next and next_template were both found. A missing image is reported first, even when
      // the root has the wrong type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // rl_bg_trip must be a RelativeLayout; another class with this ID throws ClassCastException
      // at the assignment.
      id = R.id.rl_bg_trip;
      RelativeLayout rlBgTrip = ViewBindings.findChildViewById(rootView, id);
      if (rlBgTrip == null) {
        break missingId;
      }

      id = R.id.tv_advice;
      TextView tvAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvice == null) {
        break missingId;
      }

      id = R.id.tv_arrMan;
      TextView tvArrMan = ViewBindings.findChildViewById(rootView, id);
      if (tvArrMan == null) {
        break missingId;
      }

      id = R.id.tv_arrTime;
      TextView tvArrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrTime == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_sdprMan;
      TextView tvSdprMan = ViewBindings.findChildViewById(rootView, id);
      if (tvSdprMan == null) {
        break missingId;
      }

      id = R.id.tv_sdprTime;
      TextView tvSdprTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSdprTime == null) {
        break missingId;
      }

      id = R.id.tv_timeDiff;
      TextView tvTimeDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDiff == null) {
        break missingId;
      }

      // If tv_advice and tv_tips are both absent, the message names tv_advice, since the checks
      // run top to bottom.
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Uses the root cast earlier, which every successful path has already passed.
      return new ItemTripRemindWhiteBinding(root);
    }
    // id names the first child not found, turned into its full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
