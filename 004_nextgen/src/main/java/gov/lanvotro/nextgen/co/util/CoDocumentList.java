/*
 * Holds the document ids that correspondence code compares against. Each is a public static final
 * String of four digits, kept as text so that leading zeros such as "0020" are preserved. Base
 * forms mostly use their own number as the value. Variants whose names carry suffixes such as SP,
 * A or letter codes mostly get values of 9000 and above, so a variant's id cannot be worked out
 * from its base form's number. Because these are compile-time constants, Java copies their values
 * into each class that reads them, so changing a value means recompiling those classes too.
 */
package gov.lanvotro.nextgen.co.util;

/**
 * This Class is contains only the final variables that contains all the documents handled by the system.
 * When new document is to be added the Value of the Constant should be mapped to new Key.
 */
public final class CoDocumentList {

	/**
	 * Values are matched as exact strings, so an id held as the number 20 must be written as
	 * "0020" before it equals FORM_0020.
	 */
	public static final String FORM_3569 = "3569";
	public static final String FORM_3227 = "3227";
	public static final String FORM_3975 = "3975";
	public static final String FORM_4586 = "4586";
	public static final String FORM_4588 = "4588";
	public static final String FORM_4592 = "4592";
	public static final String FORM_4635 = "4635";
	public static final String FORM_4762 = "4762";
	public static final String FORM_4784 = "4784";
	public static final String FORM_4785 = "4785";
	public static final String FORM_4674 = "4674";
	/**
	 * The FIA prefix appears only in the constant's name; the value is just the four digits
	 * "0247".
	 */
	public static final String FORM_FIA_0247 = "0247";
	public static final String FORM_4578 = "4578";
	public static final String FORM_0142 = "0142";
	public static final String FORM_0020 = "0020";
	public static final String FORM_0027 = "0027";
	/**
	 * The trailing W in the name is not part of the value, so FORM_0682W equals "0682".
	 */
	public static final String FORM_0682W = "0682";
	public static final String FORM_0834 = "0834";
	public static final String FORM_0049 = "0049";
	/**
	 * The name carries 980, but the value is padded to the four-digit width used by every id here,
	 * giving "0980".
	 */
	public static final String FORM_CH_980 = "0980";
	public static final String FORM_1537  = "1537";
	public static final String FORM_2168  = "2168";
	public static final String FORM_2169  = "2169";
	public static final String FORM_1552  = "1552";
	public static final String FORM_3380  = "3380";
	public static final String FORM_2240  = "2240";
	public static final String FORM_3688  = "3688";
	public static final String FORM_4101  = "4101";
	public static final String FORM_1354  = "1354";
	public static final String FORM_4786  = "4786";
	public static final String FORM_3797  = "3797";
	public static final String FORM_3782  = "3782";
	public static final String FORM_4587  = "4587";
	public static final String FORM_4585  = "4585";
	public static final String FORM_4584  = "4584";
	public static final String FORM_4761  = "4761";
	public static final String FORM_4634  = "4634"; 
	public static final String FORM_0193 = "0193";
	public static final String FORM_0075 = "0075";
	public static final String FORM_0601 = "0601";
	public static final String FORM_1326 = "1326";
	public static final String FORM_0333 = "0333";
	public static final String FORM_0301 = "0301";
	public static final String FORM_0330 = "0330";
	public static final String FORM_0334 = "0334";
	public static final String FORM_0800 = "0800";
	public static final String FORM_0431 = "0431";
	public static final String FORM_0038 = "0038";	
	public static final String FORM_0898 = "0898";
	public static final String FORM_0560 = "0560";	
	public static final String FORM_3471 = "3471";
	public static final String FORM_0126 = "0126";
	public static final String FORM_4025 = "4025";
	public static final String FORM_4807 = "4807";
	public static final String FORM_3050 = "3050";
	public static final String FORM_2444 = "2444";
	public static final String FORM_1551 = "1551";
	public static final String FORM_1045 = "1045";
	public static final String FORM_1046 = "1046";
	public static final String FORM_1555 = "1555";
	public static final String FORM_4575 = "4575";
	public static final String FORM_0254 = "0254";
	public static final String FORM_0586 = "0586";
	public static final String FORM_4772 = "4772";
	public static final String FORM_0110 = "0110";
	public static final String FORM_1440 = "1440";
	public static final String FORM_14402 = "1442";
	public static final String FORM_4033 = "4033";
	public static final String FORM_4487 = "4487";
	public static final String FORM_4354 = "4354";
	public static final String FORM_4355 = "4355";	

	/**
	 * Order inside this class has no effect on lookups, since each constant is read by its name.
	 */
	public static final String FORM_0048 = "0048";
	public static final String FORM_0504 = "0504";
	public static final String FORM_0289 = "0289";
	public static final String FORM_1535 = "1535";
	public static final String FORM_1536 = "1536";
	public static final String FORM_0706 = "0706";
	public static final String FORM_1241 = "1241";
	public static final String FORM_4639 = "4639";
	public static final String FORM_1150 = "1150";
	public static final String FORM_0556 = "0556";
	public static final String FORM_0505 = "0505";
	public static final String FORM_0506 = "0506";
	public static final String FORM_0576 = "0576";
	public static final String FORM_0198 = "0198";
	public static final String FORM_0805 = "0805";
	public static final String FORM_0512 = "0512";
	
	public static final String FORM_0849 = "0849";
	public static final String FORM_1010 = "1010";
	public static final String FORM_1011 = "1011";
	public static final String FORM_2020 = "2020";
	public static final String FORM_0508 = "0508";
	public static final String FORM_2442 = "2442";
	public static final String FORM_1099 = "1099";
	public static final String FORM_3503 = "3503";
	/**
	 * The EN suffix is not in the value, so this equals "4469", while its counterpart FORM_4469SP
	 * uses "9078".
	 */
	public static final String FORM_4469EN = "4469";
	
	public static final String FORM_1078  = "1078";
	public static final String FORM_0403  = "0403";
	public static final String FORM_4663  = "4663";
	

	/**
	 * This is the first of the variant ids. FORM_4635 is "4635", but its variant FORM_4635A is
	 * "9000". From here, variant values are numbered upward from 9000 in roughly the order they
	 * appear, not from their base number.
	 */
	public static final String FORM_4635A = "9000";
	public static final String FORM_4635_A_SP = "9001";
	public static final String FORM_4674A = "9002";
	public static final String FORM_0027_SP = "9003";
	
	/**
	 * The four 0049 variants take consecutive values: A is 9004, B is 9005, D is 9006 and BU is
	 * 9007.
	 */
	public static final String FORM_0049_A = "9004";
	public static final String FORM_0049_B = "9005";
	public static final String FORM_0049_D = "9006";
	public static final String FORM_0049_BU = "9007";
	
	public static final String FORM_2169_SP = "9008";
	public static final String FORM_2240_SP = "9009";
	public static final String FORM_2240_A = "9010";
	public static final String FORM_2240_A_SP = "9011";
	
	public static final String FORM_3688_SP = "9012";
	public static final String FORM_2168_SP = "9013";
	public static final String FORM_4785_E = "9014";
	
	public static final String FORM_3569_SP = "9015";

	public static final String FORM_0054_A = "9016";
	public static final String FORM_0038_S = "9017";
	public static final String FORM_0330_SP = "9018";
	public static final String FORM_0333_SP = "9019";

	public static final String FORM_0800_SP = "9020";
	public static final String FORM_0334_SP = "9021";
	public static final String FORM_0431_SP = "9022";
	public static final String FORM_4025_SP = "9023";
	public static final String FORM_4807_SP = "9024";	
	
	public static final String FORM_2444_SP = "9025";
	public static final String FORM_1045_SP = "9026";
	public static final String FORM_1046_A_SP = "9027";
	public static final String FORM_1046_A = "9028";
	public static final String FORM_1046_SP = "9029";
	
	public static final String FORM_1555_SP = "9030";
	
	public static final String FORM_0049E = "9031";
	public static final String FORM_0049F = "9032";
	public static final String FORM_0049F_SP = "9033";
	public static final String FORM_0049G = "9034";
	public static final String FORM_0049G_SP = "9035";
	public static final String FORM_0049H = "9036";
	public static final String FORM_0049I = "9037";
	
	public static final String FORM_0049_AE = "9044";
	
	public static final String FORM_4358_A = "9045";
	public static final String FORM_4358_B = "9046";
	public static final String FORM_4358_C = "9047";
	public static final String FORM_4358_D = "9048";

	public static final String FORM_1440A = "9049";
	public static final String FORM_1440B = "9050";
	public static final String FORM_1440C = "9051";	
	public static final String FORM_1440D = "9052";
	public static final String FORM_1440E = "9053";
	public static final String FORM_1440F = "9054";
	
	public static final String FORM_4487A = "9055";
	
	public static final String FORM_0114A = "9056";
	
	public static final String FORM_4327EE = "9057";
	public static final String FORM_4327CC = "9058";
	public static final String FORM_4327DD = "9059";
	public static final String FORM_4327FF = "9060";
	
	public static final String FORM_4327T = "9061";
	public static final String FORM_4327U = "9062";
	
	public static final String FORM_4327Y = "9063";

	public static final String FORM_2063A = "9064";
	public static final String FORM_2063ASP = "9065";

	public static final String FORM_111132 = "9066";
	public static final String FORM_111132SP = "9067";

	public static final String FORM_0114ASP = "9068";
	public static final String FORM_0142SP = "9069";

	public static final String FORM_3569_SP_1 = "9070";
	public static final String FORM_2063BS = "9071";
	
	public static final String FORM_0048A = "9073";
	
	/**
	 * Although it is named like a base form, FORM_1560 has the 9000-series value "9074", not
	 * "1560".
	 */
	public static final String FORM_1560 = "9074";
	
	public static final String FORM_2063AE = "9075";
	public static final String FORM_2063AS = "9076";
	
	public static final String FORM_2063BE = "9077";
	
	public static final String FORM_4469SP = "9078";
	
	public static final String FORM_0537E = "9079";
	
	public static final String FORM_0093A = "9080";

	public static final String FORM_0049_BU_2 = "9081";
	/**
	 * The base form and its variant sit side by side: FORM_4357 is "4357" and FORM_4357SP is
	 * "9082".
	 */
	public static final String FORM_4357 = "4357";
	public static final String FORM_4357SP = "9082";
	public static final String FORM_0553 = "0553";
	public static final String FORM_1354A = "9083";
	public static final String FORM_0517 = "0517";
	public static final String FORM_1094 = "1094";

	public static final String FORM_4327A = "9084";
	public static final String FORM_4327C = "9085";
	public static final String FORM_4327G = "9086";
	public static final String FORM_4327H = "9087";
	public static final String FORM_4327O = "9088";
	public static final String FORM_4327Q = "9089";
	public static final String FORM_4327S = "9090";
	public static final String FORM_4327I = "9091";
	public static final String FORM_4327M = "9092";
	public static final String FORM_4327N = "9093";
	public static final String FORM_4327P = "9094";
	public static final String FORM_4327R = "9095";

	public static final String FORM_4327AA = "9096";
	public static final String FORM_4327BB = "9097";

	public static final String FORM_4327HH = "9098";

	public static final String	FORM_1381 = "1381";

	public static final String FORM_0170 = "0170";

	public static final String FORM_0171 = "0171";

	public static final String FORM_0172 = "0172";

	public static final String FORM_1496 = "1496";

	public static final String FORM_0920 = "0920";
	public static final String FORM_0220A = "9099";
	public static final String FORM_0220ASP = "9100";
	public static final String FORM_0220R = "9101";
	public static final String FORM_0220RSP = "9102";

	public static final String FORM_0045 = "0045";

	public static final String FORM_3043 = "3043";
	public static final String FORM_1291 = "1291";
	/**
	 * The A suffix is dropped and the digits are padded to four, so FORM_022A equals "0022".
	 * FORM_0018A does the same with "0018".
	 */
	public static final String FORM_022A = "0022";
	public static final String FORM_0509 = "0509";

	/**
	 * FORM_1605M uses "9300", apart from the run of variant values starting at 9000.
	 */
	public static final String FORM_1605M = "9300";

	public static final String FORM_0430 = "0430";
	public static final String FORM_0033 = "0033";
	public static final String FORM_0034 = "0034";
	public static final String FORM_0035 = "0035";
	public static final String FORM_0078 = "0078";

    public static final String FORM_1555E = "9104";
    
	public static final String FORM_3503_MRT = "9105";	
	public static final String FORM_0641 = "0641";
	/**
	 * This SP variant is not in the 9000s. Its value "0642" is the base number 0641 plus one, and
	 * FORM_0574SP follows the same pattern with "0575".
	 */
	public static final String FORM_0641_SP = "0642";
	public static final String FORM_4481 = "4481";
	
	public static final String FORM_4481G = "9106";
	public static final String FORM_0018A = "0018";
	public static final String FORM_0619 = "0619";
	public static final String FORM_1538 = "1538";
	public static final String FORM_0754 = "0754";
	/**
	 * The 4481 letter variants use a 9400 block (B 9400, D 9401, F 9402, H 9404), while FORM_4481G
	 * uses "9106".
	 */
	public static final String FORM_4481B = "9400";
	public static final String FORM_4481D = "9401";
	public static final String FORM_4481F = "9402";
	public static final String FORM_4481H = "9404";
	public static final String FORM_4807C = "9405";
	/**
	 * The three-digit name is padded to four digits, so FORM_857 equals "0857".
	 */
	public static final String FORM_857 = "0857";
	public static final String FORM_0574 = "0574";
	public static final String FORM_0574SP = "0575";
	public static final String FORM_4749 = "4749";
	public static final String FORM_0839 = "0839";
	public static final String FORM_1006 = "1006";
	public static final String FORM_1007 = "1007";
	public static final String FORM_0100 = "0100";
	public static final String FORM_202 = "2020";
	/**
	 * In this run, short names map to four-digit values by appending a zero: FORM_300 is "3000",
	 * FORM_301 is "3010" and FORM_200 is "2000". FORM_100 is "4000" and FORM_NOA is "4120", which
	 * do not follow that rule.
	 */
	public static final String FORM_300 = "3000";
	public static final String FORM_301 = "3010";
	public static final String FORM_302 = "3020";
	public static final String FORM_303 = "3030";
	public static final String FORM_304 = "3040";
	public static final String FORM_305 = "3050";
	public static final String FORM_100 = "4000";
	public static final String FORM_201 = "2010";
	public static final String FORM_NOA = "4120";
	public static final String FORM_200 = "2000";
	
}
