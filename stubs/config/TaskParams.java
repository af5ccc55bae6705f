// Plain stand-in for the ad SDK's download library, not rebuilt here.
package config;

import org.json.JSONObject;

public interface TaskParams {
    JSONObject getParams();
}
