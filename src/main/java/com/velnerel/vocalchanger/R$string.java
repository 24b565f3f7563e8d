/*
 * Maps symbolic names to fixed int identifiers. There is one standalone name, a block of three
 * hundred numbered names, a block of fifty-nine numbered names with a second prefix, three tab
 * names and one further name. The class holds no text and no logic: each value is only a key, and
 * the text itself is not kept here. Callers read the constants directly, so there is no shared
 * mutable state and no call order to respect. Within each numbered block the value rises by
 * exactly one per step of the suffix, and the worked examples below rely on that.
 */
package com.velnerel.vocalchanger;

/**
 * Declared final and holding nothing but static constants, so callers never need an instance.
 * Every field is a compile-time constant expression, which javac copies into each class that reads
 * it. A changed value here therefore reaches a caller only when that caller is recompiled as well.
 * Being constant expressions, the fields are also legal as switch case labels.
 */
public final class R$string {
    /**
     * Standalone ID outside both numbered blocks. 2131820745 is 101 above the last Agc value
     * (2131820644) and 451 below the first tab value (2131821196). No suffix within either
     * numbered block's declared range lands on it.
     */
    public static final int app_name = 2131820745;
    /**
     * Base of the main numbered block. Every stringResourceN equals 2131821323 + (N - 1) for N
     * from 1 to 300, so the block spans 2131821323 through 2131821622 with no gaps or repeats. For
     * example, N = 100 gives 2131821323 + 99 = 2131821422, which matches the field two lines down.
     * Code that derives an ID by adding an offset to this base depends on that spacing holding for
     * every value in the block.
     */
    public static final int stringResource1 = 2131821323;
    /**
     * Fields are declared in character-by-character name order, not numeric order, so
     * stringResource10 directly follows stringResource1. Its value, 2131821332, is nine above the
     * base because the suffix, not the position in the file, fixes the value.
     */
    public static final int stringResource10 = 2131821332;
    /**
     * First three-digit suffix: 2131821323 + 99 = 2131821422. The whole 100–199 range appears
     * before stringResource11, again because of name ordering.
     */
    public static final int stringResource100 = 2131821422;
    public static final int stringResource101 = 2131821423;
    public static final int stringResource102 = 2131821424;
    public static final int stringResource103 = 2131821425;
    public static final int stringResource104 = 2131821426;
    public static final int stringResource105 = 2131821427;
    public static final int stringResource106 = 2131821428;
    public static final int stringResource107 = 2131821429;
    public static final int stringResource108 = 2131821430;
    public static final int stringResource109 = 2131821431;
    /**
     * Back to a two-digit suffix after the 100–109 run. 2131821323 + 10 = 2131821333, one above
     * stringResource10 even though ten lines separate them in the file.
     */
    public static final int stringResource11 = 2131821333;
    public static final int stringResource110 = 2131821432;
    public static final int stringResource111 = 2131821433;
    public static final int stringResource112 = 2131821434;
    public static final int stringResource113 = 2131821435;
    public static final int stringResource114 = 2131821436;
    public static final int stringResource115 = 2131821437;
    public static final int stringResource116 = 2131821438;
    public static final int stringResource117 = 2131821439;
    public static final int stringResource118 = 2131821440;
    public static final int stringResource119 = 2131821441;
    /**
     * stringResource12 = 2131821334. Each two-digit name in this stretch is followed by its ten
     * three-digit extensions; for example, 120 to 129 map to 2131821442 through 2131821451.
     */
    public static final int stringResource12 = 2131821334;
    public static final int stringResource120 = 2131821442;
    public static final int stringResource121 = 2131821443;
    public static final int stringResource122 = 2131821444;
    public static final int stringResource123 = 2131821445;
    public static final int stringResource124 = 2131821446;
    public static final int stringResource125 = 2131821447;
    public static final int stringResource126 = 2131821448;
    public static final int stringResource127 = 2131821449;
    public static final int stringResource128 = 2131821450;
    public static final int stringResource129 = 2131821451;
    public static final int stringResource13 = 2131821335;
    public static final int stringResource130 = 2131821452;
    public static final int stringResource131 = 2131821453;
    public static final int stringResource132 = 2131821454;
    public static final int stringResource133 = 2131821455;
    public static final int stringResource134 = 2131821456;
    public static final int stringResource135 = 2131821457;
    public static final int stringResource136 = 2131821458;
    public static final int stringResource137 = 2131821459;
    public static final int stringResource138 = 2131821460;
    public static final int stringResource139 = 2131821461;
    public static final int stringResource14 = 2131821336;
    public static final int stringResource140 = 2131821462;
    public static final int stringResource141 = 2131821463;
    public static final int stringResource142 = 2131821464;
    public static final int stringResource143 = 2131821465;
    public static final int stringResource144 = 2131821466;
    public static final int stringResource145 = 2131821467;
    public static final int stringResource146 = 2131821468;
    public static final int stringResource147 = 2131821469;
    public static final int stringResource148 = 2131821470;
    public static final int stringResource149 = 2131821471;
    public static final int stringResource15 = 2131821337;
    public static final int stringResource150 = 2131821472;
    public static final int stringResource151 = 2131821473;
    public static final int stringResource152 = 2131821474;
    public static final int stringResource153 = 2131821475;
    public static final int stringResource154 = 2131821476;
    public static final int stringResource155 = 2131821477;
    public static final int stringResource156 = 2131821478;
    public static final int stringResource157 = 2131821479;
    public static final int stringResource158 = 2131821480;
    public static final int stringResource159 = 2131821481;
    public static final int stringResource16 = 2131821338;
    public static final int stringResource160 = 2131821482;
    public static final int stringResource161 = 2131821483;
    public static final int stringResource162 = 2131821484;
    public static final int stringResource163 = 2131821485;
    public static final int stringResource164 = 2131821486;
    public static final int stringResource165 = 2131821487;
    public static final int stringResource166 = 2131821488;
    public static final int stringResource167 = 2131821489;
    public static final int stringResource168 = 2131821490;
    public static final int stringResource169 = 2131821491;
    public static final int stringResource17 = 2131821339;
    public static final int stringResource170 = 2131821492;
    public static final int stringResource171 = 2131821493;
    public static final int stringResource172 = 2131821494;
    public static final int stringResource173 = 2131821495;
    public static final int stringResource174 = 2131821496;
    public static final int stringResource175 = 2131821497;
    public static final int stringResource176 = 2131821498;
    public static final int stringResource177 = 2131821499;
    public static final int stringResource178 = 2131821500;
    public static final int stringResource179 = 2131821501;
    public static final int stringResource18 = 2131821340;
    public static final int stringResource180 = 2131821502;
    public static final int stringResource181 = 2131821503;
    public static final int stringResource182 = 2131821504;
    public static final int stringResource183 = 2131821505;
    public static final int stringResource184 = 2131821506;
    public static final int stringResource185 = 2131821507;
    public static final int stringResource186 = 2131821508;
    public static final int stringResource187 = 2131821509;
    public static final int stringResource188 = 2131821510;
    public static final int stringResource189 = 2131821511;
    public static final int stringResource19 = 2131821341;
    public static final int stringResource190 = 2131821512;
    public static final int stringResource191 = 2131821513;
    public static final int stringResource192 = 2131821514;
    public static final int stringResource193 = 2131821515;
    public static final int stringResource194 = 2131821516;
    public static final int stringResource195 = 2131821517;
    public static final int stringResource196 = 2131821518;
    public static final int stringResource197 = 2131821519;
    public static final int stringResource198 = 2131821520;
    public static final int stringResource199 = 2131821521;
    /**
     * stringResource2 sits after stringResource199 because '2' sorts after '1' at the first
     * differing character. Its value, 2131821324, is the base plus one, the second-smallest in the
     * block.
     */
    public static final int stringResource2 = 2131821324;
    /**
     * stringResource20 = 2131821323 + 19 = 2131821342. The run after it, 200 to 209, holds
     * 2131821522 through 2131821531 before stringResource21 appears.
     */
    public static final int stringResource20 = 2131821342;
    public static final int stringResource200 = 2131821522;
    public static final int stringResource201 = 2131821523;
    public static final int stringResource202 = 2131821524;
    public static final int stringResource203 = 2131821525;
    public static final int stringResource204 = 2131821526;
    public static final int stringResource205 = 2131821527;
    public static final int stringResource206 = 2131821528;
    public static final int stringResource207 = 2131821529;
    public static final int stringResource208 = 2131821530;
    public static final int stringResource209 = 2131821531;
    public static final int stringResource21 = 2131821343;
    public static final int stringResource210 = 2131821532;
    public static final int stringResource211 = 2131821533;
    public static final int stringResource212 = 2131821534;
    public static final int stringResource213 = 2131821535;
    public static final int stringResource214 = 2131821536;
    public static final int stringResource215 = 2131821537;
    public static final int stringResource216 = 2131821538;
    public static final int stringResource217 = 2131821539;
    public static final int stringResource218 = 2131821540;
    public static final int stringResource219 = 2131821541;
    public static final int stringResource22 = 2131821344;
    public static final int stringResource220 = 2131821542;
    public static final int stringResource221 = 2131821543;
    public static final int stringResource222 = 2131821544;
    public static final int stringResource223 = 2131821545;
    public static final int stringResource224 = 2131821546;
    public static final int stringResource225 = 2131821547;
    public static final int stringResource226 = 2131821548;
    public static final int stringResource227 = 2131821549;
    public static final int stringResource228 = 2131821550;
    public static final int stringResource229 = 2131821551;
    public static final int stringResource23 = 2131821345;
    public static final int stringResource230 = 2131821552;
    public static final int stringResource231 = 2131821553;
    public static final int stringResource232 = 2131821554;
    public static final int stringResource233 = 2131821555;
    public static final int stringResource234 = 2131821556;
    public static final int stringResource235 = 2131821557;
    public static final int stringResource236 = 2131821558;
    public static final int stringResource237 = 2131821559;
    public static final int stringResource238 = 2131821560;
    public static final int stringResource239 = 2131821561;
    public static final int stringResource24 = 2131821346;
    public static final int stringResource240 = 2131821562;
    public static final int stringResource241 = 2131821563;
    public static final int stringResource242 = 2131821564;
    public static final int stringResource243 = 2131821565;
    public static final int stringResource244 = 2131821566;
    public static final int stringResource245 = 2131821567;
    public static final int stringResource246 = 2131821568;
    public static final int stringResource247 = 2131821569;
    public static final int stringResource248 = 2131821570;
    public static final int stringResource249 = 2131821571;
    public static final int stringResource25 = 2131821347;
    public static final int stringResource250 = 2131821572;
    public static final int stringResource251 = 2131821573;
    public static final int stringResource252 = 2131821574;
    public static final int stringResource253 = 2131821575;
    public static final int stringResource254 = 2131821576;
    public static final int stringResource255 = 2131821577;
    public static final int stringResource256 = 2131821578;
    public static final int stringResource257 = 2131821579;
    public static final int stringResource258 = 2131821580;
    public static final int stringResource259 = 2131821581;
    public static final int stringResource26 = 2131821348;
    public static final int stringResource260 = 2131821582;
    public static final int stringResource261 = 2131821583;
    public static final int stringResource262 = 2131821584;
    public static final int stringResource263 = 2131821585;
    public static final int stringResource264 = 2131821586;
    public static final int stringResource265 = 2131821587;
    public static final int stringResource266 = 2131821588;
    public static final int stringResource267 = 2131821589;
    public static final int stringResource268 = 2131821590;
    public static final int stringResource269 = 2131821591;
    public static final int stringResource27 = 2131821349;
    public static final int stringResource270 = 2131821592;
    public static final int stringResource271 = 2131821593;
    public static final int stringResource272 = 2131821594;
    public static final int stringResource273 = 2131821595;
    public static final int stringResource274 = 2131821596;
    public static final int stringResource275 = 2131821597;
    public static final int stringResource276 = 2131821598;
    public static final int stringResource277 = 2131821599;
    public static final int stringResource278 = 2131821600;
    public static final int stringResource279 = 2131821601;
    public static final int stringResource28 = 2131821350;
    public static final int stringResource280 = 2131821602;
    public static final int stringResource281 = 2131821603;
    public static final int stringResource282 = 2131821604;
    public static final int stringResource283 = 2131821605;
    public static final int stringResource284 = 2131821606;
    public static final int stringResource285 = 2131821607;
    public static final int stringResource286 = 2131821608;
    public static final int stringResource287 = 2131821609;
    public static final int stringResource288 = 2131821610;
    public static final int stringResource289 = 2131821611;
    public static final int stringResource29 = 2131821351;
    public static final int stringResource290 = 2131821612;
    public static final int stringResource291 = 2131821613;
    public static final int stringResource292 = 2131821614;
    public static final int stringResource293 = 2131821615;
    public static final int stringResource294 = 2131821616;
    public static final int stringResource295 = 2131821617;
    public static final int stringResource296 = 2131821618;
    public static final int stringResource297 = 2131821619;
    public static final int stringResource298 = 2131821620;
    public static final int stringResource299 = 2131821621;
    /**
     * stringResource3 = 2131821325, placed after the entire 200–299 range. Only one suffix in the
     * 300s exists, so the next two lines are stringResource30 and stringResource300.
     */
    public static final int stringResource3 = 2131821325;
    public static final int stringResource30 = 2131821352;
    /**
     * Top of the main block: 2131821323 + 299 = 2131821622, the largest value in the class. The
     * largest int, 2147483647, is still 15662025 above it, so adding small offsets to values in
     * this block cannot overflow an int.
     */
    public static final int stringResource300 = 2131821622;
    /**
     * Numbering resumes at 31 with 2131821353, one above stringResource30 (2131821352) two lines
     * up. From here through 99, names come in runs of eleven: a single digit N, then N0 to N9.
     */
    public static final int stringResource31 = 2131821353;
    public static final int stringResource32 = 2131821354;
    public static final int stringResource33 = 2131821355;
    public static final int stringResource34 = 2131821356;
    public static final int stringResource35 = 2131821357;
    public static final int stringResource36 = 2131821358;
    public static final int stringResource37 = 2131821359;
    public static final int stringResource38 = 2131821360;
    public static final int stringResource39 = 2131821361;
    /**
     * stringResource4 = 2131821323 + 3 = 2131821326. It is followed by 40 to 49, which hold
     * 2131821362 through 2131821371.
     */
    public static final int stringResource4 = 2131821326;
    public static final int stringResource40 = 2131821362;
    public static final int stringResource41 = 2131821363;
    public static final int stringResource42 = 2131821364;
    public static final int stringResource43 = 2131821365;
    public static final int stringResource44 = 2131821366;
    public static final int stringResource45 = 2131821367;
    public static final int stringResource46 = 2131821368;
    public static final int stringResource47 = 2131821369;
    public static final int stringResource48 = 2131821370;
    public static final int stringResource49 = 2131821371;
    public static final int stringResource5 = 2131821327;
    public static final int stringResource50 = 2131821372;
    public static final int stringResource51 = 2131821373;
    public static final int stringResource52 = 2131821374;
    public static final int stringResource53 = 2131821375;
    public static final int stringResource54 = 2131821376;
    public static final int stringResource55 = 2131821377;
    public static final int stringResource56 = 2131821378;
    public static final int stringResource57 = 2131821379;
    public static final int stringResource58 = 2131821380;
    public static final int stringResource59 = 2131821381;
    public static final int stringResource6 = 2131821328;
    public static final int stringResource60 = 2131821382;
    public static final int stringResource61 = 2131821383;
    public static final int stringResource62 = 2131821384;
    public static final int stringResource63 = 2131821385;
    public static final int stringResource64 = 2131821386;
    public static final int stringResource65 = 2131821387;
    public static final int stringResource66 = 2131821388;
    public static final int stringResource67 = 2131821389;
    public static final int stringResource68 = 2131821390;
    public static final int stringResource69 = 2131821391;
    public static final int stringResource7 = 2131821329;
    public static final int stringResource70 = 2131821392;
    public static final int stringResource71 = 2131821393;
    public static final int stringResource72 = 2131821394;
    public static final int stringResource73 = 2131821395;
    public static final int stringResource74 = 2131821396;
    public static final int stringResource75 = 2131821397;
    public static final int stringResource76 = 2131821398;
    public static final int stringResource77 = 2131821399;
    public static final int stringResource78 = 2131821400;
    public static final int stringResource79 = 2131821401;
    public static final int stringResource8 = 2131821330;
    public static final int stringResource80 = 2131821402;
    public static final int stringResource81 = 2131821403;
    public static final int stringResource82 = 2131821404;
    public static final int stringResource83 = 2131821405;
    public static final int stringResource84 = 2131821406;
    public static final int stringResource85 = 2131821407;
    public static final int stringResource86 = 2131821408;
    public static final int stringResource87 = 2131821409;
    public static final int stringResource88 = 2131821410;
    public static final int stringResource89 = 2131821411;
    /**
     * stringResource9 = 2131821331, one below stringResource10 (2131821332). The first ten
     * suffixes therefore own the ten smallest values of the block, despite being scattered across
     * the file.
     */
    public static final int stringResource9 = 2131821331;
    public static final int stringResource90 = 2131821412;
    public static final int stringResource91 = 2131821413;
    public static final int stringResource92 = 2131821414;
    public static final int stringResource93 = 2131821415;
    public static final int stringResource94 = 2131821416;
    public static final int stringResource95 = 2131821417;
    public static final int stringResource96 = 2131821418;
    public static final int stringResource97 = 2131821419;
    public static final int stringResource98 = 2131821420;
    /**
     * Last field of the main block in file order: 2131821323 + 98 = 2131821421. Counting from
     * stringResource1 down to here gives exactly 300 fields, one per suffix from 1 to 300.
     */
    public static final int stringResource99 = 2131821421;
    /**
     * Base of the second numbered block, separate from the first. stringResourceAgcN = 2131820586
     * + (N - 1) for N from 1 to 59, covering 2131820586 through 2131820644; for example, Agc10
     * gives 2131820586 + 9 = 2131820595. Every value here is below app_name and 679 or more below
     * stringResource1, so no positive offset from the main block's base reaches this block.
     */
    public static final int stringResourceAgc1 = 2131820586;
    public static final int stringResourceAgc10 = 2131820595;
    public static final int stringResourceAgc11 = 2131820596;
    public static final int stringResourceAgc12 = 2131820597;
    public static final int stringResourceAgc13 = 2131820598;
    public static final int stringResourceAgc14 = 2131820599;
    public static final int stringResourceAgc15 = 2131820600;
    public static final int stringResourceAgc16 = 2131820601;
    public static final int stringResourceAgc17 = 2131820602;
    public static final int stringResourceAgc18 = 2131820603;
    public static final int stringResourceAgc19 = 2131820604;
    /**
     * Agc2 = 2131820587 follows Agc19 for the same name-ordering reason as in the main block.
     */
    public static final int stringResourceAgc2 = 2131820587;
    public static final int stringResourceAgc20 = 2131820605;
    public static final int stringResourceAgc21 = 2131820606;
    public static final int stringResourceAgc22 = 2131820607;
    public static final int stringResourceAgc23 = 2131820608;
    public static final int stringResourceAgc24 = 2131820609;
    public static final int stringResourceAgc25 = 2131820610;
    public static final int stringResourceAgc26 = 2131820611;
    public static final int stringResourceAgc27 = 2131820612;
    public static final int stringResourceAgc28 = 2131820613;
    public static final int stringResourceAgc29 = 2131820614;
    /**
     * Agc3 = 2131820588. Because this block stops at 59, the 3, 4 and 5 groups hold eleven names
     * each, while 6, 7, 8 and 9 stand alone.
     */
    public static final int stringResourceAgc3 = 2131820588;
    public static final int stringResourceAgc30 = 2131820615;
    public static final int stringResourceAgc31 = 2131820616;
    public static final int stringResourceAgc32 = 2131820617;
    public static final int stringResourceAgc33 = 2131820618;
    public static final int stringResourceAgc34 = 2131820619;
    public static final int stringResourceAgc35 = 2131820620;
    public static final int stringResourceAgc36 = 2131820621;
    public static final int stringResourceAgc37 = 2131820622;
    public static final int stringResourceAgc38 = 2131820623;
    public static final int stringResourceAgc39 = 2131820624;
    public static final int stringResourceAgc4 = 2131820589;
    public static final int stringResourceAgc40 = 2131820625;
    public static final int stringResourceAgc41 = 2131820626;
    public static final int stringResourceAgc42 = 2131820627;
    public static final int stringResourceAgc43 = 2131820628;
    public static final int stringResourceAgc44 = 2131820629;
    public static final int stringResourceAgc45 = 2131820630;
    public static final int stringResourceAgc46 = 2131820631;
    public static final int stringResourceAgc47 = 2131820632;
    public static final int stringResourceAgc48 = 2131820633;
    public static final int stringResourceAgc49 = 2131820634;
    /**
     * Agc5 heads the last full group. That group ends at Agc59 = 2131820586 + 58 = 2131820644, the
     * top of this block.
     */
    public static final int stringResourceAgc5 = 2131820590;
    public static final int stringResourceAgc50 = 2131820635;
    public static final int stringResourceAgc51 = 2131820636;
    public static final int stringResourceAgc52 = 2131820637;
    public static final int stringResourceAgc53 = 2131820638;
    public static final int stringResourceAgc54 = 2131820639;
    public static final int stringResourceAgc55 = 2131820640;
    public static final int stringResourceAgc56 = 2131820641;
    public static final int stringResourceAgc57 = 2131820642;
    public static final int stringResourceAgc58 = 2131820643;
    public static final int stringResourceAgc59 = 2131820644;
    /**
     * Agc6 to Agc9 (2131820591 through 2131820594) have no two-digit followers, since no suffix
     * above 59 exists in this block.
     */
    public static final int stringResourceAgc6 = 2131820591;
    public static final int stringResourceAgc7 = 2131820592;
    public static final int stringResourceAgc8 = 2131820593;
    /**
     * Last of the block in file order. Fifty-nine lines separate Agc1 from here inclusive, one per
     * suffix from 1 to 59.
     */
    public static final int stringResourceAgc9 = 2131820594;
    /**
     * First of three tab names with consecutive values 2131821196, 2131821197 and 2131821198. They
     * lie between app_name and voice_num_model, outside both numbered blocks. No two fields in the
     * class share a value, so any value here maps back to exactly one name.
     */
    public static final int tab_mine = 2131821196;
    public static final int tab_promptsound = 2131821197;
    public static final int tab_voicetransformer = 2131821198;
    /**
     * Standalone ID 2131821313, which is 115 above tab_voicetransformer and exactly ten below
     * stringResource1. Adding a non-negative offset to the main block's base never yields it, but
     * subtracting ten from that base would.
     */
    public static final int voice_num_model = 2131821313;
}
