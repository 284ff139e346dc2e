/*
 * Shows a filterable, multi-select list of ItemFile rows with name, icon, size and date, and keeps
 * a shared ObservableArrayList of the picked files. The constructor copies the starting list into
 * data. search filters that copy to refill mList in place, so the full set stays available while
 * the shown rows shrink and grow. A tap flips the file's selected flag, adds the file to the
 * shared list or removes it, and redraws that row.
 */
package com.renvivel.alldocumentreaders.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseAdapter;
import com.renvivel.alldocumentreaders.databinding.ItemFileSelectBinding;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.utils.CommonUtils;
import com.renvivel.alldocumentreaders.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class DriveSearchFileAdapter extends BaseAdapter<ItemFile> {
    /**
     * Supplied by the caller; anything observing it sees each add and remove as the user taps
     * rows.
     */
    private ObservableArrayList<ItemFile> selectedList;
    private List<ItemFile> data;
    public DriveSearchFileAdapter(List<ItemFile> mList, Context context, ObservableArrayList<ItemFile> list) {
        super(mList, context);
        this.selectedList = list;
        // Snapshot taken once. search reads only this copy, so files added to mList later are
        // never matched.
        data = new ArrayList<>(mList);
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        return  new DriveViewHolder(ItemFileSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder viewHolder, int position) {
        DriveViewHolder holder = (DriveViewHolder) viewHolder;
        ItemFile file = mList.get(position);
        holder.bindView(file);
    }

    public void search(String query) {
        // A null query becomes "", and every name contains "", so null or empty brings back all
        // files. Matching is case-sensitive: "Report" matches "Report.pdf" but "report" does not.
        if(query == null)query ="";
        List<ItemFile> filteredList  = new ArrayList<>();
        for(ItemFile itemFile : data){
            if(itemFile.getNameFile().contains(query)){
                filteredList.add(itemFile);
            }
        }
        // mList is refilled in place rather than reassigned, so the adapter keeps reading the same
        // list object.
        mList.clear();
        mList.addAll(filteredList);
        notifyDataSetChanged();
    }

    public void reloadData() {
        // Resets the flags only on the files currently shown. selectedList is left as it is, and
        // rows show the change on their next bind.
        for(ItemFile itemFile: mList){
            itemFile.setSelected(false);
        }
    }

    private class DriveViewHolder extends RecyclerView.ViewHolder {
        private ItemFileSelectBinding binding;

        public DriveViewHolder(ItemFileSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        private void bindView(ItemFile file) {
            if (file.isSelected()) {
                binding.ivSelect.setImageResource(R.drawable.ic_selected);
            } else {
                binding.ivSelect.setImageResource(R.drawable.ic_select_border);
            }
            binding.ivSelect.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(file.getNameFile());
            binding.ivIcon.setImageResource(FileUtils.getIcon(file.getNameFile()));
            binding.tvSize.setText(FileUtils.formatFileSize(file.getFileSize()));
            binding.tvTime.setText(CommonUtils.getInstance().formatDate(file.getLastModifier()));

            // Thiết lập sự kiện click vào một item trong danh sách
            itemView.setOnClickListener(v -> {
                // The flag is flipped first so the branch below reads the new state: a file that
                // was unselected is now selected and gets added.
                file.setSelected(!file.isSelected());
                if (file.isSelected()) {
                    selectedList.add(file);
                } else {
                    selectedList.remove(file);
                }
                // getLayoutPosition gives the row's place in the current layout, so only this row
                // is rebound to show its new icon.
                notifyItemChanged(getLayoutPosition()); // Cập nhật item sau khi trạng thái đã được cập nhật
            });
        }

    }
}
