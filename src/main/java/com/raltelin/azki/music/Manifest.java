/*
 * Exposes one permission name string as a constant, so code can refer to it by name.
 */
package com.raltelin.azki.music;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE=
                "com.raltelin.azki.music.permission.C2D_MESSAGE";
    }
}
