/*
 * Holds the drawing catalogue in a static list and looks entries up by id. LoadModel replaces
 * Items with a new list of 24 entries each time it runs, and until it is called Items is null, so
 * GetbyId would throw while iterating. The ids cover 1 to 24 once each, but they are not in list
 * order. For example, the first entry has id 21 and folder Draw1.
 */
package com.zendator.draw.zombies;

import java.util.ArrayList;

public class Zendator_Model {
	public static ArrayList<ZendatorItem> Items = null;
	
	public static void LoadModel()
	{
		// A new list on every call keeps repeated loads from adding duplicate entries.
		Items = new ArrayList<ZendatorItem>();
		// Arguments in order: id, icon file, title, level badge file, step-image folder. The icon
		// number follows list position, while the id and the title number follow their own order.
		Items.add(new ZendatorItem(21, "img1.png","Draw Zombies 21" ,"e.png","Draw1"));
		Items.add(new ZendatorItem(22, "img2.png","Draw Zombies 22" ,"e.png","Draw2"));
		Items.add(new ZendatorItem(13, "img3.png","Draw Zombies 13" ,"e.png","Draw3"));
		Items.add(new ZendatorItem(14, "img4.png","Draw Zombies 14" ,"e.png","Draw4"));
		Items.add(new ZendatorItem(15, "img5.png","Draw Zombies 15" ,"e.png","Draw5"));
		Items.add(new ZendatorItem(16, "img6.png","Draw Zombies 16" ,"e.png","Draw6"));
		
		Items.add(new ZendatorItem(17, "img7.png","Draw Zombies 17" ,"e.png","Draw7"));
		Items.add(new ZendatorItem(18, "img8.png","Draw Zombies 18" ,"n.png","Draw8"));
		
		Items.add(new ZendatorItem(19, "img9.png","Draw Zombies 19" ,"n.png","Draw9"));
		Items.add(new ZendatorItem(10, "img10.png","Draw Zombies 10" ,"e.png","Draw10"));
		Items.add(new ZendatorItem(11, "img11.png","Draw Zombies 11" ,"n.png","Draw11"));
		Items.add(new ZendatorItem(12, "img12.png","Draw Zombies 12" ,"e.png","Draw12"));
		
		Items.add(new ZendatorItem(3, "img13.png","Draw Zombies 3" ,"e.png","Draw13"));
		Items.add(new ZendatorItem(4, "img14.png","Draw Zombies 4" ,"e.png","Draw14"));
		Items.add(new ZendatorItem(5, "img15.png","Draw Zombies 5" ,"h.png","Draw15"));
		Items.add(new ZendatorItem(6, "img16.png","Draw Zombies 6" ,"e.png","Draw16"));
		Items.add(new ZendatorItem(7, "img17.png","Draw Zombies 7" ,"e.png","Draw17"));
		Items.add(new ZendatorItem(8, "img18.png","Draw Zombies 8" ,"e.png","Draw18"));
		Items.add(new ZendatorItem(9, "img19.png","Draw Zombies 9" ,"e.png","Draw19"));
		Items.add(new ZendatorItem(20, "img20.png","Draw Zombies 20" ,"e.png","Draw20"));
		Items.add(new ZendatorItem(1, "img21.png","Draw Zombies 1" ,"e.png","Draw21"));
		Items.add(new ZendatorItem(2, "img22.png","Draw Zombies 2" ,"e.png","Draw22"));
		
		Items.add(new ZendatorItem(23, "img23.png","Draw Zombies 23" ,"e.png","Draw23"));
		Items.add(new ZendatorItem(24, "img24.png","Draw Zombies 24" ,"e.png","Draw24"));
			
			}
			
	/**
	 * Returns the first entry whose Id matches, or null when none does, as for id 25. Ids are
	 * unique in LoadModel, so the first match is the only one.
	 */
	public static ZendatorItem GetbyId(int id)
	{
		ZendatorItem result=null;
		
			for(ZendatorItem i : Items)
			{
				if (i.Id == id)
				{
					result=i;
					break;
				}
			}
			
			return result;
	}
		
			
			}
