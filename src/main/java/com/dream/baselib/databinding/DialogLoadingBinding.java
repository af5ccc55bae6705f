/*
 * View binding for the loading dialog layout: inflate builds the view tree, then bind checks for a
 * required TextView and wraps the root.
 */
package com.dream.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.baselib.R;

/**
 * ViewBinding class for dialog_loading.xml.
 */
public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public DialogLoadingBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView by hand keeps one path for both
        // cases; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        // The required child is looked up by this resource ID; if it is absent, the ID's resource
        // name goes into the exception text.
        int id = 2131232195;
        TextView loadingText = ViewBindings.findChildViewById(rootView, id);
        if (loadingText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // The cast needs the root view to be a LinearLayout, or it throws ClassCastException.
        return new DialogLoadingBinding((LinearLayout) rootView);
    }
}
