/*
 * Shows a list of OptionMore entries as rows with an icon and a label, inflating one
 * ItemOptionsOnMoreBinding per row. A tap on a row calls that entry's own clickListener with the
 * row position, so each option carries its own handler and the adapter keeps no selection state.
 */
package com.renvivel.alldocumentreaders.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvivel.alldocumentreaders.databinding.ItemOptionsOnMoreBinding
import com.renvivel.alldocumentreaders.model.scan.OptionMore

import java.util.ArrayList

class MoreOptionAdapter(var context:Context,
    var list:ArrayList<OptionMore>
) :
    RecyclerView.Adapter<MoreOptionAdapter.MoreViewHolder>() {

    class MoreViewHolder(val binding: ItemOptionsOnMoreBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreViewHolder {
        val binding = ItemOptionsOnMoreBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return MoreViewHolder(binding)

    }

    override fun onBindViewHolder(holder: MoreViewHolder, position: Int) {
        val data = list[position]
        holder.binding.optionsImage.setImageResource(data.resId)
        holder.binding.optionsName.text = data.nameOption
        // The position is captured when the row is bound and is what the option's listener
        // receives.
        holder.itemView.setOnClickListener {
            data.clickListener.onOptionClick(position)

        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
