/*
 * Runs SplashScreen under Robolectric and checks that it copies raw songs a1 to a24 into a cache
 * folder on external storage, each saved as its title plus .mp3. A song that cannot be written is
 * skipped and the rest are still copied. When a plain file sits where the folder should be, no
 * song is written. Every case must end the same way: the splash finishes itself and Home is the
 * next activity started. startSplashAndExpectHome polls because the copy runs on its own thread.
 */
package com.raltelin.azki.music;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    // The titles of a1 to a24, in order.
    static final String[] TITLES = {"حب العرب", "زمان الطيب", "ابعاد كنتم وإلا قريبين",
            "ليلة لو باقي ليلة", "فقدتك يا أعز الناس", "رمضان كريم", "اقبلت في غلالة الزرقاء",
            "قلي متى اشوفك", "ايووووه", "يازارعين العنب", "ان يحرمونا", "متى اشوفك", "غرور البدايات",
            "قرانا", "ملعونه الحروب", "اغنية أبو بكر سالم", "اللهم لا شماته 2017", "انتحل شخصيتك",
            "تقول الله يطعني", "تناديك", "لا مايكفيني", "مرني", "مني مساك الخير", "يا منيتي"};

    /**
     * This is the folder the tests expect the splash to write into, and the failure tests create
     * their blockers at this same path before starting it.
     */
    static File cache() {
        return new File(Environment.getExternalStorageDirectory(), "android/data/com.raltelin.azki.music/cache");
    }

    /** Starts SplashScreen as Android does, waits for its copy thread to finish it, and checks that Home is next. */
    static SplashScreen startSplashAndExpectHome() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Polls every 50 ms for at most 200 tries, about 10 seconds in all. The assert after the
        // loop fails if the copy thread has not finished the activity by then.
        for (int tries = 0; !splash.isFinishing() && tries < 200; tries++) {
            Thread.sleep(50);
        }
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Home.class.getName(), next.getComponent().getClassName());
        return splash;
    }

    @Test
    public void copiesEachSongUnderItsTitleThenOpensHome() throws Exception {
        SplashScreen splash = startSplashAndExpectHome();
        assertEquals(24, cache().list().length);
        for (int i = 0; i < 24; i++) {
            // Raw ids are looked up by name, so TITLES[i] is checked against resource a(i+1). For
            // example, i = 0 compares raw a1 with the file named TITLES[0] plus .mp3.
            int id = splash.getResources().getIdentifier("a" + (i + 1), "raw", splash.getPackageName());
            try (InputStream song = splash.getResources().openRawResource(id)) {
                // The title is passed as the assert message, so a mismatch names the song whose
                // bytes differ.
                assertArrayEquals(TITLES[i], song.readAllBytes(),
                        Files.readAllBytes(new File(cache(), TITLES[i] + ".mp3").toPath()));
            }
        }
    }

    @Test
    public void aFailedSongIsSkippedAndTheOthersAreCopied() throws Exception {
        // A directory with the first song's file name blocks that write. Afterwards it must still
        // be a directory and the last song must be a file. A count of 24 entries then means the 23
        // writable songs were copied next to it.
        assertTrue(new File(cache(), TITLES[0] + ".mp3").mkdirs());
        startSplashAndExpectHome();
        assertTrue(new File(cache(), TITLES[0] + ".mp3").isDirectory());
        assertTrue(new File(cache(), TITLES[23] + ".mp3").isFile());
        assertEquals(24, cache().list().length);
    }

    @Test
    public void aFileInPlaceOfTheFolderWritesNoSongAndStillOpensHome() throws Exception {
        // A plain file at the cache path leaves no folder to write into. The splash must still
        // open Home and leave the file as it was. The parent must end with just that one entry, so
        // no song was placed beside it.
        assertTrue(cache().getParentFile().mkdirs());
        assertTrue(cache().createNewFile());
        startSplashAndExpectHome();
        assertFalse(cache().isDirectory());
        assertEquals(1, cache().getParentFile().list().length);
    }
}
