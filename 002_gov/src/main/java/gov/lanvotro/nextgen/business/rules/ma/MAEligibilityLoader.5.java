package gov.lanvotro.nextgen.business.rules.ma;

import static com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo.N;
import static com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo.Y;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResourceCharacteristic;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;
import com.ixbevia.IE.MA.vos.JointOwner;
import com.ixbevia.IE.MA.vos.Resource;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAddnlDetlCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAnnuitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MAEligibilityLoader {

    MAEgDataReader maEgDataReader = new MAEgDataReader();

    /**
     * Populates Liquid resource- Annuities resource
     *
     * @param dcLiquidResourcesCargo
     */
    private void populateLiquidResourcesAnnuitiesForJointOwner(Resource resource, DcLiquidResourcesCargo dcLiquidResourcesCargo) {

        EDBCLogger.debug("Entering MAEgDataBO#populateLiquidResourcesAnnuities");
        // Populating Liquid resource- Annuities
        DcLiquidResAnnuitiesCargo[] dcLiquidResAnnuitiesCargoArr = maEgDataReader
                .populateLiquidResourceAnnuitiesForJointOwner(dcLiquidResourcesCargo);

        if (dcLiquidResAnnuitiesCargoArr != null && dcLiquidResAnnuitiesCargoArr.length > 0) {
            // Only the first annuity row is read; any further rows are ignored.
            DcLiquidResAnnuitiesCargo dcLiquidResAnnuitiesCargo = dcLiquidResAnnuitiesCargoArr[0];
            char annuityRevocableSw = dcLiquidResAnnuitiesCargo.getAnnuityRevocableSw();

            // Only 'Y' and 'N' change the irrevocable flag. An unset switch (char 0) or any other
            // value leaves it as it was.
            if ((annuityRevocableSw != 0 && annuityRevocableSw == 'Y')) {
                resource.setIrrevocable(Y);
            } else if (annuityRevocableSw != 0 && annuityRevocableSw == 'N') {
                resource.setIrrevocable(N);
            }

            if (dcLiquidResAnnuitiesCargo != null) {

                if (dcLiquidResAnnuitiesCargo.getCharacteristicCd() != null) {
                    // Enum valueOf needs the code to match a constant name exactly, and throws
                    // IllegalArgumentException otherwise.
                    resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcLiquidResAnnuitiesCargo
                            .getCharacteristicCd()));
                }

                // For this and the char switches below, anything other than 'Y', including an
                // unset 0, is stored as N.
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

                // A null switch leaves the periodic payment flag unchanged. Any non-null value
                // other than "Y", in any case, is stored as N.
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
                    // Copies the Timestamp's millisecond value into a plain Date, so the
                    // sub-millisecond part is not kept.
                    resource.setPurchasedConvertedDate(new Date(dcLiquidResAnnuitiesCargo.getPurchasedDt().getTime()));
                }

                if (dcLiquidResAnnuitiesCargo.getMedicaidResBenfSw() == 'Y') {
                    resource.setMtResidualBeneficiary(Y);
                } else {
                    resource.setMtResidualBeneficiary(N);
                }

                // This reads the same switch as the periodic payment flag. Here only "Y" or "N",
                // in any case, set the value, and anything else leaves it untouched.
                if (dcLiquidResAnnuitiesCargo.getAnnualEqlPeriodicPymntsSw() != null) {
                    if ("Y".equalsIgnoreCase(dcLiquidResAnnuitiesCargo.getAnnualEqlPeriodicPymntsSw())) {
                        resource.setRequireAnnualPayment(Y);
                    } else if ("N".equalsIgnoreCase(dcLiquidResAnnuitiesCargo.getAnnualEqlPeriodicPymntsSw())) {
                        resource.setRequireAnnualPayment(N);
                    }

                }

                // The fair market value fills every amount field, so any earlier resource or total
                // amount on this resource is overwritten.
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
     * Splits the ownership rows of one resource into this person's share and the list of other
     * joint owners. When this person's row is present, it replaces the resource amount with their
     * share of resValueAmt.
     */
    public void populateOtherJointOwners(Resource resource, long personID, long resSeqNum, String resTypeCd,
                                         Timestamp lastDtOfEdm, double resValueAmt) {
        EDBCLogger.debug("Entering MAEgDataBO#populateOtherJointOwners for PersonID  : " + personID);
        ArrayList<JointOwner> jointOwnerList = new ArrayList<>();
        // The lookup is keyed by resource sequence, type and date, not by person. Separating this
        // person from the other owners happens in the loop below.
        DcJointOwnershipCargo[] dcJointOwner = maEgDataReader.getOtherJointOwnerShipCargo(resSeqNum, resTypeCd, lastDtOfEdm);
        if (dcJointOwner != null) {
            for (DcJointOwnershipCargo jointOwnerCargo : dcJointOwner) {
                // Rows for any other owner become JointOwner entries carrying their raw share. The
                // row for personID, or a row with no owner id, goes to the else branch and sets
                // this resource's own share instead.
                if (jointOwnerCargo.getOwnerIndvId() != null && jointOwnerCargo.getOwnerIndvId() != personID) {
                    JointOwner joinOwnerNew = new JointOwner();
                    joinOwnerNew.setPersonID(jointOwnerCargo.getOwnerIndvId());
                    double amtShareOfRcs = jointOwnerCargo.getShareOfRcs();
                    joinOwnerNew.setShareOfEquityAmount(amtShareOfRcs);
                    jointOwnerList.add(joinOwnerNew);

                } else {
                    double amtShareOfRcs = jointOwnerCargo.getShareOfRcs();
                    // The share is a percentage from 0 to 100, not a fraction. For example, a 25
                    // share of a 8000 value gives 0.25 * 8000 = 2000 as this person's amount.
                    double equityShareAmt = (amtShareOfRcs / 100) * resValueAmt;
                    // The owned percentage keeps the 0 to 100 scale, so 25 is stored as 25, not
                    // 0.25.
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

            // This runs whenever an array came back, even an empty one. An empty array still marks
            // the resource jointly owned, with an empty owner list.
            resource.setJointOwners(jointOwnerList);
            resource.setJointlyOwnedResource(true);
        } else {
            // This runs only when the reader returns no array. The person is then treated as sole
            // owner at 100 percent, and the resource amount is left as it was.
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
        EDBCLogger.debug("Entering MAEgDataBO#populateLiquidResourcesAnnuities");
        if (dcLiquidResAnnuitiesCargoList != null && dcLiquidResAnnuitiesCargoList.size() > 0) {
            for (DcLiquidResAnnuitiesCargo dcLiquidResAnnuitiesCargo : dcLiquidResAnnuitiesCargoList) {
                // Only rows whose sequence number matches the resource are applied. If several
                // match, each overwrites the fields, so the last match wins.
                if (dcLiquidResAnnuitiesCargo.getSequenceNum() == resource.getResourceSeqNum()) {
                    char annuityRevocableSw = dcLiquidResAnnuitiesCargo.getAnnuityRevocableSw();

                    // Only 'Y' and 'N' change the irrevocable flag. An unset switch (char 0) or
                    // any other value leaves it as it was.
                    if ((annuityRevocableSw != 0 && annuityRevocableSw == 'Y')) {
                        resource.setIrrevocable(Y);
                    } else if (annuityRevocableSw != 0 && annuityRevocableSw == 'N') {
                        resource.setIrrevocable(N);
                    }

                    if (dcLiquidResAnnuitiesCargo != null) {

                        if (dcLiquidResAnnuitiesCargo.getCharacteristicCd() != null) {
                            // Enum valueOf needs the code to match a constant name exactly, and
                            // throws IllegalArgumentException otherwise.
                            resource.setResourceCharacteristic(EnumResourceCharacteristic
                                    .valueOf(dcLiquidResAnnuitiesCargo.getCharacteristicCd()));
                        }
                        // For this and the char switches below, anything other than 'Y', including
                        // an unset 0, is stored as N.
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

                        // A null switch leaves the periodic payment flag unchanged. Any non-null
                        // value other than "Y", in any case, is stored as N.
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
                            resource.setPurchasedConvertedDate(new Date(dcLiquidResAnnuitiesCargo.getPurchasedDt()
                                    .getTime()));
                        }

                        if (dcLiquidResAnnuitiesCargo.getMedicaidResBenfSw() == 'Y') {
                            resource.setMtResidualBeneficiary(Y);
                        } else {
                            resource.setMtResidualBeneficiary(N);
                        }

                        // This reads the same switch as the periodic payment flag. Here only "Y"
                        // or "N", in any case, set the value, and anything else leaves it
                        // untouched.
                        if (dcLiquidResAnnuitiesCargo.getAnnualEqlPeriodicPymntsSw() != null) {
                            if ("Y".equalsIgnoreCase(dcLiquidResAnnuitiesCargo.getAnnualEqlPeriodicPymntsSw())) {
                                resource.setRequireAnnualPayment(Y);
                            } else if ("N".equalsIgnoreCase(dcLiquidResAnnuitiesCargo.getAnnualEqlPeriodicPymntsSw())) {
                                resource.setRequireAnnualPayment(N);
                            }

                        }

                        // The fair market value fills every amount field, so any earlier resource
                        // or total amount on this resource is overwritten.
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
        EDBCLogger.debug("Inside MAEgDataBO#populateLiquidResourceAddnDetails method");
        DcLiquidResAddnlDetlCargo[] dcLiquidResAddnlDetlCargoArr = maEgDataReader
                .populateLiquidResourceAddnDetails(dcLiquidResourcesCargo);

        if (dcLiquidResAddnlDetlCargoArr != null && dcLiquidResAddnlDetlCargoArr.length > 0) {
            // Only the first additional-detail row is read.
            DcLiquidResAddnlDetlCargo dcLiquidResAddnlDetlCargo = dcLiquidResAddnlDetlCargoArr[0];

            if (dcLiquidResAddnlDetlCargo != null) {
                /*
                 * populates additional details of liquid resource
                 */
                if (dcLiquidResAddnlDetlCargo.getCharacteristicCd() != null) {
                    // Enum valueOf needs the code to match a constant name exactly, and throws
                    // IllegalArgumentException otherwise.
                    resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcLiquidResAddnlDetlCargo
                            .getCharacteristicCd()));
                }
                // A null description keeps any text already on the resource.
                if (dcLiquidResAddnlDetlCargo.getDescription() != null) {
                    resource.setResourceDescText(dcLiquidResAddnlDetlCargo.getDescription());
                }

                if (dcLiquidResAddnlDetlCargo.getPymntRcvdDt() != null) {
                    resource.setPaymentReceiptDate(new Date(dcLiquidResAddnlDetlCargo.getPymntRcvdDt().getTime()));
                }
                // The equity amount overwrites the resource, temp and total amounts. The secured
                // value and secured-by fields are copied as given.
                resource.setResourceAmt(dcLiquidResAddnlDetlCargo.getEquityAmt());
                if (Double.valueOf(dcLiquidResAddnlDetlCargo.getEquityAmt()) == null) {
                    resource.setIsValueAmountAvailable(N);
                } else {
                    resource.setIsValueAmountAvailable(Y);
                }
                resource.setTempResourceAmt(dcLiquidResAddnlDetlCargo.getEquityAmt());
                resource.setTotalAmt(dcLiquidResAddnlDetlCargo.getEquityAmt());
                resource.setTemptotalAmt(dcLiquidResAddnlDetlCargo.getEquityAmt());
                resource.setSecuredValue(dcLiquidResAddnlDetlCargo.getSecuredVal());
                resource.setSecuredBy(dcLiquidResAddnlDetlCargo.getSecuredBy());

                // A char of 0 means unset and leaves the field alone. Any other char must match an
                // EnumYesNo constant name, or valueOf throws IllegalArgumentException.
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

}
