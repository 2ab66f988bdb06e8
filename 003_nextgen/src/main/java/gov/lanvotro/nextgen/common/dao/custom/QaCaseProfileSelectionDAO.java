/*
 * Finds QA case profile selection rows by review number. findByReviewNum puts the cargo's review
 * number into a map under the REVIEW_NUM key. getReturnCargo passes that map to the inherited
 * getAll and copies the returned collection into an array of the same size. A
 * CheckedApplicationException from getAll is rethrown as GenericRunTimeException, with the
 * original kept as the cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.QaCaseProfileSelectionCargo;
import gov.lanvotro.nextgen.common.dao.generated.QaCaseProfileSelectionGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.osgi.framework.debug.Debug;

public class QaCaseProfileSelectionDAO extends QaCaseProfileSelectionGenDAO {

    /**
     * Used by the findByReviewNum() method.
     * 
     * @param map
     * @return
     * @throws CheckedApplicationException
     */
    private QaCaseProfileSelectionCargo[] getReturnCargo(Map map)
            throws CheckedApplicationException {
        // Whatever getAll returns is copied as is; a size of zero yields a zero-length array
        // rather than null.
        Collection<QaCaseProfileSelectionCargo> coll = getAll(map);

        QaCaseProfileSelectionCargo[] colrows =
                new QaCaseProfileSelectionCargo[coll.size()];
        // Because colrows is exactly coll.size() long, toArray fills it in place, and its return
        // value can be ignored.
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Finds a review by the QaCaseProfileSelectionCargo's ReviewNum.
     * 
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public QaCaseProfileSelectionCargo[] findByReviewNum(int maxRows,
            QaCaseProfileSelectionCargo cargo) throws GenericRunTimeException {
        Debug.println(" finByReviewNum  maxRows= " + maxRows + " cargo="
                + cargo);

        Map map = new HashMap();
        try {
            // Only the review number goes into the map, so it is the sole lookup criterion.
            map.put("REVIEW_NUM", cargo.getReviewNum());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
