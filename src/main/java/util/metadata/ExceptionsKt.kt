package util.metadata

// Walks the class hierarchy, matching IntelliJ's ProcessCanceledException by its canonical name
fun Throwable.isProcessCanceledException(): Boolean {
    var c: Class<*>? = javaClass

    do {
        // Compared by name, so subclasses match and no IntelliJ class is needed at compile time.
        if ("com.intellij.openapi.progress.ProcessCanceledException" == c?.canonicalName) {
            return true
        }

        c = c?.superclass
    } while (c != null)

    return false
}

/**
 * Never returns; the return type lets callers write throw rethrow(e).
 */
fun rethrow(e: Throwable): RuntimeException {
    throw e
}
