/*
 * Sends a vital-records search for one person to an external search service and stores the outcome
 * as rows in the local verification table. searchSources drives the flow in this order: it
 * resolves the requesting employee's name, rebuilds the outbound request from the individual and
 * employee records on file, and checks that a birth date was supplied. It then calls the service
 * and stores either one row per birth or death result item or a single status row. Instance fields
 * carry state between these steps: the matched individual id, the raw birth date, the shared
 * failure list and a timestamp fixed when the instance is built. None of these fields is reset
 * between calls.
 */
package us.nd.state.itd.apps.dhs.elig.ndverify.web.search.ws;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyVrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNdVerifyVrCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.util.FwSecurityUtil;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.xml.soap.SOAPException;

import org.eclipse.osgi.framework.debug.Debug;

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
 * Only searchSources does work; the summary and detail lookups at the end of the class return
 * null.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class NDVVitalRecordsOutbound extends SearchMasterAService {

	/** The Constant RESPONSE_SUCCESS_CODE. */
	private static final String RESPONSE_SUCCESS_CODE = "SUCCESS";
	// Record types are compared with case-sensitive equals, and result items of any other type are
	// skipped without writing a row.
	private static final String BIRTH_RECORD_TYPE = "Birth";
	private static final String DEATH_RECORD_TYPE = "Death";
	// Stays 0 until populateSearchRequest finds a matching individual, and is then stamped on
	// every result row.
	private long indvId = 0L;
	private String createUserID = "";
	// Replaced by both persistListNhCargo and getResponseForSources, and persistToDB inserts
	// through whichever collection was assigned last.
	private InNdVerifyVrCollection vrCollection;
	private static ILog logger = FwLogger4J.getInstance();
	// Holds the employee's first and last name joined by a space, and keeps its earlier value when
	// no employee row is found.
	String searchUser = "";
	// Captured once at construction, so every row this instance writes carries the same search
	// time.
	private final Timestamp dateSearched = FwCalendar.getInstance().getDate().getTimestamp();
	INUtility util = new INUtility();	
	// Status rows wait here until inserted; isPersonValid and getResponseForSources clear the list
	// after inserting it, but populateFailure does not.
	List<InNdVerifyVrCargo> validationFailureCargos = new ArrayList<>();
	// Raw birth date string copied by populateSearchRequest and reused by populateCustomForError
	// to find the individual again; null before that.
	private String dob_dt = null;
	private static final String UNAVAILABLE = "UNAVAILABLE";
	
	// Runs one search end to end and returns the service's summary, or a response marked
	// unsuccessful when any step throws.
	@Override
	public SearchResultsSummaryResponseType searchSources(SearchSourcesType searchParameters) {
		SearchResultsSummaryResponseType response = new SearchResultsSummaryResponseType();
		SearchSources searchSource = new SearchSources();
		try {
			// Parses the user guid as a long, so an empty or non-numeric guid throws here and
			// lands in the general catch, which writes a failure row.
			searchUser = getSearchUser(searchParameters);
			// Runs before hasRequiredParams, and wraps every failure in a RuntimeException that
			// goes to the general catch.
			searchSource = populateSearchRequest(searchParameters);
			if ( hasRequiredParams(searchParameters) ) {
				// When the birth date is missing, no service call is made and the default response
				// is returned with no code set.
				if ( isPersonValid( searchParameters, searchUser, validationFailureCargos )) {
					response = getResponseFromNDVerify(searchSource);
					// A null code or any code other than SUCCESS is routed to the SOAPException
					// branch.
					if (response.getResponseCode() == null || !RESPONSE_SUCCESS_CODE.equals(response.getResponseCode())) {
						throw new SOAPException("Business Transaction Unsuccessful");
					}
					getResponseForSources(response, searchParameters, searchUser, validationFailureCargos );
				}
			} else {
				populateFailure( searchParameters, searchUser, validationFailureCargos );
			}
		} catch (SOAPException e) {
			logger.log("ffmAutoProcess", 7, e);			
			Debug.print("Exception :: " + e.getMessage());
			response.setResponseCode(NDVerifyConstants.BUSINESS_TXN_UNSUCCESSFUL);
			response.setResponseRescription("Business Transaction Unsuccessful");
			writeException(e, "searchSources");
		} catch (Exception e) {
			logger.log("ffmAutoProcess", 7, e);			
			Debug.print("Exception :: " + e.getMessage());
			response.setResponseCode(NDVerifyConstants.BUSINESS_TXN_UNSUCCESSFUL);
			response.setResponseRescription("Business Transaction Unsuccessful");
			// A failure while writing the failure row is only logged, so the unsuccessful response
			// is still returned.
			try {
				populateFailure( searchParameters, searchUser, validationFailureCargos );
			} catch (Exception e1) {
				logger.log("exception", 4, e1);
			}
			writeException(e, "searchSources");
		}
		return response;
	}
	
	// Returns true when the birth date check passes. Otherwise it inserts the list, including the
	// NAD row validateDcIndv just added, and returns false. Framework and application errors are
	// logged and also give false.
	private boolean isPersonValid( SearchSourcesType person, String loginId, List<InNdVerifyVrCargo> validationCargoList ) throws ApplicationException, FrameworkException {
		boolean isValid = false;
		try {
			if ( validateDcIndv( person, loginId, validationCargoList ) ) {
				isValid = true;
			} else {
				persistListNhCargo( validationCargoList );	
				// Clearing stops these rows from being inserted a second time by a later persist
				// call.
				validationCargoList.clear();  // Removing failure cargos from list
			}
		} catch (FrameworkException | ApplicationException e1) {
			logger.log("exception", 4, e1);
		}
		return isValid;
	}
	
	// Adds an F row only when the birth date is present, because validateDcIndv has already added
	// a NAD row when it is absent. It then inserts everything in the list, including a NAP row
	// left by populateSearchRequest.
	private void populateFailure( SearchSourcesType searchParameters, String loginId, List<InNdVerifyVrCargo> validationCargoList ) throws ApplicationException, FrameworkException {		
		if (validateDcIndv( searchParameters, loginId, validationCargoList )) {
			validationCargoList.add( populateCustomForError( searchParameters, "F", loginId ) );
		}
		persistListNhCargo( validationCargoList );
	}
	
	// Each call builds a new collection, so only the rows in the given list are inserted.
	private void persistListNhCargo( List<InNdVerifyVrCargo> validationFailureCargos ) throws ApplicationException, FrameworkException {
		vrCollection = new InNdVerifyVrCollection();
		vrCollection.addAll( validationFailureCargos );
		vrCollection.insert();
	}

	// Returns true when at least one of the five fields is non-empty; for example, a request with
	// only a login id passes even with no persons.
	@Override
	protected boolean hasRequiredParams( SearchSourcesType searchParameters ) {
		if ((searchParameters.getLoginId() != null && !"".equals(searchParameters.getLoginId()))
				|| (searchParameters.getUserGuid() != null && !"".equals(searchParameters.getUserGuid()))
				|| (searchParameters.getProgramsSelected() != null && !"".equals(searchParameters.getProgramsSelected()))
				|| (searchParameters.getSource() != null && !searchParameters.getSource().isEmpty())
				|| (searchParameters.getPersons() != null && !searchParameters.getPersons().isEmpty())) {
			return true;
		}
		return false;
	}

	// Looks up the latest employee history row for the user guid and builds the searcher's display
	// name from it.
	private String getSearchUser(SearchSourcesType searchParameters) throws FrameworkException, ApplicationException {

		MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
		MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();

		String empId = "";
		if (!FwUtil.isNothing(searchParameters.getUserGuid())) {
			empId = searchParameters.getUserGuid();
			createUserID = searchParameters.getUserGuid();
		}

		// empId starts as an empty string and is never null, so parsing is always attempted.
		if (empId != null) {
			moEmployeesCargo.setEmpId(Long.parseLong(empId));
		}
		Object[] params1 = new Object[1];
		params1[0] = moEmployeesCargo;
		MoEmployeesCargo[] moEmployeesCargoArray = (MoEmployeesCargo[]) moEmployeesCollection
		.select("findByEmpIdForHistoryLatest", params1);

		// Only the first returned row is used.
		if(null!=moEmployeesCargoArray && moEmployeesCargoArray.length > 0) {
			searchUser = (moEmployeesCargoArray[0].getFirstName() + " " + moEmployeesCargoArray[0].getLastName());
		}
		return searchUser;
	}
	
	/**
	 * Builds the outbound search request from the given search parameters,
	 * using the individual and employee records on file.
	 * 
	 * @param searchParameters
	 *            incoming search parameters.
	 * @return the populated search request
	 */
	private SearchSources populateSearchRequest(SearchSourcesType searchParameters) {
		// Only the first person in the incoming request is read; a null or empty persons list
		// throws, and the catch below wraps it.
		SearchSourcesType searchSourceType = new SearchSourcesType();
		SearchSources searchSource = new SearchSources();

		PersonType person = new PersonType();
		String ssn = "";
		String dob = "";
		String firstName = "";
		String lastName = "";
		String alternateLastName = "";
		String empId = "";

		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		DcIndvCollection dcIndvCollection = new DcIndvCollection();
		MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
		MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();

		try {
			if(null != searchParameters.getPersons().get(0).getSsn() && !"".equals(searchParameters.getPersons().get(0).getSsn())) {
				ssn = searchParameters.getPersons().get(0).getSsn();
			}

			if(null != searchParameters.getPersons().get(0).getBirthDate() || !"".equals(searchParameters.getPersons().get(0).getBirthDate())) {
				dob = searchParameters.getPersons().get(0).getBirthDate();
				dob_dt = dob;
			}

			if(null != searchParameters.getUserGuid() || !"".equals(searchParameters.getUserGuid())) {
				empId = searchParameters.getUserGuid();
				createUserID = searchParameters.getUserGuid();
			}

			if(null != searchParameters.getPersons().get(0).getFirstName() || !"".equals(searchParameters.getPersons().get(0).getFirstName())) {
				firstName = searchParameters.getPersons().get(0).getFirstName();
			}

			if(null != searchParameters.getPersons().get(0).getLastName() || !"".equals(searchParameters.getPersons().get(0).getLastName())) {
				lastName = searchParameters.getPersons().get(0).getLastName();
			}

			if(null != searchParameters.getPersons().get(0).getAlternateLastName() || !"".equals(searchParameters.getPersons().get(0).getAlternateLastName())) {
				alternateLastName = searchParameters.getPersons().get(0).getAlternateLastName();
			}

			// The SSN travels as a long, so the outbound value is rebuilt later from the stored
			// record with formatNumber at width 9.
			if(!"".equals(ssn)) {
				dcIndvCargo.setSsn(Long.parseLong(ssn));
			}

			if(!"".equals(dob)) {
				dcIndvCargo.setDobDt(util.convertStringToTimestamp(dob));
			}

			if(!"".equals(firstName)) {
				dcIndvCargo.setFirstName(firstName);
			}

			if(!"".equals(lastName)) {
				dcIndvCargo.setLastName(lastName);
			}

			Object[] params = new Object[1];
			params[0] = dcIndvCargo;
			DcIndvCargo[] dcIndvCargoArray = null;			
			// An SSN of 0 means none was given, so the lookup uses last name, first name and birth
			// date; otherwise it uses the SSN.
			if (dcIndvCargo.getSsn() == 0L)
			{
				dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select(
						"findbyLastFirstnameDobFileClrSW", params);
			}
			else
			{
				dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select(
						"findBySsnFileClr", params);
			}
						
			// The user guid is parsed again here, so an empty guid throws before the employee
			// lookup.
			moEmployeesCargo.setEmpId(Long.parseLong(empId));
			
			Object[] params2 = new Object[1];
			params2[0] = moEmployeesCargo;
			MoEmployeesCargo[] moEmployeesCargoArray = (MoEmployeesCargo[]) moEmployeesCollection
					.select("findByEmpIdForHistoryLatest", params2);

			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String formatedDate = null;
			
			// The first matching individual wins. Its stored birth date, SSN and names, not the
			// caller's, go into the outbound person, and its id is kept for result rows.
			if(dcIndvCargoArray.length > 0){
				dcIndvCargo = dcIndvCargoArray[0];
				// Dates go out as yyyy-MM-dd; for example, March 9 2001 becomes 2001-03-09.
				formatedDate = sdf.format(dcIndvCargo.getDobDt());
				person.setBirthDate(formatedDate);
				if (dcIndvCargo.getSsn() == 0L)
				{
					person.setSsn("");
				}
				else
				{
					person.setSsn(String.valueOf(util.formatNumber(dcIndvCargo.getSsn(), 9)));
				}
				person.setFirstName( FwSecurityUtil.patternCheckApostrophe( dcIndvCargo.getFirstName() ));
				person.setLastName( FwSecurityUtil.patternCheckApostrophe( dcIndvCargo.getLastName() ));
				person.setPrograms(searchParameters.getProgramsSelected());
				indvId = dcIndvCargo.getIndvId();
				
				if(!"".equals(alternateLastName)) {
					person.setAlternateLastName( FwSecurityUtil.patternCheckApostrophe( alternateLastName ));
				}

				// The person is added here, before the later checks, so the NAP row built further
				// down can read the person from searchSourceType.
				searchSourceType.getPersons().add(person);								
			}else{
				throw new GenericValidationException( "SSN Does not match what is on file" );
			}

			if(moEmployeesCargoArray != null && moEmployeesCargoArray.length > 0){
				// The outbound user guid is the employee id from the record on file.
				searchSourceType.setUserGuid(moEmployeesCargoArray[0].getEmpId()+ "");
			} else{
				throw new GenericValidationException( "Employee Number does not match what is on file" );
			}

			String programSelected = searchParameters.getProgramsSelected();
			if (programSelected != null && !"".equals(programSelected)) {
				searchSourceType.setProgramsSelected(programSelected);
			}
			else {
				// The NAP row is only queued here; it is inserted later, when the general catch in
				// searchSources calls populateFailure.
				validationFailureCargos.add( populateCustomForError( searchSourceType, "NAP", searchUser ) );
				throw new GenericValidationException( "Invalid Program selected" );
			}

			List<String> sourceId = searchParameters.getSource();
			if (sourceId != null && !sourceId.isEmpty()) {
				// Only the first source id is forwarded.
				searchSourceType.getSource().add( sourceId.get(0) );
			}
			else {
				throw new GenericValidationException( "Invalid Source ID" );
			}

			String loginId = searchParameters.getLoginId();
			if (loginId != null || !"".equals(loginId)){
				searchSourceType.setLoginId(loginId);
			}

			searchSource.setSearchParameters(searchSourceType);

		} catch (Exception e) {
			logger.log("ffmAutoProcess", 7, e);
			Debug.print("Exception :: " + e.getMessage());
			// The original exception is kept as the cause, so searchSources logs the real failure.
			throw new RuntimeException(e);
		}
		return searchSource;

	}

	// Walks each source's status and writes rows: an F row for an UNAVAILABLE source, an N row
	// when a source returns no items, and otherwise one row marked Y for each Birth or Death item.
	// For example, two sources, one unavailable and one returning a birth record, give one F row
	// and one Y row.
	private void getResponseForSources(
			SearchResultsSummaryResponseType response,
			final SearchSourcesType searchParameters, final String loginId, List<InNdVerifyVrCargo> validationFailureCargos ) {

		// These reads sit outside the try, so a missing summary throws back to the general catch
		// in searchSources.
		SearchResultsSummaryType resultsSummary = response.getSearchResultsSummary();
		SearchSourcesResponseType searches = resultsSummary.getSearches();
		List<SourcePersonStatusType> statusListForSources = response.getSearchResultsSummary().getStatusListForSources();
		vrCollection = new InNdVerifyVrCollection();
		try {
			for (SourcePersonStatusType sourcePersonStatusType : statusListForSources) {
				List<ResultItemType> resultsItemList = sourcePersonStatusType.getResultItemType();

				if ( UNAVAILABLE.equalsIgnoreCase(sourcePersonStatusType.getStatus()) ) {
					validationFailureCargos.add( populateCustomForError( searchParameters, "F", loginId ) );
					response = null;
					// Status rows are inserted and the list cleared for each source, so one
					// source's row is never written again for the next.
					persistListNhCargo( validationFailureCargos );
					validationFailureCargos.clear();
				} else if (resultsItemList.isEmpty()) {
					validationFailureCargos.add( populateCustomForError( searchParameters, "N", loginId ) );
					persistListNhCargo( validationFailureCargos );
					validationFailureCargos.clear();
				} else {
					for (ResultItemType resultItem : resultsItemList) {
						InNdVerifyVrCargo vrCargo = new InNdVerifyVrCargo();
						if (BIRTH_RECORD_TYPE.equals(resultItem.getRecordType())) {
							vrCargo.setSource(util.checkNull(sourcePersonStatusType.getSource()));
							// The create user id comes from the login id echoed in the response,
							// while searchedBy is the loginId argument, which searchSources passes
							// as the employee's display name.
							vrCargo.setCreateUserId(util.checkNull(searches.getLoginId()));
							vrCargo.setCurrentAsOf(util.convertStringToTimestamp(util.checkNull(resultItem.getCurrentAsOf())));
							vrCargo.setIndvId(indvId);
							
							//Data Specific to Birth Records
							vrCargo.setBBirthCity(util.checkNull(resultItem.getBirthCity()));
							vrCargo.setBBirthCounty(util.checkNull(resultItem.getBirthCounty()));
							vrCargo.setBBirthParentsMaritalStatus(util.checkNull(resultItem.getBirthParentsMaritalStatus()));
							vrCargo.setBBirthState(util.checkNull(resultItem.getBirthState()));
							vrCargo.setBBirthDate(util.convertStringToTimestamp(util.checkNull(resultItem.getBirthDate())));
							vrCargo.setBClaimStatus(util.checkNull(resultItem.getClaimStatus()));
							vrCargo.setBFathersName(util.checkNull(resultItem.getFathersName()));
							vrCargo.setBFilingDate(util.convertStringToTimestamp(util.checkNull(resultItem.getFilingDate())));
							vrCargo.setBFirstName(util.checkNull(resultItem.getFirstName()));
							vrCargo.setBGender(util.checkNull(resultItem.getGender()));
							vrCargo.setBLastName(util.checkNull(resultItem.getLastName()));
							vrCargo.setBMiddleName(util.checkNull(resultItem.getMiddleName()));
							vrCargo.setBMothersCountyResidence(util.checkNull(resultItem.getMothersCountyResidence()));
							vrCargo.setBMothersMaidenName(util.checkNull(resultItem.getMothersMaidenName()));
							vrCargo.setBMothersStateResidence(util.checkNull(resultItem.getMothersStateResidence()));
							vrCargo.setBPayStatus(util.checkNull(resultItem.getPayStatus()));
							// Rank and SSN-applied-for also pass through formatDBChar before
							// storing.
							vrCargo.setBRank(util.formatDBChar(util.checkNull(resultItem.getRank())));
							vrCargo.setBSsnAppliedFor(util.formatDBChar(util.checkNull(resultItem.getSsnAppliedFor())));

							vrCargo.setDateSearched(dateSearched);
							vrCargo.setResultReturned("Y");
							vrCargo.setSearchedBy(loginId);
							persistToDB(vrCargo);
						} else if (DEATH_RECORD_TYPE.equals(resultItem.getRecordType())) {
							vrCargo.setSource(util.checkNull(sourcePersonStatusType.getSource()));
							vrCargo.setCurrentAsOf(util.convertStringToTimestamp(util.checkNull(resultItem.getCurrentAsOf())));
							vrCargo.setCreateUserId(util.checkNull(searches.getLoginId()));
							vrCargo.setIndvId(indvId);
							
							//Data Specific to Death Records
							vrCargo.setDBirthDate(util.convertStringToTimestamp(util.checkNull(resultItem.getBirthDate())));
							vrCargo.setDDeathDate(util.convertStringToTimestamp(util.checkNull(resultItem.getDeathDate())));
							vrCargo.setDFirstName(util.checkNull(resultItem.getFirstName()));
							vrCargo.setDLastName(util.checkNull(resultItem.getLastName()));
							// The death row's SSN is taken from the person echoed for this source,
							// not from the result item.
							vrCargo.setDSsn(util.checkNull(sourcePersonStatusType.getPerson().getSsn()));

							vrCargo.setDateSearched(dateSearched);
							vrCargo.setResultReturned("Y");
							vrCargo.setSearchedBy(loginId);
							persistToDB(vrCargo);							
						}
					}
				}

			}
		}catch(Exception e){
			logger.log("ffmAutoProcess", 7, e);			
			Debug.print("Exception :: " + e.getMessage());
		}
	}

	// Inserts one row; insert errors are logged and swallowed so the remaining result items are
	// still processed.
	private void persistToDB(InNdVerifyVrCargo vrCargo) {
		try {
			if(vrCargo != null) {
				vrCollection.setCargo(vrCargo);
				vrCollection.insert();
			}
		} catch (ApplicationException e) {
			logger.log("ffmAutoProcess", 7, e);			
			Debug.print("Exception :: " + e.getMessage());
		} catch (FrameworkException e) {
			logger.log("ffmAutoProcess", 7, e);			
			Debug.print("Exception :: " + e.getMessage());
		}
	}

	@Override
	public SearchResultsSummaryResponseType getSearchResultsSummary( String auditId, String loginId, String userGuId ) { return null; }
	@Override
	public SearchResultsDetailResponseType getSearchResultsDetail( String auditId, List<String> sources, String loginId, String userGuId ) { return null; }
	
	// The only check is that the first person's birth date is not null, so an empty string passes;
	// on failure a NAD row is queued.
	private boolean validateDcIndv( SearchSourcesType indv, String loginId, List<InNdVerifyVrCargo> validationCargoList ) throws FrameworkException, ApplicationException {
		if ( indv.getPersons().get(0).getBirthDate() == null ) {
			validationCargoList.add( populateCustomForError( indv, "NAD", loginId ) );			
			return false;
		}
		return true;
	}
	
	// Finds the individual again from dob_dt and the first person's names and SSN, then fills in
	// the id, status code, searcher and search time. When no individual matches, the returned
	// cargo has none of these set and is still queued by the callers.
	private InNdVerifyVrCargo populateCustomForError(SearchSourcesType indv, String msg, String loginId) throws FrameworkException, ApplicationException {
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		DcIndvCollection dcIndvCollection = new DcIndvCollection();
		InNdVerifyVrCargo cargo = new InNdVerifyVrCargo(); 
		
		if(dob_dt != null){
			dcIndvCargo.setDobDt(util.convertStringToTimestamp(dob_dt));
		}

		if(!"".equals(indv.getPersons().get(0).getFirstName())) {
			dcIndvCargo.setFirstName(indv.getPersons().get(0).getFirstName());
		}

		if(!"".equals(indv.getPersons().get(0).getLastName())) {
			dcIndvCargo.setLastName(indv.getPersons().get(0).getLastName());
		}

		if(null != indv.getPersons().get(0).getSsn() && !"".equals(indv.getPersons().get(0).getSsn())) {
			// Any non-empty SSN is parsed.
			dcIndvCargo.setSsn(Long.parseLong(indv.getPersons().get(0).getSsn()));
		}

		Object[] param = new Object[1];
		param[0] = dcIndvCargo;
		DcIndvCargo[] dcIndvCargoArray = null;
		// Without an SSN the lookup uses last name, first name and birth date; with one it uses
		// findByIndvOrSsn, a different query from the SSN lookup in populateSearchRequest.
		if (dcIndvCargo.getSsn() == 0L)
		{
			dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select(
					"findbyLastFirstnameDobFileClrSW", param);
		}
		else
		{
			dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select(
					"findByIndvOrSsn", param);			
		}
		
		if(dcIndvCargoArray.length > 0) {
			cargo.setIndvId(dcIndvCargoArray[0].getIndvId());
			// Status codes passed in by this class are F, N, NAD and NAP; result rows use Y
			// instead.
			cargo.setResultReturned( msg );
			cargo.setSearchedBy( loginId ); 
			cargo.setDateSearched(dateSearched);
		}
		return cargo;
	}
}
