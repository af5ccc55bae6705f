/*
 * Binds the item_travel_remind layout, a ConstraintLayout root, as a ViewBinding. inflate creates
 * the view unattached, adds it to the parent when asked, and passes it to bind. bind casts the
 * root first and then requires six descendants in a fixed order: two ImageViews, one LinearLayout
 * and three TextViews. It throws naming the first one absent, and the binding exposes only the
 * root.
 */
package com.jalrotia.hcgpc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrotia.hcgpc.R;

public final class ItemTravelRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemTravelRemindBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_travel_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelRemindBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of the wrong type fails with ClassCastException
    // even if every child is present.
    ConstraintLayout root = (ConstraintLayout) rootView;
    int id;
    missingId: {
      // Each typed assignment casts the lookup result, so these two IDs must be ImageViews in the
      // layout.
      id = R.id.bottom_template;
      ImageView bottomTemplate = ViewBindings.findChildViewById(rootView, id);
      if (bottomTemplate == null) {
        break missingId;
      }

      id = R.id.remind_template;
      ImageView remindTemplate = ViewBindings.findChildViewById(rootView, id);
      if (remindTemplate == null) {
        break missingId;
      }

      // rl_tips is checked as a LinearLayout, so the layout's view for it must be that class or a
      // subclass.
      id = R.id.rl_tips;
      LinearLayout rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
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

      // If tv_tips is the only ID absent, id holds it when the break runs, and the message names
      // tv_tips.
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ItemTravelRemindBinding(root);
    }
    // Reached only by a break; id names the first absent child, in the order checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
