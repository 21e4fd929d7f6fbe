/*
 * A singleton () -> Unit callback that does nothing when invoked.
 */
package com.pellalor.caadquick.module.splash

object NoOpAction : () -> Unit {
    override fun invoke() { /* do nothing */ }
}
