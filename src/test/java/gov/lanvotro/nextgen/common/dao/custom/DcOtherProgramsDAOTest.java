/*
 * Checks that the other programs count finder, given an array of individual ids, answers with a
 * single row whose history sequence field holds the count.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.DcOtherProgramsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcOtherProgramsCollection;

import org.junit.Test;

/**
 * The count of other program rows of a case's individuals (DcOtherProgramsDAO.findIndividualsCount), returned in
 * the history sequence field.
 */
public class DcOtherProgramsDAOTest {

    @Test
    public void theCountComesBackInTheHistorySequence() throws Exception {
        sql("DELETE FROM DC_OTHER_PROGRAMS WHERE INDV_ID IN (3859011, 3859012, 3859013)");
        // The listed individuals 3859011 and 3859012 own four rows here, but only 3 are counted,
        // so one of those four is left out. 3859013 is not listed at all.
        sql("INSERT INTO DC_OTHER_PROGRAMS (INDV_ID, SEQUENCE_NUM, HIST_NAV_IND) VALUES (3859011, 1, 'P'),"
                + " (3859011, 2, 'S'), (3859012, 1, 'P'), (3859012, 2, 'H'), (3859013, 1, 'P')");

        DcOtherProgramsCargo[] rows = (DcOtherProgramsCargo[]) new DcOtherProgramsCollection()
                .select("findIndividualsCount", (Object) new long[] { 3859011L, 3859012L });

        assertEquals(1, rows.length);
        assertEquals(3L, rows[0].getHistorySeq());
    }
}
