package gov.lanvotro.nextgen.ws.lds;

import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvLcisIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvLcisIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.bo.IReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;
import java.io.StringWriter;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import org.apache.log4j.Logger;

import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ApplicationType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientResponseType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ConvertLegacyDataResponse;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramType;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.util.Calendar;
import java.util.Collections;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClosureDateType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramReviewDateType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.TANFInfoType;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.CCAPCertificateType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.CertificateChildrenDataType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ChildCareCertificatePeriodType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.MedicaidClientInfoType;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.BenefitAmountType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ContinuousEligibilityType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.DirectDepositType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.DiversionPeriodsType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.LivingArrangmentsType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.PremiumPaymentsType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.TeamDecisionsType;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InMmisTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.InMmisTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import java.text.SimpleDateFormat;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.PremiumInfoType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.PremiumMonthType;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.CertificateProviderDataType;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvDateSpecificCollection;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthcareCovCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHealthcareCovCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCountersCollection;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ConvertLegacyDataRequest;
import gov.lanvotro.nextgen.common.cargo.custom.CvLcisCaseDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvLcisCaseDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.IContexts;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientType;
import gov.lanvotro.nextgen.framework.util.IContext;
import java.text.ParseException;
import gov.lanvotro.nextgen.common.cargo.custom.CvExceptionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InLdsXmlPayloadCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvExceptionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.InLdsXmlPayloadCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorContextCargo;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorContextCollection;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorLogCargo;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorLogCollection;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.BeanUtilsBean;
import org.apache.commons.beanutils.Converter;
import org.apache.commons.beanutils.converters.SqlTimestampConverter;

/**
 * Loads legacy client and program data into DC_INDV and DC_CASE_PROGRAM. The counters are instance
 * fields that each call resets, so calls on one instance must not overlap.
 *
 * Converts legacy application and client responses into ED_EDG_NUM_ALLOTMENT rows and the
 * dependent eligibility, payee and trigger rows. Counts of rows written are kept in counterMap.
 *
 * Writes the bare-minimum rows for a case. Each insert method follows the same rule on failure:
 * log the error, record the failing method name in sessionMap under BARE_MIN_FAILED_METHOD, then
 * rethrow.
 *
 * Writes the bare-minimum eligibility rows for one program from values left in a shared session
 * map. edEligibilityInsertCount is per instance and counts one per main row; split copies are not
 * counted.
 *
 * Writes the minimum eligibility rows for a case taken from legacy data: notice reasons, CV_ED_MCI
 * individual, case recert dates and individual date-specific rows. Every row carries create user
 * "conversion".
 *
 * Writes converted legacy client data into case, coverage and diversion
 * counter tables, along with code-to-program mapping helpers.
 *
 * Compares the row counts stored in counterMap against counts derived from a legacy conversion
 * response. Each failed check adds its tag to insertUpdateFailedList. Nothing here clears that
 * list, so one instance keeps failures across calls.
 *
 * Bookkeeping for one conversion run: counters in counterMap and table tags in
 * insertUpdateFailedList build up across calls, so one instance should serve a single case.
 */
public class LDSBareMinimumDataProcessor {


	/** The Constant LOGGERJ. */
	private static final Logger LOGGERJ = Logger.getLogger(LDSBareMinimumDataProcessor.class);	
	/**
	 * sessionMap key holding the name of the first method that failed. Every catch block only
	 * writes it when it is absent or empty, so a failure raised deep in insertToEdIndvEligibility
	 * keeps its name as the exception climbs back through insertToEdEligibility and
	 * insertToEdgNumAllotment. Some methods spell the key as the literal string
	 * "BARE_MIN_FAILED_METHOD", which is the same key.
	 */
	private static final String BARE_MIN_FAILED_METHOD = "BARE_MIN_FAILED_METHOD";
	private static final String REF_TABLE_CVCOE_AIDTYPE = "AIDTYPE";
	private static final String REF_TABLE_CVCOE = "CVCOE";
	private static final String REF_TABLE_COE_CATEGORY = "CATEGORY";
	private static final String REF_TABLE_COE_ENTITYCODE = "ENTITYCODE";
	private static final String REF_TABLE_COE_TOA = "TOA";
	private static final String REF_TABLE_CVALLCODES = "CVALLCODES";
	private static final String REF_TABLE_CVALLCODES_VALUE = "VALUE";
	

	/** The in utility. */
	INUtility inUtility = new INUtility();

	/** The lds utility. */
	LDSUtility ldsUtility = new LDSUtility();
	

	/**
	 * Captured once when the processor is constructed, not per call. It becomes the assignment
	 * begin date of MO_EMPLOYEE_CASES rows and the end-of-month base for diversion counters, so a
	 * processor kept alive across calls keeps stamping its creation time.
	 */
	private Timestamp currtimestamp = new Timestamp(System.currentTimeMillis());
	
	/**
	 * Collects the table tags (for example "DCINDV", "EDELIG") of every check* method whose
	 * expected count did not match. checkBareMinimumUpdates returns this same list object, not a
	 * copy.
	 */
	private List<String> insertUpdateFailedList = new ArrayList<String>();
	/**
	 * Set to true by updateDCCases when DC_CASES already has the case and by
	 * insertToDcHeadOfHousehold when it takes the update path; the shown code only ever sets it to
	 * true. checkDcHeadOfHouseholdUpdate reads it to decide whether a head-of-household insert or
	 * an update was the expected outcome.
	 */
	private boolean caseAlreadyExists = false;
	private int addIndvCounter = 0;
	


	/**
	 * Scratch counters shared by many writers. Each writer resets them at its start and publishes
	 * them under its own counterMap keys, so they are only meaningful between a writer's reset and
	 * its publish. insertToDCCases increments insertCount on behalf of updateDCCases, which is why
	 * updateDCCases resets it before the call.
	 */
	private int insertCount = 0;
	private int updateCount = 0;

	/** The ED Eligibility Insert count. */
	private int edEligibilityInsertCount = 0;
	/**
	 * Not reset by any writer shown here; it only ever counts up. insertToEdgNumAllotment
	 * publishes it as EDELIG_UPDATE.
	 */
	private int edEligibilityUpdateCount = 0;
	/**
	 * Incremented once per ED_INDV_ELIGIBILITY row built, even when insertToEdIndvEligibility
	 * writes a second copy of that row under the split trace id held in sessionMap as EDGTRACEID.
	 * Published as EDINDVELIG_INSERT and compared in checkEdIndvEligibilityUpdate against
	 * non-Medicaid programs times clients plus Medicaid persons.
	 */
	private int edIndvEligibilityInsertCount = 0;
	private int edIndvEligibilityUpdateCount = 0;
	/**
	 * Counts every ED_EDG_NUM_ALLOTMENT insert for all programs and clients. It is never reset, so
	 * on a reused instance it keeps the earlier runs' inserts; published as EDNUMALLOT_INSERT.
	 */
	private int insertEdEdgNumAllotCount = 0;
	private int insertDcPrimaryPayeeCount = 0;
	/**
	 * Incremented only on the Medicaid paths of insertToEdgNumAllotment, because only those paths
	 * call insertToInMMISTrigger and insertToInTriggerTable.
	 */
	private int insertInMmisTriggerCount  = 0;
	private int insertInTriggerTableCount = 0;
	private int updateEdEdgNumAllotCount = 0;
	/**
	 * Counts CV_ED_MCI_EDG_INDIVIDUAL inserts, which only happen for AP or TN eligibility;
	 * published as CVEDMCIEDGINDV_INSERT and checked against the principal's AP/TN applications.
	 */
	private int insertCvEdMciCount = 0;
	private int edIndvNoticeRsnInsertCount = 0;
	/**
	 * Counts ED_ELIG_NOTICE_REASONS rows; insertToEdEligNoticeReason adds at most one per call,
	 * and only for TN or DN eligibility.
	 */
	private int edEligNoticeRsnCount = 0;
	/**
	 * Reset at the start of insertToDcCaseProgram. persistToDCCaseProgram, which is public, also
	 * increments dccaseProgUpdCount for every row it writes, whether reached through
	 * insertToDcCaseProgram or called directly.
	 */
	private int dccaseProgInsertCount = 0;
	private int dccaseProgUpdCount = 0;
	private int biInsertCount = 0;
	/**
	 * Set to 1, not incremented, after an ED_CASE_RECERT_DATES insert.
	 * checkEdCaseRecertDatesUpdate therefore expects either 0 or 1, however many programs wrote a
	 * recert row.
	 */
	private int edRecertCount = 0;



	/**
	 * Maps count keys such as "DCINDIV_INSERT" to row counts. The check* methods read entries with
	 * counterMap.get and unbox them to int, so each check needs the writer that publishes its keys
	 * to have run first; a missing key gives a NullPointerException on unboxing.
	 */
	private Map<String, Integer> counterMap = new HashMap<String, Integer>();


    /** The ref manager. */
    private IReferenceTableManager iRefMgr = ReferenceTableManager.getInstance();

    /** The ref col value. */
    private String refColNameValue = null;

    /**
     * Marshals the response into a String of indented XML. It builds a new JAXBContext on each
     * call, so it keeps no state between calls. On any failure it records "javaObjectToXml" under
     * BARE_MIN_FAILED_METHOD unless another name is already stored, then rethrows the original
     * exception.
     */
    public String convertjavaObjectToXmlString(ConvertLegacyDataResponse details, Map sessionMap) throws Exception 
    {
        StringWriter sw = new StringWriter();
        String xmlOutput = null;
        try 
        {
            JAXBContext contextObj = JAXBContext.newInstance(ConvertLegacyDataResponse.class);
 
            Marshaller marshallerObj = contextObj.createMarshaller();
            // Formatted output adds line breaks and indentation, so the returned text is larger
            // than the compact form would be.
            marshallerObj.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true); 
            marshallerObj.marshal(details, sw);
            xmlOutput = sw.toString();
            sw.close();
        } 
        catch (Exception e) 
        {
        	LOGGERJ.error(" Failed to Convert LDS response to String ERROR_MESSAGE : " + e + " "+e.getMessage());
        	// Leaves an existing failure name in place, so an earlier, deeper failure keeps
        	// priority over this one.
        	String methodName = (String)sessionMap.get(BARE_MIN_FAILED_METHOD);
        	if (methodName == null || methodName.isEmpty()) {
        		sessionMap.put(BARE_MIN_FAILED_METHOD, "javaObjectToXml");
        	}
        	throw e;
        }
		return xmlOutput;
    }

    /**
     * Adds a DC_INDV row for each responding client that has no row yet, copying the name, date of
     * birth and SSN from the first legacy detail row found for that client ID. Clients already in
     * DC_INDV are only counted. The two counts are published as DCINDIV_INSERT and DCINDIV_UPDATE,
     * and checkDcIndvUpdate expects their sum to equal the number of clients.
     */
    @SuppressWarnings({"unchecked","unused"})
	private void insertToDcIndv(List<ClientResponseType> clientRespTypLst, long caseNum, Map sessionMap) throws Exception
    {
    	DcIndvCollection dcIndvCollection = new DcIndvCollection();
		// Resets the shared counter so DCINDIV_INSERT reflects this call only.
		this.insertCount = 0;
		// Counts clients already present in DC_INDV. No update is written for them; the count
		// exists so checkDcIndvUpdate can add it to the inserts and expect one entry per client.
		int dummyUpdateCount = 0;
		DcIndvCollection dcIndvCollectionSelect = new DcIndvCollection();
		// One select cargo is reused for every client; only its individual ID changes from one
		// lookup to the next.
		DcIndvCargo dcIndvCargoSelect = new DcIndvCargo();
    	
    	List<CvLcisIndvDetailsCargo> cvLcisIndvDetailsCargoLst = new ArrayList<CvLcisIndvDetailsCargo>();
    	
    	try
    	{
        	if (null != clientRespTypLst && !clientRespTypLst.isEmpty()) {
    	    	for (ClientResponseType clientResponseType: clientRespTypLst)
	        	{
	        		dcIndvCollection = new DcIndvCollection();
					Object[] paramList = new Object[1];
					// Long.valueOf throws NumberFormatException for a non-numeric client ID. The
					// catch below records the method name and rethrows it.
					dcIndvCargoSelect.setIndvId(Long.valueOf(clientResponseType.getClientID()));
					paramList[0] = dcIndvCargoSelect;
					
					DcIndvCargo dcIndvCargoArray[] = (DcIndvCargo[])dcIndvCollectionSelect.select("findByIndividualId", paramList);
	    			
	        		// Only an empty array means the client is new. A null result falls into the
	        		// else branch and is counted as already existing.
	        		if(dcIndvCargoArray != null && dcIndvCargoArray.length == 0)
	    			{		    				
	        			CvLcisIndvDetailsCargo cvLcisIndvDetailsCargo = new CvLcisIndvDetailsCargo();
	        			CvLcisIndvDetailsCollection cvLcisIndvDetailsCollection = new CvLcisIndvDetailsCollection();
	        			Object[] paramList1 = new Object[1];
	        			cvLcisIndvDetailsCargo.setClientId(Long.valueOf(clientResponseType.getClientID()));
	        			paramList1[0] = cvLcisIndvDetailsCargo;		    		
	        			
	        			// When the legacy detail lookup finds no row, the client is neither
	        			// inserted nor counted, so the DCINDIV totals fall short and
	        			// checkDcIndvUpdate adds "DCINDV" to the failure list.
	        			CvLcisIndvDetailsCargo cvLcisIndvDetailsCargoArray[] = (CvLcisIndvDetailsCargo[])cvLcisIndvDetailsCollection.select("findByClientIDStatus", paramList1);
	        			
	        			if (cvLcisIndvDetailsCargoArray != null && cvLcisIndvDetailsCargoArray.length > 0) {
	        				// Only the first legacy detail row is used, even when the finder
	        				// returns several for the client.
	        				cvLcisIndvDetailsCargoLst = Arrays.asList(cvLcisIndvDetailsCargoArray);
		        			DcIndvCargo dcIndvCargo = new DcIndvCargo();
		    				dcIndvCargo.setCreateUserId("conversion");
		    				dcIndvCargo.setDeleteSw('N');
		    				dcIndvCargo.setDobVrfCd("CV");
		    				dcIndvCargo.setEs100Sw('Y');
		    				// File clearance is stamped with the framework calendar's current
		    				// date, not with any date from the legacy response.
		    				dcIndvCargo.setFileClearanceDt(ldsUtility.dateToTimestamp(FwCalendar.getInstance().getDate().getTime()));
		    				dcIndvCargo.setFileClearanceSw('Y');
		    				dcIndvCargo.setInactiveInd('N');
		    				dcIndvCargo.setFirstName(cvLcisIndvDetailsCargoLst.get(0).getFirstName());
		    				dcIndvCargo.setIndvId(cvLcisIndvDetailsCargoLst.get(0).getClientId());
		    				dcIndvCargo.setLastName(cvLcisIndvDetailsCargoLst.get(0).getLastName());
		    				dcIndvCargo.setDobDt(cvLcisIndvDetailsCargoLst.get(0).getDateOfBirth());
		    				dcIndvCargo.setSsn(cvLcisIndvDetailsCargoLst.get(0).getSsn());
		    				// The legacy detail SSN is set first, then the response's SSN text is
		    				// stored trimmed when present. A response without an SSN leaves only
		    				// the legacy value.
		    				if (clientResponseType.getSsn() != null) {
		    					dcIndvCargo.setSSNString(clientResponseType.getSsn().trim());
		    				}
		    				dcIndvCargo.setSsnVrfCd("CV");
		    				dcIndvCollection.add(dcIndvCargo);
		    				if(dcIndvCollection.size() > 0) {
		    				    // Each client gets its own single-cargo insert, so a failure part
		    				    // way through leaves the earlier clients' rows in place.
		    				    dcIndvCollection.insert();
		    				    this.insertCount++;
		    				}
	    				}
	    			}
	    			else
	    			{
	    				dummyUpdateCount++;
	    			} // end of dcIndvCargoArray
	    		}
	    		// Published only when the client list is non-empty. With a null or empty list the
	    		// previous DCINDIV values in counterMap stay as they were.
	    		this.counterMap.put("DCINDIV_INSERT", Integer.valueOf(this.insertCount));
	    		this.counterMap.put("DCINDIV_UPDATE", Integer.valueOf(dummyUpdateCount));
    		}
        }
        catch(Exception e) 
        {
			LOGGERJ.error("Exception while inserting into DcIndv : insertToDcIndv method : " + e.getMessage(), e);
        	String methodName = (String)sessionMap.get(BARE_MIN_FAILED_METHOD);
        	if (methodName == null || methodName.isEmpty()) {
        		sessionMap.put(BARE_MIN_FAILED_METHOD, "insertToDcIndv");
        	}
			throw e;
		}
    	
    }
    
    
    /**
     * Builds and inserts the DC_CASES row for a case that is not in DC_CASES yet. The application,
     * signed and mode fields come from the AR_APPLICATION_FOR_AID row for appNum, the status from
     * getCaseStsCd, and the office from the application or, when it has none, from the user's
     * primary office. driverType and dcCaseFlag are accepted but not read here.
     */
    private void insertToDCCases(ConvertLegacyDataResponse convertLegacyDataResponse, long caseNum, String appNum,String driverType, boolean dcCaseFlag ,Date minAppDate,  Map sessionMap) throws Exception
    {

    	// The user record placed in sessionMap under "fwUserInfo" is only read when the
    	// application has office number 0; in that case a missing user fails with a
    	// NullPointerException.
    	User fwUser = (User) sessionMap.get("fwUserInfo");
    	DcCasesCollection dcCasesCollection = new DcCasesCollection();
    	DcCasesCargo dcCasesCargo = new DcCasesCargo();
    	
    	
    	// getArAppCargo returns an empty cargo instead of null when appNum matches nothing, so the
    	// signed switch, mode and office fall back to that cargo's defaults.
    	ArApplicationForAidCargo applicationForAidCargo = getArAppCargo(appNum);
    	
    	// The earliest application date fills interview, received, action and reactivation dates
    	// alike; without it all four stay unset.
    	if(minAppDate != null) {
    		dcCasesCargo.setInterviewDt(ldsUtility.dateToTimestamp(minAppDate));
    		dcCasesCargo.setAppRecvdDt(ldsUtility.dateToTimestamp(minAppDate));
    		dcCasesCargo.setActionDt(ldsUtility.dateToTimestamp(minAppDate));
    		dcCasesCargo.setReactivationDt(ldsUtility.dateToTimestamp(minAppDate));
    	}
    	
    	dcCasesCargo.setAppSignedSw(applicationForAidCargo.getAppSignedSw());
    	dcCasesCargo.setAppModeCd(applicationForAidCargo.getAppModeCd())	;

    	dcCasesCargo.setAuthRepSw('N');
    	dcCasesCargo.setCaseNum(caseNum);
    	// The case status is derived from every client's applications: AP if any is Open,
    	// otherwise TN if any is Closed, otherwise DN if any is Denied, otherwise an empty string.
    	dcCasesCargo.setCaseStatusCd(getCaseStsCd(convertLegacyDataResponse));
    	dcCasesCargo.setCaseModeCd("OG");
    	dcCasesCargo.setCreateUserId("conversion");
    	dcCasesCargo.setTribalCaseSw('N');
    	
    	// Without an office on the application, fall back to the user's primary office
    	if(applicationForAidCargo.getOfficeNum() == 0) {
    		MoEmployeesCargo  moEmployeesCargo = new MoEmployeesCargo();
    		List<MoEmployeesCargo> moEmployeesCargoLst = new ArrayList<MoEmployeesCargo>();
    		MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
    		moEmployeesCargo.setUserId(fwUser.getUserId());
    		moEmployeesCollection.setCargo(moEmployeesCargo);
    		// Only the first employee row returned is used. When none is found, the office stays
    		// unset and OFFICE_NUMBER is not put in sessionMap.
    		MoEmployeesCargo moEmployeesCargoArray[] = (MoEmployeesCargo[])moEmployeesCollection.select("findByUserIdForLDS");
    		if (moEmployeesCargoArray != null && moEmployeesCargoArray.length > 0 ) {
    			moEmployeesCargoLst = Arrays.asList(moEmployeesCargoArray);
        		dcCasesCargo.setOfficeNum(moEmployeesCargoLst.get(0).getPriOfficeNum());
        		// OFFICE_NUMBER is left in sessionMap for later conversion steps; updateDCCases
        		// stores it from the existing row on the other path.
        		sessionMap.put("OFFICE_NUMBER", moEmployeesCargoLst.get(0).getPriOfficeNum());
    		}
    	} else {
    		dcCasesCargo.setOfficeNum(applicationForAidCargo.getOfficeNum());
    		sessionMap.put("OFFICE_NUMBER", applicationForAidCargo.getOfficeNum());
    	}
    	
    	dcCasesCargo.setProcessId("CV");
    	dcCasesCargo.setReactivationInd('N');
    	dcCasesCargo.setUserActionCd("");
    	
    	dcCasesCollection.setCargo(dcCasesCargo);
    	dcCasesCollection.insert();
    	// Counts on the shared insertCount, which updateDCCases reset just before this call and
    	// publishes as DCCASE_INSERT right after it.
    	insertCount++;
    }
    
    /**
     * Returns the first AR_APPLICATION_FOR_AID row for the application number, or a new empty
     * cargo when there is none, so callers get a cargo back rather than null.
     */
    private ArApplicationForAidCargo getArAppCargo(String appNum) throws Exception {
		
    	ArApplicationForAidCargo applicationForAidCargo = new ArApplicationForAidCargo();
		
		ArApplicationForAidCollection coll = new ArApplicationForAidCollection();
		Object[] parms = new Object[1];
		parms[0] = appNum;
		String finder = "findByAppNum";

		ArApplicationForAidCargo cargos[] = (ArApplicationForAidCargo[])coll.select(finder, parms);
		if(cargos != null && cargos.length > 0) {
   			applicationForAidCargo = cargos[0];
	    }
		
		return applicationForAidCargo;
	}
    

	/**
	 * Derives one case status code from the applications of all clients. Worked cases: Closed then
	 * Denied gives "TN", because Denied cannot replace TN; Denied then Closed also gives "TN"; any
	 * Open gives "AP" and stops both loops; no applications at all gives "". Status names are
	 * matched case-sensitively.
	 */
	private String getCaseStsCd(ConvertLegacyDataResponse convertLegacyDataResponse) {
		
		String caseStsCd = "";
		
		// convertLegacyDataResponse.getClient() must not be null; the loop below iterates it
		// directly.
		List<ClientResponseType> clientResponseTypeList = convertLegacyDataResponse.getClient();

		// An open application wins; otherwise closed outranks denied
		for(ClientResponseType clientResponseType : clientResponseTypeList) {
			
			List<ApplicationType> applicationTypeList = clientResponseType.getApplication();
			
			if(applicationTypeList != null && !applicationTypeList.isEmpty()) {
				
				for(ApplicationType applicationType : applicationTypeList)
				{
					if("Open".equals(applicationType.getStatus())) {
						caseStsCd = "AP";
						break;
					} else if("Closed".equals(applicationType.getStatus())) {
						caseStsCd = "TN";
					} else if("Denied".equals(applicationType.getStatus()) && ( !caseStsCd.equals("TN"))) {
						caseStsCd = "DN";
					}
				}
			}
			
			// The inner break only leaves this client's applications; this check stops the outer
			// loop as well once AP is found.
			if(caseStsCd.equals("AP")) {
				break;
			}
		}
		

		return caseStsCd;
	}

	private Timestamp getMinimumAppDate(List<ApplicationType> applicationList, boolean excludeCCAP) {
		
		// Zero serves as the marker for "no date seen yet". A list with no qualifying applications
		// therefore returns Timestamp(0), the epoch, rather than null.
		long tmpDateinMilliSec = 0;
		long leastDateinMilliSec = 0;
		Timestamp minDate = null;
		
		for(ApplicationType applicationType : applicationList) {
			
			ProgramType programType = applicationType.getProgram();
			
			if(excludeCCAP && !programType.equals("CCAP")||  !excludeCCAP) {
				tmpDateinMilliSec =  applicationType.getApplicationDate().getTime().getTime();
				if(leastDateinMilliSec == 0) {
					leastDateinMilliSec = tmpDateinMilliSec;
				} else {
					// Keeps the smaller millisecond value. For example, applications at 5,000 ms
					// and 3,000 ms give 3,000 ms.
					leastDateinMilliSec = (tmpDateinMilliSec < leastDateinMilliSec) ? tmpDateinMilliSec : leastDateinMilliSec;
				}	
			}
		}
		
		minDate = new Timestamp(leastDateinMilliSec);
		
		return minDate;
	}
	
	/**
	 * Makes sure DC_CASES holds the case. Existing rows are updated: with dcCaseFlag set (any Open
	 * application) and a status other than AP, the row is switched to AP and mode OG and stamped
	 * with a conversion date, and the received date takes minAppDate when given. A missing case is
	 * inserted through insertToDCCases. DCCASE_INSERT and DCCASE_UPDATE are published afterwards.
	 */
	public void updateDCCases(ConvertLegacyDataResponse convertLegacyDataResponse, String driverType, boolean dcCaseFlag, String appNum, Date minAppDate, Map sessionMap) throws Exception
	{
		// Both shared counters are reset here because insertToDCCases increments insertCount, and
		// the values published below must cover this call only.
		this.updateCount = 0;
		this.insertCount = 0;
		DcCasesCollection dcCasesCollection = new DcCasesCollection();
		DcCasesCollection dcCasesCollectionSelect = new DcCasesCollection();
		List<DcCasesCargo> dcCasesCargoLst = new ArrayList<DcCasesCargo>();
		// Parsed before the try block, so a non-numeric case number throws without recording
		// updateDCCases under BARE_MIN_FAILED_METHOD.
		long caseNum = Long.valueOf(convertLegacyDataResponse.getCaseNumber()); 
		
		Object[] paramList = new Object[1];
		// The finder receives the case number as the response's raw string here, while the parsed
		// long is used for the insert path.
		paramList[0] = convertLegacyDataResponse.getCaseNumber();

		try
		{
			DcCasesCargo dcCasesCargoArray[] = (DcCasesCargo[])dcCasesCollectionSelect.select("findByCaseNum", paramList);

			if(dcCasesCargoArray != null && dcCasesCargoArray.length > 0)
			{
				// Recorded so checkDcHeadOfHouseholdUpdate knows the case existed before this run.
				this.caseAlreadyExists = true;
				dcCasesCargoLst = Arrays.asList(dcCasesCargoArray);
				for(DcCasesCargo dcCaseCargo : dcCasesCargoLst) {
                    // Only rows not already AP are switched, so an AP row keeps its mode and
                    // earlier conversion date.
                    if(dcCaseFlag && (!"AP".equals(dcCaseCargo.getCaseStatusCd()) )) {
                    	dcCaseCargo.setCaseStatusCd("AP") ;
                    	dcCaseCargo.setCaseModeCd("OG");
                    	dcCaseCargo.setConversionDt(this.ldsUtility.dateToTimestamp(FwCalendar.getInstance().getDate().getTime()));
                    } 
                    
                    if(minAppDate != null) {
                    	dcCaseCargo.setAppRecvdDt(this.ldsUtility.dateToTimestamp(minAppDate));
                    }
                    // OFFICE_NUMBER is taken from each row in turn; with several rows the last one
                    // wins.
                    sessionMap.put("OFFICE_NUMBER", dcCaseCargo.getOfficeNum());
                    dcCasesCollection.setCargo(dcCaseCargo);
                    // Each row is updated and counted, so checkDcCaseUpdate, which expects a total
                    // of one, only passes when a single row exists or a single insert happened.
                    dcCasesCollection.update();
                    this.updateCount++;
				}

			}
			else
			{
				insertToDCCases(convertLegacyDataResponse, caseNum, appNum, driverType, dcCaseFlag, minAppDate, sessionMap);
			}
			this.counterMap.put("DCCASE_INSERT", this.insertCount);
			this.counterMap.put("DCCASE_UPDATE", this.updateCount);
		}
		catch (Exception e) {
			// Logged at info level, unlike most other failures in this class, before the failure
			// name is recorded and the exception rethrown.
			LOGGERJ.info(" Failed to update DC_CASES in updateDCCases() MethodERROR_MESSAGE : " + e + " "+e.getMessage());
        	String methodName = (String)sessionMap.get(BARE_MIN_FAILED_METHOD);
        	if (methodName == null || methodName.isEmpty()) {
        		sessionMap.put(BARE_MIN_FAILED_METHOD, "updateDCCases");
        	}
        	throw e;
		}
		finally
		{
			if(dcCasesCollection != null)
			{
				dcCasesCollection.clear();
				dcCasesCollection = null;
			}
		}
	}

	/**
	 * Ensures the case has a DC_CASE_PROFILE row. When none exists, one is inserted with every
	 * listed switch set to 'N'. When one exists it is left untouched and only counted. The other
	 * parameters are accepted but not read.
	 */
	public void insertDCCaseProfile(ConvertLegacyDataResponse convertLegacyDataResponse, String driverType, boolean dcCaseFlag ,String appNum, Date minAppDate, Map sessionMap) throws Exception
	{
		DcCaseProfileCollection dcCaseProfileCollection = new DcCaseProfileCollection();
		DcCaseProfileCollection dcCaseProfileCollectionSelect = new DcCaseProfileCollection();
		// Parsed before the try block, so a bad case number is not recorded under
		// BARE_MIN_FAILED_METHOD.
		long caseNum = Long.valueOf(convertLegacyDataResponse.getCaseNumber());
		
		Object[] paramList = new Object[1];
		paramList[0] = caseNum;
		
		int dummyUpdateCount = 0;
		insertCount = 0;
		try
		{
			DcCaseProfileCargo dcCaseProfileCargoArray[] = (DcCaseProfileCargo[])dcCaseProfileCollectionSelect.select("findByCaseNum", paramList);

			if(dcCaseProfileCargoArray != null && dcCaseProfileCargoArray.length > 0)
			{
				// The existing profile is not changed; the count only lets the published totals
				// show that the case was already covered.
				dummyUpdateCount++;
			}
			else
			{
				DcCaseProfileCargo dcCaseProfileCargo = new DcCaseProfileCargo();
				dcCaseProfileCargo.setCreateUserId("conversion");
				dcCaseProfileCargo.setIpvSanctionSw('N');
				dcCaseProfileCargo.setReceivesSsiRsdiSw('N');
				dcCaseProfileCargo.setEmpAndTrainingNonCoopSw('N');
				dcCaseProfileCargo.setOagNonCoopSw('N');
				dcCaseProfileCargo.setTwcNonCoopSw('N');
				dcCaseProfileCargo.setNonCooperationSw('N');
				dcCaseProfileCargo.setSanctionsSw('N');
				dcCaseProfileCargo.setAbsentParentSw('N');
				dcCaseProfileCargo.setImmunizationSw('N');
				dcCaseProfileCargo.setSignedPraSw('N');
				dcCaseProfileCargo.setInstitutionalCareSw('N');
				dcCaseProfileCargo.setNfCareSw('N');
				dcCaseProfileCargo.setNfCommunitySpouseSw('N');
				dcCaseProfileCargo.setResourcePersonalPropSw('N');
				dcCaseProfileCargo.setIncapacitatedSw('N');
				dcCaseProfileCargo.setAlternatePayeeSw('N');
				dcCaseProfileCargo.setMailingAddrSw('N');
				dcCaseProfileCargo.setCaseNum(caseNum);
				dcCaseProfileCollection.setCargo(dcCaseProfileCargo);
				dcCaseProfileCollection.insert();
				insertCount++;
			}
			// The DCCASEPROFILE counts are published but no check method shown here reads them.
			this.counterMap.put("DCCASEPROFILE_INSERT", this.insertCount);
			this.counterMap.put("DCCASEPROFILE_UPDATE", dummyUpdateCount);
		}
		catch (Exception e) {
			LOGGERJ.info(" Failed to insert DC_CASE_PROFILE in insertDCCaseProfile() MethodERROR_MESSAGE : " + e + " "+e.getMessage());
        	String methodName = (String)sessionMap.get(BARE_MIN_FAILED_METHOD);
        	if (methodName == null || methodName.isEmpty()) {
        		sessionMap.put(BARE_MIN_FAILED_METHOD, "insertDCCaseProfile");
        	}
        	throw e;
		}
		finally
		{
			if(dcCaseProfileCollection != null)
			{
				dcCaseProfileCollection.clear();
				dcCaseProfileCollection = null;
			}
		}
	}

	/**
	 * Update DC_INDV 
	 * @param clientRespTypLst
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public void updateDcIndv(List<ClientResponseType> clientRespTypLst, long caseNum ,Map sessionMap)
			throws Exception {
		DcIndvCollection dcIndvCollection = new DcIndvCollection();
		DcIndvCollection dcIndvCollectionSelect = new DcIndvCollection();
		List<DcIndvCargo> dcIndvCargoLst = new ArrayList<DcIndvCargo>();

		DcIndvCargo dcIndvCargoSelect = new DcIndvCargo();

		// Each client's DC_INDV rows get their EPC switch and LIHEAP billing number from the
		// response. Clients without a DC_INDV row are skipped, and nothing here publishes to
		// counterMap.
		long clientId = 0;
		insertCount = 0;
		updateCount = 0;
		try {
			if (null != clientRespTypLst) {
				for (ClientResponseType clientResponseType : clientRespTypLst) {
					clientId = Long.valueOf(clientResponseType.getClientID());
					Object[] paramList = new Object[1];

					// One select cargo is reused; only the individual ID changes per client.
					dcIndvCargoSelect.setIndvId(clientId);
					paramList[0] = dcIndvCargoSelect;

					DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollectionSelect
							.select("findByIndividualId", paramList);
					if (dcIndvCargoArray != null && dcIndvCargoArray.length > 0) {
						dcIndvCargoLst = Arrays.asList(dcIndvCargoArray);
						for (DcIndvCargo dcIndvCargo : dcIndvCargoLst) {
							// Three cases: with both an EPC account and a billing number, the
							// switch becomes 'Y' and the number is stored; with only the account,
							// just the switch; with only the number, just the number. With
							// neither, the row is not written or counted.
							if (null != clientResponseType.getEpcAccount()
									&& null != clientResponseType.getLiheapBillingNumber()) {
								dcIndvCargo.setEpcSw('Y');
								// The billing number text is parsed with Long.valueOf; a
								// non-numeric value throws and is recorded by the catch below.
								dcIndvCargo.setBillingNumber(Long.valueOf(clientResponseType.getLiheapBillingNumber()));
								dcIndvCollection.setCargo(dcIndvCargo);
								dcIndvCollection.update();
								updateCount++;
							}else if (null != clientResponseType.getEpcAccount()) {
								dcIndvCargo.setEpcSw('Y');
								dcIndvCollection.setCargo(dcIndvCargo);
								dcIndvCollection.update();
								updateCount++;
							}else if (null != clientResponseType.getLiheapBillingNumber()) {
								dcIndvCargo.setBillingNumber(Long.valueOf(clientResponseType.getLiheapBillingNumber()));
								dcIndvCollection.setCargo(dcIndvCargo);
								dcIndvCollection.update();
								updateCount++;
							}
						}
					}
				}
			}
		} catch (Exception e) {
			LOGGERJ.error("LDS : Failed to update DC_INDV: "
					+ "ERROR_MESSAGE : " + e + " " + e.getMessage());
			String methodName = (String) sessionMap.get("BARE_MIN_FAILED_METHOD");
			if (methodName == null || methodName.isEmpty()) {
				sessionMap.put("BARE_MIN_FAILED_METHOD", "updateDcIndv");
			}
			throw e;
		} finally {
			if (dcIndvCollection != null) {
				dcIndvCollection.clear();
				dcIndvCollection = null;
			}
		}
	}

	/**
	 * Inserting data into DC_CASE_PROGRAM table.
	 * @param programTypLst
	 * @param caseNumber
	 * @param sessionMap 
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	private void insertToDcCaseProgram(List<ProgramType> programTypLst,
			long caseNumber, Map sessionMap) throws Exception {

		// Both program counters start at zero for this call. persistToDCCaseProgram adds to
		// dccaseProgUpdCount for every row it writes, so the published DCCASEPROGRAM_UPDATE covers
		// stamped rows and rewritten rows together.
		dccaseProgInsertCount = 0;
		dccaseProgUpdCount = 0;
		List<String> prgCdList = new ArrayList<String>();
		String pgTyp = null;
		// Stays null and is passed as null to persistToDCCaseProgram, which does not read it.
		Date minAppRequestDt = null;
		String programs = " ";

		DcCaseProgramCollection dcCaseProgramCollectionUpdat = new DcCaseProgramCollection();
		List<ApplicationType> applicationTypLst = null;
		List<ProgramReviewDateType> programReviewDtTypLst = null;
		List<ClosureDateType> closureDateTypeLst = null;
		TANFInfoType tanfInfoType = null;
		int dummyDcCaseProgramUpdateCount = 0;

		try {
			// The four lists are read from sessionMap keys set by processBareMinimumInformation.
			// The application list is iterated below without a null check, so the
			// "applicationTypLst" key must be present.
			if (null != sessionMap && null != sessionMap.get("applicationTypLst")) {
				applicationTypLst = (List<ApplicationType>) sessionMap.get("applicationTypLst");
			}
			if (null != sessionMap && null != sessionMap.get("programReviewDtTypLst")) {
				programReviewDtTypLst = (List<ProgramReviewDateType>) sessionMap.get("programReviewDtTypLst");
			}
			if (null != sessionMap && null != sessionMap.get("closureDateTypeLst")) {
				closureDateTypeLst = (List<ClosureDateType>) sessionMap.get("closureDateTypeLst");
			}
			if (null != sessionMap && null != sessionMap.get("tanfInfoType")) {
				tanfInfoType = (TANFInfoType) sessionMap.get("tanfInfoType");
			}

			DcCaseProgramCollection dcCaseProgramCollectionSelN1 = new DcCaseProgramCollection();
			DcCaseProgramCargo dcCaseProgramCargoSelN1 = new DcCaseProgramCargo();
			List<DcCaseProgramCargo> dcCaseProgramCargLstN1 = new ArrayList<DcCaseProgramCargo>();
			String spacesProgCd = null;
			String spacesProgStatus = null;
			String legacyProgCd = null;
			String legacyProgStatus = null;

			Object[] paramListN1 = new Object[1];

			dcCaseProgramCargoSelN1.setCaseNum(caseNumber);
			paramListN1[0] = caseNumber;

			// Loads the case's existing DC_CASE_PROGRAM rows so each can be matched against the
			// legacy applications by program code.
			DcCaseProgramCargo[] dcCaseProgramCargoArrayN1 = (DcCaseProgramCargo[]) dcCaseProgramCollectionSelN1
					.select("findByCaseNum", paramListN1);
			if (dcCaseProgramCargoArrayN1 != null
					&& dcCaseProgramCargoArrayN1.length > 0) {
				dcCaseProgramCargLstN1 = Arrays.asList(dcCaseProgramCargoArrayN1);
				for (DcCaseProgramCargo dcCasProgramN1 : dcCaseProgramCargLstN1) {
					spacesProgCd = dcCasProgramN1.getProgCd();
					spacesProgStatus = dcCasProgramN1.getProgStatusCd();
					dcCaseProgramCollectionUpdat = new DcCaseProgramCollection();

					// For an existing AP row, every legacy application of the same program only
					// gets the conversion date and the CV mode switch; the row's status and dates
					// are not rewritten. The legacy program name is remembered so the final loop
					// does not write it again.
					if ("AP".equalsIgnoreCase(spacesProgStatus)) {
						for (ApplicationType applicationType : applicationTypLst) {
							legacyProgCd = applicationType.getProgram().value();
							legacyProgStatus = applicationType.getStatus();
							// programCodeMap turns the legacy name into the stored code before
							// comparing, for example "SNAP" into "FS" and "Child Care" into "CD".
							if(spacesProgCd.equalsIgnoreCase(programCodeMap(legacyProgCd))){
								dcCasProgramN1.setConversionDt(ldsUtility.dateToTimestamp(FwCalendar.getInstance().getDate().getTime()));
								dcCasProgramN1.setCvModeSw('Y');
								dcCaseProgramCollectionUpdat.setCargo(dcCasProgramN1);
								dcCaseProgramCollectionUpdat.update();
								dccaseProgUpdCount++;
								prgCdList.add(legacyProgCd);
							}
						}

					} else if ("TN".equalsIgnoreCase(spacesProgStatus)
							|| "DN".equalsIgnoreCase(spacesProgStatus)
							|| "PE".equalsIgnoreCase(spacesProgStatus)) {
						for (ApplicationType applicationType : applicationTypLst) {
							legacyProgCd = applicationType.getProgram().value();
							legacyProgStatus = applicationType.getStatus();
							if(spacesProgCd.equalsIgnoreCase(programCodeMap(legacyProgCd))){
								if ("Open".equalsIgnoreCase(legacyProgStatus)) {
									pgTyp = applicationType.getProgram().value();
									persistToDCCaseProgram(applicationType,
											programReviewDtTypLst,  caseNumber,
											pgTyp, minAppRequestDt, closureDateTypeLst,dcCasProgramN1,sessionMap);
									prgCdList.add(legacyProgCd);
								}else if ("Closed".equalsIgnoreCase(legacyProgStatus)
										|| "Denied".equalsIgnoreCase(legacyProgStatus)) {
									dcCasProgramN1.setConversionDt(ldsUtility.dateToTimestamp(FwCalendar.getInstance().getDate().getTime()));
									dcCasProgramN1.setCvModeSw('Y');
									dcCaseProgramCollectionUpdat.setCargo(dcCasProgramN1);
									dcCaseProgramCollectionUpdat.update();
									prgCdList.add(legacyProgCd);
									dccaseProgUpdCount++;
								}
							}
						}

					} 
				}
			}

			// Every legacy application whose program was not handled above gets its row through
			// persistToDCCaseProgram with no existing cargo. Example: existing row FS (AP), legacy
			// SNAP Open and TANF Open; SNAP is stamped in the loop above and TANF is written here,
			// giving two updates.
			for (ApplicationType applicationType : applicationTypLst) {
				pgTyp = applicationType.getProgram().value();
				programs = programs.concat(pgTyp).concat(",");
				legacyProgCd = applicationType.getProgram().value();
				// prgCdList holds legacy program names, the same vocabulary as pgTyp, so the
				// membership test compares like with like.
				if (!prgCdList.contains(pgTyp)) {
					persistToDCCaseProgram(applicationType,
							programReviewDtTypLst, caseNumber,  pgTyp,
							minAppRequestDt,closureDateTypeLst,null,sessionMap);
				}
			}
			counterMap.put("DCCASEPROGRAM_INSERT", dccaseProgInsertCount);
			counterMap.put("DCCASEPROGRAM_UPDATE", dccaseProgUpdCount);
			counterMap.put("DUMMYDCCASEPROGRAM_UPDATE",dummyDcCaseProgramUpdateCount);
		} catch (ApplicationException e) {
			LOGGERJ.error("LDS : Failed to insert DC_CASE_PROGRAM in insertToDcCaseProgram()"
					+ "ERROR_MESSAGE : " + e + " " + e.getMessage());
			String methodName = (String) sessionMap.get("BARE_MIN_FAILED_METHOD");
			if (methodName == null || methodName.isEmpty()) {
				sessionMap.put("BARE_MIN_FAILED_METHOD","insertToDcCaseProgram");
			}
			throw e;
		} catch (Exception e) {
			LOGGERJ.error("LDS : Failed to insert DC_CASE_PROGRAM in insertToDcCaseProgram()"
					+ "ERROR_MESSAGE : " + e + " " + e.getMessage());
			String methodName = (String) sessionMap.get("BARE_MIN_FAILED_METHOD");
			if (methodName == null || methodName.isEmpty()) {
				sessionMap.put("BARE_MIN_FAILED_METHOD","insertToDcCaseProgram");
			}
			throw e;
		} finally {
			if (dcCaseProgramCollectionUpdat != null) {
				dcCaseProgramCollectionUpdat.clear();
				dcCaseProgramCollectionUpdat = null;
			}
		}
	}



	/**
	 * Finds the earliest application date on each side and puts exactly one entry into
	 * minAppDateMap: under "SPACES" the minimum over the case's DC_CASE_PROGRAM rows, under
	 * "LEGACY" the minimum over the legacy applications. Child care is left out on both sides, as
	 * code "CD" in the stored rows and as "Child Care" in the legacy list.
	 */
	public void fetchAppDatesList(long caseNumber,List<ApplicationType> applicationTypLst,Map minAppDateMap) throws FrameworkException, ApplicationException{
		List<DcCaseProgramCargo> dcCaseProgramCargoSelectLst11 = new ArrayList<DcCaseProgramCargo>();
		DcCaseProgramCollection dcCaseProgramCollectionSelect1 = new DcCaseProgramCollection();
		List<Date> spacesAppDatesLst = new ArrayList<Date>();
		List<Date> legacyAppDatesLst = new ArrayList<Date>();
		Object[] paramList11 = new Object[1];
		Date spacesMinAppRequestDt =null;
		Date legacyMinAppRequestDt =null;


		paramList11[0] = caseNumber;
		DcCaseProgramCargo[] dcCaseProgramCargoArray11 = (DcCaseProgramCargo[]) dcCaseProgramCollectionSelect1
				.select("findByCaseNum", paramList11);
		if (dcCaseProgramCargoArray11 != null
				&& dcCaseProgramCargoArray11.length > 0) {
			dcCaseProgramCargoSelectLst11 = Arrays.asList(dcCaseProgramCargoArray11);
			for(DcCaseProgramCargo dcCaseProgramCargo11:dcCaseProgramCargoSelectLst11){
				// Skips child care rows so their dates cannot become the case's earliest
				// application date.
				if(dcCaseProgramCargo11.getProgCd().equalsIgnoreCase("CD")){
					continue;
				}
				spacesAppDatesLst.add(ldsUtility.timestampToDate(dcCaseProgramCargo11.getApplicationDt()));
			}
			if(!spacesAppDatesLst.isEmpty()){
				// After sorting, the first element is the minimum; the list is not used for
				// anything else.
				Collections.sort(spacesAppDatesLst);
				LOGGERJ.debug("LDS : Size of the Application Dates List ::: "+spacesAppDatesLst.size()+"  and  Minimum of SPACES Applicaton Date  : "+spacesAppDatesLst.get(0));	
				spacesMinAppRequestDt = spacesAppDatesLst.get(0);
			}
		}

		// applicationTypLst must not be null; it is iterated without a check.
		for (ApplicationType applicationType : applicationTypLst) {
			if(!applicationType.getProgram().value().equalsIgnoreCase("Child Care")){
			legacyAppDatesLst.add(applicationType.getApplicationDate().getTime());
			}
		}
		if (!legacyAppDatesLst.isEmpty()) {
			Collections.sort(legacyAppDatesLst);
			LOGGERJ.debug("LDS : Size of the Application Dates List ::: "+legacyAppDatesLst.size()+"  and  Minimum of Legacy Applicaton Date  : "+legacyAppDatesLst.get(0));
			legacyMinAppRequestDt = legacyAppDatesLst.get(0);
		}

		// Keep whichever of the two minimum application dates is chosen by the date comparison
		if (legacyMinAppRequestDt!=null && spacesMinAppRequestDt!=null) {
			// A result of 1 keeps the legacy date and -1 or 0 keeps the stored one. Any other
			// result puts nothing into the map, and callers then find neither key.
			int i = ldsUtility.getDateDifference(spacesMinAppRequestDt, legacyMinAppRequestDt);
			if (i == 1) {
				minAppDateMap.put("LEGACY", legacyMinAppRequestDt);
			} else if (i == -1 || i == 0) {
				minAppDateMap.put("SPACES", spacesMinAppRequestDt);
			}
		} else if (legacyMinAppRequestDt!=null) {
			// Only the legacy side had dates, so it is used directly.
			minAppDateMap.put("LEGACY", legacyMinAppRequestDt);
		} else {
			// Reached when the legacy side has no date; if the stored side has none either,
			// "SPACES" maps to null, and callers test each key for null.
			minAppDateMap.put("SPACES", spacesMinAppRequestDt);
		}
	
	}
	
	/**
	 * Persist data to DC_CASE_PROGRAM table.
	 * @param applicationTyp
	 * @param programReviewDtTypLst
	 * @param caseNumber
	 * @param pgTyp
	 * @param minAppRequestDt
	 * @param closureDateTypeLst
	 * @param dcCasProgramN1
	 * @param sessionMap
	 * @throws Exception
	 */
	public void persistToDCCaseProgram(
			ApplicationType applicationTyp,
			List<ProgramReviewDateType> programReviewDtTypLst,
			long caseNumber, String pgTyp,
			Date minAppRequestDt,
			List<ClosureDateType> closureDateTypeLst,DcCaseProgramCargo dcCasProgramN1
			,Map sessionMap
			) throws Exception {

		// Writes one DC_CASE_PROGRAM row from a legacy application. It acts only when pgTyp equals
		// the application's program name and otherwise returns without writing. When
		// dcCasProgramN1 is given, that existing cargo is overwritten and saved; otherwise a new
		// cargo is built. Either way the row is written through update() and counted in
		// dccaseProgUpdCount.
		String progCd = null;
		Timestamp applicationDt = null;
		Timestamp recertReviewDueDt = null;
		Timestamp progStatusDt = null;
		String prgmStatus = null;
		Timestamp closureDate = null;
		Calendar closureDat = null;
		DcCaseProgramCargo dcCaseProgramCargo = null;
		DcCaseProgramCollection dcCaseProgramCollection = null;

		try {
			progCd = applicationTyp.getProgram().value();
			if (null != progCd && null != pgTyp && pgTyp.equals(progCd)) {
				if (applicationTyp.getApplicationDate() != null) {
					applicationDt = ldsUtility
							.calendarToTimeStamp(applicationTyp
									.getApplicationDate());
				}
				// The legacy status text is turned into a status code through the CVALLCODES
				// reference table; see getPrgStsCd.
				prgmStatus = getPrgStsCd(applicationTyp.getStatus());
				// When several closure entries match the program, the last one with a closing date
				// wins, both as Calendar and as Timestamp.
				if (null != closureDateTypeLst) {
					for (ClosureDateType closureDateTyp : closureDateTypeLst) {
						if (progCd.equalsIgnoreCase(closureDateTyp.getProgram()
								.value())
								&& null != closureDateTyp.getClosingDate()) {
							closureDat = closureDateTyp.getClosingDate();
							closureDate = ldsUtility.calendarToTimeStamp(closureDateTyp
									.getClosingDate());
						}
					}
				}

				// Status date rules: AP takes the first day of the application month; TN with a
				// closure takes the first day of the month after the closure; TN without one takes
				// the first day of the application month for Medicaid and Child Care and the
				// application date itself for other programs; DN takes the closure date, or else
				// the first day of the application month.
				if (null != prgmStatus && "AP".equals(prgmStatus)) {
					progStatusDt = inUtility
							.getFirstDayOfMonth(applicationDt);
				} else if (null != prgmStatus && "TN".equals(prgmStatus)) {
					if (null != closureDate) {
						progStatusDt = ldsUtility.getFirstDayOfNextMonth(closureDat);						
					} else {
						if ("Medicaid".equalsIgnoreCase(progCd)||"Child Care".equalsIgnoreCase(progCd)) {
							progStatusDt = inUtility
									.getFirstDayOfMonth(applicationDt);
						} else {
							progStatusDt = applicationDt;
						}
					}
				} else if (null != prgmStatus && "DN".equals(prgmStatus)) {
					if (null != closureDate) {
						progStatusDt = closureDate;
					} else {
						progStatusDt = inUtility
								.getFirstDayOfMonth(applicationDt);
					}
				}

				// The last matching review entry with a date becomes the recert review due date;
				// with none it stays null.
				if (programReviewDtTypLst != null) {
					for (ProgramReviewDateType programReviewDate : programReviewDtTypLst) {
						if (progCd.equals(programReviewDate.getProgram().value())
								&& programReviewDate.getReviewDate() != null) {
							recertReviewDueDt = ldsUtility.calendarToTimeStamp(programReviewDate
									.getReviewDate());
						}
					}
				}

				dcCaseProgramCollection = new DcCaseProgramCollection();
				dcCaseProgramCargo = new DcCaseProgramCargo();
				
				// Reusing the fetched cargo keeps the fields not set below as they were in the
				// existing row.
				if (dcCasProgramN1!=null) {
					dcCaseProgramCargo =dcCasProgramN1;
				}
				
				dcCaseProgramCargo.setApplicationDt(applicationDt);
				dcCaseProgramCargo.setApplicationReceivedDt(applicationDt);
				dcCaseProgramCargo.setCaseNum(caseNumber);
				dcCaseProgramCargo.setRecertReviewDueDt(recertReviewDueDt);
				dcCaseProgramCargo.setProgStatusDt(progStatusDt);
				// The row stores the mapped code, for example "TF" for "TANF", matching the codes
				// insertToDcCaseProgram compares against.
				dcCaseProgramCargo.setProgCd(programCodeMap(progCd));
				dcCaseProgramCargo.setRequestDt(applicationDt);
				dcCaseProgramCargo.setEffBeginDt(ldsUtility.getFirstDayOfCurrentMonth());
				dcCaseProgramCargo.setConversionDt(ldsUtility.dateToTimestamp(FwCalendar.getInstance().getDate().getTime()));
				dcCaseProgramCargo.setPriorMedicaidCd("P0");
				dcCaseProgramCargo.setPriorMaSeqNum(1L);
				dcCaseProgramCargo.setExpeditedSw('N');
				dcCaseProgramCargo.setProgStatusCd(prgmStatus);
				dcCaseProgramCargo.setProcessId("CV");
				dcCaseProgramCargo.setCvModeSw('Y');
				dcCaseProgramCargo.setCreateUserId("conversion");
				dcCaseProgramCollection.setCargo(dcCaseProgramCargo);				
				dcCaseProgramCollection.update();
				dcCaseProgramCollection.clear();
				// Counted as an update whether the cargo was new or reused; insertToDcCaseProgram
				// publishes the total as DCCASEPROGRAM_UPDATE.
				dccaseProgUpdCount++;
			
			}
		} catch (Exception e) {
			LOGGERJ.error("LDS : Failed to insert DC_CASE_PROGRAM in persistToDCCaseProgram()"
					+ "ERROR_MESSAGE : " + e + " " + e.getMessage());
			String methodName = (String) sessionMap.get("BARE_MIN_FAILED_METHOD");
			if (methodName == null || methodName.isEmpty()) {
				sessionMap.put("BARE_MIN_FAILED_METHOD","persistToDCCaseProgram");
			}
			throw e;
		} finally {
			if (dcCaseProgramCollection != null) {
				dcCaseProgramCollection.clear();
				dcCaseProgramCollection = null;
			}
		}
	}

	/**
	 * Looks up the VALUE column of CVALLCODES with a key of the form "Status:All:<status>", for
	 * example "Status:All:Closed". It also overwrites the shared refColNameValue field, and a null
	 * status becomes the text "null" in the key.
	 */
	public String getPrgStsCd(String statusCode) {
		String statusCd = null;
		refColNameValue = "Status:" + "All:" + statusCode;

		statusCd = iRefMgr.getValueByColumn("CVALLCODES",
				refColNameValue, "VALUE");
		return statusCd;
	}

	/**
	 * Sets the application received date of every DC_CASES row of the case to minAppRequestDt.
	 * Unlike the other writers, it keeps no counters and does not record a failure name;
	 * exceptions simply propagate.
	 */
	public void updateDcCasesWithMinimumAppDate(Date minAppRequestDt,
			long caseNumber) throws ApplicationException, FrameworkException {
		DcCasesCollection dcCasesCollection = new DcCasesCollection();
		List<DcCasesCargo> dcCasesCargoSelectLst = new ArrayList<DcCasesCargo>();
		Object[] paramList =  new Object[1];
		// The finder is given the case number as a String, matching the form updateDCCases passes
		// for the same finder.
		paramList[0] = String.valueOf(caseNumber);
		DcCasesCargo[] dcCasesCargoArray = (DcCasesCargo[]) dcCasesCollection
				.select("findByCaseNum",paramList);
		if (dcCasesCargoArray != null && dcCasesCargoArray.length > 0) {
			dcCasesCargoSelectLst = Arrays.asList(dcCasesCargoArray);
			for (DcCasesCargo dcCasesCargo : dcCasesCargoSelectLst) {
				dcCasesCargo.setAppRecvdDt(ldsUtility
						.dateToTimestamp(minAppRequestDt));
				dcCasesCollection.setCargo(dcCasesCargo);
				dcCasesCollection.update();
			}
		}
	}

	/**
	 * Moves each head-of-household begin date of the case to the first day of the month three
	 * months before minAppRequestDt, and publishes the count as DCHEADHOUSEHOLD_UPDATE.
	 * minAppRequestDt must not be null, since Calendar.setTime(null) throws.
	 */
	private void updateHeadOfHouseHoldBeginDate(Date minAppRequestDt,
			long caseNumber) throws ApplicationException, FrameworkException {
		updateCount=0;
		DcHeadOfHouseholdCargo dcHeadOfHouseholdCargo = new DcHeadOfHouseholdCargo();
		dcHeadOfHouseholdCargo.setCaseNum(caseNumber);
		Object[] paramList =  new Object[1];
		paramList[0] = dcHeadOfHouseholdCargo;
		DcHeadOfHouseholdCollection dcHeadOfHouseholdCollection = new DcHeadOfHouseholdCollection();
		List<DcHeadOfHouseholdCargo> dcHeadOfHouseholdCargoLst = new ArrayList<DcHeadOfHouseholdCargo>();
		DcHeadOfHouseholdCargo[] DcHeadOfHouseholdCargoArray = (DcHeadOfHouseholdCargo[]) dcHeadOfHouseholdCollection
				.select("findBySearchCriteria",paramList);
		if (DcHeadOfHouseholdCargoArray != null
				&& DcHeadOfHouseholdCargoArray.length > 0) {
			dcHeadOfHouseholdCargoLst = Arrays.asList(DcHeadOfHouseholdCargoArray);
			for (DcHeadOfHouseholdCargo dcHeadOfHouseholdCargoItem : dcHeadOfHouseholdCargoLst) {
				Calendar cal = Calendar.getInstance();
				cal.setTime(minAppRequestDt); 
				// Month M becomes the first day of month M-3, so a January date rolls back to
				// October of the previous year. Subtracting first and then setting the day to 1
				// means the day of month never matters.
				cal.add(Calendar.MONTH, -3);
				cal.set(Calendar.DATE, 1);
				LOGGERJ.debug("LDS : Minimum of  Application Date "+ minAppRequestDt + " and LDS : Minimum of App Date -3 months "+cal);
				dcHeadOfHouseholdCargoItem
						.setHohBeginDt(ldsUtility.calendarToTimeStamp(cal));
				
				dcHeadOfHouseholdCollection.setCargo(dcHeadOfHouseholdCargoItem);
				dcHeadOfHouseholdCollection.update();			
				updateCount++;
			}
		}
		counterMap.put("DCHEADHOUSEHOLD_UPDATE", updateCount);
	}

	/**
	 * Adds DC_CASE_PROGRAM_INDV rows: for each legacy application, one row per client unless a row
	 * already exists for that client, case and program. The aid request switch is chosen per
	 * program, Medicaid applications also write health care coverage immediately, and all new rows
	 * go out in one batch insert at the end. The counts are published as DCCASEPROGRAMINDV_INSERT
	 * and DCCASEPROGRAMINDV_UPDATE.
	 */
	private void insertToDcCaseProgramIndv(
			List<ProgramType> programTypLst,
			List<ClientResponseType> clientRespTypLst,
			List<ApplicationType> applicationTypLst, long caseNumber,
			Map sessionMap) throws Exception {
		insertCount = 0;
		int dummyUpdateCount=0;
		DcCaseProgramIndvCargo dcCaseProgramIndvCargo = null;
		DcCaseProgramIndvCollection dcCaseProgramIndvCollection1 = null;
		DcCaseProgramIndvCollection dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();
		DcCaseProgramIndvCargo dcCaseProgramIndvCargoSelect = null;
		DcCaseProgramIndvCollection dcCaseProgramIndvCollectionSelect = null;
		CvLcisIndvDetailsCollection cvLcisIndvDetailsCollection = null;
		DcCaseProgramIndvCargo dcCaseProgramIndvCargoSelect1 = null;
		List<DcCaseProgramIndvCargo> dcCaseProgramIndvInsertCargoLst = new ArrayList<DcCaseProgramIndvCargo>();
		String appProgCd = null;
		Timestamp applicationDt = null;
		List<MedicaidClientInfoType> medicaidClientInfoLst = new ArrayList<MedicaidClientInfoType>();
		String coe = null;
		int maCount = 0;
		List<String> mspCOELst = new ArrayList<String>();
		List<String> clientIdLst = new ArrayList<String>();
		List<String> clientSsnLst = new ArrayList<String>();
		List<String> ccapClientLst = new ArrayList<String>();
		// With run mode "BATCH", every TANF and SNAP client is marked as requesting aid, without
		// the legacy detail lookup deciding.
		String runMode =(String)sessionMap.get("RUN_MODE");
		String Indvids = null;
		String ssnList = null;

		List<ChildCareCertificatePeriodType> childCareCertificatePeriodTypeLst = null;
		List<CCAPCertificateType> ccapCertificateTypeLst = null;
		List<CertificateChildrenDataType> certificateChildrenDataTypeLst = null;

		try {
			
			// COE codes treated as MSP; the list is passed to insertHealthCareCovMedicaid to
			// choose the coverage type.
			mspCOELst.add("28");
			mspCOELst.add("29");
			mspCOELst.add("30");
			mspCOELst.add("36A");
			mspCOELst.add("36B");
			mspCOELst.add("36D");
			mspCOELst.add("41A");
			mspCOELst.add("41B");
			mspCOELst.add("41D");

			if (null != applicationTypLst && !applicationTypLst.isEmpty()) {
				if (null != clientRespTypLst && !clientRespTypLst.isEmpty()) {
					for (ClientResponseType clientRespTyp : clientRespTypLst) {
						clientIdLst.add(clientRespTyp.getClientID());
						clientSsnLst.add(clientRespTyp.getSsn());
					}
				}
				// Client IDs and SSNs are joined with commas because the finders below take the
				// whole ID list as one parameter, for example "101,102".
				Indvids = getListAsString(clientIdLst);
				ssnList = getListAsString(clientSsnLst);

				// Builds the list of SSNs counted as child care clients: the principal's SSN once
				// per certificate period, plus every certificate child's SSN, duplicates included.
				// It is left in sessionMap as "ccapClientLst" for insertToEdIndvEligibility.
				if (null != sessionMap.get("childCareCertificate")) {
					childCareCertificatePeriodTypeLst = (List<ChildCareCertificatePeriodType>) sessionMap
							.get("childCareCertificate");
					for (ChildCareCertificatePeriodType childCareCertificatePeriodType : childCareCertificatePeriodTypeLst) {
						// Principal Individual SSN
						ccapClientLst.add((String) sessionMap
								.get("piSsn"));
						// Child Care Data
						ccapCertificateTypeLst = childCareCertificatePeriodType
								.getCcapCertificate();
						if (null != ccapCertificateTypeLst
								&& !ccapCertificateTypeLst.isEmpty()) {
							for (CCAPCertificateType ccapCertificateType : ccapCertificateTypeLst) {
								certificateChildrenDataTypeLst = ccapCertificateType
										.getCertificateChildrenData();
								if (null != certificateChildrenDataTypeLst
										&& !certificateChildrenDataTypeLst
												.isEmpty()) {
									for (CertificateChildrenDataType certificateChildrenDataType : certificateChildrenDataTypeLst) {
										ccapClientLst
												.add(certificateChildrenDataType
														.getSsn());
									}
								}
							}
						}
					}
					sessionMap.put("ccapClientLst", ccapClientLst);
				}
				
				for (ApplicationType applicationTyp : applicationTypLst) {
					appProgCd = applicationTyp.getProgram().value();

					if (applicationTyp.getApplicationDate() != null
							&& applicationTyp.getApplicationDate() != null) {
						// applicationDt is not reset for each application, so an application
						// without a date keeps the previous application's date as its request
						// date.
						applicationDt = ldsUtility
								.calendarToTimeStamp(applicationTyp
										.getApplicationDate());
					}

					List<DcCaseProgramIndvCargo> dcCaseProgramCargoIndvLst1 = new ArrayList<DcCaseProgramIndvCargo>();
					List<CvLcisIndvDetailsCargo> cvLcisIndvDetailsCargoLst = new ArrayList<CvLcisIndvDetailsCargo>();

					dcCaseProgramIndvCollectionSelect = new DcCaseProgramIndvCollection();
					dcCaseProgramIndvCargoSelect = new DcCaseProgramIndvCargo();
					cvLcisIndvDetailsCollection = new CvLcisIndvDetailsCollection();
					List<String> dcCaseProgClientIdLst =  new ArrayList<String>();
					List<String> cvLcisProgIndvLst =  new ArrayList<String>();

				    Object[] paramList = new Object[3];
					paramList[0] = Indvids;
					paramList[1] = caseNumber;
					paramList[2] = programCodeMap(appProgCd);
					// Returns the rows that already exist for these clients, this case and the
					// mapped program; their individual IDs decide which clients are skipped below.
					DcCaseProgramIndvCargo[] dcCaseProgramIndvCargoArray = (DcCaseProgramIndvCargo[]) dcCaseProgramIndvCollectionSelect
							.select("findNotRequestedIndvs", paramList);

					if (dcCaseProgramIndvCargoArray != null
							&& dcCaseProgramIndvCargoArray.length != 0) {
						dcCaseProgramCargoIndvLst1 = Arrays
								.asList(dcCaseProgramIndvCargoArray);
					}
					for (DcCaseProgramIndvCargo dcCaseProgIndv : dcCaseProgramCargoIndvLst1) {
						dcCaseProgClientIdLst.add(String
								.valueOf(dcCaseProgIndv.getIndvId()));
					}
					Object[] paramLst1 = new Object[3];
					paramLst1[0] = Indvids;
					paramLst1[1] = caseNumber;
					paramLst1[2] = appProgCd;
					
					// This finder is given the unmapped legacy program name, not the code used for
					// DC_CASE_PROGRAM_INDV.
					CvLcisIndvDetailsCargo[] cvLcisIndvDetailsCargoArray = (CvLcisIndvDetailsCargo[]) cvLcisIndvDetailsCollection
							.select("findByCaseProgramClientIds", paramLst1);

					if (cvLcisIndvDetailsCargoArray != null
							&& cvLcisIndvDetailsCargoArray.length != 0) {
						cvLcisIndvDetailsCargoLst = Arrays
								.asList(cvLcisIndvDetailsCargoArray);
					}
					
					for (CvLcisIndvDetailsCargo cvLcisIndvDetailsCargo : cvLcisIndvDetailsCargoLst) {
						cvLcisProgIndvLst
								.add(String.valueOf(cvLcisIndvDetailsCargo
										.getClientId()));
					}

					if (null != clientRespTypLst && !clientRespTypLst.isEmpty()) {
						for (ClientResponseType clientRespTyp : clientRespTypLst) {
							medicaidClientInfoLst = clientRespTyp
									.getMedicaidClientInfo();
							// A client that already has a row for this program is skipped and only
							// counted, so reruns do not insert duplicates.
							if (dcCaseProgClientIdLst.contains(clientRespTyp
									.getClientID())
									&& !dcCaseProgramCargoIndvLst1.isEmpty()) {
								dummyUpdateCount++;							
								continue;
							} else {
								dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();
								if (null != applicationDt) {
									dcCaseProgramIndvCargo
											.setRequestDt(applicationDt);
								}
								dcCaseProgramIndvCargo
										.setProgCd(programCodeMap(appProgCd));				
								dcCaseProgramIndvCargo
										.setEffBeginDt(ldsUtility.getFirstDayOfCurrentMonth());
								dcCaseProgramIndvCargo.setPriorMaSeqNum(1L);
								dcCaseProgramIndvCargo.setPriorMedicaidCd("P0");
								dcCaseProgramIndvCargo
										.setIndvId(Long.valueOf(clientRespTyp
												.getClientID()));
								dcCaseProgramIndvCargo.setCaseNum(Long
										.valueOf(caseNumber));
								dcCaseProgramIndvCargo
										.setProcessId("CV");
								dcCaseProgramIndvCargo
										.setCreateUserId("conversion");
								// Child care: 'Y' when the client's SSN is in the list built from
								// the certificates, otherwise 'N'.
								if ("Child Care".equalsIgnoreCase(appProgCd)) {
									if (ccapClientLst.contains(clientRespTyp
											.getSsn())) {
										dcCaseProgramIndvCargo.setAidRequestSw('Y');
									}
									else {
										dcCaseProgramIndvCargo.setAidRequestSw('N');
									}
								}
								else if ("Medicaid".equalsIgnoreCase(appProgCd)) {
									// Medicaid: each Medicaid info entry sets the switch from
									// whether its COE is present, so the last entry decides. A
									// client with no entries is counted in maCount and its switch
									// stays unset until the fallback below.
									if (null!=medicaidClientInfoLst && !medicaidClientInfoLst.isEmpty()) {
										for (MedicaidClientInfoType medicaidClientInfoType : medicaidClientInfoLst) {
											coe = medicaidClientInfoType.getCoe();
											if(null!=coe ) {
												dcCaseProgramIndvCargo
												.setAidRequestSw('Y');
											}
											else {
												dcCaseProgramIndvCargo
												.setAidRequestSw('N');
											}
										}
									}	
									else {
										maCount++;
									}
								}
								else if ("TANF".equalsIgnoreCase(appProgCd) ||  "SNAP".equalsIgnoreCase(appProgCd)) {
									if (cvLcisProgIndvLst.contains(clientRespTyp
											.getClientID())
											|| "BATCH".equalsIgnoreCase(runMode)) {
										dcCaseProgramIndvCargo.setAidRequestSw('Y');
									}
									else {
										dcCaseProgramIndvCargo.setAidRequestSw('N');
									}
								}
								dcCaseProgramIndvInsertCargoLst.add(dcCaseProgramIndvCargo);
								
								// Health care coverage is written per client as soon as the cargo
								// is built, before the batch insert of the program rows.
								if("Medicaid".equalsIgnoreCase(appProgCd)) {
									insertHealthCareCovMedicaid(
											medicaidClientInfoLst, caseNumber,
											mspCOELst, clientRespTyp.getClientID(),sessionMap);
								}							
							}
						}
					}
				}

				// When no client had Medicaid info (maCount equals the number of clients), only
				// the principal requests Medicaid. Example: three clients with no Medicaid info
				// and principal 101; 101's MA row gets 'Y' and the other two get 'N'.
				if (clientIdLst.size() == maCount
						&& dcCaseProgramIndvInsertCargoLst!= null && 
						!dcCaseProgramIndvInsertCargoLst.isEmpty()) {
					for (DcCaseProgramIndvCargo dcCaseprogramIndv : dcCaseProgramIndvInsertCargoLst) {
						if (dcCaseprogramIndv.getProgCd().equalsIgnoreCase("MA")) {
							// "piIndvId" must be in sessionMap here; a missing value fails when
							// Long.valueOf is given null.
							if (sessionMap!=null && dcCaseprogramIndv.getIndvId() == Long.valueOf((String)sessionMap.get("piIndvId")).longValue()) {
								dcCaseprogramIndv.setAidRequestSw('Y');
							}	
							else {
								dcCaseprogramIndv.setAidRequestSw('N');
							}
						}
					}
				}
				dcCaseProgramIndvCollection.addAll(dcCaseProgramIndvInsertCargoLst);
				dcCaseProgramIndvCollection.insert();
				// The insert count equals the number of cargos batched, so rows the framework
				// might skip are not reflected here.
				insertCount = dcCaseProgramIndvInsertCargoLst.size();
				
			}
			// Published even when there were no applications, in which case both counts are zero.
			counterMap.put("DCCASEPROGRAMINDV_INSERT", insertCount);
			counterMap.put("DCCASEPROGRAMINDV_UPDATE", dummyUpdateCount);
		} catch (ApplicationException e) {
			LOGGERJ.error("LDS : Failed to insert DC_CASE_PROGRAM_INDV in inse"
					+ "rtToDcCaseProgramIndv()"
					+ "ERROR_MESSAGE : " + e + " " + e.getMessage());
			String methodName = (String)sessionMap.get("BARE_MIN_FAILED_METHOD");
			if(methodName==null || methodName.isEmpty())
			{
				sessionMap.put("BARE_MIN_FAILED_METHOD", "insertToDcCaseProgramIndv");	
			}
			throw e;
		}finally {
			if (null != dcCaseProgramIndvCollection1) {
				dcCaseProgramIndvCollection1.clear();
				dcCaseProgramIndvCollection1 = null;
			}
		}
	}

	/**
	 * This Method is used to insert data into ED_EDG_NUM_ALLOTMENT table
	 * 
	 * @throws Exception
	 */
	private void insertToEdgNumAllotment(String piIndvId, List<ProgramType> programTypLst,
			List<ClientResponseType> clientRespTypLst, long caseNumber, Map sessionMap)
			throws Exception {
		String clientId = null;
		EdEdgNumAllotmentCargo edEdgNumAllotmentCargo = null;
		EdEdgNumAllotmentCollection edEdgNumAllotmentCollection = null;
		List<MedicaidClientInfoType> medicaidClientInfoTypLst = null;
		String typeOfAssistance = null;
		List<LivingArrangmentsType> livingArrangementTypeLst = null;
		List<PremiumPaymentsType> premiumPaymentsTypeLst = null;
		List<TeamDecisionsType> teamDecisionsTypeLst = null;
		DirectDepositType directDeposit = null;
		ContinuousEligibilityType continuousEligibility = null;
		Timestamp medicaidOrigReqDt = null;
		String coe = null;
		String ldsCoe = null;
		String coverageGroup = null;
		String titleCode = null;
		String aidTypeCpde = null;
		String livingArngTyp = null;
		String livingArngTypForCoe = null;
		String livingArngSubTyp = null;
		boolean ssiIndicator = false;
		boolean ssAIndicator = false;
		List<String> mspCOELst = new ArrayList<String>();
		List<String> coeWithNoLivingArrangemntLst = new ArrayList<String>();
		Map<String, String> indvToaLookupMap = new HashMap<String, String>();
		// One conversion "as of" timestamp is taken per call and stamped on every allotment row
		// this call inserts.
		Timestamp conversionDt = ldsUtility.dateToTimestamp(FwCalendar.getInstance().getDate().getTime());
		List<ApplicationType> applicationTypLst = null;
		List<ProgramReviewDateType> programReviewTypLst = null;
		List<ClosureDateType> closureDateTypeLst = null;
		TANFInfoType tANFInfoType = null;
		List<BenefitAmountType> benefitAmountTypeLst = null;
		Timestamp transitionDt = null;
		Timestamp snapInterviewDate = null;
		List<DiversionPeriodsType> diversionPeriodsLst = null;
		List<ChildCareCertificatePeriodType> childCareCertificatePeriodTypLst = null;
		// Zero means "no EDG number yet"; insertToEdEligibility skips its main insert when the EDG
		// number it receives is zero.
		long edgNum = 0;
		insertCount = 0;
		updateCount = 0;
		try {
			if (null != sessionMap
					&& null != sessionMap.get("applicationTypLst")) {
				applicationTypLst = (List<ApplicationType>) sessionMap
						.get("applicationTypLst");
			}
			if (null != sessionMap
					&& null != sessionMap.get("programReviewDtTypLst")) {
				programReviewTypLst = (List<ProgramReviewDateType>) sessionMap
						.get("programReviewDtTypLst");
			}
			if (null != sessionMap
					&& null != sessionMap.get("closureDateTypeLst")) {
				closureDateTypeLst = (List<ClosureDateType>) sessionMap.get("closureDateTypeLst");
			}
			if (null != sessionMap
					&& null != sessionMap.get("benefitAmountTypeLst")) {
				benefitAmountTypeLst = (List<BenefitAmountType>) sessionMap
						.get("benefitAmountTypeLst");
			}
			if (null != sessionMap
					&& null != sessionMap.get("diversionPeriodsLst")) {
				diversionPeriodsLst = (List<DiversionPeriodsType>) sessionMap
						.get("diversionPeriodsLst");
			}
			if (null != sessionMap
					&& null != sessionMap.get("childCareCertificate")) {
				childCareCertificatePeriodTypLst = (List<ChildCareCertificatePeriodType>) sessionMap
						.get("childCareCertificate");
			}
			if (null != sessionMap && null != sessionMap.get("tanfInfoType")) {
				tANFInfoType = (TANFInfoType) sessionMap.get("tanfInfoType");
			}
			if (null != sessionMap && null != sessionMap.get("transitionDate")) {
				transitionDt = (Timestamp) sessionMap.get("transitionDate");
			}
			if (null != sessionMap && null != sessionMap.get("snapInterviewDate")) {
				snapInterviewDate = (Timestamp) sessionMap.get("snapInterviewDate");
			}
			// COE codes that select coverage group "MS" instead of "MA" for a Medicaid allotment.
			mspCOELst.add("28");
			mspCOELst.add("29");
			mspCOELst.add("30");
			mspCOELst.add("36A");
			mspCOELst.add("36B");
			mspCOELst.add("36D");
			mspCOELst.add("41A");
			mspCOELst.add("41B");
			mspCOELst.add("41D");
			// COE codes whose reference lookup key uses "NULL" as the living arrangement and 'N'
			// for both the SSI and the SSA indicators.
			coeWithNoLivingArrangemntLst.add("03");
			coeWithNoLivingArrangemntLst.add("09");
			coeWithNoLivingArrangemntLst.add("28");
			coeWithNoLivingArrangemntLst.add("29");
			coeWithNoLivingArrangemntLst.add("30");
			coeWithNoLivingArrangemntLst.add("31");
			coeWithNoLivingArrangemntLst.add("52");
			coeWithNoLivingArrangemntLst.add("53");
			coeWithNoLivingArrangemntLst.add("36A");
			coeWithNoLivingArrangemntLst.add("36B");
			coeWithNoLivingArrangemntLst.add("36D");
			coeWithNoLivingArrangemntLst.add("41A");
			coeWithNoLivingArrangemntLst.add("41B");
			coeWithNoLivingArrangemntLst.add("41D");
			coeWithNoLivingArrangemntLst.add("7FCI");
			coeWithNoLivingArrangemntLst.add("7FCO");
			coeWithNoLivingArrangemntLst.add("10C");
			coeWithNoLivingArrangemntLst.add("10P");
			coeWithNoLivingArrangemntLst.add("06R");
			coeWithNoLivingArrangemntLst.add("11E");
			coeWithNoLivingArrangemntLst.add("20F");
			coeWithNoLivingArrangemntLst.add("M072");
			coeWithNoLivingArrangemntLst.add("M073");
			coeWithNoLivingArrangemntLst.add("7TFC");
			if(null != applicationTypLst && !applicationTypLst.isEmpty()){
			// Walks the principal's applications and, within each, the clients. The break at the
			// end of the client loop limits TANF, SNAP, Child Care, LIHEAP and closed or denied
			// Medicaid to the first client, while open Medicaid goes through every client.
			for (ApplicationType applicatioType : applicationTypLst) {
				String progCd = applicatioType.getProgram().value();
				String appStatus = applicatioType.getStatus();
				typeOfAssistance = null;
				if (null != progCd && null != clientRespTypLst) {
					for (ClientResponseType clientRespTyp : clientRespTypLst) {
						// Non-Medicaid programs get one allotment per case, program and type of
						// assistance, targeted at the principal individual.
						if ("TANF".equalsIgnoreCase(progCd)
								|| "SNAP".equalsIgnoreCase(progCd)
								|| "Child Care".equalsIgnoreCase(progCd)
								|| "LIHEAP".equalsIgnoreCase(progCd)) {
							// SNAP uses TP09 with no coverage group. TANF uses TP01 with coverage
							// group DV for diversion, KC for kinship care, TR when a transition
							// date exists, and TF otherwise; without TANF info the coverage group
							// keeps its previous value. Child Care uses CDCS, and LIHEAP keeps the
							// null type reset at the top of the application loop.
							if ("SNAP".equalsIgnoreCase(progCd)) {
								typeOfAssistance = "TP09";
								coverageGroup = null;
							} else if ("TANF".equalsIgnoreCase(progCd)) {
								typeOfAssistance = "TP01";
								if(null != tANFInfoType){
								if (tANFInfoType.isDiversionInd()) {
									coverageGroup = "DV";
								} else if (tANFInfoType.isKinshipCareInd()) {
									coverageGroup = "KC";
								} else if (null != transitionDt) {
									coverageGroup = "TR";
								} else {
									coverageGroup = "TF";
								}
								}
							} else if ("Child Care".equalsIgnoreCase(progCd)) {
								typeOfAssistance = "CDCS";
							}
							// Checks for an existing row with the same case, program code, type
							// and create user "conversion", so a rerun does not allot a second EDG
							// number.
							boolean alreadyExist = checkifAlreadyExistEdEdgNumAllotment(
									caseNumber, progCd, typeOfAssistance);
							if (!alreadyExist) {
								clientId = piIndvId;
								if (null != clientId) {
									edEdgNumAllotmentCargo = new EdEdgNumAllotmentCargo();
									edEdgNumAllotmentCollection = new EdEdgNumAllotmentCollection();
									edEdgNumAllotmentCargo.setProgramCd(programCodeMap(progCd));
									
									edEdgNumAllotmentCargo.setCvProgStatusCd(statusCdMap(appStatus));
									edEdgNumAllotmentCargo.setCaseNum(caseNumber);
									edEdgNumAllotmentCargo.setCreateUserId("conversion");
									edEdgNumAllotmentCargo.setTargetIndvId(Long.valueOf(clientId));
									edEdgNumAllotmentCargo.setCvAsOfDt(conversionDt);
									edEdgNumAllotmentCargo.setProcessId("CV");
									edEdgNumAllotmentCargo.setReuseSw('N');
									edEdgNumAllotmentCargo.setTypeOfAssistanceCd(typeOfAssistance);
									edEdgNumAllotmentCollection.setCargo(edEdgNumAllotmentCargo);
									// The EDG number is read back from the cargo after the insert
									// and passed on to the payee, eligibility and trigger rows.
									edEdgNumAllotmentCollection.insert();
									insertEdEdgNumAllotCount++;
									LOGGERJ.info("LDS :ED_EDG_NUM_ALLOTMENT for the Program "
											+ progCd + " inserted Successfully");
								}
								if (null != edEdgNumAllotmentCargo) {
									edgNum = edEdgNumAllotmentCargo.getEdgNum();
								}
								// A primary payee row is written only for Open or Closed
								// applications; Denied ones get none.
								if(appStatus.equalsIgnoreCase("Open") || appStatus.equalsIgnoreCase("Closed")){
								inserttoDcPrimaryPayee(edgNum, typeOfAssistance,
										caseNumber, progCd, clientId, sessionMap);
								}
								// insertToEdEligibility reads these values from sessionMap and
								// removes them after a successful main insert, so each program
								// call starts from its own values.
								sessionMap.put("edgNum", edgNum);
								sessionMap.put("typeOfAssistance", typeOfAssistance);
								sessionMap.put("coverageGroup", coverageGroup);
								insertToEdEligibility(clientRespTypLst, clientId,
										progCd, caseNumber,sessionMap);
								
								LOGGERJ.info("LDS : insertToEdEligibility () Method processed Successfully for the Program "
										+ progCd);
							}
						} else if ("Medicaid".equalsIgnoreCase(progCd)) {
							medicaidClientInfoTypLst = clientRespTyp
									.getMedicaidClientInfo();
							livingArrangementTypeLst = clientRespTyp
									.getLivingArrangements();
							teamDecisionsTypeLst = clientRespTyp
									.getTeamDecisions();
							directDeposit = clientRespTyp.getDirectDeposit();
							continuousEligibility = clientRespTyp
									.getContinuousEligibility();
							premiumPaymentsTypeLst = clientRespTyp
									.getPremiumPayments();
							// Per-client Medicaid data reaches insertToEdEligibility through
							// sessionMap; that method removes these keys after its main insert.
							sessionMap.put("premiumPaymentsTypeLst",
									premiumPaymentsTypeLst);
							sessionMap.put("directDeposit", directDeposit);
							sessionMap.put("continuousEligibility",
									continuousEligibility);
							// The last living arrangement whose first program is this program
							// wins. It is kept in livingArngTypForCoe so a COE that forces "NULL"
							// does not lose it for the client's next COE.
							if (null != livingArrangementTypeLst) {
								for (LivingArrangmentsType livingArrangmentsType : livingArrangementTypeLst) {
									if (progCd.equals(livingArrangmentsType
											.getProgram().get(0).value())) {
										livingArngTyp = livingArrangmentsType
												.getType();
										livingArngTypForCoe = livingArngTyp;
										 livingArngSubTyp = livingArrangmentsType
										 .getSubType();
									}
								}
							}
							if (null != teamDecisionsTypeLst) {
								for (TeamDecisionsType teamDecisionsType : teamDecisionsTypeLst) {
									List<ProgramType> teamDecisionProgLst = teamDecisionsType
											.getProgram();
									String teamDecsionProgcd = null;
									for (ProgramType teamDecisionprog : teamDecisionProgLst) {
										if (progCd.equals(teamDecisionprog
												.value())) {
											teamDecsionProgcd = progCd;

										}
									}
									if (progCd.equals(teamDecsionProgcd)) {
										ssiIndicator = teamDecisionsType
												.isMedicaidSSIProcessInd();
										ssAIndicator = teamDecisionsType
												.isMedicaidSocialSecurityDisabilityProcessInd();
									}
								}
							}
							if (null != medicaidClientInfoTypLst
									&& !medicaidClientInfoTypLst.isEmpty()) {
								for (MedicaidClientInfoType medicaidClientInfoType : medicaidClientInfoTypLst) {
									ldsCoe = medicaidClientInfoType.getCoe();
									// checkCoe prefixes a zero to six of the COE codes; the raw
									// legacy code ldsCoe is still used for the MSP list, the
									// no-living-arrangement list and the reference key.
									coe = checkCoe(ldsCoe);
									// Skip COEs that already have an eligibility record for this case, client and program
									EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
									EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
									edEligibilityCargo.setCaseNum(caseNumber);
									edEligibilityCargo
										.setIndivId(Long.valueOf(clientRespTyp
												.getClientID()));
									edEligibilityCargo.setProgramCd(programCodeMap(progCd));
									edEligibilityCargo.setCoe(coe);
									edEligibilityCargo.setCreateUserId("conversion");
									Object[] paramList = new Object[1];
									paramList[0] = edEligibilityCargo;
									EdEligibilityCargo [] edEligibilityCargoArray = (EdEligibilityCargo[]) edEligibilityCollection
								   .select("findByCaseIndvPrgCOECreateUser",paramList);
									// Only COEs with no existing conversion eligibility row for
									// this case, client and program are processed, so reruns do
									// not duplicate allotments.
									if (edEligibilityCargoArray == null
											|| edEligibilityCargoArray.length == 0){
									// medicaidOrigReqDt is only reassigned when a date is present,
									// so an entry without one carries the previous entry's date
									// into sessionMap.
									if(null != medicaidClientInfoType.getOriginalRequestDate()){
									medicaidOrigReqDt = ldsUtility
											.calendarToTimeStamp(medicaidClientInfoType
													.getOriginalRequestDate());
									}
									if (mspCOELst.contains(ldsCoe)) {
										coverageGroup = "MS";
									} else {
										coverageGroup = "MA";
									}
									if (coeWithNoLivingArrangemntLst
											.contains(ldsCoe)) {
										livingArngTyp = "NULL";
									} else {
										livingArngTyp = livingArngTypForCoe;
									}
									if ((livingArngTyp == null || (null != livingArngTyp && "".equalsIgnoreCase(livingArngTyp)))
											&& (coe.equalsIgnoreCase("7NSA") || coe.equalsIgnoreCase("7SAI") || coe.equalsIgnoreCase("7SAO"))) {
										livingArngTyp = "NULL";
									}
									// Both indicators default to 'N'. COEs in the
									// no-living-arrangement list keep 'N', and other COEs take 'Y'
									// from the team decision flags.
									String strSSiInd = "N";
									String strSSAInd = "N";
									if (coeWithNoLivingArrangemntLst
											.contains(ldsCoe)) {
										strSSiInd = "N";
									} else if (ssiIndicator) {
										strSSiInd = "Y";
									}
									if (coeWithNoLivingArrangemntLst
											.contains(ldsCoe)) {
										strSSAInd = "N";
									} else if (ssAIndicator) {
										strSSAInd = "Y";
									}
									if (ldsCoe.equalsIgnoreCase("7NSA")|| ldsCoe.equalsIgnoreCase("7SAI")||ldsCoe.equalsIgnoreCase("7SAO")) {
										strSSiInd = "N";
										strSSAInd = "N";
									}
									// Builds the CVCOE key as "<legacy COE>:<living
									// arrangement>:<SSI>:<SSA>". Traced for COE "28", which is in
									// the no-living-arrangement list: the living arrangement
									// becomes "NULL" and both indicators 'N', giving
									// "28:NULL:N:N".
									refColNameValue = ldsCoe
											+ ":"
											+ livingArngTyp
											+ ":"
											+ strSSiInd
											+ ":"
											+ strSSAInd;
									// Type of assistance, title code and aid type all come from
									// the same CVCOE key. If any lookup returns null, the trim
									// below throws a NullPointerException, which the catch records
									// under insertToEdgNumAllotment.
									typeOfAssistance = iRefMgr.getValueByColumn(
											"CVCOE", refColNameValue, "TOA");
									titleCode = iRefMgr.getValueByColumn("CVCOE",
											refColNameValue, "CATEGORY");
									aidTypeCpde = iRefMgr.getValueByColumn(
											"CVCOE", refColNameValue, "AIDTYPE");
									typeOfAssistance = typeOfAssistance.trim();
									titleCode = titleCode.trim();
									aidTypeCpde = aidTypeCpde.trim();
									// Remembers which CVCOE key produced each client's type of
									// assistance, keyed "<clientId>|<type>". The map is left in
									// sessionMap as INDV_TOA_LOOKUP_MAP when the method finishes.
									indvToaLookupMap.put(
											clientRespTyp.getClientID() + "|"
													+ typeOfAssistance, refColNameValue);
									clientId = clientRespTyp.getClientID();
									edEdgNumAllotmentCargo = new EdEdgNumAllotmentCargo();
									edEdgNumAllotmentCollection = new EdEdgNumAllotmentCollection();
									edEdgNumAllotmentCargo.setProgramCd(programCodeMap(progCd));

									edEdgNumAllotmentCargo.setCvProgStatusCd(statusCdMap(appStatus));
									edEdgNumAllotmentCargo.setCaseNum(caseNumber);
									edEdgNumAllotmentCargo
											.setTargetIndvId(Long.valueOf(clientId));
									edEdgNumAllotmentCargo
											.setCvAsOfDt(conversionDt);
									edEdgNumAllotmentCargo.setProcessId("CV");
									edEdgNumAllotmentCargo.setReuseSw('N');
									edEdgNumAllotmentCargo.setTypeOfAssistanceCd(typeOfAssistance);
									edEdgNumAllotmentCollection
											.setCargo(edEdgNumAllotmentCargo);
									// Medicaid gets one allotment per client per new COE, targeted
									// at that client rather than at the principal.
									edEdgNumAllotmentCollection.insert();
									insertEdEdgNumAllotCount++;
									if (null != edEdgNumAllotmentCargo) {
										edgNum = edEdgNumAllotmentCargo
												.getEdgNum();
									}
									sessionMap.put("edgNum", edgNum);
									sessionMap.put("typeOfAssistance",
											typeOfAssistance);
									sessionMap.put("coe", coe);
									sessionMap.put("titleCode", titleCode);
									sessionMap.put("coverageGroup",
											coverageGroup);
									sessionMap.put("aidTypeCpde",
											aidTypeCpde);
									sessionMap.put("medicaidOrigReqDt",
											medicaidOrigReqDt);
									// The order matters: the eligibility rows are written first,
									// then both trigger rows carry the same EDG number.
									insertToEdEligibility(clientRespTypLst,
											clientId, progCd, caseNumber,
											sessionMap);
									insertToInTriggerTable(caseNumber, clientId,
											edgNum, sessionMap);
									insertToInMMISTrigger(caseNumber, clientId,
											edgNum, sessionMap);
								}
								}
							} else if (appStatus.equalsIgnoreCase("Closed")
									|| appStatus.equalsIgnoreCase("Denied")) {
								clientId = piIndvId;
								titleCode = "MN";
								coverageGroup = "MA";
								coe = "NA";
								typeOfAssistance = "OT40";
								boolean alreadyExist = checkifAlreadyExistEdEdgNumAllotment(
										caseNumber, progCd, typeOfAssistance);
								if (!alreadyExist) {
									edEdgNumAllotmentCargo = new EdEdgNumAllotmentCargo();
									edEdgNumAllotmentCollection = new EdEdgNumAllotmentCollection();
									edEdgNumAllotmentCargo
											.setProgramCd(programCodeMap(progCd));
									edEdgNumAllotmentCargo
											.setCvProgStatusCd(statusCdMap(appStatus));
									edEdgNumAllotmentCargo.setCaseNum(caseNumber);
									edEdgNumAllotmentCargo
											.setTargetIndvId(Long.valueOf(clientId));
									edEdgNumAllotmentCargo
											.setCvAsOfDt(conversionDt);
									edEdgNumAllotmentCargo.setProcessId("CV");
									edEdgNumAllotmentCargo.setReuseSw('N');
									edEdgNumAllotmentCargo
											.setTypeOfAssistanceCd(typeOfAssistance);
									edEdgNumAllotmentCollection
											.setCargo(edEdgNumAllotmentCargo);
									edEdgNumAllotmentCollection.insert();
									insertEdEdgNumAllotCount++;
									if (null != edEdgNumAllotmentCargo) {
										edgNum = edEdgNumAllotmentCargo
												.getEdgNum();
									}
									sessionMap.put("edgNum", edgNum);
									sessionMap.put("typeOfAssistance",
											typeOfAssistance);
									sessionMap.put("coe", coe);
									sessionMap.put("titleCode", titleCode);
									sessionMap.put("coverageGroup",
											coverageGroup);
									insertToEdEligibility(clientRespTypLst,
											clientId, progCd, caseNumber,sessionMap);
									insertToInMMISTrigger(caseNumber, clientId,
											edgNum, sessionMap);
									LOGGERJ.info("LDS : insertToEdEligibility () Method processed Successfully for the Program "
											+ progCd);
								}
							}
						}
						// These programs and closed or denied Medicaid are handled once per application
						if ("TANF".equalsIgnoreCase(progCd)
								|| "SNAP".equalsIgnoreCase(progCd)
								|| "Child Care".equalsIgnoreCase(progCd)
								|| "LIHEAP".equalsIgnoreCase(progCd)
								|| ("Medicaid".equalsIgnoreCase(progCd)
										&& (appStatus.equalsIgnoreCase("Closed") || appStatus.equalsIgnoreCase("Denied")))) {
							break;
						}
					}
				}

			}
		}
			// The eligibility-chain counters are fields that are never reset, so these values
			// include rows from earlier calls on the same instance.
			counterMap.put("EDELIG_INSERT", edEligibilityInsertCount);
			counterMap.put("EDELIG_UPDATE", edEligibilityUpdateCount);
			counterMap.put("EDINDVELIG_INSERT", edIndvEligibilityInsertCount);
			counterMap.put("EDINDVELIG_UPDATE", edIndvEligibilityUpdateCount);
			counterMap.put("EDNUMALLOT_INSERT", insertEdEdgNumAllotCount);
			counterMap.put("DCPRIMARYPAYEE_INSERT", insertDcPrimaryPayeeCount);
			counterMap.put("INMMISTRIGGER_INSERT", insertInMmisTriggerCount);
			counterMap.put("INTRIGGERTABLE_INSERT", insertInTriggerTableCount);
			counterMap.put("EDINDVNOTICE_INSERT", edIndvNoticeRsnInsertCount);
			counterMap.put("EDNOTICEREASON_INSERT", edEligNoticeRsnCount);
			counterMap.put("EDNUMALLOT_UPDATE", updateEdEdgNumAllotCount);
			counterMap.put("CVEDMCIEDGINDV_INSERT", insertCvEdMciCount);
			sessionMap.put("INDV_TOA_LOOKUP_MAP", indvToaLookupMap);
			return;
		} catch (ApplicationException e) {
			LOGGERJ.error("LDS : Failed to insert ED_EDG_NUM_ALLOTMENT in insertToEdgNumAllotment()"+"ERROR_MESSAGE : "+e+" "+ e.getMessage());
			String methodName = (String)sessionMap.get("BARE_MIN_FAILED_METHOD");
			if(methodName == null || methodName.isEmpty())
			{
			sessionMap.put("BARE_MIN_FAILED_METHOD","insertToEdgNumAllotment");
			}
			throw e;
		
		} catch (Exception e) {
					LOGGERJ.error("LDS : Failed to insert ED_EDG_NUM_ALLOTMENT in insertToEdgNumAllotment()"+"ERROR_MESSAGE : "+e+" "+ e.getMessage());
					String methodName = (String)sessionMap.get("BARE_MIN_FAILED_METHOD");
					if(methodName == null || methodName.isEmpty())
					{
					sessionMap.put("BARE_MIN_FAILED_METHOD","insertToEdgNumAllotment");
					}
					throw e;
				}
	}

    //------------------------------------------------------------------------------------------
    //This method is used to insert into IN_MMIS_TRIGGER Table for Bare-minimum.
    //------------------------------------------------------------------------------------------
    private void insertToInMMISTrigger(long caseNumber, String clientId, long edgNum, Map sessionMap) throws Exception {
        try {
            // Builds a pending trigger row for the client and EDG number, with trigger code ELE30,
            // retry counter and sequence number 0, and begin date taken from the framework
            // calendar.
            final InMmisTriggerCargo inMmisTriggerCargo = new InMmisTriggerCargo();
            final InMmisTriggerCollection inMmisTriggerCollection = new InMmisTriggerCollection();
            inMmisTriggerCargo.setCaseNum(caseNumber);
            inMmisTriggerCargo.setIndvId(Long.valueOf(clientId));
            inMmisTriggerCargo.setEdgNum(edgNum);
            inMmisTriggerCargo.setRetryCounterNum(0L);
            inMmisTriggerCargo.setBegDt(ldsUtility.dateToTimestamp(FwCalendar.getInstance().getDate().getTime()));
            inMmisTriggerCargo.setProcessStatus('P');
            inMmisTriggerCargo.setTriggerCd("ELE30");
            inMmisTriggerCargo.setSequenceNum(0L);
            inMmisTriggerCollection.setCargo(inMmisTriggerCargo);
            inMmisTriggerCollection.insert();
            this.insertInMmisTriggerCount++;
        } catch (Exception e) {
            LOGGERJ.error("LDS : Failed to insert IN_MMIS_TRIGGER in insertoToInMMISTrigger()" + "ERROR_MESSAGE : "
                    + e + " " + e.getMessage());
            String methodName1 = (String) sessionMap.get("BARE_MIN_FAILED_METHOD");
            if (methodName1 == null || methodName1.isEmpty()) {
                sessionMap.put("BARE_MIN_FAILED_METHOD", "insertoToInMMISTrigger");
            }
            throw e;
        }
    }

    //------------------------------------------------------------------------------------------
    //This method is used to insert into IN_TRIGGER_TABLE for Bare-minimum.
    //------------------------------------------------------------------------------------------
    private void insertToInTriggerTable(long caseNumber, String clientId, long edgNum, Map sessionMap) throws Exception {
        try {
            // Adds an IN_TRIGGER_TABLE row for the MMAS interface with the Medicaid switch set to
            // 'Y' and process flag 'N'; begin and create dates share one timestamp taken at the
            // start.
            final InTriggerTableCargo inTriggerTableCargo = new InTriggerTableCargo();
            final InTriggerTableCollection inTriggerTableCollection = new InTriggerTableCollection();
            Timestamp conversionDt = ldsUtility.dateToTimestamp(FwCalendar.getInstance().getDate().getTime());
            inTriggerTableCargo.setBeginDt(conversionDt);
            inTriggerTableCargo.setCaseNum(caseNumber);
            inTriggerTableCargo.setCreateDt(conversionDt);
            inTriggerTableCargo.setEdgNum(edgNum);
            inTriggerTableCargo.setIndvId(Long.valueOf(clientId));
            inTriggerTableCargo.setInterfaceNameCd("MMAS");
            inTriggerTableCargo.setProcessFlag('N');
            inTriggerTableCargo.setProgMaSw('Y');
            inTriggerTableCargo.setTriggerCd("ELE30");
            inTriggerTableCollection.setCargo(inTriggerTableCargo);
            inTriggerTableCollection.insert();
            this.insertInTriggerTableCount++;
        } catch (Exception e) {
            LOGGERJ.error("LDS : Failed to insert IN_TRIGGER_TABLE in insertoToInTriggerTable()" + "ERROR_MESSAGE : "
                    + e + " " + e.getMessage());
            String methodName1 = (String) sessionMap.get("BARE_MIN_FAILED_METHOD");
            if (methodName1 == null || methodName1.isEmpty()) {
                sessionMap.put("BARE_MIN_FAILED_METHOD", "insertToInTriggerTable");
            }
            throw e;
        }
    }

    //------------------------------------------------------------------------------------------
    //This method is used to insert into DC_PRIMARY_PAYEE for Bare-minimum.
    //------------------------------------------------------------------------------------------
    private void inserttoDcPrimaryPayee(long edgNum, String edgTypeOfAssistanceCd, long caseNumber, String progCd,
            String Payee, Map sessionMap) throws Exception {
        // The issuance method comes from the legacy program name: EP for TANF, EB for SNAP, WT for
        // Child Care, and an empty string for any other program.
        String issuanceMethod = null;
        try {
            issuanceMethod = getIssuanceMethod(progCd);
            DcPrimaryPayeeCargo dcPrimaryPayeeCargo = new DcPrimaryPayeeCargo();
            DcPrimaryPayeeCollection dcPrimaryPayeeCollection = new DcPrimaryPayeeCollection();
            dcPrimaryPayeeCargo.setCaseNum(caseNumber);
            dcPrimaryPayeeCargo.setTypeOfAssistanceCd(edgTypeOfAssistanceCd);
            // The payee ID is parsed with Long.valueOf, so a null or non-numeric principal ID
            // fails here and is recorded under inserttoDcPrimaryPayee.
            dcPrimaryPayeeCargo.setIndvId(Long.valueOf(Payee));
            dcPrimaryPayeeCargo.setEdgNum(edgNum);
            dcPrimaryPayeeCargo.setIssuanceMethodCd(issuanceMethod);
            dcPrimaryPayeeCollection.setCargo(dcPrimaryPayeeCargo);
            dcPrimaryPayeeCollection.insert();
            insertDcPrimaryPayeeCount++;
        } catch (Exception e) {
            LOGGERJ.error("LDS : Failed to insert ED_EDG_NUM_ALLOTMENT in inserttoDcPrimaryPayee()" + "ERROR_MESSAGE : "
                    + e + " " + e.getMessage());
            String methodName1 = (String) sessionMap.get("BARE_MIN_FAILED_METHOD");
            if (methodName1 == null || methodName1.isEmpty()) {
                sessionMap.put("BARE_MIN_FAILED_METHOD", "inserttoDcPrimaryPayee");
            }
            throw e;
        }
    }
	
	/**
	 * Builds and inserts the ED_ELIGIBILITY records of one program from the values held in the session map.
	 */
	private void insertToEdEligibility(List<ClientResponseType> clientRespTypLst, String clientId, String progCd,
			long caseNumber, Map sessionMap) throws Exception {

		EdEligibilityCargo edEligibilityCargo = null;
		EdEligibilityCollection edEligibilityCollection = null;
		java.sql.Timestamp eligibilityBeginDt = null;
		java.sql.Timestamp estEligibilityEndDt =null;
		java.sql.Timestamp paymentBeginDt = null;
		java.sql.Timestamp eligibilityEndDt = null;
		java.sql.Timestamp applicationDt = null;
		String cgStatusCd = null;
		String edEligResultCd = null;
		String appProgCd = null;
		String benefitStatus = null;
		String coverageGrp = null;
		// Months of TANF transition eligibility, capped at 6 below; it is only set on the cargo
		// when a transition date exists.
		int efip_ctr = 0;
		long edgNumber = 0;
		String copayAmt = null;
		String verificationCd = null;
		String reviewProgCd = null;

		EdEdgNumAllotmentCargo edEdgNumAllotmentCargo = null;
		EdEdgNumAllotmentCollection edEdgNumAllotmentCollection = null;
		
		EdEligibilityCargo edEligibilityCargoSelect = null;
		EdEligibilityCollection edEligibilityCollectionSelect = null;
		
		List<String> closingRsnLst = new ArrayList<String>();
		List<ApplicationType> applicationTypLst = null;
		List<String> edgNumAllotTypLst = new ArrayList<String>();
		List<CCAPCertificateType> cCAPCertificateTypeLst = new ArrayList<CCAPCertificateType>();
		List<CertificateChildrenDataType> certificateChildrenDataTypeLst = new ArrayList<CertificateChildrenDataType>();
		List<Date> datesLst = new ArrayList<Date>();
		Map<java.util.Date, CCAPCertificateType> CCAPCertificateTypeMap = new HashMap<java.util.Date, CCAPCertificateType>();
		java.sql.Timestamp closureDate = null;
		
		String edbcActionCd = null;
		java.sql.Timestamp programReviewDate = null;
		int toaPriorityNum = 0;
		String activityType = null;
		long parNum = 0;
		int dateDif = 0;
		java.util.Date programReviewDtFirstDay = null;
		SimpleDateFormat sdfTs = new SimpleDateFormat("yyyy-MM-dd 00:00:00");

		List<ProgramReviewDateType> programReviewDtTypLst = null;
		
		List<ClosureDateType> closureDateTypeLst = null;
		TANFInfoType tANFInfoType = null;
		List<BenefitAmountType> benefitAmountTypeLst = null;
		java.sql.Timestamp transitionDt = null;
		java.sql.Timestamp snapInterviewDate = null;
		List<DiversionPeriodsType> diversionPeriodsLst = null;
		List<ChildCareCertificatePeriodType> childCareCertificatePeriodTypLst = null;
		long edgNum = 0;
		String typeOfAssistance = null;
		String coverageGroup = null;
		String aidTypeCpde = null;
		String coe = null;
		String titleCode = null;
		java.sql.Timestamp medicaidOrigReqDt = null;
		ContinuousEligibilityType continuousEligibility = null;
		
		DirectDepositType directDeposit = null;
		List<PremiumPaymentsType> premiumPaymentsTypeLst = null;

		try {
			LOGGERJ.info("LDS : Start of insertToEdEligibility ");
			
			// Clears the split trace ID a previous program may have left, so
			// insertToEdIndvEligibility only duplicates individual rows for a split made during
			// this call.
			if(null != sessionMap.get("EDGTRACEID") ) {
				sessionMap.remove("EDGTRACEID") ;
			}
	
			if (null != sessionMap.get("applicationTypLst")) {
				applicationTypLst = (List) sessionMap.get("applicationTypLst");
				}

			if (null != sessionMap.get("programReviewDtTypLst")) {
				programReviewDtTypLst = (List) sessionMap.get("programReviewDtTypLst");
				}
			 
			if (null != sessionMap.get("closureDateTypeLst")) {
				closureDateTypeLst = (List) sessionMap.get("closureDateTypeLst");
				}

			if (null != sessionMap.get("benefitAmountTypeLst")) {
				benefitAmountTypeLst = (List) sessionMap.get("benefitAmountTypeLst");
				}

			if (null != sessionMap.get("diversionPeriodsLst")) {
				diversionPeriodsLst = (List) sessionMap.get("diversionPeriodsLst");
				}
			
			if (null != sessionMap.get("childCareCertificate")) {
				childCareCertificatePeriodTypLst = (List) sessionMap.get("childCareCertificate");
				}
			
			if (null != sessionMap.get("tanfInfoType")) {
				tANFInfoType = (TANFInfoType) sessionMap.get("tanfInfoType");
				}
			if (null != sessionMap.get("transitionDate")) {
				transitionDt = (java.sql.Timestamp) sessionMap.get("transitionDate");
				}
			
			if (null != sessionMap.get("snapInterviewDate")) {
				snapInterviewDate = (java.sql.Timestamp) sessionMap.get("snapInterviewDate");
				}
			
			if (null != sessionMap.get("continuousEligibility")) {
				continuousEligibility = (ContinuousEligibilityType) sessionMap.get("continuousEligibility");
				}

			if (null != sessionMap.get("premiumPaymentsTypeLst")) {
				premiumPaymentsTypeLst = (List) sessionMap.get("premiumPaymentsTypeLst");
				}
			
			if (null != sessionMap.get("directDeposit")) {
				directDeposit = (DirectDepositType) sessionMap.get("directDeposit");
				}
			
			// Getting the value from session
			if (null != sessionMap.get("edgNum")) {
				// The caller stores the EDG number as a long, which is autoboxed to Long; it is
				// unboxed here.
				edgNum = (Long) sessionMap.get("edgNum");
			}
			if (null != sessionMap.get("typeOfAssistance")) {
				typeOfAssistance = (String) sessionMap.get("typeOfAssistance");
			}
			if (null != sessionMap.get("coe")) {
				coe = (String) sessionMap.get("coe");
			}
			if (null != sessionMap.get("titleCode")) {
				titleCode = (String) sessionMap.get("titleCode");
			}
			if (null != sessionMap.get("coverageGroup")) {
				coverageGroup = (String) sessionMap.get("coverageGroup");
			}
			if (null != sessionMap.get("aidTypeCpde")) {
				aidTypeCpde = (String) sessionMap.get("aidTypeCpde");
			}
			if (null != sessionMap.get("medicaidOrigReqDt")) {
				medicaidOrigReqDt = (java.sql.Timestamp) sessionMap.get("medicaidOrigReqDt");
			}
			
			// The first application of this program supplies the application date and, through the
			// reference table, the status code. With no applications at all, a COE in sessionMap
			// makes the status AP.
			if (null != applicationTypLst && !applicationTypLst.isEmpty()) {
				for (ApplicationType applicationTyp : applicationTypLst) {
					dateDif = 0;
					appProgCd = applicationTyp.getProgram().value();
					if (null != appProgCd && null != progCd && progCd.equals(appProgCd)) {
						if (null != applicationTyp.getApplicationDate()) {
							applicationDt = ldsUtility.calendarToTimeStamp(applicationTyp.getApplicationDate());
						}
						
						cgStatusCd = getPrgStsCd(applicationTyp.getStatus());
						break;
					}
				}
			}else {
				if(null != coe) {
					cgStatusCd = "AP";
				}
			}
			
			// For the matching review entry (the last one wins), dateDif compares the first day of
			// the review month with the first day of the current month. A value of 1 later splits
			// the row into a current-month part and a next-month part.
			if (null != programReviewDtTypLst && !programReviewDtTypLst.isEmpty()) {
				for (ProgramReviewDateType programReviewDateType : programReviewDtTypLst) {
					
					reviewProgCd = programReviewDateType.getProgram().value();
					if(null != reviewProgCd && null != progCd && progCd.equals(reviewProgCd)) {						
						programReviewDate = ldsUtility.calendarToTimeStamp((programReviewDateType.getReviewDate()));
						programReviewDtFirstDay = ldsUtility.getFirstDayOfDate(programReviewDate);
						dateDif = ldsUtility.getDateDifference(programReviewDtFirstDay, ldsUtility.getFirstDayOfCurrentMonthDate());
					}
				}
			}
			
			// An AP result uses result code PS, verification PS, benefit status SU, action 11 and
			// activity IR, with payment and eligibility beginning at getFirstDayOfCurrentMonth().
			// The estimated end is set for TANF from that date and for SNAP from the review date
			// when there is one.
			if (null != cgStatusCd && !"".equals(cgStatusCd)) {
				if ("AP".equalsIgnoreCase(cgStatusCd)) {
					edEligResultCd = "PS"; //Eligibility Result Code
					verificationCd = "PS";
					benefitStatus = "SU";
					edbcActionCd = "11";
					activityType = "IR";
					paymentBeginDt = ldsUtility.getFirstDayOfCurrentMonth();
					eligibilityBeginDt = paymentBeginDt;
					
					if ("TANF".equalsIgnoreCase(progCd)) {
						estEligibilityEndDt = ldsUtility.getLastDayOfDate(paymentBeginDt);
					}
					if ("SNAP".equalsIgnoreCase(progCd) && programReviewDate != null) {
						estEligibilityEndDt = ldsUtility.getLastDayOfDate(programReviewDate);
					}
				} else if ("DN".equalsIgnoreCase(cgStatusCd) || "TN".equalsIgnoreCase(cgStatusCd)) {
					edEligResultCd = "FL";
					benefitStatus = "DN";
					verificationCd = "NA";
					if ("TN".equalsIgnoreCase(cgStatusCd)) {
						edbcActionCd = "12";
						if (null != applicationDt) {
							if (!"Medicaid".equalsIgnoreCase(progCd)) {
								eligibilityBeginDt = applicationDt;
							} else {
								eligibilityBeginDt = ldsUtility.getFirstDayOfDate(applicationDt);
							}
						}
					} else {
						edbcActionCd = "13";
						activityType = "IN";

						if ("TANF".equalsIgnoreCase(progCd)) {
							estEligibilityEndDt = ldsUtility.getLastDayOfNextMonth(applicationDt);
						}
					} 
					
					// For TN, the program's closure entry supplies the payment begin through
					// getFirstDayOfNextMonth and the eligibility end through getLastDayOfDate. For
					// TANF, the estimated end follows the closure date when the reasons include
					// "MR" and the payment begin otherwise; for SNAP it follows the review date
					// when present, otherwise the closure date.
					if (null != closureDateTypeLst) {
						for (ClosureDateType closureDateType : closureDateTypeLst) {
							String closureProgCd = closureDateType.getProgram().value();
							if (null != closureProgCd && closureProgCd.equals(progCd)
									&& null != closureDateType.getClosingDate()) {
								closureDate = ldsUtility.calendarToTimeStamp(closureDateType.getClosingDate());
								if ("TN".equalsIgnoreCase(cgStatusCd)) {
									paymentBeginDt = ldsUtility
											.getFirstDayOfNextMonth(closureDateType.getClosingDate());
									eligibilityEndDt = ldsUtility.getLastDayOfDate(closureDate);
									if ("TANF".equalsIgnoreCase(progCd)) {
										closingRsnLst = closureDateType.getClosingReason();
										if (closingRsnLst.contains("MR")) {
											estEligibilityEndDt = ldsUtility.getLastDayOfDate(closureDate);
										} else {
												estEligibilityEndDt = ldsUtility.getLastDayOfDate(paymentBeginDt);
										}
									} 
									if ("SNAP".equalsIgnoreCase(progCd)) {
										if (programReviewDate != null) {
											estEligibilityEndDt = ldsUtility.getLastDayOfDate(programReviewDate);
										} else {
												estEligibilityEndDt = ldsUtility.getLastDayOfDate(closureDate);
										}
									}
								}

								// Activity type for TN is IR when getDateDifference of the review
								// and closure dates returns 1, PR for any other result, and IR
								// when either date is missing.
								if ("TN".equalsIgnoreCase(cgStatusCd)) {
									if (null != programReviewDate && null != closureDate) {
										int dateNum = ldsUtility.getDateDifference(programReviewDate, closureDate);
										if (dateNum == 1) {
											activityType = "IR";
										} else {
											activityType = "PR";
										}
									} else {
										activityType = "IR";
									}
								}
							}
						}
					}
					
					// DN pays from the application date, or from the first day of the application
					// month for Medicaid and Child Care.
					if ("DN".equalsIgnoreCase(cgStatusCd)) {
						if (!"Medicaid".equalsIgnoreCase(progCd) && !"Child Care".equalsIgnoreCase(progCd)) {
							paymentBeginDt = applicationDt;
						} else {
							paymentBeginDt = ldsUtility.getFirstDayOfDate(applicationDt);
						}
						
					}
					// Fallback when no closure supplied a payment begin: activity IR, payment from
					// the application date as above, and for TN an eligibility end built from that
					// same date.
					if (paymentBeginDt == null) {
						activityType = "IR";
						if (!"Medicaid".equalsIgnoreCase(progCd) && !"Child Care".equalsIgnoreCase(progCd)) {
							paymentBeginDt = applicationDt;
						} else {
							paymentBeginDt = ldsUtility.getFirstDayOfDate(applicationDt);
						}
						if ("TN".equalsIgnoreCase(cgStatusCd)) {
							eligibilityEndDt = ldsUtility.getLastDayOfDate(paymentBeginDt);
						}
					}

				}
			}
			
			// Priority numbers per program: TANF 10, SNAP 510, Child Care 520, and 0 for anything
			// else. For TANF diversion the PAR number is the count of diversion periods capped at
			// 4; for example 6 periods give 4 and 2 give 2.
			if("TANF".equalsIgnoreCase(progCd)) {
				toaPriorityNum = 10;
				if ((null != coverageGroup && "DV".equalsIgnoreCase(coverageGroup)) && null != diversionPeriodsLst && !diversionPeriodsLst.isEmpty()) {
					if (diversionPeriodsLst.size() > 4) {
						parNum = 4;
					} else {
						parNum = diversionPeriodsLst.size();
					}
				}
			} else if("SNAP".equalsIgnoreCase(progCd)) {
				toaPriorityNum = 510;
			} else if("Child Care".equalsIgnoreCase(progCd)) {
				toaPriorityNum = 520;
			}
			
			// Without an EDG number no ED_ELIGIBILITY row is built, and only the CV_ED_MCI and
			// recert steps at the end run, with a null cargo.
			if(edgNum != 0 ) {
				edEligibilityCargo = new EdEligibilityCargo();
				edEligibilityCollection = new EdEligibilityCollection();
				
				// EFIP months are counted from the payment begin to the transition date. For
				// example 3 gives 3 with the switch 'Y', 8 is capped at 6, and 0 or less leaves
				// both fields unset; TANF without a transition date gets the switch 'N'.
				if (("TANF".equalsIgnoreCase(progCd) && null != transitionDt)) {
					efip_ctr = inUtility.getNumberOfMonthsBetween(paymentBeginDt, transitionDt);
					if (efip_ctr <= 6 && efip_ctr >0) {
						edEligibilityCargo.setEfipCtr(efip_ctr);
						edEligibilityCargo.setEfipEligSw('Y');
					} else if(efip_ctr > 6) {
						edEligibilityCargo.setEfipCtr(6);
						edEligibilityCargo.setEfipEligSw('Y');
					} 
				} else if (("TANF".equalsIgnoreCase(progCd))){
					edEligibilityCargo.setEfipEligSw('N');
				}
				
				// The last budget type "P" (either case) gives PROS, "R" (exact case) gives RETR,
				// and any other value gives NA.
				if ((null != tANFInfoType && null != tANFInfoType.getLastBudgetType()) && ("TANF".equalsIgnoreCase(progCd))) {
					if ("P".equalsIgnoreCase(tANFInfoType.getLastBudgetType())) {
						edEligibilityCargo.setDelayReasonCd("PROS");
					} else if ("R".equals(tANFInfoType.getLastBudgetType())) {
						edEligibilityCargo.setDelayReasonCd("RETR");
					} else {
						edEligibilityCargo.setDelayReasonCd("NA");
					}
				}
				
				// The last benefit amount listed for this program sets both the benefit and the
				// net benefit; its text is parsed as a double.
				if (("TANF".equalsIgnoreCase(progCd) || "SNAP".equalsIgnoreCase(progCd))
						&& (null != benefitAmountTypeLst)) {
					for (BenefitAmountType benefitAmountType : benefitAmountTypeLst) {
						if (progCd.equals(benefitAmountType.getProgram().value())
								&& (null != benefitAmountType.getAmount())) {
							edEligibilityCargo.setBenefitAmt(Double.valueOf(benefitAmountType.getAmount()));
							edEligibilityCargo.setNetBenefitAmt(Double.valueOf(benefitAmountType.getAmount()));
						}
					}
				}

				if(parNum!=0) {
					edEligibilityCargo.setParNum(parNum);
				}
	
				edEligibilityCargo.setProgramCd(this.programCodeMap(progCd));
				edEligibilityCargo.setApplicationDt(applicationDt);
				edEligibilityCargo.setRequestDt(applicationDt);
				edEligibilityCargo.setSignDt(applicationDt);
				edEligibilityCargo.setDiActionDt(ldsUtility.dateToTimestamp(FwCalendar.getInstance().getDate().getTime()));
				edEligibilityCargo.setProgReqAppDt(applicationDt);
				edEligibilityCargo.setDispositionEligBegDt(applicationDt);
				edEligibilityCargo.setVerificationStatusCd(verificationCd);
				edEligibilityCargo.setEdbcActionCd(edbcActionCd);
				edEligibilityCargo.setTypeOfAssistanceCd(typeOfAssistance);
				edEligibilityCargo.setCaseNum(caseNumber);
				
				edEligibilityCargo.setEdgNum(edgNum);
				
				if ("TANF".equalsIgnoreCase(progCd) || "SNAP".equalsIgnoreCase(progCd)) {
				edEligibilityCargo.setEstimatedEligEndDt(estEligibilityEndDt);
				}
	
				if(!"Medicaid".equalsIgnoreCase(progCd)) {
					edEligibilityCargo.setCatEligSw('N');
					edEligibilityCargo.setNotCoveredSw('N');
					edEligibilityCargo.setHomelessHouseholdSw('N');
					edEligibilityCargo.setMidCertificationShortenSw('N');
					edEligibilityCargo.setFsExpeditedSw('N');
					edEligibilityCargo.setSupplementAdviceSw('N');
					edEligibilityCargo.setRecoupmentAdviceSw('N');
					edEligibilityCargo.setChipReferralSw('N');
					edEligibilityCargo.setTmaGrpReqSw('N');
					edEligibilityCargo.setMedIdSw('N');
				}
				
				edEligibilityCargo.setCreateUserId("conversion");				
				edEligibilityCargo.setCurrentEligInd('A');
				edEligibilityCargo.setOverpaymentAmt((double) 0);				
				edEligibilityCargo.setPriorMaSeqNum(1);
				edEligibilityCargo.setSupplementAmt((double) 0);				
				edEligibilityCargo.setRecoupmentAmt((double) 0);
				edEligibilityCargo.setCountOfCgChild(1);
				edEligibilityCargo.setCountOfCgAdults(1);
				edEligibilityCargo.setRecBeginDt(ldsUtility.getFirstDayOfNextMonth());
				edEligibilityCargo.setDeleteSw('N');
				edEligibilityCargo.setAdverseActionAllowedSw('Y');
				edEligibilityCargo.setCoe(coe);
				edEligibilityCargo.setAidTypeCpde(aidTypeCpde);
				edEligibilityCargo.setAdvanceNoticeReqSw('N');
				edEligibilityCargo.setAdequateNoticeReqSw('N');
				edEligibilityCargo.setBenefitStatus(benefitStatus);
				edEligibilityCargo.setEdgSize(1);
				edEligibilityCargo.setCgSize(1);
				edEligibilityCargo.setToaPriorityNum(toaPriorityNum);
				edEligibilityCargo.setEdgReprocessSw('N');
				edEligibilityCargo.setEdgOverrideSw('N');
				
				// The EDBC run date is the payment begin for AP rows and the current framework
				// date for the others.
				if("AP".equalsIgnoreCase(cgStatusCd)) {
					edEligibilityCargo.setEdbcRunDt(paymentBeginDt);
				} else {
					edEligibilityCargo.setEdbcRunDt(ldsUtility.dateToTimestamp(FwCalendar.getInstance().getDate().getTime()));
				}
				
				edEligibilityCargo.setCgEligRsltCd(edEligResultCd);
				edEligibilityCargo.setNfEligRsltCd(edEligResultCd);
				edEligibilityCargo.setRscEligRsltCd("NA");
				edEligibilityCargo.setFinEligRsltCd("NA");
				edEligibilityCargo.setCgStatusCd(cgStatusCd);
				edEligibilityCargo.setActivityType(activityType);
				edEligibilityCargo.setPriorMedicalCd("P0");
				edEligibilityCargo.setHistoricalSw('N');
				edEligibilityCargo.setHisTypeInd(9);
				edEligibilityCargo.setGroupNum(1);				
				edEligibilityCargo.setTargetPersonId(Long.valueOf(clientId));
	
				// Medicaid goes through the premium or single-row paths below, TANF and SNAP
				// through the else branch, Child Care through the block after this one, and LIHEAP
				// matches none of them and gets no ED_ELIGIBILITY row.
				if (!"SNAP".equalsIgnoreCase(progCd) && !"TANF".equalsIgnoreCase(progCd)) {
					if ("Medicaid".equalsIgnoreCase(progCd)) {
						List<PremiumInfoType> premiumInfoTypLst = null;
						java.util.Date minPremiumDt = null;
						java.util.Date secondMinPremiumDt = null;
						List<java.util.Date> PremiumDateLst = new ArrayList<java.util.Date>();
						// Only the first premium payments entry is read, and from each premium
						// info only its first monthly premium.
						if (null != premiumPaymentsTypeLst && !premiumPaymentsTypeLst.isEmpty()) {
							premiumInfoTypLst = premiumPaymentsTypeLst.get(0).getPremiumInfo();
						}
	
						if (null != premiumInfoTypLst && !premiumInfoTypLst.isEmpty()) {
	
							for (PremiumInfoType premiumInfoType : premiumInfoTypLst) {
								PremiumDateLst
										.add(premiumInfoType.getMonthlyPremium().get(0).getBenefitMonth().getTime());
							}
	
							if (!PremiumDateLst.isEmpty()) {
								Collections.sort(PremiumDateLst);
								minPremiumDt = PremiumDateLst.get(0);
								// A second-earliest month is kept only when there are exactly
								// three premium months.
								if (PremiumDateLst.size() == 3) {
									secondMinPremiumDt = PremiumDateLst.get(1);
								}
							}
						}
	
						if (null != premiumInfoTypLst && !premiumInfoTypLst.isEmpty()) {
							// One ED_ELIGIBILITY row per premium month, each with a new trace ID.
							// The same cargo object is reused, so a field set for one row stays on
							// the next unless it is set again.
							for (PremiumInfoType premiumInfoType : premiumInfoTypLst) {
	
								long edgTraceid = getedgTracId();
								Calendar premiumDate = null;
								java.sql.Timestamp premiumDateTimestamp = null;
								java.sql.Timestamp premiumDateTimestampLastDay = null;
								edEligibilityCargo.setEdgTraceId(edgTraceid);
								edEligibilityCargo.setEligibilityBegDt(eligibilityBeginDt);
								edEligibilityCargo.setEligibilityEndDt(eligibilityEndDt);
	
								if (null != premiumInfoType.getMonthlyPremium().get(0).getBenefitMonth()) {
									premiumDate = premiumInfoType.getMonthlyPremium().get(0).getBenefitMonth();
									premiumDateTimestamp = ldsUtility.calendarToTimeStamp(premiumDate);
									edEligibilityCargo.setPaymentBegDt(premiumDateTimestamp);
									edEligibilityCargo.setRecBeginDt(premiumDateTimestamp);
								}
	
								if (premiumInfoType.getMonthlyPremium().get(0).getPremiumAmount() != null) {
									edEligibilityCargo.setSpendDownAmt(Double.valueOf(
											premiumInfoType.getMonthlyPremium().get(0).getPremiumAmount()));
								}
	
								edEligibilityCargo.setCoverageGroup(coverageGroup);
								edEligibilityCargo.setTitleCode(titleCode);
								edEligibilityCollection.setCargo(edEligibilityCargo);
								
								premiumDateTimestampLastDay = ldsUtility.getLastDayOfDate(premiumDateTimestamp);
	
								// With two months, the row whose month equals the earliest one is
								// closed at the last day of that month; with three months, the
								// rows for the two earliest months are.
								if (PremiumDateLst.size() == 2) {
	
									int i = ldsUtility.getDateDifference(minPremiumDt, premiumDate.getTime());
	
									if (i == 0) {
										edEligibilityCargo.setPaymentEndDt(premiumDateTimestampLastDay);
										edEligibilityCargo.setRecEndDt(premiumDateTimestampLastDay);
									}
	
								}
	
								if (PremiumDateLst.size() == 3) {
	
									int i = ldsUtility.getDateDifference(minPremiumDt, premiumDate.getTime());
									if (i == 0) {
										edEligibilityCargo.setPaymentEndDt(premiumDateTimestampLastDay);
										edEligibilityCargo.setRecEndDt(premiumDateTimestampLastDay);
									}
	
									int j = ldsUtility.getDateDifference(secondMinPremiumDt, premiumDate.getTime());
									if (j == 0) {
										edEligibilityCargo.setPaymentEndDt(premiumDateTimestampLastDay);
										edEligibilityCargo.setRecEndDt(premiumDateTimestampLastDay);
									}
	
								}
	
								edEligibilityCollection.insert();
								edEligibilityInsertCount++;
								
								// Records the program in newPrgCdList, which
								// checkDcCaseProgramUpdate and checkDcCaseIndvProgramUpdate use as
								// the expected program count.
								checkAndSetnewProgramCd(progCd) ;

								insertToEdEligNoticeReason(progCd,clientId, closureDateTypeLst, edEligibilityCargo,caseNumber, sessionMap);
								insertToEdIndvEligibility(progCd, clientRespTypLst, childCareCertificatePeriodTypLst, edEligibilityCargo, caseNumber, null, null, null,sessionMap);
							}
	
						} else {
							// Medicaid without premium information gets a single row whose payment
							// and record begin come from the status rules above.
							long edgTraceid = getedgTracId();
							edEligibilityCargo.setEdgTraceId(edgTraceid);
							edEligibilityCargo.setEligibilityBegDt(eligibilityBeginDt);
							edEligibilityCargo.setEligibilityEndDt(eligibilityEndDt);
							edEligibilityCargo.setPaymentBegDt(paymentBeginDt);							
							edEligibilityCargo.setRecBeginDt(paymentBeginDt);
							edEligibilityCargo.setCoverageGroup(coverageGroup);														
							edEligibilityCargo.setTitleCode(titleCode);
							edEligibilityCollection.setCargo(edEligibilityCargo);
							
							edEligibilityCollection.insert();
							
							// Split when AP and dateDif is 1: the saved row is ended at the last
							// day of its payment begin month, and a copy with a new trace ID
							// starts on getFirstDayOfNextMonth() with open end dates. The copy's
							// trace ID goes to sessionMap as EDGTRACEID, so
							// insertToEdIndvEligibility writes each individual row under both
							// trace IDs.
							if("AP".equals(cgStatusCd) && dateDif==1) {
								
								edEligibilityCargo.setPaymentEndDt(ldsUtility.getLastDayOfDate(edEligibilityCargo.getPaymentBegDt()));
								edEligibilityCargo.setRecEndDt(ldsUtility.getLastDayOfDate(edEligibilityCargo.getPaymentBegDt()));
								edEligibilityCollection.setCargo(edEligibilityCargo);
								edEligibilityCollection.update();
								
								EdEligibilityCargo edEligibilityCargoNew = new EdEligibilityCargo();
								// copyProperties copies from the saved cargo into the new one; the
								// two objects are separate afterwards, so clearing end dates on
								// the copy leaves the original untouched.
								copyProperties(edEligibilityCargo, edEligibilityCargoNew);
								edEligibilityCargoNew.setEdgTraceId(this.getedgTracId());
								edEligibilityCargoNew.setPaymentBegDt(ldsUtility.getFirstDayOfNextMonth());							
								edEligibilityCargoNew.setRecBeginDt(ldsUtility.getFirstDayOfNextMonth());
								edEligibilityCargoNew.setPaymentEndDt(null);
								edEligibilityCargoNew.setRecEndDt(null);
								
								edEligibilityCollection = new EdEligibilityCollection();
								edEligibilityCollection.setCargo(edEligibilityCargoNew);
								edEligibilityCollection.insert();
								
								sessionMap.put("EDGTRACEID", edEligibilityCargoNew.getEdgTraceId());
								
							}

							// Counted once, although a split inserts two rows.
							edEligibilityInsertCount++;
							checkAndSetnewProgramCd(progCd) ;
							insertToEdIndvEligibility(progCd, clientRespTypLst, childCareCertificatePeriodTypLst, edEligibilityCargo, caseNumber, null, null, null,sessionMap);
							insertToEdEligNoticeReason(progCd, clientId, closureDateTypeLst, edEligibilityCargo, caseNumber, sessionMap);
	
						}
	
					}
				}else {
					long edgTraceid = getedgTracId();
					edEligibilityCargo.setEdgTraceId(edgTraceid);
					edEligibilityCargo.setEligibilityBegDt(eligibilityBeginDt);
					edEligibilityCargo.setEligibilityEndDt(eligibilityEndDt);
					edEligibilityCargo.setPaymentBegDt(paymentBeginDt);
					edEligibilityCargo.setRecBeginDt(paymentBeginDt);
					edEligibilityCargo.setCoverageGroup(coverageGroup);
	
					edEligibilityCollection.setCargo(edEligibilityCargo);
					edEligibilityCollection.insert();
					
					// Only SNAP is split here; TANF always keeps a single row.
					if("SNAP".equalsIgnoreCase(progCd) && "AP".equals(cgStatusCd) && dateDif==1) {
						edEligibilityCargo.setPaymentEndDt(ldsUtility.getLastDayOfDate(edEligibilityCargo.getPaymentBegDt()));
						edEligibilityCargo.setRecEndDt(ldsUtility.getLastDayOfDate(edEligibilityCargo.getPaymentBegDt()));
						edEligibilityCollection.setCargo(edEligibilityCargo);
						edEligibilityCollection.update();
						
						EdEligibilityCargo edEligibilityCargoNew = new EdEligibilityCargo();
						copyProperties(edEligibilityCargo, edEligibilityCargoNew);
						edEligibilityCargoNew.setEdgTraceId(this.getedgTracId());
						edEligibilityCargoNew.setPaymentBegDt(ldsUtility.getFirstDayOfNextMonth());							
						edEligibilityCargoNew.setRecBeginDt(ldsUtility.getFirstDayOfNextMonth());
						edEligibilityCargoNew.setPaymentEndDt(null);
						edEligibilityCargoNew.setRecEndDt(null);
						
						edEligibilityCollection = new EdEligibilityCollection();
						edEligibilityCollection.setCargo(edEligibilityCargoNew);
						edEligibilityCollection.insert();
						
						sessionMap.put("EDGTRACEID", edEligibilityCargoNew.getEdgTraceId());
						
					}
					
					edEligibilityInsertCount++;
					checkAndSetnewProgramCd(progCd) ;
					insertToEdIndvEligibility(progCd, clientRespTypLst, childCareCertificatePeriodTypLst, edEligibilityCargo, caseNumber, null, null, null,sessionMap);
					insertToEdEligNoticeReason(progCd, clientId, closureDateTypeLst, edEligibilityCargo, caseNumber, sessionMap);
				}
				// Child care takes one new trace ID for all its certificate periods, so every
				// period's row carries the same trace ID.
				if ("Child Care".equalsIgnoreCase(progCd)) {
					long edgTraceid = getedgTracId();
					edEligibilityCargo.setEdgTraceId(edgTraceid);	
					if (null != childCareCertificatePeriodTypLst && !childCareCertificatePeriodTypLst.isEmpty()) {
						for (ChildCareCertificatePeriodType childCareCertificatePeriodType : childCareCertificatePeriodTypLst) {
	
							// For non-DN status, the period start becomes the eligibility begin
							// and the stop date becomes the estimated end, and also the
							// eligibility end unless the status is AP.
							if (!"DN".equals(cgStatusCd)) {
								if (null != childCareCertificatePeriodType.getStartDate()) {
									edEligibilityCargo.setEligibilityBegDt(
											ldsUtility.calendarToTimeStamp(childCareCertificatePeriodType.getStartDate()));
								}
								if (null != childCareCertificatePeriodType.getStopDate()) {
									if (!"AP".equalsIgnoreCase(cgStatusCd)) {
										edEligibilityCargo.setEligibilityEndDt(
												ldsUtility.calendarToTimeStamp(childCareCertificatePeriodType.getStopDate()));
									}
									edEligibilityCargo.setEstimatedEligEndDt(
											ldsUtility.calendarToTimeStamp(childCareCertificatePeriodType.getStopDate()));
								}
							}
										
							if ("DN".equals(cgStatusCd) || "TN".equals(cgStatusCd)) {
								edEligibilityCargo.setCoverageGroup("CC");
							}
							if("AP".equals(cgStatusCd)) {
								edEligibilityCargo.setMedIdSw('Y');
								edEligibilityCargo.setRespRelativeFamilySw('N');
							}							
							edEligibilityCargo.setPaymentBegDt(paymentBeginDt);
							edEligibilityCargo.setRecBeginDt(paymentBeginDt);
								
							cCAPCertificateTypeLst = childCareCertificatePeriodType.getCcapCertificate();
							
							// The certificate dates and the date-to-certificate map are declared
							// outside the period loop, so each period picks the latest certificate
							// start seen so far, across all periods.
							if (null != cCAPCertificateTypeLst && !cCAPCertificateTypeLst.isEmpty()) {
								for (CCAPCertificateType ccapCertificateType : cCAPCertificateTypeLst) {
									if (null != ccapCertificateType.getStartDate()) {
										datesLst.add(ccapCertificateType.getStartDate().getTime());
										CCAPCertificateTypeMap.put(ccapCertificateType.getStartDate().getTime(),
												ccapCertificateType);
									}
								}
							}
							
							CCAPCertificateType ccapCertificateTyp = null;
							if (null != datesLst && !datesLst.isEmpty()) {
	
								Collections.sort(datesLst);
								Calendar cal3 = Calendar.getInstance();
								cal3.setTime(datesLst.get(datesLst.size() - 1));
	
								ccapCertificateTyp = CCAPCertificateTypeMap.get(cal3.getTime());
								
							}
							
							// The chosen certificate supplies the copay and, through the key
							// "Granttype:Child Care:<grant type>", the coverage group; a blank or
							// missing result falls back to "CC".
							if(null != ccapCertificateTyp) {
								copayAmt = ccapCertificateTyp.getCoPayAmount();
								refColNameValue = "Granttype:Child Care:" + ccapCertificateTyp.getGrantType();
								coverageGrp = iRefMgr.getValueByColumn("CVALLCODES", refColNameValue, "VALUE");
								if (null != coverageGrp && !coverageGrp.equalsIgnoreCase("")) {
									edEligibilityCargo.setCoverageGroup(coverageGrp);
								} else {
									edEligibilityCargo.setCoverageGroup("CC");
								}
								if (null != copayAmt) {
									edEligibilityCargo.setCopayAmt(Double.valueOf(copayAmt));
								}
							}
							edEligibilityCollection.setCargo(edEligibilityCargo);
							edEligibilityCollection.insert();
							
							if("AP".equals(cgStatusCd) && dateDif==1) {
								
								edEligibilityCargo.setPaymentEndDt(ldsUtility.getLastDayOfDate(edEligibilityCargo.getPaymentBegDt()));
								edEligibilityCargo.setRecEndDt(ldsUtility.getLastDayOfDate(edEligibilityCargo.getPaymentBegDt()));
								edEligibilityCollection.setCargo(edEligibilityCargo);
								edEligibilityCollection.update();
								
								EdEligibilityCargo edEligibilityCargoNew = new EdEligibilityCargo();
								copyProperties(edEligibilityCargo, edEligibilityCargoNew);
								edEligibilityCargoNew.setEdgTraceId(this.getedgTracId());
								edEligibilityCargoNew.setPaymentBegDt(ldsUtility.getFirstDayOfNextMonth());							
								edEligibilityCargoNew.setRecBeginDt(ldsUtility.getFirstDayOfNextMonth());
								edEligibilityCargoNew.setPaymentEndDt(null);
								edEligibilityCargoNew.setRecEndDt(null);
								
								edEligibilityCollection = new EdEligibilityCollection();
								edEligibilityCollection.setCargo(edEligibilityCargoNew);
								edEligibilityCollection.insert();
								
								sessionMap.put("EDGTRACEID", edEligibilityCargoNew.getEdgTraceId());
								
							}
	
							edEligibilityInsertCount++;
							insertToEdEligNoticeReason(progCd, clientId, closureDateTypeLst, edEligibilityCargo, caseNumber, sessionMap);
							if(null != ccapCertificateTyp) {
								certificateChildrenDataTypeLst = ccapCertificateTyp.getCertificateChildrenData();
								checkAndSetnewProgramCd(progCd) ;
								insertToEdIndvEligibility(progCd, clientRespTypLst,childCareCertificatePeriodTypLst, edEligibilityCargo, caseNumber, ccapCertificateTyp, null, null,sessionMap);	
							}
							else {
								checkAndSetnewProgramCd(progCd) ;
								insertToEdIndvEligibility(progCd, clientRespTypLst,childCareCertificatePeriodTypLst, edEligibilityCargo, caseNumber, null, null, null,sessionMap);
							}

						}
	
					}else {
						// Child care without certificate periods gets a row only when a closure
						// date was found, with coverage group CC.
						if(null != closureDate) {
							edEligibilityCargo.setPaymentBegDt(paymentBeginDt);
							edEligibilityCargo.setRecBeginDt(paymentBeginDt);
							edEligibilityCargo.setCoverageGroup("CC");
							edEligibilityCollection.setCargo(edEligibilityCargo);
							edEligibilityCollection.insert();
							insertToEdEligNoticeReason(progCd, clientId, closureDateTypeLst, edEligibilityCargo, caseNumber, sessionMap);
							edEligibilityInsertCount++;
							checkAndSetnewProgramCd(progCd) ;
							insertToEdIndvEligibility(progCd, clientRespTypLst, childCareCertificatePeriodTypLst, edEligibilityCargo, caseNumber,null,null,null,sessionMap);
						}
					}
	
				}
				
				// Removes the per-program values so the next program's call does not inherit them.
				// With "edgNum" gone, a later call whose caller stores no new number gets 0 and
				// skips the main insert. This only happens when a main row was built.
				if(null != sessionMap.get("edgNum") ) {
					sessionMap.remove("edgNum") ;
				}
				
				if(null != sessionMap.get("typeOfAssistance") ) {
					sessionMap.remove("typeOfAssistance") ;
				}
				
				if(null != sessionMap.get("coe") ) {
					sessionMap.remove("coe") ;
				}
				
				if(null != sessionMap.get("titleCode") ) {
					sessionMap.remove("titleCode") ;
				}
				
				if(null != sessionMap.get("coverageGroup") ) {
					sessionMap.remove("coverageGroup") ;
				}
				
				if(null != sessionMap.get("aidTypeCpde") ) {
					sessionMap.remove("aidTypeCpde") ;
				}
				
				if(null != sessionMap.get("medicaidOrigReqDt") ) {
					sessionMap.remove("medicaidOrigReqDt") ;
				}
				
				if(null != sessionMap.get("continuousEligibility") ) {
					sessionMap.remove("continuousEligibility") ;
				}

				if(null != sessionMap.get("premiumPaymentsTypeLst") ) {
					sessionMap.remove("premiumPaymentsTypeLst") ;
				}
				
				if(null != sessionMap.get("directDeposit") ) {
					sessionMap.remove("directDeposit") ;
				}
			}
			
			// Both steps run after the program's rows, even when no ED_ELIGIBILITY cargo was
			// built, in which case they receive null.
			insertTocvEdMciEdgIndividual(progCd,clientId,continuousEligibility,edEligibilityCargo,caseNumber,sessionMap);
			
			insertToedCaseRecertDates(progCd,clientId,programReviewDtTypLst,edEligibilityCargo,caseNumber,snapInterviewDate,sessionMap);
			
		} catch (ApplicationException e) {
			LOGGERJ.error("LDS : Failed to insert ED_ELIGIBILITY in insertToEdEligibility()"
					+ "ERROR_MESSAGE : " + e + " " + e.getMessage());
			String methodName = (String) sessionMap.get("BARE_MIN_FAILED_METHOD");
			if(methodName == null || methodName.isEmpty()) {
				sessionMap.put("BARE_MIN_FAILED_METHOD", "insertToEdEligibility");
			}
			throw e;
		}catch (Exception e) {
			LOGGERJ.error("LDS : Failed to insert ED_ELIGIBILITY in insertToEdEligibility()"
					+ "ERROR_MESSAGE : " + e + " " + e.getMessage());
			String methodName = (String) sessionMap.get("BARE_MIN_FAILED_METHOD");
			if(methodName == null || methodName.isEmpty()) {
				sessionMap.put("BARE_MIN_FAILED_METHOD", "insertToEdEligibility");
			}
			throw e;
		}
}

    /**
     * Legacy program names that produced at least one eligibility row in this instance. It is only
     * added to, and is read by the DC_CASE_PROGRAM checks as the number of programs expected.
     */
    List<String> newPrgCdList = new ArrayList<>();
    /**
     * Adds the program only once, so the list works as an insertion-ordered set.
     */
    private void checkAndSetnewProgramCd(String progCd) {
		if(!newPrgCdList.contains(progCd)) {
			newPrgCdList.add(progCd);
		}
	}
    
    /**
     * Writes ED_INDV_ELIGIBILITY rows copied from an eligibility cargo. A client qualifies when a
     * legacy detail row exists for the case, client and program, or for any Child Care client.
     * Participation status and inclusion reason come from age and status, and a second copy goes
     * under EDGTRACEID when a split happened. Date-specific and notice reason rows follow. For
     * Medicaid, or an added individual, the method returns after the first client written.
     */
    private void insertToEdIndvEligibility(String progCd, List<ClientResponseType> clientRespTypLst,
			List<ChildCareCertificatePeriodType> childCareCertificatePeriodTypLst, EdEligibilityCargo edEligibilityCargo, long caseNumber,
			CCAPCertificateType ccapCertificateTyp, String addIndvInd, ClientResponseType addClientResponseType, Map sessionMap) throws Exception {
		EdIndvEligibilityCargo edIndvEligCargo = null;
		EdIndvEligibilityCollection edIndvEligibilityCollection = null;
		EdIndvNoticeReasonsCargo edIndvNoticeReasonsCargo = null;
		EdIndvNoticeReasonsCollection edIndvNoticeReasonsCollection = null;
		DcIndvCargo dcIndvCargo = null;
		DcIndvCollection dcIndvCollection = null;
		DcIndvCargo dcIndvCargo1 = null;
		DcIndvCollection dcIndvCollection1 = null;
		List<DcIndvCargo> dcIndvCargoLst = new ArrayList<DcIndvCargo>();
		List<DcIndvCargo> dcIndvCargo1Lst = new ArrayList<DcIndvCargo>();
		long edgTraceId = 0;
		String edEligResultCd = null;
		String cgStatusCode = null;
		Timestamp eligibilityBeginDate = null;
		Timestamp eligibilityEndDate = null;
		Timestamp dateOfBirth = null;
		int ageInMonths = 0;
		int ageInYears = 0;
		String partStatusCd = null;
		String inclusionReasonCd = null;
		char groupInd = '\0';
		long targetPersonId = 0;
		long childIndvId = 0;
		String hourlyProvider = null;
		String halfTimeProvider = null;
		String fullTimeProvider = null;
		List<CertificateChildrenDataType> certificateChildrenDataTypeLst = new ArrayList<CertificateChildrenDataType>();
		List<CertificateProviderDataType> certificateProviderDataLst = new ArrayList<CertificateProviderDataType>();
		List<String> ccapClientLst = new ArrayList<>();

		try {
			if (null != clientRespTypLst) {
				int tmpCounter = 0;
				if(null != sessionMap.get("ccapClientLst")) {
					ccapClientLst = (List<String>) sessionMap.get("ccapClientLst");
				}
				for (ClientResponseType clientRespTyp : clientRespTypLst) {
					tmpCounter++;
					CvLcisIndvDetailsCargo cvLcisIndvDetailsCargo = new CvLcisIndvDetailsCargo();
					CvLcisIndvDetailsCollection cvLcisIndvDetailsCollection = new CvLcisIndvDetailsCollection();
					List<CvLcisIndvDetailsCargo> cvLcisIndvDetailsCargoLst = new ArrayList<CvLcisIndvDetailsCargo>();
					// mapCvProgram turns the legacy name into the legacy detail table's label, for
					// example "Child Care" into "CCAP".
					cvLcisIndvDetailsCargo.setProgram(mapCvProgram(progCd));
					cvLcisIndvDetailsCargo.setClientId(Long.valueOf(clientRespTyp.getClientID()));
					cvLcisIndvDetailsCargo.setCaseNum(Long.valueOf(caseNumber));
					cvLcisIndvDetailsCollection.setCargo(cvLcisIndvDetailsCargo);
					CvLcisIndvDetailsCargo[] cvLcisIndvDetailsCargoArry = (CvLcisIndvDetailsCargo[]) cvLcisIndvDetailsCollection
							.select("findByCaseClientIdProgram");
					if ((cvLcisIndvDetailsCargoArry != null && cvLcisIndvDetailsCargoArry.length > 0)
							|| "Child Care".equalsIgnoreCase(progCd)) {
						cvLcisIndvDetailsCargoLst = Arrays.asList(cvLcisIndvDetailsCargoArry);

						if (null != edEligibilityCargo) {
							edgTraceId = edEligibilityCargo.getEdgTraceId();
							edEligResultCd = edEligibilityCargo.getCgEligRsltCd();
							cgStatusCode = edEligibilityCargo.getCgStatusCd();
							eligibilityBeginDate = edEligibilityCargo.getEligibilityBegDt();
							eligibilityEndDate = edEligibilityCargo.getEligibilityEndDt();
							targetPersonId = edEligibilityCargo.getTargetPersonId();
						}
						dcIndvCargo = new DcIndvCargo();
						dcIndvCollection = new DcIndvCollection();
						// The date of birth is taken from the target person for Medicaid, from the
						// added client when addIndvInd is "Y", and from the current client
						// otherwise. When an added client is passed without "Y", the ID stays
						// unset.
						if ("Medicaid".equalsIgnoreCase(progCd)) {
							dcIndvCargo.setIndvId(targetPersonId);
						} else if (null != addClientResponseType) {
							if (null != addClientResponseType.getClientID() && "Y".equalsIgnoreCase(addIndvInd)) {
								dcIndvCargo.setIndvId(Long.valueOf(addClientResponseType.getClientID()));
							}
						} else {
							dcIndvCargo.setIndvId(Long.valueOf(clientRespTyp.getClientID()));
						}

						DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection
								.select("findByIndividualId", new Object[] { dcIndvCargo });
						if (dcIndvCargoArray != null && dcIndvCargoArray.length > 0) {
							dcIndvCargoLst = Arrays.asList(dcIndvCargoArray);
							dateOfBirth = dcIndvCargoLst.get(0).getDobDt();
						}
						Timestamp todayDate = ldsUtility.dateToTimestamp(new Date());
						// Age in months runs from the date of birth to today; years are the months
						// divided by 12, truncated. For example 230 months gives 19 years, which
						// counts as adult.
						ageInMonths = inUtility.getNumberOfMonthsBetween(todayDate, dateOfBirth);
						ageInYears = ageInMonths / 12;

						// Medicaid and SNAP: AP gives group 'C' with EA and RQA for ages 19 and
						// over, EC and RQC below. TN or DN gives group 'X' with XA or XC and no
						// inclusion reason.
						if ("Medicaid".equalsIgnoreCase(progCd) || "SNAP".equalsIgnoreCase(progCd)) {
							if (null != cgStatusCode && "AP".equalsIgnoreCase(cgStatusCode)) {
								groupInd = 'C';
								if (ageInYears >= 19) {
									partStatusCd = "EA";
									inclusionReasonCd = "RQA";
								} else {
									partStatusCd = "EC";
									inclusionReasonCd = "RQC";
								}
							} else if (null != cgStatusCode && ("TN".equalsIgnoreCase(cgStatusCode) || "DN".equalsIgnoreCase(cgStatusCode))) {
								groupInd = 'X';
								inclusionReasonCd = null;
								if (ageInYears >= 19) {
									partStatusCd = "XA";
								} else {
									partStatusCd = "XC";
								}
							}
						} else if ("TANF".equalsIgnoreCase(progCd) || "Child Care".equalsIgnoreCase(progCd)) {
							if (null != cgStatusCode && "AP".equalsIgnoreCase(cgStatusCode)) {
								groupInd = 'C';
								if (ageInYears >= 19) {
									inclusionReasonCd = "RQA";
									if(("Child Care".equalsIgnoreCase(progCd)
											&& ccapClientLst.contains(clientRespTyp.getSsn()))
											|| "TANF".equalsIgnoreCase(progCd)) {
										partStatusCd = "ET";
									} else {
										partStatusCd = "XA";
									}
								} else {
									inclusionReasonCd = "RQC";
									if(("Child Care".equalsIgnoreCase(progCd)
											&& ccapClientLst.contains(clientRespTyp.getSsn()))
											|| "TANF".equalsIgnoreCase(progCd)) {
										partStatusCd = "EC";
									} else {
										partStatusCd = "XC";
									}
								}
							} else if (null != cgStatusCode && ("TN".equalsIgnoreCase(cgStatusCode)
									|| "DN".equalsIgnoreCase(cgStatusCode))) {
								groupInd = 'X';
								inclusionReasonCd = null;
								if (ageInYears >= 19) {
									if ("TANF".equalsIgnoreCase(progCd)) {
										partStatusCd = "XT";
									} else {
										partStatusCd = "XA";
									}
								} else {
									partStatusCd = "XC";
								}
							}
						}

						edIndvEligCargo = new EdIndvEligibilityCargo();
						edIndvEligCargo.setEdgTraceId(edgTraceId);
						edIndvEligCargo.setCaseNum(caseNumber);
						edIndvEligCargo.setCarryOverCePeriodSw('N');
						edIndvEligCargo.setCreateUserId("conversion");
						edIndvEligCargo.setConsiderNeedsForUnbornSw('Y');
						edIndvEligCargo.setConsiderExtraNeedDedSw('Y');
						edIndvEligCargo.setConsiderNeedDedSw('Y');
						edIndvEligCargo.setConsiderNeedsSw('Y');
						edIndvEligCargo.setConsiderResourceSw('Y');
						edIndvEligCargo.setConsiderIncomeSw('Y');
						edIndvEligCargo.setPartStatusCd(partStatusCd);
						edIndvEligCargo.setEdgPartStatusCd(partStatusCd);
						edIndvEligCargo.setNfEligRsltCd(edEligResultCd);
						edIndvEligCargo.setAdverseActionAllowedSw('Y');
						edIndvEligCargo.setTaxHhDesgnCd("NF");
						edIndvEligCargo.setInclusionRsnCd(inclusionReasonCd);
						edIndvEligCargo.setTargetSw('Y');
						edIndvEligCargo.setGroupInd(groupInd);
						edIndvEligCargo.setEligRsltCd(edEligResultCd);
						
						// Outside Medicaid, the principal individual is SE and every other client
						// NR; without "piIndvId" in sessionMap the code stays unset. Medicaid rows
						// are always SE.
						if(!"Medicaid".equalsIgnoreCase(progCd)) {
							if (null != sessionMap && null != sessionMap.get("piIndvId")) {
								if (((String) sessionMap.get("piIndvId")).equalsIgnoreCase(clientRespTyp.getClientID())) {
									edIndvEligCargo.setIndvRelToApplicantCd("SE");
								} else {
									edIndvEligCargo.setIndvRelToApplicantCd("NR");
								}
							}
						} else {
							edIndvEligCargo.setIndvRelToApplicantCd("SE");
						}
						
						if ("MA".equalsIgnoreCase(edEligibilityCargo.getProgramCd())) {
							edIndvEligCargo.setIndvId(targetPersonId);
						} else if (null != addClientResponseType && "Y".equalsIgnoreCase(addIndvInd)) {
							edIndvEligCargo.setIndvId(Long.valueOf(addClientResponseType.getClientID()));
						} else {
							edIndvEligCargo.setIndvId(Long.valueOf(clientRespTyp.getClientID()));
						}
						edIndvEligCargo.setAgeInMonths(ageInMonths);
						edIndvEligCargo.setEligibilityBegDt(eligibilityBeginDate);
						edIndvEligCargo.setEligibilityEndDt(eligibilityEndDate);

						// The PSP switch becomes 'Y' for TANF when the client, or the added
						// client, has the benefit cap flag set.
						if (null != addClientResponseType && "Y".equalsIgnoreCase(addIndvInd) && null != clientRespTyp.isBenefitCap()
								&& addClientResponseType.isBenefitCap() && "TANF".equalsIgnoreCase(progCd)) {
							edIndvEligCargo.setPspSw('Y');
						}
						if (null != clientRespTyp.isBenefitCap() && clientRespTyp.isBenefitCap() && "TANF".equalsIgnoreCase(progCd)) {
							edIndvEligCargo.setPspSw('Y');
						}
						if ("Child Care".equalsIgnoreCase(progCd) && ccapCertificateTyp != null) {
							certificateChildrenDataTypeLst = ccapCertificateTyp.getCertificateChildrenData();
							if (null != certificateChildrenDataTypeLst) {
								hourlyProvider = null;
								halfTimeProvider = null;
								fullTimeProvider = null;
								// Every certificate child must already be in DC_INDV, found by
								// SSN; a missing child aborts with GenericValidationException.
								// Levels of care are gathered only for the child matching the
								// current client.
								for (CertificateChildrenDataType certificateChildrenDataType : certificateChildrenDataTypeLst) {
									dcIndvCargo1 = new DcIndvCargo();
									dcIndvCollection1 = new DcIndvCollection();
									if (null != certificateChildrenDataType.getSsn()) {
										dcIndvCargo1.setSsn(Long.valueOf(certificateChildrenDataType.getSsn()));
									}

									DcIndvCargo[] dcIndvCargo1Array = (DcIndvCargo[]) dcIndvCollection1
											.select("findBySsnCurrentRow", new Object[] { dcIndvCargo1 });
									if (dcIndvCargo1Array != null && dcIndvCargo1Array.length > 0) {
										dcIndvCargo1Lst = Arrays.asList(dcIndvCargo1Array);
										childIndvId = dcIndvCargo1Lst.get(0).getIndvId();
										if (childIndvId == Long.valueOf(clientRespTyp.getClientID())) {
											certificateProviderDataLst = certificateChildrenDataType
													.getCertificateProviderData();
											if (certificateProviderDataLst != null) {
												for (CertificateProviderDataType certificateProviderDataType : certificateProviderDataLst) {
													if ("HR".equalsIgnoreCase(
															certificateProviderDataType.getLevelOfCare())) {
														hourlyProvider = "Y";
													} else if ("FT"
															.equalsIgnoreCase(certificateProviderDataType.getLevelOfCare())) {
														fullTimeProvider = "Y";
													} else if ("HT".equalsIgnoreCase(certificateProviderDataType.getLevelOfCare())
															|| "PT".equalsIgnoreCase(certificateProviderDataType.getLevelOfCare())) {
														halfTimeProvider = "Y";
													}
												}
											}
										}
									} else {
										throw new GenericValidationException("Load Failed in ED_INDV_ELIGIBILITY.CCAP Certificate Child is not found in DC_INDV");
									}
								}
							}

							// Level priority is full time, then half time, then hourly. For
							// example, HR and PT providers together give HT.
							if ("Y".equalsIgnoreCase(fullTimeProvider)) {
								edIndvEligCargo.setLevelOfCareCd("FT");
							} else if ("Y".equalsIgnoreCase(halfTimeProvider)) {
								edIndvEligCargo.setLevelOfCareCd("HT");
							} else if ("Y".equalsIgnoreCase(hourlyProvider)) {
								edIndvEligCargo.setLevelOfCareCd("HO");
							}
							// The certificate start replaces the eligibility begin when the target
							// person differs from the last child matched in the loop above.
							if (null != ccapCertificateTyp.getStartDate() && targetPersonId != childIndvId) {
								edIndvEligCargo.setEligibilityBegDt(ldsUtility.calendarToTimeStamp(ccapCertificateTyp.getStartDate()));
							}
						} else if ("Child Care".equalsIgnoreCase(progCd) && ccapCertificateTyp == null) {
							edIndvEligCargo.setEligibilityBegDt(eligibilityBeginDate);
							edIndvEligCargo.setEligibilityEndDt(eligibilityEndDate);

						}

						if (null != edIndvEligCargo) {
							edIndvEligibilityCollection = new EdIndvEligibilityCollection();
							edIndvEligibilityCollection.setCargo(edIndvEligCargo);
							edIndvEligibilityCollection.insert();
							// After a split, the same cargo is inserted again with the split trace
							// ID, so both eligibility rows get matching individual rows. The
							// counter still adds one.
							if(null != sessionMap.get("EDGTRACEID")) {
								// insert the row once more under the session's trace id
								edIndvEligCargo.setEdgTraceId((Long) sessionMap.get("EDGTRACEID"));
								edIndvEligibilityCollection.insert();
							}
							edIndvEligibilityInsertCount = edIndvEligibilityInsertCount + 1;
							
							//Method to insert into ED_INDV_DATE_SPECIFIC Table
							insertToEdIndvDateSpecific(progCd, caseNumber, edgTraceId, cgStatusCode, edEligibilityCargo.getPaymentBegDt(), targetPersonId);
							
							// By this point the cargo may hold the split trace ID, so the PSP
							// notice row follows the last inserted copy. EDINDVNOTICE_INSERT is
							// set to 1 directly, not to the running count.
							if (edIndvEligCargo.getPspSw() == 'Y') {
								edgTraceId = edIndvEligCargo.getEdgTraceId();
								edIndvNoticeReasonsCargo = new EdIndvNoticeReasonsCargo();
								edIndvNoticeReasonsCollection = new EdIndvNoticeReasonsCollection();
								edIndvNoticeReasonsCargo.setCaseNum(caseNumber);
								edIndvNoticeReasonsCargo.setCreateUserId("conversion");
								edIndvNoticeReasonsCargo.setEdgTraceId(edgTraceId);
								edIndvNoticeReasonsCargo.setFailureReasonCode("ED0295");
								edIndvNoticeReasonsCargo.setIndvId(edIndvEligCargo.getIndvId());
								edIndvNoticeReasonsCollection.setCargo(edIndvNoticeReasonsCargo);
								edIndvNoticeReasonsCollection.insert();
								edIndvNoticeRsnInsertCount = edIndvNoticeRsnInsertCount + 1;
								counterMap.put("EDINDVNOTICE_INSERT", 1);
							}
						}
						
						// Medicaid and added-individual calls stop after the first client written,
						// so each produces at most one individual row per call.
						if ("Medicaid".equalsIgnoreCase(progCd) || ("Y".equalsIgnoreCase(addIndvInd))) {
							return;
						}
					}
				}
			}
		} catch (ApplicationException | FrameworkException e) {
			LOGGERJ.error("LDS : Failed to insert ED_INDV_ELIGIBILITYERROR_MESSAGE : " + e + " " + e.getMessage());
			String methodName = (String) sessionMap.get("BARE_MIN_FAILED_METHOD");
			if(methodName == null || methodName.isEmpty()) {
				sessionMap.put("BARE_MIN_FAILED_METHOD", "insertToEdIndvEligibility");
			}
			throw e;
		}catch (Exception e) {
			LOGGERJ.error("LDS : Failed to insert ED_INDV_ELIGIBILITYERROR_MESSAGE : " + e + " " + e.getMessage());
			String methodName = (String) sessionMap.get("BARE_MIN_FAILED_METHOD");
			if(methodName == null || methodName.isEmpty()) {
				sessionMap.put("BARE_MIN_FAILED_METHOD", "insertToEdIndvEligibility");
			}
			throw e;
		}
	}

	/**
	 * Writes an ED_INDV_DATE_SPECIFIC row for Medicaid AP or TN only; other programs and statuses
	 * write nothing. For TN, the first notice reason found for the case and trace ID supplies the
	 * denial reason, which requires insertToEdEligNoticeReason to have run for that trace ID
	 * first.
	 */
	public void insertToEdIndvDateSpecific(String progCd, long caseNumber, long edgTraceId, 
			String cgStatusCode, Timestamp paymentBeginDate, long targetPersonId) 
			throws ApplicationException, FrameworkException{
		
		if ("Medicaid".equalsIgnoreCase(progCd) &&
				("AP".equalsIgnoreCase(cgStatusCode) || "TN".equalsIgnoreCase(cgStatusCode))) {
			
			EdIndvDateSpecificCargo edIndvDateSpecificCargo = new EdIndvDateSpecificCargo();
			EdIndvDateSpecificCollection edIndvDateSpecificCollection = new EdIndvDateSpecificCollection();
			
			edIndvDateSpecificCargo.setCaseNum(caseNumber);
			edIndvDateSpecificCargo.setEdgTraceId(edgTraceId);
			edIndvDateSpecificCargo.setEligibilityBegDt(paymentBeginDate);
			edIndvDateSpecificCargo.setIndvId(targetPersonId);
			edIndvDateSpecificCargo.setCreateUserId("conversion");
			
			if ("TN".equalsIgnoreCase(cgStatusCode)) {
				EdEligNoticeReasonsCargo noticeReasonsCargo = new EdEligNoticeReasonsCargo();
				noticeReasonsCargo.setCaseNum(caseNumber);
				noticeReasonsCargo.setEdgTraceId(edgTraceId);
				
				EdEligNoticeReasonsCollection noticeReasonsCol = new EdEligNoticeReasonsCollection();
				noticeReasonsCol.setCargo(noticeReasonsCargo);
				
				EdEligNoticeReasonsCargo[] noticeReasonsResult = (EdEligNoticeReasonsCargo[])noticeReasonsCol.select("findByCaseNumber");
				if (null != noticeReasonsResult && noticeReasonsResult.length > 0) {
					edIndvDateSpecificCargo.setDenialReason(noticeReasonsResult[0].getFailureReasonCode());
				}
			}
			
			edIndvDateSpecificCollection.setCargo(edIndvDateSpecificCargo);
			edIndvDateSpecificCollection.insert();
			
		}
	}
	
	/**
	 * Builds one ED_ELIG_NOTICE_REASONS row for a TN or DN program from the program's closure
	 * entry. An entry with no reasons gives ED0130. Each reason is looked up as
	 * "Closurereasoncd:<program>:<reason>", an unmapped one also gives ED0130, and the codes are
	 * joined with no separator. AP eligibility writes nothing, and the break stops after the first
	 * row.
	 */
	private void insertToEdEligNoticeReason(String progCd, String clientId, List<ClosureDateType> closureDateTypeLst, 
			EdEligibilityCargo edEligibilityCargo, long caseNumber, Map sessionMap) throws Exception {
		EdEligNoticeReasonsCargo edEligNoticeReasonsCargo = null;
		EdEligNoticeReasonsCollection edEligNoticeReasonsColl = null;
		long edgTraceId = 0l;
		String cgStatusCode = null;
		List<String> closingReasonLst = new ArrayList<String>();
		String closingReason = null;
		StringBuilder closingReasonBuilder = new StringBuilder();
		try {
			if (null != closureDateTypeLst) {
				String closeRsn = "Closurereasoncd";

				for (ClosureDateType closureDateType : closureDateTypeLst) {
					String closureProgCd = closureDateType.getProgram().value();
					if (null != closureProgCd && closureProgCd.equalsIgnoreCase(progCd)) {
						closingReasonLst = closureDateType.getClosingReason();
						if (closingReasonLst.isEmpty()) {
							closingReason = "ED0130";
							closingReasonBuilder.append(closingReason);
						} else {
							for (String closingReasn : closingReasonLst) {
								refColNameValue = closeRsn + ":" + progCd + ":" + closingReasn;
								closingReason = null;
								closingReason = iRefMgr.getValueByColumn("CVALLCODES", refColNameValue, "VALUE");
								if (null != closingReason && !closingReason.isEmpty()) {
									closingReasonBuilder.append(closingReason);
								} else {
									closingReasonBuilder.append("ED0130");
								}
								

							}
						}

						String closingReasonList = null;
							// add the closing reasons if status is TN or DN and insert into ED_ELIG_NOTICE_REASONS.
							cgStatusCode = edEligibilityCargo.getCgStatusCd();
							if (null != cgStatusCode
									&& ("TN".equalsIgnoreCase(cgStatusCode) || "DN".equalsIgnoreCase(cgStatusCode)))
									{
								edgTraceId = edEligibilityCargo.getEdgTraceId();

								edEligNoticeReasonsCargo = new EdEligNoticeReasonsCargo();
								edEligNoticeReasonsColl = new EdEligNoticeReasonsCollection();

								edEligNoticeReasonsCargo.setCaseNum(caseNumber);
								edEligNoticeReasonsCargo.setCreateUserId("conversion");
								edEligNoticeReasonsCargo.setEdgTraceId(edgTraceId);
								if(closingReasonBuilder!=null){
									closingReasonList = closingReasonBuilder.toString();
									edEligNoticeReasonsCargo.setFailureReasonCode(closingReasonList);
								}
								edEligNoticeReasonsCargo.setActionCode('A');
								if (edEligNoticeReasonsCargo != null) {
									edEligNoticeReasonsColl.setCargo(edEligNoticeReasonsCargo);
									edEligNoticeReasonsColl.insert();
									edEligNoticeRsnCount++;
									// Leaves the loop after the first row, so a second closure
									// entry for the same program adds nothing.
									break;
								}
						}
					}
				}
			}
		}catch (ApplicationException | FrameworkException e) {
			LOGGERJ.error("LDS : Failed to insert ED_ELIG_NOTICE_REASONSERROR_MESSAGE : " + e + " " + e.getMessage());
			String methodName = (String) sessionMap.get("BARE_MIN_FAILED_METHOD");
			if (methodName == null || methodName.isEmpty()) {
				sessionMap.put("BARE_MIN_FAILED_METHOD", "insertToEdEligNoticeReason");
			}
			throw e;
		}catch(Exception e) {
			LOGGERJ.error("LDS : Failed to insert ED_ELIG_NOTICE_REASONSERROR_MESSAGE : " + e + " " + e.getMessage());
			String methodName = (String) sessionMap.get("BARE_MIN_FAILED_METHOD");
			if (methodName == null || methodName.isEmpty()) {
				sessionMap.put("BARE_MIN_FAILED_METHOD", "insertToEdEligNoticeReason");
			}
			throw e;
		}
	}

	/**
	 * Writes a CV_ED_MCI_EDG_INDIVIDUAL row for AP or TN eligibility. The part status comes from
	 * the client's age: EA or EC for AP, XA or XC for TN, with 19 and over counted as adult.
	 */
	public void insertTocvEdMciEdgIndividual(String progCd, String clientId,
			ContinuousEligibilityType continuousEligibilityType, EdEligibilityCargo eligibilityCargo, long caseNumber,Map sessionMap)
			throws Exception {
		CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo = null;
		CvEdMciEdgIndividualCollection cvEdMciEdgIndividualCollection = null;
		DcIndvCargo dcIndvCargo = null;
		DcIndvCollection dcIndvCollection = null;
		List<DcIndvCargo> dcIndvCargoLst = new ArrayList<DcIndvCargo>();
		long edgNum = 0l;
		String cgStatusCode = null;
		Timestamp eligibilityBeginDate = null;
		Timestamp eligibilityEndDate = null;
		String partStatusCd = null;

		Timestamp dateOfBirth = null;
		int ageInMonths = 0;
		int ageInYears = 0;
		// create cv_ed_mci_edg_individual
		// call method to insert into table (executing insert method).

		Timestamp familySpanBeginDt = null;
		Timestamp familySpanEndDt = null;
		List<String> mspTOALst = new ArrayList<String>();
		try {
			mspTOALst.add("MS01");
			mspTOALst.add("MS03");
			mspTOALst.add("MS04");
			mspTOALst.add("MS05");
			// Continuous eligibility dates become the family span unless the type of assistance is
			// one of the four MSP codes. When continuous eligibility is present, eligibilityCargo
			// must not be null.
			if (null != continuousEligibilityType && !mspTOALst.contains(eligibilityCargo.getTypeOfAssistanceCd())) {
				if (null != continuousEligibilityType.getStartDate()) {
					familySpanBeginDt = ldsUtility.calendarToTimeStamp(continuousEligibilityType.getStartDate());
				}
				if (null != continuousEligibilityType.getStopDate()) {
					familySpanEndDt = ldsUtility.calendarToTimeStamp(continuousEligibilityType.getStopDate());
				}
			}
			if (null != eligibilityCargo) {
				edgNum = eligibilityCargo.getEdgNum();
				cgStatusCode = eligibilityCargo.getCgStatusCd();
				eligibilityBeginDate = eligibilityCargo.getEligibilityBegDt();
				eligibilityEndDate = eligibilityCargo.getEligibilityEndDt();
			}

			// Date of Birth would require a select before cvEdMciEdgIndividual object can be created.
			dcIndvCargo = new DcIndvCargo();
			dcIndvCollection = new DcIndvCollection();
			dcIndvCargo.setIndvId(Long.valueOf(clientId));
			DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select("findByIndividualId",
					new Object[] { dcIndvCargo });

			if (dcIndvCargoArray != null && dcIndvCargoArray.length > 0) {
				dcIndvCargoLst = Arrays.asList(dcIndvCargoArray);
				dateOfBirth = dcIndvCargoLst.get(0).getDobDt();
			}
			// call getNumberOfMonthsBetween method to get age in months
			Timestamp todayDate = ldsUtility.dateToTimestamp(new Date());
			// Age is counted in months from the DC_INDV date of birth to today, then divided by
			// 12; a client without a DC_INDV row is passed a null birth date.
			ageInMonths = inUtility.getNumberOfMonthsBetween(todayDate, dateOfBirth);
			ageInYears = ageInMonths / 12;

			if (null != cgStatusCode && "AP".equalsIgnoreCase(cgStatusCode)) {
				if (ageInYears >= 19) {
					partStatusCd = "EA";
				} else {
					partStatusCd = "EC";
				}
			} else if (null != cgStatusCode && "TN".equalsIgnoreCase(cgStatusCode)) {
				if (ageInYears >= 19) {
					partStatusCd = "XA";
				} else {
					partStatusCd = "XC";
				}
			}

			// DN results get no row, since only TN and AP produce a part status above.
			if (null != clientId && ("TN".equalsIgnoreCase(cgStatusCode) || "AP".equalsIgnoreCase(cgStatusCode))) {
				cvEdMciEdgIndividualCargo = new CvEdMciEdgIndividualCargo();
				cvEdMciEdgIndividualCollection = new CvEdMciEdgIndividualCollection();

				cvEdMciEdgIndividualCargo.setCaseNum(caseNumber);
				cvEdMciEdgIndividualCargo.setEdgNum(edgNum);
				cvEdMciEdgIndividualCargo.setCreateUserId("conversion");
				cvEdMciEdgIndividualCargo.setProgramCd(programCodeMap(progCd));
				cvEdMciEdgIndividualCargo.setTypeOfAssistanceCd(eligibilityCargo.getTypeOfAssistanceCd());
				cvEdMciEdgIndividualCargo.setIndvId(Long.valueOf(clientId));
				cvEdMciEdgIndividualCargo.setEligEffBeginDt(eligibilityBeginDate);
				cvEdMciEdgIndividualCargo.setConversionInd('C');
				cvEdMciEdgIndividualCargo.setSystemCd("TI");
				cvEdMciEdgIndividualCargo.setPartStatusCd(partStatusCd);
				cvEdMciEdgIndividualCargo.setProcessId("CV");
				cvEdMciEdgIndividualCargo.setPriorMedicaidCd("P0");

				// familySpan Begin and familySpan End are set based on TOA.
				cvEdMciEdgIndividualCargo.setFamilySpanBeginDt(familySpanBeginDt);
				cvEdMciEdgIndividualCargo.setFamilySpanEndDt(familySpanEndDt);
				cvEdMciEdgIndividualCargo.setEligEffEndDt(eligibilityEndDate);
				cvEdMciEdgIndividualCargo.setCreateUserId("conversion");

				cvEdMciEdgIndividualCollection.setCargo(cvEdMciEdgIndividualCargo);
				cvEdMciEdgIndividualCollection.insert();
				insertCvEdMciCount++;
			}

		}catch (ApplicationException | FrameworkException e) {
			LOGGERJ.error("LDS : Failed to insert CV_ED_MCI_INDIVIDUALERROR_MESSAGE : " + e + " " + e.getMessage());
			String methodName = (String) sessionMap.get("BARE_MIN_FAILED_METHOD");
			if (methodName == null || methodName.isEmpty()) {
				sessionMap.put("BARE_MIN_FAILED_METHOD", "insertTocvEdMciEdgIndividual");
			}
			throw e;
		}catch(Exception e) {
			LOGGERJ.error("LDS : Failed to insert CV_ED_MCI_INDIVIDUALERROR_MESSAGE : " + e + " " + e.getMessage());
			String methodName = (String) sessionMap.get("BARE_MIN_FAILED_METHOD");
			if (methodName == null || methodName.isEmpty()) {
				sessionMap.put("BARE_MIN_FAILED_METHOD", "insertTocvEdMciEdgIndividual");
			}
			throw e;
		}
	}
	
	/**
	 * Writes an ED_CASE_RECERT_DATES row for AP or TN eligibility. The review date of the program
	 * gives a form-sent date through getTwentyfifthOfPriorMnth. When today is after that date the
	 * pending code is RR for AP or TN, otherwise RC. SNAP adds the interview date and TANF the
	 * semi-annual date.
	 */
	private void insertToedCaseRecertDates(String progCd, String clientId, List<ProgramReviewDateType> proramReviewTypLst,
			EdEligibilityCargo edEligibilityCargo, long caseNumber, Timestamp snapInterviewDate, Map sessionMap) throws Exception {
		EdCaseRecertDatesCollection edCaseRecertDatesCollection = null;
		EdCaseRecertDatesCargo edCaseRecertDatesCargo = null;
		long edgNum = 0l;
		String reviewPendingCd = null;
		String cgStatusCode = null;
		Timestamp programReviewDate = null;
		long numberOfDays = 0l;
		Timestamp formSentDate = null;
		try {
			if (null != proramReviewTypLst && !proramReviewTypLst.isEmpty()) {
				
				for (ProgramReviewDateType programReviewType : proramReviewTypLst) {
					String reviewProgCd = programReviewType.getProgram().value();
					if (null != reviewProgCd && reviewProgCd.equals(progCd)) {
						if (programReviewType.getReviewDate() != null) {
							programReviewDate = ldsUtility.calendarToTimeStamp(programReviewType.getReviewDate());
						}
						Timestamp todayDate = ldsUtility.dateToTimestamp(new Date());
						// getTwentyfifthOfPriorMnth is called even when the review date is null,
						// so the form-sent date depends on how that helper handles null.
						formSentDate = ldsUtility.getTwentyfifthOfPriorMnth(programReviewDate);
						// compare form sent date with todays date and assign
						// the review pending cd.
						if (DateComparisons.dateGTDateInTimestamp(todayDate, formSentDate)) {
							if ("AP".equalsIgnoreCase(edEligibilityCargo.getCgStatusCd())
									|| "TN".equalsIgnoreCase(edEligibilityCargo.getCgStatusCd())) {
								reviewPendingCd = "RR";
							}
						} else {
							reviewPendingCd = "RC";
						}
						if (null == programReviewDate)
							if ("TN".equalsIgnoreCase(edEligibilityCargo.getCgStatusCd())) {
								// no review date and status 'TN': use the eligibility end date
								programReviewDate = edEligibilityCargo.getEligibilityEndDt();
							}

					}
				}
			}

			if (null != edEligibilityCargo) {
				edgNum = edEligibilityCargo.getEdgNum();
				cgStatusCode = edEligibilityCargo.getCgStatusCd();
			}
			if (null != clientId && ("TN".equalsIgnoreCase(cgStatusCode) || "AP".equalsIgnoreCase(cgStatusCode))) {
				edCaseRecertDatesCargo = new EdCaseRecertDatesCargo();
				edCaseRecertDatesCollection = new EdCaseRecertDatesCollection();

				edCaseRecertDatesCargo.setCaseNum(caseNumber);
				edCaseRecertDatesCargo.setEdgNum(edgNum);
				edCaseRecertDatesCargo.setProgramCd(programCodeMap(progCd));
				// set the recert review due date, falling back to the
				// eligibility end date.

				if (programReviewDate != null) {
					edCaseRecertDatesCargo.setRecertReviewDueDt(programReviewDate);
					
				} else {
					if(edEligibilityCargo.getEligibilityEndDt() != null){
					 	edCaseRecertDatesCargo.setRecertReviewDueDt(edEligibilityCargo.getEligibilityEndDt());
					}
					  reviewPendingCd = "RC";
				}
				if ("SNAP".equalsIgnoreCase(progCd) && null != snapInterviewDate) {
					edCaseRecertDatesCargo.setSchInterviewDt(snapInterviewDate);
				}
				// semi annual review date for TANF comes from the estimated eligibility end date.
				if ("TANF".equalsIgnoreCase(progCd)) {
					edCaseRecertDatesCargo.setSemiAnnualReviewDt(edEligibilityCargo.getEstimatedEligEndDt());
				}
				edCaseRecertDatesCargo.setEffBeginDt(ldsUtility.getFirstDayOfCurrentMonth());
				edCaseRecertDatesCargo.setRecertReviewAppFileDt(edEligibilityCargo.getApplicationDt());
				edCaseRecertDatesCargo.setProcessId("CV");
				edCaseRecertDatesCargo.setReviewPendingCd(reviewPendingCd);
				edCaseRecertDatesCargo.setCreateUserId("conversion");
				// The form print date is only recorded when the review is already pending (RR).
				if ("RR".equalsIgnoreCase(reviewPendingCd)) {
					edCaseRecertDatesCargo.setForm1830PrintDt(formSentDate);
				}

				edCaseRecertDatesCollection.setCargo(edCaseRecertDatesCargo);
				edCaseRecertDatesCollection.insert();
				// Set to 1 rather than incremented, and the counter key is fixed at 1, whatever
				// the number of programs that wrote a row.
				edRecertCount = 1;
				counterMap.put("CASERECERTDATE_INSERT", 1);
				
			}

		}catch (ApplicationException | FrameworkException e) {
			LOGGERJ.error("LDS : Failed to insert ED_CASE_RECERT_DATESERROR_MESSAGE : " + e + " " + e.getMessage());
			String methodName = (String) sessionMap.get("BARE_MIN_FAILED_METHOD");
			if (methodName == null || methodName.isEmpty()) {
				sessionMap.put("BARE_MIN_FAILED_METHOD", "insertToedCaseRecertDates");
			}
			throw e;
		}catch(Exception e) {
			LOGGERJ.error("LDS : Failed to insert ED_CASE_RECERT_DATESERROR_MESSAGE : " + e + " " + e.getMessage());
			String methodName = (String) sessionMap.get("BARE_MIN_FAILED_METHOD");
			if (methodName == null || methodName.isEmpty()) {
				sessionMap.put("BARE_MIN_FAILED_METHOD", "insertToedCaseRecertDates");
			}
			throw e;
		}
	}
	
	/**
	 * @param medicaidClientInfoLst
	 * @param caseNumber
	 * @param mspCOELst
	 * @param clientID
	 * @param sessionMap
	 * @throws Exception
	 */
	private void insertHealthCareCovMedicaid(List<MedicaidClientInfoType> medicaidClientInfoLst, long caseNumber, List<String> mspCOELst,String clientID, Map sessionMap)
			throws Exception {
		// Writes health coverage from the Medicaid info list. With one entry whose COE is an MSP
		// code: coverage "MSP" with the savings switch 'Y'. With exactly two entries: "MSP" with
		// the HCC switch 'Y' and savings 'N', begin date from the last MSP entry. Other sizes
		// write nothing. Any insert then marks the case profile through updateDcCaseProfile.
		DcHealthcareCovCargo dcHealthcareCovCargo = null;
		DcHealthcareCovCollection dcHealthcareCovCollection = null;
		String gatePostInput = null;
		boolean hccCovergageInsert = false;
		if (null != medicaidClientInfoLst && !medicaidClientInfoLst.isEmpty()) {
			dcHealthcareCovCargo = new DcHealthcareCovCargo();
			dcHealthcareCovCollection = new DcHealthcareCovCollection();
			if (medicaidClientInfoLst.size() == 1) {
				if (mspCOELst.contains(medicaidClientInfoLst.get(0).getCoe())) {
					// The begin date is left unset when the entry has no original request date.
					if(medicaidClientInfoLst.get(0).getOriginalRequestDate() != null)
						dcHealthcareCovCargo.setBeginDt(ldsUtility.calendarToTimeStamp(medicaidClientInfoLst.get(0).getOriginalRequestDate()));
					dcHealthcareCovCargo.setCoverageTypeCd("MSP");
					dcHealthcareCovCargo.setIndvId(Long.valueOf(clientID));
					dcHealthcareCovCargo.setIndvMedSavSw('Y');
					dcHealthcareCovCargo.setCreateUserId("conversion");
					dcHealthcareCovCollection.setCargo(dcHealthcareCovCargo);
					dcHealthcareCovCollection.insert();
					hccCovergageInsert = true;
				}
			}

			else if (medicaidClientInfoLst.size() == 2) {
				dcHealthcareCovCargo.setCoverageTypeCd("MSP");
				dcHealthcareCovCargo.setIndvId(Long.valueOf(clientID));
				dcHealthcareCovCargo.setIndvMedHccSw('Y');
				dcHealthcareCovCargo.setIndvMedSavSw('N');
				for (MedicaidClientInfoType medicaidClientInfoType : medicaidClientInfoLst) {
					if (mspCOELst.contains(medicaidClientInfoType.getCoe())) {
						if (medicaidClientInfoType.getOriginalRequestDate() != null)
							dcHealthcareCovCargo.setBeginDt(ldsUtility
									.calendarToTimeStamp(medicaidClientInfoType.getOriginalRequestDate()));
					}
				}
				dcHealthcareCovCargo.setCreateUserId("conversion");
				dcHealthcareCovCollection.setCargo(dcHealthcareCovCargo);
				dcHealthcareCovCollection.insert();
				hccCovergageInsert = true;
			}
			// Only an actual insert marks the case profile, through the "HealthCareCov" case of
			// updateDcCaseProfile.
			if (hccCovergageInsert) {
				gatePostInput = "HealthCareCov";
				updateDcCaseProfile(caseNumber, gatePostInput, sessionMap);

			}
		}
	}
	/**
	 * @param caseNumber
	 * @param gatePostInput
	 * @param sessionMap
	 * @throws Exception
	 */
	public void updateDcCaseProfile(long caseNumber , String gatePostInput, Map sessionMap ) throws Exception {
		// Sets the profile switches that match gatePostInput on every DC_CASE_PROFILE row of the
		// case. An input no case matches still updates the rows unchanged, and a null input throws
		// NullPointerException in the String switch, which the catch records.
		DcCaseProfileCargo  dcCaseProfileCargoSel = new DcCaseProfileCargo();
		DcCaseProfileCollection dcCaseProfileCollectionSel = new DcCaseProfileCollection();
		DcCaseProfileCollection dcCaseProfileCollection = new DcCaseProfileCollection();
		List<DcCaseProfileCargo> dcCaseProfileCargoLst = new ArrayList<DcCaseProfileCargo>();
		try {			
			dcCaseProfileCargoSel.setCaseNum(caseNumber);
			Object[] paramList = new Object[1];
			paramList[0] = dcCaseProfileCargoSel;
			DcCaseProfileCargo[] dcCaseProfileCargoArray = (DcCaseProfileCargo[]) dcCaseProfileCollectionSel.select("findByCaseNumber",paramList);
			 
			 if ( dcCaseProfileCargoArray != null && dcCaseProfileCargoArray.length > 0) {				
				 dcCaseProfileCargoLst = Arrays.asList(dcCaseProfileCargoArray);				
				 for (DcCaseProfileCargo dcCaseProfileCarg : dcCaseProfileCargoLst)
				{
					switch (gatePostInput) {
					case "Disability":
						dcCaseProfileCarg.setDisabledSw('Y');
						break;
					case "Incapacity":
						dcCaseProfileCarg.setIncapacitatedSw('Y');
						break;
					case "MedicareClaim":
						dcCaseProfileCarg.setHcovSw('Y');
						dcCaseProfileCarg.setHouseholdPartaBSw('Y');
						break;
					case "Sanctions": 
						dcCaseProfileCarg.setEmpAndTrainingNonCoopSw('Y');
						break;
					case "Ipv":
						dcCaseProfileCarg.setIpvSanctionSw('Y');
						break;
					case "MinorParent": 
						dcCaseProfileCarg.setMinorParentSw('Y');
						break;
					case "AssetTransfer": 
						dcCaseProfileCarg.setAssetTransferSw('Y');					
						break;
					case "HealthCareCov":
						dcCaseProfileCarg.setHcovSw('Y');
						dcCaseProfileCarg.setMedicareSavingsSw('Y');
						break; 
					case "HealthCareCovSubAdopt": 
						dcCaseProfileCarg.setHcovSw('Y');
						dcCaseProfileCarg.setAdoptionSubsidySw('Y');
						break;	
					case "spousalAsset":
						dcCaseProfileCarg.setCsrmaSw('Y');
						break;
					case "ChildWorkerDis": 
						dcCaseProfileCarg.setHcovSw('Y');					
						dcCaseProfileCarg.setChildWorkerDisSw('Y');
						break; 
					case "Refusal": 
						dcCaseProfileCarg.setChoicesNonCoopSw('Y');					
						break;
					default:
						break;
						}
					dcCaseProfileCollection.setCargo(dcCaseProfileCarg);
					dcCaseProfileCollection.update();				
					LOGGERJ.debug(" LDS: End of  updateDcCaseProfile() Method");
			     }
			}   
		  }catch(Exception e) {
				LOGGERJ.info(" Failed to update DC_CASE_PROFILE in updateDcCaseProfile() Method" + "ERROR_MESSAGE : " + e + " " + e.getMessage()); 
				String methodName = (String)sessionMap.get("BARE_MIN_FAILED_METHOD");
				if(methodName == null || methodName.isEmpty()) {
					sessionMap.put("BARE_MIN_FAILED_METHOD", "updateDcCaseProfile");
				}
				throw e;
			}finally {
				if (null != dcCaseProfileCollection) {
					dcCaseProfileCollection.clear();
					dcCaseProfileCollection = null;
				}
			}
	}
	/**
	 * @param clientRespTypLst
	 * @param caseNumber
	 * @param sessionMap
	 * @throws Exception
	 */
	private void insertToEdIndvCounters(List<ClientResponseType> clientRespTypLst, long caseNumber, Map sessionMap) throws Exception {
		// Writes one diversion counter row per client with diversion periods. The counter value
		// (stored in the child individual ID field) is the number of benefit months, and the dates
		// depend on the status of the case's first TP01 eligibility row. Example: two months and
		// an AP status with the diversion indicator set give 3, spanning the current month.
		List<DiversionPeriodsType> diversionPeriodsTypeLst = new ArrayList<DiversionPeriodsType>();
		EdIndvCountersCargo edIndvCountersCargo = null; 
		EdIndvCountersCollection edIndvCountersCollection = null;
		
		EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
		EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
		List<EdEligibilityCargo> edEligibilityCargoLst = new ArrayList<EdEligibilityCargo>();
		
		String typeOfAssistance = null;
		long divCounter = 0;
		long edgNumber = 0;
		long edgTraceId = 0;
		
		List<Date> diversionDatesLst = new ArrayList<Date>(); 
		Date lastDiversionMonth = null;
		Calendar lastDiversionMonthCal = null ;
		Timestamp lastDiversionMonthLastDay = null;
		String edgStatus = null;
		insertCount = 0;
		updateCount = 0;
		try {
			if (null != clientRespTypLst && !clientRespTypLst.isEmpty()) {
				for (ClientResponseType clientResponseType : clientRespTypLst) {
					// The date list is reused, so it is cleared per client to count only that
					// client's months.
					diversionDatesLst.clear();
					diversionPeriodsTypeLst = clientResponseType.getDiversionPeriods();
					 
					if (null != diversionPeriodsTypeLst && !diversionPeriodsTypeLst.isEmpty()) {
						
						for (DiversionPeriodsType diversionPeriodsType : diversionPeriodsTypeLst) {
							if (null != diversionPeriodsType.getBenefitMonth()) {
								diversionDatesLst.add(diversionPeriodsType.getBenefitMonth().getTime());
							}
						}
						
						if (null != diversionDatesLst && !diversionDatesLst.isEmpty()) {
							// After sorting, the last element is the latest diversion month; the
							// counter begins and ends in that month unless the current-month case
							// applies.
							Collections.sort(diversionDatesLst);
							divCounter = diversionDatesLst.size();
							lastDiversionMonth = diversionDatesLst.get(diversionDatesLst.size()-1);
							if(null != lastDiversionMonth) {
								lastDiversionMonthCal = ldsUtility.dateToCalendar(lastDiversionMonth);
								lastDiversionMonthLastDay = ldsUtility.getLastDayOfDate(ldsUtility.calendarToTimeStamp(lastDiversionMonthCal));
								LOGGERJ.debug("LDS: Count of Diversion Periods from Legacy  :" + diversionDatesLst.size() + "LDS : Last Diversion Month : "+ diversionDatesLst.get(diversionDatesLst.size()-1));
							}
							
							typeOfAssistance = "TP01";
							
							edEligibilityCargo.setCaseNum(caseNumber);
							edEligibilityCargo.setTypeOfAssistanceCd(typeOfAssistance);
							Object[] paramList = new Object[1];
							paramList[0] = edEligibilityCargo;
							// Takes the first TANF eligibility row of the case; with none found,
							// the EDG number, trace ID and status keep their earlier values, which
							// start as 0 and null.
							EdEligibilityCargo[] edEligibilityCargoArray = (EdEligibilityCargo[]) edEligibilityCollection.select("findByCaseNumTypeCode",paramList);
							if(edEligibilityCargoArray != null && edEligibilityCargoArray.length > 0) {
								edEligibilityCargoLst = Arrays.asList(edEligibilityCargoArray);
								edgNumber = edEligibilityCargoLst.get(0).getEdgNum();
								edgTraceId = edEligibilityCargoLst.get(0).getEdgTraceId();
								edgStatus = edEligibilityCargoLst.get(0).getCgStatusCd();
							}															
							edIndvCountersCargo = new EdIndvCountersCargo();
							edIndvCountersCollection = new EdIndvCountersCollection();
							
							edIndvCountersCargo.setCaseNum(caseNumber);
							
							
							if("TN".equalsIgnoreCase(edgStatus)) {
								edIndvCountersCargo.setCounterBeginDt(ldsUtility.calendarToTimeStamp(lastDiversionMonthCal));
								edIndvCountersCargo.setCounterEndDt(lastDiversionMonthLastDay);
								edIndvCountersCargo.setChildIndvId(divCounter);
								
							}else if("AP".equalsIgnoreCase(edgStatus)) {
								
								// The client's TANF info must not be null here. Fewer than 4
								// months adds the current month as the next one; 4 or more keep
								// the last recorded month.
								if(clientResponseType.getTanfInfo().isDiversionInd()) {
									
									if(divCounter < 4) {										
										edIndvCountersCargo.setCounterBeginDt(ldsUtility.getFirstDayOfCurrentMonth());
										edIndvCountersCargo.setCounterEndDt(ldsUtility.getLastDayOfDate(currtimestamp));
										divCounter = divCounter + 1; 
										edIndvCountersCargo.setChildIndvId(divCounter);
									}else {
										edIndvCountersCargo.setCounterBeginDt(ldsUtility.calendarToTimeStamp(lastDiversionMonthCal));
										edIndvCountersCargo.setCounterEndDt(lastDiversionMonthLastDay);
										edIndvCountersCargo.setChildIndvId(divCounter);
									}																										
								}else {
									edIndvCountersCargo.setCounterBeginDt(ldsUtility.calendarToTimeStamp(lastDiversionMonthCal));
									edIndvCountersCargo.setCounterEndDt(lastDiversionMonthLastDay);
									edIndvCountersCargo.setChildIndvId(divCounter);
								}
								
							}
							
							edIndvCountersCargo.setIndvId(Long.valueOf(clientResponseType.getClientID()));
							edIndvCountersCargo.setCounterTypeCd("DV");
							edIndvCountersCargo.setEdgNum(edgNumber);
							edIndvCountersCargo.setEdgTraceId(edgTraceId);
							edIndvCountersCargo.setProgramCd("TF");
							edIndvCountersCollection.setCargo(edIndvCountersCargo);
							edIndvCountersCollection.insert();
							insertCount = insertCount + 1;
						}
					}
				}
			}
			// The counter rows are published as EDINDIVCOUNTER_INSERT; checkInsertToEdIndvCounters
			// expects exactly one when any client has diversion periods.
			counterMap.put("EDINDIVCOUNTER_INSERT", insertCount);
			counterMap.put("EDINDIVCOUNTER_UPDATE", updateCount);
		} catch (ApplicationException | FrameworkException e) {
			LOGGERJ.error("LDS : Failed to insert ED_INDV_COUNTERS"
					+ "ERROR_MESSAGE : " + e + " " + e.getMessage());
			String methodName = (String)sessionMap.get("BARE_MIN_FAILED_METHOD");
			if(methodName == null || methodName.isEmpty()) {
				sessionMap.put("BARE_MIN_FAILED_METHOD", "insertToEdIndvCounters");
			}
			throw e;
		} catch (Exception e) {
			LOGGERJ.error("LDS : Failed to insert ED_INDV_COUNTERS"
					+ "ERROR_MESSAGE : " + e + " " + e.getMessage());
			String methodName = (String)sessionMap.get("BARE_MIN_FAILED_METHOD");
			if(methodName == null || methodName.isEmpty()) {
				sessionMap.put("BARE_MIN_FAILED_METHOD", "insertToEdIndvCounters");
			}
			throw e;
		} finally {
			if (edIndvCountersCollection != null) {
				edIndvCountersCollection.clear();
				edIndvCountersCollection = null;
			}
		}
	}
	
	
	/**
	 * @param programCode
	 * @return programCode
	 */
	public String programCodeMap(String programCode) {
		// Maps a legacy program name to its two-letter code: Medicaid MA, TANF TF, SNAP FS, Child
		// Care CD, LIHEAP LI. An unknown name gives "", and a null name throws
		// NullPointerException in the String switch.
		String pgCode = null;
		switch (programCode) {
			case "Medicaid":
				pgCode = "MA";
				break;
			case "TANF":
				pgCode = "TF";
				break;
			case "SNAP":
				pgCode = "FS";
				break;
			case "Child Care":
				pgCode = "CD";
				break;
			case "LIHEAP":
				pgCode = "LI";
				break;
			default:
				pgCode = "";
				break;
		}
		return pgCode;
	}

	/**
	 * @param programCode
	 * @return programCode
	 */
	public String mapCvProgram(String programCode) {
		// Maps a legacy program name to the label used by the legacy detail table; only Child Care
		// changes spelling, to CCAP. Unknown names give "" and null throws.
		String pgCode = null;
		switch (programCode) {
			case "Medicaid":
				pgCode = "MEDICAID";
				break;
			case "TANF":
				pgCode = "TANF";
				break;
			case "SNAP":
				pgCode = "SNAP";
				break;
			case "Child Care":
				pgCode = "CCAP";
				break;
			case "LIHEAP":
				pgCode = "LIHEAP";
				break;
			default:
				pgCode = "";
				break;
		}
		return pgCode;
	}
	
	/**
	 * @param programCode
	 * @return issuanceMethod
	 */
	public String getIssuanceMethod(String programCode) {
		// Medicaid, LIHEAP and unknown names get an empty issuance method; null throws in the
		// String switch.
		String issuanceMethod = null;
		switch (programCode) {
			case "TANF": 
				issuanceMethod = "EP";
				break;
			case "SNAP":
				issuanceMethod = "EB";
				break;
			case "Child Care":
				issuanceMethod = "WT";
				break;
			default:
				issuanceMethod = "";
				break;
		}
		return issuanceMethod;
	}
	
	/**
	 * @return edgTraceId
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public long getedgTracId() throws ApplicationException, FrameworkException {
	
		// Fetches the next trace ID through the "findByNextTraceId" finder with an empty cargo;
		// the first row's value is used, and 0 is returned when the finder finds nothing.
		EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
		List<EdEligibilityCargo> edEligibilityList = new ArrayList<EdEligibilityCargo>();
		long edgTraceId = 0;
		EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
		
		Object[] paramList = new Object[1];
		paramList[0] = edEligibilityCargo;
		EdEligibilityCargo[] edEligibilityCargoArray =  (EdEligibilityCargo[]) edEligibilityCollection.select("findByNextTraceId",paramList);		
		if(edEligibilityCargoArray != null && edEligibilityCargoArray.length > 0) {
			edEligibilityList = Arrays.asList(edEligibilityCargoArray);
			edgTraceId = edEligibilityList.get(0).getEdgTraceId();
			LOGGERJ.debug("LDS : get EdgTraceID: " + edgTraceId);
		}
		
		return edgTraceId; 
		
	}
	
	/**
	 * @param clientRespTypLst
	 * @param convertLegacyDataRequest
	 * @param caseNum
	 * @param minappDateMinusThre
	 * @param piIndvId
	 * @param sessionMap
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public void insertToDcCaseIndividual(List<ClientResponseType> clientRespTypLst,
			ConvertLegacyDataRequest convertLegacyDataRequest, long caseNum, Calendar minappDateMinusThre,
			String piIndvId, Map sessionMap) throws ApplicationException, FrameworkException {

		// Links each client to the case in DC_CASE_INDIVIDUAL unless the link exists. The
		// principal is head of household, and the effective begin date is the first day three
		// months before the earliest application date. New rows go out in one batch, and
		// checkDcCaseIndvUpdate expects inserts plus existing links to equal the client count.
		insertCount = 0;
		updateCount = 0;
		int dummyUpdateCount = 0;
		try {
			DcCaseIndividualCollection caseIndividualCollectionSel = new DcCaseIndividualCollection();
			DcCaseIndividualCollection caseIndividualCollection = new DcCaseIndividualCollection();
			List<String> clientIdList = new ArrayList<String>();
			// clientRespTypLst must not be null; it is iterated without a check.
			for (ClientResponseType clientResponseType : clientRespTypLst) {
				DcCaseIndividualCargo caseIndividualCargo = new DcCaseIndividualCargo();
				DcCaseIndividualCargo caseIndividualCargoSel = new DcCaseIndividualCargo();

				Object[] parms = new Object[1];
				caseIndividualCargoSel.setCaseNum(caseNum);
				caseIndividualCargoSel.setIndvId(Long.valueOf(clientResponseType.getClientID()));
				parms[0] = caseIndividualCargoSel;
				String finderMethod = "findByCaseIndvidual";
				DcCaseIndividualCargo[] cargoArr = (DcCaseIndividualCargo[]) caseIndividualCollectionSel
						.select(finderMethod, parms);

				if (cargoArr == null || cargoArr.length == 0) {

					caseIndividualCargo = new DcCaseIndividualCargo();

					caseIndividualCargo.setActiveInCaseSw('Y');
					caseIndividualCargo.setCaseNum(caseNum);
					caseIndividualCargo.setCreateUserId("conversion");
					if (minappDateMinusThre != null)
						caseIndividualCargo.setEffBeginDt(ldsUtility.calendarToTimeStamp(minappDateMinusThre));
					caseIndividualCargo.setEmployeeSw('N');
					if (clientResponseType.getClientID().equals(piIndvId)) {
						caseIndividualCargo.setHeadOfHouseholdSw('Y');
					} else {
						caseIndividualCargo.setHeadOfHouseholdSw('N');
					}

					caseIndividualCargo.setIndvId(Long.parseLong(clientResponseType.getClientID()));
					clientIdList.add(clientResponseType.getClientID());
					caseIndividualCollection.add(caseIndividualCargo);
					insertCount = insertCount + 1;
				} else {
					dummyUpdateCount = dummyUpdateCount + 1;
				}
			}
			// One batch insert for all new links; the collection is cleared after it.
			if (caseIndividualCollection.size() > 0) {
				caseIndividualCollection.insert();
				caseIndividualCollection.clear();
			}
			counterMap.put("DCCASEINDIV_INSERT", insertCount);
			counterMap.put("DCCASEINDIV_UPDATE", dummyUpdateCount);

		} catch (Exception e) {
			LOGGERJ.error("Exception while inserting into DcCaseIndv " + ": insertToDcCaseIndividual method : " + e.getMessage(), e);
			String methodName = (String)sessionMap.get("BARE_MIN_FAILED_METHOD");
			if(methodName == null || methodName.isEmpty()) {
				sessionMap.put("BARE_MIN_FAILED_METHOD", "insertToDcCaseIndividual");
			}
			throw e;
		}
	}

	private void insertToDcHeadOfHousehold(String piIndvId, String strCaseNum, Calendar minAppDateMinusThree,Map sessionMap) throws ApplicationException, FrameworkException
	{
		insertCount = 0;
		updateCount = 0;
		// Inserts the case's head-of-household row for the principal when none exists. Otherwise,
		// when a begin date is given, every existing row gets that date and caseAlreadyExists is
		// set. With existing rows and no date nothing changes.
		DcHeadOfHouseholdCargo cargo = new DcHeadOfHouseholdCargo();
		long caseNum = Long.valueOf(strCaseNum).longValue();
		List<DcHeadOfHouseholdCargo> dcHeadOfHouseholdCargoLst = new ArrayList();
		
		DcHeadOfHouseholdCollection dcHeadOfHouseholdCollection = new DcHeadOfHouseholdCollection();
		DcHeadOfHouseholdCollection  dcHeadOfHouseholdCollectionUpd = new DcHeadOfHouseholdCollection();
		Object[] parms = new Object[1];
		parms[0] = strCaseNum;
		String finderMethod = "findOnlyByCaseNum";
		// The select, like the case number parse above it, runs before the try, so failures there
		// are not recorded under BARE_MIN_FAILED_METHOD.
		DcHeadOfHouseholdCargo[] cargoArr = (DcHeadOfHouseholdCargo[])dcHeadOfHouseholdCollection.select(finderMethod,parms);
		try
		{
			if ((cargoArr == null) || (cargoArr.length == 0))
			{
				dcHeadOfHouseholdCollection.clear();
				cargo = new DcHeadOfHouseholdCargo();
				cargo.setCaseNum(caseNum);
				cargo.setCreateUserId("conversion");
				if (minAppDateMinusThree != null)
				{
					cargo.setHohBeginDt(ldsUtility.calendarToTimeStamp(minAppDateMinusThree));
				}
				cargo.setIndvId(Long.valueOf(Long.parseLong(piIndvId)));
				dcHeadOfHouseholdCollection.setCargo(cargo);
				dcHeadOfHouseholdCollection.insert();
				this.insertCount+=1;
			}
			else if (minAppDateMinusThree != null)
			{
				this.caseAlreadyExists = true;
				dcHeadOfHouseholdCargoLst = Arrays.asList(cargoArr);
				for (DcHeadOfHouseholdCargo dcHeadOfHouseholdCargo : dcHeadOfHouseholdCargoLst)
				{
					dcHeadOfHouseholdCargo.setHohBeginDt(ldsUtility.calendarToTimeStamp(minAppDateMinusThree));
					dcHeadOfHouseholdCollectionUpd.setCargo(dcHeadOfHouseholdCargo);
					dcHeadOfHouseholdCollectionUpd.update();
					this.updateCount+=1;
				}
			}
			this.counterMap.put("DCHEADHOUSEHOLD_INSERT", Integer.valueOf(this.insertCount));
			this.counterMap.put("DCHEADHOUSEHOLD_UPDATE", Integer.valueOf(this.updateCount));
		}
		catch (Exception e)
		{
			LOGGERJ.error("Exception while inserting into DcHeadOfHousehold : insertToDcHeadOfHousehold method : " + e.getMessage(), e);
			String methodName = (String)sessionMap.get("BARE_MIN_FAILED_METHOD");
			if ((methodName == null) || (methodName.isEmpty())) {
				sessionMap.put("BARE_MIN_FAILED_METHOD", "insertToDcHeadOfHousehold");
			}
			throw e;
		}
	}
	
	private void insertToDcIndvHHStatus(ConvertLegacyDataResponse convertLegacyDataResponse, List<ClientResponseType> clientResponseTypeList,
			List<ApplicationType> applicationTypLst, Calendar minAppDateMinusThree,Map sessionMap)
    throws ApplicationException, FrameworkException
  {
		// The application list must be non-empty; get(0) throws otherwise, before the try block.
		ApplicationType appType =applicationTypLst.get(0);
		appType.getApplicationDate();
		insertCount = 0;
	    int dummyUpdateCount = 0;
	    DcIndvHhStatusCargo dcIndvHhStatusCargo = new DcIndvHhStatusCargo();
	    long caseNum = Long.valueOf(convertLegacyDataResponse.getCaseNumber()).longValue();
	    DcIndvHhStatusCollection indvHhStatusCollection = new DcIndvHhStatusCollection();
	    try
	    {
	      // Adds a DC_INDV_HH_STATUS row for each client without one in this case, with every date
	      // set to the first day three months before the earliest application date. Existing rows
	      // are only counted.
	      for (ClientResponseType clientResponseType : clientResponseTypeList)
	      {
	        Object[] parms = new Object[1];
	        DcIndvHhStatusCargo dcIndvHhStatusCargoSel = new DcIndvHhStatusCargo();
	        DcIndvHhStatusCollection indvHhStatusCollectionSel = new DcIndvHhStatusCollection();
	        dcIndvHhStatusCargoSel.setCaseNum(caseNum);
	        dcIndvHhStatusCargoSel.setIndvId(Long.valueOf(clientResponseType.getClientID()));
	        parms[0] = dcIndvHhStatusCargoSel;
	        String finderMethod = "findByCaseIndvLds";
	        DcIndvHhStatusCargo[] cargoArr = (DcIndvHhStatusCargo[])indvHhStatusCollectionSel.select(finderMethod, parms);
	        if ((cargoArr != null) && (cargoArr.length != 0))
	        {
	          dummyUpdateCount++;
	        }
	        else
	        {
	          dcIndvHhStatusCargo = new DcIndvHhStatusCargo();
	          dcIndvHhStatusCargo.setCaseNum(caseNum);
	          dcIndvHhStatusCargo.setCreateUserId("conversion");
	          if (minAppDateMinusThree != null)
	          {
	            dcIndvHhStatusCargo.setDiscoveryDt(ldsUtility.calendarToTimeStamp(minAppDateMinusThree));
	            dcIndvHhStatusCargo.setEffBeginDt(ldsUtility.calendarToTimeStamp(minAppDateMinusThree));
	            
	            dcIndvHhStatusCargo.setMovedInHouseholdEffDt(ldsUtility.calendarToTimeStamp(minAppDateMinusThree));
	            dcIndvHhStatusCargo.setReportDt(ldsUtility.calendarToTimeStamp(minAppDateMinusThree));
	            dcIndvHhStatusCargo.setEffBeginDt(ldsUtility.calendarToTimeStamp(minAppDateMinusThree));
	            
	            dcIndvHhStatusCargo.setVerfReceivedDt(ldsUtility.calendarToTimeStamp(minAppDateMinusThree));
	          }
	          dcIndvHhStatusCargo.setHouseholdVrfCd("CV");
	          
	          dcIndvHhStatusCargo.setIndvId(Long.valueOf(clientResponseType.getClientID()));
	          dcIndvHhStatusCargo.setInHouseholdSw('Y');
	          dcIndvHhStatusCargo.setTimelySw('Y');
	          indvHhStatusCollection.add(dcIndvHhStatusCargo);
	          insertCount+=1;
	        }
	      }
	      // All new status rows are inserted in one batch, and only when there is at least one.
	      if (!indvHhStatusCollection.isEmpty()) {
	        indvHhStatusCollection.insert();
	      }
	      this.counterMap.put("DCINDVHH_INSERT", Integer.valueOf(insertCount));
	      this.counterMap.put("DCINDVHH_UPDATE", Integer.valueOf(dummyUpdateCount));
	    }
	    catch (Exception e)
	    {
	      LOGGERJ.error("Exception while inserting into DcIndvHhStatus : insertToDcIndvHHStatus method : " + e.getMessage(), e);
	      String methodName = (String)sessionMap.get("BARE_MIN_FAILED_METHOD");
	      if ((methodName == null) || (methodName.isEmpty())) {
	        sessionMap.put("BARE_MIN_FAILED_METHOD", "insertToDcIndvHHStatus");
	      }
	      throw e;
	    }
	}
  
  /**
   * Calendar field 2 is MONTH and 5 is DATE. The month is moved back three, relying on the lenient
   * calendar to roll into the previous year, then one day is added. For example the 10th becomes
   * the 11th of the month three earlier. The passed Calendar is changed in place.
   */
  private Timestamp setDateToFirstThreeMonthsBeforeAppDate(Calendar calAppDt)
  {
    int newMonth = calAppDt.get(2) - 3;
    calAppDt.set(2, newMonth);
    calAppDt.add(5, 1);
    Timestamp updatedTimeStamp = new Timestamp(calAppDt.getTimeInMillis());
    return updatedTimeStamp;
  }
  
  /**
   * Returns the legacy case detail rows for the case number as the finder gives them.
   */
  public CvLcisCaseDetailsCargo[] searchLcisCaseDetails(long caseNum)
    throws ApplicationException, FrameworkException
  {
    CvLcisCaseDetailsCollection cvLcisCaseDetailsCollection = new CvLcisCaseDetailsCollection();
    Object[] parms = new Object[1];
    parms[0] = Long.valueOf(caseNum);
    String finderMethod = "findByCaseNum";
    CvLcisCaseDetailsCargo[] cargoArr = (CvLcisCaseDetailsCargo[])cvLcisCaseDetailsCollection.select(finderMethod, parms);
    return cargoArr;
  }
  
  /**
   * Returns the legacy individual rows for the case with one row per client ID, the first in
   * finder order. A null finder result would throw at length.
   */
  public CvLcisIndvDetailsCargo[] searchLcisIndvDetails(long caseNum)
    throws ApplicationException, FrameworkException
  {
    CvLcisIndvDetailsCollection cvLcisIndvDetailsCollection = new CvLcisIndvDetailsCollection();
    Object[] parms = new Object[1];
    parms[0] = Long.valueOf(caseNum);
    String finderMethod = "findByCaseNum";
    CvLcisIndvDetailsCargo[] cargoArr = (CvLcisIndvDetailsCargo[])cvLcisIndvDetailsCollection.select(finderMethod, parms);
    List<CvLcisIndvDetailsCargo> filteredCargoList = new ArrayList();
    List<Long> filteredIndvList = new ArrayList();
    for (int j = 0; j < cargoArr.length; j++)
    {
      CvLcisIndvDetailsCargo tmpCargo = cargoArr[j];
      if (!filteredIndvList.contains(tmpCargo.getClientId()))
      {
        filteredIndvList.add(Long.valueOf(tmpCargo.getClientId()));
        filteredCargoList.add(tmpCargo);
      }
    }
    cargoArr = filteredCargoList.toArray(new CvLcisIndvDetailsCargo[0]);
    return cargoArr;
  }
  
  /**
   * Runs the whole minimum-data load for one case. The principal is the first client with
   * applications, and that client's lists go into sessionMap. When indvIndicator is "N" (any
   * case), the writers run in order: cases, profile, individuals, case links, head of household,
   * household status, programs, employee assignment, program individuals, the eligibility chain
   * and diversion counters. Other indicators only clean up.
   */
  public List<String> processBareMinimumInformation(long caseNum, ConvertLegacyDataRequest convertLegacyDataRequest, ConvertLegacyDataResponse convertLegacyDataResponse, String appNum, Map sessionMap, String indvIndicator)
    throws Exception
  {
    // The caller's session ID and user ID are captured so the context can be switched for the
    // employee assignment and back again.
    String sessionId = null;
    if (getUserContext().getSession() != null) {
      sessionId = getUserContext().getSession().toString();
    }
    String userId = getUserContext().getUserId();
    
    List<String> failedBareMinList = new ArrayList();
    List<ClientResponseType> clientRespTypLst = null;
    
    List<ApplicationType> applicationTypLst = null;
    
    List<ClientType> clientTypLst = null;
    List<ProgramReviewDateType> programReviewDtTypLst = null;
    List<ClosureDateType> closureDateTypeLst = null;
    TANFInfoType tanfInfoType = null;
    DirectDepositType directDepositType = null;
    List<BenefitAmountType> benefitAmountTypeLst = null;
    List<DiversionPeriodsType> diversionPeriodsLst = null;
    
    
    String piIndvId = null;
    boolean primaryIndivInd = false;
    List<ChildCareCertificatePeriodType> childCareCertificatePeriodTypeLst = null;
    

    String driverType = "";
    boolean dcCaseFlag = false;
    

    Timestamp snapInterviewDate = null;
    Timestamp transitionDate = null;
    
    List<String> cprList = new ArrayList();
    Date minAppRequestDt = null;
    Map<String, Date> minAppDateMap = new HashMap();
    
    clientRespTypLst = convertLegacyDataResponse.getClient();
    try
    {
      searchLcisCaseDetails(caseNum);
      searchLcisIndvDetails(caseNum);
      if (clientRespTypLst != null) {
		    // The labeled break stops at the first client with applications; later clients with
		    // applications are not read for these sessionMap values.
		    mainclientloop:	for (ClientResponseType clientRespTp : clientRespTypLst)
		      {
		             applicationTypLst = clientRespTp.getApplication();
						if(applicationTypLst != null && !applicationTypLst.isEmpty()){
							piIndvId = clientRespTp.getClientID();
							sessionMap.put("piIndvId", piIndvId);
							sessionMap.put("piSsn", clientRespTp.getSsn());
		        		
		              applicationTypLst = clientRespTp.getApplication();
		              sessionMap.put("applicationTypLst", applicationTypLst);
		              
		              programReviewDtTypLst = clientRespTp.getReviewDate();
		              sessionMap.put("programReviewDtTypLst", programReviewDtTypLst);
		              
		              closureDateTypeLst = clientRespTp.getClosureDate();
		              sessionMap.put("closureDateTypeLst", closureDateTypeLst);
		              
		              tanfInfoType = clientRespTp.getTanfInfo();
		              sessionMap.put("tanfInfoType", tanfInfoType);

		              directDepositType = clientRespTp.getDirectDeposit();
		              sessionMap.put("directDepositType", directDepositType);
		              
		              childCareCertificatePeriodTypeLst = clientRespTp.getChildCareCertificatePeriod();
		              sessionMap.put("childCareCertificate", childCareCertificatePeriodTypeLst);
		              
		              benefitAmountTypeLst = clientRespTp.getBenefitAmount();
		              sessionMap.put("benefitAmountTypeLst", benefitAmountTypeLst);
		              
		              diversionPeriodsLst = clientRespTp.getDiversionPeriods();
		              sessionMap.put("diversionPeriodsLst", diversionPeriodsLst);
		              
		              if (clientRespTp.getTransitionStartDate() != null){
		                transitionDate = ldsUtility.calendarToTimeStamp(clientRespTp.getTransitionStartDate());
		                sessionMap.put("transitionDate", transitionDate);
		              }
		              
		              if (clientRespTp.getSnapInterviewDate() != null){
		                snapInterviewDate = ldsUtility.calendarToTimeStamp(clientRespTp.getSnapInterviewDate());
		                sessionMap.put("snapInterviewDate", snapInterviewDate);
		              }
		                	 
		              break mainclientloop;
						}  
					}
      }
      // Any Open application makes dcCaseFlag true, which lets updateDCCases switch an existing
      // case to AP.
      if (applicationTypLst != null && !applicationTypLst.isEmpty()){
			for (ApplicationType applicationTyp : applicationTypLst){
				if ("Open".equalsIgnoreCase(applicationTyp.getStatus())){
					dcCaseFlag = true;
					break;
				}
			}
		}
    // indvIndicator must not be null; equalsIgnoreCase is called on it directly.
    if(indvIndicator.equalsIgnoreCase("N")){
    	fetchAppDatesList( caseNum, applicationTypLst, minAppDateMap);
    	Calendar minappDateMinusThree = null; 
    	if(minAppDateMap != null){
    		// fetchAppDatesList stores only one of the keys, so at most one of these branches
    		// finds a date.
    		if (minAppDateMap.get("LEGACY") != null){
    			minAppRequestDt = minAppDateMap.get("LEGACY");
    		}
    		
    		if(null == minAppRequestDt){
    			if (minAppDateMap.get("SPACES") != null){
    				minAppRequestDt = minAppDateMap.get("SPACES");
    			}
    		}
    		// first day of the month three months before the earliest application date
    		if(minAppRequestDt != null){
    			minappDateMinusThree = Calendar.getInstance();
        		minappDateMinusThree.setTime(minAppRequestDt);
        		minappDateMinusThree.add(Calendar.MONTH, -3);
        		minappDateMinusThree.set(Calendar.DATE, 1);
    		}
    	}
    	// DC_CASES is written first so OFFICE_NUMBER is in sessionMap and the case exists before
    	// the dependent rows are added.
    	updateDCCases(convertLegacyDataResponse, 
    			driverType,  
    			dcCaseFlag, appNum ,
    			minAppRequestDt ,
    			sessionMap);
   	
    	insertDCCaseProfile(convertLegacyDataResponse, driverType, 
          dcCaseFlag, appNum,
          minAppRequestDt , 
          sessionMap);

    // DC_INDV rows are added before the case links, head of household and household status rows
    // that refer to those individuals.
    insertToDcIndv(clientRespTypLst, caseNum, sessionMap);
    
    insertToDcCaseIndividual(clientRespTypLst, convertLegacyDataRequest, caseNum, minappDateMinusThree, piIndvId, sessionMap);
    
  
      
    insertToDcHeadOfHousehold(piIndvId, String.valueOf(caseNum), minappDateMinusThree ,sessionMap);
    
    insertToDcIndvHHStatus(convertLegacyDataResponse, clientRespTypLst, applicationTypLst, minappDateMinusThree,sessionMap);
    
    if(applicationTypLst != null && !applicationTypLst.isEmpty()){
      insertToDcCaseProgram(convertLegacyDataRequest.getProgram(), caseNum, sessionMap);
      
      // The employee assignment runs under the caller's user, after which the context is set to
      // "conversion" for the remaining writers.
      setUserContext(sessionId, userId);
      
      insertToMoEmployeeCases(applicationTypLst, caseNum, sessionMap);
      
      setUserContext(sessionId, "conversion");
    }

    insertToDcCaseProgramIndv(convertLegacyDataRequest.getProgram(), clientRespTypLst, applicationTypLst, caseNum, sessionMap);
    
    // The eligibility chain runs after the program individual rows; the "ccapClientLst" left in
    // sessionMap by insertToDcCaseProgramIndv is read by insertToEdIndvEligibility.
    insertToEdgNumAllotment(piIndvId, convertLegacyDataRequest.getProgram(), clientRespTypLst, caseNum, sessionMap);
    
    insertToEdIndvCounters(clientRespTypLst, caseNum, sessionMap);
    }

      // The shared keys are removed only when the run finishes normally. After an exception they
      // stay in sessionMap, and INDV_TOA_LOOKUP_MAP, OFFICE_NUMBER and the principal ID are not
      // removed here.
      if (null != sessionMap) {
        if(null != sessionMap.get("childCareCertificate")){
            sessionMap.remove("childCareCertificate");
        }
        if(null != sessionMap.get("piSsn")){
              sessionMap.remove("piSsn");
        }
        if(null != sessionMap.get("ccapClientLst")){
            sessionMap.remove("ccapClientLst");
        }
        if(null != sessionMap.get("applicationTypLst")){
              sessionMap.remove("applicationTypLst");    
        }
        if(null != sessionMap.get("programReviewDtTypLst")){
              sessionMap.remove("programReviewDtTypLst");    
        }
        if(null != sessionMap.get("closureDateTypeLst")){
              sessionMap.remove("closureDateTypeLst");    
        }
        if(null != sessionMap.get("benefitAmountTypeLst")){
              sessionMap.remove("benefitAmountTypeLst");    
        }
        if(null != sessionMap.get("diversionPeriodsLst")){
              sessionMap.remove("diversionPeriodsLst");    
        }
        if(null != sessionMap.get("childCareCertificate")){
              sessionMap.remove("childCareCertificate");    
        }
        if(null != sessionMap.get("tanfInfoType")){
              sessionMap.remove("tanfInfoType");    
        }
        if(null != sessionMap.get("transitionDate")){
            sessionMap.remove("transitionDate");
    	}
    	if(null != sessionMap.get("snapInterviewDate")){
            sessionMap.remove("snapInterviewDate");
    	}
      }
   
    }catch (Exception e)
    {
      // Logged and rethrown without a failure name, so BARE_MIN_FAILED_METHOD holds whatever the
      // failing writer stored.
      LOGGERJ.error("Exception in processBareMinimumInformation " + e.getMessage(), e);
      throw e;
    }
    return failedBareMinList;
  }
  
  /**
   * Creates a new framework context for the session with the user ID lowercased and makes that
   * session current. A null user ID throws when it is lowercased.
   */
  private void setUserContext(String sessionId,String userId)
  {
    Map sessionInfo = new HashMap();
    IContexts contexts = FwServiceFactory.getInstance().create(IContexts.class);
    sessionInfo.put("sessionId", sessionId);
    sessionInfo.put("userId", userId.toLowerCase());
    contexts.createContext(sessionInfo);
    contexts.setSession(sessionId);
  }
	
	/**
	 * Returns the context of whatever session is current in the framework's contexts service.
	 */
	private IContext getUserContext()
	{
		IContexts contexts = FwServiceFactory.getInstance().create(IContexts.class);
		IContext context = contexts.getContext(contexts.getSession());
		return context;
	}

	/**
	 * Parses the fixed high date with the default time zone, so the timestamp is midnight local
	 * time on that day. ParseException is logged and rethrown.
	 */
	public Timestamp getHighDate() throws Exception
	{
		Timestamp highDateTs = null;
		try
		{
		String strHighDate = "12/31/9999";

		long timeinMilliSec = new SimpleDateFormat("MM/dd/yyyy").parse(strHighDate).getTime();
		highDateTs = new java.sql.Timestamp(timeinMilliSec);
		}
		catch(ParseException e)
		{
			LOGGERJ.error("Exception in getHighDate() method : " +e.getMessage(),e);
			throw e;
		}
		return highDateTs;
	}

	/**
	 * Marks every legacy case detail row with case conversion switch 'C' and every legacy
	 * individual row of the case with status 'C', each table in one batch update. Failures are
	 * logged and rethrown without a failure name. The array argument is not read.
	 */
	public void updateLcisIndvConvStatusCd(CvLcisIndvDetailsCargo[] cvLcisIndvDetailsCargoArr,long caseNum) throws Exception
	{
		try
		{
			CvLcisCaseDetailsCollection cvLcisCaseDetailsCollectionSel = new CvLcisCaseDetailsCollection();
			CvLcisCaseDetailsCollection cvLcisCaseDetailsCollection = new CvLcisCaseDetailsCollection(); 
			Object[] params1 = new Object[1];
			params1[0] = caseNum;
		CvLcisCaseDetailsCargo[] cargoArr1 = (CvLcisCaseDetailsCargo[])cvLcisCaseDetailsCollectionSel.select("findByCaseNum",params1);
			if (cargoArr1 != null && cargoArr1.length>0)
			{
				for(int j=0;j<cargoArr1.length;j++)
				{
					CvLcisCaseDetailsCargo cvLcisCaseDetailsCargo = cargoArr1[j];
					cvLcisCaseDetailsCargo.setCaseCnvSw('C');
					cvLcisCaseDetailsCollection.add(cvLcisCaseDetailsCargo);
				}
				cvLcisCaseDetailsCollection.update();
			}
			CvLcisIndvDetailsCollection cvLcisIndvDetailsCollectionSel = new CvLcisIndvDetailsCollection();
			CvLcisIndvDetailsCollection cvLcisIndvDetailsCollection = new CvLcisIndvDetailsCollection();
			Object[] params = new Object[1];
			params[0] = caseNum;
		CvLcisIndvDetailsCargo[] cargoArr = (CvLcisIndvDetailsCargo[])cvLcisIndvDetailsCollectionSel.select("findByCaseNum",params);
			if (cargoArr != null && cargoArr.length>0)
			{
				for(int j=0;j<cargoArr.length;j++)
				{
					CvLcisIndvDetailsCargo cvLcisIndvDetailsCargo = cargoArr[j];
					cvLcisIndvDetailsCargo.setConvStatusCd('C');
					cvLcisIndvDetailsCollection.add(cvLcisIndvDetailsCargo);
				}
				cvLcisIndvDetailsCollection.update();
			}
		}
		catch(Exception e)
		{
			LOGGERJ.error("Failed to update in updateLcisIndvConvStatusCd ERROR_MESSAGE : " + e.getMessage());
			throw e;
		}
	}
	
	/**
	 * Runs every count check in a fixed order; each failing check adds its tag to
	 * insertUpdateFailedList. bareMinUpdFlag keeps only the last check's result, so earlier
	 * failures show only through the list. The exception is built for its message and logged, not
	 * thrown, so callers learn of failures from the returned list.
	 */
	private List<String> checkBareMinimumUpdates(
			ConvertLegacyDataResponse convertLegacyDataResponse) throws Exception {
		List<ProgramType> programTypelist = convertLegacyDataResponse.getProgram();
		int numOfPrograms = programTypelist.size();
		boolean bareMinUpdFlag = false;
		long caseNum = Long.valueOf(convertLegacyDataResponse.getCaseNumber());
		List<String> indvList = getIndvNumAsList(convertLegacyDataResponse
				.getClient());
		String programsAsString = getProgramsAsString(programTypelist);
		int indvCount =  indvList.size();
		getPiClientResponse(convertLegacyDataResponse.getClient());
		bareMinUpdFlag = checkDcCaseUpdate(caseNum);
		
		bareMinUpdFlag = checkDcIndvUpdate(indvCount);
		
		bareMinUpdFlag = checkDcCaseIndvUpdate(indvCount,caseNum);
		
		bareMinUpdFlag = checkDcCaseProgramUpdate(numOfPrograms, caseNum,convertLegacyDataResponse.getClient(),programsAsString);

		bareMinUpdFlag = checkDcCaseIndvProgramUpdate(convertLegacyDataResponse,caseNum);
		bareMinUpdFlag = checkDcIndvHouseholdStatusUpdate(indvCount);
		bareMinUpdFlag = checkEdgNumAllotmentUpdate(convertLegacyDataResponse);
		bareMinUpdFlag = checkEdEligibilityUpdate(convertLegacyDataResponse);
		bareMinUpdFlag = checkEdIndvEligibilityUpdate(convertLegacyDataResponse);
		
		bareMinUpdFlag = checkCvEdMciEdgIndividualUpdate(convertLegacyDataResponse);
		bareMinUpdFlag = checkEdCaseRecertDatesUpdate(convertLegacyDataResponse);
		bareMinUpdFlag = checkEdEligNoticeReasonUpdate(convertLegacyDataResponse);
		bareMinUpdFlag = checkInsertToEdIndvCounters(convertLegacyDataResponse);
		
		
		if (!bareMinUpdFlag || !insertUpdateFailedList.isEmpty()) 
		{
			GenericValidationException gve = new GenericValidationException("Bare Minimum data did not update properly.");
			LOGGERJ.error("Failed in checkBareMinimumUpdates ERROR_MESSAGE : " + gve.getMessage());
		}

		return insertUpdateFailedList;
	}

	/**
	 * Joins the mapped codes of the programs with commas, for example SNAP and TANF give "FS,TF";
	 * an empty list gives "".
	 */
	private String getProgramsAsString(List<ProgramType> programTypelist) 
	{
		StringBuffer strBuf = new StringBuffer();
		for(int j=0; j<programTypelist.size(); j++)
		{
			String legacyProgramCd = programTypelist.get(j).value();
			strBuf.append(programCodeMap(legacyProgramCd));
			if(!(j>=programTypelist.size()-1))
				strBuf.append(",");
		}
		return strBuf.toString();
	}

	/**
	 * Expects exactly one counter row when any client has diversion periods, and none when no
	 * client does. Example: two clients with periods still expect 1, so two rows fail with
	 * "EdIndvCounters".
	 */
	private boolean checkInsertToEdIndvCounters(
			ConvertLegacyDataResponse convertLegacyDataResponse) {
		boolean dbInsertSuccess = false;
		boolean diversionFlag = checkIfDiversionExists(convertLegacyDataResponse.getClient());
		int numOfRowsInserted = counterMap.get("EDINDIVCOUNTER_INSERT");
		if(diversionFlag && numOfRowsInserted == 1)
			dbInsertSuccess = true;
		else if(!diversionFlag && numOfRowsInserted == 0)
			dbInsertSuccess = true;
		if(!dbInsertSuccess)
			insertUpdateFailedList.add("EdIndvCounters");
		return dbInsertSuccess;
	}
	
	

	/**
	 * True as soon as one client has a non-empty diversion period list.
	 */
	private  boolean checkIfDiversionExists(List<ClientResponseType> clientList){
		boolean diversionExists = false;
		for (ClientResponseType clientResponseType : clientList) {
			List<DiversionPeriodsType> diversionPeriodsTypeLst = clientResponseType.getDiversionPeriods();
			if(diversionPeriodsTypeLst!=null && !diversionPeriodsTypeLst.isEmpty()){
				diversionExists = true;
				break;
			}
		}
		return diversionExists;
	}

	/**
	 * Joins the strings with commas and no spaces, for example "101,102"; an empty list gives "".
	 */
	private String getListAsString(List<String> indvList) {
		StringBuffer strBuf = new StringBuffer();
		
		for(int j=0; j<indvList.size(); j++)
		{
			strBuf.append(indvList.get(j));
			if(!(j>=indvList.size()-1))
				strBuf.append(",");
		}
		return strBuf.toString();
	}

	/**
	 * Collects the client IDs in response order; the size is the expected count for the
	 * per-individual checks.
	 */
	private  List<String> getIndvNumAsList(List<ClientResponseType> clientList){
		List<String> indivNumList = new ArrayList<String>();
		for (ClientResponseType clientResponseType : clientList) {
			indivNumList.add(clientResponseType.getClientID());
		}
		return indivNumList;
	}
	

	/**
	 * Expects one notice reason row per principal application whose reference status is DN or TN.
	 * The principal must exist, and each status lookup must return a value, since equals is called
	 * on it.
	 */
	private boolean checkEdEligNoticeReasonUpdate(ConvertLegacyDataResponse convertLegacyDataResponse) 
	{
		boolean insertUpdateFlag = false;
		int numOfInserts = 0;
		ClientResponseType piClientResponseType = getPiClientResponse(convertLegacyDataResponse.getClient());
		List<ApplicationType> piClientAppList = piClientResponseType.getApplication();
		for (ApplicationType applicationType : piClientAppList) 
		{
			String spacesPrgCd = getPrgStsCd(applicationType.getStatus());
			if(spacesPrgCd.equals("DN")||spacesPrgCd.equals("TN"))
			{
				numOfInserts++;	
			}	
	 	}	
		int actualCount = counterMap.get("EDNOTICEREASON_INSERT");
		if(actualCount == numOfInserts)
			insertUpdateFlag = true;
		else
			insertUpdateFailedList.add("EDELIGNOTICERSN");
		
		return insertUpdateFlag;
	}

	/**
	 * Expects one recert row when the first application with a program maps to TN or AP, otherwise
	 * none; with no application list the status is taken as AP. The comparison is against
	 * edRecertCount, which is 0 or 1.
	 */
	private boolean checkEdCaseRecertDatesUpdate(
			ConvertLegacyDataResponse convertLegacyDataResponse) {
		boolean insertUpdateFlag = true;
		int numOfInserts = 0;
		String cgStatusCd = null;
		ClientResponseType piClientResponseType = getPiClientResponse(convertLegacyDataResponse.getClient());
			List<ApplicationType> applicationTypLst = piClientResponseType.getApplication();
			if(applicationTypLst!=null){
				// the status of the first application with a program decides
				for (ApplicationType applicationTyp : applicationTypLst) 
				{
					String appProgCd=applicationTyp.getProgram().value();
					if(null!=appProgCd){
						cgStatusCd = getPrgStsCd(applicationTyp.getStatus());
						break;
					}
				}
			}else{
				cgStatusCd ="AP";
			}
		if("TN".equalsIgnoreCase(cgStatusCd) || "AP".equalsIgnoreCase(cgStatusCd))
			numOfInserts = 1;
		
				if(edRecertCount == numOfInserts)
			insertUpdateFlag = true;
		else
			insertUpdateFailedList.add("EDCASERECERTDATE");
		
		return insertUpdateFlag;
	}

	/**
	 * Expects one CV_ED_MCI row per principal application mapping to TN or AP, or one when the
	 * principal has no application list.
	 */
	private boolean checkCvEdMciEdgIndividualUpdate(
			ConvertLegacyDataResponse convertLegacyDataResponse) {
		boolean insertUpdateFlag = false;
		String cgStatusCd = null;
		int numOfInserts = 0;
		int tmpInsertCount = counterMap.get("CVEDMCIEDGINDV_INSERT");
		ClientResponseType piClientResponseType = getPiClientResponse(convertLegacyDataResponse.getClient());
		List<ApplicationType> applicationTypLst = piClientResponseType.getApplication();
		if(applicationTypLst==null)
		{
			cgStatusCd ="AP";
			numOfInserts ++;
		}
		else
		{
			for (ApplicationType applicationTyp : applicationTypLst) {
				String appProgCd=applicationTyp.getProgram().value();
				if(null!=appProgCd)
				{
					cgStatusCd = getPrgStsCd(applicationTyp.getStatus());
					if("TN".equalsIgnoreCase(cgStatusCd) || "AP".equalsIgnoreCase(cgStatusCd))
					{
						numOfInserts ++;
					}	
				}
			}
		}
		
		if(tmpInsertCount == numOfInserts)
			insertUpdateFlag = true;
		else
			insertUpdateFailedList.add("CVEDMCIEDGINDV");
		
			
		return insertUpdateFlag;
	}	
	
	/**
	 * Expects non-Medicaid applications times clients, plus the Medicaid persons. Example: two
	 * non-Medicaid applications, three clients and two clients with Medicaid info under an open
	 * Medicaid application give 6 + 2 = 8.
	 */
	private boolean checkEdIndvEligibilityUpdate(
			ConvertLegacyDataResponse convertLegacyDataResponse) {
		boolean insertUpdateFlag = false;
		int insertCount = counterMap.get("EDINDVELIG_INSERT");
		int updateCount = counterMap.get("EDINDVELIG_UPDATE");
		int actualTotalcount = insertCount+updateCount;
		List<ApplicationType> appList = getPiClientResponse(convertLegacyDataResponse.getClient()).getApplication();
		int numOfOtherPrograms = getOtherProgramsExceptMA(appList);
		int numOfIndiv = convertLegacyDataResponse.getClient().size();
		int numOfIndividualsInMA = getNumOfPersonsInMedicaid(convertLegacyDataResponse.getClient(),appList);
		int numOfOtherProgramIndsCount = numOfOtherPrograms*numOfIndiv;
		int totalExpectedCount = numOfOtherProgramIndsCount+numOfIndividualsInMA;
		if(actualTotalcount == totalExpectedCount)
			insertUpdateFlag = true;
		else
			insertUpdateFailedList.add("EDINDVELIG");
				
		return insertUpdateFlag;
	}

	/**
	 * Expects one eligibility row per non-Medicaid application plus one per Medicaid person; split
	 * copies are not counted on either side.
	 */
	private boolean checkEdEligibilityUpdate(
			ConvertLegacyDataResponse convertLegacyDataResponse) {
		boolean insertUpdateFlag = false;
		int numOfPersonsForMA = getNumOfPersonsInMedicaid(convertLegacyDataResponse.getClient(),getPiClientResponse(convertLegacyDataResponse.getClient()).getApplication());
		ClientResponseType piClient = getPiClientResponse(convertLegacyDataResponse.getClient());
		int otherProgramCount = getOtherProgramsExceptMA(piClient.getApplication());
		int totalExpectedCount = numOfPersonsForMA + otherProgramCount;
		int edEligInsCount = counterMap.get("EDELIG_INSERT");
		int edEligUpdCount = counterMap.get("EDELIG_UPDATE");
		int totalActualCount = edEligInsCount+edEligUpdCount;
		if(totalExpectedCount == totalActualCount)
			insertUpdateFlag  = true;
		else
			insertUpdateFailedList.add("EDELIG");
		return insertUpdateFlag;
	}
	
	/**
	 * Uses the same expected count as the eligibility check, compared against the allotment insert
	 * and update counts.
	 */
	private boolean checkEdgNumAllotmentUpdate(
			ConvertLegacyDataResponse convertLegacyDataResponse) {
		boolean insertUpdateFlag = false;
		int numOfPersonsForMA = getNumOfPersonsInMedicaid(convertLegacyDataResponse.getClient(),getPiClientResponse(convertLegacyDataResponse.getClient()).getApplication());
		List<ApplicationType> appList = getPiClientResponse(convertLegacyDataResponse.getClient()).getApplication();
		int otherProgramCount = getOtherProgramsExceptMA(appList);
		int totalExpectedCount = numOfPersonsForMA + otherProgramCount;
		int edgNumInsCount = counterMap.get("EDNUMALLOT_INSERT");
		int edgNumUpdCount = counterMap.get("EDNUMALLOT_UPDATE");
		int totalActualCount = edgNumInsCount+edgNumUpdCount;
		if(totalExpectedCount == totalActualCount)
			insertUpdateFlag  = true;
		else
			insertUpdateFailedList.add("EDGNUMALLOT");
		return insertUpdateFlag;
	}
	
	// counts the applications whose program is not Medicaid
	private int getOtherProgramsExceptMA(List<ApplicationType> appList)
	{
		// The program constant's name is compared with MEDICAID's string form; every application
		// that is not Medicaid adds one.
		int otherProgCount =0;
		for (ApplicationType applicationType : appList) 
		{
			ProgramType programType=applicationType.getProgram();
			if(!(programType.name().equals(ProgramType.MEDICAID.toString())))
			{
				otherProgCount ++;
			}
		}
		return otherProgCount;
	}
	
	/**
	 * Returns 1 when any Medicaid application is Closed or Denied. Otherwise it counts clients
	 * with non-empty Medicaid info, even if there is no Medicaid application. The status names are
	 * compared case-sensitively.
	 */
	private int getNumOfPersonsInMedicaid(List<ClientResponseType> clientResponseTypeList,List<ApplicationType> appList) 
	{
		int numnOfPerson =0;
		boolean medicaidClosedOrDenied = false;
		for (ApplicationType applicationType : appList) 
		{
			ProgramType programType=applicationType.getProgram();
			
			if(programType.value().equals("Medicaid"))
			{
				String sts = applicationType.getStatus();
				if(sts.equals("Closed")||sts.equals("Denied"))
					medicaidClosedOrDenied = true;	
			}	
	 	}	
		if(medicaidClosedOrDenied)
		{
			numnOfPerson = 1;
		}
		else
		{
			for (ClientResponseType clientResponseType : clientResponseTypeList) 
			{
				List<MedicaidClientInfoType> clientMedicaidInfoList = clientResponseType.getMedicaidClientInfo();
				if(clientMedicaidInfoList!=null && !clientMedicaidInfoList.isEmpty())
					numnOfPerson++;
			}
		}
		return numnOfPerson;
	}
	
		
	/**
	 * Expects inserted plus existing household status rows to equal the number of clients.
	 */
	private boolean checkDcIndvHouseholdStatusUpdate(int numOfIndv) {
		boolean dbInsertUpdateSuccess = false;
		int dcHhInsertCount = counterMap.get("DCINDVHH_INSERT");
		int dcHhUpdateCount = counterMap.get("DCINDVHH_UPDATE");
		int totalCount = dcHhInsertCount+dcHhUpdateCount;
		if(totalCount == numOfIndv)
			dbInsertUpdateSuccess = true;
		else
			insertUpdateFailedList.add("DCINDVHH");
		return dbInsertUpdateSuccess;
	}

	/**
	 * Expects clients times the programs recorded in newPrgCdList. Example: 3 clients and 2
	 * programs expect 6 rows inserted or already present.
	 */
	private boolean checkDcCaseIndvProgramUpdate(ConvertLegacyDataResponse convertLegacyDataResponse,	long caseNum) throws Exception {
		boolean dbInsertUpdateSuccess = false;
		int dbInsCount = counterMap.get("DCCASEPROGRAMINDV_INSERT");
		int dummyUpdCount = counterMap.get("DCCASEPROGRAMINDV_UPDATE");
		int totalCount = dbInsCount+dummyUpdCount;
		int numOfIndividuals = convertLegacyDataResponse.getClient().size();
		int numOfPrograms = newPrgCdList.size();
		int expectedTotalCount = numOfIndividuals*numOfPrograms;
		if(totalCount == expectedTotalCount)
			dbInsertUpdateSuccess = true;
		else
			insertUpdateFailedList.add("DcCaseProgramIndv");
			
		return dbInsertUpdateSuccess;
	}

	/**
	 * Expects the stamped, rewritten and dummy program counts together to equal the number of
	 * programs in newPrgCdList; the parameters are not read.
	 */
	private boolean checkDcCaseProgramUpdate(int numOfPrograms, long caseNum,List<ClientResponseType> clientResponseTypeList,String programs) throws Exception 
	{
		boolean dbInsertUpdateSuccess = false;
		int dbInsCount  = counterMap.get("DCCASEPROGRAM_INSERT");
		int dbUpdCount = counterMap.get("DCCASEPROGRAM_UPDATE");
		int dummyUpdateCount = counterMap.get("DUMMYDCCASEPROGRAM_UPDATE");
		int actualCount = dbInsCount+dbUpdCount+dummyUpdateCount;
		int actualNumofPrograms = newPrgCdList.size();
		if(actualNumofPrograms == actualCount)
			dbInsertUpdateSuccess = true;
		else
			insertUpdateFailedList.add("DcCaseProgram");
		
		return dbInsertUpdateSuccess;
	}

	/**
	 * Expects inserted plus existing case links to equal the number of clients.
	 */
	private boolean checkDcCaseIndvUpdate(int numOfPersons, long caseNum) throws Exception {
		boolean insertUpdateFlag = false;
		int caseIndvInsertCount = counterMap.get("DCCASEINDIV_INSERT");
		int caseindvDummyUpdCount = counterMap.get("DCCASEINDIV_UPDATE");
		int totalCount = caseIndvInsertCount + caseindvDummyUpdCount;
		if(totalCount == numOfPersons)
			insertUpdateFlag = true;
		else
			insertUpdateFailedList.add("DcCaseIndividual");
	
		return insertUpdateFlag;

	}
	
	/**
	 * Expects inserted plus already existing DC_INDV rows to equal the number of clients; clients
	 * without legacy details are in neither count.
	 */
	private boolean checkDcIndvUpdate(int numOfIndividuals)throws Exception{	
		boolean dbInsertUpdateSuccess = false;
		int dbInsCount= counterMap.get("DCINDIV_INSERT").intValue();
		int dbUpdCount=counterMap.get("DCINDIV_UPDATE").intValue();
		int totalCount=dbInsCount+dbUpdCount;
		if(totalCount == numOfIndividuals){
			dbInsertUpdateSuccess =true;
		}
		else{
			insertUpdateFailedList.add("DCINDV");
		}
		return dbInsertUpdateSuccess;
	}
	
	/**
	 * Map.put returns the value the key held before, so the numbers compared are the DCCASE counts
	 * published by updateDCCases, while the keys are overwritten with the current shared counters.
	 * A key never published returns null and fails on intValue. The expected total is 1.
	 */
	private boolean checkDcCaseUpdate(long caseNum)throws Exception{	
		boolean dcCaseStatusFlag = false;
		int numOfInsert=counterMap.put("DCCASE_INSERT",insertCount).intValue();
		int numOfUpdate=counterMap.put("DCCASE_UPDATE", updateCount).intValue();
		int total = numOfInsert+numOfUpdate;
		if(total == 1){			
			dcCaseStatusFlag =true;
		}
		else{			
			insertUpdateFailedList.add("DCCASE");
		}
		return dcCaseStatusFlag;
	}
	
	/**
	 * Returns the first client with a non-empty application list, the same rule
	 * processBareMinimumInformation uses for the principal, or null when none has one.
	 */
	private ClientResponseType getPiClientResponse(final List<ClientResponseType> clientList){
		ClientResponseType piClientResponseType = null;
		for(ClientResponseType clientResponseType:clientList){
			if(clientResponseType.getApplication() != null && clientResponseType.getApplication().size()>0){
				piClientResponseType = clientResponseType;
				break;
			}
		}
		return piClientResponseType;
	}

	/**
	 * Returns the program constants' names, not their values, so the strings may differ from the
	 * legacy names used elsewhere.
	 */
	private List<String> getPrograms(ConvertLegacyDataResponse convertLegacyDataResponse) {  
		List<ProgramType> ProgramTypeList =convertLegacyDataResponse.getProgram();
		List<String> programList = new ArrayList<String>();
		for(ProgramType programType:ProgramTypeList){
			String programName = programType.name();
			programList.add(programName);
		}
		return programList;
	}
	
	/**
	 * Stores the message in CV_EXCEPTIONS after a leading "\nMessage: " prefix, cut to 1990
	 * characters; for example a 2500-character text keeps its first 1990. Insert failures are
	 * logged, not thrown, so callers can use this inside their own error handling.
	 */
	public void writeCVException(long caseNum,String exception){
		CvExceptionsCargo cvExceptionsCargo = new CvExceptionsCargo();
		StringBuffer messageBuffer = new StringBuffer("\nMessage: " + exception);	    
		String execpDetails = messageBuffer.length() >= 1990 ? messageBuffer.substring(0, 1990) : messageBuffer.toString();
		cvExceptionsCargo.setLdsSequence(getLDSSequenceNumber(caseNum));
		cvExceptionsCargo.setCaseNum(caseNum);
		cvExceptionsCargo.setExceptionDetails(execpDetails);
		cvExceptionsCargo.setDataLoadIdentifier("B");
		cvExceptionsCargo.setCreateUserId("conversion");
		CvExceptionsCollection cvExceptionsCollection = new CvExceptionsCollection();
		cvExceptionsCollection.setCargo(cvExceptionsCargo);
		try {
			cvExceptionsCollection.insert();
		} catch (Exception e) {
			LOGGERJ.error("Exception while writting exceptions in CvExceptions table : "+e.getMessage(),e);
		}
		
	}
	/**
	 * Uses the sequence of the first payload row for the case; with no rows, or on any error, it
	 * returns 0 and only logs.
	 */
	private long getLDSSequenceNumber(long caseNum)
	{
		 long ldsSequence=0l;		
		try {
			InLdsXmlPayloadCargo ldsPayloadCargo=new InLdsXmlPayloadCargo();
			ldsPayloadCargo.setCaseNum(caseNum);
			InLdsXmlPayloadCollection ldsPayloadCol=new InLdsXmlPayloadCollection();
			ldsPayloadCol.setCargo(ldsPayloadCargo);
			InLdsXmlPayloadCargo[] ldsPayloadresults = (InLdsXmlPayloadCargo[]) ldsPayloadCol.
					select("findByCaseNum");
			if(null!=ldsPayloadresults && ldsPayloadresults.length>0){
				for(int i=0;i<ldsPayloadresults.length;i++){
					ldsSequence=ldsPayloadresults[i].getLdsSequence();
					break;
				}					
			}
		}
		catch (Exception e) {
			LOGGERJ.error("Exception while getting LDSSequenceNumber from LDSPayload : "+e.getMessage(),e);
		}
		return ldsSequence;
	}
	
	/**
	 * Joins the failure tags with commas, for example "DCINDV,EDELIG"; an empty list gives "".
	 */
	private String getExceptionsAsString(List<String> insertUpdateFailedList) {
		StringBuffer strBuf = new StringBuffer();
		for(int j=0;j<insertUpdateFailedList.size();j++){
			strBuf.append(insertUpdateFailedList.get(j));
			if(j < insertUpdateFailedList.size() - 1){
				strBuf.append(",");
			}
		}
		return strBuf.toString();
	}

	/**
	 * Maps Open to AP, Closed to TN and Denied to DN, ignoring case; any other text, or null,
	 * gives null.
	 */
	public String statusCdMap(String statusCode) {
		String statusCd = null;
		if("Open".equalsIgnoreCase(statusCode)){
			statusCd ="AP";
		}
		else if("Closed".equalsIgnoreCase(statusCode)){
			statusCd ="TN";
		}
		else if("Denied".equalsIgnoreCase(statusCode)){
			statusCd ="DN";
		}
		return statusCd;
	}
	
	/**
	 * A new case passes with exactly one head-of-household insert, while an existing case with an
	 * insert fails as "_INS". Otherwise the begin date is recomputed: with a date, exactly one
	 * update must have happened; without one, no update may have. The principal must exist.
	 */
	private boolean checkDcHeadOfHouseholdUpdate(long caseNum,ConvertLegacyDataResponse convertLegacyDataResponse)throws Exception{	
		boolean dbInsertUpdateSuccess = false;
		int dcHohInsertCount= counterMap.get("DCHEADHOUSEHOLD_INSERT").intValue();
		int dcHohUpdateCount=counterMap.get("DCHEADHOUSEHOLD_UPDATE").intValue();
		List<ClientResponseType> clientTypeList = convertLegacyDataResponse.getClient();
		ClientResponseType piClient =getPiClientResponse(clientTypeList);//To check min app dt -3
		if(!caseAlreadyExists && dcHohInsertCount==1){
			dbInsertUpdateSuccess=true;
		}
		else if(caseAlreadyExists && dcHohInsertCount==1){		
			insertUpdateFailedList.add("DCHEADOFHOUSEHOLD_INS");
		}
		else{
			Calendar minAppDateMinusThree = checkMinAppDateMinusThree(piClient.getApplication(), caseNum);
			if(minAppDateMinusThree != null){
				if(dcHohUpdateCount != 1){	
					insertUpdateFailedList.add("DCHEADOFHOUSEHOLD_UPD");
				}
				else{
					dbInsertUpdateSuccess = true;
				}
			}
			else if(dcHohUpdateCount==1){
				insertUpdateFailedList.add("DCHEADOFHOUSEHOLD_UPD");
			}
			else{
				dbInsertUpdateSuccess=true;
			}

		}
		return dbInsertUpdateSuccess;
	}

	/**
	 * Recomputes the begin date processBareMinimumInformation used: the legacy minimum if stored,
	 * else the stored one, moved to the first day three months earlier. Any exception is logged at
	 * info level and yields null.
	 */
	private Calendar checkMinAppDateMinusThree(List applicationTypLst,long caseNum) {
		Calendar minappDateMinusThree = null;
		try{
			Map minAppDateMap = new HashMap();
			Date minAppRequestDt = null;
			fetchAppDatesList(caseNum, applicationTypLst, minAppDateMap);
			if(minAppDateMap != null){
				if(minAppDateMap.get("LEGACY")!= null){
					minAppRequestDt =(Date) minAppDateMap.get("LEGACY");
				}
				else if(minAppDateMap.get("SPACES") != null){
					minAppRequestDt =(Date) minAppDateMap.get("SPACES");
				}
				if(minAppRequestDt != null){
					minappDateMinusThree= Calendar.getInstance();
					minappDateMinusThree.setTime(minAppRequestDt);
					minappDateMinusThree.add(Calendar.MONTH, -3);
					minappDateMinusThree.set(Calendar.DATE, 1);
				}
			}
		}
		catch (Exception e) {
			LOGGERJ.info(" Exception occured while checking Min App. date minus three or not in checkMinAppDateMinusThree()" + " Method"+"ERROR_MESSAGE : "+e+" "+e.getMessage());
		}
		return minappDateMinusThree;
	}

	/**
	 * True only when a row with this case, mapped program code, type of assistance and create user
	 * "conversion" exists, so rows created by other users do not block a new allotment.
	 */
	public boolean checkifAlreadyExistEdEdgNumAllotment(long caseNumber, String progCd, String typeOfAssistance) throws FrameworkException, ApplicationException {
		EdEdgNumAllotmentCargo edgNumAllotmentCargo = new EdEdgNumAllotmentCargo();
		EdEdgNumAllotmentCollection edEdgAllotmentCollection = new EdEdgNumAllotmentCollection();

		edgNumAllotmentCargo.setCaseNum(caseNumber);
		edgNumAllotmentCargo.setProgramCd(programCodeMap(progCd));
		edgNumAllotmentCargo.setTypeOfAssistanceCd(typeOfAssistance);
		edgNumAllotmentCargo.setCreateUserId("conversion");
		Object[] paramList = new Object[1];
		paramList[0] = edgNumAllotmentCargo;
		EdEdgNumAllotmentCargo[] edEdgNumAllotmentCargoArray = (EdEdgNumAllotmentCargo[]) edEdgAllotmentCollection.select(
				"findByCaseProgramTOACreateUser", paramList);		
		if (edEdgNumAllotmentCargoArray != null && edEdgNumAllotmentCargoArray.length > 0) {
			return true;
		} 
		return false;
	}
	
	/**
	 * Assigns the case to the current user's employee for each application's program that has no
	 * assignment yet. The office comes from DC_CASES, or from the employee's primary office when
	 * that is 0. "fwUserInfo" must be in sessionMap.
	 */
	public void insertToMoEmployeeCases(List<ApplicationType>applicatioTypLst, long caseNum,Map sessionMap) throws Exception {
		 MoEmployeeCasesCollection moEmployeesCasesCollection = new MoEmployeeCasesCollection();
		 MoEmployeeCasesCollection moEmployeesCasesCollectionSel = new MoEmployeeCasesCollection();
		 MoEmployeeCasesCargo moEmployeeCasesCargoSel = new MoEmployeeCasesCargo();
		 Object[] paramList = new Object[1];
		 paramList[0] = caseNum;
		 int dummyUpdateCount=0;
		 long empid =0l;
		 insertCount=0;
		 User user = (User) sessionMap.get("fwUserInfo");
		 try{
			 MoEmployeesCargo moEmployeesCargo=new MoEmployeesCargo();
			 List<MoEmployeesCargo> moEmployeesCargoLst=new ArrayList<MoEmployeesCargo>();
			 MoEmployeesCollection moEmployeesCollection =new MoEmployeesCollection();
			 moEmployeesCargo.setUserId(user.getUserId());
			 moEmployeesCollection.setCargo(moEmployeesCargo);
			 MoEmployeesCargo[] moEmployeesCargoArray=(MoEmployeesCargo[])moEmployeesCollection.select("findByUserIdForLDS");
			 long officeNum = 0l;
			 DcCasesCargo dcCasesCargo = new DcCasesCargo();
			 dcCasesCargo.setCaseNum(caseNum);
			 DcCasesCollection dcCaseCollection = new DcCasesCollection();
			 dcCaseCollection.setCargo(dcCasesCargo);
			 DcCasesCargo[] dcCasesCargoArr = (DcCasesCargo[])dcCaseCollection.select("findByCaseNum");
			 if(dcCasesCargoArr!= null && dcCasesCargoArr.length > 0){
				 officeNum = dcCasesCargoArr[0].getOfficeNum();				 
			 }
			 if(moEmployeesCargoArray!= null && moEmployeesCargoArray.length > 0){
				 moEmployeesCargoLst =Arrays.asList(moEmployeesCargoArray);
				 empid = moEmployeesCargoLst.get(0).getEmpId();
				 if(0l == officeNum){
					officeNum = moEmployeesCargoLst.get(0).getPriOfficeNum();
				 }
			 }
			 for(ApplicationType applicationTyp : applicatioTypLst){
					   moEmployeeCasesCargoSel.setCaseNum(caseNum);
					   moEmployeeCasesCargoSel.setProgramCd(programCodeMap(applicationTyp.getProgram().value()));
		               moEmployeesCasesCollectionSel.setCargo(moEmployeeCasesCargoSel);
		               MoEmployeeCasesCargo[] moEmployeeCasesCargoArray = (MoEmployeeCasesCargo[])moEmployeesCasesCollectionSel.
		               select("findByCaseProgramAssignEndDt");
		    // A null finder result counts as already assigned; only an empty array leads to an
		    // insert.
		    if(moEmployeeCasesCargoArray!= null && moEmployeeCasesCargoArray.length==0){
		    	  MoEmployeeCasesCargo moEmployeeCasesCargo=new MoEmployeeCasesCargo();
					 moEmployeeCasesCargo.setCreateUserId("conversion");
					 moEmployeeCasesCargo.setCaseNum(caseNum);
					 moEmployeeCasesCargo.setProgramCd(programCodeMap(applicationTyp.getProgram().value()));
					 moEmployeeCasesCargo.setAssignBeginDt(currtimestamp);
					 moEmployeeCasesCargo.setEmpId(empid);
					 moEmployeeCasesCargo.setOfficeNum(officeNum);
					 moEmployeesCasesCollection.setCargo(moEmployeeCasesCargo);
					 moEmployeesCasesCollection.insert();	
					 insertCount++;
				}
			else{
				dummyUpdateCount++;
			}
			 // Published inside the loop, so after the last application the keys hold the full
			 // counts; with no applications nothing is published.
			 counterMap.put("MOEMPLOYEECASES_INSERT",insertCount);
			 counterMap.put("MOEMPLOYEECASES_UPDATE",dummyUpdateCount);
			}

		 }
		 catch (Exception e) {
			LOGGERJ.info(" Failed to insert MO_EMPLOYEE_CASES in insertToMoEmployeeCases()" + " MethodERROR_MESSAGE : "+e+" "+e.getMessage());
			String methodName=(String)sessionMap.get("BARE_MIN_FAILED_METHOD");
			if(null==methodName || methodName.isEmpty())
			{
				sessionMap.put("BARE_MIN_FAILED_METHOD","insertToMoEmployeeCases");
			}
			throw e;
		}
		finally
		{
			if (moEmployeesCasesCollection != null) {
				moEmployeesCasesCollection.clear();//cleaning the collection
				moEmployeesCasesCollection=null;
			}
		}		 
	}

	 /**
	  * Prefixes "0" to six fixed COE codes, for example "7FCI" becomes "07FCI"; any other value,
	  * null included, is returned as given.
	  */
	 public String checkCoe(String coe)throws Exception{
		 List<String> coeList=new ArrayList<String>();
		 coeList.add("7FCI");coeList.add("7FCO");coeList.add("7NSA");coeList.add("7SAI");coeList.add("7SAO");coeList.add("7TFC");
		 
		 if(coeList.contains(coe))
		 {
			 String zero="0";
			 coe=zero.concat(coe);
		 }
		 return coe;
	 }
	 
	 public ConvertLegacyDataResponse convertXmlStringReaderToObj(String xmlString) throws JAXBException{	

			StringReader stringReader = new StringReader(xmlString);
			JAXBContext jc = JAXBContext.newInstance(ConvertLegacyDataResponse.class);		 

			Unmarshaller unmarshaller = jc.createUnmarshaller();

			// DTDs and external entities are disabled while reading the payload
			XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
			xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
			xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			XMLStreamReader xmlSource;
			try {
				xmlSource = xmlInputFactory.createXMLStreamReader(stringReader);
			} catch (XMLStreamException e) {
				// Stream setup failures are wrapped so callers only have to handle JAXBException.
				throw new JAXBException(e);
			}
			// Unmarshalling with the declared type returns a JAXBElement whatever the root
			// element's name is; getValue gives the response object.
			JAXBElement<ConvertLegacyDataResponse> jaxbElement = unmarshaller.unmarshal(xmlSource, ConvertLegacyDataResponse.class);
			ConvertLegacyDataResponse convertLegacyDataResponse = jaxbElement.getValue();
			stringReader.close();
			return convertLegacyDataResponse;

		}
	 
	/**
	 * Inserts an error context row first, so the error log row can take the reference ID assigned
	 * by that insert. The message gets a "\nMessage: " prefix and is cut to 1990 characters. Any
	 * failure is logged and swallowed, so this can be called from catch blocks.
	 */
	public void writeException(Exception message, String methodName, String msg, String caseNum){

		try {

			FwErrorLogCargo errorCargo = new FwErrorLogCargo();
			FwErrorLogCollection errorColl = new FwErrorLogCollection();

			LOGGERJ.debug("LDS : Start of writeException () Method");

			StringBuffer messageBuffer = new StringBuffer("\nMessage: " + message.getMessage());	    
			String execpDetails = messageBuffer.length() >= 1990 ? messageBuffer.substring(0, 1990) : messageBuffer.toString();

			FwErrorContextCargo errorContextCargo = new FwErrorContextCargo();
			FwErrorContextCollection errorContextCollection =new FwErrorContextCollection();

			errorContextCargo.setMethodName(methodName);
			errorContextCargo.setEnvironmentTypeInd('O');
			errorContextCargo.setServerName("ND");
			errorContextCargo.setReferenceText(caseNum);

			errorContextCollection.setCargo(errorContextCargo);
			errorContextCollection.insert();		


			errorCargo.setReferenceId(errorContextCargo.getReferenceId());
			errorCargo.setExceptionNum(0L);
			errorCargo.setExceptionDt(new Timestamp(new java.util.Date().getTime()));
			errorCargo.setExceptionDetail(execpDetails);
			errorCargo.setExceptionSummary(msg);

			errorColl.setCargo(errorCargo);
			errorColl.insert();

			LOGGERJ.debug("LDS : End of writeException () Method");
		} catch (Exception e) {


			LOGGERJ.error("LDS : Failed to insert FW_ERROR_LOG (or) FW_ERROR_CONTEXT tables"+"ERROR_MESSAGE : "+e+" "+e.getMessage());

		}
	}	 

	 
	 /**
	  * Copies readable bean properties from src into dest; BeanUtils takes the destination first.
	  * The SqlTimestampConverter with a null default is registered on the shared BeanUtilsBean
	  * instance, so a null Timestamp copies as null instead of failing, and the registration also
	  * applies to other BeanUtils users of that instance.
	  */
	 public static void copyProperties(Object src,Object dest) throws IllegalAccessException, InvocationTargetException {
		  final Timestamp defaultValue = null;
		  final Converter converter = new SqlTimestampConverter(defaultValue);
		  final BeanUtilsBean beanUtilsBean = BeanUtilsBean.getInstance();
		  beanUtilsBean.getConvertUtils().register(converter, Timestamp.class);
		  BeanUtils.copyProperties(dest, src);
		}	 
	
}
