/*
 * Reads an individual's unearned income budget rows through the inherited getAll, with one finder
 * per selection rule. Each public finder logs its inputs and builds a condition on T1_INDV_ID plus
 * income type and date filters. It puts that condition under READY_WHERE_CLAUSE and passes the map
 * to getReturnCargo, which turns the returned collection into an array. Any failure along the way
 * surfaces as a GenericRunTimeException that carries the original cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcUnearnedIncIncBudCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcUnearnedIncIncBudGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VDcUnearnedIncIncBudDAO extends VDcUnearnedIncIncBudGenDAO
{

	/**
	 * This is a common method to return cargo array.
	 * 
	 * @param map
	 * @return array of VDcUnearnedIncIncBudCargo
	 * @throws Exception
	 */
	private VDcUnearnedIncIncBudCargo[] getReturnCargo(Map<String, Object> map) throws Exception
	{
		Collection<VDcUnearnedIncIncBudCargo> coll = getAll(map);
		VDcUnearnedIncIncBudCargo[] colrows = new VDcUnearnedIncIncBudCargo[coll.size()];
		// The array already has exactly coll.size() slots, so toArray fills it in place. An empty
		// result gives a zero-length array rather than null.
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Find by UI TYPE List
	 * 
	 * @param maxRows
	 * @param gov.lanvotro.nextgen.common.cargo.custom.VDcUnearnedIncIncBudCargo
	 * @return gov.lanvotro.nextgen.common.cargo.custom.
	 *         VDcUnearnedIncIncBudCargo []
	 * @throws GenericRunTimeException
	 */
	public VDcUnearnedIncIncBudCargo[] findByUITYPELIST(int maxRows, VDcUnearnedIncIncBudCargo cargo) throws GenericRunTimeException
	{
		// Writes maxRows and the cargo's string form to the debug log before any query runs.
		Debug.println("findByUITYPELIST maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();

		try
		{
			// Selects open records only: EFF_END_DT and BUDGET_END_DT both null, type SS or RS,
			// newest EFF_BEGIN_DT first.
			String sqlString = " t1_indv_id = " + cargo.getT1IndvId()
														+ "  and  eff_end_dt is null and budget_end_dt is null and unearned_income_type_cd in ('SS','RS')  ORDER BY EFF_BEGIN_DT DESC ";
			map.put("READY_WHERE_CLAUSE", sqlString);
			return getReturnCargo(map);

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Find by UI TYPE List For New Values
	 * 
	 * @param maxRows
	 * @param gov.lanvotro.nextgen.common.cargo.custom.VDcUnearnedIncIncBudCargo
	 * @return gov.lanvotro.nextgen.common.cargo.custom.
	 *         VDcUnearnedIncIncBudCargo []
	 * @throws GenericRunTimeException
	 */
	public VDcUnearnedIncIncBudCargo[] findByUITYPELISTForNewValues(int maxRows, VDcUnearnedIncIncBudCargo cargo) throws GenericRunTimeException
	{
		Debug.println("findByUITYPELIST maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();

		try
		{
			// Uses the same filter and order as findByUITYPELIST, but with types SI and RD instead
			// of SS and RS.
			String sqlString = " t1_indv_id = " + cargo.getT1IndvId()
														+ "  and  eff_end_dt is null and budget_end_dt is null and unearned_income_type_cd in ('SI','RD')  ORDER BY EFF_BEGIN_DT DESC ";
			map.put("READY_WHERE_CLAUSE", sqlString);
			return getReturnCargo(map);

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * TO fetch by budget begin date or budget end date
	 * 
	 * @param maxRows
	 * @param gov.lanvotro.nextgen.common.cargo.custom.VDcUnearnedIncIncBudCargo
	 * @return gov.lanvotro.nextgen.common.cargo.custom.
	 *         VDcUnearnedIncIncBudCargo []
	 * @throws GenericRunTimeException
	 */

	public VDcUnearnedIncIncBudCargo[] findByUCBIncome(int maxRows, VDcUnearnedIncIncBudCargo cargo) throws GenericRunTimeException
	{
		Debug.println("findByUITYPELIST maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();

		try
		{

			// Keeps open records whose budget covers the whole requested span: the budget must
			// start on or before the cargo's begin date and either have no end or end on or after
			// the cargo's end date. For example, a budget from day 1 with no end matches a request
			// for days 10 to 20, while one starting on day 12 does not. Quotes in the type code
			// are doubled so it stays one SQL literal, and a null code becomes the text null. No
			// ORDER BY is added, so row order is left to the database.
			String sqlString = " t1_indv_id = " + cargo.getT1IndvId() + "  " + " and  eff_end_dt is null "
														+ "AND BUDGET_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getBudgetBeginDt()) + " "
														+ "AND (BUDGET_END_DT IS NULL OR BUDGET_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getBudgetEndDt()) + ") " + " and unearned_income_type_cd = '"
														+ String.valueOf(cargo.getUnearnedIncomeTypeCd()).replace("'", "''") + "'";
			map.put("READY_WHERE_CLAUSE", sqlString);
			return getReturnCargo(map);

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Fetches the current SI, RD and RQ unearned income records of the
	 * individual, newest first.
	 */
	public VDcUnearnedIncIncBudCargo[] findByUITypeCdBudgetDt(int maxRows, VDcUnearnedIncIncBudCargo cargo) throws GenericRunTimeException
	{
		Debug.println("findByUITypeCdBudgetDt maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			// Uses the same types as findByUITYPELISTForBudget but without the BUDGET_END_DT IS
			// NULL test. Records whose budget has closed are therefore also returned, as long as
			// EFF_END_DT is null.
			String sqlString = " T1_INDV_ID = " + cargo.getT1IndvId() + "  AND UNEARNED_INCOME_TYPE_CD IN ('SI','RD','RQ') AND EFF_END_DT IS NULL ORDER BY EFF_BEGIN_DT DESC ";
			map.put("READY_WHERE_CLAUSE", sqlString);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * TO fetch by budget begin date or budget end date
	 * 
	 * @param maxRows
	 * @param gov.lanvotro.nextgen.common.cargo.custom.VDcUnearnedIncIncBudCargo
	 * @return gov.lanvotro.nextgen.common.cargo.custom.
	 *         VDcUnearnedIncIncBudCargo []
	 * @throws GenericRunTimeException
	 */
	public VDcUnearnedIncIncBudCargo[] findByUCBNonSERIncome(int maxRows, VDcUnearnedIncIncBudCargo cargo) throws GenericRunTimeException
	{
		Debug.println("findByUCBNonSERIncome maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();

		try
		{

			// Uses the same covering-budget window as findByUCBIncome, fixed to type UI and
			// ordered by budget begin date, newest budget first.
			String sqlString = " t1_indv_id = " + cargo.getT1IndvId() + " and  eff_end_dt is null" + " AND BUDGET_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getBudgetBeginDt())
														+ " AND (BUDGET_END_DT IS NULL OR BUDGET_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getBudgetEndDt()) + ")" + " and unearned_income_type_cd = 'UI'"
														+ " order by budget_begin_dt desc ";

			map.put("READY_WHERE_CLAUSE", sqlString);

			return getReturnCargo(map);

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Find by UI TYPE List
	 * 
	 * @param maxRows
	 * @param gov.lanvotro.nextgen.common.cargo.custom.VDcUnearnedIncIncBudCargo
	 * @return gov.lanvotro.nextgen.common.cargo.custom.
	 *         VDcUnearnedIncIncBudCargo []
	 * @throws GenericRunTimeException
	 */
	public VDcUnearnedIncIncBudCargo[] findByUITYPELISTForBudget(int maxRows, VDcUnearnedIncIncBudCargo cargo) throws GenericRunTimeException
	{
		Debug.println("findByUITYPELISTForBudget maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();

		try
		{
			// Selects records open on both end dates, of types SI, RD or RQ, newest effective
			// begin date first.
			String sqlString = " t1_indv_id = " + cargo.getT1IndvId()
														+ "  and  eff_end_dt is null and budget_end_dt is null and unearned_income_type_cd in ('SI','RD','RQ')  ORDER BY EFF_BEGIN_DT DESC ";
			map.put("READY_WHERE_CLAUSE", sqlString);
			return getReturnCargo(map);

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
