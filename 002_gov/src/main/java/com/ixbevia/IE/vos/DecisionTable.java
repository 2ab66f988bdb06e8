/*
 * Holds a process-wide set of boolean flags as public static fields that any code reads and
 * assigns directly, with no methods in between. Because the fields are static, one value per flag
 * is shared by every instance and every caller that loads this class, and a flag set while one
 * case is handled keeps its value until some code assigns it again. Every flag starts false when
 * the class is initialised. Instances carry no state of their own, and Java serialization writes
 * only instance fields, so serializing a DecisionTable object transfers none of these flags.
 */
package com.ixbevia.IE.vos;

import java.io.Serializable;

/**
 * General purpose table of static decision flags. Each flag is named "var"
 * followed by the milestone identifier and the job number it belongs to.
 */

public class DecisionTable implements Serializable {

    /**
     * Version stamp checked when an instance is deserialized; changing it makes previously
     * serialized instances fail to load with InvalidClassException, though with no instance fields
     * the stream holds no flag data.
     */
    private static final long serialVersionUID = -9043133213785221828L;

    /**
     * Declaration order carries no meaning: flags sharing a four-digit part appear in several
     * places, for example var1010 flags here and again near the end, so find a flag by its full
     * name rather than by position.
     */
    public static boolean var1010_020;

    public static boolean var1010_280;

    public static boolean var1010_281;

    public static boolean var1010_290;

    public static boolean var1010_351;

    /**
     * The only var1020 flag with a word suffix; there is no plain var1020_010 field, so code must
     * use this exact name, and it is independent of var1020_011 below.
     */
    public static boolean var1020_010_Deny;

    public static boolean var1020_011;

    public static boolean var1020_013;

    public static boolean var1020_020;

    public static boolean var1020_030;

    public static boolean var1020_050;

    public static boolean var1020_080;

    public static boolean var1020_092;

    public static boolean var1020_100;

    public static boolean var1020_110;

    public static boolean var1020_120;

    public static boolean var1020_130;

    public static boolean var1020_140;

    public static boolean var1020_145;

    public static boolean var1020_192;

    public static boolean var1020_605;

    public static boolean var1020_640;

    public static boolean var1020_195;

    public static boolean var1020_196;

    public static boolean var1020_270;

    public static boolean var1020_320;

    public static boolean var1020_350;

    public static boolean var1020_351;

    public static boolean var1020_354;

    public static boolean var1020_355;

    public static boolean var1020_360;

    public static boolean var1020_410;

    public static boolean var1020_475;

    public static boolean var1020_496;

    public static boolean var1020_500;

    public static boolean var1020_501;

    public static boolean var1020_801;

    /**
     * Start of the var2000 flags; their numbers are not sorted, and some share a number with a
     * suffixed flag elsewhere, such as var2000_499 and var2000_499_MA, which are two independent
     * fields.
     */
    public static boolean var2000_395;

    public static boolean var2000_396;

    public static boolean var2000_609;

    public static boolean var2000_610;

    public static boolean var2000_611;

    public static boolean var2000_612;

    /**
     * The letter suffix makes this a different field from var2000_042 declared further down; both
     * exist and each keeps its own value.
     */
    public static boolean var2000_042A;

    public static boolean var2000_006;

    public static boolean var2000_007;

    public static boolean var2000_005;

    public static boolean var2000_320;

    public static boolean var2000_315;

    public static boolean var2000_570;

    public static boolean var2000_130;

    public static boolean var2000_580;

    public static boolean var2000_140;

    public static boolean var2000_141;

    public static boolean var2000_145A;

    public static boolean var2000_160;

    public static boolean var2000_200;

    public static boolean var2000_390;

    public static boolean var2000_435;

    public static boolean var2000_455;

    public static boolean var2000_504;

    public static boolean var2000_500;

    public static boolean var2000_501;

    public static boolean var2000_502;

    public static boolean var2000_512;

    public static boolean var2000_620;

    public static boolean var2000_621;

    public static boolean var2000_625;

    public static boolean var2000_021;

    public static boolean var2000_030;

    public static boolean var2000_105;

    public static boolean var2000_608;

    /**
     * A var6010 flag placed among the var2000 flags; other var6010 flags are scattered further
     * down among the var5010 and var6000 runs.
     */
    public static boolean var6010_010;

    /**
     * Unlike its neighbours this flag has no numeric part in its name; like every other flag it is
     * false until assigned.
     */
    public static boolean varMAIN_CONTROL;

    public static boolean var2000_480;

    public static boolean var2000_499;

    public static boolean var2010_160;

    public static boolean var2000_720;

    public static boolean var2000_730;

    public static boolean var2000_740;

    public static boolean var2000_750;

    public static boolean var2000_043;

    public static boolean var2000_042;

    /**
     * The varWoRC flags are numbered 1, 2, 3, 4 and 8 only; no fields exist for 5 to 7, so code
     * naming them would not compile.
     */
    public static boolean varWoRC1;

    public static boolean varWoRC2;

    public static boolean varWoRC3;

    public static boolean varWoRC4;

    public static boolean varWoRC8;

    /**
     * The var4000 flags begin here; several later ones repeat these numbers with an _MA suffix,
     * for example var4000_040 and var4000_040_MA, and each such pair is two unrelated static
     * fields.
     */
    public static boolean var4000_040;

    public static boolean var4000_060;

    public static boolean var4000_369;

    public static boolean var4000_006;

    public static boolean var4000_210;

    public static boolean var4000_008;

    public static boolean var4000_030;

    public static boolean var4000_031;

    public static boolean var4000_346;

    public static boolean var4000_500;

    public static boolean var4000_700;

    public static boolean var4000_351;

    public static boolean var4000_370; // vital records

    public static boolean var4000_045_MA; // vital records

    public static boolean var4000_060_MA; // vital records

    public static boolean var4000_600;

    public static boolean var4000_710; // address info

    public static boolean var4000_711; // address info

    public static boolean var4000_712; // address info

    public static boolean var4000_713; // address info

    public static boolean var4000_370_MA; // vital records

    public static boolean var4000_380_MA; // vital records

    public static boolean var4000_351_MA; // vital records

    public static boolean var4000_227_MA; // vital records

    public static boolean var4000_229_MA; // vital records

    public static boolean var4000_455_MA; // vital records

    public static boolean var4000_445_MA; // vital records

    /**
     * The _2 and _3 parts in this name and in var4000_455_3_MA make them distinct from
     * var4000_445_MA and var4000_455_MA; each is its own field.
     */
    public static boolean var4000_445_2_MA; // vital records

    public static boolean var4000_455_3_MA; // vital records

    public static boolean var4000_540_MA; // vital records

    public static boolean var4000_545_MA; // vital records

    public static boolean var4000_400_MA; // vital records

    public static boolean var4000_405_MA; // vital records

    public static boolean var4000_430_MA; // vital records

    public static boolean var4000_420_MA; // vital records

    public static boolean var4000_421_MA; // vital records

    public static boolean var4000_410_MA; // vital records

    public static boolean var4000_220_MA; // vital records

    public static boolean var4000_005_MA; // vital records

    public static boolean var4000_505_MA; // vital records

    public static boolean var4000_515_MA; // vital records

    public static boolean var4000_365_MA; // vital records

    public static boolean var4000_385_MA; // vital records

    public static boolean var4000_047_MA; // vital records

    public static boolean var4000_049_MA; // vital records

    public static boolean var4000_040_MA; // vital records

    public static boolean var4000_369_MA; // vital records

    public static boolean var4000_006_MA; // vital records

    public static boolean var4000_210_MA; // vital records

    public static boolean var4000_008_MA; // vital records

    public static boolean var4000_043_MA; // vital records

    public static boolean var4000_030_MA; // vital records

    public static boolean var4000_031_MA; // vital records

    /**
     * The var3000 flags are split, with var5010_010 and var5030_010 declared between them, so
     * grouping by name does not follow declaration order.
     */
    public static boolean var3000_700;

    public static boolean var3000_775;

    public static boolean var3000_701;

    public static boolean var3000_006; // vital records

    public static boolean var5010_010;

    public static boolean var3000_007; // vital records

    public static boolean var5030_010;

    /**
     * The var9000 numbers run 002, 003, then 011 to 014, then 005 to 010, so order here says
     * nothing about which flags exist; var9000_001 and var9000_004 are not declared.
     */
    public static boolean var9000_002;

    public static boolean var9000_003;

    public static boolean var9000_011;

    public static boolean var9000_012;

    public static boolean var9000_013;

    public static boolean var9000_014;

    public static boolean var9000_005;

    public static boolean var9000_006;

    public static boolean var9000_007;

    public static boolean var9000_008;

    public static boolean var9000_009; // vital records

    public static boolean var9000_010; // vital records

    /**
     * These flags put an underscore between var and the number, unlike every other numbered flag
     * here, so references must keep the form var_8000_001; EmergencyServiceRequest has its own
     * instance field var8000_015 without that underscore.
     */
    public static boolean var_8000_001;

    public static boolean var_8000_010;

    public static boolean var_8000_009;

    public static boolean var_8000_003;

    public static boolean var_8000_014;

    public static boolean var_8000_016;

    public static boolean var_8000_017;

    /**
     * The largest run, the var5010 flags, starts here; var6010_051 and var6010_050 are interleaved
     * within it.
     */
    public static boolean var5010_040;

    public static boolean var5010_050;

    public static boolean var5010_070;

    public static boolean var5010_080;

    public static boolean var5010_140;

    public static boolean var5010_104;

    public static boolean var5010_018;

    public static boolean var5010_030;

    public static boolean var5010_115;

    public static boolean var5010_125;

    public static boolean var5010_014;

    public static boolean var5010_016;

    public static boolean var5010_120;

    public static boolean var5010_121;

    public static boolean var5010_122;

    public static boolean var5010_150;

    public static boolean var5010_142;

    public static boolean var5010_152;

    public static boolean var5010_170;

    public static boolean var5010_175;

    public static boolean var5010_180;

    public static boolean var5010_190;

    public static boolean var5010_200;

    public static boolean var5010_210;

    public static boolean var5010_220;

    public static boolean var5010_230;

    public static boolean var5010_235;

    public static boolean var5010_250;

    public static boolean var5010_242;

    public static boolean var5010_215;

    public static boolean var6010_051;

    public static boolean var5010_361;

    public static boolean var5010_310;

    public static boolean var5010_315;

    public static boolean var5010_320;

    public static boolean var5010_330;

    public static boolean var6010_050;

    public static boolean var5010_350;

    public static boolean var5010_012;

    public static boolean var5010_160;

    public static boolean var5010_300;

    public static boolean var5010_130;

    public static boolean var5010_355;

    public static boolean var5010_020;

    public static boolean var5010_100;

    public static boolean var5010_102;

    public static boolean var5010_110;

    public static boolean var5010_269;

    public static boolean var5010_270;

    public static boolean var5010_280;

    public static boolean var5010_290;

    public static boolean var5010_370;

    /**
     * The var5030 flags follow here, unsorted; var5030_010 is declared earlier, beside the var3000
     * flags.
     */
    public static boolean var5030_030;

    public static boolean var5030_040;

    public static boolean var5030_240;

    public static boolean var5030_400;

    public static boolean var5030_095;

    public static boolean var5030_100;

    public static boolean var5030_101;

    public static boolean var5030_102;

    public static boolean var5030_390;

    public static boolean var5030_015;

    public static boolean var5030_110;

    public static boolean var5030_200;

    public static boolean var5030_220;

    public static boolean var5030_250;

    public static boolean var5030_385;

    public static boolean var5030_260;

    public static boolean var5030_382;

    public static boolean var5030_261;

    public static boolean var5030_215;

    public static boolean var5030_103;

    public static boolean var5030_104;

    public static boolean var5030_410;

    public static boolean var5030_420;

    public static boolean var5030_391;

    public static boolean var5030_452;

    public static boolean var5030_430;

    public static boolean var5030_435;

    public static boolean var5030_384;

    public static boolean var5030_091;

    /**
     * var6000 and var6010 flags are mixed here and again further down around var6000_940.
     */
    public static boolean var6000_600;

    public static boolean var6000_800;

    public static boolean var6000_002;

    public static boolean var6000_003;

    public static boolean var6010_357;

    public static boolean var6010_360;

    public static boolean var6010_365;

    public static boolean var6000_004;

    /**
     * These two are the only var5060 flags and the only ones with a _v1 suffix.
     */
    public static boolean var5060_384_v1;

    public static boolean var5060_382_v1;

    /**
     * From here most flags end in _MA; several have plain twins elsewhere, such as var2000_006 and
     * var2000_006_MA, and setting one never changes the other.
     */
    public static boolean var2000_006_MA;

    public static boolean var2000_007C_MA;

    public static boolean var2000_007_MA;

    public static boolean var2000_007A_MA;

    public static boolean var2000_008_MA;

    public static boolean var2000_005_MA;

    public static boolean var2000_320_MA;

    public static boolean var2000_315_MA;

    public static boolean var2000_316_MA;

    public static boolean var2010_390_MA;

    /**
     * This flag has no _MA suffix although it sits among the _MA flags, and it is distinct from
     * var2000_007_MA, var2000_007A_MA and var2000_007C_MA declared above.
     */
    public static boolean var2000_007B;

    // MEDICAL ASSISTANCE
    public static boolean var2000_499_MA;  // limit medicare

    public static boolean var2000_640_MA;

    public static boolean var2010_200_MA;

    public static boolean var2000_002_MA;

    public static boolean var2000_160_MA;

    public static boolean var2000_165_MA;

    public static boolean var2010_100_MA;

    public static boolean var2000_003_MA;

    public static boolean var2000_004_MA;

    public static boolean var2000_395_MA;

    public static boolean var2000_435_MA;

    public static boolean var2000_450_MA;

    public static boolean var2000_452_MA;

    public static boolean var2000_455_MA;

    public static boolean var2000_480_MA;   // limit medicare

    public static boolean var2000_920_MA; // MEDICAL ASSISTANCE - Use of Income

    public static boolean var2000_940_MA; // MEDICAL ASSISTANCE - Use of Income

    public static boolean var2000_490_MA;

    public static boolean var2000_504_MA;

    public static boolean var2000_500_MA;

    public static boolean var2000_501_MA;

    public static boolean var2000_502_MA;

    public static boolean var2000_512_MA;

    public static boolean var2000_530_MA;

    public static boolean var2000_531_MA;

    public static boolean var2000_390_MA;

    public static boolean var2000_100_MA;

    public static boolean var2000_415_MA;

    public static boolean var6010_080_MA;

    public static boolean var6010_102_MA;

    public static boolean var2000_525_MA;

    public static boolean var6010_300_MA;

    public static boolean var2010_395_MA;

    public static boolean var2010_400_2_MA;

    public static boolean var2000_105_MA;

    public static boolean var2010_085_MA;

    public static boolean var2010_095_MA;

    public static boolean var2000_865_MA;

    public static boolean var2000_163_MA;

    public static boolean var2000_001A_MA;

    public static boolean var2000_570_MA; //Employment

    public static boolean var2000_800_MA;

    public static boolean var2000_825_MA;

    /**
     * The only var1030 flag in the table.
     */
    public static boolean var1030_007_MA;

    public static boolean varCF_MA; // CONSENT FOR FINANCE AGENT

    public static boolean varCF1_MA; // CONSENT FOR FINANCE AGENT

    public static boolean var1050_915_MA; // SANCTION HOLD FOR MA

    /**
     * Flags without the _MA suffix resume here and continue to the end of the class.
     */
    public static boolean var6000_940;

    public static boolean var6000_195;

    public static boolean var6000_710;

    public static boolean var6010_356; // Track Allegheny County Cases

    public static boolean var6010_349;

    public static boolean var6010_410; //New Allegheny settlement

    /**
     * A second run of var1010 flags; together with the five at the top of the class they form the
     * whole var1010 group, with no number repeated.
     */
    public static boolean var1010_210;

    public static boolean var1010_380;

    public static boolean var1010_085;

    public static boolean var1010_080;

    public static boolean var1010_110;

    public static boolean var1010_170;

    public static boolean var1010_495;

    public static boolean var1010_090;

    public static boolean var1010_150;

    public static boolean var1010_260;

    public static boolean var1010_350;

    public static boolean var1010_365;

    public static boolean var1010_360;

    public static boolean var1010_400;

    public static boolean var1010_401;

    public static boolean var1010_420;

    /**
     * The only flag with a _CCAP suffix; it is independent of var2000_001A_MA declared above.
     */
    public static boolean var2000_001_CCAP;


}
