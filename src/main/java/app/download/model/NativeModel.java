/*
 * Ad download model; CoordinateFormatter.getSettings reads its downloadSetting JSON.
 */
package app.download.model;

import org.json.JSONObject;

/** The model of one ad download (the ad's download url, name, status and settings). */
public class NativeModel extends model.DownloadModel {
    public String url;
    public String name;
    public int status;
    public JSONObject downloadSetting;
}
