/*
 * Wraps the item_city_list_item layout, whose root is a single TextView, as a ViewBinding. Both
 * inflate overloads create the view and pass it to bind, which casts it and wraps it. getRoot then
 * hands back that same TextView.
 */
package com.jalrotia.hcgpc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrotia.hcgpc.R;

public final class ItemCityListItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemCityListItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while the
    // parent still supplies layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_city_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child views to check here; a root that is not a TextView fails with
    // ClassCastException.
    return new ItemCityListItemBinding((TextView) rootView);
  }
}
