/*
 * Holds four values, count, size, timestamp and duration, which the constructor fixes and only the
 * getters expose. The no-arg constructor leaves all four at zero.
 */
package com.dralatec.traceback.ads;

public final class Metrics {
	
	private int count;
	private int size;
	private long timestamp;
	private long duration;
	
	public Metrics() {}
	
	public Metrics(int count, int size, long timestamp, long duration) {
		this.count = count;
		this.size = size;
		this.timestamp = timestamp;
		this.duration = duration;
	}
	
	

	public final int getCount() {
		return count;
	}

	

	public final int getSize() {
		return size;
	}

	

	public final long getTimestamp() {
		return timestamp;
	}

	

	public final long getDuration() {
		return duration;
	}

}
