package gov.lanvotro.nextgen.co.batch.util;

import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.co.batch.CoMainRun;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * CoEnvelopeBatchDriver from its main(): the pending requests of the envelope job's doc ids (those of CO-P0033-MLY)
 * in the day's case range of its run get an envelope each in the envelope file: the case and the
 * notice files it holds.
 */
public class CoEnvelopeBatchDriverTest {

    @Test
    public void eachCaseOfTheRangeGetsItsEnvelope() throws Exception {
        File xml = CoMainRun.folder("CO_TEMP_XML_PATH");
        CoProgramRun.pendingIpvRequest(863100, "2012-10-09", "FS");
        CoProgramRun.pendingIpvRequest(863110, "2012-10-09", "TF");
        update("DELETE FROM CO_PARALLEL_RUN_ATTR WHERE AS_OF_DT = DATE '2012-10-09'");
        update("INSERT INTO CO_PARALLEL_RUN_ATTR (AS_OF_DT, PARALLEL_RUN_ID, ATTR_NAME, ATTR_VALUE) VALUES (DATE '2012-10-09', '1',"
                + " '_parallelRunMINVAL', '8631001'), (DATE '2012-10-09', '1', '_parallelRunMAXVAL', '8631101')");
        CoProgramRun.asOf("CO-ENVLP-DLY", "10/09/2012");

        CoEnvelopeBatchDriver.main(new String[] { "CO-ENVLP-DLY" });

        String envelopes = new String(Files.readAllBytes(new File(xml, "ENVELOPES.xml").toPath()));
        assertTrue(envelopes, envelopes.matches("(?s).*<caseNum>8631001</caseNum>.*"
                + "<corr>NO_NDHCMNN22_Intentional Program Violation Disqualification_8631001_NDHCMNN22_863101_1_10092012.xml</corr>.*"
                + "<caseNum>8631101</caseNum>.*<corr>NO_NDHCMNN22_Intentional Program Violation Disqualification_8631101_NDHCMNN22_863111_1_10092012.xml</corr>.*"));
    }
}
