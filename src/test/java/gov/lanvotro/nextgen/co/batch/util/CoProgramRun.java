package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.CoRequestRows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.co.batch.CoMainRun;
import gov.lanvotro.nextgen.co.batch.bo.CoAbstractBatch;
import gov.lanvotro.nextgen.framework.batch.util.FwAbstractBatch;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Properties;

import standins.StandIns;

/**
 * The input every correspondence program reads, as the tests give it: the job's as-of date and
 * functional parameters (its FW_BATCH_PARAMETER_CONTROL row), and the run's summary report read back.
 */
final class CoProgramRun {

    private CoProgramRun() {
    }

    /**
     * Gives the job its as-of date (MM/dd/yyyy) and functional parameters, and clears its earlier
     * runs' records.
     */
    static void asOf(String jobId, String asOfDate, String... parameters) throws Exception {
        StringBuilder row = new StringBuilder(asOfDate);
        for (String parameter : parameters) {
            row.append('~').append(parameter);
        }
        update("INSERT INTO FW_BATCH_PARAMETER_CONTROL (JOB_ID, PARM_EFFECTIVE_DT, PARAMETERS) SELECT 'FW-GLOBL-DLY', DATE '2000-01-01', ?"
                + " FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM FW_BATCH_PARAMETER_CONTROL WHERE JOB_ID = 'FW-GLOBL-DLY')", asOfDate);
        update("DELETE FROM FW_BATCH_PARAMETER_CONTROL WHERE JOB_ID = ?", jobId);
        update("INSERT INTO FW_BATCH_PARAMETER_CONTROL (JOB_ID, PARM_EFFECTIVE_DT, PARAMETERS) VALUES (?, DATE '2000-01-01', ?)", jobId,
                row.toString());
        for (String table : new String[] { "FW_BATCH_RUN_CONTROL", "FW_BATCH_SUMMARY", "FW_BATCH_EXCEPTIONS" }) {
            update("DELETE FROM " + table + " WHERE JOB_ID = ?", jobId);
        }
    }

    /**
     * Opens the run of a program of a parallel run as CoMainRun.open does, the run's id given to the
     * program and its batch controller first (made for the job id).
     */
    static <T extends CoAbstractBatch> T open(T program, String jobId, String parallelRunId) throws Exception {
        Field job = FwAbstractBatch.class.getDeclaredField("jobId");
        job.setAccessible(true);
        job.set(null, jobId);
        Field runId = CoAbstractBatch.class.getDeclaredField("parallelRunId");
        runId.setAccessible(true);
        runId.set(program, parallelRunId);
        Method set = FwAbstractBatch.class.getDeclaredMethod("setParallelRunId", String.class);
        set.setAccessible(true);
        set.invoke(program, parallelRunId);
        Field enabled = CoAbstractBatch.class.getDeclaredField("isParallelRunEnabled");
        enabled.setAccessible(true);
        enabled.set(program, true);
        return CoMainRun.open(program, jobId);
    }

    /**
     * Starts the stand-in of the composition server on a free port and points the notices' settings
     * at it, and the given folder setting of the group "correspondence" at a new folder under target.
     *
     * @return the stand-ins, to stop (the folder made as {@link CoMainRun#folder} makes it)
     */
    static StandIns composition(String folderSetting) throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        System.setProperty("standins.http.port", String.valueOf(port));
        Properties correspondence = FwPropertyLoader.getProperties("correspondence");
        correspondence.setProperty("CO_WSDL_PATH", "http://127.0.0.1:" + port + "/opus?WSDL");
        CoMainRun.folder(folderSetting);
        return StandIns.start(true, false, false);
    }

    /**
     * A pending batch request of the intentional program violation notice (NDHCMNN22) for the case
     * (request, case and individual numbers from the base: base + 1, base * 10 + 1, base * 10 + 2),
     * whose member is disqualified from the program (TF, FS or CD) for a year.
     */
    static void pendingIpvRequest(long base, String generateDate, String program) throws Exception {
        long request = base + 1;
        long caseNum = base * 10 + 1;
        long indvId = base * 10 + 2;
        CoRequestRows.delete("T2_CO_REQ_SEQ = ?", request);
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ = ?", request);
        update("DELETE FROM CO_REQUEST_HISTORY WHERE CO_REQ_SEQ = ?", request);
        update("DELETE FROM CO_TEMP_XML WHERE CO_REQ_SEQ = ?", request);
        update("DELETE FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = ?", caseNum);
        update("DELETE FROM DC_INDV WHERE INDV_ID = ?", indvId);
        update("DELETE FROM ED_DC_INDV_DISQ_PENALTIES WHERE INDV_ID = ?", indvId);
        CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, CO_DET_SEQ, T1_DOC_ID, T2_DOC_ID, DOC_NAME, GENERATE_DT,"
                + " PENDING_TRIG_SW, DRAFT_SW, HISTORY_SW, PRINT_MODE, REQUEST_TYPE_CD, LANGUAGE_CD) VALUES"
                + " (?, ?, ?, ?, 'NDHCMNN22', 'NDHCMNN22', 'IPV', ?, 'B', 'N', 'N', 'B', 'C', 'EN')", caseNum, request, request, request,
                generateDate);
        update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE) VALUES (?, 1, 'N', ?, 'CT')",
                request, caseNum + "|IVY " + base + " -" + indvId);
        update("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, ACTIVE_IN_CASE_SW) VALUES (?, ?, 'Y')", caseNum, indvId);
        update("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (?, 'IVY', ?)", indvId, String.valueOf(base));
        update("INSERT INTO ED_DC_INDV_DISQ_PENALTIES (CASE_NUM, INDV_ID, PROGRAM_CD, PEN_DIS_GROUP_CD, PEN_DIS_BEGIN_DT, PEN_DIS_END_DT,"
                + " HIST_NAV_IND) VALUES (?, ?, ?, 'IPV', ?, DATE_ADD(?, INTERVAL 1 YEAR), 'S')", caseNum, indvId, program, generateDate,
                generateDate);
    }

    /** Asserts that the folder holds the notice of the request made by pendingIpvRequest and returns its text. */
    static String ipvNotice(File folder, long base, String mmddyyyy) throws Exception {
        File notice = new File(folder, "NO_NDHCMNN22_Intentional Program Violation Disqualification_" + (base * 10 + 1) + "_NDHCMNN22_" + (base + 1) + "_1_" + mmddyyyy + ".xml");
        assertTrue(notice + " written", notice.isFile());
        return new String(Files.readAllBytes(notice.toPath()));
    }

    /** The lines of the job's summary report. */
    static List<String> summary(String jobId) throws Exception {
        return rows("SELECT SUMMARY FROM FW_BATCH_SUMMARY WHERE JOB_ID = ? ORDER BY RECORD_NUM", jobId);
    }
}
