/*
 * Fetches county cargo for one sample: findBySampleID keys the sample id as SAMPLE_ID, and
 * getReturnCargo hands the map to the inherited getAll and returns the rows as an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleCountyCargo;
import gov.lanvotro.nextgen.common.dao.generated.QaSampleCountyGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class QaSampleCountyCustomDAO extends QaSampleCountyGenDAO {

    /**
     * Simply maps from the map into a cargo for return to the client DAO
     */
    private QaSampleCountyCargo[] getReturnCargo(Map map) throws Exception {
	Collection<QaSampleCountyCargo> coll = this.getAll(map);
	// The array is sized exactly to the collection, so zero rows give an empty array.
	QaSampleCountyCargo[] colrows = new QaSampleCountyCargo[coll.size()];
	coll.toArray(colrows);

	return colrows;
    }

    public QaSampleCountyCargo[] findBySampleID(int maxRows, QaSampleCountyCargo cargo)
	throws GenericRunTimeException {
	Map<String, Object> map = new HashMap<String, Object>();
	try {
	    map.put("SAMPLE_ID", cargo.getSampleId());

	    return getReturnCargo(map);
	} catch (Exception e) {
	    // Failures, a null cargo included, come back as GenericRunTimeException.
	    throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

}
