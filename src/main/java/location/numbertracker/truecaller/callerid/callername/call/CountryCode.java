package location.numbertracker.truecaller.callerid.callername.call;

/** A country for the number screens: its name, its dialling code ("+91") and its flag drawable. */
public class CountryCode {
    private final String name;
    private final String code;
    private final int flag;

    /**
     * All fields are final, so an instance never changes and can be shared between lists.
     */
    public CountryCode(String name, String code, int flag) {
        this.name = name;
        this.code = code;
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
