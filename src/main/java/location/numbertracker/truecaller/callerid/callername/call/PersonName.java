package location.numbertracker.truecaller.callerid.callername.call;

/**
 * Holds a person's first, middle and last name as public strings with matching getters and
 * setters. Any part may stay null, because nothing assigns a default.
 */
public class PersonName {

    public String firstName,middleName,lastName;

    public String getLastName() {
        return lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }


}
