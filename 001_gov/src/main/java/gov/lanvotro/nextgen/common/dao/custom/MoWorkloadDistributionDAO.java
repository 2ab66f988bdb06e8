package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.MoWorkloadDistributionGenDAO;
import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.MoWorkloadDistributionCargo;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of MO_WORKLOAD_DISTRIBUTION: the finders its callers select by name.
 */
public class MoWorkloadDistributionDAO extends MoWorkloadDistributionGenDAO {

	/**
	 * Rows where DISTRIBUTION_ID = ? (values: distributionId).
	 */
	public MoWorkloadDistributionCargo[] findByDistributionId(int maxRows, MoWorkloadDistributionCargo cargo) throws GenericRunTimeException {
		try {
			return findWhere("DISTRIBUTION_ID = ?", cargo.getDistributionId());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Redistributions of the office still waiting for the batch: OFFICE_NUM = ? AND BATCH_TRIGGER_IND = 'Y' (the value
	 * WorkloadRedistributionBO writes them with) (values: officeNum).
	 */
	public MoWorkloadDistributionCargo[] findByPendingId(int maxRows, MoWorkloadDistributionCargo cargo) throws GenericRunTimeException {
		try {
			return findWhere("OFFICE_NUM = ? AND BATCH_TRIGGER_IND = 'Y'", cargo.getOfficeNum());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
