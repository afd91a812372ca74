/*
 * Wraps one telecom Call, held in a static field, and exposes answer, hold, unhold, tone and
 * disconnect actions on it. Each action and each callback change runs only on API level M or
 * later. updateActiveCall moves a shared callback from the previous call to the new one and pushes
 * the new call's current state at once; after that, the callback forwards each state change into
 * the static callState subject. Because activeCall and callState are static, every instance acts
 * on the same call and publishes to the same stream.
 */
package location.numbertracker.truecaller.callerid.callername.call;

import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.telecom.Call;
import android.telecom.VideoProfile;

import io.reactivex.subjects.BehaviorSubject;

public class CallController {


    // publishes every state change of the active call
    private Object callback = new Call.Callback() {
        @Override
        public void onStateChanged(Call call, int state) {
            super.onStateChanged(call, state);
            callState.onNext(state);
        }
    };
    /**
     * A BehaviorSubject replays its latest state to each new subscriber. It holds nothing until
     * the first call is set or the first change arrives.
     */
    public static BehaviorSubject<Integer> callState = BehaviorSubject.create();

    private static Call activeCall;


    public void answer() {
        if (VERSION.SDK_INT >= VERSION_CODES.M) {
            // Answers with audio only, without video.
            activeCall.answer(VideoProfile.STATE_AUDIO_ONLY);
        }
    }

    public void playTone(char tone) {
        if (VERSION.SDK_INT >= VERSION_CODES.M) {
            activeCall.playDtmfTone(tone);
        }
    }

    public void stopTone() {
        if (VERSION.SDK_INT >= VERSION_CODES.M) {
            activeCall.stopDtmfTone();
        }
    }

    public void disconnect() {
        if (VERSION.SDK_INT >= VERSION_CODES.M) {
            activeCall.disconnect();
        }
    }

    public void hold() {
        if (activeCall != null && VERSION.SDK_INT >= VERSION_CODES.M) {
            activeCall.hold();
        }
    }

    public final void updateActiveCall(Call call) {
        // The callback is removed from the old call before the field is replaced, otherwise the
        // old call would keep feeding states into callState. Passing null detaches the old call
        // and clears the field without emitting anything.
        if (activeCall != null && VERSION.SDK_INT >= VERSION_CODES.M)
            activeCall.unregisterCallback((Call.Callback) callback);
        if (call != null) {
            if (VERSION.SDK_INT >= VERSION_CODES.M)
                call.registerCallback((Call.Callback) callback);
            // Emits the current state right away, because the callback reports only later changes.
            if (VERSION.SDK_INT >= VERSION_CODES.M)
                callState.onNext(call.getState());
        }
        activeCall = call;
    }

    public void unhold() {
        if (activeCall != null && VERSION.SDK_INT >= VERSION_CODES.M) {
            activeCall.unhold();
        }
    }

}
