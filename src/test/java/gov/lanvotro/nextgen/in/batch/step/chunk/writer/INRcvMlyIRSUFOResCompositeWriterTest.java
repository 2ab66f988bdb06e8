package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.in.batch.InAgencyJobRun.pad;
import static gov.lanvotro.nextgen.in.batch.InJobRun.rows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.in.batch.InAgencyJobRun;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * IN-RCUFO-MLY from its start: this agency's (IEDS) record is kept as payer and amount (cents to
 * dollars) and, the medical assistance recipient having no unearned income on record, raises a
 * task; a recipient's income within the tolerance of the one on record raises none; another
 * agency's record goes on to the legacy file. Received again, the income already kept (read back as
 * BigDecimal) is not kept twice.
 */
public class INRcvMlyIRSUFOResCompositeWriterTest {

    @Test
    public void keepsThisAgencysIncomeWithATaskAndPassesOnTheOthers() throws Exception {
        InAgencyJobRun.caseOf(8260401L, 9260401L, 444556604L, "BOB", "JONES", "MA");
        InAgencyJobRun.caseOf(8260402L, 9260402L, 444556624L, "ANN", "BERG", "MA");
        sql("DELETE FROM IN_UI_AMOUNT_FTI WHERE PAYER_SEQUENCE_NUM IN (SELECT PAYER_SEQUENCE_NUM FROM IN_UI_PAYER_FTI"
                + " WHERE PAYEE_SSN IN (444556604, 444556624, 555667704))");
        sql("DELETE FROM IN_UI_PAYER_FTI WHERE PAYEE_SSN IN (444556604, 444556624, 555667704)");
        sql("DELETE FROM TM_TASK_STATUS WHERE TASK_ID = '42'");
        File file = InAgencyJobRun.received("IN-RCUFO-MLY", "IrsUfoRcvDat", ufo("IEDSND", "444556604", "00000250000"),
                ufo("OTHERAG", "555667704", "00000001000"), ufo("IEDSND", "444556624", "00000005000"));

        assertEquals(0, InAgencyJobRun.start("IN-RCUFO-MLY"));

        assertEquals("[2023|123456789|6A|2500.00|1]", rows("SELECT P.TAX_YEAR, P.PAYER_TIN, P.DOC_CODE, A.UNEARNED_INCOME_AMT,"
                + " A.UNEARNED_INCOME_AMT_IND FROM IN_UI_PAYER_FTI P, IN_UI_AMOUNT_FTI A WHERE A.PAYER_SEQUENCE_NUM ="
                + " P.PAYER_SEQUENCE_NUM AND P.PAYEE_SSN IN (444556604, 555667704)").toString());
        assertEquals("[8260401|9260401]", rows("SELECT CASE_APP_NUMBER, CLIENT_ID FROM TM_TASK_STATUS WHERE TASK_ID = '42'").toString());
        File legacy = new File(file.getParentFile().getParentFile(), "legacy");
        String passedOn = new String(Files.readAllBytes(legacy.listFiles((dir, name) -> name.startsWith("IN-RCUFO-MLY.IrsUfoRcvLgy"))[0].toPath()));
        assertTrue(passedOn, passedOn.startsWith("OTHERAG   555667704") && !passedOn.contains("444556604"));

        InAgencyJobRun.received("IN-RCUFO-MLY", "IrsUfoRcvDat", ufo("IEDSND", "444556604", "00000250000"));
        assertEquals(0, InAgencyJobRun.start("IN-RCUFO-MLY"));
        assertEquals("[1]", rows("SELECT COUNT(*) FROM IN_UI_AMOUNT_FTI A, IN_UI_PAYER_FTI P WHERE A.PAYER_SEQUENCE_NUM ="
                + " P.PAYER_SEQUENCE_NUM AND P.PAYEE_SSN = 444556604 AND A.UNEARNED_INCOME_AMT = 2500").toString());
    }

    /** A UFO record: the agency, payee, payer, document code 6A and the first income amount in cents. */
    private static String ufo(String agency, String ssn, String cents) {
        return pad(agency, 10) + ssn + "JONE012023" + pad("ACCT1", 20) + pad("BOB JONES", 80) + pad("1 MAIN ST", 40)
                + pad("BISMARCK", 29) + "ND" + pad("58501", 9) + "123456789" + pad("FIRST BANK", 80) + pad("9 BANK ST", 40)
                + pad("FARGO ND 58102", 40) + "A6A" + pad("", 6) + ssn + pad("", 25) + "1" + cents + pad("", 98);
    }
}
