/*
 * Sets up one MA case whose individual is also entered in CV_ED_MCI_EDG_INDIVIDUAL. It then
 * receives two federal PARIS records built by field name from the mapping file. One carries the
 * case's SSN; the other carries an SSN no case has. After IN-RCPFE-MLY runs, the test checks that
 * only the first yields a match joined to its federal row, and a task 28 for the individual.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.in.batch.InAgencyJobRun.record;
import static gov.lanvotro.nextgen.in.batch.InJobRun.rows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.in.batch.InAgencyJobRun;

import org.junit.Test;

/**
 * IN-RCPFE-MLY from its start: the federal pay of a medical assistance recipient is kept as a PARIS
 * match with its federal details and raises a task on the individual's case; a record whose SSN is
 * not the state's is skipped.
 */
public class InParisRcvQlyFederalResponseWriterTest {

    /**
     * record() lays out each named field value by this mapping, so the field names passed below
     * must exist in it.
     */
    private static final String MAPPING = "IN-RCPFE-MLY-MAPPING.xml";

    @Test
    public void keepsTheMatchOfTheStatesRecipientWithATask() throws Exception {
        // Individual 9260701 with SSN 444556607 on MA case 8260701; the first record's SSN must
        // equal this one.
        InAgencyJobRun.caseOf(8260701L, 9260701L, 444556607L, "BOB", "JONES", "MA");
        sql("DELETE FROM CV_ED_MCI_EDG_INDIVIDUAL WHERE INDV_ID = 9260701");
        // Ties the individual to the case for MA from 2023.
        sql("INSERT INTO CV_ED_MCI_EDG_INDIVIDUAL (INDV_ID, PROGRAM_CD, ELIG_EFF_BEGIN_DT, CASE_NUM)"
                + " VALUES (9260701, 'MA', DATE '2023-01-01', 8260701)");
        // Both SSNs are cleared in both tables, and the task by client, so a rerun's counts start
        // from nothing.
        sql("DELETE FROM IN_PARIS_FEDERAL_MATCH WHERE SSN IN (444556607, 999887707)");
        sql("DELETE FROM IN_PARIS_MATCH WHERE SSN IN (444556607, 999887707)");
        sql("DELETE FROM TM_TASK_STATUS WHERE TASK_ID = '28' AND CLIENT_ID = 9260701");
        // The second record has no pay, agency or case number, and its SSN belongs to no case.
        InAgencyJobRun.received("IN-RCPFE-MLY", "ParisFederalRcvDat",
                record(MAPPING, "stateName", "ND", "clientSsn", "444556607", "clientSurName", "JONES", "clientFirstName", "BOB",
                        "clientDob", "19700203", "fileDate", "202401", "clientLocatorCode", "01", "recordType", "FE",
                        "lastName", "JONES", "firstName", "BOB", "grossPay", "5000", "agency", "USDA", "caseNumber", "8260701"),
                record(MAPPING, "stateName", "ND", "clientSsn", "999887707", "clientSurName", "NOBODY", "clientFirstName", "NO",
                        "fileDate", "202401", "clientLocatorCode", "01", "recordType", "FE"));

        assertEquals(0, InAgencyJobRun.start("IN-RCPFE-MLY"));

        // The filter includes the unknown SSN, so a match kept for it would show as a second row.
        assertEquals("[444556607|8260701|USDA|5000]", rows("SELECT M.SSN, M.CASE_NUM, F.AGENCY_CD, F.GROSS_PAYABLE_AMT"
                + " FROM IN_PARIS_MATCH M, IN_PARIS_FEDERAL_MATCH F WHERE F.PARIS_SEQ_NUM = M.PARIS_SEQ_NUM"
                + " AND M.SSN IN (444556607, 999887707)").toString());
        assertEquals("[8260701]", rows("SELECT CASE_APP_NUMBER FROM TM_TASK_STATUS WHERE TASK_ID = '28' AND CLIENT_ID = 9260701")
                .toString());
    }
}
