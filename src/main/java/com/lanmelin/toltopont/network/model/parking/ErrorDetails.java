package com.lanmelin.toltopont.network.model.parking;

import java.util.List;

/**
 * One entry of EmobilitiErrorParking.getDetails: an invalid field name and its error codes.
 */
public class ErrorDetails {
	private String name;
	private List<String> errorCodes;

	public ErrorDetails() {
	}

	/**
	 * Name of the invalid field in the request.
	 */

	public String getName() {
		return name;
	}

	/**
	 * A list of codes for errors associated with the invalid field.
	 */

	public List<String> getErrorCodes() {
		return errorCodes;
	}
}
