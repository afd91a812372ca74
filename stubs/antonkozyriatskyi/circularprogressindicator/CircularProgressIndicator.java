package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the CircularProgressIndicator library view (served by no registry); no code calls its methods. */
public class CircularProgressIndicator extends View {
    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
