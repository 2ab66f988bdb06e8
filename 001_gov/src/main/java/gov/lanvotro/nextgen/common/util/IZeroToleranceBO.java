package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;

/**
 * A single-operation contract. Implementations may throw any exception, which callers must handle.
 */
public interface IZeroToleranceBO {

	/**
	 * This method will have logic to update Zero Tolerance.
	 * @param indvCargo
	 * @param coCorrespondenceCargo
	 * @throws Exception 
	 */
	public void updateZeroTolerance(DcIndvCargo indvCargo, COCorrespondence coCorrespondenceCargo) throws Exception; 
}
