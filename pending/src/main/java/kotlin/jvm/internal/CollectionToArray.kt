/*
 * Copies a collection into an array by walking its iterator rather than trusting its size, so the
 * result matches what the iterator actually yields. The two-argument form reuses the caller's
 * array when it is large enough, otherwise it creates one with the same component type. The
 * one-argument form returns the shared empty array for empty input and otherwise allocates a new
 * array. If the iterator yields fewer elements than size, the result is trimmed; if it yields
 * more, the array grows by about half until the iterator is exhausted.
 */
package kotlin.jvm.internal

// Shared result for collections that turn out to be empty.
private val EMPTY_ARRAY = arrayOf<Any?>()

public fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    // The null check happens before any size check, so an empty collection still throws here.
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        if (array.isNotEmpty()) {
            // Writes a null at index 0 so a caller scanning the reused array can tell that it
            // holds no elements.
            array[0] = null
        }
        return array
    }

    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }

    // For example, size 5 with a length-3 array creates a new length-5 array, using reflection to
    // keep the runtime element type of the passed array.
    var result: Array<Any?> = if (size <= array.size) array else
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>

    for (i in result.indices) {
        if (!iterator.hasNext()) {
            // A null terminator is written only into the caller's own array; a newly created array
            // is cut to the i elements actually read.
            if (array === result) {
                array[i] = null
                return array
            }
            else {
                return result.copyOf(i)
            }
        }
        result[i] = iterator.next()
    }

    if (!iterator.hasNext()) {
        return result
    }

    // collection grew
    var iterated = result.size
    while (iterator.hasNext()) {
        // Grows by about 1.5 times, rounded up: iterated 10 gives (31 ushr 1) = 15.
        var newSize = (iterated * 3 + 1) ushr 1
        // Overflow of iterated * 3 shows up as a size that does not grow, so the size is clamped
        // to Int.MAX_VALUE - 2 instead.
        if (newSize <= iterated) {
            // overflow
            if (iterated >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
            newSize = Int.MAX_VALUE - 2
        }
        result = result.copyOf(newSize)
        for (i in iterated until result.size) {
            if (!iterator.hasNext()) {
                // collection shrunk
                return result.copyOf(i)
            }
            result[i] = iterator.next()
        }
        // The next pass starts filling at the first slot added by this growth.
        iterated = result.size
    }
    return result
}

public fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        return EMPTY_ARRAY
    }

    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        return EMPTY_ARRAY
    }

    var result = arrayOfNulls<Any?>(size)
    for (i in result.indices) {
        if (!iterator.hasNext()) {
            // collection shrinks
            return result.copyOf(i)
        }
        result[i] = iterator.next()
    }

    if (!iterator.hasNext()) {
        return result
    }

    // collection grows
    var iterated = result.size
    while (iterator.hasNext()) {
        var newSize = (iterated * 3 + 1) ushr 1
        if (newSize <= iterated) {
            // overflow
            if (iterated >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
            newSize = Int.MAX_VALUE - 2
        }
        result = result.copyOf(newSize)
        for (i in iterated until result.size) {
            if (!iterator.hasNext()) {
                // collection shrunk
                return result.copyOf(i)
            }
            result[i] = iterator.next()
        }
        iterated = result.size
    }
    return result
}
