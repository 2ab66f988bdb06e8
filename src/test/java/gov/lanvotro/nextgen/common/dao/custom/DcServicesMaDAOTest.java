/*
 * Drives the MA data reader's cancer lookup rather than the DAO directly, with one case individual
 * and one BC service set up over JDBC.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.business.rules.ma.MAEgDataReader;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.Timestamp;

import org.junit.Test;

/**
 * MA eligibility reads a case's cancer-treatment services for the benefit month
 * (MAEgDataReader.getCancerData over DcServicesMaDAO.findByCaseIndvApprovalDate): a service whose
 * MA period ends inside the month counts for that month.
 */
public class DcServicesMaDAOTest {

    @Test
    public void serviceEndingInsideTheMonthCounts() throws Exception {
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection()) {
            // Every row of DC_SERVICES_MA is removed, so only the row inserted below can come
            // back.
            con.createStatement().executeUpdate("DELETE FROM DC_SERVICES_MA");
            con.createStatement().executeUpdate("DELETE FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = 41");
            con.createStatement().executeUpdate("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, HIST_NAV_IND) VALUES (41, 41, 'P')");
            // The service's MA period runs 2020-01-01 to 2020-03-10, ending ten days into the
            // March 2020 month passed below.
            con.createStatement().executeUpdate("INSERT INTO DC_SERVICES_MA (INDV_ID, APPROVAL_TYPE_CD, MA_EFF_BEGIN_DT, MA_EFF_END_DT)"
                    + " VALUES (41, 'BC', DATE '2020-01-01', DATE '2020-03-10')");
        }

        // The string and the long argument are both 41, the value used for case number and
        // individual id alike. The month is given as its first day.
        DcServicesMaCargo[] rows = new MAEgDataReader().getCancerData("41", Timestamp.valueOf("2020-03-01 00:00:00"), 41L);

        assertEquals(1, rows.length);
    }
}
