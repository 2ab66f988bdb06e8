/*
 * Seeds a pending NDCCAP65 request for provider 8634161, generated 2015-01-20. It also adds the
 * provider with tax id 863416101 and licence L-161, and yearly payment totals for that tax id in
 * 2014 and 2013. main() then runs as of 01/22/2015, and the test checks the licence, tax id,
 * amount and payment year in the form XML.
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
 * CoNDCCAP65BatchDriver from its main(): the pending NDCCAP65 request of a child care provider gets its form 1099:
 * the provider's licence, tax id and the payments of the year before the request (IN_1099_FISCAL_SEND).
 */
public class CoNDCCAP65BatchDriverTest {

    @Test
    public void providerGetsTheFormOfLastYearsPayments() throws Exception {
        StandIns standIns = CoProgramRun.composition("CO_TEMP_XML_PATH");
        try {
            File xml = new File(FwPropertyLoader.getProperties("correspondence").getProperty("CO_TEMP_XML_PATH"));
            CoRequestRows.delete("T2_CO_REQ_SEQ = 863161");
            update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ = 863161");
            update("DELETE FROM PM_CCAP_PROVIDERS WHERE PROVIDER_ID = 8634161");
            // IN_1099_FISCAL_SEND holds the tax id as text '863416101', while PM_CCAP_PROVIDERS
            // holds TIN_NUM as a number. The rows meet on the same digits.
            update("DELETE FROM IN_1099_FISCAL_SEND WHERE B_TAXPAYER_ID_NO = '863416101'");
            CoRequestRows.insert("INSERT INTO V_CO_REQUEST (T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, CO_DET_SEQ, T1_DOC_ID, T2_DOC_ID, DOC_NAME, GENERATE_DT, PENDING_TRIG_SW,"
                    + " DRAFT_SW, HISTORY_SW, PRINT_MODE, REQUEST_TYPE_CD, LANGUAGE_CD, MISC_PARMS, PROVIDER_ID) VALUES"
                    + " (863161, 863161, 863161, 'NDCCAP65', 'NDCCAP65', 'Form', '2015-01-20', 'B', 'N', 'N', 'B', 'P', 'EN', 'P', 8634161)");
            update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE) VALUES"
                    + " (863161, 1, 'N', '8634161|TINY TOTS', 'PR')");
            update("INSERT INTO PM_CCAP_PROVIDERS (PROVIDER_ID, ORGANIZATION_TYPE, BUSINESS_NAME, TIN_NUM, LICENSE_NUM, HIST_NAV_IND) VALUES"
                    + " (8634161, 'OR', 'TINY TOTS', 863416101, 'L-161', 'S')");
            // Two years are seeded so the choice of year shows. The exact amount $12450.50 is
            // 2014's 12450.5 written with two decimals. It rules out both 2013's 9000 and the sum
            // of the two years, 21450.50.
            update("INSERT INTO IN_1099_FISCAL_SEND (B_TAXPAYER_ID_NO, B_PAY_YEAR, B_TOTAL_PAYMENT) VALUES ('863416101', '2014', 12450.5),"
                    + " ('863416101', '2013', 9000)");
            CoProgramRun.asOf("CO-CCP65-DLY", "01/22/2015");

            CoNDCCAP65BatchDriver.main(new String[] { "CO-CCP65-DLY" });

            // The file name keeps the generate date 01202015 even though the run date is
            // 01/22/2015.
            String notice = new String(Files.readAllBytes(new File(xml, "NO_NDCCAP65_Form 1099-MISC_8634161_NDCCAP65_863161_1_01202015.xml").toPath()));
            assertTrue(notice, notice.contains("<providerProviderLicenseNum>L-161</providerProviderLicenseNum><providerRecipientId>863416101"
                    + "</providerRecipientId><providerNonCompAmt>$12450.50</providerNonCompAmt>"));
            // 14 is the last two digits of 2014, the year before the request.
            assertTrue(notice, notice.contains("<paymentYear>14</paymentYear>"));
        } finally {
            standIns.stop();
        }
    }
}
