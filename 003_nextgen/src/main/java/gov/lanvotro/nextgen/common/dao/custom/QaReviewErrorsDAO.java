/*
 * Looks up QA review error rows for one review number: findByReviewNum puts the cargo's review
 * number into a map under REVIEW_NUM, and getReturnCargo passes it to the inherited getAll and
 * copies the collection into an array of the same size. Any exception comes back wrapped in
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QaReviewErrorsCargo;
import gov.lanvotro.nextgen.common.dao.generated.QaReviewErrorsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class QaReviewErrorsDAO extends QaReviewErrorsGenDAO {

    private QaReviewErrorsCargo[] getReturnCargo(Map map) throws Exception {
        Collection<QaReviewErrorsCargo> coll = getAll(map);

        QaReviewErrorsCargo[] colrows = new QaReviewErrorsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    public QaReviewErrorsCargo[] findByReviewNum(int maxRows,
            QaReviewErrorsCargo cargo) throws GenericRunTimeException {
        Map map = new HashMap();
        try {
            map.put("REVIEW_NUM", cargo.getReviewNum());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
