/*
 * Parcelable record whose three fields all default to null, so LocalCad() is an empty entry.
 */
package com.pellalor.caadquick.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalCad(var uri: String? = null, var name: String? = null, var updateTime: String? = null) : Parcelable
