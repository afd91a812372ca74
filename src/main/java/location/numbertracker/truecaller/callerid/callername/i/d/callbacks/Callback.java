/*
 * Declares a single no-argument callback, onDismiss(), which a lambda can implement.
 */
package location.numbertracker.truecaller.callerid.callername.i.d.callbacks;

public interface Callback {
    void onDismiss();
}
