/*
 * Passes the envelopes parsed by LoadTask to its list callback; LoadTask posts this task through
 * TaskRunner.runOnMainThread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class ResultTask extends SafeRunnable {
	private List list;
	private LoadTask outer;

	ResultTask(LoadTask loadTask, List list) {
		this.outer = loadTask;
		this.list = list;
	}

	public void safeRun() {
		LoadTask loadTask = this.outer;
		loadTask.callback.onList(this.list);
	}

}
