package gov.lanvotro.nextgen.in.batch.step;

import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobCommandOptionType;
import gov.lanvotro.nextgen.framework.batch.launch.support.NGBatchJobOperator;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.beanio.BeanWriter;
import org.beanio.StreamFactory;

/**
 * Shared set-up of the interface job tests: each job is started as the launcher starts it
 * (NGBatchJobOperator, its own definition from the main resources), its data files under the
 * batch controller's env (batchController.properties), on rows and files the test writes.
 */
public final class InJobTestSupport {

    /** The folder of the jobs' data files during the tests. */
    public static final String ENV = FwPropertyLoader.getProperties("batchController").getProperty("env");

    private InJobTestSupport() {
    }

    /**
     * Starts the job with the given key=value parameters on the as-of date (MM/dd/yyyy) and
     * returns the launcher's exit code; the job's data files are under ENV.
     */
    public static int run(String job, String asOfDate, String... parameters) throws Exception {
        for (String folder : new String[] { "data", "temp", "split", "legacy", "merge", "report" }) {
            new File(ENV + "/in/" + folder).mkdirs();
        }
        update("DELETE FROM FW_BATCH_PARAMETER_CONTROL WHERE JOB_ID IN (?, ?)", "FW-GLOBL-DLY", job);
        for (String id : new String[] { "FW-GLOBL-DLY", job }) {
            update("INSERT INTO FW_BATCH_PARAMETER_CONTROL (JOB_ID, PARM_EFFECTIVE_DT, PARAMETERS) VALUES (?, ?, ?)", id,
                    java.sql.Date.valueOf("2000-01-01"), asOfDate);
        }
        List<String> args = new ArrayList<String>();
        args.add("pageSize=10");
        for (String parameter : parameters) {
            args.add(parameter);
        }
        return new NGBatchJobOperator().execute(job,
                EnumSet.of(NGBatchJobCommandOptionType.START, NGBatchJobCommandOptionType.PARAMETERS),
                args.toArray(new String[args.size()]));
    }

    /** Runs each statement with the given values bound in order. */
    public static int update(String sql, Object... values) throws Exception {
        try (Connection con = connection(); PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            return ps.executeUpdate();
        }
    }

    /** The lines of the data file ENV/in/data/<job>.<logicalFile>-<MM-dd-yyyy>.run0 (in: the job's first two letters). */
    public static List<String> dataFile(String job, String logicalFile, String asOfDate) throws Exception {
        return Files.readAllLines(file(job, logicalFile, asOfDate).toPath());
    }

    /** The data file of the job's logical file for the as-of date (MM/dd/yyyy), run 0. */
    public static File file(String job, String logicalFile, String asOfDate) {
        return file("data", job, logicalFile, asOfDate);
    }

    /**
     * The file of the job's logical file in the folder for the as-of date (MM/dd/yyyy), run 0,
     * under ENV and the job's first two letters.
     */
    public static File file(String folder, String job, String logicalFile, String asOfDate) {
        return new File(ENV + "/" + job.substring(0, 2).toLowerCase() + "/" + folder + "/" + job + "." + logicalFile + "-"
                + asOfDate.replace('/', '-') + ".run0");
    }

    /**
     * An individual (file-cleared, active) who receives Medicaid on the case: an approved current
     * eligibility that considers the individual's income, on an approved MA program.
     */
    public static void medicaidIndividual(long indvId, long caseNum, long ssn, String lastName, String firstName)
            throws Exception {
        update("DELETE FROM DC_INDV WHERE SSN = ?", ssn);
        for (String table : new String[] { "DC_INDV", "ED_INDV_ELIGIBILITY", "DC_CASE_PROGRAM_INDV" }) {
            update("DELETE FROM " + table + " WHERE INDV_ID = ?", indvId);
        }
        update("DELETE FROM ED_ELIGIBILITY WHERE CASE_NUM = ?", caseNum);
        update("DELETE FROM DC_CASE_PROGRAM WHERE CASE_NUM = ?", caseNum);
        update("INSERT INTO DC_INDV (INDV_ID, SSN, LAST_NAME, FIRST_NAME, DOB_DT, GENDER_CD, INACTIVE_IND, FILE_CLEARANCE_SW,"
                + " DELETE_SW) VALUES (?, ?, ?, ?, DATE '1960-07-04', 'M', 'N', 'Y', 'N')", indvId, ssn, lastName, firstName);
        update("INSERT INTO ED_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, PROGRAM_CD, DELETE_SW, CURRENT_ELIG_IND, CG_STATUS_CD)"
                + " VALUES (?, ?, 'MA', 'N', 'A', 'AP')", caseNum * 10 + 1, caseNum);
        update("INSERT INTO ED_INDV_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, INDV_ID, PART_STATUS_CD, CONSIDER_INCOME_SW)"
                + " VALUES (?, ?, ?, 'EA', 'Y')", caseNum * 10 + 1, caseNum, indvId);
        update("INSERT INTO DC_CASE_PROGRAM (CASE_NUM, PROG_CD, PROG_STATUS_CD, HIST_NAV_IND, PRIOR_MEDICAID_CD, EFF_BEGIN_DT)"
                + " VALUES (?, 'MA', 'AP', 'S', 'P0', DATE '2000-01-01')", caseNum);
        update("INSERT INTO DC_CASE_PROGRAM_INDV (CASE_NUM, PROG_CD, INDV_ID, PRIOR_MEDICAID_CD, HIST_NAV_IND)"
                + " VALUES (?, 'MA', ?, 'P0', 'S')", caseNum, indvId);
    }

    /**
     * The individual (with the name on record) a member of the case, the case in office 2600, where
     * the tasks raised for the individual go; the individual's earlier tasks are deleted.
     */
    public static void onCase(long indvId, long caseNum, String name) throws Exception {
        update("UPDATE DC_INDV SET NAME = ? WHERE INDV_ID = ?", name, indvId);
        update("DELETE FROM DC_CASE_INDIVIDUAL WHERE INDV_ID = ? OR CASE_NUM = ?", indvId, caseNum);
        update("DELETE FROM DC_CASES WHERE CASE_NUM = ?", caseNum);
        update("DELETE FROM MO_OFFICES WHERE OFFICE_NUM = 2600");
        update("DELETE FROM TM_TASK_STATUS WHERE CLIENT_ID = ?", indvId);
        update("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, ACTIVE_IN_CASE_SW, HIST_NAV_IND, EFF_BEGIN_DT)"
                + " VALUES (?, ?, 'Y', 'S', DATE '2000-01-01')", caseNum, indvId);
        update("INSERT INTO DC_CASES (CASE_NUM, OFFICE_NUM, CASE_STATUS_CD) VALUES (?, 2600, 'AP')", caseNum);
        update("INSERT INTO MO_OFFICES (OFFICE_NUM, OFFICE_NAME, CASE_OR_PROCESS, EFF_BEGIN_DT)"
                + " VALUES (2600, 'Interfaces', 'CM', DATE '2000-01-01')");
    }

    /**
     * Writes the records with the job's BeanIO mapping as the received file of the job's logical
     * file for the as-of date (MM/dd/yyyy), and enters it in FW_BATCH_FILE_CONTROL (status R).
     */
    public static File receivedFile(String job, String logicalFile, String asOfDate, String mapping, String stream,
            Object... records) throws Exception {
        File file = file(job, logicalFile, asOfDate);
        file.getParentFile().mkdirs();
        StreamFactory factory = StreamFactory.newInstance();
        factory.loadResource(mapping);
        BeanWriter writer = factory.createWriter(stream, new FileWriter(file));
        for (Object record : records) {
            writer.write(record);
        }
        writer.close();
        update("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = ?", job);
        update("INSERT INTO FW_BATCH_FILE_CONTROL (JOB_ID, LOGICAL_FILE_NAME, FILE_NAME, AS_OF_DT, RUN_NUM, STATUS_CD)"
                + " VALUES (?, ?, ?, ?, 0, 'R')", job, logicalFile, logicalFile,
                java.sql.Date.valueOf(asOfDate.substring(6) + "-" + asOfDate.substring(0, 2) + "-" + asOfDate.substring(3, 5)));
        return file;
    }

    /**
     * A fixed-length line of the given length: each value (position, value, position, value ...)
     * placed at its 0-based position, spaces elsewhere.
     */
    public static String line(int length, Object... placed) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < length; i++) {
            line.append(' ');
        }
        for (int i = 0; i + 1 < placed.length; i += 2) {
            int at = (Integer) placed[i];
            String value = String.valueOf(placed[i + 1]);
            line.replace(at, at + value.length(), value);
        }
        return line.toString();
    }

    /**
     * Writes the lines as the received file of the job's logical file for the as-of date
     * (MM/dd/yyyy) and enters it in FW_BATCH_FILE_CONTROL (status R).
     */
    public static File receivedLines(String job, String logicalFile, String asOfDate, String... lines) throws Exception {
        File file = file(job, logicalFile, asOfDate);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), java.util.Arrays.asList(lines));
        update("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = ?", job);
        update("INSERT INTO FW_BATCH_FILE_CONTROL (JOB_ID, LOGICAL_FILE_NAME, FILE_NAME, AS_OF_DT, RUN_NUM, STATUS_CD)"
                + " VALUES (?, ?, ?, ?, 0, 'R')", job, logicalFile, logicalFile,
                java.sql.Date.valueOf(asOfDate.substring(6) + "-" + asOfDate.substring(0, 2) + "-" + asOfDate.substring(3, 5)));
        return file;
    }

    private static Connection connection() throws Exception {
        return ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
                .getConnection();
    }
}
