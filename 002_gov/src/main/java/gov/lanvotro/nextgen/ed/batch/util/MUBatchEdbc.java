/*
 * Runs the mass-update eligibility cycle for one case and maps each failure to a coded
 * GenericValidationException. runMassUpdate screens a trigger list against the first case row's
 * mode and status. runBatch then drives runEDBC, which repeats performEdg and reBuildEdg until no
 * reprocess is requested. Unless the job is an RNTGH job, it then calls performDI, which runs
 * diActionStatus, diRequired and callDisposition in that order before handing the surviving EDGs
 * to DIController. Instance fields carry state between these steps: mdh and muEdEligCargo supply
 * the EDG results, alMuEdCargo holds the working list, and misMatchString, conversionDate,
 * rebuildCount and cPending pass results from one method to the next.
 */
package gov.lanvotro.nextgen.ed.batch.util;

import gov.lanvotro.nextgen.business.rules.di.DIController;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.eligibility.EligibilityDriver;
import gov.lanvotro.nextgen.business.rules.ma.MAEgDataReader;
import gov.lanvotro.nextgen.common.bo.DcDemographicsBO;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvCaseConversionInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDriverQueueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdOnlineTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.StgEdMassChangeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvCaseConversionInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDriverQueueCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCdcServiceAuthCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdOnlineTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.StgEdMassChangeCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.exception.EDRulesException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EdDateComparisons;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.TimeGap;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Holds per-case working state in its fields. rebuildCount, alMuEdCargo, misMatchString, cPending
 * and the auth switches are only ever added to or switched one way by the shown methods, so a
 * second run on the same instance starts from the first run's leftovers.
 */
public class MUBatchEdbc
{
	/**
	 * Starts true. diActionStatus clears it when the first case row's mode is neither OG nor CV.
	 */
	boolean bAuthSw = true;
	/**
	 * Starts true. diActionStatus clears it when an ME EDG with type of assistance TP13 or TA22 is
	 * pending or untested. Nothing shown sets it back, so once false it stays false for this
	 * instance.
	 */
	boolean bAuthSSI = true;
	/**
	 * When true, performDI raises E006 even though disposition has already returned normally.
	 */
	boolean bThrowException = false;
	/**
	 * Set true by performDI as soon as callDisposition returns, before the E006 and E011 checks.
	 */
	boolean isDispostionSuccessful = false;
	long lCaseNum;
	/**
	 * Counts reBuildEdg calls on this instance. The thirteenth call throws, which caps the EDG
	 * loop in runEDBC.
	 */
	int rebuildCount = 0;
	/**
	 * Set to 'P' by diRequired when there are no EDGs to dispose. performDI reads it to choose
	 * which validation message to raise.
	 */
	char cPending;

	/**
	 * Supplies case rows and EDG results. The first runMassUpdate and runBatch assign it, and
	 * diActionStatus, reBuildEdg, getConversionDate and setDataHashMap dereference it, so it must
	 * be set before any of them run.
	 */
	public MUDataHandler mdh = null;
	/**
	 * Working list of EDGs for disposition. diRequired appends to it from muEdEligCargo,
	 * callDisposition removes entries from it, and the remainder is passed to DIController.
	 */
	ArrayList alMuEdCargo = new ArrayList();
	/**
	 * EDG results that reBuildEdg fetches from mdh on every pass. diActionStatus, diRequired and
	 * isNewBornTriggerToBeAuth read the most recent fetch.
	 */
	EdEligibilityCargo[] muEdEligCargo = null;
	EligibilityDriver eligibilityDriver = null;
	MUDetail md = null;
	GenericBatchController tbc = null;
	/**
	 * Cached by getConversionDate. checkBaseMonth compares each EDG's payment begin date against
	 * it.
	 */
	Timestamp conversionDate = null;
	ILog logger = null;
	private long caseNumber;
	private Connection conn = null;
	private Timestamp tsRunDate = null;
	/**
	 * Mismatch codes from EdCompareUtil, written by conversionCheck and extended by
	 * atleastOneMCApprovedBridgesCV. callDisposition drops EDGs by the codes it contains, and then
	 * raises E013 with the text whenever it is non-empty.
	 */
	private String misMatchString = null;

	/**
	 * setDataHashMap sends this as DIACTION for every run mode except CV and CVB, which get
	 * DI_ACTION_CONV.
	 */
	private final static String DI_ACTION_AUTH = "AUTH";
	private final static String DI_ACTION_CONV = "CONVERSION";
	/**
	 * Passed to mdh.setSPTriggerProcessed by the first runMassUpdate. The shown code never changes
	 * it from false.
	 */
	boolean isSPTriggersPresent = false;
	boolean bEdgPending = false;
	/**
	 * When true, performDI raises E011 after disposition.
	 */
	boolean bthrowFFMonthEdgPending = false;
	/**
	 * Holds the result of isNewBornTriggerToBeAuth, refreshed by each diActionStatus call that has
	 * EDGs to read.
	 */
	boolean bAuthNewBornTrigger = true;

	/**
	 * Leaves md and logger null. Every run method logs through logger, and only the other two
	 * constructors set it from md.getLogger().
	 */
	public MUBatchEdbc()
	{
		caseNumber = 0;
		rebuildCount = 0;
		conn = null;
	}

	/**
	 * conn stays null with this constructor. DIController and the collections built on conn get a
	 * connection only after begin copies one from the answer map.
	 */
	public MUBatchEdbc(MUDetail md)
	{
		this.md = md;
		logger = md.getLogger();
	}

	/**
	 * The connection given here is what DIController and the conn-based collections use, unless
	 * begin later replaces it with the CONNECTION entry of the answer map.
	 */
	public MUBatchEdbc(MUDetail mudetail, GenericBatchController tbc, Connection conn)
	{
		md = mudetail;
		this.tbc = tbc;
		this.conn = conn;
		logger = md.getLogger();
	}

	/**
	 * Screens a case before a mass update and records its mode and status on mdh. Either it
	 * returns true or it throws a GenericValidationException, so the caller only ever sees true.
	 * Only the first case row is tested. Each trigger test uses String.contains on the whole
	 * comma-joined list, so a list passes as soon as any one allowed code appears in it.
	 */
	public boolean runMassUpdate(Map prgsToRun, MUDataHandler mdh, MUDetail md) throws Exception
	{
		boolean bRunMassUpdate = true;
		this.mdh = mdh;
		int iDcCasesLength = 0;
		Long lCaseDtlsCaseNum = null;
		StringBuffer sCaseDtls = new StringBuffer();
		String triggerCode = (String) prgsToRun.get("triggerCode");
		// Prefers the single "triggerCode" entry and falls back to the full "TRIGGER_CODES" list
		// when that key is absent or null.
		if (triggerCode == null)
		{
			triggerCode = (String) prgsToRun.get("TRIGGER_CODES");
		}
		logger.log("massupdate", 7, "Inside runMassUpdate --triggerCode "+ triggerCode);
		lCaseDtlsCaseNum = (Long) prgsToRun.get("CASE_NUM");
		// Unboxing throws a NullPointerException if CASE_NUM is missing, so callers must always
		// supply it as a Long.
		long caseNum = ((Long) prgsToRun.get("CASE_NUM")).longValue();
		logger.log("massupdate", 7, "MUBatchEdbc-runMassUpdate-prgsToRun : "+ prgsToRun);
		mdh.setSPTriggerProcessed(isSPTriggersPresent);

		DcCasesCargo dcCases[] = mdh.getDcCasesCargo();
		String jobId =(String)prgsToRun.get("BATCH");
		String queuedPageList = null;
		DcDriverQueueCargo dcDriverQueue[] = mdh.getDcDriverQueueCargo();
		// queuedPageList is set only from a non-empty driver-queue array. The later log line
		// relies on this when it reads dcDriverQueue[0].
		if ((dcDriverQueue != null) && (dcDriverQueue.length > 0)){
			queuedPageList = dcDriverQueue[0].getQueuedPageList();
		}
		// Cases waiting in the driver queue only accept a restricted set of triggers
		if ((dcCases != null) && (dcCases.length > 0) && !(dcCases[0].getCaseModeCd().equalsIgnoreCase("OG")) && queuedPageList != null)
		{

			ArrayList alError = new ArrayList();
			ArrayList alPlaces = new ArrayList();
			// A PR case whose user action is also PR accepts only the seven codes listed,
			// otherwise E001. Example: "SP013" passes, while "IN033" alone adds E001. A null
			// trigger code adds no error in any branch.
			if (dcCases[0].getCaseModeCd().equalsIgnoreCase("PR")
					&& (dcCases[0].getUserActionCd().equalsIgnoreCase("PR")))
			{
				if (null != triggerCode
						&& (!triggerCode.contains("MA003")
								&& !triggerCode.contains("SP001")
								&& !triggerCode.contains("SP002")
								&& !triggerCode.contains("MA005")
								&& !triggerCode.contains("SP050")
								&& !triggerCode.contains("SP013")
								&& !triggerCode.contains("ED003")))
				{
					alError.add("E001");
				}
			}
			else if (dcCases[0].getCaseModeCd().equalsIgnoreCase("IN"))
			{
				if (null != triggerCode
						&& (!triggerCode.contains("FM001")
								&& !triggerCode.contains("SP050")
								&& !triggerCode.contains("MA003")
								&& !triggerCode.contains("SP001")
								&& !triggerCode.contains("SP002")
								&& !triggerCode.contains("MA005")
								&& !triggerCode.contains("SP013")
								&& !triggerCode.contains("SP020")
								&& !triggerCode.contains("SP048")
								&& !triggerCode.contains("SP047")
								&& !triggerCode.contains("SP051")
								&& !triggerCode.contains("SP090") 
								&& !triggerCode.contains("ED003")))
				{
					alError.add("E002");
				}
				
			}
			else if (dcCases[0].getCaseModeCd().equalsIgnoreCase("TN") || dcCases[0].getCaseModeCd().equalsIgnoreCase("DN"))
			{
				if (null != triggerCode
						&& (!triggerCode.contains("FM001")
								&& !triggerCode.contains("SP050")
								&& !triggerCode.contains("MA003")
								&& !triggerCode.contains("SP001")
								&& !triggerCode.contains("SP002")
								&& !triggerCode.contains("MA005")
								&& !triggerCode.contains("SP013")
								&& !triggerCode.contains("SP051")
								&& !triggerCode.contains("SP090")
								&& !triggerCode.contains("ED003")))
				{
					alError.add("E007");
				}
			}
			else if(null != triggerCode && (!triggerCode.contains("SP013") && !triggerCode.contains("SP050")&& !triggerCode.contains("ED003") && !triggerCode.contains("MA003")
					&& !triggerCode.contains("MA005")))
			{
				alError.add("E016");
			}

			if (alError != null && alError.size() > 0)
			{
				String expCode = (String) alError.get(0);
				String expDetail = null;
			}

			logger.log("massupdate", 7, "Case is in Driver Queue: Case Num: " + caseNum + " PageId: " + dcDriverQueue[0].getQueuedPageList());
			if (alError.size() != 0)
			{
				// The mode branches are mutually exclusive, so the thrown list holds exactly one
				// code.
				throw new GenericValidationException(alError, alPlaces);
			}

		}
		// The queue check above skips a null array, so a missing case reaches this point. The
		// exception is stored under the case number with severity field LOW before it is thrown.
		if (dcCases == null)
		{
			ArrayList alError = new ArrayList();
			ArrayList alPlaces = new ArrayList();
			ArrayList alFields = new ArrayList();
			alError.add(caseNum + "-- Case not found");
			alFields.add("LOW");
			logger.log("massupdate", 7, "Case not found in DcCases");
			GenericValidationException tve = new GenericValidationException(alError, alPlaces, alFields);
			md.setEdgException(caseNum, tve);
			throw tve;
		}

		iDcCasesLength = dcCases.length;

		// Rows with a null status are skipped.
		for (int i = 0; i < iDcCasesLength; i++)
		{
			if (dcCases[i].getCaseStatusCd() != null)
			{
				sCaseDtls.append(dcCases[i].getCaseModeCd() + "|");
				sCaseDtls.append(dcCases[i].getCaseStatusCd() + "|");

				// Each qualifying row is sent to setCaseDtls on its own under the same case
				// number. The buffer is emptied after every row, so each call carries only one
				// "mode|status|" pair, for example "IN|AP|".
				mdh.setCaseDtls(lCaseDtlsCaseNum, sCaseDtls.toString());

				if (sCaseDtls.length() > 0)
				{
					sCaseDtls.delete(0, sCaseDtls.length());
				}
				// Receives the raw TRIGGER_CODES value, not the triggerCode fallback chosen above.
				md.setTriggerDtls(lCaseDtlsCaseNum, (String) prgsToRun.get("TRIGGER_CODES"));
			}
		}

		return bRunMassUpdate;

	}
	
	/**
	 * Variant of the screen for callers that already hold the case rows and the queued page list.
	 * Unlike the first form it checks whenever dcCases is non-empty, whether or not the case is
	 * queued. Status, not mode, drives TN and DN, and an extra program lookup can add E015. The
	 * returned map carries the caller's alerts list unchanged under ALERTS and true under
	 * isRunMassUpdate.
	 */
	public Map<String, Object> runMassUpdate(Map prgsToRun, DcCasesCargo[] dcCases, String queuedPageList, String runMode, List<Map<String, Object>> alerts) throws ApplicationException, FrameworkException {
	
		Map<String, Object> retMap = new HashMap<String, Object>();

		boolean bRunMassUpdate = true;
		
		int iDcCasesLength = 0;
		StringBuffer sCaseDtls = new StringBuffer();
		String triggerCode = (String) prgsToRun.get("triggerCode");
		if (triggerCode == null) {
			triggerCode = (String) prgsToRun.get("TRIGGER_CODES");
		}
		logger.log("massupdate", 7, "Inside runMassUpdate --triggerCode " + triggerCode);
		long caseNum = ((Long) prgsToRun.get("CASE_NUM")).longValue();
		
		// PROG_LIST must be present, because iterating a null set throws. The loop joins the
		// programs with "','" and no outer quotes. Example: {MA, FS} becomes "MA','FS" and a
		// single {MA} stays "MA".
		LinkedHashSet<String> programset = (LinkedHashSet<String>) prgsToRun.get("PROG_LIST");
		Iterator<String> it = programset.iterator();
		String programs = "";
		while (it.hasNext()) {
			if (!programs.isEmpty()) {
				programs = programs + "','" + it.next();
			} else {
				programs = it.next();
			}

		}
		
		// Built without a connection, unlike the conn-based collections elsewhere in this class.
		DcCaseProgramCollection dcCaseProgColl = new DcCaseProgramCollection() ;
		DcCaseProgramCargo[] dcCaseProgCargoArr =null;
		DcCaseProgramCargo dcCaseProgCargo = null;
		Object [] params = new Object[2];
		params[0] = (Object) caseNum;
		params[1] =(Object) programs;
		logger.log("massupdate", 7, "MUBatchEdbc-runMassUpdate-prgsToRun : " + prgsToRun);

		String jobId = (String) prgsToRun.get("BATCH");
		// The label lets the SP002 and SP001 exits below leave the whole check, including the E015
		// program lookup, and continue at the case-not-found test.
		driverQueueChecks:
		if ((dcCases != null) && (dcCases.length > 0)) {

			ArrayList alError = new ArrayList();
			ArrayList alPlaces = new ArrayList();
			// getCaseStatusCd is dereferenced directly, so the first row must carry a status. Mode
			// rules only apply to approved (AP) cases that are not in OG mode.
			if (dcCases[0].getCaseStatusCd().equalsIgnoreCase("AP")) {
				if (!dcCases[0].getCaseModeCd().equalsIgnoreCase("OG")) {
					if (dcCases[0].getCaseModeCd().equalsIgnoreCase("PR") && (dcCases[0].getUserActionCd().equalsIgnoreCase("PR"))) {
						if (null != triggerCode && (!triggerCode.contains("MA003") && !triggerCode.contains("SP001")
								&& !triggerCode.contains("SP002") && !triggerCode.contains("MA005")
								&& !triggerCode.contains("SP050") && !triggerCode.contains("SP013")
								&& !triggerCode.contains("ED003"))) {
							alError.add("E001");
						}
					} else if (dcCases[0].getCaseModeCd().equalsIgnoreCase("IN")) {
						if (null != triggerCode
								&& (!triggerCode.contains("FM001") && !triggerCode.contains("SP050") && !triggerCode.contains("MA003")
										&& !triggerCode.contains("SP001") && !triggerCode.contains("SP002")
										&& !triggerCode.contains("MA005") && !triggerCode.contains("SP013") && !triggerCode.contains("SP020")
										&& !triggerCode.contains("SP048") && !triggerCode.contains("SP047") && !triggerCode.contains("SP051")
										&& !triggerCode.contains("SP090")
										&& !triggerCode.contains("ED003"))) {
							alError.add("E002");
						}
					} else {
						// SP002 on a review case skips the remaining driver queue checks
						if ((null != triggerCode && triggerCode.contains("SP002")
								&& dcCases[0].getCaseModeCd().equalsIgnoreCase("MR") && dcCases[0].getUserActionCd().equalsIgnoreCase("MR"))
								|| (null != triggerCode && triggerCode.contains("SP002")
								&& dcCases[0].getCaseModeCd().equalsIgnoreCase("PR") && dcCases[0].getUserActionCd().equalsIgnoreCase("PR"))) {
							break driverQueueChecks;
						}
						// Only reached from the else branch, where alError is still empty.
						if (alError == null || alError.size() <= 0) {
							if (dcCases[0].getCaseModeCd().equalsIgnoreCase("IN") && (null != triggerCode && triggerCode.contains("SP001"))) {
								break driverQueueChecks;
							}
							// The fallback rule matches E016 in the first runMassUpdate: only
							// SP013, SP050, ED003, MA003 or MA005 pass.
							if (null != triggerCode && (!triggerCode.contains("SP013") && !triggerCode.contains("SP050") && !triggerCode.contains("ED003") && !triggerCode.contains("MA003")
									&& !triggerCode.contains("MA005"))) {
								alError.add("E016");
							}
						}
					}
				}
			} else if ((dcCases[0].getCaseStatusCd().equalsIgnoreCase("TN") || dcCases[0].getCaseStatusCd().equalsIgnoreCase("DN"))
					&& (null != triggerCode && (!triggerCode.contains("FM001") && !triggerCode.contains("SP050")
							&& !triggerCode.contains("MA003") && !triggerCode.contains("SP001") && !triggerCode.contains("SP002")
							&& !triggerCode.contains("MA005") && !triggerCode.contains("SP013") && !triggerCode.contains("SP051")
							&& !triggerCode.contains("SP090")
							&& !triggerCode.contains("ED003")))) {
				alError.add("E007");
			}

			//grace period triggers added to run through driver queue - start
			if (dcCases[0].getCaseModeCd().equalsIgnoreCase("IN") && (null != triggerCode && (!triggerCode.contains("FM001") && !triggerCode.contains("SP050") && !triggerCode.contains("MA003")
							&& !triggerCode.contains("SP001") && !triggerCode.contains("SP002") && !triggerCode.contains("MA005") && !triggerCode.contains("SP013")
							&& !triggerCode.contains("SP020") && !triggerCode.contains("SP048") && !triggerCode.contains("SP047") && !triggerCode.contains("SP051")
							&& !triggerCode.contains("SP090")
							&& !triggerCode.contains("ED003")))) {
				alError.add("E002");
			}
			//grace period triggers added to run through driver queue - end
			//Find dccaseprogram cargo
			dcCaseProgCargoArr = (DcCaseProgramCargo[]) dcCaseProgColl.select("findByPrograms", params);
			if (dcCaseProgCargoArr != null && dcCaseProgCargoArr.length > 0) {
				if (null != triggerCode && (triggerCode.contains("SP020") || triggerCode.contains("SP047") || triggerCode.contains("IN033") || triggerCode.contains("SP090") || triggerCode.contains("ED002"))) 
				{
					alError.add("E015");
				}
			}
			if (null != alError && alError.size() > 0) {

				String expCode = (String) alError.get(0);
				String expDetail = null;
			}
				logger.log("massupdate", 7, "Case is in Driver Queue: Case Num: " + caseNum + " PageId: " + queuedPageList);
			if (alError.size() != 0) {
				// All collected codes go in one exception, so callers may see more than one code,
				// in the order they were added.
				throw new GenericValidationException(alError, alPlaces);
			}

		}
		// Reached only with a null array, because a non-empty one either throws above or passes.
		// An empty array skips both checks and returns normally.
		if (dcCases == null) {
			ArrayList alError = new ArrayList();
			ArrayList alPlaces = new ArrayList();
			ArrayList alFields = new ArrayList();
			alError.add(caseNum + "-- Case not found");
			alFields.add("LOW");
			logger.log("massupdate", 7, "Case not found in DcCases");
			GenericValidationException tve = new GenericValidationException(alError, alPlaces, alFields);
			md.setEdgException(caseNum, tve);
			throw tve;
		}

		iDcCasesLength = dcCases.length;

		for (int i = 0; i < iDcCasesLength; i++) {
			if (dcCases[i].getCaseStatusCd() != null) {
				sCaseDtls.append(dcCases[i].getCaseModeCd() + "|");
				sCaseDtls.append(dcCases[i].getCaseStatusCd() + "|");

				if (sCaseDtls.length() > 0) {
					sCaseDtls.delete(0, sCaseDtls.length());
				}

			}
		}
		retMap.put("ALERTS", alerts);
		retMap.put("isRunMassUpdate", bRunMassUpdate);
		return retMap;

	}


	/**
	 * Runs the EDG step through EligibilityDriver.performEDBCNRFV, using answer both as input and
	 * as output. Before the call it writes moduleSwitch=EDG and CASE_RUN_MODE, plus REQ_BEGIN_DATE
	 * for runs that are not BATCH. An SQLException from the driver becomes an
	 * ApplicationException, which runEDBC turns into E003.
	 */
	public void performEdg(Map answer) throws ApplicationException, FrameworkException, GenericValidationException
	{
		logger.log("massupdate", 7, "Inside performEDG  Line number 564");
		long caseNum = ((Long) answer.get("CASE_NUM")).longValue();
		try
		{
			eligibilityDriver = new EligibilityDriver();
			String runMode = (String) answer.get("runMode");
			answer.put("moduleSwitch", "EDG");

			if(this.md.getJobID().equalsIgnoreCase("MU-OEDBC-DLY")){
				EdOnlineTriggerCollection mctcoll = null;
				EdOnlineTriggerCargo[] mct = null;
				Object [] objLst = new Object[2];
				objLst[0] = new Long(caseNum);
				objLst[1] = new Long(caseNum);
				mctcoll = new EdOnlineTriggerCollection(conn);
				mct = (EdOnlineTriggerCargo[]) mctcoll.select("findByCaseSeqNum", objLst);
			}
			
			answer.put("CASE_RUN_MODE", answer.get("runMode"));
			
			// runMode must be present, because equals is called on it. For any mode other than
			// BATCH, getConversionDate throws ApplicationException when the case lacks exactly one
			// row with a conversion date.
			if (!(runMode.equals("BATCH")))
			{
				// locating conversion date
				answer.put("REQ_BEGIN_DATE", getConversionDate(answer, caseNum));
			}

			logger.log("massupdate", 7, "Before performEDBCNRFV - Line number 611");
			eligibilityDriver.performEDBCNRFV(answer);
			logger.log("massupdate", 7, "After performEDBCNRFV - Line number 613");

		}
		catch (SQLException ex)
		{
			logger.log("massupdate", 1, "Exception running EDG for Case" + caseNum + ex.getMessage());
			throw new ApplicationException("Transaction violation exception in EDG");
		}

	}

	/**
	 * Sets EdgDecider=P, loads the latest EDG results into muEdEligCargo, and reports whether
	 * runEDBC must repeat the EDG step. The result is REQUEST_EDG_REPROCESS_SW from answer, or
	 * false when that key is absent.
	 */
	public boolean reBuildEdg(Map answer) throws ApplicationException
	{
		answer.put("EdgDecider","P");

		// mdh's case number and run date are assigned from this run's answer before the results
		// are fetched on the next lines.
		mdh.lCaseNum = ((Long) answer.get("CASE_NUM")).longValue();
		mdh.tsEDBCRunDt = (Timestamp) answer.get("asOfDate");
		muEdEligCargo = mdh.getEdEligibilityProcessed();
		rebuildCount++;

		// On a fresh instance the thirteenth call throws. Example: calls 1 to 12 leave
		// rebuildCount at 1 to 12, and call 13 makes it 13, which exceeds 12. The EDG step has
		// then run 13 times. This exception is raised outside runEDBC's try blocks, so it is not
		// recoded as E003.
		if (rebuildCount > 12)
		{
			throw new ApplicationException("Rebuild loop > 12");
		}
		boolean bEligResultNotTested = false;
		if (bEligResultNotTested)
		{
			return false;
		}
		else
		{
			logger.log("massupdate", 7, "Uncommented new code");
			boolean bFailureModeSw = false;
			if (answer.get("REQUEST_EDG_REPROCESS_SW") != null)
			{
				bFailureModeSw = ((Boolean) answer.get("REQUEST_EDG_REPROCESS_SW")).booleanValue();
			}
			return bFailureModeSw;

		}

	}

	/**
	 * begin must run first, so the driver works on the answer's CONNECTION with auto-commit off.
	 * SQLException from either call becomes an ApplicationException.
	 */
	private void performEdbc(Map answer) throws ApplicationException, FrameworkException, GenericValidationException
	{
		long caseNum = ((Long) answer.get("CASE_NUM")).longValue();
		try
		{
			begin(answer);
			eligibilityDriver = new EligibilityDriver();
			answer.put("moduleSwitch", "EDBC");
			logger.log("massupdate", 7, "Inside performEdbc - before edUtil.performEDBCNRFV");
			eligibilityDriver.performEDBCNRFV(answer);
			
			logger.log("massupdate", 7, "Inside performEdbc - after edUtil.performEDBCNRFV");
		}
		catch (SQLException ex)
		{
			logger.log("massupdate", 1, "Exception running EDBC for Case" + caseNum + ex.getMessage());
			throw new ApplicationException("Transaction violation exception in EDBC");
		}
	}

	/**
	 * Disposes the EDGs loaded by the last reBuildEdg. diActionStatus sets the SSI and newborn
	 * switches, diRequired builds alMuEdCargo or throws when it is empty, and callDisposition
	 * filters the list and calls DIController. EDRulesException and DataException are rethrown as
	 * GenericValidationException, and runEDBC then prefixes E014 unless the first code is E013 or
	 * E017.
	 */
	public void performDI(Map answer)
			throws ApplicationException, FrameworkException, GenericValidationException, EDBCException
	{
		logger.log("massupdate", 7, "Inside performDI");
		long caseNum = ((Long) answer.get("CASE_NUM")).longValue();
		try
		{
			logger.log("massupdate", 7, "Inside performDI --> before begin");
			logger.log("massupdate", 7, "Inside performDI --> before diActionStatus");
			diActionStatus();
			logger.log("massupdate", 7, "Inside performDI --> before diRequired");
			diRequired();
			logger.log("massupdate", 7, "Inside performDI --> before callDisposition");
			callDisposition(answer);
			logger.log("massupdate", 7, "Inside performDI --> after callDisposition");
			isDispostionSuccessful = true;
			// These checks run only after disposition returned normally, so the E006 and E011
			// exceptions report a condition on work that has already been handed to DIController.
			if (bThrowException)
			{
				DcCasesCargo dcCaseCargo[] = mdh.getDcCasesCargo();
				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();
				ArrayList alFields = new ArrayList();
				alError.add("E006");
				alFields.add("LOW");
				GenericValidationException tve = new GenericValidationException(alError, alPlaces, alFields);
				md.setEdgException(lCaseNum, tve);
				throw tve;

			}

			if (bthrowFFMonthEdgPending){
                ArrayList alError = new ArrayList();
                ArrayList alPlaces = new ArrayList();
                ArrayList alFields = new ArrayList();
                alError.add("E011");
                alFields.add("LOW");

                GenericValidationException tve = new GenericValidationException(alError, alPlaces, alFields);

                md.setEdgException(lCaseNum, tve);
                throw tve;
          }
		}

		catch (EDRulesException e)
		{
			logger.log("massupdate", 1, "Exception running Disposition for Case" + caseNum + e.getMessage());
			// cPending is 'P' only when diRequired found no EDGs. That case gets an empty error
			// list and a place text, while all other rules failures get a null error list plus the
			// error profile.
			if (cPending == 'P')
			{
				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();
				alPlaces.add("No EDGs available to dispose");
				throw new GenericValidationException(alError, alPlaces);
			}
			else
			{
				ArrayList alPlaces = new ArrayList();
				alPlaces.add("Application Exception in Disposition for CASE_NUM" + caseNum);
				alPlaces.add("DI: Exception" + e.getErrorProfile());
				throw new GenericValidationException(null, alPlaces);

			}
		}
		catch (DataException e)
		{
			logger.log("massupdate", 1, "Exception running Disposition for Case" + caseNum + e.getMessage());
			ArrayList alPlaces = new ArrayList();
			alPlaces.add("Application Exception in Disposition for CASE_NUM" + caseNum);
			alPlaces.add("DI: Exception" + e.getErrorProfile());
			throw new GenericValidationException(null, alPlaces);
		}
		catch (GenericValidationException tve)
		{
			logger.log("massupdate", 1,
					"Exception while running Conversion checking for Case" + caseNum + tve.getMessage());
			throw tve;
		}

	}

	/**
	 * Builds a one-code validation exception. The severity goes into the field list only when
	 * non-null, otherwise that list stays empty. The case number is not placed in the exception.
	 */
	public static void throwException(long lCaseNum, String sErrorMsg, String severity) throws GenericValidationException
	{
		ArrayList alError = new ArrayList();
		ArrayList alPlaces = new ArrayList();
		ArrayList alFields = new ArrayList();
		alError.add(sErrorMsg);
		if (severity != null)
		{
			alFields.add(severity);
		}
		throw new GenericValidationException(alError, alPlaces, alFields);
	}

	/**
	 * With no EDG results it returns at once, leaving bAuthSSI, the newborn switch and bAuthSw
	 * untouched. Otherwise the first case row must exist, because its mode is read at the end.
	 */
	private void diActionStatus() throws EDRulesException
	{
		int iMuEdEligLength = 0;
		DcCasesCargo dcCaseCargo[] = mdh.getDcCasesCargo();

		if (muEdEligCargo == null)
		{
			return;
		}
		iMuEdEligLength = muEdEligCargo.length;

		// An ME EDG of type TP13 or TA22 that is pending (PE) or has an untested (NT) financial or
		// resource result clears bAuthSSI. Each code getter here is dereferenced, so null codes
		// throw.
		for (int i = 0; i < iMuEdEligLength; i++)
		{
			if (muEdEligCargo[i].getProgramCd().equalsIgnoreCase("ME")
					&& (muEdEligCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP13") || muEdEligCargo[i]
							.getTypeOfAssistanceCd().equalsIgnoreCase("TA22"))
					&& (muEdEligCargo[i].getCgStatusCd().equalsIgnoreCase("PE")
							|| muEdEligCargo[i].getFinEligRsltCd().equalsIgnoreCase("NT") || muEdEligCargo[i]
							.getRscEligRsltCd().equalsIgnoreCase("NT")))
			{
				bAuthSSI = false;
				break;
			}
		}

		// set ssi edg exists to true
		// This will be used by disposition to see if SSI trigger needs to be raised
		// or fired

		if (bAuthSSI)
		{
			for (int i = 0; i < iMuEdEligLength; i++)
			{
				if (muEdEligCargo[i].getProgramCd().equalsIgnoreCase("ME")
						&& (muEdEligCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP13") || muEdEligCargo[i]
								.getTypeOfAssistanceCd().equalsIgnoreCase("TA22")))
				{
					mdh.setSSIEdgExists(true);
					break;
				}
			}

		}

		//determine whether a new born trigger has to be authorized or not!
		bAuthNewBornTrigger = isNewBornTriggerToBeAuth();
		// Any first-row mode other than OG or CV clears bAuthSw.
		if (!(dcCaseCargo[0].getCaseModeCd().equalsIgnoreCase("OG"))
				&& !(dcCaseCargo[0].getCaseModeCd().equalsIgnoreCase("CV")))
		{
			bAuthSw = false;
		}
	}

	/**
	 * Copies every loaded EDG onto the end of alMuEdCargo, so repeated calls on one instance keep
	 * earlier entries. A null array returns quietly. If the list is still empty it sets cPending
	 * to 'P' and throws; the catch below wraps that throw and any other failure as a MAJOR
	 * EDRulesException.
	 */
	private void diRequired() throws EDRulesException
	{

		try
		{

			if (muEdEligCargo == null)
			{
				return;
			}

			int iMuEdEligLength = muEdEligCargo.length;
			for (int i = 0; i < iMuEdEligLength; i++)
			{

				alMuEdCargo.add(muEdEligCargo[i]);
			}
			
			if (alMuEdCargo.size() <= 0)
			{
				if (logger.isLoggable("massupdate", 7))
				{
					logger.log("massupdate", 7, lCaseNum
							+ ": EDG results are either pending or not tested.. disposition will not performed");
				}

				cPending = 'P';
				throw new EDRulesException();
			}
			
		}
		catch (Exception e)
		{
			throw new EDRulesException(EDRulesException.MAJOR, "MuBatch", "diActionRequired", e);
		}

	}
	
	private void identifyFFMonthToBeDisposed() throws EDRulesException {

		int iMuEdEligLength = 0;
		if (muEdEligCargo != null) {
			iMuEdEligLength = muEdEligCargo.length;
		}
		if (bEdgPending) {
			for (int i = 0; i < iMuEdEligLength; i++) {
				if (muEdEligCargo[i].getProgramCd().equalsIgnoreCase("TF")) {

				}

			}
		}
	}
	
	private void identifyPartialDispositionOfFFMonth() throws EDRulesException {

		int iMuEdEligLength = 0;
		if (muEdEligCargo != null) {
			iMuEdEligLength = muEdEligCargo.length;
		}
		if (bEdgPending) {
			for (int i = 0; i < iMuEdEligLength; i++) {
				if (muEdEligCargo[i].getProgramCd().equalsIgnoreCase("TF")) {

				}

			}
		}
	}
	
	private void identifyPartialDispositionOfTP45Edg() throws EDRulesException {

		int iMuEdEligLength = 0;
		if (muEdEligCargo != null) {
			iMuEdEligLength = muEdEligCargo.length;
		}
		if (bEdgPending) {
			for (int i = 0; i < iMuEdEligLength; i++) {
				if (muEdEligCargo[i].getProgramCd().equalsIgnoreCase("MA")) {

				}

			}
		}
	}

	/**
	 * Filters alMuEdCargo and hands the remainder to DIController. Non-BATCH runs first compare
	 * against the conversion baseline and drop EDGs whose area has a mismatch. BATCH runs drop
	 * pending EDGs and may refuse with E017. SSI/SSR triggers add an eligibility gate and, for
	 * SSI01 or SSR01, a voter registration step. Any recorded mismatch then ends the method with
	 * E013 after disposition has already run.
	 */
	private void callDisposition(Map answer) throws EDRulesException, ApplicationException, FrameworkException, EDBCException
	{
		logger.log("massupdate", 7, "Inside callDisposition");
		if (alMuEdCargo == null)
		{
			return;
		}
		boolean convCompareResult = false;

		String ssiTriggerCode = null;
		
		String runMode=(String)answer.get("runMode");
		// runMode must be present, because equals is called on it.
		if (!(runMode.equals("BATCH")))
		{
			try
			{
				// conversionCheck throws E005 if any EDG's payment month is not the conversion
				// month. Otherwise it sets misMatchString, which the removal chain below reads.
				convCompareResult = conversionCheck(alMuEdCargo, answer);
			}
			catch (GenericValidationException tve)
			{
				throw tve;
			}

				if (alMuEdCargo != null)
				{
					Iterator iTemp = alMuEdCargo.iterator();
					while (iTemp.hasNext())
					{
						//removing pgm/toa data only if any of mismatch occurred for any category.
						EdEligibilityCargo edEligibilityCargo = (EdEligibilityCargo) iTemp.next();
						//if misMatchString.indexOf()  != -1 => means "the mis matched string" has been found
						if (misMatchString.indexOf("CDCS") != -1
								&& edEligibilityCargo.getProgramCd().equalsIgnoreCase("CD"))
						{
							iTemp.remove();
							continue;
						}
						else if (misMatchString.indexOf("TP09") != -1
								&& edEligibilityCargo.getProgramCd().equalsIgnoreCase("FS"))
						{
							iTemp.remove();
							continue;
						}
						else if (misMatchString.indexOf("PSFS") != -1
								&& edEligibilityCargo.getProgramCd().equalsIgnoreCase("PS"))
						{
							iTemp.remove();
							continue;
						}
						else if (misMatchString.indexOf("IOSV") != -1
								&& edEligibilityCargo.getProgramCd().equalsIgnoreCase("IO"))
						{
							iTemp.remove();
							continue;
						}
						else if (misMatchString.indexOf("SSPC") != -1
								&& (edEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("SSPC") || edEligibilityCargo
										.getTypeOfAssistanceCd().equalsIgnoreCase("TP13")))
						{
							iTemp.remove();
							continue;
						}
						else if (misMatchString.indexOf("TP13") != -1
								&& (edEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("SSPC") || edEligibilityCargo
								.getTypeOfAssistanceCd().equalsIgnoreCase("TP13")))
						{
							iTemp.remove();
							continue;
						}
						//no medical mismatch: medical EDGs stay only if an approved MC bridges the conversion
						else if (misMatchString.indexOf("TA10") == -1
								&& misMatchString.indexOf("TA22") == -1
								&& misMatchString.indexOf("TP02") == -1 
								&& misMatchString.indexOf("TP03") == -1 
								&& misMatchString.indexOf("TP07") == -1 
								&& misMatchString.indexOf("TP08") == -1 
								&& misMatchString.indexOf("TP18") == -1 
								&& misMatchString.indexOf("TP19") == -1 
								&& misMatchString.indexOf("TP20") == -1 
								&& misMatchString.indexOf("TP21") == -1 
								&& misMatchString.indexOf("TP22") == -1 
								&& misMatchString.indexOf("TP40") == -1 
								&& misMatchString.indexOf("TP42") == -1
								&& misMatchString.indexOf("TP43") == -1 
								&& misMatchString.indexOf("TP44") == -1 
								&& misMatchString.indexOf("TP45") == -1
								&& misMatchString.indexOf("AS4E") == -1 
								&& misMatchString.indexOf("ASDW") == -1 
								&& misMatchString.indexOf("HKEM") == -1 
								&& misMatchString.indexOf("G2PM") == -1 
								&& misMatchString.indexOf("G2UM") == -1 
								&& misMatchString.indexOf("G2CM") == -1 
								&& misMatchString.indexOf("REPM") == -1 
								&& misMatchString.indexOf("PFFP") == -1 
								&& misMatchString.indexOf("ADMA") == -1
								&& misMatchString.indexOf("ECMA") == -1 
								&& misMatchString.indexOf("G2SM") == -1 
								&& misMatchString.indexOf("BCCP") == -1 
								&& misMatchString.indexOf("FTWM") == -1 
								&& misMatchString.indexOf("HCCM") == -1
								&& misMatchString.indexOf("CHWM") == -1 
								&& misMatchString.indexOf("AMPM") == -1 
								&& misMatchString.indexOf("RUMM") == -1 
								&& misMatchString.indexOf("SSIT") == -1
								&& misMatchString.indexOf("TMAP") == -1 
								&& misMatchString.indexOf("SSIA") == -1
								&& misMatchString.indexOf("FC4E") == -1 
								&& misMatchString.indexOf("FCDW") == -1 
								&& misMatchString.indexOf("SEDM") == -1 
								&& misMatchString.indexOf("MTMA") == -1 
								&& misMatchString.indexOf("NRHM") == -1 
								&& misMatchString.indexOf("NSMH") == -1 
								&& misMatchString.indexOf("RCHM") == -1 
								&& misMatchString.indexOf("TP23") == -1 
								&& misMatchString.indexOf("TP24") == -1 
								&& misMatchString.indexOf("TP25") == -1 
								&& misMatchString.indexOf("TP26") == -1 
								&& misMatchString.indexOf("TP27") == -1)
						{
							// With no medical code in the mismatch text, an MA, MC or ME EDG
							// survives only if an approved MC bridges the conversion. That check
							// reads the whole list, including entries not yet visited, and appends
							// its own mismatch text to misMatchString. The tests for later EDGs in
							// this loop can therefore see the longer string.
							if (edEligibilityCargo.getProgramCd().equalsIgnoreCase("MA") || edEligibilityCargo.getProgramCd().equalsIgnoreCase("MC")
									|| edEligibilityCargo.getProgramCd().equalsIgnoreCase("ME"))
							{
								boolean atleastOneMCApprovedBridgesCVExists = false;
								
								//this method is for the CV cases with MA and MC programs and T9 TOA
								atleastOneMCApprovedBridgesCVExists = atleastOneMCApprovedBridgesCV(alMuEdCargo, answer);
								
								if(!atleastOneMCApprovedBridgesCVExists)	{
								iTemp.remove();
								continue;
								}
								}
						}
								
						//a medical mismatch removes all medical EDGs
						else if (edEligibilityCargo.getProgramCd().equalsIgnoreCase("MA")
								|| edEligibilityCargo.getProgramCd().equalsIgnoreCase("MC")
								|| edEligibilityCargo.getProgramCd().equalsIgnoreCase("ME"))
						{
							iTemp.remove();
							continue;
						}
						// EDGs kept by the chain above get a second pass. Any of TP01, TP71, AFDC,
						// RAPC, SDAC, DRPC or SFAC in the mismatch removes FS and TF EDGs, and
						// TP01 alone also removes CD and SE.
						if ((misMatchString.indexOf("TP01") != -1 
								|| misMatchString.indexOf("TP71") != -1 
								|| misMatchString.indexOf("AFDC") != -1
								|| misMatchString.indexOf("RAPC") != -1 
								|| misMatchString.indexOf("SDAC") != -1 
								|| misMatchString.indexOf("DRPC") != -1
								|| misMatchString.indexOf("SFAC") != -1)
								&& (edEligibilityCargo.getProgramCd().equalsIgnoreCase("FS")
										|| edEligibilityCargo.getProgramCd().equalsIgnoreCase("TF")))
						{
							//to remove the ANF components in one more level
							iTemp.remove();
						}
						else if (misMatchString.indexOf("TP01") != -1
								&& (edEligibilityCargo.getProgramCd().equalsIgnoreCase("CD")
										|| edEligibilityCargo.getProgramCd().equalsIgnoreCase("SE")))
						{
							iTemp.remove();
						}
					}
					ArrayList pendPgmsList = new ArrayList();
					Iterator iTempa = alMuEdCargo.iterator();
					while (iTempa.hasNext())
					{
						iTempa.next();
					}
					if (pendPgmsList.size() > 0)
						answer.put("EDG_NOT_DISPOSED_CG_PEND", pendPgmsList);

				}
		}

		String expCode = null;
		// In BATCH mode pending EDGs are taken out before disposition. Whether that stops the run
		// depends on the trigger list.
		if(runMode.equals("BATCH")){
			logger.log("massupdate", 7, "Inside callDisposition  -- inside if BATCH");
			String triggerCode = (String)answer.get("triggerCode");
			logger.log("massupdate", 7, "Inside callDisposition  -- inside if BATCH -- triggerCode  "+triggerCode);
			ssiTriggerCode = triggerCode;
			
				// triggerCode must end up non-null, because StringTokenizer throws on null.
				// ssiTriggerCode first holds the "triggerCode" entry and is then replaced by each
				// trimmed token, so it ends as the last token. Example: "SP010, SSI01" leaves it
				// as "SSI01".
				if (triggerCode == null)
				         {
				 triggerCode = (String) answer.get("TRIGGER_CODES");
				       }
			logger.log("massupdate", 7, "Inside callDisposition  -- inside if BATCH -- When triggerCode is null, triggerCode= "+triggerCode);
			StringTokenizer st = new StringTokenizer(triggerCode, ",");
			String token = null;
			long combinedCaseSeqNum = 0;
			
			// combCaseSeqNum must be a Long when present. Without it only the plain pending branch
			// below applies.
			if(answer.get("combCaseSeqNum") != null)
				combinedCaseSeqNum = (Long) answer.get("combCaseSeqNum");
			boolean isSP005SP007Present = false;
			boolean isSP010SP011Present = false;
			while (st.hasMoreTokens()) {
				token = st.nextToken();
				if (token != null){
					token = token.trim();
					ssiTriggerCode=token;
				}
				// These switches use exact, trimmed token matches, while the loop below also tests
				// the raw list with contains. A code inside a longer token can therefore satisfy
				// the contains test and still leave the switch false.
				if (token != null && (token.equalsIgnoreCase("SP005") || token.equalsIgnoreCase("SP007")) || token.equalsIgnoreCase("SP015")){
					isSP005SP007Present = true;
				}

				if (token != null && (token.equalsIgnoreCase("SP010") || token.equalsIgnoreCase("SP011") || token.equalsIgnoreCase("SP016"))){
					isSP010SP011Present = true;
				}
			}
			
			ArrayList pendPgmsList = new ArrayList();
			boolean throwException = false;
			boolean throwSSIException = false;
			String strPendReason = null;
			Iterator iTempa = alMuEdCargo.iterator();
			while (iTempa.hasNext())
			{
				EdEligibilityCargo edEligibilityCargo = (EdEligibilityCargo) iTempa.next();
				// On a combined case with SP005, SP007 or SP015, a pending TP01, MA or ME EDG is
				// recorded by program and removed. The pending reason is taken from verification
				// codes, pending notice reasons, or a fixed STFS text, in that priority. When
				// several EDGs qualify, the last one's reason is kept.
				if(combinedCaseSeqNum > 0 && (triggerCode.contains("SP005") || triggerCode.contains("SP007") || triggerCode.contains("SP015") || isSP005SP007Present)
				                && (edEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP01") ||
				                        edEligibilityCargo.getProgramCd().equalsIgnoreCase("MA") ||
				                        edEligibilityCargo.getProgramCd().equalsIgnoreCase("ME")) &&
				                        edEligibilityCargo.getCgStatusCd().equalsIgnoreCase("PE"))
				         {
				throwException = true;
				           if(!pendPgmsList.contains(edEligibilityCargo.getProgramCd())){
				             pendPgmsList.add(edEligibilityCargo.getProgramCd());
				           }
				if (edEligibilityCargo.getVerificationStatusCd() != null
				                        && edEligibilityCargo.getVerificationStatusCd().equalsIgnoreCase("PE"))
				         {
				          strPendReason = mdh.getVerificationCodes(
				              edEligibilityCargo.getCaseNum(), edEligibilityCargo.getEdgNum());
				         }
				         else if (edEligibilityCargo.getNfEligRsltCd() != null
				                        && edEligibilityCargo.getNfEligRsltCd().equalsIgnoreCase("PE"))
				         {
				          strPendReason = mdh.getPendingNoticeReasons(
				              edEligibilityCargo.getCaseNum(), edEligibilityCargo.getEdgTraceId());
				         }
				         else if (edEligibilityCargo.getStfsEligRsltCd() != null
				                        && edEligibilityCargo.getStfsEligRsltCd().equalsIgnoreCase("PE"))
				         {
				         strPendReason = "STFS is in pending";
				         }
				           iTempa.remove();
				}
				else if (combinedCaseSeqNum > 0 && (triggerCode.contains("SP010") || triggerCode.contains("SP011") || triggerCode.contains("SP016") || isSP010SP011Present))
				{
					if (edEligibilityCargo.getCgStatusCd().equalsIgnoreCase("PE"))
 					{
						throwException = true;
						if(!pendPgmsList.contains(edEligibilityCargo.getProgramCd())){
							pendPgmsList.add(edEligibilityCargo.getProgramCd());
						}
						if (edEligibilityCargo.getVerificationStatusCd() != null
						                        && edEligibilityCargo.getVerificationStatusCd().equalsIgnoreCase("PE"))
						         {
						          strPendReason = mdh.getVerificationCodes(
						              edEligibilityCargo.getCaseNum(), edEligibilityCargo.getEdgNum());
						         }
						         else if (edEligibilityCargo.getNfEligRsltCd() != null
						                        && edEligibilityCargo.getNfEligRsltCd().equalsIgnoreCase("PE"))
						         {
						          strPendReason = mdh.getPendingNoticeReasons(
						              edEligibilityCargo.getCaseNum(), edEligibilityCargo.getEdgTraceId());
						         }
						         else if (edEligibilityCargo.getStfsEligRsltCd() != null
						                        && edEligibilityCargo.getStfsEligRsltCd().equalsIgnoreCase("PE"))
						         {
						         strPendReason = "STFS is in pending";
						         }
						           iTempa.remove();
					}	
					else if(edEligibilityCargo.getPaymentEndDt() == null && edEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP13") &&
							!edEligibilityCargo.getCgStatusCd().equalsIgnoreCase("AP") &&
							combinedCaseSeqNum > 0 && triggerCode.contains("SP010")){
						throwSSIException = true;
					}
				}			         
				else if (edEligibilityCargo.getCgStatusCd().equalsIgnoreCase("PE"))
				{
					if (!pendPgmsList.contains(edEligibilityCargo.getProgramCd()))
					{
						pendPgmsList.add(edEligibilityCargo.getProgramCd());
					}
					iTempa.remove();
				}
			}
			// Recording pending programs always forces throwException, so the E017 test below
			// depends only on the trigger list. Example: "SP020" with a pending TF EDG raises
			// E017, while "MA001" does not.
			if (pendPgmsList.size() > 0)
			{
				answer.put("EDG_NOT_DISPOSED_CG_PEND", pendPgmsList);
				throwException = true;
				if (strPendReason != null && strPendReason.length() > 0)
				{
					answer.put("EDG_STATUS_PENDING_REASON", strPendReason);
				}
			}
			if(throwException && null != triggerCode && (triggerCode.contains("IN033") || triggerCode.contains("SP020") || 
					triggerCode.contains("SP048") || triggerCode.contains("SP047") || triggerCode.contains("SP051")
					|| triggerCode.contains("IN033") || triggerCode.contains("SP090") || triggerCode.contains("ED002") || triggerCode.contains("MA003")
					|| triggerCode.contains("MA005")
					))
			{
				ArrayList alError = new ArrayList();
				alError.add("E017"); //error code for pending edgs due to payment pending
				expCode = "E017";
				ArrayList alPlaces = new ArrayList();
				throw new GenericValidationException(alError, alPlaces);
			}
			
			else if (throwSSIException) {
				ArrayList alError = new ArrayList();
				alError.add("E017"); //error code for pending edgs due to payment pending
				expCode = "E017";
				ArrayList alPlaces = new ArrayList();
				alPlaces.add("SSI not apporved on the SP010 case");
				throw new GenericValidationException(alError, alPlaces);
			}
		}
		EdEligibilityCargo[] authEDM = (EdEligibilityCargo[]) alMuEdCargo.toArray(new EdEligibilityCargo[alMuEdCargo
				.size()]);

		// Uses whatever conn holds now: the constructor's connection, or the one begin took from
		// the answer map.
		DIController diController = new DIController(conn);

		HashMap dataHashMap = null;
		dataHashMap = setDataHashMap(answer);

		logger.log("massupdate", 7, "********* authEDM =  ************"+authEDM);
		logger.log("massupdate", 7, "ssiTriggerCode = "+ssiTriggerCode);
		// The SSI/SSR gate needs a non-empty EDG array and a final trigger starting with SSI or
		// SSR. In non-BATCH runs ssiTriggerCode stays null, so those always take the plain path
		// below.
		if ((authEDM != null) && (authEDM.length > 0) && (null != ssiTriggerCode) && (ssiTriggerCode.startsWith("SSI") || ssiTriggerCode.startsWith("SSR")) ){
			logger.log("massupdate", 7, "authEDM is not null" );
			//SSI triggers invoke disposition only once for the whole set of EDGs
			boolean checkEligibility = false;
			long caseNumber = 0;
			// Denied (DN) or terminated (TN) MA01/MA02 EDGs decide the gate. TN passes with no
			// payment end date, and DN passes only for the last SSR retro trigger with no payment
			// end date; any other such EDG fails and stops the loop. Every other EDG sets the flag
			// true, so without a failure the last EDG decides. Example: [MA01 DN with an end date,
			// TF AP] fails on the first EDG.
			for(EdEligibilityCargo cargo : authEDM){
				caseNumber = cargo.getCaseNum();
				logger.log("massupdate", 7, "cargo.getCgStatusCd() = "+cargo.getCgStatusCd());
				if(("DN".equalsIgnoreCase(cargo.getCgStatusCd()) || "TN".equalsIgnoreCase(cargo.getCgStatusCd())) && 
						("MA02".equalsIgnoreCase(cargo.getTypeOfAssistanceCd()) || "MA01".equalsIgnoreCase(cargo.getTypeOfAssistanceCd())))
				{
					if((ssiTriggerCode.startsWith("SSR") || ssiTriggerCode.startsWith("SSI")) &&  "TN".equalsIgnoreCase(cargo.getCgStatusCd()) && 
							cargo.getPaymentEndDt() == null){
						checkEligibility = true;
					}else if (isRetroCase(cargo.getCaseNum(), ssiTriggerCode) && isLastRetroTrigger(cargo.getCaseNum(), ssiTriggerCode) && 
							"DN".equalsIgnoreCase(cargo.getCgStatusCd()) && cargo.getPaymentEndDt() == null){
						checkEligibility = true;
					}else{
						checkEligibility = false;
						break;	
					}
				} else {
					checkEligibility = true;
				}	
			}

			logger.log("massupdate", 7, "checkEligibility ="+checkEligibility );
			if(checkEligibility){
				try{
					logger.log("massupdate", 7, "Inside callDisposition  -- inside if BATCH -- before doProcess for SSI triggers");
					diController.doProcess(dataHashMap, authEDM, null);
					logger.log("massupdate", 7, "Inside callDisposition  -- inside if BATCH -- after doProcess for SSI triggers");
				}
				catch (RulesException e)
				{
					EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
				}
				catch (GenericValidationException e)
				{
					EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
					throw e;
				}
				catch (ApplicationException e)
				{
					EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
					throw e;
				} catch(FrameworkException e) {
					EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
					throw e;
				}
		}
			else {
				throw new GenericValidationException("Disposition cannot be called ,as case is either denied or terminated");
			}
		}
		else {
			// Runs disposition for every other case, including an empty EDG array. The exception
			// handling is the same as on the SSI path.
			logger.log("massupdate", 7, "authEDM is null" );
		try
		{
		logger.log("massupdate", 7, "Inside callDisposition  -- inside if BATCH -- before doProcess");
		diController.doProcess(dataHashMap, authEDM, null);
			logger.log("massupdate", 7, "Inside callDisposition  -- inside if BATCH -- after doProcess");
		}
			catch (RulesException e)
			{
				EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
			}
			catch (GenericValidationException e)
			{
				EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
				throw e;
			}
			catch (ApplicationException e)
			{
				EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
				throw e;
			} catch(FrameworkException e) {
				EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
				throw e;
			}
		}
		
		// Only the exact triggers SSI01 or SSR01 release a voter registration packet. EDGs are
		// grouped by case number first, so each case is handled once.
		if((null != ssiTriggerCode) && (ssiTriggerCode.equalsIgnoreCase("SSI01") || ssiTriggerCode.equalsIgnoreCase("SSR01"))){
			logger.log("massupdate", 7, "Start of the logic for voter registration packet");
			DcDemographicsBO dcDemographicsBO = null;
			EdIndvEligibilityCollection edIndvEligibilityCollection = null;
			DcDemographicsCollection dcDemographicsCollection = null;
			DcDriverQueueCollection dcDriverQueueCollSelect = null;
			Map<Long, List<EdEligibilityCargo>> caseNumEligMap = new HashMap<Long, List<EdEligibilityCargo>>(); 
			for(EdEligibilityCargo cargo : authEDM){
				if(caseNumEligMap.containsKey(cargo.getCaseNum())){
					caseNumEligMap.get(cargo.getCaseNum()).add(cargo);
				}else{
					List<EdEligibilityCargo> eligCargoList = new ArrayList<EdEligibilityCargo>();
					eligCargoList.add(cargo);
					caseNumEligMap.put(cargo.getCaseNum(), eligCargoList);
				}
			}
			logger.log("massupdate", 7, "caseNumEligMap = "+caseNumEligMap);
			logger.log("massupdate", 7, "total number of cases in caseNumEligMap = "+caseNumEligMap.size());
			for(long l : caseNumEligMap.keySet()){
				long caseNum = l;
				for(EdEligibilityCargo cargo : caseNumEligMap.get(caseNum)){
					logger.log("massupdate", 7, "cargo.getCaseNum = "+caseNum+" and cargo.getTypeOfAssistanceCd() = "+cargo.getTypeOfAssistanceCd());
					// For an MA01/MA02 EDG, the first individual on that EDG is looked up, and the
					// packet goes ahead only if that person's demographics carry the send switch
					// 'Y'. The collections are created lazily and reused by resetting their cargo.
					if("MA02".equalsIgnoreCase(cargo.getTypeOfAssistanceCd()) || "MA01".equalsIgnoreCase(cargo.getTypeOfAssistanceCd())){
						if(dcDemographicsBO == null)
							dcDemographicsBO = new DcDemographicsBO();
						if(edIndvEligibilityCollection == null)
							edIndvEligibilityCollection = new EdIndvEligibilityCollection();
							EdIndvEligibilityCargo[] edIndvEligibilityArr = (EdIndvEligibilityCargo[]) edIndvEligibilityCollection.select("findIndvIdByCaseNumTargetSwDeleteSw", new Object[] {cargo.getCaseNum(),cargo.getEdgTraceId()});
							if(edIndvEligibilityArr != null && edIndvEligibilityArr.length > 0 && edIndvEligibilityArr[0] != null){
							long indvId = edIndvEligibilityArr[0].getIndvId();
							logger.log("massupdate", 7, "Got the EdIndvEligibilityCargo with indvId = "+indvId);
							if(dcDemographicsCollection == null)
								dcDemographicsCollection = new DcDemographicsCollection();
							DcDemographicsCargo dcDemographicsCargo = new DcDemographicsCargo();
							dcDemographicsCargo.setIndvId(indvId);
							dcDemographicsCollection.setCargo(dcDemographicsCargo);
							DcDemographicsCargo[] dcDemographicsArr = (DcDemographicsCargo[]) dcDemographicsCollection.select("findByIndivIdEffEndDate");
							if(dcDemographicsArr != null && dcDemographicsArr.length > 0 && dcDemographicsArr[0] != null && dcDemographicsArr[0].getSendVrPacketClientSw() == 'Y'){
								logger.log("massupdate", 7, "voter registration packet should be released");
								 
								 if(dcDriverQueueCollSelect == null)
									 dcDriverQueueCollSelect = new DcDriverQueueCollection();
								 DcDriverQueueCargo dcDriverQueueCargoSelect = new DcDriverQueueCargo();
								 dcDriverQueueCargoSelect.setCaseNum(caseNum);
								 dcDriverQueueCollSelect.setCargo(dcDriverQueueCargoSelect);
								 DcDriverQueueCargo[] dcDriverQueueCargos = (DcDriverQueueCargo[]) dcDriverQueueCollSelect.select("findByCaseNum");
								 long emplId = 0;
								 if(dcDriverQueueCargos != null && dcDriverQueueCargos.length > 0 && dcDriverQueueCargos[0] != null)
								 	emplId = dcDriverQueueCargos[0].getEmpId();
	
								 // A trigger is inserted only when the case has a driver-queue row
								 // and no request history exists for this case and person. After
								 // one insert the break leaves that case's EDG loop, so each case
								 // gets at most one. Failures here are logged and skipped.
								 if(dcDriverQueueCargos != null && dcDriverQueueCargos.length > 0 && dcDriverQueueCargos[0] != null){
									 try{
										 CoRequestHistoryCargo coRequestHistoryCargo = new CoRequestHistoryCargo();
										 CoRequestHistoryCollection coRequestHistoryCollection = new CoRequestHistoryCollection();
										 coRequestHistoryCargo.setCaseNum(caseNum);
										 coRequestHistoryCargo.setIndvId(indvId);
										 coRequestHistoryCollection.setCargo(coRequestHistoryCargo);
										 CoRequestHistoryCargo[] coRequestHistoryArr = (CoRequestHistoryCargo[]) coRequestHistoryCollection.select("findByCaseNumIndvCreateDt");
										 if(coRequestHistoryArr == null || coRequestHistoryArr.length <= 0){
											 dcDemographicsBO.insertTriggerForCO(caseNum, emplId, indvId);
											 logger.log("massupdate", 7, "voter registration packet is released");
											 break;
										 }
										 
									 }catch(Exception e){
										 EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
									 }
								 }
							 }
						 }
					}
				}	
			}
			logger.log("massupdate", 7, "End of the logic for voter registration packet");
		}
		
		// Raised last, after disposition and the voter step have already run on the remaining
		// EDGs. runEDBC passes E013 on without adding E014.
		if(misMatchString != null && misMatchString.length() > 0){
			ArrayList alError = new ArrayList();
			alError.add("E013");
			ArrayList alPlaces = new ArrayList();
			alPlaces.add(misMatchString);
			throw new GenericValidationException(alError, alPlaces);
		}
	}

	/**
	 * Entry point for a batch run. It assigns mdh, which runEDBC and everything below it need,
	 * then runs the full EDG and disposition cycle. Any failure is handed to setEdgException under
	 * the case number before it is rethrown.
	 */
	public void runBatch(Map answer, MUDataHandler mdh)throws ApplicationException, FrameworkException
	{
		long caseNum = ((Long) answer.get("CASE_NUM")).longValue();
		this.mdh = mdh;

		try
		{
			runEDBC(answer);
		}
		catch (GenericValidationException tve)
		{
			logger.log("massupdate", 1, "Exception running mass update for Case" + caseNum + tve.getMessage());
			md.setEdgException(new Long(caseNum), tve);
			throw tve;
		}
		catch (FrameworkException fe)
		{
			logger.log("massupdate", 1, "Exception running mass update for Case" + caseNum + fe.getMessage());
			md.setEdgException(new Long(caseNum), fe);
			throw fe;
		}
		catch (ApplicationException ae)
		{
			logger.log("massupdate", 1, "Exception running mass update for Case" + caseNum + ae.getMessage());
			md.setEdgException(new Long(caseNum), ae);
			throw ae;
		}

	}

	/**
	 * Repeats the EDG step until reBuildEdg stops asking for a reprocess. Each repeat runs with
	 * EDG_FAILURE_MODE=TRUE, and at most 13 EDG passes happen on a fresh instance. Disposition
	 * follows unless the job id contains RNTGH. Failures in the EDG phase get E003 and failures in
	 * disposition get E014, each with a place text naming the stage.
	 */
	private void runEDBC(Map answer) throws ApplicationException, FrameworkException
	{
		String caseNum = ((Long) answer.get("CASE_NUM")).toString();
		boolean reBuild = true;

		boolean edbcProcessed = false;

		do
		{
			try
			{
				TimeGap tg = new TimeGap();
				logger.log("massupdate", 7, "Before performEdg - Case Number : "+caseNum);
				performEdg(answer);
				logger.log("massupdate", 7, "After performEdg - Case Number : "+caseNum);
				// Refreshes mdh's data for this case and as-of date before reBuildEdg reads its
				// EDG results.
				mdh.setMuDataReader(Long.parseLong(caseNum),  (Timestamp)answer.get("asOfDate"));

				edbcProcessed = true;
				String jobId =(String)answer.get("BATCH");
				// An RNTGH job marks the first case row as no longer running via batch and as last
				// run via batch, stores it, and opens task 353 for the case unless one is already
				// open.
				if(null != jobId && jobId.contains("RNTGH"))
				{
					DcCasesCargo[] dcCasesCargo = mdh.getDcCasesCargo();
					DcCasesCargo dcCase= null;
					if(null!= dcCasesCargo && dcCasesCargo.length > 0){
						dcCase = dcCasesCargo[0];
						DcCasesCollection dcCasesCollection = new DcCasesCollection();
						dcCase.setRunningViaBatch('N');
						dcCase.setLastRunViaBatch('Y');
						dcCasesCollection.setCargo(dcCase);
						dcCasesCollection.update(dcCasesCollection);
					}
					generateTask(Long.parseLong(caseNum), "353", "", "", "ED-RNTGH-HLY");
				}
				List l = new ArrayList();
				l.add("Edg Timer");
				l.add("for case " + caseNum);
				tg.report("Edg Timer",l);
				logger.log("massupdate", 7, "after executing performEdg");
			}
			//Added to handle E003 exception reason code if exception occurs during EDG.
			catch (GenericValidationException tve)
			{
				logger.log("massupdate", 1, "Exception running EDG for Case" + caseNum + tve.getMessage());
				ArrayList alExpCode = null;
				if (tve.getExceptionCode() == null)
				{
					alExpCode = new ArrayList();
				}
				else
				{
					alExpCode = (ArrayList) tve.getExceptionCode();
				}
				// When answer lists programs not built, the original codes are kept without E003.
				// Otherwise E003 is put first. Example: [E010] becomes [E003, E010].
				if((ArrayList) answer.get("EDG_PGMS_NOT_BUILT_OVERN") != null
								&& ((ArrayList) answer.get("EDG_PGMS_NOT_BUILT_OVERN")).size() > 0){
						alExpCode = (ArrayList) tve.getExceptionCode();
				}else{
						// standard message for exception during runedg.
						alExpCode.add(0, "E003");	
				}
				ArrayList alPlaces = null;
				if (tve.getPlaceValues() == null)
				{
					alPlaces = new ArrayList();

				}
				else
				{
					alPlaces = (ArrayList) tve.getPlaceValues();
				}
				
				String jobId =(String)answer.get("BATCH");
				// On failure an RNTGH job clears both batch flags on the case row, so it is not
				// marked as last run via batch.
				if(null != jobId && jobId.contains("RNTGH"))
				{
					DcCasesCargo[] dcCasesCargo = mdh.getDcCasesCargo();
					DcCasesCargo dcCase= null;
					if(null!= dcCasesCargo && dcCasesCargo.length > 0){
						dcCase = dcCasesCargo[0];
						DcCasesCollection dcCasesCollection = new DcCasesCollection();
						dcCase.setRunningViaBatch('N');
						dcCase.setLastRunViaBatch('N');
						dcCasesCollection.setCargo(dcCase);
						dcCasesCollection.update(dcCasesCollection);
					}
				}
				
				tve.setExceptionCode(alExpCode);
				tve.setPlaceValues(alPlaces);

				throw tve;
			}
			catch (FrameworkException fe)
			{
				logger.log("massupdate", 1, "Exception running EDG for Case" + caseNum + fe.getMessage());
				ArrayList expCode = new ArrayList();
				expCode.add("E003");
				ArrayList placeValues = new ArrayList();
				placeValues.add(fe.getMessage());
				placeValues.add("Framework Exception in EDG");
				GenericValidationException tve = new GenericValidationException(expCode, placeValues);
				
				String jobId =(String)answer.get("BATCH");
				if(null != jobId && jobId.contains("RNTGH"))
				{
					DcCasesCargo[] dcCasesCargo = mdh.getDcCasesCargo();
					DcCasesCargo dcCase= null;
					if(null!= dcCasesCargo && dcCasesCargo.length > 0){
						dcCase = dcCasesCargo[0];
						DcCasesCollection dcCasesCollection = new DcCasesCollection();
						dcCase.setRunningViaBatch('N');
						dcCase.setLastRunViaBatch('N');
						dcCasesCollection.setCargo(dcCase);
						dcCasesCollection.update(dcCasesCollection);
					}
				}
				
				throw tve;
			}
			catch (ApplicationException ae)
			{
				logger.log("massupdate", 1, "Exception running EDG for Case" + caseNum + ae.getMessage());
				ArrayList expCode = new ArrayList();
				expCode.add("E003");
				ArrayList placeValues = new ArrayList();
				placeValues.add(ae.getMessage());
				placeValues.add("Application Exception in EDG");
				GenericValidationException tve = new GenericValidationException(expCode, placeValues);
				
				String jobId =(String)answer.get("BATCH");
				if(null != jobId && jobId.contains("RNTGH"))
				{
					DcCasesCargo[] dcCasesCargo = mdh.getDcCasesCargo();
					DcCasesCargo dcCase= null;
					if(null!= dcCasesCargo && dcCasesCargo.length > 0){
						dcCase = dcCasesCargo[0];
						DcCasesCollection dcCasesCollection = new DcCasesCollection();
						dcCase.setRunningViaBatch('N');
						dcCase.setLastRunViaBatch('N');
						dcCasesCollection.setCargo(dcCase);
						dcCasesCollection.update(dcCasesCollection);
					}
				}
				
				throw tve;
			}
			catch (Exception e)
			{
				logger.log("massupdate", 1, "Exception running EDG for Case" + caseNum + e.getMessage());
				ArrayList expCode = new ArrayList();
				expCode.add("E003");
				ArrayList placeValues = new ArrayList();
				placeValues.add(e.getMessage());
				placeValues.add("Unknown Application Exception in EDG");
				GenericValidationException tve = new GenericValidationException(expCode, placeValues);
				
				String jobId =(String)answer.get("BATCH");
				if(null != jobId && jobId.contains("RNTGH"))
				{
					DcCasesCargo[] dcCasesCargo = mdh.getDcCasesCargo();
					DcCasesCargo dcCase= null;
					if(null!= dcCasesCargo && dcCasesCargo.length > 0){
						dcCase = dcCasesCargo[0];
						DcCasesCollection dcCasesCollection = new DcCasesCollection();
						dcCase.setRunningViaBatch('N');
						dcCase.setLastRunViaBatch('N');
						dcCasesCollection.setCargo(dcCase);
						dcCasesCollection.update(dcCasesCollection);
					}
				}
				
				throw tve;
			}

			logger.log("massupdate", 7, "Before reBuildEdg");
			reBuild = reBuildEdg(answer);
			logger.log("massupdate", 7, "After reBuildEdg");

			// A reprocess sends the next EDG pass with EDG_FAILURE_MODE set. The flag is never
			// removed from answer inside this loop.
			if (reBuild)
			{
				answer.put("EDG_FAILURE_MODE", Boolean.TRUE);
			}

		}
		while (reBuild);
		try
		{
			// RNTGH runs skip disposition
			String jobId =(String)answer.get("BATCH");
			if(null == jobId || !(jobId.contains("RNTGH")))
			{
		TimeGap tg = new TimeGap();
		logger.log("massupdate", 7, "Before performDI - Case Number : "+caseNum);
		performDI(answer);
		logger.log("massupdate", 7, "After performDI - Case Number : "+caseNum);
		List l = new ArrayList();
		l.add("DI Timer");
		l.add("for case " + caseNum);
		tg.report("DI Timer",l);

			}
		}
		catch (GenericValidationException tve)
		{
			logger.log("massupdate", 1, "Exception running Disposition for Case" + caseNum + tve.getMessage());
			ArrayList alExpCode = null;
			
			if (tve.getExceptionCode() == null)
			{
				alExpCode = new ArrayList();
			}
			else
			{
				alExpCode = (ArrayList) tve.getExceptionCode();
			}
			// E014 is inserted in front of the exception's own code list unless that list is empty
			// or already starts with E013 or E017. Example: [E006] becomes [E014, E006], while
			// [E017] is left unchanged.
			if(!alExpCode.isEmpty() && !(alExpCode.get(0).toString().equalsIgnoreCase("E013")) 
					&& !(alExpCode.get(0).toString().equalsIgnoreCase("E017"))){
				alExpCode.add(0, "E014");
			}
			
			ArrayList alPlaces = null;
			if (tve.getPlaceValues() == null)
			{
				alPlaces = new ArrayList();
			}
			else
			{
				alPlaces = (ArrayList) tve.getPlaceValues();
			}
			tve.setPlaceValues(alPlaces);
			throw tve;
		}
		catch (FrameworkException fe)
		{
			ArrayList expCode = new ArrayList();
			expCode.add("E014");
			ArrayList placeValues = new ArrayList();
			placeValues.add(fe.getMessage());
			placeValues.add("Framework Exception in DI");
			fe.printStackTrace();
			GenericValidationException tve = new GenericValidationException(expCode, placeValues);
			logger.log("massupdate", 1, "Rolled back DI Transaction for CASE" + caseNum + fe.getMessage());
			throw tve;
		}
		catch (ApplicationException ae)
		{
			ArrayList expCode = new ArrayList();
			expCode.add("E014");
			ArrayList placeValues = new ArrayList();
			placeValues.add(ae.getMessage());
			placeValues.add("Application Exception in DI");
			GenericValidationException tve = new GenericValidationException(expCode, placeValues);
			logger.log("massupdate", 1, "Rolled back DI Transaction for CASE" + caseNum + ae.getMessage());
			throw tve;
		}
		catch (Exception e)
		{
			logger.log("massupdate", 1, "Exception running Disposition for Case" + caseNum + e.getMessage());
			ArrayList expCode = new ArrayList();
			expCode.add("E014");
			ArrayList placeValues = new ArrayList();
			placeValues.add(e.getMessage());
			placeValues.add("Unknown Application Exception in DI");
			
			GenericValidationException tve = new GenericValidationException(expCode, placeValues);
			throw tve;
		}

	}

	/**
	 * True only when the program query returns rows that are all MA. An empty array also counts as
	 * MA-only, while a null result gives false. Any failure becomes a MAJOR DataException.
	 */
	private boolean isOnlyMACase(String caseNum) throws GenericValidationException
	{
		boolean isMAOnlyCase = false;
		boolean otherProg = false;
		Object [] objLst = new Object[1];
		objLst[0] =  new Long(caseNum);
		 DcCaseProgramCollection coll = null;
		 DcCaseProgramCargo[] cargos = null;
		try
		{
			coll = new DcCaseProgramCollection(conn);
			cargos = (DcCaseProgramCargo[]) coll.select("findByAllCaseRequests",objLst);
			if (cargos != null)
			{
				for(DcCaseProgramCargo cargo  : cargos ) {
					if (!("MA".equalsIgnoreCase(cargo.getProgCd()))) {
						otherProg = true;
						break;
					}
				}
				if(!otherProg) isMAOnlyCase = true;
			}
			return isMAOnlyCase;
		}
		 catch (Exception e)
		{
			throw new DataException(DataException.MAJOR, "MuBatchEdbc",
					"isOnlyMACase : Error reading DcCaseProgramCargo", e.getMessage(), e);
		}
	
	}

	/**
	 * Replaces conn with the answer's CONNECTION and turns auto-commit off, so the later
	 * DIController and collections share one transaction. Commit or rollback is left to whoever
	 * owns that connection.
	 */
	private void begin(Map answer) throws SQLException
	{
		conn = (Connection) answer.get("CONNECTION");
		conn.setAutoCommit(false);
	}


	/**
	 * Every EDG must fall in the conversion month, and the first one that does not raises E005.
	 * All EDGs are then compared against the baseline by EdCompareUtil. misMatchString is
	 * overwritten with its mismatch text, which callDisposition then reads. Unexpected failures
	 * become an ApplicationException carrying mdh's case number.
	 */
	private boolean conversionCheck(List aEdEligibilityCargo, Map answer) throws ApplicationException, GenericValidationException
	{
		ArrayList alTemp = new ArrayList();
		EdCompareUtil edu = new EdCompareUtil();
		int iLength = aEdEligibilityCargo.size();
		boolean resultSw = false;
		boolean conversionResult = false;

		for (int i = 0; i < iLength; i++)
		{
			EdEligibilityCargo tempEDG = (EdEligibilityCargo) aEdEligibilityCargo.get(i);

			resultSw = checkBaseMonth(tempEDG, answer);
			if (resultSw)
			{
				alTemp.add(tempEDG);
			}
			else
			{
				ArrayList alError = new ArrayList();
                ArrayList alPlaces = new ArrayList();
				alPlaces.add("Terminate converion MU - since run EDM is prior or after conversion run month");
				alError.add("E005");
	            throw new GenericValidationException(alError, alPlaces);
			}

		}
		EdEligibilityCargo[] baseEdEligibilityCargoArr = (EdEligibilityCargo[]) alTemp.toArray(new EdEligibilityCargo[alTemp.size()]);

		try
		{
		     conversionResult = edu.compareBenefits(baseEdEligibilityCargoArr, mdh);

			 misMatchString = edu.misMatchStr;

			return conversionResult;
		} catch(GenericValidationException tve){
			throw tve;
		}
		
		catch (Exception e)
		{
			throw new ApplicationException("Exception in MU Compare Util " + mdh.lCaseNum + " - " + e.getMessage());
		}

	}
	
	/**
	 * Same base-month filter, but EDGs outside the month are silently left out instead of raising
	 * E005. The mismatch text from compareApprovedMCBridgesToCV is appended unless it is null or
	 * the literal "null". Example: "TP09" followed by "TA10" gives "TP09TA10".
	 */
	private boolean atleastOneMCApprovedBridgesCV(List aEdEligibilityCargo, Map answer) throws ApplicationException, GenericValidationException
	{
		
		boolean atleastOneMCApprovedBridgesCVExists = false; 
		
		ArrayList alTemp = new ArrayList();
		EdCompareUtil edu = new EdCompareUtil();
		
		int iLength = aEdEligibilityCargo.size();
		boolean resultSw = false;
		

		for (int i = 0; i < iLength; i++)
		{
			EdEligibilityCargo tempEDG = (EdEligibilityCargo) aEdEligibilityCargo.get(i);

			resultSw = checkBaseMonth(tempEDG, answer);
			if (resultSw)
			{
				alTemp.add(tempEDG);
			}
		}
		
		EdEligibilityCargo[] baseEdEligibilityCargoArr = (EdEligibilityCargo[]) alTemp.toArray(new EdEligibilityCargo[alTemp.size()]);

		try
		{
		     atleastOneMCApprovedBridgesCVExists = edu.compareApprovedMCBridgesToCV(baseEdEligibilityCargoArr, mdh);
		     if(edu.misMatchStr != null && ! edu.misMatchStr.equalsIgnoreCase("null"))
		    	 misMatchString = misMatchString + edu.misMatchStr;
		} 
		catch(GenericValidationException tve){
			throw tve;
		}
		catch (Exception e)
		{
			throw new ApplicationException("Exception in MU Compare Util's compareApprovedMCBridgesToCV method for the case number" + mdh.lCaseNum + " - " + e.getMessage());
		}
		return atleastOneMCApprovedBridgesCVExists;

	}

	/**
	 * Loads the conversion date on first use. CD EDGs always pass. Any other EDG passes only when
	 * its payment begin date equals the conversion timestamp exactly, because Timestamp.equals
	 * also compares nanoseconds.
	 */
	private boolean checkBaseMonth(EdEligibilityCargo aEdEligibilityCargo, Map answer) throws ApplicationException
	{
		long caseNum = ((Long) answer.get("CASE_NUM")).longValue();

		if (conversionDate == null)
		{
			getConversionDate(answer, caseNum);
		}

		if (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("CD"))
		{
			return true;
		}
		//the EDG payment month has to be the conversion month
		else if (conversionDate.equals(aEdEligibilityCargo.getPaymentBegDt()))
		{
			return true;
		}

		return false;

	}

	/**
	 * Requires exactly one case row with a non-null conversion date, and throws otherwise. It
	 * re-reads the row even when conversionDate is already cached, and each call also passes the
	 * date to mdh.setConversionPlusOneMonth.
	 */
	private Timestamp getConversionDate(Map answer, long caseNum) throws ApplicationException
	{

		// If Conversion Date Not Found Throw Exception.

		DcCasesCargo dcCasesCargo[] = mdh.getDcCasesCargo();
		if ((dcCasesCargo != null) && (dcCasesCargo.length > 0) && (dcCasesCargo.length <= 1))
		{
			conversionDate = dcCasesCargo[0].getConversionDt();
			if (conversionDate == null)
			{
				throw new ApplicationException("Conversion Date not set for Case");
			}
			mdh.setConversionPlusOneMonth(conversionDate);
		}
		else
		{
			throw new ApplicationException("Conversion Date not set for Case");
		}

		return conversionDate;
	}

	/**
	 * Returns the later of two timestamps, treating null as absent. Example: (null, t) gives t,
	 * (t, null) gives t, and both null gives null. A comparison failure becomes an
	 * ApplicationException.
	 */
	private Timestamp getMaxDate(Timestamp baseDt, Timestamp newDt) throws ApplicationException
	{

		Timestamp maxDt = baseDt;
		if (newDt != null && maxDt == null)
		{
			maxDt = newDt;
		}

		try
		{
			if (newDt != null && maxDt != null)
			{
				// Returns true if the First date is greater than The final Date
				if (EdDateComparisons.dateGTDateInTimestamp(newDt, maxDt))
				{
					maxDt = newDt;
				}

			}
		}
		catch (Exception e)
		{
			throw new ApplicationException("getMaxDate: error while getting maximum of the convert dates"
					+ e.getMessage());
		}
		return maxDt;
	}

	/**
	 * Builds the parameter map for DIController.doProcess from answer. It also sets the caseNumber
	 * field as a side effect.
	 */
	private HashMap setDataHashMap(Map answer) throws EDRulesException,EDBCException
	{
		HashMap dataHashMap = new HashMap();
		//Put all the required data into the hash map
		caseNumber = ((Long) answer.get("CASE_NUM")).longValue();
		String sRunMode = (String)answer.get("runMode");
		String sUserId = (String) answer.get("USER_ID");
		String triggerList = (String) answer.get("TRIGGER_CODES");
		dataHashMap.put("TRIGGER_CODES", triggerList);

		Timestamp tsRunDate = (Timestamp) answer.get("asOfDate");

		// Setting User Id
		dataHashMap.put("USER_ID", sUserId);
		//Setting CaseSeqNum
		dataHashMap.put("CASENUM", new Long(caseNumber));
		// Setting Connection Object
		dataHashMap.put("CONNECTION", conn);
		//Setting Run Date
		dataHashMap.put("RUNDATE", tsRunDate);
        // Only BATCH runs add these extras, and TRIGGER_CODES must then be non-null, because
        // contains is called on it. ChangeRepList is copied only when the list contains MA005.
        if(sRunMode.equalsIgnoreCase("BATCH"))
        {
			if(triggerList.contains("MA005"))
			{
				dataHashMap.put("ChangeRepList",(String) answer.get("ChangeRepList"));
			}
			if(answer.containsKey("FullIndvList"))
			{
				dataHashMap.put("FullIndvList",(String) answer.get("FullIndvList"));
			}
        }
		
		//Setting updateCaseMode Flag
		dataHashMap.put("updateCaseMode", updateCaseMode(answer));

		// Conversion runs dispose as BATCH with the CONVERSION action
		if (sRunMode.equals("CV") || sRunMode.equals("CVB"))
		{
			dataHashMap.put("RUN_TYPE","BATCH");
			dataHashMap.put("DIACTION", DI_ACTION_CONV);
		}
		else
		{
			dataHashMap.put("DIACTION", DI_ACTION_AUTH);
			dataHashMap.put("RUN_TYPE", sRunMode);
		}
		
		dataHashMap.put("CASE_RUN_MODE",(String)answer.get("runMode"));
		
		MAEgDataReader mAEgDataReader = new MAEgDataReader();
		boolean isConvertedCase = false;
		DcCaseProgramCargo[] dcCaseProgramCargos=null;
		try {
			dcCaseProgramCargos=mAEgDataReader.getDcCaseProgramCargoMA(caseNumber);
		} catch (GenericValidationException e) {
			e.printStackTrace();
			throw new EDRulesException(EDRulesException.MAJOR, "MuBatch", "setDataHashMap", e);
		}
		// Only the first MA program row with prior Medicaid code P0 decides. The case counts as
		// converted only if that row's CV switch is 'Y', and no later row is checked.
		for (DcCaseProgramCargo dcCasePrgmCargo : dcCaseProgramCargos) {
			if("P0".equalsIgnoreCase(dcCasePrgmCargo.getPriorMedicaidCd()))
			{
				if(dcCasePrgmCargo.getCvModeSw() == 'Y'){
					isConvertedCase = true;
				}
				break;
			}
		}
		dataHashMap.put("convertedCase", isConvertedCase);
			dataHashMap.put("BATCH", answer.get("BATCH"));
		// Uses the exact token match of isTriggerPresent, so " SP014" with a leading space would
		// store N.
		if (isTriggerPresent(dataHashMap, "SP014")){
			 dataHashMap.put("isSp014Run", "Y");
				}else{
				 dataHashMap.put("isSp014Run", "N");
		             }	

		return dataHashMap;
	}

	/**
	 * Reads the individual service detail rows for the case and run date through the query
	 * "findByAuthorizableRecords".
	 */
	@SuppressWarnings("unchecked")
	private EdIndvServiceDtlsCargo[] readIndvServiceDetails(long lCaseNum, Timestamp tsRunDate)
			throws ApplicationException, FrameworkException
	{
		EdIndvServiceDtlsCargo edIndvService[] = null;
		EdIndvServiceDtlsCargo whereClause = new EdIndvServiceDtlsCargo();
		EdIndvServiceDtlsCollection edIndvCol = null;
		edIndvCol = new EdIndvServiceDtlsCollection(conn);
		whereClause.setCaseNum(lCaseNum);
		whereClause.setRunDt(tsRunDate);
		edIndvCol.setCargo(whereClause);
		edIndvService = (EdIndvServiceDtlsCargo[]) edIndvCol.select("findByAuthorizableRecords");
		return edIndvService;
	}
	//checks whether the trigger is present in the trigger list
	private boolean isTriggerPresent(Map prgsToRun, String sTrigger)
	{
		String triggerList = null;
			triggerList = (String) prgsToRun.get("TRIGGER_CODES");
		if (triggerList == null)
		{
			return false;
		}
		StringTokenizer st = new StringTokenizer(triggerList, ",");
		String token = null;
		while (st.hasMoreTokens())
		{
			token = st.nextToken();
			if (token.equalsIgnoreCase(sTrigger))
				return true;
		}
		return false;
	}

	/**
	 * Reads the conversion info rows for the case. Any failure is rethrown as an
	 * ApplicationException that includes the case number.
	 */
	public CvCaseConversionInfoCargo[] getCvCaseConversionInfoCargo(long caseNum) throws ApplicationException
	{
		CvCaseConversionInfoCargo[] cargos = null;
		CvCaseConversionInfoCollection coll = new CvCaseConversionInfoCollection(conn);
		Object [] objLst = new Object[1];
		objLst[0] = new Long(caseNum);
		try
		{
			cargos = (CvCaseConversionInfoCargo[]) coll.select("findByCaseNum",objLst);
		}
		catch (Exception e)
		{
			throw new ApplicationException("Exception in getCvCaseConversionInfoCargo " + caseNum + " - "
					+ e.getMessage());
		}
		return cargos;
	}

	
	/**
	 * The case number string is parsed before the try block, so a malformed value throws
	 * NumberFormatException instead of the wrapped ApplicationException.
	 */
	public EdEligibilityCargo[] getAllUnAuthEligData(String caseNum) throws ApplicationException
	{
		EdEligibilityCargo[] cargos = null;
		EdEligibilityCollection coll = new EdEligibilityCollection(conn);
		Object [] objLst = new Object[1];
		objLst[0] = new Long(caseNum);
		try
		{
			cargos = (EdEligibilityCargo[]) coll.select("findByAllUnAuth",objLst);
		}
		catch (Exception e)
		{
			throw new ApplicationException("Exception in getAllUnAuthEligData " + caseNum + " - " + e.getMessage());
		}
		return cargos;
	}

	/**
	 * Decides whether EDBC should run for the case's unauthorized EDGs. TRIGGER_CODES must be
	 * present, because the tokenizer runs before any check. If a token exactly equals SP005, SP007
	 * or SP015, triggerCode becomes that token; otherwise it stays the whole list.
	 */
	private boolean validatePerformEDBC(Map answer, String caseNum) throws ApplicationException
	{
		boolean performEDBC = false;
		EdEligibilityCargo[] cargos = null;

		cargos = getAllUnAuthEligData(caseNum);

		String triggerCode = (String) answer.get("TRIGGER_CODES");
		String jobId = (String) answer.get("BATCH");
		StringTokenizer st = new StringTokenizer(triggerCode, ",");
		while (st.hasMoreTokens()) {

			String tempTriggerCode = st.nextToken();

			if ("SP005".equals(tempTriggerCode) || "SP007".equals(tempTriggerCode)
					|| "SP015".equals(tempTriggerCode)) {
				triggerCode = tempTriggerCode;
				break;
			}

		}
		String programCode = "";
		String typeOfAstCode = "";
		if ((cargos != null) && (cargos.length > 0))
		{
			// On MU-SWSED-DLY with SP005, EDBC runs only if some EDG is MA, ME or MC; otherwise
			// E010 is thrown. The loop stops at the first match, so the test after it is true
			// exactly when any EDG matched.
			if ("MU-SWSED-DLY".equals(jobId) && triggerCode.contains("SP005"))
			{
				for (int i = 0; i < cargos.length; i++)
				{

					programCode = cargos[i].getProgramCd();
					if ("MA".equals(programCode) || "ME".equals(programCode) || "MC".equals(programCode))
					{
						break;
					}
				}
				if ("MA".equals(programCode) || "ME".equals(programCode) || "MC".equals(programCode))
				{
					performEDBC = true;
				}
				else
				{
					ArrayList alError = new ArrayList();
					alError.add("E010");
					ArrayList alPlaces = new ArrayList();
					throw new GenericValidationException(alError, alPlaces);

				}

			}
			else if ("MU-SWSED-DLY".equals(jobId) && (triggerCode.contains("SP007") || triggerCode.contains("SP015")))
			{
				for (int i = 0; i < cargos.length; i++)
				{

					programCode = cargos[i].getProgramCd();
					typeOfAstCode = cargos[i].getTypeOfAssistanceCd();
					if ("MA".equals(programCode) || "ME".equals(programCode)
							|| ("TF".equals(programCode) && "TP01".equals(typeOfAstCode)))
					{
						break;
					}
				}
				if ("MA".equals(programCode) || "ME".equals(programCode)
						|| ("TF".equals(programCode) && "TP01".equals(typeOfAstCode)))
				{
					performEDBC = true;
				}
				else
				{
					ArrayList alError = new ArrayList();
					if (triggerCode.contains("SP007"))
					{
						alError.add("E018");
					}
					if (triggerCode.contains("SP015"))
					{
						alError.add("E019");
					}
					ArrayList alPlaces = new ArrayList();
					throw new GenericValidationException(alError, alPlaces);
				}

			}
			else
			{
				performEDBC = true;
			}

		}
		else
		{

			// Without unauthorized EDGs, only batch runs with MA related triggers perform EDBC
					String chkRunMode = (String)answer.get("runMode");
					if ("BATCH".equalsIgnoreCase(chkRunMode) && answer.containsKey("TRIGGER_CODES"))
					{
						ArrayList<String> onlyMATriggerlist = new ArrayList<String>();
						onlyMATriggerlist.add("MA001");
						onlyMATriggerlist.add("MA002");
						onlyMATriggerlist.add("MA003");
						onlyMATriggerlist.add("MA004");
						onlyMATriggerlist.add("MA005");
						onlyMATriggerlist.add("MA006");
						onlyMATriggerlist.add("MA007");
						onlyMATriggerlist.add("MA008");
						onlyMATriggerlist.add("MA009");
						onlyMATriggerlist.add("MA011");
						onlyMATriggerlist.add("SSI");
						onlyMATriggerlist.add("SSR");
						onlyMATriggerlist.add("FM001");
						String triggerCodes = (String)answer.get("TRIGGER_CODES");
						if (triggerCodes != null) {
							for (String matrigger : onlyMATriggerlist) {
								if (triggerCodes.contains(matrigger))  {
									performEDBC = true;
									break;
								}
							}
						}
					}
					EDBCLogger.debug("AC: Set performEDBC for only MA triggers to " + performEDBC);
				}
       return performEDBC;
	}

	/**
	 * Non-BATCH runs always get true. In BATCH, true only when the first case row's mode is OG,
	 * CV, MC, RE, IR or IN.
	 */
	private boolean updateCaseMode(Map runParms)
	{
		DcCasesCargo dcCaseCargo[] = mdh.getDcCasesCargo();
		String runMode = (String) runParms.get("runMode");
		boolean updateCaseMode = true;
		if(runMode.equals("BATCH"))
		{
		if (!(dcCaseCargo[0].getCaseModeCd().equalsIgnoreCase("OG"))
			&& !(dcCaseCargo[0].getCaseModeCd().equalsIgnoreCase("CV") || dcCaseCargo[0].getCaseModeCd().equalsIgnoreCase("MC")
					|| dcCaseCargo[0].getCaseModeCd().equalsIgnoreCase("RE")
					|| dcCaseCargo[0].getCaseModeCd().equalsIgnoreCase("IR")
					|| dcCaseCargo[0].getCaseModeCd().equalsIgnoreCase("IN")
	))
			{
             updateCaseMode = false;
		}
		}
		return updateCaseMode;
	}
	
	
	private boolean evaluateSPTriggersIfPresent(Map prgsToRun) throws ApplicationException, FrameworkException
	{
		boolean isSPTriggerPresent = false;
		
			String triggerCode = (String) prgsToRun.get("TRIGGER_CODES");
			logger.log("massupdate", 7, "MUBatchEdbc-evaluateSPTriggersIfPresent()-triggerCode : "+triggerCode);
		
		logger.log("massupdate", 7, "MUBatchEdbc-evaluateSPTriggersIfPresent()-isSPTriggerPresent : "+isSPTriggerPresent);
		
		return isSPTriggerPresent;
		
	}
	
	/**
	 * Works like the SSI test in diActionStatus, for MA EDGs of type TP45. One that is pending or
	 * untested blocks authorization. Otherwise any TP45 EDG tells mdh that a newborn EDG exists.
	 * No EDGs means true.
	 */
	private boolean isNewBornTriggerToBeAuth()
	{
		//determine whether a new born trigger has to be authorized or not!
		boolean bAuthNewBornSw = true;

		if (muEdEligCargo == null)
		{
			return bAuthNewBornSw;
		}
		int iMuEdEligLength = muEdEligCargo.length;
		for (int i = 0; i < iMuEdEligLength; i++)
		{
			if (muEdEligCargo[i].getProgramCd().equalsIgnoreCase("MA")
					&& (muEdEligCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP45"))
					&& (muEdEligCargo[i].getCgStatusCd().equalsIgnoreCase("PE")
							|| muEdEligCargo[i].getFinEligRsltCd().equalsIgnoreCase("NT") || muEdEligCargo[i]
							.getRscEligRsltCd().equalsIgnoreCase("NT")))
			{
				bAuthNewBornSw = false;
				break;
			}
		}
		if (bAuthNewBornSw)
		{
			for (int i = 0; i < iMuEdEligLength; i++)
			{
				if (muEdEligCargo[i].getProgramCd().equalsIgnoreCase("MA")
						&& (muEdEligCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP45")))
				{
					mdh.setNewBornEdgExists(true);
				}
			}
		}
		return bAuthNewBornSw;

	}

	/**
	 * Reads the CDC service authorization rows for the case through the query
	 * "findByCdcServiceElig".
	 */
	private EdIndvCdcServiceAuthCargo[] readEdIndvCdcServiceAuthCargo(long lCaseNum) throws ApplicationException,
	FrameworkException
{
	EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthCargo[] = null;
	EdIndvCdcServiceAuthCollection edEligIndvCol = null;
	edEligIndvCol = new EdIndvCdcServiceAuthCollection(conn);
	Object [] objLst = new Object[1];
	objLst[0] = new Long(lCaseNum);
	edIndvCdcServiceAuthCargo = (EdIndvCdcServiceAuthCargo[]) edEligIndvCol.select("findByCdcServiceElig",objLst);
	return edIndvCdcServiceAuthCargo;
}
	
	/**
	 * Closes whichever connection conn holds, including one begin took from the answer map. A
	 * close failure becomes a GenericBatchException.
	 */
	protected void postProcess() throws GenericBatchException
	{
		try
		{
			if (conn != null)
			{
				conn.close();
			}
		}
		catch (SQLException se)
		{
			throw new GenericBatchException("ERROR while closing connection " + se.getMessage());
		}
	}

	protected void stop()
	{
	}

	/**
	 * Collects each converted program once. A converted MA adds ME, and adds MC unless MC is
	 * itself converted. Example: MA(Y), FS(N) gives [MA, ME, MC]. ME is appended without a
	 * duplicate check.
	 */
	private ArrayList pgmsInCvMode(Map answer) throws GenericValidationException
	{
		ArrayList convertedPgms = new ArrayList();
		DcCaseProgramCargo[] dcCaseProg = mdh.getDcCaseProgram(((Long) answer.get("CASE_NUM")).longValue());
		
		boolean maCvPgmSw = false;
		boolean mcCvPgmSw = false;
		for (int i = 0; i < dcCaseProg.length; i++)
		{
			if (dcCaseProg[i].getCvModeSw() == 'Y')
			{
				if(dcCaseProg[i].getProgCd().equals("MA"))
				{
					maCvPgmSw = true;
				}
				if(dcCaseProg[i].getProgCd().equals("MC"))
				{
					mcCvPgmSw = true;
				}
				if (!convertedPgms.contains(dcCaseProg[i].getProgCd()))
					convertedPgms.add(dcCaseProg[i].getProgCd());
					
			}
		}
		if(maCvPgmSw)
		{
			convertedPgms.add("ME");
			if(!mcCvPgmSw){
				convertedPgms.add("MC");
			}
		}
		
		
		return convertedPgms;
	}

	/**
	 * Applies only when TF is converted. A TP01 EDG adds CD, SE and FS, and an SDAC, TP71 or RAPC
	 * EDG adds FS, each only if not converted itself. When a TP01 EDG exists, a TP08 EDG adds the
	 * code "TP08" unless MA is converted, so the list mixes program and type codes.
	 */
	private ArrayList dependentPrograms(ArrayList pgmsInCvMode)
	{
		Iterator iTemp = alMuEdCargo.iterator();
		ArrayList dependentPgmLst = new ArrayList();
		boolean tp01exists = false;
		while (iTemp.hasNext())
		{
			EdEligibilityCargo edEligibilityCargo = (EdEligibilityCargo) iTemp.next();

			if (edEligibilityCargo.getTypeOfAssistanceCd().equals("TP01")
					&& pgmsInCvMode.contains("TF"))
			{

				if (!dependentPgmLst.contains("CD") && !pgmsInCvMode.contains("CD"))
					dependentPgmLst.add("CD");
				if (!dependentPgmLst.contains("SE") && !pgmsInCvMode.contains("SE"))
					dependentPgmLst.add("SE");

				if (!dependentPgmLst.contains("FS") && !pgmsInCvMode.contains("FS"))
					dependentPgmLst.add("FS");

				tp01exists = true;
			}
			if ((edEligibilityCargo.getTypeOfAssistanceCd().equals("SDAC")
					|| edEligibilityCargo.getTypeOfAssistanceCd().equals("TP71")
					|| edEligibilityCargo.getTypeOfAssistanceCd().equals("RAPC") || edEligibilityCargo
					.getTypeOfAssistanceCd().equals("SDAC"))
					&& pgmsInCvMode.contains("TF"))
			{

				if (!dependentPgmLst.contains("FS") && !pgmsInCvMode.contains("FS"))
					dependentPgmLst.add("FS");
			}
		}

		if (tp01exists)
		{
			iTemp = alMuEdCargo.iterator();
			while (iTemp.hasNext())
			{
				EdEligibilityCargo edEligibilityCargo = (EdEligibilityCargo) iTemp.next();

				if (edEligibilityCargo.getTypeOfAssistanceCd().equals("TP08") && !dependentPgmLst.contains("TP08") && !pgmsInCvMode.contains("MA"))
				{
					dependentPgmLst.add("TP08");
				}
			}
		}


		return dependentPgmLst;
	}
	
	/**
	 * True when every program row has CV switch 'Y', including when there are no rows. The first
	 * row without it returns false.
	 */
	private boolean allPgmsInCvMode(long caseNum) throws GenericValidationException {
		DcCaseProgramCargo arrDcCaseProgramCargo[] = mdh.getDcCaseProgram(caseNum);
		boolean caseConverted = true;
		int iDcCaseProgramLength = arrDcCaseProgramCargo.length;
		for (int j = 0; j < iDcCaseProgramLength; j++)
		{
			if (!(arrDcCaseProgramCargo[j].getCvModeSw() == 'Y'))
			{
				return false;
			}
		}
		return caseConverted;
	}
	
	/**
	 * Splits on "|". Returns true at the first page other than DCMOB, DCVPC or DCVPD. Example:
	 * "DCMOB|DCVPD" gives false, "DCMOB|XYZ01" gives true, and an empty list gives false.
	 */
	private boolean isDriverQueue(String queuedPageList) {
		StringTokenizer st = new StringTokenizer(queuedPageList, "|");
		String token = null;
		boolean isDriverQueue = false;
		while (st.hasMoreTokens()) {
			token = st.nextToken();
			if ("DCMOB".equalsIgnoreCase(token)) {
				isDriverQueue = false;
			}
			else if ("DCVPC".equalsIgnoreCase(token)) {
				isDriverQueue = false;
			}
			else if ("DCVPD".equalsIgnoreCase(token)) {
				isDriverQueue = false;
			}
			else {
				isDriverQueue = true;
				break;
			}

		}
		return isDriverQueue;
	}
	
	private void generateAlert(long caseNum, List<Map<String, Object>> alerts){
		try{
			logger.log("massupdate", 7, "Inside generateAlert +ExceptionRsnCd is not  null");
			long caseOwnerId = getCaseOwner(caseNum);
			HashMap hshParams = new HashMap();
			FwCalendar calendar=FwCalendar.getInstance();
			FwDate date=calendar.getDate();
			Timestamp today = date.getTimestamp();
			Timestamp daysAfter = DateComparisons.addDays(today, 10);
			hshParams.put("CASE_NUM", (Long)caseNum);
			hshParams.put("ALERT_ID", (long)1501);
			hshParams.put("CREATE_USER", "BATCH");
			hshParams.put("EMP_ID", caseOwnerId);
			hshParams.put("CURRENT_DATE", today);
			hshParams.put("DUE_DATE", daysAfter);
		}
		catch(Exception e){
			logger.log("massupdate", 1, "Exception running DI for Case" + caseNum + e.getMessage());
		}
	}
	
	private void generateAlert(long caseNum){
		try{
			logger.log("massupdate", 7, "Inside generateAlert +ExceptionRsnCd is not  null");
			long caseOwnerId = getCaseOwner(caseNum);
			HashMap hshParams = new HashMap();
			FwCalendar calendar=FwCalendar.getInstance();
			FwDate date=calendar.getDate();
			Timestamp today = date.getTimestamp();
			Timestamp daysAfter = DateComparisons.addDays(today, 10);
			hshParams.put("DUE_DATE", daysAfter);
			hshParams.put("CASE_NUM", (Long)caseNum);
			hshParams.put("ALERT_ID", (long)1501);
			hshParams.put("CREATE_USER", "BATCH");
			hshParams.put("EMP_ID", caseOwnerId);
			hshParams.put("CURRENT_DATE", today);

		}
		catch(Exception e){
			logger.log("massupdate", 1, "Exception running DI for Case" + caseNum + e.getMessage());
		}
		
	}
	
	/**
	 * Returns the employee id from the first assignment row for the case, or 0 when there is none.
	 */
	private long getCaseOwner(long casenum) throws Exception{
		long empId=0;
		MoEmployeeCasesCollection moemployeeCollection=new MoEmployeeCasesCollection();
		MoEmployeeCasesCargo moEmployeeCasesCargo=new MoEmployeeCasesCargo();
		moEmployeeCasesCargo.setCaseNum(casenum);
		moemployeeCollection.setCargo(moEmployeeCasesCargo);
		MoEmployeeCasesCargo[] moEmployeeCasesCargos=(MoEmployeeCasesCargo[]) moemployeeCollection.select("findByCaseNumber");
		if(moEmployeeCasesCargos != null   &&   moEmployeeCasesCargos.length > 0){
			empId = moEmployeeCasesCargos[0].getEmpId();
		}
		return empId;
	}
	
		/**
		 * Opens a task only if none with this id is already open for the case. The user id, code
		 * and detail become its place holders in that order. Any failure is logged and swallowed.
		 */
		public void generateTask(long caseNum, String alertID, String expCode, String expDetail, String userid) {
			try {
				ArrayList placeValue = new ArrayList();
				TmITasks taskManager = TmTaskManager.getInstance();
				HashMap hshParams = new HashMap();
				TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
				taskStatusCargo.setTaskId(alertID);
				taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));
				TmTaskStatusCargo[] taskStatusCargos = taskManager.checkOpenTasks(taskStatusCargo);
				if (taskStatusCargos == null || taskStatusCargos.length == 0) {
					hshParams.put("CaseAppNumber", caseNum);
					hshParams.put("TaskId", alertID);
					placeValue.add(userid);
					placeValue.add(expCode);
					placeValue.add(expDetail);
					hshParams.put("PlaceHolders", placeValue);
					taskManager.createTasks(hshParams);
				}
			}
			catch (Exception e) {

				EDBCLogger.log("edbc", 6, " generateTask");
			}
		}

		//checks whether the case is an SSR retro case for the MA program
		private boolean isRetroCase(long caseNum, String triggerCode) throws ApplicationException, FrameworkException
		{
			boolean isRetroFlag = false;
			if(triggerCode.startsWith("SSR")){
				DcCaseProgramIndvCargo caseProgramIndvCargo = new DcCaseProgramIndvCargo();
				DcCaseProgramIndvCollection caseProgIndvColl = new DcCaseProgramIndvCollection();
				caseProgramIndvCargo.setCaseNum(caseNum);
				caseProgramIndvCargo.setProgCd("MA");
				caseProgIndvColl.setCargo(caseProgramIndvCargo);
				DcCaseProgramIndvCargo[] caseProgramIndvCargoArray =
					(DcCaseProgramIndvCargo[])caseProgIndvColl.select("findByCaseNumPrgCd");
				EDBCLogger.debug("isRetroCase() : Case Number : " + lCaseNum);
				EDBCLogger.debug("isRetroCase() : Querying Dc Case Program Indv: Pt1");
				if(caseProgramIndvCargoArray != null 
						&& caseProgramIndvCargoArray.length > 0 && ("SSR".equalsIgnoreCase
								(caseProgramIndvCargoArray[0].getMaFormCd()))){
					EDBCLogger.debug("isRetroCase() : This is a SSR retro case..");
					isRetroFlag = true;
				}
			}
			return isRetroFlag;
		}
		/**
		 * Compares the trigger with the first staging row returned by findbyCaseNumSsrTriggers,
		 * ignoring case. No rows, or a null code on either side, gives false.
		 */
		private boolean isLastRetroTrigger(long caseNum, String triggerCode) throws ApplicationException, FrameworkException
		{
			boolean isRetroLastTrigger = false;
			StgEdMassChangeCargo stgEdMassChangeCargo = new StgEdMassChangeCargo();
			StgEdMassChangeCollection stgEdMassChangeColl = new StgEdMassChangeCollection();
			
			stgEdMassChangeCargo.setCaseNum(caseNum);
			stgEdMassChangeColl.setCargo(stgEdMassChangeCargo);
			StgEdMassChangeCargo[] stgEdMassChangeCargoArray = (StgEdMassChangeCargo[])
				stgEdMassChangeColl.select("findbyCaseNumSsrTriggers");
			String dbTriggerCode = null; 
			if(stgEdMassChangeCargoArray != null && stgEdMassChangeCargoArray.length > 0){
				dbTriggerCode = stgEdMassChangeCargoArray[0].getTriggerCd();
				EDBCLogger.debug("isLastRetroTrigger : Trigger code " + triggerCode);
				EDBCLogger.debug("isLastRetroTrigger : Trigger code from staging table 0th record::" + dbTriggerCode);
				if(triggerCode != null && dbTriggerCode != null && dbTriggerCode.equalsIgnoreCase(triggerCode)){
						EDBCLogger.debug("isLastRetroTrigger : Its a last retro trigger");
						isRetroLastTrigger = true;
				}
			}
			return isRetroLastTrigger;
		}
}
