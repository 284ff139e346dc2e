/*
 * Shows Media previews with a remove button, where each null entry in the list becomes an "add
 * pages" cell that opens PickPhotoActivity. getItemViewType picks the cell kind from whether the
 * entry is null, and onCreateViewHolder builds the matching holder. onBindViewHolder then either
 * wires the add action or loads the image with Glide and wires removal. removeAt edits the
 * passed-in MutableList in place, so any other holder of that same list sees the removal too.
 */
package com.renvivel.alldocumentreaders.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvivel.alldocumentreaders.R
import com.renvivel.alldocumentreaders.model.Media
import com.renvivel.alldocumentreaders.utils.PreferencesHelper
import com.renvivel.alldocumentreaders.view.activity.PickPhotoActivity

/**
 * list may be declared null, but getItemCount uses !! and throws if it is null when the
 * RecyclerView asks for the count.
 */
public class MediaCheckAdapter(
    val context: Context,
    val list: MutableList<Media>?,
    private val mediaListener: MediaListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val TYPE_ADD_PAGES = 0
        const val TYPE_LIST_ITEM = 1
    }

    private var itemChecked: ArrayList<Media> = ArrayList()

    private var itemPos = ArrayList<TextView>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val itemView: View =
            LayoutInflater.from(context).inflate(R.layout.item_media_check, parent, false);
        val itemAddPages: View = LayoutInflater.from(context).inflate(R.layout.item_add_pages, parent, false)
        // Any viewType other than TYPE_ADD_PAGES gets the media row holder.
        return when(viewType) {
            TYPE_ADD_PAGES -> {
                 AddPagesViewHolder(itemAddPages)
            }
            else -> {
                MyViewHolder(
                    itemView
                )
            }
        }
    }

    override fun getItemCount(): Int {
        // The count includes null entries, since each one is shown as an add-pages cell.
        return list!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType) {
            // Opens the photo picker and sets KEY_START to true in preferences; this cell gets no
            // other binding.
            TYPE_ADD_PAGES -> (holder as AddPagesViewHolder).itemView.setOnClickListener { PickPhotoActivity.start(context);PreferencesHelper.putBoolean("KEY_START", true) }
            TYPE_LIST_ITEM -> {
                holder as MyViewHolder
                // The entry is non-null here, because getItemViewType returns TYPE_LIST_ITEM only
                // for non-null entries.
                val info: Media? = list?.get(position)
                val button = holder.itemView.findViewById<ImageView>(R.id.btnRemove)
                try {
                    // If starting the load throws, the exception is printed and the row still gets
                    // its remove button wired.
                    Glide.with(context)
                        .load(info?.image)
                        .into(
                            holder.itemView.findViewById<ImageView>(
                                R.id.ivPreview
                            )
                        )
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                button.setOnClickListener {
                    // Uses the holder's current position. removeAt rebinds the following rows
                    // so their buttons pick up the shifted indices.
                    val current = holder.adapterPosition
                    if (current != RecyclerView.NO_POSITION) removeAt(current)
                }
            }
        }

    }



    /**
     * Removes the entry and notifies the removal, then marks rows from position onward as changed
     * so that they rebind. For example, removing index 1 of 4 entries leaves 3 and requests a
     * change for 3 rows starting at 1.
     */
    fun removeAt(position: Int) {
        list?.removeAt(position)
        notifyItemRemoved(position)
        list?.let { notifyItemRangeChanged(position, it.size) }
    }

    public interface MediaListener {
        fun onSelected(itemChecked: ArrayList<Media>?)
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class AddPagesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    // A null entry marks the "add pages" cell.
    override fun getItemViewType(position: Int): Int {
        /**
         * A null list also yields TYPE_ADD_PAGES here instead of throwing, but an out-of-range
         * position still throws.
         */
        return when(list?.get(position)) {
            null -> TYPE_ADD_PAGES
            else -> TYPE_LIST_ITEM
        }
    }

}
