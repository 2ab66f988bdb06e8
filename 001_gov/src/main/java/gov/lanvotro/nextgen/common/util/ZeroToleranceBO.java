package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;

/**
 * UpdateZeroTolerance 
 *
 */
public class ZeroToleranceBO implements IZeroToleranceBO
{
	

	public ZeroToleranceBO() {
		super();
	}

	/**
	 * The create user and date come from the correspondence; if the update fails, the error is
	 * logged and rethrown to the caller.
	 */
	@Override
	public void updateZeroTolerance(DcIndvCargo cargo, COCorrespondence coObject) throws Exception
	{ 
		
		DcIndvCollection col = new DcIndvCollection(null);

		//Populate createUserId and createDate
		cargo.setCreateUserId(coObject.getRequestUserId());
		cargo.setCreateDt(coObject.getPrintDate());

		try
		{
			if (col != null)
			{
				col.setCargo(cargo);
				col.update(col);
			}

		} catch (Exception ex)
		{
			CoDebugger.debugException("Error while updating zero_tolerance_sw", ex);
			throw ex;
		}

	}

}
