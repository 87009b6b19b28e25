/*
 * Tags naming which User field a change event is about; User's setters never use OwnedCar.
 */
package com.lanmelin.toltopont.model.managers.user;

public enum UserAttribute {
    City, PostalCode, DateOfBirth, UserName, PhotoURL, Gender, Newsletter, FirstName, LastName, OwnedCar, AcceptedTermsVersion, EmobilitiUserId
}
