/*
 * Runnable whose run does nothing; it only holds a reference to an AvatarImage.
 */
package com.d.a.friends;

class EmptyRunnable implements Runnable {
    final AvatarImage owner;

    EmptyRunnable(AvatarImage owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

    }
}
