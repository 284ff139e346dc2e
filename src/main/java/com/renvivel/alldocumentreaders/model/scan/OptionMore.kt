package com.renvivel.alldocumentreaders.model.scan

import com.renvivel.alldocumentreaders.interfaces.OnClickListener

/**
 * One row of the "More" bottom sheet (MoreDialog / MoreOptionAdapter): its icon, its label and the
 * listener told the row's position when it is tapped.
 */
class OptionMore(
    var resId: Int,
    var nameOption: String,
    var clickListener: OnClickListener
)
