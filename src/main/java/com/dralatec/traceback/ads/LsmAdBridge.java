/*
 * Lets a script layer reach an Android ad SDK: it resolves SDK types by name, exposes selected
 * getters and enum lookups as callable functions, and reports the SDK's listener callbacks back to
 * scripts. findType maps a name to a Class, and getFunctions builds a table of NativeFunction
 * objects that cast their arguments and call into the SDK. Four inner wrapper classes each
 * implement one SDK listener interface. Each callback is first passed to the owning bridge's
 * dispatch, together with the CallHandler captured when the wrapper was made, and then forwarded
 * to the wrapped listener if one is present. Every name used as a lookup key or event name is
 * decoded at call time from static character tables that the static initializers fill.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.lifestreet.android.lsmsdk.AdType;
import com.lifestreet.android.lsmsdk.BannerAdapter;
import com.lifestreet.android.lsmsdk.IntegrationType;
import com.lifestreet.android.lsmsdk.InterstitialAdapter;
import com.lifestreet.android.lsmsdk.InterstitialAdapterController;
import com.lifestreet.android.lsmsdk.InterstitialAdapterListener;
import com.lifestreet.android.lsmsdk.InterstitialSlot;
import com.lifestreet.android.lsmsdk.SlotContext;
import com.lifestreet.android.lsmsdk.SlotController;
import com.lifestreet.android.lsmsdk.SlotListener;
import com.lifestreet.android.lsmsdk.SlotResponse;
import com.lifestreet.android.lsmsdk.SlotType;
import com.lifestreet.android.lsmsdk.SlotView;
import com.lifestreet.android.lsmsdk.VideoPlayerActivity;
import com.lifestreet.android.lsmsdk.ads.AbstractAdActivity;
import com.lifestreet.android.lsmsdk.ads.AdListener;
import com.lifestreet.android.lsmsdk.ads.AdView;
import com.lifestreet.android.lsmsdk.ads.AdWebView;
import com.lifestreet.android.lsmsdk.ads.InterstitialAdActivity;
import com.lifestreet.android.lsmsdk.commons.StringUtils;
import com.lifestreet.android.lsmsdk.commons.Utils;
import com.lifestreet.android.lsmsdk.exceptions.AdapterException;
import com.lifestreet.android.lsmsdk.mraid.MRAIDController;
import com.lifestreet.android.lsmsdk.mraid.MRAIDInterstitialActivity;
import com.lifestreet.android.lsmsdk.mraid.MRAIDView;
import com.lifestreet.android.lsmsdk.mraid.MRAIDViewListener;
import com.lifestreet.android.lsmsdk.mraid.MRAIDWebView;
import com.lifestreet.android.lsmsdk.vast.VASTVideoViewController;
import com.lifestreet.android.lsmsdk.vast.representation.VASTAdRepresentation;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LsmAdBridge extends ScriptBridge {
  /**
   * Packed table of 1479 chars that decode reads. The slices used across this class cover indices
   * 0 to 1479 back to back with no gaps, and the last slice (1473, length 6) ends exactly at 1479.
   * Any new slice must stay inside that bound.
   */
  private static char[] encodedChars;
  /**
   * Mixed into each decoded character together with its index, so the same stored char decodes
   * differently at different positions.
   */
  private static long xorKey;

  static {
    // Any failure here, checked or not, is rethrown as is, so class initialization fails and no
    // lookup can run on a half-filled table.
    try {
      char[] chars = new char[1479];
      // ByteBuffer views the bytes as big-endian chars, two bytes per char, and copies exactly
      // 1479. Fewer bytes would throw BufferUnderflowException.
      ByteBuffer.wrap("".getBytes("")).asCharBuffer().get(chars, 0, 1479);
      encodedChars = chars;
      xorKey = -6803026203196016800L;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Name and agent are handed straight to ScriptBridge, and this class keeps no further instance
   * state.
   */
  public LsmAdBridge(String name, IAgent agent) {
    super(name, agent);
  }
  
  @Override
  public final String getValue() {
    // Asks the agent for a string tied to SlotController under a decoded key. Interning lets the
    // key match other interned copies by identity as well as by equals.
    return getAgent().getFirstString(SlotController.class, decode(0, 16, '\uee30').intern());
  }
  
  /**
   * Resolves a script-supplied type name to an SDK or wrapper Class, or returns null for an
   * unknown name. Several classes answer to two different names, for example AbstractAdActivity,
   * AdView and MRAIDWebView. The wrapper classes are listed so scripts can name them too.
   */
  @Override
  final Class findType(String type) {
    // The hash only picks a candidate branch. The equals check then confirms the match, because
    // distinct strings can share a hash code, and a hash hit with a different string falls through
    // to null.
    switch(type.hashCode()) {
      case -2091081886: if(type.equals(decode(578, 61, '\u9cc9').intern())) {return MRAIDInterstitialActivity.class;} break;
      case -1988973374: if(type.equals(decode(941, 19, '\0').intern())) {return MraidListenerWrapper.class;} break;
      case -1815178558: if(type.equals(decode(708, 12, '\0').intern())) {return MRAIDWebView.class;} break;
      case -1597683118: if(type.equals(decode(553, 25, '\0').intern())) {return MRAIDInterstitialActivity.class;} break;
      case -1571318934: if(type.equals(decode(423, 16, '\u0b00').intern())) {return InterstitialSlot.class;} break;
      case -1246480821: if(type.equals(decode(86, 19, '\ub7fc').intern())) {return VideoPlayerActivity.class;} break;
      case -1244359940: if(type.equals(decode(330, 38, '\uccf4').intern())) {return SlotView.class;} break;
      case -1106933518: if(type.equals(decode(439, 12, '\ua05c').intern())) {return SlotListener.class;} break;
      case -1021894024: if(type.equals(decode(368, 8, '\0').intern())) {return SlotType.class;} break;
      case -1021850141: if(type.equals(decode(322, 8, '\ub779').intern())) {return SlotView.class;} break;
      case -963432161: if(type.equals(decode(823, 43, '\u44a2').intern())) {return AdWebView.class;} break;
      case -844922724: if(type.equals(decode(654, 9, '\0').intern())) {return MRAIDView.class;} break;
      case -839731829: if(type.equals(decode(34, 52, '\u0292').intern())) {return AbstractAdActivity.class;} break;
      case -834087372: if(type.equals(decode(16, 18, '\u5e49').intern())) {return AbstractAdActivity.class;} break;
      case -809080567: if(type.equals(decode(960, 29, '\0').intern())) {return InterstitialListenerWrapper.class;} break;
      case -626900046: if(type.equals(decode(720, 48, '\uf197').intern())) {return MRAIDWebView.class;} break;
      // This slice (866, 18, key cc23) is reused by accessPlacementType under the same hash, so
      // one name resolves both the enum's class here and one of its constants there.
      case -524969048: if(type.equals(decode(866, 18, '\ucc23').intern())) {return MRAIDController.MRAIDPlacementType.class;} break;
      case -523611553: if(type.equals(decode(501, 29, '\u1a95').intern())) {return InterstitialAdapterController.class;} break;
      case -444924330: if(type.equals(decode(814, 9, '\0').intern())) {return AdWebView.class;} break;
      case -371084400: if(type.equals(decode(232, 23, '\0').intern())) {return VASTVideoViewController.class;} break;
      case 82059409: if(type.equals(decode(306, 5, '\u8075').intern())) {return Utils.class;} break;
      case 148294400: if(type.equals(decode(311, 11, '\u0e82').intern())) {return StringUtils.class;} break;
      case 219434084: if(type.equals(decode(275, 31, '\0').intern())) {return VASTVideoViewController.VASTVideoViewControllerListener.class;} break;
      case 649032291: if(type.equals(decode(404, 19, '\0').intern())) {return InterstitialAdapter.class;} break;
      case 732661815: if(type.equals(decode(474, 27, '\0').intern())) {return InterstitialAdapterListener.class;} break;
      case 794130622: if(type.equals(decode(154, 22, '\uc8b3').intern())) {return InterstitialAdActivity.class;} break;
      case 806364942: if(type.equals(decode(389, 15, '\u0c88').intern())) {return IntegrationType.class;} break;
      case 934279740: if(type.equals(decode(255, 20, '\0').intern())) {return VASTAdRepresentation.class;} break;
      case 970310243: if(type.equals(decode(376, 13, '\0').intern())) {return BannerAdapter.class;} break;
      case 1151799386: if(type.equals(decode(884, 14, '\u4166').intern())) {return SlotController.class;} break;
      case 1165508119: if(type.equals(decode(898, 10, '\0').intern())) {return AdListener.class;} break;
      case 1250301011: if(type.equals(decode(639, 15, '\uf514').intern())) {return MRAIDController.class;} break;
      case 1288040881: if(type.equals(decode(463, 11, '\uca6d').intern())) {return SlotContext.class;} break;
      case 1363789663: if(type.equals(decode(774, 40, '\uf866').intern())) {return AdView.class;} break;
      case 1486052960: if(type.equals(decode(989, 14, '\u6673').intern())) {return SlotListenerWrapper.class;} break;
      case 1501550719: if(type.equals(decode(451, 12, '\0').intern())) {return SlotResponse.class;} break;
      case 1609452912: if(type.equals(decode(536, 17, '\uc5ce').intern())) {return MRAIDViewListener.class;} break;
      case 1764160940: if(type.equals(decode(663, 45, '\0').intern())) {return MRAIDView.class;} break;
      case 1779660690: if(type.equals(decode(105, 49, '\ua6cd').intern())) {return VideoPlayerActivity.class;} break;
      case 1951298614: if(type.equals(decode(908, 33, '\ue818').intern())) {return VastListenerWrapper.class;} break;
      case 1955869213: if(type.equals(decode(530, 6, '\0').intern())) {return AdType.class;} break;
      case 1955913096: if(type.equals(decode(768, 6, '\u86f5').intern())) {return AdView.class;} break;
      case 2109854869: if(type.equals(decode(176, 56, '\0').intern())) {return InterstitialAdActivity.class;} break;
    }
    return null;
  }
  
  @Override
  final Map<String, NativeFunction> getFunctions() {
    // A new map is built on every call, so callers may change the returned map without affecting
    // later calls.
    final Map<String, NativeFunction> functions = new HashMap<>();
    // Captured so the anonymous functions below can create inner wrappers bound to this bridge
    // instance through bridge.new.
    final LsmAdBridge bridge = this;
    functions.put(decode(1003, 15, '\uf6da').intern(), new NativeFunction() {
      @Override
      public final Object call(List<Object> args, CallHandler context) {
        // Every function here trusts the position and type of its arguments. A wrong type throws
        // ClassCastException, and too few arguments throws IndexOutOfBoundsException.
        return ((VASTAdRepresentation) args.get(0)).getClickThrough();
      }
    });
    functions.put(decode(1018, 19, '\0').intern(), new NativeFunction() {
      @Override
      public final Object call(List<Object> args, CallHandler context) {
        // Receives the argument as a byte array and returns whatever Utils.decompress yields for
        // it.
        return Utils.decompress((byte[]) args.get(0));
      }
    });
    functions.put(decode(1037, 18, '\0').intern(), new NativeFunction() {
      @Override
      public final Object call(List<Object> args, CallHandler context) {
        return StringUtils.containsIgnoreCase((String) args.get(0), (String) args.get(1));
      }
    });
    functions.put(decode(1055, 15, '\uf2db').intern(), new NativeFunction() {
      @Override
      public final Object call(List<Object> args, CallHandler context) {
        // Turns a script string into a SlotType constant. An unmatched string comes back as null
        // rather than an error.
        return accessSlotType((String) args.get(0));
      }
    });
    functions.put(decode(1070, 22, '\0').intern(), new NativeFunction() {
      @Override
      public final Object call(List<Object> args, CallHandler context) {
        return accessIntegrationType((String) args.get(0));
      }
    });
    functions.put(decode(1092, 22, '\u4e08').intern(), new NativeFunction() {
      @Override
      public final Object call(List<Object> args, CallHandler context) {
        return ((InterstitialSlot) args.get(0)).getSlotTag();
      }
    });
    functions.put(decode(1114, 13, '\0').intern(), new NativeFunction() {
      @Override
      public final Object call(List<Object> args, CallHandler context) {
        return accessAdType((String) args.get(0));
      }
    });
    functions.put(decode(1127, 19, '\ue425').intern(), new NativeFunction() {
      @Override
      public final Object call(List<Object> args, CallHandler context) {
        // Autoboxes the SDK's boolean so it fits the Object return type.
        return ((MRAIDController) args.get(0)).isInterstitial();
      }
    });
    functions.put(decode(1146, 31, '\uc21a').intern(), new NativeFunction() {
      @Override
      public final Object call(List<Object> args, CallHandler context) {
        return ((MRAIDController) args.get(0)).getPlacementType();
      }
    });
    functions.put(decode(1177, 21, '\0').intern(), new NativeFunction() {
      @Override
      public final Object call(List<Object> args, CallHandler context) {
        // Resolves placement names through accessPlacementType, so unknown names give null.
        return accessPlacementType((String) args.get(0));
      }
    });
    functions.put(decode(1198, 17, '\0').intern(), new NativeFunction() {
      @Override
      public final Object call(List<Object> args, CallHandler context) {
        return ((AdView) args.get(0)).getListener();
      }
    });
    functions.put(decode(1215, 17, '\0').intern(), new NativeFunction() {
      @Override
      public final Object call(List<Object> args, CallHandler context) {
        ((AdView) args.get(0)).setListener((AdListener) args.get(1));
        // Setters return null because the SDK call has no result to pass back.
        return null;
      }
    });
    functions.put(decode(1232, 18, '\ube17').intern(), new NativeFunction() {
      @Override
      public final Object call(List<Object> args, CallHandler context) {
        return ((SlotContext) args.get(0)).getSlotType();
      }
    });
    functions.put(decode(1250, 17, '\uf7d0').intern(), new NativeFunction() {
      @Override
      public final Object call(List<Object> args, CallHandler context) {
        return ((SlotContext) args.get(0)).getSlotUrl();
      }
    });
    functions.put(decode(1267, 17, '\u5be9').intern(), new NativeFunction() {
      @Override
      public final Object call(List<Object> args, CallHandler context) {
        return ((SlotContext) args.get(0)).getSlotTag();
      }
    });
    functions.put(decode(1284, 25, '\0').intern(), new NativeFunction() {
      @Override
      public final Object call(List<Object> args, CallHandler context) {
        return ((SlotContext) args.get(0)).getSlotQueryParams();
      }
    });
    functions.put(decode(1309, 39, '\0').intern(), new NativeFunction() {
      @Override
      public final Object call(List<Object> args, CallHandler context) {
        // The wrapper keeps the caller's CallHandler, so its later callbacks are dispatched to
        // that same context. A null listener is accepted, because every wrapper checks for null
        // before forwarding.
        return bridge.new VastListenerWrapper((VASTVideoViewController.VASTVideoViewControllerListener) args.get(0), context);
      }
    });
    functions.put(decode(1348, 25, '\0').intern(), new NativeFunction() {
      @Override
      public final Object call(List<Object> args, CallHandler context) {
        // Same pattern as above, with MRAIDViewListener callbacks reported back to this call's
        // context.
        return bridge.new MraidListenerWrapper((MRAIDViewListener) args.get(0), context);
      }
    });
    functions.put(decode(1373, 35, '\uadb0').intern(), new NativeFunction() {
      @Override
      public final Object call(List<Object> args, CallHandler context) {
        // Same pattern, wrapping an InterstitialAdapterListener.
        return bridge.new InterstitialListenerWrapper((InterstitialAdapterListener) args.get(0), context);
      }
    });
    functions.put(decode(1408, 20, '\u5ccd').intern(), new NativeFunction() {
      @Override
      public final Object call(List<Object> args, CallHandler context) {
        // Same pattern, wrapping a SlotListener, which carries both banner and interstitial
        // callbacks.
        return bridge.new SlotListenerWrapper((SlotListener) args.get(0), context);
      }
    });
    return functions;
  }
  
  /**
   * Hash-then-equals lookup over two SlotType constants. Any other string, including one that
   * shares a hash, returns null.
   */
  private static Enum accessSlotType(String val) {
    switch(val.hashCode()) {
      case -1986416409: if(val.equals(decode(1428, 6, '\u2b9c').intern())) {return SlotType.NORMAL;} break;
      // Slice (1434, 12) is shared with accessAdType and accessPlacementType. The same decoded
      // name yields INTERSTITIAL of three different enum types, depending on which accessor is
      // called.
      case -1372958932: if(val.equals(decode(1434, 12, '\0').intern())) {return SlotType.INTERSTITIAL;} break;
    }
    return null;
  }
  
  /**
   * Maps a name to one of two IntegrationType constants, or null.
   */
  private static Enum accessIntegrationType(String val) {
    switch(val.hashCode()) {
      case 62131165: if(val.equals(decode(1446, 5, '\0').intern())) {return IntegrationType.ADMOB;} break;
      case 2016710633: if(val.equals(decode(1451, 6, '\u6aae').intern())) {return IntegrationType.DIRECT;} break;
    }
    return null;
  }
  
  /**
   * Maps a name to one of four AdType constants, or null. The four slices cover 1434 to 1473 in an
   * order different from the case order.
   */
  private static Enum accessAdType(String val) {
    switch(val.hashCode()) {
      case -1372958932: if(val.equals(decode(1434, 12, '\0').intern())) {return AdType.INTERSTITIAL;} break;
      case 62628790: if(val.equals(decode(1468, 5, '\u6fc1').intern())) {return AdType.AUDIO;} break;
      case 81665115: if(val.equals(decode(1463, 5, '\0').intern())) {return AdType.VIDEO;} break;
      case 1951953708: if(val.equals(decode(1457, 6, '\ude25').intern())) {return AdType.BANNER;} break;
    }
    return null;
  }
  
  /**
   * Maps a name to one of three placement constants, or null. Two of its names reuse slices
   * already used elsewhere in this class.
   */
  private static Enum accessPlacementType(String val) {
    switch(val.hashCode()) {
      case -2130667879: if(val.equals(decode(1473, 6, '\0').intern())) {return MRAIDController.MRAIDPlacementType.INLINE;} break;
      case -524969048: if(val.equals(decode(866, 18, '\ucc23').intern())) {return MRAIDController.MRAIDPlacementType.MRAIDPlacementType;} break;
      case -1372958932: if(val.equals(decode(1434, 12, '\0').intern())) {return MRAIDController.MRAIDPlacementType.INTERSTITIAL;} break;
    }
    return null;
  }

  // Decodes a string constant from the packed character table.
  private static String decode(int offset, int length, char key) {
    // Each output char is table[offset + i] XOR (i * xorKey) XOR key, truncated to 16 bits by the
    // cast. The long product may overflow, which is harmless because only its low 16 bits survive.
    // At i = 0 the index term is zero, so with key 0 the first char is the stored char unchanged.
    // If offset + length exceeds 1479, this throws ArrayIndexOutOfBoundsException.
    char[] chars = new char[length];
    for (int i = 0; i < length; i++) {
      chars[i] = (char) (encodedChars[offset + i] ^ i * xorKey ^ key);
    }
    return new String(chars);
  }

  // Rethrows any throwable unchanged, without declaring or wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is erased, so nothing is checked here. At the call sites T is inferred as an
    // unchecked type, so no throws clause is needed. The RuntimeException return type lets callers
    // write throw rethrow(x), so the compiler treats that path as ending.
    throw (T) thrown;
  }
  
  /**
   * Reports VAST video controller callbacks to the bridge. getValue exposes the wrapped listener
   * so scripts can reach the original object.
   */
  class VastListenerWrapper implements VASTVideoViewController.VASTVideoViewControllerListener, ValueProvider {
    /**
     * The four keys go to TeaCipher.transformBlock in the order key0, key1, key2, key3, and that
     * order matters for the result.
     */
    private static char key3 = '\uade2';
    private static char key2 = '\u30b1';
    private static char key1 = '\u7763';
    private static char key0 = '\u090b';
    /**
     * Holds the enclosing bridge explicitly. dispatch is always called on this reference.
     */
    private LsmAdBridge owner = LsmAdBridge.this;
    private VASTVideoViewController.VASTVideoViewControllerListener listener;
    private CallHandler callContext;
    VastListenerWrapper(VASTVideoViewController.VASTVideoViewControllerListener listener, CallHandler callContext) {
      this.listener = listener;
      this.callContext = callContext;
    }
    @Override
    public void onSetContentView(android.view.View view) {
      // Dispatch runs before the wrapped listener, so scripts see the event first. If dispatch
      // throws, the original listener is never called.
      owner.dispatch(this, callContext, decodeVastEvent("").intern(), view);
      if (listener != null) listener.onSetContentView(view);
    }
    @Override
    public void onStartActivity() {
      owner.dispatch(this, callContext, decodeVastEvent("").intern());
      if (listener != null) listener.onStartActivity();
    }
    @Override
    public void onClick() {
      owner.dispatch(this, callContext, decodeVastEvent("").intern());
      if (listener != null) listener.onClick();
    }
    @Override
    public void onFinish() {
      owner.dispatch(this, callContext, decodeVastEvent("").intern());
      if (listener != null) listener.onFinish();
    }
    @Override
    public void onFail() {
      owner.dispatch(this, callContext, decodeVastEvent("").intern());
      if (listener != null) listener.onFail();
    }
    @Override
    public void onSetRequestedOrientation(int orientation) {
      // The int orientation is autoboxed into dispatch's trailing arguments.
      owner.dispatch(this, callContext, decodeVastEvent("").intern(), orientation);
      if (listener != null) listener.onSetRequestedOrientation(orientation);
    }
    @Override
    public final Object getValue() {
      // Returns the listener given at construction, which may be null.
      return listener;
    }

    // Deciphers the text two characters at a time; the first result character holds the length.
    private static String decodeVastEvent(String text) {
      // Input length must be even, because each step reads chars i and i + 1. An odd length would
      // index past the end.
      char[] chars = text != null ? text.toCharArray() : null;
      char[] result = new char[chars.length];
      char[] block = new char[2];
      for (int i = 0; i < chars.length; i += 2) {
        block[0] = chars[i];
        block[1] = chars[i + 1];
        TeaCipher.transformBlock(block, key0, key1, key2, key3);
        result[i] = block[0];
        result[i + 1] = block[1];
      }
      // The returned text is result[1] through result[length], so this count must be at most
      // chars.length - 1. For example, a count of 5 returns result[1..5].
      char length = result[0];
      return new String(result, 1, length);
    }
  }

  /**
   * Reports MRAID view callbacks, each with the MRAIDView argument, then forwards them to the
   * wrapped listener if there is one.
   */
  class MraidListenerWrapper implements MRAIDViewListener, ValueProvider {
    /**
     * Subtracted after each call's own offset is added, so the net shift per char is offset minus
     * 146. An offset of 240 gives a net +94, and 243 gives +97.
     */
    private static int charShift = 146;
    private LsmAdBridge owner = LsmAdBridge.this;
    private MRAIDViewListener listener;
    private CallHandler callContext;
    MraidListenerWrapper(MRAIDViewListener listener, CallHandler callContext) {
      this.listener = listener;
      this.callContext = callContext;
    }
    @Override
    public void onReceiveAd(MRAIDView view) {
      // Each event passes its own offset, reverse flag, length and rotation, and these must match
      // how its text was stored.
      owner.dispatch(this, callContext, decodeMraidEvent(240, false, "", 29, 20).intern(), view);
      if (listener != null) listener.onReceiveAd(view);
    }
    @Override
    public void onFailedToReceiveAd(MRAIDView view) {
      owner.dispatch(this, callContext, decodeMraidEvent(241, true, "", 37, 2).intern(), view);
      if (listener != null) listener.onFailedToReceiveAd(view);
    }
    @Override
    public void onLeaveApplication(MRAIDView view) {
      owner.dispatch(this, callContext, decodeMraidEvent(243, true, "", 36, 2).intern(), view);
      if (listener != null) listener.onLeaveApplication(view);
    }
    @Override
    public void onClick(MRAIDView view) {
      owner.dispatch(this, callContext, decodeMraidEvent(240, true, "", 25, 14).intern(), view);
      if (listener != null) listener.onClick(view);
    }
    @Override
    public void onExpand(MRAIDView view) {
      owner.dispatch(this, callContext, decodeMraidEvent(241, true, "", 26, 11).intern(), view);
      if (listener != null) listener.onExpand(view);
    }
    @Override
    public void onClose(MRAIDView view) {
      owner.dispatch(this, callContext, decodeMraidEvent(241, false, "", 25, 2).intern(), view);
      if (listener != null) listener.onClose(view);
    }
    @Override
    public final Object getValue() {
      return listener;
    }

    // Shifts each character, then optionally rotates and reverses the result.
    private static String decodeMraidEvent(int offset, boolean reverse, String text, int length, int rotation) {
      char[] chars = text != null ? text.toCharArray() : null;
      char[] result = new char[length];
      for (int i = 0; i < length; i++) {
        // char + int is computed as int and cast back, then -= on a char wraps modulo 65536, so
        // the shift never throws.
        result[i] = (char) (chars[i] + offset);
        result[i] -= charShift;
      }
      // A rotation of 0 skips this step. A rotation larger than length makes split negative, and
      // arraycopy then throws.
      if (rotation > 0) {
        char[] copy = new char[length];
        System.arraycopy(result, 0, copy, 0, length);
        int split = length - rotation;
        // The first rotation chars move to the tail and the rest shift to the front, which rotates
        // the text left by rotation places.
        System.arraycopy(copy, 0, result, split, rotation);
        System.arraycopy(copy, rotation, result, 0, split);
      }
      if (reverse) {
        char[] reversed = new char[length];
        for (int i = 0; i < length; i++) {
          reversed[i] = result[length - i - 1];
        }
        result = reversed;
      }
      return new String(result);
    }
  }

  /**
   * Reports interstitial adapter callbacks, including the custom-method and destroy events with
   * their String arguments, then forwards to the wrapped listener.
   */
  class InterstitialListenerWrapper implements InterstitialAdapterListener, ValueProvider {
    /**
     * Subtracted from each looked-up table entry to give the output char.
     */
    private static int tableShift = 154;
    private static char[] lookupTable = {};
    /**
     * Both flags are true, and useBytes is tested first, so the byte path wins and the other two
     * paths are reached only if the flags change.
     */
    private static boolean useChars = true;
    private static boolean useBytes = true;
    private LsmAdBridge owner = LsmAdBridge.this;
    private InterstitialAdapterListener listener;
    private CallHandler callContext;
    InterstitialListenerWrapper(InterstitialAdapterListener listener, CallHandler callContext) {
      this.listener = listener;
      this.callContext = callContext;
    }
    @Override
    public void onReceiveInterstitialAd(Object view) {
      owner.dispatch(this, callContext, decodeInterstitialEvent(null, null, 127, "").intern(), view);
      if (listener != null) listener.onReceiveInterstitialAd(view);
    }
    @Override
    public void onFailedToReceiveInterstitialAd(Object view) {
      owner.dispatch(this, callContext, decodeInterstitialEvent(null, null, 127, "").intern(), view);
      if (listener != null) listener.onFailedToReceiveInterstitialAd(view);
    }
    @Override
    public void onPresentInterstitialScreen(Object view) {
      owner.dispatch(this, callContext, decodeInterstitialEvent(null, null, 127, "").intern(), view);
      if (listener != null) listener.onPresentInterstitialScreen(view);
    }
    @Override
    public void onDismissInterstitialScreen(Object view) {
      owner.dispatch(this, callContext, decodeInterstitialEvent(null, null, 127, "").intern(), view);
      if (listener != null) listener.onDismissInterstitialScreen(view);
    }
    @Override
    public void onLeaveApplicationInterstitial(Object view) {
      owner.dispatch(this, callContext, decodeInterstitialEvent(null, null, 127, "").intern(), view);
      if (listener != null) listener.onLeaveApplicationInterstitial(view);
    }
    @Override
    public void onClickInterstitialAd(Object view) {
      owner.dispatch(this, callContext, decodeInterstitialEvent(null, null, 127, "").intern(), view);
      if (listener != null) listener.onClickInterstitialAd(view);
    }
    @Override
    public void onReceiveCustomMethod(String s1, String s2) throws AdapterException {
      // onReceiveCustomMethod may throw AdapterException from the wrapped listener. Dispatch has
      // already run by the time that happens.
      owner.dispatch(this, callContext, decodeInterstitialEvent(null, null, 127, "").intern(), s1, s2);
      if (listener != null) listener.onReceiveCustomMethod(s1, s2);
    }
    @Override
    public void onDestroyCustomEventAdapter(String s) {
      owner.dispatch(this, callContext, decodeInterstitialEvent(null, null, 127, "").intern(), s);
      if (listener != null) listener.onDestroyCustomEventAdapter(s);
    }
    @Override
    public final Object getValue() {
      return listener;
    }

    // Maps each source value, read back to front, through the lookup table.
    private static String decodeInterstitialEvent(String text, int[] codes, int offset, String encoded) {
      byte[] bytes;
      try {
        bytes = encoded != null ? encoded.getBytes("") : null;
      } catch (UnsupportedEncodingException e) {
        throw rethrow(e);
      }
      char[] chars = text != null ? text.toCharArray() : null;
      // Statics are read into locals once, so every character of one call sees the same table and
      // shift.
      char[] table = lookupTable;
      int shift = tableShift;
      if (useBytes) {
        int length = bytes.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
          // Bytes are signed, so with offset 127 the byte -127 maps to index 0, 127 maps to 254,
          // and -128 gives -1, which is out of range. result[0] comes from the last byte, so the
          // output is read back to front.
          result[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
        }
        return new String(result);
      }
      if (useChars) {
        int length = chars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
          // In char mode the index is the char minus offset. With offset 127, a char below 127
          // gives a negative index and throws.
          result[i] = (char) (table[chars[length - 1 - i] - offset] - shift);
        }
        return new String(result);
      }
      int length = codes.length;
      char[] result = new char[length];
      for (int i = 0; i < length; i++) {
        result[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
      }
      return new String(result);
    }
  }

  /**
   * Reports every SlotListener callback, banner and interstitial alike, with the adapter and the
   * view or string, then forwards to the wrapped listener.
   */
  class SlotListenerWrapper implements SlotListener, ValueProvider {
    /**
     * The 553 chars are split into fifteen event slices laid end to end. The slices run 0, 35, 59,
     * 91 and so on up to 501 + 52 = 553.
     */
    private static char[] eventChars;
    private static long eventKey;
    private LsmAdBridge owner = LsmAdBridge.this;
    private SlotListener listener;
    private CallHandler callContext;

    static {
      // Same loading pattern as the outer table, kept separate so this wrapper's names decode from
      // its own table and key.
      try {
        char[] chars = new char[553];
        ByteBuffer.wrap("".getBytes("")).asCharBuffer().get(chars, 0, 553);
        eventChars = chars;
        eventKey = 4474355772549538948L;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    SlotListenerWrapper(SlotListener listener, CallHandler callContext) {
      this.listener = listener;
      this.callContext = callContext;
    }
    @Override
    public void onFailedToLoadSlotView(SlotView view) {
      // Passes only the SlotView, while most other callbacks here pass the adapter first and then
      // the view or string.
      owner.dispatch(this, callContext, decodeSlotEvent(0, 35, '\0').intern(), view);
      if (listener != null) listener.onFailedToLoadSlotView(view);
    }
    @Override
    public void onReceiveAd(BannerAdapter<?> adapter, View view) {
      owner.dispatch(this, callContext, decodeSlotEvent(35, 24, '\ue786').intern(), adapter, view);
      if (listener != null) listener.onReceiveAd(adapter, view);
    }
    @Override
    public void onFailedToReceiveAd(BannerAdapter<?> adapter, View view) {
      owner.dispatch(this, callContext, decodeSlotEvent(59, 32, '\0').intern(), adapter, view);
      if (listener != null) listener.onFailedToReceiveAd(adapter, view);
    }
    @Override
    public void onPresentScreen(BannerAdapter<?> adapter, View view) {
      owner.dispatch(this, callContext, decodeSlotEvent(91, 28, '\0').intern(), adapter, view);
      if (listener != null) listener.onPresentScreen(adapter, view);
    }
    @Override
    public void onDismissScreen(BannerAdapter<?> adapter, View view) {
      owner.dispatch(this, callContext, decodeSlotEvent(119, 28, '\ud715').intern(), adapter, view);
      if (listener != null) listener.onDismissScreen(adapter, view);
    }
    @Override
    public void onLeaveApplication(BannerAdapter<?> adapter, View view) {
      owner.dispatch(this, callContext, decodeSlotEvent(147, 31, '\u34e3').intern(), adapter, view);
      if (listener != null) listener.onLeaveApplication(adapter, view);
    }
    @Override
    public void onClick(BannerAdapter<?> adapter, View view) {
      owner.dispatch(this, callContext, decodeSlotEvent(178, 20, '\u5f74').intern(), adapter, view);
      if (listener != null) listener.onClick(adapter, view);
    }
    @Override
    public void onClose(BannerAdapter<?> adapter, View view) {
      owner.dispatch(this, callContext, decodeSlotEvent(198, 20, '\0').intern(), adapter, view);
      if (listener != null) listener.onClose(adapter, view);
    }
    @Override
    public void onDestroyCustomEventBannerAdapter(BannerAdapter<?> adapter, String s) {
      // The destroy events pass the adapter and a String instead of a view.
      owner.dispatch(this, callContext, decodeSlotEvent(218, 46, '\0').intern(), adapter, s);
      if (listener != null) listener.onDestroyCustomEventBannerAdapter(adapter, s);
    }
    @Override
    public void onReceiveInterstitialAd(InterstitialAdapter<?> adapter, Object view) {
      owner.dispatch(this, callContext, decodeSlotEvent(264, 36, '\0').intern(), adapter, view);
      if (listener != null) listener.onReceiveInterstitialAd(adapter, view);
    }
    @Override
    public void onFailedToReceiveInterstitialAd(InterstitialAdapter<?> adapter, Object view) {
      owner.dispatch(this, callContext, decodeSlotEvent(300, 44, '\u5090').intern(), adapter, view);
      if (listener != null) listener.onFailedToReceiveInterstitialAd(adapter, view);
    }
    @Override
    public void onPresentInterstitialScreen(InterstitialAdapter<?> adapter, Object view) {
      owner.dispatch(this, callContext, decodeSlotEvent(344, 40, '\0').intern(), adapter, view);
      if (listener != null) listener.onPresentInterstitialScreen(adapter, view);
    }
    @Override
    public void onDismissInterstitialScreen(InterstitialAdapter<?> adapter, Object view) {
      owner.dispatch(this, callContext, decodeSlotEvent(384, 40, '\0').intern(), adapter, view);
      if (listener != null) listener.onDismissInterstitialScreen(adapter, view);
    }
    @Override
    public void onLeaveApplicationInterstitial(InterstitialAdapter<?> adapter, Object view) {
      owner.dispatch(this, callContext, decodeSlotEvent(424, 43, '\0').intern(), adapter, view);
      if (listener != null) listener.onLeaveApplicationInterstitial(adapter, view);
    }
    @Override
    public void onClickInterstitialAd(InterstitialAdapter<?> adapter, Object view) {
      owner.dispatch(this, callContext, decodeSlotEvent(467, 34, '\0').intern(), adapter, view);
      if (listener != null) listener.onClickInterstitialAd(adapter, view);
    }
    @Override
    public void onDestroyCustomEventInterstitialAdapter(InterstitialAdapter<?> adapter, String s) {
      owner.dispatch(this, callContext, decodeSlotEvent(501, 52, '\uc011').intern(), adapter, s);
      if (listener != null) listener.onDestroyCustomEventInterstitialAdapter(adapter, s);
    }
    @Override
    public final Object getValue() {
      return listener;
    }

    // Decodes a string constant from this wrapper's packed character table.
    private static String decodeSlotEvent(int offset, int length, char key) {
      char[] chars = new char[length];
      for (int i = 0; i < length; i++) {
        chars[i] = (char) (eventChars[offset + i] ^ i * eventKey ^ key);
      }
      return new String(chars);
    }
  }
}
