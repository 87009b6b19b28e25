/*
 * Three rating states: none, like or dislike.
 */
package com.lanmelin.toltopont.model.managers.user;

public enum Rating {
    None, Like, Dislike
}
