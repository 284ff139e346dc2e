/*
 * Binds FileModel entries to item_file_move rows showing the file name, last-modified time, page
 * count, a colored type badge and a thumbnail. viewHolder creates a FileHolder, and onBindView
 * hands it the entry at that position for loadData to render. Row taps go to onClickListener with
 * the bound position. updateList swaps in a new list and redraws every row.
 */
package com.renvivel.alldocumentreaders.view.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvivel.alldocumentreaders.R
import com.renvivel.alldocumentreaders.base.BaseAdapter
import com.renvivel.alldocumentreaders.base.BaseViewHolder
import com.renvivel.alldocumentreaders.databinding.ItemFileMoveBinding
import com.renvivel.alldocumentreaders.interfaces.OnClickListener
import com.renvivel.alldocumentreaders.model.scan.FileModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * onBindView reads entries from this property, so updateList changing it changes what gets bound.
 */
class FileToMoveAdapter(
    var list: ArrayList<FileModel>, context: Context
) : BaseAdapter<FileModel>(list, context) {
    /**
     * Optional; while it is null, row taps do nothing.
     */
    var onClickListener: OnClickListener? = null
    override fun viewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFileMoveBinding.inflate(LayoutInflater.from(context), parent, false)
        return FileHolder(binding)
    }

    override fun onBindView(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as FileHolder
        val data: Any = list[position]
        holder.loadData(data)
    }

    inner class FileHolder(val binding: ItemFileMoveBinding) : BaseViewHolder(binding.root) {
        fun loadData(data: Any) {
            val fileModel: FileModel = data as FileModel
            // Tags the row view with its model so code holding only the view can read the entry
            // back.
            itemView.tag = fileModel
            val path: String = fileModel.path
            val file = File(path)
            binding.tvTitle.text = file.name
            // Formats day-month-year with 24-hour time in the device locale. A missing file has
            // lastModified 0, which formats as the epoch in the local time zone.
            val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy, HH:mm", Locale.getDefault())
            val dateString = simpleDateFormat.format(File(path).lastModified())
            binding.tvDate.text = "${dateString}"
            val color: Int
            val type: String
            // Only a positive type shows the badge and the model's thumb. Zero or a negative type
            // hides the badge and shows the generic ic_pdf drawable instead.
            if (fileModel.type > 0) {
                //jpeg
                if (fileModel.type == FileModel.TYPE_IMAGE) {
                    color = Color.parseColor("#08A7FE")
                    type = "JPEG"
                } else {
                    //pdf
                    color = Color.parseColor("#F12F43")
                    type = "PDF"
                }
                binding.tvType.visibility = View.VISIBLE
                binding.tvType.text = type
                binding.tvType.backgroundTintList = ColorStateList.valueOf(color)

                Glide.with(context).load(fileModel.thumb).into(binding.imvFile)
            } else {
                binding.tvType.visibility = View.GONE
                Glide.with(context).load(R.drawable.ic_pdf).into(binding.imvFile)
            }
            // The page count is shown as a raw number in both branches.
            binding.totalPage.text = fileModel.pageSize.toString()
            itemView.setOnClickListener {
                if (onClickListener != null) {
                    // position is the index captured when this row was bound, and that is the
                    // value the listener receives.
                    onClickListener?.onOptionClick(position)
                }
            }
        }
    }

    /**
     * Replaces the whole list and rebinds every row, with no per-item change animations.
     */
    fun updateList(listFileModel: ArrayList<FileModel>) {
        list = listFileModel
        notifyDataSetChanged()
    }
}
