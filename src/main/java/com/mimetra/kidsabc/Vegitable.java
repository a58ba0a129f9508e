package com.mimetra.kidsabc;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

public class Vegitable extends Activity implements View.OnClickListener
{

	ViewPager viewPager;
	String[] rank;
	int[] flag;
	PagerAdapter adapter;
	Button soundButton;
	MediaPlayer mp;
	int soundCount;
	int[] mysound;
	int index;
/*When the vegetable activity is shown, the first page (position 0) is blank
	and plays silence; the following pages each show a vegetable with its sound.
	Positions run 0 to 19 in the arrays below.	*/
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewpager_main);
		soundButton = findViewById(R.id.sound);
		soundButton.setOnClickListener(this);
		// data for the adapter
		rank=new String[]{"0","1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18","19"};
		// The order here matches mysound by index: position 0 pairs the child picture with
		// silence.
		flag=new int[]{R.drawable.child,R.drawable.eveg13,R.drawable.eveg7,R.drawable.eveg17,R.drawable.vang4,R.drawable.gajar5,
				R.drawable.eveg15,R.drawable.koth6,R.drawable.kanda7,R.drawable.kobi8,R.drawable.lasun9,R.drawable.beet10,
				R.drawable.mi11,R.drawable.pa12,R.drawable.fu13,R.drawable.eveg22,R.drawable.mveg17,R.drawable.mveg18,
				R.drawable.mveg19,R.drawable.mveg20};
		mysound=new int[]{R.raw.silence,R.raw.mveg1,R.raw.mveg2,R.raw.mveg3,R.raw.mveg4,R.raw.mveg5,
				R.raw.mveg6,R.raw.mveg7,R.raw.mveg8,R.raw.mveg9,R.raw.mveg10,R.raw.mveg11,R.raw.mveg13,R.raw.mveg14,R.raw.mveg15,
				R.raw.mveg16,R.raw.mveg17,R.raw.mveg18,R.raw.mveg19,R.raw.mveg20};	
		// soundCount holds the number of sounds, 20 here, matching the 20 pages in rank and flag.
		soundCount=mysound.length;
		
		viewPager = findViewById(R.id.pager);
		/** Instantiating the pager adapter */
		adapter = new ViewPagerAdapter(this, rank, flag);
		// assign onPageChangeListener
		viewPager.setOnPageChangeListener(mpage);
		/** Setting the pager adapter to the pager object */
		viewPager.setAdapter(adapter);
	}

	@Override
	public void onClick(View v)
	{
	}
	/**
	 * Nothing plays for page 0 at startup, because the pager does not report the first page as
	 * selected.
	 */
	public android.support.v4.view.ViewPager.OnPageChangeListener mpage=new android.support.v4.view.ViewPager.OnPageChangeListener()
	{
		@Override
		public void onPageSelected(final int position)
		{
		
				if(mp !=null)
		        {
					mp.reset();
					mp.release();
		            }
				// Each selection frees the previous player before creating a new one, so only one
				// clip plays at a time. The index is the pager position, so mysound must have at
				// least as many entries as flag; both hold 20.
				mp = MediaPlayer.create(Vegitable.this,mysound[position]);

			    mp.start();
			    // the sound button replays the sound of the current page
			    soundButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v) 
					{
						if( mp !=null)
				        {
							mp.reset();
							mp.release();
				            }
						mp = MediaPlayer.create(Vegitable.this,mysound[position]);

					    mp.start();
					}
				});

			    
		}
		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {		}
		@Override
		public void onPageScrollStateChanged(int arg0) {			}
	};

	// The last page's player is released when the screen goes away.
	@Override
	protected void onDestroy() {
		if (mp != null) {
			mp.release();
		}
		super.onDestroy();
	}
}
