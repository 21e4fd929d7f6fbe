/*
 * No-op callback, passed as the share follow-up in CopyToDownloadsAction.
 */
package com.pellalor.caadquick.module.file.list

object EmptyAction : Function0<Unit> {

    override fun invoke() {}
}
