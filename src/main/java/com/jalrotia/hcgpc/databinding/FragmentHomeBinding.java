/*
 * Holds typed references to the views of the fragment_home layout, so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate overloads
 * or hands an already inflated root to bind. Both paths end in bind, which searches the root for
 * each required child ID in a fixed order. It either builds the binding, whose fields are all
 * final and set once, or throws naming the first absent view. getRoot returns the outer
 * ConstraintLayout so the caller can place the whole layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrotia.hcgpc.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Outer view of the layout; bind obtains it by casting the view it was given rather than by a
   * lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView5;

  @NonNull
  public final RecyclerView recyclerView6;

  @NonNull
  public final TextView textView237;

  @NonNull
  public final TextView textView238;

  @NonNull
  public final TextView textView239;

  @NonNull
  public final TextView textView253;

  @NonNull
  public final TextView textView254;

  @NonNull
  public final TextView textView280;

  @NonNull
  public final TextView textView281;

  @NonNull
  public final TextView textView283;

  /**
   * Stores each view as given with no checks; bind is the path that ensures every argument was
   * actually found, so code calling this directly must supply real views itself.
   */
  public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout1, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView imageView15,
      @NonNull ImageView imageView16, @NonNull ImageView imageView17, @NonNull ImageView imageView18,
      @NonNull ImageView imageView21, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerView3, @NonNull RecyclerView recyclerView5,
      @NonNull RecyclerView recyclerView6, @NonNull TextView textView237,
      @NonNull TextView textView238, @NonNull TextView textView239, @NonNull TextView textView253,
      @NonNull TextView textView254, @NonNull TextView textView280, @NonNull TextView textView281,
      @NonNull TextView textView283) {
    this.rootView = rootView;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView21 = imageView21;
    this.linearLayout = linearLayout;
    this.recyclerView3 = recyclerView3;
    this.recyclerView5 = recyclerView5;
    this.recyclerView6 = recyclerView6;
    this.textView237 = textView237;
    this.textView238 = textView238;
    this.textView239 = textView239;
    this.textView253 = textView253;
    this.textView254 = textView254;
    this.textView280 = textView280;
    this.textView281 = textView281;
    this.textView283 = textView283;
  }

  /**
   * Lets code that knows only the ViewBinding interface reach the top-level view of this layout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters suited to it, while false
    // keeps the inflater from attaching; attachment is done explicitly below and only when asked.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so a layout missing any required view fails the same way as
    // a direct bind call.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id holding the ID of the failed lookup. When several views are absent, the fixed
    // order of the lookups decides which one is reported.
    missingId: {
      id = 2131230876;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // ID; the view type comes from the assignment target.
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, 2131230876);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = 2131230878;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, 2131230878);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = 2131230883;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, 2131230883);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = 2131231028;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, 2131231028);
      if (imageView15 == null) {
        break missingId;
      }

      id = 2131231029;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, 2131231029);
      if (imageView16 == null) {
        break missingId;
      }

      id = 2131231041;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, 2131231041);
      if (imageView17 == null) {
        break missingId;
      }

      id = 2131231042;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, 2131231042);
      if (imageView18 == null) {
        break missingId;
      }

      id = 2131231049;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, 2131231049);
      if (imageView21 == null) {
        break missingId;
      }

      id = 2131231769;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, 2131231769);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131231982;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, 2131231982);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = 2131231983;
      RecyclerView recyclerView5 = ViewBindings.findChildViewById(rootView, 2131231983);
      if (recyclerView5 == null) {
        break missingId;
      }

      id = 2131231989;
      RecyclerView recyclerView6 = ViewBindings.findChildViewById(rootView, 2131231989);
      if (recyclerView6 == null) {
        break missingId;
      }

      id = 2131232172;
      TextView textView237 = ViewBindings.findChildViewById(rootView, 2131232172);
      if (textView237 == null) {
        break missingId;
      }

      id = 2131232173;
      TextView textView238 = ViewBindings.findChildViewById(rootView, 2131232173);
      if (textView238 == null) {
        break missingId;
      }

      id = 2131232181;
      TextView textView239 = ViewBindings.findChildViewById(rootView, 2131232181);
      if (textView239 == null) {
        break missingId;
      }

      id = 2131232183;
      TextView textView253 = ViewBindings.findChildViewById(rootView, 2131232183);
      if (textView253 == null) {
        break missingId;
      }

      id = 2131232186;
      // This view is only checked for presence: no field keeps it, yet its absence still aborts
      // the binding like any other.
      if (ViewBindings.findChildViewById(rootView, 2131232186) == null) {
        break missingId;
      }

      id = 2131232198;
      TextView textView254 = ViewBindings.findChildViewById(rootView, 2131232198);
      if (textView254 == null) {
        break missingId;
      }

      id = 2131232210;
      TextView textView280 = ViewBindings.findChildViewById(rootView, 2131232210);
      if (textView280 == null) {
        break missingId;
      }

      id = 2131232218;
      if (ViewBindings.findChildViewById(rootView, 2131232218) == null) {
        break missingId;
      }

      id = 2131232220;
      if (ViewBindings.findChildViewById(rootView, 2131232220) == null) {
        break missingId;
      }

      id = 2131232224;
      TextView textView281 = ViewBindings.findChildViewById(rootView, 2131232224);
      if (textView281 == null) {
        break missingId;
      }

      id = 2131232227;
      TextView textView283 = ViewBindings.findChildViewById(rootView, 2131232227);
      if (textView283 == null) {
        break missingId;
      }

      id = 2131232242;
      if (ViewBindings.findChildViewById(rootView, 2131232242) == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so binding a view that is not a ConstraintLayout
      // fails here with a ClassCastException, after all child checks have passed.
      return new FragmentHomeBinding((ConstraintLayout) rootView, constraintLayout1,
          constraintLayout2, imageView15, imageView16, imageView17, imageView18,
          imageView21, linearLayout, recyclerView3, recyclerView5, recyclerView6, textView237,
          textView238, textView239, textView253, textView254, textView280, textView281,
          textView283);
    }
    // Reached only through a break. getResourceName turns the numeric ID held in id into its
    // resource name for the message, and itself throws if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported at bind time, so no field of a returned binding is ever
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
