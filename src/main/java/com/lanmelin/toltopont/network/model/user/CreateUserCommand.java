/*
 * Registration payload holding an email; the constructor always sets terms acceptance to true.
 */
package com.lanmelin.toltopont.network.model.user;

public class CreateUserCommand {

    final String email;
    final Boolean isTermsAndConditionsAccepted;

    public CreateUserCommand(String email) {
        this.email = email;
        this.isTermsAndConditionsAccepted = true;
    }
}
