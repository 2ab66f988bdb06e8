package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.Income;
import com.ixbevia.IE.MA.vos.JointOwner;
import com.ixbevia.IE.MA.vos.Person;
import com.ixbevia.IE.MA.vos.Resource;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMagiIncomeDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Loads TANF grant, MAGI income, livestock and vehicle data into the Income and Resource objects
 * used by the MA rules.
 */
public class MAEgDataBO  {

    MAEgDataReader maEgDataReader;

    // P1, P2 and P3 are the retro month codes
    private boolean isRetroMonth(String priorMaCode) {
        // The check ignores case, and a null code returns false.
        if (!"P1".equalsIgnoreCase(priorMaCode) && !"P2".equalsIgnoreCase(priorMaCode)
                && !"P3".equalsIgnoreCase(priorMaCode)) {
            return false;
        }
        return true;
    }

    /**
     * Adds at most one TA unearned-income entry to incomeList and returns true if one was added.
     */
    public boolean loadTanfGrantIncomeForMA(List<Income> incomeList, Timestamp edm, long caseNum, long indvId, Map<Long,List<String>> personNameMap) throws Exception {
		boolean indvIncomeSet = false;
		// A null date or list, or a zero case or person id, skips the lookup and returns false.
		// False is also returned when no record is non-null.
		if (edm != null && incomeList != null && caseNum != 0 && indvId != 0){
			// maEgDataReader is not assigned in this class, so it must be set before this method
			// is called.
			EdEligibilityCargo[] edEligibilityCargoArray = maEgDataReader.getEligibilityTanfGrantRecordsMA(indvId, edm, caseNum);

			if (edEligibilityCargoArray != null && edEligibilityCargoArray.length >0) {
				Income earnedIncome = new Income();
				boolean addIncomeOnlyOnce = true;
				//Read unearned income description from the reference table
				String unearnedIncomedesc = ReferenceTableManager.getValueByColumn(true,
						"UNEARNEDINCOMETYPE",
					   EnumTypes.EnumIncomeType.TA.toString(), "DESCRIPTION");

				// All records write into the same Income object, and it is added to the list only
				// on the first pass. The list therefore ends up with one entry for this person,
				// whose amount comes from the last non-null record.
				for (EdEligibilityCargo edEligibilityCargo : edEligibilityCargoArray) {

					if (edEligibilityCargo != null) {

						double totalAmount = edEligibilityCargo.getBenefitAmt();
						earnedIncome.setIncomeAmount(totalAmount);
						earnedIncome.setIncomeCategory(EnumTypes.EnumIncomeCategory.valueOf("UN"));
						earnedIncome.setIncomePersonID(indvId);

						String incType = "ta".toUpperCase();
						earnedIncome.setIncomeType(EnumTypes.EnumIncomeType.valueOf(incType));

						// The description has the form "<person name>|<description>". The map must
						// hold an entry for indvId, and the long is boxed to a Long for the
						// lookup.
						earnedIncome.setIncomeDescText(getPersonName(personNameMap.get(indvId)) + "|" +unearnedIncomedesc);


						// 'A' fills the authorized amount and 'P' fills the unauthorized one. Any
						// other indicator leaves both untouched. Because the object is shared
						// across records, an 'A' record followed by a 'P' record leaves both
						// amounts set.
						if ('A' == edEligibilityCargo.getCurrentEligInd()) {
							earnedIncome.setAuthorizedIncomeAmount(totalAmount);
						} else if ('P' == edEligibilityCargo.getCurrentEligInd()){
							earnedIncome.setUnAuthorizedIncomeAmount(totalAmount);
						}
						earnedIncome.setTempIncomeAmount(earnedIncome.getIncomeAmount());
						earnedIncome.setTempExpenseAmount(earnedIncome.getExpenseAmount());

						if (addIncomeOnlyOnce) {
							incomeList.add(earnedIncome);
						}
						addIncomeOnlyOnce = false;
						indvIncomeSet = true;

					}

				}
			 }


		}

		return indvIncomeSet;
	}
	/**
	 * Turns each MAGI income detail into an Income of category MAI for indvId and appends it to
	 * incomeList, which must not be null.
	 */
	public void loadMAGIIncome(List<Income> incomeList, Timestamp edm, long caseNum, long indvId,List<DcMagiIncomeDetailsCargo> dcMagiIncomeDetailsCargoLst,List<String> personNameLst) throws Exception {
	        EDBCLogger.debug("Entering MAEgDataBO#loadMAGIIncome for Case No : " + caseNum + " Indv Id : " + indvId + " Edm : " + edm);
	        if (dcMagiIncomeDetailsCargoLst != null && dcMagiIncomeDetailsCargoLst.size() > 0) {
	            String incCategory = "MAI";
				 for (DcMagiIncomeDetailsCargo dcMagiIncCargo:dcMagiIncomeDetailsCargoLst)  {
					 String incSw = ReferenceTableManager.getValueByColumn(true,
							 "MAGIINCEXPTYPE",
						   dcMagiIncCargo.getIncomeExpTypeCd(), "INCOMESW");
					 // Only type codes whose reference row has INCOMESW set to "Y" become income.
					 // Every other code is skipped without any trace.
					 if ("Y".equalsIgnoreCase(incSw)) {

						 Income income = new Income();
						 income.setIncomeCategory(EnumTypes.EnumIncomeCategory.valueOf(incCategory));
						 String magiIncType = ReferenceTableManager.getValueByColumn(true,
								 "MAGIINCEXPTYPE",
							   dcMagiIncCargo.getIncomeExpTypeCd(), "DESCRIPTION");

						 income.setIncomeDescText(getPersonName(personNameLst) + "|" +magiIncType);

						 if (dcMagiIncCargo.getIncomeExpTypeCd() != null) {
							 // valueOf throws IllegalArgumentException when the code is not an
							 // EnumIncomeType constant, and that aborts the whole load.
							 income.setIncomeType(EnumTypes.EnumIncomeType.valueOf(dcMagiIncCargo.getIncomeExpTypeCd().trim()));
						 }
						 income.setIncomeSeqNum(dcMagiIncCargo.getMagiIncomeSeqNum());
						 if (dcMagiIncCargo.getEffBeginDt() != null) {
							 income.setIncomeEffBeginDt(new Date(dcMagiIncCargo.getEffBeginDt().getTime()));
						 }
						 if (dcMagiIncCargo.getEffEndDt() != null) {
							 income.setEffectiveEndDt(new Date(dcMagiIncCargo.getEffEndDt().getTime()));
						 }

						 if (dcMagiIncCargo.getFrequency() != null) {
							 income.setFrequency(EnumTypes.EnumFrequencyType.valueOf(dcMagiIncCargo.getFrequency()));
						 }
						 // An amount of exactly 0.0 is not copied, so the Income keeps whatever
						 // default it already holds.
						 if (dcMagiIncCargo.getIncomeAmt() != 0.0) {
							 income.setIncomeAmount(dcMagiIncCargo.getIncomeAmt());
						 }
						 income.setExpenseAmount(0);
						 income.setIncomePersonID(indvId);
						 if (dcMagiIncCargo.getEffBeginDt() != null) {
							 income.setDateOfIncome(new Date(dcMagiIncCargo.getEffBeginDt().getTime()));
						 }
						 if (dcMagiIncCargo.getFinalPayDt() != null) {
							 income.setFinalIncomePayDate(dcMagiIncCargo.getFinalPayDt());
						 }
						 income.setTempIncomeAmount(income.getIncomeAmount());
						 income.setTempExpenseAmount(income.getExpenseAmount());

						 // A void switch of 'Y' marks the income as exempt. Every other value,
						 // including blank, counts it.
						 if (dcMagiIncCargo.getVoidSw() == 'Y') {
							 income.setExemptIncome(true);
						 } else {
							 income.setExemptIncome(false);
						 }
						 if (dcMagiIncCargo.getIncomeExpTypeCd() != null) {
							 income.setIncomeType(EnumTypes.EnumIncomeType.valueOf(dcMagiIncCargo.getIncomeExpTypeCd()));
						 }
						 if (dcMagiIncCargo.getVerfReceivedDt() != null) {
							 income.setIncomeVerfReceivedDt(new Date(dcMagiIncCargo.getVerfReceivedDt().getTime()));
						 }
						 if (dcMagiIncCargo.getVerificationCd() != null) {
							 income.setIncomeVrfCd(dcMagiIncCargo.getVerificationCd());
						 }
						 String incomeDetailsRef = "";

						 // The detail reference is built only when there is a type code, so an
						 // empty or null code leaves it unset.
						 if (StringUtils.isNotEmpty(dcMagiIncCargo.getIncomeExpTypeCd())) {

							 incomeDetailsRef = createIncomeDetailRef(incCategory,
								income.getIncomeSeqNum(),
						  dcMagiIncCargo.getIncomeExpTypeCd());
							 income.setIncomeDetailRef(incomeDetailsRef);
						 }

						 if (dcMagiIncCargo.getVerfReceivedDt() != null) {
							 income.setIncomeVerfReceivedDt(dcMagiIncCargo.getVerfReceivedDt());
						 }
						 income.setVclCode(EnumTypes.EnumVCLCode.V546);
						 dcMagiIncCargo.setIndvId(dcMagiIncCargo.getIndvId());

						 incomeList.add(income);
					 }

				 }


	        }
	        EDBCLogger.debug("Exiting MAEgDataBO#loadMAGIIncome for Case No : " + caseNum + " Indv Id : " + indvId + " Edm : " + edm);
	    }


	    /**
	     * Builds one LV resource of category NL for each solely owned livestock entry and appends
	     * it to resourceList. A null list adds nothing.
	     */
	    public void loadLiveStockResourceData(List<Resource> resourceList,
	                                          long personID,
	                                          Timestamp edm,
	                                          long caseNum,
	                                          java.sql.Timestamp pgmMinMth,
	                                          EligDetail eligDetailCurrentLoopObj,
	                                          List<DcLivestockCargo> dcLivestockCargoArr) throws EDBCException {

	        EDBCLogger.debug("Entering MAEgDataBO#loadLiveStockResourceData for PersonID  : " + personID);

	        java.sql.Timestamp lastDtOfEdm = DateComparisons.getLastDayOfDate(edm);
	        if (dcLivestockCargoArr != null) {
	            for (DcLivestockCargo dcLiveStock : dcLivestockCargoArr) {

                    // Only livestock owned solely by this person ('N') is loaded. Jointly owned
                    // livestock is not added by this method at all.
                    if (dcLiveStock.getJointlyOwnedSw() == 'N') {
                        Resource resource = new Resource();
                        resource.setResourcePersonID(personID);
						resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf("NL"));
                        resource.setResourceSeqNum(dcLiveStock.getSequenceNum());
                        resource.setResourceAmt(dcLiveStock.getEquityValueAmt());
                        if (Double.valueOf(dcLiveStock.getEquityValueAmt())==null){
                            resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.N);
                        }else{
                            resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.Y);
                        }
                        resource.setTempResourceAmt(dcLiveStock.getEquityValueAmt());
                        // Only 'Y' or 'N' sets accessibility. Any other value leaves the Resource
                        // default in place.
                        if (dcLiveStock.getAccessibleSw() == 'Y') {
                            resource.setAccessibleResource(true);
                        } else if (dcLiveStock.getAccessibleSw() == 'N') {
                            resource.setAccessibleResource(false);
                        }

                        resource.setResourceType(EnumTypes.EnumResourceType.LV);

                        if (dcLiveStock.getDescription() != null) {
                            resource.setResourceDescText(dcLiveStock.getDescription());
                        }
                        if (dcLiveStock.getCharacteristicCd() != null) {
                            resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcLiveStock.getCharacteristicCd()));
                        }

                        // A solely owned resource counts in full toward this person.
                        resource.setOwnedPercentage(100);
                        resource.setJointlyOwnedResource(false);

                        // Income linked to this resource is looked up as of the last day of the
                        // eligibility month, not the month start.
                        populateIncomeData(resource,
                                lastDtOfEdm,
                                resource.getResourceType().toString(),
                                resource.getResourceSeqNum(),
                                personID);

                        if (dcLiveStock.getFinalDt() != null) {
                            resource.setFinalPaymentDate(new Date(dcLiveStock.getFinalDt().getTime()));
                        }

                        resource.setTotalAmt(dcLiveStock.getEquityValueAmt());
                        resource.setTemptotalAmt(dcLiveStock.getEquityValueAmt());

                        if (dcLiveStock.getConditionalAssistanceSw() == 'Y') {
                            resource.setConditionalResourceSw(true);
                        } else if (dcLiveStock.getConditionalAssistanceSw() == 'N') {
                            resource.setConditionalResourceSw(false);
                        }

                        loadCondAsstCntr(resource, caseNum,
                                         edm,
                                         pgmMinMth,
                                         eligDetailCurrentLoopObj);

                        resource.setResourceVrfCd(dcLiveStock.getLiveStockValVrfCd());
                        resource.setResourceEffBeginDt(dcLiveStock.getEffBeginDt());
                        resource.setResourceVerfReceivedDt(dcLiveStock.getVerfReceivedDt());
                        resource.setEffectiveEndDt(dcLiveStock.getEffEndDt());
                        resource.setResourceDetailRef(createResourceDetailRef(dcLiveStock.getTypeCd(),
                                                                              dcLiveStock.getSequenceNum(),
                                                                              resource.getResourceCategory().toString()));

                        resource.setResourceReportDt(dcLiveStock.getReportDt());
                        resource.setResourceDiscoveryDt(dcLiveStock.getDiscoveryDt());
                        resource.setVclCode(EnumTypes.EnumVCLCode.V401);
                        resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcLiveStock.getTimelySw()));
                        resource.setResInaccessibleReviewDate(dcLiveStock.getInaccReviewDt());

                        resource.setResInaccessibleReason(dcLiveStock.getInaccReason());
                        resource.setEquityValue(dcLiveStock.getEquityValueAmt());
                        if (Double.valueOf(resource.getTotalAmt())==null){
                            resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.N);
                        }else{
                            resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.Y);
                        }
                        if (Double.valueOf(resource.getResourceAmt())==null){
                            resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.N);
                        }else{
                            resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.Y);
                        }
                        if (Double.valueOf(resource.getEquityValue())==null){
                            resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.N);
                        }else{
                            resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.Y);
                        }


                        resourceList.add(resource);

                        EDBCLogger.debug("Added livestock resource.. sequence num:: " + resource.getResourceSeqNum());

                    }

                }
            }
	        EDBCLogger.debug("Exiting MAEgDataBO#loadLiveStockResourceData for PersonID  : " + personID);
	    }



	    /**
	     * Builds one VH resource for each vehicle entry for personID. A null or empty list adds
	     * nothing.
	     */
	    public void loadVehicleResourceData(List<Resource> resourceList,
	                                        long personID,
	                                        Timestamp edm,
	                                        long caseNum,
	                                        java.sql.Timestamp pgmMinMth,
	                                        EligDetail eligDetailCurrentLoopObj,
	                                        List<DcVehiclesCargo> dcVehiclesCargoArr,Case caseObject) throws EDBCException {
	        EDBCLogger.debug("Entering MAEgDataBO#loadVehicleResourceData for PersonID  : " + personID);
	        java.sql.Timestamp lastDtOfEdm = DateComparisons.getLastDayOfDate(edm);
	        if (dcVehiclesCargoArr != null && dcVehiclesCargoArr.size() > 0) {
	            for (DcVehiclesCargo dcVehiclesCargo : dcVehiclesCargoArr) {
                    Resource resource = new Resource();
                    resource.setResourcePersonID(personID);
                    resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf("VH"));
                    resource.setResourceSeqNum(dcVehiclesCargo.getSequenceNum());
                    resource.setEquityValue(dcVehiclesCargo.getEquityValueAmt());
                    if (dcVehiclesCargo.getTypeCd() != null) {
                        // valueOf throws IllegalArgumentException for a type code that is not an
                        // EnumResourceType constant, and that ends the load.
                        resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcVehiclesCargo.getTypeCd()));
                    }
                    resource.setFinalPaymentDate(dcVehiclesCargo.getFinalDt());
                    if (dcVehiclesCargo.getVehChrCd() != null) {
                        resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcVehiclesCargo.getVehChrCd()));
                    }
                    // Here the switch means inaccessible: 'Y' makes the vehicle inaccessible, and
                    // any other value, including blank, makes it accessible.
                    if (dcVehiclesCargo.getInacessableSw() == 'Y') {
                        resource.setAccessibleResource(false);
                    } else {
                        resource.setAccessibleResource(true);
                    }

                    resource.setEquityValue(dcVehiclesCargo.getEquityValueAmt());
                    resource.setFairMarketValue(dcVehiclesCargo.getFairMarketValueAmt());

                    if (dcVehiclesCargo.getGoodFaithSw() == 'Y') {
                        resource.setGoodFaithEffortToSell(EnumTypes.EnumYesNo.Y);
                    } else if (dcVehiclesCargo.getGoodFaithSw() == 'N') {
                        resource.setGoodFaithEffortToSell(EnumTypes.EnumYesNo.N);
                    }
                    if (Double.valueOf(dcVehiclesCargo.getEquityValueAmt())==null){
                        resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.N);
                    }else{
                        resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.Y);
                    }

                    resource.setTempResourceAmt(dcVehiclesCargo.getEquityValueAmt());
                    // Only 'Y' counts as licensed. Every other value is treated as not licensed.
                    if(dcVehiclesCargo.getVehicleLicensedSw()=='Y'){
                        resource.setIsVehicleLicensed(EnumTypes.EnumYesNo.Y);
                    }else{
                        resource.setIsVehicleLicensed(EnumTypes.EnumYesNo.N);
                    }
                    EDBCLogger.debug("Added Vehicle resource.. sequence num:: " + resource.getResourceSeqNum());
                    resource.setResourceVrfCd(dcVehiclesCargo.getTypeVrfCd());
                    resource.setResourceEffBeginDt(dcVehiclesCargo.getEffBeginDt());
                    resource.setResourceVerfReceivedDt(dcVehiclesCargo.getVerfReceivedDt());
                    resource.setEffectiveEndDt(dcVehiclesCargo.getEffEndDt());
                    resource.setResourceDetailRef(createResourceDetailRef(dcVehiclesCargo.getTypeCd(),
                                                                          dcVehiclesCargo.getSequenceNum(),
                                                                          resource.getResourceCategory().toString()));
                    resource.setResourceReportDt(dcVehiclesCargo.getReportDt());
                    resource.setResourceDiscoveryDt(dcVehiclesCargo.getDiscoveryDt());
                    resource.setVclCode(EnumTypes.EnumVCLCode.V224);
                    resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcVehiclesCargo.getTimelySw()));

                    // A jointly owned vehicle takes its other owners from the stored joint-owner
                    // data as of the last day of the eligibility month. Only a solely owned
                    // vehicle is set to 100% here.
                    if ('Y' == dcVehiclesCargo.getJointlyOwnedSw()) {
                        resource.setJointlyOwnedResource(true);
                            populateOtherJointOwners(resource, personID,
                                                     dcVehiclesCargo.getSequenceNum(),
                                                     "VH",
                                                     lastDtOfEdm, resource.getEquityValue());
	                    } else {
	                        resource.setJointlyOwnedResource(false);
                            resource.setOwnedPercentage(100);
	                    }

                        // Give every other joint owner in the case its own copy of the vehicle resource
                        if (resource.getJointOwners() != null && !resource.getJointOwners().isEmpty()){
                        // Every other joint owner who is also in the case gets their own copy of
                        // this vehicle, added to that person's own resource list rather than to
                        // resourceList. caseObject and its person list must not be null once joint
                        // owners are present.
                        for (Person person:caseObject.getPersonList()){
                            // A fresh resource is built for each person in the case, but it is
                            // only kept when ownerMatched is true. If one person appears twice
                            // among the joint owners, the second match overwrites the first on the
                            // same object.
                            Resource resource1=new Resource();
                            boolean ownerMatched = false;
                            for (JointOwner jointOwner:resource.getJointOwners()){
                                // A copy goes only to a case member who is listed as a joint owner
                                // and is not the person who owns the original resource, so the
                                // owner never receives a duplicate of their own vehicle.
                                if (person.getPersonID()== jointOwner.getPersonID() && jointOwner.getPersonID()!= resource.getResourcePersonID()){
                                    ownerMatched = true;
                                    resource1.setResourcePersonID(jointOwner.getPersonID());
                                    resource1.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf("VH"));
                                    resource1.setResourceSeqNum(dcVehiclesCargo.getSequenceNum());
                                    resource1.setEquityValue(dcVehiclesCargo.getEquityValueAmt());
                                    if (dcVehiclesCargo.getTypeCd() != null) {
                                        resource1.setResourceType(EnumTypes.EnumResourceType.valueOf(dcVehiclesCargo.getTypeCd()));
                                    }
                                    resource1.setFinalPaymentDate(dcVehiclesCargo.getFinalDt());
                                    if (dcVehiclesCargo.getVehChrCd() != null) {
                                        resource1.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcVehiclesCargo.getVehChrCd()));
                                    }
                                    if (dcVehiclesCargo.getInacessableSw() == 'Y') {
                                        resource1.setAccessibleResource(false);
                                    } else {
                                        resource1.setAccessibleResource(true);
                                    }

                                    resource1.setEquityValue(dcVehiclesCargo.getEquityValueAmt());
                                    resource1.setFairMarketValue(dcVehiclesCargo.getFairMarketValueAmt());

                                    if (dcVehiclesCargo.getGoodFaithSw() == 'Y') {
                                        resource1.setGoodFaithEffortToSell(EnumTypes.EnumYesNo.Y);
                                    } else if (dcVehiclesCargo.getGoodFaithSw() == 'N') {
                                        resource1.setGoodFaithEffortToSell(EnumTypes.EnumYesNo.N);
                                    }
                                    if (Double.valueOf(dcVehiclesCargo.getEquityValueAmt())==null){
                                        resource1.setIsValueAmountAvailable(EnumTypes.EnumYesNo.N);
                                    }else{
                                        resource1.setIsValueAmountAvailable(EnumTypes.EnumYesNo.Y);
                                    }

                                    resource1.setTempResourceAmt(dcVehiclesCargo.getEquityValueAmt());
                                    if(dcVehiclesCargo.getVehicleLicensedSw()=='Y'){
                                        resource1.setIsVehicleLicensed(EnumTypes.EnumYesNo.Y);
                                    }else{
                                        resource1.setIsVehicleLicensed(EnumTypes.EnumYesNo.N);
                                    }

                                    resource1.setResourceVrfCd(dcVehiclesCargo.getTypeVrfCd());
                                    resource1.setResourceEffBeginDt(dcVehiclesCargo.getEffBeginDt());
                                    resource1.setResourceVerfReceivedDt(dcVehiclesCargo.getVerfReceivedDt());
                                    resource1.setEffectiveEndDt(dcVehiclesCargo.getEffEndDt());
                                    resource1.setResourceDetailRef(createResourceDetailRef(dcVehiclesCargo.getTypeCd(),
                                            dcVehiclesCargo.getSequenceNum(),
                                            resource1.getResourceCategory().toString()));
                                    resource1.setResourceReportDt(dcVehiclesCargo.getReportDt());
                                    resource1.setResourceDiscoveryDt(dcVehiclesCargo.getDiscoveryDt());
                                    resource1.setVclCode(EnumTypes.EnumVCLCode.V224);
                                    resource1.setTimelySw(EdConvertUtil.setCodeToBoolean(dcVehiclesCargo.getTimelySw()));
                                    // The copy carries this owner's own share, not 100. For
                                    // example, with owners at 60 and 40, the 40% owner's copy gets
                                    // 40.
                                    resource1.setOwnedPercentage(jointOwner.getShareOfAssetPercent());
                                    resource1.setJointlyOwnedResource(true);
                                    // Every copy and the original resource hold the same
                                    // joint-owner list instance. A change made through one is seen
                                    // by all of them.
                                    resource1.setJointOwners(resource.getJointOwners());
                                }
                            }
                            if (ownerMatched) {
                                person.getResourceList().add(resource1);
                            }
                        }
                    }
                    // The original vehicle is always added for personID, whether it is jointly
                    // owned or not, and after any copies have gone to the other owners.
                    resourceList.add(resource);
                }
            }
            EDBCLogger.debug("Exiting MAEgDataBO#loadVehicleResourceData for PersonID  : " + personID);
	    }

   
}
