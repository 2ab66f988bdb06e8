/*
 * Marks report extract rows as archived for one scheduled job run. The job id's text after index 9
 * picks a group of frequency codes and a case info code. The case info code yields archival
 * criteria, and from those an archive cutoff date is computed. Header rows selected by that cutoff
 * drive a loop over thirty-two detail tables keyed by each header's sequence number, and the
 * headers themselves are stamped last. Queue rows and ten BI extract tables are then selected by
 * the frequency group, two of them also by the cutoff. Each table uses a lazily built collection,
 * a select through one shared finder, and an update that stamps the run date.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiExtCancellationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiExtCcdmiIssuanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiExtCcdmiReturnedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiExtExceptionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiExtFsRegisterCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiExtFsSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiExtTanfCancellationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiExtTanfRegisterCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiExtWarrantCancelCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiExtWarrantRegisterCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtBatchSchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtBiInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtBiRecoupCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtCaseAdminReviewCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtCaseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtCaseEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtCaseIndvEligCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtEdgFailureRsnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtEmpIcAppEdgInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtFairHearingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtHeaderInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtIndvDisqCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtIndvEligHospiceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtInterestlistInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtLynchRankInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtManagedCareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtMedicalInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtMntrgCntctsInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtNewHireCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtPnaOldInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtRf541Cargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtSdxExceptionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtServiceDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtShApptsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtSolqInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtTaskDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtTg200Cargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtTg57Cargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtTimelyDelinquentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtTp42DetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtTs208A4Cargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtWarrantAuditCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpQueueCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiExtCancellationCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiExtCcdmiIssuanceCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiExtCcdmiReturnedCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiExtExceptionCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiExtFsRegisterCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiExtFsSummaryCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiExtTanfCancellationCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiExtTanfRegisterCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiExtWarrantCancelCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiExtWarrantRegisterCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpExtBatchSchCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpExtBiInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpExtBiRecoupCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpExtCaseAdminReviewCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpExtCaseCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpExtCaseEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpExtCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpExtCaseIndvEligCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpExtEdgFailureRsnCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpExtEmpIcAppEdgInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpExtFairHearingCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpExtHeaderInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpExtIndvDisqCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpExtIndvEligHospiceCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpExtInterestlistInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpExtLynchRankInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpExtManagedCareCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpExtMedicalInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpExtMntrgCntctsInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpExtNewHireCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpExtPnaOldInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpExtRf541Collection;
import gov.lanvotro.nextgen.common.collection.custom.RpExtSdxExceptionCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpExtServiceDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpExtShApptsCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpExtSolqInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpExtTaskDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpExtTg200Collection;
import gov.lanvotro.nextgen.common.collection.custom.RpExtTg57Collection;
import gov.lanvotro.nextgen.common.collection.custom.RpExtTimelyDelinquentCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpExtTp42DetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpExtTs208A4Collection;
import gov.lanvotro.nextgen.common.collection.custom.RpExtWarrantAuditCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpQueueCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.List;
import java.util.Properties;

/**
 * Implements archive() from IArchive on top of HistoryMaintenanceBaseBO, whose constructor
 * receives the connection and properties and whose inherited connection field every collection
 * here is built on. Per-run state lives in instance fields: codes, criteria, cutoff date and
 * collections. A second archive() call on the same instance therefore reuses the collections
 * already built, and it keeps the earlier codes if the job suffix matches no branch.
 */
public class ArchiveReportBO extends HistoryMaintenanceBaseBO implements IArchive {

    /**
     * Run date written into ARCHIVE_DT of every row this class archives, and the point the cutoff
     * is counted back from. The initializer sets it from BiUtils.getSystemDateTime() when the
     * instance is created. The four-argument constructor then replaces it with the caller's as-of
     * date, so a run can be stamped with a date other than the clock.
     */
    Timestamp currentDate = BiUtils.getSystemDateTime();
    /**
     * Finder name passed to all forty-four select calls in this class: header, queue, thirty-two
     * detail tables and ten BI tables. Each collection interprets it against the criteria set on
     * the params cargo it receives.
     */
    private static final String ARCHIVAL_FINDER_NAME = "findByArchivalData";
    /**
     * Job identifier given to the constructor. Only the text from index 9 onward is read, to
     * choose the frequency group. It stays null when the no-argument constructor is used.
     */
    private String jobId = null;
    /**
     * One of RPDY, RPMY, RPWY, RPQM or RPON, chosen from the job suffix and handed to
     * getArchivalCriteria. If the suffix matches no branch it keeps its previous value, which is
     * null on a new instance.
     */
    private String caseInfoCode = null;
    /**
     * List returned by getArchivalCriteria. archive() reads element 0 as the archival frequency
     * String and element 1 as an Integer count, so the list needs at least these two entries of
     * those types.
     */
    private List archivalCriteria = null;

    /**
     * Collections for the header and detail tables. Each is created on first use by its get method
     * and reused for every later header in the loop. The matching update method reads the same
     * field, so it must run only after its get method has built the collection.
     */
    private RpExtHeaderInfoCollection rpExtHeaderInfoCollection;
    private RpExtBiInfoCollection rpExtBiInfoCollection;
    private RpExtBatchSchCollection rpExtBatchSchCollection;
    private RpExtBiRecoupCollection rpExtBiRecoupCollection;

    private RpExtCaseCollection rpExtCaseCollection;
    private RpExtCaseAdminReviewCollection rpExtCaseAdminReviewCollection;
    private RpExtCaseEligibilityCollection rpExtCaseEligibilityCollection;
    private RpExtCaseIndividualCollection rpExtCaseIndividualCollection;
    private RpExtCaseIndvEligCollection rpExtCaseIndvEligCollection;

    private RpExtEdgFailureRsnCollection rpExtEdgFailureRsnCollection;
    private RpExtEmpIcAppEdgInfoCollection rpExtEmpIcAppEdgInfoCollection;
    private RpExtFairHearingCollection rpExtFairHearingCollection;
    private RpExtIndvDisqCollection rpExtIndvDisqCollection;
    private RpExtIndvEligHospiceCollection rpExtIndvEligHospiceCollection;
    private RpExtInterestlistInfoCollection rpExtInterestlistInfoCollection;
    private RpExtLynchRankInfoCollection rpExtLynchRankInfoCollection;
    private RpExtManagedCareCollection rpExtManagedCareCollection;
    private RpExtMedicalInfoCollection rpExtMedicalInfoCollection;
    private RpExtMntrgCntctsInfoCollection rpExtMntrgCntctsInfoCollection;
    private RpExtNewHireCollection rpExtNewHireCollection;
    private RpExtPnaOldInfoCollection rpExtPnaOldInfoCollection;
    private RpExtRf541Collection rpExtRf541Collection;
    private RpExtSdxExceptionCollection rpExtSdxExceptionCollection;
    private RpExtServiceDetailsCollection rpExtServiceDetailsCollection;
    private RpExtShApptsCollection rpExtShApptsCollection;
    private RpExtSolqInfoCollection rpExtSolqInfoCollection;
    private RpExtTaskDetailsCollection rpExtTaskDetailsCollection;
    private RpExtTg200Collection rpExtTg200Collection;
    private RpExtTg57Collection rpExtTg57Collection;
    private RpExtTimelyDelinquentCollection rpExtTimelyDelinquentCollection;
    private RpExtTp42DetailsCollection rpExtTp42DetailsCollection;
    private RpExtTs208A4Collection rpExtTs208A4Collection;
    private RpExtWarrantAuditCollection rpExtWarrantAuditCollection;

    /**
     * Collections for the BI extract tables, built lazily like the RP ones. These are selected
     * once per run, not once per header.
     */
    private BiExtCancellationCollection biExtCancellationCollection;
    private BiExtCcdmiIssuanceCollection biExtCcdmiIssuanceCollection;
    private BiExtCcdmiReturnedCollection biExtCcdmiReturnedCollection;
    private BiExtExceptionCollection biExtExceptionCollection;
    private BiExtFsRegisterCollection biExtFsRegisterCollection;
    private BiExtFsSummaryCollection biExtFsSummaryCollection;
    private BiExtTanfCancellationCollection biExtTanfCancellationCollection;
    private BiExtTanfRegisterCollection biExtTanfRegisterCollection;
    private BiExtWarrantCancelCollection biExtWarrantCancelCollection;
    private BiExtWarrantRegisterCollection biExtWarrantRegisterCollection;

    /**
     * Collection for the report queue. It is created and used once per run, after all header
     * processing.
     */
    private RpQueueCollection rpQueueCollection;

    /**
     * Holds one of the five IN-list strings below, chosen by the job suffix. It is passed as the
     * frequency criterion of the header query, as the county code of the queue query and as the
     * create user id of every BI query.
     */
    private String frequencyCode = null;
    /**
     * Cutoff computed in archive() from currentDate and the archival criteria. It goes into the
     * extract date of the header query and into the create date of the BI cancellation and FS
     * register queries, and nowhere else.
     */
    private Timestamp archiveDate = null;

    /**
     * Daily group of five quoted codes, written in the form of a SQL IN list. It is chosen when
     * the job suffix is DLY.
     */
    private static final String DAILY = "('DLY','BOC','EOC','ISD','PRI')";
    /**
     * Weekly group of three codes, in the same parenthesised form. It is chosen when the job
     * suffix is WKY.
     */
    private static final String WEEKLY = "('WKY','BWL','MDY')";
    /**
     * Monthly group of ten codes. It is chosen when the job suffix is MON, and MON is itself one
     * of the ten.
     */
    private static final String MONTHLY = "('B15','CTC','D08','EOM','M15','MAC','MON','BIP','FWF','QCM')";
    /**
     * Quarterly group of four codes. It is chosen when the job suffix is QTR, which is also the
     * first code listed.
     */
    private static final String QUARTERLY = "('QTR','ISQ','QAC','QLY')";
    /**
     * On-request group of ten codes. It is chosen when the job suffix is ONR.
     */
    private static final String ONREQUEST = "('ONR','BDB','COR','ILR','INR','AFC','AFY','ALY','ANN','RAS')";

    /**
     * Passes nothing to the base class and leaves jobId null. archive() on an instance built here
     * therefore throws at the substring call, and that is reported as an ApplicationException.
     */
    public ArchiveReportBO() {
    }

    /**
     * Builds an archiver for one job run. The base class receives the connection and properties,
     * jobId selects the frequency group, and asOfDate becomes both the date stamped on archived
     * rows and the point the cutoff is counted back from.
     */
    public ArchiveReportBO(String jobId, Connection conn, Properties prop, Timestamp asOfDate) {
        super(conn, prop);
        // Overwrites the system time assigned by the field initializer, since field initializers
        // run before a constructor body.
        this.currentDate = asOfDate;
        this.jobId = jobId;
    }

    /**
     * Runs the whole archival pass in a fixed order. First it picks the frequency group and case
     * info code, loads the criteria and computes archiveDate. Next it selects the headers and, for
     * each header, selects and stamps rows in thirty-two detail tables keyed by that header's
     * sequence number. It then stamps the headers, the queue rows and the ten BI tables. Any
     * exception, including those already wrapped by the helpers, ends the pass and is rethrown as
     * a new ApplicationException. Nothing stamped before the failure is reverted by this method.
     */
    @Override
    public void archive() throws ApplicationException {
        // Result arrays are declared up front and reassigned for each header. None of them is read
        // after the step that filled it.
        RpExtHeaderInfoCargo[] rpExtHeaderInfoRecords = null;
        RpExtHeaderInfoCargo rpExtHeaderInfoRecord = null;
        RpQueueCargo[] rpQueueRecords = null;
        RpExtBatchSchCargo[] rpExtBatchSchRecords = null;
        RpExtBiInfoCargo[] rpExtBiInfoRecords = null;
        RpExtBiRecoupCargo[] rpExtBiRecoupRecords = null;
        RpExtCaseCargo[] rpExtCaseRecords = null;
        RpExtCaseAdminReviewCargo[] rpExtCaseAdminReviewRecords = null;
        RpExtCaseEligibilityCargo[] rpExtCaseEligibilityRecords = null;
        RpExtCaseIndividualCargo[] rpExtCaseIndividualRecords = null;
        RpExtCaseIndvEligCargo[] rpExtCaseIndvEligRecords = null;

        RpExtEdgFailureRsnCargo[] rpExtEdgFailureRsnRecords = null;
        RpExtEmpIcAppEdgInfoCargo[] rpExtEmpIcAppEdgInfoRecords = null;
        RpExtFairHearingCargo[] rpExtFairHearingRecords = null;
        RpExtIndvDisqCargo[] rpExtIndvDisqRecords = null;
        RpExtIndvEligHospiceCargo[] rpExtIndvEligHospiceRecords = null;
        RpExtInterestlistInfoCargo[] rpExtInterestlistInfoRecords = null;
        RpExtLynchRankInfoCargo[] rpExtLynchRankInfoRecords = null;
        RpExtManagedCareCargo[] rpExtManagedCareRecords = null;
        RpExtMedicalInfoCargo[] rpExtMedicalInfoRecords = null;
        RpExtMntrgCntctsInfoCargo[] rpExtMntrgCntctsInfoRecords = null;
        RpExtNewHireCargo[] rpExtNewHireRecords = null;
        RpExtPnaOldInfoCargo[] rpExtPnaOldInfoRecords = null;
        RpExtRf541Cargo[] rpExtRf541Records = null;
        RpExtSdxExceptionCargo[] rpExtSdxExceptionRecords = null;
        RpExtServiceDetailsCargo[] rpExtServiceDetailsRecords = null;
        RpExtShApptsCargo[] rpExtShApptsRecords = null;
        RpExtSolqInfoCargo[] rpExtSolqInfoRecords = null;
        RpExtTaskDetailsCargo[] rpExtTaskDetailsRecords = null;
        RpExtTg200Cargo[] rpExtTg200Records = null;
        RpExtTg57Cargo[] rpExtTg57Records = null;
        RpExtTimelyDelinquentCargo[] rpExtTimelyDelinquentRecords = null;
        RpExtTp42DetailsCargo[] rpExtTp42DetailsRecords = null;
        RpExtTs208A4Cargo[] rpExtTs208A4Records = null;
        RpExtWarrantAuditCargo[] rpExtWarrantAuditRecords = null;

        BiExtCancellationCargo[] biExtCancellationRecords = null;
        BiExtCcdmiIssuanceCargo[] biExtCcdmiIssuanceRecords = null;
        BiExtCcdmiReturnedCargo[] biExtCcdmiReturnedRecords = null;
        BiExtExceptionCargo[] biExtExceptionRecords = null;
        BiExtFsRegisterCargo[] biExtFsRegisterRecords = null;
        BiExtFsSummaryCargo[] biExtFsSummaryRecords = null;
        BiExtTanfCancellationCargo[] biExtTanfCancellationRecords = null;
        BiExtTanfRegisterCargo[] biExtTanfRegisterRecords = null;
        BiExtWarrantCancelCargo[] biExtWarrantCancelRecords = null;
        BiExtWarrantRegisterCargo[] biExtWarrantRegisterRecords = null;

        // One try block covers the whole pass, so a failure in any table stops every table after
        // it.
        try {
            // substring(9) keeps every character from index 9 on, and the whole tail must equal a
            // code, ignoring case. For example, nine characters followed by "wky" give "wky",
            // which matches WKY, but a tail of "WKY1" matches nothing. A jobId shorter than nine
            // characters throws StringIndexOutOfBoundsException, and a null jobId throws
            // NullPointerException. The catch below wraps both.
            if (jobId.substring(9).equalsIgnoreCase("DLY")) {
                // Frequency code will be a combination of all Daily frequency codes of RP
                frequencyCode = DAILY;
                // Each branch sets the frequency group and the case info code together. The header
                // and BI queries therefore use the same group as the criteria loaded next.
                caseInfoCode = "RPDY";
            } else if (jobId.substring(9).equalsIgnoreCase("MON")) {
                // Frequency code will be a combination of all Monthly frequency codes of RP
                frequencyCode = MONTHLY;
                caseInfoCode = "RPMY";
            } else if (jobId.substring(9).equalsIgnoreCase("WKY")) {
                // Frequency code will be a combination of all Weekly frequency codes of RP
                frequencyCode = WEEKLY;
                caseInfoCode = "RPWY";
            } else if (jobId.substring(9).equalsIgnoreCase("QTR")) {
                // Frequency code will be a combination of all Quarterly frequency codes of RP
                frequencyCode = QUARTERLY;
                caseInfoCode = "RPQM";
            } else if (jobId.substring(9).equalsIgnoreCase("ONR")) {
                // Frequency code will be a combination of all On Request frequency codes of RP
                frequencyCode = ONREQUEST;
                // There is no else branch. An unmatched suffix leaves frequencyCode and
                // caseInfoCode as they were, which is null on a new instance, and
                // getArchivalCriteria is still called with that value.
                caseInfoCode = "RPON";
            }
            // Invoke common method for job and all DB codes. Pass CASE_INFO_CODE
            archivalCriteria = getArchivalCriteria(caseInfoCode);

            // Archival Frequency and Archival Frequency Criteria
            String archivalFrequency = (String) archivalCriteria.get(0);
            // Element 1 is unboxed to int. A null element throws NullPointerException, and a wrong
            // type here or at element 0 throws ClassCastException; the catch below wraps all of
            // these. For example, a list holding a frequency string and 3 passes -3 as the offset
            // to BiUtils.getDay, together with that frequency string and currentDate.
            int frequencyCriteria = (Integer) archivalCriteria.get(1);
            /*
             * Get the Archive date by subtracting the archival frequency criteria from
             * Current time stamp
             */
            archiveDate = BiUtils.getDay(currentDate, -1 * frequencyCriteria, archivalFrequency);

            // Retrieve records from RP_EXT_HEADER_INFO table where
            // ARCHIVE_DT = '2999-12-31 00:00:00.0'
            // FREQUENCY_CD is one of the job's frequency codes
            // EXTRACT_DT is matched against the archive date
            rpExtHeaderInfoRecords = getRpExtHeaderInfoRecords();

            // Detail tables are reached only through header rows. With no header selected, the
            // loop and the header update are skipped and processing goes straight to the queue.
            // Reading length assumes the finder returned an array, not null.
            if (rpExtHeaderInfoRecords.length > 0) {
                // For every header, thirty-two detail selects run in a fixed order, each followed
                // by an update only when rows came back. All detail rows for one header are
                // stamped before the next header is read.
                for (int i = 0; i < rpExtHeaderInfoRecords.length; i++) {
                    // Current header record
                    rpExtHeaderInfoRecord = rpExtHeaderInfoRecords[i];

                    // Get records from RP_EXT_BI_INFO table where
                    // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
                    // SEQ_NUM = SEQ_NUM from ext_header_info
                    rpExtBiInfoRecords = getRpExtBiInfoRecords(rpExtHeaderInfoRecord);
                    // BI info rows are matched through setSeqNum, whereas most detail tables use
                    // setRpExtSeqNum. The empty check skips archiveUpdate when there are no rows,
                    // and the same pattern repeats for every table below.
                    if (rpExtBiInfoRecords.length > 0) {
                        // update records in RP_EXT_BI_INFO table
                        updateRpExtBiInfoRecords(rpExtBiInfoRecords);
                    }

                    // Get records from RP_EXT_BATCH_SCH table where
                    // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
                    // RP_EXT_SEQ_NUM = SEQ_NUM from ext_header_info
                    rpExtBatchSchRecords = getRpExtBatchSchRecords(rpExtHeaderInfoRecord);
                    // The collection used by this update is the one getRpExtBatchSchRecords built,
                    // or reused, in the statement just before.
                    if (rpExtBatchSchRecords.length > 0) {
                        // update records in RP_EXT_BATCH_SCH table
                        updateRpExtBatchSchRecords(rpExtBatchSchRecords);
                    }

                    // Get records from RP_EXT_BI_RECOUP table where
                    // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
                    // RP_EXT_SEQ_NUM = SEQ_NUM from ext_header_info
                    rpExtBiRecoupRecords = getRpExtBiRecoupRecords(rpExtHeaderInfoRecord);
                    if (rpExtBiRecoupRecords.length > 0) {
                        // update records in RP_EXT_BI_Recoup table
                        updateRpExtBiRecoupRecords(rpExtBiRecoupRecords);
                    }

                    // Get records from RP_EXT_CASE table where
                    // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
                    // RP_EXT_SEQ_NUM = SEQ_NUM from ext_header_info
                    rpExtCaseRecords = getRpExtCaseRecords(rpExtHeaderInfoRecord);
                    if (rpExtCaseRecords.length > 0) {
                        // update records in RP_EXT_CASE table
                        updateRpExtCaseRecords(rpExtCaseRecords);
                    }

                    // Get records from RP_EXT_CASE_ADMIN_REVIEW table where
                    // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
                    // SEQ_NUM = SEQ_NUM from ext_header_info
                    rpExtCaseAdminReviewRecords = getRpExtCaseAdminReviewRecords(rpExtHeaderInfoRecord);
                    // Case admin review rows, like BI info rows, are keyed through setSeqNum
                    // rather than setRpExtSeqNum.
                    if (rpExtCaseAdminReviewRecords.length > 0) {
                        // update records in RP_EXT_CASE_ADMIN_REVIEW table
                        updateRpExtCaseAdminReviewRecords(rpExtCaseAdminReviewRecords);
                    }

                    // Get records from RP_EXT_CASE_ELIGIBILITY table where
                    // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
                    // RP_EXT_SEQ_NUM = SEQ_NUM from ext_header_info
                    rpExtCaseEligibilityRecords = getRpExtCaseEligibilityRecords(rpExtHeaderInfoRecord);
                    if (rpExtCaseEligibilityRecords.length > 0) {
                        // update records in RP_EXT_CASE_ELIGIBILITY table
                        updateRpExtCaseEligibilityRecords(rpExtCaseEligibilityRecords);
                    }

                    // Get records from RP_EXT_CASE_INDIVIDUAL table where
                    // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
                    // RP_EXT_SEQ_NUM = SEQ_NUM from ext_header_info
                    rpExtCaseIndividualRecords = getRpExtCaseIndividualRecords(rpExtHeaderInfoRecord);
                    if (rpExtCaseIndividualRecords.length > 0) {
                        // update records in RP_EXT_CASE_INDIVIDUAL table
                        updateRpExtCaseIndividualRecords(rpExtCaseIndividualRecords);
                    }

                    // Get records from RP_EXT_CASE_INDV_ELIG table where
                    // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
                    // RP_EXT_SEQ_NUM = SEQ_NUM from ext_header_info
                    rpExtCaseIndvEligRecords = getRpExtCaseIndvEligRecords(rpExtHeaderInfoRecord);
                    if (rpExtCaseIndvEligRecords.length > 0) {
                        // update records in RP_EXT_CASE_INDV_ELIG table
                        updateRpExtCaseIndvEligRecords(rpExtCaseIndvEligRecords);
                    }

                    // Get records from RP_EXT_EDG_FAILURE_RSN table where
                    // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
                    // RP_EXT_SEQ_NUM = SEQ_NUM from ext_header_info
                    rpExtEdgFailureRsnRecords = getRpExtEdgFailureRsnRecords(rpExtHeaderInfoRecord);
                    if (rpExtEdgFailureRsnRecords.length > 0) {
                        // update records in RP_EXT_EDG_FAILURE_RSN table
                        updateRpExtEdgFailureRsnRecords(rpExtEdgFailureRsnRecords);
                    }

                    // Get records from RP_EXT_EMP_IC_APP_EDG_INFO table where
                    // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
                    // RP_EXT_SEQ_NUM = SEQ_NUM from ext_header_info
                    rpExtEmpIcAppEdgInfoRecords = getRpExtEmpIcAppEdgInfoRecords(rpExtHeaderInfoRecord);
                    if (rpExtEmpIcAppEdgInfoRecords.length > 0) {
                        // update records in RP_EXT_EMP_IC_APP_EDG_INFO table
                        updateRpExtEmpIcAppEdgInfoRecords(rpExtEmpIcAppEdgInfoRecords);
                    }

                    // Get records from RP_EXT_FAIR_HEARING table where
                    // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
                    // RP_EXT_SEQ_NUM = SEQ_NUM from ext_header_info
                    rpExtFairHearingRecords = getRpExtFairHearingRecords(rpExtHeaderInfoRecord);
                    if (rpExtFairHearingRecords.length > 0) {
                        // update records in RP_EXT_FAIR_HEARING table
                        updateRpExtFairHearingRecords(rpExtFairHearingRecords);
                    }

                    // Get records from RP_EXT_INDV_DISQ table where
                    // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
                    // RP_EXT_SEQ_NUM = SEQ_NUM from ext_header_info
                    rpExtIndvDisqRecords = getRpExtIndvDisqRecords(rpExtHeaderInfoRecord);
                    if (rpExtIndvDisqRecords.length > 0) {
                        // update records in RP_EXT_INDV_DISQ table
                        updateRpExtIndvDisqRecords(rpExtIndvDisqRecords);
                    }

                    // Get records from RP_EXT_INDV_ELIG_HOSPICE table where
                    // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
                    // RP_EXT_SEQ_NUM = SEQ_NUM from ext_header_info
                    rpExtIndvEligHospiceRecords = getRpExtIndvEligHospiceRecords(rpExtHeaderInfoRecord);
                    if (rpExtIndvEligHospiceRecords.length > 0) {
                        // update records in RP_EXT_INDV_ELIG_HOSPICE table
                        updateRpExtIndvEligHospiceRecords(rpExtIndvEligHospiceRecords);
                    }

                    // Get records from RP_EXT_INTEREST_LIST_INFO table where
                    // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
                    // RP_EXT_SEQ_NUM = SEQ_NUM from ext_header_info
                    rpExtInterestlistInfoRecords = getRpExtInterestlistInfoRecords(rpExtHeaderInfoRecord);
                    if (rpExtInterestlistInfoRecords.length > 0) {
                        // update records in RP_EXT_INTEREST_LIST_INFO table
                        updateRpExtInterestlistInfoRecords(rpExtInterestlistInfoRecords);
                    }

                    // Get records from RP_EXT_LYNCH_RANK_INFO table where
                    // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
                    // RP_EXT_SEQ_NUM = SEQ_NUM from ext_header_info
                    rpExtLynchRankInfoRecords = getRpExtLynchRankInfoRecords(rpExtHeaderInfoRecord);
                    if (rpExtLynchRankInfoRecords.length > 0) {
                        // update records in RP_EXT_LYNCH_RANK_INFO table
                        updateRpExtLynchRankInfoRecords(rpExtLynchRankInfoRecords);
                    }

                    // Get records from RP_EXT_MANAGED_CARE table where
                    // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
                    // RP_EXT_SEQ_NUM = SEQ_NUM from ext_header_info
                    rpExtManagedCareRecords = getRpExtManagedCareRecords(rpExtHeaderInfoRecord);
                    if (rpExtManagedCareRecords.length > 0) {
                        // update records in RP_EXT_MANAGED_CARE table
                        updateRpExtManagedCareRecords(rpExtManagedCareRecords);
                    }

                    // Get records from RP_EXT_MEDICAL_INFO table where
                    // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
                    // RP_EXT_SEQ_NUM = SEQ_NUM from ext_header_info
                    rpExtMedicalInfoRecords = getRpExtMedicalInfoRecords(rpExtHeaderInfoRecord);
                    if (rpExtMedicalInfoRecords.length > 0) {
                        // update records in RP_EXT_MEDICAL_INFO table
                        updateRpExtMedicalInfoRecords(rpExtMedicalInfoRecords);
                    }

                    // Get records from RP_EXT_MNTRG_CNTCTS_INFO table where
                    // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
                    // RP_EXT_SEQ_NUM = SEQ_NUM from ext_header_info
                    rpExtMntrgCntctsInfoRecords = getRpExtMntrgCntctsInfoRecords(rpExtHeaderInfoRecord);
                    if (rpExtMntrgCntctsInfoRecords.length > 0) {
                        // update records in RP_EXT_MNTRG_CNTCTS_INFO table
                        updateRpExtMntrgCntctsInfoRecords(rpExtMntrgCntctsInfoRecords);
                    }

                    // Get records from RP_EXT_NEW_HIRE table where
                    // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
                    // RP_EXT_SEQ_NUM = SEQ_NUM from ext_header_info
                    rpExtNewHireRecords = getRpExtNewHireRecords(rpExtHeaderInfoRecord);
                    if (rpExtNewHireRecords.length > 0) {
                        // update records in RP_EXT_NEW_HIRE table
                        updateRpExtNewHireRecords(rpExtNewHireRecords);
                    }

                    // Get records from RP_EXT_PNA_OLD_INFO table where
                    // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
                    // RP_EXT_SEQ_NUM = SEQ_NUM from ext_header_info
                    rpExtPnaOldInfoRecords = getRpExtPnaOldInfoRecords(rpExtHeaderInfoRecord);
                    if (rpExtPnaOldInfoRecords.length > 0) {
                        // update records in RP_EXT_PNA_OLD_INFO table
                        updateRpExtPnaOldInfoRecords(rpExtPnaOldInfoRecords);
                    }

                    // Get records from RP_EXT_RF_54_1 table where
                    // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
                    // RP_EXT_SEQ_NUM = SEQ_NUM from ext_header_info
                    rpExtRf541Records = getRpExtRf541Records(rpExtHeaderInfoRecord);
                    if (rpExtRf541Records.length > 0) {
                        // update records in RP_EXT_RF_54_1 table
                        updateRpExtRf541Records(rpExtRf541Records);
                    }

                    // Get records from RP_EXT_SDX_EXCEPTION table where
                    // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
                    // RP_EXT_SEQ_NUM = SEQ_NUM from ext_header_info
                    rpExtSdxExceptionRecords = getRpExtSdxExceptionRecords(rpExtHeaderInfoRecord);
                    if (rpExtSdxExceptionRecords.length > 0) {
                        // update records in RP_EXT_SDX_EXCEPTION table
                        updateRpExtSdxExceptionRecords(rpExtSdxExceptionRecords);
                    }

                    // Get records from RP_EXT_SERVICE_DETAILS table where
                    // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
                    // RP_EXT_SEQ_NUM = SEQ_NUM from ext_header_info
                    rpExtServiceDetailsRecords = getRpExtServiceDetailsRecords(rpExtHeaderInfoRecord);
                    if (rpExtServiceDetailsRecords.length > 0) {
                        // update records in RP_EXT_SERVICE_DETAILS table
                        updateRpExtServiceDetailsRecords(rpExtServiceDetailsRecords);
                    }

                    // Get records from RP_EXT_SH_APPTS table where
                    // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
                    // RP_EXT_SEQ_NUM = SEQ_NUM from ext_header_info
                    rpExtShApptsRecords = getRpExtShApptsRecords(rpExtHeaderInfoRecord);
                    if (rpExtShApptsRecords.length > 0) {
                        // update records in RP_EXT_SH_APPTS table
                        updateRpExtShApptsRecords(rpExtShApptsRecords);
                    }

                    // Get records from RP_EXT_SOLQ_INFO table where
                    // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
                    // RP_EXT_SEQ_NUM = SEQ_NUM from ext_header_info
                    rpExtSolqInfoRecords = getRpExtSolqInfoRecords(rpExtHeaderInfoRecord);
                    if (rpExtSolqInfoRecords.length > 0) {
                        // update records in RP_EXT_SOLQ_INFO table
                        updateRpExtSolqInfoRecords(rpExtSolqInfoRecords);
                    }

                    // Get records from RP_EXT_TASK_DETAILS table where
                    // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
                    // RP_EXT_SEQ_NUM = SEQ_NUM from ext_header_info
                    rpExtTaskDetailsRecords = getRpExtTaskDetailsRecords(rpExtHeaderInfoRecord);
                    if (rpExtTaskDetailsRecords.length > 0) {
                        // update records in RP_EXT_TASK_DETAILS table
                        updateRpExtTaskDetailsRecords(rpExtTaskDetailsRecords);
                    }

                    // Get records from RP_EXT_TG200 table where
                    // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
                    // RP_EXT_SEQ_NUM = SEQ_NUM from ext_header_info
                    rpExtTg200Records = getRpExtTg200Records(rpExtHeaderInfoRecord);
                    if (rpExtTg200Records.length > 0) {
                        // update records in RP_EXT_TG200 table
                        updateRpExtTg200Records(rpExtTg200Records);
                    }

                    // Get records from RP_EXT_TG57 table where
                    // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
                    // RP_EXT_SEQ_NUM = SEQ_NUM from ext_header_info
                    rpExtTg57Records = getRpExtTg57Records(rpExtHeaderInfoRecord);
                    if (rpExtTg57Records.length > 0) {
                        // update records in RP_EXT_TG57 table
                        updateRpExtTg57Records(rpExtTg57Records);
                    }

                    // Get records from RP_EXT_TIMELY_DELINQUENT table where
                    // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
                    // RP_EXT_SEQ_NUM = SEQ_NUM from ext_header_info
                    rpExtTimelyDelinquentRecords = getRpExtTimelyDelinquentRecords(rpExtHeaderInfoRecord);
                    if (rpExtTimelyDelinquentRecords.length > 0) {
                        // update records in RP_EXT_TIMELY_DELINQUENT table
                        updateRpExtTimelyDelinquentRecords(rpExtTimelyDelinquentRecords);
                    }

                    // Get records from RP_EXT_TP42_DETAILS table where
                    // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
                    // RP_EXT_SEQ_NUM = SEQ_NUM from ext_header_info
                    rpExtTp42DetailsRecords = getRpExtTp42DetailsRecords(rpExtHeaderInfoRecord);
                    if (rpExtTp42DetailsRecords.length > 0) {
                        // update records in RP_EXT_TP42_DETAILS table
                        updateRpExtTp42DetailsRecords(rpExtTp42DetailsRecords);
                    }

                    // Get records from RP_EXT_TS_208A_4 table where
                    // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
                    // RP_EXT_SEQ_NUM = SEQ_NUM from ext_header_info
                    rpExtTs208A4Records = getRpExtTs208A4Records(rpExtHeaderInfoRecord);
                    if (rpExtTs208A4Records.length > 0) {
                        // update records in RP_EXT_TS_208A_4 table
                        updateRpExtTs208A4Records(rpExtTs208A4Records);
                    }

                    // Get records from RP_EXT_WARRANT_AUDIT table where
                    // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
                    // RP_EXT_SEQ_NUM = SEQ_NUM from ext_header_info
                    rpExtWarrantAuditRecords = getRpExtWarrantAuditRecords(rpExtHeaderInfoRecord);
                    if (rpExtWarrantAuditRecords.length > 0) {
                        // update records in RP_EXT_WARRANT_AUDIT table
                        updateRpExtWarrantAuditRecords(rpExtWarrantAuditRecords);
                    }

                }
                // Headers are stamped only after every detail table has been handled for every
                // header. They are written in one archiveUpdate over the full array selected
                // before the loop, the same cargo objects the loop read sequence numbers from.
                updateRpExtHeaderRecords(rpExtHeaderInfoRecords);
            }

            // Get records from RP_QUEUE table where
            // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
            // COUNTY_CD is one of the job's frequency codes
            rpQueueRecords = getRpQueueRecords();
            // Queue rows are selected even when no header matched, because this step sits outside
            // the header check. The queue query receives the frequency IN-list as its county code.
            if (rpQueueRecords.length > 0) {
                // update records in RP_QUEUE table
                updateRpQueueRecords(rpQueueRecords);
            }

            // Get records from BI_EXT_CANCELLATION table where
            // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
            // CREATE_USER_ID is one of the job's frequency codes
            biExtCancellationRecords = getBiExtCancellationRecords();
            // Each of the ten BI tables is selected once, with the frequency IN-list as create
            // user id. Only cancellation and FS register also carry archiveDate as create date;
            // the other eight set no date besides the archive date.
            if (biExtCancellationRecords.length > 0) {
                // update records in BI_EXT_CANCELLATION table
                updateBiExtCancellationRecords(biExtCancellationRecords);
            }

            // Get records from BI_EXT_CCDMI_ISSUANCE table where
            // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
            // CREATE_USER_ID is one of the job's frequency codes
            biExtCcdmiIssuanceRecords = getBiExtCcdmiIssuanceRecords();
            if (biExtCcdmiIssuanceRecords.length > 0) {
                // update records in BI_EXT_CCDMI_ISSUANCE table
                updateBiExtCcdmiIssuanceRecords(biExtCcdmiIssuanceRecords);
            }

            // Get records from BI_EXT_CCDMI_RETURNED table where
            // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
            // CREATE_USER_ID is one of the job's frequency codes
            biExtCcdmiReturnedRecords = getBiExtCcdmiReturnedRecords();
            if (biExtCcdmiReturnedRecords.length > 0) {
                // update records in BI_EXT_CCDMI_RETURNED table
                updateBiExtCcdmiReturnedRecords(biExtCcdmiReturnedRecords);
            }

            // Get records from BI_EXT_EXCEPTION table where
            // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
            // CREATE_USER_ID is one of the job's frequency codes
            biExtExceptionRecords = getBiExtExceptionRecords();
            if (biExtExceptionRecords.length > 0) {
                // update records in BI_EXT_EXCEPTION table
                updateBiExtExceptionRecords(biExtExceptionRecords);
            }

            // Get records from BI_EXT_FS_REGISTER table where
            // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
            // CREATE_USER_ID is one of the job's frequency codes
            biExtFsRegisterRecords = getBiExtFsRegisterRecords();
            if (biExtFsRegisterRecords.length > 0) {
                // update records in BI_EXT_FS_REGISTER table
                updateBiExtFsRegisterRecords(biExtFsRegisterRecords);
            }

            // Get records from BI_EXT_FS_SUMMARY table where
            // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
            // CREATE_USER_ID is one of the job's frequency codes
            biExtFsSummaryRecords = getBiExtFsSummaryRecords();
            if (biExtFsSummaryRecords.length > 0) {
                // update records in BI_EXT_FS_SUMMARY table
                updateBiExtFsSummaryRecords(biExtFsSummaryRecords);
            }

            // Get records from BI_EXT_TANF_CANCELLATION table where
            // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
            // CREATE_USER_ID is one of the job's frequency codes
            biExtTanfCancellationRecords = getBiExtTanfCancellationRecords();
            if (biExtTanfCancellationRecords.length > 0) {
                // update records in BI_EXT_TANF_CANCELLATION table
                updateBiExtTanfCancellationRecords(biExtTanfCancellationRecords);
            }

            // Get records from BI_EXT_TANF_REGISTER table where
            // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
            // CREATE_USER_ID is one of the job's frequency codes
            biExtTanfRegisterRecords = getBiExtTanfRegisterRecords();
            if (biExtTanfRegisterRecords.length > 0) {
                // update records in BI_EXT_TANF_REGISTER table
                updateBiExtTanfRegisterRecords(biExtTanfRegisterRecords);
            }

            // Get records from BI_EXT_WARRANT_CANCEL table where
            // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
            // CREATE_USER_ID is one of the job's frequency codes
            biExtWarrantCancelRecords = getBiExtWarrantCancelRecords();
            if (biExtWarrantCancelRecords.length > 0) {
                // update records in BI_EXT_WARRANT_CANCEL table
                updateBiExtWarrantCancelRecords(biExtWarrantCancelRecords);
            }

            // Get records from BI_EXT_WARRANT_REGISTER table where
            // ARCHIVE_DT = '2999-12-31 00:00:00.0' and
            // CREATE_USER_ID is one of the job's frequency codes
            biExtWarrantRegisterRecords = getBiExtWarrantRegisterRecords();
            if (biExtWarrantRegisterRecords.length > 0) {
                // update records in BI_EXT_WARRANT_REGISTER table
                updateBiExtWarrantRegisterRecords(biExtWarrantRegisterRecords);
            }

        } catch (Exception e) {
            // Wraps every failure, including ApplicationExceptions already thrown by the helpers,
            // into a new ApplicationException. Its message is this text followed directly by the
            // inner message, so a helper failure shows both messages joined together.
            throw new ApplicationException("Error while archiving records" + e.getMessage());
        }
    }

    /**
     * Selects unarchived header rows for the current frequency group and cutoff. One criteria
     * cargo carries the frequency IN-list, archiveDate as extract date and the 2999-12-31 archive
     * date, and the shared finder runs with it. frequencyCode and archiveDate must already be set,
     * which archive() does before calling this.
     */
    private RpExtHeaderInfoCargo[] getRpExtHeaderInfoRecords() throws ApplicationException {
        RpExtHeaderInfoCargo[] retRecords = null;
        RpExtHeaderInfoCargo[] params = {
                new RpExtHeaderInfoCargo()
        };

        try {
            // The collection is built once and kept in the field, because updateRpExtHeaderRecords
            // writes the stamped rows back through this same object.
            if (rpExtHeaderInfoCollection == null) {
                rpExtHeaderInfoCollection = new RpExtHeaderInfoCollection(connection);
                // Handling dao exceptions
                rpExtHeaderInfoCollection.setEJBSupported(false);
            }
            params[0].setFrequencyCd(frequencyCode);
            params[0].setExtractDt(archiveDate);
            // The criteria carry this far-future archive date. The update methods later overwrite
            // ARCHIVE_DT with currentDate, so stamped rows no longer hold the value they were
            // selected by.
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

            // The cast expects the collection to return an RpExtHeaderInfoCargo array. Any other
            // runtime type raises ClassCastException, which the catch wraps with this method's
            // message.
            retRecords = (RpExtHeaderInfoCargo[]) rpExtHeaderInfoCollection.select(ARCHIVAL_FINDER_NAME, params);

        } catch (Exception e) {
            throw new ApplicationException("Error while getting Archival records from RP_EXT_HEADER_INFO table .." + e.getMessage());
        }
        return retRecords;
    }

    /**
     * Stamps every selected header with the run date and writes them all back in one batch.
     * archive() calls it only with a non-empty array, after getRpExtHeaderInfoRecords has created
     * the collection.
     */
    private void updateRpExtHeaderRecords(RpExtHeaderInfoCargo[] rpExtHeaderInfoRecords) throws ApplicationException {
        try {
            for (int i = 0; i < rpExtHeaderInfoRecords.length; i++) {
                // The cargo objects are changed in place, so the caller's array also holds the new
                // archive date after this returns.
                rpExtHeaderInfoRecords[i].setArchiveDt(this.currentDate);
            }
            // setResults loads the stamped cargos. archiveUpdate then receives the collection
            // itself, so it works on whatever setResults just loaded, and the two calls must stay
            // in this order.
            rpExtHeaderInfoCollection.setResults(rpExtHeaderInfoRecords);
            rpExtHeaderInfoCollection.archiveUpdate(rpExtHeaderInfoCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in RP_EXT_HEADER_INFO table records " + e.getMessage());
        }
    }

    /**
     * Selects queue rows for the frequency group by putting the IN-list string into the county
     * code of the criteria, together with the far-future archive date. No extract or create date
     * is set on these criteria.
     */
    private RpQueueCargo[] getRpQueueRecords() throws ApplicationException {
        RpQueueCargo[] retRecords = null;
        RpQueueCargo[] params = {
                new RpQueueCargo()
        };

        // Unlike the header and detail getters, the criteria here are filled before the try. Only
        // collection creation and the select are wrapped with this method's message.
        params[0].setCountyCd(frequencyCode);
        params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

        try {
            if (rpQueueCollection == null) {
                rpQueueCollection = new RpQueueCollection(connection);
                // Handling dao exceptions
                rpQueueCollection.setEJBSupported(false);
            }
            retRecords = (RpQueueCargo[]) rpQueueCollection.select(ARCHIVAL_FINDER_NAME, params);

        } catch (Exception e) {
            throw new ApplicationException("Error while getting records from RpQueue table " + e.getMessage());
        }

        return retRecords;
    }

    /**
     * Stamps each queue row with the run date and writes the batch through rpQueueCollection,
     * which getRpQueueRecords created earlier in the same run.
     */
    private void updateRpQueueRecords(RpQueueCargo[] rpQueueRecords) throws ApplicationException {
        try {
            for (int i = 0; i < rpQueueRecords.length; i++) {
                rpQueueRecords[i].setArchiveDt(this.currentDate);
            }
            rpQueueCollection.setResults(rpQueueRecords);
            rpQueueCollection.archiveUpdate(rpQueueCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in RP_EXT_BI_INFO table records " + e.getMessage());
        }
    }

    /**
     * Selects the BI info rows that belong to one header. The header's getRpExtSeqNum value goes
     * into seqNum, next to the far-future archive date. For a header returning 42, the criteria
     * hold 42 and 2999-12-31 00:00:00.0. The method runs once for every header row.
     */
    private RpExtBiInfoCargo[] getRpExtBiInfoRecords(RpExtHeaderInfoCargo rpExtHeaderInfoRecord) throws ApplicationException {
        RpExtBiInfoCargo[] retRecords = null;
        RpExtBiInfoCargo[] params = {
                new RpExtBiInfoCargo()
        };

        try {
            if (rpExtBiInfoCollection == null) {
                rpExtBiInfoCollection = new RpExtBiInfoCollection(connection);
                // Handling dao exceptions
                rpExtBiInfoCollection.setEJBSupported(false);
            }
            params[0].setSeqNum(rpExtHeaderInfoRecord.getRpExtSeqNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

            retRecords = (RpExtBiInfoCargo[]) rpExtBiInfoCollection.select(ARCHIVAL_FINDER_NAME, params);

        } catch (Exception e) {
            throw new ApplicationException("Error while getting Archival records from RP_EXT_BI_INFO table .." + e.getMessage());
        }
        return retRecords;
    }

    /**
     * Stamps the BI info rows found for the current header. The collection's results are set to
     * this header's rows just before archiveUpdate, so each header's batch is written on its own.
     */
    private void updateRpExtBiInfoRecords(RpExtBiInfoCargo[] rpExtBiInfoRecords) throws ApplicationException {
        try {
            for (int i = 0; i < rpExtBiInfoRecords.length; i++) {
                rpExtBiInfoRecords[i].setArchiveDt(this.currentDate);
            }
            rpExtBiInfoCollection.setResults(rpExtBiInfoRecords);
            rpExtBiInfoCollection.archiveUpdate(rpExtBiInfoCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in RP_EXT_BI_INFO table records " + e.getMessage());
        }
    }

    /**
     * Selects batch schedule rows for one header. The sequence number goes into rpExtSeqNum rather
     * than seqNum, with the far-future archive date beside it.
     */
    private RpExtBatchSchCargo[] getRpExtBatchSchRecords(RpExtHeaderInfoCargo rpExtHeaderInfoRecord) throws ApplicationException {
        RpExtBatchSchCargo[] retRecords = null;
        RpExtBatchSchCargo[] params = {
                new RpExtBatchSchCargo()
        };

        try {
            if (rpExtBatchSchCollection == null) {
                rpExtBatchSchCollection = new RpExtBatchSchCollection(connection);
                // Handling dao exceptions
                rpExtBatchSchCollection.setEJBSupported(false);
            }
            params[0].setRpExtSeqNum(rpExtHeaderInfoRecord.getRpExtSeqNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

            retRecords = (RpExtBatchSchCargo[]) rpExtBatchSchCollection.select(ARCHIVAL_FINDER_NAME, params);

        } catch (Exception e) {
            throw new ApplicationException("Error while getting Archival records from RP_EXT_BATCH_SCH table .." + e.getMessage());
        }
        return retRecords;
    }

    /**
     * Stamps and writes back the batch schedule rows found for the current header. With three rows
     * returned, all three receive currentDate and a single archiveUpdate call writes them.
     */
    private void updateRpExtBatchSchRecords(RpExtBatchSchCargo[] rpExtBatchSchRecords) throws ApplicationException {
        try {
            for (int i = 0; i < rpExtBatchSchRecords.length; i++) {
                rpExtBatchSchRecords[i].setArchiveDt(this.currentDate);
            }
            rpExtBatchSchCollection.setResults(rpExtBatchSchRecords);
            rpExtBatchSchCollection.archiveUpdate(rpExtBatchSchCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in RP_EXT_BATCH_SCH table records " + e.getMessage());
        }
    }

    /**
     * Selects recoup rows for one header by rpExtSeqNum. getRpExtSeqNum is called inside the try,
     * so a null header surfaces as this method's ApplicationException rather than as a bare
     * exception.
     */
    private RpExtBiRecoupCargo[] getRpExtBiRecoupRecords(RpExtHeaderInfoCargo rpExtHeaderInfoRecord) throws ApplicationException {
        RpExtBiRecoupCargo[] retRecords = null;
        RpExtBiRecoupCargo[] params = {
                new RpExtBiRecoupCargo()
        };

        try {
            if (rpExtBiRecoupCollection == null) {
                rpExtBiRecoupCollection = new RpExtBiRecoupCollection(connection);
                // Handling dao exceptions
                rpExtBiRecoupCollection.setEJBSupported(false);
            }
            params[0].setRpExtSeqNum(rpExtHeaderInfoRecord.getRpExtSeqNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

            retRecords = (RpExtBiRecoupCargo[]) rpExtBiRecoupCollection.select(ARCHIVAL_FINDER_NAME, params);

        } catch (Exception e) {
            throw new ApplicationException("Error while getting Archival records from RP_EXT_BI_RECOUP table .." + e.getMessage());
        }
        return retRecords;
    }

    /**
     * Stamps the recoup rows of the current header and writes them through the collection that
     * getRpExtBiRecoupRecords created on the first header.
     */
    private void updateRpExtBiRecoupRecords(RpExtBiRecoupCargo[] rpExtBiRecoupRecords) throws ApplicationException {
        try {
            for (int i = 0; i < rpExtBiRecoupRecords.length; i++) {
                rpExtBiRecoupRecords[i].setArchiveDt(this.currentDate);
            }
            rpExtBiRecoupCollection.setResults(rpExtBiRecoupRecords);
            rpExtBiRecoupCollection.archiveUpdate(rpExtBiRecoupCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in RP_EXT_BI_RECOUP table records " + e.getMessage());
        }
    }

    /**
     * Selects case rows for one header by rpExtSeqNum and the far-future archive date. The
     * collection is created on the first header only and reused for every later one.
     */
    private RpExtCaseCargo[] getRpExtCaseRecords(RpExtHeaderInfoCargo rpExtHeaderInfoRecord) throws ApplicationException {
        RpExtCaseCargo[] retRecords = null;
        RpExtCaseCargo[] params = {
                new RpExtCaseCargo()
        };

        try {
            if (rpExtCaseCollection == null) {
                rpExtCaseCollection = new RpExtCaseCollection(connection);
                // Handling dao exceptions
                rpExtCaseCollection.setEJBSupported(false);
            }
            params[0].setRpExtSeqNum(rpExtHeaderInfoRecord.getRpExtSeqNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

            retRecords = (RpExtCaseCargo[]) rpExtCaseCollection.select(ARCHIVAL_FINDER_NAME, params);

        } catch (Exception e) {
            throw new ApplicationException("Error while getting Archival records from RP_EXT_BI_RECOUP table .." + e.getMessage());
        }
        return retRecords;
    }

    /**
     * Stamps the case rows of the current header with currentDate, the same value used for every
     * table in this run, and writes them in one archiveUpdate.
     */
    private void updateRpExtCaseRecords(RpExtCaseCargo[] rpExtCaseRecords) throws ApplicationException {
        try {
            for (int i = 0; i < rpExtCaseRecords.length; i++) {
                rpExtCaseRecords[i].setArchiveDt(this.currentDate);
            }
            rpExtCaseCollection.setResults(rpExtCaseRecords);
            rpExtCaseCollection.archiveUpdate(rpExtCaseCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in RP_EXT_BI_RECOUP table records " + e.getMessage());
        }
    }

    /**
     * Selects case admin review rows for one header, copying the header's sequence number into
     * seqNum, the same field BI info uses.
     */
    private RpExtCaseAdminReviewCargo[] getRpExtCaseAdminReviewRecords(RpExtHeaderInfoCargo rpExtHeaderInfoRecord) throws ApplicationException {
        RpExtCaseAdminReviewCargo[] retRecords = null;
        RpExtCaseAdminReviewCargo[] params = {
                new RpExtCaseAdminReviewCargo()
        };

        try {
            if (rpExtCaseAdminReviewCollection == null) {
                rpExtCaseAdminReviewCollection = new RpExtCaseAdminReviewCollection(connection);
                // Handling dao exceptions
                rpExtCaseAdminReviewCollection.setEJBSupported(false);
            }
            params[0].setSeqNum(rpExtHeaderInfoRecord.getRpExtSeqNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

            retRecords = (RpExtCaseAdminReviewCargo[]) rpExtCaseAdminReviewCollection.select(ARCHIVAL_FINDER_NAME, params);

        } catch (Exception e) {
            throw new ApplicationException("Error while getting Archival records from RP_EXT_BI_RECOUP table .." + e.getMessage());
        }
        return retRecords;
    }

    /**
     * Stamps the case admin review rows of the current header and writes them back. It depends on
     * rpExtCaseAdminReviewCollection having been created by the getter.
     */
    private void updateRpExtCaseAdminReviewRecords(RpExtCaseAdminReviewCargo[] rpExtCaseAdminReviewRecords) throws ApplicationException {
        try {
            for (int i = 0; i < rpExtCaseAdminReviewRecords.length; i++) {
                rpExtCaseAdminReviewRecords[i].setArchiveDt(this.currentDate);
            }
            rpExtCaseAdminReviewCollection.setResults(rpExtCaseAdminReviewRecords);
            rpExtCaseAdminReviewCollection.archiveUpdate(rpExtCaseAdminReviewCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in RP_EXT_BI_RECOUP table records " + e.getMessage());
        }
    }

    /**
     * Selects case eligibility rows for one header by rpExtSeqNum and the far-future archive date.
     */
    private RpExtCaseEligibilityCargo[] getRpExtCaseEligibilityRecords(RpExtHeaderInfoCargo rpExtHeaderInfoRecord) throws ApplicationException {
        RpExtCaseEligibilityCargo[] retRecords = null;
        RpExtCaseEligibilityCargo[] params = {
                new RpExtCaseEligibilityCargo()
        };

        try {
            if (rpExtCaseEligibilityCollection == null) {
                rpExtCaseEligibilityCollection = new RpExtCaseEligibilityCollection(connection);
                // Handling dao exceptions
                rpExtCaseEligibilityCollection.setEJBSupported(false);
            }
            params[0].setRpExtSeqNum(rpExtHeaderInfoRecord.getRpExtSeqNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

            retRecords = (RpExtCaseEligibilityCargo[]) rpExtCaseEligibilityCollection.select(ARCHIVAL_FINDER_NAME, params);

        } catch (Exception e) {
            throw new ApplicationException("Error while getting Archival records from RP_EXT_CASE_ELIGIBILITY table .." + e.getMessage());
        }
        return retRecords;
    }

    /**
     * Stamps the case eligibility rows of the current header. The loop mutates the cargos that
     * setResults then hands to the collection.
     */
    private void updateRpExtCaseEligibilityRecords(RpExtCaseEligibilityCargo[] rpExtCaseEligibilityRecords) throws ApplicationException {
        try {
            for (int i = 0; i < rpExtCaseEligibilityRecords.length; i++) {
                rpExtCaseEligibilityRecords[i].setArchiveDt(this.currentDate);
            }
            rpExtCaseEligibilityCollection.setResults(rpExtCaseEligibilityRecords);
            rpExtCaseEligibilityCollection.archiveUpdate(rpExtCaseEligibilityCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in RP_EXT_CASE_ELIGIBILITY table records " + e.getMessage());
        }
    }

    /**
     * Selects case individual rows for one header by rpExtSeqNum. If the select fails, the wrapped
     * message names RP_EXT_CASE_INDIVIDUAL, and archive() adds its own prefix in front.
     */
    private RpExtCaseIndividualCargo[] getRpExtCaseIndividualRecords(RpExtHeaderInfoCargo rpExtHeaderInfoRecord) throws ApplicationException {
        RpExtCaseIndividualCargo[] retRecords = null;
        RpExtCaseIndividualCargo[] params = {
                new RpExtCaseIndividualCargo()
        };

        try {
            if (rpExtCaseIndividualCollection == null) {
                rpExtCaseIndividualCollection = new RpExtCaseIndividualCollection(connection);
                // Handling dao exceptions
                rpExtCaseIndividualCollection.setEJBSupported(false);
            }
            params[0].setRpExtSeqNum(rpExtHeaderInfoRecord.getRpExtSeqNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

            retRecords = (RpExtCaseIndividualCargo[]) rpExtCaseIndividualCollection.select(ARCHIVAL_FINDER_NAME, params);

        } catch (Exception e) {
            throw new ApplicationException("Error while getting Archival records from RP_EXT_CASE_INDIVIDUAL table .." + e.getMessage());
        }
        return retRecords;
    }

    /**
     * Stamps the case individual rows of the current header and writes them in one batch.
     */
    private void updateRpExtCaseIndividualRecords(RpExtCaseIndividualCargo[] rpExtCaseIndividualRecords) throws ApplicationException {
        try {
            for (int i = 0; i < rpExtCaseIndividualRecords.length; i++) {
                rpExtCaseIndividualRecords[i].setArchiveDt(this.currentDate);
            }
            rpExtCaseIndividualCollection.setResults(rpExtCaseIndividualRecords);
            rpExtCaseIndividualCollection.archiveUpdate(rpExtCaseIndividualCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in RP_EXT_CASE_INDIVIDUAL table records " + e.getMessage());
        }
    }

    /**
     * Selects individual eligibility rows for one header, matched on rpExtSeqNum and the
     * far-future archive date.
     */
    private RpExtCaseIndvEligCargo[] getRpExtCaseIndvEligRecords(RpExtHeaderInfoCargo rpExtHeaderInfoRecord) throws ApplicationException {
        RpExtCaseIndvEligCargo[] retRecords = null;
        RpExtCaseIndvEligCargo[] params = {
                new RpExtCaseIndvEligCargo()
        };

        try {
            if (rpExtCaseIndvEligCollection == null) {
                rpExtCaseIndvEligCollection = new RpExtCaseIndvEligCollection(connection);
                // Handling dao exceptions
                rpExtCaseIndvEligCollection.setEJBSupported(false);
            }
            params[0].setRpExtSeqNum(rpExtHeaderInfoRecord.getRpExtSeqNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

            retRecords = (RpExtCaseIndvEligCargo[]) rpExtCaseIndvEligCollection.select(ARCHIVAL_FINDER_NAME, params);

        } catch (Exception e) {
            throw new ApplicationException("Error while getting Archival records from RP_EXT_CASE_INDV_ELIG table .." + e.getMessage());
        }
        return retRecords;
    }

    /**
     * Stamps the individual eligibility rows of the current header and writes them through the
     * reused collection.
     */
    private void updateRpExtCaseIndvEligRecords(RpExtCaseIndvEligCargo[] rpExtCaseIndvEligRecords) throws ApplicationException {
        try {
            for (int i = 0; i < rpExtCaseIndvEligRecords.length; i++) {
                rpExtCaseIndvEligRecords[i].setArchiveDt(this.currentDate);
            }
            rpExtCaseIndvEligCollection.setResults(rpExtCaseIndvEligRecords);
            rpExtCaseIndvEligCollection.archiveUpdate(rpExtCaseIndvEligCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in RP_EXT_CASE_INDV_ELIG table records " + e.getMessage());
        }
    }

    /**
     * Selects EDG failure reason rows for one header by rpExtSeqNum. A new criteria cargo is built
     * on every call, so no value carries over from the previous header.
     */
    private RpExtEdgFailureRsnCargo[] getRpExtEdgFailureRsnRecords(RpExtHeaderInfoCargo rpExtHeaderInfoRecord) throws ApplicationException {
        RpExtEdgFailureRsnCargo[] retRecords = null;
        RpExtEdgFailureRsnCargo[] params = {
                new RpExtEdgFailureRsnCargo()
        };

        try {
            if (rpExtEdgFailureRsnCollection == null) {
                rpExtEdgFailureRsnCollection = new RpExtEdgFailureRsnCollection(connection);
                // Handling dao exceptions
                rpExtEdgFailureRsnCollection.setEJBSupported(false);
            }
            params[0].setRpExtSeqNum(rpExtHeaderInfoRecord.getRpExtSeqNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

            retRecords = (RpExtEdgFailureRsnCargo[]) rpExtEdgFailureRsnCollection.select(ARCHIVAL_FINDER_NAME, params);

        } catch (Exception e) {
            throw new ApplicationException("Error while getting Archival records from RP_EXT_EDG_FAILURE_RSN table .." + e.getMessage());
        }
        return retRecords;
    }

    /**
     * Stamps the EDG failure reason rows of the current header and writes them back.
     */
    private void updateRpExtEdgFailureRsnRecords(RpExtEdgFailureRsnCargo[] rpExtEdgFailureRsnRecords) throws ApplicationException {
        try {
            for (int i = 0; i < rpExtEdgFailureRsnRecords.length; i++) {
                rpExtEdgFailureRsnRecords[i].setArchiveDt(this.currentDate);
            }
            rpExtEdgFailureRsnCollection.setResults(rpExtEdgFailureRsnRecords);
            rpExtEdgFailureRsnCollection.archiveUpdate(rpExtEdgFailureRsnCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in RP_EXT_EDG_FAILURE_RSN table records " + e.getMessage());
        }
    }

    /**
     * Selects rows of the EMP IC application EDG table for one header by rpExtSeqNum and the
     * far-future archive date.
     */
    private RpExtEmpIcAppEdgInfoCargo[] getRpExtEmpIcAppEdgInfoRecords(RpExtHeaderInfoCargo rpExtHeaderInfoRecord) throws ApplicationException {
        RpExtEmpIcAppEdgInfoCargo[] retRecords = null;
        RpExtEmpIcAppEdgInfoCargo[] params = {
                new RpExtEmpIcAppEdgInfoCargo()
        };

        try {
            if (rpExtEmpIcAppEdgInfoCollection == null) {
                rpExtEmpIcAppEdgInfoCollection = new RpExtEmpIcAppEdgInfoCollection(connection);
                // Handling dao exceptions
                rpExtEmpIcAppEdgInfoCollection.setEJBSupported(false);
            }
            params[0].setRpExtSeqNum(rpExtHeaderInfoRecord.getRpExtSeqNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

            retRecords = (RpExtEmpIcAppEdgInfoCargo[]) rpExtEmpIcAppEdgInfoCollection.select(ARCHIVAL_FINDER_NAME, params);

        } catch (Exception e) {
            throw new ApplicationException("Error while getting Archival records from RP_EXT_EMP_IC_APP_EDG_INFO- table .." + e.getMessage());
        }
        return retRecords;
    }

    /**
     * Stamps those EMP IC application EDG rows with currentDate and writes them in one
     * archiveUpdate.
     */
    private void updateRpExtEmpIcAppEdgInfoRecords(RpExtEmpIcAppEdgInfoCargo[] rpExtEmpIcAppEdgInfoRecords) throws ApplicationException {
        try {
            for (int i = 0; i < rpExtEmpIcAppEdgInfoRecords.length; i++) {
                rpExtEmpIcAppEdgInfoRecords[i].setArchiveDt(this.currentDate);
            }
            rpExtEmpIcAppEdgInfoCollection.setResults(rpExtEmpIcAppEdgInfoRecords);
            rpExtEmpIcAppEdgInfoCollection.archiveUpdate(rpExtEmpIcAppEdgInfoCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in RP_EXT_EMP_IC_APP_EDG_INFO table records " + e.getMessage());
        }
    }

    /**
     * Selects fair hearing rows for one header by rpExtSeqNum. It is the ninth detail select made
     * for each header.
     */
    private RpExtFairHearingCargo[] getRpExtFairHearingRecords(RpExtHeaderInfoCargo rpExtHeaderInfoRecord) throws ApplicationException {
        RpExtFairHearingCargo[] retRecords = null;
        RpExtFairHearingCargo[] params = {
                new RpExtFairHearingCargo()
        };

        try {
            if (rpExtFairHearingCollection == null) {
                rpExtFairHearingCollection = new RpExtFairHearingCollection(connection);
                // Handling dao exceptions
                rpExtFairHearingCollection.setEJBSupported(false);
            }
            params[0].setRpExtSeqNum(rpExtHeaderInfoRecord.getRpExtSeqNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

            retRecords = (RpExtFairHearingCargo[]) rpExtFairHearingCollection.select(ARCHIVAL_FINDER_NAME, params);


        } catch (Exception e) {
            throw new ApplicationException("Error while getting Archival records from RP_EXT_FAIR_HEARING table .." + e.getMessage());
        }
        return retRecords;
    }

    /**
     * Stamps the fair hearing rows of the current header. Because the array elements are mutated
     * in place, archive()'s local array also shows the new date.
     */
    private void updateRpExtFairHearingRecords(RpExtFairHearingCargo[] rpExtFairHearingRecords) throws ApplicationException {
        try {
            for (int i = 0; i < rpExtFairHearingRecords.length; i++) {
                rpExtFairHearingRecords[i].setArchiveDt(this.currentDate);
            }
            rpExtFairHearingCollection.setResults(rpExtFairHearingRecords);
            rpExtFairHearingCollection.archiveUpdate(rpExtFairHearingCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in RP_EXT_FAIR_HEARING table records " + e.getMessage());
        }
    }

    /**
     * Selects individual disqualification rows for one header by rpExtSeqNum and the far-future
     * archive date.
     */
    private RpExtIndvDisqCargo[] getRpExtIndvDisqRecords(RpExtHeaderInfoCargo rpExtHeaderInfoRecord) throws ApplicationException {
        RpExtIndvDisqCargo[] retRecords = null;
        RpExtIndvDisqCargo[] params = {
                new RpExtIndvDisqCargo()
        };

        try {
            if (rpExtIndvDisqCollection == null) {
                rpExtIndvDisqCollection = new RpExtIndvDisqCollection(connection);
                // Handling dao exceptions
                rpExtIndvDisqCollection.setEJBSupported(false);
            }
            params[0].setRpExtSeqNum(rpExtHeaderInfoRecord.getRpExtSeqNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

            retRecords = (RpExtIndvDisqCargo[]) rpExtIndvDisqCollection.select(ARCHIVAL_FINDER_NAME, params);
        } catch (Exception e) {
            throw new ApplicationException("Error while getting Archival records from RP_EXT_INDV_DISQ table .." + e.getMessage());
        }
        return retRecords;
    }

    /**
     * Stamps the disqualification rows of the current header and writes them through the
     * collection built by the getter.
     */
    private void updateRpExtIndvDisqRecords(RpExtIndvDisqCargo[] rpExtIndvDisqRecords) throws ApplicationException {
        try {
            for (int i = 0; i < rpExtIndvDisqRecords.length; i++) {
                rpExtIndvDisqRecords[i].setArchiveDt(this.currentDate);
            }
            rpExtIndvDisqCollection.setResults(rpExtIndvDisqRecords);
            rpExtIndvDisqCollection.archiveUpdate(rpExtIndvDisqCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in RP_EXT_INDV_DISQ table records " + e.getMessage());
        }
    }

    /**
     * Selects hospice eligibility rows for one header, matched on rpExtSeqNum and the far-future
     * archive date.
     */
    private RpExtIndvEligHospiceCargo[] getRpExtIndvEligHospiceRecords(RpExtHeaderInfoCargo rpExtHeaderInfoRecord)
            throws ApplicationException {
        RpExtIndvEligHospiceCargo[] retRecords = null;
        RpExtIndvEligHospiceCargo[] params = {
                new RpExtIndvEligHospiceCargo()
        };

        try {
            if (rpExtIndvEligHospiceCollection == null) {
                rpExtIndvEligHospiceCollection = new RpExtIndvEligHospiceCollection(connection);
                // Handling dao exceptions
                rpExtIndvEligHospiceCollection.setEJBSupported(false);
            }
            params[0].setRpExtSeqNum(rpExtHeaderInfoRecord.getRpExtSeqNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

            retRecords = (RpExtIndvEligHospiceCargo[]) rpExtIndvEligHospiceCollection.select(ARCHIVAL_FINDER_NAME, params);
        } catch (Exception e) {
            throw new ApplicationException("Error while getting Archival records from RP_EXT_INDV_ELIG_HOSPICE table .." + e.getMessage());
        }
        return retRecords;
    }

    /**
     * Stamps the hospice eligibility rows of the current header and writes them in one batch.
     */
    private void updateRpExtIndvEligHospiceRecords(RpExtIndvEligHospiceCargo[] rpExtIndvEligHospiceRecords) throws ApplicationException {
        try {
            for (int i = 0; i < rpExtIndvEligHospiceRecords.length; i++) {
                rpExtIndvEligHospiceRecords[i].setArchiveDt(this.currentDate);
            }
            rpExtIndvEligHospiceCollection.setResults(rpExtIndvEligHospiceRecords);
            rpExtIndvEligHospiceCollection.archiveUpdate(rpExtIndvEligHospiceCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in RP_EXT_INDV_ELIG_HOSPICE table records " + e.getMessage());
        }
    }

    /**
     * Selects interest list rows for one header by rpExtSeqNum. On the first header it also
     * creates the collection and turns EJB support off.
     */
    private RpExtInterestlistInfoCargo[] getRpExtInterestlistInfoRecords(RpExtHeaderInfoCargo rpExtHeaderInfoRecord)
            throws ApplicationException {
        RpExtInterestlistInfoCargo[] retRecords = null;
        RpExtInterestlistInfoCargo[] params = {
                new RpExtInterestlistInfoCargo()
        };

        try {
            if (rpExtInterestlistInfoCollection == null) {
                rpExtInterestlistInfoCollection = new RpExtInterestlistInfoCollection(connection);
                // Handling dao exceptions
                rpExtInterestlistInfoCollection.setEJBSupported(false);
            }
            params[0].setRpExtSeqNum(rpExtHeaderInfoRecord.getRpExtSeqNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

            retRecords = (RpExtInterestlistInfoCargo[]) rpExtInterestlistInfoCollection.select(ARCHIVAL_FINDER_NAME, params);
        } catch (Exception e) {
            throw new ApplicationException("Error while getting Archival records from RP_EXT_INTEREST_LIST_INFO table .." + e.getMessage());
        }
        return retRecords;
    }

    /**
     * Stamps the interest list rows of the current header and writes them back through the same
     * collection.
     */
    private void updateRpExtInterestlistInfoRecords(RpExtInterestlistInfoCargo[] rpExtInterestlistInfoRecords)
            throws ApplicationException {
        try {
            for (int i = 0; i < rpExtInterestlistInfoRecords.length; i++) {
                rpExtInterestlistInfoRecords[i].setArchiveDt(this.currentDate);
            }
            rpExtInterestlistInfoCollection.setResults(rpExtInterestlistInfoRecords);
            rpExtInterestlistInfoCollection.archiveUpdate(rpExtInterestlistInfoCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in RP_EXT_INTEREST_LIST_INFO table records " + e.getMessage());
        }
    }

    /**
     * Selects LynchRankInfo rows for one header by rpExtSeqNum and the far-future archive date.
     */
    private RpExtLynchRankInfoCargo[] getRpExtLynchRankInfoRecords(RpExtHeaderInfoCargo rpExtHeaderInfoRecord)
            throws ApplicationException {
        RpExtLynchRankInfoCargo[] retRecords = null;
        RpExtLynchRankInfoCargo[] params = {
                new RpExtLynchRankInfoCargo()
        };

        try {
            if (rpExtLynchRankInfoCollection == null) {
                rpExtLynchRankInfoCollection = new RpExtLynchRankInfoCollection(connection);
                // Handling dao exceptions
                rpExtLynchRankInfoCollection.setEJBSupported(false);
            }
            params[0].setRpExtSeqNum(rpExtHeaderInfoRecord.getRpExtSeqNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

            retRecords = (RpExtLynchRankInfoCargo[]) rpExtLynchRankInfoCollection.select(ARCHIVAL_FINDER_NAME, params);
        } catch (Exception e) {
            throw new ApplicationException("Error while getting Archival records from RP_EXT_LYNCH_RANK_INFO table .." + e.getMessage());
        }
        return retRecords;
    }

    /**
     * Stamps the LynchRankInfo rows of the current header and writes them in one archiveUpdate.
     */
    private void updateRpExtLynchRankInfoRecords(RpExtLynchRankInfoCargo[] rpExtLynchRankInfoRecords)
            throws ApplicationException {
        try {
            for (int i = 0; i < rpExtLynchRankInfoRecords.length; i++) {
                rpExtLynchRankInfoRecords[i].setArchiveDt(this.currentDate);
            }
            rpExtLynchRankInfoCollection.setResults(rpExtLynchRankInfoRecords);
            rpExtLynchRankInfoCollection.archiveUpdate(rpExtLynchRankInfoCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in RP_EXT_LYNCH_RANK_INFO table records " + e.getMessage());
        }
    }

    /**
     * Selects managed care rows for one header by rpExtSeqNum. A failure here is wrapped and stops
     * the rest of the pass.
     */
    private RpExtManagedCareCargo[] getRpExtManagedCareRecords(RpExtHeaderInfoCargo rpExtHeaderInfoRecord)
            throws ApplicationException {
        RpExtManagedCareCargo[] retRecords = null;
        RpExtManagedCareCargo[] params = {
                new RpExtManagedCareCargo()
        };

        try {
            if (rpExtManagedCareCollection == null) {
                rpExtManagedCareCollection = new RpExtManagedCareCollection(connection);
                // Handling dao exceptions
                rpExtManagedCareCollection.setEJBSupported(false);
            }
            params[0].setRpExtSeqNum(rpExtHeaderInfoRecord.getRpExtSeqNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

            retRecords = (RpExtManagedCareCargo[]) rpExtManagedCareCollection.select(ARCHIVAL_FINDER_NAME, params);
        } catch (Exception e) {
            throw new ApplicationException("Error while getting Archival records from RP_EXT_LYNCH_RANK_INFO table .." + e.getMessage());
        }
        return retRecords;
    }

    /**
     * Stamps the managed care rows of the current header with the run date and writes them back.
     */
    private void updateRpExtManagedCareRecords(RpExtManagedCareCargo[] rpExtManagedCareRecords) throws ApplicationException {
        try {
            for (int i = 0; i < rpExtManagedCareRecords.length; i++) {
                rpExtManagedCareRecords[i].setArchiveDt(this.currentDate);
            }
            rpExtManagedCareCollection.setResults(rpExtManagedCareRecords);
            rpExtManagedCareCollection.archiveUpdate(rpExtManagedCareCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in RP_EXT_LYNCH_RANK_INFO table records " + e.getMessage());
        }
    }

    /**
     * Selects medical info rows for one header by rpExtSeqNum and the far-future archive date.
     */
    private RpExtMedicalInfoCargo[] getRpExtMedicalInfoRecords(RpExtHeaderInfoCargo rpExtHeaderInfoRecord)
            throws ApplicationException {
        RpExtMedicalInfoCargo[] retRecords = null;
        RpExtMedicalInfoCargo[] params = {
                new RpExtMedicalInfoCargo()
        };

        try {
            if (rpExtMedicalInfoCollection == null) {
                rpExtMedicalInfoCollection = new RpExtMedicalInfoCollection(connection);
                // Handling dao exceptions
                rpExtMedicalInfoCollection.setEJBSupported(false);
            }
            params[0].setRpExtSeqNum(rpExtHeaderInfoRecord.getRpExtSeqNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

            retRecords = (RpExtMedicalInfoCargo[]) rpExtMedicalInfoCollection.select(ARCHIVAL_FINDER_NAME, params);
        } catch (Exception e) {
            throw new ApplicationException("Error while getting Archival records from RP_EXT_LYNCH_RANK_INFO table .." + e.getMessage());
        }
        return retRecords;
    }

    /**
     * Stamps the medical info rows of the current header. archive() calls it only when the getter
     * returned at least one row.
     */
    private void updateRpExtMedicalInfoRecords(RpExtMedicalInfoCargo[] rpExtMedicalInfoRecords) throws ApplicationException {
        try {
            for (int i = 0; i < rpExtMedicalInfoRecords.length; i++) {
                rpExtMedicalInfoRecords[i].setArchiveDt(this.currentDate);
            }
            rpExtMedicalInfoCollection.setResults(rpExtMedicalInfoRecords);
            rpExtMedicalInfoCollection.archiveUpdate(rpExtMedicalInfoCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in RP_EXT_LYNCH_RANK_INFO table records " + e.getMessage());
        }
    }

    /**
     * Selects monitoring contact rows for one header by rpExtSeqNum, building the collection on
     * first use.
     */
    private RpExtMntrgCntctsInfoCargo[] getRpExtMntrgCntctsInfoRecords(RpExtHeaderInfoCargo rpExtHeaderInfoRecord)
            throws ApplicationException {
        RpExtMntrgCntctsInfoCargo[] retRecords = null;
        RpExtMntrgCntctsInfoCargo[] params = {
                new RpExtMntrgCntctsInfoCargo()
        };

        try {
            if (rpExtMntrgCntctsInfoCollection == null) {
                rpExtMntrgCntctsInfoCollection = new RpExtMntrgCntctsInfoCollection(connection);
                // Handling dao exceptions
                rpExtMntrgCntctsInfoCollection.setEJBSupported(false);
            }
            params[0].setRpExtSeqNum(rpExtHeaderInfoRecord.getRpExtSeqNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

            retRecords = (RpExtMntrgCntctsInfoCargo[]) rpExtMntrgCntctsInfoCollection.select(ARCHIVAL_FINDER_NAME, params);
        } catch (Exception e) {
            throw new ApplicationException("Error while getting Archival records from RP_EXT_LYNCH_RANK_INFO table .." + e.getMessage());
        }
        return retRecords;
    }

    /**
     * Stamps the monitoring contact rows of the current header and writes them in one batch.
     */
    private void updateRpExtMntrgCntctsInfoRecords(RpExtMntrgCntctsInfoCargo[] rpExtMntrgCntctsInfoRecords)
            throws ApplicationException {
        try {
            for (int i = 0; i < rpExtMntrgCntctsInfoRecords.length; i++) {
                rpExtMntrgCntctsInfoRecords[i].setArchiveDt(this.currentDate);
            }
            rpExtMntrgCntctsInfoCollection.setResults(rpExtMntrgCntctsInfoRecords);
            rpExtMntrgCntctsInfoCollection.archiveUpdate(rpExtMntrgCntctsInfoCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in RP_EXT_LYNCH_RANK_INFO table records " + e.getMessage());
        }
    }

    /**
     * Selects new hire rows for one header by rpExtSeqNum and the far-future archive date.
     */
    private RpExtNewHireCargo[] getRpExtNewHireRecords(RpExtHeaderInfoCargo rpExtHeaderInfoRecord)
            throws ApplicationException {
        RpExtNewHireCargo[] retRecords = null;
        RpExtNewHireCargo[] params = {
                new RpExtNewHireCargo()
        };

        try {
            if (rpExtNewHireCollection == null) {
                rpExtNewHireCollection = new RpExtNewHireCollection(connection);
                // Handling dao exceptions
                rpExtNewHireCollection.setEJBSupported(false);
            }
            params[0].setRpExtSeqNum(rpExtHeaderInfoRecord.getRpExtSeqNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

            retRecords = (RpExtNewHireCargo[]) rpExtNewHireCollection.select(ARCHIVAL_FINDER_NAME, params);
        } catch (Exception e) {
            throw new ApplicationException("Error while getting Archival records from RP_EXT_NEW_HIRE table .." + e.getMessage());
        }
        return retRecords;
    }

    /**
     * Stamps the new hire rows of the current header and writes them through the collection the
     * getter created.
     */
    private void updateRpExtNewHireRecords(RpExtNewHireCargo[] rpExtNewHireRecords) throws ApplicationException {
        try {
            for (int i = 0; i < rpExtNewHireRecords.length; i++) {
                rpExtNewHireRecords[i].setArchiveDt(this.currentDate);
            }
            rpExtNewHireCollection.setResults(rpExtNewHireRecords);
            rpExtNewHireCollection.archiveUpdate(rpExtNewHireCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in RP_EXT_NEW_HIRE table records " + e.getMessage());
        }
    }

    /**
     * Selects PnaOldInfo rows for one header by rpExtSeqNum. Like every detail getter, it ignores
     * frequencyCode and archiveDate and relies only on the header link.
     */
    private RpExtPnaOldInfoCargo[] getRpExtPnaOldInfoRecords(RpExtHeaderInfoCargo rpExtHeaderInfoRecord)
            throws ApplicationException {
        RpExtPnaOldInfoCargo[] retRecords = null;
        RpExtPnaOldInfoCargo[] params = {
                new RpExtPnaOldInfoCargo()
        };

        try {
            if (rpExtPnaOldInfoCollection == null) {
                rpExtPnaOldInfoCollection = new RpExtPnaOldInfoCollection(connection);
                // Handling dao exceptions
                rpExtPnaOldInfoCollection.setEJBSupported(false);
            }
            params[0].setRpExtSeqNum(rpExtHeaderInfoRecord.getRpExtSeqNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

            retRecords = (RpExtPnaOldInfoCargo[]) rpExtPnaOldInfoCollection.select(ARCHIVAL_FINDER_NAME, params);
        } catch (Exception e) {
            throw new ApplicationException("Error while getting Archival records from RP_EXT_PNA_OLD_INFO table .." + e.getMessage());
        }
        return retRecords;
    }

    /**
     * Stamps the PnaOldInfo rows of the current header and writes them back.
     */
    private void updateRpExtPnaOldInfoRecords(RpExtPnaOldInfoCargo[] rpExtPnaOldInfoRecords) throws ApplicationException {
        try {
            for (int i = 0; i < rpExtPnaOldInfoRecords.length; i++) {
                rpExtPnaOldInfoRecords[i].setArchiveDt(this.currentDate);
            }
            rpExtPnaOldInfoCollection.setResults(rpExtPnaOldInfoRecords);
            rpExtPnaOldInfoCollection.archiveUpdate(rpExtPnaOldInfoCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in RP_EXT_PNA_OLD_INFO table records " + e.getMessage());
        }
    }

    /**
     * Selects Rf541 rows for one header by rpExtSeqNum and the far-future archive date.
     */
    private RpExtRf541Cargo[] getRpExtRf541Records(RpExtHeaderInfoCargo rpExtHeaderInfoRecord)
            throws ApplicationException {
        RpExtRf541Cargo[] retRecords = null;
        RpExtRf541Cargo[] params = {
                new RpExtRf541Cargo()
        };

        try {
            if (rpExtRf541Collection == null) {
                rpExtRf541Collection = new RpExtRf541Collection(connection);
                // Handling dao exceptions
                rpExtRf541Collection.setEJBSupported(false);
            }
            params[0].setRpExtSeqNum(rpExtHeaderInfoRecord.getRpExtSeqNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

            retRecords = (RpExtRf541Cargo[]) rpExtRf541Collection.select(ARCHIVAL_FINDER_NAME, params);
        } catch (Exception e) {
            throw new ApplicationException("Error while getting Archival records from RP_EXT_RF_54_1 table .." + e.getMessage());
        }
        return retRecords;
    }

    /**
     * Stamps the Rf541 rows of the current header and writes them in one archiveUpdate.
     */
    private void updateRpExtRf541Records(RpExtRf541Cargo[] rpExtRf541Records) throws ApplicationException {
        try {
            for (int i = 0; i < rpExtRf541Records.length; i++) {
                rpExtRf541Records[i].setArchiveDt(this.currentDate);
            }
            rpExtRf541Collection.setResults(rpExtRf541Records);
            rpExtRf541Collection.archiveUpdate(rpExtRf541Collection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in RP_EXT_RF_54_1 table records " + e.getMessage());
        }
    }

    /**
     * Selects SDX exception rows for one header by rpExtSeqNum, reusing the collection after the
     * first header.
     */
    private RpExtSdxExceptionCargo[] getRpExtSdxExceptionRecords(RpExtHeaderInfoCargo rpExtHeaderInfoRecord)
            throws ApplicationException {
        RpExtSdxExceptionCargo[] retRecords = null;
        RpExtSdxExceptionCargo[] params = {
                new RpExtSdxExceptionCargo()
        };

        try {
            if (rpExtSdxExceptionCollection == null) {
                rpExtSdxExceptionCollection = new RpExtSdxExceptionCollection(connection);
                // Handling dao exceptions
                rpExtSdxExceptionCollection.setEJBSupported(false);
            }
            params[0].setRpExtSeqNum(rpExtHeaderInfoRecord.getRpExtSeqNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

            retRecords = (RpExtSdxExceptionCargo[]) rpExtSdxExceptionCollection.select(ARCHIVAL_FINDER_NAME, params);
        } catch (Exception e) {
            throw new ApplicationException("Error while getting Archival records from RP_EXT_SDX_EXCEPTION table .." + e.getMessage());
        }
        return retRecords;
    }

    /**
     * Stamps the SDX exception rows of the current header and writes them back.
     */
    private void updateRpExtSdxExceptionRecords(RpExtSdxExceptionCargo[] rpExtSdxExceptionRecords)
            throws ApplicationException {
        try {
            for (int i = 0; i < rpExtSdxExceptionRecords.length; i++) {
                rpExtSdxExceptionRecords[i].setArchiveDt(this.currentDate);
            }
            rpExtSdxExceptionCollection.setResults(rpExtSdxExceptionRecords);
            rpExtSdxExceptionCollection.archiveUpdate(rpExtSdxExceptionCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in RP_EXT_SDX_EXCEPTION table records " + e.getMessage());
        }
    }

    /**
     * Selects service detail rows for one header by rpExtSeqNum and the far-future archive date.
     */
    private RpExtServiceDetailsCargo[] getRpExtServiceDetailsRecords(RpExtHeaderInfoCargo rpExtHeaderInfoRecord)
            throws ApplicationException {
        RpExtServiceDetailsCargo[] retRecords = null;
        RpExtServiceDetailsCargo[] params = {
                new RpExtServiceDetailsCargo()
        };

        try {
            if (rpExtServiceDetailsCollection == null) {
                rpExtServiceDetailsCollection = new RpExtServiceDetailsCollection(connection);
                // Handling dao exceptions
                rpExtServiceDetailsCollection.setEJBSupported(false);
            }
            params[0].setRpExtSeqNum(rpExtHeaderInfoRecord.getRpExtSeqNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

            retRecords = (RpExtServiceDetailsCargo[]) rpExtServiceDetailsCollection.select(ARCHIVAL_FINDER_NAME, params);
        } catch (Exception e) {
            throw new ApplicationException("Error while getting Archival records from RP_EXT_SDX_EXCEPTION table .." + e.getMessage());
        }
        return retRecords;
    }

    /**
     * Stamps the service detail rows of the current header and writes them through the collection
     * built by the getter.
     */
    private void updateRpExtServiceDetailsRecords(RpExtServiceDetailsCargo[] rpExtServiceDetailsRecords)
            throws ApplicationException {
        try {
            for (int i = 0; i < rpExtServiceDetailsRecords.length; i++) {
                rpExtServiceDetailsRecords[i].setArchiveDt(this.currentDate);
            }
            rpExtServiceDetailsCollection.setResults(rpExtServiceDetailsRecords);
            rpExtServiceDetailsCollection.archiveUpdate(rpExtServiceDetailsCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in RP_EXT_SDX_EXCEPTION table records " + e.getMessage());
        }
    }

    /**
     * Selects ShAppts rows for one header by rpExtSeqNum.
     */
    private RpExtShApptsCargo[] getRpExtShApptsRecords(RpExtHeaderInfoCargo rpExtHeaderInfoRecord)
            throws ApplicationException {
        RpExtShApptsCargo[] retRecords = null;
        RpExtShApptsCargo[] params = {
                new RpExtShApptsCargo()
        };

        try {
            if (rpExtShApptsCollection == null) {
                rpExtShApptsCollection = new RpExtShApptsCollection(connection);
                // Handling dao exceptions
                rpExtShApptsCollection.setEJBSupported(false);
            }
            params[0].setRpExtSeqNum(rpExtHeaderInfoRecord.getRpExtSeqNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

            retRecords = (RpExtShApptsCargo[]) rpExtShApptsCollection.select(ARCHIVAL_FINDER_NAME, params);
        } catch (Exception e) {
            throw new ApplicationException("Error while getting Archival records from RP_EXT_SDX_EXCEPTION table .." + e.getMessage());
        }
        return retRecords;
    }

    /**
     * Stamps the ShAppts rows of the current header and writes them in one batch.
     */
    private void updateRpExtShApptsRecords(RpExtShApptsCargo[] rpExtShApptsRecords)
            throws ApplicationException {
        try {
            for (int i = 0; i < rpExtShApptsRecords.length; i++) {
                rpExtShApptsRecords[i].setArchiveDt(this.currentDate);
            }
            rpExtShApptsCollection.setResults(rpExtShApptsRecords);
            rpExtShApptsCollection.archiveUpdate(rpExtShApptsCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in RP_EXT_SDX_EXCEPTION table records " + e.getMessage());
        }
    }

    /**
     * Selects SOLQ info rows for one header by rpExtSeqNum and the far-future archive date.
     */
    private RpExtSolqInfoCargo[] getRpExtSolqInfoRecords(RpExtHeaderInfoCargo rpExtHeaderInfoRecord)
            throws ApplicationException {
        RpExtSolqInfoCargo[] retRecords = null;
        RpExtSolqInfoCargo[] params = {
                new RpExtSolqInfoCargo()
        };

        try {
            if (rpExtSolqInfoCollection == null) {
                rpExtSolqInfoCollection = new RpExtSolqInfoCollection(connection);
                // Handling dao exceptions
                rpExtSolqInfoCollection.setEJBSupported(false);
            }
            params[0].setRpExtSeqNum(rpExtHeaderInfoRecord.getRpExtSeqNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

            retRecords = (RpExtSolqInfoCargo[]) rpExtSolqInfoCollection.select(ARCHIVAL_FINDER_NAME, params);
        } catch (Exception e) {
            throw new ApplicationException("Error while getting Archival records from RP_EXT_SOLQ_INFO table .." + e.getMessage());
        }
        return retRecords;
    }

    /**
     * Stamps the SOLQ info rows of the current header and writes them back.
     */
    private void updateRpExtSolqInfoRecords(RpExtSolqInfoCargo[] rpExtSolqInfoRecords)
            throws ApplicationException {
        try {
            for (int i = 0; i < rpExtSolqInfoRecords.length; i++) {
                rpExtSolqInfoRecords[i].setArchiveDt(this.currentDate);
            }
            rpExtSolqInfoCollection.setResults(rpExtSolqInfoRecords);
            rpExtSolqInfoCollection.archiveUpdate(rpExtSolqInfoCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in RP_EXT_SOLQ_INFO table records " + e.getMessage());
        }
    }

    /**
     * Selects task detail rows for one header by rpExtSeqNum, creating the collection on the first
     * call.
     */
    private RpExtTaskDetailsCargo[] getRpExtTaskDetailsRecords(RpExtHeaderInfoCargo rpExtHeaderInfoRecord)
            throws ApplicationException {
        RpExtTaskDetailsCargo[] retRecords = null;
        RpExtTaskDetailsCargo[] params = {
                new RpExtTaskDetailsCargo()
        };

        try {
            if (rpExtTaskDetailsCollection == null) {
                rpExtTaskDetailsCollection = new RpExtTaskDetailsCollection(connection);
                // Handling dao exceptions
                rpExtTaskDetailsCollection.setEJBSupported(false);
            }
            params[0].setRpExtSeqNum(rpExtHeaderInfoRecord.getRpExtSeqNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

            retRecords = (RpExtTaskDetailsCargo[]) rpExtTaskDetailsCollection.select(ARCHIVAL_FINDER_NAME, params);
        } catch (Exception e) {
            throw new ApplicationException("Error while getting Archival records from RP_EXT_TASK_DETAILS table .." + e.getMessage());
        }
        return retRecords;
    }

    /**
     * Stamps the task detail rows of the current header and writes them in one archiveUpdate.
     */
    private void updateRpExtTaskDetailsRecords(RpExtTaskDetailsCargo[] rpExtTaskDetailsRecords)
            throws ApplicationException {
        try {
            for (int i = 0; i < rpExtTaskDetailsRecords.length; i++) {
                rpExtTaskDetailsRecords[i].setArchiveDt(this.currentDate);
            }
            rpExtTaskDetailsCollection.setResults(rpExtTaskDetailsRecords);
            rpExtTaskDetailsCollection.archiveUpdate(rpExtTaskDetailsCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in RP_EXT_TASK_DETAILS table records " + e.getMessage());
        }
    }

    /**
     * Selects Tg200 rows for one header by rpExtSeqNum and the far-future archive date.
     */
    private RpExtTg200Cargo[] getRpExtTg200Records(RpExtHeaderInfoCargo rpExtHeaderInfoRecord)
            throws ApplicationException {
        RpExtTg200Cargo[] retRecords = null;
        RpExtTg200Cargo[] params = {
                new RpExtTg200Cargo()
        };

        try {
            if (rpExtTg200Collection == null) {
                rpExtTg200Collection = new RpExtTg200Collection(connection);
                // Handling dao exceptions
                rpExtTg200Collection.setEJBSupported(false);
            }
            params[0].setRpExtSeqNum(rpExtHeaderInfoRecord.getRpExtSeqNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

            retRecords = (RpExtTg200Cargo[]) rpExtTg200Collection.select(ARCHIVAL_FINDER_NAME, params);
        } catch (Exception e) {
            throw new ApplicationException("Error while getting Archival records from RP_EXT_TASK_DETAILS table .." + e.getMessage());
        }
        return retRecords;
    }

    /**
     * Stamps the Tg200 rows of the current header and writes them through the shared collection.
     */
    private void updateRpExtTg200Records(RpExtTg200Cargo[] rpExtTg200Records)
            throws ApplicationException {
        try {
            for (int i = 0; i < rpExtTg200Records.length; i++) {
                rpExtTg200Records[i].setArchiveDt(this.currentDate);
            }
            rpExtTg200Collection.setResults(rpExtTg200Records);
            rpExtTg200Collection.archiveUpdate(rpExtTg200Collection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in RP_EXT_TASK_DETAILS table records " + e.getMessage());
        }
    }

    /**
     * Selects Tg57 rows for one header by rpExtSeqNum.
     */
    private RpExtTg57Cargo[] getRpExtTg57Records(RpExtHeaderInfoCargo rpExtHeaderInfoRecord)
            throws ApplicationException {
        RpExtTg57Cargo[] retRecords = null;
        RpExtTg57Cargo[] params = {
                new RpExtTg57Cargo()
        };

        try {
            if (rpExtTg57Collection == null) {
                rpExtTg57Collection = new RpExtTg57Collection(connection);
                // Handling dao exceptions
                rpExtTg57Collection.setEJBSupported(false);
            }
            params[0].setRpExtSeqNum(rpExtHeaderInfoRecord.getRpExtSeqNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

            retRecords = (RpExtTg57Cargo[]) rpExtTg57Collection.select(ARCHIVAL_FINDER_NAME, params);
        } catch (Exception e) {
            throw new ApplicationException("Error while getting Archival records from RP_EXT_TG_57 table .." + e.getMessage());
        }
        return retRecords;
    }

    /**
     * Stamps the Tg57 rows of the current header and writes them back.
     */
    private void updateRpExtTg57Records(RpExtTg57Cargo[] rpExtTg57Records)
            throws ApplicationException {
        try {
            for (int i = 0; i < rpExtTg57Records.length; i++) {
                rpExtTg57Records[i].setArchiveDt(this.currentDate);
            }
            rpExtTg57Collection.setResults(rpExtTg57Records);
            rpExtTg57Collection.archiveUpdate(rpExtTg57Collection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in RP_EXT_TG_57 table records " + e.getMessage());
        }
    }

    /**
     * Selects timely delinquent rows for one header by rpExtSeqNum and the far-future archive
     * date.
     */
    private RpExtTimelyDelinquentCargo[] getRpExtTimelyDelinquentRecords(RpExtHeaderInfoCargo rpExtHeaderInfoRecord)
            throws ApplicationException {
        RpExtTimelyDelinquentCargo[] retRecords = null;
        RpExtTimelyDelinquentCargo[] params = {
                new RpExtTimelyDelinquentCargo()
        };

        try {
            if (rpExtTimelyDelinquentCollection == null) {
                rpExtTimelyDelinquentCollection = new RpExtTimelyDelinquentCollection(connection);
                // Handling dao exceptions
                rpExtTimelyDelinquentCollection.setEJBSupported(false);
            }
            params[0].setRpExtSeqNum(rpExtHeaderInfoRecord.getRpExtSeqNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

            retRecords = (RpExtTimelyDelinquentCargo[]) rpExtTimelyDelinquentCollection.select(ARCHIVAL_FINDER_NAME, params);
        } catch (Exception e) {
            throw new ApplicationException("Error while getting Archival records from RP_EXT_TIMELY_DELINQUENT table .." + e.getMessage());
        }
        return retRecords;
    }

    /**
     * Stamps the timely delinquent rows of the current header and writes them in one batch.
     */
    private void updateRpExtTimelyDelinquentRecords(RpExtTimelyDelinquentCargo[] rpExtTimelyDelinquentRecords)
            throws ApplicationException {
        try {
            for (int i = 0; i < rpExtTimelyDelinquentRecords.length; i++) {
                rpExtTimelyDelinquentRecords[i].setArchiveDt(this.currentDate);
            }
            rpExtTimelyDelinquentCollection.setResults(rpExtTimelyDelinquentRecords);
            rpExtTimelyDelinquentCollection.archiveUpdate(rpExtTimelyDelinquentCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in RP_EXT_TIMELY_DELINQUENT table records " + e.getMessage());
        }
    }

    /**
     * Selects Tp42 detail rows for one header by rpExtSeqNum, reusing the collection after the
     * first header.
     */
    private RpExtTp42DetailsCargo[] getRpExtTp42DetailsRecords(RpExtHeaderInfoCargo rpExtHeaderInfoRecord)
            throws ApplicationException {
        RpExtTp42DetailsCargo[] retRecords = null;
        RpExtTp42DetailsCargo[] params = {
                new RpExtTp42DetailsCargo()
        };

        try {
            if (rpExtTp42DetailsCollection == null) {
                rpExtTp42DetailsCollection = new RpExtTp42DetailsCollection(connection);
                // Handling dao exceptions
                rpExtTp42DetailsCollection.setEJBSupported(false);
            }
            params[0].setRpExtSeqNum(rpExtHeaderInfoRecord.getRpExtSeqNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

            retRecords = (RpExtTp42DetailsCargo[]) rpExtTp42DetailsCollection.select(ARCHIVAL_FINDER_NAME, params);
        } catch (Exception e) {
            throw new ApplicationException("Error while getting Archival records from RP_EXT_TIMELY_DELINQUENT table .." + e.getMessage());
        }
        return retRecords;
    }

    /**
     * Stamps the Tp42 detail rows of the current header and writes them back.
     */
    private void updateRpExtTp42DetailsRecords(RpExtTp42DetailsCargo[] rpExtTp42DetailsRecords)
            throws ApplicationException {
        try {
            for (int i = 0; i < rpExtTp42DetailsRecords.length; i++) {
                rpExtTp42DetailsRecords[i].setArchiveDt(this.currentDate);
            }
            rpExtTp42DetailsCollection.setResults(rpExtTp42DetailsRecords);
            rpExtTp42DetailsCollection.archiveUpdate(rpExtTp42DetailsCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in RP_EXT_TIMELY_DELINQUENT table records " + e.getMessage());
        }
    }

    /**
     * Selects Ts208A4 rows for one header by rpExtSeqNum and the far-future archive date.
     */
    private RpExtTs208A4Cargo[] getRpExtTs208A4Records(RpExtHeaderInfoCargo rpExtHeaderInfoRecord)
            throws ApplicationException {
        RpExtTs208A4Cargo[] retRecords = null;
        RpExtTs208A4Cargo[] params = {
                new RpExtTs208A4Cargo()
        };

        try {
            if (rpExtTs208A4Collection == null) {
                rpExtTs208A4Collection = new RpExtTs208A4Collection(connection);
                // Handling dao exceptions
                rpExtTs208A4Collection.setEJBSupported(false);
            }
            params[0].setRpExtSeqNum(rpExtHeaderInfoRecord.getRpExtSeqNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

            retRecords = (RpExtTs208A4Cargo[]) rpExtTs208A4Collection.select(ARCHIVAL_FINDER_NAME, params);
        } catch (Exception e) {
            throw new ApplicationException("Error while getting Archival records from RP_EXT_TS_208A_4 table .." + e.getMessage());
        }
        return retRecords;
    }

    /**
     * Stamps the Ts208A4 rows of the current header and writes them through the collection the
     * getter built.
     */
    private void updateRpExtTs208A4Records(RpExtTs208A4Cargo[] rpExtTs208A4Records)
            throws ApplicationException {
        try {
            for (int i = 0; i < rpExtTs208A4Records.length; i++) {
                rpExtTs208A4Records[i].setArchiveDt(this.currentDate);
            }
            rpExtTs208A4Collection.setResults(rpExtTs208A4Records);
            rpExtTs208A4Collection.archiveUpdate(rpExtTs208A4Collection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in RP_EXT_TS_208A_4 table records " + e.getMessage());
        }
    }

    /**
     * Selects warrant audit rows for one header by rpExtSeqNum. It is the last of the thirty-two
     * detail selects made for each header.
     */
    private RpExtWarrantAuditCargo[] getRpExtWarrantAuditRecords(RpExtHeaderInfoCargo rpExtHeaderInfoRecord)
            throws ApplicationException {
        RpExtWarrantAuditCargo[] retRecords = null;
        RpExtWarrantAuditCargo[] params = {
                new RpExtWarrantAuditCargo()
        };

        try {
            if (rpExtWarrantAuditCollection == null) {
                rpExtWarrantAuditCollection = new RpExtWarrantAuditCollection(connection);
                // Handling dao exceptions
                rpExtWarrantAuditCollection.setEJBSupported(false);
            }
            params[0].setRpExtSeqNum(rpExtHeaderInfoRecord.getRpExtSeqNum());
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));

            retRecords = (RpExtWarrantAuditCargo[]) rpExtWarrantAuditCollection.select(ARCHIVAL_FINDER_NAME, params);
        } catch (Exception e) {
            throw new ApplicationException("Error while getting Archival records from RP_EXT_TS_208A_4 table .." + e.getMessage());
        }
        return retRecords;
    }

    /**
     * Stamps the warrant audit rows of the current header. After it returns, archive() moves on to
     * the next header, or to the header update once all headers are done.
     */
    private void updateRpExtWarrantAuditRecords(RpExtWarrantAuditCargo[] rpExtWarrantAuditRecords)
            throws ApplicationException {
        try {
            for (int i = 0; i < rpExtWarrantAuditRecords.length; i++) {
                rpExtWarrantAuditRecords[i].setArchiveDt(this.currentDate);
            }
            rpExtWarrantAuditCollection.setResults(rpExtWarrantAuditRecords);
            rpExtWarrantAuditCollection.archiveUpdate(rpExtWarrantAuditCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in RP_EXT_TS_208A_4 table records " + e.getMessage());
        }
    }

    /**
     * Selects BI cancellation rows once per run. The criteria hold the frequency IN-list as create
     * user id, archiveDate as create date and the far-future archive date. On a daily run the
     * create user id is ('DLY','BOC','EOC','ISD','PRI').
     */
    private BiExtCancellationCargo[] getBiExtCancellationRecords() throws ApplicationException {
        BiExtCancellationCargo[] retRecords = null;
        BiExtCancellationCargo[] params = {
                new BiExtCancellationCargo()
        };

        params[0].setCreateUserId(frequencyCode);
        // Cancellation and FS register are the only BI queries that add the computed cutoff as
        // create date.
        params[0].setCreateDt(archiveDate);
        params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
        try {
            if (biExtCancellationCollection == null) {
                biExtCancellationCollection = new BiExtCancellationCollection(connection);
                // Handling dao exceptions
                biExtCancellationCollection.setEJBSupported(false);
            }
            retRecords = (BiExtCancellationCargo[]) biExtCancellationCollection.select(ARCHIVAL_FINDER_NAME, params);
        } catch (Exception e) {
            throw new ApplicationException("Error while getting records from BiExtCancellation table " + e.getMessage());
        }

        return retRecords;
    }

    /**
     * Stamps the selected cancellation rows with the run date and writes them through the
     * collection built by the getter.
     */
    private void updateBiExtCancellationRecords(BiExtCancellationCargo[] biExtCancellationRecords)
            throws ApplicationException {
        try {
            for (int i = 0; i < biExtCancellationRecords.length; i++) {
                biExtCancellationRecords[i].setArchiveDt(this.currentDate);
            }
            biExtCancellationCollection.setResults(biExtCancellationRecords);
            biExtCancellationCollection.archiveUpdate(biExtCancellationCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in BI_EXT_CANCELLATION table records " + e.getMessage());
        }
    }

    /**
     * Selects CCDMI issuance rows by the frequency IN-list as create user id and the far-future
     * archive date. No create date is set.
     */
    private BiExtCcdmiIssuanceCargo[] getBiExtCcdmiIssuanceRecords() throws ApplicationException {
        BiExtCcdmiIssuanceCargo[] retRecords = null;
        BiExtCcdmiIssuanceCargo[] params = {
                new BiExtCcdmiIssuanceCargo()
        };

        params[0].setCreateUserId(frequencyCode);
        params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
        try {
            if (biExtCcdmiIssuanceCollection == null) {
                biExtCcdmiIssuanceCollection = new BiExtCcdmiIssuanceCollection(connection);
                // Handling dao exceptions
                biExtCcdmiIssuanceCollection.setEJBSupported(false);
            }
            retRecords = (BiExtCcdmiIssuanceCargo[]) biExtCcdmiIssuanceCollection.select(ARCHIVAL_FINDER_NAME, params);
        } catch (Exception e) {
            throw new ApplicationException("Error while getting records from BiExtCcdmiIssuance table " + e.getMessage());
        }

        return retRecords;
    }

    /**
     * Stamps the CCDMI issuance rows and writes them in one archiveUpdate.
     */
    private void updateBiExtCcdmiIssuanceRecords(BiExtCcdmiIssuanceCargo[] biExtCcdmiIssuanceRecords)
            throws ApplicationException {
        try {
            for (int i = 0; i < biExtCcdmiIssuanceRecords.length; i++) {
                biExtCcdmiIssuanceRecords[i].setArchiveDt(this.currentDate);
            }
            biExtCcdmiIssuanceCollection.setResults(biExtCcdmiIssuanceRecords);
            biExtCcdmiIssuanceCollection.archiveUpdate(biExtCcdmiIssuanceCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in BI_EXT_CCDMI_ISSUANCE table records " + e.getMessage());
        }
    }

    /**
     * Selects CCDMI returned rows using the same two criteria as the issuance query: the frequency
     * IN-list and the far-future archive date.
     */
    private BiExtCcdmiReturnedCargo[] getBiExtCcdmiReturnedRecords() throws ApplicationException {
        BiExtCcdmiReturnedCargo[] retRecords = null;
        BiExtCcdmiReturnedCargo[] params = {
                new BiExtCcdmiReturnedCargo()
        };

        params[0].setCreateUserId(frequencyCode);
        params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
        try {
            if (biExtCcdmiReturnedCollection == null) {
                biExtCcdmiReturnedCollection = new BiExtCcdmiReturnedCollection(connection);
                // Handling dao exceptions
                biExtCcdmiReturnedCollection.setEJBSupported(false);
            }
            retRecords = (BiExtCcdmiReturnedCargo[]) biExtCcdmiReturnedCollection.select(ARCHIVAL_FINDER_NAME, params);
        } catch (Exception e) {
            throw new ApplicationException("Error while getting records from BiExtCcdmiReturned table " + e.getMessage());
        }

        return retRecords;
    }

    /**
     * Stamps the CCDMI returned rows and writes them back.
     */
    private void updateBiExtCcdmiReturnedRecords(BiExtCcdmiReturnedCargo[] biExtCcdmiReturnedRecords)
            throws ApplicationException {
        try {
            for (int i = 0; i < biExtCcdmiReturnedRecords.length; i++) {
                biExtCcdmiReturnedRecords[i].setArchiveDt(this.currentDate);
            }
            biExtCcdmiReturnedCollection.setResults(biExtCcdmiReturnedRecords);
            biExtCcdmiReturnedCollection.archiveUpdate(biExtCcdmiReturnedCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in BI_EXT_CCDMI_RETURNED table records " + e.getMessage());
        }
    }

    /**
     * Selects BI exception rows by the frequency IN-list and the far-future archive date. The
     * criteria are set before the try, so only the collection creation and the select are wrapped.
     */
    private BiExtExceptionCargo[] getBiExtExceptionRecords() throws ApplicationException {
        BiExtExceptionCargo[] retRecords = null;
        BiExtExceptionCargo[] params = {
                new BiExtExceptionCargo()
        };

        params[0].setCreateUserId(frequencyCode);
        params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
        try {
            if (biExtExceptionCollection == null) {
                biExtExceptionCollection = new BiExtExceptionCollection(connection);
                // Handling dao exceptions
                biExtExceptionCollection.setEJBSupported(false);
            }
            retRecords = (BiExtExceptionCargo[]) biExtExceptionCollection.select(ARCHIVAL_FINDER_NAME, params);
        } catch (Exception e) {
            throw new ApplicationException("Error while getting records from BiExtException table " + e.getMessage());
        }

        return retRecords;
    }

    /**
     * Stamps the BI exception rows and writes them through their collection.
     */
    private void updateBiExtExceptionRecords(BiExtExceptionCargo[] biExtExceptionRecords) throws ApplicationException {
        try {
            for (int i = 0; i < biExtExceptionRecords.length; i++) {
                biExtExceptionRecords[i].setArchiveDt(this.currentDate);
            }
            biExtExceptionCollection.setResults(biExtExceptionRecords);
            biExtExceptionCollection.archiveUpdate(biExtExceptionCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in BI_EXT_EXCEPTION table records " + e.getMessage());
        }
    }

    /**
     * Selects FS register rows by create user id, create date and archive date, the same three
     * criteria as the cancellation query.
     */
    private BiExtFsRegisterCargo[] getBiExtFsRegisterRecords() throws ApplicationException {
        BiExtFsRegisterCargo[] retRecords = null;
        BiExtFsRegisterCargo[] params = {
                new BiExtFsRegisterCargo()
        };

        params[0].setCreateUserId(frequencyCode);
        params[0].setCreateDt(archiveDate);
        params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
        try {
            if (biExtFsRegisterCollection == null) {
                biExtFsRegisterCollection = new BiExtFsRegisterCollection(connection);
                // Handling dao exceptions
                biExtFsRegisterCollection.setEJBSupported(false);
            }
            retRecords = (BiExtFsRegisterCargo[]) biExtFsRegisterCollection.select(ARCHIVAL_FINDER_NAME, params);
        } catch (Exception e) {
            throw new ApplicationException("Error while getting records from BiExtFsRegister table " + e.getMessage());
        }

        return retRecords;
    }

    /**
     * Stamps the FS register rows and writes them in one batch.
     */
    private void updateBiExtFsRegisterRecords(BiExtFsRegisterCargo[] biExtFsRegisterRecords) throws ApplicationException {
        try {
            for (int i = 0; i < biExtFsRegisterRecords.length; i++) {
                biExtFsRegisterRecords[i].setArchiveDt(this.currentDate);
            }
            biExtFsRegisterCollection.setResults(biExtFsRegisterRecords);
            biExtFsRegisterCollection.archiveUpdate(biExtFsRegisterCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in BI_EXT_EXCEPTION table records " + e.getMessage());
        }
    }

    /**
     * Selects FS summary rows by the frequency IN-list and the far-future archive date. No create
     * date is set.
     */
    private BiExtFsSummaryCargo[] getBiExtFsSummaryRecords() throws ApplicationException {
        BiExtFsSummaryCargo[] retRecords = null;
        BiExtFsSummaryCargo[] params = {
                new BiExtFsSummaryCargo()
        };

        params[0].setCreateUserId(frequencyCode);
        params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
        try {
            if (biExtFsSummaryCollection == null) {
                biExtFsSummaryCollection = new BiExtFsSummaryCollection(connection);
                // Handling dao exceptions
                biExtFsSummaryCollection.setEJBSupported(false);
            }
            retRecords = (BiExtFsSummaryCargo[]) biExtFsSummaryCollection.select(ARCHIVAL_FINDER_NAME, params);
        } catch (Exception e) {
            throw new ApplicationException("Error while getting records from BiExtFsSummary table " + e.getMessage());
        }

        return retRecords;
    }

    /**
     * Stamps the FS summary rows with the run date and writes them back.
     */
    private void updateBiExtFsSummaryRecords(BiExtFsSummaryCargo[] biExtFsSummaryRecords) throws ApplicationException {
        try {
            for (int i = 0; i < biExtFsSummaryRecords.length; i++) {
                biExtFsSummaryRecords[i].setArchiveDt(this.currentDate);
            }
            biExtFsSummaryCollection.setResults(biExtFsSummaryRecords);
            biExtFsSummaryCollection.archiveUpdate(biExtFsSummaryCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in BI_EXT_EXCEPTION table records " + e.getMessage());
        }
    }

    /**
     * Selects TANF cancellation rows by the frequency IN-list and the far-future archive date.
     */
    private BiExtTanfCancellationCargo[] getBiExtTanfCancellationRecords() throws ApplicationException {
        BiExtTanfCancellationCargo[] retRecords = null;
        BiExtTanfCancellationCargo[] params = {
                new BiExtTanfCancellationCargo()
        };

        params[0].setCreateUserId(frequencyCode);
        params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
        try {
            if (biExtTanfCancellationCollection == null) {
                biExtTanfCancellationCollection = new BiExtTanfCancellationCollection(connection);
                // Handling dao exceptions
                biExtTanfCancellationCollection.setEJBSupported(false);
            }
            retRecords = (BiExtTanfCancellationCargo[]) biExtTanfCancellationCollection.select(ARCHIVAL_FINDER_NAME, params);
        } catch (Exception e) {
            throw new ApplicationException("Error while getting records from BiExtTanfCancellation table " + e.getMessage());
        }

        return retRecords;
    }

    /**
     * Stamps the TANF cancellation rows and writes them through the collection the getter created.
     */
    private void updateBiExtTanfCancellationRecords(BiExtTanfCancellationCargo[] biExtTanfCancellationRecords)
            throws ApplicationException {
        try {
            for (int i = 0; i < biExtTanfCancellationRecords.length; i++) {
                biExtTanfCancellationRecords[i].setArchiveDt(this.currentDate);
            }
            biExtTanfCancellationCollection.setResults(biExtTanfCancellationRecords);
            biExtTanfCancellationCollection.archiveUpdate(biExtTanfCancellationCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in BI_EXT_EXCEPTION table records " + e.getMessage());
        }
    }

    /**
     * Selects TANF register rows by the frequency IN-list and the far-future archive date.
     */
    private BiExtTanfRegisterCargo[] getBiExtTanfRegisterRecords() throws ApplicationException {
        BiExtTanfRegisterCargo[] retRecords = null;
        BiExtTanfRegisterCargo[] params = {
                new BiExtTanfRegisterCargo()
        };

        params[0].setCreateUserId(frequencyCode);
        params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
        try {
            if (biExtTanfRegisterCollection == null) {
                biExtTanfRegisterCollection = new BiExtTanfRegisterCollection(connection);
                // Handling dao exceptions
                biExtTanfRegisterCollection.setEJBSupported(false);
            }
            retRecords = (BiExtTanfRegisterCargo[]) biExtTanfRegisterCollection.select(ARCHIVAL_FINDER_NAME, params);
        } catch (Exception e) {
            throw new ApplicationException("Error while getting records from BiExtTanfRegister table " + e.getMessage());
        }

        return retRecords;
    }

    /**
     * Stamps the TANF register rows and writes them in one archiveUpdate.
     */
    private void updateBiExtTanfRegisterRecords(BiExtTanfRegisterCargo[] biExtTanfRegisterRecords)
            throws ApplicationException {
        try {
            for (int i = 0; i < biExtTanfRegisterRecords.length; i++) {
                biExtTanfRegisterRecords[i].setArchiveDt(this.currentDate);
            }
            biExtTanfRegisterCollection.setResults(biExtTanfRegisterRecords);
            biExtTanfRegisterCollection.archiveUpdate(biExtTanfRegisterCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in BI_EXT_TANF_REGISTER table records " + e.getMessage());
        }
    }

    /**
     * Selects warrant cancel rows by the frequency IN-list and the far-future archive date.
     */
    private BiExtWarrantCancelCargo[] getBiExtWarrantCancelRecords() throws ApplicationException {
        BiExtWarrantCancelCargo[] retRecords = null;
        BiExtWarrantCancelCargo[] params = {
                new BiExtWarrantCancelCargo()
        };

        params[0].setCreateUserId(frequencyCode);
        params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
        try {
            if (biExtWarrantCancelCollection == null) {
                biExtWarrantCancelCollection = new BiExtWarrantCancelCollection(connection);
                // Handling dao exceptions
                biExtWarrantCancelCollection.setEJBSupported(false);
            }
            retRecords = (BiExtWarrantCancelCargo[]) biExtWarrantCancelCollection.select(ARCHIVAL_FINDER_NAME, params);
        } catch (Exception e) {
            throw new ApplicationException("Error while getting records from BiExtWarrantCancel table " + e.getMessage());
        }

        return retRecords;
    }

    /**
     * Stamps the warrant cancel rows and writes them back.
     */
    private void updateBiExtWarrantCancelRecords(BiExtWarrantCancelCargo[] biExtWarrantCancelRecords)
            throws ApplicationException {
        try {
            for (int i = 0; i < biExtWarrantCancelRecords.length; i++) {
                biExtWarrantCancelRecords[i].setArchiveDt(this.currentDate);
            }
            biExtWarrantCancelCollection.setResults(biExtWarrantCancelRecords);
            biExtWarrantCancelCollection.archiveUpdate(biExtWarrantCancelCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in BI_EXT_WARRANT_CANCEL table records " + e.getMessage());
        }
    }

    /**
     * Selects warrant register rows, the last query of the run, by the frequency IN-list and the
     * far-future archive date.
     */
    private BiExtWarrantRegisterCargo[] getBiExtWarrantRegisterRecords() throws ApplicationException {
        BiExtWarrantRegisterCargo[] retRecords = null;
        BiExtWarrantRegisterCargo[] params = {
                new BiExtWarrantRegisterCargo()
        };

        params[0].setCreateUserId(frequencyCode);
        params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
        try {
            if (biExtWarrantRegisterCollection == null) {
                biExtWarrantRegisterCollection = new BiExtWarrantRegisterCollection(connection);
                // Handling dao exceptions
                biExtWarrantRegisterCollection.setEJBSupported(false);
            }
            retRecords = (BiExtWarrantRegisterCargo[]) biExtWarrantRegisterCollection.select(ARCHIVAL_FINDER_NAME, params);
        } catch (Exception e) {
            throw new ApplicationException("Error while getting records from BiExtWarrantRegister table " + e.getMessage());
        }

        return retRecords;
    }

    /**
     * Stamps the warrant register rows. This is the final write of archive(), and it happens only
     * when the preceding select returned rows.
     */
    private void updateBiExtWarrantRegisterRecords(BiExtWarrantRegisterCargo[] biExtWarrantRegisterRecords)
            throws ApplicationException {
        try {
            for (int i = 0; i < biExtWarrantRegisterRecords.length; i++) {
                biExtWarrantRegisterRecords[i].setArchiveDt(this.currentDate);
            }
            biExtWarrantRegisterCollection.setResults(biExtWarrantRegisterRecords);
            biExtWarrantRegisterCollection.archiveUpdate(biExtWarrantRegisterCollection);

        } catch (Exception e) {
            throw new ApplicationException("Error while updating Archive Dt in BI_EXT_WARRANT_REGISTER table records " + e.getMessage());
        }
    }


}
