/*
 * Callback the payment activity implements so that a redirect URL can trigger its result check.
 */
package com.lanmelin.toltopont.feature.payment.activity;

import java.net.URL;

public interface SimplePayDelegate {
    void shouldCheckUrl(URL url);
}
