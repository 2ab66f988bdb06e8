/*
 * Drives two batch flows that move a case's legacy data into local tables. In the first,
 * getLdsPayLoadInputs pages through primary individuals, processRecords or processFileRecords
 * builds a ConvertLegacyDataRequest from the case's individuals and SSNs and fetches a response,
 * and writeRecords checks its statuses, saves the response XML and flags the case individuals. In
 * the second, getLdsConversionInputs pages through stored payload rows, processConversionRecords
 * unmarshals each XML, and writeConversionRecords writes bare minimum data, then secondary data,
 * raising tasks 372 or 373 and setting the payload's process flag. Static properties, loaded once,
 * supply the second flow's batch user and office.
 */
package gov.lanvotro.nextgen.cv.batch.bo.impl;

import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InLdsXmlPayloadCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InLdsXmlPayloadCollection;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.cv.batch.beanio.record.LegacyDataRecord;
import gov.lanvotro.nextgen.cv.batch.bo.CvBatchLegacyDataWriterBO;
import gov.lanvotro.nextgen.cv.batch.bo.CvBatchManagerBO;
import gov.lanvotro.nextgen.cv.batch.step.vo.LdsPayLoadInput;
import gov.lanvotro.nextgen.cv.batch.step.vo.LdsPayLoadOutput;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.User;
import gov.lanvotro.nextgen.ws.lds.LDSBareMinimumDataProcessor;
import gov.lanvotro.nextgen.ws.lds.LDSPrimaryInformationProcessor;
import gov.lanvotro.nextgen.ws.lds.LDSSecondaryDataProcessor;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ApplicationType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ChildCareCertificatePeriodType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ChildSupportDataType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientResponseType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ConvertLegacyDataRequest;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ConvertLegacyDataResponse;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramReviewDateType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.StatusType;

/**Business Object Implementation which contains the business logic for the batch process.
 * 
 */
@Named
public class CvBatchManagerBOImpl implements CvBatchManagerBO {
    /**
     * One logger is shared by every instance; most calls log at info level on entry, and the catch
     * blocks log at error or info level before rethrowing.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(CvBatchManagerBOImpl.class);
    /**legacyDataWriter is used to write the data to DB for secondary methods.
     */
    @Inject
    private CvBatchLegacyDataWriterBO legacyDataWriter;
    /**
     * Summary text handed to every writeException call, for both bare minimum and secondary
     * failures, so all failure records written from this class carry the same summary.
     */
    private static final String FAILURE_STATUS_DESC_SUMMARY = "Failure - LDS Conversion Data Load into SPACES failed with "
            .concat("199991");
    
    /**
     * Property key whose value becomes the batch user's id in writeConversionRecords and, through
     * createTask, the AssignedTo value of every task raised.
     */
    private static final String LDS_BATCH_USER_ID = "LDS_BATCH_USER_ID";
    /**
     * Property key for the batch office; its value is parsed with Long.valueOf, so it must be
     * present and numeric or writeConversionRecords throws NumberFormatException before any data
     * is written.
     */
    private static final String LDS_BATCH_OFFICE_NUM = "LDS_BATCH_OFFICE_NUM";
    /**
     * Session map key that writeConversionRecords reads after a bare minimum failure to learn
     * which method failed; it is not a property key.
     */
    private static final String BARE_MIN_FAILED_METHOD = "BARE_MIN_FAILED_METHOD";
    /**
     * Shared by all instances and loaded once, when the class is initialized; only
     * writeConversionRecords reads it.
     */
    static Properties properties = null;
    static {
        InputStream inputReader = null;
        properties = new Properties();
        try {
            // If the resource cannot be found, getResourceAsStream returns null and load throws;
            // the empty catch then leaves properties without the batch user and office keys.
            inputReader = CvBatchManagerBOImpl.class.getClassLoader().getResourceAsStream("Application.properties");
            properties.load(inputReader);
        } catch (Exception e) {
        } finally {
            // Closing sits in finally so the stream is released whether or not load succeeded; a
            // failure while closing is only reported through Debug.
            try {
                if (inputReader != null) {
                    inputReader.close();
                }
            } catch (IOException e) {
                Debug.println(e);
            }
        }
    }    
    /**This method will return the list of Individual Id and Case Num whose lds response has to be queried. 
     * @param queryFromId Individual Id from which the records to be fetched.
     * @param queryToId Individual Id up to which the records to be fetched.
     * @param startAfterValue  Individual Id after which the records to be fetched.
     * @param pageSize Number of records per thread.
     * @param asOfDate As of date (not used by the query).
     */
    @Override
    public List<LdsPayLoadInput> getLdsPayLoadInputs(long queryFromId, long queryToId, Long startAfterValue,
            int pageSize, Timestamp asOfDate) throws Exception {
        // Builds one page of work for the first flow; the page is followed by a second, one-row
        // look past the page end so the row at the boundary is also handed back.
        LOGGER.info("CvBatchManagerBOImpl :: getLdsPayLoadInputs method is called.");
        DcCaseIndividualCollection collection = new DcCaseIndividualCollection();
        DcCaseIndividualCargo[] cargoArray = null;
        DcCaseIndividualCargo[] cargoRecheckArray = null;
        try {
            // The named query takes its parameters by position: from id, to id, start-after id,
            // page size, then a boolean that is false for the page itself and true for the
            // recheck.
            Object[] objList = new Object[5];
            objList[0] = queryFromId;
            objList[1] = queryToId;
            objList[2] = startAfterValue;
            objList[3] = pageSize;
            objList[4] = false;

            cargoArray = (DcCaseIndividualCargo[]) collection.select("getPaginatedPrimaryIndividual", objList);
            // An empty page ends paging here, and the recheck query is not run at all.
            if (cargoArray == null || cargoArray.length == 0) {
                return new ArrayList<>();
            }
            // Example: with startAfterValue 100 and a page whose last row has individual id 150,
            // the recheck runs with start-after 150 and the flag true; constructLdsPayLoadInput
            // uses only the first row it returns.
            objList[2] = cargoArray[cargoArray.length - 1].getIndvId();
            objList[4] = true;
            cargoRecheckArray = (DcCaseIndividualCargo[]) collection.select("getPaginatedPrimaryIndividual", objList);
        } catch (FrameworkException | ApplicationException e) {
            // Only framework and application exceptions are logged here; both are rethrown
            // unchanged, and any other exception passes through without a log line.
            LOGGER.info(" Exception occured in CvBatchManagerBOImpl :: getLdsPayLoadInputs; Message : " + e.getMessage());
            throw e;
        }
        // Merges the page rows and the first recheck row into inputs carrying case number and
        // individual id, dropping duplicates.
        return constructLdsPayLoadInput(cargoArray, cargoRecheckArray);
    }

    /**This method will return the list ofIndividual Id  whose lds response has to be queried. 
     */
    @Override
    public List<Long> getLdsPayLoadInputSize() throws Exception {
        LOGGER.info("CvBatchManagerBOImpl :: getLdsPayLoadInputSize() method is called.");
        DcCaseIndividualCollection collection = new DcCaseIndividualCollection();
        DcCaseIndividualCargo[] caseIndividualCargos = null;
        List<Long> results = new ArrayList<>();
        try {
            // Unlike the paginated query, this one takes no bounds and returns every primary
            // individual at once.
            caseIndividualCargos = (DcCaseIndividualCargo[]) collection.select("getAllPrimaryIndividual");

            // A null or empty result gives an empty list rather than null; callers get individual
            // ids, so the count is the list's size.
            if (caseIndividualCargos != null && caseIndividualCargos.length > 0) {
                for (DcCaseIndividualCargo cargo : caseIndividualCargos) {
                    results.add(cargo.getIndvId());
                }
            }
            return results;
        } catch (ApplicationException | FrameworkException e) {
            LOGGER.info(" Exception occured in CvBatchManagerBOImpl :: getLdsPayLoadInputSize; Message : " + e.getMessage());
            throw e;
        }
    }


    /**This method will invoke the LDSWebService by passing the case number and returns the Response.  
     * @param input Contains the caseNum along with other parameters.
     */
    @Override
    public LdsPayLoadOutput processRecords(LdsPayLoadInput input) throws Exception {
        LOGGER.info("CvBatchManagerBOImpl :: processRecords() method is called.");
        // A new processor is created on each call, so no processor state is carried from one
        // record to the next.
        LDSPrimaryInformationProcessor primaryInfoProcessor = new LDSPrimaryInformationProcessor();
        LdsPayLoadOutput output = new LdsPayLoadOutput();
        // Identifiers are copied before the try, so the returned output names the case and
        // individual even when the call below fails.
        output.setCaseNum(input.getCaseNum());
        output.setIndvId(input.getIndvId());
        try {
            ConvertLegacyDataRequest convertLegacyDataRequest = createLegacyDataRequest(output.getCaseNum());
            ConvertLegacyDataResponse convertLegacyDataResponse = primaryInfoProcessor.getResponseFromLDS(convertLegacyDataRequest);
            // Request and response are stored before the null check, so a failed record still
            // carries the request that was sent.
            output.setConvertLegacyDataResponse(convertLegacyDataResponse);
            output.setConvertLegacyDataRequest(convertLegacyDataRequest);
            if (convertLegacyDataResponse == null) {
                output.setErrorCode("9999");
                output.setErrorMsg("No LDS Response returned.");
                // This exception is caught by the catch below in the same method, which overwrites
                // the error message with the exception's message.
                throw new GenericValidationException("No LDS Response returned.");
            }
        } catch (Exception e) {
            LOGGER.error("Exception occured in CvBatchManagerBOImpl :: processRecords(); Message : ", e.getMessage());
            LOGGER.error("Exception occured in CvBatchManagerBOImpl :: processRecords(); Passing the error codes to writer to log it in DB.");
            output.setErrorCode("9999");
            output.setErrorMsg(e.getMessage());
        }
        return output;
    }
    /**This method will Construct the request to pass to WebService from the file content.  
     * @param input LegacyDataRecord read from the file which has to be queried/Processed by the WS.
     */
    @Override
    public LdsPayLoadOutput processFileRecords(LegacyDataRecord input) throws Exception {
        LOGGER.info("CvBatchManagerBOImpl :: processFileRecords() method is called.");
        LDSPrimaryInformationProcessor primaryInfoProcessor = new LDSPrimaryInformationProcessor();
        LdsPayLoadOutput output = new LdsPayLoadOutput();
        // The case number is converted before the try, so any exception from this conversion
        // reaches the caller rather than becoming error 9999.
        output.setCaseNum(Long.valueOf(input.getCaseNum()));
        try {
            ConvertLegacyDataRequest convertLegacyDataRequest = createLegacyDataRequest(output.getCaseNum());
            ConvertLegacyDataResponse convertLegacyDataResponse = null;
            // createLegacyDataRequest sets the case number only when the case has individual rows,
            // so a null or empty number here means none were found and the web service is not
            // called.
            if (convertLegacyDataRequest.getCaseNumber() == null || convertLegacyDataRequest.getCaseNumber().isEmpty()) {
                throw new GenericValidationException("Case Not Known To SPACES.");
            }
            else {
                convertLegacyDataResponse = primaryInfoProcessor.getResponseFromLDS(convertLegacyDataRequest);
            }
            output.setConvertLegacyDataResponse(convertLegacyDataResponse);
            output.setConvertLegacyDataRequest(convertLegacyDataRequest);
            if (convertLegacyDataResponse == null) {
                output.setErrorCode("9999");
                output.setErrorMsg("No LDS Response returned.");
                throw new GenericValidationException("No LDS Response returned.");
            }
        } catch (Exception e) {
            LOGGER.error("Exception occured in CvBatchManagerBOImpl :: processFileRecords(); Message : ", e.getMessage());
            LOGGER.error("Exception occured in CvBatchManagerBOImpl :: processFileRecords(); Passing the error codes to writer to log it in DB.");
            output.setErrorCode("9999");
            output.setErrorMsg(e.getMessage());
        }
        return output;
    }



    /**This method will parse the response and write to USC Schema.  
     * @param output Contains the response to write to USC Schema.
     */
    @Override
    public void writeRecords(LdsPayLoadOutput output) throws Exception {
        LOGGER.info("CvBatchManagerBOImpl :: writeRecords() method is called.");
        // Status codes held in this set are neither saved nor raised as errors by the loop below.
        Set<String> ldsWarningCdLst = new HashSet<String>();
        ldsWarningCdLst.add("5040");
        ldsWarningCdLst.add("5050");
        ldsWarningCdLst.add("5060");
        ldsWarningCdLst.add("5070");
        ldsWarningCdLst.add("4000");
        ldsWarningCdLst.add("4010");
        ldsWarningCdLst.add("4020");
        ldsWarningCdLst.add("4030");
        ConvertLegacyDataResponse convertLegacyDataResponse = output.getConvertLegacyDataResponse();
        LDSPrimaryInformationProcessor primaryInfoProcessor = new LDSPrimaryInformationProcessor();
        List<StatusType> statusTypLst = null;
        try {
            // checkLdsResponse throws for a null response, for any top-level status other than
            // 0000 and for any client status other than 0000, so only responses passing all three
            // checks reach the loop.
            checkLdsResponse(convertLegacyDataResponse);
            // A response without a case number is accepted silently: nothing is saved and no
            // exception is raised.
            if (convertLegacyDataResponse.getCaseNumber() != null) {
                statusTypLst = convertLegacyDataResponse.getStatus();
                if (statusTypLst != null) {
                    for (StatusType statusTp : statusTypLst) {
                        // The save runs once per 0000 status entry; a response listing two such
                        // entries is serialized, saved and applied to the case individuals twice.
                        if ("0000".equals(statusTp.getStatusCode())) {
                            String primaryXml = primaryInfoProcessor.javaObjectToXml(convertLegacyDataResponse);
                            primaryInfoProcessor.saveLDSMasterTable(primaryXml, output.getCaseNum());
                            updateDcCaseIndividuals(output);
                        } else if (!ldsWarningCdLst.contains(statusTp.getStatusCode())) {
                            ArrayList<String> errorCodes = new ArrayList<String>();
                            ArrayList<String> placeValues = new ArrayList<String>();
                            errorCodes.add("LDS" + statusTp.getStatusCode());
                            throw new GenericValidationException(errorCodes, placeValues);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The exception is logged with its stack trace and rethrown unchanged, so the caller
            // sees the original type.
            LOGGER.info(" Exception occured in CvBatchManagerBOImpl :: writeRecords() method", e);
            throw e;
        }
    }

    /**This method will update dcCaseIndividuals  
     * @param output Contains the request and response of the case; EmployeeSw and NonAcaOptSw are set on its individuals.
     */
    private void updateDcCaseIndividuals(LdsPayLoadOutput output) throws Exception {
        // Marks the case's current individuals after a successful save: every row gets EmployeeSw
        // Y, and rows whose individual id appears among the response clients also get NonAcaOptSw
        // Y.
        List<Long> clientIdList = null;
        // Without both request and response the method does nothing and returns normally.
        if (output.getConvertLegacyDataRequest() != null && output.getConvertLegacyDataResponse() != null) {
            DcCaseIndividualCollection collection = new DcCaseIndividualCollection();
            List<ClientType> clientTypes = output.getConvertLegacyDataRequest().getClient();
            clientIdList = new ArrayList<Long>();
            List<ClientResponseType> clientResponseTypes = output.getConvertLegacyDataResponse().getClient();
            if (clientResponseTypes != null && !clientResponseTypes.isEmpty()) {
                for (ClientResponseType clientRes : clientResponseTypes) {
                    // Client ids are parsed outside the try below, so a non-numeric id throws
                    // NumberFormatException without the error log lines.
                    clientIdList.add(Long.valueOf(clientRes.getClientID()));
                }
            }

            // The request's client list only gates the update; the rows changed are fetched again
            // by case number.
            if (clientTypes != null && !clientTypes.isEmpty()) {
                try {
                    DcCaseIndividualCargo dcCaseIndividualCargo = new DcCaseIndividualCargo();
                    dcCaseIndividualCargo.setCaseNum(output.getCaseNum());
                    Object[] parms = new Object[1];
                    parms[0] = dcCaseIndividualCargo;
                    DcCaseIndividualCargo[] cargos =
                            (DcCaseIndividualCargo[]) collection.select("findByCaseIndvsEffEnddate", parms);
                    if (cargos != null && cargos.length > 0) {
                        for (DcCaseIndividualCargo cargo : cargos) {
                            // Example: rows for individuals 11, 12 and 13 with response clients 11
                            // and 13 give EmployeeSw Y on all three and NonAcaOptSw Y on 11 and
                            // 13, while 12 keeps its earlier NonAcaOptSw.
                            cargo.setEmployeeSw('Y');
                            if (clientIdList.contains(cargo.getIndvId())) {
                                cargo.setNonAcaOptSw('Y');
                            }
                        }
                        // The collection is cleared and loaded with exactly the modified rows
                        // before update, so only these rows are written.
                        collection.clear();
                        collection.setResults(cargos);
                        collection.update();
                    }
                } catch (Exception e) {
                    LOGGER.error("Exception occured in CvBatchManagerBOImpl :: updateDcCaseIndividuals() method.");
                    LOGGER.error("CvBatchManagerBOImpl :: updateDcCaseIndividuals() method. Exception : " + e.getMessage());
                    throw e;
                }
            }
        }
    }


    /**This method will return list of cases which has recieved LDS responses.
     * @param pageSize Number of records per thread
     * @param queryFromId The first query id to be used
     * @param queryToId The last query id to be used
     * @param startAfterValue Process all ids after this number
     * @param asOfDate As of date (not used by the query)
     */
    @Override
    public List<LdsPayLoadInput> getLdsConversionInputs(long queryFromId, long queryToId, Long startAfterValue, int pageSize,
            Timestamp asOfDate) throws Exception {
        LOGGER.info("CvBatchManagerBOImpl :: getLdsConversionInputs method is called.");
        InLdsXmlPayloadCollection payloadCollection = new InLdsXmlPayloadCollection();
        InLdsXmlPayloadCargo[] cargoArray = null;
        InLdsXmlPayloadCargo[] cargoRecheckArray = null;
        try {
            Object[] objList = new Object[5];
            objList[0] = queryFromId;
            objList[1] = queryToId;
            objList[2] = startAfterValue;
            objList[3] = pageSize;
            objList[4] = false;

            // Same two-query paging as getLdsPayLoadInputs, but over unprocessed payload rows
            // keyed by case number instead of individual id.
            cargoArray = (InLdsXmlPayloadCargo[]) payloadCollection.select("getPaginatedUnprocessedPayloads", objList);
            if (cargoArray == null || cargoArray.length == 0) {
                return new ArrayList<>();
            }
            // The recheck starts after the last row's case number, with the flag set to true.
            objList[2] = cargoArray[cargoArray.length - 1].getCaseNum();
            objList[4] = true;
            cargoRecheckArray = (InLdsXmlPayloadCargo[]) payloadCollection.select("getPaginatedUnprocessedPayloads", objList);
        } catch (FrameworkException | ApplicationException e) {
            LOGGER.info(" Exception occured in CvBatchManagerBOImpl :: getLdsConversionInputs; Message : " + e.getMessage());
            throw e;
        }
        return constructLdsPayLoadInput(cargoArray, cargoRecheckArray);
    }

    /**This method will return the list of caseNum  which has to be processed. 
     */
    @Override
    public List<Long> getLdsConversionInputSize() throws Exception {
        LOGGER.info("CvBatchManagerBOImpl :: getLdsConversionInputSize() method is called.");
        InLdsXmlPayloadCollection collection = new InLdsXmlPayloadCollection();
        InLdsXmlPayloadCargo[] caseIndividualCargos = null;
        List<Long> results = new ArrayList<>();
        try {
            // Returns every unprocessed payload's case number in one query, with no page bounds.
            caseIndividualCargos = (InLdsXmlPayloadCargo[]) collection.select("getAllUnprocessedPayloads");

            if (caseIndividualCargos != null && caseIndividualCargos.length > 0) {
                for (InLdsXmlPayloadCargo cargo : caseIndividualCargos) {
                    results.add(Long.valueOf(cargo.getCaseNum()));
                }
            }
            return results;
        } catch (ApplicationException | FrameworkException e) {
            LOGGER.info(" Exception occured in CvBatchManagerBOImpl :: getLdsConversionInputSize; Message : " + e.getMessage());
            throw e;
        }
    }

    
    /**This method will process the conversion record by reading the xml from DB.  
     * @param input Contains the Xml from USC Schema for particular case.
     * @throws JAXBException 
     */
    @Override
    public LdsPayLoadOutput processConversionRecords(LdsPayLoadInput input) throws Exception {
        LdsPayLoadOutput output = new LdsPayLoadOutput();
        // With no payload row or no XML, an empty output is returned without a case number,
        // request or response.
        if(input.getPayloadcargo() != null && input.getPayloadcargo().getXml() != null){
         // The stored XML's string form is unmarshalled here; the web service is not called in
         // this flow.
         ConvertLegacyDataResponse convertLegacyDataResponse = convertXmlStringReaderToObj(input.getPayloadcargo().getXml().toString());
         output.setConvertLegacyDataResponse(convertLegacyDataResponse);
         // The request is rebuilt from the current case individual rows, not read from the
         // payload, so it reflects the database at run time.
         output.setConvertLegacyDataRequest(createLegacyDataRequest(input.getCaseNum()));
         output.setCaseNum(input.getCaseNum());
         // The individual id is the last client listed in the response, as getIndividualId
         // returns.
         output.setIndvId(getIndividualId(convertLegacyDataResponse));
         // The payload row travels with the output so writeConversionRecords can set its process
         // flag.
         output.setPayloadcargo(input.getPayloadcargo());
        }
        return output;
    }
    /**This method will write the bare minimum and secondary data of the case and create tasks for the failures.  
     * @param output Contains the response of the case to be processed. 
     */
    @Override
    public void writeConversionRecords(LdsPayLoadOutput output) throws Exception {
        // Application number 0 and indicator N are fixed arguments to writeBareMinData for every
        // case in this flow.
        String strAppNum = "0";
        // The map carries the batch user under fwUserInfo into the writer; after a bare minimum
        // failure this method reads BARE_MIN_FAILED_LIST and the failed method name back from the
        // same map.
        Map sessionMap = new HashMap();
        String addIndvIndicator = "N";
        User user = new User();
        user.setUserId(properties.getProperty(LDS_BATCH_USER_ID));
        user.setLoggedInOffice(Long.valueOf(properties.getProperty(LDS_BATCH_OFFICE_NUM)));
        sessionMap.put("fwUserInfo", user);
        LDSBareMinimumDataProcessor bareMinimumDataProcessor = new LDSBareMinimumDataProcessor();
        try {
            // Only GenericValidationException is handled; any other exception escapes this method
            // before the payload's flag is changed.
            legacyDataWriter.writeBareMinData(output.getCaseNum(), output.getConvertLegacyDataRequest(), output.getConvertLegacyDataResponse(), strAppNum, sessionMap, addIndvIndicator);
        } catch (GenericValidationException e) {
            List<String> failedBareMinList = (List<String>) sessionMap.get("BARE_MIN_FAILED_LIST");
            // Only the error code is set for a bare minimum failure; the error message stays as it
            // was.
            output.setErrorCode("Bare Mininum Failed Count");
            String methodName = (String) sessionMap.get(BARE_MIN_FAILED_METHOD);
            bareMinimumDataProcessor.writeException(e, methodName, FAILURE_STATUS_DESC_SUMMARY, String.valueOf(output.getCaseNum()));
            try {
                // Individual failures are joined into one comma-separated string and recorded only
                // when the list is present and non-empty; a failure while recording is logged and
                // not rethrown.
                if(failedBareMinList != null && !failedBareMinList.isEmpty()){
                    bareMinimumDataProcessor.writeCVException(output.getCaseNum(),getExceptionsAsString(failedBareMinList));
                }
            } catch (Exception e1) {
                LOGGER.error("Failed while inserting bare minimum failures ERROR_MESSAGE : " +e1.getMessage());
            }

            // Flag X marks a payload whose bare minimum load failed; the early return means its
            // secondary data is never written.
            updateInLdsXmlPayloadStatus(output.getPayloadcargo(),'X');           
            return;
        }

        // Secondary data runs only after the bare minimum write succeeded.
        Map<String,List<String>> taskMap  = processSecondaryData(output.getConvertLegacyDataResponse(), output.getCaseNum());
            List fialed372List = taskMap.get("TASK_372");
            List fialed373List = taskMap.get("TASK_373");
            

        // The two task lists are handled independently; when both are non-empty, two tasks are
        // created and the error message ends as the 373 one.
        if (fialed372List != null && !fialed372List.isEmpty()) {
            output.setErrorCode("Secondary Data Failed Count");
            output.setErrorMsg("Secondary Data Process Failed - 372");
            // A task creation failure is logged only, so the payload is still flagged Y below.
            try {
                createTask(fialed372List,output.getCaseNum(), user,String.valueOf(output.getIndvId()), "372");
            } catch (Exception e) {
                LOGGER.error("Failed while creating Task 372  ERROR_MESSAGE : " + e.getMessage());
            }
        }
        
        if(fialed373List != null && !fialed373List.isEmpty()){
            output.setErrorCode("Secondary Data Failed Count");
            output.setErrorMsg("Secondary Data Process Failed - 373");
            try {               
                createTask(fialed373List,output.getCaseNum(), user,String.valueOf(output.getIndvId()),"373");
            }catch (Exception e){
                LOGGER.error("Failed while creating Task 373  ERROR_MESSAGE : "+e.getMessage());                
            }
            
        }        
        // Flag Y is set whether or not secondary failures produced tasks.
        updateInLdsXmlPayloadStatus(output.getPayloadcargo(),'Y');
    }


    /**
     * Sets the process flag on the given payload row and writes that single row through a fresh
     * collection.
     */
    private void updateInLdsXmlPayloadStatus(InLdsXmlPayloadCargo cargo, char status) throws Exception {
        InLdsXmlPayloadCollection inLdsXmlPayloadCollection = new InLdsXmlPayloadCollection();
        cargo.setProcessFlag(status);
        inLdsXmlPayloadCollection.setCargo(cargo);
        inLdsXmlPayloadCollection.update();
    }
    /**This method will invoke all the secondary data methods to write to SPACES DB.  
     * @param convertLegacyDataResponse Contains the response of particular case which needs to be processed.
     * @param caseNum The case content to be processed
     * @throws Exception
     */
    private Map<String,List<String>> processSecondaryData(ConvertLegacyDataResponse convertLegacyDataResponse, long caseNum)
            throws Exception {
        // Runs each secondary writer step against the response and returns the accumulated
        // failures under TASK_372 and TASK_373.
        Map<String,List<String>> taskListMap = new HashMap<String,List<String>>();
        List<String> task372List = new ArrayList<String>();
        List<String> task373List = new ArrayList<String>();
        List<String> clientIdLst = new ArrayList<String>();
        
        List<ProgramReviewDateType> programReviewDtTypLst = null;
        LDSSecondaryDataProcessor secondaryDataProcessor = new LDSSecondaryDataProcessor();
        try {
            String piIndvId = null;
            List<ClientResponseType> clientRespTypLst = convertLegacyDataResponse.getClient();
            List<ApplicationType> applicationTypLst = null;
            List<ChildSupportDataType> childSupportDataTypeLst = null;
            List<ChildCareCertificatePeriodType> childCareCertificatePeriodTypeLst = null;
           
            // The first client with a non-empty application list is taken as the primary
            // individual; its review dates, child care periods and child support data feed later
            // steps.
            for (ClientResponseType clientRespTp : clientRespTypLst) {
                applicationTypLst = clientRespTp.getApplication();
                // If no client has applications, piIndvId and the three client-level lists stay
                // null, and applicationTypLst is left holding the last client's application list.
                if (applicationTypLst != null && !applicationTypLst.isEmpty()) {
                    piIndvId = clientRespTp.getClientID();
                    programReviewDtTypLst = clientRespTp.getReviewDate();
                    childCareCertificatePeriodTypeLst = clientRespTp.getChildCareCertificatePeriod();
                    childSupportDataTypeLst = clientRespTp.getChildSupportData();
                    break;
                }
            }

            // Client ids from all clients are collected only when the primary individual has child
            // support data; null and empty ids are skipped.
            if (null != childSupportDataTypeLst && !childSupportDataTypeLst.isEmpty()) {
                for (ClientResponseType clientRespTyp : clientRespTypLst) {
                    if (null != clientRespTyp.getClientID() && !"".equalsIgnoreCase(clientRespTyp.getClientID())){
                        clientIdLst.add(clientRespTyp.getClientID());
                    }
                }
            }
                // These four values stay null and are passed unchanged to
                // processInserttoTcExtendedBnftDetails.
                String exemptionReason = null;
                String verificationCd = null;
                Timestamp exemptionReviewDt = null;
                Timestamp exemptionEffectiveDt = null;
                List<ProgramType> programTypLst = convertLegacyDataResponse.getProgram();
            
            // Each step has its own try, so a GenericValidationException in one step is recorded
            // through writeException and the next step still runs; any other exception type
            // escapes to the outer catch and skips every remaining step.
            try {
                legacyDataWriter.processInsertToDcIndvIndEnrlmt(secondaryDataProcessor, clientRespTypLst, caseNum, task373List);
            } catch (GenericValidationException e) {
                secondaryDataProcessor.writeException(e, "insertToDcIndvIndEnrlmt", FAILURE_STATUS_DESC_SUMMARY);
            }
            try {
                legacyDataWriter.processInsertToLivingArrangements(secondaryDataProcessor, programTypLst,clientRespTypLst, caseNum, task373List);
            } catch (GenericValidationException e) {
                secondaryDataProcessor.writeException(e, "insertToLivingArrangements", FAILURE_STATUS_DESC_SUMMARY);
            }
            try {
                // Steps given task372List are SNAP ET services, time clock, extended benefit,
                // premium payment, buy-in and client share; most other steps are given
                // task373List.
                legacyDataWriter.processInsertToDcSNAPETServices(secondaryDataProcessor, clientRespTypLst, caseNum, task372List);
            } catch (GenericValidationException e) {
                secondaryDataProcessor.writeException(e, "insertToDcSNAPETServices", FAILURE_STATUS_DESC_SUMMARY);
            }
            try {
                legacyDataWriter.processInsertToDcIndvAbawd(secondaryDataProcessor, clientRespTypLst, caseNum, task373List);
            } catch (GenericValidationException e) {    
                secondaryDataProcessor.writeException(e, "insertToDcIndvAbawd", FAILURE_STATUS_DESC_SUMMARY);
            }
            try {
                legacyDataWriter.processInsertToDcDisability(secondaryDataProcessor, piIndvId, clientRespTypLst, caseNum,applicationTypLst, task373List);
            } catch (GenericValidationException e) {
                secondaryDataProcessor.writeException(e, "insertToDcDisability", FAILURE_STATUS_DESC_SUMMARY);
            }
            try {
                legacyDataWriter.processInsertToDcMedicareClaim(secondaryDataProcessor, clientRespTypLst, caseNum, task373List);
            } catch (GenericValidationException e) {
                secondaryDataProcessor.writeException(e, "insertToDcMedicareClaim", FAILURE_STATUS_DESC_SUMMARY);
            }
            try {
                legacyDataWriter.processInsertToIpv(secondaryDataProcessor, programTypLst,clientRespTypLst, caseNum, task373List);
            } catch (GenericValidationException e) {
                secondaryDataProcessor.writeException(e, "insertToIpvSanction", FAILURE_STATUS_DESC_SUMMARY);
            }
            try {
                legacyDataWriter.processInsertToSanctions(secondaryDataProcessor, programTypLst,clientRespTypLst, caseNum, task373List);
            } catch (GenericValidationException e) {
                secondaryDataProcessor.writeException(e, "insertToSanctions", FAILURE_STATUS_DESC_SUMMARY);
            }
            try {
                legacyDataWriter.processInsertToDisqualifications(secondaryDataProcessor, programTypLst,clientRespTypLst, caseNum, task373List);
            } catch (GenericValidationException e) {
                secondaryDataProcessor.writeException(e, "insertToDisqualifications", FAILURE_STATUS_DESC_SUMMARY);
            }
            try {
                legacyDataWriter.processInsertToRefusalQuit(secondaryDataProcessor, programTypLst,clientRespTypLst,caseNum, task373List);
            } catch (GenericValidationException e) {
                secondaryDataProcessor.writeException(e, "insertToRefusalQuit", FAILURE_STATUS_DESC_SUMMARY);
            }
            try {
                legacyDataWriter.processInsertToDcResMaintAllownace(secondaryDataProcessor, piIndvId, clientRespTypLst, caseNum,applicationTypLst, task373List);
            } catch (GenericValidationException e) {
                secondaryDataProcessor.writeException(e, "insertToDcResMaintAllownace", FAILURE_STATUS_DESC_SUMMARY);
            }
            try {
                legacyDataWriter.processInsertToDctransferresource(secondaryDataProcessor, programTypLst, clientRespTypLst, caseNum,task373List);
            } catch (GenericValidationException e) {
                secondaryDataProcessor.writeException(e, "insertToDctransferresource", FAILURE_STATUS_DESC_SUMMARY);
            }
            try {
                // Absent parents receive the primary individual's child support list and the
                // client id list built above, both of which may be null or empty.
                legacyDataWriter.processInsertToDcAbsentParents(secondaryDataProcessor, childSupportDataTypeLst, caseNum, task373List,clientIdLst);
            } catch (GenericValidationException e) {
                secondaryDataProcessor.writeException(e, "insertToDcAbsentParents", FAILURE_STATUS_DESC_SUMMARY);
            }
            try {
                legacyDataWriter.updateDcIndv(secondaryDataProcessor, clientRespTypLst, caseNum);
            } catch (Exception e) {
                secondaryDataProcessor.writeException(e, "updateDcIndv", FAILURE_STATUS_DESC_SUMMARY);
            }
            try {
                legacyDataWriter.processInsertToTcClockDetails(secondaryDataProcessor, piIndvId, applicationTypLst, clientRespTypLst, caseNum,task372List);
            } catch (GenericValidationException e) {
                secondaryDataProcessor.writeException(e, "insertToTcClockDetails", FAILURE_STATUS_DESC_SUMMARY);
            }
            try {
                legacyDataWriter.processInserttoTcExtendedBnftDetails(secondaryDataProcessor,caseNum,clientRespTypLst,exemptionReason,verificationCd,exemptionReviewDt,exemptionEffectiveDt,task372List);
            } catch (GenericValidationException e) {
                secondaryDataProcessor.writeException(e, "insertToTcExtendedBnftDetails", FAILURE_STATUS_DESC_SUMMARY);
            }
            try {
                legacyDataWriter.processInsertToBvClaims(secondaryDataProcessor, clientRespTypLst, caseNum, task373List);
            } catch (GenericValidationException e) {
                secondaryDataProcessor.writeException(e, "insertToBvClaims", FAILURE_STATUS_DESC_SUMMARY);
            }
            try {
                legacyDataWriter.processInsertPremiumPaymentDetails(secondaryDataProcessor, programTypLst,clientRespTypLst, caseNum, task372List);
            } catch (GenericValidationException e) {
                secondaryDataProcessor.writeException(e, "insertToPremiumPaymentDetails", FAILURE_STATUS_DESC_SUMMARY);
            }
            try {
                legacyDataWriter.processInsertBuyinTransCD(secondaryDataProcessor,clientRespTypLst, caseNum, task372List);
            } catch (GenericValidationException e) {
                secondaryDataProcessor.writeException(e, "insertToBuyinTransCD", FAILURE_STATUS_DESC_SUMMARY);
            }
            try {
                legacyDataWriter.processInsertJobsReferral(secondaryDataProcessor, clientRespTypLst, caseNum, task373List);
            } catch (GenericValidationException e) {
                secondaryDataProcessor.writeException(e, "insertToJobsReferral", FAILURE_STATUS_DESC_SUMMARY);
            }
            try {
                legacyDataWriter.processInsertToPmproviderChildAssoc(secondaryDataProcessor, childCareCertificatePeriodTypeLst,caseNum, task373List);
            } catch (GenericValidationException e) {
                secondaryDataProcessor.writeException(e, "insertToPmproviderChildAssoc", FAILURE_STATUS_DESC_SUMMARY);
            }
            try {
                // This step receives neither task list.
                legacyDataWriter.processInsertToBiPayeeDetails(secondaryDataProcessor, clientRespTypLst, caseNum);
            } catch (GenericValidationException e) {
                secondaryDataProcessor.writeException(e, "insertToBiPayeeDetails", FAILURE_STATUS_DESC_SUMMARY);
            }
            try {
                legacyDataWriter.insertToClientShare(secondaryDataProcessor,clientRespTypLst, programReviewDtTypLst,caseNum,task372List); 
            } catch (GenericValidationException e) {
                secondaryDataProcessor.writeException(e, "insertToClientShare", FAILURE_STATUS_DESC_SUMMARY);
            }
            LOGGER.info("LDS : processSecondaryData () Method executed successfully");
        // Entries kept by the secondary processor itself are appended after all steps, following
        // any added to the local lists.
        task372List.addAll(secondaryDataProcessor.getTask372List());
        task373List.addAll(secondaryDataProcessor.getTask373List());
        taskListMap.put("TASK_372", task372List);
        taskListMap.put("TASK_373", task373List);
        return taskListMap;
        } catch (Exception e) {
            // The error is logged and rethrown; writeConversionRecords does not catch it, so the
            // payload's flag is left unchanged.
            LOGGER.error("Exception in processSecondaryData ERROR_MESSAGE : " + e.getMessage());
            throw e;
        }
    }
    /**This method will construct a LdsPayLoadInput.  
     * @param cargoArray,cargoRecheckArray list of InLdsXmlPayloadCargo to be processed.
     */
    private List<LdsPayLoadInput> constructLdsPayLoadInput(InLdsXmlPayloadCargo[] cargoArray, InLdsXmlPayloadCargo[] cargoRecheckArray) {
        LOGGER.info("CvBatchManagerBOImpl :: constructLdsPayLoadInput(InLdsXmlPayloadCargo) method is called.");
        List<LdsPayLoadInput> inputs = new ArrayList<LdsPayLoadInput>();
        LdsPayLoadInput input = null;
        // Duplicates are detected with LdsPayLoadInput's equals; each kept input carries its
        // payload row.
        if (cargoArray != null && cargoArray.length > 0) {
            for (InLdsXmlPayloadCargo cargo : cargoArray) {
                input = new LdsPayLoadInput();
                input.setCaseNum(cargo.getCaseNum());
                input.setPayloadcargo(cargo);
                if (!inputs.contains(input)) {
                    inputs.add(input);
                }
            }
        }
        // Only the first recheck row is added. Example: a page with cases 5, 7 and 9 and a recheck
        // whose first row is case 12 gives 5, 7, 9, 12.
        if (cargoRecheckArray != null && cargoRecheckArray.length > 0) {
            input = new LdsPayLoadInput();
            input.setCaseNum(cargoRecheckArray[0].getCaseNum());
            input.setPayloadcargo(cargoRecheckArray[0]);
            if (!inputs.contains(input)) {
                inputs.add(input);
            }
        }
        return inputs;
    }
    /**This method will construct a LdsPayLoadInput.  
     * @param cargoArray,cargoRecheckArray list of DcCaseIndividualCargo to be processed.
     */
    private List<LdsPayLoadInput> constructLdsPayLoadInput(DcCaseIndividualCargo[] cargoArray,
            DcCaseIndividualCargo[] cargoRecheckArray) {
        LOGGER.info("CvBatchManagerBOImpl :: constructLdsPayLoadInput(DcCaseIndividualCargo) method is called.");
        List<LdsPayLoadInput> inputs = new ArrayList<LdsPayLoadInput>();
        LdsPayLoadInput input = null;
        // Duplicates are detected with LdsPayLoadInput's equals, applied to inputs holding case
        // number and individual id.
        if (cargoArray != null && cargoArray.length > 0) {
            for (DcCaseIndividualCargo cargo : cargoArray) {
                input = new LdsPayLoadInput();
                input.setCaseNum(cargo.getCaseNum());
                input.setIndvId(cargo.getIndvId());
                if (!inputs.contains(input)) {
                    inputs.add(input);
                }
            }
        }
        // As in the payload version, only the first recheck row is added, and only when not
        // already present.
        if (cargoRecheckArray != null && cargoRecheckArray.length > 0) {
            input = new LdsPayLoadInput();
            input.setCaseNum(cargoRecheckArray[0].getCaseNum());
            input.setIndvId(cargoRecheckArray[0].getIndvId());
            if (!inputs.contains(input)) {
                inputs.add(input);
            }

        }
        return inputs;
    }
    /**This method will return the client id of the last client in the response.  
     * @param convertLegacyDataResponse having the individualId from the response.
     */
    private Long getIndividualId(ConvertLegacyDataResponse convertLegacyDataResponse) {
        Long indvId = null;
        if (convertLegacyDataResponse != null) {
            List<ClientResponseType> clientTypes = convertLegacyDataResponse.getClient();
            if (clientTypes != null && !clientTypes.isEmpty()) {
                // Each pass overwrites indvId, so the last client wins: clients 11, 12 and 13 give
                // 13; a null response or no clients gives null.
                for (ClientResponseType clientType : clientTypes) {
                    indvId = Long.valueOf(clientType.getClientID());
                }
            }
        }
        return indvId;
    }
    /**This method will create the request object to pass to the WebService.  
     * @param caseNum The Case for which the Legacy data has to be constructed.
     * @throws Exception 
     */
    private ConvertLegacyDataRequest createLegacyDataRequest(Long caseNum) throws Exception {
        LOGGER.info("CvBatchManagerBOImpl :: createLegacyDataRequest() method is called.");
        ConvertLegacyDataRequest convertLegacyDataRequest = new ConvertLegacyDataRequest();
        Map<Long, Long> indvSsnMap = new HashMap<Long, Long>();
        DcCaseIndividualCollection collection = new DcCaseIndividualCollection();
        DcCaseIndividualCargo dcCaseIndvCargo = new DcCaseIndividualCargo();
        dcCaseIndvCargo.setCaseNum(caseNum);
        Object[] parms = new Object[1];
        parms[0] = dcCaseIndvCargo;
        // Every ProgramType constant is requested, so the request does not depend on the case's
        // programs.
        ProgramType[] enumValues = ProgramType.values();
        List<ProgramType> enumValues1 = Arrays.asList(enumValues);

        try {
            DcIndvCollection dcIndvColl = new DcIndvCollection();
            // This query takes the case number as a String, while findByCaseIndvsEffEnddate below
            // receives it as a Long inside a cargo.
            Object[] dcIndvParam = { String.valueOf(caseNum) };

            DcIndvCargo[] dcIndvCargos = (DcIndvCargo[]) dcIndvColl.select("findByCaseNum", dcIndvParam);
            if (dcIndvCargos != null && dcIndvCargos.length > 0) {
                for (DcIndvCargo cargo : dcIndvCargos) {
                    // The first nonzero SSN per individual is kept and zero counts as absent.
                    // Example: rows for individual 11 with SSN 0, 42 and 43 keep 42.
                    if (cargo != null && !indvSsnMap.containsKey(cargo.getIndvId()) && cargo.getSsn() != 0) {
                        indvSsnMap.put(cargo.getIndvId(), cargo.getSsn());
                    }
                }
            }
            DcCaseIndividualCargo[] cargos = (DcCaseIndividualCargo[]) collection.select("findByCaseIndvsEffEnddate", parms);
            // Case number and program list are set only when case individual rows exist; otherwise
            // an empty request is returned, which processFileRecords checks for.
            if (cargos != null && cargos.length > 0) {
                convertLegacyDataRequest.setCaseNumber(Long.toString(caseNum));
                convertLegacyDataRequest.getProgram().addAll(enumValues1);
                ClientType clientType = null;
                for (DcCaseIndividualCargo cargo : cargos) {
                    clientType = new ClientType();
                    clientType.setClientID(Long.toString(cargo.getIndvId()));
                    if (indvSsnMap.containsKey(cargo.getIndvId())) {
                        clientType.setSsn(Long.toString(indvSsnMap.get(cargo.getIndvId())));
                    }
                    // Only head of household Y makes a client primary; every other value,
                    // including unset, gives false.
                    if (cargo.getHeadOfHouseholdSw() == 'Y') {
                        clientType.setPrimaryIndividualInd(true);
                    } else {
                        clientType.setPrimaryIndividualInd(false);
                    }

                    convertLegacyDataRequest.getClient().add(clientType);
                }
            }
        } catch (FrameworkException | ApplicationException e) {
            LOGGER.error("Exception occured in CvBatchManagerBOImpl :: createLegacyDataRequest() method.");
            throw e;
        }
        return convertLegacyDataRequest;
    }
    /**This method will check the status code of the LDS response.  
     * @param convertLegacyDataResponse The Response object to be checked for the status code.
     * @throws Exception 
     */
    private void checkLdsResponse(ConvertLegacyDataResponse convertLegacyDataResponse) throws Exception {
        LOGGER.info("CvBatchManagerBOImpl :: checkLdsResponse() method is called.");
        // A null response fails with a plain Exception, not GenericValidationException.
        if(convertLegacyDataResponse == null){
            throw new Exception("ConvertLegacyDataResponse is null.");
        }
        // The first top-level status other than 0000 stops the check, and its code is put in the
        // message.
        if (convertLegacyDataResponse.getStatus() != null && convertLegacyDataResponse.getStatus().size() > 0) {
                for (StatusType statusType : convertLegacyDataResponse.getStatus()) {
                    if (!("0000".equals(statusType.getStatusCode()))) {
                        throw new GenericValidationException("LDS Response Status Code : " + statusType.getStatusCode());

                    }
                }
            
    }
            List<ClientResponseType> clientResponseTypeList = convertLegacyDataResponse.getClient();
            // Each client's statuses are checked only when present; the first code other than 0000
            // on any client rejects the whole response.
            for(ClientResponseType clientResponseType : clientResponseTypeList){
                if(clientResponseType.getStatus() != null){
                    List<StatusType> clientStsList = clientResponseType.getStatus();
                    for(StatusType clientStsType : clientStsList){
                        if(!("0000".equals(clientStsType.getStatusCode()) ) ){
                            throw new GenericValidationException("LDS Response Client Status Code : " + clientStsType.getStatusCode());
                        }
                    }
                }
            }
    }
    /**This method will convert the xml string to respective xml object.  
     * @param xmlString a xml in string format.
     */
    private ConvertLegacyDataResponse convertXmlStringReaderToObj( String xmlString ) throws JAXBException, XMLStreamException {
        
        StringReader stringReader = new StringReader(xmlString);
        
        // A new JAXB context is created on every call.
        JAXBContext jc = JAXBContext.newInstance(ConvertLegacyDataResponse.class);
        //unmarshalling the xml
        Unmarshaller unmarshaller = jc.createUnmarshaller();
        // DTDs and external entities are disabled for the stored payload
        XMLInputFactory inputFactory = XMLInputFactory.newInstance();
        inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
        inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        XMLStreamReader xmlSource = inputFactory.createXMLStreamReader(stringReader);
        
        // Unmarshalling against the declared class binds the content to ConvertLegacyDataResponse
        // whatever the root element is named, and getValue unwraps it.
        JAXBElement<ConvertLegacyDataResponse> jaxbElement = unmarshaller.unmarshal( xmlSource, ConvertLegacyDataResponse.class);
        ConvertLegacyDataResponse convertLegacyDataResponse = jaxbElement.getValue(); 
        return convertLegacyDataResponse;
    }
    /**This method will create a task through the task manager.  
     * @param failedCargoList contains the Multiple failures, used as a placeholder
     * @param caseNum case number of the task
     * @param user contains the office and user the task is assigned to
     * @param indvId Individual Id of the task
     * @param taskCd task cd to be created
     */
    private void createTask(List<String> failedCargoList, long caseNum, User user, String indvId, String taskCd )
            throws Exception {
        try {
            // Task parameters go into a raw map under the keys the task manager reads.
            TmITasks taskManager = TmTaskManager.getInstance();
            HashMap hshParams = new HashMap();
            TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
            
            taskStatusCargo.setTaskId(taskCd);
            List<Object> placeValue = new ArrayList<Object>();
            hshParams.put("CaseAppNumber", caseNum);
            hshParams.put("TaskId", taskCd);
            hshParams.put("OfficeId", user.getLoggedInOffice());
            hshParams.put("AssignedTo", user.getUserId());
            hshParams.put("IndvId", indvId);
            String taskName = null;
            // Only codes 372 and 373 get a task name; any other code sends a null taskName.
            if ("372".equals(taskCd)) {
                taskName = "Conversion Load Failed - System Support Update";
            } else if ("373".equals(taskCd)) {
                taskName = "Conversion Load Failed - Manual Update";
            }
            hshParams.put("taskName", taskName);
            // The whole failure list becomes one placeholder entry, not one entry per failure.
            placeValue.add(failedCargoList);
            hshParams.put("PlaceHolders", placeValue);
            taskManager.createTasks(hshParams);
        } catch (Exception e) {
            // Exceptions are rethrown unchanged; callers log them and carry on.
            throw e;
        }
    }
    /**This method will return the exceptions as a single string it accept a List.  
     * @param insertUpdateFailedList It contains multiple exceptions.
     */
    private String getExceptionsAsString( List<String> insertUpdateFailedList){
        StringBuffer strBuf  = new StringBuffer();
        // A comma goes between entries but not after the last: A, B and C give A,B,C, and an empty
        // list gives an empty string.
        for(int j=0; j < insertUpdateFailedList.size(); j++){  
            strBuf.append(insertUpdateFailedList.get(j));
            if(j < insertUpdateFailedList.size() - 1){
                strBuf.append(",");
            }
          }
        return strBuf.toString();
    }

}
