package com.lanmelin.toltopont.model.helpers;

import java.util.regex.Pattern;

/**
 * A person's first or last name: letters, with spaces, hyphens, apostrophes and dots between them.
 */
public class ValidName {

    private static final Pattern NAME_PATTERN = Pattern.compile("^\\p{L}[\\p{L} .'-]*$");

    public final String name;

    private ValidName(String name) {
        this.name = name;
    }

    /**
     * Surrounding spaces are trimmed. Null, empty text, or text with digits or other signs (as in
     * company names) gives null.
     */
    public static ValidName createNameFromString(String name) {
        if (name == null) {
            return null;
        }
        String trimmed = name.trim();
        if (!NAME_PATTERN.matcher(trimmed).matches()) {
            return null;
        }
        return new ValidName(trimmed);
    }
}
