/*
 * Adds individual-id finders to the generated DAO. One binds a single cargo id through findWhere;
 * the other builds an IN list from a comma-separated string and passes maxRows on to
 * getCargoArray.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListContactCargo;
import gov.lanvotro.nextgen.common.dao.generated.ArInterestListContactGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of AR_INTEREST_LIST_CONTACT: the finders its callers select by name.
 */
public class ArInterestListContactDAO extends ArInterestListContactGenDAO
{
	public ArInterestListContactDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? (values: indvId).
	 */
	public ArInterestListContactCargo[] findByIndvId(int maxRows, ArInterestListContactCargo cargo) throws GenericRunTimeException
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
	 * Rows where INDV_ID is one of the comma-separated ids (values: indvList).
	 */
	public ArInterestListContactCargo[] findByIndvList(int maxRows, String indvList) throws GenericRunTimeException
	{
		List<Object> params = new ArrayList<Object>();
		StringBuilder in = new StringBuilder();
		if (indvList != null)
		{
			// Each comma-separated piece is trimmed and blank pieces are skipped, so "101, ,102"
			// yields "?, ?" with the values 101 and 102, bound as strings.
			for (String id : indvList.split(","))
			{
				if (id.trim().length() > 0)
				{
					in.append(in.length() == 0 ? "?" : ", ?");
					params.add(id.trim());
				}
			}
		}
		// A null or all-blank list returns an empty array without querying, so an empty IN () list
		// is never sent to the database.
		if (params.isEmpty())
		{
			return new ArInterestListContactCargo[0];
		}
		try
		{
			return getCargoArray(getSelectColumns() + " where INDV_ID IN (" + in + ")", params, ArInterestListContactCargo.class,
					maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
