/*
 * Runs a twelve-page picture pager that plays each page's clip on selection and replays it from a
 * button. onCreate fills rank, flag and mysound and wires the pager to ViewPagerAdapter and to
 * mpage. mpage owns the player lifecycle: it frees the shared mp before each new clip and
 * re-points the button at the selected page. onDestroy frees the player left from the last page.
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
 * Number pages. After the child page, page N shows mnum N and plays its sound, up to mnum11, so the
 * image and sound lists stay paired by index.
 */
public class Number extends Activity implements View.OnClickListener {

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

        // This activity's onClick is empty, so the button does nothing until mpage replaces its
        // listener on the first selection.
        soundButton.setOnClickListener(this);

        
        // Twelve labels, "0" to "11", one for each entry in flag and mysound.
        rank = new String[] { "0", "1", "2", "3", "4", "5", "6", "7","8","9","10","11"};

       flag = new int[] {  R.drawable.child,
                            R.drawable.mnum1,
                            R.drawable.mnum2,
                            R.drawable.mnum3,
                            R.drawable.mnum4,
                            R.drawable.mnum5,                            
                            R.drawable.mnum6,
                            R.drawable.mnum7,
                            R.drawable.mnum8,
                            R.drawable.mnum9,
                            R.drawable.mnum10,
                            R.drawable.mnum11
                           };
	    // Position 0 is silence for the opening page. mnum11 comes last in both lists, keeping the
	    // pairs aligned.
	    mysound = new int[] {   R.raw.silence,
                                R.raw.mnum1,
                                R.raw.mnum2,
                                R.raw.mnum3,
                                R.raw.mnum4,
                                R.raw.mnum5,
                                R.raw.mnum6,
                                R.raw.mnum7,
                                R.raw.mnum8,
                                R.raw.mnum9,
                                R.raw.mnum10,
                                R.raw.mnum11
                             };
	    soundCount=mysound.length;

        viewPager = findViewById(R.id.pager);
        adapter = new ViewPagerAdapter(Number.this, rank, flag);
       
        viewPager.setOnPageChangeListener(mpage);
        viewPager.setAdapter(adapter);

    }

    /**
     * Built as a field initializer, so mpage exists before onCreate passes it to the pager.
     */
    public ViewPager.OnPageChangeListener mpage = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(final int position) {
            // Before the first selection mp is null and there is nothing to free; after that, the
            // previous clip is stopped and released.
            if (mp!=null)
            {
            mp.reset();
            mp.release();
               }
             // For example, selecting position 7 loads R.raw.mnum7, the clip paired with
             // R.drawable.mnum7 in flag.
             mp = MediaPlayer.create(Number.this,mysound[position]);
            mp.start();
            // The listener is replaced on each selection and captures that call's final position,
            // so a press always plays the clip of the most recently selected page.
            soundButton.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v) {
                    
                    // A press frees the current player, whichever clip it holds, before starting a
                    // new one from the beginning.
                    if (mp!=null)
                    {
                    mp.reset();
                    mp.release();

                    }
                    mp = MediaPlayer.create(Number.this,mysound[position]);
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
