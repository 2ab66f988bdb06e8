/*
 * Before each test, writes two TF eligibilities with matching eligibility and individual budget
 * rows for cases 9101 and 9102. Each test then reads one of the two budget collections with the
 * same other-case finder and parameters.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvTanfBudgetCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.Statement;
import java.sql.Timestamp;

import org.junit.Before;
import org.junit.Test;

/**
 * The other cases' authorized TANF budgets (findByAuthOtherCaseList), read with the case list the
 * eligibility reader builds ("9101,9102") for the months January to June: case 9101's eligibility
 * ends in March, case 9102's runs all year, so both budgets come back.
 */
public class EdTanfBudgetOtherCasesTest {

    /**
     * MAX_EDM is June 2026 and MIN_EDM is January 2026. The finders take the case list, then the
     * later month, then the earlier one.
     */
    private static final Timestamp MAX_EDM = Timestamp.valueOf("2026-06-01 00:00:00");
    private static final Timestamp MIN_EDM = Timestamp.valueOf("2026-01-01 00:00:00");

    @Before
    public void twoCases() throws Exception {
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection();
                Statement st = con.createStatement()) {
            // The three tables are cleared for both cases before the inserts, so each test starts
            // from the same rows.
            for (String table : new String[] { "ED_ELIGIBILITY", "ED_ELIG_TANF_BUDGET", "ED_INDV_TANF_BUDGET" }) {
                st.executeUpdate("DELETE FROM " + table + " WHERE CASE_NUM IN (9101, 9102)");
            }
            // Case 9101 pays 2026-01-01 to 2026-03-31, which overlaps January to June only in its
            // first three months. Case 9102 pays all of 2026.
            st.executeUpdate("INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, PROGRAM_CD, DELETE_SW, CURRENT_ELIG_IND,"
                    + " PAYMENT_BEG_DT, PAYMENT_END_DT) VALUES (9101, 910101, 'TF', 'N', 'A', DATE '2026-01-01', DATE '2026-03-31'),"
                    + " (9102, 910201, 'TF', 'N', 'A', DATE '2026-01-01', DATE '2026-12-31')");
            // Each case has one budget row of type A on its trace, at both the eligibility and the
            // individual level.
            st.executeUpdate("INSERT INTO ED_ELIG_TANF_BUDGET (CASE_NUM, EDG_TRACE_ID, BUDGET_TYPE_IND) VALUES"
                    + " (9101, 910101, 'A'), (9102, 910201, 'A')");
            st.executeUpdate("INSERT INTO ED_INDV_TANF_BUDGET (CASE_NUM, EDG_TRACE_ID, INDV_ID, BUDGET_TYPE_IND) VALUES"
                    + " (9101, 910101, 91011, 'A'), (9102, 910201, 91021, 'A')");
        }
    }

    @Test
    public void eligBudgetsOfPeriodsOverlappingTheMonths() throws Exception {
        EdEligTanfBudgetCargo[] rows = (EdEligTanfBudgetCargo[]) new EdEligTanfBudgetCollection()
                .select("findByAuthOtherCaseList", new Object[] { "9101,9102", MAX_EDM, MIN_EDM });

        // One eligibility budget comes back per listed case; 9101's period overlaps the months
        // even though it ends in March.
        assertEquals(2, rows.length);
    }

    @Test
    public void indvBudgetsOfEveryListedCase() throws Exception {
        EdIndvTanfBudgetCargo[] rows = (EdIndvTanfBudgetCargo[]) new EdIndvTanfBudgetCollection()
                .select("findByAuthOtherCaseList", new Object[] { "9101,9102", MAX_EDM, MIN_EDM });

        // One individual budget each for 91011 and 91021.
        assertEquals(2, rows.length);
    }
}
