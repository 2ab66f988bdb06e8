/*
 * Stamps the child rows of selected cases with an archive timestamp, driven entirely by archive().
 * archive() first loads the criteria, the table list and the table-to-collection map for code
 * "EDCS" from the base class. It routes each table to its collection-name field and derives a
 * cutoff timestamp from currentDate. It then fetches case cargos using the cutoff, status "TN" and
 * a sentinel archive date, and for each case runs a fetch-then-stamp pair over seventeen child
 * tables. Each pair shares a record-array field. Every stamped row gets the same currentDate and
 * is written through historyUpdate, with one commit after the loop.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOtgpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvApplIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * This program archives stale data for Edbc
 *
 */
public class ArchiveCaseBO extends HistoryMaintenanceBaseBO implements IArchive {

    // DC_CASES
    //-- Identify all cases that closed prior to an effective date(parameter)
    //-- Status code =TN
    //-- Archive all rows   below for that case if they are not already archived with an archive timestamp equal to the current timestamp
    private static final String caseInfoCode = "EDCS";
    /**
     * Finder used by every child-table lookup; only the case query uses a different finder,
     * "findByArchivalCases".
     */
    private static final String ARCHIVAL_FINDER_NAME = "findByArchivalData";
    /**
     * Filled by getArchivalCriteria in archive(). Element 0 is cast to String and element 1 to
     * Integer, so a shorter list or other element types make archive() fail with a wrapped
     * ApplicationException.
     */
    private List archivalCriteria = null;
    /**
     * Table names configured for "EDCS"; getCollectionNames walks this list, so it must be loaded
     * before that call.
     */
    private List tableNames = null;
    /**
     * Looked up with the exact strings from tableNames; its values end up in the per-table
     * collection-name fields below.
     */
    private Map classNames = null;
    /**
     * Scratch value overwritten on each pass of getCollectionNames; after it returns it holds the
     * collection of the last listed table.
     */
    private String collectionName = null;
    /**
     * Unlike the other collection names, this one is fixed here and not taken from the class-name
     * map, so the case query does not depend on the map's contents.
     */
    private String dcCasesCollectionName = "gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection";
    /**
     * This and each following per-table collection name stays null until getCollectionNames meets
     * its table in tableNames.
     */
    private String edCaseRecertDatesCollectionName = null;
    private String edDcIndvDisqPenaltiesCollectionName = null;
    private String edEligibilityCollectionName = null;
    private String edEligFmaBudgetCollectionName = null;
    private String edEligFsBudgetCollectionName = null;
    private String edEligNoticeReasonsCollectionName = null;
    private String edEligOtgpBudgetCollectionName = null;
    private String edEligRscBudgetCollectionName = null;
    private String edEligTanfBudgetCollectionName = null;
    private String edIndvApplIncBudgetCollectionName = null;
    private String edIndvEligibilityCollectionName = null;
    private String edIndvFmaBudgetCollectionName = null;
    private String edIndvFsBudgetCollectionName = null;
    private String edIndvNoticeReasonsCollectionName = null;
    private String edIndvPenaltiesCollectionName = null;
    private String edIndvRscBudgetCollectionName = null;
    private String edIndvTanfBudgetCollectionName = null;
    /**
     * Scratch value written on each pass of getCollectionNames and compared against the table
     * constants below.
     */
    private String tableName = null;
    /**
     * Result of the case query that archive() iterates; a null result would throw at .length
     * inside archive()'s outer try and be wrapped there.
     */
    private DcCasesCargo[] dcCasesRecords = null;
    /**
     * Each child array is overwritten for every case. The matching update method reads the field
     * rather than taking a parameter, so it must run right after its own finder and before the
     * next case replaces the array.
     */
    private EdCaseRecertDatesCargo[] edCaseRecertDatesRecords = null;
    private EdDcIndvDisqPenaltiesCargo[] edDcIndvDisqPenaltiesRecords = null;
    private EdEligibilityCargo[] edEligibilityRecords = null;
    private EdEligFmaBudgetCargo[] edEligFmaBudgetRecords = null;
    private EdEligFsBudgetCargo[] edEligFsBudgetRecords = null;
    private EdEligNoticeReasonsCargo[] edEligNoticeReasonsRecords = null;
    private EdEligOtgpBudgetCargo[] edEligOtgpBudgetRecords = null;
    private EdEligRscBudgetCargo[] edEligRscBudgetRecords = null;
    private EdEligTanfBudgetCargo[] edEligTanfBudgetRecords = null;
    private EdIndvApplIncBudgetCargo[] edIndvApplIncBudgetRecords = null;
    private EdIndvEligibilityCargo[] edIndvEligibilityRecords = null;
    private EdIndvFmaBudgetCargo[] edIndvFmaBudgetRecords = null;
    private EdIndvFsBudgetCargo[] edIndvFsBudgetRecords = null;
    private EdIndvPenaltiesCargo[] edIndvPenaltiesRecords = null;
    private EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsRecords = null;
    private EdIndvRscBudgetCargo[] edIndvRscBudgetRecords = null;
    private EdIndvTanfBudgetCargo[] edIndvTanfBudgetRecords = null;
    /**
     * Case currently being processed; its case number is the key for every child query.
     */
    private DcCasesCargo dcCasesRecord = null;
    /**
     * Table names compared case-insensitively against tableNames to route each collection name to
     * its field.
     */
    private final String ED_CASE_RECERT_DATES = "ED_CASE_RECERT_DATES";
    private final String ED_DC_INDV_DISQ_PENALTIES = "ED_DC_INDV_DISQ_PENALTIES";
    private final String ED_ELIGIBILITY = "ED_ELIGIBILITY";
    private final String ED_ELIG_FMA_BUDGET = "ED_ELIG_FMA_BUDGET";
    private final String ED_ELIG_FS_BUDGET = "ED_ELIG_FS_BUDGET";
    private final String ED_ELIG_NOTICE_REASONS = "ED_ELIG_NOTICE_REASONS";
    private final String ED_ELIG_OTGP_BUDGET = "ED_ELIG_OTGP_BUDGET";
    private final String ED_ELIG_RSC_BUDGET = "ED_ELIG_RSC_BUDGET";
    private final String ED_ELIG_TANF_BUDGET = "ED_ELIG_TANF_BUDGET";
    private final String ED_INDV_APPL_INC_BUDGET = "ED_INDV_APPL_INC_BUDGET";
    private final String ED_INDV_ELIGIBILITY = "ED_INDV_ELIGIBILITY";
    private final String ED_INDV_FMA_BUDGET = "ED_INDV_FMA_BUDGET";
    private final String ED_INDV_FS_BUDGET = "ED_INDV_FS_BUDGET";
    private final String ED_INDV_NOTICE_REASONS = "ED_INDV_NOTICE_REASONS";
    private final String ED_INDV_PENALTIES = "ED_INDV_PENALTIES";
    private final String ED_INDV_RSC_BUDGET = "ED_INDV_RSC_BUDGET";
    private final String ED_INDV_TANF_BUDGET = "ED_INDV_TANF_BUDGET";
    /**
     * Defaults to the system date at construction, and the four-argument constructor replaces it.
     * It is both the base from which the cutoff is counted back and the stamp written to every
     * archived row in a run.
     */
    Timestamp currentDate = BiUtils.getSystemDate();
    /**
     * Null until archive() computes it, so getDcCasesArchivalRecords relies on archive() having
     * set it first.
     */
    Timestamp cutOfDate = null;

    /** **
     * Constructor ArchiveCaseBO
     */
    public ArchiveCaseBO() {
        super();
    }

    /**
     * Constructor ArchiveCaseBO
     *
     * @param jobId
     * @param conn
     * @param prop
     * @param asOfDate
     */
    public ArchiveCaseBO(String jobId, Connection conn, Properties prop, Timestamp asOfDate) {
        // Passes the connection and properties to the base class; the connection used for commit
        // in archive() is inherited, because this class declares none.
        super(conn, prop);
        // Overrides the system date set by the field initializer, so the cutoff and every archive
        // stamp are computed from the supplied asOfDate.
        currentDate = asOfDate;
    }

    /**
     * Method archive
     *
     * @see gov.lanvotro.nextgen.common.bo.IArchive#archive()
     */
    public void archive() throws ApplicationException {
        // Any exception below, including an ApplicationException already raised by a helper, is
        // rewrapped by the catch at the end. The caller therefore sees the helper's message
        // appended after this method's prefix, with only the message text kept.
        try {
            // All three base lookups use the same code "EDCS", so the criteria, the table list and
            // the class map come from one configuration entry.
            archivalCriteria = getArchivalCriteria(caseInfoCode);
            tableNames = getTableNames(caseInfoCode);
            classNames = getClassNames(caseInfoCode);
            // Must run before the case loop, because every child finder and update passes a
            // collection-name field that is set only here.
            getCollectionNames(classNames);
            String archivalFrequency = (String) archivalCriteria.get(0);
            int frequencyCriteria = ((Integer) archivalCriteria.get(1)).intValue();
            // The count is negated so getDay counts back from currentDate. For example, if element
            // 1 holds 6, getDay receives currentDate, -6 and the string from element 0, and its
            // result becomes the closed-date criterion of the case query.
            cutOfDate = BiUtils.getDay(currentDate, (-1) * frequencyCriteria, archivalFrequency);
            Debug.println("Current Date ::" + currentDate + " Cut of Date ::" + cutOfDate);

            // Get cases which are eligible for archival;
            dcCasesRecords = getDcCasesArchivalRecords();
            Debug.println("Total dc_cases rows selected :" + dcCasesRecords.length);

            //Loop through the result set and get other child records.
            for (int i = 0; i < dcCasesRecords.length; i++) {
                dcCasesRecord = dcCasesRecords[i];

                edCaseRecertDatesRecords = getEdCaseRecertDatesArchivalRecords(dcCasesRecord);
                // An empty result skips historyUpdate for that table, so a case with no matching
                // rows in a table causes no write to it.
                if (edCaseRecertDatesRecords.length > 0) {
                    updateEdCaseRecertDatesRecords();
                }
                edDcIndvDisqPenaltiesRecords = getEdDcIndvDisqPenaltiesArchivalRecords(dcCasesRecord);
                if (edDcIndvDisqPenaltiesRecords.length > 0) {
                    updateEdDcIndvDisqPenaltiesRecords();
                }
                edEligibilityRecords = getEdEligibilityArchivalRecords(dcCasesRecord);
                if (edEligibilityRecords.length > 0) {
                    updateEdEligibilityRecords();
                }
                edEligFmaBudgetRecords = getEdEligFmaBudgetArchivalRecords(dcCasesRecord);
                if (edEligFmaBudgetRecords.length > 0) {
                    updateEdEligFmaBudgetRecords();
                }
                edEligFsBudgetRecords = getEdEligFsBudgetArchivalRecords(dcCasesRecord);
                if (edEligFsBudgetRecords.length > 0) {
                    updateEdEligFsBudgetRecords();
                }
                edEligNoticeReasonsRecords = getEdEligNoticeReasonsArchivalRecords(dcCasesRecord);
                if (edEligNoticeReasonsRecords.length > 0) {
                    updateEdEligNoticeReasonsRecords();
                }
                edEligOtgpBudgetRecords = getEdEligOtgpBudgetArchivalRecords(dcCasesRecord);
                if (edEligOtgpBudgetRecords.length > 0) {
                    updateEdEligOtgpBudgetRecords();
                }
                edEligRscBudgetRecords = getEdEligRscBudgetArchivalRecords(dcCasesRecord);
                if (edEligRscBudgetRecords.length > 0) {
                    updateEdEligRscBudgetRecords();
                }
                edEligTanfBudgetRecords = getEdEligTanfBudgetArchivalRecords(dcCasesRecord);
                if (edEligTanfBudgetRecords.length > 0) {
                    updateEdEligTanfBudgetRecords();
                }

                // The individual-level tables follow the same fetch, length check and stamp
                // pattern, keyed by the same case number.
                edIndvApplIncBudgetRecords = getEdIndvApplIncBudgetArchivalRecords(dcCasesRecord);
                if (edIndvApplIncBudgetRecords.length > 0) {
                    updateEdIndvApplIncBudgetRecords();
                }
                edIndvEligibilityRecords = getEdIndvEligibilityArchivalRecords(dcCasesRecord);
                if (edIndvEligibilityRecords.length > 0) {
                    updateEdIndvEligibilityRecords();
                }
                edIndvFmaBudgetRecords = getEdIndvFmaBudgetArchivalRecords(dcCasesRecord);
                if (edIndvFmaBudgetRecords.length > 0) {
                    updateEdIndvFmaBudgetRecords();
                }
                edIndvFsBudgetRecords = getEdIndvFsBudgetArchivalRecords(dcCasesRecord);
                if (edIndvFsBudgetRecords.length > 0) {
                    updateEdIndvFsBudgetRecords();
                }
                edIndvNoticeReasonsRecords = getEdIndvNoticeReasonsArchivalRecords(dcCasesRecord);
                if (edIndvNoticeReasonsRecords.length > 0) {
                    updateEdIndvNoticeReasonsRecords();
                }
                edIndvPenaltiesRecords = getEdIndvPenaltiesArchivalRecords(dcCasesRecord);
                if (edIndvPenaltiesRecords.length > 0) {
                    updateEdIndvPenaltiesRecords();
                }
                edIndvRscBudgetRecords = getEdIndvRscBudgetArchivalRecords(dcCasesRecord);
                if (edIndvRscBudgetRecords.length > 0) {
                    updateEdIndvRscBudgetRecords();
                }
                edIndvTanfBudgetRecords = getEdIndvTanfBudgetArchivalRecords(dcCasesRecord);
                if (edIndvTanfBudgetRecords.length > 0) {
                    updateEdIndvTanfBudgetRecords();
                }
            }
            // This is the only commit in the class and it follows all cases, so every stamp from
            // one run is committed together. An exception thrown earlier in the loop bypasses it.
            try {
                connection.commit();
            } catch (SQLException sqle) {
                // Rollback is attempted only when the commit itself fails. The
                // ApplicationException thrown next is caught again by the outer catch and
                // rewrapped.
                connection.rollback();
                throw new ApplicationException("Error while commit/rollback of database transaction. " + sqle.getMessage());
            }
        } catch (Exception e) {
            throw new ApplicationException("Error while Archiving Issuance tables.." + e.getMessage());
        }
    }

    /**
     * Routes each configured table to its collection-name field. For example, with tableNames
     * ["ed_eligibility"] and a map entry "ed_eligibility" to "a.b.EdEligibilityCollection",
     * equalsIgnoreCase matches the upper-case constant and edEligibilityCollectionName receives
     * "a.b.EdEligibilityCollection". Names matching no constant are ignored, and a table listed
     * twice keeps its last value.
     */
    private void getCollectionNames(Map classNames) {
        int size = tableNames.size();
        for (int i = 0; i < size; i++) {
            tableName = (String) tableNames.get(i);
            // The map is queried with the table name exactly as listed. Keys that differ only in
            // case from the list entries therefore give null here, even though the comparisons
            // below ignore case.
            collectionName = (String) classNames.get(tableNames.get(i));

            // These checks are independent ifs. Each listed name is tested against every constant,
            // and the constants hold distinct table names, so only that table's field changes.
            if (tableName.equalsIgnoreCase(ED_CASE_RECERT_DATES)) {
                edCaseRecertDatesCollectionName = collectionName;
            }
            if (tableName.equalsIgnoreCase(ED_DC_INDV_DISQ_PENALTIES)) {
                edDcIndvDisqPenaltiesCollectionName = collectionName;
            }
            if (tableName.equalsIgnoreCase(ED_ELIGIBILITY)) {
                edEligibilityCollectionName = collectionName;
            }
            if (tableName.equalsIgnoreCase(ED_ELIG_FMA_BUDGET)) {
                edEligFmaBudgetCollectionName = collectionName;
            }
            if (tableName.equalsIgnoreCase(ED_ELIG_FS_BUDGET)) {
                edEligFsBudgetCollectionName = collectionName;
            }
            if (tableName.equalsIgnoreCase(ED_ELIG_NOTICE_REASONS)) {
                edEligNoticeReasonsCollectionName = collectionName;
            }
            if (tableName.equalsIgnoreCase(ED_ELIG_OTGP_BUDGET)) {
                edEligOtgpBudgetCollectionName = collectionName;
            }
            if (tableName.equalsIgnoreCase(ED_ELIG_RSC_BUDGET)) {
                edEligRscBudgetCollectionName = collectionName;
            }
            if (tableName.equalsIgnoreCase(ED_ELIG_TANF_BUDGET)) {
                edEligTanfBudgetCollectionName = collectionName;
            }
            if (tableName.equalsIgnoreCase(ED_INDV_APPL_INC_BUDGET)) {
                edIndvApplIncBudgetCollectionName = collectionName;
            }
            if (tableName.equalsIgnoreCase(ED_INDV_APPL_INC_BUDGET)) {
                edIndvApplIncBudgetCollectionName = collectionName;
            }
            if (tableName.equalsIgnoreCase(ED_INDV_ELIGIBILITY)) {
                edIndvEligibilityCollectionName = collectionName;
            }
            if (tableName.equalsIgnoreCase(ED_INDV_FMA_BUDGET)) {
                edIndvFmaBudgetCollectionName = collectionName;
            }
            if (tableName.equalsIgnoreCase(ED_INDV_FS_BUDGET)) {
                edIndvFsBudgetCollectionName = collectionName;
            }
            if (tableName.equalsIgnoreCase(ED_INDV_NOTICE_REASONS)) {
                edIndvNoticeReasonsCollectionName = collectionName;
            }
            if (tableName.equalsIgnoreCase(ED_INDV_PENALTIES)) {
                edIndvPenaltiesCollectionName = collectionName;
            }
            if (tableName.equalsIgnoreCase(ED_INDV_RSC_BUDGET)) {
                edIndvRscBudgetCollectionName = collectionName;
            }
            if (tableName.equalsIgnoreCase(ED_INDV_TANF_BUDGET)) {
                edIndvTanfBudgetCollectionName = collectionName;
            }
        }
    }

    /**
     * Builds a one-element query-by-example cargo with the closed date set to cutOfDate, status
     * "TN" and the sentinel archive date. It sends the cargo through the fixed case collection
     * with finder "findByArchivalCases" and casts the result to DcCasesCargo[]. If a different
     * array type comes back, the cast throws ClassCastException, which the catch wraps.
     */
    private DcCasesCargo[] getDcCasesArchivalRecords() throws ApplicationException {
        try {
            DcCasesCargo[] retRecords = null;
            DcCasesCargo[] params = {new DcCasesCargo()};
            params[0].setCaseClosedDt(cutOfDate);
            params[0].setCaseStatusCd("TN");
            // Timestamp.valueOf parses this yyyy-mm-dd hh:mm:ss.f text. The same sentinel is
            // passed to every child finder, and the update methods replace it on each stamped row
            // with currentDate.
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (DcCasesCargo[]) getArchivalRecords(dcCasesCollectionName, "findByArchivalCases", params);
            return retRecords;
        } catch (Exception e) {
            // Only the message of the original exception is carried over; it is not attached as a
            // cause.
            throw new ApplicationException("Error while getting dc_cases Archival records.." + e.getMessage());
        }
    }

    /**
     * Fetches recert-date rows for one case by sending its case number and the sentinel archive
     * date to findByArchivalData on the collection mapped for ED_CASE_RECERT_DATES. The result
     * lands in the shared field read by updateEdCaseRecertDatesRecords.
     */
    private EdCaseRecertDatesCargo[] getEdCaseRecertDatesArchivalRecords(DcCasesCargo record) throws ApplicationException {
        try {
            EdCaseRecertDatesCargo[] retRecords = null;
            EdCaseRecertDatesCargo[] params = {new EdCaseRecertDatesCargo()};
            params[0].setCaseNum(record.getCaseNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (EdCaseRecertDatesCargo[]) getArchivalRecords(edCaseRecertDatesCollectionName, ARCHIVAL_FINDER_NAME, params);
            return retRecords;
        } catch (Exception e) {
            throw new ApplicationException("Error while getting ed_case_recert_datess Archival records.." + e.getMessage());
        }
    }

    /**
     * Same lookup pattern keyed by case number and sentinel date, routed through the collection
     * mapped for ED_DC_INDV_DISQ_PENALTIES.
     */
    private EdDcIndvDisqPenaltiesCargo[] getEdDcIndvDisqPenaltiesArchivalRecords(DcCasesCargo record) throws ApplicationException {
        try {
            EdDcIndvDisqPenaltiesCargo[] retRecords = null;
            EdDcIndvDisqPenaltiesCargo[] params = {new EdDcIndvDisqPenaltiesCargo()};
            params[0].setCaseNum(record.getCaseNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (EdDcIndvDisqPenaltiesCargo[]) getArchivalRecords(edDcIndvDisqPenaltiesCollectionName, ARCHIVAL_FINDER_NAME, params);
            return retRecords;
        } catch (Exception e) {
            throw new ApplicationException("Error while getting ed_dc_indv_disq_penalties Archival records.." + e.getMessage());
        }
    }

    /**
     * Queries the collection mapped for ED_ELIGIBILITY with the case number and sentinel. A null
     * collection name here means the table was absent from the configured list.
     */
    private EdEligibilityCargo[] getEdEligibilityArchivalRecords(DcCasesCargo record) throws ApplicationException {
        try {
            EdEligibilityCargo[] retRecords = null;
            EdEligibilityCargo[] params = {new EdEligibilityCargo()};
            params[0].setCaseNum(record.getCaseNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (EdEligibilityCargo[]) getArchivalRecords(edEligibilityCollectionName, ARCHIVAL_FINDER_NAME, params);
            return retRecords;
        } catch (Exception e) {
            throw new ApplicationException("Error while getting ed_eligibility Archival records.." + e.getMessage());
        }
    }

    /**
     * Case-number and sentinel lookup against the collection mapped for ED_ELIG_FMA_BUDGET; the
     * cast expects EdEligFmaBudgetCargo[].
     */
    private EdEligFmaBudgetCargo[] getEdEligFmaBudgetArchivalRecords(DcCasesCargo record) throws ApplicationException {
        try {
            EdEligFmaBudgetCargo[] retRecords = null;
            EdEligFmaBudgetCargo[] params = {new EdEligFmaBudgetCargo()};
            params[0].setCaseNum(record.getCaseNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (EdEligFmaBudgetCargo[]) getArchivalRecords(edEligFmaBudgetCollectionName, ARCHIVAL_FINDER_NAME, params);
            return retRecords;
        } catch (Exception e) {
            throw new ApplicationException("Error while getting ed_elig_fm_budget Archival records.." + e.getMessage());
        }
    }

    /**
     * Case-number and sentinel lookup against the collection mapped for ED_ELIG_FS_BUDGET; the
     * cast expects EdEligFsBudgetCargo[].
     */
    private EdEligFsBudgetCargo[] getEdEligFsBudgetArchivalRecords(DcCasesCargo record) throws ApplicationException {
        try {
            EdEligFsBudgetCargo[] retRecords = null;
            EdEligFsBudgetCargo[] params = {new EdEligFsBudgetCargo()};
            params[0].setCaseNum(record.getCaseNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (EdEligFsBudgetCargo[]) getArchivalRecords(edEligFsBudgetCollectionName, ARCHIVAL_FINDER_NAME, params);
            return retRecords;
        } catch (Exception e) {
            throw new ApplicationException("Error while getting ed_elig_fs_budget Archival records.." + e.getMessage());
        }
    }

    /**
     * Case-number and sentinel lookup against the collection mapped for ED_ELIG_NOTICE_REASONS,
     * feeding updateEdEligNoticeReasonsRecords through the shared field.
     */
    private EdEligNoticeReasonsCargo[] getEdEligNoticeReasonsArchivalRecords(DcCasesCargo record) throws ApplicationException {
        try {
            EdEligNoticeReasonsCargo[] retRecords = null;
            EdEligNoticeReasonsCargo[] params = {new EdEligNoticeReasonsCargo()};
            params[0].setCaseNum(record.getCaseNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (EdEligNoticeReasonsCargo[]) getArchivalRecords(edEligNoticeReasonsCollectionName, ARCHIVAL_FINDER_NAME, params);
            return retRecords;
        } catch (Exception e) {
            throw new ApplicationException("Error while getting ed_elig_notice_reasons Archival records.." + e.getMessage());
        }
    }

    /**
     * Case-number and sentinel lookup against the collection mapped for ED_ELIG_OTGP_BUDGET.
     */
    private EdEligOtgpBudgetCargo[] getEdEligOtgpBudgetArchivalRecords(DcCasesCargo record) throws ApplicationException {
        try {
            EdEligOtgpBudgetCargo[] retRecords = null;
            EdEligOtgpBudgetCargo[] params = {new EdEligOtgpBudgetCargo()};
            params[0].setCaseNum(record.getCaseNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (EdEligOtgpBudgetCargo[]) getArchivalRecords(edEligOtgpBudgetCollectionName, ARCHIVAL_FINDER_NAME, params);
            return retRecords;
        } catch (Exception e) {
            throw new ApplicationException("Error while getting ed_elig_otgp_budget Archival records.." + e.getMessage());
        }
    }

    /**
     * Case-number and sentinel lookup against the collection mapped for ED_ELIG_TANF_BUDGET.
     * archive() calls it after the RSC lookup, regardless of where it sits in this class.
     */
    private EdEligTanfBudgetCargo[] getEdEligTanfBudgetArchivalRecords(DcCasesCargo record) throws ApplicationException {
        try {
            EdEligTanfBudgetCargo[] retRecords = null;
            EdEligTanfBudgetCargo[] params = {new EdEligTanfBudgetCargo()};
            params[0].setCaseNum(record.getCaseNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (EdEligTanfBudgetCargo[]) getArchivalRecords(edEligTanfBudgetCollectionName, ARCHIVAL_FINDER_NAME, params);
            return retRecords;
        } catch (Exception e) {
            throw new ApplicationException("Error while getting ed_elig_otgp_budget Archival records.." + e.getMessage());
        }
    }

    /**
     * Case-number and sentinel lookup against the collection mapped for ED_ELIG_RSC_BUDGET; the
     * cast expects EdEligRscBudgetCargo[].
     */
    private EdEligRscBudgetCargo[] getEdEligRscBudgetArchivalRecords(DcCasesCargo record) throws ApplicationException {
        try {
            EdEligRscBudgetCargo[] retRecords = null;
            EdEligRscBudgetCargo[] params = {new EdEligRscBudgetCargo()};
            params[0].setCaseNum(record.getCaseNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (EdEligRscBudgetCargo[]) getArchivalRecords(edEligRscBudgetCollectionName, ARCHIVAL_FINDER_NAME, params);
            return retRecords;
        } catch (Exception e) {
            throw new ApplicationException("Error while getting ed_elig_otgp_budget Archival records.." + e.getMessage());
        }
    }

    /**
     * First of the individual-level lookups. It uses the same case-number key and sentinel, routed
     * through the collection mapped for ED_INDV_APPL_INC_BUDGET.
     */
    private EdIndvApplIncBudgetCargo[] getEdIndvApplIncBudgetArchivalRecords(DcCasesCargo record) throws ApplicationException {
        try {
            EdIndvApplIncBudgetCargo[] retRecords = null;
            EdIndvApplIncBudgetCargo[] params = {new EdIndvApplIncBudgetCargo()};
            params[0].setCaseNum(record.getCaseNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (EdIndvApplIncBudgetCargo[]) getArchivalRecords(edIndvApplIncBudgetCollectionName, ARCHIVAL_FINDER_NAME, params);
            return retRecords;
        } catch (Exception e) {
            throw new ApplicationException("Error while getting ed_indv_appl_inc_budget Archival records.." + e.getMessage());
        }
    }

    /**
     * Case-number and sentinel lookup against the collection mapped for ED_INDV_ELIGIBILITY.
     */
    private EdIndvEligibilityCargo[] getEdIndvEligibilityArchivalRecords(DcCasesCargo record) throws ApplicationException {
        try {
            EdIndvEligibilityCargo[] retRecords = null;
            EdIndvEligibilityCargo[] params = {new EdIndvEligibilityCargo()};
            params[0].setCaseNum(record.getCaseNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (EdIndvEligibilityCargo[]) getArchivalRecords(edIndvEligibilityCollectionName, ARCHIVAL_FINDER_NAME, params);
            return retRecords;
        } catch (Exception e) {
            throw new ApplicationException("Error while getting ed_indv_eligibility Archival records.." + e.getMessage());
        }
    }

    /**
     * Case-number and sentinel lookup against the collection mapped for ED_INDV_FMA_BUDGET; the
     * cast expects EdIndvFmaBudgetCargo[].
     */
    private EdIndvFmaBudgetCargo[] getEdIndvFmaBudgetArchivalRecords(DcCasesCargo record) throws ApplicationException {
        try {
            EdIndvFmaBudgetCargo[] retRecords = null;
            EdIndvFmaBudgetCargo[] params = {new EdIndvFmaBudgetCargo()};
            params[0].setCaseNum(record.getCaseNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (EdIndvFmaBudgetCargo[]) getArchivalRecords(edIndvFmaBudgetCollectionName, ARCHIVAL_FINDER_NAME, params);
            return retRecords;
        } catch (Exception e) {
            throw new ApplicationException("Error while getting ed_indv_fma_budget Archival records.." + e.getMessage());
        }
    }

    /**
     * Case-number and sentinel lookup against the collection mapped for ED_INDV_FS_BUDGET; the
     * cast expects EdIndvFsBudgetCargo[].
     */
    private EdIndvFsBudgetCargo[] getEdIndvFsBudgetArchivalRecords(DcCasesCargo record) throws ApplicationException {
        try {
            EdIndvFsBudgetCargo[] retRecords = null;
            EdIndvFsBudgetCargo[] params = {new EdIndvFsBudgetCargo()};
            params[0].setCaseNum(record.getCaseNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (EdIndvFsBudgetCargo[]) getArchivalRecords(edIndvFsBudgetCollectionName, ARCHIVAL_FINDER_NAME, params);
            return retRecords;
        } catch (Exception e) {
            throw new ApplicationException("Error while getting ed_indv_fs_budget Archival records.." + e.getMessage());
        }
    }

    /**
     * Case-number and sentinel lookup against the collection mapped for ED_INDV_NOTICE_REASONS.
     */
    private EdIndvNoticeReasonsCargo[] getEdIndvNoticeReasonsArchivalRecords(DcCasesCargo record) throws ApplicationException {
        try {
            EdIndvNoticeReasonsCargo[] retRecords = null;
            EdIndvNoticeReasonsCargo[] params = {new EdIndvNoticeReasonsCargo()};
            params[0].setCaseNum(record.getCaseNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (EdIndvNoticeReasonsCargo[]) getArchivalRecords(edIndvNoticeReasonsCollectionName, ARCHIVAL_FINDER_NAME, params);
            return retRecords;
        } catch (Exception e) {
            throw new ApplicationException("Error while getting ed_indv_notice_reasons Archival records.." + e.getMessage());
        }
    }

    /**
     * Case-number and sentinel lookup against the collection mapped for ED_INDV_PENALTIES, feeding
     * updateEdIndvPenaltiesRecords.
     */
    private EdIndvPenaltiesCargo[] getEdIndvPenaltiesArchivalRecords(DcCasesCargo record) throws ApplicationException {
        try {
            EdIndvPenaltiesCargo[] retRecords = null;
            EdIndvPenaltiesCargo[] params = {new EdIndvPenaltiesCargo()};
            params[0].setCaseNum(record.getCaseNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (EdIndvPenaltiesCargo[]) getArchivalRecords(edIndvPenaltiesCollectionName, ARCHIVAL_FINDER_NAME, params);
            return retRecords;
        } catch (Exception e) {
            throw new ApplicationException("Error while getting ed_indv_penalties Archival records.." + e.getMessage());
        }
    }

    /**
     * Case-number and sentinel lookup against the collection mapped for ED_INDV_RSC_BUDGET.
     */
    private EdIndvRscBudgetCargo[] getEdIndvRscBudgetArchivalRecords(DcCasesCargo record) throws ApplicationException {
        try {
            EdIndvRscBudgetCargo[] retRecords = null;
            EdIndvRscBudgetCargo[] params = {new EdIndvRscBudgetCargo()};
            params[0].setCaseNum(record.getCaseNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (EdIndvRscBudgetCargo[]) getArchivalRecords(edIndvRscBudgetCollectionName, ARCHIVAL_FINDER_NAME, params);
            return retRecords;
        } catch (Exception e) {
            throw new ApplicationException("Error while getting ed_indv_rsc_budget Archival records.." + e.getMessage());
        }
    }

    /**
     * Last lookup in archive()'s per-case sequence: case number and sentinel against the
     * collection mapped for ED_INDV_TANF_BUDGET.
     */
    private EdIndvTanfBudgetCargo[] getEdIndvTanfBudgetArchivalRecords(DcCasesCargo record) throws ApplicationException {
        try {
            EdIndvTanfBudgetCargo[] retRecords = null;
            EdIndvTanfBudgetCargo[] params = {new EdIndvTanfBudgetCargo()};
            params[0].setCaseNum(record.getCaseNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (EdIndvTanfBudgetCargo[]) getArchivalRecords(edIndvTanfBudgetCollectionName, ARCHIVAL_FINDER_NAME, params);
            return retRecords;
        } catch (Exception e) {
            throw new ApplicationException("Error while getting ed_indv_tanf_budget Archival records.." + e.getMessage());
        }
    }

    /**
     * Reads the recert-date array left by the matching finder and sets each row's archive date to
     * currentDate in place. It then hands the whole array to historyUpdate in one call, so an
     * error in the write leaves the in-memory stamps set but unsaved.
     */
    private void updateEdCaseRecertDatesRecords() throws ApplicationException {
        try {
            Debug.println("Updating ed_case_recert_dates table...");
            for (int i = 0; i < edCaseRecertDatesRecords.length; i++) {
                // The cargos are changed in place, so the same array passed to historyUpdate
                // carries the new stamp; every row in a run gets the identical currentDate value.
                edCaseRecertDatesRecords[i].setArchiveDt(currentDate);
            }
            historyUpdate(edCaseRecertDatesCollectionName, edCaseRecertDatesRecords);
            Debug.println("ed_case_recert_dates update successful");
        } catch (Exception e) {
            throw new ApplicationException("Error while updating ed_case_recert_dates records.." + e.getMessage());
        }
    }

    /**
     * Stamps the disqualification-penalty array with currentDate and writes it through the
     * collection mapped for ED_DC_INDV_DISQ_PENALTIES.
     */
    private void updateEdDcIndvDisqPenaltiesRecords() throws ApplicationException {
        try {
            Debug.println("Updating ed_dc_indv_disq_penalties table...");
            for (int i = 0; i < edDcIndvDisqPenaltiesRecords.length; i++) {
                edDcIndvDisqPenaltiesRecords[i].setArchiveDt(currentDate);
            }
            historyUpdate(edDcIndvDisqPenaltiesCollectionName, edDcIndvDisqPenaltiesRecords);
            Debug.println("ed_case_recert_dates update successful");
        } catch (Exception e) {
            throw new ApplicationException("Error while updating ed_dc_indv_disq_penalties records.." + e.getMessage());
        }
    }

    /**
     * Stamps the eligibility rows fetched for the current case and writes them with historyUpdate.
     * It is called only when the array is non-empty.
     */
    private void updateEdEligibilityRecords() throws ApplicationException {
        try {
            Debug.println("Updating ed_eligibility table...");
            for (int i = 0; i < edEligibilityRecords.length; i++) {
                edEligibilityRecords[i].setArchiveDt(currentDate);
            }
            historyUpdate(edEligibilityCollectionName, edEligibilityRecords);
            Debug.println("ed_eligibility update successful");
        } catch (Exception e) {
            throw new ApplicationException("Error while updating ed_eligibility records.." + e.getMessage());
        }
    }

    /**
     * Stamps each FMA-budget cargo with currentDate, then persists the array through its mapped
     * collection.
     */
    private void updateEdEligFmaBudgetRecords() throws ApplicationException {
        try {
            Debug.println("Updating ed_elig_fma_budget table...");
            for (int i = 0; i < edEligFmaBudgetRecords.length; i++) {
                edEligFmaBudgetRecords[i].setArchiveDt(currentDate);
            }
            historyUpdate(edEligFmaBudgetCollectionName, edEligFmaBudgetRecords);
            Debug.println("ed_elig_fma_budget update successful");
        } catch (Exception e) {
            throw new ApplicationException("Error while updating ed_elig_fma_budget records.." + e.getMessage());
        }
    }

    /**
     * Stamps each FS-budget cargo with currentDate, then persists the array through its mapped
     * collection.
     */
    private void updateEdEligFsBudgetRecords() throws ApplicationException {
        try {
            Debug.println("Updating ed_elig_fs_budget table...");
            for (int i = 0; i < edEligFsBudgetRecords.length; i++) {
                edEligFsBudgetRecords[i].setArchiveDt(currentDate);
            }
            historyUpdate(edEligFsBudgetCollectionName, edEligFsBudgetRecords);
            Debug.println("ed_elig_fs_budget update successful");
        } catch (Exception e) {
            throw new ApplicationException("Error while updating ed_elig_fs_budget records.." + e.getMessage());
        }
    }

    /**
     * Stamps the case-level notice-reason rows and writes them; it depends on the field set by
     * getEdEligNoticeReasonsArchivalRecords just before.
     */
    private void updateEdEligNoticeReasonsRecords() throws ApplicationException {
        try {
            Debug.println("Updating ed_elig_notice_reasons table...");
            for (int i = 0; i < edEligNoticeReasonsRecords.length; i++) {
                edEligNoticeReasonsRecords[i].setArchiveDt(currentDate);
            }
            historyUpdate(edEligNoticeReasonsCollectionName, edEligNoticeReasonsRecords);
            Debug.println("ed_elig_notice_reasons update successful");
        } catch (Exception e) {
            throw new ApplicationException("Error while updating ed_elig_notice_reasons records.." + e.getMessage());
        }
    }

    /**
     * Stamps each OTGP-budget cargo with currentDate and writes the array through the collection
     * mapped for ED_ELIG_OTGP_BUDGET.
     */
    private void updateEdEligOtgpBudgetRecords() throws ApplicationException {
        try {
            Debug.println("Updating ed_elig_otg_budget table...");
            for (int i = 0; i < edEligOtgpBudgetRecords.length; i++) {
                edEligOtgpBudgetRecords[i].setArchiveDt(currentDate);
            }
            historyUpdate(edEligOtgpBudgetCollectionName, edEligOtgpBudgetRecords);
            Debug.println("ed_elig_otg_budget update successful");
        } catch (Exception e) {
            throw new ApplicationException("Error while updating ed_elig_otg_budget records.." + e.getMessage());
        }
    }

    /**
     * Stamps the RSC-budget rows and writes them through the collection mapped for
     * ED_ELIG_RSC_BUDGET.
     */
    private void updateEdEligRscBudgetRecords() throws ApplicationException {
        try {
            Debug.println("Updating ed_elig_otg_budget table...");
            for (int i = 0; i < edEligRscBudgetRecords.length; i++) {
                edEligRscBudgetRecords[i].setArchiveDt(currentDate);
            }
            historyUpdate(edEligRscBudgetCollectionName, edEligRscBudgetRecords);
            Debug.println("ed_elig_rsc_budget update successful");
        } catch (Exception e) {
            throw new ApplicationException("Error while updating ed_elig_rsc_budget records.." + e.getMessage());
        }
    }

    /**
     * Stamps the TANF-budget rows and writes them through the collection mapped for
     * ED_ELIG_TANF_BUDGET.
     */
    private void updateEdEligTanfBudgetRecords() throws ApplicationException {
        try {
            Debug.println("Updating ed_elig_otg_budget table...");
            for (int i = 0; i < edEligTanfBudgetRecords.length; i++) {
                edEligTanfBudgetRecords[i].setArchiveDt(currentDate);
            }
            historyUpdate(edEligTanfBudgetCollectionName, edEligTanfBudgetRecords);
            Debug.println("ed_elig_tanf_budget update successful");
        } catch (Exception e) {
            throw new ApplicationException("Error while updating ed_elig_tanf_budget records.." + e.getMessage());
        }
    }

    /**
     * Stamps the applicant-income budget rows for the current case and writes them; a failure is
     * wrapped here and wrapped again by archive().
     */
    private void updateEdIndvApplIncBudgetRecords() throws ApplicationException {
        try {
            Debug.println("Updating ed_indv_appl_inc_budget table...");
            for (int i = 0; i < edIndvApplIncBudgetRecords.length; i++) {
                edIndvApplIncBudgetRecords[i].setArchiveDt(currentDate);
            }
            historyUpdate(edIndvApplIncBudgetCollectionName, edIndvApplIncBudgetRecords);
            Debug.println("ed_indv_appl_inc_budget update successful");
        } catch (Exception e) {
            throw new ApplicationException("Error while updating ed_indv_appl_inc_budget records.." + e.getMessage());
        }
    }

    /**
     * Stamps the individual eligibility rows with currentDate and persists them in one
     * historyUpdate call.
     */
    private void updateEdIndvEligibilityRecords() throws ApplicationException {
        try {
            Debug.println("Updating ed_indv_eligibility table...");
            for (int i = 0; i < edIndvEligibilityRecords.length; i++) {
                edIndvEligibilityRecords[i].setArchiveDt(currentDate);
            }
            historyUpdate(edIndvEligibilityCollectionName, edIndvEligibilityRecords);
            Debug.println("ed_indv_eligibility  update successful");
        } catch (Exception e) {
            throw new ApplicationException("Error while updating ed_indv_eligibility  records.." + e.getMessage());
        }
    }

    /**
     * Stamps the individual FMA-budget rows and writes them through their mapped collection.
     */
    private void updateEdIndvFmaBudgetRecords() throws ApplicationException {
        try {
            Debug.println("Updating ed_indv_fma_budget table...");
            for (int i = 0; i < edIndvFmaBudgetRecords.length; i++) {
                edIndvFmaBudgetRecords[i].setArchiveDt(currentDate);
            }
            historyUpdate(edIndvFmaBudgetCollectionName, edIndvFmaBudgetRecords);
            Debug.println("ed_indv_fma_budget  update successful");
        } catch (Exception e) {
            throw new ApplicationException("Error while updating ed_indv_fma_budget records.." + e.getMessage());
        }
    }

    /**
     * Stamps the individual FS-budget rows and writes them through their mapped collection.
     */
    private void updateEdIndvFsBudgetRecords() throws ApplicationException {
        try {
            Debug.println("Updating ed_indv_Fs_budget table...");
            for (int i = 0; i < edIndvFsBudgetRecords.length; i++) {
                edIndvFsBudgetRecords[i].setArchiveDt(currentDate);
            }
            historyUpdate(edIndvFsBudgetCollectionName, edIndvFsBudgetRecords);
            Debug.println("ed_indv_Fs_budget  update successful");
        } catch (Exception e) {
            throw new ApplicationException("Error while updating ed_indv_fs_budget records.." + e.getMessage());
        }
    }

    /**
     * Stamps the individual notice-reason rows and writes them through the collection mapped for
     * ED_INDV_NOTICE_REASONS.
     */
    private void updateEdIndvNoticeReasonsRecords() throws ApplicationException {
        try {
            Debug.println("Updating ed_indv_notice_reasons table...");
            for (int i = 0; i < edIndvNoticeReasonsRecords.length; i++) {
                edIndvNoticeReasonsRecords[i].setArchiveDt(currentDate);
            }
            historyUpdate(edIndvNoticeReasonsCollectionName, edIndvNoticeReasonsRecords);
            Debug.println("ed_indv_notice_reasons  update successful");
        } catch (Exception e) {
            throw new ApplicationException("Error while updating ed_indv_notice_reasons records.." + e.getMessage());
        }
    }

    /**
     * Stamps the individual penalty rows with currentDate and writes them through the collection
     * mapped for ED_INDV_PENALTIES.
     */
    private void updateEdIndvPenaltiesRecords() throws ApplicationException {
        try {
            Debug.println("Updating ed_indv_penalties table...");
            for (int i = 0; i < edIndvPenaltiesRecords.length; i++) {
                edIndvPenaltiesRecords[i].setArchiveDt(currentDate);
            }
            historyUpdate(edIndvPenaltiesCollectionName, edIndvPenaltiesRecords);
            Debug.println("ed_indv_notice_penalties  update successful");
        } catch (Exception e) {
            throw new ApplicationException("Error while updating ed_indv_penalties records.." + e.getMessage());
        }
    }

    /**
     * Stamps the individual RSC-budget rows and writes them through their mapped collection.
     */
    private void updateEdIndvRscBudgetRecords() throws ApplicationException {
        try {
            Debug.println("Updating ed_indv_rs_budget table...");
            for (int i = 0; i < edIndvRscBudgetRecords.length; i++) {
                edIndvRscBudgetRecords[i].setArchiveDt(currentDate);
            }
            historyUpdate(edIndvRscBudgetCollectionName, edIndvRscBudgetRecords);
            Debug.println("ed_indv_rsc_budget update successful");
        } catch (Exception e) {
            throw new ApplicationException("Error while updating ed_indv_rs_budget records.." + e.getMessage());
        }
    }

    /**
     * Final step for each case: stamps the individual TANF-budget rows and writes them before
     * archive() moves to the next case.
     */
    private void updateEdIndvTanfBudgetRecords() throws ApplicationException {
        try {
            Debug.println("Updating ed_indv_tanf_budget table...");
            for (int i = 0; i < edIndvTanfBudgetRecords.length; i++) {
                edIndvTanfBudgetRecords[i].setArchiveDt(currentDate);
            }
            historyUpdate(edIndvTanfBudgetCollectionName, edIndvTanfBudgetRecords);
            Debug.println("ed_indv_tanf_budget update successful");
        } catch (Exception e) {
            throw new ApplicationException("Error while updating ed_indv_tanf_budget records.." + e.getMessage());
        }
    }
}
