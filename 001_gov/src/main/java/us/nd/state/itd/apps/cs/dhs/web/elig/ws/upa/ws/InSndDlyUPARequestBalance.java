/*
 * Implements the UPA web service port and also acts as an outbound client for it. It forwards
 * amount lookups, direct recoupments and benefit postings to the endpoint named by the
 * upa_mule_url property when upa.enabled is YES. For amount lookups, getUpaReductionAmount
 * validates a case number and a yyyyMM month range. getUPAAmount then stamps the request with a
 * timestamp, a fixed source and the next transaction ID taken from stored request rows, and
 * getResponse sends it and hands the reply to persistToDb. persistToDb stores one
 * InUpaRequestCargo row per returned month with the request and response XML, and later lookups
 * read those rows to derive the next transaction ID. Caught failures are logged, and most are also
 * written through writeException to the framework error tables rather than rethrown.
 */
package us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.ws;

import com.priritra.common.objects.domain.TextDocument;

import gov.lanvotro.nextgen.common.cargo.custom.InUpaRequestCargo;
import gov.lanvotro.nextgen.common.collection.custom.InUpaRequestCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorContextCargo;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorContextCollection;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorLogCargo;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorLogCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.FwUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.jws.WebService;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.GetUPAAmountRequest;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.GetUPAAmountResponse;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.ObjectFactory;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.PostDirectRecoupmentRequest;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.PostDirectRecoupmentResponse;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.PostUPABenefitRequest;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.PostUPABenefitResponse;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.UPA;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.UPAAmountsType;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.UPAService;

/**
 * Publishes the class as the UPAService endpoint for the UPA interface, described by the bundled
 * WSDL; the same namespace and service name build the outbound client QName in getResponse and the
 * post methods.
 */
@WebService(endpointInterface = "us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.UPA",
    targetNamespace = "http://dt.upa.ws.elig.web.dhs.cs.apps.itd.state.nd.us",
    serviceName = "UPAService", portName = "UPAServiceBinding",
    wsdlLocation = "WEB-INF/wsdl/UPAService.wsdl")
public class InSndDlyUPARequestBalance implements UPA {
    /** EXCEPTION_IN_WRITE_EXCEPTION_OF_UPA. */
    private static final String EXCEPTION_IN_WRITE_EXCEPTION_OF_UPA = "exception in writeException  of UPA:";

    /** ND. */
    private static final String ND = "ND";

    /** IN_SND_DLY_UPA_REQUEST_BALANCE. */
    private static final String IN_SND_DLY_UPA_REQUEST_BALANCE = "InSndDlyUPARequestBalance";

    /** EXCEPTION_IN_GET_XML_GREGORIAN_CALENDAR_NOW. */
    private static final String EXCEPTION_IN_GET_XML_GREGORIAN_CALENDAR_NOW = "Exception in getXMLGregorianCalendarNow ";

    /** Error message Start Date cannot be after the End Date. */
    private static final String START_DATE_CANNOT_BE_AFTER_THE_END_DATE = "Start Date cannot be after the End Date";

    /** Validation status code 3070. */
    private static final String _3070 = "3070";

    /** Error message End Date is not valid. Must be in YYYYMM format. */
    private static final String END_DATE_IS_NOT_VALID_MUST_BE_IN_YYYYMM_FORMAT = "End Date is not valid.\u00a0 Must be in YYYYMM format";

    /** Validation status code 3060. */
    private static final String _3060 = "3060";

    /** Error message Start Date is not valid. Must be in YYYYMM format. */
    private static final String START_DATE_IS_NOT_VALID_MUST_BE_IN_YYYYMM_FORMAT = "Start Date is not valid.\u00a0 Must be in YYYYMM format";

    /** Validation status code 3040. */
    private static final String _3040 = "3040";

    /** Error message End Date is Required. */
    private static final String END_DATE_IS_REQUIRED = "End Date is Required";

    /** Validation status code 3050. */
    private static final String _3050 = "3050";

    /** Error message Start Date is Required. */
    private static final String START_DATE_IS_REQUIRED = "Start Date is Required";

    /** Validation status code 3030. */
    private static final String _3030 = "3030";

    /** Error message Case Number must be numeric and have a length of 10 characters or less. */
    private static final String CASE_NUMBER_MUST_BE_NUMERIC_AND_HAVE_A_LENGTH_OF_10_CHARACTERS_OR_LESS = "Case Number must be numeric and have a length of 10 characters or less";

    /** Validation status code 1060. */
    private static final String _1060 = "1060";

    /** Error message Case Number is Required. */
    private static final String CASE_NUMBER_IS_REQUIRED = "Case Number is Required";

    /** Validation status code 1000. */
    private static final String _1000 = "1000";

    /** Constant YYYY_MM. */
    private static final String YYYY_MM = "yyyyMM";

    /** Exception in webservice call of UPA. */
    private static final String EXCEPTION_IN_WEBSERVICE_CALL_OF_UPA = "Exception in webservice call of UPA";

    /** EXCEPTION_IN_PERSIST_TO_DB. */
    private static final String EXCEPTION_IN_PERSIST_TO_DB_METHOD = "Exception in persistToDb method ";

    /** Exception which may happen while populating request parameter in UPA. */
    private static final String EXCEPTION_WHILE_POPULATING_REQUEST_PARAMETERS_IN_UPA = "Exception while populating request parameters in UPA:";

    /** Constant 000000. */
    private static final String _000000 = "000000";

    /** error message. */
    private static final String INITIAL_VALIDATION_BEFORE_REQUESTING_UPA = "Either of CaseNum, Requested Start month or Requested End month has not been entered";

    /** Property upa.enabled. */
    private static final String UPA_ENABLED = "upa.enabled";

    /** Property upa_mule_url. */
    private static final String UPA_MULE_URL = "upa_mule_url";

    /** UPA5000. */
    private static final String ERROR_5000_CD = "UPA5000";

    /** Duplicate transaction sent for UPA for case. */
    private static final String ERROR_5000_DESC = "Duplicate transaction sent for UPA for case ";

    /** UPA6000. */
    private static final String ERROR_6000_CD = "UPA6000";

    /** Case not found in UPA Database for case. */
    private static final String ERROR_6000_DESC = "Case not found in UPA Database for case ";

    /** UPA9999. */
    private static final String ERROR_9999_CD = "UPA9999";

    /** Failure Input Validation Status for case. */
    private static final String ERROR_9999_DESC = "Failure Input Validation Status for case ";

    /** LOGGER. */
    private static final Logger LOGGER = LoggerFactory
        .getLogger(InSndDlyUPARequestBalance.class);

    /** constant */
    private static final String SOURCE = "SPACES";

    /** constant */
    private static final String UPA_OUTBOUND =
        "http://dt.upa.ws.elig.web.dhs.cs.apps.itd.state.nd.us";

    /** constant */
    private static final String UPA_SERVICE_NAME = "UPAService";

    /** INUtility. */
    private static final INUtility IN_UTILITY = new INUtility();

    /**
     * Converts the object to Xml as String.
     */
    public static <T> String toXml(T object, QName qName) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // The object's runtime class builds the context; wrapping it in a JAXBElement with the
            // given QName lets a class without its own root-element mapping be marshalled.
            JAXBContext jc = JAXBContext.newInstance(object.getClass());
            Marshaller marshaller = jc.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
                Boolean.TRUE);

            JAXBElement<T> printElement = new JAXBElement<T>(qName,
                (Class<T>) object.getClass(), object);
            marshaller.marshal(printElement, baos);
        } catch (Exception e) {
            // On any failure the error is logged and the method still returns whatever bytes were
            // written, possibly an empty string, rather than an exception.
            FwLogger4J.getInstance().log("exception", 4, e);
        } finally {
            try {
                if (baos != null) {
                    baos.close();
                }
            } catch (IOException e) {
                FwLogger4J.getInstance().log("exception", 4, e);
            }
        }
        // ByteArrayOutputStream.toString without an argument decodes the bytes with the platform
        // default charset.
        return baos.toString();
    }

    /**
     * This method makes an outbound request call to mule to get UPa amount
     * response.
     * 
     * @param parameters
     *            -
     * @return GetUPAAmountResponse
     */
    public GetUPAAmountResponse getResponse(GetUPAAmountRequest parameters) {
        // Stays null when the service is disabled, the URL property is blank or the call throws,
        // and that null is what this method returns.
        GetUPAAmountResponse response = null;
        // call to mule
        String upaMuleurl =
            INUtility.getInPropertiesInstance().getProperty(UPA_MULE_URL);

        String upaEnabled =
            INUtility.getInPropertiesInstance().getProperty(UPA_ENABLED);

        URL url;
        try {
            // The call is made only when upa_mule_url is set and upa.enabled is YES in any letter
            // case; the post methods below use equals and so need upper-case YES.
            if (!FwUtil.isNothing(upaMuleurl) && "YES".equalsIgnoreCase(upaEnabled)) {
                url = new URL(upaMuleurl);
                QName qname =
                        new QName(UPA_OUTBOUND, UPA_SERVICE_NAME);

                // Builds a dynamic client from the WSDL at the configured URL and the service
                // QName, then asks for a port typed by the UPA interface, the same interface this
                // class implements.
                Service service = Service.create(url, qname);
                UPA port = service.getPort(UPA.class);

                response = port.getUPAAmount(parameters);
    
                if (response != null) {
                    // Only a non-null reply is persisted; persistToDb runs inside this try, so a
                    // runtime failure while storing, such as a number that does not parse, is
                    // caught below and recorded as a web service exception.
                    persistToDb(parameters, response);
                } else {
                    LOGGER.error(EXCEPTION_IN_WEBSERVICE_CALL_OF_UPA);
                    writeException(EXCEPTION_IN_WEBSERVICE_CALL_OF_UPA, "Response object is null");
                }
            }
        } catch (Exception e) {
            // Any failure, including a malformed URL, is logged and written to the error tables;
            // the response then keeps whatever it held, still null if the remote call itself
            // threw.
            LOGGER.error(EXCEPTION_IN_WEBSERVICE_CALL_OF_UPA + e.getMessage(), e);
            writeException(EXCEPTION_IN_WEBSERVICE_CALL_OF_UPA, "Webservice Exception:  " + e.getMessage());
        }
        return response;
    }

    /**
     * This method will use source,Caseno,Timestamp and call getResponse
     * 
     * @param parameters
     *            -
     * @return GetUPAAmountResponse
     */
    @Override
    public GetUPAAmountResponse getUPAAmount(GetUPAAmountRequest parameters) {

        // The caller gets this empty response, not null, when the request fails the checks below;
        // only the path through getResponse can return null.
        GetUPAAmountResponse response = new GetUPAAmountResponse();
        // populateParams overwrites the timestamp, the source and, when stored rows exist, the
        // transaction ID on the caller's object, so these need not be set beforehand.
        populateParams(parameters);
        // Each string field is compared with the empty string and the transaction ID must also not
        // be "0"; when populateParams finds no stored row, the caller's own transaction ID decides
        // whether the call goes ahead.
        if (!"".equalsIgnoreCase(parameters.getCaseNumber())
            && !"".equalsIgnoreCase(parameters.getSource())
            && parameters.getTimestamp() != null
            && !"".equalsIgnoreCase(parameters.getTransactionID())
            && !"0".equalsIgnoreCase(parameters.getTransactionID())) {

            response = getResponse(parameters);

        }
        return response;
    }

    /**
     * Returns the present datetime as an XMLGregorianCalendar.
     * 
     * @return XMLGregorianCalendar
     */
    public XMLGregorianCalendar getXMLGregorianCalendarNow() {

        // A new GregorianCalendar holds the current date, time and default time zone, which the
        // factory copies into the XML form used as the request timestamp.
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        XMLGregorianCalendar now = null;
        DatatypeFactory datatypeFactory = null;
        try {

            // A factory configuration failure is logged and also written to the error tables
            // through writeException.
            datatypeFactory = DatatypeFactory.newInstance();
        } catch (DatatypeConfigurationException e) {
            LOGGER.error(EXCEPTION_IN_GET_XML_GREGORIAN_CALENDAR_NOW
                + e.getMessage(), e);
            writeException(EXCEPTION_IN_GET_XML_GREGORIAN_CALENDAR_NOW, e.getMessage());
        }
        
        now = datatypeFactory.newXMLGregorianCalendar(gregorianCalendar);
     
        return now;
    }

    /**
     * This method persists the UPA request and response.
     * 
     * @param request
     * @param response
     */
    public void persistToDb(GetUPAAmountRequest request,
        GetUPAAmountResponse response) {

        InUpaRequestCargo iCargo = null;
        // Tracks whether the request and response XML have been attached yet; only the first row
        // of a multi-month reply carries them, so the documents are stored once per call.
        boolean flagToCheckForMultipleTags = false;
        InUpaRequestCollection collection = new InUpaRequestCollection();
        List<UPAAmountsType> upaAmountReceived = response.getUpaAmounts();

        if((upaAmountReceived != null) && upaAmountReceived.size() > 0) {
            for (UPAAmountsType upaAmountRecord : upaAmountReceived) {
                iCargo = new InUpaRequestCargo();
                
                // A blank benefit amount is stored as zero.
                if (IN_UTILITY.isEmpty(upaAmountRecord.getUpaBenefitAmt())) {
                    iCargo.setUpaBenefits(0.0);
                } else {
                    // A non-numeric amount such as 12.5x makes Double.parseDouble throw
                    // NumberFormatException, which the catch below does not cover, so it
                    // propagates to getResponse.
                    iCargo.setUpaBenefits(Double.parseDouble(IN_UTILITY.checkForNull(upaAmountRecord.getUpaBenefitAmt())));
                }
                // A blank reduction amount is stored as zero.
                if (IN_UTILITY.isEmpty(upaAmountRecord.getUpaReductionAmt())) {
                    iCargo.setCsCollections(0.0);
                } else {
                    iCargo.setCsCollections(Double.parseDouble(IN_UTILITY.checkForNull(upaAmountRecord.getUpaReductionAmt())));
                }
                // On the getUpaReductionAmount path the case number comes from Long.toString, so
                // it parses back to the same value.
                iCargo.setCaseNum(Long.parseLong(request.getCaseNumber()));
                // Status code and description are taken from the reply level, so every row of one
                // reply shares them while the benefit month differs per row.
                iCargo.setStatusCd(Integer.toString(response.getStatusCode()));
                iCargo.setStatusDescripton(response.getStatusDescription());
                // The transaction ID stored here is read from the reply; populateParams later adds
                // one to the largest stored ID, so this value feeds the next request's ID.
                iCargo.setTransactionId(Long.parseLong(IN_UTILITY.checkForNull(response.getTransactionID())));
                iCargo.setBenefitMonth(upaAmountRecord.getRequestedMonth());
                if (!flagToCheckForMultipleTags) {
                iCargo.setRequestXml(new TextDocument(
                    toXmlGetUPAAmountRequest(request)));
                iCargo.setResponseXml(new TextDocument(
                    toXmlGetUPAAmountResponse(response)));
                flagToCheckForMultipleTags = true;
                }
                collection.add(iCargo);
               
            }
        } else {
            // An empty or missing amount list still leaves one audit row with zero amounts, the
            // reply status and both XML documents, but no benefit month.
            iCargo = new InUpaRequestCargo();
            iCargo.setUpaBenefits(0.0);
            iCargo.setCsCollections(0.0);
            iCargo.setCaseNum(Long.parseLong(request.getCaseNumber()));
            iCargo.setStatusCd(Integer.toString(response.getStatusCode()));
            iCargo.setStatusDescripton(response.getStatusDescription());
            iCargo.setTransactionId(Long.parseLong(IN_UTILITY.checkForNull(response.getTransactionID())));
            iCargo.setRequestXml(new TextDocument(
                    toXmlGetUPAAmountRequest(request)));
            iCargo.setResponseXml(new TextDocument(
                    toXmlGetUPAAmountResponse(response)));
            collection.add(iCargo);
        }

        try {
            // Insert failures are logged and written to the error tables instead of being
            // rethrown, so getResponse still returns the reply it received.
            if (!collection.isEmpty()) {
                collection.insert();
            }
        } catch (ApplicationException | FrameworkException e) {
            LOGGER.error(EXCEPTION_IN_PERSIST_TO_DB_METHOD + e.getMessage(), e);
            writeException(EXCEPTION_IN_PERSIST_TO_DB_METHOD, "Webservice Exception:  " +e.getMessage());
        }
    }

    /**
     * This method will populate parameter getUPAAmount.
     * 
     * @param parameters
     */
    private void populateParams(GetUPAAmountRequest parameters) {

        // Timestamp and the fixed source SPACES are set first, so they are in place even when the
        // transaction ID lookup below fails.
        parameters.setTimestamp(getXMLGregorianCalendarNow());

        parameters.setSource(SOURCE);

        InUpaRequestCargo[] iCargoArray = null;
        InUpaRequestCollection iColl = new InUpaRequestCollection();
        Object[] obj = new Object[1];
        InUpaRequestCargo inUpaReqCargo = new InUpaRequestCargo();

        obj[0] = inUpaReqCargo;
        try {
            // The named query findMaxOfTransId gets an empty cargo as its only argument; the first
            // result's transaction ID plus one becomes the new ID, so a stored value of 41 gives
            // 42.
            iCargoArray =
                    (InUpaRequestCargo[]) iColl.select(
                            "findMaxOfTransId", obj);
            // When no rows come back or the query fails, the transaction ID is left as the caller
            // set it, and getUPAAmount then checks that value.
            if (null != iCargoArray && iCargoArray.length > 0) {
                parameters.setTransactionID(Long.toString(iCargoArray[0]
                        .getTransactionId() + 1L));
            }
        } catch (ApplicationException | FrameworkException e) {
            LOGGER.error(EXCEPTION_WHILE_POPULATING_REQUEST_PARAMETERS_IN_UPA
                + e.getMessage(), e);
            writeException(EXCEPTION_WHILE_POPULATING_REQUEST_PARAMETERS_IN_UPA, e.getMessage());
        }
    
    }

    /**
     * Posts a direct recoupment request to UPA and logs failure status codes.
     * 
     * @param parameters
     * @return PostDirectRecoupmentResponse
     */
    @Override
    public PostDirectRecoupmentResponse postDirectRecoupment(
        PostDirectRecoupmentRequest parameters) {

        // Returns null when the service is disabled, the URL is blank or the call throws;
        // otherwise the reply is returned whatever its status code.
        PostDirectRecoupmentResponse response = null;
        String upaMuleurl = INUtility.getInPropertiesInstance().getProperty(UPA_MULE_URL);

        String upaEnabled = INUtility.getInPropertiesInstance().getProperty(UPA_ENABLED);
        URL url;

        try {

            // Unlike getResponse this comparison is case-sensitive, so upa.enabled must be exactly
            // YES.
            if (!FwUtil.isNothing(upaMuleurl) && "YES".equals(upaEnabled)) {
                url = new URL(upaMuleurl);

                QName qname = new QName(UPA_OUTBOUND, UPA_SERVICE_NAME);
                // Uses the generated UPAService client built from the configured URL instead of
                // Service.create; the QName here only names the root element of the debug XML.
                UPAService service = new UPAService(url);

                // toXml runs even when debug logging is off, because the string is built before
                // LOGGER.debug is called.
                LOGGER.debug("Request XML \n" + toXml(parameters, qname));
                response =
                    service.getUPA().postDirectRecoupment(parameters);
                LOGGER.debug("Response XML \n" +  toXml(response, qname));

                if (response != null) {
                    // Only status codes 5000, 6000 and 9999 are written to the error tables, as
                    // UPA5000, UPA6000 and UPA9999 with the case number appended; any other status
                    // is returned without an entry.
                    if (response.getStatusCode() == 5000) {
                        writeException(ERROR_5000_CD, ERROR_5000_DESC
                            + parameters.getCaseNumber());
                             } else if (response.getStatusCode() == 6000) {
                        writeException(ERROR_6000_CD, ERROR_6000_DESC
                            + parameters.getCaseNumber());
                             } else if (response.getStatusCode() == 9999) {
                        writeException(ERROR_9999_CD, ERROR_9999_DESC
                            + parameters.getCaseNumber());
                               }
                }
            }
        } catch (Exception e) {
            LOGGER.error("exception in getResponse of UPA:" + e.getMessage(),
                e);
            writeException(
                "Exception in webservice call", "Webservice Exception:  " + e.getMessage());
        }
        return response;
    }

    /**
     * Posts a UPA benefit request to UPA and logs failure status codes.
     * 
     * @param parameters
     * @return PostUPABenefitResponse
     */
    @Override
    public PostUPABenefitResponse postUPABenefit(PostUPABenefitRequest parameters) {

        // Follows the same enable check and client setup as postDirectRecoupment; the
        // configuration values and call progress are logged at error level.
        PostUPABenefitResponse response = null;
        String upaMuleurl;
        try {
            upaMuleurl = INUtility.getInPropertiesInstance().getProperty(UPA_MULE_URL);
            LOGGER.error("upaMuleurl" + upaMuleurl);

            String upaEnabled =
                INUtility.getInPropertiesInstance().getProperty(UPA_ENABLED);
            LOGGER.error("upaEnabled" + upaEnabled);
            URL url;
            // Needs upa_mule_url to be non-blank and upa.enabled to be exactly YES; otherwise no
            // call is made and null is returned.
            if (!FwUtil.isNothing(upaMuleurl) && "YES".equals(upaEnabled)) {
                url = new URL(upaMuleurl);
                QName qname = new QName(UPA_OUTBOUND, UPA_SERVICE_NAME);

                UPAService service = new UPAService(url);

                LOGGER.error("Before hitting webservice- InSndDlyUPA*");
                response = service.getUPA().postUPABenefit(parameters);

                LOGGER.error("After hitting webservice- InSndDlyUPA*");
                LOGGER.error("response");
                if (response != null) {
                    
                    // Status codes map to error entries exactly as in postDirectRecoupment, with
                    // the case number appended to each description.
                    if (response.getStatusCode() == 5000) {
                        writeException(ERROR_5000_CD, ERROR_5000_DESC
                            + parameters.getCaseNumber());
                             } else if (response.getStatusCode() == 6000) {
                        writeException(ERROR_6000_CD, ERROR_6000_DESC
                            + parameters.getCaseNumber());
                             } else if (response.getStatusCode() == 9999) {
                        writeException(ERROR_9999_CD, ERROR_9999_DESC
                            + parameters.getCaseNumber());
                            }
                } else {
                    // A null reply is only logged here, not written to the error tables as
                    // getResponse does.
                    LOGGER.error("Response is null");
                }
            }
        } catch (Exception e) {
            LOGGER.error("exception in getResponse of UPA:" + e.getMessage(),
                e);
            writeException(
                "Exception in webservice call", "Webservice Exception:  " + e.getMessage());
        }
        return response;
    }

    /**
     * This method will write exception.
     * 
     * @param summary
     *            -
     * @param detail
     *            -
     */
    private void writeException(String summary, String detail) {

        // Writes a context row and then an error log row linked to it; the error row takes its
        // reference ID from the context cargo after the context insert, so the two inserts must
        // stay in this order.
        try {
            FwErrorLogCargo errorCargo = new FwErrorLogCargo();
            FwErrorLogCollection errorColl = new FwErrorLogCollection();
            FwErrorContextCargo errorContextCargo = new FwErrorContextCargo();
            FwErrorContextCollection errorContextCollection = new FwErrorContextCollection();
            errorContextCargo.setMethodName(IN_SND_DLY_UPA_REQUEST_BALANCE);
            // Every entry is tagged with this class name as method name, environment indicator 'O'
            // and server name ND.
            errorContextCargo.setEnvironmentTypeInd('O');
            errorContextCargo.setServerName(ND);
            // Only the reference text is shortened: a detail of more than 200 characters keeps its
            // first 199, so a 250-character detail is stored as 199 here while the full text still
            // goes to the exception detail.
            if (IN_UTILITY.checkForNull(detail).length() > 200) {
                errorContextCargo.setReferenceText(IN_UTILITY
                    .checkForNull(detail).substring(0, 199));
            } else {
                errorContextCargo.setReferenceText(detail);
            }
            errorContextCollection.setCargo(errorContextCargo);
            errorContextCollection.insert();
            errorCargo.setReferenceId(errorContextCargo.getReferenceId());
            // Exception number is always 0 here, so entries differ by their summary, which holds a
            // UPA code, a validation code or a fixed message.
            errorCargo.setExceptionNum(0L);
            errorCargo.setExceptionSummary(summary);
            errorCargo.setExceptionDetail(detail);
            errorColl.setCargo(errorCargo);
            errorColl.insert();
        } catch (Exception e) {
            // A failure while writing is only logged and not rethrown, so recording an error does
            // not interrupt the caller's flow.
            LOGGER.error(EXCEPTION_IN_WRITE_EXCEPTION_OF_UPA + e.getMessage(),
                e);
        }
    }

    /**
     * Validates the inputs and fetches the UPA amounts per requested month.
     * 
     * @param caseNum
     * @param requestedStartMonth
     * @param requestedEndMonth
     * @return InUpaResponseReturnObject
     */
    public InUpaResponseReturnObject getUpaReductionAmount(Long caseNum, String requestedStartMonth,
        String requestedEndMonth) {
        // The amount lookup goes through a new instance of this class; the class declares only
        // static fields, so the call behaves as it would on this one.
        InSndDlyUPARequestBalance upaRequestBalance = new InSndDlyUPARequestBalance();
        InUpaResponseReturnObject returnObject = new InUpaResponseReturnObject();
        Map<String, InUpaResponseCustomObject> returnMap = new HashMap<>();
        GetUPAAmountResponse response = new GetUPAAmountResponse();
        GetUPAAmountRequest request = new GetUPAAmountRequest();
        Date startDate = null;
        Date endDate = null;
        // simpleDate formats each parsed month back to text for comparison with the input; this
        // round trip rejects values the lenient parser accepts.
        SimpleDateFormat simpleDate = new SimpleDateFormat(YYYY_MM);
        // Boolean flag will say if there is error exists in the service call.
        boolean returnflag = false;

        // Checks run in a fixed order, and each failure overwrites the status code and writes an
        // error entry, so the last failing check decides the code: a null case number with start
        // month 202313 ends with 3040, not 1000.
        if (null != caseNum && caseNum != 0L) {
            // Fails with 1060 when the text is not digits only, as for a negative number, or is
            // longer than ten digits, such as 12345678901; the required-month checks 3030 and 3050
            // run only for a valid case number.
            if (!caseNum.toString().matches("[0-9]+") || caseNum.toString().length() > Integer.parseInt("10")) {
                returnflag = true;
                returnObject.setStatusCode(_1060);
                returnObject.setReturnMap(null);
                writeException(_1060, CASE_NUMBER_MUST_BE_NUMERIC_AND_HAVE_A_LENGTH_OF_10_CHARACTERS_OR_LESS);

            } else {
                if (null == requestedStartMonth) {
                    returnflag = true;
                    returnObject.setStatusCode(_3030);
                    returnObject.setReturnMap(null);
                    writeException(_3030, START_DATE_IS_REQUIRED);
                } else if (null == requestedEndMonth) {
                    returnflag = true;
                    returnObject.setStatusCode(_3050);
                    returnObject.setReturnMap(null);
                    writeException(_3050, END_DATE_IS_REQUIRED);

                }

            }

        } else {
            returnflag = true;
            returnObject.setStatusCode(_1000);
            returnObject.setReturnMap(null);
            writeException(_1000, CASE_NUMBER_IS_REQUIRED);
        }

        // Month format is checked whenever the text is present, even after a case number failure.
        if (null != requestedStartMonth) {
            try {
                // SimpleDateFormat parses leniently by default, so 202313 parses as January 2024
                // and formats back as 202401; the mismatch with the trimmed input gives 3040.
                startDate =
                    (new SimpleDateFormat(YYYY_MM, Locale.ENGLISH)).parse(requestedStartMonth);
                if (!(simpleDate.format(startDate)).equals(requestedStartMonth.trim())) {
                    returnflag = true;
                    returnObject.setStatusCode(_3040);
                    returnObject.setReturnMap(null);
                    writeException(_3040, START_DATE_IS_NOT_VALID_MUST_BE_IN_YYYYMM_FORMAT);

                }
            } catch (ParseException e) {
                returnflag = true;
                returnObject.setStatusCode(_3040);
                returnObject.setReturnMap(null);
                LOGGER.error(e.getMessage(), e);
                writeException(_3040, START_DATE_IS_NOT_VALID_MUST_BE_IN_YYYYMM_FORMAT);

            }
        }
        if (null != requestedEndMonth) {
            try {
                // The end month goes through the same round trip, giving 3060 on a mismatch or a
                // parse failure.
                endDate = new SimpleDateFormat(YYYY_MM, Locale.ENGLISH).parse(requestedEndMonth);
                if (!(simpleDate.format(endDate)).equals(requestedEndMonth.trim())) {
                    returnflag = true;
                    returnObject.setStatusCode(_3060);
                    returnObject.setReturnMap(null);
                    writeException(_3060, END_DATE_IS_NOT_VALID_MUST_BE_IN_YYYYMM_FORMAT);

                } else if (startDate != null && (endDate).before(startDate)) {
                    returnflag = true;
                    returnObject.setStatusCode(_3070);
                    returnObject.setReturnMap(null);
                    writeException(_3070, START_DATE_CANNOT_BE_AFTER_THE_END_DATE);

                }

            } catch (ParseException e) {
                returnflag = true;
                returnObject.setStatusCode(_3060);
                returnObject.setReturnMap(null);
                LOGGER.error(e.getMessage(), e);
                writeException(_3060, END_DATE_IS_NOT_VALID_MUST_BE_IN_YYYYMM_FORMAT);

            }
        }

        // The remote lookup is made only when no check failed, which also means caseNum is
        // non-null and non-zero here.
        if (!returnflag) {
            request.setCaseNumber(Long.toString(caseNum));
            request.setStartDate(requestedStartMonth);
            request.setEndDate(requestedEndMonth);
            response = upaRequestBalance.getUPAAmount(request);
            if (null != response) {

                // The status code is taken from the reply even when the reply holds no amounts,
                // replacing nothing since no validation code was set on this path.
                returnObject.setStatusCode(Integer.toString(response.getStatusCode()));

                List<UPAAmountsType> upaAmountReceived = response.getUpaAmounts();
                if((upaAmountReceived != null) && upaAmountReceived.size() > 0) {
                    for (UPAAmountsType upaAmountRecord : upaAmountReceived) {
                        InUpaResponseCustomObject responseCustomObject = new InUpaResponseCustomObject();

                        responseCustomObject.setCaseNum(caseNum);

                        responseCustomObject.setRequestedMonth(upaAmountRecord.getRequestedMonth());

                        // A blank benefit amount is returned as zero.
                        if (IN_UTILITY.isEmpty(upaAmountRecord.getUpaBenefitAmt())) {
                            responseCustomObject.setUpaBenefitAmout(0.0);
                        } else {
                            responseCustomObject.setUpaBenefitAmout(Double.parseDouble(IN_UTILITY.checkForNull(upaAmountRecord
                                .getUpaBenefitAmt())));
                        }
                        // A blank reduction amount is returned as zero.
                        if (IN_UTILITY.isEmpty(upaAmountRecord.getUpaReductionAmt())) {
                            responseCustomObject.setUpaReductionAmount(0.0);
                        } else {
                            responseCustomObject.setUpaReductionAmount(Double.parseDouble(IN_UTILITY.checkForNull(upaAmountRecord
                                .getUpaReductionAmt())));
                        }

                        responseCustomObject.setStatusCode(response.getStatusCode());

                        responseCustomObject.setStatusDescription(response.getStatusDescription());

                        // Entries are keyed by requested month, so a reply with two records for
                        // the same month keeps only the later one.
                        returnMap.put(upaAmountRecord.getRequestedMonth(), responseCustomObject);

                        // The same map is set again on every pass; an empty or missing amount list
                        // leaves the map null instead.
                        returnObject.setReturnMap(returnMap);
                    }

                } else {
                    returnObject.setReturnMap(null);
                }
            }
        }

        return returnObject;
    }

    /**
     * Converts the object to Xml as String.
     */
    private String toXmlGetUPAAmountRequest(GetUPAAmountRequest request) {
        StringWriter stringWriter = new StringWriter();
        // ObjectFactory wraps the request in its declared element so the marshaller has a root
        // element; a null request or a marshalling error yields an empty string.
        ObjectFactory obj = new ObjectFactory();
        try {
            if (null != request) {
                JAXBContext jc = JAXBContext.newInstance(GetUPAAmountRequest.class);
                Marshaller marshaller = jc.createMarshaller();
                marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
                    Boolean.TRUE);

                // Creating the JAXB element
                JAXBElement<GetUPAAmountRequest> requestElement = obj.createGetUPAAmountRequest(request);
                marshaller.marshal(requestElement, stringWriter);
            }
        } catch (Exception e) {
            FwLogger4J.getInstance().log("exception", 4, e);
        }
        return stringWriter.toString();
    }

    /**
     * Converts the object to Xml as String.
     */
    private String toXmlGetUPAAmountResponse(GetUPAAmountResponse response) {
        StringWriter stringWriter = new StringWriter();
        // Mirrors the request conversion for replies; persistToDb stores this output as the
        // response document, and a null reply or a marshalling error yields an empty string.
        ObjectFactory obj = new ObjectFactory();
        try {
            if (null != response) {
                JAXBContext jc = JAXBContext.newInstance(GetUPAAmountResponse.class);
                Marshaller marshaller = jc.createMarshaller();
                marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
                    Boolean.TRUE);

                // Creating the JAXB element
                JAXBElement<GetUPAAmountResponse> responseElement = obj.createGetUPAAmountResponse(response);
                marshaller.marshal(responseElement, stringWriter);
            }
        } catch (Exception e) {
            FwLogger4J.getInstance().log("exception", 4, e);
        }
        return stringWriter.toString();
    }
}
