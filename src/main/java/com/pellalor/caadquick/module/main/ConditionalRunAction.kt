/*
 * Takes a success flag and runs the wrapped action only when the flag is true.
 */
package com.pellalor.caadquick.module.main

class ConditionalRunAction(
    val action: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            action()
        }
    }
}
