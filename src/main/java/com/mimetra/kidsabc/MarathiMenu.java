/*
 * Marathi menu that opens one picture screen per button, chosen by matching the clicked view's id
 * against a table.
 */
package com.mimetra.kidsabc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Marathi menu: button marathiN opens the Nth Marathi picture screen, stacked on top of this one,
 * so Back returns here.
 */
public class MarathiMenu extends Activity implements View.OnClickListener {

	/**
	 * Parallel to screens: the button at index n opens screens[n], so both arrays must keep the
	 * same length and order.
	 */
	int[] buttons = {R.id.marathi1, R.id.marathi2, R.id.marathi3, R.id.marathi4, R.id.marathi5,
			R.id.marathi6, R.id.marathi7, R.id.marathi8, R.id.marathi9, R.id.marathi10, R.id.marathi11};
	Class<?>[] screens = {Animal.class, Bird.class, Body.class, Color.class, Day.class,
			Flower.class, Fruits.class, Mahine.class, Number.class, Vahan.class, Vegitable.class};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.marathimenu);
		for (int button : buttons) {
			findViewById(button).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		for (int n = 0; n < buttons.length; n++) {
			if (v.getId() == buttons[n]) {
				// The menu is not finished, so it stays below the opened screen.
				startActivity(new Intent(MarathiMenu.this, screens[n]));
			}
		}
	}

}
