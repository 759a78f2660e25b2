/*
 * Lists booking states, each pairing a string value identical to its constant name with an integer
 * apiValue running from 1 to 7 in declaration order.
 */
package app.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BookingStatus {
    INIT("INIT", 1),
    PENDING("PENDING", 2),
    COMMITED("COMMITED", 3),
    DONE("DONE", 4),
    CANCEL("CANCEL", 5),
    FAILED("FAILED", 6),
    REVERT("REVERT", 7);

    private final String value;
    private final int apiValue;

    /**
     * Filled once at class initialization from values(), so every getEntries call returns this
     * same EnumEntries instance rather than a fresh array.
     */
    static private final EnumEntries<BookingStatus> entries = EnumEntriesKt.enumEntries(BookingStatus.values());
    static public EnumEntries<BookingStatus> getEntries() {
        return entries;
    }

    private BookingStatus(String value, int apiValue) {
        this.value = value;
        this.apiValue = apiValue;
    }

    public final int getApiValue() {
        return apiValue;
    }

    public final String getValue() {
        return value;
    }
}
