/*
 * Declares an empty public class with no members or behavior.
 */
package com.lanmelin.toltopont;

public class DataBindingTriggerClass {
}
