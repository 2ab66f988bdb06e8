package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.business.rules.eg.EgDriverFactory;
import gov.lanvotro.nextgen.business.rules.eg.IEgManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwTimer;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class EdUtil implements IEdUtil {

    /**
     * Method detEdVerificationChecklistFiltered <br><br>
     * Purpose: Filter program based checklist records
     *
     * @param aEgDataHandler : Data Handler object
     * @param sPgmCd         : Program Code
     */
    public void detEdVerificationChecklistFiltered(
            EgDataHandler aEgDataHandler, String sPgmCd,
            boolean aBVCLFilterFlag, boolean bNFModuleFlg)
            throws EDBCException {
        ArrayList alTemp = new ArrayList();
        try {
            EdCaseRecertDatesCargo[] arrEdCaseRecert = null;
            EligDetail aEligUnauthCurEdm = aEgDataHandler
                    .getEligDetailUnAuthCurrEDM();
            if (aEligUnauthCurEdm != null)
                arrEdCaseRecert = aEligUnauthCurEdm.getEdCaseRecertDatesCargo();

            EdVerificationChecklistCargo edVCLTemp = null;

            if (aEgDataHandler.getEdVerificationChecklistModAppPgmBased() != null) {

                for (Iterator alIterator = aEgDataHandler
                        .getEdVerificationChecklistModAppPgmBased()
                        .iterator(); alIterator.hasNext();) {
                    edVCLTemp = (EdVerificationChecklistCargo) alIterator
                            .next();

                    //Off-line Nonfinancial criteria
                    if (bNFModuleFlg) {
                        // Off-line nonfinancial mode keeps records with void switch 'N' or 'P'
                        // whose validation source has not been received. A record's program must
                        // equal sPgmCd, or be "MA" when sPgmCd is "ME". When sPgmCd is "MC", a
                        // record from any program qualifies. Program codes must be non-null or the
                        // equals calls throw.
                        if ((edVCLTemp.getVoidSw() == 'N' || edVCLTemp
                                .getVoidSw() == 'P')
                                && (edVCLTemp.getValidSourceRcvDt() == null)
                                && ((edVCLTemp.getProgramCd()
                                .equals(sPgmCd))
                                || (edVCLTemp.getProgramCd()
                                .equals("MA") && sPgmCd
                                .equals("ME")) || sPgmCd
                                .equals("MC")
                        )) {
                            alTemp.add(edVCLTemp);
                        }
                    }
                    //Online Financial
                    else {
                        // Online financial mode keeps the same records as off-line mode. It also
                        // keeps records whose source was received but have no disposition date
                        // yet, meaning they still wait for a decision. The program rule is the
                        // same as off-line.
                        if ((edVCLTemp.getVoidSw() == 'N' || edVCLTemp
                                .getVoidSw() == 'P')
                                && // Pending checklist
                                (edVCLTemp.getValidSourceRcvDt() == null || // Validation
                                // not
                                // Complete
                                ((edVCLTemp.getValidSourceRcvDt() != null) && (edVCLTemp
                                        .getValidSourceRcvDt() != null)
                                        && (edVCLTemp.getDispositionDt() == null)))
                                && // Waiting for decision
                                ((edVCLTemp.getProgramCd()
                                        .equals(sPgmCd))
                                        || (edVCLTemp
                                        .getProgramCd()
                                        .equals("MA") && sPgmCd
                                        .equals("ME")) || sPgmCd
                                        .equals("MC")
                                )) {
                            alTemp.add(edVCLTemp);
                        }
                    }

                }
                // The filtered list is stored only when the program-based source list exists. If
                // that list is null, the handler's filtered list is left as it was.
                aEgDataHandler
                        .setAlEdVerificationChecklistFilteredPgmBased(alTemp);
            }

        } catch (Exception ex) {
            EDBCLogger.writeExceptionStackTrace("edbc",
                    7, ex);
            // Any failure, including a null program code, is logged and rethrown as an
            // EDBCException carrying only the original message.
            throw new EDBCException(2,
                    "EdUtil", "detEdVerificationChecklistFiltered",
                    ex.getMessage());
        }
    }

    /**
     * Method validRecordForPrevMth <br><br>
     * Purpose: Returns the previous month record from the eligibility details array <br>
     * INPUT: EligDetail [] <br>
     * OUTPUT: EligDetail for the Prev Month in the Eligibility array <br>
     *
     * @param aArrEligDetailOutput EligDetail []
     * @param aEdEligibilityCargo  current EdEligibilityCargo
     * @return EligDetail Object
     * @throws EDBCException Application Exception       thrown from the calling method
     */
    @Override
    public EligDetail validRecordForPrevMth(
            EligDetail aArrEligDetailOutput[],
            EdEligibilityCargo aEdEligibilityCargo)
            throws EDBCException {

        EligDetail eligDetailPrevMth = null;

        int iLength = 0;

        // "CD" is matched case-insensitively. Every other program finds its predecessor through
        // the one-month window below.
        if (!(aEdEligibilityCargo.getProgramCd()
                .equalsIgnoreCase("CD"))) {

            Timestamp tsPayBegDtLastMth = DateComparisons.subMonths(
                    aEdEligibilityCargo.getPaymentBegDt(), 1);

            iLength = aArrEligDetailOutput.length;

            for (int k = 0; k < iLength; k++) {
                // Only the first eligibility cargo of each detail is compared. The detail array
                // itself must not be null, though null entries are skipped. The first match in
                // array order wins. A match has the same EDG number, begins before the current
                // payment, and ends on or after the date one month before the current begin date.
                if (aArrEligDetailOutput[k] != null
                        && aArrEligDetailOutput[k].getEdEligibilityCargo()[0]
                        .getEdgNum() == aEdEligibilityCargo.getEdgNum()&& aArrEligDetailOutput[k].getEdEligibilityCargo()[0]
                        .getPaymentBegDt().before(
                                aEdEligibilityCargo.getPaymentBegDt())
                        && aArrEligDetailOutput[k].getEdEligibilityCargo()[0]
                        .getPaymentEndDt() != null
                        && (aArrEligDetailOutput[k].getEdEligibilityCargo()[0]
                        .getPaymentEndDt().after(tsPayBegDtLastMth) || aArrEligDetailOutput[k]
                        .getEdEligibilityCargo()[0].getPaymentEndDt()
                        .equals(tsPayBegDtLastMth))) {

                    eligDetailPrevMth = aArrEligDetailOutput[k];
                    break;
                }
            }
        } else {

            // For "CD" the predecessor must end exactly the day before the current payment begins,
            // compared by date only, so any gap or overlap means no match.
            Timestamp tsPrevPayEndDate = DateComparisons.subDays(
                    aEdEligibilityCargo.getPaymentBegDt(), 1);
            iLength = aArrEligDetailOutput.length;
            for (int k = 0; k < iLength; k++) {
                if (aArrEligDetailOutput[k] != null
                        && aArrEligDetailOutput[k].getEdEligibilityCargo()[0]
                        .getEdgNum() == aEdEligibilityCargo.getEdgNum()
                        && aArrEligDetailOutput[k].getEdEligibilityCargo()[0]
                        .getPaymentEndDt() != null
                        && DateComparisons.dateEqualsDateInTimestamp(
                        aArrEligDetailOutput[k]
                                .getEdEligibilityCargo()[0]
                                .getPaymentEndDt(), tsPrevPayEndDate)) {

                    eligDetailPrevMth = aArrEligDetailOutput[k];
                    break;
                }
            }
        }
        // Returns null when no earlier record qualifies.
        return eligDetailPrevMth;
    }

    public EdEligibilityCargo getPreviousVRecord(
            EdEligibilityCargo[] edEligibilityVRecords,
            EdEligibilityCargo aEdEligibilityCargo)
            throws EDBCException {

        EdEligibilityCargo edEligibilityCargoV = null;
        int iLength = 0;

        if (!(aEdEligibilityCargo.getProgramCd()
                .equalsIgnoreCase("CD"))) {

            Timestamp tsPayBegDtLastMth = DateComparisons.subMonths(
                    aEdEligibilityCargo.getPaymentBegDt(), 1);

            // Unlike validRecordForPrevMth, a null record array is allowed here and simply yields
            // null.
            if (edEligibilityVRecords != null)
                iLength = edEligibilityVRecords.length;

            for (int k = 0; k < iLength; k++) {
                if (edEligibilityVRecords[k] != null
                        && edEligibilityVRecords[k].getEdgNum() == aEdEligibilityCargo
                        .getEdgNum()
                        && edEligibilityVRecords[k].getPaymentBegDt()
                        .before(
                                aEdEligibilityCargo.getPaymentBegDt())
                        && edEligibilityVRecords[k].getPaymentEndDt() != null
                        && (edEligibilityVRecords[k].getPaymentEndDt()
                        .after(tsPayBegDtLastMth) || edEligibilityVRecords[k]
                        .getPaymentEndDt().equals(tsPayBegDtLastMth))) {

                    edEligibilityCargoV = edEligibilityVRecords[k];
                    break;
                }
            }
        } else {
            Timestamp tsPrevPayEndDate = DateComparisons.subDays(
                    aEdEligibilityCargo.getPaymentBegDt(), 1);
            if (edEligibilityVRecords != null)
                iLength = edEligibilityVRecords.length;
            for (int k = 0; k < iLength; k++) {
                if (edEligibilityVRecords[k] != null
                        && edEligibilityVRecords[k].getEdgNum() == aEdEligibilityCargo
                        .getEdgNum()
                        && edEligibilityVRecords[k].getPaymentEndDt() != null
                        && DateComparisons
                        .dateEqualsDateInTimestamp(
                                edEligibilityVRecords[k]
                                        .getPaymentEndDt(),
                                tsPrevPayEndDate)) {

                    edEligibilityCargoV = edEligibilityVRecords[k];
                    break;
                }
            }
        }

        return edEligibilityCargoV;
    }

    public EdIndvEligibilityCargo[] getEdIndvEligibilityByTraceId(
            EdIndvEligibilityCargo[] edIndvEligibilityRecords,
            EdEligibilityCargo edEligibilityCargo) throws EDBCException {

        EdIndvEligibilityCargo[] edIndvEligibilityCargo = null;
        ArrayList edIndvEligibility = new ArrayList();
        int iLength = 0;
        if (edIndvEligibilityRecords != null
                && edIndvEligibilityRecords.length > 0) {
            iLength = edIndvEligibilityRecords.length;
        }
        if (edEligibilityCargo != null) {
            for (int i = 0; i < iLength; i++) {
                // Matching is by EDG trace id, and input order is kept.
                if (edEligibilityCargo.getEdgTraceId() == edIndvEligibilityRecords[i]
                        .getEdgTraceId()) {
                    edIndvEligibility.add(edIndvEligibilityRecords[i]);
                }

            }
        }

        // Returns null rather than an empty array when either input is null or nothing matches, so
        // callers must check for null.
        if (edIndvEligibility.size() > 0) {
            int edIndvEligibilitySize = edIndvEligibility.size();
            edIndvEligibilityCargo = new EdIndvEligibilityCargo[edIndvEligibilitySize];
            for (int j = 0; j < edIndvEligibilitySize; j++) {
                edIndvEligibilityCargo[j] = (EdIndvEligibilityCargo) edIndvEligibility
                        .get(j);
            }

        }
        return edIndvEligibilityCargo;
    }

    /** Voids all High and Medium Risk checklist records of the EDG except
     *  verification that starts with 'CP', and voids all High Risk records.
     *  A pending verification status becomes 'PS' when no open checklist
     *  record covers the payment month.
     * @param aAlEdVerificationCheckListCargo
     *            List (list of applicable checklist records)
     */
    @Override
    public void adjustVerificationCheckList(
            List aAlEdVerificationCheckListCargo,
            EligDetail aEligDetailOutput)
            throws EDBCException {

        boolean bVCLFoundFlag = false;
        int iLength = 0;
        iLength = aEligDetailOutput.getEdEligibilityCargo().length;
        Iterator itVCL = null;
        EdVerificationChecklistCargo edVCLTemp = null;
        Timestamp tsPayBegDtLastDayOfMth = null;

        for (int i = 0; i < iLength; i++) {
            itVCL = aAlEdVerificationCheckListCargo.iterator();

            while (itVCL.hasNext()) {
                edVCLTemp = (EdVerificationChecklistCargo) itVCL.next();

                if (aEligDetailOutput.getEdEligibilityCargo()[i].getEdgNum() == edVCLTemp
                        .getEdgNum()) {
                    if ((edVCLTemp.getVclRiskLevelCd() == 'H' || edVCLTemp
                            .getVclRiskLevelCd() == 'M')
                            && !edVCLTemp.getVclDetailRef().startsWith(
                            "CP")) {
                        edVCLTemp.setVoidSw('Y');
                    }

                    // This second check makes every High risk record void even when its reference
                    // starts with "CP", so only Medium risk "CP" records survive the first pass.
                    if (edVCLTemp.getVclRiskLevelCd() == 'H') {
                        edVCLTemp.setVoidSw('Y');
                    }
                }

            }
            // The open-record scan must run after the voiding pass, because it only counts records
            // whose void switch is still 'N'. Reversing the two passes would let High and Medium
            // risk records keep a "PE" status from falling to "PS".
            itVCL = aAlEdVerificationCheckListCargo.iterator();
            while (itVCL.hasNext()) {
                edVCLTemp = (EdVerificationChecklistCargo) itVCL.next();

                if (aEligDetailOutput.getEdEligibilityCargo()[i].getEdgNum() == edVCLTemp
                        .getEdgNum()
                        && aEligDetailOutput.getEdEligibilityCargo()[i]
                        .getVerificationStatusCd().equals(
                                "PE")
                        && edVCLTemp.getVoidSw() == 'N') {
                    // If table date is between the
                    // paymentBegDate and Last day of
                    // the Mth
                    tsPayBegDtLastDayOfMth = DateComparisons
                            .getLastDayOfDate(aEligDetailOutput
                                    .getEdEligibilityCargo()[i]
                                    .getPaymentBegDt());

                    // A record covers the payment month when it begins on or before the last day
                    // of that month and either has no end date or ends on or after the payment
                    // begin date. It must also have no valid source received date.
                    if ((edVCLTemp.getDcRecBegDt().before(
                            tsPayBegDtLastDayOfMth) || edVCLTemp
                            .getDcRecBegDt().equals(
                                    tsPayBegDtLastDayOfMth))
                            && (edVCLTemp.getDcRecEndDt() == null
                            || edVCLTemp.getDcRecEndDt().after(
                            aEligDetailOutput
                                    .getEdEligibilityCargo()[i]
                                    .getPaymentBegDt())
                            || edVCLTemp
                            .getDcRecEndDt()
                            .equals(
                                    aEligDetailOutput
                                            .getEdEligibilityCargo()[i]
                                            .getPaymentBegDt())) && edVCLTemp
                            .getValidSourceRcvDt() == null) {

                        bVCLFoundFlag = true;
                        break;
                    }
                }
            }

            // Only rows still at "PE" are downgraded. Rows with any other verification status are
            // never changed here.
            if ((!bVCLFoundFlag)
                    && aEligDetailOutput.getEdEligibilityCargo()[i]
                    .getVerificationStatusCd()
                    .equals("PE")) {
                aEligDetailOutput.getEdEligibilityCargo()[i]
                        .setVerificationStatusCd("PS");
            }
        }

    }

    /** to populate the request date in EgDataHandler object depending on the passed program Code
     *
     * @param aEgDataHandler EgDataHandler
     * @param aProgCd String
     */
    @Override
    public void detRequestDtForProgCd(EgDataHandler aEgDataHandler,
                                      String aProgCd) throws EDBCException {

        int iLength = 0;

        iLength = aEgDataHandler.getDcCaseProgramCargo().length;

        for (int i = 0; i < iLength; i++) {
            // The first case program whose code matches sets the request date. If none matches,
            // the handler's request date is left unchanged.
            if (aEgDataHandler.getDcCaseProgramCargo()[i].getProgCd().equals(
                    aProgCd)) {
                aEgDataHandler.setRequestDt(aEgDataHandler
                        .getDcCaseProgramCargo()[i].getRequestDt());
                break;
            }
        }
    }

    /**
     * Each code maps to itself, so the map acts as a lookup set. A new map is built on every call.
     */
    public Map populateHMTPCodes() {

        Map hmTemp = new HashMap();
        hmTemp.put("TP31", "TP31");
        hmTemp.put("TP32", "TP32");
        hmTemp.put("TP33", "TP33");
        hmTemp.put("TP34", "TP34");
        hmTemp.put("TP35", "TP35");
        hmTemp.put("TP36", "TP36");
        hmTemp.put("TP30", "TP30");
        hmTemp.put("TA31", "TA31");

        return hmTemp;

    }

    /**
     * Calculate pre strike date
     * @param aEligDetail EligDetail
     * @param aArrDcEmploymentCargo DcEmploymentCargo[]
     * @return Timestamp
     */
    public static Timestamp detPreStrikeDt(EligDetail aEligDetail,
                                           DcEmploymentCargo[] aArrDcEmploymentCargo)throws EDBCException {

        Timestamp tsPreStrikeDt = null;
        // If the program is food stamps, then do the following
        int iEmpLength = 0;

        // Only food stamp ("FS") details get a pre-strike date; for any other program this returns
        // null.
        if (aEligDetail.getEdEligibilityCargo()[0].getProgramCd().equals(
                "FS")) {

            //Check if the indv is in strike
            int iLength = 0;
            iLength = aEligDetail.getEdIndvEligibilityCargo().length;

            for (int i = 0; i < iLength; i++) {

                // The search stops at the first striker, whether or not an employment record is
                // found for that person. Later strikers are never considered.
                if (aEligDetail.getEdIndvEligibilityCargo()[i].getStrikerSw() == 'Y') {

                    iEmpLength = 0;
                    if(aArrDcEmploymentCargo != null)
                        iEmpLength = aArrDcEmploymentCargo.length;
                    for (int j = 0; j < iEmpLength; j++) {

                        if (aEligDetail.getEdIndvEligibilityCargo()[i].getIndvId() == aArrDcEmploymentCargo[j].getIndvId()) {
                            // The pre-strike date is the day before the matching employment
                            // record's strike begin date.
                            tsPreStrikeDt = DateComparisons.subDays(
                                    aArrDcEmploymentCargo[j]
                                            .getStrikeBeginDt(), 1);
                            break;
                        }
                    }
                    break;
                }
            }
        }
        return tsPreStrikeDt;
    }

    /**
     * Runs the EDG driver for the request and reports its timing.
     *
     * @param aMapRequest request context data
     * @throws ApplicationException
     * @throws FrameworkException
     */
    @Override
    public void rebuildEDG(Map aMapRequest) throws ApplicationException,
            FrameworkException {
        IEgManager iEgMan = EgDriverFactory.getEDGDriver();
        String sessID = (String) aMapRequest
                .get("sessionId");
        try {
            FwTimer tg = new FwTimer();
            // The timer starts before execute so the reported time covers the EDG driver run.
            setTimer(tg, aMapRequest, sessID);

            iEgMan.execute(aMapRequest);

            String currentEdgRunCount = (String) aMapRequest
                    .get("RUN_EDG_MONTHS");
            String methodName = "performEDBCNRFV_Edg("
                    + currentEdgRunCount + ")";
            String pageId = (String) aMapRequest.get("PAGE_ID");
            // for performance report
            if (sessID != null)
                reportTime(tg, pageId, methodName);

        } catch (GenericValidationException e) {
            EDBCLogger.writeExceptionStackTrace("edbc",
                    7, e);
            Debug.println("TiersValidationException = " + e);
            throw e;
        } catch (EDBCException e) {
            EDBCLogger.writeExceptionStackTrace("edbc",
                    7, e);
            throw new FrameworkException(e.getErrorProfile());
        } catch (DataException e) {
            EDBCLogger.writeExceptionStackTrace("edbc",
                    7, e);
            throw new FrameworkException(e.getErrorProfile());
        } catch (Exception e) {
            EDBCLogger.writeExceptionStackTrace("edbc",
                    7, e);
            throw new FrameworkException(e.getMessage());
        }
    }

    public boolean performRM(Map aMap)throws ApplicationException, FrameworkException, SQLException{

        // CASE_NUM must be present as a Long, because unboxing a missing value throws.
        long aLCaseNum=(Long)aMap.get("CASE_NUM");
        String aSUserId=(String)aMap.get("USER_ID");
        Connection conn = (Connection) aMap.get("CONNECTION");

        Object obj = aMap.get("CaseModeCd");
        // A missing CaseModeCd becomes an empty string, so the case is then treated as non-PM.
        String sMode="";
        if(obj != null)
            sMode = (String)obj;

        EgDataHandler egDataHandler = new EgDataHandler();

        boolean bStatusFlag = false;
        ArrayList alError = new ArrayList();
        ArrayList alPlaces = new ArrayList();
        try {

            egDataHandler.loadEligDetailForRM(aLCaseNum,conn);

            //Fail the resource manager if no edgs are generated
            int iEdEligLength = 0;
            if(egDataHandler.getEligDetailForRM().getEdEligibilityCargo() != null)
            iEdEligLength = egDataHandler.getEligDetailForRM().getEdEligibilityCargo().length;

            // With no EDGs generated, PM mode raises the provider payment exception. Any other
            // mode fails validation with error "777".
            if (iEdEligLength == 0) {
                if(sMode.equalsIgnoreCase("PM")){
                //throw Provider payment exception
                    providerPaymentException();
                  }
                else  {
                    alError.add("777");
                    throw new GenericValidationException(alError,alPlaces);
                    }
            }

            //call adjustVerificationChecklist method for FS and TF checklists for Resource management
            int iVCLLength = 0;
            for (int j=0;j<iEdEligLength;j++){
                // Only "FS" and "TF" rows trigger a checklist adjustment. A fresh list of every
                // checklist record in the detail is built for each such row.
                if(egDataHandler.getEligDetailForRM().getEdEligibilityCargo()[j].getProgramCd().equals(
                        "FS") ||
                   egDataHandler.getEligDetailForRM().getEdEligibilityCargo()[j].getProgramCd().equals(
                           "TF"))
                {
                    ArrayList alVCLForRM = new ArrayList();
                    iVCLLength = 0;
                    if(egDataHandler.getEligDetailForRM().getEdVerificationChecklistCargo() != null)
                    iVCLLength = egDataHandler.getEligDetailForRM().getEdVerificationChecklistCargo().length;

                    for(int l = 0; l < iVCLLength; l++){
                        alVCLForRM.add(egDataHandler.getEligDetailForRM().getEdVerificationChecklistCargo()[l]);
                     }

                adjustVerificationCheckList(alVCLForRM,egDataHandler.getEligDetailForRM());

                }
           }

            // Results are written only after all checklist adjustments finish. The method returns
            // true only when the write completes, since every failure surfaces as an exception.
            egDataHandler.writeEligDetailForRM(egDataHandler,aSUserId,conn);
            bStatusFlag =true;

        }catch (DataException e) {
            EDBCLogger.writeExceptionStackTrace("edbc",7, e);
            throw new FrameworkException(e.getErrorProfile());
        } catch (EDBCException e) {
            EDBCLogger.writeExceptionStackTrace("edbc",7, e);
            throw new FrameworkException(e.getErrorProfile());
        }

        return bStatusFlag;
    }

}
