// Plain stand-in for Fyber Marketplace SDK's InneractiveContentController: the calls callers make; each does nothing.
package com.fyber.inneractive.sdk.external;

public class InneractiveContentController {
    public void setEventsListener(InneractiveContentController.EventsListener eventsListener) {
    }

    public interface EventsListener {
    }
}
