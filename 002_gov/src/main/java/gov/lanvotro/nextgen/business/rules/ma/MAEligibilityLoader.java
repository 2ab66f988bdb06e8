/*
 * Builds the medical assistance Case for one case and one eligibility month (EDM) from stored
 * case, person, income, expense, override and resource records. Most reads go through
 * MAEgDataReader or MAEgDataBO. Case-wide cargo arrays are then narrowed to each person's rows
 * with MAEgDataFilter. loadFilingUnitAndNonFinData puts the run date, EDM, case number and persons
 * on caseObject, and the finance, resource, override and transfer loaders read those values back
 * from it. Each resource builder turns detail rows into Resource objects with amounts, flags,
 * verification data and a "res;category;type;sequence" detail reference. For jointly owned
 * resources, populateOtherJointOwners cuts the resource amount down to the person's share.
 */
package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.DateUtilities;
import com.ixbevia.IE.MA.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.DcPresumptiveEligibilityBO;
import gov.lanvotro.nextgen.common.cargo.custom.BiMaClientShareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMagiIncomeDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiMaClientShareCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.common.util.StringUtils;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import com.ixbevia.IE.MA.vos.FIMAllowance;
import com.ixbevia.IE.MA.vos.Income;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIndEnrlmtCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleExpCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import java.util.Date;
import com.ixbevia.IE.MA.vos.Expense;
import com.ixbevia.IE.MA.vos.Resource;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpenseDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMagiExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResMaintAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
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
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOthrsrcActvtyPriodCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import static com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo.N;
import static com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo.Y;
import com.ixbevia.IE.MA.vos.JointOwner;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAddnlDetlCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAnnuitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResrcCharacteristicsCargo;
import com.ixbevia.IE.MA.vos.Penalty;
import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumPymtDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeTransferCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import com.ixbevia.IE.MA.vos.ClientShare;
import com.ixbevia.IE.MA.vos.OverrideDetails;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.util.INConstants;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Loads expense and resource data for one case into the Case held here. Both load methods read and
 * write this same instance, so build a new loader for each case.
 *
 * Builds Resource value objects for medical assistance eligibility from the stored resource detail
 * records. Each resource type code has its own mapping block, and all blocks share the same flag
 * and verification conventions.
 *
 * Builds resource records for liquid resources, vehicles and real property for eligibility loading.
 *
 * Builds eligibility Resource entries for one person from liquid-resource and trust cargo rows,
 * appending them to the caller's list.
 *
 * Turns burial, life insurance and livestock cargo rows for one person into Resource objects and
 * appends them to the caller's list. A null cargo list adds nothing. Only rows whose jointly-owned
 * switch is exactly 'N' are loaded, so every resource built here is solely owned.
 *
 * Loads eligibility data into Resource lists and into the shared caseObject. Every case-level load
 * method reads its persons and case number from that one Case, so it must hold the case being
 * determined before any of them run.
 *
 * All public methods read or write the single caseObject held here, so a loader serves one case.
 */
// Loads case, person, non-financial and financial data used for MA eligibility.
public class MAEligibilityLoader {
    /**
     * The one Case object is filled by loadFilingUnitAndNonFinData and read again by
     * loadMissingInfoData and loadFinanceData. Call that method first, or the later ones see no
     * case number or persons.
     *
     * One reader per loader instance; every detail, activity-period and joint-owner lookup below
     * goes through it.
     */
    MAEgDataReader maEgDataReader = new MAEgDataReader();

    /**
     * Populates Liquid resource- Annuities resource
     *
     * @param dcLiquidResourcesCargo
     */
    private void populateLiquidResourcesAnnuitiesForJointOwner(Resource resource, DcLiquidResourcesCargo dcLiquidResourcesCargo) {

        // Fills annuity attributes for a jointly owned liquid resource from the first annuity row
        // the reader returns for the given liquid-resource cargo; any further rows are ignored.
        // populateJointOwner calls it after populateLiquidResources, so the fair market value
        // written here replaces the equity amounts set there. That fair market value is then the
        // amount passed to populateOtherJointOwners to work out the owner's share.
        EDBCLogger.debug("Entering MAEgDataBO#populateLiquidResourcesAnnuities");
        // Populating Liquid resource- Annuities
        DcLiquidResAnnuitiesCargo[] dcLiquidResAnnuitiesCargoArr = maEgDataReader
                .populateLiquidResourceAnnuitiesForJointOwner(dcLiquidResourcesCargo);

        // A null or empty lookup leaves the resource exactly as populateLiquidResources built it,
        // with equity value in every amount slot.
        if (dcLiquidResAnnuitiesCargoArr != null && dcLiquidResAnnuitiesCargoArr.length > 0) {
            DcLiquidResAnnuitiesCargo dcLiquidResAnnuitiesCargo = dcLiquidResAnnuitiesCargoArr[0];
            char annuityRevocableSw = dcLiquidResAnnuitiesCargo.getAnnuityRevocableSw();

            // Only 'Y' and 'N' change the irrevocable flag: 'Y' sets Y and 'N' sets N. Any other
            // character, including the zero char of a switch that was never set, leaves the flag
            // at whatever value the resource already had.
            if ((annuityRevocableSw != 0 && annuityRevocableSw == 'Y')) {
                resource.setIrrevocable(Y);
            } else if (annuityRevocableSw != 0 && annuityRevocableSw == 'N') {
                resource.setIrrevocable(N);
            }

            if (dcLiquidResAnnuitiesCargo != null) {

                // EnumResourceCharacteristic.valueOf throws IllegalArgumentException when the
                // stored code matches no constant name, so characteristic codes in the annuity row
                // must match the enum exactly, case included.
                if (dcLiquidResAnnuitiesCargo.getCharacteristicCd() != null) {
                    resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcLiquidResAnnuitiesCargo
                            .getCharacteristicCd()));
                }

                // Unlike the irrevocable flag, these three switches are two-way: 'Y' gives Y and
                // every other value, an unset zero char included, gives N.
                if (dcLiquidResAnnuitiesCargo.getAnnuitizedSw() == 'Y') {
                    resource.setAnnuitized(Y);
                } else {
                    resource.setAnnuitized(N);
                }

                if (dcLiquidResAnnuitiesCargo.getAnnuitySoundSw() == 'Y') {
                    resource.setActuariallySound(Y);
                } else {
                    resource.setActuariallySound(N);
                }

                if (dcLiquidResAnnuitiesCargo.getAnnuityNonAssignableSw() == 'Y') {
                    resource.setNonAssignable(Y);
                } else {
                    resource.setNonAssignable(N);
                }

                // The annual equal periodic payments switch is a String compared ignoring case, so
                // "y" counts as yes. A null string leaves the periodic-payment flag untouched; any
                // other non-'Y' text sets it to N.
                if (dcLiquidResAnnuitiesCargo.getAnnualEqlPeriodicPymntsSw() != null) {
                    if ("Y".equalsIgnoreCase(dcLiquidResAnnuitiesCargo.getAnnualEqlPeriodicPymntsSw())) {
                        resource.setPeriodicPayment(Y);
                    } else {
                        resource.setPeriodicPayment(N);
                    }
                }

                if (dcLiquidResAnnuitiesCargo.getIrsEmpRetirementAnnuitySw() == 'Y') {
                    resource.setEmployeeRetirementAnnuity(Y);
                } else {
                    resource.setEmployeeRetirementAnnuity(N);
                }

                if (dcLiquidResAnnuitiesCargo.getPurchasedDt() != null) {
                    // The purchase timestamp is copied by its millisecond value into a new
                    // java.util.Date, so the resource holds a plain Date rather than the cargo's
                    // Timestamp object.
                    resource.setPurchasedConvertedDate(new Date(dcLiquidResAnnuitiesCargo.getPurchasedDt().getTime()));
                }

                if (dcLiquidResAnnuitiesCargo.getMedicaidResBenfSw() == 'Y') {
                    resource.setMtResidualBeneficiary(Y);
                } else {
                    resource.setMtResidualBeneficiary(N);
                }

                // The same annual switch also drives require-annual-payment, but here only "Y" or
                // "N" set the flag. Other text leaves it as it was, which differs from the
                // periodic-payment fallback above.
                if (dcLiquidResAnnuitiesCargo.getAnnualEqlPeriodicPymntsSw() != null) {
                    if ("Y".equalsIgnoreCase(dcLiquidResAnnuitiesCargo.getAnnualEqlPeriodicPymntsSw())) {
                        resource.setRequireAnnualPayment(Y);
                    } else if ("N".equalsIgnoreCase(dcLiquidResAnnuitiesCargo.getAnnualEqlPeriodicPymntsSw())) {
                        resource.setRequireAnnualPayment(N);
                    }

                }

                // Fair market value goes into every amount slot: policy cash, resource amount and
                // its temp copy, total and its temp copy, and fair market value. With a value of
                // 8,000 all six hold 8,000 until populateOtherJointOwners scales the resource
                // amount to the owner's share.
                resource.setPolicyCashAmount(dcLiquidResAnnuitiesCargo.getFairMktVal());
                resource.setResourceAmt(dcLiquidResAnnuitiesCargo.getFairMktVal());
                if (Double.valueOf(dcLiquidResAnnuitiesCargo.getFairMktVal()) == null) {
                    resource.setIsValueAmountAvailable(N);
                } else {
                    resource.setIsValueAmountAvailable(Y);
                }
                resource.setTempResourceAmt(dcLiquidResAnnuitiesCargo.getFairMktVal());
                resource.setTotalAmt(dcLiquidResAnnuitiesCargo.getFairMktVal());
                resource.setTemptotalAmt(dcLiquidResAnnuitiesCargo.getFairMktVal());
                resource.setFairMarketValue(dcLiquidResAnnuitiesCargo.getFairMktVal());

                if (Double.valueOf(resource.getTotalAmt()) != null) {
                    resource.setIsTotalAmountAvailable(Y);
                } else {
                    resource.setIsTotalAmountAvailable(N);

                }
                if (Double.valueOf(resource.getResourceAmt()) != null) {
                    resource.setIsAvailableAmountSet(Y);
                } else {
                    resource.setIsAvailableAmountSet(N);
                }
                if (Double.valueOf(resource.getFairMarketValue()) == null) {
                    resource.setIsFairMarketValueAvailable(N);
                } else {
                    resource.setIsFairMarketValueAvailable(Y);
                }

            }
        }
    }

    /**
     * Splits one resource among its owners using the rows dated on lastDtOfEdm. Each
     * joint-ownership row whose owner differs from personID becomes a JointOwner carrying that
     * owner's share. The row for personID sets the owned percentage and scales the resource amount
     * and its temp copy to that share of resValueAmt. Total, temp total and fair market amounts
     * are not touched, so they keep the full value.
     */
    public void populateOtherJointOwners(Resource resource, long personID, long resSeqNum, String resTypeCd,
                                         Timestamp lastDtOfEdm, double resValueAmt) {
        EDBCLogger.debug("Entering MAEgDataBO#populateOtherJointOwners for PersonID  : " + personID);
        ArrayList<JointOwner> jointOwnerList = new ArrayList<>();
        // The lookup is keyed by sequence number, type code and date only, not by person, so it
        // returns the rows of every owner of the resource, the current person included.
        DcJointOwnershipCargo[] dcJointOwner = maEgDataReader.getOtherJointOwnerShipCargo(resSeqNum, resTypeCd, lastDtOfEdm);
        if (dcJointOwner != null) {
            for (DcJointOwnershipCargo jointOwnerCargo : dcJointOwner) {
                // getOwnerIndvId returns a Long. Comparing it with the long personID unboxes it,
                // so owners are matched by numeric value rather than by object identity.
                if (jointOwnerCargo.getOwnerIndvId() != null && jointOwnerCargo.getOwnerIndvId() != personID) {
                    JointOwner joinOwnerNew = new JointOwner();
                    joinOwnerNew.setPersonID(jointOwnerCargo.getOwnerIndvId());
                    double amtShareOfRcs = jointOwnerCargo.getShareOfRcs();
                    joinOwnerNew.setShareOfEquityAmount(amtShareOfRcs);
                    jointOwnerList.add(joinOwnerNew);

                } else {
                    double amtShareOfRcs = jointOwnerCargo.getShareOfRcs();
                    // The share is stored as a percentage. A share of 25 on a value of 12,000
                    // gives (25 / 100) × 12,000 = 3,000, which becomes both the resource amount
                    // and its temp copy.
                    double equityShareAmt = (amtShareOfRcs / 100) * resValueAmt;
                    resource.setOwnedPercentage(amtShareOfRcs);
                    resource.setResourceAmt(equityShareAmt);
                    if (Double.valueOf(equityShareAmt) == null) {
                        resource.setIsValueAmountAvailable(N);
                    } else {
                        resource.setIsValueAmountAvailable(Y);
                    }

                    resource.setTempResourceAmt(equityShareAmt);
                }
            }

            // These two lines run after the loop whenever the array is non-null, so an empty array
            // still marks the resource jointly owned with an empty owner list. In that case the
            // owned percentage and amount stay as the caller set them.
            resource.setJointOwners(jointOwnerList);
            resource.setJointlyOwnedResource(true);
        } else {
            // No rows at all means the resource is treated as solely owned at 100 percent. This
            // replaces a jointly-owned flag the caller may already have set.
            resource.setJointlyOwnedResource(false);
            resource.setOwnedPercentage(100);
        }

    }

    /**
     * Populating Liquid resource- Annuities resource
     *
     * @param dcLiquidResourcesCargo
     */
    private void populateLiquidResourcesAnnuities(Resource resource, DcLiquidResourcesCargo dcLiquidResourcesCargo,
                                                  List<DcLiquidResAnnuitiesCargo> dcLiquidResAnnuitiesCargoList) {
        // Applies annuity details to a solely owned annuity from a list of annuity rows already
        // fetched for the person. Rows are matched by sequence number, so populateLiquidResources
        // must have set that number first. A resource with no matching row keeps its
        // liquid-resource values. If several rows share the sequence number, each is applied in
        // turn and the last one decides every field.
        EDBCLogger.debug("Entering MAEgDataBO#populateLiquidResourcesAnnuities");
        if (dcLiquidResAnnuitiesCargoList != null && dcLiquidResAnnuitiesCargoList.size() > 0) {
            for (DcLiquidResAnnuitiesCargo dcLiquidResAnnuitiesCargo : dcLiquidResAnnuitiesCargoList) {
                // Matching on sequence number ties the annuity row to this one liquid resource;
                // rows belonging to the person's other annuities in the same list are passed over.
                if (dcLiquidResAnnuitiesCargo.getSequenceNum() == resource.getResourceSeqNum()) {
                    char annuityRevocableSw = dcLiquidResAnnuitiesCargo.getAnnuityRevocableSw();

                    // As in the joint-owner variant, only 'Y' or 'N' set irrevocable; an unset
                    // switch leaves the resource's existing value.
                    if ((annuityRevocableSw != 0 && annuityRevocableSw == 'Y')) {
                        resource.setIrrevocable(Y);
                    } else if (annuityRevocableSw != 0 && annuityRevocableSw == 'N') {
                        resource.setIrrevocable(N);
                    }

                    if (dcLiquidResAnnuitiesCargo != null) {

                        if (dcLiquidResAnnuitiesCargo.getCharacteristicCd() != null) {
                            resource.setResourceCharacteristic(EnumResourceCharacteristic
                                    .valueOf(dcLiquidResAnnuitiesCargo.getCharacteristicCd()));
                        }
                        if (dcLiquidResAnnuitiesCargo.getAnnuitizedSw() == 'Y') {
                            resource.setAnnuitized(Y);
                        } else {
                            resource.setAnnuitized(N);
                        }

                        if (dcLiquidResAnnuitiesCargo.getAnnuitySoundSw() == 'Y') {
                            resource.setActuariallySound(Y);
                        } else {
                            resource.setActuariallySound(N);
                        }

                        if (dcLiquidResAnnuitiesCargo.getAnnuityNonAssignableSw() == 'Y') {
                            resource.setNonAssignable(Y);
                        } else {
                            resource.setNonAssignable(N);
                        }

                        // One String switch feeds both the periodic-payment flag and, further
                        // down, the require-annual-payment flag. They fall back differently:
                        // periodic payment becomes N for any non-'Y' text, while
                        // require-annual-payment changes only on "Y" or "N".
                        if (dcLiquidResAnnuitiesCargo.getAnnualEqlPeriodicPymntsSw() != null) {
                            if ("Y".equalsIgnoreCase(dcLiquidResAnnuitiesCargo.getAnnualEqlPeriodicPymntsSw())) {
                                resource.setPeriodicPayment(Y);
                            } else {
                                resource.setPeriodicPayment(N);
                            }
                        }

                        if (dcLiquidResAnnuitiesCargo.getIrsEmpRetirementAnnuitySw() == 'Y') {
                            resource.setEmployeeRetirementAnnuity(Y);
                        } else {
                            resource.setEmployeeRetirementAnnuity(N);
                        }

                        // The purchase date is copied into a new java.util.Date from the
                        // timestamp's milliseconds; a null date leaves the field unset.
                        if (dcLiquidResAnnuitiesCargo.getPurchasedDt() != null) {
                            resource.setPurchasedConvertedDate(new Date(dcLiquidResAnnuitiesCargo.getPurchasedDt()
                                    .getTime()));
                        }

                        if (dcLiquidResAnnuitiesCargo.getMedicaidResBenfSw() == 'Y') {
                            resource.setMtResidualBeneficiary(Y);
                        } else {
                            resource.setMtResidualBeneficiary(N);
                        }

                        if (dcLiquidResAnnuitiesCargo.getAnnualEqlPeriodicPymntsSw() != null) {
                            if ("Y".equalsIgnoreCase(dcLiquidResAnnuitiesCargo.getAnnualEqlPeriodicPymntsSw())) {
                                resource.setRequireAnnualPayment(Y);
                            } else if ("N".equalsIgnoreCase(dcLiquidResAnnuitiesCargo.getAnnualEqlPeriodicPymntsSw())) {
                                resource.setRequireAnnualPayment(N);
                            }

                        }

                        // Fair market value replaces every amount that populateLiquidResources set
                        // from equity value. For a sole owner nothing reduces it afterwards,
                        // because loadLiquidResourceData has already fixed ownership at 100
                        // percent before calling here.
                        resource.setPolicyCashAmount(dcLiquidResAnnuitiesCargo.getFairMktVal());
                        resource.setResourceAmt(dcLiquidResAnnuitiesCargo.getFairMktVal());
                        if (Double.valueOf(dcLiquidResAnnuitiesCargo.getFairMktVal()) == null) {
                            resource.setIsValueAmountAvailable(N);
                        } else {
                            resource.setIsValueAmountAvailable(Y);
                        }
                        resource.setTempResourceAmt(dcLiquidResAnnuitiesCargo.getFairMktVal());
                        resource.setTotalAmt(dcLiquidResAnnuitiesCargo.getFairMktVal());
                        resource.setTemptotalAmt(dcLiquidResAnnuitiesCargo.getFairMktVal());
                        resource.setFairMarketValue(dcLiquidResAnnuitiesCargo.getFairMktVal());

                        if (Double.valueOf(resource.getTotalAmt()) != null) {
                            resource.setIsTotalAmountAvailable(Y);
                        } else {
                            resource.setIsTotalAmountAvailable(N);

                        }
                        if (Double.valueOf(resource.getResourceAmt()) != null) {
                            resource.setIsAvailableAmountSet(Y);
                        } else {
                            resource.setIsAvailableAmountSet(N);
                        }
                        if (Double.valueOf(resource.getFairMarketValue()) == null) {
                            resource.setIsFairMarketValueAvailable(N);
                        } else {
                            resource.setIsFairMarketValueAvailable(Y);
                        }

                    }
                }
            }

        }
    }

    /**
     * Populating Liquid Resource Additional Details
     *
     * @param dcLiquidResourcesCargo
     */
    private void populateLiquidResourceAddnDetails(Resource resource, DcLiquidResourcesCargo dcLiquidResourcesCargo) {
        // Adds promissory-note details to a liquid resource from the first additional-detail row
        // the reader returns for its cargo. The equity amount in that row replaces the resource,
        // total and temp amounts set by populateLiquidResources. It must therefore run after that
        // method and before any joint-owner share is computed from the resource amount.
        EDBCLogger.debug("Inside MAEgDataBO#populateLiquidResourceAddnDetails method");
        DcLiquidResAddnlDetlCargo[] dcLiquidResAddnlDetlCargoArr = maEgDataReader
                .populateLiquidResourceAddnDetails(dcLiquidResourcesCargo);

        if (dcLiquidResAddnlDetlCargoArr != null && dcLiquidResAddnlDetlCargoArr.length > 0) {
            // Only element 0 is used; any further detail rows for the same resource are ignored.
            DcLiquidResAddnlDetlCargo dcLiquidResAddnlDetlCargo = dcLiquidResAddnlDetlCargoArr[0];

            if (dcLiquidResAddnlDetlCargo != null) {
                /*
                 * populates additional details of liquid resource
                 */
                if (dcLiquidResAddnlDetlCargo.getCharacteristicCd() != null) {
                    // The characteristic code must name an EnumResourceCharacteristic constant, or
                    // valueOf throws IllegalArgumentException.
                    resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcLiquidResAddnlDetlCargo
                            .getCharacteristicCd()));
                }
                if (dcLiquidResAddnlDetlCargo.getDescription() != null) {
                    resource.setResourceDescText(dcLiquidResAddnlDetlCargo.getDescription());
                }

                if (dcLiquidResAddnlDetlCargo.getPymntRcvdDt() != null) {
                    // A payment-received timestamp is turned into a plain Date by its millisecond
                    // value; a null leaves the receipt date as it was.
                    resource.setPaymentReceiptDate(new Date(dcLiquidResAddnlDetlCargo.getPymntRcvdDt().getTime()));
                }
                // The note's equity amount fills the resource, temp, total and temp total amounts.
                // A note with 6,500 equity therefore reports 6,500 in all four slots.
                resource.setResourceAmt(dcLiquidResAddnlDetlCargo.getEquityAmt());
                if (Double.valueOf(dcLiquidResAddnlDetlCargo.getEquityAmt()) == null) {
                    resource.setIsValueAmountAvailable(N);
                } else {
                    resource.setIsValueAmountAvailable(Y);
                }
                resource.setTempResourceAmt(dcLiquidResAddnlDetlCargo.getEquityAmt());
                resource.setTotalAmt(dcLiquidResAddnlDetlCargo.getEquityAmt());
                resource.setTemptotalAmt(dcLiquidResAddnlDetlCargo.getEquityAmt());
                // Secured value and the secured-by text are copied without a null check, straight
                // from the detail row.
                resource.setSecuredValue(dcLiquidResAddnlDetlCargo.getSecuredVal());
                resource.setSecuredBy(dcLiquidResAddnlDetlCargo.getSecuredBy());

                // A zero char means the switch was never set, and the flag is left alone.
                // Otherwise the char becomes a one-letter string that is looked up by name in
                // EnumYesNo, so 'Y' gives Y and 'N' gives N. A letter with no matching constant
                // makes valueOf throw.
                if (dcLiquidResAddnlDetlCargo.getPromissoryNoteSecuredSw() != 0) {
                    resource.setPromissoryNoteSecure(EnumYesNo.valueOf(String.valueOf(dcLiquidResAddnlDetlCargo
                            .getPromissoryNoteSecuredSw())));
                }

                if (Double.valueOf(resource.getTotalAmt()) != null) {
                    resource.setIsTotalAmountAvailable(Y);
                } else {
                    resource.setIsTotalAmountAvailable(N);
                }
                if (Double.valueOf(resource.getResourceAmt()) != null) {
                    resource.setIsAvailableAmountSet(Y);
                } else {
                    resource.setIsAvailableAmountSet(N);
                }
                if (Double.valueOf(resource.getEquityValue()) != null) {
                    resource.setIsEquityValueAvailable(Y);
                } else {
                    resource.setIsEquityValueAvailable(N);
                }
                if (Double.valueOf(resource.getSecuredValue()) != null) {
                    resource.setIsSecuredValueAvailable(Y);
                } else {
                    resource.setIsSecuredValueAvailable(N);
                }
            }
        }
    }

    /**
     * Builds Resource entries for every jointly owned resource of indvId listed in the
     * joint-ownership rows. Each row owned by indvId names a resource type and a sequence number,
     * and the matching detail row is read again. A Resource is built only when that row's
     * jointly-owned switch is 'Y'; it is then split by populateOtherJointOwners and appended to
     * resourceListObj. Any exception, including enum lookups on unknown codes, is rethrown as an
     * EDBCException of MINOR severity.
     */
    public void populateJointOwner(ArrayList<Resource> resourceListObj, long indvId, 
            Timestamp edm, long caseNum, Timestamp pgmMinMth, EligDetail eligDetailCurrentLoopObj, 
            List<DcJointOwnershipCargo> dcJointOwnershipCargoArr) throws EDBCException    {
		EDBCLogger.debug("Entering MAEgDataBO#populateJointOwner for PersonID  : "+indvId);
                // Every joint-owner and income lookup below is dated with the timestamp
                // getLastDayOfDate derives once from the EDM.
                Timestamp lastDayOfEdm = DateComparisons.getLastDayOfDate(edm);
                String rscTypeCd = null; // rscTypeCd = Resource Type Code
                Long sequenceNum = null;
                Resource resource = null;
                
		try {
			
			if (dcJointOwnershipCargoArr != null) {
				for (DcJointOwnershipCargo dcJointOwnershipCargo : dcJointOwnershipCargoArr) {
                                    // Rows owned by other individuals are skipped here. Their
                                    // shares are picked up later, when populateOtherJointOwners
                                    // reads all owner rows of the resource this person's row
                                    // points to.
                                    if (dcJointOwnershipCargo.getOwnerIndvId().equals(indvId)) {
                                        if(dcJointOwnershipCargo.getResourceTypeCd()!=null)
                                            rscTypeCd = dcJointOwnershipCargo.getResourceTypeCd();
                                        if(dcJointOwnershipCargo.getSequenceNum() != 0)
                                            sequenceNum = dcJointOwnershipCargo.getSequenceNum();
                                        // The type blocks below are separate ifs, not an else-if
                                        // chain. Because rscTypeCd holds one code and each block
                                        // tests a different literal, at most one block runs per
                                        // row.
                                        if("LQ".equals(rscTypeCd)){ // If its Liquid Resources
                                            DcLiquidResourcesCargo dcLiquidResourcesCargo = null;
                                            // The liquid detail row is read again by sequence
                                            // number, and only its first entry is used.
                                            DcLiquidResourcesCargo[] dcLiquidResourcesCargoArr = maEgDataReader.populateLiquidResourceJointOwnerDetails(sequenceNum);
                                            if(dcLiquidResourcesCargoArr!=null && dcLiquidResourcesCargoArr.length > 0) 
                                            dcLiquidResourcesCargo = dcLiquidResourcesCargoArr[0];
                                            // Only a 'Y' detail switch builds a joint resource
                                            // here. The per-type sole-owner loaders accept only
                                            // 'N', so the two paths do not build the same detail
                                            // row twice.
                                            if(dcLiquidResourcesCargo != null && dcLiquidResourcesCargo.getJointlyOwnedSw() == 'Y')    {
                                                if(dcLiquidResourcesCargo.getTypeCd() !=  null && dcLiquidResourcesCargo.getTypeCd().equals("ANN")) {
                                                    resource = new Resource();
                                                    resource.setResourcePersonID(indvId);
                                                    // Order matters here. populateLiquidResources sets
                                                    // the base values and the category. The annuity step
                                                    // then replaces the amounts with fair market value.
                                                    // Only after that does populateOtherJointOwners
                                                    // scale the resource amount to this person's share.
                                                    populateLiquidResources(resource, dcLiquidResourcesCargo, lastDayOfEdm);
                                                    populateLiquidResourcesAnnuitiesForJointOwner(resource, dcLiquidResourcesCargo);
                                                    resource.setJointlyOwnedResource(true);
                                                    populateOtherJointOwners(resource, indvId, sequenceNum, "LQ", lastDayOfEdm, resource.getResourceAmt());
                                                    resource.setResourceVrfCd(dcLiquidResourcesCargo.getResourceVrfCd());
                                                    resource.setResourceEffBeginDt(dcLiquidResourcesCargo.getEffBeginDt());
                                                    resource.setResourceVerfReceivedDt(dcLiquidResourcesCargo.getVerfReceivedDt());
                                                    resource.setEffectiveEndDt(dcLiquidResourcesCargo.getEffEndDt());
                                                    // The detail reference is built from the category
                                                    // set by populateLiquidResources; without that
                                                    // earlier call getResourceCategory would be null and
                                                    // toString would fail.
                                                    resource.setResourceDetailRef(createResourceDetailRef(dcLiquidResourcesCargo.getTypeCd(), dcLiquidResourcesCargo.getSequenceNum(), resource.getResourceCategory().toString()));
                                                    resource.setResourceReportDt(dcLiquidResourcesCargo.getReportDt());
                                                    resource.setResourceDiscoveryDt(dcLiquidResourcesCargo.getDiscoveryDt());
                                                    // Annuities keep VCL V097, the same default
                                                    // populateLiquidResources assigns when the type code
                                                    // is not in its own list.
                                                    resource.setVclCode(EnumVCLCode.V097);
                                                    resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcLiquidResourcesCargo.getTimelySw()));
                                                    resource.setInstSourceHolder(dcLiquidResourcesCargo.getInstitutionName());
                                                    resource.setAccountNumber(dcLiquidResourcesCargo.getBankAccountNum());
                                                    resource.setNetValue(dcLiquidResourcesCargo.getNetValAmt());
                                                    // The net value and account fields are written again
                                                    // after populateLiquidResources set them, taking the
                                                    // same cargo values.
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
                                                    // V098 replaces the V097 default from
                                                    // populateLiquidResources for promissory notes only.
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
                                                        populateResourceCharacteristics(resource, resourceListObj, dcLiquidResourcesCargo, edm, indvId, caseNum, pgmMinMth, eligDetailCurrentLoopObj, true,sequenceNum);        
                                                }
                                            }
                                        } // End of Liquid Resources
                                        // A trust is filed as a non-liquid resource with type TR.
                                        // The total value first fills the resource, total and temp
                                        // amounts. The equity value then replaces the resource
                                        // amount and its temp copy, while the total amount stays
                                        // at the total value.
                                        if("TR".equals(rscTypeCd)){ // Trust
                                            DcTrustCargo dcTrustCargo = null;
                                            DcTrustCargo[] dcTrustCargoArr = maEgDataReader.populateTrustJointOwnerDetails(sequenceNum);
                                            if(dcTrustCargoArr!=null && dcTrustCargoArr.length > 0) 
                                                dcTrustCargo = dcTrustCargoArr[0];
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
                                               resource.setTempResourceAmt(dcTrustCargo.getTotalValue());
                                               resource.setTotalAmt(dcTrustCargo.getTotalValue());
                                               resource.setTemptotalAmt(dcTrustCargo.getTotalValue());
                                               resource.setAvailableAmount(dcTrustCargo.getAvailableValue());
                                               resource.setTempavailableAmount(dcTrustCargo.getAvailableValue());
                                               // A positive available value sets both the
                                               // has-available flag and its temp copy; zero or a
                                               // negative value clears both.
                                               if(resource.getAvailableAmount() > 0.00){
                                                    resource.setHasAvailableAmount(true);
                                                    resource.setTemphasAvailableAmount(true);
                                                }else{
                                                    resource.setHasAvailableAmount(false);
                                                    resource.setTemphasAvailableAmount(false);
                                                }
                                                if(dcTrustCargo.getAccessibleSw() == 'Y'){ 
                                                    resource.setAccessibleResource(true);
                                                }else if(dcTrustCargo.getAccessibleSw() == 'N'){ 
                                                    resource.setAccessibleResource(false);
                                                }
                                               // The mapping is inverted: a revocable code of "Y"
                                               // (any case) marks the trust not irrevocable (N),
                                               // and "N" marks it irrevocable (Y). Any other code
                                               // leaves the flag unset.
                                               if(dcTrustCargo.getTrustRevocableCd() != null)    {
                                                   if(dcTrustCargo.getTrustRevocableCd().equalsIgnoreCase("Y"))   {
                                                       resource.setIrrevocable(EnumYesNo.N);
                                                   }else if(dcTrustCargo.getTrustRevocableCd().equalsIgnoreCase("N"))   {
                                                       resource.setIrrevocable(EnumYesNo.Y);
                                                   }
                                               }
                                               if(dcTrustCargo.getTrustTypeCd()!=null){
                                                   // The trust type code must name an EnumTrustType
                                                   // constant, or valueOf throws and the whole call is
                                                   // rethrown as an EDBCException.
                                                   resource.setTrustType(EnumTrustType.valueOf(dcTrustCargo.getTrustTypeCd()));
                                               }
                                               resource.setResourceType(EnumResourceType.TR);
                                               // Income linked to the trust is looked up under type
                                               // TR, which is why the resource type is set on the
                                               // line before.
                                               populateIncomeData(resource,lastDayOfEdm,resource.getResourceType().toString(),resource.getResourceSeqNum(), indvId);
                                               if(dcTrustCargo.getFinalDt()!=null){
                                                   resource.setFinalPaymentDate(new Date(dcTrustCargo.getFinalDt().getTime()));
                                               }
                                               // From here the resource amount is the trust's
                                               // equity value, and that is the figure the following
                                               // null check inspects.
                                               resource.setResourceAmt(dcTrustCargo.getEquityValueAmt());
                                            if(Double.valueOf(dcTrustCargo.getEquityValueAmt()) == null) { // Set the value amount specified flag
                                                resource.setIsValueAmountAvailable(EnumYesNo.N);
                                            }else {
                                                resource.setIsValueAmountAvailable(EnumYesNo.Y);
                                            }
                                               resource.setTempResourceAmt(dcTrustCargo.getEquityValueAmt());
                                               resource.setJointlyOwnedResource(true);
                                            // The share base is the available value when it is
                                            // positive, otherwise the total value. With available
                                            // 0, total 20,000 and a 50 percent share, the person's
                                            // resource amount becomes 10,000.
                                            if(resource.getAvailableAmount() > 0.00){
                                                 populateOtherJointOwners(resource, indvId, sequenceNum, "TR", lastDayOfEdm, dcTrustCargo.getAvailableValue());
                                               }else{
                                                 populateOtherJointOwners(resource, indvId, sequenceNum, "TR", lastDayOfEdm, dcTrustCargo.getTotalValue());
                                               }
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
                                               resource.setEquityValue(dcTrustCargo.getEquityValueAmt());
                                               resource.setAvailableAmount(dcTrustCargo.getAvailableValue());
                                               // An evaluator code of "PAB" (any case) maps to CO.
                                               // Any other code must name an EnumEvaluatedByType
                                               // constant exactly, and a null code maps to that
                                               // enum's NULL constant.
                                               if(dcTrustCargo.getEvaluatedByCd()!=null){
                                                       if("PAB".equalsIgnoreCase(dcTrustCargo.getEvaluatedByCd())){
                                                           resource.setEvaluatedByType(EnumEvaluatedByType.CO);
                                                       }else{
                                                           resource.setEvaluatedByType(EnumEvaluatedByType.valueOf(dcTrustCargo.getEvaluatedByCd()));
                                                       }
                                               }else{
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
                                        // Vehicles get their own VH category and use equity value
                                        // for every amount. Both the type code and the vehicle
                                        // characteristic code must name enum constants.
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
                                            // Accessibility changes only on 'Y' or 'N'; an unset
                                            // switch leaves the resource's default.
                                            if(dcVehiclesCargo.getAccessibleSw() == 'Y'){
                                                resource.setAccessibleResource(true);
                                            }else if(dcVehiclesCargo.getAccessibleSw() == 'N'){ 
                                                resource.setAccessibleResource(false);
                                            }
                                            if(dcVehiclesCargo.getTypeCd()!=null){
                                                resource.setResourceType(EnumResourceType.valueOf(dcVehiclesCargo.getTypeCd()));
                                            }                      
                                            if(dcVehiclesCargo.getVehChrCd()!=null){
                                                resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcVehiclesCargo.getVehChrCd()));
                                            }                  
                                            if(dcVehiclesCargo.getFinalDt()!=null){
                                                resource.setFinalPaymentDate(new Date(dcVehiclesCargo.getFinalDt().getTime()));
                                            }
                                            // For vehicles the income lookup is keyed by the
                                            // category string VH, not by the vehicle's own type
                                            // code.
                                            populateIncomeData(resource,lastDayOfEdm,resource.getResourceCategory().toString(), resource.getResourceSeqNum(), indvId);
                                            resource.setTotalAmt(dcVehiclesCargo.getEquityValueAmt());
                                            resource.setTemptotalAmt(dcVehiclesCargo.getEquityValueAmt());
                                            if(dcVehiclesCargo.getCondAssistAgreementSw() == 'Y'){
                                                resource.setConditionalResourceSw(true);
                                            }else if(dcVehiclesCargo.getCondAssistAgreementSw() == 'N'){
                                                resource.setConditionalResourceSw(false);
                                            }
                                               resource.setJointlyOwnedResource(true);
                                               // The full equity value is the share base. A 30
                                               // percent owner of a vehicle with 9,000 equity ends
                                               // with a resource amount of 2,700, while the total
                                               // amount stays 9,000.
                                               populateOtherJointOwners(resource, indvId, sequenceNum, "VH", lastDayOfEdm, dcVehiclesCargo.getEquityValueAmt());
                                               resource.setResourceVrfCd(dcVehiclesCargo.getTypeVrfCd());
                                               resource.setResourceEffBeginDt(dcVehiclesCargo.getEffBeginDt());
                                               resource.setResourceVerfReceivedDt(dcVehiclesCargo.getVerfReceivedDt());
                                               resource.setEffectiveEndDt(dcVehiclesCargo.getEffEndDt());
                                               resource.setResourceDetailRef(createResourceDetailRef(dcVehiclesCargo.getTypeCd(), dcVehiclesCargo.getSequenceNum(), resource.getResourceCategory().toString()));
                                               resource.setResourceReportDt(dcVehiclesCargo.getReportDt());
                                               resource.setResourceDiscoveryDt(dcVehiclesCargo.getDiscoveryDt());
                                               // Every vehicle, whatever its type, takes VCL V039.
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
                                        // For unusual property, activity periods are read for this
                                        // sequence, person and EDM before the Resource is filled.
                                        if("UV".equals(rscTypeCd)){ // Unusual Property
                                            DcUnusualPropertyValueCargo dcUnusualPropertyValueCargo = null;
                                            DcUnusualPropertyValueCargo[] dcUnusualPropertyValueCargoArr = maEgDataReader.populateUnusualPropertyJointOwnerDetails(sequenceNum);
                                            if(dcUnusualPropertyValueCargoArr!=null && dcUnusualPropertyValueCargoArr.length > 0) 
                                            dcUnusualPropertyValueCargo = dcUnusualPropertyValueCargoArr[0];
                                            if(dcUnusualPropertyValueCargo  != null && dcUnusualPropertyValueCargo.getJointlyOwnedSw() == 'Y')    {
                                               DcOthrsrcActvtyPriodCargo[] dcOthrActPeriodCargo = maEgDataReader.getActivityStatusFromDcOthrsrcActvtyPriod(sequenceNum, indvId, edm);
                                               resource = new Resource();
                                               // Each period creates a new ActivityStatus and
                                               // overwrites the resource's status, so only the last
                                               // period in the returned order is kept.
                                               if(dcOthrActPeriodCargo != null) {
                                                 for(DcOthrsrcActvtyPriodCargo dcOthrActPrdCargo: dcOthrActPeriodCargo)   {
                                                   ActivityStatus activityStatus = new ActivityStatus();
                                                   if(dcOthrActPrdCargo.getEndDt() != null)    {
                                                     activityStatus.setActivityEndDate(dcOthrActPrdCargo.getEndDt());
                                                   }
                                                   if(dcOthrActPrdCargo.getStartDt() != null)    {
                                                     activityStatus.setActivityStartDate(dcOthrActPrdCargo.getStartDt());
                                                   }
                                                   if(dcOthrActPrdCargo.getActStatusCd() != null)    {
                                                     activityStatus.setResourceActivityStatus(EnumResourceActivityStatus.valueOf(dcOthrActPrdCargo.getActStatusCd()));
                                                   }
                                                   resource.setActivityStatus(activityStatus);
                                                 }
                                               }
                                               resource.setResourcePersonID(indvId);
                                               resource.setResourceCategory(EnumResourceCategory.valueOf("NL")); // Category of resource is Non-Liquid
                                               // Here the sequence number comes from the
                                               // joint-ownership row rather than the detail cargo.
                                               // The detail row was read by that same number, so
                                               // both identify one resource.
                                               resource.setResourceSeqNum(sequenceNum);
                                               resource.setResourceAmt(dcUnusualPropertyValueCargo.getEquityValueAmt());
                                                if(Double.valueOf(dcUnusualPropertyValueCargo.getEquityValueAmt()) == null) { // Set the value amount specified flag
                                                    resource.setIsValueAmountAvailable(EnumYesNo.N);
                                                }else {
                                                    resource.setIsValueAmountAvailable(EnumYesNo.Y);
                                                }
                                               resource.setTempResourceAmt(dcUnusualPropertyValueCargo.getEquityValueAmt());
                                               // The zero-char test and the 'Y'/'N' tests together
                                               // mean only an explicit 'Y' or 'N' changes
                                               // accessibility.
                                               if(dcUnusualPropertyValueCargo.getAccessibleSw() != 0 && 
                                            		   dcUnusualPropertyValueCargo.getAccessibleSw() == 'Y'){ 
                                                    resource.setAccessibleResource(true);
                                                }else if(dcUnusualPropertyValueCargo.getAccessibleSw() != 0 &&
                                                		dcUnusualPropertyValueCargo.getAccessibleSw() == 'N'){ 
                                                    resource.setAccessibleResource(false);
                                                }
                                               populateIncomeData(resource,lastDayOfEdm,resource.getResourceType().toString(), resource.getResourceSeqNum(), indvId);
                                               if(dcUnusualPropertyValueCargo.getPropertyType()!=null){
                                               // The property type code becomes the resource type
                                               // and must match an EnumResourceType constant.
                                               resource.setResourceType(EnumResourceType.valueOf(dcUnusualPropertyValueCargo.getPropertyType()));
				               }
                                               if(dcUnusualPropertyValueCargo.getCharacteristicCd()!=null){
                                                   resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcUnusualPropertyValueCargo.getCharacteristicCd()));
                                               }
                                               if(dcUnusualPropertyValueCargo.getFinalDt()!=null){
                                                   resource.setFinalPaymentDate(new Date(dcUnusualPropertyValueCargo.getFinalDt().getTime()));
                                               }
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
                                               // Owners split the equity value. Total, temp total
                                               // and equity value stay at the full amount; only the
                                               // resource amount and its temp copy become the
                                               // person's share.
                                               populateOtherJointOwners(resource, indvId, sequenceNum, "UV", lastDayOfEdm, dcUnusualPropertyValueCargo.getEquityValueAmt());
                                               resource.setResourceVrfCd(dcUnusualPropertyValueCargo.getVerificationCd());
                                               resource.setResourceEffBeginDt(dcUnusualPropertyValueCargo.getEffBeginDt());
                                               resource.setResourceVerfReceivedDt(dcUnusualPropertyValueCargo.getVerfReceivedDt());
                                               resource.setEffectiveEndDt(dcUnusualPropertyValueCargo.getEffEndDt());
                                               resource.setResourceDetailRef(createResourceDetailRef(dcUnusualPropertyValueCargo.getTypeCd(), dcUnusualPropertyValueCargo.getSequenceNum(), resource.getResourceCategory().toString()));
                                               resource.setResourceReportDt(dcUnusualPropertyValueCargo.getReportDt());
                                               resource.setResourceDiscoveryDt(dcUnusualPropertyValueCargo.getDiscoveryDt());
                                               // Unusual property always takes VCL V310.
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
				        // For burial resources, designation codes NONFAM and NOTDESIG mark the
				        // resource not designated for an immediate family member, and OUTHOME and
				        // INHOME mark it designated. Codes are trimmed and compared ignoring case;
				        // a blank, null or other code leaves the flag unset.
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
                                               if(dcBurialResourcesCargo.getTypeCd() !=  null) {
                                                   resource.setResourceType(EnumResourceType.valueOf(dcBurialResourcesCargo.getTypeCd()));
                                               }
                                                 // Unlike the trust block, burial revocable 'Y' sets
                                                 // irrevocable to Y and 'N' sets it to N; other
                                                 // values leave it unset.
                                                 if('Y'==dcBurialResourcesCargo.getRevocableSw()){
                                                       resource.setIrrevocable(EnumYesNo.Y);
                                                 }else if('N'==dcBurialResourcesCargo.getRevocableSw()){ 
                                                       resource.setIrrevocable(EnumYesNo.N);
                                                 }
                                               if(dcBurialResourcesCargo.getFinalDt()!=null){
                                                 resource.setFinalPaymentDate(new Date(dcBurialResourcesCargo.getFinalDt().getTime()));
                                               }     
                                                 if(dcBurialResourcesCargo.getDesignatedCd()!=null && !dcBurialResourcesCargo.getDesignatedCd().equalsIgnoreCase("")){
                                                     if(dcBurialResourcesCargo.getDesignatedCd().trim().equalsIgnoreCase("NONFAM") || dcBurialResourcesCargo.getDesignatedCd().trim().equalsIgnoreCase("NOTDESIG")){
                                                         resource.setDesignatedForImmediateFamilyMember (false);
                                                     }else if(dcBurialResourcesCargo.getDesignatedCd().trim().equalsIgnoreCase("OUTHOME") || dcBurialResourcesCargo.getDesignatedCd().trim().equalsIgnoreCase("INHOME")){
                                                         resource.setDesignatedForImmediateFamilyMember (true);
                                                     }
                                                 }
                                                 // The covered conditional-assistance switch drives
                                                 // the conditional-resource flag only on 'Y' or 'N'.
                                                 if(dcBurialResourcesCargo.getCoveredCaaSw() == 'Y'){
                                                    resource.setConditionalResourceSw(true);
                                                 }else if(dcBurialResourcesCargo.getCoveredCaaSw() == 'N'){
                                                    resource.setConditionalResourceSw(false);
                                                 }
                                               // Burial income is looked up with a fresh
                                               // getLastDayOfDate call on the EDM rather than the
                                               // lastDayOfEdm variable used elsewhere in this
                                               // method.
                                               populateIncomeData(resource,DateComparisons.getLastDayOfDate(edm),resource.getResourceType().toString(), resource.getResourceSeqNum(), indvId);  
                                               resource.setTotalAmt(dcBurialResourcesCargo.getEquityValueAmt());
                                               resource.setTemptotalAmt(dcBurialResourcesCargo.getEquityValueAmt());
                                               resource.setJointlyOwnedResource(true);
                                               populateOtherJointOwners(resource, indvId, sequenceNum, "BU", lastDayOfEdm, dcBurialResourcesCargo.getEquityValueAmt());
                                               resource.setResourceVrfCd(dcBurialResourcesCargo.getBurialResourceVrfCd());
                                               resource.setResourceEffBeginDt(dcBurialResourcesCargo.getEffBeginDt());
                                               resource.setResourceVerfReceivedDt(dcBurialResourcesCargo.getVerfReceivedDt());
                                               resource.setEffectiveEndDt(dcBurialResourcesCargo.getEffEndDt());
                                               resource.setResourceDetailRef(createResourceDetailRef(dcBurialResourcesCargo.getTypeCd(), dcBurialResourcesCargo.getSequenceNum(), resource.getResourceCategory().toString()));
                                               resource.setResourceReportDt(dcBurialResourcesCargo.getReportDt());
                                               resource.setResourceDiscoveryDt(dcBurialResourcesCargo.getDiscoveryDt());
                                               // The VCL depends on the burial type: CNTRT gives
                                               // V307 and PLT gives V308. Any other type leaves the
                                               // VCL unset.
                                               if(resource.getResourceType().equals(EnumResourceType.CNTRT)){
                                                 resource.setVclCode(EnumVCLCode.V307);
                                               }else if(resource.getResourceType().equals(EnumResourceType.PLT)){
                                                 resource.setVclCode(EnumVCLCode.V308);
                                               }
                                               resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcBurialResourcesCargo.getTimelySw()));
                                               resource.setResInaccessibleReviewDate(dcBurialResourcesCargo.getInaccReviewDt());
                                               resource.setResInaccessibleReason(dcBurialResourcesCargo.getInaccReason());
                                               resource.setFuneralHomeLocation(dcBurialResourcesCargo.getFuneralHomeLocation());
                                               // The raw designation code is also kept as text,
                                               // alongside the boolean derived above.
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
                                        // Real property of type CFD (any case) is filed as liquid;
                                        // every other real property type is non-liquid.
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
                                               if(dcRealPropertyCargo.getRealPropertyTypeCd() !=  null) {
                                                    resource.setResourceType(EnumResourceType.valueOf(dcRealPropertyCargo.getRealPropertyTypeCd()));
                                                }
                                               if(dcRealPropertyCargo.getRealPropertyTypeCd() != null && dcRealPropertyCargo.getRealPropertyTypeCd().equalsIgnoreCase("CFD")){
                                                    resource.setResourceCategory(EnumResourceCategory.valueOf("LQ")); // Category of resource - Liquid
                                                }else {
                                                    resource.setResourceCategory(EnumResourceCategory.valueOf("NL")); // Category of resource - non liquid
                                                }
                                               populateIncomeData(resource,lastDayOfEdm,resource.getResourceType().toString(), resource.getResourceSeqNum(), indvId);   
                                               // A life estate (type LE) is valued by its
                                               // calculated life estate amount, and other real
                                               // property by equity value. With equity 80,000 and a
                                               // calculated life estate of 18,000, an LE resource
                                               // carries 18,000 and any other type carries 80,000.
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
                                               // Annual-payment and contract-terms flags change
                                               // only on an explicit 'Y' or 'N'.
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
                                                // Unlike the switches above, anything but 'Y', an
                                                // unset switch included, sets
                                                // contract-end-for-other-reason to N.
                                                if(dcRealPropertyCargo.getProvisionToEndSw() == 'Y'){
                                                    resource.setContractEndForOtherReason(EnumYesNo.Y);
                                                }else{
                                                    resource.setContractEndForOtherReason(EnumYesNo.N);
                                                }
                                               // The share is computed from the amount chosen
                                               // above, so for a life estate the owners split the
                                               // calculated life estate amount. The jointly-owned
                                               // flag is set after the split, so it stays true even
                                               // when the split found no owner rows.
                                               populateOtherJointOwners(resource, indvId, sequenceNum, "RP", lastDayOfEdm, resource.getResourceAmt());
                                               resource.setJointlyOwnedResource(true);
                                               resource.setResourceVrfCd(dcRealPropertyCargo.getRealPropVrfCd());
                                               resource.setResourceEffBeginDt(dcRealPropertyCargo.getEffBeginDt());
                                               resource.setResourceVerfReceivedDt(dcRealPropertyCargo.getVerfReceivedDt());
                                               resource.setEffectiveEndDt(dcRealPropertyCargo.getEffEndDt());
                                               resource.setResourceDetailRef(createResourceDetailRef(dcRealPropertyCargo.getTypeCd(), dcRealPropertyCargo.getSequenceNum(), resource.getResourceCategory().toString()));
                                               resource.setResourceReportDt(dcRealPropertyCargo.getReportDt());
                                               resource.setResourceDiscoveryDt(dcRealPropertyCargo.getDiscoveryDt());
                                               // NAFPL and NATTL real property get their own VCL
                                               // codes, V549 and V550; all other real property
                                               // types use V032.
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
                                               // Principal balance, calculated life estate value
                                               // and equity value are all stored whatever the type,
                                               // so later rules can read any of them.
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
				        // Mineral rights are non-liquid and always take resource type MR. The type
				        // is set before the income lookup because that lookup reads it.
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
                                               // Only an explicit 'Y' or 'N' sets accessibility; a
                                               // zero char leaves it alone.
                                               if(dcMineralResourcesCargo.getAccessibleSw() != 0 && dcMineralResourcesCargo.getAccessibleSw() == 'Y'){
                                                   resource.setAccessibleResource(true);
                                               }else if(dcMineralResourcesCargo.getAccessibleSw() != 0 && dcMineralResourcesCargo.getAccessibleSw() == 'N'){
                                                   resource.setAccessibleResource(false);
                                               }
                                               resource.setResourceType(EnumResourceType.valueOf("MR"));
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
                                               // The equity value is the share base. A 40 percent
                                               // owner of 5,000 in mineral rights ends with a
                                               // resource amount of 2,000.
                                               populateOtherJointOwners(resource, indvId, sequenceNum, "MR", lastDayOfEdm, dcMineralResourcesCargo.getEquityValueAmt());
                                               resource.setResourceVrfCd(dcMineralResourcesCargo.getMineralVrfCd());
                                               resource.setResourceEffBeginDt(dcMineralResourcesCargo.getEffBeginDt());
                                               resource.setResourceVerfReceivedDt(dcMineralResourcesCargo.getVerfReceivedDt());
                                               resource.setEffectiveEndDt(dcMineralResourcesCargo.getEffEndDt());
                                               resource.setResourceDetailRef(createResourceDetailRef(dcMineralResourcesCargo.getTypeCd(), dcMineralResourcesCargo.getSequenceNum(), resource.getResourceCategory().toString()));
                                               resource.setResourceReportDt(dcMineralResourcesCargo.getReportDt());
                                               resource.setResourceDiscoveryDt(dcMineralResourcesCargo.getDiscoveryDt());
                                               // Mineral rights always use VCL V551.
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
                                        // Livestock is non-liquid and always takes type LV. Its
                                        // equity value fills every amount and is also the share
                                        // base for the owners.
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
                                            populateOtherJointOwners(resource, indvId, sequenceNum, "LV", lastDayOfEdm, dcLivestockCargo.getEquityValueAmt());
                                            resource.setResourceVrfCd(dcLivestockCargo.getLiveStockValVrfCd());
                                            resource.setResourceEffBeginDt(dcLivestockCargo.getEffBeginDt());
                                            resource.setResourceVerfReceivedDt(dcLivestockCargo.getVerfReceivedDt());
                                            resource.setEffectiveEndDt(dcLivestockCargo.getEffEndDt());
                                            resource.setResourceDetailRef(createResourceDetailRef(dcLivestockCargo.getTypeCd(), dcLivestockCargo.getSequenceNum(), resource.getResourceCategory().toString()));
                                            resource.setResourceReportDt(dcLivestockCargo.getReportDt());
                                            resource.setResourceDiscoveryDt(dcLivestockCargo.getDiscoveryDt());
                                            // Livestock always uses VCL V401.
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
                                        // Life insurance is liquid. The resource amount starts at
                                        // the face value, while the total amount and the share
                                        // base are the cash value when positive, else the face
                                        // value. With face 10,000 and cash 2,500 the total is
                                        // 2,500, and a 50 percent owner's resource amount becomes
                                        // 1,250 after the split.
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
                                            if(dcLifeInsuranceCargo.getPolicyTypeCd()!=null){
                                                resource.setResPolicyType(EnumPolicyType.valueOf(dcLifeInsuranceCargo.getPolicyTypeCd()));
                                            }
                                            resource.setResourceType(EnumResourceType.LI);
                                            populateIncomeData(resource,lastDayOfEdm,resource.getResourceType().toString(),resource.getResourceSeqNum(), indvId);
                                            if(dcLifeInsuranceCargo.getCharacteristicCd()!=null){
                                                resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcLifeInsuranceCargo.getCharacteristicCd()));
                                            }
                                            if(dcLifeInsuranceCargo.getFinalDt()!=null){
                                                  resource.setFinalPaymentDate(new Date(dcLifeInsuranceCargo.getFinalDt().getTime()));
                                            }
                                            // A cash value of exactly zero falls back to the face
                                            // value, so a term policy with no cash value is
                                            // totalled at its face amount.
                                            if(dcLifeInsuranceCargo.getPolicyCashAmt() > 0.00){
                                               resource.setTotalAmt(dcLifeInsuranceCargo.getPolicyCashAmt());
                                               resource.setTemptotalAmt(dcLifeInsuranceCargo.getPolicyCashAmt());
                                            }else{
                                               resource.setTotalAmt(dcLifeInsuranceCargo.getPolicyFaceAmt());
                                               resource.setTemptotalAmt(dcLifeInsuranceCargo.getPolicyFaceAmt());
                                            }
                                            resource.setJointlyOwnedResource(true);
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
                                            // Cash value is also stored as net cash value and face
                                            // value as face value, so rules can read both
                                            // whichever one the total used.
                                            resource.setNetCashValue(dcLifeInsuranceCargo.getPolicyCashAmt());
                                            resource.setFaceValue(dcLifeInsuranceCargo.getPolicyFaceAmt());
                                            resource.setPolicyNumber(dcLifeInsuranceCargo.getPolicyNum());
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
                	EDBCLogger.debug("Exiting MAEgDataBO#populateJointOwner for PersonID  : "+indvId);
			} catch(Exception e)    {
			// Any failure in the loop is passed on wrapped, with the original exception and fixed
			// class and method labels.
			throw new EDBCException(EDBCException.MINOR, "ResEntityLoader","populateJointOwnership",e);
    		}
    }

    /**
     * Business-object helper that most case-level loaders hand caseObject to. It is created once
     * with the loader, and loadFilingUnitAndNonFinData calls its reset at the end of that method.
     */
    MAEgDataBO maEgDataBO = new MAEgDataBO();
 
	 /**
	  * Builds one sole-owned resource of type MR for each mineral-rights row whose jointly-owned
	  * switch is exactly 'N'; jointly owned rows are left to populateJointOwner. Equity value
	  * fills the resource, total and temp amounts, ownership is fixed at 100 percent, and the VCL
	  * is always V551. A null list adds nothing.
	  */
	 public void loadMineralRightsResourceData(List<Resource> resourceList, long PersonID,
			Timestamp edm, long caseNum, Timestamp pgmMnthLastDay, EligDetail eligDetail_currentLOOPObj,
			List<DcMineralRightsCargo> dcMinerResourcesCargoArr) throws EDBCException {
		EDBCLogger.debug("Entering MAEgDataBO#loadMineralRightsResourceData for PersonID  : " + PersonID);
		Resource resource;
		// Income lookups for every resource in the list use this one date, computed once from the
		// EDM.
		Timestamp lastDateOfEdm = DateComparisons.getLastDayOfDate(edm);
			resource = new Resource();
			if(dcMinerResourcesCargoArr != null){
				for (DcMineralRightsCargo dcMineralResourcesCargo : dcMinerResourcesCargoArr) {
					// Only 'N' qualifies; a row with 'Y' or an unset switch is not loaded by this
					// method.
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
						// A zero char is an unset switch and leaves accessibility untouched; only
						// 'Y' or 'N' set it.
						if ((dcMineralResourcesCargo.getAccessibleSw() != 0x00)
								&& (dcMineralResourcesCargo.getAccessibleSw() == 'Y'))
							resource.setAccessibleResource(true);
						else if ((dcMineralResourcesCargo.getAccessibleSw() != 0x00)
								&& (dcMineralResourcesCargo.getAccessibleSw() == 'N'))
							resource.setAccessibleResource(false);
						// The type is set before populateIncomeData because that method reads it
						// and loads nothing when it is null.
						resource.setResourceType(EnumTypes.EnumResourceType.valueOf("MR"));
	
						populateIncomeData(resource, lastDateOfEdm, resource.getResourceType().toString(),
								resource.getResourceSeqNum(), PersonID);
	
						if (dcMineralResourcesCargo.getCharacteristicCd() != null) {
							resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcMineralResourcesCargo.getCharacteristicCd()));
						}
						if (dcMineralResourcesCargo.getFinalDt() != null) {
							resource.setFinalPaymentDate(new Date(dcMineralResourcesCargo.getFinalDt().getTime()));
						}
						if (dcMineralResourcesCargo.getMineralRightsDesc() != null) {
							resource.setResourceDescText(dcMineralResourcesCargo.getMineralRightsDesc());
						}
						resource.setTotalAmt(dcMineralResourcesCargo.getEquityValueAmt());
						resource.setTemptotalAmt(dcMineralResourcesCargo.getEquityValueAmt());
	
						if (dcMineralResourcesCargo.getConassistSw() == 'Y')
							resource.setConditionalResourceSw(true);
						else if (dcMineralResourcesCargo.getConassistSw() == 'N')
							resource.setConditionalResourceSw(false);
						// Sole ownership is written explicitly, so rules see 100 percent and no
						// joint owners for these resources.
						resource.setOwnedPercentage(100.0);
						resource.setJointlyOwnedResource(false);
                        resource.setResourceVrfCd(dcMineralResourcesCargo.getMineralVrfCd());
                        resource.setResourceEffBeginDt(dcMineralResourcesCargo.getEffBeginDt());
                        resource.setResourceVerfReceivedDt(dcMineralResourcesCargo.getVerfReceivedDt());
                        resource.setEffectiveEndDt(dcMineralResourcesCargo.getEffEndDt());
                        // For sequence 17 the reference reads res;NL;<type code>;17, using the
                        // cargo's own type code.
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
	  * Builds sole-owned non-liquid resources from unusual-property rows whose jointly-owned
	  * switch is 'N'. Each resource carries the activity status read for its sequence, person and
	  * EDM. Equity value fills all amounts, ownership is 100 percent, and the VCL is V310.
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
					// Several periods may come back for one resource. Each overwrites the
					// resource's activity status, so the last period in the returned order is the
					// one kept.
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
					// The property type names the resource type and must match an EnumResourceType
					// constant.
					if(dcUnuPropertyValueCargo.getPropertyType() != null){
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
					// The conditional-assistance agreement switch changes the conditional-resource
					// flag only on 'Y' or 'N'.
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
	  * Treats a case-profile switch of 'Y', 'U' or 'H' as saying records exist. 'N', an unset zero
	  * char or any other value means the matching fetch is skipped; for example, a vehicle switch
	  * of 'U' still loads vehicles.
	  */
	 private boolean isRecordsPresent(char recordSw){
		 if(('Y' == recordSw) || ('U' == recordSw) || ('H' == recordSw)){
			 return true;
		 }	
		 return false;
	 }

	 /**
	  * Loads compliance data for every person on the case, FFM applicants included, passing each
	  * Person, the EDM and the shared answer map to MAEgDataBO. caseObject must already hold the
	  * persons, so this runs after loadFilingUnitAndNonFinData.
	  */
	 public void loadComplianceData(Timestamp edm,
	            Map<String, Object> answer) throws EDBCException {
	     EDBCMAPERFORMANCELogger.debug("Entering MAEligibilityLoader#loadComplianceData for Case No :"+caseObject.getCaseNumber()+ " and EDM : "+edm);
	     EDBCLogger.debug("Entering MAEligibilityLoader#loadComplianceData for Case No :"+caseObject.getCaseNumber()+ " and EDM : "+edm);
	     String allIndvIds = maEgDataBO.getNonFFMApplicantIndivList(caseObject.getPersonList());
	     if(StringUtils.isNotEmpty(allIndvIds)){
	         
	     }
	    // Unlike the finance and resource loaders, this loop does not skip FFM applicants.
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
			// Loads transferred resources and penalties for the case's non-FFM persons. Both
			// arrays are fetched only when the id list is non-empty; otherwise they stay null. The
			// two BO calls run either way, transfers first and then penalties, with the session
			// penalties map given to the transfer step.
			String allIndvIds = maEgDataBO.getNonFFMApplicantIndivList(caseObject.getPersonList());
			DcTransferedResourcesCargo[] dcTransferedResourcesCargoArr = null;
			EdIndvPenaltiesCargo[] edIndvPenaltiesCargoArr = null;
			if(StringUtils.isNotEmpty(allIndvIds)){
				dcTransferedResourcesCargoArr = maEgDataBO.getDcTransferedResourcesCargo(allIndvIds,edm);
				edIndvPenaltiesCargoArr = maEgDataBO.getEdIndvPenaltiesCargo(edm,caseObject.getCaseNumber());
			}
			maEgDataBO.loadAssetTransferData(caseObject,dcTransferedResourcesCargoArr,edm,currSessionPenaltiesMap,allIndvIds);
			maEgDataBO.loadPenaltiesData(caseObject,edIndvPenaltiesCargoArr,edm,allIndvIds);
	}
	/**
	 * Loads Income Transfer data
	 * @param edm
	 * @throws EDBCException
	 */
	public void loadIncomeTransferData(Timestamp edm)throws EDBCException {
		// Loads income transfers for non-FFM persons. The transfer rows are read only for a
		// non-empty id list, and the BO call always runs, possibly with a null array.
		String allIndvIds = maEgDataBO.getNonFFMApplicantIndivList(caseObject.getPersonList());
		DcIncomeTransferCargo[] dcIncomeTransferCargoArr = null;
		if(StringUtils.isNotEmpty(allIndvIds)){
			dcIncomeTransferCargoArr = maEgDataBO.getDcIncomeTransferCargo(allIndvIds,edm);
		}
		maEgDataBO.loadIncomeTransferData(caseObject,dcIncomeTransferCargoArr,edm,allIndvIds);
	}
	
	/**
	 * Loads premium enrollment details for the case's non-FFM persons. The details are fetched by
	 * ids and EDM only when the id list is non-empty, and the BO always receives caseObject
	 * together with the array or null.
	 */
	public void loadEnrollmentData(Timestamp edm, long caseNum) throws EDBCException {
		String allIndvIds = maEgDataBO.getNonFFMApplicantIndivList(caseObject.getPersonList());
		BvMaPremiumDtlsCargo[] bvMaPremCargoArr = null;
		if(StringUtils.isNotEmpty(allIndvIds)){
			bvMaPremCargoArr = maEgDataBO.getPremiumDetails(allIndvIds,edm);
		}
		maEgDataBO.loadEnrollmentData(caseObject,bvMaPremCargoArr,edm);
	}	
	
	/**
	 * Premium payment details are fetched by ids, EDM and case number for non-FFM persons only.
	 * The BO call then fills caseObject whether or not any rows were read.
	 */
	public void loadPremiumPaymentData(Timestamp edm, long caseNum) throws EDBCException,FrameworkException,ApplicationException {
		String allIndvIds = maEgDataBO.getNonFFMApplicantIndivList(caseObject.getPersonList());
		BvMaPremiumPymtDtlsCargo[] bvMaPremPaymentsCargoArr = null;
		if(StringUtils.isNotEmpty(allIndvIds)){
			bvMaPremPaymentsCargoArr = maEgDataBO.getPremiumPaymentDetails(allIndvIds,edm,caseNum);
		}
		maEgDataBO.loadPremiumPaymentData(caseObject,bvMaPremPaymentsCargoArr,edm);
	}
	
	/**
	 * Reads case-individual rows by the case number already on caseObject rather than by a
	 * parameter, so loadFilingUnitAndNonFinData must have set that number first.
	 */
	public void loadDcCaseIndividualData(Timestamp edm) throws EDBCException {
			DcCaseIndividualCargo[] dcCaseIndvCargo = null;
			dcCaseIndvCargo = maEgDataBO.getDcCaseIndvCargo(caseObject.getCaseNumber(),edm);
			maEgDataBO.loadDcCaseIndividualData(caseObject,dcCaseIndvCargo);
	}

	/**
	 * Runs the SSI closure check only when the trigger code contains "SSR" and the first day of
	 * the EDM month is on or after the first day of the sspanEndDt month. With an EDM of 10 March
	 * and an end date of 20 February, 1 March ≥ 1 February, so the check runs; with an EDM in
	 * January it does not.
	 */
	public void loadSSIClosureForRetro(String triggerCode, long lCaseNum, Timestamp edm, Timestamp sspanEndDt)
			throws EDBCException, ApplicationException, FrameworkException{
		EDBCLogger.debug("SSI Closure: Inside loadSSIClosureForRetro Method");
		EDBCLogger.debug("SSI Closure: EDM= " + edm + " triggerCode= " +triggerCode+ " sspanEndDt= "+sspanEndDt);
		if ((triggerCode != null) && (triggerCode.contains("SSR")) && 
				(DateComparisons.dateGTEQDateInTimestamp(DateComparisons.getFirstDayOfDate(edm), DateComparisons.getFirstDayOfDate(sspanEndDt)))) {
			maEgDataBO.determineSSIClosure(lCaseNum, triggerCode, caseObject);
		}
	}

    /**
     * The one Case this loader fills and reads. It is created with the loader and returned live by
     * getCaseEntity, so every load method adds to the same object.
     */
    Case caseObject = new Case();

	/**
	 * This function loads the override details into the case object .
	 * @param caseNum
	 * @param edm
	 */
	public void loadOverrideDetailsForMA(long caseNum, Timestamp edm) {

		// Attaches override details recorded for the case and EDM to the persons they target. For
		// each override that has detail rows, an OverrideDetails is built from the override's TOA
		// and COE codes and from its detail codes. It is then added to the person picked by the
		// EDG allotment's target individual.
		EDBCMAPERFORMANCELogger.debug("Entering MAEligibilityLoader#loadOverrideDetailsForMA for Case No :"
				+ caseObject.getCaseNumber() + " and EDM : " + edm);


		EDBCLogger.debug("Entering MAEligibilityLoader#loadOverrideDetailsForMA for Case No :"
				+ caseObject.getCaseNumber() + " and EDM : " + edm);
		/*Loading the override details of the ongoing edm */
		EDBCLogger.debug("loadOverrideDetailsForMA START");

		// These are the overrides recorded for this case and EDM; each one may have many detail
		// rows.
		EdEdgOverrideCargo[] edgOverrideCargos = maEgDataReader.getEdgOverrideCargoPerEDMMA(caseNum, edm);

		EDBCLogger.debug("loadOverrideDetailsForMA  edgOverrideCargos");
		//check edgOverrideCargos

		if (edgOverrideCargos != null && edgOverrideCargos.length > 0 ) {

			for (EdEdgOverrideCargo edgOverrideCargo : edgOverrideCargos) {
				/*below lines of code does not require overide type , because the override type instructs what is going to be overriden.
				e.g indiv type of assistance, plicyholder attached information, customgroup id . etc..   */
				EDBCLogger.debug("loadOverrideDetailsForMA  inside for loop");
				EdEdgOverrideDetailsCargo[] edEdgOverrideDetailsCargo = maEgDataReader.getEdgOverrideDetailsCargoPerEDMMA(edgOverrideCargo);

				EDBCLogger.debug("edEdgOverrideDetailsCargo");
				//check for edEdgOverrideDetailsCargo
				if (edEdgOverrideDetailsCargo != null &&  edEdgOverrideDetailsCargo.length > 0 ) {

					EDBCLogger.debug("edEdgOverrideDetailsCargo is not null" );

					// The override's EDG number is mapped to a target individual. With several
					// allotment rows the last row's target is kept, and with none the id stays 0.
					EdEdgNumAllotmentCargo[] edEdgNumAllotmentCargos = maEgDataReader.getIndvIdFromEDGNumAllotment(caseNum,
							edgOverrideCargo.getEdgNum());

					long indvId = 0;
					if (edEdgNumAllotmentCargos != null && edEdgNumAllotmentCargos.length > 0) {
						for (EdEdgNumAllotmentCargo edEdgNumAllotmentCargo : edEdgNumAllotmentCargos) {
							indvId = edEdgNumAllotmentCargo.getTargetIndvId();
						}
					}

					OverrideDetails overrideDetails = new OverrideDetails();
					Person overriddenPersonObj = new Person();

					ArrayList<Person> persons = caseObject.getPersonList();

					// The details reach the case only when that id matches a person in the case
					// list. That person is also flagged as having override details.
					for (Person person : persons) {
						if (indvId == person.getPersonID()) {
							overriddenPersonObj = person;
							overriddenPersonObj.setOverrideDetailsSW(true);
							overrideDetails.setPersonId(indvId);
							break;
						}
					}

					//assuming ,only 1 override code for TOA, this ensures , we donot have multiple toa.

					if (StringUtils.isNotEmpty(edgOverrideCargo.getTypeOfAssistanceCd())) {
						// The TOA code must name an EnumTypeOfAssistance constant, or valueOf
						// throws; this method catches nothing, so the exception reaches the
						// caller.
						overrideDetails.setOverrideTOA(EnumTypes.EnumTypeOfAssistance.valueOf(edgOverrideCargo.getTypeOfAssistanceCd()));
					}

					/* Assuming above eg code will be only 1 and COE will be updated there itself*/
					//this is added to format the integer coe to string like 14 should be "_14"
					String coe = null;
					// A code that starts with a letter is used as it is. An empty or null code
					// leaves the override COE null.
					if (StringUtils.isNotEmpty(edgOverrideCargo.getCategoryOfEligibilityCd())) {
						if (Character.isDigit(edgOverrideCargo.getCategoryOfEligibilityCd().charAt(0))) {
							coe = "_".concat(edgOverrideCargo.getCategoryOfEligibilityCd());
						} else {
							coe = edgOverrideCargo.getCategoryOfEligibilityCd();
						}
					}

					overrideDetails.setOverrideCOE(coe);

					/*Loop to store the override details at person level*/
					for (EdEdgOverrideDetailsCargo edEdgOverrideDetailsCargoObj : edEdgOverrideDetailsCargo) {

						String overrideCode = edEdgOverrideDetailsCargoObj.getOvrdCd();

						String newOverridenValue = edEdgOverrideDetailsCargoObj.getOvrdFldNewVal();

						// Override codes handled: 5 sets the eligibility status, 7 records a
						// participation status for the detail row's individual, 45 sets the
						// incurment amount and 46 the NH obligation amount. Other codes are
						// ignored.
						if ("5".equals(overrideCode)) {
							overrideDetails.setOverrideEligStatus(EnumTypes.EnumEligibilityStatus.valueOf(newOverridenValue));
						}
						else if ("7".equals(overrideCode)) {
							// Code 7 casts whatever getIndvPartStatuses returns to HashMap and
							// writes into it, so OverrideDetails must supply a mutable HashMap
							// there.
							HashMap<Long, EnumTypes.EnumPartStatusCode> partStatusMap = (HashMap<Long, EnumTypes.EnumPartStatusCode>) overrideDetails
									.getIndvPartStatuses();
							partStatusMap.put(edEdgOverrideDetailsCargoObj.getIndvId(), EnumTypes.EnumPartStatusCode.valueOf(newOverridenValue));
						}
						else if ("45".equals(overrideCode)) {
							// A null or empty value is skipped. Text that is not a number makes
							// Double.valueOf throw NumberFormatException, which is not caught
							// here.
							if(newOverridenValue != null && !newOverridenValue.isEmpty()){
								overrideDetails.setOverrideIncurAmt(Double.valueOf(newOverridenValue));
							}
						}
						else if ("46".equals(overrideCode)) {
							if(newOverridenValue != null && !newOverridenValue.isEmpty()){
								overrideDetails.setOverrideNHObliAmt(Double.valueOf(newOverridenValue));
							}
						}
					}
					EDBCLogger.debug("overrideDetails toa" + overrideDetails.getOverrideTOA());
					EDBCLogger.debug("overrideDetails indv id" + overrideDetails.getPersonId());
					EDBCLogger.debug("overrideDetails status" + overrideDetails.getOverrideEligStatus());
					EDBCLogger.debug("overrideDetails incurment" + overrideDetails.getOverrideIncurAmt());
					EDBCLogger.debug("overrideDetails NHObligation amount" + overrideDetails.getOverrideNHObliAmt());
					EDBCLogger.debug("overrideDetails Map" + overrideDetails.getIndvPartStatuses());

					// The overridden person's own entry is removed from the participation map, so
					// the map holds only other individuals. For example, code 7 rows for persons
					// 101 and 102 on person 101's override leave only 102.
					if (overrideDetails.getIndvPartStatuses() != null) {
						overrideDetails.getIndvPartStatuses().remove(Long.valueOf(overriddenPersonObj.getPersonID()));
					}
					// Each override adds one OverrideDetails to the person's list, and earlier
					// entries are kept.
					overriddenPersonObj.getOverrideDetails().add(overrideDetails);
				}

				EDBCLogger.debug("loadOverrideDetailsForMA END");
			}


		}

		EDBCMAPERFORMANCELogger.debug("Exiting MAEligibilityLoader#loadOverrideDetailsForMA for Case No :"
				+ caseObject.getCaseNumber() + " and EDM : " + edm);

		EDBCLogger.debug("Exiting MAEligibilityLoader#loadOverrideDetailsForMA for Case No :"
				+ caseObject.getCaseNumber() + " and EDM : " + edm);
	}

	/**
	 * This method is to populate expense data 
	 * 
	 * @param resourceType
	 * @throws EDBCException
	 */
	private void populateIncomeData(Resource resource, Timestamp lastDtOfEdm, String resourceType,
			long sequenceNum, long personID)
					throws EDBCException {
		// Sets the resource's expense amount from unearned-income payment-expense rows for the
		// person and sequence number. The rows are dated with getFirstDayOfDate applied to
		// lastDtOfEdm. Callers must set the resource type first: a resource without a type gets no
		// lookup.
		EDBCLogger.debug("Entering MAEgDataBO#populateIncomeData for PersonID  : " +  personID);
		if (resource.getResourceType() != null) {
			maEgDataReader.getDcUnearnedIncomeData(lastDtOfEdm,
					resourceType, sequenceNum, personID);

			// Populating expense details
			DcUnearnedPayExpensesCargo[] dcUnearnedPayExpensesCargoArr =
					maEgDataReader.getDcUnearnedPayExpensesCargoArr(personID, sequenceNum,
							DateComparisons.getFirstDayOfDate(lastDtOfEdm));

			double expenseAmount = 0.00;
			DcUnearnedPayExpensesCargo tempCargo = null;

			if (dcUnearnedPayExpensesCargoArr != null) {
				int iLength = dcUnearnedPayExpensesCargoArr.length;
				for (int i = 0; i < iLength; i++) {

					// Each row overwrites the previous amount, so only the last row's expense
					// stays; rows of 40 and 25 leave 25. With no rows the amount is left as it
					// was.
					tempCargo = dcUnearnedPayExpensesCargoArr[i];
					expenseAmount = tempCargo.getPaymentExpenseAmt();
					resource.setResourceExpenseAmount(expenseAmount);
				}

			}
		}
	}

	/**
	 * This function runs the retro handling for the case with the given prior medicaid code
	 * @param casePriorMedicaidCode
	 */
	public void runForRetro(String casePriorMedicaidCode) {
		// Hands retro handling to MAEgDataBO for caseObject and the given prior medicaid code; the
		// persons and dates it works on must already be loaded.
		EDBCLogger.debug("Entering MAEligibilityLoader#isRunForRetro for casePriorMedicaidCode :" + casePriorMedicaidCode);

		maEgDataBO.runForRetro(casePriorMedicaidCode, caseObject);

		EDBCLogger.debug("Entering MAEligibilityLoader#isRunForRetro for casePriorMedicaidCode :" + casePriorMedicaidCode);
	}

    /**
     * Narrows case-wide cargo arrays to the rows of one individual, and filters characteristic
     * rows by EDM for populateResourceCharacteristics.
     */
    MAEgDataFilter maEgDataFilter = new MAEgDataFilter();

	/**
	 * Expands one liquid resource into one Resource per characteristic row that the filter keeps
	 * for the EDM. Each Resource gets the liquid base values and then its characteristic's own
	 * value. When jointlyOwned is true, the value is split among the owners of resSeqNum. Every
	 * Resource built is appended to resourceList.
	 */
	private void populateResourceCharacteristics(Resource resource, List<Resource> resourceList, DcLiquidResourcesCargo dcLiquidResourcesCargo, 
			Timestamp edm, long indvId, long caseNum, Timestamp pgmMinMth, EligDetail eligDetailCurrentLoopObj, boolean jointlyOwned, long resSeqNum) throws EDBCException {

		EDBCLogger.debug("Entering MAEgDataBO#populateResourceCharacteristics : ");

		DcResrcCharacteristicsCargo[] dcResrcCharacteristicsCargo = maEgDataReader.populateResrcCharacteristics(dcLiquidResourcesCargo);
		// Only characteristic rows that filterResCharacteristicCargos keeps for this EDM become
		// resources; a null result adds nothing.
		List<DcResrcCharacteristicsCargo> dcResrcCharacteristicsCargoList = maEgDataFilter.filterResCharacteristicCargos(dcResrcCharacteristicsCargo, edm);
		if(dcResrcCharacteristicsCargoList!=null){
			for (DcResrcCharacteristicsCargo dcResrcCharacteristicsCargoTemp : dcResrcCharacteristicsCargoList) {

				// A fresh Resource is built for every characteristic row; the resource argument is
				// replaced and not read.
				resource = new Resource();

				resource.setResourcePersonID(indvId);

				Timestamp lastDtOfEdm = DateComparisons.getLastDayOfDate(edm);

				populateLiquidResources(resource, dcLiquidResourcesCargo, lastDtOfEdm);

				// Commingled is reset here, with any non-'Y' value giving false.
				// populateLiquidResources instead kept the existing value for switches other than
				// 'Y' and 'N'.
				if (dcLiquidResourcesCargo.getCommingledSw()=='Y') {
					resource.setCommingledRsrc(true);
				} else {
					resource.setCommingledRsrc(false);
				}

				if (dcResrcCharacteristicsCargoTemp != null) {
					if (dcResrcCharacteristicsCargoTemp.getCharacteristicCd() != null) {
						resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcResrcCharacteristicsCargoTemp
								.getCharacteristicCd()));
					}
					if (dcResrcCharacteristicsCargoTemp.getPymntRcvdDt() != null) {
						resource.setPaymentReceiptDate(new Date(dcResrcCharacteristicsCargoTemp.getPymntRcvdDt().getTime()));
					}
					if (dcResrcCharacteristicsCargoTemp.getDescription() != null) {
						resource.setResourceDescText(dcResrcCharacteristicsCargoTemp.getDescription());
					}

					// The characteristic's value replaces the equity amount from
					// populateLiquidResources in all four amount slots. An account with equity
					// 5,000 split into characteristics of 3,000 and 2,000 yields two resources,
					// one of 3,000 and one of 2,000.
					resource.setResourceAmt(dcResrcCharacteristicsCargoTemp.getValueAmt());
					resource.setTempResourceAmt(dcResrcCharacteristicsCargoTemp.getValueAmt());
					resource.setTotalAmt(dcResrcCharacteristicsCargoTemp.getValueAmt());
					resource.setTemptotalAmt(dcResrcCharacteristicsCargoTemp.getValueAmt());

					// Sole ownership is the default. For a joint resource,
					// populateOtherJointOwners replaces it and scales this characteristic's amount
					// by the person's share of resSeqNum.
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
	 * Builds one sole-owned VH resource for each vehicle row whose jointly-owned switch is 'N'.
	 * Equity value fills every amount, ownership is 100 percent, and the VCL is V039. Make, model
	 * and year are copied for the rules; jointly owned vehicles are built by populateJointOwner.
	 */
	public void loadVehicleResourceData(List<Resource> resourceList,  long personID, Timestamp edm, 
			long caseNum, Timestamp pgmMinMth, EligDetail eligDetailCurrentLoopObj, List<DcVehiclesCargo> dcVehiclesCargoArr) throws EDBCException {

		EDBCLogger.debug("Entering MAEgDataBO#loadVehicleResourceData for PersonID  : " + personID);

		Timestamp lastDtOfEdm=DateComparisons.getLastDayOfDate(edm);
		if(dcVehiclesCargoArr!=null && dcVehiclesCargoArr.size()>0){
			for (DcVehiclesCargo dcVehiclesCargo : dcVehiclesCargoArr) {

				// Only 'N' qualifies here; rows with 'Y' are handled in populateJointOwner.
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
					if(dcVehiclesCargo.getAccessibleSw()=='Y'){
						resource.setAccessibleResource(true);
					}else if(dcVehiclesCargo.getAccessibleSw()=='N'){
						resource.setAccessibleResource(false);
					}	
					if(dcVehiclesCargo.getTypeCd() != null){
						// The type code must name an EnumResourceType constant; a null code leaves
						// the type unset.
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

					// Income for vehicles is looked up by the category string VH rather than the
					// vehicle type, matching the joint-owner vehicle block.
					populateIncomeData(resource, lastDtOfEdm, resource.getResourceCategory().toString(), resource.getResourceSeqNum(), personID);
					resource.setTotalAmt(dcVehiclesCargo.getEquityValueAmt());
					resource.setTemptotalAmt(dcVehiclesCargo.getEquityValueAmt());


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

					resource.setResourceDetailRef(createResourceDetailRef(dcVehiclesCargo.getTypeCd(), dcVehiclesCargo.getSequenceNum(), 
							resource.getResourceCategory().toString()));

					resource.setResourceReportDt(dcVehiclesCargo.getReportDt());
					resource.setResourceDiscoveryDt(dcVehiclesCargo.getDiscoveryDt());

					// Every vehicle takes VCL V039 regardless of its type code.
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
	 * Builds one sole-owned resource for each real-property row whose jointly-owned switch is 'N'.
	 * Type CFD is filed as liquid and all others as non-liquid. A life estate is valued at its
	 * calculated life estate amount and any other type at equity value. The VCL is picked by type
	 * at the end.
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

					// The CFD test ignores case, while EnumResourceType.valueOf below needs the
					// exact constant name.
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
						resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcRealPropertyCargo.getRealPropertyTypeCd()));
					}
					// The income lookup uses the real-property type set just above.
					populateIncomeData(resource, lastDtOfEdm, resource.getResourceType().toString(), resource.getResourceSeqNum(), personID);

					// Resource amount depends on whether the resource is of type "Life Estate" or not.
					if(EnumTypes.EnumResourceType.LE.equals(resource.getResourceType()))
					{    
						// Calculated life estate valuation [VCL V026] for a life estate
						resource.setResourceAmt(dcRealPropertyCargo.getCalcLifeEstateAmt());
						// The amounts for a life estate come from the calculated life estate
						// value. With a calculated 18,000 on an equity of 80,000, all four amount
						// slots hold 18,000.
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
						// For every other type, equity value fills all four amount slots.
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
					
					// Anything but 'Y' sets contract-end-for-other-reason to N, an unset switch
					// included.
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
					resource.setResourceDetailRef(createResourceDetailRef(dcRealPropertyCargo.getTypeCd(), dcRealPropertyCargo.getSequenceNum(), resource.getResourceCategory().toString()));

					resource.setResourceReportDt(dcRealPropertyCargo.getReportDt());
					resource.setResourceDiscoveryDt(dcRealPropertyCargo.getDiscoveryDt());


					// NAFPL maps to V549, NATTL to V550, and every other type to V032. This
					// assignment comes last, so it is the VCL the resource keeps.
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

					// Principal balance, calculated life estate and equity values are kept
					// whatever the type, so rules can compare them.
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



	/**
	 * This is the method reads the expenses data from database for a particular
	 * case and populates the corresponding entity and returns the status of
	 * data population. Data population status is returned as boolean.
	 *
	 * @param   edm, dcCaseProfileCargo, arrMagiIncomeDetCargoAll, allIndvList, personNameMap
	 *
	 * @return boolean result
	 *
	 */
	private boolean loadExpenseData(Timestamp edm, DcCaseProfileCargo dcCaseProfileCargo, DcMagiIncomeDetailsCargo[] arrMagiIncomeDetCargoAll, String allIndvList, Map<Long, List<String>> personNameMap) throws Exception{

		// Loads dependent care, medical, support, MAGI and additional expenses for each non-FFM
		// person. Each kind is fetched once for the whole case, then filtered per person and
		// turned into Expense objects by MAEgDataBO. Returns true when at least one person ended
		// with a non-empty expense list.
		EDBCMAPERFORMANCELogger.debug("Entering MAEligibilityLoader#loadExpenseData for Case No :"+caseObject.getCaseNumber()+" and EDM : "+edm);
		EDBCLogger.debug("Entering MAEligibilityLoader#loadExpenseData for Case No :"+caseObject.getCaseNumber()+" and EDM : "+edm);

		boolean expenseFlag = false;

		long caseNum = caseObject.getCaseNumber();
        List<String> personNameLst=null;

		DcDependCareDeductionsCargo[] dcDependentCareDedCargos = null;
		DcMedicalDeductionsCargo[] dcMedicalDedCargos = null;
		DcDependCareExpCalcCargo[] dcDependCareExpCalcCargoArrAll = null;
		DcMedicalExpCalcCargo[] dcMedicalExpCalcCargoArrAll = null;
		DcSupportExpCalcCargo[] dcSupportExpCalcCargoArrAll = null;
		DcAdditionalExpCalcCargo[] dcAdditionalExpCalcCargoArrAll = null;
		DcSupportDeductionsCargo [] dcSupportDedCargos = null;
		DcAdditionalExpenseDtlsCargo[] dcAdditionalExpenseDtlsCargos = null;
		DcMagiExpensesCargo[] dcMagiExpensesCargo = null;

		// Each expense kind is fetched case-wide only when its case-profile switch says records
		// exist. Otherwise its arrays stay null and the per-person step for that kind is skipped.
		if (isRecordsPresent(dcCaseProfileCargo.getDependentCareSw())){
			// loaded all the Depend Care Ded for all individuals in the case at once and passed to function
			dcDependentCareDedCargos = maEgDataBO.fetchAllDependentCareDeductionForCase(allIndvList, edm);
			dcDependCareExpCalcCargoArrAll = maEgDataBO.fetchDcDependCareExpCalcDetails(allIndvList, edm);
		}

		if (isRecordsPresent(dcCaseProfileCargo.getMedicalExpenseSw())) {
			// loaded all the Medical Ded for all individuals in the case at once and passed to function
			dcMedicalDedCargos = maEgDataBO.fetchDcMedicalDedForAllCaseIndividual(edm, allIndvList);
			dcMedicalExpCalcCargoArrAll = maEgDataBO.fetchDcMedicalExpCalcDetails(allIndvList, edm);
		}

		if(isRecordsPresent(dcCaseProfileCargo.getSupportPaymentSw())){
			// loaded all the Support Deductions for all individuals in the case at once and passed to function
			dcSupportDedCargos = maEgDataBO.fetchAllSupportDeductionForCase(allIndvList, edm);
			dcSupportExpCalcCargoArrAll = maEgDataBO.fetchDcSupportExpCalcDetails(allIndvList, edm);
		}

		if(isRecordsPresent(dcCaseProfileCargo.getMagiExpenseSw())){
			// loaded all the Magi Expenses for all individuals in the case at once and passed to function
			dcMagiExpensesCargo = maEgDataBO.fetchAllMagiExpensesForCase(allIndvList, edm);
		}

		if(isRecordsPresent(dcCaseProfileCargo.getAddExpSw())){
			// loaded all the Additional Expense Details and Calculations for all individuals in the case at once and passed to function
			dcAdditionalExpenseDtlsCargos = maEgDataBO.fetchAllAdditionalExpenseDtlsForCase(allIndvList, edm);
		    dcAdditionalExpCalcCargoArrAll = maEgDataBO.fetchDcAdditionalExpCalcDetails(allIndvList, edm);
		}

		//Loop thru each person in the case and consider only if person is not an FFM Applicant
		for (Person person : caseObject.getPersonList()) {
			// FFM applicants get no expense list from this method.
			if (!person.isFfmApplicant()) {
			 // The name list for this person is read from the map; a person absent from the map
			 // gets null.
			 personNameLst=personNameMap.get(person.getPersonID());
				List<DcDependCareExpCalcCargo> dcDependCareExpCalcCargoLstForIndv = null;
				List<DcMedicalExpCalcCargo> dcMedicalExpCalcCargoLstForIndv = null;
				List<DcSupportExpCalcCargo> dcSupportExpCalcCargoLstForIndv= null;
				List<DcAdditionalExpCalcCargo> dcAdditionalExpCalcCargoLstForIndv= null;
				ArrayList<Expense> expenseList = new ArrayList<Expense>();

				// Deductions load for a person only when the case-wide deduction array has rows.
				// The calculation rows are optional and stay null when none were fetched.
				if (dcDependentCareDedCargos != null && dcDependentCareDedCargos.length > 0) {
					if (dcDependCareExpCalcCargoArrAll != null) {
						dcDependCareExpCalcCargoLstForIndv= maEgDataFilter.filterDependCareExpCalcDetailsForIndv(dcDependCareExpCalcCargoArrAll, person.getPersonID());
					}
					// The BO receives the whole person list and name map along with this person's
					// filtered deduction rows, and it appends Expense objects to expenseList.
					maEgDataBO.loadDependCareDeductionsDetail(edm,  caseObject.getPersonList(), expenseList, caseNum, personNameMap, person.getPersonID(), maEgDataFilter.filterDcDependentCareDedForIndv(dcDependentCareDedCargos, person.getPersonID()), dcDependCareExpCalcCargoLstForIndv);
				}

				if (dcMedicalDedCargos != null && dcMedicalDedCargos.length > 0) {
					if (dcMedicalExpCalcCargoArrAll != null) {
						dcMedicalExpCalcCargoLstForIndv= maEgDataFilter.filterMedicalExpCalcDetailsForIndv(dcMedicalExpCalcCargoArrAll, person.getPersonID());
					}
					// Medical deductions receive this person's name list rather than the whole
					// name map.
					maEgDataBO.loadMedicalDeductionDetails(edm,  caseObject.getPersonList(), expenseList, maEgDataFilter.filterDcMedicalDepCareDedIndv(dcMedicalDedCargos,person.getPersonID()),personNameLst ,caseNum,dcMedicalExpCalcCargoLstForIndv);
				}

				if (dcSupportDedCargos != null && dcSupportDedCargos.length > 0) {
					if (dcSupportExpCalcCargoArrAll != null) {
						dcSupportExpCalcCargoLstForIndv= maEgDataFilter.filterSupportExpCalcDetailsForIndv(dcSupportExpCalcCargoArrAll, person.getPersonID());
					}
					maEgDataBO.loadSupportDeductionDetail(edm, caseObject.getPersonList(), expenseList, caseNum, personNameLst, maEgDataFilter.filterDcSupportDedCargosForIndv(dcSupportDedCargos, person.getPersonID()), dcSupportExpCalcCargoLstForIndv);
				}

				if (dcAdditionalExpenseDtlsCargos != null && dcAdditionalExpenseDtlsCargos.length > 0) {
					if (dcAdditionalExpCalcCargoArrAll != null) {
						dcAdditionalExpCalcCargoLstForIndv= maEgDataFilter.filterAdditionalExpCalcDetailsForIndv(dcAdditionalExpCalcCargoArrAll, person.getPersonID());
					}
					maEgDataBO.loadDcAdditionalExpenseDtls(edm, caseObject.getPersonList(), expenseList, caseNum, personNameMap, person.getPersonID(), maEgDataFilter.filterAdditionalExpenseDtlsForIndv(dcAdditionalExpenseDtlsCargos, person.getPersonID()), dcAdditionalExpCalcCargoLstForIndv);
				}

				if (dcMagiExpensesCargo != null &&  dcMagiExpensesCargo.length > 0) {
					// MAGI expenses have no separate calculation rows; only the person's filtered
					// expense rows are passed.
					maEgDataBO.loadMEGIDeductionDetail(maEgDataFilter.filterMagiExpensesForIndv(dcMagiExpensesCargo, person.getPersonID()), expenseList,caseNum,personNameLst, person.getPersonID(), edm);
				}
				
				// The person's expense list is replaced only when something was loaded, so a
				// person with no expenses keeps whatever list it had. Any person with expenses
				// makes the method return true.
				if (expenseList.size() > 0) {
					expenseFlag = true;
					person.setExpenseList(expenseList);
				}
			}
		}
		EDBCLogger.debug("Exiting MAEligibilityLoader#loadExpenseData for Case No :"+caseObject.getCaseNumber()+" and EDM : "+edm);
		EDBCMAPERFORMANCELogger.debug("Exiting MAEligibilityLoader#loadExpenseData for Case No :"+caseObject.getCaseNumber()+" and EDM : "+edm);
		return expenseFlag;
	}




	public void loadVerificationData() {
	}

	/**
	 * Returns the live caseObject, not a copy, so changes the caller makes are seen by later loads
	 * on this loader.
	 */
	public Case getCaseEntity() {
		return caseObject;
	}

	/**
	 * This is the method reads the resources data from database for a particular
	 * case and populates the corresponding entity.
	 *
	 * @param   edm, pgmMinMth, eligDetailCurrentLoopObj
	 *
	 */
	public void loadResourcesData(Timestamp edm, Timestamp pgmMinMth, EligDetail eligDetailCurrentLoopObj) throws Exception {
		
		// Loads liquid, vehicle, unusual property and CSRMA data for each non-FFM person, provided
		// the case profile shows the case owns resources or has CSRMA. Resource rows are fetched
		// once for the case and filtered per person. Case-level reference data is loaded at the
		// end either way. resourceDataNotCollected ends false only if some person's resource list
		// is non-empty.
		EDBCMAPERFORMANCELogger.debug("Entering MAEligibilityLoader#loadResourcesData for Case No :"+caseObject.getCaseNumber()+" and EDM : "+edm);
		EDBCLogger.debug("Entering MAEligibilityLoader#loadResourcesData for Case No :"+caseObject.getCaseNumber()+" and EDM : "+edm);

		ArrayList<Resource> resourceList=null;
		long caseNum = caseObject.getCaseNumber();
		//Default the resource data not collected flag to true and set it as to false
		// if any resources data exists for any of the case members
		caseObject.setResourceDataNotCollected(true);

		// The case profile is read again by case number; a null profile skips every resource load.
		DcCaseProfileCargo dcCaseProfileCargo = maEgDataBO.getDcCaseProfileCargo(caseNum);
		if (dcCaseProfileCargo != null) {
			// If the case has information about resources
			if ('Y' == dcCaseProfileCargo.getOwnsResourceSw()
					|| 'Y' == dcCaseProfileCargo.getCsrmaSw()) {

				// Only non-FFM individuals are included in the id list used for the case-wide
				// fetches.
				String allIndvIds = maEgDataBO.getNonFFMApplicantIndivList(caseObject.getPersonList());
				DcLiquidResourcesCargo[] dcLiquidResourcesCargoArr = null;
				DcVehiclesCargo[] dcVehiclesCargoArrAll = null;
				DcUnusualPropertyValueCargo[] dcUnuPropertyValueCargoArrAll = null;
				DcJointOwnershipCargo[] dcJointOwnershipCargoArrAll = null;
				DcResMaintAllowanceCargo[] dcResMaintAllowanceCargoArrAll = null;
				boolean isResourceDataExist = false;
				// Load the resource data if any of the resource indicators are set for the case
				if (isRecordsPresent(dcCaseProfileCargo.getLiquidResourceSw())
						|| isRecordsPresent(dcCaseProfileCargo.getVehicleSw())
						|| isRecordsPresent(dcCaseProfileCargo.getPropertyUnusalSw())) {
					// Any of the three resource switches marks resource data as existing, which
					// later sets the asset transfer switch on every non-FFM person.
					isResourceDataExist = true;

					if (isRecordsPresent(dcCaseProfileCargo.getLiquidResourceSw())) {
					// loaded all the Liquid Resources for all individuals in the case at once and passed to function
						dcLiquidResourcesCargoArr = maEgDataReader.getDcLiquidResourcesCargo(allIndvIds, edm);
				}
					if (isRecordsPresent(dcCaseProfileCargo.getVehicleSw())) {
				// loaded all the Vehicles for all individuals in the case at once and passed to function
						dcVehiclesCargoArrAll = maEgDataReader.getDcVehiclesCargo(allIndvIds, edm);
			}
					if (isRecordsPresent(dcCaseProfileCargo.getPropertyUnusalSw())) {
				// loaded all the Unusual Property Details for all individuals in the case at once and passed to function
						dcUnuPropertyValueCargoArrAll = maEgDataReader.getUnusualPropertyValueResourceData(allIndvIds, edm);
					}
					// loaded all the Joint Ownership details for all individuals in the case at once

					dcJointOwnershipCargoArrAll = maEgDataReader.populateJointOwner(allIndvIds, edm);
				}			
			
				//Loop thru each person in the case and consider only if person is not an FFM Applicant
				for (Person person : caseObject.getPersonList()) {
					if (!person.isFfmApplicant()) {
						resourceList = new ArrayList<Resource>();

						long indvId = person.getPersonID();								
						boolean isResourceDataPresent=false;
						List<DcLiquidResourcesCargo> dcLiquidResourcesCargoLstForIndv = null;
						List<DcVehiclesCargo> dcVehiclesCargoLstForIndv = null;
						List<DcUnusualPropertyValueCargo> loadUnusualPropertyLstForIndv = null;
						List<DcJointOwnershipCargo> dcJointOwnershipLstForIndv = null;
						List<DcResMaintAllowanceCargo> loadDcResMaintAllowanceLstForIndv = null;
						
						// The asset transfer switch is set for each non-FFM person once any
						// resource kind exists on the case, even if this person owns nothing.
						if (isResourceDataExist) {
							person.setAssetTransferSw(true);
						}
				
						EDBCLogger.debug(" LiquidResourceSw : " +dcCaseProfileCargo.getLiquidResourceSw());
						// The switch, not the fetched rows, decides whether the person's list is
						// added at the end; a person whose filtered rows are empty still gets an
						// empty list added.
						if (isRecordsPresent(dcCaseProfileCargo.getLiquidResourceSw()))
						{
							isResourceDataPresent=true;
							if (dcLiquidResourcesCargoArr != null ) {
								dcLiquidResourcesCargoLstForIndv =maEgDataFilter.filterLiquidResourceForIndv(dcLiquidResourcesCargoArr, indvId);
								// Liquid resources are built by MAEgDataBO's own loader, which
								// receives caseObject as well; this class's loadLiquidResourceData
								// is not used on this path.
								maEgDataBO.loadLiquidResourceData(resourceList, indvId, edm, caseNum, pgmMinMth, eligDetailCurrentLoopObj, dcLiquidResourcesCargoLstForIndv, caseObject);
					}
						}

						EDBCLogger.debug(" VehicleSw : " +dcCaseProfileCargo.getVehicleSw());	
						if (isRecordsPresent(dcCaseProfileCargo.getVehicleSw()))
						{
							isResourceDataPresent=true;
							if (dcVehiclesCargoArrAll != null) {
								dcVehiclesCargoLstForIndv =maEgDataFilter.filterDcVehiclesForIndv(dcVehiclesCargoArrAll, indvId);
								maEgDataBO.loadVehicleResourceData(resourceList, indvId, edm, caseNum, pgmMinMth, eligDetailCurrentLoopObj, dcVehiclesCargoLstForIndv, caseObject);
				}
						}
						
						EDBCLogger.debug("PropertyUnusalSw : " +dcCaseProfileCargo.getPropertyUnusalSw());
						if (isRecordsPresent(dcCaseProfileCargo.getPropertyUnusalSw())) {
							isResourceDataPresent=true;
							if (dcUnuPropertyValueCargoArrAll != null) {
								loadUnusualPropertyLstForIndv =maEgDataFilter.filterUnusualPropertyForIndv(dcUnuPropertyValueCargoArrAll,indvId);
								maEgDataBO.loadUnusualPropertyValueResourceData(resourceList, indvId, edm, caseNum, pgmMinMth, eligDetailCurrentLoopObj, loadUnusualPropertyLstForIndv, caseObject);
				}
					}
						EDBCLogger.debug(" CsrmaSw : " +dcCaseProfileCargo.getCsrmaSw());

					if (isRecordsPresent(dcCaseProfileCargo.getCsrmaSw())) {
							isResourceDataPresent=true;
							// CSRMA rows are read per person and EDM, and only the first row is
							// passed on.
							dcResMaintAllowanceCargoArrAll = maEgDataReader
							.getResMainAllowData(person.getPersonID(), edm);
							EDBCLogger.debug("Inside CsrmaSw " +dcResMaintAllowanceCargoArrAll);
							if (dcResMaintAllowanceCargoArrAll != null
									&&  dcResMaintAllowanceCargoArrAll.length > 0) {
								EDBCLogger.debug("dcResMaintAllowanceCargoArrAll Present ");
								maEgDataBO.loadResMainAllowanceData(person,
										dcResMaintAllowanceCargoArrAll[0]);
				}
					}
                    // if data present flag is true then add the resources list to the person once, not in each if condition
					if(isResourceDataPresent)
					{
						// The list is added once after all kinds are loaded, so the person's
						// resources keep the order liquid, vehicle, unusual property.
						person.getResourceList().addAll(resourceList);
						
					}
						// Not-collected is cleared by the first person with any resource,
						// including resources the person already held before this call.
						if(person.getResourceList()!=null &&!person.getResourceList().isEmpty() && caseObject.isResourceDataNotCollected()){
							caseObject.setResourceDataNotCollected(false);
					}
				}
			}
			}
		}
		
		// Reference data is loaded even when the case profile is missing or shows no resources.
		maEgDataBO.loadReferenceDataForResource(caseObject, edm);

			EDBCMAPERFORMANCELogger.debug("Exiting MAEligibilityLoader#loadResourcesData for Case No :"+caseObject.getCaseNumber()+" and EDM : "+edm);
			EDBCLogger.debug("Exiting MAEligibilityLoader#loadResourcesData for Case No :"+caseObject.getCaseNumber()+" and EDM : "+edm);
	}



	/**
	 * This is the method creates detail reference for any resource types.
	 * Detail reference is returned as Strings.
	 *
	 * @param sTypeCd, seqNum, resCategory
	 *
	 * @return String sbResourceDetailRef
	 *
	 */
	private String createResourceDetailRef(String sTypeCd, long seqNum, String resCategory) {
		// Joins the source tag, category, type code and sequence number with semicolons. Category
		// NL, type BU and sequence 42 give "res;NL;BU;42". A null type code is appended by
		// StringBuffer as the text "null".
		final String sDelimiter = ";";
        final String sDataSource = "res";

        StringBuffer sbResourceDetailRef = new StringBuffer();

        sbResourceDetailRef.append(sDataSource);
        sbResourceDetailRef.append(sDelimiter);
        sbResourceDetailRef.append(resCategory);
        sbResourceDetailRef.append(sDelimiter);
        sbResourceDetailRef.append(sTypeCd);
        sbResourceDetailRef.append(sDelimiter);
        sbResourceDetailRef.append(seqNum);
        return sbResourceDetailRef.toString();
	}

	/**
	 * Loads employment, unearned, self-employment, MAGI and enrollment income
	 * for each non-FFM person of the case and reports whether any income exists.
	 */
	private boolean loadIncomeData(Timestamp edm, DcCaseProfileCargo dcCaseProfileCargo, TreeSet<String> livingSitCodes,
			DcMagiIncomeDetailsCargo[] arrMagiIncomeDetCargoAll, String allIndvIds,
			Map<Long, List<String>> personNameMap) throws Exception {
		// Loads employment, unearned, self-employment, MAGI and enrollment income for the case's
		// non-FFM persons. Each kind is fetched once for all individuals and then filtered per
		// person. The person's data is loaded before the income lists are built. Income found is
		// appended to the person's list, and the return value says whether any person has income
		// or presumptive income.
		EDBCMAPERFORMANCELogger
				.debug("Entering MAEligibilityLoader#loadIncomeData for Case No :" + caseObject.getCaseNumber()
						+ " and EDM : " + edm);
		EDBCLogger.debug("Entering MAEligibilityLoader#loadIncomeData for Case No :" + caseObject.getCaseNumber()
				+ " and EDM : " + edm);
		boolean incomeExists = false;
		ArrayList<Income> incomeList = null;
		List<String> personNameLst = null;

		DcEmploymentCargo dcEmploymentCargoArrAll[] = null;
		DcEmploymentBudgetCargo dcEmpBudCargoArrAll[] = null;
		DcEmpPaymentExpensesCargo dcEmpPayExpAll[] = null;

		DcUnearnedIncomeCargo dcUnearnedIncomeCargoAll[] = null;
		DcUnearnedIncomeBudgetCargo dcUnearnedIncomeBudgetCargoAll[] = null;
		DcUnearnedPayExpensesCargo dcUnearnedPayExpensesCargoAll[] = null;

		DcSelfEmpIncomeCargo arrSEIncCargoAll[] = null;
		DcSelfEmpIncomeBudgetCargo dcSelfEmpIncBudgetCargosAll[] = null;
		DcSelfEmpPayExpensesCargo dcSelfEmpExpCargoAll[] = null;
		DcIndvIndEnrlmtCargo dcIndvEnrlCargosAll[] = null;
		DcSelfEmpScheduleExpCargo dcSelfEmpScheduleExpCargos[] = null;
		DcEmploymentBudgetCargo dcEmpBudCargoForWorkingHours[] = null;
		DcSelfEmpIncomeBudgetCargo dcSelfEmpIncomeBudgetCargoForWorkingHours[] = null;

		long caseNum = caseObject.getCaseNumber();

		// Enrollment rows are read whenever any non-FFM individual exists, independent of the
		// income switches.
		if (StringUtils.isNotEmpty(allIndvIds))
			dcIndvEnrlCargosAll = maEgDataReader.getDcIndvIndEnrlmtCargo(allIndvIds.toString());

		if (isRecordsPresent(dcCaseProfileCargo.getEmployedSw()) && StringUtils.isNotEmpty(allIndvIds)) {

			dcEmploymentCargoArrAll = maEgDataBO.fetchDcEmploymentDetails(allIndvIds, edm);

			if (dcEmploymentCargoArrAll != null && dcEmploymentCargoArrAll.length > 0) {
				dcEmpBudCargoArrAll = maEgDataBO.fetchDcEmploymentBudgetDetails(allIndvIds, edm);
				// Working hours are read for the window from one month before to one month after
				// the EDM, wider than the EDM month used for the budgets.
				Date afterEdm = DateComparisons.addMonths(edm, 1);
				Date beforeEdm = DateComparisons.subMonths(edm, 1);
				dcEmpBudCargoForWorkingHours = maEgDataBO.fetchDcEmploymentBugetforWorkingHours(allIndvIds,
						DateComparisons.getTimestamp(beforeEdm), DateComparisons.getTimestamp(afterEdm));
				// Employment payment expenses are keyed by case number and individuals, not by
				// EDM.
				dcEmpPayExpAll = maEgDataBO.fetchDcEmpPaymentExpensesDetails(caseNum, allIndvIds);
			}
		}

		if (isRecordsPresent(dcCaseProfileCargo.getUnearnedIncSw()) && StringUtils.isNotEmpty(allIndvIds)) {
			dcUnearnedIncomeCargoAll = maEgDataBO.fetchDcUnearnedIncomeDetails(allIndvIds, edm);

			if (dcUnearnedIncomeCargoAll != null && dcUnearnedIncomeCargoAll.length > 0) {
				dcUnearnedIncomeBudgetCargoAll = maEgDataBO.fetchDcUnearnedIncomeBudgetDetails(allIndvIds, edm);

				// Unearned payment expenses are looked up from the unearned income rows just
				// fetched, so they load only when those rows exist.
				dcUnearnedPayExpensesCargoAll = maEgDataBO.fetchDcUnearnedPayExpensesDetails(dcUnearnedIncomeCargoAll,
						allIndvIds, caseNum);
			}
		}

		if (isRecordsPresent(dcCaseProfileCargo.getSelfEmployedSw()) && StringUtils.isNotEmpty(allIndvIds)) {

			arrSEIncCargoAll = maEgDataBO.fetchDcSelfEmpIncomeDetails(allIndvIds, edm);

			if (arrSEIncCargoAll != null && arrSEIncCargoAll.length > 0) {
				// Budgets, payment expenses and schedule expenses for self-employment load only
				// when the income rows yield a non-empty sequence list.
				String allSelfSeqNum = maEgDataBO.getSelfEmploymentIncomeSeqNum(arrSEIncCargoAll);

				if (allSelfSeqNum != null && allSelfSeqNum.length() > 0) {
					dcSelfEmpIncBudgetCargosAll = maEgDataBO.fetchDcSelfEmpIncomeBudgetDetails(allIndvIds, edm,
							allSelfSeqNum);

					dcSelfEmpExpCargoAll = maEgDataBO.fetchDcSelfEmpPayExpensesDetails(allIndvIds, allSelfSeqNum,
							caseNum, edm);

					dcSelfEmpScheduleExpCargos = maEgDataBO.getDcSelfEmpScheduleExpCargo(allIndvIds);

				}
			}

		}

		boolean tanfIndvFound = false;
		for (Person person : caseObject.getPersonList()) {

			if (person.isFfmApplicant())
				continue;

			personNameLst = personNameMap.get(person.getPersonID());
			String priorMaCd = null;

			// A person with the NULL prior medicaid code passes null to the income loaders.
			if (EnumTypes.EnumPriorMedicaidCode.NULL != person.getPriorMedicaidCode())
				priorMaCd = person.getPriorMedicaidCode().toString();

			long indvId = person.getPersonID();

			boolean isImaDisregardsDataExists = false;

			// Weekly hours start at zero for three months on every call, clearing values left from
			// an earlier run on the same Person.
			person.setHrsWorkedPerWeekForMonths(new double[] { 0.0, 0.0, 0.0 });

			List<DcMagiIncomeDetailsCargo> dcMagiIncomeDetailsCargoLstForIndv = null;
			List<DcEmploymentBudgetCargo> dcEmploymentBudgetCargoLstForIndv = null;
			List<DcEmploymentCargo> dcEmploymentCargoLstForIndv = null;
			List<DcEmpPaymentExpensesCargo> dcEmpPaymentExpensesCargoLstForIndv = null;
			List<DcUnearnedIncomeCargo> dcUnearnedIncomeCargoLstForIndv = null;
			List<DcUnearnedIncomeBudgetCargo> dcUnearnedIncomeBudgetCargoLstForIndv = null;
			List<DcUnearnedPayExpensesCargo> dcUnearnedPayExpensesCargoLstForIndv = null;
			List<DcSelfEmpIncomeCargo> dcSelfEmpIncomeCargoLstForIndv = null;
			List<DcSelfEmpIncomeBudgetCargo> dcSelfEmpIncomeBudgetCargoLstForIndv = null;
			List<DcSelfEmpIncomeBudgetCargo> dcJointOwnerSelfEmpIncomeBudgetCargoLstForIndv = null;
			List<DcSelfEmpPayExpensesCargo> dcSelfEmpPayExpensesCargoLstForIndv = null;
			// The schedule-expense list starts empty rather than null, so loadSelfEmploymentIncome
			// always receives a list even when no rows were fetched.
			List<DcSelfEmpScheduleExpCargo> dcSelfEmpScheduleExpCargosLstForIndv = new ArrayList<DcSelfEmpScheduleExpCargo>();
			List<DcIndvIndEnrlmtCargo> dcIndvIndEnrlmtCargoLstForIndv = null;
			List<DcEmploymentBudgetCargo> dcEmpBudCargoForWorkingHoursForIndv = null;
			List<DcSelfEmpIncomeBudgetCargo> dcSelfEmpBudCargoForWorkingHoursForIndv = null;

			if (arrMagiIncomeDetCargoAll != null) {
				dcMagiIncomeDetailsCargoLstForIndv = maEgDataFilter
						.filterMAGIIncomeDetailsForIndv(arrMagiIncomeDetCargoAll, indvId);
			}

			if (dcEmploymentCargoArrAll != null) {
				dcEmploymentCargoLstForIndv = maEgDataFilter.filterEmploymentIncomeDetailsForIndv(
						dcEmploymentCargoArrAll, indvId);

				if (dcEmploymentCargoLstForIndv != null && dcEmploymentCargoLstForIndv.size() > 0) {
					if (dcEmpBudCargoArrAll != null) {
						dcEmploymentBudgetCargoLstForIndv = maEgDataFilter.filterEmploymentBudgetDetailsForIndv(
								dcEmpBudCargoArrAll, indvId);

						if (dcEmpBudCargoForWorkingHours != null) {
							dcEmpBudCargoForWorkingHoursForIndv = maEgDataFilter
									.filterEmploymentBudgetDetailsForIndv(dcEmpBudCargoForWorkingHours, indvId);
						}

					}

					if (dcEmpPayExpAll != null) {
						dcEmpPaymentExpensesCargoLstForIndv = maEgDataFilter
								.filterEmploymentPayExpenseDataForIndv(dcEmpPayExpAll, indvId);
					}
				}
			}

			if (dcUnearnedIncomeCargoAll != null && dcUnearnedIncomeCargoAll.length > 0) {
				dcUnearnedIncomeCargoLstForIndv = maEgDataFilter.fetchUnEarnedIncomeDetailsForIndv(
						dcUnearnedIncomeCargoAll, indvId);

				if (dcUnearnedIncomeCargoLstForIndv != null && dcUnearnedIncomeCargoLstForIndv.size() > 0) {
					if (dcUnearnedIncomeBudgetCargoAll != null && dcUnearnedIncomeBudgetCargoAll.length > 0) {
						dcUnearnedIncomeBudgetCargoLstForIndv = maEgDataFilter
								.filterUnearnedBudgetDetailsForIndv(dcUnearnedIncomeBudgetCargoAll, indvId);
					}

					if (dcUnearnedPayExpensesCargoAll != null && dcUnearnedPayExpensesCargoAll.length > 0) {
						dcUnearnedPayExpensesCargoLstForIndv = maEgDataFilter
								.filterUnearnedPayExpenseDetailsForIndv(dcUnearnedPayExpensesCargoAll, indvId);
					}
				}
			}

			List<String> incapacityLst = new ArrayList<String>();

			if (arrSEIncCargoAll != null) {
				dcSelfEmpIncomeCargoLstForIndv = maEgDataFilter.filterSelfEmpIncomeDetailsForIndv(arrSEIncCargoAll,
						indvId);
				if (dcSelfEmpIncomeCargoLstForIndv != null && dcSelfEmpIncomeCargoLstForIndv.size() > 0) {
					if (dcSelfEmpIncBudgetCargosAll != null) {
						dcSelfEmpIncomeBudgetCargoLstForIndv = maEgDataFilter
								.filterSelfEmpIncomeBudgetForIndv(dcSelfEmpIncBudgetCargosAll, indvId);
					}

					if (dcSelfEmpExpCargoAll != null) {
						dcSelfEmpPayExpensesCargoLstForIndv = maEgDataFilter
								.filterSelfEmpPayExpensesForIndv(dcSelfEmpExpCargoAll, indvId);
					}

					if (dcSelfEmpScheduleExpCargos != null) {
						dcSelfEmpScheduleExpCargosLstForIndv = maEgDataFilter
								.filterSelfEmpScheduleExpForIndv(dcSelfEmpScheduleExpCargos, indvId);
					}

				}
			}

			if (dcIndvEnrlCargosAll != null && dcIndvEnrlCargosAll.length > 0) {
				dcIndvIndEnrlmtCargoLstForIndv = maEgDataFilter.filterPresumtiveIncDetailsForIndv(dcIndvEnrlCargosAll,
						indvId);
			}

			// Initialize income list for this person
			incomeList = new ArrayList<Income>();

			// Person data is loaded before the income kinds so the income loaders can read it; the
			// disregards flag is always false here.
			maEgDataBO.loadPersonDataForIncome(person, edm, caseNum, livingSitCodes, isImaDisregardsDataExists,
					dcIndvIndEnrlmtCargoLstForIndv);

			// The dependent switch is reset to N for each person on every call.
			person.setDependentSw(EnumTypes.EnumYesNo.N);

			if (dcUnearnedIncomeCargoLstForIndv != null && dcUnearnedIncomeCargoLstForIndv.size() > 0)
				maEgDataBO.loadUnearnedIncome(incomeList, edm, person, priorMaCd, dcUnearnedIncomeCargoLstForIndv,
						dcUnearnedIncomeBudgetCargoLstForIndv, dcUnearnedPayExpensesCargoLstForIndv,
						caseObject.getPersonList(), personNameMap, caseObject.getCaseNumber(), caseObject);

			if (dcEmploymentCargoLstForIndv != null && dcEmploymentCargoLstForIndv.size() > 0) {
				maEgDataBO.loadEarnedIncome(incomeList, edm, caseNum, indvId, priorMaCd, dcEmploymentCargoLstForIndv,
						dcEmploymentBudgetCargoLstForIndv, dcEmpPaymentExpensesCargoLstForIndv, personNameLst,
						caseObject);

				// Weekly hours for the employment window are set only for persons who have
				// employment rows.
				maEgDataBO.loadWklyWorkingHrsforPerson(dcEmpBudCargoForWorkingHoursForIndv, person, edm);
			}

			if (dcSelfEmpIncomeCargoLstForIndv != null && dcSelfEmpIncomeCargoLstForIndv.size() > 0) {

				maEgDataBO.loadSelfEmploymentIncome(edm, caseNum, indvId, priorMaCd, caseObject.getPersonList(),
						dcSelfEmpIncomeCargoLstForIndv, dcSelfEmpIncomeBudgetCargoLstForIndv,
						dcSelfEmpPayExpensesCargoLstForIndv, personNameMap, dcSelfEmpScheduleExpCargosLstForIndv,
						caseObject);

				maEgDataBO.loadWklyWorkingHrsforPersoninSelfEmp(person, edm);
			}

			// Load the person's weekly working hours as a self-employment joint owner
			maEgDataBO.loadJointOwnerWklyWorkingHrsforPersoninSelfEmp(person, edm);

			if (dcMagiIncomeDetailsCargoLstForIndv != null && dcMagiIncomeDetailsCargoLstForIndv.size() > 0)
				maEgDataBO.loadMAGIIncome(incomeList, edm, caseNum, indvId, dcMagiIncomeDetailsCargoLstForIndv,
						personNameLst);

			// An existing income list is appended to rather than replaced, so income loaded
			// earlier on the Person stays.
			if (person.getIncomeList() == null) {
				person.setIncomeList(incomeList);
			} else {
				person.getIncomeList().addAll(incomeList);
			}

			// Because && binds tighter than ||, a positive presumptive income amount alone marks
			// income as existing. A PE income of 150 with no Income rows still makes the method
			// return true.
			if (!incomeExists && person.getIncomeList() != null && person.getIncomeList().size() > 0
					|| person.getPeIncomeAmount() > 0.0) {
				incomeExists = true;
			}

			EDBCLogger.debug("incomeExists : " + incomeExists + " for Person id : " + indvId);
			EDBCLogger.debug("case no : " + caseNum);
			EDBCLogger.debug("person.isDependentOnApplicantFIMA() " + person.isDependentOnApplicantFIMA());
			if (person.getFimaList() != null) {
				for (FIMAllowance allowance : person.getFimaList()) {
					EDBCLogger.debug("allowance.getPersonID() " + allowance.getPersonID());
					EDBCLogger.debug("allowance.getSpanStartDt() " + allowance.getSpanStartDt());
					EDBCLogger.debug("allowance.getSpanEndDt() " + allowance.getSpanEndDt());
				}
			}

		}

		// Family transition income is set for the whole case after every person is processed.
		maEgDataBO.setIncomeDetailsForFamilyTransition(caseObject, allIndvIds);
		EDBCLogger.debug("Exiting MAEligibilityLoader#loadIncomeData for Case No :" + caseObject.getCaseNumber()
				+ " and EDM : " + edm + " Income Exists : " + incomeExists);
		EDBCMAPERFORMANCELogger.debug("Exiting MAEligibilityLoader#loadIncomeData for Case No :"
				+ caseObject.getCaseNumber() + " and EDM : " + edm + " Income Exists : " + incomeExists);
		return incomeExists;
	}

    /**
     * Cached once per class loader and shared by all instances. Null means the properties file has
     * not been read yet, or did not hold the key.
     */
    private static String isMECcheckEnabled;
	/**
	 * This method is to find the value of MECcheck enabled flag
	 * 
	 */
	public boolean isMECcheckEnabled() throws IOException {
		// Reads IS_MEC_CHECK_ENABLED from Application.properties on the classpath of INConstants
		// and caches the text in the static field. It returns true only when the value is "true"
		// in any case. The stream is closed in finally, even when loading fails.
		EDBCLogger.debug("Entering MAEgDataBO#isMECcheckEnabled");
		InputStream inputReader = null;
		try {
			// Only the first successful read fills the cache; a missing key leaves it null, so the
			// file is read again on the next call.
			if (null == isMECcheckEnabled) {
				Properties newp = new Properties();
				inputReader = INConstants.class.getClassLoader().getResourceAsStream("Application.properties");
				newp.load(inputReader);
				isMECcheckEnabled = newp.getProperty("IS_MEC_CHECK_ENABLED");
			}
			EDBCLogger.debug("Exiting MAEgDataBO#isMECcheckEnabled");

		}
		finally {
			if(inputReader!= null){
				inputReader.close();
			}
		}
		// Boolean.parseBoolean returns false for null or any text other than "true", ignoring
		// case; "TRUE" gives true and "yes" gives false.
		return Boolean.parseBoolean(isMECcheckEnabled);
	}

	/**
	 * This function is to load the client share data
	 * 
	 * @param edm
	 * 
	 * @throws Exception
	 * 
	 */

	public ArrayList<EdMaClientShareCargo> loadClientShareData(Timestamp edm) throws Exception {

		// Loads client share rows for the case and EDM, keeps those whose start date falls in the
		// EDM's month and whose closure override switch is not 'Y', and returns them. The same
		// rows, converted by MAEgDataBO, replace caseObject's client share list. The list is empty
		// when nothing matched.
		EDBCMAPERFORMANCELogger.debug("Entering MAEligibilityLoader#loadClientShareData for Case No :"
				+ caseObject.getCaseNumber() + " and EDM : " + edm);
		EdMaClientShareCargo[] edMaClientShareCargoAll = null;
		ArrayList<EdMaClientShareCargo> edMaClientShareCargoMonthly = new ArrayList<EdMaClientShareCargo>();
		ArrayList<ClientShare> clientShareLst = new ArrayList<ClientShare>();
		long caseNum = caseObject.getCaseNumber();

		edMaClientShareCargoAll = maEgDataReader.getEdMaClientShareCargo(caseNum, edm);

		EDBCLogger.debug("edMaClientShareCargoAll.."
				+ (edMaClientShareCargoAll == null ? 0 : edMaClientShareCargoAll.length));
		if (null != edMaClientShareCargoAll && edMaClientShareCargoAll.length > 0) {

			for (EdMaClientShareCargo tempEdMaClientShareCargo : edMaClientShareCargoAll) {

				// compareInMonthsEqualTo returns an EnumYesNo, so equality with Y is the month
				// test; a start date in another month skips the row.
				if (EnumTypes.EnumYesNo.Y.equals(
						DateUtilities.compareInMonthsEqualTo(tempEdMaClientShareCargo.getCsStartDt(), edm))
						&& tempEdMaClientShareCargo.getOvrdClientShareClosureSw() != 'Y') {
					EDBCLogger.debug("returning data");
					edMaClientShareCargoMonthly.add(tempEdMaClientShareCargo);
					clientShareLst.add(maEgDataBO.populateClientShareData(tempEdMaClientShareCargo));

					EDBCLogger.debug("Entering MAEligibilityFilter#loadClientShareData for Case No  : " + edm);
				}
			}
			EDBCLogger.debug("Entering MAEEddatabo#loadClientShareData for Case No  : ");
		}
		// The case's list is replaced on every call, so an earlier list is dropped even when no
		// rows match.
		caseObject.setClientShareList(clientShareLst);

		EDBCMAPERFORMANCELogger.debug("Exiting MAEligibilityLoader#loadClientShareData for Case No :"
				+ caseObject.getCaseNumber() + " and EDM : " + edm);

		return edMaClientShareCargoMonthly;
	}

	/**
	 * This function sets the last day of the latest open authorized segment on the case
	 * 
	 */

	public void populateMaxAuthDate() {

		// Scans the case's earlier authorized eligibility records for open segments, those with a
		// payment begin date and no end date. The latest begin date found is turned by
		// getLastDayOfMonth into the case's max authorized segment. If no open segment exists, the
		// field is left unchanged.
		EdEligibilityCargo[] authCargoArr = maEgDataReader.findPrevAuthorizedRecord(caseObject
				.getCaseNumber());
		Date maxPaymentBegDate = null;
		if (null != authCargoArr) {
			for (EdEligibilityCargo authCargo : authCargoArr) {
				// Segments with an end date, or with no begin date, take no part in the maximum.
				if (null == authCargo.getPaymentEndDt() && null != authCargo.getPaymentBegDt()) {
					Date paymentBegDt = authCargo.getPaymentBegDt();
					if (null == maxPaymentBegDate) {
						maxPaymentBegDate = paymentBegDt;
					}
					else {
						// getGreaterDate keeps the later of each pair. Open segments beginning 15
						// January and 3 March leave 3 March, whose month end is then stored.
						maxPaymentBegDate = DateUtilities.getGreaterDate(paymentBegDt, maxPaymentBegDate);
					}
				}
			}
		}
		if (null != maxPaymentBegDate) {
			caseObject.setMaxAuthorizedSegment(new Timestamp(DateUtilities.getLastDayOfMonth(
					maxPaymentBegDate).getTime()));
		}
	}

	/**
	 * This method helps to identify the previous budget units.
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public void loadPriorBudgetUnits() throws FrameworkException, ApplicationException {
		// Finds earlier eligibility records for the case's EDM and sets each matching person's
		// past living arrangement from them. It reads the case number and EDM from caseObject, so
		// those must already be set; loadFilingUnitAndNonFinData calls it near its end.
		Object[] obj = new Object[2];
		obj[0] = caseObject.getCaseNumber();
		// The EDM is converted back to a Timestamp for the query, which is named
		// findPreviousEdgTraceIdForClientShare.
		obj[1] = DateComparisons.getTimestamp(caseObject.getEdmDate());

		EdIndvEligibilityCollection newColl = new EdIndvEligibilityCollection();
		EdIndvEligibilityCargo[] newResult = (EdIndvEligibilityCargo[]) newColl.select(
				"findPreviousEdgTraceIdForClientShare", obj);
		if (newResult != null && newResult.length > 0) {
			for (EdIndvEligibilityCargo cargo : newResult) {
				for (Person person : caseObject.getPersonList()) {
					// Update the past living arrangement
					if (cargo.getIndvId() == person.getPersonID() && cargo.getSecondaryMedCoverageCd() != null
							&& !cargo.getSecondaryMedCoverageCd().equals("")) {
						// The record's secondary medical coverage code is read as a living
						// arrangement type. It must name an EnumTypeOfLivingArrangement constant,
						// and with several matching records the last one wins.
						person.setPastLivingArrangementType(EnumTypes.EnumTypeOfLivingArrangement
								.valueOf(cargo.getSecondaryMedCoverageCd()));
					}
				}
			}
		}
	}


    /**
     * Fills caseObject with case-level and non-financial person data for one EDM and must run
     * before the other loaders. It sets run date, EDM, case number and run mode, then loads case
     * and individual data. For a non-empty individual list it also loads per-person non-financial
     * data, client share history, demographics and taxes. It ends by loading missing-info
     * reference data and resetting MAEgDataBO.
     */
    public void loadFilingUnitAndNonFinData(long caseNum, Timestamp pgmMinMth, Timestamp pgmMaxMth,
                                            Timestamp edm, MAEgDateModule mAEgDateModule,
                                            boolean isFFMApplication, Map<String, Object> answer, String PROG_PRIOR_MEDCD_CD) throws Exception {
        EDBCMAPERFORMANCELogger.debug("Entering MAEligibilityLoader#loadFilingUnitAndNonFinData for Case No :" + caseNum + " and EDM : " + edm);
        EDBCLogger.debug("Entering MAEligibilityLoader#loadFilingUnitAndNonFinData for Case No :" + caseNum + " and EDM : " + edm);

        System.currentTimeMillis();

        // The run date, EDM and case number go onto caseObject before any other load, since later
        // loaders read them back from it.
        Timestamp pgmMinDate = pgmMinMth;
        Timestamp tsRunDt = mAEgDateModule.getRunDt();
        caseObject.setRunDate(DateComparisons.getDate(tsRunDt));
        Timestamp tsEdm = edm;
        caseObject.setEdmDate(DateComparisons.getDate(edm));
        caseObject.setCaseNumber(caseNum);
        // Run mode is BATCH only when the answer map's CASE_RUN_MODE says so (any case); a trigger
        // of exactly ED003 switches it back to ONLINE.
        if ("BATCH".equalsIgnoreCase((String)answer.get("CASE_RUN_MODE"))) {
            EDBCLogger.debug("executeRulesMA Batch Mode ");
            caseObject.setRunMode(EnumTypes.EnumRunMode.BATCH);
            String triggerCodes = null;
            if (answer.containsKey("TRIGGER_CODES"))
                triggerCodes = (String)answer.get("TRIGGER_CODES");
            if (null != triggerCodes && triggerCodes.equals("ED003"))
                caseObject.setRunMode(EnumTypes.EnumRunMode.ONLINE);
            // ED003 must be the whole trigger string, but MA003 only has to appear inside it.
            // "MA003,ED010" sets the MA trigger and stays batch.
            if (null != triggerCodes && triggerCodes.contains("MA003"))
                caseObject.setTriggerCode(EnumTypes.EnumTriggerCode.MA);
        }
        maEgDataBO.loadCaseData(caseObject, mAEgDateModule, tsEdm);
        // Getting Last Day of the EDM
        Timestamp lastDtOfEdm = DateComparisons.getLastDayOfDate(tsEdm);
        // Returns the individual ids for this EDM as one string; an empty string skips all
        // person-level loading below.
        String allIndvIds = maEgDataBO.loadIndvDetailsForEDM(caseObject, edm, tsRunDt);
        DcCaseProgramIndvCargo[] arrCasePgmIndv = maEgDataBO.loadDCCaseProgmIndvCargoForEDMNew(caseObject, edm, tsRunDt);
        if (!StringUtils.isEmpty(allIndvIds)) {
            // Previous notice reasons are fetched once per answer map, so a map that already holds
            // the key keeps its value.
            if (!answer.containsKey("PREV_NOTICE_REASONS")) {
                EdIndvNoticeReasonsCargo[] edIndvReasonsCargos = maEgDataReader.getPrevNoticeReasonsforIndv(allIndvIds);
                answer.put("PREV_NOTICE_REASONS", edIndvReasonsCargos);
            }
            maEgDataBO.loadRelationshipData(allIndvIds, lastDtOfEdm, caseObject);
            maEgDataBO.loadFamilyTransitionData(allIndvIds, caseObject, tsEdm);
        }
        DcPresumptiveEligibilityBO dcPresumptiveEligibilityBO = new DcPresumptiveEligibilityBO();
        // Presumptive eligibility is checked by case number as text and passed to the filing-unit
        // load.
        boolean isPeExists = dcPresumptiveEligibilityBO.isPresumptiveEligibility(String.valueOf(caseNum));

        maEgDataBO.loadMAReferenceValuesForILOG(caseObject, tsEdm, mAEgDateModule);
        caseObject.setRuleTrace(maEgDataBO.loadMASetRuleTraceForCase());

        // Program codes are passed as one pre-quoted, comma-separated string.
        String pgmCodes = new String("'MA30','MA35','MA50','FM','HPCH','HPCS','HPEX'");

        if (!StringUtils.isEmpty(allIndvIds)) {
            maEgDataBO.loadFUAndNFData(allIndvIds, tsEdm, caseNum, pgmMinDate, pgmCodes, isPeExists);

            Map<Long, Boolean> pregRecFoundForIndvMap = new HashMap();

            DcCaseProfileCargo dcCaseProfileCargo = maEgDataBO.getDcCaseProfileCargo(caseNum);
            boolean pregRecSet = false;
            for (Person person : caseObject.getPersonList()) {
                // Pregnancy details are loaded unless the case profile's pregnant switch is 'N'.
                if ((null != dcCaseProfileCargo) && ('N' != dcCaseProfileCargo.getPregnantSw())) {
                    pregRecSet = maEgDataBO.loadPregnancyDetailsForMA(person, tsEdm);
                    if (pregRecSet) {
                        person.setPregVclDueDate(maEgDataReader.getPregnancyVrfDueDt(caseNum, person.getPersonID()));
                    }
                }
                maEgDataBO.loadMAEducationDetailForIndvidual(person);
                maEgDataBO.loadHouseHoldStatusDetails(person, tsEdm, caseObject);

                maEgDataBO.loadProgramDetails(person, tsEdm, mAEgDateModule, PROG_PRIOR_MEDCD_CD);

                // Medical payments are summed by monthly amount, so rows of 45.50 and 20 give
                // 65.50; no rows gives 0.
                DcMedicalPaymentsCargo[] medCargo = maEgDataReader.readMedicalPaymentData(person.getPersonID(),tsEdm);
                double medPayments = 0.00;
                if(medCargo!=null && medCargo.length > 0){
                    for(DcMedicalPaymentsCargo cargo : medCargo){
                        medPayments += cargo.getMonthlyAmt();
                    }
                }
                person.setAllMedicalPayments(medPayments);

                maEgDataBO.loadChangeReportingData(caseObject, tsEdm);
                // Records per person whether a pregnancy record was set, for the demographic load
                // after the loop.
                pregRecFoundForIndvMap.put(new Long(person.getPersonID()), new Boolean(pregRecSet));
                if (!StringUtils.isEmpty(allIndvIds)) {
                    maEgDataBO.loadDcIndvAlienInfoForMA(person, allIndvIds, caseObject);
                    maEgDataBO.loadLivingArrangementForMA(person, tsEdm, caseObject, answer);
                    maEgDataBO.loadRelationshipForMANew(person, tsEdm, caseObject);
                    maEgDataBO.loadBirthLivingArrangementForMA(person, caseObject);
                }
                maEgDataBO.loadPCRIndvDataForMA(person, tsEdm, caseObject);
                maEgDataBO.loadFamilySpanDates(person, caseNum, tsEdm);
                maEgDataBO.loadHIFADetailsForMA(person);
                maEgDataBO.loadInstitutionData(person, tsEdm);
                maEgDataBO.loadMediCareData(person, tsEdm);
                maEgDataBO.loadAppealData(person, tsEdm, caseNum);
                maEgDataBO.loadPrevEDMstatus(person, tsEdm, pgmMinDate, caseObject, answer);
                maEgDataBO.loadFirstPrevAuthRecPaymentDt(person, caseNum);
                maEgDataBO.loadQualifyingWorkActivities(person, tsEdm);
                maEgDataBO.loadReceivingACAInOtherCaseSw(person, caseNum);
                maEgDataBO.checkIndvForMarkFinal(answer, person, lastDtOfEdm);
                maEgDataBO.checkIndvBenefitsInLegacyCases(answer, mAEgDateModule.getAdverseActionDate(), person, tsEdm, pgmMaxMth);
                maEgDataBO.loadAdoptionSw(person, tsEdm);
                maEgDataBO.loadCancerData(person);
                maEgDataBO.loadDacPickleData(person);
                maEgDataBO.loadWaiversDetails(person);
                maEgDataBO.loadDisabilityDetails(person, tsEdm);
                maEgDataBO.loadHealthCareDetails(person, tsEdm);
                maEgDataBO.loadBiMaRefundDetails(person, tsEdm);
                maEgDataBO.loadFosterCareDetails(person);

                maEgDataBO.loadPreAdmissionScreeningDetails(person);

                // Redetermination data
                maEgDataBO.loadRedeterminationData(answer, caseObject, person, tsEdm, caseNum);
                maEgDataBO.loadChangeReportingDataCheckPacketRecivedDate(caseObject, tsEdm);

                maEgDataBO.loadEdVerificationCheckListForIndv(person, caseNum, tsEdm, arrCasePgmIndv, mAEgDateModule);

                maEgDataBO.loadIsRecevingMedicaid(person, tsEdm);
                maEgDataBO.loadMedHealthCheck(person, tsEdm);
                // Loading Newborn details
                if(null != dcCaseProfileCargo && 'N' != dcCaseProfileCargo.getNewbornSw()){
                    maEgDataBO.loadNewBornData(person,tsEdm);
                }else{
                    if(person.getAgeInMonths(tsEdm)<=12) {
                        person.setNotCoverdNewBorn(true);
                    }
                }
                maEgDataBO.loadReceivingACAInOtherCaseinPriorMonths(person,caseObject.getCaseNumber());
                BiMaClientShareCargo[] result = null;
                BiMaClientShareCollection coll = new BiMaClientShareCollection();
                Object[] objList = new Object[1];
                objList[0] = person.getPersonID();
                // Client share history is read for the person across all months, not only the EDM.
                result = (BiMaClientShareCargo[]) coll.select("findByIndvID", objList);
                if (result != null && result.length > 0) {
                    List<BiMaClientShareCargo> listForPast7Months = new ArrayList<BiMaClientShareCargo>();
                    for (BiMaClientShareCargo cargo : result) {
                        //current month client share
                        if (DateComparisons.getDate(cargo.getBenifitMonth()).compareTo(tsEdm) == 0) {
                            person.setClientShareAmount(cargo.getClientShareAmount());
                            if (cargo.getOverriedFlag() != '\0' && cargo.getOverriedFlag() == 'Y') {
                                person.setClosureIsOverriddenForCurrMonth(true);
                            } else {
                                person.setClosureIsOverriddenForCurrMonth(false);
                            }
                        }

                        //only past 7 months balance
                        if (tsEdm.compareTo(DateComparisons.getDate(cargo.getBenifitMonth())) > 0 && DateComparisons.getDate(cargo.getBenifitMonth()).compareTo(DateUtilities.addMonthsToDate(tsEdm,-7))>=0) {
                            listForPast7Months.add(cargo);
                        }
                    }
                    // Fewer than seven qualifying rows counts as met. With seven or more, the rows
                    // are scanned in order and the scan stops at the first one with override flag
                    // 'Y', which marks the current month overridden, or met flag "ML", which sets
                    // met.
                    if (listForPast7Months.size() < 7) {
                        person.setMetForPast7Months(true);
                    } else {
                        for (BiMaClientShareCargo cargo : listForPast7Months) {
                            if (cargo.getOverriedFlag() != '\0' && cargo.getOverriedFlag() == 'Y') {
                                person.setClosureIsOverriddenForCurrMonth(true);
                                break;
                            }
                            if (cargo.getMetUnmetFlag() != null && cargo.getMetUnmetFlag().equals("ML")) {
                                person.setMetForPast7Months(true);
                                break;
                            }
                        }
                    }
                } else {
                    // A person with no client share rows is treated as having the current month's
                    // closure overridden.
                    person.setClosureIsOverriddenForCurrMonth(true);
                }
            }

            // Demographics use the pregnancy map built in the loop, so they load after every
            // person is processed.
            maEgDataBO.loadDemographicDetails(allIndvIds, lastDtOfEdm, caseObject, pregRecFoundForIndvMap);
            maEgDataBO.loadTaxDetails(tsEdm, allIndvIds, caseObject);

            //Copay
            maEgDataBO.loadCopaySw(caseObject, tsEdm);

            maEgDataBO.loadCaseProfileVCLForNF(caseObject, tsEdm);
            // Prior budget units read the EDM and case number set at the start of this method.
            loadPriorBudgetUnits();
        }
        // Missing-info reference data loads even when no individuals were found.
        maEgDataBO.loadReferenceDataForMissingInfo(caseObject, lastDtOfEdm);


        // reset is the last MAEgDataBO call here; the same instance serves the later loaders of
        // this object.
        maEgDataBO.reset();
        System.currentTimeMillis();
        EDBCLogger.debug("Exiting MAEligibilityLoader#loadFilingUnitAndNonFinData for Case No :" + caseNum + " and EDM : " + edm);
        EDBCMAPERFORMANCELogger.debug("Exiting MAEligibilityLoader#loadFilingUnitAndNonFinData for Case No :" + caseNum + " and EDM : " + edm);
    }

    /**
     * Loads presumptive eligibility data for ACA into each non-FFM person, but only when the case
     * has a presumptive eligibility record. It reads persons and case number from caseObject, so
     * loadFilingUnitAndNonFinData must run first.
     */
    public void loadMissingInfoData(Timestamp edm) throws Exception {
        EDBCMAPERFORMANCELogger.debug("Entering MAEligibilityLoader#loadMissingInfoData for Case No :" + caseObject.getCaseNumber() + " and EDM : " + edm);
        EDBCLogger.debug("Entering MAEligibilityLoader#loadMissingInfoData for Case No :" + caseObject.getCaseNumber() + " and EDM : " + edm);
        long caseNum = caseObject.getCaseNumber();
        long indivId = 0l;
        maEgDataBO.getNonFFMApplicantIndivList(caseObject.getPersonList());
        // One missing-info loader serves all persons of the case.
        MAMissingInfoLoader maMissingInfoLoader = new MAMissingInfoLoader(caseNum);
        DcPresumptiveEligibilityBO dcPresumptiveEligibilityBO = new DcPresumptiveEligibilityBO();
        boolean isPeExists = dcPresumptiveEligibilityBO.isPresumptiveEligibility(String.valueOf(caseNum));
        for (Person person : caseObject.getPersonList()) {
            if (!person.isFfmApplicant()) {
                indivId = person.getPersonID();
                // load presumptive eligibility data for ACA
                if (isPeExists) {
                    maMissingInfoLoader.loadDataForACAPresumptive(indivId, person);
                }
            }
        }
        EDBCLogger.debug("Exiting MAEligibilityLoader#loadMissingInfoData for Case No :" + caseObject.getCaseNumber() + " and EDM : " + edm);
        EDBCMAPERFORMANCELogger.debug("Exiting MAEligibilityLoader#loadMissingInfoData for Case No :" + caseObject.getCaseNumber() + " and EDM : " + edm);
    }

    /**
     * Loads income and expense data for the case's non-FFM persons and records on caseObject
     * whether any financial data exists. The case profile is applied to caseObject first. With a
     * profile present, income and case-profile VCL reference data are also loaded. A missing
     * profile marks income data as not collected and skips everything else.
     */
    public void loadFinanceData(Timestamp edm) throws Exception {
        EDBCMAPERFORMANCELogger.debug("Entering MAEligibilityLoader#loadFinanceData for Case No :" + caseObject.getCaseNumber() + " and EDM : " + edm);
        EDBCLogger.debug("Entering MAEligibilityLoader#loadFinanceData for Case No :" + caseObject.getCaseNumber() + " and EDM : " + edm);
        boolean isIncomeExists = false;
        boolean expenseExists = false;
        String allIndvIds = null;
        DcMagiIncomeDetailsCargo[] arrMagiIncomeDetCargoAll = null;
        long caseNum = caseObject.getCaseNumber();
        DcCaseProfileCargo dcCaseProfileCargo = maEgDataBO.getDcCaseProfileCargo(caseObject.getCaseNumber());
        // The profile is applied to caseObject before the null check, so the BO receives it even
        // when it is null.
        maEgDataBO.loadCaseProfileData(dcCaseProfileCargo, caseObject);
        allIndvIds = maEgDataBO.getNonFFMApplicantIndivList(caseObject.getPersonList());
        TreeSet<String> livingSitCodes = new TreeSet<String>();
        if (dcCaseProfileCargo!=null) {
            if (StringUtils.isNotEmpty(allIndvIds)) {
                Map<Long, List<String>> personNameMap = maEgDataBO.getPersonNameMapForCase(caseNum,
                        caseObject.getPersonList());
                // Income is loaded before expenses, and both share the same name map built once
                // for the case.
                isIncomeExists = loadIncomeData(edm, dcCaseProfileCargo, livingSitCodes, arrMagiIncomeDetCargoAll, allIndvIds, personNameMap);
                expenseExists = loadExpenseData(edm, dcCaseProfileCargo, arrMagiIncomeDetCargoAll, allIndvIds, personNameMap);
            }
            // Income data counts as not collected only when neither income nor expenses were
            // found; either one alone clears the flag.
            if (!isIncomeExists && !expenseExists) {
                EDBCLogger.debug("Finance Data does not exists for case no : " + caseObject.getCaseNumber());
                caseObject.setIncomeDataNotCollected(true);
            } else {
                EDBCLogger.debug("Finance Data exists for case no : " + caseObject.getCaseNumber());
                caseObject.setIncomeDataNotCollected(false);
            }
            maEgDataBO.loadReferenceDataForIncome(caseObject, edm);

            maEgDataBO.loadCaseProfileVCLForInc(caseObject, edm);
        }else{
            EDBCLogger.debug("dcCaseProfileCargo received as null for case no :" + caseObject.getCaseNumber());
            caseObject.setIncomeDataNotCollected(true);
        }
        EDBCLogger.debug("Exiting MAEligibilityLoader#loadFinanceData for Case No :" + caseObject.getCaseNumber() + " and EDM : " + edm);
        EDBCMAPERFORMANCELogger.debug("Exiting MAEligibilityLoader#loadFinanceData for Case No :" + caseObject.getCaseNumber() + " and EDM : " + edm);
    }


    /**
     * Builds sole-owned liquid resources for one person from rows whose jointly-owned switch is
     * 'N'. Annuities (ANN) take their details from the supplied annuity list, and promissory notes
     * (PN) from their additional-detail row. Every other type becomes one resource per
     * characteristic row. Jointly owned liquid rows are left to populateJointOwner.
     */
    public void loadLiquidResourceData(List<Resource> resourceList, long indvId, Timestamp edm, long caseNum, Timestamp pgmMinMth,
                                       EligDetail eligDetailCurrentLoopObj, List<DcLiquidResourcesCargo> dcLiquidResourcesCargoArr,
                                       List<DcLiquidResAnnuitiesCargo> dcLiquidResAnnuitiesLstForIndv
                                       )
            throws EDBCException {
        EDBCLogger.debug("Entering MAEgDataBO#loadLiquidResourceData for PersonID  : " + indvId);

        Timestamp lastDtOfEdm = DateComparisons.getLastDayOfDate(edm) ;
        Resource resource = null;
        if (dcLiquidResourcesCargoArr != null) {
            for (DcLiquidResourcesCargo dcLiquidResourcesCargo : dcLiquidResourcesCargoArr) {
            	// Type codes are compared exactly here, so "ann" would fall through to the
            	// characteristic path.
            	if (dcLiquidResourcesCargo.getTypeCd() != null && dcLiquidResourcesCargo.getTypeCd().equals("ANN")) {
            		// annuities: populate the values accordingly
            		if (dcLiquidResourcesCargo.getJointlyOwnedSw() == 'N') {
            			resource = new Resource();
            			resource.setResourcePersonID(indvId);
                        populateLiquidResources(resource, dcLiquidResourcesCargo, lastDtOfEdm);
                        // Ownership is fixed before the annuity details are applied, so the fair
                        // market value written there is the person's full amount.
                        resource.setJointlyOwnedResource(false);
                        resource.setOwnedPercentage(100.0);
                        // populate the values required in different fields
                        populateLiquidResourcesAnnuities(resource, dcLiquidResourcesCargo,dcLiquidResAnnuitiesLstForIndv);
                        
                        resource.setResourceVrfCd(dcLiquidResourcesCargo.getResourceVrfCd());
                        resource.setResourceEffBeginDt(dcLiquidResourcesCargo.getEffBeginDt());
                        resource.setResourceVerfReceivedDt(dcLiquidResourcesCargo.getVerfReceivedDt());
                        resource.setEffectiveEndDt(dcLiquidResourcesCargo.getEffEndDt());
                        resource.setResourceDetailRef(createResourceDetailRef(dcLiquidResourcesCargo.getTypeCd(), dcLiquidResourcesCargo.getSequenceNum(),
                        		resource.getResourceCategory().toString()));
                        resource.setResourceReportDt(dcLiquidResourcesCargo.getReportDt());
                        resource.setResourceDiscoveryDt(dcLiquidResourcesCargo.getDiscoveryDt());
                        // ANN keeps VCL V097, the same value populateLiquidResources leaves for
                        // that type.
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

                        resourceList.add(resource);
                        
            		}
            		
            	} else if (dcLiquidResourcesCargo.getTypeCd() != null && dcLiquidResourcesCargo.getTypeCd().equals("PN")) {
            		if (dcLiquidResourcesCargo.getJointlyOwnedSw() == 'N') {
            			resource = new Resource();
            			resource.setResourcePersonID(indvId);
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
                        // Promissory notes switch the VCL to V098.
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
                    	// No sequence number is needed for sole ownership, so 0 and false are
                    	// passed and no joint-owner split runs.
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
     * Fills the fields common to every liquid resource from its cargo row: category LQ, sequence
     * number, institution, commingled and accessibility flags, penalty, equity-based amounts,
     * verification data, detail reference, net value, type and a VCL chosen by type code. Callers
     * then apply type-specific details, which may replace the amounts and the VCL.
     */
    private void populateLiquidResources(Resource resource, DcLiquidResourcesCargo dcLiquidResourcesCargo, Timestamp lastDtOfEdm)
            throws EDBCException {
        EDBCLogger.debug("Entering MAEgDataBO#populateLiquidResources : ");

        resource.setResourceCategory(EnumResourceCategory.valueOf("LQ"));
        resource.setResourceSeqNum(dcLiquidResourcesCargo.getSequenceNum());
        resource.setInstSourceHolder(dcLiquidResourcesCargo.getInstitutionName());
        // 'Y' sets commingled and 'N' clears it; any other value keeps the resource's current
        // setting.
        resource.setCommingledRsrc((dcLiquidResourcesCargo.getCommingledSw() == 'Y') ? true :
                (dcLiquidResourcesCargo.getCommingledSw() == 'N') ? false : resource.isCommingledRsrc());
        if(dcLiquidResourcesCargo.getAccessibleSw() == 'Y') {
        	resource.setAccessibleResource(true);
        }
        if(dcLiquidResourcesCargo.getAccessibleSw() == 'N') {
        	resource.setAccessibleResource(false);
        }
        // A zero penalty leaves the early-withdrawal amount unset rather than writing 0.
        if (dcLiquidResourcesCargo.getPenaltyForEarlyAmt() != 0f) {
            resource.setPenaltyForEarlyWithdrawlAmount((dcLiquidResourcesCargo.getPenaltyForEarlyAmt()));
        }
        populateIncomeData(resource, lastDtOfEdm, resource.getResourceType().toString(), resource.getResourceSeqNum(), resource.getResourcePersonID());
        // Equity value fills the resource, temp, total and temp total amounts; later steps may
        // replace them for annuities, notes and characteristics.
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
        // V097 is the default VCL. The type-code checks below replace it for the codes they list,
        // and any other code keeps V097.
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
        if(dcLiquidResourcesCargo.getTypeCd() != null) {       
	        // The type code must name an EnumResourceType constant exactly, even though the VCL
	        // checks below ignore case.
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
	        // Retirement-type accounts FK, IRA, KEO and PEN share VCL V553 and are the only liquid
	        // types that set the gross-amount flag.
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
        if (dcLiquidResourcesCargo.getFinalDt() != null) {
            resource.setFinalPaymentDate(new  Date(dcLiquidResourcesCargo.getFinalDt().getTime()));
        }
    }


    /**
     * Builds one sole-owned non-liquid resource of type TR for each trust row whose jointly-owned
     * switch is 'N'. The total value fills the amounts and the available value sets the
     * has-available flags. Ownership is 100 percent and the VCL is V034. Jointly owned trusts are
     * built by populateJointOwner.
     */
    public void loadTrustResourceData(List<Resource> resourceList, long personID, Timestamp edm, long caseNum, Timestamp pgmMinMth,
                                      EligDetail eligDetailCurrentLoopObj, List<DcTrustCargo> dcTrustCargoArr)
            throws EDBCException {
        EDBCLogger.debug("Entering MAEgDataBO#loadTrustResourceData for PersonID  : " + personID);

        Timestamp lastDtOfEdm = DateComparisons.getLastDayOfDate(edm) ;
        if (dcTrustCargoArr != null) {
            for (DcTrustCargo dcTrustCargo : dcTrustCargoArr) {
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
                resource.setTempResourceAmt(dcTrustCargo.getTotalValue());
                resource.setTotalAmt(dcTrustCargo.getTotalValue());
                resource.setTemptotalAmt(dcTrustCargo.getTotalValue());
                resource.setAvailableAmount(dcTrustCargo.getAvailableValue());
                resource.setTempavailableAmount(dcTrustCargo.getAvailableValue());

                // A positive available value sets both has-available flags, and zero or less
                // clears them; available 1,200 sets both, available 0 clears both.
                if (resource.getAvailableAmount() > 0f) {
                    resource.setHasAvailableAmount(true);
                    resource.setTemphasAvailableAmount(true);
                } else {
                    resource.setHasAvailableAmount(false);
                    resource.setTemphasAvailableAmount(false);
                }
                if(dcTrustCargo.getAccessibleSw() == 'Y') {
                	 resource.setAccessibleResource(true);
                }else if(dcTrustCargo.getAccessibleSw() == 'N') {
                	 resource.setAccessibleResource(false);
                }
                // As in the joint trust block, revocable "Y" means not irrevocable (N) and "N"
                // means irrevocable (Y); any other code leaves the flag unset.
                if(dcTrustCargo.getTrustRevocableCd() != null) {
                	if(dcTrustCargo.getTrustRevocableCd().equalsIgnoreCase("Y")) {
                		resource.setIrrevocable(EnumYesNo.N);
                	}else if(dcTrustCargo.getTrustRevocableCd().equalsIgnoreCase("N")) {
                		resource.setIrrevocable(EnumYesNo.Y);
                	}
                }                
                
                EDBCLogger.debug("Value of trust = " + dcTrustCargo.getTrustTypeCd());
                if (dcTrustCargo.getTrustTypeCd() != null) {
                    // The trust type code must name an EnumTrustType constant.
                    resource.setTrustType(EnumTrustType.valueOf(dcTrustCargo.getTrustTypeCd()));
                }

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
                    resource.setResourceDetailRef(createResourceDetailRef(dcTrustCargo.getTypeCd(), dcTrustCargo.getSequenceNum(),
                    		resource.getResourceCategory().toString()));
                    resource.setResourceReportDt(dcTrustCargo.getReportDt());
                    resource.setResourceDiscoveryDt(dcTrustCargo.getDiscoveryDt());
                    resource.setVclCode(EnumTypes.EnumVCLCode.V034);
                    resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcTrustCargo.getTimelySw()));


                    //add the other details from Trust table
                    resource.setResInaccessibleReviewDate(dcTrustCargo.getInaccessibilityReviewDt());
                    resource.setResInaccessibleReason(dcTrustCargo.getReasonNotAccessible());
                    // Unlike the joint-owner trust block, the resource amount here stays at the
                    // total value; the equity value is stored only in its own field.
                    resource.setEquityValue(dcTrustCargo.getEquityValueAmt());
                    resource.setAvailableAmount(dcTrustCargo.getAvailableValue());
                    // Evaluator code "PAB" maps to CO, a null code to the NULL constant, and any
                    // other code must name an EnumEvaluatedByType constant.
                    if (dcTrustCargo.getEvaluatedByCd() != null){ 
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


	/**
	 * Builds one sole-owned non-liquid resource for each burial row whose jointly-owned switch is
	 * 'N'. Equity value fills the amounts, ownership is 100 percent, and the VCL is chosen by
	 * burial type. Jointly owned burial resources are built by populateJointOwner.
	 */
	public void loadBurialResourceData(List<Resource> resourceList , long indvId, Timestamp edm,
			long caseNum, Timestamp pgmMinMth, EligDetail eligDetailCurrentLoopObj,
			List<DcBurialResourcesCargo> dcBurialResourcesCargoArr) throws EDBCException{
			
		EDBCLogger.debug("Entering MAEgDataBO#loadBurialResourceData for PersonID  : " + indvId);
		if(dcBurialResourcesCargoArr != null) {

			for (DcBurialResourcesCargo dcBurialResourcesCargo : dcBurialResourcesCargoArr) {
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
				
				if('Y' == dcBurialResourcesCargo.getAccessibleSw()){
					resource.setAccessibleResource(true);
				}else if('N' == dcBurialResourcesCargo.getAccessibleSw()){
					resource.setAccessibleResource(false);
				}
	
				if(dcBurialResourcesCargo.getTypeCd() != null){
					resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcBurialResourcesCargo.getTypeCd()));					
				}
	
				// 'Y' sets irrevocable to Y and 'N' sets N; other values leave it unset.
				if('Y' == dcBurialResourcesCargo.getRevocableSw()){
					resource.setIrrevocable(EnumTypes.EnumYesNo.Y);
				}else if('N' == dcBurialResourcesCargo.getRevocableSw()){
					resource.setIrrevocable(EnumTypes.EnumYesNo.N);
				}
	
				if (dcBurialResourcesCargo.getFinalDt() != null){
					resource.setFinalPaymentDate(new Date(dcBurialResourcesCargo.getFinalDt().getTime()));
				}
				// A designation code must be non-null and non-empty to be read. After trimming,
				// NONFAM or NOTDESIG mean not designated for an immediate family member, and
				// OUTHOME or INHOME mean designated; any other code leaves the flag unset.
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
				// The income lookup reads the burial type set above, dated with a fresh
				// getLastDayOfDate of the EDM.
				populateIncomeData(resource, DateComparisons.getLastDayOfDate(edm), resource.getResourceType().toString(), resource.getResourceSeqNum(), indvId);
				
				
				resource.setTotalAmt(dcBurialResourcesCargo.getEquityValueAmt());
				resource.setTemptotalAmt(dcBurialResourcesCargo.getEquityValueAmt());
				resource.setOwnedPercentage(100.0);
				resource.setJointlyOwnedResource(false);
							
				resource.setResourceVrfCd(dcBurialResourcesCargo.getBurialResourceVrfCd());		
				resource.setResourceEffBeginDt(dcBurialResourcesCargo.getEffBeginDt());
				resource.setResourceVerfReceivedDt(dcBurialResourcesCargo.getVerfReceivedDt());
				resource.setEffectiveEndDt(dcBurialResourcesCargo.getEffEndDt());
				resource.setResourceDetailRef(this.createResourceDetailRef(dcBurialResourcesCargo.getTypeCd(), dcBurialResourcesCargo.getSequenceNum(), resource.getResourceCategory().toString()));
				resource.setResourceReportDt(dcBurialResourcesCargo.getReportDt());
				resource.setResourceDiscoveryDt(dcBurialResourcesCargo.getDiscoveryDt());				
				
				// CNTRT burial resources get VCL V307 and PLT get V308; other types leave the VCL
				// unset.
				if(resource.getResourceType().equals(EnumTypes.EnumResourceType.CNTRT)) {
					resource.setVclCode(EnumTypes.EnumVCLCode.V307);
				}else if(resource.getResourceType().equals(EnumTypes.EnumResourceType.PLT)) {
					resource.setVclCode(EnumTypes.EnumVCLCode.V308);
				}
								
				resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcBurialResourcesCargo.getTimelySw()));
				resource.setResInaccessibleReviewDate(dcBurialResourcesCargo.getInaccReviewDt());
				resource.setResInaccessibleReason(dcBurialResourcesCargo.getInaccReason());		
				
				resource.setFuneralHomeLocation(dcBurialResourcesCargo.getFuneralHomeLocation());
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
	 * Builds one sole-owned liquid resource of type LI for each life insurance row whose
	 * jointly-owned switch is 'N'. The resource amount is the face value; the total is the cash
	 * value when positive, else the face value. Ownership is 100 percent and the VCL is V027.
	 */
	public void loadLifeInsuranceResourceData(List<Resource> resourceList , long personID, Timestamp edm,
			long caseNum, Timestamp pgmMinMth, EligDetail eligDetailCurrentLoopObj,
			List<DcLifeInsuranceCargo> dcLifeInsuranceCargoArr) throws EDBCException{
		
		EDBCLogger.debug("Entering MAEgDataBO#loadLifeInsuranceResourceData for PersonID  : " + personID);
		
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
						// The policy type code must name an EnumPolicyType constant, or valueOf
						// throws.
						resource.setResPolicyType(EnumTypes.EnumPolicyType.valueOf(dcLifeInsurance.getPolicyTypeCd()));						
					}
					
					resource.setResourceType(EnumTypes.EnumResourceType.LI);
					populateIncomeData(resource, lastDtOfEdm, resource.getResourceType().toString(), resource.getResourceSeqNum(), personID);
					
					if(dcLifeInsurance.getCharacteristicCd() != null){
						resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcLifeInsurance.getCharacteristicCd()));						
					}
					
					if (dcLifeInsurance.getFinalDt() != null){
						resource.setFinalPaymentDate(new Date(dcLifeInsurance.getFinalDt().getTime()));
					}
					
					// With face 10,000 and cash 2,500 the total is 2,500. With cash 0 the total
					// falls back to the face value of 10,000, while the resource amount stays at
					// face in both cases.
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
					resource.setResourceDetailRef(this.createResourceDetailRef(dcLifeInsurance.getTypeCd(), dcLifeInsurance.getSequenceNum(), resource.getResourceCategory().toString()));
					resource.setResourceReportDt(dcLifeInsurance.getReportDt());
					resource.setResourceDiscoveryDt(dcLifeInsurance.getDiscoveryDt());
					resource.setVclCode(EnumTypes.EnumVCLCode.V027);			
					resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcLifeInsurance.getTimelySw()));
					resource.setResInaccessibleReviewDate(dcLifeInsurance.getInaccessReviewDt());
					resource.setResInaccessibleReason(dcLifeInsurance.getInaccessReason());
								
					// Cash and face values are also stored in their own fields, and their
					// availability flags are set from them below.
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
	 * Builds one sole-owned non-liquid resource of type LV for each livestock row whose
	 * jointly-owned switch is 'N'. Equity value fills all amounts, ownership is 100 percent, and
	 * the VCL is V401. Jointly owned livestock is built by populateJointOwner.
	 */
	public void loadLiveStockResourceData(List<Resource> resourceList , long personID, Timestamp edm, long caseNum, Timestamp pgmMinMth,
			EligDetail eligDetailCurrentLoopObj, List<DcLivestockCargo> dcLivestockCargoArr) throws EDBCException{
		
		EDBCLogger.debug("Entering MAEgDataBO#loadLiveStockResourceData for PersonID  : " + personID);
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
	
				// The type is fixed to LV before the income lookup below, which reads it.
				resource.setResourceType(EnumTypes.EnumResourceType.LV);
								
				if(dcLiveStock.getDescription() != null){
					resource.setResourceDescText(dcLiveStock.getDescription());					
				}
				
				if(dcLiveStock.getCharacteristicCd() != null){
					resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcLiveStock.getCharacteristicCd()));					
				}

				resource.setOwnedPercentage(100.0);
				resource.setJointlyOwnedResource(false);
								
				populateIncomeData(resource, lastDtOfEdm, resource.getResourceType().toString(), resource.getResourceSeqNum(), personID);
														
				if (dcLiveStock.getFinalDt() != null){
					resource.setFinalPaymentDate(new Date(dcLiveStock.getFinalDt().getTime()));
				}
				resource.setTotalAmt(dcLiveStock.getEquityValueAmt());
				resource.setTemptotalAmt(dcLiveStock.getEquityValueAmt());
				// The conditional-assistance switch changes the conditional-resource flag only on
				// 'Y' or 'N'.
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
				// Livestock always uses VCL V401, matching the joint-owner livestock block.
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
