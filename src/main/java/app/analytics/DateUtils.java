/*
 * Holds a check for whether two Calendar values fall on the same calendar day.
 */
package app.analytics;

import java.util.Calendar;

/**
 * Date checks shared by the screens.
 */
public class DateUtils {

    /**
     * Matches on year plus day of year, so the time of day is ignored, and each field is read in
     * its own Calendar's zone.
     */
    public boolean isSameDay(Calendar first, Calendar second) {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }
}
