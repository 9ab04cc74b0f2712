package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

/**
 * Initialization task that builds and wires the outer DralatecTracebackImpl's collaborators in a
 * fixed order, then reports the outcome. It registers the broadcast hub, copies the id, active,
 * retry and ready flags into the object from access$8600, and creates the request manager, store,
 * settings, remote content loader, event tracker, probe and ads manager. It then hooks the $4$x
 * adapters into the tracker and the ads manager. Later steps read objects made by earlier ones,
 * such as the probe and ads manager built from the access$7300 object, so the order matters. Any
 * throwable ends the run with access$9400 called with false.
 */
final class DralatecTracebackImpl$4 extends SafeRunnable {
	
	/**
	 * Package-visible so the nested $4$x adapters can reach the outer instance.
	 */
	final DralatecTracebackImpl outer;
	private Application application;
	private boolean verbose;
	private Activity activity;
	private String id;
	private boolean active;
	private boolean retry;
	private boolean ready;
	private String secret;
	
	/**
	 * Static, so every instance and decodeString share and update these counters; the modulo keeps
	 * them in 0..127.
	 */
	private static int tempIndex;
	private static int tempCounter;
	private static int[] decryptKey;
	
	DralatecTracebackImpl$4(DralatecTracebackImpl outer, Application application, boolean verbose, Activity activity,
			 String id, boolean active, boolean retry, boolean ready, String secret) {
		this.outer = outer;
		this.application = application;
		this.verbose = verbose;
		this.activity = activity;
		this.id = id;
		this.active = active;
		this.retry = retry;
		this.ready = ready;
		this.secret = secret;
	}

	@Override
	public final void safeRun() {
        try {
            LogUtils.LogDebug(decodeString(new int[0], 16).intern(),
            		decodeString(new int[0], 25).intern());
            BroadcastHub.getInstance(this.application.getApplicationContext()).register();
            DralatecTracebackImpl.access$9000(this.outer, this.verbose);
            if (this.verbose) {
            	tempCounter = (tempIndex + 109) % 128;
            	LogUtils.ExtLogError(decodeString(new int[0], 16).intern(),
                		decodeString(new int[0], 94).intern());
            	tempIndex = (tempCounter + 65) % 128;
            }
            try {
                Class.forName(decodeString(new int[0], 20).intern());
            } catch (Throwable ignored) {
                // do nothing 
            }
            DeviceInfo.updateScreenMetrics(this.activity);
            // These four setters run before EventTracker3 is constructed further down, and that
            // constructor receives this same access$8600 object.
            DralatecTracebackImpl.access$8600(this.outer).setId(this.id);
            DralatecTracebackImpl.access$8600(this.outer).setActive(this.active);
            DralatecTracebackImpl.access$8600(this.outer).setRetry(this.retry);
            DralatecTracebackImpl.access$8600(this.outer).setReady(this.ready);
            Context appContext = this.application.getApplicationContext();
            DralatecTracebackImpl.access$7900(this.outer, appContext);
            DralatecTracebackImpl.access$8800(this.outer, new RequestManager(appContext));
            DralatecTracebackImpl.access$8300(this.outer, new KeevaStore(appContext, DralatecTracebackImpl.access$7600(this.outer).getName(), new String(new char[0])));
            SettingsManager.getInstance().initialize(appContext, DralatecTracebackImpl.access$8500(this.outer),
            		DralatecTracebackImpl.access$7600(this.outer), DralatecTracebackImpl.access$8400(this.outer));
            DralatecTracebackImpl.access$7700(this.outer, new RemoteContentLoader(appContext,
            		DralatecTracebackImpl.access$8500(this.outer), DralatecTracebackImpl.access$7600(this.outer).getId()));
            SettingsManager.getInstance().recordEvent(DralatecTracebackImpl.access$8000(this.outer));
            DralatecTracebackImpl.access$9100(this.outer, appContext);
            if (this.activity != null) {
            	tempIndex = (tempCounter + 31) % 128;
            }
            DralatecTracebackImpl.access$8100(this.outer,
            		new EventTracker3(appContext, DralatecTracebackImpl.access$8600(this.outer), DralatecTracebackImpl.access$7600(this.outer), this.activity != null));

            // The event listener is attached only when ads are enabled; the pending-session
            // callback on the next step is attached either way.
            if (this.outer.isAdsEnabled()) {
                DralatecTracebackImpl.access$7300(this.outer).addListener(new DralatecTracebackImpl$4$3(this));
            }

            DralatecTracebackImpl.access$7300(this.outer).addPendingSession(new DralatecTracebackImpl$4$5(this));
            DralatecTracebackImpl.access$8200(this.outer, new ProbeFactory().create(appContext, DralatecTracebackImpl.access$7300(this.outer)));
            DralatecTracebackImpl.access$9200(this.outer, appContext);
            // The ads manager gets the retry flag given to this task; the three adapters below are
            // attached to the object read from access$7400.
            DralatecTracebackImpl.access$8700(this.outer, new AdsManager(appContext, DralatecTracebackImpl.access$8000(this.outer),
            		DralatecTracebackImpl.access$7300(this.outer), this.retry));
            DralatecTracebackImpl.access$7400(this.outer).setAdListener(new DralatecTracebackImpl$4$2(this));
            DralatecTracebackImpl.access$7400(this.outer).addConnectorStatusListener(new DralatecTracebackImpl$4$1(this));
            DralatecTracebackImpl.access$7400(this.outer).setCustomData(new DralatecTracebackImpl$4$4(this));
            LogUtils.LogDebug(decodeString(new int[] { -1709283664, 2084526738, -1404461565, 1463279654, 377118904, -577046615, -1269484037, -2001201675 }, 16).intern(),
            		decodeString(new int[0], 34).intern() + DralatecTracebackImpl.access$7600(this.outer).getValue());
            // With an activity, the activity is the context and the last argument is true (8 !=
            // 64); without one, the application context is used and the argument is false (64 !=
            // 64).
            DralatecTracebackImpl.access$8900(this.outer, this.activity != null ? this.activity : appContext, this.secret, (this.activity != null ? 8 : 64) != 64);
            // onResume always receives the application context here, even when an activity was
            // supplied.
            if (this.ready) {
            	boolean odd = (tempIndex + 125) % 2 != 0;
            	tempCounter = (tempIndex + 125) % 128;
            	DralatecTracebackImpl.access$6800(this.outer).onResume(appContext);
            	if (odd) {
            		// invoked on a null reference, so this always throws
            		((DralatecTracebackImpl$4) null).superHashCode();
            	}
            }
            DralatecTracebackImpl.access$9300(this.outer, appContext);
            DralatecTracebackImpl.access$6900(this.outer);
            // On success access$9400 receives the value from access$7000; the catch below passes
            // false instead.
            DralatecTracebackImpl.access$9400(this.outer, DralatecTracebackImpl.access$7000(this.outer));
        } catch (Throwable e) {
            // Any throwable from the steps above lands here; objects created before the failure
            // stay set on the outer instance.
            LogHelper.logError(decodeString(new int[0], 16).intern(),
            		decodeString(new int[0], 35).intern(), e, true);
            DralatecTracebackImpl.access$9400(this.outer, false);
        }
    }
	
	// Decrypts an obfuscated string stored as packed int blocks.
	private static String decodeString(int[] tempArg, int length) {
		// Each pair of ints is split into four 16-bit chars (high half, then low half of each),
		// run through BlockCipher.processBlock, and written at twice the int index. For example,
		// ints at positions 0 and 1 fill output chars 0 to 3. When startAtOne is true, decoding
		// begins at index 1 and output slots 0 and 1 stay unset.
		tempIndex = (tempCounter + 83) % 128;
		boolean startAtOne = (tempCounter + 83) % 2 == 0;
		char[] buf;
		char[] sourceArr;
		int[] targetArr;
		int i = 0;
		if (startAtOne) {
			buf = new char[5];
			i = 1;
			sourceArr = new char[tempArg.length << 1];
			// Each call works on its own copy of decryptKey, so the shared static array is not
			// handed to processBlock.
			targetArr = (int[]) decryptKey.clone();
		} else {
			buf = new char[4];
			sourceArr = new char[tempArg.length << 1];
			targetArr = (int[]) decryptKey.clone();
		}

		// The loop runs only when the start index lies inside tempArg; an empty array skips it.
		boolean index = (i < tempArg.length ? 29 : 77) == 29;

		while (index) {
			buf[0] = (char)(tempArg[i] >> 16);
			buf[1] = (char)tempArg[i];
			buf[2] = (char)(tempArg[i + 1] >> 16);
			buf[3] = (char)tempArg[i + 1];
			BlockCipher.processBlock(buf, targetArr, false);
			sourceArr[i << 1] = buf[0];
			sourceArr[(i << 1) + 1] = buf[1];
			sourceArr[(i << 1) + 2] = buf[2];
			sourceArr[(i << 1) + 3] = buf[3];
			i += 2;
			index = (i < tempArg.length ? 7 : 82) == 7;
		}

		// length must not exceed the filled buffer, which holds twice as many chars as tempArg has
		// ints.
		String result = new String(sourceArr, 0, length);
		tempIndex = (tempCounter + 101) % 128;
		return result;
	}

	private int superHashCode() {
		return super.hashCode();
	}
	
	static {
		tempCounter = 0;
		tempIndex = 1;
		decryptKey = new int[0];
	}

}
