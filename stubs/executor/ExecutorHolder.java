// Plain stand-in for the ad SDK's download library, not rebuilt here.
package executor;

public class ExecutorHolder {
}
