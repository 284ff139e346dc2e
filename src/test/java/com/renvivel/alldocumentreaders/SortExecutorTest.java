/*
 * Checks SortExecutor.sort on three real files in a temporary folder that differ in name case,
 * size and modification time; one list is re-sorted in place by each mode and its order is read
 * back as names.
 */
package com.renvivel.alldocumentreaders;

import static org.junit.Assert.assertEquals;

import com.renvivel.alldocumentreaders.executor.SortExecutor;
import com.renvivel.alldocumentreaders.model.ItemFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SortExecutorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes a file of the given size in bytes and stamps its modification time, so ItemFile reads
     * the real size and date from disk.
     */
    private ItemFile file(String name, int size, long modified) throws IOException {
        File f = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        // The time is in milliseconds since the epoch.
        f.setLastModified(modified);
        return new ItemFile(f.getPath());
    }

    private static String names(List<ItemFile> list) {
        StringBuilder sb = new StringBuilder();
        for (ItemFile item : list) sb.append(item.getNameFile()).append(' ');
        return sb.toString().trim();
    }

    @Test
    public void sortsByNameBothWaysBySizeAndByDate() throws IOException {
        List<ItemFile> list = new ArrayList<>();
        list.add(file("beta.pdf", 300, 2_000_000_000L));
        list.add(file("Alpha.docx", 100, 3_000_000_000L));
        list.add(file("gamma.txt", 200, 1_000_000_000L));

        SortExecutor.sort(list, SortExecutor.SORT_AZ);
        assertEquals("Alpha.docx beta.pdf gamma.txt", names(list));
        SortExecutor.sort(list, SortExecutor.SORT_ZA);
        assertEquals("gamma.txt beta.pdf Alpha.docx", names(list));
        // Largest first: beta 300 bytes, gamma 200, Alpha 100.
        SortExecutor.sort(list, SortExecutor.SORT_SIZE);
        assertEquals("beta.pdf gamma.txt Alpha.docx", names(list));
        // Newest first: Alpha at 3,000,000,000 ms, beta at 2,000,000,000, gamma at 1,000,000,000.
        SortExecutor.sort(list, SortExecutor.SORT_DATE);
        assertEquals("Alpha.docx beta.pdf gamma.txt", names(list));
    }
}
