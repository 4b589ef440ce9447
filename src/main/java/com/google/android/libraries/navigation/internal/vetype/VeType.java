/*
 * Wraps one int id as a serializable value that answers HasVeType.getVeType; equality and hashing
 * depend on the id alone, and toString returns the describe text.
 */
package com.google.android.libraries.navigation.internal.vetype;

import com.google.android.libraries.navigation.internal.ve.HasVeType;

import java.io.Serializable;

/**
 * VE type identified by an integer id.
 */
public final class VeType implements Serializable, HasVeType {

  public final int veType;

  public VeType(int veType) {
    this.veType = veType;
  }

  @Override
  public final int getVeType() {
    return veType;
  }

  public final String describe() {
    return "veType: " + veType;
  }

  @Override
  public final boolean equals(Object o) {
    // Matches any HasVeType, not only VeType, so new VeType(5).equals(x) is true for every
    // HasVeType x whose getVeType returns 5.
    return o instanceof HasVeType && veType == ((HasVeType) o).getVeType();
  }

  @Override
  public final int hashCode() {
    // Equal ids give equal hashes; for example, id 112121 hashes to 3475751. The product wraps on
    // int overflow for ids above 69273666.
    return 31 * veType;
  }

  @Override
  public final String toString() {
    return describe();
  }
}
