// Plain stand-in for ironSource's IronSourceSegment: the segment facts are only kept.
package com.ironsource.mediationsdk;

public class IronSourceSegment {
    private String segmentName;
    private boolean isPaying;

    public void setSegmentName(String segmentName) {
        this.segmentName = segmentName;
    }

    public void setIsPaying(boolean isPaying) {
        this.isPaying = isPaying;
    }
}
