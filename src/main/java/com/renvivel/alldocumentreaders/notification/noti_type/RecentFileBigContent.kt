/*
 * Carries a list of recent files as a Parcelable notification payload. Each Data entry writes its
 * name, its path and an optional modification time. The outer class writes a count and then each
 * entry in turn, and its creator reads the count and that many entries back. Reads must follow the
 * write order exactly, because Parcel fields carry no names.
 */
package com.renvivel.alldocumentreaders.notification.noti_type

import android.os.Parcel
import android.os.Parcelable

class RecentFileBigContent(
    private val listFile: List<Data>
):NotificationType(false) {
    val listData get() = listFile
    class Data(
        val name:String,
        val path: String,
        val lastModifile: Long?,
    ):Parcelable{

        class DataCreator:Parcelable.Creator<Data>{
            override fun createFromParcel(parcel: Parcel): Data {
                // Both strings are asserted non-null, so a parcel that holds a null string here
                // throws.
                return Data(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if(parcel.readInt() ==0) null else parcel.readLong(),
                )
            }

            override fun newArray(size: Int): Array<out Data?> {
                return arrayOfNulls(size)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            return name == other.name && path == other.path && lastModifile == other.lastModifile
        }

        override fun hashCode(): Int {
            return (name.hashCode() * 31 + path.hashCode()) * 31 + (lastModifile?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "Data(name=$name, path=$path, dateModifiedMilis=$lastModifile)"
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
            out.writeString(path)
            // Example: null writes only 0, while 1700 writes 1 and then 1700.
            lastModifile.let {
                if(it==null) out.writeInt(0)
                else{
                    out.writeInt(1)
                    out.writeLong(it)
                }
            }
        }
        override fun describeContents(): Int {
            return 0
        }
        /**
         * Named CREATOR so that the platform's lookup of the static CREATOR field finds this
         * companion, which forwards to DataCreator.
         */
        companion object CREATOR : Parcelable.Creator<Data> by DataCreator()
    }
    class RecentFileBigContentCreator :
        Parcelable.Creator<RecentFileBigContent> {
        override fun createFromParcel(parcel: Parcel): RecentFileBigContent {
            val size = parcel.readInt()
            return RecentFileBigContent(
                List(size){Data.CREATOR.createFromParcel(parcel)},
            )
        }

        override fun newArray(size: Int): Array<RecentFileBigContent?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // List equality compares entries in order using Data.equals.
        return other is RecentFileBigContent && listFile == other.listFile
    }

    override fun hashCode(): Int {
        return listFile.hashCode()
    }

    override fun toString(): String {
        return "RecentFileBigContent(listFileRecent=$listFile)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(listFile.size)
        listFile.forEach {
            it.writeToParcel(dest,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<RecentFileBigContent> by RecentFileBigContentCreator()
}
