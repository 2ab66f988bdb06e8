package gov.lanvotro.nextgen.business.rules.ma;
import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.ClientShare;
import com.ixbevia.IE.MA.vos.FilingUnit;
import com.ixbevia.IE.MA.vos.Person;
import com.ixbevia.IE.vos.DateUtilities;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import levelofcare.FESLevelOfCareRequest;
import levelofcare.FESLevelOfCareResponse;
import levelofcare.LevelOfCareClient;
import levelofcare.LevelOfCareDetails;
import levelofcare.LevelOfCareServiceResponse;

/**
 * Eligibility manager for the MA rules: level-of-care checks, client share
 * handling, filing unit status updates and first-time eligibility tracking.
 */
public class MAEligibilityManager{

	private long caseNum = 0;
    private String caseRunMode = "ONLINE";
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
													throw new EDBCException(3, this.getClass().getName(), "checkFESLevelOfCare", error); 					   	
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
			    
				EDBCException ex = new EDBCException(3, this.getClass().getName(), "checkFESLevelOfCare", errorDesc);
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
        obj[0] = (long) caseObj.getCaseNumber();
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
    
	
}
