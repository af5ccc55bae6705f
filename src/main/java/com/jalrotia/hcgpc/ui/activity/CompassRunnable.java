/*
 * Runnable whose run method only reads CompassActivity's static state field into a local.
 */
package com.jalrotia.hcgpc.ui.activity;

public final class CompassRunnable implements Runnable {
    @Override
    public final void run() {
        int i = CompassActivity.state;
    }
}
