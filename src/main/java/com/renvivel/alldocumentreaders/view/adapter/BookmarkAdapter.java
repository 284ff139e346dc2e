/*
 * Shows bookmarked pages as rows with a thumbnail and a "Page N" label, and turns a row tap into a
 * stored position plus a callback. The adapter inflates item_bookmark for each holder, and each
 * bind hands the bookmark at that position to the holder. The holder fills its views and tags the
 * row with the model. On tap, the holder writes the row's adapter position to SharedPrefs under
 * "KEY_POS", then passes the tagged BookmarkModel through mCallback with "KEY_DATA_SLIDE".
 */
package com.renvivel.alldocumentreaders.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseAdapter;
import com.renvivel.alldocumentreaders.base.BaseViewHolder;
import com.renvivel.alldocumentreaders.model.BookmarkModel;
import com.renvivel.alldocumentreaders.utils.SharedPrefs;

import java.util.List;

public class BookmarkAdapter extends BaseAdapter<BookmarkModel>{
    public BookmarkAdapter(List<BookmarkModel> mList, Context context) {
        super(mList, context);
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bookmark, parent, false);
        return new BookmarkViewModel(view);

    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because viewHolder is the only factory here, and it only builds
        // BookmarkViewModel.
        BookmarkViewModel viewModel = (BookmarkViewModel) viewHolder;
        viewModel.loadData(mList.get(position));


    }

    private class BookmarkViewModel extends BaseViewHolder implements View.OnClickListener{
        private final ImageView imgBookmark;
        private final TextView tvBookmark;
        private final RadioButton checkBox;

        public BookmarkViewModel(View itemView) {
            super(itemView);

            imgBookmark = itemView.findViewById(R.id.iv_image);
            tvBookmark = itemView.findViewById(R.id.tv_bookmark);
            checkBox = itemView.findViewById(R.id.bt_check);

        }

        public void loadData(BookmarkModel bookmarkModel) {
            // Glide loads the bitmap held in the model into the thumbnail, so a recycled holder
            // gets its image replaced on each bind.
            Glide.with(context)
                    .load(bookmarkModel.getBitmap())
                    .into(imgBookmark);
            tvBookmark.setText("Page " + bookmarkModel.getPos());

            // The radio button shows only for selected bookmarks; for an unselected one the
            // unchecked drawable is set on a hidden view.
            checkBox.setVisibility(bookmarkModel.isSelect() ? View.VISIBLE : View.GONE);
            checkBox.setButtonDrawable(bookmarkModel.isSelect() ? R.drawable.ic_check : R.drawable.ic_uncheck);

            // The tag carries the model to onClick, so a tap reports the bookmark bound last
            // instead of looking one up by position.
            itemView.setTag(bookmarkModel);
            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
            // The position is saved before the callback, so a receiver that reads "KEY_POS" sees
            // this row. If the row has no current position, getAdapterPosition returns
            // RecyclerView.NO_POSITION (-1).
            SharedPrefs.getInstance().put("KEY_POS", getAdapterPosition());
            mCallback.callback("KEY_DATA_SLIDE", itemView.getTag());
        }
    }
}
