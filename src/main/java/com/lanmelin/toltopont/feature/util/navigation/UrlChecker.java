/*
 * Mutable holder for one URL, which stays null until setUrl is called.
 */
package com.lanmelin.toltopont.feature.util.navigation;

import java.net.URL;

public class UrlChecker {
    URL url;

    public URL getUrl() {
        return url;
    }

    public void setUrl(URL url) {
        this.url = url;
    }
}
