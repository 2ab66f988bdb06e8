package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcMonitoringReviewDatesCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcMonitoringReviewDatesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of DC_MONITORING_REVIEW_DATES: the finders its callers select by name.
 */
public class DcMonitoringReviewDatesDAO extends DcMonitoringReviewDatesGenDAO
{
	public DcMonitoringReviewDatesDAO()
	{
		super();
	}

	/**
	 * Rows where EDG_NUM = ? (values: edgNum).
	 */
	public DcMonitoringReviewDatesCargo[] findByEdgNum(int maxRows, DcMonitoringReviewDatesCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("EDG_NUM = ?", cargo.getEdgNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
