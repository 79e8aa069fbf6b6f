/*
 * Holds one contact entry with a name, a number, a photo bitmap and a first-letter string, each
 * set on its own through its setter and null until then.
 */
package com.renbelix.qmtk.Bean;

import android.graphics.Bitmap;

public class MyContact {

    private String contactsName;
    private String contactsNumber;
    /**
     * The bitmap is held by reference, so the entry keeps it in memory for as long as the entry
     * itself is reachable.
     */
    private Bitmap contactsPhoto;
    private String first_letter;

    public MyContact() {
    }

    public String getContactsName() {
        return contactsName;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public String getContactsNumber() {
        return contactsNumber;
    }

    public void setContactsNumber(String contactsNumber) {
        this.contactsNumber = contactsNumber;
    }

    public Bitmap getContactsPhoto() {
        return contactsPhoto;
    }

    public void setContactsPhoto(Bitmap contactsPhoto) {
        this.contactsPhoto = contactsPhoto;
    }

    public String getFirst_letter() {
        return first_letter;
    }

    public void setFirst_letter(String first_letter) {
        this.first_letter = first_letter;
    }
}
