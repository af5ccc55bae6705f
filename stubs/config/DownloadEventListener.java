// Plain stand-in for the ad SDK's download library, not rebuilt here.
package config;

public interface DownloadEventListener {
}
