/*
 * Determines and writes eligibility for one case, program by program and month by month, for the
 * TF, FS, CD and LI program codes, with MA always left out. runEligibility reads the case, works
 * out the case and program month spans, and can first check each person's prior benefits through
 * an outbound eligibility service. It then calls processRules once per month, and processRules
 * loads a Case entity, runs the rule set, assigns EDG numbers, unloads the results and writes
 * them. LI payment spans are split across several unloads before writing. The reader, date module,
 * handler and number map that runEligibility creates are instance fields that processRules depends
 * on, and removeEligRecFirstRun makes earlier records get removed only on a program's first month.
 * Batch runs without an eligibility trigger skip the rules and instead insert minimal closure
 * records through createBasicEDGRecords.
 */
package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.MA.vos.Penalty;
import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.OverrideDetails;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.ma.MAEgDataReader;
import gov.lanvotro.nextgen.business.rules.util.RuleUtils;
import gov.lanvotro.nextgen.common.bo.DcCommonBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseDataChangeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLiheapBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseDataChangeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.RulesCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.common.util.FwSecurityUtil;
import gov.lanvotro.nextgen.common.util.INConstants;
import gov.lanvotro.nextgen.common.util.StopWatchUtility;
import gov.lanvotro.nextgen.ejb.business.services.manager.RemoteRulesManagerEJBBean;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import tecs.EligibilityDate;
import tecs.ProgramEligibilityOutboundService;
import tecs.ProgramEligibilityRequest;
import tecs.ProgramEligibilityResponse;

/**
 * Holds the state of one case run: runEligibility fills the reader, date module, handler, number
 * generator and maps that every later method reads, so processRules, buildClosureForPrograms and
 * updateDcCaseDataChange only work after runEligibility has set them up.
 */
public class EAEligibilityManager {
	
	private boolean readerFlag = false;
	
	/**
	 * The last program run.
	 */
	private String runPgmCode = null;
	
	/**
	 * The run case number.
	 */
	private long caseNum = 0L;
	
	/**
	 * The fail mode.
	 */
	private boolean bFailMode = false;
	
	/**
	 * The run mode for the case. ONLINE - Off-the-shelf, BATCH - triggers from Batch jobs, CV - Convert case
	 */
	private String caseRunMode = "ONLINE";
	
	/**
	 * The user id for the process.
	 */
	private String userId = null;
			
	/**
	 * The high date.
	 */
	Timestamp highDate = new Timestamp(0L);
	
	/**
	 * Run conversion month flag passed to the date module.
	 */
	private boolean bRunConvMnth = false;
	
	/**
	 * The data Reader instance.
	 */
	private EgDataReader egDataReader = null;
	
	/**
	 * The EDG number generator.
	 */
	private EgEdgNumGenerator egNumberGenerator = null;
	
	/**
	 * The date module.
	 */
	private EgDateModule egDateModule = null;
	
	/**
	 * Created on each pass of runEligibility; it holds the case data read through the reader and
	 * is handed to the span control, loader, unloader and writer so all of them work on the same
	 * data.
	 */
	private EgDataHandler egDataHandler = null;
	/**
	 * Computes the case and program month ranges and the payment spans; it wraps the date module,
	 * which must already have its conversion flag and driver map when this is built.
	 */
	private EgProgramSpanControl egProgramSpanControl = null;
	
	/**
	 * First case row of the handler's data entity; its case mode code is checked for PR when a
	 * program's max month falls before its min month and is passed to detProgramMinMaxMonths.
	 */
	private DcCasesCargo dcCasesCargo = null;
	
	/**
	 * The programs of the case from DC_CASE_PROGRAM.
	 */
	private DcCaseProgramCargo[] dcCaseProgramCargo = null;
	private Timestamp[] dcCaseDataChangeTS = null; // min and max months of the run, set by runEligibility
	
	EdEligibilityCargo[] edEligibilityCargoPrevMonthArray = null;
	
	EdIndvEligibilityCargo[] edIndvEligibilityCargoArrayPrevMonth = null;
	
	/**
	 * Result of the most recent processRules call; runEligibility adds it to the month's detail
	 * list right after each call, and handleOverride and the writer work on it inside
	 * processRules.
	 */
	EligDetail	eligDetailCurrentLoopObj = null;
	/**
	 * True until the first processRules call of a program; that call removes the program's earlier
	 * PVI and BV discrepancy records and then clears it, and runEligibility sets it back to true
	 * at the start of each program.
	 */
	boolean removeEligRecFirstRun = true;
	static Timestamp dispoDate = null;
	/**
	 * Cached text of the property read by isMECcheckEnabled; being static, it is shared by every
	 * instance of this class.
	 */
	private static String isMECcheckEnabled;
	/**
	 * Taken from the answer map under CONNECTION and passed to the reader, unloader and writer.
	 */
	private Connection conn = null;
	Map<Long, String> newTypeOfAssistanceMap = new HashMap<Long, String>();
	/**
	 * EDG number allotments keyed by id; generateEdgNum receives and returns this map on every
	 * month, so numbers carry across the months of one program, and it is cleared when a new
	 * program starts.
	 */
	Map<Long, EdEdgNumAllotmentCargo> edgNumMap = new HashMap<Long, EdEdgNumAllotmentCargo>();
	Map<String, Boolean> resetMap = new HashMap<String, Boolean>();
	Map<Long, Map<Long, Penalty>> currSessionPenaltiesMap = new HashMap<Long, Map<Long, Penalty>>();
	/**
	 * Per-month eligibility arrays handed to the rules through the answer key
	 * eligibilityCargoArrayMap; cleared before and after each program so one program's months do
	 * not reach the next.
	 */
	Map<Timestamp, EdEligibilityCargo[]> edmEdEligibilityCargoArrayMap = new HashMap<Timestamp, EdEligibilityCargo[]>();
	
	/**
	 * Programs considered outside batch, in this order; pgset is a LinkedHashSet, so TF runs
	 * first, then FS, CD and LI.
	 */
	private String[] runPgmCodes = new String[] {"TF", "FS", "CD", "LI"};
	
	/**
	 * Runs eligibility for the case passed in the answer map.
	 * This method creates new Object of other classes required execute eligibility for each case.
	 * @param answer A Map of key-value pairs information for the run.
	 * @throws EDBCException the EDBC exception
	 * @throws GenericValidationException the generic validation exception
	 * @throws Exception the exception
	 */
	public void runEligibility(java.util.Map<String, Object> answer)
			throws EDBCException, GenericValidationException, Exception {
		// Stopwatch used only for the performance log lines that mark the start and end of the
		// run.
		StopWatchUtility stopMA = new StopWatchUtility();
		stopMA.initializeStopWatch();
		EDBCMAPERFORMANCELogger.debug("NON MA Program Case No :"+caseNum+"||START-TIME||"+stopMA.printStopWatchTime());
		String triggerCodes = null;
		boolean CDRules = false;
		LinkedHashSet<String> pgset= new LinkedHashSet<String>();
		// USER_ID, CASE_NUM and CONNECTION are optional keys; when one is absent the field keeps
		// its current value, so a fresh instance runs with case number 0 and a null user and
		// connection.
		if(answer.containsKey("USER_ID")){
 			userId = (String)answer.get("USER_ID");
 		}
 		if(answer.containsKey("CASE_NUM")){
 			caseNum = (Long) answer.get("CASE_NUM");
 		}
 		if(answer.containsKey("CONNECTION")){
 			conn = (Connection) answer.get("CONNECTION");
 		}
		// The reader and date module are built before anything else because the span control,
		// number generator and processRules all use them; setRunDate fixes the run date used by
		// every later date check.
		egDataReader = new EgDataReader(caseNum,conn);
		egDateModule = new EgDateModule();
		egDateModule.setRunDate();
		EDBCLogger.debug("runEligibility START");
		if (answer.containsKey("CASE_RUN_MODE")) {
			caseRunMode = (String) answer.get("CASE_RUN_MODE");    //set ONLINE,BATCH,CV depends on where it's called. Default is ONLINE
		}
		// Trigger codes are read only in BATCH mode; ONLINE and CV runs leave triggerCodes null,
		// which also keeps the closure branch's trigger checks from firing.
		if (caseRunMode.equals("BATCH") && answer.containsKey("TRIGGER_CODES")) {
			triggerCodes = (String)answer.get("TRIGGER_CODES");
		}
		// Runs once in most cases. In BATCH the closure branch can set CDRules when TF is closing
		// but an approved CD program remains; the loop then repeats, the full branch runs because
		// CDRules is true, and that branch drops TF and clears CDRules, so the loop ends after the
		// second pass.
		do{
		// The full eligibility run happens for ONLINE and CV, for the repeated CD pass, and for
		// BATCH runs whose trigger list contains any of the listed codes; all other BATCH runs go
		// to the closure branch at the end.
		if(!caseRunMode.equals("BATCH") || (caseRunMode.equals("BATCH") && CDRules) || 
				(caseRunMode.equals("BATCH") && (triggerCodes.contains( 
				"SP051")||triggerCodes.contains("SP050") || 
				triggerCodes.contains("IN003") || 
				triggerCodes.contains("SP020") || 
				triggerCodes.contains("IN033") || 
				triggerCodes.contains("ED003")|| 
				triggerCodes.contains("ED002"))))
				{
			String aProgramCd = null;
			long startFramework = System.currentTimeMillis();
			Timestamp[] tsInputDates = new Timestamp[2];
			/** The prior medicaid code. */
			String aPriorMedCd = "P0";
			
			Timestamp ts = null;
			Timestamp nextDate = null;
			/** Used to store the program minimum month*/
			Timestamp pgmMinMth = null;
			/** Used to store the program maximum month*/
			Timestamp pgmMaxMth = null;
			Timestamp tsMaxMonthToRunFor = null;
			Timestamp tsMinMonthToRunFor = null;
			boolean isSSIbatch = false;
			PaymentSpan[] pSpan = null;
			boolean ccapRetroRequested = false;
			// Loads the LIHEAP start and end months from the reference table first, because
			// DateUtilities and processRules read them as zero-based months during this pass.
			this.setLiheapEndDate();
			tsInputDates[0] = (Timestamp) answer.get("EDBC_RUN_FOR_MONTH");
			tsInputDates[1] = (Timestamp) answer.get("EDBC_RUN_TO_MONTH");
			EDBCLogger.debug("tsInputDates[0] "+tsInputDates[0]);
			EDBCLogger.debug("tsInputDates[1] "+tsInputDates[1]);
			EDBCMAPERFORMANCELogger.debug("PRE RULES/LOADERUNLOADER for NON MA Case No :"+caseNum+"||START-TIME||"+stopMA.printStopWatchTime());
			String aSReqModSw = (String) answer.get("moduleSwitch");
					
			// Reads the initial case data first; the case row and program rows used by both span
			// calculations come from its data entity.
			egDataHandler = new EgDataHandler(egDataReader, caseNum);
			egDataHandler.readInitialCaseData();
			EgDataEntity dataEntity = egDataHandler.getEgDataEntity();
			dcCasesCargo = dataEntity.getDcCasesCargo()[0];
			dcCaseProgramCargo = dataEntity.getDcCaseProgramCargo();
			if(dcCaseProgramCargo!=null) {
			// Copies the fuel request switch of the first LI program that has one into
			// HEATINGSEASON; processRules and the LP unload path read it from there to find the
			// season end date.
			for(DcCaseProgramCargo caseProgramCargo:dcCaseProgramCargo)
			{
				if("LI".equals(caseProgramCargo.getProgCd())) {
					if(caseProgramCargo.getLiheapFuelReqSw()!=null) {
					answer.put("HEATINGSEASON", caseProgramCargo.getLiheapFuelReqSw());
					break;
				}
					
			}
			} 
			}
			// The date module gets the conversion flag and the driver map before the span control
			// that wraps it is created, since the span calculations read them.
			egDateModule.setRunConversionMonth(bRunConvMnth);
			egDateModule.setDriverMap(answer);
			egProgramSpanControl = new EgProgramSpanControl(egDateModule, egDataReader, caseRunMode,caseNum,egDataHandler);
			egDateModule.setEgDataReader(egDataReader);

			EDBCLogger.debug("runEligibility detCaseMinMaxMonths START");
			// Returns the case-level min and max months; a null min month means nothing to run,
			// and the method returns without reading further or writing anything.
			Timestamp[] minmaxmonths = egProgramSpanControl.detCaseMinMaxMonths(tsInputDates,
					dcCaseProgramCargo,dcCasesCargo, answer);
			// In BATCH, isOverridden stops the run with error E004 when an overridden authorized
			// record overlaps the case span.
			if(caseRunMode.equals("BATCH")){
				isOverridden(minmaxmonths);
			}
			EDBCLogger.debug("runEligibility detCaseMinMaxMonths END");
			if (minmaxmonths[0] == null)
				return;
			
			 DcCaseProgramIndvCargo[] indvCargoArr = egDataReader.getDcCaseProgramIndvCargoForCaseNum(caseNum);
			 
			  // Any individual with need switch Y marks a retro request, and the reader is then
			  // initialized from one month before the case min month; unset switches hold the char
			  // zero and are skipped.
			  for(DcCaseProgramIndvCargo cargo:indvCargoArr)
			  {
				  if(cargo.getCcapNeedSw()!='\0')
				  {
					  if(cargo.getCcapNeedSw()=='Y')
					  {
						  ccapRetroRequested = true;
						  break;
					  }
					  
				  }
			  }
			  if(ccapRetroRequested)
			  {
				  minmaxmonths[0] = DateComparisons.subMonths(minmaxmonths[0], 1);
				  egDataReader.initializeReader(minmaxmonths, null, null);
			  }
			  else
			  {
				  egDataReader.initializeReader(minmaxmonths, null, null);
			  }
			// The current eligibility rows from the last run are stored on the reader before the
			// full case read.
			EdEligibilityCargo[] edEligCargoArr = egDataReader.getEdEligibilityByCaseNumAndCurEligP(caseNum);
			egDataReader.setEdEligibilityForLastRun(edEligCargoArr);
			long startTime = System.currentTimeMillis();
			EDBCLogger.debug("runEligibility readCaseDatafromDB START");
			
			// Full case read for the span the reader was initialized with; its duration is
			// reported later under the answer key Read.
			egDataHandler.readCaseDatafromDB();
			EDBCLogger.debug("runEligibility readCaseDatafromDB END");
			long endTime = System.currentTimeMillis();
			Timestamp minMth = minmaxmonths[0];
			String triggerCodeLocal = null;
			Map<String, List<EligibilityDate>> indvPreviousBenefitsMap = null;
			if(null != triggerCodes)
			{
				if(triggerCodes.contains("IN033") || triggerCodes.contains("SP020") || 
					triggerCodes.contains("IN003") || triggerCodes.contains("ED003"))
				{
					triggerCodeLocal = "BATCHRUN";
				}
			}
			EDBCLogger.debug("Trigger Code Local null or batch :: triggerCodeLocal "+triggerCodeLocal);
			EDBCLogger.debug("Trigger Code Local null or batch"+isMECcheckEnabled());
			// When the property flag is on, a window for the prior-benefits check starts at the
			// case min month, is moved earlier for CD and TF, and is sent with the case max month
			// to checkBenefitsInLegacyCases.
			if(isMECcheckEnabled() && (null == triggerCodeLocal || "BATCHRUN".equals(triggerCodeLocal)) )
			{
				EDBCLogger.debug("Inside isMECcheckEnabled 1");
				Timestamp tempSpan4 = null;
				Timestamp tempSpan3 = null;
				Timestamp tempSpan2 = null;
				Timestamp tempSpan1 = null;
				// Scans the run programs for CD: a requested CD with any individual's need switch
				// Y moves the window back one month, and the scan stops once CD is reached.
				for(int i=0;i< runPgmCodes.length;i++)
				{
					aProgramCd = runPgmCodes[i];
					if(aProgramCd !=null && aProgramCd.equals(EnumTypes.EnumProgram.CD.toString()) && isProgramRequested(aProgramCd)){
						boolean processRulesforRetro = false;
						DcCaseProgramIndvCargo[] indvCargoArray  = dataEntity.getIndvInfo().getDcCaseProgramIndv();
						for(DcCaseProgramIndvCargo cargo:indvCargoArray)
						{
							if(cargo.getCcapNeedSw()!='\0')
							{
								if(cargo.getCcapNeedSw() =='Y')
								{
									processRulesforRetro = true;									
									break;
								}
								
							}
						}
						if(processRulesforRetro)
						{
							minMth = DateComparisons.subMonths(minMth, 1);
						}
						break;
					}
					else if((aProgramCd !=null && aProgramCd.equals(EnumTypes.EnumProgram.MA.toString()) && isProgramRequested(aProgramCd))){
						DcCaseProgramIndvCargo[] indvCargoArray  = dataEntity.getIndvInfo().getDcCaseProgramIndv();
						for(DcCaseProgramIndvCargo dcCargo:indvCargoArray){
							if("P3".equalsIgnoreCase(dcCargo.getPriorMedicaidCd())){
								tempSpan3 = dcCargo.getEffBeginDt();
							}
							else if("P2".equalsIgnoreCase(dcCargo.getPriorMedicaidCd())){
								tempSpan2 = dcCargo.getEffBeginDt();
							}
							else if("P1".equalsIgnoreCase(dcCargo.getPriorMedicaidCd())){
								tempSpan1 = dcCargo.getEffBeginDt();
							}
						}
						if(null != tempSpan3){
							minMth = tempSpan3;
						}else if(null != tempSpan2){
							minMth = tempSpan2;
						}else if(null != tempSpan1){
							minMth = tempSpan1;
						}
					}
				}
				//set min month back three months for TF
				if(isProgramRequested(EnumTypes.EnumProgram.TF.toString()))
				{
					// Example: a June min month becomes March; this applies after any CD shift, so
					// with both programs and a CD retro request the window starts four months
					// earlier.
					minMth = new Timestamp(DateUtilities.addMonthsToDate(minMth, -3).getTime());
				}
				indvPreviousBenefitsMap = checkBenefitsInLegacyCases(minMth,minmaxmonths[1],answer);
				EDBCLogger.debug("After checkBenefitsInLegacyCases ");
			}
			// PB is written even when the check did not run, in which case its value is null;
			// checkBenefitsInLegacyCases itself adds PBM, MEC_TANF_DATES and MEC_DATA_READ_FOR_MA.
			answer.put("PB",indvPreviousBenefitsMap);
			// Read holds the database read time measured above and is shown in each month's
			// performance log line.
			answer.put("Read",endTime-startTime);

			readerFlag = true;

			// Get the min and max month for processing based upon the
			// programs selected.
			if(!egDateModule.isConvertedCasePgm())
			{
				 // Program-level months replace the case-level ones unless the date module reports
				 // a converted case program; the chosen pair also becomes the span for the
				 // data-change update.
				 minmaxmonths = egProgramSpanControl.detProgramMinMaxMonths(
						dcCaseProgramCargo,dcCasesCargo, dcCasesCargo.getCaseModeCd(), answer);
			}
			egNumberGenerator = new EgEdgNumGenerator(egDataReader);	

			
			// The array itself is kept, so updateDcCaseDataChange uses element 0 as the from month
			// and element 1 as the to month.
			dcCaseDataChangeTS = minmaxmonths;
			
			// errorCheck Y is passed on as ACAFlag Y through the same answer map the loader and
			// rules receive.
			if (answer.get("errorCheck")!=null && "Y".equals((String)answer.get("errorCheck"))){
					answer.put("ACAFlag", "Y");
			}
			
			
			PaymentSpan[] paymentSpanTemp = egProgramSpanControl.getPaymentSpan();
			EDBCLogger.debug("runEligibility detMaxMonthToRunFor START");
			tsMaxMonthToRunFor = detMaxMonthToRunFor(paymentSpanTemp);
			EDBCLogger.debug("runEligibility detMaxMonthToRunFor END");
			// If a max month to run is set, the min month to run
			// is 11 months before it
			if(tsMaxMonthToRunFor!=null){
				tsMinMonthToRunFor = DateComparisons.subMonths(tsMaxMonthToRunFor, 11);
			}
			// Outside BATCH a program runs only when isProgramRequested accepts it, which for LI
			// also needs unprocessed changes on the LI pages.
			if(!caseRunMode.equals("BATCH")) {
			int runProgCount = runPgmCodes.length; //Stored in a variable so that we need not to re-calculate everytime for the loop.
			for(int i=0; i < runProgCount;i++){
				if(isProgramRequested(runPgmCodes[i])){
					pgset.add(runPgmCodes[i]);
				}
			}
			}
			else
			{
				// batch runs use the program list passed in, without MA
				pgset = (LinkedHashSet<String>) answer.get("PROG_LIST");
				// Batch runs take the program list from PROG_LIST; MA is removed from that set,
				// which changes the caller's set as well.
				pgset.remove("MA");
				// On the repeated CD pass TF is dropped, as its closure was built on the first
				// pass, and clearing CDRules ends the do-while after this pass.
				if(CDRules)
				{
					pgset.remove("TF");
					CDRules = false;
				}
			}
			// Each program runs its own month loop, and the setup below resets the per-program
			// state before its first month.
			Iterator<String> it = pgset.iterator();
			while(it.hasNext()){
				aProgramCd = it.next();
				// Per-program setup: the budgeting map is built for the active persons, the
				// previous program's estimated end date is cleared from answer, first-month
				// removal is re-armed and EDG allotments are reset.
				egDataHandler.populateBudgetingMap(aProgramCd,answer,getPersonList(caseNum));
				answer.put("EST_ELG_END_DT", null);
				List<EligDetail> eligDetailsList = new ArrayList<EligDetail>();
				removeEligRecFirstRun = true;
				edgNumMap.clear();

				EDBCLogger.debug("runEligibility getMinMonthsForPgm START");
				
				Timestamp estEligEndDate = null;
				
				Timestamp reviewStrtDate = null;
				Timestamp reviewFormReceiveDate = null;
							
				
				// Falls back to an empty cargo when the case has no row for the program, so the
				// getters used in the month loop always have an object to query.
				DcCaseProgramCargo caseProgramCargo = new DcCaseProgramCargo();
				//to get the current DC object
				for(DcCaseProgramCargo cargo:dcCaseProgramCargo)
				{
					if(cargo.getProgCd().equalsIgnoreCase(aProgramCd))
					{
						caseProgramCargo = cargo;
						break;
					}
					
				}

				// Uses the last authorized recert row: TF takes the semi-annual review date, other
				// programs the recert review due date, and that date is dropped when the review
				// start date comes after it.
				EdCaseRecertDatesCargo[] cargo1 = egDataReader.getLastAuthEdCaseRecertData(aProgramCd);
				if(cargo1.length > 0)
				{
				if("TF".equalsIgnoreCase(aProgramCd)){
					estEligEndDate = cargo1[0].getSemiAnnualReviewDt();
				}else{
					estEligEndDate = cargo1[0].getRecertReviewDueDt();
				}
				reviewStrtDate = cargo1[0].getRecertReviewStartDt();
				if(null != reviewStrtDate && null != estEligEndDate && DateComparisons.dateGTDateInTimestamp(reviewStrtDate, estEligEndDate)){
					estEligEndDate = null;
				}
				reviewFormReceiveDate = cargo1[0].getReviewPacketReceivedDt();
				}
				// Program months come from the date module, which holds the ranges computed by the
				// span control above.
				pgmMinMth = egDateModule.getMinMonthsForPgm(aProgramCd);
				EDBCLogger.debug("runEligibility getMinMonthsForPgm END");
				EDBCLogger.debug("runEligibility getMaxMonthsForPgm START");
				pgmMaxMth = egDateModule.getMaxMonthsForPgm(aProgramCd);
				EDBCLogger.debug("runEligibility getMaxMonthsForPgm END");
				//Min month and max month validation
				//min month should not be before the min month to run for
				if (pgmMinMth != null && !isSSIbatch && tsMinMonthToRunFor != null && 
						DateComparisons.dateLTDateInTimestamp(pgmMinMth, tsMinMonthToRunFor)) {
					pgmMinMth = tsMinMonthToRunFor;
				}

				// A program without a month range is skipped while another case program is still
				// open (see isOtherProgramsInCaseNotClosed); otherwise validation error 3001 stops
				// the run.
				if (pgmMinMth == null || pgmMaxMth == null) {
					if(isOtherProgramsInCaseNotClosed(dcCaseProgramCargo))
					{
						continue;
					}
					else
					{
					EgValidator.throwException("3001");
					}	
				}
				// For a PR case with a review start date, a max month before the min month becomes
				// a one-month run at the min month.
				if(DateComparisons.dateLTDateInTimestamp(pgmMaxMth, pgmMinMth) && 
					dcCasesCargo.getCaseModeCd().equals("PR")	&& reviewStrtDate != null){
					pgmMaxMth = pgmMinMth;
				}		
				long endFramework = System.currentTimeMillis();
				// FT holds framework time since the start of this pass; it is logged with the
				// first month run and set to 0 after each logged month.
				answer.put("FT",endFramework-startFramework);
				EDBCLogger.debug("runEligibility processRules EDM loop START");
				EDBCLogger.debug("Run Dates for Eligibility pgmMinMth =  "+pgmMinMth +" pgmMaxMth = "+pgmMaxMth);
				edmEdEligibilityCargoArrayMap.clear();
				// If a max month to run is set, the min month to run
				// is 11 months before it
				if(tsMaxMonthToRunFor!=null){
					tsMinMonthToRunFor = DateComparisons.subMonths(tsMaxMonthToRunFor, 11);
				}
				Timestamp estEligEndDt = null;
				Timestamp tempts = null;
				boolean flag = false;
				Timestamp liheapOngoingClosure = null;
				
				// For LI, when the run date's month is past the season end month and the season
				// end month is not before the application month, one extra month after the season
				// end is run after the monthly loop.
				if(aProgramCd.equals("LI"))
				{
					Date seasonEndMonth  = getSeasonEndMonth(caseProgramCargo);
					EDBCMAPERFORMANCELogger.debug("season end month is "+seasonEndMonth+" run date "+DateComparisons.getRunDate()+" pgmMax "+pgmMaxMth);
					if(DateUtilities.compareInMonthsGreaterThan(DateComparisons.getRunDate(),seasonEndMonth).equals(EnumTypes.EnumYesNo.Y) && DateUtilities.compareInMonthsGreaterThanEqualTo(seasonEndMonth,caseProgramCargo.getApplicationDt()).equals(EnumTypes.EnumYesNo.Y))
					{
						liheapOngoingClosure = DateComparisons.getTimestamp(DateComparisons.addMonths(DateComparisons.getTimestamp(seasonEndMonth), 1));
					}
				}
				
				
				// Walks month by month: ts starts at the program min month, which may be
				// mid-month, and each next month starts on its first day. Example: min 15 Jan and
				// max 1 Mar give runs for 15 Jan, 1 Feb and 1 Mar, since the loop test compares
				// months only.
				for (ts = pgmMinMth; 
						(DateUtilities.compareInMonthsGreaterThanEqualTo(pgmMaxMth, ts)).equals(EnumTypes.EnumYesNo.Y);
						ts = nextDate) {
					tempts = ts;
					nextDate = DateComparisons.getFirstDayOfDate(ts);
					nextDate = DateComparisons.addMonths(nextDate, 1); //get the next date to compare against the current date
					boolean flagSP050 = false;
					if ("BATCH".equalsIgnoreCase(caseRunMode) && "TF".equals(caseProgramCargo.getProgCd())) {
						if( null != triggerCodes && triggerCodes.contains("SP050")){
							flagSP050 = true;
						}
					}
					// In ONLINE runs, or TF batch runs with SP050, the estimated end date returned
					// by the previous month can stop further months: for a PE program, or an FS TN
					// program in a PR case, a month is skipped once that date is on or before the
					// month's date. estEligEndDt changes only when a month runs, so once the flag
					// is set it stays set for the rest of the loop.
					if(caseRunMode.toString().equalsIgnoreCase("ONLINE") || flagSP050){
						if(estEligEndDt!=null && caseProgramCargo.getProgStatusCd() != null && (caseProgramCargo.getProgStatusCd().equalsIgnoreCase("PE"))){
						flag = DateComparisons.dateLTEQDateInTimestamp(estEligEndDt, tempts);
						}
						else if(estEligEndDt!=null && (caseProgramCargo.getProgCd().equals("FS")) && 
								(dcCasesCargo.getCaseModeCd().equals("PR")) &&
								caseProgramCargo.getProgStatusCd() != null && (caseProgramCargo.getProgStatusCd().equalsIgnoreCase("TN")) &&
								(DateUtilities.compareInMonthsGreaterThanEqualTo(estEligEndDt,reviewStrtDate).equals(EnumTypes.EnumYesNo.Y)))
						{
							flag = DateComparisons.dateLTEQDateInTimestamp(estEligEndDt, tempts);
						}
					} 
					
					if(!flag)
					{
						EDBCLogger.debug("Before call of processRules pgmMinMth:- "+pgmMinMth+" and pgmMaxMth "+pgmMaxMth);
						// The shared map and the case row reach the loader and rules through
						// answer, so they are put again before every call.
						answer.put("eligibilityCargoArrayMap", edmEdEligibilityCargoArrayMap);						
						answer.put("CaseCargo",dcCasesCargo);
						EDBCLogger.debug("runEligibility processRules start");
						EDBCMAPERFORMANCELogger.debug("PRE RULES/LOADERUNLOADER for Case No :"+caseNum+"||END-TIME||"+stopMA.printStopWatchTime());

						processRules(aProgramCd, ts,aPriorMedCd, answer,pgmMinMth,pgmMaxMth);
						
						EDBCMAPERFORMANCELogger.debug("POST RULES/LOADERUNLOADER for Case No :"+caseNum+"||START-TIME||"+stopMA.printStopWatchTime());
						EDBCLogger.debug("runEligibility processRules END");
						eligDetailsList.add(eligDetailCurrentLoopObj);
						 // The estimated end date written by this month's processRules feeds the
						 // skip check of the next month.
						 estEligEndDt = (Timestamp)answer.get("EST_ELG_END_DT");
						// Timings come from keys processRules writes (Load, Rules, Unload) and
						// from Read and FT written in this method; keys that are absent are logged
						// as 0.
						long loaderTime = 0;
						long rulesTime = 0;
						long unloaderTime = 0;
						long readerTime = 0;
						long frameworkTime = 0;
						if(answer.get("Load")!=null){
							loaderTime = (Long)answer.get("Load");
						}
						if(answer.get("Rules")!=null){
							rulesTime = (Long)answer.get("Rules");
						}
						if(answer.get("Unload")!=null){
							unloaderTime = (Long)answer.get("Unload");
						}
						if(answer.get("Load")!=null){
							readerTime = (Long)answer.get("Read");
						}
						if(answer.get("FT")!=null){
							frameworkTime = (Long)answer.get("FT");
						}
						EDBCMAPERFORMANCELogger.debug("PERFLOG || CASE NUM = "+caseNum+", PROG_CD = "+aProgramCd+", EDM = "+ts+", DATA READER TIME = "+ readerTime+", LOADER TIME = "+ loaderTime+", RULES TIME = "+rulesTime+", UNLOADER TIME = "+unloaderTime+", OTHER FW TIME = "+frameworkTime);
						answer.put("FT", 0L);
					}
				}
				if(liheapOngoingClosure!=null)
				{
					// The assignment inside the call also sets pgmMaxMth to the closure month, so
					// the LI retro step below sees that value.
					processRules(aProgramCd, DateComparisons.getFirstDayOfDate(liheapOngoingClosure),aPriorMedCd, answer,pgmMinMth,pgmMaxMth=DateComparisons.getFirstDayOfDate(liheapOngoingClosure));
				}
				if (!caseRunMode.equals("BATCH")) {
					// Retro months for LI run only outside BATCH and only when
					// firstMonthIsBeforeSeasonEnd finds no first-month LI record starting after
					// its estimated end date.
					if (aProgramCd.equals(EnumTypes.EnumProgram.LI.toString())
							&& firstMonthIsBeforeSeasonEnd(eligDetailsList,
									pgmMinMth)) {
						DcCaseProgramCargo[] dcCaseProgCargoArray = dataEntity.getDcCaseProgramCargo();
						for (DcCaseProgramCargo casesCargo : dcCaseProgCargoArray) {
							if (casesCargo.getLiheapFuelReqSw() != null && casesCargo.getLiheapMonths()!=null) {
								// Each program row with a fuel switch and a month list gets its
								// prior months coded P1 to P7 by calculatePriorCd; the loop walks
								// the keys from the last one down, so the oldest prior month runs
								// first.
								String listOfMonths[] = casesCargo.getLiheapMonths().split(",");
								LinkedHashMap<Timestamp, String> priorMonthAndCode = calculatePriorCd(
										listOfMonths, pgmMinMth);
								if (priorMonthAndCode.keySet().size()!=0 || priorMonthAndCode.keySet() !=null) {
									List<Timestamp> keyList = new ArrayList<Timestamp>(priorMonthAndCode.keySet());
									for (int j = priorMonthAndCode.keySet().size()-1; j >= 0; j--) {
										EDBCLogger.debug("Before call of processRules pgmMinMth:- "
												+ pgmMinMth + " and pgmMaxMth "+ pgmMaxMth);
										answer.put("eligibilityCargoArrayMap",edmEdEligibilityCargoArrayMap);
										answer.put("CaseCargo",dcCasesCargo);
										EDBCLogger.debug("runEligibility processRules start");
										// Each prior month runs as its own one-month span, first
										// to last day, with its P code as prior code, so
										// processRules uses the month itself as payment span.
										Timestamp startdate = keyList.get(j);
										Timestamp endDate = DateComparisons.getLastDayOfDate(startdate);
										processRules(aProgramCd, keyList.get(j),priorMonthAndCode.get(keyList.get(j)),answer, startdate, endDate);
										EDBCLogger.debug("runEligibility processRules END");
										eligDetailsList.add(eligDetailCurrentLoopObj);

										estEligEndDt = (Timestamp) answer.get("EST_ELG_END_DT");

										long loaderTime = 0;
										long rulesTime = 0;
										long unloaderTime = 0;
										long readerTime = 0;
										long frameworkTime = 0;
										if (answer.get("Load") != null) {
											loaderTime = (Long) answer.get("Load");
										}
										if (answer.get("Rules") != null) {
											rulesTime = (Long) answer.get("Rules");
										}
										if (answer.get("Unload") != null) {
											unloaderTime = (Long) answer.get("Unload");
										}
										if (answer.get("Load") != null) {
											readerTime = (Long) answer.get("Read");
										}
										if (answer.get("FT") != null) {
											frameworkTime = (Long) answer.get("FT");
										}
										EDBCMAPERFORMANCELogger.debug("PERFLOG || CASE NUM = "+ caseNum + ", PROG_CD = "+ aProgramCd + ", EDM = "+ ts
														+ ", DATA READER TIME = "+ readerTime+ ", LOADER TIME = "+loaderTime + ", RULES TIME = "+ rulesTime+ ", UNLOADER TIME = "+ unloaderTime+ ", OTHER FW TIME = "+ frameworkTime);
										answer.put("FT", 0L);

									}
								}
							}
						}
					}
					// CD retro: when a retro request exists and the program min month is the
					// request month, the month before the request month is run once more as a
					// one-month span with code P1.
					if(aProgramCd.equals(EnumTypes.EnumProgram.CD.toString()))
					{
						Timestamp retroMinMonth;
						retroMinMonth = DateComparisons.subMonths(DateComparisons.getFirstDayOfDate(caseProgramCargo.getRequestDt()), 1);
						if(ccapRetroRequested &&  DateComparisons.dateEqualsDateInTimestamp(DateComparisons.getFirstDayOfDate(caseProgramCargo.getRequestDt()), pgmMinMth))
						{						
						pgmMinMth = retroMinMonth;
						pgmMaxMth = pgmMinMth;
						aPriorMedCd = "P1";
						ts = pgmMinMth;
						EDBCLogger.debug("Before call of processRules pgmMinMth:- "+pgmMinMth+" and pgmMaxMth "+pgmMaxMth);
						answer.put("eligibilityCargoArrayMap", edmEdEligibilityCargoArrayMap);						
						EDBCLogger.debug("runEligibility processRules  for Retro month start");	
						processRules(aProgramCd, ts,aPriorMedCd, answer,pgmMinMth,pgmMaxMth);
						EDBCLogger.debug("runEligibility processRules END");
						eligDetailsList.add(eligDetailCurrentLoopObj);
						estEligEndDt = (Timestamp)answer.get("EST_ELG_END_DT");
						long loaderTime = 0;
						long rulesTime = 0;
						long unloaderTime = 0;
						long readerTime = 0;
						long frameworkTime = 0;
						if(answer.get("Load")!=null){
							loaderTime = (Long)answer.get("Load");
						}
						if(answer.get("Rules")!=null){
							rulesTime = (Long)answer.get("Rules");
						}
						if(answer.get("Unload")!=null){
							unloaderTime = (Long)answer.get("Unload");
						}
						if(answer.get("Load")!=null){
							readerTime = (Long)answer.get("Read");
						}
						if(answer.get("FT")!=null){
							frameworkTime = (Long)answer.get("FT");
						}
						EDBCMAPERFORMANCELogger.debug("PERFLOG || CASE NUM = "+caseNum+", PROG_CD = "+aProgramCd+", EDM = "+ts+", DATA READER TIME = "+ readerTime+", LOADER TIME = "+ loaderTime+", RULES TIME = "+rulesTime+", UNLOADER TIME = "+unloaderTime+", OTHER FW TIME = "+frameworkTime);
						answer.put("FT", 0L);
					}
					}
				}				
				
				eligDetailsList.clear();
				eligDetailsList = new ArrayList<EligDetail>();
				EDBCLogger.debug("runEligibility processRulesMA EDM loop END");
				edmEdEligibilityCargoArrayMap.clear();
				// aPriorMedCd may still hold P1 from the CD retro pass; it is set back to P0 only
				// when the span control returned payment spans.
				if(paymentSpanTemp!=null){
					aPriorMedCd = "P0";
				}				
				eligDetailsList.clear();
				eligDetailsList = null;
				EDBCMAPERFORMANCELogger.debug("POST RULES/LOADERUNLOADER for NON MA Case No :"+caseNum+" ||PROGRAM||"+aProgramCd+"||END-TIME||"+stopMA.printStopWatchTime());
			}
		
			// Only ONLINE runs update DC_CASE_DATA_CHANGE for the run span; BATCH and CV skip this
			// update.
			if (caseRunMode.equalsIgnoreCase("ONLINE")) {
				EDBCLogger.debug("runEligibility updateDcCaseDataChange START");
				updateDcCaseDataChange(answer);
				EDBCLogger.debug("runEligibility updateDcCaseDataChange END");
			}
			EDBCLogger.debug("runEligibility END");
			EDBCMAPERFORMANCELogger.debug("runEligibility END");
			EDBCMAPERFORMANCELogger.debug("NON MA Program Case No :"+caseNum+"||END-TIME||"+stopMA.printStopWatchTime());
				}
			else
			{
				// Closure branch for BATCH runs without an eligibility trigger: no rules run, and
				// matching triggers remove the program's PVI records and insert closure records
				// whose notice triggers come from TF_NOTICES, FS_NOTICES, CD_NOTICES or LI_NOTICES
				// in answer.
				pgset = (LinkedHashSet<String>) answer.get("PROG_LIST");
				pgset.remove("MA");
				CDRules = false;
				String aProgramCd;
				//This is to process the TF and CD if the CD is still valid after the closure
				if(pgset.contains("TF") && !pgset.contains("CD")) 
				{
					final Object[] objCasePrm = { String.valueOf(caseNum) };
					
					final DcCaseProgramCollection coll = new DcCaseProgramCollection();
					// An approved CD row returned by findByCDApproved adds CD to the set and sets
					// CDRules, which makes the do-while run one full pass for CD.
					DcCaseProgramCargo[] dcCargos = (DcCaseProgramCargo[])coll.select("findByCDApproved", objCasePrm);
					if (null != dcCargos && dcCargos.length > 0)
					{
						CDRules = true;
						pgset.add("CD");
					}
				}
				Iterator<String> it = pgset.iterator();
				while(it.hasNext()){
					aProgramCd = it.next();
					if(null != aProgramCd && "TF".equals(aProgramCd) && null != triggerCodes)
					{
						if(triggerCodes.contains("SP001")||triggerCodes.contains("SP002")){
						egDataReader.getAndRemoveEligibilityPVIIndRecords(aProgramCd);
						//generate the closure notice
						buildClosureForPrograms(caseNum,aProgramCd,(String)answer.get("TF_NOTICES"));
						}
					}
					if(null != aProgramCd && "FS".equals(aProgramCd) && null != triggerCodes)
					{
						if(triggerCodes.contains("SP001")){
						egDataReader.getAndRemoveEligibilityPVIIndRecords(aProgramCd);
						//generate the closure notice
						buildClosureForPrograms(caseNum,aProgramCd,(String)answer.get("FS_NOTICES"));
						}
					}
					// CD is not closed here when it was just added for the repeated pass, because
					// CDRules is then true.
					if(null != aProgramCd && "CD".equals(aProgramCd) && CDRules == false && null  != triggerCodes)
					{
						if(triggerCodes.contains("SP001")){
						egDataReader.getAndRemoveEligibilityPVIIndRecords(aProgramCd);
						//generate the closure notice
						buildClosureForPrograms(caseNum,aProgramCd,(String)answer.get("CD_NOTICES"));
						}
					}
					if(null != aProgramCd && "LI".equals(aProgramCd)&& null != triggerCodes)
					{
						if(triggerCodes.contains("SP013")){
						egDataReader.getAndRemoveEligibilityPVIIndRecords(aProgramCd);
						//generate the closure notice
						buildClosureForPrograms(caseNum,aProgramCd,(String)answer.get("LI_NOTICES"));
						}
					}
				}				
				}
		}
		while(CDRules);
	
		
	}
	
	/**
	 * @param dcCaseProgramCargo
	 * @return true if a program of the case is still open
	 */
	private boolean isOtherProgramsInCaseNotClosed(
			DcCaseProgramCargo[] dcCaseProgramCargo) {
		
		// A program counts as open when it has no end date and its status is neither DN nor TN, or
		// when it is TN with both a rescind code and a rescind date. Example: a TN row with a
		// rescind date but no rescind code counts as closed.
		for(DcCaseProgramCargo cargo:dcCaseProgramCargo)
		{
			if(cargo.getEffEndDt() == null && 
			 ((!"DN".equalsIgnoreCase(cargo.getProgStatusCd()) 
			  && !"TN".equalsIgnoreCase(cargo.getProgStatusCd()))
			 ||("TN".equalsIgnoreCase(cargo.getProgStatusCd()) && 
					 (cargo.getProgRescindCd()!=null && cargo.getProgRescindDt()!=null ))
			  ))
				 
			{
				return true;
			}
		}
			
		return false;
	}

	/**
	 * Returns the approved or terminated LIHEAP program of the case.
	 * @param dcCaseProgramCargo
	 */
	private DcCaseProgramCargo liheapDcProgramCargo(
			DcCaseProgramCargo[] dcCaseProgramCargo) {
		
		
		// Returns the first LI row whose status is AP or TN; processRules uses it for the fuel
		// switch and, on RE activity, for its status date.
		for(DcCaseProgramCargo cargo:dcCaseProgramCargo)
		{
			if("LI".equalsIgnoreCase(cargo.getProgCd()))
			{
					if("AP".equals(cargo.getProgStatusCd()) || "TN".equals(cargo.getProgStatusCd()) )
				{
					return cargo;
				}
			}
			
		
			
		}
		return null;
	}

	/**
	 * @ Method to update DC_CASE_DATA_CHANGE table.
	 * 
	 * @param answer map holding the case number
	 * 
	 * @throws Exception 
	 */
	public void updateDcCaseDataChange(Map<String, Object> answer) throws Exception {
		EDBCMAPERFORMANCELogger.debug("updateDcCaseDataChange START");
		EDBCLogger.debug("updateDcCaseDataChange START");
		Timestamp minDt = null;
		Timestamp maxDt = null;
		Timestamp runDt = null;
		String triggerCd = "EG";

		
		// The data-change update reads the case number under CASE_NUMBER, so it is copied from
		// CASE_NUM first.
		answer.put("CASE_NUMBER", answer.get("CASE_NUM"));
		minDt = dcCaseDataChangeTS[0];
		maxDt = dcCaseDataChangeTS[1];
		runDt = egDateModule.getRunDt();
		// Skipped when the span, user or run date is missing or fail mode is on; otherwise the
		// update gets the span, run date, user and trigger code EG.
		if(minDt!=null && maxDt!=null && userId!=null && runDt!=null){
			if(!bFailMode){
				DcCommonBO.updateCaseDataChange(answer, minDt, maxDt, runDt, userId, triggerCd);
			}
		}
		EDBCMAPERFORMANCELogger.debug("updateDcCaseDataChange END");
		EDBCLogger.debug("updateDcCaseDataChange END");

		
	}
	/**
	 * Maximum month to run the eligibility for. No maximum is applied, so this returns null.
	 * @param paymentSpanTemp the payment span temp
	 * @return null
	 */
	public Timestamp detMaxMonthToRunFor(PaymentSpan[] paymentSpanTemp) {
		Timestamp tm = null;
	       return tm;
	}
	/**
	 * Loads the case for the EDM, executes the rules and unloads and writes the eligibility details.
	 * @param aProgramCd A Program Code of the Program for which the rules are executed.
	 * @param tsEDM EDM (Calendar Month from the Min - Max Month for case and program)
	 * @param aPriorMedCd Prior MA Code Type P0,...
	 * @param answer A Map Object for optional information
	 * @param pgmMinMth Min Month of the Program
	 * @param pgmMaxMth Max Month of the Program
	 * @throws EDBCException the EDBC exception
	 * @throws GenericValidationException the generic validation exception
	 * @throws ApplicationException the application exception
	 * @throws FrameworkException the framework exception
	 */
	private void processRules(String aProgramCd, Timestamp tsEDM,
			String aPriorMedCd, Map<String, Object> answer, Timestamp pgmMinMth, Timestamp pgmMaxMth)
	throws EDBCException,GenericValidationException, ApplicationException, FrameworkException{
		StopWatchUtility stopMA = new StopWatchUtility();
		stopMA.initializeStopWatch();
		EDBCMAPERFORMANCELogger.debug("processRules "+aProgramCd+" EDM || "+tsEDM + "  ||START-TIME||"+stopMA.printStopWatchTime());
		EDBCLogger.debug("processRules START");
		
		EDBCLogger.debug("processRules validateInactiveEligibleIndividuals START");
		EDBCLogger.debug("processRules validateInactiveEligibleIndividuals END");
		EDBCLogger.debug("pgmMinMth :- "+pgmMinMth+" pgmMaxMth "+pgmMaxMth);
		try{		
			EDBCLogger.debug("processRules Calling Loader START");
			// P0 is the default set by runEligibility; any other code marks a prior month, which
			// changes how the payment span is chosen below.
			answer.put("PRIOR_MEDICAID_CD", aPriorMedCd);
			long startTime = System.currentTimeMillis();
			EDBCMAPERFORMANCELogger.debug("LOADER-START-TIME||"+((Long)answer.get("CASE_NUM")).longValue()+"|| PROGRAM CODE "+aProgramCd+" || "+stopMA.printStopWatchTime());
			EDBCLogger.log("edbcPerformance", 7,"LOADER-START-TIME||"+((Long)answer.get("CASE_NUM")).longValue()+"|| PROGRAM CODE "+aProgramCd + stopMA.printStopWatchTime());
			Case caseObj = null;
			// For LI at P0 the case is loaded for the later of the EDM and the heating season end
			// date, and that date is kept in liEdm for handleOverride; other calls load and keep
			// the EDM itself.
			if("LI".equals(aProgramCd) && answer.get("PRIOR_MEDICAID_CD") == "P0"){
				Timestamp ts = new Timestamp(DateUtilities.getLiheapEndDate((String)answer.get("HEATINGSEASON")).getTime());
				ts=(tsEDM.after(ts))?tsEDM:ts;
				setLiEdm(ts);
				caseObj = loadDataForEligibility(pgmMinMth,ts, answer,aProgramCd);
			}else{
				setLiEdm(tsEDM);
				caseObj = loadDataForEligibility(pgmMinMth,tsEDM, answer,aProgramCd);
			}
			// The zero-based season months from setLiheapEndDate, the run-from month and the
			// program min month are placed on the case before the rules run.
			caseObj.setLiheapStartMonth(getLiheapStartMonth());
			caseObj.setLiheapEndMonth(getLiheapEndMonth());
			caseObj.setRunFromDate((Timestamp)answer.get("EDBC_RUN_FOR_MONTH"));
			caseObj.setMinCSCD(pgmMinMth);
			//Used for LIHEAP to find out the first month
			caseObj.setMinProgramDate(pgmMinMth);
			// CASE_DATA_CHANGE is copied only when present, so the case keeps its own default
			// otherwise.
			if(null !=answer.get("CASE_DATA_CHANGE")){
				caseObj.setCaseDataChangePresent((Boolean)answer.get("CASE_DATA_CHANGE"));
			}
			
			EDBCMAPERFORMANCELogger.debug("LOADER-END-TIME||"+((Long)answer.get("CASE_NUM")).longValue()+"|| PROGRAM CODE "+aProgramCd+" || "+stopMA.printStopWatchTime());
			EDBCMAPERFORMANCELogger.debug("OTHER-START-TIME||"+((Long)answer.get("CASE_NUM")).longValue()+"|| PROGRAM CODE "+aProgramCd+" || "+stopMA.printStopWatchTime());
			EDBCLogger.log("edbcPerformance", 7,"LOADER-END-TIME||"+((Long)answer.get("CASE_NUM")).longValue()+"|| PROGRAM CODE "+aProgramCd + stopMA.printStopWatchTime());
			long endTime = System.currentTimeMillis();
			answer.put("Load", endTime-startTime);
				// Prior months use the EDM month as payment span,
				// otherwise the date module calculates it.
				Timestamp[] tsPaymentDates = null;
				// A prior month uses the EDM month from its first to its last day as payment span,
				// while P0 lets the date module compute the span for the program. Example: a P2
				// call for 1 Apr gets 1 Apr to 30 Apr.
				if(tsEDM!=null && !"P0".equals(aPriorMedCd)){
					tsPaymentDates = new Timestamp[2];
					// Begin Payment Date
					tsPaymentDates[0] = tsEDM;
					tsPaymentDates[1] = DateComparisons
							.getLastDayOfDate(tsEDM);
				}else{
					tsPaymentDates = egDateModule.calcPaymentDates(
							aProgramCd,tsEDM);
				}
				caseObj.setPaymentBegDt(tsPaymentDates[0]);
				
				if ("ONLINE".equalsIgnoreCase(caseRunMode)) {
				caseObj.setRunMode(EnumTypes.EnumRunMode.ONLINE);
				} else if ("BATCH".equalsIgnoreCase(caseRunMode)) {
					EDBCLogger.debug("executeRulesMA Batch Mode ");
				caseObj.setRunMode(EnumTypes.EnumRunMode.BATCH);
				String triggerCodes  = null;
						
				// Triggers are applied in this order and later matches win: with SP001 and ED003
				// the trigger becomes ED003 and the run mode ONLINE, SP050 changes only the mode,
				// and SP002 or IN003 then overwrite the trigger.
				if(answer.containsKey("TRIGGER_CODES"))
				{
					triggerCodes = (String)answer.get("TRIGGER_CODES");
									}
					if (triggerCodes.contains("SP001")) {
					caseObj.setTriggerCode(EnumTypes.EnumTriggerCode.SP001);
				}
					if (triggerCodes.contains("ED003")) {
						caseObj.setRunMode(EnumTypes.EnumRunMode.ONLINE);
				caseObj.setTriggerCode(EnumTypes.EnumTriggerCode.ED003);
				}
					if (triggerCodes.contains("SP050")) {
				caseObj.setRunMode(EnumTypes.EnumRunMode.ONLINE);
					}
					if (triggerCodes.contains("SP002")) {
				caseObj.setTriggerCode(EnumTypes.EnumTriggerCode.SP002);
				}
					if (triggerCodes.contains("IN003")) {
				caseObj.setTriggerCode(EnumTypes.EnumTriggerCode.IN003);
				}
				caseObj.setProgramCd(EnumTypes.EnumProgram.valueOf(aProgramCd));
				// A true SSI batch flag overrides any earlier trigger with SSR and copies the
				// optional span dates; otherwise a trigger list containing SSI sets SSI with the
				// program min and max months as span.
				if(answer.get("SSI_BATCH_ELIGIBILITY_PRESENT") !=null && (Boolean)answer.get("SSI_BATCH_ELIGIBILITY_PRESENT")){
					EDBCLogger.debug("executeRulesMA Batch Mode Trigger SSR");
					caseObj.setTriggerCode(EnumTypes.EnumTriggerCode.SSR);
					if(answer.get("SSI_BATCH_ELIGIBILITY_START_DT") !=null)
					{
						Timestamp startTimestamp = (Timestamp)answer.get("SSI_BATCH_ELIGIBILITY_START_DT");
						EDBCLogger.debug("executeRulesMA Batch Mode Trigger SSR  Start Date  "+(new Date(startTimestamp.getTime())));
						caseObj.setTriggerSpanBegDt(new Date(startTimestamp.getTime()));
					}
					if(answer.get("SSI_BATCH_ELIGIBILITY_END_DT") !=null)
					{
					Timestamp endTimestamp = (Timestamp)answer.get("SSI_BATCH_ELIGIBILITY_END_DT");
						EDBCLogger.debug("processRules Batch Mode Trigger SSR  End Date  "+	(new Date(endTimestamp.getTime())));
						caseObj.setTriggerSpanEndDt(new Date(endTimestamp.getTime()));
						EDBCLogger.debug("processRules Batch Mode Trigger :Calling determineSSIClosure Method with triggerCodes:"+triggerCodes+" caseNum "+caseNum);
					}
				}
					else if (triggerCodes != null && triggerCodes.indexOf("SSI") != -1) {
						EDBCLogger.debug("executeRulesMA Batch Mode Trigger SSI");
						EDBCLogger.debug("executeRulesMA Batch Mode Trigger SSI  Start Date  "+pgmMinMth);
						EDBCLogger.debug("executeRulesMA Batch Mode Trigger SSI  End Date  "+pgmMaxMth);
						caseObj.setTriggerCode(EnumTypes.EnumTriggerCode.SSI);
						if(pgmMinMth !=null){
							caseObj.setTriggerSpanBegDt(new Date(pgmMinMth.getTime()));
						}
						if(pgmMaxMth !=null){
							caseObj.setTriggerSpanEndDt(new Date(pgmMaxMth.getTime()));
						}				
				}
			} else if ("CV".equalsIgnoreCase(caseRunMode)) { 
				caseObj.setRunMode(EnumTypes.EnumRunMode.CV);
			}
			// The program's last month is passed to the rules as a Date.
			if(pgmMaxMth != null ){
				caseObj.setPgMaxMnth(new Date(pgmMaxMth.getTime()));
			}
			//manual cascading
			if ((answer != null && answer.get("manualCascade") != null)
					|| (answer.get("MAManualCascade") != null && ((Boolean) answer.get("MAManualCascade")))) {
				// Manual cascade is set when manualCascade is present with any value, or when
				// MAManualCascade is true.
				caseObj.setManualCascade(true);
			}			
			EDBCLogger.debug("executeRules Calling Loader END");
			EDBCLogger.debug("processRules setAdverseActionAllowed START");
			// Computed from the run, adverse action and cutoff dates before the rules run; see
			// setAdverseActionAllowed.
			setAdverseActionAllowed(caseObj);
			EDBCLogger.debug("processRules setAdverseActionAllowed END");
			try {
				
				EDBCLogger.debug("processRules Calling Rules START");
				RulesCollection collection = new RulesCollection();
				collection.setInputCase(caseObj);
				
				// ONLINE and CV runs call the rule set through RulesCollection.execute and keep
				// the first returned case, or the input case when the list is empty; BATCH calls
				// the remote rules bean directly. Both store the elapsed time under Rules.
				if (!caseRunMode.equals("BATCH")) {
					EDBCLogger.debug("executeRulesMA Calling Rules Online START");
				startTime = System.currentTimeMillis();
				List<RulesCollection> caseEntityList = collection.execute("RULES","executeEAMasterRules");
				endTime = System.currentTimeMillis();
				answer.put("Rules", endTime-startTime);
				if (!caseEntityList.isEmpty()) {
					collection = caseEntityList.get(0);
					caseObj = (Case) collection.getInputCase();
				}
				EDBCLogger.debug("executeRulesMA Calling Rules Online END");
				} else{
					EDBCLogger.debug("executeRules Calling Rules Batch START");
					startTime = System.currentTimeMillis();
					new RuleUtils();
					RemoteRulesManagerEJBBean rulManagerEJB = new RemoteRulesManagerEJBBean();
 					collection = (RulesCollection)rulManagerEJB.executeEAMasterRules(collection);
					caseObj  = (Case)collection.getInputCase();			
					endTime = System.currentTimeMillis();
					answer.put("Rules", endTime-startTime);
					caseObj  = (Case)collection.getInputCase();
					EDBCLogger.debug("executeRules Calling Rules Batch END");
				}

				EDBCLogger.debug("executeRules Calling Rules END");
			} catch (Exception e) {
				// Any rules failure becomes a GenericValidationException with code MA2000 and the
				// original message and stack trace; the outer handler then rethrows it unchanged.
				ArrayList<String> refernceCode = new ArrayList<String>();
				refernceCode.add("MA2000");
				ArrayList<String> dynamicParam = new ArrayList<String>();
				EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
				EDBCLogger.log("edbc", 7, e.getMessage());
				EDBCLogger.debug("executeRulesMA Exception  "+e.getMessage());
				GenericValidationException gve = new GenericValidationException(e.getMessage());
				gve.setExceptionCode(refernceCode);
				gve.setStackTrace(e.getStackTrace());
				gve.setPlaceValues(dynamicParam);
				throw gve;
			}
			//to call edg num set insert/update
			edgNumMap = egNumberGenerator.generateEdgNum(caseObj, aProgramCd, removeEligRecFirstRun, edgNumMap);
			startTime = System.currentTimeMillis();
			// Only a program's first month removes its earlier PVI records and BV discrepancy
			// records; later months keep what the first month wrote.
			if (removeEligRecFirstRun) {
				EDBCLogger.debug("executeMA getAndRemoveEligibilityPVIIndRecords START");
				egDataReader.getAndRemoveEligibilityPVIIndRecords(aProgramCd);
				//To Remove BV Discrepency Records before running eligibility
				egDataReader.removeBVDiscrepencyRecords(caseObj, edgNumMap);
				EDBCLogger.debug("executeMA getAndRemoveEligibilityPVIIndRecords END");
			}
			EDBCLogger.debug("executeMA processRulesMA END");
			removeEligRecFirstRun = false;
			// unloader code for multiple month
			EgDataUnloader egDataUnloader = new EgDataUnloader(egDateModule,
					egDataHandler, conn);
			// cargo1 is the AP or TN LI row and may be null, cargo2 is any LI row; the LI and RB
			// budget branches below require cargo1, the LP branch does not.
			DcCaseProgramCargo cargo1 = liheapDcProgramCargo(dcCaseProgramCargo);
			DcCaseProgramCargo cargo2 = liheapDcProgramCargoNotAuth(dcCaseProgramCargo);
			EligDetail eligD = new EligDetail();
			List<EdEligibilityCargo> edEligCarg = new ArrayList<EdEligibilityCargo>();
			List<EdEligLiheapBudgetCargo> edEligLiheapBudgCarg = new ArrayList<EdEligLiheapBudgetCargo>();
			List<EdIndvRscDtlsCargo> edIndvRscDtlsCarg = new ArrayList<EdIndvRscDtlsCargo>();
			List<EdIndvEligibilityCargo> edIndvELigCarg = new ArrayList<EdIndvEligibilityCargo>();
			List<EdIndvIncDtlsCargo> edIndvIncDtlsCarg = new ArrayList<EdIndvIncDtlsCargo>();
			List<EdEligRscBudgetCargo> edEligRsBudgetCarg = new ArrayList<EdEligRscBudgetCargo>();
			List<EdEligNoticeReasonsCargo> edEligNoticeReasonCarg = new ArrayList<EdEligNoticeReasonsCargo>();
			// Start of the change window: the run date, moved to the first data-change from date
			// when one exists, then to the application date when DateUtilities.compareDates holds
			// for it, else to the run-from date when that is earlier, or for RE activity to the LI
			// program status date.
			Timestamp minCaseChangeDt = new Timestamp(caseObj.getRunDate().getTime());
			DcCaseDataChangeCargo[] dcCaseDataChangeCargos = null;
				dcCaseDataChangeCargos = egDataReader
						.getDcCaseDataChangeCargo(caseNum);
				if (dcCaseDataChangeCargos != null && dcCaseDataChangeCargos.length > 0
						&& dcCaseDataChangeCargos[0].getCsDataChgFromDt() != null) {
					minCaseChangeDt = dcCaseDataChangeCargos[0].getCsDataChgFromDt();
				}
			if(DateUtilities.compareDates(caseObj.getApplicationDate(), new Date(minCaseChangeDt.getTime()))){
				minCaseChangeDt = new Timestamp(caseObj.getApplicationDate().getTime());
			}else{	
				if(caseObj.getRunFromDate()!=null && EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThan(minCaseChangeDt, caseObj.getRunFromDate()))){
					minCaseChangeDt = new Timestamp(caseObj.getRunFromDate().getTime());
				}
				if("RE".equals(caseObj.getActivityType()) && cargo1 !=null){
					minCaseChangeDt = cargo1.getProgStatusDt();
				}
			}

			
			// Outside the heating season the LI result is unloaded once for the whole span and
			// every eligibility row is forced to a failed non-financial result with action code
			// 13.
			if ("LI".equalsIgnoreCase(aProgramCd) && DateUtilities.outsideHeatingSeason(caseObj, cargo2)) {
				//call unloader for 4 together...
				eligD = egDataUnloader.unloadData(caseObj, caseNum, edgNumMap,tsPaymentDates, aProgramCd,aPriorMedCd, egDataReader, userId, 4, pgmMaxMth,answer);// total months
				for (EdEligibilityCargo e : eligD.getEdEligibilityCargo()) {			
					e.setFinEligRsltCd(EnumTypes.EnumFinTestRslt.NA.toString());
					e.setRscEligRsltCd(EnumTypes.EnumResult.NA.toString());
					e.setVerificationStatusCd(EnumTypes.EnumResult.NA.toString());
					e.setCmEligRsltCd(EnumTypes.EnumResult.NA.toString());
					e.setNfEligRsltCd(EnumTypes.EnumResult.FL.toString());
					e.setCgEligRsltCd(EnumTypes.EnumResult.NA.toString());
					e.setEdbcActionCd("13");
				}
				eligDetailCurrentLoopObj = eligD;
			}else	if ((EnumTypes.EnumLiheapType.LI.toString()).equalsIgnoreCase(aProgramCd)&& caseObj.getFilingUnitList()
							.size() > 0 && (caseObj.getFilingUnitList()
							.get(0)) != null && (EnumTypes.EnumLiheapType.LI)
							.equals((caseObj
									.getFilingUnitList().get(0))
									.getFilingUnit_LIHEAPBudget()
									.getLiheapType())&& "P0".equalsIgnoreCase(aPriorMedCd) && (cargo1 !=null)){
				
				// LI budget type at P0 with an AP or TN row: when the run date equals the
				// disposition begin date, one span from the application month through the season
				// end date is unloaded; otherwise two passes around the run date are unloaded and
				// their rows merged.
				if(EnumTypes.EnumYesNo.Y.toString().equals(DateUtilities.compareDatesEqualTo(caseObj.getRunDate(),caseObj.getDisposition_elig_beg_dt()).toString())){
					tsPaymentDates[0] = new Timestamp(DateUtilities.getFirstDayOfMonth(caseObj.getApplicationDate()).getTime());
					tsPaymentDates[1] = new Timestamp(DateUtilities.getLiheapEndDate(cargo1.getLiheapFuelReqSw()).getTime());
					eligD = egDataUnloader.unloadData(caseObj, caseNum, edgNumMap,tsPaymentDates, aProgramCd,aPriorMedCd, egDataReader, userId, 4, pgmMaxMth,answer);// total months
					//Method to call the unloader for 4 together...
					eligDetailCurrentLoopObj = egDataUnloader.unloadData(caseObj, caseNum, edgNumMap,tsPaymentDates, aProgramCd,aPriorMedCd, egDataReader, userId, 4, pgmMaxMth,answer);// total months
				}else {
					// Pass 0 covers run date plus five days through the season end and unloads
					// only when run date plus four days is still before the season end date; pass
					// 1 always unloads the change window through the season end or run date plus
					// four days, whichever is earlier.
					for(int k = 0; k <2;k++){

					if(k==0){
						if(EnumTypes.EnumYesNo.N.equals(DateUtilities.compareDatesGreaterThanEqualTo(DateUtilities.addDaysToDate(caseObj.getRunDate(), 4),(DateUtilities.getLiheapEndDate(cargo1.getLiheapFuelReqSw()))))){
							tsPaymentDates[0] = new Timestamp(DateUtilities.addDaysToDate(caseObj.getRunDate(), 5).getTime());
							tsPaymentDates[1] = new Timestamp(DateUtilities.getLiheapEndDate(cargo1.getLiheapFuelReqSw()).getTime());

						}
					}else{
						tsPaymentDates[0] = new Timestamp(minCaseChangeDt.getTime());
						if(EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(DateUtilities.addDaysToDate(caseObj.getRunDate(), 4),(DateUtilities.getLiheapEndDate(cargo1.getLiheapFuelReqSw()))))){
							tsPaymentDates[1] = new Timestamp(DateUtilities.getLiheapEndDate(cargo1.getLiheapFuelReqSw()).getTime());
						}else{
							tsPaymentDates[1] = new Timestamp(DateUtilities.addDaysToDate(caseObj.getRunDate(), 4).getTime());
						}
					}
					if(k!=0 || !EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(DateUtilities.addDaysToDate(caseObj.getRunDate(), 4),(DateUtilities.getLiheapEndDate(cargo1.getLiheapFuelReqSw()))))){
						eligD = egDataUnloader.unloadData(caseObj, caseNum, edgNumMap,tsPaymentDates, aProgramCd,aPriorMedCd, egDataReader, userId, k, pgmMaxMth,answer);// total months
						for (EdEligibilityCargo e : eligD.getEdEligibilityCargo()) {	
							edEligCarg.add(e);
						}
						for (EdEligLiheapBudgetCargo lihepBudget : eligD.getEdEligLiheapBudgetCargo()) {
							edEligLiheapBudgCarg.add(lihepBudget);
						}
						for (EdIndvEligibilityCargo edIndvElig : eligD.getEdIndvEligibilityCargo()) {
							edIndvELigCarg.add(edIndvElig);
						}
						if(eligD.getEdIndvIncDtlsCargo()!=null)
						{
						for (EdIndvIncDtlsCargo e : eligD.getEdIndvIncDtlsCargo()) {
							edIndvIncDtlsCarg.add(e);
						}
					}
						if(eligD.getEdEligRscBudgetCargo()!=null)
						{
						for (EdEligRscBudgetCargo e : eligD.getEdEligRscBudgetCargo()) {
							edEligRsBudgetCarg.add(e);
						}
					}
						if(eligD.getEdEligNoticeReasonsCargo()!=null){
						for (EdEligNoticeReasonsCargo e : eligD.getEdEligNoticeReasonsCargo()) {
							edEligNoticeReasonCarg.add(e);
						}
					}
						if(eligD.getEdIndvRscDtlsCargo()!=null)
						{
						for (EdIndvRscDtlsCargo e : eligD.getEdIndvRscDtlsCargo()) {
							edIndvRscDtlsCarg.add(e);
						}	
					}
					}
					// The carrier detail is pass 0's result unless the run date is in the season
					// end month and after the season end date minus five days, in which case pass
					// 1's result carries the merged rows.
					if(k == 0 && (DateUtilities.LIHEAP_END_MONTH != DateUtilities.inMonths(caseObj.getRunDate()) || !caseObj.getRunDate().after(DateUtilities.addDaysToDate(DateUtilities.getLiheapEndDate(cargo1.getLiheapFuelReqSw()), -5))) ){//total months
						eligDetailCurrentLoopObj = eligD;
					}
					else if(k==1 && DateUtilities.LIHEAP_END_MONTH == DateUtilities.inMonths(caseObj.getRunDate()) && caseObj.getRunDate().after(DateUtilities.addDaysToDate(DateUtilities.getLiheapEndDate(cargo1.getLiheapFuelReqSw()), -5))){
						eligDetailCurrentLoopObj = eligD;
					}

					// After pass 1 the merged lists replace the carrier's arrays; optional lists
					// are set only when non-empty, so the carrier keeps its own values otherwise.
					if (k==1){
						eligDetailCurrentLoopObj.setEdEligibilityCargo(edEligCarg.toArray(new EdEligibilityCargo[edEligCarg.size()]));
						eligDetailCurrentLoopObj.setEdEligLiheapBudgetCargo(edEligLiheapBudgCarg.toArray(new EdEligLiheapBudgetCargo[edEligLiheapBudgCarg.size()]));
						if (edIndvELigCarg != null && edIndvELigCarg.size() > 0) {
							eligDetailCurrentLoopObj.setEdIndvEligibilityCargo(edIndvELigCarg.toArray(new EdIndvEligibilityCargo[edIndvELigCarg.size()]));
						}
						if (edEligRsBudgetCarg != null && edEligRsBudgetCarg.size() > 0) {
							eligDetailCurrentLoopObj.setEdEligRscBudgetCargo(edEligRsBudgetCarg.toArray(new EdEligRscBudgetCargo[edEligRsBudgetCarg.size()]));
						}
						if (edIndvIncDtlsCarg != null && edIndvIncDtlsCarg.size() > 0) {
							eligDetailCurrentLoopObj.setEdIndvIncDtlsCargo(edIndvIncDtlsCarg.toArray(new EdIndvIncDtlsCargo[edIndvIncDtlsCarg.size()]));
						}
						if (edIndvRscDtlsCarg != null && edIndvRscDtlsCarg.size() > 0) {
							eligDetailCurrentLoopObj.setEdIndvRscDtlsCargo(edIndvRscDtlsCarg.toArray(new EdIndvRscDtlsCargo[edIndvRscDtlsCarg.size()]));
						}
						if (edEligNoticeReasonCarg != null && edEligNoticeReasonCarg.size() > 0) {
							eligDetailCurrentLoopObj.setEdEligNoticeReasonsCargo(edEligNoticeReasonCarg.toArray(new EdEligNoticeReasonsCargo[edEligNoticeReasonCarg.size()]));
						}
					}
				}

				}
			}else if ((EnumTypes.EnumLiheapType.LI.toString()).equalsIgnoreCase(aProgramCd)
							&& caseObj.getFilingUnitList()
							.size() > 0 && (caseObj.getFilingUnitList()
							.get(0)) != null && (EnumTypes.EnumLiheapType.RB)
							.equals((caseObj
									.getFilingUnitList().get(0))
									.getFilingUnit_LIHEAPBudget()
									.getLiheapType())&& "P0".equalsIgnoreCase(aPriorMedCd) && (cargo1 !=null)){
				// RB budget type: same disposition shortcut as the LI branch; otherwise two passes
				// use forMonths, which is the month after the run date when the run month is not
				// the season end month and DateUtilities.compareDates holds for the run date
				// against the cutoff date, else the run date.
				if(EnumTypes.EnumYesNo.Y.toString().equals(DateUtilities.compareDatesEqualTo(caseObj.getRunDate(),caseObj.getDisposition_elig_beg_dt()).toString())){
					tsPaymentDates[0] = new Timestamp(DateUtilities.getFirstDayOfMonth(caseObj.getApplicationDate()).getTime());
					tsPaymentDates[1] = new Timestamp(DateUtilities.getLiheapEndDate(cargo1.getLiheapFuelReqSw()).getTime());
					eligD = egDataUnloader.unloadData(caseObj, caseNum, edgNumMap,tsPaymentDates, aProgramCd,aPriorMedCd, egDataReader, userId, 4, pgmMaxMth,answer);// total months
					//Method to call the unloader for 4 together...
					eligDetailCurrentLoopObj = egDataUnloader.unloadData(caseObj, caseNum, edgNumMap,tsPaymentDates, aProgramCd,aPriorMedCd, egDataReader, userId, 4, pgmMaxMth,answer);// total months
				}else{
					for(int k = 0; k <2;k++){
						Date forMonths = null;
						if(DateUtilities.LIHEAP_END_MONTH != DateUtilities.inMonths(caseObj.getRunDate()) && DateUtilities.compareDates(caseObj.getRunDate(), caseObj.getLiheapCutOffDt())){
							forMonths = DateUtilities.addMonthsToDate(caseObj.getRunDate(), 1);
						}else{
							forMonths = caseObj.getRunDate();
						}
						// Pass 0 covers from the month after forMonths through the season end, and
						// is skipped in the season end month, or in the month before it when
						// compareDates holds for the cutoff date.
						if(k==0){
							if(DateUtilities.LIHEAP_END_MONTH != DateUtilities.inMonths(caseObj.getRunDate()) && 
									(DateUtilities.LIHEAP_END_MONTH - 1 != DateUtilities.inMonths(caseObj.getRunDate())|| !DateUtilities.compareDates(caseObj.getRunDate(), caseObj.getLiheapCutOffDt()))){
								tsPaymentDates[0] = new Timestamp( DateUtilities.getFirstDayOfMonth(DateUtilities.addMonthsToDate(forMonths, 1)).getTime());
								tsPaymentDates[1] = new Timestamp(DateUtilities.getLiheapEndDate(cargo1.getLiheapFuelReqSw()).getTime());
								eligD = egDataUnloader.unloadData(caseObj, caseNum, edgNumMap,tsPaymentDates, aProgramCd,aPriorMedCd, egDataReader, userId, k, pgmMaxMth,answer);
							}

						}else if(caseObj.getUnderpaymentFU() ==null && caseObj.getOverPaymentFU() ==null){
							// Pass 1 with no under- or overpayment unloads one span from the
							// change window's first month through the end of forMonths.
							tsPaymentDates[0] = new Timestamp(DateUtilities.getFirstDayOfMonth(minCaseChangeDt).getTime());
							tsPaymentDates[1] = new Timestamp(DateUtilities.getLastDayOfMonth(forMonths).getTime());
							eligD = egDataUnloader.unloadData(caseObj, caseNum, edgNumMap,tsPaymentDates, aProgramCd,aPriorMedCd, egDataReader, userId, k, pgmMaxMth,answer);// total months
							for (EdEligibilityCargo e : eligD.getEdEligibilityCargo()) {	
								edEligCarg.add(e);
							}
							for (EdEligLiheapBudgetCargo lihepBudget : eligD.getEdEligLiheapBudgetCargo()) {
								edEligLiheapBudgCarg.add(lihepBudget);
							}
							for (EdIndvEligibilityCargo edIndvElig : eligD.getEdIndvEligibilityCargo()) {
								edIndvELigCarg.add(edIndvElig);
							}
							if(eligD.getEdIndvIncDtlsCargo()!=null){
								for (EdIndvIncDtlsCargo e : eligD.getEdIndvIncDtlsCargo()) {
									edIndvIncDtlsCarg.add(e);
								}	
							}
							if(eligD.getEdEligRscBudgetCargo()!=null){
								for (EdEligRscBudgetCargo e : eligD.getEdEligRscBudgetCargo()) {
									edEligRsBudgetCarg.add(e);
								}
							}
							if(eligD.getEdEligNoticeReasonsCargo()!=null){
								for (EdEligNoticeReasonsCargo e : eligD.getEdEligNoticeReasonsCargo()) {
									edEligNoticeReasonCarg.add(e);
								}
							}
							if(eligD.getEdIndvRscDtlsCargo()!=null){
								for (EdIndvRscDtlsCargo e : eligD.getEdIndvRscDtlsCargo()) {
									edIndvRscDtlsCarg.add(e);
								}
							}
						}else{
							// With an under- or overpayment each month is unloaded alone. Example:
							// when numberOfMonthsBetween returns 2, the loop makes three calls,
							// one per month from the change window's month onward.
							int noOfMonths = (int) (DateUtilities.numberOfMonthsBetween(forMonths, minCaseChangeDt) + 1);
							Timestamp tempDate = null;
							for(int i = 0;i <noOfMonths;i++){
								tempDate = DateComparisons.addMonths(minCaseChangeDt, i);
								tsPaymentDates[0] = new Timestamp(DateUtilities.getFirstDayOfMonth(new Date(tempDate.getTime())).getTime());
								tsPaymentDates[1] = new Timestamp(DateUtilities.getLastDayOfMonth(new Date(tempDate.getTime())).getTime());
								eligD = egDataUnloader.unloadData(caseObj, caseNum, edgNumMap,tsPaymentDates, aProgramCd,aPriorMedCd, egDataReader, userId, k, pgmMaxMth,answer);// total months
								for (EdEligibilityCargo e : eligD.getEdEligibilityCargo()) {	
									edEligCarg.add(e);
								}
								for (EdEligLiheapBudgetCargo lihepBudget : eligD.getEdEligLiheapBudgetCargo()) {
									edEligLiheapBudgCarg.add(lihepBudget);
								}
								for (EdIndvEligibilityCargo edIndvElig : eligD.getEdIndvEligibilityCargo()) {
									edIndvELigCarg.add(edIndvElig);
								}
								if(eligD.getEdIndvIncDtlsCargo()!=null){
									for (EdIndvIncDtlsCargo e : eligD.getEdIndvIncDtlsCargo()) {
										edIndvIncDtlsCarg.add(e);
									}	
								}
								if(eligD.getEdEligRscBudgetCargo()!=null){
									for (EdEligRscBudgetCargo e : eligD.getEdEligRscBudgetCargo()) {
										edEligRsBudgetCarg.add(e);
									}
								}
								if(eligD.getEdEligNoticeReasonsCargo()!=null){
									for (EdEligNoticeReasonsCargo e : eligD.getEdEligNoticeReasonsCargo()) {
										edEligNoticeReasonCarg.add(e);
									}
								}
								if(eligD.getEdIndvRscDtlsCargo()!=null){
									for (EdIndvRscDtlsCargo e : eligD.getEdIndvRscDtlsCargo()) {
										edIndvRscDtlsCarg.add(e);
									}
								}
							}
						}
						// Pass 0's result becomes the carrier in the same cases in which pass 0
						// unloaded, and its rows join the merged lists here; otherwise pass 1's
						// last result carries them.
						if(k==0 && DateUtilities.LIHEAP_END_MONTH != DateUtilities.inMonths(caseObj.getRunDate()) && (DateUtilities.LIHEAP_END_MONTH - 1 != DateUtilities.inMonths(caseObj.getRunDate()) || !DateUtilities.compareDates(caseObj.getRunDate(), caseObj.getLiheapCutOffDt()))){
							eligDetailCurrentLoopObj = eligD;
							for (EdEligibilityCargo eCargo : eligD.getEdEligibilityCargo()) {
								edEligCarg.add(eCargo);
							}
							for (EdEligLiheapBudgetCargo eBudgetCargo : eligD.getEdEligLiheapBudgetCargo()) {
								edEligLiheapBudgCarg.add(eBudgetCargo);
							}
							for (EdIndvEligibilityCargo edIndvElig : eligD.getEdIndvEligibilityCargo()) {
								edIndvELigCarg.add(edIndvElig);
							}
							if(eligD.getEdIndvIncDtlsCargo()!=null){
								for (EdIndvIncDtlsCargo e : eligD.getEdIndvIncDtlsCargo()) {
									edIndvIncDtlsCarg.add(e);
								}	
							}
							if(eligD.getEdEligRscBudgetCargo()!=null){
								for (EdEligRscBudgetCargo e : eligD.getEdEligRscBudgetCargo()) {
									edEligRsBudgetCarg.add(e);
								}
							}
							if(eligD.getEdIndvRscDtlsCargo()!=null){
								for (EdIndvRscDtlsCargo e : eligD.getEdIndvRscDtlsCargo()) {
									edIndvRscDtlsCarg.add(e);
								}
							}
							if(eligD.getEdEligNoticeReasonsCargo()!=null){
								for (EdEligNoticeReasonsCargo e : eligD.getEdEligNoticeReasonsCargo()) {
									edEligNoticeReasonCarg.add(e);
								}
							}
						}else if(k==1 && (DateUtilities.LIHEAP_END_MONTH == DateUtilities.inMonths(caseObj.getRunDate()) || DateUtilities.LIHEAP_END_MONTH - 1 == DateUtilities.inMonths(caseObj.getRunDate()) && DateUtilities.compareDates(caseObj.getRunDate(), caseObj.getLiheapCutOffDt()))){
							eligDetailCurrentLoopObj = eligD;
						}
						if (k==1){
							eligDetailCurrentLoopObj.setEdEligibilityCargo(edEligCarg.toArray(new EdEligibilityCargo[edEligCarg.size()]));
							eligDetailCurrentLoopObj.setEdEligLiheapBudgetCargo(edEligLiheapBudgCarg.toArray(new EdEligLiheapBudgetCargo[edEligLiheapBudgCarg.size()]));
							if (edIndvELigCarg != null & edIndvELigCarg.size() > 0) {
								eligDetailCurrentLoopObj.setEdIndvEligibilityCargo(edIndvELigCarg.toArray(new EdIndvEligibilityCargo[edIndvELigCarg.size()]));
							}
							if (edEligRsBudgetCarg != null && edEligRsBudgetCarg.size() > 0) {
								eligDetailCurrentLoopObj.setEdEligRscBudgetCargo(edEligRsBudgetCarg.toArray(new EdEligRscBudgetCargo[edEligRsBudgetCarg.size()]));
							}
							if (edIndvIncDtlsCarg != null && edIndvIncDtlsCarg.size() > 0) {
								eligDetailCurrentLoopObj.setEdIndvIncDtlsCargo(edIndvIncDtlsCarg.toArray(new EdIndvIncDtlsCargo[edIndvIncDtlsCarg.size()]));
							}
							if (edIndvRscDtlsCarg != null && edIndvRscDtlsCarg.size() > 0) {
								eligDetailCurrentLoopObj.setEdIndvRscDtlsCargo(edIndvRscDtlsCarg.toArray(new EdIndvRscDtlsCargo[edIndvRscDtlsCarg.size()]));
							}
							if (edEligNoticeReasonCarg != null && edEligNoticeReasonCarg.size() > 0) {
								eligDetailCurrentLoopObj.setEdEligNoticeReasonsCargo(edEligNoticeReasonCarg.toArray(new EdEligNoticeReasonsCargo[edEligNoticeReasonCarg.size()]));
							}
						}
					}
				}
			}else if ((EnumTypes.EnumLiheapType.LI.toString()).equalsIgnoreCase(aProgramCd)
							&& caseObj.getFilingUnitList()
							.size() > 0 && (caseObj.getFilingUnitList()
							.get(0)) != null && (EnumTypes.EnumLiheapType.LP)
							.equals((caseObj
									.getFilingUnitList().get(0))
									.getFilingUnit_LIHEAPBudget()
									.getLiheapType())&& "P0".equalsIgnoreCase(aPriorMedCd) ){
				// LP budget type at P0: pass 0 uses the application date alone for IN mode or for
				// RE with run date equal to the disposition begin date, otherwise runs to the run
				// date from the day after application (lump sum received) or from the change
				// window start. Pass 1 starts the day after pass 0's end and ends at the season
				// end from the LI row, or from HEATINGSEASON when that row or switch is missing.
				for(int k = 0; k <2;k++){
					if(k==0){
						if((EnumTypes.EnumCaseMode.RE.equals(caseObj.getCaseMode())) && EnumTypes.EnumYesNo.Y.toString().equals(DateUtilities.compareDatesEqualTo(caseObj.getRunDate(),caseObj.getDisposition_elig_beg_dt()).toString())){
							tsPaymentDates[0] = new Timestamp(caseObj.getApplicationDate().getTime());
							tsPaymentDates[1] = new Timestamp(caseObj.getApplicationDate().getTime());
						}else if(!EnumTypes.EnumCaseMode.IN.equals(caseObj.getCaseMode()) && caseObj.isAlreadyReceivedLumpSum()){
							tsPaymentDates[0] = new Timestamp(DateUtilities.addDaysToDate(caseObj.getApplicationDate(), 1).getTime());
							tsPaymentDates[1] = new Timestamp(caseObj.getRunDate().getTime());
						}
						else if(!EnumTypes.EnumCaseMode.IN.equals(caseObj.getCaseMode()) && !caseObj.isAlreadyReceivedLumpSum()){
							tsPaymentDates[0] = new Timestamp(minCaseChangeDt.getTime());
							tsPaymentDates[1] = new Timestamp(caseObj.getRunDate().getTime());
						}else{
							tsPaymentDates[0] = new Timestamp(caseObj.getApplicationDate().getTime());
							tsPaymentDates[1] = new Timestamp(caseObj.getApplicationDate().getTime());
						}
					}else{
						if((EnumTypes.EnumCaseMode.RE.equals(caseObj.getCaseMode())) && EnumTypes.EnumYesNo.Y.toString().equals(DateUtilities.compareDatesEqualTo(caseObj.getRunDate(),caseObj.getDisposition_elig_beg_dt()).toString())){
							tsPaymentDates[0] = new Timestamp(DateUtilities.addDaysToDate(caseObj.getApplicationDate(), 1).getTime());
						}else if(!EnumTypes.EnumCaseMode.IN.equals(caseObj.getCaseMode())){
							tsPaymentDates[0] = new Timestamp(DateUtilities.addDaysToDate(caseObj.getRunDate(), 1).getTime());
						}else{
							tsPaymentDates[0] = new Timestamp(DateUtilities.addDaysToDate(caseObj.getApplicationDate(), 1).getTime());
						}
						if(cargo1!=null && cargo1.getLiheapFuelReqSw()!= null && !cargo1.getLiheapFuelReqSw().isEmpty()){
							tsPaymentDates[1] = new Timestamp(DateUtilities.getLiheapEndDate(cargo1.getLiheapFuelReqSw()).getTime());
						}else{
							tsPaymentDates[1] = new Timestamp(DateUtilities.getLiheapEndDate((String)answer.get("HEATINGSEASON")).getTime());
						}
					}
					eligD = egDataUnloader.unloadData(caseObj, caseNum, edgNumMap,tsPaymentDates, aProgramCd,aPriorMedCd, egDataReader, userId, k, pgmMaxMth,answer);// total months
					for (EdEligLiheapBudgetCargo eBudgetCargo : eligD.getEdEligLiheapBudgetCargo()) {
						edEligLiheapBudgCarg.add(eBudgetCargo);
					}
					for (EdIndvEligibilityCargo edIndvElig : eligD.getEdIndvEligibilityCargo()) {
						edIndvELigCarg.add(edIndvElig);
					}
					if(eligD.getEdIndvIncDtlsCargo()!=null){
						for (EdIndvIncDtlsCargo e : eligD.getEdIndvIncDtlsCargo()) {
							edIndvIncDtlsCarg.add(e);
						}	
					}
					if(eligD.getEdEligRscBudgetCargo()!=null){
						for (EdEligRscBudgetCargo e : eligD.getEdEligRscBudgetCargo()) {
							edEligRsBudgetCarg.add(e);
						}
					}
					if(eligD.getEdIndvRscDtlsCargo()!=null){
						for (EdIndvRscDtlsCargo e : eligD.getEdIndvRscDtlsCargo()) {
							edIndvRscDtlsCarg.add(e);
						}	
					}
					if(eligD.getEdEligNoticeReasonsCargo()!=null){
						for (EdEligNoticeReasonsCargo e : eligD.getEdEligNoticeReasonsCargo()) {
							edEligNoticeReasonCarg.add(e);
						}
					}
					// Pass 1 rows, and pass 0 rows of a non-IN case that already received a lump
					// sum outside the RE disposition case, are closed: results NA with a failed
					// non-financial result, status TN, and an ED0810 notice reason tied to the
					// row's trace id.
					for (EdEligibilityCargo e : eligD.getEdEligibilityCargo()) {	
						if(k==1 || (k==0 && !EnumTypes.EnumCaseMode.IN.equals(caseObj.getCaseMode()) && caseObj.isAlreadyReceivedLumpSum() 
								&& (!(EnumTypes.EnumCaseMode.RE.equals(caseObj.getCaseMode()) && EnumTypes.EnumYesNo.Y.toString().equals(DateUtilities.compareDatesEqualTo(caseObj.getRunDate(),
								caseObj.getDisposition_elig_beg_dt()).toString()))))){
							e.setFinEligRsltCd(EnumTypes.EnumFinTestRslt.NA.toString());
							e.setRscEligRsltCd(EnumTypes.EnumResult.NA.toString());
							e.setVerificationStatusCd(EnumTypes.EnumResult.NA.toString());
							e.setCmEligRsltCd(EnumTypes.EnumResult.NA.toString());
							e.setNfEligRsltCd(EnumTypes.EnumResult.FL.toString());
							e.setCgEligRsltCd(EnumTypes.EnumResult.NA.toString());
							e.setCgStatusCd(EnumTypes.EnumProgramStatus.TN.toString());
							EdEligNoticeReasonsCargo closureForLP = new EdEligNoticeReasonsCargo();
							closureForLP.setFailureReasonCode(EnumNoticeReason.ED0810.getCode());
							closureForLP.setCaseNum(caseNum);
							closureForLP.setEdgTraceId(e.getEdgTraceId());
							edEligNoticeReasonCarg.add(closureForLP);
						}
						edEligCarg.add(e);
					}
					// Pass 0's detail carries the result, and after pass 1 every merged list
					// replaces its arrays.
					if(k==0){
						eligDetailCurrentLoopObj = eligD;
					}else{
						eligDetailCurrentLoopObj.setEdEligibilityCargo(edEligCarg.toArray(new EdEligibilityCargo[edEligCarg.size()]));
						eligDetailCurrentLoopObj.setEdEligLiheapBudgetCargo(edEligLiheapBudgCarg.toArray(new EdEligLiheapBudgetCargo[edEligLiheapBudgCarg.size()]));
						eligDetailCurrentLoopObj.setEdIndvEligibilityCargo(edIndvELigCarg.toArray(new EdIndvEligibilityCargo[edIndvELigCarg.size()]));
						if(edEligRsBudgetCarg!=null && edEligRsBudgetCarg.size() > 0){
							eligDetailCurrentLoopObj.setEdEligRscBudgetCargo(edEligRsBudgetCarg.toArray(new EdEligRscBudgetCargo[edEligRsBudgetCarg.size()]));
						}
						if(edIndvIncDtlsCarg!=null && edIndvIncDtlsCarg.size() > 0){
							eligDetailCurrentLoopObj.setEdIndvIncDtlsCargo(edIndvIncDtlsCarg.toArray(new EdIndvIncDtlsCargo[edIndvIncDtlsCarg.size()]));
						}
						if(edIndvRscDtlsCarg!=null && edIndvRscDtlsCarg.size() > 0){
							eligDetailCurrentLoopObj.setEdIndvRscDtlsCargo(edIndvRscDtlsCarg.toArray(new EdIndvRscDtlsCargo[edIndvRscDtlsCarg.size()]));
						}
						if(edEligNoticeReasonCarg!=null && edEligNoticeReasonCarg.size()> 0){
							eligDetailCurrentLoopObj.setEdEligNoticeReasonsCargo(edEligNoticeReasonCarg.toArray(new EdEligNoticeReasonsCargo[edEligNoticeReasonCarg.size()]));
						}
					}
				}	
			}else{
				// Every other program and every prior month is unloaded once for the payment span
				// computed above.
				eligDetailCurrentLoopObj = egDataUnloader.unloadData(caseObj, caseNum, edgNumMap,tsPaymentDates, aProgramCd,aPriorMedCd, egDataReader, userId, 4, pgmMaxMth,answer);// total months
			}
			
			// return the Estimated Elig End and review start dates through the answer map
			if(caseObj.getEstimatedEligibilityEnddt() !=null){
				answer.put("EST_ELG_END_DT", new Timestamp(caseObj.getEstimatedEligibilityEnddt().getTime()));
			}
			if(caseObj.getReviewStartDate() !=null){
				answer.put("REVIEW_START_DT", new Timestamp(caseObj.getReviewStartDate().getTime()));
			}else{
				answer.put("REVIEW_START_DT", null);
			}

			// Replaces the results with the pre-override records for an overridden non-LI case,
			// looked up by the liEdm set above.
			handleOverride(eligDetailCurrentLoopObj,caseObj,egDataReader,getLiEdm());
			
			// For TF, the first eligibility row of the month before the program max month is saved
			// as PREV_EDM_CARGO; the monthly loop reaches that month before the max month.
			if("TF".equals(aProgramCd) && (null != pgmMaxMth && null != tsPaymentDates && tsPaymentDates.length > 0 && (new Timestamp((DateUtilities.addMonthsToDate(pgmMaxMth, -1)).getTime()).equals(tsPaymentDates[0])))){
				EdEligibilityCargo[] edEligCargoArr = eligDetailCurrentLoopObj.getEdEligibilityCargo();
				if(null != edEligCargoArr && edEligCargoArr.length > 0){
					answer.put("PREV_EDM_CARGO",edEligCargoArr[0]);
				}
			}
			// When the max month's first row is marked deleted and the run is ONLINE with IR
			// activity, has RE activity, or is BATCH, the saved previous row is updated with its
			// payment and record end dates cleared.
			if("TF".equals(aProgramCd) && (null != pgmMaxMth && null != tsPaymentDates && tsPaymentDates.length > 0 && pgmMaxMth.equals(tsPaymentDates[0]))){
				EdEligibilityCargo[] edEligCargoArr = eligDetailCurrentLoopObj.getEdEligibilityCargo();
				if(null != edEligCargoArr && edEligCargoArr.length > 0 && 'Y' == edEligCargoArr[0].getDeleteSw() && ((caseRunMode.equals("ONLINE") && EnumTypes.EnumCaseMode.IR.toString().equals(edEligCargoArr[0].getActivityType())) || (EnumTypes.EnumCaseMode.RE.toString().equals(edEligCargoArr[0].getActivityType())) || caseRunMode.equals("BATCH"))){
				EdEligibilityCargo edEligCargo = (EdEligibilityCargo)answer.get("PREV_EDM_CARGO");
				if(null != edEligCargo){
					EdEligibilityCollection coll = new EdEligibilityCollection();
					edEligCargo.setPaymentEndDt(null);
					edEligCargo.setRecEndDt(null);
					coll.setCargo(edEligCargo);
					coll.update();
				}
			  }
			}
			// The writer saves the unloaded detail; Unload measures from EDG number generation
			// through this write.
			EgDataWriter egDataWriter = new EgDataWriter(egDataHandler, conn);
			egDataWriter.writeEligibilityDetails(eligDetailCurrentLoopObj,answer); // Write data to their respective tables
			endTime = System.currentTimeMillis();
			answer.put("Unload", endTime - startTime);
			}catch(GenericValidationException e){
			// rethrown as it is so that the caller can handle the error code
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
			EDBCLogger.log("edbc", 7, e.getMessage());
			EDBCLogger.debug("executeRulesMA Exception  "+e.getMessage());
			throw e ;
		}
		catch (Exception e) {
			// Any other failure is wrapped with code MA1000 and the original stack trace, and its
			// message is only logged.
			ArrayList<String> refernceCode = new ArrayList<String>();
			ArrayList<String> dynamicParam = new ArrayList<String>();
			refernceCode.add("MA1000");
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
			EDBCLogger.log("edbc", 7, e.getMessage());
			EDBCLogger.debug("processRules Exception  "+e.getMessage());
			GenericValidationException gve = new GenericValidationException(refernceCode, dynamicParam);
			gve.setStackTrace(e.getStackTrace());
			throw gve;
		}
		EDBCLogger.debug("processRules END");
		EDBCMAPERFORMANCELogger.debug("processRules END"+"||END-TIME||"+stopMA.printStopWatchTime());
		stopMA.resetStopWatch();
		
	}	
	
	/**
	 * Checks the benefits of each active individual of the case in the legacy system
	 * for the given span and stores the results in the answer map.
	 * @param pgmMinMth begin date of the span
	 * @param pgmMaxMth end date of the span
	 * @param answer map receiving the program and TANF span results
	 * @return the eligibility dates per individual
	 */

	public Map<String, List<EligibilityDate>> checkBenefitsInLegacyCases (Timestamp pgmMinMth, Timestamp pgmMaxMth, Map<String, Object> answer) throws EDBCException
	{
		EDBCMAPERFORMANCELogger.debug(" MAEligibility#MECCheck checkBenefitsInLegacyCases START");
		EDBCLogger.debug(" MAEligibility#  checkBenefitsInLegacyCases START");
		ProgramEligibilityRequest request = null;
		ProgramEligibilityResponse response = null;
		List<Person> personList = null;
		// Sends one request per active person for the span and keys every answer by the person id
		// as a string; a null person list sends nothing.
		personList = this.getPersonList(caseNum);
		ProgramEligibilityOutboundService wrapper = new ProgramEligibilityOutboundService();
		Map<String, List<EligibilityDate>> indvPreviousBenefitsMap = new HashMap<String, List<EligibilityDate>>();
		Map<String, Map<String, Map<String, String>>> indvPreviousMap = new HashMap<String, Map<String, Map<String, String>>>();
		Map<String, List<EligibilityDate>> indvTanfDateMap = new HashMap<String, List<EligibilityDate>>();
		try{
			if(null != personList){
				for(Person person:personList){
				request = createRequest(person,pgmMinMth,pgmMaxMth);
				response = wrapper.checkStateProgramEligibility(request);
				EDBCLogger.debug( " EAEligibility#  checkBenefitsInLegacyCases for case " + caseNum + " person: " + person.getPersonID()+ 
					",Minmonth: "+pgmMinMth+" ,MAxmonth: "+pgmMaxMth);
				if(null != response){
					// Code 0000 stores the dates and, when the person is valid for another
					// program, the program map and TANF span; codes 8888 and 7313 skip the person;
					// any other code or a null response fails the whole check.
					if("0000".equalsIgnoreCase(response.getResponseCode())){
						EDBCLogger.debug( " EAEligibility#  checkBenefitsInLegacyCases for isValidForOtherProgram : " + response.isValidForOtherProgram());
						if(response.isValidForOtherProgram()){
							EDBCLogger.debug( " EAEligibility#  checkBenefitsInLegacyCases for getProgramMap" + response.getProgramMap().toString());
							EDBCLogger.debug( " EAEligibility#  checkBenefitsInLegacyCases for getTanfSpan" + response.getTanfSpan().toString());
							indvPreviousMap.put(String.valueOf(person.getPersonID()), response.getProgramMap());
							indvTanfDateMap.put(String.valueOf(person.getPersonID()), response.getTanfSpan());
						}
						List<EligibilityDate> dates = response.getDates();
						EDBCLogger.debug("MEC print dates list: " + dates);
						indvPreviousBenefitsMap.put(String.valueOf(person.getPersonID()), dates);
					}else if("8888".equalsIgnoreCase(response.getResponseCode()) || 
							 "7313".equalsIgnoreCase(response.getResponseCode())){
						 continue;
					}else{
						EDBCLogger.log("edbc", 4, response.getResponseCode() + " :: " + response.getResponseDescription());
						throw new EDBCException(EDBCException.MAJOR,
								getClass().getName(),
								"checkBenefitsInLegacyCases",
								"Exception while checking benefits in legacy system."
										+ "  Response Code : "
										+ response.getResponseCode() + " Response Description : "
						+ response.getResponseDescription() + ". ");
					}
				}else{
					EDBCLogger.log("edbc", 4, "Error while MEC check");
					throw new EDBCException(EDBCException.MAJOR, getClass().getName(), "checkBenefitsInLegacyCases", "Exception while checking benefits in legacy system. ");
					
					}
				}
			}
		}
		catch(Exception e){
			// Every failure, including those thrown above, is rethrown as one EDBCException; the
			// message is kept when it already carries the standard text, otherwise the standard
			// text replaces it.
			EDBCLogger.log("edbc", 4, e.getMessage());
			EDBCLogger.writeExceptionStackTrace("edbc", 4, e);
			String errorDesc = null;
			if(e.getMessage()!=null && e.getMessage().contains("Exception while checking benefits in legacy system. "))
				errorDesc = e.getMessage();
			else
				errorDesc  = "Exception while checking benefits in legacy system. ";
			EDBCException ex = new EDBCException(EDBCException.MAJOR,getClass().getName(),"checkBenefitsInLegacyCases",errorDesc);
			ex.setStackTrace(e.getStackTrace());
	        throw ex;	
		}
		EDBCLogger.debug(" MAEligibility# checkBenefitsInLegacyCases END");
		EDBCMAPERFORMANCELogger.debug(" MAEligibility#MECCheck  checkBenefitsInLegacyCases END");
		// Result maps reach answer only after every person was handled, so a failure leaves PBM,
		// MEC_TANF_DATES and MEC_DATA_READ_FOR_MA unset.
		answer.put("PBM",indvPreviousMap);
		answer.put("MEC_TANF_DATES",indvTanfDateMap);
		answer.put("MEC_DATA_READ_FOR_MA",true);
		return indvPreviousBenefitsMap;
	}
	
	private List<Person> getPersonList(long casenum)
	{
		List<Person> personList = null;
		 // Builds Person objects from the reader's individuals, skipping those with inactive
		 // indicator Y, and returns null rather than an empty list when the reader has no
		 // individuals.
		 DcIndvCargo[] dcIndvCargoArr = egDataReader.getDcIndvCargo();
		    if(dcIndvCargoArr != null)
		    {
		    	 personList = new ArrayList<Person>();
			    for(DcIndvCargo dcIndvCargo : dcIndvCargoArr)
			    {
			    			if('Y' != dcIndvCargo.getInactiveInd())    //to ensure that inactive individuals are not added to list
			    			{
			    			Person person = new Person();
				    		person.setDOB(DateComparisons.getDate(dcIndvCargo.getDobDt()));
				    		person.setPersonID(dcIndvCargo.getIndvId());
					        // An unset gender char maps to U; any other char must name an
					        // EnumGender constant, or valueOf throws IllegalArgumentException.
					        if (dcIndvCargo.getGenderCd() =='\0')
					        {
					        	person.setGender(EnumTypes.EnumGender.U);	
					        }
					        else
					        {
					        	person.setGender(EnumTypes.EnumGender.valueOf(String.valueOf(dcIndvCargo.getGenderCd())));
					        }
					        person.setFirstName(FwSecurityUtil.patternCheckApostrophe(dcIndvCargo.getFirstName()));
				        	person.setSsn(dcIndvCargo.getSsn());
				        	person.setSuffix(dcIndvCargo.getSufxName());
				        	person.setLastName(FwSecurityUtil.patternCheckApostrophe(dcIndvCargo.getLastName()));
					        personList.add(person);
			    			}
			    }
		    }
		    
		return personList;
	}
	
	private ProgramEligibilityRequest createRequest(Person person, Timestamp pgmMinMth, Timestamp pgmMaxMth){
		ProgramEligibilityRequest request = new ProgramEligibilityRequest();
		
		request.setClientId(String.valueOf(person.getPersonID()));
		
		request.setDob(person.getDOB());
		// SSN 0 means none and is left off the request; others are zero-padded to nine digits, so
		// 12345 is sent as 000012345.
		if(0L != person.getSsn())
		{
			long ssn = person.getSsn();
			String paddedSsn = String.format("%09d", ssn);
			request.setSsn(paddedSsn);
		}
		request.setFirstName(person.getFirstName());
		request.setLastName(person.getLastName());
		request.setSuffix(person.getSuffix());
		// The span dates are the window computed in runEligibility, converted to Date.
		request.setStartDt(DateComparisons.getDate(pgmMinMth));
		request.setEndDt(DateComparisons.getDate(pgmMaxMth));
		request.setCaseId((int)caseNum);
		
		return request;
	} 
	/**
	 * Check the MEC property value.
	 * @return true check is enabled
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public boolean isMECcheckEnabled() throws IOException
	{
		EDBCLogger.debug("Entering MAEgDataBO#isMECcheckEnabled");
		InputStream input=null;
		try{
			// The property file is read only while the cached value is null; when
			// IS_MEC_CHECK_ENABLED is absent the cache stays null, the file is read again on each
			// call, and parseBoolean returns false.
			if(null == isMECcheckEnabled)
			{
				Properties newp = new Properties();
				ClassLoader classLoader = INConstants.class.getClassLoader();
		        input = classLoader.getResourceAsStream("Application.properties");
				newp.load(input);
				isMECcheckEnabled = newp.getProperty("IS_MEC_CHECK_ENABLED");
			}
	    }
		finally{
			if(input!=null)
				input.close();
		}

		EDBCLogger.debug("Exiting MAEgDataBO#isMECcheckEnabled");
		return Boolean.parseBoolean(isMECcheckEnabled);
}
	/**
	 * Loads the case data for the EDM and returns the Case Entity populated by the loader.
	 * @param pgmMinMth Min month for the program.
	 * @param edm Effective date month
	 * @param answer Map object to pass additional information to the Loader.
	 * @return Case Returns the Case Entity object, populated by the loader.
	 * @throws DataException the data exception
	 * @throws RulesException the rules exception
	 * @throws EDBCException the EDBC exception
	 * @throws ApplicationException the application exception
	 * @throws FrameworkException the framework exception
	 * @throws Exception the exception
	 */
	public Case loadDataForEligibility(Timestamp pgmMinMth,Timestamp edm,
			Map<String, Object> answer, String aPrrogramCd) throws DataException, RulesException, EDBCException,
			ApplicationException, FrameworkException,Exception {
		
		StopWatchUtility stopMA = new StopWatchUtility();
		stopMA.initializeStopWatch();
		EDBCMAPERFORMANCELogger.debug("Entering Loader (EAEligibilityManager#loadDataForEligibility) for Case No :"+caseNum+" and EDM : "+edm+"||START-TIME||"+stopMA.printStopWatchTime());
		EDBCLogger.debug("Entering EAEligibilityManager#loadDataForEligibility for Case No :"+caseNum+" and EDM : "+edm );
		// A validator and a loader are built per EDM, and the loader fills its Case entity from
		// the shared handler data for that month.
		EgValidator egValidator = new EgValidator(edm, egDataHandler);
	
		EligibilityLoader eligibilityLoader = null;
		eligibilityLoader = new EligibilityLoader(egDataHandler,edm,aPrrogramCd, egValidator);
		eligibilityLoader.loadData(caseNum,pgmMinMth ,edm,aPrrogramCd, egDateModule, egDataHandler, answer);
		stopMA.resetStopWatch();
		return eligibilityLoader.getCaseEntity();
	}
	/**
	 * This Method calculates the adverseActionAllowed value for the Case Entity.
	 * @param caseObj The Case Entity Object
	 * @throws GenericValidationException the generic validation exception
	 */
	private void setAdverseActionAllowed(Case caseObj) throws GenericValidationException {
		EDBCLogger.debug("setAdverseActionAllowed START");
		if(caseObj==null) return;
		Timestamp runDate = egDateModule.getRunDt();
		Timestamp adverseActionDate = egDateModule.getAdverseActionDate();
		Timestamp bICutoffDate = egDateModule.getBICutoffDate();		
		Timestamp dateTemp = null;
		Date d1 = caseObj.getEligibilityDeterminationMonth();
		// When the run date is past the adverse action date or the BI cutoff date, the
		// determination month must be after run date plus one month; otherwise after the run date.
		// Example: a run date of 10 May past cutoff gives a limit of 10 Jun, so a 1 Jun EDM is not
		// allowed but 1 Jul is.
		if(adverseActionDate!=null && runDate!=null && (runDate.after(adverseActionDate)||(bICutoffDate!=null && runDate.after(bICutoffDate)))){
			dateTemp =runDate;
			dateTemp = DateComparisons.addMonths(dateTemp, 1);
			
			if(d1!=null && d1.after(dateTemp)){
				caseObj.setAdverseActionAllowed(true);
			}else{
				caseObj.setAdverseActionAllowed(false);
			}
		}else{
			if(d1!=null && d1.after(runDate)){
				caseObj.setAdverseActionAllowed(true);
			}else{
				caseObj.setAdverseActionAllowed(false);
			}
		}
		EDBCLogger.debug("setAdverseActionAllowed END");
	}
	
	/**
	 * Checks if is program requested.
	 * @param programCode Code of the Program to be checked.
	 * @return true if program is requested.
	 * @throws FrameworkException the framework exception
	 * @throws ApplicationException the application exception
	 */
	public boolean isProgramRequested(String programCode) throws FrameworkException, 
	ApplicationException{
		// Returns true when the case has a row for the program; LI also needs toRunEligForLIHEAP,
		// but in BATCH the first matching row returns true at once, even for LI.
		boolean isRequested = false;
		if (null != dcCaseProgramCargo) {
			 for (DcCaseProgramCargo dcCasePrgmCargo : dcCaseProgramCargo){
				if (null != dcCasePrgmCargo ) {
					if (dcCasePrgmCargo.getProgCd().equalsIgnoreCase(programCode)) {
						if ((programCode.equals(EnumTypes.EnumProgram.LI.toString())))
						{
							if (!toRunEligForLIHEAP())
							{
								isRequested = false;
							} else {
								isRequested = true;
							}														
						} else {
								isRequested = true;
							}
						if(caseRunMode.equals("BATCH")){
							return true;
						}
						}
					}
				}
			}
		return isRequested;
	}
	
	/*
	 * calculatePriorCd() method is used to calculate the prior medical code
	 * for LIHEAP retro applicants. It takes the LIHEAP months and the minimum
	 * program Timestamp as input & returns a linkedHashMap with prior months as
	 * keys and prior medical codes as values.
	 */
	
	public LinkedHashMap<Timestamp,String> calculatePriorCd(String Listofmonths[],Timestamp minProgramDate) throws ParseException{
		LinkedHashMap<Timestamp,String> priorMedCodeAndMonths = new LinkedHashMap<Timestamp,String>();

		if(Listofmonths.length !=0 || Listofmonths !=null){

			List<String> list = Arrays.asList(Listofmonths);
			List<String> trimmedStrings = new ArrayList<String>();
			// Entries are trimmed so a comma-split list with spaces still matches the month names.
			for(String s : list){
				trimmedStrings.add(s.trim());
			}			
			// Walks back seven months from the month before minProgramDate, coding the first month
			// back P1 and the seventh P7; a month is kept only when a listed entry's first three
			// letters match its MMM name in the default locale. Example: min month March and list
			// Feb, Dec give Feb 1 as P1 and Dec 1 as P3, in that order.
			Timestamp tempDate = DateComparisons.subMonths(minProgramDate, 1);
			for(int i=1; i<=7;i++){
				for(String priorMonths :trimmedStrings){
					if(priorMonths.substring(0,3).equalsIgnoreCase(new SimpleDateFormat("MMM").format(tempDate))){
						priorMedCodeAndMonths.put(DateComparisons.getFirstDayOfDate(new Timestamp(tempDate.getTime())), 
								"P"+i);
						break;
						
					}
				}
				tempDate = DateComparisons.subMonths(tempDate, 1);
			}
		}
		return priorMedCodeAndMonths;

	}
	/*
	 * Method used to check if LIHEAP eligibility has to be run.
	 * It is run only if there are unprocessed data changes for the LIHEAP related pages.
	 */

	public boolean toRunEligForLIHEAP() throws FrameworkException, ApplicationException{
		// The page ids go to the query as one quoted, comma-separated string; any unprocessed
		// change row for the case on these pages makes LI run.
		String pageIds = "'DCLHS','DCLHD','DCHIP','DCHIS','DCLAD','DCDID','DCDIL','DCRBD','DCRLQ','DCRUD','DCRVD','DCRAT','DCPAS','DCPAR','DCPAI'";
		DcCaseDataChangeCargo[] dcCaseDataChangeCargos = null;
		Object list[] = new Object[2];
		list[0] = caseNum;
		list[1] = pageIds;
		DcCaseDataChangeCollection dcCol = new DcCaseDataChangeCollection();
		dcCaseDataChangeCargos = (DcCaseDataChangeCargo[])dcCol.select("findByUnprocessedPageIds",list);
		if(dcCaseDataChangeCargos.length !=0){
			return true;
		}
		return false;
	}
	/***
	 * Builds the closure records for a program, from which the closure notices are generated.
	 * @param caseNum
	 * @param programCd
	 * @param triggerList
	 * @throws EDBCException 
	 * @throws FrameworkException 
	 * @throws ApplicationException 
	 */
	public void buildClosureForPrograms(long caseNum ,String programCd, String triggerList) throws EDBCException, ApplicationException, FrameworkException {

		Timestamp[] tsPaymentDates;
		tsPaymentDates = new Timestamp[2];
		// payment start date is timestamp of first month next to run month
		tsPaymentDates[0] = DateComparisons.getFirstDayOfDate(DateComparisons
				.addMonths(egDateModule.getRunDt(), 1));
		// A null end date leaves the closure span open-ended.
		tsPaymentDates[1] = null;
		createBasicEDGRecords(caseNum, programCd, tsPaymentDates, egDateModule.getRunDt(),triggerList);
	}
		
	/**
	 * This method creates the minimum closure eligibility, individual eligibility
	 * and notice reason records.
	 * 
	 * @param caseNumber
	 * @param sPgmCd
	 * @param tsPaymentDates
	 * @param tsRunDt
	 */
	public void createBasicEDGRecords(long caseNumber, String sPgmCd,
			Timestamp[] tsPaymentDates, Timestamp tsRunDt, String triggerListNew)
			throws EDBCException, ApplicationException, FrameworkException {

		MAEgDataReader maEgDataReader = new MAEgDataReader();
		long iUsedTraceId = 1;
		// highDate is reset here and stamped as the archive date of the eligibility and notice
		// rows this method inserts.
		highDate = DateComparisons.getTimestamp("12/31/9999");

		// The trace id returned by getMaxEdgTraceId is used as-is for the new eligibility,
		// individual and notice rows.
		iUsedTraceId = maEgDataReader.getMaxEdgTraceId();

		ArrayList<EdEligibilityCargo> edEligibilityCargoArr = new ArrayList<EdEligibilityCargo>();
		ArrayList<EdIndvEligibilityCargo> edIndvEligCargoArr = new ArrayList<EdIndvEligibilityCargo>();
		ArrayList<EdEligNoticeReasonsCargo> edEligNoticeCargoArr = new ArrayList<EdEligNoticeReasonsCargo>();
		EdEligNoticeReasonsCargo edEligNoticeCargo = null;
		EdEligibilityCargo edEligCargo = null;
		String verifFailure = null;
		String failureReason = "";
		// Failure reason codes are appended without separators in trigger order. Example: TF with
		// SP001 and SP050 gives ED0690ED0150, and no matching trigger gives ED0690.
		if(sPgmCd.equals("TF") && triggerListNew != null)
		{
			if (null != triggerListNew && triggerListNew.contains("SP001"))
			{
				failureReason = failureReason.concat("ED0690");
			}
			if (null != triggerListNew && triggerListNew.contains("SP002"))
			{
				failureReason = failureReason.concat("ED1005");
			}
			if (null != triggerListNew && triggerListNew.contains("SP050"))
			{
				failureReason = failureReason.concat("ED0150");
			}
			if (null != triggerListNew && triggerListNew.contains("SP051"))
			{
				failureReason = failureReason.concat("ED0800");  
			}
		}
		if(sPgmCd.equals("FS") && triggerListNew != null)
		{
			if (null != triggerListNew && triggerListNew.contains("SP001")) 

			{
				failureReason = failureReason.concat("ED0690");
			}	
		}
		if(sPgmCd.equals("CD") && triggerListNew != null)
		{
			if (null != triggerListNew && triggerListNew.contains("SP001")) 

			{
				failureReason = failureReason.concat("ED0690");
			}
		}
		if(sPgmCd.equals("LI") && triggerListNew != null)
		{
			if (null != triggerListNew && triggerListNew.contains("SP013")) 

			{
				failureReason = failureReason.concat("ED0520");
			}
		}
		// if failure reason is empty then set that as ED0690
		if(failureReason!=null && failureReason.equals("")){
			failureReason="ED0690";
		}
		EdEligibilityCollection edEligibilityCollectionList = new EdEligibilityCollection();
		EdEligibilityCargo[] edEligibilityCargoList = null;
		EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
		edEligibilityCargo.setCaseNum(caseNumber);
		edEligibilityCargo.setProgramCd(sPgmCd);
		edEligibilityCollectionList.setCargo(edEligibilityCargo);
		// Non-LI programs base the closure on the case's current eligibility row; for FS without
		// one, an expedited row ending last month is looked up, the closure starts this month when
		// its payment end is set and next month otherwise, and verification fails with ED0805
		// appended.
		if(!sPgmCd.equals("LI")){
			edEligibilityCargoList = (EdEligibilityCargo[]) edEligibilityCollectionList
				.select("findByCaseNumForEligibility");
			if(edEligibilityCargoList.length==0 && sPgmCd.equals("FS")){
				edEligibilityCargo.setPaymentEndDt(DateComparisons.getLastDayOfDate(DateComparisons.addMonths(egDateModule.getRunDt(), -1)));
				edEligibilityCollectionList.setCargo(edEligibilityCargo);
				edEligibilityCargoList = (EdEligibilityCargo[]) edEligibilityCollectionList
				.select("findByCaseNumForEligibilityExp");
				if(edEligibilityCargoList[0].getPaymentEndDt()!=null){ // if it has expedited ends set the current month
					tsPaymentDates[0] =ALSOPUtil.getFirstDayOfMonth(tsRunDt); 
				}else{ // if it has already next month payment set the next month
					tsPaymentDates[0] = ALSOPUtil.getFirstDayOfMonth(DateComparisons
							.addMonths(tsRunDt, 1));
				}
				verifFailure = "FL";
				failureReason =failureReason.concat("ED0805");
			}
		}else{
			// LI looks up its row with the run date as payment end.
			edEligibilityCargo.setPaymentEndDt(tsRunDt);
			edEligibilityCollectionList.setCargo(edEligibilityCargo);
			edEligibilityCargoList = (EdEligibilityCargo[]) edEligibilityCollectionList.select("findByCaseNumForEligibilityLI");	
		}
		
		// Set first so a failed clone still leaves a blank cargo to fill; with no row found, the
		// clone is made from an empty cargo.
		edEligCargo = new EdEligibilityCargo();
		EdEligibilityCargo edEligibilityCargoNew = new EdEligibilityCargo();
		if(null !=edEligibilityCargoList && edEligibilityCargoList.length >0){
			edEligibilityCargoNew = edEligibilityCargoList[0];
		}

		try {
			edEligCargo = (EdEligibilityCargo)edEligibilityCargoNew.clone();
		} catch (CloneNotSupportedException e1) {
			e1.printStackTrace();
		}
		// The closure fields set below overwrite the clone, so only fields not listed here keep
		// the earlier row's values.
		edEligCargo.setCaseNum(caseNumber);
		edEligCargo.setProgramCd(sPgmCd);
		edEligCargo.setPaymentBegDt(tsPaymentDates[0]);
		edEligCargo.setPaymentEndDt(tsPaymentDates[1]);
		edEligCargo.setEdgTraceId(iUsedTraceId);
		edEligCargo.setEdbcRunDt(tsRunDt);
		edEligCargo.setSignDt(tsRunDt);
		edEligCargo.setEligibilityEndDt(DateComparisons.getLastDayOfDate(tsRunDt));
		edEligCargo.setCgStatusCd("TN");
		edEligCargo.setRecBeginDt(DateComparisons.getFirstDayOfDate(edEligCargo.getPaymentBegDt()));
		edEligCargo.setRecEndDt(edEligCargo.getPaymentEndDt());
		edEligCargo.setBenefitStatus("DN");
		edEligCargo.setNfEligRsltCd("FL");
		edEligCargo.setRscEligRsltCd("NA");
		edEligCargo.setFinEligRsltCd("NA");
		edEligCargo.setVerificationStatusCd("NA");
		if(null != verifFailure){
			edEligCargo.setVerificationStatusCd(verifFailure);
		}
		edEligCargo.setAdverseActionAllowedSw('Y');
		edEligCargo.setCurrentEligInd('P');
		edEligCargo.setActivityType("PR");
		edEligCargo.setCgEligRsltCd("FL");
		edEligCargo.setCreateUserId("MUBEDBCDLY");
		edEligCargo.setDeleteSw('N');
		edEligCargo.setRecoupmentAmt(0D);
		edEligCargo.setSupplementAmt(0D);
		edEligCargo.setBenefitAmt(0D);
		edEligCargo.setNetBenefitAmt(0D);
		edEligCargo.setOverpaymentAmt(0D);
		edEligCargo.setArchiveDt(highDate);
		edEligCargo.setUniqueTransId(6346464L);
		edEligCargo.setCreateDt(tsRunDt);
		edEligCargo.setEdbcActionCd("12");
		edEligCargo.setUpdateUserId(null);
		edEligCargo.setUpdateDt(null);
		edEligCargo.setDiActionDt(null);
		edEligCargo.setFsExpeditedSw('N');
		edEligCargo.setSupplementOffsetAmt(0D);
		edEligCargo.setNetSupplementAmt(0D);
		edEligCargo.setSupplementRecoupmentAmt(0D);

		edEligNoticeCargo = new EdEligNoticeReasonsCargo();
		edEligNoticeCargo.setCaseNum(caseNumber);
		edEligNoticeCargo.setEdgTraceId(iUsedTraceId);
		edEligNoticeCargo.setFailureReasonCode(failureReason);
		edEligNoticeCargo.setArchiveDt(highDate);
		edEligibilityCargoArr.add(edEligCargo);
		EdEligibilityCargo[] casePgmCargo = edEligibilityCargoArr
				.toArray(new EdEligibilityCargo[edEligibilityCargoArr.size()]);
		EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
		edEligibilityCollection.setResults(casePgmCargo);
		// The eligibility row is inserted first, then the individual rows and the notice row
		// follow under the same trace id.
		edEligibilityCollection.insert(edEligibilityCollection);
		
		// copy the individual eligibility records to the new trace id
		EdIndvEligibilityCollection edIndvEligibilityCollection = new EdIndvEligibilityCollection();
		EdIndvEligibilityCargo[] edIndvEligibilityCargoList = null;		
		EdIndvEligibilityCargo edIndvEligibilityCargo  = new EdIndvEligibilityCargo();
		// Individual rows are found by the trace id of the row the closure was cloned from and
		// copied under the new trace id.
		edIndvEligibilityCargo.setCaseNum(caseNumber);
		edIndvEligibilityCargo.setEdgTraceId(edEligibilityCargoNew.getEdgTraceId());
		edIndvEligibilityCollection.setCargo(edIndvEligibilityCargo);
		edIndvEligibilityCargoList = (EdIndvEligibilityCargo[]) edIndvEligibilityCollection.select("findbyCaseNumEdgTraceIdAll");					
		for(EdIndvEligibilityCargo edIndvnew : edIndvEligibilityCargoList)
		{ 
			edIndvEligibilityCargo  = new EdIndvEligibilityCargo();
			 try {
				 edIndvEligibilityCargo = (EdIndvEligibilityCargo)edIndvnew.clone();
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();			 
			}
			 edIndvEligibilityCargo.setEdgTraceId(iUsedTraceId);
			 edIndvEligCargoArr.add(edIndvEligibilityCargo);
		}	 
				 			 			 	
		EdIndvEligibilityCollection edIndvEligibilityCollectionOne = new EdIndvEligibilityCollection();
		EdIndvEligibilityCargo[] caseIndvPgmCargo = edIndvEligCargoArr
			.toArray(new EdIndvEligibilityCargo[edIndvEligCargoArr.size()]);			 	
			edIndvEligibilityCollectionOne.setResults(caseIndvPgmCargo);
			edIndvEligibilityCollectionOne.insert();			 
		
		edEligNoticeCargoArr.add(edEligNoticeCargo);
		EdEligNoticeReasonsCollection edEligNoticeReasonsCollection = new EdEligNoticeReasonsCollection();
		EdEligNoticeReasonsCargo[] caseNoticePgmCargo = edEligNoticeCargoArr
				.toArray(new EdEligNoticeReasonsCargo[edEligNoticeCargoArr
						.size()]);
		edEligNoticeReasonsCollection.setResults(caseNoticePgmCargo);
		edEligNoticeReasonsCollection.insert();

	}

	/**
	 * Returns the LIHEAP program of the case, in any status.
	 * @param dcCaseProgramCargo
	 */
	private DcCaseProgramCargo liheapDcProgramCargoNotAuth(
			DcCaseProgramCargo[] dcCaseProgramCargo) {
		
		
		for(DcCaseProgramCargo cargo:dcCaseProgramCargo)
		{			
			
			if("LI".equalsIgnoreCase(cargo.getProgCd()))
			{
				return cargo;
			}
		}
		return null;
	}
	
	/**
	 * LIHEAP Start Month
	 * @return
	 */
	public int getLiheapStartMonth() {
		return liheapStartMonth;
	}

	/**
	 * LIHEAP Start Month
	 * @param liheapStartMonth
	 */
	public void setLiheapStartMonth(int liheapStartMonth) {
		this.liheapStartMonth = liheapStartMonth;
	}

	/**
	 * LIHEAP End Month
	 * @return
	 */
	public int getLiheapEndMonth() {
		return liheapEndMonth;
	}

	/**
	 * LIHEAP end Month
	 * @param liheapEndMonth
	 */
	public void setLiheapEndMonth(int liheapEndMonth) {
		this.liheapEndMonth = liheapEndMonth;
	}

	/**
	 * Zero-based months set by setLiheapEndDate and copied onto each loaded Case.
	 */
	public int liheapStartMonth;
	public int liheapEndMonth;
	
	/*
	 * Fetches the liheap start and end month from the framework parameters and sets them,
	 * zero based, on the date utility and on this object.
	 */
	public void setLiheapEndDate() throws Exception{ 
		
		EDBCLogger.debug("Setting LIHEAP start/ end month.");
		
		// Both months come from the EDLIPARAMS reference table and are stored minus one to match
		// java.util.Calendar, so a stored 4 becomes 3; the static DateUtilities fields change too,
		// which every user of DateUtilities then sees.
		int LIHEAP_START_MONTH = Integer.parseInt(FwReferenceTableManager.getValueByColumn(true, "EDLIPARAMS", "LIHEAP_START_MONTH", "VALUE"));
		int LIHEAP_END_MONTH = Integer.parseInt(FwReferenceTableManager.getValueByColumn(true, "EDLIPARAMS", "LIHEAP_END_MONTH", "VALUE"));
		
		EDBCLogger.debug("LIHEAP_START_MONTH: "+ LIHEAP_START_MONTH + "LIHEAP_END_MONTH: "+ LIHEAP_END_MONTH );
		DateUtilities.LIHEAP_START_MONTH = LIHEAP_START_MONTH-1;
		DateUtilities.LIHEAP_END_MONTH = LIHEAP_END_MONTH-1;
		this.setLiheapEndMonth(LIHEAP_END_MONTH-1);
		this.setLiheapStartMonth(LIHEAP_START_MONTH-1);
		
		EDBCLogger.debug("LIHEAP start/end month set successfully.");
	}
	
	// EDM used to find the pre-override cargo in handleOverride
		private Timestamp liEdm;

		/**
		 * @return the liEdm
		 */
		public Timestamp getLiEdm() {
			return liEdm;
		}

		/**
		 * @param liEdm the liEdm to set
		 */
		public void setLiEdm(Timestamp liEdm) {
			this.liEdm = liEdm;
		}

		
		/**
		 * Individual-level fields that handleOverride copies from the new rules result into the
		 * matching pre-override row.
		 */
		public static final String [] ED_INDV_OVERRIDE_FIELDS = new String [] {
			"edgPartStatusCd",
			"groupInd",
			"eligibilityBegDt",
			"eligibilityEndDt",
			"edgTraceId",
			"partStatusCd",
			"levelOfCareCd"
		};
		/**
		 * Eligibility-level fields copied the same way, while any other field keeps its
		 * pre-override value; the repeated cgStatusCd collapses when the array becomes a HashSet.
		 */
		public static final String [] ED_ELIGIBILITY_OVERRIDE_FIELDS = new String [] {
			"nfEligRsltCd",
			"rscEligRsltCd",
			"finEligRsltCd",
			"verificationStatusCd",
			"cgStatusCd",
			"adverseActionAllowedSw",
			"currentEligInd",
			"cgEligRsltCd",
			"cgStatusCd",
			"benefitStatus",
			"edbcActionCd",
			"cgSize",
			"edgSize",
			"paymentAmt",
			"copayAmt",
			"coverageGroup",
			"benefitAmt",
			"netBenefitAmt",
			"eligibilityBegDt",
			"eligibilityEndDt",
			"estimatedEligEndDt",
			"edgTraceId",
			"historicalSw",
			"edgOverrideSw",
			"titleCode" ,
			"ispId"
		};
		/**
		 * Copies the rules results into the pre-override records for an overridden non-LIHEAP case.
		 * @param eligDetailCurrentLoopObj
		 * @param caseObj
		 * @param egDataReader2
		 * @param liEdm
		 * @throws IllegalAccessException
		 * @throws NoSuchFieldException
		 */
		public void handleOverride(EligDetail eligDetailCurrentLoopObj,Case caseObj, EgDataReader egDataReader2, Timestamp liEdm) throws IllegalAccessException, NoSuchFieldException {	

			// Runs only for an overridden non-LI case with pending records, and changes results
			// only when both the current eligibility and individual arrays are non-empty.
			if(eligDetailCurrentLoopObj!=null && caseObj!=null && egDataReader2!=null
					&& liEdm!=null && caseObj.isOverride() && !caseObj.getProgramCd().equals(EnumTypes.EnumProgram.LI) && caseObj.pendingRecordsExist){
				
				//getting all the pre override records
				EgDataReader.PreOverrideCargo preOverrideCargo  = egDataReader2.getPreOverrideCargoFor(liEdm);
				List<EdIndvPenaltiesCargo> preOverridePenaltiesList = preOverrideCargo.penaltiesList;	
				EdEligibilityCargo preOverrideEligibility = preOverrideCargo.edEligibilityCargo;
				List<EdIndvEligibilityCargo> preOverrideEdIndvList = preOverrideCargo.indvEligibilityCargoList;
				eligDetailCurrentLoopObj.getEdIndvPenaltiesCargo();
				EdEligibilityCargo[] currEdEligibilityCargoArr = eligDetailCurrentLoopObj.getEdEligibilityCargo();
				EdIndvEligibilityCargo[] currEdIndvEligCargoArr = eligDetailCurrentLoopObj.getEdIndvEligibilityCargo();
				OverrideDetails override = caseObj.getOverrideDetails();
				Long edgTraceId = null;
				if(currEdEligibilityCargoArr!=null && currEdEligibilityCargoArr.length > 0 && 
						currEdIndvEligCargoArr!=null && currEdIndvEligCargoArr.length > 0){

					// Every current eligibility row is replaced by the same pre-override object
					// after the listed fields are copied into it, so with several rows the last
					// copy wins; the first row's trace id is kept for the penalties.
					for(int i=0;i<currEdEligibilityCargoArr.length;i++){
						EdEligibilityCargo currElig = currEdEligibilityCargoArr[i];
						copyObjectValues(currElig, preOverrideEligibility, new HashSet<String>(Arrays.asList(ED_ELIGIBILITY_OVERRIDE_FIELDS)));
						currEdEligibilityCargoArr[i] = preOverrideEligibility;
						if(edgTraceId == null){
							edgTraceId = currEdEligibilityCargoArr[i].getEdgTraceId();
						}
					}

					// Individuals are matched by id: a matched current row is replaced by the
					// pre-override row holding the copied fields, and unmatched rows stay as the
					// rules produced them.
					for(int i=0;i<currEdIndvEligCargoArr.length;i++){
						EdIndvEligibilityCargo currIndvElig = currEdIndvEligCargoArr[i];
						for(EdIndvEligibilityCargo preEdIndv : preOverrideEdIndvList ){
							if(currIndvElig.getIndvId() == preEdIndv.getIndvId()){
								copyObjectValues(currIndvElig,preEdIndv, new HashSet<String>(Arrays.asList(EAEligibilityManager.ED_INDV_OVERRIDE_FIELDS))); 	
								currEdIndvEligCargoArr[i] = preEdIndv; 
							}
						}
					}

					// Penalty rows whose sequence number is in the override's penalties map get
					// its start and end dates and the new trace id; the whole list then becomes
					// the detail's penalties.
					if(preOverridePenaltiesList!=null && !preOverridePenaltiesList.isEmpty()){
						Map<Long,Map<String,Date>> penaltiesDateMap = override.getPenaltiesDateMap();
						if(penaltiesDateMap!=null && !penaltiesDateMap.isEmpty()){						   
							for(int i=0;i<preOverridePenaltiesList.size();i++){
								EdIndvPenaltiesCargo prePenaltiesCargo = preOverridePenaltiesList.get(i);
								if(penaltiesDateMap.containsKey(prePenaltiesCargo.getSeqNum())){
									Date penaltyStartDate = penaltiesDateMap.get(prePenaltiesCargo.getSeqNum()).get("START");
									Date penaltyEndDate = penaltiesDateMap.get(prePenaltiesCargo.getSeqNum()).get("END");
									prePenaltiesCargo.setPenDisBeginDt(new Timestamp(penaltyStartDate.getTime()));
									prePenaltiesCargo.setPenDisEndDt(new Timestamp(penaltyEndDate.getTime()));
									prePenaltiesCargo.setEdgTraceId(edgTraceId);
								}
								preOverridePenaltiesList.set(i, prePenaltiesCargo);
							}

							eligDetailCurrentLoopObj.setEdIndvPenaltiesCargo(preOverridePenaltiesList.toArray(new EdIndvPenaltiesCargo[]{}));							   
						}
					}
					eligDetailCurrentLoopObj.setEdEligibilityCargo(currEdEligibilityCargoArr);
					eligDetailCurrentLoopObj.setEdIndvEligibilityCargo(currEdIndvEligCargoArr);
				}
			}

		}

		/**
		 * Copies the named declared fields from one object to the other.
		 * @param <T>
		 * @param fromObject
		 * @param toObject
		 * @param fieldsToCopy
		 * @throws IllegalAccessException
		 * @throws NoSuchFieldException
		 */
		public static <T extends java.lang.Object> void copyObjectValues(T fromObject, T toObject, Set<String> fieldsToCopy) throws IllegalAccessException, NoSuchFieldException{
			// Walks only the source's declared fields, so inherited fields are never copied; the
			// target must declare each of them, or getDeclaredField throws NoSuchFieldException,
			// even for names not in the set.
			if(fieldsToCopy !=null && !fieldsToCopy.isEmpty()){
				
				//convert fromObject to Class object so that it gets the field details
				Class<? extends Object> fromCopy = fromObject.getClass();
				Class<? extends Object> target = toObject.getClass();
				Field [] fromFields = fromCopy.getDeclaredFields();
				Object value = null;
				for (Field field: fromFields) {
					Field field1 = target.getDeclaredField(field.getName());// getting the fields
					if(fieldsToCopy.contains(field.getName())){
							field.setAccessible(true);
							field1.setAccessible(true);
							value = field.get(fromObject);
							field1.set(toObject,value);

						}
				}
			}
		}	
		private void isOverridden(Timestamp[] minmaxmonths) throws GenericValidationException, EDBCException, Exception{
			EDBCLogger.debug("isOverriddenMA START");
			boolean overriden = false;
			// A record overlaps when its payment begin is on or before the max month and its
			// payment end is null or on or after the min month; the first overlapping record with
			// override switch Y raises E004.
			if(minmaxmonths[0]!=null && minmaxmonths[1]!=null){
				EdEligibilityCargo[] edEligCargo = egDataReader.getAuthEdEligibilityforBatchCargoOthers(minmaxmonths[0]);
				if(edEligCargo !=null){
					for(EdEligibilityCargo edEligCargoObj : edEligCargo){
						if(edEligCargoObj!=null && edEligCargoObj.getProgramCd()!=null && edEligCargoObj.getCgStatusCd()!=null
								&& edEligCargoObj.getPaymentBegDt() !=null && DateComparisons.dateLTEQDateInTimestamp(edEligCargoObj.getPaymentBegDt(), minmaxmonths[1])
								&& (edEligCargoObj.getPaymentEndDt() == null || DateComparisons.dateGTEQDateInTimestamp(edEligCargoObj.getPaymentEndDt(), minmaxmonths[0])) 
								&& edEligCargoObj.getEdgOverrideSw()=='Y'){
							EDBCLogger.debug("Inside if that makes overriden to true");
							overriden = true;
							ArrayList alError = new ArrayList();
							ArrayList alPlaces = new ArrayList();
							alError.add("E004");
							throw new GenericValidationException(alError, alPlaces);
						}
					}

				}
			}
		
			EDBCLogger.debug("isOverriddenMA END");
		}
		
		
		/**
		 * Returns false when an LI row starting in the min month has a payment begin after its
		 * estimated end date; otherwise true, including for an empty list.
		 */
		public boolean firstMonthIsBeforeSeasonEnd(List<EligDetail> list ,Timestamp min) {
			EDBCMAPERFORMANCELogger.debug("Inside first month is before season end min is "+min );
			for(EligDetail elig : list){
				for(EdEligibilityCargo cargo :elig.getEdEligibilityCargo()){
					EDBCMAPERFORMANCELogger.debug("cargo program "+cargo.getProgramCd()+" cargo beg "+cargo.getPaymentBegDt()+" est end date "+cargo.getEstimatedEligEndDt());
					if(cargo.getProgramCd().equals("LI") && DateUtilities.compareInMonthsEqualTo(DateComparisons.getDate(cargo.getPaymentBegDt()),DateComparisons.getDate(min)).equals(EnumTypes.EnumYesNo.Y))
					{
							if(cargo.getPaymentBegDt().compareTo(cargo.getEstimatedEligEndDt())>0)
							{
                                 return false;
                                 }
						}
					
				}
			}
			return true;
		}
		
		/**
		 * Deep copy by a Java serialization round trip; every object in the graph must be
		 * Serializable.
		 */
		public <T> T serializedClone(T obj) throws IOException, ClassNotFoundException {
		    ByteArrayOutputStream baos = new ByteArrayOutputStream();
		    ObjectOutputStream oos = null;
		    ObjectInputStream ois = null;
		    try {
		        oos = new ObjectOutputStream(baos);
		        oos.writeObject(obj);
		        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
		        ois = new ObjectInputStream(bais);
		        return (T) ois.readObject();
		    } finally {
		    	if (ois != null) {
		    		ois.close();
		    	}
		    	if (oos != null) {
		    		oos.close();
		    	}
		    }
		}
		public Date getSeasonEndMonth(DcCaseProgramCargo cargo) throws NumberFormatException, Exception {
			//month is zero based, day or month starts with 1
			Calendar heatEndCal = Calendar.getInstance();
			// The fuel request switch is parsed as the year, the month is the LIHEAP_END_MONTH
			// parameter minus one, and the day is that month's last day, with the time cleared
			// afterwards.
			heatEndCal.set(Calendar.YEAR, new Integer(cargo.getLiheapFuelReqSw()));
			heatEndCal.set(Calendar.MONTH, Integer.parseInt(FwReferenceTableManager.getValueByColumn(true, "EDLIPARAMS","LIHEAP_END_MONTH","VALUE"))-1);
			heatEndCal.set(Calendar.DATE,heatEndCal.getActualMaximum(Calendar.DATE));

			return DateUtilities.nullifyTime(heatEndCal.getTime());
		}
		
}
