/*
 * Sends one person's identity search to a remote SOAP search service and records the outcome in
 * database tables through collection objects. searchSources checks the request, rebuilds it from
 * stored individual, employee and case address records in populateSearchRequest, and calls the
 * endpoint named by nd_verify_mule_url in in.properties. A reply without results stores one search
 * record. A reply with results goes to getResponseForSources, which stores a parent row, a search
 * record and Supplement and UnEarned child rows for each result item, all linked by one sequence
 * number. The search cargo, its collection and the searcher's name are kept on the instance across
 * these calls.
 */
package us.nd.state.itd.apps.dhs.elig.ndverify.web.search.ws;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifySolqCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifySolqSiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifySolqSrchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifySolqUiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNdVerifySolqCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNdVerifySolqSiCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNdVerifySolqSrchCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNdVerifySolqUiCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.util.FwSecurityUtil;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorContextCargo;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorContextCollection;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorLogCargo;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorLogCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.FwUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPException;
import javax.xml.ws.Service;

import us.nd.state.itd.apps.dhs.ndverify.dt.search.PersonType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.ResultItemType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.ResultSubItemType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchResultsDetailResponseType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchResultsSummaryResponseType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchResultsSummaryType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchSources;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchSourcesResponseType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchSourcesType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SourcePersonStatusType;

/**
 * Implements the SearchMaster operations, but only searchSources does any work; the two result
 * lookups return null.
 */
public class NDVSOLQOutbound extends SearchMasterAService implements SearchMaster
{



    /**
     * Loaded once by the static block when the class initializes. It supplies nd_verify_mule_url
     * and stays empty if the resource cannot be read.
     */
    static Properties properties = null;
    /**
     * Compared against the remote response code. Any other value, including null, sends
     * searchSources down the failure path.
     */
    private static final String RESPONSE_SUCCESS_CODE = "SUCCESS";
    /**
     * Sub-item record types that getResponseForSources routes to the SI and UI tables. Sub-items
     * with any other record type are not stored.
     */
    private static final String SUPPLEMENTAL_RESULT_TYPE = "Supplement";
    private static final String UNEARNED_RESULT_TYPE = "UnEarned";

    /**
     * Recreated at the start of each getResponseForSources call and used by the persistToDB
     * helpers, so those helpers depend on that method having run first.
     */
    private InNdVerifySolqSiCollection solqSiCollection;
    private InNdVerifySolqCollection solqCollection;
    private InNdVerifySolqUiCollection solqUiCollection;
	/**
	 * One search record per call, rebuilt in searchSources and reused by getResponseForSources,
	 * which stamps a sequence number on it before each insert.
	 */
	private InNdVerifySolqSrchCargo solqSrchCargo = new InNdVerifySolqSrchCargo();
	private InNdVerifySolqSrchCollection solqSrchColl = new InNdVerifySolqSrchCollection();
	/**
	 * Display name of the searching employee. It is reset at the start of each search and read by
	 * writeException for the error context row.
	 */
	private String createUserID = "";



    /**
     * Runs once per class load. If the resource is missing, load is handed a null stream and
     * throws; that is only logged, which leaves properties empty so searchSources skips the remote
     * call.
     */
    static
    {
        InputStream is = null;
        properties = new Properties();
        try
        {
            is = Thread.currentThread().getContextClassLoader().getResourceAsStream("in.properties");
            properties.load(is);
        }
        catch(Exception e)
        {
            FwLogger4J.getInstance().log("exception", 4,e.getMessage(), e);
        }
        finally
        {
            try
            {
                // Closed in finally so the stream is released whether or not load succeeded.
                if(is !=null) is.close();
            }
            catch(IOException e)
            {
                FwLogger4J.getInstance().log("exception", 4,e.getMessage(), e);
            }
        }
    }
    /**
     * Returns the remote response on success and a response marked unsuccessful after any caught
     * exception. It returns an empty response when checkCondition rejects the request or no
     * endpoint URL is configured, and in those two cases no search record is written.
     */
    @Override
    public SearchResultsSummaryResponseType searchSources(
            SearchSourcesType searchParameters) 
    {
        SearchResultsSummaryResponseType response = new SearchResultsSummaryResponseType();
        SearchSources searchSource = new SearchSources();
        INUtility util = new INUtility();
        MoEmployeesCargo[] moEmployeeCargo = null;
		long indvId = 0;
		// Cleared per call because the field keeps its value between calls on the same instance.
		createUserID = "";


		try
		{
        // Any failure here, such as a non-numeric GUID or a database error, is only logged, so the
        // search goes on with an empty searched-by name.
        moEmployeeCargo = getEmployeeDetailsWithEmpId(searchParameters.getUserGuid());
		if (moEmployeeCargo.length>0)
		{
		// Uses the first returned row and joins its first and last name with one space.
		createUserID = moEmployeeCargo[0].getFirstName() + " " + moEmployeeCargo[0].getLastName();
		}
		}
		catch(Exception e)
        {
            FwLogger4J.getInstance().log("exception", 4,e.getMessage(), e);
        }
		
		//get indv_id for storing in SOLQ search.
		   DcIndvCargo indvCargo = new DcIndvCargo();
			// Any failure, including a non-numeric SSN or an empty result array, is logged and
			// leaves indvId at 0.
			try
			{
            indvCargo.setSsn(Long.parseLong(searchParameters.getPersons().get(0).getSsn()));
			Object[] params = new Object[1];
            params[0] = indvCargo;
            DcIndvCollection dcIndvCollection = new DcIndvCollection();
            DcIndvCargo[] indvCargoArray = (DcIndvCargo[]) dcIndvCollection.select("findBySSNForSOLQ", params);
			indvId = indvCargoArray[0].getIndvId();
			}
			catch(Exception e)  {
            FwLogger4J.getInstance().log("exception", 4,e.getMessage(), e);
        }
 
			 //fill the search record with the searched values
		solqSrchCargo = new InNdVerifySolqSrchCargo();
		solqSrchCargo.setFirstName(util.checkNull(searchParameters.getPersons().get(0).getFirstName()));
		solqSrchCargo.setLastName(util.checkNull(searchParameters.getPersons().get(0).getLastName()));
        // Guarded so a non-numeric SSN leaves the SSN unset instead of throwing outside any try
        // block.
        if(util.isNumber(searchParameters.getPersons().get(0).getSsn()))
        {
        solqSrchCargo.setSsn(Long.parseLong(util.checkNull(searchParameters.getPersons().get(0).getSsn())));
        }
        solqSrchCargo.setDobDt(util.convertStringToTimestamp(searchParameters.getPersons().get(0).getBirthDate())); 
        solqSrchCargo.setSearchDt(new Timestamp(System.currentTimeMillis()));
		solqSrchCargo.setSearchedBy(createUserID);
		solqSrchCargo.setIndvId(indvId);
		solqSrchCargo.setCrossRefClaimNum(searchParameters.getPersons().get(0).getCrossReferenceClaim());

        // False only when all five request fields checked by checkCondition are missing.
        if (hasRequiredParams(searchParameters))
        {
            try
            {
                // Throws for a rejected program, an unknown SSN, an unknown employee, a missing
                // source or a blank user GUID. Each of these lands in the catch below and is
                // recorded as a Failure search.
                searchSource = populateSearchRequest(searchParameters);
                // When the key is absent, the whole remote block is skipped and the empty response
                // is returned without any search record.
                String nd_verify_mule_url = properties.getProperty("nd_verify_mule_url");
                if(nd_verify_mule_url !=null)
                {
                	URL url = new URL(nd_verify_mule_url);
                    // The namespace and local name select the service in the WSDL fetched from the
                    // URL; Service.create fails if they do not match it.
                    QName qname = new QName("http://ws.search.web.ndverify.elig.dhs.apps.itd.state.nd.us","SearchMasterService");
                    Service service = Service.create(url, qname);
                    SearchMaster port = service.getPort(SearchMaster.class);
                    // Only the rebuilt parameters are sent, so the request's own person values are
                    // replaced by what is on file for the individual.
                    response = port.searchSources(searchSource.getSearchParameters());
                    
                    if(response.getResponseCode() != null && RESPONSE_SUCCESS_CODE.equals(response.getResponseCode()))
                    {
                        // Only the first status entry decides between Yes and No. An empty list
                        // throws here and is handled as a Failure.
                        List<SourcePersonStatusType> statusListForSources = response.getSearchResultsSummary().getStatusListForSources();

                        SourcePersonStatusType sourcePersonStatusType = statusListForSources.get(0);

                        if(sourcePersonStatusType.getResultItemType() !=null && sourcePersonStatusType.getResultItemType().size() > 0)
                        {
							// The Yes record is not inserted here; getResponseForSources inserts
							// it once per result item, each time with that item's sequence number.
							solqSrchCargo.setResultReturned("Yes");
							 //the search record is inserted in getResponseForSources
                            getResponseForSources(response);
                            
                        }else {
							// With no result items, exactly one search record is stored and its
							// sequence number is left unset.
							solqSrchCargo.setResultReturned("No");
							solqSrchColl.setCargo(solqSrchCargo);
							solqSrchColl.insert();
						}
                        

                    }else
                    {
							//the failed search is recorded in the catch block
						solqSrchCargo.setResultReturned("Failure");
                    	// Thrown so that a non-success code follows the same catch path as any
                    	// other error.
                    	throw new SOAPException("Business Transaction Unsuccessful");
                    } 
                }
            }
            catch(Exception ex)
            {
                Debug.println("Exception in searchSources ::" + ex.getMessage());
                // Overwrites whatever code the remote reply carried, so after any failure the
                // caller sees only the unsuccessful code, even if the failure came after a
                // successful reply.
                response.setResponseCode(NDVerifyConstants.BUSINESS_TXN_UNSUCCESSFUL);
                response.setResponseRescription("Business Transaction Unsuccessful");
				// Writes the error to the framework error tables before the search record. It
				// swallows its own database errors, so the steps below still run.
				writeException(ex);

				// The failed search is still recorded. An insert failure here is only logged, so
				// the response is still returned.
				solqSrchCargo.setResultReturned("Failure");
				solqSrchColl.setCargo(solqSrchCargo);
				 try
	                    {
							solqSrchColl.insert();
	                    }
	                    catch(ApplicationException | FrameworkException ex2)
	                    {
	                       Debug.println("Exception while inserting into SOLQ Search table ::" + ex2.getMessage(),ex2);
	                    }
            }
        }

        return response;
    }

    /**
     * Inverts checkCondition, so a request with, for example, only a login ID set counts as having
     * its required parameters.
     */
    @Override
    public boolean hasRequiredParams(SearchSourcesType searchParameters)
    {
        if(checkCondition(searchParameters))
            return false;
        else
            return true;
    }

    /**
     * True only when login ID, user GUID, programs, source list and person list are all null or
     * empty, because the checks are joined with &&.
     */
    private boolean checkCondition(SearchSourcesType searchParameters)
    {
       return (searchParameters.getLoginId() == null || "".equals(searchParameters.getLoginId()))
        && (searchParameters.getUserGuid() == null || "".equals(searchParameters.getUserGuid()))
       && (searchParameters.getProgramsSelected() == null || "".equals(searchParameters.getProgramsSelected()))
        && (searchParameters.getSource() == null || searchParameters.getSource().isEmpty()) 
        && (searchParameters.getPersons() == null || searchParameters.getPersons().isEmpty());

    }
    
    /**
     * Declared by SearchMaster but not served here; always returns null.
     */
    @Override
	public SearchResultsSummaryResponseType getSearchResultsSummary(String auditId, String loginId, String userGuId) {
		return null;
	}

	/**
	 * Declared by SearchMaster but not served here; always returns null.
	 */
	@Override
	public SearchResultsDetailResponseType getSearchResultsDetail(String auditId,
			List<String> sources, String loginId, String userGuId) {
		return null;
	}
	
	/**
	 * Builds the outbound request from stored data. It looks up the individual from the request's
	 * first person, the employee by user GUID and the individual's case addresses, and then copies
	 * only the first source. Checks run in the order program, SSN match, employee, source, and the
	 * first one to fail throws with its own message. A blank user GUID makes Long.parseLong throw
	 * NumberFormatException before any of these checks.
	 */
	private SearchSources populateSearchRequest(SearchSourcesType searchParameters) throws Exception
    {
        SearchSourcesType searchSourceType = new SearchSourcesType();
        SearchSources searchSource = new SearchSources();

        PersonType person = new PersonType();
        INUtility util = new INUtility();

        String ssn ="";
        String dob="";
        String firstName = "";
        String lastName = "";
        String empId = "";
        String crossReferenceClaim = "";

        //get the DB values using SSN and Employee ID
        DcIndvCargo dcIndvCargo = new DcIndvCargo();
        DcIndvCollection dcIndvCollection = new DcIndvCollection();

        MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
        MoEmployeesCollection  moEmployeesCollection =new MoEmployeesCollection();


        // Only the first person is used. The empty-string defaults mark fields that were absent or
        // blank.
        if(searchParameters.getPersons().get(0).getSsn() != null && !"".equals(searchParameters.getPersons().get(0).getSsn()))
        {
            ssn = searchParameters.getPersons().get(0).getSsn();
        }
        if(searchParameters.getPersons().get(0).getBirthDate() != null && !"".equals(searchParameters.getPersons().get(0).getBirthDate()))
        {
            dob = searchParameters.getPersons().get(0).getBirthDate();
        }
        if(searchParameters.getUserGuid() != null && !"".equals(searchParameters.getUserGuid()))
        {
            empId = searchParameters.getUserGuid();
        }
        if(searchParameters.getPersons().get(0).getFirstName() != null && !"".equals(searchParameters.getPersons().get(0).getFirstName()))
        {
            firstName = searchParameters.getPersons().get(0).getFirstName();
        }
        if(searchParameters.getPersons().get(0).getLastName() != null && !"".equals(searchParameters.getPersons().get(0).getLastName()))
        {
            lastName = searchParameters.getPersons().get(0).getLastName();
        }
        if(searchParameters.getPersons().get(0).getCrossReferenceClaim() != null && !"".equals(searchParameters.getPersons().get(0).getCrossReferenceClaim()))
        {
            crossReferenceClaim = searchParameters.getPersons().get(0).getCrossReferenceClaim();
        }
        // set values in DC Cargo for getting values to be stored in DB for matching
        if(!"".equals(ssn))
        {
            // Each criterion is set only when present, so blank request fields stay unset on the
            // findBySSNForSOLQ criteria cargo.
            dcIndvCargo.setSsn(Long.parseLong(ssn));
        }
  
        if(!"".equals(dob))
        {
            dcIndvCargo.setDobDt(util.convertStringToTimestamp(dob));
        }
        if(!"".equals(firstName))
        {
            dcIndvCargo.setFirstName(firstName);
        }
        if(!"".equals(lastName))
        {
            dcIndvCargo.setLastName(lastName);
        }   
        Object[] params = new Object[1];
        params[0] = dcIndvCargo;

        // Runs before the program check, so this lookup happens even when the program is later
        // rejected.
        DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select("findBySSNForSOLQ", params);
        //End of DC values

        //get the employee details using employee ID
        moEmployeesCargo.setEmpId(Long.parseLong(empId));
        Object[] params1 = new Object[1];
        params1[0] = moEmployeesCargo;

        // The employee lookup also runs before validation. Its result is checked only after the
        // individual has matched.
        MoEmployeesCargo[] moEmployeesCargoArray = (MoEmployeesCargo[]) moEmployeesCollection.select("findByEmpIdForHistoryLatest", params1);
        //end of getting employee details
        
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        String programSelected = searchParameters.getProgramsSelected();
        
      //Validation of program selected.
        if(programSelected != null && !"".equals(programSelected) ) {
	        // The program selection is copied both to the request and to the person.
	        searchSourceType.setProgramsSelected(programSelected);
	        person.setPrograms(programSelected);

	        String formatedDate = null;
	        DcCaseIndividualCargo dcCargo = new DcCaseIndividualCargo();
	        DcCaseIndividualCargo[] dcCargoArray = null;
	        DcCaseIndividualCollection dcCaseIndvCollection = new DcCaseIndividualCollection();
	
	        DcCaseAddressesCargo dcCaseAddressCargo = new DcCaseAddressesCargo();
	        DcCaseAddressesCollection dcCaseAddressColl = new DcCaseAddressesCollection();
	        DcCaseAddressesCargo[] dcCaseAddressArray = null;
	        // Only the first matching individual is used. The person's name, birth date and SSN
	        // come from this stored record, not from the request.
	        if (dcIndvCargoArray.length > 0)
	        {
	            dcIndvCargo = dcIndvCargoArray[0];
	            formatedDate = sdf.format(dcIndvCargo.getDobDt());
	            person.setBirthDate(formatedDate);
	            // Pads the stored numeric SSN to nine digits; for example, 12345678 becomes
	            // 012345678.
	            person.setSsn(String.format("%09d", dcIndvCargo.getSsn()));
	            person.setFirstName(FwSecurityUtil.patternCheckApostrophe(dcIndvCargo.getFirstName()));
	            person.setLastName(FwSecurityUtil.patternCheckApostrophe(dcIndvCargo.getLastName()));
	            person.setCrossReferenceClaim(crossReferenceClaim);
	            dcCargo.setIndvId(dcIndvCargo.getIndvId());
	            Object[] dcCaseIndvparam = new Object[1];
	            dcCaseIndvparam[0] = dcCargo;
	            // Every case the individual belongs to is visited, and each case's address
	            // overwrites the person's address fields, so the last case in the returned order
	            // supplies the address that is sent.
	            dcCargoArray = (DcCaseIndividualCargo[]) dcCaseIndvCollection.select("findByIndvId", dcCaseIndvparam);
	            for (DcCaseIndividualCargo tempDcCaseCargo : dcCargoArray)
	            {
	                Object[] dcCaseAddressparam = new Object[1];
	                dcCaseAddressparam[0] = tempDcCaseCargo.getCaseNum();
	                dcCaseAddressArray = (DcCaseAddressesCargo[]) dcCaseAddressColl.select("findActiveCaseAddresses", dcCaseAddressparam);
	                // With more than one active address, the first PA address wins; without one,
	                // the last address in the list is used. With no active address the cargo keeps
	                // its previous value, which is the prior case's address or an empty cargo.
	                if(dcCaseAddressArray.length != 1)
	                {
	                    for (DcCaseAddressesCargo dcCaseIndvTempCargo : dcCaseAddressArray)
	                    {
	                        if ("PA".equalsIgnoreCase(dcCaseIndvTempCargo.getAddrTypeCd()))
	                        {
	                            dcCaseAddressCargo = dcCaseIndvTempCargo;
	                            break;
	                        }
	                        dcCaseAddressCargo = dcCaseIndvTempCargo;
	                    }
	                }
	                else
	                {
	                    dcCaseAddressCargo = dcCaseAddressArray[0];
	                }
	
	                person.setAddress(dcCaseAddressCargo.getAddrLine1() +  " " + dcCaseAddressCargo.getAddrLine2());
	                person.setCity(dcCaseAddressCargo.getAddrCity());
	                person.setState(dcCaseAddressCargo.getAddrStateCd());
					

	                // With zip5 12345 and zip4 6789 this gives 12345-6789; zip5 alone gives 12345,
	                // and zip4 alone gives -6789.
	                String finalZipCode = "";
	                if(dcCaseAddressCargo.getAddrZip5() != null)
	                {
	                    finalZipCode = dcCaseAddressCargo.getAddrZip5();
	                }
	                if(dcCaseAddressCargo.getAddrZip4() != null)
	                {
	                    finalZipCode += "-" + dcCaseAddressCargo.getAddrZip4();
	                }else{
	                	finalZipCode += "";
	                }
	                person.setZipCode(finalZipCode);
	            }
	
	            // Added even when the individual has no case, in which case no address fields are
	            // set.
	            searchSourceType.getPersons().add(person);
	            
	            //Validation of employee Number.
	            if(moEmployeesCargoArray != null && moEmployeesCargoArray.length > 0 )
	            {
	                // The user GUID sent is taken from the matched employee row rather than from
	                // the request text.
	                searchSourceType.setUserGuid(String.valueOf(moEmployeesCargoArray[0].getEmpId()));

	                List<String> sourceId = searchParameters.getSource();
	                
	                if(sourceId != null && !sourceId.isEmpty() )
	                {
		                // Only the first source ID is forwarded; any others are dropped.
		                searchSourceType.getSource().add(sourceId.get(0));
		
		                String loginId = searchParameters.getLoginId();
		                // The login ID is optional and stays unset when blank.
		                if(loginId != null && !"".equals(loginId) )
		                {
			                searchSourceType.setLoginId(loginId);
		                }
	
	                    // Parameters are attached only after every check passes, so each returned
	                    // SearchSources carries the filled request.
	                    searchSource.setSearchParameters(searchSourceType);
	
	                }else
	                {
	                        throw new Exception("Invalid Source ID");
	                }
	            }else
	            {
	                throw new Exception("Employee Number does not match what is on file");
	            }
	        }else
	        {
	                throw new Exception("SSN Does not match what is on file");
	        }
	    }else
	    {
	            throw new Exception("Invalid Program selected");
	    }

        return searchSource;
    }
	
	
	/**
	 * Stores every result item of every status entry. For each item it builds a parent cargo,
	 * draws a new sequence number, inserts the search record and then the parent row under that
	 * number, and finally stores the item's Supplement and UnEarned sub-items under the same
	 * number. Each item runs in its own try, so a failing item marks the response unsuccessful and
	 * the loop moves on to the next item.
	 */
	private void getResponseForSources(SearchResultsSummaryResponseType response)
    {

        InNdVerifySolqSiCargo solqSiCargo = new InNdVerifySolqSiCargo();
        InNdVerifySolqUiCargo solqUiCargo = new InNdVerifySolqUiCargo();
        // Collections are recreated per call; the persist helpers below depend on them.
        this.solqCollection = new InNdVerifySolqCollection();
        this.solqSiCollection = new InNdVerifySolqSiCollection();
        this.solqUiCollection = new InNdVerifySolqUiCollection();

        INUtility util = new INUtility();
        SearchResultsSummaryType resultsSummary = response.getSearchResultsSummary();
        SearchSourcesResponseType searches = resultsSummary.getSearches();
        List<SourcePersonStatusType> statusListForSources = response.getSearchResultsSummary().getStatusListForSources();

	        // Formats the current time and parses it back, so the application date holds whole
	        // seconds only. If parsing fails, the current time with its milliseconds is kept.
	        DateFormat  dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss a");
	
	        Calendar cal = Calendar.getInstance();
	        String s= dateFormat.format( cal.getTime() );
	        Date dateOb = new Date();
	        try
			{
	        	dateOb = dateFormat.parse(s);
			}
			catch (ParseException e1)
			{
				Debug.print("Exception in getResponseForSources ::" + e1.getMessage());
			}
	        Timestamp ts = new Timestamp(dateOb.getTime());



        // Iterates every status entry, although searchSources checked only the first one for
        // results.
        for(SourcePersonStatusType sourcePersonStatusType : statusListForSources){
            List<ResultItemType> resultsItemList = sourcePersonStatusType.getResultItemType();
            int counter = 0;
            for(ResultItemType resultItem : resultsItemList){
                try
                {
                    InNdVerifySolqCargo solqCargo = new InNdVerifySolqCargo();

                    solqCargo.setSourceId(util.checkNull(sourcePersonStatusType.getSource()));
                    solqCargo.setCurrentAsOfDt(util.convertStringToTimestamp(util.checkNull(resultItem.getCurrentAsOf())));
                    solqCargo.setRecordType(util.checkNull(resultItem.getRecordType()));
                    solqCargo.setDobDt(util.convertStringToTimestamp(util.checkNull(resultItem.getBirthDate())));
                    solqCargo.setCity(util.checkNull(resultItem.getCity()));
                    solqCargo.setDodDt(util.convertStringToTimestamp(util.checkNull(resultItem.getDeathDate())));
                    solqCargo.setFirstName(util.checkNull(resultItem.getFirstName()));
                    solqCargo.setGender(util.checkNull(resultItem.getGender()));
                    solqCargo.setLastName(util.checkNull(resultItem.getLastName()));
                    solqCargo.setMiddleName(util.checkNull(resultItem.getMiddleName()));
                    solqCargo.setVehicleId(util.formatDBChar(util.checkNull(resultItem.getVehicleId())));
                    solqCargo.setSsnAppliedForDesc(util.checkNull(resultItem.getSsnVerifiedDescription()));
                    solqCargo.setCitizenshipDesc(util.checkNull(resultItem.getCitizenshipDesc()));
                    solqCargo.setState(util.checkNull(resultItem.getState()));
                    solqCargo.setZipCd(util.checkNull(resultItem.getZipCode()));
                    solqCargo.setOtherAddress(util.checkNull(resultItem.getOtherAddress()));
                    solqCargo.setOtherCity(util.checkNull(resultItem.getOtherCity()));
                    solqCargo.setOtherState(util.checkNull(resultItem.getOtherState()));
                    solqCargo.setOtherZipcode(util.checkNull(resultItem.getOtherZipCode()));
                    solqCargo.setOtherData(util.checkNull(resultItem.getOtherData()));
                    solqCargo.setClaimNumber(util.checkNull(resultItem.getClaimNo()));
                    solqCargo.setBicNumber(util.checkNull(resultItem.getBicNo()));
					solqCargo.setApplicationDt(ts);
                    solqCargo.setInitialEntitlementDt(util.convertStringToTimestamp(util.checkNull(resultItem.getInitialEntitlement())));
                    solqCargo.setCurrentEntitlementDt(util.convertStringToTimestamp(util.checkNull(resultItem.getCurrentEntitlement())));
                    solqCargo.setEndEntitlementDt(util.convertStringToTimestamp(util.checkNull(resultItem.getEndEntitlement())));
                    solqCargo.setPersonTypeInd(util.checkNull(resultItem.getPersonTypeInd()));
                    solqCargo.setPersonTypeDescription(util.checkNull(resultItem.getPersonTypeDesc()));
                    solqCargo.setMedicaidTestDesc(util.checkNull(resultItem.getMedicaidTestDesc()));
                    solqCargo.setMedicaidTestInd(util.formatDBChar(util.checkNull(resultItem.getMedicaidTestInd())));
                    solqCargo.setDisabilityDecisionInd(util.checkNull(resultItem.getDisabilityDecisionInd()));
                    solqCargo.setDisabilityDecisionDesc(util.checkNull(resultItem.getDisabilityDecisionDesc()));
                    solqCargo.setSsiPaymentStatus(util.checkNull(resultItem.getSsiPaymentStatus()));
                    solqCargo.setSsiPaymentStatusDesc(util.checkNull(resultItem.getSsiPaymentStatusDesc()));
                    solqCargo.setPartAStDt(util.convertStringToTimestamp(util.checkNull(resultItem.getPartAStartDate())));
                    solqCargo.setPartAStpDt(util.convertStringToTimestamp(util.checkNull(resultItem.getPartAStopDate())));
                    // Premiums are set only when isDouble accepts the text, so a blank or
                    // malformed premium leaves the field unset instead of failing the item.
                    if(util.isDouble(resultItem.getPartAPremium()))
                    {
                    solqCargo.setPartAPremium(util.convertStringtoDouble(util.checkNull(resultItem.getPartAPremium())));
                    }
                    solqCargo.setPartABuyinStDt(util.convertStringToTimestamp(util.checkNull(resultItem.getPartABuyinStartDate())));
                    solqCargo.setPartABuyinStpDt(util.convertStringToTimestamp(util.checkNull(resultItem.getPartABuyinStopDate())));
                    solqCargo.setPartABuyinPaidInd(util.checkNull(resultItem.getPartABuyinPaidInd()));
                    solqCargo.setPartABuyinPaidDecs(util.checkNull(resultItem.getPartABuyinPaidDesc()));
                    solqCargo.setPartBStDt(util.convertStringToTimestamp(util.checkNull(resultItem.getPartBStartDate())));
                    solqCargo.setPartBStpDt(util.convertStringToTimestamp(util.checkNull(resultItem.getPartBStopDate())));
                    if(util.isDouble(resultItem.getPartBPremium()))
                    {
                    solqCargo.setPartBPremium(util.convertStringtoDouble(util.checkNull(resultItem.getPartBPremium())));
                    }
                    solqCargo.setPartBBuyinStDt(util.convertStringToTimestamp(util.checkNull(resultItem.getPartBBuyinStartDate())));
                    solqCargo.setPartBBuyinStpDt(util.convertStringToTimestamp(util.checkNull(resultItem.getPartBBuyinStopDate())));
                    solqCargo.setPartBBuyinPaidInd(util.checkNull(resultItem.getPartBBuyinPaidInd()));
                    solqCargo.setPartBBuyinPaidDesc(util.checkNull(resultItem.getPartBBuyinPaidDesc()));
                    solqCargo.setSsaPaymentStatus(util.checkNull(resultItem.getSsaPaymentStatus()));
                    solqCargo.setSsaPaymentStatusDesc(util.checkNull(resultItem.getSsaPaymentStatusDesc()));
                    solqCargo.setAddress(util.checkNull(resultItem.getAddress()));
                    solqCargo.setDisabledDt(util.convertStringToTimestamp(util.checkNull(resultItem.getDisabledDate())));
                    // Every row written for this response takes the login ID echoed in the
                    // response's search block, not createUserID.
                    solqCargo.setCreateUserId(util.checkNull(searches.getLoginId()));
                    
                    DcIndvCargo dcIndvCargo = new DcIndvCargo();
			        DcIndvCollection dcIndvCollection = new DcIndvCollection();
                    
		        	// The individual is looked up again by the SSN echoed for this status entry. A
		        	// non-numeric SSN leaves the criteria SSN unset, and an empty result leaves
		        	// indvId unset on the parent row.
		        	if(util.isNumber(sourcePersonStatusType.getPerson().getSsn()))
		            {
			            dcIndvCargo.setSsn(Long.parseLong(util.checkNull(sourcePersonStatusType.getPerson().getSsn())));
		            }
			        Object[] params = new Object[1];
			        params[0] = dcIndvCargo;
			        DcIndvCargo[] dcIndvCargoArray = null;
			        dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select("findBySSNForSOLQ", params);
                  if(dcIndvCargoArray.length > 0) {
                    solqCargo.setIndvId(dcIndvCargoArray[0].getIndvId());
                  }

					InNdVerifySolqCargo cargo = new InNdVerifySolqCargo();
					InNdVerifySolqCargo[] cargoArray = new InNdVerifySolqCargo[1];
					InNdVerifySolqCollection collection = new InNdVerifySolqCollection();
					// Draws the sequence number that ties together the parent row, its sub-item
					// rows and this item's search record. An empty result throws and fails only
					// this item.
					cargoArray = (InNdVerifySolqCargo[]) collection.select("getNextSequence", new Object[]{cargo});

					solqCargo.setSequenceNum(cargoArray[0].getSequenceNum());


                    if (resultsSummary.getCreatedDate() != null)
                    {
                        // Reads times in a 12-hour form with the marker directly attached and
                        // rewrites them in the 24-hour form that Timestamp.valueOf expects; for
                        // example, 02:30PM becomes 14:30:00. Text that cannot be parsed leaves
                        // createDt unset.
                        DateFormat readFormat = new SimpleDateFormat( "MM/dd/yyyy hh:mmaa");
                        DateFormat writeFormat = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss");
                        Date date = null;
                        date=parseDate(resultsSummary, readFormat, date);
                        if ( date != null )
                        {
                            String formattedDate = writeFormat.format( date );
                            solqCargo.setCreateDt(Timestamp.valueOf(formattedDate));
                        }
                    }
					
					// Update the search_seq num into the solq search table 
					
					solqSrchCargo.setSeSequenceNum(cargoArray[0].getSequenceNum());
					
					// The same search cargo is inserted again for each result item with only its
					// sequence number changed, so a reply with three items yields three search
					// rows.
					solqSrchColl.clear();
					solqSrchColl.setCargo(solqSrchCargo);
					solqSrchColl.insert();

					// A failure here is rethrown as a RuntimeException. This skips the item's
					// sub-items, although its search row was already inserted above.
					persistToDBParentTable(solqCargo);
                    counter++;

                    List<ResultSubItemType> resultSubItem = resultItem.getResultSubItemType();

                    for (ResultSubItemType item : resultSubItem){
                        // Sub-items whose record type matches neither constant are skipped.
                        if(SUPPLEMENTAL_RESULT_TYPE.equals(item.getRecordType())){
                            solqSiCargo = new InNdVerifySolqSiCargo();
                            solqSiCargo.setSequenceNum(solqCargo.getSequenceNum());
                            solqSiCargo.setCreateUserId(util.checkNull(searches.getLoginId()));
                            solqSiCargo.setSiRecordType(util.checkNull(item.getRecordType()));
                            solqSiCargo.setSiDescriptionInd(util.checkNull(item.getDescriptionInd()));
                            solqSiCargo.setSiDesc(util.checkNull(item.getDescription()));
                            solqSiCargo.setSiActivityDt(util.convertStringToTimestamp(util.checkNull(item.getActivityDate())));
                            // Amounts are set only when non-blank and are left unset otherwise.
                            if(item.getGrossAmount() != null && !"".equals(item.getGrossAmount()) )
                            {
                            solqSiCargo.setSiGrossAmt(util.convertStringtoDouble(util.checkNull(item.getGrossAmount())));
                            }
                            if(item.getNetAmount() != null && !"".equals(item.getNetAmount()) )
                            {
                            solqSiCargo.setSiNetAmt(util.convertStringtoDouble(util.checkNull(item.getNetAmount())));
                            }
                            if(item.getOtherAmount() != null && !"".equals(item.getOtherAmount()) )
                            {
                            solqSiCargo.setSiOtherAmt(util.convertStringtoDouble(util.checkNull(item.getOtherAmount())));
                            }


                            // Insert errors are only logged, so one bad sub-item does not stop the
                            // rest.
                            persistToDBSolqSiTable(solqSiCargo);
                        }
                        if(UNEARNED_RESULT_TYPE.equals(item.getRecordType())){
                            solqUiCargo = new InNdVerifySolqUiCargo();
                            solqUiCargo.setSequenceNum(solqCargo.getSequenceNum());
                            solqUiCargo.setCreateUserId(util.checkNull(searches.getLoginId()));
                            solqUiCargo.setUiRecordType(util.checkNull(item.getRecordType()));
                            if(item.getNetAmount() != null && !"".equals(item.getNetAmount()) )
                            {
                            solqUiCargo.setUiNetAmt(util.convertStringtoDouble(util.checkNull(item.getNetAmount())));
                            }
                            if(item.getGrossAmount() != null && !"".equals(item.getGrossAmount()) )
                            {
                            solqUiCargo.setUiGrossAmt(util.convertStringtoDouble(util.checkNull(item.getGrossAmount())));
                            }
                            solqUiCargo.setUiTypeCd(util.checkNull(item.getTypeCode()));
                            solqUiCargo.setUiTypeDesc(util.checkNull(item.getTypeDescription()));
                            // The SSA payment date uses the month-year converter, unlike the other
                            // dates.
                            solqUiCargo.setUiSsaPaymentDt(util.convertStringToTimestampMMYYYY(util.checkNull(item.getSsaPayment())));
                            
                            if(item.getAdjustedPayment() != null && !"".equals(item.getAdjustedPayment()) )
                            {
                            solqUiCargo.setUiAdjustedPayment(util.convertStringtoDouble(util.checkNull(item.getAdjustedPayment())));
                            }
                            if(item.getLumpSumPayment() != null && !"".equals(item.getLumpSumPayment()) )
                            {
                            solqUiCargo.setUiLumpSumPayment(util.convertStringtoDouble(util.checkNull(item.getLumpSumPayment())));
                            }

                            persistToDBSolqUiTable(solqUiCargo);
                        }
                    }
                }
                catch (Exception e)
                {
                    // Marks the whole response unsuccessful even when other items were stored, and
                    // the loop continues with the next item.
                    Debug.println("Exception in getResponseForSources ::" + e.getMessage(), e);
                    response.setResponseCode(NDVerifyConstants.BUSINESS_TXN_UNSUCCESSFUL);
                    response.setResponseRescription("Business Transaction Unsuccessful");
                }
            }
        }
    }

    /**
     * Returns the date passed in, which is null from the only caller, when the created date cannot
     * be parsed.
     */
    private Date parseDate(SearchResultsSummaryType resultsSummary, DateFormat readFormat, Date date)
    {
        try
        {
            date = readFormat.parse( resultsSummary.getCreatedDate() );
        }
        catch ( ParseException e )
        {
            Debug.println("Exception in parseDate ::" + e.getMessage(), e);
        }
        return date;
    }
    
    /**
     * Unlike the SI and UI helpers, rethrows insert failures as a RuntimeException so the caller's
     * per-item catch handles them.
     */
    private void persistToDBParentTable(InNdVerifySolqCargo solqCargo)
    {
        try
        {
            if(solqCargo != null){
                solqCollection.setCargo(solqCargo);
                solqCollection.insert();
            }
        }
        catch(ApplicationException | FrameworkException e)
        {
            Debug.println("Exception in persistToDBParentTable ::" + e.getMessage(), e);
            throw new RuntimeException(e);
        }
    }   
	
	/**
	 * Needs solqSiCollection set up by getResponseForSources. A null cargo is ignored, and insert
	 * errors are only logged.
	 */
	private void persistToDBSolqSiTable(InNdVerifySolqSiCargo solqSiCargo)
    {
        try
        {
            if(solqSiCargo != null){
                solqSiCollection.setCargo(solqSiCargo);
                solqSiCollection.insert();
            }
        }
        catch(ApplicationException ae)
        {
            Debug.println("Exception in persistToDBSolqSiTable ::" + ae.getMessage(), ae);
        }
        catch(FrameworkException e)
        {
            Debug.println("Exception in persistToDBSolqSiTable ::" + e.getMessage(), e);
        }   
    }   
	
	/**
	 * Needs solqUiCollection set up by getResponseForSources. A null cargo is ignored, and insert
	 * errors are only logged.
	 */
	private void persistToDBSolqUiTable(InNdVerifySolqUiCargo solqUiCargo)
    {
        try
        {
            if(solqUiCargo != null){
                solqUiCollection.setCargo(solqUiCargo);
                solqUiCollection.insert();
            }
        }
        catch(ApplicationException ae)
        {
            Debug.println("Exception in persistToDBSolqUiTable ::" + ae.getMessage(), ae);
        }
        catch(FrameworkException e)
        {
            Debug.println("Exception in persistToDBSolqUiTable ::" + e.getMessage(), e);
        }   
    }   
    /**
     * Records a failure as a context row naming searchSources plus an error-log row linked to it
     * by reference ID, with the message used as both detail and summary. Database errors are
     * logged and swallowed so the caller's failure handling continues.
     */
    private void writeException(Exception message)
    {
        try  
        {
            FwErrorLogCargo errorCargo = new FwErrorLogCargo();
            FwErrorLogCollection errorColl= new FwErrorLogCollection();
            FwErrorContextCargo errorContextCargo= new FwErrorContextCargo();
            FwErrorContextCollection errorContextCollection= new FwErrorContextCollection();
			
            errorContextCargo.setMethodName("NDVSOLQOutbound:searchSources()");
            errorContextCargo.setCreateUserId(createUserID);
            errorContextCargo.setEnvironmentTypeInd('O');
            errorContextCargo.setServerName("ND");
            errorContextCargo.setReferenceText("NDVSOLQOutbound:searchSources()");
            errorContextCollection.setCargo(errorContextCargo);
            errorContextCollection.insert();
             
            // Links the log row to the context row through the context's reference ID, which is
            // read after the context insert.
            errorCargo.setReferenceId(errorContextCargo.getReferenceId());
            errorCargo.setExceptionNum(0L);
            errorCargo.setExceptionDetail(message.getMessage())  ;
            errorCargo.setExceptionSummary(message.getMessage())  ;
             
            errorColl.setCargo(errorCargo);
            errorColl.insert();
        }
        catch(ApplicationException ae)
        {
            Debug.println("Exception in writeException ::" + ae.getMessage(), ae);
        }
        catch(FrameworkException e)
        {
            Debug.println("Exception in writeException ::" + e.getMessage(), e);
        } 
    }
    
	/**
	 * A blank GUID leaves empId unset but the select still runs. A non-numeric GUID throws
	 * NumberFormatException, which searchSources catches and logs.
	 */
	protected MoEmployeesCargo[] getEmployeeDetailsWithEmpId(String userGuid)throws FrameworkException, ApplicationException 
	{

		MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
		MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();

		//get the employee details using employee ID
		if( !FwUtil.isNothing(userGuid)) {
		moEmployeesCargo.setEmpId(Long.parseLong(userGuid));
		}
		Object[] params1 = new Object[1];
		params1[0] = moEmployeesCargo;

		MoEmployeesCargo[] moEmployeeCargo = (MoEmployeesCargo[]) moEmployeesCollection
		.select("findByEmpIdForHistoryLatest", params1);

		return moEmployeeCargo;
	}

}
