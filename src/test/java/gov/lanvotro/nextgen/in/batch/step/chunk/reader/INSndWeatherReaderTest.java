package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.query;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.run;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.update;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun;
import gov.lanvotro.nextgen.in.batch.InAgencyJobRun;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

/**
 * IN-SWTHR-MLY: each case with LIHEAP approved for the heating season (payments beginning in the
 * twelve months up to the season's last day, 5/31) is referred, in its partition, with its head of
 * household's SSN and name and the case's address and county, its fuel type two digits a heat
 * source (natural gas and electric 0204) before its heating cost, and its target group whole (a
 * digit and a count for each category of its members); a case paid from next season is not. The
 * legacy system's referrals are appended, and the legacy file is marked processed: a second run
 * appends them no more. The run's summary is written, so the next month's run refers only the
 * cases acted on since (the Olsens, approved in April).
 */
public class INSndWeatherReaderTest {

    private static final String JOB = "IN-SWTHR-MLY";

    @Test
    public void refersTheLiheapCasesOfTheSeason() throws Exception {
        String[][] cases = { { "2716101", "Smith", "Bismarck", "8", "2023-11-01", "NG", "EC", "2024-03-20" },
                { "2716102", "Jones", "Fargo", "19", "2024-02-01", "PR", null, "2024-03-20" },
                { "2716103", "Brown", "Minot", "51", "2024-06-01", "NG", null, "2024-03-20" },
                { "2716106", "Olsen", "Mandan", "30", "2024-04-01", "NG", null, "2024-04-10" } };
        update("DELETE FROM FW_BATCH_SUMMARY WHERE JOB_ID = ?", JOB);
        for (String[] c : cases) {
            for (String table : new String[] { "ED_ELIGIBILITY", "DC_CASE_PROGRAM", "DC_CASE_INDIVIDUAL", "DC_CASE_ADDRESSES", "DC_LIHEAP" }) {
                update("DELETE FROM " + table + " WHERE CASE_NUM = ?", c[0]);
            }
            update("DELETE FROM DC_INDV WHERE INDV_ID = ?", c[0]);
            update("INSERT INTO ED_ELIGIBILITY (EDG_TRACE_ID, EDG_NUM, CASE_NUM, PROGRAM_CD, CURRENT_ELIG_IND, DELETE_SW, CG_STATUS_CD,"
                    + " PAYMENT_BEG_DT, DI_ACTION_DT) VALUES (?, ?, ?, 'LI', 'A', 'N', 'AP', ?, ?)",
                    c[0], c[0], c[0], java.sql.Date.valueOf(c[4]), java.sql.Date.valueOf(c[7]));
            update("INSERT INTO DC_CASE_PROGRAM (CASE_NUM, PROG_CD, PROG_STATUS_CD, EFF_BEGIN_DT) VALUES (?, 'LI', 'AP', ?)",
                    c[0], java.sql.Date.valueOf(c[7]));
            update("INSERT INTO DC_INDV (INDV_ID, SSN, FIRST_NAME, LAST_NAME, INACTIVE_IND) VALUES (?, ?, 'Pat', ?, 'N')", c[0],
                    "27" + c[0].substring(0, 7), c[1]);
            update("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, HEAD_OF_HOUSEHOLD_SW, ACTIVE_IN_CASE_SW, HIST_NAV_IND)"
                    + " VALUES (?, ?, 'Y', 'Y', 'P')", c[0], c[0]);
            update("INSERT INTO DC_CASE_ADDRESSES (CASE_NUM, ADDR_TYPE_CD, EFF_BEGIN_DT, ADDR_LINE1, ADDR_CITY, ADDR_STATE_CD, ADDR_ZIP5,"
                    + " ADDR_COUNTY_CD, HIST_NAV_IND) VALUES (?, 'PA', DATE '2020-01-01', '1 Main St', ?, 'ND', '58501', ?, 'P')",
                    c[0], c[2], c[3]);
            update("INSERT INTO DC_LIHEAP (CASE_NUM, HIST_NAV_IND, PRIMARY_HEAT_CD, SECONDARY_HEAT, ESTIMATED_COST_HEATING)"
                    + " VALUES (?, 'P', ?, ?, '1200')", c[0], c[5], c[6]);
        }
        // the Smiths' zip code has its four-digit extension, sent after the five digits
        update("UPDATE DC_CASE_ADDRESSES SET ADDR_ZIP4 = '1234' WHERE CASE_NUM = 2716101");
        // the Smiths at the action date: the head 74, a child of 1, an adult of 30 (elderly, aged 0-2, none: 113161)
        update("UPDATE DC_INDV SET DOB_DT = DATE '1950-01-01', DELETE_SW = 'N' WHERE INDV_ID = 2716101");
        for (String[] m : new String[][] { { "2716104", "2023-01-01" }, { "2716105", "1994-01-01" } }) {
            update("DELETE FROM DC_INDV WHERE INDV_ID = ?", m[0]);
            update("INSERT INTO DC_INDV (INDV_ID, DOB_DT, INACTIVE_IND, DELETE_SW) VALUES (?, ?, 'N', 'N')", m[0], java.sql.Date.valueOf(m[1]));
            update("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, ACTIVE_IN_CASE_SW, HIST_NAV_IND) VALUES (2716101, ?, 'Y', 'P')", m[0]);
        }
        File referrals = new File("target/batch-files/in/data/" + JOB + ".WeatherizationDat-03-31-2024.run0");
        referrals.delete();
        InAgencyJobRun.received(JOB, "WeatherizationLgy", "299000001Legacy Ann", "299000002Legacy Bob");

        assertEquals(0, run(JOB));
        List<String> records = Files.readAllLines(referrals.toPath()).stream().filter(line -> line.startsWith("272716"))
                .map(line -> line.substring(0, 9) + "|" + line.substring(9, 49).trim() + "|" + line.substring(109, 129).trim() + "|"
                        + line.substring(140, 143).trim() + "|" + line.substring(155, 163).trim() + "|" + line.substring(177, 189).trim())
                .sorted().collect(Collectors.toList());
        assertEquals("[272716101|Smith Pat|Bismarck|08|113161|02041200, 272716102|Jones Pat|Fargo|19|61|03  1200]", records.toString());
        assertEquals(2, Files.readAllLines(referrals.toPath()).stream().filter(line -> line.contains("Legacy")).count());
        assertEquals("[585011234]", Files.readAllLines(referrals.toPath()).stream().filter(line -> line.startsWith("272716101"))
                .map(line -> line.substring(131, 140)).collect(Collectors.toList()).toString());

        INSndWeatherReader.itrMap.clear(); // each start from the launcher is a new JVM
        File second = new File("target/batch-files/in/data/" + JOB + ".WeatherizationDat-04-30-2024.run0");
        second.delete();
        assertEquals(0, BatchJobTestRun.start(JOB, "04/30/2024"));
        assertEquals("[272716106Olsen]", Files.readAllLines(second.toPath()).stream().map(line -> line.substring(0, 14)).collect(Collectors.toList()).toString());
        assertEquals("[P]", query("SELECT STATUS_CD FROM FW_BATCH_FILE_CONTROL WHERE LOGICAL_FILE_NAME = 'WeatherizationLgy'").toString());
    }
}
