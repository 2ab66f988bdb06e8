/*
 * Seeds case and income tables with JDBC, runs the Report My Changes business objects, then checks
 * either the returned wrapper or rows read back through CommonRun.rows. Each test first deletes
 * the rows keyed by its own case or individual ids. The household test reads members through
 * RMCIndividualInformationBO. The two income tests build nested wrappers (income, then job or
 * person, then pay or income items) and expect transaction code "03" from each insert.
 */
package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import gov.lanvotro.nextgen.common.CommonRun;
import gov.lanvotro.nextgen.common.cargo.custom.RMEarnedIncome;
import gov.lanvotro.nextgen.common.cargo.custom.RMEmploymentIncome;
import gov.lanvotro.nextgen.common.cargo.custom.RMEmploymentPayExpenses;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;

import org.junit.Test;

/**
 * Report My Changes: the household the portal shows for a case holds its current members who
 * cleared file clearance; a case without members shows none. A reported change is filed under its
 * own request and job.
 */
public class RmcFamilyTest {

    /**
     * Runs one update on the caller's connection, binding each value to its 1-based parameter in
     * argument order.
     */
    private static void sql(Connection con, String sql, Object... values) throws Exception {
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            ps.executeUpdate();
        }
    }

    @Test
    public void theHouseholdHoldsTheCurrentMembers() throws Exception {
        // Both members share this begin date; only the second member gets an end date.
        Timestamp from = Timestamp.valueOf("2020-01-01 00:00:00");
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection()) {
            sql(con, "DELETE FROM V_DC_CASE_INDV_DETAILS WHERE CASE_NUM IN (8881001, 8881002)");
            sql(con, "INSERT INTO V_DC_CASE_INDV_DETAILS (CASE_NUM, T1_INDV_ID, FIRST_NAME, ACTIVE_IN_CASE_SW, FILE_CLEARANCE_SW, EFF_BEGIN_DT)"
                    + " VALUES (8881001, 888101, 'Ida', 'Y', 'Y', ?)", from);
            // Jon's membership ends 2021-01-01, so only Ida, who has no end date, should count as
            // current.
            sql(con, "INSERT INTO V_DC_CASE_INDV_DETAILS (CASE_NUM, T1_INDV_ID, FIRST_NAME, ACTIVE_IN_CASE_SW, FILE_CLEARANCE_SW, EFF_BEGIN_DT, EFF_END_DT)"
                    + " VALUES (8881001, 888102, 'Jon', 'Y', 'Y', ?, ?)", from, Timestamp.valueOf("2021-01-01 00:00:00"));
        }
        RMCIndividualInformationBO bo = new RMCIndividualInformationBO();

        RMCHouseHoldSummaryWrapper household = bo.getHouseHoldMemberDetails("8881001", null);
        // Case 8881002 has no rows after the delete above, which gives the empty case.
        RMCHouseHoldSummaryWrapper empty = bo.getHouseHoldMemberDetails("8881002", null);

        assertEquals(1, household.getRMCIndividualInformation().length);
        assertEquals("888101", household.getRMCIndividualInformation()[0].getIndvId());
        assertEquals("Ida", household.getRMCIndividualInformation()[0].getFirstName());
        // For a case with no members the array is null, not an empty array.
        assertNull(empty.getRMCIndividualInformation());
    }

    @Test
    public void aNewPayStaysWithItsChangedJob() throws Exception {
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection()) {
            sql(con, "DELETE FROM RM_EMPLOYMENT WHERE INDV_ID = 888201");
            // Job and pay rows for individual 888201 are both cleared, so the join below sees only
            // this test's rows.
            sql(con, "DELETE FROM RM_EMP_PAYMENT_EXPENSES WHERE INDV_ID = 888201");
        }
        RMEmploymentPayExpenses pay = new RMEmploymentPayExpenses();
        // The pay item names job 5 and pay sequence 2; the job itself carries the same
        // EMP_SEQ_NUM, 5.
        pay.setEmpSeqNum(5);
        pay.setPayExpSeqNum(2);
        pay.setSelfServiceChangeType("RN");
        pay.setPaymentExpenseAmt(400);
        RMEmploymentIncome job = new RMEmploymentIncome();
        job.setIndvId(888201);
        job.setEmpSeqNum(5);
        job.setSelfServiceChangeType("RM");
        job.setEmploymentStartDate("01/01/2020");
        job.setPayExp(new RMEmploymentPayExpenses[] { pay });
        RMEarnedIncome income = new RMEarnedIncome();
        income.setCaseNum("8882001");
        income.setEmpIncome(new RMEmploymentIncome[] { job });

        assertEquals("03", new RMEarnedIncomeBO().insertEarnedIncome(income).getTransactionCode());
        // The expected text holds, in select order, the job's EMP_SEQ_NUM, the pay row's
        // EMP_SEQ_NUM and its PAY_EXP_SEQ_NUM. The pay row must stay on job 5, and its sequence
        // must be stored as -2 rather than the 2 set above.
        assertEquals("[5:5:-2]", CommonRun.rows("SELECT E.EMP_SEQ_NUM, P.EMP_SEQ_NUM, P.PAY_EXP_SEQ_NUM FROM RM_EMPLOYMENT E,"
                + " RM_EMP_PAYMENT_EXPENSES P WHERE E.INDV_ID = 888201 AND P.INDV_ID = 888201").toString());
    }

    @Test
    public void unearnedIncomeIsFiledUnderItsNewRequest() throws Exception {
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection()) {
            // Request rows for the case and income rows for the person are cleared, so the count
            // below starts from zero.
            sql(con, "DELETE FROM RM_RQST_CASE WHERE CASE_NUM = 8883001");
            sql(con, "DELETE FROM RM_OTHER_INCOME WHERE INDV_ID = 888301");
        }
        RMCUnEarnedIncomeExpensesWrapper item = new RMCUnEarnedIncomeExpensesWrapper();
        item.setUnEarnedIncomeTypeCd("SS");
        // On this wrapper the amount is passed as a string, unlike the numeric setter on the
        // earned-income cargo.
        item.setPaymentExpenseAmt("250");
        RMCUnEarnedIncomeExpenseIndvWrapper person = new RMCUnEarnedIncomeExpenseIndvWrapper();
        person.setIndvId("888301");
        person.setUnEarnedIncomeExpenses(new RMCUnEarnedIncomeExpensesWrapper[] { item });
        RMCUnEarnedIncomeWrapper income = new RMCUnEarnedIncomeWrapper();
        income.setCaseNum("8883001");
        income.setUnEarnedIncomeIndv(new RMCUnEarnedIncomeExpenseIndvWrapper[] { person });

        assertEquals("03", new RMCUnEarnedIncomeBO().insertUnearnedIncome(income).getTransactionCode());
        // Counts income rows whose RMC_TRACK_ID matches the request row for case 8883001. Exactly
        // one row means the income was filed under that request.
        assertEquals("[1]", CommonRun.rows("SELECT COUNT(*) FROM RM_OTHER_INCOME I, RM_RQST_CASE C WHERE I.INDV_ID = 888301"
                + " AND C.CASE_NUM = 8883001 AND I.RMC_TRACK_ID = C.RMC_TRACK_ID").toString());
    }
}
