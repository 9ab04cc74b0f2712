package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Broadcast receiver that hands each intent it receives to DeviceInfo.setBatteryInfo; onReceive
 * never reads the stored owner reference.
 */
final class DralatecTracebackImpl$10 extends BroadcastReceiver {
	
	private DralatecTracebackImpl owner = null;
	
	DralatecTracebackImpl$10(DralatecTracebackImpl owner) {
		this.owner = owner;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		DeviceInfo.setBatteryInfo(intent);
	}
}
