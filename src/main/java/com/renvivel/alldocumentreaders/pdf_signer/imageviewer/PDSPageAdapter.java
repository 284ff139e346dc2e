/*
 * Supplies one item per document page. Each bind empties the item's container and puts a newly
 * built page viewer in it, and recycling empties it again, so a bound item holds only its current
 * page's viewer.
 */
package com.renvivel.alldocumentreaders.pdf_signer.imageviewer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.pdf_signer.Document.PDSPageViewer;
import com.renvivel.alldocumentreaders.pdf_signer.PDF.PDSPDFDocument;
import com.renvivel.alldocumentreaders.view.activity.DigitalSignatureActivity;

/**
 * The pages of the document in DigitalSignatureActivity's ViewPager2, one PDSPageViewer per page.
 * Each item is item_pds_page: a root layout, a page container, and the page viewer as the
 * container's first child, the tree DigitalSignatureActivity.addElement walks down.
 */
public class PDSPageAdapter extends RecyclerView.Adapter<PDSPageAdapter.PageViewHolder> {
    private final DigitalSignatureActivity mActivity;
    private final PDSPDFDocument mDocument;

    public PDSPageAdapter(DigitalSignatureActivity activity, PDSPDFDocument document) {
        mActivity = activity;
        mDocument = document;
    }

    @NonNull
    @Override
    public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_pds_page, parent, false);
        return new PageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
        // A holder can be bound again for another position; without this, the earlier page viewer
        // would stay in the container under the new one.
        holder.pageContainer.removeAllViews();
        PDSPageViewer pageViewer = new PDSPageViewer(mActivity, mActivity, mDocument.getPage(position));
        // Index 0 keeps the viewer as the container's first child, and the MATCH_PARENT sizes make
        // it fill the container.
        holder.pageContainer.addView(pageViewer, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onViewRecycled(@NonNull PageViewHolder holder) {
        super.onViewRecycled(holder);
        // Drops the page viewer while the holder waits in the pool, so no page view is kept alive
        // there.
        holder.pageContainer.removeAllViews();
    }

    @Override
    public int getItemCount() {
        // Positions run from 0 to this count minus one, each passed to getPage; a document with
        // zero pages gives an empty pager.
        return mDocument.getNumPages();
    }

    static class PageViewHolder extends RecyclerView.ViewHolder {
        final FrameLayout pageContainer;

        PageViewHolder(@NonNull View itemView) {
            super(itemView);
            pageContainer = itemView.findViewById(R.id.fl_page_container);
        }
    }
}
