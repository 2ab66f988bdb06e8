package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;

public class DcCaseProgramBO implements Serializable {

	/**
	 * Method to check if ANY EDG was run for a program
	 * 
	 * @param caseProgCargo at must contain CaseNum ProgCd
	 * @return boolean true - if an EDG for the program was run
	 *                 false - no EDG has been run
	 * @throws Exception
	 */
	public boolean isCaseProgramEdgRun(DcCaseProgramCargo caseProgCargo) throws Exception {
		EdEligibilityCargo edEligibilityCargo = null;
		EdEligibilityCollection edEligibilityColl = null;
		EdEligibilityCargo[] edEligibilityCargoArray = null;
		boolean edgRan = false;
		try {

			String progCode = caseProgCargo.getProgCd();

			edEligibilityCargo = new EdEligibilityCargo();
			edEligibilityColl = new EdEligibilityCollection();
			edEligibilityCargo.setCaseNum(caseProgCargo.getCaseNum());
			edEligibilityCargo.setProgramCd(progCode);

			edEligibilityColl.setCargo(edEligibilityCargo);
			// MA and ME are matched case-insensitively and use the Medicaid finder; every other
			// program uses the generic one. The program code must be non-null or this call throws.
			if (progCode.equalsIgnoreCase("MA")
					|| progCode.equalsIgnoreCase("ME")) {
				edEligibilityCargoArray = (EdEligibilityCargo[])edEligibilityColl.select("findByMedicaidForProgramDenial");
			} else {
				edEligibilityCargoArray = (EdEligibilityCargo[])edEligibilityColl.select("findByRecForProgramDenial");
			}
			// Any matching row counts as a run EDG; null or empty results give false.
			if (edEligibilityCargoArray != null && edEligibilityCargoArray.length > 0) {
				edgRan = true;
			}

			return edgRan;
		} catch (Exception e) {
			Debug.println("****** Exception occurred from isCaseProgramEdgRun() of DcCaseProgramBO *******" + e.toString());
			throw e;
		}
	}

	
	/**
	 * Puts the utility expense values from the EDFINPARMS reference table into the request map.
	 * 
	 * @param request
	 * @throws Exception
	 */
	public void putUtilityValuesInRequest(Map request) throws Exception {
		
		// A failed lookup stops the method and rethrows; values already put into the map stay
		// there.
		try {
			
			String nonHeatElectricalExpense = FwReferenceTableManager.getValueByColumn(true, "EDFINPARMS", "FINNONHEATELEEXP", "FINPARAMETERS");
			request.put("nonHeatElectricalExpense", nonHeatElectricalExpense);
			
			String trashRemovalExpense = FwReferenceTableManager.getValueByColumn(true, "EDFINPARMS", "FINTRASHREMOVALEXP", "FINPARAMETERS");
			request.put("trashRemovalExpense", trashRemovalExpense);			
			
			String cookingFuelExpense = FwReferenceTableManager.getValueByColumn(true, "EDFINPARMS", "FINCOOKFUELEXP", "FINPARAMETERS");
			request.put("cookingFuelExpense", cookingFuelExpense);
			
			String waterSewerExpense = FwReferenceTableManager.getValueByColumn(true, "EDFINPARMS", "FINWATSEWEXP", "FINPARAMETERS");
			request.put("waterSewerExpense", waterSewerExpense);				
	
			String telephoneExpense = FwReferenceTableManager.getValueByColumn(true, "EDFINPARMS", "FINTELEEXP", "FINPARAMETERS");
			request.put("telephoneExpense", telephoneExpense);						
			
			String heatUtilityExpense = FwReferenceTableManager.getValueByColumn(true, "EDFINPARMS", "FINHEATUTILITYEXP", "FINPARAMETERS");
			request.put("heatUtilityExpense", heatUtilityExpense);						

			String oneUtilityExpense = FwReferenceTableManager.getValueByColumn(true, "EDFINPARMS", "FINONEUTILITYEXP", "FINPARAMETERS");
			request.put("oneUtilityExpense", oneUtilityExpense);						

			// The key says two or more utilities, but the value comes from the
			// FINLIMITEDUTILITYEXP code, so renaming either side breaks consumers of this key.
			String twoOrMoreUtilityExpense = FwReferenceTableManager.getValueByColumn(true, "EDFINPARMS", "FINLIMITEDUTILITYEXP", "FINPARAMETERS");
			request.put("twoOrMoreUtilityExpense", twoOrMoreUtilityExpense);						
			
		} catch (Exception e) {
			Debug.println("****** Exception occurred from putUtilityValuesInRequest() of DcCaseProgramBO while retrieving reference table values from EDFINPARMS*******" + e.toString());
			throw e;
		}
	}


	
	/**
	 * this method deletes an existing alert with the alert values passed via
	 * the parameters
	 * @param caseNum
	 * @param empId
	 * @param alertId
	 * @param userId
	 * @param parentPageId
	 * @throws Exception
	 */
	public void deleteEmployeeAlert(Long caseNum, long empId, long alertId, String userId, String parentPageId) throws Exception
	{
	  Debug.println("In deleteEmployeeAlert :: DcCaseProgramBO :: ");
	  HashMap deleteAlert = new HashMap();
	  deleteAlert.put("CASE_NUM",caseNum);
	  deleteAlert.put("UPDATE_USER", userId);
	  deleteAlert.put("EMP_ID", new Long(empId));
	  deleteAlert.put("ALERT_ID", new Long(alertId));
	  // Both timestamps come from the framework calendar rather than the system clock. Each is
	  // read separately, so the two values may differ.
	  deleteAlert.put("UPDATE_DATE", new Timestamp(new Date(FwCalendar.getInstance().getDate().getTimestamp().getTime()).getTime()));
	  deleteAlert.put("PROCESSED_DATE", new Timestamp(new Date(FwCalendar.getInstance().getDate().getTimestamp().getTime()).getTime()));
	  deleteAlert.put("CALLING_PROG_ID", parentPageId);
	  AlIAlerts alertObject = AlAlertManager.getInstance();
	  Debug.println("before calling deleteAlert method :: DcCaseProgramBO :: ");
	  alertObject.deleteAlert(deleteAlert);
	  Debug.println("after calling deleteAlert method :: DcCaseProgramBO :: ");
	}
	
	/**
	 * get sop due date for cases pending expedited sop or cases pending regular sop
	 * 
	 * @return the sop due date, or null if the expedited screen result is neither Y nor N
	 * @throws Exception
	 */
	public Timestamp getSopDueDates(DcCaseProgramCargo caseProgCargo,boolean extendedSOP) throws Exception
	{
	  Timestamp sOPDate =null;
	  char expSw = caseProgCargo.getLatestExpScreenResultSw();
	  Timestamp appDt = caseProgCargo.getApplicationDt();
	  Debug.println("In getSopDueDates :: DcCaseProgramBO :: ");
	  // Y selects the expedited day codes and N the regular ones; any other value leaves the
	  // result null.
	  if(expSw=='Y')
	  {
		  sOPDate = getSopDueDate(appDt,"EXPSOPDUEDAY","NEWEXPSOPDUEDAY",extendedSOP);
	  }
	  else if(expSw=='N')
	  {
		  sOPDate = getSopDueDate(appDt,"SOPDUEDAY","NEWSOPDUEDAY",extendedSOP);
	  }
	  Debug.println("Exit getSopDueDates method :: DcCaseProgramBO :: ");
	  return sOPDate;
	}
	
	/**
     * Method to get sop due date if sop is pending
     * 
     * @return
     * @throws Exception
     */
	public Timestamp getSopDueDate(Timestamp appDt,String sOPDay,String extSOPDay,boolean extendedSOP) throws Exception
	{
	  Timestamp sOPDate = null;
	  String addSopDueDays = "";
	  Debug.println("In getSopDueDate :: DcCaseProgramBO :: ");
	  // The day count comes from EDTOA, type TP09, under the given code. It must parse as an
	  // integer or a NumberFormatException is thrown.
	  addSopDueDays =  ALSOPUtil.getReferenceTableData("EDTOA","TP09",sOPDay);
	  // An extended SOP adds the extension days to the base days. For example, 10 base and 20
	  // extension days give a due date 30 days after the application date.
	  if(extendedSOP)
	  {
	    int sopDays = Integer.parseInt(addSopDueDays);
	    addSopDueDays =  ALSOPUtil.getReferenceTableData("EDTOA","TP09",extSOPDay);
	    int newSopDays = sopDays + Integer.parseInt(addSopDueDays);
	    addSopDueDays = Integer.toString(newSopDays);
	  }
	  sOPDate = ALSOPUtil.addDays(appDt,Integer.parseInt(addSopDueDays));
	  Debug.println("Exit getSopDueDate method :: DcCaseProgramBO :: ");
	  return sOPDate;
	}
	

	
	/**
	 * This method is used to trigger 1150 correspondence
	 * @param caseNum
	 * @param user
	 * @throws Exception
	 */
	public boolean triggerCorrespondence1150(long caseNum, String user) throws EJBException, Exception {
		COCorrespondence coCorresp = new COCorrespondence();
		ICoOnline cd = (ICoOnline)CoServiceFactory.getInstance().create(ICoOnline.class);
		boolean coTriggerStatus = false ;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		try {
			Debug.println("***** Begin process of triggerCorrespondence1150() from DcAddressSessionEJBBean *****");
			String casenum =String.valueOf(caseNum);
			coCorresp.setCaseAppNumber(casenum);
			// Case flag C and batch print mode B are fixed for this notice, and the program code
			// is always FS.
			coCorresp.setCaseAppFlag('C');//NOTE: C stands for Case - so always C
			coCorresp.setDocId("FXX011");
			coCorresp.setAssistanceProgramCode("FS");
			coCorresp.setGenerateDate(date);
			coCorresp.setPrintMode('B');//NOTE: Always Batch
			coCorresp.setRequestUserId(user);
			
			Debug.println("Before initiateCorrespondence 1150 for DcCaseProgramBO");
			int ret = cd.initiateCorrespondence(coCorresp);
			// A non-zero return from initiateCorrespondence is treated as failure and raised as
			// validation error 313.
			if (ret != 0) {
				ArrayList errorList = new ArrayList();
				errorList.add("313");
				Debug.println("Co trigger failed");
				throw new GenericValidationException("313");
			}
			Debug.println("CorrespondenceObject 1150 Initiated for DcCaseProgramBO");
			// The status is set only after a zero return, so this method returns true or throws
			// and never returns false.
			coTriggerStatus = true ;
			Debug.println("***** End process of triggerCorrespondence1150() from DcCaseProgramBO *****");
		} catch (Exception te) {
			Debug.println("***** Exception occurred in triggerCorrespondence1150()  from DcCaseProgramBO *****", te);
			throw te;
		}
		return coTriggerStatus;
	}
	

	/**
	 * This method check if given case is a MiCAP case. It looks in DC_CASE_PROGRAM_INDV to make
	 * this determination
	 * 
	 * @param caseNum
	 * @return true if the given case is MiCAP, false otherwise
	 * @throws Exception
	 */
	public boolean isMiCapCase(long caseNum) throws Exception {
		try {
			Debug.println("Checking Dc Case Program Indv to see if this case a MiCAP case ...:"+ caseNum);
			DcCaseProgramIndvCollection coll = new DcCaseProgramIndvCollection();
		    DcCaseProgramIndvCargo cargo = new DcCaseProgramIndvCargo();
		    cargo.setCaseNum(caseNum);
		    cargo.setProgCd("FS");
		    // A MiCAP case is an FS program individual row with MA form code MC; the application
		    // check below uses the same rule on AR_APP_PROGRAM_INDV.
		    cargo.setMaFormCd("MC");
		    coll.setCargo(cargo);
		    DcCaseProgramIndvCargo[] results = (DcCaseProgramIndvCargo[])coll.select("findByCaseNumMaFormCd");
		    if (results != null && results.length > 0) {
		    	Debug.println("Found MiCAP record in Dc Case Program Indv ...:"+ caseNum);
		    	return true;
		    } 
		} catch (Exception ex) {
			Debug.println("Exception in isMiCapCase :" + ex.getMessage());
			throw ex;
		}
		// Reached only when no matching row exists; query errors are logged and rethrown instead.
		return false;
	}		
	

	// Check if the application is MiCap Application
	public boolean isMiCapApplication(String appNum) throws Exception {
		try {
			Debug.println("Checking Ar App  Program Indv to see if this case a MiCAP app ...:"+ appNum);
			ArAppProgramIndvCollection coll = new ArAppProgramIndvCollection();
		    ArAppProgramIndvCargo cargo = new ArAppProgramIndvCargo();
		    cargo.setAppNum(appNum);
		    cargo.setProgramCd("FS");
		    cargo.setMaFormCd("MC");
		    coll.setCargo(cargo);
		    ArAppProgramIndvCargo[] results = (ArAppProgramIndvCargo[])coll.select("findByAppNumMaFormCd");
		    if (results != null && results.length > 0) {
		    	Debug.println("Found MiCAP record in Ar App Program Indv ...:"+ appNum);
		    	return true;
		    } 
		} catch (Exception ex) {
			Debug.println("Exception in isMiCapApplication :" + ex.getMessage());
			throw ex;
		}
		return false;
	}		

	/**
	 * @param indvId
	 * @param caseNum
	 * @return String[]
	 * @throws Exception
	 */
	public String[] getDcProgramInfo(long indvId, long caseNum) throws Exception {
		// Starts as an empty array, so callers get a zero-length result rather than null when no
		// rows match.
		String[] programCds = new String[0];
		DcCaseProgramIndvCargo caseIndvCargo = new DcCaseProgramIndvCargo();
		DcCaseProgramIndvCollection caseIndvColl = new DcCaseProgramIndvCollection();
		caseIndvCargo.setIndvId(indvId);
		caseIndvCargo.setCaseNum(caseNum);
		Object[] parms = new Object[1];
		parms[0] = caseIndvCargo;
		// The cargo is passed as a query parameter here rather than set on the collection, unlike
		// the single-argument overload.
		DcCaseProgramIndvCargo[] caseIndvArr = (DcCaseProgramIndvCargo[])caseIndvColl.select("findByCaseIndvCurrRec", parms);
		if (caseIndvArr != null && caseIndvArr.length > 0) {
			int size = caseIndvArr.length;
			programCds = new String[size];
			
			// One code per returned row in query order; codes are not de-duplicated.
			for(int i = 0; i < caseIndvArr.length; i++) {
				caseIndvCargo = caseIndvArr[i];
				programCds[i] = caseIndvCargo.getProgCd();
			}		
		}
		return programCds;
	}
	
	public String[] getDcProgramInfo(long indvId) throws Exception {
		String[] programCds = new String[0];
		DcCaseProgramIndvCargo caseIndvCargo = new DcCaseProgramIndvCargo();
		DcCaseProgramIndvCollection caseIndvColl = new DcCaseProgramIndvCollection();
		caseIndvCargo.setIndvId(indvId);
		// This lookup filters by individual only, so program codes from every case of that
		// individual are returned.
		caseIndvColl.setCargo(caseIndvCargo);
		Object[] parms = new Object[1];
		parms[0] = caseIndvCargo;
		DcCaseProgramIndvCargo[] caseIndvArr = (DcCaseProgramIndvCargo[])caseIndvColl.select("findByIndvId");
		if (caseIndvArr != null && caseIndvArr.length > 0) {
			int size = caseIndvArr.length; 
			programCds = new String[size];
			
			for(int i = 0; i < size; i++) {
				caseIndvCargo = caseIndvArr[i];
				programCds[i] = caseIndvCargo.getProgCd();
			}		
		}
		return programCds;
	}	
	
	
	/**
	 * If MA gets a rescind date, copy its rescind date and rescind code to MC
	 */
	public void reactivateMC(DcCaseProgramCargo newProgCargo,DcCaseProgramCargo oldProgCargo) throws Exception {
		
		DcCaseProgramCollection mcProgColl = null;
		DcCaseProgramCargo mcProgCargo = null;
		DcCaseProgramCargo[] mcResultCargos = null;
		
		// If either cargo is null the method does nothing and no query is run.
		if(oldProgCargo != null && newProgCargo != null) {
		try {
			// if MA is reactivated 
			if("MA".equals(newProgCargo.getProgCd())) {
				
				// Acts only when MA gains a rescind date it did not have before; an unchanged or
				// removed date leaves MC alone.
				if(newProgCargo.getProgRescindDt() != null && oldProgCargo.getProgRescindDt() == null) {
					
					mcProgCargo = new DcCaseProgramCargo();
					mcProgCargo.setCaseNum(newProgCargo.getCaseNum());
					mcProgCargo.setProgCd("MC");
					mcProgColl = new DcCaseProgramCollection();
					mcProgColl.setCargo(mcProgCargo);
					mcResultCargos = (DcCaseProgramCargo[])mcProgColl.select("findByCaseProgram");
					
					// if MC is in a state TN or DN and rescind date is null then copy MA's rescind code and rescind date
					if(mcResultCargos != null && mcResultCargos.length > 0) {
						
						// Only the first MC row returned is examined; any further rows are left
						// unchanged.
						mcProgCargo = mcResultCargos[0];
						// Copies only onto an MC in TN or DN status that has no rescind date, so
						// an existing MC rescind is never overwritten.
						if(("TN".equals(mcProgCargo.getProgStatusCd()) ||
								"DN".equals(mcProgCargo.getProgStatusCd())) &&
								mcProgCargo.getProgRescindDt() ==null) {
							
							mcProgCargo.setProgRescindCd(newProgCargo.getProgRescindCd());
							mcProgCargo.setProgRescindDt(newProgCargo.getProgRescindDt());
							// Clearing first leaves the modified MC cargo as the only entry, so
							// the update writes just that row.
							mcProgColl.clear();
							mcProgColl.setCargo(mcProgCargo);
							mcProgColl.update(mcProgColl);
						}
					}
				}
			}				
		} catch(Exception e) {
			throw e;
		}
	}
	}	

}
