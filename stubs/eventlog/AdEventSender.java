// Plain stand-in for the ad SDK's download library, not rebuilt here.
package eventlog;

public class AdEventSender {
}
