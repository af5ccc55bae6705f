/*
 * Binds the activity_stable_compass layout to typed fields, so callers can use its views without
 * looking each one up. The inflate overloads build the view tree and pass it to bind. bind finds
 * each required child by id in a fixed order, wraps the nested header through
 * LayoutWhiteHeadBinding, and hands the results to the constructor. If a required view is missing,
 * bind stops at that view and throws a NullPointerException that names its resource id. Every
 * field is final and set once, so an instance describes exactly one inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrotia.hcgpc.R;

public final class ActivityStableCompassBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  /**
   * Holds the header's own binding rather than a raw View, so the header's children are reached
   * through this object.
   */
  @NonNull
  public final LayoutWhiteHeadBinding whiteHead;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final View divider;

  public ActivityStableCompassBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull LayoutWhiteHeadBinding whiteHead, @NonNull ImageView fourthImage,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull View divider) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.whiteHead = whiteHead;
    this.fourthImage = fourthImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStableCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStableCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for that
    // parent without adding the view. The add happens below only when requested, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_stable_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStableCompassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed. For example, if thirdImage is absent, id equals
    // R.id.thirdImage at the throw.
    missingId: {
      id = R.id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.thirdImage;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      // The view stored in firstLayout is the one with id linearLayout.
      id = R.id.linearLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      // The cast comes after the first four lookups, so a missing earlier view is reported before
      // a root that is not a LinearLayout could raise ClassCastException. This same root object
      // fills both rootView and secondLayout in the constructor call.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.whiteHead;
      View whiteHead = ViewBindings.findChildViewById(rootView, id);
      if (whiteHead == null) {
        break missingId;
      }
      // LayoutWhiteHeadBinding.bind runs on the found header before the remaining lookups, so any
      // failure it raises comes before the checks on fourthImage and later views.
      LayoutWhiteHeadBinding binding_whiteHead = LayoutWhiteHeadBinding.bind(whiteHead);

      id = R.id.fourthImage;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // The divider field holds the view whose id is view.
      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ActivityStableCompassBinding(linearLayout, firstImage, secondImage,
          thirdImage, firstLayout, linearLayout, binding_whiteHead, fourthImage,
          firstText, secondText, thirdText, fourthText, divider);
    }
    // getResourceName gives a string of the form package:id/entry, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
