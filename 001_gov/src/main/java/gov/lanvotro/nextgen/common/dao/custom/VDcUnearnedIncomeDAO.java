/*
 * Reads an individual's unearned income in two ways. The findByUITYPE finders send a condition
 * string under READY_WHERE_CLAUSE to the inherited getAll and turn the result into an array
 * through getReturnCargo. The two details finders instead run their own SQL through SQLCommand
 * with positional parameters. That SQL joins DC_UNEARNED_INCOME with DC_UNEARNED_PAY_EXPENSES and
 * DC_ADDRESS_BOOK, and each result map is copied into a new cargo. Errors in either path are
 * rethrown as GenericRunTimeException with the cause kept.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VDcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcUnearnedIncomeGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VDcUnearnedIncomeDAO extends VDcUnearnedIncomeGenDAO
{

	/**
	 * This is a common method to return cargo array.
	 * 
	 * @param map
	 * @return array of VDcUnearnedIncomeCargo
	 * @throws Exception
	 */

	private VDcUnearnedIncomeCargo[] getReturnCargo(Map<String, Object> map) throws Exception
	{
		Collection<VDcUnearnedIncomeCargo> coll = getAll(map);
		// The array has exactly coll.size() slots, so toArray fills it in place, and no rows gives
		// an empty array.
		VDcUnearnedIncomeCargo[] colrows = new VDcUnearnedIncomeCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * This method is used to fetch the unearned income and pay expenses details
	 * of selected Individual for the passed income type code.
	 * 
	 * @param maxRows
	 * @param VDcUnearnedIncomeCargo
	 * @return VDcUnearnedIncomeCargo[], or null when no income type is given
	 * @exception GenericRunTimeException
	 */

	public VDcUnearnedIncomeCargo[] findUnearnedIncomeDetailsByIndvIdAndType(int maxRows, VDcUnearnedIncomeCargo cargo) throws GenericRunTimeException
	{

		String incomeType = cargo.getUnearnedIncomeTypeCd();
		VDcUnearnedIncomeCargo row = null;
		VDcUnearnedIncomeCargo[] colrows = null;
		// A null or blank income type skips the query, and the method returns null rather than an
		// empty array. The trimmed type is what gets bound later.
		if (incomeType != null && (incomeType = incomeType.trim()).length() > 0)
		{
			try
			{

				StringBuffer sqlStmt = new StringBuffer();

				sqlStmt.append("SELECT t3.PAYMENT_EXPENSE_AMT, t3.PAYMENT_EXPENSE_FREQUENCY_CD, t2.SSCN, t2.UNEARNED_SOURCE_CD, t1.CO_NAME\n");
				sqlStmt.append("FROM   DC_ADDRESS_BOOK t1, DC_UNEARNED_INCOME t2, DC_UNEARNED_PAY_EXPENSES t3\n");

				sqlStmt.append("WHERE  t2.INDV_ID = ? AND\n");
				// The income record must be in effect on the bound date: it began on or before
				// that date and either has no end or ends on or after it. Both sides are compared
				// as DATE.
				sqlStmt.append("cast(cast(t2.EFF_BEGIN_DT AS VARCHAR2(12)) AS DATE) <= cast(? AS DATE)  AND\n");
				sqlStmt.append("(cast(cast(t2.EFF_END_DT AS VARCHAR2(12)) AS DATE) >= cast(? AS DATE) OR t2.EFF_END_DT IS NULL) AND\n");
				sqlStmt.append("t2.HIST_NAV_IND IN ('S', 'P') AND\n");
				sqlStmt.append("t2.UNEARNED_INCOME_TYPE_CD = ? AND\n");
				sqlStmt.append("t2.INCOME_IS_ACCESSIBLE_SW = 'Y' AND\n");
				// Only payment rows (TYPE_CD 'P') with a positive amount are joined, matched to
				// the income on INDV_ID and UNEARNED_SEQ_NUM. Only income marked accessible and
				// with HIST_NAV_IND S or P is kept.
				sqlStmt.append("t3.INDV_ID = t2.INDV_ID AND\n");
				sqlStmt.append("t3.UNEARNED_SEQ_NUM = t2.UNEARNED_SEQ_NUM AND\n");
				sqlStmt.append("t3.TYPE_CD = 'P' AND\n");
				sqlStmt.append("t3.PAYMENT_EXPENSE_AMT > 0 AND\n");
				// (+) is Oracle's outer-join mark, making DC_ADDRESS_BOOK the optional side on
				// COMPANY_ID. For an income with no matching company, the null-extended row passes
				// both IS NULL tests, so it is still returned with CO_NAME null.
				sqlStmt.append("t1.COMPANY_ID (+) = t2.COMPANY_ID AND\n");
				sqlStmt.append("cast(cast(t1.EFF_BEGIN_DT (+) AS VARCHAR2(12)) AS DATE) <= cast(? AS DATE)  AND\n");
				sqlStmt.append("(cast(cast(t1.EFF_END_DT AS VARCHAR2(12)) AS DATE) >= cast(? AS DATE) OR t1.EFF_END_DT IS NULL) AND\n");
				sqlStmt.append("(t1.HIST_NAV_IND IN ('S', 'P') OR t1.HIST_NAV_IND IS NULL) ");

				List<Object> parms = new ArrayList<Object>();

				// The date is bound as text taken from the first ten characters of the begin
				// date's string form, so a value printing as "yyyy-mm-dd hh:mm:ss" becomes
				// "yyyy-mm-dd". A null date, or text shorter than ten characters, throws and is
				// wrapped below.
				String sqlDate = cargo.getT2EffBeginDt().toString().substring(0, 10);

				// The bind order must follow the placeholders: individual id, the income date
				// twice, income type, then the company date twice.
				parms.add(Long.valueOf(cargo.getT2IndvId()));
				parms.add(sqlDate);
				parms.add(sqlDate);
				parms.add(incomeType);
				parms.add(sqlDate);
				parms.add(sqlDate);

				SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlStmt.toString(), parms);
				Collection<Map<String, Object>> results = command.execute();
				List<VDcUnearnedIncomeCargo> resultList = new ArrayList<VDcUnearnedIncomeCargo>();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				// CargoPropertyMapper is set as the mapper this populator uses when copying each
				// result map into a cargo's properties.
				cargoPopulator.setMapper(new CargoPropertyMapper());

				// One new cargo is built per result row; with no rows, the method returns a
				// zero-length array.
				for (Map<String, Object> result : results)
				{
					row = new VDcUnearnedIncomeCargo();
					ObjectPopulator populator = new ObjectPopulator(result, row, cargoPopulator);
					populator.execute();
					resultList.add(row);
				}

				colrows = new VDcUnearnedIncomeCargo[resultList.size()];
				resultList.toArray(colrows);
			}
			catch (Exception e)
			{
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		return colrows;
	}

	/**
	 * This method is used to fetch the unearned income and pay expenses details
	 * of selected Individual for the passed resource sequence num.
	 * 
	 * @param maxRows
	 * @param VDcUnearnedIncomeCargo
	 * @return VDcUnearnedIncomeCargo[]
	 * @exception GenericRunTimeException
	 */

	public VDcUnearnedIncomeCargo[] findUnearnedIncomeDetailsByIndvIdAndResourceSequenceNum(int maxRows, VDcUnearnedIncomeCargo cargo) throws GenericRunTimeException
	{
		VDcUnearnedIncomeCargo row = null;
		VDcUnearnedIncomeCargo[] colrows = null;
		try
		{

			StringBuffer sqlStmt = new StringBuffer();

			// Unlike the type finder, this query selects no SSCN and filters on RESOURCE_SEQ_NUM
			// instead of income type. It also joins DC_ADDRESS_BOOK without (+), so income with no
			// matching company row is left out.
			sqlStmt.append("SELECT t3.PAYMENT_EXPENSE_AMT, t3.PAYMENT_EXPENSE_FREQUENCY_CD, t2.UNEARNED_SOURCE_CD, t1.CO_NAME\n");
			sqlStmt.append("FROM   DC_ADDRESS_BOOK t1, DC_UNEARNED_INCOME t2, DC_UNEARNED_PAY_EXPENSES t3\n");

			sqlStmt.append("WHERE  t2.INDV_ID = ? AND\n");
			sqlStmt.append("       t2.RESOURCE_SEQ_NUM = ? AND\n");
			sqlStmt.append("       cast(cast(t2.EFF_BEGIN_DT as varchar(10)) as date) <= ? AND\n");
			sqlStmt.append("       (cast(cast(t2.EFF_END_DT as varchar(10)) as date) >= ? OR t2.EFF_END_DT IS NULL) AND\n");
			sqlStmt.append("       t2.HIST_NAV_IND IN ('S', 'P') AND\n");
			sqlStmt.append("       t2.INCOME_IS_ACCESSIBLE_SW = 'Y' AND\n");
			sqlStmt.append("       t3.INDV_ID = t2.INDV_ID AND\n");
			sqlStmt.append("       t3.UNEARNED_SEQ_NUM = t2.UNEARNED_SEQ_NUM AND\n");
			sqlStmt.append("       t3.TYPE_CD = 'P' AND\n");
			sqlStmt.append("       t3.PAYMENT_EXPENSE_AMT > 0 AND\n");
			sqlStmt.append("       t1.COMPANY_ID  = t2.COMPANY_ID AND\n");
			sqlStmt.append("       cast(cast(t1.EFF_BEGIN_DT as varchar(10)) as date) <= ? AND\n");
			sqlStmt.append("       (cast(cast(t1.EFF_END_DT as varchar(10)) as date) >= ? OR t1.EFF_END_DT IS NULL) AND\n");
			sqlStmt.append("       (t1.HIST_NAV_IND IN ('S', 'P') OR t1.HIST_NAV_IND IS NULL)");

			List<Object> parms = new ArrayList<Object>();

			parms.add(Long.valueOf(cargo.getT2IndvId()));
			parms.add(Long.valueOf(cargo.getResourceSeqNum()));
			// All four dates are the same T2 effective begin date formatted by DateFormatter, so
			// both the income and the company record must be in effect on that day.
			parms.add(DateFormatter.getDateForWhereClauseAnsi(cargo.getT2EffBeginDt()));
			parms.add(DateFormatter.getDateForWhereClauseAnsi(cargo.getT2EffBeginDt()));
			parms.add(DateFormatter.getDateForWhereClauseAnsi(cargo.getT2EffBeginDt()));
			parms.add(DateFormatter.getDateForWhereClauseAnsi(cargo.getT2EffBeginDt()));

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlStmt.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();
			List<VDcUnearnedIncomeCargo> resultList = new ArrayList<VDcUnearnedIncomeCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results)
			{
				row = new VDcUnearnedIncomeCargo();
				ObjectPopulator populator = new ObjectPopulator(result, row, cargoPopulator);
				populator.execute();
				resultList.add(row);
			}

			colrows = new VDcUnearnedIncomeCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Fetches the current unearned income records of the individual for the
	 * passed income type code.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return array of VDcUnearnedIncomeCargo
	 * @throws GenericRunTimeException
	 */
	public VDcUnearnedIncomeCargo[] findByUITYPE(int maxRows, VDcUnearnedIncomeCargo cargo) throws GenericRunTimeException
	{

		Debug.println("findByUITYPE maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();

		try
		{
			// Only rows with no T2_EFF_END_DT and the given type are selected. Quotes in the code
			// are doubled, so a value such as O'K becomes 'O''K', and a null code becomes the
			// literal text null.
			String sqlString = " T2_INDV_ID = " + cargo.getT2IndvId() + " and T2_EFF_END_DT is null  " + " and UNEARNED_INCOME_TYPE_CD='"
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
	 * This method is used to get VDC_UNEARNED_INCOME data based on the INDV_ID
	 * and UNEARNED_INCOME_TYPE_CD and EFF_END_DT. Here in our case EFF_END_DT
	 * must be null and UNEARNED_INCOME_TYPE_CD must be one of 'RS','VC','VB',
	 * 'RR','GT','GC','PE','WC','RO' or 'OT'.
	 * 
	 * @param maxRows
	 * @param VDcUnearnedIncomeCargo
	 * @return array of VDcUnearnedIncomeCargo
	 * @throws GenericRunTimeException
	 */
	public VDcUnearnedIncomeCargo[] findByUITYPELIST(int maxRows, VDcUnearnedIncomeCargo cargo) throws GenericRunTimeException
	{

		Debug.println("findByUITYPELIST maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();

		try
		{
			// Applies the same open-record test as findByUITYPE, but over a fixed list of ten type
			// codes and with no ORDER BY.
			String sqlString = " T2_INDV_ID = " + cargo.getT2IndvId() + " and T2_EFF_END_DT is null " + " and UNEARNED_INCOME_TYPE_CD "
												+ " in ( 'RS','VC','VB','RR','GT','GC','PE','WC','RO','OT' )  ";

			map.put("READY_WHERE_CLAUSE", sqlString);

			return getReturnCargo(map);

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
