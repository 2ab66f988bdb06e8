/*
 * Checks IN-SDPAR-QLY, started directly, against members of approved MA groups. A member whose
 * group payment is still open is sent to PARIS; a member whose payment ended before the run is
 * not. Records of the received legacy file are appended unchanged, or merged into the record of
 * the member with the same SSN. The legacy file ends up marked P, so a second run leaves its
 * records out.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InJobRun.rows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.in.batch.InAgencyJobRun;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * IN-SDPAR-QLY from its start: the member of an approved medical assistance group paid this month
 * is sent to PARIS with birth date (yyyyMMdd), gender and marital status; the member of a group
 * whose payment has ended is not. The records of the legacy file, kept in IN_LEGACY_FILE_MERGE
 * meanwhile, follow them whole (one of a member sent is merged into that member's record), and the
 * legacy file is marked processed: a second run merges it no more.
 */
public class INLegacyMergeDeleteTest {

    @Test
    public void sendsTheMembersOfTheStatesPaidGroups() throws Exception {
        // Each call builds a case with one MA individual, given the case number, the individual
        // id, the SSN and the names.
        InAgencyJobRun.caseOf(8261601L, 9261601L, 444556621L, "BOB", "JONES", "MA");
        InAgencyJobRun.caseOf(8261602L, 9261602L, 444556622L, "ANNA", "SMITH", "MA");
        sql("UPDATE DC_CASE_PROGRAM SET HIST_NAV_IND = 'S', PRIOR_MEDICAID_CD = 'P0' WHERE CASE_NUM IN (8261601, 8261602)");
        // Only the first member gets gender M and marital status DI, which the sent record must
        // carry as M and D.
        sql("UPDATE DC_INDV SET GENDER_CD = 'M', MARITAL_STATUS = 'DI' WHERE INDV_ID = 9261601");
        sql("DELETE FROM ED_INDV_ELIGIBILITY WHERE EDG_TRACE_ID IN (7261601, 7261602)");
        sql("DELETE FROM ED_ELIGIBILITY WHERE EDG_TRACE_ID IN (7261601, 7261602)");
        // The first group's payment has no end date. The second ended on 2023-09-30, so its member
        // must not be sent.
        sql("INSERT INTO ED_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, PROGRAM_CD, CG_STATUS_CD, CURRENT_ELIG_IND, DELETE_SW, PAYMENT_BEG_DT,"
                + " PAYMENT_END_DT) VALUES (7261601, 8261601, 'MA', 'AP', 'A', 'N', DATE '2023-06-01', NULL),"
                + " (7261602, 8261602, 'MA', 'AP', 'A', 'N', DATE '2023-06-01', DATE '2023-09-30')");
        sql("INSERT INTO ED_INDV_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, INDV_ID, PART_STATUS_CD) VALUES (7261601, 8261601, 9261601, 'EA'),"
                + " (7261602, 8261602, 9261602, 'EA')");
        // Removing the job's control rows lets this run be numbered from the start.
        sql("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = 'IN-SDPAR-QLY'");

        assertTrue(InAgencyJobRun.start("IN-SDPAR-QLY") == 0);

        String sent = InAgencyJobRun.sent("IN-SDPAR-QLY", "ParisSendDat").toString();
        // The sent list must hold the first member's SSN followed directly by the last name, and
        // must not hold the second member's SSN anywhere.
        assertTrue(sent, sent.contains("444556621JONES") && !sent.contains("444556622"));
        for (String record : InAgencyJobRun.sent("IN-SDPAR-QLY", "ParisSendDat")) {
            if (record.startsWith("444556621")) {
                // birth date at 39, gender and marital status (divorced: D) at 296 and 297
                assertEquals("19700203|M|D", record.substring(39, 47) + "|" + record.charAt(296) + "|" + record.charAt(297));
            }
        }
    }

    @Test
    public void addsTheLegacyRecordsWhole() throws Exception {
        InAgencyJobRun.caseOf(8261603L, 9261603L, 444556623L, "CARL", "DAHL", "MA");
        sql("UPDATE DC_CASE_PROGRAM SET HIST_NAV_IND = 'S', PRIOR_MEDICAID_CD = 'P0' WHERE CASE_NUM = 8261603");
        sql("DELETE FROM ED_INDV_ELIGIBILITY WHERE EDG_TRACE_ID = 7261603");
        sql("DELETE FROM ED_ELIGIBILITY WHERE EDG_TRACE_ID = 7261603");
        sql("INSERT INTO ED_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, PROGRAM_CD, CG_STATUS_CD, CURRENT_ELIG_IND, DELETE_SW, PAYMENT_BEG_DT)"
                + " VALUES (7261603, 8261603, 'MA', 'AP', 'A', 'N', DATE '2023-06-01')");
        sql("INSERT INTO ED_INDV_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, INDV_ID, PART_STATUS_CD) VALUES (7261603, 8261603, 9261603, 'EA')");
        sql("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = 'IN-SDPAR-QLY'");
        // The legacy record is built through the legacy mapping from name/value pairs, which fills
        // many fields so that a record sent unchanged can be recognised by its whole text.
        String legacy = InAgencyJobRun.record("IN-SDARP-QLY-MAPPING.xml", "ssn", "480299901", "lastName", "LEGACY", "firstName",
                "LINA", "dob", "19650101", "fileDate", "202401", "stateName", "ND", "stateOptionalData",
                "OPTIONAL DATA OF THE LEGACY SYSTEM, SIXTY CHARACTERS IN ALL", "contactPersonEmail", "legacy.contact@example.org",
                "addressLine1", "1 OLD COUNTY ROAD", "addressLine2", "APARTMENT 12", "addressCity", "MINOT", "addressZip", "587010000",
                "maContactPersonInfo", "MEDICAL ASSISTANCE CONTACT OF THE LEGACY SYSTEM", "filler4", "END OF RECORD");
        // Registers the record as the received ParisSendLgy file that the job merges.
        InAgencyJobRun.received("IN-SDPAR-QLY", "ParisSendLgy", legacy);

        assertEquals(0, InAgencyJobRun.start("IN-SDPAR-QLY"));

        String sent = InAgencyJobRun.sent("IN-SDPAR-QLY", "ParisSendDat").toString();
        // The legacy record must appear in full beside the member's own record.
        assertTrue(sent, sent.contains("444556623DAHL") && sent.contains(legacy));

        assertEquals(0, InAgencyJobRun.start("IN-SDPAR-QLY"));
        // The second run writes run1 under the same as-of date, 01-15-2024.
        String second = Files.readAllLines(new File(InAgencyJobRun.ENV, "in/data/IN-SDPAR-QLY.ParisSendDat-01-15-2024.run1").toPath())
                .toString();
        // The legacy SSN is missing from the second file, because the file was already marked P.
        assertTrue(second, !second.contains("480299901"));
        assertEquals("[P]", rows("SELECT STATUS_CD FROM FW_BATCH_FILE_CONTROL WHERE LOGICAL_FILE_NAME = 'ParisSendLgy'").toString());
    }

    @Test
    public void sendsTheLegacyRecordsAfterOneMerged() throws Exception {
        InAgencyJobRun.caseOf(8261604L, 9261604L, 444556624L, "DORA", "BERG", "MA");
        sql("UPDATE DC_CASE_PROGRAM SET HIST_NAV_IND = 'S', PRIOR_MEDICAID_CD = 'P0' WHERE CASE_NUM = 8261604");
        sql("DELETE FROM ED_INDV_ELIGIBILITY WHERE EDG_TRACE_ID = 7261604");
        sql("DELETE FROM ED_ELIGIBILITY WHERE EDG_TRACE_ID = 7261604");
        sql("INSERT INTO ED_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, PROGRAM_CD, CG_STATUS_CD, CURRENT_ELIG_IND, DELETE_SW, PAYMENT_BEG_DT)"
                + " VALUES (7261604, 8261604, 'MA', 'AP', 'A', 'N', DATE '2023-06-01')");
        sql("INSERT INTO ED_INDV_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, INDV_ID, PART_STATUS_CD) VALUES (7261604, 8261604, 9261604, 'EA')");
        sql("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = 'IN-SDPAR-QLY'");
        // the first legacy record is the state's member's, merged into hers; the other two are added
        String[] legacy = new String[3];
        // The first SSN is the member's own, so that legacy record is merged into her record
        // instead of being sent on its own.
        String[] ssns = { "444556624", "480299904", "480299905" };
        for (int i = 0; i < 3; i++) {
            legacy[i] = InAgencyJobRun.record("IN-SDARP-QLY-MAPPING.xml", "ssn", ssns[i], "lastName", "LEGACY", "firstName", "LINA",
                    "dob", "19650101", "stateOptionalData", "LEGACY OPTIONAL DATA " + i);
        }
        InAgencyJobRun.received("IN-SDPAR-QLY", "ParisSendLgy", legacy);

        assertEquals(0, InAgencyJobRun.start("IN-SDPAR-QLY"));

        String sent = InAgencyJobRun.sent("IN-SDPAR-QLY", "ParisSendDat").toString();
        // The first record's optional data reaches the member's record, but no record pairs her
        // SSN with the legacy last name. The other two legacy records are sent under that name.
        assertTrue(sent, sent.contains("LEGACY OPTIONAL DATA 0") && !sent.contains("444556624LEGACY") && sent.contains("480299904LEGACY")
                && sent.contains("480299905LEGACY"));
    }
}
