/*
 * Shows the step images of one drawing as swipeable pages. onCreate reads the asset folder and the
 * starting page from the launching Intent, lists that folder's files into arrImagesStrings, and
 * gives them to TouchImageAdapter, which decodes each file into a Zendator_Touch page when that
 * page is needed. A "Step:n/total" label follows page changes, and the back and next buttons move
 * the pager one page at a time. A banner ad is requested when the activity is created.
 */
package com.zendator.draw.zombies;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class Zendator_Detail extends Activity {
	
	Button btnback, btnnext;
	/**
	 * Set from the number of listed files. The page listener and the next button both read it, for
	 * the label and for the bound.
	 */
	private static int TOTAL_IMAGES;
	private int currentPosition = 0;
	/**
	 * The field is static, so each new instance replaces the list for any other instance that is
	 * still alive.
	 */
	private static String[] arrImagesStrings;
	private AdRequest adRequest;
    private AdView adView;
	Zendator_View mViewPager;
	TextView txtstep,tv;
	
	StringBuilder sb;
	Zendator_Touch img;
	Dialog d;
	int pos;
	String Foldername;
	    
	@Override
	public void onCreate (Bundle savedInstanceState) {
		// Android requires window features to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_detail);
		
		adView=findViewById(R.id.adView);
		 adRequest = new AdRequest.Builder().build();
		 adView.loadAd(adRequest);
		 adView.setAdListener(new AdListener(){
			 @Override
			public void onAdLoaded(){
				 super.onAdLoaded();
			 }
			 @Override
			public void onAdFailedToLoad(int errorCode){
				 super.onAdFailedToLoad(errorCode);
			 }
		 });
		
		 sb = new StringBuilder();
			sb.append(Environment.getExternalStorageDirectory().toString())
			.append(File.separator)
			.append(getString(R.string.app_name));

		mViewPager = findViewById(R.id.view_pager);
		btnback=findViewById(R.id.prev_image);
		btnnext=findViewById(R.id.next_image);
		txtstep=findViewById(R.id.textView_stepsize);
		Intent i=getIntent();
		
		// Without a "position" extra the pager starts on page 0.
		pos=i.getIntExtra("position", 0);
		Foldername=i.getStringExtra("Folder");
		
		// The folder must exist and contain at least one file, because listAssetFiles returns null
		// otherwise, and both getCount and the length read below dereference the result.
		arrImagesStrings = listAssetFiles(Foldername);
		
		mViewPager.setAdapter(new TouchImageAdapter());
		mViewPager.setCurrentItem(pos);
		
		TOTAL_IMAGES=arrImagesStrings.length;
		
		Picasso.with(getApplicationContext()).load(Uri.parse("file:///android_asset/"+Foldername+"/"+mViewPager));

		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
		    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
		    @Override public void onPageScrollStateChanged(int state) { }
		    @Override
		    public void onPageSelected(int position) {
		        // position is zero-based and is shown one-based, so page 0 of 5 reads "Step:1/5".
		        txtstep.setText("Step:"+String.valueOf(position+1) + "/" + TOTAL_IMAGES);
		    }
		});
		 
		 txtstep.setText("Step:"+String.valueOf(1) + "/" + TOTAL_IMAGES);
		 btnback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				currentPosition = mViewPager.getCurrentItem();
				// On the first page, index 0 gives -1, so the pager stays on 0.
				int positionToMoveTo = currentPosition - 1;
				if (positionToMoveTo < 0)
					positionToMoveTo = currentPosition;
				mViewPager.setCurrentItem(positionToMoveTo);			 }
		 });
		 
		 btnnext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				currentPosition = mViewPager.getCurrentItem();
				// ViewPager.setCurrentItem clamps an index past the end to the last page. With 5
				// images, a tap on index 4 asks for 5, and the pager stays on 4.
				int positionToMoveTo = currentPosition + 1;
				if(currentPosition == TOTAL_IMAGES) 
					 positionToMoveTo = TOTAL_IMAGES;
				mViewPager.setCurrentItem(positionToMoveTo);
			}
 		 });
	}
	
	
	/**
	 * Returns the entry names under the given asset path. It returns null when listing fails or
	 * when the path has no entries.
	 */
	private String[] listAssetFiles(String path) {
	    String[] list;

	    try {
	    	list = getAssets().list(path);
	        if (list.length > 0) {
	            // This is a folder
	        	System.out.println(list.length);
	            return list;
	        } 
	    } catch (IOException e) {
	        return null;
	    }

	    return null;
	}

	public class TouchImageAdapter extends PagerAdapter {

		@Override public int getCount() {
			return arrImagesStrings.length;
	    }

	    /**
	     * Each page decodes its image from the folder and fills the container; the img field
	     * holds only the most recently created page.
	     */
	    @Override public View instantiateItem(ViewGroup container, int position) {
	        img = new Zendator_Touch(container.getContext());
	        
	        InputStream ims = null;
			try {
				// The path is relative to the assets root, for example Draw1/ followed by a listed
				// file name.
				ims = Zendator_Detail.this.getAssets().open(Foldername+"/"+arrImagesStrings[position]);
			} catch (IOException e) {
				e.printStackTrace();
			}
			// load image as Drawable
			Drawable d = Drawable.createFromStream(ims, null);
			try {
				if (ims != null) ims.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// set image to ImageView
			img.setImageDrawable(d);      
	        // Each page fills the container. destroyItem removes the same view when the pager
	        // releases that page.
	        container.addView(img, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);		
	        
	        return img;
	    } 
		
		@Override public void destroyItem(ViewGroup container, int position, Object object) {
	        container.removeView((View) object);
	    }
		
	    @Override public boolean isViewFromObject(View view, Object object) {
	        // instantiateItem returns the page view itself as its key, so matching a page is a
	        // reference comparison.
	        return view == object;
	    }
	      
	}
		
	
	
  	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
  	
}
