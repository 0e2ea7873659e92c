package com.dortavio.lifeguard;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String APPLICATION_ID = "com.dortavio.lifeguard.mobile";

  public static final String FLAVOR = "mobile";

  public static final int VERSION_CODE = 3373;

  public static final String VERSION_NAME = "6.3.12";
}
