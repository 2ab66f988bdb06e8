/*
 * Finds QA review result rows for a review number by giving the inherited getAll a ready-made SQL
 * condition instead of a column-to-value entry. Both finders build the same text, REVIEW_NUM =
 * followed by the number, and store it under READY_WHERE_CLAUSE. Each then copies the returned
 * collection into an array of the same size, so both return the same rows for the same cargo.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.QaReviewResultCargo;
import gov.lanvotro.nextgen.common.dao.generated.QaReviewResultGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class QaReviewResultDAO extends QaReviewResultGenDAO {

    private QaReviewResultCargo[] getReturnCargo(Map map)
            throws CheckedApplicationException {
        Collection<QaReviewResultCargo> coll = getAll(map);

        QaReviewResultCargo[] colrows = new QaReviewResultCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    public QaReviewResultCargo[] findByReviewNum(int maxRows,
            QaReviewResultCargo cargo) throws GenericRunTimeException {
        Map map = new HashMap();
        try {
            String whereClause = new String();
            try {
                // The number is concatenated into the text, so review number 42 gives REVIEW_NUM =
                // 42; if reading it throws, the error is logged and the clause keeps its initial
                // value.
                whereClause = "REVIEW_NUM = " + cargo.getReviewNum();
            } catch (Exception e) {
                Debug.println("Error in findByReviewNum method of QaReviewResultDAO class");
            }
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            // Only a CheckedApplicationException from getAll is wrapped here; the inner try has
            // already absorbed errors from the cargo getter.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public QaReviewResultCargo[] findByReviewNumForReviewSummary(int maxRows,
            QaReviewResultCargo cargo) throws GenericRunTimeException {
        Map map = new HashMap();
        try {
            String whereClause = new String();
            try {
                // Same condition text as findByReviewNum, built the same way.
                whereClause = "REVIEW_NUM = " + cargo.getReviewNum();
            } catch (Exception e) {
                Debug.println("Error in findByReviewNum method of QaReviewResultDAO class");
            }
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
