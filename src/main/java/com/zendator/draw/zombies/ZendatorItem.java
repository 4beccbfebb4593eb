/*
 * Holds the data for one drawing: its lookup id, icon asset, title, level badge asset, and the
 * asset folder that holds its step images.
 */
package com.zendator.draw.zombies;

public class ZendatorItem {
	public int Id;
	public String IconFile;
	public String Name;
	public String IconStep;
	public String FolderName;
	
	public ZendatorItem(int id,String iconFile, String name,String iconStep,String foldername) {
		Id=id;
		IconFile=iconFile;
		Name=name;
		IconStep=iconStep;
		FolderName=foldername;
	}
	
}
