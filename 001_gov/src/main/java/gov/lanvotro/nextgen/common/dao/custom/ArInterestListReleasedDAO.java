/*
 * Looks up AR_INTEREST_LIST_RELEASED rows for individual ids given as one comma-separated string.
 * Each non-blank id becomes a bound placeholder, and the query goes to the generated DAO's
 * getCargoArray with maxRows.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListReleasedCargo;
import gov.lanvotro.nextgen.common.dao.generated.ArInterestListReleasedGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of AR_INTEREST_LIST_RELEASED: the finders its callers select by name.
 */
public class ArInterestListReleasedDAO extends ArInterestListReleasedGenDAO
{
	public ArInterestListReleasedDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID is one of the comma-separated ids, the latest RELEASED_DT first (values: indvList).
	 */
	public ArInterestListReleasedCargo[] findByIndvList(int maxRows, String indvList) throws GenericRunTimeException
	{
		List<Object> params = new ArrayList<Object>();
		StringBuilder in = new StringBuilder();
		if (indvList != null)
		{
			for (String id : indvList.split(","))
			{
				// Blank pieces are skipped, so " 5, ,7" yields the placeholders "?, ?" bound to
				// the trimmed strings "5" and "7".
				if (id.trim().length() > 0)
				{
					in.append(in.length() == 0 ? "?" : ", ?");
					params.add(id.trim());
				}
			}
		}
		if (params.isEmpty())
		{
			// With no usable id, no query runs, since an empty IN list is not valid SQL.
			return new ArInterestListReleasedCargo[0];
		}
		try
		{
			return getCargoArray(getSelectColumns() + " where INDV_ID IN (" + in + ") ORDER BY INDV_ID, RELEASED_DT DESC",
					params, ArInterestListReleasedCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
