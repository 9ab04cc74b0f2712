/*
 * Script-facing factory and registrar for Android listeners. The bind methods resolve a rule from
 * the leading arguments and return a callback that runs that rule with the event's objects placed
 * ahead of the remaining arguments. The register methods attach an already-built callback to a
 * MediaPlayer through callInfo.getAgent(). Where an optional boolean is read after the rule or
 * callback, it chooses between running on the delivering thread (direct) and queuing through
 * callInfo.runOnConnectorThread. Bind methods log exceptions and return null; register methods
 * have no try block.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListenerBinder extends BaseFunction {

    /**
     * Returns a click callback, with the rule resolved from index 0 and the extras taken from
     * index 1 on. The anonymous callbacks built here and in the next five methods always run the
     * rule on the delivering thread; they read no direct flag.
     */
    public final Object bindViewListener(final CallInfo callInfo, final List<Object> args, final CallContext context) {
        final List argsToPass;
        try {
            final RuleDefinition rule = resolveRule(callInfo, args, 0);
            // The slice starts at 1 so the rule's own entry is not passed again. The captured list
            // is reused for every event, and prependArgs copies it each time.
            argsToPass = sliceArgs(args, 1);

            return new ClickListenerWrapper.OnClickCallback() {
                @Override
                public void onViewClicked(final ClickListenerWrapper wrapper, final View view) {
                    // The arguments become the anonymous callback (not the ListenerBinder), the
                    // wrapper, the view, and then the extras.
                    rule.execute(context, callInfo, prependArgs(argsToPass, new Object[]{ this, wrapper, view }));
                }
            };
        } catch (Exception ex) {
            Logger.logError(callInfo.getLogTag(), decode("").intern(), ex);
        }

        return null;
    }

    public final Object bindTouchListener(final CallInfo callInfo, final List<Object> args, final CallContext context) {
        final List argsToPass;
        try {
            final RuleDefinition rule = resolveRule(callInfo, args, 0);
            argsToPass = sliceArgs(args, 1);

            return new TouchListenerWrapper.TouchCallback() {
                @Override
                public boolean handleTouch(final TouchListenerWrapper wrapper, final View view, final MotionEvent event) {
                    // The rule's result, converted with isTruthy, becomes the touch callback's
                    // return value.
                    return rule.execute(context, callInfo, prependArgs(argsToPass, new Object[]{ this, wrapper, view, event })).isTruthy();
                }
            };
        } catch (Exception ex) {
            Logger.logError(callInfo.getLogTag(), decode("").intern(), ex);
        }

        return null;
    }

    /**
     * Builds a prepared-event callback, the same callback type that registerPlayerListener
     * installs on a player.
     */
    public final Object bindPlayerListener(final CallInfo callInfo, final List<Object> args, final CallContext context) {
        final List argsToPass;
        try {
            final RuleDefinition rule = resolveRule(callInfo, args, 0);
            argsToPass = sliceArgs(args, 1);

            return new PreparedListenerWrapper.OnPreparedCallback() {
                @Override
                public void onMediaPrepared(final PreparedListenerWrapper wrapper, final MediaPlayer player) {
                    rule.execute(context, callInfo, prependArgs(argsToPass, new Object[]{ this, wrapper, player }));
                }
            };
        } catch (Exception ex) {
            Logger.logError(callInfo.getLogTag(), decode("").intern(), ex);
        }

        return null;
    }

    /**
     * Builds an info callback for the what and extra codes, the type that
     * registerPlayerErrorListener installs.
     */
    public final Object bindPlayerErrorListener(final CallInfo callInfo, final List<Object> args, final CallContext context) {
        final List argsToPass;
        try {
            final RuleDefinition rule = resolveRule(callInfo, args, 0);
            argsToPass = sliceArgs(args, 1);

            return new MediaInfoWrapper.InfoCallback() {
                @Override
                public boolean handleInfo(final MediaInfoWrapper wrapper, final MediaPlayer player, final int what, final int extra) {
                    // what and extra are autoboxed. The rule's truthiness becomes the callback's
                    // return value.
                    return rule.execute(context, callInfo, prependArgs(argsToPass, new Object[]{ this, wrapper, player, what, extra })).isTruthy();
                }
            };
        } catch (Exception ex) {
            Logger.logError(callInfo.getLogTag(), decode("").intern(), ex);
        }

        return null;
    }

    /**
     * Builds a completion callback, the type that registerPlayerInfoListener installs.
     */
    public final Object bindPlayerInfoListener(final CallInfo callInfo, final List<Object> args, final CallContext context) {
        final List argsToPass;
        try {
            final RuleDefinition rule = resolveRule(callInfo, args, 0);
            argsToPass = sliceArgs(args, 1);

            return new MediaCompletionWrapper.CompletionCallback() {
                @Override
                public void handleCompletion(final MediaCompletionWrapper wrapper, final MediaPlayer player) {
                    rule.execute(context, callInfo, prependArgs(argsToPass, new Object[]{ this, wrapper, player }));
                }
            };
        } catch (Exception ex) {
            Logger.logError(callInfo.getLogTag(), decode("").intern(), ex);
        }

        return null;
    }

    /**
     * Builds a seek-complete callback that receives the wrapper and the player.
     */
    public final Object bindPlayerCompletionListener(final CallInfo callInfo, final List<Object> args, final CallContext context) {
        final List argsToPass;
        try {
            final RuleDefinition rule = resolveRule(callInfo, args, 0);
            argsToPass = sliceArgs(args, 1);

            return new MediaSeekCompleteWrapper.SeekCompleteCallback() {
                @Override
                public void handleSeekComplete(final MediaSeekCompleteWrapper wrapper, final MediaPlayer player) {
                    rule.execute(context, callInfo, prependArgs(argsToPass, new Object[]{ this, wrapper, player }));
                }
            };
        } catch (Exception ex) {
            Logger.logError(callInfo.getLogTag(), decode("").intern(), ex);
        }

        return null;
    }

    /**
     * Argument layout is the rule at index 0, the extras from index 1, and an optional direct flag
     * at index 2. The returned ListenerBinder$5 does the per-event work.
     */
    public final Object bindLayoutListener(final CallInfo callInfo, final List<Object> args, final CallContext context) {
        final List argsToPass;
        final RuleDefinition rule;
        final boolean direct;
        try {
            rule = resolveRule(callInfo, args, 0);
            argsToPass = sliceArgs(args, 1);
            // The size check comes first, so with two or fewer arguments direct is false and index
            // 2 is never read. For example, [rule, x] gives false, while [rule, x, true] gives
            // true.
            direct = args.size() > 2 && getArgument(args, 2, Boolean.class);

            return new ListenerBinder$5(this, argsToPass, direct, rule, context, callInfo);
        } catch (Exception ex) {
            Logger.logError(callInfo.getLogTag(), decode("").intern(), ex);
        }

        return null;
    }

    public final Object bindAttachListener(final CallInfo callInfo, final List<Object> args, final CallContext context) {
        final List argsToPass;
        final RuleDefinition ruleAttach;
        final RuleDefinition ruleDetach;
        final boolean direct;
        try {
            // Two rules are read, from indices 0 and 1. The extras therefore start at index 2, and
            // the optional direct flag sits at index 3.
            ruleAttach = resolveRule(callInfo, args, 0);
            ruleDetach = resolveRule(callInfo, args, 1);
            argsToPass = sliceArgs(args, 2);
            direct = args.size() > 3 && getArgument(args, 3, Boolean.class);

            return new ListenerBinder$4(this, ruleAttach, ruleDetach, argsToPass, direct, context, callInfo);
        } catch (Exception ex) {
            Logger.logError(callInfo.getLogTag(), decode("").intern(), ex);
        }

        return null;
    }

    /**
     * Argument layout is the MediaPlayer at index 0, a prepared callback at index 1, and an
     * optional direct flag at index 2. There is no try block here, so anything that getArgument or
     * the agent throws reaches the caller.
     */
    public final Object registerPlayerListener(final CallInfo callInfo, final List<Object> args) {
        final MediaPlayer mediaPlayer = getArgument(args, 0, MediaPlayer.class);
        final PreparedListenerWrapper.OnPreparedCallback callback = getArgument(args, 1, PreparedListenerWrapper.OnPreparedCallback.class);
        final boolean direct = args.size() > 2 && getArgument(args, 2, Boolean.class);
        // When direct is false, the callback is wrapped in ListenerBinder$1 so that it runs on the
        // connector thread. When direct is true, it is installed as it is.
        if (!direct) {
            callInfo.getAgent().setOnPreparedListener(mediaPlayer, new ListenerBinder$1(this, callInfo, callback));
        } else {
            callInfo.getAgent().setOnPreparedListener(mediaPlayer, callback);
        }
        return null;
    }

    /**
     * Same layout as registerPlayerListener, but the callback at index 1 is an info callback;
     * ListenerBinder$7 wraps it when direct is false.
     */
    public final Object registerPlayerErrorListener(final CallInfo callInfo, final List<Object> args) {
        final MediaPlayer mediaPlayer = getArgument(args, 0, MediaPlayer.class);
        final MediaInfoWrapper.InfoCallback callback = getArgument(args, 1, MediaInfoWrapper.InfoCallback.class);
        final boolean direct = args.size() > 2 && getArgument(args, 2, Boolean.class);
        if (!direct) {
            callInfo.getAgent().setOnInfoListener(mediaPlayer, new ListenerBinder$7(this, callInfo, callback));
        } else {
            callInfo.getAgent().setOnInfoListener(mediaPlayer, callback);
        }

        return null;
    }

    /**
     * Same layout again, with a completion callback at index 1; ListenerBinder$9 wraps it when
     * direct is false.
     */
    public final Object registerPlayerInfoListener(final CallInfo callInfo, final List<Object> args) {
        final MediaPlayer mediaPlayer = getArgument(args, 0, MediaPlayer.class);
        final MediaCompletionWrapper.CompletionCallback callback = getArgument(args, 1, MediaCompletionWrapper.CompletionCallback.class);
        final boolean direct = args.size() > 2 && getArgument(args, 2, Boolean.class);
        if (!direct) {
            callInfo.getAgent().setOnCompletionListener(mediaPlayer, new ListenerBinder$9(this, callInfo, callback));
        } else {
            callInfo.getAgent().setOnCompletionListener(mediaPlayer, callback);
        }

        return null;
    }

    /**
     * Same argument layout as bindLayoutListener. The returned BroadcastReceiver delivers to the
     * rule only after the caller registers it.
     */
    public final Object bindReceiver(final CallInfo callInfo, final List<Object> args, final CallContext context) {
        final List argsToPass;
        final RuleDefinition rule;
        final boolean direct;
        try {
            rule = resolveRule(callInfo, args, 0);
            argsToPass = sliceArgs(args, 1);
            direct = args.size() > 2 && getArgument(args, 2, Boolean.class);

            return new ListenerBinder$10(this, direct, rule, context, callInfo, argsToPass);
        } catch (Exception ex) {
            Logger.logError(callInfo.getLogTag(), decode("").intern(), ex);
        }

        return null;
    }

    /**
     * Same argument layout as bindLayoutListener. The direct flag decides whether a tap's rule
     * result can be returned.
     */
    public final Object bindGestureListener(final CallInfo callInfo, final List<Object> args, final CallContext context) {
        final List argsToPass;
        final RuleDefinition rule;
        final boolean direct;
        try {
            rule = resolveRule(callInfo, args, 0);
            argsToPass = sliceArgs(args, 1);
            direct = args.size() > 2 && getArgument(args, 2, Boolean.class);

            return new ListenerBinder$8(this, argsToPass, direct, rule, context, callInfo);
        } catch (Exception ex) {
            Logger.logError(callInfo.getLogTag(), decode("").intern(), ex);
        }

        return null;
    }

    /**
     * Builds a new list with moreArgs first, in order, followed by every element of args; neither
     * input is modified. For example, moreArgs [L, v] with args [a, b] gives [L, v, a, b], and an
     * empty args gives just [L, v]. A null args throws NullPointerException from addAll.
     */
    static List prependArgs(final List args, final Object[] moreArgs) {
        final List allArgs = new ArrayList(Arrays.asList(moreArgs));
        allArgs.addAll(args);
        return allArgs;
    }

    private static final long xorKey = -4295518835685277442L;
    static int nextSlot = 1, currentSlot = 0;

    private static String decode(String s) {
        nextSlot = (currentSlot + 113) % 128;
        char[] data = s == null ? null : s.toCharArray();
        char x = data[0];
        char[] copy = new char[data.length-1];
        for (int i = 1; i < data.length; i++) {
            nextSlot = (currentSlot + 79) % 128;
            copy[i - 1] = (char) (data[i] ^ x*i ^ xorKey);
        }
        String result = new String(copy);

        currentSlot = (nextSlot + 1) % 128;
        return result;
    }
}
