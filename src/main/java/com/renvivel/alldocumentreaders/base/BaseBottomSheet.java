package com.renvivel.alldocumentreaders.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the app's bottom sheets: content from getLayoutId() through data binding, then initView
 * and addEvents once the view exists. context is a field (set on attach) so that Kotlin subclasses
 * read a Context rather than Fragment's nullable getContext().
 */
public abstract class BaseBottomSheet<T extends ViewDataBinding> extends BottomSheetDialogFragment {
    protected T binding;
    protected Context context;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void addEvents();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        addEvents();
    }
}
