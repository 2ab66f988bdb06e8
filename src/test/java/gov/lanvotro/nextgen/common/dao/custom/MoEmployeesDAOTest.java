package gov.lanvotro.nextgen.common.dao.custom;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;

import org.junit.Test;

/**
 * A finder that hands its placeholders' values in under keys made of the column's name and a
 * suffix (MoEmployeesDAO.findBySearchCriteria: USER_ID_V2, PRI_OFFICE_NUM_V3): each value is bound
 * at its own column, so only the employee with that user id in that office comes back.
 */
public class MoEmployeesDAOTest {

    @Test
    public void suffixedKeysBindAtTheirColumns() throws Exception {
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection()) {
            con.createStatement().executeUpdate("DELETE FROM MO_EMPLOYEES");
            try (PreparedStatement ps = con.prepareStatement(
                    "INSERT INTO MO_EMPLOYEES (EMP_ID, USER_ID, PRI_OFFICE_NUM, HIST_NAV_IND) VALUES (?, ?, ?, ?)")) {
                Object[][] rows = { { 1L, "ab", 10L, "S" }, { 2L, "ab", 20L, "S" }, { 3L, "cd", 10L, "P" } };
                for (Object[] row : rows) {
                    ps.setLong(1, (Long) row[0]);
                    ps.setString(2, (String) row[1]);
                    ps.setLong(3, (Long) row[2]);
                    ps.setString(4, (String) row[3]);
                    ps.executeUpdate();
                }
            }
        }
        MoEmployeesCargo cargo = new MoEmployeesCargo();
        cargo.setUserId("AB");
        cargo.setPriOfficeNum(10L);
        MoEmployeesCollection coll = new MoEmployeesCollection();
        coll.setCargo(cargo);

        MoEmployeesCargo[] rows = (MoEmployeesCargo[]) coll.select("findBySearchCriteria");

        assertEquals(1, rows.length);
        assertEquals(1L, rows[0].getEmpId());
    }

    /**
     * MoEmployeesDAO.findByEffSearchCriteria with only the unit set, as the shift scheduling batch
     * asks (SHBatchSchedulingProcessor): the unset user id, employee number and job title drop
     * their filters, so the unit's current employee comes back and the ended one does not.
     */
    @Test
    public void unsetTextFiltersMatchEveryEmployee() throws Exception {
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection()) {
            con.createStatement().executeUpdate("DELETE FROM MO_EMPLOYEES");
            con.createStatement().executeUpdate("INSERT INTO MO_EMPLOYEES (EMP_ID, USER_ID, EMP_NUM, UNIT_NUM,"
                    + " JOB_TITLE_CD, EFF_BEGIN_DT, EFF_END_DT, USER_ACTIVE_SW) VALUES"
                    + " (1, 'ab', 'E1', 5, '33', DATE '2000-01-01', NULL, 'Y'),"
                    + " (2, 'cd', 'E2', 5, '33', DATE '2000-01-01', DATE '2001-01-01', 'Y'),"
                    + " (3, 'ef', 'E3', 6, '33', DATE '2000-01-01', NULL, 'Y')");
        }
        MoEmployeesCargo cargo = new MoEmployeesCargo();
        cargo.setUnitNum(5L);
        MoEmployeesCollection coll = new MoEmployeesCollection();
        coll.setCargo(cargo);

        MoEmployeesCargo[] rows = (MoEmployeesCargo[]) coll.select("findByEffSearchCriteria");

        assertEquals(1, rows.length);
        assertEquals(1L, rows[0].getEmpId());
    }
}
