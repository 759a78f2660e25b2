/*
 * Adapts a plain Kotlin function into a LiveData Observer that passes each changed value to it.
 */
package com.bribeza.bus.service

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        this.function(value)
    }

    /**
     * Two observers are equal when they wrap equal functions, so separate wrappers of the same
     * lambda match, and hashCode agrees with this.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter
                && this.functionDelegate == other.functionDelegate

    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }
}
