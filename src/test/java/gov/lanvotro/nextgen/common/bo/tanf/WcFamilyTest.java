/*
 * Exercises the TANF time clock and the WoRC period look-ups against seeded database rows. Each
 * test first deletes its own rows by key, so reruns start from the same data. The sql helper runs
 * one statement per call on a fresh connection, and month builds an out-of-state benefit month for
 * the first of a given month. The clock tests save months through TanfTimeClockBO and read the
 * counters back, while the WoRC tests seed a table and check which rows a period-bounded finder
 * returns.
 */
package gov.lanvotro.nextgen.common.bo.tanf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.common.bo.VWorcPersonAssignmentBO;
import gov.lanvotro.nextgen.common.bo.WcActivityAssignmentBO;
import gov.lanvotro.nextgen.common.bo.WcPaymentDetailsBO;
import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcTransactionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VWorcPersonAssignmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.common.collection.custom.TcClockDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcTransactionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VWorcPersonAssignmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcActivityAssignmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcPaymentDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

/**
 * TANF work: the time clock screen finds a case's members with their clocks and counts months
 * used in another state on both clocks; a month already on the clock is reported back. The WoRC
 * look-ups by period: the payments of an expense code within a period, the activities that overlap
 * a period (open or ended inside it), and the reconciled hours of the previous month only.
 */
public class WcFamilyTest {

    /**
     * Each call opens and closes its own connection, so every statement stands alone. Values bind
     * to the placeholders in order, the first value to the first "?", and setObject passes a
     * Timestamp or number as given. A call with no values runs the statement unchanged.
     */
    private static void sql(String sql, Object... values) throws Exception {
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection();
                PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            ps.executeUpdate();
        }
    }

    /**
     * The day must be written yyyy-mm-dd, and the appended time lets Timestamp.valueOf parse it,
     * so "2022-02-01" becomes 2022-02-01 00:00:00. Every month built here is marked with state
     * code SD.
     */
    private static TcTransactionsCargo month(String day) {
        TcTransactionsCargo cargo = new TcTransactionsCargo();
        cargo.setBenefitMnth(Timestamp.valueOf(day + " 00:00:00"));
        cargo.setStateCd("SD");
        return cargo;
    }

    @Test
    public void outOfStateMonthsCountOnBothClocks() throws Exception {
        // These deletes clear any leftovers for case 8841001 and individual 884101, so the
        // counters start from the seeded values.
        sql("DELETE FROM V_DC_CASE_INDV_DETAILS WHERE CASE_NUM = 8841001");
        sql("DELETE FROM TC_CLOCK_DETAILS WHERE INDV_ID = 884101");
        sql("DELETE FROM TC_TRANSACTIONS WHERE INDV_ID = 884101");
        sql("INSERT INTO V_DC_CASE_INDV_DETAILS (CASE_NUM, T1_INDV_ID, ACTIVE_IN_CASE_SW) VALUES (8841001, 884101, 'Y')");
        // This member's record ended on 2020-01-31, so the case search is expected to leave the
        // member out.
        sql("INSERT INTO V_DC_CASE_INDV_DETAILS (CASE_NUM, T1_INDV_ID, ACTIVE_IN_CASE_SW, EFF_END_DT) VALUES (8841001, 884102, 'Y', ?)",
                Timestamp.valueOf("2020-01-31 00:00:00"));
        // The clocks start at 7 on the state counter and 4 on the federal counter.
        sql("INSERT INTO TC_CLOCK_DETAILS (TC_CLOCK_SEQ_NUM, INDV_ID, STATE_CLOCK_CNTR, FEDERRAL_CLOCK_CNTR) VALUES (88411, 884101, 7, 4)");
        TcTransactionsCollection months = new TcTransactionsCollection();
        months.add(month("2022-02-01"));
        months.add(month("2022-03-01"));

        TanfTimeClockBO bo = new TanfTimeClockBO();
        // Two new months are saved for individual 884101 under clock 88411, and each is expected
        // to add one to both counters.
        assertTrue(bo.saveOutOfStateInfo(months, "884101", "88411", "tester"));
        VDcCaseIndvDetailsCollection people = new VDcCaseIndvDetailsCollection();
        TcClockDetailsCollection clocks = bo.searchByCaseNum(8841001L, people);

        assertEquals(1, clocks.size()); // the member who left the case is not listed
        TcClockDetailsCargo clock = (TcClockDetailsCargo) clocks.get(0);
        // The two saved months raise the state counter from 7 to 9 and the federal counter from 4
        // to 6.
        assertEquals(9, clock.getStateClockCntr());
        assertEquals(6, clock.getFederralClockCntr());
    }

    @Test
    public void aMonthAlreadyStoredIsNotCountedAgain() throws Exception {
        sql("DELETE FROM TC_CLOCK_DETAILS WHERE INDV_ID = 884103");
        sql("DELETE FROM TC_TRANSACTIONS WHERE INDV_ID = 884103");
        // Both counters start at 5, and February 2022 is already stored as transaction 884131.
        sql("INSERT INTO TC_CLOCK_DETAILS (TC_CLOCK_SEQ_NUM, INDV_ID, STATE_CLOCK_CNTR, FEDERRAL_CLOCK_CNTR) VALUES (88413, 884103, 5, 5)");
        sql("INSERT INTO TC_TRANSACTIONS (TC_TRANS_SEQ_NUM, INDV_ID, BENEFIT_MNTH, STATE_CD) VALUES (884131, 884103, ?, 'SD')",
                Timestamp.valueOf("2022-02-01 00:00:00"));
        TcTransactionsCollection months = new TcTransactionsCollection();
        TcTransactionsCargo stored = month("2022-02-01");
        // The stored transaction's sequence number and individual mark this month as the existing
        // row, so it is expected not to be counted a second time.
        stored.setTcTransSeqNum(884131);
        stored.setIndvId(884103);
        months.add(stored);
        months.add(month("2022-03-01"));

        TanfTimeClockBO bo = new TanfTimeClockBO();
        assertTrue(bo.saveOutOfStateInfo(months, "884103", "88413", "tester"));

        TcClockDetailsCargo clock = (TcClockDetailsCargo) bo.searchByPersonId(884103L).get(0);
        // Only March is new, so both counters move from 5 to 6.
        assertEquals(6, clock.getStateClockCntr());
        assertEquals(6, clock.getFederralClockCntr());
    }

    @Test
    public void aMonthAlreadyOnTheClockIsReported() {
        TcTransactionsCollection onClock = new TcTransactionsCollection();
        onClock.add(month("2022-02-01"));
        TcTransactionsCollection entered = new TcTransactionsCollection();
        entered.add(month("2022-01-01"));
        entered.add(month("2022-02-01"));

        // February 2022 is on both lists and January only on the entered one, so only February is
        // reported, written as MM/yyyy followed by a comma.
        assertEquals("02/2022,", new TanfTimeClockBO().validateBenefitMonth(onClock, entered));
    }

    @Test
    public void expensePaymentsAreThoseOfTheCodeWithinThePeriod() throws Exception {
        Timestamp inside = Timestamp.valueOf("2020-03-10 00:00:00");
        Timestamp before = Timestamp.valueOf("2019-03-10 00:00:00");
        // Every TR and CH payment is deleted, not only this individual's, so no other row can fall
        // in the period.
        sql("DELETE FROM WC_PAYMENT_DETAILS WHERE EXPENSE_CD IN ('TR', 'CH')");
        sql("INSERT INTO WC_PAYMENT_DETAILS (INDV_ID, EXPENSE_CD, EXPENSE_PAYMENT_DT) VALUES (8851, 'TR', ?)", inside);
        sql("INSERT INTO WC_PAYMENT_DETAILS (INDV_ID, EXPENSE_CD, EXPENSE_PAYMENT_DT) VALUES (8851, 'TR', ?)", before);
        sql("INSERT INTO WC_PAYMENT_DETAILS (INDV_ID, EXPENSE_CD, EXPENSE_PAYMENT_DT) VALUES (8851, 'CH', ?)", before);

        // The period runs from 2020-01-01 to 2020-12-31. The TR payment of 2020-03-10 falls inside
        // it, the 2019 TR payment falls before it, and the CH payment has another code, so one row
        // is expected.
        WcPaymentDetailsCollection payments = new WcPaymentDetailsBO().getExpensePaymentAmount("TR",
                Timestamp.valueOf("2020-01-01 00:00:00"), Timestamp.valueOf("2020-12-31 00:00:00"));

        assertEquals(1, payments.size());
        assertEquals(inside, payments.getResults(0).getExpensePaymentDt());
    }

    @Test
    public void activitiesOfAPeriodIncludeThoseEndedInsideIt() throws Exception {
        sql("DELETE FROM WC_ACTIVITY_ASSIGNMENT WHERE INDV_ID = 8852");
        // JS has no end date, CS ends on 2020-02-15, and WE ended in 2019.
        sql("INSERT INTO WC_ACTIVITY_ASSIGNMENT (INDV_ID, ACTIVITY_CD, ACTIVITY_BEGIN_DT) VALUES (8852, 'JS', ?)",
                Timestamp.valueOf("2020-01-01 00:00:00"));
        sql("INSERT INTO WC_ACTIVITY_ASSIGNMENT (INDV_ID, ACTIVITY_CD, ACTIVITY_BEGIN_DT, ACTIVITY_END_DT) VALUES (8852, 'CS', ?, ?)",
                Timestamp.valueOf("2020-01-01 00:00:00"), Timestamp.valueOf("2020-02-15 00:00:00"));
        sql("INSERT INTO WC_ACTIVITY_ASSIGNMENT (INDV_ID, ACTIVITY_CD, ACTIVITY_BEGIN_DT, ACTIVITY_END_DT) VALUES (8852, 'WE', ?, ?)",
                Timestamp.valueOf("2019-01-01 00:00:00"), Timestamp.valueOf("2019-02-15 00:00:00"));

        // For the period 2020-02-01 to 2020-03-31, the open JS and the CS that ends inside the
        // period are expected, and WE, which ended a year earlier, is left out.
        WcActivityAssignmentCollection activities = new WcActivityAssignmentBO().getEmpActivityDetails(8852L,
                Timestamp.valueOf("2020-02-01 00:00:00"), Timestamp.valueOf("2020-03-31 00:00:00"));

        // The TreeSet sorts the codes, so the assertion does not depend on the order in which rows
        // come back.
        Set<String> codes = new TreeSet<String>();
        for (int i = 0; i < activities.size(); i++) {
            codes.add(((WcActivityAssignmentCargo) activities.get(i)).getActivityCd());
        }
        assertEquals("[CS, JS]", codes.toString());
    }

    @Test
    public void workHourProgressIsThatOfThePreviousMonth() throws Exception {
        sql("DELETE FROM WC_ASSIGNMENT WHERE INDV_ID = 8853");
        sql("DELETE FROM DC_WORC_REFERRAL WHERE INDV_ID = 8853");
        sql("DELETE FROM WC_ACTIVITY_ASSIGNMENT WHERE INDV_ID = 8853");
        sql("DELETE FROM WC_RECON_PART_HRS WHERE INDV_ID = 8853");
        // These rows link case manager 8854 to individual 8853 through referral 8855, which
        // belongs to case 8856.
        sql("INSERT INTO WC_ASSIGNMENT (CASE_MANAGER_ID, INDV_ID, WORC_REFERRAL_SEQ_NUM) VALUES (8854, 8853, 8855)");
        sql("INSERT INTO DC_WORC_REFERRAL (WORC_REFERRAL_SEQ_NUM, INDV_ID, CASE_NUM) VALUES (8855, 8853, 8856)");
        sql("INSERT INTO WC_ACTIVITY_ASSIGNMENT (INDV_ID, ACTIVITY_CD, MONTHLY_NEGOTIATED_HRS) VALUES (8853, 'JS', 20)");
        // The database derives the month from SYSDATE, so this row always falls on the first day
        // of the previous month, whenever the test runs.
        sql("INSERT INTO WC_RECON_PART_HRS (INDV_ID, ACTIVITY_CD, ENROLLMENT_MONTH, COMPLETED_HOURS, EXCUSED_HOURS, FED_HOLIDAY_HOURS)"
                + " VALUES (8853, 'JS', TRUNC(ADD_MONTHS(SYSDATE, -1), 'MM'), 12, 2, 1)");
        // This row lies thirteen months back, outside the previous month, and it must not add a
        // second entry.
        sql("INSERT INTO WC_RECON_PART_HRS (INDV_ID, ACTIVITY_CD, ENROLLMENT_MONTH, COMPLETED_HOURS, EXCUSED_HOURS, FED_HOLIDAY_HOURS)"
                + " VALUES (8853, 'JS', TRUNC(ADD_MONTHS(SYSDATE, -13), 'MM'), 30, 0, 0)");

        VWorcPersonAssignmentCargo cargo = new VWorcPersonAssignmentCargo();
        // Only the case manager id is set, so the search has to reach the individual through the
        // assignment row.
        cargo.setCaseManagerId("8854");
        VWorcPersonAssignmentCollection progress = new VWorcPersonAssignmentBO().findParticipationWorkHourProgress(cargo);

        // One entry is expected for 8853, even with two hours rows, because only the previous
        // month's hours count.
        assertEquals(1, progress.size());
        assertEquals(8853L, ((VWorcPersonAssignmentCargo) progress.get(0)).getIndvId());
    }
}
