package location.numbertracker.truecaller.callerid.callername.call;

/**
 * Holds two strings as a mutable pair. Both are null until their setters run, and the getters
 * return whatever was last set.
 */
public class StringPair {

    String first;

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    String second;
}
