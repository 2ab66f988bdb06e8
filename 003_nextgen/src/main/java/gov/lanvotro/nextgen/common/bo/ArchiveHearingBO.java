/*
 * Marks hearing appeal rows, and the address and program rows under their appeal groups, as
 * archived, using archival settings read for code "HITL". archive() resolves the collection names
 * for HE_APPEAL, HE_APPEAL_ADDRESS, HE_APPEAL_PROGRAM and DC_CASES and computes cutOfDate. It
 * loads appeals first, because the address and program lookups iterate over the appealRecords
 * field. An appeal is kept only when its case number returns at least one DC_CASES row from the
 * investigation archival finder. The three updates run in order, each only after the previous one
 * succeeded, and the combined result decides whether the transaction is committed or rolled back.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HeAppealAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HeAppealCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HeAppealProgramCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * This Class is used for Archiving records from HE_APPEAL, HE_APPEAL_ADDRESS and HE_APPEAL_PROGRAM tables.
 * 
 */
public class ArchiveHearingBO extends HistoryMaintenanceBaseBO implements
        IArchive {

    private static final String caseInfoCode = "HITL";

    private static final String ARCHIVAL_FINDER_NAME = "findByArchivalData";

    private static final String ARCHIVAL_FINDER_APPEAL_GROUP = "findByArchivalData";

    private List archivalCriteria = null;

    private List tableNames = null;

    private Map classNames = null;

    private String HeAppealCollectionName = null;

    private String HeAppealAddressCollectionName = null;

    private String HeAppealProgramCollectionName = null;

    /**
     * Starts with a fixed collection class name, so DC_CASES lookups have a collection even when
     * the configured table list omits DC_CASES; a configured entry replaces it.
     */
    private String DcCasesCollectionName = "gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection";

    private final String HE_APPEAL = "HE_APPEAL";

    private final String HE_APPEAL_ADDRESS = "HE_APPEAL_ADDRESS";

    private final String HE_APPEAL_PROGRAM = "HE_APPEAL_PROGRAM";

    private final String DC_CASES = "DC_CASES";

    private HeAppealCargo[] appealRecords = null;

    private HeAppealAddressCargo[] appealAddressRecords = null;

    private HeAppealProgramCargo[] appealProgramRecords = null;

    /**
     * Replaced by asOfDate in the three-argument constructor; it is the base for cutOfDate and the
     * value written as each row's archive date.
     */
    Timestamp currentDate = BiUtils.getSystemDate();

    Timestamp cutOfDate = null;

    private String tableName = null;

    private String collectionName = null;

    public ArchiveHearingBO() {
        super();
    }

    public ArchiveHearingBO(Connection conn, Properties prop, Timestamp asOfDate) {
        super(conn, prop);
        this.currentDate = asOfDate;
    }

    /* (non-Javadoc)
     * @see gov.lanvotro.nextgen.common.bo.IArchive#archive()
     */
    public void archive() throws ApplicationException {

        archivalCriteria = getArchivalCriteria(caseInfoCode);
        tableNames = getTableNames(caseInfoCode);
        classNames = getClassNames(caseInfoCode);
        int size = tableNames.size();

        boolean updateStatus = false;
        // Table names are compared without regard to case, and a name listed twice leaves its
        // later collection name. A table missing from the list leaves its field null, except
        // DC_CASES, which keeps its default.
        for (int i = 0; i < size; i++) {
            tableName = (String) tableNames.get(i);
            collectionName = (String) classNames.get((String) tableNames.get(i));
            if (tableName.equalsIgnoreCase(HE_APPEAL)) {
                HeAppealCollectionName = collectionName;
            }
            if (tableName.equalsIgnoreCase(HE_APPEAL_ADDRESS)) {
                HeAppealAddressCollectionName = collectionName;
            }
            if (tableName.equalsIgnoreCase(HE_APPEAL_PROGRAM)) {
                HeAppealProgramCollectionName = collectionName;
            }
            if (tableName.equalsIgnoreCase(DC_CASES)) {
                DcCasesCollectionName = collectionName;
            }
        }

        // get the archival criteria
        String archivalFrequency = (String) archivalCriteria.get(0);
        // Criteria are positional, with the frequency String first and the Integer count second; a
        // wrong type or a shorter list throws a runtime exception straight out of archive().
        int frequencyCriteria = ((Integer) archivalCriteria.get(1)).intValue();

        // The count is negated, so a criterion of 12 is passed to BiUtils.getDay as -12 together
        // with the frequency string.
        cutOfDate = BiUtils.getDay(currentDate, -1 * frequencyCriteria,
                archivalFrequency);

        //Process HeAppeal records
        appealRecords = getAppealArchivalRecords();
        appealAddressRecords = getAppealAddressArchivalRecords();
        appealProgramRecords = getAppealProgramArchivalRecords();

        // updateStatus keeps the result of the last update that ran, and later updates run only
        // while every earlier one succeeded. Any failure rolls the transaction back.
        boolean allUpdated = true;
        try {
            if (appealRecords.length > 0) {
                updateStatus = updateAppealRecords();
                allUpdated = updateStatus;
            }
            if (allUpdated && appealAddressRecords.length > 0) {
                updateStatus = updateAppealAddressRecords();
                allUpdated = updateStatus;
            }
            if (allUpdated && appealProgramRecords.length > 0) {
                updateStatus = updateAppealProgramRecords();
                allUpdated = updateStatus;
            }
        } catch (ApplicationException e) {
            // Rolls back first so no earlier update from this run stays pending, then rethrows the
            // same ApplicationException unchanged.
            try {
                connection.rollback();
            } catch (SQLException sqle) {
                // the original update error is reported below
            }
            throw e;
        }
        try {
            // updateStatus is true only when every update that ran returned true. With no rows of
            // any kind, no update runs, so updateStatus stays false and allUpdated stays true, and
            // neither commit nor rollback is issued.
            if (updateStatus) {
                connection.commit();
            } else if (!allUpdated) {
                connection.rollback();
            }
        } catch (SQLException sqle) {
            throw new ApplicationException(
                    "Error while commit/rollback of database transaction. "
                            + sqle.getMessage());
        }
    }

    /**
     * Fetches appeals with an empty template cargo, then checks each one's case number against
     * DC_CASES. For example, three appeals whose case lookups return 1, 0 and 2 rows yield the
     * first and third, in their original order.
     */
    private HeAppealCargo[] getAppealArchivalRecords()
            throws ApplicationException {
        ArrayList list = new ArrayList();
        HeAppealCargo retRecords[] = null;
        HeAppealCargo retArchiveRecords[] = null;
        HeAppealCargo params[] = { new HeAppealCargo() };

        DcCasesCargo paramsCase[] = { new DcCasesCargo() };
        DcCasesCargo retCaseRecords[] = null;

        retRecords = (HeAppealCargo[]) getArchivalRecords(
                this.HeAppealCollectionName, ARCHIVAL_FINDER_NAME, params);
        int i;
        for (i = 0; i < retRecords.length; i++) {
            // One template is reused for every appeal, and only its case number changes between
            // queries.
            paramsCase[0].setCaseNum(retRecords[i].getCaseNum());
            retCaseRecords = (DcCasesCargo[]) getArchivalRecords(this.DcCasesCollectionName,
                    "findByInvestigationArchivalData",
                    paramsCase);
            if (retCaseRecords.length > 0) {
                list.add(retRecords[i]);
            }
        }
        retArchiveRecords = new HeAppealCargo[list.size()];
        list.toArray(retArchiveRecords);
        return retArchiveRecords;
    }

    /**
     * For each kept appeal, queries the address collection by appeal group id and joins all
     * returned rows into one array; with no kept appeals the result is an empty array.
     */
    private HeAppealAddressCargo[] getAppealAddressArchivalRecords()
            throws ApplicationException {
        ArrayList list = new ArrayList();
        HeAppealAddressCargo retArchiveRecords[] = null;
        HeAppealAddressCargo paramsAddress[] = { new HeAppealAddressCargo() };
        HeAppealAddressCargo retAppealAddressRecords[] = null;

        int i, k;
        for (i = 0; i < this.appealRecords.length; i++) {
            paramsAddress[0].setAppealGroupId(this.appealRecords[i].getAppealGroupId());
            retAppealAddressRecords = (HeAppealAddressCargo[]) getArchivalRecords(
                    this.HeAppealAddressCollectionName, ARCHIVAL_FINDER_NAME,
                    paramsAddress);
            for (k = 0; k < retAppealAddressRecords.length; k++) {
                list.add(retAppealAddressRecords[k]);
            }
        }
        retArchiveRecords = new HeAppealAddressCargo[list.size()];
        list.toArray(retArchiveRecords);
        return retArchiveRecords;
    }

    private HeAppealProgramCargo[] getAppealProgramArchivalRecords()
            throws ApplicationException {
        ArrayList list = new ArrayList();
        HeAppealProgramCargo retArchiveRecords[] = null;
        HeAppealProgramCargo paramsProgram[] = { new HeAppealProgramCargo() };
        HeAppealProgramCargo retAppealProgramRecords[] = null;
        int i, k;
        // Same gathering as the address lookup, against the program collection and keyed by appeal
        // group id.
        for (i = 0; i < this.appealRecords.length; i++) {
            paramsProgram[0].setAppealGroupId(this.appealRecords[i].getAppealGroupId());
            retAppealProgramRecords = (HeAppealProgramCargo[]) getArchivalRecords(
                    HeAppealProgramCollectionName, ARCHIVAL_FINDER_NAME,
                    paramsProgram);
            for (k = 0; k < retAppealProgramRecords.length; k++) {
                list.add(retAppealProgramRecords[k]);
            }
        }
        retArchiveRecords = new HeAppealProgramCargo[list.size()];
        list.toArray(retArchiveRecords);
        return retArchiveRecords;
    }

    /**
     * Stamps each appeal with currentDate and hands the whole array to update, whose boolean
     * result archive() uses to decide on commit; any exception, including one from update, is
     * rewrapped with the table name.
     */
    @SuppressWarnings("unchecked")
	private boolean updateAppealRecords() throws ApplicationException {
        try {
            int i;
            for (i = 0; i < this.appealRecords.length; i++) {
                appealRecords[i].setArchiveDt(currentDate);
            }
            return update(HeAppealCollectionName, appealRecords);
        } catch (Exception e) {
            throw new ApplicationException("Error while updating HE_APPEAL.."
                    + e.getMessage());
        }
    }

    /**
     * Same stamping and single batch update as for appeals, applied to the gathered address rows.
     */
    @SuppressWarnings("unchecked")
	private boolean updateAppealAddressRecords() throws ApplicationException {
        try {
            int i;
            for (i = 0; i < appealAddressRecords.length; i++) {
                appealAddressRecords[i].setArchiveDt(currentDate);
            }
            return update(HeAppealAddressCollectionName, appealAddressRecords);
        } catch (Exception e) {
            throw new ApplicationException(
                    "Error while updating HE_APPEAL_ADDRESS.."
                            + e.getMessage());
        }
    }

    /**
     * Same stamping and single batch update, applied to the gathered program rows.
     */
    @SuppressWarnings("unchecked")
	private boolean updateAppealProgramRecords() throws ApplicationException {
        try {
            int i;
            for (i = 0; i < appealProgramRecords.length; i++) {
                appealProgramRecords[i].setArchiveDt(currentDate);
            }
            return update(HeAppealProgramCollectionName, appealProgramRecords);
        } catch (Exception e) {
            throw new ApplicationException(
                    "Error while updating HE_APPEAL_PROGRAM.."
                            + e.getMessage());
        }
    }
}
