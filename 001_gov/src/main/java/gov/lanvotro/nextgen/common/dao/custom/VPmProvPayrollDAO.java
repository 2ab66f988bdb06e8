package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VPmProvPayrollCargo;
import gov.lanvotro.nextgen.common.dao.generated.VPmProvPayrollGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of V_PM_PROV_PAYROLL: the finders its callers select by name.
 */
public class VPmProvPayrollDAO extends VPmProvPayrollGenDAO
{
	public VPmProvPayrollDAO()
	{
		super();
	}

	/**
	 * Rows where SERVICE_TYPE_CD = ? AND T1_PROVIDER_ID = ? (values: serviceTypeCd, t1ProviderId).
	 */
	public VPmProvPayrollCargo[] findByServiceTypeProviderId(int maxRows, VPmProvPayrollCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("SERVICE_TYPE_CD = ? AND T1_PROVIDER_ID = ?", cargo.getServiceTypeCd(), cargo.getT1ProviderId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Services where T1_PROVIDER_ID = ? in effect on the service begin date (SERVICE_BEGIN_DT on or before it,
	 * SERVICE_END_DT null or on or after it) (values: t1ProviderId, serviceBeginDt).
	 */
	public VPmProvPayrollCargo[] findByProviderIdServiceDt(int maxRows, VPmProvPayrollCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("T1_PROVIDER_ID = ? AND TRUNC(SERVICE_BEGIN_DT) <= TRUNC(?) AND (SERVICE_END_DT IS NULL OR TRUNC(SERVICE_END_DT) >= TRUNC(?))"
					+ " ORDER BY SERVICE_BEGIN_DT DESC", cargo.getT1ProviderId(), cargo.getServiceBeginDt(), cargo.getServiceBeginDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Services where T1_PROVIDER_ID = ? and SERVICE_TYPE_CD = ? in effect on the service begin date (values:
	 * t1ProviderId, serviceTypeCd, serviceBeginDt).
	 */
	public VPmProvPayrollCargo[] findByProvIdServiceType(int maxRows, VPmProvPayrollCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("T1_PROVIDER_ID = ? AND SERVICE_TYPE_CD = ? AND TRUNC(SERVICE_BEGIN_DT) <= TRUNC(?)"
					+ " AND (SERVICE_END_DT IS NULL OR TRUNC(SERVICE_END_DT) >= TRUNC(?)) ORDER BY SERVICE_BEGIN_DT DESC",
					cargo.getT1ProviderId(), cargo.getServiceTypeCd(), cargo.getServiceBeginDt(), cargo.getServiceBeginDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where T1_PROVIDER_ID = ? and PROVIDER_SERVICE_SEQ_NUM = ? (values: t1ProviderId, providerServiceSeqNum).
	 */
	public VPmProvPayrollCargo[] findByProviderIdServSeqNum(int maxRows, VPmProvPayrollCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("T1_PROVIDER_ID = ? AND PROVIDER_SERVICE_SEQ_NUM = ?", cargo.getT1ProviderId(), cargo.getProviderServiceSeqNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Services where T1_PROVIDER_ID = ? and PROVIDER_SERVICE_SEQ_NUM = ? that began on or before the cargo's
	 * serviceBeginDt and end (SERVICE_END_DT null or not before) on or after its serviceEndDt (values: t1ProviderId,
	 * providerServiceSeqNum, serviceBeginDt, serviceEndDt), the latest SERVICE_BEGIN_DT first. A caller asking for the
	 * services that overlap a period passes the period's end as serviceBeginDt and its begin as serviceEndDt.
	 */
	public VPmProvPayrollCargo[] findByProviderIdOnly(int maxRows, VPmProvPayrollCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("T1_PROVIDER_ID = ? AND PROVIDER_SERVICE_SEQ_NUM = ? AND TRUNC(SERVICE_BEGIN_DT) <= TRUNC(?)"
					+ " AND (SERVICE_END_DT IS NULL OR TRUNC(SERVICE_END_DT) >= TRUNC(?)) ORDER BY SERVICE_BEGIN_DT DESC",
					cargo.getT1ProviderId(), cargo.getProviderServiceSeqNum(), cargo.getServiceBeginDt(), cargo.getServiceEndDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where T1_PROVIDER_ID = ? and PROVIDER_SERVICE_SEQ_NUM = ? (values: provider id, service sequence).
	 */
	public VPmProvPayrollCargo[] getPmProviderServicesDet(int maxRows, Long providerId, Long providerServiceSeqNum) throws GenericRunTimeException {
		try {
			return findWhere("T1_PROVIDER_ID = ? AND PROVIDER_SERVICE_SEQ_NUM = ?", providerId, providerServiceSeqNum);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where T1_PROVIDER_ID = ?, the latest service first (values: provider id).
	 */
	public VPmProvPayrollCargo[] getPmProviderServicesProviderDetails(int maxRows, Long providerId) throws GenericRunTimeException {
		try {
			return findWhere("T1_PROVIDER_ID = ? ORDER BY SERVICE_BEGIN_DT DESC, PROVIDER_SERVICE_SEQ_NUM DESC", providerId);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
