/*
 * Reads QA_SAMPLE_CLAIM_STATUS rows of one sample: findWhere from the generated DAO gets the
 * SAMPLE_ID condition and the cargo's sample id as its only bound value.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleClaimStatusCargo;
import gov.lanvotro.nextgen.common.dao.generated.QaSampleClaimStatusGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of QA_SAMPLE_CLAIM_STATUS: the finders its callers select by name.
 */
public class QaSampleClaimStatusDAO extends QaSampleClaimStatusGenDAO
{
	public QaSampleClaimStatusDAO()
	{
		super();
	}

	/**
	 * Rows where SAMPLE_ID = ? (values: sampleId).
	 */
	public QaSampleClaimStatusCargo[] findBySampleID(int maxRows, QaSampleClaimStatusCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Only the sample id of the cargo is used; its other fields do not narrow the rows.
			return findWhere("SAMPLE_ID = ?", cargo.getSampleId());
		}
		catch (CheckedApplicationException e)
		{
			// Wraps the checked error, message and cause kept.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
