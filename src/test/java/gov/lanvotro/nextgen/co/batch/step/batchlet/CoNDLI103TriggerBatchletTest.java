/*
 * Runs CoNDLI103Trigger through the launcher with CoNDLI103TriggerBatchDriver and the sampling
 * parameters as job parameters, then checks which seeded LIHEAP cases got an NDLI103 request. The
 * five cases differ in program status code, history flag, which table holds their fiscal-year
 * payment row, and whether they have a head of household. Only 9310002 and 9310004 are expected to
 * get a request. Each request has PENDING_TRIG_SW 'B', the fiscal year in MISC_PARMS, program LI
 * and the head of household as its recipient.
 */
package gov.lanvotro.nextgen.co.batch.step.batchlet;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.start;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * CoNDLI103Trigger from the launcher: the driver it names samples the LIHEAP cases closed in the
 * fiscal year with a payment in it (from the starting number, every interval-th, at most the sample
 * size) and creates an NDLI103 request for each, addressed to the case's head of household.
 */
public class CoNDLI103TriggerBatchletTest {

    @Test
    public void sampledClosedLiheapCasesGetARandomReviewRequest() throws Exception {
        // Shared range of the five seeded cases, used by every delete and by the final query.
        String cases = " BETWEEN 9310001 AND 9310005";
        // The recipient delete reads CO_REQUEST_HISTORY in its subquery, so it must come before
        // the history rows are removed.
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ IN (SELECT CO_REQ_SEQ FROM CO_REQUEST_HISTORY WHERE CASE_NUM" + cases + ")");
        update("DELETE FROM CO_REQUEST_HISTORY WHERE CASE_NUM" + cases);
        update("DELETE FROM DC_CASE_PROGRAM WHERE CASE_NUM" + cases);
        update("DELETE FROM BI_LIHEAP_DETAIL WHERE CASE_NUM" + cases);
        update("DELETE FROM BI_WARRANT_PAYMENT_DETAIL WHERE CASE_NUM" + cases);
        update("DELETE FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM" + cases);
        update("DELETE FROM DC_INDV WHERE INDV_ID BETWEEN 9391001 AND 9391005");
        // Statuses: 9310001 and 9310004 TN, 9310002 DN, 9310005 AC; 9310003 is TN but has
        // HIST_NAV_IND 'P' where the others have 'S'.
        update("INSERT INTO DC_CASE_PROGRAM (CASE_NUM, PROG_CD, PROG_STATUS_CD, PROG_STATUS_DT, HIST_NAV_IND) VALUES"
                + " (9310001, 'LI', 'TN', '2091-02-01', 'S'), (9310002, 'LI', 'DN', '2091-02-10', 'S'), (9310003, 'LI', 'TN', '2091-03-01', 'P'),"
                + " (9310004, 'LI', 'TN', '2091-03-05', 'S'), (9310005, 'LI', 'AC', '2091-03-05', 'S')");
        // 9310004 has no BI_LIHEAP_DETAIL row; its fiscal-year payment row is only in
        // BI_WARRANT_PAYMENT_DETAIL, inserted next.
        update("INSERT INTO BI_LIHEAP_DETAIL (CASE_NUM, FISCAL_YEAR) VALUES (9310001, '2091'), (9310002, '2091'), (9310003, '2091'), (9310005, '2091')");
        update("INSERT INTO BI_WARRANT_PAYMENT_DETAIL (CASE_NUM, PROGRAM_CD, FISCAL_YEAR) VALUES (9310004, 'LI', '2091')");
        // 9310005 gets no head of household, so its request would have no recipient.
        update("INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID, HOH_BEGIN_DT) VALUES (9310001, 9391001, '2020-01-01'),"
                + " (9310002, 9391002, '2020-01-01'), (9310003, 9391003, '2020-01-01'), (9310004, 9391004, '2020-01-01')");
        update("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (9391001, 'Ann', 'Able'), (9391002, 'Bo', 'Best'),"
                + " (9391003, 'Cid', 'Crane'), (9391004, 'Di', 'Dale')");

        // The sampling runs from startingNumber 1 at samplingInterval 2 and takes at most
        // samplingSize 5 cases; fiscalYear matches FISCAL_YEAR in the seeded detail and payment
        // rows.
        assertEquals(0, start("CoNDLI103Trigger", "03/31/2091", "coDriverName=gov.lanvotro.nextgen.co.batch.util.CoNDLI103TriggerBatchDriver",
                "startingNumber=1", "samplingInterval=2", "samplingSize=5", "fiscalYear=2091"));

        // The expected rows show that a case whose only fiscal-year row is in
        // BI_WARRANT_PAYMENT_DETAIL (9310004) can be sampled; MISC_PARMS holds the fiscal year and
        // PROGRAM_CD is LI.
        assertEquals(Arrays.asList("9310002:NDLI103:B:2091:LI:9310002|Bo Best -9391002", "9310004:NDLI103:B:2091:LI:9310004|Di Dale -9391004"),
                rows("SELECT H.CASE_NUM, DOC_ID, PENDING_TRIG_SW, MISC_PARMS, PROGRAM_CD, RECIPIENT_DATA FROM CO_REQUEST_HISTORY H"
                        + " JOIN CO_REQUEST_RECIPIENTS R ON R.CO_REQ_SEQ = H.CO_REQ_SEQ WHERE H.CASE_NUM" + cases + " ORDER BY 1"));
    }
}
