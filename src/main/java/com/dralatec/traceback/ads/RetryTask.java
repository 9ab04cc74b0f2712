/*
 * Runs one deferred settings fetch by calling sendRequest again with the owning callback's context
 * and session.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class RetryTask extends SafeRunnable {
    private ResponseCallback owner;

	RetryTask(ResponseCallback owner) {
		this.owner = owner;
	}

	@Override
	public final void safeRun() {
		owner.settings.sendRequest(owner.context, owner.session);
	}
}
