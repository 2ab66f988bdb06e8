/*
 * Builds the parameter map that drives an eligibility run for one case in a mass-update batch, and
 * raises case alerts. performMassUpdate picks a path by job id: the daily job goes to
 * runSsrEligibility, which puts one trigger code at a time into a fixed parameter map, has
 * MUDataHandler record the status, and turns any failure into a skip-record exception. Other jobs
 * get a map from MURefTableUtil naming the programs to run, which is then filled with each trigger
 * record's program types, notice codes and exception details and returned. The connection given at
 * construction is shared by the data handler and the per-code parameter map.
 */
package gov.lanvotro.nextgen.ed.batch.util;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.StgEdMassChangeCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.MURefTableUtil;
import gov.lanvotro.nextgen.ed.batch.step.vo.MUBatchExceptionOutput;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.batch.controller.NonTransactionalBatchController;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.TimeGap;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class MassUpdateHelper {
	// The database connection.
	private Connection connection = null;
	private Timestamp currentDate = null;
	private String jobId;
	private MUDetail muDetail = null;
	/**
	 * Created in the constructor over the same connection and public, so callers can reach the
	 * data handler directly.
	 */
	public MUDataHandler muDataHandler = null;
	/**
	 * Shared by all instances and created on first use by getLogger.
	 */
	private static ILog logger;
	Long caseNum = null;
	/**
	 * Written by runSsrEligibility with the trigger code being processed; performMassUpdate
	 * declares a local of the same name that hides this field.
	 */
	String triggerCodeList = null;

	/**
	 * Constructor
	 * @param connection
	 * @param jobId
	 */
	public MassUpdateHelper(Connection connection,String jobId) {
		this.connection = connection;
		this.jobId = jobId;
		// The data handler reads and updates on the caller's connection; this helper does not open
		// its own.
		muDataHandler = new MUDataHandler(this.connection);
	}

	/**
	 * performMassUpdate - builds the map of programs to run for the case from
	 * its trigger codes. For the MU-EDBCR-DLY job the eligibility run is done
	 * per trigger code instead and null is returned.
	 * @throws Exception
	 */
	public Map<String,Object> performMassUpdate(List<EdMassChangeTriggerCargo> cargoList,
			List<StgEdMassChangeCargo> stCollection, Timestamp edgDate,long caseNum,String jobId,Timestamp asOfDt,DcCasesCargo cargo,String queuedPages,List<String> triggerCodesList) throws Exception {
		// Fixes the as-of date on DateComparisons before either path runs.
		DateComparisons.setRunDate(asOfDt);
			StringBuffer sb = new StringBuffer();
			boolean bComma = false;
			int triggerLength =0;
			boolean isSPEDGRunMode= false;
			Character spEDGRunMode = null;
			String errCode = null;
			String triggerCodeList = null;
			String expDetails = null; 
			Map<String,Object> prgsToRun = null;
			LinkedHashSet<String> pgset=new LinkedHashSet<String>();
			MURefTableUtil muRefUtil = new MURefTableUtil();
			List<Map<String,Object>> retMap = null;
			List<Map<String,Object>> alertsMap = new ArrayList<Map<String,Object>>();
			MUBatchExceptionOutput skippedRecord = null;
			String concatExcDetails="";
			if("MU-EDBCR-DLY".equals(jobId)) {
				// Trigger codes are handled one at a time here; a failure on any of them ends with
				// NGBatchSkipRecordException rather than a return.
				retMap = runSsrEligibility(cargo,queuedPages,cargoList,stCollection,caseNum,triggerCodesList, edgDate,alertsMap,asOfDt);
			}else {
			    bComma = false;
			      TimeGap tg = new TimeGap(); 
			      // A null trigger code list throws NullPointerException here.
			      triggerLength = triggerCodesList.size();
			      if(sb.length()>0 ){
			    	  sb.delete(0, sb.length());
			      }
			      // comma separated list of the trigger codes
			      for (int i = 0; i < triggerLength; i++) {
			    	  if(bComma){
			    		  sb.append("," + triggerCodesList.get(i));
			    	  }else{
			    		  sb.append(triggerCodesList.get(i));
			    		  bComma = true;
			    	  }
			      } 
			      triggerCodeList = sb.toString();  
			      log(6, "~~~~MASS UPDATE >> INSIDE performMassUpdate >> triggerCodeList - "+triggerCodeList);
			      // SP mode depends only on whether the joined text, and so the first code, starts
			      // with SP; e.g. "MA005,SP004" is not SP mode.
			      if(triggerCodeList != null && triggerCodeList.trim().indexOf("SP") == 0){
			      	isSPEDGRunMode = true;
			      } else {
			      	isSPEDGRunMode = false;
			      }
			      
			      log(6, "~~~~MASS UPDATE >> INSIDE performMassUpdate >> isSPEDGRunMode - "+isSPEDGRunMode);
			      // Every later step writes into the returned map, so the lookup must return a
			      // non-null map.
			      prgsToRun = muRefUtil.getProgramsToRun(caseNum,
									    									  triggerCodesList.toArray(new String[triggerCodesList.size()]));
			      // The cast expects the run mode to be stored as a Character.
			      spEDGRunMode = (Character) prgsToRun
													.get("EDG_RUN_MODE");
			      if(isSPEDGRunMode){
			      	// In SP mode, SP004 anywhere in the list forces run mode T; without it, the
			      	// mode read from the table is written back unchanged.
			      	if(triggerCodeList.indexOf("SP004") != -1){
			      		spEDGRunMode = new Character('T');
						
			        }
			      	prgsToRun.put("EDG_RUN_MODE",spEDGRunMode);
			      }
			      log(6, "~~~~MASS UPDATE >> INSIDE performMassUpdate >> spEDGRunMode - "+spEDGRunMode);
				 
				  // These keys are set after the lookup, so they replace any same-named entries it
				  // returned.
				  prgsToRun.put("asOfDate", asOfDt);
				  prgsToRun.put("CASE_NUM", caseNum);
				  prgsToRun.put("BATCH", jobId);
				  prgsToRun.put("USER_ID", "MUBEDBCDLY");
				  prgsToRun.put("runMode", "BATCH");	
				  prgsToRun.put("MU_EDG_BEGIN_DT", edgDate);
				  prgsToRun.put("TRIGGER_CODES",triggerCodeList);
				  // Points the data handler at this case and as-of date before the map is handed
				  // back.
				  muDataHandler.setMuDataReader(caseNum,asOfDt);
				  
				for(EdMassChangeTriggerCargo edmc : cargoList){
					// exception details per trigger code
					if(edmc.getTriggerCd().equals("SP048")) {
						// Each detail is followed by a comma, so the combined text ends with one;
						// e.g. details A then B give "A,B,".
						concatExcDetails += edmc.getMaExceptionDetails()+',';
						prgsToRun.put("PremList", edmc.getMaExceptionDetails());
					}
					if(edmc.getTriggerCd().equals("SP090")) {
						concatExcDetails += edmc.getMaExceptionDetails()+',';
						prgsToRun.put("ColaList", edmc.getMaExceptionDetails());
					}
					if(edmc.getTriggerCd().equals("MA005")) {
						concatExcDetails += edmc.getMaExceptionDetails()+',';
						prgsToRun.put("ChangeRepList", edmc.getMaExceptionDetails());
					}
					if(edmc.getTriggerCd().equals("SP047")) {
						concatExcDetails += edmc.getMaExceptionDetails()+',';
						prgsToRun.put("CLientShareList", edmc.getMaExceptionDetails());
					}
					if(edmc.getTriggerCd().equals("MA003")) {
						concatExcDetails += edmc.getMaExceptionDetails()+',';
						prgsToRun.put("MaAnnualList", edmc.getMaExceptionDetails());
					}
					// programs to run and the trigger codes of their notices
					if(edmc.getPrgTypeList() != null && edmc.getPrgTypeList().contains("MA")){
						// pgset is a LinkedHashSet, so each program appears once, in the order
						// first seen; the same set is put under PROG_LIST again each time.
						pgset.add("MA");
						prgsToRun.put("PROG_LIST",pgset);
						// Notice codes build up comma-joined per program; e.g. MA005 then MA003
						// give MA_NOTICES "MA005,MA003".
						if(prgsToRun.get("MA_NOTICES") !=null) {
							prgsToRun.put("MA_NOTICES",(String)prgsToRun.get("MA_NOTICES")+","+edmc.getTriggerCd());
						}else {
							prgsToRun.put("MA_NOTICES",edmc.getTriggerCd());
						}
					}
					if(edmc.getPrgTypeList() != null && edmc.getPrgTypeList().contains("TF")){
						pgset.add("TF");
						prgsToRun.put("PROG_LIST",pgset);	
						if(prgsToRun.get("TF_NOTICES") !=null) {
							prgsToRun.put("TF_NOTICES",(String)prgsToRun.get("TF_NOTICES")+","+edmc.getTriggerCd());
						}else {
							prgsToRun.put("TF_NOTICES",edmc.getTriggerCd());
						}
					}
					if(edmc.getPrgTypeList() != null && edmc.getPrgTypeList().contains("FS")){
						pgset.add("FS");
						prgsToRun.put("PROG_LIST",pgset);	
						if(prgsToRun.get("FS_NOTICES") !=null) {
							prgsToRun.put("FS_NOTICES",(String)prgsToRun.get("FS_NOTICES")+","+edmc.getTriggerCd());
						}else {
							prgsToRun.put("FS_NOTICES",edmc.getTriggerCd());
						}
					}
					if(edmc.getPrgTypeList() != null && edmc.getPrgTypeList().contains("CD")){
						pgset.add("CD");
						prgsToRun.put("PROG_LIST",pgset);
						if(prgsToRun.get("CD_NOTICES") !=null) {
							prgsToRun.put("CD_NOTICES",(String)prgsToRun.get("CD_NOTICES")+","+edmc.getTriggerCd());
						}else {
							prgsToRun.put("CD_NOTICES",edmc.getTriggerCd());
						}						
					}	
					if(edmc.getPrgTypeList() != null && edmc.getPrgTypeList().contains("LI")){
						pgset.add("LI");
						prgsToRun.put("PROG_LIST",pgset);
						if(prgsToRun.get("LI_NOTICES") !=null) {
							// This branch has no String cast; string concatenation of the stored
							// value gives the same text.
							prgsToRun.put("LI_NOTICES",prgsToRun.get("LI_NOTICES")+","+edmc.getTriggerCd());
						}else {
							prgsToRun.put("LI_NOTICES",edmc.getTriggerCd());
						}											
					}					
				}
				// FullIndvList is set only when at least one of the five exception-detail codes
				// appeared.
				if(null!=concatExcDetails && !concatExcDetails.isEmpty()) {
					prgsToRun.put("FullIndvList",concatExcDetails);
				}
				List<String> l = new ArrayList<String>();
				l.add("Case Number :"+caseNum+" Timer");
				// Reports this case's timing against the TimeGap created before the codes were
				// joined.
				tg.report("Case Number :"+caseNum+" Timer", l);
			}
			log(6, "~~~~MASS UPDATE >> END of performMassUpdate() method ~~~~JobId = "+jobId);
			return prgsToRun;
	}

	
	/**
	 * @param caseNum
	 * @param alertId
	 * @throws GenericValidationException
	 * @throws Exception
	 */
	public void generateAlert(Long caseNum, int alertId)
			throws GenericValidationException, Exception {

		// additional alert parameters
		ArrayList placeValue = new ArrayList();
		AlIAlerts alertObject = AlAlertManager.getInstance();
		// The owner is looked up first; the alert is raised only when the id found is not 0.
		long caseOwnerId = getCaseOwner(caseNum);
		HashMap hshParams = new HashMap();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp today = date.getTimestamp();
		DateComparisons.addDays(today, 10);

		// set alert parameters
		hshParams.put("CASE_NUM", caseNum);
		// The alert id is widened to long before it goes into the parameter map.
		hshParams.put("ALERT_ID", (long)alertId); 
		hshParams.put("CREATE_USER", "MUBEDBCDLY");
		hshParams.put("EMP_ID", caseOwnerId);
		hshParams.put("CURRENT_DATE", today);
		// The case number is the only placeholder value sent with the alert.
		placeValue.add(caseNum);
		hshParams.put("ADDITIONAL_ALERT_PARA", placeValue);

		// Zero means no employee is linked to the case, so no alert is made and no error is
		// raised.
		if (caseOwnerId != 0)
			alertObject.generateAlert(hshParams);
	}
	
	  /**
     * @param casenum
     * @return empId of Sw employee attached to the case.If no SW employee attached 0 is returned.
     * @throws Exception
     */
    private long getCaseOwner(long casenum) throws Exception{
 
          long empId = 0;
          
          // Queries employee-case links through a cargo that carries only the case number.
          MoEmployeeCasesCollection moemployeeCollection = new MoEmployeeCasesCollection();
          MoEmployeeCasesCargo moEmployeeCasesCargo = new MoEmployeeCasesCargo();
          moEmployeeCasesCargo.setCaseNum(casenum);
          moemployeeCollection.setCargo(moEmployeeCasesCargo);

          //call the select method and assign the resulting cargos to a cargo array
          MoEmployeeCasesCargo moEmployeeCasesCargos[] = (MoEmployeeCasesCargo[]) moemployeeCollection.select("findByCaseNumber");

          if (moEmployeeCasesCargos != null && moEmployeeCasesCargos.length > 0) {
                // When several employees are linked, the first cargo returned is used; that order
                // comes from the findByCaseNumber query.
                empId = moEmployeeCasesCargos[0].getEmpId();
          }

          return empId;
    }
	
	
	/**
	 * Runs the status update once per trigger code for the daily job, reusing one parameter map
	 * whose TRIGGER_CODES entry is replaced on each pass. Run mode R and program code M are fixed
	 * here rather than read from reference tables. The first failing code stops the loop and is
	 * thrown as NGBatchSkipRecordException wrapping an MUBatchExceptionOutput. Codes earlier in
	 * the list have already been recorded by then.
	 */
	private List<Map<String,Object>> runSsrEligibility(DcCasesCargo cargo,String queuedPages,List<EdMassChangeTriggerCargo> cargoList,
			List<StgEdMassChangeCargo> stCollection, long caseNum,List<String> triggerCodes,Timestamp edgDt,List<Map<String,Object>> alertsMap,Timestamp asOfDt) throws Exception {
    	// Resets the shared field; after the loop it holds the last code handled, or stays null
    	// for an empty list.
    	triggerCodeList = null;
        Character spEDGRunMode = null;
		String errCode = null;
		String expDetails = null; 
		Map<String,Object> prgsToRun = new HashMap<String,Object>();
		List<Map<String,Object>> retMap = null;
		MUBatchExceptionOutput skippedRecord = null;
		  prgsToRun.put("EDG_RUN_MODE", new Character('R'));	
		  prgsToRun.put("EDG_PGM_CODE", new Character[]{ 'M' });
		  prgsToRun.put("edbcPgmCode", "EDBC");
		  
		  prgsToRun.put("asOfDate", asOfDt);
		  prgsToRun.put("BATCH", jobId);
		  prgsToRun.put("USER_ID", "MUBEDBCDLY");
		  prgsToRun.put("runMode", "BATCH");	
		  prgsToRun.put("MU_EDG_BEGIN_DT", edgDt);
		  prgsToRun.put("CASE_NUM", caseNum);
		  TimeGap tg = new TimeGap(); 
        // An empty trigger list skips the loop and returns null without calling the data handler.
        for (int i = 0; i < triggerCodes.size(); i++) {

        	  triggerCodeList = triggerCodes.get(i);
    		  log(6, "~~~~MASS UPDATE >> INSIDE performMassUpdate >> triggerCodeList - "+triggerCodeList);
  
        	spEDGRunMode = (Character) prgsToRun
					.get("EDG_RUN_MODE");
			log(6, "~~~~MASS UPDATE >> INSIDE performMassUpdate >> spEDGRunMode - "+spEDGRunMode);
			  prgsToRun.remove("TRIGGER_CODES");
			  prgsToRun.put("TRIGGER_CODES",triggerCodeList);	
			  muDataHandler.setMuDataReader(caseNum,asOfDt);
			  try {
				  // The connection goes into the map so the status update can reach it through the
				  // parameters.
				  prgsToRun.put("CONNECTION",connection);
				  log(6, "************************************** MASS UPDATE >> Before performEDBC ************************************** ");
					log(6, "************************************** MASS UPDATE >> After performEDBC ************************************** ");
					muDataHandler.updateMUStatus(cargoList,stCollection, null,null, prgsToRun,caseNum,alertsMap);
				    // Counters change only when a detail object is present, and a success counts
				    // once per trigger code, not once per case.
				    if (this.muDetail != null) {
				    	this.muDetail.addCount();
				    	this.muDetail.addSuccessCount();
				    }
			  	}
				catch (ApplicationException ex) 
				{
					log(6, "************************************** MASS UPDATE >> Exception in performEDBC ************************************** ");	
					skippedRecord = new MUBatchExceptionOutput();
					// The code and the shortened details come from MUErrorHandler; empty details
					// are replaced with fixed text.
					errCode = MUErrorHandler.getExceptionDetails(ex);
					expDetails = MUErrorHandler.getTruncExceptionDetails(ex);
					if(expDetails == null || expDetails.equalsIgnoreCase("")){
						expDetails = "Unknown Application Exception";
					}
					skippedRecord.setJobId(jobId);
					// The record holds the case's trigger records, the staging list, the map and
					// the failing code, so it has enough to process the case again.
					skippedRecord.setAlertsMap(alertsMap);
					skippedRecord.setCaseNumber(caseNum);
					skippedRecord.setEdMassChangeTriggerCargoList(cargoList);
					skippedRecord.setProgramsMap(prgsToRun);
					skippedRecord.setStgEdMassChangeCollection(stCollection);
					skippedRecord.setExceptionCode(errCode);
					skippedRecord.setExceptionDetails(expDetails);
					skippedRecord.setTriggerCodes(triggerCodeList);
					if (this.muDetail != null) {
						this.muDetail.addCount();
						this.muDetail.addError();
					}
					// Only the message of ex is passed on with the skip record.
					throw new NGBatchSkipRecordException(skippedRecord, ex.getMessage(), null);
					
				}
				
				catch (Exception ex) 
				{
					skippedRecord = new MUBatchExceptionOutput();
					log(6, "~~~~MASS UPDATE >> Exception in performMassUpdate() method ~~~~Case Number:  " + caseNum + "JobId = "+jobId + " - " +ex.getMessage());
					expDetails = ex.getMessage();	
					if(expDetails == null || expDetails.equalsIgnoreCase("")){
						expDetails = "Unknown Application Exception";
					}
					skippedRecord.setJobId(jobId);
					skippedRecord.setAlertsMap(alertsMap);
					skippedRecord.setCaseNumber(caseNum);
					skippedRecord.setEdMassChangeTriggerCargoList(cargoList);
					skippedRecord.setProgramsMap(prgsToRun);
					skippedRecord.setStgEdMassChangeCollection(stCollection);
					// Failures that are not ApplicationException get the fixed code E003 instead
					// of one taken from the exception.
					skippedRecord.setExceptionCode("E003");
					skippedRecord.setExceptionDetails(expDetails);
					skippedRecord.setTriggerCodes(triggerCodeList);
					if (this.muDetail != null) {
						this.muDetail.addCount();
						this.muDetail.addError();
					}
					throw new NGBatchSkipRecordException(skippedRecord, ex.getMessage(), null);
				}
				List<String> l = new ArrayList<String>();
				l.add("Case Number :"+caseNum+" Timer");
				// Timing is reported after each successful trigger code, against the TimeGap
				// created before the loop.
				tg.report("Case Number :"+caseNum+" Timer", l);
        }
        return retMap;
	}
	
	/**
	 * @param level
	 * @param message
	 */
	protected static void log(int level, String message) {
		// Every message goes to the mubatch log category, at the level given.
		getLogger().log("mubatch", level, message);

	}

	/**
	 * @return ILog object - this is a log object specific to batch
	 */
	protected static ILog getLogger() {
		if (logger == null) {
			// Created on first call from the service factory and kept for every later call.
			logger = FwServiceFactory.getInstance().create(ILog.class);
		}
		return logger;
	}
	
	  /**
	   * Creates a non-transactional batch controller bound to this helper and the current thread.
	   * @return the controller, or null if it could not be created
	   */
	  private GenericBatchController getBatchController() {

	    GenericBatchController tbc = null;

	    try {
	    
	      tbc = new NonTransactionalBatchController();
	      // If a setter throws, the controller already created is still returned, possibly without
	      // its caller or thread set; null comes back only when the constructor throws.
	      tbc.setCallerRef(this);
	      tbc.setCallerThread(Thread.currentThread());
	    }
	    catch (GenericBatchException e)
	    {
	      // The failure is only logged at level 4; callers must handle a null or partly set
	      // controller.
	      log(4, "Error creating Batch Controller.");
	    }
	    return tbc;
	  }

}
