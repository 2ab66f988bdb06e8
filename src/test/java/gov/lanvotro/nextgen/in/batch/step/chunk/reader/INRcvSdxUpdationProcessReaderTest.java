package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.query;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.receive;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.line;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.run;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.update;
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

/**
 * SDXUPD: after the header (month and year at 20-23), each SDX record of the text file is stored
 * with the individual of its SSN and its payment entries, and written to the job's filePath; a
 * record with SDX in its first four characters (0SDX) is left out. The file read to the end is
 * marked processed, so a second run finds no file to read and fails, as without its file.
 */
public class INRcvSdxUpdationProcessReaderTest {

    private static final String JOB = "SDXUPD";

    /** The job's output file under target (its BATCH_FW_JOB_PARAM row names batch-files/sd/data). */
    private static final String OUT = "filePath=target/batch-files/sd/data/SDXUPD.SdxUpdationOutDat";

    /** The file the last step marks processed, as the job's BATCH_FW_JOB_PARAM row names it. */
    private static final String LOGICAL = "logicalFileName=SdxUpdationDat";

    private static final String STORED = "SELECT COUNT(*) FROM IN_SDX WHERE SSN IN (272100001, 272100002, 272100003)";

    private static final String FILE_STATUS = "SELECT STATUS_CD FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = 'SDXUPD'";

    @Test
    public void storesTheSdxRecordsOfTheFileOnceAndFailsWithoutIt() throws Exception {
        update("DELETE FROM DC_INDV WHERE INDV_ID = 2721001 OR SSN IN (272100001, 272100002)");
        update("INSERT INTO DC_INDV (INDV_ID, SSN, FIRST_NAME, LAST_NAME, INACTIVE_IND) VALUES (2721001, 272100001, 'Pat', 'Smith', 'N')");
        update("DELETE FROM IN_SDX_PAYMENT WHERE SDX_SEQ_NUM IN (SELECT SDX_SEQ_NUM FROM IN_SDX WHERE SSN IN (272100001, 272100002))");
        update("DELETE FROM IN_SDX WHERE SSN IN (272100001, 272100002)");
        String dates = "01152024010120240201202403012024";
        receive(JOB, "SdxUpdationDat", line(24, 0, "SDXUPDATION", 20, "0324"),
                line(853, 0, "0853", 4, "272100001", 13, "A", 14, dates, 46, "00007500000750000075000007500000750", 90, "C01"),
                line(853, 0, "0853", 4, "272100002", 13, "B", 14, dates, 46, "00008120000812000081200008120000812", 90, "N01"),
                line(853, 0, "0SDX", 4, "272100003", 13, "A", 14, dates, 46, "00009000000900000090000009000000900", 90, "C01")).deleteOnExit();

        assertEquals(0, run(JOB, OUT, LOGICAL));
        assertEquals("[272100001|2721001|A|750|C01, 272100002|0|B|812|N01]",
                query("SELECT S.SSN, S.INDV_ID, S.MEDICARE_TEST_IND, S.SSI_MLY_ASSIT_AMT, P.PAYMENT_STATUS_CD FROM IN_SDX S"
                        + " JOIN IN_SDX_PAYMENT P ON P.SDX_SEQ_NUM = S.SDX_SEQ_NUM WHERE S.SSN IN (272100001, 272100002)"
                        + " AND P.PAYMENT_STATUS_CD <> '' ORDER BY S.SSN").toString());
        assertEquals("[2]", query(STORED).toString());
        assertEquals(2, Files.readAllLines(Paths.get("target/batch-files/sd/data/SDXUPD.SdxUpdationOutDat")).size());

        assertEquals("[P]", query(FILE_STATUS).toString());

        assertEquals(2, run(JOB, OUT, LOGICAL));
        assertEquals("[2]", query(STORED).toString());

        update("UPDATE FW_BATCH_FILE_CONTROL SET STATUS_CD = 'R' WHERE JOB_ID = 'SDXUPD'");
        Files.delete(Paths.get("target/batch-files/sd/data/SDXUPD.SdxUpdationDat-03-31-2024.run1"));
        assertEquals(2, run(JOB, OUT, LOGICAL));
        assertEquals("[R]", query(FILE_STATUS).toString());
    }
}
