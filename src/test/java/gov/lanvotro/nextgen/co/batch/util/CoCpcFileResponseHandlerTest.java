/*
 * Seeds two print-file status rows and one file-control row for the CO-CPCRS-DLY run of
 * 08/17/2009. It then writes a status file whose name lines up with that control row, runs the
 * handler's main() and reads both dates back from the status table. The control row and the file
 * must agree on job id, logical file name, as-of date and run number 1 for the handler to pick the
 * file up.
 */
package gov.lanvotro.nextgen.co.batch.util;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

/**
 * CoCpcFileResponseHandler from its main(): the print vendor's status file of the day (CORcvDlyCPCDat) sets the received
 * date (RCVD) and the print date (RLPR) of the print files it names.
 */
public class CoCpcFileResponseHandlerTest {

    @Test
    public void statusFileSetsReceivedAndPrintDates() throws Exception {
        String first = "1_NX_CO-P0033-MLY.1_CONoticeDat-08-16-2009.1.flt";
        String second = "2_NX_CO-A1605-DLY.1_COAuthRepDat-08-16-2009.1.flt";
        // Deleting before each insert lets the test run again on the same database without
        // tripping over rows from an earlier run.
        update("DELETE FROM FW_BATCH_CPC_FILE_STATUS WHERE FILE_NAME IN (?, ?)", first, second);
        update("INSERT INTO FW_BATCH_CPC_FILE_STATUS (FILE_NAME) VALUES (?), (?)", first, second);
        update("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = 'CO-CPCRS-DLY'");
        update("INSERT INTO FW_BATCH_FILE_CONTROL (JOB_ID, LOGICAL_FILE_NAME, FILE_NAME, AS_OF_DT, RUN_NUM, STATUS_CD) VALUES"
                + " ('CO-CPCRS-DLY', 'CORcvDlyCPCDat', 'CORcvDlyCPCDat', DATE '2009-08-17', 1, 'R')");
        // The name is built from the job id, the logical file name, the as-of date as MM-dd-yyyy
        // and run1, matching the control row's values.
        File file = new File("target/batch-files/co/data/CO-CPCRS-DLY.CORcvDlyCPCDat-08-17-2009.run1");
        file.getParentFile().mkdirs();
        // Each line pads the file name to 100 characters, then gives a status code and a
        // timestamp. The second file gets no RLPR line, so its print date stays null, as the
        // expected row shows.
        Files.write(file.toPath(), Arrays.asList(String.format("%-100s  RCVD  08/17/2009 08:10:00", first),
                String.format("%-100s  RLPR  08/17/2009 13:45:30", first), String.format("%-100s  RCVD  08/17/2009 09:00:00", second)));
        CoProgramRun.asOf("CO-CPCRS-DLY", "08/17/2009");

        CoCpcFileResponseHandler.main(new String[] { "CO-CPCRS-DLY" });

        assertEquals(Arrays.asList(first + ":2009-08-17 08:10:00:2009-08-17 13:45:30", second + ":2009-08-17 09:00:00:null"),
                rows("SELECT FILE_NAME, FILE_RECEIVED_DT, FILE_PRINT_DT FROM FW_BATCH_CPC_FILE_STATUS WHERE FILE_NAME IN (?, ?) ORDER BY 1",
                        first, second));
    }
}
