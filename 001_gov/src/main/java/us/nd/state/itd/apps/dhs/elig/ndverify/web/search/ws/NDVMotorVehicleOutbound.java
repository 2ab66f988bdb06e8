/*
 * Queries a remote motor vehicle search service for individuals already on file and records what
 * comes back. searchSources first checks the request. populateSearchRequest then resolves the
 * submitted individual ids, the employee and the case programs into a new request, and caches the
 * first individual's SSN, names and birth date and the employee's name in instance fields. The
 * request goes to a SOAP port built from the endpoint URL in in.properties, and a successful reply
 * is stored by insertResponseInDB, which reads those cached fields as fallbacks. Any failure
 * instead yields a failure response, staging rows from writeRecordInStagingTable, and error rows
 * written through writeException.
 */
package us.nd.state.itd.apps.dhs.elig.ndverify.web.search.ws;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdverifyMvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdverifyMvLienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdverifyMvOwnerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNdverifyMvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNdverifyMvLienCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNdverifyMvOwnerCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.util.FwSecurityUtil;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorContextCargo;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorContextCollection;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorLogCargo;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorLogCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.net.URL;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPException;
import javax.xml.ws.Service;

import us.nd.state.itd.apps.dhs.ndverify.dt.search.PersonResponseType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.PersonType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.ResultItemType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.ResultSubItemType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchResultsDetailResponseType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchResultsSummaryResponseType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchSources;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchSourcesType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SourcePersonStatusType;

/**
 * Motor Vehicle Webservice
 */

public class NDVMotorVehicleOutbound implements SearchMaster {

	// Constants
	private static final String RESPONSE_SUCCESS_CODE = "SUCCESS";
	/**
	 * Declared before the static block, so it is already set when writeException runs during class
	 * initialization.
	 */
	private static ILog logger = FwLogger4J.getInstance();
	/**
	 * Source name sent in the outgoing request, and the default source id stored on a row when the
	 * reply gives none.
	 */
	private static final String SOURCE_ID = "Motor Vehicle";
	/**
	 * Reference table and column used to turn each case program code into the description sent as
	 * programsSelected.
	 */
	private static final String CODE_TABLE_NAME = "NDVERIFYPROGRAM";
	private static final String DESCRIPTION = "DESCRIPTION";
	/**
	 * Mark stored on rows built from returned vehicle results.
	 */
	private static final char DEFAULT_NO_MATCH_FLAG = 'N';
	/**
	 * Mark stored on rows that record a search with no vehicle result, including the staging rows
	 * written on failure.
	 */
	private static final char DEFAULT_NO_REC_FLAG = 'X';
	/**
	 * Sub-item record types; they are compared ignoring case and stored in this upper-case form on
	 * owner and lienholder rows.
	 */
	private static final String OWNER ="OWNER";
	private static final String LIENHOLDER ="LIENHOLDER";
	/**
	 * Shared by all instances and loaded once, when the class initializes.
	 */
	static Properties properties = null;

	static {
		properties = new Properties();
		try {
			// If in.properties is not on the context class path, getResourceAsStream returns null
			// and load throws, which is caught below. The table then stays empty, so searchSources
			// finds no endpoint URL and returns its initial response without calling out.
			properties.load(Thread.currentThread().getContextClassLoader()
					.getResourceAsStream("in.properties"));
		} catch (Exception e) {
			writeException(e);
		}
	}
	/**
	 * Set by populateSearchRequest from the latest employee history row and written as searchedBy
	 * on every stored row. Until then, and for calls that fail before the lookup, it holds the
	 * empty string or the value left by an earlier call on this instance.
	 */
	private String employeeName = "";
	/**
	 * Cached from the first individual record by populateSearchRequest; the insert methods store
	 * it only when isNumeric accepts it.
	 */
	private String inputSsn = "";
	private String inputIndvId = "";
	/**
	 * Fallbacks used by insertResponseInDB when a returned vehicle item has a blank name or birth
	 * date.
	 */
	private String firstName ="";
	private String lastName = "";
	private Timestamp dateOfBirth=null;

	/**
	 * Method implements the search sources method provided by the Web service.
	 * 
	 * @param searchParameters
	 *            - Searchsourcetype object
	 * 
	 * @return SearchResultsSummaryResponseType - The wrapper object which store
	 *         the response received from the consumer service
	 */
	@Override
	public SearchResultsSummaryResponseType searchSources(
			SearchSourcesType searchParameters) {
		// Returned as built when no endpoint URL is configured, so in that case it carries no
		// response code.
		SearchResultsSummaryResponseType response = new SearchResultsSummaryResponseType();
		SearchSources searchSource = new SearchSources();
		// A missing login id, user guid or persons list skips the remote call and records the
		// request in staging with a failure code.
		if (hasRequiredParams(searchParameters)) {
			try {
				// Must run before the remote call: it fills the instance fields that
				// insertResponseInDB reads later, and its validation exceptions land in the
				// generic catch below.
				searchSource = populateSearchRequest(searchParameters);
				String ndVerifyMuleURL = properties
						.getProperty("nd_verify_mule_url");
				if (ndVerifyMuleURL != null) {
					URL url = new URL(ndVerifyMuleURL);
					QName qname = new QName(
							"http://ws.search.web.ndverify.elig.dhs.apps.itd.state.nd.us",
							"SearchMasterService");
					// Builds a JAX-WS client for the SearchMaster interface, the same interface
					// this class implements, from the WSDL at the configured URL and the service
					// name above.
					Service service = Service.create(url, qname);
					SearchMaster port = service.getPort(SearchMaster.class);
					response = port.searchSources(searchSource
							.getSearchParameters());
					// A null or non-SUCCESS code is turned into a SOAPException, so the failure
					// path below writes staging rows and an error record.
					if (response.getResponseCode() == null
							|| !RESPONSE_SUCCESS_CODE.equals(response
									.getResponseCode())) {
						throw new SOAPException(
								"Business Transaction Unsuccessful");
					}
					// One millisecond timestamp serves as the audit id for every row of this
					// response and is returned in the summary. For example, a value of 123456
					// gives each stored row audit id "123456" and the summary auditId "123456".
					long currentTimeAuditId = System.currentTimeMillis();
					// insertResponseInDB catches its own errors per source, so a storage failure
					// does not change the response code returned here.
					insertResponseInDB(response, searchParameters.getLoginId(), currentTimeAuditId);
					response.getSearchResultsSummary().setAuditId(
							String.valueOf(currentTimeAuditId));
				}
			} catch (SOAPException e) {
				// Both catch blocks do the same work: the reply, if any, gets failure fields, the
				// submitted persons go to staging, and the exception is logged to the error
				// tables.
				response.setResponseCode(NDVerifyConstants.BUSINESS_TXN_UNSUCCESSFUL);
				response.setResponseRescription("Business Transaction Unsuccessful");
				writeRecordInStagingTable(searchParameters);
				writeException(e);
			} catch (Exception e) {
				response.setResponseCode(NDVerifyConstants.BUSINESS_TXN_UNSUCCESSFUL);
				response.setResponseRescription("Business Transaction Unsuccessful");
				writeRecordInStagingTable(searchParameters);
				writeException(e);
			}
		} else {
			response.setResponseCode(NDVerifyConstants.BUSINESS_TXN_UNSUCCESSFUL);
			response.setResponseRescription("Required Parameters missing the Request");
			writeRecordInStagingTable(searchParameters);
		}
		return response;
	}

	/**
	 * This methods checks if required parametes are present int he request
	 * 
	 * @param searchParameters
	 * @return
	 */
	private static boolean hasRequiredParams(SearchSourcesType searchParameters) {

		// All three must be present; FwUtil decides what counts as nothing or empty.
		if (!(FwUtil.isNothing(searchParameters.getLoginId()))
				&& !(FwUtil.isNothing(searchParameters.getUserGuid()))
				&& !(FwUtil.isEmpty(searchParameters.getPersons()))) {
			return true;
		}
		return false;
	}

	/**
	 * Method is used to prepare request object which has to be sent outside the
	 * system and each source name should be set over their.
	 * 
	 * @param searchParameters
	 *            - request object
	 * @return searchSource - searchSource object is returned which contains all
	 *         the search parameter in search source name object.
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	private SearchSources populateSearchRequest(
			SearchSourcesType searchParameters) throws FrameworkException,
			ApplicationException {
		// Builds a fresh request rather than forwarding the caller's object. An unknown
		// individual, employee or program ends it with a GenericValidationException, which
		// searchSources reports as a failed search.
		SearchSourcesType searchSourceType = new SearchSourcesType();
		SearchSources searchSources = new SearchSources();
		String empId = searchParameters.getUserGuid();
		Object[] params1 = new Object[1];
		Set<String> programCode = new HashSet<>();
		MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
		MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();

		Set<Long> indvIdSet = new HashSet<Long>();
		for (PersonType person : searchParameters.getPersons()) {
			// The person's ssn field holds an individual id here and is parsed as one. A
			// non-numeric value throws NumberFormatException, which searchSources turns into the
			// failure response. inputIndvId is later replaced by the id of the record that
			// supplies the fallback values, and duplicate ids collapse in the set.
			inputIndvId = person.getSsn();
			indvIdSet.add(Long.parseLong(person.getSsn()));
		}

		DcIndvCargo[] dcIndvArray = null;
		if (!indvIdSet.isEmpty()) {
			DcIndvCollection dcIndvRetriever = new DcIndvCollection();
			// One query fetches all distinct ids. If no record matches any of them, the request
			// fails before any remote call.
			Object[] params = { indvIdSet
					.toArray(new Long[indvIdSet.size()]) };
			dcIndvArray = (DcIndvCargo[]) dcIndvRetriever.select(
					"findByIndvIdSet", params);

			if (dcIndvArray != null && dcIndvArray.length > 0) {

				// Only the first returned record supplies the individual id and the fallback SSN,
				// names and birth date used when the motor vehicle result leaves those blank.
				inputIndvId=String.valueOf(dcIndvArray[0].getIndvId());
				inputSsn=String.valueOf(dcIndvArray[0].getSsn());
				firstName=dcIndvArray[0].getFirstName();
				lastName=dcIndvArray[0].getLastName();
				dateOfBirth=dcIndvArray[0].getDobDt();
				
				// Persons are built from the individuals' cases and addresses, not from the
				// submitted request. Failures inside populatePersons are only logged, so this list
				// can be shorter than the ids sent, or empty.
				List<PersonType> persons = populatePersons(dcIndvArray);
				for (PersonType person : persons) {
					searchSourceType.getPersons().add(person);
				}
			} else {
				throw new GenericValidationException(
						"SSN Does not match what is on file");
			}
		}

		if (empId != null) {

			// A user guid that is not a decimal long makes parseLong throw NumberFormatException,
			// which searchSources treats as a failed search.
			moEmployeesCargo.setEmpId(Long.parseLong(empId));

			params1[0] = moEmployeesCargo;

			MoEmployeesCargo[] moEmployeeCargoArray = (MoEmployeesCargo[]) moEmployeesCollection
					.select("findByEmpIdForHistoryLatest", params1);

			// Only the first row of the latest employee history supplies the name, as first and
			// last name joined by a space.
			if (moEmployeeCargoArray.length > 0) {
				employeeName = moEmployeeCargoArray[0].getFirstName() + " "
						+ moEmployeeCargoArray[0].getLastName();
			} else {
				throw new GenericValidationException(
						"Employee Number does not match what is on file");
			}
		}

		DcCaseProgramIndvCollection dcCaseProgramRetriever = new DcCaseProgramIndvCollection();
		// Case programs are looked up for every submitted id, not only for those found in the
		// individual table.
		Object[] params = { indvIdSet.toArray(new Long[indvIdSet.size()]) };
		DcCaseProgramIndvCargo[] dcCaseProgramIndvCargoArray = (DcCaseProgramIndvCargo[]) dcCaseProgramRetriever
				.select("findByIndvIdList", params);
		if (dcCaseProgramIndvCargoArray.length > 0) {

			for (DcCaseProgramIndvCargo caseProgramCargo : dcCaseProgramIndvCargoArray) {
				// The set drops repeated program codes, so an individual on several cases with the
				// same program adds it once.
				programCode.add(caseProgramCargo.getProgCd());
			}

			String program = "";
			String programSelected = "";
			// Each code becomes its reference-table description, and the descriptions are joined
			// by commas in the set's iteration order, which is not defined. For example, codes
			// with descriptions D1 and D2 give "D1,D2" or "D2,D1". A failed lookup aborts the
			// whole request as a FrameworkException.
			for (Iterator<String> it = programCode.iterator(); it.hasNext();) {
				try {
					program = FwReferenceTableManager.getValueByColumn(true,
							CODE_TABLE_NAME, it.next() + "", DESCRIPTION);
				} catch (Exception e) {
					throw new FrameworkException(e.getMessage(), e);
				}
				if ("".equals(programSelected)) {
					programSelected = program;
				} else {
					programSelected = programSelected + "," + program;
				}

			}

			// The login fields, the programs and the single source name are set only when programs
			// were found; the persons were already added above.
			searchSourceType.setUserGuid(searchParameters.getUserGuid());
			searchSourceType.setLoginId(searchParameters.getLoginId());
			searchSourceType.setProgramsSelected(programSelected);
			searchSourceType.getSource().add(SOURCE_ID);
			searchSources.setSearchParameters(searchSourceType);
		} else {
			// No case program for the ids ends the request with a validation error.
			throw new GenericValidationException("Invalid Program selected");
		}

		return searchSources;
	}

	/**
	 * Method is used to persist response object in the database.
	 * 
	 * @param response
	 *            - response object
	 * @param userid
	 */
	private void insertResponseInDB(
			SearchResultsSummaryResponseType response, String userid, long currentTimeAuditId) {
		InNdverifyMvCargo motorVehicleCargo = null;
		InNdverifyMvOwnerCargo inNdverifyMvOwnerCargo = null;
		InNdverifyMvLienCargo inNdverifyMvLienCargo = null;
		InNdverifyMvOwnerCollection inNdverifyMvOwnerCollection = new InNdverifyMvOwnerCollection();
		InNdverifyMvLienCollection inNdverifyMvLienCollection = new InNdverifyMvLienCollection();
		InNdverifyMvCollection inNdverifyMvCollection = new InNdverifyMvCollection();
		INUtility util = new INUtility();
		// The current framework date is formatted to MM/dd/yyyy text before conversion, so receive
		// and searched dates carry only the day. Both share the same value for every row written
		// in this call.
		DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		Calendar cal = Calendar.getInstance();
		cal.setTime(FwCalendar.getInstance().getDate().getTimestamp());

		List<SourcePersonStatusType> statusListForSources = response
				.getSearchResultsSummary().getStatusListForSources();
		for (SourcePersonStatusType sourcePersonStatusType : statusListForSources) {
			// Each source status has its own try block. An error logs and moves on to the next
			// status, skipping that status's remaining items, while rows already inserted for it
			// stay.
			try {

				if (sourcePersonStatusType.getResultItemType() != null
						&& sourcePersonStatusType.getResultItemType().size() > 0) {
					for (ResultItemType resultItemType : sourcePersonStatusType
							.getResultItemType()) {
						// One motor vehicle row per returned item; its owner and lienholder
						// sub-items go to child rows keyed by this row's sequence number.
						motorVehicleCargo = new InNdverifyMvCargo();

						motorVehicleCargo.setCurrentAsOfDt(
								util.convertStringToTimestamp(resultItemType
										.getCurrentAsOf()));
						motorVehicleCargo.setExpirationDt(
								util.convertStringToTimestamp(resultItemType
										.getExpirationDate()));

						motorVehicleCargo.setReceiveDt(
								util.convertStringToTimestamp(dateFormat
										.format(cal.getTime())));

						motorVehicleCargo.setDateSearched(
								util.convertStringToTimestamp(dateFormat
										.format(cal.getTime())));

						motorVehicleCargo.setOdometerDt(
								util.convertStringToTimestamp(resultItemType
										.getOdometerDate()));

						// A null or empty source id in the item falls back to the class source
						// name.
						if (resultItemType.getSourceId() != null
								&& (!"".equals(resultItemType.getSourceId()))) {
							motorVehicleCargo.setSourceId(resultItemType
									.getSourceId());
						} else {
							motorVehicleCargo.setSourceId(SOURCE_ID);
						}
						
						// DOB
						
						if(resultItemType.getBirthDate() != null && !(("").equals(resultItemType.getBirthDate().trim()))) {
							motorVehicleCargo.setDobDt( util.convertStringToTimestamp(resultItemType.getBirthDate()));
						}
						else {
							// A blank or missing birth date, first name or last name in the item
							// falls back to the value cached from the first individual record by
							// populateSearchRequest.
							motorVehicleCargo.setDobDt(dateOfBirth);
						}
						
						//First Name
						if(resultItemType.getFirstName() != null && !(("").equals(resultItemType.getFirstName().trim()))) {
							motorVehicleCargo.setFirstName(resultItemType.getFirstName().trim());
						}
						else {
							motorVehicleCargo.setFirstName(firstName);
						}
						
						//Last Name
						if(resultItemType.getLastName() != null && !(("").equals(resultItemType.getLastName().trim()))) {
							motorVehicleCargo.setLastName(resultItemType.getLastName().trim());
						}
						else {
							motorVehicleCargo.setLastName(lastName);
						}
												
						// SSN and individual id come from the cached request values, not from the
						// item, and are skipped when they are not plain digits.
						if (null != inputSsn && isNumeric(inputSsn)) {
							motorVehicleCargo
									.setSsn(Long.parseLong(inputSsn));
						}
						if (null != inputIndvId && isNumeric(inputIndvId)) {
							motorVehicleCargo.setIndvId(Long
									.parseLong(inputIndvId));
						}
						// Odometer and year are stored only when they are whole numbers, so
						// "12,345" is left unset. A digit string too long for a long throws
						// NumberFormatException and ends processing for this status.
						if (null != resultItemType.getOdometer()
								&& isNumeric(resultItemType.getOdometer())) {
							motorVehicleCargo.setOdometer(Long
									.parseLong(resultItemType.getOdometer()));
						}
						if (null != resultItemType.getYear()
								&& isNumeric(resultItemType.getYear())) {
							motorVehicleCargo.setYear(Long
									.parseLong(resultItemType.getYear()));
						}

						// Rank and vehicle id keep only their first character, so a rank of "12"
						// is stored as '1'; empty strings leave the field unset.
						if (resultItemType.getRank() != null
								&& resultItemType.getRank().length() > 0) {

							motorVehicleCargo.setRank(resultItemType
									.getRank().charAt(0));
						}
						if (resultItemType.getVehicleId() != null
								&& resultItemType.getVehicleId().length() > 0) {
							motorVehicleCargo.setVehicleId(resultItemType
									.getVehicleId().charAt(0));
						}

						if (resultItemType.getRecordType() != null) {
							motorVehicleCargo.setRecordType(resultItemType
									.getRecordType());
						}

						if (resultItemType.getCity() != null) {
							motorVehicleCargo
									.setCity(resultItemType.getCity());
						}
						if (resultItemType.getDamage() != null) {
							motorVehicleCargo.setDamage(resultItemType
									.getDamage());
						}
						if (resultItemType.getDriversId() != null) {
							motorVehicleCargo.setDriverId(resultItemType
									.getDriversId());
						}
						if (resultItemType.getGender() != null) {
							motorVehicleCargo.setGender(resultItemType
									.getGender());
						}
						if (resultItemType.getMake() != null) {
							motorVehicleCargo
									.setMake(resultItemType.getMake());
						}
						if (resultItemType.getModel() != null) {
							motorVehicleCargo.setModel(resultItemType
									.getModel());
						}
						if (resultItemType.getPlate() != null) {
							motorVehicleCargo.setPlate(resultItemType
									.getPlate());
						}
						if (resultItemType.getState() != null) {
							motorVehicleCargo.setState(resultItemType
									.getState());
						}
						if (resultItemType.getVehicleType() != null) {
							motorVehicleCargo
									.setVehicleType(resultItemType
											.getVehicleType());
						}
						if (resultItemType.getVin() != null) {
							motorVehicleCargo.setVIn(resultItemType
									.getVin());
						}
						// Zip code and address always pass through util.checkNull, instead of the
						// null checks used for the other text fields.
						motorVehicleCargo.setZipCd(util
								.checkNull(resultItemType.getZipCode()));
						motorVehicleCargo.setAddress(util
								.checkNull(resultItemType.getAddress()));
						motorVehicleCargo.setSearchedBy(employeeName);
						// Every returned item starts unmatched, with result flag Y and this call's
						// audit id.
						motorVehicleCargo.setMarkMatched(DEFAULT_NO_MATCH_FLAG);
						motorVehicleCargo.setAuditId(Long.toString(currentTimeAuditId));
						motorVehicleCargo.setResultReturned("Y");
						inNdverifyMvCollection.setCargo(motorVehicleCargo);
						inNdverifyMvCollection.insert();

						// The sequence number is read from the collection's cargo after the insert
						// and becomes the parent key of the child rows.
						long mvSeqNum = inNdverifyMvCollection.getCargo().getSequenceNum();

						// Clearing before filling keeps child rows from an earlier item out of
						// this item's insert.
						inNdverifyMvOwnerCollection.clear();
						inNdverifyMvLienCollection.clear();
						for (ResultSubItemType item : resultItemType.getResultSubItemType() ) {
							// Sub-items whose record type is neither owner nor lienholder,
							// ignoring case, are dropped.
							if (OWNER.equalsIgnoreCase(item.getRecordType())) {
								inNdverifyMvOwnerCargo = new InNdverifyMvOwnerCargo();
								inNdverifyMvOwnerCargo.setRecordType(OWNER);
								inNdverifyMvOwnerCargo.setAddress(item.getAddress());
								inNdverifyMvOwnerCargo.setCity(item.getCity());
								inNdverifyMvOwnerCargo.setDriversId(item.getDriversId());
								inNdverifyMvOwnerCargo.setFirstName(item.getFirstName());
								inNdverifyMvOwnerCargo.setMidName(item.getMiddleName());
								inNdverifyMvOwnerCargo.setLastName(item.getLastName());
								inNdverifyMvOwnerCargo.setState(item.getState());
								inNdverifyMvOwnerCargo.setZipcode(item.getZipCode());
								inNdverifyMvOwnerCargo.setMvSeqNum(mvSeqNum);
								inNdverifyMvOwnerCollection.add(inNdverifyMvOwnerCargo);
							} else if(LIENHOLDER.equalsIgnoreCase(item.getRecordType()))
							{
								inNdverifyMvLienCargo = new InNdverifyMvLienCargo();
								inNdverifyMvLienCargo.setRecordType(LIENHOLDER);
								inNdverifyMvLienCargo.setAddress(item.getAddress());
								inNdverifyMvLienCargo.setCity(item.getCity());
								// The lienholder name arrives in the item's last name field and is
								// stored as the description.
								inNdverifyMvLienCargo.setDescription(item.getLastName());
								inNdverifyMvLienCargo.setState(item.getState());
								inNdverifyMvLienCargo.setZipcode(item.getZipCode());
								inNdverifyMvLienCargo.setTelephone(item.getTelephone());
								inNdverifyMvLienCargo.setMvSeqNum(mvSeqNum);
								inNdverifyMvLienCollection.add(inNdverifyMvLienCargo);
							}			
						}
						// Children are inserted after the parent row so that mvSeqNum is known.
						// Both collections are inserted for each item, whether or not any sub-item
						// matched.
						inNdverifyMvOwnerCollection.insert();
						inNdverifyMvLienCollection.insert();
						inNdverifyMvCollection.clear();
						inNdverifyMvOwnerCollection.clear();
						inNdverifyMvLienCollection.clear();
					}
				} else {

					// A status without result items still records one row marked as no record,
					// with result flag N and the name and birth date the service returned for that
					// person.
					PersonResponseType person = sourcePersonStatusType
							.getPerson();
					motorVehicleCargo = new InNdverifyMvCargo();
					motorVehicleCargo.setFirstName(person.getFirstName());
					motorVehicleCargo.setLastName(person.getLastName());
					motorVehicleCargo.setDobDt(util
							.convertStringToTimestamp(person
									.getBirthDate()));
					if (null != inputSsn && isNumeric(inputSsn)) {
						motorVehicleCargo
								.setSsn(Long.parseLong(inputSsn));
					}
					if (null != inputIndvId && isNumeric(inputIndvId)) {
						motorVehicleCargo.setIndvId(Long
								.parseLong(inputIndvId));
					}
					motorVehicleCargo.setReceiveDt(util
							.convertStringToTimestamp(dateFormat
									.format(cal.getTime())));
					motorVehicleCargo.setDateSearched(util
							.convertStringToTimestamp(dateFormat
									.format(cal.getTime())));
					motorVehicleCargo.setSearchedBy(employeeName);
					motorVehicleCargo.setMarkMatched(DEFAULT_NO_REC_FLAG);
					motorVehicleCargo.setAuditId(Long.toString(currentTimeAuditId));
					motorVehicleCargo.setResultReturned("N");
					inNdverifyMvCollection.setCargo(motorVehicleCargo);
					inNdverifyMvCollection.insert();
					inNdverifyMvCollection.clear();
				}
			} catch (FrameworkException fe) {
				writeException(fe);
				logger.log("exception",
						4, fe);
			} catch (ApplicationException e) {
				writeException(e);
				logger.log("exception",
						4, e);
			} catch (NumberFormatException nfe) {
				writeException(nfe);
				logger.log("exception",
						4, nfe);
			} catch (Exception e) {
				writeException(e);
				logger.log("exception",
						4, e);
			}
		}

	}

	/**
	 * Method is used to write the response in the staging table
	 * @param searchParameters
	 */
	private void writeRecordInStagingTable(SearchSourcesType searchParameters) {
		// Staging rows get their own audit id, separate from the one searchSources would use,
		// shared by all persons of this request.
		long currentTimeAuditId=System.currentTimeMillis();
		InNdverifyMvCollection inNdverifyMvCollection = new InNdverifyMvCollection();
		InNdverifyMvCargo motorVehicleCargo = null;
		INUtility util = new INUtility();
		DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		Calendar cal = Calendar.getInstance();
		cal.setTime(FwCalendar.getInstance().getDate().getTimestamp());
		try {
			// Rows are collected and inserted in one batch at the end, so an exception for any
			// person leaves the whole batch uninserted.
			for (PersonType person : searchParameters.getPersons()) {
				motorVehicleCargo = new InNdverifyMvCargo();
				motorVehicleCargo.setFirstName(person.getFirstName());
				motorVehicleCargo.setLastName(person.getLastName());
				motorVehicleCargo.setDobDt(util
						.convertStringToTimestamp(person.getBirthDate()));
				motorVehicleCargo.setReceiveDt(util
						.convertStringToTimestamp(dateFormat.format(cal
								.getTime())));
				motorVehicleCargo.setDateSearched(util
						.convertStringToTimestamp(dateFormat.format(cal
								.getTime())));
				// Uses whatever employee name this instance last cached; on the missing-parameter
				// path, populateSearchRequest has not run for this request.
				motorVehicleCargo.setSearchedBy(employeeName);
				motorVehicleCargo.setMarkMatched(DEFAULT_NO_REC_FLAG);
				motorVehicleCargo.setAuditId(Long.toString(currentTimeAuditId));
				motorVehicleCargo.setResultReturned("N");
				motorVehicleCargo.setSourceId(SOURCE_ID);
				// The ssn field is read as an individual id. When numeric, it becomes the row's
				// individual id, and the SSN on file for that id is copied if a record is found.
				// Non-numeric values leave both fields unset.
				if (null != person.getSsn() && isNumeric(person.getSsn())) {
					motorVehicleCargo
							.setIndvId(Long.parseLong(person.getSsn()));
					Long[] seqArray = { Long.parseLong(person.getSsn()) };
					Object[] params = { seqArray };

					DcIndvCargo[] dcIndvCargoArray=null;
					DcIndvCollection dcIndvCollection = new DcIndvCollection();
					dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select(
							"findByIndvIdSet", params);
					if (dcIndvCargoArray.length > 0) {
						motorVehicleCargo
								.setSsn(dcIndvCargoArray[0].getSsn());
					}
				}
				inNdverifyMvCollection.add(motorVehicleCargo);
			}
			inNdverifyMvCollection.insert();
			inNdverifyMvCollection.clear();
		} catch (ApplicationException e) {
			writeException(e);
			logger.log("exception",
					4, e);
		} catch (FrameworkException fe) {
			writeException(fe);
			logger.log("exception",
					4, fe);
		} catch (NumberFormatException nfe) {
			writeException(nfe);
			logger.log("exception",
					4, nfe);
		} catch (Exception e) {
			writeException(e);
			logger.log("exception",
					4, e);
		}
	}

	/**
	 * Framework method used to log exceptions in the error log and error
	 * context tables
	 * 
	 * @param message
	 *            - the Exception to record
	 */
	private static void writeException(Exception message) {
		try {
			FwErrorLogCargo errorCargo = new FwErrorLogCargo();
			FwErrorLogCollection errorColl = new FwErrorLogCollection();
			FwErrorContextCargo errorContextCargo = new FwErrorContextCargo();
			FwErrorContextCollection errorContextCollection = new FwErrorContextCollection();
			// The context row is written first, then the log row pointing to the context's
			// reference id, which is read back after the context insert. The method name is fixed
			// to searchSources, whichever method reported the error.
			errorContextCargo
					.setMethodName("NDVMotorVehicleOutbound:searchSources()");
			errorContextCargo.setEnvironmentTypeInd('O');
			errorContextCargo.setServerName("ND");
			errorContextCargo
					.setReferenceText("NDVMotorVehicleOutbound:searchSources()");
			errorContextCollection.setCargo(errorContextCargo);
			errorContextCollection.insert();

			errorCargo.setReferenceId(errorContextCargo.getReferenceId());
			// Detail and summary both hold the exception message, and the exception number is
			// always 0.
			errorCargo.setExceptionNum(0L);
			errorCargo.setExceptionDetail(message.getMessage());
			errorCargo.setExceptionSummary(message.getMessage());

			errorColl.setCargo(errorCargo);
			errorColl.insert();

		} catch (ApplicationException e) {
			logger.log("exception",
					4, e);
		} catch (FrameworkException e) {
			logger.log("exception",
					4, e);
		}
	}

	/**
	 * This method is used to fetch data from the db and set it into personType
	 * 
	 * @param dcIndvCargoArray
	 * @return
	 */
	private static List<PersonType> populatePersons(DcIndvCargo[] dcIndvCargoArray) {
		// Builds one PersonType per case of each individual. An individual on two cases yields two
		// persons with the same name, SSN and birth date but possibly different addresses.
		List<PersonType> persons = new ArrayList<>();
		INUtility inutil = new INUtility();

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String formatedDate = null;

		for (DcIndvCargo indvCargo : dcIndvCargoArray) {

			DcCaseIndividualCargo dcCargo = new DcCaseIndividualCargo();

			DcCaseIndividualCargo[] dcCargoArray = null;
			DcCaseIndividualCollection dcCaseIndvCollection = new DcCaseIndividualCollection();

			DcCaseAddressesCargo dcCaseAddressCargo = new DcCaseAddressesCargo();
			DcCaseAddressesCollection dcCaseAddressColl = new DcCaseAddressesCollection();
			DcCaseAddressesCargo[] dcCaseAddressArray = null;

			dcCargo.setIndvId(indvCargo.getIndvId());

			Object[] dcCaseIndvparam = new Object[1];
			dcCaseIndvparam[0] = dcCargo;

			// Errors are caught per individual: that individual's remaining cases are skipped and
			// the next individual is tried, while persons already added stay.
			try {

				dcCargoArray = (DcCaseIndividualCargo[]) dcCaseIndvCollection
						.select("findByIndvId", dcCaseIndvparam);

				for (DcCaseIndividualCargo tempDcCaseCargo : dcCargoArray) {
					Object[] dcCaseAddressparam = new Object[1];
					dcCaseAddressparam[0] = tempDcCaseCargo.getCaseNum();

					dcCaseAddressArray = (DcCaseAddressesCargo[]) dcCaseAddressColl
							.select("findActiveCaseAddresses",
									dcCaseAddressparam);

					// With exactly one active address, that address is used. Otherwise the first
					// address typed PA, ignoring case, wins, and without one the last address in
					// the array is kept. An empty array leaves the address from the previous case,
					// or the blank cargo made for this individual.
					if (dcCaseAddressArray.length != 1) {

						for (DcCaseAddressesCargo dcCaseIndvTempCargo : dcCaseAddressArray) {

							if ("PA".equalsIgnoreCase(dcCaseIndvTempCargo
									.getAddrTypeCd())) {

								dcCaseAddressCargo = dcCaseIndvTempCargo;
								break;
							}
							dcCaseAddressCargo = dcCaseIndvTempCargo;
						}
					} else {

						dcCaseAddressCargo = dcCaseAddressArray[0];
					}

					PersonType person = new PersonType();

					// A null birth date makes format throw, which the per-individual catch logs.
					formatedDate = sdf.format(indvCargo.getDobDt());
					person.setBirthDate(formatedDate);

					// Address line 2 is appended to line 1 in a single address field
					String finalAddress = "";

					if (dcCaseAddressCargo.getAddrLine1() != null
							&& (dcCaseAddressCargo.getAddrLine1().length() != 0)
							&& (!"".equals(dcCaseAddressCargo.getAddrLine1()
									.trim()))) {
						finalAddress = finalAddress
								+ dcCaseAddressCargo.getAddrLine1();
					}

					if (dcCaseAddressCargo.getAddrLine2() != null
							&& (dcCaseAddressCargo.getAddrLine2().length() != 0)
							&& (!"".equals(dcCaseAddressCargo.getAddrLine2()
									.trim()))
							&& "".equals(finalAddress.trim())) {
						finalAddress = finalAddress
								+ dcCaseAddressCargo.getAddrLine2();
					} else if (dcCaseAddressCargo.getAddrLine2() != null
							&& (dcCaseAddressCargo.getAddrLine2().length() != 0)
							&& (!"".equals(dcCaseAddressCargo.getAddrLine2()
									.trim()))) {

						finalAddress = finalAddress
								+ " "
								+ dcCaseAddressCargo.getAddrLine2();

					}

					person.setAddress(finalAddress);

					person.setCity(dcCaseAddressCargo.getAddrCity());
					person.setState(dcCaseAddressCargo.getAddrStateCd());

					// Zip5 and zip4 are joined with a hyphen, so "58501" and "1234" give
					// "58501-1234"; a null zip4 leaves just "58501".
					String finalZipCode = "";
					if (dcCaseAddressCargo.getAddrZip5() != null)
						finalZipCode = dcCaseAddressCargo.getAddrZip5();
					if (dcCaseAddressCargo.getAddrZip4() != null)
						finalZipCode = finalZipCode + "-"
								+ dcCaseAddressCargo.getAddrZip4();
					else {
						finalZipCode = finalZipCode + "";
					}
					person.setZipCode(finalZipCode);
					// The SSN sent out comes from the individual record through formatNumber with
					// width 9, and both names pass through FwSecurityUtil.patternCheckApostrophe.
					person.setSsn(inutil.formatNumber(indvCargo.getSsn(), 9));
					person.setFirstName(FwSecurityUtil
							.patternCheckApostrophe(indvCargo.getFirstName()));
					person.setLastName(FwSecurityUtil
							.patternCheckApostrophe(indvCargo.getLastName()));

					persons.add(person);
				}

			} catch (FrameworkException fe) {

				logger.log("exception", 4, fe);
			} catch (ApplicationException e) {
				logger.log("exception",
						4, e);
			} catch (Exception e) {
				logger.log("exception", 4, e);
			}
		}
		return persons;
	}

	/**
	 * Matches an optional minus sign and digits: "-12" matches; "", "3.5", "1e3" and " 12" do
	 * not. A null argument throws, so callers check for null first.
	 */
	private static boolean isNumeric(String str) {
		return str.matches("-?\\d+");
	}

	/**
	 * Returns null for every audit id, login id and user guid.
	 */
	@Override
	public SearchResultsSummaryResponseType getSearchResultsSummary(
			String auditId, String loginId, String userGuId) {
		return null;
	}

	/**
	 * Returns null for every combination of arguments.
	 */
	@Override
	public SearchResultsDetailResponseType getSearchResultsDetail(
			String auditId, List<String> sources, String loginId,
			String userGuId) {
		return null;
	}

}
