/*
 * Runs the QcCaseReading batch as a main with job id QC-FSPAP-MLY after loading SQL fixtures, then
 * reads the universe rows it wrote, joined to their seed. Each row is checked as case, EDG trace
 * id, group size, worker last name, region, case head last name, whether a review number was set,
 * universe type and the seed's maximum review number. The second test adds a fixture under which
 * one case has no details, and expects that case to be left out, the seed maximum to drop to 1 and
 * a batch exception to be logged for the latest run.
 */
package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.CommonRun;

import java.io.File;
import java.util.List;

import org.junit.Test;

/**
 * The month's QC case-reading universe (a seed, and per EDG run in the month its newest run
 * with its case, office, region, worker and case head), by the job's own start.
 */
public class QcCaseReadingTest {

    /**
     * Rows are limited to the three fixture cases and ordered by case number so the joined string
     * is stable; REVIEW_NUM > 0 comes out as 1 when a review number is set.
     */
    private static final String UNIVERSE = "SELECT U.CASE_NUM, U.EDG_TRACE_ID, U.CG_SIZE, U.EMP_LAST_NAME, U.REGION_CD,"
            + " U.CASE_HEAD_LAST_NAME, U.REVIEW_NUM > 0, S.UNIVERSE_TYPE, S.MAX_REVIEW_NUM FROM QC_UNIVERSE U, QC_UNIVERSE_SEED S"
            + " WHERE U.SEQ_NUM = S.SEQ_NUM AND U.CASE_NUM IN (9301, 9302, 9303) ORDER BY U.CASE_NUM";

    @Test
    public void extractsTheMonthsEligibilityRuns() throws Exception {
        CommonRun.sql("QcCaseReading");
        // 0 is the exit status expected from a run that completes.
        assertEquals(0, CommonRun.main(new File("."), QcCaseReading.class.getName(), "QC-FSPAP-MLY"));
        assertEquals("[9301:930112:3:DAHL:03:VIK:1:PAP:2, 9302:930211:1:NESS:03:LIE:1:PAP:2]",
                CommonRun.rows(UNIVERSE).toString());
    }

    @Test
    public void caseWithoutDetailsIsLeftOutAndReported() throws Exception {
        CommonRun.sql("QcCaseReading");
        CommonRun.sql("QcCaseReadingWithoutCase");
        assertEquals(0, CommonRun.main(new File("."), QcCaseReading.class.getName(), "QC-FSPAP-MLY"));
        // Case 9302 is gone, and the seed's maximum review number follows the one remaining row.
        assertEquals("[9301:930112:3:DAHL:03:VIK:1:PAP:1]", CommonRun.rows(UNIVERSE).toString());
        // The newest run of the job is taken as the highest RUN_NUM in the run control table, so
        // warnings from earlier runs are not counted.
        List<String> warnings = CommonRun.rows("SELECT EXCEPTION_DETAIL FROM FW_BATCH_EXCEPTIONS WHERE JOB_ID = 'QC-FSPAP-MLY'"
                + " AND RUN_NUM = (SELECT MAX(RUN_NUM) FROM FW_BATCH_RUN_CONTROL WHERE JOB_ID = 'QC-FSPAP-MLY')");
        assertEquals("[Exception occured in extractCaseDetails() while processing EDG_NUM: 93021"
                + " Error :No record found in VRpCaseDetails]", warnings.toString());
    }
}
