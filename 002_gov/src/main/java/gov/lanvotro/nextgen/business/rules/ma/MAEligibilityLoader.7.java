package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEvaluatedByType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResourceCategory;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResourceType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTrustType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;
import com.ixbevia.IE.MA.vos.Resource;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAnnuitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

/**
 * Builds eligibility Resource entries for one person from liquid-resource and trust cargo rows,
 * appending them to the caller's list.
 */
public class MAEligibilityLoader {

    /**
     * Only rows whose jointly owned switch is exactly 'N' are loaded; any other value adds
     * nothing. A null cargo list also adds nothing. "ANN" and "PN" rows are built here, and every
     * other type code, including null, goes to populateResourceCharacteristics.
     */
    public void loadLiquidResourceData(List<Resource> resourceList, long indvId, Timestamp edm, long caseNum, Timestamp pgmMinMth,
                                       EligDetail eligDetailCurrentLoopObj, List<DcLiquidResourcesCargo> dcLiquidResourcesCargoArr,
                                       List<DcLiquidResAnnuitiesCargo> dcLiquidResAnnuitiesLstForIndv
                                       )
            throws EDBCException {
        EDBCLogger.debug("Entering MAEgDataBO#loadLiquidResourceData for PersonID  : " + indvId);

        // The end of the edm month is the date used for the income lookup in
        // populateLiquidResources.
        Timestamp lastDtOfEdm = DateComparisons.getLastDayOfDate(edm) ;
        Resource resource = null;
        if (dcLiquidResourcesCargoArr != null) {
            for (DcLiquidResourcesCargo dcLiquidResourcesCargo : dcLiquidResourcesCargoArr) {
            	// A null type code fails both the "ANN" and "PN" checks and takes the general
            	// branch.
            	if (dcLiquidResourcesCargo.getTypeCd() != null && dcLiquidResourcesCargo.getTypeCd().equals("ANN")) {
            		// annuities: populate the values accordingly
            		if (dcLiquidResourcesCargo.getJointlyOwnedSw() == 'N') {
            			resource = new Resource();
            			resource.setResourcePersonID(indvId);
                        // This has to run before the detail reference below, because it sets the
                        // "LQ" category that the reference reads.
                        populateLiquidResources(resource, dcLiquidResourcesCargo, lastDtOfEdm);
                        resource.setJointlyOwnedResource(false);
                        resource.setOwnedPercentage(100.0);
                        // populate the values required in different fields
                        populateLiquidResourcesAnnuities(resource, dcLiquidResourcesCargo,dcLiquidResAnnuitiesLstForIndv);
                        
                        // These repeat values populateLiquidResources already set from the same
                        // cargo.
                        resource.setResourceVrfCd(dcLiquidResourcesCargo.getResourceVrfCd());
                        resource.setResourceEffBeginDt(dcLiquidResourcesCargo.getEffBeginDt());
                        resource.setResourceVerfReceivedDt(dcLiquidResourcesCargo.getVerfReceivedDt());
                        resource.setEffectiveEndDt(dcLiquidResourcesCargo.getEffEndDt());
                        resource.setResourceDetailRef(createResourceDetailRef(dcLiquidResourcesCargo.getTypeCd(), dcLiquidResourcesCargo.getSequenceNum(),
                        		resource.getResourceCategory().toString()));
                        resource.setResourceReportDt(dcLiquidResourcesCargo.getReportDt());
                        resource.setResourceDiscoveryDt(dcLiquidResourcesCargo.getDiscoveryDt());
                        // Forces V097 for annuities whatever the type-based lookup chose.
                        resource.setVclCode(EnumTypes.EnumVCLCode.V097);
                        resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcLiquidResourcesCargo.getTimelySw()));
                        // These run after the annuity helper, so any values it set for these
                        // fields are replaced.
                        resource.setInstSourceHolder(dcLiquidResourcesCargo.getInstitutionName());
                        resource.setAccountNumber(dcLiquidResourcesCargo.getBankAccountNum());
                        resource.setNetValue(dcLiquidResourcesCargo.getNetValAmt());
                        if(Double.valueOf(dcLiquidResourcesCargo.getNetValAmt()) == null) {
                        	resource.setIsNetValueAvailable(EnumYesNo.N);
                        }else {
                        	resource.setIsNetValueAvailable(EnumYesNo.Y);
                        }
                        resource.setResInaccessibleReviewDate(dcLiquidResourcesCargo.getInaccessibilityRvwDt());
                        resource.setResInaccessibleReason(dcLiquidResourcesCargo.getInaccessibilityRsnCd());

                        resourceList.add(resource);
                        
            		}
            		
            	} else if (dcLiquidResourcesCargo.getTypeCd() != null && dcLiquidResourcesCargo.getTypeCd().equals("PN")) {
            		if (dcLiquidResourcesCargo.getJointlyOwnedSw() == 'N') {
            			resource = new Resource();
            			resource.setResourcePersonID(indvId);
                        // This sets the category that the detail reference below reads.
                        populateLiquidResources(resource, dcLiquidResourcesCargo, lastDtOfEdm);
                        resource.setJointlyOwnedResource(false);
                        resource.setOwnedPercentage(100.0);
                        // populate the values required in different fields

                        populateLiquidResourceAddnDetails(resource, dcLiquidResourcesCargo);
                        resource.setResourceVrfCd(dcLiquidResourcesCargo.getResourceVrfCd());
                        resource.setResourceEffBeginDt(dcLiquidResourcesCargo.getEffBeginDt());
                        resource.setResourceVerfReceivedDt(dcLiquidResourcesCargo.getVerfReceivedDt());
                        resource.setEffectiveEndDt(dcLiquidResourcesCargo.getEffEndDt());
                        resource.setResourceDetailRef(createResourceDetailRef(dcLiquidResourcesCargo.getTypeCd(), dcLiquidResourcesCargo.getSequenceNum(),
                        		resource.getResourceCategory().toString()));
                        resource.setResourceReportDt(dcLiquidResourcesCargo.getReportDt());
                        resource.setResourceDiscoveryDt(dcLiquidResourcesCargo.getDiscoveryDt());
                        // V098 overrides the V097 default set by populateLiquidResources.
                        resource.setVclCode(EnumTypes.EnumVCLCode.V098);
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
                        
                        resourceList.add(resource);
                    }
            	} else {            		
            		if (dcLiquidResourcesCargo.getJointlyOwnedSw() == 'N') {
                    	populateResourceCharacteristics(resource, resourceList,
                    			dcLiquidResourcesCargo, edm, indvId, caseNum,
                    			pgmMinMth, eligDetailCurrentLoopObj,false,0L);
            		}
            	}
            }
        }
        EDBCLogger.debug("Exiting MAEgDataBO#loadLiquidResourceData for PersonID  : " + indvId);
    }
    
    

    /**
     * Fills the fields shared by every liquid resource and picks the VCL code from the cargo type
     * code.
     */
    private void populateLiquidResources(Resource resource, DcLiquidResourcesCargo dcLiquidResourcesCargo, Timestamp lastDtOfEdm)
            throws EDBCException {
        EDBCLogger.debug("Entering MAEgDataBO#populateLiquidResources : ");

        // Enum valueOf throws IllegalArgumentException if no constant has this exact name.
        resource.setResourceCategory(EnumResourceCategory.valueOf("LQ"));
        resource.setResourceSeqNum(dcLiquidResourcesCargo.getSequenceNum());
        resource.setInstSourceHolder(dcLiquidResourcesCargo.getInstitutionName());
        // 'Y' gives true and 'N' gives false; any other switch value keeps the resource's current
        // flag.
        resource.setCommingledRsrc((dcLiquidResourcesCargo.getCommingledSw() == 'Y') ? true :
                (dcLiquidResourcesCargo.getCommingledSw() == 'N') ? false : resource.isCommingledRsrc());
        // Accessibility follows the same rule: a value other than 'Y' or 'N' leaves the flag
        // unchanged.
        if(dcLiquidResourcesCargo.getAccessibleSw() == 'Y') {
        	resource.setAccessibleResource(true);
        }
        if(dcLiquidResourcesCargo.getAccessibleSw() == 'N') {
        	resource.setAccessibleResource(false);
        }
        // A zero penalty leaves the withdrawal penalty at the resource's default.
        if (dcLiquidResourcesCargo.getPenaltyForEarlyAmt() != 0f) {
            resource.setPenaltyForEarlyWithdrawlAmount((dcLiquidResourcesCargo.getPenaltyForEarlyAmt()));
        }
        populateIncomeData(resource, lastDtOfEdm, resource.getResourceType().toString(), resource.getResourceSeqNum(), resource.getResourcePersonID());
        resource.setResourceAmt(dcLiquidResourcesCargo.getEquityValueAmt());
        if(Double.valueOf(dcLiquidResourcesCargo.getEquityValueAmt()) == null) {
        	resource.setIsValueAmountAvailable(EnumYesNo.N);
        }else {
        	resource.setIsValueAmountAvailable(EnumYesNo.Y);
        }

        resource.setTempResourceAmt(dcLiquidResourcesCargo.getEquityValueAmt());
        resource.setResourceVrfCd(dcLiquidResourcesCargo.getResourceVrfCd());
        resource.setResourceEffBeginDt(dcLiquidResourcesCargo.getEffBeginDt());
        resource.setResourceVerfReceivedDt(dcLiquidResourcesCargo.getVerfReceivedDt());
        resource.setEffectiveEndDt(dcLiquidResourcesCargo.getEffEndDt());
        resource.setResourceDetailRef(createResourceDetailRef(dcLiquidResourcesCargo.getTypeCd(), dcLiquidResourcesCargo.getSequenceNum(),
        		resource.getResourceCategory().toString()));
        resource.setResourceReportDt(dcLiquidResourcesCargo.getReportDt());
        resource.setResourceDiscoveryDt(dcLiquidResourcesCargo.getDiscoveryDt());
        // V097 is the default; the type checks below replace it for the codes they list, and any
        // other code keeps V097.
        resource.setVclCode(EnumTypes.EnumVCLCode.V097);
        resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcLiquidResourcesCargo.getTimelySw()));
        resource.setInstSourceHolder(dcLiquidResourcesCargo.getInstitutionName());
        resource.setAccountNumber(dcLiquidResourcesCargo.getBankAccountNum());
        resource.setNetValue(dcLiquidResourcesCargo.getNetValAmt());
        if(Double.valueOf(dcLiquidResourcesCargo.getNetValAmt()) == null) {
        	resource.setIsNetValueAvailable(EnumYesNo.N);
        }else {
        	resource.setIsNetValueAvailable(EnumYesNo.Y);
        }
        resource.setResInaccessibleReviewDate(dcLiquidResourcesCargo.getInaccessibilityRvwDt());
        resource.setResInaccessibleReason(dcLiquidResourcesCargo.getInaccessibilityRsnCd());

        
        resource.setTotalAmt(dcLiquidResourcesCargo.getEquityValueAmt());
        resource.setTemptotalAmt(dcLiquidResourcesCargo.getEquityValueAmt());
        // A null type code leaves the resource type and the default VCL code as they are.
        if(dcLiquidResourcesCargo.getTypeCd() != null) {       
	        // The code must match an EnumResourceType name exactly, or valueOf throws before any
	        // VCL override runs. The checks below ignore case, so they only matter for codes that
	        // already passed this exact match.
	        resource.setResourceType(EnumResourceType.valueOf(dcLiquidResourcesCargo.getTypeCd()));
	        if (dcLiquidResourcesCargo.getTypeCd().equalsIgnoreCase("CFD")) {
	            resource.setVclCode(EnumTypes.EnumVCLCode.V537);
	        }
	        if (dcLiquidResourcesCargo.getTypeCd().equalsIgnoreCase("CA")) {
	            resource.setVclCode(EnumTypes.EnumVCLCode.V126);
	        }
	        if (dcLiquidResourcesCargo.getTypeCd().equalsIgnoreCase("CD")) {
	            resource.setVclCode(EnumTypes.EnumVCLCode.V539);
	        }
	        if (dcLiquidResourcesCargo.getTypeCd().equalsIgnoreCase("CAS")) {
	            resource.setVclCode(EnumTypes.EnumVCLCode.V024);
	        }
	        if (dcLiquidResourcesCargo.getTypeCd().equalsIgnoreCase("EFBO")) {
	            resource.setVclCode(EnumTypes.EnumVCLCode.V306);
	        }
	        if (dcLiquidResourcesCargo.getTypeCd().equalsIgnoreCase("IA")) {
	            resource.setVclCode(EnumTypes.EnumVCLCode.V305);
	        }
	        // The four retirement-account codes share V553 and also set the gross-amount flag.
	        if (dcLiquidResourcesCargo.getTypeCd().equalsIgnoreCase("FK") || dcLiquidResourcesCargo.getTypeCd().equalsIgnoreCase("IRA") || 
	        		dcLiquidResourcesCargo.getTypeCd().equalsIgnoreCase("KEO") || dcLiquidResourcesCargo.getTypeCd().equalsIgnoreCase("PEN") ) {
	            resource.setVclCode(EnumTypes.EnumVCLCode.V553);
	            if(Double.valueOf(dcLiquidResourcesCargo.getGrossValAmt()) != null) {
	            	resource.setIsGrossAmountAvailable(EnumYesNo.Y);
	            }else {
	            	resource.setIsGrossAmountAvailable(EnumYesNo.N);
	            }
	        }
	        if (dcLiquidResourcesCargo.getTypeCd().equalsIgnoreCase("SA")) {
	            resource.setVclCode(EnumTypes.EnumVCLCode.V021);
	        }
	        if (dcLiquidResourcesCargo.getTypeCd().equalsIgnoreCase("SB")) {
	            resource.setVclCode(EnumTypes.EnumVCLCode.V554);
	        }
	        if (dcLiquidResourcesCargo.getTypeCd().equalsIgnoreCase("PR")) {
	            resource.setVclCode(EnumTypes.EnumVCLCode.V552);
	        }
        } 
        // Copies the final date to a java.util.Date through its millisecond value; a null date
        // leaves the field unset.
        if (dcLiquidResourcesCargo.getFinalDt() != null) {
            resource.setFinalPaymentDate(new  Date(dcLiquidResourcesCargo.getFinalDt().getTime()));
        }
    }


    /**
     * Turns each trust row the person owns alone into a non-liquid ("NL") Resource of type TR at
     * 100% ownership. A null list adds nothing.
     */
    public void loadTrustResourceData(List<Resource> resourceList, long personID, Timestamp edm, long caseNum, Timestamp pgmMinMth,
                                      EligDetail eligDetailCurrentLoopObj, List<DcTrustCargo> dcTrustCargoArr)
            throws EDBCException {
        EDBCLogger.debug("Entering MAEgDataBO#loadTrustResourceData for PersonID  : " + personID);

        Timestamp lastDtOfEdm = DateComparisons.getLastDayOfDate(edm) ;
        if (dcTrustCargoArr != null) {
            for (DcTrustCargo dcTrustCargo : dcTrustCargoArr) {
            	// Jointly owned trusts, or any switch value other than 'N', are not loaded.
            	if (dcTrustCargo.getJointlyOwnedSw() == 'N') {
                Resource resource = new Resource();

                resource.setResourcePersonID(personID);
                resource.setResourceCategory(EnumResourceCategory.valueOf("NL"));
                resource.setResourceSeqNum(dcTrustCargo.getSequenceNum());
                resource.setResourceAmt(dcTrustCargo.getTotalValue());
                if(Double.valueOf(dcTrustCargo.getTotalValue()) == null) {
                	resource.setIsValueAmountAvailable(EnumYesNo.N);
                }else {
                	resource.setIsValueAmountAvailable(EnumYesNo.Y);
                }
                // The temp fields start equal to the live amounts, so both pairs hold the same
                // values when this method returns.
                resource.setTempResourceAmt(dcTrustCargo.getTotalValue());
                resource.setTotalAmt(dcTrustCargo.getTotalValue());
                resource.setTemptotalAmt(dcTrustCargo.getTotalValue());
                resource.setAvailableAmount(dcTrustCargo.getAvailableValue());
                resource.setTempavailableAmount(dcTrustCargo.getAvailableValue());

                // Only a strictly positive available value counts; zero or a negative value sets
                // both flags to false.
                if (resource.getAvailableAmount() > 0f) {
                    resource.setHasAvailableAmount(true);
                    resource.setTemphasAvailableAmount(true);
                } else {
                    resource.setHasAvailableAmount(false);
                    resource.setTemphasAvailableAmount(false);
                }
                // A switch other than 'Y' or 'N' leaves accessibility at its default.
                if(dcTrustCargo.getAccessibleSw() == 'Y') {
                	 resource.setAccessibleResource(true);
                }else if(dcTrustCargo.getAccessibleSw() == 'N') {
                	 resource.setAccessibleResource(false);
                }
                // The cargo records revocability, so it is inverted into the irrevocable flag. "Y"
                // (any case) gives N and "N" gives Y. Null or other values leave the flag unset.
                if(dcTrustCargo.getTrustRevocableCd() != null) {
                	if(dcTrustCargo.getTrustRevocableCd().equalsIgnoreCase("Y")) {
                		resource.setIrrevocable(EnumYesNo.N);
                	}else if(dcTrustCargo.getTrustRevocableCd().equalsIgnoreCase("N")) {
                		resource.setIrrevocable(EnumYesNo.Y);
                	}
                }                
                
                EDBCLogger.debug("Value of trust = " + dcTrustCargo.getTrustTypeCd());
                if (dcTrustCargo.getTrustTypeCd() != null) {
                    // The trust type code must match an EnumTrustType name exactly, or valueOf
                    // throws.
                    resource.setTrustType(EnumTrustType.valueOf(dcTrustCargo.getTrustTypeCd()));
                }

                // The type has to be set before the income lookup, which reads it as a string.
                resource.setResourceType(EnumResourceType.TR);
                resource.setOwnedPercentage(100.0);
                resource.setJointlyOwnedResource(false);

                populateIncomeData(resource, lastDtOfEdm, resource.getResourceType().toString(), resource.getResourceSeqNum(),
                                   personID);
                if (dcTrustCargo.getFinalDt() != null) {
                    resource.setFinalPaymentDate(new  Date(dcTrustCargo.getFinalDt().getTime()));
                }
                    resource.setResourceVrfCd(dcTrustCargo.getTrustVrfCd());
                    resource.setResourceEffBeginDt(dcTrustCargo.getEffBeginDt());
                    resource.setResourceVerfReceivedDt(dcTrustCargo.getVerfReceivedDt());
                    resource.setEffectiveEndDt(dcTrustCargo.getEffEndDt());
                    // Reads the "NL" category set earlier in this loop.
                    resource.setResourceDetailRef(createResourceDetailRef(dcTrustCargo.getTypeCd(), dcTrustCargo.getSequenceNum(),
                    		resource.getResourceCategory().toString()));
                    resource.setResourceReportDt(dcTrustCargo.getReportDt());
                    resource.setResourceDiscoveryDt(dcTrustCargo.getDiscoveryDt());
                    resource.setVclCode(EnumTypes.EnumVCLCode.V034);
                    resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcTrustCargo.getTimelySw()));


                    //add the other details from Trust table
                    resource.setResInaccessibleReviewDate(dcTrustCargo.getInaccessibilityReviewDt());
                    resource.setResInaccessibleReason(dcTrustCargo.getReasonNotAccessible());
                    resource.setEquityValue(dcTrustCargo.getEquityValueAmt());
                    // Same value as the earlier assignment from getAvailableValue.
                    resource.setAvailableAmount(dcTrustCargo.getAvailableValue());
                    if (dcTrustCargo.getEvaluatedByCd() != null){ 
	                    // "PAB" is matched ignoring case and maps to CO. Any other non-null code
	                    // must exactly match an EnumEvaluatedByType name or valueOf throws. A null
	                    // code maps to the NULL constant.
	                    if("PAB".equalsIgnoreCase(dcTrustCargo.getEvaluatedByCd()))       
	                    	resource.setEvaluatedByType(EnumEvaluatedByType.CO);  
	                    else 
	                    	resource.setEvaluatedByType(EnumEvaluatedByType.valueOf(dcTrustCargo.getEvaluatedByCd()));  
                    } else {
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
                    

                resourceList.add(resource);
                EDBCLogger.debug("Added Trust resource.. sequence num:: " + resource.getResourceSeqNum());
            }
          }
        }
        EDBCLogger.debug("Exiting MAEgDataBO#loadTrustResourceData for PersonID  : " + personID);
    }
    
}
