package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.IbIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.IbIndvGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of IB_INDV: the finders its callers select by name.
 */
public class IbIndvDAO extends IbIndvGenDAO
{
	public IbIndvDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? (values: indvId).
	 */
	public IbIndvCargo[] findByIndvId(int maxRows, IbIndvCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ?", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Individuals matching the cargo's search values: INDV_ID = ? when indvId is set (not 0), LAST_NAME and
	 * FIRST_NAME equal ignoring case when set; a value left empty bounds nothing. By last and first name.
	 */
	public IbIndvCargo[] findByIndvIdSearchCriteria(int maxRows, IbIndvCargo cargo) throws GenericRunTimeException
	{
		try
		{
			StringBuilder where = new StringBuilder("1 = 1");
			List<Object> params = new ArrayList<Object>();
			if (cargo.getIndvId() != 0)
			{
				where.append(" AND INDV_ID = ?");
				params.add(cargo.getIndvId());
			}
			if (cargo.getLastName() != null && cargo.getLastName().trim().length() > 0)
			{
				where.append(" AND UPPER(LAST_NAME) = UPPER(?)");
				params.add(cargo.getLastName().trim());
			}
			if (cargo.getFirstName() != null && cargo.getFirstName().trim().length() > 0)
			{
				where.append(" AND UPPER(FIRST_NAME) = UPPER(?)");
				params.add(cargo.getFirstName().trim());
			}
			return findWhere(where.append(" ORDER BY LAST_NAME, FIRST_NAME, INDV_ID").toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
