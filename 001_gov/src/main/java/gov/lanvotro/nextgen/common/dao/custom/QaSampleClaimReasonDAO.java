/*
 * Looks up QA_SAMPLE_CLAIM_REASON rows for one sample through the inherited findWhere, binding the
 * cargo's sample id to the single placeholder.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleClaimReasonCargo;
import gov.lanvotro.nextgen.common.dao.generated.QaSampleClaimReasonGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of QA_SAMPLE_CLAIM_REASON: the finders its callers select by name.
 */
public class QaSampleClaimReasonDAO extends QaSampleClaimReasonGenDAO
{
	public QaSampleClaimReasonDAO()
	{
		super();
	}

	/**
	 * Rows where SAMPLE_ID = ? (values: sampleId).
	 */
	public QaSampleClaimReasonCargo[] findBySampleID(int maxRows, QaSampleClaimReasonCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// A null cargo throws NullPointerException here, which the catch below does not take.
			return findWhere("SAMPLE_ID = ?", cargo.getSampleId());
		}
		catch (CheckedApplicationException e)
		{
			// Rethrown unchecked, keeping message and cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
