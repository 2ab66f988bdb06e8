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

/**
 * Builds TANF notice-of-eligibility data: cargo arrays, household and benefit
 * maps, and working values used while building notices.
 */
public class NOETanf {
	/**
	 * Array and map fields that start as null stay null until assigned, so readers must null-check
	 * them. Fields that start as empty collections can be read and added to at once.
	 */
	EdIndvEligibilityCargo[] edIndvEligibilityCargos = null;
	Map<String, RefTableData> noticeReasonCodeRefDataMap = null;
	Map<String, EdEligTanfBudgetCargo> budgetMap = new HashMap<String, EdEligTanfBudgetCargo>();
	Map<String, ArrayList<EdIndvNoticeReasonsCargo>> edCodesTANFDenied = null;
	/**
	 * Static, so one instance is created at class load and shared by every NOETanf object.
	 */
	static CoDAOServices coDaoServices = new CoDAOServices();
	/**
	 * This is a separate instance from noUtil below. The two never share instance state.
	 */
	NOEUtility noeUtility = new NOEUtility();
	Map<String, String> indvIdNameMap = null;
	DcCaseProgramCargo[] closureCargos = null;
	DcTransferedResourcesCargo[] dcTransferedResourcesCargos = null;
	EdDcIndvDisqPenaltiesCargo[] penaltiyCargos = null;
	EdEligTanfBudgetCargo[] eligTanfBudgetCargos = null;
	EdEligRscBudgetCargo[] budgetCargo = null;
	EdEdgOverrideCargo[] edEdgOverrideCargos = null;
	EdIndvCountersCargo[] edIndvCountersCargo = null;
	Timestamp rctDate = null;
	Timestamp semiAnnualReviewDate = null;
	List<NoticeOfEligibilityTANFTable> eligibilityTANFTables = new ArrayList<NoticeOfEligibilityTANFTable>();
	ExplanationOfBenefits explanationText = new ExplanationOfBenefits();
	NoticeOfEligibilityTANFTable eligibilityTANFTable = new NoticeOfEligibilityTANFTable();
	Map<String, ExplanationOfBenefits> infoMap = new HashMap<String, ExplanationOfBenefits>();
	/**
	 * This is distinct from codeCount, which differs only in case. Each counter starts at 0 and
	 * changes on its own.
	 */
	int codecount = 0;
	EdIndvRscDtlsCargo[] indvRscDetails = null;
	boolean authorizedBefore = false;
	Map<String, ArrayList<EdIndvRscDtlsCargo>> indvRscDetailsMap = new HashMap<String, ArrayList<EdIndvRscDtlsCargo>>();
	Map<String, EdEligibilityCargo> edgtraceIdsPreviousMap = null; // previous edg trace id cargo
	EdEligibilityCargo[] canceledCargos = null;
	EdIndvEligibilityCargo[] previousIndvCargos = null;
	EdEligibilityCargo[] previousEligibilityCargos = null;
	/**
	 * Each key maps to a list that has to be created before the first add, since get returns null
	 * for an absent key.
	 */
	Map<String, ArrayList<Long>> previousApprovedHOH = new HashMap<String, ArrayList<Long>>();

	Map<String, ArrayList<Long>> previousDeniedHOH = new HashMap<String, ArrayList<Long>>();

	Map<String, ArrayList<Long>> approvedHOH = new HashMap<String, ArrayList<Long>>();

	Map<String, ArrayList<Long>> deniedHOH = new HashMap<String, ArrayList<Long>>();

	Map<String, ArrayList<Long>> pspAPHOH = new HashMap<String, ArrayList<Long>>();
	Map<String, ArrayList<Long>> pspDNHOH = new HashMap<String, ArrayList<Long>>();

	Map<String, ArrayList<Long>> prvPSPAPHOH = new HashMap<String, ArrayList<Long>>();
	Map<String, ArrayList<Long>> prvPSPDNHOH = new HashMap<String, ArrayList<Long>>();
	Map<String, String> hohmap = null;

	boolean changeSection = false;
	EdIndvEligibilityCargo[] PrvIndvEligibilityCargos = null;
	EdEligTanfBudgetCargo[] prevTanfBudgetCargos = null;
	Map<String, EdEligTanfBudgetCargo> prevBudgetMap = new HashMap<String, EdEligTanfBudgetCargo>();
	Map<String, EdEligibilityCargo> prevEligibilityMap = new HashMap<String, EdEligibilityCargo>();
	/**
	 * These start as a single space, not as empty, so isEmpty() is false before anything is
	 * appended.
	 */
	String felonNames = " ";
	String felonyNames = " ";
	String jobNames = " ";
	String fraudNames = " ";
	String parolNames = " ";
	Map<String, String> allowableExpenses = null;
	EdIndvIncDtlsCargo[] canceledIncCargos = null;
	EdIndvIncDtlsCargo[] currIncCargos = null;
	/**
	 * This also starts as a single space, so a plain isEmpty() check never treats it as unset.
	 */
	String allowableIncreasedExpens = " ";
	String allowableDecExpens = " ";
	int sustainedCount = 0;

	HashMap<String, ArrayList<String>> edgTraceIdIndvNoticeReasonsMap = null;
	String previousCode = null;
	String prvBenefitAmt = null;
	String previousSpan = null;
	String previousActivityType = null;
	int codeCount = 0;
	EdVerificationChecklistCargo[] checkList = null;
	DcTransferedResourcesCargo[] transferedAssets = null;
	String noncoseqList = null;
	EdIndvPenaltiesCargo[] EdIndvPenalties = null;
	StringBuilder edgTraceIds = new StringBuilder();
	StringBuilder edgTraceIdsCommaSeperated = new StringBuilder();

	StringBuilder edgNums = new StringBuilder();
	StringBuilder edgNumsCommaSeperated = new StringBuilder();
	// Clock hour message
	TcClockDetailsCargo[] tcClockDetailsCargos = null;
	HashMap<String, ArrayList<String>> edgTraceIdOverrideReasonCodeMap = null;
	// PEBC message
	EdEligibilityCargo prevMonthCargo = null;
	EdEligTanfBudgetCargo prevMonthTFBudgetCargo = null;
	Map<String, ArrayList<String>> reasonCodeMap = new HashMap<String, ArrayList<String>>();
	DcAbsentParentsCargo[] absentParentDetails = null;
	DcAbsentParentsCargo[] absentParentDetailswithsnfForm = null;

	DcChildSuppNonCoopCargo[] dcChildSuppNonCoopCargos = null;
	DcChildrenLinkCargo[] childrenLinkCargos = null;
	TcExtendedBnftDetailsCargo[] extendedBnftDetailsCargos = null;
	TcTransactionsCargo[] tanfTransactionDetails = null;
	/**
	 * The TreeSet keeps action dates in ascending order and drops duplicates. Adding a null throws
	 * NullPointerException.
	 */
	TreeSet<Timestamp> actionDates = new TreeSet<Timestamp>();
	EdEligibilityCargo[] tanfNoIssuanceCargos = null;
	/**
	 * Lookups need a Timestamp equal to the stored key down to the nanosecond.
	 */
	HashMap<Timestamp, EdEligibilityCargo> tanfNoIssuanceMap = new HashMap<Timestamp, EdEligibilityCargo>();
	List<EdEligibilityCargo> noIssuanceTANF = new ArrayList<EdEligibilityCargo>();
	boolean isTanfNoIssuance = false;
	String basicNeeds = null;
	String incomeCounted = null;
	String deductionOverPayment = null;
	String deductionBenefitCap = null;
	String DeductionJobs = null;
	String curbasicNeeds = null;
	String curincomeCounted = null;
	String curdeductionOverPayment = null;
	String curdeductionBenefitCap = null;
	String curDeductionJobs = null;

	int codecountIncome = 0;

	boolean noSameDayCaseChange = false;
	int otherReasonCounter = 0;

	String previousMoreInfoText = null;

	/**
	 * This starts at a far-future date, so any real pay end date compares as earlier.
	 */
	Timestamp prevPayEndDtNoChange = Timestamp.valueOf("2999-12-12 00:00:00");
	Timestamp prevPayEndDt2NoChange = Timestamp.valueOf("2999-12-12 00:00:00");
	boolean monthAmtDiff = false;
	String prevNoChangeMoreInfoCode = null;
	NOEUtility noUtil = new NOEUtility();
	/**
	 * These have no initialiser, so each starts at 0.0.
	 */
	double prevNoChangeNetBenAmt;
	double prevNoChangeNetBenAmt2;
	String currPapValueNoChange = null;
	String prevPapValueNoChange2 = null;

	/**
	 * A missing month returns null, and unboxing that to double throws NullPointerException.
	 */
	Map<String, Double> benefitAmtPerMonthMap = new HashMap<String, Double>();
	Timestamp previousBenefitDate = null;
	EdEligibilityCargo[] allTANFRecords = null;
	HashMap<String, ArrayList<EdEligibilityCargo>> allTANFRecordsMap = null;

	Map<String, ArrayList<String>> edgTraceIdFailureReasonsMap = new HashMap<String, ArrayList<String>>();

	Long indvIdForIndvReason = null;
	Map<String, ArrayList<BiSupportiveServicesCargo>> emergencyNeedMap= new HashMap<String, ArrayList<BiSupportiveServicesCargo>>();
	Map<String, ArrayList<String>> globalEdgTraceIdNoticeReasonCodeMap = new HashMap<String, ArrayList<String>>();
	List<Long> noChangeEdgTraceIds = new ArrayList<Long>();
	StringBuilder allEdgTraceIds = new StringBuilder();
	/**
	 * Keys are Timestamps, so each month must be looked up with exactly the same instant that was
	 * stored. A missing month returns null.
	 */
	HashMap<Timestamp, Double> emergencyHouseHoldNeedForMonth = new HashMap<Timestamp, Double>();
	HashMap<Timestamp, Double> jobRetentionAmtForMonth = new HashMap<Timestamp, Double>();
	HashMap<Timestamp, Double> transportationNeedForMonth = new HashMap<Timestamp, Double>();
	BiSupportiveServicesCargo[] biSupportSrvcs =null;
	
}
