/*
 * Names the String consumer type that dialog helpers pass chosen or entered results to.
 */
package com.lanmelin.toltopont.feature.util;

import androidx.core.util.Consumer;

public interface DialogResultConsumer extends Consumer<String> {
}
