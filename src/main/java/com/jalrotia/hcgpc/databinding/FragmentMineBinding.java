/*
 * Binds the fragment_mine layout, whose views include a nested head section wrapped in its own
 * LayoutHeadBinding. Inflating through either inflate overload and calling bind directly both end
 * in bind. bind walks a fixed list of child IDs, hands the included head view to
 * LayoutHeadBinding.bind, and either returns the binding with its final references or throws
 * naming the first absent view. getRoot returns the outer ConstraintLayout.
 */
package com.jalrotia.hcgpc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrotia.hcgpc.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A binding for the included head section rather than a raw view, so that section's children are
   * reached through it; bind builds it from the view found under the include's ID.
   */
  @NonNull
  public final LayoutHeadBinding includeHead;

  @NonNull
  public final RelativeLayout relative3;

  @NonNull
  public final RelativeLayout relative4;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView textPhoneNumber;

  @NonNull
  public final TextView textView163;

  public FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeadBinding includeHead, @NonNull RelativeLayout relative3,
      @NonNull RelativeLayout relative4, @NonNull RelativeLayout relativeLayout2,
      @NonNull RelativeLayout relativeLayout3,
      @NonNull TextView textPhoneNumber, @NonNull TextView textView163) {
    this.rootView = rootView;
    this.includeHead = includeHead;
    this.relative3 = relative3;
    this.relative4 = relative4;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.textPhoneNumber = textPhoneNumber;
    this.textView163 = textView163;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every search, so a break leaves it holding the ID of the first view
    // not found, and that ID is used for the error message.
    missingId: {
      id = 2131231017;
      View includeHead = ViewBindings.findChildViewById(rootView, 2131231017);
      if (includeHead == null) {
        break missingId;
      }
      // The nested binding is created as soon as the include is found, before the remaining
      // lookups, so anything LayoutHeadBinding.bind throws surfaces ahead of the checks below.
      LayoutHeadBinding binding_includeHead = LayoutHeadBinding.bind(includeHead);

      id = 2131231031;
      // These icon and image views must exist but the binding does not store them; a missing one
      // still breaks out with its own ID.
      ImageView iconSetting = ViewBindings.findChildViewById(rootView, 2131231031);
      if (iconSetting == null) {
        break missingId;
      }

      id = 2131231046;
      ImageView iconWallet = ViewBindings.findChildViewById(rootView, 2131231046);
      if (iconWallet == null) {
        break missingId;
      }

      id = 2131231054;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, 2131231054);
      if (imageView27 == null) {
        break missingId;
      }

      id = 2131231055;
      ImageView imageView42 = ViewBindings.findChildViewById(rootView, 2131231055);
      if (imageView42 == null) {
        break missingId;
      }

      id = 2131231065;
      ImageView imageView43 = ViewBindings.findChildViewById(rootView, 2131231065);
      if (imageView43 == null) {
        break missingId;
      }

      id = 2131231958;
      RelativeLayout relative3 = ViewBindings.findChildViewById(rootView, 2131231958);
      if (relative3 == null) {
        break missingId;
      }

      id = 2131231963;
      RelativeLayout relative4 = ViewBindings.findChildViewById(rootView, 2131231963);
      if (relative4 == null) {
        break missingId;
      }

      id = 2131231964;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, 2131231964);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = 2131231967;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, 2131231967);
      if (relativeLayout3 == null) {
        break missingId;
      }

      // Checked for presence only; no reference is kept, but an absent view aborts bind the same
      // way.
      id = 2131232145;
      if (ViewBindings.findChildViewById(rootView, 2131232145) == null) {
        break missingId;
      }

      id = 2131232146;
      if (ViewBindings.findChildViewById(rootView, 2131232146) == null) {
        break missingId;
      }

      id = 2131232231;
      TextView textPhoneNumber = ViewBindings.findChildViewById(rootView, 2131232231);
      if (textPhoneNumber == null) {
        break missingId;
      }

      id = 2131232232;
      TextView textView163 = ViewBindings.findChildViewById(rootView, 2131232232);
      if (textView163 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws a
      // ClassCastException here after every child check has passed.
      return new FragmentMineBinding((ConstraintLayout) rootView, binding_includeHead, relative3,
          relative4, relativeLayout2, relativeLayout3, textPhoneNumber,
          textView163);
    }
    // getResourceName maps the failing numeric ID to its resource name so the exception identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
