/*
 * Runs the weekly TOP update job on seeded triggers and checks three things: trigger flags,
 * IN_TOP_WEEKLY_UPDATE rows and the fixed-position records and trailer of the update file. One
 * test also checks the report workbook. Each test seeds claims with topClaim, adjusts the claim or
 * its recovery, and inserts one unprocessed trigger per claim keyed by the claim number. The
 * @Before step clears the job's file control and exception rows, so every test writes run0 files
 * and counts only its own exceptions.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.query;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.run;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.topClaim;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.update;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.Test;

/**
 * IN-SDTPU-WLY: each new-debt trigger (TOP10) of the week becomes an insert debt record with the
 * claim's recovery amount and an update address record, is kept as a weekly-update row and is
 * closed; a TOP70 trigger adds a debt never sent and updates one sent before; a trigger its
 * handler refuses sends nothing.
 */
public class InTopSendWriterBatchletTest {

    private static final String JOB = "IN-SDTPU-WLY";

    /** Each run is the day's first (run0) and its exceptions its own. */
    @Before
    public void firstRunOfTheDay() throws Exception {
        // Without these deletions a second run on the same day would not write run0, and the
        // refusal test's exception count would include earlier runs.
        update("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = ?", JOB);
        update("DELETE FROM FW_BATCH_EXCEPTIONS WHERE JOB_ID = ?", JOB);
    }

    @Test
    public void sendsTheNewDebtsOfTheWeek() throws Exception {
        for (long claim = 2712001; claim <= 2712002; claim++) {
            topClaim(claim, "500", claim == 2712001 ? "Smith" : "Jones");
            // Recovery transaction RA sets the amount each debt should be sent with: 10.10 for
            // 2712001 and 20.20 for 2712002.
            update("UPDATE BV_CLAIM_RECOVERY SET TRANSACTION_CD = 'RA', TRANSACTION_AMT = ? WHERE CLAIM_ID = ?",
                    claim == 2712001 ? "10.10" : "20.20", claim);
            update("DELETE FROM IN_TRIGGER_TABLE WHERE KEY_SEQ_NUM = ?", claim);
            update("DELETE FROM IN_TOP_WEEKLY_UPDATE WHERE DEBT_NUMBER = ?", claim);
            // Each TOP10 trigger starts unprocessed with flag N and is tied to its claim by the
            // same number.
            update("INSERT INTO IN_TRIGGER_TABLE (KEY_SEQ_NUM, TRIGGER_CD, CASE_NUM, INDV_ID, PROCESS_FLAG, BEGIN_DT, CLAIM_ID)"
                    + " VALUES (?, 'TOP10', ?, ?, 'N', DATE '2024-03-25', ?)", claim, claim, claim, String.valueOf(claim));
        }
        File updates = new File("target/batch-files/in/data/" + JOB + ".TOPWeeklyUpdateDat-03-31-2024.run0");
        updates.delete();

        assertEquals(0, run(JOB));
        assertEquals("[2712001|Y, 2712002|Y]",
                query("SELECT KEY_SEQ_NUM, PROCESS_FLAG FROM IN_TRIGGER_TABLE WHERE KEY_SEQ_NUM IN (2712001, 2712002) ORDER BY 1").toString());
        assertEquals("[2712001|I|1010, 2712002|I|2020]", query("SELECT DEBT_NUMBER, ACTION, INITIAL_DELINQUENT_DEBT_AMOUNT"
                + " FROM IN_TOP_WEEKLY_UPDATE WHERE DEBT_NUMBER IN (2712001, 2712002) ORDER BY 1").toString());
        List<String> lines = Files.readAllLines(updates.toPath());
        // Character 35 is the record type, 1 for a debt record, which leaves out each claim's
        // type-2 address record. Characters 12 to 19 give the claim and 134 to 146 the amount over
        // 12 digits.
        List<String> debts = lines.stream().filter(line -> line.startsWith("28ND        271200")
                && line.charAt(35) == '1').map(line -> line.substring(12, 19) + "|" + line.substring(134, 146)).collect(Collectors.toList());
        assertEquals("[2712001|000000001010, 2712002|000000002020]", debts.toString());
        // the trailer's amount is the records' sum in cents, as theirs are
        assertEquals("TOP 0000000400000000003030", lines.get(lines.size() - 1).substring(0, 26));
    }

    @Test
    public void top70AddsADebtNeverSentAndUpdatesOneSentBefore() throws Exception {
        for (long claim = 2712011; claim <= 2712012; claim++) {
            topClaim(claim, "700", "Evans");
            // The overpayment of 700 is the amount a newly added debt carries, 70000 in cents.
            update("UPDATE BV_CLAIM SET OVERPAY_AMT = 700 WHERE CLAIM_ID = ?", claim);
            update("DELETE FROM IN_TRIGGER_TABLE WHERE KEY_SEQ_NUM = ?", claim);
            update("DELETE FROM IN_TOP_WEEKLY_UPDATE WHERE DEBT_NUMBER = ?", claim);
            update("INSERT INTO IN_TRIGGER_TABLE (KEY_SEQ_NUM, TRIGGER_CD, CASE_NUM, INDV_ID, PROCESS_FLAG, BEGIN_DT, CLAIM_ID)"
                    + " VALUES (?, 'TOP70', ?, ?, 'N', DATE '2024-03-27', ?)", claim, claim, claim, String.valueOf(claim));
        }
        // This earlier type-1 row with action A marks 2712012 as already sent.
        update("INSERT INTO IN_TOP_WEEKLY_UPDATE (DEBT_NUMBER, ACTION, RECORD_TYPE, CREATE_DT) VALUES (2712012, 'A', '1', DATE '2024-02-01')");

        assertEquals(0, run(JOB));
        assertEquals("[2712011|Y, 2712012|Y]",
                query("SELECT KEY_SEQ_NUM, PROCESS_FLAG FROM IN_TRIGGER_TABLE WHERE KEY_SEQ_NUM IN (2712011, 2712012) ORDER BY 1").toString());
        // Restricting CREATE_DT to the run's day leaves out the seeded earlier row. The debt sent
        // before is updated with amount 0 rather than added again.
        assertEquals("[2712011|A|70000, 2712012|U|0]", query("SELECT DEBT_NUMBER, ACTION, INITIAL_DELINQUENT_DEBT_AMOUNT"
                + " FROM IN_TOP_WEEKLY_UPDATE WHERE DEBT_NUMBER IN (2712011, 2712012) AND CREATE_DT = DATE '2024-03-31' ORDER BY 1").toString());
    }

    @Test
    public void aRefusedTriggerSendsNothing() throws Exception {
        for (long claim = 2712021; claim <= 2712023; claim++) {
            topClaim(claim, "500", "Dunn");
            update("UPDATE BV_CLAIM_RECOVERY SET TRANSACTION_CD = 'RA', TRANSACTION_AMT = 500 WHERE CLAIM_ID = ?", claim);
            update("DELETE FROM IN_TRIGGER_TABLE WHERE KEY_SEQ_NUM = ?", claim);
            update("DELETE FROM IN_TOP_WEEKLY_UPDATE WHERE DEBT_NUMBER = ?", claim);
            // The array picks TOP10, TOP60 and TOP80 for the three claims in order.
            update("INSERT INTO IN_TRIGGER_TABLE (KEY_SEQ_NUM, TRIGGER_CD, CASE_NUM, INDV_ID, PROCESS_FLAG, BEGIN_DT, CLAIM_ID)"
                    + " VALUES (?, ?, ?, ?, 'N', DATE '2024-03-28', ?)", claim, new String[] {"TOP10", "TOP60", "TOP80"}[(int) (claim - 2712021)],
                    claim, claim, String.valueOf(claim));
        }
        // TOP60 of a claim that is not delinquent, TOP80 of a claim not active at TOP: both refused
        update("UPDATE BV_CLAIM SET DELINQUENCY_TYPE_SW = 'N' WHERE CLAIM_ID = '2712022'");
        File updates = new File("target/batch-files/in/data/" + JOB + ".TOPWeeklyUpdateDat-03-31-2024.run0");
        File report = new File("target/batch-files/in/report/" + JOB + ".TOPWeeklyUpdateRpt-03-31-2024.run0");
        updates.delete();
        report.delete();

        assertEquals(0, run(JOB));
        assertEquals("[2712021|Y, 2712022|X, 2712023|X]",
                query("SELECT KEY_SEQ_NUM, PROCESS_FLAG FROM IN_TRIGGER_TABLE WHERE KEY_SEQ_NUM BETWEEN 2712021 AND 2712023 ORDER BY 1").toString());
        // Each refused trigger is flagged X and logs one batch exception, two in all.
        assertEquals(2, query("SELECT 1 FROM FW_BATCH_EXCEPTIONS WHERE JOB_ID = ?", JOB).size());
        assertEquals("[2712021|I]", query("SELECT DEBT_NUMBER, ACTION FROM IN_TOP_WEEKLY_UPDATE WHERE DEBT_NUMBER BETWEEN 2712021 AND 2712023")
                .toString());
        List<String> lines = Files.readAllLines(updates.toPath());
        // Character 32 is the action and 35 the record type. The one accepted TOP10 claim yields
        // an insert debt record and an update address record; the refused two yield nothing.
        assertEquals("[2712021|I|1, 2712021|U|2]", lines.stream().filter(line -> line.startsWith("28ND"))
                .map(line -> line.substring(12, 19) + "|" + line.charAt(32) + "|" + line.charAt(35)).collect(Collectors.toList()).toString());
        // The trailer count of 2 matches the two records above.
        assertEquals("TOP 00000002", lines.get(lines.size() - 1).substring(0, 12));
        List<String> rows = new ArrayList<String>();
        // Columns 5 and 6 of the first sheet hold the debt number and action text. After the
        // header, only the accepted debt is listed.
        try (XSSFWorkbook workbook = new XSSFWorkbook(new FileInputStream(report))) {
            for (Row row : workbook.getSheetAt(0)) {
                rows.add(row.getCell(5).getStringCellValue() + "|" + row.getCell(6).getStringCellValue());
            }
        }
        assertEquals("[Debt Number|Action Code, 2712021|Adjustment to increase debt balance]", rows.toString());
    }
}
