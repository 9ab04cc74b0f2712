package com.dralatec.traceback.ads;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewListenersTest
{
    @Test
    public void readsTheListenersThatViewsHold() throws Exception
    {
        View view = new View(RuntimeEnvironment.getApplication());
        // A view with no click listener set reads back as null rather than failing.
        assertNull(ViewListeners.getClickListener(view));

        View.OnClickListener click = v -> { };
        View.OnTouchListener touch = (v, event) -> false;
        view.setOnClickListener(click);
        view.setOnTouchListener(touch);
        // assertSame requires the very instances set on the view, not wrappers around them.
        assertSame(click, ViewListeners.getClickListener(view));
        assertSame(touch, ViewListeners.getTouchListener(view));

        ListView list = new ListView(RuntimeEnvironment.getApplication());
        AbsListView.OnScrollListener scroll = new AbsListView.OnScrollListener() {
            @Override public void onScrollStateChanged(AbsListView v, int state) { }
            @Override public void onScroll(AbsListView v, int first, int count, int total) { }
        };
        list.setOnScrollListener(scroll);
        // The scroll listener is read through the field that getAbsListViewField returns, not
        // through a getter.
        assertSame(scroll, ViewListeners.getAbsListViewField().get(list));
    }
}
