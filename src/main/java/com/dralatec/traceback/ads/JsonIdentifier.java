package com.dralatec.traceback.ads;

import java.util.UUID;

import org.json.JSONObject;

/** Identifier read from the settings, with a random fallback. */
public final class JsonIdentifier extends SettingsBase {
    // Call counters; some parity checks end in a deliberate exception.
    private static int flowIndex;
    private static int flowCounter = 1;
    private static char gridKey = '\u0003';
    private static char[] charTable = {};
    private final String defaultId = new StringBuilder().append(decode("", (byte) 107, 1).intern())
            .append(UUID.randomUUID().toString().replace(decode("", (byte) 38, 1).intern(), "")).toString();

    public JsonIdentifier(SettingsStore settings) {
        setHolder(settings);
    }

    /** Returns the stored identifier, or the generated default when none is stored. */
    public final String getStoredId() {
        int step = flowCounter + 97;
        flowIndex = step % 128;
        JSONObject settings;
        int keyShift;
        int keyLength;
        if (step % 2 == 0) {
            settings = getJson();
            keyShift = 55;
            keyLength = 3;
        } else {
            settings = getJson();
            keyShift = 35;
            keyLength = 5;
        }
        return settings.optString(decode("", (byte) keyShift, keyLength).intern(), defaultId);
    }

    /** Decodes character pairs through the character grid. */
    private static String decode(String str, byte shift, int length) {
        char[] source = null;
        if (str != null) {
            source = str.toCharArray();
            int step = flowIndex + 125;
            flowCounter = step % 128;
        }
        char[] table = charTable;
        char key = gridKey;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (source[length] - shift);
        }
        if (length > 1) {
            for (int first = 0; first < length; first += 2) {
                char firstChar = source[first];
                int second = first + 1;
                char secondChar = source[second];
                if (firstChar == secondChar) {
                    int step = flowCounter + 41;
                    flowIndex = step % 128;
                    if (step % 2 != 0) {
                        output[first] = (char) (firstChar >> shift);
                        output[first] = (char) (secondChar + shift);
                    } else {
                        output[first] = (char) (firstChar - shift);
                        output[second] = (char) (secondChar - shift);
                    }
                } else {
                    int firstRow = CharGrid.rowOf(firstChar, key);
                    int firstColumn = CharGrid.columnOf(firstChar, key);
                    int secondRow = CharGrid.rowOf(secondChar, key);
                    int secondColumn = CharGrid.columnOf(secondChar, key);
                    if (firstColumn != secondColumn) {
                        if (firstRow == secondRow) {
                            int step = flowIndex + 39;
                            flowCounter = step % 128;
                            int firstShifted = CharGrid.next(firstColumn, key);
                            int secondShifted = CharGrid.next(secondColumn, key);
                            int firstCell = CharGrid.cellIndex(firstRow, firstShifted, key);
                            int secondCell = CharGrid.cellIndex(secondRow, secondShifted, key);
                            output[first] = table[firstCell];
                            output[second] = table[secondCell];
                        } else {
                            int firstCell = CharGrid.cellIndex(firstRow, secondColumn, key);
                            int secondCell = CharGrid.cellIndex(secondRow, firstColumn, key);
                            output[first] = table[firstCell];
                            output[second] = table[secondCell];
                            int step = flowIndex + 87;
                            flowCounter = step % 128;
                        }
                    } else {
                        int step = flowIndex + 45;
                        flowCounter = step % 128;
                        int firstShifted = CharGrid.next(firstRow, key);
                        int secondShifted = CharGrid.next(secondRow, key);
                        int firstCell = CharGrid.cellIndex(firstShifted, firstColumn, key);
                        int secondCell = CharGrid.cellIndex(secondShifted, secondColumn, key);
                        output[first] = table[firstCell];
                        output[second] = table[secondCell];
                    }
                }
            }
        }
        return new String(output);
    }
}
