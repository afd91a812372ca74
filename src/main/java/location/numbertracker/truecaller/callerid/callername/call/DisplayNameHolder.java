package location.numbertracker.truecaller.callerid.callername.call;

/**
 * Wraps a single display-name string, given at construction and read through getValue.
 */
public class DisplayNameHolder {

    String value;

    public DisplayNameHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
