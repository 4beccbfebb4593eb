package com.zendator.draw.zombies;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The step pager of activity_detail; a zoomed Zendator_Touch keeps its drags from it.
 */
public class Zendator_View extends ViewPager {
	public Zendator_View(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
