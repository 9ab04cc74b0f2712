package com.dralatec.traceback.ads;

// Stands for the SDK's missing string-decoding step and decodes nothing: each method returns its first argument unchanged.
final class CharGrid {

    private CharGrid() {
    }

    /**
     * The char widens to its code as an int; key is not read.
     */
    static int rowOf(char value, char key) {
        return value;
    }

    static int columnOf(char value, char key) {
        return value;
    }

    static int next(int index, char key) {
        return index;
    }

    /**
     * column and key are not read; the result is row as given.
     */
    static int cellIndex(int row, int column, char key) {
        return row;
    }
}
