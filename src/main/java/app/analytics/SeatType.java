/*
 * Maps seat kinds to a short string code and an integer apiValue used alongside it.
 */
package app.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SeatType {
    GY(".GY", 1),
    SEATER("ST", 2),
    SLEEPER("SL", 3),
    ST_IMG("ST_IMG", 4),
    DR_IMG("DR_IMG", 5),
    WR_IMG("WR_IMG", 6),
    ST_IMG_ONE("ST_IMG_ONE", 7),
    /**
     * SEMI_SLEEPER shares apiValue 2 with SEATER, so the integer alone cannot tell them apart;
     * only their value codes, "SS" and "ST", differ.
     */
    SEMI_SLEEPER("SS", 2);

    private final String value;
    private final int apiValue;

    static private final EnumEntries<SeatType> entries = EnumEntriesKt.enumEntries(SeatType.values());
    static public EnumEntries<SeatType> getEntries() {
        return entries;
    }

    private SeatType(String value, int apiValue) {
        this.value = value;
        this.apiValue = apiValue;
    }

    public final String getValue() {
        return value;
    }

    public final int getApiValue() {
        return apiValue;
    }
}
