/*
 * Fetches claim-type cargo for one sample: findBySampleID maps the cargo's sample id to SAMPLE_ID,
 * and getReturnCargo runs the inherited getAll with that map and returns an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleClaimTypeCargo;
import gov.lanvotro.nextgen.common.dao.generated.QaSampleClaimTypeGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class QaSampleClaimTypeCustomDAO extends QaSampleClaimTypeGenDAO {

    /**
     * Simply maps from the map into a cargo for return to the client DAO
     */
    private QaSampleClaimTypeCargo[] getReturnCargo(Map map) throws Exception {
	Collection<QaSampleClaimTypeCargo> coll = this.getAll(map);
	// The array is pre-sized to the result, so no rows yield an empty array.
	QaSampleClaimTypeCargo[] colrows = new QaSampleClaimTypeCargo[coll
		.size()];
	coll.toArray(colrows);

	return colrows;
    }

    public QaSampleClaimTypeCargo[] findBySampleID(int maxRows,
						   QaSampleClaimTypeCargo cargo)
	throws GenericRunTimeException {
	Map<String, Object> map = new HashMap<String, Object>();
	try {
	    map.put("SAMPLE_ID", cargo.getSampleId());

	    return getReturnCargo(map);
	} catch (Exception e) {
	    // A null cargo or a getAll failure is wrapped in GenericRunTimeException with its cause.
	    throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

}
