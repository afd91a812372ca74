package location.numbertracker.truecaller.callerid.callername.call;

/**
 * Carries one drawable resource id, set at construction and returned by getDrawableId.
 */
public class CallStateHolder {
    public int drawableId;

    public CallStateHolder(int drawableId) {
        this.drawableId = drawableId;
    }

    public int getDrawableId() {
        return drawableId;
    }
}
