/*
 * Shows eighteen picture pages and plays one audio clip per page as the pager lands on it, with a
 * button that replays that clip. onCreate sets up index-matched label, image and sound arrays and
 * gives the labels and images to ViewPagerAdapter. mpage then keeps the shared mp field pointing
 * at a player for the selected page. Every replacement of mp releases the previous player first,
 * and onDestroy releases the last one.
 */
package com.mimetra.kidsabc;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

public class Fruits extends Activity implements View.OnClickListener {

    ViewPager viewPager;
    Button soundButton;
    String rank[];
    int flag[];
    int mysound[];
    PagerAdapter adapter;
    MediaPlayer mp;
    int index;
    int soundCount;
    // Called when the activity is first created.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewpager_main);
        soundButton = findViewById(R.id.sound);

        soundButton.setOnClickListener(this);

       
        // Eighteen labels, "0" to "17", matching the eighteen entries in flag and mysound.
        rank = new String[] { "0","1", "2", "3", "4", "5", "6", "7","8","9","10","11","12","13","14","15","16","17"};

          // Image order is not numeric, yet one position still selects from both lists: position 1
          // shows R.drawable.efruit9 with R.raw.mfruit1, and position 17 shows R.drawable.efruit3
          // with R.raw.mfruit17.
          flag = new int[] {
                R.drawable.child,
                 R.drawable.efruit9,
                R.drawable.efruit2,
                R.drawable.efruit1,
                R.drawable.efruit6,
                R.drawable.efruit5,
                R.drawable.efruit10,
                R.drawable.efruit17,
                R.drawable.efruit11,
                R.drawable.efruit12,
                R.drawable.efruit14,
                R.drawable.efruit8,
                R.drawable.efruit4,
                R.drawable.efruit7,
                R.drawable.efruit13,
                R.drawable.efruit16,
                R.drawable.efruit15,
                R.drawable.efruit3
                 };

    // Position 0 plays R.raw.silence, for the opening child page.
    mysound = new int[] {
                R.raw.silence,
                R.raw.mfruit1,
                R.raw.mfruit2,
                R.raw.mfruit3,
                R.raw.mfruit4,
                R.raw.mfruit5,
                R.raw.mfruit6,
                R.raw.mfruit7,
                R.raw.mfruit8,
                R.raw.mfruit9,
                R.raw.mfruit10,
                R.raw.mfruit11,
                R.raw.mfruit12,
                R.raw.mfruit13,
                R.raw.mfruit14,
                R.raw.mfruit15,
                R.raw.mfruit16,
                R.raw.mfruit17

                };
   soundCount=mysound.length;
        viewPager = findViewById(R.id.pager);
        adapter = new ViewPagerAdapter(Fruits.this, rank, flag);
       
        viewPager.setOnPageChangeListener(mpage);
        viewPager.setAdapter(adapter);

    }

    public ViewPager.OnPageChangeListener mpage = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(final int position) {
            // Reset and then release ends the current clip and frees its player before mp points
            // at the new one.
            if (mp!=null)
            {
            mp.reset();
            mp.release();
               }
           mp = MediaPlayer.create(Fruits.this,mysound[position]);
            mp.start();
            // The button listener is swapped here, so a press replays the clip of the page
            // selected most recently.
            soundButton.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v) {
                   
                    // This is the same free-then-create step as on selection, so a second press
                    // mid-clip stops the clip and plays it again from the start.
                    if (mp!=null)
                    {
                    mp.reset();
                    mp.release();

                    }
                   mp = MediaPlayer.create(Fruits.this,mysound[position]);
                    mp.start();

                }
            });

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    @Override
    public void onClick(View v) {
       
    }

    // The last page's player is released when the screen goes away.
    @Override
    protected void onDestroy() {
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();
    }
}
