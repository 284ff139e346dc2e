/*
 * Presenter contract that handles a clicked FilterModel, supplies the model list and maps a name
 * to a folder path.
 */
package com.renvivel.alldocumentreaders.interfaces;

import com.renvivel.alldocumentreaders.model.FilterModel;

import java.util.List;

public interface IProcessPresenter {
    void onItemClick(FilterModel item);
    List<FilterModel> getListModel();
    String getFolderPath(String name);
}
