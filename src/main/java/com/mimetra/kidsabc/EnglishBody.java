/*
 * Swipes through a set of pictures and plays the recorded clip matching the page the user stops
 * on. rank, flag and mysound are built in onCreate in the same page order; the adapter takes the
 * labels and drawables. The page listener reads the clip by position and keeps a single player in
 * mp, freeing the previous one before creating the next. It also rebinds the sound button each
 * time so a tap replays the selected page. onDestroy releases the leftover player.
 */
package com.mimetra.kidsabc;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

public class EnglishBody extends Activity implements  View.OnClickListener {
    String[] rank;
    int [] flag,obj,mysound;

    int index,soundCount;
    ViewPager viewPager;
    PagerAdapter adapter;
    MediaPlayer mp;
    Button soundButton;

    /**
     * Reads mysound and soundButton, which onCreate assigns first, and writes mp.
     */
    public ViewPager.OnPageChangeListener mpage=new ViewPager.OnPageChangeListener()
    {

        // These callbacks do nothing; sound depends on onPageSelected alone.
        public void onPageScrollStateChanged(int arg0) {


        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {


        }

        // Moving from page 5 to page 6 frees the ebody5 player and plays R.raw.ebody7. position is
        // final because the replay listener captures it.
        public void onPageSelected(final int position) {
            if (mp !=null) {
                mp.reset();
                mp.release();}
            mp = MediaPlayer.create(EnglishBody.this,mysound[position]);
            mp.start();

            // A fresh listener per selection makes the button replay the current page, not the
            // first one selected.
            soundButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap discards the running player and starts a new one, so the clip
                    // restarts from the beginning.
                    if (mp !=null) {
                        mp.reset();
                        mp.release();}
                    mp = MediaPlayer.create(EnglishBody.this,mysound[position]);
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
        // With the activity's empty onClick bound here, taps do nothing before the first
        // selection.
        soundButton.setOnClickListener(this);



        // Seventeen labels, matching the seventeen drawables and clips below.
        rank = new String[]{"0","1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16"};
        // flag and mysound skip the same numbers, so they stay aligned: index 6 holds ebody7 in
        // both and index 16 holds ebody18.
        flag = new int[] {R.drawable.child,R.drawable.ebody1, R.drawable.ebody2, R.drawable.ebody3,
                R.drawable.ebody4, R.drawable.ebody5,
                R.drawable.ebody7, R.drawable.ebody8, R.drawable.ebody9,R.drawable.ebody10, R.drawable.ebody11,R.drawable.ebody12,
                R.drawable.ebody13, R.drawable.ebody14, R.drawable.ebody15,
                R.drawable.ebody17,R.drawable.ebody18

                };
        mysound = new int[] {R.raw.silence,R.raw.ebody1, R.raw.ebody2, R.raw.ebody3,
                R.raw.ebody4, R.raw.ebody5,
                R.raw.ebody7, R.raw.ebody8, R.raw.ebody9,R.raw.ebody10, R.raw.ebody11,R.raw.ebody12,
                R.raw.ebody13, R.raw.ebody14, R.raw.ebody15,
                R.raw.ebody17,R.raw.ebody18

        };


        // soundCount equals 17; not read in this class.
        soundCount = mysound.length;

        viewPager = findViewById(R.id.pager);
        adapter = new ViewPagerAdapter(EnglishBody.this, rank,flag);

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
