package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for connectors: holds the context, the agent, the ad listeners,
 * the WebView JS and the remote configuration.
 */
public abstract class DralatecConnectorBase implements KeyValueStore {
	
	public static final String TAG = "DRALATEC DralatecConnectorInternal";

    private IAgent agent;
    private Context context;
    private List<ConnectorAdListener> adListeners;
    private String webViewJs;
    private JSONObject remoteConfig;

    /**
     * Constructor
     * Sets variables from params.
     *
     * @param context Android context
     * @param agent    Dralatec Traceback agent
     */
    protected DralatecConnectorBase(Context context, IAgent agent) {
        this.context = context.getApplicationContext();
        this.agent = agent;

        adListeners = new ArrayList<>();
        remoteConfig = new JSONObject();
    }

    /**
     * Returns the context of the Connector.
     *
     * @return {@link android.content.Context} associated with this Connector.
     */
    public Context getContext() {
        return context;
    }

    /**
     * Returns Agent of the SDK
     *
     * @return agent
     */
    public IAgent getAgent() {
        return agent;
    }

    /**
     * Adds a {@link ConnectorAdListener} to the Connector.
     *
     * @param adListener {@link ConnectorAdListener} delegate.
     */
    public void addAdListener(ConnectorAdListener adListener) {
        adListeners.add(adListener);
    }

    /**
     * Sets the given default WebView JS, then the one returned by the agent.
     * When the agent delivers newer JS, it is set and all listeners are notified.
     *
     * @param defaultJs default JS to use
     * @param version first argument passed to the agent
     * @param pathName second argument passed to the agent
     */
    public void loadWebViewJs(String defaultJs, String version, String pathName) {
        setWebViewJs(defaultJs);

        final DralatecConnectorBase connector = this;

        setWebViewJs(getAgent().getWebViewJs(version, pathName, new StringHandler() {
            @Override
            public void handle(String response) {
                connector.setWebViewJs(response);
                sendAllListeners(connector);
            }
        }));
    }

    protected final synchronized String getWebViewJs() {
        return webViewJs;
    }

    private synchronized void setWebViewJs(String webJS) {
        if (!TextUtils.isEmpty(webJS)) {
            this.webViewJs = webJS;
        }
    }

    /**
     * Sets the given default remote configuration, then the one returned by the agent.
     * When the agent delivers a newer configuration, it is set too.
     *
     * @param defaultConfig default configuration to use
     * @param version first argument passed to the agent
     * @param pathName second argument passed to the agent
     */
    public void loadRemoteConfig(String defaultConfig, String version, String pathName) {

        setRemoteConfig(defaultConfig);

        final DralatecConnectorBase connector = this;

        setRemoteConfig(getAgent().getConfig(version, pathName, new StringHandler() {
            @Override
            public void handle(String response) {
                connector.setRemoteConfig(response);
            }
        }));
    }

    private synchronized void setRemoteConfig(String configString) {

        if (!TextUtils.isEmpty(configString)) {
            try {
                remoteConfig = new JSONObject(configString);
            } catch (JSONException e) {
                LogHelper.logError(decodeString(null, null, 127, "").intern(), decodeString(null, null, 127, "").intern(), e, false);
            }
        }
    }

    /**
     * Return a merged configuration of both common and remote configurations.
     *
     * @return merged config
     */
    protected final synchronized JSONObject getMergedConfig() {
        JSONObject mergedConfig = getAgent().copyJSONObject(getAgent().getCommonConfig());
        getAgent().copyJSONEntries(mergedConfig, remoteConfig);
        return mergedConfig;
    }

    /**
     * Unregisters all of its listeners from their events and releases them.
     */
    @Override
    public void shutdown() {
        for (ConnectorAdListener listener : adListeners) {
            listener.unregisterFromAllEvents();
            listener.release();
        }
    }

    /**
     * Returns the full sdk version
     *
     * @return full sdk version
     */
    public String getFullSdkVersion() {
        return getBuildVersion();
    }

    /**
     * Returns the ad fields of this connector; empty by default.
     *
     * @return {@link List} of ad fields.
     */
    public List<String> getAdFields(){
        List<String> fields = new ArrayList<>(0);
        return fields;
    }

    static void sendAllListeners(DralatecConnectorBase connector) {
        Iterator<ConnectorAdListener> iter = connector.adListeners.iterator();
        while (iter.hasNext()) {
            ConnectorAdListener listener = iter.next();
            listener.onWebViewJsUpdated();
        }
    }

    private static int base = 38;
    private static char[] chars = {};
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;

    // Decodes an obfuscated string by looking its characters up in the static table
    private static String decodeString(String encodedChars, int[] encodedCodes, int offset, String encodedBytes) {
        try {
            byte[] bytes = encodedBytes != null ? encodedBytes.getBytes("ISO-8859-1") : null;
            char[] source = encodedChars != null ? encodedChars.toCharArray() : null;
            char[] table = chars;
            int shift = base;
            if (decodeFromBytes) {
                int length = bytes.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
                }
                return new String(result);
            }
            if (!decodeFromChars) {
                int length = encodedCodes.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = (char) (table[encodedCodes[length - 1 - index] - offset] - shift);
                }
                return new String(result);
            }
            int length = source.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (table[source[length - 1 - index] - offset] - shift);
            }
            return new String(result);
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
