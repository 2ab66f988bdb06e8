package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.CommonRun;

import java.io.File;

import org.junit.Test;

/**
 * The monthly Food Stamp control number advanced once a month by the job's own start.
 */
public class BiFSParellelPreProcessTest {

    @Test
    public void advancesTheMonthlyNumberOnceAMonth() throws Exception {
        CommonRun.sql("BiFSParellelPreProcess");
        String job = BiFSParellelPreProcess.class.getName();
        assertEquals(0, CommonRun.main(new File("."), job, "BI-FSPLL-MLY"));
        assertEquals("[MC:500, MF:102]", CommonRun.rows("SELECT CONTROL_TYPE, CONTROL_NUM_N FROM BI_CONTROL_NUMBER"
                + " WHERE CONTROL_TYPE IN ('MF', 'MC') ORDER BY 1").toString());
        // a second run in the month is refused and leaves the number
        assertEquals(1, CommonRun.main(new File("."), job, "BI-FSPLL-MLY"));
        assertEquals("[102]", CommonRun.rows("SELECT CONTROL_NUM_N FROM BI_CONTROL_NUMBER WHERE CONTROL_TYPE = 'MF'").toString());
    }
}
