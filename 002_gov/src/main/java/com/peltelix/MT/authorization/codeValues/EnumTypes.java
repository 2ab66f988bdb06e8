package com.peltelix.MT.authorization.codeValues;

import java.io.Serializable;

/**
 * Code values of the authorization model used by the disposition (DI) rules. The codes are those
 * of com.ixbevia.IE.authorization.codeValues.EnumTypes, plus the programs that model lacks, the case
 * action, combined payment and coverage group codes, and the program sub groups of
 * com.ixbevia.IE.MA.codeValues.EnumTypes.
 * Each enum has an ordinary constant NULL for "no value".
 */
public class EnumTypes implements Serializable
{
	private static final long serialVersionUID = -3806615738216593322L;

	public static enum EnumYesNo {Y, N, NULL};
	/** A history month's status is named in lower case (DIPopulateEDM.populateHistEDM). */
	public static enum EnumCGStatusCode {PE, AP, DN, TN, SP, NULL, pe, ap, dn, tn, sp};
	public static enum EnumServiceStatusType {C, D, A, R, NULL}
	/**
	 * The program codes of a case's programs and EDGs (IEdEligCodes), and NULL. A history month's
	 * alternate program is named in lower case (DIPopulateEDM.populateHistEDM).
	 */
	public static enum EnumProgramCode {TF, FS, MA, EA, RSS, ME, MC, CD, LI, SE, CC, RE, DS, FF, IO, PS, SS, MO, NULL,
		tf, fs, ma, ea, rss, me, mc, cd, li, se, cc, re, ds, ff, io, ps, ss, mo}
	public static enum EnumTypeOfAssistanceCode
	{
		TP30, TM13, TP14, SEDM, TP27, TP42, AFDC, MTMA, NRHM, NSMH, RCHM, SFAC, TP01,
		TP09, TP13, TP23, TP24, TP25, TP26, TA23, TA24, TA25, TA26, SSPC, TPI8, TP21, TP22,
		TP19, TA10, HCCM, ECMA, FTWM, G2SM, CHWM, SSIT, FIP, G2PM, TP40, G2UM, G2CM, TP44, AMPM, TP03, TP08,
		RAPC, EMAS, RFSS, SSI, AMP, G2P, HK1, OHK, PLANFIRST, RUMM, LIF, HKE, G2U, G2C, SER, CDC,
		NB, SDAC, REPC, REPM, E4, AS4E, ASDW, DW, OHKP, HKEM, RAP, FC4E, SDA, REP, BCCP, TMAP, RAPM, TMA, SNS,
		SLMB, QMB, QDWI, ALMB, AD, CHW, EC, FTW, G2S, HCC, SED, HCBS, FIVE_HUNDRED_THREE, DAC, SDC, ADMA, CW, EW, NULL,
		FCTM, MOMS, FAP, TSI, TSA, TSO, IOS, MOS, PFFP, SSP, PSF, TP11, TP07, TP20, FCDW, SSIA, TP18, TA22, TP45, TP43,
		ta12, tp00, tp10, tp15, tp16, tp17, Ql1, ALM2, MA50, MA20, MA30, MA35, MA40, MA55, MA56, MA60, MA10, CDCS,
		MA79, MA80, MA81, MA82, AB10, AB25, CN10, FM25, FM55, FM75, MA77, MA78, MA83, MN50, MN60, MN65, MS01, MS02, MS03, MS04, MS05, MS06
	}
	public static enum EnumCaseModeCode {IN, PR, IR, CR, RE, OG, MC, SA, NULL};
	public static enum EnumSystemCode {TI, AS, SW, AC, NULL};
	public static enum EnumLanguageCode {EN, NULL};
	public static enum EnumDIBenefitStatusCode {IN, DE, SU, DN, CE, NULL};
	public static enum EnumBenefitTypeCode {IN, SU, MN, RP, RE, NULL};
	public static enum EnumEMResultCode {PS, DN, PE, NULL};
	public static enum EnumEDResultCode {PE, FL, PS, NA, NT, NULL};
	public static enum EnumEDPartStatusCode {EA, EC, XA, XC, OA, OC, AS, AP, IS, DC, DA, DP, TA, TC, AT, AD, CD, CR, IC, IA, NULL};
	public static enum EnumConversionIndicator {N, P, C, NULL};
	public static enum EnumRdReviewStatus {RS, RR, RI, RC, NULL};
	public static enum EnumBIClaimtype {_1, _2, _3, NULL};
	public static enum EnumIssuanceMethodCode {EB, WT, DD, NULL}
	public static enum EnumCurrentEligibilityInd {A, C, K, R, S, P, W, T, V, D, X, NULL}
	public static enum EnumEligibilityGroupIndicator {C, E, X, NULL};
	public static enum EnumPriorMedicalCode {P0, P1, P2, P3, NULL};
	public static enum EnumCaseAction {AP, CM, CO, CR, MA, PA, PC, PE, PI, PR, RC, NULL};
	public static enum EnumCombinedPaySw {Y, C, N, NULL};
	public static enum EnumCoverageGroup {MA, TF, TR, DV, NULL};
	public static enum EnumProgramSubGroup {NULL, ACA, INST, MA, ESRV, FCMN, RMA, MN, HCBS, CN, MSP, ABD, CWD, WWD, INP, FFM};
	/**
	 * No rule assigns a notice reason code of this model; the DI manager only tests for one.
	 */
	public static enum EnumNoticeReasonCode {NULL};
}
