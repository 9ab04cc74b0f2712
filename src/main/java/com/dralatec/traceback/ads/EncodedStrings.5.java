package com.dralatec.traceback.ads;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.VideoContentListener;

public abstract class EncodedStrings extends AdapterHandle {

    public static final class FullscreenAccessor extends EncodedStrings {
        private static long keySeed;

        class FullscreenAdEventsListenerProxy implements InneractiveFullscreenAdEventsListener, ValueProvider {
            private static int branchState = 1;
            private static int charShift = 1;
            private static int branchCounter;
            private FullscreenAccessor owner = FullscreenAccessor.this;
            private InneractiveFullscreenAdEventsListener delegate;
            private BridgeContext context;

            FullscreenAdEventsListenerProxy(InneractiveFullscreenAdEventsListener listener, BridgeContext context) {
                delegate = listener;
                this.context = context;
            }

            @Override
            public void onAdImpression(InneractiveAdSpot spot) {
                int i1 = branchCounter + 73;
                branchState = i1 % 128;
                int i2 = i1 % 2;
                int i3 = 0;
                if ((i2 == 0 ? 1 : 0) != 1) {
                    owner.dispatch(this, context,
                            decode(103, true,
                            "",
                            52, 46).intern(), spot);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    FullscreenAccessor accessor = owner;
                    BridgeContext bridgeContext = context;
                    String s = decode(71, true,
                            "",
                            98, 17).intern();
                    Object[] os = new Object[1];
                    os[1] = spot;
                    accessor.dispatch(this, bridgeContext, s, os);
                    if ((delegate == null ? 1 : i3) != 0) {
                        return;
                    }
                }
                delegate.onAdImpression(spot);
                int i4 = branchCounter + 59;
                branchState = i4 % 128;
                if (i4 % 2 == 0) {}
            }

            @Override
            public void onAdClicked(InneractiveAdSpot spot) {
                int i1 = branchCounter + 73;
                branchState = i1 % 128;
                l1: {
                    if (i1 % 2 == 0) {
                        FullscreenAccessor accessor = owner;
                        BridgeContext bridgeContext = context;
                        String s = decode(123, true,
                                "",
                                114, 43).intern();
                        Object[] os = new Object[1];
                        os[1] = spot;
                        accessor.dispatch(this, bridgeContext, s, os);
                        if ((delegate != null ? 91 : 22) != 91) {
                            break l1;
                        }
                    } else {
                        owner.dispatch(this, context,
                                decode(101, true,
                                "",
                                49, 42).intern(), spot);
                        if ((delegate != null ? 88 : 72) == 72) {
                            break l1;
                        }
                    }
                    int i2 = branchState + 47;
                    branchCounter = i2 % 128;
                    int i3 = i2 % 2;
                    delegate.onAdClicked(spot);
                }
                int i2 = branchState + 7;
                branchCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    try {
                        int i3 = 42 / 0;
                        return;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }

            @Override
            public void onAdWillCloseInternalBrowser(InneractiveAdSpot spot) {
                int i1 = branchCounter + 67;
                branchState = i1 % 128;
                if (i1 % 2 == 0) {
                    FullscreenAccessor accessor = owner;
                    BridgeContext bridgeContext = context;
                    String s = decode(100, false,
                            "",
                            54, 19).intern();
                    Object[] os = new Object[0];
                    os[1] = spot;
                    accessor.dispatch(this, bridgeContext, s, os);
                    if ((delegate != null ? 72 : 71) == 71) {
                        return;
                    }
                } else {
                    owner.dispatch(this, context,
                            decode(102, true,
                            "",
                            66, 8).intern(), spot);
                    if ((delegate != null ? 30 : 75) == 75) {
                        return;
                    }
                }
                delegate.onAdWillCloseInternalBrowser(spot);
                int i2 = branchCounter + 113;
                branchState = i2 % 128;
                int i3 = i2 % 2;
            }

            @Override
            public void onAdDismissed(InneractiveAdSpot spot) {
                owner.dispatch(this, context,
                        decode(102, false,
                        "",
                        51, 50).intern(), spot);
                InneractiveFullscreenAdEventsListener listener = delegate;
                if (listener != null) {
                    listener.onAdDismissed(spot);
                    int i1 = branchCounter + 79;
                    branchState = i1 % 128;
                    if (i1 % 2 == 0) {}
                }
                int i1 = branchState + 7;
                branchCounter = i1 % 128;
                if ((i1 % 2 != 0 ? 27 : 90) != 90) {
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }

            @Override
            public void onAdWillOpenExternalApp(InneractiveAdSpot spot) {
                int i1 = branchState + 57;
                branchCounter = i1 % 128;
                if ((i1 % 2 != 0 ? 41 : 18) != 41) {
                    owner.dispatch(this, context,
                            decode(102, true,
                            "",
                            61, 60).intern(), spot);
                    if ((delegate != null ? 1 : 0) != 1) {
                        return;
                    }
                } else {
                    FullscreenAccessor accessor = owner;
                    BridgeContext bridgeContext = context;
                    String s = decode(62, true,
                            "",
                            5, 111).intern();
                    Object[] os = new Object[1];
                    os[1] = spot;
                    accessor.dispatch(this, bridgeContext, s, os);
                    if (delegate == null) {
                        return;
                    }
                }
                int i2 = branchState + 67;
                branchCounter = i2 % 128;
                int i3 = i2 % 2;
                delegate.onAdWillOpenExternalApp(spot);
            }

            @Override
            public final Object getValue() {
                int i1 = branchState + 87;
                branchCounter = i1 % 128;
                int i2 = i1 % 2;
                InneractiveFullscreenAdEventsListener listener = delegate;
                int i3 = branchCounter + 79;
                branchState = i3 % 128;
                if ((i3 % 2 == 0 ? 0 : 1) != 1) {
                    try {
                        int i4 = 20 / 0;
                        return listener;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                return listener;
            }

            // Decodes an obfuscated string literal by shifting, rotating and optionally reversing its chars.
            private static String decode(int i1, boolean z, String s, int i2, int i3) {
                char[] cs = (char[]) ((s != null ? 41 : 46) != 46 ? s.toCharArray() : s);
                char[] cs1 = new char[i2];
                int i4 = branchState + 65;
                branchCounter = i4 % 128;
                int i5 = i4 % 2;
                int i6 = 0;
                int i7 = 0;
                while (true) {
                    int i8 = 19;
                    if (i7 >= i2) {
                        break;
                    }
                    int i9 = branchState + 9;
                    branchCounter = i9 % 128;
                    if (i9 % 2 == 0) {
                        i8 = 83;
                    }
                    if (i8 != 83) {
                        cs1[i7] = (char) (i1 >>> cs[i7]);
                        cs1[i7] >>= charShift;
                        i7 += 0;
                        continue;
                    }
                    cs1[i7] = (char) (cs[i7] + i1);
                    cs1[i7] -= charShift;
                    i7++;
                }
                if (i3 > 0) {
                    int i8 = branchCounter + 55;
                    branchState = i8 % 128;
                    int i9 = i8 % 2;
                    char[] cs2 = new char[i2];
                    System.arraycopy(cs1, 0, cs2, 0, i2);
                    int i10 = i2 - i3;
                    System.arraycopy(cs2, 0, cs1, i10, i3);
                    System.arraycopy(cs2, i3, cs1, 0, i10);
                }
                char[] cs2;
                if (z) {
                    int i8 = branchState + 19;
                    branchCounter = i8 % 128;
                    int i9 = i8 % 2;
                    cs2 = new char[i2];
                    for (; i6 < i2; i6++) {
                        cs2[i6] = cs1[i2 - i6 - 1];
                    }
                } else {
                    cs2 = cs1;
                }
                return new String(cs2);
            }
        }

        class VideoContentListenerProxy implements VideoContentListener, ValueProvider {
            private static int branchState = 1;
            private static int branchCounter;
            private static int[] keySchedule = {};
            private FullscreenAccessor owner = FullscreenAccessor.this;
            private VideoContentListener delegate;
            private BridgeContext context;

            VideoContentListenerProxy(VideoContentListener listener, BridgeContext context) {
                delegate = listener;
                this.context = context;
            }

            @Override
            public void onProgress(int i1, int i2) {
                int i3 = branchState + 121;
                branchCounter = i3 % 128;
                int i4 = i3 % 2;
                owner.dispatch(this, context,
                        decode(new int[]{}, 31).intern(), Integer.valueOf(i1), Integer.valueOf(i2));
                if ((delegate != null ? 1 : 0) != 0) {
                    int i5 = branchCounter + 35;
                    branchState = i5 % 128;
                    if ((i5 % 2 == 0 ? 56 : 10) != 10) {
                        delegate.onProgress(i1, i2);
                        try {
                            ((VideoContentListenerProxy) null).superHashCode();
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    } else {
                        delegate.onProgress(i1, i2);
                    }
                }
                int i5 = branchCounter + 75;
                branchState = i5 % 128;
                int i6 = i5 % 2;
            }

            @Override
            public void onCompleted() {
                int i1 = branchState + 25;
                branchCounter = i1 % 128;
                int i2 = i1 % 2;
                owner.dispatch(this, context,
                        decode(new int[]{}, 32).intern());
                if ((delegate != null ? 38 : 98) == 38) {
                    delegate.onCompleted();
                }
                int i3 = branchCounter + 101;
                branchState = i3 % 128;
                int i4 = i3 % 2;
            }

            @Override
            public void onPlayerError() {
                int i1 = branchCounter + 123;
                branchState = i1 % 128;
                int i2 = i1 % 2;
                owner.dispatch(this, context,
                        decode(new int[]{}, 34).intern());
                if ((delegate != null ? 58 : 21) != 21) {
                    int i3 = branchState + 101;
                    branchCounter = i3 % 128;
                    if ((i3 % 2 != 0 ? 42 : 86) != 42) {
                        delegate.onPlayerError();
                    } else {
                        delegate.onPlayerError();
                        try {
                            ((VideoContentListenerProxy) null).superHashCode();
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                }
            }

            @Override
            public final Object getValue() {
                int i1 = branchState + 63;
                branchCounter = i1 % 128;
                int i2 = i1 % 2;
                VideoContentListener listener = delegate;
                int i3 = branchCounter + 55;
                branchState = i3 % 128;
                if ((i3 % 2 == 0 ? 1 : 0) != 1) {
                    return listener;
                }
                try {
                    int length = ((Object[]) null).length;
                    return listener;
                } catch (Throwable e1) {
                    throw e1;
                }
            }

            // Decodes an obfuscated string literal block by block with the key schedule.
            private static String decode(int[] is, int i1) {
                int i2 = branchCounter + 95;
                branchState = i2 % 128;
                char[] cs;
                int[] is1;
                char[] cs1;
                int i3;
                if ((i2 % 2 == 0 ? 1 : 0) != 1) {
                    cs1 = new char[4];
                    cs = new char[is.length << 1];
                    is1 = (int[]) keySchedule.clone();
                    i3 = 0;
                } else {
                    cs1 = new char[2];
                    cs = new char[is.length / 1];
                    is1 = (int[]) keySchedule.clone();
                    i3 = 1;
                }
                for (; (i3 < is.length ? 1 : 0) != 0; i3 += 2) {
                    int i4 = branchState + 83;
                    branchCounter = i4 % 128;
                    int i5 = i4 % 2;
                    cs1[0] = (char) (is[i3] >> 16);
                    cs1[1] = (char) is[i3];
                    int i6 = i3 + 1;
                    cs1[2] = (char) (is[i6] >> 16);
                    cs1[3] = (char) is[i6];
                    com.dralatec.traceback.ads.BlockCipher.process(cs1, is1, false);
                    int i7 = i3 << 1;
                    cs[i7] = cs1[0];
                    cs[i7 + 1] = cs1[1];
                    cs[i7 + 2] = cs1[2];
                    cs[i7 + 3] = cs1[3];
                }
                String s = new String(cs, 0, i1);
                int i4 = branchCounter + 81;
                branchState = i4 % 128;
                int i5 = i4 % 2;
                return s;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static final class BannerAccessor extends EncodedStrings {
        private static int branchCounter;
        private static int branchState = 1;
        private static char[] charTable;
        private static long keySeed;
    }
}
