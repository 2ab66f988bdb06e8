/*
 * Marks food-stamp issuance detail rows and their payee child rows as archived, using archival
 * settings read for code "BIFS". archive() loads the criteria, the table list and the
 * table-to-collection map, resolves the three collection names and derives cutOfDate from
 * currentDate. It then walks the BI_FS_DETAIL rows and then the BI_CCDMI_DETAIL rows that the
 * archival finder returns, stamping each with currentDate and jobId through historyUpdate. After
 * each parent it fetches and stamps the BI_PAYEE_DETAIL rows that share its edgNum and benefitNum.
 * All updates share one connection and are committed together at the end.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiCcdmiDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeDetailCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class ArchiveFoodStampBO extends HistoryMaintenanceBaseBO implements
        IArchive {
    private static final String caseInfoCode = "BIFS";

    private static final String ARCHIVAL_FINDER_NAME = "findByArchivalData";

    private List archivalCriteria = null;

    private List tableNames = null;

    private Map classNames = null;

    private String collectionName = null;

    private String jobId = null;

    private String fsDetailCollectionName = null;

    private String payeeDetailCollectionName = null;

    private String ccdmiDetailCollectionName = null;

    private String tableName = null;

    private BiFsDetailCargo[] fsRecords = null;

    private BiCcdmiDetailCargo[] ccdmiRecords = null;

    private BiPayeeDetailCargo[] payeeRecords = null;

    private BiFsDetailCargo fsRecord = null;

    private BiCcdmiDetailCargo ccdmiRecord = null;

    private final String BI_FS_DETAIL = "BI_FS_DETAIL";

    private final String BI_CCDMI_DETAIL = "BI_CCDMI_DETAIL";

    private final String BI_PAYEE_DETAIL = "BI_PAYEE_DETAIL";

    /**
     * Set at construction from BiUtils.getSystemDate(); the four-argument constructor replaces it.
     * It is both the base for cutOfDate and the value written as every row's archive date.
     */
    Timestamp currentDate = BiUtils.getSystemDate();

    /**
     * Filled by archive() before any finder runs; the fs and ccdmi finders pass it as the benefit
     * begin date, so calling them earlier would send null.
     */
    Timestamp cutOfDate = null;

    public ArchiveFoodStampBO() {
        super();
    }

    /**
     * Uses asOfDate instead of the system date, so the cutoff and the stamps are relative to a
     * chosen day; jobId becomes the update user on each changed row, and the no-argument
     * constructor leaves it null.
     */
    public ArchiveFoodStampBO(String jobId, Connection conn, Properties prop,
            Timestamp asOfDate) {
        super(conn, prop);
        this.currentDate = asOfDate;
        this.jobId = jobId;

    }

    /* (non-Javadoc)
     * @see gov.lanvotro.nextgen.common.bo.IArchive#archive()
     */
    public void archive() throws ApplicationException {
        try {
            // All three lookups use the "BIFS" code; a collection name field stays null for any of
            // the three tables that the configured list does not name.
            archivalCriteria = getArchivalCriteria(caseInfoCode);
            tableNames = getTableNames(caseInfoCode);
            classNames = getClassNames(caseInfoCode);
            // get table and collection names from the lists
            getCollectionNames(classNames);

            // Criteria are read by position: index 0 must be the frequency String and index 1 an
            // Integer count, otherwise the get or cast fails and the outer catch wraps it as an
            // ApplicationException.
            String archivalFrequency = (String) archivalCriteria.get(0);
            int frequencyCriteria = ((Integer) archivalCriteria.get(1))
                    .intValue();

            // The count is negated before the call, so a criterion of 6 reaches BiUtils.getDay as
            // -6 along with the frequency string.
            cutOfDate = BiUtils.getDay(currentDate, -1 * frequencyCriteria,
                    archivalFrequency);

            //Process BiFsDetail records
            fsRecords = getFsArchivalRecords();
            Debug.println("Current Date ::" + currentDate + " Cut of Date ::"
                    + cutOfDate);
            Debug.println("Total bi_fs_detail rows selected :"
                    + fsRecords.length);

            for (int i = 0; i < fsRecords.length; i++) {
                // Kept in a field so the payee lookup below can read the current parent's keys;
                // updateFsRecords changes this same cargo object, which is also the element in
                // fsRecords.
                fsRecord = fsRecords[i];
                updateFsRecords(fsRecords[i]);
                //Process BiPayeeDetail record which is child of BiFsDetail
                payeeRecords = getFsPayeeArchivalRecords(fsRecord);
                if (payeeRecords.length > 0) {
                    updatePayeeRecords();
                }
            }

            //Process BiCcdmiDetail records
            ccdmiRecords = getCcdmiArchivalRecords();
            Debug.println("Total bi_ccdmi_detail rows selected :"
                    + ccdmiRecords.length);

            for (int i = 0; i < ccdmiRecords.length; i++) {
                ccdmiRecord = ccdmiRecords[i];
                updateCcdmiRecords(ccdmiRecords[i]);
                //Process BiPayeeDetail record which is child of BiCcdmiDetail
                payeeRecords = getCcdmiPayeeArchivalRecords(ccdmiRecord);
                if (payeeRecords.length > 0) {
                    updatePayeeRecords();
                }
            }
            // Commit comes only after both loops finish, so every fs, ccdmi and payee update of
            // the run lands in one transaction; an exception from any earlier step skips the
            // commit.
            try {
                connection.commit();
            } catch (SQLException sqle) {
                // If this rollback itself throws, that SQLException escapes the inner catch and
                // the outer catch wraps it with the issuance message.
                connection.rollback();
                throw new ApplicationException(
                        "Error while commit/rollback of database transaction. "
                                + sqle.getMessage());
            }
        } catch (Exception e) {
            throw new ApplicationException(
                    "Error while Archiving Issuance tables.." + e.getMessage());
        }

    }

    /**
     * Compares each configured table name without regard to case and copies its mapped collection
     * name into the matching field; a name listed twice leaves the later entry. The tableName and
     * collectionName fields are overwritten on every pass.
     */
    private void getCollectionNames(Map classNames) {

        int size = tableNames.size();

        for (int i = 0; i < size; i++) {
            tableName = (String) tableNames.get(i);
            collectionName = (String) classNames.get((String) tableNames.get(i));
            if (tableName.equalsIgnoreCase(BI_FS_DETAIL)) {
                fsDetailCollectionName = collectionName;
            }
            if (tableName.equalsIgnoreCase(BI_PAYEE_DETAIL)) {
                payeeDetailCollectionName = collectionName;
            }
            if (tableName.equalsIgnoreCase(BI_CCDMI_DETAIL)) {
                ccdmiDetailCollectionName = collectionName;
            }
        }
    }

    private BiFsDetailCargo[] getFsArchivalRecords()
            throws ApplicationException {
        try {
            BiFsDetailCargo retRecords[] = null;
            // One template cargo carries the finder criteria: cutOfDate as the benefit begin date
            // and the fixed 2999-12-31 timestamp as the archive date.
            BiFsDetailCargo params[] = { new BiFsDetailCargo() };
            params[0].setBenBeginDt(this.cutOfDate);
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            Debug.println("cut date" + cutOfDate);
            // The generic result is cast to the cargo array type, so the configured collection
            // must return BiFsDetailCargo elements or a ClassCastException is wrapped below.
            retRecords = (BiFsDetailCargo[]) getArchivalRecords(
                    this.fsDetailCollectionName, ARCHIVAL_FINDER_NAME, params);
            return retRecords;
        } catch (Exception e) {
            throw new ApplicationException(
                    "Error while getting fsArchival records.." + e.getMessage());
        }
    }

    private BiCcdmiDetailCargo[] getCcdmiArchivalRecords()
            throws ApplicationException {
        try {
            BiCcdmiDetailCargo retRecords[] = null;
            BiCcdmiDetailCargo params[] = { new BiCcdmiDetailCargo() };

            params[0].setBenBeginDt(this.cutOfDate);
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

            retRecords = (BiCcdmiDetailCargo[]) getArchivalRecords(
                    this.ccdmiDetailCollectionName, ARCHIVAL_FINDER_NAME,
                    params);
            return retRecords;
        } catch (Exception e) {
            throw new ApplicationException(
                    "Error while getting ccdmiArchival records.."
                            + e.getMessage());
        }
    }

    private BiPayeeDetailCargo[] getFsPayeeArchivalRecords(
            BiFsDetailCargo record) throws ApplicationException {
        try {
            BiPayeeDetailCargo retRecords[] = null;
            BiPayeeDetailCargo params[] = { new BiPayeeDetailCargo() };
            // Payee rows are matched to their parent by edgNum and benefitNum together, plus the
            // fixed archive date; cutOfDate is not part of this lookup.
            params[0].setEdgNum(record.getEdgNum());
            params[0].setBenefitNum(record.getBenefitNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (BiPayeeDetailCargo[]) getArchivalRecords(
                    this.payeeDetailCollectionName, ARCHIVAL_FINDER_NAME,
                    params);
            return retRecords;
        } catch (Exception e) {
            throw new ApplicationException(
                    "Error while getting fsPayeeArchival records.."
                            + e.getMessage());
        }
    }

    private BiPayeeDetailCargo[] getCcdmiPayeeArchivalRecords(
            BiCcdmiDetailCargo record) throws ApplicationException {
        try {
            BiPayeeDetailCargo retRecords[] = null;
            BiPayeeDetailCargo params[] = { new BiPayeeDetailCargo() };
            // Same lookup as getFsPayeeArchivalRecords, but for a ccdmi parent; both query the
            // same payee collection.
            params[0].setEdgNum(record.getEdgNum());
            params[0].setBenefitNum(record.getBenefitNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (BiPayeeDetailCargo[]) getArchivalRecords(
                    this.payeeDetailCollectionName, ARCHIVAL_FINDER_NAME,
                    params);
            return retRecords;
        } catch (Exception e) {
            throw new ApplicationException(
                    "Error while getting ccdmiPayeeArchival records.."
                            + e.getMessage());
        }
    }

    private void updateFsRecords(BiFsDetailCargo record)
            throws ApplicationException {
        // historyUpdate takes an array, so the single record is wrapped; this local array shadows
        // the fsRecords field and leaves it unchanged.
        BiFsDetailCargo[] fsRecords = { record };
        try {
            fsRecords[0].setArchiveDt(currentDate);
            fsRecords[0].setUpdateUserId(jobId);
            historyUpdate(this.fsDetailCollectionName, fsRecords);
        } catch (Exception e) {
            throw new ApplicationException(
                    "Error while updating bi_fs_detail records.."
                            + e.getMessage());
        }
    }

    private void updateCcdmiRecords(BiCcdmiDetailCargo record)
            throws ApplicationException {
        BiCcdmiDetailCargo[] ccdmiRecords = { record };
        try {
            ccdmiRecords[0].setArchiveDt(currentDate);
            ccdmiRecords[0].setUpdateUserId(jobId);
            historyUpdate(this.ccdmiDetailCollectionName, ccdmiRecords);
        } catch (Exception e) {
            throw new ApplicationException(
                    "Error while updating bi_ccdmi_detail records.."
                            + e.getMessage());
        }
    }

    /**
     * Stamps every row in the payeeRecords field with currentDate and jobId, then sends the whole
     * batch in one historyUpdate call.
     */
    private void updatePayeeRecords() throws ApplicationException {
        try {
            for (int i = 0; i < payeeRecords.length; i++) {
                payeeRecords[i].setArchiveDt(currentDate);
                payeeRecords[i].setUpdateUserId(jobId);
            }
            historyUpdate(this.payeeDetailCollectionName, payeeRecords);
        } catch (Exception e) {
            throw new ApplicationException(
                    "Error while updating bi_payee_detail records.."
                            + e.getMessage());
        }
    }
}
