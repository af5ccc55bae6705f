/*
 * Binds a layout of image frames, a pointer image, a white header and a set of text views to typed
 * references. inflate builds the tree from a layout resource and passes it to bind. bind looks up
 * each required child by id in a fixed order, wraps the header in its own binding, and throws on
 * the first id it cannot find. The root LinearLayout fills both the rootView and linearLayout5
 * slots.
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

public final class ActivityCompssBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final ImageView compssFrameBorder;

  @NonNull
  public final LinearLayout compssLayout;

  @NonNull
  public final ImageView compssFrameImage;

  /**
   * This holds the root LinearLayout itself, the same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LayoutWhiteHeadBinding tbCompss;

  @NonNull
  public final ImageView ivPointer;

  @NonNull
  public final TextView testAcpt;

  @NonNull
  public final TextView tvGradienterLatitude;

  @NonNull
  public final TextView tvGradienterLongitude;

  @NonNull
  public final TextView tvHight;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvOrentation;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor assigns the references as given with no checks. Only bind ensures they are
   * present.
   */
  public ActivityCompssBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bodyLayout,
      @NonNull ImageView compssFrameBorder, @NonNull LinearLayout compssLayout,
      @NonNull ImageView compssFrameImage, @NonNull LinearLayout linearLayout5,
      @NonNull LayoutWhiteHeadBinding tbCompss, @NonNull ImageView ivPointer,
      @NonNull TextView testAcpt,
      @NonNull TextView tvGradienterLatitude, @NonNull TextView tvGradienterLongitude,
      @NonNull TextView tvHight, @NonNull TextView tvLatitude, @NonNull TextView tvLongitude,
      @NonNull TextView tvOrentation, @NonNull TextView tvSpeed, @NonNull TextView tvState,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.compssFrameBorder = compssFrameBorder;
    this.compssLayout = compssLayout;
    this.compssFrameImage = compssFrameImage;
    this.linearLayout5 = linearLayout5;
    this.tbCompss = tbCompss;
    this.ivPointer = ivPointer;
    this.testAcpt = testAcpt;
    this.tvGradienterLatitude = tvGradienterLatitude;
    this.tvGradienterLongitude = tvGradienterLongitude;
    this.tvHight = tvHight;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvOrentation = tvOrentation;
    this.tvSpeed = tvSpeed;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompssBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(2131427376, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompssBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id set to that view's id. This skips the return and
    // reaches the exception below.
    missingId: {
      id = 2131230796;
      // This view and the one checked at 2131230892 are only tested for presence. Neither is
      // stored.
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131230797;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = 2131230830;
      ImageView compssFrameBorder = ViewBindings.findChildViewById(rootView, id);
      if (compssFrameBorder == null) {
        break missingId;
      }

      id = 2131230832;
      LinearLayout compssLayout = ViewBindings.findChildViewById(rootView, id);
      if (compssLayout == null) {
        break missingId;
      }

      id = 2131230833;
      ImageView compssFrameImage = ViewBindings.findChildViewById(rootView, id);
      if (compssFrameImage == null) {
        break missingId;
      }

      id = 2131230892;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The root is cast before the header lookup. A root that is not a LinearLayout throws
      // ClassCastException here, even if later ids would also be missing.
      LinearLayout rootView_tbCompss = (LinearLayout) rootView;

      id = 2131231017;
      // This is the same id value that ActivityChooseLocateBinding uses for headBar. The view is
      // found as a plain View, wrapped by LayoutWhiteHeadBinding.bind, and only the wrapper is
      // stored.
      View tbCompss = ViewBindings.findChildViewById(rootView, id);
      if (tbCompss == null) {
        break missingId;
      }
      LayoutWhiteHeadBinding binding_tbCompss = LayoutWhiteHeadBinding.bind(tbCompss);

      id = 2131231030;
      ImageView ivPointer = ViewBindings.findChildViewById(rootView, id);
      if (ivPointer == null) {
        break missingId;
      }

      id = 2131232155;
      TextView testAcpt = ViewBindings.findChildViewById(rootView, id);
      if (testAcpt == null) {
        break missingId;
      }

      id = 2131232156;
      TextView tvGradienterLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvGradienterLatitude == null) {
        break missingId;
      }

      id = 2131232157;
      TextView tvGradienterLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvGradienterLongitude == null) {
        break missingId;
      }

      id = 2131232175;
      TextView tvHight = ViewBindings.findChildViewById(rootView, id);
      if (tvHight == null) {
        break missingId;
      }

      id = 2131232176;
      TextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = 2131232177;
      TextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = 2131232187;
      TextView tvOrentation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrentation == null) {
        break missingId;
      }

      id = 2131232188;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = 2131232193;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = 2131232194;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView_tbCompss is passed for both the first and the sixth parameter. Adjacent arguments
      // share types, so the order must match the constructor exactly; a swap would still compile.
      return new ActivityCompssBinding(rootView_tbCompss, bodyLayout, compssFrameBorder,
          compssLayout, compssFrameImage, rootView_tbCompss, binding_tbCompss, ivPointer,
          testAcpt, tvGradienterLatitude, tvGradienterLongitude, tvHight, tvLatitude, tvLongitude,
          tvOrentation, tvSpeed, tvState, tvTime);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
