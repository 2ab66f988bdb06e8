/*
 * Marks DC_REFERRAL rows as archived, using archival settings read for code "INVE". archive()
 * resolves the collection names for DC_REFERRAL, DC_CASE_INDIVIDUAL and DC_CASES and computes
 * cutOfDate. A referral is kept only when every case linked to its individual passes the
 * investigation archival case finder. The kept referrals get currentDate as their archive date in
 * one update, and the connection is committed only when that update reports success.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcReferralCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * This Class is used for Archiving records from DC_REFERRAL tables.
 * 
 */
public class ArchiveInvestigationBO extends HistoryMaintenanceBaseBO implements
        IArchive {

    private static final String caseInfoCode = "INVE";

    private static final String ARCHIVAL_FINDER_NAME = "findByArchivalData";

    private static final String ARCHIVAL_CASE_FINDER_NAME = "findByInvestigationArchivalData";

    private List archivalCriteria = null;

    private List tableNames = null;

    private Map classNames = null;

    private String DcReferralCollectionName = null;

    private String DcCaseIndvCollectionName = null;

    private String DcCasesCollectionName = null;

    private final String DC_REFERRAL = "DC_REFERRAL";

    /**
     * The configured table name must match "DC_CASE_INDIVIDUAL", ignoring case. Otherwise
     * DcCaseIndvCollectionName stays null.
     */
    private final String DC_CASE_INDIVIDUAL = "DC_CASE_INDIVIDUAL";

    private final String DC_CASES = "DC_CASES";

    /**
     * Filled by getInvestigationArchivalRecords and read by updateRecords, so the lookup must run
     * first.
     */
    private DcReferralCargo[] records = null;

    /**
     * Per-referral flag: it is reset to true for each referral and cleared by any linked case for
     * which the case finder returns no row.
     */
    private boolean listAdd;

    Timestamp currentDate = BiUtils.getSystemDate();

    Timestamp cutOfDate = null;

    private String tableName = null;

    private String collectionName = null;

    public ArchiveInvestigationBO() {
        super();
    }

    /**
     * Uses asOfDate instead of the system date for both the cutoff and the archive stamp.
     */
    public ArchiveInvestigationBO(Connection conn, Properties prop,
            Timestamp asOfDate) {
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
        for (int i = 0; i < size; i++) {
            tableName = (String) tableNames.get(i);
            collectionName = (String) classNames.get((String) tableNames.get(i));
            if (tableName.equalsIgnoreCase(DC_REFERRAL)) {
                DcReferralCollectionName = collectionName;
            }
            if (tableName.equalsIgnoreCase(DC_CASE_INDIVIDUAL)) {
                DcCaseIndvCollectionName = collectionName;
            }
            if (tableName.equalsIgnoreCase(DC_CASES)) {
                DcCasesCollectionName = collectionName;
            }
        }

        // get the archival criteria
        String archivalFrequency = (String) archivalCriteria.get(0);
        // Criteria are positional, with the frequency String first and the Integer count second;
        // the count is negated, so 3 is passed to BiUtils.getDay as -3.
        int frequencyCriteria = ((Integer) archivalCriteria.get(1)).intValue();

        cutOfDate = BiUtils.getDay(currentDate, -1 * frequencyCriteria,
                archivalFrequency);

        //Process DcReferral records
        records = getInvestigationArchivalRecords();

        // With no qualifying referrals no update runs and updateStatus stays false.
        if (records.length > 0) {
            updateStatus = updateRecords();
        }
        try {
            // Commits only when update returned true; a false result or an empty set issues
            // neither a commit nor a rollback here.
            if (updateStatus) {
                connection.commit();
            }
        } catch (SQLException sqle) {
            throw new ApplicationException(
                    "Error while commit/rollback of database transaction. "
                            + sqle.getMessage());
        }
    }

    private DcReferralCargo[] getInvestigationArchivalRecords()
            throws ApplicationException {
        ArrayList list = new ArrayList();
        DcReferralCargo retRecords[] = null;
        DcReferralCargo retArchiveRecords[] = null;
        DcReferralCargo params[] = { new DcReferralCargo() };
        DcCaseIndividualCargo paramsIndv[] = { new DcCaseIndividualCargo() };
        DcCaseIndividualCargo retCaseIndvRecords[] = null;
        DcCasesCargo paramsCase[] = { new DcCasesCargo() };
        DcCasesCargo retCaseRecords[] = null;
        int i, k;

        retRecords = (DcReferralCargo[]) getArchivalRecords(
                DcReferralCollectionName, ARCHIVAL_FINDER_NAME, params);

        // Say an individual is linked to cases A and B: if A returns one row and B returns none,
        // the referral is dropped. An individual with no case-individual rows leaves listAdd true,
        // so its referral is kept.
        for (i = 0; i < retRecords.length; i++) {
            paramsIndv[0].setIndvId(retRecords[i].getIndvId());
            retCaseIndvRecords = (DcCaseIndividualCargo[]) getArchivalRecords(
                    DcCaseIndvCollectionName, ARCHIVAL_FINDER_NAME, paramsIndv);
            listAdd = true;
            for (k = 0; k < retCaseIndvRecords.length; k++) {
                paramsCase[0].setCaseNum(retCaseIndvRecords[k].getCaseNum());
                retCaseRecords = (DcCasesCargo[]) getArchivalRecords(this.DcCasesCollectionName,
                        ARCHIVAL_CASE_FINDER_NAME, paramsCase);

                if (retCaseRecords.length == 0) {
                    listAdd = false;
                }
            }
            if (listAdd) {
                list.add(retRecords[i]);
            }
        }
        retArchiveRecords = new DcReferralCargo[list.size()];
        list.toArray(retArchiveRecords);
        return retArchiveRecords;
    }

    /**
     * Stamps every kept referral with currentDate and sends them in one update call; its boolean
     * result decides the commit, and any exception is rewrapped with the table name.
     */
    @SuppressWarnings("unchecked")
	private boolean updateRecords() throws ApplicationException {
        try {
            int i;
            for (i = 0; i < records.length; i++) {
                records[i].setArchiveDt(currentDate);
            }
            return update(this.DcReferralCollectionName, records);
        } catch (Exception e) {
            throw new ApplicationException("Error while updating DC_REFERRAL.."
                    + e.getMessage());
        }
    }
}
