/*
 * Runnable wrapper that calls the owner table's layoutCards when run.
 */
package com.d.a.m.samtable;

class RefreshTask2 implements Runnable {
  final MauBinhTable owner;
  
  RefreshTask2(final MauBinhTable _owner) {
    this.owner = _owner;
  }
  
  @Override
  public void run() {
    this.owner.layoutCards();
  }
}
