package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.IncomeTransfer;
import com.ixbevia.IE.MA.vos.JointOwner;
import com.ixbevia.IE.MA.vos.Penalty;
import com.ixbevia.IE.MA.vos.Person;
import com.ixbevia.IE.MA.vos.Resource;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeTransferCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MAEgDataBO {

    /**
     * Splits the penalty rows across the persons of the case by individual ID. Any failure comes
     * back as an EDBCException with code 3 and this method's name.
     */
    public void loadPenaltiesData(Case caseObject, EdIndvPenaltiesCargo edIndvPenaltiesCargoArr[], Timestamp edm, String allIndvIds) throws EDBCException {

        EDBCLogger.debug("MAEgDataBO#loadPenaltyData - START");

        try {

            // With a null or empty array, no person's penalty lists are touched at all, so any
            // lists set earlier stay in place.
            if (edIndvPenaltiesCargoArr != null && edIndvPenaltiesCargoArr.length > 0) {
                for (Person person : caseObject.getPersonList()) {
                    ArrayList<Penalty> penaltyList = new ArrayList<Penalty>();
                    ArrayList<Penalty> penaltyListForIncome = new ArrayList<Penalty>();
                    for (EdIndvPenaltiesCargo edIndvPenaltiesCargo : edIndvPenaltiesCargoArr) {
                        if (person.getPersonID() == edIndvPenaltiesCargo.getIndvId()) {
                            // Only rows with a DiInd of 'I' become penalties. Among them,
                            // PenDisInd 'A' goes to the main list and 'I' to the income list, and
                            // any other value is dropped.
                            if (edIndvPenaltiesCargo.getDiInd() == 'I') {
                                Penalty penalty = new Penalty();
                                penalty.setIndvId(edIndvPenaltiesCargo.getIndvId());
                                penalty.setCaseNum(caseObject.getCaseNumber());
                                penalty.setPenaltyStartDt(DateComparisons.getDate(edIndvPenaltiesCargo.getPenDisBeginDt()));
                                penalty.setPenaltyEndDt(DateComparisons.getDate(edIndvPenaltiesCargo.getPenDisEndDt()));
                                penalty.setPenaltyType(edIndvPenaltiesCargo.getProgramCd());
                                penalty.setSequenceNum(edIndvPenaltiesCargo.getNonCoopSeqNum());

                                if (edIndvPenaltiesCargo.getPenDisInd() == 'A') {
                                    penaltyList.add(penalty);
                                } else if (edIndvPenaltiesCargo.getPenDisInd() == 'I') {
                                    penaltyListForIncome.add(penalty);
                                }
                            }
                        }
                    }

                    // Each person gets newly built lists that replace the old ones, even when no
                    // row matched and the lists are empty.
                    person.setPenaltyListForPerson(penaltyList);
                    person.setPenaltyListForPersonIncome(penaltyListForIncome);
                }
            }
        }
        catch (Exception ex) {
            throw new EDBCException(3, this.getClass().getName(), "loadPenaltiesData", ex);
        }


    }

    /**
     * Builds each person's income transfer list from the rows with a matching individual ID. A
     * null or empty array leaves every person untouched. Failures are wrapped as EDBCException
     * code 3.
     */
    public void loadIncomeTransferData(Case caseObject, DcIncomeTransferCargo dcIncomeTransferCargoArr[], Timestamp edm, String allIndvIds) throws EDBCException {

        EDBCLogger.debug("MAEgDataBO#loadIncomeTransferData - START");

        try {
            if (dcIncomeTransferCargoArr != null && dcIncomeTransferCargoArr.length > 0) {
                for (Person person : caseObject.getPersonList()) {
                    ArrayList<IncomeTransfer> incomeTransferList = new ArrayList<IncomeTransfer>();
                    for (DcIncomeTransferCargo dcIncomeTransferCargo : dcIncomeTransferCargoArr) {
                        if (dcIncomeTransferCargo.getIndvId() == person.getPersonID()) {
                            IncomeTransfer incomeTransfer = new IncomeTransfer();
                            incomeTransfer.setIndvId(dcIncomeTransferCargo.getIndvId());
                            // Any switch value other than 'Y', including an unset one, means no
                            // hardship provision.
                            if (dcIncomeTransferCargo.getHardshipSw() == 'Y') {
                                incomeTransfer.setHardshipProvision(true);
                            } else {
                                incomeTransfer.setHardshipProvision(false);
                            }
                            incomeTransfer.setIncomeTransDate(DateComparisons.getDate(dcIncomeTransferCargo.getTransferDt()));
                            // The return date is copied only when the return switch is 'Y';
                            // otherwise it keeps the IncomeTransfer default.
                            if (dcIncomeTransferCargo.getIncomeReturnSw() == 'Y') {
                                incomeTransfer.setIncomeReturnDate(DateComparisons.getDate(dcIncomeTransferCargo.getIncomeReturnDt()));
                            }
                            // A transfer carries either a lump sum or a monthly amount, never
                            // both; a switch other than 'Y' takes the monthly path.
                            if (dcIncomeTransferCargo.getLumpSumSw() == 'Y') {
                                incomeTransfer.setLumpSumAmount(dcIncomeTransferCargo.getLumpSumAmt());
                            } else {
                                incomeTransfer.setMonthlyAmount(dcIncomeTransferCargo.getMonthlyAmt());
                            }
                            // The CST date is taken from the row's effective begin date.
                            incomeTransfer.setCstDate(DateComparisons.getDate(dcIncomeTransferCargo.getEffBeginDt()));
                            incomeTransfer.setSeqNum(dcIncomeTransferCargo.getSequenceNum());
                            // This flag is only ever set to true here; a non-'Y' value leaves the
                            // IncomeTransfer default.
                            if (dcIncomeTransferCargo.getEligMaSw() == 'Y') {
                                incomeTransfer.setOtherwiseEligibleForMa(true);
                            }
                            incomeTransferList.add(incomeTransfer);
                        }
                    }
                    // This replaces the person's list, with an empty one when no row matched.
                    person.setIncomeTransferList(incomeTransferList);
                }
            }
        }
        catch (Exception ex) {
            throw new EDBCException(3, this.getClass().getName(), "loadIncomeTransferData", ex);
        }


    }

    /**
     * Appends one "MR" type, "NL" category resource to resourceList for each mineral rights row
     * owned only by personID. A null cargo list adds nothing. Unlike the load methods above,
     * exceptions are not wrapped in EDBCException here.
     */
    public void loadMineralRightsResourceData(List<Resource> resourceList, long personID, Timestamp edm, long caseNum, Timestamp pgmMinMth, EligDetail eligDetailCurrentLoopObj, List<DcMineralRightsCargo> dcMinerResourcesCargoArr) throws EDBCException {
        EDBCLogger.debug("Entering MAEgDataBO#loadMineralRightsResourceData for PersonID  : " + personID);

        Timestamp lastDtOfEdm = DateComparisons.getLastDayOfDate(edm);
        Resource resource = new Resource();

        if (dcMinerResourcesCargoArr != null) {
            for (DcMineralRightsCargo dcMineralResourcesCargo : dcMinerResourcesCargoArr) {

                //Append the mineral rights only if the JointlyOwnedSw is "N".
                if (dcMineralResourcesCargo.getJointlyOwnedSw() == 'N') {
                    resource = new Resource();
                    resource.setResourcePersonID(personID);
                    resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf("NL"));
                    resource.setResourceSeqNum(dcMineralResourcesCargo.getSequenceNum());
                    resource.setResourceAmt(dcMineralResourcesCargo.getEquityValueAmt());

                    if (Double.valueOf(dcMineralResourcesCargo.getEquityValueAmt()) == null) {
                        resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.N);
                    } else {
                        resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.Y);
                    }

                    resource.setTempResourceAmt(dcMineralResourcesCargo.getEquityValueAmt());

                    // Accessibility is set only for 'Y' or 'N'; any other value leaves the
                    // Resource default in place.
                    if (dcMineralResourcesCargo.getAccessibleSw() != 0x0 && dcMineralResourcesCargo.getAccessibleSw() == 'Y') {
                        resource.setAccessibleResource(true);
                    } else if (dcMineralResourcesCargo.getAccessibleSw() != 0x0 && dcMineralResourcesCargo.getAccessibleSw() == 'N') {
                        resource.setAccessibleResource(false);
                    }
                    resource.setResourceType(EnumTypes.EnumResourceType.valueOf("MR"));

                    // Keep this after setResourceType, because the type string passed in is read
                    // back from the resource itself.
                    populateIncomeData(resource, lastDtOfEdm, resource.getResourceType().toString(), resource.getResourceSeqNum(), personID);


                    if (dcMineralResourcesCargo.getCharacteristicCd() != null) {
                        // An unknown characteristic code throws an IllegalArgumentException from
                        // the enum valueOf, and this method does not catch it.
                        resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcMineralResourcesCargo.getCharacteristicCd()));
                    }
                    if (dcMineralResourcesCargo.getFinalDt() != null) {
                        // The cargo Timestamp is turned into a plain java.util.Date carrying the
                        // same millisecond value.
                        resource.setFinalPaymentDate(new java.util.Date(dcMineralResourcesCargo.getFinalDt().getTime()));
                    }
                    if (dcMineralResourcesCargo.getMineralRightsDesc() != null) {
                        resource.setResourceDescText(dcMineralResourcesCargo.getMineralRightsDesc());
                    }
                    resource.setTotalAmt(dcMineralResourcesCargo.getEquityValueAmt());
                    resource.setTemptotalAmt(dcMineralResourcesCargo.getEquityValueAmt());

                    // The conditional resource switch is set only for 'Y' or 'N' and otherwise
                    // left at its default.
                    if (dcMineralResourcesCargo.getConassistSw() == 'Y') {
                        resource.setConditionalResourceSw(true);
                    } else if (dcMineralResourcesCargo.getConassistSw() == 'N') {
                        resource.setConditionalResourceSw(false);
                    }
                    resource.setOwnedPercentage(100.0);
                    resource.setJointlyOwnedResource(false);

                    // This call receives the resource after its conditional switch, ownership and
                    // amounts have been set.
                    loadCondAsstCntr(resource, caseNum, edm, pgmMinMth, eligDetailCurrentLoopObj);

                    resource.setResourceVrfCd(dcMineralResourcesCargo.getMineralVrfCd());
                    resource.setResourceEffBeginDt(dcMineralResourcesCargo.getEffBeginDt());
                    resource.setResourceVerfReceivedDt(dcMineralResourcesCargo.getVerfReceivedDt());
                    resource.setEffectiveEndDt(dcMineralResourcesCargo.getEffEndDt());
                    // The detail reference is built from the cargo type code, the sequence number
                    // and the category name, which is "NL" here.
                    resource.setResourceDetailRef(createResourceDetailRef(dcMineralResourcesCargo.getTypeCd(),
                            dcMineralResourcesCargo.getSequenceNum(),
                            resource.getResourceCategory().toString()));

                    resource.setResourceReportDt(dcMineralResourcesCargo.getReportDt());
                    resource.setResourceDiscoveryDt(dcMineralResourcesCargo.getDiscoveryDt());

                    resource.setVclCode(EnumTypes.EnumVCLCode.V551);
                    resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcMineralResourcesCargo.getTimelySw()));

                    resource.setResInaccessibleReviewDate(dcMineralResourcesCargo.getInaccessReviewDt());
                    resource.setResInaccessibleReason(dcMineralResourcesCargo.getInaccessReason());
                    resource.setEquityValue(dcMineralResourcesCargo.getEquityValueAmt());



                    if (Double.valueOf(resource.getTotalAmt()) != null) {
                        resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.Y);
                    } else {
                        resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.N);
                    }
                    if (Double.valueOf(resource.getResourceAmt()) != null) {
                        resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.Y);
                    } else {
                        resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.N);
                    }
                    if (Double.valueOf(resource.getEquityValue()) != null) {
                        resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.Y);
                    } else {
                        resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.N);
                    }

                    resourceList.add(resource);
                    EDBCLogger.debug("Added mineral resource.. sequence num:: " + resource.getResourceSeqNum());
                }
            }
        }
        EDBCLogger.debug("Exiting MAEgDataBO#loadMineralRightsResourceData for PersonID  : " + personID);

    }

    /**
     * Builds one "OT" category resource per unusual property row for personID and appends it to
     * resourceList. A null cargo list adds nothing. An unknown characteristic or property type
     * code makes the enum valueOf throw an IllegalArgumentException, which leaves the method
     * unwrapped.
     */
    public void loadUnusualPropertyValueResourceData(List<Resource> resourceList, long personID, Timestamp edm,
            long caseNum, Timestamp pgmMinMth, EligDetail eligDetailCurrentLoopObj,
            List<DcUnusualPropertyValueCargo> dcUnuPropertyValueCargoArr, Case caseObject) throws EDBCException {
        EDBCLogger.debug("Entering MAEgDataBO#loadUnusualPropertyValueResourceData for PersonID  : " + personID);

        // This is computed once per call and used as the as-of date for the joint owner lookup.
        Timestamp lastDtOfEdm = DateComparisons.getLastDayOfDate(edm);
        if (dcUnuPropertyValueCargoArr != null) {
            // Unlike mineral rights, every row is turned into a resource here, whether it is
            // jointly owned or not.
            for (DcUnusualPropertyValueCargo dcUnuPropertyValueCargo : dcUnuPropertyValueCargoArr) {

                Resource resource = new Resource();
                resource.setResourcePersonID(personID);

                if (dcUnuPropertyValueCargo.getCharacteristicCd() != null) {
                    resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcUnuPropertyValueCargo.getCharacteristicCd()));
                }
                resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf("OT"));
                resource.setResourceSeqNum(dcUnuPropertyValueCargo.getSequenceNum());
                resource.setEquityValue(dcUnuPropertyValueCargo.getEquityValueAmt());

                if (dcUnuPropertyValueCargo.getPropertyType() != null) {
                    resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcUnuPropertyValueCargo.getPropertyType()));
                }
                resource.setFinalPaymentDate(dcUnuPropertyValueCargo.getAssetEndDate());
                if (dcUnuPropertyValueCargo.getCharacteristicCd() != null) {
                    resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcUnuPropertyValueCargo.getCharacteristicCd()));
                }

                // The sellable flag is only ever set to true here; any other switch value leaves
                // the Resource default in place.
                if (dcUnuPropertyValueCargo.getAssetSaleableSw() == 'Y') {
                    resource.setResourceMarkedSellable(true);
                }

                // Accessibility defaults to true; only an explicit 'Y' on the unavailable switch
                // marks the property inaccessible.
                if (dcUnuPropertyValueCargo.getAssetUnavailableSw() == 'Y') {
                    resource.setAccessibleResource(false);
                } else {
                    resource.setAccessibleResource(true);
                }

                resource.setResourceVrfCd(dcUnuPropertyValueCargo.getVerificationCd());
                resource.setResourceEffBeginDt(dcUnuPropertyValueCargo.getEffBeginDt());
                resource.setResourceVerfReceivedDt(dcUnuPropertyValueCargo.getVerfReceivedDt());
                resource.setEffectiveEndDt(dcUnuPropertyValueCargo.getEffEndDt());
                resource.setResourceDetailRef(createResourceDetailRef(dcUnuPropertyValueCargo.getPropertyType(),
                        dcUnuPropertyValueCargo.getSequenceNum(),
                        resource.getResourceCategory().toString()));
                resource.setResourceReportDt(dcUnuPropertyValueCargo.getReportDt());
                resource.setResourceDiscoveryDt(dcUnuPropertyValueCargo.getDiscoveryDt());

                resource.setVclCode(EnumTypes.EnumVCLCode.V042);
                resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcUnuPropertyValueCargo.getTimelySw()));

                resource.setResourceDescText(dcUnuPropertyValueCargo.getResourceDescTxt());

                resource.setFairMarketValue(dcUnuPropertyValueCargo.getFairMktValAmt());
                resource.setMonthlyNetIncome(dcUnuPropertyValueCargo.getTotMthlyNetIncomeAmt());

                // Good faith is recorded only for 'Y' or 'N'; any other value leaves it unset.
                if (dcUnuPropertyValueCargo.getGoodFaithSw() == 'Y') {
                    resource.setGoodFaithEffortToSell(EnumTypes.EnumYesNo.Y);
                } else if (dcUnuPropertyValueCargo.getGoodFaithSw() == 'N') {
                    resource.setGoodFaithEffortToSell(EnumTypes.EnumYesNo.N);
                }
                resource.setCostBasisAmount(dcUnuPropertyValueCargo.getCostBasisValueAmt());
                resource.setFaceValue(dcUnuPropertyValueCargo.getFaceValueAmt());
                resource.setCashSurrenderValue(dcUnuPropertyValueCargo.getCashSurrenderValueAmt());

                // Jointly owned rows load their other owners from the "OR" data for the end of the
                // month. The primary's equity value is passed in, so the equity value must already
                // be set before this point. Rows that are not joint are owned outright at 100%.
                if ('Y' == dcUnuPropertyValueCargo.getJointlyOwnedSw()) {
                    resource.setJointlyOwnedResource(true);
                    //populate other joint owners
                    populateOtherJointOwners(resource, personID, dcUnuPropertyValueCargo.getSequenceNum(), "OR",
                            lastDtOfEdm, resource.getEquityValue());
                } else {
                    resource.setJointlyOwnedResource(false);
                    resource.setOwnedPercentage(100.0);
                }

                // Each person in the case gets a resource entry, filled in with their share when they are another joint owner
                if (resource.getJointOwners() != null) {
                    if (!resource.getJointOwners().isEmpty()) {
                        for (Person person : caseObject.getPersonList()) {
                            Resource resource1 = new Resource();
                            for (JointOwner jointOwner : resource.getJointOwners()) {
                                // The second test leaves out the resource's own person, who is
                                // already covered by the entry added to resourceList. Only the
                                // other joint owners who are also persons in this case get their
                                // fields filled here. If one person matched more than one joint
                                // owner, the later match would overwrite the same resource1.
                                if (person.getPersonID() == jointOwner.getPersonID() && jointOwner.getPersonID() != resource.getResourcePersonID()) {
                                    resource1.setResourcePersonID(jointOwner.getPersonID());
                                    if (dcUnuPropertyValueCargo.getCharacteristicCd() != null) {
                                        resource1.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcUnuPropertyValueCargo.getCharacteristicCd()));
                                    }
                                    resource1.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf("OT"));
                                    resource1.setResourceSeqNum(dcUnuPropertyValueCargo.getSequenceNum());
                                    resource1.setEquityValue(dcUnuPropertyValueCargo.getEquityValueAmt());

                                    if (dcUnuPropertyValueCargo.getPropertyType() != null) {
                                        resource1.setResourceType(EnumTypes.EnumResourceType.valueOf(dcUnuPropertyValueCargo.getPropertyType()));
                                    }
                                    resource1.setFinalPaymentDate(dcUnuPropertyValueCargo.getFinalDt());
                                    if (dcUnuPropertyValueCargo.getCharacteristicCd() != null) {
                                        resource1.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcUnuPropertyValueCargo.getCharacteristicCd()));
                                    }

                                    if (dcUnuPropertyValueCargo.getAssetSaleableSw() == 'Y') {
                                        resource1.setResourceMarkedSellable(true);
                                    }

                                    if (dcUnuPropertyValueCargo.getAssetUnavailableSw() == 'Y') {
                                        resource1.setAccessibleResource(false);
                                    } else {
                                        resource1.setAccessibleResource(true);
                                    }

                                    resource1.setResourceVrfCd(dcUnuPropertyValueCargo.getVerificationCd());
                                    resource1.setResourceEffBeginDt(dcUnuPropertyValueCargo.getEffBeginDt());
                                    resource1.setResourceVerfReceivedDt(dcUnuPropertyValueCargo.getVerfReceivedDt());
                                    resource1.setEffectiveEndDt(dcUnuPropertyValueCargo.getEffEndDt());
                                    resource1.setResourceDetailRef(createResourceDetailRef(dcUnuPropertyValueCargo.getPropertyType(),
                                            dcUnuPropertyValueCargo.getSequenceNum(),
                                            resource1.getResourceCategory().toString()));
                                    resource1.setResourceReportDt(dcUnuPropertyValueCargo.getReportDt());


                                    resource1.setResourceDescText(dcUnuPropertyValueCargo.getResourceDescTxt());

                                    resource1.setResourceDiscoveryDt(dcUnuPropertyValueCargo.getDiscoveryDt());

                                    resource1.setVclCode(EnumTypes.EnumVCLCode.V042);
                                    resource1.setTimelySw(EdConvertUtil.setCodeToBoolean(dcUnuPropertyValueCargo.getTimelySw()));

                                    resource1.setFairMarketValue(dcUnuPropertyValueCargo.getFairMktValAmt());
                                    resource1.setMonthlyNetIncome(dcUnuPropertyValueCargo.getTotMthlyNetIncomeAmt());

                                    if (dcUnuPropertyValueCargo.getGoodFaithSw() == 'Y') {
                                        resource1.setGoodFaithEffortToSell(EnumTypes.EnumYesNo.Y);
                                    } else if (dcUnuPropertyValueCargo.getGoodFaithSw() == 'N') {
                                        resource1.setGoodFaithEffortToSell(EnumTypes.EnumYesNo.N);
                                    }
                                    resource1.setCostBasisAmount(dcUnuPropertyValueCargo.getCostBasisValueAmt());
                                    resource1.setFaceValue(dcUnuPropertyValueCargo.getFaceValueAmt());
                                    resource1.setCashSurrenderValue(dcUnuPropertyValueCargo.getCashSurrenderValueAmt());

                                    // The copy for a joint owner carries that owner's share, while
                                    // the primary resource keeps whatever populateOtherJointOwners
                                    // set for it.
                                    resource1.setOwnedPercentage(jointOwner.getShareOfAssetPercent());

                                    resource1.setJointlyOwnedResource(true);
                                    // The owner copy is given the same joint owner list that the
                                    // primary resource holds.
                                    resource1.setJointOwners(resource.getJointOwners());
                                }
                            }
                            // This entry goes straight onto the person's own resource list, not
                            // onto the resourceList passed in, which only ever receives the
                            // primary resource.
                            person.getResourceList().add(resource1);
                        }
                    }
                }

                resourceList.add(resource);
                EDBCLogger.debug("Added Unusual Property resource.. sequence num:: " + resource.getResourceSeqNum());
            }
        }
        EDBCLogger.debug("Exiting MAEgDataBO#loadUnusualPropertyValueResourceData for PersonID  : " + personID);
    }

}
