/*
 * Registers a broadcast receiver. When zan.zaa() is true, the call passes a receiver flags
 * argument; otherwise it uses the two-argument overload.
 */
package com.google.android.gms.internal.base;

import androidx.core.content.ContextCompat;
import unnamed.zan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;


public final class zao extends ContextCompat {
    @Deprecated
    public static Intent zaa(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // The ternary yields RECEIVER_EXPORTED whenever zan.zaa() still returns true here, otherwise 0.
        if (zan.zaa()) {
            return context.registerReceiver(broadcastReceiver, intentFilter, true != zan.zaa() ? 0 : Context.RECEIVER_EXPORTED);
        }
        // Reached only when zan.zaa() is false. Like the flagged call, it returns the first
        // matching sticky broadcast, or null if there is none.
        return context.registerReceiver(broadcastReceiver, intentFilter);
    }
}
