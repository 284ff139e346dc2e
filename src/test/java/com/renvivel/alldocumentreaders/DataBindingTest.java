/*
 * Checks the generated data-binding classes against their layouts under Robolectric. One test
 * inflates dialog_jump and checks that the result is the generated Impl class. It also checks that
 * the root is the container field and that each field holds the view with the matching id. The
 * other test inflates the detail-list layout and checks that included layouts get their own
 * binding objects under the root.
 */
package com.renvivel.alldocumentreaders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import org.robolectric.RuntimeEnvironment;

import com.renvivel.alldocumentreaders.databinding.ActivityDetailListFileBinding;
import com.renvivel.alldocumentreaders.databinding.DialogJumpBinding;
import com.renvivel.alldocumentreaders.databinding.DialogJumpBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void inflateMapsTheLayoutsViewsIntoTheBindingsFields() {
        DialogJumpBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_jump, null, false);
        assertTrue(binding instanceof DialogJumpBindingImpl);
        assertSame(binding.getRoot(), binding.container);
        assertEquals(R.id.edt_page, binding.edtPage.getId());
        assertEquals(R.id.ll_search, binding.llSearch.getId());
        assertEquals(R.id.bt_cancel, binding.btCancel.getId());
        assertEquals(R.id.bt_ok, binding.btOk.getId());
        // bind() on a view that already has a binding returns that same object rather than a new
        // one.
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
    }

    @Test
    public void includedLayoutsGetTheirOwnBindings() {
        ActivityDetailListFileBinding binding = ActivityDetailListFileBinding.inflate(inflater);
        assertNotNull(binding.llToolbar);
        assertNotNull(binding.llSearch);
        assertNotNull(binding.frAd);
        assertEquals(R.id.recycle_view, binding.recycleView.getId());
        // The included toolbar's root view must be a direct child of the outer layout's root.
        assertSame(binding.llToolbar.getRoot().getParent(), binding.getRoot());
        // Runs the binding pass with no variables set; the test fails if it throws.
        binding.executePendingBindings();
    }
}
