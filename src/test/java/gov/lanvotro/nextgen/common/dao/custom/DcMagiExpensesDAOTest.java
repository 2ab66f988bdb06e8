/*
 * Checks that the count finder, given an array of individual ids, returns a single row carrying
 * the count in its history sequence field.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.DcMagiExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcMagiExpensesCollection;

import org.junit.Test;

/**
 * The count of MAGI expense rows of a case's individuals (DcMagiExpensesDAO.findIndividualsCount), returned in
 * the history sequence field.
 */
public class DcMagiExpensesDAOTest {

    @Test
    public void theCountComesBackInTheHistorySequence() throws Exception {
        sql("DELETE FROM DC_MAGI_EXPENSES WHERE INDV_ID IN (3817011, 3817012, 3817013)");
        // Four of these rows belong to the two listed individuals, yet the expected count is 3, so
        // one of the four is not counted. The 3817013 row lies outside the list.
        sql("INSERT INTO DC_MAGI_EXPENSES (INDV_ID, SEQUENCE_NUM, HIST_NAV_IND) VALUES (3817011, 1, 'P'),"
                + " (3817011, 2, 'S'), (3817012, 1, 'P'), (3817012, 2, 'H'), (3817013, 1, 'P')");

        DcMagiExpensesCargo[] rows = (DcMagiExpensesCargo[]) new DcMagiExpensesCollection()
                .select("findIndividualsCount", (Object) new long[] { 3817011L, 3817012L });

        assertEquals(1, rows.length);
        assertEquals(3L, rows[0].getHistorySeq());
    }
}
