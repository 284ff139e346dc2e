package com.renvivel.alldocumentreaders.model;

import android.content.Context;

import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.interfaces.IProcessPresenter;
import com.renvivel.alldocumentreaders.interfaces.IProcessView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import styleimageview.Styler;

/**
 * Presenter of the scan edit screen: gives the filter list and passes filter taps on to the view.
 * The view is usually the activity itself, which is then also the Context for titles and folders.
 */
public class ProcessPresenter implements IProcessPresenter {
    private static final String DOCUMENT_FOLDER = "document/data";

    private final IProcessView view;

    public ProcessPresenter(IProcessView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(FilterModel item) {
        view.onItemClick(item);
    }

    /**
     * Builds a new list on every call, so each page's adapter keeps its own selection flags.
     * Built on demand, because the presenter is created before the activity has its resources.
     */
    @Override
    public List<FilterModel> getListModel() {
        List<FilterModel> list = new ArrayList<>();
        list.add(new FilterModel(title(R.string.filter_original, "Original"), Styler.Mode.NONE));
        list.add(new FilterModel(title(R.string.filter_enhance, "Enhance"), Styler.Mode.SATURATION));
        list.add(new FilterModel(title(R.string.filter_bright, "Bright"), Styler.Mode.BRIGHT));
        list.add(new FilterModel(title(R.string.filter_grey, "Grey"), Styler.Mode.GREY_SCALE));
        list.add(new FilterModel(title(R.string.filter_black_white, "B&W"), Styler.Mode.BLACK_AND_WHITE));
        list.add(new FilterModel(title(R.string.filter_sepia, "Sepia"), Styler.Mode.SEPIA));
        list.add(new FilterModel(title(R.string.filter_invert, "Invert"), Styler.Mode.INVERT));
        list.add(new FilterModel(title(R.string.filter_rgb_to_bgr, "BGR"), Styler.Mode.RGB_TO_BGR));
        return list;
    }

    /**
     * The working folder of a scan document, cacheDir/document/data/name (the folder SaveFileUtil
     * keeps the page pictures under), created when absent. Null without a Context.
     */
    @Override
    public String getFolderPath(String name) {
        if (!(view instanceof Context)) {
            return null;
        }
        File folder = new File(((Context) view).getCacheDir(), DOCUMENT_FOLDER + File.separator + name);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder.getAbsolutePath();
    }

    private String title(int resId, String fallback) {
        return view instanceof Context ? ((Context) view).getString(resId) : fallback;
    }
}
