package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.CommonRun;

import java.io.File;

import org.junit.Test;

/**
 * The main prints a new header's first code of result 17 and its code 01, both unset.
 */
public class QCAuditResultHeaderTest {

    @Test
    public void printsTheUnsetCodes() throws Exception {
        assertEquals(0, CommonRun.main(new File("target"), QCAuditResultHeader.class.getName()));
        assertEquals("String value 2 null\nvalue 2 \0\n",
                CommonRun.read(new File("target", QCAuditResultHeader.class.getName() + ".log")));
    }
}
