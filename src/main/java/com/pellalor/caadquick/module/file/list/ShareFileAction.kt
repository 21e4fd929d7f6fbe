/*
 * Shares a DWG file by sending an ACTION_SEND intent with type application/dwg from the given
 * activity. The file shared is the one with the source file's name in the public Downloads
 * directory, not the source file itself. Each failure path ends in a toast, and caught exceptions
 * are also logged. The callback runs after a send or a caught failure.
 */
package com.pellalor.caadquick.module.file.list

import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import toast.ToastUtil
import weblog.WebLog
import java.io.File

class ShareFileAction(
    private val sourceFile: File,
    private val activity: FragmentActivity,
    private val action: () -> Unit,
) {
    fun share() {
        // 分享的是下载目录里的同名文件
        val file = File(
            "${
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
            }/${sourceFile.name}"
        )
        // This early return also skips action(), so the callback never runs when the Downloads
        // copy is missing.
        if (!file.exists()) {
            ToastUtil.show("分享文件不存在!")
            return
        }
        val absolutePath = file.absolutePath
        try {
            // 含 "://" 的路径按 Uri 处理，否则按本地文件处理
            val isUri = absolutePath.contains("://")
            val exists = if (!isUri) {
                File(absolutePath).exists()
            } else {
                try {
                    // The descriptor is opened only to probe whether the Uri can be read, and any
                    // exception counts as not existing.
                    activity.contentResolver.openFileDescriptor(Uri.parse(absolutePath), "r")
                    true
                } catch (ex: Exception) {
                    false
                }
            }
            if (!exists) {
                ToastUtil.show(activity, "要分享的资源不存在")
            } else {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.type = "application/dwg"
                intent.putExtra(
                    Intent.EXTRA_STREAM,
                    if (isUri) {
                        Uri.parse(absolutePath)
                    } else {
                        Uri.fromFile(File(absolutePath))
                    }
                )
                activity.startActivity(intent)
            }
        } catch (e: Exception) {
            WebLog.logger.log(
                "share fail(${e.stackTraceToString()}), packageName: null, componentName: null, text: null, imagePathOrUri: $absolutePath"
            )
            ToastUtil.show(activity, "分享失败，可以尝试先下载到相册再分享")
        }
        // Runs after a successful send or after a caught exception, but not after the missing-file
        // return above.
        action()
    }
}
