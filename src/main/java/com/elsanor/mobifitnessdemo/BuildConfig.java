package com.elsanor.mobifitnessdemo;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.elsanor.heroleague286570";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "heroleague286570Google";
  public static final String DEV_BUILD_NAME = "353.20210525";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "4.2";
  public static final String FLAVOR_app = "heroleague286570";
  public static final String FLAVOR_store = "google";
  public static final Boolean V4TEST = false;
  public static final String GIT_SHA = "a68a75e77";
}
