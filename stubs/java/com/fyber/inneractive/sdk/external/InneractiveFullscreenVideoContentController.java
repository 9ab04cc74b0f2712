// Plain stand-in for Fyber Marketplace SDK's InneractiveFullscreenVideoContentController: the members callers use; each returns a plain default.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenVideoContentController {
    public InneractiveContentController.EventsListener getEventsListener() {
        return null;
    }
}
