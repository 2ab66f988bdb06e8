package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.FilingUnit;
import com.ixbevia.IE.MA.vos.Person;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.util.RuleUtils;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdMaClientShareCollection;
import gov.lanvotro.nextgen.common.collection.custom.RulesCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.common.util.StopWatchUtility;
import gov.lanvotro.nextgen.ejb.business.services.manager.RemoteRulesManagerEJBBean;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs MA eligibility for one case in order: load the case, set modes and triggers, run the rules,
 * clear client share, then unload results. Timings go into the answer map under Load, Rules and
 * Unload.
 */
public class MAEligibilityManager {

	public ArrayList<EdMaClientShareCargo> edMaClientShareCargo = new ArrayList();
	
	private long caseNum = 0L;
	private boolean bFailMode = false;
	private String caseRunMode = "ONLINE";
	private String userId = null;

	private MAEgDataReader mAEgDataReader = null;
	private MAEgDateModule mAEgDateModule = null;

	EligDetail eligDetailCurrentLoopObj = null;

	boolean removeEligRecFirstRun = true;
	/**
	 * Insertion order is kept, so the writer sees entries in the order they were allotted.
	 */
	Map<Long,EdEdgNumAllotmentCargo> edgNumMap = new LinkedHashMap<Long, EdEdgNumAllotmentCargo>();
	
	private EdEdgNumAllotmentCargo edEdgNumAllotmentConvPgmCargos[] = null;

	private void processRulesMA(String aProgramCd,
			Timestamp tsEDM,
			String aPriorMedCd,
			Map<String, Object> answer,
			Timestamp pgmMinMth,
			Timestamp pgmMaxMth) throws EDBCException, GenericValidationException, ApplicationException, FrameworkException
			{
		StopWatchUtility stopMA = new StopWatchUtility();
		stopMA.initializeStopWatch();
		EDBCMAPERFORMANCELogger.debug("processRulesMA START ||START-TIME||"+stopMA.printStopWatchTime());
		EDBCLogger.debug("processRulesMA START");
		String sProgProcCd=null;

		if ("MA".equals(aProgramCd)) {
		}
		// Normal mode uses "1" and fail mode uses "M". Any program other than MA leaves the code
		// null.
		if ("MA".equals(aProgramCd)) {
			if (bFailMode == false) {
				sProgProcCd = "1";
			} else {
				sProgProcCd = "M";
			}
		}

			EDBCLogger.debug("processRulesMA validateInactiveEligibleIndividualsMA START");

			// Inactive eligible individuals are validated before the rules run.
			mAEgDataReader.validateInactiveEligibleIndividualsMA(tsEDM); 

			EDBCLogger.debug("processRulesMA validateInactiveEligibleIndividualsMA END");

			EDBCLogger.debug("processRulesMA executeRulesMA START");

			executeRulesMA( tsEDM, sProgProcCd, 
					aPriorMedCd, 
					aProgramCd,
					answer,
					pgmMinMth, 
					pgmMaxMth);

			EDBCLogger.debug("processRulesMA executeRulesMA END");

			EDBCLogger.debug("processRulesMA END");
		EDBCMAPERFORMANCELogger.debug("processRulesMA END||END-TIME||"+stopMA.printStopWatchTime());
		stopMA.resetStopWatch();
			}

	
	private void executeRulesMA( Timestamp ts, String aProgProcCd,
			String aPriorMedCd, String aProgramCd, Map<String, Object> answer , Timestamp pgmMinMth, Timestamp pgmMaxMth) throws EDBCException, GenericValidationException {

		EDBCMAPERFORMANCELogger.debug("executeRulesMA START");
		EDBCLogger.debug("executeRulesMA START");
		EDBCLogger.debug("pgmMinMth :- "+pgmMinMth+ " pgmMaxMth "+pgmMaxMth);
		try{

			EDBCLogger.debug("executeRulesMA Calling Loader START");

			if("MA".equals(aProgramCd)) {
				long startTime = System.currentTimeMillis();
				Case caseObj = processMAData(pgmMinMth, pgmMaxMth, ts, answer, aPriorMedCd);
				
				// Set the conversion date after the case is loaded
				Timestamp r2ImplementationDt = retrieveR2ImplementationDate();
				// The last non-null cargo in the array decides the converted date. Each cargo
				// overwrites the value set by the one before it. A cargo whose as-of date is not
				// before the R2 implementation date clears it to null.
				if(edEdgNumAllotmentConvPgmCargos != null)
				{
					for(EdEdgNumAllotmentCargo cargo : edEdgNumAllotmentConvPgmCargos)
					{
						if(cargo != null)
						{
							if(DateComparisons.dateLTDateInTimestamp(cargo.getCvAsOfDt(), r2ImplementationDt))
							{
								caseObj.setConvertedDate(cargo.getCvAsOfDt());
							}
							else
								caseObj.setConvertedDate(null);
						}
					}

				}
				
				long endTime = System.currentTimeMillis();
				// Load time covers reading the case and setting the conversion date.
				answer.put("Load", endTime-startTime);
				if(aPriorMedCd!=null && caseObj != null) {
					// An unknown prior Medicaid code makes valueOf throw, and the outer catch
					// reports it as MA1000.
					caseObj.setPriorMdCd(EnumTypes.EnumPriorMedicaidCode.valueOf(aPriorMedCd));
				}
				//if Online set the runMode
				if("ONLINE".equalsIgnoreCase(caseRunMode)) {
					caseObj.setRunMode(EnumTypes.EnumRunMode.ONLINE);
				}
				else if("BATCH".equalsIgnoreCase(caseRunMode)) { // if error mode or normal mode then set Batch mode
					EDBCLogger.debug("executeRulesMA Batch Mode "); 
					caseObj.setRunMode(EnumTypes.EnumRunMode.BATCH);
					
					String triggerCodes = null;
					
					if(answer.containsKey("TRIGGER_CODES")){
						triggerCodes = (String)answer.get("TRIGGER_CODES");
					}
					
					// The trigger checks overwrite each other in order, so a later match wins:
					// ED002 beats MA005, MA005 beats MA003, and MA003 beats SSP. Every check
					// except ED003 is a substring match on the whole code string.
					if(null != triggerCodes && triggerCodes.contains("SS001")){
						caseObj.setTriggerCode(EnumTypes.EnumTriggerCode.SSP);
					}
					
					// Only an exact "ED003" switches the case back to ONLINE. The rules branch
					// below tests the caseRunMode field instead, so such a case still runs through
					// the batch path.
					if(null != triggerCodes && triggerCodes.equals("ED003")){
						caseObj.setRunMode(EnumTypes.EnumRunMode.ONLINE);
					}
					if(null != triggerCodes && triggerCodes.contains("MA003")){
						caseObj.setTriggerCode(EnumTypes.EnumTriggerCode.MA);
					}
					if(null != triggerCodes && triggerCodes.contains("MA005")){
						caseObj.setTriggerCode(EnumTypes.EnumTriggerCode.MA005);
					}
					if(null != triggerCodes && triggerCodes.contains("ED002")){
						caseObj.setTriggerCode(EnumTypes.EnumTriggerCode.ED002);
					}

					// SSR overrides any trigger code set above. The span dates and the retro SSI
					// closure each depend on their own key being present. The closure runs only
					// when an end date is supplied.
					if(answer.get("SSI_BATCH_ELIGIBILITY_PRESENT")!=null && (Boolean)answer.get("SSI_BATCH_ELIGIBILITY_PRESENT")) {
						EDBCLogger.debug("executeRulesMA Batch Mode Trigger SSR");
						caseObj.setTriggerCode(EnumTypes.EnumTriggerCode.SSR);
						if(answer.get("SSI_BATCH_ELIGIBILITY_START_DT")!=null) {
							Timestamp startTimestamp = (Timestamp)answer.get("SSI_BATCH_ELIGIBILITY_START_DT");
							EDBCLogger.debug("executeRulesMA Batch Mode Trigger SSR  Start Date  " +new Date(startTimestamp.getTime()));
							caseObj.setTriggerSpanBegDt(new Date(startTimestamp.getTime()));
						}
						
						if(answer.get("SSI_BATCH_ELIGIBILITY_END_DT")!=null) {
							Timestamp endTimestamp = (Timestamp)answer.get("SSI_BATCH_ELIGIBILITY_END_DT");
							EDBCLogger.debug("executeRulesMA Batch Mode Trigger SSR  End Date  " +new Date(endTimestamp.getTime()));
							caseObj.setTriggerSpanEndDt(new Date(endTimestamp.getTime()));
							// retro SSI closure
							MAEligibilityLoader maEligibilityLoader = new MAEligibilityLoader();
							maEligibilityLoader.caseObject = caseObj;
							EDBCLogger.debug("executeRulesMA Batch Mode Trigger :Calling determineSSIClosure Method with triggerCodes:"+triggerCodes+" caseNum "+caseNum);
							maEligibilityLoader.loadSSIClosureForRetro(triggerCodes, caseNum, ts, endTimestamp);
							EDBCLogger.debug("SSI Closure: executeRulesMA Batch Mode Trigger : After Returning SSI CLOSURE IS SET TO "+caseObj.isSsiClosure());	
						}
					}else if(triggerCodes!= null && triggerCodes.indexOf("SSI") != -1 ){
						EDBCLogger.debug("executeRulesMA Batch Mode Trigger SSI");
						EDBCLogger.debug("executeRulesMA Batch Mode Trigger SSI  Start Date  " +pgmMinMth);
						EDBCLogger.debug("executeRulesMA Batch Mode Trigger SSI  End Date  " +pgmMaxMth);
						caseObj.setTriggerCode(EnumTypes.EnumTriggerCode.SSI);
						if(pgmMinMth!= null) { caseObj.setTriggerSpanBegDt(new Date(pgmMinMth.getTime())); };
						if(pgmMaxMth!=null ) { caseObj.setTriggerSpanEndDt(new Date(pgmMaxMth.getTime())); };
					}

				}else if("CV".equalsIgnoreCase(caseRunMode)){
					caseObj.setRunMode(EnumTypes.EnumRunMode.CV);
				}
				
				// CV mode on conversion
				Timestamp conversionDt = (Timestamp)answer.get("CONVERSION_DT");
				
				if(conversionDt!=null){
					caseObj.setProgramConvertedDate(conversionDt);
					// CV_MODE_SW must be a Character whenever CONVERSION_DT is set. A value other
					// than Y or N sets neither conversion flag.
					char cvModeCd = (Character)answer.get("CV_MODE_SW");
					
					if(cvModeCd == 'Y'){
						caseObj.setConvertedProgram(true);
					}else if(cvModeCd == 'N'){
						caseObj.setOnceConvertedProgram(true);
					}
					
				}
				
				// The per-individual closure, conversion, reason and previous minimum date maps
				// must be on the case before the adverse action check and the rules.
				caseObj.setIndvClosureDtMap(getIndvClosureDtMap());
				caseObj.setIndvConvStatusMap(getIndvConvStatusMap());
				caseObj.setIndvReasonCdMap(getIndvReasonCdMap());
				caseObj.setIndvPrevCalcMinDates(getIndvPrevCalcMinDates());

				if(pgmMaxMth!=null){
					caseObj.setPgMaxMnth(new Date(pgmMaxMth.getTime()));
				}
				
				if(answer!=null && answer.get("manualCascade") != null ||
						answer.get("MAManualCascade") != null && (Boolean)answer.get("MAManualCascade"))
				{
					caseObj.setManualCascade(true);
				}
				
				if(answer!=null && answer.get(" EVAL_MED_NEEDY_PROG_CHECK")!= null && 
						((String)answer.get(" EVAL_MED_NEEDY_PROG_CHECK")).equalsIgnoreCase("YES"))
				{
					caseObj.setMedNeedySelected(true);
				}
				
				EDBCLogger.debug("executeRulesMA Calling Loader END");
				EDBCLogger.debug("executeRulesMA setAdverseActionAllowedMA START");
				setAdverseActionAllowedMA(caseObj);
				EDBCLogger.debug("executeRulesMA setAdverseActionAllowedMA END");


				try {
					EDBCLogger.debug("executeRulesMA Calling Rules START");
					RulesCollection collection = new RulesCollection();
					collection.setInputCase(caseObj);
					// Only the exact string "BATCH" takes the EJB path. Every other run mode,
					// including CV, executes the rules in process.
					if(!caseRunMode.equals("BATCH")){
						EDBCLogger.debug("executeRulesMA Calling Rules Online START");
						startTime = System.currentTimeMillis();
						List<RulesCollection> caseEntityList = collection.execute("RULES", "executeMAMasterRules");
						endTime = System.currentTimeMillis();
						answer.put("Rules", endTime-startTime);
						// When the rules return an empty list, the case loaded above is kept.
						if(!caseEntityList.isEmpty()) {
							collection = caseEntityList.get(0);
							caseObj = (Case)collection.getInputCase();
						}
						EDBCLogger.debug("executeRulesMA Calling Rules Online END");
					}
					else{
						EDBCLogger.debug("executeRulesMA Calling Rules Batch START");
						startTime = System.currentTimeMillis();
						new RuleUtils();
						RemoteRulesManagerEJBBean rulManagerEJB = new RemoteRulesManagerEJBBean();
						collection = (RulesCollection)rulManagerEJB.executeMAMasterRules(collection);
						caseObj = (Case)collection.getInputCase();

						endTime = System.currentTimeMillis();
						answer.put("Rules", endTime-startTime);
						EDBCLogger.debug("executeRulesMA Calling Rules Batch END");
					}

					// A null case from either path is thrown here and reported as MA2000 by the
					// catch below.
					if(caseObj == null){
						throw new GenericRunTimeException("Error in ED rules execution");
					}

					if(caseObj.getPersonList()!=null){
						if(caseObj.isConvertedProgram()){
							for(Person person: caseObj.getPersonList()){
								if(person.isRunNonACARules()){
									updateEdEdgNumAllotmentCargo(person,ts);
								}
							}
						}
					}
					
					EDBCLogger.debug("executeRulesMA Calling Rules END");	
				}catch (Exception  e) {
					e.printStackTrace();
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

				Timestamp[] tsPaymentDates = null;
				// With a timestamp and a prior Medicaid code other than P0, the span runs from ts
				// to the last day of its month. For example, the 10th runs to the 30th in a 30-day
				// month. Otherwise the date module computes the dates.
				if((ts!=null) && (!"P0".equals(aPriorMedCd))){
					tsPaymentDates = new Timestamp[2];
					tsPaymentDates[0] = ts;
					tsPaymentDates[1] = DateComparisons.getLastDayOfDate(ts);
				} else {
					tsPaymentDates = mAEgDateModule.calcPaymentDatesMA(aProgramCd, ts);
				}

				// The returned map replaces the field and is passed on to the writer, so entries
				// carry across calls on this instance.
				edgNumMap = generateEdgNum(caseObj, "MA", removeEligRecFirstRun, edgNumMap);				
				startTime = System.currentTimeMillis();
				EDBCMAPERFORMANCELogger.debug("Client Share Calculation Start time :: "+System.currentTimeMillis());
				// Determine client share from converted warehouse data
				new MAEligibilityClientShare();
				EdMaClientShareCargo edMaCsCargo[] = mAEgDataReader.readEdMaClientShareData(caseObj.getCaseNumber(),'P');
				
				// The date test does not depend on the cargo. Either every 'P' client share record
				// of the case is deleted, or none is, depending on whether the EDM date equals the
				// program minimum month.
				if (edMaCsCargo != null && edMaCsCargo.length > 0) {
					for (EdMaClientShareCargo cargo : edMaCsCargo) {
						if(caseObj.getEdmDate().compareTo(DateComparisons.getDate(pgmMinMth)) == 0)
						{
						EdMaClientShareCollection edMaCsColl = new EdMaClientShareCollection();
						edMaCsColl.setCargo(cargo);
						edMaCsColl.delete(edMaCsColl);
						}
					}
					
				}
				new ArrayList<>();
				EDBCMAPERFORMANCELogger.debug("FWCalendar DATE SYSOUT "+FwCalendar.getInstance().getDate().getTimestamp());		 
				
				EDBCMAPERFORMANCELogger.debug("Locales DATE SYSOUT "+DateComparisons.getLocalesTimestamp());
				
				// Each call appends its case to one shared list. An existing entry must be an
				// ArrayList for the cast to hold.
				if(!answer.containsKey("DETERMINED_CLIENT_SHARE")){
					List<Case> caseList= new ArrayList<Case>();
					caseList.add(caseObj);
					answer.put("DETERMINED_CLIENT_SHARE", (List<Case>)caseList);
				}else{
					List<Case> caseList = (ArrayList<Case>)answer.get("DETERMINED_CLIENT_SHARE");
					caseList.add(caseObj);
					answer.put("DETERMINED_CLIENT_SHARE", (List<Case>)caseList);
				}
				EDBCMAPERFORMANCELogger.debug("Client Share Calculation END time :: "+System.currentTimeMillis());
				MAEligibilityWriter maEligibilityWriter = new MAEligibilityWriter();
				eligDetailCurrentLoopObj = maEligibilityWriter.unloadDataForMA(caseObj, mAEgDateModule, edgNumMap, userId, answer,edMaClientShareCargo);	
				endTime = System.currentTimeMillis();
				// Only the first filing unit with an estimated end date fills EST_ELG_END_DT_MA,
				// and only when the case allows unloading it. A value already in the map is never
				// overwritten.
				if(null != caseObj.getFilingUnitList() && !caseObj.getFilingUnitList().isEmpty()){
					for(FilingUnit fu:caseObj.getFilingUnitList()){
						Date tempEeed = fu.getEstimatedeligenddt();
						if(null!=tempEeed && answer.get("EST_ELG_END_DT_MA")==null){
							if(caseObj.unloadEeed) {
								answer.put("EST_ELG_END_DT_MA", (Timestamp)new Timestamp(tempEeed.getTime()));
							}
						}
					}
				}
				// Unload time counts from the client share step through the writer.
				answer.put("Unload", endTime-startTime);
			}
		} catch (GenericValidationException  e) {
			e.printStackTrace();

			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
			EDBCLogger.log("edbc", 7, e.getMessage());
			EDBCLogger.debug("executeRulesMA Exception  "+e.getMessage());
			throw e;
		} catch(Exception e){
			e.printStackTrace();
			ArrayList<String> refernceCode = new ArrayList<String>();
			ArrayList<String> dynamicParam = new ArrayList<String>();
			if(null !=e.getMessage() && e.getMessage().contains("Exception while checking benefits in legacy system. ")){
				refernceCode.add("MA3000");
				dynamicParam.add(e.getMessage());
			} else if(null !=e.getMessage() && e.getMessage().contains("FES Level of Care service call could not be completed.")){
				System.out.println("Inside MAEligibilityMAnager FES block Exception 2");
				String str = "MA4000:";
				str = str.concat(e.getMessage());
				refernceCode.add(str);
				dynamicParam.add(e.getMessage());
			}else{
				refernceCode.add("MA1000");
			}

			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
			EDBCLogger.log("edbc", 7, e.getMessage());
			EDBCLogger.debug("executeRulesMA Exception  "+e.getMessage());
			GenericValidationException gve = new GenericValidationException(refernceCode,
					dynamicParam);
			
			gve.setStackTrace(e.getStackTrace());

			throw gve;			
		}

		EDBCLogger.debug("executeRulesMA END");
		EDBCMAPERFORMANCELogger.debug("executeRulesMA END");

	}
}
