package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.FlexViewAdActivity;
import com.vungle.publisher.MraidFullScreenAdActivity;
import com.vungle.publisher.VideoFullScreenAdActivity;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.AdvertisementPresentationFactory;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleApiClient;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.model.Report;
import com.vungle.warren.persistence.Repository;
import com.vungle.warren.presenter.AdvertisementPresenter;
import com.vungle.warren.presenter.WebAdPresenter;
import com.vungle.warren.ui.VungleActivity;
import com.vungle.warren.ui.VungleWebClient;
import com.vungle.warren.ui.VungleWebViewActivity;
import com.vungle.warren.ui.contract.AdContract;
import com.vungle.warren.ui.contract.LocalAdContract;
import com.vungle.warren.ui.state.OptionsState;
import com.vungle.warren.ui.view.LocalAdView;

import dagger.internal.Factory;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Handlers that expose Vungle SDK classes and callbacks to the agent.
 */
public abstract class AdapterHandlers extends ScriptBridge {
    // Counters that drive the branch predicates below
    private static int position;
    private static int cursor = 1;
    private static char[] keyChars = {'\u001e'};
    private String key;

    AdapterHandlers(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String getValue() {
        String name = getName();
        if (name == null) {
            int i = cursor + 1;
            position = i % 128;
            return null;
        }
        int i = position + 23;
        cursor = i % 128;
        if (i % 2 != 0) {
            return name.split(decodeString(new int[]{}, true, "").intern())[1];
        }
        return name.split(decodeString(new int[]{}, true, "").intern())[0];
    }

    @Override
    public final String getName() {
        int i = cursor + 11;
        position = i % 128;
        if (i % 2 != 0) {
            String current = key;
            ((AdapterHandlers) null).superHashCode();
            if (current != null) {
                return key;
            }
        } else if (key != null) {
            return key;
        }
        key = getSdkKey();
        setName(key);
        int next = cursor + 3;
        position = next % 128;
        return key;
    }

    @Override
    final Map<String, NativeFunction> getFunctions() {
        int i = position + 113;
        cursor = i % 128;
        Map<String, NativeFunction> handlers = getHandlers();
        int next = position + 67;
        cursor = next % 128;
        if (next % 2 == 0) {
            ((AdapterHandlers) null).superHashCode();
        }
        return handlers;
    }

    private static String decodeString(int[] is, boolean reverse, String flags) {
        try {
            int index = 0;
            byte[] bits = null;
            if (flags != null) {
                int i1 = position + 103;
                cursor = i1 % 128;
                if (i1 % 2 == 0) {
                    bits = flags.getBytes("ISO-8859-1");
                    int i2 = 9 / 0;
                } else {
                    bits = flags.getBytes("ISO-8859-1");
                }
            }
            int start = is[0];
            int length = is[1];
            int shift = is[2];
            int rotation = is[3];
            char[] chars = new char[length];
            System.arraycopy(keyChars, start, chars, 0, length);
            char[] decoded;
            if (bits != null) {
                decoded = new char[length];
                char previous = '\0';
                for (int j = 0; j < length; j++) {
                    if (bits[j] == 1) {
                        decoded[j] = (char) ((chars[j] << 1) + 1 - previous);
                    } else {
                        decoded[j] = (char) ((chars[j] << 1) - previous);
                    }
                    previous = decoded[j];
                }
            } else {
                decoded = chars;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                int j = 0;
                while (j < length) {
                    int i6 = cursor + 69;
                    position = i6 % 128;
                    result[j] = decoded[length - j - 1];
                    j++;
                    int i8 = position + 37;
                    cursor = i8 % 128;
                }
            } else {
                result = decoded;
            }
            if (shift > 0) {
                while (index < length) {
                    int i5 = cursor + 19;
                    position = i5 % 128;
                    if (i5 % 2 != 0) {
                        result[index] <<= shift;
                        index += 26;
                        continue;
                    }
                    result[index] -= shift;
                    index++;
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    abstract String getSdkKey();

    abstract Map<String, NativeFunction> getHandlers();

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class VungleApiHandler extends AdModule {
        private static int cursor = 1;
        private static int position;
        private static char[] keyChars = {};
        private static long seed = 6658691585009972736L;

        public VungleApiHandler(String name, IAgent agent) {
            super(name, agent);
        }

        @Override
        final Class findType(String simpleClassName) {
            int i = position + 41;
            cursor = i % 128;
            int index = -1;
            switch (simpleClassName.hashCode()) {
                case -1740904301:
                    if (simpleClassName.equals(decodeString(35, 11, '\0').intern())) {
                        int next = cursor + 33;
                        position = next % 128;
                        index = 3;
                    }
                    break;
                case -747599243:
                    if (simpleClassName.equals(decodeString(10, 10, '\0').intern())) {
                        int next = cursor + 81;
                        position = next % 128;
                        index = 1;
                    }
                    break;
                case -350701718:
                    if (simpleClassName.equals(decodeString(0, 10, '\0').intern())) {
                        index = 0;
                    }
                    break;
                case 746354589:
                    if (simpleClassName.equals(decodeString(55, 14, '\0').intern())) {
                        int next = position + 19;
                        cursor = next % 128;
                        index = next % 2 == 0 ? 3 : 5;
                    }
                    break;
                case 798818448:
                    if (simpleClassName.equals(decodeString(46, 9, '\ua97e').intern())) {
                        index = 4;
                    }
                    break;
                case 1461477995:
                    if (simpleClassName.equals(decodeString(102, 32, '\udfd6').intern())) {
                        index = 7;
                    }
                    break;
                case 1525328267:
                    if (simpleClassName.equals(decodeString(134, 16, '\0').intern())) {
                        index = 8;
                    }
                    break;
                case 1731532800:
                    if (simpleClassName.equals(decodeString(20, 15, '\0').intern())) {
                        index = 2;
                    }
                    break;
                case 1861686093:
                    if (simpleClassName.equals(decodeString(69, 33, '\u2e1f').intern())) {
                        index = 6;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    return Repository.class;
                case 1:
                    return AdContract.class;
                case 2:
                    return LocalAdContract.class;
                case 3:
                    return LocalAdView.class;
                case 4:
                    return LocalAdContract.LocalView.class;
                case 5:
                    return LocalAdContract.LocalPresenter.class;
                case 6:
                    return AdContract.AdvertisementPresenter.class;
                case 7:
                    return AdvertisementPresentationFactory.class;
                case 8:
                    return LocalAdPresenterWrapper.class;
                default:
                    return super.findType(simpleClassName);
            }
        }

        @Override
        final Map<String, NativeFunction> getBaseHandlers() {
            Map<String, NativeFunction> handlers = new HashMap<>();
            final VungleApiHandler handler = this;
            handlers.put(decodeString(150, 12, '\0').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallHandler context) {
                    return loadPlacement((Repository) args.get(0), (String) args.get(1));
                }
            });
            handlers.put(decodeString(162, 22, '\ud857').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallHandler context) {
                    return wrapPresenter(handler, (LocalAdContract.LocalPresenter) args.get(0), context);
                }
            });
            int i = cursor + 15;
            position = i % 128;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return handlers;
        }

        @Override
        final Class getApiClass() {
            int i = cursor + 85;
            position = i % 128;
            Class<VungleApiClient> apiClass = VungleApiClient.class;
            int next = cursor + 99;
            position = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return apiClass;
        }

        static Placement loadPlacement(Repository repository, String id) {
            int i = position + 53;
            cursor = i % 128;
            if (repository != null) {
                return (Placement) repository.load(id, Placement.class).get();
            }
            int next = cursor + 119;
            position = next % 128;
            if (next % 2 != 0) {
                ((VungleApiHandler) null).superHashCode();
            }
            return null;
        }

        static LocalAdPresenterWrapper wrapPresenter(VungleApiHandler handler, LocalAdContract.LocalPresenter presenter,
                CallHandler context) {
            LocalAdPresenterWrapper wrapper = handler.new LocalAdPresenterWrapper(presenter, context);
            int i = position + 105;
            cursor = i % 128;
            return wrapper;
        }

        private static String decodeString(int offset, int length, char mask) {
            int i = position + 73;
            cursor = i % 128;
            char[] chars;
            int j;
            if (i % 2 == 0) {
                chars = new char[length];
                j = 1;
            } else {
                chars = new char[length];
                j = 0;
            }
            int next = position + 103;
            cursor = next % 128;
            for (; j < length; j++) {
                int step = position + 109;
                cursor = step % 128;
                chars[j] = (char) (int) (keyChars[offset + j] ^ j * seed ^ mask);
            }
            return new String(chars);
        }

        class LocalAdPresenterWrapper implements ListenerWrapper, LocalAdContract.LocalPresenter {
            private static int position;
            private static int cursor = 1;
            private static char[] keyChars = {};
            private static long seed = -7272177653377896192L;
            private VungleApiHandler adapter;
            private LocalAdContract.LocalPresenter delegate;
            private CallHandler context;

            LocalAdPresenterWrapper(LocalAdContract.LocalPresenter delegate, CallHandler context) {
                this.adapter = VungleApiHandler.this;
                this.delegate = delegate;
                this.context = context;
            }

            @Override
            public void attach(AdContract.AdView adView, OptionsState optionsState) {
                int i = cursor + 55;
                position = i % 128;
                LocalAdContract.LocalView localView = (LocalAdContract.LocalView) adView;
                adapter.dispatch(this, context, decodeString(155, 21, '\0').intern(), localView, optionsState);
                if (delegate != null) {
                    int next = cursor + 27;
                    position = next % 128;
                    delegate.attach(localView, optionsState);
                    int after = cursor + 35;
                    position = after % 128;
                }
            }

            @Override
            public void onProgressUpdate(int i, float v) {
                adapter.dispatch(this, context, decodeString(0, 31, '\u5022').intern(), Integer.valueOf(i),
                        Double.valueOf(v));
                if (delegate != null) {
                    int next = position + 13;
                    cursor = next % 128;
                    delegate.onProgressUpdate(i, v);
                    int after = position + 103;
                    cursor = after % 128;
                }
                int last = cursor + 123;
                position = last % 128;
                if (last % 2 != 0) {
                    ((LocalAdPresenterWrapper) null).superHashCode();
                }
            }

            @Override
            public void onVideoStart(int i, float v) {
                int first = cursor + 67;
                position = first % 128;
                adapter.dispatch(this, context, decodeString(31, 27, '\0').intern(), Integer.valueOf(i),
                        Double.valueOf(v));
                if (delegate != null) {
                    int next = cursor + 91;
                    position = next % 128;
                    delegate.onVideoStart(i, v);
                }
            }

            @Override
            public void onMute(boolean mute) {
                int i = position + 25;
                cursor = i % 128;
                adapter.dispatch(this, context, decodeString(58, 21, '\0').intern(), Boolean.valueOf(mute));
                if (delegate != null) {
                    int next = cursor + 9;
                    position = next % 128;
                    delegate.onMute(mute);
                    if (next % 2 != 0) {
                        int i3 = 42 / 0;
                    }
                }
            }

            @Override
            public void onDownload() {
                int i = position + 121;
                cursor = i % 128;
                adapter.dispatch(this, context, decodeString(79, 25, '\ud984').intern());
                if (delegate != null) {
                    delegate.onDownload();
                    int next = cursor + 117;
                    position = next % 128;
                }
            }

            @Override
            public boolean onMediaError(String error) {
                int i = cursor + 59;
                position = i % 128;
                if (i % 2 != 0) {
                    String name = decodeString(30, 55, '\0').intern();
                    Object[] args = new Object[1];
                    args[1] = error;
                    adapter.dispatch(this, context, name, args);
                    if (delegate == null) {
                        return false;
                    }
                } else {
                    adapter.dispatch(this, context, decodeString(104, 27, '\0').intern(), error);
                    if (delegate == null) {
                        return false;
                    }
                }
                boolean handled = delegate.onMediaError(error);
                int next = cursor + 105;
                position = next % 128;
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return handled;
            }

            @Override
            public void onPrivacy() {
                int i = position + 3;
                cursor = i % 128;
                adapter.dispatch(this, context, decodeString(131, 24, '\0').intern());
                if (delegate != null) {
                    int next = position + 83;
                    cursor = next % 128;
                    if (next % 2 == 0) {
                        delegate.onPrivacy();
                        int length = ((Object[]) null).length;
                    } else {
                        delegate.onPrivacy();
                    }
                }
                int last = cursor + 67;
                position = last % 128;
                if (last % 2 == 0) {
                    int i5 = 61 / 0;
                }
            }

            @Override
            public void detach(boolean deleted) {
                int i = cursor + 121;
                position = i % 128;
                adapter.dispatch(this, context, decodeString(176, 21, '\ue396').intern(), Boolean.valueOf(deleted));
                if (delegate != null) {
                    int next = cursor + 97;
                    position = next % 128;
                    delegate.detach(deleted);
                    if (next % 2 != 0) {
                        int i3 = 13 / 0;
                    }
                }
            }

            @Override
            public boolean handleExit(String url) {
                adapter.dispatch(this, context, decodeString(197, 25, '\0').intern(), url);
                if (delegate != null) {
                    int i = cursor + 107;
                    position = i % 128;
                    boolean handleExit = delegate.handleExit(url);
                    if (i % 2 != 0) {
                        ((LocalAdPresenterWrapper) null).superHashCode();
                    }
                    int next = position + 97;
                    cursor = next % 128;
                    if (next % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    return handleExit;
                }
                return false;
            }

            @Override
            public void start() {
                int i = position + 51;
                cursor = i % 128;
                if (i % 2 != 0) {
                    adapter.dispatch(this, context, decodeString(222, 20, '\uf854').intern());
                    if (delegate == null) {
                        return;
                    }
                } else {
                    adapter.dispatch(this, context, decodeString(24080, 101, '\uf854').intern());
                    if (delegate == null) {
                        return;
                    }
                }
                delegate.start();
                int next = cursor + 111;
                position = next % 128;
            }

            @Override
            public void stop(boolean deleted, boolean wasCallToActionClicked) {
                int i = position + 37;
                cursor = i % 128;
                adapter.dispatch(this, context, decodeString(242, 19, '\ud7c6').intern(), Boolean.valueOf(deleted),
                        Boolean.valueOf(wasCallToActionClicked));
                if (delegate != null) {
                    delegate.stop(deleted, wasCallToActionClicked);
                    int next = position + 7;
                    cursor = next % 128;
                }
            }

            @Override
            public void generateSaveState(OptionsState optionsState) {
                adapter.dispatch(this, context, decodeString(261, 32, '\0').intern(), optionsState);
                if (delegate != null) {
                    int i = cursor + 43;
                    position = i % 128;
                    delegate.generateSaveState(optionsState);
                }
                int next = position + 75;
                cursor = next % 128;
            }

            @Override
            public void restoreFromSave(OptionsState optionsState) {
                int i = position + 19;
                cursor = i % 128;
                if (i % 2 != 0) {
                    adapter.dispatch(this, context, decodeString(293, 30, '\0').intern(), optionsState);
                    if (delegate != null) {
                        delegate.restoreFromSave(optionsState);
                    }
                } else {
                    String name = decodeString(30447, 5, '\0').intern();
                    Object[] args = new Object[0];
                    args[1] = optionsState;
                    adapter.dispatch(this, context, name, args);
                    if (delegate != null) {
                        delegate.restoreFromSave(optionsState);
                    }
                }
                int next = position + 123;
                cursor = next % 128;
                if (next % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public void setEventListener(AdContract.AdvertisementPresenter.EventListener eventListener) {
                int i = cursor + 71;
                position = i % 128;
                adapter.dispatch(this, context, decodeString(323, 31, '\u58ad').intern(), eventListener);
                if (delegate != null) {
                    int next = position + 85;
                    cursor = next % 128;
                    delegate.setEventListener(eventListener);
                    if (next % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                }
            }

            @Override
            public void onViewConfigurationChanged() {
                adapter.dispatch(this, context, decodeString(354, 41, '\0').intern());
                if (delegate != null) {
                    int i = cursor + 49;
                    position = i % 128;
                    delegate.onViewConfigurationChanged();
                    if (i % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    int next = cursor + 103;
                    position = next % 128;
                }
            }

            @Override
            public void onMraidAction(String url) {
                adapter.dispatch(this, context, decodeString(395, 28, '\u5a09').intern(), url);
                if (delegate != null) {
                    int i = position + 71;
                    cursor = i % 128;
                    delegate.onMraidAction(url);
                    if (i % 2 == 0) {
                        ((LocalAdPresenterWrapper) null).superHashCode();
                    }
                    int next = position + 81;
                    cursor = next % 128;
                }
            }

            @Override
            public final Object getValue() {
                int i = position + 15;
                cursor = i % 128;
                LocalAdContract.LocalPresenter presenter = delegate;
                if (i % 2 == 0) {
                    ((LocalAdPresenterWrapper) null).superHashCode();
                }
                int next = position + 123;
                cursor = next % 128;
                if (next % 2 == 0) {
                    int i2 = 29 / 0;
                }
                return presenter;
            }

            private static String decodeString(int offset, int length, char mask) {
                int i = cursor + 87;
                position = i % 128;
                char[] chars = new char[length];
                int next = position + 27;
                cursor = next % 128;
                int j = 0;
                while (j < length) {
                    int step = cursor + 57;
                    position = step % 128;
                    if (step % 2 != 0) {
                        chars[j] = (char) (int) ((keyChars[offset * j] ^ j % seed) & mask);
                        j += 103;
                        continue;
                    }
                    chars[j] = (char) (int) (keyChars[offset + j] ^ j * seed ^ mask);
                    j++;
                }
                return new String(chars);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static final class VungleWarrenHandler extends AdModule {
        private static int position;
        private static int cursor = 1;
        private static char[] keyChars = {};

        public VungleWarrenHandler(String name, IAgent agent) {
            super(name, agent);
        }

        @Override
        final Class findType(String simpleClassName) {
            int i = position + 61;
            cursor = i % 128;
            if (simpleClassName.hashCode() != -1807437245
                    || !simpleClassName.equals(decodeString(new int[]{}, true, "").intern())) {
                Class type = super.findType(simpleClassName);
                int next = cursor + 119;
                position = next % 128;
                return type;
            }
            return AdvertisementPresenter.class;
        }

        @Override
        final Class getApiClass() {
            int i = cursor + 33;
            position = i % 128;
            Class<com.vungle.warren.network.VungleApiClient> apiClass = com.vungle.warren.network.VungleApiClient.class;
            int next = position + 53;
            cursor = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return apiClass;
        }

        @Override
        final Map<String, NativeFunction> getBaseHandlers() {
            HashMap<String, NativeFunction> handlers = new HashMap<>();
            int i = position + 31;
            cursor = i % 128;
            if (i % 2 == 0) {
                ((VungleWarrenHandler) null).superHashCode();
            }
            return handlers;
        }

        private static String decodeString(int[] is, boolean reverse, String flags) {
            try {
                byte[] bits = null;
                int i = cursor + 7;
                position = i % 128;
                if (i % 2 != 0) {
                    ((VungleWarrenHandler) null).superHashCode();
                }
                if (flags != null) {
                    int next = cursor + 91;
                    position = next % 128;
                    bits = flags.getBytes("ISO-8859-1");
                }
                int index = 0;
                int start = is[0];
                int length = is[1];
                int shift = is[2];
                int rotation = is[3];
                char[] chars = new char[length];
                System.arraycopy(keyChars, start, chars, 0, length);
                char[] decoded;
                if (bits != null) {
                    int next = position + 61;
                    cursor = next % 128;
                    char previous;
                    decoded = new char[length];
                    if (next % 2 == 0) {
                        previous = '\u0001';
                    } else {
                        previous = '\0';
                    }
                    for (int j = 0; j < length; j++) {
                        if (bits[j] == 1) {
                            decoded[j] = (char) ((chars[j] << 1) + 1 - previous);
                        } else {
                            decoded[j] = (char) ((chars[j] << 1) - previous);
                        }
                        previous = decoded[j];
                    }
                } else {
                    decoded = chars;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, decoded, split, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, split);
                    int next = position + 25;
                    cursor = next % 128;
                }
                char[] result;
                if (!reverse) {
                    result = decoded;
                } else {
                    result = new char[length];
                    for (int j = 0; j < length; j++) {
                        result[j] = decoded[length - j - 1];
                    }
                }
                if (shift > 0) {
                    while (index < length) {
                        result[index] -= shift;
                        index++;
                        int next = position + 43;
                        cursor = next % 128;
                    }
                }
                return new String(result);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    abstract static class AdModule extends AdapterHandlers {
        private static int cursor = 1;
        private static int position;
        private static char[] keyChars = {};
        private static long seed = -6851752690940742298L;

        static String campaignOf(Advertisement advertisement) {
            int i = position + 77;
            cursor = i % 128;
            if (i % 2 != 0) {
                if (advertisement != null) {
                    return advertisement.getCampaign();
                }
            } else {
                int i4 = 42 / 0;
                if (advertisement != null) {
                    return advertisement.getCampaign();
                }
            }
            int next = position + 11;
            cursor = next % 128;
            return null;
        }

        static boolean isIncentivizedPlacement(Placement placement) {
            int i = position + 111;
            cursor = i % 128;
            if (placement != null) {
                int next = cursor + 63;
                position = next % 128;
                boolean incentivized = placement.isIncentivized();
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return incentivized;
            }
            return false;
        }

        AdModule(String name, IAgent agent) {
            super(name, agent);
        }

        @Override
        final String getSdkKey() {
            Class apiClass = getApiClass();
            FieldDef fieldDef = getAgent().createFieldDefBuilder().withType(String.class).staticOnly().finalOnly().build();
            List<Field> fields = getAgent().getFields(apiClass, fieldDef);
            Iterator iterator;
            try {
                iterator = fields.iterator();
            } catch (Exception e) {
                return null;
            }
            int i = cursor + 85;
            position = i % 128;
            while (true) {
                try {
                    if (!iterator.hasNext()) {
                        return null;
                    }
                } catch (Exception e) {
                    break;
                }
                int step = cursor + 1;
                position = step % 128;
                String variable;
                try {
                    variable = (String) ((Field) iterator.next()).get(null);
                    // Only values with one of the two expected prefixes are taken
                    if (!variable.startsWith(decodeString(0, 12, '\u75a2').intern())
                            && !variable.startsWith(decodeString(12, 11, '\0').intern())) {
                        continue;
                    }
                } catch (Exception e) {
                    break;
                }
                int next = cursor + 109;
                position = next % 128;
                if (next % 2 != 0) {
                    ((AdModule) null).superHashCode();
                }
                return variable;
            }
            return null;
        }

        @Override
        Class findType(String simpleClassName) {
            int index = -1;
            switch (simpleClassName.hashCode()) {
                case -1850654380:
                    if (simpleClassName.equals(decodeString(192, 6, '\uc139').intern())) {
                        index = 9;
                    }
                    break;
                case -1738296854:
                    if (simpleClassName.equals(decodeString(212, 16, '\0').intern())) {
                        int next = position + 41;
                        cursor = next % 128;
                        index = 11;
                    }
                    break;
                case -1721428911:
                    if (simpleClassName.equals(decodeString(23, 6, '\u796d').intern())) {
                        int next = cursor + 55;
                        position = next % 128;
                        index = 0;
                    }
                    break;
                case -899612152:
                    if (simpleClassName.equals(decodeString(99, 42, '\u1264').intern())) {
                        index = 4;
                    }
                    break;
                case -498060603:
                    if (simpleClassName.equals(decodeString(154, 9, '\0').intern())) {
                        int next = position + 13;
                        cursor = next % 128;
                        index = next % 2 == 0 ? 44 : 6;
                    }
                    break;
                case 505165239:
                    if (simpleClassName.equals(decodeString(78, 21, '\0').intern())) {
                        index = 3;
                    }
                    break;
                case 670892517:
                    if (simpleClassName.equals(decodeString(141, 13, '\0').intern())) {
                        int next = position + 19;
                        cursor = next % 128;
                        index = 5;
                    }
                    break;
                case 1033471823:
                    if (simpleClassName.equals(decodeString(43, 35, '\0').intern())) {
                        int next = position + 71;
                        cursor = next % 128;
                        index = 2;
                    }
                    break;
                case 1205766784:
                    if (simpleClassName.equals(decodeString(29, 14, '\0').intern())) {
                        index = 1;
                    }
                    break;
                case 1208038126:
                    if (simpleClassName.equals(decodeString(163, 15, '\u78cd').intern())) {
                        index = 7;
                    }
                    break;
                case 1230133745:
                    if (simpleClassName.equals(decodeString(178, 14, '\u0c12').intern())) {
                        int next = position + 97;
                        cursor = next % 128;
                        index = 8;
                    }
                    break;
                case 1777696764:
                    if (simpleClassName.equals(decodeString(198, 14, '\u5c6f').intern())) {
                        index = 10;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    return Vungle.class;
                case 1:
                case 2:
                    return VungleActivity.class;
                case 3:
                case 4:
                    return VungleWebViewActivity.class;
                case 5:
                    return Advertisement.class;
                case 6:
                    return Placement.class;
                case 7:
                    return VungleWebClient.class;
                case 8:
                    return WebAdPresenter.class;
                case 9:
                    return Report.class;
                case 10:
                    return PlayAdCallback.class;
                case 11:
                    return AdCallbackWrapper.class;
                default:
                    return null;
            }
        }

        @Override
        final Map<String, NativeFunction> getHandlers() {
            Map<String, NativeFunction> baseHandlers = getBaseHandlers();
            final AdModule module = this;
            baseHandlers.put(decodeString(228, 14, '\0').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallHandler context) {
                    return isIncentivizedPlacement((Placement) args.get(0));
                }
            });
            baseHandlers.put(decodeString(242, 13, '\0').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallHandler context) {
                    return adMarketIdOf((Advertisement) args.get(0));
                }
            });
            baseHandlers.put(decodeString(255, 11, '\0').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallHandler context) {
                    return campaignOf((Advertisement) args.get(0));
                }
            });
            baseHandlers.put(decodeString(266, 19, '\0').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallHandler context) {
                    return downloadableUrlsOf((Advertisement) args.get(0));
                }
            });
            baseHandlers.put(decodeString(285, 22, '\0').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallHandler context) {
                    return wrapCallback(module, (PlayAdCallback) args.get(0), context);
                }
            });
            int i = position + 83;
            cursor = i % 128;
            if (i % 2 == 0) {
                ((AdModule) null).superHashCode();
            }
            return baseHandlers;
        }

        static String adMarketIdOf(Advertisement advertisement) {
            int i = position + 31;
            cursor = i % 128;
            if (advertisement != null) {
                return advertisement.getAdMarketId();
            }
            int next = cursor + 99;
            position = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return null;
        }

        static Map downloadableUrlsOf(Advertisement advertisement) {
            int i = cursor + 109;
            position = i % 128;
            if (advertisement == null) {
                int next = position + 75;
                cursor = next % 128;
                if (next % 2 == 0) {
                    int i3 = 34 / 0;
                }
                return null;
            }
            return advertisement.getDownloadableUrls();
        }

        static AdCallbackWrapper wrapCallback(AdModule module, PlayAdCallback callback, CallHandler context) {
            AdCallbackWrapper wrapper = module.new AdCallbackWrapper(callback, context);
            int i = cursor + 17;
            position = i % 128;
            return wrapper;
        }

        private static String decodeString(int offset, int length, char mask) {
            char[] chars = new char[length];
            int i = cursor + 79;
            position = i % 128;
            int j = 0;
            while (j < length) {
                chars[j] = (char) (int) (keyChars[offset + j] ^ j * seed ^ mask);
                j++;
                int step = position + 15;
                cursor = step % 128;
            }
            String decoded = new String(chars);
            int next = position + 109;
            cursor = next % 128;
            return decoded;
        }

        abstract Map<String, NativeFunction> getBaseHandlers();

        abstract Class getApiClass();

        class AdCallbackWrapper implements ListenerWrapper, PlayAdCallback {
            private static int cursor = 1;
            private static short[] shortKeys;
            private static int position;
            private static byte[] byteKeys = {};
            private static int offset = 275514056;
            private static int stride = 80;
            private static int base = -990111051;
            private AdModule adapter;
            private PlayAdCallback callback;
            private CallHandler context;

            AdCallbackWrapper(PlayAdCallback playAdCallback, CallHandler context) {
                this.adapter = AdModule.this;
                this.callback = playAdCallback;
                this.context = context;
            }

            @Override
            public void onAdStart(String id) {
                int i = position + 93;
                cursor = i % 128;
                adapter.dispatch(this, context, decodeString(-56, -275513976, 990111051, (short) -62, (byte) -40).intern(),
                        id);
                if (callback != null) {
                    callback.onAdStart(id);
                    int next = cursor + 47;
                    position = next % 128;
                }
            }

            @Override
            public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
                int i = position + 1;
                cursor = i % 128;
                adapter.dispatch(this, context, decodeString(-58, -275513976, 990111074, (short) -4, (byte) 49).intern(),
                        id, Boolean.valueOf(completed), Boolean.valueOf(isCTAClicked));
                if (callback != null) {
                    int next = position + 71;
                    cursor = next % 128;
                    callback.onAdEnd(id, completed, isCTAClicked);
                }
            }

            @Override
            public void onError(String id, Throwable error) {
                int i = cursor + 59;
                position = i % 128;
                adapter.dispatch(this, context, decodeString(-58, -275513976, 990111095, (short) -52, (byte) 8).intern(),
                        id, error);
                if (callback != null) {
                    int next = cursor + 105;
                    position = next % 128;
                    callback.onError(id, error);
                }
            }

            @Override
            public final Object getValue() {
                int i = position + 51;
                cursor = i % 128;
                PlayAdCallback playAdCallback = callback;
                int next = cursor + 111;
                position = next % 128;
                return playAdCallback;
            }

            private static String decodeString(int lengthSeed, int charSeed, int keyIndex, short step, byte mask) {
                StringBuilder builder = new StringBuilder();
                int count = lengthSeed + stride;
                int marker;
                if (count != -1) {
                    marker = 0;
                } else {
                    int i5 = position + 103;
                    cursor = i5 % 128;
                    marker = 1;
                }
                if (marker != 0) {
                    if (byteKeys != null) {
                        count = (byte) (byteKeys[base + keyIndex] + stride);
                    } else {
                        count = (short) (shortKeys[base + keyIndex] + stride);
                        int i5 = position + 59;
                        cursor = i5 % 128;
                    }
                }
                if (count > 0) {
                    int i5 = position + 11;
                    cursor = i5 % 128;
                    int keyPosition = keyIndex + count - 2 + base + (marker != 0 ? 1 : 0);
                    char c = (char) (charSeed + offset);
                    builder.append(c);
                    for (int k = 1; k < count; k++) {
                        int i9 = position + 17;
                        cursor = i9 % 128;
                        int nextPosition;
                        short delta;
                        boolean useShorts;
                        if (i9 % 2 == 0) {
                            byte[] bytes = byteKeys;
                            ((AdCallbackWrapper) null).superHashCode();
                            useShorts = bytes == null;
                        } else {
                            useShorts = byteKeys == null;
                        }
                        if (useShorts) {
                            nextPosition = keyPosition - 1;
                            delta = (short) (shortKeys[keyPosition] + step);
                        } else {
                            int i11 = cursor + 77;
                            position = i11 % 128;
                            int value;
                            if (i11 % 2 == 0) {
                                nextPosition = keyPosition - 1;
                                value = byteKeys[keyPosition] + step;
                            } else {
                                nextPosition = keyPosition + 39;
                                value = byteKeys[keyPosition] % step;
                            }
                            delta = (byte) value;
                        }
                        c += delta ^ mask;
                        keyPosition = nextPosition;
                        builder.append(c);
                    }
                }
                return builder.toString();
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static final class VunglePubHandler extends AdapterHandlers {
        private static int position;
        private static int cursor = 1;
        private static char[] keyChars = {};
        private static long seed = -6991274941575072850L;

        public VunglePubHandler(String name, IAgent agent) {
            super(name, agent);
        }

        @Override
        final String getSdkKey() {
            int i = cursor + 39;
            position = i % 128;
            try {
                String sdkKey;
                if (i % 2 != 0) {
                    sdkKey = (String) getAgent().getFirstFieldOfType(VunglePub.class, String.class).get(null);
                    int i2 = 96 / 0;
                } else {
                    sdkKey = (String) getAgent().getFirstFieldOfType(VunglePub.class, String.class).get(null);
                }
                return sdkKey;
            } catch (Throwable unused) {
                return null;
            }
        }

        @Override
        final Map<String, NativeFunction> getHandlers() {
            Map<String, NativeFunction> handlers = new HashMap<>();
            final VunglePubHandler handler = this;
            handlers.put(decodeString(0, 20, '\0').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallHandler context) {
                    return getVunglePub();
                }
            });
            handlers.put(decodeString(20, 16, '\u7ab0').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallHandler context) {
                    addEventListener((VunglePub) args.get(0), (EventListenerWrapper) args.get(1));
                    return null;
                }
            });
            handlers.put(decodeString(36, 21, '\0').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallHandler context) {
                    return wrapListener(handler, (EventListener) args.get(0), context);
                }
            });
            int i = cursor + 65;
            position = i % 128;
            return handlers;
        }

        @Override
        final Class findType(String simpleClassName) {
            int index = -1;
            switch (simpleClassName.hashCode()) {
                case -1586594172:
                    if (simpleClassName.equals(decodeString(73, 25, '\0').intern())) {
                        int next = position + 15;
                        cursor = next % 128;
                        index = next % 2 != 0 ? 2 : 5;
                    }
                    break;
                case -1179092756:
                    if (simpleClassName.equals(decodeString(64, 9, '\0').intern())) {
                        index = 1;
                    }
                    break;
                case -1172071544:
                    if (simpleClassName.equals(decodeString(144, 25, '\0').intern())) {
                        index = 4;
                    }
                    break;
                case -994784974:
                    if (simpleClassName.equals(decodeString(233, 39, '\0').intern())) {
                        int next = cursor + 111;
                        position = next % 128;
                        index = next % 2 != 0 ? 31 : 7;
                    }
                    break;
                case 236294478:
                    if (simpleClassName.equals(decodeString(272, 13, '\0').intern())) {
                        index = 8;
                    }
                    break;
                case 572770538:
                    if (simpleClassName.equals(decodeString(57, 7, '\0').intern())) {
                        index = 0;
                    }
                    break;
                case 1555624034:
                    if (simpleClassName.equals(decodeString(98, 46, '\0').intern())) {
                        int next = position + 17;
                        cursor = next % 128;
                        index = next % 2 == 0 ? 2 : 3;
                    }
                    break;
                case 1797258576:
                    if (simpleClassName.equals(decodeString(215, 18, '\u98f5').intern())) {
                        index = 6;
                    }
                    break;
                case 1970146662:
                    if (simpleClassName.equals(decodeString(169, 46, '\ufa61').intern())) {
                        int next = position + 3;
                        cursor = next % 128;
                        index = next % 2 == 0 ? 4 : 5;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    return Factory.class;
                case 1:
                    return VunglePub.class;
                case 2:
                case 3:
                    return MraidFullScreenAdActivity.class;
                case 4:
                case 5:
                    return VideoFullScreenAdActivity.class;
                case 6:
                case 7:
                    return FlexViewAdActivity.class;
                case 8:
                    return EventListener.class;
                default:
                    return null;
            }
        }

        static VunglePub getVunglePub() {
            int i = position + 19;
            cursor = i % 128;
            VunglePub instance = VunglePub.getInstance();
            if (i % 2 == 0) {
                ((VunglePubHandler) null).superHashCode();
            }
            return instance;
        }

        static void addEventListener(VunglePub vunglePub, EventListenerWrapper listener) {
            int i = cursor + 37;
            position = i % 128;
            if (i % 2 == 0) {
                vunglePub.addEventListeners(new EventListener[]{listener});
            } else {
                EventListener[] listeners = new EventListener[1];
                listeners[1] = listener;
                vunglePub.addEventListeners(listeners);
            }
        }

        static EventListenerWrapper wrapListener(VunglePubHandler handler, EventListener listener, CallHandler context) {
            EventListenerWrapper wrapper = handler.new EventListenerWrapper(listener, context);
            int i = position + 59;
            cursor = i % 128;
            if (i % 2 == 0) {
                int i1 = 39 / 0;
            }
            return wrapper;
        }

        private static String decodeString(int offset, int length, char mask) {
            int i = cursor + 65;
            position = i % 128;
            char[] chars = new char[length];
            int next = cursor + 81;
            position = next % 128;
            for (int j = 0; j < length; j++) {
                int step = cursor + 79;
                position = step % 128;
                chars[j] = (char) (int) (keyChars[offset + j] ^ j * seed ^ mask);
            }
            return new String(chars);
        }

        final class EventListenerWrapper implements ListenerWrapper, EventListener {
            private static int cursor = 1;
            private static int position;
            private static char[] keyChars = {};
            private VunglePubHandler handler;
            private EventListener delegate;
            private CallHandler context;

            EventListenerWrapper(EventListener eventListener, CallHandler context) {
                this.handler = VunglePubHandler.this;
                this.delegate = eventListener;
                this.context = context;
            }

            @Override
            public final void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked) {
                int i = position + 35;
                cursor = i % 128;
                if (i % 2 == 0) {
                    String name = decodeString(new int[]{}, true, "").intern();
                    Object[] args = new Object[3];
                    args[0] = wasSuccessfulView;
                    args[1] = wasCallToActionClicked;
                    handler.dispatch(this, context, name, args);
                    if (delegate != null) {
                        delegate.onAdEnd(wasSuccessfulView, wasCallToActionClicked);
                    }
                } else {
                    handler.dispatch(this, context, decodeString(new int[]{}, true, "").intern(),
                            Boolean.valueOf(wasSuccessfulView), Boolean.valueOf(wasCallToActionClicked));
                    if (delegate != null) {
                        delegate.onAdEnd(wasSuccessfulView, wasCallToActionClicked);
                    }
                }
                int next = position + 113;
                cursor = next % 128;
                if (next % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public final void onAdStart() {
                int i = cursor + 19;
                position = i % 128;
                handler.dispatch(this, context, decodeString(new int[]{}, true, "").intern());
                if (delegate != null) {
                    delegate.onAdStart();
                }
                int next = position + 115;
                cursor = next % 128;
            }

            @Override
            public final void onAdUnavailable(String reason) {
                handler.dispatch(this, context, decodeString(new int[]{}, false, "").intern(), reason);
                if (delegate != null) {
                    int i = cursor + 27;
                    position = i % 128;
                    delegate.onAdUnavailable(reason);
                    if (i % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                }
                int next = position + 63;
                cursor = next % 128;
            }

            @Override
            public final void onAdPlayableChanged(boolean isAdPlayable) {
                int i = position + 69;
                cursor = i % 128;
                handler.dispatch(this, context, decodeString(new int[]{}, false, "").intern(),
                        Boolean.valueOf(isAdPlayable));
                if (delegate != null) {
                    delegate.onAdPlayableChanged(isAdPlayable);
                    int next = cursor + 51;
                    position = next % 128;
                }
            }

            @Override
            public final void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) {
                handler.dispatch(this, context, decodeString(new int[]{}, false, "").intern(),
                        Boolean.valueOf(isCompletedView), Integer.valueOf(watchedMillis),
                        Integer.valueOf(videoDurationMillis));
                if (delegate != null) {
                    int i = position + 85;
                    cursor = i % 128;
                    delegate.onVideoView(isCompletedView, watchedMillis, videoDurationMillis);
                    if (i % 2 == 0) {
                        int i4 = 76 / 0;
                    }
                }
                int next = cursor + 1;
                position = next % 128;
            }

            @Override
            public final Object getValue() {
                int i = position + 125;
                cursor = i % 128;
                EventListener eventListener = delegate;
                if (i % 2 == 0) {
                    int i1 = 65 / 0;
                }
                int next = position + 43;
                cursor = next % 128;
                return eventListener;
            }

            private static String decodeString(int[] is, boolean reverse, String flags) {
                try {
                    byte[] bits = null;
                    if (flags != null) {
                        bits = flags.getBytes("ISO-8859-1");
                        int i = cursor + 81;
                        position = i % 128;
                    }
                    int start = is[0];
                    int length = is[1];
                    int shift = is[2];
                    int rotation = is[3];
                    char[] chars = new char[length];
                    System.arraycopy(keyChars, start, chars, 0, length);
                    char[] decoded;
                    if (bits != null) {
                        int i4 = position + 49;
                        cursor = i4 % 128;
                        decoded = new char[length];
                        int i6 = cursor + 27;
                        position = i6 % 128;
                        char previous = '\0';
                        for (int j = 0; j < length; j++) {
                            if (bits[j] != 1) {
                                decoded[j] = (char) ((chars[j] << 1) - previous);
                            } else {
                                int i9 = position + 11;
                                cursor = i9 % 128;
                                decoded[j] = (char) ((chars[j] << 1) + 1 - previous);
                            }
                            previous = decoded[j];
                        }
                    } else {
                        decoded = chars;
                    }
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, decoded, split, rotation);
                        System.arraycopy(copy, rotation, decoded, 0, split);
                    }
                    char[] result;
                    if (reverse) {
                        result = new char[length];
                        int i4 = position + 85;
                        cursor = i4 % 128;
                        for (int j = 0; j < length; j++) {
                            result[j] = decoded[length - j - 1];
                        }
                    } else {
                        result = decoded;
                    }
                    if (shift > 0) {
                        int i4 = cursor + 29;
                        position = i4 % 128;
                        for (int j = 0; j < length; j++) {
                            int i7 = position + 61;
                            cursor = i7 % 128;
                            result[j] -= shift;
                        }
                    }
                    return new String(result);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
