package location.numbertracker.truecaller.callerid.callername.call;

public class CallStateHolder {
    public int state;

    public CallStateHolder(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
