package com.pellalor.caadquick.module.main

import com.pellalor.caadquick.MyApplication

object ClearXFlagFunction : () -> Unit {
    /**
     * Sets MyApplication.xFlag back to false. It takes no input and returns nothing.
     */
    override fun invoke() {
        MyApplication.xFlag.value = false
    }
}
