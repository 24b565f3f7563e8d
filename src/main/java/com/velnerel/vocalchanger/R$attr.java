/*
 * Holds integer IDs of attribute resources under the shared 0x7f04 prefix, used as keys when
 * reading attribute values.
 */
package com.velnerel.vocalchanger;

public final class R$attr {
  public static final int center_text = 0x7f0400bf;
  public static final int center_textcolor = 0x7f0400c0;
  public static final int head_back = 0x7f04020f;
  public static final int left_image = 0x7f040344;
  public static final int right_image = 0x7f0405d4;
  public static final int right_text = 0x7f0405d5;
}
