package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VArInterestListCargo;
import gov.lanvotro.nextgen.common.dao.generated.VArInterestListGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of V_AR_INTEREST_LIST: the finders its callers select by name.
 */
public class VArInterestListDAO extends VArInterestListGenDAO
{
	public VArInterestListDAO()
	{
		super();
	}

	/**
	 * Rows where T3_INDV_ID = ? (values: t3IndvId; all rows when it is not set).
	 */
	public VArInterestListCargo[] findByIndividualsInterestList(int maxRows, VArInterestListCargo cargo) throws GenericRunTimeException
	{
		try
		{
			if (cargo.getT3IndvId() == 0)
			{
				return findWhere("1 = 1 ORDER BY T3_INDV_ID");
			}
			return findWhere("T3_INDV_ID = ?", cargo.getT3IndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where T3_INDV_ID IN (the individual ids of the application).
	 */
	public VArInterestListCargo[] findByIndividualsInApplication(int maxRows, long[] indvIds) throws GenericRunTimeException
	{
		try
		{
			if (indvIds == null || indvIds.length == 0)
			{
				return new VArInterestListCargo[0];
			}
			StringBuilder sql = new StringBuilder("T3_INDV_ID IN (");
			Object[] params = new Object[indvIds.length];
			for (int i = 0; i < indvIds.length; i++)
			{
				sql.append(i == 0 ? "?" : ", ?");
				params[i] = Long.valueOf(indvIds[i]);
			}
			return findWhere(sql.append(") ORDER BY T3_INDV_ID").toString(), params);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
