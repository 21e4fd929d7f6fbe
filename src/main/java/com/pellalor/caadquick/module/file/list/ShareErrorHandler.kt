/*
 * Shows a fixed toast and logs the throwable when a share fails.
 */
package com.pellalor.caadquick.module.file.list

import toast.ToastUtil
import weblog.WebLog

class ShareErrorHandler {
    fun handle(e: Throwable) {
        ToastUtil.show("分享文件出错!")
        WebLog.logger.log("share fail($e)")
    }
}
