/*
 * Seeds one hearing advisor and two appeals of one case, then drives the appeal manager with a
 * "Search" action and reads the collection it leaves in the request map under "Results_coll". The
 * registration date in the criteria acts as a lower bound, so the appeal registered in May 2023 is
 * expected and the one from January 2022 is not. A second search, on a case with no appeals, is
 * expected to throw a validation exception with code 103 rather than return an empty collection.
 */
package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import gov.lanvotro.nextgen.common.cargo.custom.VHeAppealProgramCargo;
import gov.lanvotro.nextgen.common.collection.custom.VHeAppealProgramCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * Hearings: the appeal search finds a case's appeals registered in the period and names their
 * hearing advisor; a search that finds nothing answers error 103.
 */
public class HeFamilyTest {

    /**
     * Binds each value to the next placeholder in order, starting at 1 as JDBC parameter indexes
     * do, and closes the statement after its single update.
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
    public void theSearchListsTheCasesAppealsWithTheirAdvisor() throws Exception {
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection()) {
            sql(con, "DELETE FROM V_HE_APPEAL_PROGRAM WHERE CASE_NUM IN (8891001, 8891002)");
            // The employee row is deleted and inserted again so the advisor name checked below
            // always comes from this row.
            sql(con, "DELETE FROM MO_EMPLOYEES WHERE EMP_ID = 88901");
            sql(con, "INSERT INTO MO_EMPLOYEES (EMP_ID, FIRST_NAME, LAST_NAME, HIST_NAV_IND) VALUES (88901, 'Kim', 'Lund', 'S')");
            sql(con, "INSERT INTO V_HE_APPEAL_PROGRAM (APPEAL_ID, CASE_NUM, REGISTRATION_DT, WORKER_ID) VALUES (889101, 8891001, ?, 88901)",
                    Timestamp.valueOf("2023-05-02 00:00:00"));
            sql(con, "INSERT INTO V_HE_APPEAL_PROGRAM (APPEAL_ID, CASE_NUM, REGISTRATION_DT, WORKER_ID) VALUES (889102, 8891001, ?, 88901)",
                    Timestamp.valueOf("2022-01-10 00:00:00"));
        }
        HESearchAppealManager bo = new HESearchAppealManager();
        VHeAppealProgramCollection criteria = new VHeAppealProgramCollection();
        criteria.getCargo().setCaseNum(8891001L);
        // Start of the period: only appeals registered on or after this date are expected back.
        criteria.getCargo().setRegistrationDt(Timestamp.valueOf("2023-01-01 00:00:00"));
        Map request = new HashMap();
        // processRequest reads the action from this map and also writes its results into it, so
        // the same map is passed to both calls.
        request.put("action", "Search");

        bo.processRequest(criteria, request, "tester", 0L, 0L);

        VHeAppealProgramCollection found = (VHeAppealProgramCollection) request.get("Results_coll");
        assertEquals(1, found.size());
        assertEquals(889101L, ((VHeAppealProgramCargo) found.get(0)).getAppealId());
        // The advisor's first and last name, joined by one space, are expected in the
        // other-program field of the result.
        assertEquals("Kim Lund", ((VHeAppealProgramCargo) found.get(0)).getOtherProg());

        VHeAppealProgramCollection none = new VHeAppealProgramCollection();
        none.getCargo().setCaseNum(8891002L);
        try {
            // Case 8891002 was cleared above and given no appeals, so this search finds nothing.
            bo.processRequest(none, request, "tester", 0L, 0L);
            fail("a search without results was accepted");
        } catch (GenericValidationException e) {
            assertEquals("103", e.getExceptionCode(0));
        }
    }
}
