package location.numbertracker.truecaller.callerid.callername.call;

public class CallSecondsHolder {
    public int seconds;

    public CallSecondsHolder(int seconds) {
        this.seconds = seconds;
    }

    public int getSeconds() {
        return seconds;
    }
}
