// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package com.bytedance.d.b.d.hc;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Attribution uploader: its singleton and the executor the upload tasks run on. */
public class oOooou11aoOooou44eu11a {
    public static oOooou11aoOooou44eu11a oOooOęoOooOၑę;
    public static Executor oOoooĚoOoooюĚ = Executors.newSingleThreadExecutor();

    public oOooou11aoOooou44eu11a() {
    }
}
