package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.MoWorkloadRealignmentCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoWorkloadRealignmentGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;

/**
 * DAO of MO_WORKLOAD_REALIGNMENT: the finders its callers select by name.
 */
public class MoWorkloadRealignmentDAO extends MoWorkloadRealignmentGenDAO {

	/**
	 * One row whose REALIGNMENT_ID is the id of the next realignment: the highest REALIGNMENT_ID + 1 (1 when the table
	 * is empty); WorkloadRealignmentBO stores the new rows under it.
	 */
	public MoWorkloadRealignmentCargo[] findRealignSeq(int maxRows) throws GenericRunTimeException {
		try {
			return getCargoArray("SELECT NVL(MAX(REALIGNMENT_ID), 0) + 1 AS REALIGNMENT_ID FROM MO_WORKLOAD_REALIGNMENT",
					new ArrayList<Object>(), MoWorkloadRealignmentCargo.class, maxRows);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where REALIGNMENT_ID = ? (values: realignId).
	 */
	public MoWorkloadRealignmentCargo[] findByRealignId(int maxRows, Long realignId) throws GenericRunTimeException {
		try {
			return findWhere("REALIGNMENT_ID = ?", realignId);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The realignments still stored for the office (they are deleted once done): OFFICE_NUM = ? (values: officeNum).
	 */
	public MoWorkloadRealignmentCargo[] findByPendingId(int maxRows, MoWorkloadRealignmentCargo cargo) throws GenericRunTimeException {
		try {
			return findWhere("OFFICE_NUM = ?", cargo.getOfficeNum());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
