package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.exception.CoException;

/**
 * Assembles a CHIMES correspondence object from a CO cargo.
 *
 */
public interface CoBaseAssembler {
	/**
	 * The return type is Object, so callers cast to the expected type.
	 */
	public Object getChimesCorrespondence(COCorrespondence coCargo) throws CoException;

}
