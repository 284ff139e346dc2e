/*
 * Reorders a list of ItemFile in place by size or modified time (largest first) or by lowercased
 * name ascending or descending, chosen by a string constant. Each sort runs on a new thread that
 * the caller joins at once, so sort() blocks until the list is ordered. All three use an exchange
 * sort: for each position i, any later element that belongs before it is swapped in, giving O(n²)
 * comparisons.
 */
package com.renvivel.alldocumentreaders.executor;

import com.renvivel.alldocumentreaders.model.ItemFile;

import java.util.Collections;
import java.util.List;

public class SortExecutor {
    public static final String SORT_SIZE ="SORT_SIZE"; // 0
    public static final String SORT_DATE="SORT_DATE"; // 1
    public static final String SORT_AZ="SORT_AZ"; // 2
    public static final String SORT_ZA="SORT_ZA"; // 3

    /**
     * An unmatched sortType leaves the list untouched, and a null sortType makes the switch throw
     * NullPointerException. If the caller is interrupted while waiting, the trace is printed and
     * the method returns without waiting further.
     */
    public static void sort (List<ItemFile> data,String sortType) {
        try {
            switch (sortType) {
                case SortExecutor.SORT_SIZE : SortExecutor.sortSize(data);
                    break;
                case SortExecutor.SORT_DATE : SortExecutor.sortDate(data);
                    break;
                case SortExecutor.SORT_AZ : SortExecutor.sortName(data,true);
                    break;
                case SortExecutor.SORT_ZA : SortExecutor.sortName(data,false);
                    break;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private static void sortSize(List<ItemFile> list) throws InterruptedException {
        Thread thread= new Thread(
                ()->{
                    // For example, sizes [2,5,3] become [5,2,3] at i=0 (5 swapped in, 3 not), then
                    // [5,3,2] at i=1. Equal sizes are never swapped.
                    for (int i = 0; i < list.size() - 1; i++)
                        for (int j = i; j < list.size(); j++)
                            if(list.get(i).getFileSize()<list.get(j).getFileSize())
                                Collections.swap(list, i, j);
                }
        );
        thread.start();
        // join() makes the call synchronous, so the caller does not read the list while swaps are
        // still happening.
        thread.join();
    }

    private static void sortDate(List<ItemFile> list) throws InterruptedException {
        Thread thread= new Thread(
                ()->{
                    // This is the same exchange pass as for size, putting the largest
                    // getLastModifier value first.
                    for (int i = 0; i < list.size() - 1; i++)
                        for (int j = i; j < list.size(); j++)
                            if(list.get(i).getLastModifier()<list.get(j).getLastModifier())
                                Collections.swap(list, i, j);
                }
        );
        thread.start();
        thread.join();
    }

    private static void sortName(List<ItemFile> list,boolean ascending) throws InterruptedException {
        Thread thread= new Thread(
                () -> {
                    for (int i = 0; i < list.size() - 1; i++) {
                        for (int j = i; j < list.size(); j++) {
                            if(ascending){
                                // Both names are lowercased so case does not affect order;
                                // compareTo then orders by UTF-16 code unit, not locale collation.
                                if (list.get(i).getNameFile().toLowerCase().compareTo(list.get(j).getNameFile().toLowerCase()) > 0)
                                    Collections.swap(list, i, j);
                            }else
                                if (list.get(i).getNameFile().toLowerCase().compareTo(list.get(j).getNameFile().toLowerCase()) < 0)
                                    Collections.swap(list, i, j);
                        }
                    }
                }
        );
        thread.start();
        thread.join();
    }

};
