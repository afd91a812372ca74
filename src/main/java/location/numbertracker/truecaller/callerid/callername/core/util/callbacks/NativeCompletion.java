/*
 * A callback interface whose single method takes and returns nothing.
 */
package location.numbertracker.truecaller.callerid.callername.core.util.callbacks;

public interface NativeCompletion {
    void onComplete();
}
