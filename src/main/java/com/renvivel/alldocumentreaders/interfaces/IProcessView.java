/*
 * View contract that is told when a FilterModel item is clicked.
 */
package com.renvivel.alldocumentreaders.interfaces;

import com.renvivel.alldocumentreaders.model.FilterModel;

public interface IProcessView {
    void onItemClick(FilterModel item);
}
