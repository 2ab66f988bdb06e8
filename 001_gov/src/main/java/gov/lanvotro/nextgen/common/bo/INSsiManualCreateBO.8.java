package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * Methods take their inputs from the instance fields, which must be filled before a call. Each
 * method returns a trigCDC flag that is raised on its write paths.
 */
@SuppressWarnings("unchecked")
public class INSsiManualCreateBO {

    // **********************************************************************************************************************
    // Private Members
    // **********************************************************************************************************************
    private INUtility inutil = null;
    private InSdxCargo sdxCargo = null;
    /**
     * This is a shared argument holder for every select. Each call overwrites slot 0 just before
     * selecting, so one instance must not serve two callers at once.
     */
    private Object[] obj = new Object[1];
    private Timestamp asofDtTimeStamp = null;
    private DcSsiCargo rSsiCargo = null;
    private DcUnearnedIncomeCollection uiColl = null;
    private DcDemographicsCollection demoColl = null;
    private Connection con = null;
    private String transCd = null;
    private String updID = null;
    private long caseNum = 0;
    private long indvId = 0;
    private InSdxUnearnedIncomeCargo[] sdxUnearnedIncome = null;
    private DcDemographicsCargo rDemoCargo = null;
    private Timestamp effBeginDt = null;
    private boolean isUnearnedIncomeSw = false;
    private Timestamp incomeEffDate = null;
    private String caseModeCode = null;


    // **********************************************************************************************************************
    // private boolean insertRecordIntoDcDemographics() throws Exception
    // Inserts a dc_demographics record for the individual if none is found,
    // otherwise updates the existing one when its effective begin date differs
    // **********************************************************************************************************************
    private boolean insertRecordIntoDcDemographics() throws Exception {

        DcDemographicsCargo demoCargo = null;
        DcDemographicsCargo[] demoCargoAry = null;
        boolean trigCDC = false;

        transCd = sdxCargo.getTransCd();
        demoCargo = new DcDemographicsCargo();
        demoCargo.setIndvId(indvId);
        obj[0] = demoCargo;
        // The select runs outside the try, so its exceptions reach the caller. A null result fails
        // at the length check and is caught below.
        demoCargoAry = (DcDemographicsCargo[]) demoColl.select("findByIndivId", obj);

        try {
            // When no row is found, a new one is built with defaults and trigCDC is always raised.
            if (demoCargoAry.length == 0) {
                trigCDC = true;
                demoCargo.setCreateDt(INUtility.getTimestampNow());
                demoCargo.setCreateUserId(updID);
                demoCargo.setEffBeginDt(effBeginDt);
                demoCargo.setVoidSw('N');
                demoCargo.setDrugRehabProgSw('N');
                demoCargo.setVeteranSw('N');
                demoCargo.setOnActiveDutySw('N');
                demoCargo.setConvictionSw('N');
                demoCargo.setFugitiveFelonSw('N');
                demoCargo.setMigrantSw('N');
                // rDemoCargo must be set, because its marital status is copied onto the record.
                demoCargo.setMaritalStatusCd(rDemoCargo.getMaritalStatusCd());
                demoCargo.setVaDetIncapSelfSuppSw('N');
                demoCargo.setSpouseOfDeceasedVetSw('N');
                demoCargo.setChildOfDeceasedVetSw('N');
                demoCargo.setTimelySw('Y');
                demoCargo.setReportDt(INUtility.getTimestampNow());
                demoCargo.setDiscoveryDt(INUtility.getTimestampNow());
                demoCargo.setSsnSw('Y');

                demoColl.setCargo(demoCargo);
                demoColl.update(demoColl);
                Debug.println("DC Demographics New Record Inserted ");

            } else if (demoCargoAry.length > 0) {
                demoCargo = demoCargoAry[0];
                // trigCDC is raised only when the stored begin date differs from effBeginDt,
                // compared to the nanosecond. A null on either side throws inside the try.
                if (effBeginDt.compareTo(demoCargo.getEffBeginDt()) != 0) {
                    trigCDC = true;
                }
                demoCargo.setMaritalStatusCd(rDemoCargo.getMaritalStatusCd());
                demoCargo.setUpdateDt(INUtility.getTimestampNow());
                demoCargo.setUpdateUserId(updID);
                demoCargo.setEffBeginDt(effBeginDt);
                demoCargo.setDrugRehabProgSw('N');
                demoCargo.setVeteranSw('N');
                demoCargo.setOnActiveDutySw('N');
                demoCargo.setConvictionSw('N');
                demoCargo.setFugitiveFelonSw('N');
                demoCargo.setMigrantSw('N');
                demoCargo.setReportDt(INUtility.getTimestampNow());
                demoCargo.setDiscoveryDt(INUtility.getTimestampNow());

                demoCargo.setMaritalStatusCd(rDemoCargo.getMaritalStatusCd());
                demoCargo.setVaDetIncapSelfSuppSw('N');
                demoCargo.setSpouseOfDeceasedVetSw('N');
                demoCargo.setChildOfDeceasedVetSw('N');
                demoCargo.setTimelySw('Y');
                demoCargo.setSsnSw('Y');

                // The values set above are written only when the begin date changed; a differing
                // marital status alone is not persisted.
                if (trigCDC) {
                    demoColl.setCargo(demoCargo);
                    demoColl.update(demoColl);
                    Debug.println("DC Demographics Record Updated ");
                }
            }
        } catch (GenericValidationException excep1) {
            // Validation failures go to exceptionCheck with the table name. Any other exception is
            // only printed, and trigCDC is returned as it stood, which can be true when the write
            // did not complete.
            exceptionCheck(excep1, "DC_DEMOGRAPHICS");
        } catch (Exception e) {
            displayPrintStackTrace(e);
        }
        return trigCDC;
    }

    /**
     * Fills the create audit fields, timely switch and verification code for a new income row.
     * Callers set the begin date and frequency afterwards.
     */
    private void setFXparams(DcUnearnedIncomeCargo dcUnearnIncCargoFX) {

        dcUnearnIncCargoFX.setCreateUserId(updID);
        dcUnearnIncCargoFX.setCreateDt(INUtility.getTimestampNow());
        dcUnearnIncCargoFX.setTimelySw('Y');
        dcUnearnIncCargoFX.setUnearnedIncomeVrfCd("BS");
    }


    // **********************************************************************************************************************
    // private boolean insertRecordIntoDcUnearnedIncome() throws Exception
    // This method will insert the data from treasury cargo
    // into dc_unearned_income table
    // **********************************************************************************************************************
    private boolean insertRecordIntoDcUnearnedIncome() throws Exception {

        DcUnearnedIncomeCargo[] dcUnearnIncCargoFXArray = null;
        HashMap params = null;
        INSdxUnearnedUpdatesBO bugetBo = null;
        boolean trigCDC = false;
        boolean treasuryFlag = false;
        // One map serves every item, and each pass overwrites the same keys before the call.
        Map dcCaseDataChangeMap = new HashMap();

        try {
            // A null or empty array writes nothing and returns false.
            if (sdxUnearnedIncome != null) {

                if (sdxUnearnedIncome.length > 0) {
                    // Slots are filled only for RD or SI items with a positive amount. Other slots
                    // stay null, and indexes match sdxUnearnedIncome.
                    DcUnearnedIncomeCargo[] dcUnearnIncCargoFX = new DcUnearnedIncomeCargo[sdxUnearnedIncome.length];
                    for (int i = 0; i < sdxUnearnedIncome.length; i++) {

                        // Claim codes are trimmed and compared case-sensitively. WG and OT items
                        // go to their own tables whatever their amount and do not affect trigCDC.
                        if (sdxUnearnedIncome[i].getClaimIdNum() != null && sdxUnearnedIncome[i].getClaimIdNum().trim().equals("WG")) {
                            insertRecordIntoDcEmployment(sdxUnearnedIncome[i].getUiAmt());
                        }
                        if (sdxUnearnedIncome[i].getClaimIdNum() != null && sdxUnearnedIncome[i].getClaimIdNum().trim().equals("OT")) {
                            insertRecordIntoDcSelfEmpIncome(sdxUnearnedIncome[i].getUiAmt());
                        }

                        if (sdxUnearnedIncome[i].getClaimIdNum() != null
                                && (sdxUnearnedIncome[i].getClaimIdNum().trim().equals("RD") || sdxUnearnedIncome[i].getClaimIdNum().trim().equals("SI"))
                                && sdxUnearnedIncome[i].getUiAmt() > 0.0) {

                            dcUnearnIncCargoFX[i] = new DcUnearnedIncomeCargo();
                            dcUnearnIncCargoFX[i].setIndvId(indvId);
                            // The code is stored as received, so padding that passed the trimmed
                            // test above is kept.
                            dcUnearnIncCargoFX[i].setUnearnedIncomeTypeCd(sdxUnearnedIncome[i].getClaimIdNum());
                            if (sdxUnearnedIncome[i].getClaimIdNum().equalsIgnoreCase("SI")) {
                                dcUnearnIncCargoFX[i].setUnearnedIncomeTypeCd("SI");
                            }
                            // The lookup key is the first day of next month. A run on March 15
                            // looks for an open row starting April 1.
                            dcUnearnIncCargoFX[i].setEffBeginDt(ALSOPUtil.getFirstDayOfMonth(ALSOPUtil.addMonths(INUtility.getTimestampNow(), 1)));
                            dcUnearnIncCargoFX[i].setUnearnedIncomeVrfCd("BS");
                            obj[0] = dcUnearnIncCargoFX[i];
                            //check for the existence of open unearned income
                            dcUnearnIncCargoFXArray = (DcUnearnedIncomeCargo[]) uiColl.select("findByUnearnedForSdxEndDate", obj);

                            // An existing open row is touched only when its amount differs from
                            // the expense table. An unchanged amount writes nothing and leaves
                            // trigCDC as it was.
                            if (dcUnearnIncCargoFXArray != null && dcUnearnIncCargoFXArray.length > 0) {
                                // if the amount of unearned income has changed ..then we need to update the budget
                                dcUnearnIncCargoFX[i] = dcUnearnIncCargoFXArray[0];
                                boolean amtChanged = INSdxUnearnedUpdatesBO.isAmtChangedInExpensesTbl(dcUnearnIncCargoFX[i], sdxUnearnedIncome[i].getUiAmt(), con);
                                if (amtChanged) {
                                    trigCDC = true;
                                    params = new HashMap();
                                    // The existing row is re-dated to the first of next month
                                    // before it is saved.
                                    dcUnearnIncCargoFX[i].setEffBeginDt(ALSOPUtil.getFirstDayOfMonth(ALSOPUtil.addMonths(INUtility.getTimestampNow(), 1)));
                                    dcUnearnIncCargoFX[i].setReportDt(INUtility.getTimestampNow());
                                    dcUnearnIncCargoFX[i].setDiscoveryDt(INUtility.getTimestampNow());
                                    dcUnearnIncCargoFX[i].setUnearnedIncomeVrfCd("BS");
                                    dcUnearnIncCargoFX[i].setPaymentFrequencyCd("MO");
                                    dcUnearnIncCargoFX[i].setUpdateUserId(updID);
                                    dcUnearnIncCargoFX[i].setUpdateDt(INUtility.getTimestampNow());
                                    uiColl.setCargo(dcUnearnIncCargoFX[i]);
                                    Debug.println("before unearned income update for update");
                                    uiColl.update(uiColl);
                                    Debug.println("after unearned income update for update");
                                    // Only the update path passes the previous sequence number;
                                    // the insert path leaves PREV_UNEARNED_SEQ_NUM out. Amounts
                                    // travel as strings, so 150.0 becomes "150.0".
                                    params.put("PREV_UNEARNED_SEQ_NUM", "" + dcUnearnIncCargoFX[i].getUnearnedSeqNum());
                                    params.put("FREQUENCY", "MO");
                                    params.put("PAYMENT_EXP_AMT", "" + sdxUnearnedIncome[i].getUiAmt());
                                    params.put("CONNECTION", con);
                                    params.put("UTILITY", inutil);
                                    params.put("CARGO", dcUnearnIncCargoFX[i]);
                                    bugetBo = new INSdxUnearnedUpdatesBO();
                                    Debug.println("before budget update for update");
                                    bugetBo.updateDcUnearnedPayExpBudget(params);
                                    Debug.println("after budget update for update");
                                    Debug.println("before dc_indv_profile update for update");
                                    // The order per item is: income row, budget, individual
                                    // profile, case profile, then case data change. The case data
                                    // change takes its dates from the row just saved.
                                    insertUiIntoDcIndvProfile(indvId);
                                    Debug.println("after dc_indv_profile update for update");
                                    Debug.println("before dc_case_profile update for update");
                                    insertUiIntoDcCaseProfile(caseNum);
                                    Debug.println("after dc_case_profile update for update");
                                    dcCaseDataChangeMap.put("CASE_NUMBER", new Long(caseNum));
                                    dcCaseDataChangeMap.put("PAGE_ID", "DCIND");
                                    dcCaseDataChangeMap.put("CASE_MODE", caseModeCode);
                                    dcCaseDataChangeMap.put("DELETE_FLAG", null);
                                    dcCaseDataChangeMap.put("datesSubmitClicked", null);
                                    dcCaseDataChangeMap.put("isHouseholdInfoChange", null);
                                    dcCaseDataChangeMap.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", dcUnearnIncCargoFX[i]);
                                    Debug.println("before dc_case_data change update for update");
                                    DcCommonBO.updateCaseDataChange(dcCaseDataChangeMap, dcUnearnIncCargoFX[i].getEffBeginDt(), null, dcUnearnIncCargoFX[i].getReportDt(), updID);
                                    Debug.println("after dc_case_data change update for update");
                                    // This stays true once any RD or SI row is written; nothing
                                    // here clears it.
                                    isUnearnedIncomeSw = true;
                                }
                            } else {
                                trigCDC = true;
                                treasuryFlag = getLastTreasuryDate();
                                setFXparams(dcUnearnIncCargoFX[i]);
                                // A true result starts the new row on the first of the current
                                // month (March 15 gives March 1). False starts it on the first of
                                // next month (April 1).
                                if (treasuryFlag) {
                                    dcUnearnIncCargoFX[i].setEffBeginDt(ALSOPUtil.getFirstDayOfMonth(INUtility.getTimestampNow()));
                                } else {
                                    dcUnearnIncCargoFX[i].setEffBeginDt(ALSOPUtil.getFirstDayOfMonth(ALSOPUtil.addMonths(INUtility.getTimestampNow(), 1)));
                                }
                                dcUnearnIncCargoFX[i].setUnearnedIncomeVrfCd("BS");
                                dcUnearnIncCargoFX[i].setPaymentFrequencyCd("MO");
                                dcUnearnIncCargoFX[i].setReportDt(INUtility.getTimestampNow());
                                dcUnearnIncCargoFX[i].setDiscoveryDt(INUtility.getTimestampNow());
                                uiColl.setCargo(dcUnearnIncCargoFX[i]);
                                Debug.println("before unearned income update for insert");
                                uiColl.insert(uiColl);
                                Debug.println("after unearned income update for insert");
                                params = new HashMap();
                                params.put("FREQUENCY", "MO");
                                params.put("PAYMENT_EXP_AMT", "" + sdxUnearnedIncome[i].getUiAmt());
                                params.put("CONNECTION", con);
                                params.put("UTILITY", inutil);
                                params.put("CARGO", dcUnearnIncCargoFX[i]);
                                bugetBo = new INSdxUnearnedUpdatesBO();
                                Debug.println("before budget update for insert");
                                bugetBo.updateDcUnearnedPayExpBudget(params);
                                Debug.println("after budget update for insert");
                                Debug.println("before dc_indv_profile update for insert");
                                insertUiIntoDcIndvProfile(indvId);
                                Debug.println("after dc_indv_profile update for insert");
                                Debug.println("before dc_case_profile update for insert");
                                insertUiIntoDcCaseProfile(caseNum);
                                Debug.println("after dc_case_profile update for insert");
                                dcCaseDataChangeMap.put("CASE_NUMBER", new Long(caseNum));
                                dcCaseDataChangeMap.put("PAGE_ID", "DCIND");
                                dcCaseDataChangeMap.put("CASE_MODE", caseModeCode);
                                dcCaseDataChangeMap.put("DELETE_FLAG", null);
                                dcCaseDataChangeMap.put("datesSubmitClicked", null);
                                dcCaseDataChangeMap.put("isHouseholdInfoChange", null);
                                dcCaseDataChangeMap.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", dcUnearnIncCargoFX[i]);
                                Debug.println("before dc_case_data change update for insert");
                                DcCommonBO.updateCaseDataChange(dcCaseDataChangeMap, dcUnearnIncCargoFX[i].getEffBeginDt(), null, dcUnearnIncCargoFX[i].getReportDt(), updID);
                                Debug.println("after dc_case_data change update for insert");
                                isUnearnedIncomeSw = true;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            displayPrintStackTrace(e);
        }
        return trigCDC;
    }

    // **********************************************************************************************************************
    // private insertPastRecordIntoDcUnearnedIncome() throws Exception
    // This method end-dates the existing unearned income records found for the treasury data
    // in dc_unearned_income table
    // **********************************************************************************************************************
    private boolean insertPastRecordIntoDcUnearnedIncome() throws Exception {

        DcUnearnedIncomeCargo[] dcUnearnIncCargoFXArray = null;
        HashMap params = null;
        INSdxUnearnedUpdatesBO bugetBo = null;
        // This is evaluated before the try, so a null rSsiCargo or inutil throws to the caller.
        Timestamp lastDayofMonth = inutil.getLastDayOfMonth(rSsiCargo.getSsiDenialDt());
        boolean trigCDC = false;
        Map dcCaseDataChangeMap = new HashMap();

        try {
            if (sdxUnearnedIncome != null) {

                if (sdxUnearnedIncome.length > 0) {
                    DcUnearnedIncomeCargo[] dcUnearnIncCargoFX = new DcUnearnedIncomeCargo[sdxUnearnedIncome.length];
                    for (int i = 0; i < sdxUnearnedIncome.length; i++) {

                        if (sdxUnearnedIncome[i].getClaimIdNum() != null && sdxUnearnedIncome[i].getClaimIdNum().trim().equals("WG")) {
                            insertPastRecordIntoDcEmployment(sdxUnearnedIncome[i].getUiAmt());
                        }
                        if (sdxUnearnedIncome[i].getClaimIdNum() != null && sdxUnearnedIncome[i].getClaimIdNum().trim().equals("OT")) {
                            insertPastRecordIntoDcSelfEmpIncome(sdxUnearnedIncome[i].getUiAmt());
                        }

                        if (sdxUnearnedIncome[i].getClaimIdNum() != null
                                && (sdxUnearnedIncome[i].getClaimIdNum().trim().equals("RD") || sdxUnearnedIncome[i].getClaimIdNum().trim().equals("SI"))
                                && sdxUnearnedIncome[i].getUiAmt() > 0.0) {

                            dcUnearnIncCargoFX[i] = new DcUnearnedIncomeCargo();
                            dcUnearnIncCargoFX[i].setIndvId(indvId);
                            dcUnearnIncCargoFX[i].setUnearnedIncomeTypeCd(sdxUnearnedIncome[i].getClaimIdNum());
                            if (sdxUnearnedIncome[i].getClaimIdNum().equalsIgnoreCase("SI")) {

                                dcUnearnIncCargoFX[i].setUnearnedIncomeTypeCd("SI");
                            }
                            // The lookup uses incomeEffDate as the begin date instead of next
                            // month's first day.
                            dcUnearnIncCargoFX[i].setEffBeginDt(incomeEffDate);
                            dcUnearnIncCargoFX[i].setUnearnedIncomeVrfCd("BS");
                            obj[0] = dcUnearnIncCargoFX[i];
                            //check for the existence of unearned income
                            dcUnearnIncCargoFXArray = (DcUnearnedIncomeCargo[]) uiColl.select("findByUnearnedForSdxEndDate", obj);

                            // This path only end-dates rows it finds; when none exists, nothing is
                            // inserted.
                            if (dcUnearnIncCargoFXArray != null && dcUnearnIncCargoFXArray.length > 0) {
                                trigCDC = true;
                                dcUnearnIncCargoFX[i] = dcUnearnIncCargoFXArray[0];
                                // The denial-date value is replaced here by the last day of the
                                // current month.
                                lastDayofMonth = inutil.getLastDayOfMonth(INUtility.getTimestampNow());
                                params = new HashMap();
                                params.put("PREV_UNEARNED_SEQ_NUM", "" + dcUnearnIncCargoFX[i].getUnearnedSeqNum());
                                // The end date is the last day of the current month when that
                                // falls after the row's begin date, otherwise the last day of the
                                // begin month, so a row never ends before it starts. Run on March
                                // 15: a row beginning January 1 ends March 31; one beginning April
                                // 1 ends April 30.
                                if (lastDayofMonth.after(dcUnearnIncCargoFX[i].getEffBeginDt())) {
                                    dcUnearnIncCargoFX[i].setEffEndDt(lastDayofMonth);
                                } else {
                                    dcUnearnIncCargoFX[i].setEffEndDt(inutil.getLastDayOfMonth(dcUnearnIncCargoFX[i].getEffBeginDt()));
                                }
                                dcUnearnIncCargoFX[i].setUpdateUserId(updID);
                                // The update date comes from asofDtTimeStamp rather than the
                                // current time.
                                dcUnearnIncCargoFX[i].setUpdateDt(asofDtTimeStamp);
                                uiColl.setCargo(dcUnearnIncCargoFX[i]);
                                Debug.println("before unearned income update for insert");
                                uiColl.update(uiColl);
                                Debug.println("after unearned income update for insert");
                                params.put("FREQUENCY", "MO");
                                // The budget amount here is the gross SSI payable from sdxCargo,
                                // not the item's own amount. LAST marks this as the closing entry.
                                params.put("PAYMENT_EXP_AMT", "" + sdxCargo.getSsiGrossPayableAmt());
                                params.put("CONNECTION", con);
                                params.put("UTILITY", inutil);
                                params.put("CARGO", dcUnearnIncCargoFX[i]);
                                params.put("LAST", "Y");
                                bugetBo = new INSdxUnearnedUpdatesBO();
                                Debug.println("before budget update for insert");
                                bugetBo.updateDcUnearnedPayExpBudget(params);
                                Debug.println("after budget update for insert");
                                Debug.println("before dc_indv_profile update for insert");
                                insertUiIntoDcIndvProfile(indvId);
                                Debug.println("after dc_indv_profile update for insert");
                                Debug.println("before dc_case_profile update for insert");
                                insertUiIntoDcCaseProfile(caseNum);
                                Debug.println("after dc_case_profile update for insert");
                                dcCaseDataChangeMap.put("CASE_NUMBER", new Long(caseNum));
                                dcCaseDataChangeMap.put("PAGE_ID", "DCIND");
                                dcCaseDataChangeMap.put("CASE_MODE", caseModeCode);
                                dcCaseDataChangeMap.put("DELETE_FLAG", null);
                                dcCaseDataChangeMap.put("datesSubmitClicked", null);
                                dcCaseDataChangeMap.put("isHouseholdInfoChange", null);
                                dcCaseDataChangeMap.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", dcUnearnIncCargoFX[i]);
                                Debug.println("before dc_case_data change update for insert");
                                DcCommonBO.updateCaseDataChange(dcCaseDataChangeMap, dcUnearnIncCargoFX[i].getEffBeginDt(), null, dcUnearnIncCargoFX[i].getReportDt(), updID);
                                Debug.println("after dc_case_data change update for insert");
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            displayPrintStackTrace(e);
        }
        return trigCDC;
    }


}
