/*
 * Seeds four food stamp claims for case 3856001, each built to pass or miss exactly one condition
 * of BvClaimSearchBO.getClaimSearchResults. It also seeds two repayment plans for claim 3856101 to
 * check the order that getPaymentPlanRecords returns. The claim inserts share one column prefix,
 * so every row sets the same status, current and delete columns.
 */
package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryPlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;

import org.junit.Test;

/**
 * The claim search of a case (BvClaimSearchBO.getClaimSearchResults): the case's current claims of the status
 * asked for of which a case member is liable; a claim's repayment plans, the newest first (getPaymentPlanRecords).
 */
public class BvClaimSearchBOTest
{
	@Test
	public void openClaimsOfTheCaseWithTheirNewestPlanFirst() throws Exception
	{
		// The value tuples appended to this prefix list, in order, the claim id, case, program,
		// status, T1/T3 current flags, T1/T3 delete switches and active switch.
		String claim = "INSERT INTO V_BV_CLAIM (T1_CLAIM_ID, T2_CASE_NUM, T1_PROGRAM_CD, T1_STATUS_CD, T1_CURRENT_IND, T3_CURRENT_IND, T1_DELETE_SW, T3_DELETE_SW,"
				+ " ACTIVE_SW) VALUES ";
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
				.getConnection())
		{
			// Claim 3856101 is open and its liable individual 3856011 is active in the case.
			// 3856102 has status PA, 3856103 has T1_DELETE_SW 'Y', and 3856104's only liable
			// individual, 3856099, is not on the case.
			for (String s : new String[] { "DELETE FROM V_BV_CLAIM WHERE T2_CASE_NUM = 3856001",
					"DELETE FROM V_DC_CASE_INDV_PROGRAM WHERE T1_CASE_NUM = 3856001",
					"DELETE FROM BV_CLAIM_LIABLE_INDV WHERE CLAIM_ID LIKE '38561%'",
					"DELETE FROM BV_CLAIM_RECOVERY_PLAN WHERE CLAIM_ID = '3856101'",
					claim + "('3856101', 3856001, 'FS', 'OP', 'A', 'A', 'N', 'N', 'Y')", claim + "('3856102', 3856001, 'FS', 'PA', 'A', 'A', 'N', 'N', 'Y')",
					claim + "('3856103', 3856001, 'FS', 'OP', 'A', 'A', 'Y', 'N', 'Y')", claim + "('3856104', 3856001, 'FS', 'OP', 'A', 'A', 'N', 'N', 'Y')",
					"INSERT INTO V_DC_CASE_INDV_PROGRAM (T1_CASE_NUM, T1_INDV_ID, PROG_CD, ACTIVE_IN_CASE_SW, T2_HIST_NAV_IND) VALUES (3856001, 3856011, 'FS', 'Y', 'S')",
					"INSERT INTO BV_CLAIM_LIABLE_INDV (CLAIM_ID, INDV_ID, LIABLE_SW) VALUES ('3856101', 3856011, 'Y')",
					"INSERT INTO BV_CLAIM_LIABLE_INDV (CLAIM_ID, INDV_ID, LIABLE_SW) VALUES ('3856102', 3856011, 'Y')",
					"INSERT INTO BV_CLAIM_LIABLE_INDV (CLAIM_ID, INDV_ID, LIABLE_SW) VALUES ('3856103', 3856011, 'Y')",
					"INSERT INTO BV_CLAIM_LIABLE_INDV (CLAIM_ID, INDV_ID, LIABLE_SW) VALUES ('3856104', 3856099, 'Y')",
					"INSERT INTO BV_CLAIM_RECOVERY_PLAN (REC_SEQ, CLAIM_ID, USER_RECOUPMENT_AMT) VALUES (3856201, '3856101', 20)",
					"INSERT INTO BV_CLAIM_RECOVERY_PLAN (REC_SEQ, CLAIM_ID, USER_RECOUPMENT_AMT) VALUES (3856202, '3856101', 35)" })
			{
				con.createStatement().executeUpdate(s);
			}
		}
		BvClaimSearchBO search = new BvClaimSearchBO();

		// Only the case number and the status "OP" are given; the other criteria are zero or null.
		VBvClaimCargo[] open = search.getClaimSearchResults(3856001L, 0L, null, null, "OP", 0L, 0L, null);
		BvClaimRecoveryPlanCargo[] plans = search.getPaymentPlanRecords("3856101");

		// not the paid claim, the deleted one, nor the one of which no member of the case is liable
		assertEquals(1, open.length);
		assertEquals("3856101", open[0].getT1ClaimId());
		assertEquals(2, plans.length);
		// The plan with the higher REC_SEQ, 3856202 with an amount of 35, is expected first.
		assertEquals(35.0, plans[0].getUserRecoupmentAmt(), 0.001);
	}
}
