/*
 * Runs a person search against the NDVerify service and stores each outcome as a row through
 * InNdverifyEdrsCollection. searchSources validates the request, passes it to the inherited
 * getResponseFromNDVerify, and then getResponseForSources writes one "Y" row per returned result
 * item, while setResultsForFailure writes a single "F" (failure or unavailable) or "N" (no
 * results) row built from the first requested person. Each row gets the searcher's name from
 * getSearchUser and, when a match is found, an individual id matched on first name, last name and
 * birth date. persistToDB logs insert failures and does not rethrow them. insertExceptionRecord is
 * a separate static helper that writes one batch exception row.
 */
package us.nd.state.itd.apps.dhs.elig.ndverify.web.search.ws;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdverifyEdrsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNdverifyEdrsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.util.FwDataFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchExceptionsCargo;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchExceptionsCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.List;

import javax.xml.soap.SOAPException;

import us.nd.state.itd.apps.dhs.ndverify.dt.search.PersonType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.ResultItemType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchResultsSummaryResponseType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchSources;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchSourcesType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SourcePersonStatusType;

/**
 * Rows written here carry the caller's userGuid only indirectly, as a name resolved by
 * getSearchUser, so the employee lookup runs for every stored row.
 */
public class INNDVerifyEDRSWebService extends SearchMasterAService
{	
     	/**
     	 * Overwritten at the start of each searchSources call and read only by the validation
     	 * catch, so concurrent calls on one instance can see each other's login.
     	 */
     	String loginId = null;
     	INUtility util = new INUtility();
     	private static ILog logger = FwLogger4J.getInstance();
     	/**
     	 * Compared case-insensitively against each source's status; a match means that source
     	 * could not be searched and yields an "F" row instead of result rows.
     	 */
     	private static final String UNAVAILABLE = "UNAVAILABLE";
    //Searches the details of the requested persons against the NDVerify service
	@Override
	public SearchResultsSummaryResponseType searchSources(SearchSourcesType searchParameters)
	{
		// Created before validation so every path, including the early rejection, returns a
		// non-null response with a code set on it.
		SearchResultsSummaryResponseType response = new SearchResultsSummaryResponseType();
		loginId = searchParameters.getLoginId();
		// Requires login id, user guid, selected programs and a non-empty person list; without
		// them nothing is sent and no row is written.
		if(hasRequiredParams(searchParameters))
		{	
			try
			{	
				SearchSources searchSources = new SearchSources();
	
				// A missing name, birth date or SSN on any person is turned into a
				// GenericValidationException, so it reaches the first catch and no failure row is
				// recorded for it.
				if (!hasRequiredPersonDetails(searchParameters)) {
					throw new GenericValidationException(NDVerifyConstants.BUSINESS_TXN_UNSUCCESSFUL);
				}
				searchSources.setSearchParameters(populateSearchRequest(searchParameters)); 
				  
				response = getResponseFromNDVerify(searchSources);
				
				// A non-SUCCESS code makes getResponseForSources throw SOAPException. That lands
				// in the Exception catch below, which calls setResultsForFailure, so this path
				// records one "F" row.
				getResponseForSources(response, searchParameters);

			}
			catch (GenericValidationException gve) 
			{
				// The message is the BUSINESS_TXN_UNSUCCESSFUL constant thrown above, so code and
				// description both carry that constant.
				response.setResponseCode(gve.getMessage());
				response.setResponseRescription(gve.getMessage());
				logger.log("exception", 2, gve);
				
				writeException(gve, "INNDVerifyEDRSWebService:searchSources()", loginId);
			}
			catch (Exception e) 
			{
				logger.log("exception", 2, e);
				try {
					// Writes the "F" row from the first requested person; only the four listed
					// exception types are caught here, and the unsuccessful code is set below
					// either way.
					setResultsForFailure(searchParameters,"F");
				} catch (ApplicationException | FrameworkException | ParseException | NumberFormatException e1) {
					logger.log("exception", 2, e1);
					response.setResponseCode(NDVerifyConstants.BUSINESS_TXN_UNSUCCESSFUL);
					response.setResponseRescription("Business Transaction Unsuccessful");
					writeException(e1, "INNDVerifyEDRSWebService:searchSources()");
				}
				response.setResponseCode(NDVerifyConstants.BUSINESS_TXN_UNSUCCESSFUL);
				response.setResponseRescription("Business Transaction Unsuccessful");
				writeException(e, "INNDVerifyEDRSWebService:searchSources()");
			}	
		}
		else
		{					
				// Rejected requests are only answered, not logged or persisted.
				response.setResponseCode(NDVerifyConstants.BUSINESS_TXN_UNSUCCESSFUL);
				response.setResponseRescription("Business Transaction Unsuccessful");
		}
		return response;
	}
	@Override
	protected boolean hasRequiredParams(SearchSourcesType searchParameters) 
	{
		// Each of the four values must pass its check; a null or empty person list fails the last
		// one.
		return (!FwUtil.isNothing(searchParameters.getLoginId())) &&
				(!FwUtil.isNothing(searchParameters.getUserGuid())) &&
				(!FwUtil.isNothing(searchParameters.getProgramsSelected())) &&
				(!FwUtil.isEmpty(searchParameters.getPersons()));
	}
	/*
	 * Returns true when every requested person has a last name, first name, birth date and SSN.
	 */
	private boolean hasRequiredPersonDetails(SearchSourcesType searchParameters)
	{
		// Stops at the first incomplete person, so one gap rejects the whole request.
		for (PersonType person : searchParameters.getPersons()) {
			if (FwUtil.isNothing(person.getLastName()) ||
					FwUtil.isNothing(person.getFirstName()) ||
					FwUtil.isNothing(person.getBirthDate()) || FwUtil.isNothing(person.getSsn())) {
				return false;
			}
		}
		return true;
	}
	/*
	 * This method checks that each requested person has a last name, first name, birth date and SSN.
	 */
	private SearchSourcesType populateSearchRequest(SearchSourcesType searchParameters)
	{

		// A person with a gap is only reported through writeException; the loop goes on and the
		// parameters are returned as given.
		for (PersonType person : searchParameters.getPersons()) {

			if (FwUtil.isNothing(person.getLastName()) ||
					FwUtil.isNothing(person.getFirstName()) ||
					FwUtil.isNothing(person.getBirthDate()) || FwUtil.isNothing(person.getSsn())) {
				try {
					throw new GenericValidationException(NDVerifyConstants.BUSINESS_TXN_UNSUCCESSFUL);
				} catch (GenericValidationException e) {
					writeException(e, "populateSearchRequest");
					
				}
			}
		}
		 logger.log("data", 6, "populateSearchRequest method end");
		 return searchParameters;
	}
	/*
	 * This method persists the data to the db, using the insert method of the collection object. 
	 */
	protected void persistToDB(InNdverifyEdrsCargo eDRSCargo){

		logger.log("data", 6,
				"InNdverifyEdrsCargo persistToDB method");
		// A fresh collection per call holds exactly one cargo, so each call inserts at most one
		// row.
		InNdverifyEdrsCollection eDRSCollection = new InNdverifyEdrsCollection();

		try { 
			// A null cargo is skipped silently rather than inserted.
			if (eDRSCargo != null) {
				eDRSCollection.setCargo(eDRSCargo);
				eDRSCollection.insert();
			}
		} catch (ApplicationException e) {
			logger.log("exception", 4, "application exe::" + e);
			writeException(e, "persistToDB app");

		} catch (FrameworkException e) {
			logger.log("exception", 4, "framework exe" + e);
			writeException(e, "persistToDB fw");
		} catch (Exception e) {
			// Every failure is logged and swallowed, so callers cannot tell whether the row was
			// stored.
			logger.log("exception", 4, "db exception ::" + e);
			writeException(e, "persistToDB exe");
		}
	}
	/**
	 * Any exception escaping this method outside the per-item try, including one thrown after some
	 * rows were already stored, reaches the general catch in searchSources, which adds an "F" row.
	 */
	private void getResponseForSources(SearchResultsSummaryResponseType response, SearchSourcesType searchParameters)
		throws ApplicationException, FrameworkException, SOAPException, ParseException {

		if (response.getResponseCode() == null || !"SUCCESS".equals(response.getResponseCode())) {
				throw new SOAPException("Business Transaction Unsuccessful");
		} else {

		//Iterate through each result item in the response and save it into database.
		InNdverifyEdrsCargo eDRSCargo=null;
			// One status entry per searched source and person; each is handled independently.
			List<SourcePersonStatusType> statusListForSources = response.getSearchResultsSummary().getStatusListForSources();
			for(SourcePersonStatusType sourcePersonStatusType:statusListForSources){
				List<ResultItemType> resultsItemList = sourcePersonStatusType.getResultItemType();
				// All items of one status share this millisecond value as their response sequence
				// number, which groups them; the next status normally gets a later value.
				long respSeqNum = System.currentTimeMillis();
				// For an unavailable source the failure row is built from the first requested
				// person, not from the person in this status entry.
				if (UNAVAILABLE.equalsIgnoreCase(sourcePersonStatusType.getStatus())) {
					setResultsForFailure(searchParameters,"F");
				} else {
					// A source that answered with no items is recorded as one "N" row.
					if (!resultsItemList.isEmpty())
					{
						for(ResultItemType resultItem:resultsItemList)
						{ 
							// Any exception while filling the cargo is logged and the item is
							// skipped, so no row is stored for it, for example for a
							// non-numeric disqualification
							// number or telephone extension.
							try{
								// A new cargo per item; on an exception the continue below skips
								// persistToDB, so a half-filled cargo is never stored.
								eDRSCargo = new InNdverifyEdrsCargo();
								eDRSCargo.setResponseSeqNum(respSeqNum);
								eDRSCargo.setSourceId(resultItem.getSourceId());
								eDRSCargo.setCurrentAsOfDt(util.convertStringToTimestamp(resultItem.getCurrentAsOf()));
								eDRSCargo.setRecordType(resultItem.getRecordType());
								eDRSCargo.setDobDt(util.convertStringToTimestamp(resultItem.getBirthDate()));
								eDRSCargo.setCity(resultItem.getCity());
								eDRSCargo.setCountyContact(resultItem.getJobTitle());
								eDRSCargo.setDecisionDt(util.convertStringToTimestamp(resultItem.getDecisionDate()));
								eDRSCargo.setDisqualificationLength(util.checkNull(resultItem.getDisqualificationLength()).trim());
								// Parsed as a long; text such as "12A" throws
								// NumberFormatException and the item is skipped.
								if(!FwUtil.isNothing(resultItem.getDisqualificationNumber())){
									eDRSCargo.setDisqualificationNum(Long.parseLong(resultItem.getDisqualificationNumber()));
								}
								eDRSCargo.setStartDt(util.convertStringToTimestamp(resultItem.getStartDate()));
								// The length test is on the untrimmed value: a 23-character first
								// name keeps its first 20 characters without trimming, while a
								// shorter one is trimmed. Last name uses 25 and middle name 20 the
								// same way.
								if (util.checkNull(resultItem.getFirstName()).length() > 20) {
									eDRSCargo.setFirstName(util.checkNull(resultItem.getFirstName()).substring(0, 20));	
								} else {
									eDRSCargo.setFirstName(util.checkNull(resultItem.getFirstName()).trim());
								}						
								if (util.checkNull(resultItem.getLastName()).length() > 25) {
									eDRSCargo.setLastName(util.checkNull(resultItem.getLastName()).substring(0, 25));	
								} else {
									eDRSCargo.setLastName(util.checkNull(resultItem.getLastName()).trim());
								}
									
									
								if (util.checkNull(resultItem.getMiddleName()).length() > 20) {
									eDRSCargo.setMiddleName(util.checkNull(resultItem.getMiddleName()).substring(0, 20));
								} else {
									eDRSCargo.setMiddleName(util.checkNull(resultItem.getMiddleName()).trim());
								}	
										
								eDRSCargo.setGender(resultItem.getGender());
								eDRSCargo.setLocality(util.checkNull(resultItem.getLocality()).trim());
								// An offense longer than 110 characters is cut to 110; a missing
								// offense leaves the field unset.
								if(!FwUtil.isNothing(resultItem.getOffense())){
									if (resultItem.getOffense().length() > 110) {
										eDRSCargo.setOffense(resultItem.getOffense().substring(0, 110));	
									} else {
										eDRSCargo.setOffense(util.checkNull(resultItem.getOffense()).trim());
									}
								}
								eDRSCargo.setOrganization(util.checkNull(resultItem.getOrganization()).trim());
								// Like the disqualification number, a non-numeric extension aborts
								// this item.
								if (!FwUtil.isNothing(resultItem.getTelephoneExt())){
									eDRSCargo.setTelephoneExt(Long.parseLong(resultItem.getTelephoneExt()));
								}
								
								eDRSCargo.setState(resultItem.getState());		
								eDRSCargo.setTelephone(util.checkNull(resultItem.getTelephone()).trim());
								eDRSCargo.setSuffix(util.checkNull(resultItem.getSuffix()).trim());
								eDRSCargo.setAltIdType(util.checkNull(resultItem.getAlternateIDType()).trim());
								eDRSCargo.setAltIdIssueCountry(util.checkNull(resultItem.getAlternateIDIssueCountry()).trim());	
								eDRSCargo.setAltId(resultItem.getAlternateID());
								eDRSCargo.setAliasName(util.checkNull(resultItem.getAlias()).trim());
								eDRSCargo.setAlias2(util.checkNull(resultItem.getAlias2()).trim());
								eDRSCargo.setAlias3(util.checkNull(resultItem.getAlias3()).trim());
								eDRSCargo.setAlias4(util.checkNull(resultItem.getAlias4()).trim());
								eDRSCargo.setAlias5(util.checkNull(resultItem.getAlias5()).trim());

								//Populate SSN when result returned
								if(!FwUtil.isNothing(sourcePersonStatusType.getPerson().getSsn())){
									eDRSCargo.setSsn(Long.parseLong(sourcePersonStatusType.getPerson().getSsn()));
								}
								eDRSCargo.setResultsReturned("Y");
								// Every item of one response gets its own search timestamp, taken
								// when its cargo is filled.
								eDRSCargo.setSearchedDt(FwCalendar.getInstance().getDate().getTimestamp());
								// The userGuid is treated as an employee id; a non-numeric value
								// makes getSearchUser throw, which skips this item.
								String loggedInUser = getSearchUser(searchParameters.getUserGuid());
								if(!FwUtil.isNothing(loggedInUser)){
									eDRSCargo.setSearchedBy(loggedInUser);
								}else {
									// When no employee name is found, the batch user id is stored
									// as creator and searchedBy stays unset.
									eDRSCargo.setCreateUserId("IN-SEDRS-DLY");
								}
								// INDV_ID Match
								DcIndvCargo dcIndvCargo = new DcIndvCargo();
								if (!FwUtil.isNothing(resultItem.getFirstName())) {
									dcIndvCargo.setFirstName(resultItem.getFirstName().trim());
								}

								if (!FwUtil.isNothing(resultItem.getLastName())) {
									dcIndvCargo.setLastName(resultItem.getLastName().trim());
								}

								if (!FwUtil.isNothing(resultItem.getBirthDate())) {
									dcIndvCargo.setDobDt(util.convertStringToTimestamp(resultItem.getBirthDate()));
								}

								Object[] params = new Object[1];
								params[0] = dcIndvCargo;
								// Only the first match supplies the individual id; with no match
								// the id stays unset but the row is still stored.
								DcIndvCargo[] dcIndvCargoArray = getDcIndvDataBasedOnFirstLastDOB(dcIndvCargo);
								if (dcIndvCargoArray != null && dcIndvCargoArray.length > 0) {
									eDRSCargo.setIndvId(dcIndvCargoArray[0].getIndvId());
								}
							}catch(Exception e){
								logger.log("exception", 4, e);
						 		writeException(e,"INNDVerifyEDRSWebService:getResponseForSources()");
						 		continue;
							}
							// Reached only when the cargo was filled without an exception.
							persistToDB(eDRSCargo);
							 
						}	
					}
					else
					{
						// One "N" row is written per source that returned an empty list.
						logger.log("data", 6, "no result item present");
						setResultsForFailure(searchParameters, "N");
					}
				}
			}
		}

		
	}
	/**
	 * Returns "IN-SEDRS-DLY" for the batch user, "first last" of the latest employee history row
	 * otherwise, or an empty string when no employee row exists.
	 */
	private String getSearchUser(String empId)
			throws FrameworkException, ApplicationException {
		String searchUser = "";
		// Both spellings of the batch id, in any case, map to the same name without a database
		// lookup.
		if(empId != null && ("IN-SEDRS-DLY".equalsIgnoreCase(empId) || "INSEDRSDLY".equalsIgnoreCase(empId))){

		searchUser = "IN-SEDRS-DLY";
		empId = null;
		}
		else{
			 MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
			 MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
			 // Any other value must parse as a long; otherwise NumberFormatException reaches the
			 // caller.
			 moEmployeesCargo.setEmpId(Long.parseLong(empId));
			 Object[] params = new Object[1];
		 	 params[0] = moEmployeesCargo;
		 	 // The named query is read as the latest history entry for that employee, and only
		 	 // element 0 is used.
		 	 MoEmployeesCargo[] moEmployeesCargoArray = (MoEmployeesCargo[]) moEmployeesCollection.select("findByEmpIdForHistoryLatest", params);
		 	if(moEmployeesCargoArray.length > 0){
		 		searchUser=moEmployeesCargoArray[0].getFirstName()+" "+moEmployeesCargoArray[0].getLastName();
		 	}
		}
		return searchUser;
	}
	/*
	 * Method used to record the searched person when the search fails or returns no results.
	 */
	private void setResultsForFailure(SearchSourcesType searchParameters,String resultReturned) throws ApplicationException, FrameworkException, ParseException
	{
		// Builds one row for the whole request from the first requested person, whatever the
		// number of persons sent.
		InNdverifyEdrsCargo inNdVerifyEdrsCargo = new InNdverifyEdrsCargo();

		DcIndvCargo dcIndvCargo = new DcIndvCargo();

		// A timestamp-based sequence, so this row is not grouped with any result rows.
		long respSeqNum = System.currentTimeMillis();
		inNdVerifyEdrsCargo.setResponseSeqNum(respSeqNum);

		// Here the name is cut to 20 characters first and then trimmed, unlike the result-item
		// path. The stored value is also the one used for the individual match.
		if(!FwUtil.isNothing(searchParameters.getPersons().get(0).getFirstName())){
			if(searchParameters.getPersons().get(0).getFirstName().length() > 20){
				inNdVerifyEdrsCargo.setFirstName(searchParameters.getPersons().get(0).getFirstName().substring(0, 20).trim());
			}else{
				inNdVerifyEdrsCargo.setFirstName(searchParameters.getPersons().get(0).getFirstName().trim());
			}	
			dcIndvCargo.setFirstName(inNdVerifyEdrsCargo.getFirstName());
		}

		if(!FwUtil.isNothing(searchParameters.getPersons().get(0).getLastName())){
			if(searchParameters.getPersons().get(0).getLastName().length() > 25){
				inNdVerifyEdrsCargo.setLastName(searchParameters.getPersons().get(0).getLastName().substring(0, 25).trim());
			}else{
				inNdVerifyEdrsCargo.setLastName(searchParameters.getPersons().get(0).getLastName().trim());	
			}	
			dcIndvCargo.setLastName(inNdVerifyEdrsCargo.getLastName());
		}

		// A non-numeric SSN throws NumberFormatException, which searchSources' inner catch
		// handles.
		if(!FwUtil.isNothing(searchParameters.getPersons().get(0).getSsn())){
			inNdVerifyEdrsCargo.setSsn(Long.parseLong(searchParameters.getPersons().get(0).getSsn()));
		}

		if(!FwUtil.isNothing(searchParameters.getPersons().get(0).getBirthDate())){
			// A birth date that DateFormatter cannot parse throws ParseException, so no row is
			// written.
			inNdVerifyEdrsCargo.setDobDt(new Timestamp(DateFormatter.getDateFromString(searchParameters.getPersons().get(0).getBirthDate()).getTime()));
			dcIndvCargo.setDobDt(new Timestamp(DateFormatter.getDateFromString(searchParameters.getPersons().get(0).getBirthDate()).getTime()));
		}

		inNdVerifyEdrsCargo.setAltIdIssueCountry(searchParameters.getPersons().get(0).getAlternateIDIssueCountry());
		
		// "F" from a failed or unavailable search, "N" from a search that returned no items.
		inNdVerifyEdrsCargo.setResultsReturned(resultReturned);
		inNdVerifyEdrsCargo.setSearchedBy(getSearchUser(searchParameters.getUserGuid()));
		inNdVerifyEdrsCargo.setSearchedDt(FwCalendar.getInstance().getDate().getTimestamp());
		inNdVerifyEdrsCargo.setAliasName(searchParameters.getPersons().get(0).getAlternateFirstName());
		inNdVerifyEdrsCargo.setAltId(searchParameters.getPersons().get(0).getAlternateID());
		
		// The second lookup gives the same name as the first and decides between searchedBy and
		// the batch creator id.
		String loggedInUser = getSearchUser(searchParameters.getUserGuid());
		if(!FwUtil.isNothing(loggedInUser)){
			inNdVerifyEdrsCargo.setSearchedBy(loggedInUser);
		}else {
			inNdVerifyEdrsCargo.setCreateUserId("IN-SEDRS-DLY");
		}

		DcIndvCargo[] dcIndvCargoArray = null;
		// Uses the already truncated names, so a long name can fail to match an individual stored
		// under the full name.
		dcIndvCargoArray = getDcIndvDataBasedOnFirstLastDOB(dcIndvCargo);
		if(dcIndvCargoArray!=null && dcIndvCargoArray.length>0)
		{
			inNdVerifyEdrsCargo.setIndvId(dcIndvCargoArray[0].getIndvId());
			// Only the middle initial is kept, for example "Marie" becomes "M".
			if(dcIndvCargoArray[0].getMidName()!=null && dcIndvCargoArray[0].getMidName().length()>0){
				inNdVerifyEdrsCargo.setMiddleName((util.checkNull(dcIndvCargoArray[0].getMidName())).charAt(0)+"");
			}
			// Concatenating with an empty string stores the gender code as text.
			inNdVerifyEdrsCargo.setGender(dcIndvCargoArray[0].getGenderCd()+"");
			inNdVerifyEdrsCargo.setSuffix(dcIndvCargoArray[0].getSufxName());
		}
		persistToDB(inNdVerifyEdrsCargo);	
	}
	/*
	 * Finds individuals matching the first name, last name and birth date of the given cargo.
	 */
	private DcIndvCargo[] getDcIndvDataBasedOnFirstLastDOB(DcIndvCargo dcIndvCargo) throws FrameworkException, ApplicationException { 
		DcIndvCargo[] indvCargos = null;
		DcIndvCollection dcIndvCollection = new DcIndvCollection();
		Object[] params = new Object[1];
		params[0] = dcIndvCargo;
		// May return null or an empty array; both callers check for both before reading element 0.
		indvCargos = (DcIndvCargo[])dcIndvCollection.select("findbyLastFirstnameDobDeleteSWCaseInsensitive",params);
		
		return indvCargos;
	}
	/**
	 * Builds and inserts one batch exception row from its arguments; any failure is printed and
	 * swallowed, so the caller is never told.
	 */
	public static void insertExceptionRecord( String   aJobId
			,Timestamp  tAsOfDate
			,int      aRunNo
			,int      aParallelRunNo
			,String   aProgramName
			,String   aExceptionCode
			,String   aExceptionSummary
			,String   aExceptionDetail
			,String   aCreateUpdateUserId
			,String   aColumnType
			,int      aRecordNum
			,boolean  aBusinessException )
	{
		FwBatchExceptionsCargo[]    cargos = new FwBatchExceptionsCargo[1];
		cargos[0]   = new FwBatchExceptionsCargo();

		FwBatchExceptionsCollection fwbecCollection = new FwBatchExceptionsCollection();

		try
		{
			cargos[0].setJobId(aJobId);
			cargos[0].setAsOfDt(tAsOfDate);
			cargos[0].setRunNum(aRunNo);
			cargos[0].setParallelRunNum(aParallelRunNo);
			cargos[0].setProgramName(aProgramName);
			cargos[0].setExceptionCd(aExceptionCode);
			cargos[0].setExceptionSummary(aExceptionSummary);
			cargos[0].setExceptionDetail (aExceptionDetail);
			// Exception time and create date come from two separate now() calls, so they can
			// differ slightly.
			cargos[0].setExceptionTimeDt(FwDataFormatter.now());
			cargos[0].setCreateDt(FwDataFormatter.now());
			cargos[0].setCreateUserId(aCreateUpdateUserId);
			cargos[0].setColumnType(aColumnType);
			cargos[0].setRecordNum(aRecordNum);
			// The boolean is stored as the character 'Y' or 'N'.
			if( aBusinessException ) {
				cargos[0].setBusinessExceptionFlag('Y');
			} else {
				cargos[0].setBusinessExceptionFlag('N');
			}

			fwbecCollection.setResults(cargos);

			fwbecCollection.insert();
		}
		catch ( Exception e )
		{
			// Only code, summary and detail are printed; the cause itself is not.
			Debug.println(" EXCEPTION CODE: " + aExceptionCode + " SUMMARY: " + aExceptionSummary + aExceptionDetail );
		}
	}

}
