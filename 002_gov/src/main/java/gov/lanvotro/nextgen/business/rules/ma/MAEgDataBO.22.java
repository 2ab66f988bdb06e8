package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEvaluatedByType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResourceCategory;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResourceCharacteristic;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResourceType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTrustType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumVCLCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;
import com.ixbevia.IE.MA.vos.AssetTransfer;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.Penalty;
import com.ixbevia.IE.MA.vos.Resource;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Turns data-collection cargo into MA rule inputs: real property and trusts become Resource
 * objects, and transfers become AssetTransfer objects with their penalties.
 */
public class MAEgDataBO {

	/**
	 * Appends one Resource per solely owned real property record to resourceList. A null cargo
	 * list adds nothing. Jointly owned records are left to other loaders.
	 */
	public void loadRealPropertyResourceData(List<Resource> resourceList, long personID, Timestamp edm,
			long caseNum, Timestamp pgmMinMth,  EligDetail eligDetailCurrentLoopObj, List<DcRealPropertyCargo> dcRealPropertyCargos) throws EDBCException {
       	EDBCLogger.debug("Entering MAEgDataBO#loadRealPropertyResourceData for PersonID  : " + personID);
		// Computed once per call and shared by every record, so all income lookups use the same
		// cut-off day.
		Timestamp lastDtOfEdm =  DateComparisons.getLastDayOfDate(edm);
		if(dcRealPropertyCargos != null) {
			for(DcRealPropertyCargo  dcRealPropertyCargo : dcRealPropertyCargos) {
				// Only a switch of exactly 'N' is loaded. 'Y', a blank or any other value skips
				// the record.
				if( dcRealPropertyCargo.getJointlyOwnedSw() == 'N') {   
	    			Resource resource = new Resource();
					resource.setResourcePersonID(personID);  					
					
					// The type check ignores case here. The valueOf call below it does not.
					if(dcRealPropertyCargo.getRealPropertyTypeCd() != null 
							&& dcRealPropertyCargo.getRealPropertyTypeCd().equalsIgnoreCase("CFD") ) {
						resource.setResourceCategory(EnumResourceCategory.valueOf("LQ"));
					} else {
						resource.setResourceCategory(EnumResourceCategory.valueOf("NL"));
					}
					// The sequence number is read back later for the income lookup, the detail
					// reference and the log line.
					resource.setResourceSeqNum(dcRealPropertyCargo.getSequenceNum()); 					
				
					// Only 'Y' or 'N' sets accessibility. Any other value leaves the Resource
					// default in place.
					if (dcRealPropertyCargo.getAccessibleSw() == 'Y') {
						resource.setAccessibleResource(true);
					} else if (dcRealPropertyCargo.getAccessibleSw() == 'N') {
						resource.setAccessibleResource(false);
					}
					
					// Must come before populateIncomeData, which reads the type through
					// toString(). The code has to equal an EnumResourceType constant name exactly,
					// or valueOf throws IllegalArgumentException.
					if(dcRealPropertyCargo.getRealPropertyTypeCd() != null) {
						resource.setResourceType(EnumResourceType.valueOf(dcRealPropertyCargo.getRealPropertyTypeCd()));
					}
					
					
					populateIncomeData(resource, lastDtOfEdm, 
							resource.getResourceType().toString(), resource.getResourceSeqNum(), personID);
					
					// Life estates carry the calculated life estate value. Every other type
					// carries equity. The same figure fills the amount, total and both temp
					// copies.
					if(EnumResourceType.LE.equals(resource.getResourceType())) {
					    resource.setResourceAmt(dcRealPropertyCargo.getCalcLifeEstateAmt());
					    if(Double.valueOf(dcRealPropertyCargo.getCalcLifeEstateAmt()) == null){
					        resource.setIsValueAmountAvailable(EnumYesNo.N);
					    } else {
					        resource.setIsValueAmountAvailable(EnumYesNo.Y);
					    }
						resource.setTempResourceAmt(dcRealPropertyCargo.getCalcLifeEstateAmt());
					    resource.setTotalAmt(dcRealPropertyCargo.getCalcLifeEstateAmt());		
					    resource.setTemptotalAmt(dcRealPropertyCargo.getCalcLifeEstateAmt());		
					    resource.setVclCode(EnumVCLCode.V026);
					} else {
					    resource.setResourceAmt(dcRealPropertyCargo.getEquityValueAmt());
					    if(Double.valueOf(dcRealPropertyCargo.getEquityValueAmt()) == null){
					        resource.setIsValueAmountAvailable(EnumYesNo.N);
					    } else {
					        resource.setIsValueAmountAvailable(EnumYesNo.Y);
					    }
						resource.setTempResourceAmt(dcRealPropertyCargo.getEquityValueAmt());
					    resource.setTotalAmt(dcRealPropertyCargo.getEquityValueAmt());
					    resource.setTemptotalAmt(dcRealPropertyCargo.getEquityValueAmt());
					}
					
				    // As with the other Y/N switches, an unknown value leaves the field unset
				    // rather than defaulting it to N.
				    if (dcRealPropertyCargo.getAnnualPaymentSw() == 'Y') {
				        resource.setRequireAnnualPayment(EnumYesNo.Y);				        
				    } else if (dcRealPropertyCargo.getAnnualPaymentSw() == 'N') {
				        resource.setRequireAnnualPayment(EnumYesNo.N);
				    }
				    
				    if (dcRealPropertyCargo.getContractTermsMetSw() == 'Y') {
				        resource.setTermsOfContractBeingMet(EnumYesNo.Y);		        
				    } else if (dcRealPropertyCargo.getContractTermsMetSw() == 'N') {
				        resource.setTermsOfContractBeingMet(EnumYesNo.N);
				    }					
				    
					if(dcRealPropertyCargo.getCharacteristicCd() != null) {
						// Must match an EnumResourceCharacteristic constant name exactly. A null
						// code leaves the characteristic unset.
						resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcRealPropertyCargo.getCharacteristicCd()));
					}
				
					if (dcRealPropertyCargo.getFinalDt() != null) {
						// Converted from the cargo's timestamp into a plain java.util.Date at the
						// same instant.
						resource.setFinalPaymentDate(new java.util.Date(dcRealPropertyCargo.getFinalDt().getTime()));
					}
					
					if(dcRealPropertyCargo.getLocationDescription() != null) {
						resource.setResourceDescText(dcRealPropertyCargo.getLocationDescription());
					}
					
					if (dcRealPropertyCargo.getCoveredCaaSw() == 'Y') {
						resource.setConditionalResourceSw(true);
					} else if (dcRealPropertyCargo.getCoveredCaaSw() == 'N') {
						resource.setConditionalResourceSw(false);
					}
					
					// Unlike the other switches, anything but 'Y' becomes N here, so this field is
					// always set.
					if (dcRealPropertyCargo.getProvisionToEndSw() == 'Y') {
						resource.setContractEndForOtherReason(EnumYesNo.Y);
					} else {
						resource.setContractEndForOtherReason(EnumYesNo.N);
					}
					
					// Sole ownership is a given for loaded records, so the whole value is counted.
					resource.setOwnedPercentage(100.0);
					resource.setJointlyOwnedResource(false);
					
					// Runs once per resource, after type, category and ownership are in place,
					// using the case number, month and current eligibility detail.
					loadCondAsstCntr(resource, caseNum, edm, pgmMinMth, eligDetailCurrentLoopObj);
					
					resource.setResourceVrfCd(dcRealPropertyCargo.getRealPropVrfCd());
			        resource.setResourceEffBeginDt(dcRealPropertyCargo.getEffBeginDt());
			        resource.setResourceVerfReceivedDt(dcRealPropertyCargo.getVerfReceivedDt());
			        resource.setEffectiveEndDt(dcRealPropertyCargo.getEffEndDt());
                    // Reads the category through toString(), so the category has to be set by this
                    // point. It always is, because the category is assigned unconditionally above.
                    resource.setResourceDetailRef(createResourceDetailRef(dcRealPropertyCargo.getTypeCd(), dcRealPropertyCargo.getSequenceNum(), resource.getResourceCategory().toString()));
			        resource.setResourceReportDt(dcRealPropertyCargo.getReportDt());
			        resource.setResourceDiscoveryDt(dcRealPropertyCargo.getDiscoveryDt());
			        
			        // This chain runs after the life estate branch, so its code is the one the
			        // resource ends up with.
			        if(EnumResourceType.NAFPL.equals(resource.getResourceType())){
			            resource.setVclCode(EnumTypes.EnumVCLCode.V549);
			        } else if(EnumResourceType.NATTL.equals(resource.getResourceType())){
			    		resource.setVclCode(EnumVCLCode.V550);
			    	} else {
			    		resource.setVclCode(EnumVCLCode.V032);
			    	}
			    	resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcRealPropertyCargo.getTimelySw())); 

			    	resource.setResInaccessibleReviewDate(dcRealPropertyCargo.getInaccReviewDt());
			    	resource.setResInaccessibleReason(dcRealPropertyCargo.getInaccReason());
			    	
					// The raw principal, life estate and equity figures are kept apart from the
					// chosen amount above, so rules can read each one directly.
					resource.setPrincipalBal(dcRealPropertyCargo.getPrincipalBalanceAmt());
					resource.setCalculatedLifeEstateValue(dcRealPropertyCargo.getCalcLifeEstateAmt());
					resource.setEquityValue(dcRealPropertyCargo.getEquityValueAmt());
	
			    	if(Double.valueOf(resource.getTotalAmt()) != null){
			    		resource.setIsTotalAmountAvailable(EnumYesNo.Y);
			    	} else {
			    		resource.setIsTotalAmountAvailable(EnumYesNo.N);
			    	}
			    	            
			    	if(Double.valueOf(resource.getResourceAmt()) != null){
			    		resource.setIsAvailableAmountSet(EnumYesNo.Y);
			    	} else {
			    		resource.setIsAvailableAmountSet(EnumYesNo.N);
			    	}
			        
			    	if(Double.valueOf(resource.getEquityValue()) != null){
			    		resource.setIsEquityValueAvailable(EnumYesNo.Y);
			    	} else {
			    		resource.setIsEquityValueAvailable(EnumYesNo.N);
			    	}  
		
			    	if(Double.valueOf(resource.getCalculatedLifeEstateValue()) != null){
			    		resource.setIsCalculatedLifeEstateValueAvailable(EnumYesNo.Y);
			    	} else {
			    		resource.setIsCalculatedLifeEstateValueAvailable(EnumYesNo.N);
			    	}
			    	            
			    	if(Double.valueOf(resource.getPrincipalBal()) != null){
			    		resource.setIsPrincipalBalanceAvailable(EnumYesNo.Y);
			    	} else {
			    		resource.setIsPrincipalBalanceAvailable(EnumYesNo.N);
			    	}
			    	
					// Appended in cargo order. Nothing is deduplicated by sequence number.
					resourceList.add(resource);
					EDBCLogger.debug("Added Real Property resource.. sequence num:: " + resource.getResourceSeqNum());
				}
			}
		}
		EDBCLogger.debug("Exiting MAEgDataBO#loadRealPropertyResourceData for PersonID  : " + personID);
	}
	
	/**
	 * Appends one Resource per solely owned trust record to resourceList. A null cargo list adds
	 * nothing. Category is always NL and type always TR.
	 */
	public void loadTrustResourceData(List<Resource> resourceList, long personID, Timestamp edm,
			long caseNum, Timestamp pgmMinMth,  EligDetail eligDetailCurrentLoopObj, List<DcTrustCargo> dcTrustCargoArr) throws EDBCException {
       	EDBCLogger.debug("Entering MAEgDataBO#loadTrustResourceData for PersonID  : " + personID);
		Timestamp lastDtOfEdm =  DateComparisons.getLastDayOfDate(edm);

		if(dcTrustCargoArr != null) {
			for(DcTrustCargo  dcTrustCargo : dcTrustCargoArr) {
				// Only exactly 'N' is loaded. Other values skip the record.
				if( dcTrustCargo.getJointlyOwnedSw() == 'N') {    		
	    			Resource resource = new Resource();
					resource.setResourcePersonID(personID);
					resource.setResourceCategory(EnumResourceCategory.valueOf("NL"));					 
					resource.setResourceSeqNum(dcTrustCargo.getSequenceNum()); 					
		
					resource.setResourceAmt(dcTrustCargo.getTotalValue());
					if(Double.valueOf(dcTrustCargo.getTotalValue()) == null){
					    resource.setIsValueAmountAvailable(EnumYesNo.N);
					} else {
					    resource.setIsValueAmountAvailable(EnumYesNo.Y);
					}
					resource.setTempResourceAmt(dcTrustCargo.getTotalValue());
					resource.setTotalAmt(dcTrustCargo.getTotalValue());
					resource.setTemptotalAmt(dcTrustCargo.getTotalValue());
					
					resource.setAvailableAmount(dcTrustCargo.getAvailableValue());
					resource.setTempavailableAmount(dcTrustCargo.getAvailableValue());
				    // Strictly positive only. A zero or negative available value marks the trust
				    // as having no available amount, in both the live and temp flags.
				    if(resource.getAvailableAmount() > 0.0) {
						resource.setHasAvailableAmount(true);
						resource.setTemphasAvailableAmount(true);
				    } else {
				    	resource.setHasAvailableAmount(false);
						resource.setTemphasAvailableAmount(false);
				    }
				
					if (dcTrustCargo.getAccessibleSw() == 'Y') {
						resource.setAccessibleResource(true);
					} else if (dcTrustCargo.getAccessibleSw() == 'N') {
						resource.setAccessibleResource(false);
					}
		
					// a revocable trust is not irrevocable, and the other way round
					if(dcTrustCargo.getTrustRevocableCd() != null) {
					   	if(dcTrustCargo.getTrustRevocableCd().equalsIgnoreCase("Y")) {
				           resource.setIrrevocable(EnumYesNo.N);
				        } else if (dcTrustCargo.getTrustRevocableCd().equalsIgnoreCase("N")) {
				           resource.setIrrevocable(EnumYesNo.Y);
				        }
					}	
					
			        EDBCLogger.debug("Value of trust = "+  dcTrustCargo.getTrustTypeCd());
			        
			        if(dcTrustCargo.getTrustTypeCd() != null) {
			        	
						// Must equal an EnumTrustType constant name exactly, or valueOf throws.
						resource.setTrustType(EnumTrustType.valueOf(dcTrustCargo.getTrustTypeCd()));
					}
							
					// Set before populateIncomeData, which reads the type through toString().
					resource.setResourceType(EnumResourceType.TR);
					resource.setOwnedPercentage(100.0);
					resource.setJointlyOwnedResource(false); 
					populateIncomeData(resource, lastDtOfEdm, 
							resource.getResourceType().toString(), resource.getResourceSeqNum(), personID);
					
				    if (dcTrustCargo.getFinalDt() != null) {
				        resource.setFinalPaymentDate(new java.util.Date(dcTrustCargo.getFinalDt().getTime()));
				    }							
					
			        // Called after ownership and amounts are set, with the same case and month
			        // context as for real property.
			        loadCondAsstCntr(resource, caseNum, edm, pgmMinMth, eligDetailCurrentLoopObj);	
					
			        resource.setResourceVrfCd(dcTrustCargo.getTrustVrfCd());
			        resource.setResourceEffBeginDt(dcTrustCargo.getEffBeginDt());
			        resource.setResourceVerfReceivedDt(dcTrustCargo.getVerfReceivedDt());
			        resource.setEffectiveEndDt(dcTrustCargo.getEffEndDt());	
                    // The category is always NL at this point, so the detail reference always
                    // carries that category.
                    resource.setResourceDetailRef(createResourceDetailRef(dcTrustCargo.getTypeCd(), dcTrustCargo.getSequenceNum(), resource.getResourceCategory().toString()));
			        resource.setResourceReportDt(dcTrustCargo.getReportDt());
			        resource.setResourceDiscoveryDt(dcTrustCargo.getDiscoveryDt());
					resource.setVclCode(EnumVCLCode.V034);
			        resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcTrustCargo.getTimelySw())); 
				    resource.setResInaccessibleReviewDate(dcTrustCargo.getInaccessibilityReviewDt());
				    resource.setResInaccessibleReason(dcTrustCargo.getReasonNotAccessible());
				    
				    resource.setEquityValue(dcTrustCargo.getEquityValueAmt());
				    resource.setAvailableAmount(dcTrustCargo.getAvailableValue());
				    
				    // Evaluated By Type: "PAB" maps to CO
                    if(dcTrustCargo.getEvaluatedByCd() != null) {
                      if("PAB".equalsIgnoreCase(dcTrustCargo.getEvaluatedByCd())) {
                        resource.setEvaluatedByType(EnumEvaluatedByType.CO);
                      } else {
                        resource.setEvaluatedByType(EnumEvaluatedByType
                            .valueOf(dcTrustCargo.getEvaluatedByCd()));
                      }
                    } else {
                        resource.setEvaluatedByType(EnumEvaluatedByType.NULL);
                    }                    
                    
				    resource.setNameOfTrust(dcTrustCargo.getTrustName());
				    resource.setTrusteeName(dcTrustCargo.getTrusteeName());
				    
			    	if(Double.valueOf(resource.getTotalAmt()) != null){
			    		resource.setIsTotalAmountAvailable(EnumYesNo.Y);
			    	} else {
			    		resource.setIsTotalAmountAvailable(EnumYesNo.N);
			    	}
			    
			    	if(Double.valueOf(resource.getResourceAmt()) != null){
			    		resource.setIsAvailableAmountSet(EnumYesNo.Y);
			    	} else {
			    		resource.setIsAvailableAmountSet(EnumYesNo.N);
			    	}
			    	
			    	if(Double.valueOf(resource.getEquityValue()) != null){
			    		resource.setIsEquityValueAvailable(EnumYesNo.Y);
			    	} else {
			    		resource.setIsEquityValueAvailable(EnumYesNo.N);
			    	}
			        
			    	if(Double.valueOf(resource.getAvailableAmount()) != null){
			    		resource.setIsAvailableAmountSet(EnumYesNo.Y);
			    	} else {
			    		resource.setIsAvailableAmountSet(EnumYesNo.N);
			    	}
					resourceList.add(resource);
					EDBCLogger.debug("Added Trust resource.. sequence num:: " + resource.getResourceSeqNum());
				}
			}
		}
		EDBCLogger.debug("Exiting MAEgDataBO#loadTrustResourceData for PersonID  : " + personID);
	}
    
    /**
     * Builds the case's asset transfer list from the transfer cargo and attaches matching
     * penalties from the current session. A null or empty array sets the case's list to null, not
     * to an empty list.
     */
    public void loadAssetTransferData(Case caseObject ,DcTransferedResourcesCargo[] dcTransferedResourcesCargoArr, Timestamp edm,  Map<Long, Map<Long, Penalty>> currSessionPenaltiesMap , String allIndvIds) throws EDBCException {       
    	AssetTransfer assetTransfer = null;
        Penalty penalty =null;
        EDBCLogger.debug("MAEgDataBO#loadAssetTransferData - START");
        
       ArrayList<AssetTransfer> assetTransferList = null ;
       ArrayList<Penalty> penaltyList = null ;
       
       
       try{
           //for each asset load penalties from the current session                                        
           if(dcTransferedResourcesCargoArr != null && dcTransferedResourcesCargoArr.length >0) {               
               assetTransferList = new ArrayList<AssetTransfer>();
               for(DcTransferedResourcesCargo dcTransferedResourcesCargo : dcTransferedResourcesCargoArr) {
                    assetTransfer = new AssetTransfer();
                    assetTransfer.setAssetIndvId(dcTransferedResourcesCargo.getIndvId());
                    if(dcTransferedResourcesCargo.getTransferDt() != null) {
                        // Converted from the cargo timestamp into a java.util.Date. A null date
                        // leaves the latest transfer date unset.
                        assetTransfer.setLatestTransferedDate(new java.util.Date(dcTransferedResourcesCargo.getTransferDt().getTime()));
                    }
                    assetTransfer.setSequenceNum(dcTransferedResourcesCargo.getSequenceNum());
                    assetTransfer.setResourceSeqNum(dcTransferedResourcesCargo.getResourceSeqNum());
                    assetTransfer.setCompensationReceived(dcTransferedResourcesCargo.getReceivedAmt());
                    assetTransfer.setFairMarketValue(dcTransferedResourcesCargo.getFairMarketValueAmt());
                    if(dcTransferedResourcesCargo.getTrnsBackDt() != null){
                        assetTransfer.setAssetReturnDate(dcTransferedResourcesCargo.getTrnsBackDt());
                    }
                    // The hardship and otherwise-eligible flags are only ever set to true. Any
                    // value other than 'Y' keeps the AssetTransfer default.
                    if(dcTransferedResourcesCargo.getHardshipSw() == 'Y'){
                        assetTransfer.setHardshipProvisionGranted(true);
                    }
                    if(dcTransferedResourcesCargo.getEligibleForMaSw() == 'Y') {
                        assetTransfer.setOtherwiseEligibleForMedicaid(true);
                    }
                    assetTransfer.setEquity(dcTransferedResourcesCargo.getEquity());
                    
                     //Load Penalties for current asset transfer from memory 
                            if(currSessionPenaltiesMap != null && !currSessionPenaltiesMap.isEmpty() ){
                                    EDBCLogger.debug("Load Asset Transfer details, size of asset map [" + currSessionPenaltiesMap.size());
                                    ArrayList<Penalty> penList = new ArrayList<Penalty>();
                                    // Penalties are matched only by the transfer's sequence number
                                    // against the inner map keys. The outer person key is never
                                    // compared, so matching keys under several persons all add
                                    // their penalties to one list.
                                    for(Map.Entry<Long, Map<Long, Penalty>> personPenalties :  currSessionPenaltiesMap.entrySet()){
                                        if(personPenalties.getValue() != null ){
                                                for(Map.Entry<Long, Penalty> assetPenalty :  personPenalties.getValue().entrySet()){
                                                        if(assetPenalty.getKey().longValue() == assetTransfer.getSequenceNum()){
                                                                EDBCLogger.debug("MAEgDataBO loadAssetTransferData Asset matched.. loading penalty " + assetPenalty.getKey());
                                                                penList.add(assetPenalty.getValue());
                                                        }
                                                }
                                        }
                                        EDBCLogger.debug("Asset Transfer [" + assetTransfer.getSequenceNum() + "] penalty list size [" + penList.size() + "]" );
                                        // Called on every outer entry, always with the same
                                        // growing list object. After the loop, the transfer holds
                                        // every match from all persons.
                                        assetTransfer.setPenaltyList(penList);
                                        EDBCLogger.debug("MAEgDataBO loadAssetTransferData Already loaded penalty" + currSessionPenaltiesMap.size());
                                    }
                            }                                      
                            assetTransferList.add(assetTransfer);
                }               
            }
                    
            caseObject.setAssetTransferList(assetTransferList);
            
		   
        }catch(Exception ex){
            // Every failure, including runtime exceptions, surfaces as an EDBCException with code
            // 3 and this class and method name.
            throw new EDBCException(3, this.getClass().getName(), "loadAssetTransferData", ex);
        }                   
        EDBCLogger.debug("MAEgDataBO#loadAssetTransferData - END");
    }
    
}
