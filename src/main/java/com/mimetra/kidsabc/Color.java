/*
 * Shows pictures in a ViewPager and plays the clip for the page the user settles on. onCreate
 * creates parallel arrays indexed by page position: rank for labels, flag for drawables and
 * mysound for raw clips. The adapter receives the first two. The page listener keeps one
 * MediaPlayer in mp, freeing it and creating a new one for each selection. It also rebinds the
 * sound button so a tap replays the current clip, and onDestroy releases the final player.
 */
package com.mimetra.kidsabc;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

public class Color extends Activity implements  View.OnClickListener {
    String[] rank;
    int [] flag,obj,mysound;

    int index,soundCount;
    ViewPager viewPager;
    PagerAdapter adapter;
    MediaPlayer mp;
    Button soundButton;

    /**
     * Uses mysound and soundButton, both assigned before onCreate registers this listener, and
     * replaces mp.
     */
    public ViewPager.OnPageChangeListener mpage=new ViewPager.OnPageChangeListener()
    {

        // Scrolling itself plays nothing; sound starts on selection only.
        public void onPageScrollStateChanged(int arg0) {


        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {


        }

        // Selecting page 4 frees the previous player and plays R.raw.mcolor4. position is final
        // because the replay listener captures it.
        public void onPageSelected(final int position) {
            if (mp !=null) {
                mp.reset();
                mp.release();}
            mp = MediaPlayer.create(Color.this,mysound[position]);
            mp.start();

            // Re-bound on every selection so the button follows the page now in view.
            soundButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap frees the current player and creates another for the same clip,
                    // restarting playback from zero.
                    if (mp !=null) {
                        mp.reset();
                        mp.release();}
                    mp = MediaPlayer.create(Color.this,mysound[position]);
                    mp.start();
                }
            });

        }

    };



    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewpager_main);

        soundButton = findViewById(R.id.sound);
        // The activity's onClick is empty, so the button is inert before the first selection.
        soundButton.setOnClickListener(this);



        // Ten labels, ten drawables and ten clips; index 9 pairs "9" with R.drawable.mcolor9 and
        // R.raw.mcolor9.
        rank = new String[]{"0","1","2","3","4","5","6","7","8","9"};
        flag = new int[] {R.drawable.child,R.drawable.mcolor1, R.drawable.mcolor2, R.drawable.mcolor3,
                R.drawable.mcolor4, R.drawable.mcolor5, R.drawable.mcolor6, R.drawable.mcolor7, R.drawable
                .mcolor8,R.drawable.mcolor9

        };
        mysound = new int[] {R.raw.silence, R.raw.mcolor1,R.raw.mcolor2,R.raw.mcolor3,
                R.raw.mcolor4,R.raw.mcolor5,R.raw.mcolor6,R.raw.mcolor7,R.raw.mcolor8,R.raw.mcolor9,
        };


        // soundCount is 10; it is set but not read in this class.
        soundCount = mysound.length;

        viewPager = findViewById(R.id.pager);
        adapter = new ViewPagerAdapter(Color.this, rank,flag);

        viewPager.setOnPageChangeListener(mpage);
        viewPager.setAdapter(adapter);




    }

    @Override
    public void onClick(final View v) {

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
