/*
 * Looks up intake profile rows by intake id through the inherited getAll, passing a hand-built
 * condition string and returning the matches as an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CiIntakeProfileCargo;
import gov.lanvotro.nextgen.common.dao.generated.CiIntakeProfileGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CiIntakeProfileDAO extends
			CiIntakeProfileGenDAO {

	public CiIntakeProfileDAO() {
	}

	private CiIntakeProfileCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {
		// An empty collection gives a zero-length array rather than null.
		Collection<CiIntakeProfileCargo> coll = getAll(map);
		CiIntakeProfileCargo[] colrows = new CiIntakeProfileCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	public CiIntakeProfileCargo[] findByIntakeId(int maxRows, CiIntakeProfileCargo cargo)
			throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			StringBuilder whereClause = new StringBuilder();
			// For intake id 7 the condition is INTAKE_ID=7 followed by a space, sent whole under
			// READY_WHERE_CLAUSE.
			whereClause.append("INTAKE_ID").append("=").append(cargo.getIntakeId()).append(" ");
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}

}
