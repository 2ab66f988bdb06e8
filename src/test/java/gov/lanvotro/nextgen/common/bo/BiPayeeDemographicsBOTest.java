/*
 * Seeds a chain of rows, case 3847001 to employee 3847011, employee to primary office 3847021, and
 * office to district '7'. It then checks that BiPayeeDemographicsBO and BiPayeeInfoBO both follow
 * that chain to the same district.
 */
package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;

import org.junit.Test;

/**
 * The district of a case's worker (getDistrictInfo of BiPayeeDemographicsBO and BiPayeeInfoBO): case to employee, employee to
 * primary office, office to its district.
 */
public class BiPayeeDemographicsBOTest
{
	@Test
	public void districtOfTheCaseWorkersPrimaryOffice() throws Exception
	{
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
				.getConnection())
		{
			// The deletes run first on the same keys, so a rerun does not trip over rows left from
			// an earlier run.
			for (String s : new String[] { "DELETE FROM MO_EMPLOYEE_CASES WHERE CASE_NUM = 3847001",
					"DELETE FROM MO_EMPLOYEES WHERE EMP_ID = 3847011", "DELETE FROM MO_OFFICES WHERE OFFICE_NUM = 3847021",
					"INSERT INTO MO_EMPLOYEE_CASES (CASE_NUM, EMP_ID, ASSIGN_BEGIN_DT) VALUES (3847001, 3847011, DATE '2020-01-01')",
					"INSERT INTO MO_EMPLOYEES (EMP_ID, PRI_OFFICE_NUM, FIRST_NAME, LAST_NAME, HIST_NAV_IND)"
							+ " VALUES (3847011, 3847021, 'EVA', 'LIE', 'S')",
					"INSERT INTO MO_OFFICES (OFFICE_NUM, OFFICE_NAME, DISTRICT_CODE, EFF_BEGIN_DT)"
							+ " VALUES (3847021, 'MINOT', '7', DATE '2020-01-01')" })
			{
				con.createStatement().executeUpdate(s);
			}
		}

		// District "7" can only be reached through all three rows, so a break anywhere in the
		// case, employee and office chain fails this assertion.
		assertEquals("7", new BiPayeeDemographicsBO().getDistrictInfo(3847001L));
		assertEquals("7", new BiPayeeInfoBO().getDistrictInfo(3847001L));
	}
}
