/*
 * Selects individual eligibility rows for several closure conditions and records a mass-update
 * trigger for each case found, as part of a batch job. Every public get method follows the same
 * path: convert the as-of date string to a timestamp, set it as the eligibility end date on a
 * single criteria cargo, run a named select on the collection, and pass the rows to
 * insertIntoEdMassChangeTriggers with that method's own trigger code. All trigger inserts use the
 * connection stored by setJobIdAndConnection, so that call must come first. Each method returns
 * the number of selected rows, or 0 when nothing was selected or no trigger was written.
 */
package gov.lanvotro.nextgen.ed.batch.util;

import gov.lanvotro.nextgen.common.bo.BvUtils;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericException;

import java.sql.Connection;
import java.sql.Timestamp;

import org.apache.log4j.Logger;

public class EDACAClosureBO {

    /**
     * Every get method overwrites this with its argument, so it holds only the date of the most
     * recent call.
     */
    private String asOfDate = null;

    private String jobId_fromManager = null;

    /**
     * Passed to every createMassUpdateTrigger call. It stays null until setJobIdAndConnection
     * runs, and the inserts receive that null until then.
     */
    private Connection Connection_fromManager;

    private static final Logger log = Logger.getLogger(EDACAClosureBO.class);

    /**
     * Operation getCasesToBEClosed_EndOfPESpan
     * 
     */
    public int getCasesToBEClosed_EndOfPESpan(String asOfDate, GenericBatchController batchController) throws Exception {

        // The collection carries one cargo that serves as query criteria; the only field set on it
        // here is the eligibility end date.
        CvEdMciEdgIndividualCollection colCvEd = new CvEdMciEdgIndividualCollection();
        CvEdMciEdgIndividualCargo cargo = new CvEdMciEdgIndividualCargo();
        int countofRecords = 0;
        try {
            Timestamp currentDate = null;
            this.asOfDate = asOfDate;
            // With a null date, no end date is set on the criteria and currentDate stays null,
            // which is then passed on as the trigger timestamp.
            if (this.asOfDate != null) {
                currentDate = BvUtils.strDateToTimestamp(this.asOfDate, "mm-dd-yyyy");
                cargo.setEligEffEndDt(currentDate);
            }
            colCvEd.add(cargo);
            // The named select runs against the criteria cargo; a null or empty result skips
            // trigger creation, and the method returns 0.
            CvEdMciEdgIndividualCargo[] Cargos = (CvEdMciEdgIndividualCargo[]) colCvEd.select("findByBeginEndDateClosePEBenefit");
            if (Cargos != null && Cargos.length > 0) {
                boolean isDataInserted = insertIntoEdMassChangeTriggers(Cargos, "MA001", currentDate, batchController);
                // The count is the number of selected rows, not the number of triggers written.
                // For example, 5 rows where 3 have a case number and 1 of those inserts fails
                // still return 5, while 5 rows with no successful insert return 0.
                if (isDataInserted)
                    countofRecords = Cargos.length;
            }

            return countofRecords;
        }

        catch (ApplicationException e) {
            log.error("Exception occured", e);
            throw e;
        }

        catch (FrameworkException e) {
            log.error("Exception occured", e);
            throw e;
        }

        catch (Exception e) {
            log.error("Exception occured", e);
            throw e;
        }

    }

    /**
     * Creates a mass update trigger for every cargo with a case number.
     * 
     * @param cargos
     * @param triggerCd
     * @return true if at least one trigger was created
     */
    private boolean insertIntoEdMassChangeTriggers(CvEdMciEdgIndividualCargo[] cargos, String triggerCd, Timestamp asOfDateTimestamp,
            GenericBatchController batchController) {

        // Becomes true on the first successful insert and never resets, so one success among many
        // failures still returns true.
        boolean isDataInsertedIntoTable = false;
        CvEdMciEdgIndividualCargo cvEdMciCargo = null;
        String userId;
        int length = cargos.length;
        // A single utility instance serves every row.
        INUtility inUtility = new INUtility();
        for (int i = 0; i < length; i++) {
            cvEdMciCargo = cargos[i];
            // The user id that created the row is recorded as the trigger's user.
            userId = cvEdMciCargo.getCreateUserId();
            // Rows with a case number of 0 or below get no trigger and are skipped without
            // logging.
            if (cvEdMciCargo.getCaseNum() > 0) {
                try {

                    // For a row with case 1234 and program code MA, this writes the given trigger
                    // code for case 1234 and program MA, dated with the as-of timestamp, on the
                    // shared connection.
                    inUtility.createMassUpdateTrigger(triggerCd, cvEdMciCargo.getProgramCd(), cvEdMciCargo.getCaseNum(),
                            asOfDateTimestamp, userId, Connection_fromManager);
                    isDataInsertedIntoTable = true;

                } catch (GenericException e) {
                    log.error("Exception occured", e);
                }
            }
        }
        return isDataInsertedIntoTable;
    }

    /**
     * Must run before any get method, because every trigger insert uses the connection stored
     * here.
     */
    public void setJobIdAndConnection(String jobId, Connection connection) {
        this.jobId_fromManager = jobId;
        this.Connection_fromManager = connection;

    }

    /**
     * Operation getCasesToBEClosed_PEbenefitsUponFinalizationOfNonPE
     * 
     */
    public int getCasesToBEClosed_PEbenefitsUponFinalizationOfNonPE(String asOfDate, GenericBatchController batchController)
            throws GenericBatchException, ApplicationException, FrameworkException, Exception {

        // Same flow as getCasesToBEClosed_EndOfPESpan; only the named select and the trigger code
        // MA002 differ.
        CvEdMciEdgIndividualCollection colCvEd = new CvEdMciEdgIndividualCollection();
        CvEdMciEdgIndividualCargo cargo = new CvEdMciEdgIndividualCargo();
        int countofRecords = 0;

        try {
            Timestamp currentDate = null;
            this.asOfDate = asOfDate;
            if (this.asOfDate != null) {
                currentDate = BvUtils.strDateToTimestamp(this.asOfDate, "mm-dd-yyyy");
                cargo.setEligEffEndDt(currentDate);
            }
            colCvEd.add(cargo);
            CvEdMciEdgIndividualCargo[] Cargos = (CvEdMciEdgIndividualCargo[]) colCvEd
                    .select("findCasesToBEClosedPEbenefitsUponFinalizationOfNonPE");
            if (Cargos != null && Cargos.length > 0) {
                boolean isDataInserted = insertIntoEdMassChangeTriggers(Cargos, "MA002", currentDate, batchController);
                if (isDataInserted)
                    countofRecords = Cargos.length;
            }
            return countofRecords;

        }

        catch (ApplicationException e) {
            log.error("Exception occured", e);
            throw e;
        }

        catch (FrameworkException e) {
            log.error("Exception occured", e);
            throw e;
        }

        catch (Exception e) {
            log.error("Exception occured", e);
            throw e;
        }

    }

    /**
     * Operation getCasesToBEClosed_IndividualFailsToCompleteTheRedetermination
     * 
     */
    public int getCasesToBEClosed_IndividualFailsToCompleteTheRedetermination(String asOfDate, GenericBatchController batchController)
            throws Exception {

        // Same flow, using the select findIndividualFailsToCompleteTheRedetermination and trigger
        // code MA003.
        CvEdMciEdgIndividualCollection colCvEd = new CvEdMciEdgIndividualCollection();
        CvEdMciEdgIndividualCargo cargo = new CvEdMciEdgIndividualCargo();
        int countofRecords = 0;
        try {
            Timestamp currentDate = null;
            this.asOfDate = asOfDate;
            if (this.asOfDate != null) {
                currentDate = BvUtils.strDateToTimestamp(this.asOfDate, "mm-dd-yyyy");
                cargo.setEligEffEndDt(currentDate);
            }
            colCvEd.add(cargo);
            CvEdMciEdgIndividualCargo[] Cargos = (CvEdMciEdgIndividualCargo[]) colCvEd
                    .select("findIndividualFailsToCompleteTheRedetermination");
            if (Cargos != null && Cargos.length > 0) {
                boolean isDataInserted = insertIntoEdMassChangeTriggers(Cargos, "MA003", currentDate, batchController);
                if (isDataInserted)
                    countofRecords = Cargos.length;

            }
            return countofRecords;

        }

        catch (ApplicationException e) {

            log.error("Exception occured", e);
            throw e;
        }

        catch (FrameworkException e) {
            log.error("Exception occured", e);
            throw e;
        }

        catch (Exception e) {
            // This general branch rethrows without logging, unlike the two branches above it.
            throw e;
        }

    }

    /**
     * Operation getCasesToBEClosed_IndividualsTurning19
     * 
     */
    public int getCasesToBEClosed_IndividualsTurning19(String asOfDate, GenericBatchController batchController)
            throws GenericBatchException, ApplicationException, FrameworkException, Exception {

        // Same flow, using the select findIndividualsTurning19 and trigger code MA005.
        CvEdMciEdgIndividualCollection colCvEd = new CvEdMciEdgIndividualCollection();
        CvEdMciEdgIndividualCargo cargo = new CvEdMciEdgIndividualCargo();
        int countofRecords = 0;

        try {
            Timestamp currentDate = null;
            this.asOfDate = asOfDate;
            if (this.asOfDate != null) {
                currentDate = BvUtils.strDateToTimestamp(this.asOfDate, "mm-dd-yyyy");
                cargo.setEligEffEndDt(currentDate);
            }
            colCvEd.add(cargo);
            CvEdMciEdgIndividualCargo[] Cargos = (CvEdMciEdgIndividualCargo[]) colCvEd.select("findIndividualsTurning19");
            if (Cargos != null && Cargos.length > 0) {
                boolean isDataInserted = insertIntoEdMassChangeTriggers(Cargos, "MA005", currentDate, batchController);
                if (isDataInserted)
                    countofRecords = Cargos.length;
            }
            return countofRecords;

        }

        catch (ApplicationException e) {
            log.error("Exception occured", e);
            throw e;

        }

        catch (FrameworkException e) {
            log.error("Exception occured", e);
            throw e;

        }

        catch (Exception e) {
            log.error("Exception occured", e);
            throw e;
        }

    }

    /**
     * Operation getCasesToBEClosed_CloseACAPregnantWomenBenefits
     * 
     */
    public int getCasesToBEClosed_CloseACAPregnantWomenBenefits(String asOfDate, GenericBatchController batchController)
            throws Exception {

        // Same flow, using the select findCloseACAPregnantWomenBenefits and trigger code MA006.
        CvEdMciEdgIndividualCollection colCvEd = new CvEdMciEdgIndividualCollection();
        CvEdMciEdgIndividualCargo cargo = new CvEdMciEdgIndividualCargo();
        int countofRecords = 0;

        try {
            Timestamp currentDate = null;
            this.asOfDate = asOfDate;
            if (this.asOfDate != null) {
                currentDate = BvUtils.strDateToTimestamp(this.asOfDate, "mm-dd-yyyy");
                cargo.setEligEffEndDt(currentDate);
            }
            colCvEd.add(cargo);
            CvEdMciEdgIndividualCargo[] Cargos = (CvEdMciEdgIndividualCargo[]) colCvEd.select("findCloseACAPregnantWomenBenefits");
            if (Cargos != null && Cargos.length > 0) {
                boolean isDataInserted = insertIntoEdMassChangeTriggers(Cargos, "MA006", currentDate, batchController);
                if (isDataInserted)
                    countofRecords = Cargos.length;
            }
            return countofRecords;

        }

        catch (ApplicationException e) {
            // In this method no branch logs; every exception is rethrown as is and is recorded
            // only if the caller logs it.
            throw e;

        }

        catch (FrameworkException e) {
            throw e;

        }

        catch (Exception e) {
            throw e;
        }

    }

    /**
     * Operation getCasesToBEClosed_CloseACAFormeFosterCare
     * 
     */
    public int getCasesToBEClosed_CloseACAFormeFosterCare(String asOfDate, GenericBatchController batchController) throws Exception {

        // Same flow, using the select findCloseACAFormeFosterCare and trigger code MA007; its
        // catch branches also rethrow without logging.
        CvEdMciEdgIndividualCollection colCvEd = new CvEdMciEdgIndividualCollection();
        CvEdMciEdgIndividualCargo cargo = new CvEdMciEdgIndividualCargo();
        int countofRecords = 0;

        try {
            Timestamp currentDate = null;
            this.asOfDate = asOfDate;
            if (this.asOfDate != null) {
                currentDate = BvUtils.strDateToTimestamp(this.asOfDate, "mm-dd-yyyy");
                cargo.setEligEffEndDt(currentDate);
            }
            colCvEd.add(cargo);
            CvEdMciEdgIndividualCargo[] Cargos = (CvEdMciEdgIndividualCargo[]) colCvEd.select("findCloseACAFormeFosterCare");
            if (Cargos != null && Cargos.length > 0) {
                boolean isDataInserted = insertIntoEdMassChangeTriggers(Cargos, "MA007", currentDate, batchController);
                if (isDataInserted)
                    countofRecords = Cargos.length;
            }
            return countofRecords;

        }

        catch (ApplicationException e) {
            throw e;

        }

        catch (FrameworkException e) {
            throw e;

        }

        catch (Exception e) {
            throw e;
        }
    }

    /**
     * Operation getCasesToBEClosed_NonComplaintFor6Months
     * 
     */
    public int getCasesToBEClosed_NonComplaintFor6Months(String asOfDate, GenericBatchController batchController) throws Exception {

        // Same flow, using the select findByNonComplaintFor6Months and trigger code MA008;
        // exceptions are again rethrown without logging.
        CvEdMciEdgIndividualCollection colCvEd = new CvEdMciEdgIndividualCollection();
        CvEdMciEdgIndividualCargo cargo = new CvEdMciEdgIndividualCargo();
        int countofRecords = 0;

        try {
            Timestamp currentDate = null;
            this.asOfDate = asOfDate;
            if (this.asOfDate != null) {
                currentDate = BvUtils.strDateToTimestamp(this.asOfDate, "mm-dd-yyyy");

                cargo.setEligEffEndDt(currentDate);
            }
            colCvEd.add(cargo);
            CvEdMciEdgIndividualCargo[] Cargos = (CvEdMciEdgIndividualCargo[]) colCvEd.select("findByNonComplaintFor6Months");
            if (Cargos != null && Cargos.length > 0) {
                boolean isDataInserted = insertIntoEdMassChangeTriggers(Cargos, "MA008", currentDate, batchController);
                if (isDataInserted)
                    countofRecords = Cargos.length;
            }
            return countofRecords;

        }

        catch (ApplicationException e) {
            throw e;

        }

        catch (FrameworkException e) {
            throw e;

        }

        catch (Exception e) {
            throw e;
        }

    }

}
