/*
 * Offers four sort choices in a menu built once in the constructor, with date checked at the
 * start. Tapping a choice moves the checked icon to it, passes a key string such as "SORT_AZ" to
 * the callback, then closes the menu. show anchors the prebuilt menu at the centre of the sort
 * icon.
 */
package com.renvivel.alldocumentreaders.view.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.view.OnActionCallback;

import java.util.List;

public class SortPopup {
  /**
   * These values match the order in which items are added below, so reordering the addItem calls
   * changes which key each item reports.
   */
  private static final int SORT_AZ = 0;
  private static final int SORT_ZA = 1;
  private static final int SORT_SIZE = 2;
  private static final int SORT_TIME = 3;

  /**
   * Assigned by build at the end of initInstance; the click listener reads it later to get the
   * item list and to dismiss the menu.
   */
  private PowerMenu powerMenu = null;

  public SortPopup(Activity context, OnActionCallback callback) {
    initInstance(context, callback);
  }

  public void initInstance(Activity context, OnActionCallback callback) {
    Typeface typeface = ResourcesCompat.getFont(context, R.font.leaguespartan_medium);

    PowerMenuItem sortAz = new PowerMenuItem(context.getString(R.string.sort_by_a_z), R.drawable.ic_unchecked);
    PowerMenuItem sortZa = new PowerMenuItem(context.getString(R.string.sort_by_z_a), R.drawable.ic_unchecked);
    PowerMenuItem sortSize = new PowerMenuItem(context.getString(R.string.sort_by_size), R.drawable.ic_unchecked);
    PowerMenuItem sortDate = new PowerMenuItem(context.getString(R.string.sort_by_date), R.drawable.ic_checked);

    powerMenu = new PowerMenu.Builder(context)
        .addItem(sortAz)
        .addItem(sortZa)
        .addItem(sortSize)
        .addItem(sortDate)
        .setOnMenuItemClickListener((position, item) -> {
          List<PowerMenuItem> itemList = powerMenu.getAdapter().getItemList();
          // All icons are cleared before the tapped one is checked, so only one item shows as
          // checked.
          resetItem(itemList);
          item.setIcon(R.drawable.ic_checked);

          switch (position) {
            case SORT_AZ:
              // The key goes out as the first callback argument, and the data argument is always
              // null.
              callback.callback("SORT_AZ", null);
              break;
            case SORT_ZA:
              callback.callback("SORT_ZA", null);
              break;
            case SORT_SIZE:
              callback.callback("SORT_SIZE", null);
              break;
            case SORT_TIME:
              // Position 3 reports "SORT_DATE" rather than the constant's own name.
              callback.callback("SORT_DATE", null);
              break;
            default:
          }
          // The menu closes after every tap, including a position that matches no case.
          powerMenu.dismiss();
        }).setTextTypeface(typeface)
        .setMenuRadius(20.0f)
        .setIconSize(20)
        .setBackgroundColor(Color.TRANSPARENT)
        .setMenuShadow(10.0f)
        .setPadding(10)
        .setAnimation(MenuAnimation.FADE).build();
  }

  private static void resetItem(List<PowerMenuItem> itemList) {
    for (PowerMenuItem item : itemList) {
      // Each item is set back to the unchecked drawable, whatever its state was.
      item.setIcon(R.drawable.ic_unchecked);
    }
  }

  public void show(ImageView ivSort, int offsetX, int offsetY) {
    // Does nothing while powerMenu is null; the offsets are passed through to showAsAnchorCenter
    // unchanged.
    if (powerMenu != null) powerMenu.showAsAnchorCenter(ivSort, offsetX, offsetY);
  }
}
