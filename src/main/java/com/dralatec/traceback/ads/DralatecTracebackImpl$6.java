package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Task that passes the flag it was built with to onInitFinished on the listener from access$6500,
 * and does nothing while that listener is null.
 */
final class DralatecTracebackImpl$6 extends SafeRunnable {
	
	private DralatecTracebackImpl owner = null;
	private boolean enabled;
	
	DralatecTracebackImpl$6(DralatecTracebackImpl owner, boolean enabled) {
		this.owner = owner;
		this.enabled = enabled;
	}

	@Override
	public final void safeRun() throws Exception {
        if (DralatecTracebackImpl.access$6500(this.owner) != null) {
            DralatecTracebackImpl.access$6500(this.owner).onInitFinished(this.enabled);
        }
    }
}
