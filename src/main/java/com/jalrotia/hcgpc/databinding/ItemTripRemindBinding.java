/*
 * Binds the item_trip_remind layout, a ConstraintLayout root, as a ViewBinding. inflate builds the
 * view unattached, optionally adds it to the parent, then calls bind. bind requires ten
 * descendants, checked in a fixed order: next_template as an ImageView, rl_bg_trip as a
 * RelativeLayout, then eight TextViews. It stops at the first absent ID and throws with its
 * resource name; otherwise it casts and wraps the root. The binding exposes only that root.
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

public final class ItemTripRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemTripRemindBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the layout's root rather than the parent, so bind receives
    // the view it wraps.
    View root = inflater.inflate(R.layout.item_trip_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripRemindBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the ID that was not
    // found.
    missingId: {
      id = R.id.next_template;
      ImageView nextTemplate = ViewBindings.findChildViewById(rootView, id);
      if (nextTemplate == null) {
        break missingId;
      }

      // rl_bg_trip is checked as a RelativeLayout; the typed assignment casts the lookup result,
      // so a different class here throws ClassCastException.
      id = R.id.rl_bg_trip;
      RelativeLayout rlBgTrip = ViewBindings.findChildViewById(rootView, id);
      if (rlBgTrip == null) {
        break missingId;
      }

      // All IDs from tv_advice through tv_tips must be TextViews for the casts in the assignments
      // to succeed.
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

      // tv_tips is the last check; for example, when only it is missing, the nine earlier lookups
      // pass and the message names tv_tips.
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast only after every child passes, so a wrong root type is reported only when
      // nothing is missing.
      return new ItemTripRemindBinding((ConstraintLayout) rootView);
    }
    // getResourceName converts the failing id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
