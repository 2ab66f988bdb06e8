/*
 * Seeds one application with its address, its head of household and that person's name. It then
 * drives ApplicationBO through load, schedule, re-read and two failing calls. Every row is first
 * deleted by its key, so reruns start from the same data.
 */
package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IndividualCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArDcAddressCollection;
import gov.lanvotro.nextgen.common.collection.custom.IndividualCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Map;

import org.junit.Test;

/**
 * An application loaded as the registration page loads it (ApplicationBO.selectAppln) and scheduled with a
 * worker (setScheduledSwitch), which updates the application's one row.
 */
public class ApplicationBOTest
{
	private static Connection connection() throws Exception
	{
		return ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class).getConnection();
	}

	@Test
	public void applicationLoadsWithItsAddressAndHeadAndIsScheduledInPlace() throws Exception
	{
		try (Connection con = connection())
		{
			// The application has status AP, scheduled N and history seq 1. The address has type
			// PA and format US, with no reservation column given.
			for (String s : new String[] { "DELETE FROM AR_APPLICATION_FOR_AID WHERE APP_NUM = 'T3852001'",
					"DELETE FROM AR_APP_ADDR WHERE APP_NUM = 'T3852001'", "DELETE FROM AR_APP_INDV WHERE APP_NUM = 'T3852001'",
					"DELETE FROM DC_INDV WHERE INDV_ID = 3852011",
					"INSERT INTO AR_APPLICATION_FOR_AID (APP_NUM, APPLICATION_STATUS_CD, SCHEDULED_SW, CREATE_USER_ID, HISTORY_SEQ)"
							+ " VALUES ('T3852001', 'AP', 'N', 'W3852', 1)",
					"INSERT INTO AR_APP_ADDR (APP_NUM, APP_ADDR_SEQ_NUM, ADDR_TYPE_CD, ADDR_CITY, ADDR_STATE_CD, ADDR_ZIP5, ADDR_FORMAT)"
							+ " VALUES ('T3852001', 1, 'PA', 'FORT YATES', 'ND', '58538', 'US')",
					"INSERT INTO AR_APP_INDV (APP_NUM, INDV_ID, HEAD_OF_HOUSEHOLD_SW) VALUES ('T3852001', 3852011, 'Y')",
					"INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (3852011, 'ASTRID', 'HOLM')" })
			{
				con.createStatement().executeUpdate(s);
			}
		}
		ApplicationBO bo = new ApplicationBO();

		Map<?, ?> app = bo.selectAppln("T3852001", 0L);
		bo.setScheduledSwitch("T3852001", 'Y', 3852901);

		ArAppAddrCargo addr = (ArAppAddrCargo) ((ArDcAddressCollection) app.get("arDcAddressCollection")).get(0);
		// No reservation was seeded, yet the loaded address cargo reports STANDING ROCK, so the
		// load fills it in from the address data (FORT YATES, ND, 58538).
		assertEquals("STANDING ROCK", addr.getReservation());
		IndividualCargo head = (IndividualCargo) ((IndividualCollection) app.get("arIndividuals")).get(0);
		// The head's name comes from DC_INDV through the AR_APP_INDV link, not from the
		// application row.
		assertEquals("ASTRID", head.getDcIndvCargo().getFirstName());
		ArApplicationForAidCargo stored = bo.getApplicationCargo("T3852001");
		assertEquals('Y', stored.getScheduledSw());
		// The worker id passed to setScheduledSwitch is read back as the employee id.
		assertEquals(3852901L, stored.getEmpId());
		try (Connection con = connection(); ResultSet rs = con.createStatement().executeQuery(
				"SELECT COUNT(*) FROM AR_APPLICATION_FOR_AID WHERE APP_NUM = 'T3852001'"))
		{
			rs.next();
			// A count of one shows that scheduling changed the existing row and added no second
			// row for the application.
			assertEquals(1, rs.getInt(1));
		}
		// An unknown application number gives null, not an empty map.
		assertNull(bo.selectAppln("T3852999", 0L));
		// saveAppCase returns false for the loaded map with code XX.
		assertFalse(bo.saveAppCase(app, "XX"));
	}
}
