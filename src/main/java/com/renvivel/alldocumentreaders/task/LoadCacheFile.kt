/*
 * Loads cached document folders on a background thread and passes the result to a callback on the
 * main thread. onPreExecute creates the list, and doInBackground fills it from the cache's
 * document/data folder and orders it. onPostExecute then delivers the list once and drops the
 * callback.
 */
package com.renvivel.alldocumentreaders.task

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import com.common.control.base.OnActionCallback
import com.renvivel.alldocumentreaders.model.scan.FileModel
import java.io.File

class LoadCacheFile( private val context: Context, private var callback: OnActionCallback?): AsyncTask<Void?, Void?,Void?>() {
    private var list:MutableList<FileModel>? = null
    override fun onPreExecute() {
        super.onPreExecute()
        list = mutableListOf()
    }
    override fun doInBackground(vararg params: Void?): Void? {
        executeLoadFile()
        // Sorting newest first and then reversing leaves the list oldest first: times 300, 100,
        // 200 become 300, 200, 100, then 100, 200, 300.
        list?.sortByDescending {
            File(it.path).lastModified()
        }
        list?.reverse()
        return null
    }
    private fun executeLoadFile(){
        // An absent or unreadable folder adds no entries, so the list stays empty.
        val listAll = File(context.cacheDir,"document/data").listFiles()?:return
        for(f in listAll){
            if(f.name == "signature"){
                f.listFiles()?.forEach {
                    // Each file inside the signature folder becomes an entry with type 0, page
                    // count -1 and no thumbnail.
                    val model = FileModel(it.path,0,-1,null,false,false)
                    list!!.add(model)
                }
            }else{
                val type = checkType(f)
                val size = getPageSize(type,f)
                val thumb = getThumb(type,f)
                val model = FileModel(f.absolutePath,type,size,thumb,false,false)
                list!!.add(model)
            }
        }
    }
    private fun getThumb(type:Int,f:File) : Bitmap?{
        val listAll = f.listFiles()
        if(listAll!=null){
            // Uses whichever entry listFiles returns first, since listFiles gives no fixed order.
            if(type==FileModel.TYPE_IMAGE) return listAll.firstOrNull()?.let { BitmapFactory.decodeFile(it.absolutePath) }
            else {
                val listFile = File("${f.absolutePath}/images").listFiles()
                if (listFile != null) {
                    return listFile.firstOrNull()?.let { BitmapFactory.decodeFile(it.absolutePath) }
                }
            }
        }
        return null
    }
    private fun getPageSize(type:Int, f:File):Int{
        val listAll = f.listFiles()
        if(listAll!=null){
            // Image folders count every entry; other folders count the files in their images
            // subfolder, or 0 if that subfolder is absent.
            if(type==FileModel.TYPE_IMAGE) return listAll.size
            else{
                val listFile = File("${f.absolutePath}/images").listFiles()
                if(listFile!=null) return listFile.size
            }
        }
        return 0
    }
    // 1 if the folder contains a subdirectory, otherwise 2
    private fun checkType(f:File):Int{
        // An empty or unreadable folder counts as an image folder.
        val listAll = f.listFiles()
        if(listAll!=null){
            for (it in listAll) {
                if(it.isDirectory) return FileModel.TYPE_PDF
            }
        }
        return FileModel.TYPE_IMAGE
    }
    override fun onPostExecute(result: Void?) {
        super.onPostExecute(result)
        callback?.callback(null, list)
        // Cleared so the callback runs once and the task holds no reference to it afterwards.
        callback = null
    }
}
