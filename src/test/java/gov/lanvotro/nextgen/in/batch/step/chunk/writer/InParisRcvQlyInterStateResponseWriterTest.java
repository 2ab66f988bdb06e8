package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.in.batch.InAgencyJobRun.record;
import static gov.lanvotro.nextgen.in.batch.InJobRun.rows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.in.batch.InAgencyJobRun;

import org.junit.Test;

/**
 * IN-RCPIN-QLY from its start: another state's report on the state's SNAP recipient, whose benefits
 * there overlap those here, is kept as a PARIS match with the other state's benefits and dates; a record whose SSN is not the state's is
 * skipped.
 */
public class InParisRcvQlyInterStateResponseWriterTest {

    private static final String MAPPING = "IN-RCPIN-QLY-MAPPING.xml";

    @Test
    public void keepsTheOtherStatesReportOnTheStatesIndividual() throws Exception {
        InAgencyJobRun.caseOf(8260801L, 9260801L, 444556608L, "BOB", "JONES", "FS");
        sql("DELETE FROM CV_ED_MCI_EDG_INDIVIDUAL WHERE INDV_ID = 9260801");
        sql("INSERT INTO CV_ED_MCI_EDG_INDIVIDUAL (INDV_ID, PROGRAM_CD, ELIG_EFF_BEGIN_DT, CASE_NUM)"
                + " VALUES (9260801, 'FS', DATE '2023-01-01', 8260801)");
        sql("DELETE FROM IN_PARIS_STATE_MATCH WHERE SSN IN (444556608, 999887708)");
        sql("DELETE FROM IN_PARIS_MATCH WHERE SSN IN (444556608, 999887708)");
        InAgencyJobRun.received("IN-RCPIN-QLY", "ParisInterstateRcvDat",
                match("444556608", "JONES", "BOB", "contactPersonPhoneNbr", "7015550100", "contactSupportedPhone", "Y",
                        "foodStampIndicator", "Y", "foodStampsEligStrtDt", "20231101", "foodStampsEligEndDt", "20240131"),
                match("999887708", "NOBODY", "NO"));

        assertEquals(0, InAgencyJobRun.start("IN-RCPIN-QLY"));

        assertEquals("[444556608|9260801|MN|Y|2023-11-01 00:00:00]", rows("SELECT M.SSN, M.INDV_ID, S.STATE_CODE, S.FS_SW,"
                + " S.FS_ELIG_BEGIN_DT FROM IN_PARIS_MATCH M, IN_PARIS_STATE_MATCH S WHERE S.PARIS_SEQ_NUM = M.PARIS_SEQ_NUM"
                + " AND M.SSN IN (444556608, 999887708)").toString());
    }

    /** A Minnesota report of January 2024 on the SSN, with the given fields. */
    private static String match(String ssn, String surname, String first, String... more) throws Exception {
        String[] fields = {"clientSsn", ssn, "clientSurname", surname, "clientFirstName", first, "clientDateOfBirth", "19700203",
                "fileDate", "202401", "stateName", "MN", "clientLocatorCode", "01", "caseNumber", "MN1"};
        String[] all = new String[fields.length + more.length];
        System.arraycopy(fields, 0, all, 0, fields.length);
        System.arraycopy(more, 0, all, fields.length, more.length);
        return record(MAPPING, all);
    }
}
