/*
 * Carries an error reason, a human-readable message and a message code. The constructors and the
 * factory fill different subsets: the message-only constructor sets reason OTHER, and the
 * reason-only one sets an empty message. buildWithMessageCode sets only the code, leaving reason
 * and message null.
 */
package com.lanmelin.toltopont.network.model.session;

public class EmobilitiError {
  private EmobilitiErrorReason reason;
  private String message;
  private String messageCode;

  public EmobilitiError() {}

  public EmobilitiError(String message) {
    this.message = message;
    this.reason = EmobilitiErrorReason.OTHER;
  }

  public static EmobilitiError buildWithMessageCode(String messageCode) {
    EmobilitiError emobilitiError = new EmobilitiError();
    emobilitiError.setMessageCode(messageCode);
    return emobilitiError;
  }

  public EmobilitiError(EmobilitiErrorReason reason) {
    this.message = "";
    this.reason = reason;
  }

  public EmobilitiError(EmobilitiErrorReason reason, String message) {
    this.message = message;
    this.reason = reason;
  }

  public EmobilitiErrorReason getReason() {
    return this.reason;
  }

  public String getMessageCode() {
    return messageCode;
  }

  public void setMessageCode(String messageCode) {
    this.messageCode = messageCode;
  }

  public String getMessage() {
    return message;
  }
}
