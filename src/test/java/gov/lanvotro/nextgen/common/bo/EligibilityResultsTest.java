package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;

import org.junit.Test;

/**
 * The eligibility results of an EDG: the pending month to authorize and the amount authorized before it for
 * that month (EligibilityResults); an EDG whose eligibility has not been run has no month to authorize.
 */
public class EligibilityResultsTest
{
	@Test
	public void pendingMonthIsAuthorizedAgainstThePreviouslyAuthorizedAmount() throws Exception
	{
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
				.getConnection())
		{
			for (String s : new String[] { "DELETE FROM ED_ELIGIBILITY WHERE CASE_NUM IN (3854001, 3854002)",
					"INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_NUM, PROGRAM_CD, CURRENT_ELIG_IND, PAYMENT_BEG_DT, PAYMENT_END_DT, NET_BENEFIT_AMT)"
							+ " VALUES (3854001, 3854101, 'TF', 'A', DATE '2026-01-01', DATE '2026-03-31', 300)",
					"INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_NUM, PROGRAM_CD, CURRENT_ELIG_IND, PAYMENT_BEG_DT, NET_BENEFIT_AMT)"
							+ " VALUES (3854001, 3854101, 'TF', 'A', DATE '2026-04-01', 350)",
					"INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_NUM, PROGRAM_CD, CURRENT_ELIG_IND, PAYMENT_BEG_DT, NET_BENEFIT_AMT)"
							+ " VALUES (3854001, 3854101, 'TF', 'P', DATE '2026-06-01', 390)",
					"INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_NUM, PROGRAM_CD, CURRENT_ELIG_IND, PAYMENT_BEG_DT)"
							+ " VALUES (3854002, 3854102, 'TF', 'T', DATE '2026-06-01')" })
			{
				con.createStatement().executeUpdate(s);
			}
		}
		EligibilityResults results = new EligibilityResults();
		EdEligibilityCargo[] months = results.getEdEligCargo("TF", 3854001L);
		EligibilityResults notRun = new EligibilityResults();

		EdEligibilityCargo auth = results.getAuthorizationMonth(months);
		double before = results.getPrevAuthorizedAmt(months, auth);
		EdEligibilityCargo none = notRun.getAuthorizationMonth(notRun.getEdEligCargo("TF", 3854002L));

		assertEquals(390.0, auth.getNetBenefitAmt(), 0.001);
		assertEquals(350.0, before, 0.001); // the open authorization that covers June, not the one ended in March
		assertNull(none);
		assertTrue(notRun.getEdbcHasNotBeenRun());
	}
}
