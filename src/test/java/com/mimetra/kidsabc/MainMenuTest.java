package com.mimetra.kidsabc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Button;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /** Starts the app as a launcher would: the manifest's MAIN/LAUNCHER entry, then each button. */
    @Test
    public void launcherStartsMainMenuWhoseButtonsOpenTheirScreens() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.mimetra.kidsabc");
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        assertEquals(1, found.size());
        Class<? extends Activity> start = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        assertEquals(MainMenu.class, start);
        Activity menu = Robolectric.buildActivity(start, launch).setup().get();

        int[] buttons = {R.id.menu1, R.id.menu2, R.id.menu4, R.id.menu5, R.id.menu6};
        Class<?>[] screens = {MarathiMenu.class, EnglishMenu.class, About.class, Birdvoice.class, Animalvoice.class};
        StringBuilder shown = new StringBuilder("Started " + start.getSimpleName() + ":");
        for (int n = 0; n < buttons.length; n++) {
            Button button = menu.findViewById(buttons[n]);
            shown.append(" [").append(button.getText()).append("]");
            button.performClick();
            assertEquals(screens[n].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
        assertFalse("the menu stays beneath the screens it opens", menu.isFinishing());
        System.out.println(shown);
    }
}
