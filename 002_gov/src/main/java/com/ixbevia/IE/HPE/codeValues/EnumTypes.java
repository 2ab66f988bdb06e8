/*
 * Groups fixed code sets as enums nested in one holder class. Every set has a NULL constant, which
 * is an ordinary enum value and not a Java null reference. It comes first in some sets and last in
 * others, so its ordinal() differs between types.
 */
package com.ixbevia.IE.HPE.codeValues;

import java.io.Serializable;

public class EnumTypes implements Serializable {

	/**
	 * The class has no instance fields, and the nested enums are serialized by constant name, not
	 * under this value.
	 */
	private static final long serialVersionUID = -2112682148987491443L;
	
	public enum EnumYesNo
	{
		Y, N, NULL;
	}
	
	public enum EnumFrequencyType
	{
		NULL, AN, BI, DA, IR, MO, OT, QU, SA, TM, WK;
	}
	
	public enum EnumProgramGroup
	{
		NULL, ABD, FFM, FMA, OTH, PRE, MWD;
	}
	
	public enum EnumProgramSubGroup
	{
		/**
		 * valueOf needs each name spelled exactly as written here, underscores and digits
		 * included, or it throws IllegalArgumentException.
		 */
		NULL, ACA, AD, AGED, BC, CHILD_INSTITUTIONALIZED_UNDER_21, CMN, CN, COBRA75, DAC, DAC_WAIVER,
		DD, EA, FCMN, FFM, FMN, HIFA, INST, IVEFC, MA, MWD, NIVEFC, OTHER, OTHERS,
		PHYSICALLY_DISSABLED, PICKLE, PICKLE_WAIVER, PRE, PRTF, QI, QMB, QPMN, RM,
		SDMI, SLMB, SSI, ESERV;
	}
	
	public enum EnumPartStatusCode
	{
		TA, TC, EA, EC, XA, XC, OA, OC, DA, DC, CR, IA, IC, NULL;
	}
	
	public enum EnumTypeOfAssistance
	{
		NULL, PR05, PR10, PR15, PR20, PR25;
	}
	
	public enum EnumProgram
	{
		EA, FS, MA, RSS, TF, NULL;
	}
	
	public enum EnumRelationshipType
	{
		AS, AU, CH, CO, EX, FC, FP, FUBC, GC, GP, MUBC, NN, NR, OR, ORND,
		PA, SA, SB, SPS, SS, STC, STP, NULL;
	}
	
	public enum EnumResult
	{
		FL, NA, PE, PS, HC, IC, PC, NC, NULL;
	}
	
	public enum EnumNoticeReason
	{
		NULL, PRE010, PRE015, PRE020, PRE025, PRE030, PRE035, PRE040, PRE045,
		PRE050, PRE055, PRE060, PRE065, PRE070, PRE080;
	}
	
	public enum EnumAdult
	{
		NULL, CHILD, ADULT, AGED;
	}
	
	public enum EnumEligibilityGroupIndicator
	{
		C, E, X, NULL;
	}
	
	public enum EnumGender
	{
		M, F, U, NULL;
	}
	
	public enum EnumPresumptiveEligCat
	{
		HMK, HMP, PRG, FFC, POC, BCC, NULL;
	}
	
	public enum EnumCategoryOfEligibility
	{
		/**
		 * The constants are not in numeric order, so ordinal() and compareTo follow declaration
		 * order, not the digits in the names.
		 */
		M067, M095, M078, M098, M087, M061, M062, M076, M058, M059, M077, M089,
		M060, M065, M066, M063, M086, M088, M091, M075, M069, M064, M081, M083,
		M082, NULL;
	}
	
	public enum EnumFilingUnitType
	{
		MOEC, ILESS85FPL, IMORE85FPL, NIMCLESS85FPL, NIMCMORE85FPL, NITLESS85FPL,
		NITMORE85FPL, WWT, WWET, WWEMC, NULL;
	}
	
	public enum EnumEligibilityStatus
	{
		AP, DN, PE, TN, NULL;
	}
}
