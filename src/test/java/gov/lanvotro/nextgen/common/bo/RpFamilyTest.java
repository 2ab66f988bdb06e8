/*
 * Builds audit input in AuditCollection under a thread key and turns it into a record map with
 * AuditControlBusinessObject.extractAuditData. In the first test the record is also written with
 * audit and found again through searchAuditLog and getContextDetails. A thread's entries are a
 * transaction bean carrying before and after cargos, plus a page map naming the page, action, user
 * and location. Each test removes its thread's list right after extraction, so its entries do not
 * carry over into later runs.
 */
package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.common.cargo.custom.AuTxnLogCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AuTxnLogContextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeReportsCargo;
import gov.lanvotro.nextgen.common.collection.custom.AuTxnLogCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.TransactionBean;
import gov.lanvotro.nextgen.framework.collection.custom.AuditCollection;

import java.sql.Connection;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Audit: a page's change list (the thread's entries in AuditCollection) becomes an audit record
 * holding the changed column, which the audit log search finds by its case; a page without changes
 * is recorded as a read of its case.
 */
public class RpFamilyTest {

    /**
     * Common page map: the page id, a Save action, the tsaudit user that the cleanup and search
     * key on, and a location id.
     */
    private static Map page(String pageId) {
        Map page = new HashMap();
        page.put("AUDIT_PAGE_ID", pageId);
        page.put("AUDIT_ACTION", "Save");
        page.put("USERID", "tsaudit");
        page.put("LOC_ID", "8861");
        return page;
    }

    @Test
    public void aPagesChangesAreLoggedForItsCase() throws Exception {
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection()) {
            // Clears earlier context and log rows for this case and user, and gives page TSRPA a
            // title row in FW_PAGE.
            con.createStatement().executeUpdate("DELETE FROM AU_TXN_LOG_CONTEXT WHERE CONTEXT_ID = '8861001'");
            con.createStatement().executeUpdate("DELETE FROM AU_TXN_LOG WHERE USER_ID = 'tsaudit'");
            con.createStatement().executeUpdate("DELETE FROM FW_PAGE WHERE PAGE_ID = 'TSRPA'");
            con.createStatement().executeUpdate("INSERT INTO FW_PAGE (PAGE_ID, PAGE_TITLE) VALUES ('TSRPA', 'Reports')");
        }
        SeReportsCargo before = new SeReportsCargo();
        before.setRptId(8861L);
        before.setRptName("Old");
        SeReportsCargo after = new SeReportsCargo();
        after.setRptId(8861L);
        after.setRptName("New");
        String thread = "rp-family-test";
        // The list holds the after cargo first and the before cargo second. The expected XML reads
        // o='Old' with text New, so the second element supplies the old value.
        AuditCollection.addToMaintableList(thread, new TransactionBean("SE_REPORTS", "U", Arrays.asList(after, before)));
        Map page = page("TSRPA");
        // CN carries the case number that the search below matches under context type C.
        page.put("CN", "8861001");
        AuditCollection.addToMaintableList(thread, page);

        AuditControlBusinessObject bo = new AuditControlBusinessObject();
        Map record = bo.extractAuditData(thread, null);
        // The list is removed before audit runs, so it is gone even if the write fails.
        AuditCollection.removeMaintableListForThreadId(thread);
        bo.audit(record, null);

        assertEquals("W", record.get("READ"));
        assertTrue(record.get("AUDIT_XML").toString().contains("<c n='RPT_NAME' o='Old'>New</c>"));
        AuTxnLogCargo criteria = new AuTxnLogCargo();
        criteria.setUserId("tsaudit");
        // Searches by the user-id criteria plus context type C and case 8861001; the last argument
        // is passed as "N".
        AuTxnLogCollection found = bo.searchAuditLog(criteria, "C", "8861001", "N");
        assertEquals(1, found.size());
        AuTxnLogCargo row = (AuTxnLogCargo) found.get(0);
        assertEquals('W', row.getModeCd());
        // Context rows are fetched by the log id of the row that was found.
        List contexts = bo.getContextDetails(row.getTxnLogId());
        assertEquals("8861001", ((AuTxnLogContextCargo) contexts.get(0)).getContextId());
    }

    @Test
    public void aPageWithoutChangesIsARead() {
        Map page = page("TSRPB");
        // This page arrives with READ set to X and an explicit AUDIT_CONTEXT map instead of a CN
        // entry, and with no transaction bean.
        page.put("READ", "X");
        Map context = new HashMap();
        context.put("C", "8861002");
        page.put("AUDIT_CONTEXT", context);
        AuditCollection.addToMaintableList("rp-family-read", page);

        // Only extraction runs here and nothing is written, so this test touches no tables.
        Map record = new AuditControlBusinessObject().extractAuditData("rp-family-read", null);
        AuditCollection.removeMaintableListForThreadId("rp-family-read");

        assertEquals("R", record.get("READ"));
        assertTrue(record.get("AUDIT_XML").toString().contains("<cx><cxid>C</cxid><cxv>8861002</cxv></cx>"));
        // The context map's C entry comes back in the record as a list of AuTxnLogContextCargo.
        assertEquals("8861002", ((AuTxnLogContextCargo) ((List) record.get("AUDIT_CONTEXT")).get(0)).getContextId());
    }
}
