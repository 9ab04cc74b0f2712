// Plain stand-in for Play Games v1's Player: the caller only checks that it was got.
package com.google.android.gms.games;

public final class Player {
    Player() {
    }
}
