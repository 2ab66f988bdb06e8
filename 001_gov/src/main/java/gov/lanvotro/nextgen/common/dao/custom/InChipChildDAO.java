package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.InChipChildCargo;
import gov.lanvotro.nextgen.common.dao.generated.InChipChildGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of IN_CHIP_CHILD: the finders its callers select by name.
 */
public class InChipChildDAO extends InChipChildGenDAO
{
	public InChipChildDAO()
	{
		super();
	}

	/**
	 * Rows of the individuals in the list: INDV_ID IN (...) (values: the list's individual ids; the CHIP number given
	 * second is no column of the table and bounds nothing), by INDV_ID and EFF_BEGIN_DT.
	 */
	public InChipChildCargo[] findByIndvIdList(int maxRows, List<?> indvIds, String chipNum) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			StringBuilder marks = new StringBuilder();
			for (Object id : indvIds)
			{
				params.add(id == null ? null : String.valueOf(id));
				marks.append(marks.length() == 0 ? "?" : ", ?");
			}
			return findWhere("INDV_ID IN (" + (marks.length() == 0 ? "NULL" : marks.toString()) + ") ORDER BY INDV_ID, EFF_BEGIN_DT",
					params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
