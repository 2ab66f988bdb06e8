/*
 * Reads V_QA_SAMPLE_REQUEST rows that match the cargo's sample id, and wraps the helper's
 * CheckedApplicationException in a GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VQaSampleRequestCargo;
import gov.lanvotro.nextgen.common.dao.generated.VQaSampleRequestGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of V_QA_SAMPLE_REQUEST: the finders its callers select by name.
 */
public class VQaSampleRequestDAO extends VQaSampleRequestGenDAO
{
	public VQaSampleRequestDAO()
	{
		super();
	}

	/**
	 * Rows where SAMPLE_ID = ? (values: sampleId).
	 */
	public VQaSampleRequestCargo[] findBySampleID(int maxRows, VQaSampleRequestCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Only sampleId is read from the cargo, and no ORDER BY is given.
			return findWhere("SAMPLE_ID = ?", cargo.getSampleId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
