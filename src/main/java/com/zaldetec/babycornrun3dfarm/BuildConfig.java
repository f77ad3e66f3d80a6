package com.zaldetec.babycornrun3dfarm;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
