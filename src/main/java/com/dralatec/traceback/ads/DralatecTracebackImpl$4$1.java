package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorStatusListener;

/**
 * Forwards each connector status update to the listener returned by
 * DralatecTracebackImpl.access$6600 on the outer instance, and drops the update while that
 * listener is null.
 */
final class DralatecTracebackImpl$4$1 implements ConnectorStatusListener {
	
	private DralatecTracebackImpl$4 owner;
	
	DralatecTracebackImpl$4$1(DralatecTracebackImpl$4 owner) {
		this.owner = owner;
	}

	@Override
	public final void onStatusReceived(String name, String uid, String dataJSON) {
        if (DralatecTracebackImpl.access$6600(owner.outer) != null) {
            DralatecTracebackImpl.access$6600(owner.outer).onStatusReceived(name, uid, dataJSON);
        }
	}
}
