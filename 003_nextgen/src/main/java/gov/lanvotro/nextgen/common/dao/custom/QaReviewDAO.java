/*
 * Finds QA reviews that match both a review number and a review form type taken from the caller's
 * cargo. The two values go into a map under the REVIEW_NUM and REVIEW_FORM_TYPE keys.
 * getReturnCargo hands the map to the inherited getAll and copies the resulting collection into an
 * array of the same size. Any exception is rethrown as GenericRunTimeException, with the original
 * kept as the cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QaReviewCargo;
import gov.lanvotro.nextgen.common.dao.generated.QaReviewGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class QaReviewDAO extends QaReviewGenDAO {

    private static final String REVIEW_FORM_TYPE = "REVIEW_FORM_TYPE";
    public static final String REVIEW_NUMBER = "REVIEW_NUM";

    /*
     * Used by the findByReviewNumber() method.
     */
    private QaReviewCargo[] getReturnCargo(Map map) throws Exception {
        Collection<QaReviewCargo> coll = getAll(map);

        QaReviewCargo[] colrows = new QaReviewCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /*
     * Finds reviews by the QaReviewCargo's ReviewNum and ReviewFormType.
     */
    public QaReviewCargo[] findByReviewNumber(int maxRows, QaReviewCargo cargo)
            throws GenericRunTimeException {
        Map map = new HashMap();
        try {
            map.put(REVIEW_NUMBER, cargo.getReviewNum());
            map.put(REVIEW_FORM_TYPE, cargo.getReviewFormType());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
