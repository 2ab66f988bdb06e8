package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.DateSpecificIndv;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.peltelix.MT.authorization.vos.FilingUnitPerson;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;

public class DIPopulateEDM{

	private EdIndvEligibilityCargo [] authIndvEligCargo =null;


	private EdIndvDateSpecificCargo [] edIndvDateSpecificCargo =null;

	private StringBuffer sbLogger = new StringBuffer();	

	 
	/*
	   * 
	   * @param authEDM, authEDMEdgTraceId, edgIndvList, eligIndvIdList,
	   * dbMciIndividualCargo, dcIndividualAlienCargo, dcIndvCargo, dcSsiCargo,
	   * dcMedicareClaimCargo, PayBeginDt, dcEmerServ, dcEducationCargo
	   * @return void
	   * @exception EDBCException 
	   * 
	   * 
	   */
	
	public void populateEDGIndividual(FilingUnitMonth authEDM, long authEDMEdgTraceId,
			ArrayList edgIndvList, ArrayList eligIndvIdList,
			CvEdMciEdgIndividualCargo[] dbMciIndividualCargo,
			DcIndividualAlienCargo[] dcIndividualAlienCargo, DcIndvCargo[] dcIndvCargo,
			DcSsiCargo[] dcSsiCargo, DcMedicareClaimCargo[] dcMedicareClaimCargo,
			Timestamp PayBeginDt, DcEmergencyServicesCargo[] dcEmerServ,DcEducationCargo[] dcEducationCargo)
			throws EDBCException {
		
		// With no eligibility cargo this returns early, and authEDM keeps whatever person list it
		// already had.
		if (authIndvEligCargo == null ) return;

		String receivesSSI = "";	
		String indvGetsMedicare="";
		String indvEligForMC = "";
		
		ArrayList dateSpecificList = new ArrayList();
		ArrayList edgIndvList1 = new ArrayList();		
		
		boolean indvDeniedForPriorToConversionMth = false;
		try {
		
			for (int i = 0, iAuthIndvEligCargo = authIndvEligCargo.length; i < iAuthIndvEligCargo; i++) {
			
			
				// Only cargo rows for the requested trace id produce a person. Rows for other
				// trace ids are skipped entirely.
				if (authIndvEligCargo[i].getEdgTraceId() == authEDMEdgTraceId
				) {					
					FilingUnitPerson edgIndividual = new FilingUnitPerson();
					
					if (authIndvEligCargo[i].getIndvId() != 0)
						edgIndividual.setIndvId(authIndvEligCargo[i].getIndvId());
						
					if (authIndvEligCargo[i].getEligibilityBegDt() != null) {
						// A new Date is built from the millisecond value, so the person does not
						// share the cargo's object.
						edgIndividual.setEligibilityBeginDt(new java.util.Date(
								authIndvEligCargo[i].getEligibilityBegDt().getTime()));
					}
					
					if (authIndvEligCargo[i].getEligibilityEndDt() != null) {
						edgIndividual.setEligibilityEndDt(new java.util.Date(
								authIndvEligCargo[i].getEligibilityEndDt().getTime()));
					}
					
					DcIndvCollection dcIndvCollection = new DcIndvCollection();
					DcIndvCargo newCargo = new DcIndvCargo();
					newCargo.setIndvId(authIndvEligCargo[i].getIndvId());
																					
					// Only a positive age is copied, so 0 leaves the person's default.
					if (authIndvEligCargo[i].getAgeInMonths() > 0)
						edgIndividual.setAgeInMonths(authIndvEligCargo[i]
								.getAgeInMonths());
														
					// A char value of 0 means the group indicator is unset. Appending "" turns the
					// char into a one-letter name for valueOf, and a name with no matching
					// constant throws IllegalArgumentException.
					if (authIndvEligCargo[i].getGroupInd() != 0)
						edgIndividual
								.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator
										.valueOf(authIndvEligCargo[i].getGroupInd()
												+ ""));

					// Individuals in group 'C' are appended to the caller's list. Duplicates are
					// not filtered.
					if (authIndvEligCargo[i].getGroupInd() == 'C' ) {
						eligIndvIdList.add(Long.valueOf(authIndvEligCargo[i].getIndvId()));						
					}
					
					if (authIndvEligCargo[i].getEligRsltCd() != null) {
						// valueOf throws for a code with no matching constant, and that aborts the
						// whole population.
						edgIndividual.setEligRsltCd(EnumTypes.EnumEDResultCode
								.valueOf(authIndvEligCargo[i].getEligRsltCd()));
					}

					// This must run before the individual part status below, so that a non-null
					// individual code replaces the EDG code rather than the other way round.
					if (authIndvEligCargo[i].getEdgPartStatusCd() != null) {
						edgIndividual
								.setPartStatusCode(EnumTypes.EnumEDPartStatusCode.valueOf(authIndvEligCargo[i]
								.getEdgPartStatusCd()));
					}
					
					// The individual part status code overrides the EDG part status code
					if (authIndvEligCargo[i].getPartStatusCd() != null) {
						edgIndividual
								.setPartStatusCode(EnumTypes.EnumEDPartStatusCode.valueOf(authIndvEligCargo[i]
								.getPartStatusCd()));
					}

					// Only 'Y' sets the flag. Any other value leaves the default untouched.
					if (authIndvEligCargo[i].getForfeitSw() != 0 && 'Y' == authIndvEligCargo[i].getForfeitSw()
							) {
						edgIndividual.setTimeClkDataToBeUpdated(true);
					} 					

					if (authIndvEligCargo[i].getTmaTp29EligibleSw() != 0 && 'Y' == authIndvEligCargo[i].getTmaTp29EligibleSw()
							) {
						edgIndividual.setTimeClkDataFrMnthToBeIncre(true);
					}

					if (null != authIndvEligCargo[i].getTlExtendHardshipRsnCd()
							) {
						edgIndividual.setTmClkExmpRsnCd(authIndvEligCargo[i].getTlExtendHardshipRsnCd());
					}	

					if (authIndvEligCargo[i].getPspSw()!= 0
							) {
						edgIndividual.setPspSW(authIndvEligCargo[i].getPspSw());
					}						

					if (authIndvEligCargo[i].getTprSw()!= 0 && 'Y' == authIndvEligCargo[i].getTprSw()
							) {
						edgIndividual.setTanfExtendedRcrdToBeUpdated(true);
					}						

					if (authIndvEligCargo[i].getCarryOverCePeriodSw()!= 0 && 'Y' == authIndvEligCargo[i].getCarryOverCePeriodSw()
							) {
						edgIndividual.setSetSwToUpdateOrDeleteTmClkRcrd(true);
					}	

					if (authIndvEligCargo[i].getReviewSuccessSw()!= 0 && 'Y' == authIndvEligCargo[i].getReviewSuccessSw()
							) {
						edgIndividual.setSwToDeleteExmptRcrd(true);
					}						

				if(null != authIndvEligCargo[i].getPraRequiredCd() &&
						authIndvEligCargo[i].getPraRequiredCd().equalsIgnoreCase("YS"))
					{
						edgIndividual.setIndvToBeIncluded(true);
					}	
				// A non-zero value other than 'Y' explicitly sets false, while 0 leaves the
				// default.
				if(authIndvEligCargo[i].getPotentialGranteeSw()!= 0)
					{
						if ('Y' == authIndvEligCargo[i].getPotentialGranteeSw()
								)
							edgIndividual.setPap(true);
						else
							edgIndividual.setPap(false);
					}	
				
				if(authIndvEligCargo[i].getMinorParentReferralSw()!= 0)
					{
						if ('Y' == authIndvEligCargo[i].getMinorParentReferralSw()
								)
							edgIndividual.setDeprivedChildSw(true);
						else
							edgIndividual.setDeprivedChildSw(false);
					}								
					
				if (authIndvEligCargo[i].getMultiEligRecSw() != 0) {
					if(authIndvEligCargo[i].getMultiEligRecSw() == 'Y') {
						edgIndividual.setMultiEligRecSwitch(true);
					}	
					else {
						edgIndividual.setMultiEligRecSwitch(false);
					}
				}	
				DateSpecificIndv dateSpecific = null;
				if(authIndvEligCargo[i].getMultiEligRecSw() == 'Y') {
					// This loop runs only when the multi-eligibility switch is 'Y', and then
					// edIndvDateSpecificCargo must be non-null.
					for(int j=0; j<edIndvDateSpecificCargo.length; j++) {
						if(edIndvDateSpecificCargo[j].getEdgTraceId() == authIndvEligCargo[i].getEdgTraceId() 
							&& edIndvDateSpecificCargo[j].getIndvId() == authIndvEligCargo[i].getIndvId() && null != dateSpecific) {	
							dateSpecific.setIndvId(edIndvDateSpecificCargo[j].getIndvId());	
							dateSpecific.setEdgTraceId(edIndvDateSpecificCargo[j].getEdgTraceId());		
							if (edIndvDateSpecificCargo[j].getEligibilityBegDt() != null) {
								dateSpecific.setIndvEligBegDt(
									 edIndvDateSpecificCargo[j].getEligibilityBegDt());					
							}
							if (edIndvDateSpecificCargo[j].getEligibilityEndDt() != null) {
								dateSpecific.setIndvEligEndDt(
										edIndvDateSpecificCargo[j].getEligibilityEndDt());					
							}
							dateSpecificList.add(dateSpecific);
						}	
					}
					edgIndividual.setDateSpecificIndvList(dateSpecificList); 
				}
				// Flag the individual if denied for a month prior to the conversion month
				indvDeniedForPriorToConversionMth = isIndvDeniedForPriorToConversionMth(authIndvEligCargo[i].getIndvId(),authEDMEdgTraceId);
				
				if(indvDeniedForPriorToConversionMth){
					edgIndividual.setIndvDeniedForPriorToConversionMth(true);
					// The buffer is a field reused across calls, so it is emptied before and after
					// each message to keep text from carrying over.
					sbLogger.delete(0, sbLogger.length());
					sbLogger.append("Setting denial to true for indv ");
					sbLogger.append(authIndvEligCargo[i].getIndvId());
					sbLogger.append("for edg trace id  ");
					sbLogger.append(authEDMEdgTraceId);
					EDBCLogger.log("edbc", 7, sbLogger.toString());
					sbLogger.delete(0, sbLogger.length());
				}
					// setting usEntryDate
					for(int c=0, len=dcIndividualAlienCargo.length; c < len; c++) {
						if( dcIndividualAlienCargo[c].getIndvId()== authIndvEligCargo[i].getIndvId() &&
							dcIndividualAlienCargo[c].getUsEntryDt() != null) {
							edgIndividual.setUsEntryDate(new Date(dcIndividualAlienCargo[c].getUsEntryDt().getTime()));
					}
					}
					
				
					boolean flag = false;
					// An 'S' record is preferred. If several 'S' records match, the last one in
					// array order wins.
					if (dcEmerServ != null && dcEmerServ.length > 0) {
						for (DcEmergencyServicesCargo dcEmergencyServicesCargo : dcEmerServ) {
										if(dcEmergencyServicesCargo.getIndvId() == authIndvEligCargo[i].getIndvId() && dcEmergencyServicesCargo.getEffEndDt() != null && 
												dcEmergencyServicesCargo.getHistNavInd() == 'S'){
									edgIndividual.setEmergencyServicesEndDate(DateComparisons.getDate(dcEmergencyServicesCargo.getEffEndDt()));
									flag = true;
								}
						}
					
						
						// Fall back to 'P' records when no 'S' record matched
						if (!flag){
							for (DcEmergencyServicesCargo dcEmergencyServicesCargo : dcEmerServ) {
								if(dcEmergencyServicesCargo.getIndvId() == authIndvEligCargo[i].getIndvId() && dcEmergencyServicesCargo.getEffEndDt() != null && 
										dcEmergencyServicesCargo.getHistNavInd() == 'P') {										
									edgIndividual.setEmergencyServicesEndDate(DateComparisons.getDate(dcEmergencyServicesCargo.getEffEndDt()));
									flag = true;
				}
						}
					}
					}
					// Graduation date and status always come from the same record. 'S' records
					// win, and 'P' records are used only when no 'S' record matched this
					// individual.
					if (dcEducationCargo != null && dcEducationCargo.length > 0) {
						boolean eduflag = false;
						for (DcEducationCargo dcEducationCargoRecrd : dcEducationCargo) {

							if(dcEducationCargoRecrd.getIndvId() == authIndvEligCargo[i].getIndvId() && 
									dcEducationCargoRecrd.getHistNavInd() == 'S') {	
								edgIndividual.setGraduationDate(DateComparisons.getDate(dcEducationCargoRecrd.getHighSchGradDt()));
								edgIndividual.setGraduationStatus(dcEducationCargoRecrd.getEnrollmentStsCd());
								eduflag = true;
							}
						}
					
						if (!eduflag){
							for (DcEducationCargo dcEducationCargoRecrd : dcEducationCargo) {
								if(dcEducationCargoRecrd.getIndvId() == authIndvEligCargo[i].getIndvId() && dcEducationCargoRecrd.getHistNavInd() == 'P') {										
									edgIndividual.setGraduationDate(DateComparisons.getDate(dcEducationCargoRecrd.getHighSchGradDt()));

									edgIndividual.setGraduationStatus(dcEducationCargoRecrd.getEnrollmentStsCd());
									eduflag = true;
				}
						}
					}
					}
					//Setting death date
					if( dcIndvCargo != null ) {
						for(int c=0, len=dcIndvCargo.length; c < len; c++) {
							if( dcIndvCargo[c].getIndvId() == authIndvEligCargo[i].getIndvId() &&
								dcIndvCargo[c].getDeathDt() != null) {
								edgIndividual.setDeathDate(new Date(dcIndvCargo[c].getDeathDt().getTime()));
					}
				}
				}
				
					// The two review checks together always set the flag: 'Y' gives true, and any
					// other value, including an unset 0, gives false. The earlier switch-driven
					// setters leave the person's default in place when the switch is 0.
					if (authIndvEligCargo[i].getReviewSuccessSw() == 'Y'
					) {
						edgIndividual.setReviewSuccessfullFlag(true);						
					}

					if (authIndvEligCargo[i].getReviewSuccessSw() != 'Y'
					) {
						edgIndividual.setReviewSuccessfullFlag(false);						
					}	

					// Only 'Y' is copied here. Any other value keeps the person's default.
					if (authIndvEligCargo[i].getConsiderIncomeSw() == 'Y'
					) {
						edgIndividual.setConsiderIncome(true);						
					}

					if (authIndvEligCargo[i].getBudgetUnit() > 0
					) {
						// The budget unit is narrowed to int, and only positive values are copied.
						edgIndividual.setBudgetUnitType((int)authIndvEligCargo[i].getBudgetUnit());
					}

					if (authIndvEligCargo[i].getTargetSw() == 'Y'	
					) {
						edgIndividual.setTargetSw(authIndvEligCargo[i].getTargetSw());
					}

					if (authIndvEligCargo[i].getFsElderlyDisabledInd() == 'Y'
					) {
						edgIndividual.setPersonElderlyOrDisabled(true);
					}	

					// Like the review flag, the carry-over flag is always written: true only for
					// 'Y', false otherwise.
					if (authIndvEligCargo[i].getCarryOverCePeriodSw() == 'Y'
					) {
						edgIndividual.setCarryOverCePeriodFlag(true);						
					}

					if (authIndvEligCargo[i].getCarryOverCePeriodSw() != 'Y'
					) {
						edgIndividual.setCarryOverCePeriodFlag(false);						
					}

				if (authIndvEligCargo[i].getOptionalSw() == 'Y'
				) {
					// The optional switch 'Y' maps to the first-review flag. Other values leave it
					// unset.
					edgIndividual.setFirstreviewMoreThn12Month('Y');						
				}
				
				if (authIndvEligCargo[i].getEtRegInd() != 0
				) {
					edgIndividual.setEtRegInd(authIndvEligCargo[i].getEtRegInd());
				    						
				}
				if (authIndvEligCargo[i].getEtExemptRsnCd() != null
				) {
					edgIndividual.setEtExemptRsnCd(authIndvEligCargo[i].getEtExemptRsnCd());
				    						
				}
				if (authIndvEligCargo[i].getEtRegEndDt() != null
				) {
					edgIndividual.setEtRegEndDt(authIndvEligCargo[i].getEtRegEndDt());
				    						
				}
				//populating dob from DcIndvCargo
				for(int j=0;j< dcIndvCargo.length;j++){
					if(dcIndvCargo[j].getIndvId() == authIndvEligCargo[i].getIndvId()) {							
							 
							 edgIndividual.setDobDate(dcIndvCargo[j].getDobDt());
							 // The target switch is copied here, so the check just below sees it
							 // for the same matching record. Each matching dcIndvCargo record with
							 // target 'Y' calls loadPregnancyDetailsForMAAuth once more.
							 edgIndividual.setTargetSwitchForIndv(authIndvEligCargo[i].getTargetSw());
							 
						}
					if(dcIndvCargo[j].getIndvId() == authIndvEligCargo[i].getIndvId() && edgIndividual.getTargetSwitchForIndv() == 'Y')
					{
						loadPregnancyDetailsForMAAuth(edgIndividual, PayBeginDt);
					}
					
				}
					// A person is added for every matching row, even when none of the optional
					// fields were set.
					edgIndvList1.add(edgIndividual);					

				}
			}
			//Set the individual list in FIlling Unit
			authEDM.setFillingUnitPersonList(edgIndvList1);
		} catch (Exception e) {
			//Catching generic exception and thrown as EDBCException			
			throw new EDBCException(3,"DIPopulateEDM", "populateEDGIndividual: error occured while populating the edgIndividual",e.getMessage(),e);
		}
	}
		
	/**
	 * @param traceID
     * @param edEligNoticeReasons notice reason records to search
	 * @return String value corresponding to the edEligNoticeReasons relating to the parameter traceID
	 * @throws EDBCException
	 */
	private String populateEdgNoticeReasons(long traceID, EdEligNoticeReasonsCargo[] edEligNoticeReasons) throws EDBCException{

		// This returns the failure reason of the first record for the trace id. It returns null
		// when the array is null or no record matches.
		String 	noticeRsn = null;
		
		try{
			 if(edEligNoticeReasons == null) return noticeRsn;					
			    for(int i=0; i < edEligNoticeReasons.length; i++){
					
					if(edEligNoticeReasons[i].getEdgTraceId() == traceID) {
						noticeRsn = edEligNoticeReasons[i].getFailureReasonCode();
						break;
					}							
				}
			}catch (Exception e) {				
				//Catching generic exception and thrown as EDBCException				
				throw new EDBCException(3,"DIPopulateEDM", "populateEdgNoticeReasons: error while returning a notice reason string",e.getMessage(),e);
			}
			return  noticeRsn;
	}
}
