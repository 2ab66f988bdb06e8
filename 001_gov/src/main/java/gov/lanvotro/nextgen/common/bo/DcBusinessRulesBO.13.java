package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseNotesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDriverQueueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeFunctionAssignmentsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseNotesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDriverQueueCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeFunctionAssignmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.framework.util.User;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Evaluates business rules for case processing: rule checks for addresses, notes,
 * eligibility, access rights, queues, programs and verification dates.
 */
public class DcBusinessRulesBO extends AbstractBO implements IBusinessRulesBO {

	/*
	 * evaluateCaseAddress method determines, from the active addresses of the given
	 * Case Number, whether the rule passes.
	 */

	public boolean evaluateCaseAddress(final Map request)
	throws ApplicationException, FrameworkException  {

		final Long caseNumber = (Long)request.get("CASE_NUMBER");
		if (caseNumber != null){
			final DcCaseAddressesCollection col = new DcCaseAddressesCollection();
			final DcCaseAddressesCargo[] addrArr;
			final Object[] params = {caseNumber};
			addrArr = (DcCaseAddressesCargo[])col.select("findActiveCaseAddresses", params);
			// No active addresses, whether as null or an empty array, passes the rule. A missing
			// CASE_NUMBER fails it.
			if (addrArr == null) {
				return true;
			} else {
				DcCaseAddressesCargo addr1 = null;
				DcCaseAddressesCargo addr2 = null;
				final String caseAction = (String)request.get("caseAction");
				// With one address the rule fails only for a 'PA' address without a 'Y'/'y'
				// residential switch outside case action "MR". With two it passes only when both
				// share a type code. With three or more it always fails.
				switch (addrArr.length) {
				case 0 :
					return true;
				case 1:
					addr1 = addrArr[0];
					if(!"PA".equals(addr1.getAddrTypeCd())){
						return true;
					}
					else if((('Y' == addr1.getAddressResSw()) || ('y'==addr1.getAddressResSw()))){
						return true;
					}			

					// A single non-residential 'PA' address passes only for case action "MR"
					if("MR".equals((String)request.get("caseAction"))){
						return true;
					}  
					break;
				case 2:
					addr1 = addrArr[0];
					addr2 = addrArr[1];					
					final String addrType1 =addr1.getAddrTypeCd();
					final String addrType2 =addr2.getAddrTypeCd();
					// equals is called on the first address's type code, so that code must not be
					// null. A null second code simply fails the match.
					if (addrType1.equals(addrType2)){
						return true;
					}   				
					break;	

				default:
					break;
				}
			}
		}
		return false;
	}

	/**
	 * This method checks the AUDIT_ACTION request value for "Next".
	 * Both outcomes currently return false.
	 * @param request
	 * @return
	 */
	public boolean evaluateEligibilitySummaryNext(final Map request){
		// Both branches return false, so this rule never takes over the flow.
		final String action=(String)request.get("AUDIT_ACTION");
		if (action != null && action.equalsIgnoreCase("Next")){
			return false;
		}
		return false;
	}

	/**
	 * Method to check Case Notes and see if the note is marked for review when HMK promo is made.
	 * @param request
	 * @return boolean
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean evaluateCaseNotesForHMK(final Map request)
	throws ApplicationException, FrameworkException {

		//Check to see if there are records for the case then take over page flow
		//If no records for case number then return to same page
		final Long caseNumber = (Long)request.get("CASE_NUMBER");
		// HMK_USER defaults to "NO" and must equal "YES" exactly, case-sensitive, for the notes
		// lookup to run.
		String hmkUser = "NO";
		if(request.get("HMK_USER") != null){
			hmkUser = (String)request.get("HMK_USER");
		}

		if(hmkUser != null && hmkUser.equals("YES") && caseNumber!=null){

			final DcCaseNotesCollection dcCaseNotesColl = new DcCaseNotesCollection();
			DcCaseNotesCargo[] caseNotesCargoList=null;
			// The case number is passed to the query as a string, not as a Long.
			final Object[] params = {""+caseNumber };	
			caseNotesCargoList = (DcCaseNotesCargo[])dcCaseNotesColl.select("findByCaseNoteMarkForReview", params);
			if (caseNotesCargoList != null && caseNotesCargoList.length > 0){
				return true;
			}
		} 	

		return false;
	}

	/**
	 * This method decides whether to run eligibility.
	 * Run eligibility only if a non-Medicaid program is APPROVED, or PENDING, or TERMINATED with a denial reason
	 * @param request
	 * @return
	 */
	public boolean evaluateRunEligibility(final Map request)
	throws ApplicationException, FrameworkException{

		final Long caseNumber = (Long)request.get("CASE_NUMBER");
		if(caseNumber!=null){
			final DcCaseProgramCollection dcCaseProgramColl = new DcCaseProgramCollection();
			final DcCaseProgramCargo cargo = new DcCaseProgramCargo();
			cargo.setCaseNum(caseNumber);
			dcCaseProgramColl.setCargo(cargo);
			DcCaseProgramCargo[] caseProgramCargoList=null;
			caseProgramCargoList  = 
				(DcCaseProgramCargo[]) dcCaseProgramColl.select("findNonMedicaidRecords");
			//If we do not have any non-Medicaid record in Case program, no need to run eligibility.
			if( caseProgramCargoList == null || (caseProgramCargoList != null && caseProgramCargoList.length <=0)){
				return false;
			}else if( caseProgramCargoList != null && caseProgramCargoList.length > 0){
				final int size = caseProgramCargoList.length;
				int count = 0;
				// Null entries and records that are PE, AP or TN with a non-empty denial reason
				// are skipped. Every other record adds to count, so eligibility is skipped only
				// when every record is one of those others. Example: statuses AP, DN, DN give
				// count 2 of 3 and return true; DN, DN, DN give 3 of 3 and return false.
				for(int i=0; i<size; i++){
					final DcCaseProgramCargo dcCargo;
					dcCargo = caseProgramCargoList[i];
					// getProgStatusCd is dereferenced directly, so a non-null record with a null
					// status code throws NullPointerException.
					if(dcCargo == null ||
							(dcCargo.getProgStatusCd().equalsIgnoreCase("PE") ||
									dcCargo.getProgStatusCd().equalsIgnoreCase("AP") ||
									//Terminated records with a denial reason are not counted
									(dcCargo.getProgStatusCd().equalsIgnoreCase("TN") && 
											dcCargo.getDenialReasonCd()!=null && !dcCargo.getDenialReasonCd().equals("")))){

						continue;
					}else{
						count++;
					}
				}
				//No record is APPROVED, or PENDING, or TERMINATED with a denial reason
				//No need to run eligibility
				if(count == size){
					return false;
				}
			}								
		}

		// Reached when CASE_NUMBER is absent, or when at least one record was skipped in the loop.
		return true;
	}

	/**
	 * This method is to check if DC Medicaid Initiate is clicked
	 * @param request
	 * @return
	 */
	public boolean evaluateDCInitiate(final Map request)
	throws ApplicationException, FrameworkException{

		if(request.get("initiateDC") != null && !request.get("initiateDC").equals("")){
			// True only for the exact value "initiateDC". Absent, empty or any other value gives
			// false.
			if( request.get("initiateDC").equals("initiateDC") ){
				return true;
			}else{
				return false;
			}
		}
		return false;
	}


	/*
	 *the NEXT button on DC Breast Cancer Program Enrollment browser screen 
	 *returns true if the case has no closed or denied record, or the lookup fails.
	 */
	public boolean evaluateprocessNextDCBEP(final Map request)
	throws ApplicationException, FrameworkException {
		// The marker is put into the request before the lookup, so it is present even when the
		// lookup throws or returns early.
		request.put("DCBEPNext","DCBEPNext" );
		final Long caseNumber = (Long)request.get("CASE_NUMBER");
		try {
			final DcCasesCollection caseProgram =  new DcCasesCollection();
			final DcCasesCargo dcCargo = new DcCasesCargo();
			dcCargo.setCaseNum(caseNumber);
			caseProgram.add(dcCargo);
			final DcCasesCargo[] dcArr = (DcCasesCargo[])(caseProgram.select("findByCaseNumWithStatusClosedorDenied"));
			if(null == dcArr || dcArr.length < 1)
			 return true;
			else
			return false;
		} catch (Exception e) {
			log(7, "Exception in evaluateprocessNextDCBEP() :: "+e.getMessage(),e);
		}
		return true;
		
	}

	/***
	 * Button method for Process button on DC Breast cancer enrollment browser page
	 * @param request
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean evaluateprocessDCBEP(final Map request)
	throws ApplicationException, FrameworkException {
		final Long caseNumber = (Long)request.get("CASE_NUMBER");
		try {
			final DcCasesCollection caseProgram =  new DcCasesCollection();
			final DcCasesCargo dcCargo = new DcCasesCargo();
			dcCargo.setCaseNum(caseNumber);
			caseProgram.add(dcCargo);
			final DcCasesCargo[] dcArr = (DcCasesCargo[])(caseProgram.select("findByCaseNumWithStatusClosedorDenied"));
			// This is the inverse of evaluateprocessNextDCBEP, except that a failed lookup gives
			// false here rather than true.
			if(null == dcArr || dcArr.length < 1)
			 return false;
			else
			return true;
		} catch (Exception e) {
			log(7, "Exception in evaluateprocessNextDCBEP() :: "+e.getMessage(),e);
		}return false;
		
	}

	
	/**
	 * This method is to check whether user can access the cancer screen based
	 * on the access rights.
	 * @param request
	 * @return true - if the user has at least one non-zero access level code
	 */

	private boolean checkAccessRights(final Map request){

		final SeFunctionAssignmentsCollection funcAssignColl = new SeFunctionAssignmentsCollection();
		final User user;
		// A logged-in User is required under DC_LOGGED_IN_USER_OBJECT, otherwise getAppRoles
		// throws NullPointerException.
		user = (User)request.get("DC_LOGGED_IN_USER_OBJECT");
		final List appRoles;
		appRoles = user.getAppRoles();

		final ArrayList allRoles = new ArrayList();
		SeFunctionAssignmentsCargo[] cargos=null;
		boolean accessLevelCd=false;

		if(!FwUtil.isEmpty(appRoles)){
			final int appRoleSize = appRoles.size();
			for(int i=0;i<appRoleSize;i++){
				// Each role entry is a map, and only its first key is taken as the role id.
				final Map map = (Map)appRoles.get(i);
				final String roleId = (String)map.keySet().iterator().next();
				allRoles.add(roleId);
			}
		}

		final String envMode = "R";
		final long bus_fun_id = 500181;

		final Object[] objArray = {allRoles,Long.toString(user.getLoggedInOffice()),envMode,bus_fun_id};
		Debug.println("Set Access for BCC Screen:: List of Roles::"+allRoles);
		Debug.println("Set Access for BCC Screen:: Location Id::"+user.getLoggedInOffice());

		try {
			cargos = (SeFunctionAssignmentsCargo[])
			(funcAssignColl.select("findByRolesLocBusFnId",objArray));
		} catch (Exception e) {
			// A failed lookup is logged and leaves cargos null, which denies access.
			log(7,"Exception in fetching SeFunctionAssignment Records for BCC screen -> checkAccessRights",e);
		}
		if(cargos != null){
			final int cargoLength = cargos.length;
			for(int i=0;i<cargoLength;i++){
				final long t_authLevelCd = cargos[i].getAuthLevelCd();

				// One non-zero auth level anywhere in the result grants access. Rows with level 0
				// never do.
				if(t_authLevelCd != 0 ){
					// If the user has at least one access level code then he can access the page
					// else he cannot access it
					accessLevelCd = true;
					break;
				}
			}
		}
		return accessLevelCd;
	}

	/**
	 * This method is to check if a case is queued for Medicaid Cancer Screen
	 * @param request
	 * @return
	 */
	private boolean isMedicaidCancerQueued(final Map request){

		Debug.println("isMedicaidCancerQueued Start");
		boolean	isMedicaidCancerQueued = false;
		DcDriverQueueCargo driverQueueCargo = new DcDriverQueueCargo();
		final DcDriverQueueCollection driverQueueColl = new DcDriverQueueCollection();
		final Long caseNumber = (Long)request.get("CASE_NUMBER");
		Debug.println("isMedicaidCancerQueued:: CaseNumber::"+caseNumber);
		driverQueueCargo.setCaseNum(caseNumber);
		Debug.println("driver queue cargo::"+driverQueueCargo);
		driverQueueColl.setCargo(driverQueueCargo);
		DcDriverQueueCargo[] cargos = null;
		try {
			cargos = (DcDriverQueueCargo[])
			(driverQueueColl.select("findByCaseNum"));
		} catch (Exception e) {
			log(7,"Exception in fetching DcDriverQueue Records for BCC screen -> isCancerQueued",e);
		}
		if(cargos!=null && cargos.length>0){
			// Only the first queue row is inspected.
			driverQueueCargo = cargos[0];
			Debug.println("cargo's not null.....");
			final String queuedPageList = driverQueueCargo.getQueuedPageList();
			Debug.println("Queued page list"+queuedPageList);
			final String cancerPageId ="DCBCP";
			if(queuedPageList!=null){
				// This is a substring match, so "DCBCP" anywhere in the list counts. The access
				// check runs only when it is found.
				final boolean check = queuedPageList.contains(cancerPageId);
				if(check){
					// If the Queue page list has "DC Cancer Screen" entry, then return true
					// else return false
					Debug.println("isMedicaidCancerQueued - Check for Access rights called");
					if(checkAccessRights(request)){
						isMedicaidCancerQueued = true;
						Debug.println("isMedicaidCancerQueued - Check Access rights returned true");
					}else{
						Debug.println("isMedicaidCancerQueued - Check for Access rights returned false");
					}
				}else{
					Debug.println("isMedicaidCancerQueued - DCBCP not present in driver queue");
				}
			}else{
				Debug.println("Queued page list is null");
			}

		}
		return isMedicaidCancerQueued;
	}

	/**
	 *  This method is to check if the case is Medicaid Case
	 * @param request
	 * @return
	 */

	private boolean isMedicaidCase(final Map request){
		Debug.println("isMedicaidCase Start");
		boolean isMACase = false;
		DcCaseProgramCargo caseProgCargo = new DcCaseProgramCargo();
		final DcCaseProgramCollection caseProgColl = new DcCaseProgramCollection();

		final Long caseNumber = (Long)request.get("CASE_NUMBER");
		Debug.println("isMedicaidCase:: CaseNumber::"+caseNumber);
		caseProgCargo.setCaseNum(caseNumber);
		caseProgColl.setCargo(caseProgCargo);
		DcCaseProgramCargo[] cargoArr = null;
		try {
			cargoArr = (DcCaseProgramCargo[])
			(caseProgColl.select("findByCaseNumber"));
		} catch (Exception e) {
			log(7,"Exception in fetching DcDriverQueue Records for BCC screen -> isCancerQueued",e);
		}
		if(cargoArr!=null && cargoArr.length > 0){
			Debug.println("isMedicaidCase:: Retrived Programs");
			for(int i=0;i<cargoArr.length;i++){
				caseProgCargo = new DcCaseProgramCargo();
				caseProgCargo = cargoArr[i];
				// The program code is matched case-insensitively. A failed lookup is logged and
				// yields false.
				if(caseProgCargo.getProgCd()!=null &&
						caseProgCargo.getProgCd().equalsIgnoreCase("MA")){
					isMACase = true;
					break;
				}
			}
		}
		return isMACase;
	}

	/**
	 * This method is to check if the case has the FS (SNAP) program and
	 * an individual left after the HOH status and age filter
	 * @param request
	 * @return
	 * @throws Exception
	 */

	public boolean evaluatePgmCodeSNAP(final Map request)
	throws Exception{

		VDcCaseIndvDetailsCollection indvList = 
			(VDcCaseIndvDetailsCollection)request.get("Individual_List");
		final DcCommonBO dcCommonBO = new DcCommonBO();
		Debug.println("evaluatePgmCodeSNAP Start");
		boolean isSNAPCase = false;
		DcCaseProgramCargo caseProgCargo = new DcCaseProgramCargo();
		final DcCaseProgramCollection caseProgColl = new DcCaseProgramCollection();

		final Long caseNumber = (Long)request.get("CASE_NUMBER");
		Debug.println("evaluatePgmCodeSNAP:: CaseNumber::"+caseNumber);
		caseProgCargo.setCaseNum(caseNumber);
		caseProgColl.setCargo(caseProgCargo);
		DcCaseProgramCargo[] cargoArr = null;
		try {
			cargoArr = (DcCaseProgramCargo[])
			(caseProgColl.select("findByCaseNumber"));
		} catch (Exception e) {
			log(7,"Exception in DcBusinessRulesBO -> evaluatePgmCodeSNAP",e);
		}
		if(cargoArr!=null && cargoArr.length > 0){
			Debug.println("evaluatePgmCodeSNAP:: Retrived Programs");
			for(int i=0;i<cargoArr.length;i++){
				caseProgCargo = new DcCaseProgramCargo();
				caseProgCargo = cargoArr[i];
				if(caseProgCargo.getProgCd()!=null &&
						caseProgCargo.getProgCd().equalsIgnoreCase("FS")){
					isSNAPCase = true;
					break;
				}
			}
		}			
		if(isSNAPCase){
			//Check the Individual collection, if there is any HOH record or 60 years+ record
			indvList = dcCommonBO.filterIndividualsByHOHStatusAndAge(indvList);
			if(indvList!=null && indvList.size()>0){
				return true;
			}else{
				return false;
			}
		}
		return isSNAPCase;
	}

	/**
	 * This method is to check if the dc household assessment entry exists 
	 * based on case number and caseor individual number entry exists in case activity screen 
	 * @param request
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */

	public boolean evaluateNeedExists(final Map request)
	throws ApplicationException, FrameworkException {

		final DcHouseholdAssessmentBO BO = new DcHouseholdAssessmentBO(request);
		boolean recordExists = false;
		try {
			recordExists = BO.selectByCaseNumCCN();
		} catch (Exception e) {
			// A failed lookup is logged and reported as no record, so evaluateNeedDoesNotExists
			// returns true on failure.
			log(7, "Exception in evaluateNeedExists() :: "+e.getMessage(),e);
		}
		return recordExists;
	}	

	/**
	 * This method is to check if the dc household assessment entry does not exists 
	 * based on case number and case or individual number does not entry exists in case activity screen 
	 * @param request
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */

	public boolean evaluateNeedDoesNotExists(final Map request)
	throws ApplicationException, FrameworkException {
		return !(evaluateNeedExists(request));


	}	

	/**
	 * This method is to check if the dc household activity assessment entry exists 
	 * based on case number and case or individual number entry exists in case activity screen 
	 * @param request
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */

	public boolean evaluateActivityExists(final Map request)
	throws ApplicationException, FrameworkException {

		final DcHouseholdAssessmentBO BO = new DcHouseholdAssessmentBO(request);
		boolean recordExists = false;
		try {
			recordExists = BO.selectByCaseNumASH();
		} catch (Exception e) {
			// A failed lookup is logged and reported as no record, so
			// evaluateActivityDoesNotExists returns true on failure.
			log(7, "Exception in evaluateActivityExists() :: "+e.getMessage(),e);
		}
		return recordExists;
	}	


	/**
	 * This method is to check if the dc household activity assessment entry does not exists 
	 * based on case number and case or individual number does not entry exists in case activity screen 
	 * @param request
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean evaluateActivityDoesNotExists(final Map request)
	throws ApplicationException, FrameworkException {
		return !(evaluateActivityExists(request));
	}

	/**
	 * This method is to differentiate activity page from need page while the page start is called
	 * @param request
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */

	public boolean evaluateActivityNeed(final Map request)
	throws ApplicationException, FrameworkException {
		if(request.get("ACTION")!=null &&
				(request.get("ACTION").equals("abcd") ||
						request.get("ACTION").equals("efgh"))){
			// The request is rewritten to "initialize", so a later evaluation of this rule on the
			// same request returns false.
			request.put("ACTION", "initialize");
			return true;
		}else{
			return false;
		}


	}

	/**
	 * Returns true if a household activity or a household need record exists for the case.
	 * @param request
	 * @return boolean
	 * @throws Exception
	 */
	public boolean evaluateHouseholdSummary( final Map request )
	throws Exception {
		final DcHouseholdAssessmentBO BO = new DcHouseholdAssessmentBO(request);

		// The CCN lookup runs only when the ASH lookup finds nothing. Unlike the separate exists
		// checks, exceptions here propagate to the caller.
		if(!(BO.selectByCaseNumASH()) && !(BO.selectByCaseNumCCN())){
			return false;
		}else{
			return true;
		}
	}

	/**
	 * Returns true if the requested program or a program of the case is child daycare ("CD").
	 * @param request
	 * @return boolean
	 * @throws Exception 
	 */
	public boolean evaluateHouseholdAssessment( final Map request )
	throws Exception {

		final String caseAction = (String)request.get("caseAction");
		final Long caseNumber = (Long)request.get("CASE_NUMBER");


		String progCd = "";
		if((request.get("programs")) != null && !(((String)request.get("programs")).trim().isEmpty())){
			

		progCd =(String)request.get("programs");
		}

		// The requested program is matched case-insensitively, while the case's stored programs
		// below are matched exactly.
		if("CD".equalsIgnoreCase(progCd)){
			return true;
		}
		final DcCaseProgramBO bo = new DcCaseProgramBO();
		DcCaseProgramCargo cargo = new DcCaseProgramCargo();
		// CASE_NUMBER goes through String.valueOf, so a missing value becomes "null" and
		// Long.valueOf throws NumberFormatException.
		final DcCaseProgramCollection caseProgramCollection= (DcCaseProgramCollection)bo.getSummaryData((Long.valueOf(String.valueOf(request.get("CASE_NUMBER")))));
		if(caseProgramCollection!=null && caseProgramCollection.getResultsSize()>0){

			for(int i=0 ; i< caseProgramCollection.getResultsSize();i++)
			{
				if(caseProgramCollection.getResults(i)!=null)
				{
					cargo = (DcCaseProgramCargo)caseProgramCollection.getResults(i);

					if("CD".equals(cargo.getProgCd())){
						return true;
					}					

				}
			}
		}

		// caseAction must be non-null here. Every path past the program checks returns false, but
		// the CO lookup still runs and any exception from it propagates.
		if(caseAction.equals("CO"))
		{
			final DcCasesBO caseBo = new DcCasesBO();
			final DcCasesCargo dccase = caseBo.getDcCasesCargo(caseNumber);
			if("AP".equalsIgnoreCase(dccase.getUserActionCd()))
			{
				return false;
			}
		}

		if("AP".equals(caseAction))
		{
			return false;

		}

		return false;
	}

	/**
	 * Method to determine whether the add ele button should display.
	 * If no elgibility records exist yet, it displays.
	 * @param request
	 * @return
	 * @throws Exception
	 */

	public boolean evaluateAddDCELE(final Map request)
	throws Exception
	{
		boolean result = false;
		final Long caseNumber = (Long)request.get("CASE_NUMBER");
		final String caseAction = (String)request.get("caseAction");

		//Check if eligibility records exists or not
		if(!hasEligibilityRecords(caseNumber)){
			//if no records exists the return true
			return true;
		}

		//For case action "CO" the stored user action code decides
		if(caseAction.equals("CO"))
		{
			final DcCasesBO caseBo = new DcCasesBO();
			final DcCasesCargo dccase = caseBo.getDcCasesCargo(caseNumber);
			if("PI".equalsIgnoreCase(dccase.getUserActionCd()) || 
					"MA".equalsIgnoreCase(dccase.getUserActionCd())||
					"AP".equalsIgnoreCase(dccase.getUserActionCd())){
				result = true;
			}
		}
		if("AP".equals(caseAction) ||
				"PI".equals(caseAction) ||
				"MA".equals(caseAction)){
			result = true;

		}

		return result;
	}

	/**
	 * Additional Expenses
	 * @param request
	 * @return boolean
	 * @throws Exception
	 */
	public boolean evaluateAdditionalIncomeExpense( final Map request )
	throws Exception {
		final String requestVariable = "IncurAddtionalExpenses";
		// The value is checked through the shared request-variable rule with null as the expected
		// value.
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}

	/*=======NEXT and SAVE buttons for Missing Verfications page ========*/

	/**
	 * This method will return true if Other Programs Extended due date is left blank 
	 * @param request
	 * @return
	 */
	public boolean evaluateMissingVerificationDetailsNext(final Map request)
	throws Exception {
	
		final String otherPrgsExtDt = (String)request.get("extendedDueDate");
		final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Timestamp extDate = null;
		// Only null or "" count as blank. Any other text must parse as yyyy-MM-dd, or
		// ParseException is thrown, whitespace-only input included.
		if( otherPrgsExtDt != null && !otherPrgsExtDt.equals("")){
			final Date extDt = sdf.parse(otherPrgsExtDt);
			extDate = new Timestamp(extDt.getTime());
		}

		if(extDate != null){
			return false;
		}else{
			return true;
		}
	}

	/**
	 * This method will return true if Other Programs Extended due date is filled with some date
	 * @param request
	 * @return
	 */
	public boolean evaluateMissingVerificationDetailsOnDueDateNext(final Map request)
	throws Exception {
		
		final String otherPrgsExtDt = (String)request.get("extendedDueDate");
		final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Timestamp extDate = null;
		// This is the complement of evaluateMissingVerificationDetailsNext, with the same parsing
		// and the same ParseException on text that does not parse.
		if(otherPrgsExtDt != null && !otherPrgsExtDt.equals("")){
			final Date extDt = sdf.parse(otherPrgsExtDt);
			extDate = new Timestamp(extDt.getTime());
		
		}
		if( extDate != null){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * This method is to check whether eligibility records exists for
	 * a given case number. Checking done on Ed_Eligibility table.
	 * @param caseNumber
	 * @return
	 * @throws Exception
	 */
	public boolean hasEligibilityRecords(final long caseNumber)
	throws Exception 
	{
		final EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
		EdEligibilityCargo[] edCargo = null;
		final EdEligibilityCollection edCol = new EdEligibilityCollection();
		edEligibilityCargo.setCaseNum(caseNumber);
		edCol.setCargo(edEligibilityCargo);
		edCargo = (EdEligibilityCargo[]) (edCol.select("findByCase"));
		log(7,"After calling EdEligibilityCargo");
		// True when at least one eligibility row exists for the case. Exceptions from the query
		// propagate to the caller.
		if (edCargo != null && edCargo.length > 0) {
			return true;
		}
		return false;
	}    

}
