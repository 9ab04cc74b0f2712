package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.UidReadyCallback;

/**
 * Task that computes the device's unique id with DeviceInfo.getUniqueId. It then posts a
 * DralatecTracebackImpl$2$2 to the main looper, so the UidReadyCallback receives the id on the
 * main thread.
 */
final class DralatecTracebackImpl$2 extends SafeRunnable {
	
	/**
	 * Package-visible so the posted $2$2 can reach the callback through its owner.
	 */
	final UidReadyCallback callback;
	private DralatecTracebackImpl impl;
	private Context context;
	
	DralatecTracebackImpl$2(DralatecTracebackImpl impl, Context context, UidReadyCallback callback) {
		this.impl = impl;
		this.context = context;
		this.callback = callback;
	}

	@Override
	public final void safeRun() {
        String uid = DeviceInfo.getUniqueId(this.context);
        Handler h = new Handler(Looper.getMainLooper());
        h.post(new DralatecTracebackImpl$2$2(this, uid));
    }
}
