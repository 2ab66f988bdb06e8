package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraDtlsCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvPraDtlsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of ED_INDV_PRA_DTLS: the finders its callers select by name.
 */
public class EdIndvPraDtlsDAO extends EdIndvPraDtlsGenDAO
{
	public EdIndvPraDtlsDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? (values: caseNum).
	 */
	public EdIndvPraDtlsCargo[] findByCaseNum(int maxRows, EdIndvPraDtlsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ?", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Approved rows not void of the individuals in the list: INDV_ID IN (...), UPPER(PRA_STATUS) = 'APPROVED' and
	 * VOID_SW = 'N' (values: comma separated individual ids), the latest determination first.
	 */
	public EdIndvPraDtlsCargo[] findByIndvApprovedPra(int maxRows, String indvList) throws GenericRunTimeException
	{
		return findByIndvPraStatus(indvList, "APPROVED");
	}

	/**
	 * Pending rows not void of the individuals in the list: INDV_ID IN (...), UPPER(PRA_STATUS) = 'PENDING' and
	 * VOID_SW = 'N' (values: comma separated individual ids), the latest determination first.
	 */
	public EdIndvPraDtlsCargo[] findByIndvPendingPra(int maxRows, String indvList) throws GenericRunTimeException
	{
		return findByIndvPraStatus(indvList, "PENDING");
	}

	private EdIndvPraDtlsCargo[] findByIndvPraStatus(String indvList, String status) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			String indvs = inList(params, indvList);
			params.add(status);
			return findWhere("INDV_ID IN (" + indvs + ") AND UPPER(PRA_STATUS) = ? AND NVL(VOID_SW, 'N') = 'N'"
					+ " ORDER BY PRA_DETERMINATION_DT DESC, PRA_ID DESC", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The next PRA id: one row whose PRA_ID is NVL(MAX(PRA_ID), 0) + 1 over the table.
	 */
	public EdIndvPraDtlsCargo[] findByNextPraId(int maxRows) throws GenericRunTimeException
	{
		try
		{
			return getCargoArray("SELECT NVL(MAX(PRA_ID), 0) + 1 AS PRA_ID FROM ED_INDV_PRA_DTLS", new ArrayList<Object>(),
					EdIndvPraDtlsCargo.class, 1);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the individuals in the list: INDV_ID IN (...) (values: comma separated individual ids), by individual,
	 * the latest determination first.
	 */
	public EdIndvPraDtlsCargo[] findByIndvList(int maxRows, String indvList) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			String indvs = inList(params, indvList);
			return findWhere("INDV_ID IN (" + indvs + ") ORDER BY INDV_ID, PRA_DETERMINATION_DT DESC, PRA_ID DESC", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
