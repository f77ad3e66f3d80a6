/*
 * Holds a custom permission name as a compile-time string constant.
 */
package com.zaldetec.babycornrun3dfarm;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.sizzlecorp.ninjarevinja.permission.C2D_MESSAGE";
  }
}
