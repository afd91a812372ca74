/*
 * Holds one contact's photo bytes, address, name, number and id, and is Serializable so the whole
 * record can be passed as a single object. Each field is null until its setter runs. The photo
 * array is stored and returned as given, so callers share the same array.
 */
package location.numbertracker.truecaller.callerid.callername.call;

import java.io.Serializable;

public class ContactDetails implements Serializable {

    private byte[] photo;

    private String address;
    private String name;
    private String number;
    private String id;

    public byte[] getPhoto() {
        return photo;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public void setPhoto(byte[] photo) {
        this.photo = photo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setId(String id) {
        this.id = id;
    }

}
