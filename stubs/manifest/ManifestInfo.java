// Plain stand-in for the ad SDK's app-download library, not rebuilt here: only the members the app's code calls.
package manifest;

import java.util.ArrayList;
import java.util.List;

import application.ApplicationInfoData;
import component.ActivityInfo;
import component.PermissionInfo;
import component.ReceiverInfo;
import component.ServiceInfo;
import sdk.SdkInfo;

/** A parsed AndroidManifest.xml. */
public class ManifestInfo {
    public String packageName;
    public SdkInfo usesSdk;
    public final List<PermissionInfo> permissions = new ArrayList<>();
    public final List<String> queries = new ArrayList<>();
    public ApplicationInfoData application;
    public final List<ActivityInfo> activities = new ArrayList<>();
    public final List<ServiceInfo> services = new ArrayList<>();
    public final List<ReceiverInfo> receivers = new ArrayList<>();
}
