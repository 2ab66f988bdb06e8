package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.peltelix.MT.authorization.vos.ReferenceConstant;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderSdaAsgnmntsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.User;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DIEntityWriter {

	//Variable Declaration
	private AuthorizationCase aCase = null;
	private String sUserID = null;
	private Timestamp tsHighDate = null;
	private DIDataReader diDataReader = null;
	private DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargo;
	private PmProviderSdaAsgnmntsCargo[] pmProviderSdaAsgnmntsCargo;
	
   /**
    * Builds the SDA provider notice triggers for the approved SDAC eligibility records.
    * 
    * @param authEDM
    * @param dcHeadOfHouseholdCargo
    * @param dcCasesCargo
    * @param user
    * @param disPositionAction
    */
   public ArrayList setSDAClientNoticeTriggers(EdEligibilityCargo[] authEDM,
			DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargo,
			DcCasesCargo[] dcCasesCargo, User user,
			HashMap disPositionAction) throws EDBCException {
	    long hohId=0L;
       	String diAction=null;
       	String convMonth=null;
       	ArrayList sdaProviderTrggers=new ArrayList();
       
		try {
			if (dcHeadOfHouseholdCargo != null
					&& dcHeadOfHouseholdCargo.length > 0) {

				// This always reads index 0 and breaks, so the head of household is the first
				// cargo. hohId stays 0 when the array is null or empty.
				for (int h = 0; h < dcHeadOfHouseholdCargo.length; h++) {
					//getting the head of household id
					hohId = dcHeadOfHouseholdCargo[0].getIndvId();
					break;
				}

			}
			
			 if (dcCasesCargo != null && dcCasesCargo.length > 0) {

					// Every case overwrites convMonth, so the last case's conversion month wins.
					// It stays null when there are no cases, and then no payment month matches it.
					for (int d = 0; d < dcCasesCargo.length; d++) {
						//getting the conversion month
						convMonth = DateComparisons
								.getStringYYYYMM(dcCasesCargo[d]
										.getConversionDt());
					}
				}
			 // The map must not be null. Any exception here or below is rethrown as EDBCException
			 // and the partly built list is dropped.
			 if(disPositionAction.containsKey("DISPOSITIONACTION")){
				 diAction=(String) disPositionAction.get("DISPOSITIONACTION");
			 }
			// prepare the sdaProvider Trggers
			for (int i = 0; i < authEDM.length; i++) {
				// SDAC with a Current Eligibility Indicator of A and an approved status.
				if (authEDM[i].getTypeOfAssistanceCd().equalsIgnoreCase("SDAC")
						&& authEDM[i].getCurrentEligInd() == 'A'&& 
						authEDM[i].getCgStatusCd().equalsIgnoreCase("AP")&& 
				!authEDM[i].getActivityType().equalsIgnoreCase("IN")){
					//conversion month calculation for SDA
					String paymentBegMonth=DateComparisons.getStringYYYYMM(authEDM[i].getPaymentBegDt());
					// A trigger is skipped only when both hold: the payment begin month equals the
					// conversion month and the disposition action is CONVERSION. For example, with
					// convMonth "201905", a May 2019 payment under CONVERSION is skipped, while
					// the same month under any other action still gets triggers.
					if(!paymentBegMonth.equalsIgnoreCase(convMonth) || !("CONVERSION".equalsIgnoreCase(diAction))){
					Timestamp enddate=null;
					// With no payment end date, the last day of the payment begin month bounds the
					// provider assignment lookup.
					if(authEDM[i].getPaymentEndDt()==null){
						//last date of month
						enddate=DateComparisons.getLastDayOfDate(authEDM[i].getPaymentBegDt());
					}else{
						enddate=authEDM[i].getPaymentEndDt();
					}
				  pmProviderSdaAsgnmntsCargo = diDataReader
							.readSDAProviderAssignments(authEDM[i], hohId,
									enddate);
				  if (pmProviderSdaAsgnmntsCargo != null
							&& pmProviderSdaAsgnmntsCargo.length > 0) {
				// One FXX013 request is built per provider assignment. The reason code list
				// carries that assignment's service sequence number.
				for(int p=0;p<pmProviderSdaAsgnmntsCargo.length;p++){
					COCorrespondence coReqObj = new COCorrespondence();
					coReqObj.setDocId("FXX013");

					coReqObj.setCaseAppNumber(String.valueOf(authEDM[i].getCaseNum()));
					coReqObj.setCaseAppFlag('C');
					coReqObj.setAssistanceProgramCode("SDAC");
					coReqObj.setReasonCdList(String.valueOf(pmProviderSdaAsgnmntsCargo[p].getProviderServiceSeqNum()));
					coReqObj.setGenerateDate(authEDM[i].getEdbcRunDt());
					coReqObj.setEdgeNumber(authEDM[i].getEdgNum());
					coReqObj.setProviderId(pmProviderSdaAsgnmntsCargo[p].getProviderId());
					coReqObj.setMiscParameters("C|DI");
					coReqObj.setIndvId(hohId);
					coReqObj.setPrintMode('B');
					if (sUserID != null) {
						coReqObj.setRequestUserId(sUserID.toUpperCase());
					}
					
					sdaProviderTrggers.add(coReqObj);
				}

				  }
					}
					
				}
			}
				
		} catch (Exception e) {
			// Only the cause's message is kept. The original exception is not attached.
			throw new EDBCException(
					3,
					"DIEntityWriter",
					"setSDAClientNoticeTriggers: error while setting into COCorrespondence",
					e.getMessage());
		}
		return sdaProviderTrggers;
	}

	/**
	 * Always two fraction digits and no grouping. For example, 3.5 gives "3.50", 1234.567 gives
	 * "1234.57" and 0 gives "0.00".
	 */
	public String getTwoDecimalStr(double val){
		DecimalFormat df = new DecimalFormat("#######0.00");
		df.setMinimumFractionDigits(2); 
		String twoDecimal = df.format(val);
		return twoDecimal;
	}
	
	// Check to see if this is a change from MA State Supplement
    // to MA Federal Supplement or reverse
	 public boolean checkTOAforMAProgram(String oldTOA, String newTOA) {
		    
		    // Checking to see if public assistance programs match
		    // If from MA30 to MA35 or vice versa return true, these are the same program
		    // For all other programs, the codes must match
		    if ((("MA30".equalsIgnoreCase(oldTOA)) || ("MA35"
		                    .equalsIgnoreCase(oldTOA)))
		            && ((("MA30".equalsIgnoreCase(newTOA)) || ("MA35"
		                            .equalsIgnoreCase(newTOA)))))
		    {
		        // MA30 and MA35 count as the same program in either direction. All other codes
		        // must match ignoring case. oldTOA must be non-null unless it is one of these two
		        // codes.
		        return true;
		    }
		    //Otherwise return whether the old TOA code equals the new TOA code.
		    return (oldTOA.equalsIgnoreCase(newTOA));
		}
	 
	 
	
		
		/**
		 * Inserts the NDMAELN11 notice trigger for the first approved filing unit month
		 * when the case mode before authorization was IN.
		 * @param coTriggerArray
		 */
		private void insertTPANoticeTrigger(ArrayList coTriggerArray,ArrayList<FilingUnitMonth> filingUnitMonthList,EdEligibilityCargo[] authEDM, EdIndvServiceDtlsCargo[] indvService, String caseModeCdBeforeAuth) throws EDBCException,CoException {

		            EDBCLogger.debug("Entering insertTPANoticeTrigger()");
		           // One request object is reused for every qualifying month. Fields set only on a
		           // condition, such as trace id, edg number or pay month, keep the value from an
		           // earlier month when a later month leaves them unset.
		           COCorrespondence coTriggerCargo = new COCorrespondence();
		            CoDAOServices coDaoServices = new CoDAOServices();
		         
		         
		            
		            boolean sasSw = false;
		            // The SAS switch is decided once for the whole call, not per month.
		            sasSw = determineSasSw(authEDM, indvService);
		 
		            if(filingUnitMonthList!=null && filingUnitMonthList.size()>0){
		            boolean didInsert = false;
		            
		            for(FilingUnitMonth filingUnitMonth : filingUnitMonthList){
		    
		                EDBCLogger.debug("FILING UNIT TRACE ID: " + filingUnitMonth.getEdgTraceId() );
		                
		                     
		                // Only approved months qualify, and only when the case mode before
		                // authorization was IN. A null mode means no trigger is inserted.
		                if (filingUnitMonth.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP) 
		                    && (null !=caseModeCdBeforeAuth && caseModeCdBeforeAuth.equals(EnumTypes.EnumCaseModeCode.IN.toString())) ){
		                    
		                        
		                    coTriggerCargo.setCaseAppFlag('C');
		                    coTriggerCargo.setDocId("NDMAELN11");
		                    coTriggerCargo.setOfficeNumber(0L);
		                    coTriggerCargo.setEmpId(0L);
		                    coTriggerCargo.setOfficeNumber(0L);
		                    coTriggerCargo.setEmpId(0L);
		                    coTriggerCargo.setLangCd(EnumTypes.EnumLanguageCode.EN.toString());
		                    coTriggerCargo.setPrintMode(ReferenceConstant.DI_NOTICE_PRINT_MODE_B.charAt(0));
		                    coTriggerCargo.setDraftSwitch('N');
		                    coTriggerCargo.setDocType('N');
		                    coTriggerCargo.setManualCorrespondence(false);
		                    coTriggerCargo.setIndvId(aCase.getPrimaryIndividual());
		                    coTriggerCargo.setCancelSw('N');
		                   // SAS authorized switch
                            if (sasSw) {
                                // When determineSasSw returns true the switch is set to 'N'.
                                // Otherwise it is left as the request object's default.
                                coTriggerCargo.setSasAuthorizedSw('N');
                            }
		                    if (sUserID != null){
		                        coTriggerCargo.setRequestUserId(sUserID.toUpperCase());
		                    }                    
		                    
		               //     USE the temp vector that has the edeligmonth instance right before the approved status
		                    if (filingUnitMonth.getTempAuthEDM() != null) {

			                    FilingUnitMonth tempAuthEDM = filingUnitMonth.getTempAuthEDM();
			                    if(aCase!=null){
		                    	// The cancelled trace id comes from the authorized record for the
		                    	// same benefit period. It is 0 when none is found or its trace id
		                    	// is 0.
		                    	FilingUnitMonth traceIdFUM = aCase.retrieveCorrAuthorizedRecordForBenefitPeriod(tempAuthEDM);
		                    	if(traceIdFUM!=null && traceIdFUM.getEdgTraceId()!=0){
		                    		    coTriggerCargo.setCancelledEdgTraceId(traceIdFUM.getEdgTraceId());
		                    	}else{
		                    		    coTriggerCargo.setCancelledEdgTraceId(0L);
		                    	}
		                    }
			                    // The action code is the first letter of the upper-cased status.
			                    // It is left unset when the status is empty.
			                    if (!tempAuthEDM.getCgStatusCd().equals("")) {
									String actionCode = null;
									actionCode = tempAuthEDM.getCgStatusCd().toString().toUpperCase();
									coTriggerCargo.setActionCode(actionCode.charAt(0));
								} 
			                    //assigning edgetraceid
			                    if(tempAuthEDM.getEdgTraceId()!=0){
			                    	coTriggerCargo.setEdgTraceId(tempAuthEDM.getEdgTraceId());
			                    }
			                    if (tempAuthEDM.getProgramCode() != null) {
									coTriggerCargo.setAssistanceProgramCode(tempAuthEDM.getProgramCode().toString());
								}
			    
								if (tempAuthEDM.getTypeOfAssistanceCd() != null) {
									coTriggerCargo.setTypeOfAssistanceList(tempAuthEDM.getTypeOfAssistanceCd().toString());
								}

			                    
			                    // A run date equal to the high date is treated as no date, and the
			                    // generate date is not set.
			                    if (tempAuthEDM.getEdbcRunDt() != null && !DateComparisons.getTimestamp(
						                                tempAuthEDM.getEdbcRunDt()).equals(tsHighDate)) {
			                        coTriggerCargo.setGenerateDate(DateComparisons.getTimestamp(tempAuthEDM.getEdbcRunDt()));

			                    }
			                    
			                    // A payment begin date equal to the high date is likewise not used
			                    // as the pay month.
			                    if (tempAuthEDM.getPaymentBeginDt() != null && !DateComparisons.getTimestamp(
						                                tempAuthEDM.getPaymentBeginDt()).equals(tsHighDate)) {
			                        coTriggerCargo.setPayMonth(DateComparisons.getTimestamp(tempAuthEDM.getPaymentBeginDt()));
			                    }
			                    //setting edgNum
			                    if(tempAuthEDM.getEdgNum()!=0){
			                    	coTriggerCargo.setEdgeNumber(tempAuthEDM.getEdgNum());
			                    }
			                    if(tempAuthEDM.getCaseNum()!=0){
				                    coTriggerCargo.setCaseAppNumber(String.valueOf(tempAuthEDM.getCaseNum()));
				                }
				    
			           	         
			                    didInsert = coDaoServices.generateCorrespondenceRequest(coTriggerCargo);
			                    }
			         
			                    // The scan stops after the first month whose request was
			                    // generated. If generation returns false, later approved months
			                    // are still tried.
			                    if(didInsert == true)
			                    break;
		                        }
			    
		                  }
		            
		                 }
			           
			     
		            EDBCLogger.debug("Exiting insertTPANoticeTrigger()");
		        }
		
		
		
		/**
		 * Cancels pre-existing PENDING triggers of the case (NDMAELN11, NDMAELN19, NDHCGNN05, NDHCCSF04)
		 * that no longer apply to the given filing unit months.
		 * @param maptoCheckForDeletion
		 * @throws CoException 
		 */
		private void deleteTriggersIfAny(Map<String,ArrayList<FilingUnitMonth>> maptoCheckForDeletion) throws ApplicationException, FrameworkException, CoException{
			
			EDBCLogger.debug("INSIDE deleteTriggersIfAny()");
			//Get the array of correspondence triggers for the case
			Iterator it=null;
			CoRequestHistoryCollection coColl=null;
			CoRequestHistoryCargo[] coRequestHistoryCargos=null;
			CoRequestHistoryCargo coCargo=new CoRequestHistoryCargo();
			coCargo.setCaseNum(aCase.getCaseNum());
			coColl=new CoRequestHistoryCollection();
			coColl.setCargo(coCargo);
			// Only the case's pending triggers are read. Each one is checked against the map by
			// its document id.
			coRequestHistoryCargos=(CoRequestHistoryCargo[]) (CoRequestHistoryCargo[]) coColl.select("findByCaseNumberPendingTrig");

			if(null!=coRequestHistoryCargos && coRequestHistoryCargos.length>0){
				CoDAOServices coDaoServices = new CoDAOServices();
				//Case1: NDMAELN11 is cancelled when no individual is approved with an open payment end date
				for(CoRequestHistoryCargo cargo:coRequestHistoryCargos){
					if(cargo.getDocId().equals("NDMAELN11")){
						EDBCLogger.debug("INSIDE deleteTriggersIfAny() NDMAELN11");
						if(null!=maptoCheckForDeletion){
							// The iterator is rebuilt for each trigger because the loop below
							// exhausts it. With a null map it stays null and the trigger is kept.
							it = maptoCheckForDeletion.entrySet().iterator();
						}
						if(null!=it){
							// This stays true for an empty map, so the trigger is then cancelled.
							// One approved month with an open end date in any entry keeps it.
							boolean isDeniedorCLosed=true;
							while (it.hasNext()) {
		
								Map.Entry  entry = (Map.Entry)it.next();
								ArrayList<FilingUnitMonth> filingUnitMonths=(ArrayList<FilingUnitMonth>)entry.getValue();
								if(null!=filingUnitMonths && filingUnitMonths.size()>0){
									for(FilingUnitMonth unitMonth:filingUnitMonths){
										//Approved with no payment end date keeps the trigger
										if(unitMonth.getPaymentEndDt()==null && unitMonth.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)){
											isDeniedorCLosed=false;
										}
									}
								}
							}
							if(isDeniedorCLosed){
								//Map the retrieved coRequestHistoryCargos to COCorrespondence
								COCorrespondence coCorrespondense=mapCORequestToCorrespondense(cargo);
								//Delete if Case1 Valid
								coDaoServices.cancelRequestedTrigger(coCorrespondense);
							}
						}
						EDBCLogger.debug("INSIDE deleteTriggersIfAny() NDMAELN11 exit");
					}
					
					//Case2: the individuals listed on the pending trigger are kept only when approved and
					//the child is below 20 years and 10 months; the trigger is cancelled when none remain
					else if(cargo.getDocId().equals("NDMAELN19")){
						EDBCLogger.debug("INSIDE deleteTriggersIfAny() NDMAELN19");
						String indvIdsCopy=cargo.getLocationId();
						if(null!=indvIdsCopy){
							// The location id holds pipe-separated individual ids. Pipes are
							// removed and each matched key is cut out of the joined string, for
							// example "101|202" becomes "101202", and removing "101" leaves "202".
							String indvIds = indvIdsCopy.replace("|", "");
							if(null!=maptoCheckForDeletion){
								it = maptoCheckForDeletion.entrySet().iterator();
							}
							if(null!=it){
								while (it.hasNext()) {
		
									Map.Entry  entry = (Map.Entry)it.next();
		
									if(null !=indvIds && indvIds.contains((CharSequence) entry.getKey())){
		
										ArrayList<FilingUnitMonth> filingUnitMonths=(ArrayList<FilingUnitMonth>)entry.getValue();
										if(null!=filingUnitMonths && filingUnitMonths.size()>0){
											boolean isApproved=false;
											for(FilingUnitMonth unitMonth:filingUnitMonths){
												if(unitMonth.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)){
													isApproved=true;
													break;
												}
											}
											//Check if the Child is Below 20 years and 10 Months
											if(!(isApproved && checkIfChildBelowTwentyYearTenMonths(filingUnitMonths.get(0)))){
												indvIds = indvIds.replace((CharSequence)entry.getKey(),"");
											}
										}
									}
								}
								// An entry with a null or empty list leaves its id in place.
								// Cancellation happens only when every listed id was removed.
								if(indvIds.isEmpty()){
									//Map the retrieved coRequestHistoryCargos to COCorrespondence
									COCorrespondence coCorrespondense=mapCORequestToCorrespondense(cargo);
									//Delete when no listed individual remains
									coDaoServices.cancelRequestedTrigger(coCorrespondense);
								}
							}
							EDBCLogger.debug("INSIDE deleteTriggersIfAny() NDMAELN19 exit");
						}
					}else if(cargo.getDocId().equals("NDHCGNN05")){
						EDBCLogger.debug("INSIDE deleteTriggersIfAny() NDHCGNN05");
						String indvIdsCopy =cargo.getLocationId();
						if( null != indvIdsCopy && !indvIdsCopy.isEmpty()){
							String indvIds = indvIdsCopy.replace("|", "");
							if(null!=maptoCheckForDeletion){
								it = maptoCheckForDeletion.entrySet().iterator();
							}
							while (it.hasNext()) {
	
								Map.Entry  entry = (Map.Entry)it.next();
	
								if(null !=indvIds && indvIds.contains((CharSequence) entry.getKey())){
	
									ArrayList<FilingUnitMonth> filingUnitMonths=(ArrayList<FilingUnitMonth>)entry.getValue();
									if(null!=filingUnitMonths && filingUnitMonths.size()>0){
										boolean isApproved=false;
										for(FilingUnitMonth unitMonth:filingUnitMonths){
											// Only an approved month with an open payment end date
											// counts here. This is the reverse of the NDMAELN19
											// rule: approved ids are removed.
											if(null==unitMonth.getPaymentEndDt() && null != unitMonth.getCgStatusCd() && !(unitMonth.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.NULL)) &&  unitMonth.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)){
												isApproved=true;
											}
										}
										if(isApproved){
											//Approved individuals are removed from the list
											indvIds = indvIds.replace((CharSequence)entry.getKey(),"");
										}
									}
								}
							}
							if(null== indvIds ||indvIds.isEmpty()){
								//Map the retrieved coRequestHistoryCargos to COCorrespondence
								COCorrespondence coCorrespondense=mapCORequestToCorrespondense(cargo);
								//Delete when every listed individual is approved
								coDaoServices.cancelRequestedTrigger(coCorrespondense);
							}
							EDBCLogger.debug("INSIDE deleteTriggersIfAny() NDHCGNN05 exit");
						}
	
					}else{
						//Case3: a pending trigger for one individual (NDHCCSF04) is cancelled when the individual
						//is not approved, or is approved but has no absent parent
						if(null!=maptoCheckForDeletion.get(String.valueOf(cargo.getIndvId()))){
							ArrayList<FilingUnitMonth> filingUnitMonths=(ArrayList<FilingUnitMonth>)maptoCheckForDeletion.get(String.valueOf(cargo.getIndvId()));
							if(cargo.getDocId().equals("NDHCCSF04")){
								EDBCLogger.debug("INSIDE deleteTriggersIfAny() NDHCCSF04");
								//Check if there is a Absent Parent for the FUM
								DcChildrenLinkCargo[] childrenLinkCargos = checkIfAbsentParent(filingUnitMonths.get(0));
								if(null!=filingUnitMonths && filingUnitMonths.size()>0){
									boolean isApproved=false;
									for(FilingUnitMonth unitMonth:filingUnitMonths){
										if(unitMonth.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)){
											isApproved=true;
										}
									}
									//Pending should be deleted if not approved, or approved with no absent parent
									if(!isApproved){
										//Map the retrieved coRequestHistoryCargos to COCorrespondence
										COCorrespondence coCorrespondense=mapCORequestToCorrespondense(cargo);
										//Delete Trigger
										coDaoServices.cancelRequestedTrigger(coCorrespondense);
									}else if(isApproved && (null == childrenLinkCargos || childrenLinkCargos.length < 1)){
										//Map the retrieved coRequestHistoryCargos to COCorrespondence
										COCorrespondence coCorrespondense=mapCORequestToCorrespondense(cargo);
										//Delete Trigger
										coDaoServices.cancelRequestedTrigger(coCorrespondense);
									}
								}
								EDBCLogger.debug("INSIDE deleteTriggersIfAny() NDHCCSF04 exit");
							}
						}
					}
		
				}
			}
		}
	
	
	/**
	 * Mapping the retrived coRequestHistoryCargos to Correspondence Model as those are read from coRequestHistoryCargos
	 * @param cargo
	 * @return
	 */
	private COCorrespondence mapCORequestToCorrespondense(CoRequestHistoryCargo cargo) {

		COCorrespondence coCorrespondence=new COCorrespondence();

		coCorrespondence.setCoReqSeq(cargo.getCoReqSeq());
		coCorrespondence.setCaseAppNumber(String.valueOf(cargo.getCaseNum()));
		coCorrespondence.setDocId(cargo.getDocId());
		coCorrespondence.setIndvId(cargo.getIndvId());
		coCorrespondence.setReasonCdList(cargo.getReasonCdList());
		coCorrespondence.setDraftSwitch(cargo.getDraftSw());
		coCorrespondence.setLangCd(cargo.getLanguageCd());
		coCorrespondence.setEmpId(cargo.getEmpId());
		coCorrespondence.setGenerateDate(cargo.getGenerateDt());
		coCorrespondence.setMiscParameters(cargo.getMiscParms());
		coCorrespondence.setHistorySwitch(cargo.getHistorySw());
		// 'C' marks the copied request as a cancellation.
		coCorrespondence.setActionCode('C');
		coCorrespondence.setCaseAppFlag(cargo.getRequestTypeCd());
		coCorrespondence.setAssistanceProgramCode(cargo.getProgramCd());
		coCorrespondence.setOfficeNumber(cargo.getOfficeNum());
		coCorrespondence.setEdgeNumber(cargo.getEdgNum());
		coCorrespondence.setTypeOfAssistanceList(cargo.getAssistanceList());
		//optional
		if(null!=cargo.getEdgTraceId()){
			coCorrespondence.setEdgTraceId(cargo.getEdgTraceId());
		}
		coCorrespondence.setDocType(cargo.getDocTypeCd());
		// The cancelling user is the current user, not the one stored on the history row.
		coCorrespondence.setRequestUserId(sUserID);
		return coCorrespondence;
	}
	
   
   /**
	 * Method that returns a map of Arraylist of filing Unit Months grouped
	 * by prior medicaid code.
	 * 
	 * @param filingUnitMonthList
	 *            arraylist of filing Unit Month.
	 * @return map of arraylists of filing Unit Months, key is the Prior Medicaid
	 *         Code represented as String; null when the list is null or empty
	 */
	private Map<String,ArrayList<FilingUnitMonth>> generateMapForEachPriorMdCd(ArrayList<FilingUnitMonth> filingUnitMonthList) {

		// Months are grouped by prior Medicaid code, and each group keeps the input order. For
		// example, codes A, B, A give {A=[1st,3rd], B=[2nd]}. A null or empty list returns null,
		// not an empty map.
		Map<String,ArrayList<FilingUnitMonth>> mapPersonPerFUM = null;
		if (filingUnitMonthList != null && filingUnitMonthList.size() >= 1) {

			mapPersonPerFUM = new HashMap<String,ArrayList<FilingUnitMonth>>();
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {
				String str=String.valueOf(filingUnitMonth.getPriorMedicaidCode().toString());
				ArrayList<FilingUnitMonth> arrGetArray = mapPersonPerFUM.get(str);
				if (arrGetArray == null) {
	
					arrGetArray = new ArrayList<FilingUnitMonth>();
					mapPersonPerFUM.put(str, arrGetArray);
				}
				arrGetArray.add(filingUnitMonth);
			}
			return mapPersonPerFUM;
		} else{
			return null;
		}
	}
	// Returns the earliest payment begin date of the filing units
	private Date determineConversionDate(ArrayList<FilingUnitMonth> filingUnits) {

		EDBCLogger.debug("Entering determineConversionDate()");
		if(null !=filingUnits && filingUnits.size()!=0){
			
			 FilingUnitMonth[] array = null;
			 // A copy is sorted, so the caller's list order is unchanged. Every month needs a
			 // non-null payment begin date or the comparator throws.
			 array = filingUnits.toArray(new FilingUnitMonth[filingUnits.size()]);
			 Arrays.sort(array, new Comparator<FilingUnitMonth>() {
				 public int compare(FilingUnitMonth o1, FilingUnitMonth o2) {
		                return o1.getPaymentBeginDt().compareTo(o2.getPaymentBeginDt());
		            }
				});
			 
			 EDBCLogger.debug("Exiting determineConversionDate()");
			 // After the ascending sort, index 0 holds the earliest payment begin date.
			 return array[0].getPaymentBeginDt();
			
		}else
			return null;
			
		
	}
}
