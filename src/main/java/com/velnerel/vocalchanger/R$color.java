/*
 * Holds integer resource IDs for color resources under the 0x7f06 prefix; each int is only a key,
 * so the color comes from a call such as getColor.
 */
package com.velnerel.vocalchanger;

public final class R$color {
  /**
   * Names run alphabetically and indices rise with gaps, as black 0x0050 to button_cancel 0x006f,
   * so never derive one ID from another.
   */
  public static final int black = 0x7f060050;
  public static final int button_cancel = 0x7f06006f;
  public static final int button_confirm = 0x7f060070;
  public static final int button_confirm_text = 0x7f060071;
  public static final int charging_border = 0x7f060078;
  public static final int color_apply = 0x7f060087;
  public static final int color_download = 0x7f060089;
  public static final int color_text_apply = 0x7f060090;
  public static final int color_text_download = 0x7f060091;
  public static final int full_border = 0x7f0600cf;
  public static final int purple_200 = 0x7f0602f1;
  public static final int purple_500 = 0x7f0602f2;
  public static final int purple_700 = 0x7f0602f3;
  public static final int tab_color = 0x7f060336;
  public static final int teal_200 = 0x7f060339;
  public static final int teal_700 = 0x7f06033a;
  public static final int transparent = 0x7f060353;
  public static final int unplug_border = 0x7f06035d;
  public static final int white = 0x7f060364;
}
