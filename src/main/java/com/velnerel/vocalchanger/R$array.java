/*
 * Holds two integer resource IDs for array resources under the 0x7f03 prefix, each fetched through
 * a resource lookup.
 */
package com.velnerel.vocalchanger;

public final class R$array {
  public static final int acoustic_arrs = 0x7f030000;
  public static final int backdrop_arrs = 0x7f030001;
}
