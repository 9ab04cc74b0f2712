/*
 * Reads the tracker object held in a static Tracker-typed field on Tracker. It then searches that
 * object's fields for a listener slot and puts a wrapper in that slot, so attribution callbacks
 * reach the observer before the original listener. StartAttributionTask and RetryAttributionTask
 * each post this task, so it may run several times on one manager. Any failure is logged and
 * swallowed.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import com.kochava.base.AttributionListener;
import com.kochava.base.AttributionUpdateListener;
import com.kochava.base.Tracker;
import com.dralatec.traceback.SafeRunnable;

final class FetchAttributionTask extends SafeRunnable {
    private AttributionManager manager;
    private AttributionCallback observer;

    FetchAttributionTask(AttributionManager attributionManager, AttributionCallback attributionCallback) {
        super();
        this.manager = attributionManager;
        this.observer = attributionCallback;
    }

    @Override
    public final void safeRun() {
        try {
            // The criteria values are passed straight to the field mirror. The result must be a
            // static field, because the next read passes no instance.
            Field trackerField = manager.attributionHooks.getFieldMirror().findFieldByCriteria(Tracker.class, Tracker.class, 0, true, 8, 0, false, 0);
            trackerField.setAccessible(true);
            // Field.get(null) reads a static field. A non-static match would throw here and fall
            // through to the catch block.
            Object value = trackerField.get(null);
            // The name hint handed to both searches. The search depth is 4 in both cases.
            List searchText = Arrays.asList(new String[]{AttributionManager.decodeString(190, true, "", 17, 2).intern()});
            FieldProvider impl = new FieldSupplierImpl(manager);
            // The update-listener path takes priority. When its class resolves, the method returns
            // after this block whether or not a slot was found, so the plain listener is never
            // wrapped in that case.
            if (manager.hasUpdateListenerClass()) {
                ValueAccessor valueAccessor2 = manager.updateHooks.getMethodMirror().find(value, new UpdateListenerMatcher(manager), impl, searchText, 4, false);
                if (valueAccessor2 != null) {
                    AttributionUpdateListener updateListener = (AttributionUpdateListener) valueAccessor2.getValue();
                    // Skipping an existing wrapper keeps repeated runs from nesting wrappers.
                    // Without this check, each extra run would add a layer and report attribution
                    // once more per callback.
                    if (!(updateListener instanceof AttributionManager.UpdateListenerWrapper)) {
                        valueAccessor2.setValue(manager.new UpdateListenerWrapper(updateListener, observer));
                    }
                }
                return;
            }
            if (manager.hasListenerClass()) {
                // This search uses the same updateHooks mirror as the update path, but with the
                // plain-listener matcher.
                ValueAccessor valueAccessor3 = manager.updateHooks.getMethodMirror().find(value, new AttributionListenerMatcher(manager), impl, searchText, 4, false);
                if (valueAccessor3 != null) {
                    int step = AttributionManager.stepSeed + 47;
                    AttributionManager.stepIndex = step % 128;
                    AttributionListener listener = (AttributionListener) valueAccessor3.getValue();
                    boolean wrapped = listener instanceof AttributionManager.AttributionListenerWrapper;
                    if (step % 2 != 0) {
                        ((AttributionManager) null).hashCode();
                    }
                    // The same no-double-wrap rule applies as on the update path. The wrapper
                    // keeps the old listener and calls it after reporting.
                    if (!wrapped) {
                        valueAccessor3.setValue(manager.new AttributionListenerWrapper(listener, observer));
                    }
                }
            }
        } catch (Throwable e) {
            // Logs the failure with the caught throwable. The task then ends quietly, so the retry
            // chain scheduled by the caller continues.
            LogHelper.logWithObject(AttributionManager.decodeString(188, false, "", 23, 8).intern(), AttributionManager.decodeString(195, false, "", 25, 22).intern(), AttributionManager.decodeString(196, false, "", 7, 1).intern(), e, null);
            return;
        }
        int step = AttributionManager.stepIndex + 51;
        AttributionManager.stepSeed = step % 128;
    }
}
