package com.pellalor.caadquick.module.main

import com.pellalor.caadquick.MyApplication

object ClearWFlagFunction : () -> Unit {
    /**
     * Sets MyApplication.wFlag back to false. It takes no input and returns nothing.
     */
    override fun invoke() {
        MyApplication.wFlag.value = false
    }
}
