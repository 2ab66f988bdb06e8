/*
 * Seeds two help pages, then searches them and saves their help text through HelpManagerBO. It
 * also stores and reads addresses through AddressDetailBO. It ends with a search that matches
 * nothing and an address number that was never stored. HelpManagerBO is built with the request map
 * it later fills, so the search results are read from that same map under "fwpage_coll". Every
 * address uses city Exampleton, which is also the value the cleanup deletes by.
 */
package examples;

import gov.lanvotro.nextgen.common.bo.AddressDetailBO;
import gov.lanvotro.nextgen.common.bo.HelpManagerBO;
import gov.lanvotro.nextgen.common.cargo.custom.AddressDetailCargo;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwPageCargo;
import gov.lanvotro.nextgen.framework.collection.custom.FwPageCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.HashMap;
import java.util.Map;

/**
 * Reference and shared data: the help maintenance screen (HelpManagerBO: pages searched by
 * title, a page's help text saved) and the shared address details (AddressDetailBO: two addresses
 * stored with their new sequence numbers, the same address again reusing its row, an unchanged
 * address kept, one read back by its number); then a page search that finds nothing and a sequence
 * number that is not on file.
 */
public class ReferenceFamilyExample
{
	public static void main(String[] args) throws Exception
	{
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
				.getDataSource(ApplicationConnectionFactory.class).getConnection())
		{
			// Deleting by the fixed page ids and the example city lets each run start from the
			// same rows.
			sql(con, "DELETE FROM FW_PAGE WHERE PAGE_ID IN ('EXH01', 'EXH02')");
			sql(con, "DELETE FROM ADDRESS_DETAIL WHERE ADDR_CITY = 'Exampleton'");
			sql(con, "INSERT INTO FW_PAGE (PAGE_ID, PAGE_TITLE) VALUES ('EXH01', 'Example Household Members')");
			sql(con, "INSERT INTO FW_PAGE (PAGE_ID, PAGE_TITLE, HELP_TXT) VALUES ('EXH02', 'Example Household Income', 'Old help')");
		}
		Map request = new HashMap();
		HelpManagerBO help = new HelpManagerBO(request, new HashMap());
		FwPageCollection search = new FwPageCollection();
		// The search title is lower case while the seeded titles are mixed case, so both pages
		// appear only if the search ignores case.
		search.getCargo().setPageTitle("example household");
		help.searchPageDetails(search);
		for (Object page : (FwPageCollection) request.get("fwpage_coll"))
		{
			System.out.println("help page found: " + ((FwPageCargo) page).getPageId() + " \"" + ((FwPageCargo) page).getPageTitle()
					+ "\", help: " + ((FwPageCargo) page).getHelpTxt());
		}
		for (String pageId : new String[] { "EXH01", "EXH02" })
		{
			FwPageCollection page = new FwPageCollection();
			page.getCargo().setPageId(pageId);
			// The new help text travels in a separate cargo under "fwpage_cargo", while the page
			// collection's cargo carries only the page id.
			FwPageCargo edited = new FwPageCargo();
			edited.setHelpTxt("List each person who lives in the home (" + pageId + ").");
			Map cached = new HashMap();
			cached.put("fwpage_cargo", edited);
			help.updatePageHelp(page, cached, "exhelp");
			// Reread by primary key to show the stored text and the create and update user ids;
			// [0] assumes the page row exists.
			FwPageCargo saved = ((FwPageCargo[]) page.select("findByPrimaryKey"))[0];
			System.out.println("help of " + pageId + " saved: \"" + saved.getHelpTxt() + "\" (created by " + saved.getHelpCreateUserId()
					+ ", updated by " + saved.getHelpUpdateUserId() + ")");
		}

		AddressDetailBO addresses = new AddressDetailBO();
		long first = addresses.insertAddress(address("12 Elm St", "58102"));
		long second = addresses.insertAddress(address("40 Oak Ave", "58103"));
		// Same line, city, state and zip as the first call, so printing again next to first shows
		// whether the row was reused.
		long again = addresses.insertAddress(address("12 Elm St", "58102"));
		// Old and new address are two separate cargos with equal values.
		long kept = addresses.addUpdateAddress(address("40 Oak Ave", "58103"), address("40 Oak Ave", "58103"));
		System.out.println("addresses stored as " + first + " and " + second + "; 12 Elm St again -> " + again
				+ "; 40 Oak Ave unchanged -> " + kept);
		// getAddressBySeqNum returns an array; [0] relies on the number just returned having a
		// row.
		AddressDetailCargo read = addresses.getAddressBySeqNum(second)[0];
		System.out.println("address " + second + ": " + read.getAddrLine() + ", " + read.getAddrCity() + " " + read.getAddrStateCd() + " "
				+ read.getAddrZip5());

		System.out.println("-- mistakes the code checks --");
		FwPageCollection nothing = new FwPageCollection();
		nothing.getCargo().setPageTitle("no such example page");
		try
		{
			help.searchPageDetails(nothing);
		}
		catch (GenericValidationException e)
		{
			System.out.println("pages titled \"no such example page\" -> validation error " + e.getExceptionCode());
		}
		// The length is printed, so this relies on an empty array rather than null for a number
		// the example never stored.
		System.out.println("address 0 -> " + addresses.getAddressBySeqNum(0L).length + " addresses");
	}

	/**
	 * City and state are fixed; only the street line and zip vary between addresses.
	 */
	static AddressDetailCargo address(String line, String zip)
	{
		AddressDetailCargo cargo = new AddressDetailCargo();
		cargo.setAddrLine(line);
		cargo.setAddrCity("Exampleton");
		cargo.setAddrStateCd("ND");
		cargo.setAddrZip5(zip);
		return cargo;
	}

	static void sql(Connection con, String sql, Object... values) throws Exception
	{
		try (PreparedStatement ps = con.prepareStatement(sql))
		{
			for (int i = 0; i < values.length; i++)
			{
				ps.setObject(i + 1, values[i]);
			}
			ps.executeUpdate();
		}
	}
}
