/*
 * Exercises AddressDetailBO and HelpManagerBO against the database. Each test deletes its own
 * rows, calls the business object, then reads the stored result back. All test addresses share one
 * fixed city, so the cleanup can find every address row the test made.
 */
package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import gov.lanvotro.nextgen.common.cargo.custom.AddressDetailCargo;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwPageCargo;
import gov.lanvotro.nextgen.framework.collection.custom.FwPageCollection;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * Shared data: a new address gets its own sequence number and an identical one reuses it;
 * page help saved over existing help is recorded as an update.
 */
public class ReferenceFamilyTest {

    /**
     * Builds addresses that differ only in their line. City, state code and ZIP are fixed, so
     * whether a row is reused depends on the line alone.
     */
    private static AddressDetailCargo address(String line) {
        AddressDetailCargo cargo = new AddressDetailCargo();
        cargo.setAddrLine(line);
        cargo.setAddrCity("Testburg");
        cargo.setAddrStateCd("ND");
        cargo.setAddrZip5("58999");
        return cargo;
    }

    @Test
    public void anIdenticalAddressReusesItsRow() throws Exception {
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection()) {
            // Removes every address in the test city, so the first insert cannot match a leftover
            // row.
            con.createStatement().executeUpdate("DELETE FROM ADDRESS_DETAIL WHERE ADDR_CITY = 'Testburg'");
        }
        AddressDetailBO bo = new AddressDetailBO();

        long first = bo.insertAddress(address("1 Test Rd"));
        long other = bo.insertAddress(address("2 Test Rd"));
        // This has the same line as the first call, so the expected sequence number is the first
        // one. "2 Test Rd" gets a different number.
        long same = bo.insertAddress(address("1 Test Rd"));

        assertNotEquals(first, other);
        assertEquals(first, same);
        assertEquals("2 Test Rd", bo.getAddressBySeqNum(other)[0].getAddrLine());
    }

    @Test
    public void helpSavedOverExistingHelpIsAnUpdate() throws Exception {
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection()) {
            con.createStatement().executeUpdate("DELETE FROM FW_PAGE WHERE PAGE_ID = 'TSH01'");
            // Existing help 'Old' is stored for TSH01, so the save below meets help that is
            // already there.
            con.createStatement().executeUpdate("INSERT INTO FW_PAGE (PAGE_ID, HELP_TXT) VALUES ('TSH01', 'Old')");
        }
        FwPageCollection page = new FwPageCollection();
        // The page id is set on the collection's own cargo. The later findByPrimaryKey select is
        // called with no other key.
        page.getCargo().setPageId("TSH01");
        FwPageCargo edited = new FwPageCargo();
        edited.setHelpTxt("New");
        Map cached = new HashMap();
        // The edited help travels in the cached map under fwpage_cargo, not on the collection.
        cached.put("fwpage_cargo", edited);

        new HelpManagerBO(new HashMap(), new HashMap()).updatePageHelp(page, cached, "tester");

        FwPageCargo saved = ((FwPageCargo[]) page.select("findByPrimaryKey"))[0];
        assertEquals("New", saved.getHelpTxt());
        assertEquals("tester", saved.getHelpUpdateUserId());
        // The user is recorded only in the update column; the create user stays null.
        assertNull(saved.getHelpCreateUserId());
    }
}
