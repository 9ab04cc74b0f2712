/*
 * Carries a count back from CountTask, which posts it through TaskRunner.runOnMainThread, and
 * passes it to that task's callback.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class CountResultTask extends SafeRunnable {
	private CountTask outer;
	private int count;

	CountResultTask(CountTask countTask, int count) {
		this.outer = countTask;
		this.count = count;
	}

	public void safeRun() {
		outer.callback.onCount(count);
	}

}
