/*
 * The single test starts from an empty day: it deletes the day's enrolment file of IN-SUSBE-DLY
 * and clears the EPCD triggers and the rows of providers 7711 and 7712. It then seeds enrolled
 * provider 7711 with an address, an EPC account and CC230 and CC310 triggers, provider 7712
 * without a card, and legacy provider 7713. 7713's record is written to a legacy file whose path
 * is passed to run as legacyFile. The test checks the three output records in order, 7713's EPC_SW
 * and the trigger flags.
 */
package gov.lanvotro.nextgen.in.batch.step;

import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.dataFile;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.file;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.line;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.run;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.update;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * IN-SUSDC-DLY: the CC230 and CC310 triggers of an EPC-enrolled CCAP provider become the card's
 * 0230 (name, address) and 0310 (TIN, birth date) records; the trigger of a provider without EPC
 * card is marked 'X'. The legacy EPC file's provider record follows, its shorter header and trailer
 * left out, and its provider is marked sent.
 */
public class INSndUSBankCCAPJobTest {

    private static final String JOB = "IN-SUSDC-DLY";

    @Test
    public void writesTheCardRecordsOfTheEnrolledProvider() throws Exception {
        update("DELETE FROM IN_TRIGGER_TABLE WHERE INTERFACE_NAME_CD = 'EPCD'");
        // The job merges the day's EPC enrolment file of IN-SUSBE-DLY into its own: none that day.
        file("IN-SUSBE-DLY", "INSndDlyUSBankCCAPReqDat", "03/31/2024").delete();
        // Each string ends with the provider-id column of its table, so one DELETE template clears
        // all three tables for both providers.
        for (String table : new String[] { "PM_CCAP_PROVIDERS WHERE PROVIDER_ID", "PM_ADDRESS WHERE VENDOR_PROVIDER_ID",
                "IN_EPC_ENROLLMENT_DATA WHERE INDV_PROVIDER_ID" }) {
            update("DELETE FROM " + table + " IN (7711, 7712)");
        }
        String provider = "INSERT INTO PM_CCAP_PROVIDERS (PROVIDER_ID, BUSINESS_NAME, TIN_NUM, DATE_OF_BIRTH, EPC_SW, HIST_NAV_IND)"
                + " VALUES (?, ?, ?, DATE '1970-02-03', ?, 'S')";
        // EPC_SW Y on 7711 and N on 7712, together with 7711's enrolment row, decide which
        // triggers produce card records.
        update(provider, 7711, "SUNNY DAYS CHILD CARE", 456789011, "Y");
        update(provider, 7712, "NOT ENROLLED CARE", 456789012, "N");
        update("INSERT INTO PM_ADDRESS (ADDRESS_ID, VENDOR_PROVIDER_ID, ADDR_LINE1, ADDR_CITY, ADDR_STATE_CD, ADDR_ZIP5,"
                + " HIST_NAV_IND) VALUES (771101, 7711, '12 MAIN ST', 'FARGO', 'ND', '58102', 'S')");
        update("INSERT INTO IN_EPC_ENROLLMENT_DATA (INDV_PROVIDER_ID, EPC_ACCOUNT_NUM, INDV_PROVIDER_FLAG)"
                + " VALUES (7711, '4000123412341234', 'P')");
        String trigger = "INSERT INTO IN_TRIGGER_TABLE (KEY_SEQ_NUM, PROVIDER_ID, INTERFACE_NAME_CD, TRIGGER_CD,"
                + " PROCESS_FLAG, BEGIN_DT, CREATE_DT) VALUES (?, ?, 'EPCD', ?, 'N', DATE '2024-03-30', DATE '2024-03-30')";
        update(trigger, 771101, 7711, "CC230");
        update(trigger, 771102, 7711, "CC310");
        update(trigger, 771201, 7712, "CC230");
        update("DELETE FROM PM_CCAP_PROVIDERS WHERE PROVIDER_ID = 7713");
        // 7713 starts with EPC_SW N; the final assertion expects the job to have set it to Y.
        update("INSERT INTO PM_CCAP_PROVIDERS (PROVIDER_ID, BUSINESS_NAME, SSN, EPC_SW, ORGANIZATION_TYPE, HIST_NAV_IND)"
                + " VALUES (7713, 'LEGACY HOME CARE', 456789013, 'N', 'IN', 'S')");
        File legacy = file("legacy", JOB, "EPCLegacyLgy", "03/31/2024");
        // Creates the legacy file's folder first, so Files.write does not fail when the folder is
        // missing.
        legacy.getParentFile().mkdirs();
        // The provider line sits between HEADER and TRAILER lines, which the job leaves out; it
        // starts with account 4000123412345678 and record type 0101 and ends with 7713's SSN.
        Files.write(legacy.toPath(), Arrays.asList("HEADER", line(400, 0, "EP4000123412345678 0101", 386, "0456789013"), "TRAILER"));

        assertEquals(0, run(JOB, "03/31/2024", "legacyFile=" + legacy.getPath()));

        List<String> file = dataFile(JOB, "INSndDlyUSBankDemoCCAPReqDat", "03/31/2024");
        // There are three records: 0230 and 0310 for 7711's two triggers, then the legacy 0101
        // record; 7712 produces none.
        assertEquals(3, file.size());
        assertEquals("EP4000123412341234 0230", file.get(0).substring(0, 23));
        assertEquals("SUNNY DAYS CHILD CARE", file.get(0).substring(68, 94).trim());
        // The 0310 record begins with E instead of EP, and two blanks follow the account, so the
        // type still ends at character 23.
        assertEquals("E4000123412341234  0310", file.get(1).substring(0, 23));
        // Characters 64 to 80 hold TIN 456789011 followed by the birth date 1970-02-03 written as
        // 19700203.
        assertEquals("45678901119700203", file.get(1).substring(64, 81));
        assertEquals("EP4000123412345678 0101", file.get(2).substring(0, 23));
        assertEquals("[Y]", rows("SELECT EPC_SW FROM PM_CCAP_PROVIDERS WHERE PROVIDER_ID = 7713").toString());
        assertEquals("[771101:Y, 771102:Y, 771201:X]", rows("SELECT KEY_SEQ_NUM, PROCESS_FLAG FROM IN_TRIGGER_TABLE"
                + " WHERE INTERFACE_NAME_CD = 'EPCD' ORDER BY KEY_SEQ_NUM").toString());
    }
}
