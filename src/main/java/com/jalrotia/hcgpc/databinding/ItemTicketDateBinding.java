/*
 * Binds the item_ticket_date layout, a LinearLayout root, as a ViewBinding. inflate builds the
 * view unattached, optionally adds it to the parent, then calls bind. bind checks for
 * tv_serialNumber and then tv_ticketCode, in that order, before wrapping the root.
 */
package com.jalrotia.hcgpc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrotia.hcgpc.R;

public final class ItemTicketDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemTicketDateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root instead of the parent, so bind
    // receives the view it casts.
    View root = inflater.inflate(R.layout.item_ticket_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketDateBinding bind(@NonNull View rootView) {
    LinearLayout root = (LinearLayout) rootView;
    int id;
    // Each check assigns id before its lookup, so a break leaves id naming the first child not
    // found. For example, with tv_serialNumber present and tv_ticketCode absent, the message names
    // tv_ticketCode.
    missingId: {
      id = R.id.tv_serialNumber;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_ticketCode;
      TextView tvTicketCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCode == null) {
        break missingId;
      }

      return new ItemTicketDateBinding(root);
    }
    // Reached only through a break; id is the ID that failed, not necessarily the last one in the
    // list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
