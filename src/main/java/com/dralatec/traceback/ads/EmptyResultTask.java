/*
 * Gives the LoadTask's list callback a new empty list; LoadTask posts it when loading throws, so
 * the caller still gets a reply.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;

final class EmptyResultTask extends SafeRunnable {
	private LoadTask outer;

	EmptyResultTask(LoadTask loadTask) {
		this.outer = loadTask;
	}

	public void safeRun() {
		LoadTask loadTask = this.outer;
		loadTask.callback.onList(new ArrayList<>());
	}

}
