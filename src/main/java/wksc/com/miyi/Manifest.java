package wksc.com.miyi;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * Custom permission for JPush message broadcasts in this package.
   */
  public static final class permission {
    public static final String JPUSH_MESSAGE="wksc.com.miyi.permission.JPUSH_MESSAGE";
  }
}
