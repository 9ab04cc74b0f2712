package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Main-thread task posted by DralatecTracebackImpl$2 that delivers the unique id it was built with
 * to its owner's UidReadyCallback.
 */
final class DralatecTracebackImpl$2$2 extends SafeRunnable {
	
	private String uid;
	private DralatecTracebackImpl$2 owner = null;
	
	
	DralatecTracebackImpl$2$2(DralatecTracebackImpl$2 owner, String uid) {
		this.owner = owner;
		this.uid = uid;
	}

	@Override
	public final void safeRun() {
        this.owner.callback.onUidReady(this.uid);
    }
}
