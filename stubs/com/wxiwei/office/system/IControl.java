// Stand-in for the office engine's system.IControl: the action/value entry point to the open document.
package com.wxiwei.office.system;

import android.view.View;

/**
 * Codes the project uses: getActionValue(0x20000006, null) gives the zoom as a Float (1.0 = 100%);
 * actionEvent(0x20000005, int[]{zoom*10000, x, y}) sets it; actionEvent(0x30000002, Integer page0)
 * goes to a page; getActionValue(0x30000003, Integer page1) gives that page as a Bitmap, never null.
 */
public interface IControl {
    Object getActionValue(int actionId, Object obj);

    void actionEvent(int actionId, Object obj);

    View getView();
}
