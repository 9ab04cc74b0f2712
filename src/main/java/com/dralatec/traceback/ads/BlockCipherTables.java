package com.dralatec.traceback.ads;

/**
 * Holds the four lookup tables of BlockCipher's round function. The source holds none
 * of their entries, so the tables are empty.
 */
final class BlockCipherTables {

    /**
     * The one shared instance; the private constructor keeps it the only one.
     */
    static final BlockCipherTables instance = new BlockCipherTables();

    final int[][] tables = {{}, {}, {}, {}};

    private BlockCipherTables() {
    }
}
