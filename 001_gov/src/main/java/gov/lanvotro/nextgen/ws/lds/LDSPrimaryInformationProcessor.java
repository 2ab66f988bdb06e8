/*
 * Builds, sends, checks and stores requests that convert one case's legacy data through a SOAP
 * service bound with JAXB. A request carries the case number, the program types (Medicaid only
 * from the configured R3 start date) and clients taken either from LCIS individual rows or from
 * the case's active individuals. validateRequest checks client ids, SSNs, exactly one primary
 * individual and the program types. getResponseFromLDS uses a per-case mock XML file when one
 * parses and otherwise calls the service. Payload XML is stored with process flag N, which
 * updateInLdsXmlPayLoad switches to Y, while populateLcisTablesCAC writes the LCIS case and
 * individual rows with status P that the LCIS branch of the request builder reads; failures go
 * through writeException into the framework error tables.
 */
package gov.lanvotro.nextgen.ws.lds;

import com.priritra.common.objects.domain.TextDocument;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvLcisCaseDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvLcisIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InLdsXmlPayloadCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvLcisCaseDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvLcisIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InLdsXmlPayloadCollection;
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
import gov.lanvotro.nextgen.framework.util.FwUtil;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;
import javax.xml.ws.Service;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ConvertLegacyDataRequest;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ConvertLegacyDataResponse;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.LegacyData;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramType;

public class LDSPrimaryInformationProcessor {

	private static final Logger LOGGERJ = Logger
			.getLogger(LDSPrimaryInformationProcessor.class);
	/**
	 * Summary text passed to writeException by several failure paths: the unsuccessful-transaction
	 * description followed directly by its code, with no separator between them.
	 */
	private String failureStatusDescSummary = LDSConstants.BUSINESS_TXN_UNSUCCESSFUL_DESC.concat(LDSConstants.BUSINESS_TXN_UNSUCCESSFUL_CODE);
	INUtility inUtility = new INUtility();
	/**
	 * Shared helper, used to turn primary-individual flags into booleans and to check client id
	 * format in validateRequest.
	 */
	LDSUtility ldsUtility = new LDSUtility();

	/**
	 * This method is converting the xml string to java object
	 */
	public ConvertLegacyDataResponse convertXmlStringReaderToObj(
			String xmlString) throws JAXBException {
		// A null string fails here in the StringReader constructor with NullPointerException, and
		// malformed XML surfaces to the caller as JAXBException.
		StringReader stringReader = new StringReader(xmlString);
		// A new JAXBContext is built on every call. Unmarshalling with a declared type binds the
		// document to ConvertLegacyDataResponse whatever its root element is called, so a mock
		// file does not have to carry the service's exact root element name.
		JAXBContext jc = JAXBContext
				.newInstance(ConvertLegacyDataResponse.class);
		Unmarshaller unmarshaller = jc.createUnmarshaller();
		StreamSource xmlSource = new StreamSource(stringReader);
		JAXBElement<ConvertLegacyDataResponse> jaxbElement = unmarshaller
				.unmarshal(xmlSource, ConvertLegacyDataResponse.class);

		ConvertLegacyDataResponse convertLegacyDataResponse = jaxbElement
				.getValue();
		stringReader.close();
		return convertLegacyDataResponse;
	}

	/**
	 * This method is performing the Web Services call to LDS and returns the
	 * response as java object
	 */
	public ConvertLegacyDataResponse getResponseFromLDS(
			ConvertLegacyDataRequest request) throws MalformedURLException,
			ApplicationException, FrameworkException, ParseException {

		// Stays null when no mock file applies and no service URL is configured, or when the call
		// fails, so callers must handle a null response.
		ConvertLegacyDataResponse convertLegacyDataResponse = null;


		/** If a mock XML file exists for the case then it is used as the response **/
		try {
			// The mock folder property is joined to the case number with no separator added, so
			// the folder value must already end in a path separator; for case 1234 the file name
			// becomes 1234.xml inside that folder.
			File file = new File(INUtility.getInPropertiesInstance()
					.getProperty("LDS_MOCK_XML_FOLDER") + request.getCaseNumber() + ".xml");

			// A missing or unreadable file throws IOException and an unparsable one JAXBException;
			// both are swallowed below, so control falls through to the live service call without
			// any logging.
			String returnXML = FileUtils.readFileToString(file);

			convertLegacyDataResponse = convertXmlStringReaderToObj(returnXML);

			// A parse that yields null also falls through to the service call.
			if (convertLegacyDataResponse != null) {
				return convertLegacyDataResponse;
			}

		} catch (IOException | JAXBException e) {

		}


		String ldsMuleURL = INUtility.getInPropertiesInstance().getProperty(
				"lds_mule_url");
		try {

			// A blank or missing lds_mule_url skips the call, and the method returns null without
			// logging or writing an error.
			if (!FwUtil.isNothing(ldsMuleURL)) {
				/*** calling the Web Services ***/
				URL url = new URL(ldsMuleURL);
				LOGGERJ.info("LDS Mule URL :" + ldsMuleURL);
				QName qname = new QName(
						"http://ws.web.legacydata.services.elig.dhs.apps.itd.state.nd.us/",
						"LegacyDataService");
				// JAX-WS treats this URL as the WSDL location, so the WSDL is fetched here before
				// the LegacyData port proxy is created; the QName above must match the service
				// name declared in that WSDL or creation fails.
				Service service = Service.create(url, qname);
				LegacyData legacyData = service.getPort(LegacyData.class);
				convertLegacyDataResponse = legacyData
						.convertLegacyData(request);
			}

		} catch (Exception e) {
			// Any failure, including an unreachable WSDL or a SOAP fault, is logged and recorded
			// in the error tables instead of being thrown, and the method then returns null.
			LOGGERJ.error("LDS Error: LDS Conversion failed "
					+ "with 9999-Failure. ERROR_MESSAGE :"
					+ " " + e + " " + e.getMessage());
			writeException(
					e,
					"getResponseFromLDS",
					"LDS Conversion failed with 9999-Failure.  Contact Help Desk.");
		}

		return convertLegacyDataResponse;
	}

	/**
	 * This method is serializing the java ConvertLegacyDataResponse object to
	 * XML String
	 */

	public String javaObjectToXml(
			ConvertLegacyDataResponse details)
			throws JAXBException {
		StringWriter sw = new StringWriter();
		String xmlOutput = null;
		try {
			JAXBContext context = JAXBContext
					.newInstance(ConvertLegacyDataResponse.class);
			Marshaller m = context.createMarshaller();
			// Produces indented XML. On any failure the error is logged and written to the error
			// tables, and null is returned rather than an exception.
			m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			m.marshal(details, sw);
			xmlOutput = sw.toString();
			sw.close();
		} catch (Exception e) {
			LOGGERJ.error(" Failed to Convert LDS response to String "
					+ "ERROR_MESSAGE :" + " " + e + " "
					+ e.getMessage());
			writeException(e, "javaObjectToXml", failureStatusDescSummary);
		}
		return xmlOutput;
	}

	/**
	 * This method is triggering the WS and returning theresponse as java
	 * ConvertLegacyDataResponse Object
	 */
	public ConvertLegacyDataResponse getWebserviceResponse(
			ConvertLegacyDataRequest request) throws Exception {

		ConvertLegacyDataResponse convertLegacyDataResponse;

		/** This method to perform WS call onto LDS system as java objects **/
		convertLegacyDataResponse = getResponseFromLDS(request);

		return convertLegacyDataResponse;
	}

	/*
	 * this method is to return the ProgramType enum values.
	 */
	private List<ProgramType> getProgramTypeEnums() {
		List<ProgramType> enumValues = new ArrayList<ProgramType>();
		List<ProgramType> enumAllValues = Arrays.asList(ProgramType.values());
		// The go-live check runs once, before the loop, so a single reference-table lookup serves
		// every enum value.
		boolean r3GoLiveFlag = checkForR3GoLiveDate();
			for (ProgramType type : enumAllValues) {
				// Every ProgramType is kept except MEDICAID, which is kept only once the R3 start
				// date is reached; the match is by wire value, ignoring case, not by enum
				// identity.
				if (ProgramType.MEDICAID.value().equalsIgnoreCase(
						type.value())) {
					if(r3GoLiveFlag){
						enumValues.add(type);
					}
				} else {
					enumValues.add(type);
				}

	}
		return enumValues;
	}

	/**
	 * This method is to create a java object for the XML document. bring in the
	 * case number, all the client_id s associated to that case number and frame
	 * the docuemnt
	 */
	public ConvertLegacyDataRequest getConvertLegacyDataRequest(
			long caseNumber, String addIndvIndicator, Map request)
			throws FrameworkException, ApplicationException {

		ConvertLegacyDataRequest convertLegacyDataRequest = new ConvertLegacyDataRequest();
		DcIndvCollection dcIndvColl = null;
		List<DcIndvCargo> dcIndvCargoList = new ArrayList<DcIndvCargo>();
		ClientType clientType = null;
		// Programs are set before any client lookup, so the request carries its program list even
		// when no client is found.
		List<ProgramType> enumValues = getProgramTypeEnums();

		
		convertLegacyDataRequest.setCaseNumber(Long.toString(caseNumber));
		convertLegacyDataRequest.getProgram().addAll(enumValues);
		String indvDataConvert = null;

		try {

			if (null != request.get("indvDataConvert")) {
				// The map value is cast to String, so a value of another type fails the cast with
				// ClassCastException, which the catch below does not handle.
				indvDataConvert = (String) request
						.get("indvDataConvert");
			}
			List<CvLcisIndvDetailsCargo> cvLcisIndvDetailsCargoLst = new ArrayList<CvLcisIndvDetailsCargo>();

			// LCIS rows are the client source when addIndvIndicator is N or indvDataConvert is Y;
			// any other combination, a null indicator included, falls to the active case
			// individuals in the else branch.
			if ("N".equalsIgnoreCase(addIndvIndicator)
					|| (null != indvDataConvert && "Y"
							.equalsIgnoreCase(indvDataConvert))) {

				// individuals are taken from the LCIS individual details
				CvLcisIndvDetailsCollection cvLcisIndvDetailsCollection = new CvLcisIndvDetailsCollection();
				Object[] parms = new Object[1];
				parms[0] = caseNumber;
				String finderMethod = "findByCaseNum";
				// A null or empty finder result adds no clients, leaving a request with only the
				// case number and programs, which validateRequest then rejects with LDS2090.
				CvLcisIndvDetailsCargo[] cargoArr = (CvLcisIndvDetailsCargo[]) cvLcisIndvDetailsCollection
						.select(finderMethod, parms);
				List<String> distinctClientId = new ArrayList<String>();
				// this list to avoid adding the Recipients if any duplicate
				// records are found at lcis level.

				if (null != cargoArr && 0 != cargoArr.length) {
					cvLcisIndvDetailsCargoLst = Arrays.asList(cargoArr);
					LOGGERJ.debug(" Fetching the Individuals for the case Number : "
							+ caseNumber
							+ "size of the list is "
							+ cvLcisIndvDetailsCargoLst.size());
					
					List<String> clientList =new ArrayList<String>();

					// fetching of the individuals associated to that case id
					// and add them to the LDS request

					for (CvLcisIndvDetailsCargo dcCvLcisIndvDetailsCargo : cvLcisIndvDetailsCargoLst) {
						Long indvId = dcCvLcisIndvDetailsCargo.getClientId();

						clientType = new ClientType();
						
						// Deduplication keeps the first row seen for each client id. A later row
						// for the same id is skipped even if its status differs, so only the first
						// row decides whether the client is sent; for example, rows for one client
						// with a non-P status and then P send nothing for that client.
						if (indvId != null && null != cargoArr
								&& 0 != cargoArr.length
								&& !distinctClientId.contains(String
								.valueOf(dcCvLcisIndvDetailsCargo
										.getClientId()))) {

							distinctClientId.add(String
									.valueOf(dcCvLcisIndvDetailsCargo
											.getClientId()));
							
							// Only clients whose conversion status is P are sent, the status
							// loadCvLcisIndvDetails gives every row it builds.
							if(dcCvLcisIndvDetailsCargo.getConvStatusCd() == 'P' && !clientList.contains(String
									.valueOf(dcCvLcisIndvDetailsCargo
											.getClientId()))){
								clientList.add(String.valueOf(dcCvLcisIndvDetailsCargo.getClientId()));

							/*
							 * once the above if condition satisfies then it will
							 * get the SSN and Individual id and added into the
							 * LDS Request
							 */

							clientType.setClientID(Long
									.toString(dcCvLcisIndvDetailsCargo
											.getClientId()));
							// An SSN of 0 means none is recorded, so the ssn element is left
							// unset.
							if (0L != dcCvLcisIndvDetailsCargo.getSsn()) {
								clientType.setSsn(String
										.valueOf(dcCvLcisIndvDetailsCargo
												.getSsn()));
							}
							// validateRequest later requires exactly one client with this flag
							// set.
							clientType
									.setPrimaryIndividualInd(ldsUtility
											.convertCharToBoolean(dcCvLcisIndvDetailsCargo
													.getPiIndicator()));

							convertLegacyDataRequest.getClient().add(
									clientType);

							}
						}
					}
				}
			}

			else {
				//this block of code is to be executed when addIndvIndicator 
				//is not equal to N and indvDataConvert not equal to Y

				DcCaseIndividualCollection dcCaseIndividualColl = new DcCaseIndividualCollection();
				DcCaseIndividualCargo dcCaseIndividualCargo = new DcCaseIndividualCargo();
				List<DcCaseIndividualCargo> dcCaseIndividualCargoLst = new ArrayList<DcCaseIndividualCargo>();
				Object[] paramList = null;
				// For SSN
				String ssn = "";
				DcIndvCollection dcIndvCol = new DcIndvCollection();
				DcIndvCargo[] dcIndvCargoArray = null;

				// A case number of 0 leaves the search cargo's case number unset.
				if (caseNumber != 0) {
					dcCaseIndividualCargo.setCaseNum(caseNumber);
				}

				paramList = new Object[1];
				paramList[0] = dcCaseIndividualCargo;
				// This finder takes the whole cargo as its single parameter, whereas findByIndvId
				// below takes a bare id.
				DcCaseIndividualCargo[] dcCaseIndividualCargoArray = (DcCaseIndividualCargo[]) dcCaseIndividualColl.select("findActiveIndvsByCaseNumber", paramList);

				if (null != dcCaseIndividualCargoArray
						&& 0 != dcCaseIndividualCargoArray.length) {
					dcCaseIndividualCargoLst = Arrays
							.asList(dcCaseIndividualCargoArray);
					LOGGERJ.debug(" Fetching the Individuals for the case Number : "
							+ caseNumber
							+ "size of the list is "
							+ dcCaseIndividualCargoLst.size());

					// Loop through the individuals
					for (DcCaseIndividualCargo dcCaseIndivCargo : dcCaseIndividualCargoLst) {
						Long indvId = dcCaseIndivCargo.getIndvId();
						clientType = new ClientType();
						// Reset for each individual so an SSN found for one client never carries
						// over to the next.
						ssn = "";
						// If indvidual Id exist, then fetch the SSN from
						// DC_INDIVIDUALS using indvidual id
						if (indvId != null) {
							// The one-slot parameter array is reused, its cargo replaced by the
							// individual id.
							paramList[0] = indvId;
							dcIndvCargoArray  = (DcIndvCargo[]) dcIndvCol
									.select("findByIndvId", paramList);
							if (null != dcIndvCargoArray
									&& 0 != dcIndvCargoArray.length) {
								dcIndvCargoList = Arrays.asList(dcIndvCargoArray);

								// Only the first matching row supplies the SSN, and an SSN of 0
								// counts as absent.
								if (!dcIndvCargoList.isEmpty()
										&& 0L != dcIndvCargoList.get(0).getSsn()) {
									ssn = Long.toString(dcIndvCargoList.get(0).getSsn());
								}
								// Adding each individual to the LDS Request
								clientType.setClientID(Long
										.toString(dcCaseIndivCargo.getIndvId()));
								// If the SSN is not empty, then set ssn to the
								// request.
								if (null != ssn && !ssn.isEmpty()) {
									clientType.setSsn(ssn);
								}

								// Primary status comes from the head-of-household switch.
								clientType
										.setPrimaryIndividualInd(ldsUtility
												.convertCharToBoolean(dcCaseIndivCargo
														.getHeadOfHouseholdSw()));

							}
							// The client is added even when no individual row was found; it then
							// has no client id or SSN, and validateRequest rejects it with
							// LDS1020.
							convertLegacyDataRequest.getClient().add(
									clientType);
						}
					}
				}
			}
		} catch (ApplicationException | FrameworkException e1) {
			// Finder failures are logged, written to the error tables and rethrown, so the caller
			// gets no partial request.
			LOGGERJ.error(" LDS: Error in framing the LDS convertLegacydataRequest "
					+ "ERROR_MESSAGE :" + " " + e1 + " "
					+ e1.getMessage());
			writeException(e1, "getConvertLegacyDataRequest",
					"FAILED: In framing a request to LDS");
			throw e1;
		}

		return convertLegacyDataRequest;
	}

	/*
	 * This method is external entry point for exception handling , inserting
	 * the data into fw_error_log and fw_error_context tables during this method
	 * call
	 */
	public void writeException(Exception message, String methodName, String msg) {

		try {
			FwErrorLogCargo errorCargo = new FwErrorLogCargo();
			FwErrorLogCollection errorColl = new FwErrorLogCollection();

			LOGGERJ.debug("LDS : Start of writeException () Method");
			// The detail text is a newline, the Message label and the exception's message; a null
			// message is appended as the word null.
			StringBuffer str2 = new StringBuffer((new StringBuilder())
					.append("\n")
					.append("Message").append(": ")
					.append(message.getMessage()).toString());

			// Detail is capped at 1990 characters: a 3000-character message gives 3010 characters
			// of detail, of which the first 1990 are kept.
			String execpDetails = (str2.length() >= 1990) ? str2.substring(0,
					1990) : str2.toString();

			FwErrorContextCargo errorContextCargo = new FwErrorContextCargo();

			FwErrorContextCollection errorContextCollection = new FwErrorContextCollection();

			errorContextCargo.setMethodName(methodName);
			errorContextCargo.setEnvironmentTypeInd('O');

			// server name of the fw_error_context record; the method name goes
			// to the reference text column.
			errorContextCargo.setServerName("ND");
			errorContextCargo.setReferenceText(methodName);
			errorContextCollection.setCargo(errorContextCargo);
			// The context row must be inserted first, because the log row below reads its
			// reference id from this cargo.
			errorContextCollection.insert();

			// To get the reference id which is inserted into the fw_error_context table

			errorCargo.setReferenceId(errorContextCargo.getReferenceId());

			// Exception number is fixed at 0 and the timestamp is the time of logging; the
			// caller's summary text becomes the exception summary.
			errorCargo.setExceptionNum(0L);
			errorCargo.setExceptionDt(new Timestamp(new Date().getTime()));
			errorCargo.setExceptionDetail(execpDetails);
			errorCargo.setExceptionSummary(msg);
			errorColl.setCargo(errorCargo);
			errorColl.insert();

			LOGGERJ.debug("LDS : End of writeException () Method");

		} catch (Exception e) {
			// Failures while writing the error rows are only logged, so writeException does not
			// throw exceptions and callers can call it from inside their own catch blocks.
			LOGGERJ.error("LDS : Failed to insert FW_ERROR_LOG (or) FW_ERROR_CONTEXT tables"
					+ "ERROR_MESSAGE :"
					+ " "
					+ e
					+ " "
					+ e.getMessage());
			
		}
	}

	/**
	 * This method is to update the IN_LDS_XML_PAYLOAD table once the primary
	 * info save in the DB.
	 */
	public boolean updateInLdsXmlPayLoad(long caseNumber) {

		InLdsXmlPayloadCollection inLdsXmlPayloadCollectionSelect = new InLdsXmlPayloadCollection();
		InLdsXmlPayloadCollection inLdsXmlPayloadCollection = null;
		List<InLdsXmlPayloadCargo> inLdsXmlPayloadCargoLst = new ArrayList<InLdsXmlPayloadCargo>();
		InLdsXmlPayloadCargo inLdsXmlPayloadCargoSelect = new InLdsXmlPayloadCargo();
		InLdsXmlPayloadCargo[] inLdsXmlPayloadCargoArray = null;
		boolean flag = false;
		// The select cargo carries only the case number and is the finder's single parameter.
		inLdsXmlPayloadCargoSelect.setCaseNum(caseNumber);
		Object[] paramList = new Object[1];

		paramList[0] = inLdsXmlPayloadCargoSelect;

		try {

			inLdsXmlPayloadCargoArray = (InLdsXmlPayloadCargo[]) inLdsXmlPayloadCollectionSelect
					.select("findByCaseNum", paramList);

			if (inLdsXmlPayloadCargoArray != null
					&& inLdsXmlPayloadCargoArray.length > 0) {

				inLdsXmlPayloadCargoLst = Arrays.asList(inLdsXmlPayloadCargoArray);

				LOGGERJ.info("LDS : Size of inLdsXmlPayloadCargoLst "
						+ inLdsXmlPayloadCargoLst.size());
				// loop through the cargo list

				for (InLdsXmlPayloadCargo inLdsXmlPayloadCargo : inLdsXmlPayloadCargoLst) {
					inLdsXmlPayloadCollection = new InLdsXmlPayloadCollection();
					// Only rows still flagged N for this case switch to Y, each saved through its
					// own collection; rows already Y are left alone, so a repeat call changes
					// nothing more.
					if (inLdsXmlPayloadCargo.getProcessFlag() == 'N'
							&& inLdsXmlPayloadCargo.getCaseNum() == caseNumber) {
						inLdsXmlPayloadCargo
								.setProcessFlag('Y');
						inLdsXmlPayloadCollection
								.setCargo(inLdsXmlPayloadCargo);
						inLdsXmlPayloadCollection.update();
					}
				}

			}
			// True whenever the select and updates finish, including when the case has no payload
			// row; false only when an exception was caught and recorded.
			flag = true;
		} catch (Exception e) {
			LOGGERJ.error("LDS : Failed to update IN_LDS_XML_PAYLOAD: "
					+ "ERROR_MESSAGE :" + " " + e + " "
					+ e.getMessage());
			writeException(e, "updateInLdsXmlPayLoad", failureStatusDescSummary);
			flag = false;
		} finally {
			if (inLdsXmlPayloadCollection != null) {
				inLdsXmlPayloadCollection.clear();
				inLdsXmlPayloadCollection = null;
			}
		}

		return flag;
	}

	/* This method to map the incoming statuscode with CD_CASE_STATUS code */

	public String statusCdMap(String statusCode) {
		// Matching ignores case; any other value, null included, maps to null, so callers must
		// handle an unmapped status. Example: CLOSED gives TN.
		String statusCd = null;

		/* mapping incoming status code to cd_case_status code */
		if ("Open".equalsIgnoreCase(statusCode)) {
			statusCd = "AP";
		} else if ("Closed".equalsIgnoreCase(statusCode)) {
			statusCd = "TN";
		} else if ("Denied".equalsIgnoreCase(statusCode)) {
			statusCd = "DN";
		}

		return statusCd;
	}

	/**
	 * This method is to save XML in the IN_LDS_XML_PAYLOAD Table
	 */
	public boolean saveLDSMasterTable(String xmlFile, long caseNum)
			throws Exception {
		TextDocument xmlFileTextDocument = new TextDocument(xmlFile);
		boolean success = false;
		InLdsXmlPayloadCargo inLdsXmlPayloadCargo = new InLdsXmlPayloadCargo();

		InLdsXmlPayloadCollection inLdsXmlPayloadCollection = new InLdsXmlPayloadCollection();

		inLdsXmlPayloadCargo.setCaseNum(caseNum);
		// New payloads start with process flag N, the flag updateInLdsXmlPayLoad looks for and
		// switches to Y for the case.
		inLdsXmlPayloadCargo.setProcessFlag('N');
		inLdsXmlPayloadCargo.setCreateUserId("conversion");

		inLdsXmlPayloadCargo.setXml(xmlFileTextDocument);
		inLdsXmlPayloadCollection.setCargo(inLdsXmlPayloadCargo);
		try {

			inLdsXmlPayloadCollection.insert(inLdsXmlPayloadCollection);
			success = true;

		} catch (Exception e) {
			LOGGERJ.error(" Failed to insert IN_LDS_XML_PAYLOAD "
					+ "in loadLDStoDB() Method"
					+ "ERROR_MESSAGE :" + " " + e + " "
					+ e.getMessage());

			// Failures are recorded under the method name loadLDStoDB and then rethrown, so the
			// method returns true or throws; false is never returned.
			writeException(e, "loadLDStoDB", failureStatusDescSummary);
			throw e;
		} finally {
			if (inLdsXmlPayloadCollection != null) {
				inLdsXmlPayloadCollection.clear();
				inLdsXmlPayloadCollection = null;
			}
		}

		return success;
	}

	/*	Secondary storage is not used; always returns null */
	public String saveXMLToSecondaryStorage(String primaryXml, long caseNum) {
		String absFilePath = null;
		return absFilePath;
	}

	/*	This method deletes the temporary file which was saved into the Server path */
	public void deleteTmpfile(String filePath) {
		try {
			// Only an existing path that is not a directory is removed, and the result of delete
			// is not checked; a null path throws inside the try and is logged.
			File file = new File(filePath);
			if (file.exists() && !file.isDirectory()) {
				file.delete();
			}

		} catch (Exception e) {
			LOGGERJ.error("Exception occured while deleting the file from the Server from method deleteTmpfile : "
					+ e.getMessage(), e);
		}
	}

	/**
	 * This Method is performing the validations of the LDS request.
	 */
	public boolean validateRequest(Map request,
			ConvertLegacyDataRequest convertLegacyDataRequest)
			throws GenericValidationException {
		// Primary individuals are counted while each client is checked, and the count is tested
		// only after the loop, so a client-level error is reported before any primary-count error.
		int piCounter = 0;
		List<ProgramType> enumValues = Arrays.asList(ProgramType.values());
		List<ClientType> clientTypLst = convertLegacyDataRequest.getClient();
		if (clientTypLst != null && !clientTypLst.isEmpty()) {
			for (ClientType clientTyp : clientTypLst) {

				// A client with neither id nor SSN fails with LDS1020; StringUtils.isEmpty treats
				// null and the empty string alike.
				if (StringUtils.isEmpty(clientTyp.getClientID())
						&& StringUtils.isEmpty(clientTyp.getSsn())) {

					List<String> messageCode = new ArrayList<String>();
					messageCode.add("LDS1020");
					List placeValue = new ArrayList();

					LOGGERJ.error("LDS Conversion failed with 1020-Client ID or SSN is Required.  Contact Help Desk.");

					throw new GenericValidationException(messageCode, placeValue);

				} else if (StringUtils.isNotEmpty(clientTyp.getClientID())
						|| StringUtils.isNotEmpty(clientTyp.getSsn())) {

					// validation to check whether client id is numeric with
					// length of 10

					if (StringUtils.isNotEmpty(clientTyp.getClientID())
							&& !ldsUtility.validateCaseNumberOrClientId(clientTyp
									.getClientID())) {
						// A client id rejected by LDSUtility.validateCaseNumberOrClientId raises
						// LDS2080 with an empty placeholder list.
						List<String> messageCode = new ArrayList<String>();
						messageCode.add("LDS2080");
						List placeValue = new ArrayList();

						LOGGERJ.error("LDS Conversion failed with 2080-Client ID must be numeric and have a length of 10 characters or less.  Contact Help Desk.");

						throw new GenericValidationException(messageCode, placeValue);
					}

					// Validation to check whether the SSN is not more than 9
					// digit except negative numbers & 9 digit

					if (StringUtils.isNotEmpty(clientTyp.getSsn())
							&& INUtility.validateSSN(Long.valueOf(clientTyp
									.getSsn()))) {

						List<String> messageCode = new ArrayList<String>();
						messageCode.add("LDS2070");
						List placeValue = new ArrayList();

						LOGGERJ.error("LDS Conversion failed with 2070-SSN must be numeric and 9 digits or less.  Contact Help Desk.");

						throw new GenericValidationException(messageCode, placeValue);
					}

				}
				// Counted for every client that passes, whichever identifiers it has.
				if(clientTyp.isPrimaryIndividualInd()){
					piCounter++;
				}
			}
			
		}
		// A null or empty client list also ends here, since the counter stays 0.
		if(piCounter==0){
			List<String> messageCode = new ArrayList<String>();
			messageCode.add("LDS2090");
			List placeValue = new ArrayList();

			LOGGERJ.error("LDS Conversion failed with 2090-No Primary Individual.  Contact Help Desk.");

			throw new GenericValidationException(messageCode, placeValue);
		}
		
		// Example: clients flagged true, false, true give a count of 2 and LDS3000.
		if(piCounter>1){
			List<String> messageCode = new ArrayList<String>();
			messageCode.add("LDS3000");
			List placeValue = new ArrayList();

			LOGGERJ.error("LDS Conversion failed with 3000-More than one Primary Individual.  Contact Help Desk.");

			throw new GenericValidationException(messageCode, placeValue);
		}
			// checking for the Program Type
			// Check that the required program information exists on request
		if (!enumValues.containsAll(convertLegacyDataRequest.getProgram())) {
			List<String> messageCode = new ArrayList<String>();
			messageCode.add("LDS3010");
			List placeValue = new ArrayList();

			LOGGERJ.error("Program is not a valid type");

			throw new GenericValidationException(messageCode, placeValue);

		}

		return true;

	}

	/*
	 * This method gets the current LDS sequence number from the
	 * IN_LDS_XML_PAYLOAD table based on case number.
	 */
	public long getCurrentLdsSeqNum(long caseNum) throws Exception {
		long currLdsSequenceNum = 0;
		InLdsXmlPayloadCollection inLdsXmlPayloadCollectionSelect = new InLdsXmlPayloadCollection();
		InLdsXmlPayloadCargo inLdsXmlPayloadCargo = new InLdsXmlPayloadCargo();
		inLdsXmlPayloadCargo.setCaseNum(caseNum);
		inLdsXmlPayloadCollectionSelect.setCargo(inLdsXmlPayloadCargo);
		
		InLdsXmlPayloadCargo[] ldsXmlPayloadCargoArray = null;
		String finderMethod = "findByCaseNum";
		Object[] parms = new Object[1];
		parms[0] = inLdsXmlPayloadCargo;
		// Returns the sequence of the first row the case-number finder gives, or 0 when the case
		// has no payload row; which row comes first depends on the finder's ordering.
		ldsXmlPayloadCargoArray = (InLdsXmlPayloadCargo[]) inLdsXmlPayloadCollectionSelect.select(finderMethod, parms);
		if(ldsXmlPayloadCargoArray.length>0){
			inLdsXmlPayloadCargo = ldsXmlPayloadCargoArray[0];
			currLdsSequenceNum = inLdsXmlPayloadCargo.getLdsSequence();
		}
		return currLdsSequenceNum;
	}
	
	
	/*
	 * Returns true when the current date is on or after the R3 start date
	 * configured in the IMPLEMENTATION reference table.
	 */
private boolean checkForR3GoLiveDate() {
	String r3StartDt = null;
	boolean r3GoLiveFlag = false;
	final String EXPECTED_DATE_FORMAT = "MM/dd/yyyy";
	SimpleDateFormat dateFormat = null;

	dateFormat = new SimpleDateFormat(EXPECTED_DATE_FORMAT);

	Timestamp timestamp = null;

	try {
		// The Description column is read and must hold a date in MM/dd/yyyy form.
		r3StartDt = FwReferenceTableManager.getValueByColumn(true,
				"IMPLEMENTATION", "R3STARTDATE", "Description");

		if (r3StartDt != null && !r3StartDt.isEmpty()) {
			// SimpleDateFormat is lenient by default, so out-of-range parts such as month 13 roll
			// over instead of failing; text that does not parse at all throws and is caught below.
			Date parsedDate = dateFormat.parse(r3StartDt);
			timestamp = new Timestamp(parsedDate.getTime());
		}

	} catch (Exception e) {
		// A missing, blank or unparsable value leaves the timestamp null and the flag false, and
		// the error is logged only at info level.
		LOGGERJ.info("Error occured in getDynaResultWithCheckBoxConditions method"
				+ e.getMessage(), e);
	}
	// The parsed date falls at midnight, so the flag is true from the first moment of the start
	// day onward.
	if (timestamp != null
			&& !FwCalendar.getInstance().getDate().getTimestamp().before(timestamp)) {
		r3GoLiveFlag=true;
	}
	return r3GoLiveFlag;
}

		
	/**
	 * This Method is to load the CV_LCIS_CASE_DETAILS and CV_LCIS_INDV_DETAILS
	 * tables for the case.
	 */
	public void populateLcisTablesCAC(long caseNumber,Map request) throws FrameworkException, ApplicationException {

		// request parameters
		request.put("piCaseNum", caseNumber);
		// set PiLDsCase to Y for all conversion requests 
		request.put("piLdsCase", "Y");
		// The caller's map is changed: the case number and piLdsCase Y are written into it. The
		// optional entries ldsCaseAction, convDtCheck, tCurrentDate and tsR3GoLiveCal are then
		// cast to String, Boolean and Timestamp, so a value of another type fails with
		// ClassCastException.
		String caseAction = null;
		boolean convDtCheck = false;
		Timestamp tCurrentDate = null;
		Timestamp tsR3GoLiveCal = null;
		if (null != request.get("ldsCaseAction")) {
			caseAction = (String) request.get("ldsCaseAction");
		}
		if (null != request.get("convDtCheck")) {
			convDtCheck = (Boolean) request.get("convDtCheck");
		}
		if(null!=request.get("tCurrentDate")){
			 tCurrentDate = (Timestamp) request.get("tCurrentDate");
		}
		 if(null!=request.get("tsR3GoLiveCal")){
			 tsR3GoLiveCal = (Timestamp) request.get("tsR3GoLiveCal");
			 }
		long indvId = 0;
		List<DcIndvCargo> dcIndvCargoLst = new ArrayList<DcIndvCargo>();
		DcIndvCollection dcIndvCol = new DcIndvCollection();
		DcIndvCargo[] dcIndvCargoArray = null;
		List<String> progLst = new ArrayList<String>();
		long ssn = 0;
		// TANF, SNAP and Child Care are always converted; Medicaid is added only when both
		// timestamps are supplied and the current date is not before the go-live date, the same
		// rule getProgramTypeEnums applies using the reference table.
		progLst.add("TANF");
		progLst.add("SNAP");
		progLst.add("Child Care");
			if (null != tsR3GoLiveCal && null != tCurrentDate && !tCurrentDate.before(tsR3GoLiveCal)) {
				progLst.add("Medicaid");
			}

		
		Object[] params = new Object[1];
		
		List<Long> indvsList=new ArrayList<Long>();
		
		// One case-detail row per program is inserted here before any individual is examined, so
		// those rows exist even if no individual row gets written.
		List<CvLcisCaseDetailsCargo> cvLcisCaseDetailsCargoList = loadCvLcisCaseDetails(
				convDtCheck, progLst, caseNumber);
		
		CvLcisIndvDetailsCollection cvLcisIndvDetailsCollection=new CvLcisIndvDetailsCollection();
		List<CvLcisIndvDetailsCargo> cvLcisIndvDetailsCargoLst=new ArrayList<CvLcisIndvDetailsCargo>();
		
		DcCaseIndividualCargo dcCaseIndividualCargo=new DcCaseIndividualCargo();
		dcCaseIndividualCargo.setCaseNum(caseNumber);
		params[0]=dcCaseIndividualCargo;
		DcCaseIndividualCollection dcCaseIndividualCollection=new DcCaseIndividualCollection(); 
		
		List<DcCaseIndividualCargo> dcCaseIndividualCargoLst=new ArrayList<DcCaseIndividualCargo>();
		// Same active-individuals finder as the request builder, keyed by a cargo holding the case
		// number.
		DcCaseIndividualCargo[] dcCaseIndividualCargoArray = (DcCaseIndividualCargo[])dcCaseIndividualCollection.select("findActiveIndvsByCaseNumber", params);
		
		if(null!=dcCaseIndividualCargoArray && 0<dcCaseIndividualCargoArray.length){
			dcCaseIndividualCargoLst =Arrays.asList(dcCaseIndividualCargoArray);
			CvLcisIndvDetailsCargo cvLcisIndvDetailsCargo=null;
		  for(DcCaseIndividualCargo dcCaseIndividualCarg:dcCaseIndividualCargoLst){
			  indvId = dcCaseIndividualCarg.getIndvId();
			 
			  // Ids already on the case are remembered so application individuals are not added
			  // twice.
			  indvsList.add(indvId);
			 // Each individual gets one detail row per program, so 3 individuals and 4 programs
			 // give 12 rows; an id of 0 or one with no individual record yields null and is
			 // skipped.
			 for(CvLcisCaseDetailsCargo cvLcisCaseDetailsCarg:cvLcisCaseDetailsCargoList){
					cvLcisIndvDetailsCargo = loadCvLcisIndvDetails(indvId,
							  dcCaseIndividualCarg.getHeadOfHouseholdSw(),cvLcisCaseDetailsCarg,caseAction);
					if(null!=cvLcisIndvDetailsCargo){
						cvLcisIndvDetailsCargoLst.add(cvLcisIndvDetailsCargo);	
					}
			 }
		  }		    
		}
		
		//  load the application individuals not yet on the case
		if(null!=request.get("APPLICATION_NUMBER")){ 
			List<ArAppIndvCargo> arAppIndvCargoLst=new ArrayList<ArAppIndvCargo>();
			ArAppIndvCargo arAppIndvCargo=new ArAppIndvCargo();
			ArAppIndvCollection arAppIndvCollection=new ArAppIndvCollection();
			// APPLICATION_NUMBER must be a String. Application members not active on the case get
			// rows the same way, using their own head-of-household switch.
			arAppIndvCargo.setAppNum((String)request.get("APPLICATION_NUMBER"));
			params[0]=arAppIndvCargo;
			ArAppIndvCargo[] arAppIndvCargoArray = (ArAppIndvCargo[])arAppIndvCollection.select("findByAppNum", params);
			if(null!=arAppIndvCargoArray && 0<arAppIndvCargoArray.length){
				arAppIndvCargoLst =Arrays.asList(arAppIndvCargoArray);
				CvLcisIndvDetailsCargo cvLcisIndvDetailsCargo=null;
				  for(ArAppIndvCargo ArAppIndvCarg:arAppIndvCargoLst){
					  indvId = ArAppIndvCarg.getIndvId();
					 if(null!=indvsList && !indvsList.contains(indvId)){ 
					  for(CvLcisCaseDetailsCargo cvLcisCaseDetailsCarg:cvLcisCaseDetailsCargoList){
					  cvLcisIndvDetailsCargo = loadCvLcisIndvDetails(indvId,
							  ArAppIndvCarg.getHeadOfHouseholdSw(),cvLcisCaseDetailsCarg,caseAction);
					  	if(null!=cvLcisIndvDetailsCargo){	
					  		cvLcisIndvDetailsCargoLst.add(cvLcisIndvDetailsCargo);
					  	}
					  }	
					 }
				  }		    
				}	
		}	
  		  // All individual rows go in through one collection insert, and only when at least one
  		  // was built.
  		  if(null!=cvLcisIndvDetailsCargoLst && !cvLcisIndvDetailsCargoLst.isEmpty()){
  			cvLcisIndvDetailsCollection.addAll(cvLcisIndvDetailsCargoLst);
			cvLcisIndvDetailsCollection.insert();
  		  }
			
	}

	/**
	 * Runs the findNextLcisSeqNum finder, without parameters, over a collection holding the given
	 * cargo, and returns the sequence from the first row, or 0 when nothing comes back.
	 * loadCvLcisCaseDetails calls it once and shares the value across all program rows.
	 */
	public long getLcisSeqNumber(CvLcisCaseDetailsCargo cargo)
			throws ApplicationException, FrameworkException {

		CvLcisCaseDetailsCollection coll = new CvLcisCaseDetailsCollection();

		coll.add(cargo);

		long lcisSeqNum = 0;

		CvLcisCaseDetailsCargo[] caseCargo = (CvLcisCaseDetailsCargo[]) coll
				.select("findNextLcisSeqNum");

		if (null != caseCargo && caseCargo.length > 0) {

			lcisSeqNum = caseCargo[0].getLcisSeqNum();
		}
		return lcisSeqNum;
	}

	/**
	 * Builds, without inserting, one individual-detail row for a program's case-detail row. Case
	 * number, case sequence and program come from that row; name, SSN and birth date come from the
	 * first individual match. Returns null when the id is 0 or no individual record exists.
	 */
	public CvLcisIndvDetailsCargo loadCvLcisIndvDetails(long indvId,
			char houseHoldsw, CvLcisCaseDetailsCargo cvLcisCaseDetailsCarg,String caseAction)
			throws FrameworkException, ApplicationException {
		CvLcisIndvDetailsCargo cvLcisIndvDetailsCargo = null;
		DcIndvCollection dcIndvCol = new DcIndvCollection();
		DcIndvCargo[] dcIndvCargoArray = null;
		if (indvId != 0) {
			Object[] params = new Object[1];
			params[0] = indvId;
			dcIndvCargoArray = (DcIndvCargo[]) dcIndvCol.select("findByIndvId",
					params);
			if (null != dcIndvCargoArray && 0 != dcIndvCargoArray.length) {
				cvLcisIndvDetailsCargo = new CvLcisIndvDetailsCargo();
				cvLcisIndvDetailsCargo.setCaseNum(cvLcisCaseDetailsCarg
						.getCaseNum());
				cvLcisIndvDetailsCargo.setClientId(indvId);
				cvLcisIndvDetailsCargo.setSsn(dcIndvCargoArray[0].getSsn());
				cvLcisIndvDetailsCargo.setCaseSeqNum(cvLcisCaseDetailsCarg
						.getCaseSeqNum());
				cvLcisIndvDetailsCargo.setDateOfBirth(dcIndvCargoArray[0]
						.getDobDt());
				// New rows are marked for conversion with status P, the status the LCIS branch of
				// getConvertLegacyDataRequest selects.
				cvLcisIndvDetailsCargo
						.setClientToConvSw('Y');
				cvLcisIndvDetailsCargo
						.setConvStatusCd('P');
				cvLcisIndvDetailsCargo.setFirstName(dcIndvCargoArray[0]
						.getFirstName());
				cvLcisIndvDetailsCargo.setLastName(dcIndvCargoArray[0]
						.getLastName());
				cvLcisIndvDetailsCargo.setPiIndicator(houseHoldsw);
				// The source code comes from caseAction, ignoring case: PI gives AR, PR gives PR,
				// and anything else, null included, gives AP.
				if(null!=caseAction && caseAction.equalsIgnoreCase("PI")){
					cvLcisIndvDetailsCargo
					.setClientCnvSrc("AR");	
				}
				else{
					if(null!=caseAction && caseAction.equalsIgnoreCase("PR")){
						cvLcisIndvDetailsCargo
						.setClientCnvSrc("PR");	
					}
					else{
						cvLcisIndvDetailsCargo
						.setClientCnvSrc("AP");
					}
				}
				cvLcisIndvDetailsCargo.setProgram(cvLcisCaseDetailsCarg
						.getProgram());
			}
		}
		return cvLcisIndvDetailsCargo;
	}

	/**
	 * Inserts one case-detail row per program name and returns those cargos so the caller can
	 * attach individual rows to them; an empty program list builds no rows.
	 */
	public List<CvLcisCaseDetailsCargo> loadCvLcisCaseDetails(boolean convDtCheck,
			List<String> progLst, long caseNumber) throws FrameworkException,
			ApplicationException {
		CvLcisCaseDetailsCargo cvLcisCaseDetailsCargo = new CvLcisCaseDetailsCargo();

		CvLcisCaseDetailsCollection cvLcisCaseDetailsCollectin = new CvLcisCaseDetailsCollection();

		List<CvLcisCaseDetailsCargo> cvLcisCaseDetailsCargoList = new ArrayList<CvLcisCaseDetailsCargo>();
		// invoking the logic related to LCIS Sequence
		long lcisSeqNum = getLcisSeqNumber(cvLcisCaseDetailsCargo);
		for (String program : progLst) {

			cvLcisCaseDetailsCargo = new CvLcisCaseDetailsCargo();
			cvLcisCaseDetailsCargo.setCaseNum(caseNumber);

			// convDtCheck sets the known-legacy flag: true gives Y, false gives N.
			if (convDtCheck) {
				cvLcisCaseDetailsCargo
						.setPiKnwnLegacy('Y');
			} else {
				cvLcisCaseDetailsCargo
						.setPiKnwnLegacy('N');
			}

			cvLcisCaseDetailsCargo.setLcisSeqNum(lcisSeqNum);

			// Each program row starts as not selected for conversion, with case conversion status
			// P.
			cvLcisCaseDetailsCargo
					.setProgToConvSw('N');
			cvLcisCaseDetailsCargo
					.setCaseCnvSw('P');
			cvLcisCaseDetailsCargo.setProgram(program);
			cvLcisCaseDetailsCargoList.add(cvLcisCaseDetailsCargo);

		}
		cvLcisCaseDetailsCollectin.addAll(cvLcisCaseDetailsCargoList);
		cvLcisCaseDetailsCollectin.insert();
		return cvLcisCaseDetailsCargoList;
	}
}
