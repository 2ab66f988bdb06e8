package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.ArPrescreenerNeedsCargo;
import gov.lanvotro.nextgen.common.dao.generated.ArPrescreenerNeedsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of AR_PRESCREENER_NEEDS: the finders its callers select by name (and findByPrimaryKey).
 */
public class ArPrescreenerNeedsDAO extends ArPrescreenerNeedsGenDAO
{
	public ArPrescreenerNeedsDAO()
	{
		super();
	}

	/**
	 * Rows not voided (VOID_SW not 'Y') where INDV_ID is one of the ids, the newest PRESCREENER_NEED_SEQ first
	 * (values: indvIds).
	 */
	public ArPrescreenerNeedsCargo[] findByIndividualsInApp(int maxRows, long[] indvIds) throws GenericRunTimeException
	{
		if (indvIds == null || indvIds.length == 0)
		{
			return new ArPrescreenerNeedsCargo[0];
		}
		try
		{
			List<Object> params = new ArrayList<Object>();
			StringBuilder in = new StringBuilder();
			for (long indvId : indvIds)
			{
				in.append(in.length() == 0 ? "?" : ", ?");
				params.add(Long.valueOf(indvId));
			}
			return getCargoArray(getSelectColumns() + " where INDV_ID IN (" + in
					+ ") AND (VOID_SW IS NULL OR VOID_SW <> 'Y') ORDER BY INDV_ID, PRESCREENER_NEED_SEQ DESC", params,
					ArPrescreenerNeedsCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
