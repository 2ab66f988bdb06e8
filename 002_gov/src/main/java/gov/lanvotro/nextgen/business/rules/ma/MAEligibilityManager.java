package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.Penalty;
import com.ixbevia.IE.MA.vos.Person;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.eg.EgDateModule;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.common.util.StopWatchUtility;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import gov.lanvotro.nextgen.business.rules.eg.EgValidator;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InBendexCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.InBendexCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;
import java.util.Calendar;
import java.util.Iterator;
import org.apache.commons.lang.StringUtils;
import tecs.EligibilityDate;
import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.FilingUnit;
import gov.lanvotro.nextgen.business.rules.util.RuleUtils;
import gov.lanvotro.nextgen.common.collection.custom.EdMaClientShareCollection;
import gov.lanvotro.nextgen.common.collection.custom.RulesCollection;
import gov.lanvotro.nextgen.ejb.business.services.manager.RemoteRulesManagerEJBBean;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.util.Date;
import gov.lanvotro.nextgen.business.ejb.services.st.createpeapplication.webserviceentities.DateTimeType;
import gov.lanvotro.nextgen.business.ejb.services.st.createpeapplication.webserviceentities.HpeIndvType;
import gov.lanvotro.nextgen.common.cargo.custom.HpePresumptiveEligAppCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HpeProviderAccountCargo;
import gov.lanvotro.nextgen.common.collection.custom.HpeProviderAccountCollection;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ISecurityFunctions;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import gov.lanvotro.nextgen.common.bo.DcCommonBO;
import com.ixbevia.IE.vos.DateUtilities;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import java.util.Comparator;
import gov.lanvotro.nextgen.common.bo.DcDriverBO;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAcaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMaBudgetCargo;
import gov.lanvotro.nextgen.common.util.FwSecurityUtil;
import gov.lanvotro.nextgen.common.util.INConstants;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import tecs.ProgramEligibilityOutboundService;
import tecs.ProgramEligibilityRequest;
import tecs.ProgramEligibilityResponse;
import com.ixbevia.IE.HPE.vos.ReferenceValue;
import gov.lanvotro.nextgen.business.rules.ed.EdCommonUtil;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvDateSpecificCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import java.util.HashSet;
import java.util.Set;
import com.ixbevia.IE.MA.vos.ClientShare;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import java.util.Collections;
import levelofcare.FESLevelOfCareRequest;
import levelofcare.FESLevelOfCareResponse;
import levelofcare.LevelOfCareClient;
import levelofcare.LevelOfCareDetails;
import levelofcare.LevelOfCareServiceResponse;

/**
 * Drives MA eligibility for a case: loads the case data used by the MA rules.
 *
 * Runs MA eligibility for one case. All inputs and outputs pass through the answer map.
 *
 * Runs MA eligibility for one case in order: load the case, set modes and triggers, run the rules,
 * clear client share, then unload results. Timings go into the answer map under Load, Rules and
 * Unload.
 *
 * Methods read and write instance fields (fail mode, eligibility details), so an instance must not
 * serve concurrent runs.
 *
 * Derives eligibility and disposition begin dates for MA cargo records, keeping reset state per
 * instance.
 *
 * Methods here change the cargo arrays they are given in place and return nothing for those
 * changes. The maps, the flag and the handler are per-instance state read by these methods.
 *
 * Eligibility manager for the MA rules: level-of-care checks, client share
 * handling, filing unit status updates and first-time eligibility tracking.
 */
public class MAEligibilityManager {

	public ArrayList<EdMaClientShareCargo> edMaClientShareCargo = new ArrayList<EdMaClientShareCargo>();

	/**
	 * Static, so it is shared across every instance and run.
	 */
    public static long maReaderTime = 0;


	private static final String CONVERSION_MODE_SW = "CV_MODE_SW";
	private static final String CONVERSION_DATE = "CONVERSION_DT";
	public boolean isFFMApplication = false;

	/**
	 * This value is replaced by 12/31/2999 before any record is built.
	 */
	private Timestamp highDate = new Timestamp(0);
	private EgDateModule egDateModule = null;
	private String runPgmCode = "MA";
	private long caseNum = 0L;
    /**
     * Instance variables
     */
	private boolean bFailMode = false;
	private String caseRunMode = "ONLINE";
	private String userId = null;
	private boolean bRunConvMnth = false;
	private MAEgDataReader mAEgDataReader = null;

	/**
	 * Requests the FES level of care for each case person who has a living arrangement with bypass
	 * switch 'N', covering the window from minDt to maxDt. Returns null when no request was sent
	 * or no response came back.
	 */
	public FESLevelOfCareResponse checkFESLevelOfCare(Date minDt, Date maxDt, Map<String, Object>answer) throws EDBCException, FrameworkException, ApplicationException 
		{

			List<Person> personList = null;
			personList = getPersonList(caseNum);
			List<FESLevelOfCareRequest> fesLocRequest  = new ArrayList<FESLevelOfCareRequest>(); 
			DcIndvLivingArngmntsCargo[] dcIndvLivingArngmntsCargo;
			dcIndvLivingArngmntsCargo = mAEgDataReader.readDcIndvLivingArngmnt(caseNum);
			Map<String, List<LevelOfCareDetails>> levelOfCareMap= new HashMap<String, List<LevelOfCareDetails>>();

			FESLevelOfCareResponse fesResponse = null;

			if(null!= personList && !personList.isEmpty())
			{

							  // One request is added per matching arrangement row, so a person
							  // with two such rows is sent twice.
							  for(int i= 0; i < dcIndvLivingArngmntsCargo.length; i++)
								{
									for(Person p: personList)
									{

										if(p.getPersonID() == (dcIndvLivingArngmntsCargo[i].getIndvId()) && 'N' == ((dcIndvLivingArngmntsCargo[i].getBypassSw())))
										{
											FESLevelOfCareRequest fesRequest= new FESLevelOfCareRequest();
											fesRequest.setClientID(String.valueOf(p.getPersonID()));
											fesRequest.setLocStartDate(minDt); 
											fesRequest.setLocEndDate(maxDt);
											fesLocRequest.add(fesRequest);
										}
										
									}
								}
					
				}
			
		

			try
			{
				LevelOfCareClient locClient = new LevelOfCareClient();
				
			
				// The service is called only when at least one request was built.
				if(null !=fesLocRequest && !fesLocRequest.isEmpty())
				{	

					fesResponse =  locClient.getLocFromFESForMultipleClient(fesLocRequest);
						

						
						if(null!= fesResponse)
						{
							EDBCLogger.debug("Fes response is not null---");
							if(null!=fesResponse.getLocResponseForClientId())
							{
							 Map<String,LevelOfCareServiceResponse> fesMap = fesResponse.getLocResponseForClientId();	
								 if(null!= fesMap && !fesMap.isEmpty())
								 {
								 	EDBCLogger.debug("Fes response map is not null and empty---");
									 for(Map.Entry<String,LevelOfCareServiceResponse> entry:fesMap.entrySet()) 
									 {
									  EDBCLogger.debug("entering FES map entry set loop---");	 
									   if(null != entry.getValue())
									   {
									  
									   	EDBCLogger.debug("entering FES map entry set loop---entry.getValue() is not null");
									   	if(null != entry.getValue().getStatusCode())
									   	{
									   		EDBCLogger.debug("entering FES map entry set loop---entry.getValue() is not null and status code is not null");
									   		// "0000" marks a successful client. Only clients with
									   		// a non-empty level-of-care list go into the map, so a
									   		// missing key can mean either no data or a skipped
									   		// status.
									   		if("0000".equalsIgnoreCase(entry.getValue().getStatusCode())) //fes call is successful, so get loc details and store into map
									   		{
									   			EDBCLogger.debug("entering FES map entry set loop---entry.getValue() is not null and status code is not null----fes transaction successful"+ entry.getValue().getStatusCode());
											   	
											    		if(null != entry.getValue().getLevelOfCare() &&! entry.getValue().getLevelOfCare().isEmpty() )
											    		{
											    			levelOfCareMap.put(entry.getKey(),entry.getValue().getLevelOfCare());
											    		}
										   	         
									   		}
									   		else if("9999".equalsIgnoreCase(entry.getValue().getStatusCode())
									   				|| "1000".equalsIgnoreCase(entry.getValue().getStatusCode())
									   				|| "0401".equalsIgnoreCase(entry.getValue().getStatusCode())
									   				|| "3000".equalsIgnoreCase(entry.getValue().getStatusCode())
									   				|| "2000".equalsIgnoreCase(entry.getValue().getStatusCode())
									   				|| "4000".equalsIgnoreCase(entry.getValue().getStatusCode())
											   	   )
									   		{
											   		// Any of these status codes stops the whole check.
											   		// Other status codes fall through, and that client
											   		// is left out of the map without an error.
											   		String error = "FES Level of Care service call could not be completed." ;
											   		error = error.concat(" " + entry.getValue().getStatusCode());
											   		EDBCLogger.log("edbc", 4,entry.getValue().getStatusCode());
													throw new EDBCException(EDBCException.MAJOR, this.getClass().getName(), "checkFESLevelOfCare", error); 					   	
											   	}	
											
											}
											else
									   		{
									   			EDBCLogger.debug("entering FES map entry set loop---entry.getValue() is not null and status code is null----fes transaction not successful"+ entry.getValue().getStatusCode());
									   		}
									   	}
									 	else
									 	{
									 		System.out.println("Else block of checkFESLevelOfCareResponse: entry.getVAlue.statusCode null");
									 	}										   
									   
									   }
								 }
								 else
								 {
								 	System.out.println("Else block of checkFESLevelOfCareResponse: fesMAp null");
								 } 
							}
							else
							{
								System.out.println("Else block of checkFESLevelOfCareResponse: fesResponse.getLocResponseForClientId null");
							}
					   }
					    else
						{
							 System.out.println("Else block of checkFESLevelOfCareResponse: fesResponse null");
						 } 
				 	
			   	}
			}	

			catch(Exception e)
			{
				EDBCLogger.debug("final exception block");
				System.out.println("Entered catch block : checkFESLEvelOfCare"+ e.getMessage());
				EDBCLogger.log("edbc", 4, e.getMessage());
				EDBCLogger.writeExceptionStackTrace("edbc", 4, e);	
			    
			    
			   String errorDesc = null;
			   // A message that already has the service text, such as the one thrown for a listed
			   // status code, is kept so the status code survives. Any other failure gets the
			   // generic text. Either way the caller receives an EDBCException with code 3 and the
			   // original stack trace.
			   if(e.getMessage() != null && e.getMessage().contains("FES Level of Care service call could not be completed.") ) 
			   {
			   	 errorDesc = e.getMessage();
			   	 EDBCLogger.debug("final exception block---1"+e.getMessage());
			   }
			   else
			    {
			    	 errorDesc = "FES Level of Care service call could not be completed." ;
			    	 EDBCLogger.debug("final exception block---2"+e.getMessage());

			    }
			    
				EDBCException ex = new EDBCException(EDBCException.MAJOR, this.getClass().getName(), "checkFESLevelOfCare", errorDesc);
				ex.setStackTrace(e.getStackTrace());
				throw ex;
			}

		// This is reached only when nothing was thrown. The map may be empty, and FESCheck is
		// still set to true.
		answer.put("FES_LIVING_ARRANGEMENTS", levelOfCareMap);
		answer.put("FESCheck",true);
		return fesResponse;
	
	
	}

	/*
	 * Returns the last day of the month of the latest open authorized payment begin date, or null.
	 */
	public Timestamp getMaxAuthDate() {
		EdEligibilityCargo[] authCargoArr = mAEgDataReader.findPrevAuthorizedRecord(caseNum);
		Date maxPaymentBegDate = null;
		
		if(null != authCargoArr) {
			for (EdEligibilityCargo authCargo : authCargoArr) {
				// Only records with an open payment end date and a known begin date take part. The
				// latest begin date among them wins.
				if (null == (authCargo.getPaymentEndDt()) && null != (authCargo.getPaymentBegDt())) {
					Date paymentBegDt = authCargo.getPaymentBegDt();
					if (null == maxPaymentBegDate) {
						maxPaymentBegDate = paymentBegDt;
					}
					else {
						maxPaymentBegDate = com.ixbevia.IE.MA.vos.DateUtilities.getGreaterDate(paymentBegDt, maxPaymentBegDate);
					}
				}
			}
		}
		
		// if maxPaymentBegDate is present in authorized records then the result is
		// the last date of maxPaymentBegDate's month.
		if(null != maxPaymentBegDate) {
			return new Timestamp(DateUtilities.getLastDayOfMonth(maxPaymentBegDate).getTime());
		}
		else {
			return null;
		}
	}
	
	/*
	 * This method is used to determine client share
	 */
	@SuppressWarnings("unchecked")
	public void determineClientShare(Map answer) throws EDBCException, CoException, Exception {
    	
		List<Case> caseList = (List<Case>) answer.get("DETERMINED_CLIENT_SHARE");
		List<EligDetail> eligDetailsList = new ArrayList<EligDetail>();
		if (caseList != null && caseList.size() > 0) {
            // Cases are sorted in place by EDM date, oldest first, which also reorders the list
            // held in answer. A null EDM date fails the sort.
            Collections.sort(caseList, new Comparator<Case>() {
                @Override
                public int compare(Case c1, Case c2) {
                    return c1.getEdmDate().compareTo(c2.getEdmDate());
                }
            });
            for (Case caseObj : caseList) {
				MAEligibilityClientShare maEligclientShare = new MAEligibilityClientShare();
				// Client shares are built before the filing unit update, which copies trace ids
				// into type "A" client shares, and the cargo is built after it, since
				// getClientShareCargo reads that trace id. Changing this order writes cargo
				// without the trace id.
				caseObj.setClientShareList(maEligclientShare.determineClientShare(caseObj, 1, answer, caseRunMode));
				updateFilingUnitStatuses(caseObj);
				populateEligDetailClientShare(caseObj, eligDetailsList);
			}
            // Nothing is written until client shares for every case are determined. Each case
            // contributes one detail, even when its client share list is empty.
            if (eligDetailsList.size() > 0) {
                // calling MAEligibilityWriter.
            	MAEligibilityWriter maWriter = new MAEligibilityWriter();
                for (EligDetail elig : eligDetailsList) {
                    maWriter.writeClientShareDetails(elig,answer);
                }
            }
		}
	}
	
	//This method set clientshareobject values to eligdetail object for edg writer.
	public void populateEligDetailClientShare(Case caseObj, List<EligDetail> eligDetailsList) {
		EligDetail elig = new EligDetail();
		List<EdMaClientShareCargo> edMaClientShareCargoList = new ArrayList<EdMaClientShareCargo>();
        for(ClientShare cs : caseObj.getClientShareList()) {
        	edMaClientShareCargoList.add(getClientShareCargo(cs));
        }
        elig.setArrEdMaClientShareCargo(edMaClientShareCargoList.toArray(new EdMaClientShareCargo[edMaClientShareCargoList.size()]));
        eligDetailsList.add(elig);
	}
	
	//This method returns the object of EdMaClientShareCargo.
	public EdMaClientShareCargo getClientShareCargo(ClientShare clientShareObj) {
		
		EdMaClientShareCargo edMaClientShareCargo = new EdMaClientShareCargo();
		edMaClientShareCargo.setCaseNum(caseNum);
        edMaClientShareCargo.setClientShareType(clientShareObj.getClientShareType());
        edMaClientShareCargo.setIndvId(clientShareObj.getIndvId());
        // Both client share dates must be present. Their time of day is cleared before they are
        // stored.
        edMaClientShareCargo.setCsStartDt(DateComparisons.nullifyTime(new Timestamp(clientShareObj.getClientShareStartDate().getTime())));
        edMaClientShareCargo.setCsEndDt(DateComparisons.nullifyTime(new Timestamp(clientShareObj.getClientShareEndDate().getTime())));
        edMaClientShareCargo.setLiabilityAmount(clientShareObj.getClientShareAmount());
        edMaClientShareCargo.setRemainingLiabilityAmt(clientShareObj.getRemClientShareAmount());
        edMaClientShareCargo.setClientShareType(clientShareObj.getClientShareType());
        edMaClientShareCargo.setNonAcaExcessIncome(clientShareObj.getExcessIncome());
        edMaClientShareCargo.setAcaExcessIncome(clientShareObj.getEdgTraceId());
        edMaClientShareCargo.setAcaAdjustedExcessIncome(clientShareObj.getAcaAdjustedExcessIncome());
        edMaClientShareCargo.setAdjustedExcessIncome(clientShareObj.getAdjustedExcessIncome());
        edMaClientShareCargo.setOffset(clientShareObj.getOffset());
        edMaClientShareCargo.setMedicalPayment(clientShareObj.getMedicalPaymentAmount());
        edMaClientShareCargo.setTypeOfAssistance(clientShareObj.getTypeOfAssistance().toString());
        // The client share unit flag is "N" for shares not included in the client share and "Y"
        // for all others.
        if (clientShareObj.getNotIncludedInClientShare()) {
            edMaClientShareCargo.setClientShareUnit("N");
        }
        else {
            edMaClientShareCargo.setClientShareUnit("Y");
        }
        edMaClientShareCargo.setFinanRespIndvList(clientShareObj.getFinanceResponsibleList());
        edMaClientShareCargo.setDeleteSw(clientShareObj.getDeleteSw());
        // Every cargo built here has its current eligibility indicator set to 'P'.
        edMaClientShareCargo.setCurrentEligInt('P');
        
		return edMaClientShareCargo;
	}
	
	
	
    public void updateFilingUnitStatuses(Case caseObj) throws FrameworkException, ApplicationException {
        EdEligibilityCollection coll = new EdEligibilityCollection();
        Object[] obj = new Object[2];
        obj[0] = caseObj.getCaseNumber();
        obj[1] = DateComparisons.getTimestamp(caseObj.getEdmDate());
        // Reads the eligibility records for this case at the case's EDM date.
        EdEligibilityCargo[] result = (EdEligibilityCargo[]) coll.select("findByCaseForEdm", obj);
        if (result != null && result.length > 0) {
            for (EdEligibilityCargo cargo : result) {
                for (FilingUnit fu : caseObj.getFilingUnitList()) {
                    // A record is updated only for a filing unit that is not closed and that
                    // matches it on type of assistance, target person and status code, with a
                    // group size above zero. If several filing units match, the record is updated
                    // once per match.
                    if ((fu.getTypeOfAssistance().toString().equals(cargo.getTypeOfAssistanceCd()) &&
                            cargo.getCgSize() > 0 &&
                            fu.getTargetFilingUnitPerson().getPersonID() == cargo.getTargetPersonId().longValue() &&
                            !fu.isClosureSW() && fu.getEligibilityStatusCode().toString().equals(cargo.getCgStatusCd()))) {
                        cargo.setCurrentEligInd(fu.getCurrentEligInd().toString().charAt(0));
                        // A NULL benefit status on the filing unit keeps the record's stored
                        // benefit status.
                        if (!fu.getBenefitStatusCode().equals(EnumTypes.EnumBenefitStatusCode.NULL)) {
                            cargo.setBenefitStatus(fu.getBenefitStatusCode().toString());
                        }
                        cargo.setEdbcActionCd(String.valueOf(fu.getEdbcActionCode().getValue()));
                        // The change switch becomes 'D' for a decreased client share and 'I' for
                        // N. Any other value leaves the stored switch as it is.
                        if (fu.isClientShareDecreased().equals(EnumTypes.EnumYesNo.Y)) {
                            cargo.setEidChangeSw('D');
                        }
                        else if (fu.isClientShareDecreased().equals(EnumTypes.EnumYesNo.N)) {
                            cargo.setEidChangeSw('I');
                        }
                        // Only type "A" client shares for the same person and type of assistance
                        // receive the record's trace id.
                        for (ClientShare cs : caseObj.getClientShareList()) {
                            if (cs.getIndvId() == cargo.getTargetPersonId().longValue() && cs.getClientShareType().equals("A") &&
                            		cs.getTypeOfAssistance().toString().equals(cargo.getTypeOfAssistanceCd())
                            		 ) {
                                

	                            	cs.setEdgTraceId(cargo.getEdgTraceId());
                            	
                            }
                        }
                        // A fresh collection holds each record, so every update carries exactly
                        // one cargo.
                        coll = new EdEligibilityCollection();
                        coll.setCargo(cargo);
                        coll.update(coll);
                    }
                }
            }
        }
    }
    private void retrieveApprPaymentDatePerPerson(EligDetail eligDetail, Map<String, Object> answer)
            throws FrameworkException, ApplicationException {

        if (null != eligDetail && null != eligDetail.getEdEligibilityCargo() && eligDetail.getEdEligibilityCargo().length > 0) {

            // The map is read from and written back to answer, so entries from earlier calls carry
            // over. A missing or empty map is replaced by a new one.
            Map mapForFirstTimeEligibility = (Map) answer.get("firstTimeEligDetermineMap");

            if (null == mapForFirstTimeEligibility || mapForFirstTimeEligibility.size() == 0) {
                mapForFirstTimeEligibility = new HashMap();
            }

            for (EdEligibilityCargo edEligibilityCargoCurrentRun : eligDetail.getEdEligibilityCargo()) {

            	// Only AP/SP records that are not inactive and are intake or responsible-relative-family records
                if ((edEligibilityCargoCurrentRun.getCgStatusCd().equals("AP") || edEligibilityCargoCurrentRun.getCgStatusCd().equals("SP"))
                		&& edEligibilityCargoCurrentRun.getCurrentEligInd() != 'I'
                        && (edEligibilityCargoCurrentRun.getActivityType().equals(EnumTypes.EnumCaseMode.IN.toString())
                        || edEligibilityCargoCurrentRun.getRespRelativeFamilySw() == 'Y')) {

                    EdEligibilityCollection coll = new EdEligibilityCollection();
                    coll.setCargo(edEligibilityCargoCurrentRun);

                    Object[] args = new Object[1];
                    args[0] = edEligibilityCargoCurrentRun;

                    EdEligibilityCargo[] cargoArray = (EdEligibilityCargo[]) coll.select("findByExistingAuthForIndvIdTOA", args);

                    // No existing authorization: this is a first-time eligibility for the person and TOA
                    if (cargoArray == null || cargoArray.length == 0) {

                        if (!mapForFirstTimeEligibility.containsKey(edEligibilityCargoCurrentRun.getTargetPersonId())) {
                            Map mapForFirstTOAAnd = new HashMap();
                            // The first type of assistance seen for a person gets a date eleven
                            // months after its eligibility begin date. For example, a begin date
                            // in month 1 gives a date in month 12 of the same year.
                            mapForFirstTOAAnd.put(edEligibilityCargoCurrentRun.getTypeOfAssistanceCd(), com.ixbevia.IE.MA.vos.DateUtilities.addMonthsToDate(edEligibilityCargoCurrentRun.getEligibilityBegDt(), 11));
                            mapForFirstTimeEligibility.put(edEligibilityCargoCurrentRun.getTargetPersonId(), mapForFirstTOAAnd);
                        }

                        else {
                            Map mapForFirstTOAAndCopy = (Map) mapForFirstTimeEligibility.get(edEligibilityCargoCurrentRun.getTargetPersonId());

                            // An existing entry for a person and type of assistance is never
                            // overwritten, so the first stored date wins across runs.
                            if (!mapForFirstTOAAndCopy.containsKey(edEligibilityCargoCurrentRun.getTypeOfAssistanceCd())) {
                                // Later types of assistance for the same person take the earliest
                                // date already stored for that person rather than their own begin
                                // date plus eleven months. All of that person's types then share
                                // one end point.
                                Date maxDate = determinSmallestMaxDateForIntake(mapForFirstTOAAndCopy,
                                        edEligibilityCargoCurrentRun);

                                mapForFirstTOAAndCopy.put(edEligibilityCargoCurrentRun.getTypeOfAssistanceCd(), maxDate);
                            }
                        }
                    }
                }
            }
            // This loop only prints the map contents and changes nothing.
            Iterator it = mapForFirstTimeEligibility.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry pair = (Map.Entry) it.next();
                System.out.println("map values 1 :::::" + pair.getKey() + " = ");
                Map mapForFirstTOAAndCopy = (Map) pair.getValue();
                Iterator itr = mapForFirstTOAAndCopy.entrySet().iterator();
                while (itr.hasNext()) {
                    Map.Entry pair2 = (Map.Entry) itr.next();
                    System.out.println("map values 2 :::::" + pair2.getKey() + " = " + pair2.getValue());
                }
            }

            answer.put("firstTimeEligDetermineMap", mapForFirstTimeEligibility);
        }
    }

    private Date determinSmallestMaxDateForIntake(Map mapForFirstTOAAndCopy, EdEligibilityCargo edEligCargo) {
        if (null != mapForFirstTOAAndCopy && mapForFirstTOAAndCopy.size() > 0) {
            // Returns the earliest date already stored. With no entries, it falls back to the
            // eleven-month rule applied to this record's begin date.
            ArrayList<Date> list = new ArrayList<Date>(mapForFirstTOAAndCopy.values());
            Collections.sort(list);
            return list.get(0);
        } else
            return com.ixbevia.IE.MA.vos.DateUtilities.addMonthsToDate(edEligCargo.getEligibilityBegDt(), 11);
    }
	private MAEgNumberGenerator mAEgNumberGenerator = null;
	private MAEgValidator mAEgValidator = null;
	private MAEgDateModule mAEgDateModule = null;
	private MAEgDataHandler mAEgDataHandler = null;
	private MAEgProgramSpanControl mAEgProgramSpanControl = null;
	private DcCasesCargo dcCasesCargo = null;
	private DcCaseProgramCargo[] dcCaseProgramCargo = null;
	private EligDetail[] eligDetails = null;

    public com.ixbevia.IE.HPE.vos.Case executeRulesHPE(HpePresumptiveEligAppCargo hpePresumptiveEligAppCargo, List<HpeIndvType> carryFrwrdList)
            throws EDBCException, GenericValidationException, ParseException {
        com.ixbevia.IE.HPE.vos.Case caseObj = new com.ixbevia.IE.HPE.vos.Case();
        List<com.ixbevia.IE.HPE.vos.Person> personList = new ArrayList<com.ixbevia.IE.HPE.vos.Person>();
        try {

            EDBCMAPERFORMANCELogger.debug("executeRulesHPE Calling Loader START");
            EDBCLogger.debug("executeRulesHPE Calling Loader START");

            long startTime = System.currentTimeMillis();

            caseObj.setApplicationDate(hpePresumptiveEligAppCargo.getApplicationReceivedDate());
            caseObj.setCity(hpePresumptiveEligAppCargo.getCity());
            caseObj.setCounty(hpePresumptiveEligAppCargo.getCounty());
            caseObj.setEligibilityDeterminationMonth(hpePresumptiveEligAppCargo.getApplicationReceivedDate());
            // valueOf throws IllegalArgumentException for an unknown code. Loader-stage runtime
            // exceptions are outside the inner try and pass the outer catch, so they reach the
            // caller without the MA2000 code.
            caseObj.setFreqOtherJobIncome(com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumFrequencyType.valueOf(hpePresumptiveEligAppCargo.getOtherIncomeFrequency()));
            caseObj.setFreqTotalJobIncome(com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumFrequencyType.valueOf(hpePresumptiveEligAppCargo.getJobIncomeFrequency()));
            caseObj.setTotalJobIncome(new BigDecimal(hpePresumptiveEligAppCargo.getJobIncomeAmount()));
            caseObj.setTotalOtherIncome(new BigDecimal(hpePresumptiveEligAppCargo.getOtherIncomeAmount()));
            caseObj.setZipCode(hpePresumptiveEligAppCargo.getZipCode());
            caseObj.setPhonenumber(hpePresumptiveEligAppCargo.getPhoneNumber());
            caseObj.setStreetAddress(hpePresumptiveEligAppCargo.getAddressLine1() + "," + hpePresumptiveEligAppCargo.getAddressLine2());
            caseObj.setNoOfPersonsApplying(new Long(hpePresumptiveEligAppCargo.getPeopleInHome()));

            // The run date lives in static DateComparisons state, so this also changes the run
            // date that any other reader of DateComparisons sees.
            DateComparisons.setRunDate(DateComparisons.getLocalesDate());
            caseObj.setRunDate(DateComparisons.getRunDate());
            caseObj.setEligibilityDeterminationMonth(hpePresumptiveEligAppCargo.getApplicationReceivedDate());

            // Runs before the person list is attached, so only case-level fields are populated
            // when reference values are loaded.
            caseObj.setRefValue(loadHPEReferenceValuesForILOG(caseObj));
            for (HpeIndvType hpeIndv : carryFrwrdList) {
                com.ixbevia.IE.HPE.vos.Person person = new com.ixbevia.IE.HPE.vos.Person();
                // The primary indicator is read without a null check, so every entry in
                // carryFrwrdList must carry one.
                if ("1".equals(hpeIndv.getPrimaryIndicator().getValue())) {
                    person.setIsPrimaryIndividual(true);
                } else {
                    person.setIsPrimaryIndividual(false);
                }
                if (hpeIndv.getIndvNumber() != null) {
                    person.setPersonID(Long.parseLong(hpeIndv.getIndvNumber().getValue()));
                }
                if (hpeIndv.getFirstName() != null) {
                    person.setPersonFirstName(hpeIndv.getFirstName().getValue());
                }
                if (hpeIndv.getLastName() != null) {
                    person.setPersonLastName(hpeIndv.getLastName().getValue());
                }
                if (hpeIndv.getMiddleName() != null) {
                    person.setPersonMiddleName(hpeIndv.getMiddleName().getValue());
                }
                if (hpeIndv.getSuffix() != null) {
                    person.setPersonSuffix(hpeIndv.getSuffix().getValue());
                }
                if (hpeIndv.getGender() != null) {
                    person.setGender(com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumGender.valueOf(hpeIndv.getGender().getValue()));
                }
                if (hpeIndv.getSsn() != null) {
                    person.setSSN(Long.parseLong(hpeIndv.getSsn().getValue()));
                }
                DateTimeType dob = hpeIndv.getDob();
                if (null != dob && StringUtils.isNotBlank(dob.getValue())) {
                    // SimpleDateFormat is lenient by default, so an out-of-range month or day
                    // rolls over instead of failing. A ParseException is not caught by either
                    // handler and leaves the method unwrapped.
                    Date date = new Date((new SimpleDateFormat("yyyy-MM-dd").parse(dob.getValue())).getTime());
                    person.setDOB(date);
                }
                // Only the exact value Y marks pregnancy. A missing flag or any other value gives
                // false. The HPE flag below follows the same rule.
                if (hpeIndv.getPregnantFlag() != null && com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumYesNo.Y.toString().equals(hpeIndv.getPregnantFlag().getValue())) {
                    person.setIsPregnant(true);
                } else {
                    person.setIsPregnant(false);
                }
                person.setNoOfFetuses(hpeIndv.getBabiesExpected());
                // Every carried-forward individual is marked as requesting assistance and applying
                // for Medicaid, whatever the input says.
                person.setRequestingAssistance(com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumYesNo.Y);
                person.setIsApplyingMedicaid(com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumYesNo.Y);
                if (hpeIndv.getExistingMedicaidFlag() != null) {
                    person.setHasAlreadyMedicaid(com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumYesNo.valueOf(hpeIndv.getExistingMedicaidFlag().getValue()));
                } else {
                    person.setHasAlreadyMedicaid(com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumYesNo.N);
                }
                if (hpeIndv.getPregCompleFlag() != null) {
                    person.setHasComplicationsInPreg(com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumYesNo.valueOf(hpeIndv.getPregCompleFlag().getValue()));
                }
                if (hpeIndv.getHealthInsuranceFlag() != null) {
                    person.setIsCoveredByHlthIns(com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumYesNo.valueOf(hpeIndv.getHealthInsuranceFlag().getValue()));
                }
                if (hpeIndv.getUsCitizenFlag() != null) {
                    person.setIsUSCitizen(com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumYesNo.valueOf(hpeIndv.getUsCitizenFlag().getValue()));
                }
                if (hpeIndv.getNdResidentFlag() != null) {
                    person.setIsNorthDakotaResident(com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumYesNo.valueOf(hpeIndv.getNdResidentFlag().getValue()));
                }
                if (hpeIndv.getMedicareFlag() != null) {
                    person.setIsReceivingMedicare(com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumYesNo.valueOf(hpeIndv.getMedicareFlag().getValue()));
                }
                if (hpeIndv.getParentCtkFlag() != null) {
                    person.setIsParentOrCaretaker(com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumYesNo.valueOf(hpeIndv.getParentCtkFlag().getValue()));
                }
                if (hpeIndv.getFosterCareFlag() != null) {
                    person.setInFosterCareAt18(com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumYesNo.valueOf(hpeIndv.getFosterCareFlag().getValue()));
                }
                if (hpeIndv.getCancerFlag() != null) {
                    person.setHaveBrstOrCerCancer(com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumYesNo.valueOf(hpeIndv.getCancerFlag().getValue()));
                }
                if (hpeIndv.getRelationshipToPrimary() != null) {
                    person.setRelationshipToPI(com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumRelationshipType.valueOf(hpeIndv.getRelationshipToPrimary().getValue()));
                }
                person.setReceivedPregPresumptiveInCalenderYear(hpeIndv.isReceivedPregPresumptiveInCalenderYear());
                person.setReceivedPresumptiveInCalenderYear(hpeIndv.isReceivedPresumptiveInCalenderYear());
                if (hpeIndv.getHpeFlag() != null && com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumYesNo.Y.toString().equals(hpeIndv.getHpeFlag().getValue())) {
                    person.setIsPeApplicant(true);
                } else {
                    person.setIsPeApplicant(false);
                }
                // If several individuals carry primary indicator "1", the last one wins. Unlike
                // the person ID above, the individual number is not null-checked here, so a
                // primary individual must have one.
                if ("1".equals(hpeIndv.getPrimaryIndicator().getValue())) {
                    caseObj.setPrimaryIndvId(Long.parseLong((hpeIndv.getIndvNumber().getValue())));
                }
                personList.add(person);
            }
            caseObj.setPersonList(personList);
            long endTime = System.currentTimeMillis();
            EDBCLogger.debug("executeRulesHPE Calling Loader END");
            try {

                EDBCLogger.debug("executeRulesHPE Calling Rules START");
                RulesCollection collection = new RulesCollection();
                collection.setInputCase(caseObj);
                startTime = System.currentTimeMillis();
                List<RulesCollection> caseEntityList = collection.execute("RULES", "executeHPERules");
                endTime = System.currentTimeMillis();
                // If the rules return nothing, the case built by the loader is returned as-is.
                if (!caseEntityList.isEmpty()) {
                    collection = caseEntityList.get(0);
                    caseObj = (com.ixbevia.IE.HPE.vos.Case) collection.getInputCase();
                }
                HpeProviderAccountCollection col = new HpeProviderAccountCollection();
                Object[] objParamsDB = new Object[1];
                objParamsDB[0] = new java.lang.Long(hpePresumptiveEligAppCargo.getHpeProviderAccountId());
                HpeProviderAccountCargo[] cargos = (HpeProviderAccountCargo[]) col.select("findAccountProvider", objParamsDB);
                // Triggers are created only when the provider account is found, using the first
                // match's user number. A missing account is not an error.
                if (null != cargos && cargos.length > 0) {
                    createInterfaceTriggers(
                            caseObj,
                            cargos[0].getSsUserNo(),
                            hpePresumptiveEligAppCargo.getApplicationNumber());
                }
                EDBCLogger.debug("executeRulesHPE Calling Rules END");
            }
            //Catch all Exception thrown from Rules.
            catch (Exception e) {
                // Every failure from rules execution or trigger creation, including a
                // GenericValidationException, is rewrapped with code MA2000 and an empty
                // placeholder list. The original stack trace is copied, but the exception is not
                // attached as the cause.
                ArrayList<String> refernceCode = new ArrayList<String>();
                refernceCode.add("MA2000");
                ArrayList<String> dynamicParam = new ArrayList<String>();

                EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
                EDBCLogger.log("edbc", 7, e.getMessage());

                EDBCLogger.debug("executeRulesHPE Exception  " + e.getMessage());
                GenericValidationException gve = new GenericValidationException(e.getMessage());
                gve.setExceptionCode(refernceCode);
                gve.setStackTrace(e.getStackTrace());
                gve.setPlaceValues(dynamicParam);
                throw gve;
            }
        } catch (GenericValidationException e) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
            EDBCLogger.log("edbc", 7, e.getMessage());
            EDBCLogger.debug("executeRulesHPE Exception  " + e.getMessage());
            throw e;
        }

        EDBCMAPERFORMANCELogger.debug("executeRulesHPE END");
        EDBCLogger.debug("executeRulesHPE END");
        return caseObj;
    }

    /**
     * Closure is performed only when both timestamps are present and fall on the same day. The
     * case programs come from the dcCaseProgramCargo field.
     */
    private boolean checkForVolQuitProgramsMA(Timestamp ts, Timestamp pgmMinMth, String aProgramCd, String serServiceRequestCd) throws EDBCException,
            GenericValidationException {

        EDBCMAPERFORMANCELogger.debug("checkForVolQuitProgramsMA START");
        EDBCLogger.debug("checkForVolQuitProgramsMA START");
        boolean bPerformVolQuitClosure = false;

        if (ts != null && pgmMinMth != null) {

            if (DateComparisons.dateEqualsDateInTimestamp(ts, pgmMinMth)) {
                bPerformVolQuitClosure = true;
            }

        }

        boolean bVolQuitPgm = false;

        bVolQuitPgm = isVoluntaryQuitCaseProgramMA(dcCaseProgramCargo, aProgramCd, ts, bPerformVolQuitClosure, serServiceRequestCd);

        EDBCLogger.debug("checkForVolQuitProgramsMA END");

        EDBCMAPERFORMANCELogger.debug("checkForVolQuitProgramsMA END");

        return bVolQuitPgm;
    }

    /**
     * Only entries for the given program with prior Medicaid code null or "P0" and status other
     * than TN or DN are considered. The first qualifying entry decides the result. PE means
     * voluntary quit, handing eligDetails to the number generator when closure is requested. AP
     * means voluntary quit only when edm is on or after both the withdraw date and the static
     * closure date.
     */
    private boolean isVoluntaryQuitCaseProgramMA(DcCaseProgramCargo[] dcCaseProg, String aProgramCd, Timestamp edm, boolean bPerformClosure,
            String serServicerequestCd) throws EDBCException, GenericValidationException {

        EDBCLogger.debug("isVoluntaryQuitCaseProgramMA START");

        String caseProgStatus = null;
        Timestamp tsPaymentDates[] = new Timestamp[2];

        if ("MA".equals(aProgramCd) && edm != null) {
            tsPaymentDates[0] = DateComparisons.getFirstDayOfDate(edm);
        }

        tsPaymentDates[1] = null;

        String withdrawCd = null;
        if (dcCaseProg != null) {

            for (DcCaseProgramCargo dcCaseProgObj : dcCaseProg) {

                if (dcCaseProgObj != null && aProgramCd != null && aProgramCd.equals(dcCaseProgObj.getProgCd())) {

                    if (((dcCaseProgObj.getPriorMedicaidCd() == null)
                            || "P0".equals(dcCaseProgObj.getPriorMedicaidCd())
                    ) &&

                            (!("TN".equals(dcCaseProgObj.getProgStatusCd())) && (!"DN".equals(dcCaseProgObj.getProgStatusCd())))) {

                        caseProgStatus = dcCaseProgObj.getProgStatusCd();
                        withdrawCd = dcCaseProgObj.getProgWithdrawCd();
                        if ((dcCaseProgObj.getRequestDt() != null) && (tsPaymentDates[0] != null)
                                && (DateComparisons.dateGTDateInTimestamp(dcCaseProgObj.getRequestDt(), tsPaymentDates[0]))
                                && ("MA".equals(aProgramCd))) {
                            tsPaymentDates[0] = DateComparisons.getFirstDayOfDate(dcCaseProgObj.getRequestDt());

                        }

                        if (withdrawCd != null) {

                            // Entries whose withdraw switch is rejected are skipped, and the next
                            // entry is tried.
                            if (!mAEgDateModule.isWithdrawSwMA(withdrawCd, dcCaseProgObj.getWithdrawSw())) {
                                continue;
                            }

                            if ("PE".equals(caseProgStatus)) {
                                if (bPerformClosure) {
                                    mAEgNumberGenerator.setEligDetails(eligDetails);
                                }
                                return true;
                            }
                            if ("AP".equals(caseProgStatus) && edm != null && dcCaseProgObj.getWithdrawDt() != null
                                    && DateComparisons.dateGTEQDateInTimestamp(edm, dcCaseProgObj.getWithdrawDt())
                                    && EgDateModule.getClosureDt() != null
                                    && DateComparisons.dateGTEQDateInTimestamp(edm, EgDateModule.getClosureDt())) {
                                return true;
                            }

                        }

                    }

                }

            }
        }

        EDBCLogger.debug("isVoluntaryQuitCaseProgramMA END");

        return false;

    }

    /**
     * Returns null for a null or empty array. The first loop seeds the result from the last
     * non-null span, and the second keeps any later span max month.
     */
    private Timestamp detMaxMonthToRunForMA(MAPaymentSpan mAPaymentSpanArray[]) throws EDBCException, GenericValidationException {

        Timestamp maxMonthSofar = null;

        EDBCLogger.debug("detMaxMonthToRunForMA START");

        if (mAPaymentSpanArray != null) {

            for (MAPaymentSpan mAPaymentSpanObj : mAPaymentSpanArray) {

                if (mAPaymentSpanObj != null) {
                    maxMonthSofar = mAPaymentSpanObj.getSpanMaxMonth();
                }

            }

            for (MAPaymentSpan mAPaymentSpanObj : mAPaymentSpanArray) {

                if (mAPaymentSpanObj != null && mAPaymentSpanObj.getSpanMaxMonth() != null && maxMonthSofar != null) {

                    if (DateComparisons.dateGTDateInTimestamp(mAPaymentSpanObj.getSpanMaxMonth(), maxMonthSofar)) {
                        maxMonthSofar = mAPaymentSpanObj.getSpanMaxMonth();
                    }

                }
            }
        }

        EDBCLogger.debug("detMaxMonthToRunForMA END");

        return maxMonthSofar;

    }

    /**
     * A null user returns false without contacting the security service. Any failure from the
     * lookup is rethrown as GenericRunTimeException.
     */
    public boolean isDCHBusinessFunctionsUserMA(User userInfo) throws Exception {

        EDBCLogger.debug("isDCHBusinessFunctionsUserMA START");

        boolean isDCHBusinessFunctionsUser = false;

        if (userInfo != null) {

            try {

                ISecurityFunctions securityBO = FwServiceFactory.getInstance().create(ISecurityFunctions.class);
                isDCHBusinessFunctionsUser = securityBO.isUserAuthorized(new Long(4861L), userInfo);

            } catch (Exception e) {
                throw new GenericRunTimeException("Error in isDCHBusinessFunctionsUser from MAEligibilityManager" + e.getMessage(), e);
            }
        }

        EDBCLogger.debug("isDCHBusinessFunctionsUserMA END");

        return isDCHBusinessFunctionsUser;

    }

    /**
     * Expects at least two slots. Only the minimum is moved to the first day of its month; the
     * maximum is stored unchanged. A null minimum is stored as null under MIN_DATE.
     */
    private void resetSessionDatesMA(Timestamp[] tsMinMaxMonths, Map<String, Object> answer) throws EDBCException {

        EDBCLogger.debug("resetSessionDatesMA START");

        Timestamp tsMinMonth = null;

        if (tsMinMaxMonths[0] != null) {
            tsMinMonth = DateComparisons.getFirstDayOfDate(tsMinMaxMonths[0]);

        }

        Timestamp tsMaxMonth = tsMinMaxMonths[1];

        EDBCLogger.debug("tsMaxMonth: " + tsMaxMonth);

        answer.put("MIN_DATE", tsMinMonth);
        answer.put("MAX_DATE", tsMaxMonth);

        EDBCLogger.debug("resetSessionDatesMA END");

    }

    /**
     * The parameter shadows the field of the same name: the reader gets this parameter, but
     * checkPrevEDBCRunDateMA reads its run date from the field. Fail-mode checking must come
     * before setEligDetails so the data handler sees the reset slot 2 when a stale run is found.
     */
    private void readCaseEligibilityDataMA(Map<String, Object> answer, MAEgDateModule mAEgDateModule) throws EDBCException, GenericValidationException {

        EDBCMAPERFORMANCELogger.debug("readCaseEligibilityDataMA START");

        EDBCLogger.debug("readCaseEligibilityDataMA START");

        eligDetails = mAEgDataReader.readEligibilityInfoFromDBMA(bFailMode, mAEgDateModule);

        if (bFailMode) {
            checkPrevEDBCRunDateMA(eligDetails);
        }

        mAEgDataHandler.setEligDetails(eligDetails);

        EDBCLogger.debug("readCaseEligibilityDataMA END");

        EDBCMAPERFORMANCELogger.debug("readCaseEligibilityDataMA END");

    }

    /**
     * Expects eligDetails to have at least three slots and looks only at slot 2. On the first
     * cargo whose EDBC run date falls on a different day than the current run date, it leaves fail
     * mode and replaces slot 2 with an empty EligDetail. Because the caller passes the field
     * array, the field itself is changed.
     */
    private void checkPrevEDBCRunDateMA(EligDetail[] eligDetails) throws EDBCException {

        EDBCLogger.debug("checkPrevEDBCRunDateMA START");

        EligDetail edbcProcDetails = eligDetails[2];

        Timestamp tsRunDt = mAEgDateModule.getRunDt();

        if (edbcProcDetails != null) {
            EdEligibilityCargo[] edEligCargos = edbcProcDetails.getEdEligibilityCargo();

            if (edEligCargos != null) {

                for (EdEligibilityCargo edEligCargosObj : edEligCargos) {

                    if (edEligCargosObj != null && tsRunDt != null && edEligCargosObj.getEdbcRunDt() != null
                            && !DateComparisons.dateEqualsDateInTimestamp(tsRunDt, edEligCargosObj.getEdbcRunDt())) {

                        bFailMode = false;
                        // The early return skips the END log line.
                        eligDetails[2] = new EligDetail();
                        return;

                    }

                }

            }

        }

        EDBCLogger.debug("checkPrevEDBCRunDateMA END");

    }
	private Timestamp[] dcCaseDataChangeTS = null;
	private boolean hmk2HmkPlusCheckflag = true;
	/**
	 * Stays true for the life of the instance once any record takes its begin date from the last
	 * approved authorization.
	 */
	private boolean overridenTransFromLastAuth = false;

	EdEligibilityCargo[] edEligibilityCargoPrevMonthArray = null;
	EdIndvEligibilityCargo[] edIndvEligibilityCargoArrayPrevMonth = null;
	
	/*
	 * Selects the programs to run for the MU batch/online jobs. Pending, converted and
	 * overridden programs are left out and recorded in the answer map.
	 */
	public DcCaseProgramCargo[] detProgramToRunForMUMA( DcCaseProgramCargo[] dcCaseProgramCargo
			, DcCasesCargo 	dcCasesCargo
			, Map<String, Object> answer
	)throws GenericValidationException{
		EDBCLogger.debug("detProgramToRunForMUMA START");
		String triggerCodes = null;
		String jobId = null;
		
		ArrayList<DcCaseProgramCargo> newDcCaseProgramList = new ArrayList<DcCaseProgramCargo>();
		ArrayList<String> pgmsNotRunOvern = new ArrayList<String>();
		ArrayList<String> pgmsNotRunConv = new ArrayList<String>();
		ArrayList<String> pgmsNotRunPend = new ArrayList<String>();
		
		try{
			if (answer.containsKey("TRIGGER_CODES")){
				triggerCodes = (String)answer.get("TRIGGER_CODES");
			}
			if (answer.containsKey("BATCH")){
				jobId = (String)answer.get("BATCH");
			}
			if(jobId!=null && (jobId.equalsIgnoreCase("MU-BEDBC-DLY") || jobId.equalsIgnoreCase("MUBEDBCDLY") || jobId.equalsIgnoreCase("MU-SWSED-DLY"))){
				// With no case cargo, these jobs select nothing and the method returns an empty
				// array.
				if (dcCasesCargo != null){
					// indexOf matches SSR anywhere in the trigger string. The unfiltered input
					// array is returned and no not-built lists are written.
					if(triggerCodes != null && triggerCodes.indexOf("SSR") != -1){
						//For SSR triggers, all the programs should run.
						return dcCaseProgramCargo; 
					}
					if(triggerCodes != null && triggerCodes.indexOf("SSI") != -1){
						//For SSI triggers, all the programs should run.
						return dcCaseProgramCargo; 
					}
					
					if(dcCaseProgramCargo!= null){
						for (DcCaseProgramCargo dcCaseProgramCargoObj : dcCaseProgramCargo) {
							if (dcCaseProgramCargoObj != null){
								
								// isOverriddenMA is checked last so that its eligibility lookup
								// runs only for programs that already pass the status and
								// conversion checks.
								if(dcCaseProgramCargoObj.getProgStatusCd()!=null && !dcCaseProgramCargoObj.getProgStatusCd().equalsIgnoreCase("PE") && dcCaseProgramCargoObj.getCvModeSw()!='Y' && !isOverriddenMA(dcCaseProgramCargoObj.getProgCd(), dcCaseProgramCargo, dcCasesCargo, answer)){
									newDcCaseProgramList.add(dcCaseProgramCargoObj);
								}
								else if(dcCaseProgramCargoObj.getProgStatusCd()!=null && dcCaseProgramCargoObj.getProgStatusCd().equalsIgnoreCase("PE")){
									pgmsNotRunPend.add(dcCaseProgramCargoObj.getProgCd());
								}else if(dcCaseProgramCargoObj.getProgStatusCd()!=null && dcCaseProgramCargoObj.getProgStatusCd().equalsIgnoreCase("AP") && dcCaseProgramCargoObj.getCvModeSw()=='Y'){
									pgmsNotRunConv.add(dcCaseProgramCargoObj.getProgCd());
								}else if(isOverriddenMA(dcCaseProgramCargoObj.getProgCd(), dcCaseProgramCargo, dcCasesCargo, answer)){
									pgmsNotRunOvern.add(dcCaseProgramCargoObj.getProgCd());
								}
								
							}	
						}
					}
				}
			}else if(jobId != null && jobId.equalsIgnoreCase("MU-ECOLA-ONR")){
				if(dcCaseProgramCargo!= null){
					for (DcCaseProgramCargo dcCaseProgramCargoObj : dcCaseProgramCargo) {
						if (dcCaseProgramCargoObj != null){
							
							if(dcCaseProgramCargoObj.getProgStatusCd()!=null && !dcCaseProgramCargoObj.getProgStatusCd().equalsIgnoreCase("PE") && dcCaseProgramCargoObj.getCvModeSw()!='Y' && !isOverriddenMA(dcCaseProgramCargoObj.getProgCd(), dcCaseProgramCargo, dcCasesCargo, answer)){
								newDcCaseProgramList.add(dcCaseProgramCargoObj);
							}
							else if(dcCaseProgramCargoObj.getProgStatusCd()!=null && dcCaseProgramCargoObj.getProgStatusCd().equalsIgnoreCase("PE")){
								pgmsNotRunPend.add(dcCaseProgramCargoObj.getProgCd());
							}else if(isOverriddenMA(dcCaseProgramCargoObj.getProgCd(), dcCaseProgramCargo, dcCasesCargo, answer)){
								pgmsNotRunOvern.add(dcCaseProgramCargoObj.getProgCd());
							}
							
						}	
					}
				}
			}else if(jobId != null && jobId.equalsIgnoreCase("MU-CEDBC-ONR")){
				if(dcCaseProgramCargo!= null){
					for (DcCaseProgramCargo dcCaseProgramCargoObj : dcCaseProgramCargo) {
						if (dcCaseProgramCargoObj != null && dcCaseProgramCargoObj.getProgStatusCd()!=null){
							
							if(!dcCaseProgramCargoObj.getProgStatusCd().equalsIgnoreCase("PE")){
								newDcCaseProgramList.add(dcCaseProgramCargoObj);
							}
							else if(dcCaseProgramCargoObj.getProgStatusCd().equalsIgnoreCase("PE")){
								pgmsNotRunPend.add(dcCaseProgramCargoObj.getProgCd());
							}
							
						}	
					}
				}
			}else{
				// An unknown or absent BATCH job returns the input array itself, which may be
				// null.
				return dcCaseProgramCargo;
			}
			
			if(pgmsNotRunPend.size()>0){
				answer.put("EDG_PGMS_NOT_BUILT_PEND", pgmsNotRunPend);
			}
			
			if(pgmsNotRunConv.size()>0){
				answer.put("EDG_PGMS_NOT_BUILT_CONV", pgmsNotRunConv);
			}
			if(pgmsNotRunOvern.size()>0){
				answer.put("EDG_PGMS_NOT_BUILT_OVERN", pgmsNotRunOvern);
				// In a batch run, any overridden program fails the whole call with E004. This
				// happens after the not-built lists have already been written into the answer map.
				if(answer.containsKey("BATCH")){
					ArrayList alError = new ArrayList();
					ArrayList alPlaces = new ArrayList();
					alError.add("E004");
					throw new GenericValidationException(alError, alPlaces);
				}
				
			}
			
			
		}catch(GenericValidationException e){
			throw e;
		
		}catch(Exception e){
			ArrayList<String> alError = new ArrayList<String>();
			alError.add("Exception while determining programs for MU");
			throw new GenericValidationException(alError, null);
		}


		EDBCLogger.debug("detProgramToRunForMUMA END");
		// A new array is returned; it is empty, never null, when nothing qualifies.
		return newDcCaseProgramList.toArray(new DcCaseProgramCargo[0]);
		
	}

	private boolean isOverriddenMA(String pgmCd
			, DcCaseProgramCargo[] dcCasePgmCargo
			, DcCasesCargo dcCasesCargo
			, Map<String, Object> answer
	) 
			throws GenericValidationException, EDBCException{
		EDBCLogger.debug( "isOverriddenMA START");
		boolean overriden = false;
		
		Timestamp[] minmaxmonths = new Timestamp[2];
		minmaxmonths = mAEgProgramSpanControl.detCaseMinMaxMonthsMA(minmaxmonths, dcCasePgmCargo, dcCasesCargo, answer, isOtherProgramsInCaseNotClosed());
		// A program counts as overridden only if an authorized eligibility row with the override
		// switch set overlaps the case window. A null end date counts as open-ended. If either
		// window bound is missing, the result is false.
		if(minmaxmonths[0] !=null && minmaxmonths[1] != null){
			EdEligibilityCargo[] edEligCargo = mAEgDataReader.getAuthEdEligibilityforBatchCargoMA(minmaxmonths[0]);
			if(edEligCargo!=null){
				for (EdEligibilityCargo edEligCargoObj : edEligCargo) {
					if(edEligCargoObj!=null && edEligCargoObj.getProgramCd()!=null
							&& edEligCargoObj.getCgStatusCd()!= null
							&& edEligCargoObj.getPaymentBegDt()!=null
							&& DateComparisons.dateLTEQDateInTimestamp(edEligCargoObj.getPaymentBegDt(), minmaxmonths[1])
							&& (edEligCargoObj.getPaymentEndDt()==null || DateComparisons.dateGTEQDateInTimestamp(edEligCargoObj.getPaymentEndDt(), minmaxmonths[0]))
							&& edEligCargoObj.getEdgOverrideSw()=='Y'
					)
					{
						EDBCLogger.debug("Inside if that makes overriden to true");
						overriden = true;
						break;
					}
				}
			}
		}
		else{
			
			return false;
		}
		
		
		
		EDBCLogger.debug( "isOverriddenMA END");
		return overriden;
	}
	
	private void updateDcCaseDataChangeMA(Map<String, Object> answer)
	throws EDBCException, Exception{
		EDBCMAPERFORMANCELogger.debug("updateDcCaseDataChangeMA START");
		EDBCLogger.debug( "updateDcCaseDataChangeMA START");

		Timestamp minDt = null;
		Timestamp maxDt = null;
		Timestamp runDt = null;
		
		String triggerCd = "EG";
		
		// CASE_NUMBER is copied from CASE_NUM on every call, even when the update below is
		// skipped.
		answer.put("CASE_NUMBER", answer.get("CASE_NUM"));
		
		// dcCaseDataChangeTS must be set with at least two entries before this is called.
		minDt = dcCaseDataChangeTS[0];
		maxDt = dcCaseDataChangeTS[1];
		runDt =	mAEgDateModule.getRunDt();	
		
		// No update is made in fail mode or when any bound, the user or the run date is missing.
		if(minDt!=null && maxDt!=null && userId!=null && runDt!= null && !bFailMode){
			DcCommonBO.updateCaseDataChange(answer, minDt, maxDt, runDt, userId, triggerCd);
		}

		EDBCMAPERFORMANCELogger.debug("updateDcCaseDataChangeMA END");
		EDBCLogger.debug( "updateDcCaseDataChangeMA END");
	}
	public void detPrevMonthEligibilityRecordMA( EligDetail[] eligDetailArray
			,EligDetail aEligDetail
			,boolean firstRun
	)throws EDBCException {
		EDBCLogger.debug("detPrevMonthEligibilityRecord START");
		try{
			
	
			Timestamp tsLastMthPaymentBegDt = null;
			
			if(aEligDetail!= null){
				if(aEligDetail.getEdEligibilityCargo()!= null 
						&& aEligDetail.getEdEligibilityCargo().length > 0
						&& aEligDetail.getEdEligibilityCargo()[0] != null
						&& aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt() != null){
					// The cut-off is one month before the begin date of the first current
					// eligibility row.
					tsLastMthPaymentBegDt = DateComparisons.subMonths(aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt(),1);
					
				}
			}
			
			// On a first run nothing is searched, so both previous-month fields keep whatever they
			// already held.
			if(!firstRun && eligDetailArray!= null){
				for (EligDetail eligDetailArrayObj : eligDetailArray) {
					if(eligDetailArrayObj!= null){
						if(eligDetailArrayObj.getEdEligibilityCargo() !=null 
								&& eligDetailArrayObj.getEdEligibilityCargo().length > 0){
							
							for(EdEligibilityCargo edEligibilityCargoTempObj : eligDetailArrayObj.getEdEligibilityCargo()){
								if(edEligibilityCargoTempObj!= null 
										&& aEligDetail != null
										&& aEligDetail.getEdEligibilityCargo()!= null
										&& aEligDetail.getEdEligibilityCargo().length > 0){
									
									for (EdEligibilityCargo edEligibilityCargo : aEligDetail.getEdEligibilityCargo()) {
										// A prior row matches on EDG number. It must not be a P1,
										// P2 or P3 prior-medical row, must begin strictly before
										// the current row, and must be open-ended or end on or
										// after the cut-off.
										if(edEligibilityCargo.getEdgNum() == edEligibilityCargoTempObj.getEdgNum()
												&& !"P1".equals(edEligibilityCargoTempObj.getPriorMedicalCd())
												&& !"P2".equals(edEligibilityCargoTempObj.getPriorMedicalCd())
												&& !"P3".equals(edEligibilityCargoTempObj.getPriorMedicalCd())
												&& edEligibilityCargoTempObj.getPaymentBegDt() != null
												&& edEligibilityCargo.getPaymentBegDt() != null
												&& edEligibilityCargoTempObj.getPaymentBegDt().before(edEligibilityCargo.getPaymentBegDt())
												&& (edEligibilityCargoTempObj.getPaymentEndDt()==null 
														|| (tsLastMthPaymentBegDt != null 
																&& (edEligibilityCargoTempObj.getPaymentEndDt().after(tsLastMthPaymentBegDt)
																		|| edEligibilityCargoTempObj.getPaymentEndDt().equals(tsLastMthPaymentBegDt)) ) )
										) {
											// The first match wins and supplies the whole detail's
											// arrays. If its individual array is empty, the
											// individual array from an earlier call is kept.
											edEligibilityCargoPrevMonthArray = eligDetailArrayObj.getEdEligibilityCargo();
											if(eligDetailArrayObj.getEdIndvEligibilityCargo() !=null
													&& eligDetailArrayObj.getEdIndvEligibilityCargo().length > 0){
						
												edIndvEligibilityCargoArrayPrevMonth = eligDetailArrayObj.getEdIndvEligibilityCargo();
											}
											return;
										}
									}
									}
							}
						}
						}
					}
				
			}

		}catch(Exception ex){
		// Any failure in the search is logged and rethrown as EDBCException.
		EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
		throw new EDBCException(EDBCException.MINOR, "MAEligibilityManager", "detPrevMonthEligibilityRecord", ex);
		}
		EDBCLogger.debug("detPrevMonthEligibilityRecord END");
		
		
	
	}
	/**
	 * Holds the result of the month just processed; it is read after each processRulesMA call.
	 */
	EligDetail eligDetailCurrentLoopObj = null;
	/**
	 * Stays true until the first month completes.
	 *
	 * While true, previous-month data is ignored and blank cargos are passed instead.
	 */
	boolean removeEligRecFirstRun = true;
	/**
	 * Static, so one value is shared by every instance and carries over between records and calls;
	 * the checks at 171 and 183 read it before this record refreshes it.
	 *
	 * This is static, so it is shared by every instance of the class.
	 *
     * Static, so every instance shares one value, and any instance that sets it changes the
     * outcome for all.
	 *
	 * Static, so every instance shares one value. detEligibilityDetailsMA sets it before each
	 * detIndvEligEndDtMA call, and detIndvEligEndDtMA reads whatever value was stored last.
	 */
	static Timestamp dispoDate= null;
	

	/**
	 * This method determines the Individual Eligibility End Date.
	 * 
	 * @param aEdEligibilityCargo
	 * @param aEdIndvEligibilityCargo
	 * @param aEdIndvEligibilityCargoPrevMonth
	 * @throws EDBCException
	 */
	public void detIndvEligEndDtMA(EdEligibilityCargo aEdEligibilityCargo,
                                       EdIndvEligibilityCargo aEdIndvEligibilityCargo, EdIndvEligibilityCargo aEdIndvEligibilityCargoPrevMonth)
		throws EDBCException
	{
		EDBCLogger.debug("detIndvEligEndDtMA START");

		try
		{
			// Adjust Elig End Date of FL Individual if last run Elig End Date exists
			if (aEdIndvEligibilityCargo.getEligibilityBegDt() != null 
			        && aEdIndvEligibilityCargo.getEligibilityEndDt() == null
			        && aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() != null
			        && "FL".equalsIgnoreCase(aEdIndvEligibilityCargo.getEligRsltCd()) )
			{
				aEdIndvEligibilityCargo.setEligibilityEndDt(aEdIndvEligibilityCargoPrevMonth
					.getEligibilityEndDt());
			}

			// Find the individual's record, used for the date of death
			DcIndvCargo dcIndvCargoArray[] = mAEgDataReader
				.getIndvCargoMA();
			DcIndvCargo dcIndvCargo = null;

			if (dcIndvCargoArray != null)
			{
				for (DcIndvCargo dcIndvCargoObj: dcIndvCargoArray)
				{
					if (dcIndvCargoObj != null)
					{
						// If several records share the id, the last one wins.
						if (dcIndvCargoObj.getIndvId() == aEdIndvEligibilityCargo
							.getIndvId())
						{
							dcIndvCargo = dcIndvCargoObj;
						}
					}
				}
			}

			// Entered when neither the case nor the individual allows adverse action, or when
			// there is no potential end date. Otherwise the potential end date is used.
			if ((aEdEligibilityCargo.getAdverseActionAllowedSw() != 'Y'
				&& aEdIndvEligibilityCargo.getAdverseActionAllowedSw() != 'Y')
				|| aEdIndvEligibilityCargo.getPotentialEligEndDt() == null)
			{

				if (aEdEligibilityCargo.getAdverseActionAllowedSw() != 'Y'
					&& aEdEligibilityCargo.getAdequateNoticeReqSw() != 'Y')
				{
					// If the first adjustment already copied last month's end date, the end date
					// is no longer null and this block is skipped.
					if (aEdIndvEligibilityCargo.getEligibilityBegDt() != null
						&& aEdIndvEligibilityCargo.getEligibilityEndDt() == null
						&& "FL".equals(aEdIndvEligibilityCargo.getEligRsltCd()))
					{

						if (aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() != null)
						{

							aEdIndvEligibilityCargo.setEligibilityEndDt(aEdIndvEligibilityCargoPrevMonth
								.getEligibilityEndDt());
						}
						else if (mAEgDataHandler.getEligDetailLastAuth() != null)
						{

							EdIndvEligibilityCargo lastAuthEdIndvCargo[] = mAEgDataHandler
								.getEligDetailLastAuth().getEdIndvEligibilityCargo();
							boolean bIndvFound = false;

							if (lastAuthEdIndvCargo != null)
							{

								for (EdIndvEligibilityCargo edIndvEligibilityCargoObj: lastAuthEdIndvCargo)
								{

									if (edIndvEligibilityCargoObj != null
										&& edIndvEligibilityCargoObj
											.getIndvId() == aEdIndvEligibilityCargo
											.getIndvId())
									{

										if (edIndvEligibilityCargoObj
											.getEligibilityEndDt() != null)
										{

											aEdIndvEligibilityCargo
												.setEligibilityEndDt(edIndvEligibilityCargoObj
													.getEligibilityEndDt());
											bIndvFound = true;
										}
										else if (edIndvEligibilityCargoObj
											.getGroupInd() != 'C')
										{
											// With no individual record, the end date stays null
											// even though the entry is marked as found.
											if (dcIndvCargo != null)
											{
												// A death on or before the last day of the month
												// before payment begins ends eligibility in the
												// death month. Example: payment begins in March and
												// death is in January, so the end date is January's
												// last day. With a March death it is February's last
												// day.
												if (dcIndvCargo.getDeathDt() != null
													&& (aEdEligibilityCargo
														.getPaymentBegDt() == null ||
														(!dcIndvCargo.getDeathDt().after(DateComparisons
															.getLastDayOfPreviousMonth(aEdEligibilityCargo
																.getPaymentBegDt())))))
												{

													aEdIndvEligibilityCargo
														.setEligibilityEndDt(DateComparisons
															.getLastDayOfDate(dcIndvCargo
																.getDeathDt()));

												}
												else
												{

													aEdIndvEligibilityCargo
														.setEligibilityEndDt(DateComparisons
															.getLastDayOfPreviousMonth(aEdEligibilityCargo
																.getPaymentBegDt()));
												}

											}
											bIndvFound = true;
										}
										// Any last-authorized entry with the same id counts as
										// found, whichever inner branch ran. So the fallback below
										// runs only when no entry matched, and a group-C entry
										// with no end date leaves the end date null.
										bIndvFound = true;
										break;
									}
								}
							}

							if (bIndvFound == false)
							{
								if (dcIndvCargo != null)
								{
									if (dcIndvCargo.getDeathDt() != null
										&& (aEdEligibilityCargo.getPaymentBegDt() == null || (!dcIndvCargo
											.getDeathDt()
											.after(
												DateComparisons
													.getLastDayOfPreviousMonth(aEdEligibilityCargo
														.getPaymentBegDt())))))
									{

										aEdIndvEligibilityCargo
											.setEligibilityEndDt(DateComparisons
												.getLastDayOfDate(dcIndvCargo
													.getDeathDt()));
									}
									else
									{

										aEdIndvEligibilityCargo
											.setEligibilityEndDt(DateComparisons
												.getLastDayOfPreviousMonth(aEdEligibilityCargo
													.getPaymentBegDt()));
									}

								}

							}
						}
					}
				}
				else if ("FL".equals(aEdIndvEligibilityCargo.getEligRsltCd())
					&& aEdIndvEligibilityCargo.getEligibilityBegDt() != null
					&& aEdIndvEligibilityCargo.getEligibilityEndDt() == null)
				{

					if (aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() != null)
					{

						aEdIndvEligibilityCargo.setEligibilityEndDt(aEdIndvEligibilityCargoPrevMonth
							.getEligibilityEndDt());
					}

					// Adjust Elig End Date of FL Individual if prev Elig End Date does not
					// exist but Elig Beg Date exists
					else if (aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() == null
						&& aEdEligibilityCargo.getPaymentBegDt() != null && dcIndvCargo != null)
					{

						if (dcIndvCargo.getDeathDt() != null
							&& !dcIndvCargo.getDeathDt().after(
								DateComparisons.getLastDayOfPreviousMonth(aEdEligibilityCargo
									.getPaymentBegDt())))
						{

							if (aEdEligibilityCargo.getPaymentBegDt() != null)
							{
								aEdIndvEligibilityCargo.setEligibilityEndDt(DateComparisons
									.getLastDayOfDate(dcIndvCargo.getDeathDt()));
							}
						}

						else if (aEdEligibilityCargo.getPaymentBegDt() != null)
						{
							aEdIndvEligibilityCargo.setEligibilityEndDt(DateComparisons
								.getLastDayOfPreviousMonth(aEdEligibilityCargo.getPaymentBegDt()));
						}
					}
				}
				else if ("P1".equals(aEdEligibilityCargo.getPriorMedicalCd())
					|| "P2".equals(aEdEligibilityCargo.getPriorMedicalCd())
					|| "P3".equals(aEdEligibilityCargo.getPriorMedicalCd())
					|| "TP56".equals(aEdEligibilityCargo.getTypeOfAssistanceCd())
					|| "TP69".equals(aEdEligibilityCargo.getTypeOfAssistanceCd()))
				{

					if (aEdIndvEligibilityCargo.getEligibilityBegDt() != null)
					{

						aEdIndvEligibilityCargo.setEligibilityEndDt(aEdEligibilityCargo
							.getPaymentEndDt());
					}
				}
			}
			else
			{

				if (aEdIndvEligibilityCargo.getPotentialEligEndDt() != null
					&& aEdIndvEligibilityCargo.getEligibilityBegDt() != null
					&& aEdIndvEligibilityCargo.getEligibilityEndDt() == null)
				{
					aEdIndvEligibilityCargo.setEligibilityEndDt(aEdIndvEligibilityCargo
						.getPotentialEligEndDt());
				}
			}
			// When the Cg status is TN, Individual End Date is same as Case End Date.
			if (("TN".equalsIgnoreCase(aEdEligibilityCargo.getCgStatusCd()) && aEdEligibilityCargo.getEligibilityEndDt() != null))
			{
				aEdIndvEligibilityCargo.setEligibilityEndDt(aEdEligibilityCargo.getEligibilityEndDt());
			}
			// When the Cg status is DN, Individual End Date is set to null.
			if ("DN".equalsIgnoreCase(aEdEligibilityCargo.getCgStatusCd()))
			{
				aEdIndvEligibilityCargo.setEligibilityEndDt(null);
			}
			// When the Cg status is TN, the disposition date equals the run date and the
			// individual has no begin date, Individual End Date is set to null.
			if ("TN".equalsIgnoreCase(aEdEligibilityCargo.getCgStatusCd()) && null != dispoDate && dispoDate.equals(aEdEligibilityCargo.getEdbcRunDt())
					&& null == aEdIndvEligibilityCargo.getEligibilityBegDt())
			{
				aEdIndvEligibilityCargo.setEligibilityEndDt(null);
				EDBCLogger.debug("MS :::: 154635463 aEdEligibilityCargo.getEligibilityBegDt() : "+aEdEligibilityCargo.getEligibilityBegDt());
			}
			

		}
		catch (Exception ex)
		{
			// Any failure, including an EDBCException, is rethrown wrapped in a new EDBCException.
			EDBCLogger.writeExceptionStackTrace("edbc", 7,
				ex);
			throw new EDBCException(EDBCException.MAJOR,
				"MAEligibilityManager", "detIndvEligEndDtMA", ex);
		}

		EDBCLogger.debug("detIndvEligEndDtMA END");

	}
	
	
	/**
	 * Method adjusts the individual begin date for prev month when MM situation exists.
	 *
	 * @param aEdIndvEligibilityCargoPrevMth -
	 *                EdIndvEligibilityCargo
	 * @param aEdEligibilityCargoPrevMth -
	 *                EdEligibilityCargo
	 * @param aEdIndvEligibilityCargo -
	 *                EdIndvEligibilityCargo
	 * @param aEdEligibilityCargo -
	 *                EdEligibilityCargo
	 * @return boolean true - if begin date is changed false - if begin date is not
	 *             changed
	 * @throws EDBCException
	 */
	private boolean adjustPrevMthIndvBegDtForMMMA(
		EdIndvEligibilityCargo aEdIndvEligibilityCargoPrevMth,
		EdEligibilityCargo aEdEligibilityCargoPrevMth,
		EdIndvEligibilityCargo aEdIndvEligibilityCargo,
		EdEligibilityCargo aEdEligibilityCargo) throws EDBCException
	{
		EDBCLogger.debug("adjustPrevMthIndvBegDtForMMMA START");
		Timestamp tsToBeUsed = null;

		try
		{

			if (aEdIndvEligibilityCargoPrevMth.getEligibilityBegDt() != null)
			{
				tsToBeUsed = aEdIndvEligibilityCargoPrevMth.getEligibilityBegDt();
			}

			// The V-record lookup runs only for a previous-month individual with id 0, as in a
			// blank cargo, that is not both group C and result PS.
			if ((aEdIndvEligibilityCargoPrevMth.getGroupInd() != 'C' || !"PS"
				.equals(aEdIndvEligibilityCargoPrevMth
					.getEligRsltCd()))
				&& aEdIndvEligibilityCargoPrevMth.getIndvId() == 0)
			{

				// Take the begin date from the individual's previous V record
				EdEligibilityCargo edEligibilityCargoV = mAEgDataHandler.getPreviousVRecordMA (mAEgDataReader.getEligibilityVIndRecordsMA(), aEdEligibilityCargo);
				if (edEligibilityCargoV != null) {
					EdIndvEligibilityCargo edIndvEligibilityCargoV[] = mAEgDataHandler.getEdIndvEligibilityByTraceIdMA (mAEgDataReader.getEdIndvEligibilityCargoVrecordsMA(), edEligibilityCargoV);

					if (edIndvEligibilityCargoV != null && edIndvEligibilityCargoV.length > 0) {
						for (EdIndvEligibilityCargo edIndvEligibilityCargoVObj: edIndvEligibilityCargoV) {
							if (edIndvEligibilityCargoVObj != null && edIndvEligibilityCargoVObj.getIndvId() == aEdIndvEligibilityCargo.getIndvId()
									&& edIndvEligibilityCargoVObj.getEligibilityBegDt() != null) {
								aEdIndvEligibilityCargo.setEligibilityBegDt(edIndvEligibilityCargoVObj.getEligibilityBegDt());
								break;
							}
						}
					}
				}
			}

		}
		catch (EDBCException e)
		{
			EDBCLogger.writeExceptionStackTrace("edbc", 7,
				e);

			throw new EDBCException(EDBCException.MAJOR,
				"MAEligibilityManager", "adjustPrevMthIndvBegDtForMMMA", e);
		}

		EDBCLogger.debug("adjustPrevMthIndvBegDtForMMMA END");

		// A previous-month begin date always wins, even over a begin date just taken from a V
		// record. The return value reflects only this path: it is false when the V record alone
		// set the date.
		if (tsToBeUsed != null)
		{
			aEdIndvEligibilityCargo.setEligibilityBegDt(tsToBeUsed);
			return true;
		}

		return false;

	}
	
	
	/**
	 * This method determines eligibility details of both the case and individual.
	 *
	 * @param eligDetailList -
	 *                List of EligDetail
	 * @throws EDBCException
	 */
	public void detEligibilityDetailsMA(List<EligDetail> eligDetailList)
		throws EDBCException
	{

		EDBCLogger.debug("detEligibilityDetailsMA START");

		// A null or empty list does nothing. The work uses eligDetailCurrentLoopObj; the list only
		// feeds the previous-month lookup.
		if (eligDetailList != null && eligDetailList.size() > 0)
		{

			if (eligDetailCurrentLoopObj != null)
			{

				EDBCLogger.debug("detEligibilityDetailsMA detPrevMonthEligibilityRecordMA START");
				// Runs before the begin and end date steps, which read
				// edEligibilityCargoPrevMonthArray.
				detPrevMonthEligibilityRecordMA(eligDetailList.toArray(new EligDetail[0]),
				    eligDetailCurrentLoopObj, removeEligRecFirstRun);
				
				EDBCLogger.debug("detEligibilityDetailsMA detPrevMonthEligibilityRecordMA END");
				EDBCLogger.debug("detEligibilityDetailsMA detEdEligBegDtMA START");
				boolean bResetSw = detEdEligBegDtMA(edEligibilityCargoPrevMonthArray,
				    eligDetailCurrentLoopObj, removeEligRecFirstRun);
				
				EDBCLogger.debug("detEligibilityDetailsMA detEdEligBegDtMA END");
				EDBCLogger.debug("detEligibilityDetailsMA detEdEligEndDtMA START");
				detEdEligEndDtMA(edEligibilityCargoPrevMonthArray,
                    eligDetailCurrentLoopObj, removeEligRecFirstRun);
				
				EDBCLogger.debug("detEligibilityDetailsMA detEdEligEndDtMA END");
				

				if (eligDetailCurrentLoopObj.getEdEligibilityCargo() != null)
				{

					EdIndvEligibilityCargo edIndvEligibilityCargo[] = null;

					if (eligDetailCurrentLoopObj.getEdEligibilityCargo().length > 0)
					{

						for (EdEligibilityCargo edEligibilityCargoCurrentRun : eligDetailCurrentLoopObj.getEdEligibilityCargo())
						{

							// Defaults to a blank cargo, so later calls never receive null when no
							// previous-month record matches.
							EdEligibilityCargo edEligibilityCargoPrevMonth = new EdEligibilityCargo();

							if (edEligibilityCargoCurrentRun != null)
							{
								if (!removeEligRecFirstRun
									&& edEligibilityCargoPrevMonthArray != null)
								{

									for (EdEligibilityCargo aEdEligibilityCargoPrevMonthArrayObj: edEligibilityCargoPrevMonthArray)
									{

										// A match needs the same type of assistance (ignoring
										// case), EDG number and current-eligibility indicator. The
										// last match wins.
										if (aEdEligibilityCargoPrevMonthArrayObj != null && aEdEligibilityCargoPrevMonthArrayObj.getTypeOfAssistanceCd() != null && edEligibilityCargoCurrentRun.getTypeOfAssistanceCd() != null &&
											aEdEligibilityCargoPrevMonthArrayObj.getTypeOfAssistanceCd().equalsIgnoreCase(edEligibilityCargoCurrentRun.getTypeOfAssistanceCd()) &&
											aEdEligibilityCargoPrevMonthArrayObj.getEdgNum() == edEligibilityCargoCurrentRun.getEdgNum() &&
											aEdEligibilityCargoPrevMonthArrayObj.getCurrentEligInd() == edEligibilityCargoCurrentRun.getCurrentEligInd())
										{

											edEligibilityCargoPrevMonth = aEdEligibilityCargoPrevMonthArrayObj;
										}
									}
								}

								else if (removeEligRecFirstRun)
								{

									edEligibilityCargoPrevMonth = new EdEligibilityCargo();
								}

								// Get Current Month's Caseload Specific Individuals
								edIndvEligibilityCargo = eligDetailCurrentLoopObj
									.getEdIndvEligibilityCargo();

								if (edIndvEligibilityCargo != null)
								{

									for (EdIndvEligibilityCargo edIndvEligibilityCargoObj: edIndvEligibilityCargo)
									{

										// Only individuals whose trace id matches this case record
										// are processed.
										if (edIndvEligibilityCargoObj != null
											&& edIndvEligibilityCargoObj.getEdgTraceId() == edEligibilityCargoCurrentRun
												.getEdgTraceId())
										{
											EdIndvEligibilityCargo edIndvEligivilityCargoPrevMthOtherEDM = null;

											// Get Previous Month's Caseload Specific
											// Individuals
											if (!removeEligRecFirstRun)
											{

												if (edIndvEligibilityCargoArrayPrevMonth != null)
												{
													for (EdIndvEligibilityCargo edIndvEligibilityCargoArrayPrevMonthObj: edIndvEligibilityCargoArrayPrevMonth)
													{
														// If individual in prev and curr
														// batch is same and trace id
														// matches...use prev month
														// array
														if (edIndvEligibilityCargoArrayPrevMonthObj != null
															&& edIndvEligibilityCargoObj
																.getIndvId() == edIndvEligibilityCargoArrayPrevMonthObj.getIndvId()

															&& edIndvEligibilityCargoArrayPrevMonthObj
																.getEdgTraceId() == edEligibilityCargoPrevMonth
																.getEdgTraceId())
														{

															edIndvEligivilityCargoPrevMthOtherEDM = edIndvEligibilityCargoArrayPrevMonthObj;
														}
													}
												}

												if (edIndvEligivilityCargoPrevMthOtherEDM == null)
												{

													// A blank cargo stands in when the individual had no
													// matching previous-month record.
													edIndvEligivilityCargoPrevMthOtherEDM = new EdIndvEligibilityCargo();
												}
											}

											EdIndvEligibilityCargo edIndvEligibilityCargoPrevMonthTemp = null;

											if (removeEligRecFirstRun)
											{

												edIndvEligibilityCargoPrevMonthTemp = new EdIndvEligibilityCargo();
											}
											else
											{

												edIndvEligibilityCargoPrevMonthTemp = edIndvEligivilityCargoPrevMthOtherEDM;
											}


											// Looked up per individual, although it depends only
											// on the case. If the reader is null, the previous
											// static value is reused.
											if(null != mAEgDataReader){
												dispoDate = mAEgDataReader.getDispositionEligBegDateCargo(edEligibilityCargoCurrentRun.getCaseNum(),edEligibilityCargoCurrentRun.getApplicationDt());
											}
											if(null != dispoDate){
												edEligibilityCargoCurrentRun.setDispositionEligBegDt(dispoDate);
											}
											else{
												// With no disposition date, the case run date is
												// used instead.
												edEligibilityCargoCurrentRun.setDispositionEligBegDt(edEligibilityCargoCurrentRun.getEdbcRunDt());
											}
											EDBCLogger.debug("detEligibilityDetailsMA detIndvEligRsltCdMA START");
											// Order matters: the end-date step reads the result
											// code (FL) and begin date set by the two calls before
											// it.
											detIndvEligRsltCdMA(
												edEligibilityCargoCurrentRun,
												edIndvEligibilityCargoObj);
											EDBCLogger.debug("detEligibilityDetailsMA detIndvEligRsltCdMA END");
											EDBCLogger.debug("detEligibilityDetailsMA detIndvEligBegDtMA START");
											detIndvEligBegDtMA(
												edEligibilityCargoCurrentRun,
												edIndvEligibilityCargoObj,
												edIndvEligibilityCargoPrevMonthTemp,
												edEligibilityCargoPrevMonth);
											
											EDBCLogger.debug("detEligibilityDetailsMA detIndvEligBegDtMA END");
											EDBCLogger.debug("detEligibilityDetailsMA detIndvEligEndDtMA START");

											detIndvEligEndDtMA(
												edEligibilityCargoCurrentRun,
												edIndvEligibilityCargoObj,
												edIndvEligibilityCargoPrevMonthTemp);
											EDBCLogger.debug("detEligibilityDetailsMA detIndvEligEndDtMA END");
											// Clear both dates when the end date precedes the begin date
											if (edIndvEligibilityCargoObj.getEligibilityEndDt() != null && edIndvEligibilityCargoObj.getEligibilityBegDt() != null){
												if ( edIndvEligibilityCargoObj.getEligibilityEndDt().before(edIndvEligibilityCargoObj.getEligibilityBegDt()) ){	
												edIndvEligibilityCargoObj.setEligibilityBegDt(null);	
												edIndvEligibilityCargoObj.setEligibilityEndDt(null);	
												}	
											
											}
										}
									}
								}


								// bResetSw is computed once, before the loop. The reset and the
								// adjustments below run once per non-null case record, and each
								// acts on the whole current detail.
								if (bResetSw)
								{
									// Reset all Elig Beg Dt to null, if a Reset
									// needed
									EDBCLogger.debug("detEligibilityDetailsMA resetEdEligBegDtMA START");
									resetEdEligBegDtMA(eligDetailCurrentLoopObj);
									EDBCLogger.debug("detEligibilityDetailsMA resetEdEligBegDtMA END");	
								}

								// Adjustment to Indv Elg Beg Dt for MM Situation
								EDBCLogger.debug("detEligibilityDetailsMA adjustEligBegDateForMMMA START");
								adjustEligBegDateForMMMA(eligDetailCurrentLoopObj);
								EDBCLogger.debug("detEligibilityDetailsMA adjustEligBegDateForMMMA END");
								// Set the EndDate for MMMA when none is set yet

								if (edEligibilityCargoCurrentRun.getEligibilityEndDt() == null)
								{
									EDBCLogger.debug("detEligibilityDetailsMA adjustEligEndDateForMMMA START");
									adjustEligEndDateForMMMA(eligDetailCurrentLoopObj);
									EDBCLogger.debug("detEligibilityDetailsMA adjustEligEndDateForMMMA END");
								}

								// Set ElgEndDt for a single deceased individual
								EDBCLogger.debug("detEligibilityDetailsMA adjustEligEndDateForSingleDeseasedIndvMA START");
								adjustEligEndDateForSingleDeseasedIndvMA(eligDetailCurrentLoopObj);
								EDBCLogger.debug("detEligibilityDetailsMA adjustEligEndDateForSingleDeseasedIndvMA END");

							}
						}
					}
				}
			}
		}
		EDBCLogger.debug("detEligibilityDetailsMA END");
	}

	private Connection conn = null;
	/**
	 * Keys are EG trace ids, checked before a begin date is lowered.
	 */
	Map<Long, String> newTypeOfAssistanceMap = new HashMap<Long, String>();

    /**
     * This method finds if it is a single deceased individual case and, if so and the case is not denied,
     * sets that individual's EligEndDate.
     *
     * @param eligDetail -- EligDetail
     * @throws EDBCException
     */
    public void adjustEligEndDateForSingleDeseasedIndvMA(EligDetail eligDetail) throws EDBCException {

        EDBCLogger.debug("adjustEligEndDateForSingleDeseasedIndvMA START");
        boolean bOnlyOneindv = true;
        // The 1900 floor makes any real end date compare as later.
        Timestamp tsMaxDeseasedIndvEligEndDt = DateComparisons.getDate("01/01/1900");
        try {
            EdIndvEligibilityCargo[] edIndvEligibilityCargoArray;
            // A null detail or an empty or null individual array leaves everything unchanged.
            if(eligDetail != null && eligDetail.getEdIndvEligibilityCargo() != null && eligDetail.getEdIndvEligibilityCargo().length > 0) {
                int iLength = eligDetail.getEdIndvEligibilityCargo().length;
                edIndvEligibilityCargoArray = eligDetail.getEdIndvEligibilityCargo();

                for (int i = 0; i < iLength; i++) {
                    if (edIndvEligibilityCargoArray[i] != null) {

                        if (edIndvEligibilityCargoArray[i].getEligibilityEndDt() == null && edIndvEligibilityCargoArray[i].getGroupInd() == 'C') {
                            bOnlyOneindv = false;
                            break;
                        }

                        if (edIndvEligibilityCargoArray[i].getEligibilityEndDt() != null && tsMaxDeseasedIndvEligEndDt != null) {
                            if (edIndvEligibilityCargoArray[i].getEligibilityEndDt().after(tsMaxDeseasedIndvEligEndDt)) {
                                // Guards the read of element i + 1, so the last element is never
                                // compared with a neighbour.
                                if (iLength >= i + 2) {
                                    if (edIndvEligibilityCargoArray[i].getIndvId() == edIndvEligibilityCargoArray[i + 1].getIndvId()) {
                                        bOnlyOneindv = true;
                                        tsMaxDeseasedIndvEligEndDt = edIndvEligibilityCargoArray[i].getEligibilityEndDt();
                                    } else {
                                        bOnlyOneindv = false;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // The final decision rests on the array length, and only a single-record detail
                // keeps bOnlyOneindv true.
                if (iLength == 1) {
                    bOnlyOneindv = true;
                    tsMaxDeseasedIndvEligEndDt = edIndvEligibilityCargoArray[0].getEligibilityEndDt();
                } else {
                    bOnlyOneindv = false;
                }

                // Only the first case-level record's status is checked, and a denied (DN) case
                // keeps its end date as is.
                if (bOnlyOneindv && eligDetail.getEdEligibilityCargo() != null && eligDetail.getEdEligibilityCargo().length > 0 && !"DN".equals(eligDetail.getEdEligibilityCargo()[0].getCgStatusCd())) {
                    edIndvEligibilityCargoArray[0].setEligibilityEndDt(tsMaxDeseasedIndvEligEndDt);
                }
            }
        }catch(Exception ex){
            EDBCLogger.writeExceptionStackTrace("edbc",7, ex);
            throw new EDBCException(EDBCException.MAJOR,"MAEligibilityManager","adjustEligEndDateForSingleDeseasedIndvMA",ex );
        }
        EDBCLogger.debug("adjustEligEndDateForSingleDeseasedIndvMA END");
    }//end of method adjustEligEndDateForSingleDeseasedIndvMA

    /**
     * This method assigns and adjusts the EligibilityBegDt of Medical Assistance records.
     *
     * @param aEdEligibilityCargo
     * @param aEdIndvEligibilityCargo
     * @param aEdIndvEligibilityCargoPrevMonth
     * @param aEdEligibilityCargoPrevMonth
     * @throws EDBCException
     */
    public void detIndvEligBegDtMA(EdEligibilityCargo aEdEligibilityCargo, EdIndvEligibilityCargo aEdIndvEligibilityCargo,
                                   EdIndvEligibilityCargo aEdIndvEligibilityCargoPrevMonth, EdEligibilityCargo aEdEligibilityCargoPrevMonth) throws EDBCException {

        EDBCLogger.debug("detIndvEligBegDtMA START");

        try {
            // Set the Indv level eligibility begin date from the previous month or from the payment begin date.
            if (aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt() == null || aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() != null) {
                if ("PS".equals(aEdIndvEligibilityCargo.getEligRsltCd()) || "SP".equals(aEdIndvEligibilityCargo.getEligRsltCd())) {

                    if (aEdIndvEligibilityCargo.getGroupInd() == 'C') {
                        if (aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() != null
                                || (aEdEligibilityCargoPrevMonth != null && "DN".equals(aEdEligibilityCargoPrevMonth.getCgStatusCd()))) {
                            aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                            EDBCLogger.debug("MS : Indv check : 1" + aEdIndvEligibilityCargo.getEligibilityBegDt());
                        }
                    }
                } else if (aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() != null &&
                        "FL".equals(aEdIndvEligibilityCargo.getEligRsltCd())) {
                    aEdIndvEligibilityCargo.setEligibilityBegDt(aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt());
                    EDBCLogger.debug("MS : Indv check : 2" + aEdIndvEligibilityCargo.getEligibilityBegDt());
                }
            }
            DcIndividualAlienCargo dcIndvAlien = null;
            // The alien record is looked up as of PaymentBegDt. Only the first match is used.
            DcIndividualAlienCargo[] dcIndividualAlienCargoArray = mAEgDataReader.getDcIndividualAlienInfoForMA(aEdEligibilityCargo.getPaymentBegDt(), String.valueOf(aEdIndvEligibilityCargo.getIndvId()));

            if(dcIndividualAlienCargoArray != null && dcIndividualAlienCargoArray.length > 0){
                dcIndvAlien = dcIndividualAlienCargoArray[0];
            }

            if (aEdIndvEligibilityCargo.getEligibilityBegDt() == null) {
                //-* In a month, if a potential individual is found out as eligible and it is mid-month, then set EligBeg to the first day of the
                //-* later of Potentialeligibilitybegdt and PaymentBegDt. For TP45, use Potentialeligibilitybegdt. *-
                if (aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt() == null && aEdIndvEligibilityCargo.getGroupInd() == 'C' && aEdIndvEligibilityCargo.getPotentialEligBegDt() != null &&
                        (aEdIndvEligibilityCargo.getMidMonthSw() == 'Y' || "TP45".equals(aEdEligibilityCargo.getTypeOfAssistanceCd()))) {
                    if (aEdIndvEligibilityCargo.getMidMonthSw() == 'Y') {
                        if (aEdEligibilityCargo.getPaymentBegDt() != null && aEdIndvEligibilityCargo.getPotentialEligBegDt() != null
                                && aEdEligibilityCargo.getPaymentBegDt().after(aEdIndvEligibilityCargo.getPotentialEligBegDt())) {

                            aEdIndvEligibilityCargo.setEligibilityBegDt(DateComparisons.getFirstDayOfDate(aEdEligibilityCargo.getPaymentBegDt()));
                            EDBCLogger.debug("MS : Indv check : 3" + aEdIndvEligibilityCargo.getEligibilityBegDt());
                        } else if (aEdIndvEligibilityCargo.getPotentialEligBegDt() != null) {
                            aEdIndvEligibilityCargo.setEligibilityBegDt(DateComparisons.getFirstDayOfDate(aEdIndvEligibilityCargo.getPotentialEligBegDt()));
                            EDBCLogger.debug("MS : Indv check : 4" + aEdIndvEligibilityCargo.getEligibilityBegDt());
                        }
                    } else if ("TP45".equals(aEdEligibilityCargo.getTypeOfAssistanceCd()) && aEdIndvEligibilityCargo.getPotentialEligBegDt() != null) {
                        aEdIndvEligibilityCargo.setEligibilityBegDt(DateComparisons.getFirstDayOfDate(aEdIndvEligibilityCargo.getPotentialEligBegDt()));
                        EDBCLogger.debug("MS : Indv check : 5" + aEdIndvEligibilityCargo.getEligibilityBegDt());
                    }
                } else if (aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt() != null && aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() == null &&
                        //-* Use the previous month's Indv EligBegDt unless it was set by action 53 in the previous payment month. *-
                        (aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt() == null || aEdEligibilityCargoPrevMonth.getPaymentBegDt() == null || !"53".equals(aEdEligibilityCargoPrevMonth.getEdbcActionCd()) ||
                                !DateComparisons.getStringMMYYYY(aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt()).equals(DateComparisons.getStringMMYYYY(aEdEligibilityCargoPrevMonth.getPaymentBegDt())))) {
                    if (aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() == null) {
                        aEdIndvEligibilityCargo.setEligibilityBegDt(aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt());
                        EDBCLogger.debug("MS : Indv check : 7" + aEdIndvEligibilityCargo.getEligibilityBegDt());
                    }
                    if (aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt() != null &&  !"DN".equals(aEdEligibilityCargoPrevMonth.getCgStatusCd())) {
                        aEdIndvEligibilityCargo.setEligibilityBegDt(aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt());
                        EDBCLogger.debug("MS : Indv check : 8" + aEdIndvEligibilityCargo.getEligibilityBegDt());
                    }
                    // Prior medical records begin on the payment begin date
                    if("P1".equals(aEdEligibilityCargo.getPriorMedicalCd()) || "P2".equals(aEdEligibilityCargo.getPriorMedicalCd()) || "P3".equals(aEdEligibilityCargo.getPriorMedicalCd())){
                        aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                        EDBCLogger.debug("MS : Indv check : 9" + aEdIndvEligibilityCargo.getEligibilityBegDt());
                    }
                } else if (aEdIndvEligibilityCargo.getEligRsltCd() != null && ("PS".equals(aEdIndvEligibilityCargo.getEligRsltCd()) || "SP".equals(aEdIndvEligibilityCargo.getEligRsltCd()))) {

                    // The grant date is preferred over the US entry date. The later of the chosen
                    // date and PaymentBegDt is used. When PaymentBegDt is null the result stays
                    // null.
                    Timestamp tsDateOfLegalEntry = null;
                    if (dcIndvAlien != null) {
                        if (dcIndvAlien.getGrantDt() != null) {
                            tsDateOfLegalEntry = dcIndvAlien.getGrantDt();
                        } else if (dcIndvAlien.getUsEntryDt() != null) {
                            tsDateOfLegalEntry = dcIndvAlien.getUsEntryDt();
                        }
                    }

                    //Find the latest date and use it as indv.eligibilitybegdt
                    Timestamp tsDateToBeUsed = aEdEligibilityCargo.getPaymentBegDt();
                    if (tsDateOfLegalEntry != null && tsDateToBeUsed != null && tsDateOfLegalEntry.after(tsDateToBeUsed)) {
                        tsDateToBeUsed = tsDateOfLegalEntry;
                    }

                    // A pending (PE) case or a null status leaves the begin date unset.
                    if (aEdEligibilityCargo.getCgStatusCd() != null && !"PE".equals(aEdEligibilityCargo.getCgStatusCd())) {
                        aEdIndvEligibilityCargo.setEligibilityBegDt(tsDateToBeUsed);
                    }
                    EDBCLogger.debug("MS : Indv check : 6" + aEdIndvEligibilityCargo.getEligibilityBegDt());
                }
            } else {

                //-* Looks like individual is part of prev month or multiple months already and currently eligible.*-
                //-* modifies the begin date if previous eligbegdt is greater than current date eligbegdt *-
                adjustPrevMthIndvBegDtForMMMA(aEdIndvEligibilityCargoPrevMonth, aEdEligibilityCargoPrevMonth,
                        aEdIndvEligibilityCargo, aEdEligibilityCargo);

                boolean isMM = false;

                // The previous month ended, or the previous case was denied or terminated, and the
                // current case is AP, SP or PE. A group-C record then starts over on PaymentBegDt.
                if ((aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() != null || (aEdEligibilityCargoPrevMonth != null &&
                        ("DN".equals(aEdEligibilityCargoPrevMonth.getCgStatusCd()) || "TN".equalsIgnoreCase(aEdEligibilityCargoPrevMonth.getCgStatusCd()))))
                        && ("AP".equals(aEdEligibilityCargo.getCgStatusCd()) || "SP".equals(aEdEligibilityCargo.getCgStatusCd()) || "PE".equals(aEdEligibilityCargo.getCgStatusCd()))
                        && aEdIndvEligibilityCargo.getGroupInd() == 'C') {
                    aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                    EDBCLogger.debug("MS : Indv check : 10" + aEdIndvEligibilityCargo.getEligibilityBegDt());
                }

                if (mAEgDataHandler.getEligDetailLastAuth() != null) {
                    EdIndvEligibilityCargo[] lastAuthIndvArr = mAEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo();
                    if (lastAuthIndvArr != null) {
                        // Scans every last-authorized record for this individual. If any of them
                        // was ended, the PS/SP group-C record restarts on PaymentBegDt.
                        for (EdIndvEligibilityCargo EdIndvEligibilityCargoObj : lastAuthIndvArr) {
                            //-* Check MM of the last authorized record *-
                            if (EdIndvEligibilityCargoObj != null && EdIndvEligibilityCargoObj.getIndvId() == aEdIndvEligibilityCargo.getIndvId()) {
                                if (EdIndvEligibilityCargoObj.getEligibilityEndDt() != null && aEdIndvEligibilityCargo.getGroupInd() == 'C' &&

                                        ("PS".equals(aEdIndvEligibilityCargo.getEligRsltCd()) || "SP".equals(aEdIndvEligibilityCargo.getEligRsltCd()))) {
                                    aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                                    EDBCLogger.debug("MS : Indv check : 11" + aEdIndvEligibilityCargo.getEligibilityBegDt());
                                    isMM = true;
                                }
                            }
                        }
                    }
                }
                // The previous record was an eligible PS/SP child-group member and its end date
                // lies after the current begin date. The periods overlap, so the current record
                // restarts on PaymentBegDt.
                if ((aEdIndvEligibilityCargoPrevMonth.getGroupInd() == 'C' && (("PS".equals(aEdIndvEligibilityCargoPrevMonth.getEligRsltCd()) || "SP".equals(aEdIndvEligibilityCargoPrevMonth.getEligRsltCd())))
                        && aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() != null && aEdIndvEligibilityCargo.getEligibilityBegDt() != null &&
                        aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt().after(aEdIndvEligibilityCargo.getEligibilityBegDt())) &&
                        aEdIndvEligibilityCargo.getGroupInd() == 'C' && ("PS".equals(aEdIndvEligibilityCargo.getEligRsltCd()) || "SP".equals(aEdIndvEligibilityCargo.getEligRsltCd()))) {
                    aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                    EDBCLogger.debug("MS : Indv check : 12" + aEdIndvEligibilityCargo.getEligibilityBegDt());
                    isMM = true;
                }
                Timestamp tsPrevMonth = null;
                // Checks 11 and 12 set isMM. That suppresses this month-to-month overlap check, so
                // it only runs when no earlier restart happened.
                if (!isMM) {
                    if (aEdEligibilityCargoPrevMonth.getPaymentBegDt() != null) {
                        tsPrevMonth = DateComparisons.addMonths(aEdEligibilityCargoPrevMonth.getPaymentBegDt(), 1);
                    }

                    // Matches when the current payment month is exactly one month after the
                    // previous payment month. Only MMYYYY strings are compared, so the day of
                    // month is ignored. It then restarts only if the previous record's end date
                    // falls after the current begin date.
                    if ((tsPrevMonth != null && aEdEligibilityCargo.getPaymentBegDt() != null &&
                            DateComparisons.getStringMMYYYY(tsPrevMonth).equals(DateComparisons.getStringMMYYYY(aEdEligibilityCargo.getPaymentBegDt())))
                            && aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() != null && aEdIndvEligibilityCargo.getEligibilityBegDt() != null &&
                            aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt().after(aEdIndvEligibilityCargo.getEligibilityBegDt()) &&
                            aEdIndvEligibilityCargo.getGroupInd() == 'C' && ("PS".equals(aEdIndvEligibilityCargo.getEligRsltCd()) || "SP".equals(aEdIndvEligibilityCargo.getEligRsltCd()))) {
                        aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                        EDBCLogger.debug("MS : Indv check : 13 " + aEdIndvEligibilityCargo.getEligibilityBegDt());
                    }
                }

                // Runs after checks 10 to 13 and clamps the begin date forward to the previous
                // month's begin date. It can therefore undo a restart on PaymentBegDt when that
                // date is earlier.
                if(aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt() != null && aEdIndvEligibilityCargo.getEligibilityBegDt() !=null
                        && aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt().after(aEdIndvEligibilityCargo.getEligibilityBegDt()))
                {

                    aEdIndvEligibilityCargo.setEligibilityBegDt( aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt());
                    EDBCLogger.debug("MS : Indv check : 14 " + aEdIndvEligibilityCargo.getEligibilityBegDt());
                }
            }

            //Use the first day of the indvdataretrieval date as eligibility begin date when it is set
            if (aEdIndvEligibilityCargo.getIndvDataRetrievalDt() != null) {
                aEdIndvEligibilityCargo.setEligibilityBegDt(DateComparisons.getFirstDayOfDate(aEdIndvEligibilityCargo.getIndvDataRetrievalDt()));
                EDBCLogger.debug("MS : Indv check : 14 " + aEdIndvEligibilityCargo.getEligibilityBegDt());
            }

            if ("AP".equals(aEdEligibilityCargo.getCgStatusCd()) && "TP71".equals(aEdEligibilityCargo.getTypeOfAssistanceCd()) && aEdEligibilityCargo.getRequestDt() != null) {
                aEdIndvEligibilityCargo.setEligibilityBegDt(DateComparisons.getFirstDayOfDate(aEdEligibilityCargo.getRequestDt()));
                EDBCLogger.debug("MS : Indv check : 15 " + aEdIndvEligibilityCargo.getEligibilityBegDt());
            }

            //-* SET the EligBeginDt to NULL for G2 cases *-
            if (aEdEligibilityCargo.getTypeOfAssistanceCd() != null && aEdEligibilityCargo.getTypeOfAssistanceCd().startsWith("G2")) {
                aEdIndvEligibilityCargo.setEligibilityBegDt(null);
                EDBCLogger.debug("MS : Indv check : 16 " + aEdIndvEligibilityCargo.getEligibilityBegDt());
            }

            //-* For approved G2 cases with Eligibility result PS, set EligbilityBegDt = SDMetDt if present *-
            //-* Set EligbilityBegDt = PaymentBegDt of the record if SPdownAmt = 0.00 *-
            //-* Set EligbilityBegDt = Null if SPdownAmt > 0 *-
            if (aEdIndvEligibilityCargo.getGroupInd() == 'C' && "PS".equals(aEdIndvEligibilityCargo.getEligRsltCd()) && aEdEligibilityCargo.getTypeOfAssistanceCd() != null && aEdEligibilityCargo.getTypeOfAssistanceCd().startsWith("G2") && "AP".equalsIgnoreCase(aEdEligibilityCargo.getCgStatusCd())) {
                if (aEdEligibilityCargo.getSpendDownMetDt() != null) {
                    aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getSpendDownMetDt());
                    EDBCLogger.debug("MS : Indv check : 17 " + aEdIndvEligibilityCargo.getEligibilityBegDt());
                } else if (aEdEligibilityCargo.getSpendDownAmt() == 0) {
                    aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                    EDBCLogger.debug("MS : Indv check : 18 " + aEdIndvEligibilityCargo.getEligibilityBegDt());
                } else if (aEdEligibilityCargo.getSpendDownAmt() > 0) {
                    aEdIndvEligibilityCargo.setEligibilityBegDt(null);
                    EDBCLogger.debug("MS : Indv check : 19 " + aEdIndvEligibilityCargo.getEligibilityBegDt());
                }
            }

            //-* Records found in newTypeOfAssistanceMap begin on the PaymentBegDt *-
            if (newTypeOfAssistanceMap.containsKey(aEdIndvEligibilityCargo.getEdgTraceId())) {
                aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                EDBCLogger.debug("MS : Indv check : 20 " + aEdIndvEligibilityCargo.getEligibilityBegDt());
            }

            //Denied or terminated last month and approved now: begin on the PaymentBegDt
            if((("DN".equalsIgnoreCase(aEdEligibilityCargoPrevMonth.getCgStatusCd()) || "TN".equalsIgnoreCase(aEdEligibilityCargoPrevMonth.getCgStatusCd()))
                    && ("AP".equalsIgnoreCase(aEdEligibilityCargo.getCgStatusCd()) || "SP".equalsIgnoreCase(aEdEligibilityCargo.getCgStatusCd())))){
                aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                EDBCLogger.debug("MS : Indv check : 21 " + aEdIndvEligibilityCargo.getEligibilityBegDt());
            }

            // This is the last unconditional reset, so a denied case never keeps a begin date,
            // whatever the earlier steps set. Only the same-day TN check below runs after it.
            if ("DN".equalsIgnoreCase(aEdEligibilityCargo.getCgStatusCd())) {
                aEdIndvEligibilityCargo.setEligibilityBegDt(null);
                EDBCLogger.debug("MS : Indv check : 22 " + aEdIndvEligibilityCargo.getEligibilityBegDt());
            }

            //Same day terminated case keeps no begin date
            if("TN".equalsIgnoreCase(aEdEligibilityCargo.getCgStatusCd()) && null != dispoDate
                    && dispoDate.equals(aEdEligibilityCargo.getEdbcRunDt()) && null == aEdEligibilityCargo.getEligibilityBegDt()){
                aEdIndvEligibilityCargo.setEligibilityBegDt(null);
                EDBCLogger.debug("For same day terminated case :: aEdIndvEligibilityCargo.getEligibilityBegDt() : " + aEdIndvEligibilityCargo.getEligibilityBegDt());
            }
        } catch (Exception ex) {
            EDBCLogger.writeExceptionStackTrace("edbc",7, ex);
            throw new EDBCException(EDBCException.MAJOR,"MAEligibilityManager","detIndvEligBegDtMA",ex );
        }
        EDBCLogger.debug("detIndvEligBegDtMA END");
    }//end of method detIndvEligBegDtMA
	/**
	 * Insertion order is kept, so the writer sees entries in the order they were allotted.
	 *
     * Insertion order is kept, so iteration follows the order in which numbers were added.
	 */
	Map<Long, EdEdgNumAllotmentCargo> edgNumMap = new LinkedHashMap<Long, EdEdgNumAllotmentCargo>();

    /**
     * Sets the individual result code from the group status. DN or TN forces FL ahead of every
     * other rule. Any exception is logged and rethrown as EDBCException.
     */
    public static void detIndvEligRsltCdMA(EdEligibilityCargo aEdEligibilityCargo, EdIndvEligibilityCargo aEdIndvEligibilityCargo) throws EDBCException {
        EDBCLogger.debug("detIndvEligRsltCdMA START");
        try{
            // if next generation status code is DN or TN then set the individual result code to FL
            if ("DN".equals(aEdEligibilityCargo.getCgStatusCd()) ||
                    "TN".equals(aEdEligibilityCargo.getCgStatusCd())) {
                aEdIndvEligibilityCargo.setEligRsltCd("FL");

            } else {
                // The AP and FL checks ignore case, while the DN and TN checks above are exact.
                if (aEdEligibilityCargo.getCgStatusCd() != null && "AP".equalsIgnoreCase(aEdEligibilityCargo.getCgStatusCd()) && aEdEligibilityCargo.getCgEligRsltCd() != null && "FL".equalsIgnoreCase(aEdEligibilityCargo.getCgEligRsltCd())) {
                    // Without an eligibility begin date, an approved group with a failed result
                    // makes the individual FL.
                    if (aEdIndvEligibilityCargo.getEligibilityBegDt() == null) {
                        aEdIndvEligibilityCargo.setEligRsltCd("FL");
                    } else if ("PE".equals(aEdIndvEligibilityCargo.getEligRsltCd()) && aEdEligibilityCargo.getPaymentEndDt() == null && ("54".equals(aEdEligibilityCargo.getEdbcActionCd()) || "52".equals(aEdEligibilityCargo.getEdbcActionCd()))) {
                        aEdIndvEligibilityCargo.setEligRsltCd("PS");
                    }
                } else {
                    // otherwise derive the result code from the NF result code
                    if ("PE".equals(aEdIndvEligibilityCargo.getNfEligRsltCd())) {
                        aEdIndvEligibilityCargo.setEligRsltCd("PE");
                    } else if ("PS".equals(aEdIndvEligibilityCargo.getNfEligRsltCd())) {
                        aEdIndvEligibilityCargo.setEligRsltCd("PS");
                    } else if ("FL".equals(aEdIndvEligibilityCargo.getNfEligRsltCd())) {
                        aEdIndvEligibilityCargo.setEligRsltCd("FL");
                    } else if ("SP".equals(aEdIndvEligibilityCargo.getNfEligRsltCd())) {
                        aEdIndvEligibilityCargo.setEligRsltCd("SP");
                    }
                }
            }
        } catch (Exception ex) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
            throw new EDBCException(EDBCException.MAJOR, "MAEligibilityManager", "detIndvEligRsltCdMA", ex);
        }

        EDBCLogger.debug("detIndvEligRsltCdMA END");
    }



    //=======================================================================================================================
    //Generates an EdgNum for every processed filing unit that does not have one yet and stores it in edg_num_alloc
    //=======================================================================================================================

    private Map<Long,EdEdgNumAllotmentCargo> generateEdgNum(Case caseEntity,String programCd, boolean firstRun, Map<Long,EdEdgNumAllotmentCargo> edgNumMap)
    {
        long caseNum;
        List <FilingUnit> filingUnitList;
        FilingUnit filingUnit;
        boolean matchFound;
        EdEdgNumAllotmentCollection edEdgNumAllotmentCollection = null;
        EdEdgNumAllotmentCargo[] edEdgNumAllotmentCargoArr;
        long edgNum;

        // The case number goes through a double and longValue, so any fractional part is
        // truncated.
        caseNum = new Double(caseEntity.getCaseNumber()).longValue();
        filingUnitList = caseEntity.getFilingUnitList();

        // Existing allotments for this case and program are read only on the first run. Later runs
        // rely on the entries already in the map passed in, which shadows the field of the same
        // name.
        if(firstRun)   //System first time loading from DB
        {
            edEdgNumAllotmentCargoArr = mAEgDataReader.getExistingEdgNum(caseNum,programCd);  //get existing edg_num if any from edg_num_alloc

            if(edEdgNumAllotmentCargoArr != null && edEdgNumAllotmentCargoArr.length >0)
            {
                //Populate the edgNumMap with the data from edgNumAlloc
                for(EdEdgNumAllotmentCargo edEdgNumAllotmentCargoTemp: edEdgNumAllotmentCargoArr)
                {
                    if(edEdgNumAllotmentCargoTemp != null && edgNumMap != null)
                        edgNumMap.put(edEdgNumAllotmentCargoTemp.getEdgNum(), edEdgNumAllotmentCargoTemp);
                }
            }

        }

        // With existing allotments, a processed filing unit gets a new number only if no entry
        // matches its primary person, type of assistance and case number. The else branch numbers
        // every processed unit without checking.
        if(edgNumMap!=null && edgNumMap.size() >0)
        {
            //first check if edg num entry exists for a filing unit. if not
            // then its a new filing unit generate the edg_num for that filing unit


            for(FilingUnit filingUnit1: filingUnitList)
            {
                filingUnit = filingUnit1;
                if(filingUnit!= null && filingUnit.isFilingUnitProcessed())
                {
                    matchFound = false;
                    for(Map.Entry<Long,EdEdgNumAllotmentCargo> edEdgNumAllotmentCargoMap:edgNumMap.entrySet())
                    {
                        EdEdgNumAllotmentCargo edEdgNumAllotmentCargoTemp = edEdgNumAllotmentCargoMap.getValue();
                        if(filingUnit.getPrimaryPerson() == edEdgNumAllotmentCargoTemp.getTargetIndvId()
                                &&  filingUnit.getTypeOfAssistance().toString().equals(edEdgNumAllotmentCargoTemp.getTypeOfAssistanceCd())
                                && caseNum == edEdgNumAllotmentCargoTemp.getCaseNum())
                        {
                            matchFound = true;
                            break;
                        }
                    }

                    if(!matchFound)
                    {
                        // The map is keyed by EDG number, so a number already in the map would
                        // replace that entry.
                        edgNum = mAEgDataReader.getMaxEdgNumForMA();
                        EdEdgNumAllotmentCargo edEdgNumAllotmentCargo = new EdEdgNumAllotmentCargo();
                        edEdgNumAllotmentCargo.setCaseNum(caseNum);
                        edEdgNumAllotmentCargo.setEdgNum(edgNum);
                        edEdgNumAllotmentCargo.setProgramCd(programCd);
                        edEdgNumAllotmentCargo.setReuseSw('Y');
                        edEdgNumAllotmentCargo.setTypeOfAssistanceCd(filingUnit.getTypeOfAssistance().toString());
                        edEdgNumAllotmentCargo.setTargetIndvId(filingUnit.getPrimaryPerson());
                        edEdgNumAllotmentCargo.setProcessId("EDG");
                        // The entry goes into the passed-in map before the insert, so a failed
                        // insert still leaves it in that map when the DataException is thrown.
                        edgNumMap.put(edgNum,edEdgNumAllotmentCargo);
                        //insert into db
                        try {
                            edEdgNumAllotmentCollection = new EdEdgNumAllotmentCollection();
                            edEdgNumAllotmentCollection.setCargo(edEdgNumAllotmentCargo);
                            edEdgNumAllotmentCollection.insert();
                        } catch (ApplicationException ex) {
                            throw new DataException(DataException.MAJOR, "MAEligibilityManager", "generateEdgNum", "Exception while inserting records", ex);
                        } catch (FrameworkException ex) {
                            throw new DataException(DataException.MAJOR, "MAEligibilityManager", "generateEdgNum", "Exception while inserting records", ex);
                        }
                    }
                }
            }
        }
        else //No Edg_num_alloc records generate new Edg_num entries
        {
            // A null filing unit list adds no entries and returns the map as given.
            if(filingUnitList !=null)
            {
                for(FilingUnit filingUnit1: filingUnitList)
                {
                    filingUnit = filingUnit1;
                    if(filingUnit!= null && filingUnit.isFilingUnitProcessed())
                    {

                        edgNum = mAEgDataReader.getMaxEdgNumForMA();
                        EdEdgNumAllotmentCargo edEdgNumAllotmentCargo = new EdEdgNumAllotmentCargo();
                        edEdgNumAllotmentCargo.setCaseNum(caseNum);
                        edEdgNumAllotmentCargo.setEdgNum(edgNum);
                        edEdgNumAllotmentCargo.setProgramCd(programCd);
                        edEdgNumAllotmentCargo.setReuseSw('Y');
                        edEdgNumAllotmentCargo.setTypeOfAssistanceCd(filingUnit.getTypeOfAssistance().toString());
                        edEdgNumAllotmentCargo.setTargetIndvId(filingUnit.getPrimaryPerson());
                        edEdgNumAllotmentCargo.setProcessId("EDG");
                        edgNumMap.put(edgNum,edEdgNumAllotmentCargo);
                        //insert into db
                        try {
                            edEdgNumAllotmentCollection = new EdEdgNumAllotmentCollection();
                            edEdgNumAllotmentCollection.setCargo(edEdgNumAllotmentCargo);
                            edEdgNumAllotmentCollection.insert();
                        } catch (ApplicationException ex) {
                            throw new DataException(DataException.MAJOR, "MAEligibilityManager", "generateEdgNum", "Exception while inserting records", ex);
                        } catch (FrameworkException ex) {
                            throw new DataException(DataException.MAJOR, "MAEligibilityManager", "generateEdgNum", "Exception while inserting records", ex);
                        }
                    }
                }
            }
        }
        return edgNumMap;
    }

    //=======================================================================================================================
    //get the ref tbl date, compare with rundate and adverse date to decide to generate actions, and set it in case cargo
    //=======================================================================================================================
    private void setAdverseActionAllowedMA(Case caseObj) throws GenericValidationException {

        EDBCLogger.debug("setAdverseActionAllowedMA START");
        if (caseObj == null)
            return;
        java.sql.Timestamp runDate = mAEgDateModule.getRunDt();
        java.sql.Timestamp adverseActionDate = mAEgDateModule.getAdverseActionDate();
        String refTableDate = null;
        String code = null;
        java.sql.Timestamp dateTemp = null;
        int runMonth = DateComparisons.getMM(runDate);
        int runYear = DateComparisons.getYYYY(runDate);
        java.util.Date d1 = caseObj.getEdmDate();

        // The cutoff table is keyed by the month after the run month, so December rolls over to
        // month 1 of the following year.
        if (runMonth == 12) {
            runMonth = 1;
            runYear++;
        } else {
            runMonth++;
        }

        // Months below 10 get a leading zero so the key is always six digits, year then month;
        // month 3 gives the year followed by "03", and month 11 gives the year followed by "11".
        if (runMonth < 10)
            code = Integer.toString(runYear) + "0" + Integer.toString(runMonth);
        else
            code = Integer.toString(runYear) + Integer.toString(runMonth);

        try {
            // Any failure in the lookup or in parsing the cutoff string is reported as a
            // GenericValidationException.
            refTableDate = ReferenceTableManager.getValueByColumn(true, "EDMACARDCUTOFF", code, "MACUTOFFDATE");
            dateTemp = DateComparisons.getTimeStampFromString(refTableDate);
        } catch (Exception e) {
            throw new GenericValidationException("Error calling ReferenceTableManager.No value recieved from table:EDMACARDCUTOFF");
        }
        // The cutoff date replaces the adverse action date only when it falls on or before it, so
        // the later checks use the earlier of the two dates.
        if (dateTemp != null && adverseActionDate != null && (dateTemp.before(adverseActionDate) || dateTemp.equals(adverseActionDate)))
            adverseActionDate = dateTemp;

        // Once the run date is past that effective date, the EDM date must also be later than one
        // month after the run date. Otherwise it only has to be later than the run date. A null
        // EDM date always disallows adverse action.
        if (adverseActionDate != null && runDate != null && runDate.after(adverseActionDate)) {

            dateTemp = runDate;
            dateTemp = DateComparisons.addMonths(dateTemp, 1);
            if (d1 != null && d1.after(dateTemp))
                caseObj.setAdverseActionAllowed(true);
            else
                caseObj.setAdverseActionAllowed(false);
        } else {
            if (d1 != null && d1.after(runDate))
                caseObj.setAdverseActionAllowed(true);
            else
                caseObj.setAdverseActionAllowed(false);

        }

        EDBCLogger.debug("setAdverseActionAllowedMA END");
    }

    /**
     * Runs MA for the potentially eligible closure, unless the cancel button
     * was clicked.
     *
     * @param potentialSelectedCargoArray
     * @param primaryCargoArray
     * @param edPotentiallyEligCargo
     * @param answer
     */

    public void potentialEligibleClosure(
            EdEligibilityCargo[] potentialSelectedCargoArray,
            EdEligibilityCargo[] primaryCargoArray,
            EdEligibilityCargo[] edPotentiallyEligCargo,
            Map answer) throws EDBCException, GenericValidationException, Exception {
        EDBCLogger.debug("potentialEligibleClosure START");
        String cancelButtonClicked = null;
        try {
            cancelButtonClicked = (String) answer.get("cancelButtonClicked");
            // Only an exact "Y" cancels. It returns before executeMA and before the END log line.
            if ("Y".equals(cancelButtonClicked)) return;
            this.executeMA(answer);
        } catch (ApplicationException e) {
            EDBCLogger.debug("Exception occurred in MAEligibilityManager method : potentialEligibleClosure : Exception : " + e.getMessage());
            throw e;
        }
        EDBCLogger.debug("potentialEligibleClosure END");
    }

    /**
     * Gets the individual ID as key and list of ed_eligibility_cargo as the value for that
     * individual.
     *
     * @param edEligibilityList
     * @return Map
     */
    private Map<Long, List<EdEligibilityCargo>> getMapForList(
            List<EdEligibilityCargo> edEligibilityList) {
        // Groups cargos by individual ID, keeping their original list order within each group.
        // Null cargos are skipped, and an empty list gives an empty map.
        Map<Long, List<EdEligibilityCargo>> edEligibilityMap = new HashMap<Long, List<EdEligibilityCargo>>();
        List<EdEligibilityCargo> tempList = null;
        for (EdEligibilityCargo cargo : edEligibilityList) {
            if (cargo != null) {
                if (edEligibilityMap.get(cargo.getIndivId()) != null) {
                    tempList = edEligibilityMap.get(cargo.getIndivId());
                    tempList.add(cargo);
                    edEligibilityMap.put(cargo.getIndivId(), tempList);
                } else {
                    tempList = new ArrayList<EdEligibilityCargo>();
                    tempList.add(cargo);
                    edEligibilityMap.put(cargo.getIndivId(), tempList);
                }
            }
        }
        return edEligibilityMap;
    }



    /**
     * Orders EdEligibilityCargo objects by payment begin date, ascending.
     * Cargos without a payment begin date compare as equal.
     */
    private class EligibilityBeginDateAscComparator implements Comparator<EdEligibilityCargo> {

        @Override
        public int compare(EdEligibilityCargo object1, EdEligibilityCargo object2) {
            // The instanceof checks also reject null arguments. A pair with a missing date
            // compares as equal and keeps its relative position in a stable sort.
            if (object1 instanceof EdEligibilityCargo &&
                    object2 instanceof EdEligibilityCargo &&
                    object1.getPaymentBegDt() != null &&
                    object2.getPaymentBegDt() != null) {
                return object1.getPaymentBegDt().compareTo(object2.getPaymentBegDt());
            } else {
                return 0;
            }
        }
    }
	/**
	 * Keys are type-of-assistance codes that allow a begin-date reset.
	 */
	//Key is the TOA Code.
	Map<String, Boolean> resetMap = new HashMap<String, Boolean>();
	
	/**
	 * This method returns the last approved transaction of an EG with same payment transaction.  
	 * 
	 * @param mAEgDataHandler MAEgDataHandler
	 * @param aEdgNum long
	 * @param currentPayBegDt Timestamp
	 * @param cgStatusCd String
	 * @return EdEligibilityCargo
	 */
	public EdEligibilityCargo getLastApprovedAuthEligBegDtMA(MAEgDataHandler mAEgDataHandler, long aEdgNum, Timestamp currentPayBegDt, String cgStatusCd){
		EDBCLogger.debug("getLastApprovedAuthEligBegDtMA START");
		//Eligibility records of the last authorization
		EdEligibilityCargo[] aLastAuthEdEligRecords = mAEgDataHandler.getEligDetails()[1].getEdEligibilityCargo();
		EdEligibilityCargo returnCargo=null;
		
		Timestamp app_receive_dt = mAEgDataHandler.getApp_receive_dt();
        if (app_receive_dt != null) {
            // setDate changes this Timestamp object in place and keeps its time of day. For
            // example, 03/17 becomes 03/01, so the comparisons below test against the first of the
            // application month.
            app_receive_dt.setDate(1);
        }
        
        
		// Only TN and AP are handled; any other status returns null.
		if("TN".equalsIgnoreCase(cgStatusCd)){
			
			if (aLastAuthEdEligRecords!=null){
				for (EdEligibilityCargo aEdEligLastAuth: aLastAuthEdEligRecords){
					
					if (aEdgNum==aEdEligLastAuth.getEdgNum()) {
                        // Only records whose eligibility begins on or after the first of the
                        // application month are considered.
                        if (aEdEligLastAuth.getEligibilityBegDt() != null && !(aEdEligLastAuth.getEligibilityBegDt().before(app_receive_dt))) {
                            if (returnCargo==null)
                            returnCargo=aEdEligLastAuth;
                            // The first qualifying record is kept as a fallback. It compares equal
                            // to itself, so if its payment begin is on or before currentPayBegDt
                            // it is returned at once. Otherwise the loop returns the first later
                            // record whose payment begin lies between the fallback's and
                            // currentPayBegDt.
                            if(returnCargo.getPaymentBegDt()!=null && aEdEligLastAuth.getPaymentBegDt()!=null && returnCargo.getPaymentBegDt().compareTo(aEdEligLastAuth.getPaymentBegDt())<=0 && aEdEligLastAuth.getPaymentBegDt().compareTo(currentPayBegDt)<=0){
                                returnCargo=aEdEligLastAuth;
                                return returnCargo;
                            }
                        }
					}
				}
			}
			
			// With no record returned inside the loop, this is the fallback, even when its payment
			// begin is after currentPayBegDt, or null when nothing qualified.
			return returnCargo;
		
		}else if("AP".equalsIgnoreCase(cgStatusCd)){
			if (aLastAuthEdEligRecords!=null){
				for (EdEligibilityCargo aEdEligLastAuth: aLastAuthEdEligRecords){
					//An earlier TN of the same EG means no approved record is returned
					if(aEdEligLastAuth.getPaymentBegDt().compareTo(currentPayBegDt)<=0){	
					if (aEdEligLastAuth!=null && aEdEligLastAuth.getEligibilityBegDt() != null && !(aEdEligLastAuth.getEligibilityBegDt().before(app_receive_dt))) {
						if("TN".equalsIgnoreCase(aEdEligLastAuth.getCgStatusCd()) && (aEdgNum==aEdEligLastAuth.getEdgNum())){
							// Only a TN with a strictly earlier payment begin yields null; a TN in
							// the same payment month does not. Array order matters: an AP match
							// met first returns before a later TN is examined.
							if(aEdEligLastAuth.getPaymentBegDt().compareTo(currentPayBegDt)<0){
								return null;
							}					
						}else if("AP".equalsIgnoreCase(aEdEligLastAuth.getCgStatusCd())  && (aEdgNum==aEdEligLastAuth.getEdgNum())){					
							if (returnCargo==null){
								returnCargo=aEdEligLastAuth;
							}
							if(returnCargo.getPaymentBegDt()!=null && aEdEligLastAuth.getPaymentBegDt()!=null && returnCargo.getPaymentBegDt().compareTo(aEdEligLastAuth.getPaymentBegDt())<=0 && aEdEligLastAuth.getPaymentBegDt().compareTo(currentPayBegDt)<=0){
								returnCargo=aEdEligLastAuth;
								return returnCargo;
							}
												
						}
					}
					}
				}	
			}
		}	
		EDBCLogger.debug("getLastApprovedAuthEligBegDtMA END");
		return returnCargo;		
	}
	
	/**
	 * Retrieve the array of previous V records.  Loop through the array of V records to determine
	 * the previous V record and return the previous V record.
	 * @param edEligibilityVRecords
	 * @param aEdEligibilityCargo
	 * @return
	 * @throws EDBCException 
	 */
	public EdEligibilityCargo getPreviousVRecordMA(EdEligibilityCargo[] edEligibilityVRecords, EdEligibilityCargo aEdEligibilityCargo) throws EDBCException{
    	EDBCLogger.debug("getPreviousVRecordMA START");
    	EdEligibilityCargo edEligibilityCargoV = null;
    	Timestamp tsPayBegDtLastMth = null;
    	
    	// Without a payment begin date, no V record can match and null is returned.
    	if (aEdEligibilityCargo.getPaymentBegDt() != null){
    	    tsPayBegDtLastMth = DateComparisons.subMonths(aEdEligibilityCargo.getPaymentBegDt(), 1);
    	}
    	
    	if (edEligibilityVRecords !=null){
            for (EdEligibilityCargo edEligibilityVRecordsObj : edEligibilityVRecords) {
                // The first V record in array order wins. It must be for the same EG, begin paying
                // earlier, and end on or after one month before this record's payment begin. For
                // example, for a payment begin of 05/01, a V record ending 04/30 qualifies and one
                // ending 03/31 does not.
                if (edEligibilityVRecordsObj != null && edEligibilityVRecordsObj.getEdgNum() == aEdEligibilityCargo.getEdgNum()
                        && (edEligibilityVRecordsObj.getPaymentBegDt() != null && aEdEligibilityCargo.getPaymentBegDt() != null && edEligibilityVRecordsObj.getPaymentBegDt().before(aEdEligibilityCargo.getPaymentBegDt()))
                        && edEligibilityVRecordsObj.getPaymentEndDt() != null && tsPayBegDtLastMth != null
                        && (edEligibilityVRecordsObj.getPaymentEndDt().after(tsPayBegDtLastMth) || edEligibilityVRecordsObj.getPaymentEndDt().equals(tsPayBegDtLastMth))) {
                   edEligibilityCargoV = edEligibilityVRecordsObj;
                    break;
                }
            }
    	}
        EDBCLogger.debug("getPreviousVRecordMA END");
    	return edEligibilityCargoV;
    }
	
	/**
     * Determine Eligibility End Date
     * @param  aEdEligibilityCargoPrevMonthArray
     * @throws EDBCException
     */
    @SuppressWarnings("deprecation")
	public void detEdEligEndDtMA(EdEligibilityCargo[] aEdEligibilityCargoPrevMonthArray, EligDetail eligDetail, boolean firstRun) 
        throws EDBCException{
        EDBCLogger.debug("detEdEligEndDtMA START");
        EdEligibilityCargo aEdEligibilityCargoPrevMonth = new EdEligibilityCargo();
        // This reads the mAEgDataHandler field, not a parameter, so it must be set before calling.
        // This line sits outside the try block, so a failure here is not wrapped.
        Timestamp app_receive_dt = mAEgDataHandler.getApp_receive_dt();
        if (app_receive_dt != null) {
            app_receive_dt.setDate(1);
        }
        
        try{
            if (eligDetail != null && eligDetail.getEdEligibilityCargo() != null && eligDetail.getEdEligibilityCargo().length>0){
                EdEligibilityCargo[] aEdEligibility = eligDetail.getEdEligibilityCargo();
                for (EdEligibilityCargo aEdEligibilityCargo : aEdEligibility){
                    if (aEdEligibilityCargo != null){
                        //Find the previous month's record with the same type of assistance and EG. 
                        if (!firstRun && aEdEligibilityCargoPrevMonthArray != null){
                            for(EdEligibilityCargo aEdEligibilityCargoPrevMonthArrayObj : aEdEligibilityCargoPrevMonthArray){
                                if (aEdEligibilityCargoPrevMonthArrayObj != null && aEdEligibilityCargoPrevMonthArrayObj.getTypeOfAssistanceCd() != null
                                        && aEdEligibilityCargo.getTypeOfAssistanceCd() != null
                                        && aEdEligibilityCargoPrevMonthArrayObj.getTypeOfAssistanceCd().equalsIgnoreCase(aEdEligibilityCargo.getTypeOfAssistanceCd())
                                        && aEdEligibilityCargoPrevMonthArrayObj.getEdgNum() == aEdEligibilityCargo.getEdgNum()) {
                                    // There is no break, so when several previous-month records
                                    // match, the last one in the array wins.
                                    aEdEligibilityCargoPrevMonth = aEdEligibilityCargoPrevMonthArrayObj;
                                }
                            }
                        } else if (firstRun){
                            aEdEligibilityCargoPrevMonth = new EdEligibilityCargo();
                        }
                        
                        //If Prior Medical Code is not P1, P2 or P3 and type of assistance is not TP56, then set eligibility End date.
                        if(!"P1".equals(aEdEligibilityCargo.getPriorMedicalCd()) && 
                           !"P2".equals(aEdEligibilityCargo.getPriorMedicalCd()) &&
                           !"P3".equals(aEdEligibilityCargo.getPriorMedicalCd()) &&
                           !"TP56".equals(aEdEligibilityCargo.getTypeOfAssistanceCd())){
                            //If current EdEligibilityCargo cgStatusCd is TN and EligibilityEndDt is null, 
                            //then take the end date from the previous month's record.
                            if ("TN".equals(aEdEligibilityCargo.getCgStatusCd()) && aEdEligibilityCargo.getEligibilityEndDt() == null){
                                // Order matters here. The payment end is taken first, a previous
                                // TN then replaces it with its own eligibility end (even null),
                                // and a previous PE clears it.
                                if (aEdEligibilityCargoPrevMonth.getPaymentEndDt() != null){
                                    aEdEligibilityCargo.setEligibilityEndDt(aEdEligibilityCargoPrevMonth.getPaymentEndDt());
                                }
                                // The disposition begin date is copied even when the previous
                                // month's value is null.
                                aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargoPrevMonth.getDispositionEligBegDt());
                                if ("TN".equals(aEdEligibilityCargoPrevMonth.getCgStatusCd()))
                                    aEdEligibilityCargo.setEligibilityEndDt(aEdEligibilityCargoPrevMonth.getEligibilityEndDt());
                                
                                if("PE".equals(aEdEligibilityCargoPrevMonth.getCgStatusCd())){
                                    aEdEligibilityCargo.setEligibilityEndDt(null);
                                }
                                //Without a previous month's record, use the end date of the last approved authorization,
                                //or else the last day of the eligibility begin month
                                
                                if("TN".equals(aEdEligibilityCargo.getCgStatusCd()) && 
                                   (aEdEligibilityCargoPrevMonth.getTypeOfAssistanceCd() == null && aEdEligibilityCargo.getEligibilityEndDt() == null) &&
                                   (aEdEligibilityCargo.getEligibilityBegDt() != null)){
                                    EDBCLogger.debug("detEdEligBegDtMA getLastApprovedAuthEligBegDtMA START");
                                    
                                    Timestamp dateToBeSet = getLastApprovedAuthEligEndDtMA(mAEgDataHandler, aEdEligibilityCargo.getEdgNum(), aEdEligibilityCargo.getPaymentBegDt(), aEdEligibilityCargo.getCgStatusCd());
                                    if(dateToBeSet == null){
                                        Timestamp lastDayOfEligibilityBegDateMonth  = DateComparisons.getLastDayOfDate(aEdEligibilityCargo.getEligibilityBegDt());
                                        aEdEligibilityCargo.setEligibilityEndDt(lastDayOfEligibilityBegDateMonth);
                                    }else{
                                        aEdEligibilityCargo.setEligibilityEndDt(dateToBeSet);
                                    }
                                }
                            }else if("AP".equals(aEdEligibilityCargo.getCgStatusCd()) 
                                     && ("TP60".equals(aEdEligibilityCargo.getTypeOfAssistanceCd())
                                     || "TP69".equals(aEdEligibilityCargo.getTypeOfAssistanceCd()))){
                                aEdEligibilityCargo.setEligibilityEndDt(aEdEligibilityCargo.getPaymentEndDt());
                            }
                        } else if (aEdEligibilityCargo.getEligibilityBegDt() != null) {
                            // P1, P2, P3 and TP56 records take the payment end as the eligibility
                            // end, but only when a begin date exists.
                            aEdEligibilityCargo.setEligibilityEndDt(aEdEligibilityCargo.getPaymentEndDt());
                        }
                        // An end date before the begin date is dropped rather than kept.
                        if(aEdEligibilityCargo.getEligibilityEndDt() != null && aEdEligibilityCargo.getEligibilityBegDt() != null && (aEdEligibilityCargo.getEligibilityEndDt().before(aEdEligibilityCargo.getEligibilityBegDt()))){
                            aEdEligibilityCargo.setEligibilityEndDt(null);
                        }
                        //On the first run, a TN of the disposition run whose payment begins in the
                        //application month gets no end date
                        if ("TN".equalsIgnoreCase(aEdEligibilityCargo.getCgStatusCd()) 
								&& null != dispoDate && dispoDate.equals(aEdEligibilityCargo.getEdbcRunDt()) && aEdEligibilityCargo.getPaymentBegDt().equals(app_receive_dt) && firstRun) {

                            aEdEligibilityCargo.setEligibilityEndDt(null);
                            EDBCLogger.debug("MS :::: 154635463 aEdEligibilityCargo.getEligibilityBegDt() : "+aEdEligibilityCargo.getEligibilityBegDt());
                        }
                        // The match is cleared for each record, so a record with no previous-month
                        // match does not inherit the one found for the record before it.
                        aEdEligibilityCargoPrevMonth = new EdEligibilityCargo();
                    }
                }
            }
        } catch(Exception ex){
            // Any exception, including a runtime one, is rethrown as an EDBCException. Cargo
            // changes made before the failure remain.
            EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
            throw new EDBCException(EDBCException.MAJOR, "MAEligibilityManager", "detEdEligEndDtMA", ex);
        }  
        EDBCLogger.debug("detEdEligEndDtMA END");
    }
	
	
	/**
     * Reset the Eligibility Begin date
     * @param  eligDetail
     *                     
     */
    public void resetEdEligBegDtMA(EligDetail eligDetail) {
        EDBCLogger.debug("resetEdEligBegDtMA START");
        Timestamp tsLowestIndvEligBegDt = null;
        EdIndvEligibilityCargo[] edIndvEligibilityCargoArray = null;
        
        if (eligDetail != null && eligDetail.getEdEligibilityCargo() != null && eligDetail.getEdEligibilityCargo().length>0 
            && eligDetail.getEdIndvEligibilityCargo() != null){
            //Obtain the lowest eligibility begin date from the array
            edIndvEligibilityCargoArray = eligDetail.getEdIndvEligibilityCargo();
            if (edIndvEligibilityCargoArray != null) {
                for (EdIndvEligibilityCargo aArrEdIndvEligibilityCargoObj : edIndvEligibilityCargoArray) {
                    // Only group 'C' individuals count toward the lowest begin date. A null date
                    // is replaced by the next one found.
                    if (aArrEdIndvEligibilityCargoObj != null && aArrEdIndvEligibilityCargoObj.getGroupInd()=='C'){
                        if (tsLowestIndvEligBegDt == null){
                            tsLowestIndvEligBegDt = aArrEdIndvEligibilityCargoObj.getEligibilityBegDt();
                        } else if(aArrEdIndvEligibilityCargoObj.getEligibilityBegDt() != null 
                                  && tsLowestIndvEligBegDt != null && aArrEdIndvEligibilityCargoObj.getEligibilityBegDt().before(tsLowestIndvEligBegDt)){
                            tsLowestIndvEligBegDt = aArrEdIndvEligibilityCargoObj.getEligibilityBegDt();
                        }
                    }
                }
            }
            
            for(EdEligibilityCargo edEligibilityCargoObj : eligDetail.getEdEligibilityCargo()){
                // Only records whose type of assistance is a key in resetMap are reset; the
                // Boolean value is not read. The begin date must still be null and the status must
                // not be TN.
                if(edEligibilityCargoObj != null && edEligibilityCargoObj.getTypeOfAssistanceCd() != null && edEligibilityCargoObj.getEligibilityBegDt() == null &&
                   resetMap != null && resetMap.size() > 0 && resetMap.containsKey(edEligibilityCargoObj.getTypeOfAssistanceCd())
                   && !"TN".equals(edEligibilityCargoObj.getCgStatusCd())){
                    // The begin date becomes the later of the payment begin and the lowest
                    // individual date. For example, with a lowest date of 02/15, a payment begin
                    // of 03/01 gives 03/01 and one of 01/01 gives 02/15. An equal payment begin
                    // matches neither branch and the begin date stays null.
                    if(tsLowestIndvEligBegDt != null && edEligibilityCargoObj.getPaymentBegDt() != null
                       && edEligibilityCargoObj.getPaymentBegDt().after(tsLowestIndvEligBegDt)){
                        //If the lowest eligibility date is before the payment begin date then set the 
                        //eligibility begin date to the value of the payment begin date.
                        edEligibilityCargoObj.setEligibilityBegDt(edEligibilityCargoObj.getPaymentBegDt());
                        // For activity type IN, the run date becomes the disposition begin unless
                        // one is already set.
                        if(edEligibilityCargoObj.getDispositionEligBegDt() == null && 
                                edEligibilityCargoObj.getActivityType().equals("IN")) {
                            edEligibilityCargoObj.setDispositionEligBegDt(edEligibilityCargoObj.getEdbcRunDt());                      
                        }
                    } else if (tsLowestIndvEligBegDt != null && edEligibilityCargoObj.getPaymentBegDt() != null &&
                               edEligibilityCargoObj.getPaymentBegDt().before(tsLowestIndvEligBegDt)){
                        //If the lowest eligibility date is after the payment begin date then set the
                        //eligibility begin date to the lowest eligibility begin date.
                        edEligibilityCargoObj.setEligibilityBegDt(tsLowestIndvEligBegDt);
                        if(edEligibilityCargoObj.getDispositionEligBegDt() == null && 
                                edEligibilityCargoObj.getActivityType().equals("IN")) {
                            edEligibilityCargoObj.setDispositionEligBegDt(edEligibilityCargoObj.getEdbcRunDt());                    
                        }
                    }
                }
            }
        }
        EDBCLogger.debug("resetEdEligBegDtMA END");
    }

    /**
     * Adjust Elig Begin Date to the earliest individual eligibility begin date
     * 
     * @param eligDetail
     * @throws EDBCException 
     */
    public void adjustEligBegDateForMMMA(EligDetail eligDetail) throws EDBCException {
        EDBCLogger.debug("adjustEligBegDateForMMMA START");
        boolean bDateSetFlag = false;
        Timestamp tsMinIndvEligBegDt = null; 
        
        try{
            if(eligDetail != null && eligDetail.getEdEligibilityCargo() != null && eligDetail.getEdEligibilityCargo().length>0){
                
                for(EdEligibilityCargo edEligibilityCargo : eligDetail.getEdEligibilityCargo()){
                    bDateSetFlag = false;
                    // Only records whose begin date falls in the same month and year as the
                    // payment begin are adjusted.
                    if (edEligibilityCargo.getEligibilityBegDt() != null && edEligibilityCargo.getPaymentBegDt() != null &&
                        DateComparisons.getStringMMYYYY(edEligibilityCargo.getEligibilityBegDt()).equals(DateComparisons.getStringMMYYYY(edEligibilityCargo.getPaymentBegDt()))){
                        
                        //Initialize timestamp with a known value to compare with the eligibility database field.
                        tsMinIndvEligBegDt = DateComparisons.getDate("12/31/9999");
                        
                        if(eligDetail.getEdIndvEligibilityCargo() != null) {
                            //Determine the lowest eligibility begin date for the current trace id and target person. 
                            for(EdIndvEligibilityCargo edIndvEligibilityCargoObj : eligDetail.getEdIndvEligibilityCargo()){
                                if(edIndvEligibilityCargoObj != null && edIndvEligibilityCargoObj.getEligibilityBegDt() != null && tsMinIndvEligBegDt != null && edIndvEligibilityCargoObj.getEligibilityBegDt().before(tsMinIndvEligBegDt) && 
                                        (edIndvEligibilityCargoObj.getEdgTraceId() == edEligibilityCargo.getEdgTraceId()) &&
                                        new Long(edIndvEligibilityCargoObj.getIndvId()).equals(edEligibilityCargo.getTargetPersonId()))
                                {
                                    tsMinIndvEligBegDt = edIndvEligibilityCargoObj.getEligibilityBegDt();
                                    bDateSetFlag = true;
                                }
                            }
                        }
                        
                        //Reset the eligibility begin date to the lowest one unless the record is denied, newly created,
                        //or MA40, MA30 or MA35
                        if(bDateSetFlag && !"DN".equals(edEligibilityCargo.getCgStatusCd())){
                            // Trace ids present as keys in newTypeOfAssistanceMap are left
                            // unchanged.
                            if(!newTypeOfAssistanceMap.containsKey(edEligibilityCargo.getEdgTraceId())){
                                // The lowest individual date may be later than the current begin
                                // date, in which case the begin date moves later.
                                if (edEligibilityCargo.getEligibilityBegDt() != null && tsMinIndvEligBegDt != null && !edEligibilityCargo.getEligibilityBegDt().equals(tsMinIndvEligBegDt)) {
                                    if (!overridenTransFromLastAuth && !"MA40".equals(edEligibilityCargo.getTypeOfAssistanceCd())
                                            && !"MA30".equals(edEligibilityCargo.getTypeOfAssistanceCd())
                                            && !"MA35".equals(edEligibilityCargo.getTypeOfAssistanceCd())) {
                                        edEligibilityCargo.setEligibilityBegDt(tsMinIndvEligBegDt);
                                    }
                                    // The disposition begin is set even when the type of
                                    // assistance or overridenTransFromLastAuth kept the begin date
                                    // from moving.
                                    if(edEligibilityCargo.getDispositionEligBegDt() == null && edEligibilityCargo.getActivityType().equals("IN")){
                                        edEligibilityCargo.setDispositionEligBegDt(edEligibilityCargo.getEdbcRunDt());
                                    }
                                }
                            }
                        }
                        
                    }
                }
            }
            EDBCLogger.debug("adjustEligBegDateForMMMA END");
        }catch(Exception ex){
            EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
            throw new EDBCException(EDBCException.MAJOR, "MAEligibilityManager", "adjustEligBegDateForMMMA", ex);
        }
    }
    
    /**
     * Adjust Elig End Date to the latest individual eligibility end date
     * @param eligDetail
     * @throws EDBCException 
     */
    public void adjustEligEndDateForMMMA(EligDetail eligDetail) throws EDBCException{
        EDBCLogger.debug("adjustEligEndDateForMMMA START");
        boolean bDateSetFlag = false;
        // This is the running maximum; the sentinel is below any real end date.
        Timestamp tsMaxIndvEligEndDt = DateComparisons.getDate("01/01/1900"); 
        try{
            if(eligDetail != null && eligDetail.getEdIndvEligibilityCargo() != null && eligDetail.getEdIndvEligibilityCargo().length > 0){
                for(EdIndvEligibilityCargo edIndvEligibilityCargoObj : eligDetail.getEdIndvEligibilityCargo()){
                    if(edIndvEligibilityCargoObj != null){
                        // A group 'C' individual with no end date stops the whole scan. Records
                        // already rewritten for earlier individuals keep the dates they were
                        // given.
                        if(edIndvEligibilityCargoObj.getEligibilityEndDt() == null && edIndvEligibilityCargoObj.getGroupInd()=='C'){
                            bDateSetFlag = false;
                            break;
                        } else if (edIndvEligibilityCargoObj.getEligibilityEndDt() != null && tsMaxIndvEligEndDt != null && edIndvEligibilityCargoObj.getEligibilityEndDt().after(tsMaxIndvEligEndDt)){
                            tsMaxIndvEligEndDt = edIndvEligibilityCargoObj.getEligibilityEndDt();
                            bDateSetFlag = true;
                        }
                        
                        // bDateSetFlag is not cleared between individuals, so once any end date
                        // has raised the running maximum, every later individual rewrites its
                        // trace id's records with the maximum seen so far. For example, A (trace
                        // 1, end 04/30) then B (trace 2, end 03/31): trace 1 gets 04/30, and trace
                        // 2 also gets 04/30.
                        if(bDateSetFlag){
                            if(eligDetail.getEdEligibilityCargo() != null && eligDetail.getEdEligibilityCargo().length >0){
                                for (EdEligibilityCargo edEligibilityCargoObj : eligDetail.getEdEligibilityCargo()){
                                    // DN and AP records never take the individual end date.
                                    if (edEligibilityCargoObj != null && !"DN".equals(edEligibilityCargoObj.getCgStatusCd()) && !"AP".equals(edEligibilityCargoObj.getCgStatusCd()) &&
                                            edEligibilityCargoObj.getEdgTraceId() == edIndvEligibilityCargoObj.getEdgTraceId()){
                                        edEligibilityCargoObj.setEligibilityEndDt(tsMaxIndvEligEndDt);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }catch(Exception ex){
            EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
            throw new EDBCException(EDBCException.MAJOR, "MAEligibilityManager", "adjustEligEndDateForMMMA", ex);
        }
        EDBCLogger.debug("adjustEligEndDateForMMMA END");
    }

	/**
	 * Fills in begin and disposition dates on each non-null cargo of eligDetail, matching it
	 * against the previous month's array unless firstRun. Returns true if any record was reset;
	 * the cargo objects are changed in place.
	 */
	public boolean detEdEligBegDtMA(EdEligibilityCargo[] aEdEligibilityCargoPrevMonthArray,EligDetail eligDetail, boolean firstRun) throws EDBCException {
		EDBCLogger.debug("detEdEligBegDtMA START");
		EdEligibilityCargo aEdEligibilityCargoPrevMonth = new EdEligibilityCargo();
		// Once set, stays true for the call, so the result is true if any record got a fresh begin
		// date.
		boolean aBResetSw = false; //Reset Check Sw
		boolean newTypeOfAssistance = true;
		 // Cleared on each call so it holds only the codes reset by this call.
		 // newTypeOfAssistanceMap is never cleared and keeps entries across calls.
		 if (resetMap != null && resetMap.size() > 0)
         {
			 resetMap.clear();
         }
		
		Timestamp app_receive_dt = mAEgDataHandler.getApp_receive_dt();
		if(app_receive_dt!=null) {
			app_receive_dt.setDate(1);
		}
		
		try {
			if (eligDetail != null && eligDetail.getEdEligibilityCargo() != null
					&& eligDetail.getEdEligibilityCargo().length > 0) {
				//iterate eligDetail to access the eligibility cargo for this month
				for (EdEligibilityCargo aEdEligibilityCargo : eligDetail.getEdEligibilityCargo()) {
					//skip null entries
					if(aEdEligibilityCargo != null) {
						EDBCLogger.debug("MS :::: aEdEligibilityCargo.getEdgTraceId() : " + aEdEligibilityCargo.getEdgTraceId());
						// A previous-month record matches on assistance code (ignoring case), EDG
						// number and current-eligibility indicator; if several match, the last one
						// wins.
						if(!firstRun && aEdEligibilityCargoPrevMonthArray != null) {
							for(EdEligibilityCargo aEdEligibilityCargoPrevMonthArrayObj: aEdEligibilityCargoPrevMonthArray) {
								if(aEdEligibilityCargoPrevMonthArrayObj != null && aEdEligibilityCargoPrevMonthArrayObj.getTypeOfAssistanceCd() != null && aEdEligibilityCargo.getTypeOfAssistanceCd() != null
										&& aEdEligibilityCargoPrevMonthArrayObj.getTypeOfAssistanceCd().equalsIgnoreCase(aEdEligibilityCargo.getTypeOfAssistanceCd())
										&& aEdEligibilityCargoPrevMonthArrayObj.getEdgNum() == aEdEligibilityCargo.getEdgNum() &&	aEdEligibilityCargoPrevMonthArrayObj.getCurrentEligInd() == aEdEligibilityCargo.getCurrentEligInd()) {
										aEdEligibilityCargoPrevMonth = aEdEligibilityCargoPrevMonthArrayObj;
										EDBCLogger.debug("MS :::: aEdEligibilityCargoPrevMonthArrayObj.getEdgTraceId() :" + aEdEligibilityCargoPrevMonth.getEdgTraceId());
										newTypeOfAssistance = false;
								}
							}
							// No match found: record this trace id as a new type of assistance.
							if(newTypeOfAssistance) {
								newTypeOfAssistanceMap.put(aEdEligibilityCargo.getEdgTraceId(), aEdEligibilityCargo.getTypeOfAssistanceCd());
							}
						}else if(firstRun){
							aEdEligibilityCargoPrevMonth = new EdEligibilityCargo();
							EDBCLogger.debug("MS :::: 2 aEdEligibilityCargoPrevMonthArrayObj.getEdgTraceId() :" + aEdEligibilityCargoPrevMonth.getEdgTraceId());
						}
						//check if Eligibility Begin Date is null
						if (aEdEligibilityCargo.getEligibilityBegDt() == null) {
							// Codes starting with G2, and null codes, get no derived begin date
							// here.
							if(aEdEligibilityCargo.getTypeOfAssistanceCd() != null && !aEdEligibilityCargo.getTypeOfAssistanceCd().startsWith("G2")) {
								if ("P1".equals(aEdEligibilityCargo.getPriorMedicalCd())
										|| "P2".equals(aEdEligibilityCargo.getPriorMedicalCd())
										|| "P3".equals(aEdEligibilityCargo.getPriorMedicalCd())
										|| "TP56".equals(aEdEligibilityCargo.getTypeOfAssistanceCd())) {
									if ("AP".equals(aEdEligibilityCargo.getCgStatusCd())
											|| "SP".equals(aEdEligibilityCargo.getCgStatusCd())) {
										aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
										EDBCLogger.debug("MS :::: 1 aEdEligibilityCargo.getEligibilityBegDt() : " + aEdEligibilityCargo.getEligibilityBegDt());

										// If the reader is null, dispoDate keeps whatever an
										// earlier record or call left in it.
										if (null != mAEgDataReader) 
											dispoDate = mAEgDataReader.getDispositionEligBegDateCargo(aEdEligibilityCargo.getCaseNum(), aEdEligibilityCargo.getApplicationDt());
			
											// && binds tighter than ||, so this reads (no
											// disposition date and IN) or (no disposition date,
											// IR, and stored disposition date equal to the run
											// date). A null activity type throws and is rethrown
											// at 268.
											if (aEdEligibilityCargo.getDispositionEligBegDt() == null && aEdEligibilityCargo.getActivityType().equals("IN") || (null == aEdEligibilityCargo.getDispositionEligBegDt() && aEdEligibilityCargo.getActivityType().equals("IR") && null != dispoDate && dispoDate.equals(aEdEligibilityCargo.getEdbcRunDt())))
												aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargo.getEdbcRunDt());
											else
												aEdEligibilityCargo.setDispositionEligBegDt(dispoDate);
										
										aBResetSw = true;
										resetMap.put(aEdEligibilityCargo.getTypeOfAssistanceCd(), aBResetSw);
									}
								} else {
									// No earlier begin date, so an approved or pending group
									// starts at its payment begin date.
									if (aEdEligibilityCargoPrevMonth.getEligibilityBegDt() == null) {
										if ("AP".equals(aEdEligibilityCargo.getCgStatusCd())
												|| "SP".equals(aEdEligibilityCargo.getCgStatusCd())) {
											aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
											EDBCLogger.debug("MS :::: 2 aEdEligibilityCargo.getEligibilityBegDt() : " + aEdEligibilityCargo.getEligibilityBegDt());

											if (null != mAEgDataReader)	
												dispoDate = mAEgDataReader.getDispositionEligBegDateCargo(aEdEligibilityCargo.getCaseNum(), aEdEligibilityCargo.getApplicationDt());
											
											if (aEdEligibilityCargo.getDispositionEligBegDt() == null && aEdEligibilityCargo.getActivityType().equals("IN") || (null == aEdEligibilityCargo.getDispositionEligBegDt() && aEdEligibilityCargo.getActivityType().equals("IR") && null != dispoDate && dispoDate.equals(aEdEligibilityCargo.getEdbcRunDt())))
												aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargo.getEdbcRunDt());
											else
												aEdEligibilityCargo.setDispositionEligBegDt(dispoDate);
											
											aBResetSw = true;
											resetMap.put(aEdEligibilityCargo.getTypeOfAssistanceCd(), aBResetSw);
										}
									} else {
										// The previous month carried a prior-medical code, so the
										// span restarts at this payment begin date.
										if ("P1".equals(aEdEligibilityCargoPrevMonth.getPriorMedicalCd())
												|| "P2".equals(aEdEligibilityCargoPrevMonth.getPriorMedicalCd())
												|| "P3".equals(aEdEligibilityCargoPrevMonth.getPriorMedicalCd())) {
											aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
											EDBCLogger.debug("MS :::: 3 aEdEligibilityCargo.getEligibilityBegDt() : " + aEdEligibilityCargo.getEligibilityBegDt());

											if (null != mAEgDataReader)
												dispoDate = mAEgDataReader.getDispositionEligBegDateCargo(aEdEligibilityCargo.getCaseNum(), aEdEligibilityCargo.getApplicationDt());
											
											if (aEdEligibilityCargo.getDispositionEligBegDt() == null && aEdEligibilityCargo.getActivityType().equals("IN") || (null == aEdEligibilityCargo.getDispositionEligBegDt() && aEdEligibilityCargo.getActivityType().equals("IR") && null != dispoDate && dispoDate.equals(aEdEligibilityCargo.getEdbcRunDt())))
												aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargo.getEdbcRunDt());
											else
												aEdEligibilityCargo.setDispositionEligBegDt(dispoDate);
											
											aBResetSw = true;
											resetMap.put(aEdEligibilityCargo.getTypeOfAssistanceCd(), aBResetSw);
										} else {	
											if (null != mAEgDataReader)	
												dispoDate = mAEgDataReader.getDispositionEligBegDateCargo(aEdEligibilityCargo.getCaseNum(), aEdEligibilityCargo.getApplicationDt());
											
											if ((aEdEligibilityCargoPrevMonth.getDispositionEligBegDt() != null && aEdEligibilityCargoPrevMonth.getActivityType().equals("IN")) || (null == aEdEligibilityCargo.getDispositionEligBegDt() && aEdEligibilityCargoPrevMonth.getActivityType().equals("IR") && null != dispoDate && dispoDate.equals(aEdEligibilityCargo.getEdbcRunDt())))
												aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargoPrevMonth.getDispositionEligBegDt());
											else
												aEdEligibilityCargo.setDispositionEligBegDt(dispoDate);
	
											if (aEdEligibilityCargoPrevMonth.getEligibilityBegDt() != null
													&& ("AP".equals(aEdEligibilityCargo.getCgStatusCd())
															|| "SP".equals(aEdEligibilityCargo.getCgStatusCd())
															|| "TN".equals(aEdEligibilityCargo.getCgStatusCd()))) {
												aEdEligibilityCargo
														.setEligibilityBegDt(aEdEligibilityCargoPrevMonth.getEligibilityBegDt());
												aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargoPrevMonth.getDispositionEligBegDt());
												EDBCLogger.debug("MS :::: 4 aEdEligibilityCargo.getEligibilityBegDt() : " + aEdEligibilityCargo.getEligibilityBegDt());
											}
											// Runs after the carry-over at 134, so a return from
											// DN or TN to any other status restarts at the payment
											// begin date and overrides it.
											if(aEdEligibilityCargoPrevMonth!=null 
													&& ("DN".equalsIgnoreCase(aEdEligibilityCargoPrevMonth.getCgStatusCd())||"TN".equalsIgnoreCase(aEdEligibilityCargoPrevMonth.getCgStatusCd()))
													&& !"DN".equalsIgnoreCase(aEdEligibilityCargo.getCgStatusCd())
													&& !"TN".equalsIgnoreCase(aEdEligibilityCargo.getCgStatusCd())
												){
												aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
												aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargoPrevMonth.getDispositionEligBegDt());
												EDBCLogger.debug("MS :::: 5 aEdEligibilityCargo.getEligibilityBegDt() : " + aEdEligibilityCargo.getEligibilityBegDt());
											}
										}
									}
								}
							}
							// An approved TP71 starts on the first of its request month, so a
							// request on the 17th gives the 1st.
							if ("AP".equals(aEdEligibilityCargo.getCgStatusCd())
									&& "TP71".equals(aEdEligibilityCargo.getTypeOfAssistanceCd())
									&& aEdEligibilityCargo.getRequestDt() != null) {
								aEdEligibilityCargo.setEligibilityBegDt(DateComparisons
										.getFirstDayOfDate(aEdEligibilityCargo.getRequestDt()));
								EDBCLogger.debug("MS :::: 6 aEdEligibilityCargo.getEligibilityBegDt() : " + aEdEligibilityCargo.getEligibilityBegDt());
							}
						} else {
							// Begin date already set: continue the previous span only while it has
							// no end date.
							if (aEdEligibilityCargoPrevMonth.getEligibilityBegDt() != null
									&& aEdEligibilityCargoPrevMonth.getEligibilityEndDt() == null) {
								aEdEligibilityCargo
										.setEligibilityBegDt(aEdEligibilityCargoPrevMonth.getEligibilityBegDt());
								EDBCLogger.debug("MS :::: 7 aEdEligibilityCargo.getEligibilityBegDt() : " + aEdEligibilityCargo.getEligibilityBegDt());
							}
							
							if ((aEdEligibilityCargoPrevMonth.getDispositionEligBegDt() != null && aEdEligibilityCargoPrevMonth.getActivityType().equals("IN")) || (null == aEdEligibilityCargo.getDispositionEligBegDt() && aEdEligibilityCargoPrevMonth.getActivityType().equals("IR") && null != dispoDate && dispoDate.equals(aEdEligibilityCargo.getEdbcRunDt()))) {
								if (null != mAEgDataReader)
									dispoDate = mAEgDataReader.getDispositionEligBegDateCargo(aEdEligibilityCargo.getCaseNum(), aEdEligibilityCargo.getApplicationDt());
								
								aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargoPrevMonth.getDispositionEligBegDt());
							}
							else if (aEdEligibilityCargoPrevMonth.getEligibilityBegDt() != null
									&& aEdEligibilityCargoPrevMonth.getEligibilityEndDt() != null
									&& ("AP".equals(aEdEligibilityCargo.getCgStatusCd())
											|| "SP".equals(aEdEligibilityCargo.getCgStatusCd()))) {
								// The previous span is closed, so an approved or pending group
								// restarts at its payment begin date.
								aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
								EDBCLogger.debug("MS :::: 8 aEdEligibilityCargo.getEligibilityBegDt() : " + aEdEligibilityCargo.getEligibilityBegDt());
								if ((aEdEligibilityCargoPrevMonth.getDispositionEligBegDt() != null && aEdEligibilityCargoPrevMonth.getActivityType().equals("IN")) || (null == aEdEligibilityCargo.getDispositionEligBegDt() && aEdEligibilityCargoPrevMonth.getActivityType().equals("IR") && null != dispoDate && dispoDate.equals(aEdEligibilityCargo.getEdbcRunDt())))
									aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargo.getEdbcRunDt());
	
							} else if (aEdEligibilityCargoPrevMonth.getEligibilityBegDt() == null
									&& aEdEligibilityCargoPrevMonth.getEligibilityEndDt() == null
									&& ("AP".equals(aEdEligibilityCargo.getCgStatusCd())
											|| "SP".equals(aEdEligibilityCargo.getCgStatusCd()))) {
								aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
								EDBCLogger.debug("MS :::: 9 aEdEligibilityCargo.getEligibilityBegDt() : " + aEdEligibilityCargo.getEligibilityBegDt());

								if (aEdEligibilityCargo.getDispositionEligBegDt() == null && aEdEligibilityCargo.getActivityType().equals("IN") || (null == aEdEligibilityCargo.getDispositionEligBegDt() && aEdEligibilityCargo.getActivityType().equals("IR") && null != dispoDate && dispoDate.equals(aEdEligibilityCargo.getEdbcRunDt()))) {
									if (null != mAEgDataReader)
										dispoDate = mAEgDataReader.getDispositionEligBegDateCargo(aEdEligibilityCargo.getCaseNum(), aEdEligibilityCargo.getApplicationDt());	
									
									aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargo.getEdbcRunDt());
								}
							}
						}

						/**
						 * If the previous month gives no begin date, look for it
						 * in the V record for the same type of assistance.
						 */

						if (aEdEligibilityCargoPrevMonth.getEligibilityBegDt() == null) {
							EDBCLogger.debug("detEdEligBegDtMA getPreviousVRecordMA START");
							EdEligibilityCargo edEligibilityCargoV = getPreviousVRecordMA(mAEgDataReader.getEligibilityVIndRecordsMA(),
									aEdEligibilityCargo);
							EDBCLogger.debug("detEdEligBegDtMA getPreviousVRecordMA END");
							if (edEligibilityCargoV != null && edEligibilityCargoV.getEligibilityBegDt() != null) {
									// force default the Eligibility Begin Date  from V Records
									aEdEligibilityCargo.setEligibilityBegDt(edEligibilityCargoV.getEligibilityBegDt());
									EDBCLogger.debug("MS :::: 10 aEdEligibilityCargo.getEligibilityBegDt() : " + aEdEligibilityCargo.getEligibilityBegDt());
							}
						}
						/**
						 * Takes the begin date from the last approved authorization
						 */
						if (aEdEligibilityCargoPrevMonth.getTypeOfAssistanceCd()== null) {
							EDBCLogger.debug("detEdEligBegDtMA getLastApprovedAuthEligBegDtMA START");
							EdEligibilityCargo lastApprovedAuthEdEligCargo = getLastApprovedAuthEligBegDtMA(mAEgDataHandler,
									aEdEligibilityCargo.getEdgNum(), aEdEligibilityCargo.getPaymentBegDt(), aEdEligibilityCargo.getCgStatusCd());
							EDBCLogger.debug("detEdEligBegDtMA getLastApprovedAuthEligBegDtMA END");
							
							if (lastApprovedAuthEdEligCargo != null) {
								aEdEligibilityCargo.setEligibilityBegDt(lastApprovedAuthEdEligCargo.getEligibilityBegDt());
								EDBCLogger.debug("MS :::: 11 aEdEligibilityCargo.getEligibilityBegDt() : " + aEdEligibilityCargo.getEligibilityBegDt());
								overridenTransFromLastAuth = true;
							}
						}
						if (null != mAEgDataReader)
							dispoDate = mAEgDataReader.getDispositionEligBegDateCargo(aEdEligibilityCargo.getCaseNum(), aEdEligibilityCargo.getApplicationDt());	
							
						// Falls back to the run date so DN and TN records below always get a
						// disposition date.
						if (null == dispoDate)
							dispoDate = aEdEligibilityCargo.getEdbcRunDt();
						
						// Denied groups never keep a begin date.
						if("DN".equalsIgnoreCase(aEdEligibilityCargo.getCgStatusCd())){
							aEdEligibilityCargo.setEligibilityBegDt(null);
							aEdEligibilityCargo.setDispositionEligBegDt(dispoDate);
							EDBCLogger.debug("MS :::: 12 aEdEligibilityCargo.getEligibilityBegDt() : " + aEdEligibilityCargo.getEligibilityBegDt());
						}
						
						// Only on the first run: a termination whose disposition falls on the run
						// date and whose payment starts in the application receipt month gets no
						// begin date. A null payment begin date throws here.
						if ("TN".equalsIgnoreCase(aEdEligibilityCargo.getCgStatusCd()) && null != dispoDate && dispoDate.equals(aEdEligibilityCargo.getEdbcRunDt()) && aEdEligibilityCargo.getPaymentBegDt().equals(app_receive_dt) && firstRun) {
							aEdEligibilityCargo.setEligibilityBegDt(null);
							aEdEligibilityCargo.setDispositionEligBegDt(dispoDate);
							EDBCLogger.debug("MS :::: 154635463 aEdEligibilityCargo.getEligibilityBegDt() : " + aEdEligibilityCargo.getEligibilityBegDt());
						}

						//Clear a begin date that lies after the end date
						if(aEdEligibilityCargo.getEligibilityEndDt()!=null && aEdEligibilityCargo.getEligibilityBegDt()!= null){
							// A begin date after the end date is cleared; equal dates are kept.
							if(aEdEligibilityCargo.getEligibilityEndDt().before(aEdEligibilityCargo.getEligibilityBegDt())){
								aEdEligibilityCargo.setEligibilityBegDt(null);
								EDBCLogger.debug("MS :::: 13 aEdEligibilityCargo.getEligibilityBegDt() : " + aEdEligibilityCargo.getEligibilityBegDt());
							}
						}
						
						// Reset for the next record so it cannot inherit this record's match.
						aEdEligibilityCargoPrevMonth = new EdEligibilityCargo();
						newTypeOfAssistance = true;
					}
				}
			}
			EDBCLogger.debug("detEdEligBegDtMA END");
			return aBResetSw;
		}catch(Exception ex) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
			throw new EDBCException(EDBCException.MAJOR, "MAEligibilityManager", "detEdEligBegDtMA",
					ex);
		}
	}

	/**
	 * Reads element 1 of the handler's elig details. Only the first record with a matching EDG
	 * number decides: AP gives the last day of the month before currentPayBegDt, TN gives that
	 * record's end date, and any other status returns null without checking later records.
	 */
	public Timestamp getLastApprovedAuthEligEndDtMA(MAEgDataHandler mAEgDataHandler, long aEdgNum, Timestamp currentPayBegDt, String cgStatusCd) {
		EdEligibilityCargo[] aLastAuthEdEligRecords = mAEgDataHandler.getEligDetails()[1]
				.getEdEligibilityCargo();
		Timestamp returnDate = null;
		if (aLastAuthEdEligRecords != null) {
			for (EdEligibilityCargo aEdEligLastAuth : aLastAuthEdEligRecords) {

				if (aEdgNum == aEdEligLastAuth.getEdgNum()) {
				
				if ("AP".equalsIgnoreCase(aEdEligLastAuth.getCgStatusCd()) && aEdgNum == aEdEligLastAuth.getEdgNum()) {
					// Payment beginning on 15 April gives the last day of March.
					return new Timestamp(DateUtilities.getLastDayOfMonth(DateUtilities.addMonthsToDate(currentPayBegDt, -1)).getTime());
				} else if ("TN".equalsIgnoreCase(aEdEligLastAuth.getCgStatusCd()) && aEdgNum == aEdEligLastAuth.getEdgNum()) {
					return aEdEligLastAuth.getEligibilityEndDt();
				} 
			}
		}
			return returnDate;
		}
		return returnDate;
	}
	/** Map to store Penalty codes for MAGI and refresh logic */
	Map<Long, Map<Long, Penalty>> currSessionPenaltiesMap = new HashMap<Long, Map<Long, Penalty>>();
	/**
	 * MA-only eligibility records per processed month. It is cleared before the month loop and
	 * before the retro runs.
	 */
	Map<Timestamp, EdEligibilityCargo []> edmEdEligibilityCargoArrayMap = new HashMap<Timestamp, EdEligibilityCargo[]>();

	/** Single value flags to hold value true/false for MEC and FES enablement flag **/
	private static String isMECcheckEnabled;
	private static String isFESEnabled;
  	public void detEdEligibilityOverrideMA(EligDetail eligDetailCurrentLoop)
	{
		EDBCLogger.debug("detEdEligibilityOverrideMA START");
		if(eligDetailCurrentLoop != null && eligDetailCurrentLoop.getEdEligibilityCargo() != null
				&& eligDetailCurrentLoop.getEdEligibilityCargo().length > 0){
			for(EdEligibilityCargo edEligibilityCargoObj : eligDetailCurrentLoop.getEdEligibilityCargo()){
				if(edEligibilityCargoObj!=null && (('P'==edEligibilityCargoObj.getCurrentEligInd() || 'V'==edEligibilityCargoObj.getCurrentEligInd())
						|| 'I'==edEligibilityCargoObj.getCurrentEligInd() || 'Y'==edEligibilityCargoObj.getCurrentEligInd())){

				EdEdgOverrideDetailsCargo[] edEdgOverrideDetailsCargo = mAEgDataReader.getEdgOverrideDetailsMA(edEligibilityCargoObj);

				if(edEdgOverrideDetailsCargo != null && edEdgOverrideDetailsCargo.length > 0)
				{
					for(EdEdgOverrideDetailsCargo edEdgOverrideDetailsCargoObj : edEdgOverrideDetailsCargo)
					{
						String overrideCode = edEdgOverrideDetailsCargoObj.getOvrdCd();
						String newOverridenValue = edEdgOverrideDetailsCargoObj.getOvrdFldNewVal();
						long indvId = edEdgOverrideDetailsCargoObj.getIndvId();
					//Override is to change the application status
						if("5".equals(overrideCode))
						{
							if(edEligibilityCargoObj.getAdverseActionAllowedSw() =='Y')
							{
								edEligibilityCargoObj.setCgStatusCd(newOverridenValue);
								if(newOverridenValue.equalsIgnoreCase("AP"))
								{
									edEligibilityCargoObj.setCgEligRsltCd("PS");
									edEligibilityCargoObj.setEdbcActionCd("11");
									edEligibilityCargoObj.setBenefitStatus("IN");
								}
								if(newOverridenValue.equalsIgnoreCase("DN"))
								{
									edEligibilityCargoObj.setCgEligRsltCd("FL");
									edEligibilityCargoObj.setEdbcActionCd("13");
									edEligibilityCargoObj.setBenefitStatus("DN");
								}
								if(newOverridenValue.equalsIgnoreCase("TN"))
								{
									edEligibilityCargoObj.setCgEligRsltCd("FL");
									edEligibilityCargoObj.setEdbcActionCd("12");
									edEligibilityCargoObj.setBenefitStatus("DN");
								}
							}
							if(edEligibilityCargoObj.getAdverseActionAllowedSw() =='N')
							{
								edEligibilityCargoObj.setCgStatusCd(newOverridenValue);
								if(newOverridenValue.equalsIgnoreCase("AP")&& 
								   edEligibilityCargoObj.getBenefitStatus().equals("DE"))
								{
									edEligibilityCargoObj.setCgEligRsltCd("PS");
									edEligibilityCargoObj.setEdbcActionCd("52");
								}
								if(newOverridenValue.equalsIgnoreCase("AP")&& 
								   !edEligibilityCargoObj.getBenefitStatus().equals("DE"))
								{
									edEligibilityCargoObj.setCgEligRsltCd("PS");
									edEligibilityCargoObj.setEdbcActionCd("55");
									edEligibilityCargoObj.setBenefitStatus("IN");
								}
								if(newOverridenValue.equalsIgnoreCase("DN"))
								{
									edEligibilityCargoObj.setCgEligRsltCd("FL");
									edEligibilityCargoObj.setEdbcActionCd("13");
									edEligibilityCargoObj.setBenefitStatus("DN");
								}
								if(newOverridenValue.equalsIgnoreCase("TN"))
								{
									edEligibilityCargoObj.setCgEligRsltCd("FL");
									edEligibilityCargoObj.setEdbcActionCd("12");
									edEligibilityCargoObj.setBenefitStatus("DN");
								}
							}
							edEligibilityCargoObj.setEdgOverrideSw('Y');
						}
						else if("7".equals(overrideCode)){
							if(eligDetailCurrentLoop.getEdIndvEligibilityCargo() != null && eligDetailCurrentLoop.getEdIndvEligibilityCargo().length > 0)
							{
								for(EdIndvEligibilityCargo edIndvEligibilityCargoObj : eligDetailCurrentLoop.getEdIndvEligibilityCargo())
								{
									if(edIndvEligibilityCargoObj.getIndvId() == indvId && edIndvEligibilityCargoObj.getEdgTraceId() == edEligibilityCargoObj.getEdgTraceId())
									{
										String oldPartStatusCd = edIndvEligibilityCargoObj.getPartStatusCd().trim();
										long oldCgSize = edEligibilityCargoObj.getCgSize();
										if(oldPartStatusCd.equals("EA") || oldPartStatusCd.equals("EC")){
											if(newOverridenValue.equals("EA") || newOverridenValue.equals("EC")){
												edIndvEligibilityCargoObj.setGroupInd('C');
											}
											else if(newOverridenValue.equals("XA") || newOverridenValue.equals("XC")){
												edIndvEligibilityCargoObj.setGroupInd('X');
												edIndvEligibilityCargoObj.setEligRsltCd("FL");
												edIndvEligibilityCargoObj.setNfEligRsltCd("FL");
												edEligibilityCargoObj.setCgSize(oldCgSize - 1);
											}
											else
											{
												edIndvEligibilityCargoObj.setGroupInd('E');
												edIndvEligibilityCargoObj.setEligRsltCd("FL");
												edEligibilityCargoObj.setCgSize(oldCgSize - 1);
											}

										}
										else if(oldPartStatusCd.equals("XA") || oldPartStatusCd.equals("XC")){
											if(newOverridenValue.equals("EA") || newOverridenValue.equals("EC")){
												edIndvEligibilityCargoObj.setGroupInd('C');
												edIndvEligibilityCargoObj.setEligRsltCd("PS");
												edIndvEligibilityCargoObj.setNfEligRsltCd("PS");
												edEligibilityCargoObj.setCgSize(oldCgSize + 1);
											}
											else if(newOverridenValue.equals("XA") || newOverridenValue.equals("XC")){
												edIndvEligibilityCargoObj.setGroupInd('X');
											}
											else
											{
												edIndvEligibilityCargoObj.setGroupInd('E');
											}
										}
										else
										{
											if(newOverridenValue.equals("EA") || newOverridenValue.equals("EC")){
												edIndvEligibilityCargoObj.setGroupInd('C');
												edIndvEligibilityCargoObj.setEligRsltCd("PS");
												edIndvEligibilityCargoObj.setNfEligRsltCd("PS");
												edEligibilityCargoObj.setCgSize(oldCgSize + 1);
											}
											else if(newOverridenValue.equals("XA") || newOverridenValue.equals("XC")){
												edIndvEligibilityCargoObj.setGroupInd('X');
												edIndvEligibilityCargoObj.setEligRsltCd("FL");
												edIndvEligibilityCargoObj.setNfEligRsltCd("FL");
											}
											else
											{
												edIndvEligibilityCargoObj.setGroupInd('E');
											}
										}
										edIndvEligibilityCargoObj.setPartStatusCd(newOverridenValue);
										edEligibilityCargoObj.setEdgOverrideSw('Y');
									}
								}
							}

						}
						else if("45".equals(overrideCode))
						{
							if(eligDetailCurrentLoop.getEdEligAcaBudgetCargo() != null)
							{
								for(EdEligAcaBudgetCargo edEligAcaBudgetCargoObj : eligDetailCurrentLoop.getEdEligAcaBudgetCargo())
								{
									if(edEligAcaBudgetCargoObj != null && edEligAcaBudgetCargoObj.getEdgTraceId() == edEligibilityCargoObj.getEdgTraceId())
									{
										edEligAcaBudgetCargoObj.setFinalIncurment(Double.valueOf(newOverridenValue));
										break;
									}
								}
							}
							edEligibilityCargoObj.setSpendDownAmt(Double.valueOf(newOverridenValue));
							edEligibilityCargoObj.setEdgOverrideSw('Y');

						}
						else if("46".equals(overrideCode))
						{
							EdIndvEligibilityCargo[] edIndvEligibilityCargoArray = mAEgDataReader.getEdIndvEligibilityCargoByTraceIDTargetSwMA(edEligibilityCargoObj.getEdgTraceId(),
									edEligibilityCargoObj.getCaseNum());
							if(edIndvEligibilityCargoArray != null && edIndvEligibilityCargoArray.length > 0)
							{
								for(EdIndvMaBudgetCargo edIndvMaBudgetCargoObj : eligDetailCurrentLoop.getArrEdIndvMaBudgetCargo())
								{
									if(edIndvMaBudgetCargoObj != null && (edIndvMaBudgetCargoObj.getEdgTraceId() == edIndvEligibilityCargoArray[0].getEdgTraceId()) 
											&& (edIndvMaBudgetCargoObj.getIndvId() == edIndvEligibilityCargoArray[0].getIndvId()))
									{
										edIndvMaBudgetCargoObj.setPatInObligation(Double.valueOf(newOverridenValue));
										break;
									}
								}
							}
							edEligibilityCargoObj.setCopayAmt(Double.valueOf(newOverridenValue));
							edEligibilityCargoObj.setEdgOverrideSw('Y');
						}

					}
				}
				}

			}
		}
		EDBCLogger.debug("detEdEligibilityOverrideMA END");
	}

	/**
	* This method returns boolean to decide whether current application is FFM application or not.
	* 
	* @param caseNumber
	* @return boolean
	*/
	public boolean isCurrentApplicationIsFFMApplicationMA(long caseNumber){
		EDBCLogger.debug ("isCurrentApplicationIsFFMApplicationMA START");
		DcDriverBO dcDriverBO = DcDriverBO.getInstance();
		if(dcDriverBO.isFMApp(String.valueOf(caseNumber))){
			return true;
		}

		EDBCLogger.debug ("isCurrentApplicationIsFFMApplicationMA END");
		return false;
	}
	/* This method is used to check the Dc Case Program Cargo and return boolean to decide whether other programs
	 * are in open status or not
	 * @return boolean
	 */
	public boolean isOtherProgramsInCaseNotClosed() throws GenericValidationException {

		EDBCLogger.debug("isOtherProgramsInCaseNotClosed START");
		
		DcCaseProgramCargo[] dcCaseProgramCargoArray;
		if (mAEgDataReader == null) {
			 mAEgDataReader = new MAEgDataReader();
		}
		dcCaseProgramCargoArray = mAEgDataReader.getEligibleProgramsNotMA(caseNum);
		if (dcCaseProgramCargoArray != null && dcCaseProgramCargoArray.length > 0) {
			EDBCLogger.debug("isOtherProgramsInCaseNotClosed END");
			return true;
		}

		EDBCLogger.debug("isOtherProgramsInCaseNotClosed END");
		return false;
	}
	/**
	 * Checks the legacy system for benefits previously received by the active individuals of the case.
	 * 
	 * @param pgmMinMth
	 * @param pgmMaxMth
	 * 
	 * */
	public Map<String,List<EligibilityDate>> checkBenefitsInLegacyCases(Timestamp pgmMinMth,Timestamp pgmMaxMth) throws EDBCException{

		EDBCMAPERFORMANCELogger.debug(" MAEligibility#MECCheck checkBenefitsInLegacyCases START");
		EDBCLogger.debug(" MAEligibility#  checkBenefitsInLegacyCases START");
		ProgramEligibilityRequest request = null;
		ProgramEligibilityResponse response = null;
		List<Person> personList = null;
		personList= getPersonList( caseNum);		
		ProgramEligibilityOutboundService wrapper = new ProgramEligibilityOutboundService();
		Map<String,List<EligibilityDate>> indvPreviousBenefitsMap = new HashMap<String,List<EligibilityDate>>();
		try{
			if(null!=personList){
				for(Person person:personList){
					request=createRequest( person, pgmMinMth, pgmMaxMth);
					response = wrapper.checkStateProgramEligibility(request);
					if(null!=response){
						EDBCLogger.debug(" EAEligibility#  checkBenefitsInLegacyCases for case " + caseNum + " person: "+ person.getPersonID()+",Minmonth: "
								+pgmMinMth+" ,MAxmonth: "+pgmMaxMth);
						EDBCLogger.debug(" EAEligibility#  checkBenefitsInLegacyCases for isValidForOtherProgram : "+ response.isValidForOtherProgram());
						if("0000".equalsIgnoreCase(response.getResponseCode())){
							EDBCLogger.debug ("MEC print dates list: " + response.getDates());
							EDBCLogger.debug ("MEC program map: " + response.getProgramMap());
							List<EligibilityDate> dates = response.getDates();
							indvPreviousBenefitsMap.put(String.valueOf(person.getPersonID()),dates);
						}else if(!"8888".equalsIgnoreCase(response.getResponseCode())
								&& !"7313".equalsIgnoreCase(response.getResponseCode())){
							// response codes 8888 and 7313 are tolerated; any other code fails the check
							EDBCLogger.log("edbc", 4, response.getResponseCode() + " :: "+ response.getResponseDescription());
							throw new EDBCException(EDBCException.MAJOR, this.getClass().getName(), "checkBenefitsInLegacyCases", "Exception while checking benefits in legacy system.  Response Code : " + response.getResponseCode() + " Response Description : "+ response.getResponseDescription()+ ". ");
						}
					}else{
						EDBCLogger.log("edbc", 4, "Error while MEC check");
						throw new EDBCException(EDBCException.MAJOR, this.getClass().getName(), "checkBenefitsInLegacyCases", "Exception while checking benefits in legacy system. ");
					}
				}
			}
		}
		catch(Exception e) {
			EDBCLogger.log("edbc", 4, e.getMessage());
			EDBCLogger.writeExceptionStackTrace("edbc",4,e);
			String errorDesc=null;
			if(e.getMessage()!=null &&e.getMessage().contains("Exception while checking benefits in legacy system. ")){
				errorDesc=e.getMessage();
			}else{
				errorDesc="Exception while checking benefits in legacy system. ";
			}
			EDBCException ex = new EDBCException(EDBCException.MAJOR, this.getClass().getName(), "checkBenefitsInLegacyCases", errorDesc);
			ex.setStackTrace(e.getStackTrace());
			throw ex;
		}

		EDBCLogger.debug(" MAEligibility# checkBenefitsInLegacyCases END");
		EDBCMAPERFORMANCELogger.debug(" MAEligibility#MECCheck  checkBenefitsInLegacyCases END");
		return indvPreviousBenefitsMap;
	}
	/**
	 * Creates the legacy eligibility request for the MEC check
	 * */
	private ProgramEligibilityRequest createRequest(Person person,Timestamp pgmMinMth,Timestamp pgmMaxMth){
		ProgramEligibilityRequest request = new ProgramEligibilityRequest();
		request.setClientId(String.valueOf(person.getPersonID()));
		request.setDob(person.getDOB());
		if(0!=person.getSsn()){
			long ssn=person.getSsn();
			 String paddedSsn = String.format("%09d", ssn);
			request.setSsn(paddedSsn);
		}
		request.setFirstName(person.getFirstName());
		request.setLastName(person.getLastName());
		request.setSuffix(person.getSuffix());
		request.setStartDt(DateComparisons.getDate(pgmMinMth));
		request.setEndDt( DateComparisons.getLastDayOfDate(pgmMaxMth));		
		request.setCaseId((int)caseNum);
		return request;
	}
	/*
	 * Getting  the list of active individuals
	 * */
	private List<Person> getPersonList(long casenum) {
		List<Person>personList=null;
		DcIndvCargo[] dcIndvCargoArr = mAEgDataReader.getAllDcCaseIndvCargos(caseNum);
		
		if (dcIndvCargoArr != null) {
			
			personList = new ArrayList<Person>();
			
			for (DcIndvCargo dcIndvCargo : dcIndvCargoArr) {
				if ('Y' != dcIndvCargo.getInactiveInd()) {
					Person person = new Person();
					person.setDOB(DateComparisons.getDate(dcIndvCargo.getDobDt()));
					person.setPersonID(dcIndvCargo.getIndvId());
					if(dcIndvCargo.getGenderCd()=='\u0000')
					person.setGender(EnumTypes.EnumGender.U);
					else
				    person.setGender(EnumTypes.EnumGender.valueOf(String.valueOf(dcIndvCargo.getGenderCd())));
					person.setFirstName(FwSecurityUtil.patternCheckApostrophe(dcIndvCargo.getFirstName()));
					person.setSsn(dcIndvCargo.getSsn());
					person.setSuffix(dcIndvCargo.getSufxName());
					person.setLastName(FwSecurityUtil.patternCheckApostrophe(dcIndvCargo.getLastName()));

					personList.add(person);

				}		
			}
		}
		return personList;
	}
	
	/**
	  * Reads the MEC check flag from the property file once and caches it
	  * @return boolean
	  * @throws IOException
	  */	
	public boolean isMECcheckEnabled() throws IOException{		
		EDBCLogger.debug("Entering MAEgDataBO#isMECcheckEnabled");		
		InputStream inputReader = null;
		try{
			if(null==MAEligibilityManager.isMECcheckEnabled){
				Properties newp = new Properties();	
				inputReader = INConstants.class.getClassLoader().getResourceAsStream("Application.properties");						
				newp.load(inputReader);
				MAEligibilityManager.isMECcheckEnabled = newp.getProperty("IS_MEC_CHECK_ENABLED");
			}
		}finally {
			if(inputReader != null){
				inputReader.close();
			}
		}
		EDBCLogger.debug("Exiting MAEgDataBO#isMECcheckEnabled"+MAEligibilityManager.isMECcheckEnabled);
		return Boolean.parseBoolean(MAEligibilityManager.isMECcheckEnabled);
	}
	
	public boolean isFESEnabled() throws IOException{		
		EDBCLogger.debug("Entering MAEgDataBO#isFESEnabled");		
		InputStream inputReader = null;
		try{
			if(null==MAEligibilityManager.isFESEnabled){
				Properties newp = new Properties();	
				inputReader = INConstants.class.getClassLoader().getResourceAsStream("Application.properties");						
				newp.load(inputReader);
				MAEligibilityManager.isFESEnabled = newp.getProperty("IS_FES_ENABLED");
			}
		}finally {
			if(inputReader != null){
				inputReader.close();
			}
		}
		EDBCLogger.debug("Exiting MAEgDataBO#isFESEnabled"+MAEligibilityManager.isFESEnabled);
		return Boolean.parseBoolean(MAEligibilityManager.isFESEnabled);
	}


	private boolean changeReportingRequested = false;
    /** Status per individual */
	private Map<Long, String> indvConvStatusMap;
   /** Closure dates per individual */
	private Map<Long, Timestamp> indvClosureDtMap;
   /** Reason codes per individual */
	private Map<Long, List<String>> indvReasonCdMap;
   /** Previously calculated minimum dates per individual */
	private Map<Long, Timestamp> indvPrevCalcMinDates;
    /** The EDG number allotment cargos whose as-of dates are updated per person. */
	private EdEdgNumAllotmentCargo[] edEdgNumAllotmentConvPgmCargos = null;
    

	
	/**
	 * This method will read the reference data sets values to be set in rule set
	 * reference value that has MA specific value.
	 * 
	 * @param caseObject reference of case vo
	 * @return filled reference value
	 */
	public ReferenceValue loadHPEReferenceValuesForILOG(com.ixbevia.IE.HPE.vos.Case caseObject) {
		EDBCLogger.debug("Entering loadHPEReferenceValuesForILOG");

		ReferenceValue referenceValue = new ReferenceValue();
		// Any failure is logged and rethrown.
		try {
			MAEgDateModule dateMod = new MAEgDateModule();
			
			dateMod.setRunDateMA();
			dateMod.setAdverseActionDateMA();
			referenceValue.setCutOffDateForAdverseAction(dateMod.getAdverseActionDate());
			
			// The limits are parsed as decimals and then truncated toward zero. "2000.75" becomes
			// 2000, and a non-numeric value ends the method through the catch below.
			String refDataLirsclimit = ReferenceTableManager.getInstance().getValueByColumn("MAEDRSCPARMS", "LIRSCLIMIT",
					"RSCPARAMETERS");
			referenceValue.setLIRSCLIMIT((long) Double.parseDouble(refDataLirsclimit));
			
			String refDataAbdburialexlimit = ReferenceTableManager.getInstance().getValueByColumn("MAEDRSCPARMS",
					"ABDBURIALEXLIMIT", "RSCPARAMETERS");
			referenceValue.setABDBURIALEXLIMIT((long) Double.parseDouble(refDataAbdburialexlimit));
			
			String refDataMaxThresholdAmt = ReferenceTableManager.getInstance().getValueByColumn("MAEDRSCPARMS",
					"MAXRTRETURNTHAMT", "RSCPARAMETERS");
			referenceValue.setMAXRATEOFRETURNTHRESHOLDAMT((long) Double.parseDouble(refDataMaxThresholdAmt));
			
			referenceValue.setIncomeReceivedAsGifts(caseObject.getTotalOtherIncome().doubleValue());
			referenceValue.setAdequateNoticeDate(dateMod.retAdequateNoticeDateMA(DateComparisons.getRunDate()));
			
			Map<String, Map<String, Map<String, String>>> referenceData = new HashMap<>();
			EdCommonUtil edCommonUtil = new EdCommonUtil();
			// All three tables are read as of the run date and gathered into the same map.
			referenceData = edCommonUtil.rulesRefTable("EDFPLLIMITS", referenceData, DateComparisons.getRunDate());
			referenceData = edCommonUtil.rulesRefTable("EDTOA", referenceData, DateComparisons.getRunDate());
			referenceData = edCommonUtil.rulesRefTableData("EDCOE", referenceData, DateComparisons.getRunDate());
			referenceValue.setReferenceData(referenceData);
		
			EDBCLogger.debug("Exiting loadHPEReferenceValuesForILOG");
		} catch (Exception e) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
			throw new GenericRunTimeException("Error in loadHPEReferenceValuesForILOG " + e.getMessage(), e);
		}

		return referenceValue;
	}

	/**
	 * Creates MMAS Triggers for each PRE program filing unit
	 * 
	 * @param pCase case to process
	 * @param userId id of the creating user
	 * @param applicationNumber case number stored on the triggers
	 */

	private void createInterfaceTriggers(com.ixbevia.IE.HPE.vos.Case pCase, long userId, long applicationNumber) throws ApplicationException, FrameworkException {

		List<com.ixbevia.IE.HPE.vos.FilingUnit> filUnitList = pCase.getFilingUnitList();

		if (filUnitList != null && filUnitList.size() > 0) {
			Set<String> triggers = new HashSet<String>();
			// now for each Filing unit fire a trigger for processing at a
			// later date
			InTriggerTableCollection intriggerCollection = new InTriggerTableCollection();
			for (com.ixbevia.IE.HPE.vos.FilingUnit filingUnit : filUnitList) {

				if (com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumProgramGroup.PRE.equals(filingUnit.getProgramGroup())) {
					Long indivIdLocal = filingUnit.getPrimaryPerson();

					// A PRE filing unit with no primary person is logged and gets no trigger.
					if (indivIdLocal == null) {
						EDBCLogger.log("edbc", 6,
								" Triggers got null values for targetPerson from PRE");
						continue;
					}

					String key = indivIdLocal.toString();

					// Only one trigger is created per primary person. A second PRE filing unit for
					// the same person is skipped.
					if (triggers.contains(key))
						continue;

					triggers.add(key);
					intriggerCollection.add(populateInTriggerCollection(filingUnit, userId, applicationNumber));
				}
			}
			
			// A failed insert is logged and rethrown to the caller.
			try {
				EDBCLogger.debug(" size of trigger collection is: "+intriggerCollection.size());
				intriggerCollection.insert();
			} catch (Exception e) {
				EDBCLogger.log("edbc", 4, e.getMessage());
				throw new GenericRunTimeException("Error inserting interface triggers " + e.getMessage(), e);
			}

			EDBCLogger.debug("triggers size " + triggers.size());
		}
	}

	private InTriggerTableCargo populateInTriggerCollection(com.ixbevia.IE.HPE.vos.FilingUnit filingUnit, long userId, long applicationNumber) {
		InTriggerTableCargo cargo = new InTriggerTableCargo();
		cargo.setCreateUserId(String.valueOf(userId));
		cargo.setCaseNum(applicationNumber);
		cargo.setIndvId(filingUnit.getPrimaryPerson());
		// New triggers start with process flag 'N'. Their begin date is the current framework
		// date, not the run date.
		cargo.setProcessFlag('N');
		cargo.setInterfaceNameCd("MMAS");
		cargo.setProgMaSw('Y');
		cargo.setTriggerCd("ELE40");
		cargo.setProgramCd(filingUnit.getProgramGroup().toString());
		cargo.setBeginDt(FwCalendar.getInstance().getDate().getTimestamp());
		return cargo;
	}
	
	
	/**
	 * Separate out the retro eligibilty records to be inserted seperately to EDG_ELIGIBILITY
	 * @param eligibilityList
	 * @param retroEligList
	 */
	private void separateRetroRecords(List<EdEligibilityCargo> eligibilityList, List<EdEligibilityCargo> retroEligList){
		
		// Every record whose prior medical code is not "P0" is moved into retroEligList. Removal
		// goes through the iterator so the list can be changed while it is being walked. A null
		// eligibilityList leaves retroEligList untouched.
		if (null != eligibilityList){
			Iterator< EdEligibilityCargo> itList = eligibilityList.iterator();
			while (itList.hasNext()) {
				EdEligibilityCargo eligCargo =  itList.next();
				
				if(!eligCargo.getPriorMedicalCd().equals("P0")){
					retroEligList.add(eligCargo);
					itList.remove();					
				}
			}
		}
			
	}
	

	/**
	 * This is called for each DLY program to create closures, one month at a
	 * time from the minimum to the maximum closure date
	 * @param caseNum
	 * @param programCd
	 * @param tsMinClosureDt
	 * @param tsMaxClosureDt
	 * @param edEligCargo
	 * @param asOfDt
	 * @param triggerList
	 * @throws EDBCException 
	 */
	public void buildClosureForPrograms(long caseNum, String programCd,
            Timestamp tsMinClosureDt, Timestamp tsMaxClosureDt,
			EdEligibilityCargo edEligCargo, Timestamp asOfDt, String triggerList) throws EDBCException, ApplicationException, FrameworkException {
		
		Timestamp ts = null;
		Timestamp nextDate = null;
		Timestamp[] tsPaymentDates = new Timestamp[2];
		
		int countNextLoop =0 ;

		ts = tsMinClosureDt;
		
		// Walks one calendar month at a time from tsMinClosureDt while the date is on or before
		// tsMaxClosureDt. With a minimum of Jan 15 and a maximum of Feb 10, only the Jan 15 period
		// is built, because Feb 15 is already past the maximum.
		while (DateComparisons.dateLTEQDateInTimestamp(ts,
				tsMaxClosureDt)) {

			nextDate = ts;
			nextDate = DateComparisons.addMonths(nextDate, 1);
			
			tsPaymentDates[0] = ts;
			// The open-ended period with a null end date arises only when a step lands exactly on
			// tsMaxClosureDt. If the steps skip past it, every built period keeps a month-end end
			// date.
			if (DateComparisons.dateEqualsDateInTimestamp(ts,
					tsMaxClosureDt)) {
				// LAST PERIOD - DO NOT SET DATES OUT PAST EDCBI
				// account closure date
				tsPaymentDates[1] = null;
			} else
				tsPaymentDates[1] = DateComparisons.getLastDayOfDate(ts);

			// at most two periods are built
			if (countNextLoop >= 2) {
				// The limit is checked after the dates are computed but before the insert, so a
				// third qualifying month is never written. With a maximum four months after the
				// minimum, only the first two months get records.
				break;
			}
			
			createBasicEDGRecords(caseNum, programCd, tsPaymentDates, asOfDt, edEligCargo, triggerList);
			countNextLoop++;
			ts = nextDate;
		}
	}
	
	/**
	 * Builds and inserts the denial EDG records (eligibility, individual
	 * eligibility, date specific and notice reasons) for one payment period
	 * @throws EDBCException 
	 */
	public void createBasicEDGRecords(long caseNumber, String sPgmCd,
			Timestamp[] tsPaymentDates, Timestamp tsRunDt, EdEligibilityCargo edEligCargoNew, String triggerList) throws EDBCException, ApplicationException, FrameworkException {
	MAEgDataReader maEgDataReader  = new MAEgDataReader();
	long iUsedTraceId = 1;
	// The archive date for every record is reset to 12/31/2999 on each call. This replaces the
	// epoch value the field starts with.
	highDate=DateComparisons.getTimestamp("12/31/2999");
	// One trace id is taken from the reader and stamped on every record inserted by this call,
	// which ties the eligibility, individual, date-specific and notice rows together.
	iUsedTraceId = maEgDataReader.getMaxEdgTraceId();
	
	ArrayList<EdEligibilityCargo> edEligibilityCargoArr = new ArrayList<EdEligibilityCargo>();
	ArrayList<EdIndvEligibilityCargo> edIndvEligCargoArr = new ArrayList<EdIndvEligibilityCargo>();
	ArrayList<EdIndvDateSpecificCargo> edIndvDateSpecArr = new ArrayList<EdIndvDateSpecificCargo>();
	ArrayList<EdEligNoticeReasonsCargo> edEligNoticeCargoArr = new ArrayList<EdEligNoticeReasonsCargo>();
	ArrayList<EdIndvNoticeReasonsCargo> edIndvNoticeCargoArr = new ArrayList<EdIndvNoticeReasonsCargo>();
	EdEligNoticeReasonsCargo edEligNoticeCargo = null;
	EdIndvNoticeReasonsCargo edIndvNoticeCargo = null;
	EdEligibilityCargo edEligCargo = null;
	EdIndvDateSpecificCargo edIndvDateSpecCargo = null;
	String failureReason="";
	
	// These are substring matches on the trigger list, and each hit appends its code to the same
	// string. "MA003,SP048" yields "ED0075ED0600", and MA005 with SP090 yields "ED0535ED0535". The
	// same combined value is stored on all three reason and denial records below.
	if(null!=triggerList && triggerList.contains("MA003")){
		failureReason= failureReason.concat("ED0075");
	}
	if(null!=triggerList && triggerList.contains("MA005")){
		failureReason= failureReason.concat("ED0535");
	}
	if(null!=triggerList && triggerList.contains("SP090")){
		failureReason= failureReason.concat("ED0535");
	}
	if(null!=triggerList && triggerList.contains("SP048")){
		failureReason= failureReason.concat("ED0600");
	}
	if(null!=triggerList && triggerList.contains("SP047")){
		failureReason= failureReason.concat("ED0610");
	}
	// When no known trigger is present, or triggerList is null, the code falls back to ED0075.
	if(failureReason!=null && failureReason.equals("")){
		failureReason="ED0075";
	}
	
	edEligCargo = new EdEligibilityCargo();
	long indvId = edEligCargoNew.getTargetPersonId();
		// If cloning fails, the empty cargo created above is used, so only the fields set below
		// are populated.
		try { edEligCargo =(EdEligibilityCargo) edEligCargoNew.clone();} catch (CloneNotSupportedException e) { e.printStackTrace(); }
		
		edEligCargo.setCaseNum(caseNumber);
		edEligCargo.setProgramCd(sPgmCd);
		edEligCargo.setPaymentBegDt(tsPaymentDates[0]); 
		edEligCargo.setPaymentEndDt(tsPaymentDates[1]);
		edEligCargo.setEdgTraceId(iUsedTraceId);
		edEligCargo.setEdbcRunDt(tsRunDt);
		edEligCargo.setSignDt(tsRunDt);
		// Eligibility always ends on the last day of the run month, regardless of the payment
		// period.
		edEligCargo.setEligibilityEndDt(DateComparisons.getLastDayOfDate(tsRunDt));
		edEligCargo.setCgStatusCd("TN");
		// The record begins on the first of the payment-begin month and ends with the payment end,
		// which is null for the last period.
		edEligCargo.setRecBeginDt(DateComparisons.getFirstDayOfDate(edEligCargo.getPaymentBegDt()));
		edEligCargo.setRecEndDt(edEligCargo.getPaymentEndDt());
		edEligCargo.setBenefitStatus("DN");
		edEligCargo.setNfEligRsltCd("FL");
		edEligCargo.setAdverseActionAllowedSw('Y');
		edEligCargo.setCurrentEligInd('P');
		edEligCargo.setActivityType("PR");
		edEligCargo.setCgEligRsltCd("FL");
		edEligCargo.setCreateUserId("MUBEDBCDLY");
		edEligCargo.setDeleteSw('N');
		edEligCargo.setRecoupmentAmt(0.0);
		edEligCargo.setSupplementAmt(0.0);
		edEligCargo.setNetBenefitAmt(0.0);
		edEligCargo.setOverpaymentAmt(0.0);
		edEligCargo.setArchiveDt(highDate);
		edEligCargo.setUniqueTransId(6346464L);
		edEligCargo.setCreateDt(tsRunDt);
		edEligCargo.setEdbcActionCd("12");
		edEligCargo.setUpdateUserId(null);
		edEligCargo.setUpdateDt(null);
		edEligCargo.setDiActionDt(null);
		edEligCargo.setFsExpeditedSw('N');
		edEligCargo.setSupplementOffsetAmt(0.0);
		edEligCargo.setNetSupplementAmt(0.0);
		edEligCargo.setSupplementRecoupmentAmt(0.0);
		
		//EDG_NOTICE_REASONS
		 edEligNoticeCargo = new EdEligNoticeReasonsCargo();
		 edEligNoticeCargo.setCaseNum(caseNumber);
		 edEligNoticeCargo.setEdgTraceId(iUsedTraceId);
		 edEligNoticeCargo.setFailureReasonCode(failureReason);
		 edEligNoticeCargo.setArchiveDt(highDate);
		
		 EdIndvEligibilityCollection edIndvEligibilityCollection = new EdIndvEligibilityCollection();
		 EdIndvEligibilityCargo[] 	edIndvEligibilityCargoList = null ;
		 EdIndvEligibilityCargo edIndvEligibilityCargo = new EdIndvEligibilityCargo();
		 edIndvEligibilityCargo.setCaseNum(caseNumber);
		 // The lookup uses the trace id of the source cargo, so existing individual rows are read
		 // from the earlier run and then re-stamped with the new trace id at 355.
		 edIndvEligibilityCargo.setEdgTraceId(edEligCargoNew.getEdgTraceId());
		 edIndvEligibilityCollection.setCargo(edIndvEligibilityCargo);
		 edIndvEligibilityCargoList = (EdIndvEligibilityCargo[])edIndvEligibilityCollection.select("findbyCaseNumEdgTraceIdAll");
		 
		 for(EdIndvEligibilityCargo edIndvnew : edIndvEligibilityCargoList){
			 edIndvEligibilityCargo = new EdIndvEligibilityCargo();
			 try {edIndvEligibilityCargo = (EdIndvEligibilityCargo) edIndvnew.clone(); } catch (CloneNotSupportedException e) { e.printStackTrace(); } 
			 // Only target individuals are changed. Their group becomes 'X', and a status of EA
			 // maps to XA while any other status maps to XC. Non-target individuals are copied
			 // unchanged apart from the trace id.
			 if(edIndvnew.getTargetSw() == 'Y'){
				 edIndvEligibilityCargo.setGroupInd('X');
				 if(edIndvnew.getPartStatusCd().equalsIgnoreCase ("EA")){
					 edIndvEligibilityCargo.setPartStatusCd("XA");
					 edIndvEligibilityCargo.setEdgPartStatusCd("XA");
				 }
				 else{
					 edIndvEligibilityCargo.setPartStatusCd("XC");
					 edIndvEligibilityCargo.setEdgPartStatusCd("XC");
				 }
			 }
			 edIndvEligibilityCargo.setEdgTraceId(iUsedTraceId);
			 edIndvEligCargoArr.add(edIndvEligibilityCargo);
		 }
		
		// EDG_INDV_DATE_SPECIFIC
		 edIndvDateSpecCargo = new EdIndvDateSpecificCargo();
		 edIndvDateSpecCargo.setCaseNum(caseNumber);
		 edIndvDateSpecCargo.setEdgTraceId(iUsedTraceId);
		 edIndvDateSpecCargo.setIndvId(indvId);
		 // The date-specific row always spans the whole calendar month of the payment begin date.
		 edIndvDateSpecCargo.setEligibilityBegDt(DateComparisons.getTimestamp(DateUtilities.getFirstDayOfMonth(tsPaymentDates[0])));
		 edIndvDateSpecCargo.setEligibilityEndDt(DateComparisons.getTimestamp(DateUtilities.getLastDayOfMonth(tsPaymentDates[0])));
		 edIndvDateSpecCargo.setArchiveDt(highDate);
		 edIndvDateSpecCargo.setDenialReason(failureReason);
		 
		 // EDG_INDV_NOTICE_REASONS
		 edIndvNoticeCargo = new EdIndvNoticeReasonsCargo();
		 edIndvNoticeCargo.setFailureReasonCode(failureReason);
		 edIndvNoticeCargo.setCaseNum(caseNumber);
		 edIndvNoticeCargo.setEdgTraceId(iUsedTraceId);
		 edIndvNoticeCargo.setArchiveDt(highDate);
		 edIndvNoticeCargo.setIndvId(indvId); 
		 
		// for bulk insertions we need to collect all the records in the Array	
		edEligibilityCargoArr.add(edEligCargo);
		EdEligibilityCargo[] casePgmCargo = new EdEligibilityCargo[edEligibilityCargoArr.size()];
		casePgmCargo = edEligibilityCargoArr.toArray(casePgmCargo);
		EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
		edEligibilityCollection.setResults(casePgmCargo);
		edEligibilityCollection.insert(edEligibilityCollection);
		
		EdIndvEligibilityCollection edIndvEligibilityCollectionNew = new EdIndvEligibilityCollection();
		EdIndvEligibilityCargo[] caseIndvPgmCargo = new EdIndvEligibilityCargo[edIndvEligCargoArr.size()];
		caseIndvPgmCargo = edIndvEligCargoArr.toArray(caseIndvPgmCargo);
		edIndvEligibilityCollectionNew.setResults(caseIndvPgmCargo);
		edIndvEligibilityCollectionNew.insert();
		
		edIndvDateSpecArr.add(edIndvDateSpecCargo);
		EdIndvDateSpecificCargo[] indvDateSpecCargo = new EdIndvDateSpecificCargo[edIndvDateSpecArr.size()];
		indvDateSpecCargo = edIndvDateSpecArr.toArray(indvDateSpecCargo);
		EdIndvDateSpecificCollection edIndvDateSpecColl = new EdIndvDateSpecificCollection();
		edIndvDateSpecColl.setResults(indvDateSpecCargo);
		edIndvDateSpecColl.insert(edIndvDateSpecColl);
		
		edEligNoticeCargoArr.add(edEligNoticeCargo);
		EdEligNoticeReasonsCollection edEligNoticeReasonsCollection = new EdEligNoticeReasonsCollection();
		EdEligNoticeReasonsCargo[] caseNoticePgmCargo = new EdEligNoticeReasonsCargo[edEligNoticeCargoArr.size()];
		caseNoticePgmCargo = edEligNoticeCargoArr.toArray(caseNoticePgmCargo);
		edEligNoticeReasonsCollection.setResults(caseNoticePgmCargo);
		edEligNoticeReasonsCollection.insert();
		
		edIndvNoticeCargoArr.add(edIndvNoticeCargo);
		EdIndvNoticeReasonsCollection edIndvNoticeReasonsCollection = new EdIndvNoticeReasonsCollection();
		EdIndvNoticeReasonsCargo[] caseIndvNoticePgmCargo = new EdIndvNoticeReasonsCargo[edIndvNoticeCargoArr.size()];
		caseIndvNoticePgmCargo = edIndvNoticeCargoArr.toArray(caseIndvNoticePgmCargo);
		edIndvNoticeReasonsCollection.setResults(caseIndvNoticePgmCargo);
		edIndvNoticeReasonsCollection.insert();
}
	
	/**
	 * @return the indvConvStatusMap
	 */
	public Map<Long, String> getIndvConvStatusMap() {
		return indvConvStatusMap;
	}




	/**
	 * @param indvConvStatusMap the indvConvStatusMap to set
	 */
	public void setIndvConvStatusMap(Map<Long, String> indvConvStatusMap) {
		this.indvConvStatusMap = indvConvStatusMap;
	}




	/**
	 * @return the indvClosureDtMap
	 */
	public Map<Long, Timestamp> getIndvClosureDtMap() {
		return indvClosureDtMap;
	}




	/**
	 * @param indvClosureDtMap the indvClosureDtMap to set
	 */
	public void setIndvClosureDtMap(Map<Long, Timestamp> indvClosureDtMap) {
		this.indvClosureDtMap = indvClosureDtMap;
	}




	/**
	 * @return the indvReasonCdMap
	 */
	public Map<Long, List<String>> getIndvReasonCdMap() {
		return indvReasonCdMap;
	}




	/**
	 * @param indvReasonCdMap the indvReasonCdMap to set
	 */
	public void setIndvReasonCdMap(Map<Long, List<String>> indvReasonCdMap) {
		this.indvReasonCdMap = indvReasonCdMap;
	}




	/**
	 * @return the indvPrevCalcMinDates
	 */
	public Map<Long, Timestamp> getIndvPrevCalcMinDates() {
		return indvPrevCalcMinDates;
	}




	/**
	 * @param indvPrevCalcMinDates
	 *            the indvPrevCalcMinDates to set
	 */
	public void setIndvPrevCalcMinDates(Map<Long, Timestamp> indvPrevCalcMinDates) {
		this.indvPrevCalcMinDates = indvPrevCalcMinDates;
	}
	
    private void updateEdEdgNumAllotmentCargo(Person person, Timestamp ts) {
        if (edEdgNumAllotmentConvPgmCargos != null && edEdgNumAllotmentConvPgmCargos.length > 0) {
            int index = 0;
            for (EdEdgNumAllotmentCargo cargo : edEdgNumAllotmentConvPgmCargos) {
                // Only cargos whose target individual matches the person, and only persons flagged
                // to run non-ACA rules, are considered.
                if (cargo != null && person != null && cargo.getTargetIndvId() == person.getPersonID()
                        && person.isRunNonACARules()) {
                    // Only the first date seen for a person is written to cvAsOfDt. Later, earlier
                    // dates lower the value kept in minDtUpdated but leave the cargo as it is.
                    // minDtUpdated lives for the life of this manager, so it carries over between
                    // calls.
                    if (!minDtUpdated.containsKey(person.getPersonID())) {
                        cargo.setCvAsOfDt(ts);
                        edEdgNumAllotmentConvPgmCargos[index] = cargo;
                        minDtUpdated.put(person.getPersonID(), ts);
                    } else if (ts.before(minDtUpdated.get(person.getPersonID()))) {
                        minDtUpdated.put(person.getPersonID(), ts);
                    }
                }
                index++;
            }
        }
    }
    
    /** Earliest as-of date recorded per person */
    private Map<Long, Timestamp> minDtUpdated = new HashMap<Long, Timestamp>();
    
    /**
	 * This method will read the R2Stardate specified for Eligibilty from the
	 * reference in the xml
	 * 
	 * @return Timestamp date 
	 * @throws EDBCException 
	 */
	public Timestamp retrieveR2ImplementationDate() throws EDBCException {
		EDBCLogger.debug("retrieveR2ImplementationDate START");
		Timestamp d = null;
		String refData=null;
		try {
			String code ="R2STARTDATE";
			// The R2 start date is the Description column of the R2STARTDATE row in
			// IMPLEMENTATION.
			refData = ReferenceTableManager.getValueByColumn(true, "IMPLEMENTATION", code, "Description");
			d =  DateComparisons.getTimestamp(refData);
		} catch (Exception e) {
			throw new EDBCException(
					EDBCException.MAJOR,
					"MAEligibilityManager",
					"retrieveR2ImplementationDate. Error in reading IMPLEMENTATION.xml", e);
		}
		EDBCLogger.debug("retrieveR2ImplementationDate END");
		return d;
	}

	private void processRulesMA(String aProgramCd,
			Timestamp tsEDM,
			String aPriorMedCd,
			Map<String, Object> answer,
			Timestamp pgmMinMth,
			Timestamp pgmMaxMth) throws EDBCException, GenericValidationException, ApplicationException, FrameworkException
			{
		StopWatchUtility stopMA = new StopWatchUtility();
		stopMA.initializeStopWatch();
		EDBCMAPERFORMANCELogger.debug("processRulesMA START ||START-TIME||"+stopMA.printStopWatchTime());
		EDBCLogger.debug("processRulesMA START");
		String sProgProcCd=null;

		if ("MA".equals(aProgramCd)) {
		}
		// Normal mode uses "1" and fail mode uses "M". Any program other than MA leaves the code
		// null.
		if ("MA".equals(aProgramCd)) {
			if (bFailMode == false) {
				sProgProcCd = "1";
			} else {
				sProgProcCd = "M";
			}
		}

			EDBCLogger.debug("processRulesMA validateInactiveEligibleIndividualsMA START");

			// Inactive eligible individuals are validated before the rules run.
			mAEgDataReader.validateInactiveEligibleIndividualsMA(tsEDM); 

			EDBCLogger.debug("processRulesMA validateInactiveEligibleIndividualsMA END");

			EDBCLogger.debug("processRulesMA executeRulesMA START");

			executeRulesMA( tsEDM, sProgProcCd, 
					aPriorMedCd, 
					aProgramCd,
					answer,
					pgmMinMth, 
					pgmMaxMth);

			EDBCLogger.debug("processRulesMA executeRulesMA END");

			EDBCLogger.debug("processRulesMA END");
		EDBCMAPERFORMANCELogger.debug("processRulesMA END||END-TIME||"+stopMA.printStopWatchTime());
		stopMA.resetStopWatch();
			}

	
	private void executeRulesMA( Timestamp ts, String aProgProcCd,
			String aPriorMedCd, String aProgramCd, Map<String, Object> answer , Timestamp pgmMinMth, Timestamp pgmMaxMth) throws EDBCException, GenericValidationException {

		EDBCMAPERFORMANCELogger.debug("executeRulesMA START");
		EDBCLogger.debug("executeRulesMA START");
		EDBCLogger.debug("pgmMinMth :- "+pgmMinMth+ " pgmMaxMth "+pgmMaxMth);
		try{

			EDBCLogger.debug("executeRulesMA Calling Loader START");

			if("MA".equals(aProgramCd)) {
				long startTime = System.currentTimeMillis();
				Case caseObj = processMAData(pgmMinMth, pgmMaxMth, ts, answer, aPriorMedCd);
				
				// Set the conversion date after the case is loaded
				Timestamp r2ImplementationDt = retrieveR2ImplementationDate();
				// The last non-null cargo in the array decides the converted date. Each cargo
				// overwrites the value set by the one before it. A cargo whose as-of date is not
				// before the R2 implementation date clears it to null.
				if(edEdgNumAllotmentConvPgmCargos != null)
				{
					for(EdEdgNumAllotmentCargo cargo : edEdgNumAllotmentConvPgmCargos)
					{
						if(cargo != null)
						{
							if(DateComparisons.dateLTDateInTimestamp(cargo.getCvAsOfDt(), r2ImplementationDt))
							{
								caseObj.setConvertedDate(cargo.getCvAsOfDt());
							}
							else
								caseObj.setConvertedDate(null);
						}
					}

				}
				
				long endTime = System.currentTimeMillis();
				// Load time covers reading the case and setting the conversion date.
				answer.put("Load", endTime-startTime);
				if(aPriorMedCd!=null && caseObj != null) {
					// An unknown prior Medicaid code makes valueOf throw, and the outer catch
					// reports it as MA1000.
					caseObj.setPriorMdCd(EnumTypes.EnumPriorMedicaidCode.valueOf(aPriorMedCd));
				}
				//if Online set the runMode
				if("ONLINE".equalsIgnoreCase(caseRunMode)) {
					caseObj.setRunMode(EnumTypes.EnumRunMode.ONLINE);
				}
				else if("BATCH".equalsIgnoreCase(caseRunMode)) { // if error mode or normal mode then set Batch mode
					EDBCLogger.debug("executeRulesMA Batch Mode "); 
					caseObj.setRunMode(EnumTypes.EnumRunMode.BATCH);
					
					String triggerCodes = null;
					
					if(answer.containsKey("TRIGGER_CODES")){
						triggerCodes = (String)answer.get("TRIGGER_CODES");
					}
					
					// The trigger checks overwrite each other in order, so a later match wins:
					// ED002 beats MA005, MA005 beats MA003, and MA003 beats SSP. Every check
					// except ED003 is a substring match on the whole code string.
					if(null != triggerCodes && triggerCodes.contains("SS001")){
						caseObj.setTriggerCode(EnumTypes.EnumTriggerCode.SSP);
					}
					
					// Only an exact "ED003" switches the case back to ONLINE. The rules branch
					// below tests the caseRunMode field instead, so such a case still runs through
					// the batch path.
					if(null != triggerCodes && triggerCodes.equals("ED003")){
						caseObj.setRunMode(EnumTypes.EnumRunMode.ONLINE);
					}
					if(null != triggerCodes && triggerCodes.contains("MA003")){
						caseObj.setTriggerCode(EnumTypes.EnumTriggerCode.MA);
					}
					if(null != triggerCodes && triggerCodes.contains("MA005")){
						caseObj.setTriggerCode(EnumTypes.EnumTriggerCode.MA005);
					}
					if(null != triggerCodes && triggerCodes.contains("ED002")){
						caseObj.setTriggerCode(EnumTypes.EnumTriggerCode.ED002);
					}

					// SSR overrides any trigger code set above. The span dates and the retro SSI
					// closure each depend on their own key being present. The closure runs only
					// when an end date is supplied.
					if(answer.get("SSI_BATCH_ELIGIBILITY_PRESENT")!=null && (Boolean)answer.get("SSI_BATCH_ELIGIBILITY_PRESENT")) {
						EDBCLogger.debug("executeRulesMA Batch Mode Trigger SSR");
						caseObj.setTriggerCode(EnumTypes.EnumTriggerCode.SSR);
						if(answer.get("SSI_BATCH_ELIGIBILITY_START_DT")!=null) {
							Timestamp startTimestamp = (Timestamp)answer.get("SSI_BATCH_ELIGIBILITY_START_DT");
							EDBCLogger.debug("executeRulesMA Batch Mode Trigger SSR  Start Date  " +new Date(startTimestamp.getTime()));
							caseObj.setTriggerSpanBegDt(new Date(startTimestamp.getTime()));
						}
						
						if(answer.get("SSI_BATCH_ELIGIBILITY_END_DT")!=null) {
							Timestamp endTimestamp = (Timestamp)answer.get("SSI_BATCH_ELIGIBILITY_END_DT");
							EDBCLogger.debug("executeRulesMA Batch Mode Trigger SSR  End Date  " +new Date(endTimestamp.getTime()));
							caseObj.setTriggerSpanEndDt(new Date(endTimestamp.getTime()));
							// retro SSI closure
							MAEligibilityLoader maEligibilityLoader = new MAEligibilityLoader();
							maEligibilityLoader.caseObject = caseObj;
							EDBCLogger.debug("executeRulesMA Batch Mode Trigger :Calling determineSSIClosure Method with triggerCodes:"+triggerCodes+" caseNum "+caseNum);
							maEligibilityLoader.loadSSIClosureForRetro(triggerCodes, caseNum, ts, endTimestamp);
							EDBCLogger.debug("SSI Closure: executeRulesMA Batch Mode Trigger : After Returning SSI CLOSURE IS SET TO "+caseObj.isSsiClosure());	
						}
					}else if(triggerCodes!= null && triggerCodes.indexOf("SSI") != -1 ){
						EDBCLogger.debug("executeRulesMA Batch Mode Trigger SSI");
						EDBCLogger.debug("executeRulesMA Batch Mode Trigger SSI  Start Date  " +pgmMinMth);
						EDBCLogger.debug("executeRulesMA Batch Mode Trigger SSI  End Date  " +pgmMaxMth);
						caseObj.setTriggerCode(EnumTypes.EnumTriggerCode.SSI);
						if(pgmMinMth!= null) { caseObj.setTriggerSpanBegDt(new Date(pgmMinMth.getTime())); };
						if(pgmMaxMth!=null ) { caseObj.setTriggerSpanEndDt(new Date(pgmMaxMth.getTime())); };
					}

				}else if("CV".equalsIgnoreCase(caseRunMode)){
					caseObj.setRunMode(EnumTypes.EnumRunMode.CV);
				}
				
				// CV mode on conversion
				Timestamp conversionDt = (Timestamp)answer.get("CONVERSION_DT");
				
				if(conversionDt!=null){
					caseObj.setProgramConvertedDate(conversionDt);
					// CV_MODE_SW must be a Character whenever CONVERSION_DT is set. A value other
					// than Y or N sets neither conversion flag.
					char cvModeCd = (Character)answer.get("CV_MODE_SW");
					
					if(cvModeCd == 'Y'){
						caseObj.setConvertedProgram(true);
					}else if(cvModeCd == 'N'){
						caseObj.setOnceConvertedProgram(true);
					}
					
				}
				
				// The per-individual closure, conversion, reason and previous minimum date maps
				// must be on the case before the adverse action check and the rules.
				caseObj.setIndvClosureDtMap(getIndvClosureDtMap());
				caseObj.setIndvConvStatusMap(getIndvConvStatusMap());
				caseObj.setIndvReasonCdMap(getIndvReasonCdMap());
				caseObj.setIndvPrevCalcMinDates(getIndvPrevCalcMinDates());

				if(pgmMaxMth!=null){
					caseObj.setPgMaxMnth(new Date(pgmMaxMth.getTime()));
				}
				
				if(answer!=null && answer.get("manualCascade") != null ||
						answer.get("MAManualCascade") != null && (Boolean)answer.get("MAManualCascade"))
				{
					caseObj.setManualCascade(true);
				}
				
				if(answer!=null && answer.get(" EVAL_MED_NEEDY_PROG_CHECK")!= null && 
						((String)answer.get(" EVAL_MED_NEEDY_PROG_CHECK")).equalsIgnoreCase("YES"))
				{
					caseObj.setMedNeedySelected(true);
				}
				
				EDBCLogger.debug("executeRulesMA Calling Loader END");
				EDBCLogger.debug("executeRulesMA setAdverseActionAllowedMA START");
				setAdverseActionAllowedMA(caseObj);
				EDBCLogger.debug("executeRulesMA setAdverseActionAllowedMA END");


				try {
					EDBCLogger.debug("executeRulesMA Calling Rules START");
					RulesCollection collection = new RulesCollection();
					collection.setInputCase(caseObj);
					// Only the exact string "BATCH" takes the EJB path. Every other run mode,
					// including CV, executes the rules in process.
					if(!caseRunMode.equals("BATCH")){
						EDBCLogger.debug("executeRulesMA Calling Rules Online START");
						startTime = System.currentTimeMillis();
						List<RulesCollection> caseEntityList = collection.execute("RULES", "executeMAMasterRules");
						endTime = System.currentTimeMillis();
						answer.put("Rules", endTime-startTime);
						// When the rules return an empty list, the case loaded above is kept.
						if(!caseEntityList.isEmpty()) {
							collection = caseEntityList.get(0);
							caseObj = (Case)collection.getInputCase();
						}
						EDBCLogger.debug("executeRulesMA Calling Rules Online END");
					}
					else{
						EDBCLogger.debug("executeRulesMA Calling Rules Batch START");
						startTime = System.currentTimeMillis();
						new RuleUtils();
						RemoteRulesManagerEJBBean rulManagerEJB = new RemoteRulesManagerEJBBean();
						collection = (RulesCollection)rulManagerEJB.executeMAMasterRules(collection);
						caseObj = (Case)collection.getInputCase();

						endTime = System.currentTimeMillis();
						answer.put("Rules", endTime-startTime);
						EDBCLogger.debug("executeRulesMA Calling Rules Batch END");
					}

					// A null case from either path is thrown here and reported as MA2000 by the
					// catch below.
					if(caseObj == null){
						throw new GenericRunTimeException("Error in ED rules execution");
					}

					if(caseObj.getPersonList()!=null){
						if(caseObj.isConvertedProgram()){
							for(Person person: caseObj.getPersonList()){
								if(person.isRunNonACARules()){
									updateEdEdgNumAllotmentCargo(person,ts);
								}
							}
						}
					}
					
					EDBCLogger.debug("executeRulesMA Calling Rules END");	
				}catch (Exception  e) {
					e.printStackTrace();
					ArrayList<String> refernceCode = new ArrayList<String>();
					refernceCode.add("MA2000");
					ArrayList<String> dynamicParam = new ArrayList<String>();
					EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
					EDBCLogger.log("edbc", 7, e.getMessage());
					EDBCLogger.debug("executeRulesMA Exception  "+e.getMessage());
					GenericValidationException gve = new GenericValidationException(e.getMessage());	
					gve.setExceptionCode(refernceCode);
					gve.setStackTrace(e.getStackTrace());
					gve.setPlaceValues(dynamicParam);
					throw gve;
				}

				Timestamp[] tsPaymentDates = null;
				// With a timestamp and a prior Medicaid code other than P0, the span runs from ts
				// to the last day of its month. For example, the 10th runs to the 30th in a 30-day
				// month. Otherwise the date module computes the dates.
				if((ts!=null) && (!"P0".equals(aPriorMedCd))){
					tsPaymentDates = new Timestamp[2];
					tsPaymentDates[0] = ts;
					tsPaymentDates[1] = DateComparisons.getLastDayOfDate(ts);
				} else {
					tsPaymentDates = mAEgDateModule.calcPaymentDatesMA(aProgramCd, ts);
				}

				// The returned map replaces the field and is passed on to the writer, so entries
				// carry across calls on this instance.
				edgNumMap = generateEdgNum(caseObj, "MA", removeEligRecFirstRun, edgNumMap);				
				startTime = System.currentTimeMillis();
				EDBCMAPERFORMANCELogger.debug("Client Share Calculation Start time :: "+System.currentTimeMillis());
				// Determine client share from converted warehouse data
				new MAEligibilityClientShare();
				EdMaClientShareCargo edMaCsCargo[] = mAEgDataReader.readEdMaClientShareData(caseObj.getCaseNumber(),'P');
				
				// The date test does not depend on the cargo. Either every 'P' client share record
				// of the case is deleted, or none is, depending on whether the EDM date equals the
				// program minimum month.
				if (edMaCsCargo != null && edMaCsCargo.length > 0) {
					for (EdMaClientShareCargo cargo : edMaCsCargo) {
						if(caseObj.getEdmDate().compareTo(DateComparisons.getDate(pgmMinMth)) == 0)
						{
						EdMaClientShareCollection edMaCsColl = new EdMaClientShareCollection();
						edMaCsColl.setCargo(cargo);
						edMaCsColl.delete(edMaCsColl);
						}
					}
					
				}
				new ArrayList<>();
				EDBCMAPERFORMANCELogger.debug("FWCalendar DATE SYSOUT "+FwCalendar.getInstance().getDate().getTimestamp());		 
				
				EDBCMAPERFORMANCELogger.debug("Locales DATE SYSOUT "+DateComparisons.getLocalesTimestamp());
				
				// Each call appends its case to one shared list. An existing entry must be an
				// ArrayList for the cast to hold.
				if(!answer.containsKey("DETERMINED_CLIENT_SHARE")){
					List<Case> caseList= new ArrayList<Case>();
					caseList.add(caseObj);
					answer.put("DETERMINED_CLIENT_SHARE", caseList);
				}else{
					List<Case> caseList = (ArrayList<Case>)answer.get("DETERMINED_CLIENT_SHARE");
					caseList.add(caseObj);
					answer.put("DETERMINED_CLIENT_SHARE", caseList);
				}
				EDBCMAPERFORMANCELogger.debug("Client Share Calculation END time :: "+System.currentTimeMillis());
				MAEligibilityWriter maEligibilityWriter = new MAEligibilityWriter();
				eligDetailCurrentLoopObj = maEligibilityWriter.unloadDataForMA(caseObj, mAEgDateModule, edgNumMap, userId, answer,edMaClientShareCargo);	
				endTime = System.currentTimeMillis();
				// Only the first filing unit with an estimated end date fills EST_ELG_END_DT_MA,
				// and only when the case allows unloading it. A value already in the map is never
				// overwritten.
				if(null != caseObj.getFilingUnitList() && !caseObj.getFilingUnitList().isEmpty()){
					for(FilingUnit fu:caseObj.getFilingUnitList()){
						Date tempEeed = fu.getEstimatedeligenddt();
						if(null!=tempEeed && answer.get("EST_ELG_END_DT_MA")==null){
							if(caseObj.unloadEeed) {
								answer.put("EST_ELG_END_DT_MA", new Timestamp(tempEeed.getTime()));
							}
						}
					}
				}
				// Unload time counts from the client share step through the writer.
				answer.put("Unload", endTime-startTime);
			}
		} catch (GenericValidationException  e) {
			e.printStackTrace();

			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
			EDBCLogger.log("edbc", 7, e.getMessage());
			EDBCLogger.debug("executeRulesMA Exception  "+e.getMessage());
			throw e;
		} catch(Exception e){
			e.printStackTrace();
			ArrayList<String> refernceCode = new ArrayList<String>();
			ArrayList<String> dynamicParam = new ArrayList<String>();
			if(null !=e.getMessage() && e.getMessage().contains("Exception while checking benefits in legacy system. ")){
				refernceCode.add("MA3000");
				dynamicParam.add(e.getMessage());
			} else if(null !=e.getMessage() && e.getMessage().contains("FES Level of Care service call could not be completed.")){
				System.out.println("Inside MAEligibilityMAnager FES block Exception 2");
				String str = "MA4000:";
				str = str.concat(e.getMessage());
				refernceCode.add(str);
				dynamicParam.add(e.getMessage());
			}else{
				refernceCode.add("MA1000");
			}

			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
			EDBCLogger.log("edbc", 7, e.getMessage());
			EDBCLogger.debug("executeRulesMA Exception  "+e.getMessage());
			GenericValidationException gve = new GenericValidationException(refernceCode,
					dynamicParam);
			
			gve.setStackTrace(e.getStackTrace());

			throw gve;			
		}

		EDBCLogger.debug("executeRulesMA END");
		EDBCMAPERFORMANCELogger.debug("executeRulesMA END");

	}


	public void executeMA(Map<String, Object> answer)
			throws EDBCException, GenericValidationException, Exception {

		EDBCMAPERFORMANCELogger.debug("executeMA START");

		EDBCLogger.debug("executeMA START");

		// Clear any client share offset cached in the map
		if (answer.get("CLIENT_SHARE_OFFSET") != null)
		{
			answer.remove("CLIENT_SHARE_OFFSET");
		}

		Timestamp tsMinDtforRunMore12Month = null;
		String triggerCodes = null;

		mAEgDateModule = new MAEgDateModule();
		mAEgDateModule.setRunDateMA();
		mAEgDataReader = new MAEgDataReader();

		if (answer.containsKey("USER_ID")) {
			userId = (String) answer.get("USER_ID");
		}
		if (answer.containsKey("CASE_NUM")) {
			caseNum = (Long) answer.get("CASE_NUM");
		}
		if (answer.containsKey("CASE_RUN_MODE")) {
			caseRunMode = (String) answer.get("CASE_RUN_MODE");
		}
		if (answer.containsKey("CONNECTION")) {
			conn = (java.sql.Connection) answer
					.get("CONNECTION");
		}
		if (caseRunMode.equals("BATCH")
				&& answer.containsKey("TRIGGER_CODES")) {
			triggerCodes = (String) answer.get("TRIGGER_CODES");
		}
	//Load change reporting data for the case
		 mAEgDataReader.loadChangeReportingData(caseNum);
		 this.changeReportingRequested = mAEgDataReader.isChangeReportingRequested();
		 // In BATCH mode, TRIGGER_CODES must be in the map, since triggerCodes is dereferenced
		 // here. Online runs, and batches carrying any listed code, take the full rules path.
		 // Other batches take the notice branch below.
		 if (!caseRunMode.equals("BATCH")
				|| (caseRunMode.equals("BATCH") && (triggerCodes.contains("IN033") ||
						triggerCodes.contains("ED003") 
						|| triggerCodes.contains("ED002") 
						|| triggerCodes.contains("SP047") 
						|| triggerCodes.contains("MA003") 
						|| triggerCodes.contains("MA005")
						|| triggerCodes.contains("SP048")))){
		long startFramework = System.currentTimeMillis();
		
		
		Timestamp[] tsInputDates = new Timestamp[2];
		String aPriorMedCd = "P0";
		Timestamp ts = null;
		Timestamp nextDate = null;
		Timestamp pgmMinMth = null;
		Timestamp pgmMaxMth = null;
		Timestamp tsSpanMonth = null;
		Timestamp tsMaxMonthToRunFor = null;
		Timestamp tsMinMonthToRunFor = null;
		boolean isSSIbatch = false;

		tsInputDates[0] = (Timestamp) answer.get("EDBC_RUN_FOR_MONTH");
		tsInputDates[1] = (Timestamp) answer.get("EDBC_RUN_TO_MONTH");

		EDBCLogger.debug("tsInputDates[0] " + tsInputDates[0]);
		EDBCLogger.debug("tsInputDates[1] " + tsInputDates[1]);

		if (answer.get("EDG_FAILURE_MODE") != null) {
			bFailMode = (Boolean) answer.get("EDG_FAILURE_MODE");
		}
		if (answer.get("RUN_CONVERSION_MONTH") != null) {
			bRunConvMnth = (Boolean) answer.get("RUN_CONVERSION_MONTH");
		}
		String aSReqModSw = (String) answer.get("moduleSwitch");

		String jobId = null;

		mAEgNumberGenerator = new MAEgNumberGenerator(mAEgDataReader);
		mAEgValidator = new MAEgValidator(caseNum, mAEgDataReader);
		mAEgDateModule.setRunConversionMonth(bRunConvMnth);
		mAEgDateModule.setDriverMap(answer);
		mAEgDataHandler = new MAEgDataHandler();

		mAEgProgramSpanControl = new MAEgProgramSpanControl(mAEgDateModule,
				mAEgDataReader, caseRunMode, caseNum, mAEgDataHandler);
		mAEgDateModule.setMAEgDataReader(mAEgDataReader);

		// Only the first case row is used.
		dcCasesCargo = mAEgDataReader.getDcCasesCargoMA(caseNum)[0];

		if (dcCasesCargo.getAppRecvdDt() != null) {
			mAEgDataHandler.setApp_receive_dt(dcCasesCargo.getAppRecvdDt());
		}
		dcCaseProgramCargo = mAEgDataReader.getDcCaseProgramCargoMA(caseNum);

		boolean isConvertedProgram = false;
		boolean isOnceConvertedPgm = false;
		// The first program with a conversion dated on or after the R2 date and a switch of Y or N
		// decides, and the break stops later programs from overwriting CV_MODE_SW and
		// CONVERSION_DT. Y and N are exclusive, so at most one of the two flags is set.
		for (DcCaseProgramCargo cargo : dcCaseProgramCargo) {
		 /** Only conversions dated on or after the R2 implementation date are considered */
		if (cargo.getConversionDt() != null && DateComparisons.dateGTEQDateInTimestamp(cargo.getConversionDt(),retrieveR2ImplementationDate())) {
			if(cargo.getCvModeSw()=='Y' || cargo.getCvModeSw()=='N') {
				answer.put("CV_MODE_SW", cargo.getCvModeSw());		
				answer.put("CONVERSION_DT", cargo.getConversionDt());
				if (cargo.getCvModeSw()=='Y') {
					isConvertedProgram = true;
				}else if (cargo.getCvModeSw() == 'N') {//this would be a converted at least once program
					isOnceConvertedPgm = true;
				}
				break;//in both above cases, we have break. 
			}
		}
		}
		
		Map<Long,Timestamp> indvPrevCalcMinDt = new HashMap<Long, Timestamp>();
		Map<Long,List<String>> progListConvStatusCdMap = new HashMap<Long,List<String>>();
		Map<Long,Long> edgNumIndvIdMap = new HashMap<Long,Long>();
		List<Long> edEdgIds = null;
		//Conversion scenarios with previous calculated days for individual conversion
		EdEdgNumAllotmentCargo []edEdgNumAllotmentCargos= mAEgDataReader.getEdEdgNumAllotmentCargo(caseNum);
		if(edEdgNumAllotmentCargos!=null && edEdgNumAllotmentCargos.length>0){
			edEdgIds = new ArrayList<Long>();
			List<String> convStatusList = null;
			List<EdEdgNumAllotmentCargo> edgNumCargos = new ArrayList<EdEdgNumAllotmentCargo>();
			// Only MA allotment rows with both an as-of date and a status code take part. The maps
			// link each edg number to its target individual, and each individual to every status
			// seen, duplicates included. For once-converted programs, the first as-of date per
			// individual is kept.
			for (EdEdgNumAllotmentCargo edgNumCargo :edEdgNumAllotmentCargos){
				if("MA".equalsIgnoreCase(edgNumCargo.getProgramCd()) && 
						edgNumCargo.getCvAsOfDt()!=null && edgNumCargo.getCvProgStatusCd()!=null){
					edgNumIndvIdMap.put(edgNumCargo.getEdgNum(), edgNumCargo.getTargetIndvId());
					edEdgIds.add(edgNumCargo.getEdgNum());
					edgNumCargos.add(edgNumCargo);
					convStatusList = progListConvStatusCdMap.get(edgNumCargo.getTargetIndvId());
					if(convStatusList!=null){
						convStatusList.add(edgNumCargo.getCvProgStatusCd());
					}else{
						convStatusList = new ArrayList<String>();
						convStatusList.add(edgNumCargo.getCvProgStatusCd());
					}
					progListConvStatusCdMap.put(edgNumCargo.getTargetIndvId(), convStatusList);
					if(isOnceConvertedPgm && !indvPrevCalcMinDt.containsKey(edgNumCargo.getTargetIndvId()) && edgNumCargo.getCvAsOfDt()!=null){
						indvPrevCalcMinDt.put(edgNumCargo.getTargetIndvId(), edgNumCargo.getCvAsOfDt());
					}
					
				}
			}
		
			// The array stays null unless at least one conversion row qualified.
			if(edgNumCargos!=null && !edgNumCargos.isEmpty()){
				edEdgNumAllotmentConvPgmCargos = edgNumCargos.toArray(new EdEdgNumAllotmentCargo[edgNumCargos.size()]);
			}
			setIndvPrevCalcMinDates(indvPrevCalcMinDt);
		}
		
		if (isConvertedProgram && edEdgIds!=null && ! edEdgIds.isEmpty()) { //Get Closure dates
			
			Map<Long, String> indvConvStatusIdMap = new HashMap<Long, String>();
			Map<Long, Timestamp> progClosureDtMap = new HashMap<Long, Timestamp>();
			Map<Long, Long> indvTraceIdMap = new HashMap<Long, Long>();
			Map<Long, List<String>> indvReasonsMap = new HashMap<Long, List<String>>();
			// AP outranks TN, which outranks everything else, for example a list [DN, TN] yields
			// TN.
			for (Map.Entry<Long, List<String>> entry : progListConvStatusCdMap.entrySet())
			{
				if(entry.getValue()!=null){
				if(entry.getValue().contains("AP")){
					indvConvStatusIdMap.put(entry.getKey(), "AP");
				}
				else if(entry.getValue().contains("TN")){
					indvConvStatusIdMap.put(entry.getKey(), "TN");
				}
				else{
					indvConvStatusIdMap.put(entry.getKey(), "DN");
				}
				}
			}
			
			if (!edEdgIds.isEmpty()) {
				EdEligibilityCargo []edEligibilityCargos = mAEgDataReader.getEdEligibilityByEdgNums(caseNum, edEdgIds);
				if(edEligibilityCargos!=null && edEligibilityCargos.length>0) {
					// edEdgIds is reused. From here it holds trace ids, not edg numbers, because
					// the notice reason lookup below is keyed by trace id.
					edEdgIds.clear(); //Clearing old edgnums so that we can save current edgnums
					for (EdEligibilityCargo edEligCargo :edEligibilityCargos) {
						edEdgIds.add(edEligCargo.getEdgTraceId());
						if(!edgNumIndvIdMap.isEmpty()){
							Long tempIndvID = edgNumIndvIdMap.get(edEligCargo.getEdgNum());
							indvTraceIdMap.put(edEligCargo.getEdgTraceId(),tempIndvID);
							// Closure dates are keyed by the eligibility record's individual id,
							// and the last record read for an individual wins.
							progClosureDtMap.put(edEligCargo.getIndivId(),edEligCargo.getEligibilityEndDt());
						}
					}
					if (!edEdgIds.isEmpty()) {
						EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargos = mAEgDataReader.getEdEligNoticeReasons(caseNum, edEdgIds);
						if(edEligNoticeReasonsCargos !=null && edEligNoticeReasonsCargos.length>0) {
							List<String> reasonList = null;
							for(EdEligNoticeReasonsCargo noticeCargo :edEligNoticeReasonsCargos){
								// Reason codes are grouped per individual by mapping each notice's
								// trace id back through indvTraceIdMap.
								reasonList = indvReasonsMap.get(indvTraceIdMap.get(noticeCargo.getEdgTraceId()));
								if((reasonList!=null && !reasonList.contains(noticeCargo.getFailureReasonCode()))){
									reasonList.add(noticeCargo.getFailureReasonCode());
								}
								else if(reasonList==null){
									reasonList = new ArrayList<String>();
									reasonList.add(noticeCargo.getFailureReasonCode());
								}
								indvReasonsMap.put(indvTraceIdMap.get(noticeCargo.getEdgTraceId()), reasonList);
							}
						}
						
					}
					setIndvClosureDtMap(progClosureDtMap);
					setIndvConvStatusMap(indvConvStatusIdMap);
					setIndvReasonCdMap(indvReasonsMap);
				}
			}
		}
		
		
		if (answer.containsKey("BATCH")) {
			jobId = (String) answer.get("BATCH");
		}

		if ("MU-CEDBC-ONR".equalsIgnoreCase(jobId)) {

		}

		mAEgValidator.validateProgramRequestsMA(dcCaseProgramCargo, isOtherProgramsInCaseNotClosed());

		EDBCLogger.debug("executeMA detCaseMinMaxMonthsMA START");
		Timestamp minmaxmonths[] = mAEgProgramSpanControl
				.detCaseMinMaxMonthsMA(tsInputDates, dcCaseProgramCargo,
						dcCasesCargo, answer, isOtherProgramsInCaseNotClosed());

		// No case minimum month means nothing to run. Returning here also skips the data change
		// update at the end.
		if (minmaxmonths[0] == null) {
			return;
		}
		EDBCLogger.debug("executeMA detCaseMinMaxMonthsMA END");

		EDBCLogger.debug("executeMA setDataReaderAttrMA START");
		// Reader attributes are first set from the case-level span, then reset below from the
		// program span after case data is read.
		mAEgDataReader.setDataReaderAttrMA(caseNum, minmaxmonths, mAEgDateModule.getRunDt());
		dcCaseProgramCargo = detProgramToRunForMUMA(dcCaseProgramCargo, dcCasesCargo, answer);
		EDBCLogger.debug("executeMA setDataReaderAttrMA END");

		EDBCLogger.debug("executeMA readCaseEligibilityDataMA START");
		readCaseEligibilityDataMA(answer, mAEgDateModule);
		EDBCLogger.debug("executeMA readCaseEligibilityDataMA END");

		EDBCLogger.debug("executeMA detProgramMinMaxMonthsMA START");
		isFFMApplication = isCurrentApplicationIsFFMApplicationMA(caseNum);		
		minmaxmonths = mAEgProgramSpanControl.detProgramMinMaxMonthsMA(
				dcCaseProgramCargo, dcCasesCargo,
				dcCasesCargo.getCaseModeCd(), answer, isFFMApplication, isOtherProgramsInCaseNotClosed());
		EDBCLogger.debug("executeMA detProgramMinMaxMonthsMA START");

		EDBCLogger.debug("executeMA setDataReaderAttrMA START");
		mAEgDataReader.setDataReaderAttrMA(caseNum, minmaxmonths, mAEgDateModule.getRunDt());
		EDBCLogger.debug("executeMA setDataReaderAttrMA END");

		this.dcCaseDataChangeTS = minmaxmonths;

		// Session dates are rebuilt from the program span in failure mode, or when either input
		// month is absent.
		if ((bFailMode) || (tsInputDates[0] == null) || (tsInputDates[1] == null)) {
			EDBCLogger.debug("executeMA resetSessionDatesMA START");
			resetSessionDatesMA(minmaxmonths, answer);
			EDBCLogger.debug("executeMA resetSessionDatesMA END");
		}
		mAEgNumberGenerator.setEligDetails(this.eligDetails);
		mAEgNumberGenerator.setPrgGroupCountsMA();
		mAEgNumberGenerator.loadEdgNumPoolMA();
		mAEgNumberGenerator.loadUsedEdgNumMA();

		boolean isDCHBusinessFunctionsUser = false;

		//Batches triggered from MU or ED skip checking DCH Business functions user
		if ((answer.get("BATCH") != null)
				&& (((String) answer.get("BATCH"))
						.startsWith("MU")
				|| ((String) answer.get("BATCH"))
						.startsWith("ED"))) {
			if (answer.get("isDCHBusinessFunctionsUser") != null) {
			}
		} else {

			EDBCLogger.debug("executeMA isDCHBusinessFunctionsUserMA START");
			isDCHBusinessFunctionsUser = isDCHBusinessFunctionsUserMA((User) answer.get("USERINFO"));

			EDBCLogger.debug("executeMA isDCHBusinessFunctionsUserMA END");
			answer.put("isDCHBusinessFunctionsUser",
					isDCHBusinessFunctionsUser);
		}

		if ((answer.get("errorCheck") != null)
				&& (((String) answer.get("errorCheck"))
						.equals("Y"))) {
			answer.put("ACAFlag", "Y");
		}

		MAPaymentSpan[] mAPaymentSpanTemp = mAEgProgramSpanControl.getmAPaymentSpan();

		EDBCLogger.debug("executeMA detMaxMonthToRunForMA START");
		tsMaxMonthToRunFor = detMaxMonthToRunForMA(mAPaymentSpanTemp);
		EDBCLogger.debug("executeMA detMaxMonthToRunForMA END");

		// Online runs for non-IN cases get a 12-month window ending at the max month, plus a wider
		// 21-month floor. Example: max month March gives a min of April of the prior year and a
		// floor of July two years earlier.
		if ((!caseRunMode.equals("BATCH")
				&& !dcCasesCargo.getCaseModeCd().equals(
						"IN"))) {
			if (tsMaxMonthToRunFor != null) {
				tsMinMonthToRunFor = DateComparisons
						.subMonths(tsMaxMonthToRunFor, 11);
			}
			
			if (tsMaxMonthToRunFor != null) {
				tsMinDtforRunMore12Month = DateComparisons.subMonths(tsMaxMonthToRunFor, 20);
			}
		}

		if (runPgmCode != null) {

			EDBCLogger.debug("executeMA getMinMonthsForPgmMA START");
			pgmMinMth = mAEgDateModule.getMinMonthsForPgmMA(runPgmCode);
			EDBCLogger.debug("executeMA getMinMonthsForPgmMA END");

			EDBCLogger.debug("executeMA getMaxMonthsForPgmMA START");
			pgmMaxMth = mAEgDateModule.getMaxMonthsForPgmMA(runPgmCode);
			EDBCLogger.debug("executeMA getMaxMonthsForPgmMA END");

			// An SSI batch starts at the program min month and runs 12 months. The program max is
			// lowered to min plus 11 only when that is earlier, so a January start caps at
			// December.
			if (caseRunMode.equals("BATCH")
					&& answer.containsKey("TRIGGER_CODES")) {
				triggerCodes = (String) answer.get("TRIGGER_CODES");
				if (triggerCodes != null && triggerCodes
						.indexOf("SSI") != -1) {
					isSSIbatch = true;
					tsMinMonthToRunFor = pgmMinMth;
					tsMaxMonthToRunFor = DateComparisons.addMonths(
							tsMinMonthToRunFor, 11);
					if ((pgmMaxMth != null)
							&& (tsMaxMonthToRunFor != null)
							&& (DateComparisons
									.dateLTDateInTimestamp(
											tsMaxMonthToRunFor, pgmMaxMth))) {
						pgmMaxMth = tsMaxMonthToRunFor;
					}
				}
				EDBCLogger.debug("Run mode:  SSI Batch pgmMinMth =  "
						+ pgmMinMth + " pgmMaxMth = " + pgmMaxMth);
			}
			if (caseRunMode.equals("BATCH")) {
				if ((pgmMinMth != null && !isSSIbatch)
						&& (tsMinMonthToRunFor != null)
						&& (DateComparisons.dateLTDateInTimestamp(pgmMinMth,
								tsMinMonthToRunFor))) {
					pgmMinMth = tsMinMonthToRunFor;
				}
			}
				else {
					// Online without an input month, and for a non-PE program, the start is raised
					// to the 12-month window. With an input month, or a PE program, it is only
					// raised to the 21-month floor. Both tests read dcCaseProgramCargo[0], so the
					// array must not be empty.
					if ((pgmMinMth != null)
						&& (!isSSIbatch)
						&& (tsMinMonthToRunFor != null)
						&& (DateComparisons.dateLTDateInTimestamp(pgmMinMth,
								tsMinMonthToRunFor))
						&& (tsInputDates[0] == null)
						&& (!dcCaseProgramCargo[0].getProgStatusCd().equals(
								"PE"))) {
					pgmMinMth = tsMinMonthToRunFor;
				}

				if ((pgmMinMth != null)
						&& (!isSSIbatch)
						&& (tsMinMonthToRunFor != null)
						&& (DateComparisons.dateLTDateInTimestamp(pgmMinMth,
								tsMinDtforRunMore12Month))
						&& (( tsInputDates[0] != null) || (dcCaseProgramCargo[0]
								.getProgStatusCd().equals("PE")))) {
					pgmMinMth = tsMinDtforRunMore12Month;
				}
			}

			// Missing program dates end the run quietly when another program on the case is still
			// open; otherwise error 3001 is thrown. The early return also skips the ONLINE data
			// change update.
			if ((pgmMinMth == null) || (pgmMaxMth == null)) {
				if (isOtherProgramsInCaseNotClosed())
					return;
				else
					EgValidator
							.throwException("3001");
			}

			long endFramework = System.currentTimeMillis();
			answer.put("FT", (endFramework - startFramework));

			EDBCLogger.debug("executeMA processRulesMA EDM loop START");

			List<EligDetail> eligDetailsList = new ArrayList<EligDetail>();

			DcCaseProgramIndvCargo dcCasePrgmIndvs[] = mAEgDataReader.getCaseProgramIndvHasAppliedForMA(caseNum);

			EDBCLogger.debug("executeMA active individuals requested for MA " + dcCasePrgmIndvs);

			// At least one individual must have applied for MA, otherwise error 2008 is thrown.
			// USER_ID in the map is replaced by the first individual's create user.
			if (dcCasePrgmIndvs != null && (dcCasePrgmIndvs.length != 0)) {		

				if ((null != dcCasePrgmIndvs) && (null != dcCasePrgmIndvs[0])) {

					answer.put("USER_ID", dcCasePrgmIndvs[0].getCreateUserId());
					answer.put("CASE_NBR", dcCasePrgmIndvs[0].getCaseNum());
				}
			} else {
				EDBCLogger.debug("executeMA No individuals has requested for MA " + dcCasePrgmIndvs);
				EgValidator.throwException("2008");
			}

			EDBCLogger.debug("Run Dates for Eligibility pgmMinMth =  "
					+ pgmMinMth + " pgmMaxMth = " + pgmMaxMth);	
			edmEdEligibilityCargoArrayMap.clear();

			Map<String, List<EligibilityDate>> indvPreviousBenefitsMap = null;

		// The legacy benefits check runs once per map, guarded by MEC_DATA_READ_FOR_MA, online or
		// for ED002 batches. Its start month prefers the P3 span minimum, then P2, then P1. It
		// falls back to pgmMinMth only when some other prior-med code was seen, and stays null
		// when there are no spans.
		if (isMECcheckEnabled() && null != caseRunMode
				&& ((caseRunMode.equals("BATCH") && null != triggerCodes && triggerCodes
								.contains("ED002"))
						|| !caseRunMode.equals("BATCH"))
					&& null == answer.get("MEC_DATA_READ_FOR_MA")) {
			 
			 EDBCLogger.debug("executeMA isMECcheckEnabled() && Triggercode  is not MA or NUL START 1");
			 Timestamp tempPgmMinMth=null; 
			 MAPaymentSpan tempSpan3 = null;
			 MAPaymentSpan tempSpan2 = null;
			 MAPaymentSpan tempSpan1 = null; 
			 for (MAPaymentSpan mAPaymentSpanObj : mAPaymentSpanTemp) {
				 if ("P3".equalsIgnoreCase(mAPaymentSpanObj.getPriorMedCd())) { 
					 tempSpan3 = mAEgDateModule.retPaymentSpanForPgmMA(runPgmCode, mAPaymentSpanObj.getPriorMedCd());
					 }
				 else if ("P2".equalsIgnoreCase(mAPaymentSpanObj.getPriorMedCd()))
					 {
					 tempSpan2 = mAEgDateModule.retPaymentSpanForPgmMA(runPgmCode,
							 mAPaymentSpanObj.getPriorMedCd());
					 }
				 else if ("P1".equalsIgnoreCase(mAPaymentSpanObj.getPriorMedCd())) 
					 {
					 tempSpan1 = mAEgDateModule.retPaymentSpanForPgmMA(runPgmCode,
							 mAPaymentSpanObj.getPriorMedCd());
					 }
					else
					{
				     tempPgmMinMth=pgmMinMth; 
					}
				}
			 EDBCLogger.debug("executeMA isMECcheckEnabled() && Triggercode  is not MA or NUL START  2");
			 if (null != tempSpan3) {
				 tempPgmMinMth= tempSpan3.getSpanMinMonth();
				 }
			 else if (null != tempSpan2)
			 {
			     tempPgmMinMth= tempSpan2.getSpanMinMonth();
			 }
			else if (null != tempSpan1)
			 {
			     tempPgmMinMth= tempSpan1.getSpanMinMonth();
			 }
			EDBCLogger.debug("executeMA isMECcheckEnabled() && Triggercode  is not MA or NUL START  3");
			indvPreviousBenefitsMap = checkBenefitsInLegacyCases(tempPgmMinMth, pgmMaxMth);				
			
			EDBCLogger.debug("executeMA isMECcheckEnabled() && Triggercode  is not MA or NUL START  4");
		}
			
		//Check for FES level of care
		if(isFESEnabled() && null!=caseRunMode && ! caseRunMode.equals("BATCH"))
		{		
			checkFESLevelOfCare(DateComparisons.getDate(pgmMinMth),DateComparisons.getDate(pgmMaxMth),answer);
		}
		if(!isFESEnabled())
		{
			answer.put("FESCheck", false);
		}
		EDBCLogger.debug("executeMA outside isMECCheckEnabled 1");
		EDBCLogger.debug("MEC print map: " + answer.get("PB"));

		// An existing PB entry is kept, and this run's result fills it only when absent.
		if ( answer.get("PB") == null)
		{
			EDBCLogger.debug("MEC previous benefit is null");	
			answer.put("PB", indvPreviousBenefitsMap);
		}
		EDBCLogger.debug("executeMA outside isMECCheckEnabled 2");
		EDBCLogger.debug("executeMA outside isMECCheckEnabled 2");
		EDBCLogger.debug("executeMA outside isMECCheckEnabled  3");
		EDBCLogger.debug("executeMA outside isMECCheckEnabled noMA005");

			// Change reporting with a single month to run: derive the month from the reporting dates
			if(changeReportingRequested && 0 == pgmMaxMth.compareTo(pgmMinMth)) {
				
				boolean reportingComplete = false;
				EdCaseRecertDatesCargo[] result = mAEgDataReader.getEdCaseRecertDates(caseNum);
				Timestamp reportingDueDate = null;
				Timestamp runDate = new Timestamp(mAEgDateModule.getRunDt().getTime());
				Timestamp maxAuthSegment = getMaxAuthDate();
				
				if(null!= result && result.length>0) {
					
					for (EdCaseRecertDatesCargo cargo:result) {
					if(StringUtils.equalsIgnoreCase(cargo.getFsDaEdgSw(), "Y")) {
						
						if(null != cargo.getForm2240ReceivedDt()) {
							reportingComplete = true;
						}
						
						if(null == reportingDueDate)
						reportingDueDate  = cargo.getSemiAnnualReviewDt();
					}
					}
				}
				System.out.println("CR458: No case data change");
				System.out.println("CR458: Run date: " + runDate);
				System.out.println("CR458: Reporting due date: " + reportingDueDate);
				System.out.println("CR458: maxAuthSegment: " + maxAuthSegment);
				
				// Complete reporting moves one month past the due date, or past the run date when
				// there is none. Incomplete reporting takes the later of run date and due date. A
				// later max auth date then wins, and the result is cut to the first of its month.
				// Example: run date on the 20th of a month, due date on the 10th, not complete:
				// the run date is later, so min and max both become the 1st of that month.
				if(reportingComplete) {
					
					System.out.println("CR458: Change reporting complete");
					
					if(null == reportingDueDate) {
						System.out.println("CR458: reportingDueDate null");
						pgmMaxMth = DateComparisons.addMonths(runDate, 1);
					}
					else {
						System.out.println("CR458: reportingDueDate NOT null");
						pgmMaxMth = DateComparisons.addMonths(reportingDueDate, 1);
					}
				}else {
					
					System.out.println("CR458: Change reporting NOT complete");
					if(null == reportingDueDate) {
						System.out.println("CR458: reportingDueDate null");
						pgmMaxMth = DateComparisons.addMonths(runDate, 1);
					}
					else {
						System.out.println("CR458: reportingDueDate NOT null");
						if (DateComparisons.dateGTDateInTimestamp(runDate, reportingDueDate)) {
							System.out.println("CR458: run date after reporting due date");
							pgmMaxMth = runDate;
						} else {
							System.out.println("CR458: run date NOT after reporting due date");
							pgmMaxMth = reportingDueDate;
						}
					}
				}
				if(null!=maxAuthSegment && DateComparisons.dateGTDateInTimestamp(maxAuthSegment, pgmMaxMth)) {
					System.out.println("CR458: Max auth segment greater than: " + pgmMaxMth);
					pgmMaxMth = maxAuthSegment;
				}
				pgmMaxMth = DateComparisons.getFirstDayOfDate(pgmMaxMth);
				pgmMinMth = pgmMaxMth;
				
				System.out.println("CR458: Max date: " + pgmMaxMth);
			}
			
			// Change Reporting EE/ED check
			boolean eeedFlag = false;
		    Timestamp estEligEndDt = null;
			Timestamp tempts = null;
			DcCaseProgramCargo dcCaseProgram = new DcCaseProgramCargo();
		
			// The first non-null program is used for the status test, and an empty cargo stands in
			// when none exists.
			if(dcCaseProgramCargo!=null){
				for(DcCaseProgramCargo cargo : dcCaseProgramCargo){
					if(cargo !=null){
						dcCaseProgram = cargo;
						break;
					}
				}
			}
			
			// Walks month by month from pgmMinMth through pgmMaxMth. nextDate is always the first
			// of the following month, so only the first pass can fall mid-month: a start on the
			// 15th of January is followed by the 1st of February.
			for (ts = pgmMinMth; (DateComparisons
					.dateLTEQDateInTimestamp(ts, pgmMaxMth)); ts = nextDate) {
				
				tempts = ts;
				nextDate = DateComparisons.getFirstDayOfDate(ts);
				nextDate = DateComparisons.addMonths(nextDate, 1);
				// The skip flag is only re-evaluated online, with change reporting requested, once
				// a month has produced an estimated end date. Both status branches apply the same
				// test. Because estEligEndDt is only refreshed inside the processed branch, the
				// first month on or after the estimated end date makes every later month skip.
				if(caseRunMode.toString().equalsIgnoreCase("ONLINE") && changeReportingRequested && null!= estEligEndDt && null!= dcCaseProgram)
				 {
					 if(null!=dcCaseProgram.getProgStatusCd())
					 {
					 if(dcCaseProgram.getProgStatusCd().equalsIgnoreCase("PE"))
					 {
						 EDBCLogger.debug("Change reporting requested in intake " + ts);
						 eeedFlag=DateComparisons.dateLTEQDateInTimestamp(estEligEndDt, tempts);
					 }
					 else
					 {
						 EDBCLogger.debug("Change reporting requested in other modes " + ts);
						 eeedFlag=DateComparisons.dateLTEQDateInTimestamp(estEligEndDt, tempts);
						
					 }
					 
					 }
				 }
				
				if(!eeedFlag) 
				{
				EDBCLogger.debug("executeMA outside isMECCheckEnabled inside " + pgmMinMth);
				EDBCLogger.debug("executeMA checkForVolQuitProgramsMA START");
				EDBCLogger.debug("executeMA checkForVolQuitProgramsMA END");

				EDBCLogger.debug("executeMA processRulesMA START");
				EDBCLogger.debug("Before call of processRulesMA pgmMinMth:- " + pgmMinMth + " and pgmMaxMth "+ pgmMaxMth);
				// The rules receive every MA eligibility record of months already run, keyed by
				// month.
				answer.put("eligibilityCargoArrayMap",edmEdEligibilityCargoArrayMap); //Eligibility records of the months already run are passed on in the map
									
				
				processRulesMA(runPgmCode, ts, aPriorMedCd, answer, pgmMinMth,pgmMaxMth);

				estEligEndDt = (Timestamp)answer.get("EST_ELG_END_DT_MA");
				EDBCLogger.debug("executeMA processRulesMA END");

				// Pending PVI records are removed once, after the first processed month's rules.
				if (removeEligRecFirstRun){
					EDBCLogger.debug("executeMA getAndRemoveEligibilityPVIIndRecordsMA START");
					mAEgDataReader.getAndRemoveEligibilityPVIIndRecordsMA();
					EDBCLogger.debug("executeMA getAndRemoveEligibilityPVIIndRecordsMA END");
				}

				EDBCLogger.debug("executeMA detEdEligibilityOverrideMA START");
				EDBCLogger.debug("executeMA detEdEligibilityOverrideMA END");
				if (null != eligDetailCurrentLoopObj){

					EDBCLogger.debug("executeMA eligDetailCurrentLoopObj START ###############################################");
					EDBCLogger.debug("executeMA " + eligDetailCurrentLoopObj.getEdEligibilityCargo().length);				
					eligDetailsList.add(eligDetailCurrentLoopObj);
					EDBCLogger.debug("executeMA eligDetailCurrentLoopObj END ###############################################");
				}

				EDBCLogger.debug("executeMA eligDetailCurrentLoopObj executed ###############################################");

				EDBCLogger.debug("executeMA detEligibilityDetailsMA START");
				detEligibilityDetailsMA(eligDetailsList);
				//Get Appropriated Payment Date for each individual and add it to the map
				retrieveApprPaymentDatePerPerson(eligDetailCurrentLoopObj, answer);
				EDBCLogger.debug("executeMA detEligibilityDetailsMA END");

				removeEligRecFirstRun = false;

				EDBCLogger.debug("executeMA writeEligibilityDetailsMA START");
				long startTime = System.currentTimeMillis();
				MAEligibilityWriter maEligibilityWriter = new MAEligibilityWriter();
				maEligibilityWriter.writeEligibilityDetails(
						eligDetailCurrentLoopObj, answer);
				// Only MA records are stored for later months. Each takes its individual id from
				// the target individual record with the same trace id.
				List<EdEligibilityCargo> onlyMAEligibilityCargoList = new ArrayList<EdEligibilityCargo>();
				if(eligDetailCurrentLoopObj!=null && eligDetailCurrentLoopObj.getEdEligibilityCargo()!=null && eligDetailCurrentLoopObj.getEdEligibilityCargo().length>0){
					for(EdEligibilityCargo edEligibilityCargo : eligDetailCurrentLoopObj.getEdEligibilityCargo()){
						if(edEligibilityCargo!=null && "MA".equals(edEligibilityCargo.getProgramCd()))
							onlyMAEligibilityCargoList.add(edEligibilityCargo);
					}
				}
				/**
				 * Sets the individual id of each MA eligibility record from the target individual
				 * eligibility record that has the same trace id.
				 */
				if(onlyMAEligibilityCargoList!=null && !onlyMAEligibilityCargoList.isEmpty()){
					for(EdEligibilityCargo edEligibilityCargo : onlyMAEligibilityCargoList){
						if(eligDetailCurrentLoopObj!=null && eligDetailCurrentLoopObj.getEdIndvEligibilityCargo()!=null && eligDetailCurrentLoopObj.getEdIndvEligibilityCargo().length>0){
							for(EdIndvEligibilityCargo edIndvEligibilityCargo : eligDetailCurrentLoopObj.getEdIndvEligibilityCargo()){
								if(edEligibilityCargo.getEdgTraceId() == edIndvEligibilityCargo.getEdgTraceId()){
									if(edIndvEligibilityCargo.getTargetSw()=='Y'){
										edEligibilityCargo.setIndivId(edIndvEligibilityCargo.getIndvId());
										break;
									}
								}
							}
						}
					}
				}
				edmEdEligibilityCargoArrayMap.put(ts , onlyMAEligibilityCargoList.toArray(new EdEligibilityCargo[0]));
				long endTime = System.currentTimeMillis();
				answer.put("Persist", (endTime - startTime));

				long loaderTime = 0, rulesTime = 0, unloaderTime = 0, persistanceTime = 0, frameworkTime = 0;

				if(answer.get("Load") != null)
				{
					loaderTime = (Long)answer.get("Load");
					// Loader time is reported net of the static reader time, as an absolute value.
					loaderTime = Math.abs(loaderTime - maReaderTime);
				}
				if(answer.get("Rules") != null){
					rulesTime = (Long)answer.get("Rules");
				}
				if(answer.get("Unload") != null){
					unloaderTime = (Long)answer.get("Unload");
				}
				if(answer.get("Persist") != null){
					persistanceTime = (Long)answer.get("Persist");
				}
				if(answer.get("FT") != null){
					frameworkTime = (Long)answer.get("FT");
				}
				EDBCLogger.debug("executeMA writeEligibilityDetailsMA END");

				EDBCMAPERFORMANCELogger.debug("PERFLOG || CASE NUM = " + caseNum + ", PROG_CD = MA , " +
						"EDM = "+ ts +", DATA READER TIME = " + maReaderTime + ", LOADER TIME = " + loaderTime + ", " +
						"RULES TIME = " + rulesTime + ", UNLOADER TIME = " + unloaderTime + ", " +
						"PERSISTANCE TIME = " + persistanceTime + ", OTHER FW TIME = " + frameworkTime);

				// Per-month counters are reset so the next month's log reports only its own times.
				// maReaderTime is static and shared by every instance.
				frameworkTime = 0;
				maReaderTime = 0;
				answer.put("FT", 0L);
			}
			// For converted programs the filtered allotment rows are written back once, after all
			// months. Update failures surface only as GenericValidationException with a fixed
			// message.
			if(isConvertedProgram){
				EdEdgNumAllotmentCollection edgNumAllotmentCollection = new EdEdgNumAllotmentCollection( );
				List<EdEdgNumAllotmentCargo> cargoList = new ArrayList<EdEdgNumAllotmentCargo>();
				EdEdgNumAllotmentCargo [] cargos =null;
				try {
					if(edEdgNumAllotmentConvPgmCargos!=null && edEdgNumAllotmentConvPgmCargos.length>0){
						for(EdEdgNumAllotmentCargo cargo :edEdgNumAllotmentConvPgmCargos){
							if(cargo!=null){
								cargoList.add(cargo);
							}
						}
						cargos = cargoList.toArray(new EdEdgNumAllotmentCargo[cargoList.size()]);
						edgNumAllotmentCollection.setResults(cargos);
						edgNumAllotmentCollection.update();
					}
				} catch (ApplicationException | FrameworkException e) {
					throw new GenericValidationException("Exception occurred while updating the calculated MinDate in EdEdgNumAllotmentCargo.");
				}
			}
		}

			//Run the rules again for the retroactive payment span months
			if (null != caseRunMode && !caseRunMode.equals("BATCH")) {

				eligDetailsList.clear();
				eligDetailsList = new ArrayList<EligDetail>();
				EDBCLogger.debug("executeMA processRulesMA EDM loop END");
				tsSpanMonth = null;

				edmEdEligibilityCargoArrayMap.clear();
				if (mAPaymentSpanTemp != null) {
					for (MAPaymentSpan mAPaymentSpanTempObj : mAPaymentSpanTemp) {
						if (mAPaymentSpanTempObj != null) {
							aPriorMedCd = mAPaymentSpanTempObj.getPriorMedCd();

							if ((runPgmCode
									.equalsIgnoreCase(mAPaymentSpanTempObj
											.getProgramCode()))
									&& (!"P0".equals(aPriorMedCd))) {
								if (mAPaymentSpanTempObj.getSpanMinMonth() != null) {
									tsSpanMonth = DateComparisons
											.getFirstDayOfDate(mAPaymentSpanTempObj
													.getSpanMinMonth());
								}
								if ((tsSpanMonth != null)
										&& (minmaxmonths[0] != null)
										&& (minmaxmonths[1] != null)
										&& (DateComparisons
												.dateGTEQDateInTimestamp(
														tsSpanMonth,
														minmaxmonths[0]))
										&& (DateComparisons
												.dateLTEQDateInTimestamp(
														tsSpanMonth,
														minmaxmonths[1]))) {
									EDBCLogger
											.debug("executeMA processRulesMA For Retro Months START");
									processRulesMA(runPgmCode, tsSpanMonth,
											aPriorMedCd, answer, pgmMinMth,
											pgmMaxMth);
									EDBCLogger
											.debug("executeMA processRulesMA For Retro Months END");

									estEligEndDt = (Timestamp)answer.get("EST_ELG_END_DT_MA");

									EDBCLogger
											.debug("executeMA detEligibilityDetailsMA For Retro Months START");
									// The list was cleared above, so it holds only retro results.
									eligDetailsList.add(eligDetailCurrentLoopObj);
									detEligibilityDetailsMA(eligDetailsList);
									EDBCLogger
											.debug("executeMA detEligibilityDetailsMA For Retro Months END");

									EDBCLogger
											.debug("executeMA writeEligibilityDetailsMA START");
									MAEligibilityWriter maEligibilityWriter = new MAEligibilityWriter();
									maEligibilityWriter
											.writeEligibilityDetails(
													eligDetailCurrentLoopObj,
													answer);
									EDBCLogger
											.debug("executeMA writeEligibilityDetailsMA END");
								}
							}
						}
					}
					// aPriorMedCd is restored so later code sees the default P0.
					aPriorMedCd = "P0";
				}
			}

			eligDetailsList.clear();
			eligDetailsList = null;
			boolean callClientShare = false;
			// Client share is determined only when some person in some case runs non-ACA rules.
			if (null != answer.get("DETERMINED_CLIENT_SHARE")) {
				List<Case> caseList = (List<Case>)answer.get("DETERMINED_CLIENT_SHARE");
				for (Case caseObj : caseList) {
					for (Person per : caseObj.getPersonList()) {
						if (per.isRunNonACARules()) {
							callClientShare = true;
							break;
						}
					}
					if (callClientShare) {
						break;
					}
				}
			}
			if (callClientShare) {
				determineClientShare(answer);
			}
		}

		// In batch, error 3001 is thrown when program months were never set and no other program
		// is open.
		if ((runPgmCode != null) && (answer.containsKey("BATCH"))) {

			boolean programsDetermined = false;

			Timestamp pgmMinMonth = mAEgDateModule.getMinMonthsForPgmMA(runPgmCode);
			Timestamp pgmMaxMonth = mAEgDateModule.getMaxMonthsForPgmMA(runPgmCode);

			if((pgmMinMonth != null) && (pgmMaxMonth != null))
				programsDetermined =  true;

			if(!programsDetermined)
			{
				if(!isOtherProgramsInCaseNotClosed())
					mAEgValidator.throwExceptionMA("3001");
			}
		}

		// Data change dates are updated only for ONLINE runs.
		if (caseRunMode.equalsIgnoreCase("ONLINE")) {
			EDBCLogger.debug("executeMA updateDcCaseDataChangeMA START");
			updateDcCaseDataChangeMA(answer);
			EDBCLogger.debug("executeMA updateDcCaseDataChangeMA END");
		}

		EDBCLogger.debug("executeMA END");

		EDBCMAPERFORMANCELogger.debug("executeMA END");
		}
		else {
			
			// Notice-only batch path. It builds, for each individual, a comma-joined string of
			// trigger codes from the lists named in MA_NOTICES, then closes the month after the
			// run date. Example: an individual in both MaAnnualList and PremList gets
			// "MA003,SP048".
			Timestamp asOfDate = mAEgDateModule.getRunDt();
			mAEgDataReader.setCaseNum(caseNum);
			mAEgDataReader.getAndRemoveEligibilityPVIIndRecordsMA();
			
			EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();  
			EdEligibilityCargo[] edEligibilityCargoArr = null;
			HashMap<Long, ArrayList<Long> > indvEdgMap = new HashMap<Long, ArrayList<Long>>();
			HashMap<Long, String>  indvTrigger = new HashMap<Long, String> ();
			Object[] params = new Object[1];
			params[0] = caseNum;
			edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection.select("findByAuthApprovedOngoingRecordsMA",params);

		// MA_NOTICES must be present, and each list named by a matching code must hold
		// comma-separated numbers. new Long throws NumberFormatException on a blank entry.
		if (((String) answer.get("MA_NOTICES")).contains("MA003")) {

			String indvListPrem=(String)answer.get("MaAnnualList"); 
			String[] parts = indvListPrem.split(",");
			for(int i = 0; i<parts.length;i++)
			{
				long indvId=new Long(parts[i]);
				if((null == indvTrigger.get(indvId))|| indvTrigger.get(indvId).isEmpty())
				{
					indvTrigger.put(indvId, "MA003"); 
				}
				else{
					indvTrigger.put(indvId, indvTrigger.get(indvId)+","+"MA003");
					} 
			 }

		}
		if (((String) answer.get("MA_NOTICES")).contains("MA005")) {

			String indvListPrem=(String)answer.get("ChangeRepList"); 
			String[] parts = indvListPrem.split(",");
			for(int i = 0; i<parts.length;i++)
			{
				long indvId=new Long(parts[i]);
				if((null == indvTrigger.get(indvId))|| indvTrigger.get(indvId).isEmpty())
				{
					indvTrigger.put(indvId, "MA005"); 
				}
				else{
					indvTrigger.put(indvId, indvTrigger.get(indvId)+","+"MA005");
					} 
			 }

		}
		
		if (((String) answer.get("MA_NOTICES")).contains("SP090")) {
			
			String indvListPrem=(String)answer.get("ColaList"); 
			String[] parts = indvListPrem.split(",");
			for(int i = 0; i<parts.length;i++)
			{
				long indvId=new Long(parts[i]);
				if((null == indvTrigger.get(indvId))|| indvTrigger.get(indvId).isEmpty())
				{
					indvTrigger.put(indvId, "SP090"); 
				}
				else{
					indvTrigger.put(indvId, indvTrigger.get(indvId)+","+"SP090");
					} 
			 }
			
		}
		
		 
		if (((String) answer.get("MA_NOTICES")).contains("SP047")) {

			String indvListPrem=(String)answer.get("CLientShareList"); 
			String[] parts = indvListPrem.split(",");
			for(int i = 0; i<parts.length;i++)
			{
				long indvId=new Long(parts[i]);
				if((null == indvTrigger.get(indvId))|| indvTrigger.get(indvId).isEmpty())
				{
					indvTrigger.put(indvId, "SP047"); 
				}
				else{
					indvTrigger.put(indvId, indvTrigger.get(indvId)+","+"SP047");
					} 
			 }

		}
		if (((String) answer.get("MA_NOTICES")).contains("SP048")) {

			String indvListPrem=(String)answer.get("PremList"); 
			String[] parts = indvListPrem.split(",");
			for(int i = 0; i<parts.length;i++)
			{
				long indvId=new Long(parts[i]);
				if((null == indvTrigger.get(indvId))|| indvTrigger.get(indvId).isEmpty())
				{
					indvTrigger.put(indvId, "SP048"); 
				}
				else{
					indvTrigger.put(indvId, indvTrigger.get(indvId)+","+"SP048");
					} 
			 }

		}

		if (((String) answer.get("MA_NOTICES")).contains("IN033")) {

			 InBendexCollection inBendexColl = new InBendexCollection();
			 InBendexCargo []InBendexCargoArr = null;
			 String indvIds="";
			 Iterator indvItr = indvEdgMap.keySet().iterator();
			 while(indvItr.hasNext())
				{
					indvIds=(indvIds +","+String.valueOf((Long)indvItr.next()));
				}
				
				if (indvIds!=null &&  indvIds.startsWith(","))
				{
					indvIds = indvIds.substring(1);
				}
				

				Calendar now = Calendar.getInstance();
				now.setTime(FwCalendar.getInstance().getDate().getTimestamp());
				int year = now.get(Calendar.YEAR);
				String yearInString = String.valueOf(year);
				// The as-of string is the 1st of November of the current calendar year, in
				// day-month-year form.
				String asOfDates = "01-NOV-"+yearInString;
				Object [] paramsp=new Object[2];
				paramsp[0]=asOfDates;			
				paramsp[1]=indvIds;
				InBendexCargoArr = (InBendexCargo[]) inBendexColl.select("CheckIndvClosureCOLA",paramsp);
				if (InBendexCargoArr != null && InBendexCargoArr.length > 0) {
				for(InBendexCargo inbx : InBendexCargoArr)
				{
				indvItr = indvEdgMap.keySet().iterator();		
					while(indvItr.hasNext())
					{
					long indvId =(Long)indvItr.next();
					if(inbx.getIndvId()==indvId)
					{
						if((null == indvTrigger.get(indvId))|| indvTrigger.get(indvId).isEmpty())
						{
							indvTrigger.put(indvId, "IN033"); 
						}
						else{
							indvTrigger.put(indvId, indvTrigger.get(indvId)+","+"IN033");
							} 
					}
					}
				}
				}
			}
		// Individuals whose trigger string is empty or exactly IN033 get no closure. Others get a
		// range from the 1st of the month after the run date to one month later; a run date of 15
		// March gives 1 April to 1 May.
		for (EdEligibilityCargo edelig : edEligibilityCargoArr) {

			Iterator indvItr = indvTrigger.keySet().iterator();
			while(indvItr.hasNext())
			{
			long indvId=(Long)indvItr.next();
			if(edelig.getTargetPersonId().longValue()== indvId)
				{
				if((indvTrigger.get(indvId).isEmpty())||(indvTrigger.get(indvId).equals("IN033")))
				{
					continue;
				}
				Timestamp minDate = DateComparisons.getFirstDayOfDate(DateComparisons.addMonths(asOfDate,1));
				Timestamp maxDate = DateComparisons.addMonths(minDate, 1);
				buildClosureForPrograms(caseNum,runPgmCode, minDate, maxDate, edelig,
						asOfDate,indvTrigger.get(indvId));
				}
			}
		}
}
	}


    /**
     * Loads the MA data for one EDM into a Case and returns the loader's case entity. answer is
     * passed to the filing-unit and compliance loads and read for the estimated end date.
     * aPriorMedCd decides whether the retro run happens.
     */
    public Case processMAData(Timestamp pgmMinMth, Timestamp pgmMaxMth, Timestamp edm, Map<String, Object> answer,
			String aPriorMedCd) throws DataException, RulesException, EDBCException, ApplicationException, FrameworkException, Exception {

		StopWatchUtility stopMA = new StopWatchUtility();
		stopMA.initializeStopWatch();
    	EDBCMAPERFORMANCELogger.debug("Entering Loader (MAEligibilityManager#processMAData) for Case No :"+caseNum+" and EDM : "+edm+"||START-TIME||" +stopMA.printStopWatchTime());
    	EDBCLogger.debug("Entering MAEligibilityManager#processMAData for Case No :"+caseNum+" and EDM : "+edm);
		MAEligibilityLoader maEligibilityLoader = new MAEligibilityLoader();
		maEligibilityLoader.loadFilingUnitAndNonFinData(this.caseNum, pgmMinMth,pgmMaxMth, edm,this.mAEgDateModule,this.isFFMApplication,answer,aPriorMedCd);
		maEligibilityLoader.loadOverrideDetailsForMA(caseNum, edm);
		// Check whether an FFM case also holds individuals who are not FFM applicants
		boolean isFFMApplication = isCurrentApplicationIsFFMApplicationMA(caseNum);
		boolean nonFFMIndivInFFMCasePresent = false;
		// An empty or missing person list leaves the flag false, and null entries are skipped.
		if (isFFMApplication && null != maEligibilityLoader.getCaseEntity() && null != maEligibilityLoader.getCaseEntity().getPersonList() && maEligibilityLoader.getCaseEntity().getPersonList().size()>0)
		{
			for(Object obj : maEligibilityLoader.getCaseEntity().getPersonList())
			{
				Person pe = (Person) obj;
				if(null != pe && !pe.isFfmApplicant())
				{
					nonFFMIndivInFFMCasePresent = true;
					break;
				}
			}
		}

		// The full resource, finance, verification, compliance and penalty load runs in two cases:
		// when this manager's own flag is false, or when the case lookup marks the case FFM and it
		// holds someone who is not an FFM applicant. Otherwise only filing-unit, non-financial and
		// override data are loaded.
		if(!this.isFFMApplication || (isFFMApplication && nonFFMIndivInFFMCasePresent))
		{
			maEligibilityLoader.loadResourcesData(edm, pgmMinMth, this.eligDetailCurrentLoopObj);
			maEligibilityLoader.loadFinanceData(edm);
			maEligibilityLoader.loadVerificationData();
			maEligibilityLoader.loadMissingInfoData(edm);
			maEligibilityLoader.loadComplianceData(edm, answer);
			EDBCLogger.debug("Purpose : Asset Transfer  CurrMap [" + currSessionPenaltiesMap.size() + " ]" + " + removeEligRecFirstRun " + removeEligRecFirstRun + " edm " + edm);
	    	EDBCMAPERFORMANCELogger.debug("Before delete from ed indv penalties with this case " + maEligibilityLoader.getCaseEntity().getCaseNumber() + " for this edm " + maEligibilityLoader.getCaseEntity().getEdmDate() + " with this case mode " + maEligibilityLoader.getCaseEntity().getCaseMode().toString());

			// Stored penalties for the whole case are deleted only when the EDM equals the
			// program's first month at day precision. This runs before loadAssetTransferData, so
			// that load starts with no stored penalty rows in the first month.
			if(maEligibilityLoader.getCaseEntity().getEdmDate().compareTo(DateComparisons.getDate(pgmMinMth)) == 0){
		    	EDBCMAPERFORMANCELogger.debug("intake and min month check is true");
		    	EdIndvPenaltiesCollection coll = new EdIndvPenaltiesCollection();
		    	Object[] obj = new Object[1];
		    	obj[0] = maEligibilityLoader.getCaseEntity().getCaseNumber();
		    	EdIndvPenaltiesCargo[] result = (EdIndvPenaltiesCargo[])coll.select("findByCaseNum", obj);
		    	if(result != null && result.length>0){
		    		EDBCMAPERFORMANCELogger.debug("result is not null and result length " + (result.length));
		    		EdIndvPenaltiesCollection deleteColl = null;
		    		for(EdIndvPenaltiesCargo cargo:result){
		    			// Each stored row gets its own collection holding only that cargo, so one
		    			// delete call removes one row.
		    			deleteColl = new EdIndvPenaltiesCollection();
		    			deleteColl.setCargo(cargo);
		    			deleteColl.delete(deleteColl);
		    		}

		    	}

			}
			maEligibilityLoader.loadAssetTransferData(edm, currSessionPenaltiesMap);
			maEligibilityLoader.loadIncomeTransferData(edm);
			maEligibilityLoader.loadEnrollmentData(edm,this.caseNum);
			maEligibilityLoader.loadPremiumPaymentData(edm,this.caseNum);
			maEligibilityLoader.loadDcCaseIndividualData(edm);
		}


		/* Extra call for Prior Medicaid coverage days */
		EDBCLogger.debug("MS }} from manager : "+aPriorMedCd);
		// A null code also takes this path, because "P0".equalsIgnoreCase(null) is false. Only
		// "P0", in any letter case, skips the retro run.
		if(!"P0".equalsIgnoreCase(aPriorMedCd)){
			EDBCLogger.debug("Entering prior medicaid code for aPriorMedCd :"+aPriorMedCd);
			maEligibilityLoader.runForRetro(aPriorMedCd);
			EDBCLogger.debug("Exting prior medicaid code for aPriorMedCd :"+aPriorMedCd);
		}

		EDBCMAPERFORMANCELogger.debug("Exiting Loader (MAEligibilityManager#processMAData) for Case No :"+caseNum+" and EDM : "+edm+"||END-TIME||" +stopMA.printStopWatchTime());
		// The end time is logged before this reset, so the max-authorization and
		// estimated-end-date steps below are not in the timing.
		stopMA.resetStopWatch();
		maEligibilityLoader.populateMaxAuthDate();
		// answer must not be null here. A non-null value under this key must be a Timestamp, or
		// the cast fails.
		if (null != answer.get("EST_ELG_END_DT_MA")) {
			maEligibilityLoader.getCaseEntity().setEeedThisEdm((Timestamp)answer.get("EST_ELG_END_DT_MA"));
		}
		return maEligibilityLoader.getCaseEntity();
    }
}
