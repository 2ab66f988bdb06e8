/*
 * Runs the parallel print driver as its main() would: it opens the driver through the test
 * helpers, calls processBatch() and closes it, so the JVM does not exit. The first test seeds two
 * pending IPV requests and a case range for parallel run 2 on one day. It then checks that only
 * the request inside the range got a notice file. The second test puts a local HTTP endpoint in
 * place of the composition service, points the WSDL property at it and records the nonce and
 * created time of each posted notice.
 */
package gov.lanvotro.nextgen.co.batch.util;

import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.co.batch.CoMainRun;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import standins.StandIns;

/**
 * CoBatchDriver (its main() leaves the JVM, so the test makes the calls main() makes): parallel run 2 of the
 * print run takes the pending requests of the job's doc ids whose case lies in the range the parallel-run
 * pre-process gave it for the day, and leaves the others; each notice goes to the composition server with a
 * security header of its own (nonce and time).
 */
public class CoBatchDriverTest {

    @Test
    public void parallelRunTakesTheCasesOfItsRange() throws Exception {
        StandIns standIns = CoProgramRun.composition("CO_TEMP_XML_PATH");
        try {
            File xml = new File(FwPropertyLoader.getProperties("correspondence").getProperty("CO_TEMP_XML_PATH"));
            CoProgramRun.pendingIpvRequest(863010, "2014-02-03", "FS");
            CoProgramRun.pendingIpvRequest(863020, "2014-02-03", "TF");
            // Clears the day's range rows first, so a rerun does not add a second minimum or
            // maximum for the same date.
            update("DELETE FROM CO_PARALLEL_RUN_ATTR WHERE AS_OF_DT = DATE '2014-02-03'");
            // Run 2 owns cases 8630101 through 8630199 on this day. The first request's case falls
            // inside that range. The second request's case, 8630201 as the absent file name shows,
            // lies above the maximum.
            update("INSERT INTO CO_PARALLEL_RUN_ATTR (AS_OF_DT, PARALLEL_RUN_ID, ATTR_NAME, ATTR_VALUE) VALUES (DATE '2014-02-03', '2',"
                    + " '_parallelRunMINVAL', '8630101'), (DATE '2014-02-03', '2', '_parallelRunMAXVAL', '8630199')");
            CoProgramRun.asOf("CO-GENPL-DLY", "02/03/2014", "N", "PQ1");

            // The second argument is the parallel run id, which must match the PARALLEL_RUN_ID of
            // the seeded range rows.
            CoBatchDriver program = CoProgramRun.open(new CoBatchDriver(), "CO-GENPL-DLY", "2");
            assertEquals(0, program.processBatch());
            CoMainRun.close(program);

            assertTrue(CoProgramRun.ipvNotice(xml, 863010, "02032014").contains("<program>SNAP</program>"));
            // The out-of-range request yields no notice file in this run.
            assertFalse(new File(xml, "NO_NDHCMNN22_Intentional Program Violation Disqualification_8630201_NDHCMNN22_863021_1_02032014.xml").exists());
        } finally {
            standIns.stop();
        }
    }

    @Test
    public void eachNoticeCarriesItsOwnSecurityHeader() throws Exception {
        List<String> headers = new ArrayList<>();
        // Port 0 lets the system pick a free port, which is read back below to build the WSDL
        // address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/opus", exchange -> {
            // Pulls the nonce text and the created time out of the SOAP security header of each
            // posted body.
            Matcher m = Pattern.compile("<wsse:Nonce[^>]*>([^<]*)</wsse:Nonce><wsu:Created>([^<]*)<")
                    .matcher(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
            // A body without the header is recorded as none, so two such bodies would compare
            // equal and fail the check below.
            headers.add(m.find() ? m.group(1) + " " + m.group(2) : "none");
            // A length of -1 sends 200 with no body, and close() ends the exchange so the driver's
            // call returns.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        CoMainRun.folder("CO_TEMP_XML_PATH");
        // Points the driver's composition calls at the local server.
        FwPropertyLoader.getProperties("correspondence").setProperty("CO_WSDL_PATH",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/opus?WSDL");
        try {
            CoProgramRun.pendingIpvRequest(863030, "2014-02-04", "FS");
            CoProgramRun.pendingIpvRequest(863040, "2014-02-04", "TF");
            update("DELETE FROM CO_PARALLEL_RUN_ATTR WHERE AS_OF_DT = DATE '2014-02-04'");
            // Run 1's range, 8630301 to 8630499, is wide enough for both requests, so two posts
            // are expected.
            update("INSERT INTO CO_PARALLEL_RUN_ATTR (AS_OF_DT, PARALLEL_RUN_ID, ATTR_NAME, ATTR_VALUE) VALUES (DATE '2014-02-04', '1',"
                    + " '_parallelRunMINVAL', '8630301'), (DATE '2014-02-04', '1', '_parallelRunMAXVAL', '8630499')");
            CoProgramRun.asOf("CO-GENPL-DLY", "02/04/2014", "N", "PQ1");

            CoBatchDriver program = CoProgramRun.open(new CoBatchDriver(), "CO-GENPL-DLY", "1");
            assertEquals(0, program.processBatch());
            CoMainRun.close(program);

            assertEquals(2, headers.size());
            // The two headers must differ, and the first must not carry the 2014 as-of date in its
            // created time.
            assertFalse(headers.toString(), headers.get(0).equals(headers.get(1)) || headers.get(0).contains("2014-"));
        } finally {
            server.stop(0);
        }
    }
}
