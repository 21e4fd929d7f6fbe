// Stand-in for the maker's CAD viewer (com.opendesign.android): no renderer; shows the drawing's name, keeps a copy, calls the ad hooks.
package com.opendesign.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import event.FileListRefreshEvent
import fileio.StreamFileWriter
import org.greenrobot.eventbus.EventBus
import java.io.File

/** Opens intent.data (file or content uri) or the path in extra [EXTRA_PATH]. */
class CADViewerDwgActivity : Activity() {
    interface e_2 {
        fun a(activity: Activity)
        fun b(activity: Activity)
        fun onDestroy()
    }

    interface d_2 {
        fun a(activity: Activity)
        fun b(activity: CADViewerDwgActivity)
        fun onDestroy()
    }

    companion object {
        const val EXTRA_PATH = "file_path"
        /** Ad hooks set by the app: h0 for the page and edit, i0 for sharing. */
        @JvmField var h0: e_2? = null
        @JvmField var i0: d_2? = null
    }

    /** The drawing's copy in CADViewer/Copy, null when nothing could be copied. */
    var copy: File? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent.data ?: intent.getStringExtra(EXTRA_PATH)?.let { Uri.fromFile(File(it)) }
        val name = uri?.let { nameOf(it) } ?: ""
        if (uri != null && name.isNotEmpty()) copy = copyIn(uri, name)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = name })
            addView(Button(context).apply { text = "编辑"; setOnClickListener { h0?.b(this@CADViewerDwgActivity) } })
            addView(Button(context).apply { text = "分享"; setOnClickListener { share() } })
        })
        h0?.a(this)
        i0?.a(this)
    }

    private fun nameOf(uri: Uri): String? =
        (if (uri.scheme == "content") runCatching {
            contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null }
        }.getOrNull() else null) ?: uri.lastPathSegment?.substringAfterLast('/')

    /** A new copy tells the live file lists (files tab) to reload. */
    private fun copyIn(uri: Uri, name: String): File? {
        val dest = File(getExternalFilesDir("CADViewer/Copy"), name)
        if (dest.exists()) return dest
        val input = runCatching {
            if (uri.scheme == "content") contentResolver.openInputStream(uri) else File(uri.path!!).inputStream()
        }.getOrNull() ?: return null
        if (!StreamFileWriter.write(dest, input)) return null
        EventBus.getDefault().post(FileListRefreshEvent())
        return dest
    }

    private fun share() {
        i0?.b(this)
        val file = copy ?: return
        val send = Intent(Intent.ACTION_SEND).setType("application/octet-stream")
            .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
        runCatching { startActivity(send) }
    }

    override fun onDestroy() {
        super.onDestroy()
        h0?.onDestroy()
        i0?.onDestroy()
    }
}
