package com.dralatec.traceback;

import android.media.MediaPlayer;

import com.dralatec.traceback.ads.FieldDef;
import com.dralatec.traceback.ads.MediaCompletionWrapper;
import com.dralatec.traceback.ads.MediaInfoWrapper;
import com.dralatec.traceback.ads.PreparedListenerWrapper;
import com.dralatec.traceback.ads.StringHandler;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONObject;

/**
 * What the SDK hands each ad-network bridge and connector: reflection look-ups on the network's
 * classes, the shared configuration, remote content, error reports and media player hooks.
 */
public interface IAgent {

    String getFirstString(Class<?> type, String name);

    Field getFirstFieldOfType(Class<?> owner, Class<?> fieldType);

    Field getFirstFieldOfType(Class<?> owner, Class<?> fieldType, int requiredModifiers, int excludedModifiers);

    /**
     * getFields matches a class's fields against definitions built with this builder.
     */
    FieldDef.Builder createFieldDefBuilder();

    List<Field> getFields(Class<?> owner, FieldDef definition);

    JSONObject getCommonConfig();

    /**
     * copyJSONObject returns a new object; copyJSONEntries writes source's entries into an
     * existing target.
     */
    JSONObject copyJSONObject(JSONObject source);

    void copyJSONEntries(JSONObject target, JSONObject source);

    String getConfig(String version, String path, StringHandler whenReady);

    String getWebViewJs(String version, String path, StringHandler whenReady);

    /**
     * Errors are reported together with the integration's tag and the caller's own custom data.
     */
    void sendErrorForIntegration(String tag, String title, String details, Throwable error, JSONObject customData);

    void setOnPreparedListener(MediaPlayer mediaPlayer, PreparedListenerWrapper.OnPreparedCallback callback);

    void setOnInfoListener(MediaPlayer mediaPlayer, MediaInfoWrapper.InfoCallback callback);

    void setOnCompletionListener(MediaPlayer mediaPlayer, MediaCompletionWrapper.CompletionCallback callback);
}
