package com.lanmelin.toltopont.network.model.parking;

import java.util.ArrayList;
import java.util.List;

public class EmobilitiErrorParking {

  private String errorMessage;

  private boolean isSuccess;

  private String messageCode;

  /**
   * Starts as an empty list, so getDetails returns an empty list rather than null unless something
   * replaces it.
   */
  private List<ErrorDetails> details = new ArrayList<>();

  public EmobilitiErrorParking() { }

  /**
   * Human readable error message
   */

  public String getErrorMessage() {
    return errorMessage;
  }

  public boolean isSuccess() {
    return isSuccess;
  }

  /**
   * Programmatically readable error
   */

  public String getMessageCode() {
    return messageCode;
  }

  /**
   * Details of the errors, one entry per invalid field.
   */

  public List<ErrorDetails> getDetails() {
    return details;
  }
}
