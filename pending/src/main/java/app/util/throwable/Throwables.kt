package app.util.throwable

import java.io.PrintWriter
import java.io.StringWriter

/**
 * Get an array of all stack trace elements from the exception
 */
inline fun Throwable.getStackTrace(): Array<StackTraceElement> = stackTrace!!

/**
 * Retrieves the stack trace of the Throwable as a printable multi-line String
 * @see Throwable.printStackTrace()
 */
inline fun Throwable.stackTraceToString(): String {
    val result = StringWriter()
    val writer = PrintWriter(result)
    printStackTrace(writer)
    writer.flush()
    return result.toString()
}

/**
 * Adds an exception as suppressed by this exception, unless it is this exception itself
 */
inline fun Throwable.addSuppressed(exception: Throwable) {
    // Self-suppression is skipped quietly instead of failing. The JDK's own
    // Throwable.addSuppressed rejects it with IllegalArgumentException.
    if (this !== exception) {
        q6.b_2.IMPLEMENTATIONS.addSuppressed(this, exception)
    }
}

/**
 * Returns the exceptions suppressed by this exception
 */
inline fun Throwable.getSuppressedExceptions(): List<Throwable> {
    return q6.b_2.IMPLEMENTATIONS.getSuppressed(this)
}
