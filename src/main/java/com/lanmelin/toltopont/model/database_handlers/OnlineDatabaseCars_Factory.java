/*
 * Dagger factory for OnlineDatabaseCars. create() returns one shared factory held in a lazily
 * loaded holder class, while get() builds a new instance on each call, each with its own empty
 * cache.
 */
package com.lanmelin.toltopont.model.database_handlers;

import dagger.internal.Factory;

public final class OnlineDatabaseCars_Factory implements Factory<OnlineDatabaseCars> {
  @Override
  public OnlineDatabaseCars get() {
    return newInstance();
  }

  public static OnlineDatabaseCars_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlineDatabaseCars newInstance() {
    return new OnlineDatabaseCars();
  }

  private static final class InstanceHolder {
    private static final OnlineDatabaseCars_Factory INSTANCE = new OnlineDatabaseCars_Factory();
  }
}
