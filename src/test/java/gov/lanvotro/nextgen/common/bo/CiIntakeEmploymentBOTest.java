/*
 * Seeds an intake with two members and one history employment row for the second member, then
 * saves a new employer for that member through CiIntakeEmploymentBO. It then checks that
 * getRecentEmploymentDetails for the intake returns only the new row, with its wage.
 */
package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.CiIndvEmpCargo;
import gov.lanvotro.nextgen.common.collection.custom.CiIndvEmpCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;

import org.junit.Test;

/**
 * The intake's employment page: an employer saved for a member (addUpdateEmploymentApplication) is among the
 * current employment of the intake's members (getRecentEmploymentDetails); an ended history row is not.
 */
public class CiIntakeEmploymentBOTest
{
	@Test
	public void savedEmployerIsTheMembersCurrentEmployment() throws Exception
	{
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
				.getConnection())
		{
			// The OLD JOB row is written with HIST_NAV_IND 'F', so it must not count as current
			// employment; member 3853011 has no employment at all.
			for (String s : new String[] { "DELETE FROM CI_APP_CASE_INDV WHERE INTAKE_ID = 3853001",
					"DELETE FROM CI_INDV_EMP WHERE MEMBER_ID IN (3853011, 3853012)",
					"INSERT INTO CI_APP_CASE_INDV (INTAKE_ID, MEMBER_ID, MEMBER_ROLE) VALUES (3853001, 3853011, 'C')",
					"INSERT INTO CI_APP_CASE_INDV (INTAKE_ID, MEMBER_ID, MEMBER_ROLE) VALUES (3853001, 3853012, 'N')",
					"INSERT INTO CI_INDV_EMP (MEMBER_ID, EMPLOYER_NAME, HIST_NAV_IND) VALUES (3853012, 'OLD JOB', 'F')" })
			{
				con.createStatement().executeUpdate(s);
			}
		}
		CiIndvEmpCargo job = new CiIndvEmpCargo();
		job.setMemberId(3853012L);
		job.setEmployerName("NEW JOB");
		job.setNetWageAmt(990.25);
		CiIntakeEmploymentBO bo = new CiIntakeEmploymentBO();

		// The save must come before the read, because the read is what shows that the new row is
		// current.
		bo.addUpdateEmploymentApplication(job);
		CiIndvEmpCollection current = bo.getRecentEmploymentDetails(3853001L);

		// One row means the saved employer is returned and neither the 'F' row nor the member
		// without employment adds any.
		assertEquals(1, current.size());
		assertEquals("NEW JOB", current.getResults(0).getEmployerName());
		assertEquals(990.25, current.getResults(0).getNetWageAmt(), 0.001);
	}
}
