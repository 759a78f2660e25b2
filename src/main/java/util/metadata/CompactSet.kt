/*
 * Holds distinct elements in a shape chosen by size. add moves storage up one shape at a time and
 * never moves it back down, and only clear resets it. contains and iterator both choose their cast
 * from size alone, so size and storage must always change together. That is why every iterator
 * refuses remove. The constructor is private, so instances come from the companion's create
 * functions.
 */
package util.metadata

import java.util.Collections

// Space-optimized set of distinct elements
class CompactSet<T> private constructor() : AbstractMutableSet<T>() {
    // null if size == 0, T if size == 1, Set<T> if size >= 5, Array<T> otherwise
    private var storage: Any? = null
    /**
     * Counts the distinct elements held, and the rest of the class uses it to decide how storage
     * is cast.
     */
    override var size: Int = 0

    override fun add(element: T): Boolean {
        if (size == 0) {
            storage = element
        } else if (size == 1) {
            // Duplicates are detected with ==, that is equals, and a duplicate leaves size
            // unchanged.
            if (storage == element) {
                return false
            }

            // Example: after adding "a" and then "b", storage becomes the array ["a", "b"] and
            // size becomes 2.
            storage = arrayOf(storage, element)
        } else if (size < 5) {
            val array = storage as Array<Any?>
            if (array.contains(element)) {
                return false
            }

            // Adding a fifth distinct element moves all of them into a linked set, which keeps
            // insertion order; for example, [a, b, c, d] plus e becomes {a, b, c, d, e} with size
            // 5.
            storage = if (size == 4) {
                val set = linkedSetOf(*array)
                set.add(element)
                set
            } else {
                // copyOf adds one null slot at the end and the new element fills it, so the array
                // length always equals size and never carries padding.
                array.copyOf(array.size + 1).apply {
                    this[this.size - 1] = element
                }
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            val set = storage as MutableSet<T>
            if (!set.add(element)) {
                return false
            }
        }

        // Reached only when the element was new, so size grows by exactly one for each element
        // that is actually stored.
        size++
        return true
    }

    override fun clear() {
        storage = null
        size = 0
    }

    override fun contains(element: T): Boolean {
        return when {
            size == 0 -> false
            size == 1 -> storage == element
            // Scans linearly, which covers at most four elements.
            size < 5 -> element in storage as Array<*>
            else -> {
                @Suppress("UNCHECKED_CAST")
                element in storage as Set<T>
            }
        }
    }

    override fun iterator(): MutableIterator<T> {
        if (size == 0) {
            return Collections.emptySet<T>().iterator()
        }

        if (size == 1) {
            @Suppress("UNCHECKED_CAST")
            return SingleElementIterator(storage as T)
        }

        if (size < 5) {
            @Suppress("UNCHECKED_CAST")
            val array = storage as Array<T>
            return ArrayIterator(array)
        }

        @Suppress("UNCHECKED_CAST")
        val container = storage as MutableSet<T>
        // Removal would shrink the backing set but not size, so it is refused here as well.
        return object : MutableIterator<T> by container.iterator() {
            override fun remove() {
                throw UnsupportedOperationException()
            }
        }
    }

    /**
     * Walks the array in insertion order; removal is refused because the array cannot shrink in
     * place without breaking the size bookkeeping.
     */
    private class ArrayIterator<T>(array: Array<T>) : MutableIterator<T> {
        private val delegate: Iterator<T> = array.iterator()

        override fun hasNext(): Boolean {
            return delegate.hasNext()
        }

        override fun next(): T {
            return delegate.next()
        }

        /**
         * Removal is unsupported through every iterator of this set.
         */
        override fun remove() {
            throw UnsupportedOperationException()
        }
    }

    private class SingleElementIterator<T>(private val value: T) : MutableIterator<T> {
        /**
         * True until the first call to next, so the iterator yields the value exactly once.
         */
        private var pending: Boolean = true

        override fun hasNext(): Boolean {
            return pending
        }

        override fun next(): T {
            if (!pending) {
                throw NoSuchElementException()
            }

            pending = false
            return value
        }

        override fun remove() {
            throw UnsupportedOperationException()
        }
    }

    companion object {
        @JvmStatic
        fun <T> create(): CompactSet<T> {
            return CompactSet()
        }

        /**
         * Adds the elements one by one, so duplicates in the input are dropped; for example, [x,
         * x, y] gives size 2.
         */
        fun <T> create(set: Collection<T>): CompactSet<T> {
            val result = CompactSet<T>()
            result.addAll(set)
            return result
        }
    }
}
