/*
 * Base class used where a ViewEventCallback is expected. Each interface method casts its Object
 * arguments and calls exactly one hook, so the mapping below, not the interface method names,
 * decides which hook fires. Subclasses override hooks, not the interface methods.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * Adapter that turns the untyped ViewEventCallback callbacks into typed View and Activity hooks; every
 * hook does nothing, so subclasses override only the events they need.
 */
public class ViewEventListener implements ViewEventCallback {
    /**
     * Reached from the three-argument onSave.
     */
    public void onViewAttached(JSONObject jSONObject, View view, Activity activity) {
    }

    public void onViewAttachedWithData(JSONObject jSONObject, View view, Object obj, Activity activity) {
    }

    public void onViewDetached(JSONObject jSONObject, View view, Activity activity) {
    }

    public void onViewDetachedWithData(JSONObject jSONObject, View view, Object obj, Activity activity) {
    }

    public void onViewScrolled(JSONObject jSONObject, View view, Activity activity) {
    }

    public void onViewTouched(JSONObject jSONObject, View view, Activity activity) {
    }

    public void onViewTouchedWithData(JSONObject jSONObject, View view, Object obj, Activity activity) {
    }

    public void onViewUpdated(JSONObject jSONObject, View view, Activity activity) {
    }

    /**
     * Throws ClassCastException before any hook runs if obj is not a View or obj2 is not an
     * Activity. Null arguments pass through as null.
     */
    @Override // com.dralatec.traceback.ads.ViewEventCallback
    public void onSave(JSONObject jSONObject, Object obj, Object obj2) {
        onViewAttached(jSONObject, (View) obj, (Activity) obj2);
    }

    /**
     * The middle argument is passed on uncast as extra data. Only the first and last arguments are
     * cast.
     */
    @Override // com.dralatec.traceback.ads.ViewEventCallback
    public void onSave(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        onViewAttachedWithData(jSONObject, (View) obj, obj2, (Activity) obj3);
    }

    /**
     * The three-argument onInsert reports a detach, while the four-argument onInsert below reports
     * a touch.
     */
    @Override // com.dralatec.traceback.ads.ViewEventCallback
    public void onInsert(JSONObject jSONObject, Object obj, Object obj2) {
        onViewDetached(jSONObject, (View) obj, (Activity) obj2);
    }

    /**
     * The four-argument onUpdate maps to a detach with data, while the three-argument onUpdate
     * maps to a touch.
     */
    @Override // com.dralatec.traceback.ads.ViewEventCallback
    public void onUpdate(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        onViewDetachedWithData(jSONObject, (View) obj, obj2, (Activity) obj3);
    }

    /**
     * onFind is forwarded as a scroll.
     */
    @Override // com.dralatec.traceback.ads.ViewEventCallback
    public void onFind(JSONObject jSONObject, Object obj, Object obj2) {
        onViewScrolled(jSONObject, (View) obj, (Activity) obj2);
    }

    @Override // com.dralatec.traceback.ads.ViewEventCallback
    public void onUpdate(JSONObject jSONObject, Object obj, Object obj2) {
        onViewTouched(jSONObject, (View) obj, (Activity) obj2);
    }

    @Override // com.dralatec.traceback.ads.ViewEventCallback
    public void onInsert(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        onViewTouchedWithData(jSONObject, (View) obj, obj2, (Activity) obj3);
    }

    /**
     * onDelete is forwarded as an update. No interface method here reaches an update hook that
     * takes extra data.
     */
    @Override // com.dralatec.traceback.ads.ViewEventCallback
    public void onDelete(JSONObject jSONObject, Object obj, Object obj2) {
        onViewUpdated(jSONObject, (View) obj, (Activity) obj2);
    }
}
