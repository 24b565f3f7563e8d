/*
 * Holds integer resource IDs for animation resources, all under the shared 0x7f01 prefix, which
 * callers pass to Android animation or resource lookups.
 */
package com.velnerel.vocalchanger;

public final class R$anim {
  public static final int dialog_enter = 0x7f010033;
  public static final int dialog_exit = 0x7f010034;
  public static final int photo_dialog_in_anim = 0x7f010054;
  public static final int photo_dialog_out_anim = 0x7f010055;
  public static final int scale_anim = 0x7f010056;
}
