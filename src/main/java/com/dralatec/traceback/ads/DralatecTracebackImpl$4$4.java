package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecAdsCustomData;

import org.json.JSONObject;

/**
 * Supplies custom impression data by delegating uid, ad type and original event to the provider
 * from access$6700. When no provider is set it returns a new empty JSONObject rather than null.
 */
final class DralatecTracebackImpl$4$4 implements DralatecAdsCustomData {
	
	private DralatecTracebackImpl$4 owner;
	
	DralatecTracebackImpl$4$4(DralatecTracebackImpl$4 owner) {
		this.owner = owner;
	}

	@Override
	public final JSONObject getImpressionCustomData(String uid, Advertising.AdType type, JSONObject originalEvent) {
        if (DralatecTracebackImpl.access$6700(owner.outer) != null) {
            return DralatecTracebackImpl.access$6700(owner.outer).getImpressionCustomData(uid, type, originalEvent);
        } else {
            return new JSONObject();
        }
    }
}
