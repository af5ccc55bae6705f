/*
 * Binds item_city_button, a layout whose root is itself a TextView. There are no child lookups, so
 * the binding only wraps the root. Both inflate overloads route to bind, which rejects a null root
 * and then casts it.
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

public final class ItemCityButtonBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemCityButtonBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters; attaching is left to the explicit addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_city_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityButtonBinding bind(@NonNull View rootView) {
    // An explicit check despite @NonNull, since the annotation is not enforced at run time; a null
    // root fails with a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the given view is not a TextView, for example a root
    // inflated from another layout.
    return new ItemCityButtonBinding((TextView) rootView);
  }
}
