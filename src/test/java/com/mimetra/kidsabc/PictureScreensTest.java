/*
 * Robolectric tests that open every picture screen, swipe through all its pages and check the
 * shown picture and the playing clip. They also check name pairings on the voice screens and on
 * the number screen. Pictures are read from the laid-out page under the scroll position. Sounds
 * are read from the shadow of the activity's player, found by reflection on fields named flag,
 * mysound and mp, so every screen class must declare these names.
 */
package com.mimetra.kidsabc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

@RunWith(RobolectricTestRunner.class)
public class PictureScreensTest {

    static final Class<?>[] SCREENS = {Animal.class, Bird.class, Body.class, Color.class, Day.class,
            Flower.class, Fruits.class, Mahine.class, Number.class, Vahan.class, Vegitable.class,
            English.class, EnglishBody.class, Englishvehicle.class, Engmonth.class,
            Birdvoice.class, Animalvoice.class};

    @Before
    public void standInForTheDevicesMedia() {
        // Robolectric's media player has no real files. This reports every source as 500 ms long
        // with no preparation delay, so MediaPlayer.create succeeds for any clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(500, 0));
    }

    /**
     * In every picture screen each listed picture and sound is reached by swiping: page N shows
     * flag[N] and plays mysound[N], and the sound button replays the page showing.
     */
    @Test
    public void swipingToEveryPageShowsItsPictureAndPlaysItsSound() throws Exception {
        for (Class<?> screen : SCREENS) {
            String name = screen.getSimpleName();
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            ViewPager pager = activity.findViewById(R.id.pager);
            int[] flag = (int[]) field(activity, "flag");
            int[] mysound = (int[]) field(activity, "mysound");
            assertEquals(name + ": pages for its pictures", flag.length, pager.getAdapter().getCount());
            assertEquals(name + ": pages for its sounds", mysound.length, pager.getAdapter().getCount());

            assertEquals(name + " page 0", R.drawable.child, shownPicture(pager));
            activity.findViewById(R.id.sound).performClick();
            // Page 0 is never selected, so neither the page listener nor the button has made a
            // player yet.
            assertNull(name + ": silent before the first swipe", field(activity, "mp"));

            // Starts at 1 because page 0 is already current, and setting the current page again
            // would not select it.
            for (int n = 1; n < flag.length; n++) {
                MediaPlayer before = (MediaPlayer) field(activity, "mp");
                // Passing false jumps without smooth scrolling, so the page change listener fires
                // at once.
                pager.setCurrentItem(n, false);
                assertEquals(name + " page " + n, flag[n], shownPicture(pager));
                assertPlays(name + " page " + n, mysound[n], activity);
                if (before != null) {
                    // END is the state after release, so the screen must free each player it
                    // replaces.
                    assertEquals(name + ": the old player is freed", ShadowMediaPlayer.State.END, shadowOf(before).getState());
                }
            }
            MediaPlayer last = (MediaPlayer) field(activity, "mp");
            activity.findViewById(R.id.sound).performClick();
            assertNotSame(name + ": replay makes a new player", last, field(activity, "mp"));
            // After the loop the last page is current, so the replay must play the final clip.
            assertPlays(name + ": replay", mysound[flag.length - 1], activity);
        }
    }

    /** The voice screens pair each picture with the sound of the same name. */
    @Test
    public void voiceScreensPlayTheSoundNamedLikeThePicture() throws Exception {
        for (Class<?> screen : new Class<?>[] {Birdvoice.class, Animalvoice.class}) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            int[] flag = (int[]) field(activity, "flag");
            int[] mysound = (int[]) field(activity, "mysound");
            // Page 0 is skipped because its picture and sound have different names, for example
            // child and silence in Animalvoice.
            for (int n = 1; n < flag.length; n++) {
                assertEquals(screen.getSimpleName() + " page " + n, activity.getResources().getResourceEntryName(flag[n]),
                        activity.getResources().getResourceEntryName(mysound[n]));
            }
        }
    }

    /** On the number screen page N shows the number N and says it, up to eleven on the last page. */
    @Test
    public void numberPageNShowsAndPlaysTheNumberN() throws Exception {
        Activity activity = Robolectric.buildActivity(Number.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        for (int n = 1; n < pager.getAdapter().getCount(); n++) {
            pager.setCurrentItem(n, false);
            assertEquals("page " + n, "mnum" + n, activity.getResources().getResourceEntryName(shownPicture(pager)));
            assertEquals("page " + n, "mnum" + n, activity.getResources().getResourceEntryName(
                    shadowOf((MediaPlayer) field(activity, "mp")).getSourceResId()));
        }
        // Count minus one equals 11, so the screen has 12 pages, numbered 0 through 11.
        assertEquals(11, pager.getAdapter().getCount() - 1);
    }

    static Object field(Activity activity, String name) throws Exception {
        // getDeclaredField looks only at the screen's own class and not its superclasses, so the
        // fields must be declared there.
        java.lang.reflect.Field field = activity.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(activity);
    }

    static void assertPlays(String what, int sound, Activity activity) throws Exception {
        MediaPlayer mp = (MediaPlayer) field(activity, "mp");
        assertEquals(what, sound, shadowOf(mp).getSourceResId());
        assertTrue(what + " is playing", mp.isPlaying());
    }

    /** The picture on the page that the pager is scrolled to. */
    static int shownPicture(ViewPager pager) {
        // Runs pending main-thread work, so the pager has laid out its pages for the new position.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The page whose left edge equals the scroll offset is the one filling the view.
            // Neighbouring pages kept by the pager sit to its sides.
            if (page.getLeft() == pager.getScrollX()) {
                ImageView picture = page.findViewById(R.id.flag);
                // Robolectric records which resource id a drawable was loaded from, so the picture
                // is compared by id.
                return shadowOf(picture.getDrawable()).getCreatedFromResId();
            }
        }
        throw new AssertionError("no page at " + pager.getScrollX());
    }
}
