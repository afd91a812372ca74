/*
 * Declares a single no-argument callback, onComplete(), which a lambda can implement.
 */
package location.numbertracker.truecaller.callerid.callername.i.d.callbacks;

public interface Completion {
    void onComplete();
}
