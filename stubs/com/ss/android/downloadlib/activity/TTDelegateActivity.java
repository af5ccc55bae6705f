// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package com.ss.android.downloadlib.activity;

import android.app.Activity;
import android.content.Intent;

import ads.mediation.nativead.DownloadEnv;

/** The SDK's transparent dialog screen (pause prompts, Wi-Fi reservation, app details). */
public class TTDelegateActivity extends Activity {
    /** The handler of the screen currently shown. */
    public static delegate.DelegateHandler delegateHandler;

    /** Runs the screen's intent handling when it is created. */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent();
    }

    /** Handles the intent the screen was started with; subclasses do the work. */
    public void handleIntent() {
    }

    /** Opens the dialog of the given type for a download model. */
    public static void showDialog(model.DownloadInfo info, int type, String message, String positive, String negative, String extra) {
        Intent intent = new Intent(DownloadEnv.getContext(), TTDelegateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", type);
        intent.putExtra("message", message);
        intent.putExtra("positive_button_text", positive);
        intent.putExtra("negative_button_text", negative);
        intent.putExtra("delete_button_text", extra);
        try {
            DownloadEnv.getContext().startActivity(intent);
        } catch (Throwable ignored) {
        }
    }
}
