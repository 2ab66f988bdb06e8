/*
 * Seeds legacy payload rows directly into IN_LDS_XML_PAYLOAD, along with the case, individual and
 * person rows that conversion needs. It then runs CV-LDCON-RUN and reads back the converted
 * tables. Each test first clears its own case range in every CASE_TABLES table through clearCases,
 * and clears person and clock rows by individual id, so a rerun or another test never sees stale
 * rows. PAYLOAD is a format string with three %s slots: the case number, the first client's id and
 * extra XML placed inside that first client.
 */
package gov.lanvotro.nextgen.cv.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.start;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * CV-LDCON-RUN from the launcher: a stored legacy payload whose client has an open application is
 * converted (the case's head of household from three months before the application, its program,
 * the payload marked done); a payload without an application fails its bare minimum load. Of two
 * clients, only the one with lifetime limits gets an extended benefit record, and each client's
 * clock counts are its own.
 */
public class LdsConversionWriterTest {

    /**
     * The third slot sits just before the first client's closing tag. A fragment that closes that
     * client and opens another therefore adds a second client, which the template's own closing
     * tag then closes.
     */
    private static final String PAYLOAD = "<ns2:convertLegacyDataResponse xmlns:ns2=\"http://ws.web.legacydata.services.elig.dhs.apps.itd.state.nd.us/\">"
            + "<status><statusCode>0000</statusCode></status><caseNumber>%s</caseNumber><program>SNAP</program><client><status>"
            + "<statusCode>0000</statusCode></status><clientID>%s</clientID>%s</client></ns2:convertLegacyDataResponse>";

    /** The tables of the test's cases, cleared before each run. */
    private static final String[] CASE_TABLES = { "IN_LDS_XML_PAYLOAD", "DC_CASES", "DC_CASE_INDIVIDUAL", "DC_CASE_PROFILE",
            "DC_CASE_PROGRAM", "DC_CASE_PROGRAM_INDV", "DC_HEAD_OF_HOUSEHOLD", "DC_INDV_HH_STATUS", "DC_PRIMARY_PAYEE",
            "ED_EDG_NUM_ALLOTMENT", "MO_EMPLOYEE_CASES" };

    /**
     * cases is a raw SQL suffix such as " = 9319003" or " BETWEEN 9319001 AND 9319002". It is
     * appended right after CASE_NUM, so it must start with a space and an operator.
     */
    private static void clearCases(String cases) throws Exception {
        for (String table : CASE_TABLES) {
            update("DELETE FROM " + table + " WHERE CASE_NUM" + cases);
        }
    }

    @Test
    public void aPayloadWithAnApplicationIsConverted() throws Exception {
        String cases = " BETWEEN 9319001 AND 9319002";
        clearCases(cases);
        // DC_INDV is keyed by individual id, not case, so it is not in CASE_TABLES and is cleared
        // here by id.
        update("DELETE FROM DC_INDV WHERE INDV_ID BETWEEN 9399001 AND 9399002");
        // The two ? marks take the XML strings in order. 9319001 gets an open SNAP application
        // dated 2024-01-15; 9319002 gets an empty third slot, so it has no application.
        update("INSERT INTO IN_LDS_XML_PAYLOAD (CASE_NUM, LDS_SEQUENCE, PROCESS_FLAG, XML) VALUES (9319001, 0, 'N', ?), (9319002, 0, 'N', ?)",
                String.format(PAYLOAD, "9319001", "9399001",
                        "<application><program>SNAP</program><applicationDate>2024-01-15</applicationDate><status>Open</status></application>"),
                String.format(PAYLOAD, "9319002", "9399002", ""));
        update("INSERT INTO DC_CASES (CASE_NUM, CASE_STATUS_CD, CASE_MODE_CD, OFFICE_NUM) VALUES (9319001, 'AP', 'OG', 102629),"
                + " (9319002, 'AP', 'OG', 102629)");
        update("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, HEAD_OF_HOUSEHOLD_SW, ACTIVE_IN_CASE_SW) VALUES (9319001, 9399001, 'Y', 'Y'),"
                + " (9319002, 9399002, 'Y', 'Y')");
        update("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME, DOB_DT) VALUES (9399001, 'Mo', 'May', '1980-05-05'),"
                + " (9399002, 'Ned', 'Nye', '1981-06-06')");

        // A page size of 10 holds both payloads in one page.
        assertEquals(0, start("CV-LDCON-RUN", "03/31/2024", "pageSize=10", "numberOfPartitions=1"));

        // Y marks the converted payload. X marks the one without an application, which failed its
        // load.
        assertEquals(Arrays.asList("9319001:Y", "9319002:X"),
                rows("SELECT CASE_NUM, PROCESS_FLAG FROM IN_LDS_XML_PAYLOAD WHERE CASE_NUM" + cases + " ORDER BY 1"));
        // Three months before the 2024-01-15 application is 2023-10-15. The expected 2023-10-01
        // shows the begin date is moved to the first of that month. Only 9319001 gets a head of
        // household row.
        assertEquals(Arrays.asList("9319001:9399001:2023-10-01 00:00:00"),
                rows("SELECT CASE_NUM, INDV_ID, HOH_BEGIN_DT FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM" + cases));
        // The payload's SNAP program is stored as FS for the converted individual.
        assertEquals(Arrays.asList("9319001:9399001:FS"), rows("SELECT CASE_NUM, INDV_ID, PROG_CD FROM DC_CASE_PROGRAM_INDV WHERE CASE_NUM" + cases));
    }

    @Test
    public void aClientWithoutLifetimeLimitsGetsNoExtension() throws Exception {
        String cases = " = 9319003";
        clearCases(cases);
        // This table is not in CASE_TABLES and is cleared only here, because only this test reads
        // it.
        update("DELETE FROM TC_EXTENDED_BNFT_DETAILS WHERE CASE_NUM" + cases);
        update("DELETE FROM DC_INDV WHERE INDV_ID BETWEEN 9399003 AND 9399004");
        // Clock rows are keyed by individual, so they are cleared by id like DC_INDV.
        update("DELETE FROM TC_CLOCK_DETAILS WHERE INDV_ID BETWEEN 9399003 AND 9399004");
        // The fragment gives 9399003 an application and lifetime limits, then closes that client
        // and opens 9399004, who has no lifetime limits. The template's closing tag closes
        // 9399004.
        update("INSERT INTO IN_LDS_XML_PAYLOAD (CASE_NUM, LDS_SEQUENCE, PROCESS_FLAG, XML) VALUES (9319003, 0, 'N', ?)",
                String.format(PAYLOAD, "9319003", "9399003",
                        "<application><program>SNAP</program><applicationDate>2024-01-15</applicationDate><status>Open</status></application>"
                                + "<lifetimeLimits><tecsMonthsCount>3</tecsMonthsCount><visionMonthsCount>2</visionMonthsCount>"
                                + "<outOfStateTribalMonthsCount>0</outOfStateTribalMonthsCount><reason>DV</reason><reviewDate>2024-12-31</reviewDate>"
                                + "<startDate>2024-02-01</startDate><verificationCode>CS</verificationCode></lifetimeLimits></client><client><status>"
                                + "<statusCode>0000</statusCode></status><clientID>9399004</clientID>"));
        update("INSERT INTO DC_CASES (CASE_NUM, CASE_STATUS_CD, CASE_MODE_CD, OFFICE_NUM) VALUES (9319003, 'AP', 'OG', 102629)");
        update("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, HEAD_OF_HOUSEHOLD_SW, ACTIVE_IN_CASE_SW) VALUES (9319003, 9399003, 'Y', 'Y'),"
                + " (9319003, 9399004, 'N', 'Y')");
        update("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME, DOB_DT) VALUES (9399003, 'Ida', 'Orr', '1980-01-01'),"
                + " (9399004, 'Jo', 'Orr', '2012-02-02')");

        assertEquals(0, start("CV-LDCON-RUN", "03/31/2024", "pageSize=10", "numberOfPartitions=1"));

        // Only 9399003 appears, with the verification code and the review date as the extension
        // end. DISTINCT folds any repeated rows for that individual into one line.
        assertEquals(Arrays.asList("9399003:CS:2024-12-31 00:00:00"), rows("SELECT DISTINCT INDV_ID, EXTENSION_RSN_VRF, EXTENSION_END_DT"
                + " FROM TC_EXTENDED_BNFT_DETAILS WHERE CASE_NUM" + cases));
    }

    @Test
    public void eachClientsClockCountsAreItsOwn() throws Exception {
        String cases = " = 9319004";
        clearCases(cases);
        update("DELETE FROM DC_INDV WHERE INDV_ID BETWEEN 9399005 AND 9399006");
        update("DELETE FROM TC_CLOCK_DETAILS WHERE INDV_ID BETWEEN 9399005 AND 9399006");
        // 9399005 has 3 TECS months and 2 vision months. 9399006 has only 1 vision month and no
        // TECS count.
        update("INSERT INTO IN_LDS_XML_PAYLOAD (CASE_NUM, LDS_SEQUENCE, PROCESS_FLAG, XML) VALUES (9319004, 0, 'N', ?)",
                String.format(PAYLOAD, "9319004", "9399005",
                        "<application><program>SNAP</program><applicationDate>2024-01-15</applicationDate><status>Open</status></application>"
                                + "<lifetimeLimits><tecsMonthsCount>3</tecsMonthsCount><visionMonthsCount>2</visionMonthsCount></lifetimeLimits>"
                                + "</client><client><status><statusCode>0000</statusCode></status><clientID>9399006</clientID>"
                                + "<lifetimeLimits><visionMonthsCount>1</visionMonthsCount></lifetimeLimits>"));
        update("INSERT INTO DC_CASES (CASE_NUM, CASE_STATUS_CD, CASE_MODE_CD, OFFICE_NUM) VALUES (9319004, 'AP', 'OG', 102629)");
        update("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, HEAD_OF_HOUSEHOLD_SW, ACTIVE_IN_CASE_SW) VALUES (9319004, 9399005, 'Y', 'Y'),"
                + " (9319004, 9399006, 'N', 'Y')");
        update("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME, DOB_DT) VALUES (9399005, 'Kay', 'Poe', '1980-01-01'),"
                + " (9399006, 'Lu', 'Poe', '1982-02-02')");

        assertEquals(0, start("CV-LDCON-RUN", "03/31/2024", "pageSize=10", "numberOfPartitions=1"));

        // The federal counter is each client's own TECS plus vision months: 3 + 2 = 5 for 9399005,
        // and 0 + 1 = 1 for 9399006, whose missing TECS count is stored as 0. If counts leaked
        // between clients, 9399006 would not show 0 and 1.
        assertEquals(Arrays.asList("9399005:3:2:5", "9399006:0:1:1"), rows("SELECT INDV_ID, TECS_MNTH, VISION_MNTH, FEDERRAL_CLOCK_CNTR"
                + " FROM TC_CLOCK_DETAILS WHERE INDV_ID BETWEEN 9399005 AND 9399006 ORDER BY 1"));
    }
}
