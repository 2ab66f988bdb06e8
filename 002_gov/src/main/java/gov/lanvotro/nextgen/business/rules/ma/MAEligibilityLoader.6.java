package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Resource;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResrcCharacteristicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

/**
 * Builds resource records for liquid resources, vehicles and real property for eligibility loading.
 */
public class MAEligibilityLoader {
	MAEgDataReader maEgDataReader = new MAEgDataReader();
	MAEgDataFilter maEgDataFilter = new MAEgDataFilter();

	/**
	 * Builds one Resource per resource characteristic of a liquid resource that survives the
	 * filter for edm, and appends each to resourceList. A null filtered list adds nothing.
	 */
	private void populateResourceCharacteristics(Resource resource, List<Resource> resourceList, DcLiquidResourcesCargo dcLiquidResourcesCargo, 
			Timestamp edm, long indvId, long caseNum, Timestamp pgmMinMth, EligDetail eligDetailCurrentLoopObj, boolean jointlyOwned, long resSeqNum) throws EDBCException {

		EDBCLogger.debug("Entering MAEgDataBO#populateResourceCharacteristics : ");

		DcResrcCharacteristicsCargo[] dcResrcCharacteristicsCargo = maEgDataReader.populateResrcCharacteristics(dcLiquidResourcesCargo);
		// Filtering is keyed on edm, so which characteristics are loaded depends on the
		// eligibility month passed in.
		List<DcResrcCharacteristicsCargo> dcResrcCharacteristicsCargoList = maEgDataFilter.filterResCharacteristicCargos(dcResrcCharacteristicsCargo, edm);
		if(dcResrcCharacteristicsCargoList!=null){
			for (DcResrcCharacteristicsCargo dcResrcCharacteristicsCargoTemp : dcResrcCharacteristicsCargoList) {

				// A fresh Resource per characteristic keeps list entries from sharing one object;
				// the passed-in resource is replaced, not reused.
				resource = new Resource();

				resource.setResourcePersonID(indvId);

				Timestamp lastDtOfEdm = DateComparisons.getLastDayOfDate(edm);

				populateLiquidResources(resource, dcLiquidResourcesCargo, lastDtOfEdm);

				// Only 'Y' marks the resource commingled; any other switch value, including blank,
				// gives false.
				if (dcLiquidResourcesCargo.getCommingledSw()=='Y') {
					resource.setCommingledRsrc(true);
				} else {
					resource.setCommingledRsrc(false);
				}

				if (dcResrcCharacteristicsCargoTemp != null) {
					if (dcResrcCharacteristicsCargoTemp.getCharacteristicCd() != null) {
						// Enum valueOf throws IllegalArgumentException for a code with no matching
						// constant, so an unknown characteristic code aborts the whole load.
						resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcResrcCharacteristicsCargoTemp
								.getCharacteristicCd()));
					}
					if (dcResrcCharacteristicsCargoTemp.getPymntRcvdDt() != null) {
						resource.setPaymentReceiptDate(new Date(dcResrcCharacteristicsCargoTemp.getPymntRcvdDt().getTime()));
					}
					if (dcResrcCharacteristicsCargoTemp.getDescription() != null) {
						resource.setResourceDescText(dcResrcCharacteristicsCargoTemp.getDescription());
					}

					// All four amount fields start from the same characteristic value.
					resource.setResourceAmt(dcResrcCharacteristicsCargoTemp.getValueAmt());
					resource.setTempResourceAmt(dcResrcCharacteristicsCargoTemp.getValueAmt());
					resource.setTotalAmt(dcResrcCharacteristicsCargoTemp.getValueAmt());
					resource.setTemptotalAmt(dcResrcCharacteristicsCargoTemp.getValueAmt());

					// Sole ownership at 100% is the default. The joint-owner call below runs only
					// after the resource amount is set, because it is handed that amount.
					resource.setOwnedPercentage(100.00);
					resource.setJointlyOwnedResource(false);

					if(jointlyOwned==true){
						populateOtherJointOwners(resource, indvId, resSeqNum, "LQ", lastDtOfEdm, resource.getResourceAmt());
					}

					if(Double.valueOf(resource.getTotalAmt())!=null)
						resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.Y);
					else
						resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.N);
					if(Double.valueOf(resource.getResourceAmt())!=null)
						resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.Y);
					else
						resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.N);
					if(Double.valueOf(resource.getEquityValue())!=null)
						resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.Y);
					else
						resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.N);

					resourceList.add(resource);
				}

			}
		}
	}


	/**
	 * Appends one Resource per vehicle whose jointly-owned switch is 'N'. A null or empty list
	 * adds nothing.
	 */
	public void loadVehicleResourceData(List<Resource> resourceList,  long personID, Timestamp edm, 
			long caseNum, Timestamp pgmMinMth, EligDetail eligDetailCurrentLoopObj, List<DcVehiclesCargo> dcVehiclesCargoArr) throws EDBCException {

		EDBCLogger.debug("Entering MAEgDataBO#loadVehicleResourceData for PersonID  : " + personID);

		// The last day of the edm month is the as-of date passed to populateIncomeData.
		Timestamp lastDtOfEdm=DateComparisons.getLastDayOfDate(edm);
		if(dcVehiclesCargoArr!=null && dcVehiclesCargoArr.size()>0){
			for (DcVehiclesCargo dcVehiclesCargo : dcVehiclesCargoArr) {

				// Only an exact 'N' is loaded here; 'Y' and any other value are skipped by this
				// method.
				if(dcVehiclesCargo.getJointlyOwnedSw()=='N'){
					Resource resource = new Resource();
					resource.setResourcePersonID(personID);
					resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf("VH"));
					resource.setResourceSeqNum(dcVehiclesCargo.getSequenceNum());

					resource.setResourceAmt(dcVehiclesCargo.getEquityValueAmt());
					if(Double.valueOf(dcVehiclesCargo.getEquityValueAmt())==null)
						resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.N);
					else
						resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.Y);
					resource.setTempResourceAmt(dcVehiclesCargo.getEquityValueAmt());
					// A switch other than 'Y' or 'N' leaves the accessible flag at the Resource
					// default.
					if(dcVehiclesCargo.getAccessibleSw()=='Y'){
						resource.setAccessibleResource(true);
					}else if(dcVehiclesCargo.getAccessibleSw()=='N'){
						resource.setAccessibleResource(false);
					}	
					if(dcVehiclesCargo.getTypeCd() != null){
						resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcVehiclesCargo.getTypeCd()));
					}
					if(dcVehiclesCargo.getVehChrCd() != null){
						resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcVehiclesCargo.getVehChrCd()));
					}
					if(dcVehiclesCargo.getFinalDt()!= null){
						resource.setFinalPaymentDate(new Date(dcVehiclesCargo.getFinalDt().getTime()));
					}

					resource.setOwnedPercentage(100.00);
					resource.setJointlyOwnedResource(false);

					// Vehicles pass the category string "VH" here, while real property passes its
					// resource type string.
					populateIncomeData(resource, lastDtOfEdm, resource.getResourceCategory().toString(), resource.getResourceSeqNum(), personID);
					resource.setTotalAmt(dcVehiclesCargo.getEquityValueAmt());
					resource.setTemptotalAmt(dcVehiclesCargo.getEquityValueAmt());


					// As with accessibility, a switch value other than 'Y' or 'N' leaves the
					// conditional flag unset.
					if(dcVehiclesCargo.getCondAssistAgreementSw()=='Y'){
						resource.setConditionalResourceSw(true);
					}else if(dcVehiclesCargo.getCondAssistAgreementSw()=='N'){
						resource.setConditionalResourceSw(false);
					}

					EDBCLogger.debug("Added Vehicle resource.. sequence num:: " + resource.getResourceSeqNum());

					resource.setResourceVrfCd(dcVehiclesCargo.getTypeVrfCd());
					resource.setResourceEffBeginDt(dcVehiclesCargo.getEffBeginDt());
					resource.setResourceVerfReceivedDt(dcVehiclesCargo.getVerfReceivedDt());
					resource.setEffectiveEndDt(dcVehiclesCargo.getEffEndDt());

					// The detail reference is built from the vehicle type code, sequence number
					// and category string.
					resource.setResourceDetailRef(createResourceDetailRef(dcVehiclesCargo.getTypeCd(), dcVehiclesCargo.getSequenceNum(), 
							resource.getResourceCategory().toString()));

					resource.setResourceReportDt(dcVehiclesCargo.getReportDt());
					resource.setResourceDiscoveryDt(dcVehiclesCargo.getDiscoveryDt());

					// Every vehicle loaded here gets VCL code V039.
					resource.setVclCode(EnumTypes.EnumVCLCode.V039);

					resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcVehiclesCargo.getTimelySw()));

					resource.setResInaccessibleReviewDate(dcVehiclesCargo.getInaccessReviewDt());
					resource.setResInaccessibleReason(dcVehiclesCargo.getReasonNotAccessible());

					resource.setVehicleMake(dcVehiclesCargo.getMake());
					resource.setVehicleModel(dcVehiclesCargo.getModel());
					resource.setVehicleYear(Long.valueOf(dcVehiclesCargo.getModelYear()).intValue());

					if(Double.valueOf(resource.getTotalAmt())!=null)
						resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.Y);
					else
						resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.N);
					if(Double.valueOf(resource.getResourceAmt())!=null)
						resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.Y);
					else
						resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.N);
					if(Double.valueOf(resource.getEquityValue())!=null)
						resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.Y);
					else
						resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.N);

					resourceList.add(resource);

				}
			}
		}

		EDBCLogger.debug("Exiting MAEgDataBO#loadVehicleResourceData for PersonID  : " + personID);

	}

	/**
	 * Appends one Resource per real property record whose jointly-owned switch is 'N'. A null list
	 * adds nothing.
	 */
	public void loadRealPropertyResourceData(List<Resource> resourceList,  long personID, Timestamp edm,
			long caseNum, Timestamp pgmMinMth, EligDetail eligDetailCurrentLoopObj, List<DcRealPropertyCargo> dcRealPropertyCargos) throws EDBCException {

		EDBCLogger.debug("Entering MAEgDataBO#loadRealPropertyResourceData for PersonID  : " + personID);

		Timestamp lastDtOfEdm=DateComparisons.getLastDayOfDate(edm);
		if(dcRealPropertyCargos!=null){
			for (DcRealPropertyCargo dcRealPropertyCargo : dcRealPropertyCargos) {
				if(dcRealPropertyCargo.getJointlyOwnedSw()=='N'){
					Resource resource = new Resource();
					resource.setResourcePersonID(personID);

					// The "CFD" type is matched case-insensitively and counts as liquid (LQ).
					// Every other type, including a null one, is non-liquid (NL).
					if (dcRealPropertyCargo.getRealPropertyTypeCd() != null && dcRealPropertyCargo.getRealPropertyTypeCd().equalsIgnoreCase("CFD")){
						resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf("LQ"));
					}else{
						resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf("NL"));
					}
					resource.setResourceSeqNum(dcRealPropertyCargo.getSequenceNum());

					if(dcRealPropertyCargo.getAccessibleSw()=='Y'){
						resource.setAccessibleResource(true);
					}else if(dcRealPropertyCargo.getAccessibleSw()=='N'){
						resource.setAccessibleResource(false);
					}	
					if(dcRealPropertyCargo.getRealPropertyTypeCd() != null){
						// Unlike the CFD check, enum valueOf is case-sensitive, so the type code
						// must match a constant exactly or this throws.
						resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcRealPropertyCargo.getRealPropertyTypeCd()));
					}
					// Requires a non-null type code. Without one, getResourceType() is null here
					// and toString() throws.
					populateIncomeData(resource, lastDtOfEdm, resource.getResourceType().toString(), resource.getResourceSeqNum(), personID);

					// Resource amount depends on whether the resource is of type "Life Estate" or not.
					if(EnumTypes.EnumResourceType.LE.equals(resource.getResourceType()))
					{    
						// Calculated life estate valuation [VCL V026] for a life estate
						resource.setResourceAmt(dcRealPropertyCargo.getCalcLifeEstateAmt());
						// For a life estate, all four amount fields come from the calculated life
						// estate amount rather than equity.
						if(Double.valueOf(dcRealPropertyCargo.getCalcLifeEstateAmt())==null)
							resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.N);
						else
							resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.Y);
						resource.setTempResourceAmt(dcRealPropertyCargo.getCalcLifeEstateAmt());
						resource.setTotalAmt(dcRealPropertyCargo.getCalcLifeEstateAmt());
						resource.setTemptotalAmt(dcRealPropertyCargo.getCalcLifeEstateAmt());

						resource.setVclCode(EnumTypes.EnumVCLCode.V026);

					}
					else
					{
						// Total amount and available amount set to Equity value , if resource is of type other than life estate.
						resource.setResourceAmt(dcRealPropertyCargo.getEquityValueAmt());
						if(Double.valueOf(dcRealPropertyCargo.getEquityValueAmt())==null)
							resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.N);
						else
							resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.Y);
						resource.setTempResourceAmt(dcRealPropertyCargo.getEquityValueAmt());
						resource.setTotalAmt(dcRealPropertyCargo.getEquityValueAmt());
						resource.setTemptotalAmt(dcRealPropertyCargo.getEquityValueAmt());
					}

					if(dcRealPropertyCargo.getAnnualPaymentSw()=='Y'){
						resource.setRequireAnnualPayment(EnumTypes.EnumYesNo.Y);
					}else if(dcRealPropertyCargo.getAnnualPaymentSw()=='N'){
						resource.setRequireAnnualPayment(EnumTypes.EnumYesNo.N);
					}
					
					if(dcRealPropertyCargo.getContractTermsMetSw()=='Y'){
						resource.setTermsOfContractBeingMet(EnumTypes.EnumYesNo.Y);
					}else if(dcRealPropertyCargo.getContractTermsMetSw()=='N'){
						resource.setTermsOfContractBeingMet(EnumTypes.EnumYesNo.N);
					}					
					if(dcRealPropertyCargo.getCharacteristicCd() != null){
						resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcRealPropertyCargo.getCharacteristicCd()));
					}
					if(dcRealPropertyCargo.getFinalDt()!= null){
						resource.setFinalPaymentDate(new Date(dcRealPropertyCargo.getFinalDt().getTime()));
					}
					
					if(dcRealPropertyCargo.getLocationDescription()!= null){
						resource.setResourceDescText(dcRealPropertyCargo.getLocationDescription());
					}
					
					if(dcRealPropertyCargo.getCoveredCaaSw()=='Y'){
						resource.setConditionalResourceSw(true);
					}else if(dcRealPropertyCargo.getCoveredCaaSw()=='N'){
						resource.setConditionalResourceSw(false);
					}
					
					// Unlike the other switches, anything other than 'Y' sets N here, so this flag
					// is always set.
					if(dcRealPropertyCargo.getProvisionToEndSw()=='Y'){
						resource.setContractEndForOtherReason(EnumTypes.EnumYesNo.Y);
					}else{
						resource.setContractEndForOtherReason(EnumTypes.EnumYesNo.N);
					}

					resource.setOwnedPercentage(100.00);
					resource.setJointlyOwnedResource(false);

					resource.setResourceVrfCd(dcRealPropertyCargo.getRealPropVrfCd());
					resource.setResourceEffBeginDt(dcRealPropertyCargo.getEffBeginDt());
					resource.setResourceVerfReceivedDt(dcRealPropertyCargo.getVerfReceivedDt());
					resource.setEffectiveEndDt(dcRealPropertyCargo.getEffEndDt());
					// The detail reference uses getTypeCd(), not the real property type code used
					// for the resource type.
					resource.setResourceDetailRef(createResourceDetailRef(dcRealPropertyCargo.getTypeCd(), dcRealPropertyCargo.getSequenceNum(), resource.getResourceCategory().toString()));

					resource.setResourceReportDt(dcRealPropertyCargo.getReportDt());
					resource.setResourceDiscoveryDt(dcRealPropertyCargo.getDiscoveryDt());


					// This runs after the life-estate branch. An LE type is neither NAFPL nor
					// NATTL, so V026 set above is replaced by V032 here.
					if(EnumTypes.EnumResourceType.NAFPL.equals(resource.getResourceType())){
						resource.setVclCode(EnumTypes.EnumVCLCode.V549);
					}else if(EnumTypes.EnumResourceType.NATTL.equals(resource.getResourceType())){
						resource.setVclCode(EnumTypes.EnumVCLCode.V550);
					}else{
						resource.setVclCode(EnumTypes.EnumVCLCode.V032);
					}

					resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcRealPropertyCargo.getTimelySw()));

					resource.setResInaccessibleReviewDate(dcRealPropertyCargo.getInaccReviewDt());
					resource.setResInaccessibleReason(dcRealPropertyCargo.getInaccReason());

					// Principal, calculated life estate value and equity are copied for every
					// property type, whichever amount was used above.
					resource.setPrincipalBal(dcRealPropertyCargo.getPrincipalBalanceAmt());

					resource.setCalculatedLifeEstateValue(dcRealPropertyCargo.getCalcLifeEstateAmt());

					resource.setEquityValue(dcRealPropertyCargo.getEquityValueAmt());

					if(Double.valueOf(resource.getTotalAmt())!=null)
						resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.Y);
					else
						resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.N);
					if(Double.valueOf(resource.getResourceAmt())!=null)
						resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.Y);
					else
						resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.N);
					if(Double.valueOf(resource.getEquityValue())!=null)
						resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.Y);
					else
						resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.N);
					if(Double.valueOf(resource.getCalculatedLifeEstateValue())!=null)
						resource.setIsCalculatedLifeEstateValueAvailable(EnumTypes.EnumYesNo.Y);
					else
						resource.setIsCalculatedLifeEstateValueAvailable(EnumTypes.EnumYesNo.N);
					if(Double.valueOf(resource.getPrincipalBal())!=null)
						resource.setIsPrincipalBalanceAvailable(EnumTypes.EnumYesNo.Y);
					else
						resource.setIsPrincipalBalanceAvailable(EnumTypes.EnumYesNo.N);

					resourceList.add(resource);
					EDBCLogger.debug("Added Real Property resource.. sequence num:: " + resource.getResourceSeqNum());

				}
			}
		}
		EDBCLogger.debug("Exiting MAEgDataBO#loadRealPropertyResourceData for PersonID  : " + personID);
	}
}
