/*
 * Holds the program's fixed code sets as nested enums inside one holder class, so each set is
 * referenced as EnumTypes.EnumX and each code is a constant whose identifier is its code text.
 * Text and constants are converted through the built-in name() and valueOf(), which match the
 * exact, case-sensitive identifier and throw IllegalArgumentException on an unknown name. Most
 * sets include a constant named NULL, which is an ordinary enum value and not a Java null. Only
 * EnumEDBCActionCode carries data of its own: a numeric code with a lookup from number back to
 * constant.
 */
package com.ixbevia.IE.codeValues;

import java.io.Serializable;

/**
 * Implements Serializable with a fixed serialVersionUID but declares no instance fields. The
 * nested enums are static members, and Java serializes enum constants by name on their own,
 * independent of this class.
 */
public class EnumTypes implements Serializable {
	/**
	 * Pinning the UID keeps serialized EnumTypes instances readable after recompiling; changing it
	 * makes old streams fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -2112682148987491443L;

	/**
	 * Declaration order sets ordinal() in every enum here. Inserting a constant anywhere but the
	 * end shifts the ordinals of all later constants, which affects any code that stores or
	 * compares ordinals rather than names.
	 */
	public enum EnumDeemedIndicator {
		S, P, DI, EI, NULL;
	};

	public enum EnumEthnicity {
		CU, MA, NH, OT, PR, UN, NULL;
	}

	/**
	 * NULL is declared in the middle, at ordinal 6, with MA005, IN003 and ED003 after it, so it is
	 * not the highest ordinal in this set.
	 */
	public enum EnumTriggerCode {
		SSI, SSR, SSP, MA, SP001, SP002, NULL, MA005, IN003, ED003;
	}

	public enum EnumAllowInd {
		C, S, D, NULL;
	}

	public enum EnumLevelOfCare {
		PE, DO, NULL;
	}

	public enum EnumProgramCategory {
		TF, SP, HS, FB, NULL;
	}

	public enum EnumImmunization {
		Y, N, R, NULL;
	}

	/**
	 * Besides Y and N there is a third non-null code, P, so a branch on this type has more than
	 * two cases to handle.
	 */
	public enum EnumYesNo {
		Y, N, P, NULL;
	}

	public enum EnumWithdrawReasonCode {
		CR, FEP, VERBAL, DE, WRITTEN, MI, FPI, SCR, VE, NSH, NULL;
	}

	/**
	 * Has no NULL constant, so valueOf("NULL") throws IllegalArgumentException here, unlike most
	 * sets in this class.
	 */
	public enum EnumPaymentStatusCode {
		C01, M01, M02;
	}

	public enum EnumResult {
		FL, NA, NT, PE, PS, NULL, PP, PF;
	}

	public enum EnumSSNRequestStatusCode {
		MR, NR, GC, PR, AF, NULL;
	}

	public enum EnumVerificationPrintList {
		NE, NT, ER, NULL;
	}

	public enum EnumUtilityList {
		EL, NGP, OI, WO, CO, WS, GA, PH, HLSU, LUSA, MU, TL, NULL;
	}

	public enum EnumMigrantReasonTypeCode {
		F, I, O, NULL;
	}

	public enum EnumProgramStatus {
		AP, PE, DN, TN, NULL;
	}

	public enum EnumProgramStatusCode {
		A, D, S, P, T, NULL
	};

	public enum EnumProgram {
		EA, FS, MA, RSS, TF, ME, MC, SS, TMA, SE, CD, LI, NULL;
	}

	public enum EnumFilingUnitStatus {
		AP, DN, PE, TN, NULL;
	}

	/**
	 * Shares FL, NA, NT, PE, PS, PP, PF and NULL with EnumResult, and adds SP. EnumFinTestRslt and
	 * EnumTMAResultCd hold a subset. These are distinct types, so carrying a value across needs
	 * valueOf(other.name()), which succeeds only for names both sets declare, e.g. SP fails when
	 * converted into EnumResult.
	 */
	public enum EnumEligibilityResultCode {
		PE, FL, PS, NA, NT, SP, NULL, PP, PF;
	}

	public enum EnumCaseMode {
		RC, CR, IN, IR, MC, OG, PR, RE, SA, CM, NULL, MR;
	}

	public enum EnumCaseAction {
		AP, CM, CO, CR, MA, PA, PC, PE, PI, PR, RC, NULL;
	}

	/**
	 * Mixes upper-case codes with lower-case ta12, tp00, tp10, tp15, tp16, tp17 and mixed-case
	 * Ql1. Because valueOf is case-sensitive and no upper-case TP10 exists, valueOf("TP10") throws
	 * while valueOf("tp10") resolves. TP20 and TP07 also appear in EnumTMAType as a separate type.
	 */
	public enum EnumTypeOfAssistance {
		TP30, TM13, TP14, TP42, TA23, TA24, TA25, TA26, TP11, ta12, tp00, tp10, tp15, tp16, tp17, Ql1, ADMA, AFDC, AMPM, AS4E, ASDW, BCCP, CDCS, CHWM, DRPC, DSSV, ECMA, EMAS, FC4E, FCDW, FCTM, FFSV, FTWM, G2CM, G2PM, G2SM, G2UM, HCCM, HKEM, IOSV, MA01, MIGS, MTMA, NRHM, NSMH, PFFP, PSFS, RAPC, RCHM, REPC, REPM, RFSS, RUMM, SDAC, SEDM, SERA, SERB, SERE, SERM, SERP, SERS, SFAC, SSIA, SSIT, SSPC, TA10, TA22, TMAP, TP01, TP02, TP03, TP07, TP08, TP09, TP13, TP18, TP19, TP20, TP21, TP22, TP23, TP24, TP25, TP26, TP27, TP40, TP43, TP44, TP45, MA50, MA20, MA30, MA35, MA40, MA55, MA56, MA60, MA10, LH01, NULL;
	}

	public enum EnumResourceUse {
		BH, NULL;
	}

	public enum EnumInterviewMode {
		Y, I, P, H, N, NULL;
	}

	public enum EnumSNAPEligibleCode {
		Y, N, E, NULL;
	}

	public enum EnumInterviewStatus {
		FS, SC, SH, RS, NS, CL, TR, NT, NULL;
	}

	public enum EnumTimeTypeLimit {
		STATE, FEDERAL, CASE, NULL;
	}

	/**
	 * NULL is declared first, so it has ordinal 0 and sorts before every other code under
	 * compareTo.
	 */
	public enum EnumCurrentEligibilityInd {
		NULL, T, P, A, C, S, M, X, V, W, K, R, Q, D, I, Y;
	}

	/**
	 * Each constant passes an int code to the constructor. The codes are not in declaration order:
	 * PENDING_OVERPAYMENT (53) precedes NO_CHANGE (55), and UNDERPAYMENT (32) comes after both. So
	 * ordinal() and getValue() differ, and only getValue() gives the code. All thirteen numbers
	 * are distinct; a new constant that reused a number would be shadowed in getENUMString by
	 * whichever constant is declared first.
	 */
	public enum EnumEDBCActionCode {
		NULL(0), ELIGIBLE(11), CLOSED(12), DENIED(13), PENDING(31), SUPPLEMENT(
				51), NO_ISSUANCE_CHANGE(54), PENDING_OVERPAYMENT(53), NO_CHANGE(
				55), UNDERPAYMENT(32), SUSPENDED(61), CANNOT_CHANGE(52), POTENTIAL_ISSUANCE_CHANGE(
				60);

		/**
		 * Set once per constant by the constructor and not reassigned anywhere in this enum. Since
		 * enum constants are singletons, the value is shared by every reference to that constant.
		 */
		private int value;

		/**
		 * Enum constructors are implicitly private and run exactly once per constant during class
		 * initialization, receiving the number written in parentheses after the constant.
		 */
		private EnumEDBCActionCode(int value) {
			this.value = value;
		}

		/**
		 * Returns the numeric code, not the ordinal. For example, SUSPENDED.getValue() is 61 while
		 * SUSPENDED.ordinal() is 10, and NULL.getValue() is 0.
		 */
		public int getValue() {
			return value;
		}

		/**
		 * Reverse lookup: walks values() in declaration order and returns the first constant whose
		 * code equals enumNumber, or NULL if none does, so it never returns Java null. For
		 * example, 53 yields PENDING_OVERPAYMENT on the eighth comparison, 99 or -1 yields NULL
		 * after all thirteen, and 0 yields NULL by matching on the first. values() builds a fresh
		 * array on each call.
		 */
		public static EnumEDBCActionCode getENUMString(int enumNumber) {

			// This default is returned only when the loop finishes without an exact match.
			EnumEDBCActionCode result = NULL;
			for (EnumEDBCActionCode actionCode : values()) {
				if (actionCode.getValue() == enumNumber) {
					return actionCode;
				}
			}
			return result;
		}

	}

	public enum EnumEligibilityStatus {
		AP, DN, PE, TN, NULL, SP;
	}

	public enum EnumSSIStatusCode {
		S, PEND, NULL, PE, AP, DE, DP;
	}

	public enum EnumEmploymentServicesParticipationStatusCode {
		D, M, V, N, NULL;
	}

	public enum EnumSSNGoodCauseReason {
		R, P, O, CI, NULL;
	}

	public enum EnumEmploymentServicesDeferralReason {
		HH, TT, CH, ET, OA, ST, PE, CG, NE, UC, FW, MP, SS, DR, CA, CM, CU, CW, DC, DD, DV, EO, IN, LI, LO, NC, NS, OL, PG, PL, PT, TE, PD, PI, PN, PC, PM, PS, PA, PF, NULL;
	}

	public enum EnumInclusionReason {
		RCT, RSC, REC, RQA, ACP, ACR, ALS, APP, APR, ASC, ATD, CHC, CIE, COR, COT, CPC, CPP, CPR, CPT, CPW, CSP, CTC, DEP, CMS, ELC, ELP, EOC, FCC, FIC, IEC, IOC, MAC, MPA, MXC, NCC, NTD, OCT, OIC, OPC, ORC, PAO, PAS, PCT, PIE, PMC, POC, POP, POR, PPP, PPW, PRP, PSE, PSR, PTC, RQC, RQP, RQS, RSP, SCP, SCR, SCT, SCW, SOC, SPE, SPM, SPO, SPR, SPT, SPW, SRP, SSC, STC, STE, TIE, PAR, BCC, RPS, SSP, NULL
	};
	
	public enum EnumPartStatusCode{
		TA, TC, EA, EC, XA, XC, OA, OC, DA, DC, CR, AS, AP, IS, DP, AT, AD, CD, DSA, IA, IC, ET, IT, XT, CI, DT, NULL
	};

	public enum EnumIncomeTypeCode{
		AS, DS, NS, NULL
	};
	public enum EnumPregVerification{
		CC, CS, CV, HC, HPT, UN, VV, NULL
	};
	
	public enum EnumIncomeGroup{
		SEI, EI1, EI2, UI1, UI2, NA, IP, CSI, NULL
	};
	
	public enum EnumSSNVerification{
		CS, CC, CV, HC, IN, ND, SV, UN, VV, NULL
	};

	public enum EnumBVErrorType{
		/**
		 * Error-type codes AE, CP and IP, plus the NULL constant.
		 */
		AE, CP, IP, NULL
	};

	public enum EnumRace {
		AN, AI, AS, CH, FI, JA, KO, OA, VI, AA, GC, NH, OP, SA, WH, UK, OT, NULL
	}

	/**
	 * InCG and InEDG are mixed-case identifiers, so valueOf("INCG") throws; the text must match
	 * the exact casing.
	 */
	public enum EnumEligibilityGroupIndicator {
		InCG, InEDG, C, E, X, NULL
	}

	public enum EnumElderlyDisabledInd {
		P, C, S, NULL
	}

	/**
	 * NULL comes first at ordinal 0, ahead of PR and PO.
	 */
	public enum EnumFilingUnitEligibilityStatus {
		NULL, PR, PO
	}

	public enum EnumGender {
		M, F, U, NULL
	}

	/**
	 * NULL is the second constant, at ordinal 1, rather than the last.
	 */
	public enum EnumSNAPDeferralReason {
		CHL, NULL, CIC, RUC, CIX, IEW, IMW, IUE, SSI, IDA, ICT, AGE, EHT, GED, RTI
	}

	public enum EnumSSNRefusalReason {
		O, P, R, NULL;
	}

	public enum EnumExtensionReason {
		DVS, HCI, ICW, IDV, NULL
	}

	public enum EnumTerminationReason {
		FD, LO, MN, OT, VQ, NULL;
	}

	public enum EnumVolQuitReasonCode {
		CR, CM, DI, EN, EWR, IR, JC, JU, PE, RE, RH, TSE, WD, NULL;
	}

	public enum EnumCitizenship {
		US, UN, AL, RO, ROE, NULL;
	}

	public enum EnumLivingArrangement {
		/**
		 * Facility is the only mixed-case constant, so valueOf("FACILITY") throws. NULL is
		 * followed by TT, VV, YY and ZZ, so it does not hold the highest ordinal.
		 */
		HO, FO, BC, CH, HH, GL, TC, HS, CR, JL, JC, PR, AL, MH, ME, FC, NH, PH, AB, IC, LH, Facility, HFA, CI, NF, PS, AN, AS, AH, BF, BS, CD, HC, IP, HM, HF, OS, PC, PT, RT, RH, RR, SB, SC, SP, SH, SI, SL, TL, VP, PU, HL, FR, PF, FP, JA, PI, FE, HA, NULL, TT, VV, YY, ZZ;
	}

	public enum EnumFacilityLicenseCertify {
		NA, LI, CE, DD, RHS, NULL;
	}

	public enum EnumHouseholdStatus {
		Y, N, NULL;
	}

	public enum EnumEnrolmentStatus {
		NE, FT, HT, LHT, NS, NULL;
	}

	public enum EnumTypeOfEducationalInstitution {
		BS, CL, CC, ES, GD, HS, HM, MS, OL, OT, PS, PR, SM, TC, TR, VO, IC, NULL;
	}

	public enum EnumPlacedThroughProgram {
		WIA, TAA, OTA, NULL;
	}

	public enum EnumRoomBoardStatus {
		RM, BD, AT, NULL;
	}

	public enum EnumAlienStatus {
		ACD, AIB, AMI, AS, AF, BS, CE, CH, CSA, CSV, DDF, DW, EM, IS, LAPR, PA, RE, SSI, ST, UA, UCA, UCV, URW, VE, VIT, VT, UK, R2, A2, R3, A3, OL, AA, A4, A5, I4, I5, C3, AC, IF, PR, LE, CB, DO, MC, SP, NO, D2, D3, LV, OT, VL, NI, KR, CHI, HHL, FS, NULL
	}

	public enum EnumDisabilityCriteria {
		DDS, FSL, PEP, RRD, SPP, SSD, SSI, SSS, TPD, TPP, VNS, VRS, VSC, VSS, VSU, WCP, SCV, NULL;
	}

	public enum EnumDisabilityType {
		ME, PY, UK, BL, DE, MP, PH, DF, OT, UN, DS, IN, MF, NULL
	}

	public enum EnumDrugAlcoholCentre {
		RE, EL, OP, NULL
	}

	public enum EnumMaritalStatus {
		DI, LS, MA, NM, SE, WI, NULL
	}

	public enum EnumAbsentReason {
		AS, DE, DI, EM, FC, IN, MO, MT, ST, NULL, ND, DA, DS, CO, LR, IL, HO, AM, SC, TG, OV, FCP, ML, US, OT, MC;
	}

	public enum EnumAbawdExemptReason {
		CH, PR, AG, MW, NULL, SP, WV;
	}

	public enum EnumRelationshipType {
		UR, FC, FP, FUBC, GC, GP, MUBC, NN, NR, OR, ORND, PA, SA, SB, SPS, SS, STC, STP, AC, AP, SE, PL, LT, NULL, AU, CH, CO, EX, AS, LP
	}

	public enum EnumPrimaryUse {
		BUS, CS, NAEP, NTRAN, PASS, PTRAN, TT, IP, SE, HH, OT, TE, HW, HF, PD, UA, MV, ED, H, NULL;
	}

	public enum EnumNCPGoodCause {
		AD, CC, CF, CW, DE, DR, DV, ED, EF, EH, NULL, EN, FM, FW, HE, HI, IA, ID, IE, JU, KC, LW, NA, NE, PD, PH, QJ, RA, RE, RP, SL, SW, TH, TI, TO, TR, UC, UE, UI, UJ, UP, WN, WS, IC, TL, IO, FV, CL, DBYEMP, WC, ESTP, RES, LEAV, NSE, CS, CCU, PC, API, CEH, CHC
	}

	public enum EnumSanctionDISRSN {
		/**
		 * NULL is declared first, at ordinal 0.
		 */
		NULL, VJQ, JQRE, MSA, FRTP, RTMSP, FTASA, FTCEP, FTPTN, FTCEC, FTCWR, FTCBP, RE, VRIWH
	}

	public enum EnumCsNCPGoodCause {
		SV, CR, PEH, LBC, CWSA, NULL
	}

	public enum EnumNonCoopTypeCode {
		VJQS, VQ, SWR, JTNEW, VJQT, BC, QC, CN, TPL, FFVP, NULL, FDC, RE, VRIW, CSNC, VP, SNJT
	}

	public enum EnumNonCsCoopTypeCode {
		ARR, MED, PMS, PSP, PAT, PSM, SMS, SUP, NULL
	}

	public enum EnumNonCoopCsReasonCode {
		RP, HE, GT, SF, AP, AR, PF, CS, OT, NULL
	}

	public enum EnumCsCoopStatus {
		AR, CO, GC, NC, RC, NULL
	}

	public enum EnumUnsuitableJobReason {
		LR, CM, JU, LO, MR, MW, RB, RS, UN, NULL, CV, HV
	}

	public enum EnumIPVDecisionType {
		OTH, CRT, ADH, DR, NULL
	}

	public enum EnumIPVLevel {
		/**
		 * Each level is prefixed with an underscore because a Java identifier cannot begin with a
		 * digit. name() returns "_1", so a bare "1" must be prefixed with "_" before valueOf can
		 * resolve it; the same holds for the leading-digit codes in the other sets below.
		 */
		_1, _2, _3, _4, _5, _6, _7, _8, _9, NULL
	}

	public enum EnumResourceCategory {
		VH, LQ, BU, LI, LV, MR, MP, OR, RP, LS, TR, UV, UP, UU, NULL
	}

	public enum EnumResourceType {
		AC, ANN, ATV, BS, CA, CAMP, CAR, CAS, CD, CT, EFBO, FK, IA, IRA, KEO, LE, LI, WLI, LH, MC, MMA, MR, LV, BI, TR, RAS, RAE, IBU, ISL, DCA, EDB, ES, JS, LRI, HM, NULL, OT, PA, RAO, PLT, RP, SA, SB, SM, TRLR, TRUCK, WC, PFP, BSA, MH, OTR
	}

	public enum EnumBurialOrderType {
		/**
		 * Has no NULL constant; every constant is a real code.
		 */
		EB, WL, CL, OB, ID, LD
	}

	public enum EnumTransferResourceType {
		/**
		 * Reuses many names from EnumResourceType, such as ANN, CA, CAS and CD, but also has its
		 * own, such as CFD, so converting by name from this type into EnumResourceType fails for
		 * those.
		 */
		ANN, CA, CAS, CD, CFD, CNTRT, EFBO, FK, IA, IOUV, IRA, KEO, LE, LI, LV, MR, PO, SN, TR, VH, HO, ZB, NULL, PNH, LO, PR, PN, PEN, SA, SB, CAMP, TRUCK, TRLR, SM, MH, AC, ATV, WC, CAR, MC, PLT, WH, TM, NAFPL, NATTL, RP, BU, MQ, SLF, SNT, SS, TP, TF, MESP, IP, MHO, NL, CI, OR, OT, RA, PRS, OP, NP, EN, LL, CB, NC, VB, R3, PT, R2, MW, HS, DB, CS, ID, EA, HE, EB, SH, FO, CL, ON, TT, ME, IT, T1, IH, WCO, RB, SC, TML, FS, PA, BS, VASBB, FL, OA, LIP, LIWL, PP, BAC, BL, NCB, NHL, UCB, VP, RI, RSDI, NPP, OAS, OIP, CHS
	}

	public enum EnumResourceCharacteristic {
		BUR, BUS, P, H, TOD, CTW, CPS, EDE, NIP, IPA, IPNA, SGN, SGF, IP, NULL
	};

	public enum EnumCounties {
		/**
		 * NULL is declared first, at ordinal 0, followed by the three codes.
		 */
		NULL, BA, CH, DL
	}

	public enum EnumTransferExcludedReason {
		QUBF, NULL, ATHSERP, BTM, PTR, SLD, SNT, HTC, HTS, OVR, UHF, UHL, RA
	}

	public enum EnumLiveStockUseCode {
		IP, PE, PC, NB, TR, BU, SA, NULL
	}

	public enum EnumReplacementTypeCode {
		RH, OR, NULL
	}

	public enum EnumRealPropertyUseReasonCode {
		SS, MA, OT, BH, NULL
	}

	public enum EnumServiceAssistanceType {
		HA, HF, OTR, R, TS, TT, U, VR, FO, NULL
	}

	public enum EnumServiceStatusType {
		PS, DN, PE, NULL
	}

	public enum EnumServiceType {
		SS, HS, NULL
	}

	public enum EnumRulesIncomeCategory {
		SEI, EI, SEIE, SEII, EIE, EII, DCD, AMEA, CSE, UI, PDOH, AP, FLA, OID, UN, NULL
	}

	public enum EnumIncomeType {
		/**
		 * Includes a constant named TRUE, which is legal because Java keywords are lower-case; it
		 * is an ordinary enum constant unrelated to Boolean. BR, NB, SC, SF, SEW and SEWN also
		 * appear in EnumIncomeDocType, and SBP appears in EnumBusinessType, each as a separate
		 * type.
		 */
		OUI, CDIP, SSPL, MJA, SLD, UCS, PATH, FRHM, CDS, CPD, EWM, II, VISTA, OIE, MP, MAP, SLF, SLDE, SWE, PMS, ISFA, MRB, IGRI, LVR, AD, D1, IPRI, IBRI, BO, COM, AS, AL, APS, CSIMA, CO, COIND, COID, ED, FIMA, GA, GI, GII, INNP, MI, NA, NAPC, PFE, PFNE, PE, PPP, RR, REI, RO, SRC, SRE, SS, SSE, SI, ST, TA, TACHS, TDI, TRUC, TRUE, UI, VAA, VAC, VADB, VAD, VAP, VFS, VF, VNFS, VS, WI, WC, DIF, DVA, EI, OAA, TI, EVFS, EVF, EVNFS, EVS, VN, VR, WA, WS, WIAWEX, WIA, JDC, JDE, CN, FC, CSA, CSC, CSLS, SP, AA, OD, DS, EA, EB, EC, EG, EH, EL, EO, BIA, FA, FH, FL, FO, GN, GS, TH, LT, PX, RL, RN, SO, SG, VB, VG, VT, AM, NS, NE, HF, FM, WN, DT, RB, WW, SB, OJ, SE, RG, AC, RC, RP, AO, OO, RD, SSI, TS, SW, SR, SD, SM, SU, DV, OU, RA, CI, LS, NR, AP, GR, IO, SC, SQ, FS, SN, AG, AU, BD, CY, DI, GE, IB, IE, I2, I3, IX, I5, I6, IC, I7, I8, I9, I1, IS, IR, JA, JD, RE, RS, NV, OG, FG, RV, SA, SV, VI, RM, RI, RT, SF, EX, GO, GT, RSDSSI, LE, IN, D2, D3, D4, APA, AN, LA, IH, SL, BL, OR, PR, CE, RJ, RQ, WP, FE, IF, ID, IA, FI, CB, CD, CH, CL, CR, CS, CT, VA, VC, VE, VU, VH, SY, YB, CC, YA, SZ, JT, RK, RF, RH, RY, OH, DD, PD, WIC, CCN, UCN, ISD, IREP, ANC, UC, NI, CSV, VAU, VNI, MUI, ACS, WSAC, VTA, GTS, NULL, ET, OT, LI, GH, TR, EP, MG, VP, RENT, ROM, DIS, ICFMR, RCA, TEI, QD, ES, TAA, EM, BISP, CG, COG, IRA, BIR, BIPSC, FISP, PT, IRT, PCG, DIV, SITR, FOI, IIET, JDP, WPA, TCG, SBP, WIOA, ALA, CRP, OGF, SSD, SSR, SSS, SSW, VRL, CCC, GPP, CIP, SOP, PFS, RLS, OI, BR, NB, SEW, SEWN
	};

	public enum EnumBudgetType {
		IN, CO, SE, OT, NULL
	}

	public enum EnumBusinessType {
		RE, FR, OT, NULL, SBP
	};

	public enum EnumIncomeDocType {
		BR, NB, SC, SF, NULL, SEW, SEWN
	}

	public enum EnumIncomeCategory {
		SE, EA, UN, RB, EM, LS, NULL
	}

	public enum EnumNativeAmericanPublicLaw {
		/**
		 * _25US carries an underscore because its text begins with a digit; the other codes start
		 * with letters and need no prefix.
		 */
		_25US, GR, PL23, PL41, PL503, PL436, PL203, PL531, PL189, PL540, PL433, PL420, PL403, PL408, PL458, PL123, PL124, PL500, PL14C, PL146S, PL264, PL346, PL377, SNOK, NULL
	}

	public enum EnumNativeAmericanSource {
		BIAP, FGL, IOTR, OGMR, IP, PDML, TCM, TP, NULL
	}

	public enum EnumSimplifiedReporting {
		SR1, SR2, SR3, NULL;
	}

	public enum EnumExcludeFromAverageReason {
		II, UH, UL, NULL
	}

	public enum EnumExpenseCategory {
		/**
		 * Every code except NULL is lower case, so valueOf("DC") throws and only "dc" resolves.
		 */
		dc, ut, sh, me, sp, ch, ad, NULL, hi, oh, al, cc, ee
	}

	public enum EnumExpenseType {
		/**
		 * _1 to _4 need the underscore prefix for their digit codes. HLSU, LUSA, MU, TL, CO, EL
		 * and GA share names with EnumUtilityList, so those convert between the two types by name.
		 */
		PC, HN, VC, VA, LS, AL, LA, _1, _2, _3, _4, OT, MA, MD, MC, MB, CA, CASN, OAME, OM, HIP, SUMO, PT, SURE, HI, HOA, GHRB, LPAY, LR, ME, TD, ED, CSA, SER, SELR, MMC, HE, SM, SA, LC, UT, MS, SH, DC, CS, PTDOH, AN, BW, CF, IP, IR, MP, PA, NH, HO, OU, RX, PM, AT, CC, DP, RR, FI, RI, SCU, HRND, PMH, CSS, COG, FW, GF, FICA, HHE, MEE, MR, MT, RPF, SW, SPMP, UDS, UDW, CH, LT, MO, MW, ADC, AE, AC, PDO, CCS, HPD, MEHM, NHC, OME, OCM, PFM, PD, PEW, RCS, TP, CWP, HPT, NULL, BI, DR, FSTAX, MRCDI, LW, MED, OA, UN, HLSU, LUSA, MU, TL, CO, WA, EL, TE, GA, RE
	}

	public enum EnumExpensePayFrequency {
		IR, DA, OT, QU, SA, TM, WK, MO, AN, BI, NR, NULL
	};

	public enum EnumUnoccupiedReason {
		CL, ET, IL, ND, NULL
	}

	public enum EnumDOBVerification {
		/**
		 * The leading-digit codes _03, _04, _07 and _18 keep their zero padding in the identifier,
		 * so valueOf("_3") throws while valueOf("_03") resolves.
		 */
		_03, _04, _07, _18, CS, CV, DL, HC, NC, NV, OT, SI, NULL
	}

	public enum EnumDisabilityVerification {
		CS, CV, D4, D5, DC, DM, DS, GP, MO, MR, NV, OT, RA, RS, SD, ST, VA, NULL
	}

	public enum EnumAlienStatusVerification {
		_2, AR, BR, CS, CV, I1, I3, I5, I8, I9, IR, NV, OB, OI, PS, NULL
	}

	public enum EnumCitizenStatusVerification {
		_35, AC, BA, BC, BI, BR, CC, CE, CR, CS, CU, CV, EC, FD, FR, HB, HR, HS, I7, I8, I9, IA, IU, MR, NP, NV, OB, OR, OT, QS, RS, SS, SV, US, VR, NULL
	}

	public enum Enum40QuarterVerification {
		_4Q, CS, CV, ES, NV, OT, WS, NULL
	}

	public enum EnumOtherStateVerification {
		AS, CS, CV, DO, MR, NV, OT, PS, RR, SA, SC, SD, SO, TN, U2, NULL
	}

	public enum EnumVerificationStatusCd {
		FL, NA, PE, IN, NULL
	}

	public enum EnumRiskLevel {
		H, L, M, NULL
	}

	public enum EnumAverageCalculationMethod {
		CAP, CAR, NO, NULL
	}

	public enum EnumVCLCode {
		V141, V063, V064, V065, V066, V069, V072, V106, V084, V086, V087, V102, V120, V461, V111, V430, V051, V096, V013, V092, V001, V002, V003, V004, V009, V010, V012, V016, V017, V018, V019, V020, V021, V022, V023, V024, V032, V034, V035, V039, V042, V044, V060, V073, V077, V080, V082, V083, V085, V089, V091, V093, V094, V095, V110, V097, V098, V108, V109, V112, V118, V123, V124, V127, V128, V126, V138, V201, V202, V203, V204, V205, V206, V207, V208, V209, V210, V156, V462, V211, V212, V213, V214, V215, V216, V217, V218, V219, V221, V222, V224, V225, V226, V232, V234, V420, V424, V418, V429, V487, V464, V488, V484, V490, V489, V514, V519, V532, V521, V523, V524, V525, V526, V527, V535, V536, V537, V538, V539, V540, V541, V542, V543, V544, V052, V053, V054, V055, V056, V057, V058, V059, V229, V233, V404, V411, V419, V422, V061, V026, V406, V027, V028, V046, V030, V033, V037, V468, V140, V038, V469, V470, V040, V471, V472, V482, V483, V473, V474, V475, V476, V477, V478, V479, V480, V980, V981, V050, V426, V982, V983, V545, V125, V122, V302, V402, V014, V528, V900, V984, V985, V986, V987, V988, V989, V990, V991, V992, V993, V994, V600, V601, V602, V603, V604, V605, V996, V997, V998, NULL
	}

	public enum EnumAlienType {
		A2, A3, A4, A5, AA, AC, AS, C3, CB, CE, CH, D2, D3, DW, I4, I5, IF, KR, LE, LV, MC, NI, OL, OT, PA, PR, R2, R3, RE, SP, VL, NO, DO, UK, UA, NULL
	}

	public enum EnumWoRCEnrolledStatus {
		RFD, ENR, DSR, NULL
	}

	public enum EnumWoRCReferredToCd {
		WORC, SNAPET, NEW, NULL, JOBS, BCC, BBC, ST, JSC, JSR, TMT, CORD, CORB, CONT, CORT, COFT, CORP, CORW, COFY, CORE, TST, TSC, TRO, TTT, TSL
	}

	public enum EnumWoRCActivityComponent {
		ABE, ABA, BOB, CSP, CSA, EBI, EMP, FHP, HNC, HSE, HSA, JBS, JST, MAE, NCC, NIH, NPI, STT, STA, WEX, WXA, OJT, PCC, PAS, FSS, FHA, EMU, NULL
	}

	public enum EnumHouseholdTypeCode {
		OPRT, TPRT, NULL
	}

	public enum EnumReviewCode {
		RR, RC, RI, RS, NULL
	}

	public enum EnumRunMode {
		ONLINE, BATCH, CV, NULL
	}

	public enum EnumStateCodes {
		MI, MT, NULL
	}

	public enum EnumLocationReasonCodes {
		VC, EM, JO, NULL
	}

	public enum EnumPremuimTypeCodes {
		TMAP, FTW, NULL
	}

	public enum EnumResourceReasonCode {
		/**
		 * E0012 and E012 are separate constants, and valueOf distinguishes them. The extra
		 * constant changes how ordinals line up with code numbers: E001 through E011 have ordinal
		 * equal to their number minus one (E011 is 10), E0012 takes 11, and from E012 onward
		 * ordinal equals the number (E012 is 12, E050 is 50).
		 */
		E001, E002, E003, E004, E005, E006, E007, E008, E009, E010, E011, E0012, E012, E013, E014, E015, E016, E017, E018, E019, E020, E021, E022, E023, E024, E025, E026, E027, E028, E029, E030, E031, E032, E033, E034, E035, E036, E037, E038, E039, E040, E041, E042, E043, E044, E045, E046, E047, E048, E049, E050, NULL

	}

	public enum EnumOtherInStateBenefitTypeCodes {
		/**
		 * Declares no NULL constant, so these three codes are the only valid names.
		 */
		AC, HH, ILS
	}

	public enum EnumSchoolEnrollment {
		FT, HT, NE, LHT, NS, NULL, PT
	}

	public enum EnumPriorMedicaidCd {
		/**
		 * PO (letter O) and P0 (digit zero) are distinct constants, and valueOf resolves each only
		 * from its exact text.
		 */
		PO, P0, P1, P2, P3, P4, P5, P6, P7, P8, NULL
	}

	public enum EnumSpecialTriggerCd {
		/**
		 * The placeholder is spelled Null, so valueOf("NULL") throws here while valueOf("Null")
		 * resolves.
		 */
		SP005, SP007, SP015, Null
	}

	public enum EnumFedLivingArrangementCd {
		AZ, AA, BZ, BB, CZ, AF, AG, CA, AD, AE, BH, DI, NULL
	}

	public enum EnumFacilityType {
		IC, NF, HO, PS, IM, NULL
	}

	public enum EnumFinTestRslt {
		PE, FL, PS, NA, NT, NULL
	}

	public enum EnumTMAType {
		TP20, TP07, NULL
	}

	public enum EnumIndvIdentifier {
		AIP, REG, NULL
	}

	public enum EnumTMAResultCd {
		PE, FL, PS, NA, NT, NULL
	}

	public enum EnumBenefitStatusCode {
		NULL, IN, DE, SU, DN, CE
	}

	public enum EnumPaymentType {
		PC, VP, IK, DI, BI, RA, NULL
	}

	public enum EnumPaymentReason {
		RT, RM, LE, SE, VE, NF, DN, LB, OJ, BN, OT, OV, RG, NULL
	}

	public enum EnumIPVReason {
		EXP, NULL, CTS, ISF, MIR, HM, IDN, MI, RES, RBS, TSB, IST, OTR, APF, FLS
	}

	public enum EnumIPVType {
		ADM, CRT, TRB, OOS, NULL
	}

	public enum EnumStudentReason {
		INP, PWS, ETAA, EWIA, ESLTP, CC6H, CC12, ICT, PJT, PRT, ADCCN, SE20, SSE20, NSEG20, NULL
	}

	public enum EnumBenefitCapExmpReason {
		NE, RI, NULL
	}

	public enum EnumDisabilityStatus {
		AP, DE, PE, NULL
	}

	public enum EnumPaternityEstablishCode {
		IR, IP, NI, NA, ER, EP, XR, XP, NULL
	}

	public enum EnumAbsentParentReason {
		AB, AN, DE, DV, AS, WO, IN, JA, LW, MC, NM, PT, SP, MS, NULL
	}

	public enum EnumIncomeSubType {
		AWP, FWP, IWP, SWP, FOG, FTE, FTG, DIS, RET, CHI, NOR, NEP, EP, RDW, SW, CSR, IP, PN, ASI, CSA, EX, CU, PDF, NULL, WI
	}

	public enum EnumReviewCategory {
		SIXM, SIXMI, TWELVEM, TWELVEMI, NULL
	}

	public enum EnumParticipationProgram {
		NEW, WORC, NULL
	}

	public enum EnumAllowableActivities {
		AS, ED, EM, EX, PL, TR, NA, NULL
	}

	public enum EnumCCLevelOfCare {
		/**
		 * Has no NULL constant; NA is an ordinary code and the last declared.
		 */
		FT, HT, NA
	}

	public enum EnumSanctionStatus {
		AC, CU, HA, NULL
	}

	public enum EnumEdTanfType {
		DV, KC, TF, TR, CC, CR, NULL
	}

	public enum EnumChildCareRequestReason {
		ED, EM, TR, NO, OT, NULL
	};

	public enum EnumChildCareSpecialRequest {
		CC, EM, ME, PA, NULL
	}

	public enum EnumTanfTimeClockExpReasonCD {
		AGD, IND, CNT, NULL
	}

	public enum EnumPrimaryHeat {
		CO, EC, FO, KS, NG, OT, PR, WD, NULL
	}

	public enum EnumStudentStatusMa {
		PK, EL, HG, CT, AD, BC, GR, NULL
	}

	public enum EnumLiheapType {
		LI, RB, LP, EL, NULL
	}

	public enum EnumTypeOfHome {
		AB, DP, HS, MH, NT, TL, NULL
	}

	public enum EnumHighestLevelEdu {
		NF, KI, G01, G02, G03, G04, G05, G06, G07, G08, G09, G10, G11, HS, OC, ST, AD, BD, GD, VC, UN, NULL
	}

	public enum EnumAppealStatus {
		CP, IP, NW, WD, NULL
	}

	public enum EnumChildCustody {
		/**
		 * None of the five custody codes is NULL, so an absent value cannot be represented by a
		 * constant of this type.
		 */
		IC, CS, DJ, ED, ND
	}

	public enum EnumJobsGoodCause {
		J01, J02, J03, J04, J05, J06, J07, J08, J10, J11, J13, J14, J16, J17, J18, J19, NULL
	}

	public enum EnumCCAPBenefitChange {
		CO, LOC, BOTH, NULL
	}

	public enum EnumTanfDeductionType {
		SCN, PAP, PAS, BEN, NULL
	}

	public enum EnumFormStatus {
		FNS, EXP, RTS, FSG, NULL
	}

	public enum EnumReceivingBenefits {
		/**
		 * Uses full-word constants and has no NULL, so valueOf accepts only "YES", "NO" or
		 * "SUSPEND" in upper case.
		 */
		YES, NO, SUSPEND
	}

	public enum EnumBudgetingMethod {
		/**
		 * Has no NULL constant; NA is the last of the three codes.
		 */
		PROS, RETR, NA
	}

	public enum EnumAppSubmittedBy {
		AG, AA, AR, BR, CA, DC, DS, FM, AD, FR, GP, HS, LG, NV, PA, SF, OT, NULL
	}

	public enum EnumCCAPLevelOfCare {
		AL, CC, NULL
	}
}
