/*
 * Builds recovery requests for an external benefit-balance web service and sends them, in two
 * flows. In the direct flow, processRecord turns one repayment trigger into a direct recoupment
 * request, stores it to obtain a transaction ID, calls the service and marks the trigger from the
 * returned status code. In the benefit flow, getRetainableAmount is called once per trigger: it
 * groups triggers by case in outputMap, computes a retainable amount per case and benefit month,
 * and queues one request per case in requestMap. getCases and prepareRequest then page through
 * that queue, and processRecordForUPA sends each request, stores the request, response and detail
 * rows, and marks every trigger grouped under the case. The static maps and the AS_OF_DATE, JOB_ID
 * and EXCEPTION_FLAG fields carry state between these calls, so every queuing call must finish
 * before the sending calls read the maps.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import com.priritra.common.objects.domain.TextDocument;

import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpecialItemsNeedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InUpaRepaymentSendCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InUpaRequestDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InUpaRequestSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InUpaTriggerCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiTanfDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPaymentDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildAbsntDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregnanciesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSpecialItemsNeedCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.InUpaRequestDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.InUpaRequestSendCollection;
import gov.lanvotro.nextgen.common.collection.custom.InUpaTriggerCollection;
import gov.lanvotro.nextgen.common.util.INBusinessUtility;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.bo.InSendUpaDailyBO;

import java.io.StringWriter;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.inject.Named;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.BenefitPeriodType;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.ClientsType;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.ObjectFactory;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.PostDirectRecoupmentRequest;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.PostDirectRecoupmentResponse;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.PostUPABenefitRequest;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.PostUPABenefitResponse;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.ws.InSndDlyUPARequestBalance;

/**
 * All working state lives in static fields, so it is shared by every instance of this bean and
 * survives between calls. No method in this class removes entries from outputMap or requestMap,
 * and none resets EXCEPTION_FLAG.
 */
@Named
public class InSendUpaDailyBOImpl implements InSendUpaDailyBO {

	/**
	 * The literal text "SPACES", not blank characters, is what goes into the request's source
	 * field.
	 */
	private static final String SPACES = "SPACES";
	/**
	 * Recorded as the request type of each benefit request stored by processRecordForUPA.
	 */
	private static final String RA = "RA";
	private static final String MA = "MA";
	/**
	 * The next three codes drive the issuance filter in processTrigger. A row whose subsystem type
	 * is TA counts only when its benefit type is TF or TR and its employed switch is 'N'.
	 */
	private static final String TANF = "TF";
	private static final String TRANSITION_TANF = "TR";
	private static final String TRANSPORT_ASSISTANCE = "TA";
	private static final Logger LOGGER = LoggerFactory.getLogger(InSendUpaDailyBOImpl.class);
	private static final INBusinessUtility IN_BUSINESS_UTILITY = new INBusinessUtility();
	private static final INUtility INUTIL = new INUtility();
	/**
	 * Maps a case number to every trigger cargo accepted for that case. getRetainableAmount fills
	 * it. updatePostUpaBenefitTrigger sets a status on each listed cargo, and getTimeStamp reads
	 * their create dates. A case without an entry gets no trigger updates.
	 */
	private static Map<Long, List<InUpaTriggerCargo>> outputMap = new HashMap<Long, List<InUpaTriggerCargo>>();
    /**
     * Maps a case number to the single benefit request queued for it. Each additional benefit
     * month is appended to the request as another benefit period rather than queued as a separate
     * request.
     */
    private static Map<Long, PostUPABenefitRequest> requestMap = new HashMap<Long, PostUPABenefitRequest>();
    /**
     * Set on every getRetainableAmount call. getNumOfRefChildren and getCaretakersInTheCase read
     * it instead of taking a parameter, so they depend on getRetainableAmount having run first, as
     * it does when they are reached through processTrigger.
     */
    private static Timestamp AS_OF_DATE;
    /**
     * Set by getRetainableAmount. It becomes createdBy on benefit requests and the job id on
     * exception rows written by generateRequest.
     */
    private static String JOB_ID;
    /**
     * Limits the run-level UPA5000 exception row to one insert while the flag stays true. Because
     * the field is static, the flag also holds across later calls on any instance.
     */
    private static Boolean EXCEPTION_FLAG = false;
    /**
     * The HTML entity for an apostrophe. Every name copied into a request has this entity turned
     * back into a plain apostrophe.
     */
    private static final String APOSTROPHE_ASCII = "&#39;";
    
   
    
    /**
     * Sequence numbers come back in ascending order. That order matches the from/to range and the
     * startAfterValue paging that prepareObjects applies to the same trigger rows. Duplicate
     * values are not removed here.
     */
    @Override
    public List<Long> getItems(Timestamp asOfDate, String jobName) throws FrameworkException, ApplicationException {
        /* ***************************************************************
         This method must return a list of unique Long values. These must be valid
         primary key values which can be used to access records for background processing.
         *****************************************************************  */

        List<Long> idList = new ArrayList<>();
        InUpaTriggerCargo[] inUpaTriggerDailyRecords = null;
        inUpaTriggerDailyRecords = getInUpaTriggerDailyRecords(asOfDate);
        for (InUpaTriggerCargo tempCargo : inUpaTriggerDailyRecords) {
            idList.add(tempCargo.getSequenceNum());

        }
        Collections.sort(idList);
        return idList;
    }

    /**
     * Runs the named query findInUpaTriggerDailyRecords with the as-of date as its only parameter
     * and returns the raw cargo array.
     */
    private InUpaTriggerCargo[] getInUpaTriggerDailyRecords(Timestamp asOfDate) throws FrameworkException,
            ApplicationException {

        InUpaTriggerCargo[] resultSet = null;

        InUpaTriggerCollection inUpaTriggerColl = new InUpaTriggerCollection();
        Object[] obj = { asOfDate };
        resultSet = (InUpaTriggerCargo[]) inUpaTriggerColl.select(
                "findInUpaTriggerDailyRecords", obj);

        return resultSet;

    }

/**
 * Reads one page of unprocessed trigger rows. The record-sequence range and startAfterValue select
 * the page. Any failure is logged, counted as a technical exception and written as an exception
 * row, and the method then returns an empty list, so the batch carries on with nothing to process.
 */
@Override
    public List<InUpaTriggerCargo> prepareObjects(Timestamp asOfDate, String jobName, long recseqFromValue,
            long recseqToValue, long pageSize, long startAfterValue , NGBatchJobSummaryVo nGBatchJobSummaryVo) throws GenericBatchException {

        List<InUpaTriggerCargo> inUpaTriggerCargoList = new ArrayList<>();

        try {
            // The order of these values must match the placeholders of
            // findUnprocessedInUpaTriggerRecords. The fourth value is fixed at 0L.
            Object[] params = {asOfDate, recseqFromValue, recseqToValue, 0L, pageSize,startAfterValue};
            InUpaTriggerCollection inUpaColl = new InUpaTriggerCollection();
            InUpaTriggerCargo[] inUpaArray = (InUpaTriggerCargo[]) inUpaColl.select("findUnprocessedInUpaTriggerRecords",
                    params);
            if (null != inUpaArray) {
                // Arrays.asList gives a fixed-size list backed by the array, so callers can change
                // elements but cannot add or remove them.
                inUpaTriggerCargoList = Arrays.asList(inUpaArray);
                // The read count rises only when the query returns an array. A null result leaves
                // the count unchanged and returns the empty list.
                nGBatchJobSummaryVo.updateCountMap("Total number of records read",inUpaTriggerCargoList.size());
            }

        } catch (Exception e) {
            FwLogger4J.getInstance().log("DEFAULT", 7, e);
            nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
            NGExceptionHandler
            .insertExceptionRecord(jobName, asOfDate, 0L, 0L,
            "InSendUpaDailyBOImpl", "",
            "Error in prepareObjects method while reading InUpaTrigger table", e.getMessage(), jobName,
            "BODY", 0, false);

        }

        return inUpaTriggerCargoList;
    }



    /* ***************************************************************
    Prepare and process the transaction.
    @param  inUpaTriggerCargo This is where the data comes from
    @param  jobName Job name of invoked job
     *****************************************************************  */

    @Override
    public void processRecord(InUpaRepaymentSendCustomCargo inUpaRepaymentSendCustomCargo, InUpaTriggerCargo inUpaTriggerCargo, String jobName,
            NGBatchJobSummaryVo nGBatchJobSummaryVo, Timestamp asOfDate)
            throws DatatypeConfigurationException, ApplicationException,FrameworkException {

        // Steps run in this order: build the request, insert a send row so the database assigns a
        // transaction ID, copy that ID into the request, call the service, then rewrite the row
        // with both XML documents. The service receives the ID only because the insert comes
        // first.
        PostDirectRecoupmentRequest request = new PostDirectRecoupmentRequest();
        PostDirectRecoupmentResponse response = new PostDirectRecoupmentResponse();
        InSndDlyUPARequestBalance upaRequestBalance = new InSndDlyUPARequestBalance();
        ObjectFactory obj = new ObjectFactory();
        // The case number stays a string here but is parsed to a number at two later points, so a
        // non-numeric value throws NumberFormatException before anything is stored.
        request.setCaseNumber(inUpaRepaymentSendCustomCargo.getCaseNumber());
        request.setPrimaryIndividualID(String.valueOf(inUpaRepaymentSendCustomCargo.getIndvId()));
        // Converts the HTML entity for an apostrophe back to the character, so "O&#39;Neil" is
        // sent as "O'Neil". The pattern has no regex metacharacters, so replaceAll matches it
        // literally.
        request.setPrimaryIndividualFirstName(INUTIL.checkForNull(inUpaRepaymentSendCustomCargo.getFirstName()).replaceAll(APOSTROPHE_ASCII, "'"));
        request.setPrimaryIndividualLastName(INUTIL.checkForNull(inUpaRepaymentSendCustomCargo.getLastName()).replaceAll(APOSTROPHE_ASCII, "'"));
        // A blank middle name is left unset, so the optional element is left out of the XML and
        // the stored row gets no middle name through the null check below.
        if (inUpaRepaymentSendCustomCargo.getMiddleName() != null
                && !inUpaRepaymentSendCustomCargo.getMiddleName().trim().equals("")) {
            request.setPrimaryIndividualMiddleName(obj
                    .createPostDirectRecoupmentRequestPrimaryIndividualMiddleName(inUpaRepaymentSendCustomCargo.getMiddleName().replaceAll(APOSTROPHE_ASCII, "'")));
       }
        // The amount is sent as a two-decimal string, for example 45.5 becomes "45.50".
        request.setTransactionAmount(getDoublePrecision(inUpaRepaymentSendCustomCargo.getTransactionAmount()));
        // The request timestamp is the trigger row's create date, not the time the request is
        // sent.
        GregorianCalendar calender = new GregorianCalendar();
        calender.setTime(inUpaTriggerCargo.getCreateDt());
        XMLGregorianCalendar triggerDate = DatatypeFactory.newInstance().newXMLGregorianCalendar(calender);
        request.setTimestamp(triggerDate);
        request.setCreatedBy(jobName);
        request.setSource(SPACES);
        // The claim number travels in the comment element of the request.
        request.setComment(obj.createPostDirectRecoupmentRequestComment(inUpaRepaymentSendCustomCargo.getClaimNumber()));

		// Program sources for the primary individual as of the run date. getClientSource returns
		// null, not an empty list, when the individual has no program rows.
		List<String> clientSourceList=getClientSource(new Long(inUpaRepaymentSendCustomCargo.getCaseNumber()),inUpaRepaymentSendCustomCargo.getIndvId(), asOfDate);

		if(null!=clientSourceList){
			request.getClientSource().addAll(clientSourceList);
		}
        //Persist the request
        InUpaRequestSendCargo upaRequestResponse = new InUpaRequestSendCargo();
        // This first XML copy has no transaction ID yet. It is replaced after the service call.
        upaRequestResponse.setRequestXml(new TextDocument(toXmlPostDirectRecoupmentRequest(request)));
        upaRequestResponse.setRequestType(inUpaTriggerCargo.getTriggerCd());
        upaRequestResponse.setCaseNum(Long.parseLong(inUpaRepaymentSendCustomCargo.getCaseNumber()));
        upaRequestResponse.setPrimaryIndvFirstName(request.getPrimaryIndividualFirstName());
        upaRequestResponse.setPrimaryIndvLastName(request.getPrimaryIndividualLastName());
        if (null != request.getPrimaryIndividualMiddleName()) {
            upaRequestResponse.setPrimaryIndvMidName(request.getPrimaryIndividualMiddleName().getValue());
        }
        
        
        // After insert, the collection's cargo holds the generated transaction ID that is read
        // next.
        InUpaRequestSendCollection inUpaCollection = new InUpaRequestSendCollection();
        inUpaCollection.setCargo(upaRequestResponse);
        inUpaCollection.insert();

        //Fetch Transaction's ID
        Long transId = inUpaCollection.getCargo().getTransactionId();

        //Add transaction id on request obj to call webservice
        request.setTransactionID(String.valueOf(transId));

        //Call webservice
        response = upaRequestBalance.postDirectRecoupment(request);

        // A null response is stored as an empty string. The request is marshalled again so the
        // stored XML includes the transaction ID set after the insert.
        inUpaCollection.getCargo().setResponseXml(new TextDocument(toXmlPostDirectRecoupmentResponse(response)));
        inUpaCollection.getCargo().setRequestXml(new TextDocument(toXmlPostDirectRecoupmentRequest(request)));
        inUpaCollection.update();

        // Status code 0 marks the trigger "P", 9999 marks it "R", and any other code marks it "X".
        // A null response leaves the status unchanged, but the trigger row is still updated below.
        if (response != null) {
            if (response.getStatusCode() == 0) {
                inUpaTriggerCargo.setProcessStatus("P");
            } else if (response.getStatusCode() == 9999) {
                inUpaTriggerCargo.setProcessStatus("R");
            } else {
                inUpaTriggerCargo.setProcessStatus("X");
            }
        }
        updateUpaTriggerTable(inUpaTriggerCargo,nGBatchJobSummaryVo,asOfDate);

    }
    
    /**
     * Sends one queued benefit request. The case's trigger group in outputMap supplies both the
     * timestamp and the set of triggers to mark afterwards. It then writes one detail row per
     * benefit period so that getLastSentRec can compare later runs against what was sent.
     */
    @Override
    public void processRecordForUPA(String jobName, NGBatchJobSummaryVo nGBatchJobSummaryVo, Timestamp asOfDate, PostUPABenefitRequest reqObject) throws NumberFormatException, Exception {                
    	
    	PostUPABenefitResponse response = new PostUPABenefitResponse();
        GregorianCalendar calender = new GregorianCalendar();
        InSndDlyUPARequestBalance upaRequestBalance = new InSndDlyUPARequestBalance();
        Boolean nonSucessFlag = false;
        // Stays 0 when the request's case number is not numeric.
        Long caseNum = 0L;
        
        //Create Request Obj
        PostUPABenefitRequest request = reqObject;
        if(INUTIL.isNumber(request.getCaseNumber()))
        	caseNum = Long.parseLong(request.getCaseNumber());
       
        // createdBy is the job id captured by the most recent getRetainableAmount call, not the
        // jobName parameter.
        request.setCreatedBy(JOB_ID);
        // Uses the latest create date among all triggers grouped under this case.
        Timestamp creatDt = getTimeStamp(caseNum);
        calender.setTime(creatDt);
        XMLGregorianCalendar triggerDate = DatatypeFactory.newInstance().newXMLGregorianCalendar(calender);
        request.setTimestamp(triggerDate);
        
        //Persist the request
        InUpaRequestSendCargo upaRequestResponse = new InUpaRequestSendCargo();
        // Every benefit request is stored with type RA, whatever trigger codes produced it.
        upaRequestResponse.setRequestType(RA);
        upaRequestResponse.setCaseNum(caseNum);

        upaRequestResponse.setPrimaryIndvFirstName(request.getPrimaryIndividualFirstName());
        upaRequestResponse.setPrimaryIndvLastName(request.getPrimaryIndividualLastName());
        if (null != request.getPrimaryIndividualMiddleName()) {
            upaRequestResponse.setPrimaryIndvMidName(request.getPrimaryIndividualMiddleName().getValue());
        }
        
        // The insert assigns the transaction ID used in the request and in every detail row below.
        InUpaRequestSendCollection inUpaCollection = new InUpaRequestSendCollection();
        inUpaCollection.setCargo(upaRequestResponse);
        inUpaCollection.insert();

        //Fetch Transaction's ID
        Long transId = inUpaCollection.getCargo().getTransactionId();

        //Add transaction id on request obj to call webservice
        request.setTransactionID(String.valueOf(transId));

        //Call webservice
        response = upaRequestBalance.postUPABenefit(request);
        // The response code is stored only when a response exists. A null response leaves it unset
        // and stores empty response XML.
        if(null!=response) {
            inUpaCollection.getCargo().setResponseCd(String.valueOf(response.getStatusCode()));
    	}
        inUpaCollection.getCargo().setResponseXml(new TextDocument(toXmlPostUPABenefitResponse(response)));
        inUpaCollection.getCargo().setRequestXml(new TextDocument(toXmlPostUPABenefitRequest(request)));
        inUpaCollection.update();

        // Status 0 marks every trigger of the case "P". Status 9999 or 5000 marks them "R", any
        // other code or a null response marks them "X", and all of these non-zero outcomes count
        // as failures. For example, status 5000 gives "R" plus a UPA9999 exception row for the
        // case.
        if (response != null) {
            if (response.getStatusCode() == 0) {
                updatePostUpaBenefitTrigger(caseNum, "P", nGBatchJobSummaryVo, asOfDate);
            }      
            else if (response.getStatusCode() == 9999 || response.getStatusCode() == 5000) {
                updatePostUpaBenefitTrigger(caseNum, "R", nGBatchJobSummaryVo, asOfDate);
              //Mark the request as failed
                nonSucessFlag = true;
            } else {
                updatePostUpaBenefitTrigger(caseNum, "X", nGBatchJobSummaryVo, asOfDate);
                nonSucessFlag = true;
            }
        }else {
            updatePostUpaBenefitTrigger(caseNum, "X", nGBatchJobSummaryVo, asOfDate);
            nonSucessFlag = true;
        }
        //If request failed, insert exception records
        if(nonSucessFlag) {
            // The per-case row uses code UPA9999 whatever status was actually returned.
            NGExceptionHandler
            .insertExceptionRecord(jobName, asOfDate, 0L, 0L,
            "InSendUpaDailyBOImpl", "UPA9999",
            "Failure Input Validation Status for case", "Failure Input Validation Status for case "+caseNum, jobName,
            "BODY", 0, false);
            // Only the first failure seen while the static flag is false writes the run-level
            // UPA5000 row.
            if(!EXCEPTION_FLAG) {
                EXCEPTION_FLAG=true;
                NGExceptionHandler
                .insertExceptionRecord(jobName, asOfDate, 0L, 0L,
                "InSendUpaDailyBOImpl", "UPA5000",
                "Exception occurred in UPA Batch run", "Exception occurred in UPA Batch run for"+asOfDate, jobName,
                "BODY", 0, false);
            }
        
        }
        
        //Persist request Details
        InUpaRequestDetailsCargo inUpaRequestDetailsCargo = null;
        // One collection is reused for every period. It is cleared after each insert so the next
        // setCargo starts from an empty collection.
        InUpaRequestDetailsCollection detailsCollection = new InUpaRequestDetailsCollection();
        
        // Each benefit period becomes one detail row keyed by case and transaction ID. The amount
        // string is parsed back to a number, so "125.50" is stored as 125.5, and a missing amount
        // is stored as 0.0.
        for (BenefitPeriodType tempCargo : request.getBenefitPeriod()) {
        	inUpaRequestDetailsCargo = new InUpaRequestDetailsCargo();
            if (null != tempCargo.getTransactionAmt()) {
                inUpaRequestDetailsCargo.setBenefitAmt(Double.parseDouble(tempCargo.getTransactionAmt()));
            } else {
                inUpaRequestDetailsCargo.setBenefitAmt(0.0);
            }
            inUpaRequestDetailsCargo.setBenefitMonth(tempCargo.getBenefitMonth());
            inUpaRequestDetailsCargo.setCaseNum(caseNum);
            inUpaRequestDetailsCargo.setTransactionId(transId);
            detailsCollection.setCargo(inUpaRequestDetailsCargo);
            detailsCollection.insert();
            detailsCollection.clear();
           
        }
        
   }
   
    /**
     * Applies one status to every trigger cargo grouped under the case, updating each row in turn.
     * It changes the cargo objects held in outputMap itself. An error is logged, counted and
     * recorded but not rethrown, and it skips the triggers left in the list.
     */
    private void updatePostUpaBenefitTrigger(Long caseNum, String status, NGBatchJobSummaryVo nGBatchJobSummaryVo, Timestamp asOfDate) throws GenericBatchException {
        
		
    	try {
			InUpaTriggerCollection upaTriggerColl = new InUpaTriggerCollection();
			List<InUpaTriggerCargo> triggerCargoList=outputMap.get(caseNum);
			InUpaTriggerCargo tmpCar = new InUpaTriggerCargo();
			
			// A case with no group in outputMap has nothing to update.
			if(null!=triggerCargoList && !triggerCargoList.isEmpty()) {
				for (InUpaTriggerCargo tempTriggerCargo : triggerCargoList) {
					tmpCar = tempTriggerCargo;
					tmpCar.setProcessStatus(status);
					upaTriggerColl.setCargo(tmpCar);
					upaTriggerColl.update();
					// Clearing keeps one update from carrying the previous cargo into the next.
					upaTriggerColl.clear();
				}
			}
		}catch(FrameworkException | ApplicationException e) {
			FwLogger4J.getInstance().log("DEFAULT", 7, e);
            nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
            NGExceptionHandler
            .insertExceptionRecord(nGBatchJobSummaryVo.getJobName(), asOfDate, 0L, 0L,
            "InSendUpaDailyBOImpl", "","Error updating InUpaTrigger table", e.getMessage(),nGBatchJobSummaryVo.getJobName(),
            "BODY", 0, false);
		}
    }
   
   /**
    * Returns the first row of findrepaymentRecords for the claim id, or null when the query finds
    * no rows.
    */
   @Override
   public InUpaRepaymentSendCustomCargo getRepaymentCargo(String claimId) throws FrameworkException, ApplicationException {

       InUpaRepaymentSendCustomCargo[] inUpaArray = null;
       InUpaRepaymentSendCustomCargo customCargo = null;
       Object[] params = { claimId };

       InUpaTriggerCollection inUpaColl = new InUpaTriggerCollection();
       inUpaArray = (InUpaRepaymentSendCustomCargo[]) inUpaColl.select("findrepaymentRecords", params);

       if (null != inUpaArray && inUpaArray.length > 0) {
           customCargo = inUpaArray[0];
       }

       return customCargo;

   }

    /**
     This method is used to update the fields in Job specific TO after processing the request.

     @param cargoToBeUpdated This is where the data comes from
     @param nGBatchJobSummaryVo Transaction object which is passed in from the framework
     @param asOfDate As of Date
     @throws GenericBatchException The exception
     */
    public void updateUpaTriggerTable(InUpaTriggerCargo cargoToBeUpdated, NGBatchJobSummaryVo nGBatchJobSummaryVo
    		,Timestamp asOfDate) throws GenericBatchException {

        // Update failures are absorbed: they are logged, counted as technical exceptions and
        // written as exception rows, and the caller continues as if the update had worked.
        try {
        	
            InUpaTriggerCollection upaTriggerColl = new InUpaTriggerCollection();
            upaTriggerColl.setCargo(cargoToBeUpdated);
            upaTriggerColl.update();

        } catch (FrameworkException | ApplicationException e) {
            FwLogger4J.getInstance().log("DEFAULT", 7, e);
            nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
            NGExceptionHandler
            .insertExceptionRecord(nGBatchJobSummaryVo.getJobName(), asOfDate, 0L, 0L,
            "InSendUpaDailyBOImpl", "","Error updating InUpaTrigger table", e.getMessage(),nGBatchJobSummaryVo.getJobName(),
            "BODY", 0, false);

        }
    }

    /**
     * Marshals the request to indented XML through its ObjectFactory element wrapper, building a
     * new JAXBContext on each call. Null input gives an empty string. A marshalling error is
     * logged, and the method returns whatever was written before the failure.
     */
    private String toXmlPostDirectRecoupmentRequest(PostDirectRecoupmentRequest request) {
        // Create the JAXBContext and corresponding marshaller
        StringWriter stringWriter = new StringWriter();
        ObjectFactory obj = new ObjectFactory();

        //marshaling of java objects in XML
        try {
            if (request != null) {
                JAXBContext jc = JAXBContext.newInstance(PostDirectRecoupmentRequest.class);
                Marshaller marshaller = jc.createMarshaller();
                marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
                JAXBElement<PostDirectRecoupmentRequest> requestElement = obj.createPostDirectRecoupmentRequest(request);
                //Write XML to StringWriter
                marshaller.marshal(requestElement, stringWriter);
            }
        } catch (Exception e) {
            FwLogger4J.getInstance().log("exception", 4,e);
        }

        return stringWriter.toString();
    }

    /**
     * Same marshalling pattern as the method above, applied to the direct recoupment response.
     */
    private String toXmlPostDirectRecoupmentResponse(PostDirectRecoupmentResponse response) {
        // Create the JAXBContext and corresponding marshaller
        StringWriter stringWriter = new StringWriter();
        ObjectFactory obj = new ObjectFactory();
        //marshaling of java objects in XML
        try {
            if (response != null) {
                JAXBContext jc = JAXBContext.newInstance(PostDirectRecoupmentResponse.class);
                Marshaller marshaller = jc.createMarshaller();
                marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
                JAXBElement<PostDirectRecoupmentResponse> responseElement = obj.createPostDirectRecoupmentResponse(response);
                //Write XML to StringWriter
                marshaller.marshal(responseElement, stringWriter);
            }
        } catch (Exception e) {
            FwLogger4J.getInstance().log("exception", 4,e);
        }

        return stringWriter.toString();
    }
    
    /**
     * Same marshalling pattern, applied to the benefit request. Used for the stored copy of the
     * request after the transaction ID is set.
     */
    private String toXmlPostUPABenefitRequest(PostUPABenefitRequest request) {
        // Create the JAXBContext and corresponding marshaller
        StringWriter stringWriter = new StringWriter();
        ObjectFactory obj = new ObjectFactory();
        //marshaling of java objects in XML
        try {
            if (request != null) {
                JAXBContext jc = JAXBContext.newInstance(PostUPABenefitRequest.class);
                Marshaller marshaller = jc.createMarshaller();
                marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
                JAXBElement<PostUPABenefitRequest> requestElement = obj.createPostUPABenefitRequest(request);
                //Write XML to StringWriter
                marshaller.marshal(requestElement, stringWriter);
            }
        } catch (Exception e) {
            FwLogger4J.getInstance().log("exception", 4,e);
        }
        return stringWriter.toString();
    }
    
  /**
   * Same marshalling pattern, applied to the benefit response. A null response from the service is
   * stored as an empty string.
   */
  private String toXmlPostUPABenefitResponse(PostUPABenefitResponse response) {
      // Create the JAXBContext and corresponding marshaller
      StringWriter stringWriter = new StringWriter();
      ObjectFactory obj = new ObjectFactory();
      //marshaling of java objects in XML
      try {
          if (response != null) {
              JAXBContext jc = JAXBContext.newInstance(PostUPABenefitResponse.class);
              Marshaller marshaller = jc.createMarshaller();
              marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
              JAXBElement<PostUPABenefitResponse> responseElement = obj.createPostUPABenefitResponse(response);
              //Write XML to StringWriter
              marshaller.marshal(responseElement, stringWriter);
          }
      } catch (Exception e) {
          FwLogger4J.getInstance().log("exception", 4,e);
      }

      return stringWriter.toString();
    }  

    /**
     * Inserts a single send row. Any failure is logged by message only and is not passed to the
     * caller.
     */
    public void persistToDb(InUpaRequestSendCargo inUpaRequestSendCargo) {

        try {
            InUpaRequestSendCollection collection = new InUpaRequestSendCollection();
            collection.add(inUpaRequestSendCargo);
            collection.insert();
        } catch (Exception e) {
        	FwLogger4J.getInstance().log("exception", 4,e.getMessage());
        }

    }

    /**
     * Entry point of the queuing pass, called once per trigger. Only triggers with a positive case
     * number and a begin date on or before the as-of date are handled. Example: triggers for case
     * 100 in months M1, M1, M2 arrive in that order. The first is computed, the second is only
     * grouped because its month is already present, and the third is computed, so outputMap then
     * lists all three.
     */
    @Override
    public void getRetainableAmount(Timestamp asOfDate, InUpaTriggerCargo inputObject, NGBatchJobSummaryVo nGBatchJobSummaryVo, String jobId) throws GenericBatchException {

        try {
        	AS_OF_DATE = asOfDate;
            JOB_ID=jobId;
            Long caseNum = inputObject.getCaseNum();
            List<InUpaTriggerCargo> triggerList = new ArrayList<InUpaTriggerCargo>();
            String inputMonth = "";
            
            // Benefit months are compared as six-character yyyyMM strings built from the trigger's
            // begin date.
            if(null!=inputObject.getBegDt()) {
            	inputMonth = INUTIL.formatTimeStamp(inputObject.getBegDt(), "yyyyMM");
            }
            
             if (caseNum > 0 && inputObject.getBegDt().compareTo(asOfDate) <= 0) {
                triggerList.add(inputObject);
                // The first trigger for a case starts its group and is always computed.
                if (!outputMap.containsKey(caseNum)) {
                    outputMap.put(caseNum, triggerList);
                    processTrigger(caseNum, inputMonth, asOfDate, inputObject, nGBatchJobSummaryVo);
                } else {
                	// The month check runs against the group as it stood before this trigger
                	// joined it.
                	if(null!=outputMap.get(caseNum) && !isBenMonthProcessed(outputMap.get(caseNum),inputMonth))
                		processTrigger(caseNum, inputMonth, asOfDate, inputObject, nGBatchJobSummaryVo);
                    // The new list holds this trigger first, followed by the earlier ones. It
                    // replaces the old group.
                    triggerList.addAll(outputMap.get(caseNum));
                    outputMap.put(caseNum, triggerList);
                }    
            }
        } catch (FrameworkException | ApplicationException | DatatypeConfigurationException e) {
        	// Failures are logged and written as a TECH2000 exception row. The trigger is left out
        	// of outputMap only if the failure happened before it was grouped.
        	LOGGER.debug("Exception in getRetainableAmount(): "+e.getMessage(), e);
        	FwLogger4J.getInstance().log("DEFAULT", 7, e);
        	NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, 0L, 0L,
                    this.getClass().getSimpleName(), "TECH2000", "Error processing the trigger",
                    e.getMessage(), jobId.replace("-", ""), "BODY", 0, false);
        }

    }

    /**
     * Returns true as soon as any grouped trigger's begin date formats to the same yyyyMM as
     * inputMonth. Triggers without a begin date never match.
     */
    private boolean isBenMonthProcessed(List<InUpaTriggerCargo> list, String inputMonth) {
       	String mapMonth ="";
    	
    	for (InUpaTriggerCargo tempCargo : list) {
    		mapMonth = "";
    		if(null!=tempCargo.getBegDt()) {
    			mapMonth = INUTIL.formatTimeStamp(tempCargo.getBegDt(), "yyyyMM");
    	        if(mapMonth.equals(inputMonth))
    	        	 return true;
    		}
    	}
    
    	return false;
	}

	private void processTrigger(Long caseNum, String benMonth, Timestamp asOfDate, InUpaTriggerCargo triggerCargo, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws FrameworkException, ApplicationException, DatatypeConfigurationException {
      
		// Computes the retainable amount for one case and month. The steps are: sum the qualifying
		// issuances, subtract the other-grant offsets, add the housing allowance, and take the
		// non-pregnant-woman share or the whole total. The result is then raised to the last sent
		// amount if that is higher. Example: issuances 500, offsets 100 and housing 50 give a
		// total of 450.
		double totalIssAmt = 0;
		double retainableAmt = 0;
		BiTanfDetailCollection biTanfColl = new BiTanfDetailCollection();
        BiTanfDetailCargo[] biTanfCargoArray = null;
        BiWarrantPaymentDetailCollection biWarrantColl = new BiWarrantPaymentDetailCollection();
        BiWarrantPaymentDetailCargo[] biWarrantCargoArray = null;
        // Both issuance queries take the same parameters, in the order case number then benefit
        // month.
        Object[] params = new Object[2];
        params[0] = caseNum;
        params[1] = benMonth;
       
		// Task2-Calculate the total benefit for a case
        biTanfCargoArray = (BiTanfDetailCargo[]) biTanfColl.select("findByCaseBenMonthType", params);
        // Rows with no subsystem type always count. Rows with type TA count only under the TF/TR
        // and employed 'N' rule, and all other rows are ignored. Example: (none, 200), (TA, TF, N,
        // 30) and (TA, TF, Y, 30) add up to 230.
        if (null != biTanfCargoArray && biTanfCargoArray.length > 0) {
             for (BiTanfDetailCargo tempTanfCargo : biTanfCargoArray) {
                if (null == tempTanfCargo.getSsType()) {
                    totalIssAmt = totalIssAmt + tempTanfCargo.getIssuanceAmt();
                }
                if (null != tempTanfCargo.getSsType() && tempTanfCargo.getSsType().equals(TRANSPORT_ASSISTANCE) && (tempTanfCargo.getBiBenefitTypeCd().equals(TRANSITION_TANF) || tempTanfCargo.getBiBenefitTypeCd().equals(TANF)) && tempTanfCargo.getEmployedSw() == 'N')
                {					 
                   totalIssAmt = totalIssAmt + tempTanfCargo.getIssuanceAmt();

                }
            }
        }

      // Warrant payments pass through the same filter and add to the same running total as the
      // issuance rows.
      biWarrantCargoArray = (BiWarrantPaymentDetailCargo[]) biWarrantColl.select("findByCaseNumBenMonthTyp", params);
		// Add the warrant payment issuances to the total
      if (null != biWarrantCargoArray && biWarrantCargoArray.length > 0) {
           for (BiWarrantPaymentDetailCargo tempWarrantCargo : biWarrantCargoArray) {
                if (null == tempWarrantCargo.getSsType()) {
                    totalIssAmt = totalIssAmt + tempWarrantCargo.getIssuanceAmt();
                }
                if (null != tempWarrantCargo.getSsType() && tempWarrantCargo.getSsType().equals(TRANSPORT_ASSISTANCE)
                        && (tempWarrantCargo.getBiBenefitTypeCd().equals(TRANSITION_TANF) || tempWarrantCargo.getBiBenefitTypeCd().equals(TANF))
                        && tempWarrantCargo.getEmployedSw() == 'N') {
                   totalIssAmt = totalIssAmt + tempWarrantCargo.getIssuanceAmt();
                }
            }
      }
		// Task3-Subtract SION for offsets and add Housing allowance
      totalIssAmt = totalIssAmt - computeSION(benMonth, caseNum) + computeHouseAllowance(benMonth, caseNum);
		
		// Task4-Clients the amount is retained for
      List<Long> retainableClients = new ArrayList<Long>();

		// Task4a-Check if case is pregnant-woman-only(PWO) case
		List<Long> applicableClients = getApplicableClients(caseNum,benMonth);

      // True only when exactly one client is applicable for the month and that client has a
      // pregnancy record.
      Boolean pregWomanCase = isPregWomanOnlyCase(benMonth, caseNum, applicableClients);
		
      if (!pregWomanCase) {
			// Task4b-Compute the retainable amount from the applicable clients
			retainableAmt = getRAForNonPregWomanOnlyCase(benMonth, caseNum,totalIssAmt, applicableClients, retainableClients);
      } else {
			// Task4pwo-If pregnant-woman-only case then no offsets
          retainableAmt = totalIssAmt;
           // The pregnant-woman-only check succeeds only with exactly one applicable client, so
           // index 0 is that client.
           retainableClients.add(applicableClients.get(0));
      }
		
      // If the last amount sent for this case and month is higher, it is kept instead. For
      // example, a computed 150 against a last sent 200 becomes 200, so a resend never lowers the
      // amount.
      InUpaRequestDetailsCargo  lastSentRec =  getLastSentRec(benMonth, caseNum);
     	if(null!=lastSentRec && retainableAmt < lastSentRec.getBenefitAmt()) {
     		retainableAmt = lastSentRec.getBenefitAmt();
     	}

      // A request is built only when the amount is positive, at least one client is retainable and
      // an adult is present. Otherwise the trigger is marked "P" at once and nothing is queued.
      if((retainableAmt > 0) && (retainableClients.size()>0) && isAdultPresentInCase(applicableClients, pregWomanCase, asOfDate)) {
            generateRequest(caseNum,retainableAmt, asOfDate, triggerCargo, retainableClients, lastSentRec, nGBatchJobSummaryVo);      	
      	}
      else {
    	  triggerCargo.setProcessStatus("P");
    	  updateUpaTriggerTable(triggerCargo, nGBatchJobSummaryVo, asOfDate);
      }
	
	}

    /**
     * Receives the applicable clients from processTrigger. A pregnant-woman-only case counts as
     * having an adult without any lookup. Otherwise the method returns true at the first listed
     * client aged 18 or over, and clients with no individual row are skipped.
     */
    private boolean isAdultPresentInCase(List<Long> retainableClients, Boolean pregWomanCase,Timestamp asOfDate) throws FrameworkException, ApplicationException {
        Boolean adultFlag = false;
        if (pregWomanCase) {
            return true;
        }
        DcIndvCargo[] clientCargoArray = null;
        Object[] clientParm = new Object[1];
        DcIndvCollection dcIndvColl = null;
        for (Long indvId : retainableClients) {
            dcIndvColl = new DcIndvCollection();
            clientParm[0] = indvId;
            clientCargoArray = (DcIndvCargo[]) dcIndvColl.select("findByIndvId", clientParm);
            if (null != clientCargoArray && clientCargoArray.length > 0) {
            	int age = INUTIL.getAge(clientCargoArray[0].getDobDt(), asOfDate);
                if (age >= 18) {
                    adultFlag = true;
                    break;
                }
            }
        }
        return adultFlag;
    }

    /**
     * Builds or extends the case's queued request for the trigger's month. A case not yet in
     * requestMap gets a new request with head-of-household details. A case already queued gets one
     * more benefit period appended. In both branches, a resend is skipped and the trigger marked
     * "P" when the previous send went to the same named primary individual with exactly the same
     * amount.
     */
    private void generateRequest(Long caseNum,double retainableAmt, Timestamp asOfDate, InUpaTriggerCargo triggerCargo, List<Long> retainableClients, InUpaRequestDetailsCargo lastSentRec, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws GenericBatchException {
        try {
            PostUPABenefitRequest request = new PostUPABenefitRequest();
            BenefitPeriodType benefitRequestType = new BenefitPeriodType();
            DcIndvCargo[] dcIndvCargoArray = null;
            ClientsType clients = null;
            Object[] parm = new Object[3];
            ObjectFactory obj = new ObjectFactory(); 
            DcIndvCollection dcIndvColl = new DcIndvCollection();
            DcIndvCargo[] clientCargoArray = null;
            Object[] clientParm = new Object[1];
            // The benefit month in the request is the trigger's begin date as yyyyMM.
            String benMonth = INUTIL.formatTimeStamp(triggerCargo.getBegDt(), "yyyyMM");
            if(!requestMap.containsKey(caseNum)) {
                request.setCaseNumber(String.valueOf(caseNum));
            // The head of household is looked up for the trigger's own period, from its begin date
            // to its end date.
            parm[0]=caseNum;
            parm[1]=triggerCargo.getBegDt();
            parm[2]=triggerCargo.getEndDt();
			// Task5-Applicant details
            dcIndvCargoArray = (DcIndvCargo[]) dcIndvColl.select("findByCaseHOH", parm);
              // Without a head of household the request gets nothing beyond its case number and is
              // never queued.
              if (null != dcIndvCargoArray && dcIndvCargoArray.length > 0) {
                  request.setPrimaryIndividualID(String.valueOf(dcIndvCargoArray[0].getIndvId()));
                  request.setPrimaryIndividualFirstName(INUTIL.checkForNull(dcIndvCargoArray[0].getFirstName()).replaceAll(APOSTROPHE_ASCII, "'"));
                  request.setPrimaryIndividualLastName(INUTIL.checkForNull(dcIndvCargoArray[0].getLastName()).replaceAll(APOSTROPHE_ASCII, "'"));
                  // An empty middle name is left unset, so the optional element is left out.
                  if (null != dcIndvCargoArray[0].getMidName() && !dcIndvCargoArray[0].getMidName().isEmpty()) {
                      request.setPrimaryIndividualMiddleName(obj.createPostUPABenefitRequestPrimaryIndividualMiddleName(dcIndvCargoArray[0].getMidName().replaceAll(APOSTROPHE_ASCII, "'")));
                  }
                  
                  // Task5a-Capture the client source
              	  List<String> clientSourceList=getClientSource(caseNum, dcIndvCargoArray[0].getIndvId(), asOfDate);

              	  if(null!=clientSourceList)
              		request.getClientSource().addAll(clientSourceList);
              	
                  benefitRequestType.setBenefitMonth(benMonth);
                  benefitRequestType.setTransactionAmt(getDoublePrecision(retainableAmt));
                // Each retainable client becomes one client entry. Ages under 19 are typed "C" and
                // all others "A", so an 18-year-old counts as adult in isAdultPresentInCase but is
                // typed "C" here. A client with no individual row gets no type.
                for (Long indvId : retainableClients) {
                    clients = new ClientsType();
                    clients.setClientID(indvId.toString());
                      dcIndvColl = new DcIndvCollection();
                      clientParm[0] = indvId;
                      clientCargoArray = (DcIndvCargo[]) dcIndvColl.select("findByIndvId", clientParm);
                      if (null != clientCargoArray && clientCargoArray.length > 0) {
                          int age = INUTIL.getAge(clientCargoArray[0].getDobDt(), asOfDate);
                          if (age < 19) {
                              clients.setType("C");
                          } else {
						  clients.setType("A");
                          }
                      }
                      
        			// The same variable is reused, now holding each client's own program sources.
        			clientSourceList=getClientSource(caseNum, indvId, asOfDate);

                    if(null!=clientSourceList)
                  		clients.getClientSource().addAll(clientSourceList);
                    
                    benefitRequestType.getClients().add(clients);
                  }
                request.getBenefitPeriod().add(benefitRequestType);
                  request.setSource(SPACES);
              }
                
              // Nothing is queued when no head of household was found for the period
              if (null == dcIndvCargoArray || dcIndvCargoArray.length == 0) {
                  // The trigger keeps its current status
              // Skip the request when the same amount was already sent for the same applicant
              } else if(null!=lastSentRec && lastSentRec.getTransactionId()>0) {
              	
            	  // Loads the previously sent request row by its transaction ID so its stored
            	  // names can be compared with this request.
            	  InUpaRequestSendCargo inUpaRequestSendCargo = new InUpaRequestSendCargo();
            	  InUpaRequestSendCargo[] upaArray=null;
            	  inUpaRequestSendCargo.setTransactionId(lastSentRec.getTransactionId());
            	  InUpaRequestSendCollection inUpaColl = new InUpaRequestSendCollection();
            	  Object[] parms = new Object[1];
            	  parms[0] = inUpaRequestSendCargo;
            	  upaArray=(InUpaRequestSendCargo[]) inUpaColl.select("findByTransId", parms);
            	
            	  // Amounts are compared with exact double equality. Example: a last sent 300.0 to
            	  // the same first and last name marks the trigger "P" and sends nothing, while
            	  // the same amount to a different last name is queued.
            	  if(null!=upaArray && upaArray.length > 0 && request.getPrimaryIndividualFirstName().equals(upaArray[0].getPrimaryIndvFirstName()) && request.getPrimaryIndividualLastName().equals(upaArray[0].getPrimaryIndvLastName()) &&  retainableAmt == lastSentRec.getBenefitAmt()) 
            		  {
                 		triggerCargo.setProcessStatus("P");
                    	updateUpaTriggerTable(triggerCargo, nGBatchJobSummaryVo, asOfDate);
            	  }else {
            		  	// Queues the new request even though a send for this month already exists,
            		  	// because the names or the amount differ.
            		  	requestMap.put(caseNum, request);
            	  }
              }else {
            	  requestMap.put(caseNum, request);
              }
              
            }else {
            	// The case is already queued, so only a new benefit period is built. The head of
            	// household is not looked up again.
            	benefitRequestType.setBenefitMonth(benMonth);
            	benefitRequestType.setTransactionAmt(getDoublePrecision(retainableAmt));
            	
            	// Client entries are built by the same rules as in the first branch.
            	for (Long indvId : retainableClients) {
                    clients = new ClientsType();
                    clients.setClientID(indvId.toString());
                      dcIndvColl = new DcIndvCollection();
                      clientParm[0] = indvId;
                      clientCargoArray = (DcIndvCargo[]) dcIndvColl.select("findByIndvId", clientParm);
                      if (null != clientCargoArray && clientCargoArray.length > 0) {
                          int age = INUTIL.getAge(clientCargoArray[0].getDobDt(), asOfDate);
                          if (age < 19) {
                              clients.setType("C");
                          } else {
						  clients.setType("A");
                          }
                      }

              	List<String> clientSourceList=getClientSource(caseNum, indvId, asOfDate);

                    if(null!=clientSourceList)
                  		clients.getClientSource().addAll(clientSourceList);
                    
                    
                    benefitRequestType.getClients().add(clients);
                  }
                
        		// The duplicate check compares against the names on the queued request rather than
        		// a fresh lookup.
        		if(null!=lastSentRec && lastSentRec.getTransactionId()>0) {
                	
              	  InUpaRequestSendCargo inUpaRequestSendCargo = new InUpaRequestSendCargo();
              	  InUpaRequestSendCargo[] upaArray=null;
              	  inUpaRequestSendCargo.setTransactionId(lastSentRec.getTransactionId());
              	  InUpaRequestSendCollection inUpaColl = new InUpaRequestSendCollection();
              	  Object[] parms = new Object[1];
              	  parms[0] = inUpaRequestSendCargo;
              	  upaArray=(InUpaRequestSendCargo[]) inUpaColl.select("findByTransId", parms);
              	
              	  if(null!=upaArray && upaArray.length > 0 && requestMap.get(caseNum).getPrimaryIndividualFirstName().equals(upaArray[0].getPrimaryIndvFirstName()) && requestMap.get(caseNum).getPrimaryIndividualLastName().equals(upaArray[0].getPrimaryIndvLastName()) &&  retainableAmt == lastSentRec.getBenefitAmt()) 
            		  		{
                   	      	triggerCargo.setProcessStatus("P");
                   	      	updateUpaTriggerTable(triggerCargo, nGBatchJobSummaryVo, asOfDate);
                   	  	}else {
                    		  // Appends the month to the case's queued request, so one request can
                    		  // carry several benefit periods.
                    		  requestMap.get(caseNum).getBenefitPeriod().add(benefitRequestType);
                      	}
              }else {
              	  requestMap.get(caseNum).getBenefitPeriod().add(benefitRequestType);
              }
            }
        } catch (FrameworkException | ApplicationException e) {
        	// Errors are logged and written as TECH2000 rows under the job id captured in JOB_ID.
        	// The trigger status is left unchanged.
        	FwLogger4J.getInstance().log("DEFAULT", 7, e);
            NGExceptionHandler.insertExceptionRecord(JOB_ID, asOfDate, 0L, 0L,
                    this.getClass().getSimpleName(), "TECH2000", "Error while generating request",
                    e.getMessage(), JOB_ID.replace("-", ""), "BODY", 0, false);
        }
            

	}

	/**
	 * Finds the individual's program rows for the case as of the given date and maps each listed
	 * program code to a source label.
	 */
	private List<String> getClientSource(Long caseNum, long indvId, Timestamp asOfDate) throws FrameworkException, ApplicationException {
		
		DcCaseProgramIndvCargo[] pgmIndvArray=null;			
		List<String> clientSrcList=null;
		String source ="";
		DcCaseProgramIndvCollection coll = new DcCaseProgramIndvCollection();
		Object[] parms= new Object[3];
		parms[0]=caseNum;
		parms[1]=indvId;
		parms[2]=asOfDate;
		
		pgmIndvArray = (DcCaseProgramIndvCargo[]) coll.select("fetchIndvCaseNum", parms);
		
		// Returns null, not an empty list, when the individual has no program rows, so every
		// caller checks for null. Each row with a listed program code adds one entry, so duplicates are possible.
		if(null!=pgmIndvArray && pgmIndvArray.length > 0){
			clientSrcList = new ArrayList<>();
			for(DcCaseProgramIndvCargo tempCargo:pgmIndvArray) {
				source="";
				// Codes TF, FS, MA, CD and LI each map to one label, and any other code adds
				// nothing. Example: rows TF, MA and an unlisted code give ["DHS-AF", "DHS-ME"].
				if(tempCargo.getProgCd().equals("TF")) {
					source="DHS-AF";
				}
				if(tempCargo.getProgCd().equals("FS")) {
					source="DHS-FS";
				}
				if(tempCargo.getProgCd().equals("MA")) {
					source="DHS-ME";
				}
				if(tempCargo.getProgCd().equals("CD")) {
					source="DHS-CHLDCARE";
				}
				if(tempCargo.getProgCd().equals("LI")) {
					source="DHS-LIHEAP";
				}
				
				if(!source.isEmpty())
					clientSrcList.add(source);
			}
		}
		
		return clientSrcList;
	}

	/**
	 * Sums the housing allowance over the special-needs rows for the month. This query takes its
	 * parameters in the order month then case, unlike the others in this class. No rows gives 0.
	 */
	private double computeHouseAllowance(String benMonth, Long caseNum) throws FrameworkException, ApplicationException {

        DcSpecialItemsNeedCargo[] specialItemsCargoArray = null;
        DcSpecialItemsNeedCollection specialItemsColl = new DcSpecialItemsNeedCollection();
        double houseAllowance = 0;
        Object[] parms = new Object[2];
        parms[0] = benMonth;
        parms[1] = caseNum;
        specialItemsCargoArray = (DcSpecialItemsNeedCargo[]) specialItemsColl.select("getHouseAllowance", parms);

        if (null != specialItemsCargoArray && specialItemsCargoArray.length > 0) {
            for (DcSpecialItemsNeedCargo tempSIONCargo : specialItemsCargoArray) {
                houseAllowance = houseAllowance + tempSIONCargo.getHousingAllowance();
            }
        }
        return houseAllowance;
    }

    /**
     * Returns the first row that findLastSentRecord gives for this case and month, or null when no
     * detail row was ever stored for them.
     */
    private InUpaRequestDetailsCargo getLastSentRec(String benMonth, Long caseNum) throws FrameworkException, ApplicationException {

        InUpaRequestDetailsCargo[] upaCargoArray=null;
        InUpaRequestDetailsCargo upaRequestCargo = new InUpaRequestDetailsCargo();
        InUpaRequestDetailsCollection upaColl = new InUpaRequestDetailsCollection();
        upaRequestCargo.setBenefitMonth(benMonth);
        upaRequestCargo.setCaseNum(caseNum);

        Object[] parms = new Object[1];
        parms[0] = upaRequestCargo;
        upaCargoArray = (InUpaRequestDetailsCargo[]) upaColl.select("findLastSentRecord", parms);
        
        if(null!=upaCargoArray && upaCargoArray.length>0)
        	return upaCargoArray[0];
        
        return null;
    }
    
	/**
	 * The retainableAmt parameter comes in holding the case total and is turned into the referable
	 * children's share. Example: a total of 600, 4 applicable clients, 2 referable children and a
	 * caretaker gives 600 / 3 * 2 = 400. Without a caretaker the share is 600 / 4 * 2 = 300, but
	 * retainableClients stays empty, so processTrigger sends nothing.
	 */
	private double getRAForNonPregWomanOnlyCase(String benefitMonth, Long caseNum, double retainableAmt,	List<Long> applicableClients, List<Long> retainableClients) throws FrameworkException, ApplicationException {
        
		// The referable children are found first because the caretaker fallback looks at the first
		// of them.
		List<Long> numberOfRefChildren = getNumOfRefChildren(caseNum);
		List<Long> numberOfCaretakers = getCaretakersInTheCase(caseNum, numberOfRefChildren);

		// One applicable client or none gives 0.
		if (null != applicableClients && applicableClients.size() > 1) {
			if (null != numberOfCaretakers && numberOfCaretakers.size()>0){
				retainableClients.addAll(numberOfRefChildren);
				retainableClients.addAll(numberOfCaretakers);
				// One applicable client, taken to be the caretaker, is left out of the divisor
				// before the per-person share is multiplied by the number of referable children.
				retainableAmt = (retainableAmt / (applicableClients.size() - 1)) * numberOfRefChildren.size();
			}else{
				retainableAmt = (retainableAmt / applicableClients.size()) * numberOfRefChildren.size();
			}
        	return retainableAmt;
		}
        return 0;

    }

    /**
     * Returns the individual IDs that findApplicableClients gives for the case and month. An empty
     * list means no applicable clients, and it is never null.
     */
    private List<Long> getApplicableClients(long caseNumber, String benMonth) throws FrameworkException, ApplicationException {
        List<Long> indvIdOfApplicableClients = new ArrayList<>();
        //fetch eligible clients
        EdIndvEligibilityCargo edIndvEligibilityCargo = new EdIndvEligibilityCargo();
        EdIndvEligibilityCargo[] edIndvEligibilityHolderArray = null;
        EdIndvEligibilityCollection edIndvEligibilityCollection = new EdIndvEligibilityCollection();
        edIndvEligibilityCargo.setCaseNum(caseNumber);

        edIndvEligibilityHolderArray = (EdIndvEligibilityCargo[]) edIndvEligibilityCollection.select("findApplicableClients", new Object[] { edIndvEligibilityCargo, benMonth });
        if (null != edIndvEligibilityHolderArray && edIndvEligibilityHolderArray.length > 0) {
            for (EdIndvEligibilityCargo tempEdIndvEligibility : edIndvEligibilityHolderArray) {
                indvIdOfApplicableClients.add(tempEdIndvEligibility.getIndvId());
            }
        }
        return indvIdOfApplicableClients;
    }

	/**
	 * Keeps each child in the case for whom at least one absent-parent record is referable. The
	 * result is an empty list, never null, when no child qualifies.
	 */
	private List<Long> getNumOfRefChildren(long caseNumber) throws FrameworkException, ApplicationException {
		List<Long> childIndvIds = null;
		List<Long> refChildList = new ArrayList<>();
		DcIndvCollection dcIndvCollection = new DcIndvCollection();
		DcIndvCargo[] dcIndvArray = (DcIndvCargo[]) dcIndvCollection.select("findChildrenInCase", new Object[] { caseNumber });
		if (null != dcIndvArray && dcIndvArray.length > 0) {
			childIndvIds = new ArrayList<>();
			for (DcIndvCargo dcIndvCargo : dcIndvArray) {
				childIndvIds.add(dcIndvCargo.getIndvId());
			}
		}
        if (null != childIndvIds && childIndvIds.size() > 0) {
            Iterator<Long> childIterator = childIndvIds.iterator();
			boolean referrable = false;
			List<DcChildAbsntDetailsCargo> listOfAbsntParentsDetails = new ArrayList<>();
			// Loop through each child's information
			while (childIterator.hasNext()) {
				// Fetch child's information
				Long childIndvId = childIterator.next();
				// Each child starts out not referable, and only its own records can change that.
				referrable = false;
				listOfAbsntParentsDetails = IN_BUSINESS_UTILITY.fetchDcChildAbsntDetailsCargo(caseNumber, childIndvId);
				for (DcChildAbsntDetailsCargo absntDetailsCargo : listOfAbsntParentsDetails) {
					// Check for exemption
					if (!FwUtil.isNothing(absntDetailsCargo.getExemptionRsn1()) && !"NON".equalsIgnoreCase(absntDetailsCargo.getExemptionRsn1())
							&& !FwUtil.isNothing(absntDetailsCargo.getExemptionRsn2()) && !"NON".equalsIgnoreCase(absntDetailsCargo.getExemptionRsn2())) {
						// A record carrying two real exemption reasons, both present and neither
						// "NON", is skipped. A record with one reason and "NON" as the other still
						// goes through the eligibility checks.
						referrable = false;
					} else {
						// Fetch the cpIndv eligibility details
						CvEdMciEdgIndividualCargo[] cpCvEdMciEdgIndividualCargos = IN_BUSINESS_UTILITY.fetchEligForindv(absntDetailsCargo.getCustodialParentIndvId(), absntDetailsCargo.getCaseNum(), AS_OF_DATE);
						// Fetch the childIndv eligibility details
						CvEdMciEdgIndividualCargo[] childCvEdMciEdgIndividualCargos = IN_BUSINESS_UTILITY.fetchEligForindv(absntDetailsCargo.getChildIndvId(), absntDetailsCargo.getCaseNum(), AS_OF_DATE);
						EdEligibilityCargo[] childEligibilityCargos = IN_BUSINESS_UTILITY.fetchEligForindvFromEdEligibility(absntDetailsCargo.getCaseNum(), childCvEdMciEdgIndividualCargos);
						EdIndvEligibilityCargo[] childEdIndvEligibilityCargos = IN_BUSINESS_UTILITY.fetchEligForindvFromEdIndvEligibility(absntDetailsCargo.getChildIndvId(), absntDetailsCargo.getCaseNum());
						CvEdMciEdgIndividualCargo childTANFCargo = IN_BUSINESS_UTILITY.checkEligForProgram(childCvEdMciEdgIndividualCargos, "TF");
						CvEdMciEdgIndividualCargo childMedicaidCargo = IN_BUSINESS_UTILITY.checkEligForProgram(childCvEdMciEdgIndividualCargos, "MA");
						IN_BUSINESS_UTILITY.checkEligForProgram(cpCvEdMciEdgIndividualCargos, "TF");
						CvEdMciEdgIndividualCargo cpMedicaidCargo = IN_BUSINESS_UTILITY.checkEligForProgram(cpCvEdMciEdgIndividualCargos, "MA");
						DcAbsentParentsCargo[] absentParentsCargos = IN_BUSINESS_UTILITY.findAbsentParentBySeqNum(absntDetailsCargo.getAbsentParentSeqNum());
						// TANF referral is tried first, and only when the child is eligible for
						// TF.
						if (null != childTANFCargo && IN_BUSINESS_UTILITY.isReferrableForTANF(absntDetailsCargo, absentParentsCargos, childEligibilityCargos, childEdIndvEligibilityCargos)) {
							// Referrable for TANF
							referrable = true;
						} else {
							// The Medicaid checks need both the child and the custodial parent to
							// be eligible for MA.
							if (null != childMedicaidCargo && null != cpMedicaidCargo) {
								// Foster children go through a separate Medicaid referral rule.
								if (IN_BUSINESS_UTILITY.isOnFosterCase(absntDetailsCargo.getChildIndvId(), AS_OF_DATE)) {
									if (IN_BUSINESS_UTILITY.isReferrableForMedicaidFoster(absntDetailsCargo, absentParentsCargos, AS_OF_DATE)) {
										referrable = true;
									}
								} else {
									if (IN_BUSINESS_UTILITY.isReferrableForMedicaid(absntDetailsCargo, absentParentsCargos, cpCvEdMciEdgIndividualCargos, childCvEdMciEdgIndividualCargos, childEdIndvEligibilityCargos, AS_OF_DATE)) {
										referrable = true;
									}
								}
							}
						}
					}
					// The first referable record adds the child once, and the break stops any
					// duplicate entries.
					if (referrable) {
						refChildList.add(childIndvId);
						break;
					}
				}
			}

		}
		return refChildList;

	}

     /**
      * True only for exactly one applicable client who has a pregnancy row for the benefit month.
      * An empty list or several clients give false without a query.
      */
     private boolean isPregWomanOnlyCase(String benMonth, Long caseNum, List<Long> applicableClients) throws FrameworkException, ApplicationException {
        
          DcPregnanciesCargo[] pregCargoArray = null;
          DcPregnanciesCollection pregColl = new DcPregnanciesCollection();
          Object[] parms = new Object[2];
          
          if (null != applicableClients && applicableClients.size() == 1) {
                parms[0] = applicableClients.get(0);
                parms[1] = benMonth;
                pregCargoArray = (DcPregnanciesCargo[]) pregColl.select("checkForPregWomanOnlyCase", parms);
                if(null!=pregCargoArray && pregCargoArray.length>0) {
                	return true;
                }
          }
          return false;
     }

    /**
     * Sums the other-grant amounts from the TANF budget rows for the case and month. This total is
     * subtracted from the issuances, and no rows gives 0.
     */
    private double computeSION(String benMonth, Long caseNum) throws FrameworkException, ApplicationException
    {
        EdEligTanfBudgetCargo[] budgetCargoArray = null;
        double sIONAmt = 0;
        EdEligTanfBudgetCollection budgetCollection = new EdEligTanfBudgetCollection();
        Object[] parms = new Object[2];
        parms[0] = caseNum;
        parms[1] = benMonth;
        budgetCargoArray = (EdEligTanfBudgetCargo[]) budgetCollection.select("findByCaseNumBenMonth", parms);
        if (null != budgetCargoArray && budgetCargoArray.length > 0) {
            for (EdEligTanfBudgetCargo tempBudCargo : budgetCargoArray) {
                sIONAmt = sIONAmt + tempBudCargo.getOtherGrantAmt();
            }
        }

        return sIONAmt;
    }

    /**
     * Returns the queued case numbers in ascending order as the keys for the sending pass.
     */
    @Override
    public List<Long> getCases() {
        List<Long> caseNum = new ArrayList<>();
        for (Map.Entry<Long, PostUPABenefitRequest> entry : requestMap.entrySet()) {
        	caseNum.add(entry.getKey());
        }
        Collections.sort(caseNum);
        return caseNum;
    }
    
    /**
     * A sorted copy of the queue is filtered to keys above startAfterValue and inside the from-to
     * range. Example: with keys 5, 10, 15 and 20, from 5, to 20 and startAfter 10, the result
     * holds the requests for 15 and 20.
     */
    @Override
    public List<PostUPABenefitRequest> prepareRequest(Long fromValue, Long toValue, int pageSize, Long startAfterValue) {
    	List<PostUPABenefitRequest> reqList = new ArrayList<>();
    	Map<Long, PostUPABenefitRequest> treeMap = new TreeMap<>(requestMap);
    	for (Map.Entry<Long, PostUPABenefitRequest> entry : treeMap.entrySet()) {
    		if(entry.getKey() > startAfterValue) {
        		if(entry.getKey() >= fromValue && entry.getKey() <= toValue) {
        			reqList.add(entry.getValue());
        		}
        	}
        }
		return reqList;
    }
    
    /**
     * Drops null entries and bulk-inserts the rest in one call. A null or empty list inserts
     * nothing.
     */
    @Override
    public void write(List<InUpaRequestSendCargo> cargoList, String jobId) throws GenericRunTimeException, GenericValidationException {
         
         InUpaRequestSendCollection collection = new InUpaRequestSendCollection();
         List<InUpaRequestSendCargo> reqCargoList = new ArrayList<>();

         if(null!=cargoList && !cargoList.isEmpty()) {
         	for (InUpaRequestSendCargo reqCargo : cargoList) {
         		if(null!=reqCargo)
         			reqCargoList.add(reqCargo);
         	}
         	
            collection.insert(reqCargoList);

         }
    }

	/**
	 * Returns the individual ids of the caretakers in the case
	 * @throws ApplicationException 
	 */
	private List<Long> getCaretakersInTheCase(long caseNumber, List<Long> numberOfRefChildren) throws FrameworkException, ApplicationException {
		// Looks for caretakers whose case membership is effective as of AS_OF_DATE, removing
		// repeats through a set, so the order of the result is not fixed. When none are found, the
		// method falls back to the custodial parent on the first absent-parent record of the first
		// referable child. With no referable children, the result is empty.
		DcCaseIndividualCargo dcCaseIndividualCargo = new DcCaseIndividualCargo();
		List<Long> careTakers = new ArrayList<>();
		Set<Long> uniqueCareTakers = new HashSet<>();
		List<DcCaseIndividualCargo> careTakersList = new ArrayList<>();
		DcCaseIndividualCargo[] dcCaseIndividualCargoArray = null;
		DcCaseIndividualCollection dcCaseIndvColl = new DcCaseIndividualCollection();
		dcCaseIndividualCargo.setEffBeginDt(AS_OF_DATE);
		dcCaseIndividualCargo.setCaseNum(caseNumber);
		dcCaseIndividualCargoArray = (DcCaseIndividualCargo[]) dcCaseIndvColl.select("findCaretaker",
				   new Object[] { dcCaseIndividualCargo });
		if (null != dcCaseIndividualCargoArray
				&& dcCaseIndividualCargoArray.length > 0) {
			careTakersList = Arrays.asList(dcCaseIndividualCargoArray);
			for (DcCaseIndividualCargo dcCaseIndv : careTakersList) {
				uniqueCareTakers.add(dcCaseIndv.getIndvId());
			}
			for (Long careTaker : uniqueCareTakers) {
				careTakers.add(careTaker);
			}
		} else {
			DcChildAbsntDetailsCargo dcChildAbsntDetails = new DcChildAbsntDetailsCargo();
			DcChildAbsntDetailsCargo[] dcChildAbsntDetailsArray = null;
			DcChildAbsntDetailsCollection dcChildAbsntDetailsCollection = new DcChildAbsntDetailsCollection();
			if (null != numberOfRefChildren && numberOfRefChildren.size()>0) {
				dcChildAbsntDetails.setChildIndvId(numberOfRefChildren.get(0));
				dcChildAbsntDetails.setCaseNum(caseNumber);
				dcChildAbsntDetailsArray = (DcChildAbsntDetailsCargo[]) dcChildAbsntDetailsCollection.select("findByChildWithAbsentParent",
						        new Object[] {  caseNumber, numberOfRefChildren.get(0) });
				if (null != dcChildAbsntDetailsArray && dcChildAbsntDetailsArray.length > 0) {
					// Only the first matching record's custodial parent is taken in the fallback.
					careTakers.add(dcChildAbsntDetailsArray[0].getCustodialParentIndvId());
				}
				
			}
		}
		
		return careTakers;
	}
 
    /**
     * Returns the latest create date among the triggers grouped under the case. Example: create
     * times t1, t3 and t2 give t3. It needs the case to have a non-empty group in outputMap.
     */
    private Timestamp getTimeStamp(Long caseNum) {
    	List<InUpaTriggerCargo> triggerCargoList =outputMap.get(caseNum);
    	Timestamp createDT = triggerCargoList.get(0).getCreateDt();

    	for (InUpaTriggerCargo tempTriggerCargo : triggerCargoList) {
    		if(createDT.before(tempTriggerCargo.getCreateDt()))
    			createDT=tempTriggerCargo.getCreateDt();
    		
    	}
    	return createDT;
    }
    
    /**
     * Formats to two decimals with the JVM's default locale, so 45.5 becomes "45.50". That locale
     * also decides the decimal separator.
     */
    private String getDoublePrecision(double retainableAmt) {
    
    	return String.format("%.2f", retainableAmt);
    }
}
