/*
 * Groups the program's fixed code lists as enums nested inside one serializable holder class, so
 * each list is its own type, referenced as EnumTypes.EnumX. The holder has no instance state or
 * methods of its own. Each nested enum is a plain set of constant names, and only
 * EnumEDBCActionCode attaches data, an int per constant. Most lists include a NULL constant, which
 * is an ordinary named value and is distinct from Java null. Five lists have no NULL: EnumRunMode,
 * EnumBudgetOverride, EnumDeprivationType, EnumCriteriaOfEligibility and EnumFederalPovertyLimit.
 */
package com.ixbevia.IE.MA.codeValues;

import java.io.Serializable;

/**
 * This is the common class which houses all the enumerated types.
 */

public class EnumTypes implements Serializable {

	/**
	 * Fixing the version number keeps the holder's serialized class identity from depending on a
	 * compiler-computed default. Java serializes the nested enums by constant name, not through
	 * this class. So renaming a constant breaks reading previously stored values, while appending
	 * a new constant does not.
	 */
	private static final long serialVersionUID = -2112682148987491443L;

	/**
	 * Y has ordinal 0, N has 1 and NULL has 2. EnumHouseholdStatus declares the same three names
	 * in the same order, but it is a separate type. Values therefore cross between the two only by
	 * name, for example EnumHouseholdStatus.valueOf(EnumYesNo.N.name()).
	 */
	public enum EnumYesNo {
		Y, N, NULL
	}

	/**
	 * Here NULL comes first (ordinal 0), whereas in EnumYesNo it is last (ordinal 2). Code should
	 * test for NULL by identity or by name, never by assuming a fixed ordinal.
	 */
	public enum EnumWaiverType {
		NULL, WD, DD2, DD7, WA, PRTF, SDMI, DD6, DD3, PACE
	}

	public enum EnumFrequencyType {
		NULL, AN, BI, DA, IR, MO, OT, QU, SA, TM, WK, NR
	}

	public enum EnumProgramGroup {
		NULL, ABD, FFM, FMA, OTH, PRE, MWD, MA
	}

	/**
	 * Names such as MA, ABD and FFM also appear in EnumProgramGroup. Equal names in different
	 * enums are unrelated values: equals between them returns false, and comparing them with ==
	 * does not compile because the types are incomparable.
	 */
	public enum EnumProgramSubGroup {
		NULL, ACA, INST, MA, ESRV, FCMN, RMA, MN, HCBS, CN, MSP, ABD, CWD, WWD, INP, FFM
	}

	public enum EnumPartStatusCode {
		TA, TC, EA, EC, XA, XC, OA, OC, DA, DC, CR, IA, IC, NULL
	}

	/**
	 * Constants are not in sorted order. AB10 is declared after MS07, so its ordinal is larger
	 * than AB55's. values(), compareTo, EnumSet and EnumMap all iterate in this declaration order.
	 * Appending new codes at the end, rather than inserting them, keeps every existing ordinal
	 * unchanged.
	 */
	public enum EnumTypeOfAssistance {
		AB05, AB11, AB20, AB21, AB25, AB26, AB30, AB35, AB40, AB45, AB50, AB55, DD05, DD10, DD15, DD20, DD25, DD30, DD35, DD36, DD40, DD41, DD45, DD50, DD55, DD60, DD65, DD70, FM10, FM15, FM20, FM25, FM30, FM35, FM40, FM45, FM50, FM55, FM60, MA01, MA02, MA10, MA20, MA50, MA70, MA72, MA73, MA74, MA75, MA76, MH01, MH02, MH03, MH04, MH05, MH06, MH07, MS01, MS02, MS03, MS04, MS05, MS06, OT10, OT20, OT30, OT40, MA71, MA77, MA78, MA79, MA80, MA81, MA82, MA83, MA84, MA85, MA86, MA87, MA88, OT25, MN30, MN45, MN60, FM75, MN50, AB10, MS07, NULL, WD10, CW10, MN65, CN10, MN55, MN35, SH01, SH05, SH20, SH15, ES01, ES02, ES03, ES04, AB60
	}

	public enum EnumTypeOfCompliance {
		HC, QCA, QCE, HR, HRFS, IQS, TQS, OPB, ACSC, ATPLC, NULL
	}

	public enum EnumCoopStatusCode {
		CO, GC, NC, NR, RFC, RFI, NCP, NCPC, NULL, RC, AR
	}

	/**
	 * MA is also a constant of several other enums in this holder. Inside a switch over an
	 * EnumProgram value, a case label MA resolves only against this enum's constants.
	 */
	public enum EnumProgram {
		EA, FS, MA, RSS, TF, NULL, CD
	}

	public enum EnumHouseholdStatus {
		Y, N, NULL
	}

	/**
	 * valueOf is exact and case-sensitive. valueOf("CH") returns CH, while valueOf("ch") or
	 * valueOf(" CH") throws IllegalArgumentException, and valueOf(null) throws
	 * NullPointerException.
	 */
	public enum EnumRelationshipType {
		AS, AU, CH, CO, EX, FC, FP, FUBC, GC, GP, MUBC, NN, NR, OR, ORND, PA, SA, SB, SPS, SS, STC, STP, ADC, NULL
	}

    public enum EnumTaxDesignationCode {
        TF, TD, NF, NULL
	}

	public enum EnumResult {
		FL, NA, PE, PS, HC, IC, PC, NC, SP, NULL
	}

	public enum EnumCoverageLevelType {
		FULL, BS, NULL
	}

	public enum EnumAdditionalCoverageLevelType {
		NO, IN, NULL, WA
	}

	public enum EnumAlienStatus {
		ACD, AIB, AMI, AS, AF, BS, CE, CH, CSA, CSV, DDF, DW, EM, IS, LAPR, PA, RE, SSI, ST, UA, UCA, UCV, URW, VE, VIT, VT, FS, NULL
	}

	/**
	 * Declaration order does not follow the digits in the names: ED0160 comes after PRE055, and
	 * ED0157 sits near the end. So ordinal and compareTo do not rank these by their suffix, and
	 * the code string should come from name().
	 */
	public enum EnumNoticeReason {
		ED0010, ED0015, ED0020, ED0025, ED0030, ED0035, ED0040, ED0045, ED0050, ED0055, ED0060, ED0065, ED0070, ED0075, ED0080, ED0085, ED0090, ED0095, ED0100, ED0105, ED0110, ED0115, ED0120, ED0125, ED0130, ED0135, ED0140, ED0145, ED0150, ED0155, PRE010, PRE015, PRE020, PRE025, PRE030, PRE035, PRE040, PRE045, PRE050, PRE055, ED0160, ED0370, ED0161, ED0162, ED0163, ED0164, ED0165, ED0166, ED0167, ED0168, ED0169, ED0690, ED0380, ED0355, ED0360, ED0365, ED0375, ED0340, ED0350, ED0345, ED0275, ED0335, ED0330, ED0590, ED0630, ED0615, ED0620, ED0475, ED0385, ED0505, ED0555, ED0560, ED0545, ED0550, ED0600, ED0610, ED0625, ED0580, ED0585, ED0575, ED0605, ED0650, ED0700, ED0701, ED0745, ED0755, ED0157, DFNT, ED2052, ED0821, ED0570, ED0205, ED0390, ED0595, ED0765, ED0535, ED0635, ED0640, ED0632, ED0642, NULL, ED0815, ED0170, ED2020, ED2025
	}

	public enum EnumAdult {
		NULL, CHILD, ADULT, AGED
	}

	public enum EnumEligibilityGroupIndicator {
		C, E, X, NULL
	}

	public enum EnumInclusionReason {
        RCT, RSC, REC, RQA, ACP, ACR, ALS, APP, APR, ASC, ATD, CHC, CIE, COR, COT, CPC, CPP, CPR, CPT, CPW, CSP, CTC, DEP, DSP, DCD, ELC, ELP, EOC, FCC, FDC, FDP, FIC, IEC, IOC, MAC, MPA, MXC, NCC, NTD, OCT, OIC, OPC, ORC, PAO, PAS, PCT, PIE, PMC, POC, POP, POR, PPP, PPW, PRP, PSE, PSR, PTC, RQC, RQP, RQS, RSP, SCP, SCR, SCT, SCW, SOC, SPE, SPM, SPO, SPR, SPT, SPW, SRP, SSC, STC, STE, TIE, DPR, RSO, ES, IES, ICDP, FDICDP, ICDS, FDICDS, FDEC, FDIC, FDECDP, FDECDS, ECDP, ECDS, DS, NULL
	}

	public enum EnumLivingArrangement {
		AH, IH, HH, JC, SH, NULL, SF, HS, LT, IM, IS, AI, JH, IP
		// AH: A=residence provided by alcohol recovery home, IH: I=individual is
		// institutionalized in an inst, SF: residence provided by a
		// staffed-family home.
	}

	public enum EnumGender {
		M, F, U, NULL
	}

	public enum EnumPresumptiveEligCat {
		HMK, HMP, PRG, FFC, POC, BCC, NULL
	}

	public enum EnumCitizenship {
		US, UN, AL, RO, ROE, NULL
	}

	public enum EnumCitizenshipDOCViewCD {
		ORIG, CC, RO, ROE, NULL
	}

	public enum EnumCitizenshipReasonableOpportunity {
		RSO, RSE, NULL
	}

	public enum EnumDisabilityStatus {
		NULL, AAD, AADC, ADDC, AC, ADC, AL, AP, AD, DE, DIE, DTWA, DDWA, DN, DOD, DT, PE, WD
	}

	public enum EnumCoverageGroup {
		NULL, FEMALECHILD, MALECHILD, FEMALEADULT, MALEADULT, FEMALEAGED, MALEAGED
	}

	public enum EnumMedicarePartTypeCode {
		A, B, C, D, X, NULL
	}

	public enum EnumMedicareStatusType {
		NULL, EE, EN, NE, AP, NECSC, NEA, ENGC
		// EE=Entitled & Enrolled in Medicare Part A, EN=Entitled & not enrolled
		// in Medicare Part A, NE=not entitled to Medicare Part A
	}

	public enum EnumDisabilityDeterminedByType {
		NULL, DD, MEDS, SSA, SSI, BOTH, NONE
		// DD = disability is determined by the Division of disability
		// determination, MEDS = The MEDS system, SSA, SSI =SSI Payment benefit
		// information, Both(SSA, SSI
	}

	public enum EnumQualifyingWorkActivityType {
		EMPL, SEMPL, NULL
		// EMPL = Employed , SEMPL = Self Employed
	}

	/**
	 * Shares PE, FL, PS, NA, SP and NULL with EnumResult, but adds NT and lacks the rest.
	 * Converting an EnumResult by name therefore throws IllegalArgumentException for HC, IC, PC or
	 * NC.
	 */
	public enum EnumEligibilityResultCode {
		PE, FL, PS, NA, NT, SP, NULL
	}

	public enum EnumResourceType {
		ANN, SA, CAS, CD, IRA, KEO, SB, CA, FK, PN, IA, PNH, PR, PEN, CFD, LE, NAFPL, RP, NATTL, BU, SLF, SNT, TP, LI, MQ, SS, CAR, AC, TRUCK, ATV, CAMP, MH, MC, SM, TRLR, WC, CNTRT, EFBO, IOUV, MR, PLT, LO, NL, WH, LV, TR, OT, CT, DCA, EDB, ES, ISL, IBU, LH, MMA, PA, RAE, RAO, RAS, BS, BI, HM, LRI, WLI, JS, PFP, NULL, BSA, OTR
	}

	/**
	 * _4Q has a leading underscore because a Java identifier cannot start with a digit. name() and
	 * toString() return "_4Q", so valueOf("4Q") throws IllegalArgumentException unless the
	 * underscore is prefixed first.
	 */
	public enum Enum40QuarterVerification {
		_4Q, CS, CV, ES, NV, OT, WS, NULL, CC, HC, UN, IN, VV
	}

	public enum EnumResourceCategory {
		VH, LQ, BU, LI, LV, MR, MP, OR, RP, LS, TR, NL, RI, UU, NULL, OT
	}

	public enum EnumResourceCharacteristic {
		BIBH, BUR, BUS, CRPA, CRPN, CS, ED, EITC, ES, FCI, FITC, FSSP, GR, GTL, H, IDA, IIL, IP, JU, MS, NAEP, NTRAN, OGMBP, OTE, P, PAPH, PASS, PCAP, PCS, PET, PI, PSH, PTRAN, SDEP, SRP, TT, VLR, WF, TOD, CTW, CPS, EDE, NIP, IPA, IPNA, SGN, SGF, OT, NULL
	}

	public enum EnumCitizenDocTypeCode {
		WAF, UVR, UPP, UID, UBR, STC, SMA, RSI, RSD, ROM, RBA, OMR, NMC, MPA, INR, IMA, HER, FCR, FAD, CSE, CRA, CON, COC, CFC, CBA, BIA, ASD, AIC, ABR, ANF, DIB, DNM, DNO, ESR, RR, SI, TCD, TFT, NULL
	}

	public enum EnumCitizenStatusVerificationCode {
		CC, CS, HC, UN, VV, RO, ROE, IN, SV, NULL, CV
	}

	public enum EnumResourceIdentifier {
		LQ, NQ, VH, NULL
	}

	public enum EnumTrustType {
		BU, SLF, SNT, SA, TP, LI, MQ, SS, NULL
	}

	public enum EnumPolicyType {
		TM, WH, NULL
	}

	public enum EnumPEEligibilityStatus {
		EL, PE, NULL
	}

	public enum EnumPEAuthorizationStatus {
		AU, AP, IS, AUPF, DE, NULL
		// DE = DENIED
	}

	public enum EnumFosterCareStatusType {
		NULL, APP, DEN, PEN, SUS
	}

	/**
	 * The numbered constants skip some values (P30, P31, P33 and others are absent), so ordinals
	 * stop matching the name's digits after P29. NULL is ordinal 0 and P01 through P29 are
	 * ordinals 1 to 29, then P32 is ordinal 30. NP and NF follow the numbered codes.
	 */
	public enum EnumProviderType {
        NULL, P01, P02, P03, P04, P05, P06, P07, P08, P09, P10, P11, P12, P13, P14, P15, P16, P17, P18, P19, P20, P21, P22, P23, P24, P25, P26, P27, P28, P29, P32, P35, P37, P38, P39, P40,
                        P41, P42, P43, P44, P45, P46, P47, P50, P52, P53, P54, P55, P56, P57, P58, P59, P60, P61, P63, P64, P65, P66, P67, P68, P69, P70, P72, P73, P74, P75, P95, P97, P98, P99,
                        NP, NF
	}

	public enum EnumSSNRequestStatusCode {
		MR, NR, GC, PR, AF, NULL
	}

	public enum EnumSSNGoodCauseReason {
		R, P, O, NULL
	}

	/**
	 * Many names here also occur in EnumVerificationCode, EnumCitizenStatusVerificationCode and
	 * EnumIdVerificationCode, but in different orders. CC is ordinal 1 here (CS is 0) and ordinal
	 * 0 in EnumVerificationCode. Mapping between these lists by ordinal would turn CC into CS,
	 * whereas mapping by name keeps CC.
	 */
	public enum EnumSSNVerification {
		CS, CC, HC, UN, VV, IN, ND, NULL, SV, CV
	}

	public enum EnumSSNRefusalReason {
		O, P, R, NULL
	}

	public enum EnumDisabilityImpairementType {
		BB, BD, DD, NULL
	}

	public enum EnumCitizenSvesStsCode {
		PE, VE, NV, NULL
	}

	public enum EnumCaseMode {
		CR, IN, IR, MC, OG, PR, RE, SA, CM, MR, NULL
	}

	public enum EnumEligibilityStatus {
		AP, DN, PE, TN, SP, NULL
	}

	public enum EnumDeemedResType {
		NOR, PDR, SDR, NULL
	}

	public enum EnumPropertyType {
		REAL, NON_REAL, NULL
	}

	public enum EnumEmancipationStatusType {
		C, M, NULL
	}

	public enum EnumResidentialPsychiatricTreatmentCustodyType {
        CFS, COR, DPHHS, PAR, PRO, STATE, TRI, NULL, NONE
	}

	public enum EnumQualifyingWorkActivityQuestion {
		QWSMP, QWSBT, QWPFT, QWSFT, QWSBL, QWSPA, QWWCC, QWSRP, QWSSR, NULL
	}

	public enum EnumVerificationCode {
		CC, CS, HC, UN, VV, RO, ROE, IN, NULL, ES, HPT, CV, SV, ND
		// ND-NUll &Void
	}

	public enum EnumDataBaseAction {
		NULL, UP, IN, DL
	}

	public enum EnumMaritalStatusType {
		NULL, MA, NM, DI, SE, WI
		// NM = Never Married, DI = Divorced, SE = Separated, WI = Widowed, MA =
		// Married,
	}

	public enum EnumResourceActivityStatus {
		NULL, A, PA, TA
	}

	public enum EnumIncomeCategory {
		SE, CS, EA, UN, RB, MAI, NS, NULL
	}

	public enum EnumIncomeGroup {
		SEI, EI1, EI2, UI1, UI2, NA, IP, CSI, NULL
	}

	public enum EnumExpenseCategory {
        AL, BD, CS, DC, DCOH, UT, IM, NS, SH, ME, SP, MAD, MED, NULL, CHSPS
	}

	public enum EnumExpenseType {
		/**
		 * _1 through _4 carry a leading underscore for the same identifier rule, so an incoming
		 * code "1" must become "_1" before valueOf. Constant names must be unique within one enum;
		 * repeating a code in this long list fails compilation instead of creating a second value.
		 */
		AE, AC, AL, BI, CA, CASN, CV, DP, SUMO, RR, SURE, DR, FSTAX, GHRB, HI, HIP, HOA, LA, LPAY, LR, LS, LW, MA, MB, MC, MD, MED, MRCDI, MV, RX, OA, SLI, EEX, EMX, LPS, OLF, EID, SSQ, DST, LRE, HSD, PEW, TFE, OAME, OM, PD, PT, SA, TW, UN, VA, VC, VM, CBP, DPD, SHD, NULL, NS, OME, HPT, NHC, OCM, CWP, CS, CCS, MEE, PFM, PDO, RCS, MS, HPD, TP, MEHM, CH, MO, MW, ADC, CC, LT, GF, UDS, FW, SW, FICA, UDW, MR, CSS, MT, SPMP, PC, HN, _1, _2, _3, _4, OT, ME, TD, ED, CSA, SER, SELR, MMC, HE, SM, LC, UT, PTDOH, AN, BW, CF, IP, IR, MP, PA, NH, HO, OU, PM, AT, FI, RI, SCU, HRND, PMH, COG, HHE, RPF, HLSU, LUSA, MU, TL
	}

	public enum EnumIncurredBillStatus {
		UP, PD, NULL
	}

	public enum EnumThirdPartyNursingHomeCoverage {
		PA100, PACIN, QMBCV, NULL
	}

	public enum EnumThirdPartyLongTermCareType {
		LTC, OTPL, NULL
	}

	public enum EnumFilingUnitEligibilityStatus {
		NULL, PR, PO
	}

	public enum EnumBenefitStatusCode {
		NULL, IN, DE, SU, DN, CE
		// IN-Initial
	}

	public enum EnumStudentStatusType {
		K7GT12, K7LT12, CGT8, CLT8, K6, NAS, TGT12, TLT12, NULL
		// K7GT12
		// = Kid(s) Age 7+
		// >= 12 hrs/wk, K7LT12 =
		// Kid(s) Age 7+
		// < 12 hrs/wk, CGT8 = Child(ren)
		// age 13+
		// >= 8 hrs/wk, CLT8 = Child(ren)
		// age 13+
		// < 8 hrs/wk, K6 = Kids 6 or younger
		// NAS = Not attending school, TGT12 =
		// Teen
		// >= 12 hrs/wk, TLT12 = Teen < 12 hrs/wk
	}

	/**
	 * Each constant carries an int code that is separate from its ordinal. ELIGIBLE has ordinal 1
	 * but value 11, and SUSPENDED has ordinal 7 but value 61. The codes are not contiguous, and
	 * this enum defines no lookup from an int back to a constant, so such a mapping has to scan
	 * values().
	 */
	public enum EnumEDBCActionCode {
		NULL(0), ELIGIBLE(11), CLOSED(12), DENIED(13), PENDING(31), NO_ISSUANCE_CHANGE(52), NO_CHANGE(55), SUSPENDED(61);

		/**
		 * Assigned only by the constructor below; nothing in this enum changes it afterwards.
		 */
		private int value;

		/**
		 * Enum constructors are implicitly private. This one runs exactly once per constant during
		 * class initialization, taking the number written in that constant's parentheses, such as
		 * 52 for NO_ISSUANCE_CHANGE.
		 */
		EnumEDBCActionCode(int value) {
			this.value = value;
		}

		/**
		 * Returns the stored code, for example 0 for NULL and 55 for NO_CHANGE. Unlike ordinal(),
		 * this value does not shift if the constants are reordered or new ones are inserted.
		 */
		public int getValue() {
			return this.value;
		}
	};

	public enum EnumCurrentEligibilityInd {
		NULL, T, P, A, C, S, M, X, V, W, K, R, Q, D, I, Y
	}

	/**
	 * TRUE is an ordinary constant here, not the boolean literal, because Java's literal is the
	 * lowercase true. valueOf("TRUE") returns this constant, and it never equals Boolean.TRUE. The
	 * list spans two source lines but forms one declaration, so the uniqueness rule applies across
	 * both.
	 */
	public enum EnumIncomeType {
		AD, AN, AL, APS, AS, BO, CO, CN, COID, COIND, COM, CSA, CSC, CSIMA, CSLS, D1, DIF, DIV, DVA, ED, EI, EVF, EVFS, EVNFS, EVS, FC, FIMA, FOI, GA, IRT, IIET, GI, GII, IBRI, IGRI, INNP, IM, IPRI, JDC, JDE, JDP, LVR, LS, MI, NA, NAPC, OAA, OUI, OGF, PE, PT, PCG, PFE, PFNE, PPP, REI, RO, RR, SI, SRC, SRE, SS, SSE, ST, SITR, TA, TACHS, TDI, TIPS, TD, TI, TEI, TRUC, TRUE, UI, VAA, VAC, VAD, VADB, VAP, VF, VFS, VN, VNFS, VR, VS, VRL, WA, WC, WI, WPA, WIA, WIAWEX,
		WS, NULL, OIE, NPAC, NTA, TXI, ODI, TRC, CAG, IDT, ATA, RRE, PSC, ETT, NS, SP, AA, OD, DS, EA, EB, EC, EG, EH, EL, EO, BIA, FA, FH, FL, FO, GN, GS, TH, LT, PX, RL, RN, SO, SG, VB, VG, VT, MP, AM, NE, HF, FM, WN, DT, RB, WW, SB, OJ, SE, RG, AC, RC, RP, AO, OO, RD, SSI, TS, SW, SR, SD, SM, SU, DV, OU, RA, CI, NR, AP, GR, IO, SC, SQ, FS, SN, AG, AU, BD, CY, DI, GE, IB, IE, I2, I3, IX, I5, I6, IC, I7, I8, I9, I1, IS, IR, JA, JD, RE, RS, NV, OG, FG, RV, SA, SV, VI, RM, RI, RT, SF, EX, GO, GT, RSDSSI, LE, IN, D2, D3, D4, APA, LA, IH, SL, BL, OR, PR, CE, RJ, RQ, WP, FE, IF, ID, IA, FI, CB, CD, CH, CL, CR, CS, CT, VA, VC, VE, VU, VH, SY, YB, TP, CC, YA, SZ, JT, RK, RF, RH, RY, OH, DD, PD, WIC, CCN, UCN, ISD, IREP, ANC, UC, NI, CSV, VAU, VNI, MUI, ACS, WSAC, VTA, GTS, ET, OT, LI, GH, TR, EP, MG, VP, RENT, ROM, DIS, ICFMR, RCA, QD, ES, TAA, EM, BISP, CG, COG, IRA, BIR, BIPSC, FISP, TCG, SBP, ALA, EWM, II, MAP, MRB, PMS, SWE, SLF, WIOA, ISFA, CDIP, SLD, UCS, FRHM, CDS, CRP, SSD, SSPL, SSR, SSS, SSW, VAAP, VAHB, VARU, VISTA, SLDE, MCP, MJA, PATH, IPRC, CPD, ASDA, NF, PEN, TG, UNB
	}

	public enum EnumPriorMedicaidCode {
		P0, P1, P2, P3, NULL
	}

	public enum EnumProgramStatus {
		AP, PE, DN, TN, RQ, NULL
	}

	/**
	 * Has no NULL constant, so an EnumRunMode reference holds BATCH, ONLINE, CV or Java null. Code
	 * that reads an absent mode must handle null itself rather than expect a placeholder constant.
	 */
	public enum EnumRunMode {
		BATCH, ONLINE, CV
	}

	/**
	 * _25US uses the same leading-underscore rule as _4Q. Here NULL is declared last, giving it
	 * ordinal 24.
	 */
	public enum EnumNativeAmericanPublicLaw {
		_25US, GR, PL41, PL503, PL436, PL203, PL531, PL189, PL540, PL433, PL420, PL403, PL408, PL458, PL123, PL124, PL500, PL14C, PL146S, PL264, PL346, PL377, SNOK, PL23, NULL
	}

	public enum EnumNativeAmericanSource {
		BIAP, FGL, OGMR, TCM, TP, IP, IOTR, PDML, NULL, OT
	}

	public enum EnumIncomeExpenseType {
		IE, IN, IM, IPES, IPMI, IPMP, IPOE, SEOE, SERP, SETA, SEUT, PF, NULL
	}

	public enum EnumBusinessType {
		BIH, BS, BSH, COH, COR, DS, PD, PT, SBC, SBN, RE, FR, OT, SBP, NULL
	}

	public enum EnumMaxAnnualPaymentRate {
		HBV, HVD, TVM, VWD, VAD, VET, VPN, VAA, NULL
	}

	public enum EnumDeemedPersonType {
		FDP, PDP, SDP, SPDP, ICDP, ICDS, FIMA, NULL
	}

	public enum EnumIncomeDocType {
		BR, NB, SC, SF, NULL, FM, SEWN
	}

	public enum EnumLivingSituationType {
		NULL, CM, RC, DG, MG, FC, DS, IC, CLC
		// DS = Lives in Nursing home, IC = Hospital and Mental counselor
		// (Individual lives in M/H Institution)
		// CM = complete maintenance by the provider of services
	}

	public enum EnumDisabilityType {
		ME, PY, UK, BL, DE, MP, NULL, DS, IN, MF
	}

	public enum EnumRace {
		AN, AA, BA, CH, FI, GC, JA, KO, NH, OT, OA, OP, SA, VI, UN, AI, AS, BL, PI, WH, NULL

	}

	public enum EnumExcludeFromAverageReason {
		II, UH, UL, NULL
	}

	/**
	 * Ordinal and compareTo follow declaration order, not the digits in the names. FPL_100_150 has
	 * ordinal 3 and FPL_Upto_100 has ordinal 4, both after FPL_150_200 at ordinal 1, so sorting
	 * these values does not order them by their numbers.
	 */
	public enum EnumFplRange {
		NULL, FPL_150_200, FPL_200_250, FPL_100_150, FPL_Upto_100
	}

	public enum EnumUtilityExpenseType {
		NULL, SUA, TUA, NUA
	}

	public enum EnumRulesIncomeCategory {
		SEI, EI, SEIE, SEII, EIE, EII, DCD, AMEA, CSI, UI, PDOH, AP, FLA, OID, MAD, MAI, DCOH, CSE, AL, ME, SE, UE, BDE, IM, NULL, GF, UDSP, OTH, MR, CSS, MT, CHSPS, DC, MED
		// SEI = SELF EMPLOYMENT INCOME; EI = EMPLOYMENT INCOME; UI = UNEARNED
		// INCOME;FLA = FAMILY LIFE AMENDMENT;
		// PDOH = PASS-DISREGARD OTHER HEAD OF HOUSEHOLD;",",DCD = DISABILITY
		// CHILDCARE DISREGREG;OID=OTHER INCOME DISREGARDED;AMEA = AMEASA 11
		// DISREGARD,AP = APPLICATION PROCESSING STAGE
	}

	/**
	 * Has no NULL, and the order is P, Y, N. Y is ordinal 1 here but 0 in EnumYesNo, so these two
	 * types cannot be converted into each other by ordinal.
	 */
	public enum EnumBudgetOverride {
		P, Y, N
	}

	/**
	 * Like the other long code lists, declaration order is not sorted: V120 precedes V097, and
	 * NULL sits between V994 and V575. Only name() gives a stable code string.
	 */
	public enum EnumVCLCode {
		V001, V002, V003, V004, V010, V012, V016, V017, V018, V019, V020, V021, V022, V023, V024, V026, V027, V032, V034, V035, V039, V042, V044, V050, V060, V073, V077, V080, V082, V083, V085, V089, V091, V093, V094, V095, V110, V120, V097, V098, V108, V112, V118, V123, V124, V126, V127, V138, V201, V202, V203, V204, V205, V206, V207, V208, V209, V210, V156, V462, V211, V212, V213, V214, V215, V216, V217, V218, V219, V221, V222, V224, V225, V226, V232, V234, V301, V302, V303, V304, V305, V306, V307, V308, V309, V310, V311, V401, V402, V420, V424, V418, V429, V487, V464, V488, V484, V490, V489, V514, V519, V532, V521, V523, V524, V525, V526, V527, V535, V536, V537, V538, V539, V540, V541, V542, V543, V544, V545, V546, V547, V548, V549, V550, V551, V552, V553, V554, V556, V982, V557, V558, V559, V560, V561, V562, V563, V564, V565, V566, V567, V568, V569, V570, V571, V572, V573, V989, V993, V994, NULL, V575, V995
	}

	public enum EnumRiskLevel {
		H, L, M, NULL
	}

	public enum EnumVerificationStatusCd {
		PE, IN, NULL
	}

	/**
	 * Holds a single constant, so values() has length 1. valueOf accepts only "NULL" and throws
	 * IllegalArgumentException for any other string. EnumPenaltyDisTypeCd and EnumDiInd below have
	 * the same one-constant shape.
	 */
	public enum EnumPenDisInd {
		NULL
	}

	public enum EnumPenaltyDisTypeCd {
		NULL
	}

	public enum EnumDiInd {
		NULL
	}

	public enum EnumEvaluatedByType {
		CO, LG, NULL
	}

	public enum EnumfcReviewCode {
		CLO, NULL
	}

	public enum EnumAbsenceReason {
		AS, DE, DI, EM, FC, IN, MT, MO, ST, TR, US, MC, OT, NULL
	}

	public enum EnumIdDocTypeCode {
        RSI, RSD, ROM, PPT, NSR, NAD, MID, MHR, MDR, GID, CUA, CSR, CSI, CON, COC, CGM, CFC, CDL, AFF, AIC, DIB, DNM, DNO, SI, TCD, TFT, NULL, IND
	}

	public enum EnumIdVerificationCode {
		CC, CS, HC, UN, RO, ROE, IN, VV, NULL, CV, AG
		// (RO=Reasonable Opportunity), (ROE=Reasonable Opportunity Extension)
	}

	public enum EnumTriggerCode {
		SSI, SSR, SSP, MA, NULL, ED002, MA005
	}

	public enum EnumAverageCalculationMethod {
		CAP, CAR, NO, NULL
	}

	/**
	 * Has no NULL constant. A field of this type has only these five constants or Java null
	 * available, so absence cannot be written as NULL here.
	 */
	public enum EnumDeprivationType {
		AB, UP, ND, ABMN, NDMN
	}

	public enum EnumProgGrpIdentificationCd {
		MA, IN, NULL
	}

	public enum EnumGoodCauseTPL {
		API, CEH, CHC, NULL
	}

	public enum EnumNCPGoodCause {
		SV, CR, CWSA, PEH, LBC, NULL
	}

	public enum EnumNCPGoodCauseStatus {
		AP, DN, PE, NULL
	}

	/**
	 * The same 23 names, in the same order, open EnumCategoryOfEligibility, so both name and
	 * ordinal agree for these. Converting from EnumCategoryOfEligibility by name throws
	 * IllegalArgumentException for its extra constants, such as NA, NULL, M072 or _04DF, because
	 * this enum has no NULL.
	 */
	public enum EnumCriteriaOfEligibility {
		M067, M095, M078, M098, M087, M061, M062, M076, M058, M059, M077, M089, M060, M065, M066, M063, M086, M088, M091, M075, M069, M064, M081
	}

	/**
	 * The first 23 constants match EnumCriteriaOfEligibility position for position, and the later
	 * ones are extras. Names such as _04DF and _07FCI take a leading underscore because they start
	 * with a digit. EnumTempCOE contains all 23 shared codes but in another order, so converting
	 * into it must go by name.
	 */
	public enum EnumCategoryOfEligibility {
        M067, M095, M078, M098, M087, M061, M062, M076, M058, M059, M077, M089, M060, M065, M066, M063, M086, M088, M091, M075, M069, M064, M081, NA, NULL, M072, M073, M080, M079, M068,
                        _04DF, _01AF, _02BF, _07FCI, _07FCO, _07TFC, _07SAI, _07SAO, _07NSA, _11E, _11Y, _53, _52, _06R, _31, _41B, _41A, _41D, _36A, _36B, _36D, _28, _29, _30, _20F, _10C, _10P, _03,
                        _09
	}

	public enum EnumFilingUnitType {
		MOEC, ILESS85FPL, IMORE85FPL, NIMCLESS85FPL, NIMCMORE85FPL, NITLESS85FPL, NITMORE85FPL, WWT, WWET, WWEMC, NULL
	}

	/**
	 * Has no NULL. FPL1 through FPL10 hold ordinals 0 to 9 in name order, and FPLM10P is ordinal
	 * 10.
	 */
	public enum EnumFederalPovertyLimit {
		FPL1, FPL2, FPL3, FPL4, FPL5, FPL6, FPL7, FPL8, FPL9, FPL10, FPLM10P
	}

	public enum EnumForm1040Line {
		BU, CA, FA, OI, OT, NULL, RE
	}

	public enum EnumForm1040Amt {
		GAIN, LOSS, NULL
	}

	public enum EnumFosterCareType {
		FCN, FCS, NFC, NSS, SAN, SND, TEC, NULL
	}

	public enum EnumTypeOfLivingArrangement {
		INST, HCBS, STHP, SF, IP, AWFH, AWAS, PI, IH, NULL
		// AWAS = Acute Hospital in Adults
		// AWFH = Adults who are in foster Home
		// Institutionalized, STHP = Certified
		// Welfare Home, SF = Staffed Foster Home,
		// HCBS = Individual lives in custodial home, participating in health
		// care benefits, INST - Institution,
		// IH = Individual lives in his own home
	}

	public enum EnumSubAdoptType {
		NULL, NIVE, IVE, NSS, SAS, SND
		// IVE - Title IV-E,NSS - Non subsidized,SAS - Special Needs Subsidy,
		// SND - Specially Designated
	}

	public enum EnumSpousalDetermination {
		NULL, SPS, NSPS, PSPS, COMSPS
	}

	public enum EnumEnrollmentStatus {
		NULL, NS, FT, PT, HT, LHT
	}

	public enum EnumBurialProvisionType {
		IVE, NIVE, NULL
	}

	public enum EnumIncomeSubType {
		FTG, FTE, NULL, NOR, CU, EX, CSA, AWP, FWP, IWP, SWP, FOG, ASI, DIS, RET, CHI, PDF, NEP, EP, RDW, SW, CSR, IP, PN, WI
	}

	public enum EnumMACOVGRP {
		CN, MN, OC, PL, NULL
	}

	public enum EnumMACoverageGroup {
		MS, MA, MX, HS, NA, NULL
		// MA = RP with MA, MS = Month Summary
	}

	/**
	 * Contains every EnumCriteriaOfEligibility name, but in a different order, so M067 is ordinal
	 * 8 here and 0 there. It lacks M068, M072, M073, M079 and M080 and all underscored codes.
	 * Converting those from EnumCategoryOfEligibility by name throws IllegalArgumentException.
	 */
	public enum EnumTempCOE {
		M062, M076, M060, M065, M077, M089, M058, M059, M067, M095, M061, M088, M091, M063, M066, M087, M086, M200, M205, M210, M215, M220, M225, M230, M235, M240, M245, M250, M255, M260, M265, M270, M275, M280, M285, M290, M295, M300, M305, M310, M315, M081, M078, M320, M325, M330, M335, M340, M345, M355, M098, M360, M370, M380, M385, M395, M400, M405, M410, M415, M420, M425, M430, M435, M440, M445, M450, M455, M460, M465, M470, M475, M480, M485, M490, M495, M500, M505, M510, M515, M520, M064, M069, M075, M540, M545, M550, M560, M565, M570, M575, M580, M585, M590, M600, NULL, NA
	}
}
