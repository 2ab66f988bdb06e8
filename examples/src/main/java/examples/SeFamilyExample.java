/*
 * Writes two workers' sign-in rows, employee rows and role assignments over one JDBC connection,
 * then reads each worker back through UserBO and prints the name, default office, employee id and
 * number, unit and role list. The writing finishes and its connection closes before the first
 * UserBO call. The last part queries an id that is never written, printing what isUser returns and
 * the code of the validation error that getUserInfo throws.
 */
package examples;

import gov.lanvotro.nextgen.common.bo.UserBO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.util.User;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;

/**
 * Security: a worker's sign-in record with the employee data behind it (UserBO.getUserInfo) and
 * the roles assigned to the worker (UserBO.getRolesByUser), for two workers it writes first; then a
 * user id that is not on file.
 */
public class SeFamilyExample
{
	public static void main(String[] args) throws Exception
	{
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
				.getDataSource(ApplicationConnectionFactory.class).getConnection())
		{
			Timestamp from = Timestamp.valueOf("2020-01-01 00:00:00");
			// The three tables are all keyed on USER_ID, so one loop clears both workers from each
			// of them, and a rerun starts from the same rows.
			for (String table : new String[] { "SE_USER", "SE_USER_ASSIGNMENTS", "MO_EMPLOYEES" })
			{
				sql(con, "DELETE FROM " + table + " WHERE USER_ID IN ('exjdoe', 'exrroe')");
			}
			// The roles are deleted and inserted again under fixed ids so that the assignment
			// inserts below always find them.
			sql(con, "DELETE FROM SE_ROLE WHERE ROLE_ID IN (9131, 9132)");
			sql(con, "INSERT INTO SE_ROLE (ROLE_ID, ROLE_NAME) VALUES (9131, 'Eligibility Worker')");
			sql(con, "INSERT INTO SE_ROLE (ROLE_ID, ROLE_NAME) VALUES (9132, 'Unit Supervisor')");
			// Each row holds user id, first name, last name, location, employee id, employee
			// number and unit number; the location value fills DEFAULT_LOC_ID, PRI_OFFICE_NUM and
			// the assignment's LOC_ID.
			Object[][] users = { { "exjdoe", "Jane", "Doe", 9101L, 91301L, "E91301", 9101L },
					{ "exrroe", "Rick", "Roe", 9102L, 91302L, "E91302", 9102L } };
			for (Object[] u : users)
			{
				sql(con, "INSERT INTO SE_USER (USER_ID, FIRST_NAME, LAST_NAME, USER_TYPE_CD, DEFAULT_LOC_ID, GLOBAL_SEC_ADMIN, "
						+ "EFF_BEGIN_DT, HIST_NAV_IND) VALUES (?, ?, ?, 'W', ?, 'N', ?, 'S')", u[0], u[1], u[2], u[3], from);
				sql(con, "INSERT INTO MO_EMPLOYEES (EMP_ID, EMP_NUM, USER_ID, FIRST_NAME, LAST_NAME, UNIT_NUM, PRI_OFFICE_NUM, "
						+ "USER_ACTIVE_SW, HIST_NAV_IND) VALUES (?, ?, ?, ?, ?, ?, ?, 'Y', 'S')", u[4], u[5], u[0], u[1], u[2], u[6], u[3]);
				// Every worker gets role 9131 at its own location.
				sql(con, "INSERT INTO SE_USER_ASSIGNMENTS (USER_ID, ROLE_ID, LOC_ID, EFF_BEGIN_DT, HIST_NAV_IND) "
						+ "VALUES (?, 9131, ?, ?, 'S')", u[0], u[3], from);
			}
			// Only exrroe also gets role 9132, so exjdoe has one assignment and exrroe has two.
			sql(con, "INSERT INTO SE_USER_ASSIGNMENTS (USER_ID, ROLE_ID, LOC_ID, EFF_BEGIN_DT, HIST_NAV_IND) "
					+ "VALUES ('exrroe', 9132, 9102, ?, 'S')", from);
		}
		UserBO userBO = new UserBO();
		for (String userId : new String[] { "exjdoe", "exrroe" })
		{
			User user = userBO.getUserInfo(userId);
			System.out.println(userId + ": " + user.getFirstName() + " " + user.getLastName() + ", office "
					+ user.getdefaultLocation() + ", employee " + user.getEmpId() + " (" + user.getEmpNum() + ") in unit "
					+ user.getUnitNum() + "; roles " + userBO.getRolesByUser(userId));
		}

		System.out.println("-- mistakes the code checks --");
		System.out.println("is 'exnobody' a user? " + userBO.isUser("exnobody"));
		// Only GenericValidationException is caught; any other exception from getUserInfo ends
		// main.
		try
		{
			userBO.getUserInfo("exnobody");
		}
		catch (GenericValidationException e)
		{
			System.out.println("getUserInfo(\"exnobody\") -> validation error " + e.getExceptionCode());
		}
	}

	/**
	 * Binds values to the placeholders in order, values[0] to the first ?, so their count must
	 * match the SQL. setObject binds Long, String and Timestamp by their Java type. The statement
	 * is closed after each call.
	 */
	static void sql(Connection con, String sql, Object... values) throws Exception
	{
		try (PreparedStatement ps = con.prepareStatement(sql))
		{
			for (int i = 0; i < values.length; i++)
			{
				ps.setObject(i + 1, values[i]);
			}
			ps.executeUpdate();
		}
	}
}
