/*
 * Drives Home under Robolectric and checks the grid that its fragment fills. The grid must show
 * three rows, each with a title and a picture. A tap on a row must send an ACTION_VIEW intent
 * carrying that row's store link. When activity checking is on and no activity can take the link,
 * a tap must start nothing and Home must stay open. Each test builds Home with setupActivity and
 * then reads the grid through openGrid.
 */
package com.raltelin.azki.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Idling the main looper first runs any queued main-thread work, so the GridView has its child
     * views before getChildCount or getChildAt reads them.
     */
    static GridView openGrid(Home home) {
        shadowOf(Looper.getMainLooper()).idle();
        return (GridView) home.findViewById(R.id.gridview);
    }

    @Test
    public void showsTheThreeAppsWithNameAndPicture() {
        GridView grid = openGrid(Robolectric.setupActivity(Home.class));
        String[] names = {"اغاني يعقوب شاهين", "اغاني أمير دندن", "اغاني عمار العزكي"};
        assertEquals(3, grid.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], ((TextView) grid.getChildAt(i).findViewById(R.id.line1)).getText().toString());
            assertNotNull(((ImageView) grid.getChildAt(i).findViewById(R.id.icon)).getDrawable());
        }
    }

    @Test
    public void tappingARowOpensItsOwnLink() {
        Home home = Robolectric.setupActivity(Home.class);
        GridView grid = openGrid(home);
        // getNextStartedActivity takes intents in the order they were started, so reading one
        // after each click ties each intent to its row: row 0 gives first, and row 2 gives third.
        grid.getChildAt(0).performClick();
        Intent first = shadowOf(home).getNextStartedActivity();
        grid.getChildAt(2).performClick();
        Intent third = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, first.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.yaqob.shahen.idol.arab.app", first.getDataString());
        assertEquals("https://play.google.com/store/apps/details?id=com.raltelin.alazaki.music.frees", third.getDataString());
    }

    @Test
    public void tappingARowWithNoAppForItsLinkKeepsHomeOpen() {
        Home home = Robolectric.setupActivity(Home.class);
        GridView grid = openGrid(home);
        // With checkActivities(true), Robolectric will not start an intent that no registered
        // activity resolves. The asserts then expect the click to record no started activity and
        // Home not to be finishing.
        shadowOf(home.getApplication()).checkActivities(true);
        grid.getChildAt(0).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }
}
