/*
 * Runs the CaseLoadStatistics job for employees 901 and 902 and checks the FW_USER_CASE_STAT rows
 * it writes. A run without a job id exits 1 and writes none of them.
 */
package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.CommonRun;

import java.io.File;

import org.junit.Test;

/**
 * Each FIS or RSS worker's counts of cases and applications of the day, by the job's own start.
 */
public class CaseLoadStatisticsTest {

    /**
     * Ordering by EMP_ID and TYPE_CD keeps the toString of the rows stable, so a plain string
     * comparison works.
     */
    private static final String STATS = "SELECT EMP_ID, LOC_ID, TYPE_CD, TYPE_CD_VALUE FROM FW_USER_CASE_STAT"
            + " WHERE EMP_ID IN (901, 902) ORDER BY EMP_ID, TYPE_CD";

    @Test
    public void countsEachWorkersCasesAndApplications() throws Exception {
        CommonRun.sql("CaseLoadStatistics");
        assertEquals(0, CommonRun.main(new File("."), CaseLoadStatistics.class.getName(), "SE-CLSTA-DLY"));
        // Expects rows for both workers at location 55: 901 with CC 2, NC 1 and PI 1, and 902 with
        // AR 2.
        assertEquals("[901:55:CC:2, 901:55:NC:1, 901:55:PI:1, 902:55:AR:2]", CommonRun.rows(STATS).toString());
    }

    @Test
    public void withoutJobIdNothingIsCounted() throws Exception {
        CommonRun.sql("CaseLoadStatistics");
        assertEquals(1, CommonRun.main(new File("."), CaseLoadStatistics.class.getName()));
        // "[]" shows that no statistics row exists for either worker after the refused run.
        assertEquals("[]", CommonRun.rows(STATS).toString());
    }
}
