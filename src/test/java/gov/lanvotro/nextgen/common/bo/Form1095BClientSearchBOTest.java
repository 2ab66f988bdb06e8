/*
 * Seeds the 1095-B client search view with two clients and one history row, then runs the name and
 * year search and the history lookup against them. The search is given a lower-case last name and
 * the year 2025. It is expected to match only the 2025 row of client 3857011, since client 3857012
 * has another last name and the 2024 row has another year. The history lookup is expected to join
 * the address parts into one line, fill the missing update user with "No data" and replace the
 * space in the comment with an underscore.
 */
package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.VClientSearch1095bCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VViewreprintHistoric1095bCargo;
import gov.lanvotro.nextgen.common.collection.custom.VClientSearch1095bCollection;
import gov.lanvotro.nextgen.common.collection.custom.VViewreprintHistoric1095bCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.util.HashMap;

import org.junit.Test;

/**
 * The 1095-B client search by name and year (Form1095BClientSearchBO.doClientSearch) and a client's form
 * history as the page shows it (populateViewRePrintHistoricData).
 */
public class Form1095BClientSearchBOTest
{
	@Test
	public void clientsFoundByNameAndTheirHistoryFormatted() throws Exception
	{
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
				.getConnection())
		{
			// Both views are cleared for the test ids before inserting, so rows from an earlier
			// run cannot add to the counts checked below.
			for (String s : new String[] { "DELETE FROM V_CLIENT_SEARCH1095B WHERE SOURCE_INDV_ID IN (3857011, 3857012)",
					"DELETE FROM V_VIEWREPRINT_HISTORIC1095B WHERE SOURCE_INDV_ID = 3857011",
					"INSERT INTO V_CLIENT_SEARCH1095B (SOURCE_INDV_ID, APPLICABLE_YEAR, FIRST_NAME, LAST_NAME) VALUES (3857011, 2025, 'ALF', 'QUISTEN')",
					"INSERT INTO V_CLIENT_SEARCH1095B (SOURCE_INDV_ID, APPLICABLE_YEAR, FIRST_NAME, LAST_NAME) VALUES (3857011, 2024, 'ALF', 'QUISTEN')",
					"INSERT INTO V_CLIENT_SEARCH1095B (SOURCE_INDV_ID, APPLICABLE_YEAR, FIRST_NAME, LAST_NAME) VALUES (3857012, 2025, 'BO', 'QUISTAD')",
					"INSERT INTO V_VIEWREPRINT_HISTORIC1095B (SOURCE_INDV_ID, APPLICABLE_YEAR, ADDRESS_LINE1, ADDRESS_LINE2, CITY, STATE_CD, ZIP, COMMENTS)"
							+ " VALUES (3857011, 2025, '1 A ST', 'APT 2', 'FARGO', 'ND', '58102', 'Coverage Change')" })
			{
				con.createStatement().executeUpdate(s);
			}
		}
		Form1095BClientSearchBO bo = new Form1095BClientSearchBO();
		VClientSearch1095bCargo criteria = new VClientSearch1095bCargo();
		// The name is given in lower case while the stored name is upper case, so the search must
		// match regardless of case.
		criteria.setLastName("quisten");
		criteria.setApplicableYear(2025);
		VViewreprintHistoric1095bCargo forOne = new VViewreprintHistoric1095bCargo();
		// The history criteria take the id and the year as strings, unlike the search cargo, which
		// takes a number.
		forOne.setSourceIndvId("3857011");
		forOne.setApplicableYear("2025");

		VClientSearch1095bCollection found = bo.doClientSearch(criteria, new HashMap());
		VViewreprintHistoric1095bCollection history = bo.populateViewRePrintHistoricData(forOne, new HashMap());

		assertEquals(1, found.size());
		assertEquals(3857011L, found.getResults(0).getSourceIndvId());
		// The separate address columns come back joined in the first address line, with commas
		// between street, second line, city and state, then a space before the zip.
		assertEquals("1 A ST, APT 2, FARGO, ND 58102", history.getResults(0).getAddressLine1());
		assertEquals("No data", history.getResults(0).getUpdateUserId());
		assertEquals("Coverage_Change", history.getResults(0).getComments());
	}
}
