package com.lanmelin.toltopont.network.model.order;

import com.google.gson.annotations.SerializedName;
import com.lanmelin.toltopont.model.managers.user.User;
import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;

import java.io.Serializable;

/**
 * An RFID card order. state is one of NEW, TO_BE_PAID, PROCESSED, COMPLETED. Fields left null are
 * not sent by Gson, so a request body carries only what was set.
 */
public class EmobilitiRfidOrder implements Serializable {

    public Integer orderId;
    public String state;
    public int price;
    public String currency;
    public OrderedRfid rfid;
    public DeliveryAddress deliveryAddress;
    /**
     * The JSON key is user, the one the order list is filtered by (user.id).
     */
    @SerializedName("user")
    public DeliveryUser deliveryUser;

    /**
     * The card made for the order.
     */
    public static class OrderedRfid implements Serializable {
        public String rfidhex;
        /**
         * The number printed on the card, as typed or read when it is activated.
         */
        public String number;
    }

    /**
     * Where the card is posted, taken from one of the user's addresses.
     */
    public static class DeliveryAddress implements Serializable {
        private final String firstName;
        private final String lastName;
        private final String companyName;
        private final String phoneNumber;
        private final String country;
        private final String postalCode;
        private final String city;
        private final String address;

        public DeliveryAddress(AccountingInfo accountingInfo) {
            this.firstName = accountingInfo.getFirstName();
            this.lastName = accountingInfo.getLastName();
            this.companyName = accountingInfo.getCompanyName();
            this.phoneNumber = accountingInfo.getPhoneNumber();
            this.country = accountingInfo.getCountry();
            this.postalCode = accountingInfo.getPostCode();
            this.city = accountingInfo.getCity();
            this.address = accountingInfo.getAddress();
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public String getCity() {
            return city;
        }

        public String getAddress() {
            return address;
        }
    }

    /**
     * The ordering user: the platform owner id and the account's e-mail address.
     */
    public static class DeliveryUser implements Serializable {
        private final String id;
        private final String email;

        public DeliveryUser(User user) {
            this.id = user.getEmobilitiOwnerID();
            this.email = user.pEmail != null ? user.pEmail.emailAddress : null;
        }

        public String getEmobilitiOwnerId() {
            return id;
        }
    }
}
