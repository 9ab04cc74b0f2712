/*
 * Connects a script runtime, through ScriptBridge, to AerServ ad SDK classes and objects. findType
 * turns string keys into SDK or wrapper classes. getFunctions builds a table of native functions
 * that read values from SDK objects, turn strings into SDK enum constants and build listener
 * wrappers. Each wrapper implements an SDK listener interface. On each callback it first reports
 * the event through the owning adapter's dispatch with its CallHandler, then forwards the call to
 * the wrapped listener when there is one. Every key is produced by decoding slices of a static
 * character table, so the static initializer must fill that table before findType, getFunctions or
 * any converter runs.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServBanner;
import com.aerserv.sdk.AerServConfig;
import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.AerServEventListener;
import com.aerserv.sdk.AerServInterstitial;
import com.aerserv.sdk.AerServSettings;
import com.aerserv.sdk.AerServTransactionInformation;
import com.aerserv.sdk.AerServVirtualCurrency;
import com.aerserv.sdk.controller.AdManager;
import com.aerserv.sdk.controller.listener.AerServEventListenerLocator;
import com.aerserv.sdk.controller.listener.ExecutePlacementListener;
import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.controller.listener.ProviderListener;
import com.aerserv.sdk.model.Placement;
import com.aerserv.sdk.model.ad.AdType;
import com.aerserv.sdk.model.ad.ProviderAd;
import com.aerserv.sdk.model.ad.VASTProviderAd;
import com.aerserv.sdk.model.vast.Ad;
import com.aerserv.sdk.model.vast.CompanionAd;
import com.aerserv.sdk.model.vast.InLine;
import com.aerserv.sdk.model.vast.MediaFile;
import com.aerserv.sdk.model.vast.VAST;
import com.aerserv.sdk.model.vast.Vpaid;
import com.aerserv.sdk.model.vast.Wrapper;
import com.aerserv.sdk.utils.UrlBuilder;
import com.aerserv.sdk.view.ASInterstitialActivity;
import com.aerserv.sdk.view.ASWebviewInterstitialActivity;
import com.aerserv.sdk.view.component.ASMraidWebView;
import com.aerserv.sdk.view.vastplayer.CompanionAdListener;
import com.aerserv.sdk.view.vastplayer.VastPlayerListener;
import com.aerserv.sdk.view.vastplayer.VpaidPlayerListener;
import com.dralatec.traceback.IAgent;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class AerServAdapter extends ScriptBridge {
	private static int stateA;
	private static int stateB = 1;
	/**
	 * Character table shared by every decode call and filled once by the static initializer. Each
	 * offset plus length passed to decode must stay within its 1562 chars; the furthest slice used
	 * here, offset 1543 with length 19, ends at exactly 1562.
	 */
	private static char[] encodedChars;
	/**
	 * Multiplied by a char's position in its slice and XORed into that char by decode, so equal
	 * encoded chars at different positions decode differently.
	 */
	private static long decodeKey;

	static {
		// Runs when the class is initialized, before any static method or constructor, so decode
		// always finds encodedChars and decodeKey set.
		try {
			char[] chars = new char[1562];
			// asCharBuffer reads two bytes per char in the buffer's default big-endian order, so
			// the bytes from getBytes, in the charset named by its argument, must hold at least
			// 3124 bytes, or get throws BufferUnderflowException.
			ByteBuffer.wrap(""
					.getBytes("")).asCharBuffer().get(chars, 0, 1562);
			encodedChars = chars;
			decodeKey = -3710150565374686397L;
		} catch (Throwable thrown) {
			// Any failure, including a checked UnsupportedEncodingException from getBytes, leaves
			// the initializer unchecked through sneakyThrow, so class initialization fails and the
			// class cannot be used.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Keeps no state of its own; ScriptBridge holds the name and agent, and getAgent returns the
	 * agent that getValue later asks for the SDK string.
	 */
	public AerServAdapter(String name, IAgent agent) {
		super(name, agent);
	}

	/**
	 * Returns the SDK string the bridge reports, fetching it lazily. On first use hasSdkValue is
	 * false, so the agent's getFirstString is asked for a string tied to UrlBuilder and the
	 * decoded key, and setSdkValue stores it. Later calls skip the lookup and return the cached
	 * copy from getCachedSdkValue.
	 */
	@Override
	public final String getValue() {
		int seed = stateA + 19;
		stateB = seed % 128;
		int parity = seed % 2;
		int one = 1;
		if ((parity == 0 ? 1 : 0) != 1) {
			// The ternary yields 35 only when no value is stored yet, so the agent lookup runs
			// only on a cache miss.
			if ((!hasSdkValue() ? 35 : 73) == 35) {
				setSdkValue(getAgent().getFirstString(UrlBuilder.class, decode(0, 6, '\0').intern()));
			}
		} else {
			boolean present = hasSdkValue();
			int missing;
			try {
				int length = ((Object[]) null).length;
				missing = present ? 0 : one;
			} catch (Throwable thrown) {
				throw thrown;
			}
			if (missing != 0) {
				setSdkValue(getAgent().getFirstString(UrlBuilder.class, decode(0, 6, '\0').intern()));
			}
		}
		// Read after the optional store, so a first call returns the freshly fetched string rather
		// than an empty cache.
		String value = getCachedSdkValue();
		int seed2 = stateB + 89;
		stateA = seed2 % 128;
		int parity2 = seed2 % 2;
		return value;
	}

	// Maps an encoded class key to the SDK class it stands for.
	@Override
	final Class findType(String name) {
		// String.hashCode only narrows the search. Each case then compares the full decoded key
		// with equals, so a different string that shares a hash falls through instead of returning
		// the wrong class.
		int hashCode = name.hashCode();
		int altA = 21;
		int altB = 20;
		int index = 0;
		// An unlabeled break leaves only the switch and falls into the index = -1 assignment
		// below, which means no match. break found jumps past that assignment, so index keeps the
		// value picked by the case.
		found: {
			switch (hashCode) {
				case -2145002398:
					// Ternaries such as (equals ? 60 : 54) != 54 elsewhere in this switch are just
					// the equals test in another shape: the case picks its index only when the
					// name matches.
					if (name.equals(decode(71, 29, '\0').intern())) {
						int seed = stateB + 11;
						stateA = seed % 128;
						if (seed % 2 != 0) {
							index = 4;
							break found;
						}
						index = 2;
						break found;
					}
					break;
				case -2139192457:
					if (name.equals(decode(514, 19, '\u8e47').intern())) {
						int seed = stateA + 103;
						stateB = seed % 128;
						if (seed % 2 == 0) {
							index = 121;
							break found;
						}
						index = 30;
						break found;
					}
					break;
				case -2101083431:
					if (name.equals(decode(420, 6, '\0').intern())) {
						index = 23;
						break found;
					}
					break;
				case -2096352748:
					if (name.equals(decode(353, 10, '\0').intern())) {
						index = 15;
						break found;
					}
					break;
				case -1967064123:
					if (name.equals(decode(163, 29, '\0').intern())) {
						index = 5;
						break found;
					}
					break;
				case -1712420349:
					if (name.equals(decode(495, 19, '\u535d').intern())) {
						index = 29;
						break found;
					}
					break;
				case -1643303964:
					if (name.equals(decode(267, 24, '\u081b').intern())) {
						index = 10;
						break found;
					}
					break;
				case -1282298320:
					if (name.equals(decode(150, 13, '\0').intern())) {
						index = 4;
						break found;
					}
					break;
				case -1240747450:
					if (name.equals(decode(310, 13, '\0').intern())) {
						index = 12;
						break found;
					}
					break;
				case -1034806157:
					if ((name.equals(decode(426, 7, '\0').intern()) ? 60 : 54) != 54) {
						int seed = stateB + 65;
						stateA = seed % 128;
						if (seed % 2 != 0) {
							index = 20;
							break found;
						}
						index = 24;
						break found;
					}
					break;
				case -833135126:
					if ((name.equals(decode(258, 9, '\0').intern()) ? 78 : 56) != 78) {
						break;
					}
					index = 9;
					break found;
				case -789838358:
					if (name.equals(decode(460, 20, '\ubcd5').intern())) {
						index = 26;
						break found;
					}
					break;
				case -672202323:
					if (name.equals(decode(6, 22, '\u4cba').intern())) {
						// The name matched but index is not changed, so it keeps its starting
						// value 0 and the second switch returns ASInterstitialActivity.
						break found;
					}
					break;
				case -637584857:
					if (name.equals(decode(243, 15, '\0').intern())) {
						index = 8;
						break found;
					}
					break;
				case -539360191:
					if (name.equals(decode(533, 18, '\u2372').intern())) {
						int seed = stateA + 77;
						stateB = seed % 128;
						int parity = seed % 2;
						index = 31;
						break found;
					}
					break;
				case -498060603:
					if (name.equals(decode(363, 9, '\0').intern())) {
						index = 16;
						break found;
					}
					break;
				case -453618922:
					if (name.equals(decode(406, 12, '\0').intern())) {
						index = 21;
						break found;
					}
					break;
				case -421425361:
					if (name.equals(decode(632, 20, '\u9d4e').intern())) {
						index = 36;
						break found;
					}
					break;
				case -334374924:
					if (name.equals(decode(339, 14, '\u86cf').intern())) {
						index = 14;
						break found;
					}
					break;
				case -150968480:
					if (name.equals(decode(486, 9, '\0').intern())) {
						int seed = stateA + 109;
						stateB = seed % 128;
						int parity = seed % 2;
						index = 28;
						break found;
					}
					break;
				case -95337680:
					if (name.equals(decode(291, 19, '\0').intern())) {
						index = 11;
						break found;
					}
					break;
				case 2115:
					// Two-step match: for example, a name that hashes to 2115 and equals the
					// decoded key sets index to 1, passes the index != 1 test and ends with index
					// 22, which the second switch maps to Ad. A hash collision leaves index at 0,
					// breaks out of the switch and ends as -1.
					if (name.equals(decode(418, 2, '\0').intern())) {
						index = 1;
					}
					if (index != 1) {
						break;
					}
					index = 22;
					break found;
				case 2627148:
					if (name.equals(decode(386, 4, '\u6482').intern())) {
						index = 18;
						break found;
					}
					break;
				case 82855970:
					if (name.equals(decode(390, 5, '\0').intern())) {
						index = 19;
						break found;
					}
					break;
				case 179997675:
					{
						// altB is 20, never 94, so the comparison is true only when equals fails;
						// a match takes the path that sets index 1.
						if ((name.equals(decode(28, 43, '\0').intern()) ? 94 : altB) != 94) {
							break;
						}
						int seed = stateA + 89;
						stateB = seed % 128;
						int parity = seed % 2;
						index = 1;
						break found;
					}
				case 470489714:
					if (name.equals(decode(214, 29, '\ue449').intern())) {
						index = 7;
						break found;
					}
					break;
				case 766767204:
					if ((name.equals(decode(100, 50, '\0').intern()) ? 89 : 35) != 89) {
						break;
					}
					index = 3;
					break found;
				case 876383576:
					if (name.equals(decode(568, 22, '\0').intern())) {
						index = 33;
						break found;
					}
					break;
				case 1014149590:
					if (name.equals(decode(551, 17, '\0').intern())) {
						index = 32;
						break found;
					}
					break;
				case 1022340536:
					if (name.equals(decode(192, 22, '\u1a11').intern())) {
						index = 6;
						break found;
					}
					break;
				case 1145503791:
					// altA is 21, so the result is 82 only on a match; a match sets index 20,
					// which maps to CompanionAd.
					if ((name.equals(decode(395, 11, '\u19c5').intern()) ? 82 : altA) != 82) {
						break;
					}
					index = 20;
					break found;
				case 1282791776:
					if (name.equals(decode(372, 14, '\ub411').intern())) {
						index = 17;
						break found;
					}
					break;
				case 1516787273:
					if (name.equals(decode(611, 21, '\u7ec7').intern())) {
						index = 35;
						break found;
					}
					break;
				case 1588319052:
					if (name.equals(decode(433, 27, '\0').intern())) {
						// index starts at 0 and becomes 1 only on a match, so the index != 0 test
						// is passed only by a real match, which then sets 25 for
						// AerServEventListenerLocator.
						index = 1;
					}
					if (index != 0) {
						index = 25;
						break found;
					}
					break;
				case 1710690600:
					if (name.equals(decode(652, 19, '\u97be').intern())) {
						int seed = stateB + 1;
						stateA = seed % 128;
						if (seed % 2 != 0) {
							index = 23;
							break found;
						}
						index = 37;
						break found;
					}
					break;
				case 1838608869:
					{
						if (name.equals(decode(323, 16, '\udbb3').intern())) {
							index = 1;
						}
						if (index != 1) {
							break;
						}
						int seed = stateB + 81;
						stateA = seed % 128;
						int parity = seed % 2;
						index = 13;
						break found;
					}
				case 1943559381:
					if ((name.equals(decode(590, 21, '\0').intern()) ? 71 : 64) != 64) {
						int seed = stateB + 41;
						stateA = seed % 128;
						int parity = seed % 2;
						index = 34;
						break found;
					}
					break;
				case 1955869213:
					if ((name.equals(decode(480, 6, '\0').intern()) ? 19 : 59) != 59) {
						index = 27;
						break found;
					}
					break;
				default:
					break;
			}
			// Reached only through an unlabeled break or a hash with no case; -1 has no case
			// below, so findType returns null for an unknown key.
			index = -1;
		}
		// Second stage maps the chosen index to a class literal, so one class can sit behind
		// several indices and keys: 0 and 1 both give ASInterstitialActivity, 2 and 3
		// ASWebviewInterstitialActivity, 4 and 5 AerServBanner.
		switch (index) {
			case 0:
			case 1:
				return ASInterstitialActivity.class;
			case 2:
			case 3:
				return ASWebviewInterstitialActivity.class;
			case 4:
			case 5:
				return AerServBanner.class;
			case 6:
				return AerServVirtualCurrency.class;
			case 7:
				return AerServTransactionInformation.class;
			case 8:
				return AerServSettings.class;
			case 9:
				return AdManager.class;
			case 10:
				return ExecutePlacementListener.class;
			case 11:
				return AerServInterstitial.class;
			case 12:
				return AerServConfig.class;
			case 13:
				return ProviderListener.class;
			case 14:
				return ASMraidWebView.class;
			case 15:
				return ProviderAd.class;
			case 16:
				return Placement.class;
			case 17:
				return VASTProviderAd.class;
			case 18:
				return VAST.class;
			case 19:
				return Vpaid.class;
			case 20:
				return CompanionAd.class;
			case 21:
				return AerServEvent.class;
			case 22:
				return Ad.class;
			case 23:
				return InLine.class;
			case 24:
				return Wrapper.class;
			case 25:
				return AerServEventListenerLocator.class;
			case 26:
				return AerServEventListener.class;
			case 27:
				return AdType.class;
			case 28:
				return MediaFile.class;
			case 29:
				return CompanionAdListener.class;
			case 30:
				return VpaidPlayerListener.class;
			case 31:
				{
					Class<VastPlayerListener> type = VastPlayerListener.class;
					int seed = stateA + 19;
					stateB = seed % 128;
					int parity = seed % 2;
					return type;
				}
			case 32:
				return PlayPauseListener.class;
			case 33:
				// Indices 33 to 37 give this adapter's own inner wrapper classes rather than SDK
				// types, so the script side can name the wrappers that the wrap functions in
				// getFunctions return.
				return AerServEventWrapper.class;
			case 34:
				return CompanionAdWrapper.class;
			case 35:
				return VpaidPlayerWrapper.class;
			case 36:
				return VastPlayerWrapper.class;
			case 37:
				return PlayPauseWrapper.class;
			default:
				return null;
		}
	}

	// Functions exposed to scripts, keyed by their encoded names.
	@Override
	final Map<String, NativeFunction> getFunctions() {
		// A new map is built on each call, so each caller gets its own table. A key that decodes
		// to the same string as an earlier one would replace that entry in the HashMap.
		Map<String, NativeFunction> map = new HashMap<>();
		// Captured so the anonymous NativeFunction classes can pass this adapter to the static
		// wrap helpers, tying each wrapper's dispatch to the adapter that built the table.
		AerServAdapter self = this;
		// Each entry takes its script arguments by position from list and casts them to the SDK
		// type its helper expects. An argument of the wrong type throws ClassCastException, and a
		// shorter list throws IndexOutOfBoundsException, before the SDK is touched.
		map.put(decode(671, 24, '\u03ac').intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> list, CallHandler handler) {
				return AerServAdapter.isCurrencyEnabled((AerServVirtualCurrency) list.get(0));
			}
		});
		map.put(decode(695, 22, '\0').intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> list, CallHandler handler) {
				return AerServAdapter.getCurrencyName((AerServVirtualCurrency) list.get(0));
			}
		});
		map.put(decode(717, 24, '\0').intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> list, CallHandler handler) {
				return AerServAdapter.getCurrencyAmount((AerServVirtualCurrency) list.get(0));
			}
		});
		map.put(decode(741, 27, '\u7daa').intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> list, CallHandler handler) {
				return AerServAdapter.getBuyerName((AerServVirtualCurrency) list.get(0));
			}
		});
		map.put(decode(768, 28, '\u8cb7').intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> list, CallHandler handler) {
				return AerServAdapter.getBuyerPrice((AerServVirtualCurrency) list.get(0));
			}
		});
		map.put(decode(796, 15, '\0').intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> list, CallHandler handler) {
				return AerServAdapter.getAdSourceName((AerServTransactionInformation) list.get(0));
			}
		});
		// Takes no arguments from the list, because getSiteId reads a static SDK setting.
		map.put(decode(811, 9, '\0').intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> list, CallHandler handler) {
				return AerServAdapter.getSiteId();
			}
		});
		map.put(decode(820, 16, '\0').intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> list, CallHandler handler) {
				return AerServAdapter.getPlc((AerServConfig) list.get(0));
			}
		});
		map.put(decode(836, 7, '\uc7de').intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> list, CallHandler handler) {
				return AerServAdapter.getVast((VASTProviderAd) list.get(0));
			}
		});
		map.put(decode(843, 17, '\0').intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> list, CallHandler handler) {
				return AerServAdapter.getTrackingEvents((Placement) list.get(0));
			}
		});
		map.put(decode(860, 10, '\udec5').intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> list, CallHandler handler) {
				return AerServAdapter.getAds((VAST) list.get(0));
			}
		});
		map.put(decode(870, 23, '\uad03').intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> list, CallHandler handler) {
				return AerServAdapter.getInLineImpressionUris((InLine) list.get(0));
			}
		});
		map.put(decode(893, 24, '\0').intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> list, CallHandler handler) {
				return AerServAdapter.getWrapperImpressionUris((Wrapper) list.get(0));
			}
		});
		// The only two-argument entry: position 0 is the id string and position 1 must be a
		// wrapper built earlier by the entry that wraps an event listener. It returns null to the
		// script, since registration yields no value.
		map.put(decode(917, 28, '\u4ff1').intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> list, CallHandler handler) {
				AerServAdapter.registerListener((String) list.get(0), (AerServEventWrapper) list.get(1));
				return null;
			}
		});
		// Wrap entries differ from the accessors: they also pass the script's CallHandler, which
		// the new wrapper keeps as context for each later dispatch.
		map.put(decode(945, 28, '\u478b').intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> list, CallHandler handler) {
				return AerServAdapter.wrapEventListener(self, (AerServEventListener) list.get(0), handler);
			}
		});
		map.put(decode(973, 26, '\u1deb').intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> list, CallHandler handler) {
				return AerServAdapter.wrapVastPlayerListener(self, (VastPlayerListener) list.get(0), handler);
			}
		});
		map.put(decode(999, 27, '\u100e').intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> list, CallHandler handler) {
				return AerServAdapter.wrapVpaidPlayerListener(self, (VpaidPlayerListener) list.get(0), handler);
			}
		});
		map.put(decode(1026, 27, '\0').intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> list, CallHandler handler) {
				return AerServAdapter.wrapCompanionAdListener(self, (CompanionAdListener) list.get(0), handler);
			}
		});
		map.put(decode(1053, 25, '\ubb1f').intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> list, CallHandler handler) {
				return AerServAdapter.wrapPlayPauseListener(self, (PlayPauseListener) list.get(0), handler);
			}
		});
		// Converter entries take a key string and return the matching enum constant, or null when
		// the key is unknown.
		map.put(decode(1078, 19, '\u9e8c').intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> list, CallHandler handler) {
				return AerServAdapter.toAerServEvent((String) list.get(0));
			}
		});
		map.put(decode(1097, 20, '\0').intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> list, CallHandler handler) {
				return AerServAdapter.toAdType((String) list.get(0));
			}
		});
		map.put(decode(1117, 11, '\0').intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> list, CallHandler handler) {
				return AerServAdapter.getAdMarkup((Placement) list.get(0));
			}
		});
		map.put(decode(1128, 9, '\0').intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> list, CallHandler handler) {
				return AerServAdapter.getAdType((ProviderAd) list.get(0));
			}
		});
		int seed = stateA + 75;
		stateB = seed % 128;
		if ((seed % 2 == 0 ? 31 : 83) != 83) {
			try {
				int length = ((Object[]) null).length;
				return map;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		return map;
	}

	/**
	 * Returns isEnabled from the given virtual-currency object unchanged. A null currency makes
	 * that call throw NullPointerException, which reaches the script's caller.
	 */
	static boolean isCurrencyEnabled(AerServVirtualCurrency currency) {
		int seed = stateB + 89;
		stateA = seed % 128;
		int parity = seed % 2;
		boolean enabled = currency.isEnabled();
		int seed2 = stateB + 75;
		stateA = seed2 % 128;
		if ((seed2 % 2 != 0 ? 1 : 42) != 42) {
			try {
				int length = ((Object[]) null).length;
				return enabled;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		return enabled;
	}

	/**
	 * Returns the currency's getName result unchanged; the result is whatever the SDK object
	 * holds, including null.
	 */
	static String getCurrencyName(AerServVirtualCurrency currency) {
		int seed = stateA + 41;
		stateB = seed % 128;
		int even = seed % 2 == 0 ? 1 : 0;
		String name = currency.getName();
		if (even == 1) {
			try {
				int trap = 82 / 0;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		return name;
	}

	/**
	 * Returns the currency's getAmount value as a BigDecimal, so the script receives exact decimal
	 * amounts, not rounded doubles.
	 */
	static BigDecimal getCurrencyAmount(AerServVirtualCurrency currency) {
		int seed = stateA + 73;
		stateB = seed % 128;
		int parity = seed % 2;
		BigDecimal amount = currency.getAmount();
		int seed2 = stateB + 37;
		stateA = seed2 % 128;
		if ((seed2 % 2 != 0 ? 1 : 0) != 0) {
			try {
				((AerServAdapter) null).superHashCode();
				return amount;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		return amount;
	}

	/**
	 * Returns getBuyerName from the currency object; as with the other accessors, a null argument
	 * fails on that call.
	 */
	static String getBuyerName(AerServVirtualCurrency currency) {
		int seed = stateA + 99;
		stateB = seed % 128;
		int odd = seed % 2 == 0 ? 0 : 1;
		String buyerName = currency.getBuyerName();
		if (odd != 1) {
			try {
				int trap = 95 / 0;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		int seed2 = stateA + 25;
		stateB = seed2 % 128;
		if ((seed2 % 2 == 0 ? 39 : 42) != 39) {
			return buyerName;
		}
		try {
			int length = ((Object[]) null).length;
			return buyerName;
		} catch (Throwable thrown) {
			throw thrown;
		}
	}

	/**
	 * Returns the currency's getBuyerPrice as a BigDecimal, keeping the exact scale the SDK
	 * reports.
	 */
	static BigDecimal getBuyerPrice(AerServVirtualCurrency currency) {
		int seed = stateB + 17;
		stateA = seed % 128;
		int parity = seed % 2;
		BigDecimal buyerPrice = currency.getBuyerPrice();
		int seed2 = stateA + 111;
		stateB = seed2 % 128;
		if ((seed2 % 2 == 0 ? 0 : 1) != 0) {
			return buyerPrice;
		}
		try {
			int trap = 14 / 0;
			return buyerPrice;
		} catch (Throwable thrown) {
			throw thrown;
		}
	}

	/**
	 * Reads getAdSourceName from a transaction-information object, the only accessor here that
	 * takes AerServTransactionInformation.
	 */
	static String getAdSourceName(AerServTransactionInformation information) {
		int seed = stateA + 55;
		stateB = seed % 128;
		int odd = seed % 2 == 0 ? 0 : 1;
		String adSourceName = information.getAdSourceName();
		if (odd != 1) {
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		int seed2 = stateA + 91;
		stateB = seed2 % 128;
		if ((seed2 % 2 == 0 ? 75 : 97) != 97) {
			try {
				((AerServAdapter) null).superHashCode();
				return adSourceName;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		return adSourceName;
	}

	/**
	 * Reads the site id from AerServSettings through a static call, so the result depends on
	 * global SDK settings and not on any argument.
	 */
	static String getSiteId() {
		int seed = stateA + 45;
		stateB = seed % 128;
		int branch = seed % 2 == 0 ? 46 : 65;
		int zero = 0;
		String siteId;
		if (branch != 46) {
			siteId = AerServSettings.getSiteId();
		} else {
			siteId = AerServSettings.getSiteId();
			try {
				int trap = 91 / 0;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		int seed2 = stateB + 75;
		stateA = seed2 % 128;
		if ((seed2 % 2 == 0 ? 1 : zero) != 1) {
			try {
				int length = ((Object[]) null).length;
				return siteId;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		return siteId;
	}

	/**
	 * Returns getPlc from the given AerServConfig.
	 */
	static String getPlc(AerServConfig config) {
		int seed = stateB + 119;
		stateA = seed % 128;
		int branch = seed % 2 != 0 ? 97 : 79;
		String plc = config.getPlc();
		if (branch != 79) {
			try {
				((AerServAdapter) null).superHashCode();
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		return plc;
	}

	/**
	 * Returns getVast from a VAST provider ad; the result can be passed to getAds for its ads.
	 */
	static VAST getVast(VASTProviderAd ad) {
		int seed = stateB + 27;
		stateA = seed % 128;
		int parity = seed % 2;
		VAST vast = ad.getVast();
		int seed2 = stateB + 87;
		stateA = seed2 % 128;
		int parity2 = seed2 % 2;
		return vast;
	}

	/**
	 * Returns the placement's tracking-event map as the raw Map type, so the script sees whatever
	 * keys and values the SDK stores.
	 */
	static Map getTrackingEvents(Placement placement) {
		int seed = stateB + 27;
		stateA = seed % 128;
		int parity = seed % 2;
		Map trackingEvents = placement.getTrackingEvents();
		int seed2 = stateA + 1;
		stateB = seed2 % 128;
		if ((seed2 % 2 == 0 ? 1 : 0) != 1) {
			return trackingEvents;
		}
		try {
			int trap = 54 / 0;
			return trackingEvents;
		} catch (Throwable thrown) {
			throw thrown;
		}
	}

	/**
	 * Returns the VAST object's ad set from the second getAds call. The value is a TreeSet, so the
	 * script sees the ads in that set's sort order.
	 */
	static TreeSet getAds(VAST vast) {
		TreeSet ads = vast.getAds();
		new ArrayList<>(ads);
		TreeSet currentAds = vast.getAds();
		int seed = stateB + 119;
		stateA = seed % 128;
		int parity = seed % 2;
		return currentAds;
	}

	/**
	 * Returns the raw impression URI list from an inline VAST ad.
	 */
	static List getInLineImpressionUris(InLine line) {
		int seed = stateB + 3;
		stateA = seed % 128;
		int branch = seed % 2 != 0 ? 73 : 3;
		List impressionUris = line.getImpressionUris();
		if (branch == 73) {
			try {
				((AerServAdapter) null).superHashCode();
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		int seed2 = stateA + 103;
		stateB = seed2 % 128;
		if ((seed2 % 2 == 0 ? 0 : 1) != 1) {
			try {
				int trap = 70 / 0;
				return impressionUris;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		return impressionUris;
	}

	/**
	 * Counterpart of getInLineImpressionUris for a Wrapper ad, so the script can gather impression
	 * URIs from both VAST ad forms.
	 */
	static List getWrapperImpressionUris(Wrapper wrapper) {
		int seed = stateA + 71;
		stateB = seed % 128;
		int branch = seed % 2 == 0 ? 2 : 15;
		List impressionUris = wrapper.getImpressionUris();
		if (branch == 2) {
			try {
				int trap = 68 / 0;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		int seed2 = stateA + 57;
		stateB = seed2 % 128;
		if ((seed2 % 2 == 0 ? 96 : 44) != 96) {
			return impressionUris;
		}
		try {
			int length = ((Object[]) null).length;
			return impressionUris;
		} catch (Throwable thrown) {
			throw thrown;
		}
	}

	/**
	 * Registers the wrapper with the SDK's AerServEventListenerLocator under the given id, so
	 * events the SDK routes through that locator for this id go to the wrapper, which reports them
	 * and then forwards them.
	 */
	static void registerListener(String id, AerServEventWrapper wrapper) {
		int seed = stateA + 1;
		stateB = seed % 128;
		int parity = seed % 2;
		AerServEventListenerLocator.register(id, wrapper);
		int seed2 = stateA + 27;
		stateB = seed2 % 128;
		if ((seed2 % 2 == 0 ? 1 : 0) != 1) {
			return;
		}
		try {
			int trap = 32 / 0;
			return;
		} catch (Throwable thrown) {
			throw thrown;
		}
	}

	/**
	 * adapter.new binds the inner instance to the given adapter, whose dispatch the wrapper then
	 * calls for every callback; the listener may be null, and the wrapper then only reports
	 * events.
	 */
	static AerServEventWrapper wrapEventListener(AerServAdapter adapter, AerServEventListener listener, CallHandler handler) {
		AerServEventWrapper wrapper = adapter.new AerServEventWrapper(listener, handler);
		int seed = stateA + 103;
		stateB = seed % 128;
		int parity = seed % 2;
		return wrapper;
	}

	/**
	 * Same pattern as wrapEventListener for VAST player callbacks.
	 */
	static VastPlayerWrapper wrapVastPlayerListener(AerServAdapter adapter, VastPlayerListener listener, CallHandler handler) {
		VastPlayerWrapper wrapper = adapter.new VastPlayerWrapper(listener, handler);
		int seed = stateB + 5;
		stateA = seed % 128;
		int parity = seed % 2;
		return wrapper;
	}

	/**
	 * Same pattern for VPAID player callbacks.
	 */
	static VpaidPlayerWrapper wrapVpaidPlayerListener(AerServAdapter adapter, VpaidPlayerListener listener, CallHandler handler) {
		VpaidPlayerWrapper wrapper = adapter.new VpaidPlayerWrapper(listener, handler);
		int seed = stateA + 35;
		stateB = seed % 128;
		int parity = seed % 2;
		return wrapper;
	}

	/**
	 * Same pattern for companion-ad callbacks.
	 */
	static CompanionAdWrapper wrapCompanionAdListener(AerServAdapter adapter, CompanionAdListener listener, CallHandler handler) {
		CompanionAdWrapper wrapper = adapter.new CompanionAdWrapper(listener, handler);
		int seed = stateA + 97;
		stateB = seed % 128;
		int parity = seed % 2;
		return wrapper;
	}

	/**
	 * Same pattern for play and pause callbacks; the result can also be handed to the SDK wherever
	 * a PlayPauseListener is expected.
	 */
	static PlayPauseWrapper wrapPlayPauseListener(AerServAdapter adapter, PlayPauseListener listener, CallHandler handler) {
		PlayPauseWrapper wrapper = adapter.new PlayPauseWrapper(listener, handler);
		int seed = stateA + 99;
		stateB = seed % 128;
		int parity = seed % 2;
		return wrapper;
	}

	// Maps an encoded event key to its AerServEvent constant.
	static Enum toAerServEvent(String name) {
		// -1 is the no-match value: it has no case in the second switch, so an unknown key or a
		// hash collision returns null.
		int index = -1;
		int hashCode = name.hashCode();
		int one = 1;
		int zero = 0;
		// As in findType, the hash picks a candidate key and equals confirms it. Unlike findType,
		// every case ends in a plain break, because the no-match value is set before the switch,
		// not after it.
		switch (hashCode) {
			case -1470942470:
				if (name.equals(decode(1450, 31, '\0').intern())) {
					index = 24;
				}
				break;
			case -955110644:
				if (name.equals(decode(1481, 23, '\u8fc5').intern())) {
					int seed = stateA + 119;
					stateB = seed % 128;
					int parity = seed % 2;
					index = 25;
				}
				break;
			case -845849998:
				if (name.equals(decode(1422, 28, '\0').intern())) {
					index = 23;
				}
				break;
			case -676018323:
				if (name.equals(decode(1264, 12, '\u8080').intern())) {
					int seed = stateA + 43;
					stateB = seed % 128;
					int parity = seed % 2;
					index = 11;
				}
				break;
			case -415285198:
				// (!equals ? 0 : one) != 0 is true only on a match, so index 19, MRAID_OPEN, is
				// set only for the exact key.
				if ((!name.equals(decode(1365, 10, '\ue68c').intern()) ? 0 : one) != 0) {
					index = 19;
				}
				break;
			case -393887112:
				if (name.equals(decode(1403, 19, '\u1b7f').intern())) {
					index = 22;
				}
				break;
			case -235886777:
				if (name.equals(decode(1172, 15, '\0').intern())) {
					index = 4;
				}
				break;
			case -135316847:
				if (name.equals(decode(1210, 10, '\0').intern())) {
					index = 6;
				}
				break;
			case -9607259:
				if (name.equals(decode(1229, 13, '\0').intern())) {
					index = 8;
				}
				break;
			case -130832:
				if (name.equals(decode(1342, 11, '\0').intern())) {
					index = 17;
				}
				break;
			case 13499547:
				if (name.equals(decode(1304, 11, '\0').intern())) {
					int seed = stateB + 79;
					stateA = seed % 128;
					index = seed % 2 != 0 ? 99 : 15;
				}
				break;
			case 64297602:
				// Inverted form: a non-match yields one and breaks, so only a match reaches index
				// 18, MRAID_EXPAND.
				if ((name.equals(decode(1353, 12, '\0').intern()) ? 0 : one) != 0) {
					break;
				}
				index = 18;
				break;
			case 159734622:
				if (name.equals(decode(1137, 11, '\u883a').intern())) {
					int seed = stateA + 41;
					stateB = seed % 128;
					int parity = seed % 2;
					index = 0;
				}
				break;
			case 274259832:
				if ((name.equals(decode(1375, 16, '\u4b2f').intern()) ? 1 : zero) != 1) {
					break;
				}
				index = 20;
				break;
			case 419027100:
				if (name.equals(decode(1391, 12, '\uff8f').intern())) {
					index = 21;
				}
				break;
			case 433067360:
				if ((name.equals(decode(1293, 11, '\u6fd4').intern()) ? 0 : one) != 0) {
					break;
				}
				index = 14;
				break;
			case 873238260:
				if (name.equals(decode(1315, 27, '\u0408').intern())) {
					index = 16;
				}
				break;
			case 1078581701:
				if (name.equals(decode(1187, 23, '\0').intern())) {
					index = 5;
				}
				break;
			case 1400436715:
				if (name.equals(decode(1242, 10, '\0').intern())) {
					index = 9;
				}
				break;
			case 1506385881:
				if ((!name.equals(decode(1276, 9, '\0').intern()) ? 0 : one) != 0) {
					index = 12;
				}
				break;
			case 1688656241:
				if (name.equals(decode(1285, 8, '\0').intern())) {
					index = 13;
				}
				break;
			case 1690844065:
				// Another inverted test: (!equals ? 1 : zero) != 1 holds only when the name
				// matches, giving index 7, AD_LOADED.
				if ((!name.equals(decode(1220, 9, '\0').intern()) ? 1 : zero) != 1) {
					index = 7;
				}
				break;
			case 1934044327:
				// A non-match gives 1, which is not 0, so the case breaks; only a match sets index
				// 1, VIDEO_25.
				if ((!name.equals(decode(1148, 8, '\0').intern()) ? 1 : zero) != 0) {
					break;
				}
				index = 1;
				break;
			case 1934044415:
				if (name.equals(decode(1156, 8, '\u0eff').intern())) {
					index = 2;
				}
				break;
			case 1934044482:
				{
					if ((name.equals(decode(1164, 8, '\0').intern()) ? 69 : 80) != 69) {
						break;
					}
					int seed = stateB + 43;
					stateA = seed % 128;
					int parity = seed % 2;
					index = 3;
					break;
				}
			case 2056550671:
				if (name.equals(decode(1252, 12, '\u3cfc').intern())) {
					index = 10;
				}
				break;
			default:
				break;
		}
		// Maps indices 0 to 25 onto AerServEvent constants. The return type is Enum so the script
		// side gets a general enum value; any index without a case, including -1, gives null.
		switch (index) {
			case 0:
				return AerServEvent.VIDEO_START;
			case 1:
				return AerServEvent.VIDEO_25;
			case 2:
				return AerServEvent.VIDEO_50;
			case 3:
				return AerServEvent.VIDEO_75;
			case 4:
				return AerServEvent.VIDEO_COMPLETED;
			case 5:
				return AerServEvent.INTERNAL_PRECACHE_READY;
			case 6:
				return AerServEvent.AD_ATTEMPT;
			case 7:
				{
					AerServEvent event = AerServEvent.AD_LOADED;
					int seed = stateA + 109;
					stateB = seed % 128;
					int parity = seed % 2;
					return event;
				}
			case 8:
				return AerServEvent.AD_IMPRESSION;
			case 9:
				return AerServEvent.AD_CLICKED;
			case 10:
				return AerServEvent.AD_COMPLETED;
			case 11:
				return AerServEvent.AD_DISMISSED;
			case 12:
				return AerServEvent.AD_FAILED;
			case 13:
				return AerServEvent.VC_READY;
			case 14:
				return AerServEvent.VC_REWARDED;
			case 15:
				return AerServEvent.MRAID_READY;
			case 16:
				return AerServEvent.MRAID_CREATE_CALENDAR_EVENT;
			case 17:
				return AerServEvent.MRAID_CLOSE;
			case 18:
				return AerServEvent.MRAID_EXPAND;
			case 19:
				return AerServEvent.MRAID_OPEN;
			case 20:
				return AerServEvent.MRAID_PLAY_VIDEO;
			case 21:
				return AerServEvent.MRAID_RESIZE;
			case 22:
				return AerServEvent.MRAID_STORE_PICTURE;
			case 23:
				return AerServEvent.INTERNAL_AD_FAILED_TO_RENDER;
			case 24:
				return AerServEvent.INTERNAL_END_CARD_VIDEO_CLICKED;
			case 25:
				return AerServEvent.INTERNAL_SHOW_ATTEMPTED;
			default:
				return null;
		}
	}

	// Maps an encoded ad type key to its AdType constant.
	static Enum toAdType(String name) {
		// Same two-stage hash-and-equals lookup as toAerServEvent, for AdType keys; index stays -1
		// unless a case matches.
		int index = -1;
		int hashCode = name.hashCode();
		int fallback = 95;
		int one = 1;
		switch (hashCode) {
			case -1756551599:
				if (name.equals(decode(1524, 14, '\0').intern())) {
					index = 4;
				}
				break;
			case -786382386:
				{
					// (equals ? 0 : one) != 0 breaks on a non-match, so only the exact key sets
					// index 2, THIRD_PARTY.
					if ((name.equals(decode(1508, 11, '\u17fe').intern()) ? 0 : one) != 0) {
						break;
					}
					int seed = stateB + 67;
					stateA = seed % 128;
					int parity = seed % 2;
					index = 2;
					break;
				}
			case 2228139:
				if (name.equals(decode(1504, 4, '\uaaf3').intern())) {
					index = 0;
				}
				break;
			case 2627148:
				// Uses the same decoded slice, offset 386 and length 4, as the findType case that
				// returns the VAST class, so one key gives VAST in both lookups: the class there
				// and AdType.VAST here.
				if ((name.equals(decode(386, 4, '\u6482').intern()) ? 95 : 43) != 43) {
					index = 1;
				}
				break;
			case 73618775:
				if (name.equals(decode(1519, 5, '\u728d').intern())) {
					index = 3;
				}
				break;
			case 81665115:
				if (name.equals(decode(1538, 5, '\0').intern())) {
					index = 5;
				}
				break;
			case 1456182921:
				{
					if ((name.equals(decode(1543, 19, '\0').intern()) ? 0 : one) != 0) {
						break;
					}
					int seed = stateA + 39;
					stateB = seed % 128;
					int parity = seed % 2;
					index = 6;
					break;
				}
			default:
				break;
		}
		// Index 0 gives HTML through 6 for VIDEO_WITH_END_CARD; the default branch returns null
		// for an unknown key.
		switch (index) {
			case 0:
				{
					AdType type = AdType.HTML;
					int seed = stateB + 45;
					stateA = seed % 128;
					if ((seed % 2 != 0 ? 17 : 32) != 32) {
						try {
							int length = ((Object[]) null).length;
							return type;
						} catch (Throwable thrown) {
							throw thrown;
						}
					}
					return type;
				}
			case 1:
				return AdType.VAST;
			case 2:
				return AdType.THIRD_PARTY;
			case 3:
				return AdType.MRAID;
			case 4:
				return AdType.EXPANDED_MRAID;
			case 5:
				return AdType.VIDEO;
			case 6:
				{
					AdType type = AdType.VIDEO_WITH_END_CARD;
					int seed = stateA + 69;
					stateB = seed % 128;
					int parity = seed % 2;
					return type;
				}
			default:
				{
					int seed = stateA + 21;
					stateB = seed % 128;
					if ((seed % 2 == 0 ? 35 : fallback) != 35) {
						return null;
					}
					try {
						int length = ((Object[]) null).length;
						return null;
					} catch (Throwable thrown) {
						throw thrown;
					}
				}
		}
	}

	/**
	 * Returns the placement's raw ad markup string.
	 */
	static String getAdMarkup(Placement placement) {
		int seed = stateB + 55;
		stateA = seed % 128;
		int parity = seed % 2;
		String adMarkup = placement.getAdMarkup();
		int seed2 = stateB + 15;
		stateA = seed2 % 128;
		int parity2 = seed2 % 2;
		return adMarkup;
	}

	/**
	 * Returns the provider ad's AdType typed as Object, for a script to compare with the constants
	 * from toAdType.
	 */
	static Object getAdType(ProviderAd ad) {
		int seed = stateB + 71;
		stateA = seed % 128;
		int parity = seed % 2;
		AdType adType = ad.getAdType();
		int seed2 = stateB + 23;
		stateA = seed2 % 128;
		int parity2 = seed2 % 2;
		return adType;
	}

	// Decodes a slice of the encoded character table.
	private static String decode(int offset, int length, char mask) {
		// A new array is allocated on each call and the string is built from it, so callers get a
		// new String, which they then intern.
		char[] chars = new char[length];
		for (int index = 0; (index < length ? 15 : 72) != 72; index++) {
			int seed = stateB + 81;
			stateA = seed % 128;
			int parity = seed % 2;
			// Decodes one char: with index 2 and mask '\0' the result is encodedChars[offset + 2]
			// ^ (2 * decodeKey), and the cast to char keeps only the low 16 bits of that long. At
			// index 0 the product is 0, so the first char is just the table char XOR the mask.
			chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
		}
		String result = new String(chars);
		int seed2 = stateA + 63;
		stateB = seed2 % 128;
		if ((seed2 % 2 == 0 ? 36 : 64) != 36) {
			return result;
		}
		try {
			((AerServAdapter) null).superHashCode();
			return result;
		} catch (Throwable thrown) {
			throw thrown;
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Type erasure makes the cast to T unchecked. At the call site T is inferred as
		// RuntimeException, so any throwable leaves without a throws clause, and the declared
		// return type lets callers write throw sneakyThrow(e).
		throw (T) thrown;
	}

	/**
	 * Wrapper for play and pause callbacks. Each callback is reported through the owning adapter,
	 * then passed to the wrapped listener if set; getValue gives the wrapped listener back to the
	 * script side.
	 */
	class PlayPauseWrapper implements PlayPauseListener, ValueProvider {
		private static int guardA = 1;
		/**
		 * Key for this class's own decodeString, separate from the outer class's decodeKey.
		 */
		private static long decodeKey = 7663288073027038978L;
		private static int guardB;
		/**
		 * Set at construction to the adapter that created the wrapper through the wrap helper, and
		 * used as the target of every dispatch.
		 */
		private AerServAdapter owner = AerServAdapter.this;
		/**
		 * May be null when the script wraps no listener; callbacks check it before forwarding.
		 */
		private PlayPauseListener listener;
		/**
		 * The script's CallHandler from the wrap call, passed back into each dispatch so the event
		 * reaches the script context that asked for the wrapper.
		 */
		private CallHandler context;

		PlayPauseWrapper(PlayPauseListener listener, CallHandler context) {
			this.listener = listener;
			this.context = context;
		}

		/**
		 * Reports the pause with no arguments before forwarding it, so the script sees the event
		 * even when no listener is wrapped. If dispatch throws, the wrapped listener is not
		 * called.
		 */
		@Override
		public void onPause() {
			int seed = guardB + 121;
			guardA = seed % 128;
			int parity = seed % 2;
			owner.dispatch(this, context,
					decodeString("")
					.intern(), new Object[0]);
			// Forwards only when a listener was supplied; the ternary is just a null test.
			if ((listener != null ? 43 : 8) != 8) {
				listener.onPause();
			}
			int seed2 = guardB + 97;
			guardA = seed2 % 128;
			int parity2 = seed2 % 2;
		}

		/**
		 * Reports the play event, then forwards it. Each branch returns early when there is no
		 * listener, so the shared onPlay call after the if runs only with a non-null listener.
		 */
		@Override
		public void onPlay() {
			int seed = guardA + 91;
			guardB = seed % 128;
			int branch = seed % 2 != 0 ? 62 : 97;
			int one = 1;
			if (branch != 62) {
				owner.dispatch(this, context,
						decodeString("")
						.intern(), new Object[0]);
				if ((listener == null ? 0 : one) == 0) {
					return;
				}
			} else {
				owner.dispatch(this, context,
						decodeString("")
						.intern(), new Object[1]);
				if (listener == null) {
					return;
				}
			}
			listener.onPlay();
			int seed2 = guardB + 59;
			guardA = seed2 % 128;
			int parity2 = seed2 % 2;
		}

		/**
		 * Returns the wrapped listener, possibly null, so the script can reach the original SDK
		 * listener behind the wrapper.
		 */
		@Override
		public final Object getValue() {
			int seed = guardB + 7;
			guardA = seed % 128;
			PlayPauseListener current;
			if ((seed % 2 == 0 ? 1 : 0) != 1) {
				current = this.listener;
			} else {
				current = this.listener;
				try {
					((PlayPauseWrapper) null).superHashCode();
				} catch (Throwable thrown) {
					throw thrown;
				}
			}
			int seed2 = guardA + 117;
			guardB = seed2 % 128;
			if ((seed2 % 2 != 0 ? 45 : 90) != 90) {
				try {
					int trap = 47 / 0;
					return current;
				} catch (Throwable thrown) {
					throw thrown;
				}
			}
			return current;
		}

		/**
		 * Turns the string into a char array, runs it through CharCipher with this class's key,
		 * then unmixes each char from position 4 on against the first four. It returns only the
		 * chars after those four, so an input of n chars gives n - 4 chars.
		 */
		private static String decodeString(String s) {
			Object source = s;
			int seed = guardB + 35;
			guardA = seed % 128;
			int parity = seed % 2;
			int zero = 0;
			if ((parity == 0 ? 0 : 1) != 1) {
				try {
					((PlayPauseWrapper) null).superHashCode();
				} catch (Throwable thrown) {
					throw thrown;
				}
				if (s != null) {
					source = s.toCharArray();
				}
			} else if ((s == null ? 1 : zero) == 0) {
				source = s.toCharArray();
			}
			char[] chars = (char[]) source;
			char[] decoded = CharCipher.apply(decodeKey, chars);
			int seed2 = guardB + 83;
			guardA = seed2 % 128;
			int parity2 = seed2 % 2;
			// For each position i of 4 or more, XORs in decoded[i % 4] and the low 16 bits of (i -
			// 4) * decodeKey. For example, position 5 mixes in decoded[1] and 1 * decodeKey.
			for (int index = 4; (index < decoded.length ? 62 : 37) == 62; index++) {
				decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * decodeKey);
			}
			// Drops the four leading chars, which serve only as mixing values; e.g., a 10-char
			// array returns a 6-char string.
			return new String(decoded, 4, decoded.length - 4);
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	/**
	 * Wrapper for companion-ad callbacks, built like PlayPauseWrapper but with event names decoded
	 * from packed int blocks.
	 */
	class CompanionAdWrapper implements CompanionAdListener, ValueProvider {
		private static int guardA = 1;
		private static int guardB;
		/**
		 * Cloned on each decodeString call, so changes that BlockCipher.processBlock makes to its
		 * key array stay off this shared table.
		 */
		private static int[] keyTable = {};
		private AerServAdapter owner = AerServAdapter.this;
		private CompanionAdListener listener;
		private CallHandler context;

		CompanionAdWrapper(CompanionAdListener listener, CallHandler context) {
			this.listener = listener;
			this.context = context;
		}

		/**
		 * Reports completion with no arguments, then forwards it only if a listener was wrapped.
		 */
		@Override
		public void onComplete() {
			owner.dispatch(this, context,
					decodeString(new int[]{}, 30).intern(), new Object[0]);
			if ((listener != null ? 0 : 1) != 1) {
				int seed = guardB + 101;
				guardA = seed % 128;
				int parity = seed % 2;
				listener.onComplete();
				int seed2 = guardA + 45;
				guardB = seed2 % 128;
				if (seed2 % 2 != 0) {}
			}
		}

		/**
		 * Same report-then-forward order for a touch on the companion ad.
		 */
		@Override
		public void onTouched() {
			owner.dispatch(this, context,
					decodeString(new int[]{}, 29).intern(), new Object[0]);
			if ((listener != null ? 93 : 18) != 18) {
				int seed = guardB + 1;
				guardA = seed % 128;
				int parity = seed % 2;
				listener.onTouched();
				int seed2 = guardA + 107;
				guardB = seed2 % 128;
				int parity2 = seed2 % 2;
			}
		}

		/**
		 * Returns the wrapped companion listener, or null if none was given.
		 */
		@Override
		public final Object getValue() {
			int seed = guardA + 63;
			guardB = seed % 128;
			int parity = seed % 2;
			CompanionAdListener current = this.listener;
			int seed2 = guardB + 83;
			guardA = seed2 % 128;
			if ((seed2 % 2 == 0 ? 1 : 0) != 0) {
				try {
					int length = ((Object[]) null).length;
					return current;
				} catch (Throwable thrown) {
					throw thrown;
				}
			}
			return current;
		}

		// Decodes packed blocks of two chars per int.
		private static String decodeString(int[] data, int length) {
			int seed = guardB + 89;
			guardA = seed % 128;
			int parity = seed % 2;
			char[] block = new char[4];
			// Two chars per int: an array of 4 ints gives an 8-char output buffer before
			// truncation to length.
			char[] output = new char[data.length << 1];
			int[] key = (int[]) keyTable.clone();
			// Takes two ints per step to make a four-char block, so data must hold an even number
			// of ints, or data[next] runs past the end.
			for (int index = 0; (index < data.length ? 61 : 84) == 61; index += 2) {
				int step = guardA + 109;
				guardB = step % 128;
				int stepParity = step % 2;
				// The high 16 bits of each int give the first char of its pair and the low 16 bits
				// the second; e.g., 0x00010002 gives chars 1 and 2.
				block[0] = (char) (data[index] >> 16);
				block[1] = (char) data[index];
				int next = index + 1;
				block[2] = (char) (data[next] >> 16);
				block[3] = (char) data[next];
				BlockCipher.processBlock(block, key, false);
				// Block k starts at output position 4k: the int index doubles, because every int
				// yields two chars.
				int position = index << 1;
				output[position] = block[0];
				output[position + 1] = block[1];
				output[position + 2] = block[2];
				output[position + 3] = block[3];
			}
			// Keeps only the first length chars, which drops block padding; length must not exceed
			// twice data.length.
			return new String(output, 0, length);
		}
	}

	/**
	 * Wrapper for VPAID player callbacks. Each callback reports the event with its arguments and
	 * then forwards it; event names come from a char table, read through reversed indices.
	 */
	class VpaidPlayerWrapper implements VpaidPlayerListener, ValueProvider {
		private static int guardB;
		private static int guardA = 1;
		/**
		 * Subtracted from every table char that decodeString looks up.
		 */
		private static int charOffset = 164;
		/**
		 * Lookup table that decodeString reads through shifted indices.
		 */
		private static char[] charTable = {};
		/**
		 * Together with useBytes, chooses the index source in decodeString: bytes when useBytes is
		 * set, otherwise chars when this is set, otherwise the int array.
		 */
		private static boolean useChars = true;
		private static boolean useBytes = true;
		private AerServAdapter owner = AerServAdapter.this;
		private VpaidPlayerListener listener;
		private CallHandler context;

		VpaidPlayerWrapper(VpaidPlayerListener listener, CallHandler context) {
			this.listener = listener;
			this.context = context;
		}

		/**
		 * Reports the stop with no arguments, then forwards it to the listener if one is set.
		 */
		@Override
		public void onStop() {
			owner.dispatch(this, context,
					decodeString(null, null, 127,
					"")
					.intern(), new Object[0]);
			if ((listener != null ? 41 : 53) == 41) {
				int seed = guardB + 103;
				guardA = seed % 128;
				if ((seed % 2 == 0 ? 36 : 37) != 37) {
					listener.onStop();
					try {
						int length = ((Object[]) null).length;
					} catch (Throwable thrown) {
						throw thrown;
					}
				} else {
					listener.onStop();
				}
			}
			int seed = guardA + 61;
			guardB = seed % 128;
			int parity = seed % 2;
		}

		/**
		 * Reports completion before forwarding, matching the other callbacks.
		 */
		@Override
		public void onComplete() {
			int seed = guardA + 93;
			guardB = seed % 128;
			int parity = seed % 2;
			owner.dispatch(this, context,
					decodeString(null, null, 127,
					"")
					.intern(), new Object[0]);
			if ((listener != null ? 0 : 1) != 1) {
				int seed2 = guardA + 95;
				guardB = seed2 % 128;
				if ((seed2 % 2 != 0 ? 1 : 0) != 1) {
					listener.onComplete();
				} else {
					listener.onComplete();
					try {
						int trap = 43 / 0;
					} catch (Throwable thrown) {
						throw thrown;
					}
				}
				int seed3 = guardB + 103;
				guardA = seed3 % 128;
				int parity3 = seed3 % 2;
			}
		}

		/**
		 * Both branches report the failure and return early when no listener is wrapped; only with
		 * a listener does control reach the forwarding call at the end.
		 */
		@Override
		public void onFailure() {
			int seed = guardA + 101;
			guardB = seed % 128;
			int parity = seed % 2;
			int zero = 0;
			if ((parity != 0 ? 0 : 1) != 0) {
				owner.dispatch(this, context,
						decodeString(null, null, 127,
						"")
						.intern(), new Object[0]);
				if ((listener != null ? 1 : zero) != 1) {
					int seed2 = guardA + 89;
					guardB = seed2 % 128;
					int parity2 = seed2 % 2;
					return;
				}
			} else {
				owner.dispatch(this, context,
						decodeString(null, null, 32,
						"")
						.intern(), new Object[0]);
				if (listener == null) {
					int seed2 = guardA + 89;
					guardB = seed2 % 128;
					int parity2 = seed2 % 2;
					return;
				}
			}
			int seed3 = guardA + 93;
			guardB = seed3 % 128;
			int parity3 = seed3 % 2;
			listener.onFailure();
			int seed4 = guardA + 89;
			guardB = seed4 % 128;
			int parity4 = seed4 % 2;
		}

		/**
		 * Passes the SDK event object itself as the dispatch argument, so the script receives the
		 * enum constant, then forwards the same event.
		 */
		@Override
		public void onAerServEvent(AerServEvent event) {
			owner.dispatch(this, context,
					decodeString(null, null, 127,
					"")
					.intern(), event);
			if ((listener != null ? 49 : 62) == 49) {
				listener.onAerServEvent(event);
				int seed = guardA + 31;
				guardB = seed % 128;
				if (seed % 2 != 0) {}
			}
			int seed = guardB + 113;
			guardA = seed % 128;
			if (seed % 2 == 0) {
				try {
					((VpaidPlayerWrapper) null).superHashCode();
					return;
				} catch (Throwable thrown) {
					throw thrown;
				}
			}
		}

		/**
		 * Boxes the two ints and keeps the nullable Integer as it is, packing them in order into a
		 * three-element argument array for dispatch before forwarding the same values.
		 */
		@Override
		public void onTime(int elapsed, int total, Integer extra) {
			int seed = guardA + 13;
			guardB = seed % 128;
			int parity = seed % 2;
			AerServAdapter adapter = owner;
			CallHandler handler = context;
			String event = decodeString(null, null, 127,
					"")
					.intern();
			Object[] args = new Object[3];
			Integer boxedElapsed = elapsed;
			int zero = 0;
			args[0] = boxedElapsed;
			args[1] = total;
			args[2] = extra;
			adapter.dispatch(this, handler, event, args);
			if ((listener != null ? 0 : 1) == 0) {
				listener.onTime(elapsed, total, extra);
				int seed2 = guardA + 21;
				guardB = seed2 % 128;
				int parity2 = seed2 % 2;
			}
			int seed3 = guardB + 45;
			guardA = seed3 % 128;
			if ((seed3 % 2 == 0 ? 1 : zero) != 0) {
				try {
					int length = ((Object[]) null).length;
					return;
				} catch (Throwable thrown) {
					throw thrown;
				}
			}
		}

		/**
		 * Hands the newly created PlayPauseListener to the script as the dispatch argument, then
		 * forwards it so the wrapped VPAID listener still receives it.
		 */
		@Override
		public void onPlayPauseListenerCreated(PlayPauseListener playPauseListener) {
			int seed = guardA + 55;
			guardB = seed % 128;
			if ((seed % 2 != 0 ? 33 : 68) != 33) {
				owner.dispatch(this, context,
						decodeString(null, null, 127,
						"")
						.intern(), playPauseListener);
				if (listener == null) {
					return;
				}
			} else {
				AerServAdapter adapter = owner;
				CallHandler handler = context;
				String event = decodeString(null, null, 55,
						"")
						.intern();
				Object[] args = new Object[0];
				args[1] = playPauseListener;
				adapter.dispatch(this, handler, event, args);
				if ((listener != null ? 97 : 87) == 87) {
					return;
				}
			}
			// Reached only when a listener exists, since both branches return early on null.
			listener.onPlayPauseListenerCreated(playPauseListener);
			int seed2 = guardA + 73;
			guardB = seed2 % 128;
			int parity2 = seed2 % 2;
		}

		/**
		 * Returns the wrapped VPAID listener for the script side.
		 */
		@Override
		public final Object getValue() {
			int seed = guardB + 5;
			guardA = seed % 128;
			VpaidPlayerListener current;
			if ((seed % 2 == 0 ? 2 : 26) != 2) {
				current = listener;
			} else {
				current = listener;
				try {
					int trap = 11 / 0;
				} catch (Throwable thrown) {
					throw thrown;
				}
			}
			return current;
		}

		// Decodes reversed indices into the character table, from bytes, chars or ints.
		private static String decodeString(String text, int[] codes, int offset, String encoded) {
			Object bytesSource = encoded;
			Object charsSource = text;
			int seed = guardA + 109;
			guardB = seed % 128;
			int branch = seed % 2 != 0 ? 74 : 58;
			int index = 0;
			convert: {
				if (branch != 58) {
					try {
						int trap = 31 / 0;
					} catch (Throwable thrown) {
						throw thrown;
					}
					// With no encoded string, bytesSource stays null and the getBytes conversion
					// is skipped.
					if (encoded == null) {
						break convert;
					}
				} else if (encoded == null) {
					break convert;
				}
				try {
					// Converts through the charset named by the argument; a failure leaves
					// unchecked through sneakyThrow.
					bytesSource = encoded.getBytes("");
				} catch (Throwable thrown) {
					throw sneakyThrow(thrown);
				}
				int seed2 = guardA + 83;
				guardB = seed2 % 128;
				if (seed2 % 2 != 0) {}
			}
			byte[] bytes = (byte[]) bytesSource;
			if (text != null) {
				int seed3 = guardB + 111;
				guardA = seed3 % 128;
				if (seed3 % 2 == 0) {
					charsSource = text.toCharArray();
					try {
						int trap = 7 / 0;
					} catch (Throwable thrown) {
						throw thrown;
					}
				} else {
					charsSource = text.toCharArray();
				}
			}
			char[] chars = (char[]) charsSource;
			char[] table = charTable;
			int shift = VpaidPlayerWrapper.charOffset;
			// The byte path adds offset to each byte, while the char and int paths subtract it.
			if (useBytes) {
				int length = bytes.length;
				char[] result = new char[length];
				for (; (index < length ? 48 : 72) != 72; index++) {
					// Output position i reads source position length - 1 - i. With 3 bytes,
					// result[0] comes from bytes[2] and result[2] from bytes[0], each as
					// table[byte + offset] - charOffset.
					result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
				}
				return new String(result);
			}
			// Used only when useBytes is off: indexes the table with each char minus offset, again
			// last char first.
			if (useChars) {
				int length = chars.length;
				char[] result = new char[length];
				while (index < length) {
					int seed4 = guardB + 51;
					guardA = seed4 % 128;
					int parity4 = seed4 % 2;
					result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
					index++;
					int seed5 = guardA + 121;
					guardB = seed5 % 128;
					int parity5 = seed5 % 2;
				}
				return new String(result);
			}
			// Last path, used when both flags are off: decodes from the int array the same way as
			// the char path.
			int length = codes.length;
			char[] result = new char[length];
			for (; index < length; index++) {
				result[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
			}
			String decoded = new String(result);
			int seed6 = guardB + 25;
			guardA = seed6 % 128;
			int parity6 = seed6 % 2;
			return decoded;
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	/**
	 * Wrapper for VAST player callbacks. Each of its callbacks reports its arguments through the
	 * owning adapter, then calls the wrapped listener if present.
	 */
	class VastPlayerWrapper implements VastPlayerListener, ValueProvider {
		private static int guardA = 1;
		private static int guardB;
		/**
		 * Key for this class's decodeString, separate from the other wrappers' keys.
		 */
		private static long decodeKey = -7751999653279792343L;
		private AerServAdapter owner = AerServAdapter.this;
		private VastPlayerListener listener;
		private CallHandler context;

		VastPlayerWrapper(VastPlayerListener listener, CallHandler context) {
			this.listener = listener;
			this.context = context;
		}

		/**
		 * Both branches do the same thing: report the prepared event with no arguments, then
		 * forward it when a listener is set.
		 */
		@Override
		public void onPrepared() {
			int seed = guardB + 13;
			guardA = seed % 128;
			if (seed % 2 == 0) {
				owner.dispatch(this, context,
						decodeString("")
						.intern(), new Object[0]);
				if ((listener != null ? 19 : 6) != 6) {
					listener.onPrepared();
				}
			} else {
				owner.dispatch(this, context,
						decodeString("")
						.intern(), new Object[0]);
				if ((listener != null ? 58 : 21) != 21) {
					listener.onPrepared();
				}
			}
			int seed2 = guardA + 125;
			guardB = seed2 % 128;
			int parity2 = seed2 % 2;
		}

		/**
		 * Boxes the flag with Boolean.valueOf for dispatch, then forwards the primitive value.
		 */
		@Override
		public void onSuccess(boolean success) {
			int seed = guardA + 51;
			guardB = seed % 128;
			int parity = seed % 2;
			owner.dispatch(this, context,
					decodeString("")
					.intern(), Boolean.valueOf(success));
			if ((listener != null ? 59 : 47) != 47) {
				listener.onSuccess(success);
				int seed2 = guardA + 87;
				guardB = seed2 % 128;
				int parity2 = seed2 % 2;
			}
		}

		/**
		 * Returns early without a listener after reporting the touch; the later forwarding assumes
		 * the listener is non-null.
		 */
		@Override
		public void onTouch() {
			int seed = guardB + 117;
			guardA = seed % 128;
			int branch = seed % 2 == 0 ? 4 : 29;
			int zero = 0;
			if (branch != 29) {
				owner.dispatch(this, context,
						decodeString("")
						.intern(), new Object[0]);
				if ((listener == null ? 1 : zero) == 1) {
					return;
				}
			} else {
				owner.dispatch(this, context,
						decodeString("")
						.intern(), new Object[0]);
				if (listener == null) {
					return;
				}
			}
			int seed2 = guardA + 63;
			guardB = seed2 % 128;
			if (seed2 % 2 != 0) {
				listener.onTouch();
				try {
					((VastPlayerWrapper) null).superHashCode();
				} catch (Throwable thrown) {
					throw thrown;
				}
			} else {
				listener.onTouch();
			}
		}

		/**
		 * Reports the failure message as the single argument; it may be null and is forwarded
		 * unchanged.
		 */
		@Override
		public void onFailure(String message) {
			owner.dispatch(this, context,
					decodeString("")
					.intern(), message);
			if ((listener != null ? 12 : 1) != 1) {
				int seed = guardB + 117;
				guardA = seed % 128;
				int parity = seed % 2;
				listener.onFailure(message);
				int seed2 = guardA + 55;
				guardB = seed2 % 128;
				if (seed2 % 2 != 0) {}
			}
		}

		/**
		 * Reports the elapsed and total times as two boxed Integer arguments, then forwards the
		 * primitive values.
		 */
		@Override
		public void onTime(int elapsed, int total) {
			owner.dispatch(this, context,
					decodeString("")
					.intern(), Integer.valueOf(elapsed), Integer.valueOf(total));
			if ((listener != null ? 28 : 47) == 28) {
				int seed = guardB + 121;
				guardA = seed % 128;
				if ((seed % 2 == 0 ? 1 : 0) != 1) {
					listener.onTime(elapsed, total);
				} else {
					listener.onTime(elapsed, total);
					try {
						int length = ((Object[]) null).length;
					} catch (Throwable thrown) {
						throw thrown;
					}
				}
			}
			int seed = guardA + 15;
			guardB = seed % 128;
			if (seed % 2 != 0) {
				try {
					int trap = 35 / 0;
					return;
				} catch (Throwable thrown) {
					throw thrown;
				}
			}
		}

		/**
		 * Reports the new PlayPauseListener to the script before the wrapped VAST listener
		 * receives it.
		 */
		@Override
		public void onPlayPauseListenerCreated(PlayPauseListener playPauseListener) {
			AerServAdapter adapter = owner;
			CallHandler handler = this.context;
			String event = decodeString("")
					.intern();
			int one = 1;
			adapter.dispatch(this, handler, event, playPauseListener);
			if (listener != null) {
				int seed = guardB + 53;
				guardA = seed % 128;
				int trapFlag = seed % 2 != 0 ? 0 : one;
				listener.onPlayPauseListenerCreated(playPauseListener);
				if (trapFlag != 0) {
					try {
						int trap = 53 / 0;
					} catch (Throwable thrown) {
						throw thrown;
					}
				}
			}
			int seed = guardA + 97;
			guardB = seed % 128;
			if ((seed % 2 != 0 ? 55 : 46) != 55) {
				return;
			}
			try {
				((VastPlayerWrapper) null).superHashCode();
				return;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}

		/**
		 * Reports the found MediaFile as the dispatch argument, then forwards it when a listener
		 * is present.
		 */
		@Override
		public void onMediaFileFound(MediaFile file) {
			int seed = guardA + 47;
			guardB = seed % 128;
			int parity = seed % 2;
			owner.dispatch(this, context,
					decodeString("")
					.intern(), file);
			if ((listener != null ? 0 : 1) != 1) {
				int seed2 = guardA + 33;
				guardB = seed2 % 128;
				if ((seed2 % 2 != 0 ? 44 : 90) != 90) {
					listener.onMediaFileFound(file);
					try {
						int trap = 41 / 0;
					} catch (Throwable thrown) {
						throw thrown;
					}
				} else {
					listener.onMediaFileFound(file);
				}
			}
		}

		/**
		 * Returns the wrapped VAST listener.
		 */
		@Override
		public final Object getValue() {
			int seed = guardA + 119;
			guardB = seed % 128;
			int parity = seed % 2;
			VastPlayerListener current = listener;
			int seed2 = guardA + 1;
			guardB = seed2 % 128;
			if ((seed2 % 2 != 0 ? 1 : 0) != 1) {
				return current;
			}
			try {
				int trap = 15 / 0;
				return current;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}

		/**
		 * Same outline as PlayPauseWrapper.decodeString: convert to chars, apply CharCipher with
		 * this class's key, unmix the chars from position 4 on, and return everything after the
		 * first four.
		 */
		private static String decodeString(String s) {
			Object source = s;
			int seed = guardA + 5;
			guardB = seed % 128;
			if (seed % 2 != 0) {
				try {
					((VastPlayerWrapper) null).superHashCode();
				} catch (Throwable thrown) {
					throw thrown;
				}
				if (s != null) {
					source = s.toCharArray();
				}
			} else if ((s != null ? 63 : 6) == 63) {
				source = s.toCharArray();
			}
			char[] chars = (char[]) source;
			char[] decoded = CharCipher.apply(decodeKey, chars);
			int index = 4;
			// The unmixing loop stops when index reaches the array length; the branch picks how
			// each step changes the char and how far index moves.
			while (index < decoded.length) {
				int step = guardA + 17;
				guardB = step % 128;
				if ((step % 2 != 0 ? 19 : 95) != 19) {
					decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * decodeKey);
					index++;
					continue;
				}
				int parity = index % 2;
				decoded[index] = (char) (int) ((decoded[index] ^ decoded[index % 4]) - (parity + decodeKey));
				index += 9;
			}
			// As in the other char decoders, an input of n chars yields n - 4 chars.
			return new String(decoded, 4, decoded.length - 4);
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	/**
	 * Wrapper for general SDK ad events. registerListener hands it to the SDK's listener locator,
	 * so the script sees each event and its arguments before the wrapped listener does.
	 */
	class AerServEventWrapper implements AerServEventListener, ValueProvider {
		private static int guardA = 1;
		private static int guardB;
		/**
		 * Cloned on each decode, like CompanionAdWrapper's table, so the shared key array keeps
		 * its contents across calls.
		 */
		private static int[] keyTable = {};
		private AerServAdapter owner = AerServAdapter.this;
		private AerServEventListener listener;
		private CallHandler context;

		AerServEventWrapper(AerServEventListener listener, CallHandler context) {
			this.listener = listener;
			this.context = context;
		}

		/**
		 * Reports both the event constant and its argument list as two dispatch arguments, then
		 * forwards the same pair to the wrapped listener if present.
		 */
		@Override
		public void onAerServEvent(AerServEvent event, List<Object> args) {
			int seed = guardA + 89;
			guardB = seed % 128;
			int parity = seed % 2;
			owner.dispatch(this, context,
					decodeString(new int[]{}, 35).intern(), event, args);
			if ((listener != null ? 46 : 11) == 46) {
				int seed2 = guardA + 69;
				guardB = seed2 % 128;
				int parity2 = seed2 % 2;
				listener.onAerServEvent(event, args);
			}
			int seed3 = guardA + 109;
			guardB = seed3 % 128;
			if ((seed3 % 2 != 0 ? 48 : 75) != 48) {
				return;
			}
			try {
				int trap = 49 / 0;
				return;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}

		/**
		 * Returns the wrapped event listener, possibly null.
		 */
		@Override
		public final Object getValue() {
			int seed = guardA + 43;
			guardB = seed % 128;
			int parity = seed % 2;
			AerServEventListener current = listener;
			int seed2 = guardB + 57;
			guardA = seed2 % 128;
			if ((seed2 % 2 == 0 ? 0 : 1) != 0) {
				return current;
			}
			try {
				((AerServEventWrapper) null).superHashCode();
				return current;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}

		// Decodes packed blocks of two chars per int.
		private static String decodeString(int[] data, int length) {
			int seed = guardB + 5;
			guardA = seed % 128;
			char[] output;
			Object keySource;
			char[] block;
			if ((seed % 2 == 0 ? 91 : 77) != 77) {
				block = new char[4];
				output = new char[data.length << 1];
				keySource = keyTable.clone();
			} else {
				block = new char[4];
				output = new char[data.length << 1];
				keySource = keyTable.clone();
			}
			// Both branches above build the same buffers; key is a private copy of keyTable, so
			// BlockCipher may change it without touching later calls.
			int[] key = (int[]) keySource;
			for (int index = 0; (index < data.length ? 66 : 47) != 47; index += 2) {
				int step = guardB + 41;
				guardA = step % 128;
				int stepParity = step % 2;
				block[0] = (char) (data[index] >> 16);
				block[1] = (char) data[index];
				int next = index + 1;
				block[2] = (char) (data[next] >> 16);
				block[3] = (char) data[next];
				BlockCipher.processBlock(block, key, false);
				int position = index << 1;
				output[position] = block[0];
				output[position + 1] = block[1];
				output[position + 2] = block[2];
				output[position + 3] = block[3];
			}
			// Truncates to the requested length; the unpacking loop above matches
			// CompanionAdWrapper.decodeString, two ints per four-char block.
			String decoded = new String(output, 0, length);
			int seed2 = guardB + 115;
			guardA = seed2 % 128;
			int parity2 = seed2 % 2;
			return decoded;
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	/**
	 * Calls the superclass hashCode, bypassing any hashCode this class might define.
	 */
	private int superHashCode() {
		return super.hashCode();
	}
}
