/*
 * Forwards WebView event callbacks to the owning CallInfo as named actions. Each callback casts
 * any untyped arguments to WebView and View, builds an event name with unscramble, and hands off
 * to dispatch. dispatch prefixes a second built name and calls runAction with the stored reporting
 * flag. The action's arguments are always the payload, WebView, data and ad view, in that order,
 * with null in the data slot for callbacks that carry none.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import org.json.JSONObject;

final class ScriptEventHandler extends WebViewEventListener {
	ScriptEventHandler(CallInfo owner, boolean reportEnabled) {
		super();
		this.owner = owner;
		this.reportEnabled = reportEnabled;
	}
	
	@Override
	public final void onInsert(JSONObject payload, final Object webViewObj,
			final Object adView) {
		// The casts throw ClassCastException if the caller passes objects of other types; the
		// later callbacks receive typed arguments and need no cast.
		WebView webView = (WebView) webViewObj;
		View view = (View) adView;
		String functionName = unscramble(new int[]{}, true, "");
		this.dispatch(functionName.intern(), payload, webView, null, view);
	}

	@Override
	public final void onInsert(JSONObject payload, 
			final Object webViewObj, final Object data, final Object adView) {
				WebView webView = (WebView) webViewObj;
		View view = (View) adView;
		String functionName = unscramble(new int[]{}, true, "");
		this.dispatch(functionName.intern(), payload, webView, data, view);
	}

	@Override
	public final void onUpdate(JSONObject payload, 
			final Object webViewObj, final Object adView) {
				WebView webView = (WebView) webViewObj;
		View view = (View) adView;
		// The boolean passed to unscramble differs between callbacks and selects whether the built
		// name is reversed.
		final String functionName = unscramble(new int[]{}, false, "");
		this.dispatch(functionName.intern(), payload, webView, null, view);
	}

	@Override
	public final void onUpdate(JSONObject payload, 
		final Object webViewObj, final Object data, final Object adView) {
				WebView webView = (WebView) webViewObj;
		View view = (View) adView;
		final String functionName = unscramble(new int[]{}, true, "");
		this.dispatch(functionName.intern(), payload, webView, data, view);
	}

	@Override
	public final void onDelete(JSONObject payload, 
		final Object webViewObj, final Object adView) {
				WebView webView = (WebView) webViewObj;
		View view = (View) adView;
		String functionName = unscramble(new int[]{}, false, "");
		this.dispatch(functionName.intern(), payload, webView, null, view);
	}

	@Override
	public final void onFind(JSONObject payload, 
		final Object webViewObj, final Object adView) {
				WebView webView = (WebView) webViewObj;
		View view = (View) adView;
		String functionName = unscramble(new int[]{}, false, "");
		this.dispatch(functionName.intern(), payload, webView, null, view);
	}

	@Override
	public final void onSave(JSONObject payload, 
		final Object webViewObj, final Object adView) {
			WebView webView = (WebView) webViewObj;
		View view = (View) adView;
		String functionName = unscramble(new int[]{}, true, "");
		this.dispatch(functionName.intern(), payload, webView, null, view);
	}

	@Override
	public final void onSave(JSONObject payload, 
		final Object webViewObj, final Object data, final Object adView) {
			WebView webView = (WebView) webViewObj;
		View view = (View) adView;
		String functionName = unscramble(new int[]{}, false, "");
		this.dispatch(functionName.intern(), payload, webView, data, view);
	}

	@Override
	public final void onWebViewTouched(JSONObject payload, WebView webView, 
			View adView) {
		String functionName = unscramble(new int[]{}, true, "");
		this.dispatch(functionName.intern(),payload, webView, null, adView);
	}

	@Override
	public final void onWebViewTouchedWithData(JSONObject payload, 
			WebView webView, Object data, View adView) {
		String functionName = unscramble(new int[]{}, true, "");
		this.dispatch(functionName.intern(),payload, webView, data, adView);
	}

	@Override
	public final void onWebViewUpdated(JSONObject payload, WebView webView, 
			View adView) {
		String functionName = unscramble(new int[]{}, true, "");
		this.dispatch(functionName.intern(),payload, webView, null, adView);
	}

	@Override
	public final void onWebViewUpdatedWithData(JSONObject payload, 
			WebView webView, Object view, View adView) {
		String functionName = unscramble(new int[]{}, false, "");
		this.dispatch(functionName.intern(),payload, webView, view, adView);
	}

	@Override
	public final void onWebViewAttached(JSONObject payload, WebView webView, 
			View adView) {
		String functionName = unscramble(new int[]{}, true, "");
		this.dispatch(functionName.intern(),payload, webView, null, adView);
	}

	@Override
	public final void onWebViewDetachedWithData(JSONObject payload, 
			WebView webView, Object view, View adView) {
		String functionName = unscramble(new int[]{}, true, "");
		this.dispatch(functionName.intern(),payload, webView, view, adView);
	}

	@Override
	public final void onWebViewDetached(JSONObject payload, WebView webView,
			View adView) {
		String functionName = unscramble(new int[]{}, true, "");
		this.dispatch(functionName.intern(),payload, webView, null, adView);
	}

	@Override
	public final void onWebViewScrolled(JSONObject payload, WebView webView, 
			View adView) {
        String functionName = unscramble(new int[]{}, false, "");
        this.dispatch(functionName.intern(),payload, webView, null, adView);
	}

	private void dispatch(String event, JSONObject payload, 
			WebView webView, Object data, 
			View adView) {
		// The second argument is reportEnabled, fixed at construction, and the third is always
		// false. The list is positional, so swapping entries changes what runAction receives.
		this.owner.runAction(
				unscramble(new int[]{}, true, "").intern() + event, 
						reportEnabled, false, 
				Arrays.asList(payload, webView, data, adView));
	}
	
	/**
	 * Receives every dispatched action; set once in the constructor.
	 */
	private CallInfo owner;
	private boolean reportEnabled;
	/**
	 * Shared character pool that unscramble slices; every result depends on its contents and on
	 * the offsets passed in.
	 */
	private static char[] keyChars = {};

	// Rebuilds an obfuscated string from a slice of keyChars.
	private static String unscramble(
			int[] positions,
			boolean isReverse,
			String cipherText) {
		byte[] incoming;
		try {
			incoming = cipherText != null? cipherText.getBytes(""): null;
		} catch (UnsupportedEncodingException e) {
			throw sneakyThrow(e);
		}
		
		// positions holds four values: a start index into keyChars, a length, a per-character
		// subtraction amount and a left-rotation count.
		int index = positions[0];
		int size = positions[1];
		int alter = positions[2];
		int rotate = positions[3];
		
		char[] text = new char[size];
		// Throws ArrayIndexOutOfBoundsException if index plus size runs past the end of keyChars.
		System.arraycopy(keyChars, index, text, 0, size);

		// When cipherText bytes are given, each output char is twice the pool char, plus one if
		// its byte is 1, minus the previous output char. For example, pool chars 3 and 4 with
		// bytes 1 and 0 give 6+1-0=7, then 8-7=1. incoming must hold at least size bytes.
		if (incoming != null) {
			char[] tempText = new char[size];
			char tempMark = (char) 0;
			for (int i = 0; i < text.length; i++) {
				if (incoming[i] == 1) {
					tempText[i] = (char) ((text[i] << 1) + 1 - tempMark);
				} else {
					tempText[i] = (char)((text[i] << 1) - tempMark);
				}
				tempMark = tempText[i];
			}
			text = tempText;
		}
		
		// Rotates left by rotate positions: with size 5 and rotate 2, abcde becomes cdeab.
		if (rotate > 0) {
			char[] tempText = new char[size];
			System.arraycopy(text, 0, tempText, 0, size);
			System.arraycopy(tempText, 0, text, size - rotate, rotate);
			System.arraycopy(tempText,rotate, text, 0, size - rotate);
		}

		// Reversal runs after rotation, so the two steps are not interchangeable.
		if (isReverse) {
			char[] tempText = new char[size];
			for (int i = 0; i < size; i ++) {
				tempText[i] = text[size - i - 1];
			}
			text = tempText;
		}

		// Only a positive alter is subtracted from every char; zero or a negative value leaves the
		// text unchanged.
		if (!(alter <= 0)) {
			for (int i = 0; i < size; i++) {
				text[i] -= positions[2];
			}
		}
		return new String(text);
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generic erasure lets this cast pass at runtime, so the checked exception propagates
		// unchanged. The RuntimeException return type only lets callers write throw sneakyThrow(e)
		// to satisfy flow analysis.
		throw (T) thrown;
	}
}
