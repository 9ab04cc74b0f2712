package com.dralatec.traceback.ads;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.appsflyer.AppsFlyerLib;
import com.kochava.base.Tracker;
import com.dralatec.traceback.LogUtils;
import com.tenjin.android.TenjinSDK;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.singular.sdk.Singular;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detects which attribution libraries are present, wraps each one in an AttributionLoader, and
 * sends each result they report through a hash check in the KeevaStore before it reaches the event
 * queue. Subclasses decide how each library's class is found: KnownSdkClasses returns classes
 * linked at build time, and SdkClassResolver looks them up by name. A lookup that throws marks
 * that library as absent. The constructor sets up the store and queue that initialize and
 * ResponseHandler rely on, and the remaining public methods forward to the shared EventTracker3.
 */
public abstract class TrackerLoader {

  /**
   * Filled only by initialize and never cleared, so calling initialize twice adds and loads a
   * second set of modules.
   */
  private List<AttributionLoader> modules;

  /**
   * Package-private because ResponseHandler uses both this field and httpClient directly through
   * its owner reference.
   */
  EventTracker3         eventQueue;
  KeevaStore httpClient;

  public TrackerLoader(Context context, EventTracker3 eventTracker) {
    modules = new ArrayList<AttributionLoader>();
    // The store is opened with the context and two decoded strings, so every hash read and write
    // goes through one store instance.
    httpClient = new KeevaStore(
        context,
        decodeString(0, 27, '\0').intern(),
        decodeString(27, 26, '\0').intern());
    eventQueue = eventTracker;
  }

  public final void initialize(Context context) {
    try {
      // The check order fixes the order of the load calls.
      if (checkAppsFlyer()) {
        modules.add(new AppsFlyerTracker());
      }

      if (checkAdjust()) {
        modules.add(new AdjustAttributionFetcher());
      }

      if (checkKochava()) {
        modules.add(AttributionManager.createInstance());
      }

      if (checkSingular()) {
        modules.add(new AttributionFetcher());
      }

      if (checkTenjin()) {
        modules.add(new TenjinTracker());
      }

      if (checkYandex()) {
        modules.add(new MetricaInfoCollector());
      }

      // Added whether or not any library was found, so at least one module is always loaded.
      modules.add(new ReferrerAttributionFetcher());
      for (AttributionLoader module : modules) {
        // Captures this instance so the anonymous callback can reach httpClient and pass the
        // loader to ResponseHandler.
        TrackerLoader loader = this;
        module.load(context, new AttributionCallback() {
          @Override
          public final void report(String event, Map<String, String> params, String uid) {
            // Reports with null parameters are dropped before hashing.
            if (params == null) return;
            // Map.hashCode sums the entry hashes, so equal maps give the same hex string in any
            // iteration order. For example, an empty map hashes to 0 and gives "0".
            final String hash = Integer.toHexString(params.hashCode());
            // Reads the stored hash for this event; ResponseHandler sends it only when it changed
            loader.httpClient.getNonEncryptedValueAsync(
                decodeString(119, 14, '\u94be').intern() + event,
                new ResponseHandler(loader, hash, event, params, uid));
          }
        });
      }
    } catch (Throwable e) {
      // One throw anywhere in detection or in a load call stops the remaining modules from being
      // added or loaded. The error is logged, not rethrown.
      LogHelper.logWithObject(decodeString(53, 25, '\u1f1d').intern(), decodeString(78, 30, '\u3553').intern(),
          decodeString(108, 11, '\uab06').intern(), e, null);
    }
  }

  public final void sendInitPayload(String prevUserId) {
    eventQueue.sendInitPayload(prevUserId);
  }

  public final void setPrevUserId(String prevUserId) {
    eventQueue.setPrevUserId(prevUserId);
  }

  public final void sendForegroundStart() {
    eventQueue.sendForegroundStart();
  }

  /**
   * Only AppsFlyer adds its id to the payload. If AppsFlyer is absent the payload is left as it
   * is, and any failure is logged, not thrown.
   */
  public final void trackEvent(Context context, JSONObject eventPayload) {
    try {
      if (checkAppsFlyer())
        AppsFlyerTracker.addUidToJson(context, eventPayload);
    } catch (Throwable e) {
      LogHelper.logWithObject(decodeString(53, 25, '\u1f1d').intern(), decodeString(133, 26, '\0').intern(),
          decodeString(159, 9, '\0').intern(), e, null);
    }
  }

  /**
   * Called by ResponseHandler only after params was checked for null, so the nested JSONObject
   * always gets a map.
   */
  static JSONObject buildPayload(String event, Map<String, String> params, String uid) {
    final JSONObject payload = new JSONObject();
    try {
      payload.put(decodeString(168, 3, '\ue9aa').intern(), event);
      payload.put(decodeString(171, 3, '\uea05').intern(), new JSONObject(params));
      payload.put(decodeString(174, 4, '\0').intern(), uid);
    } catch (JSONException e) {
      // If a put fails, the error is logged and the object is returned with only the keys written
      // before the failure.
      LogUtils.LogError(decodeString(53, 25, '\u1f1d').intern(), decodeString(178, 30, '\0').intern(), e);
    }

    return payload;
  }

  /**
   * Any Throwable, including a linkage error from a missing class, counts as absent. A debug line
   * is logged for each outcome.
   */
  private boolean checkAppsFlyer() {
    try {
      getAppsFlyerClass();
      LogUtils.LogDebug(decodeString(53, 25, '\u1f1d').intern(), decodeString(208, 23, '\u6e8b').intern());
    } catch (Throwable e) {
      LogUtils.LogDebug(decodeString(53, 25, '\u1f1d').intern(), decodeString(231, 28, '\ubbcf').intern());
      return false;
    }
    return true;
  }

  private boolean checkAdjust() {
    try {
      getAdjustClass();
      LogUtils.LogDebug(decodeString(53, 25, '\u1f1d').intern(), decodeString(259, 20, '\0').intern());
    } catch (Throwable e) {
      LogUtils.LogDebug(decodeString(53, 25, '\u1f1d').intern(), decodeString(279, 25, '\uc693').intern());
      return false;
    }
    return true;
  }

  /**
   * Returns from inside the try instead of after it, with the same result as the other checks.
   */
  private boolean checkKochava() {
    try {
      getKochavaClass();
      LogUtils.LogDebug(decodeString(53, 25, '\u1f1d').intern(), decodeString(304, 21, '\0').intern());
      return true;
    } catch (Throwable e) {
      LogUtils.LogDebug(decodeString(53, 25, '\u1f1d').intern(), decodeString(325, 26, '\uf3a1').intern());
      return false;
    }
  }

  private boolean checkSingular() {
    try {
      getSingularClass();
      LogUtils.LogDebug(decodeString(53, 25, '\u1f1d').intern(), decodeString(351, 22, '\u91e4').intern());
    } catch (Throwable e) {
      LogUtils.LogDebug(decodeString(53, 25, '\u1f1d').intern(), decodeString(373, 27, '\u00f2').intern());
      return false;
    }
    return true;
  }

  private boolean checkTenjin() {
    try {
      getTenjinClass();
      LogUtils.LogDebug(decodeString(53, 25, '\u1f1d').intern(), decodeString(400, 20, '\ua601').intern());
    } catch (Throwable e) {
      LogUtils.LogDebug(decodeString(53, 25, '\u1f1d').intern(), decodeString(420, 25, '\u90cd').intern());
      return false;
    }
    return true;
  }

  private boolean checkYandex() {
    try {
      getYandexClass();
      LogUtils.LogDebug(decodeString(53, 25, '\u1f1d').intern(), decodeString(445, 24, '\u8750').intern());
    } catch (Throwable e) {
      LogUtils.LogDebug(decodeString(53, 25, '\u1f1d').intern(), decodeString(469, 29, '\ue113').intern());
      return false;
    }
    return true;
  }

  /**
   * Each getter either returns a class, which marks the library as present, or throws, which marks
   * it as absent.
   */
  protected abstract Class getAppsFlyerClass() throws ClassNotFoundException;
  protected abstract Class getAdjustClass() throws ClassNotFoundException;
  protected abstract Class getKochavaClass() throws ClassNotFoundException;
  protected abstract Class getSingularClass() throws ClassNotFoundException;
  protected abstract Class getTenjinClass() throws ClassNotFoundException;
  protected abstract Class getYandexClass() throws ClassNotFoundException;

  private static char[] encodedChars = {};
  /**
   * Multiplied by the char index, so each position uses a different part of the key.
   */
  private static long xorKey = -6519861895807908809L;

  // Decodes a string stored in the character table by XOR with the key
  private static String decodeString(int offset, int length, char charModifier) {
    char localCharModifier = charModifier;

    // Result holder
    char[] result = new char[length];

     // Filling
    for (int i = 0; i < length; ++i) {
      // i * xorKey is a long, so the XOR runs in 64 bits and the cast keeps the low 16. For i = 0
      // the key term is 0, so the first char is just the table char XOR charModifier.
      result[i] = (char)(encodedChars[offset + i] ^ i * xorKey ^ localCharModifier);
    }
    return new String(result);
  }

  /**
   * Referencing the class literals needs the libraries at build time. At runtime a missing one
   * raises an error that the check methods catch and treat as absent.
   */
  static final class KnownSdkClasses extends TrackerLoader.SdkClassResolver {
    public KnownSdkClasses(Context context, EventTracker3 eventTracker){
      super(context,eventTracker);
    }

    @Override
    protected final Class getAppsFlyerClass() throws ClassNotFoundException {
      return AppsFlyerLib.class;
    }

    @Override
    protected final Class getAdjustClass() throws ClassNotFoundException {
      return Adjust.class;
    }

    @Override
    protected final Class getKochavaClass() throws ClassNotFoundException { return Tracker.class; }

    @Override
    protected final Class getSingularClass() throws ClassNotFoundException {return Singular.class; }

    @Override
    protected final Class getTenjinClass() throws ClassNotFoundException { return TenjinSDK.class; }

    @Override
    protected final Class getYandexClass() throws ClassNotFoundException { return YandexMetrica.class; }

  }

  /**
   * Looks up each library by name with Class.forName, so a missing library gives
   * ClassNotFoundException instead of a linkage error.
   */
  static class SdkClassResolver extends TrackerLoader {
    /**
     * Subtracted from each table entry to get the final char.
     */
    private static int charOffset = 169;
    private static boolean useCharArray = true;
    /**
     * While true, the byte path runs first and the char and int paths are not reached.
     */
    private static boolean useByteArray = true;
    private static char[] charTable = {};

    public SdkClassResolver(Context context, EventTracker3 eventTracker){
      super(context,eventTracker);
    }
    @Override
    protected Class getAppsFlyerClass() throws ClassNotFoundException {
      // Only byteSource is passed, which matches the byte-array path chosen by useByteArray.
      return Class.forName(
          decodeClassName(
              null,
              null,
              127,
              "").intern());
    }

    @Override
    protected Class getAdjustClass() throws ClassNotFoundException {
      return Class.forName(
          decodeClassName(
              null,
              null,
              127,
              "").intern());
    }

    @Override
    protected Class getKochavaClass() throws ClassNotFoundException {
      return Class.forName(
          decodeClassName(
              null,
              null,
              127,
              "").intern());
    }

    @Override
    protected Class getSingularClass() throws ClassNotFoundException {
      return Class.forName(
          decodeClassName(
              null,
              null,
              127,
              "").intern());
    }

    @Override
    protected Class getTenjinClass() throws ClassNotFoundException {
      return Class.forName(
          decodeClassName(
              null,
              null,
              127,
              "").intern());
    }

    @Override
    protected Class getYandexClass() throws ClassNotFoundException {
      return Class.forName(
          decodeClassName(
              null,
              null,
              127,
              "").intern());
    }

    // Decodes a class name from the character table, reading the codes in reverse order
    private static String decodeClassName(String charSource, int[] codes, int shift, String byteSource) {
      byte[] bytes = (byte[]) null;
      if (byteSource != null)
        //noinspection CharsetObjectCanBeUsed
        try {
          bytes = byteSource.getBytes("");
        } catch (java.io.UnsupportedEncodingException err) {
          throw sneakyThrow(err);
        }

      char[] chars = (char[]) null;
      if (charSource != null) chars = charSource.toCharArray();

      // Using byte array method
      if (useByteArray) {
        // Result holder
        char[] result = new char[bytes.length];

        // Filling
        for (int i = 0; i < bytes.length; ++i) {
          // Bytes are signed, so shift moves each one toward a non-negative table index. For
          // example, byte 0 with shift 127 reads charTable[127]. Reading from the end reverses the
          // order.
          result[i] = (char) (charTable[bytes[bytes.length - 1 - i] + shift] - charOffset);
        }
        return new String(result);
      }

      // Using char array method
      if (useCharArray) {
        // Result holder
        char[] result = new char[chars.length];

        // Filling
        for (int i = 0; i < chars.length; ++i) {
          // Here shift is subtracted instead of added, because char codes are never negative.
          result[i] = (char) (charTable[chars[chars.length - 1 - i] - shift] - charOffset);
        }
        return new String(result);
      }

      // Using int array method
      char[] result = new char[codes.length];
      for (int i = 0; i < codes.length; ++i) {
        result[i] = (char) (charTable[codes[codes.length - 1 - i] - shift] - charOffset);
      }
      return new String(result);
    }

    /**
     * The generic cast is erased, so the original checked exception leaves unchanged without being
     * declared. The return type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
