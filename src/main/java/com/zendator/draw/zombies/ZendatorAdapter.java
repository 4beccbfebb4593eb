/*
 * Builds one list row per numeric id string: each row parses its id, fetches the matching item
 * from Zendator_Model's static list, shows the item's name, and decodes two asset images, the item
 * icon from the Icon folder and a level badge from the Level folder. Zendator_Model.LoadModel must
 * have run before any row is drawn, because Items starts out null.
 */
package com.zendator.draw.zombies;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Adapter whose entries are numeric id strings; each row looks up its item in Zendator_Model by that
 * id.
 */
public class ZendatorAdapter extends ArrayAdapter<String> {
	private final Context context;
	private final String[] Ids;
	private final int rowResourceId;
	public ZendatorAdapter(Context context, int textViewResourceId,String[] objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.Ids = objects;
        this.rowResourceId = textViewResourceId;
    }
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call, and convertView is never reused.
		View rowView = inflater.inflate(rowResourceId, parent, false);
		ImageView imageView = rowView.findViewById(R.id.item_image);
		ImageView imageView2 = rowView.findViewById(R.id.imgArrow);
		TextView textView = rowView.findViewById(R.id.item_title);
		
		// Each entry must parse as an int and match an id loaded by Zendator_Model.LoadModel, since
		// the lookups below read fields from the result directly.
		int id=Integer.parseInt(Ids[position]);
		
		// GetbyId scans the whole list, and it runs three times for each row.
		String imgFile = Zendator_Model.GetbyId(id).IconFile;
		
		String imgStep = Zendator_Model.GetbyId(id).IconStep;
		
		textView.setText(Zendator_Model.GetbyId(id).Name);
		
		InputStream ims = null;
		try {
			// If the asset cannot be opened, the exception is only printed, ims stays null, and
			// decoding goes ahead with a null stream.
			ims = context.getAssets().open("Icon/"+ imgFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
		Drawable d = Drawable.createFromStream(ims, null);
		try {
			// The stream is closed only after createFromStream has finished reading it.
			if (ims != null) ims.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		imageView.setImageDrawable(d);
		
		
		InputStream ims2 = null;
		try {
			// The badge is loaded the same way as the icon, from the item's IconStep file, which
			// in the model is e.png, n.png or h.png.
			ims2 = context.getAssets().open("Level/"+ imgStep);
		} catch (IOException e) {
			e.printStackTrace();
		}
		Drawable d2 = Drawable.createFromStream(ims2, null);
		try {
			if (ims2 != null) ims2.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		imageView2.setImageDrawable(d2);
		
		return rowView;
	}
}
