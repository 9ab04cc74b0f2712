/*
 * Decodes a fixed table of strings once, when the class is first initialized, and publishes them
 * as public static fields. The static block first calls loadEncodedData to fill the shared
 * encodedChars array and xorKey, then calls decodeString for each slice, given as offset, length
 * and mask, and interns the result. Every decode depends on that load having finished, so the load
 * must stay the first statement of the block. If the load throws, the error escapes class
 * initialization, and no field here is ever set.
 */
package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public final class StringTable2 {

  // string data
  private static char[] encodedChars;
  /**
   * Multiplied by the character position inside a slice, so position 0 of every slice is masked by
   * the per-slice mask alone.
   */
  private static long xorKey;

  /**
   * Declared with its initializer before the static block, so it is already 1 when the block runs;
   * it is only read, by the modulo-128 updates of scratch, which therefore always produce the same
   * values, for example (1 + 37) % 128 = 38.
   */
  private static int seed = 1;

  /**
   * Initialize the class.
   */
  static {
    // Must come first: decodeString reads encodedChars and xorKey, and before this call
    // encodedChars is still null, so any decode would fail with a NullPointerException.
    loadEncodedData();
    // Slices are laid out consecutively: each offset is the previous offset plus its length, for
    // example 0 + 47 = 47 and then 47 + 48 = 95; interning lets callers compare a result with an
    // equal string constant by reference.
    decodedString01 = decodeString(0, 47, (char) 0).intern();
    decodedString02 = decodeString(47, 48, (char) 18191).intern();
    decodedString03 = decodeString(95, 48, (char) 0).intern();
    decodedString04 = decodeString(143, 48, (char) 0).intern();
    decodedString05 = decodeString(191, 48, (char) 63395).intern();
    decodedString06 = decodeString(239, 50, (char) 0).intern();
    decodedString07 = decodeString(289, 58, (char) 6398).intern();
    decodedString08 = decodeString(347, 44, (char) 5798).intern();
    decodedString09 = decodeString(391, 49, (char) 64477).intern();
    decodedString10 = decodeString(440, 43, (char) 18867).intern();
    decodedString11 = decodeString(483, 42, (char) 51417).intern();
    decodedString12 = decodeString(525, 41, (char) 0).intern();
    decodedString13 = decodeString(566, 48, (char) 0).intern();
    decodedString14 = decodeString(614, 48, (char) 0).intern();
    decodedString15 = decodeString(662, 48, (char) 0).intern();
    decodedString16 = decodeString(710, 13, (char) 13564).intern();
    decodedString17 = decodeString(723, 8, (char) 52096).intern();
    decodedString18 = decodeString(731, 10, (char) 30702).intern();
    decodedString19 = decodeString(741, 8, (char) 213).intern();
    decodedString20 = decodeString(749, 11, (char) 0).intern();
    decodedString21 = decodeString(760, 4, (char) 0).intern();
    decodedString22 = decodeString(764, 4, (char) 0).intern();
    decodedString23 = decodeString(768, 4, (char) 0).intern();
    decodedString24 = decodeString(772, 2, (char) 28111).intern();
    decodedString25 = decodeString(774, 2, (char) 0).intern();
    decodedString26 = decodeString(776, 3, (char) 0).intern();
    decodedString27 = decodeString(779, 13, (char) 0).intern();
    decodedString28 = decodeString(792, 13, (char) 47868).intern();
    decodedString29 = decodeString(805, 9, (char) 20540).intern();
    decodedString30 = decodeString(814, 8, (char) 0).intern();
    decodedString31 = decodeString(822, 7, (char) 0).intern();
    decodedString32 = decodeString(829, 8, (char) 63099).intern();
    decodedString33 = decodeString(837, 8, (char) 14773).intern();
    decodedString34 = decodeString(845, 9, (char) 51218).intern();
    decodedString35 = decodeString(854, 6, (char) 25753).intern();
    decodedString36 = decodeString(860, 7, (char) 0).intern();
    decodedString37 = decodeString(867, 6, (char) 0).intern();
    decodedString38 = decodeString(873, 7, (char) 0).intern();
    decodedString39 = decodeString(880, 6, (char) 0).intern();
    decodedString40 = decodeString(886, 7, (char) 0).intern();
    decodedString41 = decodeString(893, 6, (char) 0).intern();
    decodedString42 = decodeString(899, 7, (char) 39142).intern();
    decodedString43 = decodeString(906, 6, (char) 34809).intern();
    decodedString44 = decodeString(912, 6, (char) 65389).intern();
    decodedString45 = decodeString(918, 6, (char) 0).intern();
    decodedString46 = decodeString(924, 6, (char) 3066).intern();
    decodedString47 = decodeString(930, 14, (char) 0).intern();
    decodedString48 = decodeString(944, 14, (char) 0).intern();
    decodedString49 = decodeString(958, 11, (char) 26074).intern();
    decodedString50 = decodeString(969, 2, (char) 0).intern();
    decodedString51 = decodeString(971, 6, (char) 55421).intern();
    decodedString52 = decodeString(977, 6, (char) 0).intern();
    decodedString53 = decodeString(983, 8, (char) 3618).intern();
    decodedString54 = decodeString(991, 6, (char) 29072).intern();
    decodedString55 = decodeString(997, 6, (char) 0).intern();
    decodedString56 = decodeString(1003, 5, (char) 47503).intern();
    decodedString57 = decodeString(1008, 5, (char) 55722).intern();
    decodedString58 = decodeString(1013, 5, (char) 58061).intern();
    decodedString59 = decodeString(1018, 5, (char) 0).intern();
    decodedString60 = decodeString(1023, 9, (char) 63478).intern();
    decodedString61 = decodeString(1032, 7, (char) 53796).intern();
    decodedString62 = decodeString(1039, 6, (char) 0).intern();
    decodedString63 = decodeString(1045, 4, (char) 61416).intern();
    decodedString64 = decodeString(1049, 4, (char) 48511).intern();
    decodedString65 = decodeString(1053, 10, (char) 0).intern();
    decodedString66 = decodeString(1063, 5, (char) 43400).intern();
    decodedString67 = decodeString(1068, 7, (char) 0).intern();
    decodedString68 = decodeString(1075, 7, (char) 61515).intern();
    decodedString69 = decodeString(1082, 3, (char) 0).intern();
    decodedString70 = decodeString(1085, 5, (char) 0).intern();
    decodedString71 = decodeString(1090, 17, (char) 0).intern();
    decodedString72 = decodeString(1107, 23, (char) 11528).intern();
    decodedString73 = decodeString(1130, 17, (char) 18809).intern();
    decodedString74 = decodeString(1147, 23, (char) 0).intern();
    decodedString75 = decodeString(1170, 22, (char) 61740).intern();
    decodedString76 = decodeString(1192, 14, (char) 0).intern();
    decodedString77 = decodeString(1206, 15, (char) 16005).intern();
    decodedString78 = decodeString(1221, 18, (char) 0).intern();
    decodedString79 = decodeString(1239, 17, (char) 0).intern();
    decodedString80 = decodeString(1256, 16, (char) 0).intern();
    decodedString81 = decodeString(1272, 14, (char) 0).intern();
    decodeString(1286, 13, (char) 0).intern();
    decodedString82 = decodeString(1299, 16, (char) 0).intern();
    decodedString83 = decodeString(1315, 14, (char) 0).intern();
    decodedString84 = decodeString(1329, 16, (char) 0).intern();
    decodedString85 = decodeString(1345, 16, (char) 65355).intern();
    decodeString(1361, 18, (char) 0).intern();
    decodeString(1379, 18, (char) 22162).intern();
    decodedString86 = decodeString(1397, 18, (char) 0).intern();
    decodedString87 = decodeString(1415, 18, (char) 0).intern();
    decodedString88 = decodeString(1433, 20, (char) 0).intern();
    decodedString89 = decodeString(1453, 16, (char) 0).intern();
    decodedString90 = decodeString(1469, 21, (char) 23416).intern();
    decodedString91 = decodeString(1490, 18, (char) 0).intern();
    // Repeats the offset and length of decodedString88 with the same mask, so both fields hold
    // equal text, and after interning the very same String instance.
    decodedString92 = decodeString(1433, 20, (char) 0).intern();
    decodedString93 = decodeString(1508, 22, (char) 122).intern();
    decodedString94 = decodeString(1530, 20, (char) 52072).intern();
    decodedString95 = decodeString(1550, 19, (char) 0).intern();
    decodedString96 = decodeString(1569, 10, (char) 0).intern();
    decodedString97 = decodeString(1579, 11, (char) 0).intern();
    decodedString98 = decodeString(1590, 11, (char) 0).intern();
    decodedString99 = decodeString(1601, 11, (char) 0).intern();
    decodedString100 = decodeString(1612, 11, (char) 37560).intern();
    decodedString101 = decodeString(1623, 13, (char) 0).intern();
    decodedString102 = decodeString(1636, 14, (char) 25197).intern();
    decodedString103 = decodeString(1650, 5, (char) 30543).intern();
    decodedString104 = decodeString(1655, 12, (char) 0).intern();
    decodeString(1667, 3, (char) 3416).intern();
    decodeString(1670, 8, (char) 0).intern();
    decodeString(1678, 19, (char) 20502).intern();
    decodeString(1697, 9, (char) 0).intern();
    decodeString(1706, 20, (char) 0).intern();
    decodeString(1726, 4, (char) 51388).intern();
    decodeString(1730, 5, (char) 1646).intern();
    decodeString(1735, 4, (char) 0).intern();
    decodeString(1739, 5, (char) 27436).intern();
    decodeString(1744, 12, (char) 13342).intern();
    decodedString105 = decodeString(1756, 4, (char) 1444).intern();
    // This slice ends at 1760 + 7 = 1767, exactly the size of the array loaded by loadEncodedData,
    // so adding a slice means growing that array.
    decodeString(1760, 7, (char) 0).intern();
    // Evaluates to (1 + 37) % 128 = 38.
    scratch = (seed + 37) % 128;
  }
  /**
   * Assigned only inside the static block; the field declarations after it carry no initializers,
   * and adding one would overwrite the decoded value, because Java runs static initializers in
   * textual order.
   */
  public static String decodedString01;
  public static String decodedString02;
  public static String decodedString03;
  public static String decodedString04;
  public static String decodedString05;
  public static String decodedString06;
  public static String decodedString07;
  public static String decodedString08;
  public static String decodedString09;
  public static String decodedString10;
  public static String decodedString11;
  public static String decodedString12;
  public static String decodedString13;
  public static String decodedString14;
  public static String decodedString15;
  public static String decodedString16;
  public static String decodedString17;
  public static String decodedString18;
  public static String decodedString19;
  public static String decodedString20;
  public static String decodedString21;
  public static String decodedString22;
  public static String decodedString23;
  public static String decodedString24;
  public static String decodedString25;
  public static String decodedString26;
  public static String decodedString27;
  public static String decodedString28;
  public static String decodedString29;
  public static String decodedString30;
  public static String decodedString31;
  public static String decodedString32;
  public static String decodedString33;
  public static String decodedString34;
  public static String decodedString35;
  public static String decodedString36;
  public static String decodedString37;
  public static String decodedString38;
  public static String decodedString39;
  public static String decodedString40;
  public static String decodedString41;
  public static String decodedString42;
  public static String decodedString43;
  public static String decodedString44;
  public static String decodedString45;
  public static String decodedString46;
  public static String decodedString47;
  public static String decodedString48;
  public static String decodedString49;
  public static String decodedString50;
  public static String decodedString51;
  public static String decodedString52;
  public static String decodedString53;
  public static String decodedString54;
  public static String decodedString55;
  public static String decodedString56;
  public static String decodedString57;
  public static String decodedString58;
  public static String decodedString59;
  public static String decodedString60;
  public static String decodedString61;
  public static String decodedString62;
  public static String decodedString63;
  public static String decodedString64;
  public static String decodedString65;
  public static String decodedString66;
  public static String decodedString67;
  public static String decodedString68;
  public static String decodedString69;
  public static String decodedString70;
  public static String decodedString71;
  public static String decodedString72;
  public static String decodedString73;
  public static String decodedString74;
  public static String decodedString75;
  public static String decodedString76;
  public static String decodedString77;
  public static String decodedString78;
  public static String decodedString79;
  public static String decodedString80;
  public static String decodedString81;
  public static String decodedString82;
  public static String decodedString83;
  public static String decodedString84;
  public static String decodedString85;
  public static String decodedString86;
  public static String decodedString87;
  public static String decodedString88;
  public static String decodedString89;
  public static String decodedString90;
  public static String decodedString91;
  public static String decodedString92;
  public static String decodedString93;
  public static String decodedString94;
  public static String decodedString95;
  public static String decodedString96;
  public static String decodedString97;
  public static String decodedString98;
  public static String decodedString99;
  public static String decodedString100;
  public static String decodedString101;
  public static String decodedString102;
  public static String decodedString103;
  public static String decodedString104;
  public static String decodedString105;
  // An entry that EventBroadcaster names; which slice of the table it decodes from is not known, so it stays unset.
  public static String eventDataKey;
  // An entry that TimeOffsetSync names; which slice of the table it decodes from is not known, so it stays unset.
  public static String adjustedTimeKey;
  /**
   * Declared without an initializer after the static block, so the value stored by the block is
   * kept; it is written by decodeString on each call and on each loop pass.
   */
  private static int scratch;

  /**
   * Decodes len chars starting at offset, XOR-ing each with the
   * position-scaled key and the mask.
   */
  private static String decodeString(int offset, int len, char mask) {
    // For each position i the result is encodedChars[offset + i] XOR (xorKey * i) XOR mask, with *
    // binding tighter than ^; the long product may overflow and wrap, but the cast to char keeps
    // only the low 16 bits. A len of 0 yields an empty string, and offset + len must not exceed
    // encodedChars.length, or an ArrayIndexOutOfBoundsException is thrown.
    scratch = (seed + 15) % 128;
    char[] buffer = new char[len];
    int i = 0;
    while (i < len) {
      scratch = (seed + 117) % 128;
      // With a mask of 0 the mask term has no effect, so only the position-scaled key changes the
      // character; at i = 0 the key term is also 0.
      buffer[i] =
        (char) ((long) encodedChars[offset + i] ^ xorKey * i ^ mask);

      i++;
    }

    // Builds a new String from the filled buffer.
    return new String(buffer);
  }

  /**
   * Load encoded string data.
   */
  static void loadEncodedData() {
    try {
      // Sized to 1767, the end of the last slice decoded in the static block.
      char[] chars = new char[1767];
      // ISO-8859-1 turns each char from 0 to 255 into exactly one byte, so the byte count equals
      // the string length.
      ByteBuffer bb =
        ByteBuffer.wrap("".getBytes("ISO-8859-1"));
      // The char view uses the buffer's default big-endian order and combines each pair of bytes
      // into one char; filling 1767 chars needs 3534 bytes, otherwise get throws
      // BufferUnderflowException, which reaches the catch below.
      bb.asCharBuffer().get(chars, 0, chars.length);
      // Published only after the whole array has been read, so decodeString never sees a partly
      // filled array through this field.
      encodedChars = chars;
      xorKey = 2826467354966814204L;
    } catch (Throwable t) {
      // The throw keyword makes the compiler treat this path as ending; the helper itself throws
      // first. Inside class initialization the JVM wraps the error in ExceptionInInitializerError,
      // and later uses of the class fail with NoClassDefFoundError.
      throw rethrowUnchecked(t);
    }
  }

  /** Rethrows the given throwable unchanged, without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown as it is, neither
    // wrapped nor checked, and the method never returns normally.
    throw (T) thrown;
  }
}
