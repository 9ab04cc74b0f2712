package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The SDK's ad monitoring. It owns the AdEventHandler that ad events pass through on their way to the
 * event service, and the connectors that watch the ad networks on the bridges that CheckRegistry's
 * providers create. While it runs, the SDK's error reports go to that handler as events too.
 */
public class AdsManager {

    private final Context context;
    private final AdEventHandler adEventSender;
    /**
     * One dispatcher is shared by every connector this manager starts.
     */
    private final ScriptFunctionDispatcher functions = new ScriptFunctionDispatcher(new HashMap<String, MethodInvoker>());
    private final List<AdConnector> connectors = new ArrayList<AdConnector>();

    public AdsManager(Context context, EventTracker3 eventTracker) {
        this.context = context;
        // The event handler posts through a Handler on the main looper.
        adEventSender = new AdEventHandler(context, new Handler(Looper.getMainLooper()), eventTracker);
    }

    /** Starts the monitoring, then runs onReady. */
    public final void start(Context context, Runnable onReady) {
        // The sink is set before onReady runs, so error reports raised during onReady already
        // reach the event handler.
        LogHelper.setSink(adEventSender);
        onReady.run();
    }

    /** Ends the monitoring: error reports are no longer sent and the connectors stop. */
    public final void refresh() {
        // Error reports stop before the connectors shut down. Clearing the list keeps a second
        // call from shutting any connector twice.
        LogHelper.setSink(null);
        synchronized (connectors) {
            for (AdConnector connector : connectors) {
                connector.shutdown();
            }
            connectors.clear();
        }
    }

    public final AdEventHandler getAdEventSender() {
        return adEventSender;
    }

    /**
     * Starts the definition's connectors: one on the bridge of each SDK of its ad network that the
     * app holds, as the network's providers in CheckRegistry find and create them. A provider that
     * creates no bridge starts none.
     */
    public final List<AdConnector> addConnectors(TraceEntry definition, IAgent agent)
            throws UnsupportedEncodingException {
        List<AdConnector> started = new ArrayList<AdConnector>();
        // The description names the network that CheckRegistry's providers are listed under.
        String network = definition.getDescription();
        if (CheckRegistry.hasAvailableCheck(network)) {
            for (AdapterProvider provider : CheckRegistry.getAvailableChecks(network)) {
                ScriptBridge bridge = provider.createAdapter(agent);
                // A provider without a bridge, such as the Upsight AppLovin one, adds nothing to
                // the list.
                if (bridge != null) {
                    started.add(addConnector(definition, agent, bridge));
                }
            }
        }
        return started;
    }

    /**
     * Starts a connector with the app's context: its definition, the agent its rules use and the
     * bridge of the ad network it watches.
     */
    public final AdConnector addConnector(TraceEntry definition, IAgent agent, ScriptBridge bridge) {
        AdConnector connector = new AdConnector(context, definition, agent, functions, bridge);
        connector.loadAds();
        // Listed under the same lock that refresh holds while it shuts the connectors down and
        // clears the list.
        synchronized (connectors) {
            connectors.add(connector);
        }
        return connector;
    }
}
