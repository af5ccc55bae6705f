/*
 * Holds typed references to the views of the activity_content layout, so callers reach them
 * without repeated id lookups. A caller either inflates the layout through an inflate overload,
 * which hands the new tree to bind, or passes an already inflated tree to bind directly. bind
 * checks the required child ids in a fixed order and throws on the first one that is absent, so a
 * returned binding has no null fields. The header is wrapped in its own LayoutHeadBinding, built
 * from the child with id head_binding.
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

public final class ActivityContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutHeadBinding headBinding;

  /**
   * Refers to the same LinearLayout as rootView, because bind takes it from the root by cast
   * rather than by id.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  /**
   * Filled from the child with id tv_tile, not from an id matching this field's name.
   */
  @NonNull
  public final TextView textView3;

  public ActivityContentBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeadBinding headBinding, @NonNull LinearLayout linearLayout,
      @NonNull TextView textView, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.headBinding = headBinding;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself, while a given
    // parent still supplies layout parameters. Attaching is done by hand only when asked, and then
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.head_binding;
      View headBinding = ViewBindings.findChildViewById(rootView, id);
      if (headBinding == null) {
        break missingId;
      }
      LayoutHeadBinding binding_headBinding = LayoutHeadBinding.bind(headBinding);

      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_tile;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new ActivityContentBinding((LinearLayout) rootView, binding_headBinding, linearLayout,
          textView, textView3);
    }
    // Reached only through a break, when id still holds the lookup that failed; getResourceName
    // turns that id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
