package us.nd.state.itd.apps.dhs.elig.ndverify.web.search.ws;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdverifyGameandfishCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNdverifyGameandfishCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.util.FwSecurityUtil;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.soap.SOAPException;

import us.nd.state.itd.apps.dhs.ndverify.dt.search.PersonType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.ResultItemType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchResultsDetailResponseType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchResultsSummaryResponseType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchSources;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchSourcesType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SourcePersonStatusType;

/**
 * 
 * <B>INSendRqtNDGameAndFish</B> extends SearchMasterAService inorder to search with 
 * Game And Fish and stores the response received into DB.
 * 
 *
 */
public class INSendRqtNDGameAndFish extends SearchMasterAService{
	
	private static final String RESPONSE_SUCCESS_CODE = 	"SUCCESS";
	
	private static ILog logger = FwLogger4J.getInstance();
	
	private static final String SOURCE_ID = "Game & Fish";
	
	private static final String CODE_TABLE_NAME = "NDVERIFYPROGRAM";
	
	private static final String DESCRIPTION = "DESCRIPTION";
	
	/**
	 * Set in populateSearchRequest and read in getResponseForSources, so the request must be
	 * populated before any rows are built. The value is per instance, so a shared instance carries
	 * the last caller's name.
	 */
	String searchUser = "";
	
	/**
	 * Captured once, when the instance is created. Every row written by this instance records that
	 * moment, not the time of each search.
	 */
	private final Timestamp dateSearched =  FwCalendar.getInstance().getDate().getTimestamp();
		
	
	/**
	 * This method performs Search with Game & Fish.
	 * @param searchParameters contains the search params and returns the response in SearchResultsSummaryResponseType
	 */
	@Override
	public SearchResultsSummaryResponseType searchSources(SearchSourcesType searchParameters) {
		
		SearchResultsSummaryResponseType response = new SearchResultsSummaryResponseType();
		SearchSources searchSource = new SearchSources();
		
		//Returns true if required params are present
		if(hasRequiredParams(searchParameters)){
			
			try{
				
				//SEARCH Request Populating for web service
				searchSource = populateSearchRequest(searchParameters);
				
				
				//Web Service Call for searching Game And Fish
				response = getResponseFromNDVerify(searchSource);
				
				// A null code or any code other than the exact, case-sensitive "SUCCESS" is
				// treated as a failure. Throwing here means no rows are stored, and the catch
				// below turns the response into code "9999".
				if((response.getResponseCode()== null || !(RESPONSE_SUCCESS_CODE.equals(response.getResponseCode())))){
					
					throw new SOAPException("Business Transaction Unsuccessful");
					
				}
				
				//This method stores the response received into DB
				getResponseForSources(response, searchSource); 				
				
			}catch(Exception e){
				
				// Any failure in populating, calling or storing ends up here, and the caller
				// always gets a response object back rather than an exception.
				logger.log("exception", 2, e);				
				response.setResponseCode(NDVerifyConstants.BUSINESS_TXN_UNSUCCESSFUL);
				response.setResponseRescription("Business Transaction Unsuccessful");
				writeException(e, "searchSources");
			}
		}
		// When required params are missing, an empty response is returned without a call and
		// without any database write.
		return response;
	}
	
	/**
	 * This method is not used by Game And Fish
	 * @return null
	 */
	@Override
	public SearchResultsSummaryResponseType getSearchResultsSummary(
			String auditId, String loginId, String userGuId) {
		
		// Callers must handle null. No summary is kept for this source.
		return null;
	}
	
	/**
	 * This method is not used by Game And Fish
	 * @return null
	 */
	@Override
	public SearchResultsDetailResponseType getSearchResultsDetail(
			String auditId, List<String> sources, String loginId,
			String userGuId) {
		
		// Callers must handle null. No detail is kept for this source.
		return null;
	}
	
	/**
	 * Returns true if the login id, the user guid and at least one person are present
	 */
	@Override
	protected boolean hasRequiredParams(SearchSourcesType searchParameters) {
		
		// Login id and user guid must be non-blank strings, and the person list must be non-empty.
		if (!(FwUtil.isNothing(searchParameters.getLoginId()))
				&& (!FwUtil.isNothing(searchParameters.getUserGuid()))
				&& (!FwUtil.isEmpty(searchParameters.getPersons()))) {
			return true;
		}else {
			return false;
		}
	}
	
	/**
	 * This method populates the search request for Game And Fish 
	 * @param param takes SearchSourcesType as a parameter
	 * @return SearchSources which contains SearchParameters PersonType data
	 */
	private SearchSources populateSearchRequest(SearchSourcesType param){
		
		SearchSourcesType searchSourceType = new SearchSourcesType();
		
		SearchSources searchSources = new SearchSources();
		
		PersonType person = new PersonType();
		
		// Everything in this try, including the GenericValidationExceptions thrown below, is
		// caught at the end of this method, logged and rethrown, so the caller gets an exception
		// instead of a SearchSources whose search parameters were never set.
		try{
			
			logger.log("data", 6, "in populate search request");
			
			// Only the first person in the request is used. Any further persons are ignored.
			String ssn = "";
			String dob = "";
			String firstName = "";
			String lastName = ""; 
			String empId = "";
			Set<String> programCode = new HashSet<String>();
			
			Long indvId = 0L;
			
			DcIndvCargo dcIndvCargo = new DcIndvCargo();
			DcIndvCollection dcIndvCollection = new DcIndvCollection();
			
			DcCaseProgramIndvCargo dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();
			DcCaseProgramIndvCollection dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();
			
			MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
			MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
			
			//Individual SSN
			if(!FwUtil.isNothing(param.getPersons().get(0).getSsn())){
				
				ssn = param.getPersons().get(0).getSsn();
				
				// Long.parseLong throws on any non-digit SSN such as one with dashes. That
				// exception ends the method through the catch below.
				dcIndvCargo.setSsn(Long.parseLong(ssn));
			}
			
			//BirthDate
			if(!FwUtil.isNothing(param.getPersons().get(0).getBirthDate())){
				
				dob = param.getPersons().get(0).getBirthDate();
				
				dcIndvCargo.setDobDt(IN_UTILITY.convertStringToTimestamp(dob));
			}
			
			//Individual First Name
			if(!FwUtil.isNothing(param.getPersons().get(0).getFirstName())){
				
				firstName = param.getPersons().get(0).getFirstName();
				
				dcIndvCargo.setFirstName(firstName);
			}
			
			//Individual Last Name
			if(!FwUtil.isNothing(param.getPersons().get(0).getLastName())){
				
				lastName = param.getPersons().get(0).getLastName();
				
				dcIndvCargo.setLastName(lastName);
			}
			
			//Logged In User detail
			if(!FwUtil.isNothing(param.getUserGuid())){
				
				empId = param.getUserGuid();
				
				// The user guid must be all digits for the same reason.
				moEmployeesCargo.setEmpId(Long.parseLong(empId));
			}
			
			//Query to fetch all the details of Individual
			DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select("findByNameSSNIndvIdDobFileCleared", 
												new Object[] {dcIndvCargo});
			
			//Fetching the Logged In User Details (name)
			MoEmployeesCargo[] moEmployeeCargo = (MoEmployeesCargo[]) moEmployeesCollection.select("findByEmpIdForHistoryLatest", 
														new Object[] {moEmployeesCargo});
			
			
			// Only the first matching individual is used.
			if(dcIndvCargoArray.length > 0){
				//Populating the Person Type details
				indvId = setDcIndvCargoValuestoPerson(dcIndvCargoArray,person, searchSourceType);
			}
			else{
				throw new GenericValidationException("SSN Does not match what is on file");
				
			}
			
			
			if(moEmployeeCargo.length > 0){
				
				// The outgoing userGuid is replaced with the employee id read from the database.
				searchSourceType.setUserGuid(moEmployeeCargo[0].getEmpId()+"");
				searchUser = moEmployeeCargo[0].getFirstName() + " " + moEmployeeCargo[0].getLastName();
			}
			else{
				throw new GenericValidationException("Employee Number does not match what is on file");
			}
			
			//Fetching all the programCodes of the IndvId
			if(indvId != 0){
				
				// 0 stands for "no individual found". In that case indvId stays unset on the query
				// cargo.
				dcCaseProgramIndvCargo.setIndvId(indvId);
			}
			
			DcCaseProgramIndvCargo[] dcCaseProgramIndvCargoArray = (DcCaseProgramIndvCargo[]) dcCaseProgramIndvCollection.select("findByIndvId", 
																		new Object[] {dcCaseProgramIndvCargo});			
			
			if(dcCaseProgramIndvCargoArray.length > 0){
				
				for(int i=0;i<dcCaseProgramIndvCargoArray.length;i++){
					
					// The Set drops duplicates across cases: codes A, A, B give two entries.
					// HashSet order is unspecified, so the order of the descriptions can vary
					// between runs.
					programCode.add(dcCaseProgramIndvCargoArray[i].getProgCd());
				}
			}
			else{
				logger.log("data", 6, "program failed");
				throw new GenericValidationException("Invalid Program selected");
				
			}
			
			//Variables to fetch the code table descriptions.
			
			String pgCode = "";
			String pgDescription = "";
			
			Iterator<String> it = programCode.iterator();
			
			while(it.hasNext()){
				
				// Each code is looked up in the NDVERIFYPROGRAM table and the descriptions are
				// joined with commas. For example, descriptions "X" and "Y" give "X,Y".
				pgCode = FwReferenceTableManager.getValueByColumn(true, CODE_TABLE_NAME, 
						it.next()+"", DESCRIPTION);
				
				if("".equals(pgDescription)){
					
					pgDescription = pgCode;
				}
				else{
					
					pgDescription = pgDescription + "," + pgCode;
				}
				
			}
			
			String loginId = param.getLoginId();
			
			if(loginId != null || !(("").equals(loginId))){
				searchSourceType.setLoginId(loginId);
			}
			
			searchSourceType.setProgramsSelected(pgDescription);
			
			// Restricts the search to the Game & Fish source.
			searchSourceType.getSource().add(SOURCE_ID);
			//setting the data to the SearchSources from the SearchSourcesType
			
			searchSources.setSearchParameters(searchSourceType);
			
			
		}catch(Exception e){	
			
			logger.log("exception", 4, e);			
			
			throw new RuntimeException(e);
		}
		return searchSources;
		
		
	}
	
	/**
	 * This method sets all the Individual details obtained from db to PersonType Model
	 * @param dcIndvCargoArray contains all the details of the Individual
	 * @param person model PersonType which will be set with the data from db.
	 * @param searchSourceType contains the Person model amng with the other needed fields.
	 * @return indv returns indvId of the Individual to search further in DcCaseProgramIndv table.
	 */
	private Long setDcIndvCargoValuestoPerson( DcIndvCargo[] dcIndvCargoArray, PersonType person, SearchSourcesType searchSourceType){
		
		// Kept local because SimpleDateFormat holds mutable state and must not be shared across
		// threads.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		
		String formatedDate = null;
		
		Long indv = 0L;
		
		try{
			
			DcIndvCargo dcIndvCargo = dcIndvCargoArray[0];
			
			// A null DOB makes format throw, and the catch below logs and rethrows it. In that
			// case the person is never added.
			formatedDate = sdf.format(dcIndvCargo.getDobDt());
			
			person.setBirthDate(formatedDate);
			
			person.setSsn(String.valueOf(IN_UTILITY.formatNumber(dcIndvCargo.getSsn(), 9)));
			person.setFirstName(FwSecurityUtil.patternCheckApostrophe(dcIndvCargo.getFirstName()));
			person.setLastName(FwSecurityUtil.patternCheckApostrophe(dcIndvCargo.getLastName()));
			
			setAddresses(dcIndvCargoArray[0], person);
			
			// The person is added last, so any earlier failure leaves searchSourceType without a
			// person.
			searchSourceType.getPersons().add(person);
			
			indv = dcIndvCargo.getIndvId();
			
			
		}catch(Exception e){
			logger.log("exception", 4, e);	
			throw new RuntimeException(e);
		}
		// Returns 0 when the individual has no id. populateSearchRequest then leaves the
		// program query's indvId unset.
		return indv;
	}
	
	/**
	 * This method sets the address of the Individual
	 * @param dcIndvCargoArray contains all the details of the Individual
	 * @param person model PersonType which will be set with the data from db.
	 */
	private void setAddresses(DcIndvCargo dcIndvCargoArray, PersonType person){
		
		logger.log("data", 6, "setAddresses");
		
		DcCaseIndividualCargo dcCargo = new DcCaseIndividualCargo();
		DcCaseIndividualCargo[] dcCargoArray =null;
		DcCaseIndividualCollection dcCaseIndvCollection = new DcCaseIndividualCollection();
		DcCaseAddressesCargo dcCaseAddressCargo = new DcCaseAddressesCargo();
		DcCaseAddressesCollection dcCaseAddressColl = new DcCaseAddressesCollection();
		DcCaseAddressesCargo[] dcCaseAddressArray = null;
		
		dcCargo.setIndvId(dcIndvCargoArray.getIndvId());
		
		
		try{
			dcCargoArray = (DcCaseIndividualCargo[])dcCaseIndvCollection.select("findByIndvId",
					new Object[]{dcCargo});
			
			// Each case overwrites the person's address fields, so with several cases the last
			// case's address wins. With no cases the person keeps no address.
			for(DcCaseIndividualCargo tempDcCaseCargo : dcCargoArray){
				
					dcCaseAddressArray = (DcCaseAddressesCargo[])dcCaseAddressColl.select("findActiveCaseAddresses",
							new Object[]{tempDcCaseCargo.getCaseNum()});
			
			// Among several active addresses, the first "PA" type is taken. Without one, the last
			// address listed is used. With zero addresses the loop never runs, and the empty cargo
			// created above is used, which leaves the fields null.
			if(dcCaseAddressArray.length !=1){
				for(DcCaseAddressesCargo dcCaseIndvTempCargo : dcCaseAddressArray){
					if(("PA").equalsIgnoreCase(dcCaseIndvTempCargo.getAddrTypeCd())){
						dcCaseAddressCargo = dcCaseIndvTempCargo;
						break;
					}else{
						dcCaseAddressCargo = dcCaseIndvTempCargo;
					}
				}
			}else{
				dcCaseAddressCargo = dcCaseAddressArray[0]; 
			}
			String address = "";
			
			// Line 2 is appended after a space only when present, which avoids a literal "null" in
			// the address.
			if(dcCaseAddressCargo.getAddrLine2() != null ){
				address =  dcCaseAddressCargo.getAddrLine1() + " " +dcCaseAddressCargo.getAddrLine2();
			}
			else{
				address =  dcCaseAddressCargo.getAddrLine1();
			}
			
			person.setAddress(address);
			person.setCity(dcCaseAddressCargo.getAddrCity());
			person.setState(dcCaseAddressCargo.getAddrStateCd());
			
			String finalZipCode = "";
			
			// zip5 "12345" with zip4 "6789" gives "12345-6789". Only zip4 gives "-6789", and
			// neither gives "".
			if(dcCaseAddressCargo.getAddrZip5()!=null){
				finalZipCode = dcCaseAddressCargo.getAddrZip5();
			}
		    
			if(dcCaseAddressCargo.getAddrZip4() != null){
		    	finalZipCode = finalZipCode + "-" + dcCaseAddressCargo.getAddrZip4();
		    }
			else{
				finalZipCode = finalZipCode + "";
			}		
		    
		    person.setZipCode(finalZipCode);
			}
			
					
		}catch(FrameworkException | ApplicationException e){
			logger.log("exception", 4, e);
		}
	}
	
	/**
	 * This method reads the search response and stores its results in the DB
	 * @param response SearchResultsSummaryResponseType which contains the response from Game And Fish
	 * @param searchSource ccontains the search parameters
	 */
	private void getResponseForSources(SearchResultsSummaryResponseType response, SearchSources searchSource){
		
		InNdverifyGameandfishCargo gameAndFishCargo = null;
		
		INUtility util = new INUtility();
		
		List<SourcePersonStatusType> statusListForSources = response.getSearchResultsSummary().getStatusListForSources();
		
		//Current time in millis used as the response sequence number
		long respSeqNum = System.currentTimeMillis();
		
		// HH is 24-hour while "a" appends am/pm. Formatting and then parsing drops milliseconds,
		// so receive times are stored to the second.
		DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss a");
		
		Calendar cal = Calendar.getInstance();
		
		cal.setTime(FwCalendar.getInstance().getDate().getTimestamp());
		
		String s = dateFormat.format(cal.getTime());
		
		try {
			
			Date dateOb = new Date();
			
			dateOb = dateFormat.parse(s);
			
			Timestamp ts = new Timestamp(dateOb.getTime());
			
			// Three outcomes are stored. Each result item becomes one row marked 'N'. A source
			// with no items becomes one row marked 'X', built from the search parameters. An empty
			// status list also becomes one 'X' row. Every row from this response shares the same
			// respSeqNum.
			if(!statusListForSources.isEmpty()){
				
				for(SourcePersonStatusType sourcePersonStatusType : statusListForSources)
				{
					List<ResultItemType> resultsItemList = sourcePersonStatusType.getResultItemType();
					
					//If error response is the list is empty
					if(!resultsItemList.isEmpty()){
						
						for(ResultItemType resultItem : resultsItemList){
							
							gameAndFishCargo = new InNdverifyGameandfishCargo();
							
							
							gameAndFishCargo.setResponseSeqNum(respSeqNum);
							gameAndFishCargo.setSourceId(resultItem.getSourceId());
							gameAndFishCargo.setCurrentAsOfDt(util.convertStringToTimestamp(resultItem.getCurrentAsOf()));
							gameAndFishCargo.setRecordType(resultItem.getRecordType());
							gameAndFishCargo.setDobDt(util.convertStringToTimestamp(resultItem.getBirthDate()));							
							gameAndFishCargo.setCity(resultItem.getCity());
							gameAndFishCargo.setExpirationDate(util.convertStringToTimestamp(resultItem.getExpirationDate()));
							gameAndFishCargo.setFirstName(util.checkNull(resultItem.getFirstName()).trim());
							
							if(!FwUtil.isNothing(resultItem.getFirstYearRegistered())){
								
								gameAndFishCargo.setFirstYearRegistered(Long.parseLong(resultItem.getFirstYearRegistered()));
							}
							gameAndFishCargo.setLastName(util.checkNull(resultItem.getLastName()).trim());
							
							if(!FwUtil.isNothing(resultItem.getLengthFeet())){
								
								gameAndFishCargo.setLengthFeet(Long.parseLong(resultItem.getLengthFeet()));
							}
							
							if(!FwUtil.isNothing(resultItem.getLengthInch())){
								
								gameAndFishCargo.setLengthInch(Long.parseLong(resultItem.getLengthInch()));
							}
							
							gameAndFishCargo.setMake(resultItem.getMake());
							gameAndFishCargo.setMiddleName(util.checkNull(resultItem.getMiddleName()).trim());
							
							if(!FwUtil.isNothing(resultItem.getRank())){
								
								// Only the first character of the rank is stored.
								gameAndFishCargo.setRank(resultItem.getRank().charAt(0));
							}
							gameAndFishCargo.setRegisteredDate(util.convertStringToTimestamp(resultItem.getRegisteredDate()));
							gameAndFishCargo.setSerialNo(resultItem.getSerialNo());
							gameAndFishCargo.setState(resultItem.getState());
							gameAndFishCargo.setWatercraftType(resultItem.getWatercraftType());
							
							if(!FwUtil.isNothing(resultItem.getYear())){
								
								gameAndFishCargo.setYear(Long.parseLong(resultItem.getYear()));
							}

							gameAndFishCargo.setZipCd(util.checkNull(resultItem.getZipCode()));
							gameAndFishCargo.setAddress(util.checkNull(resultItem.getAddress()));
							
							//Individual SSN
							if(!FwUtil.isNothing(searchSource.getSearchParameters().getPersons().get(0).getSsn())){
								
								gameAndFishCargo.setSsn(Long.parseLong(searchSource.getSearchParameters().getPersons().get(0).getSsn()));
							}
							//Date and time
							gameAndFishCargo.setReceiveDt(util.convertStringToTimestamp(util.convertToString(dateFormat.format(cal.getTime()))));
							
							//User info
							gameAndFishCargo.setSearchedBy(searchUser);
							
							gameAndFishCargo.setMarkMatched('N');
							
							gameAndFishCargo.setDateSearched(dateSearched);
							
							DcIndvCargo dcIndvCargo = new DcIndvCargo();
							
							DcIndvCollection dcIndvCollection = new DcIndvCollection();
							
							if(!FwUtil.isNothing(searchSource.getSearchParameters().getPersons().get(0).getSsn())){
								dcIndvCargo.setSsn(Long.parseLong(searchSource.getSearchParameters().getPersons().get(0).getSsn()));
							}
							
							// Links the row to an individual by SSN and uses the first match only.
							// Without an SSN the cargo has no SSN set for the query.
							DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select("findBySsnFileClr",
									new Object[] {dcIndvCargo});
							
							if(dcIndvCargoArray.length > 0){
								
								gameAndFishCargo.setIndvId(dcIndvCargoArray[0].getIndvId());
							}
							
							//INSERT Details into static table
							persistToDB(gameAndFishCargo);
						}
					}
					else{
						
						// A source that returned no items is still recorded, so every search
						// leaves a row.
						gameAndFishCargo = new InNdverifyGameandfishCargo();
						
						
						gameAndFishCargo.setResponseSeqNum(respSeqNum);
						
						//Dob
						gameAndFishCargo.setDobDt(util.convertStringToTimestamp(searchSource.getSearchParameters().getPersons().get(0).getBirthDate()));
						
						////Individual First Name
						gameAndFishCargo.setFirstName(searchSource.getSearchParameters().getPersons().get(0).getFirstName());						
						
						//Individual Last Name
						gameAndFishCargo.setLastName(searchSource.getSearchParameters().getPersons().get(0).getLastName());
						
						//Individual SSN
						if(!FwUtil.isNothing(searchSource.getSearchParameters().getPersons().get(0).getSsn())){
							
							gameAndFishCargo.setSsn(Long.parseLong(searchSource.getSearchParameters().getPersons().get(0).getSsn()));
						}
						
						//Date and time
						gameAndFishCargo.setReceiveDt(util.convertStringToTimestamp(util.convertToString(dateFormat.format(cal.getTime()))));
						
						//User info
						gameAndFishCargo.setSearchedBy(searchUser);
						
						gameAndFishCargo.setMarkMatched('X');
						
						DcIndvCargo dcIndvCargo = new DcIndvCargo();
						
						DcIndvCollection dcIndvCollection = new DcIndvCollection();
						
						if(!FwUtil.isNothing(searchSource.getSearchParameters().getPersons().get(0).getSsn())){
							dcIndvCargo.setSsn(Long.parseLong(searchSource.getSearchParameters().getPersons().get(0).getSsn()));
						}
						
						DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select("findBySsnFileClr", 
								new Object[] {dcIndvCargo});
						
						if(dcIndvCargoArray.length > 0){
							
							// When the SSN matches on file, the stored DOB replaces the one taken
							// from the search parameters.
							gameAndFishCargo.setDobDt(dcIndvCargoArray[0].getDobDt());
							gameAndFishCargo.setIndvId(dcIndvCargoArray[0].getIndvId());
						}
						
						gameAndFishCargo.setDateSearched(dateSearched);
						
						//INSERT Details into static table
						persistToDB(gameAndFishCargo);
					}
				}
			}else{
				
				gameAndFishCargo = new InNdverifyGameandfishCargo();
				
				
				gameAndFishCargo.setResponseSeqNum(respSeqNum);
				
				//Dob
				gameAndFishCargo.setDobDt(util.convertStringToTimestamp(searchSource.getSearchParameters().getPersons().get(0).getBirthDate()));
				
				////Individual First Name
				gameAndFishCargo.setFirstName(searchSource.getSearchParameters().getPersons().get(0).getFirstName());						
				
				//Individual Last Name
				gameAndFishCargo.setLastName(searchSource.getSearchParameters().getPersons().get(0).getLastName());
				
				//Individual SSN
				if(!FwUtil.isNothing(searchSource.getSearchParameters().getPersons().get(0).getSsn())){
					
					gameAndFishCargo.setSsn(Long.parseLong(searchSource.getSearchParameters().getPersons().get(0).getSsn()));
				}
				
				//Date and time
				gameAndFishCargo.setReceiveDt(util.convertStringToTimestamp(util.convertToString(dateFormat.format(cal.getTime()))));
				
				//User info
				gameAndFishCargo.setSearchedBy(searchUser);
				
				gameAndFishCargo.setMarkMatched('X');
				
				DcIndvCargo dcIndvCargo = new DcIndvCargo();
				
				DcIndvCollection dcIndvCollection = new DcIndvCollection();
				
				if(!FwUtil.isNothing(searchSource.getSearchParameters().getPersons().get(0).getSsn())){
					dcIndvCargo.setSsn(Long.parseLong(searchSource.getSearchParameters().getPersons().get(0).getSsn()));
				}
				
				DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select("findBySsnFileClr", 
						new Object[] {dcIndvCargo});
				
				if(dcIndvCargoArray.length > 0){
					
					gameAndFishCargo.setDobDt(dcIndvCargoArray[0].getDobDt());
					gameAndFishCargo.setIndvId(dcIndvCargoArray[0].getIndvId());
				}
				
				gameAndFishCargo.setDateSearched(dateSearched);
				
				//INSERT Details into static table
				persistToDB(gameAndFishCargo);
				
			}
			
		} catch (FrameworkException e) {
			
			logger.log("exception", 4, e);
			writeException(e, "getResponseForSources fw");
			throw new RuntimeException(e);
			
		} catch (ApplicationException e) {
			
			logger.log("exception", 4, e);
			
			throw new RuntimeException(e);
		}catch(NumberFormatException e){
						
			logger.log("exception", 4, e);
			writeException(e, "getResponseForSources nfe");
			throw e;
		} catch(Exception e){
	
			logger.log("exception", 4, e);
			writeException(e, "getResponseForSources exe");
			throw new RuntimeException(e);
		}
		
	}
	
	/**
	 * This method inserts the data obtained from search into database
	 * @param gameAndFishCargo into which the obtained data is set amd inserted into db.
	 */
	private void persistToDB(InNdverifyGameandfishCargo gameAndFishCargo) {
		// Insert failures are caught and logged here, so one failed row does not stop the
		// remaining rows from being written.
		try {

			InNdverifyGameandfishCollection gameAndFishCollection = new InNdverifyGameandfishCollection();

			// A null cargo is skipped with nothing inserted and nothing logged.
			if (gameAndFishCargo != null) {

				gameAndFishCollection.setCargo(gameAndFishCargo);

				gameAndFishCollection.insert();
			} 
				

		} catch (ApplicationException e) {

			logger.log("exception", 4, "application exe::"+e );
			writeException(e, "persistToDB app");
		} catch (FrameworkException e1) {

			logger.log("exception", 4,  "framework exe"+e1);
			writeException(e1, "persistToDB fw");
		} catch (Exception e1) {

			logger.log("exception", 4,  "db exception ::"+e1);
			writeException(e1, "persistToDB exe");
		}
	}
}
