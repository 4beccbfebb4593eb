/*
 * Builds the launcher list from the loaded model with one row per item, labelled by a one-based
 * id, and on a tap starts Zendator_Detail with that item's folder name and position 0.
 */
package com.zendator.draw.zombies;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Launcher: lists the lessons by id, "1" upwards; a tap opens that lesson's folder in
 * Zendator_Detail at its first step.
 */
public class Zendator_Main extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Runs before Items is read, so the id array is sized from the loaded model.
		Zendator_Model.LoadModel();
		final String[] ids = new String[Zendator_Model.Items.size()];
		for (int i = 0; i < ids.length; i++)
			ids[i] = String.valueOf(i + 1);

		ListView list = findViewById(R.id.list);
		list.setAdapter(new ZendatorAdapter(this, R.layout.list_item, ids));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent i = new Intent(Zendator_Main.this, Zendator_Detail.class);
				// Row p holds id p + 1, so the parsed id rather than the row index goes to
				// GetbyId; row 0 looks up id 1.
				i.putExtra("Folder", Zendator_Model.GetbyId(Integer.parseInt(ids[position])).FolderName);
				i.putExtra("position", 0);
				startActivity(i);
			}
		});
	}
}
