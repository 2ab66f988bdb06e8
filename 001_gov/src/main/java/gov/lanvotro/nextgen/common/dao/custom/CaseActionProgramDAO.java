package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.CaseActionProgramCargo;
import gov.lanvotro.nextgen.common.dao.generated.CaseActionProgramGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.Map;

/**
 * DAO of CASE_ACTION_PROGRAM: the finders its callers select by name.
 */
public class CaseActionProgramDAO extends CaseActionProgramGenDAO
{
	public CaseActionProgramDAO()
	{
		super();
	}

	/**
	 * Rows whose columns equal the values the cargo sets (the caller's search: employee, case, program ...), by
	 * CASE_NUM and program (values: the cargo's set values).
	 */
	public CaseActionProgramCargo[] findByCaseActionProgram(int maxRows, CaseActionProgramCargo cargo) throws GenericRunTimeException
	{
		try
		{
			Map<String, Object> criteria = getMapForCargo(cargo);
			criteria.put(ORDER_BY_CLAUSE, "ORDER BY CASE_NUM, CASE_PROGRAM_C_D");
			Collection<CaseActionProgramCargo> rows = getAll(criteria);
			return rows.toArray(new CaseActionProgramCargo[rows.size()]);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
