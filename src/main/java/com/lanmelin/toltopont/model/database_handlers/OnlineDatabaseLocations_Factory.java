/*
 * Factory for OnlineDatabaseLocations whose get() builds a new instance on every call, so
 * single-instance behaviour comes only from a caller keeping the result; create() returns one
 * shared factory.
 */
package com.lanmelin.toltopont.model.database_handlers;

import dagger.internal.Factory;

public final class OnlineDatabaseLocations_Factory implements Factory<OnlineDatabaseLocations> {
  @Override
  public OnlineDatabaseLocations get() {
    return newInstance();
  }

  public static OnlineDatabaseLocations_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlineDatabaseLocations newInstance() {
    return new OnlineDatabaseLocations();
  }

  private static final class InstanceHolder {
    private static final OnlineDatabaseLocations_Factory INSTANCE = new OnlineDatabaseLocations_Factory();
  }
}
