/*
 * Turns one case's SNAP eligibility cargos into notice table rows and numbered explanations.
 * getSnapNotice first loads everything the text templates read into instance fields:
 * recertification dates, head of household, checklist, individuals and their reasons, budgets,
 * penalties, overrides, and earlier arwc and canceled records. It then sends each cargo to a
 * denied, closed, approved or change list by action code and title code, and builds each list's
 * text through getTextValue, whose $-placeholders are filled from those fields. mergeDates either
 * stretches a matching earlier row over the next month or appends the new row, with its
 * explanation stored in infoMap. The row list and explanation map are never reset, so a second
 * call on the same instance adds to the first.
 */
package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ExplanationOfBenefits;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilitySNAPTable;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilitySNAP;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodRequestDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.util.Date;
import java.util.TreeSet;
import java.text.SimpleDateFormat;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import java.util.HashSet;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Calendar;
import org.apache.commons.lang.ArrayUtils;
import java.util.Iterator;

/**
 * Holds the state used to gather and track notice data for SNAP eligibility.
 */
// Assembles the SNAP section of a notice of eligibility: sorts the case's eligibility cargos into denied,
// closed, approved, changed and no-issuance groups and builds the notice text for each group.
// Members used here but declared in other parts of the class:
//   private void addApprovedChangedCargos(EdEligibilityCargo edEligibilityCargo, String moreInfoCode, String benefitSpan, String edgTraceId, String benefitStatus)
//   private String getDateAsString(Timestamp date)
//   private String getTextValue(String code, EdEligibilityCargo edEligibilityCargo)
//   public void setFsbudget()
//   public void setPrevFsbudget()
//   protected ArrayList<NoticeOfEligibilitySNAPTable> sortByBenefitStartDate(List<NoticeOfEligibilitySNAPTable> eligibilitySnapTables)
// Also used, by name only: getSNAPFragmentHeader, mergeDates, setIndvDenialReasonsSNAP,
// snapDeniedClosed, getAuthorisedSnapRecords, getEdEligNoticeReasonCargos, getIndvIdNameMap,
// getNewEdEligNoticeReasonCargos, getRecertDtList, ifSnapExpedited, mergeExplanation, sortSNAPEligibilty
public class NOESnap {

    /**
     * Static, so every NOESnap instance shares one CoDAOServices.
     *
	 * The field is static, so one DAO instance is shared by every NOESnap.
     *
	 * Static, so every instance shares one CoDAOServices.
     */
    static CoDAOServices coDaoServices = new CoDAOServices();

    /**
     * Due date 30 days after the review packet was received, as MM/dd/yyyy. getSnapNotice sets it
     * from getRecertDtList, and getTextValue uses it for $Y in the missed-interview and
     * missing-proof review texts. It stays null when no packet date exists.
     */
    String rctPktDate = null;
    /**
     * Recertification date string from noeUtility.getReCertificationDt for the first cargo's case
     * and edg number. getTextValue uses it for $Z and for the $R benefit month, and it is the
     * fallback end of open benefit spans in the approved, change and no-issuance rows.
     */
    String rctDate = null;
    /**
     * Newline-separated verification checklist descriptions, each added once. getSnapNotice fills
     * it, and getTextValue puts it in place of $P and $L in the migrant approval and
     * failed-to-provide-information texts.
     */
    StringBuffer checkListDetails = new StringBuffer();

    /**
     * Individual notice reason codes per edg trace id, derived by noeUtility from
     * edCodesSNAPDenied. The denied and closed loops in getSnapNotice read it.
     */
    HashMap<String, ArrayList<String>> edgTraceIdIndvNoticeReasonsMap = null;

    /**
     * The loops in getSnapNotice read their parameter of the same name, which shadows this field
     * inside that method.
     */
    HashMap<String, ArrayList<String>> edgTraceIdNoticeReasonCodeMap = null;
    /**
     * Copy of the notice reason codes passed to getSnapNotice, keyed by edg trace id.
     * getIndividualEligibilityFragment runs inside getTextValue, where that parameter is out of
     * reach, so it passes this copy to setIndvDenialReasonsSNAP instead.
     */
    Map<String, ArrayList<String>> globaledgTraceIdNoticeReasonCodeMap = new HashMap<String, ArrayList<String>>();

    /**
     * Override reason codes per edg trace id, from noeUtility.getEdgTraceIdOverrideReasonCodeMap.
     * getTextValue hands this map to noeUtility.getOtherReasons for the other-reason texts. It
     * stays null when the case has no override rows.
     */
    HashMap<String, ArrayList<String>> edgTraceIdOverrideReasonCodeMap = null;

    /**
     * Review due date taken from getRecertDtList. It fills $X, the end of the review period, in
     * the missed-interview and missing-proof review texts.
     */
    String rctDateN = null;

    /**
     * Review packet received date as MM/dd/yyyy, set from getRecertDtList when that date exists.
     */
    String formRecvdDt = null;

    /**
     * EDREASONCD reference rows keyed by reason code. The map is built on first need and then
     * reused, so later lookups do not read the reference table again.
     */
    HashMap<String,RefTableData> noticeReasonCodeRefDataMap = null;
    /**
     * EDVCL reference rows keyed by verification type code. getSnapNotice uses them to turn
     * checklist type codes into the descriptions kept in checkListDetails.
     */
    HashMap<String, RefTableData> VrfCodeRefDataMap = new HashMap<>();

    /**
     * Maps each edg trace id to the individuals whose participation status on that trace is EA or
     * EC. getIndividualEligibilityFragment lists their names, and getAgeDisabilityPersons limits
     * disabled persons to them.
     */
    Map<String, ArrayList<Long>> approvedHOH = new HashMap<>();

    /**
     * Individual id, held as a String, to display name; built by getIndvIdNameMap. Lookups must
     * pass String.valueOf(id), because a Long key never equals a String key.
     */
    HashMap<String, String> indvIdNameMap = null;
    /**
     * Maps each edg trace id to the individuals whose participation status is neither EA nor EC.
     * addEligibleAndNonEligibleValues and getTANFNonCompliantIndv list ineligible members only for
     * trace ids present here.
     */
    Map<String, ArrayList<Long>> deniedHOH = new HashMap<>();

    /**
     * Maps edg trace id to individual id to failure reason codes, as built by
     * getEdEligNoticeReasonCargos after it splits each stored code string.
     */
    HashMap<String,HashMap<String,ArrayList<String>>> indvReasonMap = null;

    /**
     * Raw individual notice reason cargos grouped by edg trace id. setIndvDenialReasonsSNAP and
     * noeUtility.personDetails read them to find the individuals behind a reason code.
     */
    HashMap<String,ArrayList<EdIndvNoticeReasonsCargo>> edCodesSNAPDenied = null;

    /**
     * Food stamp budget rows for the current trace ids. The income-over-limit text reads its
     * limits from here, and setFsbudget indexes the rows in fsBudgetMap.
     */
    EdEligFsBudgetCargo[] edEligFsBudgetCargos = null;
    /**
     * Resource budget rows. The excess-assets denial text takes its limit from the row with the
     * cargo's edg trace id.
     */
    EdEligRscBudgetCargo[] rscBudgetCargo = null;
    /**
     * Transferred assets returned by noeUtility.getTransferedAsset and handed back to it on the
     * next asset-transfer text, so the value carries over from one cargo to the next.
     */
    DcTransferedResourcesCargo[] transferedAssets = null;
    /**
     * Non-cooperation sequence list that noeUtility builds from penaltiyCargos; it is passed to
     * the asset-transfer helpers.
     */
    String noncoseqList = null;

    DcIntervieweeCargo[] dcIntervieweeCargos = null;
    /**
     * Case program rows. getClosureDate and getBenDate read them, and noeUtility.setClosureDate
     * takes the closing date from them.
     */
    DcCaseProgramCargo[] closureCargos = null;
    /**
     * Disqualification penalties from findSANFDisqIndv. The IPV, asset-transfer and penalty-period
     * texts pick rows from here by group code or type code.
     */
    EdDcIndvDisqPenaltiesCargo[] penaltiyCargos = null;
    /**
     * FS penalties for the case. The BEST non-compliance closing text searches them for the BP
     * period of the individual being described.
     */
    EdDcIndvDisqPenaltiesCargo[] penaltyCargosForBestNonComp = null;
    /**
     * FS budget rows keyed by edg trace id as a String. Each call to setFsbudget rebuilds it.
     */
    Map<String, EdEligFsBudgetCargo> fsBudgetMap = null;
    /**
     * Shared helper used throughout the class for date formatting, reference lookups, person lists
     * and data reads.
     */
    NOEUtility noeUtility = new NOEUtility();
    /**
     * Individuals whose names getIndvIdNameMap loaded. getAgeDisabilityPersons and the
     * no-disability text walk this array, so it must be loaded before either text is built.
     */
    DcIndvCargo[] dcIndvCargos = null;

    /**
     * As-of date passed to getSnapNotice.
     */
    String asOfDate = null;
    /**
     * Suffix counter for mergeDates. A code whose new explanation text differs from the stored one
     * gets the current count appended and the count goes up, so the first clash gives
     * R2SNAPNoChangeValue0 and the next gives R2SNAPNoChangeValue1. One counter is shared by all
     * codes.
     */
    int codecount = 0;

    /**
     * Every row added by addEligibyCargo, in the order built. getSnapNotice sorts these rows and
     * numbers their explanations at the end.
     */
    ArrayList<NoticeOfEligibilitySNAPTable> eligibilitySNAPTables = new ArrayList<>();
    /**
     * One shared table instance. Adding it to eligibilitySNAPTables more than once stores the same
     * object each time, not separate copies.
     *
     * This is the row being built; each snap method replaces it before calling mergeDates, which
     * reads it, so the order matters.
     */
    NoticeOfEligibilitySNAPTable eligibilitySNAPTable = new NoticeOfEligibilitySNAPTable();
    /**
     * Explanation per edCode. addEligibyCargo keeps the first explanation stored under a key, and
     * mergeDates compares new text against it to decide whether rows share one explanation.
     */
    HashMap<String, ExplanationOfBenefits> infoMap = new HashMap<>();
    /**
     * Scratch explanation object. Each builder assigns a new instance before using it, so one
     * entry's contents never carry over into the next.
     */
    ExplanationOfBenefits explanationText = new ExplanationOfBenefits();
    /**
     * Canceled FS records loaded for the change section. Their trace ids select the previous
     * individual, budget and income rows.
     */
    EdEligibilityCargo[] canceledCargos = null;
    /**
     * Canceled records whose current eligibility indicator is 'C'. Their trace ids drive the
     * previous income lookup and the second getLatestCargo map.
     */
    ArrayList<EdEligibilityCargo> canceledCargosForAllowableExp = new ArrayList<EdEligibilityCargo>();
    /**
     * All arwc eligibility records for the case and FS. Both loaders in getSnapNotice check for
     * null first, so the select runs at most once per instance.
     */
    EdEligibilityCargo[] arwcCargos = null;
    /**
     * Individual eligibility rows for the canceled trace ids. They feed previousApprovedHOH,
     * previousDeniedHOH and the name lookup.
     */
    EdIndvEligibilityCargo[] previousIndvCargos = null;
    /**
     * Previous trace id to individuals with status EA or EC, built from previousIndvCargos the
     * same way approvedHOH is built.
     */
    Map<String, ArrayList<Long>> previousApprovedHOH = new HashMap<>();
    /**
     * Previous trace id to individuals whose status is neither EA nor EC.
     */
    Map<String, ArrayList<Long>> previousDeniedHOH = new HashMap<>();
    /**
     * Latest prior cargo per trace id, from noeUtility.getLatestCargo over all canceled records
     * and the authorized records.
     */
    Map<String,EdEligibilityCargo> edgtraceIdsPreviousMap = null;
    /**
     * Same as edgtraceIdsPreviousMap, but built from the 'C' canceled records only. The change
     * loop looks up each changed cargo's trace id here.
     */
    Map<String,EdEligibilityCargo> edgtraceIdsCncldPreviousMap = null;
    Map<String,String>  hohmap = null;
	// Set when any action date differs from its disposition begin date.
    boolean authorizedBefore = false ;

    /**
     * Income detail rows for the 'C' canceled trace ids.
     */
    EdIndvIncDtlsCargo[] canceledIncCargos = null;
    /**
     * Income detail rows for the current trace ids.
     */
    EdIndvIncDtlsCargo[] currIncCargos = null;

    /**
     * Budget rows for the canceled trace ids; setPrevFsbudget indexes them in prevfsBudgetMap.
     */
    EdEligFsBudgetCargo[] prevEligFsBudgetCargos = null;
    Map<String,EdEligFsBudgetCargo> prevfsBudgetMap = null;

    /**
     * Override reason rows for the case's edg numbers, turned into
     * edgTraceIdOverrideReasonCodeMap.
     */
    EdEdgOverrideCargo[] edEdgOverrideCargos = null;
    Map<String,String> allowableExpenses = null;
    String allowableIncreasedExpens = " ";
    String allowableDecExpens = " ";
    /**
     * Recertification rows last read by getRecertDtList; only the first row is used.
     */
    EdCaseRecertDatesCargo[] recertDatesCargo = null ;
    /**
     * Review packet rows, read on first need by setAppReviewInfo or setReviewRcvDate for that
     * cargo's case and edg number, then reused. A later cargo finds a date only when its edg
     * number matches one of these rows.
     */
    EdCaseRecertDatesCargo[] rvPktRcvDatesCargo = null ;

    EdIndvPenaltiesCargo[] EdIndvPenalties = null;

    /**
     * Trace ids of NCH001 requests whose canceled trace id matches a no-issuance or overpayment
     * cargo. Cargos with these ids go to the change list with title code NCH.
     */
    List<Long> noChangeEdgTraceIds = new ArrayList<Long>();

    /**
     * Head of household rows cached by the deceased-applicant denial text.
     */
    DcHeadOfHouseholdCargo[] headOfHeaded = null;
    /**
     * No-issuance and overpayment cargos returned by noeUtility.getNoIssuanceAndOverPaymentCargos.
     */
    EdEligibilityCargo[] snapNoIssuanceCargos = null;
    HashMap<Timestamp,EdEligibilityCargo> snapNoIssuanceMap = new HashMap<Timestamp,EdEligibilityCargo>();
    /**
     * Head of household rows for the case. The denial and closure reason lookups use the
     * individual in the first row.
     */
    DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargos = null ;
    /**
     * When this map is non-null and holds the trace id, addEligibleAndNonEligibleValues lists
     * eligible members from here instead of from approvedHOH.
     */
    HashMap<String,ArrayList<Long>> approvedHOHBeforeModification = null ;
    String prevText = null ;

    Timestamp prevPayEndDt = Timestamp.valueOf("2999-12-12 00:00:00");
    NOEUtility noUtil = new NOEUtility();
    boolean noSameDayCaseChange = false;
    /**
     * Set once any no-issuance cargo matches an NCH001 request. It gates the no-issuance branch of
     * the sorting loop.
     */
    boolean isSnapNoIssuance = false;
    /**
     * Edg number to scheduled interview date. getRecertEdgNum keeps the first date seen for each
     * edg number.
     */
    Map<Long,Timestamp> recertEdgNum = new HashMap<Long,Timestamp>();
    String currApprovedValFsApprvd = null ;
    String prevApprovedValFsApprvd = null ;
    Timestamp prevEndDtFsApprvd = Timestamp.valueOf("2999-12-12 00:00:00");
    String prevValApprvdDt = null ;

    /**
     * Keys sort newest first because of the reversed comparator, so iteration and firstKey() give
     * the latest timestamp. Cargos sharing one timestamp belong in the same list.
     */
	// All arwc records keyed by EDBC run date, latest first.
    TreeMap<Timestamp,ArrayList<EdEligibilityCargo>> arwcDatesCargosMap = new TreeMap<Timestamp, ArrayList<EdEligibilityCargo>>(Collections.reverseOrder());
    /**
     * Notice reasons per edg trace id for all arwc records; when a trace id has several rows, the
     * last one read wins. The review-approved, missed-interview and missing-proof texts check its
     * failure reason code for ED0690.
     */
    HashMap<Long,EdEligNoticeReasonsCargo> allReasonsMap = new HashMap<Long, EdEligNoticeReasonsCargo>();

    Long indvIdForIndvReason = null ;

    /**
     * EBT helpline text, read lazily from NOTICEFIELDS in the closure loop. ifClosed and
     * ifClosedFragment put it in place of $H, and it stays empty until it has been read.
     */
    String helplineNumber = "";
    /**
     * Self-service portal link from SSPSITE in NOTICEFIELDS, put in place of $E in the approval
     * texts. It stays null if the lookup fails.
     */
    String sspLink = null ;

	/**
	 * Builds the SNAP notice for one case. The list must hold at least one cargo, because the case
	 * number and edg number come from its first entry. Loading runs first and fills the fields
	 * that the text templates read. Rows are then built from the lists in the order denied,
	 * closed, approved, changed, no issuance, and finally sorted and their explanations numbered.
	 * A manual run that finds an ongoing month cargo clears the caller's list and refills it. A
	 * failing lookup is logged and leaves its field null or empty; it does not stop the notice.
	 */
	public NoticeOfEligibilitySNAP getSnapNotice(ArrayList<EdEligibilityCargo> edEligibilityCargos,
			HashMap<String, ArrayList<String>> edgTraceIdNoticeReasonCodeMap, String coAsOfDate, String displaySnap, boolean manuallyGeneratedSw) {
		int deniedCountSNAP = 0;
		int closedCountSNAP = 0;
		int approvedCountSNAP = 0;
		int changedCountSNAP = 0;
		int tempCountSNAP = 0;
		int noIssuanceCountSNAP = 0;
		
		asOfDate = coAsOfDate;
		// Kept in a field because getIndividualEligibilityFragment runs inside getTextValue and
		// cannot see this parameter.
		globaledgTraceIdNoticeReasonCodeMap.putAll(edgTraceIdNoticeReasonCodeMap);
		
		boolean changeSection = false;
		boolean noIssuance = false;
		
		HashMap<String, String> rctDatesList = new HashMap<String, String>();
		
		StringBuilder previousEdgTraceIds = null;
		StringBuilder previousCncldEdgTraceIds = null;
		CoDebugger.debugInformation("Assembler SNAP in NOESNAP");

		CoDebugger.debugInformation("SNAP ** SIZE" + edEligibilityCargos.size());


		List<EdEligibilityCargo> dCargosSNAP = new ArrayList<EdEligibilityCargo>();
		List<EdEligibilityCargo> clCargosSNAP = new ArrayList<EdEligibilityCargo>();
		List<EdEligibilityCargo> aCargosSNAP = new ArrayList<EdEligibilityCargo>();
		List<EdEligibilityCargo> chCargosSNAP = new ArrayList<EdEligibilityCargo>();
		List<EdEligibilityCargo> noIssuanceSNAP = new ArrayList<EdEligibilityCargo>();
		ArrayList<NoticeOfEligibilitySNAPTable> sortedSNAPTables = new ArrayList<NoticeOfEligibilitySNAPTable>();
		ArrayList<String> edgTraceIdList = new ArrayList<String>();
		ArrayList<String> edgNumList = new ArrayList<String>();
		StringBuilder edgNums = new StringBuilder();
		StringBuilder edgNumsCommaSeperated = new StringBuilder();
		NoticeOfEligibilitySNAP eligibilitySNAP = new NoticeOfEligibilitySNAP();
		StringBuilder edgTraceIds = new StringBuilder();
		EdIndvEligibilityCargo edIndvEligibilityCargos[] = null;
		EdVerificationChecklistCargo[] checkList = null;
		ArrayList<Long> indvIds = new ArrayList<Long>();
		StringBuilder idString = new StringBuilder();
		StringBuilder edgTraceIdsCommaSeperated = new StringBuilder();
		StringBuilder allEdgTraceIds = new StringBuilder();
		// get(0) throws on an empty list, so callers must pass at least one cargo.
		long caseNumber = edEligibilityCargos.get(0).getCaseNum();
		EdEligibilityCargo[] previousReviewCargos = null;
		HashMap<String,ArrayList<EdEligibilityCargo>> classifiedRecords = new HashMap<String,ArrayList<EdEligibilityCargo>>();		
		Map<String, String> reviewMap = null;	
		TreeSet< Timestamp> actionDates = new TreeSet< Timestamp>();
		Timestamp latestActionDate = null;
		int otherReasonCounter = 0;
		String previousMoreInfoText = null;
		CoDebugger.debugInformation("NOESnap for case: " + caseNumber);
		// Determining whether it is operating on the SSP site.
		try
		{
			// The link fills $E in the approval texts; on NoDataFoundException it stays null.
			sspLink = ReferenceTableAccess.getRefDescription("SSPSITE", "NOTICEFIELDS");
		}
		catch(NoDataFoundException noDataFoundException)
		{
			CoDebugger.debugInformation("Error while determining if SSP SITE");
			CoDebugger.debugException(noDataFoundException.getMessage(), noDataFoundException);
		}
		
		/*
		 * Determining if a case was receiving benefits or not.
		 */
		try
		{
			// Only the first cargo is tested for both dates. Later cargos are read without a null
			// check, and if one lacks a date the exception is caught below; the flag keeps
			// whatever the earlier cargos set.
			EdEligibilityCargo cargo = edEligibilityCargos.get(0);
			if(null != cargo.getDiActionDt() && null !=   cargo.getDispositionEligBegDt())
			{
				for(EdEligibilityCargo edCargo : edEligibilityCargos){
					Date actionDate = new Date(edCargo.getDiActionDt().getTime());
					Date dispositionDate = new Date(edCargo.getDispositionEligBegDt().getTime());
					// Date.equals compares milliseconds, so a difference in time of day alone also
					// marks the case as authorized before. checkDisabilityInMonth reads the flag
					// to decide which disability records count.
					if(!actionDate.equals(dispositionDate)){
					authorizedBefore = true;
					}
				}
			CoDebugger.debugInformation("Authorization status ****** ---> " + authorizedBefore);
			}
		}
		catch (Exception e) {
			CoDebugger.debugInformation("Error while determining if caseNumebr ---> " + caseNumber + " was authorized ever before aside the current one");
			CoDebugger.debugException(e.getMessage(), e);
		}
		// Joins every trace id with commas, for example 101,102,103, for the bulk lookups below.
		for(EdEligibilityCargo edEligibilityCargo : edEligibilityCargos){
			if(allEdgTraceIds.length()>0)
			{
				allEdgTraceIds.append(",");
			}
			allEdgTraceIds.append(edEligibilityCargo.getEdgTraceId());
		}
		if(allEdgTraceIds.length()>0)
		{
			try {
				// A CoException here leaves previousReviewCargos null, and the review map is then
				// skipped.
				previousReviewCargos = coDaoServices.getPreviousReviewRecords(edEligibilityCargos.get(0),allEdgTraceIds.toString());
			} catch (CoException e) {
				CoDebugger.debugException(e.getMessage(), e);
			}
		}
		if(null != previousReviewCargos && previousReviewCargos.length > 0){
			reviewMap = noeUtility.getPreviousReviewMap(previousReviewCargos, edEligibilityCargos);
		} 
		
		try {
			Object[] objList = {caseNumber, "FS"};
			EdEligibilityCollection edEligColl = new EdEligibilityCollection();
			CoDebugger.debugInformation("Getting Approved and Cancelled Cargos for Different Edbc dates------------>");
			// The select runs only while arwcCargos is still null; the second loader further down
			// reuses this result.
			if(null == arwcCargos){
				arwcCargos = (EdEligibilityCargo[])edEligColl.select("allAWRCCargos", objList);
			}
			if(null != arwcCargos && arwcCargos.length > 0){
				// Classifying ED records based on EDBC run date.
				classifiedRecords = noeUtility.classifyEDRecords(arwcCargos);
			}
			// Built from the records grouped by EDBC run date; with no arwc records the grouping
			// stays empty.
			snapNoIssuanceCargos = noeUtility.getNoIssuanceAndOverPaymentCargos(caseNumber,classifiedRecords,"FS");
		}
		catch (Exception e) {
			CoDebugger.debugInformation("select overpayment/No Issuance records failed"+ e.getMessage());
		}

		try {
			CoDebugger.debugInformation("Checking for snapNoIssuance: ");
			// Reads the NCH001 request details for the current trace ids and pairs them with
			// no-issuance cargos through each request's canceled trace id.
			CoNodRequestDetailCargo [] coNodRqstEdgTraceIds = coDaoServices.getNodDetailByEdgTraceIds("NCH001", allEdgTraceIds.toString());
			if(coNodRqstEdgTraceIds != null && coNodRqstEdgTraceIds.length > 0 && null != snapNoIssuanceCargos && snapNoIssuanceCargos.length >0) {
				for(EdEligibilityCargo noChangeCargos : snapNoIssuanceCargos ) {
					for(CoNodRequestDetailCargo coNodRqstDtlCargo: coNodRqstEdgTraceIds ){
						if(noChangeCargos.getEdgTraceId()== coNodRqstDtlCargo.getCanceledEdgTraceId()) {
							// The request's own trace id is stored, not the no-issuance cargo's,
							// because the sorting loop below compares it with the trace ids of the
							// current cargos.
							noChangeEdgTraceIds.add(Long.valueOf(coNodRqstDtlCargo.getEdgTraceId()));
							isSnapNoIssuance = true;
						}
					}
				}
				if(isSnapNoIssuance) {
					CoDebugger.debugInformation("isSnapNoIssuance=true for case: "+ caseNumber);
					CoDebugger.debugInformation("NoIssuance/Overpayment EdgTraces for SNAP: "+ noChangeEdgTraceIds);
				}
			}
		} catch (Exception e) {
			CoDebugger.debugException("Exception while finding NoIssuance records for SNAP: ", e);
		}
		EdEligibilityCargo ongoingMonthCargo = null;
		boolean ongoingMonthAvailable = false;
		// In a manual run, every cargo with no payment end date counts as the ongoing month. If
		// several exist, the last one in the list wins.
		if(manuallyGeneratedSw) {
			for (EdEligibilityCargo edEligibilityCargo : edEligibilityCargos) {
				if(null == edEligibilityCargo.getPaymentEndDt()){
					// An ongoing month cargo with action code 11 gets title code NCH, which later
					// sends it to the change list instead of the approved list.
					if("11".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())){
						edEligibilityCargo.setTitleCode("NCH");
					}
					ongoingMonthCargo = edEligibilityCargo;
					ongoingMonthAvailable = true;
				}
			}
		}
		/*
		 * If an ongoing month cargo exists, only that cargo is processed; with action code 11
		 * its title code was set to "NCH" above so it goes to the change list.
		 */
		if(ongoingMonthAvailable){
			// Clears the caller's list and leaves only the ongoing month cargo, so every later
			// step, including the get(0) lookups, sees that single cargo.
			edEligibilityCargos.clear();
			edEligibilityCargos.add(ongoingMonthCargo);
		}


		// Sorting the cargos into denied, closed, no issuance, approved and changed lists.
		for (EdEligibilityCargo edEligibilityCargo : edEligibilityCargos) {
			CoDebugger.debugInformation("displaySnap: " + displaySnap + " edg_trace_id: " + edEligibilityCargo.getEdgTraceId() + " benefitStatus: " + edEligibilityCargo.getBenefitStatus());
			// A cargo with a null status code is skipped entirely: it adds no action date, no
			// trace id and no list entry.
			if (null != edEligibilityCargo && null != edEligibilityCargo.getCgStatusCd()) {

				// The sorted set lets the change section take the latest action date for
				// getLatestCargo.
				actionDates.add(edEligibilityCargo.getDiActionDt());
				
				// Collects trace ids and edg numbers once each, in first-seen order. The
				// empty-list branch gives the same result as the contains test.
				if(edgTraceIdList.isEmpty()) {
					CoDebugger.debugInformation("EdgTraceId *************---> " + String.valueOf(edEligibilityCargo.getEdgTraceId()));
					edgTraceIdList.add(String.valueOf(edEligibilityCargo.getEdgTraceId()));
				}
				else if(!edgTraceIdList.contains(String.valueOf(edEligibilityCargo.getEdgTraceId()))){
					edgTraceIdList.add(String.valueOf(edEligibilityCargo.getEdgTraceId()));
				}
				
				if(edgNumList.isEmpty()) {
					CoDebugger.debugInformation("EdgTraceId *************---> " + edEligibilityCargo.getEdgNum());
					edgNumList.add(String.valueOf(edEligibilityCargo.getEdgNum()));
				}
				else if(!edgNumList.contains(String.valueOf(edEligibilityCargo.getEdgNum()))){
					edgNumList.add(String.valueOf(edEligibilityCargo.getEdgNum()));
				}
				
				
				// The order of the tests matters. Action code 13 goes to denied and 12 to closed
				// before anything else. Next comes a matching no-issuance trace id, then code 11
				// with no title code to approved, and finally any remaining cargo with a title
				// code to the change list. For example, a cargo with code 11 and title NCH lands
				// in the change list.
				if ("13".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					deniedCountSNAP++;
					dCargosSNAP.add(edEligibilityCargo);
				} else if ("12".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					closedCountSNAP++;
					clCargosSNAP.add(edEligibilityCargo);
				}
				else if(isSnapNoIssuance && noChangeEdgTraceIds.contains(edEligibilityCargo.getEdgTraceId())){
					CoDebugger.debugInformation("Adding snapNoIssuance cargos for EDGTRACE: "+ edEligibilityCargo.getEdgTraceId());
					noIssuanceCountSNAP++;
			
					// No-issuance cargos are rendered as no-change entries of the change list.
					// changeSection stays false for them, so they do not cause the previous
					// canceled records to load.
					edEligibilityCargo.setTitleCode("NCH");
					chCargosSNAP.add(edEligibilityCargo);
					noIssuance = true;
				}else if ("11".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())  && null == edEligibilityCargo.getTitleCode()) {
					approvedCountSNAP++;
					aCargosSNAP.add(edEligibilityCargo);
					CoDebugger.debugInformation("Assembler CCAP in NOECCAP approved");
				} else if (null != edEligibilityCargo.getTitleCode()) {
					changedCountSNAP++;
					chCargosSNAP.add(edEligibilityCargo);
					// Marks that at least one titled change exists, which makes the change section
					// below load the previous canceled records.
					changeSection = true;

				}
			}
		}

		CoDebugger.debugInformation("Assembler processing SNAP  for case Approved Count: " + aCargosSNAP.size() + " for case: "+ caseNumber +" at: " + System.currentTimeMillis());
		CoDebugger.debugInformation("Assembler processing SNAP for case changed Count: " + chCargosSNAP.size() + " for case: "+ caseNumber + " at: " + System.currentTimeMillis());
		CoDebugger.debugInformation("Assembler processing SNAP for case Denied Count: " + dCargosSNAP.size() + "  for case: "+ caseNumber + " at: " + System.currentTimeMillis());
		CoDebugger.debugInformation("Assembler processing SNAP for case closed count: " + clCargosSNAP.size() + " for case: "+ caseNumber +" at: " + System.currentTimeMillis());
		CoDebugger.debugInformation("Assembler processing SNAP for No issuance count: " + noIssuanceSNAP.size() + " for case: "+ caseNumber +" at: " + System.currentTimeMillis());

		

		// Only the first slot is used, for the FS program code.
		String[] programCds = new String[3];

		programCds[0] = "FS";
		
		eligibilitySNAPTable = new NoticeOfEligibilitySNAPTable();
		// rctDate fills $Z in most templates and closes open benefit spans.
		rctDate = noeUtility.getReCertificationDt(caseNumber, edEligibilityCargos.get(0).getEdgNum());
		
		// Recertification, recertification packet and form received dates.
		rctDatesList = getRecertDtList(caseNumber,edEligibilityCargos.get(0).getEdgNum());
		if(null != rctDatesList && rctDatesList.size()>0){
			rctDateN = rctDatesList.get("rctDate");
			rctPktDate = rctDatesList.get("rctPktDate");
			formRecvdDt = rctDatesList.get("formRecvdDt");
		}

		try {
			// Head of household rows; the denial and closure loops use the first row's individual.
			dcHeadOfHouseholdCargos = coDaoServices.getHoh(caseNumber);
		} catch (Exception e2) {
			CoDebugger.debugException("Exception while fetching data", e2);
		}

		try {
			checkList = coDaoServices.getEdVerificationForSNAPNCH001(
					caseNumber, edEligibilityCargos.get(0).getEdgNum(),
					programCds[0]);
		} catch (CoException e1) {
			CoDebugger.debugException("NoDataFoundException", e1);
		}
		// Turns each checklist type code into its EDVCL description and appends it to
		// checkListDetails once. Because the check is a substring test, a description already
		// contained in a longer one is also skipped.
		if (null != checkList && checkList.length > 0) {
			CoDebugger.debugInformation("Assembler SNAP inChecklIst present");
			RefTableData[] refTable = new RefTableData[5];
			RefTableData refData = new RefTableData();
			RefTableData refDataCk = new RefTableData();
			try {
				// Bulk getting Ref Data.
				refTable = ReferenceTableAccess.getRefTableData("EDVCL");
				CoDebugger.debugInformation("Assembler SNAP inChecklIst refTable");
				if(refTable != null && refTable.length > 0)
				{
					for (int i = 0; i < refTable.length; i++) {
						refData = refTable[i];
						String code = refData.getRefrTableCode();
						VrfCodeRefDataMap.put(code,refData);
					}
				}
			} catch (Exception e1) {
				CoDebugger.debugException(e1.getMessage(), e1);
			}
			String display = null;
			for (EdVerificationChecklistCargo cargo : checkList) {
				CoDebugger.debugInformation("Assembler SNAP inChecklIst in another loop ");
				// Type codes missing from the EDVCL table give no description and are skipped.
				refDataCk = VrfCodeRefDataMap.get(cargo.getVclTypeCd());
				display = null;
				if(refDataCk != null)
				{
					display = refDataCk.getRefrTableDesc();
					CoDebugger.debugInformation("Assembler SNAP inChecklIst loop********" + display);
					if (null != display && display.length() > 0) {
						if (!checkListDetails.toString().contains(display)) {
							checkListDetails.append(display);
							checkListDetails.append("\n");
						}
					}
				}
			}
		}

		// Builds two forms of each list. For ids 101 and 102, edgTraceIds becomes 101,102 and
		// edgTraceIdsCommaSeperated becomes 101','102, with quotes only between items. The quoted
		// trace id form goes to the resource budget lookup. Edg numbers get the same treatment,
		// and their quoted form goes to the override lookup.
		for(String edgId : edgTraceIdList){
			if(edgTraceIds.length() > 0){
				edgTraceIds.append(",");
				edgTraceIdsCommaSeperated.append("'");
				edgTraceIdsCommaSeperated.append(",");
				edgTraceIdsCommaSeperated.append("'");
			}
			edgTraceIds.append(edgId);
			edgTraceIdsCommaSeperated.append(edgId);
		}
		for (String edgNm : edgNumList) {
			if(edgNums.length() > 0){
				edgNums.append(",");
				edgNumsCommaSeperated.append("'");
				edgNumsCommaSeperated.append(",");
				edgNumsCommaSeperated.append("'");
			}
			edgNums.append(edgNm);
			edgNumsCommaSeperated.append(edgNm);
		}
		CoDebugger.debugInformation("*** edg_traceId------" + edgTraceIds.toString());
		// toString does not return null here, so the length test decides. With no trace ids, both
		// arrays stay null.
		if(null != edgTraceIds.toString() && edgTraceIds.toString().length() > 0){
			try {
				CoDebugger.debugInformation("Getting edIndv details------");
				edIndvEligibilityCargos = coDaoServices.getEdIndvEligibilityByEdgNumCaseNum(caseNumber, edgTraceIds.toString());
				edEligFsBudgetCargos = coDaoServices.getEdgFSBudgetGRNT(caseNumber, edgTraceIds.toString());
			} catch (CoException e1) {
				CoDebugger.debugException("NoDataFoundException", e1);
			}
		}
		// Runs even when the budget read failed, which leaves fsBudgetMap empty rather than null.
		setFsbudget();

		try {
			CoDebugger.debugInformation("NOE SNAP dcInterview------------>");
			dcIntervieweeCargos = coDaoServices.getDcInterviewee(edEligibilityCargos.get(0).getCaseNum());
		} catch (CoException e1) {
			CoDebugger.debugException("NoDataFoundException", e1);
		}
		
		if (null != edIndvEligibilityCargos && edIndvEligibilityCargos.length > 0) {
			CoDebugger.debugInformation("NOE SNAP Approved list ------------>");
			// Each individual row goes to approvedHOH when its participation status is EA or EC,
			// and to deniedHOH otherwise, keyed by the row's trace id. The same individual can
			// appear under several trace ids, so indvIds may hold duplicates.
			for (EdIndvEligibilityCargo cargo : edIndvEligibilityCargos) {
				indvIds.add(Long.valueOf(cargo.getIndvId()));
				if(!"EA".equalsIgnoreCase(cargo.getPartStatusCd()) && !"EC".equalsIgnoreCase(cargo.getPartStatusCd())){
					if(!deniedHOH.isEmpty() && deniedHOH.containsKey(String.valueOf(cargo.getEdgTraceId()))) {
						deniedHOH.get(String.valueOf(cargo.getEdgTraceId())).add(Long.valueOf(cargo.getIndvId()));
						
						
					} else
					{
						deniedHOH.put(String.valueOf(cargo.getEdgTraceId()), new ArrayList<Long>());
						deniedHOH.get(String.valueOf(cargo.getEdgTraceId())).add(Long.valueOf(cargo.getIndvId()));
					}
				}
				else{
					CoDebugger.debugInformation("Approved List Details-------");
					if(!approvedHOH.isEmpty() && approvedHOH.containsKey(String.valueOf(cargo.getEdgTraceId()))) 
					{
						approvedHOH.get(String.valueOf(cargo.getEdgTraceId())).add(Long.valueOf(cargo.getIndvId()));
					} else
					{
						approvedHOH.put(String.valueOf(cargo.getEdgTraceId()), new ArrayList<Long>());
						approvedHOH.get(String.valueOf(cargo.getEdgTraceId())).add(Long.valueOf(cargo.getIndvId()));
					}
				}
			}
		}
		
		// Both calls read the same individual reason rows. The first keeps the split codes per
		// individual; the second keeps the raw cargos per trace id.
		indvReasonMap = getEdEligNoticeReasonCargos(String.valueOf(caseNumber), edgTraceIds.toString());
		edCodesSNAPDenied = getNewEdEligNoticeReasonCargos(String.valueOf(caseNumber), edgTraceIds.toString());
		if(null != edCodesSNAPDenied && edCodesSNAPDenied.size()>0){
			edgTraceIdIndvNoticeReasonsMap = noeUtility.getEdgTraceIdIndvNoticeReasonCodeMap(edCodesSNAPDenied);
		}
		
		for (Long boxedIndvId : indvIds) {
			long id = boxedIndvId;
			if (idString.length() > 0) {
				idString.append(",");
			}
			idString.append(String.valueOf(id));
		}
		// Groups the arwc records by run date and bulk-loads their notice reasons, which the
		// review and interview texts need.
		try {
			StringBuilder edgTraceIdStringBuild = new StringBuilder();
			Object[] objList = {caseNumber, "FS"};
			EdEligibilityCollection edEligColl = new EdEligibilityCollection();
			CoDebugger.debugInformation("Getting Approved and Cancelled Cargos for Different Edbc dates------------>");
			if(null == arwcCargos){
				arwcCargos = (EdEligibilityCargo[])edEligColl.select("allAWRCCargos", objList);
			}
			if(null != arwcCargos && arwcCargos.length > 0){
				// Cargos with the same run date share one list in the descending map.
				for(EdEligibilityCargo arwcCargo : arwcCargos){
					edgTraceIdStringBuild.append(arwcCargo.getEdgTraceId());
					edgTraceIdStringBuild.append(",");
					// Grouping the arwc records by run date.
					ArrayList<EdEligibilityCargo> addCargos = new ArrayList<EdEligibilityCargo>();
					if(arwcDatesCargosMap.containsKey(arwcCargo.getEdbcRunDt())){
						addCargos = arwcDatesCargosMap.get(arwcCargo.getEdbcRunDt());
					}
					addCargos.add(arwcCargo);
					arwcDatesCargosMap.put(arwcCargo.getEdbcRunDt(), addCargos);
				}
			} 
			String edgTraceIdString = edgTraceIdStringBuild.toString();
			// Drops the trailing comma. With no arwc records the string is empty, so substring(0,
			// -1) throws; the catch below logs it and allReasonsMap stays empty.
			edgTraceIdString = edgTraceIdString.substring(0,edgTraceIdString.length()-1);
			EdEligNoticeReasonsCollection edEligNrColl = new EdEligNoticeReasonsCollection();
			Object[] objList2 = {caseNumber, edgTraceIdString};
			// Bulk fetching the notice reasons.
			EdEligNoticeReasonsCargo[] allReasons = (EdEligNoticeReasonsCargo[])edEligNrColl.select("findByCaseEdgTraceIdString", objList2);
			if(null != allReasons && allReasons.length >0)
			{
				for(EdEligNoticeReasonsCargo reasonsCargo : allReasons){
					// Keeps one reason row per trace id; a later row with the same id replaces the
					// earlier one.
					allReasonsMap.put(reasonsCargo.getEdgTraceId(),reasonsCargo);
				}
			}
		}catch (Exception e) {
				CoDebugger.debugException("Getting Approved and Cancelled Cargos for Different Edbc dates failed", e);
		}
		
		try {
			CoDebugger.debugInformation("NOE SNAP closure list ------------>");
			// Case program rows feed the closure date placeholders.
			closureCargos = coDaoServices.getCasePrograms(caseNumber);
		} catch (CoException e1) {
			CoDebugger.debugException("NoDataFoundException", e1);
		}
		
		try {
			CoDebugger.debugInformation("NOE SNAP penaltiyCargos list ------------>");
			// Penalties are read for the first cargo. The non-cooperation sequence list is built
			// only when penalty rows exist.
			penaltiyCargos = coDaoServices.findSANFDisqIndv(edEligibilityCargos.get(0));
			penaltyCargosForBestNonComp = coDaoServices.getPenaltyByCaseAndProgram(edEligibilityCargos.get(0).getCaseNum(), "FS");
			if(penaltiyCargos != null && penaltiyCargos.length > 0){
				noncoseqList = noeUtility.getNonCoSequenceList(penaltiyCargos);
				
			}
		} catch (CoException e1) {
			CoDebugger.debugException("NoDataFoundException", e1);
		} catch (ApplicationException e) {
			CoDebugger.debugException("NoDataFoundException", e);
		} catch (FrameworkException e) {
			CoDebugger.debugException("FrameworkException", e);
		}
		try {
			// Takes the quoted trace id form.
			rscBudgetCargo = coDaoServices.getEdEligRscBudget(caseNumber,edgTraceIdsCommaSeperated.toString());
		} catch (CoException e1) {
				CoDebugger.debugException("NoDataFoundException for EdEligRscBudget ", e1);
			
		}
		
		try {
			CoDebugger.debugMessage("NOESNAP-->getSNAPNotice-->getOverrideReasons");
			// Takes the quoted edg number form.
			edEdgOverrideCargos = coDaoServices.getOverrideReasonsForSnapTanf(caseNumber, edgNumsCommaSeperated.toString());
			
		} 
		catch (CoException e1) {
				CoDebugger.debugException("NoDataFoundException for EdEdgOverride ", e1);
		}

		if(null != edEdgOverrideCargos && edEdgOverrideCargos.length >0){
			// Maps override reason codes to trace ids. The map stays null when no override rows
			// exist, and noeUtility.getOtherReasons then receives that null.
			edgTraceIdOverrideReasonCodeMap = noeUtility.getEdgTraceIdOverrideReasonCodeMap(edEdgOverrideCargos,edEligibilityCargos);
		}		
		// Only a titled change loads the previous canceled records and the maps built from them.
		if (changeSection) {
			try {
				// Fetch previous canceled records.
				canceledCargos = coDaoServices.getCanceledRecordsNCH001(caseNumber,"FS");
			} catch (CoException e) {
				CoDebugger.debugException("Exception while finding canceledCargos ", e);
			}
		    previousEdgTraceIds = new StringBuilder();
			previousCncldEdgTraceIds = new StringBuilder();
			// A null canceledCargos, left when the lookup above threw or found nothing, is
			// looped over as an empty array.
			for (EdEligibilityCargo cargo : null != canceledCargos ? canceledCargos : new EdEligibilityCargo[0]){
				// Every canceled trace id goes into previousEdgTraceIds. Those whose current
				// eligibility indicator is 'C' also go into previousCncldEdgTraceIds and
				// canceledCargosForAllowableExp.
				if (previousEdgTraceIds.length() > 0) {
					previousEdgTraceIds.append(",");
				}
				previousEdgTraceIds.append(cargo.getEdgTraceId());
				if (cargo.getCurrentEligInd() == 'C'){
					canceledCargosForAllowableExp.add(cargo);
					if (previousCncldEdgTraceIds.length() > 0) {
						previousCncldEdgTraceIds.append(",");
					}
					previousCncldEdgTraceIds.append(cargo.getEdgTraceId());
				}
			}
			try {
				// With no canceled records both reads are skipped, leaving previousIndvCargos and
				// prevEligFsBudgetCargos null.
				if (previousEdgTraceIds.length() > 0) {
					// Passing comma separated edgTraceIds.
					previousIndvCargos = coDaoServices.getEdIndvEligibilityByEdgNumCaseNum(caseNumber, previousEdgTraceIds.toString());
					prevEligFsBudgetCargos = coDaoServices.getEdgFSBudgetGRNT(caseNumber, previousEdgTraceIds.toString());
				}
			} catch (CoException e) {
				CoDebugger.debugException("NoDataFoundException", e);
			}
			// setPrevFsbudget loops over the array without a null check, so it is called only
			// after this test passes.
			if (null != prevEligFsBudgetCargos && prevEligFsBudgetCargos.length>0) {
				setPrevFsbudget();
			}
			try {
				if (previousCncldEdgTraceIds.length() > 0) {
					canceledIncCargos = coDaoServices.getIncomeDetailsNCH001(caseNumber, previousCncldEdgTraceIds.toString());
				}
				// Current income is read even when no 'C' canceled records exist.
				currIncCargos = coDaoServices.getIncomeDetailsNCH001(caseNumber, edgTraceIds.toString());
			} catch (CoException e) {
				CoDebugger.debugException("Exception while finding canceledIncCargos and currIncCargos ", e);
			}
			if (null != previousIndvCargos && previousIndvCargos.length > 0) {
				for (EdIndvEligibilityCargo cargo : previousIndvCargos) {
					// Previous individuals are added to indvIds so their names load too. Status EA
					// or EC puts them in previousApprovedHOH; any other status puts them in
					// previousDeniedHOH.
					if(!indvIds.contains(cargo.getIndvId())){
						indvIds.add(Long.valueOf(cargo.getIndvId()));
					}
					if("EA".equalsIgnoreCase(cargo.getPartStatusCd()) || "EC".equalsIgnoreCase(cargo.getPartStatusCd())){
						if(!previousApprovedHOH.isEmpty() && previousApprovedHOH.containsKey(String.valueOf(cargo.getEdgTraceId()))) 
						{
							previousApprovedHOH.get(String.valueOf(cargo.getEdgTraceId())).add(Long.valueOf(cargo.getIndvId()));
						} else
						{
							previousApprovedHOH.put(String.valueOf(cargo.getEdgTraceId()), new ArrayList<Long>());
							previousApprovedHOH.get(String.valueOf(cargo.getEdgTraceId())).add(Long.valueOf(cargo.getIndvId()));
						}
					}
					else
					{
						if(!previousDeniedHOH.isEmpty() && previousDeniedHOH.containsKey(String.valueOf(cargo.getEdgTraceId()))) 
						{
							previousDeniedHOH.get(String.valueOf(cargo.getEdgTraceId())).add(Long.valueOf(cargo.getIndvId()));
						} else
						{
							previousDeniedHOH.put(String.valueOf(cargo.getEdgTraceId()), new ArrayList<Long>());
							previousDeniedHOH.get(String.valueOf(cargo.getEdgTraceId())).add(Long.valueOf(cargo.getIndvId()));
						}
					}
				}	
			}
			
			if(null != actionDates && actionDates.size()>0){
				// TreeSet.last gives the latest action date among the current cargos.
				latestActionDate = actionDates.last();
			}
			/*
			 * Obtaining the latest authorized cargo when there is no change.
			 */ 
			List<EdEligibilityCargo> authFSRecords = getAuthorisedSnapRecords(caseNumber);
			// Both maps are built only when authorized records exist. Otherwise they stay null,
			// and the change loop finds no previous cargo.
			if(null != authFSRecords && authFSRecords.size() > 0){
				edgtraceIdsPreviousMap = noeUtility.getLatestCargo(canceledCargos, authFSRecords, latestActionDate);
				// The 'C' canceled list is copied into an array because getLatestCargo takes
				// arrays.
				EdEligibilityCargo[] canceledCargosForAllowableExpArr = canceledCargosForAllowableExp.toArray(new EdEligibilityCargo[canceledCargosForAllowableExp.size()]);
				edgtraceIdsCncldPreviousMap = noeUtility.getLatestCargo(canceledCargosForAllowableExpArr, authFSRecords, latestActionDate);
			}
		}
		
		if(indvIds.size() > 0){
			CoDebugger.debugInformation("NOE SNAP indv list ------------>");
			// Loads names for current and previous individuals and, as a side effect, fills
			// dcIndvCargos.
			indvIdNameMap = getIndvIdNameMap(coDaoServices,indvIds);
		}

		try {

			// loop through the eligibility list for denied benefit status
			for (EdEligibilityCargo dCargo : dCargosSNAP) {
				CoDebugger.debugInformation("NOE SNAP Denied list ------------>" + dCargo.getEdgTraceId());
				List<String> prevEdCode = null;
				
				String noticeHeader = "";
				StringBuilder fragmentText = new StringBuilder();
				String tempReason = "";
				String noticeIdentifier = "";
				String noticeReasonCode =  "";
				boolean identifierFound = false;
				String edgTraceId = String.valueOf(dCargo.getEdgTraceId());
				
				// Reads the method parameter, which shadows the field of the same name.
				ArrayList<String> noticeReasonCodesForEdgTraceId = edgTraceIdNoticeReasonCodeMap.get(edgTraceId);
				ArrayList<String> indvNoticeReasonCodesForEdgTraceId = null;
				ArrayList<String> indvNoticeReasonCodesForEdgTraceIdForHOH = null;
				if(null != edgTraceIdIndvNoticeReasonsMap && edgTraceIdIndvNoticeReasonsMap.size() > 0 && edgTraceIdIndvNoticeReasonsMap.containsKey(edgTraceId)){
					indvNoticeReasonCodesForEdgTraceId = edgTraceIdIndvNoticeReasonsMap.get(edgTraceId);
				}
				if(null != dcHeadOfHouseholdCargos && dcHeadOfHouseholdCargos.length > 0 && null != indvReasonMap && null != indvReasonMap.get(edgTraceId)){
					indvNoticeReasonCodesForEdgTraceIdForHOH = indvReasonMap.get(edgTraceId).get(Long.toString(dcHeadOfHouseholdCargos[0].getIndvId()));
				}
				boolean checkIndvTable = true;
				boolean indvEdcode = false;
				// The header and the starting sentence are built first and reason texts are
				// appended after them, so each denial explanation opens with the general denial
				// sentence.
				noticeHeader = getSNAPFragmentHeader("R2FSDENIALHEADER",dCargo,null);
				//Setting Main Text.
				fragmentText.append(getTextValue("R2SNAPGFDENIALSTARTINGFRAGMENT",dCargo));
				fragmentText.append("\n");
				// Override reasons.
				if('Y' == dCargo.getEdgOverrideSw()){
					CoDebugger.debugMessage("NOETANF-->getTanfNotice-->EdgOverrideSw='Y'");
					eligibilitySNAPTable = new NoticeOfEligibilitySNAPTable();
					explanationText = new ExplanationOfBenefits();
					String moreInfoText = " ";
					String code = "R2SNAPTNOtherReason";
					String benefitSpan = null;
					// benefitSpan was just set to null, so the span is always built here. An open
					// payment gives the start date, a dash and a blank.
					if (benefitSpan == null) {
						String periodStartDate = noeUtility.getDateAsString(dCargo.getPaymentBegDt());
						String periodEndDate = noeUtility.getDateAsString(dCargo.getPaymentEndDt());
						if(null != periodEndDate && periodEndDate.length()>0) {
							benefitSpan = periodStartDate + " - " + periodEndDate;
							}
						else {
							benefitSpan = periodStartDate + " - " + " ";
							}
						}
					eligibilitySNAPTable.setBenefitSpan(benefitSpan);
					eligibilitySNAPTable.setStatus("Denied");
					eligibilitySNAPTable.setBenefitAmount("$0.00");
					eligibilitySNAPTable.setStartDate(dCargo.getPaymentBegDt());
					eligibilitySNAPTable.setHouseHoldSize(String.valueOf(dCargo.getCgSize()));
					CoDebugger.debugInformation("NOE TANF denied override***"+code);
					
					String moreInfoCode = code + "Value";
					
					moreInfoText = getTextValue(moreInfoCode, dCargo);
					
					// The override text is appended once; if the fragment already contains it,
					// nothing is added.
					if(null != moreInfoText && moreInfoText.length()>0 && !fragmentText.toString().contains(moreInfoText)){
					fragmentText.append(moreInfoText);
					fragmentText.append("\n");
					}
					
					code = "Denied";				
					// An empty override text adds no row for this cargo.
					if(moreInfoText.length()>0){
						CoDebugger.debugInformation("NOE SNAP Denied/Closed fragment present***");
						indvEdcode = true;
						mergeDates(noticeHeader, fragmentText.toString(),code,dCargo);
						previousMoreInfoText = moreInfoText;
					}			
				}
				else
				if(noticeReasonCodesForEdgTraceId != null && noticeReasonCodesForEdgTraceId.size()>0){
				for(String groupReasonCode : noticeReasonCodesForEdgTraceId){
				// ED0985 appends each individual's reason texts through setIndvDenialReasonsSNAP,
				// before the group reason itself is looked up.
				if("ED0985".equalsIgnoreCase(groupReasonCode)) {
					fragmentText = setIndvDenialReasonsSNAP(edCodesSNAPDenied, dCargo, fragmentText, edgTraceIdNoticeReasonCodeMap);
				}
				CoDebugger.debugInformation("Fragment Formation: " + groupReasonCode);
				// Built once from the parameter map and cached in the field, where later cargos
				// and setIndvDenialReasonsSNAP reuse it.
				if(noticeReasonCodeRefDataMap == null){
					noticeReasonCodeRefDataMap = noeUtility.getNoticeReasonCodeRefDataMap(edgTraceIdNoticeReasonCodeMap);
				}
								
				// Maps the group reason code to a notice identifier through the reference rows,
				// filtered by SNAPTN. A code with no identifier adds no text.
				noticeIdentifier = noeUtility.fetchNoticeIdentifierFromCodeTable(groupReasonCode,noticeReasonCodeRefDataMap,"SNAPTN");	
				if (null != noticeIdentifier && noticeIdentifier.length() > 0) {
					CoDebugger.debugInformation("Identifier: " + noticeIdentifier);
					identifierFound = true;
				}
				if (null != noticeIdentifier && noticeIdentifier.length() > 0) {
					// Appending Value to the identifier selects the explanation template in
					// getTextValue. The contains test keeps each text to one copy per fragment.
					tempReason = getTextValue(noticeIdentifier+"Value",dCargo);

					if (!fragmentText.toString().contains(tempReason)){
						fragmentText.append(tempReason);
						fragmentText.append("\n");					}					
				}
				}
				// If no identifier was found, the status stays empty and snapDeniedClosed adds no
				// row for this cargo.
				if(identifierFound){
				noticeReasonCode = "Denied";
				}
					snapDeniedClosed(noticeReasonCode, dCargo,noticeHeader, fragmentText.toString());
			}
			}
		}
		catch (Exception e) {
			// An exception for one cargo ends the denied loop. Rows added before it remain, and
			// the later sections still run.
			CoDebugger.debugException(e.getMessage(), e);
		}
		
		// Processing Closures.
			
		   
		try {
			for (EdEligibilityCargo clCargo : clCargosSNAP) {
				List<String> prevEdCode = null;
				
				String noticeHeader = "";				
				StringBuilder fragmentText = new StringBuilder();
				String tempReason = "";
				String noticeIdentifier = "";
				String noticeReasonCode =  "";
				boolean identifierFound = false;
				CoDebugger.debugInformation("NOE SNAP Denied list ------------>" + clCargo.getEdgTraceId());
				String edgTraceId = String.valueOf(clCargo.getEdgTraceId());
				boolean indvEdcode = false;
				// As in the denied loop, the reason codes come from the method parameter.
				ArrayList<String> noticeReasonCodesForEdgTraceId = edgTraceIdNoticeReasonCodeMap.get(edgTraceId);
				ArrayList<String> indvNoticeReasonCodesForEdgTraceId = null;
				ArrayList<String> indvNoticeReasonCodesForEdgTraceIdForHoH = null;
				if(null != edgTraceIdIndvNoticeReasonsMap && edgTraceIdIndvNoticeReasonsMap.size() > 0 && edgTraceIdIndvNoticeReasonsMap.containsKey(edgTraceId)){
					indvNoticeReasonCodesForEdgTraceId = edgTraceIdIndvNoticeReasonsMap.get(edgTraceId);
				}
				if(null != dcHeadOfHouseholdCargos && dcHeadOfHouseholdCargos.length > 0 && null != indvReasonMap && null != indvReasonMap.get(edgTraceId)){
					indvNoticeReasonCodesForEdgTraceIdForHoH = indvReasonMap.get(edgTraceId).get(Long.toString(dcHeadOfHouseholdCargos[0].getIndvId()));
				}
				CoDebugger.debugInformation("NOE SNAP denied edgeTraceId ****" + edgTraceId);
				boolean checkIndvTable = true;
					// Closures use the closure header and a starting sentence that names the
					// eligibility end date as the closing date.
					noticeHeader = getSNAPFragmentHeader("R2FSCLOSUREHEADER",clCargo,null);
					//Setting Main Text.
					fragmentText.append(getTextValue("R2SNAPGFCLOSURESTARTINGFRAGMENT",clCargo));
					fragmentText.append("\n");
					// Override reasons.
					if('Y' == clCargo.getEdgOverrideSw()){
						CoDebugger.debugMessage("NOETANF-->getTanfNotice-->EdgOverrideSw='Y'");
						eligibilitySNAPTable = new NoticeOfEligibilitySNAPTable();
						explanationText = new ExplanationOfBenefits();
						String moreInfoText = " ";
						String code = "R2SNAPTNOtherReason";
						String benefitSpan = null;
						if (benefitSpan == null) {
							String periodStartDate = noeUtility.getDateAsString(clCargo.getPaymentBegDt());
							String periodEndDate = noeUtility.getDateAsString(clCargo.getPaymentEndDt());
							if(null != periodEndDate && periodEndDate.length()>0) {
								benefitSpan = periodStartDate + " - " + periodEndDate;
								}
							else {
								benefitSpan = periodStartDate + " - " + " ";
								}
							}
						eligibilitySNAPTable.setBenefitSpan(benefitSpan);
						eligibilitySNAPTable.setStatus("Closed");
						eligibilitySNAPTable.setBenefitAmount("$0.00");
						eligibilitySNAPTable.setStartDate(clCargo.getPaymentBegDt());
						eligibilitySNAPTable.setHouseHoldSize(String.valueOf(clCargo.getCgSize()));
						
						String moreInfoCode = code + "Value";
						
						moreInfoText = getTextValue(moreInfoCode, clCargo);
						if(null != moreInfoText && moreInfoText.length()>0 && !fragmentText.toString().contains(moreInfoText)){
						fragmentText.append(moreInfoText);
						fragmentText.append("\n");
						}
							
							code = "Closed";				
						
						if(moreInfoText.length()>0){
							CoDebugger.debugInformation("NOE SNAP Denied/Closed fragment present***");
							indvEdcode = true;
							mergeDates(noticeHeader, fragmentText.toString(),code,clCargo);
							previousMoreInfoText = moreInfoText;
						}			
						}
					else
					{
					// The helpline is read once per instance, before the first closure reason
					// texts, because ifClosed and ifClosedFragment put it in place of $H in those
					// texts.
					if(null == helplineNumber || "".equalsIgnoreCase(helplineNumber))
					{
					try {
						helplineNumber = FwReferenceTableManager.getValueByColumn(true,  "NOTICEFIELDS", "EBTCARDNUMBER","Description");
					} catch (Exception e) {
						CoDebugger.debugException(e.getMessage(), e);
					}
					}
					if(noticeReasonCodesForEdgTraceId != null && noticeReasonCodesForEdgTraceId.size()>0){
					for(String groupReasonCode : noticeReasonCodesForEdgTraceId){
					if("ED0985".equalsIgnoreCase(groupReasonCode)) {
					fragmentText = setIndvDenialReasonsSNAP(edCodesSNAPDenied, clCargo, fragmentText, edgTraceIdNoticeReasonCodeMap);
					}
					CoDebugger.debugInformation("Fragment Formation: " + groupReasonCode);
					if(noticeReasonCodeRefDataMap == null){
						noticeReasonCodeRefDataMap = noeUtility.getNoticeReasonCodeRefDataMap(edgTraceIdNoticeReasonCodeMap);
					}
									
					noticeIdentifier = noeUtility.fetchNoticeIdentifierFromCodeTable(groupReasonCode,noticeReasonCodeRefDataMap,"SNAPTN");	
					if (null != noticeIdentifier && noticeIdentifier.length() > 0) {
						CoDebugger.debugInformation("Identifier: " + noticeIdentifier);
						identifierFound = true;
					}
					if (null != noticeIdentifier && noticeIdentifier.length() > 0) {
						tempReason = getTextValue(noticeIdentifier+"Value",clCargo);
						if (!fragmentText.toString().contains(tempReason)){
							fragmentText.append(tempReason);
							fragmentText.append("\n");			}					
						}
					}
					// The status becomes Closed only when at least one reason produced an
					// identifier; otherwise snapDeniedClosed adds nothing.
					if(identifierFound){
					noticeReasonCode = "Closed";
					}
						snapDeniedClosed(noticeReasonCode, clCargo,noticeHeader, fragmentText.toString());
					}
				}
			}
		}
		catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		
		// Processing approvals.
		try {
			new HashMap<>();
			// Each approved cargo becomes one row with status Approved. The template depends on
			// the expedited flag and the activity type.
			for (EdEligibilityCargo edEligibilityCargo : aCargosSNAP) {
				int day = 0;
				String moreInfoCode = null;
				String headerCode = null;
				String benefitSpan = null;
				String benefitStatus = "Approved";
				String edgTraceId = String.valueOf(edEligibilityCargo.getEdgTraceId());
				String periodStartDate = getDateAsString(edEligibilityCargo.getPaymentBegDt());
				String periodEndDate = getDateAsString(edEligibilityCargo.getPaymentEndDt());
				// The span is start - end, or start - rctDate for an open payment; with neither an
				// end date nor rctDate, benefitSpan stays null.
				if(null != periodEndDate && periodEndDate.length()>0) {
					benefitSpan = periodStartDate + " - " + periodEndDate;
				}
				else if(null != rctDate && rctDate.length()>0) {
					benefitSpan = periodStartDate + " - " + rctDate;
				}
				// The first test is implied by the second, so only the Y flag reaches the
				// expedited check.
				if(' ' != edEligibilityCargo.getFsExpeditedSw() && edEligibilityCargo.getFsExpeditedSw() == 'Y'){
					// ifSnapExpedited marks the cargo expedited when noeUtility.monthsBetween,
					// from payment begin to review due date, gives at most 2. It then picks month
					// 1 for an open payment and month 2 otherwise. A result of 3 falls through to
					// SNAPApprovedValue.
					HashMap<String, String> snapExpeditedResultMap = ifSnapExpedited(edEligibilityCargo, coDaoServices);
					if("Y".equalsIgnoreCase(snapExpeditedResultMap.get("isExpedited"))){
						if("1".equalsIgnoreCase(snapExpeditedResultMap.get("expeditedMonth"))){
							moreInfoCode = "SNAPApproved1MonthValue";
							addApprovedChangedCargos(edEligibilityCargo, moreInfoCode, benefitSpan, edgTraceId,
									benefitStatus);
						}
						else if("2".equalsIgnoreCase(snapExpeditedResultMap.get("expeditedMonth"))){
							moreInfoCode = "SNAPApproved2MonthValue";
							addApprovedChangedCargos(edEligibilityCargo, moreInfoCode, benefitSpan, edgTraceId,
									benefitStatus);
						}
					}
					else {
						CoDebugger.debugInformation("Assembler SNAP in AP");
						moreInfoCode = "SNAPApprovedValue";
						CoDebugger.debugInformation("Assembler SNAP in snap approved");
						addApprovedChangedCargos(edEligibilityCargo, moreInfoCode, benefitSpan, edgTraceId, benefitStatus);
					}
				}
				else if("PR".equalsIgnoreCase(edEligibilityCargo.getActivityType())){
					CoDebugger.debugInformation("Assembler SNAP in PR");
					moreInfoCode = "SNAPReviewApprovedValue";
					addApprovedChangedCargos(edEligibilityCargo, moreInfoCode, benefitSpan, edgTraceId, benefitStatus);
				}
				else {
					CoDebugger.debugInformation("Assembler SNAP in AP");
					moreInfoCode = "SNAPApprovedValue";
					CoDebugger.debugInformation("Assembler SNAP in snap approved");
					addApprovedChangedCargos(edEligibilityCargo, moreInfoCode, benefitSpan, edgTraceId, benefitStatus);
				}
			}
		}
		catch (Exception e) {
			// An exception ends the approved loop for the remaining cargos; rows already added
			// stay.
			CoDebugger.debugException(e.getMessage(), e);
		}
		
		//Changes for CHANGE flow.
		
		
		try {			
			new HashMap<>();
			// Each cargo in the change list becomes one row, and its title code picks the
			// template. The title tests form two separate if-else chains, and a title code that
			// matches none adds no row.
			for (EdEligibilityCargo chCargo : chCargosSNAP) {
				String moreInfoCode = null;
				CoDebugger.debugInformation("chCargo paymentDt: " + chCargo.getPaymentBegDt() + "chCargo edgTraceId: " + chCargo.getEdgTraceId()+ " TITLE_CODE:" + (chCargo.getTitleCode() == null ? "":chCargo.getTitleCode()));
				String headerCode = null;	
				
				String benefitSatus = "Change";
				String benefitSpan = null;
				boolean increaseStatus = false;
				boolean decreaseStatus = false;
				String edgTraceId = String.valueOf(chCargo.getEdgTraceId());

				// benefitSpan is null at this point, so the span is always built; an open payment
				// ends at rctDate.
				if (benefitSpan == null) {
					String periodStartDate = getDateAsString(chCargo.getPaymentBegDt());
					String periodEndDate = getDateAsString(chCargo.getPaymentEndDt());
					if(null != periodEndDate && periodEndDate.length()>0) {
						benefitSpan = periodStartDate + " - " + periodEndDate;
						}
					else {
						benefitSpan = periodStartDate + " - " + rctDate;
						}
					}
				CoDebugger.debugInformation("Assembler snap Changed******");
				EdEligibilityCargo prevCargo = null;
				if(null != edgtraceIdsCncldPreviousMap && edgtraceIdsCncldPreviousMap.size() > 0 && edgtraceIdsCncldPreviousMap.containsKey(String.valueOf(chCargo.getEdgTraceId()))){
					prevCargo = edgtraceIdsCncldPreviousMap.get(String.valueOf(chCargo.getEdgTraceId()));
				}
				
				
				if(null != chCargo.getTitleCode() && "ANC".equalsIgnoreCase(chCargo.getTitleCode())){
					moreInfoCode = "R2SNAPBenefitsDecreasedABAWDSValue";
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
							benefitSatus);
					decreaseStatus = true;
				}
				else if(null != chCargo.getTitleCode() && "DAE".equalsIgnoreCase(chCargo.getTitleCode())){
					headerCode = "R2SNAPAllowableDCHeader";
					
					moreInfoCode = "R2SNAPAllowableExpenseDEValue";
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
					decreaseStatus = true;
				}
				else if(null != chCargo.getTitleCode() && "DCHS".equalsIgnoreCase(chCargo.getTitleCode())){
					headerCode = "R2SNAPChangeDecHouseholdHeader";
					moreInfoCode = "R2SNAPChangeInHHDecreaseHouseholdValue";
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
					decreaseStatus = true;
				}
				else if(null != chCargo.getTitleCode() && "WR".equalsIgnoreCase(chCargo.getTitleCode())){
					headerCode = "R2SNAPWorkRequirementsHeader";
			
					moreInfoCode = "R2SNAPWorkRequirementsValue";
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
					decreaseStatus = true;
				}
				else if(null != chCargo.getTitleCode() && "II".equalsIgnoreCase(chCargo.getTitleCode())){
					headerCode = "R2SNAPDECINCHeader";
					moreInfoCode = "R2SNAPChangeIncomeIncValue";
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
					decreaseStatus = true;
				}
				else if(null != chCargo.getTitleCode() && "DDI".equalsIgnoreCase(chCargo.getTitleCode())){
					headerCode = "R2SNAPIPVHeader";
					moreInfoCode = "R2SNAPIPVValue";
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
					decreaseStatus = true;
				}
				else if(null != chCargo.getTitleCode() && "NCB".equalsIgnoreCase(chCargo.getTitleCode())){
					headerCode = "R2SNAPBESTNonComplianceHeader";
					moreInfoCode = "R2SNAPBESTNonComplianceValue";
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
					decreaseStatus = true;
				}
				else if(null != chCargo.getTitleCode() && "TNC".equalsIgnoreCase(chCargo.getTitleCode())){
					headerCode = "R2SNAPTANFNonComplianceHeader";
					moreInfoCode = "R2SNAPTANFNonComplianceValue";
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
					decreaseStatus = true;
				}
				else if(null != chCargo.getTitleCode() && "PHD".equalsIgnoreCase(chCargo.getTitleCode())){
					headerCode = "R2SNAPRestoredHeader";
					moreInfoCode = "R2SNAPRestoredValue";
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
				}
				else if(null != chCargo.getTitleCode() && "GIL".equalsIgnoreCase(chCargo.getTitleCode())){
					headerCode = "R2SNAPGILHeader";
					moreInfoCode = "R2SNAPGILValue";
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
				}
				else if(null != chCargo.getTitleCode() && "DOR".equalsIgnoreCase(chCargo.getTitleCode())){
					headerCode = "R2SNAPBenefitsDcHeader";
					moreInfoCode = "R2SNAPBenefitsDEOtherReasonValue";
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
				}
				if(null != chCargo.getTitleCode() && "IAE".equalsIgnoreCase(chCargo.getTitleCode())){
					headerCode = "R2SNAPAllowableINHeader";
					moreInfoCode = "R2SNAPAllowableExpenseINValue";
					
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
					increaseStatus = true;
				}
				else if(null != chCargo.getTitleCode() && "IDA".equalsIgnoreCase(chCargo.getTitleCode())){
					headerCode = "R2SNAPBenefitsIncreasedHeader";
					moreInfoCode = "R2SNAPBenefitsINAgeDisabilityValue";
					
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
					increaseStatus = true;
				}
				else if(null != chCargo.getTitleCode() && "CHS".equalsIgnoreCase(chCargo.getTitleCode()))
				{
					CoDebugger.debugInformation("Assembler snap CHS******");
					headerCode = "R2SNAPChangeIncHouseholdHeader";
					moreInfoCode = "R2SNAPChangeIncreaseHouseholdValue";
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
					 
					increaseStatus = true;
				}
				else if(null != chCargo.getTitleCode() && "DI".equalsIgnoreCase(chCargo.getTitleCode())){
					headerCode = "R2SNAPInIncreasedHeader";
					moreInfoCode = "R2SNAPIncomeDecreasedValue";
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
					decreaseStatus = true;
					
				}
				else if(null != chCargo.getTitleCode() && "IDOR".equalsIgnoreCase(chCargo.getTitleCode())){
					headerCode = "R2SNAPBenefitsINHeader";
					moreInfoCode = "R2SNAPBenefitsINOtherReasonsValue";
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
					decreaseStatus = true;
				}
				else if(null != chCargo.getTitleCode() && "GIL".equalsIgnoreCase(chCargo.getTitleCode())){
					headerCode = "R2SNAPGILHeader";
					moreInfoCode = "R2SNAPGILValue";
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
				}
				else if(null != chCargo.getTitleCode() && "EB".equalsIgnoreCase(chCargo.getTitleCode())){
					headerCode = "R2SNAPExtraBenefitsHeader";
					moreInfoCode = "R2SNAPExtraBenefitsValue";
					
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
					decreaseStatus = true;
				}
				else if(null != chCargo.getTitleCode() && "NCH".equalsIgnoreCase(chCargo.getTitleCode())){
					headerCode = "R2SNAPNoChangeHeader";
					moreInfoCode = "R2SNAPNoChangeValue";
					 // The status is No Change, and addApprovedChangedCargos takes the header SNAP
					 // No Change: from the NCH title code.
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId, "No Change");
				}
				else if(null != chCargo.getTitleCode() && "NLD".equalsIgnoreCase(chCargo.getTitleCode())){
					moreInfoCode = "R2SNAPNoDisabilityValue";					
									 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
												benefitSatus);
				}
				else if(null != chCargo.getTitleCode() && "DOPR".equalsIgnoreCase(chCargo.getTitleCode())){
					moreInfoCode = "R2SNAPOverpaymentValue";
					  addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
				}
				else if(null != chCargo.getTitleCode() && "WE".equalsIgnoreCase(chCargo.getTitleCode())){
					moreInfoCode = "R2SNAPWorkerErrorValue";
					  addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
				}
			}
		}
		catch (Exception e) {
			// An exception ends the change loop for the remaining cargos; rows already added stay.
			CoDebugger.debugException(e.getMessage(), e);
		}
		
		// Processing no issuance records.
		try {
			// Each entry becomes a no-change row with status No Change and the same open-end span
			// rule as the change list.
			for (EdEligibilityCargo noIssuanceCargo : noIssuanceSNAP) {
				String headerCode = "R2SNAPNoChangeHeader";
				String moreInfoCode = "R2SNAPNoChangeValue";
				String edgTraceId = String.valueOf(noIssuanceCargo.getEdgTraceId());
				String benefitSpan = null;
				if (benefitSpan == null) {
					String periodStartDate = getDateAsString(noIssuanceCargo.getPaymentBegDt());
					String periodEndDate = getDateAsString(noIssuanceCargo.getPaymentEndDt());
					if(null != periodEndDate && periodEndDate.length()>0) {
						benefitSpan = periodStartDate + " - " + periodEndDate;
						}
					else {
						benefitSpan = periodStartDate + " - " + rctDate;
						}
					}
				addApprovedChangedCargos(noIssuanceCargo, moreInfoCode, benefitSpan, edgTraceId, "No Change");
			}
		}
		catch (Exception e) {
			// An exception ends this loop; rows already added stay.
			CoDebugger.debugException("Exception", e);
		}
		
		// Rows exist only if some list produced output. Otherwise the notice is returned with no
		// tables and no explanations.
		if(null != eligibilitySNAPTables && eligibilitySNAPTables.size() > 0) {
			
			// The pipe separator is removed from every stored explanation before
			// sortSNAPEligibilty copies the texts into numbered entries.
			for(ExplanationOfBenefits explBen : infoMap.values()) {
				// Removing the pipe delimiter from the explanation text.
				explBen.setExplanationValue(explBen.getExplanationValue().replace("|", ""));
			}
			
			// Rows are ordered by start date first, so the explanation numbers follow the order in
			// which rows appear.
			ArrayList<NoticeOfEligibilitySNAPTable> sortByBenefitStartDate = sortByBenefitStartDate(eligibilitySNAPTables);
			// The returned map holds the rows under eligibiltySNAP and the numbered explanations
			// under explanationList.
			Map finalSNAP = sortSNAPEligibilty(sortByBenefitStartDate, infoMap);
			sortedSNAPTables = mergeExplanation(finalSNAP);
			ArrayList<ExplanationOfBenefits> explanationList = (ArrayList<ExplanationOfBenefits>) finalSNAP.get("explanationList"); 
			eligibilitySNAP.setNoticeOfEligibilitySNAPTable(sortedSNAPTables);
	    	eligibilitySNAP.setExplanationOfBenefits(explanationList);
		}

		CoDebugger.debugInformation("NOESnap processed for case: " + caseNumber);
	    // The notice is returned even when every lookup failed; it then has no tables.
	    return eligibilitySNAP;
		
		
	}	

	private void addApprovedChangedCargos(EdEligibilityCargo edEligibilityCargo, String moreInfoCode, String benefitSpan, String edgTraceId, String benefitStatus) {
		
		// The header depends on the status first, then on the title code. Approved wins even for a
		// titled cargo, NCH gives No Change, WE gives Reopened, and any other title gives Changed.
		String headerValue = "";
		explanationText = new ExplanationOfBenefits();
		double benefitAmount = 0;
		if ("Approved".equalsIgnoreCase(benefitStatus)) {
			headerValue = "SNAP Approved:";
		} else if ("NCH".equalsIgnoreCase(edEligibilityCargo.getTitleCode())) {
			headerValue = "SNAP No Change:";
		} else if ("WE".equalsIgnoreCase(edEligibilityCargo.getTitleCode())) {
			headerValue = "SNAP Reopened:";
		} else {
			headerValue = "SNAP Changed:";
		}
		// Extra benefits show the supplement minus recoupment and offset: a supplement of 100 with
		// recoupment 20 and offset 5 gives 75. Every other title shows the net benefit amount.
		if (null != edEligibilityCargo.getTitleCode() && "EB".equalsIgnoreCase(edEligibilityCargo.getTitleCode())) {
			double supplementAmt = edEligibilityCargo.getSupplementAmt();
			double recoupmentAmt = edEligibilityCargo.getRecoupmentAmt();
			double offsetAmt = edEligibilityCargo.getSupplementOffsetAmt();
			double deductions = recoupmentAmt + offsetAmt;
			benefitAmount = supplementAmt - deductions;
		} else {
			benefitAmount = edEligibilityCargo.getNetBenefitAmt();
		}
		String moreInfoValue = getTextValue(moreInfoCode, edEligibilityCargo);
		// The household size column comes from the cargo's cg size.
		String approvedCount = String.valueOf(edEligibilityCargo.getCgSize());

		// Populate the eligibilitySNAPTable object with the approved Household,
		// benefit span and benefit amount
		eligibilitySNAPTable = geteligibilitySNAP(benefitSpan, benefitStatus, CONoticeUtility.getFormattedAmount(benefitAmount), approvedCount, moreInfoCode, edEligibilityCargo.getPaymentBegDt());

		// The row assigned just above is the one mergeDates compares and adds, so it must be set
		// first. The template code passed here also serves as the row's edCode.
		mergeDates(headerValue, moreInfoValue, moreInfoCode, edEligibilityCargo);

	}

	private String addEligibleAndNonEligibleValues(String edgTraceId, String moreInfoValue, String moreInfoCode) {
		// Appending a separator for the no change text
		if ("R2SNAPNoChangeValue".equalsIgnoreCase(moreInfoCode)) {

			// getSnapNotice removes the pipe again from every explanation before numbering.
			moreInfoValue += "|";
		}

		// Eligible members come from approvedHOHBeforeModification when it holds the trace id, and
		// from approvedHOH otherwise. Each name goes on its own line under the Eligible Household
		// Members heading.
		List<Long> approvedIndividualIDs = new ArrayList<Long>();
		// to populate approved HOH
		if (null != approvedHOHBeforeModification && approvedHOHBeforeModification.containsKey(edgTraceId)) {
			moreInfoValue += "\n \t \nEligible Household Members-\n";
			approvedIndividualIDs = approvedHOHBeforeModification.get(edgTraceId);
			CoDebugger.debugMessage("approvedHOHBeforeModification+++++" + approvedIndividualIDs);
			for (Long id : approvedIndividualIDs) {
				moreInfoValue += indvIdNameMap.get(String.valueOf(id)) + "\n";
			}
		} else if (null != approvedHOH && approvedHOH.containsKey(edgTraceId)) {
			moreInfoValue += "\n \t \nEligible Household Members-\n";
			approvedIndividualIDs = approvedHOH.get(edgTraceId);
			CoDebugger.debugMessage("approvedHOH+++++" + approvedIndividualIDs);
			for (Long id : approvedIndividualIDs) {
				moreInfoValue += indvIdNameMap.get(String.valueOf(id)) + "\n";
			}
		}
		moreInfoValue += "\n \t \n";
		HashMap<String, ArrayList<String>> indvWithReasonCodes = new HashMap<String, ArrayList<String>>();
		// to populate denied HOH with their reasons
		if (null != deniedHOH && deniedHOH.containsKey(edgTraceId)) {
			// Reasons are looked up for every individual that indvReasonMap holds for the trace
			// id, not only for those in deniedHOH.
			if (null != indvReasonMap && indvReasonMap.containsKey(String.valueOf(edgTraceId))) {
				indvWithReasonCodes = indvReasonMap.get(String.valueOf(edgTraceId));
			}

			moreInfoValue += "\nIneligible Household Members-\n";
			List<String> reasons = new ArrayList<String>();
			for (String id : indvWithReasonCodes.keySet()) {
				reasons = indvWithReasonCodes.get(id);
				String reason = "";
				for (String res : reasons) {
					try {
						// Each code's EDREASONCD description is added unless it is empty or
						// contains ~~. With descriptions X and Y the line reads Name because X, Y.
						// and with none only the name is written.
						String val = ReferenceTableAccess.getRefDescription(res, "EDREASONCD", "DESCRIPTION");
						// skip empty descriptions and those containing "~~"
						if (null != val && !"".equals(val) && !val.contains("~~")) {
							if (reason.length() > 0)
								reason += ", ";
							reason += val;
						}
					} catch (NoDataFoundException e) {
						CoDebugger.debugException("NoDataFoundException in EDREASONCD", e);
					}
				}

				if ("".equals(reason))
					moreInfoValue += indvIdNameMap.get(String.valueOf(id)) + "\n";
				else
					moreInfoValue += indvIdNameMap.get(String.valueOf(id)) + " because " + reason + "." + "\n";
				

			}
			
		}
		
		return moreInfoValue;
	}

	private HashMap<String, RefTableData> getNoticeReasonCodeRefDataMap(HashMap<String, ArrayList<String>> edgTraceIdNoticeReasonCodeMap) {
		// get ref data for all reason codes
		RefTableData[] refTable = new RefTableData[5];
		// The reference table is read only when the input map has entries; the input map itself
		// serves only as that test. An error leaves the returned map empty.
		RefTableData refData = new RefTableData();
		HashMap<String, RefTableData> noticeReasonCodeRefDataMap = new HashMap<String, RefTableData>();
		if (edgTraceIdNoticeReasonCodeMap != null && edgTraceIdNoticeReasonCodeMap.size() > 0) {
			try {
				refTable = ReferenceTableAccess.getRefTableData("EDREASONCD");

				if (refTable != null && refTable.length > 0) {
					for (int index = 0; index < refTable.length; index++) {
						refData = refTable[index];
						String code = refData.getRefrTableCode();

						noticeReasonCodeRefDataMap.put(code, refData);

					}
				}
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
			}
		}
		return noticeReasonCodeRefDataMap;
	}

	// to get a date in MM/dd/yyyy string format
	private String getDateAsString(Timestamp date) {
		// Formats as MM/dd/yyyy. A null date gives an empty string, which callers test for to
		// detect an open end.
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		String stringDate = "";
		if (date != null) {
			try {
				stringDate = dateFormat.format(date);
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
			}
		}
		return stringDate;
	}

	/*
	 * Builds the notice text for a SNAP eligibility record: picks the text block
	 * that matches the notice code and fills in its placeholders.
	 */
	private String getTextValue(String code,EdEligibilityCargo edEligibilityCargo) {
		// The trace id is logged first, so edEligibilityCargo must not be null.
		CoDebugger.debugInformation("In getTextvalue for edgTraceId --->"+edEligibilityCargo.getEdgTraceId()+" --> and code ---->"+code);
		String value = "";
		// A null or empty code skips the dispatch and returns the empty string without the
		// title-code suffix.
		if(code!=null && (code==null || code.length()!=0)){
			
			// Strips every non-alphanumeric character, so R2SNAP_Foo-Value is matched as
			// R2SNAPFooValue. Most tests below ignore case; the ones using contentEquals need the
			// exact case.
			code=code.replaceAll("[^a-zA-Z0-9]+","");
			// Approval text with a proof request. When rctDate is set, $R becomes its month
			// through noeUtility.getBeniftMonthYear and $Z becomes rctDate itself; otherwise both
			// placeholders remain.
			if(code.equalsIgnoreCase("SNAPApproved2MonthValue")){
				value="Your $X for SNAP received on $Y has been approved.\n\t\nBenefits for the first month are prorated from the date you applied or became qualified.";
				value = setAppReviewInfo(value,edEligibilityCargo);
				value=value + getIndividualEligibilityFragment(edEligibilityCargo);
				value=value+"\n\t";
				value=value+"\nYou will not receive $R benefits and your case will close unless you provide proof of the following by $Z.\n\t\n$V"+
							"\n\t\nThis proof will be used to determine your $R benefits. Your $R benefits may be less if proof of expenses is not provided.\n\t\nIf the proof you provide changes your eligibility or benefit, we will make the change without advance notice.";

				value=value+"\n\t\n*******************IMPORTANT FOR CONTINUED BENEFITS******************* \n\t\nYou must submit a review form to continue to receive benefits after $Z if you haven't received a review form, you may request one from your local County Social Service Office.\n\t\nYou have the right to file the review immediately as long as it contains the name, address, and signature of a responsible household member or authorized representative.\n\t\nIf you submit a review form within 15 days of the date of this notice and you are eligible, there will be no delay in your benefits.  Be sure to include the name, address and signature of an adult household member or authorized representative.\n\t\n If we don't receive the form by this deadline and you are eligible, Your benefits may be delayed. To qualify you must:\n\t   1. Complete an interview\n\t   2. Provide proof of information\n\t\nYou may submit the requested information by mailing, delivering, or faxing it to your local County Social Service Office or through the Self Service Portal - $E. If you are unable to obtain this information, your worker may be able to help you.\n\t\nPlease write your Case Number $C on the documents before you send them to us. When the county receives your form, an interview will be scheduled. If the day or time does not work, contact us to reschedule.  Without an interview, your benefits will be denied.\n\t\nIf you have questions or are unable to come into your local County Social Service Office and you do not have an authorized representative, contact your worker for help.";
				
				if(null!=rctDate && rctDate.length()>0){
					
					Date parsedDate = parseStringDate(rctDate);
					value=value.replace("$R", noeUtility.getBeniftMonthYear(noeUtility.getDateToTimeStamp(parsedDate)));
					value=value.replace("$Z", rctDate);
				}
				value=value.replace("$A", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
				value=value.replace("$B", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt()));
				if(null!=rctDate && rctDate.length()>0){
					value=value.replace("$C", String.valueOf(edEligibilityCargo.getCaseNum()));
				}
				String verificationFragment = "";
				// Verification items per individual arrive as comma-separated buffers, and each
				// item becomes a line Name - item. For example, two items for one person give two
				// lines.
				Map<Long,StringBuffer> verfItem = (HashMap<Long,StringBuffer>)noeUtility.getEdVerfChecklist(edEligibilityCargo.getCaseNum(),edEligibilityCargo.getEdgNum(),edEligibilityCargo.getProgramCd());
				for(Long indvId : verfItem.keySet()){
					for(String items:verfItem.get(indvId).toString().split(","))
						verificationFragment=verificationFragment+indvIdNameMap.get(String.valueOf(indvId))+" "+"-"+" "+items+"\n";
				}

				value=value.replace("$V", verificationFragment);
				value=value.replace("$C", String.valueOf(edEligibilityCargo.getCaseNum()));
				// sspLink must be non-null here, because String.replace throws
				// NullPointerException for a null replacement.
				value=value.replace("$E", sspLink);

				// Migrant households get the once-per-season postponement sentence.
				if(edEligibilityCargo.getMigrantHouseholdSw()=='Y'){
					
					value=value+"\n\t";
					value=value+"\nYou are entitled to the 2-month postponement of out-of-state verification only once each season.";
				}
				value=value+"\n\t";
				value=value+"\nBenefits are in your EBT account for you to start using today.\n\t\nIf everyone in your household received Supplemental Security Income (SSI), you may submit your SNAP review form to the social security office.";
				
			}else if(code.equalsIgnoreCase("SNAPApproved2MonthHeader")){
				
				value="SNAP Approved- 2 Month Proof Needed";
			}else if(code.equalsIgnoreCase("SNAPApproved1MonthValue")){
				value="Your $X for SNAP received on $Y has been approved.";
				value = setAppReviewInfo(value,edEligibilityCargo);
				// The proration sentence is added only when the payment does not begin on the
				// first day of its month.
				if(!ALSOPUtil.getFirstDayOfMonth(edEligibilityCargo.getPaymentBegDt()).equals(edEligibilityCargo.getPaymentBegDt())){
					
					value=value+"\n\t";
					value=value+"\nBenefits for the first month are prorated from the date you applied or became qualified.";
				}
				value=value + getIndividualEligibilityFragment(edEligibilityCargo);
				value=value+"\n\t";
				value=value+"\n*******************IMPORTANT FOR CONTINUED BENEFITS*******************\n\t\nYou must submit a review form and provide proofs of the following to continue to receive benefits after $Z. \n\t\n$V\n\t\nIf you haven't received a review form, you may request one from your local County Social Service Office.\n\t\nYou have the right to file the review immediately as long as it contains the name, address, and signature of a responsible household member or authorized representative.\n\t\nIf you submit a review form within 15 days of the date of this notice and you are eligible, there will be no delay in your benefits.  \n\t\nIf we don't receive the form by this deadline and you are eligible, your benefits may be delayed.\n\t\nTo qualify you must also\n\t1. Complete an interview\n\t2. Provide proof of information\n\t\nYou may submit the requested information by mailing, delivering, or faxing it to your local County Social Service Office or through the Self Service Portal - $E. If you are unable to obtain this information, your worker may be able to help you.\n\t\nPlease write your Case Number $C on the documents before you send them to us. When the county receives your form, an interview will be scheduled. If the day or time does not work, contact us to reschedule.  Without an interview, your benefits will be denied.\n\t\nIf you have questions or are unable to come into your local County Social Service Office and you do not have an authorized representative, contact your worker for help.\n\t\nBenefits are in your EBT account for you to start using today.\n\t\nIf everyone in your household received Supplemental Security Income (SSI), you may submit your SNAP review form to the social security office.";
				
				if(null!=rctDate && rctDate.length()>0)
					value=value.replace("$Z", rctDate);
				value=value.replace("$C", String.valueOf(edEligibilityCargo.getCaseNum()));
				value=value.replace("$E", sspLink);

				String verificationFragment = "";
				Map<Long,StringBuffer> verfItem = (HashMap<Long,StringBuffer>)noeUtility.getEdVerfChecklist(edEligibilityCargo.getCaseNum(),edEligibilityCargo.getEdgNum(),edEligibilityCargo.getProgramCd());
				for(Long indvId : verfItem.keySet()){
					for(String items:verfItem.get(indvId).toString().split(","))
						verificationFragment=verificationFragment+indvIdNameMap.get(String.valueOf(indvId))+" "+"-"+" "+items+"\n";
				}
				value=value.replace("$V", verificationFragment);
				
			}else if(code.equalsIgnoreCase("SNAPApproved1MonthHeader")){
				
				value="SNAP Approved- 1 Month Proof Needed";
			}else if(code.equalsIgnoreCase("SNAPExpeditedApprovalforMigrantsValue")){

				// Migrant expedited template: $X follows the setAppDate rule, $Y is the payment
				// begin date, $B the net benefit and $E the benefit month. $Z and $C need rctDate
				// and $P needs checkListDetails; without those values the placeholders remain in
				// the text.
				value = "Your application for SNAP received on $X has been approved for $Y through $Z. "
						+ "\nFor the month of $E your household will receive $B in SNAP benefits."
						+ "\nYou will not receive $C benefits and your case will close unless you provide proof of the following by $Z."
						+ "\n$P"
						+ "\nThis proof will be used to determine your $C benefits. Your $C benefits may be less if proof of expenses is not provided."
						+ "\nIf the proof you provide changes your eligibility or benefit, we will make the change without advance notice."
						+ "\n*******************IMPORTANT FOR CONTINUED BENEFITS******************* "
						+ "\nYou must submit a review form to continue to receive benefits after $Z if you haven't received a review form, you may request one from your local County Social Service Office."
						+ "\nYou have the right to file the review immediately as long as it contains the name, address, and signature of a responsible household member or authorized representative."
						+ "\nIf you submit a review form within 15 days of the date of this notice and you are eligible, there will be no delay in your benefits.  Be sure to include the name, address and signature of an adult household member or authorized representative."
						+ "\n If we don't receive the form by this deadline and you are eligible, Your benefits may be delayed. To qualify you must:"
						+ "\n \t 1. Complete an interview" + "\n \t 2. Provide proof of information" +"\nWhen the county receives your form, an interview will be scheduled."
						+ "\nIf the day or time does not work, contact us to reschedule.  Without an interview, your benefits will be denied."
						+ "\nIf you have questions or are unable to come into your local County Social Service Office and you do not have an authorized representative, contact your worker for help."
						+ "\nYou are entitled to the 2-month postponement of out-of-state verification only once each season.";

				value = setAppDate(value,edEligibilityCargo);
				value = value.replace("$Y", getDateAsString(edEligibilityCargo.getPaymentBegDt()));
				value = value.replace("$B", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt()));
				value = value.replace("$E", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
				if(null!=rctDate && rctDate.length()>0){
					value = value.replace("$Z", rctDate);
					Date parsedDate = parseStringDate(rctDate);
					value = value.replace("$C", noeUtility.getBeniftMonthYear(noeUtility.getDateToTimeStamp(parsedDate)));
				}
				if (null!=checkListDetails && checkListDetails.length() >0){
					value = value.replace("$P", checkListDetails.toString());
				}
			}else if(code.equalsIgnoreCase("SNAPExpeditedApprovalforMigrantHeader")){
				
				value="SNAP Expedited Approval for Migrants, 2 Months Out of State Verification";
			}else if(code.equalsIgnoreCase("SNAPReopenedClosedinErrorValue")){
				value="We reopened your SNAP case, which was closed in error.";
				// The repayment sentence appears only for a positive recoupment amount.
				if(edEligibilityCargo.getRecoupmentAmt()>0){
					value=value+"\nYou owed us benefits from past months so we reduced the amount you qualified for by $X.";
					value=value.replace("$X", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getRecoupmentAmt()));
				}
				
			}else if(code.equalsIgnoreCase("SNAPReopenedClosedinErrorHeader")){
				
				value="SNAP Reopened: Closed in Error";
			}else if(code.equalsIgnoreCase("SNAPApprovedValue")){

				value="Your application for SNAP received on $X has been approved.";
				// setAppDate fills $X using its action code 11 rule.
				value = setAppDate(value,edEligibilityCargo);
				
				if(!ALSOPUtil.getFirstDayOfMonth(edEligibilityCargo.getPaymentBegDt()).equals(edEligibilityCargo.getPaymentBegDt())){
					
					value=value+"\n\t";
					value=value+"\nBenefits for the first month are prorated from the date you applied or became qualified.";
				}
				value=value + getIndividualEligibilityFragment(edEligibilityCargo);
				value=value+"\n\t";
				value=value+"\nYour benefits may change if your household's situation changes.\nYou must submit a review form to continue to receive benefits after $Z.";
				
				if(null!=rctDate && rctDate.length()>0)
					value=value.replace("$Z", rctDate);
				value=value+"\n\t";
				value=value+"\nBenefits are in your EBT account the first day of each month.\n\t\nIf everyone in your household received Supplemental Security Income (SSI), you may submit your SNAP review form to the social security office.";
				
			}else if(code.equalsIgnoreCase("SNAPApprovedHeader")){
				
				value="SNAP Approved";
			}else if(code.equalsIgnoreCase("SNAPReviewApprovedValue")){
				
				// A review approval reports the review packet date through setReviewRcvDate, not
				// the application date.
				value="Your review for SNAP received on $X has been approved.";
				value = setReviewRcvDate(value,edEligibilityCargo);
				if(!ALSOPUtil.getFirstDayOfMonth(edEligibilityCargo.getPaymentBegDt()).equals(edEligibilityCargo.getPaymentBegDt())){
					
					value=value+"\n\t";
					value=value+"\nBenefits for the first month are prorated from the date you applied or became qualified.";
				}
				value=value + getIndividualEligibilityFragment(edEligibilityCargo);
				value=value+"\n\t";
				value=value+"\nYour benefits may change if your household's situation changes.\nYou must submit a review form to continue to receive benefits after $Z.";
				
				if(null!=rctDate && rctDate.length()>0)
					value=value.replace("$Z", rctDate);
				// The scan below stops at the first run date earlier than this cargo's run. The
				// map is descending, so that is the most recent earlier run, and within it only
				// the first cargo with indicator 'C' is checked.
				boolean prevDt=false;
				boolean latestCancelledCargoCheck=false;
				boolean afterClosed=false;
				// Only the latest run before this one is checked; a cancelled record closed with ED0690 means benefits are available at once
				for(Timestamp prevEdBcRunDt : this.arwcDatesCargosMap.keySet()){
					if(prevEdBcRunDt.before(edEligibilityCargo.getEdbcRunDt())){
						prevDt=true;
						for(EdEligibilityCargo prevCargo: this.arwcDatesCargosMap.get(prevEdBcRunDt)){
							if(prevCargo.getCurrentEligInd()=='C'){
								latestCancelledCargoCheck=true;
								
								if(this.allReasonsMap.containsKey(prevCargo.getEdgTraceId()) && this.allReasonsMap.get(prevCargo.getEdgTraceId()).getFailureReasonCode().contains("ED0690")){
									afterClosed=true;
								}
								
							}
							if(latestCancelledCargoCheck)
								break;
						}
					}
					if(prevDt)
						break;
				}
				// ED0690 on that canceled cargo selects the start-using-today sentence; otherwise
				// the text says benefits arrive on the first day of each month.
				if(afterClosed){
				value=value+"\n\t";
				value=value+"\nBenefits are in your EBT account for you to start using today.\n\t\nIf everyone in your household received Supplemental Security Income (SSI), you may submit your SNAP review form to the social security office.";
				}
					else{
				value=value+"\n\t";
				value=value+"\nBenefits are in your EBT account the first day of each month.\n\t\nIf everyone in your household received Supplemental Security Income (SSI), you may submit your SNAP review form to the social security office.";
					}
				
			}else if("R2SNAPTNAPPLICATIONWITHDRAWALVALUE".equalsIgnoreCase(code)){

				value="You have requested to withdraw your application.\n\t\nYou may reapply.\n";
			}else if(code.equalsIgnoreCase("R2SNAPDNApplicationWithdrawalHeader")){
				
				value="SNAP Denied: Application Withdrawn";
			}else if(code.equalsIgnoreCase("R2SNAPDNApplicationWithdrawalHeader")){
				
				value="SNAP Denied: Application Withdrawn";
			}else if(code.equalsIgnoreCase("R2SNAPDNIneligibleStudentHeader")){
				
				value="SNAP Denied: Ineligible Student";
			}else if(code.equalsIgnoreCase("R2SNAPDNIneligibleStudentValue")){
				
				// setAppReviewInfo fills $X and $Y. If $Y is still present, which happens for a
				// review with no packet date, it then becomes the application date.
				value="Your $X for SNAP received on $Y has been denied because students must work at least 80 hours per month or be placed in a work study program.\nYou may reapply if your circumstances change.\nPlease contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).";
				value = setAppReviewInfo(value,edEligibilityCargo);
				Timestamp date = edEligibilityCargo.getApplicationDt();
				String dt = getDateAsString(date);
				value=value.replace("$Y", dt);
			}else if(code.contentEquals("R2SNAPDNIneligibleLivingArrangementHeader")){
				
				value="SNAP  Denied: Ineligible Living Arrangement";
			}else if(code.contentEquals("R2SNAPDNIneligibleLivingArrangementValue")){
				
				value="You are under age 18, have never been married, and are not living with a parent, legal guardian, or other adult relative, or in an approved home without a good reason.";
			}else if(code.contentEquals("R2SNAPDNFailuretocompleteInterviewApplicationHeader")){

				// The header depends on activity type IN or PR; any other type leaves it empty.
				if (edEligibilityCargo.getActivityType().equalsIgnoreCase("IN"))
					value="SNAP Denied :  Failure to complete interview at application";
					else if (edEligibilityCargo.getActivityType().equalsIgnoreCase("PR"))
					value="SNAP Denied : Failure to complete interview at review";
			}
			else if("R2SNAPTNFAILURETOCOMPLETEINTERVIEWAPPLICATIONVALUE".equalsIgnoreCase(code)){
				// Application interviews (IN) get the 60-day text. Other activity types scan the
				// latest earlier run as the review approval does: PR or RE after an ED0690 closure
				// says to reapply, PR otherwise names the review end rctDateN and the deadline
				// rctPktDate, and any other type leaves the text empty.
				boolean afterClosed=false;
				boolean latestCancelledCargoCheck=false;
				if (!edEligibilityCargo.getActivityType().equalsIgnoreCase("IN")){
					boolean prevDt = false;
					for(Timestamp prevEdBcRunDt : this.arwcDatesCargosMap.keySet()){
						if(prevEdBcRunDt.before(edEligibilityCargo.getEdbcRunDt())){
							prevDt=true;
							for(EdEligibilityCargo prevCargo: this.arwcDatesCargosMap.get(prevEdBcRunDt)){
								if(prevCargo.getCurrentEligInd()=='C'){
									latestCancelledCargoCheck=true;

									if(this.allReasonsMap.containsKey(prevCargo.getEdgTraceId()) && this.allReasonsMap.get(prevCargo.getEdgTraceId()).getFailureReasonCode().contains("ED0690")){
										afterClosed=true;
									}

								}
								if(latestCancelledCargoCheck)
									break;
							}
						}
						if(prevDt)
							break;
					}
					if ((edEligibilityCargo.getActivityType().equalsIgnoreCase("PR")|| edEligibilityCargo.getActivityType().equalsIgnoreCase("RE")) && afterClosed){

						value = "You missed your interview appointment.\n\t\nYou may reapply.";
					}else if (edEligibilityCargo.getActivityType().equalsIgnoreCase("PR")){
						value = "You missed your interview appointment.\n\t\nYour review period ended on $X.\n\t\nIf you contact us to schedule and complete the interview on or before $Y, and you qualify, your benefits will be prorated from the date of the interview. If it is after this date or you miss this deadline you will need to reapply.";
						value = value.replace("$X", rctDateN);
						value = value.replace("$Y", rctPktDate);
					}
				}else{
					value = "You missed your interview appointment.\n\t\nIf you contact us to schedule and complete the interview within 60 days of the date you applied, and you qualify, your benefits will be prorated from the date of the interview.\n\t\nIf it is after this date or you miss this deadline, you will need to reapply.\n";
				}
			}else if(code.contentEquals("R2SNAPDNVoluntaryQuitHeader")){
				
				value="SNAP Denied: Unmet work requirements";
			}else if("R2SNAPTNVOLUNTARYQUITVALUE".equalsIgnoreCase(code)){

				value="$V"
						+"\nYou will not qualify until you comply with the requirements for participation or become exempt from the work requirements.\n";
				
				// Reasons come from the non-cooperation records of indvIdForIndvReason. Each
				// comma-separated code adds one sentence: VRIWH, TJGC and RE have their own
				// wording, and any other code gets the quit-a-job sentence.
				StringBuilder reasons= new StringBuilder();
				DcIndvNonCooperationCargo[] dcIndvNonCooperationCargos = null;
				Long indvIds = indvIdForIndvReason;
				if (null!=indvIds){
					try{
						dcIndvNonCooperationCargos = coDaoServices.findByIndvIdForVJQS(String.valueOf(indvIds));
					}catch(CoException e){
						CoDebugger.debugException("NoDataFoundException for DcIndvNonCooperation ",e);
					}
				}
				if (null!=dcIndvNonCooperationCargos){
					for (DcIndvNonCooperationCargo dcIndvNonCooperationCargo : dcIndvNonCooperationCargos){
						String [] sanDisRsns = dcIndvNonCooperationCargo.getSanDisRsnCd().split(",");
						for (String sanDisRsn : sanDisRsns){
							if ("VRIWH".equalsIgnoreCase(sanDisRsn)){
								reasons.append("\n$I voluntarily reduced work hours without good cause.");
							}else if ("TJGC".equalsIgnoreCase(sanDisRsn)){
								reasons.append("\n$I was terminated from a job without good cause.");
							}else if ("RE".equalsIgnoreCase(sanDisRsn)){
								reasons.append("\n$I did not accept a job.");
							}else{
								reasons.append("\n$I voluntarily quit a job without good cause.");
							}
						}
					}
				}
				value = value.replace("$V", reasons.toString());
				value = getIndvName(value,edEligibilityCargo);
			}else if(code.contentEquals("R2SNAPDNBestNonComplianceHeader")){
				
				value="SNAP Denied: BEST Non-Compliance";
			}else if(code.contentEquals("R2SNAPDNBestNonComplianceValue")){
				
				value="Your $X for SNAP received on $Y has been denied. Below household member(s) failed to comply with the Basic Employment Skills Training  Program (BEST).\n$P\nYou may reapply if household member(s) complies or becomes exempt.\nPlease contact us if you are approved for Temporary Assistance for Needy Families (TANF) or Supplemental Security Income (SSI).";
				value = setAppReviewInfo(value,edEligibilityCargo);
				// Names the individuals with reason ED0440, then those with ED0435, into $P, one
				// per line.
				value = noeUtility.personDetails(value, "ED0440", edCodesSNAPDenied, edEligibilityCargo,indvIdNameMap,"newLine");
				value = noeUtility.personDetails(value, "ED0435", edCodesSNAPDenied, edEligibilityCargo,indvIdNameMap,"newLine");
			}else if(code.contentEquals("R2SNAPDNIneligibleAlienHeader") || code.contentEquals("R2SNAPDNFailedCitizenshipHeader")){
				
				value="SNAP Denied : Not a U.S. Citizen or Qualified Alien";
			}else if(code.contentEquals("R2SNAPDNIneligibleAlienValue") || code.contentEquals("R2SNAPDNFailedCitizenshipValue")){
				
				value="Your $X for SNAP received on $Y has been denied because you are not a U.S. Citizen or Qualified Alien.\nIf your status changes, you may qualify for SNAP. You will need to reapply.";
				value = setAppReviewInfo(value,edEligibilityCargo);
			}else if(code.contentEquals("R2SNAPDNIPVHeader")){
				
				value="SNAP Denied: Intentional Program Violation";
			}else if(code.contentEquals("R2SNAPTNIPVValue")){
				
				value="$L";
				// The first IPV penalty of indvIdForIndvReason decides the text. An end date
				// earlier than the constant end timestamp in the test gives a dated range;
				// otherwise the disqualification is permanent. Without a matching penalty, $L
				// stays in the text.
				if (null!=penaltiyCargos && penaltiyCargos.length>0){
					for (EdDcIndvDisqPenaltiesCargo cargo : penaltiyCargos){
						if (cargo.getPenDisGroupCd().equalsIgnoreCase("IPV")){
							if (indvIdForIndvReason==cargo.getIndvId()){
								if ((null!=cargo.getPenDisEndDt() && !cargo.getPenDisEndDt().equals(Timestamp.valueOf("2999-12-31 00:00:00")) && !cargo.getPenDisEndDt().after(Timestamp.valueOf("2999-12-31 00:00:00")))){
									value = value.replace("$L", "\n$I is disqualified from $S to $E due to Intentional Program Violation.\n");
									value = value.replace("$S", noeUtility.getDateAsString(cargo.getPenDisBeginDt()));
									value = value.replace("$E", noeUtility.getDateAsString(cargo.getPenDisEndDt()));
									break;
								}else {
									value = value.replace("$L", "\n$I is disqualified permanently due to Intentional Program Violation.\n");
									break;
								}
							}
						}
					}
				}
				value = getIndvName(value,edEligibilityCargo);
			}else if(code.contentEquals("R2SNAPDNTribalCommoditiesValue")){
				
				value="Your $X for SNAP received on $Y has been denied because your household received commodities. A household that receives commodities cannot receive SNAP in the same month.\nYou may reapply when you no longer receive commodities.";
				value = setAppReviewInfo(value,edEligibilityCargo);
			}else if(code.contentEquals("R2SNAPDNTribalCommoditiesHeader")){
				
				value="SNAP Denied: Tribal commodities";
			}else if(code.contentEquals("R2SNAPDNAnotherCaseHeader")){
				
				value="SNAP Denied: Already received benefits in a ES SNAP case";
			}else if(code.contentEquals("R2SNAPDNAnotherCaseValue")){

				value="Your application for SNAP received on $X has been denied because you already receive SNAP benefits in another case.";
				// $X is always the application date here, whatever the action code.
				Timestamp date = edEligibilityCargo.getApplicationDt();
				String dt = getDateAsString(date);
				value=value.replace("$X", dt);
			}else if(code.contentEquals("R2SNAPDNAnotherStateHeader")){
				
				value="SNAP Denied: Assistance Received in another State";
			}else if(code.contentEquals("R2SNAPDNAnotherStateValue")){

				value="Your application for SNAP received on $X has been denied because you received benefits in another state.";
				Timestamp date = edEligibilityCargo.getApplicationDt();
				String dt = getDateAsString(date);
				value=value.replace("$X", dt);
			}else if(code.contentEquals("R2SNAPDNQualityControlValue")){
				
				value="Your application for SNAP received on $X has been denied because household member(s) refused to participate in the Quality Control review. You may qualify when you participate in the review.  You would need to reapply.";
				Timestamp date = edEligibilityCargo.getApplicationDt();
				String dt = getDateAsString(date);
				value=value.replace("$X", dt);
			}else if(code.contentEquals("R2SNAPDNQualityControlHeader")){

				value="SNAP Denied: For refusing to comply with Quality Control";
			}else if(code.equalsIgnoreCase("R2SNAPDNABAWDNonComplianceValue")){
				
				value="Your $X for SNAP received on $Y has been denied for work hours. Able Bodied Adults Without Dependents must work at least 80 hours per month.\nYour may reapply if your circumstances change.\nPlease contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).";
				value = setAppReviewInfo(value,edEligibilityCargo);
			}else if(code.contentEquals("R2SNAPDNABAWDNonComplianceHeader")){
				
				value="SNAP Denied: ABAWDS Non-Compliance";
			}else if(code.contentEquals("R2SNAPDNFelonyDrugDisqualificationValue")){
				
				value="Your $X for SNAP received on $Y has been denied. Your Felony drug conviction disqualifies you.\nYou may qualify seven years after your conviction date or if the felony has been reduced to a misdemeanor.";
				value = setAppReviewInfo(value,edEligibilityCargo);
				// As with the ineligible student text, a leftover $Y becomes the application date.
				value = value.replace("$Y", getDateAsString(edEligibilityCargo.getApplicationDt()));
			}else if(code.contentEquals("R2SNAPDNFelonyDrugDisqualificationHeader")){
				
				value="SNAP Denied: For Drug felony";
			}else if(code.contentEquals("R2SNAPDNOtherReasonValue")){
				
				value="Your $X for SNAP received on $Y has been denied for the reason listed below:\nREASON:  $R\nYou may reapply if your circumstances change.\nPlease contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).";
				value = setAppReviewInfo(value,edEligibilityCargo);
			}else if(code.equalsIgnoreCase("R2SNAPDNOtherReasonHeader")){
				
				value="SNAP Denied: Other reasons";
			}else if(code.equalsIgnoreCase("R2SNAPDNFailedResidencyHeader")){
				
				value="SNAP Denied: State Residency";
			}else if(code.equalsIgnoreCase("R2SNAPDNFailedResidencyValue")){
				
				value="Your application for SNAP received on $X has been denied because you do not live in Examplestate.\nYou may apply in the state you are living in.";
				Timestamp date = edEligibilityCargo.getApplicationDt();
				String dt = getDateAsString(date);
				value=value.replace("$X", dt);
			}else if(code.equalsIgnoreCase("R2SNAPDNExcessAssetsHeader")){
				
				value="SNAP Denied: Over the Asset Limit";
			}else if(code.equalsIgnoreCase("R2SNAPDNExcessAssetsValue")){
				
				value="Your $X for SNAP received on $Y has been denied because your assets are over the program limit.\nAsset Limit: $I\nYou may reapply if your assets change.\nPlease contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).";
				value = setAppReviewInfo(value,edEligibilityCargo);
				if (null!=rscBudgetCargo && rscBudgetCargo.length>0){
					for (EdEligRscBudgetCargo cargo :rscBudgetCargo){
						if (edEligibilityCargo.getEdgTraceId()==cargo.getEdgTraceId()){
							double limit = cargo.getRscLimitAmt();
							if (0.0!=limit)
								value = value.replace("$I", CONoticeUtility.getFormattedAmount(limit));
						}
					}
				}
			}else if(code.equalsIgnoreCase("R2SNAPDNAssetTransferHeader")){
				
				value="SNAP Denied: Disqualifying Transfer Of Assets";
			}else if(code.equalsIgnoreCase("R2SNAPDNAssetTransferValue")){
				
				// $X follows the setAppDate rule. noeUtility fills the asset list and the
				// disqualification period only when penalty rows exist; otherwise $P, $A, $M, $S
				// and $E remain.
				value="Your application for the SNAP Program received on $X has been denied because it has been determined that $P gave away the assets listed below:\n$A\nWhen an asset is given away for less than it's value, your household does not qualify for a period of time. The length of this disqualification is $M months.\nYour household does not qualify for SNAP from $S to $E.";
				value = setAppDate(value,edEligibilityCargo);
				transferedAssets = noeUtility.getTransferedAsset(edEligibilityCargo,noncoseqList,transferedAssets);
				
				if(null!=penaltiyCargos && penaltiyCargos.length>0){
					value = noeUtility.transferedAssetList(edEligibilityCargo,noncoseqList,value,transferedAssets,indvIdNameMap, penaltiyCargos);
				
				}
			}else if(code.equalsIgnoreCase("R2SNAPDNTANFIRServicesHeader")){
				
				value="SNAP **Denied** Failure to Verify Assets";
			}else if(code.equalsIgnoreCase("R2SNAPDNTANFIRServicesValue")){
				
				value="Your $X for SNAP received on $Y has been denied because you failed or refused to provide proof of your assets, you do not qualify for TANF Information and Referral services and as a result do not qualify for SNAP.\nIf you provide proof of your assets, you may qualify for SNAP.  You would need to reapply.\nPlease contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).";
				value = setAppReviewInfo(value,edEligibilityCargo);
			}else if(code.equalsIgnoreCase("R2SNAPDNIncomeoverLimitHeader")){
				
				value="SNAP Denied: Income Over Limit";
			}else if(code.equalsIgnoreCase("R2SNAPDNIncomeoverLimitValue")){
				
				value="Your $X for SNAP received on $Y has been denied because your Income is over the program limit.\nIncome Limit: $I\nYou may reapply if your income changes.\nPlease contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).";
				value = setAppReviewInfo(value,edEligibilityCargo);
				// A failed net income test (FL) takes precedence over a failed gross test, and the
				// failed test's limit replaces $I.
				if (null!=edEligFsBudgetCargos && edEligFsBudgetCargos.length>0){
					for (EdEligFsBudgetCargo edEligFsBudgetCargo : edEligFsBudgetCargos){
						if (edEligFsBudgetCargo.getEdgTraceId()==edEligibilityCargo.getEdgTraceId()){
							String limit = null;
							if (null!=edEligFsBudgetCargo.getNetTestRsltCd() && edEligFsBudgetCargo.getNetTestRsltCd().equalsIgnoreCase("FL")){
								limit = CONoticeUtility.getFormattedAmount(edEligFsBudgetCargo.getNetIncLimitAmt());
							}else if (null!=edEligFsBudgetCargo.getGrsTestRsltCd() && edEligFsBudgetCargo.getGrsTestRsltCd().equalsIgnoreCase("FL")){
								limit = CONoticeUtility.getFormattedAmount(edEligFsBudgetCargo.getGrsIncLimitAmt());
							}
							value = value.replace("$I", limit);
						}
					}
				}
				
			}else if(code.equalsIgnoreCase("R2SNAPDNZeroDollarBenefitsHeader")){
				
				value="SNAP Denied - Zero Benefit";
			}else if(code.equalsIgnoreCase("R2SNAPDNZeroDollarBenefitsValue")){
				
				value="Your $X for SNAP received on $Y has been denied because you did not qualify for a benefit.\nYou may reapply if your circumstances change.";
				value = setAppReviewInfo(value,edEligibilityCargo);
			}else if(code.equalsIgnoreCase("R2SNAPDNInstitutionalizedHeader")){
				
				value="SNAP Denied: Meals provided in institution";
			}else if(code.equalsIgnoreCase("R2SNAPDNInstitutionalizedValue")){
				
				value="Your $X for SNAP received on $Y has been denied because your meals are provided where you are currently living.\nYou may reapply if your circumstances change.";
				value = setAppReviewInfo(value,edEligibilityCargo);
			}else if(code.equalsIgnoreCase("R2SNAPDNFailuretoCompleteReviewHeader")){
				
				value="SNAP Denied: Failed to provide the Proof at Review";
			}else if(code.equalsIgnoreCase("R2SNAPDNFailuretoCompleteReviewValue")){
				
				value="Your review for SNAP  received on $Y has been denied because you have not provided the information below.\n$MYour review period ended $E.If you provide this information on or before $Z, and you qualify, your benefits will be determined from the date we receive your information.If you miss this deadline you will need to reapply.";
				value = setAppReviewInfo(value,edEligibilityCargo);
				// $Z becomes the last day of the month of rctDate, which is the deadline shown.
				// Both $E and $Z stay in the text when rctDate is empty.
				if(null!=rctDate && rctDate.length()>0){
					value=value.replace("$E", rctDate);
					Date parsedDate = parseStringDate(rctDate);
					String rctNext=getLastDayOfMonth(parsedDate);
					value=value.replace("$Z", rctNext);
				}

			}else if(code.equalsIgnoreCase("R2SNAPDNFailedtoprovideInformationatReviewafterReviewPeriodExpiredHeader")){
				
				value="SNAP Denied: Failed to provide the Proof at Review";
			}else if("R2SNAPTNFAILEDTOPROVIDEINFORMATIONREVIEWAFTERREVIEWPERIODEXPIREDVALUE".equalsIgnoreCase(code)){
				
				// Uses the same latest-earlier-run scan as the review approval. Cargos closed
				// after ED0690 or with PR activity, and whose status is not TN, get reapply or
				// review-deadline wording. Others get the 60-day text for action code 13, or the
				// closing EBT paragraph followed by the reapply sentence.
				boolean afterClosed=false;
				boolean latestCancelledCargoCheck=false;
				boolean prevDt=false;
				for(Timestamp prevEdBcRunDt : this.arwcDatesCargosMap.keySet()){
					if(prevEdBcRunDt.before(edEligibilityCargo.getEdbcRunDt())){
						prevDt=true;
						for(EdEligibilityCargo prevCargo: this.arwcDatesCargosMap.get(prevEdBcRunDt)){
							if(prevCargo.getCurrentEligInd()=='C'){
								latestCancelledCargoCheck=true;

								if(this.allReasonsMap.containsKey(prevCargo.getEdgTraceId()) && this.allReasonsMap.get(prevCargo.getEdgTraceId()).getFailureReasonCode().contains("ED0690")){
									afterClosed=true;
								}

							}
							if(latestCancelledCargoCheck)
								break;
						}
					}
					if(prevDt)
						break;
				}
				if ((afterClosed || "PR".equalsIgnoreCase(edEligibilityCargo.getActivityType())) && !"TN".equalsIgnoreCase(edEligibilityCargo.getCgStatusCd())){
					if ((edEligibilityCargo.getActivityType().equalsIgnoreCase("PR") || edEligibilityCargo.getActivityType().equalsIgnoreCase("RE")) && afterClosed){

							value = "\nYou did not provide the information below.\n$R\n\t\nYou may reapply.\n";
					}else if (edEligibilityCargo.getActivityType().equalsIgnoreCase("PR")){
							value = "\nYou did not provide the information below.\n$R\n\t\nYour review period ended on $X.\n\t\nIf you provide this information on or before $Y, and you qualify, your benefits will be determined from the date we receive your information.\n\t\nIf it is after this date or you miss this deadline, you will need to reapply.\n";
							value = value.replace("$X", rctDateN);
							value = value.replace("$Y", rctPktDate);
					}
				} else
				{
					value = "\nYou did not provide the information below.\n$R";
					if (null!=edEligibilityCargo.getEdbcActionCd() && "13".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())){
						value=value+"\n\t";
						value=value+"\nIf you provide this within 60 days of the date you applied, and you qualify, your benefits will be determined from the date we receive your information.\n\t\nIf it is after this date or you miss this deadline, you will need to reapply.\n";
						}else
						{
						
						value = ifClosed(value,edEligibilityCargo);
						 value= value+"\n\t\nYou may reapply.";
						}
				}
				// $R becomes one line Name - item for every verification item, grouped by
				// individual.
				StringBuilder indvcheckList = new StringBuilder();
				Map<Long,StringBuffer> indvIdVerificationCheckListMap = noeUtility.getEdVerfChecklist(edEligibilityCargo.getCaseNum(),edEligibilityCargo.getEdgNum(),edEligibilityCargo.getProgramCd());

				if(null!=indvIdVerificationCheckListMap && indvIdVerificationCheckListMap.size()>0){

					for(Long indvId:indvIdVerificationCheckListMap.keySet()){

						for (String item:indvIdVerificationCheckListMap.get(indvId).toString().split(",")){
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
			}else if(code.equalsIgnoreCase("R2SNAPTNClientRequestHeader")){
				
				value="SNAP Closing: Client Request";
			}else if(code.equalsIgnoreCase("R2SNAPTNClientRequestValue")){
				
				value="You have requested your SNAP to be closed.\n\t\nYou may reapply.\n";
				// For action code 12, ifClosed appends the EBT paragraph.
				value = ifClosed(value,edEligibilityCargo);
			}else if(code.equalsIgnoreCase("R2SNATNPIDeceasedHeader")){
				
				value="SNAP Closed: ";
			}else if(code.equalsIgnoreCase("R2SNAPTNWorkRegistrationNonComplianceHeader")){
				
				value="SNAP Closing: Work Registration Non Compliance";
			}else if(code.equalsIgnoreCase("R2SNAPTNWorkRegistrationNonComplianceValue")){
				
				value="\n$I did not sign the work registration form. You will not qualify until you comply with the requirements for participation or become exempt from the work requirements.\n";
				value = getIndvName(value,edEligibilityCargo);
			}else if(code.equalsIgnoreCase("R2SNAPTNBestNonComplianceHeader")){
				
				value="SNAP Closing: BEST Non-Compliance";
			}else if(code.equalsIgnoreCase("R2SNAPTNBestNonComplianceValue")){
				
				value="\n$I failed to comply with the Basic Employment Skills Training  Program (BEST) and is disqualified from $S to $E.\nYou will not qualify until you comply with the requirements for participation or become exempt from the work requirements.If you are not exempt from the work requirements and comply with BEST, you may qualify after this time period.\n";
				Timestamp penaltyBegDt = null;
				Timestamp penaltyEndDt = null;
				// Combines the BP penalties of indvIdForIndvReason. The first penalty sets the
				// period. A penalty starting one day after the current end extends it, and one
				// that begins on the payment begin date or spans the payment period replaces it.
				// For periods A to B and B+1 to C, the text shows A to C.
				if (null!=penaltyCargosForBestNonComp && penaltyCargosForBestNonComp.length>0){
					for (EdDcIndvDisqPenaltiesCargo penalty : penaltyCargosForBestNonComp){
						if ("BP".equalsIgnoreCase(penalty.getPenDisTypeCd()) && indvIdForIndvReason == penalty.getIndvId()){
							if (null==penaltyBegDt && null==penaltyEndDt){
								penaltyBegDt = penalty.getPenDisBeginDt();
								penaltyEndDt = penalty.getPenDisEndDt();
							}else{
								// a penalty starting the day after the current one ends extends the period
								if (noeUtility.dateDiff(noeUtility.getDateToTimeStamp(penaltyEndDt), noeUtility.getDateToTimeStamp(penalty.getPenDisBeginDt()))==1L){
									penaltyEndDt = penalty.getPenDisEndDt();
								}else if (edEligibilityCargo.getPaymentBegDt().equals(penalty.getPenDisBeginDt()) || (edEligibilityCargo.getPaymentBegDt().after(penalty.getPenDisBeginDt()) && edEligibilityCargo.getPaymentEndDt().before(penalty.getPenDisEndDt()))){
									penaltyBegDt =  penalty.getPenDisBeginDt();
									penaltyEndDt = penalty.getPenDisEndDt();
								}
							}
						}
					}
				}
				// Without a BP period, $S and $E remain in the text.
				if (null!=penaltyBegDt && null!=penaltyEndDt){
					value = value.replace("$S", getDateAsString(penaltyBegDt));
					value = value.replace("$E", getDateAsString(penaltyEndDt));
				}
				value = getIndvName(value,edEligibilityCargo);
			}else if(code.equalsIgnoreCase("R2SNAPTNIPVHeader")){
				
				value="SNAP Closing:Intentional Program Violation";
			}else if(code.equalsIgnoreCase("R2SNAPTNQualityControlHeader")){
			
				value="SNAP Closing: Refusing to Comply with Quality Control";
			}else if("R2SNAPTNQualityControlValue".equalsIgnoreCase(code)){
				
				value="Household member(s) refused to participate in the Quality Control review.\n\t\nYou may qualify when you participate in the review.\n\t\nYou may reapply.";
				// ifClosedFragment appends the EBT paragraph for action code 12.
				value = ifClosedFragment(value,edEligibilityCargo);
			}else if("R2SNAPTNExcessAssetsHeader".equalsIgnoreCase(code)){
				
				value="SNAP Closing: Excess assets";
			}else if(code.equalsIgnoreCase("R2SNAPTNExcessAssetsValue")){
				
				value="Your assets are over the program limit.\n\t\nYou may reapply if your assets change.\n";
				// Denials with action code 13 get the TANF and SSI contact sentence; other codes
				// go to ifClosedFragment, which adds the EBT paragraph for code 12.
				if (null!=edEligibilityCargo.getEdbcActionCd() && "13".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())){
					value=value+"\n\t";
					value=value+ "\nPlease contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).\n";
				}else{
					value = ifClosedFragment(value,edEligibilityCargo);
				} 
			}else if(code.equalsIgnoreCase("R2SNAPTNInstitutionalizedValue")){
				
				value="\n\t\n$I's meals are provided where you are currently staying.\n";
				value = getIndvName(value,edEligibilityCargo);
				CoDebugger.debugInformation("NOE SNAP R2SNAPTNInstitutionalizedValue ***");
			}else if(code.equalsIgnoreCase("R2SNAPTNInstitutionalizedHeader")){
				
				value="SNAP Closing: Meals provided in institution";
			}else if(code.equalsIgnoreCase("R2SNAPTNFailedResidencyHeader")){
				
				value="SNAP Closing: State Residency";
			}else if(code.equalsIgnoreCase("R2SNAPTNFailedResidencyValue")){
				
				value="$I does not live in the state of Examplestate. You may apply in the state you are living in.";
				value = getIndvName(value,edEligibilityCargo);
			}else if(code.equalsIgnoreCase("R2SNAPTNFelonyDrugDisqualificationHeader")){
				
				value="SNAP Closed: Drug Felony";
			}else if(code.equalsIgnoreCase("R2SNAPTNNotaSeparateHouseholdHeader")){
				
				value="SNAP Closing: Not a Separate Household";
			}else if(code.equalsIgnoreCase("R2SNAPTNNotaSeparateHouseholdValue")){
				
				value="You are considered part of the household you live with and cannot receive benefits separately.\n\t\nYou may reapply.\n";
				value = ifClosed(value,edEligibilityCargo);
			}else if(code.equalsIgnoreCase("R2SNAPTNTANFWorkRequirementsNonComplianceHeader")){
				
				value="SNAP Closing - TANF Work Requirements Non-Compliance";
			}else if(code.equalsIgnoreCase("R2SNAPTNTANFWorkRequirementsNonComplianceValue")){
				
				value="$I did not comply with the JOBS program work requirements of TANF. You will not qualify until you comply with the requirements for participation or becomes exempt from the work requirements.";
				value = getIndvName(value,edEligibilityCargo);
			}else if(code.equalsIgnoreCase("SNAPReviewApprovedHeader")){
				
				value="SNAP Review Approved";
			}else if(code.equalsIgnoreCase("R2SNAPNoChangeHeader")){
				
				value="SNAP Approved - No change";
			}else if(code.equalsIgnoreCase("R2SNAPNoChangeValue")){
				
				value="Your SNAP benefits are not changing.";
				// noeUtility.setBenefitAmt fills in the amount. $X is the month of the payment end
				// date, or of rctDate for an open payment.
				value = noeUtility.setBenefitAmt(value,edEligibilityCargo);
				if(null!=edEligibilityCargo.getPaymentEndDt())
					value=value.replace("$X", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentEndDt()));
				else
					value=value.replace("$X", noeUtility.getBeniftMonthYear(noeUtility.getDateToTimeStamp(parseStringDate(rctDate))));
			}else if(code.equalsIgnoreCase("R2SNAPExtraBenefitsHeader")){
				
				value="SNAP Approval - Extra Benefits";
			}else if(code.equalsIgnoreCase("R2SNAPExtraBenefitsValue")){

				// Extra benefits equal the supplement minus recoupment and offset, matching the
				// table amount. With 100, 20 and 5 the text says 75 extra out of a 100 total,
				// reduced by 25. Without deductions, both $B and $S show the supplement.
				value="You will receive $B in extra benefits.\nThe following is a summary:\nTotal Amount of Extra Benefits: $S";
				double supplementAmt = edEligibilityCargo.getSupplementAmt();
				double recoupmentAmt = edEligibilityCargo.getRecoupmentAmt();
				double offsetAmt = edEligibilityCargo.getSupplementOffsetAmt();
				double deductions = recoupmentAmt + offsetAmt;
				double benefitAmount = supplementAmt - deductions;
				
				if (deductions > 0){
					value = value + "\nYou owed benefits from past months so we reduced the amount you qualified for by: $R\nExtra Benefits you will receive:$B";
					value = value.replace("$B", CONoticeUtility.getFormattedAmount(benefitAmount));
					value = value.replace("$S", CONoticeUtility.getFormattedAmount(supplementAmt));
					value = value.replace("$R", CONoticeUtility.getFormattedAmount(deductions));
				}else{
					value = value.replace("$B", CONoticeUtility.getFormattedAmount(supplementAmt));
					value = value.replace("$S", CONoticeUtility.getFormattedAmount(supplementAmt));
				}
				// The reason sentence uses the household type code field as free text and is
				// dropped when that field is empty.
				String reasons = edEligibilityCargo.getHouseholdTypeCd();
				if (null!=reasons && reasons.length()>0){
					value = value + "\nThe reason you are getting extra benefits is : $N";
					value = value.replace("$N",reasons);
				}else{
					value = value.replace("\nThe reason you are getting extra benefits is : $N", "");
				}
			}else if(code.equalsIgnoreCase("R2SNAPNoDisabilityValue")){
				
				value="Your SNAP benefits are decreasing because medical expenses are no longer allowed and housing expenses are limited as $P is/are no longer considered disabled.";
				DcDisabilityCargo[] disabilityCargos=null;

				StringBuilder personList = new StringBuilder();
				// Walks dcIndvCargos, so getIndvIdNameMap must have loaded it first.
				long [] indvIds=new long[dcIndvCargos.length];
				HashSet<Long> disabilityEnded = new HashSet<Long>();
				String person;
				int count =0;
				for(DcIndvCargo cargo : dcIndvCargos){
					indvIds[count] = cargo.getIndvId();
					count++;
				}
				try {
					disabilityCargos = coDaoServices.findDisabledIndividualsInCase(indvIds);
				} catch (CoException e) {
					CoDebugger.debugException("NoDataFoundException for getDisabilityRecords",e);
				}
				// a disability counts as ended when its month closes right before the payment begins
				if(disabilityCargos != null && disabilityCargos.length > 0){
					for(DcDisabilityCargo cargo : disabilityCargos){
						if (null!=cargo.getEffEndDt() && noeUtility.dateDiff(ALSOPUtil.getLastDayOfMonth(cargo.getEffEndDt()),edEligibilityCargo.getPaymentBegDt())==1L){
							disabilityEnded.add(cargo.getIndvId());
						}
					}
				}
				for (Long indvId : disabilityEnded) {
					person = indvIdNameMap.get(String.valueOf(indvId));
					// Names are joined with commas and skipped when already in the list, including
					// as part of a longer name. $P stays when nobody qualifies.
					if(personList.indexOf(person)<0){
						if (person.length() > 0 && personList.length()>0){
							personList.append(",");
						}
						personList.append(person);
					}
				}
				if(personList.length() > 0){
					
					value=value.replace("$P", personList);
					}
				 
			}else if(code.equalsIgnoreCase("R2SNAPOverpaymentValue")){
				
				value="Your SNAP benefits are decreasing because you owed benefits from past months so we reduced the amount you qualified for by $R.";
				// $R is the recoupment amount.
				value = value.replace("$R", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getRecoupmentAmt()));
			}else if(code.equalsIgnoreCase("R2SNAPWorkerErrorValue")){
				
				value="We reopened your SNAP benefits, which was closed in error.";
				if (edEligibilityCargo.getRecoupmentAmt()>0){
					value = value + "\nYou owed benefits from past months so we reduced the amount you qualified for by $R.";
					value = value.replace("$R", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getRecoupmentAmt())); 
				}
			}else if(code.equalsIgnoreCase("R2SNAPExtraBenefitsHeader")){
				
				value="SNAP Approval - Extra Benefits";
			}else if(code.equalsIgnoreCase("R2SNAPBenefitsINHeader")){
				
				value="SNAP  Benefits Increased";
			}else if(code.equalsIgnoreCase("R2SNAPBenefitsINOtherReasonsValue")){

				value="Your SNAP benefits are increasing because $R";
				String reasons = edEligibilityCargo.getHouseholdTypeCd();
				if (null!=reasons && reasons.length()>0){
					value = value.replace("$R",reasons);
				}
			}else if(code.equalsIgnoreCase("R2SNAPDecreasedHeader")){
				
				value="SNAP  Benefits Decreased";
			}else if(code.equalsIgnoreCase("R2SNAPDecreasedValue")){
				
				value="Your SNAP benefits will decrease because <Reason>.\n Your benefit may change if your household's situation changes.";
			}else if(code.equalsIgnoreCase("R2SNAPBenefitsIncreasedHeader")){
				
				value="SNAP Benefits Increased -  Due to Age or Disability";
			}else if(code.equalsIgnoreCase("R2SNAPBenefitsINAgeDisabilityValue")){
				
				value="Your SNAP benefits are increasing because more housing expenses are being allowed as $P is/are now age 60 or disabled.\n\t\nMedical expenses for persons age 60 and older or disabled are an allowable expense. Providing proof of medical expenses may increase your benefit.";
				// getAgeDisabilityPersons fills $P with aged members and newly disabled approved
				// members.
				value = getAgeDisabilityPersons(value,edEligibilityCargo);
			}else if(code.equalsIgnoreCase("R2SNAPBenefitsDecreasedABAWDSHeader")){
				
				value="SNAP Benefits Decreased ABAWDS Non-Compliance";
			}else if(code.equalsIgnoreCase("R2SNAPBenefitsDecreasedABAWDSValue")){
				
				value="Your SNAP benefits have decreased. $P is an able bodied adult without dependents who is not working at least 80 hours per month and is no longer eligible.\nYour benefit may change if your household's situation changes.";
				// ABAWD names come from ED0735 and, if $P is still present, from ED0740.
				value = noeUtility.personDetails(value, "ED0735", edCodesSNAPDenied, edEligibilityCargo,indvIdNameMap,"comma");
				if (value.contains("$P")){
					value = noeUtility.personDetails(value, "ED0740", edCodesSNAPDenied, edEligibilityCargo,indvIdNameMap,"comma");
				}
			}else if(code.equalsIgnoreCase("R2SNAPWorkRequirementsHeader")){
				
				value="SNAP Benefits Decreased - Work Requirements";
			}else if(code.equalsIgnoreCase("R2SNAPWorkRequirementsValue")){
				
				value="Your SNAP benefits will decrease because $P did not sign the work registration form.\nYour benefit may change if your household's situation changes.";
				// Names the individuals with reason ED0430.
				value = noeUtility.personDetails(value, "ED0430", edCodesSNAPDenied, edEligibilityCargo,indvIdNameMap,"comma");
			}else if(code.equalsIgnoreCase("R2SNAPGILHeader")){
				
				value="SNAP Change Household over GIL and Eligible - Reporting Requirement";
			}else if(code.equalsIgnoreCase("R2SNAPGILValue")){
				
				value="Your income is over the Gross Income Limit (GIL) but you remain eligible. You are no longer required to report any changes for SNAP until your review.\nYou are required to report if an Able Bodied Adult Without Dependents work hours decrease below 80 hours per month. This must be reported no later than the 10th day of the next month.\nYour benefits may change when your review is completed";
			}else if(code.equalsIgnoreCase("R2SNAPIPVHeader")){
				
				value="SNAP Benefits Decreased - IPV";
			}else if(code.equalsIgnoreCase("R2SNAPIPVValue")){
				
				value="Your SNAP benefits will decrease because $P $C disqualified from $S $T$Edue to an Intentional Program Violation (IPV).\nYour benefit may change if your household's situation changes.";
				value = noeUtility.personDetails(value, "ED0525", edCodesSNAPDenied, edEligibilityCargo,indvIdNameMap,"comma");
				// Only the first IPV penalty is used. With an end date the text reads from S till
				// E; without one, the range words are dropped.
				for (EdDcIndvDisqPenaltiesCargo cargo : penaltiyCargos){
					if (cargo.getPenDisGroupCd().equalsIgnoreCase("IPV")){
						value = value.replace("$S", noeUtility.getDateAsString(cargo.getPenDisBeginDt()));
						String ipvEndDate = getDateAsString(cargo.getPenDisEndDt());
						if (null!=ipvEndDate && ipvEndDate.length()>0){
							value = value.replace("$T", "till ");
							value = value.replace("$E",noeUtility.getDateAsString(cargo.getPenDisEndDt())+ " ");
						}else{
							value = value.replace("$T", "");
							value = value.replace("$E","");
						}
						break;
					}
				}
			}else if(code.equalsIgnoreCase("R2SNAPBESTNonComplianceHeader")){
				
				value="SNAP Benefits Decreased :BEST Non-Compliance";
			}else if(code.equalsIgnoreCase("R2SNAPBESTNonComplianceValue")){
				
				value="Your SNAP benefits will decrease beginning $X.The following household member(s) failed to comply with\nthe Basic Employment Skills Training (BEST) Program .\n$P\n This disqualification will end if  you become exempt from the work requirements.  If you are not exempt from the work requirements and household member(s) complies with BEST, you may qualify after this time period.\n You would need to reapply.\nYou can check your EBT balance by calling the client helpline at  1-800-555-0199 and can use any remaining benefits in your account.  Benefits not used within 365 days will be removed.  Your Examplestate EBT card may be used in any state.";
				// getBenDate turns $X into the payment begin month name, but only when closure
				// rows exist. $P lists the BP penalties with their month counts.
				value = getBenDate(value,edEligibilityCargo);
				value = setPenaltiesStartEndDate(value,"BP");
			}else if(code.equalsIgnoreCase("R2SNAPChangeIncHouseholdHeader")){
				
				value="SNAP Benefits Increased - Change in Household Size";
			}else if(code.equalsIgnoreCase("R2SNAPChangeIncreaseHouseholdValue")){
				CoDebugger.debugInformation("Assembler snap CHS value******");
				value = "Your SNAP benefits are increasing because:";
				value = value + getIndividualEligibilityFragment(edEligibilityCargo);
			}else if(code.equalsIgnoreCase("R2SNAPChangeDecHouseholdHeader")){
				
				value="SNAP Benefits Decreased - Change in Household Size";
			}else if(code.equalsIgnoreCase("R2SNAPChangeInHHDecreaseHouseholdValue")){
				
				value="Your SNAP benefits are decreasing because:";
				value = value + getIndividualEligibilityFragment(edEligibilityCargo);
			}else if(code.equalsIgnoreCase("R2SNAPAllowableINHeader")){
				
				value="SNAP  Benefits Increased -  Allowable Expenses Increased";
			}else if(code.equalsIgnoreCase("R2SNAPAllowableExpenseINValue")){
				
				value="Your SNAP benefits are increasing because household's allowable expenses have increased.";
			}else if(code.equalsIgnoreCase("R2SNAPAllowableDCHeader")){
				
				value="SNAP  Benefits decreased -  Allowable Expenses Decreased";
			}else if(code.equalsIgnoreCase("R2SNAPAllowableExpenseDEValue")){
				
				value="Your SNAP benefits are decreasing because household's allowable expenses have decreased.";
			}else if(code.equalsIgnoreCase("R2SNAPDNFleeingFelonHeader")){
				
				value="SNAP Denied: Fleeing Felon";
			}else if(code.equalsIgnoreCase("R2SNAPDNFleeingFelonValue")){
				
				value="Your Application for SNAP received on $X has been denied because the following person is fleeing from the law for a felony conviction or charge.\n$P";
				value = setAppDate(value,edEligibilityCargo);
				// Individuals with ED0510 fill the first $P one per line; the appended sentence's
				// $P then gets the same names comma-joined.
				value = noeUtility.personDetails(value, "ED0510", edCodesSNAPDenied, edEligibilityCargo,indvIdNameMap,"newLine");
				value=value+"\nWhen $P is no longer fleeing from the law, and proof is provided, he/she may qualify.";
				value = noeUtility.personDetails(value, "ED0510", edCodesSNAPDenied, edEligibilityCargo,indvIdNameMap,"comma");
			}else if(code.equalsIgnoreCase("R2SNAPTNFleeingFelonHeader")){
				
				value="SNAP Closing: Fleeing Felon";
			}else if(code.equalsIgnoreCase("R2SNAPTNFleeingFelonValue")){
				
				value="$I is fleeing from the law for a felony conviction or charge. You may qualify when you are no longer fleeing from the law, and proof is provided.";
				value = getIndvName(value,edEligibilityCargo);
			}else if(code.equalsIgnoreCase("R2SNAPDNParoleHeader")){
				
				value="SNAP Denied: Violation of Probation or Parole";
			}else if(code.equalsIgnoreCase("R2SNAPDNParoleValue")){
				
				value="You cannot qualify for SNAP because you violated terms of probation or parole under federal or state law.\t\nYou can reapply when you are no longer in violation of probation or parole and proof is provided.";
			}else if(code.equalsIgnoreCase("R2SNAPTNParoleHeader")){
				
				value="SNAP Closing: Violation of Probation or Parole";
			}else if(code.equalsIgnoreCase("R2SNAPTNParoleValue")){
				
				value="Your SNAP case will close at the end of $X because you violated terms of probation or parole under federal or state law.\nYou can reapply when you no are longer in violation of probation or parole and proof is provided.\nYou can check your EBT balance by calling the client helpline at 1-800-555-0199 and can use any remaining benefits in your account.\nBenefits not used within 365 days will be removed.  Your Examplestate EBT card may be used in any state.";
				// $X becomes the benefit month of the date that noeUtility.getPreviousDate returns
				// for the payment begin date.
				value = getendDate(edEligibilityCargo,value);
			}else if(code.contentEquals("R2SNAPTNAnotherStateHeader")){

				value="SNAP Closing: Assistance Received in another State";
			}else if("R2SNAPTNAnotherStateValue".equalsIgnoreCase(code)){
				
				value="$I received benefits in another state.";
				value = getIndvName(value,edEligibilityCargo);
			}else if(code.contentEquals("R2SNAPTNIncomeoverLimitHeader")){

				value="SNAP Closing: Income Over Limit";
			}else if(code.contentEquals("R2SNAPTNIncomeoverLimitValue")){

				value="Your Income is over the program limit.\n\t\nYou may reapply if your income changes.";
				// Action code 13 gets the TANF and SSI contact sentence; other codes get the
				// closing EBT paragraph for code 12.
				if(null!=edEligibilityCargo.getEdbcActionCd() && "13".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())){
					value=value+"\n\t";
					value=value+"\nPlease contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).\n"; 
				}else{
					value = ifClosedFragment(value,edEligibilityCargo);
				}
			}else if("R2SNAPDECINCHeader".equalsIgnoreCase(code)){

				value="SNAP  Benefits Decreased -  Income Increased";
			}else if("R2SNAPChangeIncomeIncValue".equalsIgnoreCase(code)){

				value="Your SNAP benefits are decreasing because household's countable income has increased.";
			}else if("R2SNAPDNFailedtoprovideInformationHeader".equalsIgnoreCase(code)){

				value="SNAP Denied: Did Not Provide Information";
			}else if("R2SNAPDNFailedtoprovideInformationValue".equalsIgnoreCase(code)){

				value="Your application for SNAP received on $Y has been denied because you did not provide the information below.\n$L\nIf you provide this within 60 days of the date you applied, and you qualify, your benefits will be determined from the date we receive your information.\nIf you miss this deadline you will need to reapply.";
				value = setAppReviewInfo(value,edEligibilityCargo);
				// $L becomes the checklist descriptions and stays in the text when none were
				// collected.
				if(null!=checkListDetails && checkListDetails.length() >0){
					value = value.replace("$L", checkListDetails.toString());
				}
			}else if("R2SNAPTNFailedtoprovideInformationHeader".equalsIgnoreCase(code)){

				value="SNAP Closing: Did Not Provide Information";
			}else if("R2SNAPTNFailedtoprovideInformationValue".equalsIgnoreCase(code)){
				
				value="Your SNAP case will close on $X because you did not provide the information below.\n$L\nYou can check your EBT balance by calling the client helpline at 1-800-555-0199 and can use any remaining benefits in your account.Benefits not used within 365 days will be removed.\nYour Examplestate EBT card may be used in any state.\nYou may reapply.";
				// The closing date comes from the FS case program rows through
				// noeUtility.setClosureDate.
				value = noeUtility.setClosureDate("FS",closureCargos,value);
				if(null!=checkListDetails && checkListDetails.length() >0){
					value = value.replace("$L", checkListDetails.toString());
				}
			}else if(code.equalsIgnoreCase("R2SNAPTNAssetTransferHeader")){

				value="SNAP Closing: Disqualifying Transfer Of Assets";
			}else if("R2SNAPTNDISQUALIFYINGASSETTRANSFERVALUE".equalsIgnoreCase(code)){
				
				value="It has been determined that $I gave away the assets listed below:\n$A\n\t\nWhen an asset is given away for less than it's value, your household does not qualify for a period of time. The length of this disqualification is $M months. Your household does not qualify for SNAP from $S to $E.\n\t\nYou may reapply.\n";
				// Uses the same asset helpers as the asset-transfer denial text, then appends the
				// EBT paragraph for action code 12.
				transferedAssets = noeUtility.getTransferedAsset(edEligibilityCargo,noncoseqList,transferedAssets);
				if(null!=penaltiyCargos && penaltiyCargos.length>0){
					value = noeUtility.transferedAssetList(edEligibilityCargo,noncoseqList,value,transferedAssets,indvIdNameMap, penaltiyCargos);
				
				}
				value = ifClosedFragment(value,edEligibilityCargo);
			}else if(code.equalsIgnoreCase("R2SNAPInIncreasedHeader")){

				value="SNAP  Benefits Increased - Income Decreased";
			}else if(code.equalsIgnoreCase("R2SNAPIncomeDecreasedValue")){

				value="Your SNAP benefits are increasing because household's countable income has decreased.";
			}else if(code.equalsIgnoreCase("R2SNAPRestoredHeader")){

				value="SNAP Restored - Pending Hearing Decision";
			}else if(code.equalsIgnoreCase("R2SNAPRestoredValue")){
				
				value="You will continue to receive SNAP benefits during your appeal until:\n*  a decision is made, or\n*  your next review occurs.\n\t\nIf the decision is not in your favor, you must repay the additional benefits issued to you during your appeal.";
			}else if("R2SNAPTANFNonComplianceHeader".equalsIgnoreCase(code)){

				value="SNAP  Benefits Decreased - TANF Non-Compliance";
			}else if ("R2SNAPTANFNonComplianceValue".equalsIgnoreCase(code)){

				value="Your SNAP benefits will decrease because $P did not comply with the JOBS Program work requirements of TANF.\nYour benefit may change if your household's situation changes.";
				// $P is left in place when no ineligible member has the TANF work requirement
				// reason.
				String nonCompliantIndvName = getTANFNonCompliantIndv(String.valueOf(edEligibilityCargo.getEdgTraceId()));
				if(!nonCompliantIndvName.isEmpty()){
					value = value.replace("$P", nonCompliantIndvName);
				}
			}else if("R2SNAPDNPIDeceasedHeader".equalsIgnoreCase(code)){

				value="SNAP Denied: Primary Applicant Deceased";
			}else if("R2SNAPDNPIDeceasedValue".equalsIgnoreCase(code)){

				value="Your application for SNAP received on $Y has been denied because $P has passed away." ;
			    value = setAppReviewInfo(value,edEligibilityCargo);
			    DcIndvCargo[] indvDetails=null;
			    // The head of household rows are read once and cached in headOfHeaded; the first
			    // row's individual supplies the name for $P.
			    if(null==headOfHeaded){
			    	try{
			    	headOfHeaded=coDaoServices.getHoh(edEligibilityCargo.getCaseNum());
			    }catch(CoException e){
			    	CoDebugger.debugException("Selected failed for dc_head_of_household",e);
			    }
			    if(null!=headOfHeaded)
			    {
			    		DcHeadOfHouseholdCargo headValues =headOfHeaded[0];
			    		try{
			    			indvDetails=coDaoServices.findByIndvId(headValues.getIndvId());
			    		}catch(CoException e){
			    			CoDebugger.debugException("Selected failed for DcIndv",e);
			    			}
			    		if(null!=indvDetails && indvDetails.length>0){
			    		try{
			    			value=value.replace("$P", CONoticeUtility.getFormattedName(indvDetails[0].getFirstName(), indvDetails[0].getMidName(),
									indvDetails[0].getLastName()));
			    		}catch(CoException e){
			    			CoDebugger.debugException("Adding name", e);
						}
			    		}

			    	}
			    }
			}else if("R2SNAPTNPIDeceasedHeader".equalsIgnoreCase(code)){

				value="SNAP Closed: Primary Applicant Deceased";
			}else if("R2SNAPTNPIDeceasedValue".equalsIgnoreCase(code)){

				value = "$I has passed away.";
				value = noeUtility.personDetails(value, "ED0265", edCodesSNAPDenied, edEligibilityCargo,indvIdNameMap,"comma");
			}else if("R2SNAPDNOtherReasonsHeader".equalsIgnoreCase(code)){

				value="SNAP Denied: Other reasons";
			}else if("R2SNAPDNOtherReasonsValue".equalsIgnoreCase(code)){

				value="Your $X for the SNAP received on $Y has been denied for the reason listed below: \nREASON:  $R \nYou may reapply if your circumstances change.\nPlease contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).";
				value = setAppReviewInfo(value,edEligibilityCargo);
				// noeUtility.getOtherReasons fills the reason from this trace id's override codes.
				value =noeUtility.getOtherReasons(edEligibilityCargo, edgTraceIdOverrideReasonCodeMap,value);
			}else if("R2SNAPTNOtherReasonsHeader".equalsIgnoreCase(code)){

				value="SNAP Closed: Other reasons";
			}else if("R2SNAPTNOtherReasonValue".equalsIgnoreCase(code)){

				value="\n$WC\n";
				value =noeUtility.getOtherReasons(edEligibilityCargo, edgTraceIdOverrideReasonCodeMap,value);
			}else if("R2SNAPBenefitsDEOtherReasonValue".equalsIgnoreCase(code)){

				value="Your SNAP benefits are decreasing because $R";
				String reasons = edEligibilityCargo.getHouseholdTypeCd();
				if (null!=reasons && reasons.length()>0){
					value = value.replace("$R",reasons);
				}
			}else if("R2SNAPBenefitsDcHeader".equalsIgnoreCase(code)){

				value="SNAP  Benefits Decreased";	
			}else if("R2SNAPDNParticipationinaStrikeHeader".equalsIgnoreCase(code)){

				value="SNAP Denied: Participation in a Strike";
			}else if("R2SNAPDNParticipationinaStrikeValue".equalsIgnoreCase(code)){

				value="Your $X for SNAP received on $Y has been denied because the person(s) listed below is on strike.\n$PYou can reapply when you are no longer on strike.";
				value = setAppReviewInfo(value,edEligibilityCargo);
				value = noeUtility.personDetails(value, "ED0565", edCodesSNAPDenied, edEligibilityCargo,indvIdNameMap,"newLine");
			}else if("R2SNAPTNParticipationinaStrikeHeader".equalsIgnoreCase(code)){

				value="SNAP Closing: Participated in Strike";
			}else if("R2SNAPTNParticipationinaStrikeValue".equalsIgnoreCase(code)){

				value="$I participated in a Strike.";
				value = getIndvName(value,edEligibilityCargo);
			}else if("R2FSDENIALHEADER".equalsIgnoreCase(code)){

				value="SNAP Denied:";
			}else if("R2SNAPGFDENIALSTARTINGFRAGMENT".equalsIgnoreCase(code)){

				value="Your $X for SNAP received on $Y has been denied."; 
				value = setAppReviewInfo(value,edEligibilityCargo);
			}else if("R2FSCLOSUREHEADER".equalsIgnoreCase(code)){

				value="SNAP Closing:";
			}else if("R2SNAPGFCLOSURESTARTINGFRAGMENT".equalsIgnoreCase(code)){

				value="Your SNAP will close on $C.";
				// $C stays in the text when the cargo has no eligibility end date.
				if (null!=edEligibilityCargo.getEligibilityEndDt())
					value = value.replace("$C", getDateAsString(edEligibilityCargo.getEligibilityEndDt()));
			}else if("R2SNAPTNZeroDollarBenefitsValue".equalsIgnoreCase(code)){

				value="You did not qualify for a benefit.\n\t\nYou may reapply.";
			}else if("R2SNAPTNALLINELIGIBLEVALUE".equalsIgnoreCase(code)){

				value="\n\t\nYou may reapply.";
				value = ifClosedFragment(value,edEligibilityCargo);
			}else if("R2SNAPTNFailedtoprovideinformationforClaimValue".equalsIgnoreCase(code)){

				value="You did not provide the information below.\n$WC\n\t\nYou may reapply.\n";
				// $WC becomes the household type code field when present; ifClosedFragment then
				// adds the EBT paragraph for action code 12.
				if (null!=edEligibilityCargo.getHouseholdTypeCd()){
					value = value.replace("$WC", edEligibilityCargo.getHouseholdTypeCd()); 
				}
				value = ifClosedFragment(value,edEligibilityCargo);
			}else if("R2SNAPTNMajorityMealValue".equalsIgnoreCase(code)){

				value="\n$I does not eat majority of their meals with this household.\n";
				value = getIndvName(value,edEligibilityCargo);
			}else if("R2SNAPTNNOTINHOUSEHOLDVALUE".equalsIgnoreCase(code)){

				value="\n$I not in household.\n";
				value = getIndvName(value,edEligibilityCargo);
			}else if("R2SNAPTNIneligibleStudentValue".equalsIgnoreCase(code)){
				
				value="\n$I is not eligible because students must work at least 80 hours per month or be placed in a work study program. Please contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).\n";
				value = getIndvName(value,edEligibilityCargo);
			}else if("R2SNAPTNHoHChosetoExcludeValue".equalsIgnoreCase(code)){

				value="\nHousehold chose to exclude $I.\n";
				value = getIndvName(value,edEligibilityCargo);
			}else if("R2SNAPTNLiveinattendantValue".equalsIgnoreCase(code)){

				value="\n$I is a Live-in attendant.\n";
				value = getIndvName(value,edEligibilityCargo);
			}else if("R2SNAPTNRoomerValue".equalsIgnoreCase(code)){

				value="$I is a roomer.";
				value = getIndvName(value,edEligibilityCargo);
			}else if("R2SNAPTNNONHOUSEHOLDMEMEMBERVALUE".equalsIgnoreCase(code)){

				value="\n$I not in household.\n";
				value = getIndvName(value,edEligibilityCargo);
			}else if("R2SNAPTNPurchaseandPreparetogetherValue".equalsIgnoreCase(code)){

				value="$I does not purchase and prepare meals together.";
				value = getIndvName(value,edEligibilityCargo);
			}else if("R2SNAPTNSSNValue".equalsIgnoreCase(code)){

				value="$I failed to provide a Social Security Number.";
				value = getIndvName(value,edEligibilityCargo);
			}else if("R2SNAPTNIneligibleAlienValue".equalsIgnoreCase(code)){

				value="$I is not a U.S. Citizen or Qualified Alien. If your status changes, you may qualify for SNAP. ";
				value = getIndvName(value,edEligibilityCargo);
			}else if("R2SNAPTNViolationofProbationorParoleValue".equalsIgnoreCase(code)){

				value="$I violated terms of probation or parole under federal or state law. You may qualify when you are no longer in violation of probation or parole and proof is provided.";
				value = getIndvName(value,edEligibilityCargo);
			}else if("R2SNAPTNTribalCommoditiesValue".equalsIgnoreCase(code)){

				value="$I is receiving commodities. A person that receives commodities cannot receive SNAP in the same month.";
				value = getIndvName(value,edEligibilityCargo);
			}else if("R2SNAPTNAnotherCaseValue".equalsIgnoreCase(code)){

				value="$I received benefits in another case.";
				value = getIndvName(value,edEligibilityCargo);
			}else if("R2SNAPTNABAWDNonComplianceValue".equalsIgnoreCase(code)){

				value="$I has been denied for work hours. Able Bodied Adults Without Dependents must work at least 80 hours per month. You will not qualify until you comply with the requirements for participation or become exempt from the work requirements.";
				value = getIndvName(value,edEligibilityCargo);
			}else if("R2SNAPTNFelonyDrugDisqualificationValue".equalsIgnoreCase(code)){

				value="$I is disqualified from receiving SNAP benefits due to a conviction of a felony involving the possession, use, or distribution of a controlled substance during the past seven (7) years. You may qualify seven (7) years after your conviction date or if the felony has been reduced to a misdemeanor.";
				value = getIndvName(value,edEligibilityCargo);
			}else if("R2SNAPTNIndividualDeceasedValue".equalsIgnoreCase(code)){

				value="\n$I has passed away.\n";
				value = getIndvName(value,edEligibilityCargo);
			}else{
				// An unknown code gives an empty string. A cargo with a title code still gets the
				// suffix below, so the result is not empty in that case.
				value = "";
			}
			
			// Runs after every branch, headers included. A cargo with a title code gets the review
			// reminder unless the text already has the may-change sentence or the title is CHS or
			// DCHS, since getIndividualEligibilityFragment adds it for those.
			if(null!=edEligibilityCargo.getTitleCode()){
				if(!value.contains("Your benefits may change if your household's situation changes.")){
					if(!"CHS".equalsIgnoreCase(edEligibilityCargo.getTitleCode()) && !"DCHS".equalsIgnoreCase(edEligibilityCargo.getTitleCode())){
						value=value+"\n\t";
						value=value+"\nYour benefits may change if your household's situation changes.\nYou must submit a review form to continue to receive benefits after $Z.";
						
						// rctDate must be non-null here, because String.replace throws for a null
						// replacement.
						value=value.replace("$Z", rctDate);
					}
				}
			}
		}
		return value;
	}


	private String getendDate(EdEligibilityCargo edEligibilityCargo,
			String value) {
		String value1 = null;
		// Replaces $X with the benefit month of noeUtility.getPreviousDate applied to the payment
		// begin date.
		java.util.Date prvDate = noeUtility.getPreviousDate(edEligibilityCargo
				.getPaymentBegDt());
		String date = noeUtility.getBeniftMonthYear(noeUtility
				.getDateToTimeStamp(prvDate));
		value1 = value.replace("$X", date);
		return value1;
	}

	public Map sortSNAPEligibilty(ArrayList<NoticeOfEligibilitySNAPTable> eligibiltySNAP,HashMap<String, ExplanationOfBenefits> infoMap) {
		// Numbers the explanations in row order. The first row with a given edCode that has an
		// explanation creates a new point and copies its header as N. header; later rows with that
		// edCode reuse the same See point N below text. For codes A, B, A the rows read points 1,
		// 2, 1, and two explanations are returned.
		int pointCount = 1;
		Map  hashMap = new HashMap<String, Object>() ;
		ArrayList<ExplanationOfBenefits> explanationList = new ArrayList<ExplanationOfBenefits>();
		String previousString = " ";
		HashMap<String, String> pointsMap = new HashMap<String, String>();
		String previousCode = " ";
		String previousSpan = " ";
		for (NoticeOfEligibilitySNAPTable eligibilitySNAPTable : eligibiltySNAP) {
			String edCode = eligibilitySNAPTable.getEdCode();
			// A row whose edCode has no explanation gets no pointer text.
			if (infoMap.containsKey(edCode)) {
				if (!pointsMap.containsKey(edCode)) {
					ExplanationOfBenefits exOfBenefits = new ExplanationOfBenefits();
					exOfBenefits.setExplanationHeader(pointCount
							+ ". "
							+ infoMap.get(edCode).getExplanationHeader());
					exOfBenefits.setExplanationValue(infoMap.get(edCode)
							.getExplanationValue());
					explanationList.add(exOfBenefits);
					pointsMap.put(edCode, "See point " + pointCount + " below");
					eligibilitySNAPTable.setExplanation("See point "
							+ pointCount + " below");
					pointCount++;
					previousString = infoMap.get(edCode).getExplanationValue();
				} else if (infoMap.get(edCode).getExplanationValue()
						.equalsIgnoreCase(previousString)) {
					eligibilitySNAPTable
							.setExplanation(pointsMap.get(edCode));
				}

				else {
					eligibilitySNAPTable
							.setExplanation(pointsMap.get(edCode));
				}
			}

			previousCode = edCode;
			previousSpan = eligibilitySNAPTable
					.getBenefitSpan();
		}
		// Returns the same row list object that was passed in, now with the pointer texts set.
		hashMap.put("eligibiltySNAP", eligibiltySNAP);
		hashMap.put("explanationList", explanationList);
		return hashMap;
	}

	public String getBeniftMonthDate(Timestamp date) {
		// Five M letters give the full month name in the default locale; a null date gives an
		// empty string.
		java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat(
				"MMMMM");
		String stringDate = "";
		if (date != null)
			try {
				stringDate = dateFormat.format(date);
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
			}

		return stringDate;
	}

	public String getBeniftMonthFromDate(Date date) {
		// Same month-name formatting as getBeniftMonthDate, for a java.util.Date.
		java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat(
				"MMMMM");
		String stringDate = "";
		if (date != null)
			try {
				stringDate = dateFormat.format(date);
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
			}

		return stringDate;
	}

	public NoticeOfEligibilitySNAPTable geteligibilitySNAP(String benefitSpan,
			String Status, String BenefitAmt, String hohSize, String code,
			Timestamp benefitStDt) {
		// Creates a new row on each call. code becomes the row's edCode, which mergeDates may
		// rewrite later.
		NoticeOfEligibilitySNAPTable eligibilitySNAPTable = new NoticeOfEligibilitySNAPTable();
		eligibilitySNAPTable.setBenefitAmount(BenefitAmt);
		eligibilitySNAPTable.setBenefitSpan(benefitSpan);
		eligibilitySNAPTable.setEdCode(code);
		eligibilitySNAPTable.setHouseHoldSize(hohSize);
		eligibilitySNAPTable.setStatus(Status);
		eligibilitySNAPTable.setStartDate(benefitStDt);
		return eligibilitySNAPTable;

	}

	public String getApprovedHoh(String edgTraceId) {
		int hohSize = 0;
		String approvedCount = null;
		// Returns the number of approved individuals on the trace id as text, or null when none
		// were recorded.
		if (this.approvedHOH.containsKey(edgTraceId)) {
			hohSize = this.approvedHOH.get(edgTraceId).size();
			approvedCount = String.valueOf(hohSize);

		}

		return approvedCount;
   }

	public Date parseStringDate(String rctDate) {
		CoDebugger.debugInformation("SNAp parse date next instance------");
		// Expects MM/dd/yyyy. Text that fails to parse is logged, and the current date and time
		// are returned instead.
		SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
		Date date = new Date();
		try {
			date = formatter.parse(rctDate);
		} catch (ParseException e) {
			CoDebugger.debugException("Not able to parse date", e);
		}

		return date;
	}

	public String getRctNextMonth(Date rctDate) {
		Calendar calendar = getCalendar(rctDate);
		// Calendar clamps the day, so the 31st of a month followed by a 30-day month gives the
		// 30th.
		calendar.add(Calendar.MONTH, 1);
		Date rctNextDate = calendar.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		String finalDate = sdf.format(rctNextDate);
		CoDebugger.debugInformation("SNAp recrt date next instance------"
				+ finalDate);
		return finalDate;
	}

	public String getNoOfDays(Date rctDate, int days) {
		Calendar calendar = getCalendar(rctDate);
		// Adds the given number of days, with negative values going back, and formats the result
		// as MM/dd/yyyy.
		calendar.add(Calendar.DAY_OF_MONTH, days);
		Date rextDate = calendar.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		String finalDate = sdf.format(rextDate);
		return finalDate;
	}

	public String getLastDayOfMonth(Date rctDate) {
		Calendar calendar = getCalendar(rctDate);
		// Moves one month forward before taking that month's last day, so 03/15 gives 04/30, the
		// last day of the following month.
		calendar.add(Calendar.MONTH, 1);
		calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
		Date rctNextDate = calendar.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		String finalDate = sdf.format(rctNextDate);
		CoDebugger.debugInformation("SNAp recrt date next instance------"
				+ finalDate);
		return finalDate;
	}

	public Calendar getCalendar(Date date) {
		CoDebugger.debugInformation("SNAp calender instance------");
		// Returns a new Calendar in the default time zone, set to the given date; a null date
		// throws NullPointerException.
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return cal;
	}

	public HashMap<String, String> getRecertDtList(long caseNum, long edgNum) {
		String recDate = null;
		String rctpctDate = null;
		String finalDate = null;
		HashMap<String, String> rctReviewDates = new HashMap<String, String>();
		CoDebugger.debugInformation("NOE SNAP getRecertDt------------>");
		try {
			// Keeps the rows in recertDatesCargo and uses only the first. Its review due date
			// becomes rctDate, and a packet date, when present, becomes formRecvdDt and, with 30
			// days added, rctPktDate. A null due date gives an empty rctDate.
			recertDatesCargo = coDaoServices.getRecertDate(caseNum, edgNum);

			if (null != recertDatesCargo && recertDatesCargo.length > 0) {

				Timestamp rcDt = recertDatesCargo[0].getRecertReviewDueDt();
				Timestamp rctPctdt = recertDatesCargo[0]
						.getReviewPacketReceivedDt();
				recDate = getStringDate(rcDt);
				rctReviewDates.put("rctDate", recDate);
				if (null != rctPctdt) {
					rctReviewDates.put("formRecvdDt",getStringDate(rctPctdt));
					rctpctDate = getStringDate(rctPctdt);
					Date date = parseStringDate(rctpctDate);
					Calendar calendar = getCalendar(date);
					// The packet date is formatted and parsed back first, which drops the time of
					// day before the 30 days are added.
					calendar.add(Calendar.DAY_OF_MONTH, 30);
					Date rctNextDate = calendar.getTime();
					SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
					finalDate = sdf.format(rctNextDate);
					rctReviewDates.put("rctPktDate", finalDate);
				}

			}
		} catch (CoException e) {
			CoDebugger.debugException(e.getMessage(), e);
		}

		return rctReviewDates;

	}

	public String getStringDate(Timestamp date) {
		// Same MM/dd/yyyy formatting as getDateAsString; a null date gives an empty string.
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"MM/dd/yyyy");
		String stringDate = "";
		if (date != null) {
			try {
				stringDate = dateFormat.format(date);
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
			}
		}
		return stringDate;
	}


	private HashMap<String, String> getIndvIdNameMap(CoDAOServices coDaoServices, ArrayList<Long> indvIds) {
		// The DAO result is also kept in the dcIndvCargos field. If the read fails, names come
		// from whatever that field already held.
		HashMap<String, String> indvIdNameMap = new HashMap<String, String>();
		long[] indvIdArray = null;
		if (indvIds != null && indvIds.size() > 0) {
			indvIdArray = new long[indvIds.size()];
			for (int i = 0; i < indvIds.size(); i++) {
				indvIdArray[i] = indvIds.get(i);
			}
			try {
				dcIndvCargos = coDaoServices.getIndividualDetails(indvIdArray);
			} catch (Exception ex) {
				CoDebugger.debugException("Error in fetching data from DC_INDV table for findByIndvIds method. indvId List = " + indvIds + "  ,"  + ex.getMessage(),ex);
			}
		}
		if (dcIndvCargos != null) {
			for (DcIndvCargo dcIndvCargo : dcIndvCargos) {
				String indvId = String.valueOf(dcIndvCargo.getIndvId());
				String firstName = dcIndvCargo.getFirstName();
				String middleName = dcIndvCargo.getMidName();
				String lastName = dcIndvCargo.getLastName();
				String suffix = dcIndvCargo.getSufxName();
				String suffixDesc = "";
				String name = "";
				// Joins the first, middle and last name and the NAMESUFFIX description with single
				// spaces; an empty result becomes Unknown.
				if (firstName != null && firstName.length() > 0) {
					name = name + firstName;
				}
				if (middleName != null && middleName.length() > 0) {
					name = name + " " + middleName;
				}
				if (lastName != null && lastName.length() > 0) {
					name = name + " " + lastName;
				}
				if (suffix != null && suffix.length() > 0) {
					try {
						suffixDesc = ReferenceTableAccess.getRefDescription(suffix,"NAMESUFFIX");
					} catch (Exception e) {
						CoDebugger.debugException(e.getMessage(), e);
					}
					if (suffixDesc != null) {
						name = name + " " + suffixDesc;
					}
				}
				if (name.length() == 0) {
					name = "Unknown";
				}
				indvIdNameMap.put(indvId, name);
			}
		}
		return indvIdNameMap;
	}

	
	private HashMap<String, HashMap<String, ArrayList<String>>> getEdEligNoticeReasonCargos(String caseNumber,	String edgTraceIdsStringForQuery) {
		EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsCargos = null;		
		// Result shape is trace id to individual id to reason codes. An empty inner list is
		// created on the first row seen for each individual.
		HashMap<String, HashMap<String, ArrayList<String>>> edgTraceIdNoticeReasonsMap = new HashMap<String, HashMap<String, ArrayList<String>>>();
		if (edgTraceIdsStringForQuery != null && edgTraceIdsStringForQuery.length() > 0) {
			try {
				edIndvNoticeReasonsCargos = coDaoServices.getIndividualReasonsSNAP(Long.valueOf(caseNumber), edgTraceIdsStringForQuery);
			} catch (Exception ex) {
				CoDebugger.debugException("Error in fetching data from ED_INDV_NOTICE_REASONS table for getGroupReasons method. Edg trace Id list = " + edgTraceIdsStringForQuery + ", Case Number = " + caseNumber  + " "  + ex.getMessage(),ex);
			}
		}		
		if (null != edIndvNoticeReasonsCargos && edIndvNoticeReasonsCargos.length > 0) {
			CoDebugger.debugInformation("NOE SNAP  reasons MAP size---"
					+ edIndvNoticeReasonsCargos.length);
			for (EdIndvNoticeReasonsCargo edEligNoticeReasonsCargo : edIndvNoticeReasonsCargos) {
				String edgTraceId = String.valueOf(edEligNoticeReasonsCargo.getEdgTraceId());
				String indvId = String.valueOf(edEligNoticeReasonsCargo.getIndvId());
				if (edgTraceIdNoticeReasonsMap.get(edgTraceId) == null) {												
					ArrayList<String> failureReasonCodeList = new ArrayList<String>();
					HashMap<String, ArrayList<String>> indvFailurcodes = new HashMap<String, ArrayList<String>>();
					indvFailurcodes.put(indvId, failureReasonCodeList);
					edgTraceIdNoticeReasonsMap.put(edgTraceId,indvFailurcodes);
					CoDebugger.debugInformation("NOE SNAP  reasons 1 mappingg---");
				}else {
					HashMap<String, ArrayList<String>> checkInd = new HashMap<String, ArrayList<String>>();				
					checkInd=edgTraceIdNoticeReasonsMap.get(edgTraceId);
						if (!checkInd.containsKey(indvId)) {
							ArrayList<String> failureReasonCodeList2 = new ArrayList<String>();
							edgTraceIdNoticeReasonsMap.get(edgTraceId).put(indvId,failureReasonCodeList2);
							CoDebugger.debugInformation("NOE SNAP  reasons 2 mappingg---");
						} 
				}
				
				String failureReasonCode = edEligNoticeReasonsCargo.getFailureReasonCode();
				if (failureReasonCode != null) {
					// Codes are stored either joined by ~~ or run together. A single piece longer
					// than six characters is cut into six-character chunks, so ED0440ED0435 gives
					// ED0440 and ED0435, and the first chunk equal to ~~ is removed.
					String[] result = failureReasonCode.split("\\~~");
					// codes without separators are split into fixed six-character chunks
					if(result.length == 1 && result[0].length() > 6){
						result = failureReasonCode.split("(?<=\\G.{6})");
						if(Arrays.asList(result).contains("~~")){
							result = (String[])ArrayUtils.removeElement(result,"~~");
						}
					}
					for (String s : result) {
						edgTraceIdNoticeReasonsMap.get(edgTraceId).get(indvId).add(s);
						CoDebugger.debugInformation("NOE SNAP  reasons added---" + s);
					}				
				}
				CoDebugger.debugInformation("NOE SNAP  reasons size mappingg------------>" + 
						edgTraceIdNoticeReasonsMap.get(edgTraceId).size());
			}
		}
		CoDebugger.debugInformation("NOE SNAP  noticereason mappingg------------>"	+ edgTraceIdNoticeReasonsMap.size());
		return edgTraceIdNoticeReasonsMap;
	}

	private String setAppReviewInfo(String value,
			EdEligibilityCargo edEligibilityCargo) {
		// For PR activity, $X becomes review and $Y the review packet date from the row with the
		// cargo's edg number; if no date is found, $Y stays. For other activity, $X becomes
		// application and $Y follows the setAppDate rule.
		Timestamp date = null;
		if (edEligibilityCargo.getActivityType()
				.equalsIgnoreCase("PR")) {
			value = value.replace("$X", "review");
			// Packet rows are read once, for the first cargo that needs them, and cached for all
			// later calls.
			if (null == rvPktRcvDatesCargo) {
				try {
					rvPktRcvDatesCargo = coDaoServices.getReviewPktRcvDt(
							edEligibilityCargo.getCaseNum(),
							edEligibilityCargo.getEdgNum());
				} catch (CoException e) {
					CoDebugger.debugException(e.getMessage(), e);
				}

			}

			if (null != rvPktRcvDatesCargo) {
				for (EdCaseRecertDatesCargo cargo : rvPktRcvDatesCargo) {
					if (edEligibilityCargo.getEdgNum() == cargo.getEdgNum()) {
						if (null != cargo.getReviewPacketReceivedDt()) {
							date = cargo.getReviewPacketReceivedDt();
							break;
						}

					}
				}
			}
			if (null != date) {
				String dt = getDateAsString(date);
				value = value.replace("$Y", dt);
			}

			return value;
		} else {
			value = value.replace("$X", "application");
			if ("11".equalsIgnoreCase(edEligibilityCargo
					.getEdbcActionCd())) {
				// For action code 11, the application date is used when getMM gives the same month
				// for it and for the payment begin date; otherwise the payment begin date is used.
				if (ALSOPUtil.getMM(edEligibilityCargo.getApplicationDt()) == ALSOPUtil
						.getMM(edEligibilityCargo.getPaymentBegDt())) {
					value = value
							.replace(
									"$Y",
									getDateAsString(edEligibilityCargo
											.getApplicationDt()));
				} else {
					value = value.replace("$Y",
							getDateAsString(edEligibilityCargo.getPaymentBegDt()));
				}
			} else {
				date = edEligibilityCargo.getApplicationDt();
				String dt = getDateAsString(date);
				value = value.replace("$Y", dt);

			}
		}
		return value;
	}

	private String setAppDate(String value, EdEligibilityCargo edEligibilityCargo) {
		// for action code 11 the payment begin date is used when it falls in a different month than the application date
		if ("11".equalsIgnoreCase(edEligibilityCargo
				.getEdbcActionCd())) {
			if (ALSOPUtil.getMM(edEligibilityCargo.getApplicationDt()) == ALSOPUtil
					.getMM(edEligibilityCargo.getPaymentBegDt())) {
				value = value.replace("$X",
						getDateAsString(edEligibilityCargo.getApplicationDt()));
			} else {
				value = value.replace("$X",
						getDateAsString(edEligibilityCargo.getPaymentBegDt()));
			}
		} else {
			// Any action code other than 11 shows the application date.
			Timestamp date = edEligibilityCargo.getApplicationDt();
			String dt = getDateAsString(date);
			value = value.replace("$X", dt);
		}

		return value;
	}

	private String getClosureDate(String value) {
		// The first FS row with status TN replaces $X, after which later matches find no $X, so
		// that first row sets the date.
		if (null != closureCargos && closureCargos.length > 0) {

			for (DcCaseProgramCargo Cargo : closureCargos) {
				if (Cargo.getProgCd().equalsIgnoreCase("FS")
						&& Cargo.getProgStatusCd().equalsIgnoreCase(
								"TN")) {
					Timestamp date = Cargo.getProgStatusDt();
					String dt = getDateAsString(date);
					value = value.replace("$X", dt);
				}

			}
		}
		return value;
	}

	private String getBenDate(String value, EdEligibilityCargo edEligibilityCargo) {
		// Replaces $X with the full month name of the payment begin date, but only when closure
		// rows were loaded; otherwise $X stays.
		if (null != closureCargos && closureCargos.length > 0) {

			
				String dt = getBeniftMonthDate(edEligibilityCargo
						.getPaymentBegDt());
				value = value.replace("$X", dt);
				
			
		}
		return value;
	}

	private String setPenaltiesStartEndDateMonths(String value, String condition, EdEligibilityCargo edCargo) {
		// Keeps, for each individual, the first penalty of the given type whose period covers the
		// cargo's payment: payment begin on or after the penalty begin and, for a closed payment,
		// payment end on or before the penalty end. Each becomes Name -  Disqualified for N
		// month(s), where N is the differenceBtwDtaes count plus one, written in hash-map order.
		StringBuilder personDateList = new StringBuilder();
		Map<String,EdDcIndvDisqPenaltiesCargo> penalityMap = new HashMap<String, EdDcIndvDisqPenaltiesCargo>();
		if (null != penaltiyCargos && penaltiyCargos.length > 0) {
			for (EdDcIndvDisqPenaltiesCargo cargo : penaltiyCargos) {
				if (cargo.getPenDisTypeCd().equalsIgnoreCase(condition) && !penalityMap.containsKey(String.valueOf(cargo.getIndvId()))) {
					// the payment end date is also considered when selecting the penalties to display
					if((edCargo.getPaymentEndDt() != null && (edCargo.getPaymentBegDt().after(cargo.getPenDisBeginDt()) || edCargo.getPaymentBegDt().equals(cargo.getPenDisBeginDt())) && (edCargo.getPaymentEndDt().before(cargo.getPenDisEndDt()) || edCargo.getPaymentEndDt().equals(cargo.getPenDisEndDt()))) ||
							   (edCargo.getPaymentEndDt() == null && (edCargo.getPaymentBegDt().after(cargo.getPenDisBeginDt()) || edCargo.getPaymentBegDt().equals(cargo.getPenDisBeginDt())))) {
						penalityMap.put(String.valueOf(cargo.getIndvId()), cargo);
					}
				}
			}
		}
		for(String indv :penalityMap.keySet()){
			EdDcIndvDisqPenaltiesCargo cargo = penalityMap.get(indv);
			Timestamp startDate = cargo.getPenDisBeginDt();
			Timestamp endDate = cargo.getPenDisEndDt();
			// The count is parsed as an int, so each chosen penalty needs both a begin and an end
			// date.
			String diff = differenceBtwDtaes(startDate, endDate);
			int diffVal = Integer.valueOf(diff);
			diffVal = diffVal + 1;
			if(personDateList.length() > 0){
				personDateList.append("\n");
				}
			personDateList.append(indvIdNameMap.get(String
					.valueOf(cargo.getIndvId())));
			personDateList.append(" -");
			personDateList.append("  Disqualified for "
					+ diffVal);
			if (1 == diffVal) {
				personDateList.append(" month");
			} else {
				personDateList.append(" months");
			}
		}
		value = value.replace("$P",	personDateList.toString());
		return value;
	}

    private String setPenaltiesStartEndDate(String value, String condition) {

	// Keeps the first penalty of the given type for each individual, with no date filter, then
	// writes one line per individual into $P in hash-map order.
	StringBuilder personDateList = new StringBuilder();

	Map<String, EdDcIndvDisqPenaltiesCargo> penalityMap = new HashMap<String, EdDcIndvDisqPenaltiesCargo>();
	if (null != penaltiyCargos && penaltiyCargos.length > 0) {
	    for (EdDcIndvDisqPenaltiesCargo cargo : penaltiyCargos) {
		if (cargo.getPenDisTypeCd().equalsIgnoreCase(condition)) {
		    if (!penalityMap.containsKey(String.valueOf(cargo.getIndvId()))) {
			penalityMap.put(String.valueOf(cargo.getIndvId()), cargo);
		    }
		}
	    }
	}
	for (String indv : penalityMap.keySet()) {
	    EdDcIndvDisqPenaltiesCargo cargo = penalityMap.get(indv);

	    Timestamp startDate = cargo.getPenDisBeginDt();
	    Timestamp endDate = cargo.getPenDisEndDt();

	    // A penalty without an end date is permanent and gets no month count. The start date
	    // must be present, because a null result cannot be parsed as a number.
	    String diff = differenceBtwDtaes(startDate, endDate);
	    if (null == endDate) {
		if (personDateList.length() > 0) {
		    personDateList.append("\n");
		}
		personDateList.append(this.indvIdNameMap.get(String.valueOf(cargo.getIndvId())));
		personDateList.append("  Disqualified permanently");
		continue;
	    }

	    // Adding one turns the gap count into an inclusive month count. A penalty from the 1st of
	    // one month to the 1st three months later gives 2 + 1 = 3 months.
	    int diffVal = Integer.valueOf(diff);
	    diffVal++;

	    if (personDateList.length() > 0) {
		personDateList.append("\n");
	    }
	    personDateList.append(this.indvIdNameMap.get(String.valueOf(cargo.getIndvId())));
	    personDateList.append("  Disqualified for " + diffVal);

	    if (1 == diffVal) {
		personDateList.append(" month");
	    } else {
		personDateList.append(" months");
	    }

	}

	value = value.replace("$P", personDateList.toString());
	return value;
    }

    // Method to get the difference in months
    private String differenceBtwDtaes(Timestamp st, Timestamp ed) {
	// Both dates go through MM/dd/yyyy formatting and parsing, which drops the time of day; if
	// either date is null, the method returns null.
	String diffMonths = null;

	if (null != st && null != ed) {
	    Date startDate = this.parseStringDate(this.getDateAsString(st));
	    Date endDate = this.parseStringDate(this.getDateAsString(ed));
	    Calendar c1 = Calendar.getInstance();
	    c1.setTime(startDate);
	    Calendar c2 = Calendar.getInstance();
	    c2.setTime(endDate);
	    int diff = 0;
	    if (c2.after(c1)) {
		// Steps the start forward one month at a time and counts only the steps that stay strictly
		// before the end. From the 1st of one month to the 1st three months later, the steps to
		// the second and third months count and the step landing on the end does not, giving 2.
		while (c2.after(c1)) {

		    int diff3 = Calendar.MONTH;
		    c1.add(diff3, 1);
		    if (c2.after(c1)) {
			diff++;
		    }
		}
	    } else if (c2.before(c1)) {
		// When the start is after the end, the loop exits at the first step that reaches or passes
		// the end and subtracts one only for passing it, so the result is 0 or -1.
		while (c2.before(c1)) {

		    int diff3 = Calendar.MONTH;
		    c1.add(diff3, -1);
		    if (c1.before(c2)) {
			diff--;
		    }
		}
	    }

	    diffMonths = String.valueOf(diff);
	}

	return diffMonths;

    }

    // function to get notice reasons grouped by edg trace id
    private HashMap<String, ArrayList<EdIndvNoticeReasonsCargo>> getNewEdEligNoticeReasonCargos(String caseNumber,
	    String edgTraceIdsStringForQuery) {

	EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsCargos = null;

	// Groups the individual reason cargos by trace id in the order the DAO returns them; the codes
	// are not split here.
	HashMap<String, ArrayList<EdIndvNoticeReasonsCargo>> edgTraceIdNoticeReasonsMap = new HashMap<String, ArrayList<EdIndvNoticeReasonsCargo>>();

	if (edgTraceIdsStringForQuery != null && edgTraceIdsStringForQuery.length() > 0) {
	    try {

		// Same read as in getEdEligNoticeReasonCargos; a failure leaves the map empty.
		edIndvNoticeReasonsCargos = coDaoServices
			.getIndividualReasonsSNAP(Long.valueOf(caseNumber), edgTraceIdsStringForQuery);
	    } catch (Exception ex) {
		CoDebugger.debugException(
			"Error in fetching data from ED_INDV_NOTICE_REASONS table for getGroupReasons method. Edg trace Id list = "
				+ edgTraceIdsStringForQuery + ", Case Number = " + caseNumber + " " + ex.getMessage(),
			ex);
	    }

	}

	if (null != edIndvNoticeReasonsCargos && edIndvNoticeReasonsCargos.length > 0) {
	    CoDebugger.debugInformation("NOE SNAP  reasons MAP size---" + edIndvNoticeReasonsCargos.length);

	    for (EdIndvNoticeReasonsCargo edIndvNoticeReasonsCargo : edIndvNoticeReasonsCargos) {
		String edgTraceId = String.valueOf(edIndvNoticeReasonsCargo.getEdgTraceId());

		if (edgTraceIdNoticeReasonsMap.get(edgTraceId) == null) {
		    edgTraceIdNoticeReasonsMap.put(edgTraceId, new ArrayList<EdIndvNoticeReasonsCargo>());
		    edgTraceIdNoticeReasonsMap.get(edgTraceId).add(edIndvNoticeReasonsCargo);
		} else {
		    edgTraceIdNoticeReasonsMap.get(edgTraceId).add(edIndvNoticeReasonsCargo);
		}
	    }

	}

	return edgTraceIdNoticeReasonsMap;
    }

    // function to get Benefit Year
    public String getBeniftYear(Timestamp date) {
	// Returns the four-digit year of the date, or an empty string for null.
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");

	String stringDate = "";

	if (date != null) {
	    try {
		stringDate = dateFormat.format(date);

	    } catch (Exception e) {
		CoDebugger.debugException(e.getMessage(), e);
	    }
	}

	return stringDate;

    }

    // function to get the count of denied heads of household
    public String getDeneidHoh(String edgTraceId) {
	int hohSize = 0;
	String deniedCount = null;

	// Returns the number of individuals recorded in deniedHOH for the trace id as text, or null
	// when the trace id is absent.
	if (deniedHOH.containsKey(edgTraceId)) {
	    hohSize = deniedHOH.get(edgTraceId).size();
	    deniedCount = String.valueOf(hohSize);
	}
	return deniedCount;
    }

    // function to map fs budget cargos by edg trace id
    public void setFsbudget() {
	// Each call replaces the map, so it is empty rather than null when there are no budget rows. A
	// later row with the same trace id overwrites the earlier one.
	fsBudgetMap = new HashMap<String, EdEligFsBudgetCargo>();
	if (null == edEligFsBudgetCargos) {
	    return;
	}
	for (EdEligFsBudgetCargo cargo : edEligFsBudgetCargos) {

	    String edgTraceId = String.valueOf(cargo.getEdgTraceId());

	    fsBudgetMap.put(edgTraceId, cargo);
	}
    }

    // function to list aged or disabled persons
    private String getAgeDisabilityPersons(String value, EdEligibilityCargo edEligibilityCargo) {

	StringBuilder personList = new StringBuilder();

	int count = 0;

	DcDisabilityCargo[] disabilityCargo = null;
	// Needs dcIndvCargos from getIndvIdNameMap. Individuals for whom
	// noeUtility.getAgeDisabilityPersons reports true at the payment begin date are listed first,
	// comma-joined.
	long[] indvIds = new long[dcIndvCargos.length];
	for (DcIndvCargo cargo : dcIndvCargos) {
	    boolean age = noeUtility.getAgeDisabilityPersons(cargo.getDobDt(),
		    noeUtility.getDateToTimeStamp(edEligibilityCargo.getPaymentBegDt()));
	    if (age) {
		String person = this.indvIdNameMap.get(String.valueOf(cargo.getIndvId()));
		if (person.length() > 0 && personList.length() > 0) {
		    personList.append(",");
		}

		personList.append(person);
	    }
	    indvIds[count] = cargo.getIndvId();
	    count++;

	}

	int checkCounter = 0;
	Timestamp prevEdbcDt = null;
	HashSet<Long> disabledIndv = new HashSet<>();

	// second date in the descending map is the previous EDBC date
	for (Timestamp edbcDate : arwcDatesCargosMap.keySet()) {

	    // With fewer than two run dates, prevEdbcDt stays null, and after prior authorization only
	    // disability records tied to this run date count.
	    if (checkCounter == 1) {
		prevEdbcDt = edbcDate;
		break;
	    }
	    checkCounter++;
	}

	try {
	    disabilityCargo = coDaoServices.findDisabledIndividualsInCase(indvIds);
	} catch (CoException e) {
	    CoDebugger.debugException("NoDataFoundException for getDisabilityRecords", e);
	}

	if (disabilityCargo != null && disabilityCargo.length > 0)
	    disabledIndv = checkDisabilityInMonth(disabilityCargo, edEligibilityCargo, prevEdbcDt);

	for (Long indv : disabledIndv) {

	    // approvedHOH must hold this trace id, because its list is read without a null check. A
	    // disabled individual is added only if listed there, and names already in the list are
	    // skipped.
	    if (approvedHOH.get(String.valueOf(edEligibilityCargo.getEdgTraceId())).contains(indv)) {
		String person = this.indvIdNameMap.get(String.valueOf(indv));
		if (personList.indexOf(person) < 0) {
		    if (person.length() > 0 && personList.length() > 0) {
			personList.append(",");
		    }
		    personList.append(person);
		    count++;
		}

	    }

	}

	// $P stays in the text when nobody qualifies.
	if (personList.length() > 0) {
	    value = value.replace("$P", personList.toString());
	}

	return value;
    }

    // function to calculate the difference between two dates and return number
    // of months
    protected int monthsBetween(Date s1, Date s2) {
	Calendar d1 = Calendar.getInstance();
	d1.setTime(s1);

	Calendar d2 = Calendar.getInstance();
	d2.setTime(s2);

	// Counts calendar-month boundaries only and ignores days. The last day of one month to the
	// first of the next gives 1, two dates in the same month give 0, and an earlier second date
	// gives a negative result.
	int diff = (d2.get(Calendar.YEAR) - d1.get(Calendar.YEAR)) * 12 + d2.get(Calendar.MONTH) - d1.get(Calendar.MONTH);
	return diff;

    }

    // function to merge dates of fragment level
    private void mergeDates(String denialReasonText, String moreInfoText, String code,
	    EdEligibilityCargo edEligibilityCargo) {

	// Decides whether the row held in eligibilitySNAPTable joins an existing row or is added. An
	// earlier row is a candidate when its edCode contains code and its benefit amount, household
	// size and explanation text all match. A candidate whose span ends one month, by
	// noeUtility.monthsBetween, before the new span starts is stretched to cover both: A - B and C
	// - D become A - D, and nothing is added.
	boolean bnfMerge = false;
	StringBuilder denialCode = new StringBuilder();
	String date = null;
	String holdEdCode = "";
	boolean sameFragmentVerbiage = false;
	denialCode = denialCode.append(code);

	if (null != eligibilitySNAPTables && !eligibilitySNAPTables.isEmpty()) {
	    for (NoticeOfEligibilitySNAPTable snapTable : eligibilitySNAPTables) {
		if (snapTable.getEdCode().contains(code)) {

		    // The test needs infoMap to hold the plain code itself, while the text is compared
		    // with the explanation stored under the candidate's own edCode, which may carry a
		    // numeric suffix.
		    if ((!infoMap.isEmpty() && infoMap.containsKey(code))
			    && (eligibilitySNAPTable.getBenefitAmount()
				    .equalsIgnoreCase(snapTable.getBenefitAmount()))
			    && (eligibilitySNAPTable.getHouseHoldSize()
				    .equalsIgnoreCase(snapTable.getHouseHoldSize()))
			    && (moreInfoText.equalsIgnoreCase(infoMap.get(snapTable.getEdCode()).getExplanationValue()))) {
			sameFragmentVerbiage = true;
			holdEdCode = snapTable.getEdCode();
			String bfnSPan = eligibilitySNAPTable.getBenefitSpan();

			String prvSpan = snapTable.getBenefitSpan();
			if (null != bfnSPan && null != prvSpan) {
			    String[] bnfDates = bfnSPan.split(" - ");
			    String[] prvDates = prvSpan.split(" - ");
			    if (bnfDates.length <= 1 && prvDates.length > 1) {
				date = this.getDateAsString(edEligibilityCargo.getPaymentBegDt());
				bnfDates[0] = date;
				Date d1 = this.noeUtility.parseStringDate(prvDates[1]);
				Date d2 = this.noeUtility.parseStringDate(bnfDates[0]);
				this.noeUtility.monthsBetween(d1, d2);
			    } if (bnfDates.length > 1 && prvDates.length > 1) {
				Date d1 = this.noeUtility.parseStringDate(prvDates[1]);
				Date d2 = this.noeUtility.parseStringDate(bnfDates[0]);
				int months = this.noeUtility.monthsBetween(d1, d2);
				if (months == 1) {
				    // For no-change codes the explanation text is compared again before merging;
				    // other codes merge on the month test alone.
				    if (code.contains("R2SNAPNoChangeValue")) {
					if (moreInfoText.equalsIgnoreCase(
						infoMap.get(snapTable.getEdCode()).getExplanationValue())) {
					    CoDebugger.debugInformation(
						    "Same indv with same edcode Merging dates for R2SNAPNoChangeValue****"
							    + code);
					    snapTable.setBenefitSpan(prvDates[0] + " - " + bnfDates[1]);
					    bnfMerge = true;
					    break;
					}
				    } else {
				    CoDebugger.debugInformation("Same indv with same edcode Merging dates****" + code);
				    snapTable.setBenefitSpan(prvDates[0] + " - " + bnfDates[1]);
				    bnfMerge = true;
				    break;
				}
				}
			    }
			}
		    }

		}

	    }
	}

	// When nothing merged, a candidate with the same wording lends its edCode so both rows point
	// to one explanation. A code already in infoMap with different wording gets the codecount
	// suffix, for example R2SNAPGILValue0, so its own text is stored. Otherwise the plain code is
	// used.
	if (!bnfMerge) {
	    if (sameFragmentVerbiage) {
		denialCode = denialCode.delete(0, denialCode.length());
		denialCode = denialCode.append(holdEdCode);

	    } else if (null != infoMap && infoMap.containsKey(code)
		    && !moreInfoText.equalsIgnoreCase(infoMap.get(code).getExplanationValue())) {
		denialCode = denialCode.append(codecount);
		codecount++;
	    }

	    // Sets the final edCode on the shared row object and appends the row through
	    // addEligibyCargo.
	    eligibilitySNAPTable.setEdCode(denialCode.toString());
	    addEligibityCargo(eligibilitySNAPTable, infoMap, denialCode.toString(), moreInfoText, denialReasonText);
	}
    }

    // function to add the table row and its explanation
    private void addEligibityCargo(NoticeOfEligibilitySNAPTable eligibilitySNAPTable,
	    Map<String, ExplanationOfBenefits> infoMap, String moreInfoCode, String moreInfoValue,
	    String headerValue) {

	// A new explanation is stored only when its key is new; an existing key keeps its first text.
	// The row is appended in both cases. An empty header leaves the explanation header unset.
	explanationText = new ExplanationOfBenefits();

	explanationText.setExplanationValue(moreInfoValue);
	if (headerValue.length() > 0) {
	    explanationText.setExplanationHeader(headerValue);
	}

	if (!infoMap.containsKey(moreInfoCode)) {
	    infoMap.put(moreInfoCode, explanationText);
	}
	eligibilitySNAPTables.add(eligibilitySNAPTable);
    }

    // function to map previous fs budget cargos by edg trace id
    public void setPrevFsbudget() {
	// Loops without a null check, so prevEligFsBudgetCargos must be set, and getSnapNotice checks
	// it before calling. A later row with the same trace id overwrites an earlier one.
	this.prevfsBudgetMap = new HashMap<String, EdEligFsBudgetCargo>();
	for (EdEligFsBudgetCargo cargo : prevEligFsBudgetCargos) {

	    String edgTraceId = String.valueOf(cargo.getEdgTraceId());
	    this.prevfsBudgetMap.put(edgTraceId, cargo);

	}
    }

    // function to process denied and closed snap case
    private boolean snapDeniedClosed(String noticeReasonCode, EdEligibilityCargo cargo, String denialReasonText,
	    String moreInfoText) {

	CoDebugger.debugInformation("NOE SNAP  indv edcode ****" + noticeReasonCode);

	// Status, span, amount and start date are set on this new row before mergeDates compares it
	// with earlier rows.
	eligibilitySNAPTable = new NoticeOfEligibilitySNAPTable();
	explanationText = new ExplanationOfBenefits();

	String benefitSpan = null;
	boolean indvEdcode = false;
	eligibilitySNAPTable.setHouseHoldSize(String.valueOf(cargo.getCgSize()));

	// benefitSpan is null at this point, so the span is always built; an open payment gives the
	// start date, a dash and a blank.
	if (benefitSpan == null) {
	    String periodStartDate = this.getDateAsString(cargo.getPaymentBegDt());

	    String periodEndDate = this.getDateAsString(cargo.getPaymentEndDt());

	    if (null != periodEndDate && periodEndDate.length() > 0) {
		benefitSpan = periodStartDate + " - " + periodEndDate;
	    } else {
		benefitSpan = periodStartDate + " - " + " ";
	    }

	}

	eligibilitySNAPTable.setBenefitSpan(benefitSpan);
	eligibilitySNAPTable.setStatus(noticeReasonCode);
	eligibilitySNAPTable.setBenefitAmount("$0.00");
	eligibilitySNAPTable.setStartDate(cargo.getPaymentBegDt());
	// The row is merged or added only when both the reason text and the status are non-empty. The
	// return value reports whether that happened.
	if (null != moreInfoText && null != noticeReasonCode && moreInfoText.length() > 0
		&& noticeReasonCode.length() > 0) {
	    indvEdcode = true;

	    mergeDates(denialReasonText, moreInfoText, noticeReasonCode, cargo);

	}
	return indvEdcode;
    }

    // function to process changed,closed and denied snap case
    private boolean snapChangedclosedDenied(String edgTraceId, String noticeReasonCode, EdEligibilityCargo chCargo,
	    HashMap<String, ArrayList<String>> noticeReasonCodeMap) {

	CoDebugger.debugInformation("NOE Snap changed Denied/Closed****");

	// Uses this class's own EDREASONCD loader while the cache is still empty.
	if (noticeReasonCodeRefDataMap == null)
	    noticeReasonCodeRefDataMap = getNoticeReasonCodeRefDataMap(noticeReasonCodeMap);

	eligibilitySNAPTable = new NoticeOfEligibilitySNAPTable();
	explanationText = new ExplanationOfBenefits();

	String denialReasonText = " ";
	String moreInfoText = " ";
	String code = null;
	String benefitSpan = null;
	boolean indvEdcode = false;
	eligibilitySNAPTable.setHouseHoldSize(String.valueOf(chCargo.getCgSize()));

	if (benefitSpan == null) {
	    String periodStartDate = this.getDateAsString(chCargo.getPaymentBegDt());

	    String periodEndDate = this.getDateAsString(chCargo.getPaymentEndDt());

	    if (null != periodEndDate && periodEndDate.length() > 0) {
		benefitSpan = periodStartDate + " - " + periodEndDate;
	    } else {
		// Unlike the other span builders, an open payment here reads As of followed by the start
		// date.
		benefitSpan = "As of " + periodStartDate;
	    }

	}

	eligibilitySNAPTable.setBenefitSpan(benefitSpan);
	eligibilitySNAPTable.setBenefitAmount("$0.00");
	eligibilitySNAPTable.setStartDate(chCargo.getPaymentBegDt());

	RefTableData refData = noticeReasonCodeRefDataMap.get(noticeReasonCode);

	String displayFilter = "";
	if (refData != null) {
	    // Reference rows with DISPLAYFILTER Y list candidate codes in REGIONNAME, comma-separated,
	    // and symbols are stripped from each code. For status DN the first code containing SNAPDN
	    // is chosen; for any other status, the first containing SNAPTN. The status column becomes
	    // Denied or Closed accordingly.
	    displayFilter = (String) refData.getRefrTableAddiData().get("DISPLAYFILTER");
	    if (displayFilter != null && displayFilter.equalsIgnoreCase("Y")) {
		String reasonCode = (String) refData.getRefrTableAddiData().get("REGIONNAME");
		if (null != reasonCode && reasonCode.length() > 0) {
		    String[] codesList = reasonCode.split(",");
		    if (codesList.length > 0) {
			for (String s : codesList) {
			    String hccDenied = s.replaceAll("[^a-zA-Z0-9]+", "");
			    if (chCargo.getCgStatusCd().equalsIgnoreCase("DN")) {
				eligibilitySNAPTable.setStatus("Denied");
				if (hccDenied.contains("SNAPDN")) {
				    eligibilitySNAPTable.setStatus("Denied");
				    code = hccDenied;

				    CoDebugger.debugInformation("NOE Snap changed Denied code ****" + code);
				    break;

				}

			    } else {
				eligibilitySNAPTable.setStatus("Closed");
				if (hccDenied.contains("SNAPTN")) {
				    code = hccDenied;
				    CoDebugger.debugInformation("NOE Snap changed closed code ****" + code);
				    break;
				}
			    }

			}

		    }

		}

	    }
	    // The chosen code plus Header and plus Value selects the two texts in getTextValue. A row
	    // is merged or added only when the Value text is non-empty.
	    String denialReasonCode = code + "Header";
	    String moreInfoCode = code + "Value";

	    CoDebugger.debugInformation("NOE SNAP denial changeReasonCode ***" + denialReasonCode);
	    CoDebugger.debugInformation("NOE SNAP change moreInfoCode ***" + moreInfoCode);

	    denialReasonText = getTextValue(denialReasonCode, chCargo);
	    moreInfoText = getTextValue(moreInfoCode, chCargo);

	    eligibilitySNAPTable.setEdCode(code);
	    if (moreInfoText.length() > 0) {

		indvEdcode = true;
		CoDebugger.debugInformation("NOE Snap changed fragment present ****" + code);
		mergeDates(denialReasonText, moreInfoText, code, chCargo);

	    }

	}

	return indvEdcode;

    }

	/**
	 * This method sorts the tables by StartDate in ascending order
	 * 
	 * @param eligibilitySnapTables
	 * @return the sorted tables, or null when none are passed
	 */
	protected ArrayList<NoticeOfEligibilitySNAPTable> sortByBenefitStartDate(
			List<NoticeOfEligibilitySNAPTable> eligibilitySnapTables) {
		// Pairs each row with its start date in a HashMap and sorts the dates. Then, for each date
		// in turn, it takes the first remaining row whose date is equal and removes that row. Rows
		// with equal dates therefore come out in hash-map iteration order, not in their original
		// order.
		Object val = null, key = null;
		if (eligibilitySnapTables != null && eligibilitySnapTables.size() > 0) {
			Timestamp comp1, comp2;
			HashMap passedMap = new HashMap();
			ArrayList<NoticeOfEligibilitySNAPTable> sortedEdEligibilityCargos = new ArrayList<NoticeOfEligibilitySNAPTable>();
			for (NoticeOfEligibilitySNAPTable eligibilityCargo : eligibilitySnapTables) {
				passedMap.put(eligibilityCargo, eligibilityCargo.getStartDate());
			}
			// mapKeys is a copy, so removing the row from it and from passedMap keeps both in step
			// for the next date.
			List mapKeys = new ArrayList(passedMap.keySet());
			List mapValues = new ArrayList(passedMap.values());
			Collections.sort(mapValues);

			Iterator valueIt = mapValues.iterator();
			while (valueIt.hasNext()) {
				val = valueIt.next();
				Iterator keyIt = mapKeys.iterator();

				while (keyIt.hasNext()) {
					key = keyIt.next();
					comp1 = (Timestamp) passedMap.get(key);
					comp2 = (Timestamp) val;

					if (comp1.equals(comp2)) {
						passedMap.remove(key);
						mapKeys.remove(key);
						sortedEdEligibilityCargos.add((NoticeOfEligibilitySNAPTable) key);
						break;
					}
				}
			}
			passedMap = null;
			return sortedEdEligibilityCargos;
		}
		return null;
	}

	/**
	 * Returns the SNAP tables stored under "eligibiltySNAP"
	 * 
	 * @param finalSNAP
	 *            Map - holds the SNAP tables
	 * @return ArrayList - the SNAP tables
	 */
	private ArrayList<NoticeOfEligibilitySNAPTable> mergeExplanation(Map finalSNAP) {

		ArrayList<NoticeOfEligibilitySNAPTable> sortedSNAPTables = (ArrayList<NoticeOfEligibilitySNAPTable>) finalSNAP
				.get("eligibiltySNAP");
		return sortedSNAPTables;
	}

	private List<EdEligibilityCargo> getAuthorisedSnapRecords(long caseNumber) {
		EdEligibilityCargo[] eligSnapRecords = null;
		List<EdEligibilityCargo> authFSRecords = null;
		// Returns a fixed-size list view of the authorized FS records, or null when none are found
		// or the read fails.
		try {
			eligSnapRecords = coDaoServices.getAuthRecords(caseNumber, "FS");
		} catch (CoException e) {
			CoDebugger.debugException("NoDataFoundException for getAuthRecords", e);

		}
		if (null != eligSnapRecords && eligSnapRecords.length > 0) {
			authFSRecords = Arrays.asList(eligSnapRecords);
		}
		return authFSRecords;

	}

	private String setReviewRcvDate(String value, EdEligibilityCargo edEligibilityCargo) {
		Timestamp date = null;
		// Shares the cached review packet rows with setAppReviewInfo. $X becomes the first packet
		// date found for the cargo's edg number, and stays in place when none exists.
		if (null == rvPktRcvDatesCargo) {
			try {
				rvPktRcvDatesCargo = coDaoServices.getReviewPktRcvDt(edEligibilityCargo.getCaseNum(),
						edEligibilityCargo.getEdgNum());
			} catch (CoException e) {
				CoDebugger.debugException(e.getMessage(), e);
			}
		}
		if (null != rvPktRcvDatesCargo) {
		for (EdCaseRecertDatesCargo cargo : rvPktRcvDatesCargo) {
			if (edEligibilityCargo.getEdgNum() == cargo.getEdgNum()
					&& null != cargo.getReviewPacketReceivedDt()) {
				date = cargo.getReviewPacketReceivedDt();
				break;
			}
		}
		}
		if (null != date) {
			String dt = getDateAsString(date);
			value = value.replace("$X", dt);
		}
		return value;
	}

	public static HashMap<String, ArrayList<Long>> getapprovedHOHBeforeModification(
			Map<String, ArrayList<Long>> approvedHOH) {
		// Copies each list into a new ArrayList, so later additions to the lists in approvedHOH do
		// not show up in the copy; the Long elements themselves are shared.
		HashMap<String, ArrayList<Long>> approvedHOHBeforeModification = new HashMap<String, ArrayList<Long>>();
		for (Map.Entry<String, ArrayList<Long>> entry : approvedHOH.entrySet()) {
			approvedHOHBeforeModification.put(entry.getKey(), new ArrayList<Long>(entry.getValue()));
		}
		return approvedHOHBeforeModification;

	}

	private String findCaseStatus(long caseNumber) {
		DcCaseProgramCargo[] dcCaseProgramCargos = null;
		// Returns the status code of the first row from getLatestCaseNumProgramStatus for FS, or
		// null when there is no row or the read fails.
		try {
			dcCaseProgramCargos = coDaoServices.getLatestCaseNumProgramStatus(caseNumber, "FS");
			if (null != dcCaseProgramCargos && dcCaseProgramCargos.length > 0) {
				return dcCaseProgramCargos[0].getProgStatusCd();
			}
		} catch (Exception e) {
			CoDebugger.debugInformation("Exception: Notice of Eligibility Determination  -->  CaseNumber: "
					+ caseNumber + " --> while fetching from audit");
			CoDebugger.debugException(e.getMessage(), e);
		}
		return null;
	}

	private String getTANFNonCompliantIndv(String edgTraceId) {
		// Names every individual on the trace id whose joined EDREASONCD descriptions mention TANF
		// Work Requirements Non-Compliance. It returns no names unless the trace id is in
		// deniedHOH.
		StringBuilder indvName = new StringBuilder();
		HashMap<String, ArrayList<String>> indvWithReasonCodes = new HashMap<String, ArrayList<String>>();
		if (null != deniedHOH && deniedHOH.containsKey(edgTraceId)) {
			if (null != indvReasonMap && indvReasonMap.containsKey(String.valueOf(edgTraceId))) {
				indvWithReasonCodes = indvReasonMap.get(String.valueOf(edgTraceId));
			}
			List<String> reasons = new ArrayList<String>();
			for (String id : indvWithReasonCodes.keySet()) {
				reasons = indvWithReasonCodes.get(id);
				String reason = "";
				for (String res : reasons) {
					try {
						String val = ReferenceTableAccess.getRefDescription(res, "EDREASONCD", "DESCRIPTION");
						if (null != val && !"".equals(val) && !val.contains("~~")) {
							if (reason.length() > 0) {
								reason = reason + ", ";
							}
							reason = reason + val;

						}
					} catch (NoDataFoundException e) {
						CoDebugger.debugException("NoDataFoundException in EDREASONCD", e);
					}
				}
				if (reason.contains("TANF Work Requirements Non-Compliance")) {
					indvName.append(indvIdNameMap.get(String.valueOf(id)));
					indvName.append(", ");
				}
			}
		}
		// Removes the trailing comma and space, so A, B,  becomes A, B. An empty builder returns
		// the empty string.
		if(indvName.length()>=3){
			return indvName.substring(0, indvName.length() - 2);
		}
		return indvName.toString();

	}

	public void getRecertEdgNum(long caseNum, long edgNum) {
		CoDebugger.debugInformation("NOE SNAP getRecertEdgNum------------>");
		EdCaseRecertDatesCargo[] edCaseRecertDatesCargo = null;
		try {
			// Reads the FS recertification rows and keeps the first scheduled interview date for
			// each edg number in recertEdgNum. A CoException is logged and leaves the map as it
			// was.
			edCaseRecertDatesCargo = coDaoServices.getbyCaseNumEdgNumPrgCd(caseNum, edgNum, "FS");
			if (null != edCaseRecertDatesCargo && edCaseRecertDatesCargo.length > 0) {
				for (EdCaseRecertDatesCargo cargo : edCaseRecertDatesCargo) {
					if (!recertEdgNum.containsKey(cargo.getEdgNum())) {
						recertEdgNum.put(cargo.getEdgNum(), cargo.getSchInterviewDt());
					}

				}

			}
		} catch (CoException e) {
			CoDebugger.debugException(e.getMessage(), e);
		}

	}

	private String getIndividualEligibilityFragment(EdEligibilityCargo edCargo) {
		String fragment = "";
		String approvedIndvNames = "";
		// approvedHOH must hold the cargo's trace id, because the loop reads the list without a
		// null check.
		ArrayList<Long> indvIds = approvedHOH.get(String.valueOf(edCargo.getEdgTraceId()));
		for (Long indv : indvIds) {
			// Each eligible name goes on its own indented line; the heading is added only when at
			// least one name exists.
			approvedIndvNames += "       \t" + indvIdNameMap.get(indv.toString()) + "\n";
		}
		if (approvedIndvNames.length() > 0) {
			fragment += "\n\t";
			fragment += "\nThe following household member(s) are eligible for benefits:\n$I";
			fragment = fragment.replace("$I", approvedIndvNames);
		}
		// The ineligible members' reason texts come from setIndvDenialReasonsSNAP with the global
		// reason map, which also moves indvIdForIndvReason to the last individual processed.
		StringBuilder allindvReasons = setIndvDenialReasonsSNAP(edCodesSNAPDenied, edCargo, new StringBuilder(""),
				globaledgTraceIdNoticeReasonCodeMap);
		String indvReasons = allindvReasons.toString();
		if (indvReasons.length() > 0) {
			fragment += "\n\t\n";
			fragment += "The following household member(s) are ineligible for benefits:" + "\n \t\t" + indvReasons;
		}
		// CHS and DCHS get the review reminder here. The suffix step in getTextValue skips those
		// titles, so the reminder is not added twice.
		if ("CHS".equalsIgnoreCase(edCargo.getTitleCode())
				|| "DCHS".equalsIgnoreCase(edCargo.getTitleCode())) {
			fragment += "\n\t";
			fragment += "\nYour benefits may change if your household's situation changes.\nYou must submit a review form to continue to receive benefits after $Z.";
			fragment = fragment.replace("$Z", rctDate);
		}
		return fragment;
	}

	// Applications received after the 15th get two months, otherwise one
	private int getExpeditedIndicator(
			EdEligibilityCargo cargo) {
		int result=0;
		int day=0;
		Date d = cargo.getApplicationDt();

	    // Date.getDate returns the day of the month, and the condition reduces to day > 15, so an
	    // application on the 15th gives 1 and one on the 16th gives 2.
	    day = d.getDate();

	    if ((day >= 15 && day != 15) || day > 15) {
	     CoDebugger.debugInformation("SNAP 2 Months approved");
			result = 2;
	       }
	    else  {

	     CoDebugger.debugInformation("Assembler SNAP in before 15");
				result = 1;

	    }
	     return result;
	}

	private HashMap<String, String> ifSnapExpedited(EdEligibilityCargo cargo, CoDAOServices coDAOServices) {
		Timestamp rcDt = null;
		HashMap<String, String> resultMap = new HashMap<String, String>();
		try {
			// Reads the review due date from the first recertification row; a failed read is
			// logged and rcDt stays null.
			EdCaseRecertDatesCargo[] recvCargo = coDAOServices.getRecertDate(cargo.getCaseNum(), cargo.getEdgNum());
			if (null != recvCargo && recvCargo.length > 0) {
				rcDt = recvCargo[0].getRecertReviewDueDt();
			}
		} catch (Exception e) {
			CoDebugger.debugException("Unable to fetch Review Date", e);
		}
		int months = noeUtility.monthsBetween(cargo.getPaymentBegDt(), rcDt);

		// More than two months between payment begin and review due date means the cargo is not
		// expedited. The month flag depends only on whether the payment has an end date.
		if (months > 2) {
			resultMap.put("isExpedited", "N");
		} else
			resultMap.put("isExpedited", "Y");

		if ((cargo.getPaymentEndDt() == null))
			resultMap.put("expeditedMonth", "1");
		else
			resultMap.put("expeditedMonth", "2");
		return resultMap;

	}

	private HashSet<Long> checkDisabilityInMonth(DcDisabilityCargo[] dcDisabilityCargos, EdEligibilityCargo edCargo,
			Timestamp prevEdbcActionDt) {
		HashSet<Long> disabledIndvs = new HashSet<Long>();
		// A case never authorized before checks every disability record. Otherwise only some
		// records are checked: those with no update date whose create date falls after the
		// previous EDBC date or on this cargo's run date, and those whose update date falls after
		// the previous EDBC date or on the run date.
		if (!authorizedBefore) {
			disabledIndvs = findDisabledIndvs(dcDisabilityCargos, edCargo);
		} else {
			ArrayList<DcDisabilityCargo> finalDcDisabilityCargos = new ArrayList<DcDisabilityCargo>();
			for (DcDisabilityCargo dcDisabilityCargo : dcDisabilityCargos) {
				Timestamp createDate = dcDisabilityCargo.getCreateDt();
				// Time of day is cleared on the record's timestamps so the equality test against
				// the run date compares them at midnight.
				createDate.setHours(0);
				createDate.setMinutes(0);
				createDate.setSeconds(0);
				createDate.setNanos(0);
				Timestamp updateDate = dcDisabilityCargo.getUpdateDt();
				if (null != updateDate) {
					updateDate.setHours(0);
					updateDate.setMinutes(0);
					updateDate.setSeconds(0);
					updateDate.setNanos(0);
				}
				if (null == dcDisabilityCargo.getUpdateDt()
						&& ((null != prevEdbcActionDt && createDate.after(prevEdbcActionDt)) || createDate.equals(edCargo.getEdbcRunDt()))) {

					finalDcDisabilityCargos.add(dcDisabilityCargo);
				} else if (null != updateDate
						&& ((null != prevEdbcActionDt && updateDate.after(prevEdbcActionDt)) || updateDate.equals(edCargo.getEdbcRunDt()))) {
					finalDcDisabilityCargos.add(dcDisabilityCargo);
				}

			}
			DcDisabilityCargo[] finalDisabilityArray = new DcDisabilityCargo[finalDcDisabilityCargos.size()];
			int count = 0;
			for (DcDisabilityCargo cargo : finalDcDisabilityCargos) {
				finalDisabilityArray[count] = cargo;
				count++;
			}

			disabledIndvs = findDisabledIndvs(finalDisabilityArray, edCargo);
		}

		return disabledIndvs;
	}

	private HashSet<Long> findDisabledIndvs(DcDisabilityCargo[] dcDisabilityCargos, EdEligibilityCargo edCargo) {
		HashSet<Long> disabledIndvs = new HashSet<Long>();
		// Walks the payment period one day at a time. The walk ends at the payment end date or,
		// for an open payment, at ALSOPUtil's last day of the begin month. The individual is added
		// at the first day inside the disability's effective range; both ends of the range are
		// inclusive, and an open end has no limit.
		for (DcDisabilityCargo dcDisabilityCargo : dcDisabilityCargos) {
			Calendar disabilityEffBegDt = Calendar.getInstance();
			disabilityEffBegDt.setTimeInMillis(dcDisabilityCargo.getEffBeginDt().getTime());
			Calendar disabilityEffEndDt = null;
			if (null != dcDisabilityCargo.getEffEndDt()) {
				disabilityEffEndDt = Calendar.getInstance();
				disabilityEffEndDt.setTimeInMillis(dcDisabilityCargo.getEffEndDt().getTime());
			}
			Calendar edmBegDt = Calendar.getInstance();
			edmBegDt.setTimeInMillis(edCargo.getPaymentBegDt().getTime());
			Timestamp endDt = (edCargo.getPaymentEndDt() != null) ? edCargo.getPaymentEndDt()
					: ALSOPUtil.getLastDayOfMonth(edCargo.getPaymentBegDt());
			Calendar edmEndDt = Calendar.getInstance();
			edmEndDt.setTimeInMillis(endDt.getTime());
			while (!edmBegDt.after(edmEndDt)) {
				// targetDay is the same Calendar object as edmBegDt, so the add below moves both.
				Calendar targetDay = edmBegDt;
				if (targetDay.after(disabilityEffBegDt) || targetDay.equals(disabilityEffBegDt)) {
					if (null == dcDisabilityCargo.getEffEndDt() || targetDay.before(disabilityEffEndDt)
							|| targetDay.equals(disabilityEffEndDt)) {
						disabledIndvs.add(dcDisabilityCargo.getIndvId());
						break;
					}
				}
				edmBegDt.add(Calendar.DATE, 1);
			}
		}
		return disabledIndvs;

	}

	/**
	 * This method retrieves the text value for a SNAP Notice Fragment header
	 * 
	 * @param fragmentIdentifier
	 * @return the header text, or an empty string for other identifiers
	 */
	public String getSNAPFragmentHeader(String fragmentIdentifier, EdEligibilityCargo edCargo,
			Map<String, ArrayList<String>> edgTraceIdNoticeReasonCodeMap) {
		// Only the denial and closure header identifiers produce text; the two ifs never both
		// match.
		String noticeHeader = "";
		if ("R2FSDENIALHEADER".equalsIgnoreCase(fragmentIdentifier)) {
			noticeHeader = getTextValue("R2FSDENIALHEADER", edCargo);
		}
		if ("R2FSCLOSUREHEADER".equalsIgnoreCase(fragmentIdentifier)) {
			noticeHeader = getTextValue("R2FSCLOSUREHEADER", edCargo);
		}
		return noticeHeader;
	}

	private StringBuilder setIndvDenialReasonsSNAP(Map<String, ArrayList<EdIndvNoticeReasonsCargo>> edCodesSNAPDenied,
			EdEligibilityCargo edCargo, StringBuilder failureReasons,
			Map<String, ArrayList<String>> edgTraceIdnoticeReasonCodeMap) {
		CoDebugger.debugInformation("In setIndvDenialReasonsTANF " + edCargo.getEdgTraceId() + " Reasons not present="
				+ (null == edCodesSNAPDenied || null == edCodesSNAPDenied.get(String.valueOf(edCargo.getEdgTraceId()))));
		// Each reason cargo of the trace id is handled in turn. Its codes are split as in
		// getEdEligNoticeReasonCargos, mapped to a SNAPTN notice identifier and rendered as that
		// identifier plus Value. A text already in the builder is not appended again.
		if (null != edCodesSNAPDenied && !edCodesSNAPDenied.isEmpty()) {

			if (null != edCodesSNAPDenied.get(String.valueOf(edCargo.getEdgTraceId()))
					&& edCodesSNAPDenied.get(String.valueOf(edCargo.getEdgTraceId())).size() > 0) {
				for (EdIndvNoticeReasonsCargo edIndvCargo : edCodesSNAPDenied
						.get(String.valueOf(edCargo.getEdgTraceId()))) {
					String edReasonCode = edIndvCargo.getFailureReasonCode();
					if (null != edReasonCode) {
						String[] result = edReasonCode.split("\\~~");
						// Without separators, split the code into 6-character chunks
						if (result.length == 1 && result[0].length() > 6) {
							// Unlike getEdEligNoticeReasonCargos, this split does not remove a ~~
							// chunk from the array.
							result = edReasonCode.split("(?<=\\G.{6})");
						}
						for (String reasonCd : result) {
							if (noticeReasonCodeRefDataMap == null) {
								noticeReasonCodeRefDataMap = noeUtility
										.getNoticeReasonCodeRefDataMap(edgTraceIdnoticeReasonCodeMap);
							}
							String failureReasonCode = noeUtility.fetchNoticeIdentifierFromCodeTable(reasonCd,
									noticeReasonCodeRefDataMap, "SNAPTN");
							if (null != failureReasonCode && failureReasonCode.length() > 0) {
								String denialReasonCode = failureReasonCode + "Value";
								indvIdForIndvReason = edIndvCargo.getIndvId();
								String denialReasonText = getTextValue(denialReasonCode,edCargo);
								if (!failureReasons.toString().contains(denialReasonText)) {
									failureReasons.append(denialReasonText);
									failureReasons.append("\n");
								}
							}
						}
					}
				}
			}
		} else {
			CoDebugger.debugInformation("IN setIndvDenialReasonsTANF()****edCodesTANFDenied map id Null");
		}
		// Returns the builder that was passed in, now extended; the denied and closed loops assign
		// it back.
		return failureReasons;
	}

	private String ifClosed(String value, EdEligibilityCargo edCargo) {
		// For action code 12, appends the EBT balance paragraph and replaces $H with
		// helplineNumber; any other code returns the text unchanged.
		String newValue = value;
		if (null != edCargo.getEdbcActionCd()
				&& ("12".equalsIgnoreCase(edCargo.getEdbcActionCd()))) {
			value += "\n\t";
			value += "\nYou can check your EBT balance by calling the client helpline at \r$H"
					+ " and can use any remaining benefits in your account.\n" +
					"Benefits not used within 365 days will be removed. Your North Dakota \r" +
					"EBT card may be used in any state.";
			newValue = value.replace("$H", helplineNumber);
		}
		return newValue;
	}

	private String ifClosedFragment(String value, EdEligibilityCargo edCargo) {
		// Works like ifClosed, with slightly different wording in the appended paragraph.
		String newValue = value;
		if (null != edCargo.getEdbcActionCd()
				&& ("12".equalsIgnoreCase(edCargo.getEdbcActionCd()))) {
			value += "\n\t";
			value += "\nYou can check your EBT balance by calling the client helpline at \r$H"
					+ " and you can use any remaining benefits in your account.\n" +
					"Benefits not used within 365 days will be removed. Your North Dakota \r" +
					"EBT card may be used in any state.";
			newValue = value.replace("$H", helplineNumber);
		}
		return newValue;
	}

	private String getIndvName(String value, EdEligibilityCargo edCargo) {
		if (null != edCargo && !"12".equalsIgnoreCase(edCargo.getEdbcActionCd())&& 
			!"13".equalsIgnoreCase(edCargo.getEdbcActionCd())){
			value = value.replace("$I", (null != indvIdNameMap.get(String.valueOf(indvIdForIndvReason)))
					? "    " + indvIdNameMap.get(String.valueOf(indvIdForIndvReason)) : "");
		} else {
			value = value.replace("$I", (null != indvIdNameMap.get(String.valueOf(indvIdForIndvReason)))
					? indvIdNameMap.get(String.valueOf(indvIdForIndvReason)) : "");
		}
		return value;
	}
}
