/*
 * Gives typed access to the views of the activity_flashlight layout: the root ConstraintLayout,
 * two ImageViews and a TextView. inflate builds the layout and forwards it to bind. bind casts the
 * root, then checks the child ids in order and throws a NullPointerException naming the first
 * absent id.
 */
package com.jalrotia.hcgpc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrotia.hcgpc.R;

public final class ActivityFlashlightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind obtains it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clSearchBar;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivVioce;

  @NonNull
  public final TextView tvClose;

  public ActivityFlashlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchBar, @NonNull ImageView ivSearch, @NonNull ImageView ivVioce,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.clSearchBar = clSearchBar;
    this.ivSearch = ivSearch;
    this.ivVioce = ivVioce;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root rather than the parent; a true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_flashlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashlightBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another class fails with ClassCastException
      // before any id is checked.
      ConstraintLayout clSearchBar = (ConstraintLayout) rootView;

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_vioce;
      ImageView ivVioce = ViewBindings.findChildViewById(rootView, id);
      if (ivVioce == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_tile;
      TextView tvTile = ViewBindings.findChildViewById(rootView, id);
      if (tvTile == null) {
        break missingId;
      }

      return new ActivityFlashlightBinding((ConstraintLayout) rootView, clSearchBar, ivSearch,
          ivVioce, tvClose);
    }
    // Reached only via break; id holds the first lookup that returned null, for example tv_close
    // if both images were found but it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
