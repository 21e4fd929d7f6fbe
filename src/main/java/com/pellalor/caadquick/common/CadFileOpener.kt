/*
 * Starts the CAD viewer activity for one drawing.
 */
package com.pellalor.caadquick.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.opendesign.android.CADViewerDwgActivity

object CadFileOpener {
    /** Opens a drawing in the CAD viewer: a uri ("scheme://...") as the intent's data, else a file path. */
    fun openFile(activity: Activity, pathOrUri: String) {
        val intent = Intent(activity, CADViewerDwgActivity::class.java)
        if (pathOrUri.contains("://")) intent.data = Uri.parse(pathOrUri)
        else intent.putExtra(CADViewerDwgActivity.EXTRA_PATH, pathOrUri)
        activity.startActivity(intent)
    }
}
