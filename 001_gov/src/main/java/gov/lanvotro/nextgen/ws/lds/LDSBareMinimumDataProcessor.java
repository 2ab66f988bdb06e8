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

public class LDSBareMinimumDataProcessor {

	private static final Logger LOGGERJ = Logger.getLogger(LDSBareMinimumDataProcessor.class);	
	private static final String BARE_MIN_FAILED_METHOD = "BARE_MIN_FAILED_METHOD";
	private static final String REF_TABLE_CVCOE_AIDTYPE = "AIDTYPE";
	private static final String REF_TABLE_CVCOE = "CVCOE";
	private static final String REF_TABLE_COE_CATEGORY = "CATEGORY";
	private static final String REF_TABLE_COE_ENTITYCODE = "ENTITYCODE";
	private static final String REF_TABLE_COE_TOA = "TOA";
	private static final String REF_TABLE_CVALLCODES = "CVALLCODES";
	private static final String REF_TABLE_CVALLCODES_VALUE = "VALUE";
	
	INUtility inUtility = new INUtility();
	LDSUtility ldsUtility = new LDSUtility();
	
	private Timestamp currtimestamp = new Timestamp(System.currentTimeMillis());
	
	private List<String> insertUpdateFailedList = new ArrayList<String>();
	private boolean caseAlreadyExists = false;
	private int addIndvCounter = 0;
	
	private int insertCount = 0;
	private int updateCount = 0;
	private int edEligibilityInsertCount = 0;
	private int edEligibilityUpdateCount = 0;
	private int edIndvEligibilityInsertCount = 0;
	private int edIndvEligibilityUpdateCount = 0;
	private int insertEdEdgNumAllotCount = 0;
	private int insertDcPrimaryPayeeCount = 0;
	private int insertInMmisTriggerCount  = 0;
	private int insertInTriggerTableCount = 0;
	private int updateEdEdgNumAllotCount = 0;
	private int insertCvEdMciCount = 0;
	private int edIndvNoticeRsnInsertCount = 0;
	private int edEligNoticeRsnCount = 0;
	private int dccaseProgInsertCount = 0;
	private int dccaseProgUpdCount = 0;
	private int biInsertCount = 0;
	private int edRecertCount = 0;

	private Map<String, Integer> counterMap = new HashMap<String, Integer>();

    private IReferenceTableManager iRefMgr = ReferenceTableManager.getInstance();
    private String refColNameValue = null;

    public String convertjavaObjectToXmlString(ConvertLegacyDataResponse details, Map sessionMap) throws Exception 
    {
        StringWriter sw = new StringWriter();
        String xmlOutput = null;
        try 
        {
            JAXBContext contextObj = JAXBContext.newInstance(ConvertLegacyDataResponse.class);
 
            Marshaller marshallerObj = contextObj.createMarshaller();
            marshallerObj.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true); 
            marshallerObj.marshal(details, sw);
            xmlOutput = sw.toString();
            sw.close();
        } 
        catch (Exception e) 
        {
        	LOGGERJ.error(" Failed to Convert LDS response to String ERROR_MESSAGE : " + e + " "+e.getMessage());
        	// Only the first failing step is recorded. A name already in the session map is kept,
        	// so the earliest failure survives the rethrows up the call chain.
        	String methodName = (String)sessionMap.get(BARE_MIN_FAILED_METHOD);
        	if (methodName == null || methodName.isEmpty()) {
        		sessionMap.put(BARE_MIN_FAILED_METHOD, "javaObjectToXml");
        	}
        	throw e;
        }
		return xmlOutput;
    }

    @SuppressWarnings({"unchecked","unused"})
	private void insertToDcIndv(List<ClientResponseType> clientRespTypLst, long caseNum, Map sessionMap) throws Exception
    {
    	DcIndvCollection dcIndvCollection = new DcIndvCollection();
		this.insertCount = 0;
		int dummyUpdateCount = 0;
		DcIndvCollection dcIndvCollectionSelect = new DcIndvCollection();
		DcIndvCargo dcIndvCargoSelect = new DcIndvCargo();
    	
    	List<CvLcisIndvDetailsCargo> cvLcisIndvDetailsCargoLst = new ArrayList<CvLcisIndvDetailsCargo>();
    	
    	try
    	{
        	if (null != clientRespTypLst && !clientRespTypLst.isEmpty()) {
    	    	for (ClientResponseType clientResponseType: clientRespTypLst)
	        	{
	        		dcIndvCollection = new DcIndvCollection();
					Object[] paramList = new Object[1];
					// The same select cargo is reused for every client, and only the individual id
					// is reset on each pass.
					dcIndvCargoSelect.setIndvId(Long.valueOf(clientResponseType.getClientID()));
					paramList[0] = dcIndvCargoSelect;
					
					DcIndvCargo dcIndvCargoArray[] = (DcIndvCargo[])dcIndvCollectionSelect.select("findByIndividualId", paramList);
	    			
	        		// An individual is created only when no DC_INDV row exists. A null result from
	        		// the finder falls to the else branch and is counted like an existing row.
	        		if(dcIndvCargoArray != null && dcIndvCargoArray.length == 0)
	    			{		    				
	        			CvLcisIndvDetailsCargo cvLcisIndvDetailsCargo = new CvLcisIndvDetailsCargo();
	        			CvLcisIndvDetailsCollection cvLcisIndvDetailsCollection = new CvLcisIndvDetailsCollection();
	        			Object[] paramList1 = new Object[1];
	        			cvLcisIndvDetailsCargo.setClientId(Long.valueOf(clientResponseType.getClientID()));
	        			paramList1[0] = cvLcisIndvDetailsCargo;		    		
	        			
	        			CvLcisIndvDetailsCargo cvLcisIndvDetailsCargoArray[] = (CvLcisIndvDetailsCargo[])cvLcisIndvDetailsCollection.select("findByClientIDStatus", paramList1);
	        			
	        			// If the conversion detail finder finds nothing, the client is skipped
	        			// silently and counted neither as insert nor update.
	        			if (cvLcisIndvDetailsCargoArray != null && cvLcisIndvDetailsCargoArray.length > 0) {
	        				cvLcisIndvDetailsCargoLst = Arrays.asList(cvLcisIndvDetailsCargoArray);
		        			DcIndvCargo dcIndvCargo = new DcIndvCargo();
		    				dcIndvCargo.setCreateUserId("conversion");
		    				dcIndvCargo.setDeleteSw('N');
		    				dcIndvCargo.setDobVrfCd("CV");
		    				dcIndvCargo.setEs100Sw('Y');
		    				dcIndvCargo.setFileClearanceDt(ldsUtility.dateToTimestamp(FwCalendar.getInstance().getDate().getTime()));
		    				dcIndvCargo.setFileClearanceSw('Y');
		    				dcIndvCargo.setInactiveInd('N');
		    				// Only the first conversion detail row is used when several match the
		    				// client.
		    				dcIndvCargo.setFirstName(cvLcisIndvDetailsCargoLst.get(0).getFirstName());
		    				dcIndvCargo.setIndvId(cvLcisIndvDetailsCargoLst.get(0).getClientId());
		    				dcIndvCargo.setLastName(cvLcisIndvDetailsCargoLst.get(0).getLastName());
		    				dcIndvCargo.setDobDt(cvLcisIndvDetailsCargoLst.get(0).getDateOfBirth());
		    				dcIndvCargo.setSsn(cvLcisIndvDetailsCargoLst.get(0).getSsn());
		    				// The SSN from the detail row is set first. A non-null SSN in the
		    				// response is then trimmed and also stored as the SSN string.
		    				if (clientResponseType.getSsn() != null) {
		    					dcIndvCargo.setSSNString(clientResponseType.getSsn().trim());
		    				}
		    				dcIndvCargo.setSsnVrfCd("CV");
		    				dcIndvCollection.add(dcIndvCargo);
		    				if(dcIndvCollection.size() > 0) {
		    				    dcIndvCollection.insert();
		    				    this.insertCount++;
		    				}
	    				}
	    			}
	    			else
	    			{
	    				// Nothing is updated here. The count only records clients that already had
	    				// a row.
	    				dummyUpdateCount++;
	    			} // end of dcIndvCargoArray
	    		}
	    		// The counters are written only when the client list is non-empty. An empty or
	    		// null list leaves earlier values in the map.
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
    
    
    private void insertToDCCases(ConvertLegacyDataResponse convertLegacyDataResponse, long caseNum, String appNum,String driverType, boolean dcCaseFlag ,Date minAppDate,  Map sessionMap) throws Exception
    {

    	// The user is read only in the no-office branch below, so "fwUserInfo" must be in the
    	// session map whenever the application has no office number.
    	User fwUser = (User) sessionMap.get("fwUserInfo");
    	DcCasesCollection dcCasesCollection = new DcCasesCollection();
    	DcCasesCargo dcCasesCargo = new DcCasesCargo();
    	
    	
    	// This is never null. With no matching application it is a blank cargo, so the switches
    	// below come from that blank cargo and the office number is presumably 0.
    	ArApplicationForAidCargo applicationForAidCargo = getArAppCargo(appNum);
    	
    	// The interview, received, action and reactivation dates all take the earliest application
    	// date. They stay unset when no date is passed.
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
    		MoEmployeesCargo moEmployeesCargoArray[] = (MoEmployeesCargo[])moEmployeesCollection.select("findByUserIdForLDS");
    		// With no employee row, the case keeps no office number and OFFICE_NUMBER is not put
    		// into the session map.
    		if (moEmployeesCargoArray != null && moEmployeesCargoArray.length > 0 ) {
    			moEmployeesCargoLst = Arrays.asList(moEmployeesCargoArray);
        		dcCasesCargo.setOfficeNum(moEmployeesCargoLst.get(0).getPriOfficeNum());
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
    	// This increments the shared field that updateDCCases reset to zero just before, and
    	// updateDCCases reads it back as DCCASE_INSERT.
    	insertCount++;
    }
    
    private ArApplicationForAidCargo getArAppCargo(String appNum) throws Exception {
		
    	ArApplicationForAidCargo applicationForAidCargo = new ArApplicationForAidCargo();
		
		ArApplicationForAidCollection coll = new ArApplicationForAidCollection();
		Object[] parms = new Object[1];
		parms[0] = appNum;
		String finder = "findByAppNum";

		ArApplicationForAidCargo cargos[] = (ArApplicationForAidCargo[])coll.select(finder, parms);
		// Only the first application with this number is used.
		if(cargos != null && cargos.length > 0) {
   			applicationForAidCargo = cargos[0];
	    }
		
		return applicationForAidCargo;
	}
    

	private String getCaseStsCd(ConvertLegacyDataResponse convertLegacyDataResponse) {
		
		String caseStsCd = "";
		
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
			
			// The inner break leaves only this client's applications, so AP must also stop the
			// outer loop. Otherwise a later client could not change it anyway, but it would still
			// be scanned.
			if(caseStsCd.equals("AP")) {
				break;
			}
		}
		

		return caseStsCd;
	}

	private Timestamp getMinimumAppDate(List<ApplicationType> applicationList, boolean excludeCCAP) {
		
		long tmpDateinMilliSec = 0;
		long leastDateinMilliSec = 0;
		Timestamp minDate = null;
		
		for(ApplicationType applicationType : applicationList) {
			
			ProgramType programType = applicationType.getProgram();
			
			if(excludeCCAP && !programType.equals("CCAP")||  !excludeCCAP) {
				tmpDateinMilliSec =  applicationType.getApplicationDate().getTime().getTime();
				// Zero means no date has been taken yet. If no application qualifies, the result
				// is Timestamp(0) rather than null. Example: dates of 1000 ms and 500 ms give 500
				// ms.
				if(leastDateinMilliSec == 0) {
					leastDateinMilliSec = tmpDateinMilliSec;
				} else {
					leastDateinMilliSec = (tmpDateinMilliSec < leastDateinMilliSec) ? tmpDateinMilliSec : leastDateinMilliSec;
				}	
			}
		}
		
		minDate = new Timestamp(leastDateinMilliSec);
		
		return minDate;
	}
	
	public void updateDCCases(ConvertLegacyDataResponse convertLegacyDataResponse, String driverType, boolean dcCaseFlag, String appNum, Date minAppDate, Map sessionMap) throws Exception
	{
		// Both counters are reset first because insertToDCCases increments insertCount and the
		// counter map is filled from these fields afterwards.
		this.updateCount = 0;
		this.insertCount = 0;
		DcCasesCollection dcCasesCollection = new DcCasesCollection();
		DcCasesCollection dcCasesCollectionSelect = new DcCasesCollection();
		List<DcCasesCargo> dcCasesCargoLst = new ArrayList<DcCasesCargo>();
		// The case number is parsed outside the try, so a parse failure propagates without
		// recording a failed-method name.
		long caseNum = Long.valueOf(convertLegacyDataResponse.getCaseNumber()); 
		
		Object[] paramList = new Object[1];
		paramList[0] = convertLegacyDataResponse.getCaseNumber();

		try
		{
			DcCasesCargo dcCasesCargoArray[] = (DcCasesCargo[])dcCasesCollectionSelect.select("findByCaseNum", paramList);

			if(dcCasesCargoArray != null && dcCasesCargoArray.length > 0)
			{
				// This flag is set here and is not cleared in this class.
				this.caseAlreadyExists = true;
				dcCasesCargoLst = Arrays.asList(dcCasesCargoArray);
				for(DcCasesCargo dcCaseCargo : dcCasesCargoLst) {
                    // Only when dcCaseFlag is set is a non-open case reopened as AP/OG, stamped
                    // with the conversion date. An AP case keeps its existing conversion date.
                    if(dcCaseFlag && (!"AP".equals(dcCaseCargo.getCaseStatusCd()) )) {
                    	dcCaseCargo.setCaseStatusCd("AP") ;
                    	dcCaseCargo.setCaseModeCd("OG");
                    	dcCaseCargo.setConversionDt(this.ldsUtility.dateToTimestamp(FwCalendar.getInstance().getDate().getTime()));
                    } 
                    
                    if(minAppDate != null) {
                    	dcCaseCargo.setAppRecvdDt(this.ldsUtility.dateToTimestamp(minAppDate));
                    }
                    // With several rows for the case, the office of the last row updated is the
                    // one left in the session map.
                    sessionMap.put("OFFICE_NUMBER", dcCaseCargo.getOfficeNum());
                    dcCasesCollection.setCargo(dcCaseCargo);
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
			LOGGERJ.info(" Failed to update DC_CASES in updateDCCases() MethodERROR_MESSAGE : " + e + " "+e.getMessage());
        	String methodName = (String)sessionMap.get(BARE_MIN_FAILED_METHOD);
        	if (methodName == null || methodName.isEmpty()) {
        		sessionMap.put(BARE_MIN_FAILED_METHOD, "updateDCCases");
        	}
        	throw e;
		}
		finally
		{
			// The collection is always non-null here, so the clear runs whether the update
			// succeeded or threw.
			if(dcCasesCollection != null)
			{
				dcCasesCollection.clear();
				dcCasesCollection = null;
			}
		}
	}

	public void insertDCCaseProfile(ConvertLegacyDataResponse convertLegacyDataResponse, String driverType, boolean dcCaseFlag ,String appNum, Date minAppDate, Map sessionMap) throws Exception
	{
		DcCaseProfileCollection dcCaseProfileCollection = new DcCaseProfileCollection();
		DcCaseProfileCollection dcCaseProfileCollectionSelect = new DcCaseProfileCollection();
		// As in updateDCCases, a parse failure here escapes before the failed-method name can be
		// recorded.
		long caseNum = Long.valueOf(convertLegacyDataResponse.getCaseNumber());
		
		Object[] paramList = new Object[1];
		paramList[0] = caseNum;
		
		int dummyUpdateCount = 0;
		// insertCount is shared with the case methods and must be zeroed before
		// DCCASEPROFILE_INSERT is read from it.
		insertCount = 0;
		try
		{
			DcCaseProfileCargo dcCaseProfileCargoArray[] = (DcCaseProfileCargo[])dcCaseProfileCollectionSelect.select("findByCaseNum", paramList);

			// An existing profile is left untouched and only counted. A new profile is created
			// with every switch set to 'N'.
			if(dcCaseProfileCargoArray != null && dcCaseProfileCargoArray.length > 0)
			{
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
	
}
