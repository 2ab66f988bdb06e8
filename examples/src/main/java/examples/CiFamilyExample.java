/*
 * Saves two intake members and one employer for each through the intake and employment business
 * objects, then reads both back for the same intake. The deletes at the start clear rows under the
 * same intake and member ids, so each run starts without them. member and employer build the
 * cargos with fixed status and switch values, and main passes one shared timestamp as every begin
 * date. The last line reads an intake with no saved rows and prints the counts.
 */
package examples;

import gov.lanvotro.nextgen.common.bo.CiIntakeApplicationBO;
import gov.lanvotro.nextgen.common.bo.CiIntakeEmploymentBO;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppCaseIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiIndvEmpCargo;
import gov.lanvotro.nextgen.common.collection.custom.CiIndvEmpCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.Statement;
import java.sql.Timestamp;

/**
 * Client intake (Ci): the intake's members and employment pages. It adds two members to intake 3803001 (the
 * custodial parent 3803011, role C, and the noncustodial parent 3803012, role N) through the members page's save
 * (CiIntakeApplicationBO.addUpdateCaseIndv), saves each one's employer through the employment page
 * (CiIntakeEmploymentBO.addUpdateEmploymentApplication), then loads the intake's members (getCaseIndvbyIntakeID) and
 * their current employment (getRecentEmploymentDetails). The mistake: intake 3803002, which has no members.
 */
public class CiFamilyExample
{
	public static void main(String[] args) throws Exception
	{
		// This connection and statement serve only the two deletes and are closed before any
		// business object call.
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
				.getConnection(); Statement st = con.createStatement())
		{
			st.executeUpdate("DELETE FROM CI_APP_CASE_INDV WHERE INTAKE_ID IN (3803001, 3803002)");
			st.executeUpdate("DELETE FROM CI_INDV_EMP WHERE MEMBER_ID IN (3803011, 3803012)");
		}
		CiIntakeApplicationBO intake = new CiIntakeApplicationBO();
		CiIntakeEmploymentBO employment = new CiIntakeEmploymentBO();
		// One timestamp is taken once and used for both members' and both employers' begin dates,
		// so all four rows share the same effective begin time.
		Timestamp today = new Timestamp(System.currentTimeMillis());
		// Both members go to intake 3803001, with roles 'C' and 'N'.
		intake.addUpdateCaseIndv(member(3803001L, 3803011L, 'C', today));
		intake.addUpdateCaseIndv(member(3803001L, 3803012L, 'N', today));
		employment.addUpdateEmploymentApplication(employer(3803011L, "RED RIVER FOODS", 1850.00, today));
		employment.addUpdateEmploymentApplication(employer(3803012L, "PRAIRIE TRUCKING", 2400.50, today));

		for (CiAppCaseIndvCargo m : intake.getCaseIndvbyIntakeID(3803001L))
		{
			System.out.println("intake 3803001 member " + m.getMemberId() + " role " + m.getMemberRole() + " since " + m.getEffBeginDt());
		}
		// The employment read takes the intake id, while the employer cargos above carried only
		// member ids and no intake id.
		CiIndvEmpCollection jobs = employment.getRecentEmploymentDetails(3803001L);
		// The collection is walked by index with size() and getResults(i).
		for (int i = 0; i < jobs.size(); i++)
		{
			CiIndvEmpCargo job = jobs.getResults(i);
			// Both employers were saved with selfEmpSw 'N', so the self-employed suffix is not
			// printed for them.
			System.out.println("  member " + job.getMemberId() + " works for " + job.getEmployerName() + ", net wage " + job.getNetWageAmt()
					+ (job.getSelfEmpSw() == 'Y' ? " (self-employed)" : ""));
		}

		System.out.println("-- mistake --");
		// Nothing is saved under intake 3803002; the length and size calls would throw if either
		// read returned null instead of an empty result.
		System.out.println("intake 3803002: " + intake.getCaseIndvbyIntakeID(3803002L).length + " members, "
				+ employment.getRecentEmploymentDetails(3803002L).size() + " employers");
	}

	/**
	 * Builds an unsaved member cargo; every member gets status code "AC".
	 */
	private static CiAppCaseIndvCargo member(long intakeId, long memberId, char role, Timestamp begin)
	{
		CiAppCaseIndvCargo c = new CiAppCaseIndvCargo();
		c.setIntakeId(intakeId);
		c.setMemberId(memberId);
		c.setMemberRole(role);
		c.setMemberStatusCd("AC");
		c.setEffBeginDt(begin);
		return c;
	}

	/**
	 * Builds an unsaved employment cargo with both the self-employed and void switches set to 'N';
	 * the wage is a double, so 2400.50 is held as binary floating point.
	 */
	private static CiIndvEmpCargo employer(long memberId, String name, double netWage, Timestamp begin)
	{
		CiIndvEmpCargo c = new CiIndvEmpCargo();
		c.setMemberId(memberId);
		c.setEmployerName(name);
		c.setNetWageAmt(netWage);
		c.setSelfEmpSw('N');
		c.setVoidSw('N');
		c.setEffBeginDt(begin);
		return c;
	}
}
