/*
 * Wraps any no-argument action so it can be passed as a reward ad callback.
 */
package com.pellalor.caadquick.module.main

/** Reward ad callback: runs [function] once the reward is earned. */
class RewardAdCallback(private val function: () -> Unit) : () -> Unit {
    override fun invoke() = function()
}
