package location.numbertracker.truecaller.callerid.callername.call;

import android.telecom.Call;

/**
 * Groups a telecom Call with a start time and the CallController acting on it. The values are
 * stored exactly as set, with no checks and no link between them, and each starts as null or zero.
 */
public class CallSession {
    public Call getCall() {
        return call;
    }

    public Call call;

    public long getStartTime() {
        return startTime;
    }

    public long startTime;

    public CallController getController() {
        return controller;
    }

    public CallController controller;

    public void setCall(Call call) {
        this.call = call;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setController(CallController controller) {
        this.controller = controller;
    }
}
