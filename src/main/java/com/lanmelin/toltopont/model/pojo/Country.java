package com.lanmelin.toltopont.model.pojo;

/**
 * A country as the country picker offers it: ISO code (e.g. "HU"), display name, dialling code
 * and currency.
 */
public class Country {
    private String code;
    private String name;
    private String dialCode;
    private String currency;

    public Country(String code, String name, String dialCode, String currency) {
        this.code = code;
        this.name = name;
        this.dialCode = dialCode;
        this.currency = currency;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
