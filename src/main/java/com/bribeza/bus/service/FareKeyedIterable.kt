/*
 * Lets coach records be grouped by base fare, using the fare's string form as the key.
 */
package com.bribeza.bus.service

import com.bribeza.bus.captain.data.model.CoachPojo

class FareKeyedIterable(private val iterable: Iterable<CoachPojo>) : Grouping<Any?, Any> {
    override fun keyOf(element: Any?): Any = (element as CoachPojo).baseFare.toString()
    override fun sourceIterator(): Iterator<CoachPojo> = iterable.iterator()
}
