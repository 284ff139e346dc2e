/*
 * Lists filter previews for one source bitmap. Each row shows the adapter's bitmap styled through
 * Styler with that row's FilterModel mode, and takes its selected look from the model's isSelected
 * flag. A tap logs an event, stores the filter and styled bitmap in currentFilterModel and
 * currentImage, passes the filter to the presenter, then makes it the only selected filter. The
 * list stays empty until loadData runs.
 */
package com.renvivel.alldocumentreaders.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.common.control.utils.Utils
import com.renvivel.alldocumentreaders.databinding.ItemColorBinding
import com.renvivel.alldocumentreaders.interfaces.IProcessPresenter
import com.renvivel.alldocumentreaders.model.FilterModel

import styleimageview.Styler

class ProcessAdapter(
    private val context: Context, private val processPresenter: IProcessPresenter, var bitmap: Bitmap
) :
    RecyclerView.Adapter<ProcessAdapter.ViewHolder>() {
    companion object {
        private const val disable = 0
        private const val enable = 1
    }

    private val lstFilter: MutableList<FilterModel> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun loadData(lstFilter: MutableList<FilterModel>) {
        this.lstFilter.clear()
        // Copies the references into the adapter's own list, so later adds or removals on the
        // caller's list leave the rows unchanged, while the FilterModel objects themselves are
        // shared.
        this.lstFilter.addAll(lstFilter)
        notifyDataSetChanged()
    }

    var currentFilterModel: FilterModel? = null
    var currentImage: Bitmap? = null
    fun getLst(): ArrayList<FilterModel> {
        // Returns the adapter's own backing list rather than a copy, so edits to it change the
        // rows without notifying the adapter.
        return lstFilter as ArrayList<FilterModel>
    }

    fun selectImage(position: Int) {
        // Leaves the other rows' flags as they are and redraws only this row.
        lstFilter[position].isSelected = true
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemColorBinding.inflate(LayoutInflater.from(context), parent, false)

        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val filterModel = lstFilter[position]

        holder.tvTitle.text = filterModel.title
        holder.tvTitle.isSelected = filterModel.isSelected
        holder.filterImage.isSelected = filterModel.isSelected
        holder.filterImage.setImageBitmap(bitmap)
        val styler = Styler.Builder(holder.filterImage, filterModel.mode).build()
        styler.updateStyle()
        holder.binding.bgImage.isSelected = filterModel.isSelected
        holder.itemView.setOnClickListener {

            Utils.logEvent(context, "click_item_filter_edit")

            currentFilterModel = filterModel
            currentImage = styler.bitmap
            processPresenter.onItemClick(filterModel)
            updateSelected(filterModel)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelected(baseAdjuster: FilterModel) {
        // With three filters and the third tapped, the flags end as false, false, true; the whole
        // list is redrawn because any earlier row may have lost its highlight.
        for (i in lstFilter.indices) {
            lstFilter[i].isSelected = false
        }
        baseAdjuster.isSelected = true
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return lstFilter.size
    }

    class ViewHolder(val binding: ItemColorBinding) : RecyclerView.ViewHolder(binding.root) {
        var tvTitle: TextView
        var filterImage: ImageView


        init {
            tvTitle = binding.tvTitle
            filterImage = binding.filterImage

        }
    }
}
