/*
 * Holds integer resource IDs for dimension resources in two name families, dp_ and sp_, all under
 * the 0x7f07 prefix. An ID is only a key: the size comes from a resource lookup such as
 * getDimensionPixelSize, so the number in a name is never read by code. Each field is a static
 * final int set by a constant expression, so Java inlines its value into any class that uses it,
 * and callers must be recompiled whenever an ID here changes.
 */
package com.velnerel.vocalchanger;

public final class R$dimen {
  /**
   * Each ID packs three parts: the top byte 0x7f for this app's package, the next byte 0x07 for
   * the dimension type, and the low 16 bits as entry index, so 0x7f0700bb is entry 0x00bb, which
   * is 187.
   */
  public static final int dp_0 = 0x7f0700bb;
  public static final int dp_1 = 0x7f0700bc;
  /**
   * Names are sorted as strings, not as numbers, so dp_10 follows dp_1 and comes before dp_100,
   * and the IDs rise in that same order.
   */
  public static final int dp_10 = 0x7f0700bd;
  public static final int dp_100 = 0x7f0700be;
  public static final int dp_102 = 0x7f0700bf;
  public static final int dp_103 = 0x7f0700c0;
  public static final int dp_104 = 0x7f0700c1;
  public static final int dp_106 = 0x7f0700c2;
  /**
   * Entry indices are not contiguous: dp_106 is 0x00c2 but dp_11 jumps to 0x00c6, so no ID may be
   * computed from its neighbour by adding one.
   */
  public static final int dp_11 = 0x7f0700c6;
  public static final int dp_112 = 0x7f0700c8;
  public static final int dp_115 = 0x7f0700ca;
  public static final int dp_116 = 0x7f0700cb;
  public static final int dp_12 = 0x7f0700ce;
  public static final int dp_120 = 0x7f0700cf;
  public static final int dp_124 = 0x7f0700d1;
  public static final int dp_126 = 0x7f0700d2;
  public static final int dp_128 = 0x7f0700d3;
  public static final int dp_13 = 0x7f0700d4;
  public static final int dp_130 = 0x7f0700d5;
  public static final int dp_132 = 0x7f0700d7;
  public static final int dp_136 = 0x7f0700db;
  public static final int dp_14 = 0x7f0700dd;
  public static final int dp_140 = 0x7f0700de;
  public static final int dp_144 = 0x7f0700e0;
  public static final int dp_148 = 0x7f0700e2;
  public static final int dp_149 = 0x7f0700e3;
  public static final int dp_15 = 0x7f0700e4;
  public static final int dp_150 = 0x7f0700e5;
  public static final int dp_156 = 0x7f0700ea;
  public static final int dp_16 = 0x7f0700ec;
  public static final int dp_160 = 0x7f0700ed;
  public static final int dp_168 = 0x7f0700f2;
  public static final int dp_17 = 0x7f0700f3;
  public static final int dp_170 = 0x7f0700f4;
  public static final int dp_176 = 0x7f0700f5;
  public static final int dp_178 = 0x7f0700f6;
  public static final int dp_18 = 0x7f0700f8;
  public static final int dp_180 = 0x7f0700f9;
  public static final int dp_183 = 0x7f0700fa;
  public static final int dp_189 = 0x7f0700fc;
  public static final int dp_19 = 0x7f0700fd;
  public static final int dp_190 = 0x7f0700fe;
  public static final int dp_192 = 0x7f070100;
  public static final int dp_197 = 0x7f070101;
  /**
   * String order puts dp_2 after dp_197, since '1' sorts before '2' at the first differing
   * character; finding a size by name therefore means searching, not counting.
   */
  public static final int dp_2 = 0x7f070102;
  public static final int dp_20 = 0x7f070103;
  public static final int dp_200 = 0x7f070104;
  public static final int dp_208 = 0x7f070108;
  public static final int dp_21 = 0x7f07010a;
  public static final int dp_219 = 0x7f070111;
  public static final int dp_22 = 0x7f070112;
  public static final int dp_220 = 0x7f070113;
  public static final int dp_224 = 0x7f070114;
  public static final int dp_23 = 0x7f070117;
  public static final int dp_235 = 0x7f07011b;
  public static final int dp_24 = 0x7f07011c;
  public static final int dp_240 = 0x7f07011d;
  public static final int dp_248 = 0x7f07011f;
  public static final int dp_25 = 0x7f070120;
  public static final int dp_250 = 0x7f070121;
  public static final int dp_255 = 0x7f070123;
  public static final int dp_26 = 0x7f070124;
  public static final int dp_260 = 0x7f070125;
  public static final int dp_27 = 0x7f070127;
  public static final int dp_272 = 0x7f070128;
  public static final int dp_28 = 0x7f07012a;
  public static final int dp_280 = 0x7f07012b;
  public static final int dp_29 = 0x7f07012e;
  public static final int dp_290 = 0x7f07012f;
  public static final int dp_3 = 0x7f070132;
  public static final int dp_30 = 0x7f070133;
  public static final int dp_300 = 0x7f070134;
  public static final int dp_31 = 0x7f070136;
  public static final int dp_32 = 0x7f070139;
  public static final int dp_328 = 0x7f07013b;
  public static final int dp_33 = 0x7f07013c;
  public static final int dp_335 = 0x7f07013e;
  public static final int dp_34 = 0x7f07013f;
  public static final int dp_35 = 0x7f070142;
  public static final int dp_36 = 0x7f070146;
  public static final int dp_37 = 0x7f070148;
  public static final int dp_38 = 0x7f070149;
  public static final int dp_39 = 0x7f07014a;
  public static final int dp_4 = 0x7f07014c;
  public static final int dp_40 = 0x7f07014d;
  public static final int dp_41 = 0x7f07014f;
  public static final int dp_42 = 0x7f070150;
  public static final int dp_44 = 0x7f070154;
  public static final int dp_45 = 0x7f070155;
  public static final int dp_46 = 0x7f070156;
  public static final int dp_47 = 0x7f070158;
  public static final int dp_48 = 0x7f070159;
  /**
   * dp_5 sits after dp_48 and before dp_50 for the same reason: '4' sorts before '5', and a
   * shorter name sorts before any longer name it prefixes.
   */
  public static final int dp_5 = 0x7f07015c;
  public static final int dp_50 = 0x7f07015d;
  public static final int dp_508 = 0x7f07015f;
  public static final int dp_51 = 0x7f070160;
  public static final int dp_52 = 0x7f070161;
  public static final int dp_53 = 0x7f070162;
  public static final int dp_54 = 0x7f070164;
  public static final int dp_55 = 0x7f070165;
  public static final int dp_56 = 0x7f070166;
  public static final int dp_57 = 0x7f070168;
  public static final int dp_58 = 0x7f070169;
  public static final int dp_6 = 0x7f07016a;
  public static final int dp_60 = 0x7f07016b;
  public static final int dp_62 = 0x7f07016e;
  public static final int dp_63 = 0x7f07016f;
  public static final int dp_64 = 0x7f070170;
  public static final int dp_65 = 0x7f070172;
  public static final int dp_66 = 0x7f070173;
  public static final int dp_67 = 0x7f070175;
  public static final int dp_68 = 0x7f070176;
  public static final int dp_7 = 0x7f070177;
  public static final int dp_70 = 0x7f070178;
  public static final int dp_72 = 0x7f07017b;
  public static final int dp_73 = 0x7f07017c;
  public static final int dp_74 = 0x7f07017d;
  public static final int dp_75 = 0x7f07017e;
  public static final int dp_76 = 0x7f07017f;
  public static final int dp_77 = 0x7f070180;
  public static final int dp_78 = 0x7f070181;
  public static final int dp_79 = 0x7f070182;
  public static final int dp_8 = 0x7f070184;
  public static final int dp_80 = 0x7f070185;
  public static final int dp_82 = 0x7f070186;
  public static final int dp_84 = 0x7f070187;
  public static final int dp_86 = 0x7f070189;
  public static final int dp_88 = 0x7f07018a;
  /**
   * dp_9 at entry 0x018b, 395, precedes dp_90 through dp_98, the last dp_ entry at 0x0193, 403.
   */
  public static final int dp_9 = 0x7f07018b;
  public static final int dp_90 = 0x7f07018c;
  public static final int dp_92 = 0x7f07018e;
  public static final int dp_94 = 0x7f070190;
  public static final int dp_96 = 0x7f070192;
  public static final int dp_98 = 0x7f070193;
  /**
   * The sp_ family starts at entry 0x043e, 1086, far past dp_98 at 0x0193, so the two families do
   * not form one index range.
   */
  public static final int sp_10 = 0x7f07043e;
  public static final int sp_11 = 0x7f070440;
  public static final int sp_12 = 0x7f070441;
  public static final int sp_13 = 0x7f070443;
  public static final int sp_14 = 0x7f070445;
  public static final int sp_15 = 0x7f070447;
  public static final int sp_16 = 0x7f070449;
  public static final int sp_18 = 0x7f07044c;
  public static final int sp_20 = 0x7f07044e;
  public static final int sp_22 = 0x7f070450;
  public static final int sp_24 = 0x7f070451;
  public static final int sp_8 = 0x7f07045a;
  /**
   * sp_8 and sp_9 come last because '8' and '9' sort after '1' and '2'; sp_9 at 0x045b, 1115, is
   * the highest entry here.
   */
  public static final int sp_9 = 0x7f07045b;
}
