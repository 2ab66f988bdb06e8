/*
 * Finds AR_PRESCREENER_MATCHES rows either by one individual id read from a cargo, or by an array
 * of ids limited to rows not voided. Both finders use the generated DAO's query helpers and
 * rethrow its checked exception as GenericRunTimeException with the same message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.ArPrescreenerMatchesCargo;
import gov.lanvotro.nextgen.common.dao.generated.ArPrescreenerMatchesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of AR_PRESCREENER_MATCHES: the finders its callers select by name.
 */
public class ArPrescreenerMatchesDAO extends ArPrescreenerMatchesGenDAO
{
	public ArPrescreenerMatchesDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? (values: indvId).
	 */
	public ArPrescreenerMatchesCargo[] findByIndvId(int maxRows, ArPrescreenerMatchesCargo cargo) throws GenericRunTimeException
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
	 * Rows not voided (VOID_SW not 'Y') where INDV_ID is one of the ids (values: indvIds).
	 */
	public ArPrescreenerMatchesCargo[] findByIndividualsInApp(int maxRows, long[] indvIds) throws GenericRunTimeException
	{
		if (indvIds == null || indvIds.length == 0)
		{
			// A null or empty array returns an empty result without querying, since the IN list
			// would otherwise be empty.
			return new ArPrescreenerMatchesCargo[0];
		}
		try
		{
			List<Object> params = new ArrayList<Object>();
			StringBuilder in = new StringBuilder();
			for (long indvId : indvIds)
			{
				// One placeholder per id, in array order, so {3, 9} builds "?, ?" bound to 3 and
				// 9.
				in.append(in.length() == 0 ? "?" : ", ?");
				params.add(Long.valueOf(indvId));
			}
			// The IS NULL test keeps rows whose VOID_SW is null, which "<> 'Y'" alone would drop.
			return getCargoArray(getSelectColumns() + " where INDV_ID IN (" + in + ") AND (VOID_SW IS NULL OR VOID_SW <> 'Y')",
					params, ArPrescreenerMatchesCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
