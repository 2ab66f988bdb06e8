/*
 * Builds issuance trigger records from eligibility data and inserts each one through the trigger
 * collection the object holds, and looks up a per-month amount from a reference table. The
 * emergency assistance path reads the case's emergency assistance rows and inserts one trigger per
 * row. The supportive service path takes a payment detail and a case number from a map, reads one
 * matching eligibility row, and adds either a case address or vendor payment fields before
 * inserting. Each insert first calls setCargo on the shared issuanceTriggerColl and then insert,
 * so the collection always writes the cargo set just before it.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWcPaymentDetailsCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEmerAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcPaymentDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEmerAssistCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.HashMap;

public class BiIssuanceBO {

    /**
     * Only handed to the collections in the Connection constructor; the no-arg constructor leaves
     * it null and builds the collections without a connection.
     */
    private Connection connection = null;
    private BiIssuanceTriggerCollection issuanceTriggerColl = null;
    private EdEmerAssistCollection edEmerAssistColl = null;
    private BiDBAccessBO dbAccessBO = null;

    public BiIssuanceBO() {
        dbAccessBO = new BiDBAccessBO();
        issuanceTriggerColl = new BiIssuanceTriggerCollection();
        edEmerAssistColl = new EdEmerAssistCollection();
    }

    public BiIssuanceBO(Connection conn) {
        this.connection = conn;
        dbAccessBO = new BiDBAccessBO();
        issuanceTriggerColl = new BiIssuanceTriggerCollection(
                this.connection);
        edEmerAssistColl = new EdEmerAssistCollection(
                this.connection);
    }

    /**
     * This method creates the Emergency Assistance issuance triggers.
     * 
     * @param eligCargo -
     *                        EdEligibilityCargo
     * @return boolean
     * @throws IssuanceException
     */
    public boolean createEmergencyAssistIssuanceTrigger(
            EdEligibilityCargo eligCargo) throws IssuanceException {

        // Stays false when the read returns null or an empty array, so false means nothing was
        // inserted; true means at least one trigger was.
        boolean trigCreated = false;
        EdEmerAssistCargo emerAssistCargo = new EdEmerAssistCargo();
        emerAssistCargo.setCaseNum(eligCargo.getCaseNum());
        // Together with the case number this keys the "findByCaseNumEdgTraceId" read, so only rows
        // for this eligibility trace are turned into triggers.
        emerAssistCargo.setEdgeTraceId((eligCargo.getEdgTraceId()));
        EdEmerAssistCargo[] emerAssistCargoArr = null;
        BiIssuanceTriggerCargo triggerCargo = null;
        String findByCaseNumtFwkFindFiltr = "findByCaseNumEdgTraceId";
        emerAssistCargoArr = dbAccessBO.readEdEmerAssistTable(
                findByCaseNumtFwkFindFiltr, emerAssistCargo, edEmerAssistColl);
        int i = 0;
        // Acts as a counted loop: i moves forward only after a successful insert, and the else
        // branch below breaks once i reaches the array length. With three rows, inserts run for i
        // = 0, 1 and 2, and the loop then exits at i = 3.
        while (emerAssistCargoArr != null && emerAssistCargoArr.length > 0) {
            if (i < emerAssistCargoArr.length) {

                emerAssistCargo = emerAssistCargoArr[i];

                triggerCargo = new BiIssuanceTriggerCargo();

                // Case, group, program, size and approval fields come from the eligibility cargo
                // and are the same on every trigger, while sequence number, dates and amounts come
                // from the current emergency assistance row.
                triggerCargo.setCaseNum(eligCargo.getCaseNum());
                triggerCargo.setEdgNum(eligCargo.getEdgNum());
                triggerCargo.setBenefitRecLink(eligCargo.getEdgTraceId());
                triggerCargo
                        .setServiceReqSeqNum(emerAssistCargo.getEmerAssistSeqNum());
                triggerCargo.setPaymentBeginDt(emerAssistCargo.getBeginDt());
                triggerCargo.setPaymentEndDt(emerAssistCargo.getEndDt());
                triggerCargo
                        .setAuthorizedAmt((emerAssistCargo.getEligibleAmt()));
                // The authorized and issuance amounts are both the row's eligible amount.
                triggerCargo.setIssuanceAmt((emerAssistCargo.getEligibleAmt()));
                triggerCargo.setProgramCd(eligCargo.getProgramCd());
                triggerCargo.setTypeOfAssistanceCd(emerAssistCargo
                        .getTypeOfAssistanceCd());
                triggerCargo.setCgSize(eligCargo.getCgSize());
                triggerCargo.setAuthorizationDt(eligCargo.getDiActionDt());
                triggerCargo.setApprovalInd(eligCargo.getCurrentEligInd());
                // intValue() unboxes the counts, so a null child or adult count from the
                // eligibility cargo throws NullPointerException here.
                triggerCargo.setCountOfCgChild(eligCargo.getCountOfCgChild()
                        .intValue());
                triggerCargo.setCountOfCgAdults(eligCargo.getCountOfCgAdults()
                        .intValue());
                triggerCargo.setRecoupmentAmt(eligCargo.getRecoupmentAmt());
                issuanceTriggerColl.setCargo(triggerCargo);
                try {
                    issuanceTriggerColl.insert();
                    trigCreated = true;
                    i++;
                } catch (ApplicationException e) {
                    Debug
                            .println(" Error in Creating Issuance Trigger for emergency Assistance : "
                                    + e.getMessage());
                    throw new IssuanceException(e.getMessage());
                } catch (FrameworkException e) {
                    Debug
                            .println(" Error in Creating Issuance Trigger for emergency Assistance : "
                                    + e.getMessage());
                    throw new IssuanceException(e.getMessage());
                }
            } else
                break;
        }

        return trigCreated;
    }

    public boolean createSupportiveServiceIssuanceTrigger(
            HashMap supportiveMap) throws IssuanceException {

        boolean trigCreated = false;
        // Replaced by the map entry when a map is given; with a null map this empty cargo is the
        // one whose fields are read further down.
        WcPaymentDetailsCargo wcPaymentDetailsCargo = new WcPaymentDetailsCargo();
        long caseNum = 0;
        String referredToCd = null;

        EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
        EdEligibilityCargo[] edEligibilityCargos = null;
        EdEligibilityCargo edEligibilityCargo = null;
        BiWcPaymentDetailsCustomCargo biWcPaymentDetailsCustomCargo = new BiWcPaymentDetailsCustomCargo();
        BiIssuanceTriggerCargo triggerCargo = new BiIssuanceTriggerCargo();
        DcCaseAddressesCollection dcCaseAddressesCollection = null;
        DcAddressBO dcAddressBO = new DcAddressBO();

        DcCaseAddressesCargo dcCaseAddCargo = null;
        DcCaseAddressesCargo dcCaseAddCargo1 = null;

        if (supportiveMap != null) {
            wcPaymentDetailsCargo = (WcPaymentDetailsCargo) supportiveMap
                    .get("WCPAYMENTDETAILCARGO");
            // The "ReferredToCd" entry is read only when "CASE_NUMBER" is present; otherwise
            // caseNum stays 0 and referredToCd stays null.
            if (supportiveMap.get("CASE_NUMBER") != null) {
                // The cast requires the map value to be a Long; any other type throws
                // ClassCastException.
                caseNum = new Long(
                        ((Long) supportiveMap.get("CASE_NUMBER")).longValue());
                referredToCd = (String) supportiveMap.get("ReferredToCd");
            }
            biWcPaymentDetailsCustomCargo.setReferredToCd(referredToCd);
            biWcPaymentDetailsCustomCargo.setCaseNum(caseNum);
        }
        // The "findSupportiveIssuance" read is driven by the case number and referred-to code set
        // on the custom cargo just above.
        edEligibilityCargos = this.dbAccessBO.readEligibilityForSsIssuance(
                "findSupportiveIssuance", biWcPaymentDetailsCustomCargo,
                edEligibilityCollection);

        // Only the first eligibility row is used; with no rows, or a null first row, nothing is
        // inserted and the method returns false.
        if ((edEligibilityCargos != null)
                && (edEligibilityCargos.length > 0)
                && (edEligibilityCargos[0] != null)) {
            edEligibilityCargo = edEligibilityCargos[0];

            triggerCargo.setCaseNum(edEligibilityCargo.getCaseNum());
            triggerCargo.setEdgNum(edEligibilityCargo.getEdgNum());
            triggerCargo.setBenefitRecLink(edEligibilityCargo.getEdgTraceId());
            // The service request sequence number and the amounts come from the payment detail,
            // while dates and case-level fields come from the eligibility row.
            triggerCargo.setServiceReqSeqNum(wcPaymentDetailsCargo
                    .getActivityAssignmentsSeqNum());
            triggerCargo.setPaymentBeginDt(edEligibilityCargo
                    .getPaymentBegDt());
            triggerCargo
                    .setPaymentEndDt(edEligibilityCargo.getPaymentEndDt());
            triggerCargo
                    .setAuthorizedAmt(wcPaymentDetailsCargo.getPaymentAmount());
            triggerCargo
                    .setIssuanceAmt(wcPaymentDetailsCargo.getPaymentAmount());

            // The program code is fixed at "TF" here rather than copied from the eligibility row.
            triggerCargo.setProgramCd("TF");
            triggerCargo.setTypeOfAssistanceCd(edEligibilityCargo
                    .getTypeOfAssistanceCd());
            triggerCargo.setCgSize(edEligibilityCargo.getCgSize());
            // Takes the current framework calendar date as the authorization date, where the
            // emergency assistance path uses the eligibility action date.
            triggerCargo.setAuthorizationDt(FwCalendar.getInstance().getDate()
                    .getTimestamp());
            triggerCargo.setApprovalInd(edEligibilityCargo.getCurrentEligInd());
            triggerCargo.setCountOfCgChild(edEligibilityCargo
                    .getCountOfCgChild().intValue());
            triggerCargo.setCountOfCgAdults(edEligibilityCargo
                    .getCountOfCgAdults().intValue());
            triggerCargo
                    .setRecoupmentAmt(edEligibilityCargo.getRecoupmentAmt());

            triggerCargo.setIndvId(wcPaymentDetailsCargo.getIndvId());
            triggerCargo.setPaymentDetailsSeqNum(wcPaymentDetailsCargo
                    .getPaymentDetailsSeqNum());
            triggerCargo.setPaymentAmt(wcPaymentDetailsCargo.getPaymentAmount());
            triggerCargo.setIssuanceMethodCd(wcPaymentDetailsCargo
                    .getPaymentMethodCd());
            triggerCargo
                    .setIssuanceAmt(wcPaymentDetailsCargo.getPaymentAmount());
            // A non-zero individual id sends the trigger toward a case address; a zero id takes
            // the vendor branch below instead.
            if ((wcPaymentDetailsCargo.getIndvId() != 0)) {
                try {
                    // Addresses are looked up by the case number from the map, not by the case
                    // number on the eligibility row.
                    dcCaseAddressesCollection = dcAddressBO
                            .retrieveAddresses(caseNum);

                    // Use the first MA address, or a PA address whose
                    // residence switch is unset or 'N'
                    if (dcCaseAddressesCollection != null
                            && dcCaseAddressesCollection.getResultsSize() > 0) {
                        // The first address in list order that qualifies wins. An "MA" address
                        // always qualifies; a "PA" address qualifies only when its residence
                        // switch is not a letter or digit, or is 'N'. For example, a PA address
                        // with switch 'N' at index 0 is picked even if an MA address follows at
                        // index 1.
                        for (int i = 0; i < dcCaseAddressesCollection
                                .getResultsSize(); i++) {

                            dcCaseAddCargo = dcCaseAddressesCollection
                                    .getResults(i);
                            if (dcCaseAddCargo.getAddrTypeCd() != null
                                    && dcCaseAddCargo.getAddrTypeCd()
                                            .equalsIgnoreCase("MA")) {

                                dcCaseAddCargo1 = dcCaseAddCargo;
                                break;
                            }
                            if (dcCaseAddCargo.getAddrTypeCd() != null
                                    && dcCaseAddCargo.getAddrTypeCd()
                                            .equalsIgnoreCase("PA")) {

                                if (!Character
                                        .isLetterOrDigit(dcCaseAddCargo
                                                .getAddressResSw())
                                        || dcCaseAddCargo.getAddressResSw() == 'N') {

                                    dcCaseAddCargo1 = dcCaseAddCargo;
                                    break;
                                }
                            }
                        }

                    }

                } catch (ApplicationException e) {

                } catch (FrameworkException e) {

                } catch (Exception e) {

                }
            }
            // In this branch the trigger gets the referred-to code, vendor id, payment type and
            // method, which the individual branch does not set.
            if ((wcPaymentDetailsCargo.getIndvId() == 0)) {
                    triggerCargo.setReferredToCd(referredToCd);
                    triggerCargo.setFedEnpIdNum(wcPaymentDetailsCargo.getVendorId());
                    triggerCargo
                            .setPaymentType(wcPaymentDetailsCargo.getPaymentType());
                    triggerCargo.setPaymentMethodCd(wcPaymentDetailsCargo
                            .getPaymentMethodCd());
                    triggerCargo.setPaymentAmt(wcPaymentDetailsCargo
                            .getPaymentAmount());
            }

            // Can be non-null only through the address search above, so address fields are copied
            // only for triggers with a non-zero individual id and a qualifying address.
            if (dcCaseAddCargo1 != null) {
                triggerCargo.setAddrAptNum(dcCaseAddCargo1.getAddrAptNum());
                triggerCargo.setAddrCity(dcCaseAddCargo1.getAddrCity());
                triggerCargo.setAddrDwellingTypeCd(dcCaseAddCargo1
                        .getAddrDwellingTypeCd());
                triggerCargo.setAddrLine(dcCaseAddCargo1.getAddrLine());
                triggerCargo.setAddrStateCd(dcCaseAddCargo1.getAddrStateCd());
                triggerCargo.setAddrStDirCd(dcCaseAddCargo1.getAddrStDirCd());
                triggerCargo.setAddrStNm(dcCaseAddCargo1.getAddrStNm());
                triggerCargo.setAddrStNum(dcCaseAddCargo1.getAddrStNum());
                triggerCargo.setAddrStNumFrac(dcCaseAddCargo1
                        .getAddrStNumFrac());
                triggerCargo.setAddrStTypeCd(dcCaseAddCargo1
                        .getAddrStTypeCd());
                triggerCargo.setAddrZip4(dcCaseAddCargo1.getAddrZip4());
                triggerCargo.setAddrZip5(dcCaseAddCargo1.getAddrZip5());
            }
            // Reuses the collection shared with the emergency assistance path; the cargo set here
            // replaces any earlier one before the insert.
            issuanceTriggerColl.setCargo(triggerCargo);
            try {
                issuanceTriggerColl.insert();
                trigCreated = true;

            } catch (ApplicationException e) {
                Debug
                        .println(" Error in Creating Issuance Trigger for Supportive Service Assistance : "
                                + e.getMessage());
                throw new IssuanceException(e.getMessage());
            } catch (FrameworkException e) {
                Debug
                        .println(" Error in Creating Issuance Trigger for upportive Service Assistance: "
                                + e.getMessage());
                throw new IssuanceException(e.getMessage());
            }

        }
        return trigCreated;
    }

    public double calculatePostTanfEmpAmount(long eFipCntr,
            Timestamp eligMonth, Timestamp paymentMonth) throws Exception {
        double postTanfEmpAmt = 0;
        String postTanfAmtStr = "";
        int diffBetnMonths = 0;

        // The months between the eligibility month and the payment month are added to the incoming
        // counter to get the month number to price. For example, a counter of 1 and a month
        // difference of 2 give 3, which selects POSTEMPTANFMONTH3.
        diffBetnMonths = DateComparisons.getMonthsBetween(eligMonth,
                paymentMonth);
        eFipCntr = diffBetnMonths + eFipCntr;

        // Only month numbers 1, 2 and 3 have a reference entry; any other value, including 0 or a
        // negative number, returns 0.
        if (eFipCntr == 1) {
            // Reads the column from the EDFINPARMS reference table as a string; Double.parseDouble
            // throws when the value is null or not numeric, and the method's throws Exception lets
            // that reach the caller.
            postTanfAmtStr = FwReferenceTableManager.getValueByColumn(true,
                    "EDFINPARMS", "POSTEMPTANFMONTH1", "FINPARAMETERS");
            postTanfEmpAmt = Double.parseDouble(postTanfAmtStr);
        } else if (eFipCntr == 2) {
            postTanfAmtStr = FwReferenceTableManager.getValueByColumn(true,
                    "EDFINPARMS", "POSTEMPTANFMONTH2", "FINPARAMETERS");
            postTanfEmpAmt = Double.parseDouble(postTanfAmtStr);
        } else if (eFipCntr == 3) {
            postTanfAmtStr = FwReferenceTableManager.getValueByColumn(true,
                    "EDFINPARMS", "POSTEMPTANFMONTH3", "FINPARAMETERS");
            postTanfEmpAmt = Double.parseDouble(postTanfAmtStr);
        }

        return postTanfEmpAmt;
    }

}
