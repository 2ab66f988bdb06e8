/*
 * Builds the TANF, Diversion and Transition part of an eligibility notice from a case's
 * eligibility records. getTanfNotice sorts the records into denied, closed, approved, changed and
 * no-issuance lists and loads the case's supporting rows into instance fields through the shared
 * DAO. It then builds one benefit table row per record, with a text block from getTextValue,
 * getTANFChangeFragment or the budgeting helpers. The merge helpers fold consecutive months with
 * identical text into one row and key each distinct text by an ed code in infoMap. The rows are
 * then sorted by start date, and each distinct text becomes a numbered point that the rows refer
 * to. Every helper reads fields that getTanfNotice fills, so it must run first on a fresh
 * instance.
 */
package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ExplanationOfBenefits;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilityTANFTable;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcExtendedBnftDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcTransactionsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilityTANF;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodRequestDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import java.util.Date;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpecialItemsNeedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcChildSuppNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import java.util.Calendar;
import java.util.Set;
import java.util.Objects;
import java.util.HashSet;

/**
 * Builds TANF notice-of-eligibility data: cargo arrays, household and benefit
 * maps, and working values used while building notices.
 *
 * Builds the TANF section of the Notice of Eligibility.
 *
 * Builds the TANF notice text fragments for each reason code. The resulting text is merged into the notice template.
 *
 * Per-notice working state shared by the private steps: codeCount only grows across calls,
 * extension and reference data are loaded once and reused, and the denied/closed builders replace
 * eligibilityTANFTable and explanationText with fresh objects on every call.
 *
 * Builds the notice text for TANF, Diversion (DV) and Transition (TR) cases. Except
 * edIndvCountersCargo, the fields are only read here, so callers must fill them before asking for
 * a fragment.
 */
public class NOETanf {
	/**
	 * Array and map fields that start as null stay null until assigned, so readers must null-check
	 * them. Fields that start as empty collections can be read and added to at once.
	 *
	 * Per-call state lives in instance fields, and the shown code never resets them. budgetMap,
	 * the trace ID builders, allEdgTraceIds, infoMap and the table list keep growing across calls.
	 * authorizedBefore is only ever set to true. Use a fresh instance for each notice.
	 */
	EdIndvEligibilityCargo[] edIndvEligibilityCargos = null;
	/**
	 * Reference rows for notice reason codes. The first denied, closed, change or
	 * individual-reason step that needs them builds the map from the reason code map it was given.
	 * Every later lookup on this instance reuses that map and never rebuilds it.
	 */
	Map<String, RefTableData> noticeReasonCodeRefDataMap = null;
  /**
   * Keyed by String.valueOf of the eligibility trace id. Every lookup in this class builds its key
   * the same way.
   *
	 * Keyed by the eligibility trace id as a string.
   */
	Map<String, EdEligTanfBudgetCargo> budgetMap = new HashMap<String, EdEligTanfBudgetCargo>();
	/**
	 * Individual notice reason cargos keyed by edg trace id string, loaded once by getTanfNotice.
	 * setIndvDenialReasonsTANF, the person-detail texts and getUprontParentsName all read it.
	 * setIndvDenialReasonsTANF skips any record whose trace id has no entry here.
	 */
	Map<String, ArrayList<EdIndvNoticeReasonsCargo>> edCodesTANFDenied = null;
	/**
	 * Static, so one instance is created at class load and shared by every NOETanf object.
	 *
	 * Static, so one DAO service object is shared by every instance of this class.
	 *
	 * Shared by every instance of this class, so all notices use the same DAO services object.
	 *
   * One static instance is shared by all NOETanf objects.
	 *
     * Static, so every instance uses the same DAO object.
	 *
	 * This DAO service is static, so every instance shares one.
	 */
	static CoDAOServices coDaoServices = new CoDAOServices();
	NOEUtility noeUtility = new NOEUtility();
	/**
	 * Names keyed by individual id in String.valueOf form. It stays null when the case has no
	 * individual rows. Many text builders call get or keySet on it directly, so it must be filled
	 * before any text is requested.
	 */
	Map<String, String> indvIdNameMap = null;
	DcCaseProgramCargo[] closureCargos = null;
	DcTransferedResourcesCargo[] dcTransferedResourcesCargos = null;
	/**
	 * Disqualification penalty rows found for the first eligibility record only. checkPenality,
	 * the JOBS and lost-appeal sanction texts and the asset-transfer texts pick rows from here by
	 * penalty group code. The non-cooperation sequence list is derived from them.
	 */
	EdDcIndvDisqPenaltiesCargo[] penaltiyCargos = null;
	EdEligTanfBudgetCargo[] eligTanfBudgetCargos = null;
	/**
	 * Resource budget rows for all trace ids of the notice. The excess asset texts scan them for
	 * the row whose trace id equals the record's, and read the limit and the counted total from
	 * that row.
	 */
	EdEligRscBudgetCargo[] budgetCargo = null;
	/**
	 * Override rows for the notice's edg numbers. They are turned into
	 * edgTraceIdOverrideReasonCodeMap only when at least one row exists.
	 */
	EdEdgOverrideCargo[] edEdgOverrideCargos = null;
	/**
	 * Replaced by this record's counters in the approved fragment of getTextValue and in every
	 * getTANFChangeFragment call. After a failed lookup it still holds the rows of the record
	 * processed before.
	 */
	EdIndvCountersCargo[] edIndvCountersCargo = null;
	/**
	 * Recertification date for the first record's edg number. Its only role here is to decide
	 * whether the semi-annual review date is looked up.
	 */
	Timestamp rctDate = null;
	/**
	 * Null when no recertification date was found. When set, it closes open-ended benefit spans in
	 * the approved, change and no-issuance rows, and it fills the month in the monthly report
	 * reminders.
	 */
	Timestamp semiAnnualReviewDate = null;
	
	// Maintains a list of TANF type eligibility and its details, for the
	// particular TANF eligibility record. By this we would know, if the second
	// or more IN code and out code period details, exists
	List<NoticeOfEligibilityTANFTable> eligibilityTANFTables = new ArrayList<NoticeOfEligibilityTANFTable>();
	/**
	 * Replaced with a new object by addEligibityCargo and by the denied, closed and change-denial
	 * builders, so it only ever holds the most recent explanation.
	 */
	ExplanationOfBenefits explanationText = new ExplanationOfBenefits();

	// Bean class object used to hold the TANF
	NoticeOfEligibilityTANFTable eligibilityTANFTable = new NoticeOfEligibilityTANFTable();
	/**
	 * Explanation per ed code, including codes with a numeric suffix. addEligibityCargo stores
	 * only the first explanation seen for a code. sortTANFEligibilty turns each stored code into
	 * one numbered point.
	 */
	Map<String, ExplanationOfBenefits> infoMap = new HashMap<String, ExplanationOfBenefits>();
	/**
	 * This is distinct from codeCount, which differs only in case. Each counter starts at 0 and
	 * changes on its own.
	 */
	// Keeps track of count code of more info code for denial closure
	// or no change(increase, decrease)
	int codecount = 0;
	/**
	 * Resource detail rows for all trace ids of the notice. indvRscDetailsMap holds the same rows
	 * grouped by trace id string.
	 */
	EdIndvRscDtlsCargo[] indvRscDetails = null;
	boolean authorizedBefore = false;
	/**
	 * Resource details grouped by edg trace id string. The closure excess-assets text lists the
	 * asset types of the rows in a record's group that have a non-zero counted amount.
	 */
	Map<String, ArrayList<EdIndvRscDtlsCargo>> indvRscDetailsMap = new HashMap<String, ArrayList<EdIndvRscDtlsCargo>>();
	Map<String, EdEligibilityCargo> edgtraceIdsPreviousMap = null; // previous edg trace id cargo
	/**
	 * Canceled records for the case. They are loaded only when a change record exists, and are
	 * passed to getLatestCargo together with the authorized records.
	 */
	EdEligibilityCargo[] canceledCargos = null;
	/**
	 * Individual eligibility rows of the earlier records named by the change records' ispId
	 * values. getChangeReasons counts the eligible people in them to detect a change in household
	 * size.
	 */
	EdIndvEligibilityCargo[] previousIndvCargos = null;
	EdEligibilityCargo[] previousEligibilityCargos = null;
	Map<String, ArrayList<Long>> previousApprovedHOH = new HashMap<String, ArrayList<Long>>();

	Map<String, ArrayList<Long>> previousDeniedHOH = new HashMap<String, ArrayList<Long>>();

	Map<String, ArrayList<Long>> approvedHOH = new HashMap<String, ArrayList<Long>>();

	Map<String, ArrayList<Long>> deniedHOH = new HashMap<String, ArrayList<Long>>();

	/**
	 * Maps from edg trace id string to individual ids. changeBenefitCap compares the current list
	 * here with the previous list in prvPSPAPHOH, and a missing key counts as an empty list.
	 */
	Map<String, ArrayList<Long>> pspAPHOH = new HashMap<String, ArrayList<Long>>();
	Map<String, ArrayList<Long>> pspDNHOH = new HashMap<String, ArrayList<Long>>();

	Map<String, ArrayList<Long>> prvPSPAPHOH = new HashMap<String, ArrayList<Long>>();
	Map<String, ArrayList<Long>> prvPSPDNHOH = new HashMap<String, ArrayList<Long>>();
	/**
	 * Holds the names under the keys addHOH and removeHOH, which the household size texts read.
	 * Both keys must be present before those texts are requested, because their lengths are read
	 * directly.
	 */
	Map<String, String> hohmap = null;

	/**
	 * Set as soon as any record is classified as a change. It triggers loading of the previous
	 * records, budgets and authorized records that the change reasons compare against.
	 */
	boolean changeSection = false;
	EdIndvEligibilityCargo[] PrvIndvEligibilityCargos = null;
	/**
	 * Budget rows of the earlier records, loaded from the ispId values of the change records.
	 */
	EdEligTanfBudgetCargo[] prevTanfBudgetCargos = null;
	/**
	 * Earlier budget rows keyed by their own edg trace id string, which equals the ispId of the
	 * change record that follows them. getChangeReasons looks them up through that ispId.
	 */
	Map<String, EdEligTanfBudgetCargo> prevBudgetMap = new HashMap<String, EdEligTanfBudgetCargo>();
	/**
	 * Earlier eligibility records keyed the same way, by the ispId of the later change record.
	 * getChangeReasons and its pappspCheck call look them up there.
	 */
	Map<String, EdEligibilityCargo> prevEligibilityMap = new HashMap<String, EdEligibilityCargo>();
	/**
	 * Person name lists that start as a single space. fraudNames is what the fraud change text
	 * inserts for its person placeholder.
	 */
	String felonNames = " ";
	String felonyNames = " ";
	String jobNames = " ";
	String fraudNames = " ";
	String parolNames = " ";
	/**
	 * Expense texts keyed by expensesIncreased. The allowable-expense increase text appends that
	 * entry as is, so the map must be set before that code is requested.
	 */
	Map<String, String> allowableExpenses = null;
	EdIndvIncDtlsCargo[] canceledIncCargos = null;
	EdIndvIncDtlsCargo[] currIncCargos = null;
	/**
	 * Appended unchanged after the allowable-expense decrease and increase sentences.
	 */
	String allowableIncreasedExpens = " ";
	String allowableDecExpens = " ";
	int sustainedCount = 0;

	/**
	 * Individual notice reason codes per edg trace id string. It is derived from edCodesTANFDenied
	 * only when that map is non-empty, and getReasonsForBenefitChange searches it for specific
	 * codes.
	 */
	HashMap<String, ArrayList<String>> edgTraceIdIndvNoticeReasonsMap = null;
	String previousCode = null;
	String prvBenefitAmt = null;
	String previousSpan = null;
	String previousActivityType = null;
	/**
	 * Counter used by tanfEligibilityCheck to give a numeric suffix to a more info code whose
	 * amount or text differs from the stored one.
	 */
	int codeCount = 0;
	/**
	 * Verification checklist rows. They are loaded the first time the
	 * failed-to-provide-information denial text is built and are then reused for every later
	 * record of the same notice.
	 */
	EdVerificationChecklistCargo[] checkList = null;
	DcTransferedResourcesCargo[] transferedAssets = null;
	/**
	 * Non-cooperation sequence list computed from penaltiyCargos when penalties exist. The asset
	 * transfer texts pass it to the transferred-asset lookups.
	 */
	String noncoseqList = null;
	EdIndvPenaltiesCargo[] EdIndvPenalties = null;
	/**
	 * Plain list of the notice's distinct trace ids, so ids 101 and 102 give 101,102. The DAO
	 * lookups that take an unquoted list receive this form.
	 */
	StringBuilder edgTraceIds = new StringBuilder();
	/**
	 * The same ids joined by quote, comma, quote, so 101 and 102 give 101','102. It serves lookups
	 * that need each id quoted; the very first and last quotes are not part of it.
	 */
	StringBuilder edgTraceIdsCommaSeperated = new StringBuilder();

	/**
	 * Distinct edg numbers in the same two forms. The override reason lookup receives the quoted
	 * form.
	 */
	StringBuilder edgNums = new StringBuilder();
	StringBuilder edgNumsCommaSeperated = new StringBuilder();
	// Clock hour message
	TcClockDetailsCargo[] tcClockDetailsCargos = null;
	/**
	 * Override reason codes per edg trace id string. The other-reasons texts and
	 * getChangeOverrideFragment pass it to noeUtility.getOtherReasons.
	 */
	HashMap<String, ArrayList<String>> edgTraceIdOverrideReasonCodeMap = null;
	// PEBC message
	EdEligibilityCargo prevMonthCargo = null;
	EdEligTanfBudgetCargo prevMonthTFBudgetCargo = null;
	/**
	 * Reason codes per edg trace id string, searched alongside edgTraceIdIndvNoticeReasonsMap when
	 * listing change reasons.
	 */
	Map<String, ArrayList<String>> reasonCodeMap = new HashMap<String, ArrayList<String>>();
	/**
	 * Absent parent rows, loaded once per instance by getUprontParentsName and reused for every
	 * later record.
	 */
	DcAbsentParentsCargo[] absentParentDetails = null;
	DcAbsentParentsCargo[] absentParentDetailswithsnfForm = null;

	DcChildSuppNonCoopCargo[] dcChildSuppNonCoopCargos = null;
	DcChildrenLinkCargo[] childrenLinkCargos = null;
	/**
	 * Extension request rows for the case. They are loaded on first use and shared by
	 * isExtensionRequested and isExtensionEndingAtCurrentMonth, which treat the first row as the
	 * latest request.
	 */
	TcExtendedBnftDetailsCargo[] extendedBnftDetailsCargos = null;
	TcTransactionsCargo[] tanfTransactionDetails = null;
	/**
	 * Sorted set of action dates, so last() gives the latest one. TreeSet with natural ordering
	 * rejects null, so every record passed to getTanfNotice needs an action date.
	 */
	TreeSet<Timestamp> actionDates = new TreeSet<Timestamp>();
	/**
	 * No-issuance and overpayment records found by noeUtility. A record goes to the no-issuance
	 * list only when an NCH001 request names one of these as its canceled trace id.
	 */
	EdEligibilityCargo[] tanfNoIssuanceCargos = null;
	HashMap<Timestamp, EdEligibilityCargo> tanfNoIssuanceMap = new HashMap<Timestamp, EdEligibilityCargo>();
	/**
	 * Records classified as no issuance. Each one is retitled SU before it is added here.
	 */
	List<EdEligibilityCargo> noIssuanceTANF = new ArrayList<EdEligibilityCargo>();
	/**
	 * Set when at least one NCH001 request matches a no-issuance record. The classification loop
	 * checks noChangeEdgTraceIds only while this is true.
	 */
	boolean isTanfNoIssuance = false;

	// Keeps track of statistical details of income change
	String basicNeeds = null;
	/**
	 * Budget amounts as formatted strings. The cur values are set by the income-over-limit denial
	 * text. mergeDates and mergeDatesForDenialClosure append an income counter to that code only
	 * when all ten values are non-null and at least one pair differs.
	 */
	String incomeCounted = null;
	String deductionOverPayment = null;
	String deductionBenefitCap = null;
	String DeductionJobs = null;
	String curbasicNeeds = null;
	String curincomeCounted = null;
	String curdeductionOverPayment = null;
	String curdeductionBenefitCap = null;
	String curDeductionJobs = null;

	// Keeps track of count code of more info code for income
	// change(increase, decrease)
	int codecountIncome = 0;

	boolean noSameDayCaseChange = false;
	int otherReasonCounter = 0;

	/**
	 * Text of the last override denial or closure block. The next override block compares its own
	 * text with it.
	 */
	String previousMoreInfoText = null;

	/**
	 * This starts at a far-future date, so any real pay end date compares as earlier.
	 *
   * The defaults are overwritten each time the no-change text is built.
	 */
	Timestamp prevPayEndDtNoChange = Timestamp.valueOf("2999-12-12 00:00:00");
	Timestamp prevPayEndDt2NoChange = Timestamp.valueOf("2999-12-12 00:00:00");
	/**
	 * When set for a record with benefit status SU, tanfEligibilityCheck reuses the last no-change
	 * code and clears the flag.
	 */
	boolean monthAmtDiff = false;

	// Last more info code recorded for a no change notice.
	String prevNoChangeMoreInfoCode = null;
	NOEUtility noUtil = new NOEUtility();
	/**
	 * Net benefits recorded by the no-change text for the record it last described.
	 */
	double prevNoChangeNetBenAmt;
	double prevNoChangeNetBenAmt2;
	/**
	 * Job-requirement paragraph of the last no-change text. It is empty when no person needed that
	 * paragraph.
	 */
	String currPapValueNoChange = null;
	String prevPapValueNoChange2 = null;

	/**
	 * A missing month returns null, and unboxing that to double throws NullPointerException.
	 *
   * The keys are the month followed by the year with no separator, the same form that getTextValue
   * looks up.
	 */
	Map<String, Double> benefitAmtPerMonthMap = new HashMap<String, Double>();
	/**
	 * First day of the month before the payment begin date of the record most recently passed to
	 * getTextValue.
	 */
	Timestamp previousBenefitDate = null;
	/**
	 * All TANF records of the case. classifyEDRecords groups them, and getPreviousAuthorizedRecord
	 * reads the group stored under the key A.
	 */
	EdEligibilityCargo[] allTANFRecords = null;
	HashMap<String, ArrayList<EdEligibilityCargo>> allTANFRecordsMap = null;

  
	/**
	 * Copy of every entry of the reason code map given to getTanfNotice. The no-eligible-child
	 * closure text checks a record's list here for one specific code.
	 */
	Map<String, ArrayList<String>> edgTraceIdFailureReasonsMap = new HashMap<String, ArrayList<String>>();

  
	Long indvIdForIndvReason = null;
	/**
	 * Emergency need services per edg trace id string. It is filled only when approved or changed
	 * records exist.
	 */
	Map<String, ArrayList<BiSupportiveServicesCargo>> emergencyNeedMap= new HashMap<String, ArrayList<BiSupportiveServicesCargo>>();
	/**
	 * The same map object getTanfNotice received. It is kept so that getTextValue can list
	 * individual reasons inside the approved fragment.
	 */
	Map<String, ArrayList<String>> globalEdgTraceIdNoticeReasonCodeMap = new HashMap<String, ArrayList<String>>();
	/**
	 * Trace ids of NCH001 requests whose canceled trace id is a no-issuance record. It holds Long
	 * values, so contains with a long trace id autoboxes and compares by equals.
	 */
	List<Long> noChangeEdgTraceIds = new ArrayList<Long>();
	/**
	 * Trace ids of all incoming records, joined with commas, for the NCH001 request lookup. It is
	 * built before the manual-notice narrowing, so it covers every record passed in.
	 */
	StringBuilder allEdgTraceIds = new StringBuilder();
	/**
	 * Keys are Timestamps, so each month must be looked up with exactly the same instant that was
	 * stored. A missing month returns null.
	 *
	 * These maps are keyed by payment begin date. A lookup needs an equal Timestamp, nanoseconds
	 * included.
	 */
	HashMap<Timestamp, Double> emergencyHouseHoldNeedForMonth = new HashMap<Timestamp, Double>();
	HashMap<Timestamp, Double> jobRetentionAmtForMonth = new HashMap<Timestamp, Double>();
	HashMap<Timestamp, Double> transportationNeedForMonth = new HashMap<Timestamp, Double>();
	/**
	 * Supportive service rows of the case, split by setSupportiveServices into the three per-month
	 * amount maps.
	 */
	BiSupportiveServicesCargo[] biSupportSrvcs =null;

	boolean isOnlySegment = false;
	

	
	/**
	 * Builds the TANF notice for one case. The first record in the list supplies the case number,
	 * the penalties and the recertification date, so the list must not be empty. Each record lands
	 * in at most one of five lists, and each list is turned into table rows and explanations. The
	 * rows are sorted at the end. Lookup failures are logged and leave their field null or empty,
	 * so the notice is built from whatever data was found.
	 */
	public NoticeOfEligibilityTANF getTanfNotice(List<EdEligibilityCargo> edEligibilityCargos, Map<String, ArrayList<String>> edgTraceIdNoticeReasonCodeMap,
			boolean manuallyGeneratedSw) {
		int deniedCountTANF = 0;
		int closedCountTANF = 0;
		int approvedCountTANF = 0;
		int changedCountTANF = 0;
		int tempCountTANF = 0;
		int noIssuanceCountTANF = 0;
		CoDebugger.debugInformation("NOE TANF***");
		// The map is copied, but its value lists are the caller's own objects.
		edgTraceIdFailureReasonsMap.putAll(edgTraceIdNoticeReasonCodeMap);
		List<EdEligibilityCargo> dCargosTANF = new ArrayList<EdEligibilityCargo>();
		List<EdEligibilityCargo> clCargosTANF = new ArrayList<EdEligibilityCargo>();
		List<EdEligibilityCargo> aCargosTANF = new ArrayList<EdEligibilityCargo>();
		List<EdEligibilityCargo> chCargosTANF = new ArrayList<EdEligibilityCargo>();
		List<EdEligibilityCargo> noCargosTANF = new ArrayList<EdEligibilityCargo>();
		ArrayList<NoticeOfEligibilityTANFTable> sortedTanfTables = new ArrayList<NoticeOfEligibilityTANFTable>();
		EdEligTanfBudgetCargo[] budgetCargos = null;
		List<String> edgTraceIdList = new ArrayList<String>();
		List<String> edgNumList = new ArrayList<String>();
		NoticeOfEligibilityTANF eligibilityTANF = new NoticeOfEligibilityTANF();
		List<EdEligibilityCargo> suCargosTANF = new ArrayList<EdEligibilityCargo>();

		ArrayList<Long> indvIds = new ArrayList<Long>();

		StringBuilder previousEdgTraceIds = null;

		Map<String, String> penaltyMap = null;
		DcCaseIndividualCargo[] dcCaseIndividualCargo = null;
		// The first record supplies the case number. An empty list throws
		// IndexOutOfBoundsException here, before anything is loaded.
		long caseNumber = edEligibilityCargos.get(0).getCaseNum();
		boolean revertToOpen = false;
		boolean noIssuance = false;
		
		java.sql.Timestamp latestActionDate = null;
		globalEdgTraceIdNoticeReasonCodeMap = edgTraceIdNoticeReasonCodeMap;

		CoDebugger.debugInformation("NOETanf for case: " + caseNumber);

		try {
			// A record whose action date differs from its disposition begin date marks the case as
			// authorized before. The loop stops at the first such record, records missing either
			// date are skipped, and a failure only logs.
			for (EdEligibilityCargo cargo : edEligibilityCargos) {
				if (cargo.getDiActionDt() != null && cargo.getDispositionEligBegDt() != null) {
					Date actionDate = new Date(cargo.getDiActionDt().getTime());
					Date dispositionDate = new Date(cargo.getDispositionEligBegDt().getTime());
					// Both values are wrapped as java.util.Date from their millisecond times, so
					// equals compares those instants and nothing else.
					if (!(actionDate.equals(dispositionDate))) {
						authorizedBefore = true;
						break;
					}
				}
				CoDebugger.debugInformation("Authorisation status ****** ---> " + authorizedBefore);
			}
		} catch (Exception e) {
			CoDebugger.debugInformation("Error while determining if caseNumebr ---> " + caseNumber + " was authorized ever before aside the current one");
			CoDebugger.debugException(e.getMessage(), e);
		}
		
		try{
			DcCaseProgramCargo[] dcCaseProgramCargos =null;
			// Latest program status rows for TF. revertToOpen is set only when the first row is TF
			// with status AP and the second is TF with status TN, so at least two rows are needed.
			dcCaseProgramCargos = coDaoServices.getLatestCaseNumProgramStatus(caseNumber, "TF");
			if(dcCaseProgramCargos != null && dcCaseProgramCargos.length >1){
					if(dcCaseProgramCargos[0] != null && dcCaseProgramCargos[0].getProgCd().equalsIgnoreCase("TF") && dcCaseProgramCargos[0].getProgStatusCd().equalsIgnoreCase("AP")){
						if(dcCaseProgramCargos[1] != null && dcCaseProgramCargos[1].getProgCd().equalsIgnoreCase("TF") && dcCaseProgramCargos[1].getProgStatusCd().equalsIgnoreCase("TN")){
							revertToOpen = true;
						}
					}
			}
		} catch (Exception e3) {
			CoDebugger.debugInformation("Exception: Notice of Eligibility Determination  -->  CaseNumber: " + caseNumber + " --> while fetching from DC_CASE_PROGRAM table");
			CoDebugger.debugException(e3.getMessage(), e3);
		} 
		try{
			// Supportive services feed the per-month emergency, transportation and job retention
			// maps. On a failed lookup those maps stay empty, and every month amount then reads as
			// zero.
			biSupportSrvcs = coDaoServices.findSupportiveServicesByCaseNumber(caseNumber);
			if(biSupportSrvcs != null && biSupportSrvcs.length >0){
				CoDebugger.debugInformation("Supportive Services Size for Case: " + caseNumber +" : " + biSupportSrvcs.length);
				setSupportiveServices(biSupportSrvcs);
				CoDebugger.debugInformation("NoeTanf - Case Number: " + caseNumber + " emergencyHouseHoldNeedForMonth: " + emergencyHouseHoldNeedForMonth);
				CoDebugger.debugInformation("NoeTanf - Case Number: " + caseNumber + " transportationNeedForMonth: " + transportationNeedForMonth);
				CoDebugger.debugInformation("NoeTanf - Case Number: " + caseNumber + " jobRetentionAmtForMonth: " + jobRetentionAmtForMonth);
			}
		}catch(CoException e){
			CoDebugger.debugException("Exception while building supportive services cargos for case: " + caseNumber, e);
		}
		/*
		 * Get all TANF records for a case
		 */
		try {
			// On a lookup failure allTANFRecords stays null and is still passed to
			// classifyEDRecords.
			allTANFRecords = coDaoServices.findAllRecordsForProgram(caseNumber, "TF");
		} catch (CoException e) {
			CoDebugger.debugException("NoDataFoundException", e);
		}
		/*
		 * Classify all TANF records into a map
		 */
		allTANFRecordsMap = noeUtility.classifyEDRecords(allTANFRecords);
		
		try{
			CoDebugger.debugInformation("Checking for tanfNoIssuance for case: " + caseNumber);
			for(EdEligibilityCargo edEligibilityCargo : edEligibilityCargos){
				// The list is joined here from every incoming record, before the manual-notice
				// narrowing below, so requests for all of them are found.
				if (allEdgTraceIds.length() > 0) {
					allEdgTraceIds.append(",");
				}
				allEdgTraceIds.append(edEligibilityCargo.getEdgTraceId());
			}
			
			tanfNoIssuanceCargos = noeUtility.getNoIssuanceAndOverPaymentCargos(caseNumber,allTANFRecordsMap,"TF");
			CoNodRequestDetailCargo[] coNodRqstEdgTraceIds = coDaoServices.getNodDetailByEdgTraceIds("NCH001", allEdgTraceIds.toString());
			// Matching needs both request rows and no-issuance records. Otherwise isTanfNoIssuance
			// stays false and no record goes to the no-issuance list.
			if(coNodRqstEdgTraceIds !=null && coNodRqstEdgTraceIds.length >0 && tanfNoIssuanceCargos!= null && tanfNoIssuanceCargos.length >0){
				for(EdEligibilityCargo noChangeCargos: tanfNoIssuanceCargos){
					for(CoNodRequestDetailCargo coNodRqstDtlCargo: coNodRqstEdgTraceIds){
						// A request whose canceled trace id equals this record's trace id links
						// the two. The request's own trace id is what later marks an incoming
						// record as no issuance.
						if(noChangeCargos.getEdgTraceId() == coNodRqstDtlCargo.getCanceledEdgTraceId()){
							noChangeEdgTraceIds.add(coNodRqstDtlCargo.getEdgTraceId());
							isTanfNoIssuance = true;
						}
					}
				}
				if(isTanfNoIssuance){
					CoDebugger.debugInformation("isTanfNoIssuance=true for case: "+caseNumber);
					CoDebugger.debugInformation("NoIssuance/Overpayment EdgTraces for TANF: "+noChangeEdgTraceIds);
				}
			}
		}catch (Exception e) {
			CoDebugger.debugException("Exception while finding NoIssuance records for TANF Case: "+caseNumber,e);
		}
		boolean isOngoingDenied = false;
		EdEligibilityCargo ongoingMonthCargo = null;
		boolean ongoingMonthAvailable = false;

		/*
		 * For a manually generated notice, only the ongoing month record (no payment end date) is processed.
		 */
		if(manuallyGeneratedSw){
			// If several records have no payment end date, the last one in list order is kept as
			// the ongoing record.
			for(EdEligibilityCargo edEligibilityCargo: edEligibilityCargos){
				if(edEligibilityCargo.getPaymentEndDt() == null){
					// An ongoing record with action code 11 is retitled SU. The classification
					// below then sends it to the change list, where it gets the No Change status.
					if ("11".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
						edEligibilityCargo.setTitleCode("SU");
					}
					ongoingMonthCargo = edEligibilityCargo;
					ongoingMonthAvailable = true;
				}
			}
		}
		if (ongoingMonthAvailable) {
			// The caller's list itself is cleared and refilled, so after a manual notice it holds
			// only the ongoing record.
			edEligibilityCargos.clear();
			edEligibilityCargos.add(ongoingMonthCargo);
		}
		
		// Branch order decides the list. Action code 13 wins over everything, then 12, then a
		// no-issuance trace id, then action 11 or 61 titled AP, then any other title. For example
		// action 11 titled AP is approved, action 11 titled IN is a change, and a record titled AP
		// with any other action code lands in no list.
		for (EdEligibilityCargo edEligibilityCargo : edEligibilityCargos) {
			if (edEligibilityCargo != null) {
				// Get all distinct Dates 
				actionDates.add(edEligibilityCargo.getDiActionDt());
				// Create a list of all the eligibility records by edgTraceIds
				if(edgTraceIdList.isEmpty()){
					CoDebugger.debugInformation("EdgTraceId *************---> " + edEligibilityCargo.getEdgTraceId());
					edgTraceIdList.add(String.valueOf(edEligibilityCargo.getEdgTraceId()));
				}else{
					if(!edgTraceIdList.contains(String.valueOf(edEligibilityCargo.getEdgTraceId()))){
						edgTraceIdList.add(String.valueOf(edEligibilityCargo.getEdgTraceId()));
					}
				}
				if(edgNumList.isEmpty()){
					CoDebugger.debugInformation("EdgTraceId *************---> " + edEligibilityCargo.getEdgNum());
					edgNumList.add(String.valueOf(edEligibilityCargo.getEdgNum()));
				}else{
					if(!edgNumList.contains(String.valueOf(edEligibilityCargo.getEdgNum()))){
						edgNumList.add(String.valueOf(edEligibilityCargo.getEdgNum()));
					}
				}
				// Separate denials, closures, no issuance, approvals and changes
				if ("13".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {

					deniedCountTANF++;
					dCargosTANF.add(edEligibilityCargo);

				} else if ("12".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {

					closedCountTANF++;
					clCargosTANF.add(edEligibilityCargo);

				}  else if(isTanfNoIssuance && noChangeEdgTraceIds.contains(edEligibilityCargo.getEdgTraceId())){
					/*
					 * No issuance records are marked with title code SU.
					 */
					edEligibilityCargo.setTitleCode("SU");
					// This branch is checked before the approved and change branches, so a
					// no-issuance record never reaches them even when it is titled AP.
					noIssuanceCountTANF++;
					noIssuanceTANF.add(edEligibilityCargo);
					noIssuance =true;
				}else if(("11".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())||  
						"61".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) && 
						edEligibilityCargo.getTitleCode() !=null && "AP".equalsIgnoreCase(edEligibilityCargo.getTitleCode())) {
					approvedCountTANF++;
					aCargosTANF.add(edEligibilityCargo);
				} else if (!"AP".equalsIgnoreCase(edEligibilityCargo.getTitleCode())){
					// Any other title, including null, counts as a change. That also turns on
					// loading of the previous-record data further down.
					changedCountTANF++;
					chCargosTANF.add(edEligibilityCargo);
					changeSection =true;
				}
			}
		} // end of for loop
		CoDebugger.debugInformation("Assembler processing TANF  for case Approved Count: " + aCargosTANF.size() + " for case: " + caseNumber + " at: " + System.currentTimeMillis());
		CoDebugger.debugInformation("Assembler processing TANF for case changed Count: " + chCargosTANF.size() + " for case: " + caseNumber + " at: " + System.currentTimeMillis());
		CoDebugger.debugInformation("Assembler processing TANF for case Denied Count: " + dCargosTANF.size() + " for case: " + caseNumber + " at: " + System.currentTimeMillis());
		CoDebugger.debugInformation("Assembler processing TANF for case closed count: " + clCargosTANF.size() + " for case: " + caseNumber + " at: " + System.currentTimeMillis());
		CoDebugger.debugInformation("Assembler processing TANF for no issuance count: " + noIssuanceTANF.size() + " for case: " + caseNumber + " at: " + System.currentTimeMillis());
		// Generate a comma separated list of edgtraceids
		for (String edgId : edgTraceIdList) {
			// The separators are added only from the second id on, so ids 101 and 102 give 101,102
			// and 101','102.
			if (edgTraceIds.length() > 0) {
				edgTraceIds.append(",");
				edgTraceIdsCommaSeperated.append("'");
				edgTraceIdsCommaSeperated.append(",");
				edgTraceIdsCommaSeperated.append("'");
			}
			edgTraceIds.append(edgId);
			edgTraceIdsCommaSeperated.append(edgId);
		}
		// Generate a comma separated list of edgnums
		for (String edgNm : edgNumList) {
			if (edgNums.length() > 0) {
				edgNums.append(",");
				edgNumsCommaSeperated.append("'");
				edgNumsCommaSeperated.append(",");
				edgNumsCommaSeperated.append("'");
			}
			edgNums.append(edgNm);
			edgNumsCommaSeperated.append(edgNm);
		}

		try {
			// Every individual on the case is used for names and transferred resources, not only
			// the people on these records.
			dcCaseIndividualCargo = coDaoServices.getDcCaseIndividual(caseNumber);
		} catch (CoException e) {
			CoDebugger.debugException("NoDataFoundException for DC_CASE_INDIVIDUAL ", e);
		}
		if (dcCaseIndividualCargo != null && dcCaseIndividualCargo.length > 0) {
			for (DcCaseIndividualCargo dcCargo : dcCaseIndividualCargo) {
				indvIds.add(dcCargo.getIndvId());
			}
		}

		// indvIdNameMap stays null when the case has no individuals.
		if (!indvIds.isEmpty()) {
			indvIdNameMap = noeUtility.getIndvIdNameMap(indvIds);
		}
		try {
			// Individual eligibility rows for all trace ids. pappspCheck, getEligibleMembers and
			// the no-eligible-child texts read them.
			edIndvEligibilityCargos = coDaoServices.getEdIndvEligibilityByEdgNumCaseNum(caseNumber, edgTraceIds.toString());
		} catch (CoException e1) {
			CoDebugger.debugException("NoDataFoundException for edIndvEligibility ", e1);
		}

		edCodesTANFDenied = noeUtility.getIndvNoticeReasonCargos(String.valueOf(caseNumber), edgTraceIds.toString());
		
		try {
			// Budget rows keyed by trace id. If two rows share a trace id, the later one in the
			// array replaces the earlier in budgetMap.
			budgetCargos = coDaoServices.getEdgTANFFBudgetDetails(caseNumber,edgTraceIds.toString());
		} catch (CoException e1) {
			CoDebugger.debugException("NoDataFoundException for edEligTanfBudget", e1);
		}

		try {
			indvRscDetails = coDaoServices.getExcessAssetsByEdgTrace(caseNumber,edgTraceIds.toString());
		} catch (CoException e2) {
			CoDebugger.debugException("NoDataFoundException for edindvrscdtls", e2);
		}

		if (indvRscDetails != null && indvRscDetails.length > 0) {
			for (EdIndvRscDtlsCargo cargo : indvRscDetails) {
				String edgTraceId = String.valueOf(cargo.getEdgTraceId());
				// Each trace id gets its own list, created the first time the id is seen.
				if (indvRscDetailsMap.get(edgTraceId) == null) {
					indvRscDetailsMap.put(edgTraceId, new ArrayList<EdIndvRscDtlsCargo>());
				}
				indvRscDetailsMap.get(edgTraceId).add(cargo);
			}
		}
		if (budgetCargos != null && budgetCargos.length > 0) {
			for (EdEligTanfBudgetCargo cargo : budgetCargos) {
				budgetMap.put(String.valueOf(cargo.getEdgTraceId()), cargo);
			}
		}

		try {
			closureCargos = coDaoServices.getCasePrograms(caseNumber);
		} catch (CoException e1) {
			CoDebugger.debugException("NoDataFoundException for closure date", e1);
		}

		try {
			dcTransferedResourcesCargos = coDaoServices.getIndvFailedResource(indvIds);
		} catch (CoException e1) {
			CoDebugger.debugException("NoDataFoundException for closure date", e1);
		}
		
		try {
			// Penalties are looked up for the first record only. ApplicationException and
			// FrameworkException are logged inside getPenalityDetails, so this catch only sees
			// CoException.
			getPenalityDetails(edEligibilityCargos);
			if (penaltiyCargos != null && penaltiyCargos.length > 0) {
				noncoseqList = noeUtility.getNonCoSequenceList(penaltiyCargos);
			}
		} catch (CoException e1) {
			CoDebugger.debugException("NoDataFoundException - getPenatyDetails ", e1);
		}
		// The recertification date also comes from the first record's edg number. The semi-annual
		// review date is looked up only when that date exists.
		rctDate = noeUtility.getRecertDt(caseNumber, edEligibilityCargos.get(0).getEdgNum());
		if (rctDate != null) {
			semiAnnualReviewDate = noeUtility.getSemiAnnualReviewDt(caseNumber, edEligibilityCargos.get(0).getEdgNum());
		}

		try {
			// This lookup takes the quoted trace id list.
			budgetCargo = coDaoServices.getEdEligRscBudget(caseNumber,edgTraceIdsCommaSeperated.toString());
		} catch (CoException e1) {
			CoDebugger.debugException("NoDataFoundException for EdEligRscBudget ", e1);
		}
		
		if (edCodesTANFDenied != null && edCodesTANFDenied.size() > 0) {
			// Built only when notice reasons exist. Otherwise the field stays null, and the
			// readers that null-check it skip it.
			edgTraceIdIndvNoticeReasonsMap = noeUtility.getEdgTraceIdIndvNoticeReasonCodeMap(edCodesTANFDenied);
		}
		
		try{
			CoDebugger.debugMessage("NOETANF-->getTanfNotice-->getOverrideReasons");
			edEdgOverrideCargos=coDaoServices.getOverrideReasonsForSnapTanf(caseNumber,edgNumsCommaSeperated.toString());	
		}catch (CoException e1) {
			CoDebugger.debugException("NoDataFoundException for EdEdgOverride ", e1);
		}
		
		if (edEdgOverrideCargos != null && edEdgOverrideCargos.length > 0 ) {
			// Built from the override rows together with the records, and only when override rows
			// exist.
			edgTraceIdOverrideReasonCodeMap = noeUtility.getEdgTraceIdOverrideReasonCodeMap(edEdgOverrideCargos,edEligibilityCargos);
		}
		
		/*Emergency Household Need Start*/
		
		if(aCargosTANF.size()>0 || chCargosTANF.size()>0){
			// Emergency need rows are only used for approved and changed records, so this lookup
			// is skipped when there are none.
			BiSupportiveServicesCargo[] biSupportiveServicesCargosForEmergencyNeeds = null;
			try{
				biSupportiveServicesCargosForEmergencyNeeds = coDaoServices.findEmergencyNeedsforEdgTraceId(caseNumber, edgTraceIdsCommaSeperated.toString());
			}catch(CoException e){
				CoDebugger.debugException("Select failed for BI_SUPPORTIVE_SERVICES for EMERGENCY HOUSEHOLD NEED", e);
			}
			if(biSupportiveServicesCargosForEmergencyNeeds !=null && biSupportiveServicesCargosForEmergencyNeeds.length >0){
				for (BiSupportiveServicesCargo cargo : biSupportiveServicesCargosForEmergencyNeeds) {
					String edgTraceId = String.valueOf(cargo.getEdgTraceId());
					if (emergencyNeedMap.get(edgTraceId) == null) {
						emergencyNeedMap.put(edgTraceId, new ArrayList<BiSupportiveServicesCargo>());
					}
					emergencyNeedMap.get(edgTraceId).add(cargo);
				}
			}
		}
		/*Emergency Household Need End*/		
		
		if (changeSection) {
			// Previous-record data is loaded only when a change record exists, because only the
			// change reasons compare a record with its predecessor.
			try {
				canceledCargos = coDaoServices.getCanceledRecordsNCH001(caseNumber,"TF");
			} catch (CoException e) {
				CoDebugger.debugException("NoDataFoundException for Ed_Eligibility ", e);
			}

			previousEdgTraceIds = new StringBuilder();

			// A change record's ispId names the record it replaced. Zero or negative ids are
			// skipped, and the previous-record lookups run only when at least one id was
			// collected.
			for (EdEligibilityCargo cargo : chCargosTANF) {
				if (cargo.getIspId() > 0) {
					if (previousEdgTraceIds.length() > 0) {
						previousEdgTraceIds.append(",");
					}
					previousEdgTraceIds.append(cargo.getIspId());
				}
			}
			try {
				if (previousEdgTraceIds.length() > 0) {
					previousIndvCargos = coDaoServices.getEdIndvEligibilityByEdgNumCaseNum(caseNumber, previousEdgTraceIds.toString());
					previousEligibilityCargos = coDaoServices.findByCaseNumEdgTraceIdList(caseNumber, 
									previousEdgTraceIds.toString());
				}
			} catch (CoException e) {
				CoDebugger.debugException("NoDataFoundException while building previousEligibilityCargos ", e);
			}
			if (previousEligibilityCargos != null && previousEligibilityCargos.length > 0) {
				for (EdEligibilityCargo cargo : previousEligibilityCargos) {
					prevEligibilityMap.put(String.valueOf(cargo.getEdgTraceId()), cargo);
				}
			}
			try {
				if (previousEdgTraceIds.length() > 0) {
					prevTanfBudgetCargos = coDaoServices.getEdgTANFFBudgetDetails(caseNumber, previousEdgTraceIds.toString());
				}
			} catch (CoException e1) {
				CoDebugger.debugException("NoDataFoundException for previous edEligTanfBudget ", e1);
			}
			if (prevTanfBudgetCargos != null && prevTanfBudgetCargos.length > 0) {
				for (EdEligTanfBudgetCargo cargo : prevTanfBudgetCargos) {
					prevBudgetMap.put(String.valueOf(cargo.getEdgTraceId()), cargo);
				}
			}
			// actionDates.last() is the latest action date across all incoming records. It picks
			// the latest canceled or authorized record per trace id.
			if(actionDates != null && actionDates.size()> 0){
				latestActionDate = actionDates.last();
			}
			// Returns null rather than an empty list when nothing is authorized, and
			// edgtraceIdsPreviousMap then stays null.
			List<EdEligibilityCargo> authTFRecords = getAuthorisedTanfRecords(caseNumber);
			
			if(authTFRecords != null && authTFRecords.size() >0){
				edgtraceIdsPreviousMap = noeUtility.getLatestCargo(canceledCargos, authTFRecords,latestActionDate);
			}
		}

		/*
		 * Formulate NoticeOfEligibilityTANFTable object - Denied section
		 */
		try {
			// This try wraps the whole loop, so an exception for one denied record ends the denied
			// section for all the records after it.
			for (EdEligibilityCargo dCargo : dCargosTANF) {
				
				CoDebugger.debugInformation("NOE TANF Denied list ------------>"+dCargo.getEdgTraceId());
				List<String> prevEdCode = null;
				String noticeHeader = "";
				StringBuilder fragmentText = new StringBuilder();
				String tempReason = "";
				String noticeIdentifier = "";
				String noticeReasonCode ="";
				boolean identifierFound = false;
				
				String edgTraceId = String.valueOf(dCargo.getEdgTraceId());
				// May be null for a trace id missing from the caller's map. The non-override loop
				// below iterates it directly.
				List<String> noticeReasonCodesForEdgTraceId = edgTraceIdNoticeReasonCodeMap.get(edgTraceId);
				ArrayList<String> indvNoticeReasonCodesForEdgTraceId = null;
				// The header and the opening sentence both come from getTextValue; the opening
				// names the program and the application date.
				noticeHeader = getTANFFragmentHeader("R2TANFDENIALHEADER", dCargo, null);
				fragmentText.append(getTextValue("R2TANFGFDENIALSTARTINGFRAGMENT",dCargo));
				fragmentText.append("\n\t\n");
				/*
				 * Get all notice reason codes based upon edgTraceIds
				 */
				if(edgTraceIdIndvNoticeReasonsMap !=null && edgTraceIdIndvNoticeReasonsMap.size() >0 && edgTraceIdIndvNoticeReasonsMap.containsKey(edgTraceId)){
					indvNoticeReasonCodesForEdgTraceId = edgTraceIdIndvNoticeReasonsMap.get(edgTraceId);
				}
				/* Check if the Notice is to deny and override		*/
				if('Y' == dCargo.getEdgOverrideSw()) {
					// Override records ignore the reason codes and use the other-reasons text,
					// which noeUtility.getOtherReasons completes from the override reason map.
					CoDebugger.debugMessage("NOETANF-->getTanfNotice-->EdgOverrideSw='Y'");
					eligibilityTANFTable = new NoticeOfEligibilityTANFTable();
					explanationText = new ExplanationOfBenefits();
					String denialReasonText = " ";
					String moreInfoText = " ";
					String code = "R2TANFTNOTHERREASONS";
					String benefitSpan = null;
					// benefitSpan was just set to null, so this block always runs. An open-ended
					// record gets the start date, a dash and a blank end.
					if (benefitSpan == null) {
						String periodStartDate = noeUtility.getDateAsString(dCargo.getPaymentBegDt());
						String periodEndDate = noeUtility.getDateAsString(dCargo.getPaymentEndDt());
						if (periodEndDate != null && periodEndDate.length() > 0) {
							benefitSpan = periodStartDate + " - " + periodEndDate;
						} else {
							benefitSpan = periodStartDate + " - " + " ";
						}
					}
					eligibilityTANFTable.setBenefitSpan(benefitSpan);
					eligibilityTANFTable.setStatus("Denied");
					eligibilityTANFTable.setBenefitAmount("$0.00");
					eligibilityTANFTable.setStartDate(dCargo.getPaymentBegDt());
					
					CoDebugger.debugInformation("NOE TANF denied override***" + code);
					String moreInfoCode = code+"Value";
					moreInfoText = getTextValue(moreInfoCode ,dCargo);
					// The other-reasons text is added only once; a fragment that already contains
					// it is left as is.
					if (moreInfoText != null && moreInfoText.length() > 0 && (!fragmentText.toString().contains(moreInfoText))) {
						fragmentText.append(moreInfoText);
						fragmentText.append("\n\t\n");
					}
					fragmentText.append(getTextValue("R2TANFGFDENIALENDINGFRAGMENT", dCargo));
					if (previousMoreInfoText !=null && !previousMoreInfoText.equalsIgnoreCase(moreInfoText)) {
						code = moreInfoCode + otherReasonCounter;
						otherReasonCounter++;
					}
					// The ed code that reaches the merge step is the literal Denied. Every
					// override denial is therefore grouped with the other denied rows by its text.
					code="Denied";
					// getTextValue returns an empty string rather than null, so the length check
					// is enough here.
					if(moreInfoText.length() > 0){
						CoDebugger.debugInformation("NOE TANF Denied/Closed fragment present***");
						mergeDatesForDenialClosure(noticeHeader, fragmentText.toString(), code);
						previousMoreInfoText = moreInfoText;
					}
				}else{
					
					/*
					 * Assemble denial reason codes into the fragmentText StringBuilderObject in case of an non override scenario
					 */
					for (String reasonCode : noticeReasonCodesForEdgTraceId) {
						// Each reason code is mapped through the reference data to a notice
						// identifier with the TANFTN prefix. The identifier plus Value selects the
						// text, and a text already in the fragment is not added twice.
						CoDebugger.debugInformation("Fragment Formation: "+reasonCode);
						if(noticeReasonCodeRefDataMap == null ){
							noticeReasonCodeRefDataMap =  noeUtility.getNoticeReasonCodeRefDataMap(edgTraceIdNoticeReasonCodeMap); 
						}
						noticeIdentifier = noeUtility.fetchNoticeIdentifierFromCodeTable(reasonCode,
								noticeReasonCodeRefDataMap,
								"TANFTN");
						if(noticeIdentifier !=null && noticeIdentifier.length()>0){
							CoDebugger.debugInformation("Identifier: "+noticeIdentifier);
							identifierFound =true;
						}
						if(noticeIdentifier!=null && noticeIdentifier.length()>0){
							tempReason = getTextValue(noticeIdentifier+"Value" ,dCargo);
							// String.contains of an empty string is true, so a code without text
							// adds nothing, not even the blank line.
							if(!fragmentText.toString().contains(tempReason)){
								fragmentText.append(tempReason);
								fragmentText.append("\n\t\n");
							}
						}
					}
				
					fragmentText = setIndvDenialReasonsTANF(edCodesTANFDenied, dCargo, fragmentText,edgTraceIdNoticeReasonCodeMap);
					fragmentText.append(getTextValue("R2TANFGFDENIALENDINGFRAGMENT", dCargo));
					// Without any identifier the status stays empty, and tanfDeniedClosed then
					// adds no row for this record.
					if(identifierFound){
						noticeReasonCode = "Denied";
					}
					// isOngoingDenied is false at this point, so the span keeps its end date.
					tanfDeniedClosed( noticeReasonCode, dCargo, noticeHeader,fragmentText.toString(),isOngoingDenied);
				}//end of override else block
			}// end of for loop
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}

		/*
		 * Formulate NoticeOfEligibilityTANFTable object - Closed section
		 */

		try {
			// Mirrors the denied section, using the closure header, opening and ending fragments,
			// the status Closed and the ed code Closed. An exception ends the closed section for
			// the remaining records.
			for (EdEligibilityCargo clCargo : clCargosTANF) {
				List<String> prevEdCode = null;
				String noticeHeader = "";
				StringBuilder fragmentText = new StringBuilder();
				String tempReason = "";
				String noticeIdentifier = "";
				String noticeReasonCode ="";
				boolean identifierFound = false;
				CoDebugger.debugInformation("NOE TANF Closed list *****"+clCargo.getEdgTraceId());

				String edgTraceId = String.valueOf(clCargo.getEdgTraceId());
				List<String> noticeReasonCodesForEdgTraceId = edgTraceIdNoticeReasonCodeMap.get(edgTraceId);
				ArrayList<String> indvNoticeReasonCodesForEdgTraceId = null;
				if(edgTraceIdIndvNoticeReasonsMap !=null && edgTraceIdIndvNoticeReasonsMap.size() >0 && edgTraceIdIndvNoticeReasonsMap.containsKey(edgTraceId)){
					indvNoticeReasonCodesForEdgTraceId = edgTraceIdIndvNoticeReasonsMap.get(edgTraceId);
				}
				noticeHeader = getTANFFragmentHeader("R2TANFCLOSUREHEADER", clCargo, null);
				// The closure opening takes the closing date from the eligibility end date.
				fragmentText.append(getTextValue("R2TANFGFCLOSURESTARTINGFRAGMENT", clCargo));
				fragmentText.append("\n\t\n");
				/*
				 * Check if the Notice is to close and override
				 */
				if ('Y' == clCargo.getEdgOverrideSw()) {
					CoDebugger.debugMessage("NOETANF-->getTanfNotice-->EdgOverrideSw='Y'");
					eligibilityTANFTable = new NoticeOfEligibilityTANFTable();
					explanationText = new ExplanationOfBenefits();
					String denialReasonText = " ";
					String moreInfoText = " ";
					String code = "R2TANFTNOTHERREASONS";
					String benefitSpan = null;
					if (benefitSpan == null) {
						String periodStartDate = noeUtility.getDateAsString(clCargo.getPaymentBegDt());
						String periodEndDate = noeUtility.getDateAsString(clCargo.getPaymentEndDt());
						if (periodEndDate != null && periodEndDate.length() > 0) {
							benefitSpan = periodStartDate + " - " + periodEndDate;
						} else {
							benefitSpan = periodStartDate + " - " + " ";
						}
					}
					eligibilityTANFTable.setBenefitSpan(benefitSpan);
					eligibilityTANFTable.setStatus("Closed");
					eligibilityTANFTable.setBenefitAmount("$0.00");
					eligibilityTANFTable.setStartDate(clCargo.getPaymentBegDt());
					
					CoDebugger.debugInformation("NOE TANF denied override***" + code);
					String moreInfoCode = code+"Value";
					moreInfoText = getTextValue(moreInfoCode ,clCargo);
					if (moreInfoText != null && moreInfoText.length() > 0 && (!fragmentText.toString().contains(moreInfoText))) {
						fragmentText.append(moreInfoText);
						fragmentText.append("\n\t\n");
					}
					fragmentText.append(getTextValue("R2TANFGFCLOSUREENDINGFRAGMENT", clCargo));
					if (previousMoreInfoText !=null && !previousMoreInfoText.equalsIgnoreCase(moreInfoText)) {
						code = moreInfoCode + otherReasonCounter;
						otherReasonCounter++;
					}
					// As with denials, the merge key is the literal Closed.
					code="Closed";
					if(moreInfoText.length() > 0){
						CoDebugger.debugInformation("NOE TANF Denied/Closed fragment present***");
						mergeDatesForDenialClosure(noticeHeader, fragmentText.toString(), code);
						previousMoreInfoText = moreInfoText;
					}
				}else{
				/*
				 * Assemble closure reason codes into the fragmentText StringBuilderObject
				 */
				for (String reasonCode : noticeReasonCodesForEdgTraceId) {
					CoDebugger.debugInformation("Fragment Formation: "+reasonCode);
					if(noticeReasonCodeRefDataMap == null ){
						noticeReasonCodeRefDataMap =  noeUtility.getNoticeReasonCodeRefDataMap(edgTraceIdNoticeReasonCodeMap); 
					}
					noticeIdentifier = noeUtility.fetchNoticeIdentifierFromCodeTable(reasonCode,
							noticeReasonCodeRefDataMap,
							"TANFTN");
					if(noticeIdentifier !=null && noticeIdentifier.length()>0){
						CoDebugger.debugInformation("Identifier: "+noticeIdentifier);
						identifierFound =true;
					}
					if(noticeIdentifier!=null && noticeIdentifier.length()>0){
						tempReason = getTextValue(noticeIdentifier+"Value" ,clCargo);
						if (!fragmentText.toString().contains(tempReason)) {
							fragmentText.append(tempReason);
							fragmentText.append("\n\t\n");
						}
					}
				}
				// Individual reasons come after the case-level reasons and before the ending
				// fragment, which for non-Diversion cases adds the post-TANF supportive services
				// paragraph.
				fragmentText = setIndvDenialReasonsTANF(edCodesTANFDenied, clCargo, fragmentText,edgTraceIdNoticeReasonCodeMap);
				fragmentText.append(getTextValue("R2TANFGFCLOSUREENDINGFRAGMENT", clCargo));
				if(identifierFound){
					noticeReasonCode = "Closed";
				}
				tanfDeniedClosed( noticeReasonCode, clCargo, noticeHeader,fragmentText.toString(),false);
				}
			}
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		/*
		 * Formulate NoticeOfEligibilityTANFTable object - Approved section
		 */
		try {
			// Approved records are added one row each without merging. Because the ed code is the
			// fixed fragment identifier, only the first approved record's text is stored in
			// infoMap, and later approved rows point to that same explanation.
			for (EdEligibilityCargo edEligibilityCargo : aCargosTANF) {
				String headerCode =null;
				String moreInfoValue = null;
				String headerValue = null;
				String benefitSpan =null;
				String fragmentIdentifier= null;
				String benefitAmt = null;
				String edmStatus = null;
				if (benefitSpan == null) {
					String periodStartDate = noeUtility.getDateAsString(edEligibilityCargo.getPaymentBegDt());
					String periodEndDate = noeUtility.getDateAsString(edEligibilityCargo.getPaymentEndDt());
					if (periodEndDate != null && periodEndDate.length() > 0) {
						benefitSpan = periodStartDate + " - " + periodEndDate;
					} else {
						// An ongoing approval is shown as running until the semi-annual review
						// date.
						benefitSpan = periodStartDate + " - " + noeUtility.getDateAsString(semiAnnualReviewDate);
					}
				}
				// Action code 61 shows as Suspend and every other approved record as Approved. The
				// text and the header make the same split.
				if("61".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())){
					edmStatus = "Suspend";
				}else{
					edmStatus = "Approved";
				}
				// Diversion rows show the emergency household need for the payment month instead
				// of the net benefit. A month missing from that map shows as zero.
				if (edEligibilityCargo.getCoverageGroup() != null && "DV".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())){
					benefitAmt = CONoticeUtility.getFormattedAmount(getEmergencyHouseholdNeeds(edEligibilityCargo));
				}else{
					benefitAmt = CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt());
				}
				fragmentIdentifier = "R2TANFAPApplicationApproved";
				headerValue = getTANFFragmentHeader(fragmentIdentifier, edEligibilityCargo, edgTraceIdNoticeReasonCodeMap);
				moreInfoValue = getTextValue(fragmentIdentifier, edEligibilityCargo);
				
				eligibilityTANFTable = new NoticeOfEligibilityTANFTable();
				
				eligibilityTANFTable = geteligibilityTANF(
													benefitSpan,
													edmStatus,
													benefitAmt, 
													fragmentIdentifier,
													edEligibilityCargo.getPaymentBegDt());
				// The row is added only when the text is non-empty.
				if(moreInfoValue.length() >0){
					addEligibityCargo(eligibilityTANFTable,infoMap, fragmentIdentifier, moreInfoValue,headerValue);
				}
			}
			// end of for loop
			
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		/*
		 * Formulate NoticeOfEligibilityTANFTable object - Change section
		 */
		try {
			// There are three kinds of change rows. Override records get the other-reasons text,
			// action code 32 gets the extra benefits summary, and all others get the full change
			// fragment. Each goes through mergeDatesForChangeFragments, which folds consecutive
			// months with equal text and amount into one row.
			for (EdEligibilityCargo chCargo : chCargosTANF) {
				CoDebugger.debugInformation("NOE TANF CHANGE****EDG_TRACE_ID****"+chCargo.getEdgTraceId());
				String.valueOf(chCargo.getEdgTraceId());
				String benefitSpan =null;
				String fragmentIdentifier= null;
				String moreInfoValue = null;
				String headerValue = null;
				String status = null;
				String benefitAmt = null;
				if (benefitSpan == null) {
					String periodStartDate = noeUtility.getDateAsString(chCargo.getPaymentBegDt());
					String periodEndDate = noeUtility.getDateAsString(chCargo.getPaymentEndDt());
					if (periodEndDate != null && periodEndDate.length() > 0) {
						benefitSpan = periodStartDate + " - " + periodEndDate;
					} else {
						benefitSpan = periodStartDate + " - " + noeUtility.getDateAsString(semiAnnualReviewDate);
					}
				}
				/* Check if the Notice is an override		*/
				if('Y' == chCargo.getEdgOverrideSw()) {
				fragmentIdentifier = "R2TANFCHOtherReason";
				headerValue = getTANFFragmentHeader(fragmentIdentifier, chCargo, edgTraceIdNoticeReasonCodeMap);
				moreInfoValue = getChangeOverrideFragment(chCargo);
				// Titles map to status as SP to Suspend, SU to No Change, and anything else to
				// Change.
				if ("SP".equalsIgnoreCase(chCargo.getTitleCode())) {
					status = "Suspend";
				} else if ("SU".equalsIgnoreCase(chCargo.getTitleCode())) {
					status = "No Change";
				} else {
					status = "Change";
				}
				eligibilityTANFTable = new NoticeOfEligibilityTANFTable();
				eligibilityTANFTable = geteligibilityTANF(
													benefitSpan,	
													status,
													CONoticeUtility.getFormattedAmount(chCargo.getNetBenefitAmt()), 
													fragmentIdentifier,
													chCargo.getPaymentBegDt());
				
					if(moreInfoValue.length() >0){
						mergeDatesForChangeFragments(headerValue, moreInfoValue, fragmentIdentifier);
					}
				}else if ("32".equalsIgnoreCase(chCargo.getEdbcActionCd())) {
					fragmentIdentifier = "R2TANFCHExtraBenefits";
					headerValue = getTANFFragmentHeader(fragmentIdentifier, chCargo, edgTraceIdNoticeReasonCodeMap);
					moreInfoValue = "You will receive $B in extra $P benefits.\nThe following is a summary:\nTotal Amount of Extra Benefits: $S";
					// The extra benefit paid is the supplement minus recoupment and offset. A
					// supplement of 100 with recoupment 20 and offset 5 gives deductions of 25 and
					// a benefit of 75. With no deductions the supplement itself is shown.
					double supplementAmt = chCargo.getSupplementAmt();
					double recoupmentAmt = chCargo.getRecoupmentAmt();
					double offsetAmt = chCargo.getSupplementOffsetAmt();
					double deductions = recoupmentAmt + offsetAmt;
					double benefitAmount = supplementAmt - deductions;
					// Only with deductions does the summary get the overpayment and net lines.
					// Both $B placeholders then receive the net amount.
					if (deductions > 0) {
						moreInfoValue = moreInfoValue + "\nDeduction for Overpayment: $R\nExtra Benefits you will receive:$B";
						moreInfoValue = moreInfoValue.replace("$B", CONoticeUtility.getFormattedAmount(benefitAmount));
						moreInfoValue = moreInfoValue.replace("$P", determineCoverageGroupForTANFFragments(chCargo));
						moreInfoValue = moreInfoValue.replace("$S", CONoticeUtility.getFormattedAmount(supplementAmt));
						moreInfoValue = moreInfoValue.replace("$R", CONoticeUtility.getFormattedAmount(deductions));
					} else {
						moreInfoValue = moreInfoValue.replace("$B", CONoticeUtility.getFormattedAmount(supplementAmt));
						moreInfoValue = moreInfoValue.replace("$P", determineCoverageGroupForTANFFragments(chCargo));
						moreInfoValue = moreInfoValue.replace("$S", CONoticeUtility.getFormattedAmount(supplementAmt));
					}
					// The household type field carries the reason text for the extra benefits.
					if(chCargo.getHouseholdTypeCd()!=null){
						moreInfoValue = moreInfoValue + "\nThe reason you are getting extra benefits is : $WC";
						moreInfoValue = moreInfoValue.replace("$WC", chCargo.getHouseholdTypeCd());
					}
					status = "Change";
					eligibilityTANFTable = new NoticeOfEligibilityTANFTable();
					// The row amount is the computed extra benefit, not the record's net benefit.
					eligibilityTANFTable = geteligibilityTANF(
														benefitSpan, 
														status,
														CONoticeUtility.getFormattedAmount(benefitAmount), 
														fragmentIdentifier,
														chCargo.getPaymentBegDt());
					if (moreInfoValue.length() > 0) {
						mergeDatesForChangeFragments(headerValue, moreInfoValue, fragmentIdentifier);
					}
				} else {
					fragmentIdentifier = "R2TANFCHChangeInBenefits";
					headerValue = getTANFFragmentHeader(fragmentIdentifier, chCargo, edgTraceIdNoticeReasonCodeMap);
					moreInfoValue = getTANFChangeFragment(fragmentIdentifier, chCargo, edgTraceIdNoticeReasonCodeMap);
					if ("SP".equalsIgnoreCase(chCargo.getTitleCode())) {
						status = "Suspend";
					} else if ("SU".equalsIgnoreCase(chCargo.getTitleCode())) {
						status = "No Change";
					} else {
						status = "Change";
					}
					// As for approvals, Diversion rows show the month's emergency need instead of
					// the net benefit.
					if (chCargo.getCoverageGroup() != null && "DV".equalsIgnoreCase(chCargo.getCoverageGroup())){
						benefitAmt = CONoticeUtility.getFormattedAmount(getEmergencyHouseholdNeeds(chCargo));
					}else{
						benefitAmt = CONoticeUtility.getFormattedAmount(chCargo.getNetBenefitAmt());
					}
					
					eligibilityTANFTable = new NoticeOfEligibilityTANFTable();
					eligibilityTANFTable = geteligibilityTANF(
														benefitSpan, 
														status,
														benefitAmt,
														fragmentIdentifier,
														chCargo.getPaymentBegDt());
					
					if (moreInfoValue.length() > 0){
						mergeDatesForChangeFragments(headerValue, moreInfoValue , fragmentIdentifier);
					}
				}
			}
			
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		
		/*
		 * Formulate NoticeOfEligibilityTANFTable object for no Issuance.
		 */
		try{
			// No-issuance records always read No Change and use the change fragment and header.
			// Their spans use the private date formatter, which returns an empty string for a null
			// date, so an ongoing span without a review date ends in a blank.
			for(EdEligibilityCargo noIssuanceCargo: noIssuanceTANF){
				String fragmentIdentifier = "R2TANFCHChangeInBenefits";
				String moreInfoValue = getTANFChangeFragment(fragmentIdentifier, noIssuanceCargo, edgTraceIdNoticeReasonCodeMap);
				String headerValue = getTANFFragmentHeader(fragmentIdentifier, noIssuanceCargo, edgTraceIdNoticeReasonCodeMap);
				String benefitSpan = null;
				if (benefitSpan == null) {
					String periodStartDate = getDateAsString(noIssuanceCargo.getPaymentBegDt());
					String periodEndDate = getDateAsString(noIssuanceCargo.getPaymentEndDt());
					if (periodEndDate != null && periodEndDate.length() > 0) {
						benefitSpan = periodStartDate + " - " + periodEndDate;
					} else {
						benefitSpan = periodStartDate + " - " + getDateAsString(semiAnnualReviewDate);
					}
				}
				eligibilityTANFTable = geteligibilityTANF
													(benefitSpan, 
													"No Change", 
													CONoticeUtility.getFormattedAmount(noIssuanceCargo.getNetBenefitAmt()), 
													fragmentIdentifier,
													noIssuanceCargo.getPaymentBegDt());
				if (moreInfoValue.length() > 0) {
					mergeDatesForChangeFragments(headerValue, moreInfoValue, fragmentIdentifier);
				}
			}
		}catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		
		// Set sorted table and explanationOfBenefits collections into the eligibilityTANF object
		if (eligibilityTANFTables != null && eligibilityTANFTables.size() > 0) {
			// Rows are sorted by start date first, and then each distinct ed code becomes a
			// numbered point in that order, so point numbers follow the benefit months. Without
			// any rows the notice comes back with neither list set.
			java.util.List<NoticeOfEligibilityTANFTable> sortedTANFTables = noeUtility.sortByBenefitStartDate(eligibilityTANFTables);
			Map sortedTANFTable = sortTANFEligibilty(sortedTANFTables,infoMap);
			sortedTanfTables = mergeExplanation(sortedTANFTable);
			// The explanation list has one entry for each distinct ed code that has a stored
			// explanation.
			List<ExplanationOfBenefits> finalExplanationList = (ArrayList)sortedTANFTable.get("explanationList");
			eligibilityTANF.setNoticeOfEligibilityTANFTable(sortedTanfTables);
			eligibilityTANF.setExplanationOfBenefits(finalExplanationList);
		}
		CoDebugger.debugInformation("NOETanf processed for case: " + caseNumber);
		return eligibilityTANF;
	}// end of method

	/*********************************************************************
	 * This method formats the Date to string, which is used by the mapping
	 * class.
	 * 
	 * @param date
	 * @returns the string representing the date, or an empty string when
	 *          the date is null.
	 */
	private String getDateAsString(Timestamp date)
	{
		// A new formatter is made per call because SimpleDateFormat keeps mutable state and is not
		// thread-safe. The pattern gives month, day and a four-digit year separated by slashes.
		final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		String stringDate = "";
		if (date != null)
		{
			try
			{
				stringDate = dateFormat.format(date);
			}
			catch (Exception e)
			{
				CoDebugger.debugException(e.getMessage(), e);
			}
		}
		return stringDate;
	}

	/**
	 * Returns the authorised TANF records of the case, or null when none are
	 * found.
	 * 
	 * @param caseNumber
	 */
	private List<EdEligibilityCargo> getAuthorisedTanfRecords(long caseNumber)
	{
		EdEligibilityCargo[] eligTanfRecords = null;
		List<EdEligibilityCargo> authTFRecords = null;
		try
		{
			eligTanfRecords = coDaoServices.getAuthRecords(caseNumber, "TF");

		}
		catch (CoException e)
		{
			CoDebugger.debugException("NoDataFoundException for getAuthRecords", e);
		}
		if (eligTanfRecords != null && eligTanfRecords.length > 0)
		{
			// Arrays.asList wraps the array in a fixed-size list backed by it, so callers cannot
			// add or remove records.
			authTFRecords = Arrays.asList(eligTanfRecords);
		}
		return authTFRecords;
	}

	/**
	 * Looks up disqualification penalties for the first record only and stores them in
	 * penaltiyCargos. ApplicationException and FrameworkException are logged here and leave the
	 * field as it was. CoException is declared and left to the caller.
	 */
	private void getPenalityDetails(List<EdEligibilityCargo> edEligibilityCargos) throws CoException
	{
		try
		{

			penaltiyCargos = coDaoServices.findSANFDisqIndv(edEligibilityCargos.get(0));

		}
		catch (ApplicationException e)
		{

			CoDebugger.debugException("NoDataFoundException for penaltiy", e);
		}
		catch (FrameworkException e)
		{

			CoDebugger.debugException("NoDataFoundException for penaltiy", e);
		}

	}

	/**
	 * This method does the verbiage comparison of the current eligibility
	 * record with the records already added to the notice. If the verbiage
	 * matches (or the overpayment amount matches), it tries to merge the
	 * benefit period; otherwise the record is added as a new entry.
	 * 
	 * @param code
	 */
	private void mergeDates(String denialReasonText, String moreInfoText, String code)
	{

		// Stays false unless an existing row is extended. Only that case adds no new row.
		String bnfMerge = "false";
		StringBuilder denialCode = new StringBuilder();
		denialCode = denialCode.append(code);
		if (eligibilityTANFTables != null && !eligibilityTANFTables.isEmpty())
		{

			for (NoticeOfEligibilityTANFTable tanfTable : eligibilityTANFTables)
			{

				// The new code must contain the existing row's code. So a new code Denied1 matches
				// a row coded Denied, but a new code Denied does not match a row coded Denied1.
				if ((code.contains(tanfTable.getEdCode()) == true) && infoMap != null && !infoMap.isEmpty())
				{
					if (moreInfoText.equalsIgnoreCase(infoMap.get(tanfTable.getEdCode()).getExplanationValue()) == true)

					{
						// Rows merge only when getMonthsDiff finds exactly one month from the
						// existing row's end date to the current row's start date. The existing
						// row then spans from its own start to the current end.
						Map<String, String> mergeDetailsMap = getMonthsDiff(tanfTable);
						if (mergeDetailsMap != null && mergeDetailsMap.size() > 0)
						{
							bnfMerge = mergeDetailsMap.get("bnfMerge");
							if ("true".equalsIgnoreCase(bnfMerge))
							{
								String benefitSpan = mergeDetailsMap.get("benefitPeriod");
								tanfTable.setBenefitSpan(benefitSpan);
								break;
							}

						}

					}
					// This condition is specifically used for handling the
					// overpayment scenario, in which the denial reasons
					// differ, but the benefit amount is the same.
					else if ((code.contains("TANFBenefitsDecreasedOverpaymentRecoveryValue")) && tanfTable.getBenefitAmount().equalsIgnoreCase(eligibilityTANFTable.getBenefitAmount()))
					{
						Map<String, String> mergeDetailsMap = getMonthsDiff(tanfTable);
						if (mergeDetailsMap != null && mergeDetailsMap.size() > 0)
						{

							bnfMerge = mergeDetailsMap.get("bnfMerge");
							if ("true".equalsIgnoreCase(bnfMerge))
							{

								String benefitSpan = mergeDetailsMap.get("benefitPeriod");
								tanfTable.setBenefitSpan(benefitSpan);
								break;
							}

						}

					}
				}

			}

		}
		if ("false".equalsIgnoreCase(bnfMerge))
		{
			// When the code is already recorded, a numbered code (code1,
			// code2, ...) is used so that a separate more info block is added.
			if (codecount > 0 && (infoMap != null) && (infoMap.containsKey(code) == true))
			{
				// codecount is shared by all merge helpers, so suffixes are unique across the
				// notice but need not run consecutively per code. While it is still zero, a
				// repeated code here keeps its plain form, and the new row shares the stored
				// explanation.
				codecount++;
				denialCode = denialCode.append(codecount);
			}
			else if(code.contains("R2TANFTNIncomeoverLimit"))
			{
				// An income-over-limit code gets its own counter only when both budget snapshots
				// are complete and at least one of the five amounts differs.
				if((basicNeeds!=null && incomeCounted!=null && deductionOverPayment!=null && deductionBenefitCap!=null && DeductionJobs!=null)
						&& (curbasicNeeds!=null && curincomeCounted!=null && curdeductionOverPayment!=null && curdeductionBenefitCap !=null && curDeductionJobs!=null))
					if(!basicNeeds.equalsIgnoreCase(curbasicNeeds) || !incomeCounted.equalsIgnoreCase(curincomeCounted) 
						|| !deductionOverPayment.equalsIgnoreCase(curdeductionOverPayment) || !deductionBenefitCap.equalsIgnoreCase(curdeductionBenefitCap) 
						|| !DeductionJobs.equalsIgnoreCase(curDeductionJobs))	
					{
						codecountIncome++;
						denialCode = denialCode.append(codecountIncome);
					}
					
			}
		
			// The current row keeps the final code, which sortTANFEligibilty later uses to find
			// its explanation.
			eligibilityTANFTable.setEdCode(denialCode.toString());

			addEligibityCargo(eligibilityTANFTable, infoMap, denialCode.toString(), moreInfoText, denialReasonText);
		}

	}

	/**
	 * This method does the verbiage comparison of the current denial or
	 * closure record with the records already added to the notice. If the
	 * verbiage matches (or the overpayment amount matches), it tries to merge
	 * the benefit period; otherwise the record is added, reusing the matching
	 * code when the verbiage is the same.
	 * 
	 * @param code
	 */
	private void mergeDatesForDenialClosure(String denialReasonText, String moreInfoText, String code)
	{
		// Two differences from mergeDates apply here. The existing row's code must contain the new
		// code. A row with identical text is also remembered, so that when no merge happens the
		// new row reuses that row's code and points to the same explanation.
		boolean sameFragmentVerbiage = false;
		String holdEdCode = "";
		String bnfMerge = "false";
		String denialCode = "";
		denialCode = code;

		if (eligibilityTANFTables != null && !eligibilityTANFTables.isEmpty())
		{

			for (NoticeOfEligibilityTANFTable tanfTable : eligibilityTANFTables)
			{

				if ((tanfTable.getEdCode().contains(code) == true) && infoMap != null && !infoMap.isEmpty())
				{
					if (moreInfoText.equalsIgnoreCase(infoMap.get(tanfTable.getEdCode()).getExplanationValue()) == true)

					{
						sameFragmentVerbiage = true;
						// If several rows share the text, the last one scanned before any merge
						// supplies the code.
						holdEdCode = tanfTable.getEdCode();
						Map<String, String> mergeDetailsMap = getMonthsDiff(tanfTable);
						if (mergeDetailsMap != null && mergeDetailsMap.size() > 0)
						{
							bnfMerge = mergeDetailsMap.get("bnfMerge");
							if ("true".equalsIgnoreCase(bnfMerge))
							{
								String benefitSpan = mergeDetailsMap.get("benefitPeriod");
								tanfTable.setBenefitSpan(benefitSpan);
								break;
							}

						}

					}
					// This condition is specifically used for handling the
					// overpayment scenario, in which the denial reasons
					// differ, but the benefit amount is the same.
					else if ((code.contains("TANFBenefitsDecreasedOverpaymentRecoveryValue")) && tanfTable.getBenefitAmount().equalsIgnoreCase(eligibilityTANFTable.getBenefitAmount()))
					{
						Map<String, String> mergeDetailsMap = getMonthsDiff(tanfTable);
						if (mergeDetailsMap != null && mergeDetailsMap.size() > 0)
						{

							bnfMerge = mergeDetailsMap.get("bnfMerge");
							if ("true".equalsIgnoreCase(bnfMerge))
							{

								String benefitSpan = mergeDetailsMap.get("benefitPeriod");
								tanfTable.setBenefitSpan(benefitSpan);
								break;
							}

						}

					}
				}

			}

		}
		if ("false".equalsIgnoreCase(bnfMerge))
		{	
			if(sameFragmentVerbiage==true){
				denialCode = holdEdCode;
			}
			else if (infoMap != null && infoMap.containsKey(code) == true)
			{
				// A stored code with different text gets the next shared counter. For example,
				// with codecount at 2, a new distinct denial text becomes Denied3.
				codecount++;
				denialCode = denialCode.concat(String.valueOf(codecount));
			}
			else if(code.contains("R2TANFTNIncomeoverLimit"))
			{
				if((basicNeeds!=null && incomeCounted!=null && deductionOverPayment!=null && deductionBenefitCap!=null && DeductionJobs!=null)
						&& (curbasicNeeds!=null && curincomeCounted!=null && curdeductionOverPayment!=null && curdeductionBenefitCap !=null && curDeductionJobs!=null))
					if(!basicNeeds.equalsIgnoreCase(curbasicNeeds) || !incomeCounted.equalsIgnoreCase(curincomeCounted) 
						|| !deductionOverPayment.equalsIgnoreCase(curdeductionOverPayment) || !deductionBenefitCap.equalsIgnoreCase(curdeductionBenefitCap) 
						|| !DeductionJobs.equalsIgnoreCase(curDeductionJobs))	
					{
						codecountIncome++;
						denialCode = denialCode.concat(String.valueOf(codecountIncome));
					}
					
			}
		

			eligibilityTANFTable.setEdCode(denialCode.toString());

			addEligibityCargo(eligibilityTANFTable, infoMap, denialCode.toString(), moreInfoText, denialReasonText);
		}

	}

	/**
	 * Records the explanation for the more info code in the info map (once per
	 * code) and adds the benefit table to the list of TANF tables.
	 * 
	 * @param eligibilityTANFTable
	 * @param infoMap
	 * @param moreInfoCode
	 * @param moreInfoValue
	 * @param headerValue
	 */
	private void addEligibityCargo(NoticeOfEligibilityTANFTable eligibilityTANFTable, Map<String, ExplanationOfBenefits>

			infoMap, String moreInfoCode, String moreInfoValue, String headerValue)
	{
		// A fresh explanation is built on every call. infoMap keeps only the first one per code,
		// while the row is appended regardless. A null header would fail at the length check, so
		// callers pass empty strings instead.
		explanationText = new ExplanationOfBenefits();
		explanationText.setExplanationValue(moreInfoValue);

		if (headerValue.length() > 0)
		{
			explanationText.setExplanationHeader(headerValue);
		}
		// Each more info code is recorded only once; further tables with the
		// same code reuse the explanation already stored.
		if (!infoMap.containsKey(moreInfoCode))
		{
			infoMap.put(moreInfoCode, explanationText);
			if(moreInfoCode.contains("R2TANFNoChangeValue")){
				prevNoChangeMoreInfoCode = moreInfoCode;
			}
		}
			eligibilityTANFTables.add(eligibilityTANFTable);		

	}

  
  /**
   * Returns the notice text for one code and record, or an empty string for an unknown, null or
   * empty code. The code is matched case-insensitively against a long chain of fixed codes. Each
   * branch builds a sentence with $ placeholders and fills them from the record, budgetMap,
   * indvIdNameMap and other fields. Several branches also write fields, such as prvBenefitAmt, the
   * cur budget strings, checkList and the no-change snapshot, so the order of calls matters.
   */
  private String getTextValue(String reasoncode, EdEligibilityCargo edEligibilityCargo) {
    String value = "";
    String code = reasoncode;
    String benefitAmtForPrevMonth = null;
    // Every call recomputes previousBenefitDate from the record's payment begin date before any
    // branch runs.
    previousBenefitDate = BiUtils.getFirstDayOfPreviousMonth(edEligibilityCargo.getPaymentBegDt());
    // The key is the month followed by the year with nothing between them. A missing month leaves
    // benefitAmtForPrevMonth null.
    if (benefitAmtPerMonthMap.keySet().contains(ALSOPUtil.getMM(previousBenefitDate) + "" + ALSOPUtil.getYYYY(previousBenefitDate))) {
      benefitAmtForPrevMonth = benefitAmtPerMonthMap.get(ALSOPUtil.getMM(previousBenefitDate) + "" + ALSOPUtil.getYYYY(previousBenefitDate)).toString();
    }
    // Only a non-empty code is matched. A null or empty code falls through to the final return
    // with an empty string.
    if (code != null && (code == null || code.length() != 0)) {
      // Stripping lets codes written with spaces, hyphens or underscores match. For example
      // R2TANF-AP Application_Approved becomes R2TANFAPApplicationApproved.
      code = code.replaceAll("[^a-zA-Z0-9]+", "");
      if ("R2TanfApprovedHeader".equalsIgnoreCase(code)) {
        value = "TANF Approved:";
      } else if ("R2TANFAPApplicationApproved".equalsIgnoreCase(code)) {
    	// Records titled AP get the application sentence. Any other title compares the net benefit
    	// with the previous month's amount and describes an increase, a decrease or no change.
    	if (!"AP".equalsIgnoreCase(edEligibilityCargo.getTitleCode())) {
          prvBenefitAmt = benefitAmtForPrevMonth;
          CoDebugger.debugInformation("ApplicationMonth+1*****");
          // Benefit increased compared to the previous month
          if (edEligibilityCargo.getNetBenefitAmt() > Double.parseDouble(prvBenefitAmt)) {
            CoDebugger.debugInformation("Inc in TANF Benefit *****");
            value = "Your TANF benefits for the month of " + "$M" + " have " + "$I" + " because: \n" + "$R" + "This action is based on N.D.A.C. 75-02-01.2-56." + "\n\t\n" + "The amount you receive in future months may change.";
            value = value.replace("$M", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
            value = value.replace("$I", "increased");
            value = value.replace("$R", getReasonsForBenefitChange(edEligibilityCargo));
          } else if (edEligibilityCargo.getNetBenefitAmt() < Double.parseDouble(prvBenefitAmt)) {
            CoDebugger.debugInformation("Dec in TANF Benefit *****");
            value = "Your TANF benefits for the month of " + "$M" + " have " + "$I" + " because: \n" + "$R" + "This action is based on N.D.A.C. 75-02-01.2-56." + "\n\t\n" + "The amount you receive in future months may change.";
            value = value.replace("$M", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
            value = value.replace("$I", "decreased");
            value = value.replace("$R", getReasonsForBenefitChange(edEligibilityCargo));
          } else {
            // No change in benefit amount
            value = "Your TANF benefits for the month of " + "$MON" + " will remain " + "$AMT" + "." + "\nYour benefit may change if your household's situation changes." + "\nThe amount you receive in future months may change.";
            value = noeUtility.setAppDate(value, edEligibilityCargo);
            value = value.replace("$MON", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
            value = value.replace("$AMT", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getBenefitAmt()));
          }
        } else {
          CoDebugger.debugInformation("ApplicationMonth *****");
          value = "Your application for $P received on $X has been $S.";
          value = value.replace("$P", determineCoverageGroupForTANFFragments(edEligibilityCargo));
          if ("61".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
            value = value.replace("$S", "Suspended".toLowerCase());
          } else if ("11".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
            value = value.replace("$S", "Approved".toLowerCase());
          }
          // When the application falls in the payment month its date is shown; otherwise the
          // payment begin date is shown. Only the month numbers are compared.
          if (ALSOPUtil.getMM(edEligibilityCargo.getApplicationDt()) == (ALSOPUtil.getMM(edEligibilityCargo.getPaymentBegDt()))) {
            value = value.replace("$X", getDateAsString(edEligibilityCargo.getApplicationDt()));
          } else {
            value = value.replace("$X", getDateAsString(edEligibilityCargo.getPaymentBegDt()));
          }
        }
        // A payment begin date after the first of the month means the first month was prorated.
        if (!ALSOPUtil.getFirstDayOfMonth(edEligibilityCargo.getPaymentBegDt()).equals(edEligibilityCargo.getPaymentBegDt())) {
          value += "\n\t\n" + "Benefits for the first month have been prorated starting with the date you qualified.";
        }
        if ("61".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
          value += "\n\t\n" + "The income counted to determine benefits is more than the income limit because a person in your home received an extra check. You will not receive $P benefits for the month. The amount you will receive in future months may change.\n" + "This action is based on N.D.A.C. 75-02-01.2-49.";
          value = value.replace("$P", determineCoverageGroupForTANFFragments(edEligibilityCargo));
        }
       	value += getIndividualEligibility(edEligibilityCargo, globalEdgTraceIdNoticeReasonCodeMap);
        // The budget block is added only when a budget row exists for this trace id. Its list of
        // items depends on the coverage group: Diversion, Transition or TANF.
        if (budgetMap != null && budgetMap.size() > 0 && budgetMap.containsKey(String.valueOf(edEligibilityCargo.getEdgTraceId()))) {
          value += "\n\t\nThe following items were used to decide the amount of your benefit:";
          if ("DV".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
            value += "\nEmergency Household Needs - " + "$E" + "\nAmount of income counted - " + "$I" + "\nDeduction because of an overpayment - " + "$O";
          } else if ("TR".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
            value += "\nJob Retention Amount - " + "$Q" + "\nAmount of income counted - " + "$I" + "\nExtra Amount for Special Item of Need - " + "$S" + "\nExtra amount for Transportation for taking part in the JOBS program - " + "$N" + "\nDeduction because of an overpayment - "
            + "$O" + "\nDeduction because of a Sanction or not meeting JOBS Work Requirement - " + "$J" + "\nDeduction for Benefit Cap - " + "$C";
          } else {
            value += "\nBasic Need for the people in your home - " + "$B" + "\nAmount of income counted - " + "$I" + "\nExtra Amount for Special Item of Need - " + "$S" + "\nExtra amount for Transportation for taking part in the JOBS program - " + "$N"
            + "\nDeduction because of an overpayment - " + "$O" + "\nDeduction because of a Sanction or not meeting JOBS Work Requirement - " + "$J" + "\nDeduction for Benefit Cap - " + "$C";
          }
          // benefitAmountDetails fills the budget placeholders from budgetMap. The
          // supportive-service and housing amounts are filled below.
          value = noeUtility.benefitAmountDetails(edEligibilityCargo, value, budgetMap);
        
          BiSupportiveServicesCargo[] biSupportiveServicesCargosTransportArray = null;
          BiSupportiveServicesCargo[] biSupportiveServicesCargosJobRetentionArray = null;
          DcSpecialItemsNeedCargo[] dcSpecialItemsNeedCargoArray = null;
          double transprtAmt = 0, jobRetentionAmt = 0, housingExpenses = 0, emergencyHouseholdNeed = 0;
          try {
            biSupportiveServicesCargosTransportArray = coDaoServices.findByCaseNumberCategorySubCategory(edEligibilityCargo, "JSS", "TA");
            biSupportiveServicesCargosJobRetentionArray = coDaoServices.findByCaseNumberCategorySubCategory(edEligibilityCargo, "TSS", "JR");
            // Housing allowances are summed over the open special item rows of every individual on
            // the case.
            Set<String> indvIdList = indvIdNameMap.keySet();
            StringBuilder indvIds = new StringBuilder ();
            if(!indvIdList.isEmpty()) {
            	for(String indvId : indvIdList ) {
            		if(indvIds.length()>0) {
            			indvIds.append(",");
            		}
            		indvIds.append(indvId);
            	}
            	String indvIdString = indvIds.toString();
            	dcSpecialItemsNeedCargoArray = coDaoServices.findByIndvIdStringEffEndDateNull(indvIdString);
            }
          } catch (CoException e) {
            CoDebugger.debugException("Select failed for BI_SUPPORTIVE_SERVICES", e);
          }
          if (dcSpecialItemsNeedCargoArray != null && dcSpecialItemsNeedCargoArray.length > 0) {
            for (DcSpecialItemsNeedCargo cargo : dcSpecialItemsNeedCargoArray) {
            
            	housingExpenses+=cargo.getHousingAllowance();
            
            }
          }
          
                // Transportation, job retention and emergency need come from the per-month maps
                // keyed by payment begin date, so a month without services contributes zero.
                transprtAmt = getTransportationAmount(edEligibilityCargo);
          jobRetentionAmt = getJobRetentionAmount(edEligibilityCargo);
          emergencyHouseholdNeed = getEmergencyHouseholdNeeds(edEligibilityCargo);
          
          try {
            value = value.replace("$N", CONoticeUtility.getFormattedAmount(transprtAmt));
            value = value.replace("$Q", CONoticeUtility.getFormattedAmount(jobRetentionAmt));
            value = value.replace("$M", CONoticeUtility.getFormattedAmount(housingExpenses));
            value = value.replace("$E", CONoticeUtility.getFormattedAmount(emergencyHouseholdNeed));
            value = value.replace("$O", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getRecoupmentAmt()));
          } catch (Exception e) {
            CoDebugger.debugException("NoSuchData: transprtAmt", e);
          }
          value = value.replace("$K", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt()));
        }

        // Benefits below $10.00 are not paid
        if (!"61".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
          double amt = 0;
          if (edEligibilityCargo.getCoverageGroup() != null && "DV".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
            amt = getEmergencyHouseholdNeeds(edEligibilityCargo);
          } else {
            amt = edEligibilityCargo.getNetBenefitAmt();
          }
          // The sentence is added when the amount is zero, or above zero but below ten, and there
          // is no recoupment. For example 7.50 with no recoupment adds it, while 7.50 with a
          // recoupment of 5 does not.
          if ((amt == 0 || (amt > 0 && amt < 10))
              && edEligibilityCargo.getRecoupmentAmt() == 0) {
          // The $P placed here is filled by the coverage group replacement further down, which
          // replaces every $P in the text.
          value += "\n\t\nRules do not allow $P benefits of less\r" + " than $10.00 to be paid. \n" + "This action is based on N.D.A.C. 75-02-01.2-43.";
            if (edEligibilityCargo.getCoverageGroup() != null && "DV".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
              value = value.replace("$T", "Diversion");
            } else {
              value = value.replace("$T", "TANF");
            }
          }
        }

        Map<String, String> pappspCheck = noeUtility.pappspCheck(edEligibilityCargo, edIndvEligibilityCargos, indvIdNameMap);
        String papPerson = pappspCheck.get("pap");
        String pspPerson = pappspCheck.get("psp");
        String children = pappspCheck.get("children");
        String benfitCapNotEligibleChild = pappspCheck.get("benfitCapNotEligibleChild");


        // Zero benefit because of an overpayment deduction
        if (!"61".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
          double benefitAmt = 0;
          if (edEligibilityCargo.getCoverageGroup() != null && "DV".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
            benefitAmt = getEmergencyHouseholdNeeds(edEligibilityCargo);
          } else {
            benefitAmt = edEligibilityCargo.getNetBenefitAmt();
          }
          // A zero benefit with a positive overpayment amount, or with any non-zero recoupment,
          // gets the overpayment sentence.
          if ((benefitAmt == 0 && 0.0 != edEligibilityCargo.getOverpaymentAmt() && edEligibilityCargo.getOverpaymentAmt() > 0)
                  || (benefitAmt == 0 && edEligibilityCargo.getRecoupmentAmt() != 0)) {
            value += "\n\t\n" + "Your benefit will be zero because of an overpayment deduction." + "\nThis action is based on N.D.A.C. 75-02-01.2-71.";
          }
        }

        boolean isTLPapplicable = false;
        String indvNames = "";
        try {
          edIndvCountersCargo = coDaoServices.getEdIndvCountersCargos(edEligibilityCargo);
        } catch (CoException e1) {
          CoDebugger.debugException("NoDataFoundException for edIndvCountersCargos", e1);
        }
        // Each counter row gives one line with the person's name and the value of its child
        // individual id field.
        if (edIndvCountersCargo != null && edIndvCountersCargo.length > 0 && indvIdNameMap.size() > 0) {
          CoDebugger.debugInformation("Length of edIndvCountersCargo" + edIndvCountersCargo.length + "---- EDG_TRACE_ID - " + edEligibilityCargo.getEdgTraceId());
          isTLPapplicable = true;
          for (EdIndvCountersCargo indvCounter : edIndvCountersCargo) {
            indvNames += indvIdNameMap.get(String.valueOf(indvCounter.getIndvId())) + " - " + indvCounter.getChildIndvId() + "\n";
          }
          CoDebugger.debugInformation(indvNames);
        }
        if (isTLPapplicable) {
          value += "\n\t\nAn amount is subtracted from earned income for a limit of 13 months. Listed below is each person and the number of months this person(s) has received this deduction.\n" + "$I";
          value = value.replace("$I", indvNames);
          value += "\nThis action is based on N.D.A.C. 75-02-01.2-51.";
        }

        // The Transition Assistance note goes to TANF cases only, including records with no
        // coverage group.
        if (edEligibilityCargo.getCoverageGroup() == null ||  (!"DV".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup()) && !"TR".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup()))) {
        value += "\n\t\nIf your earned income is more than the TANF limit, you may qualify for Transition Assistance for up to six (6) months. Transition Assistance offers monthly cash incentives to support job retention and helps pay 100% of your childcare costs up to the childcare rate limit for the age of the child." + "\nThis action is based on N.D.A.C. 75-02-01.2-02.3.";
        }
        if (!"61".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd()) &&  "DV".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
          value += "\n\t\nYou may receive up to four months of Diversion benefits within a 12-month period. The benefit for this month counts as one of the four months.";
        }
        value += "\n\t\n" + "$P benefits are paid on a prepaid debit card or by a check made out to a third party. If you do not have a prepaid debit card, you should receive one within 10 days. (Please review the prepaid debit card Client Handbook for more information).";
        // replace swaps every $P, including the one from the small-benefit sentence above.
        value = value.replace("$P", determineCoverageGroupForTANFFragments(edEligibilityCargo));
        if ("DV".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
          value += "\nThis action is based on N.D.A.C. 75-02-01.2-02.1";
        } else {
          value += "\nThis action is based on N.D.A.C. 75-02-01.2-02.3"; 
        }
        // Suspended or zero-benefit months get the monthly report reminder, but only when a
        // semi-annual review date is known.
        if (("61".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())
            || edEligibilityCargo.getNetBenefitAmt() == 0 || edEligibilityCargo.getNetBenefitAmt() == 0) && semiAnnualReviewDate != null) {
          value += "\n\t\nYou will not need to complete a new application, but will need to send in a completed Monthly Report by the 5th of $D.";
          value = value.replace("$D", noeUtility.getBeniftMonthYear(semiAnnualReviewDate));
        }

      }
      // This if starts a separate chain, so it is also evaluated after the approved branch above.
      // The approved code matches none of the later codes, so the approved text is kept.
      if ("TANFApprovedSuspendMonthHeader".equalsIgnoreCase(code)) {
        value = "TANF Approved: Suspend Month";
      }
      else if ("TANFApprovedSuspendMonthValue".equalsIgnoreCase(code)) {
        value = "Your application for TANF received on $X has been approved starting " + "$S" + ". The income counted to determine benefits for " + "$S" + " is more than the income limit "
            + "because a person in your home received an extra check. You will not receive TANF "
            + " benefit for the month of " + "$S" + "." + "The amount you will receive in future months may change.\n"
            + "The following items were used to decide the amount of your benefit:\n" + "Benefit"+ " - " + "$K"
            +"\nEmergency Household Needs - " + "$E" +"\nJob Retention Amount - " + "$Q"
            +"\n\nBasic Need for the people in your home - " + "$B" +"\nExtra amount for housing expense - " + "$M"+ "\nExtra amount for Transportation for taking "
            + "part in the JOBS program"+" - "+"$N"+"\n\nAmount of income counted - " +"$I" +"\n\nDeduction because of an "
            + "overpayment - "+ "$O" +"\nDeduction because the following children are Benefit Cap - " + "$C" +
            "\nDeduction because of a Sanction or "
            + "not meeting JOBS Work Requirement - "+ "$J" 
            + "\n\nThis action is based on N.D.A.C. 75-02-01.2-49.";
        // setAppDate and benefitAmountDetails fill the application date and the budget items.
        // populateJobRetentionHousingAndTransportExpenses then fills housing, job retention and
        // transportation from the database rows.
        value = noeUtility.setAppDate(value, edEligibilityCargo);
        value = noeUtility.benefitAmountDetails(edEligibilityCargo, value, budgetMap);
        value = noeUtility.setAppDate(value, edEligibilityCargo);
        // $S receives the benefit month and year, and it appears three times in this text.
        value = value.replace("$S", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
        
        Map<String, String> pappspCheck = noeUtility.pappspCheck(edEligibilityCargo, edIndvEligibilityCargos, indvIdNameMap);
        String pspPerson = pappspCheck.get("psp");
        String children = pappspCheck.get("children");
        
        // The benefit cap paragraph is appended when pappspCheck reports anyone under its psp key.
        if (pspPerson != null && pspPerson.length() > 0) {
            value += "Effective July 1, 1998 TANF rules say that a child does not qualify to receive TANF benefits if that child was conceived in a month one or both adult parent(s) received TANF benefits. "
                    + "Should your TANF case close and remain closed for 12 continuous months,"
                    + "that child is no longer Benefit Cap and may qualify for TANF benefits.\n" 
                    +"The following child(ren) is Benefit Cap and does not qualify:\n"+ "$C" +"\nThis action is based on N.D . Century Code 50-09-29(1) (dd)."; 
          if (children != null && children.length() > 0) {
            value = value.replace("$C", children);
          }
        }
        if (semiAnnualReviewDate != null) {
          value = value.replace("$D", noeUtility.getBeniftMonthYear(semiAnnualReviewDate));
        }
        value = populateJobRetentionHousingAndTransportExpenses(value, edEligibilityCargo);
      } else if ("R2TANFDNAnotherCaseHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied : Receiving benefits in other case";
      } else if ("R2TANFTNINANOTHERCASEVALUE".equalsIgnoreCase(code)) {
        value = "$I received TANF benefits in another case. This action is based on N.D.A.C. 75-02-01.2-13.";
        // indvIdForIndvReason must already be set by setIndvDenialReasonsTANF; the name is looked
        // up with String.valueOf of that id.
        value = value.replace("$I", indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      } else if ("R2TANFDNFelonyDrugDisqualificationHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: Drug Felony Conviction";
      } else if ("R2TANFDNFelonyDrugDisqualificationValue".equalsIgnoreCase(code)) {
        value = "The person(s) listed below $C disqualified from receiving $T benefits due to the reason(s) listed:\n" + "$P" + "\nConvicted of a felony involving the possession, use, or distribution of a controlled substance during the past seven (7) years. He/she cannot qualify."
            + "Income and assets of above individual(s) are used to decide the TANF or Diversion benefit for the other people in your home."
            + "You may qualify for TANF if this conviction is reduced to a misdemeanor or seven (7) years after the date of your felony drug conviction."
            + "\nThis action is based on P.L. 104-193, Sec 115 (a)";
        if (edEligibilityCargo.getCoverageGroup() != null && "DV".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
          value = value.replace("$T", "Diversion");
        } else {
          value = value.replace("$T", "TANF");
        }
        // noeUtility.personDetails fills in the people who carry the given individual reason code
        // in this record.
        value = noeUtility.personDetails(value, "ED1064", edCodesTANFDenied, edEligibilityCargo, indvIdNameMap, "newLine");

      } else if ("R2TANFDNExcessAssetsHeader".equalsIgnoreCase(code)) {
        value = "TANF  Denied: Excess Assets";
      } else if ("R2TANFDNExcessAssetsValue".equalsIgnoreCase(code)) {
        value = "Your total assets are more than the limit. The assets we counted are:\n" + "Value of your assets:"+"$A"
            + "\nAsset Limit: "+"$L"+"\nThis action is based on N.D.A.C. 75-02-01.2-22.";
        if (budgetCargo != null && budgetCargo.length > 0) {
          for (EdEligRscBudgetCargo cargo : budgetCargo) {
            if (edEligibilityCargo.getEdgTraceId() == cargo.getEdgTraceId()) {
              double limit = cargo.getRscLimitAmt();
              double assetCount = cargo.getTotalCntblRscAmt();
              // Only non-zero limit and asset amounts are written into the text.
              if (0 != limit) {
                value = value.replace("$L", CONoticeUtility.getFormattedAmount(limit));
              }
              if (0 != assetCount) {
                value = value.replace("$A", CONoticeUtility.getFormattedAmount(assetCount));
              }
            }
          }
        }
      } else if ("R2TANFDNFailedtousePriorResourceHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: Failure to use Prior Resource";
      } else if ("R2TANFDNFailedtousePriorResourceValue".equalsIgnoreCase(code)) {
        value = "Your Application for TANF received on $X has been denied because the following person(s) did not apply for all available types of income.\n $P\n Income not applied for: \n $B\n This action is based on N.D.A.C. 75-02-01.2-44.";
        value = noeUtility.setAppDate(value, edEligibilityCargo);
        value = noeUtility.personDetails(value, "dummy", edCodesTANFDenied, edEligibilityCargo, indvIdNameMap, "newLine");

      } else if ("R2TANFDNFleeingFelonHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: Fleeing Felon";
      } else if ("R2TANFDNFleeingFelonValue".equalsIgnoreCase(code)) {
        value = "Your Application for TANF received on $X has been denied because the following person(s) $C fleeing from the law for a felony conviction or charge.\n $P\nThis action is based on P.L. 104-193, Sec 408(a) (9) (A).";
        value = noeUtility.setAppDate(value, edEligibilityCargo);
        value = noeUtility.personDetails(value, "ED0510", edCodesTANFDenied, edEligibilityCargo, indvIdNameMap, "newLine");
      } else if ("R2TANFDNIncomeoverLimitHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: Income Over Limit";
      } else if ("R2TANFDNIncomeoverLimitValue".equalsIgnoreCase(code)) {
        value = "Your Application for the TANF received on $X has been denied because the amount of income we must count is more than the limit allowed for the people in your home, as shown below:\n" 
        + "Amount of income counted - "+ "$I"+ "\nExtra amount for housing expense - "+"$M"+"\nExtra amount for Transportation for taking "
            + "part in the JOBS program - "+"$N"+"\nDeduction because of an "+"overpayment - "+ "$O"
            +"\nDeduction because the following children are Benefit Cap - "+"$C"+"\nDeduction because of a Sanction or "
            + "not meeting JOBS Work Requirement - "+"$J"
            +"\nYou may reapply if your circumstances change.\nYou may qualify for help with your child care bills." +"\nThis action is based on N.D.A.C. 75-02-01.2-48.";
        value = noeUtility.setAppDate(value, edEligibilityCargo);
        CoDebugger.debugInformation("value=" + value);
        value = noeUtility.benefitAmountDetails(edEligibilityCargo, value, budgetMap);
        CoDebugger.debugInformation("value after setting value=" + value);
        // The formatted budget amounts are saved as the current income snapshot. The merge helpers
        // compare it when deciding whether this code needs its own suffix.
        EdEligTanfBudgetCargo cargo = budgetMap.get(String.valueOf(edEligibilityCargo.getEdgTraceId()));
        curbasicNeeds = CONoticeUtility.getFormattedAmount(cargo.getPrrtGrantAmt());
        curincomeCounted = CONoticeUtility.getFormattedAmount(cargo.getTotCountableIncAmt());
        curdeductionOverPayment = CONoticeUtility.getFormattedAmount(cargo.getRecoveryAmt());
        curdeductionBenefitCap = CONoticeUtility.getFormattedAmount(cargo.getPct200SeIncAmt());
        curDeductionJobs = CONoticeUtility.getFormattedAmount(cargo.getPct200ErnIncAmt());
        value = populateHousingAndTransportExpenses(value, edEligibilityCargo);

      } else if ("R2TANFDNIneligibleFelonHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: Ineligible Felon";
      } else if ("R2TANFDNIneligibleFelonValue".equalsIgnoreCase(code)) {
        value = "Your Application for TANF received on $X has been denied because the following person(s) listed below have violated terms of their probation or parole under federal or state law:\n" + "$P" + "\nThis action is based on Public Law 104-193, Sec. 408 (a) (9) (A)";
        value = noeUtility.setAppDate(value, edEligibilityCargo);
        value = noeUtility.personDetails(value, "ED0980", edCodesTANFDenied, edEligibilityCargo, indvIdNameMap, "newLine");

      } else if ("R2TANFDNMinorParentinIneligibleLivingArrangementHeader".equalsIgnoreCase(code)) {
        value = "TANF  Denied: Minor Parent in an Ineligible Living Arrangement";
      } else if ("R2TANFDNMinorParentinIneligibleLivingArrangementValue".equalsIgnoreCase(code)) {
        value = "Your application for TANF received on $X has been denied because you are under age 18, have never been married, and are not living "
            + "with a parent, legal guardian, or other adult relative, or in an approved home without a good reason.\nThis action is based on N.D.A.C. 75-02-01.2-37.";

        value = noeUtility.setAppDate(value, edEligibilityCargo);
      } else if ("R2TANFDNLossofContactHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: Loss of Contact";
      } else if ("R2TANFDNLossofContactValue".equalsIgnoreCase(code)) {
        value = "We cannot find or get in touch with you.\nThis action is based on N.D.A.C. 75-02-01.2-04.";
      } else if ("R2TANFDNFailedResidencyHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: State Residency";
      } else if ("R2TANFDNFailedResidencyValue".equalsIgnoreCase(code)) {
        value = "Your application for TANF received on $X has been denied because you do not live in North Dakota.\n"
            + "You may apply in the state you are living in.\nThis action is based on N.D.A.C. 75-02-01.2-13.";
        value = noeUtility.setAppDate(value, edEligibilityCargo);
      } else if ("R2TANFDNCaretakerRelationshipHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: Not living with Specified Relative";
      } else if ("R2TANFDNCaretakerRelationshipValue".equalsIgnoreCase(code)) {
        value = "The child(ren) listed below do not live with a caretaker who is within the 5th degree of relationship" + "$P" + "\nThis action is based on N.D.A.C. 75-02-01.2-06";
        value = noeUtility.personDetails(value, "ED0840", edCodesTANFDenied, edEligibilityCargo, indvIdNameMap, "newLine");

      } else if ("R2TANFDNParticipationinStrikeHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: Participation in a Strike";
      } else if ("R2TANFDNParticipationinStrikeValue".equalsIgnoreCase(code)) {
        value = "Your $A for TANF received on $X has been denied because the person(s) listed below is on strike." + "\n" + "$P" + "\nThis action is based on N.D.A.C. 75-02-01.2-29.";
        value = noeUtility.setReviewInfo(value, edEligibilityCargo);
        value = noeUtility.setAppDate(value, edEligibilityCargo);
        value = noeUtility.personDetails(value, "ED0565", edCodesTANFDenied, edEligibilityCargo, indvIdNameMap, "newLine");

      } else if ("R2TANFDNUpfrontEligibilityJOBSFailureHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: Up-Front Eligibility";
      } else if ("R2TANFTNUPFRONTELIGIBILITYJOBSFAILUREVALUE".equalsIgnoreCase(code)) {
        value = "The person(s) listed below did not cooperate with the Job Opportunity and Basic Skills (JOBS) or Tribal NEW.\n"
            + "$I" + "This action is based on N.D.A.C. 75- 02-01 .2-03.1, 75- 02- 01.2-88, and 75-02-01.2-102.\n";
        value = noeUtility.personDetails(value, "ED0725", edCodesTANFDenied, edEligibilityCargo, indvIdNameMap, "newLine"); 
      } else if ("R2TANFDNUpFrontEligibilityChildSupportFailureHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: Up-Front Eligibility Child Support";
      } else if ("R2TANFTNUpFrontEligibilityChildSupportFailureValue".equalsIgnoreCase(code)) {
        value = "The person(s) listed below did not return the child support information forms and/or did not cooperate with Child Support enforcement rules.\n"
            + "$I" + "\nThis action is based on N.D.A.C. 75-02-01.2-03.1\n";
        StringBuilder personName = new StringBuilder();
        // The names are the custodial parents linked to the denied children. The placeholder is
        // replaced only when at least one name was found.
        personName = getUprontParentsName(edEligibilityCargo);
        if (personName.length() > 0) {
          value = value.replace("$I", personName.toString());
        }
      } else if ("R2TANFDNVoluntaryQuitHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: Voluntary Job quit or refused employment";
      } else if ("R2TANFTNVOLUNTARYQUITVALUE".equalsIgnoreCase(code)) {
        value = "The person(s) listed below refused or quit a job without a good reason.\n" 
                 + "$I" + "\nThis action is based on N.D .A.C. 75-02-01.2-52.\n";
        value = noeUtility.personDetails(value, "ED0420", edCodesTANFDenied, edEligibilityCargo, indvIdNameMap, "newLine");
      } else if ("R2TANFDAnotherStateHeader".equalsIgnoreCase(code)) {
        value = "TANF  Denied: Assistance Received in another State";
      } else if ("R2TANFDAnotherStateValue".equalsIgnoreCase(code)) {
        value = "Your Application for TANF received on $X has been denied because you received benefits in another state."
            + "You may reapply when those benefits have ended.\nThis action is based on N.D.A.C. 75-02-01.2-13.";
        value = noeUtility.setAppDate(value, edEligibilityCargo);
      } else if ("R2TANFDNApplicationWithdrawalHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: Application Withdrawn\t";
      } else if ("R2TANFTNApplicationWithdrawalValue".equalsIgnoreCase(code)) {
        value = "You have requested to withdraw your application.\nThis action is based on N.D.A.C. 75-02-01.2-03 and 75-02-01.2-04.\n";
      } else if ("R2TANFDNFailedtocompleteEligibilityProcessHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied : Failure to Complete Eligibility Process";
      } else if ("R2TANFTNFailedtocompleteEligibilityProcessValue".equalsIgnoreCase(code)) {
        value = "You did not complete the application process.\nThis action is based on N.D.A.C. 75-02-01.2-04.\n";
      } else if ("R2TANFDNIPVHeader".equalsIgnoreCase(code)) {
        value = "TANF  Denied: Intentional Program Violation";
      } else if ("R2TANFDNIPVValue".equalsIgnoreCase(code)) {
        value = "The person(s) listed below are disqualified and there are no other people in your home who qualify.\n" + "$P" + "\nThis action is based on N.D.A.C. 75-02-01.2-72";
        value = noeUtility.personDetails(value, "ED0525", edCodesTANFDenied, edEligibilityCargo, indvIdNameMap, "newLine");

      } else if ("R2TANFDNIneligibleAlienHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied : Not a U.S. Citizen or Qualified Alien";
      } else if ("R2TANFTNININELIGIBLEALIENVALUE".equalsIgnoreCase(code)) {
        value = "$I is not a U.S. Citizen or Qualified Alien. This action is based on N.D.A.C. 75-02-01.2-28 and N.D.A.C. 75-02-01.2-28.1.";
        value = value.replace("$I", indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      } else if ("R2TANFTNClientRequestHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing: Client Request";
      } else if ("R2TANFTNClientRequestValue".equalsIgnoreCase(code)) {
        value = "You have requested your $P program be closed.\nThis action is based on N.D.A.C. 75-02-01.2-03.\n";
        value = value.replace("$P", determineCoverageGroupForTANFFragments(edEligibilityCargo));
      } else if ("R2TANFTNFelonyDrugDisqualificationHeader".equalsIgnoreCase(code)) {
        value = "TANF Closed: Drug Felony Conviction";
      } else if ("R2TANFTNINFELONYDRUGDISQUALIFICATIONVALUE".equalsIgnoreCase(code)) {
        value = "$I is convicted of a felony involving the possession, use, or distribution of a controlled substance during the past seven (7) years. Income and Assets of this person is used to decide the $P benefit for the other people in the home. Individual may qualify for TANF if this conviction is reduced to a misdemeanor or seven (7) years after the date of your felony drug conviction. This action is based on P.L. 104-193, Sec 115(a).\n";
        value = value.replace("$P", determineCoverageGroupForTANFFragments(edEligibilityCargo));
        value = value.replace("$I", indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      } else if ("R2TANFTNFleeingFelonHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing: Fleeing Felon";
      } else if ("R2TANFTNINFleeingFelonValue".equalsIgnoreCase(code)) {
        value = "$I is fleeing from the law for a felony conviction or charge. Income and Assets of this person is used to decide the $P benefit for the other people in the home. When person is no longer fleeing from the law, and proof is provided, he/she may qualify. This action is based on P.L. 104-193, Sec 408(a)(9)(A).\n";
        value = value.replace("$P", determineCoverageGroupForTANFFragments(edEligibilityCargo));
        value = value.replace("$I", indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      } else if ("R2TANFTNNOTRECEIVEDMONTHLYREPORTVALUE".equalsIgnoreCase(code)) {
        try {
          // The recert rows decide the text. No report received gives the missing-report text, and
          // a report received without an override gives the incomplete-report text. A report
          // received with an override gives the missing-report text again. With no rows the value
          // stays empty.
          EdCaseRecertDatesCargo[] edCaseRecertDatesCargos = coDaoServices.getMMRStatusByCaseEdgNum(edEligibilityCargo.getCaseNum(), edEligibilityCargo.getEdgNum(), "TF");
          if (edCaseRecertDatesCargos != null && edCaseRecertDatesCargos.length > 0) {
            if (edCaseRecertDatesCargos[0].getForm2240ReceivedDt() == null) {
              value = "We have not received your Monthly Report. The report was due by the 5th day of this month.\n"
                  + "If you turn in a complete Monthly Report to your county office by the end of this month, your $P program may not close.\n"
                  + "This action is based on N.D.A.C. 75-02-01.2-10.\n";
              value = value.replace("$P", determineCoverageGroupForTANFFragments(edEligibilityCargo));
            } else if (edCaseRecertDatesCargos[0].getForm2240ReceivedDt() != null && edCaseRecertDatesCargos[0].getCertOverrideSw() != 'Y') {
              value = "Your monthly report form for the $B does not have all of the information needed. \n" + "This action is based on N.D.A.C. 75-02-01.2-10.\n";
              value = value.replace("$B", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
            } else {
              value = "We have not received your Monthly Report. The report was due by the 5th day of this month.\n"
                  + "If you turn in a complete Monthly Report to your county office by the end of this month, your $P program may not close.\n"
                  + "This action is based on N.D.A.C. 75-02-01.2-10.\n";
              value = value.replace("$P", determineCoverageGroupForTANFFragments(edEligibilityCargo));
            }
          }
        } catch (CoException e) {
          CoDebugger.debugException("NoDataFoundException for EdCaseRecertDates", e);
        }
      } else if ("R2TANFTNMinorParentinIneligibleLivingArrangementHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing: Minor Parent in an Ineligible Living Arrangement";
      } else if ("R2TANFTNMinorParentinIneligibleLivingArrangementValue".equalsIgnoreCase(code)) {
        value = "You are under age 18, have never been married, and are not living with a parent, legal guardian, or other adult relative, or in an approved home without a good reason.\nThis action is based on N.D.A.C. 75-02-01.2-37.\n";
      } else if ("R2TANFTNLossofContactHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing: Loss of Contact";
      } else if ("R2TANFTNLOSSOFCONTACTVALUE".equalsIgnoreCase(code)) {
        value = "We cannot find or get in touch with you.\nThis action is based on N.D.A.C. 75-02-01.2-04.\n";
      } else if ("R2TANFTNSanctionNotCorrectedHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing - Lost Appeal of Sanction ";
      } else if ("R2TANFTNMaximumDiversionHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing: Maximum Diversion";
      } else if ("R2TANFTNMAXIMUMDIVERSIONVALUE".equalsIgnoreCase(code)) {
        value = "You and the people in your home have qualified for 4 months of Diversion, which is the limit in a 12-month period. If you still need help, you may apply for TANF. A Monthly Report or Application may be used to apply.\nThis action is based on N.D.A.C. 75-02-01.2-02.1.\n";
      } else if ("R2TANFTNFailedResidencyHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing: State Residency";
      } else if ("R2TANFTNINFAILEDRESIDENCYVALUE".equalsIgnoreCase(code)) {
        value = "$I does not live in the state of North Dakota. You may apply in the state you are living in. This action is based on N.D.A.C. 75-02-01.2-13.";
        value = value.replace("$I", indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));

      } else if ("R2TANFTNCaretakerRelationshipHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing: Not living with Specified Relative";
      } else if ("R2TANFTNParticipationinStrikeHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing: Participated in Strike";
      } else if ("R2TANFTNPARTICIPATIONINSTRIKEVALUE".equalsIgnoreCase(code)) {
        value = "The person(s) listed below participated in a strike.\n" + "$I" + "\nThis action is based on N.D.A.C. 75-02-01.2-29.\n";
        value = noeUtility.personDetails(value, "ED0565", edCodesTANFDenied, edEligibilityCargo, indvIdNameMap, "newLine");

      } else if ("R2TANFTNIneligibleFelonHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing: Ineligible Felon";
      } else if ("R2TANFTNIneligibleFelonValue".equalsIgnoreCase(code)) {
        value = "There has been a change in the persons who qualify. The following person(s) is disqualified because the "+
          "following person(s) listed below have violated terms of their probation or parole under federal or state law:" + "$P" + "Income and Assets of $P are used to decide "
            + "the $T benefit for the other people in your home." + "This action is based on Public Law 104-193, Sec. 408 (a) (9) (A)";
        value = noeUtility.personDetails(value, "ED0980", edCodesTANFDenied, edEligibilityCargo, indvIdNameMap, "newLine");
      } else if ("R2TANFTNParoleHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing: Violation of Probation or Parole";
      } else if ("R2TANFTNParoleValue".equalsIgnoreCase(code)) {
        value = "You cannot qualify for Temporary Assistance for Needy Families (TANF) or Diversion starting $X.\n"
            + "Because you violated terms of their probation or parole under federal or state law.\nThis action is based on P.L.104-193, Sec 408(a)(9)(A).";
        // $X here is the month and year of the payment begin date, not an application date.
        value = value.replace("$X", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
      } else if ("R2TANFDNParoleHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: Violation of Probation or Parole";
      } else if ("R2TANFDNParoleValue".equalsIgnoreCase(code)) {
        value = "Your application for TANF has been denied because the person(s) listed below $C disqualified from receiving $T benefits due to the reason(s) listed below:\n"
            + "$P" + "\nViolated terms of their probation or parole under federal or state law.\n"
            + "Income and assets of above person(s) are used to decide the TANF or Diversion benefit for the other people in your home.\n"
            + "When above person(s) are no longer in violation of probation or parole and proof is provided, he/she may qualify.\n"
            + "This action is based on P.L. 104-193, Sec 408(a) (9)(A).";
        value = noeUtility.personDetails(value, "ED0515", edCodesTANFDenied, edEligibilityCargo, indvIdNameMap, "newLine");
        value = noeUtility.getTANFDiversion(value, edEligibilityCargo);
      } else if ("R2TANFTNChildSupportSanctionHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing: Child Support Sanction Progressed";
      } else if ("R2TANFTNCHILDSUPPORTSANCTIONVALUE".equalsIgnoreCase(code)) {
        // Count the custodial parents with a lost child support sanction appeal
        int allCustodialParentsCount = 0;
        EdDcIndvDisqPenaltiesCollection edDcIndvColl = new EdDcIndvDisqPenaltiesCollection();
        EdDcIndvDisqPenaltiesCargo[] edDcIndvCargoArr = null;
        StringBuilder names = new StringBuilder();
        Object[] objList = new Object[2];
        objList[0] = edEligibilityCargo.getCaseNum();
        objList[1] = "OAG";
        try {
          // Penalty rows of group OAG for the case. A failed select is logged and treated as no
          // rows.
          edDcIndvCargoArr = (EdDcIndvDisqPenaltiesCargo[]) edDcIndvColl.select("findForCaseNumPenGroupCd", objList);
        } catch (Exception e) {
          CoDebugger.debugException("Select from EdDcIndvDisqPenalties failed", e);
        }
        if (edDcIndvCargoArr != null && edDcIndvCargoArr.length > 0) {
          for (EdDcIndvDisqPenaltiesCargo penaltyCargo : edDcIndvCargoArr) {
            DcChildSuppNonCoopCargo[] dcchildSuppNonCoopCargos = null;
            DcChildSuppNonCoopCargo dcchildSuppNonCoopCargo = new DcChildSuppNonCoopCargo();
            DcChildSuppNonCoopCollection dcchildSuppNonCoopColl = new DcChildSuppNonCoopCollection();
            Object[] objList1 = new Object[1];
            dcchildSuppNonCoopCargo.setCustodialParentIndvId(penaltyCargo.getIndvId());
            objList1[0] = dcchildSuppNonCoopCargo;
            try {
              dcchildSuppNonCoopCargos = (DcChildSuppNonCoopCargo[]) dcchildSuppNonCoopColl.select("findLostAppealForChildSupport", objList1);
            } catch (Exception e) {
              CoDebugger.debugException("NoDataFoundException for DcIndvNonCooperation", e);
            }
            // Each OAG penalty holder with at least one lost-appeal row counts once. Any count
            // above zero switches to the lost-appeal text.
            if (dcchildSuppNonCoopCargos != null && dcchildSuppNonCoopCargos.length > 0) {
              allCustodialParentsCount++;
            }
          }
        }

        if (allCustodialParentsCount > 0) {
          value = populateDataForLostSanctionAppeal(value, edEligibilityCargo);
        } else {
          value = "The person(s) listed below did not correct a Child Support sanction within the needed timeframe.\n" + "Sanctioned Person(s) : " + "$I" + "\nBecause the sanction(s) was not corrected, the sanctioned person(s) and the other people in your home will not qualify for any benefit for "
          + "$M." + "\nIf the sanctioned person(s) applies for TANF at any time in or after " + "$N" + ", a referral will sent to the Child Support Division and the sanctioned person(s) must cooperate with that program unless the person(s) has a good reason.\n"
          + "This action is based on N.D.A.C. 75-02-01.2-33(6), 75-02-01.2-79, 75-02-01.2-80, 75-02-01.2-86(3) and 75-02-01.2-102.";
          // Every OAG penalty holder of the case is listed, one per line.
          if (edDcIndvCargoArr != null && edDcIndvCargoArr.length > 0) {
            for (EdDcIndvDisqPenaltiesCargo indvCargo : edDcIndvCargoArr) {
              names.append(indvIdNameMap.get(String.valueOf(indvCargo.getIndvId())));
              names.append("\n");
            }
          }

          value = value.replace("$I", names.toString());
          value = value.replace("$M", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
          // $N is the month after the payment begin month, formatted as month/four-digit year.
          Calendar calendar = noeUtility.getCalendar(edEligibilityCargo.getPaymentBegDt());
          calendar.add(Calendar.MONTH, 1);
          value = value.replace("$N", new SimpleDateFormat("MM/yyyy").format(calendar.getTime()));
        }
      }
      else if ("R2TANFDNDisqualifyingAssetTransferHeader".equalsIgnoreCase(code)){
    	  value = "TANF Denied: Disqualifying transfer of assets";
    	} else if("R2TANFDNDisqualifyingAssetTransferValue".equalsIgnoreCase(code)) {
    		value = "Your application for the TANF Program received on $X has been denied because it has been determined that " 
    	  + "$P" +" gave away the assets listed below:\n" + "$A" + "\nWhen an asset is given away for less than its value, your household does not qualify "
    	  + "for a period of time. The length of this disqualification is " + "$M" + " months. Your household does not "
    	  + "qualify for TANF from " + "$S" + " to " + "$E" + ".\nThis action is based on N.D.A.C. 75-02-01.2-26";
    		value = noeUtility.setAppDate(value, edEligibilityCargo);
    	  	// transferedAssets is passed in and reassigned, so the result of one call is handed to
    	  	// the next asset transfer text.
    	  	transferedAssets = noeUtility.getTransferedAsset(edEligibilityCargo,noncoseqList,transferedAssets);
    	  	if(penaltiyCargos != null && penaltiyCargos .length >0) {
    	  		value = noeUtility.transferedAssetList(edEligibilityCargo,noncoseqList,value,transferedAssets,indvIdNameMap,penaltiyCargos);
    	  	}
    		  
    	} else if ("R2TANFTNDisqualifyingAssetTransferHeader".equalsIgnoreCase(code)){
    		value = "TANF Closing: Disqualifying transfer of assets";
    	} else if("R2TANFTNDISQUALIFYINGASSETTRANSFERVALUE".equalsIgnoreCase(code)) {
    		value = "It has been determined that " + "$I" + " gave away the assets listed below:\n" + "$A" + "\nWhen an asset is given away for less than its value, your household does not qualify "
    	  + "for a period of time. The length of this disqualification is " + "$M" + " months. Your household does not "
    	  + "qualify for TANF from " + "$S" + " to " + "$E" + ".\nThis action is based on N.D.A.C. 75-02-01.2-26\n";
    	  transferedAssets = noeUtility.getTransferedAsset(edEligibilityCargo,noncoseqList,transferedAssets);
    	  if(penaltiyCargos != null && penaltiyCargos .length >0) {
    		  value = noeUtility.transferedAssetList(edEligibilityCargo,noncoseqList,value,transferedAssets,indvIdNameMap,penaltiyCargos);
    	  }		  
    	} else if ("R2TANFTNMaximumTransitionHeader".equalsIgnoreCase(code)) { 
          value = "TANF Closing: Maximum Transition";
        } else if ("R2TANFTNMAXIMUMTRANSITIONVALUE".equalsIgnoreCase(code)) {
          value = "You have received the limit of 6 consecutive months of Transition Assistance.\nThis action is based on N.D.A.C. 75-02-01.2-02.3 and 75-02-01.2-48.\n";
        } else if ("R2TANFTNExcessAssetsHeader".equalsIgnoreCase(code)) {
          value = "TANF Closing: Excess Assets";
        }else if ("R2TANFTNEXCESSASSETSVALUE".equalsIgnoreCase(code)) {
          value = "Your total assets are more than the limit. The assets we counted are:\n" + "$T" + "\nValue of your assets:" + "$A" + " \nAsset Limit:" + "$L" + "\nThis action is based on N.D.A.C. 75-02-01.2-22.\n";
          if (budgetCargo != null && budgetCargo.length > 0) {
            for (EdEligRscBudgetCargo cargo : budgetCargo) {
              if (edEligibilityCargo.getEdgTraceId() == cargo.getEdgTraceId()) {
                double limit = cargo.getRscLimitAmt();
                double assetCount = cargo.getTotalCntblRscAmt();
                if (0 != limit) {
                  value = value.replace("$L", CONoticeUtility.getFormattedAmount(limit));
                }
                if (0 != assetCount) {
                  value = value.replace("$A", CONoticeUtility.getFormattedAmount(assetCount));
                }
              }
            }
          }
          // Asset type descriptions come from the ASSETTYPE reference table for each counted
          // resource. A description already in the list is not repeated.
          if ((indvRscDetails != null && indvRscDetails.length > 0)) {
            StringBuilder assetList = new StringBuilder();            
            if(indvRscDetailsMap!=null && indvRscDetailsMap.size()>0 && indvRscDetailsMap.containsKey(String.valueOf(edEligibilityCargo.getEdgTraceId()))){       
              ArrayList<EdIndvRscDtlsCargo> cargos= indvRscDetailsMap.get(String.valueOf(edEligibilityCargo.getEdgTraceId())); 
              for (EdIndvRscDtlsCargo cargo : cargos) {
                if (cargo.getCntRscAmt() != 0) {
                  String asset = "";
                  try {
                    asset = FwReferenceTableManager.getValueByColumn(true, "ASSETTYPE", cargo.getRscTypeCd(), "DESCRIPTION");
                  } catch (Exception e) {
                    CoDebugger.debugException("NoDataFoundException in ASSETTYPE codetable", e);
                  }
                  if (!assetList.toString().contains(asset)) {
                    assetList.append(asset);
                    assetList.append("\n");
                  }
                }
              }              
              value = value.replace("$T", assetList.toString());
            }
          }
        } else if ("TANFBenefitsdecreasedChangeinHouseholdSizeHeader".equalsIgnoreCase(code)) {
        value = "TANF Benefits decreased - Change in Household size";
      } else if ("TANFBenefitsdecreasedChangeinHouseholdSizeValue".equalsIgnoreCase(code)) {
        value = "Your TANF benefits will decrease because there has been a change in the person(s) who qualify.";

        boolean membersAdded = false;
        // hohmap must be set, with both keys present, before these codes are requested.
        String addHoHNames = hohmap.get("addHOH");

        // Numbering works as follows. Added people alone are point 1, and removed people alone are
        // also point 1. When both exist, the added list is numbered 1 before the removed text is
        // appended, so the remaining $N becomes 2.
        if (addHoHNames.length() > 0) {
          value += "\n$N The following household member (s) have been added\n" + "$A";
          value = value.replace("$A", addHoHNames);
          value = value.replace("$N", "1.");
          membersAdded = true;
        }
        String removeHoHNames = hohmap.get("removeHOH");
        if (removeHoHNames.length() > 0) {
          value += "\n$N The following household member (s) have been removed\n" + "$R";
          value = value.replace("$R", removeHoHNames);
          if (membersAdded) {
            value = value.replace("$N", "2.");
          }
          value = value.replace("$N", "1.");
        }
        value = value + "\nThe following items were used to decide the amount of your benefit:\n" + "Emergency Household Needs - " + "$E" + "\nJob Retention Amount - " + "$Q"
            + "\nBasic Need for the people in your home - " + "$B" + "\nProrated Benefit(Due to the Date of Application) - " + "$PR" + "\nAmount of income counted - " + "$I" + "\nExtra amount for housing expense - " + "$M"
            + "\nExtra amount for Transportation for taking part in the JOBS program - " + "$N" + "\nDeduction because of an overpayment - " + "$O" + "\nDeduction because the following children are Benefit Cap - " + "$C"
            + "\nDeduction because of a Sanction or not meeting JOBS Work Requirement - " + "$J" + "\nThis action is based on N.D.A.C. 75-02-01.2-37";
        value = noeUtility.benefitAmountDetails(edEligibilityCargo, value, budgetMap);
        value = populateJobRetentionHousingAndTransportExpenses(value, edEligibilityCargo);
      } else if ("TANFBenefitsIncreasedChangeinHouseholdsizeHeader".equalsIgnoreCase(code)) {
        value = "TANF Benefits Increased - Change in Household size";
      } else if ("TANFBenefitsIncreasedChangeinHouseholdsizeValue".equalsIgnoreCase(code)) {
        value = "Your TANF benefits will increase because there has been a change in the person(s) who qualify.";

        boolean membersAdded = false;
        String addHoHNames = hohmap.get("addHOH");

        if (addHoHNames.length() > 0) {
          value += "\n$N The following household member (s) have been added\n" + "$A";
          value = value.replace("$A", addHoHNames);
          value = value.replace("$N", "1.");
          membersAdded = true;
        }
        String removeHoHNames = hohmap.get("removeHOH");

        if (removeHoHNames.length() > 0) {
          value += "\n$N The following household member (s) have been removed\n" + "$R";
          value = value.replace("$R", removeHoHNames);
          if (membersAdded) {
            value = value.replace("$N", "2.");
          }
          value = value.replace("$N", "1.");
        }

        value = value + "\nThe following items were used to decide the amount of your benefit:\n" + "Emergency Household Needs - " + "$E" + "\nJob Retention Amount - " + "$Q"
            + "\nBasic Need for the people in your home - " + "$B" + "\nProrated Benefit(Due to the Date of Application) - " + "$PR" + "\nAmount of income counted - " + "$I" + "\nExtra amount for housing expense - " + "$M"
            + "\nExtra amount for Transportation for taking part in the JOBS program - " + "$N" + "\nDeduction because of an overpayment - " + "$O" + "\nDeduction because the following children are Benefit Cap - " + "$C"
            + "\nDeduction because of a Sanction or not meeting JOBS Work Requirement - " + "$J" + "\nThis action is based on N.D.A.C. 75-02-01.2-37";
        value = noeUtility.benefitAmountDetails(edEligibilityCargo, value, budgetMap);
        value = populateJobRetentionHousingAndTransportExpenses(value, edEligibilityCargo);

      } else if ("TANFChangedBenefitCapHeader".equalsIgnoreCase(code)) {
        value = "TANF Changed: Benefit Cap -Change In Household Composition";
      } else if ("TANFChangedBenefitCapValue".equalsIgnoreCase(code)) {
        value = "Due to the Benefit Cap rules there has been a change in the persons who qualify"
            + " Added Clients -No longer subject to the Benefit Cap provisions"
            + "\nDeleted Clients -Subject to the Benefit Cap provisions"
            + "\nThis action is based on ND Century Code 50-09-29(1) (dd).";
      } else if ("TANFBenefitsDecreasedOverpaymentRecoveryHeader".equalsIgnoreCase(code)) {
        value = "TANF Benefits Decreased- Overpayment Recovery";
      } else if ("TANFBenefitsDecreasedOverpaymentRecoveryValue".equalsIgnoreCase(code)) {
        value = "Your benefit decreased to $B because an overpayment is being deducted." + "\nThe following items were used to decide the amount of your benefit:\n" + "Emergency Household Needs - " + "$E"
            + "\nJob Retention Amount - " + "$Q" + "\nBasic Need for the people in your home - " + "$B" + "\nProrated Benefit(Due to the Date of Application) - " + "$PR" + "\nAmount of income counted - " + "$I"
            + "\nExtra amount for housing expense - " + "$M" + "\nExtra amount for Transportation for taking part in the JOBS program - " + "$N" + "\nDeduction because of an overpayment - " + "$O"
            + "\nDeduction because the following children are Benefit Cap - " + "$C" + "\nDeduction because of a Sanction or not meeting JOBS Work Requirement - " + "$J"
            + "\nYou will not need to complete a new application but you will need to send in a completed monthly report form by the 5th of $M."
            + "\nThis action is based on N.D.A.C. 75.02-01.2-43, N.D.A.C. 75.02-01.2-71";
        value = value.replace("$B", String.valueOf(edEligibilityCargo.getNetBenefitAmt()));

        value = noeUtility.benefitAmountDetails(edEligibilityCargo, value, budgetMap);
        value = value.replace("$M", noeUtility.getBeniftMonthYear((edEligibilityCargo.getPaymentBegDt())));
        value = populateJobRetentionHousingAndTransportExpenses(value, edEligibilityCargo);
      } else if ("TANFChangedFelonyHeader".equalsIgnoreCase(code)) {
        value = "TANF Changed: Convicted of Felony offense involving the possession/ use/ distribution of a controlled substance during the past 7 years";
      } else if ("TANFChangedFelonyValue".equalsIgnoreCase(code)) {
        value = "There has been a change in the person(s) who qualify for TANF. $P does not qualify because he/ she is convicted of " + "Felony offense involving the possession/ use/ distribution of a controlled substance during the past 7 years.\n"
            + "You may qualify for TANF, if this "
            + "conviction is reduced to a misdemeanor or 7 years after the date of your felony drug conviction.\n"
            + "This action is based on P.L. 104-193, Sec. 115(a).";
        value = noeUtility.personDetails(value, "ED1064", edCodesTANFDenied, edEligibilityCargo, indvIdNameMap, "comma");
      } else if ("R2TFChangeFleeingFelonHeader".equalsIgnoreCase(code)) {
        value = "TANF Changed : Fleeing Felon";
      } else if ("R2TFChangeFleeingFelonValue".equalsIgnoreCase(code)) {
        value = "There has been a change in the person(s) who qualify for TANF. $P does not qualify because he/ she is fleeing from the law for a Felony Conviction/ Charge.\n"
            + "This action is based on public law 104-193, Sec. 408(a)(9)(A)"
            + "Should the individual named above no longer be in violation of probation/ parole/ fugitive from justice, eligibility may be reestablished. If your case has been closed, you will need to reapply and verification that you have comlied with the court order will be required. If your needs have been deleted from the benefits, contact your worker and submit verification that you have complied with the court order.";
        value = noeUtility.personDetails(value, "ED0510", edCodesTANFDenied, edEligibilityCargo, indvIdNameMap, "comma");
      } else if ("R2TFFraudHeader".equalsIgnoreCase(code)) {
        value = "TANF Benefits Decreased- Fraud";
      } else if ("R2TFFraudValue".equalsIgnoreCase(code)) {
        value = "There has been a change in the persons who qualify. The following person(s) has been disqualified because he/she committed fraud: $P" + "\nThis action is based on N.D.A.C. 75-02-01.2-72";
        value = value.replace("$P", fraudNames);
      } else if ("R2TFJobHeader".equalsIgnoreCase(code)) {
        value = "TANF Decreased Benefits - JOBS Sanction";
      } else if ("R2TFJobValue".equalsIgnoreCase(code)) {
        value = "There has been a change in the person(s) who qualify for TANF. $P does not qualify due to the JOBS Sanction.\n" + "This action is based on N.D.A.C 75.02-01.2-37";
        value = noeUtility.personDetails(value, "ED0425", edCodesTANFDenied, edEligibilityCargo, indvIdNameMap, "comma");

      } else if ("R2TFParoleHeader".equalsIgnoreCase(code)) {
        value = "TANF Benefits Decreased:Parole Probation";
      } else if ("R2TFParoleValue".equalsIgnoreCase(code)) {
        value = "There has been a change in the person(s) who qualify for TANF. $P does not qualify because he/ she violated terms of their probation or parole under federal or state law.\n"
            + "This action is based on public law 104-193, Sec. 408(a)(9)(A)"
            + "Should the individual named above no longer be in violation of probation/ parole/ fugitive from justice, eligibility may be reestablished. If your case has been closed, you will need to reapply and verification that you have comlied with the court order will be required. If your "
            + "needs have been deleted from the benefits," + "contact your worker and submit verification that you have complied with the court order.";
        value = noeUtility.personDetails(value, "ED0515", edCodesTANFDenied, edEligibilityCargo, indvIdNameMap, "comma");
      } else if ("R2TFCountableDcHeader".equalsIgnoreCase(code)) {
        value = "TANF Benefits decreased -  Countable Income increased";
      } else if ("R2TFCountableDcValue".equalsIgnoreCase(code)) {
        value = "Your TANF benefits will decrease for $B because your countable income increased.\n"
            + "This action is based on N.D.A.C. 75-02-01.2-44, N.D.A.C. 75-02-01.2-49, N.D.A.C. 75-02-01.2-50";
        value = value.replace("$B", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
      }
      else if ("R2TFCountableINHeader".equalsIgnoreCase(code)) {
        value = "TANF Benefits increased -  Countable Income decreased";
      } else if ("R2TFCountableDcValue".equalsIgnoreCase(code)) {
        value = "Your TANF benefits will decrease for $B because your countable income increased.\n"
            + "This action is based on N.D.A.C. 75-02-01.2-44, N.D.A.C. 75-02-01.2-49, N.D.A.C. 75-02-01.2-50";
        value = value.replace("$B", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
      } else if ("R2TANFChangeProrateHeader".equalsIgnoreCase(code)) {
        value = "TANF Benefits Increased -No Prorate";
      } else if ("R2TANFChangeProrateValue".equalsIgnoreCase(code)) {
        value = "Your TANF benefits for $B  increased because you qualify for the full month. You will receive $A.  Last month's benefit was prorated from the date you applied or the date you qualified, whichever was later.\nThis action is based on N.D.A.C. 75-02-01.2-56.";
        value = value.replace("$B", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
        value = value.replace("$A", String.valueOf(edEligibilityCargo.getNetBenefitAmt()));
      } else if ("R2TANFSuspendMonthHeader".equalsIgnoreCase(code)) {
        value = "TANF Changed: Suspend Month";
      } else if ("R2TANFSuspendMonthValue".equalsIgnoreCase(code)) {
        value = "The income counted to determine benefits for $B is more than the income limit because a person in your home received an extra check. You will"
            + " not need to complete a new application, but will need to send in a completed Monthly Report by the 5th of $B.\nThis action is based on N.D.A.C. 75-02-01.2-49.";
        value = value.replace("$B", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
      }
      else if ("TANFAllowableexpensesdecreasedHeader".equalsIgnoreCase(code)) {
        value = "TANF Benefits decreased -  Allowable expenses decreased";
      } else if ("TANFAllowableexpensesdecreasedValue".equalsIgnoreCase(code)) {
        value = "Your TANF benefits will decrease because\n";
        value += allowableDecExpens;
      } 
      else if ("TANFApprovedBenefitsincreasedHeader".equalsIgnoreCase(code)) {
        value = "TANF Approved: Benefits increased -  Allowable expenses increased";
      } else if ("TANFApprovedBenefitsincreasedValue".equalsIgnoreCase(code)) {
        value = "Your TANF benefits will increase because\n";
        // allowableExpenses must be set before this code is requested, since get is called on it
        // directly.
        String allowableExp = (allowableExpenses.get("expensesIncreased"));
        value += allowableExp;
      }
      
      else if ("R2TANFDNNoEligibleChildHeader".equalsIgnoreCase(code)) {
        boolean showNoEligibleChildValue = true;        
         // A child of this record with part status XC and optional switch Y turns the denial into
         // the caretaker relationship reason. The loop stops at the first such child.
         for(EdIndvEligibilityCargo edIndvEligibilityCargo : edIndvEligibilityCargos){     
             if(edIndvEligibilityCargo.getEdgTraceId()==edEligibilityCargo.getEdgTraceId() && "XC".equalsIgnoreCase(edIndvEligibilityCargo.getPartStatusCd()) && edIndvEligibilityCargo.getOptionalSw()=='Y' ){
               showNoEligibleChildValue = false;
                 break;
             }
         }
          if(showNoEligibleChildValue){
            value =  "TANF Denied: No eligible child in home";
          }else{
            value =  "TANF Denied: Not living with Specified Relative";
          }
          
      }
      else if ("R2TANFDNNoEligibleChildValue".equalsIgnoreCase(code)) {
        boolean showNoEligibleChildValue = true;        
         for(EdIndvEligibilityCargo edIndvEligibilityCargo : edIndvEligibilityCargos){     
             if(edIndvEligibilityCargo.getEdgTraceId()==edEligibilityCargo.getEdgTraceId() && "XC".equalsIgnoreCase(edIndvEligibilityCargo.getPartStatusCd()) && edIndvEligibilityCargo.getOptionalSw()=='Y' ){
               showNoEligibleChildValue = false;
                 break;
             }
         }
          if(showNoEligibleChildValue){
            value = "There are no children in your home that qualify.\nThis action is based on N.D.A.C. 75-02-01.2-37.";
          }else{
        value = "The child(ren) listed below do not live with a caretaker who is within the 5th degree of relationship" + "$P" + "\nThis action is based on N.D.A.C. 75-02-01.2-06";
        String childrenNames = "";
        for(EdIndvEligibilityCargo edIndvEligibilityCargo : edIndvEligibilityCargos){
          if(edIndvEligibilityCargo.getEdgTraceId()==edEligibilityCargo.getEdgTraceId() && "XC".equalsIgnoreCase(edIndvEligibilityCargo.getPartStatusCd()) && edIndvEligibilityCargo.getOptionalSw()=='Y' ){
            childrenNames = "\n"+ childrenNames+indvIdNameMap.get(String.valueOf(edIndvEligibilityCargo.getIndvId()));
          }
        }
        value = value.replace("$P", childrenNames);
      }
     }
      else if ("R2TANFTNNoEligibleChildHeader".equalsIgnoreCase(code)) {
        boolean showNoEligibleChildValue = true;        
         for(EdIndvEligibilityCargo edIndvEligibilityCargo : edIndvEligibilityCargos){     
             if(edIndvEligibilityCargo.getEdgTraceId()==edEligibilityCargo.getEdgTraceId() && "XC".equalsIgnoreCase(edIndvEligibilityCargo.getPartStatusCd()) && edIndvEligibilityCargo.getOptionalSw()=='Y' ){
               showNoEligibleChildValue = false;
                 break;
             }
         }
          if(showNoEligibleChildValue){
            value =  "TANF Closing: No eligible child in home";
          }else{
            value =  "TANF Closing: Not living with Specified Relative";
          }
          
      }
      else if ("R2TANFTNNoEligibleChildInHomeValue".equalsIgnoreCase(code)) {
        
        boolean showNoEligibleChildValue = true;        
         for(EdIndvEligibilityCargo edIndvEligibilityCargo : edIndvEligibilityCargos){     
             if(edIndvEligibilityCargo.getEdgTraceId()==edEligibilityCargo.getEdgTraceId() && "XC".equalsIgnoreCase(edIndvEligibilityCargo.getPartStatusCd()) && edIndvEligibilityCargo.getOptionalSw()=='Y' ){
               showNoEligibleChildValue = false;
                 break;
             }
         }
          if(showNoEligibleChildValue){
            value = "There are no children in your home that qualify.\nThis action is based on N.D.A.C. 75-02-01.2-37.\n";
          }else if(edgTraceIdFailureReasonsMap != null && edgTraceIdFailureReasonsMap.get(String.valueOf(edEligibilityCargo.getEdgTraceId())).contains("ED0685")){
            value = "The child(ren) listed below do not live with a caretaker who is within ";
            value += "the 5th degree of relationship.\n$I\n";
            value +=  "This action is based on N.D.A.C. 75-02-01 .2-06\n";
            String childrenNames = "";
            for(EdIndvEligibilityCargo edIndvEligibilityCargo : edIndvEligibilityCargos){     
              if(edIndvEligibilityCargo.getEdgTraceId()==edEligibilityCargo.getEdgTraceId() && "XC".equalsIgnoreCase(edIndvEligibilityCargo.getPartStatusCd()) && edIndvEligibilityCargo.getOptionalSw()=='Y' ){
                childrenNames = "\n"+ childrenNames+indvIdNameMap.get(String.valueOf(edIndvEligibilityCargo.getIndvId()));
              }
            }
            value = value.replace("$I", childrenNames);  
          }
      }
      else if ("R2TANFDscValue".equalsIgnoreCase(code)) {
        value = "Your TANF benefits will decrease because of Other Reasons. Please refer to the \"A Note from your Worker\" section of this notice to know the reason(s).";
      } else if ("R2TANFDscHeader".equalsIgnoreCase(code)) {
        value = "TANF Benefits Decreased";
      } else if ("R2TANFTNNotReceivedMonthlyReportHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing: Not received your Monthly Report";
      }

      else if ("R2TANFDNFailedtoprovideInformationHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: Did Not Provide Information";
      } else if ("R2TANFDNFailedtoprovideInformationValue".equalsIgnoreCase(code)) {
        value = "Your application for TANF received on $X has been denied because you did not provide the information below.\n" 
          + "$L" + "You may reapply.\nThis action is based on N.D.A.C. 75-02-01.2-05";
        String checkListDetails = null;
        value = noeUtility.setAppDate(value, edEligibilityCargo);
        // The checklist is loaded once, with the record's action date as the due date, and is
        // reused for every later record.
        if (checkList == null){
          getCheckListAcDueDate(edEligibilityCargo);
        }
        if (checkList != null && checkList.length > 0) {
          checkListDetails = noeUtility.loadChecklist(checkList);
          value = value.replace("$L", checkListDetails);
        }
      }
      else if ("R2TANFTNFailedtoprovideInformationHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing: Did Not Provide Information";
      } else if ("R2TANFTNFAILEDTOPROVIDEINFORMATIONVALUE".equalsIgnoreCase(code)) {
        value = "The information needed was not received.\n" + "$WC" + "\nThis action is based on N.D.A.C. 75-02-01.2-05";
        String reasons = edEligibilityCargo.getHouseholdTypeCd();
        if (reasons != null && reasons.length() > 0) {
          value = value.replace("$WC", reasons);
        }
      } else if (code.equalsIgnoreCase("R2TANFNoChangeHeader")) {
        value = "TANF Approved: No change";
      } else if (code.equalsIgnoreCase("R2TANFNoChangeValue")) {
        String valuePap = "";
        // The month shown is the payment end month when one exists, otherwise the payment begin
        // month.
        value = "Your TANF benefits will remain " + "$A" + " through the month of " + "$B" + ".\nYour benefit may change if your household's situation change.";
        if (edEligibilityCargo.getPaymentEndDt() != null)
          value = value.replace("$B", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentEndDt()));
        else
          value = value.replace("$B", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
        value = value.replace("$A", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt()));


        Map<String, String> pappspCheck = noeUtility.pappspCheck(edEligibilityCargo, edIndvEligibilityCargos, indvIdNameMap);
        String papPerson = pappspCheck.get("pap");
        if (papPerson != null && papPerson.length() > 0) {
          valuePap = "\n\t\n" + "During the first 4 months of TANF, the benefit for " + "$I" + " will not be \r"
              + "included until this persons(s) meets the Job" + " Opportunity and Basic Skills (JOBS) Program work requirements.  To meet the work requirements " + "$I" + " must take part in an approved activity for an average of 25 hours per week if the person(s) has a child under age 6. "
              + " If " + "$I" + " does NOT have a child under age 6, the person(s) "
              + "must participate an average of 35 hours per week. The work requirements are in the Employability Plan (EP).\n"
              + "This action is based on N.D.A.C. 75-02-01.2-79.\n";
          valuePap = valuePap.replace("$I", papPerson);
        }
        value = value + valuePap;
        // These fields keep a snapshot of the last no-change text: its end date, its net benefit
        // and its job-requirement paragraph.
        prevPayEndDtNoChange = edEligibilityCargo.getPaymentEndDt();
        prevNoChangeNetBenAmt = edEligibilityCargo.getNetBenefitAmt();
        currPapValueNoChange = valuePap;
        
      } else if (code.equalsIgnoreCase("R2TANFIncHeader")) {
        value = "TANF Benefits Increased";
      } else if (code.equalsIgnoreCase("R2TANFIncValue")) {
        value = "Your TANF benefits will increase because of Other Reasons. Please refer to the \"A Note from your Worker\" section of this notice to know the reason(s).";
      } else if (code.equalsIgnoreCase("R2TANFDNAlreadyReceivedAssistanceHeader")) {
        value = "TANF Denied: Already Received Assistance";
      } else if (code.equalsIgnoreCase("R2TANFDNAlreadyReceivedAssistanceValue")) {
        value = "Your Application for TANF received on $X has been denied because  you already received benefits for this month. Federal Law does not let you receive more than one benefit per month. You may reapply when those benefits have ended"
          + "\nThis action is based on N.D.A.C. 75-02-01.2-13.";
        value = noeUtility.setAppDate(value, edEligibilityCargo);
      } else if (code.equalsIgnoreCase("R2TANFTNAlreadyReceivedAssistanceHeader")) {
        value = "TANF Closing: Already Received Assistance";
      } else if ("R2TANFTNINALREADYRECEIVEDASSISTANCEVALUE".equalsIgnoreCase(code)) {
        value = "$I already received benefits for this month in another state. Federal Law does not let you receive more than one benefit per month. This action is based on N.D.A.C. 75-02-01.2-13.\n";
        value = value.replace("$I", indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      } else if (code.equalsIgnoreCase("R2TANFTransitionHeader")) {
        value = "TANF Changed:Eligible for Transition Assistance";
      } else if (code.equalsIgnoreCase("R2TANFTransitionValue")) {
        value = "You qualify for Transition Assistance for up to six (6) months because your earned income is more than the TANF limit. Transition Assistance offers monthly cash incentives to support job retention and helps pay 100% of your childcare costs up to the childcare rate limit for the age of the child.\n"
            + "You will need to send in a complete Monthly Report each month.\n" + "This action is based on N.D.A.C. 75-02-01.2-02.3 and 75-02-01.2-48.";
      } else if (code.equalsIgnoreCase("R2TFCountableINValue")) {
        value = " Your TANF benefits will increase for $B because your countable income decreased.\n"
            + "This action is based on N.D.A.C. 75-02-01.2-44, N.D.A.C. 75-02-01.2-49, N.D.A.C. 75-02-01.2-50";
        value = value.replace("$B", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
      } else if (code.equalsIgnoreCase("R2TANFTNIncomeoverLimitValue")) {
        value = "The amount of countable income is more than the limit allowed for the people in your home, as shown below:" + "$H" + "\n" + "$T"+"\nYou may qualify for help with your child care bills.\nThis action is based on N.D.A.C. 75-02-01.2-48.";
        // $H becomes the budget list for the coverage group before the budget placeholders are
        // filled.
        if ("DV".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
          value = value.replace("$H", "\nEmergency Household Needs - " + "$E" + "\nAmount of income counted - " + "$I" + "\nDeduction because of an overpayment - " + "$O");
        } else if ("TR".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
          value = value.replace("$H",
              "\nJob Retention Amount - " + "$Q" + "\nAmount of income counted - " + "$I" + "\nExtra Amount for Special Item of Need - " + "$S" + "\nExtra amount for Transportation for taking part in the JOBS program - " + "$N" + "\nDeduction because of an overpayment - " + "$O"
              + "\nDeduction because of a Sanction or not meeting JOBS Work Requirement - " + "$J" + "\nDeduction for Benefit Cap - " + "$C");
        } else {
          value = value.replace("$H","\nBasic Need for the people in your home - " + "$B" + "\nAmount of income counted - " + "$I" + "\nExtra Amount for Special Item of Need - " + "$S" + "\nExtra amount for Transportation for taking part in the JOBS program - " + "$N"
              + "\nDeduction because of an overpayment - " + "$O" + "\nDeduction because of a Sanction or not meeting JOBS Work Requirement - " + "$J" + "\nDeduction for Benefit Cap - " + "$C");
        }
        
        value = noeUtility.benefitAmountDetails(edEligibilityCargo, value, budgetMap);
        value = value.replace("$O", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getRecoupmentAmt()));
        value = value.replace("$E", CONoticeUtility.getFormattedAmount(getEmergencyHouseholdNeeds(edEligibilityCargo)));       
        value = populateHousingAndTransportExpenses(value, edEligibilityCargo);
        
        Map<String, String> pappspCheck = noeUtility.pappspCheck(edEligibilityCargo, edIndvEligibilityCargos, indvIdNameMap);
        // The benefit cap paragraph replaces $T only when children are reported under
        // benfitCapNotEligibleChild; otherwise $T is cleared.
        if (pappspCheck.get("benfitCapNotEligibleChild") != null && pappspCheck.get("benfitCapNotEligibleChild").length() > 0) {
          value = value.replace("$T","\nEffective July 1, 1998 $P rules say that a child does not qualify to receive $P benefits if that child was conceived in a month one or both adult parent(s) received $P benefits. Should your $P case close and remain closed for 12 continuous months, that child is no longer Benefit Cap and may qualify for $P benefits.\n"
              + "The following child(ren) is Benefit Cap and does not qualify:\n" + "$I" + "\nThis action is based on N.D. Century Code 50-09-29(1) (v).");
          value = value.replace("$I", pappspCheck.get("benfitCapNotEligibleChild"));
          value = value.replace("$P", determineCoverageGroupForTANFFragments(edEligibilityCargo));
        }else{
          value = value.replace("$T", "");
        }
      }
      else if (code.equalsIgnoreCase("R2TANFTNIncomeoverLimitHeader")) {
        value = "TANF Closing: Income over limit";
      } else if ("TANFApprovedDiversionApprovalHeader".equalsIgnoreCase(code)) {
        value = "Diversion Approval:";
      } else if ("TANFApprovedDiversionApprovalValue".equalsIgnoreCase(code)) {
        // The Diversion approval fills the application date, the benefit month and the net
        // benefit.
        value = "Your application for Diversion received on $X is approved starting $Y." + " You will receive $B. You may receive up to four months of Diversion benefits within a 12-month period. The benefit for this month counts as one of the the four months.\n"
            + "Diversion benefits are paid on a prepaid debit card or by a check made out to a third party. If you do not have a prepaid debit card, you should receive one within 10 days. (Please review the prepaid debit card Client Handbook for more information).\n"
            + "This action is based on N.D.A.C. 75-02-01.2-02.1.";
        value = noeUtility.setAppDate(value, edEligibilityCargo);
        value = value.replace("$Y", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
        value = value.replace("$B", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt()));

        if (semiAnnualReviewDate != null) {
          value = value.replace("$D", noeUtility.getBeniftMonthYear(semiAnnualReviewDate));
        }
      } else if ("R2TANFTNJOBSSanctionHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing: JOBS Sanction Progressed";
        DcIndvNonCooperationCargo[] dcIndvNonCooperationCargos = null;
        DcIndvNonCooperationCargo dcIndvNonCooperationCargo = new DcIndvNonCooperationCargo();
        // Non cooperation details are looked up by the target person id
        dcIndvNonCooperationCargo.setIndvId(edEligibilityCargo.getTargetPersonId());
        try {
          dcIndvNonCooperationCargos = coDaoServices.findIfLostSanctionAppeal(dcIndvNonCooperationCargo);
        } catch (CoException e) {
          CoDebugger.debugException("NoDataFoundException for DcIndvNonCooperation", e);
        }
        // A lost appeal changes only the header wording.
        if (dcIndvNonCooperationCargos != null && dcIndvNonCooperationCargos.length > 0) {
          value = "TANF Closing - Lost Appeal of Sanction ";
        }
      } else if ("R2TANFTNJOBSSANCTIONVALUE".equalsIgnoreCase(code)) {
        DcIndvNonCooperationCargo[] dcIndvNonCooperationCargos = null;
        DcIndvNonCooperationCargo dcIndvNonCooperationCargo = new DcIndvNonCooperationCargo();
        // Non cooperation details are looked up by the target person id
        dcIndvNonCooperationCargo.setIndvId(edEligibilityCargo.getTargetPersonId());
        try {
          dcIndvNonCooperationCargos = coDaoServices.findIfLostSanctionAppeal(dcIndvNonCooperationCargo);
        } catch (CoException e) {
          CoDebugger.debugException("NoDataFoundException for DcIndvNonCooperation", e);
        }
        // With a lost appeal, the combined lost-appeal text replaces this one; otherwise the JOBS
        // sanction text is built.
        if (dcIndvNonCooperationCargos != null && dcIndvNonCooperationCargos.length > 0) {
          value = populateDataForLostSanctionAppeal(value, edEligibilityCargo);
        } else {
          StringBuilder jobspersonname  =  new StringBuilder();
          value = "The person(s) listed below did not correct a JOBS/ Tribal NEW sanction within the needed timeframe.\n" + "Sanctioned Person(s) : " + "$I" + "\nBecause the sanction(s) was not corrected, the sanctioned person(s) and the other people in your home will not qualify for any benefit for "
              +"$M." + "\nIf the sanctioned person(s) applies for TANF at any time in or after " +"$N" + 
              ", the Job Opportunity and Basic Skills (JOBS) or Tribal NEW "
                  + "sanction(s) must be corrected before the person(s) and the other people "
                  +"in your home may qualify for TANF. \nNOTE: The sanctioned person(s) must complete a Proof of Performance (POP) within 30 days from the date of the new application or the application will be denied."
                  + "\n" +"$I should contact the office mentioned at the top of the notice right away  to find out how to correct JOBS or Tribal NEW sanction(s)"
                  + " and if supportive services, such as transportation assistance, are available.\nThis action is based on N.D.A.C. 75-02-01.2-33(6), 75-02-01.2-79, 75-02-01.2-80, 75-02-01.2-86(3) and 75-02-01.2-102\n";
          if(penaltiyCargos!= null && penaltiyCargos.length > 0) {
            for(EdDcIndvDisqPenaltiesCargo penaltiyCargo : penaltiyCargos) {
              if("JOBS".equalsIgnoreCase(penaltiyCargo.getPenDisGroupCd())) {
                jobspersonname.append(indvIdNameMap.get(String.valueOf(penaltiyCargo.getIndvId()))+", ");
              }
            }
          }
          // Names are joined with a comma and a space, and the last two characters are cut, so A,
          // B, becomes A, B.
          if(jobspersonname.length() > 2){
            value = value.replace("$I",jobspersonname.substring(0, jobspersonname.length()-2));
          }
          // $M is the payment begin month and $N the month after it, both as month/four-digit
          // year.
          Calendar calendar = noeUtility.getCalendar(edEligibilityCargo.getPaymentBegDt());  
          value = value.replace("$M",new SimpleDateFormat("MM/yyyy").format(calendar.getTime()));
          calendar.add(Calendar.MONTH, 1);
          value = value.replace("$N",new SimpleDateFormat("MM/yyyy").format(calendar.getTime()));
        }
      } else if ("R2TANFDNNoDeprivationHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: No deprivation exists";
      } else if ("R2TANFDNNoDeprivationValue".equalsIgnoreCase(code)) {
        value = "Your application for TANF received on $X has been denied because there are no children in your home who are deprived of a parent's support and care.\n" + "This action is based on N.D.A.C. 75-02-01.2-14.";
        value = noeUtility.setAppDate(value, edEligibilityCargo);
      } else if ("R2TANFTNINNODEPRIVATIONVALUE".equalsIgnoreCase(code)) {
        value = "$I is not deprived of a parent's support and care. This action is based on N.D.A.C. 75-02-01.2-14.";
        value = value.replace("$I", indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      } else if ("R2TANFTNNoDeprivationValue".equalsIgnoreCase(code)) {
        value = "Your TANF case will close as there are no children in your home who are deprived of a parent's support and care.\nThis action is based on N.D.A.C. 75-02-01.2-14.";
      } else if ("R2TANFDNOtherReasonsHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: Other reasons";
      } else if ("R2TANFDNOtherReasonsValue".equalsIgnoreCase(code)) {
        value = "Your Application for the TANF received on $X has been denied for the reason listed below: \nREASON: " + " $R " + "\nYou may reapply if your circumstances change.";
        value = noeUtility.setAppDate(value, edEligibilityCargo);
        value = noeUtility.getOtherReasons(edEligibilityCargo, edgTraceIdOverrideReasonCodeMap, value);
      } else if ("R2TANFTNOtherReasonsHeader".equalsIgnoreCase(code)) {
        value = "TANF Closed: Other reasons";
      } else if ("R2TANFTNOTHERREASONSVALUE".equalsIgnoreCase(code)) {
        // This code's text is only a placeholder line, which noeUtility.getOtherReasons completes
        // from the override reason map.
        value = "$WC\n";
        value = noeUtility.getOtherReasons(edEligibilityCargo, edgTraceIdOverrideReasonCodeMap, value);
      } else if ("R2TANFChangeExtraBenefitsHeader".equalsIgnoreCase(code)) {
        value = "TANF Approval: Extra Benefits";
      } else if ("R2TANFChangeExtraBenefitsValue".equalsIgnoreCase(code)) {
        value = value.replace("$X", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
        value = value.replace("$B", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt()));
        value = value.replace("$S", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getSupplementAmt()));
        String reasons = edEligibilityCargo.getHouseholdTypeCd();
        if (reasons != null && reasons.length() > 0) {
          value = value.replace("$N", "The reason you are getting extra benefits is : " + reasons);
        } else {
          value = value.replace("$N", "");
        }
        if (budgetMap != null && budgetMap.size() > 0 && budgetMap.containsKey(String.valueOf(edEligibilityCargo.getEdgTraceId()))) {
          EdEligTanfBudgetCargo budget = budgetMap.get(String.valueOf(edEligibilityCargo.getEdgTraceId()));
          value = value.replace("$R", CONoticeUtility.getFormattedAmount(budget.getRecoveryAmt()));
        }
      } else if ("TANFRestoredPendingHearingDecisionHeader".equalsIgnoreCase(code)) {
        value = "TANF Restored - Pending Hearing Decision";
      } else if ("TANFRestoredPendingHearingDecisionValue".equalsIgnoreCase(code)) {
        // $X appears twice and receives the benefit month; $Z is the net benefit.
        value = "Your TANF benefit, which was reduced or ended, will be restored starting " + "$X" + " because you asked for a fair hearing within the time allowed. " + "You will need to repay this money if the fair hearing officer does not decide in your favor.\n"
            + "If you are appealing a Job Opportunity and Basic Skills (JOBS) or Tribal NEW sanction and you start a Proof of Performance (POP) before the end of the month in which your sanction was supposed to begin, the amount of money you will need to repay may be reduced. The POP must be completed."
            + " Contact your JOBS or Tribal NEW Contractor right away to find out what you need to do.\n" + "Your TANF  benefit for " + "$X" + " is " + "$Z" + ".";


        value += "\nThe following items were used to decide the amount of your benefit:\n"
          + "Emergency Household Needs - " + "$E" + "\nJob Retention Amount - " + "$Q"
          + "\nBasic Need for the people in your home - " + "$B" + "\nProrated Benefit(Due to the Date of Application) - " + "$PR" +
          "\nAmount of income counted - " + "$I"
          + "\nExtra amount for housing expenses - " + "$M" + "\nExtra amount for Transportation for taking part in the JOBS program - " + "$N" + "\nDeduction because of an overpayment - " + "$O"
          + "\nDeduction because the following children are Benefit Cap - " + "$C" + "\nDeduction because of a Sanction or not meeting JOBS Work Requirement - " + "$J" + "\nThis action is based on N.D.A.C. 75-02-01.2-71 and 75-02-01.2-79";
        value = value.replace("$X", noeUtility.getBeniftMonthYear((edEligibilityCargo.getPaymentBegDt())));
        value = value.replace("$Z", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt()));
        value = noeUtility.benefitAmountDetails(edEligibilityCargo, value, budgetMap);
        value = populateJobRetentionHousingAndTransportExpenses(value, edEligibilityCargo);
      } else if ("R2TANFDNMaximumDiversionHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: Maximum Diversion";
      } else if ("R2TANFDNMaximumDiversionValue".equalsIgnoreCase(code)) {
        value = "You and the people in your home have qualified for 4 months of Diversion, which is the limit in a 12-month period. If you still need help, you may apply for TANF.\nThis action is based on N.D.A.C. 75-02-01.2-02.1.";
      } else if ("R2TFDNIneligibleDiversionCaretakerHeader".equalsIgnoreCase(code)) {
        value = "TANF  Denied: Ineligible Diversion Caretaker";
      } else if ("R2TFDNIneligibleDiversionCaretakerValue".equalsIgnoreCase(code)) {
        value = "Your Application for TANF received on $X has been denied because you are:\n" + "*Not the mother or father of a child in the home, or\n" + "*The mother or father and receive Supplemental Security Income (SSI), or\n"
            + "*An ineligible Alien, or\n" + "*The parents of a minor parent.\n" + "This action is based on N.D.A.C. 75-02-01.2-02.1.";
      } else if ("R2TFTNIneligibleDiversionCaretakerHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing: Ineligible Diversion Caretaker";
      } else if ("R2TFTNIneligibleDiversionCaretakerValue".equalsIgnoreCase(code)) {
        value = "You are:\n" + "*Not the mother or father of a child in the home, or\n" + "*The mother or father and receive Supplemental Security Income (SSI), or\n" + "*An ineligible Alien, or\n"
            + "*The parents of a minor parent.\n" + "This action is based on N.D.A.C. 75-02-01.2-02.1.";
      } else if ("R2TANFDNLifetimeLimitMetHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: Lifetime Limit Met";
      } else if ("R2TANFDNLifetimeLimitMetValue".equalsIgnoreCase(code)) {
        value = "You, or a person in your home, have received 60 months of benefits which is the limit you may receive in your lifetime. You no longer meet the rules to receive benefits.";

        boolean extBnt = false;
        // The hardship sentence is added when an extension request with decision DE falls in the
        // same month of the year as the application.
        extBnt = isExtensionRequested(edEligibilityCargo, extBnt);
        if (extBnt) {
          value += "\nYour request for hardship is denied.";
        }
        value += "\nThis action is based on N.D.A.C. 75-02-01.2-35.1.";
      } else if ("R2TANFTNLifetimeLimitMetHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing: Lifetime Limit Met";
      } else if ("R2TANFTNLIFETIMELIMITMETVALUE".equalsIgnoreCase(code)) {
        value = "You, or a person in your home, received 60 months of TANF, which is the limit you may receive in your lifetime. TANF received from another State or Tribal TANF Program are countable towards Lifetime limit.";

        boolean noLifetime = false;
        boolean noExtension = false;
        boolean afterLifeTime = false;
        boolean afterLifewNoExt = false;
        Timestamp actionDate = null;
        Map<String, String> resultMap = new HashMap<String, String> ();
        boolean deniedSecondTime = false;
        boolean lastRequestApproved = false;
        boolean nextRequestDenied = false;
        boolean neverRequested = false;

        // Checking for transactions if any accepted/denied
        if (tanfTransactionDetails == null) {
          try {
            // Transactions are loaded once per instance and kept for later records.
            tanfTransactionDetails = coDaoServices.getTcTransactions(edEligibilityCargo.getCaseNum());
          } catch (CoException e) {
            CoDebugger.debugException("NoDataFoundException for getTcTransactions", e);
          }
        }

        
        actionDate = edEligibilityCargo.getPaymentBegDt();
        // At most one flag from isExtensionEndingAtCurrentMonth is true. Each flag adds its
        // sentence only when the in-state and out-of-state counts on the first clock row add up to
        // exactly 60, for example 48 and 12.
        resultMap = isExtensionEndingAtCurrentMonth(edEligibilityCargo, actionDate);
        if (resultMap != null && resultMap.size() > 0) {
          if ("true".equalsIgnoreCase(resultMap.get("deniedSecondTime"))) {
            deniedSecondTime = true;
          }
          if ("true".equalsIgnoreCase(resultMap.get("lastRequestApproved"))) {
            lastRequestApproved = true;
          }
          if ("true".equalsIgnoreCase(resultMap.get("nextRequestDenied"))) {
            nextRequestDenied = true;
          }
          if ("true".equalsIgnoreCase(resultMap.get("neverRequested"))) {
            neverRequested = true;
          }
        }

        if (tcClockDetailsCargos == null) {
          try {
            tcClockDetailsCargos = coDaoServices.getTcclockDetails(edEligibilityCargo.getCaseNum());
          } catch (CoException e) {
            CoDebugger.debugException("NoDataFoundException for tcClockDetails", e);
          }
        }

        if (tcClockDetailsCargos != null && tcClockDetailsCargos.length > 0) {
          TcClockDetailsCargo clcksCargo = tcClockDetailsCargos[0];
          // The first matching flag wins, in the order never requested, next request denied, last
          // request approved, denied a second time.
          if (clcksCargo.getInStateCount() + clcksCargo.getOutStateCount() == 60 && neverRequested) {
            noLifetime = true;
          } else if (clcksCargo.getInStateCount() + clcksCargo.getOutStateCount() == 60 && nextRequestDenied) {
            noExtension = true;
          } else if (clcksCargo.getInStateCount() + clcksCargo.getOutStateCount() == 60 && lastRequestApproved) {
            afterLifeTime = true;
          } else if (clcksCargo.getInStateCount() + clcksCargo.getOutStateCount() == 60 && deniedSecondTime) {
            afterLifewNoExt = true;
          }
        }
        if (noLifetime) {
          value += "\nYou may receive more than 60 months of TANF if you are:\n" + "*Incapacitated or disabled,\n"
              + "*Taking care of a spouse or child who is incapacitated or disabled,\n"
              + "*Age 65 or older,\n"
              + "*A victim of domestic violence,\n"
              + "*Lived on an Indian Reservation where the unemployment rate is 50% or more.\n" +
              "If one of these reasons applies, a written request must be made to the county social service office. This request should be made 30 days before your case will close and must include proof from a qualified service provider.";
        }
        if (noExtension) {
          value += "\nYour request for extension based on a hardship is denied.";
        }
        if (afterLifeTime) {
          value += "\nYour lifetime limit extension based on hardship is ending. To receive another extension, a written request must be made to the county social service office. This request should be made 30 days before your case will close and must include proof from a qualified service provider.";
        }
        if (afterLifewNoExt) {
          value += "\nYour lifetime limit extension based on hardship is ending. Your request for another extension is denied.";
        }

        value += "\nThis action is based on N.D.A.C. 75-02-01.2-35.1.";
      } else if ("R2TANFTNIPVHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing: Intentional Program Violation";
      } else if ("R2TANFTNINIPVVALUE".equalsIgnoreCase(code)) {
        value = "$I has committed Fraud. Income and Assets of this person is used to decide the $P benefit for the other people in the home. This action is based on N.D.A.C. 75-02-01.2-72.";
        value = value.replace("$P", determineCoverageGroupForTANFFragments(edEligibilityCargo));
        value = value.replace("$I", indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      } else if ("R2TANFAPCaseClosedinErrorHeader".equalsIgnoreCase(code)) {
        value = "TANF Reopened - Closed in Error";
      } else if ("R2TANFAPCaseClosedinErrorValue".equalsIgnoreCase(code)) {
        value = "We reopened your TANF case, which was closed in error.";
        // The reminder month is filled only when a review date is known.
        value += "\n\t\nYou will not need to complete a new application, but will need to send in a completed Monthly Report by the 5th of $D.";
        if (semiAnnualReviewDate != null) {
          value = value.replace("$D", noeUtility.getBeniftMonthYear(semiAnnualReviewDate));
        }
      } else if ("R2TANFDENIALHEADER".equalsIgnoreCase(code)) {
        value = "$P Denied:";
        value = value.replace("$P", determineCoverageGroupForTANFFragments(edEligibilityCargo));
      } else if ("R2TANFCLOSUREHEADER".equalsIgnoreCase(code)) {
        value = "$P Closing:";
        value = value.replace("$P", determineCoverageGroupForTANFFragments(edEligibilityCargo));
      } else if ("R2TANFGFDENIALSTARTINGFRAGMENT".equalsIgnoreCase(code)) {
        value = "Your application for $P program received on $X has been denied because:\n";
        value = value.replace("$P", determineCoverageGroupForTANFFragments(edEligibilityCargo));
        value = noeUtility.setAppDate(value, edEligibilityCargo);
      } else if ("R2TANFGFDENIALENDINGFRAGMENT".equalsIgnoreCase(code)) {
        value = "You may reapply.";
      } else if ("R2TANFGFCLOSURESTARTINGFRAGMENT".equalsIgnoreCase(code)) {
        value = "Your $P program will close on $C because:\n";
        if (edEligibilityCargo.getEligibilityEndDt() != null) {
          value = value.replace("$C", getDateAsString(edEligibilityCargo.getEligibilityEndDt()));
        }
        value = value.replace("$P", determineCoverageGroupForTANFFragments(edEligibilityCargo));
      } else if ("R2TANFGFCLOSUREENDINGFRAGMENT".equalsIgnoreCase(code)) {
        value = "You may reapply. \n$DV";
        // Non-Diversion closures get the post-TANF supportive services paragraph. The second
        // replace clears the placeholder for Diversion.
        if (!"DV".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
          value = value.replace("$DV","If you are working, or working and going to school, you may qualify for Post-TANF Supportive Services even though your TANF  is closing. Contact your Job Opportunity and Basic Skills (JOBS) Employment Contractor if you were participating in JOBS, or the office mentioned at the top of the notice for information about Post-TANF Supportive Services.\n"); 
        }
        value = value.replace("$DV", "");       
      }
      else if("R2TANFTNFAILEDTOPROVIDEINFORMATIONINTIMEVALUE".equalsIgnoreCase(code)){
        StringBuilder indvcheckList = new StringBuilder();
        // Missing checklist items come back per individual as a comma-separated StringBuffer. Each
        // item becomes its own line reading name - item.
        Map<Long,StringBuffer> indvIdVerificationCheckListMap = noeUtility.getEdVerfChecklist(edEligibilityCargo.getCaseNum(),edEligibilityCargo.getEdgNum(),edEligibilityCargo.getProgramCd());
        value = "You did not provide the information below:"+"\n$R\n"+"This action is based on N.D.A.C. 75-02-01.2-05"+"\n";
        // One line per person and missing checklist item
        if (indvIdVerificationCheckListMap != null && indvIdVerificationCheckListMap.size() > 0) {
          for (Long indvId : indvIdVerificationCheckListMap.keySet()) {
            for (String item : indvIdVerificationCheckListMap.get(indvId).toString().split(",")) {
              indvcheckList.append(indvIdNameMap.get(String.valueOf(indvId)));
              indvcheckList.append(" ");
              indvcheckList.append("-");
              indvcheckList.append(" ");
              indvcheckList.append(item);
              indvcheckList.append("\n");
            }
          }
        }
        value = value.replace("$R", indvcheckList.toString());
      } else if("R2TANFTNFAILEDSSNREQUIREMENTVALUE".equalsIgnoreCase(code)){
        value = "You failed to meet Social Security Number requirement."+"\n"+"\n"+"This action is based on N.D.A.C. 75-02-01.2-05.\n";
      } else if("R2TANFTNINVIOLATIONOFPROBATIONORPAROLEVALUE".equalsIgnoreCase(code)){
        value =  "$I violated terms of their probation or parole under federal or state law."
            + " Income and Assets of this person is used to decide the $P benefit for the other people in the home."
            + " When person is no longer in violation of probation or parole and proof is provided, he/she may qualify."
            + " This action is based on P.L. 104-193, Sec 408(a)(9)(A).\n";
        value = value.replace("$P",determineCoverageGroupForTANFFragments(edEligibilityCargo));
        value = value.replace("$I",indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      } else if("R2TANFTNINLIVINGARRANGEMENTVALUE".equalsIgnoreCase(code)){
        value =  "$I does not meet $P living arrangement requirement. This action is based on N.D.A.C. 75-02-01.2-37.";
        value = value.replace("$P",determineCoverageGroupForTANFFragments(edEligibilityCargo));
        value = value.replace("$I",indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      } else if("R2TANFTNINNOELIGIBLECHILDCARETAKERVALUE".equalsIgnoreCase(code)){
        value = "$I is not an eligible child/caretaker." + " This action is based on N.D.A.C. 75-02-01.2-37."; 
        value = value.replace("$I", indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      } else if("R2TANFTNINNOELIGIBLECHILDVALUE".equalsIgnoreCase(code)){
        value = "$I is not an eligible child." + " This action is based on N.D.A.C. 75-02-01.2-37.";
        value = value.replace("$I", indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      } else if("R2TANFTNINASSISTANCENOTREQUESTEDVALUE".equalsIgnoreCase(code)){
        value = "Assistance has not been requested for $I." + " This action is based on N.D.A.C. 75-02-01.2-37.";
        value = value.replace("$I", indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      } else if("R2TANFTNININDIVIDUALRECEIVESSSIVALUE".equalsIgnoreCase(code)){
        value = "$I is receiving SSI." + " This action is based on N.D.A.C. 75-02-01.2-37.";
        value = value.replace("$I", indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      } else if("R2TANFTNININDIVIDUALNOTCERTIFIEDRECEIVESSSIVALUE".equalsIgnoreCase(code)){
        value = "$I is receiving SSI." + " This action is based on N.D.A.C. 75-02-01.2-37.";
        value = value.replace("$I", indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      } else if("R2TANFTNINNOELIGIBLECHILDAPPLYONOWNBEHALFVALUE".equalsIgnoreCase(code)){
        value = "$I is not an eligible child and must apply on their own behalf." + " This action is based on N.D.A.C. 75-02-01.2-37.";
        value = value.replace("$I", indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      } else if("R2TANFTNINNOELIGIBLECHILDORCARETAKERAPPLYONOWNBEHALFVALUE".equalsIgnoreCase(code)){
        value = "$I is not an eligible child/caretaker and must apply on their own behalf." + " This action is based on N.D.A.C. 75-02-01.2-37.";
        value = value.replace("$I", indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      } else if("R2TANFTNINJOBSSANCTIONVALUE".equalsIgnoreCase(code)){
        value = "$I is not complying with TANF JOBS/Tribal NEW." + " This action is based on N.D.A.C. 75-02-01.2-79.";
        value = value.replace("$I", indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      } else if("R2TANFTNINChildSupportSanctionValue".equalsIgnoreCase(code)){
        value = "$I is not cooperating with the Child Support Division." + " This action is based on N.D.A.C. 75-02-01.2-79.";
        value = value.replace("$I", indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      }

      CoDebugger.debugMessage("ND-89870 Value before return in gettext(): " + value);
      return value;
    }

    return value;
  }  

    /**
     * Returns true, or the extBnt passed in, when any extension row has decision DE and an
     * extension application date in the same month of the year as the record's application date.
     * Date.getMonth gives only the month, so the year is not compared. The rows are loaded once
     * and cached.
     */
    private boolean isExtensionRequested(EdEligibilityCargo edEligibilityCargo, boolean extBnt) {
        if (extendedBnftDetailsCargos == null) {
            try {
                extendedBnftDetailsCargos = coDaoServices.getTcExtendedBnft(edEligibilityCargo.getCaseNum());
            } catch (CoException e) {
                CoDebugger.debugException("NoDataFoundException for getTcExtendedBnft", e);
            }
        }
        if (extendedBnftDetailsCargos != null && extendedBnftDetailsCargos.length > 0) {
            for (TcExtendedBnftDetailsCargo extCargo : extendedBnftDetailsCargos) {
                if ((edEligibilityCargo.getApplicationDt().getMonth() == extCargo.getExtensionAppDt().getMonth()) && "DE".equalsIgnoreCase(extCargo.getExtensionDecision())) {
                    extBnt = true;
                }
            }
        }
        return extBnt;
    }

    /**
     * Classifies the latest extension request, taken as the first row, against the given month,
     * and returns four flags as the strings true or false. No rows gives neverRequested. A DE
     * decision effective in or before this month of year gives deniedSecondTime when there are at
     * least two rows, and nextRequestDenied when there is only one. A non-DE request that ended
     * before this month gives lastRequestApproved.
     */
    private Map<String, String> isExtensionEndingAtCurrentMonth(EdEligibilityCargo edEligibilityCargo, Timestamp currentMonth) {
        String deniedSecondTime = "false";
        String nextRequestDenied = "false";
        String neverRequested = "false";
        String lastRequestApproved = "false";
        Map<String, String> resultMap = new HashMap<>();
        if (extendedBnftDetailsCargos == null) {
            try {
                extendedBnftDetailsCargos = coDaoServices.getTcExtendedBnft(edEligibilityCargo.getCaseNum());
            } catch (CoException e) {
                CoDebugger.debugException("NoDataFoundException for getTcExtendedBnft", e);
            }
        }
        if (extendedBnftDetailsCargos != null && extendedBnftDetailsCargos.length > 0) {
            if (extendedBnftDetailsCargos != null && extendedBnftDetailsCargos.length > 1 && "DE".equalsIgnoreCase(extendedBnftDetailsCargos[0].getExtensionDecision()) && currentMonth.getMonth() >= extendedBnftDetailsCargos[0].getEffectiveDt().getMonth()) {
                deniedSecondTime = "true";
            } else if ((!"DE".equalsIgnoreCase(extendedBnftDetailsCargos[0].getExtensionDecision())) && currentMonth.getMonth() > extendedBnftDetailsCargos[0].getExtensionEndDt().getMonth()) {
                lastRequestApproved = "true";
            } else if ("DE".equalsIgnoreCase(extendedBnftDetailsCargos[0].getExtensionDecision()) && currentMonth.getMonth() >= extendedBnftDetailsCargos[0].getEffectiveDt().getMonth()) {
                nextRequestDenied = "true";
            }
        } else {
            neverRequested = "true";
        }
        resultMap.put("lastRequestApproved", lastRequestApproved);
        resultMap.put("nextRequestDenied", nextRequestDenied);
        resultMap.put("neverRequested", neverRequested);
        resultMap.put("deniedSecondTime", deniedSecondTime);
        return resultMap;
    }

    /**
     * Creates a new row from the given values. The ed code set here is the fragment identifier;
     * the merge helpers may later replace it with a suffixed code.
     */
    public NoticeOfEligibilityTANFTable geteligibilityTANF(String benefitSpan, String status, String amount, String edCode, Timestamp bgnDate) {
        NoticeOfEligibilityTANFTable tanfTable = new NoticeOfEligibilityTANFTable();
        tanfTable.setBenefitSpan(benefitSpan);
        tanfTable.setBenefitAmount(amount);
        tanfTable.setStatus(status);
        tanfTable.setEdCode(edCode);
        tanfTable.setStartDate(bgnDate);
        return tanfTable;
    }

    /**
     * Turns the sorted rows into numbered explanation points. The first row with a given ed code
     * creates point N, headed N. followed by the stored header, and every row with that code gets
     * See point N below. Rows whose code has no stored explanation get no reference. For example
     * codes A, B, A give points 1, 2 and 1 with two explanations. The map holds the same row list
     * under eligibiltyTANF and the explanations under explanationList.
     */
    public Map sortTANFEligibilty(List<NoticeOfEligibilityTANFTable> eligibiltyTANF, Map<String, ExplanationOfBenefits> infoMap) {
        int pointCount = 1;
        Map hashMap = new HashMap<>();
        List<ExplanationOfBenefits> explanationList = new ArrayList<>();
        String previousString = " ";
        Map<String, String> pointsMap = new HashMap<>();
        String previousCode = " ";
        String previousSpan = " ";
        for (NoticeOfEligibilityTANFTable eligibilityTANFTable : eligibiltyTANF) {
            String edCode = eligibilityTANFTable.getEdCode();
            if (infoMap.containsKey(edCode)) {
                if (!pointsMap.containsKey(edCode)) {
                    ExplanationOfBenefits exOfBenefits = new ExplanationOfBenefits();
                    exOfBenefits.setExplanationHeader(new StringBuilder(String.valueOf(pointCount)).append(". ").append(infoMap.get(edCode).getExplanationHeader()).toString());
                    exOfBenefits.setExplanationValue(infoMap.get(edCode).getExplanationValue());
                    explanationList.add(exOfBenefits);
                    pointsMap.put(edCode, new StringBuilder("See point ").append(pointCount).append(" below").toString());
                    eligibilityTANFTable.setExplanation(new StringBuilder("See point ").append(pointCount).append(" below").toString());
                    pointCount++;
                    previousString = infoMap.get(edCode).getExplanationValue();
                } else if (infoMap.get(edCode).getExplanationValue().equalsIgnoreCase(previousString)) {
                    eligibilityTANFTable.setExplanation(pointsMap.get(edCode));
                } else {
                    eligibilityTANFTable.setExplanation(pointsMap.get(edCode));
                }
            }
            previousCode = edCode;
            previousSpan = eligibilityTANFTable.getBenefitSpan();
        }
        hashMap.put("eligibiltyTANF", eligibiltyTANF);
        hashMap.put("explanationList", explanationList);
        return hashMap;
    }

    /**
     * Groups the penalty rows into five categories and returns, per category, a true or false flag
     * and the comma-joined names. FP and FDC count as felony, FUDQ as fleeing felon, Fraud and IPV
     * as fraud, Job and JOBS as job, and PV as parole. Codes are compared case-insensitively, and
     * one person can appear in several categories.
     */
    protected Map<String, String> checkPenality() {
        String felonypenalised = "false";
        String fleeingFelonpenalised = "false";
        String fraudpenalised = "false";
        String jobpenalised = "false";
        String parolepenalised = "false";
        StringBuilder felonypenalisedPerson = new StringBuilder();
        StringBuilder fleeingFelonpenalisedPerson = new StringBuilder();
        StringBuilder fraudpenalisedPerson = new StringBuilder();
        StringBuilder jobpenalisedPerson = new StringBuilder();
        StringBuilder parolepenalisedPerson = new StringBuilder();
        Map<String, String> penaltyMap = new HashMap<>();
        if (penaltiyCargos != null && penaltiyCargos.length > 0) {
            for (EdDcIndvDisqPenaltiesCargo cargo : penaltiyCargos) {
                if ("FP".equalsIgnoreCase(cargo.getPenDisGroupCd()) || "FDC".equalsIgnoreCase(cargo.getPenDisGroupCd())) {
                    felonypenalised = "true";
                    if (felonypenalisedPerson != null && felonypenalisedPerson.length() > 0) {
                        noeUtility.appendComma(felonypenalisedPerson);
                    }
                    String name = noeUtility.getPersonName(indvIdNameMap, cargo.getIndvId());
                    felonypenalisedPerson.append(name);
                }
                if ("FUDQ".equalsIgnoreCase(cargo.getPenDisGroupCd())) {
                    fleeingFelonpenalised = "true";
                    if (fleeingFelonpenalisedPerson != null && fleeingFelonpenalisedPerson.length() > 0) {
                        noeUtility.appendComma(fleeingFelonpenalisedPerson);
                    }
                    String name = noeUtility.getPersonName(indvIdNameMap, cargo.getIndvId());
                    fleeingFelonpenalisedPerson.append(name);
                }
                if ("Fraud".equalsIgnoreCase(cargo.getPenDisGroupCd()) || "IPV".equalsIgnoreCase(cargo.getPenDisGroupCd())) {
                    fraudpenalised = "true";
                    if (fraudpenalisedPerson != null && fraudpenalisedPerson.length() > 0) {
                        noeUtility.appendComma(fraudpenalisedPerson);
                    }
                    String name = noeUtility.getPersonName(indvIdNameMap, cargo.getIndvId());
                    fraudpenalisedPerson.append(name);
                }
                if ("Job".equalsIgnoreCase(cargo.getPenDisGroupCd()) || "JOBS".equalsIgnoreCase(cargo.getPenDisGroupCd())) {
                    jobpenalised = "true";
                    if (jobpenalisedPerson != null && jobpenalisedPerson.length() > 0) {
                        noeUtility.appendComma(jobpenalisedPerson);
                    }
                    String name = noeUtility.getPersonName(indvIdNameMap, cargo.getIndvId());
                    jobpenalisedPerson.append(name);
                }
                if ("PV".equalsIgnoreCase(cargo.getPenDisGroupCd())) {
                    parolepenalised = "true";
                    if (parolepenalisedPerson != null && parolepenalisedPerson.length() > 0) {
                        noeUtility.appendComma(parolepenalisedPerson);
                    }
                    String name = noeUtility.getPersonName(indvIdNameMap, cargo.getIndvId());
                    parolepenalisedPerson.append(name);
                }
            }
        }
        penaltyMap.put("felonypenalised", felonypenalised);
        penaltyMap.put("fleeingFelonpenalised", fleeingFelonpenalised);
        penaltyMap.put("fraudpenalised", fraudpenalised);
        penaltyMap.put("jobpenalised", jobpenalised);
        penaltyMap.put("parolepenalised", parolepenalised);
        penaltyMap.put("felonypenalisedPerson", felonypenalisedPerson.toString());
        penaltyMap.put("fleeingFelonpenalisedPerson", fleeingFelonpenalisedPerson.toString());
        penaltyMap.put("fraudpenalisedPerson", fraudpenalisedPerson.toString());
        penaltyMap.put("jobpenalisedPerson", jobpenalisedPerson.toString());
        penaltyMap.put("parolepenalisedPerson", parolepenalisedPerson.toString());
        return penaltyMap;
    }

    /**
     * Reports a change in the psp individuals between this trace id and the previous one.
     * Different list sizes mean a change. Equal non-empty sizes mean a change when any current id
     * is missing from the previous list, so current 1 and 2 against previous 1 and 3 gives one
     * mismatch and true. Objects.equals compares the boxed Long values, which == would compare by
     * reference.
     */
    private boolean changeBenefitCap(long edgTraceId, long prevEdgtrace) {
        List<Long> approvedList = new ArrayList<>();
        List<Long> prvApprovedList = new ArrayList<>();
        boolean benefitCap = false;
        boolean indvMatch = false;
        int mismatchCount = 0;
        if (pspAPHOH != null && pspAPHOH.size() > 0 && pspAPHOH.containsKey(String.valueOf(edgTraceId))) {
            approvedList = pspAPHOH.get(String.valueOf(edgTraceId));
        }
        if (prvPSPAPHOH != null && prvPSPAPHOH.size() > 0 && prvPSPAPHOH.containsKey(String.valueOf(prevEdgtrace))) {
            prvApprovedList = prvPSPAPHOH.get(String.valueOf(prevEdgtrace));
        }
        if (approvedList.size() > prvApprovedList.size()) {
            benefitCap = true;
        } else if (approvedList.size() < prvApprovedList.size()) {
            benefitCap = true;
        }
        // Same number of approved individuals: count those not present in the previous list
        if ((approvedList.size() == prvApprovedList.size()) && approvedList.size() > 0) {
            for (int i = 0; i < approvedList.size(); i++) {
                indvMatch = false;
                for (int j = 0; j < prvApprovedList.size(); j++) {
                    if (Objects.equals(approvedList.get(i), prvApprovedList.get(j))) {
                        indvMatch = true;
                    }
                }
                if (!indvMatch) {
                    mismatchCount++;
                }
            }
        }
        if (mismatchCount > 0) {
            benefitCap = true;
        }
        return benefitCap;
    }

    /**
     * Picks the ed code for a record against the previous row. A net benefit that differs from
     * prvBenefitAmt, compared as text with String.valueOf of the double, gets the next codeCount
     * suffix, and so does a text that differs from the stored explanation. An equal amount with
     * empty text reuses previousCode, joins the spans and drops the last row. A non-empty text is
     * then merged through mergeDates.
     */
    private boolean tanfEligibilityCheck(String prvBenefitAmt, String previousSpan, String previousCode, String benefitSpan, EdEligibilityCargo edEligibilityCargo, String moreInfoValue, String headerValue, String moreInfoCode) {
        boolean status = false;
        if ("SU".equalsIgnoreCase(edEligibilityCargo.getBenefitStatus()) && monthAmtDiff) {
            moreInfoCode = prevNoChangeMoreInfoCode;
            monthAmtDiff = false;
        }
        if (prvBenefitAmt != null && prvBenefitAmt.length() > 0) {
            if (!prvBenefitAmt.equalsIgnoreCase(String.valueOf(edEligibilityCargo.getNetBenefitAmt()))) {
                codeCount = codeCount + 1;
                moreInfoCode = new StringBuilder(String.valueOf(moreInfoCode)).append(codeCount).toString();
            } else if (moreInfoValue.length() > 0) {
                if (infoMap.containsKey(moreInfoCode) && infoMap.get(moreInfoCode) != null && !infoMap.get(moreInfoCode).getExplanationValue().equalsIgnoreCase(moreInfoValue)) {
                    codeCount = codeCount + 1;
                    moreInfoCode = new StringBuilder(String.valueOf(moreInfoCode)).append(codeCount).toString();
                }
            } else {
                moreInfoCode = previousCode;
                String[] bnfDates = benefitSpan.split(" - ");
                String[] prvDates = previousSpan.split(" - ");
                benefitSpan = new StringBuilder(String.valueOf(prvDates[0])).append(" - ").append(bnfDates[1]).toString();
                int size = eligibilityTANFTables.size();
                eligibilityTANFTables.remove(size - 1);
            }
        }
        if (moreInfoValue.length() > 0) {
            mergeDates(headerValue, moreInfoValue, moreInfoCode);
            status = true;
        }
        return authorizedBefore;
    }

    /**
     * Compares the current row held in eligibilityTANFTable with an existing row. Both spans are
     * split on space-dash-space. When both have two parts, monthsBetween is taken from the
     * existing end date to the current start date. Exactly one month returns bnfMerge true and a
     * period from the existing start to the current end. A span such as As of with a date has one
     * part and never merges.
     */
    private Map<String, String> getMonthsDiff(NoticeOfEligibilityTANFTable tanfTable) {
        int months = 0;
        String bnfMerge = "false";
        String benefitPeriod = null;
        Map<String, String> resultMap = new HashMap<>();
        String bfnSPan = eligibilityTANFTable.getBenefitSpan();
        String prvSpan = tanfTable.getBenefitSpan();
        String[] bnfDates = bfnSPan.split(" - ");
        String[] prvDates = prvSpan.split(" - ");
        if (bnfDates.length > 1 && prvDates.length > 1) {
            Date d1 = noeUtility.parseStringDate(prvDates[1]);
            Date d2 = noeUtility.parseStringDate(bnfDates[0]);
            months = noeUtility.monthsBetween(d1, d2);
        }
        if (months == 1) {
            benefitPeriod = new StringBuilder(String.valueOf(prvDates[0])).append(" - ").append(bnfDates[1]).toString();
            bnfMerge = "true";
        }
        resultMap.put("bnfMerge", bnfMerge);
        resultMap.put("benefitPeriod", benefitPeriod);
        return resultMap;
    }

    /**
     * Starts a new current row for a denied or closed record, with a zero amount and the given
     * status, and merges it through mergeDatesForDenialClosure. The row is added only when both
     * the text and the code are non-empty, and the return value says whether that happened. For an
     * ongoing denial with an end date, the span keeps only the start and a dash.
     */
    private boolean tanfDeniedClosed(String noticeReasonCode, EdEligibilityCargo cargo, String denialReasonText, String moreInfoText, boolean isOngoingDenied) {
        eligibilityTANFTable = new NoticeOfEligibilityTANFTable();
        explanationText = new ExplanationOfBenefits();
        String benefitSpan = null;
        boolean indvEdcode = false;
        if (benefitSpan == null) {
            String periodStartDate = noeUtility.getDateAsString(cargo.getPaymentBegDt());
            String periodEndDate = noeUtility.getDateAsString(cargo.getPaymentEndDt());
            if (periodEndDate != null && periodEndDate.length() > 0) {
                benefitSpan = new StringBuilder(String.valueOf(periodStartDate)).append(" - ").append(periodEndDate).toString();
            } else {
                benefitSpan = new StringBuilder(String.valueOf(periodStartDate)).append(" - ").append(" ").toString();
            }
            if (isOngoingDenied) {
                periodStartDate = noeUtility.getDateAsString(cargo.getPaymentBegDt());
                if (periodEndDate != null && periodEndDate.length() > 0) {
                    benefitSpan = new StringBuilder(String.valueOf(periodStartDate)).append(" - ").toString();
                }
            }
        }
        eligibilityTANFTable.setBenefitSpan(benefitSpan);
        eligibilityTANFTable.setStatus(noticeReasonCode);
        eligibilityTANFTable.setBenefitAmount("$0.00");
        eligibilityTANFTable.setStartDate(cargo.getPaymentBegDt());
        CoDebugger.debugInformation(new StringBuilder("NOE TANF Denied/Closed code***").append(noticeReasonCode).toString());
        if (moreInfoText != null && noticeReasonCode != null && moreInfoText.length() > 0 && noticeReasonCode.length() > 0) {
            CoDebugger.debugInformation("NOE TANF Denied/Closed fragment present***");
            indvEdcode = true;
            mergeDatesForDenialClosure(denialReasonText, moreInfoText, noticeReasonCode);
        }
        return indvEdcode;
    }

    /**
     * Builds a zero-amount row for a denied or closed change, taking its code from the reference
     * data of the given reason code. When DISPLAYFILTER is Y, the REGIONNAME list is scanned after
     * stripping non-alphanumeric characters. For status DN the first entry containing TANFDN gives
     * Denied; otherwise the first containing TANFTN gives Closed. If nothing matches, code stays
     * null and String.valueOf makes nullHeader and nullValue, which getTextValue does not know, so
     * no row is added.
     */
    private boolean tanfChangeDeniedClosed(EdEligibilityCargo cargo, String noticeReasonCode, Map<String, ArrayList<String>> noticeReasonCodeMap) {
        boolean indvEdcode = false;
        if (noticeReasonCodeRefDataMap == null) {
            noticeReasonCodeRefDataMap = noeUtility.getNoticeReasonCodeRefDataMap(noticeReasonCodeMap);
        }
        eligibilityTANFTable = new NoticeOfEligibilityTANFTable();
        explanationText = new ExplanationOfBenefits();
        String denialReasonText = " ";
        String moreInfoText = " ";
        String code = null;
        String benefitSpan = null;
        if (benefitSpan == null) {
            String periodStartDate = noeUtility.getDateAsString(cargo.getPaymentBegDt());
            String periodEndDate = noeUtility.getDateAsString(cargo.getPaymentEndDt());
            if (periodEndDate != null && periodEndDate.length() > 0) {
                benefitSpan = new StringBuilder(String.valueOf(periodStartDate)).append(" - ").append(periodEndDate).toString();
            } else {
                benefitSpan = new StringBuilder("As of ").append(periodStartDate).toString();
            }
        }
        eligibilityTANFTable.setBenefitSpan(benefitSpan);
        eligibilityTANFTable.setBenefitAmount("$0.00");
        eligibilityTANFTable.setStartDate(cargo.getPaymentBegDt());
        RefTableData refData = noticeReasonCodeRefDataMap.get(noticeReasonCode);
        String displayFilter = "";
        if (refData != null) {
            displayFilter = (String) refData.getRefrTableAddiData().get("DISPLAYFILTER");
            if (displayFilter != null && "Y".equalsIgnoreCase(displayFilter)) {
                String reasonCode = (String) refData.getRefrTableAddiData().get("REGIONNAME");
                if (reasonCode != null && reasonCode.length() > 0) {
                    String[] codesList = reasonCode.split(",");
                    if (codesList.length > 0) {
                        for (String s : codesList) {
                            String tanfDenied = s.replaceAll("[^a-zA-Z0-9]+", "");
                            if ("DN".equalsIgnoreCase(cargo.getCgStatusCd())) {
                                if (tanfDenied.contains("TANFDN")) {
                                    eligibilityTANFTable.setStatus("Denied");
                                    code = tanfDenied;
                                    break;
                                }
                            } else {
                                if (tanfDenied.contains("TANFTN")) {
                                    eligibilityTANFTable.setStatus("Closed");
                                    code = tanfDenied;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            String denialReasonCode = new StringBuilder(String.valueOf(code)).append("Header").toString();
            String moreInfoCode = new StringBuilder(String.valueOf(code)).append("Value").toString();
            denialReasonText = getTextValue(denialReasonCode, cargo);
            moreInfoText = getTextValue(moreInfoCode, cargo);
            if (moreInfoText.length() > 0) {
                indvEdcode = true;
                mergeDates(denialReasonText, moreInfoText, code);
            }
        }
        return indvEdcode;
    }

    /**
     * Returns the row list stored under eligibiltyTANF by sortTANFEligibilty. It is the same list
     * object that was sorted, now with its explanation references set.
     */
    private ArrayList<NoticeOfEligibilityTANFTable> mergeExplanation(Map finalSNAP) {
        ArrayList<NoticeOfEligibilityTANFTable> sortedTanfTables = (ArrayList) finalSNAP.get("eligibiltyTANF");
        return sortedTanfTables;
    }

    /**
     * Loads the NCH001 verification checklist for the record's case and edg number into checkList.
     * A failure is logged and leaves the field unchanged.
     */
    private void getCheckList(EdEligibilityCargo edEligibilityCargo) {
        try {
            checkList = coDaoServices.getEdVerificationForSNAPNCH001(edEligibilityCargo.getCaseNum(), edEligibilityCargo.getEdgNum(), "TF");
        } catch (CoException e1) {
            CoDebugger.debugException("NoDataFoundException", e1);
        }
    }

    /**
     * Loads the checklist due on the record's action date, formatted as day, short month name and
     * year. SimpleDateFormat takes the month name from the default locale, so the string the
     * lookup receives depends on that locale.
     */
    private void getCheckListAcDueDate(EdEligibilityCargo edEligibilityCargo) {
        try {
            String dueDate = new SimpleDateFormat("dd-MMM-yyyy").format(edEligibilityCargo.getDiActionDt());
            checkList = coDaoServices.getEdVerificationForNCH001DueDt(edEligibilityCargo.getCaseNum(), edEligibilityCargo.getEdgNum(), "TF", dueDate);
        } catch (CoException e1) {
            CoDebugger.debugException("NoDataFoundException", e1);
        }
    }

	/**
	 * Lists the reasons a benefit changed from the previous month, one per line and indented by
	 * five spaces, or Other Reason when none applies. It needs prevMonthCargo and, for the budget
	 * checks, prevMonthTFBudgetCargo. Without prevMonthCargo it returns an empty string. Any
	 * exception is logged, and the reasons found so far are returned.
	 */
	private String getReasonsForBenefitChange(EdEligibilityCargo currCargo) {
		CoDebugger.debugInformation("Inside getReasonsForBenefitChange:enter *****");
		String value = "";
		try {
			Map<String, String> penaltyMap = checkPenality();
			if (currCargo != null && prevMonthCargo != null) {
				if (budgetMap != null && prevMonthTFBudgetCargo != null) {
					// For non-Transition records, equal countable income with a different total
					// income is read as a change in allowable expenses.
					if (!(currCargo.getCoverageGroup()).equals("TR")
							&& budgetMap.get(String.valueOf(currCargo.getEdgTraceId())) != null) {
						if (prevMonthTFBudgetCargo.getTotCountableIncAmt() == budgetMap
								.get(String.valueOf(currCargo.getEdgTraceId())).getTotCountableIncAmt()
								&& budgetMap.get(String.valueOf(currCargo.getEdgTraceId())).getTotIncAmt() != prevMonthTFBudgetCargo
										.getTotIncAmt())
							value += "     " + "Change in Allowable expenses" + "\n";
					}
				}
				if (changeBenefitCap(currCargo.getEdgTraceId(), prevMonthCargo.getEdgTraceId()))
					value += "     " + "Change In Household Composition" + "\n";
				// Overpayment recovery applies when the previous record had action code 53 and a
				// larger overpayment amount than the current one.
				if ("53".equalsIgnoreCase(prevMonthCargo.getEdbcActionCd())
						&& prevMonthCargo.getOverpaymentAmt() > currCargo.getOverpaymentAmt())
					value += "     " + "Overpayment Recovery" + "\n";
				if (currCargo.getCgSize() != prevMonthCargo.getCgSize())
					value += "     " + "Change in Household size" + "\n";
				// Each reason code is searched in both reasonCodeMap and
				// edgTraceIdIndvNoticeReasonsMap, and either map containing it adds the reason.
				if ((reasonCodeMap != null && reasonCodeMap.get(String.valueOf(currCargo.getEdgTraceId())) != null
						&& reasonCodeMap.get(String.valueOf(currCargo.getEdgTraceId())).contains("ED1064"))
						|| (edgTraceIdIndvNoticeReasonsMap != null
								&& edgTraceIdIndvNoticeReasonsMap.get(String.valueOf(currCargo.getEdgTraceId())) != null
								&& edgTraceIdIndvNoticeReasonsMap.get(String.valueOf(currCargo.getEdgTraceId())).contains("ED1064")))
					value += "     "
							+ "Convicted of Felony offense involving the possession/ use/ distribution of a controlled substance during the past 7 years"
							+ "\n";
				if ((reasonCodeMap != null && reasonCodeMap.get(String.valueOf(currCargo.getEdgTraceId())) != null
						&& reasonCodeMap.get(String.valueOf(currCargo.getEdgTraceId())).contains("ED0510"))
						|| (edgTraceIdIndvNoticeReasonsMap != null
								&& edgTraceIdIndvNoticeReasonsMap.get(String.valueOf(currCargo.getEdgTraceId())) != null
								&& edgTraceIdIndvNoticeReasonsMap.get(String.valueOf(currCargo.getEdgTraceId())).contains("ED0510")))
					value += "     " + "Fleeing Felon" + "\n";

				if (budgetMap.get(String.valueOf(currCargo.getEdgTraceId())) != null
						&& prevMonthTFBudgetCargo.getTotCountableIncAmt() != budgetMap
								.get(String.valueOf(currCargo.getEdgTraceId())).getTotCountableIncAmt())
					value += "     " + "Countable Income changed" + "\n";
				if ("true".equalsIgnoreCase(penaltyMap.get("fraudpenalised")))
					value += "     " + "Fraud" + "\n";
				if ((reasonCodeMap != null && reasonCodeMap.get(String.valueOf(currCargo.getEdgTraceId())) != null
						&& reasonCodeMap.get(String.valueOf(currCargo.getEdgTraceId())).contains("ED0425"))
						|| (edgTraceIdIndvNoticeReasonsMap != null
								&& edgTraceIdIndvNoticeReasonsMap.get(String.valueOf(currCargo.getEdgTraceId())) != null
								&& edgTraceIdIndvNoticeReasonsMap.get(String.valueOf(currCargo.getEdgTraceId()))
										.contains("ED0425")))
					value += "     " + "JOBS Sanction" + "\n";
				if ((reasonCodeMap != null && reasonCodeMap.get(String.valueOf(currCargo.getEdgTraceId())) != null
						&& reasonCodeMap.get(String.valueOf(currCargo.getEdgTraceId())).contains("ED0655"))
						|| (edgTraceIdIndvNoticeReasonsMap != null
								&& edgTraceIdIndvNoticeReasonsMap.get(String.valueOf(currCargo.getEdgTraceId())) != null
								&& edgTraceIdIndvNoticeReasonsMap.get(String.valueOf(currCargo.getEdgTraceId()))
										.contains("ED0655")))
					value += "     " + "Child Support Sanction" + "\n";
				if (budgetMap != null && budgetMap.get(String.valueOf(currCargo.getEdgTraceId())) != null) {
					// A previous month whose prorated days differ from the number of days in that
					// month was prorated. A higher benefit now, outside Transition, is then
					// explained as no proration.
					if (prevMonthTFBudgetCargo.getProratedDays() != noeUtility
							.getNoDaysInMonth(prevMonthCargo.getPaymentBegDt())) {
						if (currCargo.getNetBenefitAmt() > prevMonthCargo.getNetBenefitAmt()
								&& !"TR".equalsIgnoreCase(currCargo.getCoverageGroup()))
							value += "     " + "No Prorate" + "\n";
					}
				}
				if ("TR".equalsIgnoreCase(currCargo.getCoverageGroup()))
					value += "     " + "Eligible for Transition" + "\n";
				if (value.length() == 0)
					value += "     " + "Other Reason" + "\n";

			}

		} catch (Exception e) {
			CoDebugger.debugException("Exception in NOETanf.getReasonsForBenefitChange", e);
		}
		CoDebugger.debugInformation("Inside getReasonsForBenefitChange:exit *****");
		return value;
	}

	
	// Names of the custodial parents linked to the denied children, one per line.
	private StringBuilder getUprontParentsName(EdEligibilityCargo edEligibilityCargo) {
		// Returns the custodial parents linked to this record's denied children. Child ids come
		// from the record's individual reasons. Absent parent sequence numbers come from the
		// case's absent parents, those without the form, and the child support non-cooperation
		// rows. Those three arrays are loaded once and reused for later records. The parent ids
		// are kept in a HashSet, so the order of the names is not defined.
		ArrayList<EdIndvNoticeReasonsCargo> edindvcodes = edCodesTANFDenied
				.get(String.valueOf(edEligibilityCargo.getEdgTraceId()));
		
		StringBuilder personName = new StringBuilder();
		
		Set<String> upfrontchild = new HashSet<String>();
		Set<String> upfrontParent = new HashSet<String>();

		StringBuilder childIds = new StringBuilder();
		StringBuilder absPrt = new StringBuilder();
		StringBuilder absPrtSeq = new StringBuilder();
		
		for(EdIndvNoticeReasonsCargo indvEdCode : edindvcodes) {
			upfrontchild.add(String.valueOf(indvEdCode.getIndvId()));
		}
		
			for (String id : upfrontchild) {
				if (childIds.length() > 0){
					childIds.append(",");
				}
				childIds.append(id);
			}
			
		
		if(this.absentParentDetails==null){
			try {
				absentParentDetails = coDaoServices.findAbsentParentsByCaseNumber(1, edEligibilityCargo.getCaseNum());
			} catch (CoException e) {
				CoDebugger.debugException("NoDataFoundException for DC_ABSENT_PARENTS ", e);
			}
		}
		
		if(this.absentParentDetails!=null && this.absentParentDetails.length>0) {
			for(DcAbsentParentsCargo abCargo: absentParentDetails) {
				if (absPrt.length() > 0){
					absPrt.append(",");
				}
				absPrt.append(String.valueOf(abCargo.getAbsentParentSeqNum()));
			}
		}
		
		if(this.absentParentDetailswithsnfForm==null){
			try {
				absentParentDetailswithsnfForm = coDaoServices.findAbsentParentswithsnfFormAsNo(1, edEligibilityCargo.getCaseNum());
			} catch (CoException e) {
				CoDebugger.debugException("NoDataFoundException for DC_ABSENT_PARENTS ", e);
			}
		}
		
		if(this.absentParentDetailswithsnfForm!=null && this.absentParentDetailswithsnfForm.length>0) {
			for(DcAbsentParentsCargo abCargo: absentParentDetailswithsnfForm) {
				if (absPrtSeq.length() > 0){
					absPrtSeq.append(",");
				}
				absPrtSeq.append(String.valueOf(abCargo.getAbsentParentSeqNum()));
			}
		}
		if(this.dcChildSuppNonCoopCargos==null){
			try {
				dcChildSuppNonCoopCargos = coDaoServices.findAbsentParentSeqNumByDN403Sw(1, edEligibilityCargo.getCaseNum(), absPrt.toString());
			} catch (CoException e) {
				CoDebugger.debugException("NoDataFoundException for DC_CHILD_SUPP_NON_COOP ", e);
			}
		}
		
		if(this.dcChildSuppNonCoopCargos!=null && this.dcChildSuppNonCoopCargos.length>0) {
			for(DcChildSuppNonCoopCargo dcCargo: dcChildSuppNonCoopCargos) {
				if (absPrtSeq.length() > 0){
					absPrtSeq.append(",");
				}
				absPrtSeq.append(String.valueOf(dcCargo.getAbsentParentSeqNum()));
			}
		}
		// The link lookup runs only when child ids and absent parents exist. It receives the
		// sequence list of parents without the form plus the non-cooperating parents.
		if(childIds.length()>0 && absPrt.length()>0){
			try {
				childrenLinkCargos = coDaoServices.getUpFrontParentDetails(childIds.toString(),absPrtSeq.toString());
			} catch (CoException e) {
				CoDebugger.debugException("NoDataFoundException for DC_CHILDREN_LINK ", e);
			}
		}
		
		if(this.childrenLinkCargos!=null && this.childrenLinkCargos.length>0) {
			for(DcChildrenLinkCargo childCargo: childrenLinkCargos) {
				upfrontParent.add(String.valueOf(childCargo.getCustodialParentIndvId()));
			}
		}
		
		for (String prtId : upfrontParent){
			if(personName.length()>0){
				personName.append("\n");
			}
			personName.append(indvIdNameMap.get(prtId));
		}

		return personName;
	}

	
	// Replaces $X with the month/year of the day before the payment begin date.
	private String getendDate(EdEligibilityCargo edEligibilityCargo, String value) {
		String value1 = null;
		Date prvDate = noeUtility.getPreviousDate(edEligibilityCargo.getPaymentBegDt());

		String date = noeUtility.getBeniftMonthYear(noeUtility.getDateToTimeStamp(prvDate));

		value1 = value.replace("$X", date);
		return value1;
	}

	
	/**
	 * Sums ssAmt over the rows. A single row is read directly, which gives the same result, and a
	 * null or empty array gives zero.
	 */
	private static double getBiSupportiveServicesBenefitAmount(
			BiSupportiveServicesCargo[] biSupportiveServicesCargosArray) {
		double benefitAmt = 0.0;
		if (biSupportiveServicesCargosArray != null && biSupportiveServicesCargosArray.length > 0) {

			if (biSupportiveServicesCargosArray != null && biSupportiveServicesCargosArray.length != 1) {
				for (BiSupportiveServicesCargo cargo : biSupportiveServicesCargosArray) {
					benefitAmt += (cargo.getSsAmt());

				}
			} else {
				benefitAmt = (biSupportiveServicesCargosArray[0].getSsAmt());
			}

		}
		return benefitAmt;
	}

	
	/**
	 * Fills $N, $M and $Q. Housing is the sum of the open special item allowances of all case
	 * individuals. Transportation and job retention come from the per-month maps for the record's
	 * payment begin date. A lookup failure leaves housing at zero.
	 */
	private String populateHousingAndTransportExpenses(String value, EdEligibilityCargo edEligibilityCargo) {

		DcSpecialItemsNeedCargo[] dcSpecialItemsNeedCargoArray = null;
		
		double transprtAmt = 0.0, housingExpenses = 0.0,jobRetentionAmt = 0.0;

		try {
		
			Set<String> indvIdList = indvIdNameMap.keySet();
			StringBuilder indvIds = new StringBuilder();
			if (!indvIdList.isEmpty()) {
				for (String indvId : indvIdList) {
					if (indvIds.length() > 0)
						indvIds.append(",");
					indvIds.append(indvId);

				}
				String indvIdString = indvIds.toString();
				dcSpecialItemsNeedCargoArray = coDaoServices
						.findByIndvIdStringEffEndDateNull(indvIdString);

			}

		} catch (CoException e) {
			CoDebugger.debugException("Select failed for BI_SUPPORTIVE_SERVICES", e);

		}

		if (dcSpecialItemsNeedCargoArray != null && dcSpecialItemsNeedCargoArray.length > 0) {
			for (DcSpecialItemsNeedCargo cargo : dcSpecialItemsNeedCargoArray) {
				housingExpenses += (cargo.getHousingAllowance());
			}
		}
		
		 transprtAmt = getTransportationAmount(edEligibilityCargo);
		 jobRetentionAmt = getJobRetentionAmount(edEligibilityCargo);

		try {
			value = value.replace("$N", CONoticeUtility.getFormattedAmount(transprtAmt));
			value = value.replace("$M", CONoticeUtility.getFormattedAmount(housingExpenses));
			value = value.replace("$Q", CONoticeUtility.getFormattedAmount(jobRetentionAmt));
		} catch (Exception e) {
			CoDebugger.debugException("NoSuchData: transprtAmt/housingExpenses", e);
		}
		return value;

	}

	
	/**
	 * Fills the budget placeholders and then $N, $Q, $M and $K. Unlike
	 * populateHousingAndTransportExpenses, it sums transportation and job retention from the
	 * supportive service rows found for the record under JSS/TA and TSS/JR. $K is the gross
	 * benefit amount.
	 */
	private String populateJobRetentionHousingAndTransportExpenses(String value, EdEligibilityCargo edEligibilityCargo) {

		 value = noeUtility.benefitAmountDetails(edEligibilityCargo, value, budgetMap);
		 BiSupportiveServicesCargo[] biSupportiveServicesCargosTransportArray = null;
		 BiSupportiveServicesCargo[] biSupportiveServicesCargosJobRetentionArray = null;
		 DcSpecialItemsNeedCargo[] dcSpecialItemsNeedCargoArray = null;
		double transprtAmt = 0.0, jobRetentionAmt = 0.0,housingExpenses = 0.0;

		try {
			biSupportiveServicesCargosTransportArray = coDaoServices.findByCaseNumberCategorySubCategory(
					edEligibilityCargo, "JSS", "TA");
			biSupportiveServicesCargosJobRetentionArray = coDaoServices.findByCaseNumberCategorySubCategory(edEligibilityCargo, "TSS", "JR");

			Set<String> indvIdList = indvIdNameMap.keySet();
			StringBuilder indvIds = new StringBuilder();
			if (!indvIdList.isEmpty()) {
				for (String indvId : indvIdList) {
					if (indvIds.length() > 0)
						indvIds.append(",");
					indvIds.append(indvId);

				}
				String indvIdString = indvIds.toString();
				dcSpecialItemsNeedCargoArray = coDaoServices
						.findByIndvIdStringEffEndDateNull(indvIdString);

			}

		} catch (CoException e) {
			CoDebugger.debugException("Select failed for BI_SUPPORTIVE_SERVICES", e);

		}

		if (dcSpecialItemsNeedCargoArray != null && dcSpecialItemsNeedCargoArray.length > 0) {
			for (DcSpecialItemsNeedCargo cargo : dcSpecialItemsNeedCargoArray) {
				housingExpenses += (cargo.getHousingAllowance());
			}
		}

		transprtAmt = getBiSupportiveServicesBenefitAmount(biSupportiveServicesCargosTransportArray);
		jobRetentionAmt = getBiSupportiveServicesBenefitAmount(biSupportiveServicesCargosJobRetentionArray);
		
		try {
			value = value.replace("$N", CONoticeUtility.getFormattedAmount(transprtAmt));
			value = value.replace("$Q", CONoticeUtility.getFormattedAmount(jobRetentionAmt));
			value = value.replace("$M", CONoticeUtility.getFormattedAmount(housingExpenses));
			value = value.replace("$K", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getBenefitAmt()));
		} catch (Exception e) {
			CoDebugger.debugException("NoSuchData: transprtAmt", e);
		}
		return value;

	}

	
	private String populateDataForLostSanctionAppeal(String value, EdEligibilityCargo edEligibilityCargo) {
		StringBuilder jobspersonname = new StringBuilder();
		StringBuilder cspersonname = new StringBuilder();
		boolean jobspenalty = false;
		boolean cssanctionpenalty = false;
		value = "The person(s) listed below did not correct a sanction and lost an appeal of that sanction.\nSanctioned Person(s): $I$J\n";

		if (this.penaltiyCargos != null && this.penaltiyCargos.length > 0) {
			for (EdDcIndvDisqPenaltiesCargo cargo : penaltiyCargos) {
				if ("JOBS".equalsIgnoreCase(cargo.getPenDisGroupCd())) {
					jobspenalty = true;
					jobspersonname.append(indvIdNameMap.get(String.valueOf(cargo.getIndvId())) + ", ");
				} else if ("OAG".equalsIgnoreCase(cargo.getPenDisGroupCd())) {
					cssanctionpenalty = true;
					cspersonname.append(indvIdNameMap.get(String.valueOf(cargo.getIndvId())) + ", ");

				}

			}
		}

		if (jobspenalty && jobspersonname.length() > 2) {

			value += "If the sanctioned person(s) applies for TANF at any time in or after $N, the Job Opportunity and Basic Skills (JOBS) or Tribal NEW sanction(s) must be corrected before the person(s) and the other people in your home may qualify for TANF.\nNOTE: The sanctioned person(s) must complete a Proof of Performance (POP) within 30 days from the date of the new application or the application will be denied.\n$I should contact the office mentioned at the top of the notice right away to find out how to correct the JOBS or Tribal NEW sanction(s) and if supportive services, such as transportation assistance, are available.\n";
			value = value.replace("$I", jobspersonname.substring(0, jobspersonname.length() - 2));
			Calendar calendar = noeUtility.getCalendar(edEligibilityCargo.getPaymentBegDt());
			calendar.add(Calendar.MONTH, 1);
			value = value.replace("$N", new SimpleDateFormat("MM/yyyy").format(calendar.getTime()));

		}
		if (cssanctionpenalty && cspersonname.length() > 2) {
			value += "If the sanctioned person(s) applies for TANF at any time in or after the month of ineligibility, a referral will sent to the Child Support Division and the sanctioned person(s) must cooperate with that program unless the person(s) has a good reason.\n";
			value = value.replace("$J", cspersonname.substring(0, cspersonname.length() - 2));

		}

		value = value.replace("$J", "");
		value = value.replace("$I", "");
		value += "This action is based on N.D.A.C. 75-02-01.2-33(6), 75-02-01.2-79, 75-02-01.2-80, 75-02-01.2-86(3) and 75-02-01.2-102.\n";
		return value;

	}

	/**
	 *Gets the TANF change fragment.
	 *
	 * @param fragmentIdentifier the fragment identifier
	 * @param edCargo the ed cargo
	 * @param edgTraceIdNoticeReasonCodeMap the edg trace id notice reason code map
	 * @return the TANF change fragment
	 */
	public String getTANFChangeFragment(String fragmentIdentifier,
			EdEligibilityCargo edCargo,
			Map<String, ArrayList<String>> edgTraceIdNoticeReasonCodeMap) {
		String noticeFragment = "";
		String status = edCargo.getEdbcActionCd();
		// Action code 61 gets only the suspend text at the top. The restore and change-reason
		// parts below are skipped for it.
		if ("61".equalsIgnoreCase(status)) {
			noticeFragment += "The income counted to determine benefits is more than the income limit "
					+ "because a person in your home received an extra check. You will not receive $P "
					+ "benefits for the month. "
					+ "The amount you will receive in future months may change."
					+ "\nThis action is based on N.D.A.C. 75-02-01.2-49.";
			noticeFragment = noticeFragment.replace("$P",
					determineCoverageGroupForTANFFragments(edCargo));
		}
		// Reason code ED0820 in the record's list adds the restored-pending-hearing paragraph.
		if (!"61".equalsIgnoreCase(status)
				&& (edgTraceIdNoticeReasonCodeMap != null
						&& !edgTraceIdNoticeReasonCodeMap.isEmpty()
						&& edgTraceIdNoticeReasonCodeMap.get(String.valueOf(edCargo.getEdgTraceId())) != null
						&& edgTraceIdNoticeReasonCodeMap.get(String.valueOf(edCargo.getEdgTraceId())).contains("ED0820"))) {
			noticeFragment += "Your $P benefit, which was reduced or ended, will be restored because you asked for a "
					+ "fair hearing within the time allowed. You will need to repay this money if the fair hearing officer "
					+ "does not decide in your favor.\n"
					+ "If you are appealing a Job Opportunity and Basic Skills (JOBS) or Tribal NEW sanction and you "
					+ "start a Proof of Performance (POP) before the end of the month in which your sanction was "
					+ "supposed to begin, the amount of money you will need to repay may be reduced. The POP "
					+ "must be completed. Contact your JOBS or Tribal NEW Contractor right away to find out what "
					+ "you need to do.\n"
					+ "This action is based on N.D.A.C. 75-02-01.2-71 and 75-02-01.2-79.\n";
			noticeFragment = noticeFragment.replace("$P",
					determineCoverageGroupForTANFFragments(edCargo));
		}

		if (!"61".equalsIgnoreCase(status)) {
			if (noticeFragment.length() > 0) {
				noticeFragment += "\n\t\n";
			}
			// getChangeReasons adds the increasing, decreasing or not-changing sentence together
			// with its reasons.
			noticeFragment += getChangeReasons(edCargo);
		}
		// for qualifying transitionAssistance
		if ("TR".equalsIgnoreCase(edCargo.getCoverageGroup())) {
			noticeFragment += "\n\t\nYou qualify for Transition Assistance for up to six (6) months because "
					+ "your earned income is more than the TANF limit. Transition Assistance offers "
					+ "monthly cash incentives to support job retention and helps pay 100% of your "
					+ "childcare costs up to the childcare rate limit for the age of the child.\n"
					+ "You will need to send in a complete Monthly Report each month.\n"
					+ "This action is based on N.D.A.C. 75-02-01.2-02.3 and 75-02-01.2-48.";
		}
		// The members included in and left out of the benefit come next, followed by the budget
		// block for the coverage group.
		noticeFragment += getIndividualEligibility(edCargo, edgTraceIdNoticeReasonCodeMap);

		if ("DV".equalsIgnoreCase(edCargo.getCoverageGroup())) {
			noticeFragment += getDiversionBudgetingInfo(edCargo);
		} else if ("TR".equalsIgnoreCase(edCargo.getCoverageGroup())) {
			noticeFragment += getTransitionBudgetingInfo(edCargo);
		} else { // for TANF coverage group
			noticeFragment += getTANFBudgetingInfo(edCargo);
		}

		if (!"61".equalsIgnoreCase(edCargo.getEdbcActionCd())) {
			double amt = 0;
			if (edCargo.getCoverageGroup() != null
					&& "DV".equalsIgnoreCase(edCargo.getCoverageGroup())) {
				amt = getEmergencyHouseholdNeeds(edCargo);
			} else {
				amt = edCargo.getNetBenefitAmt();
			}
			// Same small-benefit rule as the approved text: zero, or above zero but under ten,
			// with no recoupment.
			if ((amt == 0 || (amt > 0 && amt < 10))
					&& edCargo.getRecoupmentAmt() == 0) {
				noticeFragment += "\n\t\nRules do not allow $P benefits of less\r than $10.00 to be paid. "
						+ "\nThis action is based on N.D.A.C. 75-02-01.2-43.";
				noticeFragment = noticeFragment.replace("$P",
						determineCoverageGroupForTANFFragments(edCargo));
			}
		}

		// The zero-benefit overpayment sentence here applies only to records with action code 11.
		if ("11".equalsIgnoreCase(edCargo.getEdbcActionCd())) {
			double benAmt = 0.0;
			if (edCargo.getCoverageGroup() != null
					&& "DV".equalsIgnoreCase(edCargo.getCoverageGroup())) {
				benAmt = getEmergencyHouseholdNeeds(edCargo);
			} else {
				benAmt = edCargo.getNetBenefitAmt();
			}
			if (benAmt == 0
					&& 0.0 != edCargo.getOverpaymentAmt()
					&& edCargo.getOverpaymentAmt() > 0
					|| benAmt == 0 && edCargo.getRecoupmentAmt() != 0) {
				noticeFragment += "\n\t\nYour benefit will be zero because of an overpayment deduction."
						+ "\nThis action is based on N.D.A.C. 75-02-01.2-71.";
			}
		}

		try {
			// Overwrites edIndvCountersCargo with this record's counters. A failed lookup keeps
			// the previous record's rows.
			edIndvCountersCargo = coDaoServices
					.getEdIndvCountersCargos(edCargo);
		} catch (CoException e1) {
			CoDebugger.debugException(
					"NoDataFoundException for edIndvCountersCargos", e1);
		}
		boolean isTLPapplicable = false;
		String indvNames = "";
		if (edIndvCountersCargo != null && edIndvCountersCargo.length > 0
				&& indvIdNameMap.size() > 0) {
			CoDebugger.debugInformation("Length of edIndvCountersCargo"
					+ edIndvCountersCargo.length + "---- EDG_TRACE_ID - "
					+ edCargo.getEdgTraceId());
			isTLPapplicable = true;
			for (EdIndvCountersCargo indvCounter : edIndvCountersCargo) {
				indvNames += indvIdNameMap.get(String.valueOf(indvCounter
						.getIndvId()))
						+ " - " + indvCounter.getChildIndvId() + "\n";
			}
			CoDebugger.debugInformation(indvNames + "");
		}
		if (isTLPapplicable) {
			noticeFragment += "\n\t\nAn amount is subtracted from earned income for a limit of 13 months. "
					+ "Listed below is each person and the number of months this person(s) has received "
					+ "this deduction.\n$I";
			noticeFragment = noticeFragment.replace("$I", indvNames);
			noticeFragment += "This action is based on N.D.A.C. 75-02-01.2-51.";
		}
		if (!"DV".equalsIgnoreCase(edCargo.getCoverageGroup())
				&& !"TR".equalsIgnoreCase(edCargo.getCoverageGroup())) {
			noticeFragment += "\n\t\nIf your earned income is more than the TANF limit, you may qualify "
					+ "for Transition Assistance for up to six (6) months. Transition Assistance "
					+ "offers monthly cash incentives to support job retention and helps pay 100% "
					+ "of your childcare costs up to the childcare rate limit for the age of the child.\n"
					+ "This action is based on N.D.A.C. 75-02-01.2-02.3.";
		}
		// Suspended or zero-benefit records get the monthly report reminder when a review date is
		// known.
		if (("61".equalsIgnoreCase(edCargo.getEdbcActionCd())
				|| edCargo.getNetBenefitAmt() == 0 || edCargo
				.getNetBenefitAmt() == 0.0) && semiAnnualReviewDate != null) {
			noticeFragment += "\n\t\nYou will not need to complete a new application, but will need to send in a completed Monthly Report by the 5th of $D.";
			noticeFragment = noticeFragment.replace("$D", noeUtility
					.getBeniftMonthYear(semiAnnualReviewDate));
		}
		return noticeFragment;
	}

	/**
	 * Gets the TANF fragment header.
	 *
	 * @param fragmentIdentifier the fragment identifier
	 * @param edCargo the ed cargo
	 * @param edgTraceIdNoticeReasonCodeMap the edg trace id notice reason code map
	 * @return the TANF fragment header
	 */
	public String getTANFFragmentHeader(String fragmentIdentifier,
			EdEligibilityCargo edCargo,
			Map<String, ArrayList<String>> edgTraceIdNoticeReasonCodeMap) {
		String noticeHeader = "";

		// Unknown identifiers, and approvals with action codes other than 11 and 61, give an empty
		// header.
		if ("R2TANFAPApplicationApproved".equalsIgnoreCase(fragmentIdentifier)) {
			if ("61".equalsIgnoreCase(edCargo.getEdbcActionCd())) {
				noticeHeader = determineCoverageGroupForTANFFragments(edCargo)
						+ " "
						+ "Suspended"
						+ ":";
			} else if ("11".equalsIgnoreCase(edCargo.getEdbcActionCd())) {
				noticeHeader = determineCoverageGroupForTANFFragments(edCargo)
						+ " "
						+ "Approved"
						+ ":";
			}
		} else if ("R2TANFCHChangeInBenefits"
				.equalsIgnoreCase(fragmentIdentifier)) {
			String status = edCargo.getEdbcActionCd();
			if ("61".equalsIgnoreCase(status)) {
				noticeHeader = determineCoverageGroupForTANFFragments(edCargo)
						+ " "
						+ "Suspended"
						+ ":";
			} else if (edgTraceIdNoticeReasonCodeMap != null
					&& !edgTraceIdNoticeReasonCodeMap.isEmpty()
					&& edgTraceIdNoticeReasonCodeMap.get(String
							.valueOf(edCargo.getEdgTraceId())) != null
					&& edgTraceIdNoticeReasonCodeMap.get(
							String.valueOf(edCargo.getEdgTraceId())).contains(
							"ED0820")) {
				noticeHeader = determineCoverageGroupForTANFFragments(edCargo)
						+ " "
						+ "Restored"
						+ ":";
			} else if ("SU".equalsIgnoreCase(edCargo.getTitleCode())) {
				noticeHeader = determineCoverageGroupForTANFFragments(edCargo)
						+ " "
						+ "No Change"
						+ ":";
			} else {
				noticeHeader = determineCoverageGroupForTANFFragments(edCargo)
						+ " "
						+ "Changed"
						+ ":";
			}
		} else if ("R2TANFCHOtherReason"
				.equalsIgnoreCase(fragmentIdentifier)) {
			String status = edCargo.getEdbcActionCd();
			if ("61".equalsIgnoreCase(status)) {
				noticeHeader = determineCoverageGroupForTANFFragments(edCargo)
						+ " "
						+ "Suspended"
						+ ":";
			} else if ("SU".equalsIgnoreCase(edCargo.getTitleCode())) {
				noticeHeader = determineCoverageGroupForTANFFragments(edCargo)
						+ " "
						+ "No Change"
						+ ":";
			} else {
				noticeHeader = determineCoverageGroupForTANFFragments(edCargo)
						+ " "
						+ "Changed"
						+ ":";
			}
		} else if ("R2TANFCHExtraBenefits"
				.equalsIgnoreCase(fragmentIdentifier)) {
			noticeHeader = determineCoverageGroupForTANFFragments(edCargo)
					+ " "
					+ "Changed"
					+ ":";
		} else if ("R2TANFDENIALHEADER".equalsIgnoreCase(fragmentIdentifier)) {
			noticeHeader = getTextValue("R2TANFDENIALHEADER", edCargo);
		} else if ("R2TANFCLOSUREHEADER"
				.equalsIgnoreCase(fragmentIdentifier)) {
			noticeHeader = getTextValue("R2TANFCLOSUREHEADER", edCargo);
		}

		return noticeHeader;
	}

	/**
	 * Determine coverage group for TANF fragments.
	 *
	 * @param edCargo the ed cargo
	 * @return the string
	 */
	public String determineCoverageGroupForTANFFragments(
			EdEligibilityCargo edCargo) {
		String coverageGroup = "";
		// Only DV maps to Diversion; Transition and a null group both read TANF.
		if (edCargo.getCoverageGroup() != null
				&& "DV".equalsIgnoreCase(edCargo.getCoverageGroup())) {
			coverageGroup = "Diversion";
		} else {
			coverageGroup = "TANF";
		}
		return coverageGroup;
	}

	/**
	 * Gets the individual eligibility.
	 *
	 * @param edCargo the ed cargo
	 * @param edgTraceIdNoticeReasonCodeMap the edg trace id notice reason code map
	 * @return the individual eligibility
	 */
	public String getIndividualEligibility(EdEligibilityCargo edCargo,
			Map<String, ArrayList<String>> edgTraceIdNoticeReasonCodeMap) {
		String fragment = "";
		String individualAndMember = "";

		// pappspCheck must return non-null strings under the pap, eligiblePerson and
		// benfitCapNotEligibleChild keys, because their lengths are read directly.
		Map<String, String> pappspCheck = noeUtility.pappspCheck(edCargo,
				edIndvEligibilityCargos, indvIdNameMap);
		String papPerson = pappspCheck.get("pap");
		String eligiblePerson = pappspCheck.get("eligiblePerson");
		String benefitCapChild = pappspCheck.get("benfitCapNotEligibleChild");

		if (eligiblePerson.length() > 0) {
			fragment += "\n\t\nThe following household member(s) are included "
					+ "in the benefit:\n$I";
			String personList = "";
			// eligiblePerson is comma-separated, and each name gets its own line.
			for (String person : eligiblePerson.split(",")) {
				personList += person + "\n";
			}
			fragment = fragment.replace("$I", personList);
		}

		// Individual reasons are collected into a fresh builder. This also sets
		// indvIdForIndvReason for each reason text along the way.
		String indvReasons = setIndvDenialReasonsTANF(edCodesTANFDenied,
				edCargo, new StringBuilder(individualAndMember),
				edgTraceIdNoticeReasonCodeMap)
				.toString();

		if (papPerson.length() > 0 || indvReasons.length() > 0
				|| benefitCapChild.length() > 0) {
			fragment += "\n\t\nThe following household member(s) are not included "
					+ "in the benefit:";
		}
		// The JOBS work requirement paragraph applies to non-Diversion groups only.
		if (!"DV".equalsIgnoreCase(edCargo.getCoverageGroup())
				&& papPerson.length() > 0) {
			fragment += "\n\t\nDuring the first 4 months of TANF, the benefit for $I will not be \r"
					+ "included until this persons(s) meets the Job Opportunity and Basic "
					+ "Skills (JOBS) Program work requirements.  To meet the work requirements "
					+ "$I must take part in an approved activity for an average of 25 hours "
					+ "per week if the person(s) has a child under age 6.  If $I does NOT "
					+ "have a child under age 6, the person(s) must participate an average "
					+ "of 35 hours per week. The work requirements are in the Employability Plan (EP).\n"
					+ "This action is based on N.D.A.C. 75-02-01.2-79.\n";
			fragment = fragment.replace("$I", papPerson);
		}

		if (benefitCapChild.length() > 0) {
			fragment += "\t\nEffective July 1, 1998 $P rules say that a child does not qualify to"
					+ " receive $P benefits if that child was conceived in a month one or both "
					+ "adult parent(s) received $P benefits. Should your $P case close and "
					+ "remain closed for 12 continuous months,that child is no longer Benefit "
					+ "Cap and may qualify for $P benefits.\n"
					+ "The following child(ren) is Benefit Cap and does not qualify:"
					+ "$IThis action is based on N.D . Century Code 50-09-29(1) (v).";
			fragment = fragment.replace("$P",
					determineCoverageGroupForTANFFragments(edCargo));
			String personList = "";
			for (String person : benefitCapChild.split(",")) {
				personList += person + "\n";
			}
			fragment = fragment.replace("$I", personList);
		}

		if (indvReasons.length() > 0) {
			fragment += "\t\n" + indvReasons;
		}

		return fragment;
	}

	/**
	 * Gets the TANF budgeting info.
	 *
	 * @param edCargo the ed cargo
	 * @return the TANF budgeting info
	 */
	public String getTANFBudgetingInfo(EdEligibilityCargo edCargo) {
		String fragment = "";
		fragment = "\n\t\nThe following items were used to decide the amount of your benefit:";

		fragment += "\nBasic Need for the people in your home - $B"
				+ "\nAmount of income counted - $I"
				+ "\nExtra Amount for Special Item of Need - $S"
				+ "\nExtra amount for Transportation for taking part in the JOBS program - $N"
				+ "\nDeduction because of an overpayment - $O"
				+ "\nDeduction because of a Sanction or not meeting JOBS Work Requirement - $J"
				+ "\nDeduction for Benefit Cap - $C";

		// benefitAmountDetails fills the budget items. Transportation then comes from the month
		// map, and the overpayment line from the recoupment amount.
		fragment = noeUtility.benefitAmountDetails(edCargo, fragment,
				budgetMap);
		fragment = fragment.replace("$N", CONoticeUtility.getFormattedAmount(getTransportationAmount(edCargo)));
		fragment = fragment.replace("$O",
				CONoticeUtility.getFormattedAmount(edCargo.getRecoupmentAmt()));

		return fragment;
	}

	/**
	 * Gets the diversion budgeting info.
	 *
	 * @param edCargo the ed cargo
	 * @return the diversion budgeting info
	 */
	public String getDiversionBudgetingInfo(EdEligibilityCargo edCargo) {
		String fragment = "";
		fragment = "\n\t\nThe following items were used to decide the amount of your benefit:";

		fragment += "\nEmergency Household Needs - $E"
				+ "\nAmount of income counted - $I"
				+ "\nDeduction because of an overpayment - $O";

		// The Diversion block shows only the emergency need, the counted income and the
		// overpayment deduction.
		fragment = noeUtility.benefitAmountDetails(edCargo, fragment,
				budgetMap);
		fragment = fragment.replace("$O",
				CONoticeUtility.getFormattedAmount(edCargo.getRecoupmentAmt()));
		fragment = fragment.replace(
				"$E",
				CONoticeUtility
						.getFormattedAmount(getEmergencyHouseholdNeeds(edCargo)));
		return fragment;
	}

	/**
	 * Gets the transition budgeting info.
	 *
	 * @param edCargo the ed cargo
	 * @return the transition budgeting info
	 */
	public String getTransitionBudgetingInfo(EdEligibilityCargo edCargo) {
		String fragment = "";
		fragment = "\n\t\nThe following items were used to decide the amount of your benefit:";

		fragment += "\nJob Retention Amount - $Q"
				+ "\nAmount of income counted - $I"
				+ "\nExtra Amount for Special Item of Need - $S"
				+ "\nExtra amount for Transportation for taking part in the JOBS program - $N"
				+ "\nDeduction because of an overpayment - $O"
				+ "\nDeduction because of a Sanction or not meeting JOBS Work Requirement - $J"
				+ "\nDeduction for Benefit Cap - $C";

		fragment = noeUtility.benefitAmountDetails(edCargo, fragment,
				budgetMap);
		// Transition adds the job retention amount from the month map alongside transportation and
		// the overpayment deduction.
		fragment = fragment.replace("$Q",
				CONoticeUtility.getFormattedAmount(getJobRetentionAmount(edCargo)));
		fragment = fragment.replace("$N", CONoticeUtility.getFormattedAmount(getTransportationAmount(edCargo)));
		fragment = fragment.replace("$O",
				CONoticeUtility.getFormattedAmount(edCargo.getRecoupmentAmt()));

		return fragment;
	}

	/**
	 * Gets the transportation amount.
	 *
	 * @param edEligibilityCargo the ed eligibility cargo
	 * @return the transportation amount
	 */
	public double getTransportationAmount(
			EdEligibilityCargo edEligibilityCargo) {
		// The map is keyed by Timestamp, so only a payment begin date equal to a stored benefit
		// begin date finds a value. Otherwise zero is returned, the long literal widening to 0.0.
		Double transprtAmt = transportationNeedForMonth
				.get(edEligibilityCargo.getPaymentBegDt());
		return transprtAmt != null ? transprtAmt.doubleValue() : 0l;
	}

	/**
	 * Gets the job retention amount.
	 *
	 * @param edEligibilityCargo the ed eligibility cargo
	 * @return the job retention amount
	 */
	public double getJobRetentionAmount(EdEligibilityCargo edEligibilityCargo) {
		// Same equal-Timestamp lookup as the transportation amount, with zero for a month without
		// job retention.
		Double jobRetentionAmt = jobRetentionAmtForMonth
				.get(edEligibilityCargo.getPaymentBegDt());
		return jobRetentionAmt != null ? jobRetentionAmt.doubleValue() : 0l;
	}

	/**
	 * Gets the emergency household needs.
	 *
	 * @param edEligibilityCargo the ed eligibility cargo
	 * @return the emergency household needs
	 */
	public double getEmergencyHouseholdNeeds(
			EdEligibilityCargo edEligibilityCargo) {
		// Same equal-Timestamp lookup, with zero for a month without an emergency household need.
		Double emergencyHH = emergencyHouseHoldNeedForMonth
				.get(edEligibilityCargo.getPaymentBegDt());
		return emergencyHH != null ? emergencyHH.doubleValue() : 0l;
	}

	
	/**
	 * Builds the sentence saying whether benefits are not changing, increasing or decreasing.
	 * Title SU means not changing. A record built for the next month gets only increasing for IN
	 * and decreasing for any other title. Otherwise each rule below compares the record with its
	 * previous record and budget and adds a dash line.
	 */
	public String getChangeReasons(EdEligibilityCargo edCargo){
		String fragment = "";
		String reasons = "";
		if ("SU".equalsIgnoreCase(edCargo.getTitleCode())) {
			fragment = "Your $P benefits are not changing.";
			fragment = fragment.replace("$P",
					this.determineCoverageGroupForTANFFragments(edCargo));
		} else if (edCargo.getBuildNextMonthSw() == 'Y') {
			fragment = "Your $P benefits are $BS.";
			fragment = fragment.replace("$P",
					this.determineCoverageGroupForTANFFragments(edCargo));
			if ("IN".equalsIgnoreCase(edCargo.getTitleCode())) {
				fragment = fragment.replace("$BS", "increasing");
			} else {
				fragment = fragment.replace("$BS", "decreasing");
			}
		} else {		
			EdEligibilityCargo prevEdEligibilityCargo = this.prevEligibilityMap
					.get(String.valueOf(edCargo.getIspId()));
			// Proration Message for INs, when PTBDs don't match
			Character pdbdSW = null;
			// The previous record is fetched by ispId and may be absent; the try keeps a missing
			// record from stopping the other reasons.
			try {
				pdbdSW = prevEdEligibilityCargo.getPtbdSw();
			} catch (Exception e) {
				CoDebugger.debugException("Null Value for pdbdSW in DB: ",e);
			}
			if (pdbdSW != null && pdbdSW == 'Y'
					&& "IN".equalsIgnoreCase(edCargo.getTitleCode())) {
				reasons = reasons
						+ "\n"
						+ "- All household member(s) qualify for the full month. Last month's benefit was prorated from the date person(s) qualified. This action is based on N.D.A.C. 75-02-01.2-56.";
			}
			// A previous authorized approval with action code 11 that began after the first of its
			// month means last month was prorated, so an increase gets the full-month reason.
			EdEligibilityCargo prevCargo = getPreviousAuthorizedRecord(edCargo);
			// Proration Message for INs, when re-initializing
			
			if (prevCargo !=null && "11".equalsIgnoreCase(prevCargo.getEdbcActionCd())&& (!ALSOPUtil.getFirstDayOfMonth(prevCargo.getPaymentBegDt()).equals(prevCargo.getPaymentBegDt()))
					&& "IN".equalsIgnoreCase(edCargo.getTitleCode())) {
				reasons = reasons
						+ "\n"
						+ "- All household member(s) qualify for the full month. Last month's benefit was prorated from the date you applied or the date you qualified, whichever was later. This action is based on N.D.A.C. 75-02-01.2-56.";
			}
			// Overpayment message for DEs, where a recoupment amount is set
			if (edCargo.getRecoupmentAmt() != 0
					&& "DE".equalsIgnoreCase(edCargo.getTitleCode())) {
				reasons = reasons
						+ "\n"
						+ "- An overpayment is being deducted. This action is based on N.D.A.C. 75-02-01.2-43 and N.D.A.C. 75-02-01.2-71.";
			}

			// Countable Income Rule
			if (edCargo.getIspId() != 0 && prevBudgetMap != null
					&& prevBudgetMap.size() > 0) {
				// The income and expense rules need a previous budget map and a non-zero ispId;
				// the previous and the current budget rows are compared.
				EdEligTanfBudgetCargo prevTfCargo = prevBudgetMap.get(String
						.valueOf(edCargo.getIspId()));
				EdEligTanfBudgetCargo curTfCargo = budgetMap.get(String
						.valueOf(edCargo.getEdgTraceId()));
				// Lower net earned income with title IN reads decreased, and higher net earned
				// income with title DE reads increased.
				if (prevTfCargo.getNetEicAmt() > curTfCargo.getNetEicAmt()
						&& "IN".equalsIgnoreCase(edCargo.getTitleCode())) {
					reasons = reasons
							+ "\n"
							+ "- Your countable income $BS. This action is based on N.D.A.C. 75-02-01.2-44, N.D.A.C. 75-02-01.2-49, and N.D.A.C. 75-02-01.2-50.";
					reasons = reasons.replace("$BS", "decreased");
				} else if (prevTfCargo.getNetEicAmt() < curTfCargo.getNetEicAmt()
						&& "DE".equalsIgnoreCase(edCargo.getTitleCode())) {
					reasons = reasons
							+ "\n"
							+ "- Your countable income $BS. This action is based on N.D.A.C. 75-02-01.2-44, N.D.A.C. 75-02-01.2-49, and N.D.A.C. 75-02-01.2-50.";
					reasons = reasons.replace("$BS", "increased");
				}

				// Allowable Expense Rule
				double prevExpense = prevTfCargo.getTotChldSupportPaidAmt()
						+ prevTfCargo.getAlimonyPayAmt()
						+ prevTfCargo.getBudDepCareExpAmt()
						+ prevTfCargo.getChldSupPayAmt();
				// Allowable expenses are the sum of child support paid, alimony, dependent care
				// and child support payments. For example 100, 0, 50 and 0 before gives 150, and a
				// current total of 200 with title IN reads increased.
				double currExpense = curTfCargo.getTotChldSupportPaidAmt()
						+ curTfCargo.getAlimonyPayAmt()
						+ curTfCargo.getBudDepCareExpAmt()
						+ curTfCargo.getChldSupPayAmt();
				if (prevExpense > currExpense
						&& "DE".equalsIgnoreCase(edCargo.getTitleCode())) {
					reasons = reasons
							+ "\n"
							+ "- Your allowable expenses $BS. This action is based on N.D.A.C. 75-02-01.2-53.";
					reasons = reasons.replace("$BS", "decreased");
				} else if (prevExpense < currExpense
						&& "IN".equalsIgnoreCase(edCargo.getTitleCode())) {
					reasons = reasons
							+ "\n"
							+ "- Your allowable expenses $BS. This action is based on N.D.A.C. 75-02-01.2-53.";
					reasons = reasons.replace("$BS", "increased");
				}

			}
			// Eligible people are counted from the comma-separated names. For example A,B now
			// against A before gives 2 and 1 and adds the household change reason.
			Map<String, String> currMap = noeUtility.pappspCheck(edCargo,
					edIndvEligibilityCargos, indvIdNameMap);
			Map<String, String> prevMap = noeUtility.pappspCheck(
					prevEligibilityMap.get(String.valueOf(edCargo.getIspId())),
					previousIndvCargos, indvIdNameMap);	
			String eligPersons = currMap.get("eligiblePerson");
			int eligPersonsCount = 0;
			String[] eligPersonsArr = null;
			if(!eligPersons.equalsIgnoreCase("")){
				eligPersonsArr = currMap.get("eligiblePerson").split(",");
				eligPersonsCount = eligPersonsArr.length;
			}
			String prevEligPersons = prevMap.get("eligiblePerson");
			int prevEligPersonsCount = 0;
			String[] prevEligPersonsArr = null;
			if(!prevEligPersons.equalsIgnoreCase("")){
				prevEligPersonsArr = prevMap.get("eligiblePerson").split(",");
				prevEligPersonsCount = prevEligPersonsArr.length;
			}			
			if (eligPersonsCount != prevEligPersonsCount) {
				reasons = reasons
						+ "\n"
						+ "- There has been a change in the number of person(s) who qualify.This action is based on N.D.A.C. 75-02-01.2-37.";
			}

			// With reasons, the sentence ends with because followed by the reason lines. Without
			// any, it is the short increasing or decreasing sentence.
			if (reasons.length() > 0) {
				fragment = fragment + "Your $P benefits are $BS because";
				fragment = fragment.replace("$P",
						this.determineCoverageGroupForTANFFragments(edCargo));
				if ("IN".equalsIgnoreCase(edCargo.getTitleCode())) {
					fragment = fragment.replace("$BS", "increasing");
				} else {
					fragment = fragment.replace("$BS", "decreasing");
				}
				fragment = fragment + reasons;
			} else {
				fragment = "Your $P benefits are $BS.";
				fragment = fragment.replace("$P",
						this.determineCoverageGroupForTANFFragments(edCargo));
				if ("IN".equalsIgnoreCase(edCargo.getTitleCode())) {
					fragment = fragment.replace("$BS", "increasing");
				} else {
					fragment = fragment.replace("$BS", "decreasing");
				}
			}
		}
		return fragment;
	}

	
	/**
	 * Returns null when no authorized record ends right before this one. The authorized group must
	 * exist under its key; String.valueOf('A') builds that key from the char.
	 */
	private EdEligibilityCargo getPreviousAuthorizedRecord(EdEligibilityCargo edEligibilityCargo) {
		// Authorized records; the previous one ends the day before this one begins
		ArrayList<EdEligibilityCargo> edEligibilityCargos = this.allTANFRecordsMap.get(String.valueOf('A'));
		EdEligibilityCargo eligibilityCargo=null;
		for (EdEligibilityCargo edCargo : edEligibilityCargos) {
			if(edCargo.getPaymentEndDt() !=null && noeUtility.dateDiff(noeUtility.getDateToTimeStamp(edCargo.getPaymentEndDt()),
					noeUtility.getDateToTimeStamp(edEligibilityCargo.getPaymentBegDt())) == 1) {
				eligibilityCargo = edCargo;
				break;
			}
		}
		return eligibilityCargo;
	}

	
// Logic to merge the fragments if denial reason codes are same.
	
	private void mergeDatesForChangeFragments(String denialReasonText,String moreInfoText,String code) {
		
		// Unlike the denial merge, rows merge only when code, text and benefit amount all match
		// and the months are consecutive. For example two consecutive change months at 300 with
		// identical text become one row. A second month at 320 becomes a separate row with the
		// same code, and both rows refer to one explanation point.
		String bnfMerge = "false";
		
		StringBuilder denialCode = new StringBuilder();
		denialCode.append(code);
		boolean sameFragmentVerbiage = false;
		String holdEdCode = "";
		
		// check for code availability and merge 
		if(eligibilityTANFTables != null && !eligibilityTANFTables.isEmpty()) {
			for(NoticeOfEligibilityTANFTable tanfTable : eligibilityTANFTables) {
				if(tanfTable.getEdCode().contains(code) && infoMap != null && !infoMap.isEmpty() 
					&& moreInfoText.equalsIgnoreCase(infoMap.get(tanfTable.getEdCode()).getExplanationValue())) {
						sameFragmentVerbiage = true;
						holdEdCode = tanfTable.getEdCode();
						// compare benefit amount
						if(eligibilityTANFTable.getBenefitAmount().equalsIgnoreCase(tanfTable.getBenefitAmount())) {
							// compare months
							Map<String, String> mergeDetailsMap = getMonthsDiff(tanfTable);
							if(mergeDetailsMap != null && mergeDetailsMap.size() > 0) {
								bnfMerge = mergeDetailsMap.get("bnfMerge");
								if ("true".equalsIgnoreCase(bnfMerge)) {
									String benefitSpan = mergeDetailsMap.get("benefitPeriod");
									tanfTable.setBenefitSpan(benefitSpan);
									break;
								}
							}
						}
				}
			}
		}
		if ("false".equalsIgnoreCase(bnfMerge)) {
			// Same text without a merge reuses the matched row's code. A stored code with new text
			// gets the next shared codecount suffix.
			if (sameFragmentVerbiage) {
				denialCode = new StringBuilder();
				denialCode.append(holdEdCode);
			} else {
				if(infoMap!=null) {
					if (infoMap.containsKey(code)) {
						codecount = codecount+1;
						denialCode.append(codecount);
					}
				}
			}
			

			eligibilityTANFTable.setEdCode(denialCode.toString());
			this.addEligibityCargo(eligibilityTANFTable, this.infoMap, denialCode.toString(),
					moreInfoText, denialReasonText);
		}
	}

	
	/**
	 * Builds the override change sentence: SP reads suspended, SU reads not changing, IN reads
	 * increasing, and anything else reads decreasing. noeUtility.getOtherReasons then completes it
	 * from the override reason map.
	 */
	private String getChangeOverrideFragment(EdEligibilityCargo edEligibilityCargo){
		String fragment = "Your $P benefits are $BS because of the reason: $WC";
		fragment = fragment.replace("$P",
				this.determineCoverageGroupForTANFFragments(edEligibilityCargo));
		

		if ("SP".equalsIgnoreCase(edEligibilityCargo.getTitleCode())) {
			fragment = fragment.replace("$BS", "suspended");
		} else if ("SU".equalsIgnoreCase(edEligibilityCargo.getTitleCode())) {
			fragment = fragment.replace("$BS", "not changing");
		} else if ("IN".equalsIgnoreCase(edEligibilityCargo.getTitleCode())) {
			fragment = fragment.replace("$BS", "increasing");
		} else {
			fragment = fragment.replace("$BS", "decreasing");
		}
		
		fragment = noeUtility.getOtherReasons(edEligibilityCargo,
				this.edgTraceIdOverrideReasonCodeMap, fragment);
				
		return fragment;
	}

	

	
	/**
	 * Appends the notice texts of the individual denial reasons of the given record.
	 * 
	 * @param edCodesTANFDenied
	 * @param edCargo
	 * @param failureReasons
	 * @param edgTraceIdnoticeReasonCodeMap
	 * @return failureReasons
	 */
	private StringBuilder setIndvDenialReasonsTANF(
			Map<String, ArrayList<EdIndvNoticeReasonsCargo>> edCodesTANFDenied, EdEligibilityCargo edCargo,
			StringBuilder failureReasons, Map<String,ArrayList<String>> edgTraceIdnoticeReasonCodeMap) {
		
		// Reasons in this list never produce text here.
		List<String>suppressReasonCodes = Arrays.asList(new String[]{"ED0420","ED0565","ED0265","ED0295"});
		// These two reasons produce text only for records with action code 11.
		List<String>showForAPCH = Arrays.asList(new String[]{"ED0655","ED0425"});
		CoDebugger.debugInformation("In setIndvDenialReasonsTANF "+edCargo.getEdgTraceId()+" Reasons not present="+(edCodesTANFDenied == null || edCodesTANFDenied.get(String.valueOf(edCargo.getEdgTraceId())) == null));
		if(edCodesTANFDenied!=null && !edCodesTANFDenied.isEmpty())
		{
			if (edCodesTANFDenied.get(String.valueOf(edCargo.getEdgTraceId())) != null &&
					edCodesTANFDenied.get(String.valueOf(edCargo.getEdgTraceId())).size()>0)  {
				for(EdIndvNoticeReasonsCargo edIndvCargo : edCodesTANFDenied.get(String.valueOf(edCargo.getEdgTraceId()))){
				   
					String edReasonCode = edIndvCargo.getFailureReasonCode();
					String[] result = null;
					if(edReasonCode!=null){
						// Codes are separated by ~~. For example ED0510~~ED1064 and ED0510ED1064
						// both yield ED0510 and ED1064.
						result = edReasonCode.split("\\~~");
						// codes without separators are split into 6-character chunks
						if(result.length == 1 && result[0].length() > 6) {
							result = edReasonCode.split("(?<=\\G.{6})");
						}
						
						for (String reasonCd : result) {
							if(suppressReasonCodes.contains(reasonCd)) {
						   		continue;
						   	}
						   	
						   	if(showForAPCH.contains(reasonCd)) {
						   		if(!"11".equalsIgnoreCase(edCargo.getEdbcActionCd()))
						   			continue;
						   	}
						   	if(noticeReasonCodeRefDataMap==null)
						   		noticeReasonCodeRefDataMap = noeUtility.getNoticeReasonCodeRefDataMap(edgTraceIdnoticeReasonCodeMap);
						   	// Individual reasons use identifiers with the TANFTNIN prefix.
						   	String failureReasonCode = this.noeUtility.fetchNoticeIdentifierFromCodeTable(
									reasonCd, noticeReasonCodeRefDataMap, "TANFTNIN");
							if (failureReasonCode != null && failureReasonCode.length() > 0) {
								StringBuilder sb = new StringBuilder(failureReasonCode);
								sb.append("Value");
								String denialReasonCode = sb.toString();
								this.indvIdForIndvReason = edIndvCargo.getIndvId();
								String denialReasonText = this.getTextValue(
										denialReasonCode, edCargo);
								// A text already present is skipped, so identical texts appear
								// only once.
								if (!failureReasons.toString().contains(
										denialReasonText)) {
									failureReasons.append(denialReasonText);
									failureReasons.append("\n\t\n");
								}
							}
						}
					}
				}
			}
		}
		else
		{
			CoDebugger.debugInformation("IN setIndvDenialReasonsTANF()****edCodesTANFDenied map id Null");
		}

		return failureReasons;
	}

	
	/**
	 * Returns the ids, as strings and in array order, of this record's individuals with part
	 * status ET or EC whose potential grantee switch is N.
	 */
	public ArrayList<String> getEligibleMembers(EdEligibilityCargo edCargo, EdIndvEligibilityCargo[] indvEligibilityCargos){
		ArrayList<String> indvIdList = new ArrayList<>();
		for(EdIndvEligibilityCargo edIndvEligibilityCargo:indvEligibilityCargos){
			if(edIndvEligibilityCargo.getEdgTraceId() == edCargo.getEdgTraceId()
					&& ("ET".equalsIgnoreCase(edIndvEligibilityCargo.getPartStatusCd())
							|| "EC".equalsIgnoreCase(edIndvEligibilityCargo.getPartStatusCd())
					)
					&& edIndvEligibilityCargo.getPotentialGranteeSw() == 'N')
				indvIdList.add(String.valueOf(edIndvEligibilityCargo.getIndvId()));
		}
		return indvIdList;
	}

	
	/**
	 * Returns the application-month record when the open-ended record has status DN, or status TN
	 * with a disposition begin equal to its action date; otherwise null. If several records share
	 * the application month, the last one is returned. The result can be null even for an ongoing
	 * denial when no record is in the application month. Only month numbers are compared.
	 */
	public EdEligibilityCargo isCaseOngoingDenied(List<EdEligibilityCargo> edCargos) {
		boolean caseOngoingDenied = false;
		EdEligibilityCargo appMonthCargo = null;
		for (EdEligibilityCargo edEligibilityCargo : edCargos) {
			if(ALSOPUtil.getMM(edEligibilityCargo.getPaymentBegDt()) == ALSOPUtil.getMM(edEligibilityCargo.getApplicationDt()))
				appMonthCargo = edEligibilityCargo;
			
			if (edEligibilityCargo.getPaymentEndDt() == null) {
				if ("DN".equalsIgnoreCase(edEligibilityCargo.getCgStatusCd())) {
					caseOngoingDenied = true;
				}
			
				if ("TN".equalsIgnoreCase(edEligibilityCargo.getCgStatusCd())
						&& edEligibilityCargo.getDispositionEligBegDt().equals(edEligibilityCargo.getDiActionDt())) {
					caseOngoingDenied = true;
				}
			}
		}
		if (caseOngoingDenied) {
			return appMonthCargo;
		} else
			return null;
	}

	
	/**
	 * Sums ssAmt over the list; a null or empty list gives zero.
	 */
	private static double getEmergencyNeedBenefitAmount(ArrayList<BiSupportiveServicesCargo> biSupportiveServicesCargosList) {
		double benefitAmt = 0.0;
		if(biSupportiveServicesCargosList != null && biSupportiveServicesCargosList.size() > 0 ) {
			for( BiSupportiveServicesCargo cargo : biSupportiveServicesCargosList) {
				benefitAmt += cargo.getSsAmt();
			}
			return benefitAmt;
		}
		return benefitAmt;		
	}

	/**
	 * This method groups the non-manual supportive services by type and sets the amounts per month.
	 * 
	 * @param supportiveServicesCargos
	 */
	private void setSupportiveServices(BiSupportiveServicesCargo[] supportiveServicesCargos) {
		ArrayList<BiSupportiveServicesCargo> emergencyHouseholdSSCargos = new ArrayList<>();
		ArrayList<BiSupportiveServicesCargo> transportSSCargos = new ArrayList<>();
		ArrayList<BiSupportiveServicesCargo> jobRetentionSSCargos = new ArrayList<>();
		
		for(BiSupportiveServicesCargo cargo : supportiveServicesCargos) {
			// Manually issued services are left out. EH, TA and JR rows go to the emergency,
			// transportation and job retention groups.
			if('Y' != cargo.getManualIssuanceSw()) {
				if("EH".equalsIgnoreCase(cargo.getSsType())) {
					emergencyHouseholdSSCargos.add(cargo);
				}
				if("TA".equalsIgnoreCase(cargo.getSsType())) { 
					transportSSCargos.add(cargo);
				}
				if("JR".equalsIgnoreCase(cargo.getSsType())) { 
					jobRetentionSSCargos.add(cargo);
				}
			}
		}
		
		// A group with rows replaces its map. A group without rows leaves the existing map as it
		// was, which starts out empty.
		if(emergencyHouseholdSSCargos.size() > 0 ) {
			emergencyHouseHoldNeedForMonth = getSupportiveServicesAmount(emergencyHouseholdSSCargos);
		}
		if(transportSSCargos.size() > 0 ) {
			transportationNeedForMonth = getSupportiveServicesAmount(transportSSCargos);
		}
		if(jobRetentionSSCargos.size() > 0 ) {
			jobRetentionAmtForMonth = getSupportiveServicesAmount(jobRetentionSSCargos);
		}
	}

	/**
	 * This method gets the benefit amount for each month.
	 * 
	 * @param biSupportiveServicesCargosList
	 * @return supportiveServicesMap
	 */
	private HashMap<Timestamp, Double> getSupportiveServicesAmount(ArrayList<BiSupportiveServicesCargo> biSupportiveServicesCargosList) {
		
		// Amounts of rows that share a benefit begin Timestamp are added together; for example two
		// rows of 40 and 25 for the same month give 65.
		HashMap<Timestamp, Double> supportiveServicesMap = new HashMap<>();
		
		if(biSupportiveServicesCargosList != null && biSupportiveServicesCargosList.size() > 0 ) {
			for(BiSupportiveServicesCargo cargo : biSupportiveServicesCargosList) {
				Timestamp benBeginDt = cargo.getBenBeginDt();
				if(supportiveServicesMap.get(benBeginDt) == null) {
					supportiveServicesMap.put(benBeginDt, cargo.getSsAmt());
				}else {
					supportiveServicesMap.put(benBeginDt, supportiveServicesMap.get(benBeginDt) + cargo.getSsAmt());
				}
			}
		}
		return supportiveServicesMap;
	}
}
