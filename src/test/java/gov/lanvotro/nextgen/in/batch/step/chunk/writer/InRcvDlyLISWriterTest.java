/*
 * Runs the IN-LISRC-DLY batch job end to end against the test database and checks what it leaves
 * behind. Before the test a StandIns server is started on a free port and the filenet endpoint
 * property is pointed at it, so the PDFs the job files land in that server's folder. After the
 * test both properties are cleared again. The test seeds the ZIP and office rows the county lookup
 * needs, writes three fixed-width EBCDIC records into the received file, and runs the job. It then
 * checks the LIS rows, the staged applications, the task and exception rows, and, through
 * pdfFiled, the PDF of each application.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.in.batch.InAgencyJobRun.pad;
import static gov.lanvotro.nextgen.in.batch.InAgencyJobRun.record;
import static gov.lanvotro.nextgen.in.batch.InJobRun.rows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.in.batch.InAgencyJobRun;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standins.StandIns;

/**
 * IN-LISRC-DLY from its start, on an EBCDIC file of 1000-byte LIS records: each complete record is
 * kept and staged as an application of the office of its county (the statewide office for an
 * address outside the state), with a task and its PDF in the document store (stand-in); a record
 * without a last name is reported (BUS007).
 */
public class InRcvDlyLISWriterTest {

    private static final String MAPPING = "IN-LISRC-DLY-MAPPING.xml";

    private static StandIns standIns;

    /** The stand-ins on a free port, which the document store's client is pointed at. */
    @BeforeClass
    public static void startStandIns() throws Exception {
        // Binding port 0 lets the operating system choose a free port; the try block closes the
        // socket so the StandIns server can bind the same port.
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // The port is known only at this point, so both properties are set here, before the server
        // starts and before any job runs.
        System.setProperty("standins.http.port", String.valueOf(port));
        System.setProperty("filenet.endpoint", "http://127.0.0.1:" + port + "/filenet");
        standIns = StandIns.start(true, false, false);
    }

    @AfterClass
    public static void stopStandIns() {
        // Clearing the properties keeps later test classes in the same JVM from inheriting this
        // port and endpoint.
        standIns.stop();
        System.clearProperty("filenet.endpoint");
        System.clearProperty("standins.http.port");
    }

    @Test
    public void stagesEachApplicationAtItsCountysOfficeAndFilesItsPdf() throws Exception {
        // These are the SSNs of the three records below; every cleanup and query is limited to
        // them so a rerun starts from the same state.
        String ssns = "(503510001, 503510002, 503510003)";
        // Requests are deleted first, found through the APP_NUMs still linked in T1004_APP_INDV;
        // deleting T1004_APP_INDV first would lose that link.
        sql("DELETE FROM T1001_APP_RQST WHERE APP_NUM IN (SELECT APP_NUM FROM T1004_APP_INDV WHERE SSN_NUM IN " + ssns + ")");
        sql("DELETE FROM T1004_APP_INDV WHERE SSN_NUM IN " + ssns);
        sql("DELETE FROM IN_LIS_MIPPA WHERE SSN IN " + ssns);
        // ZIP 58501 is seeded into county 08, Burleigh; the first record's ZIP 585011234 begins
        // with it, which gives the expected COUNTY_PDF Burleigh and CNTY_NUM 08.
        sql("DELETE FROM DC_RESERVATION_ZIPCODES WHERE ADDR_ZIP5 = '58501'");
        sql("INSERT INTO DC_RESERVATION_ZIPCODES (CITY, ADDR_ZIP5, ADDR_STATE_CD, COUNTY_CD, COUNTY, PREFERRED_IND)"
                + " VALUES ('BISMARCK', '58501', 'ND', '08', 'Burleigh', 'P')");
        // Any office address in county 08 is removed, so office 2635, with its PA address there,
        // is the only office in that county.
        sql("DELETE FROM MO_OFFICES WHERE OFFICE_NUM = 2635");
        sql("DELETE FROM MO_OFFICE_ADDRESSES WHERE OFFICE_NUM = 2635 OR ADDR_COUNTY_CD = '08'");
        sql("INSERT INTO MO_OFFICES (OFFICE_NUM, OFFICE_NAME, CASE_OR_PROCESS, ASSIGNABLE_CD, EFF_BEGIN_DT)"
                + " VALUES (2635, 'Burleigh County', 'MP', 'Y', DATE '2000-01-01')");
        sql("INSERT INTO MO_OFFICE_ADDRESSES (OFFICE_NUM, ADDRESS_TYPE_CD, ADDR_COUNTY_CD) VALUES (2635, 'PA', '08')");
        // Clearing these rows lets the assertions below expect exactly [267] and [BUS007].
        sql("DELETE FROM TM_TASK_STATUS WHERE TASK_ID IN ('107', '267')");
        sql("DELETE FROM FW_BATCH_EXCEPTIONS WHERE JOB_ID = 'IN-LISRC-DLY'");
        // No records are passed here; the file's bytes are written below instead, so they can be
        // encoded as EBCDIC.
        File file = InAgencyJobRun.received("IN-LISRC-DLY", "LisMippaRcvDat", (String[]) null);
        // Each record is padded to 1000 characters, and code page 1047 uses one byte per
        // character, so each record is exactly 1000 bytes. The second record has a Minnesota
        // address, and the third has no lastName.
        String records = pad(record(MAPPING, "ssn", "503510001", "firstName", "MARY", "lastName", "OLSON", "dateOfBirth", "03151950",
                "addrLine1", "100 MAIN ST", "city", "Bismarck", "state", "ND", "zip", "585011234", "sex", "F", "phoneNumber", "7015551234",
                "spouseFN", "JOHN", "spouseLN", "OLSON", "spouseDOB", "07041948", "subAppCode", "A"), 1000)
                + pad(record(MAPPING, "ssn", "503510002", "firstName", "PETER", "lastName", "HANSEN", "dateOfBirth", "11201945",
                        "addrLine1", "5 ELM RD", "city", "Moorhead", "state", "MN", "zip", "56560", "phoneNumber", "2185550000"), 1000)
                + pad(record(MAPPING, "ssn", "503510003", "firstName", "NO", "dateOfBirth", "01011960", "addrLine1", "1 X ST",
                        "city", "Fargo", "state", "ND", "zip", "58102"), 1000);
        // Cp1047 is an EBCDIC code page.
        Files.write(file.toPath(), records.getBytes("Cp1047"));

        assertEquals(0, InAgencyJobRun.start("IN-LISRC-DLY"));

        // The phone 7015551234 comes back as 701-555-1234. The Minnesota record has an empty
        // county, and the record without a last name has no row.
        assertEquals("[503510001|Y|Burleigh|701-555-1234, 503510002|Y||218-555-0000]", rows("SELECT SSN, PROCESS_SW, COUNTY_PDF,"
                + " PHONE_PDF FROM IN_LIS_MIPPA WHERE SSN IN " + ssns + " ORDER BY SSN").toString());
        // The last column, APP_NUM, is later used to find each application's PDF.
        List<String> apps = rows("SELECT I.SSN_NUM, R.OFC_NUM, R.CNTY_NUM, I.APP_NUM FROM T1004_APP_INDV I, T1001_APP_RQST R"
                + " WHERE R.APP_NUM = I.APP_NUM AND I.SSN_NUM IN " + ssns + " ORDER BY I.SSN_NUM");
        assertEquals(2, apps.size());
        // Only the prefix is fixed, because the application number that follows differs from run
        // to run and is only required to begin with T.
        assertTrue(apps.get(0), apps.get(0).startsWith("503510001|2635|08|T"));
        assertTrue(apps.get(1), apps.get(1).startsWith("503510002|102629|100|T"));
        // Only the Burleigh application raised a task at office 2635.
        assertEquals("[267]", rows("SELECT TASK_ID FROM TM_TASK_STATUS WHERE OFFICE_NUM = 2635").toString());
        assertEquals("[BUS007]", rows("SELECT EXCEPTION_CD FROM FW_BATCH_EXCEPTIONS WHERE JOB_ID = 'IN-LISRC-DLY'").toString());
        // The application number is the text after the last bar of each row.
        for (String app : apps) {
            assertTrue(app, pdfFiled(app.substring(app.lastIndexOf('|') + 1)));
        }
    }

    /** @return whether the document store holds a PDF filed under the application number */
    private static boolean pdfFiled(String appNum) throws Exception {
        // listFiles returns null when the folder does not exist; that case is treated as an empty
        // folder, so the method returns false instead of throwing.
        File[] docs = new File(System.getProperty("standins.dir", "target/standins"), "filenet/docs").listFiles();
        for (File doc : docs == null ? new File[0] : docs) {
            // Matching on the trailing newline stops a number from matching a longer number that
            // begins with it.
            if (doc.getName().endsWith(".properties")
                    && new String(Files.readAllBytes(doc.toPath()), StandardCharsets.ISO_8859_1).contains("prop.ApplicationNumber=" + appNum + "\n")) {
                // The $ anchors the swap to the end of the path, so the .bin file with the same
                // base name holds the document's content.
                File pdf = new File(doc.getPath().replaceAll("properties$", "bin"));
                // The method answers at the first matching properties file: the content must begin
                // with the PDF header %PDF.
                return new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF");
            }
        }
        return false;
    }
}
