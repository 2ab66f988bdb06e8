/*
 * Cancels a same-day authorization on a case. The case's requested programs, its current case
 * mode, its audit history and its eligibility rows are read first, and from them a revert action
 * is chosen: PE_IN, AP_IN or AP_AddProg. If none of the three applies, the case is rejected. Then,
 * for each program to cancel that qualifies as a same-day change, a fixed series of updates and
 * deletes runs across the related case, program, trigger, recertification and eligibility tables.
 * Every read and write goes the same way: a cargo holding key fields is set on a collection, a
 * named finder is selected, and the returned rows are changed and written back with update or
 * delete. A failure in any step is logged and rethrown, which stops the remaining steps and
 * programs.
 */
package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ma.MAEgDataReader;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InBuyinTransCdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.InBuyinTransCdCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Cancels the authorization of programs of a case. <br/>
 * Input Parameters: case No, action code, list of programs to cancel,list
 * of individual ids for the case
 * 
 */
public class DICancelAuthorization {
	
	/**
	 * Entry point. The caseModeAction argument is always replaced before it is used, because the
	 * gate below either assigns one of three actions or throws. One FwCalendar date serves as the
	 * cancel date for every same-day test. Example: the current mode is IR, and the audit row just
	 * before today's first OG row has mode IN. If the cancel list has as many entries as the
	 * requested program set, the action becomes PE_IN; otherwise it becomes AP_IN.
	 */
	public void cancelAuthorization(long caseNum, List<Long> indvIds , String caseModeAction, List<String> programsToCancel)														
			throws Exception {
		EDBCLogger.debug("CancelAuthorization :: inside DICancelAuthorization:cancelAuthorization method");
		FwCalendar fwCalendar = FwCalendar.getInstance();
		FwDate fwDate = fwCalendar.getDate();
		// Distinct program codes from findByCaseNumCancelAuth. They feed both the all-programs
		// count test and the same-day map.
		Set<String> requestedProgs = getRequestedPrograms(caseNum);
		boolean allRequestedProgToCancel = isAllProgsToCancel(requestedProgs, programsToCancel);
		EDBCLogger.debug("CancelAuthorization :: allRequestedProgToCancel = "+allRequestedProgToCancel);
		String currentCaseMode = getCurrentCaseMode(caseNum);
		EDBCLogger.debug("CancelAuthorization :: currentCaseMode = "+currentCaseMode);
		// A program maps to true only if its disposition eligibility begin date matches today
		// under dateEqualsDateInTimestamp and the case mode is IR or RE. The loop below acts only
		// on programs mapped to true.
		Map<String, Boolean> progSameDayCaseChangeMap = getSameDayCaseChangeMap(caseNum, fwDate.getTimestamp(), requestedProgs);
		// True when some authorized eligibility row for a program outside the cancel list passes
		// dateLTDateInTimestamp against today. Only the IR branch of the gate uses it.
		boolean caseForAddProgramCaseMode = checkForAddProgramCaseMode(caseNum, programsToCancel, fwDate.getTimestamp());
		EDBCLogger.debug("CancelAuthorization :: caseForAddProgramCaseMode = "+caseForAddProgramCaseMode);
		// Audit row just before the first OG row dated today, or null when there is none. Its case
		// mode decides between the intake actions and the add-program check.
		DcCasesCargo caseCrgoBeforeFirstAuthOfDay = caseCrgoBeforeFirstAuthOfDay(caseNum, fwDate.getTimestamp());
		EDBCLogger.debug("CancelAuthorization :: CaseMode in caseCrgoBeforeFirstAuthOfDay = "+(caseCrgoBeforeFirstAuthOfDay != null ? caseCrgoBeforeFirstAuthOfDay.getCaseModeCd() : null));
		EDBCLogger.debug("CancelAuthorization :: UserActionCode in caseCrgoBeforeFirstAuthOfDay = "+(caseCrgoBeforeFirstAuthOfDay != null ? caseCrgoBeforeFirstAuthOfDay.getUserActionCd() : null));
		// Condition to find out if we need to change case mode and update action code in dcCases table
		if("IR".equalsIgnoreCase(currentCaseMode) || "RE".equalsIgnoreCase(currentCaseMode)){
			// Only current modes IR and RE get this far. Within them the audit test is checked
			// first, so an IN mode before today's first authorization wins over the add-program
			// condition.
			if(caseCrgoBeforeFirstAuthOfDay != null && "IN".equalsIgnoreCase(caseCrgoBeforeFirstAuthOfDay.getCaseModeCd())){
				// The all-programs test compares only counts. Example: requested {A, B} with
				// cancel list [A, B] gives true and PE_IN; cancel list [A] gives false and AP_IN.
				if(allRequestedProgToCancel){
					caseModeAction = "PE_IN";
					EDBCLogger.debug("CancelAuthorization :: Case to be reverted to PENDING INTAKE");									
				}else {
					caseModeAction = "AP_IN";
					EDBCLogger.debug("CancelAuthorization :: Case to be reverted to APPROVED INTAKE");	
				}
			}else if("IR".equalsIgnoreCase(currentCaseMode) && caseForAddProgramCaseMode) {
				// Reached only for current mode IR. An RE case with no IN audit row falls through
				// to the rejection below.
				caseModeAction = "AP_AddProg";
				EDBCLogger.debug("CancelAuthorization :: Case to be reverted to APPROVED ADD PROGRAM");					
			}else{
				// Rejects an RE case whose audit test fails, and an IR case that fails both the
				// audit test and the add-program test.
				throw new GenericValidationException("Case not qualified for Cancel Authorization :: Please contact help Desk for support");
			}				
		}else{
			throw new GenericValidationException("Case not qualified for Cancel Authorization :: Please contact help Desk for support");
		}	
		// For each qualifying program the steps run in this fixed order, and each one throws on
		// failure. Nothing here undoes steps that already ran for this program or for earlier
		// programs.
		for(String program : programsToCancel){
			// Only the map itself is null-checked, and the Boolean is unboxed directly. Each
			// program to cancel is therefore expected to be a key of the map, that is, one of the
			// requested programs.
			if(progSameDayCaseChangeMap != null && progSameDayCaseChangeMap.get(program)){
				invalidateCvEdMciEdgIndividual(caseNum, caseModeAction, program);
				invalidateEdCaseResertDates(caseNum, caseModeAction, indvIds, program);
				invalidateInterfaceTriggers(caseNum, indvIds, caseModeAction, program);
				invalidateBuyInTriggers(caseNum, caseModeAction, program);
				invalidateCOTriggers(caseNum, caseModeAction, program);
				updateDCCasesTable(caseNum, caseModeAction, program);
				updateDCCaseProgram(caseNum, indvIds, caseModeAction, program);
				invalidateIssuanceTriggers(caseNum, caseModeAction, indvIds, program);
				updateEdEligibility(caseNum, caseModeAction, program);
			}
		}
		EDBCLogger.debug("CancelAuthorization :: Exiting DICancelAuthorization:cancelAuthorization method :: Cancel Authorization Successfully completed");
	}


	/**
	 * For PE_IN and AP_IN, reads this program's case program rows and moves every row with status
	 * AP to PE, writing each row on its own. AP_AddProg, or any other action, changes nothing
	 * here.
	 */
	private void updateDCCaseProgram(long caseNum, List<Long> indvIds,
			String caseModeAction,String programCd) throws Exception{
		EDBCLogger.debug("DICancelAuthorization#updateDCCaseProgram START for case No: "+caseNum);
		DcCaseProgramCollection dcCaseProgramCollection = new DcCaseProgramCollection();
        DcCaseProgramCargo [] caseProgCargoArr = null;
        DcCaseProgramCargo casePrgCargo = new DcCaseProgramCargo();
        if("PE_IN".equalsIgnoreCase(caseModeAction) || "AP_IN".equalsIgnoreCase(caseModeAction)){
        	// The key cargo gets the case number first. The program code is added only after the
        	// collection is emptied, so the finder sees a single cargo carrying both keys.
        	casePrgCargo.setCaseNum(caseNum);
        	dcCaseProgramCollection.setCargo(casePrgCargo);
        	
        	try{
        		dcCaseProgramCollection.removeAll(dcCaseProgramCollection);
                dcCaseProgramCollection.clear();
        		caseProgCargoArr = null;
        		casePrgCargo.setProgCd(programCd);
                dcCaseProgramCollection.add(casePrgCargo);
        		caseProgCargoArr = (DcCaseProgramCargo [])dcCaseProgramCollection.select("findByCaseNumberProgCd");
			} catch (Exception e) {
				e.printStackTrace();
				EDBCLogger.debug("Error occured: DICancelAuthorization#getDcCaseProgramCargoMA :: Error reading DcCaseProgramCargo. DA method: findByCaseNumberProgCd"+e.getMessage());
				throw e;
			}
    		// Emptied again so that each update below writes only the one row placed with
    		// setCargo.
    		dcCaseProgramCollection.removeAll(dcCaseProgramCollection);
            dcCaseProgramCollection.clear();
        	try{
        		for(DcCaseProgramCargo cargo : caseProgCargoArr){
        			// Example: rows with statuses AP and PE. Only the AP row is changed and
        			// updated; the PE row is neither touched nor written.
        			if("AP".equalsIgnoreCase(cargo.getProgStatusCd())){
        				cargo.setProgStatusCd("PE");
        				dcCaseProgramCollection.setCargo(cargo);
        				dcCaseProgramCollection.update();		//updating same records
        			}
        		}
        	}catch(Exception e){
        		EDBCLogger.debug("Error occured: DICancelAuthorization#updateDCCaseProgram :: Error updating DcCaseProgramCargo"+e.getMessage());
        		throw e;
        	}
	       
        }
        /**No need to update any records if CaseModeAction is AP ADD PROGRAM*/
        else if("AP_AddProg".equalsIgnoreCase(caseModeAction)){
        	
        }
        
        EDBCLogger.debug("DICancelAuthorization#updateDCCaseProgram END for case No: "+caseNum);	
	}


	/**
	 * Loads the case rows with findByCaseNum. PE_IN sets case status PE and AP_IN sets case status
	 * AP, and both set mode IN and user action PI. The collection is emptied before each row is
	 * added, and a single update call after the branches writes what the collection holds. This
	 * runs once per qualifying program, so cancelling two programs writes the same values to the
	 * case twice.
	 */
	private void updateDCCasesTable(long caseNum, String caseModeAction,String programcd) throws Exception {
		EDBCLogger.debug("DICancelAuthorization#updateDCCasesTable START for case No: "+caseNum);
		DcCasesCollection dcCasesColl = new DcCasesCollection();
		DcCasesCargo dcCasesCargo = new DcCasesCargo();
		DcCasesCargo [] dcCasesCargoArr = null;
		dcCasesCargo.setCaseNum(caseNum);
		dcCasesColl.setCargo(dcCasesCargo);

		try {
			dcCasesCargoArr = (DcCasesCargo [])dcCasesColl.select("findByCaseNum");
			// The programCd argument plays no part here. Only the action picks the values.
			if("PE_IN".equalsIgnoreCase(caseModeAction)){
				for(DcCasesCargo cargo : dcCasesCargoArr){
					dcCasesColl.removeAll(dcCasesColl);
		            dcCasesColl.clear();
					cargo.setCaseStatusCd("PE");
					cargo.setCaseModeCd("IN");
					cargo.setUserActionCd("PI");
					dcCasesColl.add(cargo);
				}
			}else if("AP_IN".equalsIgnoreCase(caseModeAction)){
				for(DcCasesCargo cargo : dcCasesCargoArr){
					dcCasesColl.removeAll(dcCasesColl);
		            dcCasesColl.clear();
					cargo.setCaseStatusCd("AP");
					cargo.setCaseModeCd("IN");
					cargo.setUserActionCd("PI");
					dcCasesColl.add(cargo);
				}
			}

	        else if("AP_AddProg".equalsIgnoreCase(caseModeAction)){
	        }
			// This update also runs for AP_AddProg, where no field was changed.
			dcCasesColl.update();
		} catch (ApplicationException | FrameworkException e) {
			e.printStackTrace();
			EDBCLogger.debug("Error occured: DICancelAuthorization#updateDCCasesTable :: Error during select of updating DCCases. DA method: DCCasesDAO.findByCaseNum"+e.getMessage());
			throw e;
		}

		EDBCLogger.debug("DICancelAuthorization#updateDCCasesTable END for case No: "+caseNum);	
	}


	/**
	 * Reads the case's pending CO request rows with findByCaseNumberPendingTrig. It sets the
	 * pending trigger switch to C on rows whose document id is one of the three ids below,
	 * updating each row on its own. Neither the program nor the action filters the rows.
	 */
	private void invalidateCOTriggers(long caseNum, String caseModeAction,String program) throws Exception{
		EDBCLogger.debug("DICancelAuthorization#invalidateCOTriggers START for case No: "+caseNum);
		CoRequestHistoryCollection coReqColl = new CoRequestHistoryCollection();
		CoRequestHistoryCargo coReqCargo = new CoRequestHistoryCargo();
		CoRequestHistoryCargo [] coReqCargoArr = null;
		coReqCargo.setCaseNum(caseNum);
		coReqColl.setCargo(coReqCargo);
		try {
			coReqCargoArr = (CoRequestHistoryCargo [])coReqColl.select("findByCaseNumberPendingTrig");
		} catch (ApplicationException | FrameworkException e) {
			e.printStackTrace();
			EDBCLogger.debug("Error occured: DICancelAuthorization#updateDCCasesTable :: Error while fetching pending triggers. DA Method: findByCaseNumberPendingTrig");
			throw e;
		}
		if(coReqCargoArr != null && coReqCargoArr.length > 0 ){
			for(CoRequestHistoryCargo cargo : coReqCargoArr){
				// Document ids are compared case-insensitively. Rows with any other id keep their
				// pending switch.
				if("NCH001".equalsIgnoreCase(cargo.getDocId()) || "NDTFN115".equalsIgnoreCase(cargo.getDocId()) || "NDTNFN116".equalsIgnoreCase(cargo.getDocId())){
					coReqColl.clear();
					cargo.setPendingTrigSw('C');
					coReqColl.setCargo(cargo);
					try {
						coReqColl.update();
					} catch (ApplicationException | FrameworkException e) {
						e.printStackTrace();
						EDBCLogger.debug("Error occured: DICancelAuthorization#updateDCCasesTable :: Error while Updating triggers");
						throw e;
					}
				}
			}
		}
		EDBCLogger.debug("DICancelAuthorization#invalidateCOTriggers END for case No: "+caseNum);	
	}


	/**
	 * For PE_IN and AP_IN, reads the case's interface triggers with findByCaseNumForCancelAuth. A
	 * row gets process flag X when its program matches this program and its trigger code is in
	 * triggerSet, and each such row is updated alone. AP_AddProg touches nothing.
	 */
	private void invalidateInterfaceTriggers(long caseNum, List<Long> indvIds, String caseModeAction,String programCd)throws Exception{
		EDBCLogger.debug("DICancelAuthorization#invalidateInterfaceTriggers START for case No: "+caseNum);
		Set<String> triggerSet = new HashSet<>();
		// NPPAD,SNCCL,ELE30,ELE50,ELE40,IN053.
		triggerSet.add("NPPAD");
		triggerSet.add("SNCCL");
		triggerSet.add("ELE30");
		triggerSet.add("ELE50");
		triggerSet.add("ELE40");
		triggerSet.add("IN053");

		InTriggerTableCollection inTriggerColl = new InTriggerTableCollection();
		InTriggerTableCargo inTriggerCargo = new InTriggerTableCargo();
		InTriggerTableCargo [] inTriggerCargoArr = null;
		if("PE_IN".equalsIgnoreCase(caseModeAction) || "AP_IN".equalsIgnoreCase(caseModeAction)){
			inTriggerCargo.setCaseNum(caseNum);
			inTriggerColl.setCargo(inTriggerCargo);
			try {
				inTriggerCargoArr = (InTriggerTableCargo [])inTriggerColl.select("findByCaseNumForCancelAuth");
				if(inTriggerCargoArr != null && inTriggerCargoArr.length > 0){
					for(InTriggerTableCargo cargo : inTriggerCargoArr){
						inTriggerColl.removeAll(inTriggerColl);
		            	inTriggerColl.clear();
						// Program codes are compared ignoring case, but the trigger code lookup in
						// the HashSet is exact. Example: a row for this program with trigger ELE30
						// is flagged, while ele30 is not.
						if(programCd.equalsIgnoreCase(cargo.getProgramCd())){
							if(triggerSet.contains(cargo.getTriggerCd())){
								cargo.setProcessFlag('X');
								inTriggerColl.setCargo(cargo);
								inTriggerColl.update();
							}
						}
					}
				}
			} catch (GenericRunTimeException | GenericValidationException  e) {
				e.printStackTrace();
				EDBCLogger.debug("Error occured: DICancelAuthorization#invalidateInterfaceTriggers :: Error while selecting invalidateInterfaceTriggers based on program code: DA Method: findByCaseNumForCancelAuth"+e.getMessage());
				throw e;
			}
			
		}else if("AP_AddProg".equalsIgnoreCase(caseModeAction)){
		}
				
		EDBCLogger.debug("DICancelAuthorization#invalidateInterfaceTriggers END for case No: "+caseNum);	
	}


	/**
	 * PE_IN makes one delete call whose cargo holds only the case number, regardless of program.
	 * AP_IN and AP_AddProg select this program's recertification rows with findByProgramCd,
	 * passing the case number and program code, and delete each row one at a time.
	 */
	private void invalidateEdCaseResertDates(long caseNum, String caseModeAction, List<Long> indvIds,String programCd) throws Exception {
		EDBCLogger.debug("DICancelAuthorization#invalidateEdCaseResertDates START for case No: "+caseNum);
		EdCaseRecertDatesCollection recertColl = new EdCaseRecertDatesCollection();
		EdCaseRecertDatesCargo recertCargo = new EdCaseRecertDatesCargo();
		EdCaseRecertDatesCargo [] recertCargoArr = null;
		if("PE_IN".equalsIgnoreCase(caseModeAction)){
			recertCargo.setCaseNum(caseNum);
			recertColl.setCargo(recertCargo);
			recertColl.delete(recertColl);
		}else if("AP_IN".equalsIgnoreCase(caseModeAction) || "AP_AddProg".equalsIgnoreCase(caseModeAction)){
			recertCargo.setCaseNum(caseNum);
			recertCargo.setProgramCd(programCd);
			recertColl.setCargo(recertCargo);
			Object []objArr = {new Long(caseNum), programCd};
		
			try {
				recertCargoArr = (EdCaseRecertDatesCargo [])recertColl.select("findByProgramCd",objArr);
			} catch (FrameworkException | ApplicationException e) {
				e.printStackTrace();
				EDBCLogger.debug("Error occured: DICancelAuthorization#invalidateEdCaseResertDates :: Error while selecting EdCaseRecertDatesCargo based on program code: DA Method:findByProgramCd" +e.getMessage());
				throw e;
			}
			// A null or empty result deletes nothing and is not an error.
			if(recertCargoArr != null && recertCargoArr.length > 0){
				for(EdCaseRecertDatesCargo cargo : recertCargoArr){
					recertColl.clear();
					recertColl.setCargo(cargo);
					try {
						recertColl.delete(recertColl);
					} catch (GenericRunTimeException | GenericValidationException e) {
						e.printStackTrace();
						EDBCLogger.debug("Error occured: DICancelAuthorization#invalidateEdCaseResertDates :: Error while deleting EdCaseRecertDatesCargo based on program code" +e.getMessage());
						throw e;
					}
				}
			}
		}
		EDBCLogger.debug("DICancelAuthorization#invalidateEdCaseResertDates END for case No: "+caseNum);		
	}


	/**
	 * Runs for every action. It selects rows by case and program with findByCaseNumCancelAuth and
	 * deletes, one at a time, each row whose own program code matches.
	 */
	private void invalidateCvEdMciEdgIndividual(long caseNum, String caseModeAction, String programCd)throws Exception{
		EDBCLogger.debug("DICancelAuthorization#invalidateCvEdMciEdgIndividual START for case No: "+caseNum);
		CvEdMciEdgIndividualCollection mciColl = new CvEdMciEdgIndividualCollection();
		CvEdMciEdgIndividualCargo mciCargo = new CvEdMciEdgIndividualCargo();
		CvEdMciEdgIndividualCargo [] mciCargoArr	 = null;
		mciCargo.setCaseNum(caseNum);
		mciCargo.setProgramCd(programCd);

		mciColl.setCargo(mciCargo);
		try {
			mciCargoArr =	(CvEdMciEdgIndividualCargo [])mciColl.select("findByCaseNumCancelAuth");
			if(mciCargoArr != null && mciCargoArr.length > 0 ){
				for(CvEdMciEdgIndividualCargo cargo : mciCargoArr){
					// Rows with a null or different program code are kept even if the finder
					// returns them.
					if(cargo.getProgramCd() != null && programCd.equalsIgnoreCase(cargo.getProgramCd())){
						mciColl.clear();
						mciColl.setCargo(cargo);
						mciColl.delete(mciColl);
					}
				}
			}
		}catch (ApplicationException | FrameworkException e) {
				e.printStackTrace();
				EDBCLogger.debug("Error occured: DICancelAuthorization#invalidateCvEdMciEdgIndividual :: Error while selecting records from cv ed mci"+e.getMessage());
				throw e;
		}

		EDBCLogger.debug("DICancelAuthorization#invalidateCvEdMciEdgIndividual END for case No: "+caseNum);	
	}

	/**
	 * Public, and also called by cancelAuthorization. Each requested program gets exactly one
	 * entry. Example: with mode RE, a program whose disposition eligibility begin date matches the
	 * cancel date maps to true. A begin date on another day, a missing request date (which leaves
	 * a null begin date), or a mode other than IR or RE maps to false.
	 */
	public Map<String, Boolean> getSameDayCaseChangeMap(Long caseNum, Timestamp dateCancelRequested, Set<String> requestedPrograms) throws Exception{
		EDBCLogger.debug("DICancelAuthorization#getSameDayCaseChangeMap START for case No: "+caseNum);
		// The case mode is read from the database again here rather than passed in, so this method
		// can be used on its own.
		String currentCaseMode = getCurrentCaseMode(caseNum);

		Map<String, Timestamp> programRequestDtMap = getProgramRequestDt(requestedPrograms,caseNum);   
		Map<String, Timestamp> progDispEligBegDtMap = getProgramDispositionEligBegDt(requestedPrograms, caseNum, programRequestDtMap);

		EDBCLogger.debug("programRequestDtMap = "+programRequestDtMap);
		EDBCLogger.debug("progDispEligBegDtMap = "+progDispEligBegDtMap);
		Map<String, Boolean> progSameDayChangeMap = new HashMap<>();
		Timestamp dispositionEligbegDt = null;
		EDBCLogger.debug("current case mode = "+currentCaseMode);
		for(String prog : requestedPrograms ){
			dispositionEligbegDt = progDispEligBegDtMap.get(prog);
			if(dispositionEligbegDt != null){
				if(DateComparisons.dateEqualsDateInTimestamp(dispositionEligbegDt, dateCancelRequested)){
					if("IR".equalsIgnoreCase(currentCaseMode) || "RE".equalsIgnoreCase(currentCaseMode)){
						progSameDayChangeMap.put(prog, true);
					}else {
						progSameDayChangeMap.put(prog, false);
					}
				}else {
					progSameDayChangeMap.put(prog, false);
				}
			}else {
				progSameDayChangeMap.put(prog, false);
			}
		}
		EDBCLogger.debug("CancelAuthorization :: progSameDayCaseChangeMap = "+progSameDayChangeMap);
		EDBCLogger.debug("DICancelAuthorization#getSameDayCaseChangeMap END for case No: "+caseNum);	
		return progSameDayChangeMap;
	}


	/**
	 * Maps each requested program to the disposition eligibility begin date that MAEgDataReader
	 * finds for the case and that program's request date. A program without a request date maps to
	 * null.
	 */
	private Map<String, Timestamp> getProgramDispositionEligBegDt(Set<String> requestedPrograms, Long caseNum ,Map programApplicationDtMap) throws Exception{

		MAEgDataReader maEgDataReader = new MAEgDataReader();
		Map<String, Timestamp> progDispEligBegDtMap = new HashMap<>();
		Timestamp dispositionEligbegDt = null;
		for(String program : requestedPrograms){
			dispositionEligbegDt = null;
			//Getting disposition eligibility date for the program
			if(programApplicationDtMap == null || programApplicationDtMap.isEmpty()){
				EDBCLogger.debug("Error occured: DICancelAuthorization#isSameDayCaseChange");
				Exception e = new Exception("Error occured: DICancelAuthorization#isSameDayCaseChange :: Application date from dc_case_program found null; cannot proceed");
				throw e;
			}else if(programApplicationDtMap.get(program) != null){
				// The map is raw, so the value is cast back to Timestamp before the lookup.
				dispositionEligbegDt = maEgDataReader.getDispositionEligBegDateCargo(caseNum, (Timestamp) programApplicationDtMap.get(program));
			}
			progDispEligBegDtMap.put(program, dispositionEligbegDt);
		}
		return progDispEligBegDtMap;
	}


	/**
	 * @param requestedPrograms
	 * @return Map with all programs of a case linked to their respective Application dates in dc_case_program table
	 * @throws Exception 
	 */
	private Map<String, Timestamp> getProgramRequestDt(Set<String> requestedPrograms,Long caseNum) throws Exception{
		EDBCLogger.debug("DICancelAuthorization#getProgramRequestDt START for case No: "+caseNum);	
		Map<String, Timestamp> progAppDate = new HashMap<>();

		// One findByCasePgm select per program. Only the first row's request date is kept, and a
		// program with no rows maps to null.
		for(String program : requestedPrograms){
			DcCaseProgramCargo	cargo	= new DcCaseProgramCargo();
			DcCaseProgramCollection coll = new DcCaseProgramCollection();
			cargo.setProgCd(program);
			cargo.setCaseNum(caseNum);
			coll.setCargo(cargo);
			Timestamp applicationDt = null;
			try {
				DcCaseProgramCargo [] dcCaseProgramCargos = (DcCaseProgramCargo [])coll.select("findByCasePgm");
				if(dcCaseProgramCargos != null && dcCaseProgramCargos.length > 0 && dcCaseProgramCargos[0] != null){
					applicationDt = dcCaseProgramCargos[0].getRequestDt();										
				}
			} catch (ApplicationException | FrameworkException e) {
				e.printStackTrace();
				EDBCLogger.debug("Error occured: DICancelAuthorization#getProgramRequestDt :: Error while getting program request date. DA method : DcCaseProgramDAO.findByCasePgm"+e.getMessage());
				throw e;
			}
			progAppDate.put(program, applicationDt);
		}
		EDBCLogger.debug("DICancelAuthorization#getProgramRequestDt END for case No: "+caseNum);	
		return progAppDate;
	}


	/**
	 * Scans the audit rows in the order returned for the first row with mode OG whose audit date
	 * matches the cancel date, and returns the row just before it. Example: a match at index 3
	 * returns index 2. A match at index 0 or 1, or no match at all (the position stays 0), returns
	 * null.
	 */
	private DcCasesCargo getCaseCrgoBeforeFirstAuthOfDay(DcCasesCargo[] dcCasesCargoAuditArr, Timestamp dateCancelRequested) throws EDBCException{
		EDBCLogger.debug("DICancelAuthorization#getProgramRequestDt START");
		int firstOGRecordPos = 0;
		if(dcCasesCargoAuditArr != null && dcCasesCargoAuditArr.length>0){
			for(int i=0;i<dcCasesCargoAuditArr.length;i++){
				try {
					if("OG".equalsIgnoreCase(dcCasesCargoAuditArr[i].getCaseModeCd()) && DateComparisons.dateEqualsDateInTimestamp(dateCancelRequested, dcCasesCargoAuditArr[i].getAuditDt())){
						firstOGRecordPos = i;
						break;
					}
				} catch (EDBCException e) {
					e.printStackTrace();
					EDBCLogger.debug("Throwing EDBCException. Problem in date comparisons");
					throw e;
				}
			}
			if(firstOGRecordPos > 1){
				EDBCLogger.debug("DICancelAuthorization#getProgramRequestDt END");
				return dcCasesCargoAuditArr[firstOGRecordPos-1];
			}
		}
		EDBCLogger.debug("DICancelAuthorization#getProgramRequestDt END: Returning NULL");
		return null;
	}



	/**
	 * Public. Returns the distinct program codes from findByCaseNumCancelAuth, and an empty set
	 * when the finder returns null or no rows. Select errors are logged and rethrown.
	 */
	public Set<String> getRequestedPrograms(long caseNum
		                                   ) throws Exception {
		
		EDBCLogger.debug("CancelAuthorization :: Inside getRequestedPrograms method");
		Set<String> progSet = new HashSet<>();
		DcCaseProgramCollection dcCaseProgramCollection = new DcCaseProgramCollection();
        DcCaseProgramCargo [] caseProgCargoArr = null;
        DcCaseProgramCargo casePrgCargo = new DcCaseProgramCargo();
        
        	casePrgCargo.setCaseNum(caseNum);
            dcCaseProgramCollection.setCargo(casePrgCargo);
            try {
            	caseProgCargoArr = (DcCaseProgramCargo [])dcCaseProgramCollection.
                        select("findByCaseNumCancelAuth");                
			} catch (ApplicationException | FrameworkException e) {
				e.printStackTrace();
				EDBCLogger.debug("Error occured: DICancelAuthorization#getRequestedPrograms. Error while getting programs requested. DA method : DcCaseProgramDAO.findByCaseNumCancelAuth"+e.getMessage());
				throw e;
			}
		
        if(caseProgCargoArr != null && caseProgCargoArr.length>0){
        	for(DcCaseProgramCargo cargo : caseProgCargoArr){
        		if(progSet != null && !progSet.contains(cargo.getProgCd())){
        			progSet.add(cargo.getProgCd());
        		}
        	}
        }
        EDBCLogger.debug("Error occured: DICancelAuthorization#getRequestedPrograms - program set = "+progSet);	

        return progSet;
    }


	
	/**
	 * Public. The result depends only on the two sizes, not on which codes are in each collection.
	 */
	public boolean isAllProgsToCancel(Set<String> progSet, List<String> programsToCancel){
		if(programsToCancel.size() == progSet.size()){
    		EDBCLogger.debug("CancelAuthorization :: Exiting getRequestedPrograms method and returning TRUE");
    		return true;
        }else{
        	EDBCLogger.debug("CancelAuthorization :: Exiting getRequestedPrograms method and returning FALSE");
        	return false;
        }
    }


	/**
	 * Wraps the audit select and the scan. Any exception from either is logged and rethrown, and
	 * the returned cargo may be null.
	 */
	private DcCasesCargo caseCrgoBeforeFirstAuthOfDay(long caseNum,
			Timestamp fwDateTimestamp) throws Exception {
		EDBCLogger.debug("CancelAuthorization :: Inside caseCrgoBeforeFirstAuthOfDay method");
		DcCasesCollection dcCasesColl = new DcCasesCollection();
		DcCasesCargo dcCasesCargo = new DcCasesCargo();
		DcCasesCargo [] dcCasesCargoAuditArr = null;
		DcCasesCargo caseCrgoBeforeFirstAuthOfDay = new DcCasesCargo();
		dcCasesCargo.setCaseNum(caseNum);
		dcCasesColl.setCargo(dcCasesCargo);
		try {
			dcCasesCargoAuditArr = (DcCasesCargo [])dcCasesColl.select("findByCaseNumFromAuditForCancelAuth");
			caseCrgoBeforeFirstAuthOfDay = getCaseCrgoBeforeFirstAuthOfDay(dcCasesCargoAuditArr, fwDateTimestamp);
			
		} catch (Exception e) {
			e.printStackTrace();
			EDBCLogger.debug("Error occured: DICancelAuthorization#cancelAuthorization :: Error reading DcCasesCargo. DA method: findByCaseNumFromAuditForCancelAuth"+e.getMessage());
			throw e;
		}
		
		EDBCLogger.debug("CancelAuthorization :: Exiting caseCrgoBeforeFirstAuthOfDay method");
		return caseCrgoBeforeFirstAuthOfDay;
	}


	/**
	 * Returns the case mode of the first row from findByCaseNum. No row raises an exception, which
	 * the method's own catch logs and rethrows. A cancel calls this twice: once directly and once
	 * through getSameDayCaseChangeMap.
	 */
	private String getCurrentCaseMode(long caseNum) throws Exception {
		EDBCLogger.debug("CancelAuthorization :: Inside getCurrentCaseMode method");
		String currentCaseMode = null;
		DcCasesCollection dcCasesColl = new DcCasesCollection();
		DcCasesCargo dcCasesCargo = new DcCasesCargo();
		dcCasesCargo.setCaseNum(caseNum);
		dcCasesColl.setCargo(dcCasesCargo);

		try {
			DcCasesCargo [] dcCasesCargoArr = (DcCasesCargo [])dcCasesColl.select("findByCaseNum");
			DcCasesCargo [] dcCasesCargoAuditArr = (DcCasesCargo [])dcCasesColl.select("findByCaseNumFromAuditForCancelAuth");
			if(dcCasesCargoArr != null && dcCasesCargoArr.length > 0){
				currentCaseMode = dcCasesCargoArr[0].getCaseModeCd();
			}else{
				Exception e = new Exception("No record in dc cases found");
				EDBCLogger.debug("Error occured: DICancelAuthorization#cancelAuthorization"+e.getMessage());	
				throw e;
			}
		} catch (Exception e) {
			e.printStackTrace();
			EDBCLogger.debug("Error occured: DICancelAuthorization#cancelAuthorization :: Error reading DcCasesCargo. DA Method: findByCaseNum"+e.getMessage());
			throw e;
		}

		EDBCLogger.debug("CancelAuthorization :: Exiting getCurrentCaseMode method");
		return currentCaseMode;
	}

	
	/**
	 * Reads all authorized eligibility rows of the case with findAllAuthorizedRecords. Rows for
	 * programs in the cancel list are ignored. One remaining row that passes dateLTDateInTimestamp
	 * is enough for true, and the loop keeps going without changing the result.
	 */
	private boolean checkForAddProgramCaseMode(long caseNum, List<String> programsToCancel, Timestamp dateCancelRequested) throws Exception {
		EDBCLogger.debug("CancelAuthorization :: Inside checkForAddProgramCaseMode method");
		boolean caseModeAddPerson = false;
		EdEligibilityCollection coll = new EdEligibilityCollection();
		EdEligibilityCargo cargo = new EdEligibilityCargo();
		EdEligibilityCargo [] cargos = null;
		cargo.setCaseNum(caseNum);
		coll.setCargo(cargo);
		try {
			cargos = (EdEligibilityCargo [])coll.select("findAllAuthorizedRecords");
		} catch (ApplicationException | FrameworkException e) {
			e.printStackTrace();
			EDBCLogger.debug("Error occured: DICancelAuthorization#cancelAuthorization. DA method: EdEligibilityDAO.findAllAuthorizedRecords"+e.getMessage());	
			throw e;
		}
		if(cargos != null && cargos.length>0){
			for(EdEligibilityCargo edEligCargo : cargos){
				if(!programsToCancel.contains(edEligCargo.getProgramCd())){
					if(DateComparisons.dateLTDateInTimestamp(edEligCargo.getDispositionEligBegDt(), dateCancelRequested)){
						caseModeAddPerson = true;
					}
				}
			}
		}
		EDBCLogger.debug("CancelAuthorization :: Exiting checkForAddProgramCaseMode method");
		return caseModeAddPerson;
	}



	/** Update bi_issuance_trigger: records of the program get process_sw 'X'
	 * @param caseNum
	 * @param caseModeAction
	 * @param indvIds
	 * @param program
	 */
	private void invalidateIssuanceTriggers(long caseNum, String caseModeAction,List<Long> indvIds, String program) {
		EDBCLogger.debug("DICancelAuthorization#invalidateInterfaceTriggers START for case No: "+caseNum);
		// Declares no checked exceptions, so select and update failures are wrapped in
		// RuntimeException. Every row returned for the case and program is written back, but only
		// rows whose program matches case-insensitively get process switch X; any other row is
		// updated unchanged.
		BiIssuanceTriggerCollection biTriggerColl = new BiIssuanceTriggerCollection();
		BiIssuanceTriggerCargo biTriggerCargo = new BiIssuanceTriggerCargo();
		BiIssuanceTriggerCargo [] biTriggerCargoArr = null;
		biTriggerCargo.setCaseNum(caseNum);
		biTriggerCargo.setProgramCd(program);
		biTriggerColl.setCargo(biTriggerCargo);
		try {
			biTriggerCargoArr =(BiIssuanceTriggerCargo [])biTriggerColl.select("findByCaseProgramCd");
		} catch (ApplicationException | FrameworkException e) {
			// Errors here are printed and rethrown, so the cancel stops before
			// updateEdEligibility.
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		if(biTriggerCargoArr != null && biTriggerCargoArr.length > 0){
			for(BiIssuanceTriggerCargo cargo : biTriggerCargoArr){
				biTriggerColl.removeAll(biTriggerColl);
				biTriggerColl.clear();
				
				if(program.equalsIgnoreCase(cargo.getProgramCd())){
					cargo.setProcessSw('X');
				}
				biTriggerColl.setCargo(cargo);
				try {
					biTriggerColl.update();
				} catch (ApplicationException | FrameworkException e) {
					// A failed update is printed and rethrown. The remaining rows are not processed.
					e.printStackTrace();
					throw new RuntimeException(e);
				}
			}
		}
		EDBCLogger.debug("DICancelAuthorization#invalidateInterfaceTriggers END for case No: "+caseNum);	

	}

	
	/**
	 * Runs last for each program. It reads the case's eligibility rows for the program with
	 * findByCaseProgramCD and sets delete switch Y on rows whose current eligibility indicator is
	 * W, A, R, C, S or K, updating each row alone. Rows with any other indicator are left as they
	 * are.
	 */
	private void updateEdEligibility(long caseNum, String caseModeAction, String program) throws Exception {
		EDBCLogger.debug("DICancelAuthorization#updateEdEligibility START for case No: "+caseNum);
		EdEligibilityCollection coll = new EdEligibilityCollection();
		EdEligibilityCargo cargo = new EdEligibilityCargo();
		EdEligibilityCargo [] cargoArray = null;
		cargo.setCaseNum(caseNum);
		cargo.setProgramCd(program);
		coll.setCargo(cargo);
		try {
			cargoArray = (EdEligibilityCargo [])coll.select("findByCaseProgramCD");
			if(cargoArray != null && cargoArray.length > 0){
				for(EdEligibilityCargo eligibilityCargo : cargoArray){
					if(eligibilityCargo.getCurrentEligInd() == 'W' || eligibilityCargo.getCurrentEligInd() == 'A' || eligibilityCargo.getCurrentEligInd() == 'R'
							|| eligibilityCargo.getCurrentEligInd() == 'C' || eligibilityCargo.getCurrentEligInd() == 'S' || eligibilityCargo.getCurrentEligInd() == 'K'){
						coll.clear();
						eligibilityCargo.setDeleteSw('Y');
						coll.setCargo(eligibilityCargo);
						coll.update();
					}
				}
			}
		} catch (ApplicationException | FrameworkException e) {
			e.printStackTrace();
			EDBCLogger.debug("Error occured: DICancelAuthorization#updateEdEligibility. DA method: EdEligibilityDAO.findByCaseProgramCD OR Collection.Update"+e.getMessage());	
			throw e;
		}
		EDBCLogger.debug("DICancelAuthorization#updateEdEligibility END for case No: "+caseNum);	

	}

	/**
	 * Does nothing unless the program is MA, and caseModeAction is not used. The finder keys are
	 * the case number and switch N, not the program, so every such row of the case is set to X.
	 */
	private void invalidateBuyInTriggers(long caseNum, String caseModeAction,
			String program) throws Exception {

		EDBCLogger.debug("DICancelAuthorization#invalidateBuyInTriggers START for case No: "+caseNum);
		InBuyinTransCdCollection coll = new InBuyinTransCdCollection();
		InBuyinTransCdCargo cargo = new InBuyinTransCdCargo();
		InBuyinTransCdCargo [] cargos = null;
		// Runs for program MA only. The case's rows with process switch N are read and set to X.
		if("MA".equalsIgnoreCase(program)){
			cargo.setCaseNum(caseNum);
			cargo.setProcessSw("N");
			coll.setCargo(cargo);
			try {
				// The finder gets the case number and process switch N as its keys.
				cargos = (InBuyinTransCdCargo [])coll.select("finder");
			} catch (ApplicationException | FrameworkException e) {
				e.printStackTrace();
				EDBCLogger.debug("Error occured: DICancelAuthorization#invalidateBuyInTriggers" +e.getMessage());	
				throw e;
			}
			if(cargos != null && cargos.length > 0){
				// Each row is written with its own update. A failure is logged and rethrown, and
				// the rows after it stay N.
				for(InBuyinTransCdCargo buyInCargo : cargos){
					coll.clear();
					buyInCargo.setProcessSw("X");
					coll.setCargo(buyInCargo);
					try {
						coll.update();
					} catch (ApplicationException | FrameworkException e) {
						e.printStackTrace();
						EDBCLogger.debug("Error occured: DICancelAuthorization#invalidateBuyInTriggers during collection.update" +e.getMessage());	
						throw e;
					}
				}
			}
		}
		EDBCLogger.debug("DICancelAuthorization#invalidateBuyInTriggers END for case No: "+caseNum);	
	}
}
