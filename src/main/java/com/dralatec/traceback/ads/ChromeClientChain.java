/*
 * Sends each WebChromeClient callback to two wrapped clients. The first client is called first
 * inside a try block: any Throwable it raises goes to LogHelper.logError instead of propagating,
 * and any value it returns is discarded. The call then goes to the second client if one was given,
 * or else to the WebChromeClient default through super, and only that call's result is returned.
 * Log tags and messages come from decodeString, which reads the static stringTable filled once at
 * class load. The static counters flipIndex and flipCount are stepped modulo 128 throughout.
 * invoke exposes the two wrapped clients by method name.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Passes every callback to the first client (its failures are only logged),
 * then to the second client, or to the default implementation when there is none.
 */
public final class ChromeClientChain extends WebChromeClient implements MethodInvoker {
	/**
	 * These counters are shared by every instance and by decodeString. Each update sets one of
	 * them to the other (or to itself) plus a constant, reduced modulo 128, so both stay in
	 * 0..127. Only the parity of the sum before reduction is ever tested. Writes are
	 * unsynchronized, so concurrent callbacks on different instances update the same pair.
	 */
	private static int flipIndex = 1, flipCount = 0;
	/**
	 * decodeString slices this table by start offset and count. It is assigned only in the static
	 * initializer and is read everywhere else.
	 */
	private static char[] stringTable;
	/**
	 * decodeString multiplies this by each character index. The long product is cut to its low 16
	 * bits when the result is cast to char.
	 */
	private static long decodeKey;
	static {
		// Runs once at class load. The literal's bytes, one byte per char under ISO-8859-1, are
		// read through ByteBuffer as big-endian two-byte chars, and 1058 of them are copied into
		// stringTable. That length matches the highest range decodeString is asked for: invoke's
		// range starts at 1038 and spans 20 chars, ending exactly at 1058.
		try {
			final char[] chars = new char[1058];
			ByteBuffer.wrap(""
			        .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1058);
			stringTable = chars;
			decodeKey = 6590984135147118015L;
		} catch (final Throwable decodeThrowable) {
			// rethrow passes the original Throwable on unchanged, even a checked one such as
			// UnsupportedEncodingException. Throwing out of the static block fails class
			// initialization, so the class cannot be used afterwards.
			throw rethrow(decodeThrowable);
		}
	}

	/**
	 * secondClient may be null and is tested in every callback to choose between it and the
	 * superclass default. firstClient is never null-checked. If it is null, each callback throws
	 * NullPointerException inside its try block; that exception is logged and dispatch continues
	 * as usual.
	 */
	private WebChromeClient secondClient, firstClient;

	/**
	 * The parameters are ordered second then first, the reverse of call order. Swapping the
	 * arguments swaps which client's exceptions are swallowed and whose result is returned.
	 */
	public ChromeClientChain(WebChromeClient secondClient, WebChromeClient firstClient) {
		this.secondClient = secondClient;
		this.firstClient = firstClient;
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		int step = flipCount + 1;
		flipIndex = step % 128;
		int parity = step % 2;
		int zero = 0;
		// Labeled block: if the first client fails, the failure is logged and break skips the
		// counter step that follows. Either way, control reaches the second-client or default
		// dispatch below.
		firstCall: {
			try {
				this.firstClient.onProgressChanged(view, newProgress);
			} catch (Throwable t) {
				// The tag comes from table range 0..30, which every callback's log call shares.
				// The message comes from range 31..68, which is specific to this callback.
				LogHelper.logError(decodeString(0, 31, '\0').intern(), decodeString(31, 38, '\ua96e').intern(), t, false);
				break firstCall;
			}
			int afterStep = flipCount + 101;
			flipIndex = afterStep % 128;
			if (afterStep % 2 == 0) {}
		}
		// When the second client is null, WebChromeClient's own onProgressChanged runs. Otherwise
		// only the second client receives the progress after the first.
		if ((this.secondClient != null ? 1 : zero) != 0) {
			this.secondClient.onProgressChanged(view, newProgress);
			return;
		}
		super.onProgressChanged(view, newProgress);
	}

	@Override
	public final void onReceivedTitle(WebView view, String title) {
		try {
			this.firstClient.onReceivedTitle(view, title);
		} catch (Throwable t) {
			LogHelper.logError(decodeString(0, 31, '\0').intern(), decodeString(69, 36, '\0').intern(), t, false);
		}
		// The constants only encode the null test: 31 means a second client exists. The default
		// handler runs, and the counters step from flipIndex, only when secondClient is null.
		if ((this.secondClient != null ? 31 : 74) != 31) {
			super.onReceivedTitle(view, title);
			int step = flipIndex + 101;
			flipCount = step % 128;
			int parity = step % 2;
			return;
		}
		int step = flipCount + 23;
		flipIndex = step % 128;
		int parity = step % 2;
		this.secondClient.onReceivedTitle(view, title);
	}

	@Override
	public final void onReceivedIcon(WebView view, Bitmap icon) {
		// The parity of flipIndex + 89 picks marker 28 or 13. Both branches pass the same view and
		// icon to the first client.
		int step = flipIndex + 89;
		flipCount = step % 128;
		int marker = step % 2 != 0 ? 28 : 13;
		int zero = 0;
		try {
			if (marker != 28) {
				this.firstClient.onReceivedIcon(view, icon);
			} else {
				this.firstClient.onReceivedIcon(view, icon);
				((ChromeClientChain) null).superHashCode();
			}
		} catch (Throwable t) {
			LogHelper.logError(decodeString(0, 31, '\0').intern(), decodeString(105, 35, '\0').intern(), t, false);
		}
		// Every branch under this test hands the icon to the second client once. The exit counter
		// step only chooses which of those branches runs.
		if (this.secondClient != null) {
			int exitStep = flipIndex + 111;
			flipCount = exitStep % 128;
			if ((exitStep % 2 != 0 ? 1 : zero) != 0) {
				this.secondClient.onReceivedIcon(view, icon);
				try {
					int length = ((Object[]) null).length;
				} catch (Throwable e) {
					throw e;
				}
			} else {
				this.secondClient.onReceivedIcon(view, icon);
			}
			return;
		}
		super.onReceivedIcon(view, icon);
	}

	@Override
	public final void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
		try {
			this.firstClient.onReceivedTouchIconUrl(view, url, precomposed);
		} catch (Throwable t) {
			LogHelper.logError(decodeString(0, 31, '\0').intern(), decodeString(140, 43, '\0').intern(), t, false);
		}
		// 47 means a second client exists. It then receives the URL and the precomposed flag, and
		// the default handler is skipped.
		if ((this.secondClient != null ? 47 : 56) != 56) {
			int step = flipIndex + 111;
			flipCount = step % 128;
			int parity = step % 2;
			this.secondClient.onReceivedTouchIconUrl(view, url, precomposed);
			int exitStep = flipCount + 83;
			flipIndex = exitStep % 128;
			int exitParity = exitStep % 2;
			return;
		}
		super.onReceivedTouchIconUrl(view, url, precomposed);
		int step = flipCount + 125;
		flipIndex = step % 128;
		if ((step % 2 == 0 ? 72 : 39) != 39) {
			try {
				int length = ((Object[]) null).length;
				return;
			} catch (Throwable e) {
				throw e;
			}
		}
	}

	@Override
	public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
		int step = flipIndex + 61;
		flipCount = step % 128;
		int marker = step % 2 != 0 ? 40 : 18;
		int zero = 0;
		// The CustomViewCallback goes unchanged to both clients, so either may call it. This chain
		// neither calls nor wraps it.
		try {
			if (marker != 18) {
				this.firstClient.onShowCustomView(view, callback);
				int trap = 18 / 0;
			} else {
				this.firstClient.onShowCustomView(view, callback);
			}
		} catch (Throwable t) {
			LogHelper.logError(decodeString(0, 31, '\0').intern(), decodeString(183, 37, '\0').intern(), t, false);
		}
		// A non-null second client takes the custom view, and the default onShowCustomView is
		// skipped.
		if (this.secondClient != null) {
			int exitStep = flipCount + 97;
			flipIndex = exitStep % 128;
			int exitMarker = exitStep % 2 != 0 ? 1 : zero;
			this.secondClient.onShowCustomView(view, callback);
			if (exitMarker != 1) {
				try {
					int length = ((Object[]) null).length;
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
			return;
		}
		super.onShowCustomView(view, callback);
	}

	@Override
	@Deprecated
	public final void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
		int step = flipIndex + 25;
		flipCount = step % 128;
		int parity = step % 2;
		int one = 1;
		int marker = parity != 0 ? 0 : 1;
		try {
			if (marker != 1) {
				this.firstClient.onShowCustomView(view, requestedOrientation, callback);
				((ChromeClientChain) null).superHashCode();
			} else {
				this.firstClient.onShowCustomView(view, requestedOrientation, callback);
			}
		} catch (Throwable t) {
			// This uses the same message range, 183..219, as the two-argument overload, so
			// failures from both overloads log the same text.
			LogHelper.logError(decodeString(0, 31, '\0').intern(), decodeString(183, 37, '\0').intern(), t, false);
		}
		if ((this.secondClient == null ? 0 : one) != 0) {
			this.secondClient.onShowCustomView(view, requestedOrientation, callback);
			int exitStep = flipCount + 53;
			flipIndex = exitStep % 128;
			int exitParity = exitStep % 2;
			return;
		}
		super.onShowCustomView(view, requestedOrientation, callback);
	}

	@Override
	public final void onHideCustomView() {
		int zero = 0;
		try {
			this.firstClient.onHideCustomView();
		} catch (Throwable t) {
			LogHelper.logError(decodeString(0, 31, '\0').intern(), decodeString(220, 37, '\0').intern(), t, false);
		}
		// 93 means a second client exists. The inner parity test only chooses between two paths,
		// and each path calls secondClient.onHideCustomView once.
		if ((this.secondClient != null ? 93 : 58) != 58) {
			int step = flipCount + 13;
			flipIndex = step % 128;
			if ((step % 2 == 0 ? 1 : zero) != 0) {
				this.secondClient.onHideCustomView();
				try {
					int length = ((Object[]) null).length;
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
			this.secondClient.onHideCustomView();
			return;
		}
		super.onHideCustomView();
		int step = flipCount + 21;
		flipIndex = step % 128;
		int parity = step % 2;
	}

	@Override
	public final boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
		int step = flipCount + 99;
		flipIndex = step % 128;
		int parity = step % 2;
		int zero = 0;
		try {
			// The first client's boolean is discarded, so its answer never decides whether a
			// window was created. The same resultMsg is then offered again below.
			this.firstClient.onCreateWindow(view, dialog, userGesture, resultMsg);
		} catch (Throwable t) {
			LogHelper.logError(decodeString(0, 31, '\0').intern(), decodeString(257, 35, '\0').intern(), t, false);
		}
		// 40 means there is no second client, and the default onCreateWindow result is returned.
		// Otherwise the second client's result is returned.
		if ((this.secondClient != null ? 79 : 40) != 79) {
			boolean created = super.onCreateWindow(view, dialog, userGesture, resultMsg);
			int exitStep = flipCount + 105;
			flipIndex = exitStep % 128;
			if ((exitStep % 2 != 0 ? 1 : zero) != 0) {
				return created;
			}
			try {
				int length = ((Object[]) null).length;
				return created;
			} catch (Throwable e) {
				throw e;
			}
		}
		int exitStep = flipIndex + 103;
		flipCount = exitStep % 128;
		boolean created;
		if (exitStep % 2 != 0) {
			created = this.secondClient.onCreateWindow(view, dialog, userGesture, resultMsg);
			try {
				int trap = 57 / 0;
			} catch (Throwable e) {
				throw e;
			}
		} else {
			created = this.secondClient.onCreateWindow(view, dialog, userGesture, resultMsg);
		}
		return created;
	}

	@Override
	public final void onRequestFocus(WebView view) {
		int step = flipIndex + 111;
		flipCount = step % 128;
		int parity = step % 2;
		int fallback = 31;
		try {
			if (parity != 0) {
				this.firstClient.onRequestFocus(view);
				int length = ((Object[]) null).length;
			} else {
				this.firstClient.onRequestFocus(view);
			}
		} catch (Throwable t) {
			LogHelper.logError(decodeString(0, 31, '\0').intern(), decodeString(292, 35, '\0').intern(), t, false);
		}
		// 47 means a second client exists. Without one, super.onRequestFocus handles the request.
		if ((this.secondClient != null ? 47 : 43) != 47) {
			super.onRequestFocus(view);
			return;
		}
		this.secondClient.onRequestFocus(view);
		int exitStep = flipIndex + 81;
		flipCount = exitStep % 128;
		if ((exitStep % 2 != 0 ? 84 : fallback) != 84) {
			return;
		}
		try {
			int length = ((Object[]) null).length;
			return;
		} catch (Throwable e) {
			throw e;
		}
	}

	@Override
	public final void onCloseWindow(WebView window) {
		int step = flipCount + 61;
		flipIndex = step % 128;
		int parity = step % 2;
		try {
			this.firstClient.onCloseWindow(window);
		} catch (Throwable t) {
			LogHelper.logError(decodeString(0, 31, '\0').intern(), decodeString(327, 34, '\0').intern(), t, false);
		}
		// With a second client present, the default onCloseWindow is not called. The counters step
		// before the second client runs.
		if ((this.secondClient != null ? 1 : 0) != 0) {
			int exitStep = flipIndex + 101;
			flipCount = exitStep % 128;
			int exitParity = exitStep % 2;
			this.secondClient.onCloseWindow(window);
			return;
		}
		super.onCloseWindow(window);
		int exitStep = flipCount + 105;
		flipIndex = exitStep % 128;
		if ((exitStep % 2 == 0 ? 6 : 67) != 67) {
			try {
				int trap = 34 / 0;
				return;
			} catch (Throwable e) {
				throw e;
			}
		}
	}

	@Override
	public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		int step = flipIndex + 33;
		flipCount = step % 128;
		int parity = step % 2;
		int zero = 0;
		firstCall: {
			try {
				// Both clients receive the same JsResult. The first client's return value is
				// ignored, so only the second client's answer or the default's tells WebView
				// whether the alert was handled.
				this.firstClient.onJsAlert(view, url, message, result);
			} catch (Throwable t) {
				LogHelper.logError(decodeString(0, 31, '\0').intern(), decodeString(361, 30, '\0').intern(), t, false);
				break firstCall;
			}
			int afterStep = flipCount + 61;
			flipIndex = afterStep % 128;
			if (afterStep % 2 == 0) {}
		}
		// The value is 1 only when a second client exists. Any other value sends the alert to the
		// default onJsAlert.
		if ((this.secondClient != null ? 1 : zero) != 1) {
			return super.onJsAlert(view, url, message, result);
		}
		int exitStep = flipIndex + 87;
		flipCount = exitStep % 128;
		int exitParity = exitStep % 2;
		return this.secondClient.onJsAlert(view, url, message, result);
	}

	@Override
	public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
		int zero = 0;
		try {
			this.firstClient.onJsConfirm(view, url, message, result);
		} catch (Throwable t) {
			LogHelper.logError(decodeString(0, 31, '\0').intern(), decodeString(391, 32, '\u8339').intern(), t, false);
		}
		// 2 means a second client exists. With 75, the confirm goes to the default handler and its
		// answer is returned without touching the counters.
		if ((this.secondClient != null ? 2 : 75) != 2) {
			return super.onJsConfirm(view, url, message, result);
		}
		// Both branches below take confirmed from a single call to the second client. The counter
		// parity only chooses between them.
		int step = flipIndex + 45;
		flipCount = step % 128;
		boolean confirmed;
		if ((step % 2 != 0 ? 1 : zero) != 0) {
			confirmed = this.secondClient.onJsConfirm(view, url, message, result);
			try {
				((ChromeClientChain) null).superHashCode();
			} catch (Throwable e) {
				throw e;
			}
		} else {
			confirmed = this.secondClient.onJsConfirm(view, url, message, result);
		}
		int exitStep = flipIndex + 91;
		flipCount = exitStep % 128;
		if (exitStep % 2 != 0) {
			try {
				((ChromeClientChain) null).superHashCode();
				return confirmed;
			} catch (Throwable e) {
				throw e;
			}
		}
		return confirmed;
	}

	@Override
	public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
		int step = flipIndex + 45;
		flipCount = step % 128;
		int parity = step % 2;
		int zero = 0;
		firstCall: {
			try {
				// defaultValue and result are forwarded unchanged, so both clients work on the
				// same JsPromptResult.
				this.firstClient.onJsPrompt(view, url, message, defaultValue, result);
			} catch (Throwable t) {
				LogHelper.logError(decodeString(0, 31, '\0').intern(), decodeString(423, 31, '\ua131').intern(), t, false);
				break firstCall;
			}
			int afterStep = flipCount + 65;
			flipIndex = afterStep % 128;
			int afterParity = afterStep % 2;
		}
		// This condition is true only when the second client is null, and then the default
		// onJsPrompt answers.
		if ((this.secondClient == null ? 1 : zero) != 0) {
			return super.onJsPrompt(view, url, message, defaultValue, result);
		}
		return this.secondClient.onJsPrompt(view, url, message, defaultValue, result);
	}

	@Override
	public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
		int step = flipCount + 89;
		flipIndex = step % 128;
		int parity = step % 2;
		int one = 1;
		firstCall: {
			try {
				this.firstClient.onJsBeforeUnload(view, url, message, result);
			} catch (Throwable t) {
				LogHelper.logError(decodeString(0, 31, '\0').intern(), decodeString(454, 37, '\u3967').intern(), t, false);
				break firstCall;
			}
			int afterStep = flipIndex + 121;
			flipCount = afterStep % 128;
			if (afterStep % 2 != 0) {}
		}
		// The result comes from the second client when there is one, otherwise from the default.
		// The first client's answer never counts.
		if ((this.secondClient == null ? 0 : one) != 0) {
			return this.secondClient.onJsBeforeUnload(view, url, message, result);
		}
		return super.onJsBeforeUnload(view, url, message, result);
	}

	@Override
	@Deprecated
	public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota,
	        WebStorage.QuotaUpdater quotaUpdater) {
		int step = flipIndex + 101;
		flipCount = step % 128;
		int marker = step % 2 != 0 ? 0 : 1;
		try {
			if (marker != 0) {
				// Both clients receive the same QuotaUpdater, so either may call it. The chain
				// never calls it.
				this.firstClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
			} else {
				this.firstClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
				int length = ((Object[]) null).length;
			}
		} catch (Throwable t) {
			LogHelper.logError(decodeString(0, 31, '\0').intern(), decodeString(491, 44, '\0').intern(), t, false);
		}
		// 83 means a second client exists, and 39 means the default handler runs.
		if ((this.secondClient != null ? 83 : 39) != 39) {
			int exitStep = flipIndex + 9;
			flipCount = exitStep % 128;
			if ((exitStep % 2 != 0 ? 11 : 84) != 84) {
				this.secondClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
				try {
					((ChromeClientChain) null).superHashCode();
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
			this.secondClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
			return;
		}
		super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
	}

	@Override
	@Deprecated
	public final void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
		int step = flipCount + 71;
		flipIndex = step % 128;
		int parity = step % 2;
		try {
			this.firstClient.onReachedMaxAppCacheSize(spaceNeeded, totalUsedQuota, quotaUpdater);
		} catch (Throwable t) {
			LogHelper.logError(decodeString(0, 31, '\0').intern(), decodeString(535, 45, '\u419d').intern(), t, false);
		}
		// 42 means a second client exists. The default runs only when secondClient is null.
		if ((this.secondClient != null ? 42 : 24) != 42) {
			super.onReachedMaxAppCacheSize(spaceNeeded, totalUsedQuota, quotaUpdater);
			return;
		}
		int exitStep = flipIndex + 105;
		flipCount = exitStep % 128;
		int exitParity = exitStep % 2;
		this.secondClient.onReachedMaxAppCacheSize(spaceNeeded, totalUsedQuota, quotaUpdater);
	}

	@Override
	public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		int step = flipIndex + 111;
		flipCount = step % 128;
		int marker = step % 2 != 0 ? 0 : 1;
		try {
			if (marker != 1) {
				this.firstClient.onGeolocationPermissionsShowPrompt(origin, callback);
				int length = ((Object[]) null).length;
			} else {
				// origin and callback go unchanged to both clients. Whichever client calls the
				// callback decides the permission; the chain gives no answer of its own.
				this.firstClient.onGeolocationPermissionsShowPrompt(origin, callback);
			}
		} catch (Throwable t) {
			LogHelper.logError(decodeString(0, 31, '\0').intern(), decodeString(580, 55, '\0').intern(), t, false);
		}
		if ((this.secondClient != null ? 65 : 54) != 54) {
			this.secondClient.onGeolocationPermissionsShowPrompt(origin, callback);
			int exitStep = flipCount + 5;
			flipIndex = exitStep % 128;
			int exitParity = exitStep % 2;
			return;
		}
		super.onGeolocationPermissionsShowPrompt(origin, callback);
	}

	@Override
	public final void onGeolocationPermissionsHidePrompt() {
		int step = flipIndex + 71;
		flipCount = step % 128;
		int parity = step % 2;
		try {
			this.firstClient.onGeolocationPermissionsHidePrompt();
		} catch (Throwable t) {
			LogHelper.logError(decodeString(0, 31, '\0').intern(), decodeString(635, 55, '\0').intern(), t, false);
		}
		// 35 means a second client exists. Both inner paths pass the hide call to it.
		if ((this.secondClient != null ? 35 : 42) != 42) {
			int exitStep = flipCount + 99;
			flipIndex = exitStep % 128;
			if ((exitStep % 2 == 0 ? 52 : 36) != 36) {
				this.secondClient.onGeolocationPermissionsHidePrompt();
				try {
					int length = ((Object[]) null).length;
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
			this.secondClient.onGeolocationPermissionsHidePrompt();
			return;
		}
		super.onGeolocationPermissionsHidePrompt();
	}

	@Override
	public final void onPermissionRequest(PermissionRequest request) {
		int step = flipCount + 113;
		flipIndex = step % 128;
		int marker = step % 2 == 0 ? 42 : 48;
		int zero = 0;
		try {
			if (marker != 42) {
				// The same PermissionRequest object is passed on. The chain neither grants nor
				// denies it.
				this.firstClient.onPermissionRequest(request);
			} else {
				this.firstClient.onPermissionRequest(request);
				((ChromeClientChain) null).superHashCode();
			}
		} catch (Throwable t) {
			LogHelper.logError(decodeString(0, 31, '\0').intern(), decodeString(690, 40, '\0').intern(), t, false);
		}
		// This holds only when the second client is null, and then the default onPermissionRequest
		// handles the request.
		if ((this.secondClient == null ? 1 : zero) != 0) {
			super.onPermissionRequest(request);
			return;
		}
		int exitStep = flipCount + 89;
		flipIndex = exitStep % 128;
		int exitParity = exitStep % 2;
		this.secondClient.onPermissionRequest(request);
	}

	@Override
	public final void onPermissionRequestCanceled(PermissionRequest request) {
		int step = flipIndex + 9;
		flipCount = step % 128;
		int parity = step % 2;
		firstCall: {
			try {
				this.firstClient.onPermissionRequestCanceled(request);
			} catch (Throwable t) {
				LogHelper.logError(decodeString(0, 31, '\0').intern(), decodeString(730, 48, '\0').intern(), t, false);
				break firstCall;
			}
			int afterStep = flipCount + 53;
			flipIndex = afterStep % 128;
			if (afterStep % 2 == 0) {}
		}
		// 6 means a second client exists, and the cancellation goes only to that client.
		if ((this.secondClient != null ? 6 : 24) != 24) {
			this.secondClient.onPermissionRequestCanceled(request);
			return;
		}
		super.onPermissionRequestCanceled(request);
	}

	@Override
	@Deprecated
	public final boolean onJsTimeout() {
		int step = flipCount + 69;
		flipIndex = step % 128;
		int marker = step % 2 == 0 ? 38 : 95;
		try {
			if (marker != 38) {
				this.firstClient.onJsTimeout();
			} else {
				this.firstClient.onJsTimeout();
				int trap = 14 / 0;
			}
		} catch (Throwable t) {
			LogHelper.logError(decodeString(0, 31, '\0').intern(), decodeString(778, 32, '\u62e7').intern(), t, false);
		}
		WebChromeClient client = this.secondClient;
		int one = 1;
		// Without a second client, the default onJsTimeout value is returned. The first client's
		// value is discarded in either case.
		if ((client != null ? 1 : 0) != 1) {
			boolean timedOut = super.onJsTimeout();
			int exitStep = flipCount + 105;
			flipIndex = exitStep % 128;
			if ((exitStep % 2 == 0 ? 0 : one) != 0) {
				return timedOut;
			}
			try {
				int length = ((Object[]) null).length;
				return timedOut;
			} catch (Throwable e) {
				throw e;
			}
		}
		return this.secondClient.onJsTimeout();
	}

	@Override
	@Deprecated
	public final void onConsoleMessage(String message, int lineNumber, String sourceID) {
		int step = flipCount + 123;
		flipIndex = step % 128;
		int parity = step % 2;
		int zero = 0;
		try {
			this.firstClient.onConsoleMessage(message, lineNumber, sourceID);
		} catch (Throwable t) {
			LogHelper.logError(decodeString(0, 31, '\0').intern(), decodeString(810, 37, '\0').intern(), t, false);
		}
		// zero means a second client exists, and 12 means the default handler runs. This overload
		// and the ConsoleMessage overload log the same message range, 810..846.
		if ((this.secondClient == null ? 12 : zero) != 12) {
			int exitStep = flipCount + 67;
			flipIndex = exitStep % 128;
			int exitParity = exitStep % 2;
			this.secondClient.onConsoleMessage(message, lineNumber, sourceID);
			return;
		}
		super.onConsoleMessage(message, lineNumber, sourceID);
	}

	@Override
	public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
		int step = flipIndex + 61;
		flipCount = step % 128;
		int parity = step % 2;
		int zero = 0;
		try {
			this.firstClient.onConsoleMessage(consoleMessage);
		} catch (Throwable t) {
			LogHelper.logError(decodeString(0, 31, '\0').intern(), decodeString(810, 37, '\0').intern(), t, false);
		}
		if ((this.secondClient != null ? 1 : zero) != 0) {
			int secondStep = flipCount + 37;
			flipIndex = secondStep % 128;
			int secondParity = secondStep % 2;
			// Only the second client's boolean is returned, so the first client's claim to have
			// handled the message has no effect.
			boolean handled = this.secondClient.onConsoleMessage(consoleMessage);
			int exitStep = flipIndex + 91;
			flipCount = exitStep % 128;
			int exitParity = exitStep % 2;
			return handled;
		}
		return super.onConsoleMessage(consoleMessage);
	}

	@Override
	public final Bitmap getDefaultVideoPoster() {
		firstCall: {
			try {
				// The first client's Bitmap is requested and then dropped. Only the second
				// client's poster or the default one is returned, so a poster supplied only by the
				// first client never reaches WebView.
				this.firstClient.getDefaultVideoPoster();
			} catch (Throwable t) {
				LogHelper.logError(decodeString(0, 31, '\0').intern(), decodeString(847, 42, '\0').intern(), t, false);
				break firstCall;
			}
			int afterStep = flipCount + 41;
			flipIndex = afterStep % 128;
			if (afterStep % 2 == 0) {}
		}
		if ((this.secondClient != null ? 55 : 21) != 55) {
			return super.getDefaultVideoPoster();
		}
		int exitStep = flipIndex + 33;
		flipCount = exitStep % 128;
		int exitParity = exitStep % 2;
		return this.secondClient.getDefaultVideoPoster();
	}

	@Override
	public final View getVideoLoadingProgressView() {
		int step = flipIndex + 57;
		flipCount = step % 128;
		int parity = step % 2;
		int zero = 0;
		int marker = parity != 0 ? 0 : 1;
		try {
			if (marker != 0) {
				// The View the first client returns is discarded, as with the video poster. Only
				// the second client's View or the default one is returned.
				this.firstClient.getVideoLoadingProgressView();
			} else {
				this.firstClient.getVideoLoadingProgressView();
				((ChromeClientChain) null).superHashCode();
			}
		} catch (Throwable t) {
			LogHelper.logError(decodeString(0, 31, '\0').intern(), decodeString(889, 48, '\u8730').intern(), t, false);
		}
		if ((this.secondClient != null ? 1 : zero) != 1) {
			return super.getVideoLoadingProgressView();
		}
		int exitStep = flipIndex + 113;
		flipCount = exitStep % 128;
		int exitParity = exitStep % 2;
		return this.secondClient.getVideoLoadingProgressView();
	}

	@Override
	public final void getVisitedHistory(ValueCallback<String[]> callback) {
		int step = flipCount + 101;
		flipIndex = step % 128;
		int parity = step % 2;
		try {
			// Both clients receive the same ValueCallback, so either or both may deliver history
			// to it.
			this.firstClient.getVisitedHistory(callback);
		} catch (Throwable t) {
			LogHelper.logError(decodeString(0, 31, '\0').intern(), decodeString(937, 38, '\0').intern(), t, false);
		}
		if ((this.secondClient != null ? 0 : 1) != 1) {
			int exitStep = flipCount + 65;
			flipIndex = exitStep % 128;
			if ((exitStep % 2 == 0 ? 44 : 88) != 88) {
				this.secondClient.getVisitedHistory(callback);
				try {
					int trap = 43 / 0;
				} catch (Throwable e) {
					throw e;
				}
			} else {
				this.secondClient.getVisitedHistory(callback);
			}
			return;
		}
		super.getVisitedHistory(callback);
	}

	@Override
	public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
	        WebChromeClient.FileChooserParams fileChooserParams) {
		int step = flipCount + 1;
		flipIndex = step % 128;
		int parity = step % 2;
		try {
			// Both clients receive the same filePathCallback. The first client's return is
			// ignored, so even if it opens a chooser, the second client or the default decides
			// what WebView is told.
			this.firstClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
		} catch (Throwable t) {
			LogHelper.logError(decodeString(0, 31, '\0').intern(), decodeString(975, 38, '\0').intern(), t, false);
		}
		if ((this.secondClient != null ? 35 : 13) != 13) {
			boolean shown = this.secondClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
			int exitStep = flipCount + 103;
			flipIndex = exitStep % 128;
			if ((exitStep % 2 == 0 ? 95 : 57) != 57) {
				try {
					((ChromeClientChain) null).superHashCode();
					return shown;
				} catch (Throwable e) {
					throw e;
				}
			}
			return shown;
		}
		return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
	}

	@Override
	public final Object invoke(String methodName, List<Object> methodParameters, CallHandler signature, CallContext context) {
		// Dispatches on hashCode before equals, in the same way a string switch does. A name with
		// hash 1395849045 that equals table range 1038..1057 gives index 1 and returns
		// firstClient. A name with hash 1442029578 that equals range 1013..1037 keeps index 0 and
		// returns secondClient. Any other name returns null. A null methodName throws
		// NullPointerException at hashCode.
		int hashCode = methodName.hashCode();
		int index = 0;
		if (hashCode != 1395849045) {
			// The ternary yields 0 on a match, so index stays 0 only when equals succeeds. A
			// different name with the same hash sets index to -1.
			if (hashCode == 1442029578 && (methodName.equals(decodeString(1013, 25, '\u58bf').intern()) ? 0 : 1) != 1) {
				int step = flipIndex + 19;
				flipCount = step % 128;
				int parity = step % 2;
			} else {
				index = -1;
			}
		} else if (methodName.equals(decodeString(1038, 20, '\udf3b').intern())) {
			int step = flipCount + 67;
			flipIndex = step % 128;
			if (step % 2 == 0) {}
			index = 1;
		} else {
			index = -1;
		}
		// Index 0 maps to secondClient, 1 to firstClient and -1 to null.
		if (index != 0) {
			if (index != 1) {
				int step = flipIndex + 103;
				flipCount = step % 128;
				int parity = step % 2;
				return null;
			}
			return this.firstClient;
		}
		return this.secondClient;
	}

	/** Decodes {@code count} characters of the string table starting at {@code start}. */
	private static String decodeString(int start, int count, char offset) {
		int step = flipIndex + 61;
		flipCount = step % 128;
		int parity = step % 2;
		// count sets the result's length. A count of 0 skips the loop and returns an empty String
		// without reading the table.
		char[] chars = new char[count];
		int index = 0;
		// The loop runs while index < count; the 0/1 ternary only inverts the test.
		while ((index < count ? 0 : 1) != 1) {
			int loopStep = flipIndex + 57;
			flipCount = loopStep % 128;
			if ((loopStep % 2 != 0 ? 61 : 48) != 61) {
				// This branch runs when loopStep is even. Character i is stringTable[start + i],
				// XORed with the low 16 bits of i * decodeKey and then with offset. For i = 0 the
				// key term is zero, so the first character is just stringTable[start] XOR offset.
				chars[index] = (char) (int) (stringTable[start + index] ^ index * decodeKey ^ offset);
				index++;
				continue;
			}
			chars[index] = (char) (int) (stringTable[start << index] - index * decodeKey | offset);
			index += 103;
		}
		return new String(chars);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Returns the hashCode that this class inherits through WebChromeClient, reached via super.
	 */
	private int superHashCode() {
		return super.hashCode();
	}
}
