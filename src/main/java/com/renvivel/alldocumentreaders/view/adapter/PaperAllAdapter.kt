/*
 * Supplies ViewPager2 with pages from an in-memory list of fragments that callers add and remove
 * directly. Each page's id is its fragment's hashCode, and pageIds mirrors those ids so
 * containsItem tells FragmentStateAdapter which pages still exist. The update methods pass a
 * bitmap or filter to the page at a position, which must hold an ImageFragment.
 */
package com.renvivel.alldocumentreaders.view.adapter

import android.graphics.Bitmap

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.renvivel.alldocumentreaders.model.FilterModel
import com.renvivel.alldocumentreaders.view.fragment.ImageFragment

class PaperAllAdapter(fm: FragmentActivity) :
    FragmentStateAdapter(fm) {
    val listFragment:ArrayList<Fragment> = ArrayList()
    /**
     * Holds the hashCode ids of listFragment and is rebuilt on every addFragment and removeFragment. containsItem
     * reads it, so it throws UninitializedPropertyAccessException if read before the first
     * addFragment.
     */
    lateinit var pageIds: List<Long>
    fun addFragment(fragment: Fragment) {
        listFragment.add(fragment)
        pageIds = listFragment.map { it.hashCode().toLong() }
    }

    override fun getItemCount(): Int {
        return listFragment.size
    }

    override fun createFragment(position: Int): Fragment {
        return listFragment[position]
    }

    fun removeFragment(position: Int){
        if(position>=listFragment.size) return
        listFragment.removeAt(position)
        // Rebuilding the ids makes containsItem report the removed page as gone: with pages A, B,
        // C and position 1, pageIds keeps only A's and C's ids, so B's saved state can be dropped.
        pageIds = listFragment.map { it.hashCode().toLong() }
    }

    fun setTempNewViewFragment(position: Int, bitmap: Bitmap){
        (listFragment[position] as ImageFragment).setNewView(bitmap)
    }

    fun updateStyle(position: Int, filterModel: FilterModel){
        (listFragment[position] as ImageFragment).updateStyle(filterModel)
    }

    fun setNewViewFrag(position: Int, bitmap: Bitmap){
        (listFragment[position] as ImageFragment).setNewBitmap(bitmap)
    }

    /**
     * Uses the same hashCode as pageIds, so each listed fragment's id passes containsItem.
     */
    override fun getItemId(position: Int): Long {
        return listFragment[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return pageIds.contains(itemId)
    }

}
