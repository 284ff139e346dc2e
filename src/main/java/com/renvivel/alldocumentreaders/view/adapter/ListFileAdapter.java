/*
 * Shows files as rows with name, modification time, type icon and favourite toggle, with native ad
 * slots marked by null entries in the list. Each constructor either starts loading one native ad,
 * whose view is shared by every ad slot, or turns ads off. The load result triggers a full rebind
 * that either shows the ad or collapses the slots. Row actions such as delete, rename and
 * favourite change the file on disk, the adapter list and the favourite and recent tables
 * together. filter, updateList and the three sort methods rewrite or reorder mList and then
 * refresh the list.
 */
package com.renvivel.alldocumentreaders.view.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.admob.control.AdmobManager;
import com.admob.control.funtion.AdCallback;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.renvivel.alldocumentreaders.App;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseAdapter;
import com.renvivel.alldocumentreaders.base.BaseViewHolder;
import com.renvivel.alldocumentreaders.databinding.ItemAdsBinding;
import com.renvivel.alldocumentreaders.databinding.ItemFileBinding;
import com.renvivel.alldocumentreaders.model.FavoriteFile;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.utils.CommonUtils;
import com.renvivel.alldocumentreaders.view.dialog.DeleteDialog;
import com.renvivel.alldocumentreaders.view.dialog.InfoDialog;
import com.renvivel.alldocumentreaders.view.dialog.RenameDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListFileAdapter extends BaseAdapter<ItemFile> {
    private static final int TYPE_ADS = 1;
    private static final int TYPE_ITEM = 2;
    /**
     * Inflated once when the ad loads and reused for every ad slot; it stays null until then.
     */
    private NativeAdView nativeView;
    /**
     * Set when the ad fails to load or ads are turned off; it makes ad slots hide both the
     * placeholder and binding.shirme.
     */
    private boolean errorAds;

    public ListFileAdapter(List<ItemFile> mList, Context context) {
        super(mList, context);
        // The load is asynchronous, so until a callback arrives the ad slots bind with nativeView
        // still null.
        AdmobManager.getInstance().loadUnifiedNativeAd(context, context.getString(R.string.native_list_file), new AdCallback() {
            @Override
            public void onNativeAds(NativeAd nativeAd) {
                super.onNativeAds(nativeAd);
                nativeView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.custom_small_native, null);
                AdmobManager.getInstance().populateUnifiedNativeAdView(nativeAd, nativeView);
                // Rebinds every row, because the adapter does not track ad slots by position.
                notifyDataSetChanged();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                errorAds = true;
                notifyDataSetChanged();
            }
        });
    }

    public ListFileAdapter(List<ItemFile> mList, Context context, boolean isLoadAds) {
        super(mList, context);
        // With ads off, no request is made, and errorAds collapses any null slots the list may
        // still contain.
        if (!isLoadAds) {
            errorAds = true;
            return;
        }
        AdmobManager.getInstance().loadUnifiedNativeAd(context, context.getString(R.string.native_list_file), new AdCallback() {
            @Override
            public void onNativeAds(NativeAd nativeAd) {
                super.onNativeAds(nativeAd);
                nativeView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.custom_small_native, null);
                AdmobManager.getInstance().populateUnifiedNativeAdView(nativeAd, nativeView);
                notifyDataSetChanged();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                errorAds = true;
                notifyDataSetChanged();
            }
        });
    }

    // A null entry in the list marks an ad slot
    @Override
    public int getItemViewType(int position) {
        if (mList.get(position) == null) {
            return TYPE_ADS;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADS) {
            ItemAdsBinding binding = ItemAdsBinding.inflate(LayoutInflater.from(context), parent, false);
            return new NativeVIewHolder(binding);
        } else {
            ItemFileBinding binding = ItemFileBinding.inflate(LayoutInflater.from(context), parent, false);
            return new MyViewHolder(binding);
        }
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder holder, int position) {
        // Ad slots return early because they have no ItemFile to read.
        if (holder instanceof NativeVIewHolder) {
            ((NativeVIewHolder) holder).loadData();
            return;
        } else {
            ItemFile itemFile = mList.get(position);
            ((MyViewHolder) holder).loadData(itemFile);
        }
    }

    public void updateList(List<ItemFile> mList) {
        updateList(mList, true);
    }

    /**
     * Replaces the list reference rather than copying into it; passing false leaves the
     * RecyclerView unnotified, so the caller has to refresh it.
     */
    public void updateList(List<ItemFile> mList, boolean isRefesh) {
        this.mList = mList;
        if (isRefesh) {
            notifyDataSetChanged();
        }

    }

    /**
     * Keeps the non-null entries whose file name contains input, ignoring case, so "Rep" matches
     * "/docs/Report.pdf", and an empty input keeps every file. Ad slots are dropped. Because mList
     * itself is replaced, a later filter searches only what this one kept.
     */
    public void filter(String input) {
        List<ItemFile> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i) != null) {
                if (new File(mList.get(i).getPath()).getName().toLowerCase().contains(input.toLowerCase())) {
                    list.add(mList.get(i));
                }
            }
        }
        updateList(list);
    }


    private class MyViewHolder extends BaseViewHolder implements View.OnClickListener {
        private final ItemFileBinding binding;

        public MyViewHolder(ItemFileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        @SuppressLint("SimpleDateFormat")
        public void loadData(ItemFile itemFile) {
            File file = new File(itemFile.getPath());
            binding.tvTitle.setText(file.getName());
            // Time and date are formatted separately from File.lastModified(), giving text in the
            // form "HH:mm, MM / dd / yyyy"; a missing file reports 0, which prints as the epoch in
            // the device's time zone.
            SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
            String time = sdf1.format(file.lastModified());
            SimpleDateFormat sdf = new SimpleDateFormat("MM / dd / yyyy");
            String currentDate = sdf.format(file.lastModified());
            binding.tvTime.setText(time + ", " + currentDate);
            // PNG files show a thumbnail that Glide loads from the path; every other file gets an
            // icon chosen by extension.
            if (itemFile.getPath().endsWith(".png")) {
                Glide.with(context).load(itemFile.getPath()).into(binding.ivIcon);
            } else {
                binding.ivIcon.setImageResource(getIcon(file));
            }
            // The click handlers read this tag, so it has to be set on every bind.
            itemView.setTag(itemFile);
            binding.ivFavorite.setImageResource(itemFile.isFavorite() ? R.drawable.ic_favourite_active : R.drawable.ic_favourite_inactive);
            // The listener is replaced on each bind, so the menu acts on the file currently bound,
            // not on the one the holder first showed.
            binding.threeDot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listPopupThreeDot(context, itemFile);

                }
            });
            binding.ivFavorite.setOnClickListener(this);

        }

        public void listPopupThreeDot(Context context, ItemFile itemFile) {
            Dialog dialog = new Dialog(context);
            File file = new File(itemFile.getPath());
            // requestFeature has to come before setContentView; Android throws if it is called
            // after the content is set.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setContentView(R.layout.popup_item);
            dialog.setCancelable(true);
            TextView fileName = dialog.findViewById(R.id.fileName);
            TextView tvView = dialog.findViewById(R.id.tvView);
            TextView tvDelete = dialog.findViewById(R.id.tvDelete);
            TextView tvShare = dialog.findViewById(R.id.tvShare);
            TextView tvInfo = dialog.findViewById(R.id.tvInfo);
            TextView tvRename = dialog.findViewById(R.id.tvRename);
            ImageView icon = dialog.findViewById(R.id.imageView);
            icon.setImageResource(getIcon(file));
            fileName.setText(file.getName());
            // Each action closes the menu before acting, so the follow-up dialogs do not stack
            // over it.
            tvView.setOnClickListener(v -> {
                dialog.cancel();
                // Sends the same callback as tapping the row itself.
                mCallback.callback("KEY_CLICK_ITEM", itemView.getTag());
            });
            tvDelete.setOnClickListener(v ->
            {
                dialog.cancel();
                deletePopup(itemFile);

            });
            tvShare.setOnClickListener(v ->
            {
                dialog.cancel();
                CommonUtils.getInstance().shareFile(context, file);

            });
            tvInfo.setOnClickListener(v ->
            {
                dialog.cancel();
                showInfoFile(itemFile);
            });
            tvRename.setOnClickListener(v ->
            {
                dialog.cancel();
                renamePopup(itemFile);

            });

            dialog.show();
        }

        private void showInfoFile(ItemFile itemFile) {
            InfoDialog dialog = new InfoDialog();
            dialog.setItemFile(itemFile);
            // The context has to be a FragmentActivity, otherwise this cast throws
            // ClassCastException; renamePopup relies on the same cast.
            dialog.show(((androidx.fragment.app.FragmentActivity) context).getSupportFragmentManager(), null);
        }

        private void deletePopup(ItemFile itemFile) {
            DeleteDialog dialog = new DeleteDialog(context, new File(itemFile.getPath()).getName());
            // Runs after the user confirms; the key and data arguments are not read.
            dialog.setCallback((key, data) -> {
                File file = new File(itemFile.getPath());
                // If the delete fails, the list and the tables are left unchanged.
                if (file.delete()) {
                    // The index is taken before the removal, because indexOf would return -1 once
                    // the item is gone.
                    notifyItemRemoved(mList.indexOf(itemFile));
                    mList.remove(itemFile);
                    Toast.makeText(context, "deleted file !", Toast.LENGTH_SHORT).show();
                    // Removes the path from the favourite and recent tables, so neither one keeps
                    // pointing at the deleted file.
                    App.getInstance().getDatabase().favoritetDao().delete(itemFile.getPath());
                    App.getInstance().getDatabase().recentDao().delete(itemFile.getPath());
                }
            });
            dialog.show();
        }

        @Override
        public void onClick(View v) {
            // Only the favourite icon is matched; the row and any other view fall through to the
            // else branch.
            if (v == binding.ivFavorite) {
                ItemFile item = (ItemFile) itemView.getTag();
                // The flag is flipped on the bound ItemFile first, so notifyItemChanged redraws
                // the new icon and the branch below stores the new state.
                item.setFavorite(!item.isFavorite());
                notifyItemChanged(mList.indexOf(item));
                if (item.isFavorite()) {
                    App.getInstance().getDatabase().favoritetDao().addFavorite(new FavoriteFile(item.getPath()));
                } else {
                    App.getInstance().getDatabase().favoritetDao().delete(item.getPath());
                }
            } else {
                mCallback.callback("KEY_CLICK_ITEM", itemView.getTag());
            }
        }

        public void renamePopup(ItemFile itemFile) {
            RenameDialog dialog = new RenameDialog();
            dialog.setItemFile(itemFile);


            // key is the file extension, data the new name typed by the user
            dialog.setCallback((key, data) -> {
                String newName = (String) data;
                // Adds the extension when the typed name lacks it, so key ".pdf" with "notes"
                // gives "notes.pdf", while "notes.pdf" stays as it is.
                if (!newName.endsWith(key)) {
                    newName += key;
                }
                // The renamed file stays in the old file's directory.
                File newFIle = new File(new File(itemFile.getPath()).getParent(), newName);
                // An existing target keeps the dialog open with an error instead of being
                // overwritten.
                if (newFIle.exists()) {
                    dialog.setError("File is exited");
                } else {
                    File oldFile = new File(itemFile.getPath());
                    boolean flag = oldFile.renameTo(newFIle);
                    // If renameTo returns false, the dialog stays open with no error shown.
                    if (flag) {
                        // Updating the path makes the rebound row show the new name and its
                        // modification time.
                        itemFile.setPath(newFIle.getAbsolutePath());
                        notifyItemChanged(mList.indexOf(itemFile));
                        Toast.makeText(context, "Renamed Success", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                }

            });


            dialog.show(((androidx.fragment.app.FragmentActivity) context).getSupportFragmentManager(), null);
        }

        /**
         * Matches on the end of the name; any other name, for example .docx, or .png in the menu,
         * gets ic_word.
         */
        private int getIcon(File file) {
            if (file.getName().endsWith(".xls") || file.getName().endsWith(".xlsx"))
                return R.drawable.ic_excel;
            else if (file.getName().endsWith(".pdf"))
                return R.drawable.ic_pdf;
            else if (file.getName().endsWith(".ppt") || file.getName().endsWith(".pptx"))
                return R.drawable.ic_ppt;
            else if (file.getName().endsWith(".txt"))
                return R.drawable.ic_txt;
            return R.drawable.ic_word;
        }
    }

    /**
     * Exchange sort by file name, ascending and ignoring case: for each i, any later j with a
     * smaller name is swapped into place i, so "b.pdf", "A.txt" becomes "A.txt", "b.pdf". Pairs
     * involving a null entry are skipped, so ad slots are never swapped. The cost is quadratic in
     * list size, and each comparison builds new File objects.
     */
    public void sortAZ() {
        for (int i = 0; i < mList.size() - 1; i++) {
            for (int j = i + 1; j < mList.size(); j++) {
                if (mList.get(i) != null && mList.get(j) != null)
                    if (new File(mList.get(i).getPath()).getName().compareToIgnoreCase(new File(mList.get(j).getPath()).getName()) > 0)
                        Collections.swap(mList, i, j);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * The same exchange sort on File.lastModified(), oldest first; a missing file reads as 0 and
     * compares as the oldest.
     */
    public void sortDate() {
        for (int i = 0; i < mList.size() - 1; i++) {
            for (int j = i + 1; j < mList.size(); j++) {
                if (mList.get(i) != null && mList.get(j) != null) {
                    if (new File(mList.get(i).getPath()).lastModified() > new File(mList.get(j).getPath()).lastModified()) Collections.swap(mList, i, j);
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * The same exchange sort on File.length(), smallest first; a missing file has length 0.
     */
    public void sortSize() {
        for (int i = 0; i < mList.size() - 1; i++) {
            for (int j = i + 1; j < mList.size(); j++) {
                if (mList.get(i) != null && mList.get(j) != null)
                    if (new File(mList.get(i).getPath()).length() > new File(mList.get(j).getPath()).length())
                        Collections.swap(mList, i, j);
            }
        }
        notifyDataSetChanged();
    }


    private class NativeVIewHolder extends BaseViewHolder {
        private final ItemAdsBinding binding;

        public NativeVIewHolder(ItemAdsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void loadData() {
            // Clears the slot first, so a recycled holder never shows a stale view.
            binding.flAdplaceholder.removeAllViews();
            if (nativeView != null) {
                binding.shirme.setVisibility(View.GONE);
                binding.flAdplaceholder.setVisibility(View.VISIBLE);
                // The shared ad view may still be in another slot. A View can have only one
                // parent, so it is detached before addView, which would otherwise throw
                // IllegalStateException. The ad therefore ends up in whichever slot was bound
                // last.
                if (nativeView.getParent() != null) {
                    ((ViewGroup) nativeView.getParent()).removeView(nativeView);
                }
                binding.flAdplaceholder.addView(nativeView);
            }
            // Checked after the ad branch, so the failure state hides the slot even when a view
            // exists; with neither set, the slot keeps its layout defaults while the ad loads.
            if (errorAds) {
                binding.shirme.setVisibility(View.GONE);
                binding.flAdplaceholder.setVisibility(View.GONE);
            }
        }
    }
}
