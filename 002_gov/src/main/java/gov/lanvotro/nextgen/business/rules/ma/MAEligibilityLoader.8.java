package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Resource;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

/**
 * Turns burial, life insurance and livestock cargo rows for one person into Resource objects and
 * appends them to the caller's list. A null cargo list adds nothing. Only rows whose jointly-owned
 * switch is exactly 'N' are loaded, so every resource built here is solely owned.
 */
public class MAEligibilityLoader {

	/**
	 * Burial rows go in under category NL. Their value, total and equity amounts all come from the
	 * row's equity value amount.
	 */
	public void loadBurialResourceData(List<Resource> resourceList , long indvId, Timestamp edm,
			long caseNum, Timestamp pgmMinMth, EligDetail eligDetailCurrentLoopObj,
			List<DcBurialResourcesCargo> dcBurialResourcesCargoArr) throws EDBCException{
			
		EDBCLogger.debug("Entering MAEgDataBO#loadBurialResourceData for PersonID  : " + indvId);
		if(dcBurialResourcesCargoArr != null) {

			for (DcBurialResourcesCargo dcBurialResourcesCargo : dcBurialResourcesCargoArr) {
			   // A 'Y', a blank or any other switch value skips the row entirely.
			   if(dcBurialResourcesCargo.getJointlyOwnedSw() == 'N'){
	
				Resource resource = new Resource();
							
				resource.setResourcePersonID(indvId);
				resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf("NL"));
				resource.setResourceSeqNum(dcBurialResourcesCargo.getSequenceNum());
				resource.setResourceAmt(dcBurialResourcesCargo.getEquityValueAmt());
				
				if (Double.valueOf(dcBurialResourcesCargo.getEquityValueAmt()) != null){
					resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.Y);
				}else{
					resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.N);
				}
				
				resource.setTempResourceAmt(dcBurialResourcesCargo.getEquityValueAmt());
				
				// Accessibility is set only for 'Y' or 'N'. Any other switch leaves the Resource
				// at its default, and the same holds for the other Y/N switches below.
				if('Y' == dcBurialResourcesCargo.getAccessibleSw()){
					resource.setAccessibleResource(true);
				}else if('N' == dcBurialResourcesCargo.getAccessibleSw()){
					resource.setAccessibleResource(false);
				}
	
				if(dcBurialResourcesCargo.getTypeCd() != null){
					resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcBurialResourcesCargo.getTypeCd()));					
				}
	
				if('Y' == dcBurialResourcesCargo.getRevocableSw()){
					resource.setIrrevocable(EnumTypes.EnumYesNo.Y);
				}else if('N' == dcBurialResourcesCargo.getRevocableSw()){
					resource.setIrrevocable(EnumTypes.EnumYesNo.N);
				}
	
				if (dcBurialResourcesCargo.getFinalDt() != null){
					// Copies the Timestamp into a plain Date through its millisecond time.
					resource.setFinalPaymentDate(new Date(dcBurialResourcesCargo.getFinalDt().getTime()));
				}
				// The code is trimmed and compared case-insensitively. NONFAM and NOTDESIG mean
				// not designated for family, and OUTHOME and INHOME mean designated. Any other
				// non-empty code leaves the flag unset.
				if (dcBurialResourcesCargo.getDesignatedCd()!=null && !"".equals(dcBurialResourcesCargo.getDesignatedCd())){
                   if(dcBurialResourcesCargo.getDesignatedCd().trim().equalsIgnoreCase("NONFAM")||dcBurialResourcesCargo.getDesignatedCd().trim().equalsIgnoreCase("NOTDESIG")){
                   	resource.setDesignatedForImmediateFamilyMember(false);
                   } else if(dcBurialResourcesCargo.getDesignatedCd().trim().equalsIgnoreCase("OUTHOME")||dcBurialResourcesCargo.getDesignatedCd().trim().equalsIgnoreCase("INHOME")){
                   	resource.setDesignatedForImmediateFamilyMember(true);
                   }
				}
				if(dcBurialResourcesCargo.getCoveredCaaSw()=='Y')
				{
				  resource.setConditionalResourceSw(true);
				}else if(dcBurialResourcesCargo.getCoveredCaaSw()=='N')
				{
				  resource.setConditionalResourceSw(false);
				}				
				// The resource type must already be set from the type code above, because it is
				// read here and again for the VCL code below. The date is computed per row from
				// edm, whereas the other loaders compute it once before the loop.
				populateIncomeData(resource, DateComparisons.getLastDayOfDate(edm), resource.getResourceType().toString(), resource.getResourceSeqNum(), indvId);
				
				
				resource.setTotalAmt(dcBurialResourcesCargo.getEquityValueAmt());
				resource.setTemptotalAmt(dcBurialResourcesCargo.getEquityValueAmt());
				// This is always 100% because only rows that are not jointly owned reach this
				// point.
				resource.setOwnedPercentage(100.0);
				resource.setJointlyOwnedResource(false);
							
				resource.setResourceVrfCd(dcBurialResourcesCargo.getBurialResourceVrfCd());		
				resource.setResourceEffBeginDt(dcBurialResourcesCargo.getEffBeginDt());
				resource.setResourceVerfReceivedDt(dcBurialResourcesCargo.getVerfReceivedDt());
				resource.setEffectiveEndDt(dcBurialResourcesCargo.getEffEndDt());
				// The detail reference combines the row's type code, sequence number and this
				// resource's category.
				resource.setResourceDetailRef(this.createResourceDetailRef(dcBurialResourcesCargo.getTypeCd(), dcBurialResourcesCargo.getSequenceNum(), resource.getResourceCategory().toString()));
				resource.setResourceReportDt(dcBurialResourcesCargo.getReportDt());
				resource.setResourceDiscoveryDt(dcBurialResourcesCargo.getDiscoveryDt());				
				
				// Only contract (CNTRT) and plot (PLT) types get a VCL code. Other burial types
				// leave it unset.
				if(resource.getResourceType().equals(EnumTypes.EnumResourceType.CNTRT)) {
					resource.setVclCode(EnumTypes.EnumVCLCode.V307);
				}else if(resource.getResourceType().equals(EnumTypes.EnumResourceType.PLT)) {
					resource.setVclCode(EnumTypes.EnumVCLCode.V308);
				}
								
				resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcBurialResourcesCargo.getTimelySw()));
				resource.setResInaccessibleReviewDate(dcBurialResourcesCargo.getInaccReviewDt());
				resource.setResInaccessibleReason(dcBurialResourcesCargo.getInaccReason());		
				
				resource.setFuneralHomeLocation(dcBurialResourcesCargo.getFuneralHomeLocation());
				// The raw designated code is kept as given, untrimmed, alongside the boolean
				// derived above.
				resource.setDesignatedFamilyMember(dcBurialResourcesCargo.getDesignatedCd());
				resource.setEquityValue(dcBurialResourcesCargo.getEquityValueAmt());								
											
								
				if (Double.valueOf(resource.getTotalAmt()) != null){
					resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.Y);
				}else{
					resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.N);
				}
				if (Double.valueOf(resource.getResourceAmt()) != null){
					resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.Y);
				}else{
					resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.N);
				}
				if (Double.valueOf(resource.getEquityValue()) != null){
					resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.Y);
				}else{
					resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.N);
				}
							
				resourceList.add(resource);
				EDBCLogger.debug("Added Burial resource.. sequence num:: " + resource.getResourceSeqNum());
			}
			 }				
		}
		EDBCLogger.debug("Exiting MAEgDataBO#loadBurialResourceData for PersonID  : " + indvId);
	}
	
	/**
	 * Life insurance rows go in under category LQ with type LI. The resource amount is the face
	 * amount, but the total prefers the cash value.
	 */
	public void loadLifeInsuranceResourceData(List<Resource> resourceList , long personID, Timestamp edm,
			long caseNum, Timestamp pgmMinMth, EligDetail eligDetailCurrentLoopObj,
			List<DcLifeInsuranceCargo> dcLifeInsuranceCargoArr) throws EDBCException{
		
		EDBCLogger.debug("Entering MAEgDataBO#loadLifeInsuranceResourceData for PersonID  : " + personID);
		
		// Computed once and shared by every row of this person.
		Timestamp lastDtOfEdm = DateComparisons.getLastDayOfDate(edm);
						
		if(dcLifeInsuranceCargoArr != null) {
			for (DcLifeInsuranceCargo dcLifeInsurance : dcLifeInsuranceCargoArr){
				if(dcLifeInsurance.getJointlyOwnedSw() == 'N'){
					Resource resource = new Resource();
								
					resource.setResourcePersonID(personID);
					resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf("LQ"));
					resource.setResourceSeqNum(dcLifeInsurance.getSequenceNum());
					resource.setResourceAmt(dcLifeInsurance.getPolicyFaceAmt());
					
					if (Double.valueOf(dcLifeInsurance.getPolicyFaceAmt()) == null){
						resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.N);
					}else{
						resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.Y);
					}
					
					resource.setTempResourceAmt(dcLifeInsurance.getPolicyFaceAmt());
					resource.setPolicyCashAmount(dcLifeInsurance.getPolicyCashAmt());
					
					if(dcLifeInsurance.getAccessibleSw() == 'Y'){
						resource.setAccessibleResource(true);
					}else if(dcLifeInsurance.getAccessibleSw() == 'N'){
						resource.setAccessibleResource(false);
					}
		
					if(dcLifeInsurance.getPolicyTypeCd() != null){
						resource.setResPolicyType(EnumTypes.EnumPolicyType.valueOf(dcLifeInsurance.getPolicyTypeCd()));						
					}
					
					// The type must be set before populateIncomeData, which is passed its string
					// form.
					resource.setResourceType(EnumTypes.EnumResourceType.LI);
					populateIncomeData(resource, lastDtOfEdm, resource.getResourceType().toString(), resource.getResourceSeqNum(), personID);
					
					if(dcLifeInsurance.getCharacteristicCd() != null){
						resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcLifeInsurance.getCharacteristicCd()));						
					}
					
					if (dcLifeInsurance.getFinalDt() != null){
						resource.setFinalPaymentDate(new Date(dcLifeInsurance.getFinalDt().getTime()));
					}
					
					// A positive cash value becomes the total. Otherwise the face amount is used.
					// For example, cash 1200 and face 5000 give a total of 1200, while cash 0 (or
					// a negative value) with face 5000 gives 5000. The resource amount stays at
					// the face amount in both cases.
					if(dcLifeInsurance.getPolicyCashAmt() > 0){
						resource.setTotalAmt(dcLifeInsurance.getPolicyCashAmt());
						resource.setTemptotalAmt(dcLifeInsurance.getPolicyCashAmt());
					} else {
						resource.setTotalAmt(dcLifeInsurance.getPolicyFaceAmt());
						resource.setTemptotalAmt(dcLifeInsurance.getPolicyFaceAmt());
					}
					
					resource.setOwnedPercentage(100.0);
					resource.setJointlyOwnedResource(false);
								
					resource.setResourceVrfCd(dcLifeInsurance.getPolicyVrfCd());		
					resource.setResourceEffBeginDt(dcLifeInsurance.getEffBeginDt());
					resource.setResourceVerfReceivedDt(dcLifeInsurance.getVerfReceivedDt());
					resource.setEffectiveEndDt(dcLifeInsurance.getEffEndDt());
					// The detail reference uses the row's type code, not the policy type code.
					resource.setResourceDetailRef(this.createResourceDetailRef(dcLifeInsurance.getTypeCd(), dcLifeInsurance.getSequenceNum(), resource.getResourceCategory().toString()));
					resource.setResourceReportDt(dcLifeInsurance.getReportDt());
					resource.setResourceDiscoveryDt(dcLifeInsurance.getDiscoveryDt());
					// Every life insurance resource gets the same VCL code, whatever the policy
					// type.
					resource.setVclCode(EnumTypes.EnumVCLCode.V027);			
					resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcLifeInsurance.getTimelySw()));
					resource.setResInaccessibleReviewDate(dcLifeInsurance.getInaccessReviewDt());
					resource.setResInaccessibleReason(dcLifeInsurance.getInaccessReason());
								
					// Net cash and face values are kept separately from the total, so the chosen
					// total can be traced back to its source.
					resource.setNetCashValue(dcLifeInsurance.getPolicyCashAmt());				
					resource.setFaceValue(dcLifeInsurance.getPolicyFaceAmt());
					resource.setPolicyNumber(dcLifeInsurance.getPolicyNum());
					resource.setEquityValue(dcLifeInsurance.getEquityValueAmt());
					resource.setInstSourceHolder(dcLifeInsurance.getInstitution());
											
								
					// Null check of total amount to set the IsTotalAmountAvailable field 
					
					if (Double.valueOf(resource.getTotalAmt()) != null){
						resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.Y);
					}else{
						resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.N);
					}
									
					// Null check for Resource Amount to set the IsAvailableAmountSet field
					if (Double.valueOf(resource.getResourceAmt()) != null){
						resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.Y);
					}else{
						resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.N);
					}
		
					// Null check for equity value to set the IsEquityValueAvailable Field 
					
					if (Double.valueOf(resource.getEquityValue()) != null){
						resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.Y);
					}else{
						resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.N);
					}
					
					if (Double.valueOf(resource.getFaceValue()) != null){
						resource.setIsFaceValueAvailable(EnumTypes.EnumYesNo.Y);
					}else{
						resource.setIsFaceValueAvailable(EnumTypes.EnumYesNo.N);
					}
					
					if (Double.valueOf(resource.getNetCashValue()) != null){
						resource.setIsNetCashValueAvailable(EnumTypes.EnumYesNo.Y);
					}else{
						resource.setIsNetCashValueAvailable(EnumTypes.EnumYesNo.N);
					}
		
					
					resourceList.add(resource);
					EDBCLogger.debug("Added Life Insurance resource.. sequence num:: " + resource.getResourceSeqNum());
				}
			}
		}
		
		EDBCLogger.debug("Exiting MAEgDataBO#loadLifeInsuranceResourceData for PersonID  : " + personID);
	}
	
	/**
	 * Livestock rows go in under category NL with type LV. Value, total and equity all come from
	 * the row's equity value amount.
	 */
	public void loadLiveStockResourceData(List<Resource> resourceList , long personID, Timestamp edm, long caseNum, Timestamp pgmMinMth,
			EligDetail eligDetailCurrentLoopObj, List<DcLivestockCargo> dcLivestockCargoArr) throws EDBCException{
		
		EDBCLogger.debug("Entering MAEgDataBO#loadLiveStockResourceData for PersonID  : " + personID);
		// Computed once and shared by every row of this person.
		Timestamp lastDtOfEdm = DateComparisons.getLastDayOfDate(edm);
						
		if(dcLivestockCargoArr != null){
			for (DcLivestockCargo dcLiveStock : dcLivestockCargoArr){
				
			  if(dcLiveStock.getJointlyOwnedSw() == 'N'){
				Resource resource = new Resource();
							
				resource.setResourcePersonID(personID);
				resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf("NL"));
				resource.setResourceSeqNum(dcLiveStock.getSequenceNum());
				resource.setResourceAmt(dcLiveStock.getEquityValueAmt());
				
				if (Double.valueOf(dcLiveStock.getEquityValueAmt()) == null){
					resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.N);
				}else{
					resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.Y);
				}
				
				resource.setTempResourceAmt(dcLiveStock.getEquityValueAmt());
			
				if(dcLiveStock.getAccessibleSw() == 'Y'){
					resource.setAccessibleResource(true);					
				} else if(dcLiveStock.getAccessibleSw() == 'N'){
					resource.setAccessibleResource(false);
				}
	
				// The type must be set before populateIncomeData, which is passed its string form.
				resource.setResourceType(EnumTypes.EnumResourceType.LV);
								
				// The description and characteristic are copied only when present.
				if(dcLiveStock.getDescription() != null){
					resource.setResourceDescText(dcLiveStock.getDescription());					
				}
				
				if(dcLiveStock.getCharacteristicCd() != null){
					resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcLiveStock.getCharacteristicCd()));					
				}

				resource.setOwnedPercentage(100.0);
				resource.setJointlyOwnedResource(false);
								
				// Runs before the total and verification fields are set, so it sees only the
				// amount, type, characteristic and ownership fields set so far.
				populateIncomeData(resource, lastDtOfEdm, resource.getResourceType().toString(), resource.getResourceSeqNum(), personID);
														
				if (dcLiveStock.getFinalDt() != null){
					resource.setFinalPaymentDate(new Date(dcLiveStock.getFinalDt().getTime()));
				}
				resource.setTotalAmt(dcLiveStock.getEquityValueAmt());
				resource.setTemptotalAmt(dcLiveStock.getEquityValueAmt());
				// The conditional resource flag is set only for 'Y' or 'N'. Other values leave it
				// at the Resource default.
				if(dcLiveStock.getConditionalAssistanceSw()=='Y')
			   {
				 resource.setConditionalResourceSw(true);
		   		}else if(dcLiveStock.getConditionalAssistanceSw()=='N')
				{
				  resource.setConditionalResourceSw(false);
				}
				
				
				resource.setResourceVrfCd(dcLiveStock.getLiveStockValVrfCd());			
				resource.setResourceEffBeginDt(dcLiveStock.getEffBeginDt());
				resource.setResourceVerfReceivedDt(dcLiveStock.getVerfReceivedDt());
				resource.setEffectiveEndDt(dcLiveStock.getEffEndDt());
				resource.setResourceDetailRef(this.createResourceDetailRef(dcLiveStock.getTypeCd(), dcLiveStock.getSequenceNum(), resource.getResourceCategory().toString()));
				resource.setResourceReportDt(dcLiveStock.getReportDt());
				resource.setResourceDiscoveryDt(dcLiveStock.getDiscoveryDt());
				// Every livestock resource gets the same VCL code.
				resource.setVclCode(EnumTypes.EnumVCLCode.V401);	
				resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcLiveStock.getTimelySw()));
				resource.setResInaccessibleReviewDate(dcLiveStock.getInaccReviewDt());
				resource.setResInaccessibleReason(dcLiveStock.getInaccReason());
				resource.setEquityValue(dcLiveStock.getEquityValueAmt());
								
				// Null check of total amount to set the IsTotalAmountAvailable field
				
				if (Double.valueOf(resource.getTotalAmt()) != null){
					resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.Y);
				}else{
					resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.N);
				}
				
				// Null check for Resource Amount to set the IsAvailableAmountSet field 
				if (Double.valueOf(resource.getResourceAmt()) != null){
					resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.Y);
				}else{
					resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.N);
				}
				
				// Null check for equity value to set the IsEquityValueAvailable Field
				
				if (Double.valueOf(resource.getEquityValue()) != null){
					resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.Y);
				}else{
					resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.N);
				}
				
			resourceList.add(resource);
		EDBCLogger.debug("Added livestock resource.. sequence num:: " + resource.getResourceSeqNum());
	   }
	  }
	 }
		
	EDBCLogger.debug("Exiting MAEgDataBO#loadLiveStockResourceData for PersonID  : " + personID);
   }
}
