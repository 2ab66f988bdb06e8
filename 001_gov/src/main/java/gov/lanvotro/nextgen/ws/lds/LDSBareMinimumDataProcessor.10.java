package gov.lanvotro.nextgen.ws.lds;
import gov.lanvotro.nextgen.common.cargo.custom.CvLcisCaseDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvLcisIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvLcisCaseDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvLcisIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.IContexts;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.log4j.Logger;

import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ApplicationType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.BenefitAmountType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ChildCareCertificatePeriodType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientResponseType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClosureDateType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ConvertLegacyDataRequest;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ConvertLegacyDataResponse;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.DirectDepositType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.DiversionPeriodsType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramReviewDateType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.TANFInfoType;

public class LDSBareMinimumDataProcessor 
{
	private static final Logger LOGGERJ = Logger.getLogger(LDSBareMinimumDataProcessor.class);
	
	LDSUtility ldsUtility = new LDSUtility();
	private boolean caseAlreadyExists = false;
	/**
	 * Per-table insert and update counts, overwritten by each insert step on every call. Together
	 * with insertCount, updateCount and caseAlreadyExists, this makes an instance hold state for
	 * one case at a time.
	 */
	private Map<String, Integer> counterMap = new HashMap();
	private int insertCount = 0;
	private int updateCount = 0;

	/**
	 * Looks up head-of-household rows by case number. With none, one row is inserted for piIndvId.
	 * With some rows and a known begin date, every existing row gets that date and
	 * caseAlreadyExists is set. With rows but no date, nothing is written and both counters are
	 * recorded as zero.
	 */
	private void insertToDcHeadOfHousehold(String piIndvId, String strCaseNum, Calendar minAppDateMinusThree,Map sessionMap) throws ApplicationException, FrameworkException
	{
		insertCount = 0;
		updateCount = 0;
		DcHeadOfHouseholdCargo cargo = new DcHeadOfHouseholdCargo();
		long caseNum = Long.valueOf(strCaseNum).longValue();
		List<DcHeadOfHouseholdCargo> dcHeadOfHouseholdCargoLst = new ArrayList();
		
		DcHeadOfHouseholdCollection dcHeadOfHouseholdCollection = new DcHeadOfHouseholdCollection();
		DcHeadOfHouseholdCollection  dcHeadOfHouseholdCollectionUpd = new DcHeadOfHouseholdCollection();
		Object[] parms = new Object[1];
		parms[0] = strCaseNum;
		String finderMethod = "findOnlyByCaseNum";
		// The lookup and the case-number parse run before the try, so their failures propagate
		// without setting BARE_MIN_FAILED_METHOD.
		DcHeadOfHouseholdCargo[] cargoArr = (DcHeadOfHouseholdCargo[])(DcHeadOfHouseholdCargo[])dcHeadOfHouseholdCollection.select(finderMethod,parms);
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
			// Only the first failing step is recorded; a name already in BARE_MIN_FAILED_METHOD is
			// kept.
			String methodName = (String)sessionMap.get("BARE_MIN_FAILED_METHOD");
			if ((methodName == null) || (methodName.isEmpty())) {
				sessionMap.put("BARE_MIN_FAILED_METHOD", "insertToDcHeadOfHousehold");
			}
			// Rethrowing the caught Exception compiles because the try body throws only
			// ApplicationException, FrameworkException and unchecked exceptions.
			throw e;
		}
	}
	
	/**
	 * Adds one household-status row per client not yet linked to the case. Existing rows are only
	 * counted, under the DCINDVHH_UPDATE key, and never changed.
	 */
	private void insertToDcIndvHHStatus(ConvertLegacyDataResponse convertLegacyDataResponse, List<ClientResponseType> clientResponseTypeList,
			List<ApplicationType> applicationTypLst, Calendar minAppDateMinusThree,Map sessionMap)
    throws ApplicationException, FrameworkException
  {
		// applicationTypLst must hold at least one entry. get(0) runs before the try, so a null or
		// empty list fails without recording the failed method.
		ApplicationType appType =(ApplicationType)applicationTypLst.get(0);
		appType.getApplicationDate();
		insertCount = 0;
	    int dummyUpdateCount = 0;
	    DcIndvHhStatusCargo dcIndvHhStatusCargo = new DcIndvHhStatusCargo();
	    long caseNum = Long.valueOf(convertLegacyDataResponse.getCaseNumber()).longValue();
	    DcIndvHhStatusCollection indvHhStatusCollection = new DcIndvHhStatusCollection();
	    try
	    {
	      for (ClientResponseType clientResponseType : clientResponseTypeList)
	      {
	        Object[] parms = new Object[1];
	        DcIndvHhStatusCargo dcIndvHhStatusCargoSel = new DcIndvHhStatusCargo();
	        DcIndvHhStatusCollection indvHhStatusCollectionSel = new DcIndvHhStatusCollection();
	        dcIndvHhStatusCargoSel.setCaseNum(caseNum);
	        dcIndvHhStatusCargoSel.setIndvId(Long.valueOf(clientResponseType.getClientID()));
	        parms[0] = dcIndvHhStatusCargoSel;
	        String finderMethod = "findByCaseIndvLds";
	        DcIndvHhStatusCargo[] cargoArr = (DcIndvHhStatusCargo[])(DcIndvHhStatusCargo[])indvHhStatusCollectionSel.select(finderMethod, parms);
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
	          // New rows are collected and written in one insert after the loop. That insert is
	          // skipped when every client already had a row.
	          indvHhStatusCollection.add(dcIndvHhStatusCargo);
	          insertCount+=1;
	        }
	      }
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
  
  private Timestamp setDateToFirstThreeMonthsBeforeAppDate(Calendar calAppDt)
  {
    // Fields 2 and 5 are Calendar.MONTH and Calendar.DAY_OF_MONTH, and the argument is modified in
    // place. The result is the same day three months earlier plus one day, not the first of the
    // month: a 15th in May gives the 16th of February. Month underflow wraps into the previous
    // year, and a day past the new month's end rolls forward, so a 31st in May lands in early
    // March.
    int newMonth = calAppDt.get(2) - 3;
    calAppDt.set(2, newMonth);
    calAppDt.add(5, 1);
    Timestamp updatedTimeStamp = new Timestamp(calAppDt.getTimeInMillis());
    return updatedTimeStamp;
  }
  
  public CvLcisCaseDetailsCargo[] searchLcisCaseDetails(long caseNum)
    throws ApplicationException, FrameworkException
  {
    CvLcisCaseDetailsCollection cvLcisCaseDetailsCollection = new CvLcisCaseDetailsCollection();
    Object[] parms = new Object[1];
    parms[0] = Long.valueOf(caseNum);
    String finderMethod = "findByCaseNum";
    CvLcisCaseDetailsCargo[] cargoArr = (CvLcisCaseDetailsCargo[])(CvLcisCaseDetailsCargo[])cvLcisCaseDetailsCollection.select(finderMethod, parms);
    return cargoArr;
  }
  
  /**
   * Returns one row per client ID, keeping the first row select returned for that ID, in the
   * original order.
   */
  public CvLcisIndvDetailsCargo[] searchLcisIndvDetails(long caseNum)
    throws ApplicationException, FrameworkException
  {
    CvLcisIndvDetailsCollection cvLcisIndvDetailsCollection = new CvLcisIndvDetailsCollection();
    Object[] parms = new Object[1];
    parms[0] = Long.valueOf(caseNum);
    String finderMethod = "findByCaseNum";
    CvLcisIndvDetailsCargo[] cargoArr = (CvLcisIndvDetailsCargo[])(CvLcisIndvDetailsCargo[])cvLcisIndvDetailsCollection.select(finderMethod, parms);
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
    cargoArr = (CvLcisIndvDetailsCargo[])filteredCargoList.toArray(new CvLcisIndvDetailsCargo[0]);
    return cargoArr;
  }
  
  public List<String> processBareMinimumInformation(long caseNum, ConvertLegacyDataRequest convertLegacyDataRequest, ConvertLegacyDataResponse convertLegacyDataResponse, String appNum, Map sessionMap, String indvIndicator)
    throws Exception
  {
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
		    // The first client with a non-empty application list is taken as the primary
		    // individual. Its data is published into sessionMap for the later insert steps and the
		    // loop stops there, so other clients' applications are never read.
		    mainclientloop:	for (ClientResponseType clientRespTp : clientRespTypLst)
		      {
		             // applicationTypLst is reassigned for every client, so when no client has
		             // applications it ends up holding the last client's list, null or empty, and
		             // that value reaches every step below.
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
      // The case is flagged open when any application of the primary individual has status "Open",
      // ignoring case.
      if (applicationTypLst != null && !applicationTypLst.isEmpty()){
			for (ApplicationType applicationTyp : applicationTypLst){
				if ("Open".equalsIgnoreCase(applicationTyp.getStatus())){
					dcCaseFlag = true;
					break;
				}
			}
		}
    // Every insert step runs only when indvIndicator is "N", ignoring case. A null indicator
    // throws here.
    if(indvIndicator.equalsIgnoreCase("N")){
    	fetchAppDatesList( caseNum, applicationTypLst, minAppDateMap);
    	Calendar minappDateMinusThree = null; 
    	if(minAppDateMap != null){
    		// A "LEGACY" application date is preferred, and the "SPACES" entry is used only when
    		// there is no LEGACY date. With neither, minappDateMinusThree stays null and the
    		// head-of-household and household-status steps leave their begin and report dates
    		// unset.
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
    			// Calendar.add clamps the day to the new month's end before the day is reset, so a
    			// 31st in May moves to late February and then to the 1st. A January date rolls
    			// back to the 1st of October of the year before.
    			minappDateMinusThree = Calendar.getInstance();
        		minappDateMinusThree.setTime(minAppRequestDt);
        		minappDateMinusThree.add(Calendar.MONTH, -3);
        		minappDateMinusThree.set(Calendar.DATE, 1);
    		}
    	}
    	updateDCCases(convertLegacyDataResponse, 
    			driverType,  
    			dcCaseFlag, appNum ,
    			minAppRequestDt ,
    			sessionMap);
   	
    	insertDCCaseProfile(convertLegacyDataResponse, driverType, 
          dcCaseFlag, appNum,
          minAppRequestDt , 
          sessionMap);

    insertToDcIndv(clientRespTypLst, caseNum, sessionMap);
    
    insertToDcCaseIndividual(clientRespTypLst, convertLegacyDataRequest, caseNum, minappDateMinusThree, piIndvId, sessionMap);
    
  
      
    insertToDcHeadOfHousehold(piIndvId, String.valueOf(caseNum), minappDateMinusThree ,sessionMap);
    
    insertToDcIndvHHStatus(convertLegacyDataResponse, clientRespTypLst, applicationTypLst, minappDateMinusThree,sessionMap);
    
    if(applicationTypLst != null && !applicationTypLst.isEmpty()){
      insertToDcCaseProgram(convertLegacyDataRequest.getProgram(), caseNum, sessionMap);
      
      // insertToMoEmployeeCases runs under the caller's user id, and the context is switched to
      // "conversion" afterwards for the remaining steps. If that call throws, the context is left
      // on the caller's user id.
      setUserContext(sessionId, userId);
      
      insertToMoEmployeeCases(applicationTypLst, caseNum, sessionMap);
      
      setUserContext(sessionId, "conversion");
    }

    insertToDcCaseProgramIndv(convertLegacyDataRequest.getProgram(), clientRespTypLst, applicationTypLst, caseNum, sessionMap);
    
    insertToEdgNumAllotment(piIndvId, convertLegacyDataRequest.getProgram(), clientRespTypLst, caseNum, sessionMap);
    
    insertToEdIndvCounters(clientRespTypLst, caseNum, sessionMap);
    }

      // The session keys are removed only after all steps succeed; on an exception they stay in
      // sessionMap. piIndvId is never removed here.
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
      LOGGERJ.error("Exception in processBareMinimumInformation " + e.getMessage(), e);
      throw e;
    }
    return failedBareMinList;
  }
  
  private void setUserContext(String sessionId,String userId)
  {
    Map sessionInfo = new HashMap();
    IContexts contexts = (IContexts)FwServiceFactory.getInstance().create(IContexts.class);
    sessionInfo.put("sessionId", sessionId);
    // The user id is stored lower-cased, and a null userId throws here.
    sessionInfo.put("userId", userId.toLowerCase());
    contexts.createContext(sessionInfo);
    contexts.setSession(sessionId);
  }
}
