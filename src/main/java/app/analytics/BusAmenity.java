/*
 * Lists bus amenities, each carrying a human-readable label in key and a distinct integer value
 * running from 1 to 16 in declaration order.
 */
package app.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BusAmenity {
    AC("AC", 1),
    FREE_WIFI("Free High WI-FI Speed", 2),
    USB_CHARGING("USB Charging Point", 3),
    SLEEPING_KIT("Sleeping Kit", 4),
    EMERGENCY_EXIT("Emergency exit", 5),
    FIRE("Fire Extinguisher", 6),
    HAMMER("Hammer (to break glass)", 7),
    LIVE_TRACKING("Live Bus Tracking", 8),
    READING_LIGHT("Reading Light", 9),
    CCTV("CCTV Camera", 10),
    WASHROOM("Washroom", 11),
    BLANKET("Blankets", 12),
    SNACKS("Snacks", 13),
    WATER_BOTTLE("Water Bottle", 14),
    FIRST_AID("First Aid Box", 15),
    VOMITING("Vomiting Bag", 16)
    ;

    /**
     * Although declared above the fields, this static initializer runs after all constants are
     * created, so entries holds every amenity and is shared by each getEntries call.
     */
    static private final EnumEntries<BusAmenity> entries = EnumEntriesKt.enumEntries(BusAmenity.values());

    private final String key;
    private final int value;

    static public EnumEntries<BusAmenity> getEntries() {
        return entries;
    }

    private BusAmenity(String key, int value){
        this.key = key;
        this.value = value;
    }

    /**
     * Returns the display label, which for most constants differs from the constant name; for
     * example, FIRE gives "Fire Extinguisher".
     */
    public final String getKey() {
        return key;
    }

    public final int getValue() {
        return value;
    }
}
