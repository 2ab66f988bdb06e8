/*
 * Fetches QA_SAMPLE_CLAIM_TYPE rows of one sample by handing findWhere a SAMPLE_ID placeholder and
 * the cargo's sample id.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleClaimTypeCargo;
import gov.lanvotro.nextgen.common.dao.generated.QaSampleClaimTypeGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of QA_SAMPLE_CLAIM_TYPE: the finders its callers select by name.
 */
public class QaSampleClaimTypeDAO extends QaSampleClaimTypeGenDAO
{
	/**
	 * Adds no setup of its own; unlike QcUniverseSeedDAO, it registers no key sequence.
	 */
	public QaSampleClaimTypeDAO()
	{
		super();
	}

	/**
	 * Rows where SAMPLE_ID = ? (values: sampleId).
	 */
	public QaSampleClaimTypeCargo[] findBySampleID(int maxRows, QaSampleClaimTypeCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("SAMPLE_ID = ?", cargo.getSampleId());
		}
		catch (CheckedApplicationException e)
		{
			// The checked failure becomes unchecked, its message and cause kept.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
