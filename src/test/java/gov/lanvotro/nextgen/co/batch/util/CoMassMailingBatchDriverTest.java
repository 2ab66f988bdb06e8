/*
 * Seeds one mass-mailing request whose PROGRAM_LST holds three entries, together with three
 * household cases, two CCAP providers and two LIHEAP vendors. Some of the seeded rows match the
 * entries and some don't. main() runs twice on successive days. The first run must insert exactly
 * the matching NCH049 requests, mark the mailing processed and report 4 triggers. The second run
 * must add nothing.
 */
package gov.lanvotro.nextgen.co.batch.util;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/**
 * CoMassMailingBatchDriver from its main(): a mass mailing's entries select the households of a county, the providers of a
 * licence type and the LIHEAP vendors of the fiscal year, each of which gets its NCH049 request; the
 * mailing is then taken, and a second run finds none.
 */
public class CoMassMailingBatchDriverTest {

    @Test
    public void mailingEntriesSelectTheirRecipients() throws Exception {
        String cases = " IN (8637011, 8637021, 8637031)";
        // Recipients are deleted first because they are found through this mailing's history rows.
        // Deleting the history first would leave them out of reach.
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ IN (SELECT CO_REQ_SEQ FROM CO_REQUEST_HISTORY WHERE MASS_MAILING_ID = 863171)");
        update("DELETE FROM CO_REQUEST_HISTORY WHERE MASS_MAILING_ID = 863171");
        update("DELETE FROM CO_MASS_MAILING_REQ WHERE MASS_MAILING_ID = 863171");
        update("DELETE FROM DC_CASE_ADDRESSES WHERE CASE_NUM" + cases);
        update("DELETE FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM" + cases);
        update("DELETE FROM DC_INDV WHERE INDV_ID IN (8637012, 8637022, 8637032)");
        update("DELETE FROM PM_CCAP_PROVIDERS WHERE PROVIDER_ID IN (8637041, 8637051)");
        update("DELETE FROM PM_LIHEAP_VENDOR WHERE SPACES_VENDOR_ID IN (8637061, 8637071)");
        // Entries are separated by ';' and fields by ','. C863, L863 and 2016 are the values the
        // rows below match or miss. JOB_PROCESSED_SW 'N' leaves the mailing for the run to take.
        update("INSERT INTO CO_MASS_MAILING_REQ (MASS_MAILING_SEQ_NUM, MASS_MAILING_ID, NOTICE_TITLE, JOB_PROCESSED_SW, PROGRAM_LST) VALUES"
                + " (863171, 863171, 'Heating season', 'N', 'LIHEAP,HOUSEHOLD,CO,C863,2016;CCAP,PROVIDER,LICENSE_TYPE,L863;"
                + "LIHEAP,VENDOR,FISCAL_YEAR,2016,2016')");
        // 8637031 lies in county B863, so the county entry must skip it. 8637021's address begins
        // 2015-06-01, still before the 03/01/2016 run.
        update("INSERT INTO DC_CASE_ADDRESSES (CASE_NUM, ADDR_TYPE_CD, ADDR_STATE_CD, ADDR_FORMAT, ADDR_COUNTY_CD, EFF_BEGIN_DT) VALUES"
                + " (8637011, 'RA', 'ND', 'US', 'C863', '2010-01-01'), (8637021, 'RA', 'ND', 'US', 'C863', '2015-06-01'),"
                + " (8637031, 'RA', 'ND', 'US', 'B863', '2010-01-01')");
        update("INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID, HOH_BEGIN_DT) VALUES (8637011, 8637012, '2010-01-01'),"
                + " (8637021, 8637022, '2010-01-01'), (8637031, 8637032, '2010-01-01')");
        update("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (8637012, 'AMY', 'BAY'), (8637022, 'BOB', 'COX'), (8637032, 'CY', 'DEE')");
        // Only 8637041 has licence type L863. 8637051 is there to be left out.
        update("INSERT INTO PM_CCAP_PROVIDERS (PROVIDER_ID, LICENSE_TYPE, EFF_BEGIN_DT, HIST_NAV_IND) VALUES (8637041, 'L863', '2012-01-01', 'S'),"
                + " (8637051, 'X863', '2012-01-01', 'S')");
        // PRAIRIE FUEL began in October 2015 and OLD FUEL in October 2014. Only 8637061 appears in
        // the expected rows, so the fiscal-year entry keeps PRAIRIE FUEL alone.
        update("INSERT INTO PM_LIHEAP_VENDOR (SPACES_VENDOR_ID, BUSINESS_NAME, EFF_BEGIN_DT, STATUS_TYPE_CD, VENDOR_BEGIN_DT, HIST_NAV_IND) VALUES"
                + " (8637061, 'PRAIRIE FUEL', '2015-10-05', 'AU', '2015-10-05', 'S'), (8637071, 'OLD FUEL', '2014-10-05', 'AU', '2014-10-05', 'S')");
        CoProgramRun.asOf("CO-MASSM-DLY", "03/01/2016");

        CoMassMailingBatchDriver.main(new String[] { "CO-MASSM-DLY" });

        String requests = "SELECT CASE_NUM, PROVIDER_ID, MISC_PARMS FROM CO_REQUEST_HISTORY WHERE DOC_ID = 'NCH049' AND MASS_MAILING_ID = 863171 ORDER BY 1, 2";
        // The rows sort by CASE_NUM and then PROVIDER_ID, with null case numbers first. Provider
        // and vendor requests carry no case and MISC_PARMS P or V. Household requests carry
        // PROVIDER_ID 0 and H.
        assertEquals(Arrays.asList("null:8637041:P", "null:8637061:V", "8637011:0:H", "8637021:0:H"), rows(requests));
        assertEquals(Arrays.asList("Y"), rows("SELECT JOB_PROCESSED_SW FROM CO_MASS_MAILING_REQ WHERE MASS_MAILING_ID = 863171"));
        assertTrue(CoProgramRun.summary("CO-MASSM-DLY").contains("Number of Triggers inserted - 4"));

        // On a later day, with JOB_PROCESSED_SW now 'Y', the count stays at 4. That shows the
        // mailing is not taken a second time.
        CoProgramRun.asOf("CO-MASSM-DLY", "03/02/2016");
        CoMassMailingBatchDriver.main(new String[] { "CO-MASSM-DLY" });
        assertEquals(4, rows(requests).size());
    }
}
