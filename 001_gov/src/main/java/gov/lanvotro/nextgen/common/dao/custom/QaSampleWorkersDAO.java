/*
 * Lists the QA_SAMPLE_WORKERS rows of one sample through the inherited findWhere, with the cargo's
 * sample id as the one bound value.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleWorkersCargo;
import gov.lanvotro.nextgen.common.dao.generated.QaSampleWorkersGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of QA_SAMPLE_WORKERS: the finders its callers select by name.
 */
public class QaSampleWorkersDAO extends QaSampleWorkersGenDAO
{
	public QaSampleWorkersDAO()
	{
		super();
	}

	/**
	 * Rows where SAMPLE_ID = ? (values: sampleId).
	 */
	public QaSampleWorkersCargo[] findBySampleID(int maxRows, QaSampleWorkersCargo cargo) throws GenericRunTimeException
	{
		// A null cargo fails with NullPointerException, not with the wrapped exception below.
		try
		{
			return findWhere("SAMPLE_ID = ?", cargo.getSampleId());
		}
		catch (CheckedApplicationException e)
		{
			// Message and cause carried into the unchecked exception.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
