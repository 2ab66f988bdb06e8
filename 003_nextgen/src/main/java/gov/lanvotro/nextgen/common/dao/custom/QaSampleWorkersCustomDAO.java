/*
 * Looks up QA sample worker rows by sample id through the inherited generated DAO, turning the
 * collection from getAll into a typed array and rethrowing any failure as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleWorkersCargo;
import gov.lanvotro.nextgen.common.dao.generated.QaSampleWorkersGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class QaSampleWorkersCustomDAO extends QaSampleWorkersGenDAO {
    /**
     * An empty collection gives a zero-length array rather than null.
     */
    private QaSampleWorkersCargo[] getReturnCargo(Map map) throws Exception {
        Collection<QaSampleWorkersCargo> coll = getAll(map);
        QaSampleWorkersCargo[] colrows = new QaSampleWorkersCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * The SAMPLE_ID key makes getAll filter on that column with the cargo's sample id.
     */
    public QaSampleWorkersCargo[] findBySampleID(int maxRows, QaSampleWorkersCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("SAMPLE_ID", cargo.getSampleId());
            return this.getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

}
