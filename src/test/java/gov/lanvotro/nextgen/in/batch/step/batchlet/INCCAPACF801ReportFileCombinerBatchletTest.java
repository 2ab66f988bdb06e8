/*
 * Checks that IN-CCREP-MLY, started directly with the as-of date 03/15/2024 from its own parameter
 * row, writes a CCAP report for service month 202312. The report has a header line starting
 * M202312, an F family record and a P provider record for each of the two paid cases, and a final
 * "&" line. Each case is built across payment, eligibility, budget, address, head-of-household and
 * provider tables, so every row the job joins exists for both cases.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.in.batch.InJobRun;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * IN-CCREP-MLY from its start (as of 03/15/2024, the job's own as-of date row): the CCAP cases paid
 * for December 2023 each give a family record with their child and the child's provider setting
 * (paid amount of warrants and direct deposits, hours of care, care type from the provider's
 * licence) and a provider record; the header counts them.
 */
public class INCCAPACF801ReportFileCombinerBatchletTest {

    @Test
    public void reportsTheCasesPaidThreeMonthsBefore() throws Exception {
        // Deleting each table's rows for cases 6401 and 6402 means that only the rows inserted
        // below feed the report.
        for (String table : new String[] { "BI_WARRANT_PAYMENT_DETAIL", "BI_CCDMI_DETAIL", "PM_CCAP_PAYMENT", "ED_ELIGIBILITY",
                "ED_INDV_ELIGIBILITY", "ED_ELIG_CDC_BUDGET", "DC_CASE_ADDRESSES", "DC_HEAD_OF_HOUSEHOLD" }) {
            sql("DELETE FROM " + table + " WHERE CASE_NUM IN (6401, 6402)");
        }
        sql("DELETE FROM PM_CCAP_PROVIDERS WHERE PROVIDER_ID IN (64001, 64002)");
        sql("DELETE FROM PM_ADDRESS WHERE VENDOR_PROVIDER_ID IN (64001, 64002)");
        // These are the adult, then the child, of case 6401, followed by those of case 6402.
        sql("DELETE FROM DC_INDV WHERE INDV_ID IN (640101, 640111, 640201, 640211)");
        sql("DELETE FROM FW_BATCH_PARAMETER_CONTROL WHERE JOB_ID = 'IN-CCREP-MLY'");
        // Removing old control rows makes this run write run0, the file name read after the run.
        sql("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = 'IN-CCREP-MLY'");
        // The only parameter is the as-of date, 03/15/2024, which puts the report month at
        // December 2023.
        sql("INSERT INTO FW_BATCH_PARAMETER_CONTROL (JOB_ID, PARM_EFFECTIVE_DT, PARAMETERS) VALUES ('IN-CCREP-MLY', DATE '2000-01-01', '03/15/2024')");
        // Each case has one warrant payment for December 2023. Its EDG_TRACE_ID (64011 or 64021)
        // is the December eligibility inserted below.
        sql("INSERT INTO BI_WARRANT_PAYMENT_DETAIL (CASE_NUM, INDV_ID, PROVIDER_ID, ISSUANCE_AMT, BENEFIT_BEGIN_DT, EDG_TRACE_ID, PROGRAM_CD,"
                + " PROCESS_SW, PAY_CARE_TAKER_SW) VALUES (6401, 640111, 64001, 250.40, DATE '2023-12-01', 64011, 'CD', 'Y', 'N'),"
                + " (6402, 640211, 64002, 300, DATE '2023-12-01', 64021, 'CD', 'Y', 'N')");
        // Only case 6401 has a second payment of 99.70. It is linked through BENEFIT_REC_LINK to
        // the same trace, 64011, as that case's warrant of 250.40.
        sql("INSERT INTO BI_CCDMI_DETAIL (CASE_NUM, INDV_ID, PROVIDER_ID, ISSUANCE_AMT, BEN_BEGIN_DT, BENEFIT_REC_LINK, PROGRAM_CD, PROCESS_SW,"
                + " PAY_CARE_TAKER_SW) VALUES (6401, 640111, 64001, 99.70, DATE '2023-12-01', 64011, 'CD', 'Y', 'N')");
        // The child's hours for December are 100.5 present and 10 absent for case 6401, and 80
        // present for case 6402.
        sql("INSERT INTO PM_CCAP_PAYMENT (PAYMENT_ID, CASE_NUM, CHILD_INDV_ID, PROVIDER_ID, SERVICE_MONTH, PRESENCE_HOUR, ABSENT_HOUR,"
                + " ADDITIONAL_ABS_HOUR) VALUES (6401, 6401, 640111, 64001, DATE '2023-12-01', 100.5, 10, 0),"
                + " (6402, 6402, 640211, 64002, DATE '2023-12-01', 80, 0, 0)");
        // Only the licence type differs between the two providers, CC for one and FC for the
        // other, and the care type in each family record comes from it.
        sql("INSERT INTO PM_CCAP_PROVIDERS (PROVIDER_ID, LICENSE_NUM, ORGANIZATION_TYPE, LICENSE_CATEGORY, LICENSE_TYPE) VALUES"
                + " (64001, 'LIC64001', 'OR', 'IS', 'CC'), (64002, 'LIC64002', 'OR', 'IS', 'FC')");
        // These provider ZIP codes end the two P records expected below.
        sql("INSERT INTO PM_ADDRESS (VENDOR_PROVIDER_ID, ADDR_ZIP5, ADDR_TYPE_CD, HIST_NAV_IND) VALUES (64001, '58501', 'PA', 'S'),"
                + " (64002, '58102', 'PA', 'S')");
        sql("INSERT INTO DC_INDV (INDV_ID, DOB_DT, GENDER_CD, RACE_CD) VALUES (640101, DATE '1990-01-01', 'F', 'WH'),"
                + " (640111, DATE '2020-04-15', 'M', 'WH'), (640201, DATE '1988-01-01', 'F', 'AS'), (640211, DATE '2021-06-03', 'F', 'AS')");
        // Each case has an earlier eligibility and one for December. Only the December trace
        // matches the payments, so the earlier rows must not shape the records.
        sql("INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, PROGRAM_CD, DELETE_SW, CURRENT_ELIG_IND, CG_STATUS_CD, COVERAGE_GROUP,"
                + " PAYMENT_BEG_DT, PAYMENT_END_DT, EDG_SIZE, COPAY_AMT) VALUES"
                + " (6401, 64010, 'CD', 'N', 'A', 'AP', 'CD', DATE '2023-06-01', DATE '2023-07-31', 2, 45.6),"
                + " (6401, 64011, 'CD', 'N', 'A', 'AP', 'CD', DATE '2023-12-01', DATE '2023-12-31', 2, 45.6),"
                + " (6402, 64020, 'CD', 'N', 'A', 'AP', 'TF', DATE '2023-10-01', DATE '2023-11-30', 3, 0),"
                + " (6402, 64021, 'CD', 'N', 'A', 'AP', 'TF', DATE '2023-12-01', DATE '2023-12-31', 3, 0)");
        // Within each case the adult is ET and the child is EC, which pairs each family record
        // with its child.
        sql("INSERT INTO ED_INDV_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, INDV_ID, PART_STATUS_CD) VALUES (6401, 64011, 640101, 'ET'),"
                + " (6401, 64011, 640111, 'EC'), (6402, 64021, 640201, 'ET'), (6402, 64021, 640211, 'EC')");
        sql("INSERT INTO ED_ELIG_CDC_BUDGET (CASE_NUM, EDG_TRACE_ID, INC_STANDARD_NEED_AMT, TOT_ERN_INC_AMT) VALUES (6401, 64011, 2150.4, 2150.4),"
                + " (6402, 64021, 900, 0)");
        sql("INSERT INTO DC_CASE_ADDRESSES (CASE_NUM, ADDR_TYPE_CD, ADDR_ZIP5, EFF_BEGIN_DT) VALUES (6401, 'PA', '58501', DATE '2020-01-01'),"
                + " (6402, 'PA', '58102', DATE '2020-01-01')");
        sql("INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID, HOH_BEGIN_DT) VALUES (6401, 640101, DATE '2020-01-01'),"
                + " (6402, 640201, DATE '2020-01-01')");
        // The report name joins the job, the logical file, the as-of date and run0. The file is
        // deleted first so that a file left by an earlier run cannot satisfy the checks.
        File report = new File("target/batch-files/in/data/IN-CCREP-MLY.CCAPACF801SndDat-03-15-2024.run0");
        report.delete();
        try {
            assertEquals(0, InJobRun.start("IN-CCREP-MLY"));

            List<String> lines = Files.readAllLines(report.toPath());
            // The header must start with M and the report month and end with the fixed marker
            // tail, and the last line must be "&". The whole file is the failure message.
            assertTrue(lines.toString(), lines.get(0).startsWith("M202312") && lines.get(0).endsWith("#          #          #"
                    + "                                        $") && "&".equals(lines.get(lines.size() - 1)));
            // containsAll checks the two family records and the two provider records without
            // fixing their order.
            assertTrue(lines.toString(), lines.containsAll(Arrays.asList(
                    "F202312SPACES000006401              1100462023120215000000002058501001C         00000112020040S040350111         0000000LIC64001$",
                    "F202312SPACES000006402              1100002023100090001000003058102001C         00100022021060S020300080         0000000LIC64002$",
                    "P         0000000LIC640010999000 58501", "P         0000000LIC640020999000 58102")));
        } finally {
            // The parameter row is deleted again so that later runs of the job do not read this
            // as-of date.
            sql("DELETE FROM FW_BATCH_PARAMETER_CONTROL WHERE JOB_ID = 'IN-CCREP-MLY'");
            report.delete();
        }
    }
}
