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

/**
 * Holds the state used to gather and track notice data for SNAP eligibility.
 */
public class NOESnap {

    /**
     * Static, so every NOESnap instance shares one CoDAOServices.
     */
    static CoDAOServices coDaoServices = new CoDAOServices();

    String rctPktDate = null;
    String rctDate = null;
    StringBuffer checkListDetails = new StringBuffer();

    /**
     * Null until assigned; readers must assign it or check for null first.
     */
    HashMap<String, ArrayList<String>> edgTraceIdIndvNoticeReasonsMap = null;
    HashMap<String, ArrayList<String>> edgTraceIdNoticeReasonCodeMap = null;
    /**
     * Unlike the neighbouring maps, this one starts empty rather than null, so it can be read or
     * filled without a null check.
     */
    Map<String, ArrayList<String>> globaledgTraceIdNoticeReasonCodeMap = new HashMap<String, ArrayList<String>>();

    HashMap<String, ArrayList<String>> edgTraceIdOverrideReasonCodeMap = null;

    String rctDateN = null;

    String formRecvdDt = null;

    HashMap<String,RefTableData> noticeReasonCodeRefDataMap = null;
    HashMap<String, RefTableData> VrfCodeRefDataMap = new HashMap<>();

    Map<String, ArrayList<Long>> approvedHOH = new HashMap<>();

    HashMap<String, String> indvIdNameMap = null;
    Map<String, ArrayList<Long>> deniedHOH = new HashMap<>();

    HashMap<String,HashMap<String,ArrayList<String>>> indvReasonMap = null;

    HashMap<String,ArrayList<EdIndvNoticeReasonsCargo>> edCodesSNAPDenied = null;

    EdEligFsBudgetCargo[] edEligFsBudgetCargos = null;
    EdEligRscBudgetCargo[] rscBudgetCargo = null;
    DcTransferedResourcesCargo[] transferedAssets = null;
    String noncoseqList = null;

    DcIntervieweeCargo[] dcIntervieweeCargos = null;
    DcCaseProgramCargo[] closureCargos = null;
    EdDcIndvDisqPenaltiesCargo[] penaltiyCargos = null;
    EdDcIndvDisqPenaltiesCargo[] penaltyCargosForBestNonComp = null;
    Map<String, EdEligFsBudgetCargo> fsBudgetMap = null;
    NOEUtility noeUtility = new NOEUtility();
    DcIndvCargo[] dcIndvCargos = null;

    String asOfDate = null;
    /**
     * Starts at zero for each instance.
     */
    int codecount = 0;

    ArrayList<NoticeOfEligibilitySNAPTable> eligibilitySNAPTables = new ArrayList<>();
    /**
     * One shared table instance. Adding it to eligibilitySNAPTables more than once stores the same
     * object each time, not separate copies.
     */
    NoticeOfEligibilitySNAPTable eligibilitySNAPTable = new NoticeOfEligibilitySNAPTable();
    HashMap<String, ExplanationOfBenefits> infoMap = new HashMap<>();
    ExplanationOfBenefits explanationText = new ExplanationOfBenefits();
    EdEligibilityCargo[] canceledCargos = null;
    ArrayList<EdEligibilityCargo> canceledCargosForAllowableExp = new ArrayList<EdEligibilityCargo>();
    EdEligibilityCargo[] arwcCargos = null;
    EdIndvEligibilityCargo[] previousIndvCargos = null;
    Map<String, ArrayList<Long>> previousApprovedHOH = new HashMap<>();
    Map<String, ArrayList<Long>> previousDeniedHOH = new HashMap<>();
    Map<String,EdEligibilityCargo> edgtraceIdsPreviousMap = null;
    Map<String,EdEligibilityCargo> edgtraceIdsCncldPreviousMap = null;
    Map<String,String>  hohmap = null;
    boolean authorizedBefore = false ;

    EdIndvIncDtlsCargo[] canceledIncCargos = null;
    EdIndvIncDtlsCargo[] currIncCargos = null;

    EdEligFsBudgetCargo[] prevEligFsBudgetCargos = null;
    Map<String,EdEligFsBudgetCargo> prevfsBudgetMap = null;

    EdEdgOverrideCargo[] edEdgOverrideCargos = null;
    Map<String,String> allowableExpenses = null;
    /**
     * Starts as a single space, not null or empty.
     */
    String allowableIncreasedExpens = " ";
    /**
     * Starts as a single space, not null or empty.
     */
    String allowableDecExpens = " ";
    EdCaseRecertDatesCargo[] recertDatesCargo = null ;
    EdCaseRecertDatesCargo[] rvPktRcvDatesCargo = null ;

    EdIndvPenaltiesCargo[] EdIndvPenalties = null;

    List<Long> noChangeEdgTraceIds = new ArrayList<Long>();

    DcHeadOfHouseholdCargo[] headOfHeaded = null;
    EdEligibilityCargo[] snapNoIssuanceCargos = null;
    /**
     * Keyed by timestamp, so a second cargo with an equal timestamp replaces the first.
     */
    HashMap<Timestamp,EdEligibilityCargo> snapNoIssuanceMap = new HashMap<Timestamp,EdEligibilityCargo>();
    DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargos = null ;
    HashMap<String,ArrayList<Long>> approvedHOHBeforeModification = null ;
    String prevText = null ;

    /**
     * Starts at a far-future timestamp rather than null, so it is non-null before any assignment
     * and later than any ordinary date.
     */
    Timestamp prevPayEndDt = Timestamp.valueOf("2999-12-12 00:00:00");
    /**
     * A second NOEUtility, separate from noeUtility.
     */
    NOEUtility noUtil = new NOEUtility();
    boolean noSameDayCaseChange = false;
    boolean isSnapNoIssuance = false;
    Map<Long,Timestamp> recertEdgNum = new HashMap<Long,Timestamp>();
    String currApprovedValFsApprvd = null ;
    String prevApprovedValFsApprvd = null ;
    /**
     * Starts at the same far-future timestamp as prevPayEndDt, with the same rule.
     */
    Timestamp prevEndDtFsApprvd = Timestamp.valueOf("2999-12-12 00:00:00");
    String prevValApprvdDt = null ;

    /**
     * Keys sort newest first because of the reversed comparator, so iteration and firstKey() give
     * the latest timestamp. Cargos sharing one timestamp belong in the same list.
     */
    TreeMap<Timestamp,ArrayList<EdEligibilityCargo>> arwcDatesCargosMap = new TreeMap<Timestamp, ArrayList<EdEligibilityCargo>>(Collections.reverseOrder());
    HashMap<Long,EdEligNoticeReasonsCargo> allReasonsMap = new HashMap<Long, EdEligNoticeReasonsCargo>();

    Long indvIdForIndvReason = null ;

    String helplineNumber = "";
    String sspLink = null ;
}
