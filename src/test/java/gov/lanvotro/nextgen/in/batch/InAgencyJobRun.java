package gov.lanvotro.nextgen.in.batch;

import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobCommandOptionType;
import gov.lanvotro.nextgen.framework.batch.launch.support.NGBatchJobOperator;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Set-up and start of the interface jobs of the agencies (US Bank, PeopleSoft, DPI, FACSES, IRS,
 * Job Service, hospitals, SSA, NDNH, PARIS) in their tests: the batch files under target/batch-files
 * (the folder env of batchController), the run's as-of date, a received file with its
 * FW_BATCH_FILE_CONTROL row, and the job started as the launcher starts it (rows written and read
 * with InJobRun).
 */
public final class InAgencyJobRun {

    /** The as-of date of the tests' runs (FW-GLOBL-DLY). */
    public static final String AS_OF = "01/15/2024";

    /** The folder of the batch files (env). */
    public static final File ENV = new File(FwPropertyLoader.getProperties("batchController").getProperty("env"));

    private InAgencyJobRun() {
    }

    /**
     * Starts the job through NGBatchJobOperator (its own definition in META-INF/batch-jobs) on the
     * as-of date AS_OF; with parameters given, as with -parameters.
     *
     * @return the exit code of the run (0: COMPLETED)
     */
    public static int start(String jobName, String... parameters) {
        sql("DELETE FROM FW_BATCH_PARAMETER_CONTROL WHERE JOB_ID IN ('FW-GLOBL-DLY', ?)", jobName);
        sql("INSERT INTO FW_BATCH_PARAMETER_CONTROL (JOB_ID, PARM_EFFECTIVE_DT, PARAMETERS) VALUES ('FW-GLOBL-DLY', DATE '2000-01-01', ?)",
                AS_OF);
        EnumSet<NGBatchJobCommandOptionType> opts = EnumSet.of(NGBatchJobCommandOptionType.START);
        if (parameters.length > 0) {
            opts.add(NGBatchJobCommandOptionType.PARAMETERS);
        }
        return new NGBatchJobOperator().execute(jobName, opts, parameters);
    }

    /**
     * The received file of the job's logical file for the run on AS_OF (run 0, status R), with the
     * given lines (in the job's legacy folder for a name ending in Lgy, else in its data folder);
     * null lines: the control row without a file. The job's folders (data, split, legacy, merge,
     * report, temp) are made.
     *
     * @return the file
     */
    public static File received(String jobName, String logicalFile, String... lines) throws Exception {
        sql("DELETE FROM FW_BATCH_FILE_CONTROL WHERE LOGICAL_FILE_NAME = ?", logicalFile);
        sql("INSERT INTO FW_BATCH_FILE_CONTROL (JOB_ID, LOGICAL_FILE_NAME, FILE_NAME, AS_OF_DT, RUN_NUM, STATUS_CD)"
                + " VALUES (?, ?, ?, TO_DATE(?, 'MM/DD/YYYY'), 0, 'R')", jobName, logicalFile, logicalFile, AS_OF);
        String folder = logicalFile.endsWith("Lgy") ? "legacy" : "data";
        File file = new File(ENV, jobName.substring(0, 2).toLowerCase() + "/" + folder + "/" + jobName + "." + logicalFile + "-"
                + AS_OF.replace('/', '-') + ".run0");
        for (String made : new String[] {"data", "split", "legacy", "merge", "report", "temp"}) {
            new File(file.getParentFile().getParentFile(), made).mkdirs();
        }
        file.delete();
        if (lines != null) {
            Files.write(file.toPath(), Arrays.asList(lines), StandardCharsets.UTF_8);
        }
        return file;
    }

    /** @return the text left-aligned in a field of the width (cut to it) */
    public static String pad(String text, int width) {
        StringBuilder field = new StringBuilder(text.length() > width ? text.substring(0, width) : text);
        while (field.length() < width) {
            field.append(' ');
        }
        return field.toString();
    }

    /** @return the lines of the job's send file of the logical file for the run on AS_OF (run 0) */
    public static List<String> sent(String jobName, String logicalFile) throws Exception {
        return Files.readAllLines(new File(ENV, jobName.substring(0, 2).toLowerCase() + "/data/" + jobName + "." + logicalFile + "-"
                + AS_OF.replace('/', '-') + ".run0").toPath(), StandardCharsets.UTF_8);
    }

    /**
     * A fixed-length record in the layout of the BeanIO mapping (its fields in order, each of its
     * length): the named fields hold the given values (name, value, name, value ...), the others are
     * blank.
     */
    public static String record(String mapping, String... namesAndValues) throws Exception {
        Map<String, String> values = new HashMap<String, String>();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            values.put(namesAndValues[i], namesAndValues[i + 1]);
        }
        String xml = new String(Files.readAllBytes(new File(InAgencyJobRun.class.getResource("/beanio-mapping/" + mapping).toURI())
                .toPath()), StandardCharsets.UTF_8);
        StringBuilder record = new StringBuilder();
        Matcher field = Pattern.compile("<field name=\"(\\w+)\" length=\"(\\d+)\"").matcher(xml);
        while (field.find()) {
            String value = values.get(field.group(1));
            record.append(pad(value == null ? "" : value, Integer.parseInt(field.group(2))));
        }
        return record.toString();
    }

    /**
     * A case of one individual: the individual (SSN, name, born 1970-02-03, cleared), its case in an office of its own
     * (a case managed office, where the case's tasks wait for its worker) and, with a program given,
     * the case's program (approved, since 2000) in which the individual requests aid.
     */
    public static void caseOf(long caseNum, long indvId, long ssn, String firstName, String lastName, String program) {
        sql("DELETE FROM DC_INDV WHERE INDV_ID = ? OR SSN = ?", indvId, ssn);
        sql("DELETE FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = ? OR INDV_ID = ?", caseNum, indvId);
        sql("DELETE FROM DC_CASES WHERE CASE_NUM = ?", caseNum);
        sql("DELETE FROM DC_CASE_PROGRAM WHERE CASE_NUM = ?", caseNum);
        sql("DELETE FROM DC_CASE_PROGRAM_INDV WHERE CASE_NUM = ? OR INDV_ID = ?", caseNum, indvId);
        sql("DELETE FROM MO_OFFICES WHERE OFFICE_NUM = 2600");
        sql("INSERT INTO DC_INDV (INDV_ID, SSN, FIRST_NAME, LAST_NAME, NAME, DOB_DT, FILE_CLEARANCE_SW, DELETE_SW)"
                + " VALUES (?, ?, ?, ?, ?, DATE '1970-02-03', 'Y', 'N')",
                indvId, ssn, firstName, lastName, firstName + " " + lastName);
        sql("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, ACTIVE_IN_CASE_SW, HIST_NAV_IND, EFF_BEGIN_DT)"
                + " VALUES (?, ?, 'Y', 'S', DATE '2000-01-01')",
                caseNum, indvId);
        sql("INSERT INTO DC_CASES (CASE_NUM, OFFICE_NUM) VALUES (?, 2600)", caseNum);
        sql("INSERT INTO MO_OFFICES (OFFICE_NUM, OFFICE_NAME, CASE_OR_PROCESS, EFF_BEGIN_DT) VALUES (2600, 'Interfaces', 'CM', DATE '2000-01-01')");
        if (program != null) {
            sql("INSERT INTO DC_CASE_PROGRAM (CASE_NUM, PROG_CD, PROG_STATUS_CD, EFF_BEGIN_DT) VALUES (?, ?, 'AP', DATE '2000-01-01')",
                    caseNum, program);
            sql("INSERT INTO DC_CASE_PROGRAM_INDV (CASE_NUM, INDV_ID, PROG_CD, AID_REQUEST_SW, EFF_BEGIN_DT)"
                    + " VALUES (?, ?, ?, 'Y', DATE '2000-01-01')", caseNum, indvId, program);
        }
    }
}
