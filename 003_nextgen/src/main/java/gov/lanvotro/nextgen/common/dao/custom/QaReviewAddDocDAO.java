package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QaReviewAddDocCargo;
import gov.lanvotro.nextgen.common.dao.generated.QaReviewAddDocGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class QaReviewAddDocDAO extends QaReviewAddDocGenDAO {

    /**
     * Used by the finder methods.
     * 
     * @param map
     * @return
     * @throws Exception
     */
    private QaReviewAddDocCargo[] getReturnCargo(Map map) throws Exception {
        Collection<QaReviewAddDocCargo> coll = getAll(map);

        QaReviewAddDocCargo[] colrows = new QaReviewAddDocCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Finds documents by the QaReviewAddDocCargo's ReviewNum.
     * 
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public QaReviewAddDocCargo[] findByReviewNum(int maxRows,
            QaReviewAddDocCargo cargo) throws GenericRunTimeException {
        Map map = new HashMap();
        try {
            map.put("REVIEW_NUM", cargo.getReviewNum());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds a review by the QaReviewAddDocCargo's primary key (ReviewNum,
     * SeqNum).
     * 
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public QaReviewAddDocCargo[] findByReviewNumAndSeq(int maxRows,
            QaReviewAddDocCargo cargo) throws GenericRunTimeException {
        Map map = new HashMap();
        try {
            map.put("REVIEW_NUM", cargo.getReviewNum());
            map.put("SEQ_NUM", cargo.getSeqNum());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
