/*
 * Binds item_city_letter_header, whose root view is a TextView, so the binding is just that root
 * with no children to find. Inflating with or without a parent leads to bind, which rejects null
 * and casts the root.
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

public final class ItemCityLetterHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemCityLetterHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityLetterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityLetterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout parameters from the parent without being attached; addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.item_city_letter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityLetterHeaderBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so this explicit test turns a null root into a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a TextView causes a ClassCastException here instead of producing a
    // binding.
    return new ItemCityLetterHeaderBinding((TextView) rootView);
  }
}
