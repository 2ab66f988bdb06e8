/*
 * Runs IN-SUSBE-DLY on one CCAP provider and two TANF payees that the test writes, then checks the
 * CCAP and TANF request files and the rows the job marks. The setup first deletes every row it is
 * about to insert for ids 9561/9562 and cases 56561/56562, so a rerun against the same database
 * starts from the same state. InJobTestSupport.run seeds the as-of date and starts the job.
 * dataFile reads each output file, named for its logical file and that date, and line picks a
 * record by the participant it carries.
 */
package gov.lanvotro.nextgen.in.batch.step;

import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.dataFile;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.run;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/**
 * IN-SUSBE-DLY: a CCAP provider paid by EPC and not yet enrolled becomes a 0101 record of the CCAP
 * file (business name, mailing address, TIN as P-participant), the TANF payees not yet enrolled
 * become 0101 records of the TANF file between header and trailer; both get their EPC_SW set and
 * an IN_EPC_ENROLLMENT_DATA row.
 */
public class INSndUSBankEPCEnrolmentJobTest {

    /**
     * The job id both starts the job and names its data files, so it must match the job's
     * definition.
     */
    private static final String JOB = "IN-SUSBE-DLY";

    @Test
    public void enrolsTheProviderAndTheTanfPayees() throws Exception {
        update("DELETE FROM PM_CCAP_PROVIDERS WHERE PROVIDER_ID = 9561");
        update("DELETE FROM PM_ADDRESS WHERE VENDOR_PROVIDER_ID = 9561");
        update("DELETE FROM BI_CCDMI_DETAIL WHERE PROVIDER_ID = 9561");
        // INDV_PROVIDER_ID holds the provider id 9561 as well as the individual ids 9561 and 9562,
        // so the expected enrolment rows list 9561 twice, told apart by account number and program
        // code.
        update("DELETE FROM IN_EPC_ENROLLMENT_DATA WHERE INDV_PROVIDER_ID IN (9561, 9562)");
        update("DELETE FROM DC_INDV WHERE INDV_ID IN (9561, 9562)");
        update("DELETE FROM BI_TANF_DETAIL WHERE CASE_NUM IN (56561, 56562)");
        update("DELETE FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM IN (56561, 56562)");
        update("DELETE FROM DC_CASE_ADDRESSES WHERE CASE_NUM IN (56561, 56562)");
        // EPC_SW 'N' is the not-yet-enrolled state that the job must turn to 'Y'; the TIN
        // 561234567 appears in the file as participant P561234567.
        update("INSERT INTO PM_CCAP_PROVIDERS (PROVIDER_ID, BUSINESS_NAME, TIN_NUM, PRIMARY_LOC, EPC_SW, HIST_NAV_IND)"
                + " VALUES (9561, 'LITTLE STARS DAYCARE', 561234567, 'Y', 'N', 'S')");
        update("INSERT INTO PM_ADDRESS (ADDRESS_ID, VENDOR_PROVIDER_ID, ADDR_TYPE_CD, ADDR_LINE1, ADDR_CITY, ADDR_STATE_CD,"
                + " ADDR_ZIP5, HIST_NAV_IND) VALUES (956101, 9561, 'MA', '40 OAK AVE', 'BISMARCK', 'ND', '58501', 'S')");
        update("INSERT INTO BI_CCDMI_DETAIL (PROVIDER_SERVICE_SEQ_NUM, PROVIDER_ID, ISSUANCE_METHOD_CD, PROCESS_SW)"
                + " VALUES (956101, 9561, 'EP', 'N')");
        // For i = 1 the loop writes individual 9561 (SSN 523456761, NILS, born 1985-06-15) on case
        // 56561 at 1 BIRCH LN; for i = 2 it writes 9562 (523456762, SIGRID, 1990-11-02) on case
        // 56562 at 2 BIRCH LN.
        for (int i = 1; i <= 2; i++) {
            update("INSERT INTO DC_INDV (INDV_ID, SSN, FIRST_NAME, LAST_NAME, DOB_DT, EPC_SW) VALUES (?, ?, ?, 'SOLBERG', ?, 'N')",
                    9560 + i, 523456760 + i, i == 1 ? "NILS" : "SIGRID", java.sql.Date.valueOf(i == 1 ? "1985-06-15" : "1990-11-02"));
            update("INSERT INTO BI_TANF_DETAIL (REQ_SEQ, CASE_NUM, INDV_ID, ISSUANCE_METHOD_CD) VALUES (?, ?, ?, 'EP')",
                    956100 + i, 56560 + i, 9560 + i);
            update("INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID, HOH_BEGIN_DT) VALUES (?, ?, DATE '2024-01-01')",
                    56560 + i, 9560 + i);
            update("INSERT INTO DC_CASE_ADDRESSES (CASE_NUM, CASE_ADDR_SEQ_NUM, ADDR_TYPE_CD, ADDR_LINE1, ADDR_CITY,"
                    + " ADDR_STATE_CD, ADDR_ZIP5, EFF_BEGIN_DT, HIST_NAV_IND) VALUES (?, 1, 'MA', ?, 'MINOT', 'ND', '58701',"
                    + " DATE '2024-01-01', 'S')", 56560 + i, i + " BIRCH LN");
        }

        // Exit code 0 is success; the date also names the files read below.
        assertEquals(0, run(JOB, "03/31/2024"));

        String provider = line(dataFile(JOB, "INSndDlyUSBankCCAPReqDat", "03/31/2024"), "P561234567");
        // Columns 84 to 110, a 26-character padded field, hold the name, so trim drops the
        // padding.
        assertEquals("LITTLE STARS DAYCARE", provider.substring(84, 110).trim());
        assertEquals("0101", provider.substring(0, 4));
        List<String> tanf = dataFile(JOB, "INSndDlyUSBankTANFReqDat", "03/31/2024");
        // The first line must be the 0000 header and the last the 9999 trailer, with the payee
        // records between them.
        assertTrue(tanf.get(0).startsWith("0000") && tanf.get(tanf.size() - 1).startsWith("9999"));
        assertEquals("NILS SOLBERG", line(tanf, "T523456761").substring(84, 110).trim());
        // Columns 386 to 404 span the SSN, one space and the birth date as yyyyMMdd: 9 + 1 + 8 =
        // 18 characters, so 1990-11-02 reads as 19901102.
        assertEquals("523456762 19901102", line(tanf, "T523456762").substring(386, 404));
        assertEquals("[9561:Y]", rows("SELECT PROVIDER_ID, EPC_SW FROM PM_CCAP_PROVIDERS WHERE PROVIDER_ID = 9561").toString());
        assertEquals("[9561:Y, 9562:Y]", rows("SELECT INDV_ID, EPC_SW FROM DC_INDV WHERE INDV_ID IN (9561, 9562) ORDER BY 1").toString());
        // Ordering by id and then account number puts 9561's P entry before its T entry.
        assertEquals("[9561:P561234567:CD, 9561:T523456761:TF, 9562:T523456762:TF]", rows("SELECT INDV_PROVIDER_ID,"
                + " EPC_ACCOUNT_NUM, PROGRAM_CD FROM IN_EPC_ENROLLMENT_DATA WHERE INDV_PROVIDER_ID IN (9561, 9562) ORDER BY 1, 2")
                .toString());
    }

    /**
     * When no line contains the participant, this returns a "none with ..." text instead of null.
     */
    private static String line(List<String> file, String participant) {
        return file.stream().filter(l -> l.contains(participant)).findFirst().orElse("none with " + participant);
    }
}
