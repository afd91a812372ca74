/*
 * Declares a two-method callback, onSuccess() and onFailure(), so a lambda cannot implement it.
 */
package location.numbertracker.truecaller.callerid.callername.i.d.callbacks;

public interface Listener {
    void onSuccess();
    void onFailure();
}
