/*
 * Swipeable animal screen: a ViewPager shows the pictures in flag through ViewPagerAdapter, and
 * selecting a page plays the clip at the same index of mysound through one shared MediaPlayer, mp.
 * The sound button replays that clip. Each selection or replay frees the current player before
 * creating the next, and onDestroy frees the one left at the end. The pager never selects page 0
 * on start, so nothing plays until the first swipe.
 */
package com.mimetra.kidsabc;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

/**
 * Thirteen pages: a silent intro at index 0, then twelve animal sounds matched by name between flag
 * and mysound.
 */
public class Animalvoice extends Activity implements  View.OnClickListener {
    /**
     * Page labels. Their count, not flag's, sets how many pages the adapter makes, so flag and
     * mysound need at least as many entries.
     */
    String[] rank;
    int [] flag,mysound;

    int index,soundCount;
    ViewPager viewPager;
    PagerAdapter adapter;
    MediaPlayer mp;
    Button soundButton;
    public ViewPager.OnPageChangeListener mpage=new ViewPager.OnPageChangeListener()
    {

        public void onPageScrollStateChanged(int arg0) {


        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {


        }

        public void onPageSelected(final int position) {
            // The previous clip is freed first, so only one player exists at a time.
            if (mp !=null) {
                mp.reset();
                mp.release();}
            mp = MediaPlayer.create(Animalvoice.this,mysound[position]);
            mp.start();

            // The button's listener is replaced on each selection, and the new one captures this
            // page's position, so replay plays the page in view. Until the first selection the
            // button runs the empty onClick below.
            soundButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mp !=null) {
                        mp.reset();
                        mp.release();}
                    mp = MediaPlayer.create(Animalvoice.this,mysound[position]);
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
        soundButton.setOnClickListener(this);



        rank = new String[]{"0","1","2","3","4","5","6","7","8","9","10","11","12"};
        flag = new int[] {R.drawable.child,R.drawable.camel, R.drawable.cat, R.drawable.cow, R.drawable.dog,
                R.drawable.donkey, R.drawable.elephant, R.drawable.frog, R.drawable.hippopotamus,
                R.drawable.horse, R.drawable.lion, R.drawable.monkey, R.drawable.pig
        };
        mysound = new int[] {R.raw.silence, R.raw.camel,R.raw.cat,R.raw.cow,R.raw.dog,
                R.raw.donkey,R.raw.elephant,R.raw.frog,R.raw.hippopotamus,R.raw.horse,R.raw.lion,
                R.raw.monkey,R.raw.pig
        };


        // Clip count, 13 here.
        soundCount = mysound.length;

        viewPager = findViewById(R.id.pager);
        adapter = new ViewPagerAdapter(Animalvoice.this, rank,flag);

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
