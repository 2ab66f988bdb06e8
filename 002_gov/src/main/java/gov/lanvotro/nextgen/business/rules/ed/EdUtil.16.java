package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.business.rules.sv.DSSDataHandler;
import gov.lanvotro.nextgen.business.rules.sv.SerDataHandler;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

public class EdUtil implements IEdUtil {

    /**
     * This method calls the main VCL rules.
     *
     * @param eligDetailOutput Output eligDetail
     * @param eligDetailInput Input eligDetail
     * @param egDataHandler EgDataHandler
     * @param finDataHandler FinDataHandler
     * @param resDataHandler ResourceDataHandler
     * @param nfDataHandler NFDataHandler
     * @param serDataHandler SerDataHandler
     * @param dssDataHandler DSSDataHandler
     * @param arrEligDetailOutput EligDetail Array
     * @param arrEligDetailInput EligDetail Array
     * @param conn Connection
     * @param runMode Run Mode
     *
     * @throws EDBCException edbc exception
     * @throws RulesException Rule Engine Related Exception
     */
    public void performVCL(EligDetail eligDetailOutput, EligDetail eligDetailInput, EgDataHandler egDataHandler, FinDataHandler finDataHandler, ResourceDataHandler resDataHandler, NFDataHandler nfDataHandler, SerDataHandler serDataHandler, DSSDataHandler dssDataHandler, EligDetail[] arrEligDetailOutput, EligDetail[] arrEligDetailInput, Connection conn, String runMode) throws EDBCException, RulesException {
        boolean bVCLFilterFlag = true;
        VCLManager objVCLManager = new VCLManager();
        Timestamp tsAuthDt = null;
        egDataHandler.setVCLChangeRecord(false);
        egDataHandler.setValidForVclSw(true);
        // For IN and PR activity no authorized date is looked up, and the checklist is built
        // unfiltered.
        if (eligDetailOutput.getEdEligibilityCargo()[0].getActivityType().equals("IN") || eligDetailOutput.getEdEligibilityCargo()[0].getActivityType().equals("PR")) {
            egDataHandler.setVCLChangeRecord(false);
            bVCLFilterFlag = false;
        } else {
            int iAuthLength = 0;
            if (eligDetailInput.getEdEligibilityCargo() != null) {
                iAuthLength = eligDetailInput.getEdEligibilityCargo().length;
            }

            for (int j = 0; j < iAuthLength; j++) {
                // When several input rows match this EDG number, the last qualifying row wins.
                // Qualifying rows are open rows, or closed rows whose verification status is
                // present and not "PE".
                if (eligDetailInput.getEdEligibilityCargo()[j].getEdgNum() == eligDetailOutput.getEdEligibilityCargo()[0].getEdgNum()) {
                    if (eligDetailInput.getEdEligibilityCargo()[j].getRecEndDt() == null) {
                        tsAuthDt = eligDetailInput.getEdEligibilityCargo()[j].getEdbcRunDt();
                    } else if (eligDetailInput.getEdEligibilityCargo()[j].getVerificationStatusCd() != null && !eligDetailInput.getEdEligibilityCargo()[j].getVerificationStatusCd().equals("PE")) {
                        tsAuthDt = eligDetailInput.getEdEligibilityCargo()[j].getEdbcRunDt();
                    }
                }
            }
            egDataHandler.setAuthDt(tsAuthDt);

            // With no authorized run date the change-record switch stays off, although the VCL
            // rules still run.
            if (tsAuthDt == null) {
                egDataHandler.setVCLChangeRecord(false);
            }
        }
        // Both filter calls run before doProcess, first keyed by EDG number and then by program
        // code. Whatever filtered list remains after doProcess is appended below.
        detEdVerificationChecklistFiltered(egDataHandler, eligDetailOutput.getEdEligibilityCargo()[0].getEdgNum(), bVCLFilterFlag, false);
        detEdVerificationChecklistFiltered(egDataHandler, eligDetailOutput.getEdEligibilityCargo()[0].getProgramCd(), bVCLFilterFlag, false);
        objVCLManager.doProcess(eligDetailOutput, eligDetailInput, nfDataHandler, resDataHandler, finDataHandler, egDataHandler, serDataHandler, dssDataHandler, arrEligDetailOutput, arrEligDetailInput, conn, runMode);
       
               
         if (egDataHandler.getAlEdVerificationChecklistFiltered()!=null)
         {
        egDataHandler.getAlEdVerificationChecklistModApp().addAll(egDataHandler.getAlEdVerificationChecklistFiltered());
        // The filtered list is cleared after being merged, so a later call does not append the
        // same items again.
        egDataHandler.setAlEdVerificationChecklistFiltered(null);
        }
        // Both switches are reset so that processing after this call does not run in VCL mode.
        egDataHandler.setVCLChangeRecord(false);
        egDataHandler.setValidForVclSw(false);
    }

    /**
     * This method calls the Retro Changes rules.
     *
     * @param aEligDetailOutput EligDetail - Output Edg
     * @param egDataHandler EgDataHandler
     * @param finDataHandler FinDataHandler
     * @param resDataHandler ResourceDataHandler
     * @param nfDataHandler NFDataHandler
     * @param rmDataHandler RMDataHandler
     *
     * @throws EDBCException edbc exception
     * @throws RulesException Rule Engine Related Exception
     */
    public void performRMEDBC(EligDetail aEligDetailOutput, EgDataHandler egDataHandler, FinDataHandler finDataHandler, ResourceDataHandler resDataHandler, NFDataHandler nfDataHandler, RMDataHandler rmDataHandler) throws EDBCException, RulesException {
        // Only FS and TF programs are considered, and nothing happens if any of the three
        // eligibility results is "FL".
        if (aEligDetailOutput.getEdEligibilityCargo()[0].getProgramCd().equals("FS") || aEligDetailOutput.getEdEligibilityCargo()[0].getProgramCd().equals("TF")) {
            if (aEligDetailOutput.getEdEligibilityCargo()[0].getActivityType().equals("IN")) {
                if (!(aEligDetailOutput.getEdEligibilityCargo()[0].getNfEligRsltCd().equals("FL") || aEligDetailOutput.getEdEligibilityCargo()[0].getRscEligRsltCd().equals("FL") || aEligDetailOutput.getEdEligibilityCargo()[0].getFinEligRsltCd().equals("FL"))) {
                    // The payment begins next month, for example a run in March with payment in
                    // April. In that case RM runs only when the previously processed EDG failed a
                    // non-financial, resource or financial test.
                    if (DateComparisons.getStringYYYYMM(aEligDetailOutput.getEdEligibilityCargo()[0].getPaymentBegDt()).equals(DateComparisons.getStringYYYYMM(DateComparisons.addMonths(DateComparisons.getLocalesDate(), 1)))) {
                        if (egDataHandler.getEligDetailPrevProc() != null && (egDataHandler.getEligDetailPrevProc().getEdEligibilityCargo()[0].getNfEligRsltCd().equals("FL") || egDataHandler.getEligDetailPrevProc().getEdEligibilityCargo()[0].getRscEligRsltCd().equals("FL") || egDataHandler.getEligDetailPrevProc().getEdEligibilityCargo()[0].getFinEligRsltCd().equals("FL"))) {
                            RMManager objRMManager = new RMManager();
                            objRMManager.init();
                            objRMManager.doProcess(aEligDetailOutput.getEdEligibilityCargo()[0], aEligDetailOutput, rmDataHandler, egDataHandler);
                            // The trace id is both key and value, so processing the same EDG twice
                            // records it once.
                            egDataHandler.getRMUpdatedEdges().put(new Long(aEligDetailOutput.getEdEligibilityCargo()[0].getEdgTraceId()), new Long(aEligDetailOutput.getEdEligibilityCargo()[0].getEdgTraceId()));
                            egDataHandler.setWriteRMSw(true);
                        }
                    } else {
                        if (DateComparisons.getStringYYYYMM(aEligDetailOutput.getEdEligibilityCargo()[0].getPaymentBegDt()).equals(DateComparisons.getStringYYYYMM(DateComparisons.getLocalesDate()))) {
                            if (!(aEligDetailOutput.getEdEligibilityCargo()[0].getNfEligRsltCd().equals("FL") || aEligDetailOutput.getEdEligibilityCargo()[0].getRscEligRsltCd().equals("FL") || aEligDetailOutput.getEdEligibilityCargo()[0].getFinEligRsltCd().equals("FL"))) {
                                RMManager objRMManager = new RMManager();
                                objRMManager.init();
                                objRMManager.doProcess(aEligDetailOutput.getEdEligibilityCargo()[0], aEligDetailOutput, rmDataHandler, egDataHandler);
                                egDataHandler.getRMUpdatedEdges().put(new Long(aEligDetailOutput.getEdEligibilityCargo()[0].getEdgTraceId()), new Long(aEligDetailOutput.getEdEligibilityCargo()[0].getEdgTraceId()));
                                egDataHandler.setWriteRMSw(true);
                            }
                        }
                    }
                }
            } else {
                if (aEligDetailOutput.getEdEligibilityCargo()[0].getActivityType().equals("PR")) {
                    // && binds tighter than ||, so this reads (TF and review start date plus one
                    // month) or (FS and review due date plus one month), each compared by year and
                    // month with the payment begin month. For example, an FS due date in June
                    // matches a payment begin in July.
                    if (aEligDetailOutput.getEdEligibilityCargo()[0].getProgramCd().equals("TF") && DateComparisons.getStringYYYYMM(DateComparisons.addMonths(aEligDetailOutput.getEdCaseRecertDatesCargo()[0].getRecertReviewStartDt(), 1)).equals(DateComparisons.getStringYYYYMM(aEligDetailOutput.getEdEligibilityCargo()[0].getPaymentBegDt())) || aEligDetailOutput.getEdEligibilityCargo()[0].getProgramCd().equals("FS") && DateComparisons.getStringYYYYMM(DateComparisons.addMonths(aEligDetailOutput.getEdCaseRecertDatesCargo()[0].getRecertReviewDueDt(), 1)).equals(DateComparisons.getStringYYYYMM(aEligDetailOutput.getEdEligibilityCargo()[0].getPaymentBegDt()))) {
                        
                        if (!(aEligDetailOutput.getEdEligibilityCargo()[0].getNfEligRsltCd().equals("FL") || aEligDetailOutput.getEdEligibilityCargo()[0].getRscEligRsltCd().equals("FL") || aEligDetailOutput.getEdEligibilityCargo()[0].getFinEligRsltCd().equals("FL"))) {
                            RMManager objRMManager = new RMManager();
                            objRMManager.init();
                            objRMManager.doProcess(aEligDetailOutput.getEdEligibilityCargo()[0], aEligDetailOutput, rmDataHandler, egDataHandler);
                            egDataHandler.getRMUpdatedEdges().put(new Long(aEligDetailOutput.getEdEligibilityCargo()[0].getEdgTraceId()), new Long(aEligDetailOutput.getEdEligibilityCargo()[0].getEdgTraceId()));
                            egDataHandler.setWriteRMSw(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * A wrapper method for performing spend down EDBC.
     * @param aEdEligibilityCargo EdEligibilityCargo
     * @param aMapRequest Map Object
     * @throws ApplicationException Application error exception thrown
     * @throws FrameworkException Database framework related exception thrown
     * @throws SQLException Database framework related exception thrown
     */
    @Override
   public void performSpendDownEDBC(EdEligibilityCargo aEdEligibilityCargo, Map aMapRequest) throws ApplicationException, FrameworkException, SQLException {
        try {
            String aSUserId = (String) aMapRequest.get("USER_ID");
            Connection conn = (Connection)aMapRequest.get("CONNECTION");
            EgDataHandler aEgDataHandler = null;
            boolean bAfterClone = false;
            // A handler supplied by the caller marks this as a run after cloning. Data is loaded
            // into that handler, and writing is left to the caller.
            if (aMapRequest.containsKey("EG_DATA_HANDLER") && aMapRequest.get("EG_DATA_HANDLER") != null) {
                aEgDataHandler = (EgDataHandler) aMapRequest.get("EG_DATA_HANDLER");
                bAfterClone = true;
            } else {
                aEgDataHandler = new EgDataHandler();
            }
            aEgDataHandler.loadEligDetailForSpendDown(aEdEligibilityCargo, conn, bAfterClone);
            detSpendDownCgEligRsltCd(aEdEligibilityCargo);
            detSpendDownCgStatusCd(aEdEligibilityCargo, aEgDataHandler.getEdEligibilityCargoAuthSpendDown());
            detSpendDownBenefitStatus(aEdEligibilityCargo);
            // Order matters: the result code is set first because the status code reads it, and
            // the status is set before the begin and end dates because both branch on CgStatusCd.
            // The estimated end date copies the end date, so it must come after that.
            detSpendDownEdEligBegDt(aEdEligibilityCargo, aEgDataHandler.getEdEligibilityCargoAuthSpendDown());
            detSpendDownEdEligEndDt(aEdEligibilityCargo, aEgDataHandler.getEdEligibilityCargoAuthSpendDown());
            detSpendDownEstEligEndDt(aEdEligibilityCargo);
            EdEligNoticeReasonsCargo edEligNoticeReasonsCargo = detSpendDownEligNoticeRsn(aEgDataHandler.getEdEligNoticeReasonsCargoSpendDown(), aEdEligibilityCargo);
            detEDBCActionCd(aEdEligibilityCargo, aEgDataHandler, null);
            int iLength = 0;
            // The individual spend down array is read without a null check, so it must be non-null
            // here. Only the authorized array may be null.
            iLength = aEgDataHandler.getEdIndvEligibilityCargoSpendDown().length;
            int iAuthIndvLength = 0;
            EdIndvEligibilityCargo edIndvEligibilityCargoAuth = null;
            //Individual Data Begin
            for (int i = 0; i < iLength; i++) {
                detSpendDownIndvEligRsltCd(aEdEligibilityCargo, aEgDataHandler.getEdIndvEligibilityCargoSpendDown()[i]);
                iAuthIndvLength = 0;
                if (aEgDataHandler.getEdIndvEligibilityCargoAuthSpendDown() != null) {
                    iAuthIndvLength = aEgDataHandler.getEdIndvEligibilityCargoAuthSpendDown().length;
                }
                edIndvEligibilityCargoAuth = null;
                // Each individual is matched to its authorized row by individual id, and the first
                // match is used. With no match the authorized row passed on is null.
                for (int j = 0; j < iAuthIndvLength; j++) {
                    if (aEgDataHandler.getEdIndvEligibilityCargoSpendDown()[i].getIndvId() == aEgDataHandler.getEdIndvEligibilityCargoAuthSpendDown()[j].getIndvId()) {
                        edIndvEligibilityCargoAuth = aEgDataHandler.getEdIndvEligibilityCargoAuthSpendDown()[j];
                        break;
                    }
                }
                detSpendDownIndvEligBegDt(aEdEligibilityCargo, aEgDataHandler.getEdIndvEligibilityCargoSpendDown()[i], edIndvEligibilityCargoAuth);
                detSpendDownIndvEligEndDt(aEdEligibilityCargo, aEgDataHandler.getEdIndvEligibilityCargoSpendDown()[i], edIndvEligibilityCargoAuth);
            }
            // Checklist voiding runs after the status code is final, because it depends on DN or
            // TN.
            detDeniedEdgForSpendDown(aEgDataHandler, aEdEligibilityCargo);
            // Save through the data handler unless it was passed in by the caller
            if (!bAfterClone) {
                if (edEligNoticeReasonsCargo != null) {
                    aEgDataHandler.writeEligDetailForSpendDown(aEdEligibilityCargo, edEligNoticeReasonsCargo, aSUserId, conn, aEgDataHandler);
                } else {
                    aEgDataHandler.writeEligDetailForSpendDown(aEdEligibilityCargo, null, aSUserId, conn, aEgDataHandler);
                }
            }
        } catch (EDBCException e) {
            EDBCLogger.writeExceptionStackTrace(
                    "edbc", 7,
                    e);
            // Only EDBCException is converted, logged and rethrown as a FrameworkException
            // carrying its error profile. Other exceptions propagate as thrown.
            throw new FrameworkException(e.getErrorProfile());
        }
    }
    
    /**
     * Voids the spend down verification checklist items of a denied or terminated EDG
     * when no other EDG is pending verification.
     *
     * @param aEgDataHandler input EgDataHandler object
     * @param aEdEligibilityCargo EdEligibilityCargo
     * @throws EDBCException edbc exception
     */
    @Override
    public void detDeniedEdgForSpendDown(EgDataHandler aEgDataHandler, EdEligibilityCargo aEdEligibilityCargo) throws EDBCException {
        int iLengthVCL = 0;
        if (aEgDataHandler.getEdVerificationChecklistCargoSpendDown() == null) {
            // With no checklist the modified list is not replaced, so any earlier list on the
            // handler is kept.
            return;
        }
        iLengthVCL = aEgDataHandler.getEdVerificationChecklistCargoSpendDown().length;
        int iLengthMonthsForEdges = 0;
        if (aEgDataHandler.getEdEligibilityCargoSpendDown() != null) {
            iLengthMonthsForEdges = aEgDataHandler.getEdEligibilityCargoSpendDown().length;
        }
        boolean bOtherEdgPending = false;
        for (int j = 0; j < iLengthMonthsForEdges; j++) {
            // The EDG being processed is skipped by trace id. Any other EDG with verification
            // status "PE" prevents all voiding.
            if (aEgDataHandler.getEdEligibilityCargoSpendDown()[j].getEdgTraceId() != aEdEligibilityCargo.getEdgTraceId()) {
                if (aEgDataHandler.getEdEligibilityCargoSpendDown()[j].getVerificationStatusCd().equals("PE")) {
                    bOtherEdgPending = true;
                    break;
                }
            }
        }
        ArrayList alTemp = new ArrayList();
        for (int i = 0; i < iLengthVCL; i++) {
            if (aEdEligibilityCargo != null) {
                if (aEgDataHandler.getEdVerificationChecklistCargoSpendDown()[i].getEdgNum() == aEdEligibilityCargo.getEdgNum()) {
                    // Only items of this EDG number on a denied or terminated cargo are voided.
                    // Each voided item is also collected for saving.
                    if ((aEdEligibilityCargo.getCgStatusCd().equals("DN")) || (aEdEligibilityCargo.getCgStatusCd().equals("TN"))) {
                        if (!bOtherEdgPending) {
                            aEgDataHandler.getEdVerificationChecklistCargoSpendDown()[i].setVoidSw('Y');
                            alTemp.add(aEgDataHandler.getEdVerificationChecklistCargoSpendDown()[i]);                            
                        }
                    }
                }
            }
        }
        // The list is replaced on every call, even when nothing was voided.
        aEgDataHandler.setAlEdVCLModAfterSpendDown(alTemp);
    }

    /**
     * Determines spend down eligibility result code.
     *
     * @param aEdEligibilityCargo EdEligibilityCargo
     * @throws EDBCException edbc exception
     */
    @Override
    public void detSpendDownCgEligRsltCd(EdEligibilityCargo aEdEligibilityCargo) throws EDBCException {
        try {
            // A cargo with spend down indicator 'Y' keeps whatever result code it already has.
            if (aEdEligibilityCargo.getSpendDownInd() != 'Y')
            {
                aEdEligibilityCargo.setCgEligRsltCd("FL");
            }
        } catch (Exception ex) {
            EDBCLogger.writeExceptionStackTrace(
                    "edbc", 7,
                    ex);
            throw new EDBCException(3, "EdUtil",
                    "detSpendDownCgEligRsltCd", ex); 
        }
    }

    /**
     * Determines spend down eligibility category segment status code.
     *
     * @param aEdEligibilityCargo EdEligibilityCargo
     * @param aArrEdEligibilityCargoLastAuth last authorized EdEligibilityCargo Array
     * @throws EDBCException edbc exception
     */
    @Override
    public void detSpendDownCgStatusCd(EdEligibilityCargo aEdEligibilityCargo, EdEligibilityCargo[] aArrEdEligibilityCargoLastAuth) throws EDBCException {
        String sCgEligRsltCd = null;
        try {
            sCgEligRsltCd = aEdEligibilityCargo.getCgEligRsltCd();
            // A null result code is treated as not failed.
            if (sCgEligRsltCd == null) {
                sCgEligRsltCd = "";
            }
            if (sCgEligRsltCd.equals("FL")) {
                if (aArrEdEligibilityCargoLastAuth == null) {
                    aEdEligibilityCargo.setCgStatusCd("DN");
                } else if (aArrEdEligibilityCargoLastAuth[0].getCgStatusCd().equals("DN")) {
                    aEdEligibilityCargo.setCgStatusCd("DN");
                } else if (aArrEdEligibilityCargoLastAuth[0].getCgStatusCd().equals("TN") || aArrEdEligibilityCargoLastAuth[0].getCgStatusCd().equals("AP")) {
                    aEdEligibilityCargo.setCgStatusCd("TN");
                }
            }
            // The status code must be non-null here. The benefit amount is determined only for
            // denied or terminated cargo.
            if (aEdEligibilityCargo.getCgStatusCd().equals("DN") || aEdEligibilityCargo.getCgStatusCd().equals("TN")) {
                detBenefitAmt(aEdEligibilityCargo);
            }
        } catch (Exception ex) {
            EDBCLogger.writeExceptionStackTrace(
                    "edbc", 7,
                    ex);
            throw new EDBCException(3, "EdUtil",
                    "detSpendDownCgStatusCd", ex); 
        }
    }

    /**
     * Determines benefit status code.
     *
     * @param aEdEligibilityCargo EdEligibilityCargo
     * @throws EDBCException edbc exception
     */
    @Override
    public void detSpendDownBenefitStatus(EdEligibilityCargo aEdEligibilityCargo) throws EDBCException {
        try {
            // Indicator 'Y' leaves the benefit status untouched.
            if(aEdEligibilityCargo.getSpendDownInd() != 'Y') {
                aEdEligibilityCargo.setBenefitStatus("DN");
            }
        } catch (Exception ex) {
            EDBCLogger.writeExceptionStackTrace(
                    "edbc", 7,
                    ex);
            throw new EDBCException(3, "EdUtil",
                    "detSpendDownBenefitStatus", ex); 
        }
    }

    /**
     * Determines eligibility begin date.
     *
     * @param aEdEligibilityCargo EdEligibilityCargo
     * @param aArrEdEligibilityCargoLastAuth last authorized EdEligibilityCargo Array
     * @throws EDBCException edbc exception
     */
    @Override
    public void detSpendDownEdEligBegDt(EdEligibilityCargo aEdEligibilityCargo, EdEligibilityCargo[] aArrEdEligibilityCargoLastAuth) throws EDBCException {
        try {
            // A last authorized row with a begin date wins over the AP rule. If that row is closed
            // (it has an end date), the begin date is left unchanged, not cleared.
            if (aArrEdEligibilityCargoLastAuth != null && aArrEdEligibilityCargoLastAuth[0].getEligibilityBegDt() != null) {
                if (aArrEdEligibilityCargoLastAuth[0].getEligibilityEndDt() == null) {
                    aEdEligibilityCargo.setEligibilityBegDt(aArrEdEligibilityCargoLastAuth[0].getEligibilityBegDt());
                }
            } else if (aEdEligibilityCargo.getCgStatusCd().equals("AP")) {
                aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                // The disposition begin date defaults to the run date only when it is still unset;
                // an existing value is kept.
                if(aEdEligibilityCargo.getDispositionEligBegDt() == null) {
                    aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargo.getEdbcRunDt());
                }
            } else {
                aEdEligibilityCargo.setEligibilityBegDt(null);
            }
        } catch (Exception ex) {
            EDBCLogger.writeExceptionStackTrace(
                    "edbc", 7,
                    ex);
            throw new EDBCException(3, "EdUtil",
                    "detSpendDownEdEligBegDt", ex); 
        }
    }

    /**
     * Determines eligibility end date.
     *
     * @param aEdEligibilityCargo EdEligibilityCargo
     * @param aArrEdEligibilityCargoLastAuth last authorized EdEligibilityCargo Array
     * @throws EDBCException edbc exception
     */
    @Override
    public void detSpendDownEdEligEndDt(EdEligibilityCargo aEdEligibilityCargo, EdEligibilityCargo[] aArrEdEligibilityCargoLastAuth) throws EDBCException {
        try {
            // A TN cargo that already has an end date does not enter this branch and falls to the
            // else, so its end date is cleared. Only a TN cargo with no end date gets one derived.
            if (aEdEligibilityCargo.getCgStatusCd().equals("TN") && aEdEligibilityCargo.getEligibilityEndDt() == null) {
                if (aArrEdEligibilityCargoLastAuth != null) {
                    if (aArrEdEligibilityCargoLastAuth[0].getEligibilityEndDt() == null) {
                        // The last authorized row is still open, so eligibility ends on the last
                        // day of the month before payment begins. A payment beginning in May gives
                        // April 30. With no authorized row at all, the end date stays null.
                        aEdEligibilityCargo.setEligibilityEndDt(DateComparisons.getLastDayOfPreviousMonth(aEdEligibilityCargo.getPaymentBegDt()));
                    } else {
                        aEdEligibilityCargo.setEligibilityEndDt(aArrEdEligibilityCargoLastAuth[0].getEligibilityEndDt());
                    }
                }
            } else {
                aEdEligibilityCargo.setEligibilityEndDt(null);
            }
        } catch (Exception ex) {
            EDBCLogger.writeExceptionStackTrace(
                    "edbc", 7,
                    ex);
            throw new EDBCException(3, "EdUtil",
                    "detSpendDownEdEligEndDt", ex); 
        }
    }

    /**
     * Determines spend down estimated eligibility end date.
     *
     * @param aEdEligibilityCargo EdEligibilityCargo
     * @throws EDBCException edbc exception
     */
    @Override
    public void detSpendDownEstEligEndDt(EdEligibilityCargo aEdEligibilityCargo) throws EDBCException {
        try {
            // Only TP56 and TP32 copy the end date, which may be null. This must run after the end
            // date is set.
            if (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP56")
                    || aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP32")) {
                aEdEligibilityCargo.setEstimatedEligEndDt(aEdEligibilityCargo.getEligibilityEndDt());
            }
        } catch (Exception ex) {
            EDBCLogger.writeExceptionStackTrace(
                    "edbc", 7,
                    ex);
            throw new EDBCException(3, "EdUtil",
                    "detSpendDownEstEligEndDt", ex); 
        }
    }
}
