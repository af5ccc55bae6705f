// Plain stand-in for the GDT SDK (com.qq.e), not rebuilt here: only the members the app's code calls.
package com.qq.e.comm.listeners;

import java.util.Map;

/** GDT reward callback. */
public interface ADRewardListener {
    void onReward(Map<String, Object> map);
}
