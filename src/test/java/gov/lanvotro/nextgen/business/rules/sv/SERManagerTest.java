package gov.lanvotro.nextgen.business.rules.sv;

import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;

import org.junit.Test;

/**
 * The SER services of an SE eligibility result in the eligibility run.
 */
public class SERManagerTest
{
	/**
	 * An SE EDG with the run's budget details: the SER rules run on the case entity and its
	 * results are unloaded, without failing the run.
	 */
	@Test
	public void serServicesRunOnTheCaseEntity() throws Exception
	{
		EdEligibilityCargo se = new EdEligibilityCargo();
		se.setCaseNum(3827002L);
		se.setEdgNum(382702L);
		se.setProgramCd("SE");
		EligDetail eligDetail = new EligDetail();
		eligDetail.setEdEligibilityCargo(new EdEligibilityCargo[] { se });
		EligDetail[] budgets = new EligDetail[] { eligDetail };
		SerDataHandler serDataHandler = new SerDataHandler();
		serDataHandler.getSerDetail(3827002L, null);

		new SERManager().executeSerServices(3827002L, serDataHandler, eligDetail, null, null, null, eligDetail,
				budgets, budgets, null, null);
	}
}
