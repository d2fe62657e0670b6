/*
 * Holds the package-scoped C2D_MESSAGE permission name as a string constant.
 */
package com.torvivex.tinnermobile;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.torvivex.tinnermobile.permission.C2D_MESSAGE";
  }
}
