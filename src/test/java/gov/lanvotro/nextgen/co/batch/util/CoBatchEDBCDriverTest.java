package gov.lanvotro.nextgen.co.batch.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.co.batch.CoMainRun;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.io.File;

import org.junit.Test;

import standins.StandIns;

/**
 * P-CO-02 (its main() leaves the JVM, so the test makes the calls main() makes): the pending requests
 * of the doc ids given as the job's first parameter get their notices.
 */
public class CoBatchEDBCDriverTest {

    @Test
    public void requestsOfTheGivenDocIdsGetTheirNotices() throws Exception {
        StandIns standIns = CoProgramRun.composition("CO_TEMP_XML_PATH");
        try {
            File xml = new File(FwPropertyLoader.getProperties("correspondence").getProperty("CO_TEMP_XML_PATH"));
            CoProgramRun.pendingIpvRequest(863030, "2013-06-04", "CD");
            CoProgramRun.pendingIpvRequest(863040, "2013-06-04", "TF");
            CoProgramRun.asOf("CO-EDBCP-DLY", "06/04/2013", "NDHCMNN22", "PQ1");

            CoBatchEDBCDriver program = CoProgramRun.open(new CoBatchEDBCDriver(), "CO-EDBCP-DLY", "1");
            assertEquals(0, program.processBatch());
            CoMainRun.close(program);

            assertTrue(CoProgramRun.ipvNotice(xml, 863030, "06042013").contains("<program>CCAP</program>"));
            assertTrue(CoProgramRun.ipvNotice(xml, 863040, "06042013").contains("<program>TANF</program>"));
        } finally {
            standIns.stop();
        }
    }
}
