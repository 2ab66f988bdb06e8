/*
 * Builds a filter on V_MO_WORKLOAD_REALIGNMENT from whichever of the cargo's employee id, special
 * assign switch and batch trigger are set. The matches are returned ordered by T2_EMP_ID.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VMoWorkloadRealignmentCargo;
import gov.lanvotro.nextgen.common.dao.generated.VMoWorkloadRealignmentGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of V_MO_WORKLOAD_REALIGNMENT: the finders its callers select by name.
 */
public class VMoWorkloadRealignmentDAO extends VMoWorkloadRealignmentGenDAO
{
	public VMoWorkloadRealignmentDAO()
	{
		super();
	}

	/**
	 * Rows meeting the cargo's set values: T2_EMP_ID, SPECIAL_ASSIGN_SW, BATCH_TRIGGER_IND (by worker).
	 */
	public VMoWorkloadRealignmentCargo[] findBySearchCriteria(int maxRows, VMoWorkloadRealignmentCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Starting with 1 = 1 lets every condition begin with AND. With nothing set, the query
			// matches all rows.
			StringBuilder sql = new StringBuilder("1 = 1");
			List<Object> params = new ArrayList<Object>();
			if (cargo.getT2EmpId() != 0)
			{
				sql.append(" AND T2_EMP_ID = ?");
				params.add(cargo.getT2EmpId());
			}
			// A NUL or space char counts as unset. A set switch is bound as a one-character
			// String, so 'Y' is compared as "Y".
			if (cargo.getSpecialAssignSw() != '\0' && cargo.getSpecialAssignSw() != ' ')
			{
				sql.append(" AND SPECIAL_ASSIGN_SW = ?");
				params.add(String.valueOf(cargo.getSpecialAssignSw()));
			}
			// Null or blank indicators are skipped, and a set one is trimmed, so " B " matches
			// "B".
			if (cargo.getBatchTriggerInd() != null && cargo.getBatchTriggerInd().trim().length() > 0)
			{
				sql.append(" AND BATCH_TRIGGER_IND = ?");
				params.add(cargo.getBatchTriggerInd().trim());
			}
			return findWhere(sql.append(" ORDER BY T2_EMP_ID").toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
