/*
 * Seeds one pending NCH049 request for LIHEAP vendor 8634151, with MISC_PARMS 'V' and a
 * mass-mailing id. It also adds the recipient, the mailing's title and text, the vendor row and
 * one address. main() then runs as of the request's generate date, and the test checks the title,
 * the name with the first address line, and the text in the notice XML. The layout mirrors the
 * provider test, with the vendor table in place of the provider table.
 */
package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.CoRequestRows;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import standins.StandIns;

/**
 * CoNCH049VendorBatchDriver from its main(): the pending mass mailing request of a LIHEAP vendor (MISC_PARMS V) gets its
 * notice: the mailing's title and text, the vendor's name and address.
 */
public class CoNCH049VendorBatchDriverTest {

    @Test
    public void vendorGetsTheMassMailing() throws Exception {
        StandIns standIns = CoProgramRun.composition("CO_TEMP_XML_PATH");
        try {
            File xml = new File(FwPropertyLoader.getProperties("correspondence").getProperty("CO_TEMP_XML_PATH"));
            CoRequestRows.delete("T2_CO_REQ_SEQ = 863151");
            update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ = 863151");
            update("DELETE FROM CO_MASS_MAILING_REQ WHERE MASS_MAILING_ID = 863151");
            update("DELETE FROM PM_LIHEAP_VENDOR WHERE SPACES_VENDOR_ID = 8634151");
            update("DELETE FROM PM_ADDRESS WHERE VENDOR_PROVIDER_ID = 8634151");
            // MISC_PARMS 'V' stands where the provider test has 'P'. PROVIDER_ID holds the vendor
            // id.
            CoRequestRows.insert("INSERT INTO V_CO_REQUEST (T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, CO_DET_SEQ, T1_DOC_ID, T2_DOC_ID, DOC_NAME, GENERATE_DT, PENDING_TRIG_SW,"
                    + " DRAFT_SW, HISTORY_SW, PRINT_MODE, REQUEST_TYPE_CD, LANGUAGE_CD, MISC_PARMS, PROVIDER_ID, MASS_MAILING_ID) VALUES"
                    + " (863151, 863151, 863151, 'NCH049', 'NCH049', 'Mailing', '2015-09-08', 'B', 'N', 'N', 'B', 'P', 'EN', 'V', 8634151, 863151)");
            update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE) VALUES"
                    + " (863151, 1, 'N', '8634151|PRAIRIE FUEL', 'VR')");
            update("INSERT INTO CO_MASS_MAILING_REQ (MASS_MAILING_SEQ_NUM, MASS_MAILING_ID, NOTICE_TITLE, NOTICE_TXT, RECIPIENT_TYPE) VALUES"
                    + " (863151, 863151, 'Heating season', 'Deliveries start October 1.', 'V')");
            // This vendor has a first and a last name and no business name. The expected
            // recipientName, 'PAT  FUEL' with two spaces, comes from these columns, not from the
            // name PRAIRIE FUEL in RECIPIENT_DATA.
            update("INSERT INTO PM_LIHEAP_VENDOR (SPACES_VENDOR_ID, FIRST_NAME, LAST_NAME, HIST_NAV_IND) VALUES (8634151, 'PAT', 'FUEL', 'S')");
            // ADDRESS_ID and VENDOR_PROVIDER_ID both equal the vendor id. ADDR_LINE1 is expected
            // right after the name.
            update("INSERT INTO PM_ADDRESS (ADDRESS_ID, VENDOR_PROVIDER_ID, ADDR_TYPE_CD, HIST_NAV_IND, ADDR_LINE1) VALUES (8634151, 8634151, 'MA', 'S', '12 ELM ST')");
            CoProgramRun.asOf("CO-N049V-DLY", "09/08/2015");

            CoNCH049VendorBatchDriver.main(new String[] { "CO-N049V-DLY" });

            // The file name carries the vendor id 8634151 and the date 09082015.
            String notice = new String(Files.readAllBytes(new File(xml, "NO_NCH049_Mass Mailing_8634151_NCH049_863151_1_09082015.xml").toPath()));
            assertTrue(notice, notice.contains("<noticeTitle>Heating season</noticeTitle>"));
            assertTrue(notice, notice.contains("<recipientName>PAT  FUEL</recipientName><recipientAddLine1>12 ELM ST</recipientAddLine1>"));
            assertTrue(notice, notice.contains("<text>Deliveries start October 1.</text>"));
        } finally {
            standIns.stop();
        }
    }
}
