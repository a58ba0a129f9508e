/*
 * Drives a swipe-through picture pager that plays one recorded clip per page when that page is
 * selected. In onCreate, rank, flag and mysound are filled as parallel arrays keyed by page
 * position. rank and flag go to ViewPagerAdapter, and mysound is read by the page listener. That
 * listener owns the shared MediaPlayer in mp, freeing it and creating a new one on each selection,
 * and re-binds the sound button so a tap replays the current page. The player left over is
 * released in onDestroy.
 */
package com.mimetra.kidsabc;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

public class Body extends Activity implements  View.OnClickListener {
    String[] rank;
    int [] flag,obj,mysound;

    int index,soundCount;
    ViewPager viewPager;
    PagerAdapter adapter;
    MediaPlayer mp;
    Button soundButton;

    /**
     * Writes mp and reads mysound and soundButton, which onCreate fills before attaching the
     * listener.
     */
    public ViewPager.OnPageChangeListener mpage=new ViewPager.OnPageChangeListener()
    {

        // Only a completed page selection triggers sound; these two callbacks are left empty.
        public void onPageScrollStateChanged(int arg0) {


        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {


        }

        // Moving from page 6 to page 7 resets and releases the mbody6 player, then starts mbody7.
        // Releasing first keeps at most one player alive.
        public void onPageSelected(final int position) {
            if (mp !=null) {
                mp.reset();
                mp.release();}
            mp = MediaPlayer.create(Body.this,mysound[position]);
            mp.start();

            // Each selection installs a fresh listener holding that page's position, so a tap
            // never replays an earlier page.
            soundButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The replay tears down the current player and creates a new one, so the clip
                    // starts over even if it was still playing.
                    if (mp !=null) {
                        mp.reset();
                        mp.release();}
                    mp = MediaPlayer.create(Body.this,mysound[position]);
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
        // Until a page is selected, taps go to the activity's empty onClick and do nothing.
        soundButton.setOnClickListener(this);



        // Seventeen entries in each array; the entries at one index make up one page, with index 0
        // showing R.drawable.child and playing R.raw.silence.
        rank = new String[]{"0","1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16"};
        flag = new int[] {R.drawable.child,R.drawable.ebody9, R.drawable.ebody4, R.drawable.ebody17,
                R.drawable.ebody18, R.drawable.ebody15, R.drawable.ebody11, R.drawable.ebody5,
                R.drawable.ebody2, R.drawable.ebody7,R.drawable.ebody8, R.drawable.ebody1,
                R.drawable.ebody13, R.drawable.ebody14,R.drawable.ebody10, R.drawable.ebody3, R.drawable.ebody12

        };
        mysound = new int[] {R.raw.silence, R.raw.mbody1,R.raw.mbody2,R.raw.mbody3,
                R.raw.mbody4,R.raw.mbody5,R.raw.mbody6,R.raw.mbody7,R.raw.mbody8,
                R.raw.mbody9,R.raw.mbody10,R.raw.mbody11,R.raw.mbody12,R.raw.mbody13,R.raw
                .mbody14,R.raw.mbody15,R.raw.mbody16
        };


        // soundCount equals 17 and is not read in this class.
        soundCount = mysound.length;

        viewPager = findViewById(R.id.pager);
        adapter = new ViewPagerAdapter(Body.this, rank,flag);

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
