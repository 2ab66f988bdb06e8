/*
 * Clears and reinserts two form rows for case 3807001 and two history rows for individual 3807011,
 * then searches by last name and reads that individual's history through one business object.
 * writeData must run first, since both reads depend on its rows. Each call gets a criteria cargo
 * with only the fields to search on set, plus a new empty map. The last lines search by case
 * 3807002, which has no rows, and print the count.
 */
package examples;

import gov.lanvotro.nextgen.common.bo.Form1095BClientSearchBO;
import gov.lanvotro.nextgen.common.cargo.custom.VClientSearch1095bCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VViewreprintHistoric1095bCargo;
import gov.lanvotro.nextgen.common.collection.custom.VClientSearch1095bCollection;
import gov.lanvotro.nextgen.common.collection.custom.VViewreprintHistoric1095bCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.Statement;
import java.util.HashMap;

/**
 * Correspondence (Co): the 1095-B (health coverage form) pages. It writes the 2025 forms of two members of case
 * 3807001 and the sent history of one of them (an original and a coverage change), searches the clients by last
 * name (Form1095BClientSearchBO.doClientSearch) and shows the form history of one
 * (populateViewRePrintHistoricData: address in one line, the sender, a coverage change as Coverage_Change). The
 * mistake: a search for a case with no forms.
 */
public class CoFamilyExample
{
	public static void main(String[] args) throws Exception
	{
		writeData();
		Form1095BClientSearchBO bo = new Form1095BClientSearchBO();
		VClientSearch1095bCargo byName = new VClientSearch1095bCargo();
		// The name is set in lower case while the rows store "VOLD" in upper case, so a match
		// depends on the search comparing names regardless of case.
		byName.setLastName("vold");
		// A new raw empty HashMap goes in as the second argument on each call; nothing is read
		// from it afterward.
		VClientSearch1095bCollection found = bo.doClientSearch(byName, new HashMap());
		for (int i = 0; i < found.size(); i++)
		{
			VClientSearch1095bCargo c = found.getResults(i);
			System.out.println("1095-B " + c.getApplicableYear() + ": " + c.getFirstName() + " " + c.getLastName() + ", individual "
					+ c.getSourceIndvId() + ", case " + c.getCaseNumber());
		}
		VViewreprintHistoric1095bCargo forOne = new VViewreprintHistoric1095bCargo();
		// The individual id and year are set as strings, though the inserts wrote them as numbers.
		forOne.setSourceIndvId("3807011");
		forOne.setApplicableYear("2025");
		// Two history rows match individual 3807011 and year 2025: one with comments 'Original'
		// and create user 'BATCH', one with 'Coverage Change - May' and no user id.
		VViewreprintHistoric1095bCollection history = bo.populateViewRePrintHistoricData(forOne, new HashMap());
		for (int i = 0; i < history.size(); i++)
		{
			VViewreprintHistoric1095bCargo h = history.getResults(i);
			// The update date and user printed here were not among the columns the inserts wrote;
			// the inserts set CREATE_DT and CREATE_USER_ID.
			System.out.println("  sent " + h.getUpdateDt() + " by " + h.getUpdateUserId() + " to " + h.getAddressLine1() + ": " + h.getComments());
		}

		System.out.println("-- mistake --");
		VClientSearch1095bCargo byCase = new VClientSearch1095bCargo();
		// Only the case number is set; writeData deletes rows for case 3807002 but inserts none.
		byCase.setCaseNumber(3807002);
		System.out.println("case 3807002: " + bo.doClientSearch(byCase, new HashMap()).size() + " forms");
	}

	private static void writeData() throws Exception
	{
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
				.getConnection())
		{
			// Each delete uses the same case numbers and individual ids as the inserts, so a rerun
			// replaces the rows instead of adding duplicates.
			String[] sql = {
				"DELETE FROM V_CLIENT_SEARCH1095B WHERE CASE_NUMBER IN (3807001, 3807002)",
				"DELETE FROM V_VIEWREPRINT_HISTORIC1095B WHERE SOURCE_INDV_ID IN (3807011, 3807012)",
				"INSERT INTO V_CLIENT_SEARCH1095B (SOURCE_INDV_ID, APPLICABLE_YEAR, CASE_NUMBER, FIRST_NAME, LAST_NAME, SSN)"
						+ " VALUES (3807011, 2025, 3807001, 'MARTE', 'VOLD', '501003807')",
				"INSERT INTO V_CLIENT_SEARCH1095B (SOURCE_INDV_ID, APPLICABLE_YEAR, CASE_NUMBER, FIRST_NAME, LAST_NAME, SSN)"
						+ " VALUES (3807012, 2025, 3807001, 'SIGURD', 'VOLD', '501003808')",
				"INSERT INTO V_VIEWREPRINT_HISTORIC1095B (SOURCE_INDV_ID, APPLICABLE_YEAR, ADDRESS_LINE1, CITY, STATE_CD, ZIP, COMMENTS, CREATE_USER_ID,"
						+ " CREATE_DT) VALUES (3807011, 2025, '4 LAKE RD', 'MINOT', 'ND', '58701', 'Original', 'BATCH', DATE '2026-01-31')",
				"INSERT INTO V_VIEWREPRINT_HISTORIC1095B (SOURCE_INDV_ID, APPLICABLE_YEAR, ADDRESS_LINE1, CITY, STATE_CD, ZIP, COMMENTS, CREATE_DT)"
						+ " VALUES (3807011, 2025, '4 LAKE RD', 'MINOT', 'ND', '58701', 'Coverage Change - May', DATE '2026-06-10')" };
			for (String s : sql)
			{
				// A new statement is opened and closed for each string; a failing statement throws
				// and stops the rest.
				try (Statement st = con.createStatement())
				{
					st.executeUpdate(s);
				}
			}
		}
	}
}
