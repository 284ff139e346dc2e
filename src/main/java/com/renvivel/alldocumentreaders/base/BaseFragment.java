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
import androidx.fragment.app.Fragment;

import com.renvivel.alldocumentreaders.eventlogger.EventLogger;
import com.renvivel.alldocumentreaders.manager.ViewFileManager;
import com.renvivel.alldocumentreaders.model.ItemFile;

/**
 * Base of the app's fragments: inflates getLayoutId() through data binding, then calls initView
 * and addEvent once the view exists.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {
    protected T binding;
    /**
     * The host's context, set when the fragment is attached.
     */
    protected Context context;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void addEvent();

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
        addEvent();
    }

    /**
     * Opens a file row (an ItemFile) the same way the activities do.
     */
    protected void viewFile(Object model) {
        ViewFileManager.viewFile(requireActivity(), (ItemFile) model);
    }

    /**
     * Logs through the host activity when it is a BaseActivity, otherwise straight to analytics.
     */
    public void logEvent(String event, String params) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?>) getActivity()).logEvent(event, params);
        } else {
            EventLogger.firebaseLog(context, event);
        }
    }
}
