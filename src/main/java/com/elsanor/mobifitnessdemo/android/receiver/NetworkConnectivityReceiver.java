package com.elsanor.mobifitnessdemo.android.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.elsanor.mobifitnessdemo.event.NetworkConnectionChangedEvent;

import de.greenrobot.event.EventBus;

/**
 * Posts a {@link NetworkConnectionChangedEvent} when network state changes.
 * <p>
 * The receiver component is enabled while at least one listener is registered via
 * {@link NetworkConnectivityReceiver#addListener(Context)} and disabled again once all
 * listeners are removed via {@link NetworkConnectivityReceiver#removeListener(Context)}.
 */
public class NetworkConnectivityReceiver extends BroadcastReceiver {
    private static int listenerCount = 0;

    public static synchronized void addListener(Context context) {
        listenerCount++;
        if (listenerCount == 1) {
            setReceiverEnabled(context, true);
        }
    }

    public static synchronized void removeListener(Context context) {
        listenerCount--;
        if (listenerCount == 0) {
            setReceiverEnabled(context, false);
        }
    }

    private static void setReceiverEnabled(Context context, boolean enable) {
        ComponentName component = new ComponentName(context, NetworkConnectivityReceiver.class);
        int enabledState = enable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED :
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(component, enabledState, PackageManager.DONT_KILL_APP);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        EventBus.getDefault().post(new NetworkConnectionChangedEvent());
    }
}
