/*
 * Orders coach records by ascending row using compareValues, which ranks a null value before any
 * non-null one.
 */
package com.bribeza.bus.service

import com.bribeza.bus.captain.data.model.CoachPojo

class RowComparator : Comparator<CoachPojo> {
    override fun compare(o1: CoachPojo, o2: CoachPojo): Int =
        compareValues(o1.row, o2.row)
}
