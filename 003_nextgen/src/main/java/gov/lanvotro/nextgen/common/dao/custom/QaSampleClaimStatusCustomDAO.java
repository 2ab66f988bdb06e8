/*
 * Fetches claim-status cargo for one sample: findBySampleID builds a one-entry map keyed
 * SAMPLE_ID, and getReturnCargo passes it to the inherited getAll and copies the collection into
 * an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleClaimStatusCargo;
import gov.lanvotro.nextgen.common.dao.generated.QaSampleClaimStatusGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class QaSampleClaimStatusCustomDAO extends QaSampleClaimStatusGenDAO {

    /**
     * Simply maps from the map into a cargo for return to the client DAO
     */
    private QaSampleClaimStatusCargo[] getReturnCargo(Map map)
	throws Exception {
	Collection<QaSampleClaimStatusCargo> coll = this.getAll(map);
	// The array matches the collection's size, so an empty result becomes a zero-length array.
	QaSampleClaimStatusCargo[] colrows = new QaSampleClaimStatusCargo[coll
		.size()];
	coll.toArray(colrows);

	return colrows;
    }

    public QaSampleClaimStatusCargo[] findBySampleID(int maxRows,
						     QaSampleClaimStatusCargo cargo)
	throws GenericRunTimeException {
	Map<String, Object> map = new HashMap<String, Object>();
	try {
	    map.put("SAMPLE_ID", cargo.getSampleId());

	    return getReturnCargo(map);
	} catch (Exception e) {
	    // Any failure, including a null cargo, is rethrown unchecked with the cause kept.
	    throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

}
