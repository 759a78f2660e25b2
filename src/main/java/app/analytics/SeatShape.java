/*
 * Names two seat shapes, Square and Rectangle, exposed through an EnumEntries instance built once.
 */
package app.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SeatShape {
    Square, Rectangle;

    static private final EnumEntries<SeatShape> entries = EnumEntriesKt.enumEntries(SeatShape.values());
    static public EnumEntries<SeatShape> getEntries() {
        return entries;
    }
}
