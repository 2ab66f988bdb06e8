/*
 * Maps two SSNs to individuals, writes eligibility rows with payment spans for them, and asks
 * INSDXBatchUtility for each SSN's status as of 2024-06-01. The status depends on the eligibility
 * row whose payment span covers that date, and both tables are cleaned up in a finally block.
 */
package gov.lanvotro.nextgen.common.util;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.Timestamp;

import org.junit.Test;

/**
 * The SDX status of the individual of an SSN, read from the eligibility rows paid on the given date.
 */
public class INSDXBatchUtilityTest
{
	/**
	 * Runs each statement on one application connection, which try-with-resources closes even on
	 * failure.
	 */
	private static void sql(String... statements) throws Exception
	{
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
				.getConnection())
		{
			for (String s : statements)
			{
				con.createStatement().executeUpdate(s);
			}
		}
	}

	@Test
	public void individualStatusComesFromTheEligibilityPaidOnTheDate() throws Exception
	{
		String clean = "DELETE FROM V_RP_ELIG_DETAILS WHERE INDV_ID IN (3817011, 3817012)";
		// The old rows are deleted first, then CV_DC_MCI_INDV links each SSN to its individual.
		// 3817011 has an AP row open since May 2024. 3817012 has an AP row ended in 2023 and a DN
		// row open since 2024.
		sql("DELETE FROM CV_DC_MCI_INDV WHERE INDV_ID IN (3817011, 3817012)", clean,
				"INSERT INTO CV_DC_MCI_INDV (INDV_ID, SSN) VALUES (3817011, 381701101), (3817012, 381701201)",
				"INSERT INTO V_RP_ELIG_DETAILS (INDV_ID, CG_STATUS_CD, TYPE_OF_ASSISTANCE_CD, PAYMENT_BEG_DT, PAYMENT_END_DT) VALUES"
						+ " (3817011, 'AP', 'TP13', DATE '2024-05-01', NULL),"
						+ " (3817012, 'AP', 'TP13', DATE '2023-01-01', DATE '2023-12-31'),"
						+ " (3817012, 'DN', 'TP13', DATE '2024-01-01', NULL)");
		try
		{
			Timestamp asOf = Timestamp.valueOf("2024-06-01 00:00:00");
			INSDXBatchUtility util = new INSDXBatchUtility();
			// The expected values are A from the open AP row and D from the DN row current in
			// June, not the ended AP row. An SSN with no individual gives N.
			assertEquals('A', util.getIndividualStatus(381701101L, "", asOf));
			assertEquals('D', util.getIndividualStatus(381701201L, "", asOf));
			assertEquals('N', util.getIndividualStatus(381701301L, "", asOf));
		}
		finally
		{
			// Both tables are cleaned in finally, so a failing assertion leaves no rows behind.
			sql("DELETE FROM CV_DC_MCI_INDV WHERE INDV_ID IN (3817011, 3817012)", clean);
		}
	}
}
