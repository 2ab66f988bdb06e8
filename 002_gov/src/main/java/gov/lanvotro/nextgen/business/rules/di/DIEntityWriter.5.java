package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.EDGRecertification;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.peltelix.MT.authorization.vos.FilingUnitPerson;
import com.peltelix.MT.authorization.vos.MCIIndvidual;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.lang.StringUtils;

/**
 * Builds recert-date and MCI individual cargo rows from the authorization case for insert or
 * update. Rows are stamped with sUserID and tsUpdateDate. A source date equal to tsHighDate is
 * treated as unset and never copied.
 */
public class DIEntityWriter {
    /**
     * Must be set before unloadRecertInsert or unloadMCIUpdate runs, since both read their lists
     * from it.
     */
    private AuthorizationCase aCase = null;
    private String sUserID = null;
    private java.sql.Timestamp tsHighDate = null;
    private java.sql.Timestamp tsUpdateDate = null;
    private java.sql.Connection conn = null;

    /**
     * Returns null, not an empty list, when recertDatesCargo is null, so callers must handle both
     * results. Any failure is rethrown as an EDBCException that keeps the cause.
     */
    public ArrayList unloadRecertUpdate(EdCaseRecertDatesCargo[] recertDatesCargo,
                                         EdEligibilityCargo[] authCargo,
                                         ArrayList<EDGRecertification> recertList)
            throws EDBCException {
        if (recertDatesCargo == null)
            return null;

        ArrayList recertArray = new ArrayList();
        try {
            createUpdateRecert(recertDatesCargo, recertArray, recertList, authCargo);
        } catch (Exception ex) {
            throw new EDBCException(3, "DIEntityWriter",
                    "unloadRecertUpdate: error while calling createUpdateRecert method", ex);
        }

        return recertArray;
    }
    /**
     * Only entries whose tempDBAction is "update" (any case) are written. Each is paired with the
     * first cargo row that has the same edg number. Entries with no matching row are skipped.
     */
    public void createUpdateRecert(EdCaseRecertDatesCargo[] recertDatesCargo, ArrayList recertArray,
                                   ArrayList recertList, EdEligibilityCargo[] authCargo)
            throws EDBCException {
        int recertDates = recertDatesCargo.length;
        EdCaseRecertDatesCargo recertCargo = null;
        try {
            int recertLength = recertList.size();
            for (int i = 0; i < recertLength; i++) {
                EDGRecertification edgRecert = new EDGRecertification();
                edgRecert = (EDGRecertification) recertList.get(i);
                if (edgRecert.getTempDBAction() != null) {
                    if (edgRecert.getTempDBAction().equalsIgnoreCase("update")) {
                        for (int j = 0; j < recertDates; j++) {
                            if (recertDatesCargo[j].getEdgNum() == edgRecert.getEdgNum()) {
                                try {
                                    // Cloning leaves the caller's cargo array unchanged. The clone
                                    // keeps every field that setRecertUpdate does not overwrite.
                                    recertCargo = (EdCaseRecertDatesCargo) recertDatesCargo[j].clone();
                                } catch (CloneNotSupportedException cns) {
                                    // This is caught by the outer catch below and rewrapped with
                                    // its message.
                                    throw new EDBCException();
                                }

                                setRecertUpdate(recertCargo, edgRecert, authCargo);
                                // A row is kept only if it ends with a review due date. That date
                                // may be the cargo's existing one when the source has none.
                                if (recertCargo.getRecertReviewDueDt() != null)
                                    recertArray.add(recertCargo);
                                break;
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            throw new EDBCException(3, "DIEntityWriter",
                    "createUpdateRecert: error while calling setRecertUpdate method", e.getMessage());
        }
    }
    /**
     * Copies only the due and completion dates. A null or tsHighDate value leaves the cargo's
     * existing value in place.
     */
    private void setRecertUpdate(EdCaseRecertDatesCargo recertCargo, EDGRecertification edgRecert, EdEligibilityCargo[] authCargo) throws EDBCException {
        try {
            if (edgRecert.getRecertReviewDueDt() != null && !DateComparisons.getTimestamp(edgRecert.getRecertReviewDueDt()).equals(tsHighDate))
                recertCargo.setRecertReviewDueDt(DateComparisons.getTimestamp(edgRecert.getRecertReviewDueDt()));
            if (edgRecert.getRecertReviewCompDt() != null && !DateComparisons.getTimestamp(edgRecert.getRecertReviewCompDt()).equals(tsHighDate))
                recertCargo.setRecertReviewCompDt(DateComparisons.getTimestamp(edgRecert.getRecertReviewCompDt()));
            // The update stamp is set even when neither date changed.
            recertCargo.setUpdateDt(tsUpdateDate);
            recertCargo.setUpdateUserId(sUserID);
        }
        catch (Exception e) {
            throw new EDBCException(3,
                    "DIEntityWriter", "setRecertUpdate: error while setting the recert updates", e.getMessage());
        }
    }

    /**
     * For programs other than FS and TF, the due dates come from the family span end date. FS and
     * TF rows get no review due date, so the check at the end never adds them.
     */
    public void createRecertInsertForCEPeriod(ArrayList<EdCaseRecertDatesCargo> recertInsertList, FilingUnitMonth authEDM, CvEdMciEdgIndividualCargo cvedmciObj)
            throws EDBCException {
        try {
            EdCaseRecertDatesCargo recertCargo = new EdCaseRecertDatesCargo();
            if (authEDM.getCaseNum() != 0)
                recertCargo.setCaseNum(authEDM.getCaseNum());

            if (authEDM.getEdgNum() != 0)
                recertCargo.setEdgNum(authEDM.getEdgNum());
            if (authEDM.getProgramCode() != null)
                recertCargo.setProgramCd(authEDM.getProgramCode().toString().toUpperCase());
            // The program code is read again here without the null check used just above.
            if ((!"FS".equals(authEDM.getProgramCode().name())) && (!"TF".equals(authEDM.getProgramCode().name()))) {
                recertCargo.setForm1830DueDt(cvedmciObj.getFamilySpanEndDt());
                recertCargo.setRecertReviewDueDt(DateComparisons.getLastDayOfDate(cvedmciObj.getFamilySpanEndDt()));
            }
            recertCargo.setEffBeginDt(tsUpdateDate);
            recertCargo.setRecertReviewAppFileDt(DateComparisons.getTimestamp(tsUpdateDate));
            // Draws a new sequence number through conn, so conn must be usable here.
            recertCargo.setRecertReviewSeqNum(DIHelper.getReviewCreateSequence(conn));
            // Rows for a CE period always start with pending code "RR" and no appointment
            // scheduled.
            recertCargo.setReviewPendingCd("RR");
            recertCargo.setAppointmentSchedSw('N');
            recertCargo.setCreateUserId(sUserID);
            recertCargo.setCreateDt(tsUpdateDate);
            // Rows without a review due date are dropped. The sequence number drawn above is still
            // used up.
            if (recertCargo.getRecertReviewDueDt() != null)
                recertInsertList.add(recertCargo);
        } catch (Exception ex) {
            throw new EDBCException(3, "DIEntityWriter", "setRecertInsert: error occurred while inserting the recert dates", ex.getMessage());
        }
    }

    /**
     * Works on aCase's new-recert list, not on a list the caller passes in.
     */
    public ArrayList unloadRecertInsert(EdEligibilityCargo[] authCargo) throws EDBCException {
        ArrayList recertArray = new ArrayList();
        try {
            ArrayList<EDGRecertification> recertList = aCase.getNewRecertList();
            createInsertRecert(recertArray, recertList, authCargo);
        }
        catch (Exception e) {
            throw new EDBCException(3, "DIEntityWriter", "unloadRecertInsert: error while calling createInsertRecert", e.getMessage());
        }
        return recertArray;
    }
    /**
     * Only entries whose tempDBAction is "insert" (any case) become rows. Rows with no review due
     * date are left out.
     */
    public void createInsertRecert(ArrayList recertArray, ArrayList recertList, EdEligibilityCargo[] authCargo)
            throws EDBCException {
        EdCaseRecertDatesCargo recertCargo = null;
        try {
            int recertLength = recertList.size();
            for (int i = 0; i < recertLength; i++) {
                EDGRecertification edgRecert = new EDGRecertification();
                edgRecert = (EDGRecertification) recertList.get(i);
                if (edgRecert.getTempDBAction() != null) {
                    if (edgRecert.getTempDBAction().equalsIgnoreCase("insert")) {
                        recertCargo = new EdCaseRecertDatesCargo();
                        setRecertInsert(recertCargo, edgRecert, authCargo);
                        if (recertCargo.getRecertReviewDueDt() != null)
                            recertArray.add(recertCargo);
                    }
                }
            }
        } catch (Exception e) {
            throw new EDBCException(3, "DIEntityWriter", "createInsertRecert: error while calling setRecertInsert",
                    e.getMessage());
        }
    }
    /**
     * Each field is copied only when the source is non-null and not tsHighDate. Otherwise the
     * field stays at the cargo's default.
     */
    private void setRecertInsert(EdCaseRecertDatesCargo recertCargo, EDGRecertification edgRecert, EdEligibilityCargo[] authCargo) throws EDBCException {
        try {

            if (edgRecert.getCaseNum() != 0)
                recertCargo.setCaseNum(edgRecert.getCaseNum());
            if (edgRecert.getEdgNum() != 0)
                recertCargo.setEdgNum(edgRecert.getEdgNum());
            if (edgRecert.getProgramCode() != null)
                recertCargo.setProgramCd(edgRecert.getProgramCode().toString().toUpperCase());

            if (edgRecert.getForm1830DueDt() != null && !DateComparisons.getTimestamp(edgRecert.getForm1830DueDt()).equals(tsHighDate)) {
                java.sql.Timestamp form1830DueDt = DateComparisons.getTimestamp(edgRecert.getForm1830DueDt());
                recertCargo.setForm1830DueDt(form1830DueDt);
            }
            if (edgRecert.getSemiAnnualReviewDt() != null && !DateComparisons.getTimestamp(edgRecert.getSemiAnnualReviewDt()).equals(tsHighDate)) {
                java.sql.Timestamp semiAnnualDate = DateComparisons.getTimestamp(edgRecert.getSemiAnnualReviewDt());
                recertCargo.setSemiAnnualReviewDt(semiAnnualDate);
            }
            // The monthly report review start date is stored as the Form 2240 received date.
            if (edgRecert.getMonthlyRepReviewStartDate() != null && !DateComparisons.getTimestamp(edgRecert.getMonthlyRepReviewStartDate()).equals(tsHighDate)) {
                java.sql.Timestamp monthReviewStartDate = DateComparisons.getTimestamp(edgRecert.getMonthlyRepReviewStartDate());
                recertCargo.setForm2240ReceivedDt(monthReviewStartDate);
            }
            if (edgRecert.getReviewPacketRecvdDt() != null && !DateComparisons.getTimestamp(edgRecert.getReviewPacketRecvdDt()).equals(tsHighDate)) {
                java.sql.Timestamp reviewPacketRecvdDt = DateComparisons.getTimestamp(edgRecert.getReviewPacketRecvdDt());
                recertCargo.setReviewPacketReceivedDt(reviewPacketRecvdDt);
            }
            if (edgRecert.getForm1830PrintDt() != null && !DateComparisons.getTimestamp(edgRecert.getForm1830PrintDt()).equals(tsHighDate)) {
                java.sql.Timestamp form1830PrintDt = DateComparisons.getTimestamp(edgRecert.getForm1830PrintDt());
                recertCargo.setForm1830PrintDt(form1830PrintDt);
            }
            if (edgRecert.getRecertReviewStartDt() != null && !DateComparisons.getTimestamp(edgRecert.getRecertReviewStartDt()).equals(tsHighDate)) {
                java.sql.Timestamp recertReviewStartDt = DateComparisons.getTimestamp(edgRecert.getRecertReviewStartDt());
                recertCargo.setRecertReviewStartDt(recertReviewStartDt);
            }
            if (edgRecert.getRecertReviewCompDt() != null && !DateComparisons.getTimestamp(edgRecert.getRecertReviewCompDt()).equals(tsHighDate)) {
                java.sql.Timestamp recertReviewCompDt = DateComparisons.getTimestamp(edgRecert.getRecertReviewCompDt());
                recertCargo.setRecertReviewCompDt(recertReviewCompDt);
            }
            // The monthly report review completion date is stored as the Form 2240 due date.
            if (edgRecert.getMonthlyRepReviewCompDate() != null && !DateComparisons.getTimestamp(edgRecert.getMonthlyRepReviewCompDate()).equals(tsHighDate)) {
                java.sql.Timestamp monRecertReviewCompDt = DateComparisons.getTimestamp(edgRecert.getMonthlyRepReviewCompDate());
                recertCargo.setForm2240DueDt(monRecertReviewCompDt);
            }
            if (edgRecert.getSysEstEligEndTOvr() != null && !DateComparisons.getTimestamp(edgRecert.getSysEstEligEndTOvr()).equals(tsHighDate)) {
                java.sql.Timestamp SysEstEligEndTOvr = DateComparisons.getTimestamp(edgRecert.getSysEstEligEndTOvr());
                recertCargo.setSysEstEligEndDtOvr(SysEstEligEndTOvr);
            }
            if (edgRecert.getRdFormDocCd() != null) {
                recertCargo.setRdFormDocCd(edgRecert.getRdFormDocCd().toString().toUpperCase());
            }
            if (edgRecert.getRecertReviewDueDt() != null && !DateComparisons.getTimestamp(edgRecert.getRecertReviewDueDt()).equals(tsHighDate)) {
                java.sql.Timestamp RecertReviewDueDt = DateComparisons.getTimestamp(edgRecert.getRecertReviewDueDt());
                // Unlike the update path, the due date is passed through getLastDayOfDate before
                // it is stored.
                recertCargo.setRecertReviewDueDt(DateComparisons.getLastDayOfDate(RecertReviewDueDt));
            }
            if (edgRecert.getEffBeginDt() != null && !DateComparisons.getTimestamp(edgRecert.getEffBeginDt()).equals(tsHighDate))
                recertCargo.setEffBeginDt(DateComparisons.getTimestamp(edgRecert.getEffBeginDt()));



            if (edgRecert.getRecertReviewAppFileDt() != null && !DateComparisons.getTimestamp(edgRecert.getRecertReviewAppFileDt()).equals(tsHighDate))
                recertCargo.setRecertReviewAppFileDt(DateComparisons.getTimestamp(edgRecert.getRecertReviewAppFileDt()));
            // A sequence number is drawn for every insert entry, including ones later dropped for
            // having no due date.
            recertCargo.setRecertReviewSeqNum(DIHelper.getReviewCreateSequence(conn));
            if (edgRecert.getReviewPendingCd() != null) {
                recertCargo.setReviewPendingCd(edgRecert.getReviewPendingCd().toString().toUpperCase());
            }
            // Must run after the print date is copied above. With pending code "RC" the print date
            // is cleared on the cargo and also on the source object the caller holds.
            if (null != edgRecert.getForm1830PrintDt() && edgRecert.getReviewPendingCd() != null
                    && StringUtils.equalsIgnoreCase(edgRecert.getReviewPendingCd().toString(), "RC")) {
                edgRecert.setForm1830PrintDt(null);
                recertCargo.setForm1830PrintDt(null);
            }
            if (edgRecert.getMonthlyRepReviewCd() != null) {
                recertCargo.setInterviewStatusCd(edgRecert.getMonthlyRepReviewCd().toString().toUpperCase());
            }
            // The boolean switch is stored as the character 'Y' or 'N'.
            if (!edgRecert.isAppointmentSchedSw())
                recertCargo.setAppointmentSchedSw('N');
            else
                recertCargo.setAppointmentSchedSw('Y');
            // Runs after the semi-annual date copy above, so a simplified review date replaces it.
            // The value is passed through getLastDayOfDate first.
            if (edgRecert.getSimplfiedReviewDate() != null && !DateComparisons.getTimestamp(edgRecert.getSimplfiedReviewDate()).equals(tsHighDate))
            {
                java.sql.Timestamp SemiAnnualReviewDt = DateComparisons.getTimestamp(edgRecert.getSimplfiedReviewDate());
                recertCargo.setSemiAnnualReviewDt(DateComparisons.getLastDayOfDate(SemiAnnualReviewDt));
            }

            recertCargo.setCreateUserId(sUserID);
            recertCargo.setCreateDt(tsUpdateDate);
        }
        catch (Exception e) {
            throw new EDBCException(3, "DIEntityWriter", "setRecertInsert: error occurred while inserting the recert dates", e.getMessage());
        }
    }


    /**
     * Returns null when mciIndvCargo is null. Otherwise it reads aCase's MCI individual list.
     */
    public ArrayList unloadMCIUpdate(CvEdMciEdgIndividualCargo[] mciIndvCargo, String caseModeCdBeforeAuth) throws EDBCException {
        if (mciIndvCargo == null)
            return null;
        ArrayList mciArray = new ArrayList();
        try {
            ArrayList<MCIIndvidual> mciList = aCase.getMciIndvList();
            createUpdateMCI(mciIndvCargo, mciArray, mciList, caseModeCdBeforeAuth);
        }
        catch (Exception e) {
            throw new EDBCException(3, "DIEntityWriter", "unloadMCIUpdate: error while calling createUpdateMCI",
                    e.getMessage());
        }
        return mciArray;
    }

    /**
     * Writes a clone of each matching cargo row with the individual's values applied. The input
     * cargo array is left unchanged.
     */
    public void createUpdateMCI(CvEdMciEdgIndividualCargo[] mciIndvCargo, ArrayList mciArray, ArrayList mciList, String caseModeCdBeforeAuth)
            throws EDBCException {
        int mciIndvLength = mciIndvCargo.length;
        CvEdMciEdgIndividualCargo mciIndv = null;
        try {
            int mciLength = mciList.size();
            // In "IR" mode, individuals are first flagged "update" by matching them against
            // authorized months of the same edg. That flag drives the write pass below.
            if (caseModeCdBeforeAuth.equals("IR")) {
                for (int k = 0; k < mciLength; k++) {
                    MCIIndvidual mciIndividual = new MCIIndvidual();
                    mciIndividual = (MCIIndvidual) mciList.get(k);

                    long edgnum = mciIndividual.getEdgNum();
                    Iterator monthEDMIterator = aCase.getAuthorizedEDMList().iterator();
                    while (monthEDMIterator.hasNext()) {
                        FilingUnitMonth fmonth = (FilingUnitMonth) monthEDMIterator.next();
                        if (edgnum == fmonth.getEdgNum()) {
                            // MA20 needs the individual and the month to both be MA20 with prior
                            // Medicaid code P0. It also needs a targeted ('Y') person with the
                            // same indvId, both family span dates, and a pregnancy termination or
                            // expected delivery date.
                            if (mciIndividual.getTypeOfAssistanceCd().toString().equals("MA20") &&
                                    mciIndividual.getTypeOfAssistanceCd().toString().equals(fmonth.getTypeOfAssistanceCd().toString())
                                    && fmonth.getTypeOfAssistanceCd().toString().equals("MA20") && fmonth.getPriorMedicaidCode().equals(EnumTypes.EnumPriorMedicalCode.P0)) {
                                Iterator personIterator = fmonth.getFillingUnitPersonList().iterator();
                                while (personIterator.hasNext()) {
                                    FilingUnitPerson fperson = (FilingUnitPerson) personIterator.next();
                                    if (fperson.getTargetSwitchForIndv() == 'Y' && fperson.getFamilySpanBeginDt() != null && fperson.getFamilySpanEndDt() != null) {
                                        if (((fperson.getPregTerminationDate() != null) || (fperson.getExpectedDeliveryDate() != null) || (fperson.getPregTerminationDate() != null)) && fperson.getIndvId() == mciIndividual.getIndvId()) {
                                            mciIndividual.setTempDBAction("update");
                                            // Stops scanning persons once this individual is
                                            // flagged. Later months may set the same flag again
                                            // with no further effect.
                                            break;
                                        }
                                    }
                                }
                            }
                            // MA78 and MA83 use the same test as MA20 but need no pregnancy date.
                            // The individual's and the month's type of assistance must still be
                            // equal.
                            if (edgnum == fmonth.getEdgNum() && (mciIndividual.getTypeOfAssistanceCd().toString().equals("MA78") ||
                                    mciIndividual.getTypeOfAssistanceCd().toString().equals("MA83"))
                                    && mciIndividual.getTypeOfAssistanceCd().toString().equals(fmonth.getTypeOfAssistanceCd().toString()) &&
                                    (fmonth.getTypeOfAssistanceCd().toString().equals("MA78") || fmonth.getTypeOfAssistanceCd().toString().equals("MA83")) && fmonth.getPriorMedicaidCode().equals(EnumTypes.EnumPriorMedicalCode.P0)) {
                                Iterator personIterator = fmonth.getFillingUnitPersonList().iterator();
                                while (personIterator.hasNext()) {
                                    FilingUnitPerson fperson = (FilingUnitPerson) personIterator.next();
                                    if (fperson.getTargetSwitchForIndv() == 'Y' && fperson.getFamilySpanBeginDt() != null && fperson.getFamilySpanEndDt() != null) {
                                        if (fperson.getIndvId() == mciIndividual.getIndvId()) {
                                            mciIndividual.setTempDBAction("update");
                                            break;
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
            for (int i = 0; i < mciLength; i++) {
                MCIIndvidual mciIndividual = new MCIIndvidual();
                mciIndividual = (MCIIndvidual) mciList.get(i);
                // In "IN" mode, every individual loaded from "db" is written whether or not it was
                // flagged.
                if (("update".equals(mciIndividual.getTempDBAction()))
                        || ("IN".equals(caseModeCdBeforeAuth) && "db".equals(mciIndividual.getTempDataSource()))) {
                    for (int j = 0; j < mciIndvLength; j++) {
                        // A cargo row matches on case, edg, individual, type of assistance as
                        // judged by checkTOAforMAProgram, and MCI create sequence. Only the first
                        // match is used.
                        if ((mciIndvCargo[j].getCaseNum() == mciIndividual.getCaseNum()) &&
                                (mciIndvCargo[j].getEdgNum() == mciIndividual.getEdgNum()) &&
                                (mciIndvCargo[j].getIndvId() == mciIndividual.getIndvId()) &&
                                (checkTOAforMAProgram(mciIndvCargo[j].getTypeOfAssistanceCd(), mciIndividual.getTypeOfAssistanceCd().toString()))
                                && (mciIndvCargo[j].getMciCreateSeq() == mciIndividual.getMciCreateSeq())
                                ) {
                            try {
                                mciIndv = (CvEdMciEdgIndividualCargo) mciIndvCargo[j].clone();
                            } catch (CloneNotSupportedException cns) {
                                throw new EDBCException();
                            }
                            setMCIIndv2(mciIndv, mciIndividual);
                            mciArray.add(mciIndv);
                            break;
                        }

                    }
                }
                // This check is separate from the one above. Any individual with both family span
                // dates has its matching row written here, whatever its action flag.
                if ((mciIndividual.getFamilySpanBeginDt() != null) && (mciIndividual.getFamilySpanEndDt() != null)) {
                    for (int j = 0; j < mciIndvLength; j++) {
                        if ((mciIndvCargo[j].getCaseNum() == mciIndividual.getCaseNum()) &&
                                (mciIndvCargo[j].getEdgNum() == mciIndividual.getEdgNum()) &&
                                (mciIndvCargo[j].getIndvId() == mciIndividual.getIndvId()) &&
                                (checkTOAforMAProgram(mciIndvCargo[j].getTypeOfAssistanceCd(), mciIndividual.getTypeOfAssistanceCd().toString()))
                                && (mciIndvCargo[j].getMciCreateSeq() == mciIndividual.getMciCreateSeq())
                                )

                        {
                            try {
                                mciIndv = (CvEdMciEdgIndividualCargo) mciIndvCargo[j].clone();
                            } catch (CloneNotSupportedException cns) {
                                throw new EDBCException();
                            }
                            setMCIIndv2(mciIndv, mciIndividual);
                            mciArray.add(mciIndv);
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new EDBCException(3, "DIEntityWriter", "createUpdateMCI: error while calling setMCIIndv2",
                    e.getMessage());
        }
    }
}
