package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;

import org.junit.Test;

/**
 * F-18 Report My Changes: the household the portal shows for a case holds its current members who
 * cleared file clearance; a case without members shows none.
 */
public class RmcFamilyTest {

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
        Timestamp from = Timestamp.valueOf("2020-01-01 00:00:00");
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection()) {
            sql(con, "DELETE FROM V_DC_CASE_INDV_DETAILS WHERE CASE_NUM IN (8881001, 8881002)");
            sql(con, "INSERT INTO V_DC_CASE_INDV_DETAILS (CASE_NUM, T1_INDV_ID, FIRST_NAME, ACTIVE_IN_CASE_SW, FILE_CLEARANCE_SW, EFF_BEGIN_DT)"
                    + " VALUES (8881001, 888101, 'Ida', 'Y', 'Y', ?)", from);
            sql(con, "INSERT INTO V_DC_CASE_INDV_DETAILS (CASE_NUM, T1_INDV_ID, FIRST_NAME, ACTIVE_IN_CASE_SW, FILE_CLEARANCE_SW, EFF_BEGIN_DT, EFF_END_DT)"
                    + " VALUES (8881001, 888102, 'Jon', 'Y', 'Y', ?, ?)", from, Timestamp.valueOf("2021-01-01 00:00:00"));
        }
        RMCIndividualInformationBO bo = new RMCIndividualInformationBO();

        RMCHouseHoldSummaryWrapper household = bo.getHouseHoldMemberDetails("8881001", null);
        RMCHouseHoldSummaryWrapper empty = bo.getHouseHoldMemberDetails("8881002", null);

        assertEquals(1, household.getRMCIndividualInformation().length);
        assertEquals("888101", household.getRMCIndividualInformation()[0].getIndvId());
        assertEquals("Ida", household.getRMCIndividualInformation()[0].getFirstName());
        assertNull(empty.getRMCIndividualInformation());
    }
}
