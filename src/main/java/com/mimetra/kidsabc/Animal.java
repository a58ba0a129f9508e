/*
 * Shows a swipeable series of pictures and plays the audio clip that belongs to the page the user
 * lands on. onCreate fills three parallel arrays where index i is page i: rank holds the label,
 * flag the drawable and mysound the raw clip. rank and flag go to ViewPagerAdapter, while mysound
 * stays here for the page listener. Each page selection swaps the single shared MediaPlayer in mp
 * for a fresh one and rebinds the sound button to replay that page's clip, and onDestroy frees
 * whichever player is left.
 */
package com.mimetra.kidsabc;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

public class Animal extends Activity implements  View.OnClickListener {
    String[] rank;
    int [] flag,mysound;

    int index,soundCount;
    ViewPager viewPager;
    PagerAdapter adapter;
    MediaPlayer mp;
    Button soundButton;

    /**
     * Keeps no state of its own: it reads mysound and soundButton, which onCreate assigns before
     * attaching this listener, and it overwrites mp.
     */
    public ViewPager.OnPageChangeListener mpage=new ViewPager.OnPageChangeListener()
    {

        // Drag state and scroll offsets are ignored; only a settled page selection plays sound.
        public void onPageScrollStateChanged(int arg0) {


        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {


        }

        // Frees the previous page's player before creating the next, so only one clip sounds at a
        // time; swiping from page 3 to page 4 releases the mani3 player and starts mani4. position
        // is final because the click listener below captures it.
        public void onPageSelected(final int position) {
            if (mp !=null) {
                mp.reset();
                mp.release();}
            // position indexes mysound directly, so the array needs a clip for every page the
            // pager can select; page 0 maps to R.raw.silence.
            mp = MediaPlayer.create(Animal.this,mysound[position]);
            mp.start();

            // The button's listener is replaced on every selection, so a tap replays the clip of
            // the most recently selected page.
            soundButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A replay builds a new player rather than rewinding, releasing the current
                    // one first so a tap mid-clip restarts from the beginning without overlap.
                    if (mp !=null) {
                        mp.reset();
                        mp.release();}
                    mp = MediaPlayer.create(Animal.this,mysound[position]);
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
        // The activity's own onClick is empty, so the button does nothing until a page selection
        // installs its listener.
        soundButton.setOnClickListener(this);



        // All three arrays are twenty long and line up by index; index 5 pairs label "5" with
        // R.drawable.eani10 and R.raw.mani5.
        rank = new String[]{"0","1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18","19"};
        flag = new int[] {R.drawable.child,R.drawable.mani1, R.drawable.mani2, R.drawable.eani4,
                R.drawable.eani12, R.drawable.eani10,R.drawable.eani6, R.drawable.eani8, R.drawable.eani20,R.drawable.eani9,

                R.drawable.eani5, R.drawable.eani15, R.drawable.eani3, R.drawable.eani19,

                R.drawable.eani17,R.drawable.eani11,R.drawable.eani14, R.drawable.eani2, R.drawable.eani21,R.drawable.ani9
        };
        mysound = new int[] {R.raw.silence,R.raw.mani1,R.raw.mani2,R.raw.mani3,
                R.raw.mani4,R.raw.mani5,R.raw.mani6,R.raw.mani7,R.raw.mani8,R.raw.mani9,R.raw.mani10,R.raw
                .mani11,R.raw.mani12,R.raw.mani13,R.raw.mani14,R.raw.mani15,R.raw.mani16,R.raw.mani17,R.raw.mani18,
                R.raw.mani19
        };


        // soundCount holds the clip count (20) and is not read anywhere else in this class.
        soundCount = mysound.length;

        viewPager = findViewById(R.id.pager);
        adapter = new ViewPagerAdapter(Animal.this, rank,flag);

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
