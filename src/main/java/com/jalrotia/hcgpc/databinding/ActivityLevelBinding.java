/*
 * Collects the views of the activity_level layout, including a GradienterView from this app's View
 * package and several containers typed only as View. inflate builds the tree and calls bind. bind
 * runs its lookups one after another, and the first id it does not find breaks out to a throw that
 * names it. Fields are final and set once in the constructor, so a binding always points at the
 * views of the tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrotia.hcgpc.R;
import com.jalrotia.hcgpc.View.GradienterView;

public final class ActivityLevelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as plain View, so callers must cast it to reach methods of a specific layout class.
   */
  @NonNull
  public final View contentLayout;

  @NonNull
  public final GradienterView gradienterView;

  /**
   * Filled from the child with id iv_vioce, which does not match this field's name.
   */
  @NonNull
  public final ImageView headerLine;

  @NonNull
  public final View parentContainer;

  @NonNull
  public final View parentVerticalContainer;

  @NonNull
  public final View pointControl;

  @NonNull
  public final View sideContainer;

  @NonNull
  public final View sideVerticalContainer;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView valueDecimal;

  public ActivityLevelBinding(@NonNull RelativeLayout rootView, @NonNull View contentLayout,
      @NonNull GradienterView gradienterView, @NonNull ImageView headerLine,
      @NonNull View parentContainer, @NonNull View parentVerticalContainer,
      @NonNull View pointControl, @NonNull View sideContainer,
      @NonNull View sideVerticalContainer, @NonNull TextView value,
      @NonNull TextView valueDecimal) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.gradienterView = gradienterView;
    this.headerLine = headerLine;
    this.parentContainer = parentContainer;
    this.parentVerticalContainer = parentVerticalContainer;
    this.pointControl = pointControl;
    this.sideContainer = sideContainer;
    this.sideVerticalContainer = sideVerticalContainer;
    this.value = value;
    this.valueDecimal = valueDecimal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is returned because attachToRoot is false; attaching
    // happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order written and stop at the first null, so when several ids are missing
    // the message names only the earliest one.
    missingId: {
      id = R.id.linearLayout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_line;
      View contentLine = ViewBindings.findChildViewById(rootView, id);
      if (contentLine == null) {
        break missingId;
      }

      id = R.id.gradienter_view;
      // findChildViewById is generic, so the result is cast at this assignment; a view with this
      // id of another class throws ClassCastException.
      GradienterView gradienterView = ViewBindings.findChildViewById(rootView, id);
      if (gradienterView == null) {
        break missingId;
      }

      id = R.id.iv_vioce;
      ImageView headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.parent_container;
      View parentContainer = ViewBindings.findChildViewById(rootView, id);
      if (parentContainer == null) {
        break missingId;
      }

      id = R.id.parent_vertical_container;
      View parentVerticalContainer = ViewBindings.findChildViewById(rootView, id);
      if (parentVerticalContainer == null) {
        break missingId;
      }

      id = R.id.point_control;
      View pointControl = ViewBindings.findChildViewById(rootView, id);
      if (pointControl == null) {
        break missingId;
      }

      id = R.id.point_layout;
      View pointLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }

      id = R.id.side_container;
      View sideContainer = ViewBindings.findChildViewById(rootView, id);
      if (sideContainer == null) {
        break missingId;
      }

      id = R.id.side_vertical_container;
      View sideVerticalContainer = ViewBindings.findChildViewById(rootView, id);
      if (sideVerticalContainer == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.value_decimal;
      TextView valueDecimal = ViewBindings.findChildViewById(rootView, id);
      if (valueDecimal == null) {
        break missingId;
      }

      // Several arguments share the type View, so a swapped pair would still compile; the order
      // must match the constructor's parameters.
      return new ActivityLevelBinding((RelativeLayout) rootView, contentLayout, gradienterView,
          headerLine, parentContainer, parentVerticalContainer, pointControl,
          sideContainer, sideVerticalContainer, value, valueDecimal);
    }
    // id holds the failing lookup; for example, if value_decimal is absent while every earlier id
    // exists, the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
