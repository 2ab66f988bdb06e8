package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.QaAuditResultCargo;
import gov.lanvotro.nextgen.common.dao.generated.QaAuditResultGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of QA_AUDIT_RESULT: the finders its callers select by name.
 */
public class QaAuditResultDAO extends QaAuditResultGenDAO
{
	public QaAuditResultDAO()
	{
		super();
	}

	/**
	 * Rows where SAMPLE_ID = ? AND SAMPLE_EDG_ID = ? (values: sampleId, sampleEdgId).
	 */
	public QaAuditResultCargo[] findBySampleIDAndSampleEdgID(int maxRows, QaAuditResultCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("SAMPLE_ID = ? AND SAMPLE_EDG_ID = ?", cargo.getSampleId(), cargo.getSampleEdgId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
