/*
 * View binding for the permission prompt dialog layout: inflate creates the layout, then bind
 * checks two required TextViews by ID and wraps the root LinearLayout. The found text views are
 * not kept as fields, so callers reach children only through root.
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
 * ViewBinding class for dialog_permission_prompt.xml.
 */
public final class DialogPermissionPromptBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public DialogPermissionPromptBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DialogPermissionPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionPromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is not attached during inflation; it is added to the parent afterwards only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_permission_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionPromptBinding bind(@NonNull View rootView) {
        // Checks run in order, so if both children are missing, only the first ID is reported.
        int id = 2131232195;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // The same id variable is reused, so the error message names whichever lookup failed.
        id = 2131232225;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // A root that is not a LinearLayout throws ClassCastException here.
        return new DialogPermissionPromptBinding((LinearLayout) rootView);
    }
}
