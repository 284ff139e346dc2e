/*
 * Builds and shows a per-file overflow menu with shortcut, share, rename, delete and detail
 * entries. It then acts on the chosen entry by comparing its title with the same string resources.
 * The menu and callback live in static fields, so a show call that arrives while a menu is still
 * visible returns at once. Share, rename and delete each also log an analytics event.
 */
package com.renvivel.alldocumentreaders.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.eventlogger.EventLogger;
import com.renvivel.alldocumentreaders.manager.FileManager;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.utils.CommonUtils;
import com.renvivel.alldocumentreaders.utils.ListFileCallback;

import java.io.File;

public class ShowMorePopup {
	private static PowerMenu powerMenu;
	private static ListFileCallback callback;

	public static void show(Context context, View container, ItemFile item, boolean isFileRecent, ListFileCallback listFileCallback) {
		// This stops a second tap from stacking another menu on top of the visible one.
		if (powerMenu != null && powerMenu.isShowing()) return;
		callback = listFileCallback;
		Typeface typeface = ResourcesCompat.getFont(context, R.font.poppins_medium);
		// The fixed size is 170 by 260 dp, turned into pixels for the current screen.
		PowerMenu.Builder builder = new PowerMenu.Builder(context)
						.setSize((int) convertDpToPx(context, 170), (int) convertDpToPx(context, 260));
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// The shortcut entry is offered only on API 26 (Oreo) and newer.
			builder.addItem(new PowerMenuItem(context.getString(R.string.short_cut),0));
		}
		builder.addItem(new PowerMenuItem(context.getString(R.string.Share),0))
						.setOnMenuItemClickListener((position, item1) -> {
							CharSequence itemText = item1.getTitle();
							if (context.getString(R.string.short_cut).contentEquals(itemText)){
								FileManager.getInstance(context).createShortcut(item);
							} else if (context.getString(R.string.Share).contentEquals(itemText)){
								share(context, item);
							} else if (context.getString(R.string.Rename).contentEquals(itemText)){
								rename(context,item);
							} else if (context.getString(R.string.detail).contentEquals(itemText)){
								FileManager.getInstance(context).showInfoFile(item);
							} else if (context.getString(R.string.delete).contentEquals(itemText)){
								delete(context,item);
							}
							// The static field holds this menu by now, since it is assigned from
							// builder.build before the menu is shown.
							powerMenu.dismiss();
						})
						.setTextTypeface(typeface)
						.setMenuRadius(20.0f)
						.setBackgroundColor(Color.TRANSPARENT)
						.setMenuShadow(10.0f)
						.setTextSize(13)
						.setPadding(5)
						.setAnimation(MenuAnimation.FADE);
		// Recent-file entries get no rename or delete items.
		if (!isFileRecent) {
			builder.addItem(new PowerMenuItem(context.getString(R.string.Rename),0))
								  .addItem(new PowerMenuItem(context.getString(R.string.delete),0));
		}
		builder.addItem(new PowerMenuItem(context.getString(R.string.detail),0));
		powerMenu = builder.build();
		powerMenu.showAsDropDown(container, 0,0);
	}
	private static float convertDpToPx(Context context, float dp) {
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		// Multiplies by the screen density; at density 2.0, 170 dp gives 340 px.
		return (dp * displayMetrics.density);
	}

	private static void share(Context context,ItemFile item){
		CommonUtils.getInstance().shareFile(context, new File(item.getPath()));
		EventLogger.firebaseLog(context,"click_home_more_share_files");
	}

	public static void rename(Context context, ItemFile item) {
		// The result callback does nothing here, and the event is logged as soon as this call
		// returns.
		FileManager.getInstance(context).renameFileWithPopup(item, (sender, data) -> {
		});
		EventLogger.firebaseLog(context,"click_home_more_rename");
	}

	public static void delete(Context context,ItemFile item) {
		// The delete result is ignored here too; the analytics event is logged once the call
		// returns.
		FileManager.getInstance(context).deleteFileWithPopup(item, (sender, data) -> {
		});
		EventLogger.firebaseLog(context,"click_home_more_delete_file");
	}

}
