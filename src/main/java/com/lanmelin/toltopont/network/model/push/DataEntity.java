/*
 * Data payload of a push message: send date and message code, both kept as strings.
 */
package com.lanmelin.toltopont.network.model.push;

public class DataEntity {

    public String sendDate;

    public String messageCode;

}
