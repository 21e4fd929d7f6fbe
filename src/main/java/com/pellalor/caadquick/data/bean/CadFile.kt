/*
 * Parcelable holder of a file's name, path, update time and source, all as strings.
 */
package com.pellalor.caadquick.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CadFile(
    var name: String,
    var absolutePath: String,
    var updateTime: String,
    var source: String
) : Parcelable {
}
