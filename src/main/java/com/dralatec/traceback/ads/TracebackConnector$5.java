/*
 * Answers a visibility query by running the stored RuleDefinition with the value from
 * CallInfo.access$6400, the bridge and a one-element list holding the view, then returns whether
 * the result is truthy.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.Collections;

final class TracebackConnector$5 implements PageListenerImpl {
    private CallInfo bridge;
    private RuleDefinition evaluator;

    TracebackConnector$5(CallInfo bridge, RuleDefinition evaluator) {
        this.bridge = bridge;
        this.evaluator = evaluator;
    }

    @Override
    public final boolean isVisible(View view) {
        return this.evaluator.execute(CallInfo.access$6400(this.bridge), this.bridge, Collections.singletonList(view)).isTruthy();
    }
}
