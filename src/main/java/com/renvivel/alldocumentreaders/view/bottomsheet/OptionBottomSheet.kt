/*
 * Shows a bottom sheet for one file, with its name, icon and size on disk, and buttons to rename,
 * view details, share, delete or create a shortcut. Each button hands the file to the FileManager
 * or CommonUtils singleton. Rename, share and delete also log an event. Every button except
 * create-shortcut then dismisses the sheet. Create the sheet through newInstance so that
 * currentFile is set before initView reads it.
 */
package com.renvivel.alldocumentreaders.view.bottomsheet

import android.content.Context
import com.renvivel.alldocumentreaders.R
import com.renvivel.alldocumentreaders.base.BaseBottomSheet
import com.renvivel.alldocumentreaders.databinding.BottomSheetOptionBinding
import com.renvivel.alldocumentreaders.eventlogger.EventLogger
import com.renvivel.alldocumentreaders.manager.FileManager
import com.renvivel.alldocumentreaders.model.ItemFile
import com.renvivel.alldocumentreaders.utils.CommonUtils
import com.renvivel.alldocumentreaders.utils.FileUtils
import java.io.File

class OptionBottomSheet : BaseBottomSheet<BottomSheetOptionBinding>() {

    /**
     * Set only by newInstance. A sheet the system recreated without it dismisses itself.
     */
    private lateinit var currentFile: ItemFile

    override fun initView() {
        // The rest of this method reads currentFile, so the sheet dismisses before touching any
        // binding when the file is missing.
        if (!::currentFile.isInitialized) return dismiss()
        binding.tvTitle.text = File(currentFile.getPath()).name
        binding.ivIcon.setImageResource(FileManager.getInstance(context).getIcon(currentFile.getNameFile()))
        // File.length() returns 0 for a path that no longer exists, so a deleted file shows a size
        // of zero rather than failing.
        binding.tvSize.text = FileUtils.formatFileSize(File(currentFile.getPath()).length())

        binding.btRename.ivIcon.setImageResource(R.drawable.ic_bs_reame)
        binding.btRename.txtTitle.setText(R.string.Rename)

        binding.btDetail.ivIcon.setImageResource(R.drawable.ic_bs_details)
        binding.btDetail.txtTitle.setText(R.string.detail)

        binding.btShare.ivIcon.setImageResource(R.drawable.ic_bs_share)
        binding.btShare.txtTitle.setText(R.string.share)

        binding.btDelete.ivIcon.setImageResource(R.drawable.ic_bs_delete)
        binding.btDelete.txtTitle.setText(R.string.delete)
    }

    override fun addEvents() {
        binding.btShare.root.setOnClickListener {
            share(context, currentFile)
            dismiss()
        }

        binding.btRename.root.setOnClickListener {
            rename(context, currentFile)
            dismiss()
        }

        binding.btDetail.root.setOnClickListener {
            FileManager.getInstance(context).showInfoFile(currentFile)
            dismiss()
        }

        binding.btDelete.root.setOnClickListener {
            delete(context, currentFile)
            dismiss()
        }

        // This is the only button that does not dismiss, so the sheet stays open after the
        // shortcut request.
        binding.btCreateShortcut.root.setOnClickListener {
            FileManager.getInstance(context).createShortcut(currentFile)
        }
    }

    /**
     * Context and file are nullable here and are passed straight through to FileManager. The
     * callback ignores both results, and the event is logged as soon as the popup call returns,
     * whatever the user then chooses.
     */
    fun delete(context: Context?, itemFile: ItemFile?) {
        // The result of the popup is not used here
        FileManager.getInstance(context).deleteFileWithPopup(
            itemFile
        ) { _, _ ->
        }

        EventLogger.firebaseLog(context, "click_home_more_delete_file")
    }

    private fun share(context: Context, itemFile: ItemFile) {
        // Sharing goes by the file's path on disk, not by the ItemFile itself.
        CommonUtils.getInstance().shareFile(
            context, File(
                itemFile.getPath()
            )
        )

        EventLogger.firebaseLog(context, "click_home_more_share_files")
    }

    /**
     * Like delete, this shows the popup with a callback that ignores the outcome, then logs the
     * event right away.
     */
    fun rename(context: Context, itemFile: ItemFile) {
        // The result of the popup is not used here
        FileManager.getInstance(context).renameFileWithPopup(
            itemFile
        ) { _, _ ->
        }

        EventLogger.firebaseLog(context, "click_home_more_rename")
    }

    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_option
    }

    companion object {
        fun newInstance(fileModel: ItemFile): OptionBottomSheet {
            val optionBottomSheet = OptionBottomSheet()
            optionBottomSheet.currentFile = fileModel
            return optionBottomSheet
        }
    }
}
