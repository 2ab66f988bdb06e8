/*
 * Returns the QA_SAMPLE_COUNTY rows of one sample; the condition text is fixed and the cargo's
 * sample id is bound to its placeholder, not pasted into the SQL.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleCountyCargo;
import gov.lanvotro.nextgen.common.dao.generated.QaSampleCountyGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of QA_SAMPLE_COUNTY: the finders its callers select by name.
 */
public class QaSampleCountyDAO extends QaSampleCountyGenDAO
{
	public QaSampleCountyDAO()
	{
		super();
	}

	/**
	 * Rows where SAMPLE_ID = ? (values: sampleId).
	 */
	public QaSampleCountyCargo[] findBySampleID(int maxRows, QaSampleCountyCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("SAMPLE_ID = ?", cargo.getSampleId());
		}
		catch (CheckedApplicationException e)
		{
			// Unchecked wrapper, so callers need no throws clause for CheckedApplicationException.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
