package com.dralatec.traceback.ads;

/**
 * Completion callback given to addPendingSession; its onDone runs access$7200 on the outer
 * instance.
 */
final class DralatecTracebackImpl$4$5 implements Callback3 {
	
	private DralatecTracebackImpl$4 owner;
	
	DralatecTracebackImpl$4$5(DralatecTracebackImpl$4 owner) {
		this.owner = owner;
	}

	@Override
	public final void onDone() {
        DralatecTracebackImpl.access$7200(owner.outer);
    }
}
