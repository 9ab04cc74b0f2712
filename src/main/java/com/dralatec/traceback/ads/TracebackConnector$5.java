package com.dralatec.traceback.ads;

import android.view.View;

import java.util.Collections;

final class TracebackConnector$5 implements PageListenerImpl {
    private TracebackConnector bridge;
    private ConditionEvaluator evaluator;

    TracebackConnector$5(TracebackConnector bridge, ConditionEvaluator evaluator) {
        this.bridge = bridge;
        this.evaluator = evaluator;
    }

    @Override
    public final boolean isVisible(View view) {
        return this.evaluator.execute(TracebackConnector.access$6400(this.bridge), this.bridge, Collections.singletonList(view)).isTrue();
    }
}
