package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSbsdCaseCopayCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdOnlineTriggerCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiFsDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiTanfDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSbsdCaseCopayCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdOnlineTriggerCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

public class EdUtil implements IEdUtil {

    /**
     * Polls the online trigger row for this case and sequence number, returning normally only when
     * its status is 'S'; an 'E' status or a timeout always ends in a GenericValidationException.
     */
    private void showOnlineBatchResults(Map aMapRequest, Connection conn) throws EDBCException, GenericValidationException {
        EdOnlineTriggerCollection mctcoll = null;
        EdOnlineTriggerCargo[] mct = null;
        long onlineBatchStartTime = 0; // For polling on long running edbatch online
        boolean batchCompleted = false;
        Long onlineSeqNum = (Long) aMapRequest.get("ONLINEBATCHSEQNUM");
        Object[] objLst = new Object[2];
        objLst[0] = (Long) aMapRequest.get("CASE_NUM");
        objLst[1] = onlineSeqNum;
        String statusChkInterval = null;
        String waitTimeCheckCount = null;
        long sleepTime = 0;
        long waitTimeCheckLoop = 0;


        // status check interval is given in seconds, converted to milliseconds
        if (aMapRequest.get("STATUS_CHECK_INTERVAL") != null) {
            statusChkInterval = (String) aMapRequest.get("STATUS_CHECK_INTERVAL");
            // Seconds to milliseconds, e.g. "5" becomes 5000; without STATUS_CHECK_INTERVAL the
            // sleep is 0 and polling runs without pausing.
            sleepTime = (Long.valueOf(statusChkInterval)) * 1000;
        }
        // get wait time in minutes
        if (aMapRequest.get("WAIT_TIME_IN_MINUTES") != null) {
            waitTimeCheckCount = (String) aMapRequest.get("WAIT_TIME_IN_MINUTES");
            waitTimeCheckLoop = (Long.valueOf(waitTimeCheckCount));
        }

        // The loop compares whole elapsed minutes, e.g. 90000 ms / 60000 = 1, which is still below
        // a wait of 2. Without WAIT_TIME_IN_MINUTES the limit stays 0, the loop never runs, mct
        // stays null, and the code 7005 branch is taken.
        onlineBatchStartTime = System.currentTimeMillis();

        // Poll until the batch has completed or the total wait time has run out
        while (!batchCompleted && (((System.currentTimeMillis()) - onlineBatchStartTime) / 60000) < waitTimeCheckLoop) {

            try {
                mctcoll = new EdOnlineTriggerCollection(conn);
                mct = (EdOnlineTriggerCargo[]) mctcoll.select("findByCaseCurSeqNumber", objLst);
                // Only 'E' or 'S' ends polling; any other status keeps the loop going until the
                // wait runs out.
                if (mct.length > 0 && mct[0].getStatusInd() != '\0'
                        && (mct[0].getStatusInd() == 'E' || mct[0].getStatusInd() == 'S')) {
                    batchCompleted = true;
                }
            } catch (Exception e) {
                // A failed select stops polling at once rather than being retried on the next
                // pass.
                throw new DataException(3, "MuDataHandler", "updateMUStatus",
                        "Some java.lang.Exception from coll.select(..)", e);
            }

            // Wait for the status check interval, if not done yet
            if (!batchCompleted) {
                try {
                    // An interrupt is swallowed, so the loop keeps polling until completion or
                    // timeout.
                    Thread.sleep(sleepTime);
                } catch (InterruptedException e) {
                }
            }
        }

        // Only a completed 'S' returns; 'E' and timeouts fall through to the error reporting
        // below.
        if (batchCompleted && null != mct[0]) {
            if (mct[0].getStatusInd() == 'S') { //Status Indicator of E represent's error and S represent's successful validation
                return;
            }
        }

        //If unsuccessful a reason may have been stored in the exception details:
        //error code before the first space, ~ separates error messages, message text starts at the | pipe character
        try {
            ArrayList alError = new ArrayList();

            ArrayList alPlaces = new ArrayList();

            StringBuffer sb = new StringBuffer();
            if (mct != null && mct.length > 0 && mct[0].getStatusInd() == 'E' && mct[0].getExceptionDetails() != null) {
                String msg = mct[0].getExceptionDetails().replaceAll("\"", "");
                // A '~' at position 0 does not count here, so such text goes to the code 4032
                // branch.
                if (msg.indexOf('~') > 0) {
                    String[] exceptionSplit = msg.split("~");
                    if (exceptionSplit != null && exceptionSplit.length > 0) {
                        // The code is everything before the first space and the message starts at
                        // the '|' itself, e.g. "1234 a~|b" gives code "1234" and message "|b".
                        // Both come from the whole text, not from the split parts.
                        String exceptionNum = msg.substring(0, msg.indexOf(' '));
                        String exceptionMsg = msg.substring(msg.indexOf('|'), msg.length());
                        if (exceptionNum != null && exceptionNum.length() > 0) {
                            alError.add(exceptionNum);
                        }
                        if (exceptionMsg != null && exceptionMsg.length() > 0) {
                            sb.append(exceptionMsg);
                        } else {
                            sb.append(mct[0].getExceptionDetails());
                        }
                    }
                } else {
                    // Text without a '~' is reported whole under code 4032.
                    alError.add("4032");
                    sb.append(msg);
                }
            } else {
                // Reached on timeout, on a status other than 'E', or on 'E' with no exception
                // details.
                sb.append("In Manual Cascade mode");
                alError.add("7005");
            }
            alPlaces.add(sb.toString());
            // Always thrown; the catch below only logs it and rethrows it to the caller.
            throw new GenericValidationException(alError, alPlaces);
        } catch (GenericValidationException tve) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, tve);
            throw tve;
        }
    }


    /**
     * When no individual in any output appears in the alien map, every TF output marked as STFS
     * potentially eligible gets its reprocess switch set to 'N'. A null map counts as no aliens.
     * Only element 0 of each eligibility cargo array is checked.
     */
    public void detEdgReprocessSwForAlien(EligDetail[] aArrEligDetailOutput, EgDataHandler egDataHandler, NFDataHandler nfDataHandler) throws EDBCException {

        boolean alienPresent = false;
        Map hmDcIndividualAlien = null;

        // Map of the alien individuals, keyed by individual id
        hmDcIndividualAlien = NFUtil.detDcIndividualAlienInfoMonthlyHM(egDataHandler, nfDataHandler);

        if (hmDcIndividualAlien != null) {
            // The search stops at the first match, and one alien anywhere leaves all switches
            // unchanged.
            for (int j = 0; j < aArrEligDetailOutput.length; j++) {
                for (int i = 0; i < aArrEligDetailOutput[j].getEdIndvEligibilityCargo().length; i++) {
                    if (hmDcIndividualAlien
                            .containsKey(new Long(aArrEligDetailOutput[j].getEdIndvEligibilityCargo()[i].getIndvId()))) {
                        alienPresent = true;
                        break;
                    }
                }
                if (alienPresent) {
                    break;
                }

            }
        }

        for (int j = 0; j < aArrEligDetailOutput.length; j++) {

            if (!alienPresent
                    && aArrEligDetailOutput[j].getEdEligibilityCargo()[0].getProgramCd().equals("TF")
                    && aArrEligDetailOutput[j].getEdEligibilityCargo()[0].getStfsPotentialEligSw() == 'Y') {
                aArrEligDetailOutput[j].getEdEligibilityCargo()[0].setEdgReprocessSw('N');
            }
        }

    }

    /**
     * True only when an FS or TF benefit detail row with the same EDG number has a payment begin
     * month equal to this eligibility's payment begin month. Other programs, failed queries and
     * date conversion errors all give false.
     */
    private boolean isBenefitIssuedForMonth(EdEligibilityCargo edElig) {
        String sMinMonth = null;

        String sMaxMonth = null;

        String benefitMonth = null;

        String paymentBeginDate = null;
        // Get the month from the payment begin date
        if (edElig.getPaymentBegDt() != null) {
            try {
                sMinMonth = DateComparisons.getStringYYYYMM(edElig.getPaymentBegDt(), true);
            } catch (EDBCException e) {
                //Ignore
            }

            try {
                paymentBeginDate = DateComparisons.getStringYYYYMM(edElig.getPaymentBegDt(), true);
            } catch (EDBCException e) {
                //Ignore
            }
        }

        if (edElig.getPaymentEndDt() != null) {
            try {
                sMaxMonth = DateComparisons.getStringYYYYMM(edElig.getPaymentEndDt(), true);

            } catch (EDBCException e) {
                //Ignore
            }
        } else {
            // With no end date, the query window closes at the end of the begin month, so it spans
            // a single month.
            try {
                sMaxMonth = DateComparisons.getStringYYYYMM(
                        DateComparisons.getLastDayOfDate(edElig.getPaymentBegDt()),
                        true);
            } catch (EDBCException e) {
                //Ignore
            }
        }
        if (edElig.getProgramCd().equalsIgnoreCase("FS")) {

            BiFsDetailCargo[] fsCargo = null;
            BiFsDetailCollection fsCol = new BiFsDetailCollection();
            Object[] objLst = new Object[3];
            objLst[0] = new Long(edElig.getCaseNum());
            objLst[1] = sMinMonth;
            objLst[2] = sMaxMonth;

            // At most 2000 detail rows are read for the window.
            fsCol.setSelectSize(2000);

            //Form and Execute the query
            try {
                fsCargo = (BiFsDetailCargo[]) fsCol.select("findByCaseNumBenMonth", objLst);
            } catch (FrameworkException e) {
                //Ignore
            } catch (ApplicationException e) {
                //Ignore
            }

            //If we have a result, then verify the data
            if (fsCargo != null && fsCargo.length > 0) {

                int fsLength = fsCargo.length;

                for (int i = 0; i < fsLength; i++) {
                    try {
                        //Get The Return Value, the Benefit Month
                        benefitMonth = DateComparisons.getStringYYYYMM(fsCargo[i].getPaymentBeginDt(), true);
                    } catch (EDBCException e) {
                        //Ignore
                    }


                    // If a row's date conversion fails, benefitMonth keeps the previous row's
                    // month.
                    if ((fsCargo[i].getEdgNum() == edElig.getEdgNum())) {
                        if ((null != paymentBeginDate) && (paymentBeginDate.equalsIgnoreCase(benefitMonth))) {
                            //if returns true, benefit has been issued
                            return true;
                        }
                    }
                }
            }

        } else if (edElig.getProgramCd().equalsIgnoreCase("TF")) {

            BiTanfDetailCargo[] tanfCargo = null;
            BiTanfDetailCollection tanfCol = new BiTanfDetailCollection();
            Object[] objLst = new Object[3];
            objLst[0] = new Long(edElig.getCaseNum());
            objLst[1] = sMinMonth;
            objLst[2] = sMaxMonth;
            tanfCol.setSelectSize(2000);
            //Form and Execute the query
            try {
                tanfCargo = (BiTanfDetailCargo[]) tanfCol.select("findByCaseNumBenMonth", objLst);
            } catch (FrameworkException e) {
                //Ignore
            } catch (ApplicationException e) {
                //Ignore
            }

            //If we have a result, then verify the data
            if (tanfCargo != null && tanfCargo.length > 0) {


                int tanfLength = tanfCargo.length;

                for (int i = 0; i < tanfLength; i++) {
                    try {
                        //Get The Return Value, the Benefit Month
                        benefitMonth = DateComparisons.getStringYYYYMM(tanfCargo[i].getPaymentBeginDt(), true);
                    } catch (EDBCException e) {
                        //Ignore
                    }

                    if ((tanfCargo[i].getEdgNum() == edElig.getEdgNum())) {
                        if ((null != paymentBeginDate) && (paymentBeginDate.equalsIgnoreCase(benefitMonth))) {
                            //if returns true, benefit has been issued
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }


    /**
     * Method Name -  getValueForCode
     * Method Description - This method retrieves the value for a reference code
     *
     * @param - The Name of the Reference Table and the code passed in.
     * @return - The Description for the Code Passed in, or an empty String if there is none
     */
    public static String getValueForCode(String tableName, String code) {
        try {
            String value = "";

            //Retrieve the Reference Data
            RefTableData data = FwReferenceTableManager.getValuesForCode(true, tableName, code);

            //If there are no values, return an empty String
            if (data == null)
                return value;

            //Take the description of the code
            value = data.getRefrTableDesc();

            //If the value does not exist, return an empty String
            if (value != null)
                return value;
            else
                return "";
        } catch (Exception e) {
            // Any lookup failure is reported as an empty string, the same as a missing code.
            return "";
        }
    }

    /**
     * For each approved, non-deleted CD eligibility whose payment begins on the first of a month,
     * the matching copay row is updated when its amount differs. A new row is inserted when the
     * query finds none.
     */
    public void insertDCSBSDCaseCopay(ArrayList authEDM) throws EDBCException {
        Debug.print("Inside EdUtil.insertDCSBSDCaseCopay");

        Timestamp createDate = null;
        DcSbsdCaseCopayCargo dcSBSDCopayCargo = new DcSbsdCaseCopayCargo();

        DcSbsdCaseCopayCollection dcSBSDcopayColl = new DcSbsdCaseCopayCollection();
        DcSbsdCaseCopayCargo[] dcSBSDCaseCopayCargo = null;

        EdEligibilityCargo edEligCargo = new EdEligibilityCargo();
        double lastCopayAmt = 0;

        try {
            //Get the timestamp from JVM
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            createDate = date.getTimestamp();

            // This flag is shared across all entries of authEDM: once it is true, later entries
            // never take the insert branch.
            boolean isSBSDRecordInRange = false;
            for (int i = 0; i < authEDM.size(); i++) {
                edEligCargo = (EdEligibilityCargo) authEDM.get(i);
                if ("CD".equals(edEligCargo.getProgramCd())
                        && edEligCargo.getDeleteSw() == 'N'
                        && edEligCargo.getCgStatusCd().equalsIgnoreCase("AP")
                        && DateComparisons.dateEqualsDateInTimestamp(edEligCargo.getPaymentBegDt(), DateComparisons.getFirstDayOfDate(edEligCargo.getPaymentBegDt()))) {

                    // intialize the dcSBSDcopayColl
                    dcSBSDCopayCargo = new DcSbsdCaseCopayCargo();
                    dcSBSDCopayCargo.setCaseNum(edEligCargo.getCaseNum());
                    dcSBSDCopayCargo.setEffBeginDt(edEligCargo.getPaymentBegDt());

                    dcSBSDcopayColl.setCargo(dcSBSDCopayCargo);

                    // The query uses the case number and begin date placed on the cargo just
                    // above.
                    dcSBSDCaseCopayCargo = (DcSbsdCaseCopayCargo[]) dcSBSDcopayColl.select("findByEligibilityBeginDate");

                    //If the query brings back results we can address the situation with the updated information.
                    if (dcSBSDCaseCopayCargo != null && dcSBSDCaseCopayCargo.length > 0) {
                        isSBSDRecordInRange = true;
                        for (int j = 0; j < dcSBSDCaseCopayCargo.length; j++) {
                            lastCopayAmt = dcSBSDCaseCopayCargo[j].getCaseCopayAmt();
                            dcSBSDCopayCargo = dcSBSDCaseCopayCargo[j];

                            // A row matches when the payment begins on or after its start and ends
                            // on or before its end, or the row has no end date. Rows with equal
                            // amounts are left untouched.
                            if (DateComparisons.dateGTEQDateInTimestamp(edEligCargo.getPaymentBegDt(), dcSBSDCaseCopayCargo[j].getEffBeginDt()) &&
                                    (dcSBSDCaseCopayCargo[j].getEffEndDt() == null ||
                                            DateComparisons.dateLTEQDateInTimestamp(edEligCargo.getPaymentEndDt(), dcSBSDCaseCopayCargo[j].getEffEndDt()))) {
                                if (edEligCargo.getCopayAmt() != dcSBSDCaseCopayCargo[j].getCaseCopayAmt()) {
                                    dcSBSDCopayCargo.setEffBeginDt(edEligCargo.getPaymentBegDt());
                                    dcSBSDCopayCargo.setEdgTraceId(edEligCargo.getEdgTraceId());
                                    dcSBSDCopayCargo.setCaseCopayAmt(edEligCargo.getCopayAmt());
                                    dcSBSDCopayCargo.setCreateDt(createDate);

                                    dcSBSDcopayColl.setCargo(dcSBSDCopayCargo);
                                    // The first changed row is written, then the scan stops.
                                    dcSBSDcopayColl.update(dcSBSDcopayColl);

                                    lastCopayAmt = dcSBSDCopayCargo.getCaseCopayAmt();

                                    break;
                                }
                            }
                        }
                    }

                    if (!isSBSDRecordInRange) {
                        // Only reached when the query returned no rows. The cargo is then still
                        // the new one carrying the case number and begin date.
                        dcSBSDCopayCargo.setEffBeginDt(edEligCargo.getPaymentBegDt());
                        dcSBSDCopayCargo.setEdgTraceId(edEligCargo.getEdgTraceId());
                        dcSBSDCopayCargo.setCreateDt(createDate);
                        dcSBSDCopayCargo.setCaseCopayAmt(edEligCargo.getCopayAmt());

                        dcSBSDcopayColl.setCargo(dcSBSDCopayCargo);
                        dcSBSDcopayColl.insert(dcSBSDcopayColl);

                        lastCopayAmt = dcSBSDCopayCargo.getCaseCopayAmt();

                        isSBSDRecordInRange = true;

                    }
                }
            }
            Debug.print("End of EDUtil.insertDCSBSDCaseCopay");
        } catch (Exception e) {
            // Any failure is rethrown with only its message, so the original stack trace is not
            // carried.
            throw new EDBCException(3, "EdUtil", "insertDCSBSDCaseCopay: Error while inserting of SBSD COPAY AMT", e.getMessage());
        }
    }

}
