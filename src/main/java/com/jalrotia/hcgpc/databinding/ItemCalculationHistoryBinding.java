/*
 * Binds one row layout, item_calculation_history, whose root is a LinearLayout. bind requires
 * three text views to be present, checks them in a fixed order and throws with the name of the
 * first absent one. The binding keeps only the root, which is all getRoot and the constructor deal
 * with. Both inflate overloads end in that same bind call.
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

public final class ItemCalculationHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemCalculationHistoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalculationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalculationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the row is added to it below just when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_calculation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalculationHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out leaves the ID of the text view that was
    // not found.
    missingId: {
      id = 2131232179;
      // Found only to require it; the reference is not stored, but a null result still aborts the
      // binding.
      TextView tvCityType = ViewBindings.findChildViewById(rootView, 2131232179);
      if (tvCityType == null) {
        break missingId;
      }

      id = 2131232211;
      TextView tvHistoryLocation = ViewBindings.findChildViewById(rootView, 2131232211);
      if (tvHistoryLocation == null) {
        break missingId;
      }

      id = 2131232221;
      TextView tvHistoryTime = ViewBindings.findChildViewById(rootView, 2131232221);
      if (tvHistoryTime == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout.
      return new ItemCalculationHistoryBinding((LinearLayout) rootView);
    }
    // The failing ID is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
