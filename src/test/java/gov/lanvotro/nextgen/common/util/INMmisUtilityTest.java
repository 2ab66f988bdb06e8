/*
 * Writes alien rows for two individuals through its own connection, asks INMmisUtility for the
 * citizenship status as of 2024-06-01, and deletes the rows in a finally block. The status depends
 * on the alien row current on that date and on the character passed in.
 */
package gov.lanvotro.nextgen.common.util;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.Timestamp;

import org.junit.Test;

/**
 * The MMIS citizenship status of an individual, read from the alien record current on the given date.
 */
public class INMmisUtilityTest
{
	/**
	 * Runs each statement on one connection from the application data source, which
	 * try-with-resources closes even when a statement fails.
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
	public void citizenshipStatusComesFromTheCurrentAlienType() throws Exception
	{
		// Individual 3817001 has one open PR row from 2024. Individual 3817002 has an RE row that
		// ended in 2023 and an open DW row from 2024, so on the as-of date only DW is current.
		sql("DELETE FROM DC_INDIVIDUAL_ALIEN WHERE INDV_ID IN (3817001, 3817002)",
				"INSERT INTO DC_INDIVIDUAL_ALIEN (INDV_ID, ALIEN_TYPE_CD, HIST_NAV_IND, EFF_BEGIN_DT) VALUES (3817001, 'PR', 'S', DATE '2024-01-01')",
				"INSERT INTO DC_INDIVIDUAL_ALIEN (INDV_ID, ALIEN_TYPE_CD, HIST_NAV_IND, EFF_BEGIN_DT, EFF_END_DT) VALUES"
						+ " (3817002, 'RE', 'S', DATE '2023-01-01', DATE '2023-12-31'),"
						+ " (3817002, 'DW', 'S', DATE '2024-01-01', NULL)");
		try
		{
			Timestamp asOf = Timestamp.valueOf("2024-06-01 00:00:00");
			INMmisUtility util = new INMmisUtility();
			// The expected values are B from the PR row when N is passed, G from the current DW
			// row rather than the ended RE row, and N for an individual with no rows. The same PR
			// individual gives A when Y is passed, so the character argument changes the result.
			assertEquals('B', util.getCitizenshipStatus(3817001L, 'N', asOf));
			assertEquals('G', util.getCitizenshipStatus(3817002L, ' ', asOf));
			assertEquals('N', util.getCitizenshipStatus(3817003L, 'N', asOf));
			assertEquals('A', util.getCitizenshipStatus(3817001L, 'Y', asOf));
		}
		finally
		{
			// Cleanup sits in finally, so a failed assertion still removes the seeded rows.
			sql("DELETE FROM DC_INDIVIDUAL_ALIEN WHERE INDV_ID IN (3817001, 3817002)");
		}
	}
}
