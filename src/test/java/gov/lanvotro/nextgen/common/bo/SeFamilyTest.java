/*
 * Seeds security tables through its own sql helper, then checks UserBO, SeRoleBO and SecureUserBO
 * results against those rows. Each test first deletes the rows keyed by its own ids, so reruns
 * start from the same data. The helper opens and closes a connection for each statement, so
 * seeding and the business call never share a connection.
 */
package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import gov.lanvotro.nextgen.common.cargo.custom.SeUserCargo;
import gov.lanvotro.nextgen.common.collection.custom.SeUserCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Collections;

import org.junit.Test;

/**
 * Security: a worker's user record joined with the employee behind it and the worker's active
 * roles; an unknown user id is refused with its validation code; a search by part of the last name
 * alone finds the user; a location taken from a role loses that role's link only; an employee whose
 * types of assistance the reference table marks with no secure filter is not secured.
 */
public class SeFamilyTest {

    /**
     * Opens a fresh connection for each statement and binds the values to 1-based parameters in
     * argument order.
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

    @Test
    public void userInfoCarriesTheEmployeeAndTheActiveRoles() throws Exception {
        Timestamp from = Timestamp.valueOf("2020-01-01 00:00:00");
        sql("DELETE FROM SE_USER WHERE USER_ID = 'tsworker'");
        sql("DELETE FROM SE_USER_ASSIGNMENTS WHERE USER_ID = 'tsworker'");
        sql("DELETE FROM MO_EMPLOYEES WHERE USER_ID = 'tsworker'");
        sql("DELETE FROM SE_ROLE WHERE ROLE_ID = 8831");
        sql("INSERT INTO SE_ROLE (ROLE_ID, ROLE_NAME) VALUES (8831, 'Case Reviewer')");
        // SE_USER supplies the default location 8801. The employee row below supplies EMP_ID 88301
        // and unit 8802.
        sql("INSERT INTO SE_USER (USER_ID, FIRST_NAME, LAST_NAME, USER_TYPE_CD, DEFAULT_LOC_ID, EFF_BEGIN_DT, HIST_NAV_IND)"
                + " VALUES ('tsworker', 'Tess', 'Smith', 'W', 8801, ?, 'S')", from);
        sql("INSERT INTO MO_EMPLOYEES (EMP_ID, EMP_NUM, USER_ID, UNIT_NUM, USER_ACTIVE_SW, HIST_NAV_IND)"
                + " VALUES (88301, 'E88301', 'tsworker', 8802, 'Y', 'S')");
        // Role 8831 has two assignments: one open at location 8801 and one at 8802 that ended on
        // 2021-01-01.
        sql("INSERT INTO SE_USER_ASSIGNMENTS (USER_ID, ROLE_ID, LOC_ID, EFF_BEGIN_DT, HIST_NAV_IND) VALUES ('tsworker', 8831, 8801, ?, 'S')", from);
        sql("INSERT INTO SE_USER_ASSIGNMENTS (USER_ID, ROLE_ID, LOC_ID, EFF_BEGIN_DT, EFF_END_DT, HIST_NAV_IND)"
                + " VALUES ('tsworker', 8831, 8802, ?, ?, 'S')", from, Timestamp.valueOf("2021-01-01 00:00:00"));

        UserBO bo = new UserBO();
        User user = bo.getUserInfo("tsworker");

        assertEquals(8801L, user.getdefaultLocation());
        assertEquals(88301L, user.getEmpId());
        assertEquals(8802L, user.getUnitNum());
        // Expects one role-id-to-name entry, even though role 8831 appears on two assignment rows.
        assertEquals(Collections.singletonList(Collections.singletonMap("8831", "Case Reviewer")), bo.getRolesByUser("tsworker"));
    }

    @Test
    public void anUnknownUserIsRefused() throws Exception {
        // Deleting first makes sure tsnobody has no user record.
        sql("DELETE FROM SE_USER WHERE USER_ID = 'tsnobody'");
        try {
            new UserBO().getUserInfo("tsnobody");
            fail("an unknown user was accepted");
        } catch (GenericValidationException e) {
            // The validation code is read from the exception's first entry.
            assertEquals("54020", e.getExceptionCode(0));
        }
    }

    @Test
    public void aUserIsFoundByPartOfTheLastNameAlone() throws Exception {
        sql("DELETE FROM SE_USER WHERE USER_ID = 'tslast'");
        sql("INSERT INTO SE_USER (USER_ID, FIRST_NAME, LAST_NAME, USER_TYPE_CD, EFF_BEGIN_DT, HIST_NAV_IND)"
                + " VALUES ('tslast', 'Lena', 'Quarrington', 'W', ?, 'S')", Timestamp.valueOf("2020-01-01 00:00:00"));
        SeUserCargo criteria = new SeUserCargo();
        // The criteria hold only a lower-case fragment of the last name, with no first name.
        // Matching Quarrington therefore requires the search to ignore case and to match a leading
        // fragment.
        criteria.setLastName("quarr");

        SeUserCollection found = (SeUserCollection) new UserBO().searchUsers(criteria);

        assertEquals(1, found.size());
        assertEquals("tslast", found.getResults(0).getUserId());
    }

    @Test
    public void aLocationTakenFromARoleKeepsTheLinksOfOtherRoles() throws Exception {
        // Three links exist before the call: 8811/8841, 8812/8841 and 8811/8842.
        sql("DELETE FROM SE_LOCATION_ROLES WHERE LOC_ID IN (8811, 8812)");
        sql("INSERT INTO SE_LOCATION_ROLES (LOC_ID, ROLE_ID, VOID_SW) VALUES (8811, 8841, 'N')");
        sql("INSERT INTO SE_LOCATION_ROLES (LOC_ID, ROLE_ID, VOID_SW) VALUES (8812, 8841, 'N')");
        sql("INSERT INTO SE_LOCATION_ROLES (LOC_ID, ROLE_ID, VOID_SW) VALUES (8811, 8842, 'N')");

        // Role 8841 is saved with location 8812 alone.
        new SeRoleBO().updateLocationRoles(8841, "Intake", new String[] { "8812" }, "tsadmin");

        StringBuilder links = new StringBuilder();
        // The query does not filter on VOID_SW. The expected text therefore requires the 8811/8841
        // row to be gone, while 8811/8842, which belongs to another role, stays.
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection();
                ResultSet rs = con.createStatement().executeQuery("SELECT LOC_ID, ROLE_ID FROM SE_LOCATION_ROLES"
                        + " WHERE LOC_ID IN (8811, 8812) ORDER BY LOC_ID, ROLE_ID")) {
            while (rs.next()) {
                links.append(rs.getLong(1)).append('/').append(rs.getLong(2)).append(' ');
            }
        }
        assertEquals("8811/8842 8812/8841 ", links.toString());
    }

    @Test
    public void anEmployeeWhoseAssistanceHasNoSecureFilterIsNotSecured() throws Exception {
        sql("DELETE FROM MO_EMPLOYEE_TOAS WHERE EMP_ID = 88351");
        // Two types of assistance for employee 88351, both under program MA.
        sql("INSERT INTO MO_EMPLOYEE_TOAS (TOA_SEQ, EMP_ID, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD) VALUES (88351, 88351, 'MA', 'TA11')");
        sql("INSERT INTO MO_EMPLOYEE_TOAS (TOA_SEQ, EMP_ID, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD) VALUES (88352, 88351, 'MA', 'ZZ99')");

        assertEquals(false, SecureUserBO.getListTOA(88351));
    }
}
