package com.dralatec.traceback.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewEntriesTest
{
    private final JSONObject description = new JSONObject();
    private final List<List<Object>> events = new ArrayList<>();
    private Activity activity;
    private WebView shown;
    private WebView hidden;

    @Before
    public void showTwoWebViews()
    {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        shown = new WebView(activity);
        hidden = new WebView(activity);
        content.addView(shown);
        content.addView(hidden);
        activity.setContentView(content);
    }

    private void record(String name, JSONObject event, Object key, Object value)
    {
        // Every callback must pass back the exact description instance the entry was built with.
        assertSame(description, event);
        events.add(Arrays.asList(name, key, value));
    }

    @Test
    public void aPageReportsOnceEachWebViewThatItsRuleAcceptsAfterALayoutAndDeletesThemWhenFlushed()
    {
        // The rule accepts only shown, so hidden must never reach the listener.
        PageEntry page = new PageEntry(description, view -> view == shown);
        page.addListener(new ViewEventListener() {
            @Override public void onInsert(JSONObject e, Object key, Object value) { record("insert", e, key, value); }
            @Override public void onDelete(JSONObject e, Object key, Object value) { record("delete", e, key, value); }
        });

        new PageEntryUpdater(page).onLayoutChanged(activity.getWindow().getDecorView());
        // A layout change alone reports nothing until the main looper runs the work it posted.
        assertTrue(events.isEmpty());
        // task by task: the view tracker that the page listens to posts a task on every frame
        for (int i = 0; i < 5 && events.isEmpty(); i++) {
            // The loop stops after five tasks, so a tracker that never reports cannot spin
            // forever.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Passing both views again must not repeat the insert for shown or add hidden: each
        // accepted view is reported once.
        page.trackWebViews(Arrays.asList(shown, hidden));
        assertEquals(List.of(Arrays.asList("insert", shown, activity)), events);

        // Flushing deletes every reported view, with the same key and value as its insert.
        page.flush();
        assertEquals(List.of(Arrays.asList("insert", shown, activity), Arrays.asList("delete", shown, activity)), events);
    }

    @Test
    public void anEventEntryPassesTheLifecycleOnAndReportsTheWebViewsOfTheResumedActivityUntilItPauses()
    {
        EventEntry entry = new EventEntry(description);
        List<String> lifecycle = new ArrayList<>();
        entry.addStateListener(new AppStateListener() {
            @Override public void onActivityResumed(Activity a) { lifecycle.add("resumed"); }
            @Override public void onActivityPaused(Activity a) { lifecycle.add("paused"); }
        });
        entry.addCallback(new WebViewCallbacks() {
            @Override public void onInsert(JSONObject e, Object key, Object value) { record("insert", e, key, value); }
            @Override public void onDelete(JSONObject e, Object key, Object value) { record("delete", e, key, value); }
        });

        // Resume inserts every WebView in the activity in layout order, and pause deletes them in
        // the same order. The lifecycle listeners still see both calls.
        entry.onActivityResumed(activity);
        entry.onActivityPaused(activity);
        assertEquals(List.of("resumed", "paused"), lifecycle);
        assertEquals(List.of(Arrays.asList("insert", shown, activity), Arrays.asList("insert", hidden, activity),
                Arrays.asList("delete", shown, activity), Arrays.asList("delete", hidden, activity)), events);
    }

    @Test
    public void aViewEntryReportsTheWebViewsUnderARootViewWithItWhileItIsOnScreen()
    {
        ViewEntry entry = new ViewEntry(description);
        entry.addListener(new WebViewEventListener() {
            @Override public void onInsert(JSONObject e, Object key, Object value) { record("insert", e, key, value); }
            @Override public void onDelete(JSONObject e, Object key, Object value) { record("delete", e, key, value); }
        });
        FrameLayout root = new FrameLayout(activity);
        FrameLayout inner = new FrameLayout(activity);
        WebView webView = new WebView(activity);
        inner.addView(webView);
        root.addView(inner);

        // A WebView nested two levels down is found, and the root view is the value reported with
        // it.
        entry.onViewAdded(root);
        entry.onViewRemoved(root);
        assertEquals(List.of(Arrays.asList("insert", webView, root), Arrays.asList("delete", webView, root)), events);
    }
}
