/*
 * Seeds one pending NCH049 request for provider 8634141, with MISC_PARMS 'P' and a mass-mailing
 * id. It also adds the request's recipient, the mailing's title and text, the provider row and one
 * address. main() then runs as of the request's generate date, and the test checks the title, the
 * name with the first address line, and the text in the notice XML. The request, the mailing and
 * the address carry matching keys, so the driver can bring the three together.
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
 * CoNCH049ProviderBatchDriver from its main(): the pending mass mailing request of a provider (MISC_PARMS P) gets its
 * notice: the mailing's title and text, the provider's name and address.
 */
public class CoNCH049ProviderBatchDriverTest {

    @Test
    public void providerGetsTheMassMailing() throws Exception {
        StandIns standIns = CoProgramRun.composition("CO_TEMP_XML_PATH");
        try {
            File xml = new File(FwPropertyLoader.getProperties("correspondence").getProperty("CO_TEMP_XML_PATH"));
            // Deletes use the same keys as the inserts below, so a rerun starts with none of these
            // rows present.
            CoRequestRows.delete("T2_CO_REQ_SEQ = 863141");
            update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ = 863141");
            update("DELETE FROM CO_MASS_MAILING_REQ WHERE MASS_MAILING_ID = 863141");
            update("DELETE FROM PM_CCAP_PROVIDERS WHERE PROVIDER_ID = 8634141");
            update("DELETE FROM PM_ADDRESS WHERE VENDOR_PROVIDER_ID = 8634141");
            // No CASE_NUM is given. The request reaches the provider through PROVIDER_ID and the
            // mailing through MASS_MAILING_ID.
            CoRequestRows.insert("INSERT INTO V_CO_REQUEST (T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, CO_DET_SEQ, T1_DOC_ID, T2_DOC_ID, DOC_NAME, GENERATE_DT, PENDING_TRIG_SW,"
                    + " DRAFT_SW, HISTORY_SW, PRINT_MODE, REQUEST_TYPE_CD, LANGUAGE_CD, MISC_PARMS, PROVIDER_ID, MASS_MAILING_ID) VALUES"
                    + " (863141, 863141, 863141, 'NCH049', 'NCH049', 'Mailing', '2015-09-08', 'B', 'N', 'N', 'B', 'P', 'EN', 'P', 8634141, 863141)");
            update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE) VALUES"
                    + " (863141, 1, 'N', '8634141|SUNNY DAYCARE', 'PR')");
            // RECIPIENT_TYPE here is 'P', the same value as the request's MISC_PARMS.
            update("INSERT INTO CO_MASS_MAILING_REQ (MASS_MAILING_SEQ_NUM, MASS_MAILING_ID, NOTICE_TITLE, NOTICE_TXT, RECIPIENT_TYPE) VALUES"
                    + " (863141, 863141, 'Rate change', 'Child care rates change on October 1.', 'P')");
            // BUSINESS_NAME SUNNY DAYCARE is the value recipientName must hold.
            update("INSERT INTO PM_CCAP_PROVIDERS (PROVIDER_ID, ORGANIZATION_TYPE, BUSINESS_NAME, HIST_NAV_IND) VALUES (8634141, 'OR', 'SUNNY DAYCARE', 'S')");
            // The address's ADDR_LINE1 is what must appear in recipientAddLine1, right after the
            // name.
            update("INSERT INTO PM_ADDRESS (ADDRESS_ID, VENDOR_PROVIDER_ID, ADDR_TYPE_CD, HIST_NAV_IND, ADDR_LINE1) VALUES (8634141, 8634141, 'MA', 'S', '12 ELM ST')");
            CoProgramRun.asOf("CO-N049P-DLY", "09/08/2015");

            CoNCH049ProviderBatchDriver.main(new String[] { "CO-N049P-DLY" });

            // Where the case tests put a case number, this file name holds the provider id
            // 8634141, since the request has no case.
            String notice = new String(Files.readAllBytes(new File(xml, "NO_NCH049_Mass Mailing_8634141_NCH049_863141_1_09082015.xml").toPath()));
            assertTrue(notice, notice.contains("<noticeTitle>Rate change</noticeTitle>"));
            assertTrue(notice, notice.contains("<recipientName>SUNNY DAYCARE</recipientName><recipientAddLine1>12 ELM ST</recipientAddLine1>"));
            assertTrue(notice, notice.contains("<text>Child care rates change on October 1.</text>"));
        } finally {
            standIns.stop();
        }
    }
}
