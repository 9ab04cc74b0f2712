package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEventManager;

import org.json.JSONObject;

/**
 * Attached by DralatecTracebackImpl$4 only when ads are enabled; posts every received event
 * through LocalEventManager, using the context from access$7100 and a fixed name from
 * StringTable2.
 */
class DralatecTracebackImpl$4$3 implements EventReceivedListener {
	
	private DralatecTracebackImpl$4 owner;
	
	DralatecTracebackImpl$4$3(DralatecTracebackImpl$4 owner) {
		this.owner = owner;
	}

	@Override
	public void onEventReceived(JSONObject event) {
        LocalEventManager.post(DralatecTracebackImpl.access$7100(owner.outer), StringTable2.decodedString16, event);
    }
}
