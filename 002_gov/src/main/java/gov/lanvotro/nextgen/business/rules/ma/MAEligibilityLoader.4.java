package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEvaluatedByType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumPolicyType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResourceActivityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResourceCategory;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResourceCharacteristic;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResourceType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTrustType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumVCLCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;
import com.ixbevia.IE.MA.vos.ActivityStatus;
import com.ixbevia.IE.MA.vos.Resource;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOthrsrcActvtyPriodCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Builds Resource value objects for medical assistance eligibility from the stored resource detail
 * records. Each resource type code has its own mapping block, and all blocks share the same flag
 * and verification conventions.
 */
public class MAEligibilityLoader {

    /**
     * One reader per loader instance; every detail, activity-period and joint-owner lookup below
     * goes through it.
     */
    MAEgDataReader maEgDataReader = new MAEgDataReader();

    /**
     * Appends one Resource to resourceListObj for each joint ownership row owned by indvId whose
     * detail record is marked jointly owned. The list is changed in place and nothing is returned.
     * caseNum, pgmMinMth and eligDetailCurrentLoopObj are only passed on in the liquid fallback.
     * edm is used as given for activity periods and that fallback; every other date-based lookup
     * uses the end date derived from it.
     */
    public void populateJointOwner(ArrayList<Resource> resourceListObj, long indvId, 
            Timestamp edm, long caseNum, Timestamp pgmMinMth, EligDetail eligDetailCurrentLoopObj, 
            List<DcJointOwnershipCargo> dcJointOwnershipCargoArr) throws EDBCException    {
		EDBCLogger.debug("Entering MAEgDataBO#populateJointOwner for PersonID  : "+indvId);
                // Computed once and used as the as-of date for income data and for the other
                // owners in every branch, so all resources of one call share one date.
                Timestamp lastDayOfEdm = DateComparisons.getLastDayOfDate(edm);
                String rscTypeCd = null; // rscTypeCd = Resource Type Code
                Long sequenceNum = null;
                Resource resource = null;
                
		try {
			
			// A null list adds nothing, and the method returns after only the exit log.
			if (dcJointOwnershipCargoArr != null) {
				for (DcJointOwnershipCargo dcJointOwnershipCargo : dcJointOwnershipCargoArr) {
                                    // Only rows owned by this person become resources here. The
                                    // remaining owners of each resource are attached through
                                    // populateOtherJointOwners.
                                    if (dcJointOwnershipCargo.getOwnerIndvId().equals(indvId)) {
                                        if(dcJointOwnershipCargo.getResourceTypeCd()!=null)
                                            rscTypeCd = dcJointOwnershipCargo.getResourceTypeCd();
                                        if(dcJointOwnershipCargo.getSequenceNum() != 0)
                                            sequenceNum = dcJointOwnershipCargo.getSequenceNum();
                                        // Each code is compared literal-first, so a null type code
                                        // matches no branch. The branches are separate ifs, but
                                        // rscTypeCd holds a single value, so at most one branch
                                        // runs per row.
                                        if("LQ".equals(rscTypeCd)){ // If its Liquid Resources
                                            DcLiquidResourcesCargo dcLiquidResourcesCargo = null;
                                            // Only the first record returned for the sequence
                                            // number is used. A null or empty array, or a record
                                            // whose jointly owned switch is not 'Y', adds nothing
                                            // for this row. The same rule holds in every branch
                                            // below.
                                            DcLiquidResourcesCargo[] dcLiquidResourcesCargoArr = maEgDataReader.populateLiquidResourceJointOwnerDetails(sequenceNum);
                                            if(dcLiquidResourcesCargoArr!=null && dcLiquidResourcesCargoArr.length > 0) 
                                            dcLiquidResourcesCargo = dcLiquidResourcesCargoArr[0];
                                            if(dcLiquidResourcesCargo != null && dcLiquidResourcesCargo.getJointlyOwnedSw() == 'Y')    {
                                                // Annuities (ANN) and promissory notes (PN) are
                                                // built directly. Any other liquid type, or a null
                                                // type code, goes to
                                                // populateResourceCharacteristics.
                                                if(dcLiquidResourcesCargo.getTypeCd() !=  null && dcLiquidResourcesCargo.getTypeCd().equals("ANN")) {
                                                    resource = new Resource();
                                                    resource.setResourcePersonID(indvId);
                                                    populateLiquidResources(resource, dcLiquidResourcesCargo, lastDayOfEdm);
                                                    populateLiquidResourcesAnnuitiesForJointOwner(resource, dcLiquidResourcesCargo);
                                                    resource.setJointlyOwnedResource(true);
                                                    // This runs after populateLiquidResources, so it
                                                    // passes whatever amount that call left on the
                                                    // resource as the base for the other owners' shares.
                                                    populateOtherJointOwners(resource, indvId, sequenceNum, "LQ", lastDayOfEdm, resource.getResourceAmt());
                                                    resource.setResourceVrfCd(dcLiquidResourcesCargo.getResourceVrfCd());
                                                    resource.setResourceEffBeginDt(dcLiquidResourcesCargo.getEffBeginDt());
                                                    resource.setResourceVerfReceivedDt(dcLiquidResourcesCargo.getVerfReceivedDt());
                                                    resource.setEffectiveEndDt(dcLiquidResourcesCargo.getEffEndDt());
                                                    // The category must be non-null by this point, or
                                                    // toString throws and the whole load aborts. The
                                                    // same holds for every createResourceDetailRef call
                                                    // below.
                                                    resource.setResourceDetailRef(createResourceDetailRef(dcLiquidResourcesCargo.getTypeCd(), dcLiquidResourcesCargo.getSequenceNum(), resource.getResourceCategory().toString()));
                                                    resource.setResourceReportDt(dcLiquidResourcesCargo.getReportDt());
                                                    resource.setResourceDiscoveryDt(dcLiquidResourcesCargo.getDiscoveryDt());
                                                    resource.setVclCode(EnumVCLCode.V097);
                                                    resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcLiquidResourcesCargo.getTimelySw()));
                                                    resource.setInstSourceHolder(dcLiquidResourcesCargo.getInstitutionName());
                                                    resource.setAccountNumber(dcLiquidResourcesCargo.getBankAccountNum());
                                                    resource.setNetValue(dcLiquidResourcesCargo.getNetValAmt());
                                                    if(Double.valueOf(dcLiquidResourcesCargo.getNetValAmt()) == null) { // Set the net value specified flag
                                                        resource.setIsNetValueAvailable(EnumYesNo.N);
                                                    }else {
                                                        resource.setIsNetValueAvailable(EnumYesNo.Y);
                                                    }    
                                                    resource.setResInaccessibleReviewDate(dcLiquidResourcesCargo.getInaccessibilityRvwDt());
                                                    resource.setResInaccessibleReason(dcLiquidResourcesCargo.getInaccessibilityRsnCd());
                                                        resourceListObj.add(resource);
                                                        EDBCLogger.debug("Added Jointly Liquid resource - annunities .. sequence num:: "+resource.getResourceSeqNum());
                                                }else if(dcLiquidResourcesCargo.getTypeCd() !=  null && dcLiquidResourcesCargo.getTypeCd().equals("PN")) {
                                                    // Same steps as the annuity block, except that
                                                    // populateLiquidResourceAddnDetails is used in place
                                                    // of the annuity details and the VCL code differs.
                                                    resource = new Resource();
                                                    resource.setResourcePersonID(indvId);
                                                    populateLiquidResources(resource, dcLiquidResourcesCargo, lastDayOfEdm);
                                                    populateLiquidResourceAddnDetails(resource, dcLiquidResourcesCargo);
                                                    resource.setJointlyOwnedResource(true);
                                                    resource.setResourcePersonID(indvId);
                                                    populateOtherJointOwners(resource, indvId, sequenceNum, "LQ", lastDayOfEdm, resource.getResourceAmt());
                                                    resource.setResourceVrfCd(dcLiquidResourcesCargo.getResourceVrfCd());
                                                    resource.setResourceEffBeginDt(dcLiquidResourcesCargo.getEffBeginDt());
                                                    resource.setResourceVerfReceivedDt(dcLiquidResourcesCargo.getVerfReceivedDt());
                                                    resource.setEffectiveEndDt(dcLiquidResourcesCargo.getEffEndDt());
                                                    resource.setResourceDetailRef(createResourceDetailRef(dcLiquidResourcesCargo.getTypeCd(), dcLiquidResourcesCargo.getSequenceNum(), resource.getResourceCategory().toString()));
                                                    resource.setResourceReportDt(dcLiquidResourcesCargo.getReportDt());
                                                    resource.setResourceDiscoveryDt(dcLiquidResourcesCargo.getDiscoveryDt());
                                                    resource.setVclCode(EnumVCLCode.V098);
                                                    resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcLiquidResourcesCargo.getTimelySw()));
                                                    resource.setResInaccessibleReviewDate(dcLiquidResourcesCargo.getInaccessibilityRvwDt());
                                                    resource.setResInaccessibleReason(dcLiquidResourcesCargo.getInaccessibilityRsnCd());
                                                    resource.setInstSourceHolder(dcLiquidResourcesCargo.getInstitutionName());
                                                    resource.setAccountNumber(dcLiquidResourcesCargo.getBankAccountNum());
                                                    resource.setNetValue(dcLiquidResourcesCargo.getNetValAmt());
                                                    if(Double.valueOf(resource.getNetValue()) != null) { 
                                                        resource.setIsNetValueAvailable(EnumYesNo.Y);
                                                    }else {
                                                        resource.setIsNetValueAvailable(EnumYesNo.N);
                                                    }    
                                                    resourceListObj.add(resource);
                                                    EDBCLogger.debug("Added Joinlty Liquid resource - promissary notes .. sequence num:: "+resource.getResourceSeqNum());
                                                }else    {// otherwise populate the resource characteristics
                                                        // Passes true and the joint ownership sequence
                                                        // number, along with the raw edm and the case and
                                                        // program values, which are used nowhere else in
                                                        // this method.
                                                        populateResourceCharacteristics(resource, resourceListObj, dcLiquidResourcesCargo, edm, indvId, caseNum, pgmMinMth, eligDetailCurrentLoopObj, true,sequenceNum);        
                                                }
                                            }
                                        } // End of Liquid Resources
                                        if("TR".equals(rscTypeCd)){ // Trust
                                            DcTrustCargo dcTrustCargo = null;
                                            // Trust detail is looked up by the joint ownership
                                            // row's sequence number. The first record rules, as
                                            // for liquid resources.
                                            DcTrustCargo[] dcTrustCargoArr = maEgDataReader.populateTrustJointOwnerDetails(sequenceNum);
                                            if(dcTrustCargoArr!=null && dcTrustCargoArr.length > 0) 
                                                dcTrustCargo = dcTrustCargoArr[0];
                                            // The Resource is created only once the detail record
                                            // is confirmed as jointly owned, so unmatched rows
                                            // leave the list untouched.
                                            if(dcTrustCargo  != null && dcTrustCargo.getJointlyOwnedSw() == 'Y')    {
                                               resource = new Resource();
                                               resource.setResourcePersonID(indvId);
                                               resource.setResourceCategory(EnumResourceCategory.valueOf("NL")); // Category of resource is Non-Liquid
                                               resource.setResourceSeqNum(dcTrustCargo.getSequenceNum());                                           
                                               resource.setResourceAmt(dcTrustCargo.getTotalValue());
                                                if(Double.valueOf(dcTrustCargo.getTotalValue()) == null) { // Set the value amount specified flag
                                                    resource.setIsValueAmountAvailable(EnumYesNo.N);
                                                }else {
                                                    resource.setIsValueAmountAvailable(EnumYesNo.Y);
                                                }
                                               // Temp copies start equal to the working amounts
                                               // they shadow.
                                               resource.setTempResourceAmt(dcTrustCargo.getTotalValue());
                                               resource.setTotalAmt(dcTrustCargo.getTotalValue());
                                               resource.setTemptotalAmt(dcTrustCargo.getTotalValue());
                                               resource.setAvailableAmount(dcTrustCargo.getAvailableValue());
                                               resource.setTempavailableAmount(dcTrustCargo.getAvailableValue());
                                               // Only a strictly positive available amount counts.
                                               // Zero or a negative value sets both the working
                                               // flag and the temp flag false.
                                               if(resource.getAvailableAmount() > 0.00){
                                                    resource.setHasAvailableAmount(true);
                                                    resource.setTemphasAvailableAmount(true);
                                                }else{
                                                    resource.setHasAvailableAmount(false);
                                                    resource.setTemphasAvailableAmount(false);
                                                }
                                                // Accessibility is set only for 'Y' or 'N'. Any
                                                // other switch value leaves the flag as the Resource
                                                // already holds it. Every branch below follows the
                                                // same rule.
                                                if(dcTrustCargo.getAccessibleSw() == 'Y'){ 
                                                    resource.setAccessibleResource(true);
                                                }else if(dcTrustCargo.getAccessibleSw() == 'N'){ 
                                                    resource.setAccessibleResource(false);
                                                }
                                               if(dcTrustCargo.getTrustRevocableCd() != null)    {
                                                   // The revocable code is inverted into the
                                                   // irrevocable flag. "Y" (revocable) gives
                                                   // irrevocable N and "N" gives irrevocable Y.
                                                   // Matching ignores case. A null code or any other
                                                   // value leaves the flag unset.
                                                   if(dcTrustCargo.getTrustRevocableCd().equalsIgnoreCase("Y"))   {
                                                       resource.setIrrevocable(EnumYesNo.N);
                                                   }else if(dcTrustCargo.getTrustRevocableCd().equalsIgnoreCase("N"))   {
                                                       resource.setIrrevocable(EnumYesNo.Y);
                                                   }
                                               }
                                               // The trust type code must name an EnumTrustType
                                               // constant exactly, or the load aborts. A null code
                                               // leaves the trust type unset.
                                               if(dcTrustCargo.getTrustTypeCd()!=null){
                                                   resource.setTrustType(EnumTrustType.valueOf(dcTrustCargo.getTrustTypeCd()));
                                               }
                                               resource.setResourceType(EnumResourceType.TR);
                                               // Income is read as of lastDayOfEdm and keyed by
                                               // "TR" and the trust's sequence number. The type
                                               // must be set just before this, because toString is
                                               // called on it.
                                               populateIncomeData(resource,lastDayOfEdm,resource.getResourceType().toString(),resource.getResourceSeqNum(), indvId);
                                               if(dcTrustCargo.getFinalDt()!=null){
                                                   resource.setFinalPaymentDate(new Date(dcTrustCargo.getFinalDt().getTime()));
                                               }
                                               // This overwrites the total value stored as the
                                               // resource amount above, so the amount the trust
                                               // keeps is its equity value. The total value
                                               // survives only in TotalAmt and TemptotalAmt.
                                               resource.setResourceAmt(dcTrustCargo.getEquityValueAmt());
                                            if(Double.valueOf(dcTrustCargo.getEquityValueAmt()) == null) { // Set the value amount specified flag
                                                resource.setIsValueAmountAvailable(EnumYesNo.N);
                                            }else {
                                                resource.setIsValueAmountAvailable(EnumYesNo.Y);
                                            }
                                               resource.setTempResourceAmt(dcTrustCargo.getEquityValueAmt());
                                               resource.setJointlyOwnedResource(true);
                                            // The share base handed to the other owners is the
                                            // available value when it is above zero, otherwise the
                                            // total value. For example, available 0.00 with total
                                            // 12000.00 passes 12000.00, while available 3000.00
                                            // passes 3000.00 whatever the total. The test reads
                                            // the available amount stored earlier, not the equity
                                            // value just set.
                                            if(resource.getAvailableAmount() > 0.00){
                                                 populateOtherJointOwners(resource, indvId, sequenceNum, "TR", lastDayOfEdm, dcTrustCargo.getAvailableValue());
                                               }else{
                                                 populateOtherJointOwners(resource, indvId, sequenceNum, "TR", lastDayOfEdm, dcTrustCargo.getTotalValue());
                                               }
                                               // Verification, dates, detail reference and VCL code
                                               // are set after populateOtherJointOwners in every
                                               // branch, so that call sees none of them on the
                                               // resource.
                                               resource.setResourceVrfCd(dcTrustCargo.getTrustVrfCd());
                                               resource.setResourceEffBeginDt(dcTrustCargo.getEffBeginDt());
                                               resource.setResourceVerfReceivedDt(dcTrustCargo.getVerfReceivedDt());
                                               resource.setEffectiveEndDt(dcTrustCargo.getEffEndDt());
                                               resource.setResourceDetailRef(createResourceDetailRef(dcTrustCargo.getTypeCd(), dcTrustCargo.getSequenceNum(), resource.getResourceCategory().toString()));
                                               resource.setResourceReportDt(dcTrustCargo.getReportDt());
                                               resource.setResourceDiscoveryDt(dcTrustCargo.getDiscoveryDt());
                                               resource.setVclCode(EnumVCLCode.V034);
                                               resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcTrustCargo.getTimelySw()));
                                               resource.setResInaccessibleReviewDate(dcTrustCargo.getInaccessibilityReviewDt());
                                               resource.setResInaccessibleReason(dcTrustCargo.getReasonNotAccessible());
                                               // The equity value is kept separately, even though
                                               // the resource amount above already holds it.
                                               resource.setEquityValue(dcTrustCargo.getEquityValueAmt());
                                               resource.setAvailableAmount(dcTrustCargo.getAvailableValue());
                                               if(dcTrustCargo.getEvaluatedByCd()!=null){
                                                       // "PAB" is mapped to CO, ignoring case. Any other
                                                       // code goes to EnumEvaluatedByType.valueOf
                                                       // unchanged, so it must match a constant exactly,
                                                       // case included, or the exception aborts the whole
                                                       // load.
                                                       if("PAB".equalsIgnoreCase(dcTrustCargo.getEvaluatedByCd())){
                                                           resource.setEvaluatedByType(EnumEvaluatedByType.CO);
                                                       }else{
                                                           resource.setEvaluatedByType(EnumEvaluatedByType.valueOf(dcTrustCargo.getEvaluatedByCd()));
                                                       }
                                               }else{
                                                       // A missing evaluated-by code is stored as the NULL
                                                       // constant, not as a Java null, so later readers can
                                                       // call methods on it.
                                                       resource.setEvaluatedByType(EnumEvaluatedByType.NULL);
                                               }
                                               resource.setNameOfTrust(dcTrustCargo.getTrustName());
                                               resource.setTrusteeName(dcTrustCargo.getTrusteeName());
                                                if(Double.valueOf(resource.getTotalAmt()) != null) {
                                                      resource.setIsTotalAmountAvailable(EnumYesNo.Y);
                                                }else {
                                                    resource.setIsTotalAmountAvailable(EnumYesNo.N);
                                                }  
                                                if(Double.valueOf(resource.getResourceAmt()) != null) {
                                                      resource.setIsAvailableAmountSet(EnumYesNo.Y);
                                                }else {
                                                    resource.setIsAvailableAmountSet(EnumYesNo.N);
                                                }
                                                if(Double.valueOf(resource.getEquityValue()) != null) {
                                                      resource.setIsEquityValueAvailable(EnumYesNo.Y);
                                                }else {
                                                    resource.setIsEquityValueAvailable(EnumYesNo.N);
                                                }
                                                if(Double.valueOf(resource.getAvailableAmount()) != null) {
                                                      resource.setIsAvailableAmountSet(EnumYesNo.Y);
                                                }else {
                                                    resource.setIsAvailableAmountSet(EnumYesNo.N);
                                                }                                            
                                               resourceListObj.add(resource);
                                               EDBCLogger.debug("Added jointly owned trust resource .. sequence num:: "+resource.getResourceSeqNum());
                                            }
                                        }// End of Trust                                    
                                        // Vehicles use the VH category instead of NL, and the
                                        // equity value serves as resource, temp and total amount.
                                        if("VH".equals(rscTypeCd)){ // Vehicles
                                            DcVehiclesCargo dcVehiclesCargo = null;
                                            DcVehiclesCargo[] dcVehiclesCargoArr = maEgDataReader.populateVehicleJointOwnerDetails(sequenceNum);
                                            if(dcVehiclesCargoArr!=null && dcVehiclesCargoArr.length > 0) 
                                            dcVehiclesCargo = dcVehiclesCargoArr[0];
                                            if(dcVehiclesCargo  != null && dcVehiclesCargo.getJointlyOwnedSw() == 'Y')    {
                                               resource = new Resource();
                                               resource.setResourcePersonID(indvId);
                                               resource.setResourceCategory(EnumResourceCategory.valueOf("VH")); // Category of resource is Vehicle
                                               resource.setResourceSeqNum(dcVehiclesCargo.getSequenceNum());
                                               resource.setResourceAmt(dcVehiclesCargo.getEquityValueAmt());
			                    if(Double.valueOf(dcVehiclesCargo.getEquityValueAmt()) == null) { // Set the value amount specified flag
                                                resource.setIsValueAmountAvailable(EnumYesNo.N);
                                            }else {
                                                resource.setIsValueAmountAvailable(EnumYesNo.Y);
                                            }
                                               resource.setTempResourceAmt(dcVehiclesCargo.getEquityValueAmt());
                                            if(dcVehiclesCargo.getAccessibleSw() == 'Y'){
                                                resource.setAccessibleResource(true);
                                            }else if(dcVehiclesCargo.getAccessibleSw() == 'N'){ 
                                                resource.setAccessibleResource(false);
                                            }
                                            if(dcVehiclesCargo.getTypeCd()!=null){
                                                // The vehicle type code must name an
                                                // EnumResourceType constant exactly, or the load
                                                // aborts. A null code leaves the type unset.
                                                resource.setResourceType(EnumResourceType.valueOf(dcVehiclesCargo.getTypeCd()));
                                            }                      
                                            // The characteristic code must name an
                                            // EnumResourceCharacteristic constant; a null code
                                            // leaves it unset. The same holds wherever a
                                            // characteristic is read below.
                                            if(dcVehiclesCargo.getVehChrCd()!=null){
                                                resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcVehiclesCargo.getVehChrCd()));
                                            }                  
                                            if(dcVehiclesCargo.getFinalDt()!=null){
                                                resource.setFinalPaymentDate(new Date(dcVehiclesCargo.getFinalDt().getTime()));
                                            }
                                            // The vehicle branch passes the category string "VH"
                                            // to populateIncomeData, where the other branches pass
                                            // the resource type. The type set just above is not
                                            // used for this lookup.
                                            populateIncomeData(resource,lastDayOfEdm,resource.getResourceCategory().toString(), resource.getResourceSeqNum(), indvId);
                                            resource.setTotalAmt(dcVehiclesCargo.getEquityValueAmt());
                                            resource.setTemptotalAmt(dcVehiclesCargo.getEquityValueAmt());
                                            // The conditional assistance agreement flag is set
                                            // only for 'Y' or 'N'; other values leave it as the
                                            // Resource holds it.
                                            if(dcVehiclesCargo.getCondAssistAgreementSw() == 'Y'){
                                                resource.setConditionalResourceSw(true);
                                            }else if(dcVehiclesCargo.getCondAssistAgreementSw() == 'N'){
                                                resource.setConditionalResourceSw(false);
                                            }
                                               resource.setJointlyOwnedResource(true);
                                               // Every owner's share base here is the vehicle's
                                               // equity value.
                                               populateOtherJointOwners(resource, indvId, sequenceNum, "VH", lastDayOfEdm, dcVehiclesCargo.getEquityValueAmt());
                                               resource.setResourceVrfCd(dcVehiclesCargo.getTypeVrfCd());
                                               resource.setResourceEffBeginDt(dcVehiclesCargo.getEffBeginDt());
                                               resource.setResourceVerfReceivedDt(dcVehiclesCargo.getVerfReceivedDt());
                                               resource.setEffectiveEndDt(dcVehiclesCargo.getEffEndDt());
                                               resource.setResourceDetailRef(createResourceDetailRef(dcVehiclesCargo.getTypeCd(), dcVehiclesCargo.getSequenceNum(), resource.getResourceCategory().toString()));
                                               resource.setResourceReportDt(dcVehiclesCargo.getReportDt());
                                               resource.setResourceDiscoveryDt(dcVehiclesCargo.getDiscoveryDt());
                                               resource.setVclCode(EnumVCLCode.V039);
                                               resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcVehiclesCargo.getTimelySw()));
                                               resource.setResInaccessibleReviewDate(dcVehiclesCargo.getInaccessReviewDt());
                                               resource.setResInaccessibleReason(dcVehiclesCargo.getReasonNotAccessible());
                                               resource.setVehicleMake(dcVehiclesCargo.getMake());
                                               resource.setVehicleModel(dcVehiclesCargo.getModel());
                                               resource.setVehicleYear(Long.valueOf(dcVehiclesCargo.getModelYear()).intValue());
                                                if(Double.valueOf(resource.getTotalAmt()) != null) { 
                                                      resource.setIsTotalAmountAvailable(EnumYesNo.Y);
                                                }else {
                                                    resource.setIsTotalAmountAvailable(EnumYesNo.N);
                                                }  
                                                if(Double.valueOf(resource.getResourceAmt()) != null) {
                                                      resource.setIsAvailableAmountSet(EnumYesNo.Y);
                                                }else {
                                                    resource.setIsAvailableAmountSet(EnumYesNo.N);
                                                } 
                                                if(Double.valueOf(resource.getEquityValue()) != null) {
                                                      resource.setIsEquityValueAvailable(EnumYesNo.Y);
                                                }else {
                                                    resource.setIsEquityValueAvailable(EnumYesNo.N);
                                                }   
                                               resourceListObj.add(resource);
                                               EDBCLogger.debug("Added jointly owned Vehicle resource .. sequence num:: "+resource.getResourceSeqNum());
                                               }
                                        } // End of Vehicles                     
                                        // Unusual property is recorded as non-liquid. Its resource
                                        // type comes from the property type code rather than a
                                        // fixed constant.
                                        if("UV".equals(rscTypeCd)){ // Unusual Property
                                            DcUnusualPropertyValueCargo dcUnusualPropertyValueCargo = null;
                                            DcUnusualPropertyValueCargo[] dcUnusualPropertyValueCargoArr = maEgDataReader.populateUnusualPropertyJointOwnerDetails(sequenceNum);
                                            if(dcUnusualPropertyValueCargoArr!=null && dcUnusualPropertyValueCargoArr.length > 0) 
                                            dcUnusualPropertyValueCargo = dcUnusualPropertyValueCargoArr[0];
                                            if(dcUnusualPropertyValueCargo  != null && dcUnusualPropertyValueCargo.getJointlyOwnedSw() == 'Y')    {
                                               // Activity periods are read with edm as given, not
                                               // with lastDayOfEdm. A null array skips the loop and
                                               // leaves the Resource without activity status.
                                               DcOthrsrcActvtyPriodCargo[] dcOthrActPeriodCargo = maEgDataReader.getActivityStatusFromDcOthrsrcActvtyPriod(sequenceNum, indvId, edm);
                                               resource = new Resource();
                                               if(dcOthrActPeriodCargo != null) {
                                                 // Each period gets a new ActivityStatus, and
                                                 // setActivityStatus is called once per period in
                                                 // array order. Start date, end date and status are
                                                 // copied only when non-null.
                                                 for(DcOthrsrcActvtyPriodCargo dcOthrActPrdCargo: dcOthrActPeriodCargo)   {
                                                   ActivityStatus activityStatus = new ActivityStatus();
                                                   if(dcOthrActPrdCargo.getEndDt() != null)    {
                                                     activityStatus.setActivityEndDate(dcOthrActPrdCargo.getEndDt());
                                                   }
                                                   if(dcOthrActPrdCargo.getStartDt() != null)    {
                                                     activityStatus.setActivityStartDate(dcOthrActPrdCargo.getStartDt());
                                                   }
                                                   // The status code must name an
                                                   // EnumResourceActivityStatus constant exactly, or
                                                   // the load aborts.
                                                   if(dcOthrActPrdCargo.getActStatusCd() != null)    {
                                                     activityStatus.setResourceActivityStatus(EnumResourceActivityStatus.valueOf(dcOthrActPrdCargo.getActStatusCd()));
                                                   }
                                                   resource.setActivityStatus(activityStatus);
                                                 }
                                               }
                                               resource.setResourcePersonID(indvId);
                                               resource.setResourceCategory(EnumResourceCategory.valueOf("NL")); // Category of resource is Non-Liquid
                                               // This uses the sequence number from the joint
                                               // ownership row, not the one on the cargo. The
                                               // detail reference below still uses the cargo's own
                                               // number.
                                               resource.setResourceSeqNum(sequenceNum);
                                               resource.setResourceAmt(dcUnusualPropertyValueCargo.getEquityValueAmt());
                                                if(Double.valueOf(dcUnusualPropertyValueCargo.getEquityValueAmt()) == null) { // Set the value amount specified flag
                                                    resource.setIsValueAmountAvailable(EnumYesNo.N);
                                                }else {
                                                    resource.setIsValueAmountAvailable(EnumYesNo.Y);
                                                }
                                               resource.setTempResourceAmt(dcUnusualPropertyValueCargo.getEquityValueAmt());
                                               // A char switch of 0 means it was never set. That
                                               // value, like any other besides 'Y' or 'N', leaves
                                               // accessibility unset.
                                               if(dcUnusualPropertyValueCargo.getAccessibleSw() != 0 && 
                                            		   dcUnusualPropertyValueCargo.getAccessibleSw() == 'Y'){ 
                                                    resource.setAccessibleResource(true);
                                                }else if(dcUnusualPropertyValueCargo.getAccessibleSw() != 0 &&
                                                		dcUnusualPropertyValueCargo.getAccessibleSw() == 'N'){ 
                                                    resource.setAccessibleResource(false);
                                                }
                                               populateIncomeData(resource,lastDayOfEdm,resource.getResourceType().toString(), resource.getResourceSeqNum(), indvId);
                                               // The property type code must name an
                                               // EnumResourceType constant, or the load aborts.
                                               if(dcUnusualPropertyValueCargo.getPropertyType()!=null){
                                               resource.setResourceType(EnumResourceType.valueOf(dcUnusualPropertyValueCargo.getPropertyType()));
				               }
                                               if(dcUnusualPropertyValueCargo.getCharacteristicCd()!=null){
                                                   resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcUnusualPropertyValueCargo.getCharacteristicCd()));
                                               }
                                               if(dcUnusualPropertyValueCargo.getFinalDt()!=null){
                                                   resource.setFinalPaymentDate(new Date(dcUnusualPropertyValueCargo.getFinalDt().getTime()));
                                               }
                                               // The description is copied only when present, so an
                                               // absent text leaves any earlier value on the
                                               // Resource in place.
                                               if(dcUnusualPropertyValueCargo.getResourceDescTxt()!=null){
                                                   resource.setResourceDescText(dcUnusualPropertyValueCargo.getResourceDescTxt());
                                               }
                                               resource.setTotalAmt(dcUnusualPropertyValueCargo.getEquityValueAmt());
                                               resource.setTemptotalAmt(dcUnusualPropertyValueCargo.getEquityValueAmt());
                                               if(dcUnusualPropertyValueCargo.getCondAssistAgreementSw() == 'Y'){
                                                   resource.setConditionalResourceSw(true);
                                               }else if(dcUnusualPropertyValueCargo.getCondAssistAgreementSw() == 'N'){
                                                   resource.setConditionalResourceSw(false);
                                               }
                                               resource.setJointlyOwnedResource(true);
                                               // Every owner's share base here is the unusual
                                               // property's equity value.
                                               populateOtherJointOwners(resource, indvId, sequenceNum, "UV", lastDayOfEdm, dcUnusualPropertyValueCargo.getEquityValueAmt());
                                               resource.setResourceVrfCd(dcUnusualPropertyValueCargo.getVerificationCd());
                                               resource.setResourceEffBeginDt(dcUnusualPropertyValueCargo.getEffBeginDt());
                                               resource.setResourceVerfReceivedDt(dcUnusualPropertyValueCargo.getVerfReceivedDt());
                                               resource.setEffectiveEndDt(dcUnusualPropertyValueCargo.getEffEndDt());
                                               resource.setResourceDetailRef(createResourceDetailRef(dcUnusualPropertyValueCargo.getTypeCd(), dcUnusualPropertyValueCargo.getSequenceNum(), resource.getResourceCategory().toString()));
                                               resource.setResourceReportDt(dcUnusualPropertyValueCargo.getReportDt());
                                               resource.setResourceDiscoveryDt(dcUnusualPropertyValueCargo.getDiscoveryDt());
                                               resource.setVclCode(EnumVCLCode.V310);
                                               resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcUnusualPropertyValueCargo.getTimelySw()));
                                               if(Double.valueOf(dcUnusualPropertyValueCargo.getEquityValueAmt()) == null) { // Set the value amount specified flag
                                                   resource.setIsValueAmountAvailable(EnumYesNo.N);
                                               }else {
                                                   resource.setIsValueAmountAvailable(EnumYesNo.Y);
                                               }
                                               resource.setResInaccessibleReviewDate(dcUnusualPropertyValueCargo.getInaccessReviewDt());
                                               resource.setResInaccessibleReason(dcUnusualPropertyValueCargo.getReasonNotAccessibleTxt());
                                               resource.setEquityValue(dcUnusualPropertyValueCargo.getEquityValueAmt());
                                                if(Double.valueOf(resource.getTotalAmt()) != null) {
                                                      resource.setIsTotalAmountAvailable(EnumYesNo.Y);
                                                }else {
                                                    resource.setIsTotalAmountAvailable(EnumYesNo.N);
                                                } 
                                                if(Double.valueOf(resource.getResourceAmt()) != null) { 
                                                      resource.setIsAvailableAmountSet(EnumYesNo.Y);
                                                }else {
                                                    resource.setIsAvailableAmountSet(EnumYesNo.N);
                                                }    
                                                if(Double.valueOf(resource.getEquityValue()) != null) {
                                                      resource.setIsEquityValueAvailable(EnumYesNo.Y);
                                                }else {
                                                    resource.setIsEquityValueAvailable(EnumYesNo.N);
                                                }    
                                               resourceListObj.add(resource);
                                               EDBCLogger.debug("Added jointly owned Unusual Property resource .. sequence num:: "+resource.getResourceSeqNum());
                                               }
                                        } // End of Unusual Property
				        // Burial property is non-liquid, with the equity value as resource, temp
				        // and total amount.
				        if("BU".equals(rscTypeCd)){ // Burial Property
                                            DcBurialResourcesCargo dcBurialResourcesCargo = null;
                                            DcBurialResourcesCargo[] dcBurialResourcesCargoArr = maEgDataReader.populateBurialJointOwner(sequenceNum);
                                            if(dcBurialResourcesCargoArr!=null && dcBurialResourcesCargoArr.length > 0) 
                                            dcBurialResourcesCargo = dcBurialResourcesCargoArr[0];
                                            if(dcBurialResourcesCargo  != null && dcBurialResourcesCargo.getJointlyOwnedSw() == 'Y')    {
                                                resource = new Resource();
                                               resource.setResourcePersonID(indvId);
                                               resource.setResourceCategory(EnumResourceCategory.valueOf("NL")); // Category of resource is Non-Liquid
                                               resource.setResourceSeqNum(dcBurialResourcesCargo.getSequenceNum());      
                                               resource.setResourceAmt(dcBurialResourcesCargo.getEquityValueAmt());
                                                if(Double.valueOf(dcBurialResourcesCargo.getEquityValueAmt()) == null) { // Set the value amount specified flag
                                                    resource.setIsValueAmountAvailable(EnumYesNo.N);
                                                }else {
                                                    resource.setIsValueAmountAvailable(EnumYesNo.Y);
                                                }
                                               resource.setTempResourceAmt(dcBurialResourcesCargo.getEquityValueAmt());
                                               if('Y'==dcBurialResourcesCargo.getAccessibleSw()){
                                                         resource.setAccessibleResource(true);
                                                 }else if('N'==dcBurialResourcesCargo.getAccessibleSw()){ 
                                                         resource.setAccessibleResource(false);
                                                 }
                                               // The burial type code must name an EnumResourceType
                                               // constant. Both the income lookup and the VCL
                                               // choice below depend on this type.
                                               if(dcBurialResourcesCargo.getTypeCd() !=  null) {
                                                   resource.setResourceType(EnumResourceType.valueOf(dcBurialResourcesCargo.getTypeCd()));
                                               }
                                                 // The revocable switch is copied into the
                                                 // irrevocable flag only for 'Y' or 'N'; other values
                                                 // leave it unset.
                                                 if('Y'==dcBurialResourcesCargo.getRevocableSw()){
                                                       resource.setIrrevocable(EnumYesNo.Y);
                                                 }else if('N'==dcBurialResourcesCargo.getRevocableSw()){ 
                                                       resource.setIrrevocable(EnumYesNo.N);
                                                 }
                                               if(dcBurialResourcesCargo.getFinalDt()!=null){
                                                 resource.setFinalPaymentDate(new Date(dcBurialResourcesCargo.getFinalDt().getTime()));
                                               }     
                                                 // Designation codes are trimmed and compared
                                                 // ignoring case. NONFAM and NOTDESIG set the family
                                                 // flag false, and OUTHOME and INHOME set it true. A
                                                 // null or empty code, or any other value, leaves the
                                                 // flag unset.
                                                 if(dcBurialResourcesCargo.getDesignatedCd()!=null && !dcBurialResourcesCargo.getDesignatedCd().equalsIgnoreCase("")){
                                                     if(dcBurialResourcesCargo.getDesignatedCd().trim().equalsIgnoreCase("NONFAM") || dcBurialResourcesCargo.getDesignatedCd().trim().equalsIgnoreCase("NOTDESIG")){
                                                         resource.setDesignatedForImmediateFamilyMember (false);
                                                     }else if(dcBurialResourcesCargo.getDesignatedCd().trim().equalsIgnoreCase("OUTHOME") || dcBurialResourcesCargo.getDesignatedCd().trim().equalsIgnoreCase("INHOME")){
                                                         resource.setDesignatedForImmediateFamilyMember (true);
                                                     }
                                                 }
                                                 // Coverage by a conditional assistance agreement is
                                                 // set only for 'Y' or 'N'.
                                                 if(dcBurialResourcesCargo.getCoveredCaaSw() == 'Y'){
                                                    resource.setConditionalResourceSw(true);
                                                 }else if(dcBurialResourcesCargo.getCoveredCaaSw() == 'N'){
                                                    resource.setConditionalResourceSw(false);
                                                 }
                                               // This derives the same end date as lastDayOfEdm, so
                                               // income for burial property is read as of the same
                                               // date as every other branch.
                                               populateIncomeData(resource,DateComparisons.getLastDayOfDate(edm),resource.getResourceType().toString(), resource.getResourceSeqNum(), indvId);  
                                               resource.setTotalAmt(dcBurialResourcesCargo.getEquityValueAmt());
                                               resource.setTemptotalAmt(dcBurialResourcesCargo.getEquityValueAmt());
                                               resource.setJointlyOwnedResource(true);
                                               // Every owner's share base here is the burial
                                               // property's equity value.
                                               populateOtherJointOwners(resource, indvId, sequenceNum, "BU", lastDayOfEdm, dcBurialResourcesCargo.getEquityValueAmt());
                                               resource.setResourceVrfCd(dcBurialResourcesCargo.getBurialResourceVrfCd());
                                               resource.setResourceEffBeginDt(dcBurialResourcesCargo.getEffBeginDt());
                                               resource.setResourceVerfReceivedDt(dcBurialResourcesCargo.getVerfReceivedDt());
                                               resource.setEffectiveEndDt(dcBurialResourcesCargo.getEffEndDt());
                                               resource.setResourceDetailRef(createResourceDetailRef(dcBurialResourcesCargo.getTypeCd(), dcBurialResourcesCargo.getSequenceNum(), resource.getResourceCategory().toString()));
                                               resource.setResourceReportDt(dcBurialResourcesCargo.getReportDt());
                                               resource.setResourceDiscoveryDt(dcBurialResourcesCargo.getDiscoveryDt());
                                               // Only CNTRT and PLT burial types receive a VCL
                                               // code; other types leave it unset. equals is called
                                               // on the resource type, so the type must be non-null
                                               // by this point.
                                               if(resource.getResourceType().equals(EnumResourceType.CNTRT)){
                                                 resource.setVclCode(EnumVCLCode.V307);
                                               }else if(resource.getResourceType().equals(EnumResourceType.PLT)){
                                                 resource.setVclCode(EnumVCLCode.V308);
                                               }
                                               resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcBurialResourcesCargo.getTimelySw()));
                                               resource.setResInaccessibleReviewDate(dcBurialResourcesCargo.getInaccReviewDt());
                                               resource.setResInaccessibleReason(dcBurialResourcesCargo.getInaccReason());
                                               resource.setFuneralHomeLocation(dcBurialResourcesCargo.getFuneralHomeLocation());
                                               // The raw designation code is kept alongside the
                                               // derived family flag, untrimmed.
                                               resource.setDesignatedFamilyMember(dcBurialResourcesCargo.getDesignatedCd());
                                               resource.setEquityValue(dcBurialResourcesCargo.getEquityValueAmt());
                                                if(Double.valueOf(resource.getTotalAmt()) != null) { 
                                                      resource.setIsTotalAmountAvailable(EnumYesNo.Y);
                                                }else {
                                                    resource.setIsTotalAmountAvailable(EnumYesNo.N);
                                                } 
                                                if(Double.valueOf(resource.getResourceAmt()) != null) {
                                                      resource.setIsAvailableAmountSet(EnumYesNo.Y);
                                                }else {
                                                    resource.setIsAvailableAmountSet(EnumYesNo.N);
                                                }    
                                                if(Double.valueOf(resource.getEquityValue()) != null) { 
                                                      resource.setIsEquityValueAvailable(EnumYesNo.Y);
                                                }else {
                                                    resource.setIsEquityValueAvailable(EnumYesNo.N);
                                                }  
                                               resourceListObj.add(resource);
                                               EDBCLogger.debug("Added jointly owned  Burial Property resource .. sequence num:: "+resource.getResourceSeqNum());
                                               }
                                        } // End of Burial Property
                                        // The category of real property depends on its type code.
                                        // The amounts depend on whether it is a life estate.
                                        if("RP".equals(rscTypeCd)){ // Real Property
                                            DcRealPropertyCargo dcRealPropertyCargo = null;
                                            DcRealPropertyCargo[] dcRealPropertyCargoArr = maEgDataReader.populateRealPropertyJointOwnerDetails(sequenceNum);
                                            if(dcRealPropertyCargoArr!=null && dcRealPropertyCargoArr.length > 0) 
                                                dcRealPropertyCargo = dcRealPropertyCargoArr[0];
                                            if(dcRealPropertyCargo  != null && dcRealPropertyCargo.getJointlyOwnedSw() == 'Y')    {
                                               resource = new Resource();
                                               resource.setResourcePersonID(indvId);
                                               resource.setResourceSeqNum(dcRealPropertyCargo.getSequenceNum());
                                               if(dcRealPropertyCargo.getAccessibleSw() == 'Y'){
                                                   resource.setAccessibleResource(true);
                                               }else if(dcRealPropertyCargo.getAccessibleSw() == 'N'){
                                                   resource.setAccessibleResource(false);
                                               }
                                               // The type is set before the category and amounts,
                                               // since both choices below read the type or its
                                               // code.
                                               if(dcRealPropertyCargo.getRealPropertyTypeCd() !=  null) {
                                                    resource.setResourceType(EnumResourceType.valueOf(dcRealPropertyCargo.getRealPropertyTypeCd()));
                                                }
                                               // A CFD real property type is counted as liquid.
                                               // Every other type, and a null type code, is
                                               // non-liquid. The category must be set before
                                               // createResourceDetailRef below, which calls
                                               // toString on it.
                                               if(dcRealPropertyCargo.getRealPropertyTypeCd() != null && dcRealPropertyCargo.getRealPropertyTypeCd().equalsIgnoreCase("CFD")){
                                                    resource.setResourceCategory(EnumResourceCategory.valueOf("LQ")); // Category of resource - Liquid
                                                }else {
                                                    resource.setResourceCategory(EnumResourceCategory.valueOf("NL")); // Category of resource - non liquid
                                                }
                                               // Income is looked up by the type string, so the
                                               // type must be non-null here.
                                               populateIncomeData(resource,lastDayOfEdm,resource.getResourceType().toString(), resource.getResourceSeqNum(), indvId);   
                                               // For a life estate (LE), resource, temp and total
                                               // amounts all come from the calculated life estate
                                               // value. Every other type uses the equity value.
                                               // Calling equals on the constant keeps this
                                               // null-safe when no type code was given.
                                               if(EnumResourceType.LE.equals(resource.getResourceType()))   {                         
                                                   resource.setResourceAmt(dcRealPropertyCargo.getCalcLifeEstateAmt());
                                                    if(Double.valueOf(dcRealPropertyCargo.getCalcLifeEstateAmt()) == null) { // Set the value amount specified flag
                                                        resource.setIsValueAmountAvailable(EnumYesNo.N);
                                                    }else {
                                                        resource.setIsValueAmountAvailable(EnumYesNo.Y);
                                                    }
                                                   resource.setTempResourceAmt(dcRealPropertyCargo.getCalcLifeEstateAmt());
                                                   resource.setTotalAmt(dcRealPropertyCargo.getCalcLifeEstateAmt());
                                                   resource.setTemptotalAmt(dcRealPropertyCargo.getCalcLifeEstateAmt());
                                               } else {
                                                   resource.setResourceAmt(dcRealPropertyCargo.getEquityValueAmt());
                                                    if(Double.valueOf(dcRealPropertyCargo.getEquityValueAmt()) == null) { // Set the value amount specified flag
                                                        resource.setIsValueAmountAvailable(EnumYesNo.N);
                                                    }else {
                                                        resource.setIsValueAmountAvailable(EnumYesNo.Y);
                                                    }
                                                   resource.setTempResourceAmt(dcRealPropertyCargo.getEquityValueAmt());
                                                   resource.setTotalAmt(dcRealPropertyCargo.getEquityValueAmt());
                                                   resource.setTemptotalAmt(dcRealPropertyCargo.getEquityValueAmt());
                                               }
                                               if(dcRealPropertyCargo.getCoveredCaaSw() == 'Y'){
                                                   resource.setConditionalResourceSw(true);
                                               }else if(dcRealPropertyCargo.getCoveredCaaSw() == 'N'){
                                                   resource.setConditionalResourceSw(false);
                                               }
                                               // The annual payment and contract terms flags are
                                               // set only for 'Y' or 'N'; other values leave them
                                               // unset.
                                               if(dcRealPropertyCargo.getAnnualPaymentSw() == 'Y'){
													resource.setRequireAnnualPayment(EnumYesNo.Y);
												} else if(dcRealPropertyCargo.getAnnualPaymentSw() == 'N'){
													resource.setRequireAnnualPayment(EnumYesNo.N);
												}
												if(dcRealPropertyCargo.getContractTermsMetSw() == 'Y'){
													resource.setTermsOfContractBeingMet(EnumYesNo.Y);
												} else if(dcRealPropertyCargo.getContractTermsMetSw() == 'N'){
													resource.setTermsOfContractBeingMet(EnumYesNo.N);
												}
												if(dcRealPropertyCargo.getCharacteristicCd()!=null){
													resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcRealPropertyCargo.getCharacteristicCd()));
												}
												if(dcRealPropertyCargo.getFinalDt()!=null){
													resource.setFinalPaymentDate(new Date(dcRealPropertyCargo.getFinalDt().getTime()));
												}
                                                if(dcRealPropertyCargo.getLocationDescription()!=null){
                                                	resource.setResourceDescText(dcRealPropertyCargo.getLocationDescription());
                                                }
                                                // Unlike the other switches in this class, anything
                                                // but 'Y' here, including an unset switch, gives N.
                                                // This flag is therefore always set for real
                                                // property.
                                                if(dcRealPropertyCargo.getProvisionToEndSw() == 'Y'){
                                                    resource.setContractEndForOtherReason(EnumYesNo.Y);
                                                }else{
                                                    resource.setContractEndForOtherReason(EnumYesNo.N);
                                                }
                                               // This passes getResourceAmt(), so it must stay
                                               // after the LE/equity branch above. The other
                                               // owners' shares are then based on the same figure
                                               // this owner carries.
                                               populateOtherJointOwners(resource, indvId, sequenceNum, "RP", lastDayOfEdm, resource.getResourceAmt());
                                               resource.setJointlyOwnedResource(true);
                                               resource.setResourceVrfCd(dcRealPropertyCargo.getRealPropVrfCd());
                                               resource.setResourceEffBeginDt(dcRealPropertyCargo.getEffBeginDt());
                                               resource.setResourceVerfReceivedDt(dcRealPropertyCargo.getVerfReceivedDt());
                                               resource.setEffectiveEndDt(dcRealPropertyCargo.getEffEndDt());
                                               resource.setResourceDetailRef(createResourceDetailRef(dcRealPropertyCargo.getTypeCd(), dcRealPropertyCargo.getSequenceNum(), resource.getResourceCategory().toString()));
                                               resource.setResourceReportDt(dcRealPropertyCargo.getReportDt());
                                               resource.setResourceDiscoveryDt(dcRealPropertyCargo.getDiscoveryDt());
                                               // NAFPL and NATTL each get their own VCL code. Every
                                               // other real property type, including a null type,
                                               // falls through to V032.
                                               if(EnumResourceType.NAFPL.equals(resource.getResourceType()))	{
                                            	   resource.setVclCode(EnumVCLCode.V549);
                                               } else if(EnumResourceType.NATTL.equals(resource.getResourceType()))	{
                                            	   resource.setVclCode(EnumVCLCode.V550);
												} else {
												   resource.setVclCode(EnumVCLCode.V032);
                                               }
                                               resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcRealPropertyCargo.getTimelySw()));
                                               resource.setResInaccessibleReviewDate(dcRealPropertyCargo.getInaccReviewDt());
                                               resource.setResInaccessibleReason(dcRealPropertyCargo.getInaccReason());
                                               // The principal balance and the calculated life
                                               // estate value are kept for every real property
                                               // type, not only for LE.
                                               resource.setPrincipalBal(dcRealPropertyCargo.getPrincipalBalanceAmt());
                                               resource.setCalculatedLifeEstateValue(dcRealPropertyCargo.getCalcLifeEstateAmt());
                                               resource.setEquityValue(dcRealPropertyCargo.getEquityValueAmt());                                           
                                                if(Double.valueOf(resource.getTotalAmt()) != null) { 
                                                      resource.setIsTotalAmountAvailable(EnumYesNo.Y);
                                                }else {
                                                    resource.setIsTotalAmountAvailable(EnumYesNo.N);
                                                }  
                                                if(Double.valueOf(resource.getResourceAmt()) != null) {
                                                      resource.setIsAvailableAmountSet(EnumYesNo.Y);
                                                }else {
                                                    resource.setIsAvailableAmountSet(EnumYesNo.N);
                                                }  
                                                if(Double.valueOf(resource.getEquityValue()) != null) {
                                                      resource.setIsEquityValueAvailable(EnumYesNo.Y);
                                                }else {
                                                    resource.setIsEquityValueAvailable(EnumYesNo.N);
                                                }  
                                                if(Double.valueOf(resource.getCalculatedLifeEstateValue()) != null) {
                                                      resource.setIsCalculatedLifeEstateValueAvailable(EnumYesNo.Y);
                                                }else {
                                                    resource.setIsCalculatedLifeEstateValueAvailable(EnumYesNo.N);
                                                }  
                                                if(Double.valueOf(resource.getPrincipalBal()) != null) {
                                                      resource.setIsPrincipalBalanceAvailable(EnumYesNo.Y);
                                                }else {
                                                    resource.setIsPrincipalBalanceAvailable(EnumYesNo.N);
                                                }  
                                               resourceListObj.add(resource);
                                               EDBCLogger.debug("Added jointly owned real Property resource .. sequence num:: "+resource.getResourceSeqNum());
                                                }
                                        }// End of RealProperty 
				        // Mineral rights always get the MR resource type and non-liquid category,
				        // whatever type code the cargo holds.
				        if("MR".equals(rscTypeCd)){ // Mineral Resources
                                            DcMineralRightsCargo dcMineralResourcesCargo = null;
                                            DcMineralRightsCargo[] dcMineralRightsCargoArr = maEgDataReader.populateMineralJointOwnerDetails(sequenceNum);
                                            if(dcMineralRightsCargoArr!=null && dcMineralRightsCargoArr.length > 0) 
                                            dcMineralResourcesCargo = dcMineralRightsCargoArr[0];
                                            if(dcMineralResourcesCargo  != null && dcMineralResourcesCargo.getJointlyOwnedSw() == 'Y')    {
                                               resource = new Resource();
                                               resource.setResourcePersonID(indvId);
                                               resource.setResourceCategory(EnumResourceCategory.valueOf("NL")); // Category of resource is Non-Liquid
                                               resource.setResourceSeqNum(dcMineralResourcesCargo.getSequenceNum());
                                               resource.setResourceAmt(dcMineralResourcesCargo.getEquityValueAmt());
                                                if(Double.valueOf(dcMineralResourcesCargo.getEquityValueAmt()) == null) { // Set the value amount specified flag
                                                    resource.setIsValueAmountAvailable(EnumYesNo.N);
                                                }else {
                                                    resource.setIsValueAmountAvailable(EnumYesNo.Y);
                                                }
                                               resource.setTempResourceAmt(dcMineralResourcesCargo.getEquityValueAmt());
                                               // A switch value of 0 counts as unset, just as for
                                               // unusual property.
                                               if(dcMineralResourcesCargo.getAccessibleSw() != 0 && dcMineralResourcesCargo.getAccessibleSw() == 'Y'){
                                                   resource.setAccessibleResource(true);
                                               }else if(dcMineralResourcesCargo.getAccessibleSw() != 0 && dcMineralResourcesCargo.getAccessibleSw() == 'N'){
                                                   resource.setAccessibleResource(false);
                                               }
                                               resource.setResourceType(EnumResourceType.valueOf("MR"));
                                               // Income is keyed by "MR" and the mineral record's
                                               // sequence number, as of lastDayOfEdm.
                                               populateIncomeData(resource,lastDayOfEdm,resource.getResourceType().toString(),resource.getResourceSeqNum(), indvId);
                                               if(dcMineralResourcesCargo.getCharacteristicCd()!=null){
                                                     resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcMineralResourcesCargo.getCharacteristicCd()));
                                               }
                                               if(dcMineralResourcesCargo.getFinalDt()!=null){
                                                   resource.setFinalPaymentDate(new Date(dcMineralResourcesCargo.getFinalDt().getTime()));
                                               }
                                               if(dcMineralResourcesCargo.getMineralRightsDesc()!=null){
                                                    resource.setResourceDescText(dcMineralResourcesCargo.getMineralRightsDesc());
                                               }
                                               resource.setTotalAmt(dcMineralResourcesCargo.getEquityValueAmt());
                                               resource.setTemptotalAmt(dcMineralResourcesCargo.getEquityValueAmt());
                                               if(dcMineralResourcesCargo.getConassistSw() == 'Y'){
                                                    resource.setConditionalResourceSw(true);
                                               }else if(dcMineralResourcesCargo.getConassistSw() == 'N'){
                                                    resource.setConditionalResourceSw(false);
                                               }
                                               resource.setJointlyOwnedResource(true);
                                               // Every owner's share base here is the mineral
                                               // rights' equity value.
                                               populateOtherJointOwners(resource, indvId, sequenceNum, "MR", lastDayOfEdm, dcMineralResourcesCargo.getEquityValueAmt());
                                               resource.setResourceVrfCd(dcMineralResourcesCargo.getMineralVrfCd());
                                               resource.setResourceEffBeginDt(dcMineralResourcesCargo.getEffBeginDt());
                                               resource.setResourceVerfReceivedDt(dcMineralResourcesCargo.getVerfReceivedDt());
                                               resource.setEffectiveEndDt(dcMineralResourcesCargo.getEffEndDt());
                                               resource.setResourceDetailRef(createResourceDetailRef(dcMineralResourcesCargo.getTypeCd(), dcMineralResourcesCargo.getSequenceNum(), resource.getResourceCategory().toString()));
                                               resource.setResourceReportDt(dcMineralResourcesCargo.getReportDt());
                                               resource.setResourceDiscoveryDt(dcMineralResourcesCargo.getDiscoveryDt());
                                               resource.setVclCode(EnumVCLCode.V551);
                                               resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcMineralResourcesCargo.getTimelySw()));
                                               resource.setResInaccessibleReviewDate(dcMineralResourcesCargo.getInaccessReviewDt());
                                               resource.setResInaccessibleReason(dcMineralResourcesCargo.getInaccessReason());
                                               resource.setEquityValue(dcMineralResourcesCargo.getEquityValueAmt());
                                                if(Double.valueOf(resource.getTotalAmt()) != null) { 
                                                      resource.setIsTotalAmountAvailable(EnumYesNo.Y);
                                                }else {
                                                    resource.setIsTotalAmountAvailable(EnumYesNo.N);
                                                } 
                                                if(Double.valueOf(resource.getResourceAmt()) != null) {
                                                      resource.setIsAvailableAmountSet(EnumYesNo.Y);
                                                }else {
                                                    resource.setIsAvailableAmountSet(EnumYesNo.N);
                                                }
                                                if(Double.valueOf(resource.getEquityValue()) != null) { 
                                                      resource.setIsEquityValueAvailable(EnumYesNo.Y);
                                                }else {
                                                    resource.setIsEquityValueAvailable(EnumYesNo.N);
                                                }
                                               resourceListObj.add(resource);
                                               EDBCLogger.debug("Added jointly owned  mineral resource .. sequence num:: "+resource.getResourceSeqNum());
                                               }                                       
                                        } // End of Mineral resources
                                        // Livestock always gets the LV type and non-liquid
                                        // category. The equity value supplies every amount.
                                        if("LV".equals(rscTypeCd)){ // Live Stock
                                            DcLivestockCargo dcLivestockCargo = null;
                                            DcLivestockCargo[] dcLivestockCargoArr = maEgDataReader.populateLiveStockJointOwnerDetails(sequenceNum);
                                            if(dcLivestockCargoArr!=null && dcLivestockCargoArr.length > 0) 
                                                dcLivestockCargo = dcLivestockCargoArr[0];
                                            if(dcLivestockCargo  != null && dcLivestockCargo.getJointlyOwnedSw() == 'Y')    {
                                               resource = new Resource();
                                               resource.setResourcePersonID(indvId);
                                               resource.setResourceCategory(EnumResourceCategory.valueOf("NL")); // Category of resource is Non-Liquid
                                               resource.setResourceSeqNum(dcLivestockCargo.getSequenceNum());
                                               resource.setResourceAmt(dcLivestockCargo.getEquityValueAmt());
                                                if(Double.valueOf(dcLivestockCargo.getEquityValueAmt()) == null) { // Set the value amount specified flag
                                                    resource.setIsValueAmountAvailable(EnumYesNo.N);
                                                }else {
                                                    resource.setIsValueAmountAvailable(EnumYesNo.Y);
                                                }
                                               resource.setTempResourceAmt(dcLivestockCargo.getEquityValueAmt());
                                            if(dcLivestockCargo.getAccessibleSw() == 'Y'){
                                                resource.setAccessibleResource(true);
                                             }else if(dcLivestockCargo .getAccessibleSw() == 'N'){
                                                   resource.setAccessibleResource(false);
                                             }
                                            resource.setResourceType(EnumResourceType.LV);
                                            if(dcLivestockCargo.getDescription()!=null){
                                                  resource.setResourceDescText(dcLivestockCargo.getDescription());
                                            }
                                            if(dcLivestockCargo.getCharacteristicCd()!=null){
                                                   resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcLivestockCargo.getCharacteristicCd()));
                                            }
                                            // This runs after the type is set, because the type
                                            // string is the income lookup key.
                                            populateIncomeData(resource,lastDayOfEdm,resource.getResourceType().toString(),resource.getResourceSeqNum(), indvId);
                                            if(dcLivestockCargo.getFinalDt()!=null){
                                               resource.setFinalPaymentDate(new Date(dcLivestockCargo.getFinalDt().getTime()));
                                            }
                                            resource.setTotalAmt(dcLivestockCargo.getEquityValueAmt());
                                            resource.setTemptotalAmt(dcLivestockCargo.getEquityValueAmt());
                                            if(dcLivestockCargo.getConditionalAssistanceSw() == 'Y'){
                                                 resource.setConditionalResourceSw(true);
                                            }else if(dcLivestockCargo.getConditionalAssistanceSw() == 'N'){
                                                 resource.setConditionalResourceSw(false);
                                            }
                                            resource.setJointlyOwnedResource(true);
                                            // Every owner's share base here is the livestock's
                                            // equity value.
                                            populateOtherJointOwners(resource, indvId, sequenceNum, "LV", lastDayOfEdm, dcLivestockCargo.getEquityValueAmt());
                                            resource.setResourceVrfCd(dcLivestockCargo.getLiveStockValVrfCd());
                                            resource.setResourceEffBeginDt(dcLivestockCargo.getEffBeginDt());
                                            resource.setResourceVerfReceivedDt(dcLivestockCargo.getVerfReceivedDt());
                                            resource.setEffectiveEndDt(dcLivestockCargo.getEffEndDt());
                                            resource.setResourceDetailRef(createResourceDetailRef(dcLivestockCargo.getTypeCd(), dcLivestockCargo.getSequenceNum(), resource.getResourceCategory().toString()));
                                            resource.setResourceReportDt(dcLivestockCargo.getReportDt());
                                            resource.setResourceDiscoveryDt(dcLivestockCargo.getDiscoveryDt());
                                            resource.setVclCode(EnumVCLCode.V401);
                                            resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcLivestockCargo.getTimelySw()));
                                            resource.setResInaccessibleReviewDate(dcLivestockCargo.getInaccReviewDt());
                                            resource.setResInaccessibleReason(dcLivestockCargo.getInaccReason());
                                            resource.setEquityValue(dcLivestockCargo.getEquityValueAmt());
                                                if(Double.valueOf(resource.getTotalAmt()) != null) { 
                                                      resource.setIsTotalAmountAvailable(EnumYesNo.Y);
                                                }else {
                                                    resource.setIsTotalAmountAvailable(EnumYesNo.N);
                                                }    
                                                if(Double.valueOf(resource.getResourceAmt()) != null) {
                                                      resource.setIsAvailableAmountSet(EnumYesNo.Y);
                                                }else {
                                                    resource.setIsAvailableAmountSet(EnumYesNo.N);
                                                }
                                                if(Double.valueOf(resource.getEquityValue()) != null) { 
                                                      resource.setIsEquityValueAvailable(EnumYesNo.Y);
                                                }else {
                                                    resource.setIsEquityValueAvailable(EnumYesNo.N);
                                                }
                                               resourceListObj.add(resource);
                                               EDBCLogger.debug("Added jointly owned  Livestock resource .. sequence num:: "+resource.getResourceSeqNum());
                                            }
                                        } // End of Live Stock
                                        // Life insurance is the only branch besides CFD real
                                        // property that is recorded as liquid.
                                        if("LI".equals(rscTypeCd)){ // Life Insurance
                                            DcLifeInsuranceCargo dcLifeInsuranceCargo = null;
                                            DcLifeInsuranceCargo[] dcLifeInsuranceCargoArr = maEgDataReader.populateLifeInsuranceJointOwnerDetails(sequenceNum);
                                            if(dcLifeInsuranceCargoArr!=null && dcLifeInsuranceCargoArr.length > 0) 
                                                dcLifeInsuranceCargo = dcLifeInsuranceCargoArr[0];
                                            if(dcLifeInsuranceCargo  != null && dcLifeInsuranceCargo.getJointlyOwnedSw() == 'Y')    {
                                               resource = new Resource();
                                               resource.setResourcePersonID(indvId);
                                               resource.setResourceCategory(EnumResourceCategory.valueOf("LQ")); // Category of resource is Liquid Resource
                                               resource.setResourceSeqNum(dcLifeInsuranceCargo.getSequenceNum());
                                               // The face amount is the resource amount. The cash
                                               // value is kept apart in PolicyCashAmount and,
                                               // further down, NetCashValue.
                                               resource.setResourceAmt(dcLifeInsuranceCargo.getPolicyFaceAmt());
                                                if(Double.valueOf(dcLifeInsuranceCargo.getPolicyFaceAmt()) == null) { // Set the value amount specified flag
                                                    resource.setIsValueAmountAvailable(EnumYesNo.N);
                                                }else {
                                                    resource.setIsValueAmountAvailable(EnumYesNo.Y);
                                                }
                                               resource.setTempResourceAmt(dcLifeInsuranceCargo.getPolicyFaceAmt());
                                               resource.setPolicyCashAmount(dcLifeInsuranceCargo.getPolicyCashAmt());
                                            if(dcLifeInsuranceCargo.getAccessibleSw() == 'Y'){
                                                resource.setAccessibleResource(true);
                                             }else if(dcLifeInsuranceCargo.getAccessibleSw() == 'N'){
                                                 resource.setAccessibleResource(false);
                                             }
                                            // The policy type code must name an EnumPolicyType
                                            // constant, or the load aborts. A null code leaves it
                                            // unset.
                                            if(dcLifeInsuranceCargo.getPolicyTypeCd()!=null){
                                                resource.setResPolicyType(EnumPolicyType.valueOf(dcLifeInsuranceCargo.getPolicyTypeCd()));
                                            }
                                            // The type is set before populateIncomeData, which
                                            // calls toString on it.
                                            resource.setResourceType(EnumResourceType.LI);
                                            populateIncomeData(resource,lastDayOfEdm,resource.getResourceType().toString(),resource.getResourceSeqNum(), indvId);
                                            if(dcLifeInsuranceCargo.getCharacteristicCd()!=null){
                                                resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcLifeInsuranceCargo.getCharacteristicCd()));
                                            }
                                            if(dcLifeInsuranceCargo.getFinalDt()!=null){
                                                  resource.setFinalPaymentDate(new Date(dcLifeInsuranceCargo.getFinalDt().getTime()));
                                            }
                                            // The cash value wins when it is above zero, otherwise
                                            // the face value is used. For example, cash 0.00 with
                                            // face 10000.00 gives a total of 10000.00, while cash
                                            // 2500.00 gives 2500.00 whatever the face. The
                                            // resource amount stays the face amount either way.
                                            if(dcLifeInsuranceCargo.getPolicyCashAmt() > 0.00){
                                               resource.setTotalAmt(dcLifeInsuranceCargo.getPolicyCashAmt());
                                               resource.setTemptotalAmt(dcLifeInsuranceCargo.getPolicyCashAmt());
                                            }else{
                                               resource.setTotalAmt(dcLifeInsuranceCargo.getPolicyFaceAmt());
                                               resource.setTemptotalAmt(dcLifeInsuranceCargo.getPolicyFaceAmt());
                                            }
                                            resource.setJointlyOwnedResource(true);
                                            // This makes the same cash-over-face choice as the
                                            // total above, so the other owners' shares are based
                                            // on the same figure as TotalAmt.
                                            if(dcLifeInsuranceCargo.getPolicyCashAmt() > 0.00){
                                            populateOtherJointOwners(resource, indvId, sequenceNum, "LI", lastDayOfEdm, dcLifeInsuranceCargo.getPolicyCashAmt());
                                            }else{
                                            populateOtherJointOwners(resource, indvId, sequenceNum, "LI", lastDayOfEdm, dcLifeInsuranceCargo.getPolicyFaceAmt());
                                            }
                                            resource.setResourceVrfCd(dcLifeInsuranceCargo.getPolicyVrfCd());
                                            resource.setResourceEffBeginDt(dcLifeInsuranceCargo.getEffBeginDt());
                                            resource.setResourceVerfReceivedDt(dcLifeInsuranceCargo.getVerfReceivedDt());
                                            resource.setEffectiveEndDt(dcLifeInsuranceCargo.getEffEndDt());
                                            resource.setResourceDetailRef(createResourceDetailRef(dcLifeInsuranceCargo.getTypeCd(), dcLifeInsuranceCargo.getSequenceNum(), resource.getResourceCategory().toString()));
                                            resource.setResourceReportDt(dcLifeInsuranceCargo.getReportDt());
                                            resource.setResourceDiscoveryDt(dcLifeInsuranceCargo.getDiscoveryDt());
                                            resource.setVclCode(EnumVCLCode.V027);
                                            resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcLifeInsuranceCargo.getTimelySw()));
                                            resource.setResInaccessibleReviewDate(dcLifeInsuranceCargo.getInaccessReviewDt());
                                            resource.setResInaccessibleReason(dcLifeInsuranceCargo.getInaccessReason());
                                            resource.setNetCashValue(dcLifeInsuranceCargo.getPolicyCashAmt());
                                            resource.setFaceValue(dcLifeInsuranceCargo.getPolicyFaceAmt());
                                            resource.setPolicyNumber(dcLifeInsuranceCargo.getPolicyNum());
                                            // The equity value is copied from the cargo as stored;
                                            // it plays no part in the total or share choice above.
                                            resource.setEquityValue(dcLifeInsuranceCargo.getEquityValueAmt());
                                            resource.setInstSourceHolder(dcLifeInsuranceCargo.getInstitution());
                                                if(Double.valueOf(resource.getTotalAmt()) != null) {
                                                      resource.setIsTotalAmountAvailable(EnumYesNo.Y);
                                                }else {
                                                    resource.setIsTotalAmountAvailable(EnumYesNo.N);
                                                }   
                                                if(Double.valueOf(resource.getResourceAmt()) != null) {
                                                      resource.setIsAvailableAmountSet(EnumYesNo.Y);
                                                }else {
                                                    resource.setIsAvailableAmountSet(EnumYesNo.N);
                                                }
                                                if(Double.valueOf(resource.getEquityValue()) != null) { 
                                                      resource.setIsEquityValueAvailable(EnumYesNo.Y);
                                                }else {
                                                    resource.setIsEquityValueAvailable(EnumYesNo.N);
                                                }
                                                if(Double.valueOf(resource.getFaceValue()) != null) {
                                                      resource.setIsFaceValueAvailable(EnumYesNo.Y);
                                                }else {
                                                    resource.setIsFaceValueAvailable(EnumYesNo.N);
                                                }
                                                if(Double.valueOf(resource.getNetCashValue()) != null) {
                                                      resource.setIsNetCashValueAvailable(EnumYesNo.Y);
                                                }else {
                                                    resource.setIsNetCashValueAvailable(EnumYesNo.N);
                                                }
                                               resourceListObj.add(resource);
                                               EDBCLogger.debug("Added jointly owned  Life insurance resource .. sequence num:: "+resource.getResourceSeqNum());
                                            }
                                        } // End of Life Insurance
                                    }
                                }    
                            }
                	// Reached only when every row was processed without an exception.
                	EDBCLogger.debug("Exiting MAEgDataBO#populateJointOwner for PersonID  : "+indvId);
			} catch(Exception e)    {
			// Any exception ends the whole loop here, including the IllegalArgumentException an
			// enum valueOf throws for an unknown code. It is wrapped in an EDBCException.
			// Resources already appended to resourceListObj stay in the caller's list, so a caller
			// that catches this holds a partial result for the person. The class and method names
			// passed in are fixed strings and do not change if the code is renamed.
			throw new EDBCException(2, "ResEntityLoader","populateJointOwnership",e);
    		}
    }

}
