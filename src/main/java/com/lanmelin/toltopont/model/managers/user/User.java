/*
 * Represents a signed-in user: the id, email and login provider are final, while profile values
 * can change through setters. Each setter compares the new value with the stored one. Only when
 * they differ does it store the value and raise EventValueChanged with the matching UserAttribute
 * and the new value, so listeners hear about real changes only. The constructor assigns every
 * field directly and raises no events.
 */
package com.lanmelin.toltopont.model.managers.user;

import android.util.Pair;

import com.lanmelin.toltopont.model.events.Event;
import com.lanmelin.toltopont.model.helpers.ValidEmail;

public class User {

    /**
     * Listeners receive the value as Object and must cast it by attribute: String for most
     * attributes, Integer for DateOfBirth, UserGender for Gender, Boolean for Newsletter, and a
     * boxed Integer for AcceptedTermsVersion.
     */
    public final Event<Pair<UserAttribute, Object>> EventValueChanged = new Event<>();

    public final String pUID;
    public final ValidEmail pEmail;
    public final LoginProvider pProvider;
    private String mEmobilitiOwnerID;

    public String getEmobilitiOwnerID(){
        return mEmobilitiOwnerID;
    }

    /**
     * Equality is tested on the argument, so passing null throws NullPointerException, while a
     * null stored value simply counts as different. The same holds for every object-typed setter
     * below.
     */
    void setEmobilitiOwnerID(String pEmobilitiOwnerID) {
        if (!pEmobilitiOwnerID.equals(mEmobilitiOwnerID)) {
            this.mEmobilitiOwnerID = pEmobilitiOwnerID;
            // This change is raised under UserAttribute.EmobilitiUserId.
            EventValueChanged.raise(new Pair<>(UserAttribute.EmobilitiUserId, mEmobilitiOwnerID));
        }
    }

    private String mCity;
    public String getCity() {
        return mCity;
    }

    void setCity(String pCity) {
        // Example: with mCity "A", setCity("A") does nothing, and setCity("B") stores "B" and
        // raises (City, "B").
        if (!pCity.equals(mCity)) {
            this.mCity = pCity;
            EventValueChanged.raise(new Pair<>(UserAttribute.City, mCity));
        }
    }

    private String mPostalCode;
    public String getPostalCode() {
        return mPostalCode;
    }

    void setPostalCode(String pPostalCode) {
        if (!pPostalCode.equals(mPostalCode)) {
            this.mPostalCode = pPostalCode;
            EventValueChanged.raise(new Pair<>(UserAttribute.PostalCode, mPostalCode));
        }
    }

    private Integer mYOB; // year of birth
    public Integer getYOB() {
        return mYOB;
    }

    void setYOB(Integer pYOB) {
        if (!pYOB.equals(mYOB)) {
            this.mYOB = pYOB;
            // Year-of-birth changes are reported under DateOfBirth, with the Integer year as the
            // value.
            EventValueChanged.raise(new Pair<>(UserAttribute.DateOfBirth, mYOB));
        }
    }

    private UserGender mGender;
    public UserGender getGender() {
        return mGender;
    }

    void setGender(UserGender pNewGender) {
        // For an enum, equals is identity, so passing the same constant raises nothing, and a null
        // gender throws.
        if (!pNewGender.equals(mGender)) {
            this.mGender = pNewGender;
            EventValueChanged.raise(new Pair<>(UserAttribute.Gender, mGender));
        }
    }

    private Boolean mNewsLetter;
    public Boolean getNewsLetter() {
        return mNewsLetter;
    }

    void setNewsLetter(Boolean pNewsLetter) {
        if (!pNewsLetter.equals(mNewsLetter)) {
            this.mNewsLetter = pNewsLetter;
            EventValueChanged.raise(new Pair<>(UserAttribute.Newsletter, mNewsLetter));
        }
    }

    private String mUserName;
    public String getUserName() {
        return mUserName;
    }

    /**
     * This setter is public and can be called from outside the package; the other setters are
     * package-private.
     */
    public void setUserName(String pNewUserName) {
        if (!pNewUserName.equals(mUserName)) {
            this.mUserName = pNewUserName;
            EventValueChanged.raise(new Pair<>(UserAttribute.UserName, mUserName));
        }
    }

    private String mPhotoURL;
    public String getPhotoURL() {
        return mPhotoURL;
    }

    void setPhotoURL(String pPicURL) {
        if (!pPicURL.equals(mPhotoURL)) {
            this.mPhotoURL = pPicURL;
            EventValueChanged.raise(new Pair<>(UserAttribute.PhotoURL, mPhotoURL));
        }
    }

    private String mFirstName;
    public String getFirstName() {
        return mFirstName;
    }

    void setFirstName(String pNewFirstName) {
        if (!pNewFirstName.equals(mFirstName)) {
            this.mFirstName = pNewFirstName;
            EventValueChanged.raise(new Pair<>(UserAttribute.FirstName, mFirstName));
        }
    }

    private String mLastName;
    public String getLastName() {
        return mLastName;
    }

    void setLastName(String pNewLastName) {
        if (!pNewLastName.equals(mLastName)) {
            this.mLastName = pNewLastName;
            EventValueChanged.raise(new Pair<>(UserAttribute.LastName, mLastName));
        }
    }

    private int mAcceptedTermsVersion;
    public int getAcceptedTermsVersion() {
        return mAcceptedTermsVersion;
    }

    void setAcceptedTermsVersion(int pNewAcceptedTermsVersion) {
        // This is a primitive int comparison, so unlike the object setters there is no null case.
        if (pNewAcceptedTermsVersion != mAcceptedTermsVersion) {
            this.mAcceptedTermsVersion = pNewAcceptedTermsVersion;
            EventValueChanged.raise(new Pair<>(UserAttribute.AcceptedTermsVersion, mAcceptedTermsVersion));
        }
    }


    /**
     * Values are stored as given, including nulls, and a field left null here treats any later
     * non-null argument to its setter as a change.
     */
    public User(
            String pUID,
            ValidEmail pEmail,
            LoginProvider pProvider,
            String pCity,
            String pPostalCode,
            Integer pYOB,
            UserGender pGender,
            Boolean pNewsLetter,
            String pUserName,
            String pPhotoURL,
            String pFirstName,
            String pLastName,
            int pAcceptedTermsVersion,
            String pEmobilitiUserOwnerId) {
        this.pUID = pUID;
        this.pEmail = pEmail;
        this.pProvider = pProvider;
        this.mCity = pCity;
        this.mPostalCode = pPostalCode;
        this.mYOB = pYOB;
        this.mGender = pGender;
        this.mNewsLetter = pNewsLetter;
        this.mUserName = pUserName;
        this.mPhotoURL = pPhotoURL;
        this.mFirstName = pFirstName;
        this.mLastName = pLastName;
        this.mAcceptedTermsVersion = pAcceptedTermsVersion;
        this.mEmobilitiOwnerID = pEmobilitiUserOwnerId;
    }
}
