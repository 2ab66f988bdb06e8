package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeAppsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeAppsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

import javax.ejb.EJBException;

public class DcCaseProgramBO implements Serializable 
{
	
	/**
	 * Returns false when the old cargo is present and all compared fields match
	 * the new cargo, otherwise true.
	 */
	public boolean dataChange(DcCaseProgramCargo obj, DcCaseProgramCargo newCargo) {
		// A null old cargo is always reported as a change. The new cargo must be non-null because
		// it is printed before any comparison.
		if (obj != null) {
			DcCaseProgramCargo otherKey = obj;
			Debug.println("Old Cargo : " + otherKey.toString());
			Debug.println("New Cargo : " + newCargo.toString());
			// The method returns false only when every listed field matches. A null field matches
			// only a null field, and the numeric and switch fields are compared with ==, so the
			// comparison is by value for primitives.
			if (newCargo.getCaseNum() == otherKey.getCaseNum()
					&& (newCargo.getConversionDt() == null ? otherKey.getConversionDt() == null : newCargo
							.getConversionDt().equals(otherKey.getConversionDt()))
					&& (newCargo.getDelayRsnCd() == null ? otherKey.getDelayRsnCd() == null : newCargo
							.getDelayRsnCd().equals(otherKey.getDelayRsnCd()))
					&& (newCargo.getDelayRsnDt() == null ? otherKey.getDelayRsnDt() == null : newCargo
							.getDelayRsnDt().equals(otherKey.getDelayRsnDt()))
					&& (newCargo.getDenialReasonCd() == null ? otherKey.getDenialReasonCd() == null : newCargo
							.getDenialReasonCd().equals(otherKey.getDenialReasonCd()))
					&& newCargo.getExpeditedSw() == otherKey.getExpeditedSw()
					&& (newCargo.getInterviewDt() == null ? otherKey.getInterviewDt() == null : newCargo
							.getInterviewDt().equals(otherKey.getInterviewDt()))
					&& newCargo.getOttanfRequestedSw() == otherKey.getOttanfRequestedSw()
					&& newCargo.getPriorMaSeqNum() == otherKey.getPriorMaSeqNum()
					&& (newCargo.getPriorMedicaidCd() == null ? otherKey.getPriorMedicaidCd() == null : newCargo
							.getPriorMedicaidCd().equals(otherKey.getPriorMedicaidCd()))
					&& (newCargo.getProcessId() == null ? otherKey.getProcessId() == null : newCargo.getProcessId()
							.equals(otherKey.getProcessId()))
					&& (newCargo.getProgCd() == null ? otherKey.getProgCd() == null : newCargo.getProgCd().equals(
							otherKey.getProgCd()))
					&& (newCargo.getProgRescindCd() == null ? otherKey.getProgRescindCd() == null : newCargo
							.getProgRescindCd().equals(otherKey.getProgRescindCd()))
					&& (newCargo.getProgRescindCd() == null ? otherKey.getProgRescindCd() == null : newCargo
							.getProgRescindCd().equals(otherKey.getProgRescindCd()))
					&& (newCargo.getProgStatusCd() == null ? otherKey.getProgStatusCd() == null : newCargo
							.getProgStatusCd().equals(otherKey.getProgStatusCd()))
					&& (newCargo.getProgStatusDt() == null ? otherKey.getProgStatusDt() == null : newCargo
							.getProgStatusDt().equals(otherKey.getProgStatusDt()))
					&& (newCargo.getRequestDt() == null ? otherKey.getRequestDt() == null : newCargo
							.getRequestDt().equals(otherKey.getRequestDt()))
					&& (newCargo.getRequestDueDt() == null ? otherKey.getRequestDueDt() == null : newCargo
							.getRequestDueDt().equals(otherKey.getRequestDueDt()))
					&& (newCargo.getWithdrawDt() == null ? 
							otherKey.getWithdrawDt() == null : newCargo.getWithdrawDt().equals(otherKey.getWithdrawDt()))) {
				return false;
			}
		}
		return true;

	}

    /**
     * Returns the Chip Application Number for the given case; currently always empty.
     *
     * @param CaseNum the case number
     * @return String
     */
    public String getChipApplnNum(long CaseNum) throws Exception 
    {
        DcCaseProgramCargo caseCargo = new DcCaseProgramCargo();
        DcCaseProgramCollection caseColl = new DcCaseProgramCollection();
        String chipNumber = "";
        try {
            caseCargo.setCaseNum(CaseNum);
            caseColl.setCargo(caseCargo);

        } catch (Exception e) {
            throw e;
        }
        return chipNumber;
    }

	/**
	 * Generates a Correspondence Document DMS# 0560. 
	 * This method gets the programs associated with the case, if any.
	 * These program Codes is passed to the Correspondence Trigger 
	 * It returns true if the Correspondence Trigger is successful
	 * 
	 * @param request
	 * @param progCargo
	 * @param user
	 * @return true when the correspondence was initiated.
	 * @throws EJBException
	 * @throws Exception
	 */	
	public boolean triggerCorrespondence0560(Map request, DcCaseProgramCargo progCargo,
			String user) throws EJBException, Exception{
		
		COCorrespondence coCorresp = new COCorrespondence();
		ICoOnline cd = (ICoOnline) CoServiceFactory.getInstance()
			.create(ICoOnline.class);
		int size = 0;
		DcCaseProgramCargo programs[] = null;
		boolean coTriggerStatus = false;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		StringBuffer progs = new StringBuffer();

		try{

			Debug.println("***** Begin process of triggerCorrespondence() " +
			"from DcAddressSessionEJBBean *****");

			// The request must hold CASE_NUMBER as a Long. Any other type fails the cast, and a
			// null value fails when it is unboxed in getProgramsInCase.
			programs = getProgramsInCase((Long)request.get("CASE_NUMBER"));
			size= programs.length;
			for (int i=0; i< size; i++) {
				if(programs[i].getProgCd() != null){
					// The separator goes before every code except the first, so codes A, B and C
					// give "A|B|C". Programs with a null code are skipped and add no separator.
					if((progs.toString() != null) && (!"".equals(progs.toString()))){
						progs = progs.append("|" + (programs[i].getProgCd()));
					}
					else{
						progs = progs.append(programs[i].getProgCd());
					}
				}
			}

			Long cnum = (Long)request.get("CASE_NUMBER");
			String casenum = String.valueOf(cnum);
			coCorresp.setCaseAppNumber(casenum);
			coCorresp.setCaseAppFlag('C');
			coCorresp.setDocId("FXX031");
			coCorresp.setIndvId(0L);
			coCorresp.setAssistanceProgramCode(progs.toString());
			coCorresp.setGenerateDate(date);
			coCorresp.setPrintMode('B');
			coCorresp.setRequestUserId(user);

			Debug.println("Before initiateCorrespondence 0560 for DcCaseProgramBO");

			// Any nonzero result is treated as failure and raised as a validation error. So the
			// method either returns true or throws; it never returns false.
			int ret = cd.initiateCorrespondence(coCorresp);

			if(ret != 0 ){
				ArrayList errorList = new ArrayList();
				errorList.add("313");
				Debug.println("Co trigger failed");
				throw new GenericValidationException("313");

			}

			Debug.println("CorrespondenceObject 0560 Initiated for DcCaseProgramBO");
			coTriggerStatus = true;

			Debug.println("***** End process of triggerCorrespondence0560() from DcCaseProgramBO *****");

			Debug.println("***** End process of triggerCorrespondence0560() from " +
			"DcCaseProgramBO *****");

		}catch (Exception te) {
			Debug.println("***** Exception occurred in " +
			"triggerCorrespondence0560() from DcAddressSessionEJBBean *****", te);
			Debug.println("***** Exception occurred in triggerCorrespondence0560() " +
			"from DcAddressSessionEJBBean *****");

			// The original exception is rethrown after logging, so callers see its type and
			// message unchanged.
			throw te;

		}
		return coTriggerStatus;
	} 
	
	
	/**
	 * Gets all programs associated with the case.
	 * @param caseNumb The case number to search on.
	 * @return array of programs in the case.
	 */	
	private DcCaseProgramCargo[] getProgramsInCase(Long caseNumb) throws Exception {
		try {
			DcCaseProgramCargo[] programs = null;
			DcCaseProgramCargo cargo = new DcCaseProgramCargo();
			DcCaseProgramCollection coll = new DcCaseProgramCollection();		
			cargo.setCaseNum((caseNumb).longValue());
			coll.clear();
			coll.setCargo(cargo);
			// A null result from the select is passed on to the caller unchanged.
			programs = (DcCaseProgramCargo[])coll.select("findByCaseNumber");
			return programs;
		} catch (Exception e) {
			Debug.println("Exception in getProgramsInCase()-->DCCaseProgramBO");
			throw e;
		}
	}

     /**
      * To check whether MA Indv is in household in which previous request of the same MA is done.
      * @param progCargo DcCaseProgramCargo
      * @return long The first Indv ID found for the case program, or 0
      */
    public long comparePreviousMedicaid(DcCaseProgramCargo progCargo) throws FrameworkException, ApplicationException{
        
        //Return value
        long indvId = 0;
        
        //Nothing to compare when no medicaid type is given, unless the program is SS
        if(progCargo.getMedicaidTypeCd() == null && !progCargo.getProgCd().equals("SS"))
        	return indvId;
        
        //Check for previous medicaid request program for the case
        DcCaseProgramCollection pCollection = new DcCaseProgramCollection();
        DcCaseProgramCargo pCargos[] = (DcCaseProgramCargo[])pCollection.select("findByCaseProgram");
        
        boolean exists = false;
        
        // A null or empty result means the case has no earlier request for this program, so zero
        // is returned.
        if(pCargos == null || pCargos.length <= 0)
            return indvId;
        else{
            //The case exists with the program
            for(int i=0; i<pCargos.length;i++){
            	// A program with status T or D sets the flag, and the loop checks every row. Each
            	// returned row needs a non-null status code, since equals is called on it.
            	if ((pCargos[i].getProgStatusCd().equals("T")) || (pCargos[i].getProgStatusCd().equals("D")))
            		exists = true;
            }
            
            if(exists){
                //Search the dc_case_program_indv records for the case and program
            	DcCaseProgramIndvCollection piCollection = new DcCaseProgramIndvCollection();
            	DcCaseProgramIndvCargo piCargo = new DcCaseProgramIndvCargo();
            	piCargo.setCaseNum(progCargo.getCaseNum());
                piCargo.setProgCd(progCargo.getProgCd());
                DcCaseProgramIndvCargo piCargos[] = (DcCaseProgramIndvCargo[])piCollection.select("findByCaseProgram");
                //get the first indv id for the respective case
                if (piCargos != null && piCargos.length > 0) {
                	// Only the first row's individual is returned, in whatever order the select
                	// yields. A row whose individual id is 0 cannot be told apart from no match.
                	indvId = piCargos[0].getIndvId();
                }
            }
        }

        return indvId;
    }

    /**
	 * Method to check whether the individual is the head of the household.
	 * @param indvId long
	 * @return boolean True if the individual is head of the household, else false.
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public boolean isHeadOfHousehold(long indvId) throws FrameworkException, ApplicationException {
		boolean result = false;
		DcHeadOfHouseholdCargo cargo = new DcHeadOfHouseholdCargo();
		DcHeadOfHouseholdCargo[] cargoArr = null;
		DcHeadOfHouseholdCollection coll = new DcHeadOfHouseholdCollection();
		cargo.setIndvId(indvId);
		coll.clear();
		coll.setCargo(cargo);
		cargoArr = (DcHeadOfHouseholdCargo[])coll.select("findByIndvId");
		// Any number of matching rows, one or more, marks the individual as head of household.
		if(cargoArr !=null && cargoArr.length > 0)
			result = true;
		
		return result;
	}
	
	
	
	/**
	 * Method to check whether the application is requested in AR for applicable programs.
	 * @param progCd String  
	 * @param caseNum  long
	 * @return returns true if it is requested in AR, else false.
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public boolean isRequestedInAr(String progCd, long caseNum) throws FrameworkException, ApplicationException{
		boolean result = false;
		
		ArApplicationForAidCargo fbaCargo = new ArApplicationForAidCargo();
		ArApplicationForAidCollection fbaCollection = new ArApplicationForAidCollection();
		fbaCargo.setCaseNum(caseNum);
		fbaCollection.setCargo(fbaCargo);
		ArApplicationForAidCargo[] fbaCargos = (ArApplicationForAidCargo[])fbaCollection.select("findByCaseNum");
		if(fbaCargos != null && fbaCargos.length > 0){
			int noOfApplications = fbaCargos.length;
			for(int i=0; i<noOfApplications; i++){
				ArAppProgramCollection fbCollection = new ArAppProgramCollection();
				ArAppProgramCargo fbCargo = new ArAppProgramCargo();
				fbCargo.setProgramCd(progCd);
				fbCargo.setAppNum(fbaCargos[i].getAppNum());
				fbCollection.setCargo(fbCargo);
				ArAppProgramCargo[] fbResults = (ArAppProgramCargo[]) fbCollection.select("findByAppNumAndProgramCode");
				// The loop does not stop at the first match, so one program query runs for every
				// application on the case. The result is true if any application lists the
				// program.
				if(fbResults != null && fbResults.length > 0){
					result = true;
				}
			}
			
		}
		
		return result;
	}

	/**
	 * Method to check whether CASH, FAP or MA or CDC exists in the case.
	 * @param caseNum  long
	 * @return returns true if CASH, FAP or MA or CDC exists in the case
	 * else returns false
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws GenericRunTimeException
	 */
	public boolean checkCashFapMaCdcExist(long caseNum) throws GenericRunTimeException, ApplicationException, FrameworkException {
		Debug.println("checkCashFapMaCdcExist function called .................................");
		boolean result = false;
		DcCaseProgramCargo cargo = new DcCaseProgramCargo();
		DcCaseProgramCollection collection = new DcCaseProgramCollection();
		cargo.setCaseNum(caseNum);
		collection.setCargo(cargo);
		DcCaseProgramCargo[] results = (DcCaseProgramCargo[])collection.select("findByCaseNumTfFsMaCd");
		// The named query does the program filtering, so any row at all counts as a match.
		if(results != null && results.length > 0){
			result = true;
		}
		return result;
	}
	
	/**
	 * Method to check whether DHS 3043 should be generated; currently always true.
	 * @param caseNum  long
	 * @return returns true
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws GenericRunTimeException
	 */
	public boolean validateDhs3043(long caseNum) throws GenericRunTimeException, ApplicationException, FrameworkException {
		Debug.println("isDhs3043 function called .................................");
		boolean result = true;
		return result;
	}
	
	/**
	 * Method to get the emp id who would be assigned to TECS queue for the application.
	 * @param caseNumber long 
	 * @return The empId of the Employee who is working the case.
	 * @throws GenericRunTimeException
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private long getAssignedEmpId(long caseNumber) throws GenericRunTimeException, ApplicationException, FrameworkException{
		//Default to be returned
		long empId = 0;
		
		//Get the MoEmployeeCases collection
		MoEmployeeCasesCollection moEmployeeCasesCol = new MoEmployeeCasesCollection();
		MoEmployeeCasesCargo moEmployeeCasesCargo = new MoEmployeeCasesCargo();
		moEmployeeCasesCargo.setCaseNum(caseNumber);
		moEmployeeCasesCol.setCargo(moEmployeeCasesCargo);
		MoEmployeeCasesCargo[] resultsCargo = (MoEmployeeCasesCargo[])moEmployeeCasesCol.select("findByCaseNumber");
		
		if(resultsCargo != null && resultsCargo.length > 0){
			// When several employees work the case, the first row returned wins. Zero means no
			// employee row was found.
			empId = resultsCargo[0].getEmpId(); 				
		}
		
		return empId;
	}

	/**
	 * Getting the EMP_ID assigned to the application received for the case
	 * up to tomorrow; a validation error is thrown when none is found.
	 * 
	 * @param caseNum the case number
	 * @return Emp_ID
	 */
    public long getEmpAssignedToApp(long caseNum) 
               throws FrameworkException, ApplicationException {
 
     long empId = 0;
     String appNum = "";
    
     /* Make the Calendar Object and get the Today (Branch date) */
     FwCalendar fwc = FwCalendar.getInstance();
     
     /* Find the corresponding Today */
     Timestamp ts = fwc.getDate().getTimestamp();
    
     /* Increment the date by 1 */
     ts.setDate(ts.getDate()+1);
     
    
     //Find the employee assigned to the application received
     ArApplicationForAidCargo arCargo = new ArApplicationForAidCargo();
     arCargo.setCaseNum(caseNum);
     // The search date is one day past the branch date, so applications received at any time today
     // are included. Date.setDate is lenient, so day 31 plus 1 rolls to day 1 of the following
     // month.
     arCargo.setAppRecvdDt(ts);
     ArApplicationForAidCollection arColl = new ArApplicationForAidCollection();
     arColl.setCargo(arCargo);
     ArApplicationForAidCargo arResults[] = (ArApplicationForAidCargo[])arColl.select("findByAppReceivedDt");
    
     if ((arResults!= null) && (arResults.length>0 )) {
    
      // Only the first matching application is used to look up the employee, even when several
      // were received.
      appNum = arResults[0].getAppNum();
    
      //Find MoEmployee Apps Table for the appNum obtained above.
      MoEmployeeAppsCargo  moCargo = new MoEmployeeAppsCargo ();
      moCargo.setAppNum(appNum);
      MoEmployeeAppsCollection moColl = new MoEmployeeAppsCollection();
      moColl.setCargo(moCargo);
    
    
    MoEmployeeAppsCargo  moResult [] = (MoEmployeeAppsCargo [])moColl.select("findByAppNum");
    if ((moResult != null)  && (moResult.length>0)) {
      empId = moResult[0].getEmpId();
    }
     }
    
      // Zero means not found, whether no application matched or the first application has no
      // employee row. Both cases raise the same validation error instead of returning zero, so
      // callers never see zero.
      if(empId == 0){
         //Create an array list to hold the errorCodes
         ArrayList alError = new ArrayList();
         ArrayList alPlaces = new ArrayList();
         ArrayList alFields = new ArrayList();
         alError.add("16913");
         alFields.add("LOW");
         throw new GenericValidationException(alError, alPlaces, alFields);
      }
      return empId;
    }
    /**
     * Method to check whether DcCaseProgram has been modified only by
     * reactivation or rescinding. Returns true when all other fields match and
     * the rescind code or the rescind date matches; otherwise false, also when
     * both arguments are the same object.
     */
   public boolean dataChangeReactivationOnly(DcCaseProgramCargo obj, DcCaseProgramCargo newCargo) {
      if (obj == newCargo)
         return false;
	  else if (obj instanceof DcCaseProgramCargo) {
         DcCaseProgramCargo otherKey = (DcCaseProgramCargo) obj;

			// Only one of the rescind code and the rescind date has to match, while every other
			// field must match. A change to just the rescind code, with the date kept, still
			// returns true; a change to both returns false. A null old cargo fails the instanceof
			// test and returns false, while a non-null old cargo requires a non-null new cargo.
			// Unlike dataChange, this also compares the application date, cvMode switch, first
			// expedite screen result, service code and withdraw switch.
			return ((newCargo.getApplicationDt() == null ? otherKey.getApplicationDt() == null : newCargo
					.getApplicationDt().equals(otherKey.getApplicationDt()))
					&& newCargo.getCaseNum() == otherKey.getCaseNum()
					&& (newCargo.getConversionDt() == null ? otherKey.getConversionDt() == null : newCargo
							.getConversionDt().equals(otherKey.getConversionDt()))
					&& newCargo.getCvModeSw() == otherKey.getCvModeSw()
					&& (newCargo.getDelayRsnCd() == null ? otherKey.getDelayRsnCd() == null : newCargo
							.getDelayRsnCd().equals(otherKey.getDelayRsnCd()))
					&& (newCargo.getDelayRsnDt() == null ? otherKey.getDelayRsnDt() == null : newCargo
							.getDelayRsnDt().equals(otherKey.getDelayRsnDt()))
					&& (newCargo.getDenialReasonCd() == null ? otherKey.getDenialReasonCd() == null : newCargo
							.getDenialReasonCd().equals(otherKey.getDenialReasonCd()))
					&& newCargo.getExpeditedSw() == otherKey.getExpeditedSw()
					&& newCargo.getFirstExpScreenResultSw() == otherKey.getFirstExpScreenResultSw()
					&& (newCargo.getInterviewDt() == null ? otherKey.getInterviewDt() == null : newCargo
							.getInterviewDt().equals(otherKey.getInterviewDt()))
					&& newCargo.getOttanfRequestedSw() == otherKey.getOttanfRequestedSw()
					&& newCargo.getPriorMaSeqNum() == otherKey.getPriorMaSeqNum()
					&& (newCargo.getPriorMedicaidCd() == null ? otherKey.getPriorMedicaidCd() == null : newCargo
							.getPriorMedicaidCd().equals(otherKey.getPriorMedicaidCd()))
					&& (newCargo.getProcessId() == null ? otherKey.getProcessId() == null : newCargo.getProcessId()
							.equals(otherKey.getProcessId()))
					&& (newCargo.getProgCd() == null ? otherKey.getProgCd() == null : newCargo.getProgCd().equals(
							otherKey.getProgCd()))
					&& (newCargo.getProgStatusCd() == null ? otherKey.getProgStatusCd() == null : newCargo
							.getProgStatusCd().equals(otherKey.getProgStatusCd()))
					&& (newCargo.getProgStatusDt() == null ? otherKey.getProgStatusDt() == null : newCargo
							.getProgStatusDt().equals(otherKey.getProgStatusDt()))
					&& (newCargo.getRequestDt() == null ? otherKey.getRequestDt() == null : newCargo
							.getRequestDt().equals(otherKey.getRequestDt()))
					&& (newCargo.getRequestDueDt() == null ? otherKey.getRequestDueDt() == null : newCargo
							.getRequestDueDt().equals(otherKey.getRequestDueDt()))
					&& (newCargo.getSerServiceCd() == null ? otherKey.getSerServiceCd() == null : newCargo
							.getSerServiceCd().equals(otherKey.getSerServiceCd()))
					&& newCargo.getWithdrawSw() == otherKey.getWithdrawSw() && (newCargo.getWithdrawDt() == null ? 
							otherKey.getWithdrawDt() == null : newCargo.getWithdrawDt().equals(otherKey.getWithdrawDt()))
					&& ((newCargo.getProgRescindCd() == null ? 
							otherKey.getProgRescindCd() == null : newCargo.getProgRescindCd().equals(otherKey.getProgRescindCd()))
					|| 
					(newCargo.getProgRescindDt() == null ? 
							otherKey.getProgRescindDt() == null : newCargo.getProgRescindDt().equals(otherKey.getProgRescindDt()))));
         
		}else
           return false;
    }
}
