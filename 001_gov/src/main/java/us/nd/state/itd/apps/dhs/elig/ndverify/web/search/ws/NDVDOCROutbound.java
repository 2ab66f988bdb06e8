/*
 * Runs a per-person lookup against one search source and records every outcome as a row built on
 * InNdverifyDocrCargo. requestNDVerify is the entry point: it resolves the employee first, which
 * sets userGuId and the login name. It then validates and converts each individual into a
 * PersonType and sends it through searchSources to the inherited getResponseFromNDVerify. Each
 * returned result item is stored as a row marked "Y". Rejected or failed individuals get a row
 * whose result column holds a status code instead. All rows from one instance share the
 * dateSearched timestamp fixed when the instance is created.
 */
package us.nd.state.itd.apps.dhs.elig.ndverify.web.search.ws;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdverifyDocrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.InNdverifyDocrCollection;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.FwSecurityUtil;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import us.nd.state.itd.apps.dhs.ndverify.dt.search.PersonType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.ResultItemType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchResultsSummaryResponseType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchSources;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchSourcesType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SourcePersonStatusType;

public class NDVDOCROutbound extends SearchMasterAService {

	
	/**
	 * The only source name added to every outbound request's source list.
	 */
	private final static String SOURCE_ID = "Prisoner Match DOCR";
	private final static String METHOD_NAME = "NDVDOCROutbound:searchSources()";
	/**
	 * Captured once at construction, so every row this instance writes carries the same search
	 * date, and age checks measure against it rather than the current time.
	 */
	private final Timestamp dateSearched = FwCalendar.getInstance().getDate().getTimestamp();
	/**
	 * Set from the employee id in requestNDVerify and copied into every request by
	 * populateSearchRequest; calling searchSources before requestNDVerify sends the empty string.
	 */
	private String userGuId = "";
	INUtility util = new INUtility();
	
	
	/**
	 * Builds a fresh request from the caller's case number, programs and login id, then adds the
	 * caller's persons. Any exception, including a missing program, becomes an unsuccessful
	 * response code instead of being thrown.
	 */
	@Override
	public SearchResultsSummaryResponseType searchSources(SearchSourcesType searchParameters) {
		SearchResultsSummaryResponseType response = new SearchResultsSummaryResponseType();
		SearchSources searchSource= new SearchSources(); 
		try{
			
			searchSource = populateSearchRequest(searchParameters);
			// populateSearchRequest copies no persons, so they are appended here.
			searchSource.getSearchParameters().getPersons().addAll(searchParameters.getPersons());
			response = getResponseFromNDVerify(searchSource);
		}catch(Exception e){
			response.setResponseCode(NDVerifyConstants.BUSINESS_TXN_UNSUCCESSFUL);
			response.setResponseRescription("Business Transaction Unsuccessful");
			writeException(e, METHOD_NAME);
		}
		return response;
	}

	/**
	 * Runs one search per individual, reusing the caller's searchParameters by replacing its
	 * persons list each time, so the returned response is the last one searched. Example: with
	 * three individuals where only the second fails, the second gets an F row, the third's rows
	 * are stored, and the final code is still set to unsuccessful.
	 */
	public SearchResultsSummaryResponseType requestNDVerify(SearchSourcesType searchParameters, DcIndvCargo[] indvCargos) {		
		SearchResultsSummaryResponseType response = new SearchResultsSummaryResponseType();
		String loginId = null;
		boolean responseFail = false;
		try{
			// The first matching employee supplies the name stored as searchedBy on every row, and
			// the id that later becomes the request's user guid.
			MoEmployeesCargo[] moEmployeeCargo = getEmployeeDetails(searchParameters.getUserGuid());
			if(moEmployeeCargo.length > 0){
				loginId = moEmployeeCargo[0].getFirstName() + " " + moEmployeeCargo[0].getLastName();
				this.userGuId = moEmployeeCargo[0].getEmpId()+"";
			}else{
				// This throw lands in the catch below, which writes failure rows for all
				// individuals with loginId still null.
				throw new GenericValidationException("Employee Number does not match what is on file");
			}
			for(DcIndvCargo indv : indvCargos){

                List<PersonType> persons = populatePersonRequest(indv, loginId);
                // An empty list means the individual was rejected or conversion threw. Any status
                // row has already been written, and no search is made for that individual.
                if (!persons.isEmpty()) {
                    searchParameters.getPersons().clear();
                    searchParameters.getPersons().addAll(persons);

                    // Checks the caller-supplied login id and user guid, not the userGuId field.
                    if (hasRequiredParams(searchParameters)) {
                        response = searchSources(searchParameters);

                        // Only the exact code "SUCCESS" leads to result rows; any other code gives
                        // the individual an F row.
                        if (!FwUtil.isNothing(response.getResponseCode()) && "SUCCESS".equals(response.getResponseCode())) {
                            persistResponse(response, indv, loginId);
                        } else {
                            populateCustomForError(indv, "F", loginId);
                            responseFail = true;
                        }
                    } else {
                        // This individual already produced a person, so validateDcIndv passes
                        // again here and an F row is written.
                        populateFailure(indv, loginId);
                    }
                }
            }
		
			// Checked after the loop, so a single failed individual marks the whole batch
			// unsuccessful.
			if (responseFail) {
				response.setResponseCode(NDVerifyConstants.BUSINESS_TXN_UNSUCCESSFUL);
				response.setResponseRescription("Business Transaction Unsuccessful");
			}
		}catch(Exception e){			
			response.setResponseCode(NDVerifyConstants.BUSINESS_TXN_UNSUCCESSFUL);
			response.setResponseRescription("Business Transaction Unsuccessful");
			//Persisting all records as Failure if any one of them fails
			try {
				// An exception inside this loop stops the remaining individuals and is only
				// logged.
				for(DcIndvCargo indv : indvCargos){					
				populateFailure(indv, loginId);
				}
            } catch (FrameworkException | ApplicationException e1) {
                writeException(e1, METHOD_NAME);
            }
            writeException(e, METHOD_NAME);
		}
		return response;
	}
	
	/**
	 * Writes exactly one row per call: F for a valid individual, or the NAS, NAD or NAA code from
	 * validateDcIndv for an invalid one. Insert errors propagate.
	 */
	private void populateFailure(DcIndvCargo indvCargo, String loginId) throws ApplicationException, FrameworkException{
		//setting status to F for failure
		if(validateDcIndv(indvCargo, loginId)){
			populateCustomForError(indvCargo, "F", loginId);
		}
	}
	
	@Override
	protected boolean hasRequiredParams(SearchSourcesType searchParameters){
		if (!FwUtil.isNothing(searchParameters.getLoginId()) && !FwUtil.isNothing(searchParameters.getUserGuid()) &&
				!FwUtil.isNothing(searchParameters.getProgramsSelected()) && !FwUtil.isEmpty(searchParameters.getPersons())){
			return true;
		}
		return false;
	}
	/**
	 * Programs are mandatory: without them a GenericValidationException is thrown, and
	 * searchSources catches it. The user guid always comes from the field, never from the caller's
	 * parameters.
	 */
	private  SearchSources populateSearchRequest(SearchSourcesType searchParameters) throws GenericValidationException{

		SearchSourcesType searchSourceType = new SearchSourcesType();
		SearchSources searchSources = new SearchSources();

		if(!FwUtil.isNothing(searchParameters.getCaseNumber())){
			searchSourceType.setCaseNumber(searchParameters.getCaseNumber());
		}
		if(!FwUtil.isNothing(searchParameters.getProgramsSelected())){
			searchSourceType.setProgramsSelected(searchParameters.getProgramsSelected());
			if(!FwUtil.isNothing(searchParameters.getLoginId())){
				searchSourceType.setLoginId(searchParameters.getLoginId());
			}
			searchSourceType.setUserGuid(this.userGuId);
			searchSourceType.getSource().add(SOURCE_ID);
			searchSources.setSearchParameters(searchSourceType);
			return searchSources;
		}else{
			throw new GenericValidationException("Invalid Program selected");
		}
		
		
	}
	/**
	 * Returns zero or one person. Each program code is looked up in the DESCRIPTION column of the
	 * NDVERIFYPROGRAM reference table, and the results are joined in the set's iteration order.
	 * Example: codes whose descriptions are D1 and D2 give "D1,D2".
	 */
	private List<PersonType> populatePersonRequest(DcIndvCargo indv, String loginId) {
		// A single space marks that no description has been collected yet, so the first one
		// replaces it instead of being appended after a comma.
		String pgCode = " ";
		String pgDescription = " ";
		List<PersonType> persons = new ArrayList<PersonType>(); 
		try{
			
			PersonType person = populateFromDcIndv(indv, loginId);
			if(null != person){
				
				Set<String> programCode = getProgramsForIndv(indv.getIndvId());
				if(programCode.size() > 0){
					Iterator<String> it = programCode.iterator();
					while(it.hasNext()){
						
							pgCode = FwReferenceTableManager.getValueByColumn(true, "NDVERIFYPROGRAM", it.next()+"", "DESCRIPTION");
							if (" ".equals(pgDescription)) {
								pgDescription = pgCode;
							}else{
								pgDescription=pgDescription+","+pgCode;
								
							}
						
					}
					
					person.setPrograms(pgDescription);
					persons.add(person);
				}else{
					// The NAP row is written first, and the throw then reaches the catch below, so
					// the caller gets an empty list.
					populateCustomForError(indv, "NAP", loginId);
					throw new GenericValidationException("Invalid Program selected");
				}
			}
		}catch(Exception e){
			writeException(e, METHOD_NAME);
		}
		return persons;
		
	}
	/**
	 * @param response
	 * @param indv
	 * @param loginId
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	private void persistResponse(SearchResultsSummaryResponseType response,DcIndvCargo indv, String loginId) throws FrameworkException, ApplicationException {
		InNdverifyDocrCargo docrCargo = null;
		Long seqNum = System.currentTimeMillis();
		List<SourcePersonStatusType> statusListForSources = response.getSearchResultsSummary().getStatusListForSources();
		
		 for (SourcePersonStatusType sourcePersonStatusType : statusListForSources) {
			 List<ResultItemType> resultsItemList = sourcePersonStatusType.getResultItemType();
			 	for (ResultItemType resultItem : resultsItemList) {
						// A conversion error, such as a non-numeric phone, is logged and the row
						// is still inserted, with the fields after the failing one left unset.
						try{
							docrCargo = new InNdverifyDocrCargo();
				        	docrCargo.setRequestSeqNum(seqNum);
				        	
				        	
				        	docrCargo.setRequestFirstName(indv.getFirstName());
				        	docrCargo.setRequestLastName(indv.getLastName());
				        	docrCargo.setRequestSsn(indv.getSsn());
				        	docrCargo.setRequestDobDt(indv.getDobDt());
				        	docrCargo.setIndvId(indv.getIndvId());
				        	
				        	docrCargo.setSourceId(resultItem.getSourceId());
				        	docrCargo.setCurrentAsOfDt(IN_UTILITY.convertStringToTimestamp(resultItem.getCurrentAsOf()));
				        	docrCargo.setRecordType(resultItem.getRecordType());
				        	/*Admission details*/
				        	docrCargo.setAdmissionDt(IN_UTILITY.convertStringToTimestamp(resultItem.getAdmissionDate()));
				        	docrCargo.setAlias(resultItem.getAlias());
				        	docrCargo.setBirthDt(IN_UTILITY.convertStringToTimestamp(resultItem.getBirthDate()));
				        	docrCargo.setCity(resultItem.getCity());
				        	/*Prisoners after discharged*/
				        	docrCargo.setDischargeDt(IN_UTILITY.convertStringToTimestamp(resultItem.getDischargeDate()));
				        	docrCargo.setFirstName(resultItem.getFirstName());
				        	docrCargo.setGender(resultItem.getGender());
				        	docrCargo.setLastName(resultItem.getLastName());
				        	docrCargo.setMiddleName(resultItem.getMiddleName());
				        	
				        	/*Prisoners might be on parole for some time. Paroles status*/
				        	docrCargo.setParoleEndDt(IN_UTILITY.convertStringToTimestamp(resultItem.getParoleEndDate()));
				        	docrCargo.setParoleOfficer(resultItem.getParoleOfficer());
				        	docrCargo.setParoleOfficerEmail(resultItem.getParoleOfficerEmail());
				        	if(!FwUtil.isNothing(resultItem.getParoleOfficerPhone())){
				        		// Parsed as a number after trimming, so leading zeros are dropped:
				        		// "0701" becomes 701.
				        		docrCargo.setParoleOfficerPhone(Long.parseLong(resultItem.getParoleOfficerPhone().trim()));
				        	}
				        	if(!FwUtil.isNothing(resultItem.getParolePhone())){
				        		docrCargo.setParolePhone(Long.parseLong(resultItem.getParolePhone().trim()));
				        	}
				        	
				        	docrCargo.setParoleStartDt(IN_UTILITY.convertStringToTimestamp(resultItem.getParoleStartDate()));
				        	
				        	docrCargo.setPrisonerId(resultItem.getPrisonerId());
				        	if(!FwUtil.isNothing(resultItem.getRank())){
				        		// Only the first character of the rank is kept.
				        		docrCargo.setRank(resultItem.getRank().charAt(0));
				        	}
				        	
				        	if(!FwUtil.isNothing(resultItem.getSsn())){
				        		// Dashes are stripped before parsing: "123-45-6789" becomes
				        		// 123456789.
				        		long ssn = Long.parseLong(resultItem.getSsn().trim().replaceAll("-", ""));
				        		docrCargo.setSsn(ssn);
				        	}
				        	
				        	
				        	docrCargo.setState(resultItem.getState());
				        	
				        	docrCargo.setWorkReleaseDesc(resultItem.getWorkReleaseDescription());
				        	docrCargo.setWorkReleaseEndDt(IN_UTILITY.convertStringToTimestamp(resultItem.getWorkReleaseEndDate()));
				        	docrCargo.setWorkReleaseStartDt(IN_UTILITY.convertStringToTimestamp(resultItem.getWorkReleaseStartDate()));
				        	
				        	docrCargo.setZipCode(resultItem.getZipCode());
				        	docrCargo.setAddress(resultItem.getAddress());
				        	docrCargo.setSearchedBy(loginId);
				        	docrCargo.setDateSearched(dateSearched);
				        	// "Y" separates rows with returned results from the F, NAS, NAD, NAA
				        	// and NAP codes kept in the same column.
				        	docrCargo.setResultReturned("Y");
						}catch(Exception e){
							writeException(e, METHOD_NAME);
						}
			        	// docrCargo is null only if the constructor itself threw; persistToDB
			        	// skips null.
			        	persistToDB(docrCargo);
	        		}
	        	}
	}
	/**
	 * Returns null when validation fails, and validateDcIndv has then already written the status
	 * row. First and last names longer than 20 characters are cut to their first 20 without
	 * trimming; shorter names are trimmed.
	 */
	private PersonType populateFromDcIndv(DcIndvCargo dcIndvCargo,String loginId) throws FrameworkException, ApplicationException {
		
		PersonType person = null;
		String formatedDate = null;
		INUtility inutil = new INUtility();
		
		if(validateDcIndv(dcIndvCargo, loginId)){
			person = new PersonType( );
			
			formatedDate = DateFormatter.getTimestamptoString(dcIndvCargo.getDobDt());
			person.setBirthDate(formatedDate);
		
			try {
				// The SSN is formatted to a width of 9; if that fails, the error is logged and the
				// person is sent without an SSN.
				person.setSsn(inutil.formatNumber(dcIndvCargo.getSsn(), 9));
			} catch (Exception e) {
				writeException(e, METHOD_NAME);
			}
			
			if(util.checkNull(dcIndvCargo.getFirstName()).length()>20){
				person.setFirstName(FwSecurityUtil.patternCheckApostrophe(util.checkNull(dcIndvCargo.getFirstName()).substring(0,20)));
			}else{
				person.setFirstName(FwSecurityUtil.patternCheckApostrophe(util.checkNull(dcIndvCargo.getFirstName()).trim()));
			}
			 
			if(util.checkNull(dcIndvCargo.getLastName()).length()>20){
				person.setLastName(FwSecurityUtil.patternCheckApostrophe(util.checkNull(dcIndvCargo.getLastName()).substring(0,20)));
			}else{
				person.setLastName(FwSecurityUtil.patternCheckApostrophe(util.checkNull(dcIndvCargo.getLastName()).trim()));
			}
	
		}
		return person;
		
	}
	/**
	 * 
	 * @param indv
	 * @param loginId
	 * @return boolean
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private boolean validateDcIndv(DcIndvCargo indv, String loginId) throws ApplicationException, FrameworkException {
		//checking the required fields present or not. If not an error record is persisted
		if (indv.getSsn() == 0) {
            populateCustomForError(indv, "NAS", loginId);
        }else if (indv.getDobDt() == null) {
            populateCustomForError(indv, "NAD", loginId);
        }else if (IN_UTILITY.getAge(indv.getDobDt(), dateSearched) >= 18) {
        	
			return true;
        }else{
        	populateCustomForError(indv, "NAA", loginId);
        }
		return false;
	}
	/**
	 * Inserts a row at once with its own sequence number from the clock and no result fields.
	 * Insert exceptions propagate to the caller.
	 */
	private InNdverifyDocrCargo populateCustomForError(DcIndvCargo indv, String msg, String loginId)throws ApplicationException, FrameworkException {
		InNdverifyDocrCargo cargo = new InNdverifyDocrCargo();
		InNdverifyDocrCollection docrCollection = new InNdverifyDocrCollection();
		cargo.setRequestFirstName(indv.getFirstName());
		cargo.setRequestLastName(indv.getLastName());
		cargo.setRequestSsn(indv.getSsn());
		cargo.setRequestDobDt(indv.getDobDt());
		cargo.setRequestSeqNum(System.currentTimeMillis());
		cargo.setIndvId(indv.getIndvId());
		cargo.setResultReturned(msg);
		cargo.setSearchedBy(loginId);
		cargo.setDateSearched(dateSearched);
		docrCollection.setCargo(cargo);
		docrCollection.insert();
		return cargo;
	}
	/**
	 * Unlike populateCustomForError, insert failures here are logged and not rethrown, so the
	 * caller continues with the next result item.
	 */
	private void persistToDB(InNdverifyDocrCargo docrCargo){
		try {
			InNdverifyDocrCollection docrCollection = new InNdverifyDocrCollection();
			if(docrCargo!=null){
				docrCollection.setCargo(docrCargo);
				docrCollection.insert();
			}
		} catch (ApplicationException | FrameworkException e) {
			writeException(e, METHOD_NAME);
		}
	}
}
