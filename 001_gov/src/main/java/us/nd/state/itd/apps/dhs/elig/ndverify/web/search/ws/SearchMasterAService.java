/*
 * Supplies shared helpers to the NDVerify search implementations. It calls the remote NDVerify
 * search service, looks up individuals, their program codes and employee rows through named
 * collection queries, and writes caught exceptions to the error-log tables. Subclasses must supply
 * hasRequiredParams and the searchSources operation, which this abstract class does not implement;
 * the summary and detail operations return null here. The lookup helpers pass FrameworkException
 * and ApplicationException on to the caller. writeException catches those same two types from its
 * own inserts and logs them instead of rethrowing. State is limited to static constants, a shared
 * INUtility and the logger.
 */
package us.nd.state.itd.apps.dhs.elig.ndverify.web.search.ws;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorContextCargo;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorContextCollection;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorLogCargo;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorLogCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchResultsDetailResponseType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchResultsSummaryResponseType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchSources;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchSourcesType;

/**
 * 
 * This class is the abstract parent class of all the Search class implementations for the NDVerify DT
 *
 */
public abstract class SearchMasterAService implements SearchMaster {

	/**
	 * Same value as NDVerifyConstants.RESPONSE_SUCCESS_CODE, redeclared here for subclasses.
	 */
	protected static final String RESPONSE_SUCCESS_CODE = "SUCCESS";
	
	private static ILog logger = FwLogger4J.getInstance();
	
	protected static final String CODE_TABLE_NAME = "NDVERIFYPROGRAM";
	
	protected static final String DESCRIPTION = "DESCRIPTION";
	
	/**
	 * Short status codes for subclasses to report when a check cannot be made.
	 */
	protected static final String NA_SSN_MISSING = "NAS";
	
	protected static final String NA_AGE_LIMIT = "NAA";
	
	protected static final String NA_DOB_MISSING = "NAD";
	
	protected static final String NA_PROGRAM_LIMITATION = "NAP";
	
	/**
	 * Age threshold, in years, for subclasses to compare against.
	 */
	protected static final int AGE_18 = 18;
	
	protected static final String NO = "No";
	
	protected static final String FAILURE = "F";
	
	
	/**
	 * IN_UTILITY - Instance of INUtility to fetch the entries from in.properties
	 */
	protected static final INUtility IN_UTILITY = new INUtility();
	
	/**
	 * Implemented per search type to decide whether the request holds the fields that search needs
	 * before any lookup is made.
	 */
	protected abstract boolean hasRequiredParams(SearchSourcesType sst);
	
	@Override
	public SearchResultsSummaryResponseType getSearchResultsSummary(String auditId, String loginId, String userGuId) {
		// Always returns null at this level, so callers must be ready for a null result unless a
		// subclass overrides it.
		return null;
	}

	@Override
	public SearchResultsDetailResponseType getSearchResultsDetail(String auditId, List<String> sources, String loginId, String userGuId) {
		// Always returns null at this level, as with the summary method.
		return null;
	}
	
	/**
	 * Method containing logic which will writeException
	 * @param e1
	 *            - Instance of Exception class
	 * @param methodName
	 *            - Give the name of calling method
	 */
	protected void writeException(Exception e1, String methodName) {
		// Writes two rows: an error-context row first, then an error-log row that refers back to
		// it.
		try {
			FwErrorLogCargo errorCargo = new FwErrorLogCargo();
			FwErrorLogCollection errorColl = new FwErrorLogCollection();
			FwErrorContextCargo errorContextCargo = new FwErrorContextCargo();
			FwErrorContextCollection errorContextCollection = new FwErrorContextCollection();
			errorContextCargo.setMethodName(methodName);
			errorContextCargo.setEnvironmentTypeInd('O');
			errorContextCargo.setServerName("ND");
			errorContextCargo.setReferenceText(methodName);
			errorContextCollection.setCargo(errorContextCargo);
			errorContextCollection.insert();
			
			// The log row copies the context's reference id, read only after the context insert
			// above, which ties the two rows together.
			errorCargo.setReferenceId(errorContextCargo.getReferenceId());
			errorCargo.setExceptionNum(0L);
			// The exception message fills both detail and summary, so a null message leaves both
			// empty.
			errorCargo.setExceptionDetail(e1.getMessage());
			errorCargo.setExceptionSummary(e1.getMessage());
			// The calling method's name doubles as the creating user id; the overload below uses a
			// job id instead.
			errorCargo.setCreateUserId(methodName);
			errorColl.setCargo(errorCargo);
			errorColl.insert();

		} catch (ApplicationException | FrameworkException e) {
			// Logging failures are recorded through the logger rather than rethrown, so the
			// original error path keeps going.
			logger.log("exception", 4, e);
		}
	}

	/**
	 * Method containing logic which will writeException
	 * @param e1
	 *            - Instance of Exception class
	 * @param methodName
	 *            - Give the name of calling method
	 * @param jobid
	 *            - Give the jobId 
	 */
	protected void writeException(Exception e1, String methodName, String jobid) {
		// Identical to the two-argument overload except that jobid, not methodName, becomes the
		// create-user id.
		try {
			FwErrorLogCargo errorCargo = new FwErrorLogCargo();
			FwErrorLogCollection errorColl = new FwErrorLogCollection();
			FwErrorContextCargo errorContextCargo = new FwErrorContextCargo();
			FwErrorContextCollection errorContextCollection = new FwErrorContextCollection();
			errorContextCargo.setMethodName(methodName);
			errorContextCargo.setEnvironmentTypeInd('O');
			errorContextCargo.setServerName("ND");
			errorContextCargo.setReferenceText(methodName);
			errorContextCollection.setCargo(errorContextCargo);
			errorContextCollection.insert();
			
			errorCargo.setReferenceId(errorContextCargo.getReferenceId());
			errorCargo.setExceptionNum(0L);
			errorCargo.setExceptionDetail(e1.getMessage());
			errorCargo.setExceptionSummary(e1.getMessage());
			errorCargo.setCreateUserId(jobid);
			errorColl.setCargo(errorCargo);
			errorColl.insert();

		} catch (ApplicationException | FrameworkException e) {
			logger.log("exception", 4, e);
		}
	}
	
	/**
	 * This method will make the connection to get the details from MULE
	 */
	protected SearchResultsSummaryResponseType getResponseFromNDVerify(SearchSources request) throws MalformedURLException{
		// The endpoint comes from the nd_verify_mule_url property in in.properties.
		String ndVerifyMuleURL = INUtility.getInPropertiesInstance().getProperty("nd_verify_mule_url");
		SearchResultsSummaryResponseType responseType = new SearchResultsSummaryResponseType();
		// When the property is missing or blank, no call is made and the method returns the
		// freshly built, empty response object rather than null.
		if(!FwUtil.isNothing(ndVerifyMuleURL)){
			// A malformed property value throws MalformedURLException to the caller from here.
			URL url = new URL(ndVerifyMuleURL);
			// The service QName must match the namespace and service name in the WSDL served at
			// the configured URL.
			QName qname = new QName("http://ws.search.web.ndverify.elig.dhs.apps.itd.state.nd.us", "SearchMasterService");
			Service service = Service.create(url, qname);
			// Executor sizing: 100 core threads, up to 200 threads, a 50-second idle keep-alive,
			// and a bounded queue of 100 tasks. It is created anew on every call to this method.
			ThreadPoolExecutor executor = new ThreadPoolExecutor(100, 200, 50000L, TimeUnit.MILLISECONDS, new ArrayBlockingQueue(100));           
			service.setExecutor(executor);
            SearchMaster searchMaster = service.getPort(SearchMaster.class);
            // Only the inner search parameters are sent, not the SearchSources wrapper itself.
            responseType = searchMaster.searchSources(request.getSearchParameters());
		}
		return responseType;
	}
	
	/**
	 * This function will get the program codes for the individual and then populates
	 * them into a set.
	 * @param minId
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	protected Set<String> getProgramsForIndv(long minId) throws FrameworkException, ApplicationException{
		 DcCaseProgramIndvCargo dcCaseProgramIndvCargo = null;
		 DcCaseProgramIndvCollection caseProgramIndvCollection = new DcCaseProgramIndvCollection();
		 Set<String> programCode = new HashSet<String>();
		 // An id of 0 skips the query and yields an empty set.
		 if(minId != 0){
			 dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();
			 dcCaseProgramIndvCargo.setIndvId(minId);
			 Object[] params = new Object[1];
			 params[0] = dcCaseProgramIndvCargo;
			 caseProgramIndvCollection.clear();
			 // The named query takes a single cargo whose only field set is the individual id.
			 DcCaseProgramIndvCargo[] dcCaseProgramIndvCargoArray = (DcCaseProgramIndvCargo[]) caseProgramIndvCollection.select("findByIndvId", params);
			 if(dcCaseProgramIndvCargoArray.length > 0){
				for (DcCaseProgramIndvCargo cargo : dcCaseProgramIndvCargoArray) {
					// Duplicates collapse in the set; for example, rows with program codes A, A
					// and B give the set {A, B}.
					programCode.add(cargo.getProgCd());
				}
			 }
		}
		return programCode;
	}
	
	
	/**
	 * This method fetches the DcIndvCargo records using ssn, firstname, lastname, DOB
	 * @param dcIndvCargo
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	protected DcIndvCargo[] getFromDcIndv(DcIndvCargo dcIndvCargo) throws FrameworkException, ApplicationException{
		DcIndvCollection dcIndvCollection = new DcIndvCollection();
		// The query takes two parameters: the search cargo, and a second, empty list.
		Object[] params = new Object[2];
		params[0] = dcIndvCargo;
		params[1] = new ArrayList();
		// Whatever fields the caller set on dcIndvCargo are used as the match criteria for the
		// named query.
		DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select("findBySsnFirstLastDOBIndvs", params);
		return dcIndvCargoArray;
		
	}
	
	/**
	 * This method will fetch the MoEmployeesCargo array for the given empId.
	 * @param empId
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	protected MoEmployeesCargo[] getEmployeeDetails(String empId) throws FrameworkException, ApplicationException{
		MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
		MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
		// A null or blank empId leaves the emp id unset on the cargo, and the query still runs. A
		// non-numeric value makes Long.parseLong throw NumberFormatException; for example, "123"
		// becomes 123L.
		if(!FwUtil.isNothing(empId)){
			moEmployeesCargo.setEmpId(Long.parseLong(empId));
		}
		Object[] params = new Object[1];
		params[0] = moEmployeesCargo;
		MoEmployeesCargo[] moEmployeeCargo = (MoEmployeesCargo[])moEmployeesCollection.select("findByEmpIdForHistoryLatest", params);
		return moEmployeeCargo;
	}
	
}
