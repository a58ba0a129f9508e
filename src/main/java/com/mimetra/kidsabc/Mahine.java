/*
 * Steps through thirteen image pages, each with a matching sound clip. onCreate builds the
 * parallel arrays and connects the pager to ViewPagerAdapter and to mpage. The first page
 * selection replaces the button's empty handler with one that replays the current page's clip. The
 * shared mp field holds at most one player at a time, since every path that creates a player frees
 * the previous one first.
 */
package com.mimetra.kidsabc;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

public class Mahine extends Activity implements View.OnClickListener {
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
        // Thirteen labels for the thirteen entries in flag and mysound; position 12 shows
        // R.drawable.mmonths12 and plays R.raw.mmonths12.
        rank = new String[]{"0","1",  "2", "3", "4", "5","6", "7", "8", "9", "10","11","12"};


    flag = new int[] {
                R.drawable.child,
                 R.drawable.mmonths1,
                R.drawable.mmonths2,
                R.drawable.mmonths3,
                R.drawable.mmonths4,
                R.drawable.mmonths5,
                R.drawable.mmonths6,
                R.drawable.mmonths7,
                R.drawable.mmonths8,
                R.drawable.mmonths9,
                R.drawable.mmonths10,
                R.drawable.mmonths11,
                R.drawable.mmonths12

                 };

    // This array must cover every page the pager can select, because mysound[position] is read
    // with no bounds check.
    mysound = new int[] {
                R.raw.silence,
                R.raw.mmonths1,
                R.raw.mmonths2,
                R.raw.mmonths3,
                R.raw.mmonths4,
                R.raw.mmonths5,
                R.raw.mmonths6,
                R.raw.mmonths7,
                R.raw.mmonths8,
                R.raw.mmonths9,
                R.raw.mmonths10,
                R.raw.mmonths11,
                R.raw.mmonths12

                };
    soundCount=mysound.length;


        viewPager = findViewById(R.id.pager);
        adapter = new ViewPagerAdapter(Mahine.this, rank, flag);
       
        viewPager.setOnPageChangeListener(mpage);
        viewPager.setAdapter(adapter);

    }

    /**
     * Only onPageSelected does work; the scroll callbacks are left empty.
     */
    public ViewPager.OnPageChangeListener mpage = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(final int position) {
            // Freeing the old player before creating the new one keeps only one player alive.
            if (mp!=null)
            {
            mp.reset();
            mp.release();
               }
            mp = MediaPlayer.create(Mahine.this,mysound[position]);
            mp.start();
            soundButton.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v) {
                    // Replay frees the current player and builds a new one for the captured
                    // position rather than seeking back to the start.
                    if (mp!=null)
                    {
                    mp.reset();
                    mp.release();

                    }
                    mp = MediaPlayer.create(Mahine.this,mysound[position]);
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
        // No player exists if the screen closes before any selection, hence the null check.
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();
    }
}
