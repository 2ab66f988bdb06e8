package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.peltelix.MT.authorization.vos.FilingUnitPerson;
import com.peltelix.MT.authorization.vos.Utilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DIManager {
	private AuthorizationCase aCase;

	private ArrayList mciUpdateList = null;
	private ArrayList mciInsertList = null;
	private ArrayList recertUpdateList = null;
	private ArrayList recertInsertList = null;
	/**
	 * Type of assistance codes kept out of the carry-over insert and out of CEP alignment.
	 */
	public ArrayList<String> notAllowedList = new ArrayList<String>(Arrays.asList("MA87", "MA86", "MA50", "MA84", "OT40", "MA20"));

	/**
	 * Carries the CE period of each update record with a complete family span over to another
	 * approved EDM of the same person, creating the MCI record, the recert record or both as
	 * needed. It reads the authorized EDM list of aCase, so aCase must be set before the call.
	 */
	public void insertCarryOverCEPeriodMCIRecert(DIEntityWriter diEntityWriter,ArrayList<CvEdMciEdgIndividualCargo> mciUpdateList,ArrayList<EdCaseRecertDatesCargo> recertInsertList,
			ArrayList<EdCaseRecertDatesCargo> recertUpdateList, ArrayList<CvEdMciEdgIndividualCargo> mciInsertList, Map<Long, Date> prevDatesMap)
			throws ApplicationException, FrameworkException, EDBCException {
		boolean isInsertNewMCI =true;
		boolean isInsertNewRecert =true;
		boolean isMCIInserted =false;
		boolean isRecertInserted =false;
		boolean inRecertUpdateList =false;
		CvEdMciEdgIndividualCargo cvedmciObjtemp = null;
        // Types of assistance an authorized EDM may have to take a carry-over CE period.
        List<String> allowedTOAList= new ArrayList<String>(Arrays.asList("MA77", "MA78","MA79","MA80","MA81","MA82","MA83","MA20","MA10"));
		  
		if(mciUpdateList!=null && mciUpdateList.size()>0){
			
			for(CvEdMciEdgIndividualCargo cvedmciObj:mciUpdateList){
				isInsertNewMCI =true;
				isInsertNewRecert =true;
				isMCIInserted =false;
				isRecertInserted =false;
				inRecertUpdateList =false;
				if(cvedmciObj.getFamilySpanBeginDt() != null && cvedmciObj.getFamilySpanEndDt()!=null){
					for (FilingUnitMonth authEDM : aCase.getAuthorizedEDMList()) {
						// Only an EDM of the same target person on another EDG and another case
						// gets past this test. Its type of assistance must also be in
						// allowedTOAList, or be MA78 when the update record is MA77.
						if (authEDM.getEdgNum() == cvedmciObj.getEdgNum() || 
								authEDM.getCaseNum() == cvedmciObj.getCaseNum()
								|| authEDM.getTargetPersonId() != cvedmciObj.getIndvId()
								||( !((cvedmciObj.getTypeOfAssistanceCd().equals("MA77"))
								&&(authEDM.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MA78))||(allowedTOAList.contains(authEDM.getTypeOfAssistanceCd().toString()))))){
                                  continue;
                        }
						if(!authEDM.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)){
							continue;
						}else {
							for (FilingUnitPerson fup : authEDM.getFillingUnitPersonList()) {
								// Only a target person flagged for a carry-over CE period
								// qualifies, and only when the update record is P0 and its type of
								// assistance is not in notAllowedList.
								if (fup.getTargetSwitchForIndv() != 'Y'
										|| fup.isCarryOverCePeriodFlag() == false
										||  fup.getIndvId() != cvedmciObj.getIndvId()
										|| notAllowedList.contains(cvedmciObj.getTypeOfAssistanceCd().toString())
										|| !cvedmciObj.getPriorMedicaidCd().equals("P0")
										) {
									continue;
								} else {
									if (recertInsertList != null && recertInsertList.size() > 0) {
										for (EdCaseRecertDatesCargo recertDatesCargo : recertInsertList) {
											if (authEDM.getEdgNum() == recertDatesCargo.getEdgNum()
													&& authEDM.getCaseNum() == recertDatesCargo.getCaseNum()) {
												isInsertNewRecert =false;
												break;
											}
										}
	
									}
	
									// An MCI counts as existing only when it is open, with no
									// eligibility end date, and matches EDG, case, person and type
									// of assistance.
									if (mciInsertList != null && mciInsertList.size() > 0) {
										for (CvEdMciEdgIndividualCargo cvedmciIns : mciInsertList) {
											if (authEDM.getEdgNum() == cvedmciIns.getEdgNum()
													&& authEDM.getCaseNum() == cvedmciIns.getCaseNum()
													&& authEDM.getTargetPersonId() == cvedmciIns.getIndvId()
													&& allowedTOAList.contains(authEDM.getTypeOfAssistanceCd().toString()) 
													&& cvedmciIns.getTypeOfAssistanceCd().equals(authEDM.getTypeOfAssistanceCd().toString())
													&&cvedmciIns.getEligEffEndDt()==null) {
												isInsertNewMCI =false;
												break;
											}
										}
	
									}
									if (recertUpdateList != null && recertUpdateList.size() > 0) {
	
										for (EdCaseRecertDatesCargo recertDatesCargo : recertUpdateList) {
	
											if (authEDM.getEdgNum() == recertDatesCargo.getEdgNum()
													&& authEDM.getCaseNum() == recertDatesCargo.getCaseNum()) {
	
												isInsertNewRecert =false;
												inRecertUpdateList =true;
												break;
											}
										}
	
									}
									// An open MCI and a recert already exist for this EDG and
									// case, so this person adds nothing.
									if(isInsertNewMCI == false && isInsertNewRecert== false){
										continue;
									}else{
	
										if (isInsertNewMCI) {
											diEntityWriter.createNewMCIForCEPeriod(mciInsertList,authEDM, cvedmciObj);
											
											// A recert for this EDG and case already exists, so
											// its Form 1830 and review due dates move to the
											// family span end instead of a new recert being
											// created.
											if(isInsertNewRecert==false){
												if (inRecertUpdateList) {
													if (recertUpdateList != null && recertUpdateList.size() > 0) {
														for (EdCaseRecertDatesCargo recertDatesCargo : recertUpdateList) {
	                                                        // The old review due date is read before the setters
	                                                        // below overwrite it, so prevDatesMap receives the
	                                                        // date as it was.
	                                                        Date oldReviewDueDt = recertDatesCargo.getRecertReviewDueDt();
															if (authEDM.getEdgNum() == recertDatesCargo.getEdgNum() && authEDM.getCaseNum() == recertDatesCargo.getCaseNum()) {
																recertDatesCargo.setForm1830DueDt(cvedmciObj.getFamilySpanEndDt());
																recertDatesCargo.setRecertReviewDueDt(cvedmciObj.getFamilySpanEndDt());
																// The old date is recorded only when the caller
																// passed a map that already holds entries; a null or
																// empty map stays untouched.
																if(null != prevDatesMap && !prevDatesMap.isEmpty()){
																prevDatesMap.put(authEDM.getEdgNum(), oldReviewDueDt);
																}
															}
														}
	
													}
												} else {
													if (recertInsertList != null && recertInsertList.size() > 0) {
														for (EdCaseRecertDatesCargo recertDatesCargo : recertInsertList) {
															if (authEDM.getEdgNum() == recertDatesCargo.getEdgNum()&& authEDM.getCaseNum() == recertDatesCargo.getCaseNum()) {
																recertDatesCargo.setForm1830DueDt(cvedmciObj.getFamilySpanEndDt());
																recertDatesCargo.setRecertReviewDueDt(cvedmciObj.getFamilySpanEndDt());
																
															}
														}
	
													}
	
												}
												isRecertInserted =true;
											}
											isMCIInserted =true;
										}
									
										if (isInsertNewRecert) {
											diEntityWriter.createRecertInsertForCEPeriod(recertInsertList,authEDM,cvedmciObj);
											 isRecertInserted =true;
											 
										}
										// Leaves the person loop after the first person that led
										// to an insert.
										break;// to exit the loop, insertion done
									}
								}
								
							}
						}
						// At most one EDM per update record receives the carry-over, because the
						// EDM loop stops once anything was created or updated.
						if (isMCIInserted==false && isRecertInserted==false) {
							continue;	
						}else{
							break;//to exit the loop , insertion done
						}
					}
				}
			}
		}
		
	}
	// sets the family span end date and review due date to the last day of the month 60 days after the pregnancy due or termination date
		private void updateFamilySpaninIRforPreg(ArrayList mciUpdateList,ArrayList recertUpdateList) {
			Date pregNacyDueDt = null;
			Date pregTermiantionDt= null;
			Date modifiedPregnancyDueDt = null;
			Date modifiedPregTerminationDueDt = null;
			Calendar dayToReturnPregDueDt= null;
			Calendar dayToReturnPregTerminatnDt = null;
			Date returnCEPeriodEndDt = null;
			CvEdMciEdgIndividualCargo cvedmciObj = null;
			EdCaseRecertDatesCargo edCaseRecertDatesCargo = null;
			if(mciUpdateList!=null && mciUpdateList.size()>0){
				for(int j=0;j<mciUpdateList.size();j++){
					if(null != recertUpdateList && recertUpdateList.size()>0){
						for(int k=0;k<recertUpdateList.size();k++){	
							cvedmciObj = (CvEdMciEdgIndividualCargo) mciUpdateList.get(j);
							edCaseRecertDatesCargo =(EdCaseRecertDatesCargo) recertUpdateList.get(k);
							for (FilingUnitMonth authEDM : aCase.getAuthorizedEDMList()) {
								// The record, recert and EDM must share one EDG, be MA20 or FM55,
								// P0 and MA. The record must be open, or the EDM payment end must
								// fall on or before the record's eligibility end.
								if(authEDM != null && authEDM.getEdgNum() == cvedmciObj.getEdgNum() && authEDM.getEdgNum() == edCaseRecertDatesCargo.getEdgNum()
									&& edCaseRecertDatesCargo.getEdgNum() ==cvedmciObj.getEdgNum()
										&& (cvedmciObj.getTypeOfAssistanceCd().equals("MA20") || cvedmciObj.getTypeOfAssistanceCd().equals("FM55"))
										&& (authEDM.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MA20) || authEDM.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.FM55))
										&& authEDM.getPriorMedicaidCode().equals(EnumTypes.EnumPriorMedicalCode.P0)
										&&( cvedmciObj.getEligEffEndDt() ==null || (null != authEDM.getPaymentEndDt() && Utilities.compareDatesLessThanEqualTo(authEDM.getPaymentEndDt(),cvedmciObj.getEligEffEndDt()) == EnumTypes.EnumYesNo.Y))
										&& authEDM.getProgramCode().toString().equalsIgnoreCase("MA")){
					
									Date familyspanStartDate = null;
									// start date of an open, approved MA20 or FM55 EDG
									if((authEDM.getTypeOfAssistanceCd().toString().equals("MA20")|| authEDM.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.FM55)) && authEDM.getCgStatusCd().toString().equals("AP") && authEDM.getEligibilityBeginDt() !=null && authEDM.getEligibilityEndDt()==null){
										familyspanStartDate =authEDM.getEligibilityBeginDt();
									}
									
									for(FilingUnitPerson personListPerson : authEDM.getFillingUnitPersonList()) {
										// Only an open target person with an expected delivery
										// date, on an open record, sets the dates; when several
										// match, the last one wins.
										if(personListPerson.getTargetSwitchForIndv()=='Y' && 
												cvedmciObj.getIndvId() == personListPerson.getIndvId()
												&& personListPerson.getExpectedDeliveryDate()!=null
												&&  cvedmciObj.getEligEffEndDt() ==null
												&& personListPerson.getEligibilityEndDt() == null){
											pregNacyDueDt = personListPerson.getExpectedDeliveryDate();
											dayToReturnPregDueDt = Calendar.getInstance();
											dayToReturnPregDueDt.setTime(pregNacyDueDt);
											modifiedPregnancyDueDt = dayToReturnPregDueDt.getTime();
											modifiedPregTerminationDueDt = null;
											if(personListPerson.getPregTerminationDate() != null){
												pregTermiantionDt= personListPerson.getPregTerminationDate();
												dayToReturnPregTerminatnDt = Calendar.getInstance();
												dayToReturnPregTerminatnDt.setTime(pregTermiantionDt);
												modifiedPregTerminationDueDt = dayToReturnPregTerminatnDt.getTime();
											}
											
											// the termination date, when present, takes the place of the due date
											if(modifiedPregTerminationDueDt !=null  && modifiedPregnancyDueDt != null) {
												// Example: a termination in the middle of a month
												// plus 60 days lands about two months later, and the
												// span and the review date run to the last day of
												// that month.
												returnCEPeriodEndDt = Utilities.getLastDayOfMonth(Utilities.addDaysToDate(modifiedPregTerminationDueDt, 60));

												((CvEdMciEdgIndividualCargo) mciUpdateList.get(j)).setFamilySpanEndDt(DateComparisons.getTimestamp(returnCEPeriodEndDt));
												((EdCaseRecertDatesCargo) recertUpdateList.get(k)).setRecertReviewDueDt(DateComparisons.getTimestamp(returnCEPeriodEndDt));
												
											}
											if(modifiedPregTerminationDueDt == null && modifiedPregnancyDueDt != null){
												returnCEPeriodEndDt = Utilities.getLastDayOfMonth(Utilities.addDaysToDate(modifiedPregnancyDueDt, 60));

												((CvEdMciEdgIndividualCargo) mciUpdateList.get(j)).setFamilySpanEndDt(DateComparisons.getTimestamp(returnCEPeriodEndDt));
												((EdCaseRecertDatesCargo) recertUpdateList.get(k)).setRecertReviewDueDt(DateComparisons.getTimestamp(returnCEPeriodEndDt));
												
										}
									}
											}
								}
							}
						}
					}
				}
			}
		}
		
		/* aligns the CEP of multiple P0 records of the same individual: when the span with the earliest
		 * begin date ends after the current span begins, the current span takes that earliest span's dates
		 * */
	private void alignCEPForIndvidual(ArrayList<CvEdMciEdgIndividualCargo> mciInsertList) {
		EDBCLogger.debug("Inside DIManager # alignCEPForIndvidual # Start");

		 Map<Long, List<CvEdMciEdgIndividualCargo>> cvEdMciEdgCargosMap = null;
		if(mciInsertList !=null && mciInsertList.size() > 0){			
			cvEdMciEdgCargosMap = new HashMap<Long, List<CvEdMciEdgIndividualCargo>>();			
			for(CvEdMciEdgIndividualCargo cargo :mciInsertList){
				if("P0".equalsIgnoreCase(cargo.getPriorMedicaidCd())){
					if(!cvEdMciEdgCargosMap.containsKey(cargo.getIndvId())){
						List<CvEdMciEdgIndividualCargo> cvEdMciEdgIndividualCargoLst = new ArrayList<CvEdMciEdgIndividualCargo>();
						cvEdMciEdgIndividualCargoLst.add(cargo);
						cvEdMciEdgCargosMap.put(cargo.getIndvId(), cvEdMciEdgIndividualCargoLst);
					}else{
						List<CvEdMciEdgIndividualCargo> cvEdMciEdgIndividualCargoLst = cvEdMciEdgCargosMap.get(cargo.getIndvId());
						cvEdMciEdgIndividualCargoLst.add(cargo);
						cvEdMciEdgCargosMap.put(cargo.getIndvId(), cvEdMciEdgIndividualCargoLst);
					}
				}			
			}
			for(CvEdMciEdgIndividualCargo cargo :mciInsertList){
				if("P0".equalsIgnoreCase(cargo.getPriorMedicaidCd())){
					List<CvEdMciEdgIndividualCargo> mapRecords =new ArrayList<CvEdMciEdgIndividualCargo>();
					mapRecords =  cvEdMciEdgCargosMap.get(cargo.getIndvId());
					// Every P0 record was put in the map above, so the lookup is never null; a
					// person with a single record needs no alignment.
					if(mapRecords.size() > 1){
						EDBCLogger.debug("Inside DIManager # alignCEPForIndvidual mapRecords.size>1 for this indv "+cargo.getIndvId());
						EDBCLogger.debug("Inside DIManager # alignCEPForIndvidual this cargo currently iterating has CEP period "+cargo.getFamilySpanBeginDt() + " to " +cargo.getFamilySpanEndDt());
						CvEdMciEdgIndividualCargo minCEPcargo =getMinimumSpanForIndv(mapRecords);
						EDBCLogger.debug("Inside DIManager # alignCEPForIndvidual this is the minCEPcargo begin date "+minCEPcargo.getFamilySpanBeginDt());
						// The earliest record also passes here and just copies its own dates.
						// Example: one person has spans January to June and March to August; June
						// is after March, so the second becomes January to June. A record that
						// begins after the earliest span ends keeps its dates.
						if(null !=minCEPcargo.getFamilySpanEndDt() &&  null !=cargo.getFamilySpanBeginDt() &&  minCEPcargo.getFamilySpanEndDt().after(cargo.getFamilySpanBeginDt()) && !(notAllowedList.contains(minCEPcargo.getTypeOfAssistanceCd()))){
							EDBCLogger.debug("Inside DIManager # alignCEPForIndvidual satisfied the conditions");
							// Only dates that are already set are replaced.
							if(cargo.getFamilySpanBeginDt() != null){
								cargo.setFamilySpanBeginDt(minCEPcargo.getFamilySpanBeginDt());	
							}
							if(cargo.getFamilySpanEndDt() != null){
								cargo.setFamilySpanEndDt(minCEPcargo.getFamilySpanEndDt());	
							}
						}	
						
					}
				}			
			}
		}
		EDBCLogger.debug("Inside DIManager # alignCEPForIndvidual # End");
	}
	private CvEdMciEdgIndividualCargo getMinimumSpanForIndv(List<CvEdMciEdgIndividualCargo> mciInsertList) {
		// The list must not be empty. The strict comparison keeps the first of several records
		// with the same begin date.
		CvEdMciEdgIndividualCargo minCEPcargo = mciInsertList.get(0);
		for(CvEdMciEdgIndividualCargo cargo1 : mciInsertList){
			if(Utilities.compareDatesGreaterThan(minCEPcargo.getFamilySpanBeginDt(), cargo1.getFamilySpanBeginDt()) == EnumTypes.EnumYesNo.Y){
				minCEPcargo = cargo1;				
			}
		}
		return minCEPcargo;
	}
	
	/* sets the review due date of each MA recert record to the family span end date
	of the P0 record of the same edg */
	

	private void alignCEPWithReviewForIndividual(ArrayList<EdCaseRecertDatesCargo> recertInsertList,
			ArrayList<CvEdMciEdgIndividualCargo> mciInsertList) {
		EDBCMAPERFORMANCELogger.debug("Inside DIManager # alignCEPWithReviewForIndividual #Start");
		if(mciInsertList!=null && mciInsertList.size()>0){	
			for( CvEdMciEdgIndividualCargo mciCargo :mciInsertList){	
				EDBCMAPERFORMANCELogger.debug("Inside DIManager # alignCEPWithReviewForIndividual inside mcicargo loop with cargo details for indv "+mciCargo.getIndvId() + " with family span range "+mciCargo.getFamilySpanBeginDt()+" to "+mciCargo.getFamilySpanEndDt());
				if(null !=recertInsertList && recertInsertList.size()>0){
					for( EdCaseRecertDatesCargo edCaseCargo :recertInsertList){
						EDBCMAPERFORMANCELogger.debug("Inside DIManager # alignCEPWithReviewForIndividual #inside recert cargo loop with edg_num"+edCaseCargo.getEdgNum()+ " and review date " + edCaseCargo.getRecertReviewDueDt());
						// FM25 records and non-MA recerts are skipped; when several P0 records
						// share an EDG, the last one in the list sets the review date.
						if(edCaseCargo.getEdgNum() == mciCargo.getEdgNum()&& mciCargo.getFamilySpanEndDt()!=null 
								&& "P0".equalsIgnoreCase(mciCargo.getPriorMedicaidCd()) 
								&& ! (mciCargo.getTypeOfAssistanceCd().equals("FM25"))
								&& (edCaseCargo.getProgramCd().toString().equalsIgnoreCase("MA"))){
							EDBCMAPERFORMANCELogger.debug("Inside DIManager # alignCEPWithReviewForIndividual #Setting new review due date as "+mciCargo.getFamilySpanEndDt());
							edCaseCargo.setRecertReviewDueDt(mciCargo.getFamilySpanEndDt());
						}						
					}
				}		
			} 
			
		}
	}
	/* removes, from a copy of the recert insert list, the records whose P0 edg is not approved */
	@SuppressWarnings("unused")
	private void alignReviewDateInPR(ArrayList<EdCaseRecertDatesCargo> recertUpdateList,ArrayList<EdCaseRecertDatesCargo> recertInsertList,
			ArrayList<CvEdMciEdgIndividualCargo> mciInsertList,ArrayList<CvEdMciEdgIndividualCargo> mciUpdateList) throws ApplicationException, FrameworkException{
		// All three lists must be non-null, since addAll is called on each.
		List<CvEdMciEdgIndividualCargo> mergeList = new ArrayList<CvEdMciEdgIndividualCargo>();
		mergeList.addAll(mciInsertList);
		mergeList.addAll(mciUpdateList);
		List<EdCaseRecertDatesCargo> tempList = new ArrayList<EdCaseRecertDatesCargo>();
		// Removals happen on this copy only, so recertInsertList itself keeps all its records.
		tempList.addAll(recertInsertList);
        Iterator<EdCaseRecertDatesCargo> it = tempList.iterator();
		while(it.hasNext()){
			long edgRcert = it.next().getEdgNum();	
			for (FilingUnitMonth authEdm : aCase.getAuthorizedEDMList()) {
				if(null != authEdm && authEdm.getEdgNum() == edgRcert){
					// A record is dropped when its EDG is P0 and not approved; the break stops at
					// the first such EDM, so a record is removed once.
					if(authEdm.getPriorMedicaidCode().equals(EnumTypes.EnumPriorMedicalCode.P0) && (!"AP".equals(authEdm.getCgStatusCd().toString()))){							
							it.remove();	
							break;
						}						
					}				
			}
		 }
		
	}

	
}
