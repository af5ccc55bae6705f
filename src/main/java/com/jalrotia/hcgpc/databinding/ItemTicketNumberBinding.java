/*
 * Binds the item_ticket_number layout, whose root is a ConstraintLayout, as a ViewBinding. inflate
 * creates the view unattached, adds it to the parent on request, and passes it to bind. bind looks
 * up 31 required descendants one after another, stops at the first that is absent, and throws with
 * that ID's resource name. Only when all are present does it cast and wrap the root. The binding
 * exposes only that root, so every lookup acts purely as a presence and type check.
 */
package com.jalrotia.hcgpc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrotia.hcgpc.R;

public final class ItemTicketNumberBinding implements ViewBinding {
  /**
   * The layout's root, set once by the constructor and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ItemTicketNumberBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout's root and not the parent; adding to the
    // parent is done separately only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_ticket_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketNumberBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the final return to the error path, while
    // id keeps the ID that was being checked.
    missingId: {
      id = R.id.ll_ticketReceiveMode;
      // findChildViewById is generic, so assigning its result to a typed local casts it. A view
      // with this ID but of another class fails with ClassCastException rather than the missing-ID
      // error.
      LinearLayout llTicketReceiveMode = ViewBindings.findChildViewById(rootView, id);
      if (llTicketReceiveMode == null) {
        break missingId;
      }

      id = R.id.ll_travelPerson;
      LinearLayout llTravelPerson = ViewBindings.findChildViewById(rootView, id);
      if (llTravelPerson == null) {
        break missingId;
      }

      id = R.id.next_corner_template;
      ImageView nextCornerTemplate = ViewBindings.findChildViewById(rootView, id);
      if (nextCornerTemplate == null) {
        break missingId;
      }

      id = R.id.next_template;
      ImageView nextTemplate = ViewBindings.findChildViewById(rootView, id);
      if (nextTemplate == null) {
        break missingId;
      }

      // order_status_bg is checked as a LinearLayout, as are the rl_ IDs from rl_tips through
      // rl_verify_code.
      id = R.id.order_status_bg;
      LinearLayout orderStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusBg == null) {
        break missingId;
      }

      // The lookup order sets which ID is reported. If both rl_tips and tv_cost are absent, the
      // exception names rl_tips because it is checked first.
      id = R.id.rl_tips;
      LinearLayout rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_change_ticket;
      LinearLayout rlChangeTicket = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeTicket == null) {
        break missingId;
      }

      id = R.id.rl_passenger;
      LinearLayout rlPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rlPassenger == null) {
        break missingId;
      }

      id = R.id.rl_refund_ticket;
      LinearLayout rlRefundTicket = ViewBindings.findChildViewById(rootView, id);
      if (rlRefundTicket == null) {
        break missingId;
      }

      id = R.id.rl_status_describe;
      LinearLayout rlStatusDescribe = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusDescribe == null) {
        break missingId;
      }

      id = R.id.rl_ticket_info;
      LinearLayout rlTicketInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlTicketInfo == null) {
        break missingId;
      }

      id = R.id.rl_verify_code;
      LinearLayout rlVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (rlVerifyCode == null) {
        break missingId;
      }

      // Unlike the rl_ IDs above it, rl_bg_trip is checked as a RelativeLayout, so changing its
      // class in the layout must be matched here.
      id = R.id.rl_bg_trip;
      RelativeLayout rlBgTrip = ViewBindings.findChildViewById(rootView, id);
      if (rlBgTrip == null) {
        break missingId;
      }

      // From here to the end, every required child is checked as a TextView.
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

      id = R.id.tv_carriage;
      TextView tvCarriage = ViewBindings.findChildViewById(rootView, id);
      if (tvCarriage == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_sub_remind;
      TextView tvSubRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvSubRemind == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_id_num;
      TextView tvIdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNum == null) {
        break missingId;
      }

      id = R.id.tv_passenger;
      TextView tvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvPassenger == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_ticketReceiveMode;
      TextView tvTicketReceiveMode = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketReceiveMode == null) {
        break missingId;
      }

      id = R.id.tv_trainNumber;
      TextView tvTrainNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainNumber == null) {
        break missingId;
      }

      id = R.id.tv_verify_code;
      TextView tvVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_verify_code_num;
      TextView tvVerifyCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCodeNum == null) {
        break missingId;
      }

      // The root is cast only after all children pass, so a non-ConstraintLayout root surfaces as
      // ClassCastException only when no child is missing.
      return new ItemTicketNumberBinding((ConstraintLayout) rootView);
    }
    // id names the first absent child; getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
