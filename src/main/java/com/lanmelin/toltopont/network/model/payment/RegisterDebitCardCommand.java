/*
 * Holds a single user id, package-private and set once in the constructor.
 */
package com.lanmelin.toltopont.network.model.payment;

public class RegisterDebitCardCommand {

    final String userId;

    public RegisterDebitCardCommand(String userId) {
        this.userId = userId;
    }
}
