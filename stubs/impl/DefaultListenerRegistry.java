// Plain stand-in for the ad SDK's download library, not rebuilt here.
package impl;

import config.ListenerRegistry;

public class DefaultListenerRegistry implements ListenerRegistry {
}
