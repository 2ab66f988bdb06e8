/*
 * Runs the correspondence batch steps of a driver over connections taken from the batch controller
 * tbc. A step that uses the database opens coConnection with auto-commit off and points
 * coDAOServices at it. It commits through coLogicalCommit, closes the connection in a finally
 * block and writes a summary report. Notice runs load the assembler by class name and give it one
 * COCorrespondence per trigger recipient; the trigger run selects cases per doc id and bulk
 * inserts them. The file steps split PDF names, built like getXMLFileNameForNotice, on '_' to find
 * the request and recipient sequences.
 */
package gov.lanvotro.nextgen.co.batch.bo;

import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import filenet.FileNetClient;
import gov.lanvotro.nextgen.co.batch.bo.impl.CoPDFMergerBatchBOImpl;
import gov.lanvotro.nextgen.co.batch.bo.impl.CoUpdateNDDBBatchBOImpl;
import gov.lanvotro.nextgen.co.batch.util.CoBatchUtil;
import gov.lanvotro.nextgen.co.batch.vo.CoPDFMergerBatchInput;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.COPrintPreviewHelper;
import gov.lanvotro.nextgen.co.util.xsd.schema.Batch;
import gov.lanvotro.nextgen.co.util.xsd.schema.CorrList;
import gov.lanvotro.nextgen.co.util.xsd.schema.CoverSheetDetail;
import gov.lanvotro.nextgen.co.util.xsd.schema.Envelope;
import gov.lanvotro.nextgen.co.util.xsd.schema.EnvelopeList;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.common.bo.CoAssembler;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.ICoBatch;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoMassMailingReqCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderChildAssocCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoMassMailingReqCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestRecipientsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiheapCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmAddressCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmCcapProvidersCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmLiheapVendorCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderChildAssocCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCoRequestCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoConstants;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CoRequestGenerator;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.ICoPCL;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.rt.Cache;
import gov.lanvotro.nextgen.framework.rt.CacheFactory;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;
import java.util.function.Function;

import javax.activation.DataHandler;
import javax.mail.util.ByteArrayDataSource;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import us.nd.state.itd.apps.itd.filenet.ws.v2.AddDocumentDT;
import us.nd.state.itd.apps.itd.filenet.ws.v2.DocumentInfoDT;
import us.nd.state.itd.apps.itd.filenet.ws.v2.PropertyDT;

/**
 * Base of the correspondence batch drivers (co.batch.util.*BatchDriver) and of the parallel-run
 * pre-process. A driver sets its job id and batch controller, reads its job parameters and calls
 * one of the processing methods here: notice generation for the pending triggers of the job
 * (processCoBatch, processBatch, processCoBatchForm1095B), trigger creation
 * (createCorrespondenceTriggers), the envelope file (createEnvelope) and the steps after the
 * rendering engine (mergePdfFiles, uploadPdfFilesToFileNet, moveEmailPdfFiles,
 * updateDbWithPdfLocation, updateChimesDbWithPdfLocation). The notices themselves are built by
 * co.bo.MasterAssembler, the triggers by common.util.CoRequestGenerator.
 */
public class CoBatch extends CoAbstractBatch implements ICoBatch {

    /** Services over the correspondence tables, on the batch connection once one is set. */
    protected CoDAOServices coDAOServices = new CoDAOServices();

    /** 'Y' when mass correspondence may run. */
    protected char massCoSw = 'N';

    protected String loggingSW = "N";

    /** Comma separated doc ids given as a job parameter; when set they replace the job's own. */
    protected String docIds = "";

    /** Name of the notice the summary report speaks of. */
    protected String docName = "";

    /** Notices the assembler suppressed as blank in this run. */
    protected long blankNoticeCounter = 0;

    /**
     * The connection of the running step: openCoConnection sets it and closeCoConnection resets it
     * to null, so generateNotices, selectTriggers and the mass mailing finders work only between
     * those two calls of a public run.
     */
    protected Connection coConnection = null;

    /**
     * Loaded by name in getAssembler, so the class need only be present at run time; each call
     * makes a fresh instance and casts it to CoAssembler.
     */
    private static final String ASSEMBLER_CLASS = "gov.lanvotro.nextgen.co.bo.MasterAssembler";

    /**
     * Rows of this table are keyed by as-of date and parallel run id;
     * setDependentJobParallelRunAttributes replaces a day's rows, and loadParallelRunAttributes
     * reads those of one run.
     */
    private static final String PARALLEL_ATTR_TABLE = "CO_PARALLEL_RUN_ATTR";

    /**
     * Initializes the run: the counters, and the case range the pre-process gave the run (its
     * parallel run id, 1 for a program started without one) for the day.
     */
    protected void setInitialize() {
        // Reset so that the blank counts in this run's reports start from zero; it is not reset
        // again between triggers or doc ids.
        blankNoticeCounter = 0;
        // Recreated when null, since the field is protected and not final and can be replaced;
        // every later step calls setConnection on it.
        if (coDAOServices == null) {
            coDAOServices = new CoDAOServices();
        }
        // Reads the stored attributes last; any failure there is logged and swallowed, so a run
        // with no rows for its day and run id keeps the default values of its attribute fields.
        loadParallelRunAttributes();
    }

    /**
     * Drivers without job specific parameters accept any.
     */
    @Override
    protected int getAdditionalFuctionalParameters(Vector functionalParameters) throws Exception {
        // Reads nothing from the vector; a driver that takes more parameters overrides this.
        return 0;
    }

    /**
     * Ends the run as aborted: the work of the batch transaction is rolled back.
     */
    public void abort() throws GenericBatchException {
        // Logged at level 1 before anything is closed, so the abort appears in the log even if the
        // later steps fail.
        CoDebugger.logWithLevel("Aborting " + programName + " for Job-ID --> " + jobId, 1);
        // The connection goes first, without a commit; closeCoConnection does nothing when no step
        // has a connection open.
        closeCoConnection();
        // Stops the controller with status AB, the same status getCOTriggers uses when its query
        // fails.
        tbc.stop("AB");
    }

    /**
     * Aborts the run and leaves the program with a non-zero exit status.
     */
    protected void exitBatch() {
        // abort may throw GenericBatchException; it is only logged here, so the exit below is
        // always reached.
        try {
            abort();
        } catch (Exception e) {
            CoDebugger.debugException("Exception while aborting " + programName, e);
        }
        // Ends the JVM with status -1; the call does not return, so no finally block of a caller
        // runs after this line.
        System.exit(-1);
    }

    /*************************************************************************
     * Doc ids
     */

    /**
     * The doc ids the job processes, each quoted and comma separated, for an IN list: the doc ids
     * given as a job parameter, else those configured for the job (COCPCBATCHDETAILS). An empty
     * job id stands for the running job.
     */
    protected String getDocIDsTobeProcessed(String aJobId) {
        // A non-blank job parameter wins: docIds "X ,Y" gives "'X','Y'" without reading the job's
        // configuration.
        if (docIds != null && docIds.trim().length() > 0) {
            return quoteDocIds(docIds);
        }
        // A null or blank argument falls back to the running job's jobId before the configuration
        // is read.
        String forJob = (aJobId == null || aJobId.trim().length() == 0) ? jobId : aJobId;
        return new CoBatchUtil().getDocIDsTobeProcessed(forJob);
    }

    /**
     * The doc ids given as job parameter, quoted for an IN list.
     */
    protected String getDocIds() {
        // Unlike getDocIDsTobeProcessed, this never falls back to the configuration; with no doc
        // ids given, it returns the empty string.
        return quoteDocIds(docIds);
    }

    /**
     * "A, B" and "'A','B'" both give "'A','B'".
     */
    static String quoteDocIds(String aDocIds) {
        // The ids keep their input order; a null or blank-only input gives the empty string.
        StringBuffer quoted = new StringBuffer();
        for (String docId : splitDocIds(aDocIds)) {
            // A comma goes before each id but the first, so there is no trailing separator.
            if (quoted.length() > 0) {
                quoted.append(",");
            }
            quoted.append("'").append(docId).append("'");
        }
        return quoted.toString();
    }

    /**
     * The doc ids of a list, quoted or not: "'A', 'B'" gives [A, B].
     */
    static List<String> splitDocIds(String aDocIds) {
        // Returns an empty list for null, so callers can loop without a check.
        List<String> list = new ArrayList<String>();
        if (aDocIds != null) {
            // All single quotes are removed before splitting, so quoted and bare lists split
            // alike; a quote inside an id is dropped as well.
            for (String docId : aDocIds.replace("'", "").split(",")) {
                // Blank pieces are skipped and the rest trimmed: "A,, B " gives [A, B].
                if (docId.trim().length() > 0) {
                    list.add(docId.trim());
                }
            }
        }
        return list;
    }

    /*************************************************************************
     * Notice generation
     */

    /**
     * Generates the notices of the pending batch triggers of the job (getCOTriggers), one per
     * recipient, through the assembler; writes the summary report.
     *
     * @return 0 when the run completed, -1 when it could not run
     */
    public int processCoBatch(String aJobId) throws Exception {
        CoDebugger.debugInformation("CoBatch.processCoBatch --> Start for Job-ID --> " + aJobId);
        // Returns -1 only when no connection could be had; handleBatchException has already
        // recorded the failure.
        if (openCoConnection() != 0) {
            return -1;
        }
        try {
            // If the query fails, getCOTriggers stops tbc with AB and throws; the finally block
            // still closes the connection before the exception leaves.
            VCoRequestCargo[] triggers = getCOTriggers(coConnection, aJobId);
            // Returns 0 even when some triggers failed; the failures show only in the report and
            // the exception records.
            return generateNotices(triggers, aJobId, "Process Pending Correspondence Requests - Summary Report");
        } finally {
            closeCoConnection();
        }
    }

    /**
     * Generates the Form 1095-B notices (pending batch triggers marked for it) of the job's doc
     * ids.
     */
    public int processCoBatchForm1095B(String aJobId) throws Exception {
        CoDebugger.debugInformation("CoBatch.processCoBatchForm1095B --> Start for Job-ID --> " + aJobId);
        // Same connection handling as processCoBatch: -1 only if no connection could be opened.
        if (openCoConnection() != 0) {
            return -1;
        }
        try {
            List<VCoRequestCargo> triggers = new ArrayList<VCoRequestCargo>();
            VCoRequestCollection coll = new VCoRequestCollection(coConnection);
            // getDocIDsTobeProcessed returns a quoted list and splitDocIds removes the quotes
            // again, so the finder gets one bare doc id per call; the triggers of all doc ids are
            // gathered before any notice is generated.
            for (String docId : splitDocIds(getDocIDsTobeProcessed(aJobId))) {
                // Parameters in the finder's order: the collection's criteria cargo, two "0"
                // values as getCOTriggers passes them, the doc id, and the as-of date as
                // yyyy-MM-dd.
                Object[] params = { coll.getCargo(), "0", "0", docId, getFormattedAsOfDate() };
                VCoRequestCargo[] found = (VCoRequestCargo[]) coll.select("findByPendingTriggerForForm1095B", params);
                // A doc id with no pending Form 1095-B triggers returns null and adds nothing.
                if (found != null) {
                    triggers.addAll(Arrays.asList(found));
                }
            }
            docName = "Form 1095-B";
            // The list is turned into the array the shared loop takes; an empty array still writes
            // a report of zeros.
            return generateNotices(triggers.toArray(new VCoRequestCargo[triggers.size()]), aJobId,
                    "Process Pending Form 1095-B Requests - Summary Report");
        } finally {
            closeCoConnection();
        }
    }

    /**
     * The print run of the PCL drivers: each pending trigger (getTriggers) gets the driver's
     * parameters (setAnyRequiredParameters), its notices from the assembler and, when the driver
     * produces one, its PCL (getPCL / processPCL) between the banner and trailer pages; the driver
     * writes the report (generateReport).
     */
    public int processBatch() throws Exception {
        // Counters of the report: coReqSize is the number of triggers selected and readCount the
        // number looped over; the two are equal when the loop completes, and the report is written
        // only then.
        long coReqSize = 0;
        long readCount = 0;
        long successCount = 0;
        long failureCount = 0;
        if (openCoConnection() != 0) {
            return -1;
        }
        try {
            // Banner pages are written before any trigger is read; if they fail, the run returns
            // -1 through handleBatchException, and the finally block closes the connection.
            if (!preProcessBannerPages()) {
                return handleBatchException(null, 2, "Banner pages could not be written", null);
            }
            VCoRequestCargo[] triggers = getTriggers(coConnection);
            // A null trigger array counts as zero, and the loop does not run.
            coReqSize = triggers == null ? 0 : triggers.length;
            CoAssembler assembler = getAssembler();
            for (int i = 0; i < coReqSize; i++) {
                readCount++;
                // The hook resets before each trigger, so state a driver keeps per document does
                // not carry over to the next.
                resetAnyParamsForEveryDocument();
                // Notices are generated first; successCount here is the number of triggers that
                // already succeeded in this run.
                int rtn = generateNotices(assembler, triggers[i], jobId, successCount);
                // A second COCorrespondence, separate from the per-recipient ones inside
                // generateNotices, goes to the PCL hooks, so setAnyRequiredParameters runs again
                // for this trigger.
                COCorrespondence co = setAnyRequiredParameters(COPrintPreviewHelper.mapCargoToCo(triggers[i], new COCorrespondence()), successCount);
                // The base getPCL returns null, so isValidPCL is false and processPCL is skipped
                // unless a driver overrides both.
                String pcl = getPCL(null, co);
                // processPCL is tried only when the notices succeeded and the PCL is not empty; if
                // it fails, the trigger counts as a failure.
                if (rtn >= 0 && isValidPCL(pcl) && !processPCL(co, null, pcl)) {
                    rtn = -1;
                }
                if (rtn < 0) {
                    failureCount++;
                } else {
                    successCount++;
                }
            }
            // A failure to close the PCL files is only logged; the report is still written, and
            // the run returns 0.
            if (!postProcessPCLs()) {
                CoDebugger.logWithLevel("CoBatch.processBatch --> PCL files could not be closed", 2);
            }
            generateReport(coReqSize, readCount, successCount, failureCount);
        } finally {
            closeCoConnection();
        }
        return 0;
    }

    /**
     * The shared loop of processCoBatch and processCoBatchForm1095B: one assembler serves all
     * triggers, and a trigger counts as failed when its notice generation returns a negative
     * value. It always returns 0.
     */
    private int generateNotices(VCoRequestCargo[] triggers, String aJobId, String title) throws Exception {
        long readCount = 0;
        long successCount = 0;
        long failureCount = 0;
        CoAssembler assembler = getAssembler();
        // The null check in the loop condition makes a null array behave as an empty one.
        for (int i = 0; triggers != null && i < triggers.length; i++) {
            readCount++;
            if (generateNotices(assembler, triggers[i], aJobId, successCount) < 0) {
                failureCount++;
            } else {
                successCount++;
            }
        }
        // Selected and read counts are the same here, since this loop never skips a trigger.
        generateReportNow(triggers == null ? 0 : triggers.length, readCount, successCount, failureCount, title);
        return 0;
    }

    /**
     * Generates the notice of the trigger for each of its recipients still without a document.
     *
     * @return 0 when all were generated or suppressed as blank, -1 when one failed
     */
    protected int generateNotices(CoAssembler assembler, VCoRequestCargo trigger, String aJobId, long successCount) {
        // rtn stays 0 unless a non-blank failure occurs; a trigger with no recipients also returns
        // 0 and counts as a success.
        int rtn = 0;
        long coReqSeq = trigger.getT2CoReqSeq();
        CoRequestRecipientsCargo[] recipients = null;
        try {
            CoRequestRecipientsCollection coll = new CoRequestRecipientsCollection(coConnection);
            coll.getCargo().setCoReqSeq(coReqSeq);
            // The recipients of the request, selected by its coReqSeq with the batch finder.
            recipients = (CoRequestRecipientsCargo[]) coll.select("findByAllRecipientsForBatch", new Object[] { coll.getCargo() });
        } catch (Exception e) {
            writeException("Recipients of request " + coReqSeq + " could not be read", String.valueOf(e.getMessage()), e, false);
            // A failed recipient read gives -1 at once, and no notice of this trigger is
            // attempted.
            return -1;
        }
        for (int i = 0; recipients != null && i < recipients.length; i++) {
            // A fresh bean per recipient, so the sequence, type and file name set below never
            // carry over from the previous recipient.
            COCorrespondence co = setAnyRequiredParameters(COPrintPreviewHelper.mapCargoToCo(trigger, new COCorrespondence()), successCount);
            try {
                co.setAsOfDate(asOfDate);
                co.setJobId(aJobId);
                co.setPrintMode('B');
                // coRptSeq and the recipient type come from the recipient, and the file name built
                // from them is set as the bean's file location before the assembler runs, so each
                // recipient gets its own name.
                co.setCoRptSeq(recipients[i].getCoRptSeq());
                co.setRecipientType(recipients[i].getRecipientType());
                co.setFileLocation(getXMLFileNameForNotice(co.getDocId(), co.getDocName(), co.getCaseAppNumber(), co.getCoReqSeq(),
                        co.getCoRptSeq(), co.getGenerateDate()));
                assembler.genarateDocument(co, 0L);
                // Committed after each recipient, so notices already generated stay even if a
                // later recipient of the same trigger fails.
                coLogicalCommit();
            } catch (Exception e) {
                // A blank notice is recognised only by the text Blank in the exception message,
                // matched case-sensitively; it is counted and does not fail the trigger.
                if (e.getMessage() != null && e.getMessage().contains("Blank")) {
                    blankNoticeCounter++;
                    CoDebugger.debugInformation("Blank notice suppressed for request " + coReqSeq);
                } else {
                    // Any other exception marks the trigger as failed, but the loop goes on with
                    // its remaining recipients.
                    rtn = -1;
                    writeException("Notice of request " + coReqSeq + " for doc id " + co.getDocId() + " not generated",
                            String.valueOf(e.getMessage()), e, false);
                }
            }
        }
        return rtn;
    }

    /**
     * The name of the notice XML the engine renders: NO_docId_docName_caseNum_groupCode_coReqSeq_coRptSeq_MMddyyyy.xml.
     */
    protected String getXMLFileNameForNotice(String docId, String aDocName, String caseNum, long coReqSeq, long coRptSeq,
            Date generateDate) throws Exception {
        // The group code is looked up in COGROUPCODES by doc id on every call.
        String groupCd = ReferenceTableAccess.getRefDescription(docId, "COGROUPCODES");
        StringBuffer sbFileName = new StringBuffer("NO");
        // Fields are joined by '_', which is how the later steps find the case number at index 3
        // and the two sequences at 5 and 6 of the split name. This holds only while the doc id,
        // name and group code contain no underscore. E.g. D1, N, 123, G, 45 and 6 give
        // NO_D1_N_123_G_45_6_ followed by the eight date digits and .xml.
        sbFileName.append("_").append(docId).append("_").append(aDocName).append("_").append(caseNum);
        sbFileName.append("_").append(groupCd).append("_").append(coReqSeq).append("_").append(coRptSeq).append("_");
        // With no generate date, the current date from CoDateFactory is used.
        sbFileName.append(new SimpleDateFormat("MMddyyyy").format(generateDate == null ? CoDateFactory.getUtilDate() : generateDate));
        sbFileName.append(".xml");
        return sbFileName.toString();
    }

    protected CoAssembler getAssembler() throws CoException {
        try {
            // Any failure, from a missing class to a class that is not a CoAssembler, is caught
            // here and rethrown as a CoException with the class name.
            return (CoAssembler) Class.forName(ASSEMBLER_CLASS).newInstance();
        } catch (Exception e) {
            throw new CoException("Assembler " + ASSEMBLER_CLASS + " not available: " + e.getMessage());
        }
    }

    /**
     * The pending batch triggers of the job's doc ids generated up to the as-of date.
     */
    protected VCoRequestCargo[] getCOTriggers(Connection readConnection, String aJobId) throws Exception {
        // Points the shared coDAOServices at the given connection, which stays its connection
        // after this call.
        coDAOServices.setConnection(readConnection);
        VCoRequestCargo[] resultTriggers = null;
        try {
            // The doc ids go in as a quoted IN list and the as-of date as yyyy-MM-dd; the two "0"
            // arguments are passed as given.
            resultTriggers = coDAOServices.getPendingTriggersForBatchRequest(getDocIDsTobeProcessed(aJobId), "0",
                    "0", getFormattedAsOfDate());
        } catch (Exception e) {
            CoDebugger.logWithLevel("Exception getting resultSet...." + e, 2);
            // A failed query stops tbc with AB before throwing, so the caller cannot go on with an
            // empty set.
            tbc.stop("AB");
            throw new CoException("Exception while stopping tbc... " + e);
        }
        if (resultTriggers == null) {
            // Null becomes an empty array, so callers loop without a null check and report zero
            // triggers.
            resultTriggers = new VCoRequestCargo[0];
        }
        CoDebugger.debugInformation("Size of Triggers selected...  " + resultTriggers.length);
        return resultTriggers;
    }

    /**
     * The triggers of the print run; the job's pending batch triggers unless the driver selects
     * its own.
     */
    protected VCoRequestCargo[] getTriggers(Connection readConnection) throws Exception {
        // The default for the print run and for createEnvelope; a driver overrides this to select
        // its own triggers.
        return getCOTriggers(readConnection, jobId);
    }

    /**
     * The rows of a V_CO_REQUEST query as request cargos; closes the result set and statement.
     */
    protected VCoRequestCargo[] getRequestCargoFromResultSet(ResultSet rs, PreparedStatement statement) throws Exception {
        List<VCoRequestCargo> cargos = new ArrayList<VCoRequestCargo>();
        // The populator with CargoPropertyMapper fills the cargo from the row map, so columns are
        // matched to cargo properties by their labels.
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        try {
            ResultSetMetaData md = rs.getMetaData();
            while (rs.next()) {
                Map<String, Object> row = new HashMap<String, Object>();
                // JDBC columns count from 1, so the loop runs up to and including getColumnCount;
                // each label keys the column's value in the row map.
                for (int i = 1; i <= md.getColumnCount(); i++) {
                    row.put(md.getColumnLabel(i), rs.getObject(i));
                }
                VCoRequestCargo cargo = new VCoRequestCargo();
                new ObjectPopulator(row, cargo, cargoPopulator).execute();
                cargos.add(cargo);
            }
        } finally {
            // Closed in finally, so a failure while mapping a row still releases the result set
            // and, when one is given, the statement.
            rs.close();
            if (statement != null) {
                statement.close();
            }
        }
        return cargos.toArray(new VCoRequestCargo[cargos.size()]);
    }

    /**
     * The case (or application) number the trigger belongs to.
     */
    protected String retrieveCaseAppNumForCargo(VCoRequestCargo cargo) {
        return CorrespondenceServices.giveCaseAppNum(cargo);
    }

    /*************************************************************************
     * Hooks of the print run; the PCL drivers override them.
     */

    protected COCorrespondence setAnyRequiredParameters(COCorrespondence coTrgrBean, long successCount) {
        // The bean this returns is the one used, so an override may fill or replace it;
        // successCount is the number of triggers that already succeeded.
        return coTrgrBean;
    }

    /**
     * Called before each trigger of processBatch; it does nothing here.
     */
    protected void resetAnyParamsForEveryDocument() {
    }

    /**
     * true lets processBatch go on; an override that returns false ends the run with -1 before any
     * trigger is read.
     */
    protected boolean preProcessBannerPages() {
        return true;
    }

    /**
     * Returns null here, so the print run writes no PCL unless a driver overrides it.
     */
    protected String getPCL(ICoPCL acopcl, COCorrespondence aco) {
        return null;
    }

    protected boolean isValidPCL(String aPCLString) {
        // Both null and the empty string count as no PCL.
        return aPCLString != null && aPCLString.length() > 0;
    }

    /**
     * Returning false makes processBatch count the trigger as failed.
     */
    protected boolean processPCL(COCorrespondence atrigger, ICoPCL coPrintDrvr, String aPCLString) {
        return true;
    }

    /**
     * processBatch only logs a false result.
     */
    protected boolean postProcessPCLs() {
        return true;
    }

    protected String[] getPhysicalFileNames() {
        return new String[0];
    }

    protected void generateReport(long coReqSize, long readCount, long successCount, long failureCount) {
        // Uses the same headline as processCoBatch.
        generateReportNow(coReqSize, readCount, successCount, failureCount, "Process Pending Correspondence Requests - Summary Report");
    }

    /**
     * Writes the summary report of a print run.
     */
    protected void generateReportNow(long coReqSize, long readCount, long successCount, long failureCount, String headline) {
        // Lines are in report order, headline first; the blank count is the run total since
        // setInitialize, not a per-trigger count.
        String[] lines = { headline, "Number of Triggers selected - " + coReqSize, "Number of Triggers read - " + readCount,
                "Number of Triggers processed successfully - " + successCount, "Number of Triggers failed - " + failureCount,
                "Number of Blank Notices suppressed - " + blankNoticeCounter };
        writeReport(lines);
    }

    /**
     * Writes the summary report of a trigger run.
     */
    protected void generateSummaryReport(String reportName, long readCount, long successCount, long failureCount, long blankCount) {
        // The headline comes first here too; docName is whatever the run set last, and
        // createCorrespondenceTriggers sets it to each doc id before that doc id's report.
        String[] lines = { reportName, "Notice - " + docName, "Number of Records read - " + readCount,
                "Number of Triggers inserted - " + successCount, "Number of Triggers failed - " + failureCount,
                "Number of Blank Notices - " + blankCount };
        writeReport(lines);
    }

    private void writeReport(String[] lines) {
        // Column types run parallel to the lines: TITLE for the first and BODY for each other,
        // e.g. six lines give one TITLE and five BODY.
        String[] columnTypes = new String[lines.length];
        columnTypes[0] = "TITLE";
        for (int i = 1; i < lines.length; i++) {
            columnTypes[i] = "BODY";
        }
        try {
            // A failed report write is only logged, so it never fails the step.
            tbc.generateReport(lines, columnTypes);
        } catch (Exception e) {
            CoDebugger.debugException("Exception while writing to Batch Summary..." + e, e);
        }
    }

    /**
     * Writes an exception record of the run.
     */
    protected void writeException(String summary, String detail, Exception e, boolean businessException) {
        // Without an exception, only the summary and detail are logged, and the record's exception
        // name is empty.
        if (e != null) {
            CoDebugger.debugException(summary, e);
        } else {
            CoDebugger.debugInformation(summary + " : " + detail);
        }
        try {
            // The record goes to tbc with the detail as its text; a failure to write it is logged
            // and dropped.
            tbc.writeExceptionRecord(e == null ? "" : e.getClass().getSimpleName(), summary, detail, "BODY", businessException);
        } catch (Exception recordFailure) {
            CoDebugger.debugException("Exception record not written: " + summary, recordFailure);
        }
    }

    /**
     * Logs and records the exception of a batch step.
     *
     * @return -1
     */
    protected int handleBatchException(Exception e, int severity, String summary, String detail) {
        // With no summary, a default text naming the program, job and severity is used.
        String text = summary != null ? summary : "Exception in " + programName + " for Job-ID --> " + jobId + " (level " + severity + ")";
        CoDebugger.logWithLevel(text, severity);
        // The detail falls back to the exception message, then to the empty string when there is
        // no exception; the result is always -1.
        writeException(text, detail != null ? detail : (e == null ? "" : String.valueOf(e.getMessage())), e, false);
        return -1;
    }

    /*************************************************************************
     * Trigger creation
     */

    /**
     * Creates the correspondence triggers of the doc ids (one, or a quoted list from the job's
     * configuration): the cases each doc id's rule selects get one trigger each, inserted in one
     * bulk per doc id; writes the summary report.
     *
     * @return 0 when the run completed, -1 when it could not run
     */
    public int createCorrespondenceTriggers(String aDocIds) throws Exception {
        // Returns -1 without a report when no connection could be opened.
        if (openCoConnection() != 0) {
            return -1;
        }
        int retValue = 0;
        try {
            // splitDocIds accepts one id or a quoted list, so "'A','B'" runs A and then B, each in
            // its own try block.
            for (String docId : splitDocIds(aDocIds)) {
                // Fresh for each doc id: the bulk insert fills these buffers with its counts and
                // the map with failures, and count() reads the buffers back for the report.
                StringBuffer totalReadCount = new StringBuffer();
                StringBuffer totalFailed = new StringBuffer();
                StringBuffer totalSuccess = new StringBuffer();
                Map<String, String> failedMap = new HashMap<String, String>();
                // Set before the selection, so the summary of this doc id names it.
                docName = docId;
                try {
                    List<COCorrespondence> coCorrespondenceList = selectTriggers(docId);
                    // null means the doc id has no rule; the business exception is written, and
                    // continue still passes through finally, so a report of zeros follows.
                    if (coCorrespondenceList == null) {
                        writeException("No trigger rule for doc id " + docId + " and job id " + jobId, "createCorrespondenceTriggers", null, true);
                        continue;
                    }
                    CoDebugger.debugInformation("createCorrespondenceTriggers ---> Total Expected trigger Count for jobId ---> " + jobId
                            + " docId ---> " + docId + " is ---> " + coCorrespondenceList.size());
                    // An empty selection inserts nothing and commits nothing, but still writes its
                    // report.
                    if (!coCorrespondenceList.isEmpty()) {
                        coDAOServices.processBulkCorrespondenceTriggersForTriggerBatch(jobId, docId, coCorrespondenceList,
                                totalReadCount, totalFailed, totalSuccess, failedMap);
                        // One commit per doc id, so the triggers of earlier doc ids stay when a
                        // later one fails.
                        coLogicalCommit();
                    }
                } catch (Exception e) {
                    // A failed doc id makes the whole call return -1, but the loop goes on with
                    // the next one.
                    retValue = -1;
                    writeException("Exception while inserting correspondence triggers for jobId ---> " + jobId + " docId ---> " + docId,
                            String.valueOf(e.getMessage()), e, false);
                } finally {
                    // Runs for every doc id, whether or not it succeeded; a count reads 0 for any
                    // buffer the insert left empty.
                    generateSummaryReport("TRIGGER_BATCH_SUMMARY", count(totalReadCount), count(totalSuccess), count(totalFailed),
                            blankNoticeCounter);
                    for (Map.Entry<String, String> failed : failedMap.entrySet()) {
                        // The key InsertFailure stands for a failure of the insert itself; any
                        // other key names the case, provider or vendor that failed.
                        String summary = "InsertFailure".equals(failed.getKey()) ? "Trigger insertion failed for job id: " + jobId
                                : "Trigger insertion failed for case/provider/vendor : " + failed.getKey() + " and job id: " + jobId;
                        writeException(summary, failed.getValue(), null, false);
                    }
                }
            }
        } finally {
            closeCoConnection();
        }
        return retValue;
    }

    private static long count(StringBuffer number) {
        // An empty buffer reads as 0; otherwise the trimmed text is parsed, e.g. " 12" gives 12,
        // and a non-numeric value throws NumberFormatException.
        return number.length() == 0 ? 0 : Long.parseLong(number.toString().trim());
    }

    /**
     * The triggers the rule of the doc id selects for the as-of date, or null when the doc id has
     * no rule.
     */
    protected List<COCorrespondence> selectTriggers(String docId) throws Exception {
        // caseNumbers keeps the first row of each case, so each branch makes at most one trigger
        // per case, except the certificate branch, which makes two per provider of a case.
        List<COCorrespondence> list = new ArrayList<COCorrespondence>();
        Set<Long> caseNumbers = new HashSet<Long>();
        // Locale.ENGLISH keeps the month abbreviation in English whatever the default locale is;
        // the finders of some branches take this string, others the timestamp.
        String asOfDateString = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(getParsedAsOfDate());
        // The parsed as-of date has no time part, so the timestamp is midnight of that day.
        Timestamp asOfTimestamp = new Timestamp(getParsedAsOfDate().getTime());
        if ("NDHCMNN22".equals(docId) || "NDTNFN116".equals(docId)) {
            EdDcIndvDisqPenaltiesCollection coll = new EdDcIndvDisqPenaltiesCollection(coConnection);
            // The finder name is built from the doc id, e.g. getNDHCMNN22triggers.
            EdDcIndvDisqPenaltiesCargo[] rows = (EdDcIndvDisqPenaltiesCargo[]) coll.select("get" + docId + "triggers",
                    new Object[] { asOfDateString });
            for (int i = 0; rows != null && i < rows.length; i++) {
                // Set.add returns false for a case already seen, so later rows of that case, with
                // their own individual and program, are dropped.
                if (caseNumbers.add(rows[i].getCaseNum())) {
                    list.add(newTrigger(docId, rows[i].getCaseNum(), rows[i].getIndvId(), rows[i].getProgramCd()));
                }
            }
        } else if ("NDEBN111".equals(docId) || "NDCCAP71".equals(docId)) {
            BiIssuanceTriggerCollection coll = new BiIssuanceTriggerCollection(coConnection);
            // NDEBN111 selects by the date string and NDCCAP71 by the timestamp; both give the
            // case and program only.
            BiIssuanceTriggerCargo[] rows = "NDEBN111".equals(docId)
                    ? (BiIssuanceTriggerCargo[]) coll.select("getNDEBN111triggers", new Object[] { asOfDateString })
                    : (BiIssuanceTriggerCargo[]) coll.select("findByConditionForNDCCAP71", new Object[] { asOfTimestamp });
            for (int i = 0; rows != null && i < rows.length; i++) {
                if (caseNumbers.add(rows[i].getCaseNum())) {
                    list.add(newTrigger(docId, rows[i].getCaseNum(), 0, rows[i].getProgramCd()));
                }
            }
        } else if ("NDTFMRN77".equals(docId)) {
            DcCaseIndividualCollection coll = new DcCaseIndividualCollection(coConnection);
            DcCaseIndividualCargo[] rows = (DcCaseIndividualCargo[]) coll.select("findByConditionForNDTFMRN77", new Object[] { asOfTimestamp });
            for (int i = 0; rows != null && i < rows.length; i++) {
                if (caseNumbers.add(rows[i].getCaseNum())) {
                    // Passes no individual (0 leaves it unset on the bean) and no program code.
                    list.add(newTrigger(docId, rows[i].getCaseNum(), 0, null));
                }
            }
        } else if ("NDHCREN17".equals(docId)) {
            // The rows come from the DAO service on the run's connection; every trigger gets
            // program MA.
            EdEligibilityCargo[] rows = coDAOServices.findEdEligibilityForNDHCREN17(0, asOfDateString);
            for (int i = 0; rows != null && i < rows.length; i++) {
                if (caseNumbers.add(rows[i].getCaseNum())) {
                    list.add(newTrigger(docId, rows[i].getCaseNum(), 0, "MA"));
                }
            }
        } else if ("NDHCREN17_FirstDayOfMnth".equals(docId)) {
            // the non-MA closures the notice's first-days-of-the-month branch names: TANF and diversion ending
            // in the month, SNAP ABAWD members (MA renewals are the rule of NDHCREN17)
            Timestamp firstDay = Timestamp.valueOf(asOfTimestamp.toLocalDateTime().toLocalDate().withDayOfMonth(1).atStartOfDay());
            // TANF and diversion rows share caseNumbers with the ABAWD rows below, so a case found
            // by one finder is not added again by the next. All use the first day of the as-of
            // month at midnight, e.g. an as-of day of the 17th gives the 1st.
            for (EdEligibilityCargo[] rows : new EdEligibilityCargo[][] { coDAOServices.findTANFCaseDueForClosure(0, firstDay),
                    coDAOServices.findDiversionCaseDueForClosure(0, firstDay) }) {
                for (int i = 0; rows != null && i < rows.length; i++) {
                    if (caseNumbers.add(rows[i].getCaseNum())) {
                        // These triggers carry doc id NDHCREN17, not the branch's own doc id, with
                        // program TF.
                        list.add(newTrigger("NDHCREN17", rows[i].getCaseNum(), 0, "TF"));
                    }
                }
            }
            EdIndvEligibilityCargo[] abawd = coDAOServices.findSNAPABAWDCaseDueForClosure(0, firstDay);
            for (int i = 0; abawd != null && i < abawd.length; i++) {
                if (caseNumbers.add(abawd[i].getCaseNum())) {
                    // Program FS for the ABAWD cases; a case already taken by TANF or diversion
                    // keeps its TF trigger.
                    list.add(newTrigger("NDHCREN17", abawd[i].getCaseNum(), 0, "FS"));
                }
            }
        } else if (CoConstants.CCAP_CERTIFICATES.equals(docId)) {
            // the month's approved CCAP cases: for each provider associated with the case on the as-of date the
            // certificate's provider copy (NDCCAP063) and household copy (NDCCAP064), as CoTriggerGenerator's
            // CCAPcertificateTrigger makes them
            EdEligibilityCargo[] rows = (EdEligibilityCargo[]) new EdEligibilityCollection(coConnection).select("findCCAPApprovedInMonth",
                    new Object[] { asOfTimestamp });
            // Each approved case is handled once; a repeated case skips the provider lookup
            // entirely.
            for (int i = 0; rows != null && i < rows.length; i++) {
                if (!caseNumbers.add(rows[i].getCaseNum())) {
                    continue;
                }
                PmProviderChildAssocCollection assocs = new PmProviderChildAssocCollection(coConnection);
                PmProviderChildAssocCargo criteria = new PmProviderChildAssocCargo();
                criteria.setCaseNum(rows[i].getCaseNum());
                // The provider lookup is for the as-of timestamp, set as the assignment begin date
                // of the criteria.
                criteria.setAssignBegDt(asOfTimestamp);
                PmProviderChildAssocCargo[] providers = (PmProviderChildAssocCargo[]) assocs.select("findAssocProviderByCase",
                        new Object[] { criteria });
                // Kept per case, so the same provider on two cases gives triggers for each case.
                Set<Integer> providerIds = new HashSet<Integer>();
                for (int j = 0; providers != null && j < providers.length; j++) {
                    // Null provider ids are skipped and the duplicates within one case dropped:
                    // providers 7, 7 and 9 give four triggers, the two copies for 7 and the two
                    // for 9.
                    if (providers[j].getProviderId() != null && providerIds.add(providers[j].getProviderId())) {
                        COCorrespondence providerCopy = newTrigger("NDCCAP063", rows[i].getCaseNum(), 0, "CD");
                        // Only the provider copy gets flag S and the case number as chipAppNum;
                        // the household copy keeps flag C from newTrigger.
                        providerCopy.setCaseAppFlag('S');
                        providerCopy.setChipAppNum(String.valueOf(rows[i].getCaseNum()));
                        providerCopy.setProviderId(providers[j].getProviderId());
                        list.add(providerCopy);
                        COCorrespondence householdCopy = newTrigger("NDCCAP064", rows[i].getCaseNum(), 0, "CD");
                        householdCopy.setProviderId(providers[j].getProviderId());
                        list.add(householdCopy);
                    }
                }
            }
        } else if ("NCH049".equals(docId)) {
            // Returns its own list; caseNumbers plays no part for this doc id.
            return massMailingTriggers();
        } else {
            // null is the caller's signal that the doc id has no rule.
            return null;
        }
        return list;
    }

    /**
     * NCH049: the triggers of the mass mailings not taken yet (CO_MASS_MAILING_REQ, JOB_PROCESSED_SW N),
     * which are then marked taken. Each entry of a mailing's PROGRAM_LST, "program,recipient type,filter,
     * value,..." with a LIHEAP entry's fiscal year last (COMMOMassMailingCOSessionEJBBean), selects its
     * recipients by the finder named for the mass mailing of its recipient type and filter (the descriptions
     * of CORECIPIENTYPE and COFILTERCRITERIA): households by case (MISC_PARMS H), providers (P) and vendors
     * (V) by id, each once a mailing. An entry that names no such finder selects no one.
     */
    private List<COCorrespondence> massMailingTriggers() throws Exception {
        List<COCorrespondence> list = new ArrayList<COCorrespondence>();
        CoMassMailingReqCollection mailings = new CoMassMailingReqCollection(coConnection);
        // All requests not yet processed, selected with the collection's criteria cargo.
        CoMassMailingReqCargo[] requests = (CoMassMailingReqCargo[]) mailings.select("findAllUnprocessedMassMailing",
                new Object[] { mailings.getCargo() });
        // The collection is emptied and reused to hold the marked requests, so the update below
        // writes only those.
        mailings.clear();
        String asOf = new SimpleDateFormat("yyyy-MM-dd").format(getParsedAsOfDate());
        for (int i = 0; requests != null && i < requests.length; i++) {
            Set<String> recipients = new HashSet<String>();
            // String.valueOf turns a null list into "null", which splits into one entry with too
            // few fields and is skipped.
            for (String entry : String.valueOf(requests[i].getProgramLst()).split(";")) {
                String[] fields = entry.split(",");
                // An entry needs a program, a recipient type, a filter and at least one more
                // field; shorter entries are skipped.
                if (fields.length < 4) {
                    continue;
                }
                boolean liheap = "LIHEAP".equalsIgnoreCase(ReferenceTableAccess.getRefDescription(fields[0], "COMASSPROGRAM", "DESCRIPTION"));
                // Only the first letter of the description is used, upper-cased, as the recipient
                // kind the finders test: H, P or V.
                char recipient = Character.toUpperCase(ReferenceTableAccess.getRefDescription(fields[1], "CORECIPIENTYPE", "DESCRIPTION").charAt(0));
                String filter = ReferenceTableAccess.getRefDescription(fields[2], "COFILTERCRITERIA", "DESCRIPTION").toUpperCase();
                StringBuilder values = new StringBuilder();
                // For LIHEAP the last field is the fiscal year, so the values stop one field
                // short. Each value is trimmed, its quotes doubled and the whole quoted, e.g. a
                // and b'c give 'a','b''c'.
                for (int v = 3; v < (liheap ? fields.length - 1 : fields.length); v++) {
                    values.append(values.length() > 0 ? "," : "").append('\'').append(fields[v].trim().replace("'", "''")).append('\'');
                }
                // For fiscal year Y, the range passed on is (Y-1)-10-01 to Y-09-30; a non-numeric
                // year throws NumberFormatException.
                int fiscalYear = liheap ? Integer.parseInt(fields[fields.length - 1].trim()) : 0;
                for (long id : massMailingRecipients(recipient, filter, values.toString(), asOf, (fiscalYear - 1) + "-10-01", fiscalYear + "-09-30")) {
                    // Keyed by kind and id, so H:12 and P:12 are distinct; within one mailing,
                    // each recipient gets one trigger across all its entries.
                    if (recipients.add(recipient + ":" + id)) {
                        list.add(massMailingTrigger(requests[i], recipient, id));
                    }
                }
            }
            // Every request is marked Y and queued for update, even one whose entries selected no
            // one.
            requests[i].setJobProcessedSw('Y');
            mailings.add(requests[i]);
        }
        if (!mailings.isEmpty()) {
            // One update of all marked requests, run on coConnection after all of them have been
            // read.
            mailings.update();
        }
        return list;
    }

    /**
     * The case numbers (H), provider ids (P) or vendor ids (V) that the filter selects on the as-of date
     * or, for LIHEAP, in the fiscal year (October to September).
     */
    private List<Long> massMailingRecipients(char recipient, String filter, String values, String asOf, String fyBegin, String fyEnd)
            throws Exception {
        List<Long> found = new ArrayList<Long>();
        // Dispatches on recipient kind and filter; a pair not named below falls through and
        // returns an empty list.
        if (recipient == 'H' && "COUNTY".equals(filter)) {
            // values is the quoted list built by massMailingTriggers; the as-of date is in
            // yyyy-MM-dd form.
            ids(found, new DcCaseAddressesCollection(coConnection).select("getDcCountyForMassMailCO", new Object[] { asOf, values }),
                    row -> ((DcCaseAddressesCargo) row).getCaseNum());
        } else if (recipient == 'H' && "FISCAL YEAR".equals(filter)) {
            ids(found, new DcLiheapCollection(coConnection).select("findLIForCoMassMail", new Object[] { asOf }),
                    row -> ((DcLiheapCargo) row).getCaseNum());
        } else if (recipient == 'H' && "HOMELESS".equals(filter)) {
            // the LIHEAP households (as FISCAL YEAR selects them) whose household homeless switch is one of the values
            List<Long> households = massMailingRecipients('H', "FISCAL YEAR", values, asOf, fyBegin, fyEnd);
            // With no LIHEAP households, the homeless query is skipped; otherwise List.toString
            // gives [1, 2], and the regex strips the brackets and spaces to give 1,2.
            if (!households.isEmpty()) {
                ids(found, new DcCaseAddressesCollection(coConnection).select("getIsHomelessForMassMailCO", new Object[] { asOf,
                        households.toString().replaceAll("[\\[\\] ]", ""), values }), row -> ((DcCaseAddressesCargo) row).getCaseNum());
            }
        } else if (recipient == 'H' && "DENIAL REASON".equals(filter)) {
            // Denial reasons are selected by the fiscal year range and the values, not by the
            // as-of date.
            ids(found, new EdEligNoticeReasonsCollection(coConnection).select("findByLIDenialMassMailCo", new Object[] { fyBegin, fyEnd, values }),
                    row -> ((EdEligNoticeReasonsCargo) row).getCaseNum());
        } else if (recipient == 'P' && "STATUS".equals(filter)) {
            ids(found, new PmProviderStatusCollection(coConnection).select("findByProviderAllStatusCOMassMail", new Object[] { asOf, values }),
                    row -> ((PmProviderStatusCargo) row).getProviderId());
        } else if (recipient == 'P' && "COUNTY".equals(filter)) {
            ids(found, new PmAddressCollection(coConnection).select("findByProviderCountyCOMassMail", new Object[] { asOf, values }),
                    row -> ((PmAddressCargo) row).getVendorProviderId());
        } else if (recipient == 'P' && "LICENSE TYPE".equals(filter)) {
            ids(found, new PmCcapProvidersCollection(coConnection).select("findByProviderLicenseTypeCOMassMail", new Object[] { asOf, values }),
                    row -> ((PmCcapProvidersCargo) row).getProviderId());
        } else if (recipient == 'V' && "FISCAL YEAR".equals(filter)) {
            // Vendors by fiscal year use only the range; values are not passed.
            ids(found, new PmLiheapVendorCollection(coConnection).select("findByFYVendorCo", new Object[] { fyBegin, fyEnd }),
                    row -> ((PmLiheapVendorCargo) row).getSpacesVendorId());
        } else if (recipient == 'V' && "VENDOR TYPE".equals(filter)) {
            ids(found, new PmLiheapVendorCollection(coConnection).select("findByVendTypeCo", new Object[] { fyBegin, fyEnd, values }),
                    row -> ((PmLiheapVendorCargo) row).getSpacesVendorId());
        } else if (recipient == 'V' && "FUEL TYPE".equals(filter)) {
            ids(found, new PmLiheapVendorCollection(coConnection).select("findByFuelTypeCo", new Object[] { fyBegin, fyEnd, values }),
                    row -> ((PmLiheapVendorCargo) row).getSpacesVendorId());
        }
        return found;
    }

    private static void ids(List<Long> found, Object rows, Function<Object, Number> id) {
        // rows is the Object the select returned, taken as an array; a null result adds nothing.
        for (int i = 0; rows != null && i < ((Object[]) rows).length; i++) {
            Number value = id.apply(((Object[]) rows)[i]);
            // Rows whose id is null are skipped; every other Number is widened to long.
            if (value != null) {
                found.add(value.longValue());
            }
        }
    }

    /**
     * A household's trigger is the case's mass mailing correspondence (CoBatchUtil); a provider's or vendor's
     * names it by id, as its recipients and the NCH049 provider and vendor runs read it.
     */
    private COCorrespondence massMailingTrigger(CoMassMailingReqCargo mailing, char recipient, long id) {
        // The id first goes in as the case number, which the provider and vendor branch then
        // clears.
        COCorrespondence co = newTrigger("NCH049", id, 0, null);
        if (recipient == 'H') {
            // A household trigger is filled from the mailing by CoBatchUtil.
            CoBatchUtil.populateCoCorrespondence(mailing, co, coDAOServices);
        } else {
            // The recipient letter, P or V, becomes the case/app flag, and the id goes to
            // providerId.
            co.setCaseAppFlag(recipient);
            co.setCaseAppNumber(null);
            co.setProviderId(id);
        }
        // The misc parameters carry the recipient letter for every kind, H included.
        co.setMiscParameters(String.valueOf(recipient));
        co.setMassMailingId(mailing.getMassMailingId());
        return co;
    }

    private COCorrespondence newTrigger(String docId, long caseNum, long indvId, String programCd) {
        COCorrespondence co = new COCorrespondence();
        // Defaults shared by every selected trigger: doc type N, flag C, the case number as text,
        // and jobId as the requesting user.
        co.setDocId(docId);
        co.setDocType('N');
        co.setCaseAppNumber(String.valueOf(caseNum));
        co.setCaseAppFlag('C');
        // Only a positive id is set; callers pass 0 for none.
        if (indvId > 0) {
            co.setIndvId(indvId);
        }
        // A null program code leaves the bean's own default.
        if (programCd != null) {
            co.setAssistanceProgramCode(programCd);
        }
        co.setRequestUserId(jobId);
        return co;
    }

    /*************************************************************************
     * Steps after the rendering engine
     */

    /**
     * Writes the envelope file of the pending batch triggers (getTriggers): one envelope per case
     * and recipient, with its cover sheet and the notice files it holds, as
     * CO_TEMP_XML_PATH/ENV_XML_FILE_NAME.
     */
    public int createEnvelope() throws Exception {
        // Read once before the connection is opened; the properties are used only for the output
        // file at the end.
        Properties props = FwProperty.getInstance().getProperties("correspondence");
        if (openCoConnection() != 0) {
            return -1;
        }
        try {
            VCoRequestCargo[] triggers = getTriggers(coConnection);
            // LinkedHashMap keeps the envelopes in the order their case and recipient were first
            // seen, which is the order they are written.
            Map<String, Envelope> envelopes = new LinkedHashMap<String, Envelope>();
            long failed = 0;
            for (int i = 0; triggers != null && i < triggers.length; i++) {
                // One bean per trigger, reused for all its recipients; each recipient overwrites
                // the sequence and type before the file name is built.
                COCorrespondence co = COPrintPreviewHelper.mapCargoToCo(triggers[i], new COCorrespondence());
                co.setPrintMode('B');
                try {
                    CoRequestRecipientsCollection coll = new CoRequestRecipientsCollection(coConnection);
                    coll.getCargo().setCoReqSeq(co.getCoReqSeq());
                    CoRequestRecipientsCargo[] recipients = (CoRequestRecipientsCargo[]) coll.select("findByAllRecipients",
                            new Object[] { coll.getCargo() });
                    for (int r = 0; recipients != null && r < recipients.length; r++) {
                        co.setCoRptSeq(recipients[r].getCoRptSeq());
                        co.setRecipientType(recipients[r].getRecipientType());
                        // Notices of one case to the same recipient data share an envelope, across
                        // triggers too.
                        String key = co.getCaseAppNumber() + "_" + recipients[r].getRecipientData();
                        Envelope envelope = envelopes.get(key);
                        if (envelope == null) {
                            // Envelope ids count from 1 in creation order: the third new case and
                            // recipient pair gets id 3.
                            envelope = newEnvelope(co, String.valueOf(envelopes.size() + 1));
                            envelopes.put(key, envelope);
                        }
                        envelope.getCorrList().getCorr().add(getXMLFileNameForNotice(co.getDocId(), co.getDocName(), co.getCaseAppNumber(),
                                co.getCoReqSeq(), co.getCoRptSeq(), co.getGenerateDate()));
                    }
                } catch (Exception e) {
                    // A failed trigger is counted and recorded; envelopes and file names it added
                    // before the failure stay in the map.
                    failed++;
                    writeException("Envelope of request " + co.getCoReqSeq() + " not built", String.valueOf(e.getMessage()), e, false);
                }
            }
            Batch batch = new Batch();
            batch.setEnvelopeList(new EnvelopeList());
            batch.getEnvelopeList().getEnvelope().addAll(envelopes.values());
            // The file is written once, after all triggers, with formatted output.
            Marshaller marshaller = JAXBContext.newInstance(Batch.class).createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.marshal(batch, new File(props.getProperty("CO_TEMP_XML_PATH"), props.getProperty("ENV_XML_FILE_NAME")));
            // Selected and read are both the trigger count; the success figure is the number of
            // envelopes, not of triggers.
            generateReportNow(triggers == null ? 0 : triggers.length, triggers == null ? 0 : triggers.length,
                    envelopes.size(), failed, "Create Envelopes - Summary Report");
        } finally {
            closeCoConnection();
        }
        return 0;
    }

    private Envelope newEnvelope(COCorrespondence co, String id) throws CoException {
        // The metadata is looked up with T- before the doc id; the recipient organisation and the
        // fourth sender line are always empty strings.
        MetaData metaData = CONoticeUtility.getMetaData(co, "T-" + co.getDocId());
        CoverSheetDetail cover = new CoverSheetDetail();
        cover.setCaseNum(co.getCaseAppNumber());
        cover.setWorkerPhone(metaData.getOfficePhoneNo());
        cover.setRecipientName(metaData.getRecipientName());
        cover.setRecipientOrg("");
        cover.setRecipientAddLine1(metaData.getRecipientAddLine1());
        cover.setRecipientAddLine2(metaData.getRecipientAddLine2());
        cover.setRecipientAddLine3(metaData.getRecipientAddLine3());
        cover.setRecipientAddLine4(metaData.getRecipientAddLine4());
        cover.setSenderName(metaData.getSenderName());
        cover.setSenderAddLine1(metaData.getSenderAddLine1());
        cover.setSenderAddLine2(metaData.getSenderAddLine2());
        cover.setSenderAddLine3(metaData.getSenderAddLine3());
        cover.setSenderAddLine4("");
        Envelope envelope = new Envelope();
        envelope.setId(id);
        envelope.setCoverSheetDetail(cover);
        // An empty correspondence list that createEnvelope fills with file names.
        envelope.setCorrList(new CorrList());
        return envelope;
    }

    /**
     * Merges the rendered PDFs of CO_PDF_FILES_PATH into print files, grouped by doc id or by
     * groupBy (CaseNum, GroupId, CaseNumAndGroupId).
     */
    public int mergePdfFiles(String aJobId, String groupBy) throws Exception {
        // This step opens no connection of its own; the groups come from fetchDocIDMap.
        CoPDFMergerBatchBOImpl merger = new CoPDFMergerBatchBOImpl();
        Map<String, ArrayList<String>> groups = merger.fetchDocIDMap(groupBy);
        long merged = 0;
        long failed = 0;
        if (groups != null) {
            for (Map.Entry<String, ArrayList<String>> group : groups.entrySet()) {
                // Empty or null groups are skipped: they count as selected and read, but neither
                // as merged nor as failed.
                if (group.getValue() == null || group.getValue().isEmpty()) {
                    continue;
                }
                try {
                    merger.mergePdfsByDocId(new CoPDFMergerBatchInput(group.getKey(), group.getValue()));
                    merged++;
                } catch (Exception e) {
                    failed++;
                    writeException("PDF files of " + group.getKey() + " not merged for job id " + aJobId, String.valueOf(e.getMessage()), e, false);
                }
            }
        }
        generateReportNow(groups == null ? 0 : groups.size(), groups == null ? 0 : groups.size(), merged, failed,
                "Merge PDF Files - Summary Report");
        return 0;
    }

    /**
     * Files the rendered PDFs of the recipients (location path *.pdf) in FileNet and stores the
     * document id FileNet returns as the recipient's location.
     */
    public int uploadPdfFilesToFileNet(String aJobId) throws Exception {
        // The document store settings; APPLICATION_NAME has a default, and the other keys are
        // passed as read, or null when missing.
        Properties fileNet = FwProperty.getInstance().getProperties("fileNetEnvironment");
        if (openCoConnection() != 0) {
            return -1;
        }
        long read = 0;
        long uploaded = 0;
        long failed = 0;
        try {
            CoRequestRecipientsCollection coll = new CoRequestRecipientsCollection(coConnection);
            CoRequestRecipientsCargo[] recipients = (CoRequestRecipientsCargo[]) coll.select("findByAllForFileNetBatch",
                    new Object[] { coll.getCargo() });
            FileNetClient client = new FileNetClient();
            List<CoRequestRecipientsCargo> filed = new ArrayList<CoRequestRecipientsCargo>();
            for (int i = 0; recipients != null && i < recipients.length; i++) {
                read++;
                // The recipient's stored location path names the PDF file to upload.
                File pdf = new File(recipients[i].getLocationPath());
                try {
                    AddDocumentDT request = new AddDocumentDT();
                    // The whole file is read into memory and sent as application/pdf.
                    request.setFileStream(new DataHandler(new ByteArrayDataSource(readFile(pdf), "application/pdf")));
                    request.setFileName(pdf.getName());
                    request.setDocumentTitle(pdf.getName());
                    request.setApplicationUserId(aJobId);
                    request.setApplicationName(fileNet.getProperty("APPLICATION_NAME", "SPACES-WP"));
                    request.setEnvironment(fileNet.getProperty("fileNet.env"));
                    request.setObjectStoreName(fileNet.getProperty("edms.objectStoreName"));
                    request.setFileNetUserId(fileNet.getProperty("FileNetUserId"));
                    request.setFileNetPassword(fileNet.getProperty("FileNetPwd"));
                    // CaseNumber is taken from the fourth field of the file name, and is empty
                    // when the name has fewer fields.
                    addProperty(request, "String", "CaseNumber", caseNumFromFileName(pdf.getName()));
                    // The date property is the as-of date with time 00:00:00, in the format that
                    // addProperty declares.
                    addProperty(request, "date", "Date", new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(getParsedAsOfDate()));
                    DocumentInfoDT answer = client.addDocument(request);
                    // Only a message equal to success, ignoring case, counts; the returned
                    // document id then replaces the file path as the location.
                    if (answer != null && "success".equalsIgnoreCase(answer.getMessage())) {
                        recipients[i].setLocationPath(answer.getDocumentId());
                        filed.add(recipients[i]);
                        uploaded++;
                    } else {
                        failed++;
                        writeException("PDF " + pdf.getName() + " not filed in FileNet", answer == null ? "" : answer.getMessage(), null, false);
                    }
                } catch (Exception e) {
                    failed++;
                    writeException("PDF " + pdf.getName() + " not filed in FileNet", String.valueOf(e.getMessage()), e, false);
                }
            }
            if (!filed.isEmpty()) {
                // One batch update of all filed recipients after the loop, committed once.
                coll.select("batchUpdateRecipients", new Object[] { filed.toArray(new CoRequestRecipientsCargo[filed.size()]) });
                coLogicalCommit(coConnection);
            }
        } finally {
            closeCoConnection();
        }
        // Written after the connection is closed; selected and read are both the recipient count.
        generateReportNow(read, read, uploaded, failed, "Upload PDF Files to FileNet - Summary Report");
        return 0;
    }

    private static void addProperty(AddDocumentDT request, String type, String name, String value) {
        PropertyDT property = new PropertyDT();
        property.setDatatype(type);
        // Only date properties get a date format, matching the pattern used for the as-of date.
        if ("date".equals(type)) {
            property.setDateFormat("MM/dd/yyyy HH:mm:ss");
        }
        property.setName(name);
        property.setValue(value);
        request.getProperties().add(property);
    }

    /**
     * The case number field of a notice file name (NO_docId_docName_caseNum_...), "" when the
     * name has none.
     */
    static String caseNumFromFileName(String fileName) {
        String[] parts = fileName.split("_");
        // Index 3 after splitting on '_': NO_D1_N_123_G_45_6_x.pdf gives 123, and a name with
        // fewer than four fields gives the empty string.
        return parts.length > 3 ? parts[3] : "";
    }

    private static byte[] readFile(File file) throws Exception {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // An 8 KB buffer; read returns -1 at end of file, and the stream is closed in finally
            // even when reading fails.
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1;) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /**
     * Moves the rendered PDFs of the requests that go out by e-mail (recipient print type 'E')
     * from CO_PDF_FILES_PATH to CO_EMAIL_PDF_FILES_PATH.
     */
    public int moveEmailPdfFiles(String aJobId) throws Exception {
        Properties props = FwProperty.getInstance().getProperties("correspondence");
        // listFiles returns null when the path is not a readable directory, which the loop treats
        // as no files.
        File[] files = new File(props.getProperty("CO_PDF_FILES_PATH")).listFiles();
        File target = new File(props.getProperty("CO_EMAIL_PDF_FILES_PATH"));
        long read = 0;
        long moved = 0;
        long failed = 0;
        // The files are listed before the connection is opened; if it cannot be opened, the step
        // returns -1 with no report.
        if (openCoConnection() != 0) {
            return -1;
        }
        try {
            for (int i = 0; files != null && i < files.length; i++) {
                String[] parts = files[i].getName().split("_");
                // Only .pdf names with at least seven '_' fields are taken; parts 5 and 6 are the
                // request and recipient sequences.
                if (parts.length < 7 || !files[i].getName().endsWith(".pdf")) {
                    continue;
                }
                read++;
                try {
                    CoRequestRecipientsCollection coll = new CoRequestRecipientsCollection(coConnection);
                    // A non-numeric sequence throws NumberFormatException, which the catch below
                    // counts as a failure.
                    coll.getCargo().setCoReqSeq(Long.parseLong(parts[5]));
                    coll.getCargo().setCoRptSeq(Long.parseLong(parts[6]));
                    CoRequestRecipientsCargo[] recipients = (CoRequestRecipientsCargo[]) coll.select("findByAllRecipients",
                            new Object[] { coll.getCargo() });
                    // Only the first recipient found decides; a file whose recipient is not E
                    // counts as read, but as neither moved nor failed.
                    if (recipients != null && recipients.length > 0 && recipients[0].getPrintType() == 'E') {
                        // renameTo returns false instead of throwing, e.g. across file systems, so
                        // its result is checked.
                        if (files[i].renameTo(new File(target, files[i].getName()))) {
                            moved++;
                        } else {
                            failed++;
                            writeException("E-mail PDF " + files[i].getName() + " not moved", target.getPath(), null, false);
                        }
                    }
                } catch (Exception e) {
                    failed++;
                    writeException("E-mail PDF " + files[i].getName() + " not moved", String.valueOf(e.getMessage()), e, false);
                }
            }
        } finally {
            closeCoConnection();
        }
        generateReportNow(read, read, moved, failed, "Move E-mail PDF Files - Summary Report");
        return 0;
    }

    /**
     * Records the rendered PDFs of CO_PDF_FILES_PATH: the recipient's location path and print
     * switch, the request's history switch and pending switch ('N', or 'E' when a recipient of
     * the request has no PDF) and the detail's print date.
     */
    public int updateDbWithPdfLocation() throws Exception {
        CoUpdateNDDBBatchBOImpl bo = new CoUpdateNDDBBatchBOImpl();
        // The as-of date goes in as a timestamp at midnight; the list of files is read from the
        // cache afterwards.
        bo.process(new Timestamp(getParsedAsOfDate().getTime()));
        Cache cache = CacheFactory.getExistingCache();
        // The PDF_CACHE entry of the existing cache; a null list leaves the loop empty.
        List<String> pdfFiles = (List<String>) cache.get("PDF_CACHE");
        List<CoUpdateDBBean> beans = new ArrayList<CoUpdateDBBean>();
        // The same empty set is passed with every record.
        Set<Long> none = new HashSet<Long>();
        for (int i = 0; pdfFiles != null && i < pdfFiles.size(); i++) {
            CoUpdateDBBean bean = bo.processRecord(pdfFiles.get(i), none);
            // A null bean is left out and not counted as a success.
            if (bean != null) {
                beans.add(bean);
            }
        }
        if (!beans.isEmpty()) {
            bo.writeRecords(beans);
        }
        // No failure count is kept here, so the report shows 0 failed.
        generateReportNow(pdfFiles == null ? 0 : pdfFiles.size(), pdfFiles == null ? 0 : pdfFiles.size(), beans.size(), 0,
                "Update Database with PDF Location - Summary Report");
        return 0;
    }

    /**
     * Records the location path of each rendered PDF of CO_PDF_FILES_PATH on its recipient.
     */
    public int updateChimesDbWithPdfLocation() throws Exception {
        Properties props = FwProperty.getInstance().getProperties("correspondence");
        // Cargos are built from the file names before the connection is opened; a directory that
        // cannot be listed gives no updates.
        File[] files = new File(props.getProperty("CO_PDF_FILES_PATH")).listFiles();
        List<CoRequestRecipientsCargo> located = new ArrayList<CoRequestRecipientsCargo>();
        for (int i = 0; files != null && i < files.length; i++) {
            String[] parts = files[i].getName().split("_");
            // Same file name rule as moveEmailPdfFiles: a .pdf name with at least seven '_'
            // fields, with the request and recipient sequences at 5 and 6.
            if (parts.length < 7 || !files[i].getName().endsWith(".pdf")) {
                continue;
            }
            CoRequestRecipientsCargo cargo = new CoRequestRecipientsCargo();
            cargo.setCoReqSeq(Long.parseLong(parts[5]));
            cargo.setCoRptSeq(Long.parseLong(parts[6]));
            // The absolute path becomes the location, and the print switch is set to Y.
            cargo.setLocationPath(files[i].getAbsolutePath());
            cargo.setPrintSw('Y');
            located.add(cargo);
        }
        if (openCoConnection() != 0) {
            return -1;
        }
        try {
            if (!located.isEmpty()) {
                new CoRequestRecipientsCollection(coConnection).select("batchUpdateRecipients",
                        new Object[] { located.toArray(new CoRequestRecipientsCargo[located.size()]) });
                coLogicalCommit(coConnection);
            }
        } finally {
            closeCoConnection();
        }
        // Selected and read count every file in the directory, skipped ones too; success counts
        // the updated recipients.
        generateReportNow(files == null ? 0 : files.length, files == null ? 0 : files.length, located.size(), 0,
                "Update Database with PDF Location - Summary Report");
        return 0;
    }

    /**
     * Compares the eligibility notices written to CO_TEMP_XML_PATH with the eligibility results.
     */
    public void runEdNoeCompariosionUtility() throws Exception {
        // Runs on whatever connection coDAOServices was last given; this method opens none.
        new CoEdUtilityBO().runEdNoeCompariosionUtilityInUtilityBO(coDAOServices);
    }

    /*************************************************************************
     * Parallel runs
     */

    /**
     * Stores the attributes of each instance of the job that runs after this one (the first map
     * for parallel run 1, ...), for the as-of date: the instance reads them when it initializes.
     */
    protected void setDependentJobParallelRunAttributes(List allAttributes) throws Exception {
        // Uses a connection of its own from tbc, not coConnection, and closes it at the end.
        Connection con = tbc.getConnection();
        try {
            con.setAutoCommit(false);
            // All rows of the as-of date are deleted first, so the stored set is replaced as a
            // whole, in one transaction with the inserts.
            PreparedStatement delete = con.prepareStatement("DELETE FROM " + PARALLEL_ATTR_TABLE + " WHERE AS_OF_DT = ?");
            delete.setTimestamp(1, new Timestamp(getParsedAsOfDate().getTime()));
            delete.executeUpdate();
            delete.close();
            PreparedStatement insert = con.prepareStatement("INSERT INTO " + PARALLEL_ATTR_TABLE
                    + " (AS_OF_DT, PARALLEL_RUN_ID, ATTR_NAME, ATTR_VALUE, CREATE_USER_ID) VALUES (?, ?, ?, ?, ?)");
            for (int i = 0; i < allAttributes.size(); i++) {
                Map attributes = (Map) allAttributes.get(i);
                for (Object name : attributes.keySet()) {
                    insert.setTimestamp(1, new Timestamp(getParsedAsOfDate().getTime()));
                    // The list position gives the run id: the first map is run 1, the second run
                    // 2.
                    insert.setString(2, String.valueOf(i + 1));
                    insert.setString(3, String.valueOf(name));
                    // Values are stored as text; a null value becomes the string null.
                    insert.setString(4, String.valueOf(attributes.get(name)));
                    insert.setString(5, jobId);
                    insert.addBatch();
                }
            }
            insert.executeBatch();
            insert.close();
            // The delete and the inserts commit together; on failure, this method commits nothing
            // before the connection is closed.
            con.commit();
        } finally {
            con.close();
        }
    }

    /**
     * Sets the public attribute fields (such as _parallelRunMINVAL) of this instance to the
     * values stored for its parallel run and as-of date.
     */
    private void loadParallelRunAttributes() {
        try {
            Connection con = tbc.getConnection();
            try {
                // Uses its own connection again; the rows of this run and day are applied one by
                // one.
                PreparedStatement select = con.prepareStatement("SELECT ATTR_NAME, ATTR_VALUE FROM " + PARALLEL_ATTR_TABLE
                        + " WHERE AS_OF_DT = ? AND PARALLEL_RUN_ID = ?");
                select.setTimestamp(1, new Timestamp(getParsedAsOfDate().getTime()));
                // parallelRunId is compared as a string, matching the text written by
                // setDependentJobParallelRunAttributes.
                select.setString(2, parallelRunId);
                ResultSet rs = select.executeQuery();
                while (rs.next()) {
                    setAttributeField(rs.getString(1), rs.getString(2));
                }
                rs.close();
                select.close();
            } finally {
                con.close();
            }
        } catch (Exception e) {
            // Any failure is only logged, so initialization goes on with the field values as they
            // stand.
            CoDebugger.debugException("Parallel run attributes of " + jobId + " run " + parallelRunId + " not read", e);
        }
    }

    private void setAttributeField(String name, String value) throws IllegalAccessException {
        // Searched from the runtime class upward, so a subclass field shadows a superclass field
        // of the same name; a name found nowhere is ignored.
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                // setAccessible lets private and protected fields be set too.
                field.setAccessible(true);
                // Values are strings, so a field of another type makes Field.set throw
                // IllegalArgumentException, which loadParallelRunAttributes catches, so the rows
                // after it are not applied.
                field.set(this, value);
                return;
            } catch (NoSuchFieldException e) {
                // looked up in the superclass
            }
        }
    }

    /*************************************************************************
     * ICoBatch: triggers requested by other batch programs, on their connection.
     */

    public int initiateCorrespondence(COCorrespondence coCorrespondence, String userId, Connection con) throws SQLException {
        // userId becomes the requesting user, then the two-argument form does the work.
        coCorrespondence.setRequestUserId(userId);
        return initiateCorrespondence(coCorrespondence, con);
    }

    public int initiateCorrespondence(COCorrespondence coCorrespondence, Connection con) throws SQLException {
        if (coCorrespondence == null) {
            // A null request returns 303 without touching the database.
            return 303;
        }
        // Rebinds the shared coDAOServices to the caller's connection, which it keeps afterwards;
        // nothing here commits or closes that connection.
        coDAOServices.setConnection(con);
        try {
            new CoRequestGenerator(coDAOServices).createRequest(coCorrespondence, con);
        } catch (CoException e) {
            CoDebugger.debugException("CoBatch - initiateCorrespondence - Exception :", e);
            // A CoException returns its error code; other exceptions, such as SQLException, leave
            // the method.
            return e.getErrorCode();
        }
        return 0;
    }

    public int initiateCorrespondence(COCorrespondence coCorrespondence, Connection con, String collectionClassName) throws SQLException {
        return initiateCorrespondence(coCorrespondence, con);
    }

    public int updateRecordsForSaSAuthorization(long reqId, List curBatchOfAuthIds, Connection con, String userId) throws SQLException {
        // Same pattern as initiateCorrespondence: it uses the caller's connection, commits nothing
        // here, returns the error code on a CoException and 0 on success.
        coDAOServices.setConnection(con);
        try {
            new CoRequestGenerator(coDAOServices).updateRecordsForSASAuthorization(reqId, curBatchOfAuthIds, con);
        } catch (CoException e) {
            CoDebugger.debugException("CoBatch - updateRecordsForSaSAuthorization - Exception :", e);
            return e.getErrorCode();
        }
        return 0;
    }

    /*************************************************************************
     * Helpers
     */

    private int openCoConnection() {
        try {
            // Auto-commit is turned off, so work is kept only through coLogicalCommit calls.
            coConnection = tbc.getConnection();
            coConnection.setAutoCommit(false);
            coDAOServices.setConnection(coConnection);
        } catch (Exception e) {
            // Severity 1; the failure is recorded before -1 is returned.
            return handleBatchException(e, 1, "Could not get Connection from tbc..", null);
        }
        return 0;
    }

    private void closeCoConnection() {
        // Does nothing without an open connection, so abort can call it after a step's own finally
        // block has already run.
        if (coConnection != null) {
            try {
                coConnection.close();
            } catch (SQLException e) {
                CoDebugger.debugException("Error closing con ", e);
            }
            // Reset even if the close failed, so the next step opens a new connection.
            coConnection = null;
        }
    }

    /**
     * The as-of date (MM/dd/yyyy) of the run.
     */
    protected Date getParsedAsOfDate() throws CoException {
        try {
            // A new formatter per call; SimpleDateFormat is lenient by default, so e.g. month 13
            // rolls into January of the next year rather than failing.
            return new SimpleDateFormat("MM/dd/yyyy").parse(asOfDate);
        } catch (Exception e) {
            // Any failure, including a null asOfDate, becomes a CoException with code 2.
            throw new CoException("Error populating as of Date sdfSource.parse" + e, 2);
        }
    }

    /**
     * The as-of date as yyyy-MM-dd.
     */
    protected String getFormattedAsOfDate() throws CoException {
        // The form that the finders and getCOTriggers take.
        return new SimpleDateFormat("yyyy-MM-dd").format(getParsedAsOfDate());
    }
}
