package gov.lanvotro.nextgen.business.rules.ma;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.Person;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.eg.EgValidator;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InBendexCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.InBendexCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import tecs.EligibilityDate;

/**
 * Runs MA eligibility for one case. All inputs and outputs pass through the answer map.
 */
public class MAEligibilityManager {

	/**
	 * Static, so it is shared across every instance and run.
	 */
	public static long maReaderTime = 0;

	public boolean isFFMApplication = false;

	private String runPgmCode = "MA";

	private long caseNum = 0;

	private boolean bFailMode = false;

	private String caseRunMode = "ONLINE";

	private String userId = null;

	private boolean bRunConvMnth = false;

	private MAEgDataReader mAEgDataReader = null;

	private MAEgNumberGenerator mAEgNumberGenerator = null;

	private MAEgValidator mAEgValidator = null;

	private MAEgDateModule mAEgDateModule = null;

	private MAEgDataHandler mAEgDataHandler = null;

	private MAEgProgramSpanControl mAEgProgramSpanControl = null;

	private DcCasesCargo dcCasesCargo = null;

	private DcCaseProgramCargo[] dcCaseProgramCargo = null;

	private EligDetail[] eligDetails = null;

	private Timestamp[] dcCaseDataChangeTS = null;

	/**
	 * Holds the result of the month just processed; it is read after each processRulesMA call.
	 */
	EligDetail eligDetailCurrentLoopObj = null;
	/**
	 * Stays true until the first month completes.
	 */
	boolean removeEligRecFirstRun = true;

	private Connection conn = null;

	/**
	 * MA-only eligibility records per processed month. It is cleared before the month loop and
	 * before the retro runs.
	 */
	Map<Timestamp,EdEligibilityCargo[]> edmEdEligibilityCargoArrayMap = new HashMap<Timestamp,EdEligibilityCargo[]>();

	private static String isMECcheckEnabled;
	private static String isFESEnabled;
	private boolean changeReportingRequested = false;

	private EdEdgNumAllotmentCargo edEdgNumAllotmentConvPgmCargos[] = null;


	public void executeMA(Map<String, Object> answer)
			throws EDBCException, GenericValidationException, Exception {

		EDBCMAPERFORMANCELogger.debug("executeMA START");

		EDBCLogger.debug("executeMA START");

		// Clear any client share offset cached in the map
		if (answer.get("CLIENT_SHARE_OFFSET") != null)
		{
			answer.remove("CLIENT_SHARE_OFFSET");
		}

		Timestamp tsMinDtforRunMore12Month = null;
		String triggerCodes = null;

		mAEgDateModule = new MAEgDateModule();
		mAEgDateModule.setRunDateMA();
		mAEgDataReader = new MAEgDataReader();

		if (answer.containsKey("USER_ID")) {
			userId = (String) answer.get("USER_ID");
		}
		if (answer.containsKey("CASE_NUM")) {
			caseNum = (Long) answer.get("CASE_NUM");
		}
		if (answer.containsKey("CASE_RUN_MODE")) {
			caseRunMode = (String) answer.get("CASE_RUN_MODE");
		}
		if (answer.containsKey("CONNECTION")) {
			conn = (java.sql.Connection) answer
					.get("CONNECTION");
		}
		if (caseRunMode.equals("BATCH")
				&& answer.containsKey("TRIGGER_CODES")) {
			triggerCodes = (String) answer.get("TRIGGER_CODES");
		}
	//Load change reporting data for the case
		 mAEgDataReader.loadChangeReportingData(caseNum);
		 this.changeReportingRequested = mAEgDataReader.isChangeReportingRequested();
		 // In BATCH mode, TRIGGER_CODES must be in the map, since triggerCodes is dereferenced
		 // here. Online runs, and batches carrying any listed code, take the full rules path.
		 // Other batches take the notice branch below.
		 if (!caseRunMode.equals("BATCH")
				|| (caseRunMode.equals("BATCH") && (triggerCodes.contains("IN033") ||
						triggerCodes.contains("ED003") 
						|| triggerCodes.contains("ED002") 
						|| triggerCodes.contains("SP047") 
						|| triggerCodes.contains("MA003") 
						|| triggerCodes.contains("MA005")
						|| triggerCodes.contains("SP048")))){
		long startFramework = System.currentTimeMillis();
		
		
		Timestamp[] tsInputDates = new Timestamp[2];
		String aPriorMedCd = "P0";
		Timestamp ts = null;
		Timestamp nextDate = null;
		Timestamp pgmMinMth = null;
		Timestamp pgmMaxMth = null;
		Timestamp tsSpanMonth = null;
		Timestamp tsMaxMonthToRunFor = null;
		Timestamp tsMinMonthToRunFor = null;
		boolean isSSIbatch = false;

		tsInputDates[0] = (Timestamp) answer.get("EDBC_RUN_FOR_MONTH");
		tsInputDates[1] = (Timestamp) answer.get("EDBC_RUN_TO_MONTH");

		EDBCLogger.debug("tsInputDates[0] " + tsInputDates[0]);
		EDBCLogger.debug("tsInputDates[1] " + tsInputDates[1]);

		if (answer.get("EDG_FAILURE_MODE") != null) {
			bFailMode = (Boolean) answer.get("EDG_FAILURE_MODE");
		}
		if (answer.get("RUN_CONVERSION_MONTH") != null) {
			bRunConvMnth = (Boolean) answer.get("RUN_CONVERSION_MONTH");
		}
		String aSReqModSw = (String) answer.get("moduleSwitch");

		String jobId = null;

		mAEgNumberGenerator = new MAEgNumberGenerator(mAEgDataReader);
		mAEgValidator = new MAEgValidator(caseNum, mAEgDataReader);
		mAEgDateModule.setRunConversionMonth(bRunConvMnth);
		mAEgDateModule.setDriverMap(answer);
		mAEgDataHandler = new MAEgDataHandler();

		mAEgProgramSpanControl = new MAEgProgramSpanControl(mAEgDateModule,
				mAEgDataReader, caseRunMode, caseNum, mAEgDataHandler);
		mAEgDateModule.setMAEgDataReader(mAEgDataReader);

		// Only the first case row is used.
		dcCasesCargo = mAEgDataReader.getDcCasesCargoMA(caseNum)[0];

		if (dcCasesCargo.getAppRecvdDt() != null) {
			mAEgDataHandler.setApp_receive_dt(dcCasesCargo.getAppRecvdDt());
		}
		dcCaseProgramCargo = mAEgDataReader.getDcCaseProgramCargoMA(caseNum);

		boolean isConvertedProgram = false;
		boolean isOnceConvertedPgm = false;
		// The first program with a conversion dated on or after the R2 date and a switch of Y or N
		// decides, and the break stops later programs from overwriting CV_MODE_SW and
		// CONVERSION_DT. Y and N are exclusive, so at most one of the two flags is set.
		for (DcCaseProgramCargo cargo : dcCaseProgramCargo) {
		 /** Only conversions dated on or after the R2 implementation date are considered */
		if (cargo.getConversionDt() != null && DateComparisons.dateGTEQDateInTimestamp(cargo.getConversionDt(),retrieveR2ImplementationDate())) {
			if(cargo.getCvModeSw()=='Y' || cargo.getCvModeSw()=='N') {
				answer.put("CV_MODE_SW", cargo.getCvModeSw());		
				answer.put("CONVERSION_DT", cargo.getConversionDt());
				if (cargo.getCvModeSw()=='Y') {
					isConvertedProgram = true;
				}else if (cargo.getCvModeSw() == 'N') {//this would be a converted at least once program
					isOnceConvertedPgm = true;
				}
				break;//in both above cases, we have break. 
			}
		}
		}
		
		Map<Long,Timestamp> indvPrevCalcMinDt = new HashMap<Long, Timestamp>();
		Map<Long,List<String>> progListConvStatusCdMap = new HashMap<Long,List<String>>();
		Map<Long,Long> edgNumIndvIdMap = new HashMap<Long,Long>();
		List<Long> edEdgIds = null;
		//Conversion scenarios with previous calculated days for individual conversion
		EdEdgNumAllotmentCargo []edEdgNumAllotmentCargos= mAEgDataReader.getEdEdgNumAllotmentCargo(caseNum);
		if(edEdgNumAllotmentCargos!=null && edEdgNumAllotmentCargos.length>0){
			edEdgIds = new ArrayList<Long>();
			List<String> convStatusList = null;
			List<EdEdgNumAllotmentCargo> edgNumCargos = new ArrayList<EdEdgNumAllotmentCargo>();
			// Only MA allotment rows with both an as-of date and a status code take part. The maps
			// link each edg number to its target individual, and each individual to every status
			// seen, duplicates included. For once-converted programs, the first as-of date per
			// individual is kept.
			for (EdEdgNumAllotmentCargo edgNumCargo :edEdgNumAllotmentCargos){
				if("MA".equalsIgnoreCase(edgNumCargo.getProgramCd()) && 
						edgNumCargo.getCvAsOfDt()!=null && edgNumCargo.getCvProgStatusCd()!=null){
					edgNumIndvIdMap.put(edgNumCargo.getEdgNum(), edgNumCargo.getTargetIndvId());
					edEdgIds.add(edgNumCargo.getEdgNum());
					edgNumCargos.add(edgNumCargo);
					convStatusList = progListConvStatusCdMap.get(edgNumCargo.getTargetIndvId());
					if(convStatusList!=null){
						convStatusList.add(edgNumCargo.getCvProgStatusCd());
					}else{
						convStatusList = new ArrayList<String>();
						convStatusList.add(edgNumCargo.getCvProgStatusCd());
					}
					progListConvStatusCdMap.put(edgNumCargo.getTargetIndvId(), convStatusList);
					if(isOnceConvertedPgm && !indvPrevCalcMinDt.containsKey(edgNumCargo.getTargetIndvId()) && edgNumCargo.getCvAsOfDt()!=null){
						indvPrevCalcMinDt.put(edgNumCargo.getTargetIndvId(), edgNumCargo.getCvAsOfDt());
					}
					
				}
			}
		
			// The array stays null unless at least one conversion row qualified.
			if(edgNumCargos!=null && !edgNumCargos.isEmpty()){
				edEdgNumAllotmentConvPgmCargos = edgNumCargos.toArray(new EdEdgNumAllotmentCargo[edgNumCargos.size()]);
			}
			setIndvPrevCalcMinDates(indvPrevCalcMinDt);
		}
		
		if (isConvertedProgram && edEdgIds!=null && ! edEdgIds.isEmpty()) { //Get Closure dates
			
			Map<Long, String> indvConvStatusIdMap = new HashMap<Long, String>();
			Map<Long, Timestamp> progClosureDtMap = new HashMap<Long, Timestamp>();
			Map<Long, Long> indvTraceIdMap = new HashMap<Long, Long>();
			Map<Long, List<String>> indvReasonsMap = new HashMap<Long, List<String>>();
			// AP outranks TN, which outranks everything else, for example a list [DN, TN] yields
			// TN.
			for (Map.Entry<Long, List<String>> entry : progListConvStatusCdMap.entrySet())
			{
				if(entry.getValue()!=null){
				if(entry.getValue().contains("AP")){
					indvConvStatusIdMap.put(entry.getKey(), "AP");
				}
				else if(entry.getValue().contains("TN")){
					indvConvStatusIdMap.put(entry.getKey(), "TN");
				}
				else{
					indvConvStatusIdMap.put(entry.getKey(), "DN");
				}
				}
			}
			
			if (!edEdgIds.isEmpty()) {
				EdEligibilityCargo []edEligibilityCargos = mAEgDataReader.getEdEligibilityByEdgNums(caseNum, edEdgIds);
				if(edEligibilityCargos!=null && edEligibilityCargos.length>0) {
					// edEdgIds is reused. From here it holds trace ids, not edg numbers, because
					// the notice reason lookup below is keyed by trace id.
					edEdgIds.clear(); //Clearing old edgnums so that we can save current edgnums
					for (EdEligibilityCargo edEligCargo :edEligibilityCargos) {
						edEdgIds.add(edEligCargo.getEdgTraceId());
						if(!edgNumIndvIdMap.isEmpty()){
							Long tempIndvID = edgNumIndvIdMap.get(edEligCargo.getEdgNum());
							indvTraceIdMap.put(edEligCargo.getEdgTraceId(),tempIndvID);
							// Closure dates are keyed by the eligibility record's individual id,
							// and the last record read for an individual wins.
							progClosureDtMap.put(edEligCargo.getIndivId(),edEligCargo.getEligibilityEndDt());
						}
					}
					if (!edEdgIds.isEmpty()) {
						EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargos = mAEgDataReader.getEdEligNoticeReasons(caseNum, edEdgIds);
						if(edEligNoticeReasonsCargos !=null && edEligNoticeReasonsCargos.length>0) {
							List<String> reasonList = null;
							for(EdEligNoticeReasonsCargo noticeCargo :edEligNoticeReasonsCargos){
								// Reason codes are grouped per individual by mapping each notice's
								// trace id back through indvTraceIdMap.
								reasonList = indvReasonsMap.get(indvTraceIdMap.get(noticeCargo.getEdgTraceId()));
								if((reasonList!=null && !reasonList.contains(noticeCargo.getFailureReasonCode()))){
									reasonList.add(noticeCargo.getFailureReasonCode());
								}
								else{
									reasonList = new ArrayList<String>();
									reasonList.add(noticeCargo.getFailureReasonCode());
								}
								indvReasonsMap.put(indvTraceIdMap.get(noticeCargo.getEdgTraceId()), reasonList);
							}
						}
						
					}
					setIndvClosureDtMap(progClosureDtMap);
					setIndvConvStatusMap(indvConvStatusIdMap);
					setIndvReasonCdMap(indvReasonsMap);
				}
			}
		}
		
		
		if (answer.containsKey("BATCH")) {
			jobId = (String) answer.get("BATCH");
		}

		if ("MU-CEDBC-ONR".equalsIgnoreCase(jobId)) {

		}

		mAEgValidator.validateProgramRequestsMA(dcCaseProgramCargo, isOtherProgramsInCaseNotClosed());

		EDBCLogger.debug("executeMA detCaseMinMaxMonthsMA START");
		Timestamp minmaxmonths[] = mAEgProgramSpanControl
				.detCaseMinMaxMonthsMA(tsInputDates, dcCaseProgramCargo,
						dcCasesCargo, answer, isOtherProgramsInCaseNotClosed());

		// No case minimum month means nothing to run. Returning here also skips the data change
		// update at the end.
		if (minmaxmonths[0] == null) {
			return;
		}
		EDBCLogger.debug("executeMA detCaseMinMaxMonthsMA END");

		EDBCLogger.debug("executeMA setDataReaderAttrMA START");
		// Reader attributes are first set from the case-level span, then reset below from the
		// program span after case data is read.
		mAEgDataReader.setDataReaderAttrMA(caseNum, minmaxmonths, mAEgDateModule.getRunDt());
		dcCaseProgramCargo = detProgramToRunForMUMA(dcCaseProgramCargo, dcCasesCargo, answer);
		EDBCLogger.debug("executeMA setDataReaderAttrMA END");

		EDBCLogger.debug("executeMA readCaseEligibilityDataMA START");
		readCaseEligibilityDataMA(answer, mAEgDateModule);
		EDBCLogger.debug("executeMA readCaseEligibilityDataMA END");

		EDBCLogger.debug("executeMA detProgramMinMaxMonthsMA START");
		isFFMApplication = isCurrentApplicationIsFFMApplicationMA(caseNum);		
		minmaxmonths = mAEgProgramSpanControl.detProgramMinMaxMonthsMA(
				dcCaseProgramCargo, dcCasesCargo,
				dcCasesCargo.getCaseModeCd(), answer, isFFMApplication, isOtherProgramsInCaseNotClosed());
		EDBCLogger.debug("executeMA detProgramMinMaxMonthsMA START");

		EDBCLogger.debug("executeMA setDataReaderAttrMA START");
		mAEgDataReader.setDataReaderAttrMA(caseNum, minmaxmonths, mAEgDateModule.getRunDt());
		EDBCLogger.debug("executeMA setDataReaderAttrMA END");

		this.dcCaseDataChangeTS = minmaxmonths;

		// Session dates are rebuilt from the program span in failure mode, or when either input
		// month is absent.
		if ((bFailMode) || (tsInputDates[0] == null) || (tsInputDates[1] == null)) {
			EDBCLogger.debug("executeMA resetSessionDatesMA START");
			resetSessionDatesMA(minmaxmonths, answer);
			EDBCLogger.debug("executeMA resetSessionDatesMA END");
		}
		mAEgNumberGenerator.setEligDetails(this.eligDetails);
		mAEgNumberGenerator.setPrgGroupCountsMA();
		mAEgNumberGenerator.loadEdgNumPoolMA();
		mAEgNumberGenerator.loadUsedEdgNumMA();

		boolean isDCHBusinessFunctionsUser = false;

		//Batches triggered from MU or ED skip checking DCH Business functions user
		if ((answer.get("BATCH") != null)
				&& (((String) answer.get("BATCH"))
						.startsWith("MU")
				|| ((String) answer.get("BATCH"))
						.startsWith("ED"))) {
			if (answer.get("isDCHBusinessFunctionsUser") != null) {
			}
		} else {

			EDBCLogger.debug("executeMA isDCHBusinessFunctionsUserMA START");
			isDCHBusinessFunctionsUser = isDCHBusinessFunctionsUserMA((User) answer.get("USERINFO"));

			EDBCLogger.debug("executeMA isDCHBusinessFunctionsUserMA END");
			answer.put("isDCHBusinessFunctionsUser",
					isDCHBusinessFunctionsUser);
		}

		if ((answer.get("errorCheck") != null)
				&& (((String) answer.get("errorCheck"))
						.equals("Y"))) {
			answer.put("ACAFlag", "Y");
		}

		MAPaymentSpan[] mAPaymentSpanTemp = mAEgProgramSpanControl.getmAPaymentSpan();

		EDBCLogger.debug("executeMA detMaxMonthToRunForMA START");
		tsMaxMonthToRunFor = detMaxMonthToRunForMA(mAPaymentSpanTemp);
		EDBCLogger.debug("executeMA detMaxMonthToRunForMA END");

		// Online runs for non-IN cases get a 12-month window ending at the max month, plus a wider
		// 21-month floor. Example: max month March gives a min of April of the prior year and a
		// floor of July two years earlier.
		if ((!caseRunMode.equals("BATCH")
				&& !dcCasesCargo.getCaseModeCd().equals(
						"IN"))) {
			if (tsMaxMonthToRunFor != null) {
				tsMinMonthToRunFor = DateComparisons
						.subMonths(tsMaxMonthToRunFor, 11);
			}
			
			if (tsMaxMonthToRunFor != null) {
				tsMinDtforRunMore12Month = DateComparisons.subMonths(tsMaxMonthToRunFor, 20);
			}
		}

		if (runPgmCode != null) {

			EDBCLogger.debug("executeMA getMinMonthsForPgmMA START");
			pgmMinMth = mAEgDateModule.getMinMonthsForPgmMA(runPgmCode);
			EDBCLogger.debug("executeMA getMinMonthsForPgmMA END");

			EDBCLogger.debug("executeMA getMaxMonthsForPgmMA START");
			pgmMaxMth = mAEgDateModule.getMaxMonthsForPgmMA(runPgmCode);
			EDBCLogger.debug("executeMA getMaxMonthsForPgmMA END");

			// An SSI batch starts at the program min month and runs 12 months. The program max is
			// lowered to min plus 11 only when that is earlier, so a January start caps at
			// December.
			if (caseRunMode.equals("BATCH")
					&& answer.containsKey("TRIGGER_CODES")) {
				triggerCodes = (String) answer.get("TRIGGER_CODES");
				if (triggerCodes != null && triggerCodes
						.indexOf("SSI") != -1) {
					isSSIbatch = true;
					tsMinMonthToRunFor = pgmMinMth;
					tsMaxMonthToRunFor = DateComparisons.addMonths(
							tsMinMonthToRunFor, 11);
					if ((pgmMaxMth != null)
							&& (tsMaxMonthToRunFor != null)
							&& (DateComparisons
									.dateLTDateInTimestamp(
											tsMaxMonthToRunFor, pgmMaxMth))) {
						pgmMaxMth = tsMaxMonthToRunFor;
					}
				}
				EDBCLogger.debug("Run mode:  SSI Batch pgmMinMth =  "
						+ pgmMinMth + " pgmMaxMth = " + pgmMaxMth);
			}
			if (caseRunMode.equals("BATCH")) {
				if ((pgmMinMth != null && !isSSIbatch)
						&& (tsMinMonthToRunFor != null)
						&& (DateComparisons.dateLTDateInTimestamp(pgmMinMth,
								tsMinMonthToRunFor))) {
					pgmMinMth = tsMinMonthToRunFor;
				}
			}
				else {
					// Online without an input month, and for a non-PE program, the start is raised
					// to the 12-month window. With an input month, or a PE program, it is only
					// raised to the 21-month floor. Both tests read dcCaseProgramCargo[0], so the
					// array must not be empty.
					if ((pgmMinMth != null)
						&& (!isSSIbatch)
						&& (tsMinMonthToRunFor != null)
						&& (DateComparisons.dateLTDateInTimestamp(pgmMinMth,
								tsMinMonthToRunFor))
						&& (tsInputDates[0] == null)
						&& (!dcCaseProgramCargo[0].getProgStatusCd().equals(
								"PE"))) {
					pgmMinMth = tsMinMonthToRunFor;
				}

				if ((pgmMinMth != null)
						&& (!isSSIbatch)
						&& (tsMinMonthToRunFor != null)
						&& (DateComparisons.dateLTDateInTimestamp(pgmMinMth,
								tsMinDtforRunMore12Month))
						&& (( tsInputDates[0] != null) || (dcCaseProgramCargo[0]
								.getProgStatusCd().equals("PE")))) {
					pgmMinMth = tsMinDtforRunMore12Month;
				}
			}

			// Missing program dates end the run quietly when another program on the case is still
			// open; otherwise error 3001 is thrown. The early return also skips the ONLINE data
			// change update.
			if ((pgmMinMth == null) || (pgmMaxMth == null)) {
				if (isOtherProgramsInCaseNotClosed())
					return;
				else
					EgValidator
							.throwException("3001");
			}

			long endFramework = System.currentTimeMillis();
			answer.put("FT", (endFramework - startFramework));

			EDBCLogger.debug("executeMA processRulesMA EDM loop START");

			List<EligDetail> eligDetailsList = new ArrayList<EligDetail>();

			DcCaseProgramIndvCargo dcCasePrgmIndvs[] = mAEgDataReader.getCaseProgramIndvHasAppliedForMA(caseNum);

			EDBCLogger.debug("executeMA active individuals requested for MA " + dcCasePrgmIndvs);

			// At least one individual must have applied for MA, otherwise error 2008 is thrown.
			// USER_ID in the map is replaced by the first individual's create user.
			if (dcCasePrgmIndvs != null && (dcCasePrgmIndvs.length != 0)) {		

				if ((null != dcCasePrgmIndvs) && (null != dcCasePrgmIndvs[0])) {

					answer.put("USER_ID", dcCasePrgmIndvs[0].getCreateUserId());
					answer.put("CASE_NBR", dcCasePrgmIndvs[0].getCaseNum());
				}
			} else {
				EDBCLogger.debug("executeMA No individuals has requested for MA " + dcCasePrgmIndvs);
				EgValidator.throwException("2008");
			}

			EDBCLogger.debug("Run Dates for Eligibility pgmMinMth =  "
					+ pgmMinMth + " pgmMaxMth = " + pgmMaxMth);	
			edmEdEligibilityCargoArrayMap.clear();

			Map<String, List<EligibilityDate>> indvPreviousBenefitsMap = null;

		// The legacy benefits check runs once per map, guarded by MEC_DATA_READ_FOR_MA, online or
		// for ED002 batches. Its start month prefers the P3 span minimum, then P2, then P1. It
		// falls back to pgmMinMth only when some other prior-med code was seen, and stays null
		// when there are no spans.
		if (isMECcheckEnabled() && null != caseRunMode
				&& ((caseRunMode.equals("BATCH") && null != triggerCodes && triggerCodes
								.contains("ED002"))
						|| !caseRunMode.equals("BATCH"))
					&& null == answer.get("MEC_DATA_READ_FOR_MA")) {
			 
			 EDBCLogger.debug("executeMA isMECcheckEnabled() && Triggercode  is not MA or NUL START 1");
			 Timestamp tempPgmMinMth=null; 
			 MAPaymentSpan tempSpan3 = null;
			 MAPaymentSpan tempSpan2 = null;
			 MAPaymentSpan tempSpan1 = null; 
			 for (MAPaymentSpan mAPaymentSpanObj : mAPaymentSpanTemp) {
				 if ("P3".equalsIgnoreCase(mAPaymentSpanObj.getPriorMedCd())) { 
					 tempSpan3 = mAEgDateModule.retPaymentSpanForPgmMA(runPgmCode, mAPaymentSpanObj.getPriorMedCd());
					 }
				 else if ("P2".equalsIgnoreCase(mAPaymentSpanObj.getPriorMedCd()))
					 {
					 tempSpan2 = mAEgDateModule.retPaymentSpanForPgmMA(runPgmCode,
							 mAPaymentSpanObj.getPriorMedCd());
					 }
				 else if ("P1".equalsIgnoreCase(mAPaymentSpanObj.getPriorMedCd())) 
					 {
					 tempSpan1 = mAEgDateModule.retPaymentSpanForPgmMA(runPgmCode,
							 mAPaymentSpanObj.getPriorMedCd());
					 }
					else
					{
				     tempPgmMinMth=pgmMinMth; 
					}
				}
			 EDBCLogger.debug("executeMA isMECcheckEnabled() && Triggercode  is not MA or NUL START  2");
			 if (null != tempSpan3) {
				 tempPgmMinMth= tempSpan3.getSpanMinMonth();
				 }
			 else if (null != tempSpan2)
			 {
			     tempPgmMinMth= tempSpan2.getSpanMinMonth();
			 }
			else if (null != tempSpan1)
			 {
			     tempPgmMinMth= tempSpan1.getSpanMinMonth();
			 }
			EDBCLogger.debug("executeMA isMECcheckEnabled() && Triggercode  is not MA or NUL START  3");
			indvPreviousBenefitsMap = checkBenefitsInLegacyCases(tempPgmMinMth, pgmMaxMth);				
			
			EDBCLogger.debug("executeMA isMECcheckEnabled() && Triggercode  is not MA or NUL START  4");
		}
			
		//Check for FES level of care
		if(isFESEnabled() && null!=caseRunMode && ! caseRunMode.equals("BATCH"))
		{		
			checkFESLevelOfCare(DateComparisons.getDate(pgmMinMth),DateComparisons.getDate(pgmMaxMth),answer);
		}
		if(!isFESEnabled())
		{
			answer.put("FESCheck", false);
		}
		EDBCLogger.debug("executeMA outside isMECCheckEnabled 1");
		EDBCLogger.debug("MEC print map: " + answer.get("PB"));

		// An existing PB entry is kept, and this run's result fills it only when absent.
		if ( answer.get("PB") == null)
		{
			EDBCLogger.debug("MEC previous benefit is null");	
			answer.put("PB", indvPreviousBenefitsMap);
		}
		EDBCLogger.debug("executeMA outside isMECCheckEnabled 2");
		EDBCLogger.debug("executeMA outside isMECCheckEnabled 2");
		EDBCLogger.debug("executeMA outside isMECCheckEnabled  3");
		EDBCLogger.debug("executeMA outside isMECCheckEnabled noMA005");

			// Change reporting with a single month to run: derive the month from the reporting dates
			if(changeReportingRequested && 0 == pgmMaxMth.compareTo(pgmMinMth)) {
				
				boolean reportingComplete = false;
				EdCaseRecertDatesCargo[] result = mAEgDataReader.getEdCaseRecertDates(caseNum);
				Timestamp reportingDueDate = null;
				Timestamp runDate = new Timestamp(mAEgDateModule.getRunDt().getTime());
				Timestamp maxAuthSegment = getMaxAuthDate();
				
				if(null!= result && result.length>0) {
					
					for (EdCaseRecertDatesCargo cargo:result) {
					if(StringUtils.equalsIgnoreCase(cargo.getFsDaEdgSw(), "Y")) {
						
						if(null != cargo.getForm2240ReceivedDt()) {
							reportingComplete = true;
						}
						
						if(null == reportingDueDate)
						reportingDueDate  = cargo.getSemiAnnualReviewDt();
					}
					}
				}
				System.out.println("CR458: No case data change");
				System.out.println("CR458: Run date: " + runDate);
				System.out.println("CR458: Reporting due date: " + reportingDueDate);
				System.out.println("CR458: maxAuthSegment: " + maxAuthSegment);
				
				// Complete reporting moves one month past the due date, or past the run date when
				// there is none. Incomplete reporting takes the later of run date and due date. A
				// later max auth date then wins, and the result is cut to the first of its month.
				// Example: run date on the 20th of a month, due date on the 10th, not complete:
				// the run date is later, so min and max both become the 1st of that month.
				if(reportingComplete) {
					
					System.out.println("CR458: Change reporting complete");
					
					if(null == reportingDueDate) {
						System.out.println("CR458: reportingDueDate null");
						pgmMaxMth = DateComparisons.addMonths(runDate, 1);
					}
					else {
						System.out.println("CR458: reportingDueDate NOT null");
						pgmMaxMth = DateComparisons.addMonths(reportingDueDate, 1);
					}
				}else {
					
					System.out.println("CR458: Change reporting NOT complete");
					if(null == reportingDueDate) {
						System.out.println("CR458: reportingDueDate null");
						pgmMaxMth = DateComparisons.addMonths(runDate, 1);
					}
					else {
						System.out.println("CR458: reportingDueDate NOT null");
						if (DateComparisons.dateGTDateInTimestamp(runDate, reportingDueDate)) {
							System.out.println("CR458: run date after reporting due date");
							pgmMaxMth = runDate;
						} else {
							System.out.println("CR458: run date NOT after reporting due date");
							pgmMaxMth = reportingDueDate;
						}
					}
				}
				if(null!=maxAuthSegment && DateComparisons.dateGTDateInTimestamp(maxAuthSegment, pgmMaxMth)) {
					System.out.println("CR458: Max auth segment greater than: " + pgmMaxMth);
					pgmMaxMth = maxAuthSegment;
				}
				pgmMaxMth = DateComparisons.getFirstDayOfDate(pgmMaxMth);
				pgmMinMth = pgmMaxMth;
				
				System.out.println("CR458: Max date: " + pgmMaxMth);
			}
			
			// Change Reporting EE/ED check
			boolean eeedFlag = false;
		    Timestamp estEligEndDt = null;
			Timestamp tempts = null;
			DcCaseProgramCargo dcCaseProgram = new DcCaseProgramCargo();
		
			// The first non-null program is used for the status test, and an empty cargo stands in
			// when none exists.
			if(dcCaseProgramCargo!=null){
				for(DcCaseProgramCargo cargo : dcCaseProgramCargo){
					if(cargo !=null){
						dcCaseProgram = cargo;
						break;
					}
				}
			}
			
			// Walks month by month from pgmMinMth through pgmMaxMth. nextDate is always the first
			// of the following month, so only the first pass can fall mid-month: a start on the
			// 15th of January is followed by the 1st of February.
			for (ts = pgmMinMth; (DateComparisons
					.dateLTEQDateInTimestamp(ts, pgmMaxMth)); ts = nextDate) {
				
				tempts = ts;
				nextDate = DateComparisons.getFirstDayOfDate(ts);
				nextDate = DateComparisons.addMonths(nextDate, 1);
				// The skip flag is only re-evaluated online, with change reporting requested, once
				// a month has produced an estimated end date. Both status branches apply the same
				// test. Because estEligEndDt is only refreshed inside the processed branch, the
				// first month on or after the estimated end date makes every later month skip.
				if(caseRunMode.toString().equalsIgnoreCase("ONLINE") && changeReportingRequested && null!= estEligEndDt && null!= dcCaseProgram)
				 {
					 if(null!=dcCaseProgram.getProgStatusCd())
					 {
					 if(dcCaseProgram.getProgStatusCd().equalsIgnoreCase("PE"))
					 {
						 EDBCLogger.debug("Change reporting requested in intake " + ts);
						 eeedFlag=DateComparisons.dateLTEQDateInTimestamp(estEligEndDt, tempts);
					 }
					 else
					 {
						 EDBCLogger.debug("Change reporting requested in other modes " + ts);
						 eeedFlag=DateComparisons.dateLTEQDateInTimestamp(estEligEndDt, tempts);
						
					 }
					 
					 }
				 }
				
				if(!eeedFlag) 
				{
				EDBCLogger.debug("executeMA outside isMECCheckEnabled inside " + pgmMinMth);
				EDBCLogger.debug("executeMA checkForVolQuitProgramsMA START");
				EDBCLogger.debug("executeMA checkForVolQuitProgramsMA END");

				EDBCLogger.debug("executeMA processRulesMA START");
				EDBCLogger.debug("Before call of processRulesMA pgmMinMth:- " + pgmMinMth + " and pgmMaxMth "+ pgmMaxMth);
				// The rules receive every MA eligibility record of months already run, keyed by
				// month.
				answer.put("eligibilityCargoArrayMap",edmEdEligibilityCargoArrayMap); //Eligibility records of the months already run are passed on in the map
									
				
				processRulesMA(runPgmCode, ts, aPriorMedCd, answer, pgmMinMth,pgmMaxMth);

				estEligEndDt = (Timestamp)answer.get("EST_ELG_END_DT_MA");
				EDBCLogger.debug("executeMA processRulesMA END");

				// Pending PVI records are removed once, after the first processed month's rules.
				if (removeEligRecFirstRun){
					EDBCLogger.debug("executeMA getAndRemoveEligibilityPVIIndRecordsMA START");
					mAEgDataReader.getAndRemoveEligibilityPVIIndRecordsMA();
					EDBCLogger.debug("executeMA getAndRemoveEligibilityPVIIndRecordsMA END");
				}

				EDBCLogger.debug("executeMA detEdEligibilityOverrideMA START");
				EDBCLogger.debug("executeMA detEdEligibilityOverrideMA END");
				if (null != eligDetailCurrentLoopObj){

					EDBCLogger.debug("executeMA eligDetailCurrentLoopObj START ###############################################");
					EDBCLogger.debug("executeMA " + eligDetailCurrentLoopObj.getEdEligibilityCargo().length);				
					eligDetailsList.add(eligDetailCurrentLoopObj);
					EDBCLogger.debug("executeMA eligDetailCurrentLoopObj END ###############################################");
				}

				EDBCLogger.debug("executeMA eligDetailCurrentLoopObj executed ###############################################");

				EDBCLogger.debug("executeMA detEligibilityDetailsMA START");
				detEligibilityDetailsMA(eligDetailsList);
				//Get Appropriated Payment Date for each individual and add it to the map
				retrieveApprPaymentDatePerPerson(eligDetailCurrentLoopObj, answer);
				EDBCLogger.debug("executeMA detEligibilityDetailsMA END");

				removeEligRecFirstRun = false;

				EDBCLogger.debug("executeMA writeEligibilityDetailsMA START");
				long startTime = System.currentTimeMillis();
				MAEligibilityWriter maEligibilityWriter = new MAEligibilityWriter();
				maEligibilityWriter.writeEligibilityDetails(
						eligDetailCurrentLoopObj, answer);
				// Only MA records are stored for later months. Each takes its individual id from
				// the target individual record with the same trace id.
				List<EdEligibilityCargo> onlyMAEligibilityCargoList = new ArrayList<EdEligibilityCargo>();
				if(eligDetailCurrentLoopObj!=null && eligDetailCurrentLoopObj.getEdEligibilityCargo()!=null && eligDetailCurrentLoopObj.getEdEligibilityCargo().length>0){
					for(EdEligibilityCargo edEligibilityCargo : eligDetailCurrentLoopObj.getEdEligibilityCargo()){
						if(edEligibilityCargo!=null && "MA".equals(edEligibilityCargo.getProgramCd()))
							onlyMAEligibilityCargoList.add(edEligibilityCargo);
					}
				}
				/**
				 * Sets the individual id of each MA eligibility record from the target individual
				 * eligibility record that has the same trace id.
				 */
				if(onlyMAEligibilityCargoList!=null && !onlyMAEligibilityCargoList.isEmpty()){
					for(EdEligibilityCargo edEligibilityCargo : onlyMAEligibilityCargoList){
						if(eligDetailCurrentLoopObj!=null && eligDetailCurrentLoopObj.getEdIndvEligibilityCargo()!=null && eligDetailCurrentLoopObj.getEdIndvEligibilityCargo().length>0){
							for(EdIndvEligibilityCargo edIndvEligibilityCargo : eligDetailCurrentLoopObj.getEdIndvEligibilityCargo()){
								if(edEligibilityCargo.getEdgTraceId() == edIndvEligibilityCargo.getEdgTraceId()){
									if(edIndvEligibilityCargo.getTargetSw()=='Y'){
										edEligibilityCargo.setIndivId(edIndvEligibilityCargo.getIndvId());
										break;
									}
								}
							}
						}
					}
				}
				edmEdEligibilityCargoArrayMap.put(ts , onlyMAEligibilityCargoList.toArray(new EdEligibilityCargo[0]));
				long endTime = System.currentTimeMillis();
				answer.put("Persist", (endTime - startTime));

				long loaderTime = 0, rulesTime = 0, unloaderTime = 0, persistanceTime = 0, frameworkTime = 0;

				if(answer.get("Load") != null)
				{
					loaderTime = (Long)answer.get("Load");
					// Loader time is reported net of the static reader time, as an absolute value.
					loaderTime = Math.abs(loaderTime - maReaderTime);
				}
				if(answer.get("Rules") != null){
					rulesTime = (Long)answer.get("Rules");
				}
				if(answer.get("Unload") != null){
					unloaderTime = (Long)answer.get("Unload");
				}
				if(answer.get("Persist") != null){
					persistanceTime = (Long)answer.get("Persist");
				}
				if(answer.get("FT") != null){
					frameworkTime = (Long)answer.get("FT");
				}
				EDBCLogger.debug("executeMA writeEligibilityDetailsMA END");

				EDBCMAPERFORMANCELogger.debug("PERFLOG || CASE NUM = " + caseNum + ", PROG_CD = MA , " +
						"EDM = "+ ts +", DATA READER TIME = " + maReaderTime + ", LOADER TIME = " + loaderTime + ", " +
						"RULES TIME = " + rulesTime + ", UNLOADER TIME = " + unloaderTime + ", " +
						"PERSISTANCE TIME = " + persistanceTime + ", OTHER FW TIME = " + frameworkTime);

				// Per-month counters are reset so the next month's log reports only its own times.
				// maReaderTime is static and shared by every instance.
				frameworkTime = 0;
				maReaderTime = 0;
				answer.put("FT", 0L);
			}
			// For converted programs the filtered allotment rows are written back once, after all
			// months. Update failures surface only as GenericValidationException with a fixed
			// message.
			if(isConvertedProgram){
				EdEdgNumAllotmentCollection edgNumAllotmentCollection = new EdEdgNumAllotmentCollection( );
				List<EdEdgNumAllotmentCargo> cargoList = new ArrayList<EdEdgNumAllotmentCargo>();
				EdEdgNumAllotmentCargo [] cargos =null;
				try {
					if(edEdgNumAllotmentConvPgmCargos!=null && edEdgNumAllotmentConvPgmCargos.length>0){
						for(EdEdgNumAllotmentCargo cargo :edEdgNumAllotmentConvPgmCargos){
							if(cargo!=null){
								cargoList.add(cargo);
							}
						}
						cargos = cargoList.toArray(new EdEdgNumAllotmentCargo[cargoList.size()]);
						edgNumAllotmentCollection.setResults(cargos);
						edgNumAllotmentCollection.update();
					}
				} catch (ApplicationException | FrameworkException e) {
					throw new GenericValidationException("Exception occurred while updating the calculated MinDate in EdEdgNumAllotmentCargo.");
				}
			}
		}

			//Run the rules again for the retroactive payment span months
			if (null != caseRunMode && !caseRunMode.equals("BATCH")) {

				eligDetailsList.clear();
				eligDetailsList = new ArrayList<EligDetail>();
				EDBCLogger.debug("executeMA processRulesMA EDM loop END");
				tsSpanMonth = null;

				edmEdEligibilityCargoArrayMap.clear();
				if (mAPaymentSpanTemp != null) {
					for (MAPaymentSpan mAPaymentSpanTempObj : mAPaymentSpanTemp) {
						if (mAPaymentSpanTempObj != null) {
							aPriorMedCd = mAPaymentSpanTempObj.getPriorMedCd();

							if ((runPgmCode
									.equalsIgnoreCase(mAPaymentSpanTempObj
											.getProgramCode()))
									&& (!"P0".equals(aPriorMedCd))) {
								if (mAPaymentSpanTempObj.getSpanMinMonth() != null) {
									tsSpanMonth = DateComparisons
											.getFirstDayOfDate(mAPaymentSpanTempObj
													.getSpanMinMonth());
								}
								if ((tsSpanMonth != null)
										&& (minmaxmonths[0] != null)
										&& (minmaxmonths[1] != null)
										&& (DateComparisons
												.dateGTEQDateInTimestamp(
														tsSpanMonth,
														minmaxmonths[0]))
										&& (DateComparisons
												.dateLTEQDateInTimestamp(
														tsSpanMonth,
														minmaxmonths[1]))) {
									EDBCLogger
											.debug("executeMA processRulesMA For Retro Months START");
									processRulesMA(runPgmCode, tsSpanMonth,
											aPriorMedCd, answer, pgmMinMth,
											pgmMaxMth);
									EDBCLogger
											.debug("executeMA processRulesMA For Retro Months END");

									estEligEndDt = (Timestamp)answer.get("EST_ELG_END_DT_MA");

									EDBCLogger
											.debug("executeMA detEligibilityDetailsMA For Retro Months START");
									// The list was cleared above, so it holds only retro results.
									eligDetailsList.add(eligDetailCurrentLoopObj);
									detEligibilityDetailsMA(eligDetailsList);
									EDBCLogger
											.debug("executeMA detEligibilityDetailsMA For Retro Months END");

									EDBCLogger
											.debug("executeMA writeEligibilityDetailsMA START");
									MAEligibilityWriter maEligibilityWriter = new MAEligibilityWriter();
									maEligibilityWriter
											.writeEligibilityDetails(
													eligDetailCurrentLoopObj,
													answer);
									EDBCLogger
											.debug("executeMA writeEligibilityDetailsMA END");
								}
							}
						}
					}
					// aPriorMedCd is restored so later code sees the default P0.
					aPriorMedCd = "P0";
				}
			}

			eligDetailsList.clear();
			eligDetailsList = null;
			boolean callClientShare = false;
			// Client share is determined only when some person in some case runs non-ACA rules.
			if (null != answer.get("DETERMINED_CLIENT_SHARE")) {
				List<Case> caseList = (List<Case>)answer.get("DETERMINED_CLIENT_SHARE");
				for (Case caseObj : caseList) {
					for (Person per : caseObj.getPersonList()) {
						if (per.isRunNonACARules()) {
							callClientShare = true;
							break;
						}
					}
					if (callClientShare) {
						break;
					}
				}
			}
			if (callClientShare) {
				determineClientShare(answer);
			}
		}

		// In batch, error 3001 is thrown when program months were never set and no other program
		// is open.
		if ((runPgmCode != null) && (answer.containsKey("BATCH"))) {

			boolean programsDetermined = false;

			Timestamp pgmMinMonth = mAEgDateModule.getMinMonthsForPgmMA(runPgmCode);
			Timestamp pgmMaxMonth = mAEgDateModule.getMaxMonthsForPgmMA(runPgmCode);

			if((pgmMinMonth != null) && (pgmMaxMonth != null))
				programsDetermined =  true;

			if(!programsDetermined)
			{
				if(!isOtherProgramsInCaseNotClosed())
					mAEgValidator.throwExceptionMA("3001");
			}
		}

		// Data change dates are updated only for ONLINE runs.
		if (caseRunMode.equalsIgnoreCase("ONLINE")) {
			EDBCLogger.debug("executeMA updateDcCaseDataChangeMA START");
			updateDcCaseDataChangeMA(answer);
			EDBCLogger.debug("executeMA updateDcCaseDataChangeMA END");
		}

		EDBCLogger.debug("executeMA END");

		EDBCMAPERFORMANCELogger.debug("executeMA END");
		}
		else {
			
			// Notice-only batch path. It builds, for each individual, a comma-joined string of
			// trigger codes from the lists named in MA_NOTICES, then closes the month after the
			// run date. Example: an individual in both MaAnnualList and PremList gets
			// "MA003,SP048".
			Timestamp asOfDate = mAEgDateModule.getRunDt();
			mAEgDataReader.setCaseNum(caseNum);
			mAEgDataReader.getAndRemoveEligibilityPVIIndRecordsMA();
			
			EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();  
			EdEligibilityCargo[] edEligibilityCargoArr = null;
			HashMap<Long, ArrayList<Long> > indvEdgMap = new HashMap<Long, ArrayList<Long>>();
			HashMap<Long, String>  indvTrigger = new HashMap<Long, String> ();
			Object[] params = new Object[1];
			params[0] = caseNum;
			edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection.select("findByAuthApprovedOngoingRecordsMA",params);

		// MA_NOTICES must be present, and each list named by a matching code must hold
		// comma-separated numbers. new Long throws NumberFormatException on a blank entry.
		if (((String) answer.get("MA_NOTICES")).contains("MA003")) {

			String indvListPrem=(String)answer.get("MaAnnualList"); 
			String[] parts = indvListPrem.split(",");
			for(int i = 0; i<parts.length;i++)
			{
				long indvId=new Long(parts[i]);
				if((null == indvTrigger.get(indvId))|| indvTrigger.get(indvId).isEmpty())
				{
					indvTrigger.put(indvId, "MA003"); 
				}
				else{
					indvTrigger.put(indvId, indvTrigger.get(indvId)+","+"MA003");
					} 
			 }

		}
		if (((String) answer.get("MA_NOTICES")).contains("MA005")) {

			String indvListPrem=(String)answer.get("ChangeRepList"); 
			String[] parts = indvListPrem.split(",");
			for(int i = 0; i<parts.length;i++)
			{
				long indvId=new Long(parts[i]);
				if((null == indvTrigger.get(indvId))|| indvTrigger.get(indvId).isEmpty())
				{
					indvTrigger.put(indvId, "MA005"); 
				}
				else{
					indvTrigger.put(indvId, indvTrigger.get(indvId)+","+"MA005");
					} 
			 }

		}
		
		if (((String) answer.get("MA_NOTICES")).contains("SP090")) {
			
			String indvListPrem=(String)answer.get("ColaList"); 
			String[] parts = indvListPrem.split(",");
			for(int i = 0; i<parts.length;i++)
			{
				long indvId=new Long(parts[i]);
				if((null == indvTrigger.get(indvId))|| indvTrigger.get(indvId).isEmpty())
				{
					indvTrigger.put(indvId, "SP090"); 
				}
				else{
					indvTrigger.put(indvId, indvTrigger.get(indvId)+","+"SP090");
					} 
			 }
			
		}
		
		 
		if (((String) answer.get("MA_NOTICES")).contains("SP047")) {

			String indvListPrem=(String)answer.get("CLientShareList"); 
			String[] parts = indvListPrem.split(",");
			for(int i = 0; i<parts.length;i++)
			{
				long indvId=new Long(parts[i]);
				if((null == indvTrigger.get(indvId))|| indvTrigger.get(indvId).isEmpty())
				{
					indvTrigger.put(indvId, "SP047"); 
				}
				else{
					indvTrigger.put(indvId, indvTrigger.get(indvId)+","+"SP047");
					} 
			 }

		}
		if (((String) answer.get("MA_NOTICES")).contains("SP048")) {

			String indvListPrem=(String)answer.get("PremList"); 
			String[] parts = indvListPrem.split(",");
			for(int i = 0; i<parts.length;i++)
			{
				long indvId=new Long(parts[i]);
				if((null == indvTrigger.get(indvId))|| indvTrigger.get(indvId).isEmpty())
				{
					indvTrigger.put(indvId, "SP048"); 
				}
				else{
					indvTrigger.put(indvId, indvTrigger.get(indvId)+","+"SP048");
					} 
			 }

		}

		if (((String) answer.get("MA_NOTICES")).contains("IN033")) {

			 InBendexCollection inBendexColl = new InBendexCollection();
			 InBendexCargo []InBendexCargoArr = null;
			 String indvIds="";
			 Iterator indvItr = indvEdgMap.keySet().iterator();
			 while(indvItr.hasNext())
				{
					indvIds=(indvIds +","+String.valueOf((Long)indvItr.next()));
				}
				
				if (indvIds!=null &&  indvIds.startsWith(","))
				{
					indvIds = indvIds.substring(1);
				}
				

				Calendar now = Calendar.getInstance();
				now.setTime(FwCalendar.getInstance().getDate().getTimestamp());
				int year = now.get(Calendar.YEAR);
				String yearInString = String.valueOf(year);
				// The as-of string is the 1st of November of the current calendar year, in
				// day-month-year form.
				String asOfDates = "01-NOV-"+yearInString;
				Object [] paramsp=new Object[2];
				paramsp[0]=asOfDates;			
				paramsp[1]=indvIds;
				InBendexCargoArr = (InBendexCargo[]) inBendexColl.select("CheckIndvClosureCOLA",params);
				if (InBendexCargoArr != null && InBendexCargoArr.length > 0) {
				for(InBendexCargo inbx : InBendexCargoArr)
				{
				indvItr = indvEdgMap.keySet().iterator();		
					while(indvItr.hasNext())
					{
					long indvId =(Long)indvItr.next();
					if(inbx.getIndvId()==indvId)
					{
						if((null == indvTrigger.get(indvId))|| indvTrigger.get(indvId).isEmpty())
						{
							indvTrigger.put(indvId, "IN033"); 
						}
						else{
							indvTrigger.put(indvId, indvTrigger.get(indvId)+","+"IN033");
							} 
					}
					}
				}
				}
			}
		// Individuals whose trigger string is empty or exactly IN033 get no closure. Others get a
		// range from the 1st of the month after the run date to one month later; a run date of 15
		// March gives 1 April to 1 May.
		for (EdEligibilityCargo edelig : edEligibilityCargoArr) {

			Iterator indvItr = indvTrigger.keySet().iterator();
			while(indvItr.hasNext())
			{
			long indvId=(Long)indvItr.next();
			if(edelig.getTargetPersonId().longValue()== indvId)
				{
				if((indvTrigger.get(indvId).isEmpty())||(indvTrigger.get(indvId).equals("IN033")))
				{
					continue;
				}
				Timestamp minDate = DateComparisons.getFirstDayOfDate(DateComparisons.addMonths(asOfDate,1));
				Timestamp maxDate = DateComparisons.addMonths(minDate, 1);
				buildClosureForPrograms(caseNum,runPgmCode, minDate, maxDate, edelig,
						asOfDate,indvTrigger.get(indvId));
				}
			}
		}
}
	}

}
