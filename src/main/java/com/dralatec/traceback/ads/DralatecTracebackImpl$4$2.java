package com.dralatec.traceback.ads;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;

/**
 * Relays ad-displayed and ad-closed notifications, with their uid and ad type, to the listener
 * returned by access$7500 on the outer instance. Each notification is dropped while that listener
 * is null, so the ads manager can report events before any app listener is set.
 */
final class DralatecTracebackImpl$4$2 implements AdListener {
	
	private DralatecTracebackImpl$4 owner;
	
	DralatecTracebackImpl$4$2(DralatecTracebackImpl$4 owner) {
		this.owner = owner;
	}

	@Override
	public final void adDisplayed(String uid, Advertising.AdType type) {
        if (DralatecTracebackImpl.access$7500(owner.outer) != null) {
            DralatecTracebackImpl.access$7500(owner.outer).adDisplayed(uid, type);
        }
	}

	@Override
	public final void adClosed(String uid, Advertising.AdType type) {
        if (DralatecTracebackImpl.access$7500(owner.outer) != null) {
            DralatecTracebackImpl.access$7500(owner.outer).adClosed(uid, type);
        }
	}
}
