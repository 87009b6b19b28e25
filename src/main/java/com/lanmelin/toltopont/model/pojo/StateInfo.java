/*
 * Serializable pair of a parse-protocol name and a URL, both public and unchecked.
 */
package com.lanmelin.toltopont.model.pojo;

import java.io.Serializable;

public class StateInfo implements Serializable {

    private static final long serialVersionUID = 6815391472176327433L;

    public String pParseProtocol;

    public String pURL;
}
