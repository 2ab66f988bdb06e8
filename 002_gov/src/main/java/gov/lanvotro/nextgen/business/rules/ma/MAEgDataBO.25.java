package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Resource;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAddnlDetlCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAnnuitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResrcCharacteristicsCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

/**
 * Builds eligibility Resource objects from liquid-resource cargo. It uses maEgDataReader to load
 * detail rows and maEgDataFilter to narrow them to the eligibility month.
 */
public class MAEgDataBO {
    MAEgDataReader maEgDataReader;
    MAEgDataFilter maEgDataFilter;

    /**
     * Copies annuity fields onto resource from each cargo whose sequence number equals the
     * resource's. Every match overwrites the same fields, so the last matching entry wins. A null
     * or empty list leaves resource unchanged.
     */
    private void populateLiquidResourcesAnnuities(Resource resource, DcLiquidResourcesCargo dcLiquidResourcesCargo,
            List<DcLiquidResAnnuitiesCargo> dcLiquidResAnnuitiesCargoList) {
        EDBCLogger.debug("Entering MAEgDataBO#populateLiquidResourcesAnnuities");

        // Determine Anuity details for Liquid Resources From Cargo
        if ((dcLiquidResAnnuitiesCargoList != null) && (dcLiquidResAnnuitiesCargoList.size() > 0)) {
            for (DcLiquidResAnnuitiesCargo dcLiquidResAnnuitiesCargo : dcLiquidResAnnuitiesCargoList) {
                if (dcLiquidResAnnuitiesCargo.getSequenceNum() == resource.getResourceSeqNum()) {
                    char annuityRevocableSw = dcLiquidResAnnuitiesCargo.getAnnuityRevocableSw();

                    // An unset switch ('\0'), or any value other than 'Y' or 'N', leaves the
                    // irrevocable setting as it was.
                    if (annuityRevocableSw != '\0') {
                        if (annuityRevocableSw == 'Y') {
                            resource.setIrrevocable(EnumTypes.EnumYesNo.Y);
                        } else if (annuityRevocableSw == 'N') {
                            resource.setIrrevocable(EnumTypes.EnumYesNo.N);
                        }
                    }

                    if (dcLiquidResAnnuitiesCargo != null) {
                        if (dcLiquidResAnnuitiesCargo.getCharacteristicCd() != null) {
                            // valueOf needs the code to equal a constant name exactly, case
                            // included. An unknown code throws instead of being skipped.
                            resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic
                                    .valueOf(dcLiquidResAnnuitiesCargo.getCharacteristicCd()));
                        }

                        // Unlike the irrevocable switch, any value other than 'Y' (unset included)
                        // becomes N here and in the other single-character switches below.
                        if (dcLiquidResAnnuitiesCargo.getAnnuitizedSw() == 'Y') {
                            resource.setAnnuitized(EnumTypes.EnumYesNo.Y);
                        } else {
                            resource.setAnnuitized(EnumTypes.EnumYesNo.N);
                        }

                        if (dcLiquidResAnnuitiesCargo.getAnnuitySoundSw() == 'Y') {
                            resource.setActuariallySound(EnumTypes.EnumYesNo.Y);
                        } else {
                            resource.setActuariallySound(EnumTypes.EnumYesNo.N);
                        }

                        if (dcLiquidResAnnuitiesCargo.getAnnuityNonAssignableSw() == 'Y') {
                            resource.setNonAssignable(EnumTypes.EnumYesNo.Y);
                        } else {
                            resource.setNonAssignable(EnumTypes.EnumYesNo.N);
                        }

                        // A null switch leaves periodic payment unchanged. Any non-null value
                        // other than "Y" (in any case) becomes N.
                        if (dcLiquidResAnnuitiesCargo.getAnnualEqlPeriodicPymntsSw() != null) {
                            if ("Y".equalsIgnoreCase(dcLiquidResAnnuitiesCargo.getAnnualEqlPeriodicPymntsSw())) {
                                resource.setPeriodicPayment(EnumTypes.EnumYesNo.Y);
                            } else {
                                resource.setPeriodicPayment(EnumTypes.EnumYesNo.N);
                            }
                        }

                        if (dcLiquidResAnnuitiesCargo.getIrsEmpRetirementAnnuitySw() == 'Y') {
                            resource.setEmployeeRetirementAnnuity(EnumTypes.EnumYesNo.Y);
                        } else {
                            resource.setEmployeeRetirementAnnuity(EnumTypes.EnumYesNo.N);
                        }

                        if (dcLiquidResAnnuitiesCargo.getPurchasedDt() != null) {
                            resource.setPurchasedConvertedDate(
                                    new Date(dcLiquidResAnnuitiesCargo.getPurchasedDt().getTime()));
                        }

                        if (dcLiquidResAnnuitiesCargo.getMedicaidResBenfSw() == 'Y') {
                            resource.setMtResidualBeneficiary(EnumTypes.EnumYesNo.Y);
                        } else {
                            resource.setMtResidualBeneficiary(EnumTypes.EnumYesNo.N);
                        }
                        // This reads the same switch as periodic payment but only sets a value for
                        // "Y" or "N". Any other string leaves requireAnnualPayment unchanged, so
                        // the two fields can disagree.
                        if (dcLiquidResAnnuitiesCargo.getAnnualEqlPeriodicPymntsSw() != null) {
                            if ("Y".equalsIgnoreCase(dcLiquidResAnnuitiesCargo.getAnnualEqlPeriodicPymntsSw())) {
                                resource.setRequireAnnualPayment(EnumTypes.EnumYesNo.Y);
                            } else if ("N".equalsIgnoreCase(dcLiquidResAnnuitiesCargo.getAnnualEqlPeriodicPymntsSw())) {
                                resource.setRequireAnnualPayment(EnumTypes.EnumYesNo.N);
                            }
                        }

                        // The fair market value is copied into every amount field the later flags
                        // read. Change them together so the flags and amounts stay consistent.
                        resource.setPolicyCashAmount(dcLiquidResAnnuitiesCargo.getFairMktVal());
                        resource.setResourceAmt(dcLiquidResAnnuitiesCargo.getFairMktVal());
                        if (Double.valueOf(dcLiquidResAnnuitiesCargo.getFairMktVal()) == null) {
                            resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.N);
                        } else {
                            resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.Y);
                        }
                        resource.setTempResourceAmt(dcLiquidResAnnuitiesCargo.getFairMktVal());
                        resource.setTotalAmt(dcLiquidResAnnuitiesCargo.getFairMktVal());
                        resource.setTemptotalAmt(dcLiquidResAnnuitiesCargo.getFairMktVal());
                        resource.setFairMarketValue(dcLiquidResAnnuitiesCargo.getFairMktVal());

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

                        if (Double.valueOf(resource.getFairMarketValue()) == null) {
                            resource.setIsFairMarketValueAvailable(EnumTypes.EnumYesNo.N);
                        } else {
                            resource.setIsFairMarketValueAvailable(EnumTypes.EnumYesNo.Y);
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the first row the reader returns is used. A null or empty array, or a null first row,
     * leaves resource unchanged.
     */
    private void populateLiquidResourceAddnDetails(Resource resource, DcLiquidResourcesCargo dcLiquidResourcesCargo) {
        EDBCLogger.debug("Inside MAEgDataBO#populateLiquidResourceAddnDetails method");

        DcLiquidResAddnlDetlCargo dcLiquidResAddnlDetlCargoArr[] = maEgDataReader
                .populateLiquidResourceAddnDetails(dcLiquidResourcesCargo);

        if (dcLiquidResAddnlDetlCargoArr != null) {
            if (dcLiquidResAddnlDetlCargoArr.length > 0) {
                DcLiquidResAddnlDetlCargo dcLiquidResAddnlDetlCargo = dcLiquidResAddnlDetlCargoArr[0];

                if (dcLiquidResAddnlDetlCargo != null) {
                    if (dcLiquidResAddnlDetlCargo.getCharacteristicCd() != null) {
                        resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic
                                .valueOf(dcLiquidResAddnlDetlCargo.getCharacteristicCd()));
                    }

                    if (dcLiquidResAddnlDetlCargo.getDescription() != null) {
                        resource.setResourceDescText(dcLiquidResAddnlDetlCargo.getDescription());
                    }

                    if (dcLiquidResAddnlDetlCargo.getPymntRcvdDt() != null) {
                        resource.setPaymentReceiptDate(new Date(dcLiquidResAddnlDetlCargo.getPymntRcvdDt().getTime()));
                    }

                    // The equity amount replaces any resource, temp and total amounts set earlier
                    // for this resource.
                    resource.setResourceAmt(dcLiquidResAddnlDetlCargo.getEquityAmt());
                    if (Double.valueOf(dcLiquidResAddnlDetlCargo.getEquityAmt()) == null) {
                        resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.N);
                    } else {
                        resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.Y);
                    }
                    resource.setTempResourceAmt(dcLiquidResAddnlDetlCargo.getEquityAmt());
                    resource.setTotalAmt(dcLiquidResAddnlDetlCargo.getEquityAmt());
                    resource.setTemptotalAmt(dcLiquidResAddnlDetlCargo.getEquityAmt());
                    resource.setSecuredValue(dcLiquidResAddnlDetlCargo.getSecuredVal());
                    resource.setSecuredBy(dcLiquidResAddnlDetlCargo.getSecuredBy());

                    // The switch is turned into a one-letter name for EnumYesNo.valueOf. An unset
                    // switch is skipped, but any other letter that is not a constant name throws.
                    if (dcLiquidResAddnlDetlCargo.getPromissoryNoteSecuredSw() != '\0') {
                        resource.setPromissoryNoteSecure(EnumTypes.EnumYesNo
                                .valueOf(String.valueOf(dcLiquidResAddnlDetlCargo.getPromissoryNoteSecuredSw())));
                    }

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

                    // This flag reads the equity value already on resource, not the equity amount
                    // copied just above, which went to the resource and total amounts.
                    if (Double.valueOf(resource.getEquityValue()) != null) {
                        resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.Y);
                    } else {
                        resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.N);
                    }

                    if (Double.valueOf(resource.getSecuredValue()) != null) {
                        resource.setIsSecuredValueAvailable(EnumTypes.EnumYesNo.Y);
                    } else {
                        resource.setIsSecuredValueAvailable(EnumTypes.EnumYesNo.N);
                    }
                }
            }
        }
    }

    /**
     * Adds one new Resource to resourceList for each characteristic row kept by the filter for
     * edm. The resource parameter is reassigned, so the caller's object is neither filled nor
     * added. A null filtered list adds nothing.
     */
    private void populateResourceCharacteristics(Resource resource, List<Resource> resourceList,
            DcLiquidResourcesCargo dcLiquidResourcesCargo, Timestamp edm, long indvId, long caseNum,
            Timestamp pgmMinMth, EligDetail eligDetailCurrentLoopObj, boolean jointlyOwned, long resSeqNum)
            throws EDBCException {

        EDBCLogger.debug("Entering MAEgDataBO#populateResourceCharacteristics : ");

        DcResrcCharacteristicsCargo[] dcResrcCharacteristicsCargo = maEgDataReader
                .populateResrcCharacteristics(dcLiquidResourcesCargo);

        List<DcResrcCharacteristicsCargo> dcResrcCharacteristicsCargoList = maEgDataFilter
                .filterResCharacteristicCargos(dcResrcCharacteristicsCargo, edm);

        if (dcResrcCharacteristicsCargoList != null) {
            for (DcResrcCharacteristicsCargo dcResrcCharacteristicsCargoTemp : dcResrcCharacteristicsCargoList) {
                // A new Resource per row keeps rows from sharing state. populateLiquidResources
                // runs before the null-row check, so a null row's resource is built and then
                // dropped.
                resource = new Resource();
                resource.setResourcePersonID(indvId);
                Timestamp lastDtOfEdm = DateComparisons.getLastDayOfDate(edm);

                populateLiquidResources(resource, dcLiquidResourcesCargo, lastDtOfEdm);
                // This runs after populateLiquidResources. On this new resource, anything but 'Y'
                // ends as false, replacing the keep-current branch used there.
                if (dcLiquidResourcesCargo.getCommingledSw() == 'Y') {
                    resource.setCommingledRsrc(true);
                } else {
                    resource.setCommingledRsrc(false);
                }
                if (dcResrcCharacteristicsCargoTemp != null) {
                    if (dcResrcCharacteristicsCargoTemp.getCharacteristicCd() != null) {
                        resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic
                                .valueOf(dcResrcCharacteristicsCargoTemp.getCharacteristicCd()));
                    }

                    if (dcResrcCharacteristicsCargoTemp.getPymntRcvdDt() != null) {
                        resource.setPaymentReceiptDate(
                                new Date(dcResrcCharacteristicsCargoTemp.getPymntRcvdDt().getTime()));
                    }

                    if (dcResrcCharacteristicsCargoTemp.getDescription() != null) {
                        resource.setResourceDescText(dcResrcCharacteristicsCargoTemp.getDescription());
                    }

                    // The characteristic's value replaces the equity amounts set by
                    // populateLiquidResources, so this must stay after that call.
                    resource.setResourceAmt(dcResrcCharacteristicsCargoTemp.getValueAmt());
                    resource.setTempResourceAmt(dcResrcCharacteristicsCargoTemp.getValueAmt());
                    resource.setTotalAmt(dcResrcCharacteristicsCargoTemp.getValueAmt());
                    resource.setTemptotalAmt(dcResrcCharacteristicsCargoTemp.getValueAmt());
                    // Ownership starts at a sole 100% owner before the joint-owner step runs.
                    resource.setOwnedPercentage(100.0);
                    resource.setJointlyOwnedResource(false);
                    if (jointlyOwned) {
                        EDBCLogger.debug("Inside jointly owned loop for liquid resource");
                        // This receives the resource amount just set from the characteristic. The
                        // availability flags below are read after this call, so they see whatever
                        // it leaves on resource.
                        populateOtherJointOwners(resource, indvId, resSeqNum, "LQ", lastDtOfEdm,
                                resource.getResourceAmt());

                    }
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

                    // Runs before the resource is added, so the list only ever holds resources
                    // that went through loadCondAsstCntr.
                    loadCondAsstCntr(resource, caseNum, edm, pgmMinMth, eligDetailCurrentLoopObj);
                    resourceList.add(resource);
                }
            }
        }
    }

    /**
     * Fills resource from the liquid-resource cargo: category LQ, amounts, dates and a VCL code
     * chosen by type code. lastDtOfEdm is passed on to populateIncomeData.
     */
    private void populateLiquidResources(Resource resource, DcLiquidResourcesCargo dcLiquidResourcesCargo,
            Timestamp lastDtOfEdm) throws EDBCException {
        EDBCLogger.debug("Entering MAEgDataBO#populateLiquidResources : ");
        // Liquid Resources
        resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf("LQ"));
        resource.setResourceSeqNum(dcLiquidResourcesCargo.getSequenceNum());
        resource.setInstSourceHolder(dcLiquidResourcesCargo.getInstitutionName());
        // 'Y' sets true and 'N' sets false. Any other value keeps the resource's current setting.
        resource.setCommingledRsrc(dcLiquidResourcesCargo.getCommingledSw() == 'Y' ? true
                : dcLiquidResourcesCargo.getCommingledSw() == 'N' ? false : resource.isCommingledRsrc());
        // Only 'Y' and 'N' change accessibility; other values leave it as it was.
        if (dcLiquidResourcesCargo.getAccessibleSw() == 'Y') {
            resource.setAccessibleResource(true);
        }
        if (dcLiquidResourcesCargo.getAccessibleSw() == 'N') {
            resource.setAccessibleResource(false);
        }

        // A zero penalty is treated as not given and leaves the existing amount in place.
        if (dcLiquidResourcesCargo.getPenaltyForEarlyAmt() != 0) {
            resource.setPenaltyForEarlyWithdrawlAmount(dcLiquidResourcesCargo.getPenaltyForEarlyAmt());
        }

        populateIncomeData(resource, lastDtOfEdm, resource.getResourceType().toString(), resource.getResourceSeqNum(),
                resource.getResourcePersonID());

        resource.setResourceAmt(dcLiquidResourcesCargo.getEquityValueAmt());
        if (Double.valueOf(dcLiquidResourcesCargo.getEquityValueAmt()) == null) {
            resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.N);
        } else {
            resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.Y);
        }
        resource.setTempResourceAmt(dcLiquidResourcesCargo.getEquityValueAmt());
        resource.setResourceVrfCd(dcLiquidResourcesCargo.getResourceVrfCd());
        resource.setResourceEffBeginDt(dcLiquidResourcesCargo.getEffBeginDt());
        resource.setResourceVerfReceivedDt(dcLiquidResourcesCargo.getVerfReceivedDt());
        resource.setEffectiveEndDt(dcLiquidResourcesCargo.getEffEndDt());
        resource.setResourceDetailRef(createResourceDetailRef(dcLiquidResourcesCargo.getTypeCd(),
                dcLiquidResourcesCargo.getSequenceNum(), resource.getResourceCategory().toString()));
        resource.setResourceReportDt(dcLiquidResourcesCargo.getReportDt());
        resource.setResourceDiscoveryDt(dcLiquidResourcesCargo.getDiscoveryDt());
        // V097 is the default. The type checks below replace it, and type codes not listed there
        // keep V097.
        resource.setVclCode(EnumTypes.EnumVCLCode.V097);
        resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcLiquidResourcesCargo.getTimelySw()));
        resource.setInstSourceHolder(dcLiquidResourcesCargo.getInstitutionName());
        resource.setAccountNumber(dcLiquidResourcesCargo.getBankAccountNum());
        resource.setNetValue(dcLiquidResourcesCargo.getNetValAmt());
        if (Double.valueOf(dcLiquidResourcesCargo.getNetValAmt()) == null) {
            resource.setIsNetValueAvailable(EnumTypes.EnumYesNo.N);
        } else {
            resource.setIsNetValueAvailable(EnumTypes.EnumYesNo.Y);
        }
        resource.setResInaccessibleReviewDate(dcLiquidResourcesCargo.getInaccessibilityRvwDt());
        resource.setResInaccessibleReason(dcLiquidResourcesCargo.getInaccessibilityRsnCd());
        // Total and temp total equal the equity value amount, the same figure as the resource
        // amount above.
        resource.setTotalAmt(dcLiquidResourcesCargo.getEquityValueAmt());
        resource.setTemptotalAmt(dcLiquidResourcesCargo.getEquityValueAmt());

        // to set the VCL code

        if (dcLiquidResourcesCargo.getTypeCd() != null) {
            // valueOf needs the exact constant name, case included, whereas the VCL comparisons
            // below ignore case.
            resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcLiquidResourcesCargo.getTypeCd()));

            // The type codes are distinct, so at most one of these checks matches and their order
            // does not change the result.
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

            if (dcLiquidResourcesCargo.getTypeCd().equalsIgnoreCase("FK")
                    || dcLiquidResourcesCargo.getTypeCd().equalsIgnoreCase("IRA")
                    || dcLiquidResourcesCargo.getTypeCd().equalsIgnoreCase("KEO")
                    || dcLiquidResourcesCargo.getTypeCd().equalsIgnoreCase("PEN")) {
                resource.setVclCode(EnumTypes.EnumVCLCode.V553);
                // The gross amount flag is set only for these retirement types. For all other
                // types it is left as it was.
                if (Double.valueOf(dcLiquidResourcesCargo.getGrossValAmt()) != null) {
                    resource.setIsGrossAmountAvailable(EnumTypes.EnumYesNo.Y);
                } else {
                    resource.setIsGrossAmountAvailable(EnumTypes.EnumYesNo.N);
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

        // Only the milliseconds from getTime are carried into the Date, so any finer Timestamp
        // precision is dropped. The date conversions elsewhere in this class do the same.
        if (dcLiquidResourcesCargo.getFinalDt() != null) {
            resource.setFinalPaymentDate(new Date(dcLiquidResourcesCargo.getFinalDt().getTime()));
        }

    }

}
