package location.numbertracker.truecaller.callerid.callername.call;

/**
 * Holds one drawable resource id in a public mutable field, also returned by getDrawableId.
 */
public class CallSecondsHolder {
    public int drawableId;

    public CallSecondsHolder(int drawableId) {
        this.drawableId = drawableId;
    }

    public int getDrawableId() {
        return drawableId;
    }
}
