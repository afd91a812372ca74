/*
 * Holds drawable ids for twenty background pictures in one fixed order, so a stored index from 0
 * to 19 selects a picture.
 */
package location.numbertracker.truecaller.callerid.callername.Utilstrue;

import location.numbertracker.truecaller.callerid.callername.R;

/** The photo dialer's built-in backgrounds, in the order DefaultBGActivitytrue lists them (index = "value_bg"). */
public class ThemeImages {
    /**
     * Public and not final, so any code can replace the array or its entries; reordering changes
     * which picture a saved index shows.
     */
    public static int[] images = {
            R.drawable.i01_true, R.drawable.i02_true, R.drawable.i03_true, R.drawable.i04_true,
            R.drawable.i05_true, R.drawable.i06_true, R.drawable.i07_true, R.drawable.i08_true,
            R.drawable.i09_true, R.drawable.i010_true, R.drawable.i011_true, R.drawable.i012_true,
            R.drawable.i013_true, R.drawable.i014_true, R.drawable.i015_true, R.drawable.i016_true,
            R.drawable.i017_true, R.drawable.i018_true, R.drawable.i019_true, R.drawable.i020_true
    };
}
