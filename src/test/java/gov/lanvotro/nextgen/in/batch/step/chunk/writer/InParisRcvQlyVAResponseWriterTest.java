package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.in.batch.InAgencyJobRun.record;
import static gov.lanvotro.nextgen.in.batch.InJobRun.rows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.in.batch.InAgencyJobRun;

import org.junit.Test;

/**
 * RCPVA from its start: the VA award of a medical assistance recipient is kept as a PARIS match
 * with its VA details and, the VA income not being on record, raises a task on the individual's
 * case; a record whose SSN is not the state's is skipped.
 */
public class InParisRcvQlyVAResponseWriterTest {

    @Test
    public void keepsTheVaAwardOfTheStatesRecipientWithATask() throws Exception {
        InAgencyJobRun.caseOf(8260901L, 9260901L, 444556609L, "BOB", "JONES", "MA");
        sql("DELETE FROM CV_ED_MCI_EDG_INDIVIDUAL WHERE INDV_ID = 9260901");
        sql("INSERT INTO CV_ED_MCI_EDG_INDIVIDUAL (INDV_ID, PROGRAM_CD, ELIG_EFF_BEGIN_DT, CASE_NUM)"
                + " VALUES (9260901, 'MA', DATE '2023-01-01', 8260901)");
        sql("DELETE FROM IN_PARIS_VA_MATCH WHERE PARIS_SEQ_NUM IN (SELECT PARIS_SEQ_NUM FROM IN_PARIS_MATCH WHERE SSN = 444556609)");
        sql("DELETE FROM IN_PARIS_MATCH WHERE SSN IN (444556609, 999887709)");
        sql("DELETE FROM TM_TASK_STATUS WHERE TASK_ID = '31' AND CLIENT_ID = 9260901");
        InAgencyJobRun.received("RCPVA", "ParisVaRcvDat", award("444556609", "JONES", "BOB"), award("999887709", "NOBODY", "NO"));

        assertEquals(0, InAgencyJobRun.start("RCPVA"));

        assertEquals("[444556609|8260901|1500]", rows("SELECT M.SSN, M.CASE_NUM, V.NET_AWARD_AMT FROM IN_PARIS_MATCH M,"
                + " IN_PARIS_VA_MATCH V WHERE V.PARIS_SEQ_NUM = M.PARIS_SEQ_NUM AND M.SSN IN (444556609, 999887709)").toString());
        assertEquals("[8260901]", rows("SELECT CASE_APP_NUMBER FROM TM_TASK_STATUS WHERE TASK_ID = '31' AND CLIENT_ID = 9260901")
                .toString());
        // each expense amount is kept in its own column
        assertEquals("[11|22|33]", rows("SELECT V.LAST_EXP_AMT, V.EDU_EXP_AMT, V.HARDSGIP_AMT FROM IN_PARIS_MATCH M,"
                + " IN_PARIS_VA_MATCH V WHERE V.PARIS_SEQ_NUM = M.PARIS_SEQ_NUM AND M.SSN = 444556609").toString());
    }

    /** A VA award of January 2024 paying 1500 to the veteran with the SSN, with last, education and hardship expenses. */
    private static String award(String ssn, String surname, String first) throws Exception {
        return record("RCPVA-MAPPING.xml", "clientLocatorCode", "01", "veteranSsnVerificationIndicator", "V", "veteransSsn", ssn,
                "clientSurname", surname, "clientFirstName", first, "clientDateOfBirth", "19700203", "genderCode", "M",
                "clientSsn", ssn, "effectiveDate", "01012023", "beneficiarySsn", ssn, "paymentAmount", "1500",
                "beneficiarySsnVerificationIndicator", "V", "addressTypeIndicator", "D", "awardStatusCode", "A",
                "lastPaidDate", "12012023", "fileDate", "202401", "grossAmount", "1500", "netAwardAmount", "1500",
                "beneficiaryBirthdayDate", "02031970", "stateName", "ND", "caseNumber", "8260901",
                "lastExpnsAmt", "11", "eduExpnsAmt", "22", "hardshipAmt", "33");
    }
}
