/*
 * Robolectric tests for the menus. They find the launcher activity from the manifest and check
 * that it is MainMenu. They click each menu button and compare the next started activity's class
 * with the expected screen, and they check the about text. assertButtonsOpen pairs buttons and
 * screens by index, so each call lists them in matching order.
 */
package com.mimetra.kidsabc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Button;
import android.widget.TextView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    /** Starts the app as a launcher would, through the manifest's MAIN/LAUNCHER entry. */
    @Test
    public void launcherStartsMainMenuWhoseButtonsOpenTheirScreens() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        // Exactly one activity in this package may answer the launcher intent.
        assertEquals(1, found.size());
        Class<? extends Activity> start = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        assertEquals(MainMenu.class, start);
        // setup drives the activity through create, start and resume, so its layout and click
        // listeners exist before the buttons are read.
        Activity menu = Robolectric.buildActivity(start, launch).setup().get();

        int[] buttons = {R.id.menu1, R.id.menu2, R.id.menu4, R.id.menu5, R.id.menu6};
        StringBuilder shown = new StringBuilder("Started " + start.getSimpleName() + ":");
        for (int button : buttons) {
            shown.append(" [").append(((Button) menu.findViewById(button)).getText()).append("]");
        }
        // Prints the button labels to the test output; nothing asserts them.
        System.out.println(shown);
        assertButtonsOpen(menu, buttons, MarathiMenu.class, EnglishMenu.class, About.class, Birdvoice.class,
                Animalvoice.class);
    }

    @Test
    public void marathiMenuOpensTheElevenMarathiScreens() {
        assertButtonsOpen(Robolectric.buildActivity(MarathiMenu.class).setup().get(),
                new int[] {R.id.marathi1, R.id.marathi2, R.id.marathi3, R.id.marathi4, R.id.marathi5, R.id.marathi6,
                        R.id.marathi7, R.id.marathi8, R.id.marathi9, R.id.marathi10, R.id.marathi11},
                Animal.class, Bird.class, Body.class, Color.class, Day.class, Flower.class, Fruits.class,
                Mahine.class, Number.class, Vahan.class, Vegitable.class);
    }

    @Test
    public void englishMenuOpensTheFourEnglishScreens() {
        assertButtonsOpen(Robolectric.buildActivity(EnglishMenu.class).setup().get(),
                new int[] {R.id.english1, R.id.english2, R.id.english3, R.id.english4},
                English.class, EnglishBody.class, Englishvehicle.class, Engmonth.class);
    }

    @Test
    public void aboutShowsTheAboutText() {
        Activity about = Robolectric.buildActivity(About.class).setup().get();
        TextView text = about.findViewById(R.id.tv1);
        // Compares the shown text with the about string resource, so a layout showing other text
        // fails.
        assertEquals(about.getString(R.string.about), text.getText().toString());
    }

    /** Each button opens its screen on top of the menu, which stays so that Back returns to it. */
    static void assertButtonsOpen(Activity menu, int[] buttons, Class<?>... screens) {
        for (int n = 0; n < buttons.length; n++) {
            // performClick runs the button's listener directly, so the started intent is queued
            // before the next line reads it.
            menu.findViewById(buttons[n]).performClick();
            // getNextStartedActivity takes the oldest queued intent off the queue, so each click
            // is checked against the intent it caused. A click that starts nothing gives null, and
            // the test fails.
            assertEquals(screens[n].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
        // Checked once after all the clicks: no button may finish the menu.
        assertFalse("the menu stays beneath the screens it opens", menu.isFinishing());
    }
}
