/*
 * Holds timestamp strings and a nested string map under languages, with TITLE and BODY as key
 * constants.
 */
package com.lanmelin.toltopont.model.pojo;

import java.util.Map;

public class ImportantAnnouncement
{
    public static final String TITLE = "title";
    public static final String BODY  = "body";

    public String createdAt;

    public String updatedAt;

    public Map<String, Map<String, String>> languages;
}
