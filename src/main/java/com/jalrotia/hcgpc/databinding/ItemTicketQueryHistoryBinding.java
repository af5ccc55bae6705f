/*
 * Binds the item_ticket_query_history layout, a LinearLayout root, as a ViewBinding. inflate
 * creates the view unattached, optionally adds it to the parent, and passes it to bind. bind
 * requires one tv_historyQuery descendant, then wraps the root, which is all the binding exposes.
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

public final class ItemTicketQueryHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemTicketQueryHistoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketQueryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketQueryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, so bind gets the view it
    // casts; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_ticket_query_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketQueryHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The result must be a TextView, since the typed assignment casts it; another class with
      // this ID throws ClassCastException.
      id = R.id.tv_historyQuery;
      TextView tvHistoryQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryQuery == null) {
        break missingId;
      }

      // The root cast happens only after the child check passes.
      return new ItemTicketQueryHistoryBinding((LinearLayout) rootView);
    }
    // id is tv_historyQuery here, the only ID this method can report as missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
