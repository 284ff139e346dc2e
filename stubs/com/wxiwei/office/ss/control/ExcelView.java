// Stand-in for the office engine's ExcelView (Excel, XLS/XLSX): the sheet grid with a tab bar to switch sheets.
package com.wxiwei.office.ss.control;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wxiwei.office.common.PaintKit;
import com.wxiwei.office.common.TextPages;
import com.wxiwei.office.ss.view.SheetView;

import java.util.ArrayList;
import java.util.List;

public class ExcelView extends LinearLayout {
    private final SheetView sheetView;
    private final List<TextView> tabs = new ArrayList<>();
    private final LinearLayout tabBar;
    private final TextPages.Host host;

    /** names: sheet names; sheets: for each sheet its rows of cell texts (see SheetView). */
    public ExcelView(Context context, List<String> names, List<List<String[]>> sheets, TextPages.Host host) {
        super(context);
        this.host = host;
        setOrientation(VERTICAL);
        sheetView = new SheetView(context, sheets, host);
        addView(sheetView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        tabBar = new LinearLayout(context);
        scroll.addView(tabBar);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < names.size(); i++) {
            final int index = i;
            TextView tab = new TextView(context);
            tab.setText(names.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(32, 16, 32, 16);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSheet(index);
                }
            });
            tabs.add(tab);
            tabBar.addView(tab);
        }
        colorTabs();
    }

    /** Repaints the sheet and the tabs in the current night mode (PaintKit). */
    public void changeMode() {
        colorTabs();
        sheetView.invalidate();
    }

    public SheetView getSheetView() {
        return sheetView;
    }

    /** Shows sheet `index` and reports it as page index+1 (stand-in base and tabs). */
    public void showSheet(int index) {
        sheetView.showSheet(index);
        colorTabs();
        host.onPage(sheetView.getCurrentSheet() + 1, sheetView.getSheetCount());
    }

    private void colorTabs() {
        boolean dark = PaintKit.isIsDarkMode();
        tabBar.setBackgroundColor(dark ? TextPages.DESK_DARK : TextPages.DESK);
        for (int i = 0; i < tabs.size(); i++) {
            boolean selected = i == sheetView.getCurrentSheet();
            TextView tab = tabs.get(i);
            tab.setTextColor(dark ? TextPages.INK_DARK : TextPages.INK);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            tab.setBackgroundColor(selected ? (dark ? TextPages.PAPER_DARK : TextPages.PAPER) : 0);
        }
    }
}
