package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAbaseWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.video.IAVideoKit;
import com.dralatec.traceback.IAgent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base type for the script bridges in this package. Script-facing type and function names are
 * stored encoded and turned into strings with decodeString at lookup time.
 */
public abstract class EncodedStrings extends ScriptBridge {

  /** Exposes Inneractive SDK classes and accessors to scripts under encoded names. */
  public static final class AdAccessorHelper extends EncodedStrings {
    /**
     * Starts at 1. The first getValue call then computes 1 + 113 = 114, which is even, and so
     * takes the plain branch.
     */
    private static int accessCounter = 1;
    private static int lastCounter;
    private static char[] decodeTable6;
    private static long decodeKey10;

    public AdAccessorHelper(String name, IAgent agent) {
      super(name, agent);
    }

    /**
     * Reports the SDK version from InneractiveAdManager. It also advances the shared counters.
     */
    @Override
    public final String getValue() {
      // With accessCounter = 1 this gives 114. lastCounter becomes 114 % 128 = 114, and the even
      // result selects marker 27.
      int counter = accessCounter + 113;
      lastCounter = counter % 128;
      String version;
      // When the sum is odd the marker is 66. That branch reads the version and then throws
      // ArithmeticException, so the caller never gets the value.
      if ((counter % 2 != 0 ? 66 : 27) != 66) {
        version = InneractiveAdManager.getVersion();
      } else {
        version = InneractiveAdManager.getVersion();
        try {
          int quotient = 20 / 0;
        } catch (Throwable error) {
          throw error;
        }
      }
      // Only lastCounter is written here; accessCounter is left unchanged by this method.
      int next = accessCounter + 43;
      lastCounter = next % 128;
      int parity = next % 2;
      return version;
    }

    /** Resolves an encoded type name to the SDK class it stands for; unknown names give null. */
    @Override
    final Class findType(String type) {
      int hashCode = type.hashCode();
      int one = 1;
      int index = 0;
      // Any plain "break" out of this switch falls through to "index = -1" below. Only "break
      // lookup" keeps the index found.
      lookup: {
        switch (hashCode) {
          case -2099265035:
            if (type.equals(decodeString(855, 23, '\0').intern())) {
              index = 1;
            }
            // Here index is used as a match flag before the real index is stored. It starts at 0,
            // so 1 means the name matched.
            if (index != 1) {
              break;
            }
            index = 28;
            break lookup;
          case -2005361359:
            if (type.equals(decodeString(878, 25, '\u1d1c').intern())) {
              index = 29;
              break lookup;
            }
            break;
          case -1764994669:
            if (type.equals(decodeString(1106, 10, '\uabf2').intern())) {
              int step = lastCounter + 3;
              accessCounter = step % 128;
              int parity = step % 2;
              index = 38;
              break lookup;
            }
            break;
          case -1757761411:
            if (type.equals(decodeString(1045, 27, '\u5105').intern())) {
              index = 1;
            }
            if (index != 1) {
              break;
            }
            index = 35;
            break lookup;
          case -1751837367:
            if (type.equals(decodeString(105, 31, '\u1c50').intern())) {
              index = 1;
            }
            if (index != 1) {
              break;
            }
            index = 2;
            break lookup;
          case -1661930846:
            // The test is inverted: index becomes 1 on a mismatch. Only a match reaches index 5.
            if (!type.equals(decodeString(247, 80, '\u34eb').intern())) {
              index = 1;
            }
            if (index != 1) {
              int step = lastCounter + 47;
              accessCounter = step % 128;
              int parity = step % 2;
              index = 5;
              break lookup;
            }
            break;
          case -1642705440:
            if (type.equals(decodeString(833, 22, '\0').intern())) {
              index = 27;
              break lookup;
            }
            break;
          case -1611796569:
            if (type.equals(decodeString(693, 37, '\0').intern())) {
              index = 22;
              break lookup;
            }
            break;
          case -1594706929:
            if (type.equals(decodeString(341, 43, '\0').intern())) {
              index = 7;
              break lookup;
            }
            break;
          case -1452673136:
            if (type.equals(decodeString(456, 20, '\0').intern())) {
              // On an odd step this returns index 61. That has no case in the second switch, so
              // the result is null instead of InneractiveAdRequest. The same holds for 118, 52 and
              // 113 below.
              int step = accessCounter + 25;
              lastCounter = step % 128;
              if (step % 2 != 0) {
                index = 61;
                break lookup;
              }
              index = 11;
              break lookup;
            }
            break;
          case -1416924679:
            if (type.equals(decodeString(794, 39, '\0').intern())) {
              index = 26;
              break lookup;
            }
            break;
          case -1264220508:
            if (type.equals(decodeString(589, 31, '\0').intern())) {
              index = 17;
              break lookup;
            }
            break;
          case -1205203919:
            if (type.equals(decodeString(650, 43, '\u881f').intern())) {
              index = 21;
              break lookup;
            }
            break;
          case -1190251081:
            if (type.equals(decodeString(950, 35, '\0').intern())) {
              index = 32;
              break lookup;
            }
            break;
          case -955341033:
            if (type.equals(decodeString(1072, 10, '\u0c4a').intern())) {
              index = 36;
              break lookup;
            }
            break;
          case -913179664:
            if (type.equals(decodeString(384, 13, '\u9375').intern())) {
              index = 8;
              break lookup;
            }
            break;
          case -758374370:
            if ((!type.equals(decodeString(985, 39, '\u3ac5').intern()) ? 0 : one) != 0) {
              int step = lastCounter + 47;
              accessCounter = step % 128;
              int parity = step % 2;
              index = 33;
              break lookup;
            }
            break;
          case -587023626:
            if (type.equals(decodeString(1082, 24, '\0').intern())) {
              index = 37;
              break lookup;
            }
            break;
          case -312786562:
            // A match leaves index at its initial 0, which maps to
            // InneractiveInternalBrowserActivity.
            if (type.equals(decodeString(0, 34, '\u308d').intern())) {
              break lookup;
            }
            break;
          case -50587944:
            if (type.equals(decodeString(620, 15, '\0').intern())) {
              index = 18;
              break lookup;
            }
            break;
          // The case label is a literal hash because the name is one character long, and a single
          // char's hashCode is its code unit.
          case 82:
            if (type.equals(decodeString(649, 1, '\u123b').intern())) {
              index = 20;
              break lookup;
            }
            break;
          case 83843:
            if (type.equals(decodeString(903, 3, '\u13cf').intern())) {
              index = 30;
              break lookup;
            }
            break;
          case 114221977:
            if (type.equals(decodeString(536, 28, '\u6cce').intern())) {
              index = 15;
              break lookup;
            }
            break;
          case 218220615:
            if (type.equals(decodeString(497, 24, '\u2bc4').intern())) {
              int step = lastCounter + 99;
              accessCounter = step % 128;
              // The parity of lastCounter + 99 decides between InneractiveMediationName (odd) and
              // null (even).
              if (step % 2 == 0) {
                index = 118;
                break lookup;
              }
              index = 13;
              break lookup;
            }
            break;
          case 294386593:
            if (type.equals(decodeString(439, 17, '\0').intern())) {
              index = 10;
              break lookup;
            }
            break;
          case 334157136:
            if (type.equals(decodeString(1116, 20, '\0').intern())) {
              int step = accessCounter + 101;
              lastCounter = step % 128;
              if ((step % 2 == 0 ? 0 : one) != 0) {
                index = 52;
                break lookup;
              }
              index = 39;
              break lookup;
            }
            break;
          case 598324252:
            if (type.equals(decodeString(564, 25, '\ucb84').intern())) {
              index = 16;
              break lookup;
            }
            break;
          case 652259752:
            if (type.equals(decodeString(906, 44, '\0').intern())) {
              index = 31;
              break lookup;
            }
            break;
          case 738089914:
            if ((type.equals(decodeString(327, 14, '\ucd06').intern()) ? 51 : 92) != 51) {
              break;
            }
            index = 6;
            break lookup;
          case 778319234:
            if (type.equals(decodeString(1024, 21, '\0').intern())) {
              index = 34;
              break lookup;
            }
            break;
          case 809010015:
            if (type.equals(decodeString(750, 23, '\u6935').intern())) {
              index = 24;
              break lookup;
            }
            break;
          case 986039922:
            if ((type.equals(decodeString(730, 20, '\ue89f').intern()) ? 0 : one) != 0) {
              break;
            }
            index = 23;
            break lookup;
          case 996606931:
            if (type.equals(decodeString(521, 15, '\0').intern())) {
              int step = accessCounter + 83;
              lastCounter = step % 128;
              if ((step % 2 == 0 ? 0 : one) != 0) {
                index = 113;
                break lookup;
              }
              index = 14;
              break lookup;
            }
            break;
          case 1228326139:
            if (type.equals(decodeString(397, 42, '\u6944').intern())) {
              index = 9;
              break lookup;
            }
            break;
          case 1840053850:
            if (type.equals(decodeString(34, 71, '\0').intern())) {
              int step = accessCounter + 105;
              lastCounter = step % 128;
              int parity = step % 2;
              index = 1;
              break lookup;
            }
            break;
          case 1945237502:
            if (type.equals(decodeString(204, 43, '\u1006').intern())) {
              index = 4;
              break lookup;
            }
            break;
          case 1956883725:
            if (type.equals(decodeString(635, 14, '\udca7').intern())) {
              int step = accessCounter + 99;
              lastCounter = step % 128;
              int parity = step % 2;
              index = 19;
              break lookup;
            }
            break;
          case 2019288557:
            if (type.equals(decodeString(136, 68, '\u0916').intern())) {
              int step = accessCounter + 69;
              lastCounter = step % 128;
              // On an odd step index 5 is used, which yields
              // InneractiveRichMediaVideoPlayerActivityCore instead of
              // InneractiveFullscreenAdActivity.
              if (step % 2 != 0) {
                index = 5;
                break lookup;
              }
              index = 3;
              break lookup;
            }
            break;
          case 2082429859:
            // Inverted test again: index 1 marks a mismatch here, and 25 is stored only on a
            // match.
            if (!type.equals(decodeString(773, 21, '\0').intern())) {
              index = 1;
            }
            if (index != 1) {
              index = 25;
              break lookup;
            }
            break;
          case 2110184418:
            if (type.equals(decodeString(476, 21, '\0').intern())) {
              index = 12;
              break lookup;
            }
            break;
          default:
            break;
        }
        // Reached by every unmatched or unknown name, so the second switch returns null for it.
        index = -1;
      }
      // Pairs such as 0/1 and 2/3 map two encoded names to the same class.
      switch (index) {
        case 0:
        case 1:
          return InneractiveInternalBrowserActivity.class;
        case 2:
        case 3:
          return InneractiveFullscreenAdActivity.class;
        case 4:
        case 5:
          return InneractiveRichMediaVideoPlayerActivityCore.class;
        case 6:
        case 7:
          return IAmraidWebView.class;
        case 8:
        case 9:
          return IAbaseWebView.class;
        case 10:
          return InneractiveAdSpot.class;
        case 11:
          return InneractiveAdRequest.class;
        case 12:
          return InneractiveAdRenderer.class;
        case 13:
          return InneractiveMediationName.class;
        case 14:
          return IAConfigManager.class;
        case 15:
          return InneractiveContentController.class;
        case 16:
          return InneractiveUnitController.class;
        case 17:
          return InneractiveAdViewUnitController.class;
        case 18:
          return UnitDisplayType.class;
        case 19:
          return InneractiveUnitController.EventsListener.class;
        case 20:
          return R.class;
        case 21:
          return InneractiveFullscreenVideoContentController.class;
        case 22:
          return InneractiveFullscreenAdEventsListener.class;
        case 23:
          return VideoContentListener.class;
        case 24:
          return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
        case 25:
          return IArichMediaVideoView.BaseVideoViewListener.class;
        case 26:
          return AdAccessorHelper.FullscreenEventsListenerBridge.class;
        case 27:
          return VideoContentListenerWrapper.class;
        case 28:
          return VideoViewListenerWrapper.class;
        case 29:
          return BrowserListenerWrapper.class;
        case 30:
          return Tap.class;
        case 31:
          return InneractiveFullscreenAdEventsListenerAdapter.class;
        case 32:
          return InneractiveFullscreenUnitController.class;
        case 33:
          return InneractiveAdViewVideoContentController.class;
        case 34:
          return InneractiveUnitController.EventsListenerAdapter.class;
        case 35:
          return VideoContentListenerAdapter.class;
        case 36:
          return IAMraidKit.class;
        case 37:
          return IAmraidWebViewController.class;
        case 38:
          return IAVideoKit.class;
        case 39:
          return IArichMediaVideoView.class;
        default:
          return null;
      }
    }

    /** Functions exposed to scripts, keyed by encoded name. */
    @Override
    final Map<String, NativeFunction> getFunctions() {
      Map<String, NativeFunction> functions = new HashMap<>();
      int zero = 0;
      // The wrapping functions capture this instance so that the wrappers they build report
      // through this bridge.
      AdAccessorHelper self = this;

      functions.put(decodeString(1136, 26, '\0').intern(), new NativeFunction() {
        @Override
        public final Object call(List<Object> arguments, CallHandler handler) {
          return AdAccessorHelper.currentProcessedRequestOf((InneractiveAdSpot) arguments.get(0));
        }
      });

      functions.put(decodeString(1162, 9, '\0').intern(), new NativeFunction() {
        @Override
        public final Object call(List<Object> arguments, CallHandler handler) {
          return AdAccessorHelper.spotIdOf((InneractiveAdRequest) arguments.get(0));
        }
      });

      functions.put(decodeString(1171, 12, '\ub17c').intern(), new NativeFunction() {
        @Override
        public final Object call(List<Object> arguments, CallHandler handler) {
          return AdAccessorHelper.adContentOf((InneractiveAdSpot) arguments.get(0));
        }
      });

      functions.put(decodeString(1183, 14, '\0').intern(), new NativeFunction() {
        @Override
        public final Object call(List<Object> arguments, CallHandler handler) {
          return AdAccessorHelper.isFullscreenAd((InneractiveAdSpot) arguments.get(0));
        }
      });

      functions.put(decodeString(1197, 9, '\udb23').intern(), new NativeFunction() {
        @Override
        public final Object call(List<Object> arguments, CallHandler handler) {
          return AdAccessorHelper.isVideoAd((InneractiveAdSpot) arguments.get(0));
        }
      });

      functions.put(decodeString(1206, 18, '\0').intern(), new NativeFunction() {
        @Override
        public final Object call(List<Object> arguments, CallHandler handler) {
          return AdAccessorHelper.clickThroughUrlOf((InneractiveAdSpot) arguments.get(0));
        }
      });

      functions.put(decodeString(1224, 9, '\uadd5').intern(), new NativeFunction() {
        @Override
        public final Object call(List<Object> arguments, CallHandler handler) {
          return AdAccessorHelper.fullscreenActivityState((InneractiveFullscreenAdActivity) arguments.get(0));
        }
      });

      functions.put(decodeString(1233, 25, '\0').intern(), new NativeFunction() {
        @Override
        public final Object call(List<Object> arguments, CallHandler handler) {
          return AdAccessorHelper.unitControllerOf((InneractiveAdSpot) arguments.get(0));
        }
      });

      functions.put(decodeString(1258, 28, '\0').intern(), new NativeFunction() {
        @Override
        public final Object call(List<Object> arguments, CallHandler handler) {
          return AdAccessorHelper.unitControllerState((InneractiveUnitController) arguments.get(0));
        }
      });

      functions.put(decodeString(1286, 17, '\0').intern(), new NativeFunction() {
        @Override
        public final Object call(List<Object> arguments, CallHandler handler) {
          return AdAccessorHelper.eventsListenerOf((InneractiveFullscreenVideoContentController) arguments.get(0));
        }
      });

      // Takes two arguments, the controller and then the listener. It returns null because there
      // is no result to pass back.
      functions.put(decodeString(1303, 17, '\u992c').intern(), new NativeFunction() {
        @Override
        public final Object call(List<Object> arguments, CallHandler handler) {
          AdAccessorHelper.setContentListener((InneractiveContentController) arguments.get(0),
              (VideoContentListener) arguments.get(1));
          return null;
        }
      });

      functions.put(decodeString(1320, 9, '\uf641').intern(), new NativeFunction() {
        @Override
        public final Object call(List<Object> arguments, CallHandler handler) {
          return AdAccessorHelper.spotOf((InneractiveAdViewUnitController) arguments.get(0));
        }
      });

      functions.put(decodeString(1329, 22, '\u62e3').intern(), new NativeFunction() {
        @Override
        public final Object call(List<Object> arguments, CallHandler handler) {
          return AdAccessorHelper.parseEnum((String) arguments.get(0));
        }
      });

      functions.put(decodeString(1351, 20, '\u1f97').intern(), new NativeFunction() {
        @Override
        public final Object call(List<Object> arguments, CallHandler handler) {
          return AdAccessorHelper.getAccessTotal();
        }
      });

      functions.put(decodeString(1371, 29, '\ud066').intern(), new NativeFunction() {
        @Override
        public final Object call(List<Object> arguments, CallHandler handler) {
          return AdAccessorHelper.wrapVideoViewListener(self,
              (IArichMediaVideoView.BaseVideoViewListener) arguments.get(0), handler);
        }
      });

      functions.put(decodeString(1400, 45, '\0').intern(), new NativeFunction() {
        @Override
        public final Object call(List<Object> arguments, CallHandler handler) {
          return AdAccessorHelper.wrapFullscreenListener(self,
              (InneractiveFullscreenAdEventsListener) arguments.get(0), handler);
        }
      });

      functions.put(decodeString(1445, 28, '\0').intern(), new NativeFunction() {
        @Override
        public final Object call(List<Object> arguments, CallHandler handler) {
          return AdAccessorHelper.wrapVideoContentListener(self, (VideoContentListener) arguments.get(0), handler);
        }
      });

      functions.put(decodeString(1473, 31, '\uaacc').intern(), new NativeFunction() {
        @Override
        public final Object call(List<Object> arguments, CallHandler handler) {
          return AdAccessorHelper.wrapInternalBrowserListener(self,
              (InneractiveInternalBrowserActivity.InternalBrowserListener) arguments.get(0), handler);
        }
      });

      // The map is returned only when this sum is even. When it is odd, the null-array access
      // throws NullPointerException and no map is returned.
      int counter = accessCounter + 45;
      lastCounter = counter % 128;
      if ((counter % 2 == 0 ? 1 : zero) != 0) {
        return functions;
      }
      try {
        int length = ((Object[]) null).length;
        return functions;
      } catch (Throwable error) {
        throw error;
      }
    }

    /**
     * Each accessor below reads the SDK value first and then checks counter parity. On one parity
     * it throws NullPointerException or ArithmeticException after the read, so any side effects of
     * the read have already happened.
     */
    static InneractiveAdRequest currentProcessedRequestOf(InneractiveAdSpot spot) {
      int counter = lastCounter + 57;
      accessCounter = counter % 128;
      // An even sum (marker 88) leads to the throwing path.
      int branch = counter % 2 == 0 ? 88 : 20;
      InneractiveAdRequest currentProcessedRequest = spot.getCurrentProcessedRequest();
      if (branch == 88) {
        try {
          ((AdAccessorHelper) null).superHashCode();
        } catch (Throwable error) {
          throw error;
        }
      }
      return currentProcessedRequest;
    }

    static String spotIdOf(InneractiveAdRequest request) {
      int counter = lastCounter + 5;
      accessCounter = counter % 128;
      // An even sum (marker 48) makes the null-array access throw after getSpotId has been called.
      int branch = counter % 2 == 0 ? 48 : 77;
      String spotId = request.getSpotId();
      if (branch == 48) {
        try {
          int length = ((Object[]) null).length;
        } catch (Throwable error) {
          throw error;
        }
      }
      return spotId;
    }

    /**
     * The content type comes from the SDK and is returned as Object.
     */
    static Object adContentOf(InneractiveAdSpot spot) {
      int counter = accessCounter + 13;
      lastCounter = counter % 128;
      // Here an odd sum (marker 45) is the throwing case, the opposite of the two methods above.
      int branch = counter % 2 != 0 ? 45 : 13;
      com.fyber.inneractive.sdk.c.f adContent = spot.getAdContent();
      if (branch == 45) {
        try {
          ((AdAccessorHelper) null).superHashCode();
        } catch (Throwable error) {
          throw error;
        }
      }
      int next = accessCounter + 55;
      lastCounter = next % 128;
      int parity = next % 2;
      return adContent;
    }

    /**
     * Throws NullPointerException if the spot has no ad content. On an even counter it throws
     * ArithmeticException.
     */
    static boolean isFullscreenAd(InneractiveAdSpot spot) {
      int counter = lastCounter + 83;
      accessCounter = counter % 128;
      int branch = counter % 2 == 0 ? 0 : 1;
      boolean fullscreenAd = spot.getAdContent().isFullscreenAd();
      if (branch == 0) {
        try {
          int quotient = 21 / 0;
        } catch (Throwable error) {
          throw error;
        }
      }
      return fullscreenAd;
    }

    static boolean isVideoAd(InneractiveAdSpot spot) {
      int counter = lastCounter + 117;
      accessCounter = counter % 128;
      int parity = counter % 2;
      boolean videoAd = spot.getAdContent().isVideoAd();
      // The parity test uses the second sum, lastCounter + 5, not the first. With lastCounter at
      // 114 that gives 119, which is odd, so the value is returned directly.
      int next = lastCounter + 5;
      accessCounter = next % 128;
      if ((next % 2 == 0 ? 0 : 1) != 1) {
        try {
          ((AdAccessorHelper) null).superHashCode();
          return videoAd;
        } catch (Throwable error) {
          throw error;
        }
      }
      return videoAd;
    }

    static String clickThroughUrlOf(InneractiveAdSpot spot) {
      int counter = lastCounter + 11;
      accessCounter = counter % 128;
      int parity = counter % 2;
      String clickThroughUrl = spot.getAdContent().getClickThroughUrl();
      // As in isVideoAd, the second sum decides the outcome. An even value leads to division by
      // zero and throws ArithmeticException.
      int next = lastCounter + 33;
      accessCounter = next % 128;
      if ((next % 2 == 0 ? 1 : 0) != 1) {
        return clickThroughUrl;
      }
      try {
        int quotient = 80 / 0;
        return clickThroughUrl;
      } catch (Throwable error) {
        throw error;
      }
    }
  }
}
