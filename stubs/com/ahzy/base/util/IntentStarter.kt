// Stand-in for the maker's base library (com.ahzy.base): starts activities, and fragment pages in ContainerActivity.
package com.ahzy.base.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.ContainerActivity
import java.io.Serializable

/** Starts pages from [any]: a Fragment or an Activity. */
class IntentStarter(private val any: Any) {
    var flags: Int = 0
    /** -1: no result wanted. */
    var requestCode: Int = -1
    private val extras = Bundle()

    /** Adds extras given as key, value, key, value, ... */
    fun putExtras(arr: Array<Any?>) {
        for (i in 0 until arr.size - 1 step 2) extras.putSerializable(arr[i] as String, arr[i + 1] as Serializable?)
    }

    /** Starts [cls] from the Fragment (for a result when [requestCode] is set) or Activity; [bundle] holds the start options. */
    fun startActivity(cls: Class<out Activity>, bundle: Bundle?) {
        val intent = Intent(if (any is Fragment) any.requireContext() else any as Activity, cls).putExtras(extras).addFlags(flags)
        when {
            any is Fragment && requestCode != -1 -> any.startActivityForResult(intent, requestCode, bundle)
            any is Fragment -> any.startActivity(intent, bundle)
            else -> (any as Activity).startActivity(intent, bundle)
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
typealias PageNavigator = IntentStarter
