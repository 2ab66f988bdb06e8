/*
 * Fetches claim-reason cargo for one sample: findBySampleID puts the sample id under SAMPLE_ID,
 * and getReturnCargo runs the inherited getAll on that map and returns the rows as an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleClaimReasonCargo;
import gov.lanvotro.nextgen.common.dao.generated.QaSampleClaimReasonGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class QaSampleClaimReasonCustomDAO extends QaSampleClaimReasonGenDAO {

    /**
     * Simply maps from the map into a cargo for return to the client DAO
     */
    private QaSampleClaimReasonCargo[] getReturnCargo(Map map)
	throws Exception {
	Collection<QaSampleClaimReasonCargo> coll = this.getAll(map);
	// The array is sized to the collection, so no matches give an empty array.
	QaSampleClaimReasonCargo[] colrows = new QaSampleClaimReasonCargo[coll
		.size()];
	coll.toArray(colrows);

	return colrows;
    }

    public QaSampleClaimReasonCargo[] findBySampleID(int maxRows,
						     QaSampleClaimReasonCargo cargo)
	throws GenericRunTimeException {
	Map<String, Object> map = new HashMap<String, Object>();
	try {
	    map.put("SAMPLE_ID", cargo.getSampleId());

	    return getReturnCargo(map);
	} catch (Exception e) {
	    // A null cargo or a lookup failure surfaces as GenericRunTimeException carrying the
	    // original cause.
	    throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

}
