package com.lanmelin.toltopont;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lanmelin.toltopont";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prodFirebase";
  public static final int VERSION_CODE = 305;
  public static final String VERSION_NAME = "4.5.12";
  public static final String BUILD_TIME = "1641809060271";
}
