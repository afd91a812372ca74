package location.numbertracker.truecaller.callerid.callername.call;

/**
 * Wraps one label string, given at construction and returned by getValue.
 */
public class LabelHolder {

    String value;

    public LabelHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
