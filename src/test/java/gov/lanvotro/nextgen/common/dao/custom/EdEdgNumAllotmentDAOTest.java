/*
 * Inserts three FS cases into the allotment, recert dates and eligibility tables, calls the
 * overdue finder for March 2022, and compares the case numbers that come back.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;

import java.sql.Timestamp;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

/**
 * The FS groups whose semi-annual review is overdue (EdEdgNumAllotmentDAO.findBySemiAnnualReviewOverDue): an open
 * recert dates row without a received review form and an approved current eligibility, review date in range.
 */
public class EdEdgNumAllotmentDAOTest {

    @Test
    public void overdueReviewsOfOpenRecertRowsWithoutAForm() throws Exception {
        sql("DELETE FROM ED_EDG_NUM_ALLOTMENT WHERE CASE_NUM IN (3827001, 3827002, 3827003)");
        sql("DELETE FROM ED_CASE_RECERT_DATES WHERE CASE_NUM IN (3827001, 3827002, 3827003)");
        sql("DELETE FROM ED_ELIGIBILITY WHERE CASE_NUM IN (3827001, 3827002, 3827003)");
        sql("INSERT INTO ED_EDG_NUM_ALLOTMENT (CASE_NUM, EDG_NUM, PROGRAM_CD) VALUES (3827001, 3827011, 'FS'),"
                + " (3827002, 3827012, 'FS'), (3827003, 3827013, 'FS')");
        // Cases 3827001 and 3827002 have review dates inside March and no form received. Case
        // 3827003 had its form received on 2022-03-01, so only the first two are expected.
        sql("INSERT INTO ED_CASE_RECERT_DATES (CASE_NUM, EDG_NUM, PROGRAM_CD, SEMI_ANNUAL_REVIEW_DT, FORM_1046_RECEIVED_DT)"
                + " VALUES (3827001, 3827011, 'FS', DATE '2022-03-10', NULL), (3827002, 3827012, 'FS', DATE '2022-03-20', NULL),"
                + " (3827003, 3827013, 'FS', DATE '2022-03-15', DATE '2022-03-01')");
        // All three eligibilities share the same current indicator, delete switch and status, so
        // the form date alone separates case 3827003 from the others.
        sql("INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_NUM, PROGRAM_CD, CURRENT_ELIG_IND, DELETE_SW, CG_STATUS_CD, SEMI_ANNUAL_REVIEW_DT)"
                + " VALUES (3827001, 3827011, 'FS', 'A', 'N', 'AP', DATE '2022-03-10'), (3827002, 3827012, 'FS', 'A', 'N', 'AP', DATE '2022-03-20'),"
                + " (3827003, 3827013, 'FS', 'A', 'N', 'AP', DATE '2022-03-15')");

        // The first timestamp begins the review range and the second ends it.
        EdEdgNumAllotmentCargo[] rows = (EdEdgNumAllotmentCargo[]) new EdEdgNumAllotmentCollection().select(
                "findBySemiAnnualReviewOverDue",
                new Object[] { Timestamp.valueOf("2022-03-01 00:00:00"), Timestamp.valueOf("2022-03-31 00:00:00") });

        Set<Long> cases = new TreeSet<Long>();
        // The finder takes only dates, so rows from other data in the tables are filtered out by
        // case number.
        for (EdEdgNumAllotmentCargo row : rows) {
            if (row.getCaseNum() >= 3827001L && row.getCaseNum() <= 3827003L) {
                cases.add(row.getCaseNum());
            }
        }
        // A TreeSet drops repeats and sorts the numbers, so the string is the same whatever order
        // or number of rows the finder returns.
        assertEquals("[3827001, 3827002]", cases.toString());
    }
}
