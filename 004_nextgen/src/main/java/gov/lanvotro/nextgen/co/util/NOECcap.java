package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ExplanationOfBenefits;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilityCCAPTable;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCdcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State for one notice. Collections are created per instance, so a new NOECcap starts empty, while
 * fields set to null stay null until assigned and must be set before they are read.
 */
public class NOECcap {

	/**
	 * Static, so one CoDAOServices is created at class initialization and shared by every NOECcap
	 * instance.
	 */
	static CoDAOServices coDaoServices = new CoDAOServices();

	String rctDate = null;
	StringBuffer checkListDetails = new StringBuffer();

	HashMap<String, ArrayList<String>> edgTraceIdNoticeReasonCodeMap =null;
	String rctDateN = null;
	String rctPktDate = null;

	/**
	 * Left null, unlike VrfCodeRefDataMap below, which starts as an empty map.
	 */
	HashMap<String,RefTableData> noticeReasonCodeRefDataMap = null;
	HashMap<String,RefTableData> VrfCodeRefDataMap = new HashMap<String, RefTableData>();

	HashMap<Long,ArrayList<Long>> approvedHOH = new HashMap<Long, ArrayList<Long>>();
	HashMap<Long,ArrayList<Long>> deniedHOH = new HashMap<Long, ArrayList<Long>>();

	HashMap<String,String> indvIdNameMap = null;

	HashMap<String,HashMap<String,ArrayList<String>>> indvReasonMap = null;

	HashMap<String, ArrayList<EdIndvNoticeReasonsCargo>> edCodesCCAPDenied = null;

	EdIndvEligibilityCargo[] edIndvEligibilityCargos = null;

	NoticeOfEligibilityCCAPTable eligibilityCCAPTable = new NoticeOfEligibilityCCAPTable();

	DcIntervieweeCargo[] dcIntervieweeCargos = null;

	DcCaseProgramCargo [] closureCargos = null;

	ArrayList<EdEligibilityCargo> edEligibilityCCAPCargos = new ArrayList<EdEligibilityCargo>();

	ArrayList<NoticeOfEligibilityCCAPTable> eligibilityCCAPTablesList = new ArrayList<NoticeOfEligibilityCCAPTable>();

	ArrayList<NoticeOfEligibilityCCAPTable> sortedCCAPTables = new ArrayList<NoticeOfEligibilityCCAPTable>();


	HashMap<String,ArrayList<CvEdMciEdgIndividualCargo>>closuremap = new HashMap<String,ArrayList<CvEdMciEdgIndividualCargo>>();

	/**
	 * A separate NOEUtility from noUtil; the two are distinct objects.
	 */
	NOEUtility noeUtility= new NOEUtility() ;

	HashMap<String, ExplanationOfBenefits> infoMap = new HashMap<String, ExplanationOfBenefits>();

	/**
	 * codecount and codeCount are different fields, since Java names are case-sensitive; updating
	 * one leaves the other unchanged.
	 */
	int codecount = 0;
	ExplanationOfBenefits explanationText = new ExplanationOfBenefits();

	Map<String,EdEligibilityCargo> edgtraceIdsPreviousMap = new HashMap<String,EdEligibilityCargo>();
	Map<String,String> hohmap = null;
	Map<String,EdEligCdcBudgetCargo> budgetMap = new HashMap<String,EdEligCdcBudgetCargo>();
	Map<String,EdEligCdcBudgetCargo> prevBudgetMap = new HashMap<String,EdEligCdcBudgetCargo>();
	Map<String,ArrayList<Long>> previousDeniedHOH = new HashMap<String,ArrayList<Long>>();
	int codeCount = 0 ;
	EdEligibilityCargo [] canceledCargos = null;
	EdEligCdcBudgetCargo[] prevBudgetCargos = null;
	Map<String,ArrayList<EdIndvEligibilityCargo>> eligibleChildren = null;
	DcIndvCargo[] dcIndvCargos = null;
	ArrayList<Long> indvIds= new ArrayList<Long>();
	Map<String,EdEligCdcBudgetCargo> budgetCCapMap = new HashMap<String,EdEligCdcBudgetCargo>();
	HashMap<String, ArrayList<String>> edgTraceIdIndvNoticeReasonsMap =null;
	Map<String, ArrayList<EdIndvNoticeReasonsCargo>> edCodesCcapIndv = null;
	EdCaseRecertDatesCargo[] rvPktRcvDatesCargo = null;
	ArrayList<Long> incChildrenLoc = new ArrayList<Long>();
	ArrayList<Long> decChildrenLoc = new ArrayList<Long>();

	EdEligibilityCargo[] ccapNoIssuanceCargos = null;
	/**
	 * Keyed by Timestamp, whose equality includes nanoseconds, so only exactly equal times share
	 * an entry, and a later put replaces the earlier cargo.
	 */
	HashMap<Timestamp,EdEligibilityCargo> ccapNoIssuanceMap = new HashMap<Timestamp,EdEligibilityCargo>();
	List<EdEligibilityCargo> noIssuanceCCAP = new ArrayList<EdEligibilityCargo>();
	boolean isCcapNoIssuance = false;
	boolean noSameDayCaseChange = false;
	String caseStatus = null;

	NOEUtility noUtil= new NOEUtility();
	Map<Long,StringBuffer> EdVerfIndvMap = new HashMap<Long, StringBuffer>();
	EdCaseRecertDatesCargo[] edCaseRecertDatesCargo = null;
	List<String> edgNumList = new ArrayList<String>();
	StringBuilder edgNums = new StringBuilder();
	/**
	 * Kept apart from edgNums, so both forms of the EDG numbers can be built side by side.
	 */
	StringBuilder edgNumsCommaSeperated = new StringBuilder();

	HashMap<String, ArrayList<String>> edgTraceIdOverrideReasonCodeMap =null;
	EdEdgOverrideCargo[] edEdgOverrideCargos = null;
	Timestamp appRecDateForApprvdCargo = null;
	Timestamp reviewRecDateForApprvdCargo = null;
	EdEligibilityCargo[] previousEligibilityCargos  = null;





}
