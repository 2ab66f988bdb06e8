/*
 * Writes one case with two eligibility traces and their members before each test, then checks two
 * member finders on that data.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.Statement;
import java.sql.Timestamp;

import org.junit.Before;
import org.junit.Test;

/**
 * The members of case 9201's eligibilities as the eligibility readers ask for them: by the trace
 * id list the reader builds ("920101,920102"), and those of the authorized eligibility with the
 * EIC status over a range of months (findByAuthForEIC).
 */
public class EdIndvEligibilityDAOTest {

    /**
     * JUnit runs this before each test, so each finder reads the same freshly rewritten rows of
     * case 9201.
     */
    @Before
    public void oneCase() throws Exception {
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection();
                Statement st = con.createStatement()) {
            st.executeUpdate("DELETE FROM ED_ELIGIBILITY WHERE CASE_NUM = 9201");
            st.executeUpdate("DELETE FROM ED_INDV_ELIGIBILITY WHERE CASE_NUM = 9201");
            // Both traces pay from 2026-01-01 with no end date and share delete switch and status.
            // They differ only in CURRENT_ELIG_IND: A for 920101 and P for 920102.
            st.executeUpdate("INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, DELETE_SW, CURRENT_ELIG_IND, CG_STATUS_CD,"
                    + " PAYMENT_BEG_DT, PAYMENT_END_DT) VALUES (9201, 920101, 'N', 'A', 'AC', DATE '2026-01-01', NULL),"
                    + " (9201, 920102, 'N', 'P', 'AC', DATE '2026-01-01', NULL)");
            // Trace 920101 has members 92011 and 92012; trace 920102 has member 92011 again.
            st.executeUpdate("INSERT INTO ED_INDV_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, INDV_ID) VALUES"
                    + " (9201, 920101, 92011), (9201, 920101, 92012), (9201, 920102, 92011)");
        }
    }

    @Test
    public void membersOfEveryListedTrace() throws Exception {
        // The trace ids go as one comma-separated string, the form the reader builds.
        EdIndvEligibilityCargo[] rows = (EdIndvEligibilityCargo[]) new EdIndvEligibilityCollection()
                .select("findByEdgTraceIdList", new Object[] { 9201L, "920101,920102" });

        // Two members of 920101 plus one of 920102 make 3, with individual 92011 appearing once
        // per trace.
        assertEquals(3, rows.length);
    }

    @Test
    public void membersOfTheAuthorizedEicEligibility() throws Exception {
        // The parameters are the case, March 2026, February 2026 and status AC; both traces are
        // open over those months.
        EdIndvEligibilityCargo[] rows = (EdIndvEligibilityCargo[]) new EdIndvEligibilityCollection().select(
                "findByAuthForEIC", new Object[] { 9201L, Timestamp.valueOf("2026-03-01 00:00:00"),
                        Timestamp.valueOf("2026-02-01 00:00:00"), "AC" });

        // The 2 rows match trace 920101's two members; trace 920102 differs from it only by its
        // indicator P.
        assertEquals(2, rows.length);
    }
}
