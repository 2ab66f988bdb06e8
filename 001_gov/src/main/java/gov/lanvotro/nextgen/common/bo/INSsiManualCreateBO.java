/*
 * Backs a manual SSI create screen. Read methods gather a person's case, SSI, income, SSCN, alias
 * and address rows into maps keyed by fixed names, and store methods take such maps back and write
 * the related case tables. The main path is storeSdxManualCreateInfo: it copies the map into
 * instance fields, validates the SDX cargo, derives an effective begin date and then runs private
 * helpers in a fixed order. Earlier helpers leave state that later ones read, such as payment
 * status codes, programStatus, the income switches and effBeginDt. Most helpers query through DAO
 * collections created once in the constructor and return a flag that is true when they wrote a
 * change. Most helpers also catch their own failures and only log them through
 * displayPrintStackTrace, so the sequence goes on; only a failure that reaches the outer catch
 * makes the store method return false.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSscnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxPaymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMciIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMciSscnCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseDataChangeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFacilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSscnCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIntervieweeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSsiCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcEmpEmploymentBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcSelfEmpEmpIncBudCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcUnearnedIncIncBudCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchRunControlCollection;
import gov.lanvotro.nextgen.framework.dao.custom.IConnection;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSecondaryRaceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcEmpEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcSelfEmpEmpIncBudCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcUnearnedIncIncBudCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAliasCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSecondaryRaceCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSdxCollection;
import gov.lanvotro.nextgen.common.util.INBusinessUtility;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseDataChangeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCasesIndividualProgramCargo;
import gov.lanvotro.nextgen.common.collection.custom.VDcCasesIndividualProgramCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.StringTokenizer;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.util.INSWSSUtility;
import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchRunControlCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcServicesMaCollection;
import gov.lanvotro.nextgen.common.util.INDReadUtility;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;

/**
 * Collects case, individual, SSI, income, disability and program records into one map keyed by
 * fixed string names, which callers read back by those names.
 *
 * Stores manually created SDX information and drives the related record
 * inserts and updates.
 *
 * Creates and updates SSI case records: case, program, profile, individual
 * and case data change rows.
 *
 * Applies an individual's details and case addresses to the individual, MCI and case address
 * collections. The methods read indvId, updID, rIndvCargo and sdxCargo from fields rather than
 * parameters, so these must be set before any method here runs.
 *
 * Writes manual-create records to the relationship and SSI tables, choosing between
 * insert and update based on the current status.
 *
 * Methods take their inputs from the instance fields, which must be filled before a call. Each
 * method returns a trigCDC flag that is raised on its write paths.
 *
 * Class INSsiManualCreateBO is the Business component of the SSI Manual Create widget.
 *
 * Creates the SSI-related rows for a case and individual: past self-employment income,
 * interviewee, interface triggers, HS services, profile switches, SSI, addresses and SSCN. Its
 * fields hold state across calls, so one instance serves one case at a time.
 *
 * Manual SSI create helpers. The private helpers put their query key into the shared one-element
 * obj array, so calls on one instance must not run at the same time.
 */
@SuppressWarnings("unchecked")
public class INSsiManualCreateBO {

	// **********************************************************************************************************************
	// Private Members
	// **********************************************************************************************************************
	private INUtility inutil = null;

/**
 * Set from the map's SDXCARGO_LIST entry at the start of storeSdxManualCreateInfo and cleared in
 * its finally block. The helpers that read it (cases, SSI, individual, disability, profiles)
 * therefore see it only during that call, and each store call must supply it again.
 */
private InSdxCargo sdxCargo = null; // Sdx Cargo object initialized by Wizard components
	/**
	 * One-slot array whose element is replaced on each store call by the payment cargo built from
	 * the SDX cargo. It is handed to the validation object and later read by insertRecordIntoDcSsi
	 * for the in-state denial reason.
	 */
	private InSdxPaymentCargo sdxPaymentCargoAry[] = new InSdxPaymentCargo[1];


	/**
	 * Shared parameter array for most private queries. Each helper puts its probe cargo into slot
	 * 0 right before calling select, so the slot holds whatever the last helper put there and must
	 * be refilled before every query.
	 */
	private java.lang.Object[] obj = new java.lang.Object[1];
	/**
	 * Filled once in the constructor with the current date at midnight, so an instance still in
	 * use after midnight keeps the earlier day. It serves as the report, discovery, rescind,
	 * trigger and update date in many writes.
	 */
	private Timestamp asofDtTimeStamp = null; // Timestamp to store SSI effective date from WIZARD
	/**
	 * Replaced by exceptionCheck with the code list of the validation exception it is handling,
	 * then walked to find the codes it logs.
	 */
	private List errorList = new ArrayList();
	private String sIndvId = null;
	/**
	 * rIndvCargo, rSscnCargo, rSsiCargo, rIndvLvngCargo and rDemoCargo hold the screen's values
	 * taken from the store map. The insert helpers copy names, SSN, DOB, gender, marital status
	 * and SSI fields from them. Each is replaced only when the map has the matching key.
	 */
	private DcIndvCargo rIndvCargo = null;
	private DcIndvSscnCargo rSscnCargo = null;
	private DcSsiCargo rSsiCargo = null;
	private DcIndvLivingArngmntsCargo rIndvLvngCargo = null;

	//DataAccess Object
	private DcIndvSscnCollection sscnCollection = null;
	private DcIndvProfileCollection IndvProfileColl = null; // DC_INVIDUAL_PROFILE collection object
	private DcUnearnedIncomeCollection uiColl = null;
	private DcCaseProfileCollection caseProfileColl = null; // DC_CASE_PROFILE Collection object
	private DcSsiCollection ssiColl = null;
	private DcDemographicsCollection demoColl = null;
	private DcRelationshipsCollection relationColl = null;
	private DcIndvLivingArngmntsCollection indvLvngArgmntsColl = null;
	private CvDcMciIndvCollection dcMciColl = null;
	private DcIndvCollection indvCollection = null;
	private DcCaseProgramIndvCollection caseProgramIndvColl = null;
	private DcCaseProgramCollection casePrgColl = null;
	private DcCaseIndividualCollection dcCaseIndvColl = null;
	private CvDcMciSscnCollection mciSscnColl = null;
	private DcDisabilityCollection disCollection = null; // DC_DISABILITY_COLLECTION
	/**
	 * Default connection from the IConnection service, fetched in the constructor. It is passed to
	 * the budget objects, to the amount-change checks and to the collections that are built with a
	 * connection.
	 */
	private Connection con = null; // JDBC DB connection object
	private DcCaseAddressesCollection caseAddrCollection = null;
	private VDcUnearnedIncIncBudCollection dcUnearnedIncbudCollection = null;
	private DcUnearnedPayExpensesCollection unearnedPayExpensesCollection = null;
	private DcEmploymentCollection empColl = null; // DC_EMPLOYMENT collection object
	private VDcEmpEmploymentBudgetCollection vDcEmpEmploymentBudgetCollection = null;
	private VDcSelfEmpEmpIncBudCollection vDcSelfEmpEmpIncBudCollection = null;
	private DcSelfEmpIncomeCollection selfEmpColl = null;
	private DcIndvHhStatusCollection indvHHStatusColl = null;
	private DcCasesCollection caseColl = null;
	private FwBatchRunControlCollection fwBatchRunControlCollection = null;
	/**
	 * Trimmed trans code read from the SDX cargo before the cargo's code is rewritten into its
	 * two-digit form. It gates the denial-code handling and is cleared in the finally block of
	 * storeSdxManualCreateInfo.
	 */
	private String transCd = null;
	/**
	 * Filled from the UPD_ID map entry and stamped as the create or update user on every row this
	 * class writes. The user parameter of storeSdxManualCreateInfo is only passed to
	 * INRcvSdxMAEXTRACTUpdates.
	 */
	private String updID = null; // UPDATE_USER_ID populated by the WIDGET
	/**
	 * Set to MANUAL at the start of each store call and to SIMUL for trans code S.
	 * insertRecordIntoDcSsi writes SSI rows only when it holds one of these two values.
	 */
	private String status = null;
	;
	/**
	 * caseNum and indvId are filled from the CASE_NUMBER and INDV_ID map entries only after
	 * validation passes. Almost every helper reads them instead of taking parameters.
	 */
	private long caseNum = 0L;
	private long indvId = 0L;
	/**
	 * Trimmed denial code from the SDX cargo, which becomes the SSI payment status. Whether it is
	 * in OPEN_STATUS_SET or in DENIAL_OPCL_STATUS_SET chooses the approval or denial branch in
	 * insertRecordIntoDcSsi and the current or past branch for unearned income.
	 */
	private String actionCd = null;
	/**
	 * Reset to null on each store call and set by insertRecordIntoDcCaseProgram to PENDING,
	 * DENIED, TERMINATED, RESCIND or APPROVED. insertRecordIntoDcCaseProgramIndv and
	 * insertRecordIntoDcCaseDataChange read it, so both must run after the program step.
	 */
	private String programStatus = null;
	/**
	 * Built from INDV_UNEARNED_INCOME_SPLIT_LIST with one element per list entry, and cleared in
	 * the finally block. The unearned income helpers walk it by claim type.
	 */
	private InSdxUnearnedIncomeCargo sdxUnearnedIncome[] = null;
	private DcDemographicsCargo rDemoCargo = null;
	/**
	 * Effective begin date used for most new rows. It starts as the first of the Medicare
	 * effective month, or the exact date for denial codes. insertRecordIntoDcCases may raise it to
	 * the implementation date, and it is moved to the first of its month before the program steps.
	 */
	private Timestamp effBeginDt = null; // EFFECTIVE_BEGIN_DATE populated by the widget
	/**
	 * Medicare effective date of the SDX cargo as given, without month normalisation; it is also
	 * copied into incomeEffDate.
	 */
	private Timestamp medicalBeginDt = null;

	/**
	 * Two lists of individual ids whose cross pairs get relationship rows. Each list is replaced
	 * only when the map carries INDVLIST_1 or INDVLIST_2.
	 */
	private List indvList_1 = new ArrayList();
	private List indvList_2 = new ArrayList();

	private DcCaseDataChangeCollection caseDataChangeCollection = null;
	/**
	 * Reset to false on each store call. insertRecordIntoDcCases sets it when the case mode is IN
	 * and the unpaid medical expense indicator is Y or y.
	 */
	private boolean isIntakeMode = false;
	private Timestamp appRecvdDt = null;

	// Implementation Ref table Record.
	private Map implementationMap = null;
	private Timestamp implementationDate = null;

	// ma activation dates
	private Timestamp medicalApprovalEndDt = null;
	/**
	 * Reset on each store call. When it is set, a trigger row is written after the unearned income
	 * step using the first day of its month.
	 */
	private Timestamp finalMaExtractEndDt = null;
	private Timestamp casePrgConversionDt = null;
	/**
	 * casePrgRequestDt, casePrgConversionDt and casePrgIndvRequestDt are filled from the MA P0
	 * program and program individual rows, first by the getRequest helpers and then again by the
	 * program write steps.
	 */
	private Timestamp casePrgRequestDt = null;
	private Timestamp casePrgIndvRequestDt = null;
	private Timestamp conversionDt = null;
	private Timestamp requestDt = null;
	/**
	 * Created on each store call with that call's user. It writes the trigger row when
	 * finalMaExtractEndDt is set, and the number it returns is kept in trigEdgNum.
	 */
	private INRcvSdxMAEXTRACTUpdates rcvSdxMaUpdates = null;
	/**
	 * True when an MA P0 program row already existed for the case; both
	 * getRequestConversionDtFromDcCaseProgram and the update path of insertRecordIntoDcCaseProgram
	 * set it. It is false after a new program row is created.
	 */
	private boolean isMaSw = false;

	/**
	 * Snapshot of effBeginDt taken before insertRecordIntoDcCases and the month normalisation can
	 * change it. triggerCorrespondence sends it in the misc parameters.
	 */
	private Timestamp initialMedicalBeginDt = null;

	/**
	 * The three income flags are raised by the income helpers when they write a row. The profile
	 * writers and populateSwToAllActiveCases read them, which is why the income step runs before
	 * the profile steps in storeSdxManualCreateInfo.
	 */
	private boolean isUnearnedIncomeSw = false; // Flag to indicate if unearned income is populated
	private boolean isEmploymentSw = false; // Flag to indicate if employment is populated
	private boolean isSelfEmpIncomeSw = false; // Flag to indicate if self employment income is populated
	/**
	 * The two tested flags are raised by the profile writers and never lowered within a store
	 * call, so a true value set by one profile write carries into the next.
	 */
	private boolean isIncExpIndvSw = false; // Flag to indicate if INC_EXP_TESTED_SW is populated at indv level
	private boolean isIncExpCaseSw = false; // Flag to indicate if INC_EXP_TESTED_SW is populated at case level
	private long trigEdgNum = 0;

	/**
	 * Reset on each store call and set to the un-normalised Medicare effective date before the
	 * case individual step. The employment, self-employment and past unearned income helpers use
	 * it as the begin date or lookup date.
	 */
	private Timestamp incomeEffDate = null;
	/**
	 * caseProgAry and caseProgIndvAry hold the MA P0 rows found by the getRequest helpers.
	 * insertRecordIntoDcCaseProgram and insertRecordIntoDcCaseProgramIndv use their own local
	 * arrays of the same names.
	 */
	private DcCaseProgramCargo[] caseProgAry = null;
	private DcCaseProgramIndvCargo[] caseProgIndvAry = null;
	private DcIntervieweeCollection dcInterviewCollection = null;
	private DcFacilityCollection dcFacilityCollection = null;
	/**
	 * Shared by both triggerInterface overloads to create trigger rows.
	 */
	private INTriggerBO bo = new INTriggerBO();
	/**
	 * Payment status codes treated as denial or closure. processOtherInformation maps them to
	 * SSI_STATUS D, and insertRecordIntoDcSsi writes a denial-style row for them.
	 */
	private final String[] DENIAL_OPCL_STATUS = { "E01", "E02", "H10", "H20", "H30", "H40", "H50", "H60", "H70", "H80",
			"H90", "N01", "N02", "N03", "N04", "N05", "N06", "N07", "N08", "N09", "N10", "N11", "N12", "N13", "N14",
			"N15", "N16", "N17", "N18", "N19", "N20", "N22", "N23", "N24", "N25", "N27", "N30", "N31", "N32", "N33",
			"N34", "N35", "N36", "N37", "N38", "N39", "N40", "N41", "N42", "N43", "N44", "N45", "N46", "N47", "N48",
			"N49", "N50", "N51", "N52", "N53", "N54", "N55", "N56", "S01", "S04", "S05", "S06", "S07", "S08", "S09",
			"S10", "S20", "S21", "T01", "T22", "T20", "T30", "T31", "T32", "T33", "T50", "T51", "TO1" };

	/**
	 * Set copy used for lookup. contains is an exact, case-sensitive match, and a null code is
	 * simply not found.
	 */
	private final Set DENIAL_OPCL_STATUS_SET = new HashSet<>(new ArrayList(Arrays.asList(DENIAL_OPCL_STATUS)));

	/**
	 * The four payment status codes treated as open. They give SSI_STATUS O, an approved SSI row
	 * and the current unearned income branch, and they reopen a denied or terminated MA program.
	 */
	private final String[] OPEN_STATUS = { "C01", "M01", "M02", "P01" };

	private final Set OPEN_STATUS_SET = new HashSet<>(new ArrayList(Arrays.asList(OPEN_STATUS)));

	private static final String TREASURE_JOB_ID = "IN-RSXVM-ONR";
	/**
	 * Case mode of the case row read in insertRecordIntoDcCases. The unearned income helpers pass
	 * it as CASE_MODE when they record a case data change.
	 */
	private String caseModeCode = null;
	/**
	 * Defaults to Y and is replaced by the map's usCitizenSw entry when that entry is present.
	 */
	private String usCitizenSw = "Y";
	/**
	 * Payment status and MA eligibility pairs captured by insertRecordIntoDcSsi before and after
	 * it overwrites the SSI row. insertRecordIntoDcCaseProgram compares them to decide whether a
	 * denied or terminated program goes back to pending. The insert path sets only
	 * currPaymentStatusCd, so prevPaymentStatsuCd can stay null, and the status then counts as
	 * changed.
	 */
	private String currPaymentStatusCd = null;
	private String prevPaymentStatsuCd = null;
	/**
	 * These char fields default to 0 until insertRecordIntoDcSsi updates an existing row.
	 */
	private char currMedEligCd = 0;
	private char prevMedEligCd = 0;

	/**
	 * Created lazily by initializeLog on the first log call and shared by all instances.
	 */
	private static ILog logger;

	/**
	 * The utility must exist before asofDtTimeStamp is computed; the collections and the default
	 * connection follow. Any failure is thrown, so a constructed instance always has its
	 * collections and connection.
	 */
	public INSsiManualCreateBO() throws Exception {
		inutil = new INUtility();

		// Formats now as MM-dd-yyyy and parses it back, which drops the time of day: a clock of
		// 14:35 gives the same day at 00:00.
		asofDtTimeStamp = inutil.getDateAsTimeStamp(
				inutil.formatTimeStamp(INUtility.getTimestampNow(), "MM-dd-yyyy"),
				"MM-dd-yyyy");
		createCollection();
		IConnection conMgr = FwServiceFactory.getInstance().create(IConnection.class);
		this.con = conMgr.getDefaultConnection();

	}

	/**
	 * Looks up the active residence and mailing addresses of a case.
	 *
	 * @param caseNum the case number
	 * @return map holding the addresses found, keyed by address kind
	 * @throws Exception
	 */
	public Map getAppAddrInfo(long caseNum) throws Exception {
		// Keys are added only for address types that are found, so callers test for the presence
		// of CASE_RESIDENCE_ADDR_LIST and CASE_MAILING_ADDR_LIST rather than for null values.
		Map hmap = new HashMap();
		try {
			/** To get the residence address. */
			DcCaseAddressesCollection caseAddrColl = new DcCaseAddressesCollection();
			DcCaseAddressesCargo caseAddr = new DcCaseAddressesCargo();
			caseAddr.setCaseNum(caseNum);
			// PA rows are read through findBySdxActiveAddress, and only the first row is kept.
			caseAddr.setAddrTypeCd("PA");
			caseAddrColl.setCargo(caseAddr);
			DcCaseAddressesCargo[] caseAddrCargo = (DcCaseAddressesCargo[]) caseAddrColl
					.select("findBySdxActiveAddress");

			if (caseAddrCargo != null && caseAddrCargo.length > 0) {
				hmap.put("CASE_RESIDENCE_ADDR_LIST", caseAddrCargo[0]);
			}
			/** To get the mailing address. */

			DcCaseAddressesCargo reccaseAddr = new DcCaseAddressesCargo();
			reccaseAddr.setCaseNum(caseNum);
			reccaseAddr.setAddrTypeCd("MA");
			// The same collection is reused for the MA lookup by swapping in a new probe cargo.
			caseAddrColl.setCargo(reccaseAddr);
			DcCaseAddressesCargo[] reccaseAddrCargo = (DcCaseAddressesCargo[]) caseAddrColl
					.select("findBySdxActiveAddress");

			if (reccaseAddrCargo != null && reccaseAddrCargo.length > 0) {
				hmap.put("CASE_MAILING_ADDR_LIST", reccaseAddrCargo[0]);
			}
		} catch (Exception e) {
			// Errors are logged and swallowed, and the map is returned with whatever was found
			// before the failure, possibly nothing.
			displayPrintStackTrace(e);
		}
		return hmap;
	}

        /**
         * Gathers the case, individual, SSI, income, disability and program status
         * details for the given individual and case and returns them in a map.
         */
        public Map processOtherInformation(long indvId, long caseNum) throws Exception
        {
          // Each probe cargo is created with only its key set. When a lookup finds no row, the
          // probe itself goes into the map, so most keys hold an almost empty cargo rather than
          // null.
          DcDemographicsCargo     demoCargo = new DcDemographicsCargo();
          DcIndvLivingArngmntsCargo indvLvngCargo = new DcIndvLivingArngmntsCargo();
          DcSsiCargo ssiCargo  = new DcSsiCargo();
          DcIndvSscnCargo sscnCargo = new DcIndvSscnCargo();
          DcIndvCargo indvCargo = new DcIndvCargo();

          /**
           * Adding the Code for Initialization of DcCasesCargo
           *
           * */
          DcCasesCargo caseCargo = new DcCasesCargo();
          InSdxCargo  kufliCargo = new InSdxCargo();
          DcCaseProgramCargo dcCaseProgramCargo = new DcCaseProgramCargo();
          DcIndvSecondaryRaceCargo indvSecondaryRaceCargo=new DcIndvSecondaryRaceCargo();
          VDcUnearnedIncIncBudCargo vUnearnedIncBudCargo=new VDcUnearnedIncIncBudCargo();
          DcUnearnedPayExpensesCargo unearnedPayExpensesCargo=new DcUnearnedPayExpensesCargo();
          VDcEmpEmploymentBudgetCargo vDcEmpEmploymentBudgetCargo = new VDcEmpEmploymentBudgetCargo();
          VDcSelfEmpEmpIncBudCargo vDcSelfEmpEmpIncBudCargo = new VDcSelfEmpEmpIncBudCargo();
          InSdxCollection kufliColl = new InSdxCollection();
          DcIndvSecondaryRaceCollection indvSecondaryRaceColl = new DcIndvSecondaryRaceCollection();

          Map hmap = new HashMap();
          VDcUnearnedIncIncBudCargo[] unearnedBudResultAry = null;

          int tempInt = 0;

           DcAliasCargo aliasIndvCargo = new DcAliasCargo();
           DcAliasCollection aliasColl = new DcAliasCollection();

           try
           {

          //Putting DCCaseProgrammcargo
          Object[] paramObj = new Object[1];

          // The key is put with null first so it exists even when no row matches. The loop then
          // stores each row whose Medicaid type is SS, ignoring case, and the last match wins.
          hmap.put("dcCaseProgramCargo",null);

          dcCaseProgramCargo.setCaseNum(caseNum);
          paramObj[0] = dcCaseProgramCargo;

          // Only the case number is set on the probe, and every returned row is scanned.
          DcCaseProgramCargo[] dcCaseProgramCargos = (DcCaseProgramCargo[])casePrgColl.select("findByCaseNumPrgCd",paramObj);

          if(dcCaseProgramCargos!=null && dcCaseProgramCargos.length>0){
          tempInt = dcCaseProgramCargos.length;

          for(int i = 0;i<tempInt;i++)
          {
            if(dcCaseProgramCargos[i].getMedicaidTypeCd()!=null && dcCaseProgramCargos[i].getMedicaidTypeCd().equalsIgnoreCase("SS"))
            {
              hmap.put("dcCaseProgramCargo",dcCaseProgramCargos[i]);
            }
          }
          }

            kufliCargo.setCaseNum(caseNum);
            kufliCargo.setIndvId(indvId);

            paramObj[0] = kufliCargo;

            // SDX row for the case and individual; the first returned row replaces the probe.
            InSdxCargo[] kufliArray = (InSdxCargo[])kufliColl.select("findByCaseIndvId",paramObj);

            if(kufliArray!=null && kufliArray.length>0)
            {
              kufliCargo = kufliArray[0];
            }
            //SDX details for the case and individual
            hmap.put("KUFLI_SDX_CARGO",kufliCargo);

          demoCargo.setIndvId(indvId);

          paramObj[0] = demoCargo;

          DcDemographicsCargo[] demoCargoAry = (DcDemographicsCargo[])demoColl.select("findByIndivId",paramObj);

          if(demoCargoAry!=null && demoCargoAry.length>0)
          {
            demoCargo = demoCargoAry[0];
          }
          //Indv Demographic details
          hmap.put("INDV_DEMO_LIST",demoCargo);
          //Retriving the individual living arrangement details
          indvLvngCargo.setIndvId(indvId);

          paramObj[0] = indvLvngCargo;

          // Living arrangement row looked up by individual only; the first row wins.
          DcIndvLivingArngmntsCargo[] lvngCargoAry = (DcIndvLivingArngmntsCargo[])indvLvngArgmntsColl.select("findByOnlyIndvId",paramObj);

          if(lvngCargoAry!=null && lvngCargoAry.length>0)
          {
            indvLvngCargo = lvngCargoAry[0];
          }

          hmap.put("INDV_LIVING_ARGNMNTS_LIST",indvLvngCargo);

          //Retriving the SSI details associated with the current piid
          ssiCargo.setIndvId(indvId);
          ssiCargo.setBenefitTypeCd("SSI");

          paramObj[0] = ssiCargo;

          // Current SSI row for the individual. SSI_STATUS and MANADATORY_CODE are set only when
          // such a row exists, so otherwise both keys are absent.
          DcSsiCargo[] ssiCargoAry = (DcSsiCargo[])ssiColl.select("findByIndvCurrRow",paramObj);

          if(ssiCargoAry!=null && ssiCargoAry.length>0)
          {
            ssiCargo = ssiCargoAry[0];
            //Derive the SSI status from the payment status
            if((ssiCargo.getPaymentStatusCd()!=null)&&(OPEN_STATUS_SET.contains(ssiCargo.getPaymentStatusCd())))
            {
              hmap.put("SSI_STATUS","O");
            }
            else if((ssiCargo.getPaymentStatusCd()!=null) && (DENIAL_OPCL_STATUS_SET.contains(ssiCargo.getPaymentStatusCd())))
            {
              hmap.put("SSI_STATUS","D");
            }
            else
            {
              hmap.put("SSI_STATUS",null);
            }

            //SSI manadatory coverage retrieval
            switch(ssiCargo.getStatePayIndvSspSw()){
              case 'N':
                hmap.put("MANADATORY_CODE","N");
                break;
              case 'Y':
                hmap.put("MANADATORY_CODE","E");
                break;
              default:
                hmap.put("MANADATORY_CODE","-");
                break;
            }
          }
          hmap.put("INDV_SSI_LIST",ssiCargo);

          //Retrieving the SSCN details associated with the current piid
          sscnCargo.setIndvId(indvId);
          paramObj[0] = sscnCargo;
          // SSCN row by individual. Only the first row goes into the map, whereas
          // processSSCNInformation returns all current rows.
          DcIndvSscnCargo[] sscnCargoAry = (DcIndvSscnCargo[])sscnCollection.select("findByIndv",paramObj);

          if(sscnCargoAry!=null && sscnCargoAry.length>0)
          {
            sscnCargo = sscnCargoAry[0];
          }

          hmap.put("INDV_SSCN_LIST",sscnCargo);

          //Retrieve the Alias list details for the Given Piid
          aliasIndvCargo.setIndvId(indvId);
          paramObj[0] = aliasIndvCargo;
          // Only the first alias row is kept under aliasList; processAliasInformation returns the
          // whole list.
          DcAliasCargo[] aliasCargoAry = (DcAliasCargo[])aliasColl.select("findByIndv",paramObj);

          if(aliasCargoAry!=null && aliasCargoAry.length>0)
          {
            aliasIndvCargo=aliasCargoAry[0];
          }

          hmap.put("aliasList",aliasIndvCargo);

          //Retriving the individual details
          indvCargo.setIndvId(indvId);
          paramObj[0] = indvCargo;
          DcIndvCargo[] indvCargoAry = (DcIndvCargo[])indvCollection.select("findByIndvIdCurRow",paramObj);

          if(indvCargoAry!=null && indvCargoAry.length>0){
            indvCargo = indvCargoAry[0];
          }

          // Age in whole years from DOB to today. An age above 65 sets CATEGORY_SW to A, so
          // someone exactly 65 gets no category here. A disability row found later overwrites this
          // value.
          if(indvCargo.getDobDt()!=null)
          {
            int age = inutil.getNumberOfYearsBetween(inutil.getTimestampCurrentDay(),indvCargo.getDobDt());

            if(age>65)
              hmap.put("CATEGORY_SW","A");
          }

          //Indv table details
          hmap.put("INDV_INDV_LIST",indvCargo);

          //Retrieving the Indv Secondary Race list
          indvSecondaryRaceCargo.setIndvId(indvId);
          paramObj[0]=indvSecondaryRaceCargo;
          DcIndvSecondaryRaceCargo[] indvSecondaryRaceCargoArr=(DcIndvSecondaryRaceCargo[]) indvSecondaryRaceColl.select("findByIndvId",paramObj);
          // The secondary race collection is stored only when rows exist, so otherwise the key is
          // missing.
          if(indvSecondaryRaceCargoArr!=null && indvSecondaryRaceCargoArr.length>0)
          {
            indvSecondaryRaceColl.setResults(indvSecondaryRaceCargoArr);
            hmap.put("dcIndvSecondaryRaceColl",indvSecondaryRaceColl);
          }

           /**
           * set application received date
           */
          caseCargo.setCaseNum(caseNum);
          paramObj[0] = caseCargo;
          DcCasesCargo[] caseCargoAry = (DcCasesCargo[])caseColl.select("findByCaseNum",paramObj);
          if(caseCargoAry!=null && caseCargoAry.length>0)
          {
            caseCargo = caseCargoAry[0];
          }
          // CASE_APP_DATE is null when no case row is found, because the probe has no received
          // date.
          hmap.put("CASE_APP_DATE",caseCargo.getAppRecvdDt());

          //Unearned income records that have pay expenses
          int j = 0;
          DcUnearnedPayExpensesCargo[] unearnedPayExpensesCargoAry = null;
          vUnearnedIncBudCargo.setT1IndvId(indvId);
          paramObj[0] = vUnearnedIncBudCargo;
          VDcUnearnedIncIncBudCargo[] unearnedIncIncCargoAry = (VDcUnearnedIncIncBudCargo[])dcUnearnedIncbudCollection.select("findByUITYPELISTForBudget",paramObj);
          // Budget view rows for the individual. Each row is kept only if it has a pay expense row
          // with the same individual and unearned sequence number.
          if(unearnedIncIncCargoAry!=null && unearnedIncIncCargoAry.length>0)
          {
            // The result array is sized for all rows and filled from the front, so unmatched rows
            // leave null slots at the end: of three rows where only the first and third have
            // expenses, the result is [row1, row3, null]. With no rows at all, the key holds null.
            unearnedBudResultAry = new VDcUnearnedIncIncBudCargo[unearnedIncIncCargoAry.length];
            for(int i=0;i<unearnedIncIncCargoAry.length;i++)
            {
              unearnedPayExpensesCargo.setIndvId(unearnedIncIncCargoAry[i].getT1IndvId());
              unearnedPayExpensesCargo.setUnearnedSeqNum(unearnedIncIncCargoAry[i].getT1UnearnedSeqNum());
              paramObj[0] = unearnedPayExpensesCargo;
              unearnedPayExpensesCargoAry = (DcUnearnedPayExpensesCargo[])unearnedPayExpensesCollection.select("findByUITYPELIST",paramObj);
              if(unearnedPayExpensesCargoAry!=null && unearnedPayExpensesCargoAry.length>0)
              {
                unearnedBudResultAry[j] = new VDcUnearnedIncIncBudCargo();
                unearnedBudResultAry[j] = unearnedIncIncCargoAry[i];
                j++;
              }
            }
          }

          hmap.put("DC_UNEARNED_INCOME_GROUP",unearnedBudResultAry);

          //Earned Income Group
          vDcEmpEmploymentBudgetCargo.setT1IndvId(indvId);
          paramObj[0] = vDcEmpEmploymentBudgetCargo;

          VDcEmpEmploymentBudgetCargo[] vDcEmpEmploymentBudgetCargoAry = (VDcEmpEmploymentBudgetCargo[])vDcEmpEmploymentBudgetCollection.select("findByUITYPELIST",paramObj);
          if(vDcEmpEmploymentBudgetCargoAry!=null && vDcEmpEmploymentBudgetCargoAry.length>0){
            // Only the first earned income row is stored, and only when one exists.
            hmap.put("DC_EARNED_INCOME_GROUP",vDcEmpEmploymentBudgetCargoAry[0]);
          }

          //Self Employment Income Details
          vDcSelfEmpEmpIncBudCargo.setT1IndvId(indvId);
          paramObj[0] = vDcSelfEmpEmpIncBudCargo;

          VDcSelfEmpEmpIncBudCargo[] vDcSelfEmpEmpIncBudCargoAry = (VDcSelfEmpEmpIncBudCargo[])vDcSelfEmpEmpIncBudCollection.select("findByUITYPELIST",paramObj);
          if(vDcSelfEmpEmpIncBudCargoAry!=null && vDcSelfEmpEmpIncBudCargoAry.length>0){
            hmap.put("DC_SELF_EMP_INCOME_GROUP",vDcSelfEmpEmpIncBudCargoAry[0]);
          }

          //Retriving the individual Disability details
          DcDisabilityCargo disCargo = new DcDisabilityCargo();
          // A local collection is used here instead of the field of the same name, and the query
          // goes through the shared obj array rather than paramObj.
          DcDisabilityCollection disCollection = new DcDisabilityCollection();
          disCargo.setIndvId(indvId);
          this.obj[0] = disCargo;
          DcDisabilityCargo[] disCargoAry = (DcDisabilityCargo[])disCollection.select("findByIndvIdType",obj);
          if(disCargoAry!=null && disCargoAry.length>0){
            // The disability type sets the category and overrides the age rule. BL gives B, PH
            // gives D, and any other type gives A; types are trimmed before comparing.
            if(disCargoAry[0].getTypeCd()!=null && disCargoAry[0].getTypeCd().trim().equals("BL"))
              hmap.put("CATEGORY_SW","B");
            else if(disCargoAry[0].getTypeCd()!=null && disCargoAry[0].getTypeCd().trim().equals("PH"))
              hmap.put("CATEGORY_SW","D");
            else
              hmap.put("CATEGORY_SW","A");
          }
         INRcvSdxUtility rcvSdxUtil = new INRcvSdxUtility();
         // SSIT_SW is set to Y only when INRcvSdxUtility reports an ongoing record; otherwise the
         // key is absent.
         if(rcvSdxUtil.onGoingSSITExists(indvId))
         {
          hmap.put("SSIT_SW","Y");
         }

      // Retrieve PriorMedicaiadCd P0 for the case
          DcCaseProgramCargo casePrgCargo = new DcCaseProgramCargo();
          casePrgCargo.setCaseNum(caseNum);
          casePrgCargo.setProgCd("MA");
          casePrgCargo.setPriorMedicaidCd("P0");
          obj[0] = casePrgCargo;
          DcCaseProgramCargo[] caseProgAry = (DcCaseProgramCargo[])casePrgColl.select("findByCaseNumProgCdP0", obj);
          // STATUS_CD sets the screen's default choice from the MA P0 program. A status of DN or
          // TN gives TN; any other status, or no row, gives AP.
          if(caseProgAry!=null && caseProgAry.length >0){
          //If prgstatcd is either DN or TN default to deny else default to approve
           if(caseProgAry[0].getProgStatusCd().equals("DN")||
              caseProgAry[0].getProgStatusCd().equals("TN"))
              hmap.put("STATUS_CD","TN");
           else
              hmap.put("STATUS_CD","AP");
         }
         else{
          hmap.put("STATUS_CD","AP");
         }
        }

        catch(Exception e) {
          // Any failure returns the partial map built so far. Nulling the local variables does not
          // remove the objects already placed in the map.
          this.displayPrintStackTrace(e);

          demoCargo = null;
          indvLvngCargo = null;
          ssiCargo  = null;
          indvCargo = null;

          return hmap;

        }
        finally {
          demoCargo = null;
          indvLvngCargo = null;
          ssiCargo  = null;
          indvCargo = null;
        }

          return hmap;
        }

	/**
	 * Entry point for a manual create. It resets per-call state, reads the screen's map,
	 * normalises the SDX cargo, validates it and then writes the case, program, individual, SSI,
	 * income and profile rows in a fixed order. It returns false when validation fails or an
	 * exception reaches the outer catch. Otherwise it returns true, including when effBeginDt is
	 * null and nothing is written.
	 */
	public boolean storeSdxManualCreateInfo(Map hmap, String user) throws Exception {


		// re-initialize manual case data code change variables
		caseProgAry = null;
		caseProgIndvAry = null;

		INBusinessUtility busutil = new INBusinessUtility();

		// SDX BEGIN DATE Change
		incomeEffDate = null;
		implementationMap = new HashMap();
		// The reference table is read afresh on each call, and its STARTDATE entry is parsed with
		// the MM/dd/yyyy pattern.
		implementationMap = busutil.getRefTblAsMap("IMPLEMENTATION", "CODE", "DESCRIPTION");
		implementationDate = inutil.getDateAsTimeStamp((String) implementationMap.get("STARTDATE"), "MM/dd/yyyy");

		// re-initialize manual ma activation fields
		medicalApprovalEndDt = null;
		finalMaExtractEndDt = null;
		casePrgConversionDt = null;
		casePrgRequestDt = null;
		casePrgIndvRequestDt = null;
		conversionDt = null;
		requestDt = null;
		// The user argument is used only for this helper; row user ids come from the map's UPD_ID
		// entry.
		rcvSdxMaUpdates = new INRcvSdxMAEXTRACTUpdates(user);
		isMaSw = false;

		initialMedicalBeginDt = null;

		caseProgAry = null;
		caseProgIndvAry = null;

		isUnearnedIncomeSw = false;

		isEmploymentSw = false;

		isSelfEmpIncomeSw = false;

		isIncExpIndvSw = false;

		isIncExpCaseSw = false;

		trigEdgNum = 0;

		isMaSw = false;

		isIntakeMode = false;

		// MANUAL is the default; trans code S switches it to SIMUL further down.
		status = "MANUAL";

		programStatus = null;
		InSdxPaymentCargo sdxPayment = new InSdxPaymentCargo();
		InSdxCargo sdxDBCargo = null;
		String[] unearnedAmount = null;
		Map unearnedMap = null;
		String recLen = "M";
		long sdxSeqNum = 0;
		DcCaseAddressesCargo recAddrCargo = null;
		// The value '\0' marks that no denial code applied, so none of the prefix tests below
		// match.
		char actionPreCd = '\0';

		// Starts as an empty cargo and is replaced only when the map holds one, so the program
		// rescind check always runs its lookup.
		DcCaseProgramCargo dcCaseProgramCargo = new DcCaseProgramCargo();

		DcIndvSecondaryRaceCollection dcIndvSecondaryColl = null;
		DcIndvSecondaryRaceCollection voidSecondaryRaceColl = null;
		DcIndvSecondaryRaceCollection otherSecondaryRaceColl = null;
		int dcIndvSecondaryCollectionSize = 0;

		try {

			if (hmap != null) {
				// sdxCargo is cleared at the end of every call, so each call has to supply this
				// entry. The same object is kept as sdxDBCargo for the payment and denial steps.
				if (hmap.get("SDXCARGO_LIST") != null) {
					sdxDBCargo = (InSdxCargo) hmap.get("SDXCARGO_LIST");
					sdxCargo = sdxDBCargo;

				}

				// The relationship lists are replaced only when present; otherwise the lists from
				// the previous call stay in place.
				if (hmap.get("INDVLIST_1") != null) {
					indvList_1 = (ArrayList) hmap.get("INDVLIST_1");
				}

				if (hmap.get("INDVLIST_2") != null) {
					indvList_2 = (ArrayList) hmap.get("INDVLIST_2");

				}
				if (hmap.get("INDV_UNEARNED_INCOME_SPLIT_LIST") != null) {
					unearnedAmount = ((String[]) hmap.get("INDV_UNEARNED_INCOME_SPLIT_LIST"));
				}

				if (hmap.get("INDV_SSCN_LIST") != null) {
					rSscnCargo = (DcIndvSscnCargo) hmap.get("INDV_SSCN_LIST");
				}

				if (hmap.get("INDV_INDV_LIST") != null) {
					rIndvCargo = (DcIndvCargo) hmap.get("INDV_INDV_LIST");
				}

				if (hmap.get("INDV_UNEARNED_INCOME_SPLIT_LIST") != null) {
					unearnedAmount = ((String[]) hmap.get("INDV_UNEARNED_INCOME_SPLIT_LIST"));
				}

				if (hmap.get("INDV_SSI_LIST") != null) {
					rSsiCargo = (DcSsiCargo) hmap.get("INDV_SSI_LIST");
				}

				if (hmap.get("INDV_LIVING_ARGNMNTS_LIST") != null) {
					rIndvLvngCargo = (DcIndvLivingArngmntsCargo) hmap.get("INDV_LIVING_ARGNMNTS_LIST");
				}
				if (hmap.get("INDV_DEMO_LIST") != null) {
					rDemoCargo = (DcDemographicsCargo) hmap.get("INDV_DEMO_LIST");
				}

				if (hmap.get("dcCaseProgramCargo") != null) {
					dcCaseProgramCargo = (DcCaseProgramCargo) hmap.get("dcCaseProgramCargo");
				}
			}

			// This runs before validation, so a rescind code or date change on a terminated
			// program is saved even when validation later returns false.
			if (dcCaseProgramCargo != null) {

				updateDcCaseProgram(dcCaseProgramCargo);

			}

			// Processing date stamped from the framework calendar; it is set again after the
			// denial step.
			sdxCargo.setRecProcDt(FwCalendar.getInstance().getDate().getTimestamp());

			// Single-letter screen codes become two-digit codes: O becomes 01, U becomes 06, D
			// becomes 07, and S becomes 05, which also marks the run as SIMUL. Any other letter
			// leaves the code unchanged, and the trimmed letter stays in transCd.
			if (sdxCargo.getTransCd() != null) {

				transCd = sdxCargo.getTransCd().trim();

				if (transCd.equalsIgnoreCase("O")) {
					sdxCargo.setTransCd("01");
				}

				else if (transCd.equalsIgnoreCase("U")) {
					sdxCargo.setTransCd("06");
				}

				else if (transCd.equalsIgnoreCase("D")) {
					sdxCargo.setTransCd("07");
				}
				// Simulated Payment Change
				else if (transCd.equalsIgnoreCase("S")) {
					sdxCargo.setTransCd("05");
					recLen = recLen + "S";
					status = "SIMUL";
				}
			}

			if (sdxDBCargo != null) {
				sdxPayment.setFedLvngArngmntCd(sdxDBCargo.getFedLvngArrCd());

				// The denial code applies only when both it and the trans code are non-blank. Its
				// trimmed value becomes actionCd and the payment status. Its first letter decides
				// whether it also stays as the SDX denial code: N05 keeps N05, while C01 clears
				// the denial code but still becomes the payment status.
				if (sdxDBCargo.getDenialCd() != null && sdxDBCargo.getDenialCd().trim().length() > 0
						&& transCd != null && transCd.trim().length() > 0) {
					actionCd = sdxDBCargo.getDenialCd().trim();
					actionPreCd = actionCd.trim().charAt(0);
					sdxPayment.setPaymentStatusCd(actionCd);

					if (actionPreCd == 'N' || actionPreCd == 'S' || actionPreCd == 'H' || actionPreCd == 'T'
							|| actionPreCd == 'E') {

						sdxCargo.setDenialCd(actionCd);

					} else
						sdxCargo.setDenialCd(null);
				}
			}

			// The SSP eligibility date is copied from the Medicare effective date.
			sdxCargo.setSspEligDt(sdxCargo.getMedicareEffDt());

			sdxCargo.setRecProcDt(FwCalendar.getInstance().getDate().getTimestamp());

			// build the unearned income cargos from the split list

			if (unearnedAmount != null && unearnedAmount.length > 0) {
				sdxUnearnedIncome = new InSdxUnearnedIncomeCargo[unearnedAmount.length];
				for (int i = 0; i < unearnedAmount.length; i++) {
					sdxUnearnedIncome[i] = new InSdxUnearnedIncomeCargo();
					if (unearnedAmount[i] != null) {
						unearnedMap = extractData(unearnedAmount[i]);
						if (unearnedMap != null) {
							sdxUnearnedIncome[i].setSdxSeqNum(sdxSeqNum);
							if (unearnedMap.get("amount") != null) {
								try {
									double uiAmtDbl = new Double((String) unearnedMap.get("amount")).doubleValue();
									sdxUnearnedIncome[i].setUiAmt(uiAmtDbl);
								} catch (Exception excep) {

									sdxUnearnedIncome[i].setUiAmt(0.00);
								}

							}

							sdxUnearnedIncome[i].setUiIncFreqCd('C');

							if (unearnedMap.get("type") != null) {
								sdxUnearnedIncome[i].setClaimIdNum((String) unearnedMap.get("type"));
							}
						}
					}
				}
			}

			// The payment cargo must be in slot 0 before the validation object is built, because
			// that object receives the array.
			sdxPaymentCargoAry[0] = sdxPayment;

			INSdxManualCreateValidationsBO manualValidationsBO = new INSdxManualCreateValidationsBO(sdxCargo,
					sdxPaymentCargoAry);

			// A validation failure returns before any of the later writes, and the finally block
			// still clears the per-call fields.
			boolean validateSw = manualValidationsBO.validateSdxInitialDB();

			if (!validateSw) {
				return validateSw;
			}

			// CASE_NUMBER must be a Long and INDV_ID a numeric String; both are read only after
			// validation.
			caseNum = ((Long) hmap.get("CASE_NUMBER")).longValue();
			sIndvId = (String) hmap.get("INDV_ID");
			if (sIndvId != null) {
				indvId = new Long(sIndvId).longValue();
			}

			if (hmap.get("CASE_RESIDENCE_ADDR_LIST") != null) {
				hmap.get("CASE_RESIDENCE_ADDR_LIST");
			}

			if (hmap.get("CASE_MAILING_ADDR_LIST") != null) {
				recAddrCargo = (DcCaseAddressesCargo) hmap.get("CASE_MAILING_ADDR_LIST");
			}

			if (hmap.get("UPD_ID") != null) {
				updID = (String) hmap.get("UPD_ID");
			}

			if (hmap.get("dcIndvSecondaryRaceColl") != null) {
				dcIndvSecondaryColl = (DcIndvSecondaryRaceCollection) hmap.get("dcIndvSecondaryRaceColl");
			}

			// A Medicare effective date in the middle of a month gives the first of that month.
			// Denial prefixes E, N, T, S and H instead keep the exact date. The exact date reaches
			// the SSI and case rows, and the month is normalised again before the program steps.
			medicalBeginDt = sdxCargo.getMedicareEffDt();

			effBeginDt = inutil.getFirstDayOfMonth(medicalBeginDt);

			if (actionPreCd == 'E' || actionPreCd == 'N' || actionPreCd == 'T' || actionPreCd == 'S'
					|| actionPreCd == 'H') {
				effBeginDt = medicalBeginDt;
			}

			// Kept before insertRecordIntoDcCases can move effBeginDt to the implementation date.
			initialMedicalBeginDt = effBeginDt;

			if (hmap.get("usCitizenSw") != null) {
				usCitizenSw = (String) hmap.get("usCitizenSw");
			}

			// Without a Medicare effective date none of these rows are written, yet the method
			// still returns true.
			if (effBeginDt != null) {

				// BEGIN CASE DATA CODE CHANGE

				DcSsiCargo compareSsiCargo = (DcSsiCargo) hmap.get("compareSsiCargo");
				DcIndvCargo compareIndvCargo = (DcIndvCargo) hmap.get("compareIndvCargo");
				DcCaseProgramCargo compareProgCargo = (DcCaseProgramCargo) hmap.get("compareProgCargo");
				DcCaseProgramIndvCargo compareProgIndvCargo = (DcCaseProgramIndvCargo) hmap.get("compareProgIndvCargo");

				boolean triggerCaseDataChange = false;
				boolean changeCDCHolder = false;

				// Must run before insertRecordIntoDcSsi, because it compares against the current
				// SSI row that the insert step then overwrites.
				triggerCaseDataChange = checkDCSSIChange(compareSsiCargo, triggerCaseDataChange);
				if (triggerCaseDataChange) {
					changeCDCHolder = true;
				}

				// Sets the current and previous payment status and MA eligibility fields that
				// insertRecordIntoDcCaseProgram reads.
				insertRecordIntoDcSsi();

				// insert into dc cases.
				insertRecordIntoDcCases(caseNum);

				getRequestConversionDtFromDcCaseProgram();

				getRequestDtFromDcCaseProgramIndv();

				// From here on every row gets a first-of-month begin date: a 17th becomes the 1st.
				effBeginDt = inutil.getFirstDayOfMonth(effBeginDt);

				// Sets programStatus, which the program individual step and the case data change
				// row both depend on, so the order of these calls matters.
				triggerCaseDataChange = insertRecordIntoDcCaseProgram(dcCaseProgramCargo, compareProgCargo);

				if (triggerCaseDataChange && !changeCDCHolder) {
					changeCDCHolder = true;
				}

				triggerCaseDataChange = insertRecordIntoDcCaseProgramIndv(compareProgIndvCargo);
				if (triggerCaseDataChange && !changeCDCHolder) {
					changeCDCHolder = true;
				}
				// CV_DC_CASE_INDVL
				incomeEffDate = medicalBeginDt;

				triggerCaseDataChange = insertRecordIntoDcCaseIndividual();

				if (triggerCaseDataChange && !changeCDCHolder) {
					changeCDCHolder = true;
				}

				// from CV_DC_CASE_INDV_HH_STATUS
				triggerCaseDataChange = insertRecordIntoDcCaseIndvHHStatus();
				if (triggerCaseDataChange && !changeCDCHolder) {
					changeCDCHolder = true;
				}

				triggerCaseDataChange = insertRecordIntoDcIndv(compareIndvCargo);
				if (triggerCaseDataChange && !changeCDCHolder) {
					changeCDCHolder = true;
				}

				// DC_MCI_INDV SHORT FORM
				triggerCaseDataChange = insertRecordIntoCvDcMciIndv(compareIndvCargo);
				if (triggerCaseDataChange && !changeCDCHolder) {
					changeCDCHolder = true;
				}

				// DC_HEADOFHOUSEHOLDS
				triggerCaseDataChange = insertRecordIntoHeadofHousehold();
				if (triggerCaseDataChange && !changeCDCHolder) {
					changeCDCHolder = true;
				}

				// disablement.

				if (sdxCargo.getRecipientTypeCd() != null
						&& (sdxCargo.getRecipientTypeCd().trim().equals("B")
								|| sdxCargo.getRecipientTypeCd().trim().equals("D") || sdxCargo.getRecipientTypeCd().trim().equals("A"))) {
					triggerCaseDataChange = insertRecordIntoDcDisability(sdxCargo.getRecipientTypeCd());

					if (triggerCaseDataChange && !changeCDCHolder) {
						changeCDCHolder = true;
					}
				}

				// The relationship step returns no change flag.
				insertRecordIntoDcRelationships();
				// END CASE DATA CODE CHANGE

				triggerCaseDataChange = insertRecordIntoDcDemographics();
				if (triggerCaseDataChange && !changeCDCHolder) {
					changeCDCHolder = true;
				}

				insertRecordintoDcInterviweww();

				// The unearned income branch depends on the last split-list entry's TABACT value
				// and on actionCd. An open code with TABACT other than D writes current income.
				// Otherwise, if the screen's MA eligibility is not G or TABACT is D, existing
				// income is end-dated. For example, C01 with TABACT A takes the current branch,
				// while N05 with eligibility G and TABACT A writes nothing.
				try {
					if (unearnedMap != null && unearnedMap.get("TABACT") != null) {
						if ((OPEN_STATUS_SET.contains(actionCd)) && (!((String) unearnedMap.get("TABACT")).equalsIgnoreCase("D"))) {
							triggerCaseDataChange = insertRecordIntoDcUnearnedIncome();
							if (triggerCaseDataChange && !changeCDCHolder) {
								changeCDCHolder = true;
							}
						} else if((rSsiCargo != null && (rSsiCargo.getMaEligStatusCd() != 'G')) || (((String) unearnedMap.get("TABACT")).equalsIgnoreCase("D"))){
							triggerCaseDataChange = insertPastRecordIntoDcUnearnedIncome();
							if (triggerCaseDataChange && !changeCDCHolder) {
								changeCDCHolder = true;
							}
						}
					}
				} catch (Exception excep) {
					// Rethrown, so a failure here makes the whole call return false through the
					// outer catch.
					throw excep;

				}

				if (finalMaExtractEndDt != null) {
					trigEdgNum = rcvSdxMaUpdates.InsertRecordIntoInTriggerTable(caseNum, indvId, inutil
							.getFirstDayOfMonth(finalMaExtractEndDt), asofDtTimeStamp, 0);
				}

				if (!changeCDCHolder) {
					changeCDCHolder = true;
				}

				// Secondary race rows are split by their void switch and written as two groups,
				// voided rows first.
				if (dcIndvSecondaryColl != null && dcIndvSecondaryColl.size() > 0) {
					voidSecondaryRaceColl = new DcIndvSecondaryRaceCollection();
					otherSecondaryRaceColl = new DcIndvSecondaryRaceCollection();
					dcIndvSecondaryCollectionSize = dcIndvSecondaryColl.size();
					for (int c = 0; c < dcIndvSecondaryCollectionSize; c++) {
						if (dcIndvSecondaryColl.getResults(c).getVoidSw() == 'Y') {
							voidSecondaryRaceColl.add(dcIndvSecondaryColl.getResults(c));
						} else {
							otherSecondaryRaceColl.add(dcIndvSecondaryColl.getResults(c));
						}
					}

					if (voidSecondaryRaceColl != null && voidSecondaryRaceColl.size() > 0)
						voidSecondaryRaceColl.update(voidSecondaryRaceColl);

					if (otherSecondaryRaceColl != null && otherSecondaryRaceColl.size() > 0)
						otherSecondaryRaceColl.update(otherSecondaryRaceColl);
				}

				// The profile steps read the income flags raised above, so they must stay after
				// the income branch.
				insertRecordIntoDcIndvProfile(recAddrCargo);

				insertRecordIntoDcCaseProfile(recAddrCargo);

				// Copies the income and disability switches to every case the individual appears
				// in.
				populateSwToAllActiveCases(indvId);

				// The case data change row comes last because its from-date depends on
				// programStatus.
				insertRecordIntoDcCaseDataChange();

			}

			return true;
		} catch (Exception e) {
			// Any exception that reaches here is logged and turned into false. Helpers that caught
			// their own errors never reach this point.
			displayPrintStackTrace(e);
			return false;
		}

		finally {
			// Per-call inputs are cleared here whatever the outcome, so sdxCargo is null between
			// calls.
			sdxCargo = null;
			sdxUnearnedIncome = null;
			sdxPayment = null;
			unearnedAmount = null;
			unearnedMap = null;
			transCd = null;
		}
	}
	
	/**
	 * Updates or creates the case profile of every case found for the
	 * individual, setting the income and disability switches.
	 */
	private void populateSwToAllActiveCases(long indvId) throws ApplicationException,FrameworkException{
		ArrayList caseList = new ArrayList();
		Object[] objInParams= new Object[1];
		VDcCasesIndividualProgramCargo vDcCasesIndvProgmCargo = new VDcCasesIndividualProgramCargo();
		VDcCasesIndividualProgramCollection vDcCaseColl = new VDcCasesIndividualProgramCollection();
		
		vDcCasesIndvProgmCargo.setIndvId(indvId);
		objInParams[0] = vDcCasesIndvProgmCargo;
		// Rows may share a case number, so caseList limits each case to one profile write. For
		// example, rows for cases 100, 100 and 200 update or insert two profiles.
		VDcCasesIndividualProgramCargo[] vDcCasesIndvProgmCargos =
			((VDcCasesIndividualProgramCargo[]) vDcCaseColl
				.select("findByFosterCareAppCase", objInParams));
		int allCase =0;

		if(vDcCasesIndvProgmCargos != null && vDcCasesIndvProgmCargos.length > 0){
			allCase = vDcCasesIndvProgmCargos.length;
			for (int i=0;i<allCase;i++){


			// Long.equals compares values, so contains finds a case that has already been handled.
			if(!caseList.contains(new Long(vDcCasesIndvProgmCargos[i]
				.getT1CaseNum()))){
				caseList.add(new Long(vDcCasesIndvProgmCargos[i]
					.getT1CaseNum()));

				DcCaseProfileCargo caseProfileCargo = new DcCaseProfileCargo();
				caseProfileCargo.setCaseNum(vDcCasesIndvProgmCargos[i]
					.getT1CaseNum());
				obj[0] = caseProfileCargo;

				DcCaseProfileCargo[] caseProfileCargoAry = (DcCaseProfileCargo[]) caseProfileColl
					.select(
						"findByCaseNumber",
						obj);

				//check for length
				if (caseProfileCargoAry != null
					&& caseProfileCargoAry.length > 0) {
					// taking first element of the array & updating i.e. no use to look another as only to be updated
					caseProfileCargo = caseProfileCargoAry[0];
					caseProfileCargo.setUpdateUserId(updID);
					caseProfileCargo.setUpdateDt(INUtility.getTimestampNow());


					// For an existing profile, income switches are only raised to Y, never
					// lowered. isIncExpCaseSw is a field that is not reset per case, so once it is
					// true it marks every later case, and it also keeps any value left by
					// insertRecordIntoDcCaseProfile.
					if (isUnearnedIncomeSw) {
						caseProfileCargo.setUnearnedIncSw('Y');
						isIncExpCaseSw = true;
					}

					if (isSelfEmpIncomeSw){
						caseProfileCargo.setSelfEmployedSw('Y');
						isIncExpCaseSw = true;
					}

					if (isEmploymentSw){
						isIncExpCaseSw = true;
						caseProfileCargo.setEmployedSw('Y');
					}

					if (isIncExpCaseSw) {
						caseProfileCargo.setIncExpTestedSw('Y');
					}
					
					// The disabled switch is recomputed both ways: recipient type B, D or A gives
					// Y, and anything else, including null, gives N.
					if (sdxCargo.getRecipientTypeCd() !=  null ) {
						if(sdxCargo.getRecipientTypeCd().trim().equals("B") ||
							sdxCargo.getRecipientTypeCd().trim().equals("D") ||
								(sdxCargo.getRecipientTypeCd().trim().equals("A"))) {
							caseProfileCargo.setDisabledSw('Y');
						} else {
							caseProfileCargo.setDisabledSw('N');
						}
					} else {
						caseProfileCargo.setDisabledSw('N');
					}

					caseProfileColl.setCargo(caseProfileCargo);
					caseProfileColl.update();
				}else {                                  //insert

					// For a new profile every switch is set explicitly, and the create date is
					// effBeginDt rather than now.
					caseProfileCargo.setCreateUserId(updID);
					caseProfileCargo.setCreateDt(effBeginDt);
					caseProfileCargo.setUpdateUserId(updID);

					if (isUnearnedIncomeSw) {
						caseProfileCargo.setUnearnedIncSw('Y');
						isIncExpCaseSw = true;
					}else {
						caseProfileCargo.setUnearnedIncSw('N');
					}

					if (isSelfEmpIncomeSw){
						caseProfileCargo.setSelfEmployedSw('Y');
						isIncExpCaseSw = true;
					}else {
						caseProfileCargo.setSelfEmployedSw('N');
					}

					if (isEmploymentSw){
						caseProfileCargo.setEmployedSw('Y');
						isIncExpCaseSw = true;
					}else {
						caseProfileCargo.setEmployedSw('N');
					}

					if (isIncExpCaseSw) {		// setting IncExpTestedSw  if Income present
						caseProfileCargo.setIncExpTestedSw('Y');
					}else {
						caseProfileCargo.setIncExpTestedSw('N');
					}
					
					if (sdxCargo.getRecipientTypeCd() !=  null) {
						if(sdxCargo.getRecipientTypeCd().trim().equals("B") ||
							sdxCargo.getRecipientTypeCd().trim().equals("D") ||
								(sdxCargo.getRecipientTypeCd().trim().equals("A"))) {
							caseProfileCargo.setDisabledSw('Y');
						} else {
							caseProfileCargo.setDisabledSw('N');
						}
					} else {
						caseProfileCargo.setDisabledSw('N');
					}

					// The remaining switches start as N on a new profile.
					caseProfileCargo.setPregnantSw('N');
					caseProfileCargo.setMailingAddrSw('N');
					caseProfileCargo.setBurialResourceSw('N');
					caseProfileCargo.setLiquidResourceSw('N');
					caseProfileCargo.setRealPropertySw('N');
					caseProfileCargo.setDependentCareSw('N');
					caseProfileCargo.setSupportPaymentSw('N');
					caseProfileCargo.setUtilityExpenseSw('N');
					caseProfileCargo.setAlternatePayeeSw('N');
					caseProfileCargo.setIncapacitatedSw('N');
					caseProfileCargo.setResourcePersonalPropSw('N');
					caseProfileCargo.setLifeInsuranceSw('N');
					caseProfileCargo.setShelterExpenseSw('N');
					caseProfileCargo.setNfCommunitySpouseSw('N');
					caseProfileCargo.setNfCareSw('N');
					caseProfileCargo.setInstitutionalCareSw('N');
					caseProfileCargo.setSignedPraSw('N');
					caseProfileCargo.setImmunizationSw('N');
					caseProfileCargo.setAbsentParentSw('N');
					caseProfileCargo.setSanctionsSw('N');
					caseProfileCargo.setNonCooperationSw('N');
					caseProfileCargo.setOutOfStateBenefitsSw('N');
					caseProfileCargo.setRoomBoardPaidSw('N');
					caseProfileCargo.setTwcNonCoopSw('N');
					caseProfileCargo.setQcNonCoopSw('N');
					caseProfileCargo.setOagNonCoopSw('N');
					caseProfileCargo.setChoicesNonCoopSw('N');
					caseProfileCargo.setEmpAndTrainingNonCoopSw('N');
					caseProfileCargo.setVehicleSw('N');
					caseProfileCargo.setTrustSw('N');
					caseProfileCargo.setIpvSanctionSw('N');

					caseProfileColl.setCargo(caseProfileCargo);
					caseProfileColl.insert();
				} // if the CaseProfileCargo record
			} // if a new case num is found
		} // for
		}
	}

	/**
	 * check if there is a change in the current SSI row
	 *
	 * Returns: true if the current row for the individual as of the as of
	 * date differs from the new values; false if it matches or no such row exists
	 */
	private boolean checkDCSSIChange(DcSsiCargo newCargo, boolean triggerCaseDataChange)  throws Exception {
		// Probe for the current SSI row: the individual id, the as-of date as end date, and the
		// SSI benefit type.
		DcSsiCargo existingCargo = new DcSsiCargo();
		existingCargo.setIndvId(indvId);
		existingCargo.setEffEndDt(asofDtTimeStamp);
		existingCargo.setBenefitTypeCd("SSI");
		Object[] params = new Object[1];
		params[0] = existingCargo;
		// Only the fields copied here are candidates for comparison against the stored row.
		DcSsiCargo newCompareCargo = new DcSsiCargo();
		newCompareCargo.setSsiDenialDt(newCargo.getSsiDenialDt());
		newCompareCargo.setPaymentStatusCd(newCargo.getPaymentStatusCd());
		newCompareCargo.setMaEligStatusCd(newCargo.getMaEligStatusCd());
		newCompareCargo.setBenefitAppDt(newCargo.getBenefitAppDt());
		newCompareCargo.setFedLivingArngmntCd(newCargo.getFedLivingArngmntCd());
		newCompareCargo.setStateSplmntAmt(newCargo.getStateSplmntAmt());
		newCompareCargo.setSsiInStateSw(newCargo.getSsiInStateSw());
		newCompareCargo.setStatusCd(newCargo.getStatusCd());
		newCompareCargo.setBeginDt(newCargo.getBeginDt());
		newCompareCargo.setGapMonthDt(newCargo.getGapMonthDt());

		DcSsiCargo[] existingRow =
			((DcSsiCargo[]) ssiColl
				.select(
					"findByIndvCurrRow",
					params));
		if (existingRow != null && existingRow.length > 0) {
			existingCargo = existingRow[0];

			// Dates use a null-aware test: both null means no change, one null means a change, and
			// otherwise compareTo decides. The first difference found returns true at once.
			if (newCompareCargo.getSsiDenialDt() == null
				&& existingCargo.getSsiDenialDt() == null) {
				Debug.println("No change in denial date");
			} else if (newCompareCargo.getSsiDenialDt() != null
				&& existingCargo.getSsiDenialDt() == null) {
				return true;
			} else if (existingCargo.getSsiDenialDt() != null
				&& newCompareCargo.getSsiDenialDt() == null) {
				return true;
			} else if (newCompareCargo.getSsiDenialDt() != null
				&& newCompareCargo.getSsiDenialDt().compareTo(
					existingCargo.getSsiDenialDt())
					!= 0) {
				return true;
			}

			// For codes, a non-empty value against a null or empty one counts as a change;
			// otherwise the codes are compared ignoring case.
			if (newCompareCargo.getPaymentStatusCd() != null
				&& newCompareCargo.getPaymentStatusCd().length() > 0
				&& (existingCargo.getPaymentStatusCd() == null
					|| existingCargo.getPaymentStatusCd().length() < 1)) {
				return true;
			} else if (
				existingCargo.getPaymentStatusCd() != null
					&& existingCargo.getPaymentStatusCd().length() > 0
					&& (newCompareCargo.getPaymentStatusCd() == null
						|| newCompareCargo.getPaymentStatusCd().length() < 1)) {
				return true;
			} else if (
				newCompareCargo.getPaymentStatusCd() != null
					&& !newCompareCargo.getPaymentStatusCd().equalsIgnoreCase(
					existingCargo.getPaymentStatusCd())) {
				return true;

			}
			// MA eligibility is a char and is compared directly.
			if (newCompareCargo.getMaEligStatusCd()
				!= existingCargo.getMaEligStatusCd()) {
				return true;
			}

			if (newCompareCargo.getBenefitAppDt() == null
				&& existingCargo.getBenefitAppDt() == null) {
				Debug.println("No change in Benefit App date");
			} else if (newCompareCargo.getBenefitAppDt() != null
				&& existingCargo.getBenefitAppDt() == null) {
				return true;
			} else if (existingCargo.getBenefitAppDt() != null
				&& newCompareCargo.getBenefitAppDt() == null) {
				return true;
			} else if (
				newCompareCargo.getBenefitAppDt().compareTo(
					existingCargo.getBenefitAppDt())
					!= 0) {
				return true;
			}

			if (newCompareCargo.getFedLivingArngmntCd() != null
				&& newCompareCargo.getFedLivingArngmntCd().length() > 0
				&& (existingCargo.getFedLivingArngmntCd() == null
					|| existingCargo.getFedLivingArngmntCd().length() < 1)) {
				return true;
			} else if (
				existingCargo.getFedLivingArngmntCd() != null
					&& existingCargo.getFedLivingArngmntCd().length() > 0
					&& (newCompareCargo.getFedLivingArngmntCd() == null
						|| newCompareCargo.getFedLivingArngmntCd().length()
							< 1)) {
				return true;
			} else if (
				newCompareCargo.getFedLivingArngmntCd() != null
					&& !newCompareCargo.getFedLivingArngmntCd().equalsIgnoreCase(
					existingCargo.getFedLivingArngmntCd())) {
				return true;
			}

			// Compared with !=, so any difference at all counts as a change.
			if (newCompareCargo.getStateSplmntAmt()
				!= existingCargo.getStateSplmntAmt()) {
				return true;
			}

			if (newCompareCargo.getMaEligStatusCd()
				!= existingCargo.getMaEligStatusCd()) {
				return true;
			}

			if (newCompareCargo.getSsiInStateSw()
				!= existingCargo.getSsiInStateSw())
				return true;
			if (newCompareCargo.getGapMonthDt() == null
				&& existingCargo.getGapMonthDt() == null) {
				Debug.println("No change in Benefit App date");
			} else if (newCompareCargo.getGapMonthDt() != null
				&& existingCargo.getGapMonthDt() == null) {
				return true;
			} else if (existingCargo.getGapMonthDt() != null
				&& newCompareCargo.getGapMonthDt() == null) {
				return true;
			} else if (
				newCompareCargo.getGapMonthDt().compareTo(
					existingCargo.getGapMonthDt())
					!= 0) {
				return true;
			}

		}
		// Returns false when there is no current SSI row or when none of the checked fields
		// differs.
		return false;
	}

	/**
	 * insertRecordIntoDcCaseDataChange
	 *
	 */
	private  void insertRecordIntoDcCaseDataChange() throws Exception {
		DcCaseDataChangeCargo insertCargo = null;
		try {
			insertCargo = new DcCaseDataChangeCargo();
			insertCargo.setCaseNum(caseNum);
			insertCargo.setPageId("DCIND"); // -- For Individual.
			insertCargo.setCreateDt(INUtility.getTimestampNow());
			insertCargo.setCreateUserId(updID);
			insertCargo.setCsDataChgTriggerCd("IN"); //-- "Individual".

			// The from-date is effBeginDt when programStatus is set and not APPROVED, and the
			// as-of date otherwise. A newly inserted program leaves programStatus null, so that
			// case also uses the as-of date.
			if(programStatus != null && !programStatus.equals("APPROVED")) {
				insertCargo.setCsDataChgFromDt(effBeginDt);
				insertCargo.setChangeFromDt(effBeginDt);
			}else {
				insertCargo.setCsDataChgFromDt(asofDtTimeStamp);
				insertCargo.setChangeFromDt(asofDtTimeStamp);
			}

			insertCargo.setReportDt(INUtility.getTimestampNow());
			caseDataChangeCollection.setCargo(insertCargo);
			caseDataChangeCollection.insert();

		} catch (Exception e) {
			displayPrintStackTrace(e);
		}
	}

	/**
	 * UpdateCaseProgram
	 *
	 * @param dcCaseProgramInCargo
	 */
	private void updateDcCaseProgram(DcCaseProgramCargo dcCaseProgramInCargo) {
		try {
			DcCaseProgramCargo dcCaseProgramCargo = new DcCaseProgramCargo();
			DcCaseProgramCargo[] dcCaseProgramCargos = null;
			Object[] paramObj = new Object[1];

			dcCaseProgramCargo.setCaseNum(dcCaseProgramInCargo.getCaseNum());
			paramObj[0] = dcCaseProgramCargo;
			// Only the case number is set on the probe, and the first returned row is the one
			// checked.
			dcCaseProgramCargos = (DcCaseProgramCargo[]) casePrgColl.select("findByCaseNumPrgCd", paramObj);

			dcCaseProgramCargo = null;
			if (dcCaseProgramCargos != null && dcCaseProgramCargos.length > 0) {
				dcCaseProgramCargo = dcCaseProgramCargos[0];
			}

			// Acts only when that row is terminated (TN) and the input carries both a rescind code
			// and a rescind date, copying them when either differs. A null stored code never
			// equals the input, so it is always replaced.
			if (dcCaseProgramInCargo != null
					&& dcCaseProgramCargo != null
					&& dcCaseProgramCargo.getProgStatusCd().equalsIgnoreCase(
							"TN")) {
				if ((dcCaseProgramInCargo.getProgRescindCd() != null)
						&& (dcCaseProgramInCargo.getProgRescindDt() != null)) {
					if (!dcCaseProgramInCargo.getProgRescindCd()
							.equalsIgnoreCase(
									dcCaseProgramCargo.getProgRescindCd())
							|| !dcCaseProgramInCargo
									.getProgRescindDt()
									.equals(dcCaseProgramCargo.getProgRescindDt())) {
						dcCaseProgramCargo.setProgRescindDt(dcCaseProgramInCargo
								.getProgRescindDt());
						dcCaseProgramCargo.setProgRescindCd(dcCaseProgramInCargo
								.getProgRescindCd());
						casePrgColl.setCargo(dcCaseProgramCargo);
						casePrgColl.update(casePrgColl);
					}

				}
			}
		} catch (Exception e) {
			// Errors are only logged, so the store call continues.
			displayPrintStackTrace(e);
		}
	}

	/**
	 * Parses a '|'-separated list of name=value pairs into a map.
	 *
	 * @param dataValue
	 *            the text to parse
	 * @return the parsed name/value pairs
	 */
	private Map extractData(String dataValue) throws Exception{
		String fieldValDelim="|";
		String fieldDelim="=";
		HashMap result = new HashMap();
		// StringTokenizer skips empty fields between delimiters, so a||b=1 is read as the fields a
		// and b=1, and only b gets a value.
		StringTokenizer fieldValue = new StringTokenizer(dataValue,
				fieldValDelim);
		StringTokenizer value = null;
		String fieldName = null;
		String fieldValues = null;
		String tokens = null;
		while (fieldValue.hasMoreTokens()) {
			tokens = fieldValue.nextToken();
			if (tokens == null) {
				continue;
			}
			// Name and value are the first and second =-separated tokens. k=a=b gives value a, a
			// field with no = is dropped, and a repeated name keeps its last value.
			value = new StringTokenizer(tokens, fieldDelim);
			fieldName = value.nextToken();
			if (value.hasMoreTokens()) {
				fieldValues = value.nextToken();
				result.put(fieldName, fieldValues);
			}
		}

		return result;
	}


	/**
	 * insertRecordIntoDcCases
	 *
	 */
	private void insertRecordIntoDcCases(long caseNum) throws Exception {
		try {
 		DcCasesCargo caseCargo = new DcCasesCargo();
		caseCargo.setCaseNum(caseNum);
		obj[0] = caseCargo;
 		// Looks up the case row by number; only the first row is used.
 		DcCasesCargo[] caseCargoAry = (DcCasesCargo[])this.caseColl.select("findByCaseNum",obj);
 		if(caseCargoAry.length > 0){
			caseCargo = caseCargoAry[0];
			// The adjustments apply only to cases in IN mode.
			if(caseCargo.getCaseModeCd() != null && caseCargo.getCaseModeCd().equals("IN")){
				if(sdxCargo.getUnpaidMedExpInd()=='Y' || sdxCargo.getUnpaidMedExpInd()=='y') {
					isIntakeMode = true;
				}
				// For a pending case whose application received date is after effBeginDt, both the
				// received and interview dates move back to effBeginDt, but never to a date before
				// the implementation date. The effBeginDt field itself is raised, so every later
				// step sees the new value.
				if(caseCargo.getAppRecvdDt() != null && caseCargo.getAppRecvdDt().after(effBeginDt) && caseCargo.getCaseStatusCd().equals("PE")){

					// the begin date is not earlier than the implementation date
					if(effBeginDt.before(implementationDate)){
						effBeginDt=implementationDate;
					}

					caseCargo.setInterviewDt(effBeginDt);
					caseCargo.setAppRecvdDt(effBeginDt);
				}

			}
			// Remembered for later steps. The case row is written back even when nothing changed.
			appRecvdDt = caseCargo.getAppRecvdDt();
			caseModeCode = caseCargo.getCaseModeCd();
			caseColl.setCargo(caseCargo);
			caseColl.update(caseColl);
		}
 	}catch (Exception e) {
 		displayPrintStackTrace(e);
 	}

	}
	/**
	 * insertRecordIntoDcCaseIndividual
	 *
	 */
	private boolean insertRecordIntoDcCaseIndividual() throws Exception {
		DcCaseIndividualCargo dcCaseIndvCargo = new DcCaseIndividualCargo();
 		DcCaseIndividualCargo[] caseIndvCargoAry = null;
 		boolean trigCDC = false;
 		try {
 		dcCaseIndvCargo.setCaseNum(caseNum);
 		dcCaseIndvCargo.setIndvId(indvId);
 		obj[0] = dcCaseIndvCargo;
 		// Looks up the active row for this case and individual.
 		caseIndvCargoAry = (DcCaseIndividualCargo[]) this.dcCaseIndvColl
 				.select(
 						"findByCaseNumIndvIdActiveSw",
 						obj);
 		if (caseIndvCargoAry != null && caseIndvCargoAry.length != 0) {
 			dcCaseIndvCargo = caseIndvCargoAry[0];
 			// An existing row is only ever moved earlier. When effBeginDt is before its begin
 			// date, the date is replaced and the flag raised; a later or equal effBeginDt leaves
 			// the row alone and returns false.
 			if (effBeginDt != null
 					&& (effBeginDt.compareTo(dcCaseIndvCargo.getEffBeginDt()) == -1)) {
 				trigCDC = true;
 				dcCaseIndvCargo.setEffBeginDt(effBeginDt);
 				dcCaseIndvCargo.setEmployeeSw('N');
 				dcCaseIndvCargo.setUpdateDt(INUtility.getTimestampNow());
 				dcCaseIndvCargo.setUpdateUserId(updID);
 				dcCaseIndvColl.setCargo(dcCaseIndvCargo);
 				dcCaseIndvColl.update(this.dcCaseIndvColl);
 			}
 		} else {
 			// With no active row, a new active, non-void row starting at effBeginDt is written and
 			// the flag is raised.
 			trigCDC = true;
 			dcCaseIndvCargo.setCaseNum(caseNum);
 			dcCaseIndvCargo.setIndvId(indvId);
 			dcCaseIndvCargo.setCaseNum(caseNum);
 			dcCaseIndvCargo.setActiveInCaseSw('Y');
 			dcCaseIndvCargo.setCreateUserId(updID);
 			dcCaseIndvCargo.setCreateDt(INUtility.getTimestampNow());
 			dcCaseIndvCargo.setEffBeginDt(effBeginDt);
 			dcCaseIndvCargo.setVoidSw('N');
 			dcCaseIndvCargo.setEmployeeSw('N');
 			dcCaseIndvColl.setCargo(dcCaseIndvCargo);
 			dcCaseIndvColl.update(this.dcCaseIndvColl);
 		}
 	}catch (GenericValidationException excep) {
	 	// Validation errors go to exceptionCheck and other errors are logged. In both cases the
	 	// flag computed so far is returned.
	 	exceptionCheck(excep, "DC_CASE_INDIVIDUAL");
 	} catch (Exception e) {
 		displayPrintStackTrace(e);
 	}finally {
 		dcCaseIndvCargo = null;
 		caseIndvCargoAry = null;
 	}
 	return trigCDC;
	}
	

	/**
	 * Keeps the individual's open household status row starting no later than effBeginDt, and
	 * returns true when it writes.
	 */
	private boolean insertRecordIntoDcCaseIndvHHStatus() throws Exception{
		// Code is used to insert Individual HH status record				
		
		DcIndvHhStatusCargo indvHHStatus = new DcIndvHhStatusCargo();
				
		boolean trigCDC= false;
		
		// Created on first use with the shared connection, then reused.
		if(indvHHStatusColl == null)	indvHHStatusColl = new DcIndvHhStatusCollection(con);
		    indvHHStatus.setIndvId(indvId);
		    indvHHStatus.setCaseNum(caseNum);
		try {
			obj[0] = indvHHStatus;
			DcIndvHhStatusCargo[] indvHHStatusAry = (DcIndvHhStatusCargo[])indvHHStatusColl.select("findByCaseNumIndvIdOpenRecord",obj);			
			
		if(indvHHStatusAry != null && indvHHStatusAry.length > 0){
			indvHHStatus = indvHHStatusAry[0];
			// An open row beginning after effBeginDt is rewritten with the earlier date, and one
			// beginning on or before it is left alone. With no open row, a new one is written.
			if(indvHHStatus.getEffBeginDt().compareTo(effBeginDt) == 1){
				trigCDC = true;
				}
			  }
			else trigCDC = true;
			
			// The same fields are set for a new row and for a fetched one, so a fetched row keeps
			// its own keys.
			if(trigCDC){
			indvHHStatus.setReportDt(INUtility.getTimestampNow());
			indvHHStatus.setDiscoveryDt(INUtility.getTimestampNow());
			indvHHStatus.setTimelySw('Y');
			indvHHStatus.setInHouseholdSw('Y');
			indvHHStatus.setEffBeginDt(effBeginDt);
			indvHHStatus.setCreateUserId(updID);
			indvHHStatus.setCreateDt(INUtility.getTimestampNow());
			indvHHStatusColl.setCargo(indvHHStatus);
			indvHHStatusColl.update(indvHHStatusColl);
				}
			} catch (Exception e) { displayPrintStackTrace(e); }
			
	 return trigCDC;
	 }
	/**
	 * Creates or adjusts the case's MA P0 program row. It sets programStatus, isMaSw and the
	 * program request and conversion dates, and returns true when the row is written. An existing
	 * row is written only when the flag is raised.
	 */
	private boolean insertRecordIntoDcCaseProgram(DcCaseProgramCargo dcCaseInProgCargo, 
			DcCaseProgramCargo compareProgCargo) throws Exception{
		
		DcCaseProgramCargo casePrgCargo = new DcCaseProgramCargo();
		
		boolean trigCDC = false;		
		
		INSWSSUtility swssUtil = new INSWSSUtility();
		
		ALSOPManager alsopManager = new ALSOPManager();
			
			casePrgCargo.setCaseNum(caseNum);
			casePrgCargo.setProgCd("MA");
			casePrgCargo.setPriorMedicaidCd("P0");
			
			obj[0] = casePrgCargo;
			// This local array hides the field of the same name that
			// getRequestConversionDtFromDcCaseProgram fills. The query runs outside the try block,
			// so a failure here goes to the caller.
			DcCaseProgramCargo[] caseProgAry = (DcCaseProgramCargo[]) casePrgColl.select("findByCaseNumProgCdP0",obj);			
			
			// A rescind date on the screen that the stored row lacks raises the flag before any
			// branch runs.
			if((caseProgAry != null && caseProgAry.length > 0) && ((compareProgCargo.getProgRescindDt()!=null) && (caseProgAry[0].getProgRescindDt()==null))){
				trigCDC = true;
			}
			
		try{
		// With no program row, a new pending row is written. Its status, request and application
		// dates use effBeginDt, or the DOB when effBeginDt is earlier: an effBeginDt on the 1st
		// and a DOB on the 10th of that month give the 10th.
		if (caseProgAry.length == 0){
			trigCDC = true;
			
			casePrgCargo.setCaseNum(caseNum);
			casePrgCargo.setProgCd("MA");
			casePrgCargo.setPriorMedicaidCd("P0");		
			casePrgCargo.setProgStatusCd("PE");
			casePrgCargo.setCreateUserId(updID);
			casePrgCargo.setCreateDt(INUtility.getTimestampNow());
			casePrgCargo.setEffBeginDt(effBeginDt);
			casePrgCargo.setVoidSw('N');
			
			if(rIndvCargo != null && rIndvCargo.getDobDt() != null && effBeginDt.before(rIndvCargo.getDobDt())){
			casePrgCargo.setProgStatusDt(rIndvCargo.getDobDt());
			casePrgCargo.setRequestDt(rIndvCargo.getDobDt());
			casePrgCargo.setApplicationDt(rIndvCargo.getDobDt());
			}
			else{			
			casePrgCargo.setProgStatusDt(effBeginDt);
			casePrgCargo.setRequestDt(effBeginDt);
			casePrgCargo.setApplicationDt(effBeginDt);
			}
			casePrgCargo.setExpeditedSw('N');
			casePrgCargo.setInterviewDt(effBeginDt);
			casePrgCargo.setWithdrawSw('N');			
			// getReqDueDate returns the cargo it fills, so its result replaces the local.
			casePrgCargo = alsopManager.getReqDueDate(casePrgCargo);
											
			casePrgColl.setCargo(casePrgCargo);
			casePrgColl.update(casePrgColl);			
			
			Debug.println("DC Case program Inserted");
			isMaSw = false;
		}else if (caseProgAry.length > 0){
			casePrgCargo = caseProgAry[0];
			Timestamp exisReqDate = casePrgCargo.getRequestDt();
			Timestamp newReqDate = null;
			// The rescind check is made for every existing row but only used when the status is
			// TN.
			boolean rescindFlag = swssUtil.checkForRescindProcess(effBeginDt, casePrgCargo.getCaseNum());						
			// A pending row is re-dated only when findByPriorMACheckForSdx returns nothing; obj
			// still holds the probe from the first query. The flag is raised when the request date
			// moves, and programStatus becomes PENDING.
			if (casePrgCargo.getProgStatusCd().equals("PE")){
				
				DcCaseProgramCargo[] caseProgAry_1 = (DcCaseProgramCargo[]) casePrgColl.select("findByPriorMACheckForSdx",obj);
				
				if(caseProgAry_1 == null || caseProgAry_1.length == 0){
				casePrgCargo.setEffBeginDt(effBeginDt);
				
				if(rIndvCargo != null && rIndvCargo.getDobDt() != null && effBeginDt.before(rIndvCargo.getDobDt())){
				casePrgCargo.setProgStatusDt(rIndvCargo.getDobDt());
				casePrgCargo.setRequestDt(rIndvCargo.getDobDt());
				}
				else{
				casePrgCargo.setProgStatusDt(effBeginDt);
				casePrgCargo.setRequestDt(effBeginDt);	
				}
				newReqDate = casePrgCargo.getRequestDt();
				if(newReqDate != null && newReqDate.compareTo(exisReqDate) != 0){
					trigCDC = true;
				}
				programStatus = "PENDING";				
				}
			} 
			// A denied row goes back to pending when a payment status is known and either the MA
			// eligibility changed, the payment status changed, or the new status is open. For
			// example, a previous N05 and current C01 reopen it. The status is then PE, so the TN
			// test below does not fire.
			if (casePrgCargo.getProgStatusCd().equals("DN") && (currPaymentStatusCd != null && (currMedEligCd != prevMedEligCd || !currPaymentStatusCd.equalsIgnoreCase(prevPaymentStatsuCd) || OPEN_STATUS_SET.contains(currPaymentStatusCd)))){
				casePrgCargo.setProgStatusCd("PE");
				casePrgCargo.setEffBeginDt(effBeginDt);				
				casePrgCargo.setRequestDt(effBeginDt);
				casePrgCargo.setProgStatusDt(effBeginDt);
				
				newReqDate = casePrgCargo.getRequestDt();
				if(newReqDate != null && newReqDate.compareTo(exisReqDate) != 0){
					trigCDC = true;
				}
				programStatus = "DENIED";
			}
			// A terminated case is either rescinded or, when its payment status changed or is open, set back to pending
			if (casePrgCargo.getProgStatusCd().equals("TN")) {
				// In the rescind case, an input row with no rescind date gets the as-of date and
				// code ER. An input rescind date that differs from the screen's causes the compare
				// values to be copied instead. Both raise the flag.
				if(rescindFlag)
				{
				programStatus = "RESCIND";				
				
				if(dcCaseInProgCargo!=null) {
					if(dcCaseInProgCargo.getProgRescindDt()==null) {
						casePrgCargo.setProgRescindDt(asofDtTimeStamp);
						casePrgCargo.setProgRescindCd("ER");
						trigCDC = true;
					}
					else if(dcCaseInProgCargo.getProgRescindDt().compareTo(compareProgCargo.getProgRescindDt())!=0) {
						// take over the changed rescind information
						casePrgCargo.setProgRescindDt(compareProgCargo.getProgRescindDt());
						casePrgCargo.setProgRescindCd(compareProgCargo.getProgRescindCd());
						trigCDC = true;
					}
				}
				}
				else{
					// When the program is not rescinded, the same reopen rule as for a denied row
					// applies, and programStatus becomes TERMINATED.
					if((currPaymentStatusCd != null) && (currMedEligCd != prevMedEligCd || !currPaymentStatusCd.equalsIgnoreCase(prevPaymentStatsuCd) || OPEN_STATUS_SET.contains(currPaymentStatusCd))){
					casePrgCargo.setProgStatusCd("PE");
					casePrgCargo.setEffBeginDt(effBeginDt);				
					casePrgCargo.setRequestDt(effBeginDt);
					casePrgCargo.setProgStatusDt(effBeginDt);					
					programStatus = "TERMINATED";					
					newReqDate = casePrgCargo.getRequestDt();
					if(newReqDate != null && newReqDate.compareTo(exisReqDate) != 0){
						trigCDC = true;
						}	
					}
				}
			}
			// Approved rows only record the status; no branch raises the flag for them.
			if (casePrgCargo.getProgStatusCd().equals("AP")){
				programStatus = "APPROVED";
			}
			
			// The common stamps are applied to every existing row, but the row is saved only when
			// the flag is raised.
			casePrgCargo.setUpdateUserId(updID);
			casePrgCargo.setUpdateDt(INUtility.getTimestampNow());
			casePrgCargo.setVoidSw('N');
			casePrgCargo.setExpeditedSw('N');
			casePrgCargo.setWithdrawSw('N');
			casePrgCargo.setInterviewDt(effBeginDt);
			casePrgCargo = alsopManager.getReqDueDate(casePrgCargo);
			
			if(trigCDC){
			casePrgColl.setCargo(casePrgCargo);
			casePrgColl.update(casePrgColl);
			}
			Debug.println("DC Case program Updated");
			// The program dates are recorded and isMaSw set even when nothing was written.
			casePrgConversionDt = casePrgCargo.getConversionDt();
			casePrgRequestDt = casePrgCargo.getRequestDt();
			isMaSw = true;
			}
		} catch (GenericValidationException excep) {
			exceptionCheck(excep, "DC_CASE_PROGRAM");
		} catch (Exception e) {
			displayPrintStackTrace(e);
		}				
		
	return trigCDC;
	}
	
	/**
	 * Makes sure the case has a head of household from effBeginDt. Returns true only when the
	 * individual's own row is moved earlier or the first head row is written.
	 */
	private boolean insertRecordIntoHeadofHousehold() throws Exception{
		DcHeadOfHouseholdCargo hohCargo = new DcHeadOfHouseholdCargo();
		DcHeadOfHouseholdCargo[] hohCargoAry=null;
		DcHeadOfHouseholdCollection hohCollec = new DcHeadOfHouseholdCollection();		
		
		Object[] objAry = new Object[3];
		boolean trigCDC= false;

		try {

			hohCargo.setCaseNum(caseNum);
			obj[0] = hohCargo;
			// The first head row of the case decides the branch.
			hohCargoAry = (DcHeadOfHouseholdCargo[])hohCollec.select("findByCaseNum",obj);

			if (hohCargoAry != null && hohCargoAry.length != 0){
				if(effBeginDt.before(hohCargoAry[0].getHohBeginDt())){

					// When the head is the same individual, the head row starts at effBeginDt and
					// its end date is cleared.
					if (hohCargoAry[0].getIndvId() == indvId){
						trigCDC = true;
						hohCargo = hohCargoAry[0];
						hohCargo.setHohBeginDt(effBeginDt);
						hohCargo.setHohEndDt(null);
						hohCargo.setUpdateDt(INUtility.getTimestampNow());
						hohCargo.setUpdateUserId(updID);
						hohCollec.setCargo(hohCargo);
						hohCollec.update(hohCollec);
					}else{

						// When another individual is head, a new row for this individual runs from
						// effBeginDt to the day before that head begins. For example, if the head
						// begins on the 1st, the new row ends on the last day of the previous
						// month. The flag is not raised.
						hohCargo.setIndvId(indvId);
						hohCargo.setCaseNum(caseNum);
						hohCargo.setCreateDt(INUtility.getTimestampNow());
						hohCargo.setCreateUserId(updID);
						hohCargo.setHohBeginDt(effBeginDt);
						hohCargo.setHohEndDt(inutil.addDays(hohCargoAry[0].getHohBeginDt(),-1));
						hohCollec.setCargo(hohCargo);
						hohCollec.update(hohCollec);									
					}
				}else{
					// When effBeginDt is on or after the head's begin date, the same query name
					// runs with two dates and the case number. A new open row is written only when
					// that query returns nothing, and the flag stays false.
					objAry[0] = effBeginDt;
					objAry[1] = effBeginDt;
					objAry[2] = new Long(caseNum);
					hohCargoAry = (DcHeadOfHouseholdCargo[])hohCollec.select("findByCaseNum",objAry);
					if (hohCargoAry == null || hohCargoAry.length == 0){
						hohCargo.setIndvId(indvId);
						hohCargo.setCaseNum(caseNum);
						hohCargo.setCreateDt(INUtility.getTimestampNow());
						hohCargo.setCreateUserId(updID);
						hohCargo.setHohBeginDt(effBeginDt);
						hohCargo.setHohEndDt(null);
						hohCollec.setCargo(hohCargo);
						hohCollec.update(hohCollec);								
					}
				}
			}else{

				// With no head row at all, the probe, which already carries the case number,
				// becomes an open-ended head row for this individual.
				trigCDC = true;
				hohCargo.setIndvId(indvId);
				hohCargo.setCreateDt(INUtility.getTimestampNow());
				hohCargo.setCreateUserId(updID);
				hohCargo.setHohBeginDt(effBeginDt);
				hohCargo.setHohEndDt(null);
				hohCollec.setCargo(hohCargo);
				hohCollec.update(hohCollec);
			}

		}catch (GenericValidationException excep) {
			exceptionCheck(excep, "DC_HOH");
		} catch (Exception e) {
			displayPrintStackTrace(e);
		}finally{
			hohCargo = null;
			hohCargoAry=null;
		}
		return trigCDC;
	}

	/**
	 * Creates or adjusts the MA P0 program individual row according to the programStatus set by
	 * the program step, and returns true when it writes.
	 */
	private boolean insertRecordIntoDcCaseProgramIndv(DcCaseProgramIndvCargo compareProgIndvCargo) throws Exception{
		DcCaseProgramIndvCargo caseProgramIndvCargo = new DcCaseProgramIndvCargo();
		caseProgramIndvCargo.setCaseNum(caseNum);
		caseProgramIndvCargo.setPriorMedicaidCd("P0");
		caseProgramIndvCargo.setVoidSw('N');
		caseProgramIndvCargo.setProgCd("MA");	
		
		obj[0] = caseProgramIndvCargo;		
		
		boolean trigCDC = false;
		
		Timestamp exisIndvReqDate = null;
		Timestamp newIndvReqDate = null;
		// The probe carries no individual id, and the first row returned is the one used. The
		// query runs outside the try block, so a failure here goes to the caller.
		DcCaseProgramIndvCargo[] caseProgIndvAry = (DcCaseProgramIndvCargo[]) caseProgramIndvColl.select("findByCaseNumPrgCd",obj);
		try {
			// With no row, a new row for this individual is written, with request date effBeginDt
			// or the DOB when that is later.
			if (caseProgIndvAry.length == 0){
				trigCDC = true;
				caseProgramIndvCargo.setCaseNum(caseNum);
				caseProgramIndvCargo.setIndvId(indvId);
				caseProgramIndvCargo.setProgCd("MA");
				caseProgramIndvCargo.setPriorMedicaidCd("P0");
				caseProgramIndvCargo.setAidRequestSw('Y');
				caseProgramIndvCargo.setSeparateFsSw('N');
				caseProgramIndvCargo.setCreateUserId(updID);
				caseProgramIndvCargo.setCreateDt(INUtility.getTimestampNow());
				caseProgramIndvCargo.setEffBeginDt(effBeginDt);
				caseProgramIndvCargo.setVoidSw('N');
				if(rIndvCargo != null && rIndvCargo.getDobDt() != null && effBeginDt.before(rIndvCargo.getDobDt())){
					caseProgramIndvCargo.setRequestDt(rIndvCargo.getDobDt());
				}
				else {
					caseProgramIndvCargo.setRequestDt(effBeginDt);
				}
				caseProgramIndvColl.setCargo(caseProgramIndvCargo);
				caseProgramIndvColl.update(caseProgramIndvColl);	
				Debug.println("Dc Case Program Indv Record Inserted   ");
			}else if (caseProgIndvAry.length > 0){
				caseProgramIndvCargo = caseProgIndvAry[0];
				exisIndvReqDate = caseProgramIndvCargo.getRequestDt();
				// programStatus picks the changes. PENDING sets the begin date and a request date
				// using the DOB rule; DENIED and TERMINATED move both dates to effBeginDt;
				// APPROVED moves only the request date; RESCIND or null changes neither.
				if(programStatus != null && programStatus.equals("PENDING")){					
					caseProgramIndvCargo.setEffBeginDt(effBeginDt);
					if(rIndvCargo != null && rIndvCargo.getDobDt() != null && effBeginDt.before(rIndvCargo.getDobDt())){						
					caseProgramIndvCargo.setRequestDt(rIndvCargo.getDobDt());
					}
					else {					
					caseProgramIndvCargo.setRequestDt(effBeginDt);
					}
				}
				if(programStatus != null && programStatus.equals("DENIED")){
					caseProgramIndvCargo.setEffBeginDt(effBeginDt);					
					caseProgramIndvCargo.setRequestDt(effBeginDt);										
				}
				if(programStatus != null && programStatus.equals("TERMINATED")){
					caseProgramIndvCargo.setEffBeginDt(effBeginDt);					
					caseProgramIndvCargo.setRequestDt(effBeginDt);				
				}
				if(programStatus != null && programStatus.equals("APPROVED")){
					caseProgramIndvCargo.setRequestDt(effBeginDt);				
				}
				// The flag is raised only for statuses other than approved when both request dates
				// are present and differ, and the row is saved only then.
				if(programStatus != null && !(programStatus.equals("APPROVED"))){					
					newIndvReqDate = caseProgramIndvCargo.getRequestDt();
					if(exisIndvReqDate != null && newIndvReqDate != null
							&& exisIndvReqDate.compareTo(newIndvReqDate) != 0){
							trigCDC = true;
					}
				}				
				caseProgramIndvCargo.setUpdateUserId(updID);
				caseProgramIndvCargo.setUpdateDt(INUtility.getTimestampNow());				
				caseProgramIndvCargo.setAidRequestSw('Y');
				caseProgramIndvCargo.setVoidSw('N');
				if(trigCDC){
					caseProgramIndvColl.setCargo(caseProgramIndvCargo);
					caseProgramIndvColl.update(caseProgramIndvColl);
					}
				// Recorded whether or not the row was written.
				casePrgIndvRequestDt = caseProgramIndvCargo.getRequestDt();
				Debug.println("Dc Case Program Indv Record Updated   ");
			}
		} catch (GenericValidationException excep1) {
			exceptionCheck(excep1, "DC_CASE_PROGRAM_INDV");
		} catch (Exception e) { displayPrintStackTrace(e); }
		
		
		return trigCDC;
	}

	/**
	 * Compares the screen's compareIndvCargo with the individual's MCI row and returns true on any
	 * difference in the checked fields.
	 */
	private boolean insertRecordIntoCvDcMciIndv(DcIndvCargo newCargo) throws Exception {
		boolean trigCDC = false;
		try {
			CvDcMciIndvCargo dcMciCargo = new CvDcMciIndvCargo();
			dcMciCargo.setIndvId(indvId);
			obj[0] = dcMciCargo;
			CvDcMciIndvCargo[] dcMciCargoAry = (CvDcMciIndvCargo[]) dcMciColl.select(
					"findByIndvId", obj);
			if (dcMciCargoAry.length == 0) {
				dcMciCargo.setIndvId(indvId);
				dcMciCargo.setFirstName(rIndvCargo.getFirstName());
				dcMciCargo.setMidName(rIndvCargo.getMidName());
				dcMciCargo.setLastName(rIndvCargo.getLastName());
				dcMciCargo.setSsn(rIndvCargo.getSsn());
				dcMciCargo.setGenderCd(rIndvCargo.getGenderCd());
				dcMciCargo.setDobDt(rIndvCargo.getDobDt());
				dcMciCargo.setCreateSystemCd("TI");
				dcMciCargo.setInactiveInd('N');
				dcMciCargo.setCreateUserId(updID);
				dcMciCargo.setCreateDt(INUtility.getTimestampNow());
			} else if (dcMciCargoAry.length > 0) {
				dcMciCargo = dcMciCargoAry[0];
				if (newCargo.getSsn() != dcMciCargo.getSsn())
					trigCDC = true;
				if (newCargo.getDobDt() != null && dcMciCargo.getDobDt() != null) {
					if (newCargo.getDobDt().compareTo(dcMciCargo.getDobDt()) != 0)
						trigCDC = true;
				}
				if (newCargo.getGenderCd() != dcMciCargo.getGenderCd())
					trigCDC = true;
				if (newCargo.getRaceCd() != null && newCargo.getRaceCd().trim().length() > 0) {
					if (!newCargo.getRaceCd().equalsIgnoreCase(dcMciCargo.getRaceCd()))
						trigCDC = true;
				}
				if (newCargo.getEthnicityCd() != null && newCargo.getEthnicityCd().trim().length() > 0) {
					if (!newCargo.getEthnicityCd().equalsIgnoreCase(dcMciCargo.getEthnicityCd()))
						trigCDC = true;
				}
				if (newCargo.getDeathDt() == null && dcMciCargo.getDeathDt() == null) {
					Debug.println("NO change in death date");
				} else if (newCargo.getDeathDt() != null && dcMciCargo.getDeathDt() == null) {
					trigCDC = true;
				} else if (newCargo.getDeathDt() == null && dcMciCargo.getDeathDt() != null) {
					trigCDC = true;
				} else if (newCargo.getDeathDt().compareTo(dcMciCargo.getDeathDt()) != 0) {
					trigCDC = true;
				}
				dcMciCargo.setFirstName(rIndvCargo.getFirstName());
				dcMciCargo.setEthnicityCd(newCargo.getEthnicityCd());
				dcMciCargo.setRaceCd(newCargo.getRaceCd());
				dcMciCargo.setMidName(rIndvCargo.getMidName());
				dcMciCargo.setLastName(rIndvCargo.getLastName());
				dcMciCargo.setDeathDt(newCargo.getDeathDt());
				if (newCargo.getDeathDt() != null) {
					dcMciCargo.setDeceasedDtVrfCd("OT");
				} else {
					dcMciCargo.setDeceasedDtVrfCd(null);
				}
				dcMciCargo.setSsn(rIndvCargo.getSsn());
				dcMciCargo.setGenderCd(rIndvCargo.getGenderCd());
				dcMciCargo.setDobDt(rIndvCargo.getDobDt());
				dcMciCargo.setUpdateUserId(updID);
				dcMciCargo.setUpdateDt(INUtility.getTimestampNow());
			}
		} catch (Exception e) {
			displayPrintStackTrace(e);
		}
		return trigCDC;
	}

	/**
	 * Writes the residence (PA) and mailing (MA) case addresses from the given cargos and raises
	 * the matching interface triggers. Each part runs in its own try block, so a failure in the
	 * first does not stop the second.
	 */
	private void insertRecordIntoDcCaseAddress(long caseNum, DcCaseAddressesCargo resAddrCargo,
			DcCaseAddressesCargo recAddrCargo) throws Exception {
		// Ensures the county trigger is sent once: by the residence part if that part completes,
		// otherwise by the mailing part.
		boolean countyTrigSent = false;
		DcCaseAddressesCargo[] caseAddrCargoAry = null;
		DcCaseAddressesCargo resCaseAddrCargo = new DcCaseAddressesCargo();
		DcCaseAddressesCargo recCaseAddrCargo = new DcCaseAddressesCargo();
		DcCaseAddressesCargo resAddCargo = new DcCaseAddressesCargo();
 		try {
 			// The residence part runs only when a residence cargo is given. An active PA row is
 			// overwritten field by field with a begin date of now; otherwise a new PA row is
 			// inserted.
 			if (resAddrCargo != null) {
 				resCaseAddrCargo.setCaseNum(caseNum);
 				resCaseAddrCargo.setAddrTypeCd("PA");

 				obj[0] = resCaseAddrCargo;
 				caseAddrCargoAry = (DcCaseAddressesCargo[]) caseAddrCollection.select(
 						"findBySdxActiveAddress", obj);
				if (caseAddrCargoAry != null && caseAddrCargoAry.length > 0) {
					resCaseAddrCargo = caseAddrCargoAry[0];
					resCaseAddrCargo.setUpdateUserId(updID);
					resCaseAddrCargo.setUpdateDt(INUtility.getTimestampNow());
					resCaseAddrCargo.setAddrAptNum(resAddrCargo.getAddrAptNum());
					resCaseAddrCargo.setAddrCity(resAddrCargo.getAddrCity());
					resCaseAddrCargo.setAddrCountyCd(resAddrCargo.getAddrCountyCd());
					resCaseAddrCargo.setAddrDwellingTypeCd(resAddrCargo.getAddrDwellingTypeCd());
					resCaseAddrCargo.setAddrLine(resAddrCargo.getAddrLine());
					resCaseAddrCargo.setAddrStDirCd(resAddrCargo.getAddrStDirCd());
					resCaseAddrCargo.setAddrStNm(resAddrCargo.getAddrStNm());
					resCaseAddrCargo.setAddrStNum(resAddrCargo.getAddrStNum());
					resCaseAddrCargo.setAddrStNumFrac(resAddrCargo.getAddrStNumFrac());
					resCaseAddrCargo.setAddrStTypeCd(resAddrCargo.getAddrStTypeCd());
					resCaseAddrCargo.setAddrStateCd(resAddrCargo.getAddrStateCd());
					resCaseAddrCargo.setAddrTypeCd("PA");
					resCaseAddrCargo.setAddrZip5(resAddrCargo.getAddrZip5());
					resCaseAddrCargo.setAddrZip4(resAddrCargo.getAddrZip4());
					resCaseAddrCargo.setEffBeginDt(INUtility.getTimestampNow());
					resCaseAddrCargo.setTimelySw('Y');
					resCaseAddrCargo.setDiscoveryDt(INUtility.getTimestampNow());
					resCaseAddrCargo.setReportDt(INUtility.getTimestampNow());

					caseAddrCollection.setCargo(resCaseAddrCargo);
					caseAddrCollection.update(caseAddrCollection);
 					Debug.println("Residence Case Address Updated ");
 				} else {
					resAddCargo.setCaseNum(caseNum);
					resAddCargo.setCreateUserId(updID);
					resAddCargo.setCreateDt(INUtility.getTimestampNow());
					resAddCargo.setAddrAptNum(resAddrCargo.getAddrAptNum());
					resAddCargo.setAddrCity(resAddrCargo.getAddrCity());
					resAddCargo.setAddrCountyCd(resAddrCargo.getAddrCountyCd());
					resAddCargo.setAddrDwellingTypeCd(resAddrCargo.getAddrDwellingTypeCd());
					resAddCargo.setAddrLine(resAddrCargo.getAddrLine());
					resAddCargo.setAddrStDirCd(resAddrCargo.getAddrStDirCd());
					resAddCargo.setAddrStNm(resAddrCargo.getAddrStNm());
					resAddCargo.setAddrStNum(resAddrCargo.getAddrStNum());
					resAddCargo.setAddrStNumFrac(resAddrCargo.getAddrStNumFrac());
					resAddCargo.setAddrStTypeCd(resAddrCargo.getAddrStTypeCd());
					resAddCargo.setAddrStateCd(resAddrCargo.getAddrStateCd());
					resAddCargo.setAddrTypeCd("PA");
					resAddCargo.setEffBeginDt(INUtility.getTimestampNow());
					resAddCargo.setAddrZip5(resAddrCargo.getAddrZip5());
					resAddCargo.setAddrZip4(resAddrCargo.getAddrZip4());
					resAddCargo.setTimelySw('Y');
					resAddCargo.setDiscoveryDt(INUtility.getTimestampNow());
					resAddCargo.setReportDt(INUtility.getTimestampNow());

					caseAddrCollection.setCargo(resAddCargo);
					caseAddrCollection.insert(caseAddrCollection);
 					Debug.println("Residence Case Address Inserted without Voiding any Case Address Record ");
 				}
 				// Both triggers use edg number 0, and the county trigger carries the residence
 				// county code.
 				triggerInterface("DMC10", caseNum, this.indvId, 0);
 				triggerInterface("ACC10", caseNum, this.indvId, 0, resAddrCargo.getAddrCountyCd());
 				countyTrigSent = true;
 			}
 		} catch (GenericValidationException excep1) {
			exceptionCheck(excep1,"DC_CASE_ADDRESSES");
 		} catch (Exception e) {
 			displayPrintStackTrace(e);
 		}

 		try {
 			// The mailing part needs street name, city and 5-digit zip. If any is missing, no
 			// mailing row or trigger is written.
 			if (recAddrCargo != null && recAddrCargo.getAddrStNm() != null && recAddrCargo.getAddrCity() != null
 					&& recAddrCargo.getAddrZip5() != null) {
				// Get the Mailling Address Cargo
				recCaseAddrCargo.setCaseNum(caseNum);
				recCaseAddrCargo.setAddrTypeCd("MA");
 				obj[0] = recCaseAddrCargo;
 				caseAddrCargoAry = (DcCaseAddressesCargo[]) caseAddrCollection.select(
 						"findBySdxActiveAddress", obj);
				if (caseAddrCargoAry != null && caseAddrCargoAry.length > 0) {
					recCaseAddrCargo = caseAddrCargoAry[0];
					recCaseAddrCargo.setUpdateUserId(updID);
					recCaseAddrCargo.setUpdateDt(INUtility.getTimestampNow());
					recCaseAddrCargo.setVoidSw('N');
					recCaseAddrCargo.setAddrAptNum(recAddrCargo.getAddrAptNum());
					recCaseAddrCargo.setAddrCity(recAddrCargo.getAddrCity());
					recCaseAddrCargo.setAddrCountyCd(recAddrCargo.getAddrCountyCd());
					recCaseAddrCargo.setAddrDwellingTypeCd(recAddrCargo.getAddrDwellingTypeCd());
					recCaseAddrCargo.setAddrLine(recAddrCargo.getAddrLine());
					recCaseAddrCargo.setAddrStDirCd(recAddrCargo.getAddrStDirCd());
					recCaseAddrCargo.setAddrStNm(recAddrCargo.getAddrStNm());
					recCaseAddrCargo.setAddrStNum(recAddrCargo.getAddrStNum());
					recCaseAddrCargo.setAddrStNumFrac(recAddrCargo.getAddrStNumFrac());
					recCaseAddrCargo.setAddrStTypeCd(recAddrCargo.getAddrStTypeCd());
					recCaseAddrCargo.setAddrStateCd(recAddrCargo.getAddrStateCd());
					recCaseAddrCargo.setAddrTypeCd("MA");
					recCaseAddrCargo.setAddrZip5(recAddrCargo.getAddrZip5());
					recCaseAddrCargo.setAddrZip4(recAddrCargo.getAddrZip4());
					recCaseAddrCargo.setEffBeginDt(INUtility.getTimestampNow());
					recCaseAddrCargo.setTimelySw('Y');
					recCaseAddrCargo.setDiscoveryDt(INUtility.getTimestampNow());
					recCaseAddrCargo.setReportDt(INUtility.getTimestampNow());

					caseAddrCollection.setCargo(recCaseAddrCargo);
					caseAddrCollection.update(caseAddrCollection);
 					Debug.println("Recipient Mailing Address  Updated ");
 				} else {
 					recCaseAddrCargo.setCaseNum(caseNum);
					recCaseAddrCargo.setCreateUserId(updID);
					recCaseAddrCargo.setCreateDt(INUtility.getTimestampNow());
					recCaseAddrCargo.setVoidSw('N');
					recCaseAddrCargo.setAddrAptNum(recAddrCargo.getAddrAptNum());
					recCaseAddrCargo.setAddrCity(recAddrCargo.getAddrCity());
					recCaseAddrCargo.setAddrCountyCd(recAddrCargo.getAddrCountyCd());
					recCaseAddrCargo.setAddrDwellingTypeCd(recAddrCargo.getAddrDwellingTypeCd());
					recCaseAddrCargo.setAddrLine(recAddrCargo.getAddrLine());
					recCaseAddrCargo.setAddrStDirCd(recAddrCargo.getAddrStDirCd());
					recCaseAddrCargo.setAddrStNm(recAddrCargo.getAddrStNm());
					recCaseAddrCargo.setAddrStNum(recAddrCargo.getAddrStNum());
					recCaseAddrCargo.setAddrStNumFrac(recAddrCargo.getAddrStNumFrac());
					recCaseAddrCargo.setAddrStTypeCd(recAddrCargo.getAddrStTypeCd());
					recCaseAddrCargo.setAddrStateCd(recAddrCargo.getAddrStateCd());
					recCaseAddrCargo.setAddrTypeCd("MA");
					recCaseAddrCargo.setAddrZip5(recAddrCargo.getAddrZip5());
					recCaseAddrCargo.setAddrZip4(recAddrCargo.getAddrZip4());
					recCaseAddrCargo.setEffBeginDt(INUtility.getTimestampNow());
					recCaseAddrCargo.setTimelySw('Y');
					recCaseAddrCargo.setDiscoveryDt(INUtility.getTimestampNow());
					recCaseAddrCargo.setReportDt(INUtility.getTimestampNow());

					caseAddrCollection.setCargo(recCaseAddrCargo);
					caseAddrCollection.insert(caseAddrCollection);
 					Debug.println("Recipient Mailing Address  Inserted without voiding any Case Address ");
 				}
 				triggerInterface("DMC20", caseNum, this.indvId, 0);
 				// For example, no residence cargo but a full mailing cargo sends the county
 				// trigger with the mailing county.
 				if (!countyTrigSent) {
 					triggerInterface("ACC10", caseNum, this.indvId, 0, recAddrCargo.getAddrCountyCd());
 				}
 			}
 		} catch (GenericValidationException excep1) {
			exceptionCheck(excep1,"DC_CASE_ADDRESSES");
 		} catch (Exception e) {
 			displayPrintStackTrace(e);
 		}
	}

	/**
	 * Creates the individual row or updates it from the screen, and returns true when the compared
	 * fields differ from the stored row.
	 */
	private boolean insertRecordIntoDcIndv(DcIndvCargo newCargo) throws Exception {
		boolean trigCDC = false,update = false;
		try {
			DcIndvCargo indvCargo = new DcIndvCargo();
			indvCargo.setIndvId(indvId);
			obj[0] = indvCargo;
			DcIndvCargo[] indvCargoAry = (DcIndvCargo[]) indvCollection.select("findByIndvIdCurRow",
					obj);
			// With no current row, a new row is built from rIndvCargo with DOB code OT and SSN
			// code NP; the death date comes from the SDX cargo.
			if (indvCargoAry == null || indvCargoAry.length == 0) {
				trigCDC = true;
				indvCargo.setCreateUserId(updID);
				indvCargo.setCreateDt(INUtility.getTimestampNow());
				indvCargo.setVoidSw('N');

				indvCargo.setSsn(rIndvCargo.getSsn());
				indvCargo.setDobDt(rIndvCargo.getDobDt());
				indvCargo.setLastName(rIndvCargo.getLastName());
				indvCargo.setFirstName(rIndvCargo.getFirstName());
				indvCargo.setSufxName(rIndvCargo.getSufxName());
				indvCargo.setGenderCd(rIndvCargo.getGenderCd());
				indvCargo.setRaceCd(rIndvCargo.getRaceCd());
				indvCargo.setEthnicityCd(rIndvCargo.getEthnicityCd());
				indvCargo.setDobVrfCd("OT");
				indvCargo.setSsnVrfCd("NP");
				indvCargo.setInactiveInd('N');
				indvCargo.setDeathDt(sdxCargo.getDeathDt());
				if (sdxCargo.getDeathDt() != null) {
					indvCargo.setDeceasedDtVrfCd("OT");
				}
				indvCollection.setCargo(indvCargo);
				indvCollection.update(indvCollection);
				Debug.println("Dc Indv Record Inserted   ");
			} else {
				if (indvCargoAry.length > 0) {
					indvCargo = indvCargoAry[0];

					// Applies the same comparison rules as the MCI step, this time against the
					// stored individual row.
					if (newCargo.getSsn() != indvCargo.getSsn())
						trigCDC = true;
					if (newCargo.getDobDt() != null && indvCargo.getDobDt() != null) {
						if (newCargo.getDobDt().compareTo(indvCargo.getDobDt()) != 0) {
							trigCDC = true;
						}
					}
					if (newCargo.getGenderCd() != indvCargo.getGenderCd())
						trigCDC = true;
					if (newCargo.getRaceCd() != null && newCargo.getRaceCd().trim().length() > 0) {
						if (!newCargo.getRaceCd().equalsIgnoreCase(indvCargo.getRaceCd()))
							trigCDC = true;
					}
					if (newCargo.getEthnicityCd() != null && newCargo.getEthnicityCd().trim().length() > 0) {
						if (!newCargo.getEthnicityCd().equalsIgnoreCase(indvCargo.getEthnicityCd()))
							trigCDC = true;
					}
					if (newCargo.getDeathDt() == null && indvCargo.getDeathDt() == null) {
						Debug.println("NO change in death date");
					} else if (newCargo.getDeathDt() != null && indvCargo.getDeathDt() == null) {
						trigCDC = true;
					} else if (newCargo.getDeathDt() == null && indvCargo.getDeathDt() != null) {
						trigCDC = true;
					} else if (newCargo.getDeathDt().compareTo(indvCargo.getDeathDt()) != 0) {
						trigCDC = true;
					}
					// A stored death verification code with no death date on the compare cargo
					// forces a write even when nothing else changed. The code written below
					// follows the SDX cargo's death date.
					if ((indvCargo.getDeceasedDtVrfCd() != null) && (newCargo.getDeathDt() == null)) {
						update = true;
					}
					indvCargo.setUpdateDt(INUtility.getTimestampNow());
					indvCargo.setUpdateUserId(updID);
					indvCargo.setCreateUserId(updID);
					indvCargo.setVoidSw('N');
					indvCargo.setSsn(rIndvCargo.getSsn());
					indvCargo.setDobDt(rIndvCargo.getDobDt());
					indvCargo.setGenderCd(rIndvCargo.getGenderCd());
					indvCargo.setRaceCd(rIndvCargo.getRaceCd());
					indvCargo.setEthnicityCd(rIndvCargo.getEthnicityCd());
					// The death date comes from the SDX cargo, not from the compare cargo.
					indvCargo.setDeathDt(sdxCargo.getDeathDt());
					if (sdxCargo.getDeathDt() != null) {
						indvCargo.setDeceasedDtVrfCd("OT");
					} else {
						indvCargo.setDeceasedDtVrfCd(null);
					}
					// Names are not copied on update. The row is saved only on a change or when
					// the death verification has to be rewritten.
					if (trigCDC || update) {
						indvCollection.setCargo(indvCargo);
						indvCollection.update(indvCollection);
					}
					Debug.println("Dc Indv Record Updated  ");
				}
			}
		} catch (Exception e) {
			displayPrintStackTrace(e);
		}
		return trigCDC;
	}

  /**
   * Writes a relationship row for each pair of ids drawn from indvList_1 and indvList_2.
   */
  private void insertRecordIntoDcRelationships()throws Exception {

    DcRelationshipsCargo relationCargo = null;
    DcRelationshipsCargo relationCargoAry[] = null;
    try {
      // Each ordered pair of unequal elements is used. Ids are read through string conversion, so
      // elements may be numbers or numeric strings. For example, [10] and [10, 20] give only the
      // pair 10 to 20.
      if(indvList_1 != null && indvList_2 != null && indvList_1.size()>0 && indvList_2.size()>0) {
        for (int i=0;i< indvList_1.size();i++) {
          for (int j=0;j<indvList_2.size();j++) {
            if(!indvList_1.get(i).equals(indvList_2.get(j))) {
              relationCargo = new DcRelationshipsCargo() ;
              relationCargo.setIndvId(new Long (indvList_1.get(i)+"").longValue());
              relationCargo.setRefIndvId(new Long (indvList_2.get(j)+"").longValue());
              obj[0] = relationCargo;
              relationCargoAry = (DcRelationshipsCargo[])relationColl.select("findByIndvRefIndvCurrRec",obj);
              try {
                if(relationCargoAry != null && relationCargoAry.length != 0) {
                  // An existing pair is updated only when its first id is the focus individual;
                  // other existing pairs are left as they are.
                  if(Long.parseLong(indvList_1.get(i)+"") == indvId) {
                    relationCargo = relationCargoAry[0];
                    relationCargo.setEffBeginDt(effBeginDt);
                    relationCargo.setReportDt(INUtility.getTimestampNow());
                    relationCargo.setDiscoveryDt(INUtility.getTimestampNow());
                    relationCargo.setUpdateDt(INUtility.getTimestampNow());
                    relationCargo.setUpdateUserId(updID);
                    relationColl.setCargo(relationCargo) ;
                    relationColl.update(relationColl);
                  }
                } else {
                  // A new pair gets type UK, verification MR and both switches set to N.
                  relationCargo.setCreateDt(INUtility.getTimestampNow());
                  relationCargo.setCreateUserId(updID);
                  relationCargo.setEffBeginDt(effBeginDt);
                  relationCargo.setRelationshipTypeCd("UK");
                  relationCargo.setPreparesAndPurchasesSw('N');
                  relationCargo.setTaxDependentSw('N');
                  relationCargo.setRelationshipVrfCd("MR");
                  relationCargo.setReportDt(INUtility.getTimestampNow());
                  relationCargo.setDiscoveryDt(INUtility.getTimestampNow());
                  relationCargo.setTimelySw('N');
                  relationColl.setCargo(relationCargo) ;
                  relationColl.insert(relationColl);
                  Debug.println("Dc Realtionships New Record Inserted   ");
                }
              } catch (GenericValidationException excep) {
                exceptionCheck(excep,"DC_RELATIONSHIPS");
              }
            }
          }
        }
      }
    } catch (Exception  e) {
      displayPrintStackTrace(e);
    }
  }

  /**
   * Inserts or updates the individual's current SSI row from the screen values, choosing an
   * approval or denial form by actionCd. It also records the previous and current status values
   * that the program step compares.
   */
  private void insertRecordIntoDcSsi()throws Exception {

    try {
      DcSsiCargo ssiCargo = new DcSsiCargo();
      DcSsiCargo ssiApCargo = new DcSsiCargo();
      DcSsiCargo ssiDnCargo = new DcSsiCargo();
      Timestamp treasuryRunDt = null;
      // Reads run control rows for this job name. The first row's as-of date is used as the
      // treasury received date only when it falls in the current month; otherwise that date stays
      // null.
      obj[0] = "IN-RSXVM-ONR";
      FwBatchRunControlCargo fwBatchRunControlCargos[] = (FwBatchRunControlCargo[]) fwBatchRunControlCollection.select("findBySuccessfulLastRun",obj);
      if (fwBatchRunControlCargos != null && fwBatchRunControlCargos.length > 0 && fwBatchRunControlCargos[0].getAsOfDt()!=null && inutil.isTheSameMonth(fwBatchRunControlCargos[0].getAsOfDt(),INUtility.getTimestampNow())) {
        treasuryRunDt = fwBatchRunControlCargos[0].getAsOfDt();
      }
      ssiCargo.setIndvId(indvId);
      ssiCargo.setBenefitTypeCd("SSI");

      Object[] obj1 = new Object[1];
      obj1[0] = ssiCargo;

      DcSsiCargo ssiCargoAry[] = null;

      ssiCargoAry = (DcSsiCargo[]) ssiColl.select("findByIndvCurrRow",obj1);

      Debug.println(" Status "+status+" actionCd "+actionCd);

      // A first row with individual id 0 is treated as no row.
      if (ssiCargoAry == null || ssiCargoAry.length ==  0 || ( ssiCargoAry != null &&  ssiCargoAry.length  != 0 && ssiCargoAry[0].getIndvId() == 0)){
        //Insert Record to Dc Ssi Table For Focused Indv
        if((status.equals("MANUAL") || status.equals("SIMUL")) && OPEN_STATUS_SET.contains(actionCd)){
          //It is Notice of Decision Eligible i.e., Only its Approval Record Insert Into Dc Ssi
          ssiCargo.setIndvId(indvId);
          ssiCargo.setBenefitTypeCd("SSI");
          ssiCargo.setCreateUserId(updID);
          ssiCargo.setCreateDt(INUtility.getTimestampNow());
          ssiCargo.setSsiDenialReasonCd(null);
          ssiCargo.setSsiInDenialReasonCd(null);
          ssiCargo.setSsiDenialDt(null);

          // The begin date is the DOB when effBeginDt falls before it.
          if(effBeginDt.before(sdxCargo.getDobDt())){
            ssiCargo.setEffBeginDt(sdxCargo.getDobDt());
          }else{
            ssiCargo.setEffBeginDt(effBeginDt);
          }
          ssiCargo.setGapMonthDt(effBeginDt);
          ssiCargo.setBeginDt(effBeginDt);

          ssiCargo.setPaymentStatusCd(actionCd);
          // Only the current status is recorded here; the previous one keeps its earlier value.
          currPaymentStatusCd = actionCd;
          ssiCargo.setVerificationCd("SD");
          ssiCargo.setManualCreateInd('M');
          ssiCargo.setSsn(sdxCargo.getSsn());

          ssiCargo.setTimelySw('N');
          ssiCargo.setStatusCd("AP");
          ssiCargo.setTimelySw('Y');
          ssiCargo.setReportDt(asofDtTimeStamp);
          ssiCargo.setDiscoveryDt(asofDtTimeStamp);
          ssiCargo.setBenefitAppDt(sdxCargo.getAppDt());
          // MA eligibility, the in-state switch and the HCBS date come from the screen SSI cargo.
          ssiCargo.setMaEligStatusCd(rSsiCargo.getMaEligStatusCd());
          ssiCargo.setSsiInStateSw(rSsiCargo.getSsiInStateSw());
          ssiCargo.setHcbsApprovalDt(rSsiCargo.getHcbsApprovalDt());
          if(rSsiCargo != null){
            ssiCargo.setFedLivingArngmntCd(rSsiCargo.getFedLivingArngmntCd());
            ssiCargo.setStateSplmntAmt(rSsiCargo.getStateSplmntAmt());
            ssiCargo.setStatePayIndvSspSw(rSsiCargo.getStatePayIndvSspSw());
            ssiCargo.setSdxReceivedDt(INUtility.getTimestampNow());
            ssiCargo.setTreasuryReceivedDt(treasuryRunDt);
          }
          ssiColl.setCargo(ssiCargo);
          ssiColl.insert(ssiColl);
          Debug.println("Dc Ssi Cargo , New Approval Record Inserted for Payment Status CO1");
        }
        if((status.equals("MANUAL") || status.equals("SIMUL")) && DENIAL_OPCL_STATUS_SET.contains(actionCd)){
          //It is Notice of Decision Not Eligible, Denial Record Into Dc Ssi
          ssiApCargo.setIndvId(indvId);
          ssiApCargo.setBenefitTypeCd("SSI");
          ssiApCargo.setCreateUserId(updID);
          ssiApCargo.setCreateDt(INUtility.getTimestampNow());
          if(effBeginDt.before(sdxCargo.getDobDt())){
            ssiApCargo.setEffBeginDt(sdxCargo.getDobDt());
          }else{
            ssiApCargo.setEffBeginDt(effBeginDt);
          }
          ssiApCargo.setPaymentStatusCd(actionCd);
          ssiApCargo.setSsiDenialDt(null);
          ssiApCargo.setBeginDt(effBeginDt);
          ssiApCargo.setGapMonthDt(effBeginDt);
          ssiApCargo.setVerificationCd("SD");
          ssiApCargo.setManualCreateInd('M');
          ssiApCargo.setSsn(sdxCargo.getSsn());

          ssiApCargo.setTimelySw('N');
          ssiApCargo.setStatusCd("DN");
          ssiApCargo.setTimelySw('Y');
          ssiApCargo.setDiscoveryDt(asofDtTimeStamp);
          ssiApCargo.setReportDt(asofDtTimeStamp);
          ssiApCargo.setBenefitAppDt(sdxCargo.getAppDt());
          ssiApCargo.setMaEligStatusCd(rSsiCargo.getMaEligStatusCd());
          ssiApCargo.setSsiInStateSw(rSsiCargo.getSsiInStateSw());
          ssiApCargo.setHcbsApprovalDt(rSsiCargo.getHcbsApprovalDt());
          if(rSsiCargo != null){
            ssiApCargo.setFedLivingArngmntCd(rSsiCargo.getFedLivingArngmntCd());
            ssiApCargo.setStateSplmntAmt(rSsiCargo.getStateSplmntAmt());
            ssiApCargo.setStatePayIndvSspSw(rSsiCargo.getStatePayIndvSspSw());
            ssiApCargo.setSdxReceivedDt(INUtility.getTimestampNow());
            ssiApCargo.setTreasuryReceivedDt(treasuryRunDt);
          }

          // A denial status is turned into approval when the code is E01 or starts with N and
          // eligibility is C, or when it starts with N and eligibility is G, but never for N22.
          // For example, N05 with C becomes AP, N22 with C stays DN, and E01 with G stays DN.
          if((ssiApCargo.getPaymentStatusCd().equalsIgnoreCase("E01") || ssiApCargo.getPaymentStatusCd().startsWith("N")) && (ssiApCargo.getMaEligStatusCd() == 'C') && !(ssiApCargo.getPaymentStatusCd().equalsIgnoreCase("N22")) && ("DN".equalsIgnoreCase(ssiApCargo.getStatusCd()))) {
            ssiApCargo.setStatusCd("AP");
            ssiApCargo.setSsiDenialReasonCd(null);
            ssiApCargo.setSsiDenialDt(null);
          }
          if((ssiApCargo.getPaymentStatusCd().startsWith("N")) && (ssiApCargo.getMaEligStatusCd() == 'G') && !(ssiApCargo.getPaymentStatusCd().equalsIgnoreCase("N22")) && ("DN".equalsIgnoreCase(ssiApCargo.getStatusCd()))) {
            ssiApCargo.setStatusCd("AP");
            ssiApCargo.setSsiDenialReasonCd(null);
            ssiApCargo.setSsiDenialDt(null);
          }
          ssiColl.setCargo(ssiApCargo);
          ssiColl.update(ssiColl);
          Debug.println("SSI Dn Cargo"+ssiApCargo);
          Debug.println("Dc Ssi Cargo , New Approval Record Inserted for Payment Status N99");
        }
      }else{
        // An existing row is overwritten in place rather than end-dated.
        if(ssiCargoAry.length > 0 && ssiCargoAry[0].getIndvId() > 0)
        {
          if((status.equals("MANUAL") || status.equals("SIMUL")) && OPEN_STATUS_SET.contains(actionCd)){
            ssiCargo = ssiCargoAry[0];
            ssiCargo.setIndvId(indvId);
            ssiCargo.setBenefitTypeCd("SSI");
            ssiCargo.setUpdateUserId(updID);
            ssiCargo.setSsiDenialReasonCd(null);
            ssiCargo.setSsiInDenialReasonCd(null);
            ssiCargo.setSsiDenialDt(null);
            ssiCargo.setUpdateDt(INUtility.getTimestampNow());
            // The previous payment status and eligibility are read before being replaced, so the
            // program step can tell what changed.
            prevPaymentStatsuCd = ssiCargo.getPaymentStatusCd();
            currPaymentStatusCd=actionCd;
            ssiCargo.setPaymentStatusCd(actionCd);  //update the previous record with session payment statuscode

            if(effBeginDt.before(sdxCargo.getDobDt())){
              ssiCargo.setEffBeginDt(sdxCargo.getDobDt());
            }else{
              ssiCargo.setEffBeginDt(effBeginDt);
            }
            ssiCargo.setGapMonthDt(effBeginDt);
            ssiCargo.setBeginDt(effBeginDt);

            ssiCargo.setVerificationCd("SD");
            ssiCargo.setManualCreateInd('M');
            ssiCargo.setSsn(sdxCargo.getSsn());
            ssiCargo.setTimelySw('N');
            ssiCargo.setStatusCd("AP");
            ssiCargo.setTimelySw('Y');
            ssiCargo.setReportDt(asofDtTimeStamp);
            ssiCargo.setDiscoveryDt(asofDtTimeStamp);
            ssiCargo.setBenefitAppDt(sdxCargo.getAppDt());
            prevMedEligCd = ssiCargo.getMaEligStatusCd();
            currMedEligCd = rSsiCargo.getMaEligStatusCd();
            ssiCargo.setMaEligStatusCd(rSsiCargo.getMaEligStatusCd());
            ssiCargo.setSsiInStateSw(rSsiCargo.getSsiInStateSw());
            ssiCargo.setHcbsApprovalDt(rSsiCargo.getHcbsApprovalDt());
            if(rSsiCargo != null){
              ssiCargo.setFedLivingArngmntCd(rSsiCargo.getFedLivingArngmntCd());
              ssiCargo.setStateSplmntAmt(rSsiCargo.getStateSplmntAmt());
              ssiCargo.setStatePayIndvSspSw(rSsiCargo.getStatePayIndvSspSw());
              ssiCargo.setSdxReceivedDt(INUtility.getTimestampNow());
              ssiCargo.setTreasuryReceivedDt(treasuryRunDt);
            }

            ssiColl.setCargo(ssiCargo);
            ssiColl.update(ssiColl);
            Debug.println("DC Ssi Cargo, Record Updated with AP Status for C01");
          }

          if((status.equals("MANUAL") || status.equals("SIMUL")) && DENIAL_OPCL_STATUS_SET.contains(actionCd)){
            // If Action CD Denial, Update DN into Dc Ssi

            ssiDnCargo = ssiCargoAry[0];
            ssiDnCargo.setIndvId(indvId);
            ssiDnCargo.setBenefitTypeCd("SSI");
            ssiDnCargo.setUpdateUserId(updID);
            ssiDnCargo.setUpdateDt(INUtility.getTimestampNow());

            // For a denial update, the denial date comes from the screen and the row begins on the
            // first of the next month, or at the DOB if that is later. For example, a denial on
            // the 20th of one month gives a begin date on the 1st of the next.
            medicalApprovalEndDt = rSsiCargo.getSsiDenialDt();
            Timestamp nextEffBeginDate = ALSOPUtil.getFirstDayOfMonth(ALSOPUtil.addMonths(medicalApprovalEndDt,1));
            if(nextEffBeginDate.before(sdxCargo.getDobDt())){
              ssiDnCargo.setEffBeginDt(sdxCargo.getDobDt());
            }else{
              ssiDnCargo.setEffBeginDt(nextEffBeginDate);
            }

            ssiDnCargo.setSsiDenialDt(rSsiCargo.getSsiDenialDt());
            ssiDnCargo.setStatusCd("DN");
            ssiDnCargo.setSsiDenialReasonCd("OT");
            // The in-state denial reason is the payment status placed in the payment cargo, which
            // is actionCd.
            ssiDnCargo.setSsiInDenialReasonCd(sdxPaymentCargoAry[0].getPaymentStatusCd());
            ssiDnCargo.setBeginDt(effBeginDt);
            ssiDnCargo.setGapMonthDt(effBeginDt);

            ssiDnCargo.setVerificationCd("SD");
            ssiDnCargo.setManualCreateInd('M');
            ssiDnCargo.setSsn(sdxCargo.getSsn());

            ssiDnCargo.setTimelySw('Y');
            ssiDnCargo.setReportDt(asofDtTimeStamp);
            ssiDnCargo.setDiscoveryDt(asofDtTimeStamp);

            prevPaymentStatsuCd = ssiDnCargo.getPaymentStatusCd();
            currPaymentStatusCd=actionCd;
            ssiDnCargo.setPaymentStatusCd(actionCd);
            ssiDnCargo.setBenefitAppDt(sdxCargo.getAppDt());
            prevMedEligCd = ssiDnCargo.getMaEligStatusCd();
            currMedEligCd = rSsiCargo.getMaEligStatusCd();
            ssiDnCargo.setMaEligStatusCd(rSsiCargo.getMaEligStatusCd());
            ssiDnCargo.setSsiInStateSw(rSsiCargo.getSsiInStateSw());
            ssiDnCargo.setHcbsApprovalDt(rSsiCargo.getHcbsApprovalDt());
            if(rSsiCargo != null){
              ssiDnCargo.setFedLivingArngmntCd(rSsiCargo.getFedLivingArngmntCd());
              ssiDnCargo.setStateSplmntAmt(rSsiCargo.getStateSplmntAmt());
              ssiDnCargo.setStatePayIndvSspSw(rSsiCargo.getStatePayIndvSspSw());
              ssiDnCargo.setSdxReceivedDt(INUtility.getTimestampNow());
              ssiDnCargo.setTreasuryReceivedDt(treasuryRunDt);
            }
            // Applies the same denial-to-approval rule as the insert path.
            if((ssiDnCargo.getPaymentStatusCd().equalsIgnoreCase("E01") || ssiDnCargo.getPaymentStatusCd().startsWith("N")) && (ssiDnCargo.getMaEligStatusCd() == 'C') && !(ssiDnCargo.getPaymentStatusCd().equalsIgnoreCase("N22"))&& ("DN".equalsIgnoreCase(ssiDnCargo.getStatusCd()))){
              ssiDnCargo.setStatusCd("AP");
              ssiDnCargo.setSsiDenialReasonCd(null);
              ssiDnCargo.setSsiDenialDt(null);
            }
            if((ssiDnCargo.getPaymentStatusCd().startsWith("N")) && (ssiDnCargo.getMaEligStatusCd() == 'G') && !(ssiDnCargo.getPaymentStatusCd().equalsIgnoreCase("N22")) && ("DN".equalsIgnoreCase(ssiDnCargo.getStatusCd())) ) {
              ssiDnCargo.setStatusCd("AP");
              ssiDnCargo.setSsiDenialReasonCd(null);
              ssiDnCargo.setSsiDenialDt(null);
            }
            ssiColl.setCargo(ssiDnCargo);
            ssiColl.update(ssiColl);
            Debug.println("DC Ssi Cargo, Record Updated with DN Status for N99");
          }
        }
      }
    }catch(GenericValidationException excep){
      exceptionCheck(excep,"DC_SSI");
    } catch (Exception  e) {
      displayPrintStackTrace(e);
    }
  }


    // **********************************************************************************************************************
    // private boolean insertRecordIntoDcDemographics() throws Exception
    // Inserts a dc_demographics record for the individual if none is found,
    // otherwise updates the existing one when its effective begin date differs
    // **********************************************************************************************************************
    private boolean insertRecordIntoDcDemographics() throws Exception {

        DcDemographicsCargo demoCargo = null;
        DcDemographicsCargo[] demoCargoAry = null;
        boolean trigCDC = false;

        // transCd is overwritten with the SDX cargo's code, which by now is in its two-digit form.
        transCd = sdxCargo.getTransCd();
        demoCargo = new DcDemographicsCargo();
        demoCargo.setIndvId(indvId);
        obj[0] = demoCargo;
        // The query runs outside the try block, so a failure here goes to the caller.
        demoCargoAry = (DcDemographicsCargo[]) demoColl.select("findByIndivId", obj);

        try {
            // With no row, a new row is written with all switches set to N and the screen's
            // marital status.
            if (demoCargoAry.length == 0) {
                trigCDC = true;
                demoCargo.setCreateDt(INUtility.getTimestampNow());
                demoCargo.setCreateUserId(updID);
                demoCargo.setEffBeginDt(effBeginDt);
                demoCargo.setVoidSw('N');
                demoCargo.setDrugRehabProgSw('N');
                demoCargo.setVeteranSw('N');
                demoCargo.setOnActiveDutySw('N');
                demoCargo.setConvictionSw('N');
                demoCargo.setFugitiveFelonSw('N');
                demoCargo.setMigrantSw('N');
                demoCargo.setMaritalStatusCd(rDemoCargo.getMaritalStatusCd());
                demoCargo.setVaDetIncapSelfSuppSw('N');
                demoCargo.setSpouseOfDeceasedVetSw('N');
                demoCargo.setChildOfDeceasedVetSw('N');
                demoCargo.setTimelySw('Y');
                demoCargo.setReportDt(INUtility.getTimestampNow());
                demoCargo.setDiscoveryDt(INUtility.getTimestampNow());
                demoCargo.setSsnSw('Y');

                demoColl.setCargo(demoCargo);
                demoColl.update(demoColl);
                Debug.println("DC Demographics New Record Inserted ");

            } else if (demoCargoAry.length > 0) {
                demoCargo = demoCargoAry[0];
                // Only a change of begin date raises the flag, and the row is saved only then, so
                // a marital status change alone is not written.
                if (effBeginDt.compareTo(demoCargo.getEffBeginDt()) != 0) {
                    trigCDC = true;
                }
                demoCargo.setMaritalStatusCd(rDemoCargo.getMaritalStatusCd());
                demoCargo.setUpdateDt(INUtility.getTimestampNow());
                demoCargo.setUpdateUserId(updID);
                demoCargo.setEffBeginDt(effBeginDt);
                demoCargo.setDrugRehabProgSw('N');
                demoCargo.setVeteranSw('N');
                demoCargo.setOnActiveDutySw('N');
                demoCargo.setConvictionSw('N');
                demoCargo.setFugitiveFelonSw('N');
                demoCargo.setMigrantSw('N');
                demoCargo.setReportDt(INUtility.getTimestampNow());
                demoCargo.setDiscoveryDt(INUtility.getTimestampNow());

                demoCargo.setMaritalStatusCd(rDemoCargo.getMaritalStatusCd());
                demoCargo.setVaDetIncapSelfSuppSw('N');
                demoCargo.setSpouseOfDeceasedVetSw('N');
                demoCargo.setChildOfDeceasedVetSw('N');
                demoCargo.setTimelySw('Y');
                demoCargo.setSsnSw('Y');

                if (trigCDC) {
                    demoColl.setCargo(demoCargo);
                    demoColl.update(demoColl);
                    Debug.println("DC Demographics Record Updated ");
                }
            }
        } catch (GenericValidationException excep1) {
            exceptionCheck(excep1, "DC_DEMOGRAPHICS");
        } catch (Exception e) {
            displayPrintStackTrace(e);
        }
        return trigCDC;
    }

    /**
     * Sets the create stamps and BS verification for a new unearned income row.
     */
    private void setFXparams(DcUnearnedIncomeCargo dcUnearnIncCargoFX) {

        dcUnearnIncCargoFX.setCreateUserId(updID);
        dcUnearnIncCargoFX.setCreateDt(INUtility.getTimestampNow());
        dcUnearnIncCargoFX.setTimelySw('Y');
        dcUnearnIncCargoFX.setUnearnedIncomeVrfCd("BS");
    }


    // **********************************************************************************************************************
    // private boolean insertRecordIntoDcUnearnedIncome() throws Exception
    // This method will insert the data from treasury cargo
    // into dc_unearned_income table
    // **********************************************************************************************************************
    private boolean insertRecordIntoDcUnearnedIncome() throws Exception {

        DcUnearnedIncomeCargo[] dcUnearnIncCargoFXArray = null;
        HashMap params = null;
        INSdxUnearnedUpdatesBO bugetBo = null;
        boolean trigCDC = false;
        boolean treasuryFlag = false;
        Map dcCaseDataChangeMap = new HashMap();

        try {
            if (sdxUnearnedIncome != null) {

                if (sdxUnearnedIncome.length > 0) {
                    DcUnearnedIncomeCargo[] dcUnearnIncCargoFX = new DcUnearnedIncomeCargo[sdxUnearnedIncome.length];
                    for (int i = 0; i < sdxUnearnedIncome.length; i++) {

                        // Claim ids are trimmed before matching. WG and OT entries are passed on
                        // whatever their amount, and the helpers ignore amounts of zero or less.
                        if (sdxUnearnedIncome[i].getClaimIdNum() != null && sdxUnearnedIncome[i].getClaimIdNum().trim().equals("WG")) {
                            insertRecordIntoDcEmployment(sdxUnearnedIncome[i].getUiAmt());
                        }
                        if (sdxUnearnedIncome[i].getClaimIdNum() != null && sdxUnearnedIncome[i].getClaimIdNum().trim().equals("OT")) {
                            insertRecordIntoDcSelfEmpIncome(sdxUnearnedIncome[i].getUiAmt());
                        }

                        if (sdxUnearnedIncome[i].getClaimIdNum() != null
                                && (sdxUnearnedIncome[i].getClaimIdNum().trim().equals("RD") || sdxUnearnedIncome[i].getClaimIdNum().trim().equals("SI"))
                                && sdxUnearnedIncome[i].getUiAmt() > 0.0) {

                            dcUnearnIncCargoFX[i] = new DcUnearnedIncomeCargo();
                            dcUnearnIncCargoFX[i].setIndvId(indvId);
                            dcUnearnIncCargoFX[i].setUnearnedIncomeTypeCd(sdxUnearnedIncome[i].getClaimIdNum());
                            if (sdxUnearnedIncome[i].getClaimIdNum().equalsIgnoreCase("SI")) {
                                dcUnearnIncCargoFX[i].setUnearnedIncomeTypeCd("SI");
                            }
                            // The lookup uses the first of next month: on the 20th of a month it
                            // asks for the 1st of the following one.
                            dcUnearnIncCargoFX[i].setEffBeginDt(ALSOPUtil.getFirstDayOfMonth(ALSOPUtil.addMonths(INUtility.getTimestampNow(), 1)));
                            dcUnearnIncCargoFX[i].setUnearnedIncomeVrfCd("BS");
                            obj[0] = dcUnearnIncCargoFX[i];
                            //check for the existence of open unearned income
                            dcUnearnIncCargoFXArray = (DcUnearnedIncomeCargo[]) uiColl.select("findByUnearnedForSdxEndDate", obj);

                            if (dcUnearnIncCargoFXArray != null && dcUnearnIncCargoFXArray.length > 0) {
                                // if the amount of unearned income has changed ..then we need to update the budget
                                dcUnearnIncCargoFX[i] = dcUnearnIncCargoFXArray[0];
                                // For an existing row, nothing happens unless the amount differs
                                // from the stored expense.
                                boolean amtChanged = INSdxUnearnedUpdatesBO.isAmtChangedInExpensesTbl(dcUnearnIncCargoFX[i], sdxUnearnedIncome[i].getUiAmt(), con);
                                if (amtChanged) {
                                    trigCDC = true;
                                    params = new HashMap();
                                    dcUnearnIncCargoFX[i].setEffBeginDt(ALSOPUtil.getFirstDayOfMonth(ALSOPUtil.addMonths(INUtility.getTimestampNow(), 1)));
                                    dcUnearnIncCargoFX[i].setReportDt(INUtility.getTimestampNow());
                                    dcUnearnIncCargoFX[i].setDiscoveryDt(INUtility.getTimestampNow());
                                    dcUnearnIncCargoFX[i].setUnearnedIncomeVrfCd("BS");
                                    dcUnearnIncCargoFX[i].setPaymentFrequencyCd("MO");
                                    dcUnearnIncCargoFX[i].setUpdateUserId(updID);
                                    dcUnearnIncCargoFX[i].setUpdateDt(INUtility.getTimestampNow());
                                    uiColl.setCargo(dcUnearnIncCargoFX[i]);
                                    Debug.println("before unearned income update for update");
                                    uiColl.update(uiColl);
                                    Debug.println("after unearned income update for update");
                                    // The previous sequence number goes to the budget object with
                                    // the updated row.
                                    params.put("PREV_UNEARNED_SEQ_NUM", "" + dcUnearnIncCargoFX[i].getUnearnedSeqNum());
                                    params.put("FREQUENCY", "MO");
                                    params.put("PAYMENT_EXP_AMT", "" + sdxUnearnedIncome[i].getUiAmt());
                                    params.put("CONNECTION", con);
                                    params.put("UTILITY", inutil);
                                    params.put("CARGO", dcUnearnIncCargoFX[i]);
                                    bugetBo = new INSdxUnearnedUpdatesBO();
                                    Debug.println("before budget update for update");
                                    bugetBo.updateDcUnearnedPayExpBudget(params);
                                    Debug.println("after budget update for update");
                                    Debug.println("before dc_indv_profile update for update");
                                    insertUiIntoDcIndvProfile(indvId);
                                    Debug.println("after dc_indv_profile update for update");
                                    Debug.println("before dc_case_profile update for update");
                                    // The profile helpers require existing profile rows; a missing
                                    // one is only logged.
                                    insertUiIntoDcCaseProfile(caseNum);
                                    Debug.println("after dc_case_profile update for update");
                                    dcCaseDataChangeMap.put("CASE_NUMBER", new Long(caseNum));
                                    dcCaseDataChangeMap.put("PAGE_ID", "DCIND");
                                    dcCaseDataChangeMap.put("CASE_MODE", caseModeCode);
                                    dcCaseDataChangeMap.put("DELETE_FLAG", null);
                                    dcCaseDataChangeMap.put("datesSubmitClicked", null);
                                    dcCaseDataChangeMap.put("isHouseholdInfoChange", null);
                                    dcCaseDataChangeMap.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", dcUnearnIncCargoFX[i]);
                                    Debug.println("before dc_case_data change update for update");
                                    DcCommonBO.updateCaseDataChange(dcCaseDataChangeMap, dcUnearnIncCargoFX[i].getEffBeginDt(), null, dcUnearnIncCargoFX[i].getReportDt(), updID);
                                    Debug.println("after dc_case_data change update for update");
                                    isUnearnedIncomeSw = true;
                                }
                            } else {
                                trigCDC = true;
                                // A new row begins on the first of this month when
                                // getLastTreasuryDate returns true, and otherwise on the first of
                                // next month.
                                treasuryFlag = getLastTreasuryDate();
                                setFXparams(dcUnearnIncCargoFX[i]);
                                if (treasuryFlag) {
                                    dcUnearnIncCargoFX[i].setEffBeginDt(ALSOPUtil.getFirstDayOfMonth(INUtility.getTimestampNow()));
                                } else {
                                    dcUnearnIncCargoFX[i].setEffBeginDt(ALSOPUtil.getFirstDayOfMonth(ALSOPUtil.addMonths(INUtility.getTimestampNow(), 1)));
                                }
                                dcUnearnIncCargoFX[i].setUnearnedIncomeVrfCd("BS");
                                dcUnearnIncCargoFX[i].setPaymentFrequencyCd("MO");
                                dcUnearnIncCargoFX[i].setReportDt(INUtility.getTimestampNow());
                                dcUnearnIncCargoFX[i].setDiscoveryDt(INUtility.getTimestampNow());
                                uiColl.setCargo(dcUnearnIncCargoFX[i]);
                                Debug.println("before unearned income update for insert");
                                uiColl.insert(uiColl);
                                Debug.println("after unearned income update for insert");
                                params = new HashMap();
                                params.put("FREQUENCY", "MO");
                                params.put("PAYMENT_EXP_AMT", "" + sdxUnearnedIncome[i].getUiAmt());
                                params.put("CONNECTION", con);
                                params.put("UTILITY", inutil);
                                params.put("CARGO", dcUnearnIncCargoFX[i]);
                                bugetBo = new INSdxUnearnedUpdatesBO();
                                Debug.println("before budget update for insert");
                                bugetBo.updateDcUnearnedPayExpBudget(params);
                                Debug.println("after budget update for insert");
                                Debug.println("before dc_indv_profile update for insert");
                                insertUiIntoDcIndvProfile(indvId);
                                Debug.println("after dc_indv_profile update for insert");
                                Debug.println("before dc_case_profile update for insert");
                                insertUiIntoDcCaseProfile(caseNum);
                                Debug.println("after dc_case_profile update for insert");
                                dcCaseDataChangeMap.put("CASE_NUMBER", new Long(caseNum));
                                dcCaseDataChangeMap.put("PAGE_ID", "DCIND");
                                dcCaseDataChangeMap.put("CASE_MODE", caseModeCode);
                                dcCaseDataChangeMap.put("DELETE_FLAG", null);
                                dcCaseDataChangeMap.put("datesSubmitClicked", null);
                                dcCaseDataChangeMap.put("isHouseholdInfoChange", null);
                                dcCaseDataChangeMap.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", dcUnearnIncCargoFX[i]);
                                Debug.println("before dc_case_data change update for insert");
                                DcCommonBO.updateCaseDataChange(dcCaseDataChangeMap, dcUnearnIncCargoFX[i].getEffBeginDt(), null, dcUnearnIncCargoFX[i].getReportDt(), updID);
                                Debug.println("after dc_case_data change update for insert");
                                isUnearnedIncomeSw = true;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            displayPrintStackTrace(e);
        }
        return trigCDC;
    }

    // **********************************************************************************************************************
    // private insertPastRecordIntoDcUnearnedIncome() throws Exception
    // This method end-dates the existing unearned income records found for the treasury data
    // in dc_unearned_income table
    // **********************************************************************************************************************
    private boolean insertPastRecordIntoDcUnearnedIncome() throws Exception {

        DcUnearnedIncomeCargo[] dcUnearnIncCargoFXArray = null;
        HashMap params = null;
        INSdxUnearnedUpdatesBO bugetBo = null;
        Timestamp lastDayofMonth = inutil.getLastDayOfMonth(rSsiCargo.getSsiDenialDt());
        boolean trigCDC = false;
        Map dcCaseDataChangeMap = new HashMap();

        try {
            if (sdxUnearnedIncome != null) {

                if (sdxUnearnedIncome.length > 0) {
                    DcUnearnedIncomeCargo[] dcUnearnIncCargoFX = new DcUnearnedIncomeCargo[sdxUnearnedIncome.length];
                    for (int i = 0; i < sdxUnearnedIncome.length; i++) {

                        if (sdxUnearnedIncome[i].getClaimIdNum() != null && sdxUnearnedIncome[i].getClaimIdNum().trim().equals("WG")) {
                            insertPastRecordIntoDcEmployment(sdxUnearnedIncome[i].getUiAmt());
                        }
                        if (sdxUnearnedIncome[i].getClaimIdNum() != null && sdxUnearnedIncome[i].getClaimIdNum().trim().equals("OT")) {
                            insertPastRecordIntoDcSelfEmpIncome(sdxUnearnedIncome[i].getUiAmt());
                        }

                        if (sdxUnearnedIncome[i].getClaimIdNum() != null
                                && (sdxUnearnedIncome[i].getClaimIdNum().trim().equals("RD") || sdxUnearnedIncome[i].getClaimIdNum().trim().equals("SI"))
                                && sdxUnearnedIncome[i].getUiAmt() > 0.0) {

                            dcUnearnIncCargoFX[i] = new DcUnearnedIncomeCargo();
                            dcUnearnIncCargoFX[i].setIndvId(indvId);
                            dcUnearnIncCargoFX[i].setUnearnedIncomeTypeCd(sdxUnearnedIncome[i].getClaimIdNum());
                            if (sdxUnearnedIncome[i].getClaimIdNum().equalsIgnoreCase("SI")) {

                                dcUnearnIncCargoFX[i].setUnearnedIncomeTypeCd("SI");
                            }
                            // The lookup uses incomeEffDate, the un-normalised Medicare date.
                            dcUnearnIncCargoFX[i].setEffBeginDt(incomeEffDate);
                            dcUnearnIncCargoFX[i].setUnearnedIncomeVrfCd("BS");
                            obj[0] = dcUnearnIncCargoFX[i];
                            //check for the existence of unearned income
                            dcUnearnIncCargoFXArray = (DcUnearnedIncomeCargo[]) uiColl.select("findByUnearnedForSdxEndDate", obj);

                            if (dcUnearnIncCargoFXArray != null && dcUnearnIncCargoFXArray.length > 0) {
                                trigCDC = true;
                                dcUnearnIncCargoFX[i] = dcUnearnIncCargoFXArray[0];
                                // The end date is the last day of this month when that is after
                                // the row's begin date. Otherwise it is the last day of the row's
                                // own begin month, so a row starting next month ends at the close
                                // of that month.
                                lastDayofMonth = inutil.getLastDayOfMonth(INUtility.getTimestampNow());
                                params = new HashMap();
                                params.put("PREV_UNEARNED_SEQ_NUM", "" + dcUnearnIncCargoFX[i].getUnearnedSeqNum());
                                if (lastDayofMonth.after(dcUnearnIncCargoFX[i].getEffBeginDt())) {
                                    dcUnearnIncCargoFX[i].setEffEndDt(lastDayofMonth);
                                } else {
                                    dcUnearnIncCargoFX[i].setEffEndDt(inutil.getLastDayOfMonth(dcUnearnIncCargoFX[i].getEffBeginDt()));
                                }
                                dcUnearnIncCargoFX[i].setUpdateUserId(updID);
                                dcUnearnIncCargoFX[i].setUpdateDt(asofDtTimeStamp);
                                uiColl.setCargo(dcUnearnIncCargoFX[i]);
                                Debug.println("before unearned income update for insert");
                                uiColl.update(uiColl);
                                Debug.println("after unearned income update for insert");
                                params.put("FREQUENCY", "MO");
                                // The budget amount is the SDX gross payable amount rather than
                                // the split-list amount, with LAST set to Y. Unlike the current
                                // branch, this path leaves isUnearnedIncomeSw unchanged.
                                params.put("PAYMENT_EXP_AMT", "" + sdxCargo.getSsiGrossPayableAmt());
                                params.put("CONNECTION", con);
                                params.put("UTILITY", inutil);
                                params.put("CARGO", dcUnearnIncCargoFX[i]);
                                params.put("LAST", "Y");
                                bugetBo = new INSdxUnearnedUpdatesBO();
                                Debug.println("before budget update for insert");
                                bugetBo.updateDcUnearnedPayExpBudget(params);
                                Debug.println("after budget update for insert");
                                Debug.println("before dc_indv_profile update for insert");
                                insertUiIntoDcIndvProfile(indvId);
                                Debug.println("after dc_indv_profile update for insert");
                                Debug.println("before dc_case_profile update for insert");
                                insertUiIntoDcCaseProfile(caseNum);
                                Debug.println("after dc_case_profile update for insert");
                                dcCaseDataChangeMap.put("CASE_NUMBER", new Long(caseNum));
                                dcCaseDataChangeMap.put("PAGE_ID", "DCIND");
                                dcCaseDataChangeMap.put("CASE_MODE", caseModeCode);
                                dcCaseDataChangeMap.put("DELETE_FLAG", null);
                                dcCaseDataChangeMap.put("datesSubmitClicked", null);
                                dcCaseDataChangeMap.put("isHouseholdInfoChange", null);
                                dcCaseDataChangeMap.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", dcUnearnIncCargoFX[i]);
                                Debug.println("before dc_case_data change update for insert");
                                DcCommonBO.updateCaseDataChange(dcCaseDataChangeMap, dcUnearnIncCargoFX[i].getEffBeginDt(), null, dcUnearnIncCargoFX[i].getReportDt(), updID);
                                Debug.println("after dc_case_data change update for insert");
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            displayPrintStackTrace(e);
        }
        return trigCDC;
    }

    /**
     * Method insertRecordIntoDcEmployment.<br>
     * This method inserts record into DC_EMPLOYMENT table based on WIZARD inputs <br>
     * @param uiAmt
     * @throws Exception
     */
    private void insertRecordIntoDcEmployment(double uiAmt) throws Exception{
        //DC_EMPLOYMENT
        DcEmploymentCollection dcUnearnIncCollFX = new DcEmploymentCollection(con);
        DcEmploymentCargo dcUnearnIncCargoFX = new DcEmploymentCargo();
        // Amounts of zero or less are ignored.
        if(uiAmt >0){
           try {
            dcUnearnIncCargoFX.setIndvId(indvId);
           dcUnearnIncCargoFX.setEarnedIncomeTypeCd("WG");
           dcUnearnIncCargoFX.setEffBeginDt(incomeEffDate);
           obj[0] = dcUnearnIncCargoFX;

           DcEmploymentCargo[] dcUnearnIncCargoFXArray = (DcEmploymentCargo[])empColl.select("findByEarnedForSdx",obj) ;
           if((dcUnearnIncCargoFXArray!=null) && (dcUnearnIncCargoFXArray.length>0) ){
               dcUnearnIncCargoFX = dcUnearnIncCargoFXArray[0];
               long seqNum = dcUnearnIncCargoFX.getEmpSeqNum();
               long indv = dcUnearnIncCargoFX.getIndvId();
               // An existing wage row is touched only when the budgeted amount differs. The row is
               // then re-dated to incomeEffDate and its budget rebuilt from the monthly amount.
               boolean amtChanged = INEarnedIncomeBudgettingBO.isAmtChangedInBudgetTbl(seqNum,indv,uiAmt,con);
               if(amtChanged){
                  HashMap params = new HashMap();
                  params.put("PREV_UNEARNED_SEQ_NUM",""+dcUnearnIncCargoFX.getEmpSeqNum());
                  dcUnearnIncCargoFX.setEffBeginDt(incomeEffDate);
                  dcUnearnIncCargoFX.setReportDt(inutil.getTimestampNow());
                  dcUnearnIncCargoFX.setDiscoveryDt(inutil.getTimestampNow());
                  dcUnearnIncCargoFX.setUpdateUserId(updID);
                  dcUnearnIncCargoFX.setUpdateDt(inutil.getTimestampNow());
                  dcUnearnIncCollFX.setCargo(dcUnearnIncCargoFX);
                  dcUnearnIncCollFX.update(dcUnearnIncCollFX);

                  // Update the budget with the monthly amount
                  params.put("FREQUENCY","MO");
                  params.put("PAYMENT_EXP_AMT",""+uiAmt);
                  params.put("CONNECTION",con);
                  params.put("UTILITY",inutil);
                  params.put("CARGO",dcUnearnIncCargoFX);
                  INEarnedIncomeBudgettingBO bugetBo = new INEarnedIncomeBudgettingBO();
                  bugetBo.updateDcUnearnedPayExpBudget(params);
                  isEmploymentSw=true;
               }
           }else {
               // With no wage row, the probe with type WG becomes a new row from incomeEffDate,
               // with its budget.
               dcUnearnIncCargoFX.setEffBeginDt(incomeEffDate);
               dcUnearnIncCargoFX.setCreateUserId(updID);
               dcUnearnIncCargoFX.setCreateDt(inutil.getTimestampNow());
               dcUnearnIncCargoFX.setReportDt(inutil.getTimestampNow());
               dcUnearnIncCargoFX.setDiscoveryDt(inutil.getTimestampNow());
               dcUnearnIncCollFX.setCargo(dcUnearnIncCargoFX);
               dcUnearnIncCollFX.update(dcUnearnIncCollFX);
               HashMap params = new HashMap();
               params.put("FREQUENCY","MO");
               params.put("PAYMENT_EXP_AMT",""+uiAmt);
               params.put("CONNECTION",con);
               params.put("UTILITY",inutil);
               params.put("CARGO",dcUnearnIncCargoFX);
               INEarnedIncomeBudgettingBO bugetBo = new INEarnedIncomeBudgettingBO();
               bugetBo.updateDcUnearnedPayExpBudget(params);
               isEmploymentSw = true;
           }
          } catch (Exception e) {
            displayPrintStackTrace(e);
          }
        }// End Of UI (uiAmt) > 0
    }

    /**
     * Method insertRecordIntoDcIndvProfile.<br>
     * This method inserts record  into DC_INIDIVDUAL_PROFILE table based on WIZARD inputs <br>
     * @param recAddrCargo - DcCaseAddressesCargo
     * @throws Exception
     */
    private void insertRecordIntoDcIndvProfile(DcCaseAddressesCargo recAddrCargo) throws Exception{
        // Creates or refreshes the individual profile from the SDX values and the income flags.
        DcIndvProfileCargo IndvProfileCargo = new DcIndvProfileCargo();
        try {
            IndvProfileCargo.setIndvId(indvId);
            obj[0] = IndvProfileCargo;

            //  Check if record already exists in DC_INDIVIDUAL_PROFILE for the INDIV_ID and update it.
            DcIndvProfileCargo[] IndvProfileCargoAry = (DcIndvProfileCargo[])IndvProfileColl.select("findBySelectedIndividual",obj);
            // For a new profile every switch is set, and any income flag also raises
            // isIncExpIndvSw.
            if(IndvProfileCargoAry.length == 0){
                IndvProfileCargo.setIndvId(indvId);
                IndvProfileCargo.setCreateUserId(updID);
                IndvProfileCargo.setCreateDt(inutil.getTimestampNow());
                IndvProfileCargo.setUpdateUserId(updID);

                //Disabled SW
                if(sdxCargo.getRecipientTypeCd() != null && (sdxCargo.getRecipientTypeCd().trim().equals("B") || sdxCargo.getRecipientTypeCd().trim().equals("D") || sdxCargo.getRecipientTypeCd().trim().equals("A"))){
                    IndvProfileCargo.setDisabledSw('Y');
                }else{
                    IndvProfileCargo.setDisabledSw('N');
                }

                //Mailing address SW
                if(recAddrCargo == null)
                    IndvProfileCargo.setMailingAddrSw('N');
                else
                    IndvProfileCargo.setMailingAddrSw('Y');

                IndvProfileCargo.setPregnantSw('N');
                IndvProfileCargo.setNewbornSw('N');

                //self employment SW
                if(isSelfEmpIncomeSw){
                    IndvProfileCargo.setSelfEmployedSw('Y');
                    isIncExpIndvSw = true;
                }else
                    IndvProfileCargo.setSelfEmployedSw('N');

                //Employment SW
                if(isEmploymentSw){
                    isIncExpIndvSw = true;
                    IndvProfileCargo.setEmployedSw('Y');
                }else
                    IndvProfileCargo.setEmployedSw('N');

                //Unearned Income SW
                if(isUnearnedIncomeSw){
                    isIncExpIndvSw = true;
                    IndvProfileCargo.setUnearnedIncSw('Y');
                }else
                    IndvProfileCargo.setUnearnedIncSw('N');

                //INC_EXP_TESTED_SW
                if(isIncExpIndvSw)
                    IndvProfileCargo.setIncExpTestedSw('Y');
                else
                    IndvProfileCargo.setIncExpTestedSw('N');

                IndvProfileCargo.setRoomBoardPaidSw('N');
                IndvProfileCargo.setBurialResourceSw('N');
                IndvProfileCargo.setLiquidResourceSw('N');
                IndvProfileCargo.setRealPropertySw('N');
                IndvProfileCargo.setDependentCareSw('N');
                IndvProfileCargo.setMedicareSw('N');
                IndvProfileCargo.setMedicalExpenseSw('N');
                IndvProfileCargo.setSupportPaymentSw('N');
                IndvProfileCargo.setUtilityExpenseSw('N');
                IndvProfileCargo.setAlternatePayeeSw('N');
                IndvProfileCargo.setIncapacitatedSw('N');
                IndvProfileCargo.setResourcePersonalPropSw('N');
                IndvProfileCargo.setLifeInsuranceSw('N');
                IndvProfileCargo.setShelterExpenseSw('N');
                IndvProfileCargo.setNfCommunitySpouseSw('N');
                IndvProfileCargo.setNfCareSw('N');
                IndvProfileCargo.setTelephoneExpenseSw('N');
                IndvProfileCargo.setInstitutionalCareSw('N');
                // The receives SSI or RSDI switch is set to Y on both new and existing profiles.
                IndvProfileCargo.setReceivesSsiRsdiSw('Y');
                IndvProfileCargo.setSignedPraSw('N');
                IndvProfileCargo.setImmunizationSw('N');
                IndvProfileCargo.setAbsentParentSw('N');
                IndvProfileCargo.setSanctionsSw('N');
                IndvProfileCargo.setNonCooperationSw('N');
                IndvProfileCargo.setOutOfStateBenefitsSw('N');
                IndvProfileCargo.setTwcNonCoopSw('N');
                IndvProfileCargo.setQcNonCoopSw('N');
                IndvProfileCargo.setOagNonCoopSw('N');
                IndvProfileCargo.setChoicesNonCoopSw('N');
                IndvProfileCargo.setEmpAndTrainingNonCoopSw('N');
                IndvProfileCargo.setVehicleSw('N');
                IndvProfileCargo.setTrustSw('N');
                IndvProfileCargo.setIpvSanctionSw('N');

                IndvProfileColl.setCargo(IndvProfileCargo);
                IndvProfileColl.insert();
            }else if( IndvProfileCargoAry.length > 0){
                // For an existing profile, the disabled and mailing switches are recomputed, while
                // income switches are only raised, never lowered.
                IndvProfileCargo = IndvProfileCargoAry[0];
                IndvProfileCargo.setUpdateUserId(updID);
                IndvProfileCargo.setUpdateDt(inutil.getTimestampNow());

                //Disabled SW
                if(sdxCargo.getRecipientTypeCd() != null && (sdxCargo.getRecipientTypeCd().trim().equals("B") || sdxCargo.getRecipientTypeCd().trim().equals("D") || sdxCargo.getRecipientTypeCd().trim().equals("A")))
                    IndvProfileCargo.setDisabledSw('Y');
                else
                    IndvProfileCargo.setDisabledSw('N');

                //Mailing address SW
                if(recAddrCargo == null)
                    IndvProfileCargo.setMailingAddrSw('N');
                else
                    IndvProfileCargo.setMailingAddrSw('Y');

                //self employment SW
                if(isSelfEmpIncomeSw){
                    isIncExpIndvSw = true;
                    IndvProfileCargo.setSelfEmployedSw('Y');
                }

                //Employment SW
                if(isEmploymentSw){
                    isIncExpIndvSw = true;
                    IndvProfileCargo.setEmployedSw('Y');
                }

                //Unearned Income SW
                if(isUnearnedIncomeSw){
                    isIncExpIndvSw = true;
                    IndvProfileCargo.setUnearnedIncSw('Y');
                }

                //INC_EXP_TESTED_SW
                if(isIncExpIndvSw)
                    IndvProfileCargo.setIncExpTestedSw('Y');

                IndvProfileCargo.setReceivesSsiRsdiSw('Y');

                IndvProfileColl.setCargo(IndvProfileCargo);
                IndvProfileColl.update();
            } //  End Check if record already exists in DC_INDIVIDUAL_PROFILE for the INDIV_ID and update it.
        } catch (Exception e) {
            displayPrintStackTrace(e);
        }
    }

    /**
     * Method insertRecordIntoDcCaseProfile.<br>
     * This method inserts record  into DC_CASE_PROFILE table based on WIZARD inputs <br>
     * @param recAddrCargo - DcCaseAddressesCargo
     * @throws Exception
     */
    private void insertRecordIntoDcCaseProfile(DcCaseAddressesCargo recAddrCargo) throws Exception{
        // Creates or refreshes the case profile with the same rules as the individual profile; a
        // new profile takes effBeginDt as its create date.
        DcCaseProfileCargo caseProfileCargo = new DcCaseProfileCargo();
        try {
            caseProfileCargo.setCaseNum(caseNum);
            obj[0] = caseProfileCargo;

            //  Check if record already exists in DC_CASE_PROFILE for the CASE_NUM and update it.
            DcCaseProfileCargo[] caseProfileCargoAry  = (DcCaseProfileCargo[])caseProfileColl.select("findByCaseNumber",obj);
            // For a new profile, unset income flags give N, and any set one raises isIncExpCaseSw,
            // which populateSwToAllActiveCases later reads.
            if(caseProfileCargoAry.length == 0){
                caseProfileCargo.setCreateUserId(updID);
                caseProfileCargo.setCreateDt(effBeginDt);
                caseProfileCargo.setUpdateUserId(updID);
                //Unearned Income SW
                if(isUnearnedIncomeSw){
                    caseProfileCargo.setUnearnedIncSw('Y');
                    isIncExpCaseSw = true;
                }else
                    caseProfileCargo.setUnearnedIncSw('N');

                //self employment SW
                if(isSelfEmpIncomeSw){
                    caseProfileCargo.setSelfEmployedSw('Y');
                    isIncExpCaseSw = true;
                }else
                    caseProfileCargo.setSelfEmployedSw('N');

                //Employment SW
                if(isEmploymentSw){
                    caseProfileCargo.setEmployedSw('Y');
                    isIncExpCaseSw = true;
                }else
                    caseProfileCargo.setEmployedSw('N');

                //INC_EXP_TESTED_SW
                if(isIncExpCaseSw)
                    caseProfileCargo.setIncExpTestedSw('Y');
                else
                    caseProfileCargo.setIncExpTestedSw('N');

                //Disabled SW
                if(sdxCargo.getRecipientTypeCd() != null && (sdxCargo.getRecipientTypeCd().trim().equals("B") || sdxCargo.getRecipientTypeCd().trim().equals("D") || sdxCargo.getRecipientTypeCd().trim().equals("A")))
                    caseProfileCargo.setDisabledSw('Y');
                else
                    caseProfileCargo.setDisabledSw('N');

                //Mailing address SW
                if(recAddrCargo == null)
                    caseProfileCargo.setMailingAddrSw('N');
                else
                    caseProfileCargo.setMailingAddrSw('Y');

                caseProfileCargo.setPregnantSw('N');
                caseProfileCargo.setBurialResourceSw('N');
                caseProfileCargo.setLiquidResourceSw('N');
                caseProfileCargo.setRealPropertySw('N');
                caseProfileCargo.setDependentCareSw('N');
                caseProfileCargo.setMedicalExpenseSw('N');
                caseProfileCargo.setSupportPaymentSw('N');
                caseProfileCargo.setUtilityExpenseSw('N');
                caseProfileCargo.setAlternatePayeeSw('N');
                caseProfileCargo.setIncapacitatedSw('N');
                caseProfileCargo.setResourcePersonalPropSw('N');
                caseProfileCargo.setLifeInsuranceSw('N');
                caseProfileCargo.setShelterExpenseSw('N');
                caseProfileCargo.setNfCommunitySpouseSw('N');
                caseProfileCargo.setNfCareSw('N');
                caseProfileCargo.setInstitutionalCareSw('N');
                caseProfileCargo.setSignedPraSw('N');
                caseProfileCargo.setImmunizationSw('N');
                caseProfileCargo.setAbsentParentSw('N');
                caseProfileCargo.setSanctionsSw('N');
                caseProfileCargo.setNonCooperationSw('N');
                caseProfileCargo.setOutOfStateBenefitsSw('N');
                caseProfileCargo.setRoomBoardPaidSw('N');
                caseProfileCargo.setTwcNonCoopSw('N');
                caseProfileCargo.setQcNonCoopSw('N');
                caseProfileCargo.setOagNonCoopSw('N');
                caseProfileCargo.setChoicesNonCoopSw('N');
                caseProfileCargo.setEmpAndTrainingNonCoopSw('N');
                caseProfileCargo.setVehicleSw('N');
                caseProfileCargo.setTrustSw('N');
                caseProfileCargo.setIpvSanctionSw('N');

                caseProfileColl.setCargo(caseProfileCargo);
                caseProfileColl.insert();
            }else if( caseProfileCargoAry.length > 0){
                // For an existing profile, income switches only go to Y, while the disabled and
                // mailing switches are recomputed.
                caseProfileCargo = caseProfileCargoAry[0];
                caseProfileCargo.setUpdateUserId(updID);
                caseProfileCargo.setUpdateDt(inutil.getTimestampNow());

                //Unearned Income SW
                if(isUnearnedIncomeSw){
                    caseProfileCargo.setUnearnedIncSw('Y');
                    isIncExpCaseSw = true;
                }

                //self employment SW
                if(isSelfEmpIncomeSw){
                    caseProfileCargo.setSelfEmployedSw('Y');
                    isIncExpCaseSw = true;
                }

                //Employment SW
                if(isEmploymentSw){
                    isIncExpCaseSw = true;
                    caseProfileCargo.setEmployedSw('Y');
                }

                //INC_EXP_TESTED_SW
                if(isIncExpCaseSw)
                    caseProfileCargo.setIncExpTestedSw('Y');

                //Disabled SW
                if(sdxCargo.getRecipientTypeCd() != null && (sdxCargo.getRecipientTypeCd().trim().equals("B") || sdxCargo.getRecipientTypeCd().trim().equals("D") || sdxCargo.getRecipientTypeCd().trim().equals("A")))
                    caseProfileCargo.setDisabledSw('Y');
                else
                    caseProfileCargo.setDisabledSw('N');

                //Mailing address SW
                if(recAddrCargo == null)
                    caseProfileCargo.setMailingAddrSw('N');
                else
                    caseProfileCargo.setMailingAddrSw('Y');

                caseProfileColl.setCargo(caseProfileCargo);
                caseProfileColl.update();
            }
        } catch (Exception e) {
            displayPrintStackTrace(e);
        }
    }

    /**
     * Method insertRecordIntoDcDisability.<br>
     * This method inserts record into DC_DISABILITY table based on WIZARD inputs <br>
     * @param disTypeCd
     * @throws Exception
     */
    private boolean insertRecordIntoDcDisability(String disTypeCd) throws Exception{

    	boolean trigCDC = false;
        try {
            DcDisabilityCargo disCargo = new DcDisabilityCargo();

            disCargo.setIndvId(indvId);

            // Type mapping: B gives BL, D gives PH, and anything else gives OT. Callers pass B, D
            // or A, so A becomes OT.
            if(disTypeCd != null && disTypeCd.trim().equals("B"))
            	disCargo.setTypeCd("BL");
            else if(disTypeCd != null && disTypeCd.trim().equals("D") )
            	disCargo.setTypeCd("PH");
            else
            	disCargo.setTypeCd("OT");
            obj[0] = disCargo;
            boolean disTypeAlreadyExists = false;
            Timestamp newEffbegDt = null;

            // Check if record already exists for the INDV_ID and update it.
            DcDisabilityCargo[] disCargoAry  = (DcDisabilityCargo[])disCollection.select("findByIndvIdTypeOrder",obj);
            // With no rows, a new row is written from effBeginDt with review date effBeginDt and
            // the as-of date as report, discovery and verification dates.
            if(disCargoAry.length == 0){
            	trigCDC = true;
            	disCargo.setCreateUserId(updID);
                disCargo.setCreateDt(inutil.getTimestampNow());
                disCargo.setVoidSw('N');
                disCargo.setEffBeginDt(effBeginDt);
                if(disTypeCd != null && disTypeCd.trim().equals("B"))
                	disCargo.setTypeCd("BL");
                else if(disTypeCd != null && disTypeCd.trim().equals("D") )
                	disCargo.setTypeCd("PH");
                else
                	disCargo.setTypeCd("OT");
                disCargo.setVerificationCd("SD");
                disCargo.setIndvPermIncapacitatedSw('N');
                disCargo.setReportDt(asofDtTimeStamp);
                disCargo.setDiscoveryDt(asofDtTimeStamp);
                disCargo.setVerfReceivedDt(asofDtTimeStamp);
                disCargo.setReviewDt(effBeginDt);
                disCargo.setAnnualReviewRequiredSw('N');
                disCollection.setCargo(disCargo);
                disCollection.update(disCollection);

            }else if( disCargoAry.length > 0){
                 DcDisabilityCargo compareCargo = new DcDisabilityCargo();
                 if(disTypeCd != null && disTypeCd.trim().equals("B"))
                	 compareCargo.setTypeCd("BL");
                 else if(disTypeCd != null && disTypeCd.trim().equals("D") )
                	 compareCargo.setTypeCd("PH");
                 else
                	 compareCargo.setTypeCd("OT");

                 // Looks for a row of the same type, trimmed and ignoring case; the first match is
                 // used.
                 for(int i = 0; i < disCargoAry.length; i++){
                    disCargo = disCargoAry[i];
                    if(disCargo.getTypeCd().trim().equalsIgnoreCase(compareCargo.getTypeCd().trim())){
                        disTypeAlreadyExists = true;
                        break;
                    }
                 }

                 // A missing type gets a new row from the as-of date, and the method returns at
                 // once with the flag raised.
                 if(!disTypeAlreadyExists){
                     // No record of this disability type yet: insert a new one
                	 trigCDC = true;
                	 disCargo = new DcDisabilityCargo();
                	 disCargo.setIndvId(indvId);
                     disCargo.setEffBeginDt(asofDtTimeStamp);
                     disCargo.setTypeCd(compareCargo.getTypeCd());
                     disCargo.setVerificationCd("SD");
                     disCargo.setIndvPermIncapacitatedSw('N');
                     disCargo.setAnnualReviewRequiredSw('N');
                     disCargo.setReportDt(asofDtTimeStamp);
                     disCargo.setDiscoveryDt(asofDtTimeStamp);
                     disCargo.setVerfReceivedDt(asofDtTimeStamp);
                     disCargo.setTimelySw('Y');
                     disCollection.setCargo(disCargo);
                     disCollection.insert(disCollection);
                	 return trigCDC;
                 }

                 // Replace the existing record; an ended record restarts at the as-of date

				if(disCargo.getEffEndDt() != null){
					newEffbegDt = asofDtTimeStamp;
				}else{
					newEffbegDt = disCargo.getEffBeginDt();
				}

				// The matching row is deleted and inserted again, and this path leaves the flag
				// false, so a replaced row alone does not count as a change.
				disCollection.clear();
				disCollection.setCargo(disCargo);
				disCollection.delete(disCollection);
                 	disCargo = new DcDisabilityCargo();
				disCargo.setIndvId(indvId);
					disCargo.setEffBeginDt(newEffbegDt);
                     disCargo.setTypeCd(compareCargo.getTypeCd());
                     disCargo.setVerificationCd("SD");
                     disCargo.setIndvPermIncapacitatedSw('N');
                     disCargo.setAnnualReviewRequiredSw('N');
                     disCargo.setReportDt(asofDtTimeStamp);
                     disCargo.setDiscoveryDt(asofDtTimeStamp);
                     disCargo.setVerfReceivedDt(asofDtTimeStamp);
                     disCargo.setTimelySw('Y');
                     disCollection.setCargo(disCargo);
                     disCollection.insert(disCollection);

            }

        } catch (GenericValidationException excep1) {
			exceptionCheck(excep1,"DC_DISABILITY");
		} catch (Exception e) {
            displayPrintStackTrace(e);
        }
        return trigCDC;
    }

/**
 * Trigger Correspondence Form 1298
 * @throws Exception
 */
	private void triggerCorrespondence(long seqNum)throws Exception{

		String miscParam = null;
		// Runs only for positive case and individual ids with an unpaid medical expense indicator
		// of uppercase Y.
		if (caseNum > 0 && indvId > 0){

			if(sdxCargo.getUnpaidMedExpInd() == 'Y'){
				COCorrespondence co = new COCorrespondence();

				co.setCaseAppNumber(String.valueOf(caseNum));
				co.setCaseAppFlag('C');
				co.setDocId("FXX307");
				co.setIndvId(indvId);
				co.setOfficeNumber(0);
				co.setEmpId(42744);
				co.setPrintMode('B');
				co.setRequestUserId(updID);
				// The misc parameters are the sequence number and the initial medical begin date
				// joined by a comma: sequence 7 gives 7, a comma, then the timestamp's toString
				// text.
				miscParam = seqNum + ","  + initialMedicalBeginDt.toString();
				co.setMiscParameters(miscParam);

				try {
					ICoOnline cd = (ICoOnline)CoServiceFactory.getInstance().create(ICoOnline.class);
					cd.initiateCorrespondence(co);
					Debug.println(" Trigger Correspondence Form 1298 ");
				} catch(Exception e) {
					// Correspondence failures are only logged.
					displayPrintStackTrace(e);
				}
			} //end unpaid medical expenses
		}//end CNUM check
	}//end triggerCorrespondence


	/**
	 * Sets the create stamps and timely switch for a new self-employment income row.
	 */
	private void setSFparams(DcSelfEmpIncomeCargo dcUnearnIncCargoFX) throws Exception{
		dcUnearnIncCargoFX.setCreateUserId(updID);
		dcUnearnIncCargoFX.setCreateDt(INUtility.getTimestampNow());
		dcUnearnIncCargoFX.setTimelySw('Y');
	}
	private void insertRecordIntoDcSelfEmpIncome(double uiAmt) throws Exception{

		// Writes use this local collection, while the lookup uses the shared selfEmpColl.
		DcSelfEmpIncomeCollection dcUnearnIncCollFX = new DcSelfEmpIncomeCollection();
		DcSelfEmpIncomeCargo dcUnearnIncCargoFX = new DcSelfEmpIncomeCargo();

		if(uiAmt > 0){
			try{
				dcUnearnIncCargoFX.setIndvId(indvId);//INDV
				dcUnearnIncCargoFX.setEffBeginDt(incomeEffDate);
				obj[0] = dcUnearnIncCargoFX;
				DcSelfEmpIncomeCargo[] dcUnearnIncCargoFXArray =(DcSelfEmpIncomeCargo[])selfEmpColl.select("findBySelfEmpForSdx", obj);

				// An existing row changes only when the budgeted amount differs; otherwise a new
				// row is inserted from incomeEffDate. Both paths write a monthly budget and raise
				// isSelfEmpIncomeSw.
				if(dcUnearnIncCargoFXArray != null && dcUnearnIncCargoFXArray.length > 0){
					dcUnearnIncCargoFX = dcUnearnIncCargoFXArray[0];
					long seqNum = dcUnearnIncCargoFX.getSelfEmpSeqNum();
					long indv = dcUnearnIncCargoFX.getIndvId();

					 //check for change in budgeted amount
					boolean amtChanged = INSelfIncomeBudgettingBO.isAmtChangedInBudgetTbl(seqNum, indv, uiAmt, con);

					if (amtChanged){ //if amount changed update the record and its budget

						HashMap params = new HashMap();

						params.put("PREV_UNEARNED_SEQ_NUM",""+dcUnearnIncCargoFX.getSelfEmpSeqNum());
						dcUnearnIncCargoFX.setEffBeginDt(incomeEffDate);
						dcUnearnIncCargoFX.setReportDt(INUtility.getTimestampNow());//process dt
						dcUnearnIncCargoFX.setDiscoveryDt(INUtility.getTimestampNow());//process dt

						dcUnearnIncCargoFX.setUpdateUserId(updID);
						dcUnearnIncCargoFX.setUpdateDt(INUtility.getTimestampNow());
						dcUnearnIncCollFX.setCargo(dcUnearnIncCargoFX);
						dcUnearnIncCollFX.update(dcUnearnIncCollFX);

						params.put("FREQUENCY","MO");
						params.put("PAYMENT_EXP_AMT",""+uiAmt);
						params.put("CONNECTION",con);
						params.put("UTILITY",inutil);
						params.put("CARGO",dcUnearnIncCargoFX);
						INSelfIncomeBudgettingBO bugetBo = new INSelfIncomeBudgettingBO();
						bugetBo.updateDcUnearnedPayExpBudget(params);//Updates the Budget Table
						isSelfEmpIncomeSw = true;

					}
				}
				else{
					setSFparams(dcUnearnIncCargoFX);
					dcUnearnIncCargoFX.setEffBeginDt(incomeEffDate);
						dcUnearnIncCargoFX.setReportDt(INUtility.getTimestampNow());
						dcUnearnIncCargoFX.setDiscoveryDt(INUtility.getTimestampNow());
						dcUnearnIncCollFX.setCargo(dcUnearnIncCargoFX);
						dcUnearnIncCollFX.insert(dcUnearnIncCollFX);
						//code to add in Budgeting Table
						HashMap params = new HashMap();
						params.put("FREQUENCY","MO");
						params.put("PAYMENT_EXP_AMT",""+uiAmt);
						params.put("CONNECTION",con);
						params.put("UTILITY",inutil);
						params.put("CARGO",dcUnearnIncCargoFX);
						INSelfIncomeBudgettingBO bugetBo = new INSelfIncomeBudgettingBO();
						bugetBo.updateDcUnearnedPayExpBudget(params);
						isSelfEmpIncomeSw = true;
				}
			}
			catch(Exception e){

				displayPrintStackTrace( e);
			}
		}
	}

	/**
	 * Creates every shared DAO collection once per instance. The constructor calls it before any
	 * query, and every later call reuses the same objects.
	 */
	private void createCollection() throws Exception{
		dcFacilityCollection = new DcFacilityCollection();
		dcInterviewCollection = new DcIntervieweeCollection();
		caseDataChangeCollection = new DcCaseDataChangeCollection();


		selfEmpColl = new DcSelfEmpIncomeCollection();
		vDcSelfEmpEmpIncBudCollection =  new VDcSelfEmpEmpIncBudCollection();
		empColl = new DcEmploymentCollection();
		unearnedPayExpensesCollection = new DcUnearnedPayExpensesCollection();
		vDcEmpEmploymentBudgetCollection = new VDcEmpEmploymentBudgetCollection();
		uiColl = new DcUnearnedIncomeCollection();
		dcUnearnedIncbudCollection = new VDcUnearnedIncIncBudCollection();
		caseProgramIndvColl = new DcCaseProgramIndvCollection();
		IndvProfileColl = new DcIndvProfileCollection();
		caseProfileColl = new DcCaseProfileCollection();
		ssiColl = new DcSsiCollection();
		demoColl = new DcDemographicsCollection();
		relationColl = new DcRelationshipsCollection();
		indvLvngArgmntsColl = new DcIndvLivingArngmntsCollection();
		dcMciColl = new CvDcMciIndvCollection();
		indvCollection = new DcIndvCollection();
		caseProgramIndvColl = new DcCaseProgramIndvCollection();
		casePrgColl = new DcCaseProgramCollection();
		dcCaseIndvColl = new DcCaseIndividualCollection();
		caseColl = new DcCasesCollection();
		caseAddrCollection = new DcCaseAddressesCollection();
		sscnCollection = new DcIndvSscnCollection();
		disCollection = new DcDisabilityCollection();
		mciSscnColl = new CvDcMciSscnCollection();
		fwBatchRunControlCollection = new FwBatchRunControlCollection();
	}


	/**
	 * Logs the validation exception and scans its codes, printing a debug line with the table name
	 * for the listed codes. It never rethrows, so the calling step carries on and returns its
	 * flag.
	 */
	private void exceptionCheck(GenericValidationException excep, String tableName) throws Exception{
		displayPrintStackTrace( excep);
		errorList = excep.getExceptionCode();//Error code return
		for( int i = 0; i < errorList.size(); i++ ){
			if ( excep.getExceptionCode( i ).trim( ).equals( "30004" ) ||
					excep.getExceptionCode( i ).trim( ).equals("30002") ||
					excep.getExceptionCode( i ).trim( ).equals("30009") ||
					excep.getExceptionCode( i ).trim( ).equals("30010") ||
					excep.getExceptionCode( i ).trim( ).equals("30011") ||
					excep.getExceptionCode( i ).trim( ).equals("30012") ||
					excep.getExceptionCode( i ).trim( ).equals("30014") ||
					excep.getExceptionCode( i ).trim( ).equals("30015") ) {
				Debug.print(" 30004 Exception thrown By Framework While  Updating,ssn= "+sdxCargo.getSsn() + tableName);
			}
		}
	}

	/**
	 * get request date from DC_CASE_PROGRAM where PRIOR_MEDICAID_CD = 'P0'
	 * Prog Code=MA
	 */
	private void getRequestConversionDtFromDcCaseProgram() throws Exception {
		DcCaseProgramCargo casePrgCargo= new DcCaseProgramCargo();
		casePrgCargo.setCaseNum(caseNum);
		casePrgCargo.setProgCd("MA");
		casePrgCargo.setPriorMedicaidCd("P0");
		obj[0] = casePrgCargo;
		// Fills the caseProgAry field. The query runs outside the try block, so a failure here
		// reaches the outer catch of storeSdxManualCreateInfo.
		caseProgAry = (DcCaseProgramCargo[]) casePrgColl.select("findByCaseNumProgCdP0",obj);

		try {
			// The first row supplies the request and conversion dates and sets isMaSw; no row
			// clears isMaSw.
			if (caseProgAry != null && caseProgAry.length != 0) {
				casePrgCargo = caseProgAry[0];
				casePrgRequestDt = casePrgCargo.getRequestDt();
				casePrgConversionDt =casePrgCargo.getConversionDt();
				isMaSw = true;
			}
			else {
				isMaSw = false;
			}
		} finally{
		casePrgCargo = null;
		}
	}

	/**
	 * get request date from DC_CASE_PROGRAM_INDV where PRIOR_MEDICAID_CD = 'P0'
	 * Prog Code=MA
	 */
	private void getRequestDtFromDcCaseProgramIndv() throws Exception {
		DcCaseProgramIndvCargo caseProgramIndvCargo= new DcCaseProgramIndvCargo();
		caseProgramIndvCargo.setIndvId(indvId);
		caseProgramIndvCargo.setPriorMedicaidCd("P0");
		caseProgramIndvCargo.setVoidSw('N');
		caseProgramIndvCargo.setProgCd("MA");
		obj[0] = caseProgramIndvCargo;
		// The probe carries the individual id but no case number, and the first row returned
		// supplies the request date.
		caseProgIndvAry = (DcCaseProgramIndvCargo[]) caseProgramIndvColl.select("findByProgramforRequestDate",obj);

		try {
			if (caseProgIndvAry != null && caseProgIndvAry.length != 0) {
				caseProgramIndvCargo = caseProgIndvAry[0];
				casePrgIndvRequestDt = caseProgramIndvCargo.getRequestDt();
			}
		} finally{
			caseProgramIndvCargo = null;
		}
	}

	private void insertPastRecordIntoDcEmployment(double uiAmt) throws Exception{
		// The row runs from the first of the Medicare month to the last day of the screen's denial
		// month. For example, a Medicare date on the 17th and a denial two months later give the
		// 1st of the first month through the end of the denial month.
		Timestamp firstDayOfMonth = inutil.getFirstDayOfMonth(incomeEffDate);
		Timestamp lastDayofMonth = inutil.getLastDayOfMonth(rSsiCargo.getSsiDenialDt());
		DcEmploymentCargo dcUnearnIncCargoFX = new DcEmploymentCargo();

		try{
			if(uiAmt > 0){
				dcUnearnIncCargoFX.setIndvId(indvId);//INDV
				dcUnearnIncCargoFX.setEffBeginDt(firstDayOfMonth);
				dcUnearnIncCargoFX.setEarnedIncomeTypeCd("WG");
				obj[0] = dcUnearnIncCargoFX;
				DcEmploymentCargo[] dcUnearnIncCargoFXArray =(DcEmploymentCargo[])empColl.select("findByEarnedForSdx", obj);

				if(dcUnearnIncCargoFXArray != null && dcUnearnIncCargoFXArray.length > 0){
					dcUnearnIncCargoFX = dcUnearnIncCargoFXArray[0];
					long seqNum = dcUnearnIncCargoFX.getEmpSeqNum();
					long indv = dcUnearnIncCargoFX.getIndvId();

					 //check for change in budgeted amount
					boolean amtChanged = INEarnedIncomeBudgettingBO.isAmtChangedInBudgetTbl(seqNum, indv, uiAmt, con);

					if (amtChanged){ //if amount changed update the record and its budget

						HashMap params = new HashMap();

						params.put("PREV_UNEARNED_SEQ_NUM",""+dcUnearnIncCargoFX.getEmpSeqNum());
						dcUnearnIncCargoFX.setEffBeginDt(firstDayOfMonth);
						dcUnearnIncCargoFX.setReportDt(INUtility.getTimestampNow());
						dcUnearnIncCargoFX.setDiscoveryDt(INUtility.getTimestampNow());
						dcUnearnIncCargoFX.setUpdateUserId(updID);
						dcUnearnIncCargoFX.setUpdateDt(INUtility.getTimestampNow());
						empColl.setCargo(dcUnearnIncCargoFX);
						// After re-dating, the row is fetched again through the same probe still
						// in obj, and the first result gets the end date.
						empColl.update(empColl);
						//Update the most recent record
						dcUnearnIncCargoFXArray =(DcEmploymentCargo[])empColl.select("findByEarnedForSdx", obj);
						if(dcUnearnIncCargoFXArray != null && dcUnearnIncCargoFXArray.length > 0){
							dcUnearnIncCargoFXArray[0].setEffEndDt(lastDayofMonth);
							dcUnearnIncCargoFXArray[0].setUpdateUserId(updID);
							dcUnearnIncCargoFXArray[0].setUpdateDt(INUtility.getTimestampNow());
							empColl.setCargo(dcUnearnIncCargoFXArray[0]);
							empColl.update(empColl);
						}
						//do budgeting
						params.put("FREQUENCY","MO");
						params.put("PAYMENT_EXP_AMT",""+uiAmt);
						params.put("CONNECTION",con);
						params.put("UTILITY",inutil);
						params.put("CARGO",dcUnearnIncCargoFX);
						INEarnedIncomeBudgettingBO bugetBo = new INEarnedIncomeBudgettingBO();
						// Past rows use the double-payment budget call instead of the monthly one.
						bugetBo.updateDcUnearnedPastDoublePayExpBudget(params);
						isEmploymentSw = true;
					}
				}
				else{
					// A new row is inserted already end-dated, with the as-of date as its report
					// and discovery date.
					dcUnearnIncCargoFX.setCreateDt(inutil.getTimestampCurrentDay());
					dcUnearnIncCargoFX.setCreateUserId(updID);
					dcUnearnIncCargoFX.setEffBeginDt(firstDayOfMonth);
					dcUnearnIncCargoFX.setEffEndDt(lastDayofMonth);
					dcUnearnIncCargoFX.setReportDt(asofDtTimeStamp);
					dcUnearnIncCargoFX.setDiscoveryDt(asofDtTimeStamp);
					empColl.setCargo(dcUnearnIncCargoFX);
					empColl.insert(empColl);
					//code to add in Budgeting Table
					HashMap params = new HashMap();
					params.put("FREQUENCY","MO");
					params.put("PAYMENT_EXP_AMT",""+uiAmt);
					params.put("CONNECTION",con);
					params.put("UTILITY",inutil);
					params.put("CARGO",dcUnearnIncCargoFX);
					INEarnedIncomeBudgettingBO bugetBo = new INEarnedIncomeBudgettingBO();
					bugetBo.updateDcUnearnedPastDoublePayExpBudget(params);
					isEmploymentSw = true;
				}
			}
		}
		catch(Exception e){

			displayPrintStackTrace( e);
		}
	}
	
	private void insertPastRecordIntoDcSelfEmpIncome(double uiAmt) throws Exception{
		Timestamp				firstDayOfMonth				=	inutil.getFirstDayOfMonth(incomeEffDate);
	 
		// Uses the same date window as the past employment helper: the first of the Medicare month
		// to the end of the denial month.
		Timestamp lastDayofMonth = inutil.getLastDayOfMonth(rSsiCargo.getSsiDenialDt());
		DcSelfEmpIncomeCargo		dcUnearnIncCargoFX				=	new DcSelfEmpIncomeCargo();

		try{
				 if(uiAmt > 0){

					dcUnearnIncCargoFX.setIndvId(indvId);
					dcUnearnIncCargoFX.setEffBeginDt(firstDayOfMonth);
					obj[0] =   dcUnearnIncCargoFX;

					DcSelfEmpIncomeCargo[]		dcUnearnIncCargoFXArray		= (DcSelfEmpIncomeCargo[])selfEmpColl.select("findBySelfEmpForSdx",obj);
					
					if(dcUnearnIncCargoFXArray!=null && dcUnearnIncCargoFXArray.length>0) {
						
						dcUnearnIncCargoFX	=	dcUnearnIncCargoFXArray[0];
						
						long seqNum = dcUnearnIncCargoFX.getSelfEmpSeqNum();
						long indv = dcUnearnIncCargoFX.getIndvId();
						boolean amtChanged  = INSelfIncomeBudgettingBO.isAmtChangedInBudgetTbl(seqNum,indv,
								uiAmt,con);
						if(amtChanged ){
							
							HashMap  params  = new HashMap();
							params.put("PREV_UNEARNED_SEQ_NUM",dcUnearnIncCargoFX.getSelfEmpSeqNum()+"");
							
							
							//update the existing self-employment income row
							dcUnearnIncCargoFX.setEffBeginDt(firstDayOfMonth);
							dcUnearnIncCargoFX.setReportDt(INUtility.getTimestampNow());
							dcUnearnIncCargoFX.setDiscoveryDt(INUtility.getTimestampNow());
							dcUnearnIncCargoFX.setUpdateUserId(updID);
							dcUnearnIncCargoFX.setUpdateDt(INUtility.getTimestampNow());
							selfEmpColl.setCargo(dcUnearnIncCargoFX);
							selfEmpColl.update(selfEmpColl);
							
							
							// Fetches the updated row again and sets its end date.
							dcUnearnIncCargoFXArray		= (DcSelfEmpIncomeCargo[])selfEmpColl.select("findBySelfEmpForSdx",obj);
							
							
							
							if(dcUnearnIncCargoFXArray!=null && dcUnearnIncCargoFXArray.length>0) {
								dcUnearnIncCargoFXArray[0].setEffEndDt(lastDayofMonth);
								dcUnearnIncCargoFXArray[0].setUpdateDt(inutil.getTimestampCurrentDay());
								dcUnearnIncCargoFXArray[0].setUpdateUserId(updID);
								selfEmpColl.setCargo(dcUnearnIncCargoFXArray[0]);
								selfEmpColl.update(selfEmpColl);
							}
							
							//update budgeting , using double payment
							params.put("FREQUENCY","MO");
							params.put("PAYMENT_EXP_AMT",""+uiAmt);
							params.put("CONNECTION",con);
							params.put("UTILITY",inutil);
							
							params.put("CARGO",dcUnearnIncCargoFX);
							INSelfIncomeBudgettingBO bugetBo	=	new INSelfIncomeBudgettingBO();
							bugetBo.updateDcUnearnedPastDoublePayExpBudget(params);
							
							//mark that self-employment income was stored
							isSelfEmpIncomeSw = true;
						
							
							
						}
					}
					else{
						
						// A new row is inserted already end-dated, with create stamps from
						// setSFparams.
						setSFparams(dcUnearnIncCargoFX);
					
						
						dcUnearnIncCargoFX.setEffBeginDt(firstDayOfMonth);
						dcUnearnIncCargoFX.setEffEndDt(lastDayofMonth);
						dcUnearnIncCargoFX.setReportDt(INUtility.getTimestampNow());
						dcUnearnIncCargoFX.setDiscoveryDt(INUtility.getTimestampNow());
						
						selfEmpColl.setCargo(dcUnearnIncCargoFX);
						selfEmpColl.insert(selfEmpColl);
						
						
						HashMap  params  = new HashMap();
						params.put("FREQUENCY","MO");
						params.put("PAYMENT_EXP_AMT",""+uiAmt);
						params.put("CONNECTION",con);
						params.put("UTILITY",inutil);
						
						params.put("CARGO",dcUnearnIncCargoFX);
						INSelfIncomeBudgettingBO bugetBo	=	new INSelfIncomeBudgettingBO();
						bugetBo.updateDcUnearnedPastDoublePayExpBudget(params);
						
						isSelfEmpIncomeSw = true;
					}
				}
		}
		catch(Exception ele){
			displayPrintStackTrace(ele);
		}
	}
	
	
	private void insertRecordintoDcInterviweww() throws Exception{
		
		
		
		try{
			DcIntervieweeCargo dcinterviewwCargo = new DcIntervieweeCargo();
			dcinterviewwCargo.setCaseNum(caseNum);
			obj[0] =  dcinterviewwCargo ;
			
			// Only a case with no interviewee row gets one: this individual in mode IN,
			// interviewed on effBeginDt, with edit mode Y.
			DcIntervieweeCargo[] dcInterviewCargoAry		= (DcIntervieweeCargo[])dcInterviewCollection.select("findBycaseNum",obj);
			if(dcInterviewCargoAry!=null && dcInterviewCargoAry.length>0) {
				
			}
			else{
					dcinterviewwCargo.setCaseNum(caseNum);
					dcinterviewwCargo.setIndvId(indvId);
					dcinterviewwCargo.setCaseModeCd("IN");
					dcinterviewwCargo.setInterviewDt(effBeginDt);
					dcinterviewwCargo.setEditModeSw('Y');
					dcinterviewwCargo.setCreateDt(INUtility.getTimestampNow());
					dcinterviewwCargo.setCreateUserId(updID);
					dcInterviewCollection.setCargo(dcinterviewwCargo);
					dcInterviewCollection.insert(dcInterviewCollection);
			}
		}catch(Exception ex){
			displayPrintStackTrace(ex);
		}
		
		
	}
	
	
	
	 /**
	  * Writes a message through the shared logger when debugStatus is on; logging failures are
	  * passed to displayPrintStackTrace.
	  */
	 private void logText(String msg) {
	

	 	if(debugStatus == false)
			return;
	 			 	
	 	if( logger == null){
	 		initializeLog();
	 	}
	 	
	 	try {
	 		if  (logger.isLoggable("solq", INDReadUtility.LOGGER_LEVEL_DEFAULT)) {
	 			logger.log("solq", INDReadUtility.LOGGER_LEVEL_DEFAULT, "INSsiManualCreateBO:" + msg);
				}
			} catch (Exception ee){
					displayPrintStackTrace(ee);
			}		

	  }
	/**
	 * Central error sink for this class. It logs the exception, then its message through logText,
	 * and prints it with Debug; failures while logging go to FwLogger4J. Because it never
	 * rethrows, helpers that catch into it return normally.
	 */
	public  void displayPrintStackTrace(Exception excep) {
		
		if(debugStatus == false)
			return;
		try {
			if( logger == null){
				initializeLog();
			}

			if  (logger.isLoggable(this, INDReadUtility.LOGGER_LEVEL_DEFAULT)) {
				logger.log(this, INDReadUtility.LOGGER_LEVEL_DEFAULT, excep);
			}
			logText(getExcepStackTrace(excep));
		} catch (Exception e){
			FwLogger4J.getInstance().log("exception", 4, e.getMessage() ,e);
		};

		if(excep != null) {
			Debug.println(excep );
		}

		return;  

	}
	   /**
	    * Returns only the exception's message, which can be null, not the stack trace.
	    */
	   private String getExcepStackTrace (Exception aExcep){
    	
			Debug.println(aExcep);
			return aExcep.getMessage();
     }
	   
	  private static void initializeLog() {
         
           logger = FwServiceFactory.getInstance().create(ILog.class);
       }
	  /**
	   * When false, both logging helpers return at once without logging.
	   */
	  private static boolean debugStatus = true;
	    /**
	     * Creates an interface trigger record with the ME and MA program switches set.
	     */
	     private  void triggerInterface(String triggerCd,long caseNum,long indvId,long edgNum)  throws Exception{
	    	 
	    	 // The create and begin dates are the as-of date, the process flag is N and the create
	    	 // user is updID.
	    	 InTriggerTableCargo inCargo 	= 	new InTriggerTableCargo();
	    	 
	    	 inCargo.setCaseNum(caseNum);
	    	 inCargo.setCreateUserId(updID);
	    	 inCargo.setEdgNum(edgNum);
	    	 inCargo.setCreateDt(asofDtTimeStamp);
	    	 inCargo.setTriggerCd(triggerCd);
	    	 inCargo.setIndvId(indvId);
	    	 inCargo.setProgMeSw('Y');
	    	 inCargo.setProgMaSw('Y');
	    	 inCargo.setProcessFlag('N');
	    	 inCargo.setBeginDt(asofDtTimeStamp);
	    	 bo.createTrigger(inCargo);
	     }
	    
	    /**
	     * Same as the other overload, plus the county code.
	     */
	    private  void triggerInterface(String triggerCd,long caseNum,long indvId,long edgNum,String countyCd)  throws Exception {
	    	 
	    	 InTriggerTableCargo inCargo 	= 	new InTriggerTableCargo();
	    	 
	    	 inCargo.setCaseNum(caseNum);
	    	 inCargo.setCreateUserId(updID);
	    	 inCargo.setEdgNum(edgNum);
	    	 inCargo.setCreateDt(asofDtTimeStamp);
	    	 inCargo.setTriggerCd(triggerCd);
	    	 inCargo.setIndvId(indvId);
	    	 inCargo.setCountyCd(countyCd);
	    	 inCargo.setProgMeSw('Y');
	    	 inCargo.setProgMaSw('Y');
	    	 inCargo.setProcessFlag('N');
	    	 inCargo.setBeginDt(asofDtTimeStamp);
	    	 bo.createTrigger(inCargo);
	     }
	    
		/**
		 * Keeps the individual's HS service rows in line with the flag. With flag Y (any case),
		 * each row gets the HCBS date as its MA begin date and the profiles are updated; with any
		 * other flag, each row is deleted. With no rows, flag Y writes a new one and any other
		 * flag does nothing.
		 */
		public void setSetvices(long caseNum, long indvId, Timestamp hcbsApprovalDate,String flag)throws Exception{
			 DcServicesMaCollection maColl=new DcServicesMaCollection();
			 
			 DcServicesMaCargo ma=new DcServicesMaCargo();
			 ma.setIndvId(indvId);
			 ma.setApprovalTypeCd("HS");
			 Object[] params=new Object[1]; 
			 params[0]=ma; 
			 DcServicesMaCargo result[] = (DcServicesMaCargo[])maColl.select("findByIndvIDMaToaType",params);
			 if(result !=null && result.length>0){
				 for(int i=0;i<result.length;i++){
					 if("Y".equalsIgnoreCase(flag)){
						 result[i].setMaEffBeginDt(hcbsApprovalDate);
						 maColl.setCargo(result[i]);
						 maColl.update(maColl);
						 
						// The profile update runs once for each row found.
						updateDcCaseAndIndvProfiles(caseNum,indvId);
					 }else{
						maColl.setCargo(result[i]);
					 	maColl.delete(maColl);
					 }
				 }
			 }else{
				 if("Y".equalsIgnoreCase(flag)){
					 ma.setIndvId(indvId);
					 // A new row starts on the as-of date with sequence number 0.
					 ma.setEffBeginDt(asofDtTimeStamp);
					 ma.setCreateDt(asofDtTimeStamp);
					 ma.setMaEffBeginDt(hcbsApprovalDate);	 
					 ma.setEffBeginDt(asofDtTimeStamp);
					 ma.setServiceSeqNum(0);
					 ma.setApprovalTypeCd("HS");
					 maColl.setCargo(ma);
					 maColl.update(maColl);
					 
					 updateDcCaseAndIndvProfiles(caseNum,indvId);
				 }
			 }
		 }
		

		  //sets the special MA approval switch on the individual's profile
			private void updateDcCaseAndIndvProfiles(long caseNum,long indvId) throws Exception {
				
				DcCaseProfileCollection dcCaseProfileCol= new DcCaseProfileCollection();
				DcIndvProfileCollection dcIndvProfileCol =new DcIndvProfileCollection();
				
				DcCaseProfileCargo dcCaseProfileCargo =new DcCaseProfileCargo();
				DcIndvProfileCargo dcIndvProfileCargo =new DcIndvProfileCargo();
				
				dcCaseProfileCargo.setCaseNum(caseNum);
				dcIndvProfileCargo.setIndvId(indvId);
				
				Object[] params1=new Object[1];
				Object[] params2=new Object[1];
				
				params1[0]=dcCaseProfileCargo;
				params2[0]=dcIndvProfileCargo;
				
				DcCaseProfileCargo dcCaseProfileCargos[] = (DcCaseProfileCargo[])dcCaseProfileCol.select("findByCaseNumber",params1);
				DcIndvProfileCargo dcIndvProfileCargos[] = (DcIndvProfileCargo[])dcIndvProfileCol.select("findBySelectedIndividual",params2);
				
				
				
				if(dcCaseProfileCargos!=null && dcCaseProfileCargos.length>0){
					dcCaseProfileCargo = dcCaseProfileCargos[0];
				}
				
				if(dcIndvProfileCargos!=null && dcIndvProfileCargos.length>0){
					dcIndvProfileCargo = dcIndvProfileCargos[0];
					
					
					// Written only when the switch is not already Y. The update user is the updID
					// field, which only storeSdxManualCreateInfo fills.
					if(dcIndvProfileCargo.getSpecialMaApprovalSw()!='Y'){
						dcIndvProfileCargo.setUpdateDt(INUtility.getTimestampNow());
						dcIndvProfileCargo.setUpdateUserId(updID);
						dcIndvProfileCargo.setSpecialMaApprovalSw('Y');
						dcIndvProfileCol.clear();
						dcIndvProfileCol.setCargo(dcIndvProfileCargo);
						dcIndvProfileCol.update(dcIndvProfileCol);
					}
				}
			}

			/**
			 * Returns the first SDX row for the case and individual, or null when none exists,
			 * whereas processOtherInformation stores an empty probe instead.
			 */
			public  InSdxCargo getInSdx(long caseNum,long indvId) throws Exception{
				InSdxCargo	inSdxCargo		=	new InSdxCargo();
				InSdxCollection	inSdxCollection	=	new InSdxCollection();

				inSdxCargo.setCaseNum(caseNum);
				inSdxCargo.setIndvId(indvId);
				Object[]	paramObj		=	new Object[1];
				paramObj[0]					=	inSdxCargo;	
				InSdxCargo		kufliArray[]			=	(InSdxCargo[])inSdxCollection.select("findByCaseIndvId",paramObj);
				if(kufliArray!=null && kufliArray.length>0) {
					return kufliArray[0];
				}
				return null;

			}
			
			/**  update Hcbs Date**/
			 public void updateHcbsDate(long indvId,Timestamp hcbsApprovalDate) throws Exception{
				 
				 // Changes only the HCBS date on the individual's current SSI row; with no current
				 // row nothing is written.
				 DcSsiCargo dcSsiCargo =new DcSsiCargo();
				 DcSsiCollection dcSsiCollection =new DcSsiCollection();
			 
				 dcSsiCargo.setIndvId(indvId);
				 dcSsiCargo.setBenefitTypeCd("SSI");
				 Object[] paramObj=new Object[1];
				 paramObj[0]=dcSsiCargo;
				 DcSsiCargo ssiCargoAry[]=(DcSsiCargo[])dcSsiCollection.select("findByIndvCurrRow",paramObj);
				 
				 if(ssiCargoAry !=null &&  ssiCargoAry.length>0){
					 dcSsiCargo=ssiCargoAry[0];
					 dcSsiCargo.setHcbsApprovalDt(hcbsApprovalDate);
					 dcSsiCollection.clear();
					 dcSsiCollection.setCargo(dcSsiCargo);
					 dcSsiCollection.update(dcSsiCollection);
				 }
			 }
			 
			 /** updateDCSSi**/
			public  void updateDCSSI(DcSsiCargo ssiCargo) throws Exception{
	            
	            // Writes the given cargo as it is; a null cargo is ignored.
	            DcSsiCollection dcSsiCollection = new DcSsiCollection();
	            if(ssiCargo !=null){
				dcSsiCollection.clear();
				dcSsiCollection.setCargo(ssiCargo);
				dcSsiCollection.update(dcSsiCollection);
	            }
	         }
			
			public void storeDCAddresses (Map hmap)
			throws Exception {
			  DcCaseAddressesCargo resAddrCargo = null;
			  DcCaseAddressesCargo recAddrCargo = null;
			  
			  // Sets the caseNum field from the map, which must hold a Long. The triggers use the
			  // indvId and updID fields, which this method does not set.
			  caseNum = (Long)hmap.get("CASE_NUMBER");
			  
			
			  if (hmap.get("CASE_RESIDENCE_ADDR_LIST") != null){
			   resAddrCargo = (DcCaseAddressesCargo) hmap.get("CASE_RESIDENCE_ADDR_LIST");
			  }
			  if (hmap.get("CASE_MAILING_ADDR_LIST") != null){
			   recAddrCargo = (DcCaseAddressesCargo) hmap.get("CASE_MAILING_ADDR_LIST");
			  }
			
			  // Either address may be null, and the helper skips whichever part it lacks.
			  insertRecordIntoDcCaseAddress (caseNum,  resAddrCargo,  recAddrCargo);
			  
			 }


			 /*
			   * Method processSSCNInformation(long indvId, long caseNum) 
			   * 
			   * Returns a map holding the individual's current SSCN rows as a
			   * DcIndvSscnCollection under "sscnColl" and the individual's current
			   * row under "dcIndvCargo", when found.
			   * 
			   */
			 public Map processSSCNInformation(long indvId,long caseNum) throws Exception{
			 	Map  hmap =new HashMap();
			 	DcIndvCargo	indvCargo		=	new DcIndvCargo();
			 	DcIndvSscnCargo	sscnCargo		=	new DcIndvSscnCargo();
			 	DcIndvSscnCollection sscnColl = new DcIndvSscnCollection();
			 	
			 	Object[] paramObj=new Object[1];
			 	
			 	sscnCargo.setIndvId(indvId);
			 	
			 	paramObj[0]=sscnCargo;
			 	
			 	//find By Ind Data
			 	DcIndvSscnCargo[]	sscnCargoAry		=	(DcIndvSscnCargo[])sscnCollection.select("findByIndvIdCurRow",paramObj);	
			 	if(sscnCargoAry !=null && sscnCargoAry.length>0) {
			 		sscnColl.setResults(sscnCargoAry);
				hmap.put("sscnColl",sscnColl);
			 	}
			 	
			 	//indv details
			 	indvCargo.setIndvId(indvId);
			 	paramObj[0]=indvCargo;
			 	
			 	DcIndvCargo[] indvCargoAry=(DcIndvCargo[])indvCollection.select("findByIndvIdCurRow", paramObj);
			 	if(indvCargoAry !=null && indvCargoAry.length>0){
			 		indvCargo=indvCargoAry[0];
			 		hmap.put("dcIndvCargo",indvCargo);
			 	}
			 	
			 	return hmap;
			 }
			 
			 /*
			   * Method storeSSCNInfo(Map hmap, String user) 
			   * 
			   * Saves the SSCN rows passed under "dcSscnColl" for the individual in
			   * "INDV_ID" and then updates that individual's profile row.
			   * 
			   */
			 public boolean storeSSCNInfo(Map hmap,String user) throws Exception {
				 DcIndvSscnCargo sscnCargo = null;
				 DcIndvSscnCollection sscnCollection = new DcIndvSscnCollection();
				 DcIndvProfileCargo indvProfileCargo = new DcIndvProfileCargo();
				 DcIndvProfileCollection indvProfileColl = new DcIndvProfileCollection();
				 
				 Object[] paramObj = new Object[1];

				 // voidSw starts as Y and takes each entry's void switch until it stops being Y.
				 // It therefore ends with the first non-Y value, or Y when every entry is Y or the
				 // list is empty. For example, Y, N, Y gives N.
				 char voidSw = 'Y';
				 int len = 0;
				 long indvId = 0;
				 FwCalendar calendar = FwCalendar.getInstance();
				 FwDate date = calendar.getDate();
				 Timestamp createDt = date.getTimestamp();

				 // INDV_ID must be a numeric String.
				 indvId = Long.valueOf((String) hmap.get("INDV_ID")).longValue();

				 sscnCollection = (DcIndvSscnCollection) hmap.get("dcSscnColl");
				 if (sscnCollection != null)
					 len = sscnCollection.size();

				 for (int j = 0; j < len; j++) {
					 sscnCargo = (DcIndvSscnCargo) sscnCollection.get(j);
					 if (voidSw == 'Y' )
						 voidSw = sscnCargo.getVoidSw();
					 if (sscnCargo != null) {
						 // Entries with individual id 0 are new and get the id and today's create
						 // date; the others get the update user.
						 if (sscnCargo.getIndvId() == 0) {
							 sscnCargo.setIndvId(indvId);
							 sscnCargo.setCreateDt(createDt);
						 } else {
							 sscnCargo.setUpdateUserId(user);
						 }				
					 }
				 }

				 if (sscnCollection != null && sscnCollection.size() > 0) {
					 DcIndvSscnCollection newSscnColl = new DcIndvSscnCollection();
					 // The whole collection is written in one update call.
					 newSscnColl.update(sscnCollection);
				 }


				 if(voidSw == 'N'){
					 indvProfileCargo.setIndvId(indvId);
						paramObj[0] = indvProfileCargo;
						DcIndvProfileCargo indvProfileArray [] = (DcIndvProfileCargo[]) indvProfileColl.select("findBySelectedIndividual", paramObj);
						if(indvProfileArray !=null && indvProfileArray.length> 0){						
							 indvProfileCargo = indvProfileArray[0];
							 indvProfileColl.clear();
							 indvProfileColl.setCargo(indvProfileCargo);
							 indvProfileColl.update(indvProfileColl);
						}
				 }else{
					 indvProfileCargo.setIndvId(indvId);
						paramObj[0] = indvProfileCargo;
						DcIndvProfileCargo indvProfileArray [] = (DcIndvProfileCargo[]) indvProfileColl.select("findBySelectedIndividual", paramObj);
						if(indvProfileArray !=null && indvProfileArray.length> 0){						
							 indvProfileCargo = indvProfileArray[0];
							 indvProfileColl.clear();
							 indvProfileColl.setCargo(indvProfileCargo);
							 indvProfileColl.update(indvProfileColl);
						}
				 }
				
				 // Returns true whenever no exception is thrown.
				 return true;
			 }
     /**
      * Returns the individual's alias rows under aliasColl and the current individual row under
      * dcIndvCargo, each only when found.
      */
     public Map processAliasInformation(long indvId, long caseNum)throws Exception {
        Map hmap = new HashMap();
        DcIndvCargo indvCargo = new DcIndvCargo();
        DcAliasCargo aliasIndvCargo = new DcAliasCargo();
        DcAliasCollection aliasColl = new DcAliasCollection();
        DcAliasCargo[] aliasCargoAry;
        Object[] paramObj = new Object[1];

        //Find Alias information for the individual.
        aliasIndvCargo.setIndvId(indvId);
        paramObj[0] = aliasIndvCargo;
        aliasCargoAry = (DcAliasCargo[]) aliasColl.select("findByIndv", paramObj);
        if (aliasCargoAry != null && aliasCargoAry.length > 0) {
            aliasColl.setResults(aliasCargoAry);
            hmap.put("aliasColl", aliasColl);
        }

        //Find the current individual record.
        indvCargo.setIndvId(indvId);
        paramObj[0]=indvCargo;
        DcIndvCargo[] indvCargoAry = (DcIndvCargo[]) indvCollection.select("findByIndvIdCurRow", paramObj);
        if (indvCargoAry != null && indvCargoAry.length > 0) {
            indvCargo = indvCargoAry[0];
            hmap.put("dcIndvCargo", indvCargo);
        }
        return hmap;
    }
     public boolean storeAliasInfo(Map hmap,String user) throws Exception {

        DcAliasCargo aliasCargo = null;
        DcAliasCollection aliasCollection = new DcAliasCollection();
        DcIndvProfileCargo indvProfileCargo = new DcIndvProfileCargo();
        DcIndvProfileCollection indvProfileColl = new DcIndvProfileCollection();
        Object[] paramObj = new Object[1];
        // Uses the same void rule as storeSSCNInfo, except that null entries are skipped before
        // the switch is read.
        char voidSw = 'Y';
        int len = 0;
        long indvId = 0;
        FwDate date = null;
        Timestamp createDt = null;

        FwCalendar calendar = FwCalendar.getInstance();
        date = calendar.getDate();
        createDt = date.getTimestamp();
        indvId = Long.valueOf((String) hmap.get("INDV_ID"));
        aliasCollection = (DcAliasCollection) hmap.get("dcIndvAliasColl");
         if (aliasCollection != null) {
            len = aliasCollection.size();
         }
        for (int j = 0; j < len; j++) {
            aliasCargo = (DcAliasCargo) aliasCollection.get(j);
            if (aliasCargo != null) {
                if (voidSw == 'Y') {
                   voidSw = aliasCargo.getVoidSw();
                }

                if (aliasCargo.getIndvId() == 0) {
                    aliasCargo.setIndvId(indvId);
                    aliasCargo.setCreateDt(createDt);
                }
                else {
                    aliasCargo.setUpdateUserId(user);
                }
            }
        }

        if (aliasCollection != null && aliasCollection.size()>0) {
            DcAliasCollection newAliasColl = new DcAliasCollection();
            newAliasColl.update(aliasCollection);
        }
        // The alias switch on the profile becomes Y when the rule produced N, and N otherwise. For
        // example, entries Y then N set it to Y, while all Y set it to N. Nothing is written when
        // the profile row is missing.
        if(voidSw == 'N'){
            //Updates the alias switch in dc_indv_profile to 'Y'.
            indvProfileCargo.setIndvId(indvId);
            paramObj[0] = indvProfileCargo;
            DcIndvProfileCargo[] indvProfileArray =
                (DcIndvProfileCargo[]) indvProfileColl.select("findBySelectedIndividual",
                                                                            paramObj);
            if (indvProfileArray != null && indvProfileArray.length > 0) {
                indvProfileCargo = indvProfileArray[0];
                indvProfileCargo.setAliasSw('Y');
                indvProfileColl.clear();
                indvProfileColl.setCargo(indvProfileCargo);
                indvProfileColl.update(indvProfileColl);

            }
        } else {
            //Updates the alias switch in dc_indv_profile to 'N'.
            indvProfileCargo.setIndvId(indvId);
            paramObj[0] = indvProfileCargo;
            DcIndvProfileCargo[] indvProfileArray =
                (DcIndvProfileCargo[]) indvProfileColl.select("findBySelectedIndividual",
                                                                            paramObj);
            if (indvProfileArray != null && indvProfileArray.length > 0) {
                indvProfileCargo = indvProfileArray[0];
                indvProfileCargo.setAliasSw('N');
                indvProfileColl.clear();
                indvProfileColl.setCargo(indvProfileCargo);
                indvProfileColl.update(indvProfileColl);
            }
        }

        return true;

  }


    /**
     * Reads run control rows for the job between the first and last day of this month. Returns
     * true when none is found or when the first row's as-of date is still in the future, and false
     * when it is now or earlier.
     */
    private boolean getLastTreasuryDate() throws Exception {
        FwBatchRunControlCollection batchRunControlCollection = new FwBatchRunControlCollection(con);
        FwBatchRunControlCargo[] runControlCargos = null;
        Timestamp lastTreasuryDate = null;
        Object[] runParams = new Object[3];
        runParams[0] = "IN-RSXVM-ONR";
        runParams[1] = ALSOPUtil.getFirstDayOfMonth(INUtility.getTimestampNow());
        runParams[2] = ALSOPUtil.getLastDayOfMonth(INUtility.getTimestampNow());


        try {
            runControlCargos = (FwBatchRunControlCargo[]) batchRunControlCollection.select("findBySuccessDateRange", runParams);

            runParams = null;
        } catch (Throwable e) {
            runParams = null;
            throw e;
        }
        if (runControlCargos != null && runControlCargos.length > 0) {
            lastTreasuryDate = runControlCargos[0].getAsOfDt();
            if (INUtility.getTimestampNow().before(lastTreasuryDate)) {

                return true;

            }
            else {
                return false;
            }

        }
        return true;
    }

    /**
     * Marks an existing individual profile as receiving SSI or RSDI. A missing profile raises an
     * exception that is caught and logged right here, so the caller carries on.
     */
    private void insertUiIntoDcIndvProfile(long individualId) throws Exception {
    DcIndvProfileCargo indvProfileCargo = new DcIndvProfileCargo();

    try {
        
        indvProfileCargo.setIndvId(individualId);
        obj[0] = indvProfileCargo;
        DcIndvProfileCargo[] IndvProfileCargoAry = (DcIndvProfileCargo[])IndvProfileColl.select("findBySelectedIndividual", obj);
        if(IndvProfileCargoAry.length <= 0) {
            throw new Exception("No record exists in the dc_indv_profile table for individual id - " + indvId);
        }
        indvProfileCargo = IndvProfileCargoAry[0];
        indvProfileCargo.setUpdateUserId(updID);
        indvProfileCargo.setUpdateDt(INUtility.getTimestampNow());
        indvProfileCargo.setReceivesSsiRsdiSw('Y');
        IndvProfileColl.setCargo(indvProfileCargo);
        IndvProfileColl.update();
    }
    catch (Exception e) {
        displayPrintStackTrace(e);
    }
}

    /**
     * Only refreshes the update stamps of an existing case profile; a missing profile is logged
     * the same way.
     */
    private void insertUiIntoDcCaseProfile(long caseNumber) throws Exception {
    DcCaseProfileCargo caseProfileCargo = new DcCaseProfileCargo();


    try {
        caseProfileCargo.setCaseNum(caseNumber);
        obj[0] = caseProfileCargo;
        DcCaseProfileCargo[] caseProfileCargoAry = (DcCaseProfileCargo[])caseProfileColl.select("findByCaseNumber", obj);
        if(caseProfileCargoAry.length <= 0) {
            throw new Exception("No record exists in the dc_case_profile table for the case - " + caseNumber);
        }
        caseProfileCargo = caseProfileCargoAry[0];
        caseProfileCargo.setUpdateUserId(updID);
        caseProfileCargo.setUpdateDt(INUtility.getTimestampNow());
        caseProfileColl.setCargo(caseProfileCargo);
        caseProfileColl.update();
    }
    catch (Exception e) {
        displayPrintStackTrace(e);
    }
}

  /**
   * Returns true only when the individual from the case header has rows under findByNonSSIMA and
   * the case status is PE, ignoring case.
   */
  public boolean nonSSIOtherMA(long caseNumber)throws Exception{

     boolean isActive=false;
     VDcCaseIndividualsCargo pageHeaderCargo = null;
     pageHeaderCargo=DcCasesBO.getCaseHeaderInfo(caseNumber);
     CvEdMciEdgIndividualCargo mciIndvCargo = new CvEdMciEdgIndividualCargo();
     CvEdMciEdgIndividualCargo[] mciIndvAry = null;
     CvEdMciEdgIndividualCollection mciIndvColl = new CvEdMciEdgIndividualCollection();

     mciIndvCargo.setIndvId(pageHeaderCargo.getT2IndvId());

     // This local array hides the shared obj field, so this public query leaves that field
     // untouched.
     Object[] obj = new Object[1];
     obj[0] = mciIndvCargo; 
     mciIndvAry = (CvEdMciEdgIndividualCargo[])mciIndvColl.select("findByNonSSIMA",obj);
     if (mciIndvAry !=null && mciIndvAry.length>0 ){
         if("PE".equalsIgnoreCase(pageHeaderCargo.getCaseStatusCd()))
         isActive =true;

     }
         return isActive;
 }

  /**
   * Builds its own collections, so it works on a fresh instance without any store call. The keys
   * mciIndvColl and indvCargo appear only when rows are found.
   */
  public Map nonSSIOtherMAForDCMAD(long individualId)throws Exception{
      Map hmap = new HashMap();
      CvEdMciEdgIndividualCargo mciIndvCargo = new CvEdMciEdgIndividualCargo();
      CvEdMciEdgIndividualCargo[] mciIndvAry = null;
      CvEdMciEdgIndividualCollection mciIndvColl = new CvEdMciEdgIndividualCollection();
      mciIndvCargo.setIndvId(individualId);

      Object[] obj = new Object[1];
      obj[0] = mciIndvCargo;
      mciIndvAry = (CvEdMciEdgIndividualCargo[])mciIndvColl.select("findByNonSSIMA",obj);
      if (mciIndvAry !=null && mciIndvAry.length>0 ){

	       mciIndvColl.setResults(mciIndvAry);
           hmap.put("mciIndvColl",mciIndvColl);
          }

      //Find the current individual record.
      DcIndvCargo indvCargo = new DcIndvCargo();
      DcIndvCargo[] indvArr=null;
      DcIndvCollection indvColl = new DcIndvCollection();

        indvCargo.setIndvId(individualId);

        Object[] params = new Object[1];
        params[0]=indvCargo;

        indvArr = (DcIndvCargo[])indvColl.select("findByIndvIdCurRow", params);
        if(indvArr !=null && indvArr.length >0 ){
       indvCargo=indvArr[0];
      hmap.put("indvCargo",indvCargo);
    }

      return hmap;
   }

}
