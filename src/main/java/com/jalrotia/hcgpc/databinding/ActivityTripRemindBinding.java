/*
 * Binds the activity_trip_remind layout to one image, a RecyclerView and seven TextViews under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind. bind requires thirteen ids
 * in order and throws a NullPointerException that names the first one absent. Four of the required
 * views (constraintLayout3, imageView50, imageView65 and relative) are checked but kept nowhere.
 * The root is cast only when the binding is finally built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrotia.hcgpc.R;

public final class ActivityTripRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with id imageView24, not imageView50 or imageView65.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final RecyclerView remindList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView stationText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView noteText;

  /**
   * The argument order in bind must match this parameter order. titleText, timeText, dateText,
   * stationText, priceText, extraText and noteText receive textView7, textView230, textView232,
   * textView49, textView67, textView68 and textView69.
   */
  public ActivityTripRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstImage, @NonNull RecyclerView remindList, @NonNull TextView titleText,
      @NonNull TextView timeText, @NonNull TextView dateText, @NonNull TextView stationText,
      @NonNull TextView priceText, @NonNull TextView extraText, @NonNull TextView noteText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.remindList = remindList;
    this.titleText = titleText;
    this.timeText = timeText;
    this.dateText = dateText;
    this.stationText = stationText;
    this.priceText = priceText;
    this.extraText = extraText;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is a separate addView call, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_trip_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripRemindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id at the failed lookup. For example, a missing relative
    // leaves id equal to R.id.relative, so the message names relative.
    missingId: {
      // This and the next two lookups, plus relative, are presence checks only and their locals
      // are discarded. Still, removing any of these ids from the layout makes bind throw.
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView50;
      ImageView imageView50 = ViewBindings.findChildViewById(rootView, id);
      if (imageView50 == null) {
        break missingId;
      }

      id = R.id.imageView65;
      ImageView imageView65 = ViewBindings.findChildViewById(rootView, id);
      if (imageView65 == null) {
        break missingId;
      }

      // The local is named imageView77, but the id is imageView24; this view becomes firstImage.
      id = R.id.imageView24;
      ImageView imageView77 = ViewBindings.findChildViewById(rootView, id);
      if (imageView77 == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.remindList;
      RecyclerView remindList = ViewBindings.findChildViewById(rootView, id);
      if (remindList == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView230;
      TextView textView230 = ViewBindings.findChildViewById(rootView, id);
      if (textView230 == null) {
        break missingId;
      }

      id = R.id.textView232;
      TextView textView232 = ViewBindings.findChildViewById(rootView, id);
      if (textView232 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed, so a root of the wrong type shows
      // up as a ClassCastException rather than as a missing-view message.
      return new ActivityTripRemindBinding((ConstraintLayout) rootView, imageView77, remindList,
          textView7, textView230, textView232, textView49, textView67, textView68, textView69);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
