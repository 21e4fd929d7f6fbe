// Stand-in for the maker's base library (com.ahzy.base): starts activities, and fragment pages in ContainerActivity.
package com.ahzy.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.ContainerActivity
import java.io.Serializable

/** Starts pages from [any]: a Fragment, an Activity or another Context. */
open class IntentStarter(private val any: Any) {
    var flags: Int = 0
    /** -1: no result wanted. */
    var requestCode: Int = -1
    private val extras = Bundle()

    /** Adds extras given as key, value, key, value, ... */
    fun putExtras(arr: Array<Any?>) {
        for (i in 0 until arr.size - 1 step 2) {
            val key = arr[i] as String
            when (val value = arr[i + 1]) {
                null, is String -> extras.putString(key, value as String?)
                is Int -> extras.putInt(key, value)
                is Long -> extras.putLong(key, value)
                is Boolean -> extras.putBoolean(key, value)
                is Parcelable -> extras.putParcelable(key, value)
                is Serializable -> extras.putSerializable(key, value)
                else -> throw IllegalArgumentException("Unsupported extra $key: ${value.javaClass}")
            }
        }
    }

    /** Starts [cls]; [bundle] holds the start options. */
    fun startActivity(cls: Class<out Activity>, bundle: Bundle?) {
        val context = when (any) {
            is Fragment -> any.requireContext()
            is Context -> any
            else -> throw IllegalArgumentException("IntentStarter needs a Fragment or a Context")
        }
        val intent = Intent(context, cls).putExtras(extras).addFlags(flags)
        when {
            any is Fragment && requestCode != -1 -> any.startActivityForResult(intent, requestCode, bundle)
            any is Fragment -> any.startActivity(intent, bundle)
            any is Activity && requestCode != -1 -> any.startActivityForResult(intent, requestCode, bundle)
            any is Activity -> any.startActivity(intent, bundle)
            else -> context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), bundle)
        }
    }

    /** Opens [cls] as a page of its own in [ContainerActivity]; the extras become its arguments. */
    fun startFragment(cls: Class<out Fragment>) {
        extras.putString(ContainerActivity.EXTRA_FRAGMENT_CLASS, cls.name)
        startActivity(ContainerActivity::class.java, null)
    }

    companion object {
        fun startFragment(starter: IntentStarter, cls: Class<out Fragment>) = starter.startFragment(cls)
    }
}

/** Same as [IntentStarter], under the name other callers use. */
class PageNavigator(any: Any) : IntentStarter(any) {
    companion object {
        fun startFragment(starter: IntentStarter, cls: Class<out Fragment>) = starter.startFragment(cls)
    }
}
