package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.MoWorkloadDistributionGenDAO;
import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.MoWorkloadDistributionCargo;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * Adds no members; all behaviour comes from MoWorkloadDistributionGenDAO.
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
}
