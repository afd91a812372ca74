/*
 * Holds five mutable static int values shared across the process, changed only by code elsewhere.
 */
package location.numbertracker.truecaller.callerid.callername.i;

public class RetryCounters {
    public static int primaryLevel = 1;
    public static int secondaryLevel = 0;
    public static int tertiaryLevel = 0;
    public static int primaryTier = 1;
    public static int secondaryTier = 1;
}
