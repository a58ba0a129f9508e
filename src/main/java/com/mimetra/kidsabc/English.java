/*
 * Pages through a long run of images and plays each one's audio clip when its page is selected.
 * onCreate builds rank, flag and mysound as parallel arrays indexed by page position and passes
 * rank and flag to ViewPagerAdapter. The page listener looks up mysound[position], keeps exactly
 * one live player in mp by releasing the previous one first, and replaces the sound button's
 * handler so a tap replays that page. Whatever player remains is released by onDestroy.
 */
package com.mimetra.kidsabc;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

public class English extends Activity implements  View.OnClickListener {
    String[] rank;
    int [] flag,obj,mysound;

    int index,soundCount;
    ViewPager viewPager;
    PagerAdapter adapter;
    MediaPlayer mp;
    Button soundButton;

    /**
     * Reads mysound and soundButton, set in onCreate before registration, and owns writes to mp.
     */
    public ViewPager.OnPageChangeListener mpage=new ViewPager.OnPageChangeListener()
    {

        // Drag state and offsets are not used; only the final selection matters.
        public void onPageScrollStateChanged(int arg0) {


        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {


        }

        // Jumping from page 10 to page 11 releases the eword10 player and starts eword11. Freeing
        // before creating prevents two clips from playing together. position is final because the
        // button listener keeps it.
        public void onPageSelected(final int position) {
            if (mp !=null) {
                mp.reset();
                mp.release();}
            mp = MediaPlayer.create(English.this,mysound[position]);
            mp.start();

            // Rebinding on each selection keeps the button tied to the page on screen, even after
            // many swipes.
            soundButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap releases the current player and makes a new one, so replay always
                    // starts from the clip's beginning.
                    if (mp !=null) {
                        mp.reset();
                        mp.release();}
                    mp = MediaPlayer.create(English.this,mysound[position]);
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
        // The activity-level onClick below is empty, so the button is silent before any page is
        // selected.
        soundButton.setOnClickListener(this);



        // Labels run from "0" to "26", which makes twenty-seven pages, and match flag and mysound
        // in length.
        rank = new String[]{"0","1","2","3","4","5","6","7","8","9","10","11","12","13","14"
                ,"15","16","17","18","19","20","21","22","23","24","25","26"};
        // Pictures are keyed by the same index as the clips; index 25 shows R.drawable.yak while
        // R.raw.eword25 plays, and index 26 pairs eword26 with eword26.
        flag = new int[] {R.drawable.child,R.drawable.eword1, R.drawable.eword2, R.drawable
                .eword3, R.drawable.eword4, R.drawable.eword5, R.drawable.eword6,
                R.drawable.eword7, R.drawable.eword8, R.drawable.eword9,R.drawable.eword10
                , R.drawable.eword11,R.drawable.eword12, R.drawable.eword13, R.drawable.eword14, R.drawable.eword15,
                R.drawable.eword16,R.drawable.eword17
                , R.drawable.eword18, R.drawable.eword19,R.drawable.eword20, R.drawable.eword21,
                R.drawable.eword22, R.drawable.eword23, R.drawable.eword24,
                R.drawable.yak,R.drawable.eword26

        };
        // Index 0 holds R.raw.silence, so landing on the first page plays no audible clip.
        mysound = new int[] {R.raw.silence,R.raw.eword1,R.raw.eword2,R.raw.eword3,R.raw
                .eword4,R.raw.eword5,R.raw.eword6,R.raw.eword7,
                R.raw.eword8,R.raw.eword9,R.raw.eword10,R.raw.eword11,R.raw.eword12,R.raw.eword13,
                R.raw.eword14,R.raw.eword15,R.raw.eword16,R.raw.eword17
                ,R.raw.eword18,R.raw.eword19,R.raw.eword20,R.raw.eword21
                ,R.raw.eword22,R.raw.eword23,R.raw.eword24,R.raw.eword25,R.raw.eword26};


        // soundCount is 27 and is not read in this class.
        soundCount = mysound.length;

        viewPager = findViewById(R.id.pager);
        adapter = new ViewPagerAdapter(English.this, rank,flag);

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
