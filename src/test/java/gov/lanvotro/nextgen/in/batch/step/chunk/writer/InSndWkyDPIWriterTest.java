package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.in.batch.InJobRun.rows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.in.batch.InAgencyJobRun;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standins.StandIns;

/**
 * IN-SDDPI-WLY from its start: each child of an open SNAP or TANF case not sent before gets its DPI
 * id from the MCI crosswalk and is sent to the reduced-lunch service (stand-in) with its name and
 * case address, and kept in IN_DPI_LUNCH_SEND; DPI refuses a child without a first name, which the
 * run reports and does not keep as sent.
 */
public class InSndWkyDPIWriterTest {

    static {
        // the stand-ins on their default port and folder, which the settings this job reads name
        System.clearProperty("standins.http.port");
        System.clearProperty("standins.dir");
    }

    private static final File STANDINS = new File(System.getProperty("standins.dir", "target/standins"));

    private static StandIns standIns;

    @BeforeClass
    public static void startStandIns() throws Exception {
        standIns = StandIns.start(true, false, false);
    }

    @AfterClass
    public static void stopStandIns() {
        standIns.stop();
    }

    @Test
    public void sendsEachChildWithItsNameAndDpiId() throws Exception {
        child(8240001L, 9240001L, "ANNA", "BERG", "FS", "2015-05-01");
        child(8240002L, 9240002L, "BEN", "DAHL", "TF", "2010-03-01");
        child(8240003L, 9240003L, null, "NONAME", "FS", "2012-07-01");
        sql("DELETE FROM FW_BATCH_EXCEPTIONS WHERE JOB_ID = 'IN-SDDPI-WLY'");
        File crosswalk = new File(STANDINS, "mci/crosswalk.csv");
        crosswalk.getParentFile().mkdirs();
        Files.write(crosswalk.toPath(), "\nDHS-FS,9240001,DPI,D-77001\nDHS-AF,9240002,DPI,D-77002\n".getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);

        assertEquals(0, InAgencyJobRun.start("IN-SDDPI-WLY"));

        assertEquals("[9240001|D-77001|ANNA|BERG|8240001|DHS-FS|MINOT, 9240002|D-77002|BEN|DAHL|8240002|DHS-AF|MINOT]",
                rows("SELECT DHS_MEMBER_ID, DPI_MEMBER_ID, FIRST_NAME, LAST_NAME, CASE_NUMBER, DHSSOURCESYSTEM, CITY"
                        + " FROM IN_DPI_LUNCH_SEND WHERE DHS_MEMBER_ID IN ('9240001', '9240002', '9240003') ORDER BY 1").toString());
        assertEquals("[BUS001]", rows("SELECT EXCEPTION_CD FROM FW_BATCH_EXCEPTIONS WHERE JOB_ID = 'IN-SDDPI-WLY'").toString());
        String sent = sentToDpi("BERG");
        assertTrue(sent, sent.contains("<firstname>ANNA</firstname>") && sent.contains("<city>MINOT</city>"));
    }

    /**
     * A child born on the date, active in the household of its case (the case's program approved,
     * its eligibility current, its address in Minot), not sent before.
     */
    private static void child(long caseNum, long indvId, String firstName, String lastName, String program, String born) {
        for (String table : new String[] {"ED_ELIGIBILITY", "DC_CASE_INDIVIDUAL", "DC_CASE_PROGRAM", "DC_CASE_PROGRAM_INDV",
                "DC_CASE_ADDRESSES", "DC_INDV_HH_STATUS"}) {
            sql("DELETE FROM " + table + " WHERE CASE_NUM = ?", caseNum);
        }
        sql("DELETE FROM DC_INDV WHERE INDV_ID = ?", indvId);
        sql("DELETE FROM IN_DPI_LUNCH_SEND WHERE DHS_MEMBER_ID = ?", String.valueOf(indvId));
        sql("INSERT INTO DC_INDV (INDV_ID, SSN, FIRST_NAME, LAST_NAME, DOB_DT, GENDER_CD) VALUES (?, ?, ?, ?, DATE '" + born + "', 'F')",
                indvId, indvId + 100000000L, firstName, lastName);
        sql("INSERT INTO ED_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, PROGRAM_CD, CURRENT_ELIG_IND) VALUES (?, ?, ?, 'A')", caseNum, caseNum, program);
        sql("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, ACTIVE_IN_CASE_SW, HIST_NAV_IND) VALUES (?, ?, 'Y', 'S')", caseNum, indvId);
        sql("INSERT INTO DC_INDV_HH_STATUS (CASE_NUM, INDV_ID, IN_HOUSEHOLD_SW) VALUES (?, ?, 'Y')", caseNum, indvId);
        sql("INSERT INTO DC_CASE_PROGRAM (CASE_NUM, PROG_CD, PROG_STATUS_CD, HIST_NAV_IND, EFF_BEGIN_DT) VALUES (?, ?, 'AP', 'S', DATE '2020-01-01')",
                caseNum, program);
        sql("INSERT INTO DC_CASE_PROGRAM_INDV (CASE_NUM, INDV_ID, PROG_CD, HIST_NAV_IND, EFF_BEGIN_DT) VALUES (?, ?, ?, 'S', DATE '2020-01-01')",
                caseNum, indvId, program);
        sql("INSERT INTO DC_CASE_ADDRESSES (CASE_NUM, ADDR_LINE, ADDR_CITY, ADDR_STATE_CD, ADDR_COUNTY_CD, ADDR_ZIP5)"
                + " VALUES (?, '12 OAK ST', 'MINOT', 'ND', '51', '58701')", caseNum);
    }

    /** @return the row the DPI stand-in recorded for the last name */
    private static String sentToDpi(String lastName) throws Exception {
        File[] sent = new File(STANDINS, "dpi/requests").listFiles((dir, name) -> name.endsWith("-" + lastName + ".xml"));
        assertTrue("no row of " + lastName + " sent", sent != null && sent.length > 0);
        return new String(Files.readAllBytes(sent[sent.length - 1].toPath()), StandardCharsets.UTF_8);
    }
}
