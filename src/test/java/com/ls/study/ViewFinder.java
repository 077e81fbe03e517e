/*
 * Static helpers shared by the UI tests. They give a depth-first text search, the same search
 * limited to the newest dialog, a direct call of a refresh listener, and draining of the main
 * looper.
 */
package com.ls.study;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

/** What a user does on screen: find a text, look at the open dialog, pull to refresh, wait. */
public class ViewFinder {

    /**
     * Searches depth-first in child order and returns the first shown TextView whose text matches
     * exactly. It returns null when nothing matches, so a chained performClick then throws.
     */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static TextView inDialog(String text) {
        // The dialog's window must be showing, because find only matches views that are shown.
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    public static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        // This reads a private field by name. If no listener was set, the cast value is null and
        // onRefresh throws.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    public static void idleFor(int millis) {
        // This moves the paused looper clock forward by millis and runs every task that falls due
        // by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
