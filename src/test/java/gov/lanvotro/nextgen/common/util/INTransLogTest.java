package gov.lanvotro.nextgen.common.util;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.CommonRun;

import java.io.File;

import org.junit.Test;

/**
 * The SDX transaction-log test file c:/Jsample/Tiers/Sdx/Trans/SDX_TRANS.txt (a folder under the
 * working folder here) written, then read back; read without the file, the program ends with 1.
 */
public class INTransLogTest {

    @Test
    public void writesThenReadsTheTransactionLog() throws Exception {
        File folder = new File("target/trans-log");
        File log = new File(folder, "c:/Jsample/Tiers/Sdx/Trans/SDX_TRANS.txt");
        log.getParentFile().mkdirs();
        log.delete();
        assertEquals(0, CommonRun.main(folder, INTransLog.class.getName()));
        assertEquals("1001 TRANS_BEGIN_HERE\n1001 TAG_DATA_SSN=43292021\n1001 TAG_DATA_DOB=01/01/2001\n1001 TRANS_END_HERE\n",
                CommonRun.read(log));
        assertEquals(0, CommonRun.main(folder, INTransLog.class.getName(), "READ"));
    }

    @Test
    public void readingAMissingLogEndsWithOne() throws Exception {
        assertEquals(1, CommonRun.main(new File("target/trans-log-none"), INTransLog.class.getName(), "read"));
    }
}
