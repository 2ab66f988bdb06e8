/*
 * Writes payees and eligibilities for two cases over a JDBC connection, then calls the finder with
 * a cargo naming the case and the alternate payee switch.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.Test;

/**
 * The primary payees of a case for the manual EBT demographics (DcPrimaryPayeeDAO.findPrimaryPayeeRecsForDmgBI, as
 * BiManualEBTDemographicsBO calls it with the switch N): the case's payees whose EDG has eligibility, of that case
 * only.
 */
public class DcPrimaryPayeeDAOTest {

    @Test
    public void payeesOfTheCaseWhoseEdgHasEligibility() throws Exception {
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection();
                Statement st = con.createStatement()) {
            st.executeUpdate("DELETE FROM DC_PRIMARY_PAYEE WHERE CASE_NUM IN (8001, 8002)");
            st.executeUpdate("DELETE FROM ED_ELIGIBILITY WHERE EDG_NUM IN (7001, 7002)");
            st.executeUpdate("INSERT INTO DC_PRIMARY_PAYEE (CASE_NUM, EDG_NUM, INDV_ID) VALUES (8001, 7001, 9001), (8001, 7002, 9001), (8002, 7001, 9002)");
            // Only EDG 7001 of case 8001 has an eligibility row, so case 8001's payee on EDG 7002
            // drops out. Case 8002's payee on the same EDG 7001 drops out as a payee of another
            // case.
            st.executeUpdate("INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_NUM) VALUES (8001, 7001)");
        }
        DcPrimaryPayeeCargo params = new DcPrimaryPayeeCargo();
        params.setCaseNum(8001L);
        // The switch is N, as the demographics business object passes it.
        params.setAltPayeeExistsSw('N');

        DcPrimaryPayeeCargo[] rows = (DcPrimaryPayeeCargo[]) new DcPrimaryPayeeCollection()
                .select("findPrimaryPayeeRecsForDmgBI", params);

        assertEquals(1, rows.length);
        assertEquals(8001L, rows[0].getCaseNum());
        // The single row left is case 8001's payee on EDG 7001.
        assertEquals(7001L, rows[0].getEdgNum());
    }
}
