package gov.lanvotro.nextgen.co.batch.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.co.batch.CoMainRun;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.junit.After;
import org.junit.Test;

/**
 * CoSFTPXMLDriver from its main(): with XML the notice files CO_*.xml go to the composition server's watch
 * folder and the envelope file to its own; with PDF the day's print file goes to the central print
 * facility (the hosts are this machine, where the transfer copies the file).
 */
public class CoSFTPXMLDriverTest {

    @After
    public void forgetBatchDate() throws Exception {
        CoMainRun.forgetBatchDate();
    }

    @Test
    public void noticesEnvelopesAndThePrintFileAreSent() throws Exception {
        File xml = CoMainRun.folder("CO_TEMP_XML_PATH");
        File notices = CoMainRun.folder("CO_OTR_XML_DEST_PATH");
        File envelopes = CoMainRun.folder("CO_ENV_XML_DEST_PATH");
        File merged = CoMainRun.folder("CO_PDF_SRC_PATH");
        File cpf = CoMainRun.folder("CO_PDF_DEST_PATH");
        // the envelope file under the name the settings ship
        String envelopeFile = FwPropertyLoader.getProperties("correspondence").getProperty("ENV_XML_FILE_NAME");
        for (String name : new String[] { "CO_331311_1.xml", "CO_331312_1.xml", envelopeFile, "NO_331313_1.xml" }) {
            new File(xml, name).createNewFile();
        }
        String printFile = "NOTICES_" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "_1.pdf";
        new File(merged, printFile).createNewFile();
        CoMainRun.asOf("CO-SFTPX-DLY", "03/31/2024");

        CoSFTPXMLDriver.main(new String[] { "CO-SFTPX-DLY", "XML" });
        CoSFTPXMLDriver.main(new String[] { "CO-SFTPX-DLY", "PDF" });

        String[] sent = notices.list();
        Arrays.sort(sent);
        assertEquals("[CO_331311_1.xml, CO_331312_1.xml]", Arrays.toString(sent));
        assertEquals("[" + envelopeFile + "]", Arrays.toString(envelopes.list()));
        assertTrue(new File(cpf, printFile).isFile());
    }
}
