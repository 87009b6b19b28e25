/*
 * Result of addUserCar, holding only the new car's id, readable through getId.
 */
package com.lanmelin.toltopont.network.model.car;

public class AddUserCarResponse {

    private String id;

    public String getId() {
        return id;
    }
}
