// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members downloadpause.DownloadThreadPool calls.
package com.qq.e.ads.dfa;

/** GDT app-download dialog button callback. */
public interface GDTAppDialogClickListener {
    void onButtonClick(int index);
}
