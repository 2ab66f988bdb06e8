package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.in.batch.InAgencyJobRun.pad;
import static gov.lanvotro.nextgen.in.batch.InJobRun.rows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.in.batch.InAgencyJobRun;

import org.junit.Test;

/**
 * IN-RCVWM-MLY from its start, in the first month of a quarter: the wages of the state's individual
 * are kept (cents to dollars) for the quarter before last, those of an unknown SSN are not, and the
 * individual's pending case gets a task; wages of an individual of an approved case that exceed the
 * employment budget of the quarter by more than the tolerance raise task 47 on that case.
 */
public class INRcvMlyJobServiceWMResWriterTest {

    @Test
    public void keepsTheWagesAndRaisesATaskOnThePendingCase() throws Exception {
        InAgencyJobRun.caseOf(8260601L, 9260601L, 444556606L, "BOB", "JONES", "MA");
        sql("UPDATE DC_CASES SET CASE_STATUS_CD = 'PE' WHERE CASE_NUM = 8260601");
        sql("DELETE FROM IN_JOBSERVICE_WAGEMATCH WHERE SSN IN (444556606, 999887706)");
        sql("DELETE FROM TM_TASK_STATUS WHERE TASK_ID IN ('47', '304')");
        InAgencyJobRun.received("IN-RCVWM-MLY", "JobServiceWageRcvDat", wages("444556606", "JONES", "BOB", "00000650000"),
                wages("999887706", "NOBODY", "NO", "00000001000"));

        assertEquals(0, InAgencyJobRun.start("IN-RCVWM-MLY"));

        assertEquals("[444556606|9260601|6500.00|2023-07-01 00:00:00]", rows("SELECT SSN, INDV_ID, WAGE_AMOUNT, YEAR_QTR_BEGIN"
                + " FROM IN_JOBSERVICE_WAGEMATCH WHERE SSN IN (444556606, 999887706)").toString());
        assertEquals("[304|8260601|9260601]", rows("SELECT TASK_ID, CASE_APP_NUMBER, CLIENT_ID FROM TM_TASK_STATUS"
                + " WHERE TASK_ID IN ('47', '304') AND CLIENT_ID = 9260601").toString());
    }

    @Test
    public void raisesTask47WhenTheWagesExceedTheBudget() throws Exception {
        InAgencyJobRun.caseOf(8260602L, 9260602L, 444556607L, "ANNA", "BERG", "MA");
        sql("UPDATE DC_CASES SET CASE_STATUS_CD = 'AP' WHERE CASE_NUM = 8260602");
        sql("UPDATE DC_CASE_PROGRAM SET HIST_NAV_IND = 'S', EFF_BEGIN_DT = DATE '2023-08-01' WHERE CASE_NUM = 8260602");
        sql("DELETE FROM DC_EMPLOYMENT_BUDGET WHERE INDV_ID = 9260602");
        sql("INSERT INTO DC_EMPLOYMENT_BUDGET (EMP_SEQ_NUM, INDV_ID, BUDGET_BEGIN_DT, ACA_BUDGET_AMT, RETRO_BUDGET_AMT)"
                + " VALUES (9260602, 9260602, DATE '2023-07-01', 1200.50, 0.25)");
        sql("DELETE FROM IN_JOBSERVICE_WAGEMATCH WHERE SSN = 444556607");
        sql("DELETE FROM TM_TASK_STATUS WHERE TASK_ID = '47' AND CLIENT_ID = 9260602");
        InAgencyJobRun.received("IN-RCVWM-MLY", "JobServiceWageRcvDat", wages("444556607", "BERG", "ANNA", "00000650000"));

        assertEquals(0, InAgencyJobRun.start("IN-RCVWM-MLY"));

        assertEquals("[47|8260602]", rows("SELECT TASK_ID, CASE_APP_NUMBER FROM TM_TASK_STATUS WHERE CLIENT_ID = 9260602")
                .toString());
    }

    /** A quarter's wages of a worker at ACME CORP. */
    private static String wages(String ssn, String surname, String given, String cents) {
        return ssn + pad(surname, 20) + pad(given, 15) + "Q" + cents + pad("E100", 10) + pad("ACME CORP", 40)
                + pad("9 WORK ST", 80) + pad("FARGO", 25) + "ND" + pad("58102", 9);
    }
}
