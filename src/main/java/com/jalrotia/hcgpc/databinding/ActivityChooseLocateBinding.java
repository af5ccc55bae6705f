/*
 * Binds an inflated screen layout to typed view references. It holds an edit field, four
 * RecyclerViews, text views, a back image and a nested header binding. inflate builds the view
 * tree from a layout resource and hands it to bind. bind looks up each required child by id in a
 * fixed order and throws as soon as one is absent. getRoot returns the top RelativeLayout, which a
 * caller passes on as the screen's content or adds to a parent.
 */
package com.jalrotia.hcgpc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChooseLocateBinding implements ViewBinding {
  /**
   * This is the top view of the inflated layout. bind also stores the same object in locateLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ConstraintLayout choiceFrame;

  @NonNull
  public final EditText editTextText;

  /**
   * This holds the wrapper binding for the included header, not the raw header view.
   */
  @NonNull
  public final LayoutHeadBinding headBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCompssLayout;

  @NonNull
  public final RelativeLayout locateLayout;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvCounty;

  @NonNull
  public final RecyclerView rvProvince;

  @NonNull
  public final RecyclerView rvTown;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final TextView tvno;

  /**
   * The constructor stores the references as given and checks none of them. Only the bind path
   * ensures each one was found.
   */
  public ActivityChooseLocateBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bodyLayout, @NonNull ConstraintLayout choiceFrame,
      @NonNull EditText editTextText,
      @NonNull LayoutHeadBinding headBar, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCompssLayout, @NonNull RelativeLayout locateLayout,
      @NonNull RelativeLayout rlCity, @NonNull RecyclerView rvCity, @NonNull RecyclerView rvCounty,
      @NonNull RecyclerView rvProvince, @NonNull RecyclerView rvTown,
      @NonNull TextView tvTitle, @NonNull TextView tvYes,
      @NonNull TextView tvno) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.choiceFrame = choiceFrame;
    this.editTextText = editTextText;
    this.headBar = headBar;
    this.ivBack = ivBack;
    this.llCompssLayout = llCompssLayout;
    this.locateLayout = locateLayout;
    this.rlCity = rlCity;
    this.rvCity = rvCity;
    this.rvCounty = rvCounty;
    this.rvProvince = rvProvince;
    this.rvTown = rvTown;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
    this.tvno = tvno;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseLocateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseLocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives matching layout params, and attaching is done
    // separately below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(2131427373, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseLocateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's id. This skips
    // the return and reaches the error below, so the message names the first missing view in this
    // order.
    missingId: {
      id = 2131230874;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = 2131230878;
      ConstraintLayout choiceFrame = ViewBindings.findChildViewById(rootView, id);
      if (choiceFrame == null) {
        break missingId;
      }

      id = 2131230879;
      // This view is looked up only to confirm it exists. Like several later lookups, the result
      // is not kept in the binding.
      ConstraintLayout containerLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (containerLayoutView == null) {
        break missingId;
      }

      id = 2131230882;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131230968;
      EditText editTextText = ViewBindings.findChildViewById(rootView, id);
      if (editTextText == null) {
        break missingId;
      }

      id = 2131231017;
      // The header is found as a plain View and handed to LayoutHeadBinding.bind. Only the
      // resulting wrapper is stored.
      View headBar = ViewBindings.findChildViewById(rootView, id);
      if (headBar == null) {
        break missingId;
      }
      LayoutHeadBinding binding_headBar = LayoutHeadBinding.bind(headBar);

      id = 2131231032;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = 2131231059;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = 2131231770;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = 2131231773;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = 2131231778;
      LinearLayout llCompssLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCompssLayout == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup. A layout whose top view is not a RelativeLayout
      // throws ClassCastException here, before the remaining ids are checked.
      RelativeLayout locateLayout = (RelativeLayout) rootView;

      id = 2131231962;
      RelativeLayout rlCity = ViewBindings.findChildViewById(rootView, id);
      if (rlCity == null) {
        break missingId;
      }

      id = 2131231979;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = 2131231983;
      RecyclerView rvCounty = ViewBindings.findChildViewById(rootView, id);
      if (rvCounty == null) {
        break missingId;
      }

      id = 2131231984;
      RecyclerView rvProvince = ViewBindings.findChildViewById(rootView, id);
      if (rvProvince == null) {
        break missingId;
      }

      id = 2131231987;
      RecyclerView rvTown = ViewBindings.findChildViewById(rootView, id);
      if (rvTown == null) {
        break missingId;
      }

      id = 2131232067;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131232164;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131232184;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131232185;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131232192;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131232201;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = 2131232214;
      TextView tvno = ViewBindings.findChildViewById(rootView, id);
      if (tvno == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which differs from the order of
      // the lookups above. Many neighbouring parameters share a type, so a swap would still
      // compile.
      return new ActivityChooseLocateBinding((RelativeLayout) rootView, bodyLayout, choiceFrame,
          editTextText, binding_headBar, ivBack, llCompssLayout, locateLayout, rlCity, rvCity,
          rvCounty, rvProvince, rvTown, tvTitle, tvYes, tvno);
    }
    // The failing id is turned into its resource name for the message. The exception is a
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
