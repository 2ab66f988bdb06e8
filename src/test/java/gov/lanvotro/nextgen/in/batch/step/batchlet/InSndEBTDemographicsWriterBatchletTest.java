/*
 * Runs the daily demographics-send job on two seeded payees and checks the switch and
 * reserved-for-state field of each send row, then the fixed-position sequence, name and city of
 * each file record. Every seeded table is cleared of the test's keys first so the test can rerun.
 * The send file is deleted before the run so only its fresh lines are read.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.query;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.run;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.update;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

/**
 * IN-SEBTD-DLY: the payee of each new issuance becomes a demographic record of the send file (name,
 * address of the case, reserved-for-state field from the benefit type and payment month) and a
 * demographic-send row, and the issuance is marked D.
 */
public class InSndEBTDemographicsWriterBatchletTest {

    private static final String JOB = "IN-SEBTD-DLY";

    @Test
    public void sendsThePayeesOfTheNewIssuances() throws Exception {
        // Each row holds the sequence, payee first and last name, benefit type and city. The
        // sequence also serves as EDG, benefit, case and individual number, so every table links
        // by one key.
        String[][] people = { { "2707001", "Anna", "Smith", "RG", "Bismarck" }, { "2707002", "Bob", "Jones", "IM", "Fargo" } };
        for (String[] p : people) {
            update("DELETE FROM BI_FS_DETAIL WHERE REQ_SEQ = ?", p[0]);
            update("DELETE FROM BI_PAYEE_DETAIL WHERE EDG_NUM = ?", p[0]);
            update("DELETE FROM DC_INDV WHERE INDV_ID = ?", p[0]);
            update("DELETE FROM DC_CASE_ADDRESSES WHERE CASE_NUM = ?", p[0]);
            update("DELETE FROM IN_EBT_DEMO_SEND WHERE BI_SEQ_NUM = ?", p[0]);
            // Switch N marks the issuance as new, so the job picks it up and should set it to D.
            update("INSERT INTO BI_FS_DETAIL (EDG_NUM, BENEFIT_NUM, CASE_NUM, REQ_SEQ, STATUS_CD, PROCESS_SW, PAYMENT_BEGIN_DT,"
                    + " BENEFIT_TYPE_CD, ARCHIVE_DT) VALUES (?, ?, ?, ?, 'IS', 'N', DATE '2024-03-01', ?, DATE '2099-12-31')",
                    p[0], p[0], p[0], p[0], p[3]);
            update("INSERT INTO BI_PAYEE_DETAIL (EDG_NUM, BENEFIT_NUM, INDV_ID, CASE_NUM, PAYEE_FIRST_NAME, PAYEE_LAST_NAME, ARCHIVE_DT)"
                    + " VALUES (?, ?, ?, ?, ?, ?, DATE '2099-12-31')", p[0], p[0], p[0], p[0], p[1], p[2]);
            update("INSERT INTO DC_INDV (INDV_ID, SSN, FIRST_NAME, LAST_NAME, DOB_DT) VALUES (?, ?, ?, ?, DATE '1980-02-03')",
                    p[0], "11" + p[0], p[1], p[2]);
            // One mailing address of type MA per case supplies the city that must appear in the
            // record.
            update("INSERT INTO DC_CASE_ADDRESSES (CASE_NUM, ADDR_TYPE_CD, EFF_BEGIN_DT, ADDR_LINE1, ADDR_CITY, ADDR_STATE_CD,"
                    + " ADDR_ZIP5, ADDR_COUNTY_CD) VALUES (?, 'MA', DATE '2020-01-01', '1 Main St', ?, 'ND', '58501', '08')", p[0], p[4]);
        }
        File sendFile = new File("target/batch-files/in/data/" + JOB + ".EBTDemoSendDat-03-31-2024.run0");
        sendFile.delete();

        assertEquals(0, run(JOB));
        // The expected first character of the reserved-for-state field is R for benefit type RG
        // and D for type IM.
        assertEquals("[2707001|D|R, 2707002|D|D]", query("SELECT B.REQ_SEQ, B.PROCESS_SW, SUBSTR(S.RESERVED_FOR_STATE, 1, 1)"
                + " FROM BI_FS_DETAIL B, IN_EBT_DEMO_SEND S WHERE S.BI_SEQ_NUM = B.REQ_SEQ AND B.REQ_SEQ IN (2707001, 2707002)"
                + " ORDER BY 1").toString());
        // Characters 4 to 18 hold the sequence. Characters 38 to 79 hold the name, with its
        // padding collapsed to single spaces. Characters 149 to 169 hold the city. Each appears as
        // the job upper-cases it, so Anna Smith becomes ANNA SMITH.
        List<String> records = Files.readAllLines(sendFile.toPath()).stream().filter(line -> line.contains("0000000270700"))
                .map(line -> line.substring(4, 18) + "|" + line.substring(38, 79).replaceAll(" +", " ") + "|"
                        + line.substring(149, 169).trim())
                .collect(Collectors.toList());
        assertEquals("[00000002707001|ANNA SMITH |BISMARCK, 00000002707002|BOB JONES |FARGO]", records.toString());
    }
}
