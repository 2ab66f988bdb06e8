package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.ActivityStatus;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.Penalty;
import com.ixbevia.IE.MA.vos.Person;
import com.ixbevia.IE.MA.vos.Resource;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumPymtDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeTransferCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOthrsrcActvtyPriodCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Loads eligibility data into Resource lists and into the shared caseObject. Every case-level load
 * method reads its persons and case number from that one Case, so it must hold the case being
 * determined before any of them run.
 */
public class MAEligibilityLoader {
	 MAEgDataReader maEgDataReader = new MAEgDataReader();

	 Case caseObject = new Case();
	 
	 MAEgDataBO maEgDataBO = new MAEgDataBO();
 
	 /**
	  * Builds one Resource per mineral rights record that is not jointly owned and appends it to
	  * resourceList. Each one gets category NL, type MR, VCL V551 and 100% ownership. A null cargo
	  * list adds nothing.
	  */
	 public void loadMineralRightsResourceData(List<Resource> resourceList, long PersonID,
			Timestamp edm, long caseNum, Timestamp pgmMnthLastDay, EligDetail eligDetail_currentLOOPObj,
			List<DcMineralRightsCargo> dcMinerResourcesCargoArr) throws EDBCException {
		EDBCLogger.debug("Entering MAEgDataBO#loadMineralRightsResourceData for PersonID  : " + PersonID);
		Resource resource;
		// Computed once for all records, since every resource in this call uses the same EDM month
		// end.
		Timestamp lastDateOfEdm = DateComparisons.getLastDayOfDate(edm);
			resource = new Resource();
			if(dcMinerResourcesCargoArr != null){
				for (DcMineralRightsCargo dcMineralResourcesCargo : dcMinerResourcesCargoArr) {
					// Only an explicit 'N' is loaded. 'Y', any other code or an unset char skips
					// the record.
					if(dcMineralResourcesCargo.getJointlyOwnedSw() == 'N'){
						resource = new Resource();
						resource.setResourcePersonID(PersonID);
						resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf("NL"));
						resource.setResourceSeqNum(dcMineralResourcesCargo.getSequenceNum());
						resource.setResourceAmt(dcMineralResourcesCargo.getEquityValueAmt());
						if(Double.valueOf(dcMineralResourcesCargo.getEquityValueAmt()) == null){
                            resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.N);
						}else{
                            resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.Y);
						}
						resource.setTempResourceAmt(dcMineralResourcesCargo.getEquityValueAmt());
						// Tri-state: 'Y' sets accessible, 'N' sets not accessible. Any other value
						// leaves the Resource's own default.
						if ((dcMineralResourcesCargo.getAccessibleSw() != 0x00)
								&& (dcMineralResourcesCargo.getAccessibleSw() == 'Y'))
							resource.setAccessibleResource(true);
						else if ((dcMineralResourcesCargo.getAccessibleSw() != 0x00)
								&& (dcMineralResourcesCargo.getAccessibleSw() == 'N'))
							resource.setAccessibleResource(false);
						resource.setResourceType(EnumTypes.EnumResourceType.valueOf("MR"));
	
						// The resource type must already be set to MR above, because its
						// toString() is passed here and a null type would throw.
						populateIncomeData(resource, lastDateOfEdm, resource.getResourceType().toString(),
								resource.getResourceSeqNum(), PersonID);
	
						if (dcMineralResourcesCargo.getCharacteristicCd() != null) {
							// Enum valueOf throws IllegalArgumentException for a code with no
							// matching constant, so only null is guarded here.
							resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcMineralResourcesCargo.getCharacteristicCd()));
						}
						if (dcMineralResourcesCargo.getFinalDt() != null) {
							// A new java.util.Date is built from the epoch milliseconds of the
							// stored final date.
							resource.setFinalPaymentDate(new Date(dcMineralResourcesCargo.getFinalDt().getTime()));
						}
						if (dcMineralResourcesCargo.getMineralRightsDesc() != null) {
							resource.setResourceDescText(dcMineralResourcesCargo.getMineralRightsDesc());
						}
						// Resource amount, temp amount, total, temp total and equity value all
						// take the same equity value amount.
						resource.setTotalAmt(dcMineralResourcesCargo.getEquityValueAmt());
						resource.setTemptotalAmt(dcMineralResourcesCargo.getEquityValueAmt());
	
						// Same tri-state as the accessible switch: values other than 'Y' or 'N'
						// leave the default.
						if (dcMineralResourcesCargo.getConassistSw() == 'Y')
							resource.setConditionalResourceSw(true);
						else if (dcMineralResourcesCargo.getConassistSw() == 'N')
							resource.setConditionalResourceSw(false);
						// Ownership is fixed at 100% because only non-jointly-owned records reach
						// this point.
						resource.setOwnedPercentage(100.0);
						resource.setJointlyOwnedResource(false);
                        resource.setResourceVrfCd(dcMineralResourcesCargo.getMineralVrfCd());
                        resource.setResourceEffBeginDt(dcMineralResourcesCargo.getEffBeginDt());
                        resource.setResourceVerfReceivedDt(dcMineralResourcesCargo.getVerfReceivedDt());
                        resource.setEffectiveEndDt(dcMineralResourcesCargo.getEffEndDt());
                        // The detail reference combines the cargo type code, the sequence number
                        // and the category string, here always NL.
                        resource.setResourceDetailRef(createResourceDetailRef(dcMineralResourcesCargo.getTypeCd(),
										dcMineralResourcesCargo.getSequenceNum(), resource.getResourceCategory().toString()));
                        resource.setResourceReportDt(dcMineralResourcesCargo.getReportDt());
						resource.setResourceDiscoveryDt(dcMineralResourcesCargo.getDiscoveryDt());
						
						resource.setVclCode(EnumTypes.EnumVCLCode.V551);
						resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcMineralResourcesCargo.getTimelySw()));
						resource.setResInaccessibleReviewDate(dcMineralResourcesCargo.getInaccessReviewDt());
						resource.setResInaccessibleReason(dcMineralResourcesCargo.getInaccessReason());
						resource.setEquityValue(dcMineralResourcesCargo.getEquityValueAmt());
						if(Double.valueOf(resource.getTotalAmt()) != null){
                            resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.Y);
						}else{
                            resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.N);
						}
						if(Double.valueOf(resource.getResourceAmt()) != null){
                            resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.Y);
						}else{
                            resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.N);
						}
						if(Double.valueOf(resource.getEquityValue()) != null){
                            resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.Y);
						}else{
                            resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.N);
						}
						resourceList.add(resource);
						EDBCLogger.debug("Added mineral resource.. sequence num:: " + resource.getResourceSeqNum());
					}
				}
			}
			EDBCLogger.debug("Exiting MAEgDataBO#loadMineralRightsResourceData for PersonID  : " + PersonID);
	}
	 
	 /**
	  * Same mapping as the mineral rights loader, but with VCL V310. The type comes from the
	  * property type, and activity periods are read for each record.
	  */
	 public void loadUnusualPropertyValueResourceData(List<Resource> resourceList, long PersonID, Timestamp edm,
				long caseNum, Timestamp pgmMnthLastDay,
				EligDetail eligDetail_currentLOOPObj,List<DcUnusualPropertyValueCargo> dcUnuPropertyValueCargoArr) throws EDBCException{
		 EDBCLogger.debug("Entering MAEgDataBO#loadUnusualPropertyValueResourceData for PersonID  : "
	                + PersonID);
		 Timestamp lastDateOfEdm = DateComparisons.getLastDayOfDate(edm);
		 if(dcUnuPropertyValueCargoArr != null){
			for(DcUnusualPropertyValueCargo dcUnuPropertyValueCargo : dcUnuPropertyValueCargoArr){
				if(dcUnuPropertyValueCargo.getJointlyOwnedSw() == 'N'){
					Resource resource = new Resource();
					resource.setResourcePersonID(PersonID);
					long sequenceNum = dcUnuPropertyValueCargo.getSequenceNum();
					// Periods are looked up by this record's sequence number, the person and the
					// EDM. A null result leaves the activity status unset.
					DcOthrsrcActvtyPriodCargo[] dcOthrActPeriodCargo = maEgDataReader.getActivityStatusFromDcOthrsrcActvtyPriod(sequenceNum, PersonID, edm);
					if(dcOthrActPeriodCargo != null) {
						for (DcOthrsrcActvtyPriodCargo dcOthrActPrdCargo : dcOthrActPeriodCargo) {
							ActivityStatus activityStatus = new ActivityStatus();
							if(dcOthrActPrdCargo.getEndDt() != null)
								activityStatus.setActivityEndDate(dcOthrActPrdCargo.getEndDt());
							if(dcOthrActPrdCargo.getStartDt() != null)
								activityStatus.setActivityStartDate(dcOthrActPrdCargo.getStartDt());
							if(dcOthrActPrdCargo.getActStatusCd() != null)
								activityStatus.setResourceActivityStatus(EnumTypes.EnumResourceActivityStatus.valueOf(dcOthrActPrdCargo.getActStatusCd()));
							// Each period replaces the resource's activity status, so when several
							// periods come back only the last one in the array remains.
							resource.setActivityStatus(activityStatus);
						}
					}
					resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf("NL"));
					resource.setResourceSeqNum(sequenceNum);
					resource.setResourceAmt(dcUnuPropertyValueCargo.getEquityValueAmt());
					if(Double.valueOf(dcUnuPropertyValueCargo.getEquityValueAmt()) == null){
                        resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.N);
					}else{
                        resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.Y);
					}

					resource.setTempResourceAmt(dcUnuPropertyValueCargo.getEquityValueAmt());
					if((dcUnuPropertyValueCargo.getAccessibleSw() != 0x00)
							&&(dcUnuPropertyValueCargo.getAccessibleSw() == 'Y'))
						resource.setAccessibleResource(true);
					else if((dcUnuPropertyValueCargo.getAccessibleSw() != 0x00)
							&&(dcUnuPropertyValueCargo.getAccessibleSw() == 'N'))
						resource.setAccessibleResource(false);
					populateIncomeData(resource,lastDateOfEdm, resource.getResourceType().toString(),
										resource.getResourceSeqNum(), PersonID);
					if(dcUnuPropertyValueCargo.getPropertyType() != null){
						// The type is replaced only when a property type is present.
						resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcUnuPropertyValueCargo.getPropertyType()));
					}
					if(dcUnuPropertyValueCargo.getCharacteristicCd() != null){
						resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcUnuPropertyValueCargo.getCharacteristicCd()));
					}
					if(dcUnuPropertyValueCargo.getFinalDt() != null){
						resource.setFinalPaymentDate(new Date(dcUnuPropertyValueCargo.getFinalDt().getTime()));
					}
					if(dcUnuPropertyValueCargo.getResourceDescTxt() != null)
						resource.setResourceDescText(dcUnuPropertyValueCargo.getResourceDescTxt());
					resource.setTotalAmt(dcUnuPropertyValueCargo.getEquityValueAmt());
					resource.setTemptotalAmt(dcUnuPropertyValueCargo.getEquityValueAmt());
					if(dcUnuPropertyValueCargo.getCondAssistAgreementSw() == 'Y')
								resource.setConditionalResourceSw(true);
					else if(dcUnuPropertyValueCargo.getCondAssistAgreementSw() == 'N')
								resource.setConditionalResourceSw(false);
					resource.setOwnedPercentage(100.0);
					resource.setJointlyOwnedResource(false);
					resource.setResourceVrfCd(dcUnuPropertyValueCargo.getVerificationCd());
					resource.setResourceEffBeginDt(dcUnuPropertyValueCargo.getEffBeginDt());
					resource.setResourceVerfReceivedDt(dcUnuPropertyValueCargo.getVerfReceivedDt());
					resource.setEffectiveEndDt(dcUnuPropertyValueCargo.getEffEndDt());
					resource.setResourceDetailRef(createResourceDetailRef(dcUnuPropertyValueCargo.getTypeCd(),
										dcUnuPropertyValueCargo.getSequenceNum(), resource.getResourceCategory().toString()));
                    resource.setResourceReportDt(dcUnuPropertyValueCargo.getReportDt());
					resource.setResourceDiscoveryDt(dcUnuPropertyValueCargo.getDiscoveryDt());
					
					resource.setVclCode(EnumTypes.EnumVCLCode.V310);
					resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcUnuPropertyValueCargo.getTimelySw()));
					resource.setResInaccessibleReviewDate(dcUnuPropertyValueCargo.getInaccessReviewDt());
					resource.setResInaccessibleReason(dcUnuPropertyValueCargo.getReasonNotAccessibleTxt());
					resource.setEquityValue(dcUnuPropertyValueCargo.getEquityValueAmt());
					if(Double.valueOf(resource.getTotalAmt()) != null){
                        resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.Y);
					}else{
                        resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.N);
					}
					if(Double.valueOf(resource.getResourceAmt()) != null){
                        resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.Y);
					}else{
                        resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.N);
					}
					if(Double.valueOf(resource.getEquityValue()) != null){
                        resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.Y);
					}else{
                        resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.N);
					}
					resourceList.add(resource);
					EDBCLogger.debug("Added Unusual Property resource.. sequence num:: " + resource.getResourceSeqNum());
				}
				
			}
		 }
		EDBCLogger.debug("Exiting MAEgDataBO#loadUnusualPropertyValueResourceData for PersonID  : "
                + PersonID);
	 }
	 
	 /**
	  * 'Y', 'U' and 'H' all count as records present. Every other value, including an unset char,
	  * counts as none.
	  */
	 private boolean isRecordsPresent(char recordSw){
		 if(('Y' == recordSw) || ('U' == recordSw) || ('H' == recordSw)){
			 return true;
		 }	
		 return false;
	 }

	 public void loadComplianceData(Timestamp edm,
	            Map<String, Object> answer) throws EDBCException {
	     EDBCMAPERFORMANCELogger.debug("Entering MAEligibilityLoader#loadComplianceData for Case No :"+caseObject.getCaseNumber()+ " and EDM : "+edm);
	     EDBCLogger.debug("Entering MAEligibilityLoader#loadComplianceData for Case No :"+caseObject.getCaseNumber()+ " and EDM : "+edm);
	     String allIndvIds = maEgDataBO.getNonFFMApplicantIndivList(caseObject.getPersonList());
	     if(StringUtils.isNotEmpty(allIndvIds)){
	         
	     }
	    // Runs for every person on the case, not only those in the individual id list.
	    for(Person person : caseObject.getPersonList()){
	    	   maEgDataBO.loadComplianceData(person, edm, answer);
	    }
	    EDBCMAPERFORMANCELogger.debug("Exiting MAEligibilityLoader#loadResourcesData for Case No :"+caseObject.getCaseNumber()+ " and EDM : "+edm);
	    EDBCLogger.debug("Exiting MAEligibilityLoader#loadResourcesData for Case No :"+caseObject.getCaseNumber()+ " and EDM : "+edm);
	 }
	 /**
		 * Loads asset transfer data
		 * 
		 * @param edm
		 * @param currSessionPenaltiesMap
		 * @throws EDBCException
		 */
		public void loadAssetTransferData(Timestamp edm,
										Map<Long, Map<Long, Penalty>> currSessionPenaltiesMap)
										throws EDBCException {
			// When the id list is empty, both arrays stay null. The asset transfer and penalty
			// loads below still run and receive those nulls.
			String allIndvIds = maEgDataBO.getNonFFMApplicantIndivList(caseObject.getPersonList());
			DcTransferedResourcesCargo[] dcTransferedResourcesCargoArr = null;
			EdIndvPenaltiesCargo[] edIndvPenaltiesCargoArr = null;
			if(StringUtils.isNotEmpty(allIndvIds)){
				dcTransferedResourcesCargoArr = maEgDataBO.getDcTransferedResourcesCargo(allIndvIds,edm);
				edIndvPenaltiesCargoArr = maEgDataBO.getEdIndvPenaltiesCargo(edm,caseObject.getCaseNumber());
			}
			// Transfers are loaded before penalties. Both take the same id list and EDM.
			maEgDataBO.loadAssetTransferData(caseObject,dcTransferedResourcesCargoArr,edm,currSessionPenaltiesMap,allIndvIds);
			maEgDataBO.loadPenaltiesData(caseObject,edIndvPenaltiesCargoArr,edm,allIndvIds);
	}
	/**
	 * Loads Income Transfer data
	 * @param edm
	 * @throws EDBCException
	 */
	public void loadIncomeTransferData(Timestamp edm)throws EDBCException {
		// With an empty id list, nothing is read and the load runs with a null array.
		String allIndvIds = maEgDataBO.getNonFFMApplicantIndivList(caseObject.getPersonList());
		DcIncomeTransferCargo[] dcIncomeTransferCargoArr = null;
		if(StringUtils.isNotEmpty(allIndvIds)){
			dcIncomeTransferCargoArr = maEgDataBO.getDcIncomeTransferCargo(allIndvIds,edm);
		}
		maEgDataBO.loadIncomeTransferData(caseObject,dcIncomeTransferCargoArr,edm,allIndvIds);
	}
	
	public void loadEnrollmentData(Timestamp edm, long caseNum) throws EDBCException {
		// With an empty id list, nothing is read and the load runs with a null array.
		String allIndvIds = maEgDataBO.getNonFFMApplicantIndivList(caseObject.getPersonList());
		BvMaPremiumDtlsCargo[] bvMaPremCargoArr = null;
		if(StringUtils.isNotEmpty(allIndvIds)){
			bvMaPremCargoArr = maEgDataBO.getPremiumDetails(allIndvIds,edm);
		}
		maEgDataBO.loadEnrollmentData(caseObject,bvMaPremCargoArr,edm);
	}	
	
	public void loadPremiumPaymentData(Timestamp edm, long caseNum) throws EDBCException,FrameworkException,ApplicationException {
		// With an empty id list, nothing is read and the load runs with a null array.
		String allIndvIds = maEgDataBO.getNonFFMApplicantIndivList(caseObject.getPersonList());
		BvMaPremiumPymtDtlsCargo[] bvMaPremPaymentsCargoArr = null;
		if(StringUtils.isNotEmpty(allIndvIds)){
			bvMaPremPaymentsCargoArr = maEgDataBO.getPremiumPaymentDetails(allIndvIds,edm,caseNum);
		}
		maEgDataBO.loadPremiumPaymentData(caseObject,bvMaPremPaymentsCargoArr,edm);
	}
	
	public void loadDcCaseIndividualData(Timestamp edm) throws EDBCException {
			DcCaseIndividualCargo[] dcCaseIndvCargo = null;
			// Read by case number rather than by the id list, so this runs even when no individual
			// ids are found.
			dcCaseIndvCargo = maEgDataBO.getDcCaseIndvCargo(caseObject.getCaseNumber(),edm);
			maEgDataBO.loadDcCaseIndividualData(caseObject,dcCaseIndvCargo);
	}

	public void loadSSIClosureForRetro(String triggerCode, long lCaseNum, Timestamp edm, Timestamp sspanEndDt)
			throws EDBCException, ApplicationException, FrameworkException{
		EDBCLogger.debug("SSI Closure: Inside loadSSIClosureForRetro Method");
		EDBCLogger.debug("SSI Closure: EDM= " + edm + " triggerCode= " +triggerCode+ " sspanEndDt= "+sspanEndDt);
		// SSI closure runs only when the trigger code contains "SSR" and the EDM month is on or
		// after the sspanEndDt month. Both dates are cut to the first of their month, so days are
		// ignored: EDM Mar 15 with end Mar 31 gives Mar 1 vs Mar 1 and runs, while EDM Feb 28 does
		// not. A null trigger code skips the call.
		if ((triggerCode != null) && (triggerCode.contains("SSR")) && 
				(DateComparisons.dateGTEQDateInTimestamp(DateComparisons.getFirstDayOfDate(edm), DateComparisons.getFirstDayOfDate(sspanEndDt)))) {
			maEgDataBO.determineSSIClosure(lCaseNum, triggerCode, caseObject);
		}
	}
}
