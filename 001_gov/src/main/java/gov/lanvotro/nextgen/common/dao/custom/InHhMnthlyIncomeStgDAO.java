/*
 * Reads staged monthly household income rows for one application and one or more individuals. Some
 * finders narrow the rows to those with an income type or a deduction category. Each finder
 * matches APPLICATION_ID as a quoted literal and INDV_ID as one quoted value or a quoted list, and
 * stores the clause under READY_WHERE_CLAUSE. getReturnCargo passes that map to the inherited
 * getAll and copies the collection into an array. Checked lookup failures become
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InHhMnthlyIncomeStgCargo;
import gov.lanvotro.nextgen.common.dao.generated.InHhMnthlyIncomeStgGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InHhMnthlyIncomeStgDAO extends InHhMnthlyIncomeStgGenDAO
{
	/**
	 * The array is sized to the collection, so toArray fills it in place and an empty collection
	 * yields a zero-length array.
	 */
	private InHhMnthlyIncomeStgCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException
	{
		Collection<InHhMnthlyIncomeStgCargo> coll = getAll(map);
		InHhMnthlyIncomeStgCargo[] colrows = new InHhMnthlyIncomeStgCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	public InHhMnthlyIncomeStgCargo[] findForPDFReport(int maxRows, InHhMnthlyIncomeStgCargo vCargo)
			throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();

		try
		{
			StringBuffer whereClause = new StringBuffer();
			// Both ids are compared as text literals with doubled quotes, and rows must also carry
			// a DEDUCTION_CAT_CD.
			whereClause.append(" APPLICATION_ID = '" + String.valueOf(vCargo.getApplicationId()).replace("'", "''") + "'");
			whereClause.append("AND INDV_ID = '" + String.valueOf(vCargo.getIndvId()).replace("'", "''") + "'");
			whereClause.append("AND DEDUCTION_CAT_CD is not null");

			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public InHhMnthlyIncomeStgCargo[] findUnearnedIncomeDetails(int maxRows, InHhMnthlyIncomeStgCargo vCargo)
			throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();

		try
		{
			StringBuffer whereClause = new StringBuffer();
			// Filters only on application and individual, with no condition on income type or
			// deduction category.
			whereClause.append(" APPLICATION_ID = '" + String.valueOf(vCargo.getApplicationId()).replace("'", "''") + "'");
			whereClause.append("AND INDV_ID = '" + String.valueOf(vCargo.getIndvId()).replace("'", "''") + "'");
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public InHhMnthlyIncomeStgCargo[] findByIncomeType(int maxRows, InHhMnthlyIncomeStgCargo vCargo)
			throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();

		try
        {

            StringBuffer whereClause = new StringBuffer();
            // Keeps only rows with an INCOME_TYPE. Only the checked exception is caught, so a null
            // vCargo surfaces as an unwrapped NullPointerException.
            whereClause.append(" APPLICATION_ID = '" + String.valueOf(vCargo.getApplicationId()).replace("'", "''") + "'");
            whereClause.append(" AND INDV_ID = '" + String.valueOf(vCargo.getIndvId()).replace("'", "''") + "'");
            whereClause.append(" AND INCOME_TYPE IS NOT NULL");
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
        } catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}

	public InHhMnthlyIncomeStgCargo[] findDeductionCategory(int maxRows, InHhMnthlyIncomeStgCargo vCargo)
			throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();

		try
        {
            StringBuffer whereClause = new StringBuffer();
            // Applies the same filter as findForPDFReport, both ids plus a non-null
            // DEDUCTION_CAT_CD, but wraps only checked failures.
            whereClause.append(" APPLICATION_ID = '" + String.valueOf(vCargo.getApplicationId()).replace("'", "''") + "'");
            whereClause.append(" AND INDV_ID = '" + String.valueOf(vCargo.getIndvId()).replace("'", "''") + "'");
            whereClause.append(" AND DEDUCTION_CAT_CD IS NOT NULL");
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
        } catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}

	/**
	 * Retrieves the income records for the given application id and individuals.
	 */
	public InHhMnthlyIncomeStgCargo[] findByAppIdSeqNumFFM(int maxRows, String applicationId, String indvs)
			throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			StringBuffer whereClause = new StringBuffer();
			whereClause.append(" APPLICATION_ID = '" + String.valueOf(applicationId).replace("'", "''") + "'");
			// indvs goes in unchanged between one opening and one closing quote, so several ids
			// must already be joined by quote-comma-quote. For example, 11','12 gives INDV_ID IN
			// ('11','12').
			whereClause.append(" AND INDV_ID IN ('" + indvs + "')");
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);

		} catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
