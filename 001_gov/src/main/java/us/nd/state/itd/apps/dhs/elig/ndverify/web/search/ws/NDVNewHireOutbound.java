/*
 * Runs one new hire search for a single person against NDVerify and records each outcome as
 * InNdVerifyNhCargo rows. searchSources resets the per-call fields and resolves the searching
 * employee. populateRequestForSources then rebuilds the request from the individual and employee
 * records on file. Only a fully built request goes on to the checks in validateDcIndv and the web
 * service call. A successful response is written one row per result item through persistToDB,
 * while validation failures and no-match or unavailable outcomes are gathered in
 * validationFailureCargos and inserted in a batch by persistListNhCargo. dob_dt, searchUser and
 * createUserID are instance fields shared by the steps of a call and reset at its start.
 */
package us.nd.state.itd.apps.dhs.elig.ndverify.web.search.ws;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyNhCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNdVerifyNhCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.util.FwSecurityUtil;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.soap.SOAPException;

import us.nd.state.itd.apps.dhs.ndverify.dt.search.PersonType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.ResultItemType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchResultsDetailResponseType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchResultsSummaryResponseType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchResultsSummaryType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchSources;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchSourcesResponseType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchSourcesType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SourcePersonStatusType;

/**
 * Outbound new hire search against NDVerify; stores the returned results
 * and validation failures.
 * 
 */

public class NDVNewHireOutbound extends SearchMasterAService {

	/**
	 * Employee id string taken from the request's user GUID; set by getSearchUser and
	 * populateRequestForSources and copied into each result row's worker id.
	 */
	private String createUserID="";
	/**
	 * Display name "first last" of the searching employee, or empty when no employee matched;
	 * stored as searchedBy on the rows.
	 */
	String searchUser = "";
	/**
	 * Fixed when the instance is built, not per call: every row this instance writes gets this
	 * time, and the age check in validateDcIndv measures against it.
	 */
	private final Timestamp dateSearched = new Timestamp(Calendar
			.getInstance().getTimeInMillis());
	private static ILog logger = FwLogger4J.getInstance();
	INUtility util = new INUtility();
	/**
	 * Kept on the instance and filled by the validation and error paths. Every persistListNhCargo
	 * call inserts whatever it holds; searchSources and isPersonValid clear it.
	 */
	List<InNdVerifyNhCargo> validationFailureCargos = new ArrayList<InNdVerifyNhCargo>();	
	/**
	 * Raw birth date string from the request's first person, kept so populateCustomForError can
	 * match the individual by name and birth date when the SSN is zero.
	 */
	private String dob_dt =null;
	/**
	 * When the first source reports this status, in any letter case, result processing is replaced
	 * by a single F row.
	 */
	private static final String UNAVAILABLE = "UNAVAILABLE";

	/**
	 * This method checks if the SearchSourceType has the required data and then
	 * it calls web service of NDVERIFY to send data and gets response back
	 * return type - SearchResultsSummaryResponseType
	 */
	@Override
	public SearchResultsSummaryResponseType searchSources(SearchSourcesType searchParameters) {
		// Starts empty so the catch blocks can set the unsuccessful code on it even when no web
		// service call was made.
		SearchResultsSummaryResponseType response = new SearchResultsSummaryResponseType();
		SearchSources requestSearchSource = new SearchSources();
		// Resets every per-call field first, so nothing from an earlier search on this instance
		// leaks into this one's rows.
		searchUser = "";
		createUserID = "";
		dob_dt = null;
		validationFailureCargos.clear();
		try {
			searchUser = getSearchUser(searchParameters);
			// Returns a SearchSources with no search parameters when any record lookup or field
			// check failed; that is what routes control to the else branch below.
			requestSearchSource = populateRequestForSources(searchParameters);
			// hasRequiredParams is false only when all five parameters are empty. A request built
			// without search parameters is not sent.
			if (hasRequiredParams(searchParameters) && requestSearchSource.getSearchParameters() != null) {
				// When the person fails validation, isPersonValid has already stored the failure
				// rows and nothing further happens.
				if(isPersonValid(searchParameters, searchUser, validationFailureCargos)){
					response = getResponseFromNDVerify(requestSearchSource);
					// Any code other than SUCCESS is treated as a failed transaction and turned
					// into a SOAPException for the catch below.
					if (response.getResponseCode()!=null && "SUCCESS".equals(response.getResponseCode())) {
						getResponseForSources(response, searchParameters, searchUser,validationFailureCargos);
					} else {							
						throw new SOAPException("Business Transaction Unsuccessful");
					}
				}			
			}else{
				// Stores the failure rows collected so far, e.g. an NAP row from a missing
				// program, together with the outcome of validateDcIndv.
				populateFailure(searchParameters,searchUser, validationFailureCargos);
			}	
		} catch (SOAPException e) {
			// The SOAPException path stores no failure rows; only the general catch below calls
			// populateFailure.
			response.setResponseCode(NDVerifyConstants.BUSINESS_TXN_UNSUCCESSFUL);
			response.setResponseRescription("Business Transaction Unsuccessful");		
			writeException(e,"searchSources1");
			logger.log("exception", 4, e);
		} catch (Exception e) {
			response.setResponseCode(NDVerifyConstants.BUSINESS_TXN_UNSUCCESSFUL);
			response.setResponseRescription("Business Transaction Unsuccessful");
			logger.log("exception", 4, e);
			// Nested try so that a second failure while storing rows, e.g. the same unparsable SSN
			// again, is only logged and the response is still returned.
			try {
				populateFailure(searchParameters,searchUser, validationFailureCargos);
			} catch (Exception e1) {
				logger.log("exception", 4, e1);
			}
			logger.log("exception", 4, e);
			writeException(e, "searchSources2");
		}
		return response;
	}
	
	/**
	 * Returns true only when validateDcIndv passes. On a failed check the collected rows are
	 * inserted and the list cleared. A FrameworkException or ApplicationException from the checks
	 * or the insert is logged and yields false. A NumberFormatException from an unparsable SSN is
	 * not caught here and reaches searchSources.
	 */
	private boolean isPersonValid(SearchSourcesType person, String loginId, List<InNdVerifyNhCargo> validationCargoList) throws ApplicationException, FrameworkException {
		boolean isValid = false;
		try {
			if(validateDcIndv(person,loginId,validationCargoList)){
			  isValid = true;
			}else{
				persistListNhCargo(validationCargoList);
				validationCargoList.clear();
			}
		} catch (FrameworkException | ApplicationException e1){
			logger.log("exception", 4, e1);
		}
		return isValid;
	}
	
	/**
	 * Looks up the name of the searching employee from the user GUID
	 * @param searchParameters
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	private String getSearchUser(SearchSourcesType searchParameters) throws FrameworkException, ApplicationException {
		MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();		
		MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
		String empId = "";
		// With no GUID no lookup is made, and the field's current value, reset to empty by
		// searchSources, is returned.
		if(!FwUtil.isNothing(searchParameters.getUserGuid())){
			empId = searchParameters.getUserGuid();
			createUserID = searchParameters.getUserGuid();
			// The GUID must be numeric; otherwise Long.parseLong throws and searchSources takes
			// its general failure path.
			moEmployeesCargo.setEmpId(Long.parseLong(empId));
			MoEmployeesCargo[] moEmployeesCargoArray =  (MoEmployeesCargo[]) moEmployeesCollection.select("findByEmpIdForHistoryLatest", new Object[]{moEmployeesCargo});
			if(moEmployeesCargoArray!=null && moEmployeesCargoArray.length > 0){
			  // Uses the first row of the latest-history lookup; with no row the name stays as it
			  // was.
			  searchUser = (moEmployeesCargoArray[0].getFirstName() +" "+ moEmployeesCargoArray[0].getLastName());
			}
	    }
		return searchUser;
	}

	/**
	 * Adds an F row only when the person passes validateDcIndv; when they fail, the check itself
	 * has already added its NAS, NAD or NAA row. Either way the whole list is inserted.
	 */
	private void populateFailure(SearchSourcesType searchParameters, String loginId, List<InNdVerifyNhCargo> validationCargoList) throws ApplicationException, FrameworkException {
		if(validateDcIndv(searchParameters, loginId,validationCargoList)){
		  validationCargoList.add(populateCustomForError(searchParameters, "F", loginId));
		}
		persistListNhCargo(validationCargoList);		
	}
	
    /**
     * Inserts every cargo in the list through one collection insert; the list is not cleared here,
     * so callers that reuse it must clear it themselves.
     */
    private void persistListNhCargo(List<InNdVerifyNhCargo> validationFailureCargos) throws ApplicationException, FrameworkException {
    	InNdVerifyNhCollection collection = new InNdVerifyNhCollection();
    	collection.addAll(validationFailureCargos);
    	collection.insert();    	
	}


	/**
     * This method validates the search parameters
     * @param searchParameters
     */
	@Override
	protected boolean hasRequiredParams(SearchSourcesType searchParameters) {
		// Example: a request with only a source list set passes, because only a request with all
		// five parameters empty fails.
		if(checkCondition(searchParameters)){
		    return false;	
		}
        return true;
    }

	/**
	 * True when none of the search parameters are supplied
	 * @param searchParameters
	 */
	private boolean checkCondition(SearchSourcesType searchParameters) {
		// Strings count as absent when null or empty, and the source and person lists when null or
		// empty.
		return (searchParameters.getLoginId()==null || "".equals(searchParameters.getLoginId())) &&
				(searchParameters.getUserGuid()==null || "".equals(searchParameters.getUserGuid())) &&
				(searchParameters.getProgramsSelected()==null|| "".equals(searchParameters.getProgramsSelected())) &&
				(searchParameters.getSource()==null || searchParameters.getSource().isEmpty())&&
				(searchParameters.getPersons()==null || searchParameters.getPersons().isEmpty());
	}


/**
 * This method takes SearchSourcesType as input and checks if the user has required
 * data and then creates PersonType and SearchSourcesType and populates them
 * with values from user
 * 
 * return type - SearchSources
 * 
 * @param searchParameters
 */
	private SearchSources populateRequestForSources(
			SearchSourcesType searchParameters) {
		// Builds a fresh request instead of forwarding the caller's: the name, birth date and SSN
		// sent come from the individual on file.
		SearchSourcesType searchSourceType = new SearchSourcesType();
		SearchSources searchSource = new SearchSources();
		PersonType person = new PersonType();
		String ssn = "";
		String dob = "";
		String empId = "";
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		DcIndvCollection dcIndvCollection = new DcIndvCollection();
		MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
		MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
		try {
			// Only the first person in the list is used; a null or empty person list throws here
			// and the catch returns the request without parameters.
			if (searchParameters.getPersons().get(0).getSsn() != null	&& !"".equals(searchParameters.getPersons().get(0).getSsn())) {
				ssn = searchParameters.getPersons().get(0).getSsn();	
			}
			if (searchParameters.getPersons().get(0).getBirthDate() != null && !"".equals(searchParameters.getPersons().get(0).getBirthDate())) {
				dob = searchParameters.getPersons().get(0).getBirthDate();
				// Keeps the raw input string for populateCustomForError.
				dob_dt = dob;				
			}
			if(searchParameters.getPersons().get(0).getFirstName() != null && !"".equals(searchParameters.getPersons().get(0).getFirstName())){
				String firstName = searchParameters.getPersons().get(0).getFirstName();
			}
			if(searchParameters.getPersons().get(0).getLastName() != null && !"".equals(searchParameters.getPersons().get(0).getLastName())){
				String lastName = searchParameters.getPersons().get(0).getLastName();
			}
			if (searchParameters.getUserGuid() != null && !"".equals(searchParameters.getUserGuid())) {
				empId = searchParameters.getUserGuid();
				createUserID = searchParameters.getUserGuid();
			}		
			// An empty SSN or birth date leaves that field unset on the lookup cargo, so the query
			// runs with whatever remains set.
			if(!"".equals(ssn)){
			   dcIndvCargo.setSsn(Long.parseLong(ssn));
			}
			if(!"".equals(dob)){
				dcIndvCargo.setDobDt(util.convertStringToTimestamp(dob));
			}
			DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select("findBySsnFileClr",
							new Object[]{dcIndvCargo});
			if(!"".equals(empId)){
		      moEmployeesCargo.setEmpId(Long.parseLong(empId));
			}
			MoEmployeesCargo[] moEmployeesCargoArray =  (MoEmployeesCargo[]) moEmployeesCollection.select("findByEmpIdForHistoryLatest", new Object[]{moEmployeesCargo});
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String formatedDate =null;
			// At least one individual must match; the first row is used.
			if (dcIndvCargoArray.length > 0) {
				dcIndvCargo = dcIndvCargoArray[0];
				person.setFirstName(FwSecurityUtil.patternCheckApostrophe(dcIndvCargo.getFirstName()));
				person.setLastName(FwSecurityUtil.patternCheckApostrophe(dcIndvCargo.getLastName()));
				person.setPrograms(searchParameters.getProgramsSelected());
				// The birth date on file is sent in yyyy-MM-dd form, e.g. a stored date of 5 March
				// 2001 becomes "2001-03-05".
				formatedDate = sdf.format(dcIndvCargo.getDobDt());
				person.setBirthDate(formatedDate);
				// The SSN on file is passed through util.formatNumber with a width of 9 before
				// being sent as text.
				person.setSsn(String.valueOf(util.formatNumber(dcIndvCargo.getSsn(),9)));
				long indvId = dcIndvCargo.getIndvId();
				searchSourceType.getPersons().add(person);
			}else{
				throw new GenericValidationException("SSN Does not match what is on file");
			}
			if(moEmployeesCargoArray != null && moEmployeesCargoArray.length > 0 ){
				// The user GUID sent is the employee id read back from the record, and searchUser
				// is refreshed to that employee's name.
				searchSourceType.setUserGuid(moEmployeesCargoArray[0].getEmpId()+"");
				searchUser = (moEmployeesCargoArray[0].getFirstName() +" "+  moEmployeesCargoArray[0].getLastName());
			}
			else{
				throw new GenericValidationException("Employee Number does not match what is on file");
			}
			String programSelected = searchParameters.getProgramsSelected();
			if (programSelected != null && !"".equals(programSelected)) {
				searchSourceType.setProgramsSelected(programSelected);
			} else {				
				// Records an NAP row before throwing; it is built from the rebuilt request, which
				// already holds the person from the file, and populateFailure inserts it later.
				validationFailureCargos.add(populateCustomForError(searchSourceType, "NAP", searchUser));
				throw new GenericValidationException("Invalid Program selected");
			}
			List<String> sourceId = searchParameters.getSource();
			if (sourceId != null && !sourceId.isEmpty()) {
				// Only the first source id is sent, even when the caller listed several.
				searchSourceType.getSource().add(sourceId.get(0));
			} else {
				throw new GenericValidationException("Invalid Source ID");
			}
			String loginId = searchParameters.getLoginId();
			// The login id is optional and is copied only when present.
			if (loginId != null && !"".equals(loginId)) {
				searchSourceType.setLoginId(loginId);
			}
			// Reached only when every check above passed; any exception skips it, leaving
			// getSearchParameters null.
			searchSource.setSearchParameters(searchSourceType);
		} catch (Exception e) {			
			logger.log("exception", 4, e);
		} 
		return searchSource;
	}

 /**
  * Method to collect all the response data and validate
  * @param response
  * @param searchParameters
  * @param loginId
  * @param validationFailureCargos
  */
	private void getResponseForSources(SearchResultsSummaryResponseType response, SearchSourcesType searchParameters, String loginId, List<InNdVerifyNhCargo> validationFailureCargos) {
		InNdVerifyNhCargo newHireCargo = null;
		try{
			SearchResultsSummaryType resultsSummary = response.getSearchResultsSummary();
			SearchSourcesResponseType searches = resultsSummary.getSearches();
			List<SourcePersonStatusType> statusListForSources = response.getSearchResultsSummary().getStatusListForSources();		
			// SSNs already covered, seeded from the failure list; once the searched person's SSN
			// is in this set, populateError adds no row of its own.
			Set<Long> processedSsn = new HashSet<Long>();
			for(InNdVerifyNhCargo cargo : validationFailureCargos){
				processedSsn.add(cargo.getNhSsn());
			}
			// Only the first source's status is checked; if it is UNAVAILABLE, no result items
			// from any source are stored, only an F row. An empty status list throws here and is
			// logged by the last catch.
			if(UNAVAILABLE.equalsIgnoreCase(statusListForSources.get(0).getStatus())){
				populateError(searchParameters, loginId,"F",validationFailureCargos, processedSsn);
			}else{
				for(SourcePersonStatusType sourcePersonStatusType : statusListForSources) {
					List<ResultItemType> resultsItemList = sourcePersonStatusType.getResultItemType();
					// Read once per source, so every row from the same source shares one sequence
					// number.
					long respSeqNum = System.currentTimeMillis();
					for(ResultItemType resultItem : resultsItemList) {
						newHireCargo= new InNdVerifyNhCargo();
						newHireCargo.setNhWorkeridRequest(createUserID);
						newHireCargo.setResponseSeqNum(respSeqNum);
						newHireCargo.setNhSourceId(util.checkNull(sourcePersonStatusType.getSource()));
						newHireCargo.setNhCurrentAsOf(util.convertStringToTimestamp(util.checkNull(resultItem.getCurrentAsOf())));
						newHireCargo.setNhEmployerName(util.checkNull(resultItem.getEmployerName()));
						newHireCargo.setNhFirstName(util.checkNull(resultItem.getFirstName()).trim());
						newHireCargo.setNhMiddleName(util.checkNull(resultItem.getMiddleName()).trim());
						newHireCargo.setNhLastName(util.checkNull(resultItem.getLastName()).trim());
						newHireCargo.setNhHiredDate(util.convertStringToTimestamp(util.checkNull(resultItem.getHiredDate())));
						// Provisional SSN from the searched person; it is replaced below by the
						// item's own SSN when both are numeric.
						if(util.isNumber(sourcePersonStatusType.getPerson().getSsn())){
						  newHireCargo.setNhSsn(Long.parseLong(sourcePersonStatusType.getPerson().getSsn()));
						}
						newHireCargo.setNhAddress(util.checkNull(resultItem.getAddress()));
						newHireCargo.setNhCity(util.checkNull(resultItem.getCity()));
						newHireCargo.setNhState(util.checkNull(resultItem.getState()));
						if(util.isNumber(resultItem.getZipCode())) {
						  newHireCargo.setNhZipCode(resultItem.getZipCode());
						}
						newHireCargo.setNhActivityDate(util.convertStringToTimestamp(util.checkNull(resultItem.getActivityDate())));
						newHireCargo.setNhOtherAddress(util.checkNull(resultItem.getOtherAddress()));
						newHireCargo.setNhOtherCity(util.checkNull(resultItem.getOtherCity()));
						newHireCargo.setNhOtherState(util.checkNull(resultItem.getOtherState()));
						if(util.isNumber(resultItem.getOtherZipCode())){
						  newHireCargo.setNhOtherZipCode(util.checkNull(resultItem.getOtherZipCode()));
						}					
						newHireCargo.setNhInsuranceInd(util.formatDBChar(util.checkNull(resultItem.getInsuranceInd())));						
						newHireCargo.setNhInsuranceDesc(util.checkNull(resultItem.getInsuranceDesc()));
						newHireCargo.setCreateUserId(util.checkNull(searches.getLoginId()));		
						newHireCargo.setSearchedBy(loginId);
						DcIndvCollection dcIndvCollection = new DcIndvCollection();
						// The guard checks the person's SSN and the item's SSN. The value parsed is
						// the item's SSN with dashes removed, e.g. "123-45-6789" becomes 123456789.
						// A missing or malformed item SSN skips this block for that row only.
						String itemSsn = resultItem.getSsn() == null ? null : resultItem.getSsn().trim().replaceAll("-", "");
						if(util.isNumber(sourcePersonStatusType.getPerson().getSsn()) && util.isNumber(itemSsn)) {
							long ssn = Long.parseLong(itemSsn);
							// Marking the item's SSN as processed means a hit on the searched
							// person's SSN suppresses the N row added after the loop.
							processedSsn.add(ssn);
							newHireCargo.setNhSsn(ssn);
							DcIndvCargo indvCargo = new DcIndvCargo();
							indvCargo.setSsn(ssn);
						    DcIndvCargo[] dcIndvCargoArray =  (DcIndvCargo[]) dcIndvCollection
								.select("findBySsnFileClr", new Object[]{indvCargo});				    
						    // Links the row to the first individual on file with that SSN; with no
						    // match the row has no individual id set.
						    if(dcIndvCargoArray.length > 0) {
						    	newHireCargo.setIndvId(dcIndvCargoArray[0].getIndvId());
						    }
						}
						newHireCargo.setResultReturned("Y");
						newHireCargo.setDateSearched(dateSearched);
						// Each row is inserted on its own; persistToDB logs its own failures, so
						// one bad row does not stop the loop.
						persistToDB(newHireCargo);
					}
				}
				// Adds an N row only when no result item carried the searched person's SSN; e.g.
				// searching 123456789 with hits only for other SSNs still yields an N row. The
				// list is then inserted.
				populateError(searchParameters, loginId,"N",validationFailureCargos, processedSsn);
			}
		} catch (FrameworkException e) {
			logger.log("exception", 4, e);
			writeException(e,"getResponseForSources1");
		} catch (ApplicationException e) {
			logger.log("exception", 4, e);
			writeException(e,"getResponseForSources2");
		} catch (NumberFormatException e) {
			logger.log("exception", 4, e);
			writeException(e,"getResponseForSources3");
		} catch(Exception e) {
			logger.log("exception", 4, e);
			writeException(e,"getResponseForSources4");
		}
	}
	
    /**
     * Parses the request SSN, so a non-numeric SSN throws NumberFormatException back to
     * getResponseForSources. The list is inserted whether or not a row was added here.
     */
    private void populateError(SearchSourcesType searchParameters, String loginId, String message, List<InNdVerifyNhCargo> validationFailureCargos, Set<Long> processedSsn) throws FrameworkException, ApplicationException {
    	if(!processedSsn.contains(Long.parseLong(searchParameters.getPersons().get(0).getSsn()))){
        	validationFailureCargos.add(populateCustomForError(searchParameters, message, loginId));
    	}
    	persistListNhCargo(validationFailureCargos);
	}
	/**
	 * Saves the given new hire cargo to db
	 * @param newHireCargo
	 */
	private void persistToDB(InNdVerifyNhCargo newHireCargo) {
		try {
			InNdVerifyNhCollection newHireCollection =  new InNdVerifyNhCollection();
			// A null cargo is skipped without an insert.
			if(newHireCargo!=null){
			  newHireCollection.setCargo(newHireCargo);
			  newHireCollection.insert();
			}
		} catch (ApplicationException e) {
			logger.log("exception", 4, e);
			writeException(e,"persistToDB");
		} catch (FrameworkException e) {
			logger.log("exception", 4, e);
			writeException(e,"persistToDB");
		}
	}

	@Override
	public SearchResultsSummaryResponseType getSearchResultsSummary(
			String auditId, String loginId, String userGuId) {
		return null;
	}

	@Override
	public SearchResultsDetailResponseType getSearchResultsDetail(
			String auditId, List<String> sources, String loginId,
			String userGuId) {
		return null;
	}
	  
	  /**
	   * Method to check to verify if DCIndv person has required data
	   * @param indv
	   * @param loginId
	   * @param validationCargoList
	   * @return true when the person has an SSN, a birth date and is at least 16
	   * @throws FrameworkException
	   * @throws ApplicationException
	   */
		private boolean validateDcIndv(SearchSourcesType indv, String loginId, List<InNdVerifyNhCargo> validationCargoList) throws FrameworkException, ApplicationException {		
		  // Checks run in order and only the first failure is recorded: an SSN parsing to 0, e.g.
		  // "000000000", gives NAS; otherwise a null birth date gives NAD; otherwise an age under
		  // 16 gives NAA. A null or non-numeric SSN throws NumberFormatException instead.
		  if(Long.parseLong(indv.getPersons().get(0).getSsn()) == 0){
			  validationCargoList.add(populateCustomForError(indv, "NAS", loginId));
		  }
		  else if(indv.getPersons().get(0).getBirthDate() == null){
			  validationCargoList.add(populateCustomForError(indv, "NAD", loginId));
		  }else{
			  // Age is measured against dateSearched, the instance's creation time, so someone
			  // aged 15 at that moment gets an NAA row.
			  if(!(SearchMasterAService.IN_UTILITY.getAge(util.convertStringToTimestamp(indv.getPersons().get(0).getBirthDate()), dateSearched) >= 16)){
				  validationCargoList.add(populateCustomForError(indv, "NAA", loginId));
			  }else{
				return true;  
			  }
		  }
		  return false;
		}
		
		/**
		 * Sets the error message for that received person
		 * @param indv
		 * @param msg
		 * @param loginId
		 * @return the populated error cargo
		 * @throws FrameworkException
		 * @throws ApplicationException
		 */
		private InNdVerifyNhCargo populateCustomForError(SearchSourcesType indv, String msg, String loginId) throws FrameworkException, ApplicationException{
		  // The sequence number is the current time in milliseconds, so rows built in the same
		  // millisecond share it.
		  long respSeqNum = System.currentTimeMillis();
		  InNdVerifyNhCargo cargo = new InNdVerifyNhCargo();
		  cargo.setResponseSeqNum(respSeqNum);
	      // Names and SSN are copied from the first person of the given request.
	      cargo.setNhFirstName(indv.getPersons().get(0).getFirstName());
	      cargo.setNhLastName(indv.getPersons().get(0).getLastName());
	      cargo.setNhSsn(Long.parseLong(indv.getPersons().get(0).getSsn()));
	      DcIndvCargo dcIndvCargo = new DcIndvCargo();
		  DcIndvCollection dcIndvCollection = new DcIndvCollection();
		  // Uses the birth date of this search's request, not the one in indv.
		  if(dob_dt != null){
		     dcIndvCargo.setDobDt(util.convertStringToTimestamp(dob_dt));
		  }
		  // Only an empty name is skipped; a null name is passed to the lookup cargo as it is.
		  if(!"".equals(indv.getPersons().get(0).getFirstName())){
		     dcIndvCargo.setFirstName(indv.getPersons().get(0).getFirstName());
		  }
		  if(!"".equals(indv.getPersons().get(0).getLastName())){
		     dcIndvCargo.setLastName(indv.getPersons().get(0).getLastName());
		  }
		  dcIndvCargo.setSsn(Long.parseLong(indv.getPersons().get(0).getSsn()));
		  DcIndvCargo[] dcIndvCargoArray =null;
		  // With SSN 0 the individual is looked up by last name, first name and birth date;
		  // otherwise findByIndvOrSsn is used with the SSN.
		  if(dcIndvCargo.getSsn() == 0){
		      dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select("findbyLastFirstnameDobFileClrSW", new Object[]{dcIndvCargo});
		  }else{
			  dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select("findByIndvOrSsn", new Object[]{dcIndvCargo});
		  }
	      // Only the first match's id is linked; with none the row carries no individual id.
	      if(dcIndvCargoArray.length > 0) {
	    	cargo.setIndvId(dcIndvCargoArray[0].getIndvId()); 
	      }
	      // The code passed in, such as F, N, NAS, NAD, NAA or NAP, is stored as the row's result
	      // flag, in contrast to the Y written for result items.
	      cargo.setResultReturned(msg);
	      cargo.setSearchedBy(loginId);
	      cargo.setDateSearched(dateSearched);
		  return cargo;
		}
}
