/*
 * Reads rows of DC_UNEARNED_INCOME_BUDGET into arrays of DcUnearnedIncomeBudgetCargo, selected by
 * individual, unearned sequence number, case, date windows and unearned income type. The finders
 * take one of two paths: most build a key map or a ready where clause and pass it through
 * getReturnCargo to the inherited getAll, while the rest build a full SELECT that joins
 * DC_CASE_INDIVIDUAL or DC_UNEARNED_INCOME and run it through SQLCommand, copying each result row
 * into a new cargo with ObjectPopulator and CargoPropertyMapper. A few hand the SQL to the
 * inherited getCargoArray or findWhere instead. The class declares no fields, so each call builds
 * its own map, query and parameter list, and every finder rethrows checked failures as
 * GenericRunTimeException with the same message and the original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcUnearnedIncomeBudgetGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcUnearnedIncomeBudgetDAO extends DcUnearnedIncomeBudgetGenDAO {
	
	/**
	 * Runs the inherited getAll with the given map and copies the resulting collection into an
	 * array sized to its count, so no matches yield a zero-length array rather than null. How keys
	 * such as INDV_ID, UNEARNED_SEQ_NUM, ORDER_BY_CLAUSE and READY_WHERE_CLAUSE are read is
	 * decided by getAll, not here.
	 */
	private DcUnearnedIncomeBudgetCargo[] getReturnCargo(Map map) throws CheckedApplicationException{
		Collection<DcUnearnedIncomeBudgetCargo> coll = this.getAll(map);
		DcUnearnedIncomeBudgetCargo[] colrows =  new DcUnearnedIncomeBudgetCargo[coll.size()];
		coll.toArray(colrows);
		return colrows; 
	}
	/**
	 * Selects by the two key columns placed in the map, the individual ID and the unearned
	 * sequence number. No ORDER_BY_CLAUSE is given, so the row order is whatever getAll produces.
	 */
	public DcUnearnedIncomeBudgetCargo[] findByIncomeBudget(int maxRows, DcUnearnedIncomeBudgetCargo cargo) 
	throws GenericRunTimeException {
		Debug.println("findByIncomeBudget maxRows= "+maxRows+" cargo="+cargo);
		try{
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("INDV_ID", cargo.getIndvId());
			map.put("UNEARNED_SEQ_NUM", cargo.getUnearnedSeqNum());
			return getReturnCargo(map);
		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}		
	}
	
	/**
	 * Builds the where clause text itself rather than using key columns: the individual and
	 * sequence number come from the cargo, and BUDGET_BEGIN_DT must equal one of the given begin
	 * dates. With three timestamps the IN list holds three cast(...) expressions separated by two
	 * commas. A null array fails on its length before any query runs, and that exception is not
	 * the checked one caught below.
	 */
	public DcUnearnedIncomeBudgetCargo[] findByIndvIdParentSeqBudgetDt(int maxRows, DcUnearnedIncomeBudgetCargo cargo, 
			Timestamp[] budgetBegDates) throws GenericRunTimeException, Exception{
		Map<String, Object> map = new HashMap<>();
		try{
			StringBuffer sb = new StringBuffer();
			
			sb.append(" INDV_ID = "); sb.append(cargo.getIndvId()+"");
			sb.append(" AND UNEARNED_SEQ_NUM = "); sb.append(cargo.getUnearnedSeqNum());
			sb.append(" AND BUDGET_BEGIN_DT IN ( ");
			// The separator is written before every element except the first, so n dates produce
			// n-1 commas and no trailing comma.
			for (int i = 0; i < budgetBegDates.length; i++) {
				if(i != 0){
					sb.append(" , ");
				}
				// Timestamp.toString starts with the yyyy-mm-dd date, so taking the first ten
				// characters drops the time of day. That text goes through
				// DateFormatter.stringHyphenToDateAnsi, is cast to varchar(10), trimmed to
				// characters 1 through 10 by DAOSqlHelper.getANSISubstring, and then cast back to
				// a date. Each begin date is therefore compared as a calendar day only.
				sb.append(" cast(" + (DAOSqlHelper.getANSISubstring(
						"cast('"
								+ DateFormatter.stringHyphenToDateAnsi((budgetBegDates[i]
										.toString()).substring(0, 10)) + "' as varchar(10))"
										, 1, 10)   
				     )+ " as date)");
			}
			sb.append(" ) ");
			
			// Only the trace output carries this full column list. The query that actually runs is
			// assembled by getAll from the clause placed in the map below.
			Debug.println(" DcUnearnedIncomeBudgetDAO-findByIndvIdParentSeqBudgetDt()-clause : "
					+ "select  INDV_ID AS INDVID, UNEARNED_SEQ_NUM AS UNEARNEDSEQNUM, BUDGET_BEGIN_DT AS BUDGETBEGINDT, "
					+ "HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, "
					+ "ARCHIVE_DT AS ARCHIVEDT, BUDGET_END_DT AS BUDGETENDDT, SNAP_BUDGET_AMT AS SNAPBUDGETAMT, "
					+ "SNAP_INCOME_EXPENSES AS SNAPINCOMEEXPENSES, CASH_BUDGET_AMT AS CASHBUDGETAMT, CASH_INCOME_EXPENSES AS CASHINCOMEEXPENSES, "
					+ "ACA_BUDGET_AMT AS ACABUDGETAMT, RETRO_BUDGET_AMT AS RETROBUDGETAMT, ACA_INCOME_EXPENSES AS ACAINCOMEEXPENSES, "
					+ "ABD_BUDGET_AMT AS ABDBUDGETAMT, ABD_INCOME_EXPENSES AS ABDINCOMEEXPENSES, CCAP_BUDGET_AMT AS CCAPBUDGETAMT, "
					+ "LI_BUDGET_AMT AS LIBUDGETAMT, INCOME_WO_EXTRA_PAY_SW AS INCOMEWOEXTRAPAYSW, INCOME_WO_EXTRA_PAY AS INCOMEWOEXTRAPAY, "
					+ "ROWID from DC_UNEARNED_INCOME_BUDGET" + sb.toString());
			
			// Under READY_WHERE_CLAUSE the finished condition string replaces the key-column map
			// entries used by the simpler finders.
			map.put("READY_WHERE_CLAUSE", sb.toString());
			return getReturnCargo(map);
		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	
	}
	/**
	 * Returns budgets for any of the given individuals. The ORDER BY is appended to the where
	 * clause text itself, so the newest BUDGET_BEGIN_DT comes first. A null array throws before
	 * the clause is finished, and an empty array leaves nothing inside the IN parentheses.
	 */
	public DcUnearnedIncomeBudgetCargo[] findByIndvsForBusinessRule(int maxRows,long [] indivID)
	throws GenericRunTimeException {
		Debug.println("findByIndvsForBusinessRule maxRows= "+maxRows);
		Map<String, Object> map = new HashMap<>() ;
		StringBuffer clause = new StringBuffer();
		int len = 0;
		try{
			clause.append(" INDV_ID IN( ");
			len = indivID.length;

			for(int i=0;i<len;i++){
				clause.append(indivID[i]);
				// A comma follows each ID except the last, so the array {7, 8, 9} renders as
				// "7,8,9".
				if(i+1 != len){clause.append(","); }
			}
			clause.append(")");
			clause.append(" ORDER BY BUDGET_BEGIN_DT DESC ");
			
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}	
	}
	

	/**
	 * Joins each budget to the case's individuals and keeps a budget only when it covers the whole
	 * span: it begins on or before tsBegDate and ends on or after tsEndDate, or has no end date.
	 * The case number is a bound parameter, while both dates are written into the text by
	 * getDateForWhereClauseAnsi, whose ParseException is caught separately below.
	 */
	public DcUnearnedIncomeBudgetCargo[] findByCaseIndv (int maxRows, 
			Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum)
	     throws GenericRunTimeException
	{
		StringBuffer clauseBuff = null;
		try {
	      clauseBuff = new StringBuffer("Select A.*, A.rowid ");
	      clauseBuff.append("from DC_UNEARNED_INCOME_BUDGET A, DC_CASE_INDIVIDUAL B ");
	      clauseBuff.append("Where B.CASE_NUM = ? ");
	      clauseBuff.append("AND A.INDV_ID = B.INDV_ID  ");
	      clauseBuff.append("AND A.BUDGET_BEGIN_DT  <=  " + DateFormatter.getDateForWhereClauseAnsi(tsBegDate));
	      clauseBuff.append(" AND (A.BUDGET_END_DT >=  " + DateFormatter.getDateForWhereClauseAnsi(tsEndDate) + " OR " );
	      clauseBuff.append(" A.BUDGET_END_DT is Null ) ");
	      // Only case-individual rows whose HIST_NAV_IND is S or P and whose ACTIVE_IN_CASE_SW is
	      // Y contribute individuals, so inactive members of the case bring in no budgets.
	      clauseBuff.append("AND B.HIST_NAV_IND IN ('S','P') ");
	      clauseBuff.append("AND B.ACTIVE_IN_CASE_SW = 'Y' ");
		  List<Object> parms = new ArrayList<Object>();
		  
		 
		  parms.add(new Long(lCaseNum));
		  // The parameter list binds by position, and its single entry is the case number for the
		  // only placeholder.
		  SQLCommand command = getSqlCommandForUpdate(clauseBuff.toString(),parms);
		  Collection<Map<String,Object>> results = command.execute();
		  List<DcUnearnedIncomeBudgetCargo> resultList = new ArrayList<DcUnearnedIncomeBudgetCargo>();
		  // One populator and mapper is set up once and reused for every row. CargoPropertyMapper
		  // translates the column names in each row map into cargo property names.
		  DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			  cargoPopulator.setMapper(new CargoPropertyMapper());
					 
			for (Map<String,Object> result : results) {
				DcUnearnedIncomeBudgetCargo newCargo = new DcUnearnedIncomeBudgetCargo();
				// Each row map is copied into a fresh cargo, so no two entries in the result share
				// an object.
				ObjectPopulator populator = new ObjectPopulator(result,newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo); 
				
			}
			// The array is sized from the list, so an empty result set returns a zero-length
			// array.
			DcUnearnedIncomeBudgetCargo[] colrows =  new DcUnearnedIncomeBudgetCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
			   
		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(),e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}	  
	}
	/**
	 * Uses the same two key columns as findByIncomeBudget but adds an ORDER_BY_CLAUSE, so the
	 * budgets of one income come back earliest begin date first.
	 */
	public DcUnearnedIncomeBudgetCargo[] findByIndvIdUnearnedSeq(int maxRows, DcUnearnedIncomeBudgetCargo cargo)
	throws GenericRunTimeException {
		try{
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("INDV_ID", cargo.getIndvId());
			map.put("UNEARNED_SEQ_NUM", cargo.getUnearnedSeqNum());
			
			map.put("ORDER_BY_CLAUSE", " ORDER BY BUDGET_BEGIN_DT ASC");
			
			return getReturnCargo(map);
		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	/**
	 * Keeps only the open budget of the income: the individual and sequence number must match and
	 * BUDGET_END_DT must be null. The result can still hold more than one row if the table has
	 * more than one open budget for that pair.
	 */
	public DcUnearnedIncomeBudgetCargo[] findByIncomeBudgetENDDt(int maxRows, DcUnearnedIncomeBudgetCargo cargo)
	throws GenericRunTimeException {
		Debug.println("findByIncomeBudget maxRows= "+maxRows+" cargo="+cargo);
		Map<String,Object> map = new HashMap<String,Object>();
		try{
			String whereClause="INDV_ID = "
				+ cargo.getIndvId() 
				+ " AND UNEARNED_SEQ_NUM = "
				+ cargo.getUnearnedSeqNum()
				+ "  AND BUDGET_END_DT IS NULL";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}	
	}
	
	/**
	 * Returns budgets in effect on budgetBegDate, meaning they begin on or before it and end on or
	 * after it or have no end date. The ID list and the sequence list are two independent IN
	 * tests, so IDs {1, 2} with sequences {5, 6} also match the pairing of individual 1 with
	 * sequence 6.
	 */
	public DcUnearnedIncomeBudgetCargo[] findByIndvIdBudgetDtForMgmt(int maxRows,long [] indvIds, long[] UnEarnedIncSeqNums, Timestamp budgetBegDate )
	throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();
		StringBuffer sb = null;
		try{
			sb = new StringBuffer();
			
			sb.append(" INDV_ID IN (");
			for (int i = 0; i < indvIds.length; i++) {
				if(i != 0){
					sb.append(" , ");
				}
				sb.append(indvIds[i]+"");
				}
			sb.append(" ) ");
			sb.append(" AND UNEARNED_SEQ_NUM IN (");
			for (int j = 0; j < UnEarnedIncSeqNums.length; j++) {
				if(j != 0){
					sb.append(" , ");
				}
				sb.append(UnEarnedIncSeqNums[j]+"");
		
			}
			sb.append(" ) ");
			sb.append("  ");
			// The same date fills both bounds, so the test reads as "active on that day" rather
			// than covering a range.
			sb.append(" AND BUDGET_BEGIN_DT <= "+DateFormatter.getDateForWhereClauseAnsi(budgetBegDate)+
				 " AND ( BUDGET_END_DT  >= "+ DateFormatter.getDateForWhereClauseAnsi(budgetBegDate)+" OR " +
				 "BUDGET_END_DT IS NULL )" );
			
			map.put("READY_WHERE_CLAUSE", sb.toString());
			return getReturnCargo(map);
		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}catch (Exception e) {
			// This broader catch also turns ParseException from the date formatting, and a
			// NullPointerException from a null array, into GenericRunTimeException.
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		
	}

	/**
	 * Matches budgets of one income that begin on or before the cargo's begin date and either stay
	 * open or end strictly after the cargo's end date. The end test uses > here, while most
	 * finders in this class use >=, so a budget ending exactly on the cargo's end date is
	 * excluded.
	 */
	public DcUnearnedIncomeBudgetCargo[] findByIndvIdSeqNumBudgetDt(
			int maxRows, DcUnearnedIncomeBudgetCargo cargo)
			throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();
		try {
			String whereClause="INDV_ID = "
				+ cargo.getIndvId() 
				+ " AND UNEARNED_SEQ_NUM = "
				+ cargo.getUnearnedSeqNum()
				+ "  AND BUDGET_BEGIN_DT <= "
				+  DateFormatter.getDateForWhereClauseAnsi(cargo.getBudgetBeginDt())
				+ " AND (BUDGET_END_DT IS NULL OR BUDGET_END_DT > "
				+ DateFormatter.getDateForWhereClauseAnsi(cargo.getBudgetEndDt()) + ")";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Same key-column lookup as findByIncomeBudget, but ordered by CASE_NUM descending, so the
	 * highest case number comes first.
	 */
	public DcUnearnedIncomeBudgetCargo[] findByBudgetForSdx(int maxRows,
			DcUnearnedIncomeBudgetCargo cargo)
			throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("INDV_ID", cargo.getIndvId());
			map.put("UNEARNED_SEQ_NUM", cargo.getUnearnedSeqNum());
			map.put("ORDER_BY_CLAUSE", " ORDER BY CASE_NUM DESC");
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Returns the open budgets of one income whose begin date falls before the fixed date literal
	 * in the clause. That literal is plain text in the SQL rather than a bound value.
	 */
	public DcUnearnedIncomeBudgetCargo[] findByIndvIdBudgetSeq(int maxRows, DcUnearnedIncomeBudgetCargo cargo)
	throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();
		try{
			String whereClause="INDV_ID = "
				+ cargo.getIndvId() 
				+ " AND UNEARNED_SEQ_NUM = "
				+ cargo.getUnearnedSeqNum()
				+ " AND BUDGET_END_DT IS NULL AND BUDGET_BEGIN_DT < '01-JAN-2005'";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}

	/**The procedure is used to retrieve the gift contribution (GC) un-earned income budget details
	 *  for the given case number, begin date and end date.
	 * @param maxRows
	 * @param tsBegDate
	 * @param tsEndDate
	 * @param lCaseNum
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeBudgetCargo[] findByGiftContributions(
			int maxRows, Timestamp tsBegDate, Timestamp tsEndDate,
			long lCaseNum) throws GenericRunTimeException {
		// Unlike findByCaseIndv, the two dates are bound as Timestamp parameters instead of being
		// written into the text, so no ParseException can arise here. The same coverage test
		// applies: a budget must begin by tsBegDate and end on or after tsEndDate, or be open.
		StringBuffer clauseBuff = null;
		try {
			clauseBuff = new StringBuffer("Select A.*, A.rowid ");
			clauseBuff
					.append("from DC_UNEARNED_INCOME_BUDGET A, DC_CASE_INDIVIDUAL B, DC_UNEARNED_INCOME C ");
			clauseBuff.append("Where B.CASE_NUM = ? ");
			clauseBuff.append("AND A.INDV_ID = B.INDV_ID  ");
			// DC_UNEARNED_INCOME is joined on both the individual and the sequence number, so only
			// budgets belonging to a GC income are kept.
			clauseBuff.append("AND B.INDV_ID = C.INDV_ID  ");
			clauseBuff
					.append("AND C.UNEARNED_INCOME_TYPE_CD = 'GC' ");
			clauseBuff
					.append("AND A.UNEARNED_SEQ_NUM = C.UNEARNED_SEQ_NUM  ");
      		clauseBuff.append("AND A.BUDGET_BEGIN_DT  <=  ? ");
      		clauseBuff.append("AND (A.BUDGET_END_DT >=  ? OR ");
			clauseBuff.append(" A.BUDGET_END_DT is Null ) ");
			clauseBuff.append("AND B.HIST_NAV_IND IN ('S','P') ");
			clauseBuff.append("AND B.ACTIVE_IN_CASE_SW = 'Y' ");
			 
					List<Object> parms = new ArrayList<Object>();
					// The values are added in the order the three placeholders appear: case
					// number, begin date, end date.
					parms.add(new Long(lCaseNum));
					parms.add(tsBegDate);
					parms.add(tsEndDate);
					SQLCommand command = getSqlCommandForUpdate(clauseBuff
							.toString(), parms);
					Collection<Map<String, Object>> results = command.execute();
					List<DcUnearnedIncomeBudgetCargo> resultList = new ArrayList<DcUnearnedIncomeBudgetCargo>();
					DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
					 cargoPopulator.setMapper(new CargoPropertyMapper());
					for (Map<String, Object> result : results) {
						DcUnearnedIncomeBudgetCargo newCargo = new DcUnearnedIncomeBudgetCargo();
						ObjectPopulator populator = new ObjectPopulator(result,
								newCargo, cargoPopulator);
						populator.execute();
						resultList.add(newCargo);

					}
					DcUnearnedIncomeBudgetCargo[] colrows = new DcUnearnedIncomeBudgetCargo[resultList.size()];
					resultList.toArray(colrows);
					return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**  The findByIndianPaymentsForLast12MonthsIA is used to retrieve the budgets
	 *   of the case's individuals that have Budget Type Code as "OT" and Unearned Income
	 *   Type Code as 'IA'
	 * @param maxRows
	 * @param caseNum
	 * @param tsBegDate
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeBudgetCargo[] findByIndianPaymentsForLast12MonthsIA(
			int maxRows, long caseNum, Timestamp tsBegDate)
			throws GenericRunTimeException {
		// Keeps OT budgets of IA incomes that begin on or after tsBegDate, with no upper bound.
		// Any twelve-month window is therefore set only by the date the caller passes.
		// HIST_NAV_IND is tested on the income table here, and there is no ACTIVE_IN_CASE_SW test
		// on the case-individual join.
		StringBuffer clauseBuff = null;
		try {
			clauseBuff = new StringBuffer("Select A.*, A.rowid ");
			clauseBuff
					.append("from DC_UNEARNED_INCOME_BUDGET A, DC_UNEARNED_INCOME B, DC_CASE_INDIVIDUAL C ");
			// The case number and begin date are bound by position, so the order of the two values
			// added below must follow the two placeholders.
			clauseBuff.append("WHERE C.CASE_NUM = ? ");
			clauseBuff.append("AND A.INDV_ID = B.INDV_ID  ");
			clauseBuff.append("AND A.INDV_ID = C.INDV_ID  ");
			clauseBuff.append("AND B.UNEARNED_INCOME_TYPE_CD = 'IA' ");
			clauseBuff.append("AND A.BUDGET_TYPE_CD = 'OT' ");
			clauseBuff
					.append("AND A.UNEARNED_SEQ_NUM = B.UNEARNED_SEQ_NUM  ");
			clauseBuff.append("AND A.BUDGET_BEGIN_DT  >=  ? ");
			clauseBuff.append("AND B.HIST_NAV_IND IN ('S','P') ");
			
			 

					List<Object> parms = new ArrayList<Object>();
					parms.add(new Long(caseNum));
					parms.add(tsBegDate);
					SQLCommand command = getSqlCommandForUpdate(clauseBuff
							.toString(), parms);
					Collection<Map<String, Object>> results = command.execute();
					List<DcUnearnedIncomeBudgetCargo> resultList = new ArrayList<DcUnearnedIncomeBudgetCargo>();
					DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
						    cargoPopulator.setMapper(new CargoPropertyMapper());
				
					for (Map<String, Object> result : results) {
						DcUnearnedIncomeBudgetCargo newCargo = new DcUnearnedIncomeBudgetCargo();
						ObjectPopulator populator = new ObjectPopulator(result,
								newCargo, cargoPopulator);
						populator.execute();
						resultList.add(newCargo);

					}
					DcUnearnedIncomeBudgetCargo[] colrows = new DcUnearnedIncomeBudgetCargo[resultList.size()];
					resultList.toArray(colrows);
					return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**  The findByIndianPaymentsForLast12MonthsID is used to retrieve the budgets
	 *   of the case's individuals that have Budget Type Code as "OT" and Unearned Income
	 *   Type Code as 'ID'
	 * @param maxRows
	 * @param caseNum
	 * @param tsBegDate
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeBudgetCargo[] findByIndianPaymentsForLast12MonthsID(int maxRows,
			long caseNum, Timestamp tsBegDate) throws GenericRunTimeException {
				// The query is the same as the IA finder except that it matches unearned income
				// type code ID, with the same parameters, filters and row mapping.
				StringBuffer clauseBuff = null;
				try {
					clauseBuff = new StringBuffer("Select A.*, A.rowid ");
					clauseBuff.append("from DC_UNEARNED_INCOME_BUDGET A, DC_UNEARNED_INCOME B, DC_CASE_INDIVIDUAL C ");
					clauseBuff.append("WHERE C.CASE_NUM = ? ");
					clauseBuff.append("AND A.INDV_ID = B.INDV_ID  ");
					clauseBuff.append("AND A.INDV_ID = C.INDV_ID  ");
					clauseBuff.append("AND B.UNEARNED_INCOME_TYPE_CD = 'ID' ");
					clauseBuff.append("AND A.BUDGET_TYPE_CD = 'OT' ");
					clauseBuff.append("AND A.UNEARNED_SEQ_NUM = B.UNEARNED_SEQ_NUM  ");
					clauseBuff.append("AND A.BUDGET_BEGIN_DT  >=  ? ");
					clauseBuff.append("AND B.HIST_NAV_IND IN ('S','P') ");
				
					List<Object> parms = new ArrayList<Object>();
					parms.add(new Long(caseNum));
					parms.add(tsBegDate);
					SQLCommand command = getSqlCommandForUpdate(clauseBuff
							.toString(), parms);
					Collection<Map<String, Object>> results = command.execute();
					List<DcUnearnedIncomeBudgetCargo> resultList = new ArrayList<DcUnearnedIncomeBudgetCargo>();
					DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
						    cargoPopulator.setMapper(new CargoPropertyMapper());
				
					for (Map<String, Object> result : results) {
						DcUnearnedIncomeBudgetCargo newCargo = new DcUnearnedIncomeBudgetCargo();
						ObjectPopulator populator = new ObjectPopulator(result,
								newCargo, cargoPopulator);
						populator.execute();
						resultList.add(newCargo);

					}
					DcUnearnedIncomeBudgetCargo[] colrows = new DcUnearnedIncomeBudgetCargo[resultList.size()];
					resultList.toArray(colrows);
					return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**  The findByIndianPaymentsForLast12MonthsIF is used to retrieve the budgets
	 *   of the case's individuals that have Budget Type Code as "OT" and Unearned Income
	 *   Type Code as 'IF'
	 * @param maxRows
	 * @param caseNum
	 * @param tsBegDate
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeBudgetCargo[] findByIndianPaymentsForLast12MonthsIF(int maxRows,
			long caseNum, Timestamp tsBegDate) throws GenericRunTimeException {
				// The query is the same as the IA finder except that it matches unearned income
				// type code IF. Only the rows' income type separates the three results.
				StringBuffer clauseBuff = null;
				try {
					clauseBuff = new StringBuffer("Select A.*, A.rowid ");
					clauseBuff.append("from DC_UNEARNED_INCOME_BUDGET A, DC_UNEARNED_INCOME B, DC_CASE_INDIVIDUAL C ");
					clauseBuff.append("WHERE C.CASE_NUM = ? ");
					clauseBuff.append("AND A.INDV_ID = B.INDV_ID  ");
					clauseBuff.append("AND A.INDV_ID = C.INDV_ID  ");
					clauseBuff.append("AND B.UNEARNED_INCOME_TYPE_CD = 'IF' ");
					clauseBuff.append("AND A.BUDGET_TYPE_CD = 'OT' ");
					clauseBuff.append("AND A.UNEARNED_SEQ_NUM = B.UNEARNED_SEQ_NUM  ");
					clauseBuff.append("AND A.BUDGET_BEGIN_DT  >=  ? ");
					clauseBuff.append("AND B.HIST_NAV_IND IN ('S','P') ");
				
					List<Object> parms = new ArrayList<Object>();
					parms.add(new Long(caseNum));
					parms.add(tsBegDate);
					SQLCommand command = getSqlCommandForUpdate(clauseBuff
							.toString(), parms);
					Collection<Map<String, Object>> results = command.execute();
					List<DcUnearnedIncomeBudgetCargo> resultList = new ArrayList<DcUnearnedIncomeBudgetCargo>();
					DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
						    cargoPopulator.setMapper(new CargoPropertyMapper());
				
					for (Map<String, Object> result : results) {
						DcUnearnedIncomeBudgetCargo newCargo = new DcUnearnedIncomeBudgetCargo();
						ObjectPopulator populator = new ObjectPopulator(result,
								newCargo, cargoPopulator);
						populator.execute();
						resultList.add(newCargo);

					}
					DcUnearnedIncomeBudgetCargo[] colrows = new DcUnearnedIncomeBudgetCargo[resultList.size()];
					resultList.toArray(colrows);
					return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	

	/** 
	 *   This method returns the Unearned Income Budget Records for the Individual ID
	 *   whose Budget Begin Date is in or after the month of the Budget Begin Date passed,
	 *   or whose Budget End Date is not set.
	 *   @param cargo.IndvId
	 *   @param cargo.BudgetBeginDt
	 *   @return DcUnearnedIncomeBudgetCargo[] empty if none present
	 *   @throws GenericRunTimeException
	 */   	
	
	public DcUnearnedIncomeBudgetCargo[] findByIndvIdAndBeginDate(int maxRows, DcUnearnedIncomeBudgetCargo cargo) throws GenericRunTimeException
	{
		// TRUNC(..., 'MM') reduces both sides to the first day of their month, so a budget
		// starting on the 20th matches a cargo begin date of the 5th of the same month. The OR
		// lets any open-ended budget match whatever its begin date. There is no sequence-number
		// filter, so budgets of every income of the individual qualify.
		Debug.println("findByIndvIdAndBeginDate maxRows= "+maxRows+" cargo="+cargo);
		String whereClause = null;
		try{
			whereClause = "INDV_ID = " + cargo.getIndvId() + "  AND (" + 
						  "(TRUNC(BUDGET_BEGIN_DT ,'MM') >=  TRUNC(" +
						  DateFormatter.getDateForWhereClauseAnsi(cargo.getBudgetBeginDt()) + ",'MM')) " +
						  " OR BUDGET_END_DT IS NULL )";                                                   

			// This does the same as getReturnCargo but inline. It catches every Exception, not
			// only the checked one, and logs the message before wrapping it.
			Map map= new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause); 
			Collection <DcUnearnedIncomeBudgetCargo> coll = this.getAll(map);
			DcUnearnedIncomeBudgetCargo[] colrows =  new DcUnearnedIncomeBudgetCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		}catch(Exception e){
			Debug.println("Exception in findByIndvIdAndBeginDate ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}	
	/**  The findByIndvIdSeqNumForLast12Months is used to retrieve the budgets of the
	 *   individual with Unearned Income Type Code as 'NA' beginning on or after the given date
	 * @param maxRows
	 * @param tsBegDate
	 * @param indvId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedIncomeBudgetCargo[] findByIndvIdSeqNumForLast12Months(int maxRows, Timestamp tsBegDate, long indvId)
		throws GenericRunTimeException {
			
				// Binds the individual and the start date, joins the income on both the individual
				// and the sequence number, and keeps budgets of NA incomes beginning on or after
				// tsBegDate whose income row has HIST_NAV_IND S or P.
				StringBuffer clauseBuff = null;
				try {
					clauseBuff = new StringBuffer("Select A.*, A.rowid ");
					clauseBuff.append("from DC_UNEARNED_INCOME_BUDGET A, DC_UNEARNED_INCOME B ");
					clauseBuff.append("where A.INDV_ID = ? ");
					clauseBuff.append("AND B.UNEARNED_INCOME_TYPE_CD = 'NA' ");
					clauseBuff.append("AND A.INDV_ID = B.INDV_ID AND A.UNEARNED_SEQ_NUM = B.UNEARNED_SEQ_NUM  ");
					clauseBuff.append("AND A.BUDGET_BEGIN_DT  >=  ? ");
					clauseBuff.append("AND B.HIST_NAV_IND IN ('S','P') ");
					
					List<Object> parms = new ArrayList<Object>();
					parms.add(new Long(indvId));
					parms.add(tsBegDate);
					SQLCommand command = getSqlCommandForUpdate(clauseBuff
							.toString(), parms);
					Collection<Map<String, Object>> results = command.execute();
					List<DcUnearnedIncomeBudgetCargo> resultList = new ArrayList<DcUnearnedIncomeBudgetCargo>();
					DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
						    cargoPopulator.setMapper(new CargoPropertyMapper());
				
					for (Map<String, Object> result : results) {
						DcUnearnedIncomeBudgetCargo newCargo = new DcUnearnedIncomeBudgetCargo();
						ObjectPopulator populator = new ObjectPopulator(result,
								newCargo, cargoPopulator);
						populator.execute();
						resultList.add(newCargo);

					}
					DcUnearnedIncomeBudgetCargo[] colrows = new DcUnearnedIncomeBudgetCargo[resultList.size()];
					resultList.toArray(colrows);
					return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}		
	
	/*
	 * This method fetches the open-ended budgets (no end date)
	 * for Alimony (AL) income for the given individuals
	 */
	public DcUnearnedIncomeBudgetCargo[] findByAllIndvIdAndBudgetEndDtForAlimonyForMA(int maxRows, String indvIds) throws GenericRunTimeException{
		
		List <Object> params = new ArrayList <Object>();
		try {
			StringBuilder sqlQuery = new StringBuilder();
			// BUDGET.* is selected without a rowid, unlike the joined queries that run through
			// SQLCommand elsewhere in this class.
			sqlQuery.append("SELECT BUDGET.* FROM DC_UNEARNED_INCOME_BUDGET BUDGET, DC_UNEARNED_INCOME INCOME");
			sqlQuery.append(" WHERE BUDGET.INDV_ID = INCOME.INDV_ID");
			sqlQuery.append(" AND BUDGET.BUDGET_END_DT IS NULL");
			sqlQuery.append(" AND BUDGET.INDV_ID in (");
			// The comma-separated IDs become one placeholder each: "101,102" yields "?,?" with the
			// Strings "101" and "102" bound. The pieces are bound exactly as split, without
			// trimming.
			String[] strArray = indvIds.split(",");
			List <Object> params1 = new ArrayList <Object>();
			for (int i = 0; i < strArray.length; i++) {
				sqlQuery.append("?");
				params1.add(strArray[i]);
				if (i + 1 != strArray.length) {
					sqlQuery.append(",");
				}
			}
			sqlQuery.append(")");
			sqlQuery.append(" AND BUDGET.UNEARNED_SEQ_NUM = INCOME.UNEARNED_SEQ_NUM");
			sqlQuery.append(" AND INCOME.UNEARNED_INCOME_TYPE_CD = 'AL'");
			sqlQuery.append(" AND INCOME.HIST_NAV_IND in ('S','P')");

			// The inherited getCargoArray runs the query with the bound IDs and maps the rows into
			// an array of the given cargo class. Only open budgets (no end date) of AL incomes
			// whose HIST_NAV_IND is S or P are returned.
			DcUnearnedIncomeBudgetCargo[] cargo = 
				   getCargoArray(sqlQuery.toString(), params1,
				   DcUnearnedIncomeBudgetCargo.class);
			return cargo;
			
			
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		
	}
	
	/*
	 * Method to fetch the Unearned Income Budget details for the given 
	 * Individual IDs and EDM for MA
	 * 
	 */
	
	public DcUnearnedIncomeBudgetCargo[] findByIndvIdAndEdmForMA(int maxRows, String indivIds,Timestamp edm) throws GenericRunTimeException{
		
		// Returns budgets whose period overlaps the calendar month of edm and whose income's
		// effective period also overlaps that month. Overlap means the period begins on or before
		// the month's last day and ends on or after its first day, or has no end.
		List <Object> params = new ArrayList <Object>();
		List <DcUnearnedIncomeBudgetCargo> resultList = new ArrayList <DcUnearnedIncomeBudgetCargo>();
		
		try {
			StringBuilder sqlQuery = new StringBuilder();
			
			//Get the first and last day of the Extract Date Month
			Timestamp firstDayOfEdm = DateComparisons.getFirstDayOfDate(edm);
			Timestamp lastDayOfEdm = DateComparisons.getLastDayOfDate(edm);
			
			//Select all budget columns
			sqlQuery.append("SELECT BUDGET.* ");
			sqlQuery.append(" FROM DC_UNEARNED_INCOME_BUDGET BUDGET, DC_UNEARNED_INCOME INCOME");
			
			//Join DC_UNEARNED_INCOME_BUDGET and DC_UNEARNED_INCOME
			sqlQuery.append(" WHERE BUDGET.INDV_ID = INCOME.INDV_ID");
			sqlQuery.append(" AND BUDGET.UNEARNED_SEQ_NUM = INCOME.UNEARNED_SEQ_NUM");
			sqlQuery.append(" AND BUDGET.INDV_ID IN ( ");
			
			// Single quotes are removed before splitting, so a pre-quoted list like "'101','102'"
			// binds the plain values 101 and 102.
			if (indivIds.contains("'")) {
				indivIds = indivIds.replace("'", "");
			}
			
			// Each ID gets its own placeholder. The date values are added after the IDs because
			// their placeholders come after the IN list.
			String[] strArray = indivIds.split(",");
			for (int i = 0; i < strArray.length; i++) {
				sqlQuery.append("?");
				params.add(strArray[i]);
				if (i + 1 != strArray.length) {
					sqlQuery.append(",");
				}
			}
			sqlQuery.append(")");
			
			//Check if the population month overlaps with the Begin Dt and End Dt from the Unearned Income Budget Table
			sqlQuery.append(" AND BUDGET.BUDGET_BEGIN_DT  <= CAST( ? AS DATE ) ");
			// The dates are passed as text from getDateForWhereNoCast and converted by CAST(? AS
			// DATE) in the SQL.
			params.add(DateFormatter.getDateForWhereNoCast(lastDayOfEdm));
			sqlQuery.append(" AND (BUDGET.BUDGET_END_DT >= CAST( ? AS DATE ) ");
			params.add(DateFormatter.getDateForWhereNoCast(firstDayOfEdm));
			sqlQuery.append(" OR BUDGET.BUDGET_END_DT IS NULL)");
			
			//Check if the population month overlaps with the Begin Dt and End Dt from the Unearned Income Table
			sqlQuery.append(" AND INCOME.EFF_BEGIN_DT  <= CAST( ? AS DATE ) ");
			params.add(DateFormatter.getDateForWhereNoCast(lastDayOfEdm));
			sqlQuery.append(" AND (INCOME.EFF_END_DT >= CAST( ? AS DATE ) ");
			params.add(DateFormatter.getDateForWhereNoCast(firstDayOfEdm));
			sqlQuery.append(" OR INCOME.EFF_END_DT IS NULL)");
			
			// The command is built directly on a new ApplicationConnectionFactory instead of
			// through the inherited getSqlCommandForUpdate used by the other joined finders.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sqlQuery.toString(),params);
			Collection <Map<String,Object>> results = command.execute();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String,Object> result : results) {
				DcUnearnedIncomeBudgetCargo newCargo = new DcUnearnedIncomeBudgetCargo();
				ObjectPopulator populator = new ObjectPopulator(result,newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			DcUnearnedIncomeBudgetCargo[] colrows =  new DcUnearnedIncomeBudgetCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	
	/*
	 * Method to fetch the Gift Income Budget details for the given 
	 * Individual ID within the calendar year of the budget begin date for MA
	 * 
	 */
	
	public DcUnearnedIncomeBudgetCargo[] findGiftIncomeByIndvIdInCalenderYearForMA(int maxRows, DcUnearnedIncomeBudgetCargo cargo) throws GenericRunTimeException{
		// Keeps budgets of GI incomes for the cargo's individual that begin within the calendar
		// year of the cargo's begin date. INUtility supplies the first and last day of that year,
		// and getDateForWhereClause writes them into the text.
		StringBuffer sqlQuery = null;
		
		try {
			INUtility inUtility = new INUtility();
			sqlQuery = new StringBuffer("Select A.*, A.rowid ");
			sqlQuery.append(" from DC_UNEARNED_INCOME_BUDGET A, DC_UNEARNED_INCOME B ");
			sqlQuery.append(" WHERE A.INDV_ID = " + cargo.getIndvId());
			sqlQuery.append(" AND B.UNEARNED_INCOME_TYPE_CD = 'GI' ");
			sqlQuery.append(" AND A.INDV_ID = B.INDV_ID AND A.UNEARNED_SEQ_NUM = B.UNEARNED_SEQ_NUM  ");
			sqlQuery.append(" AND A.BUDGET_BEGIN_DT  >= " + DateFormatter.getDateForWhereClause(inUtility.getFirstDayOfYear(cargo.getBudgetBeginDt())));
			sqlQuery.append(" AND A.BUDGET_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(inUtility.getLastDayOfYear(cargo.getBudgetBeginDt())));
			sqlQuery.append(" AND B.HIST_NAV_IND IN ('S','P') ");
			
			// No parameter list is passed because the individual and both dates are already
			// written into the SQL text.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sqlQuery.toString());
			Collection <Map<String,Object>> results = command.execute();
			List <DcUnearnedIncomeBudgetCargo> resultList = new ArrayList <DcUnearnedIncomeBudgetCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
					    cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String,Object> result : results) {
				DcUnearnedIncomeBudgetCargo newCargo = new DcUnearnedIncomeBudgetCargo();
				ObjectPopulator populator = new ObjectPopulator(result,newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo); 
				
			}
			DcUnearnedIncomeBudgetCargo[] colrows =  new DcUnearnedIncomeBudgetCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
			
		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(),e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/*
	 * Method to fetch the budget records of the given unearned income for the 
	 * Individual ID that begin in the eligibility month of the current or previous year
	 * 
	 */
	
	public DcUnearnedIncomeBudgetCargo[] fetchNativeBudgetRecordsForMA(int maxRows, Timestamp lastDayCurrYr, Timestamp firstDayOfPrevYr, long unearnedSeqNum, long indvId, String currEligMonth) throws GenericRunTimeException{
		
		// Keeps budgets of one income that begin since firstDayOfPrevYr, end by lastDayCurrYr or
		// stay open, and begin in the eligibility month of either year. Newest are returned first.
		try {
			
			//Get the current year and the previous year
			int currentYr = DateComparisons.getYYYY(lastDayCurrYr);
			// The year comes from lastDayCurrYr, so a value in year Y gives currentYr Y and
			// previousYr Y-1.
			int previousYr = currentYr - 1;
			
			//Budgets beginning since the start of the previous year and ending by the end of the current year or not ended
			StringBuffer sqlQuery = new StringBuffer();
			List <Object> parms = new ArrayList <Object>();
			sqlQuery.append("Select BUDGET.*,BUDGET.rowid");
			sqlQuery.append(" FROM DC_UNEARNED_INCOME_BUDGET BUDGET");
			sqlQuery.append(" WHERE BUDGET.UNEARNED_SEQ_NUM = " + unearnedSeqNum);
			sqlQuery.append(" AND BUDGET.INDV_ID = " + indvId);
			sqlQuery.append(" AND (BUDGET.BUDGET_END_DT  <= " + DateFormatter.getDateForWhereClause(lastDayCurrYr));
			sqlQuery.append(" OR  BUDGET.BUDGET_END_DT IS NULL)");
			sqlQuery.append(" AND BUDGET.BUDGET_BEGIN_DT >= " + DateFormatter.getDateForWhereClause(firstDayOfPrevYr));
			// to_char renders the begin date as MM-YYYY. With currEligMonth "03" and year Y, the
			// two bound values are "03-Y" and "03-(Y-1)", so currEligMonth must be a two-digit
			// month for the strings to compare equal.
			sqlQuery.append(" AND (to_char(BUDGET.BUDGET_BEGIN_DT,'MM-YYYY') = ?");
			parms.add(currEligMonth + "-" + currentYr);
			sqlQuery.append(" OR to_char(BUDGET.BUDGET_BEGIN_DT,'MM-YYYY') = ?)");
			parms.add(currEligMonth + "-" + previousYr);
			sqlQuery.append(" ORDER BY BUDGET.BUDGET_BEGIN_DT DESC");
			
			//Populate cargo objects from the result set
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sqlQuery.toString(), parms);
			Collection <Map<String,Object>> results = command.execute();
			List <DcUnearnedIncomeBudgetCargo> resultList = new ArrayList <DcUnearnedIncomeBudgetCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
					    cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String,Object> result : results) {
				DcUnearnedIncomeBudgetCargo newCargo = new DcUnearnedIncomeBudgetCargo();
				ObjectPopulator populator = new ObjectPopulator(result,newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo); 

			}
			DcUnearnedIncomeBudgetCargo[] colrows =  new DcUnearnedIncomeBudgetCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		
	}
	
	/*
	 * Method to fetch the Unearned income Budget details for the given 
	 * DcUnearnedIncomeBudgetCargo where the ACA or ABD budget amount is not set
	 * 
	 */
	
	public DcUnearnedIncomeBudgetCargo[] findByPrimaryKeyForBudgetAmt(int maxRows, DcUnearnedIncomeBudgetCargo cargo) throws GenericRunTimeException{
		
		Map<String,Object> parms = new HashMap<String,Object>();
		
		try {
			// The column aliases drop the underscores, for example INDV_ID becomes INDVID, so the
			// row keys line up with the cargo's property names. ROWID is also selected.
			StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, UNEARNED_SEQ_NUM AS UNEARNEDSEQNUM, BUDGET_BEGIN_DT AS BUDGETBEGINDT, " +
					"HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, " +
					"ARCHIVE_DT AS ARCHIVEDT, BUDGET_END_DT AS BUDGETENDDT, SNAP_BUDGET_AMT AS SNAPBUDGETAMT, " +
					"SNAP_INCOME_EXPENSES AS SNAPINCOMEEXPENSES, CASH_BUDGET_AMT AS CASHBUDGETAMT, CASH_INCOME_EXPENSES AS CASHINCOMEEXPENSES, " +
					"ACA_BUDGET_AMT AS ACABUDGETAMT, RETRO_BUDGET_AMT AS RETROBUDGETAMT, ACA_INCOME_EXPENSES AS ACAINCOMEEXPENSES, " +
					"ABD_BUDGET_AMT AS ABDBUDGETAMT, ABD_INCOME_EXPENSES AS ABDINCOMEEXPENSES, CCAP_BUDGET_AMT AS CCAPBUDGETAMT, " +
					"LI_BUDGET_AMT AS LIBUDGETAMT, INCOME_WO_EXTRA_PAY_SW AS INCOMEWOEXTRAPAYSW, INCOME_WO_EXTRA_PAY AS INCOMEWOEXTRAPAY, " +
					"ROWID from DC_UNEARNED_INCOME_BUDGET WHERE INDV_ID = ? AND UNEARNED_SEQ_NUM = ? AND " +
					"(ACA_BUDGET_AMT IS NULL OR ABD_BUDGET_AMT IS NULL)"); 
		
			
			ArrayList<Object> params = new ArrayList<>();
			// These two values are bound in the same order as the INDV_ID and UNEARNED_SEQ_NUM
			// placeholders.
			params.add(Long.valueOf(cargo.getIndvId()));
			params.add(Long.valueOf(cargo.getUnearnedSeqNum()));
			
			DcUnearnedIncomeBudgetCargo[] cargoArray  = 
				   getCargoArray(sqlString.toString(), params,
				   DcUnearnedIncomeBudgetCargo.class);
			return cargoArray;
		}catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}  

	}
	
	/** The procedure is used to retrieve the un-earned income budget details for the given 
	 *  individual and unearned income type within the calendar year of the given date.
	 **/
	
	public DcUnearnedIncomeBudgetCargo[] findAllIncomeByIndvIdInCalenderYearForMA(
			int maxRows, long indvId, Timestamp edm, String unearnedIncomeType) throws GenericRunTimeException {
		
		// Every value is bound here, unlike the GI finder. The parameters are the individual, the
		// type code, and the first and last day of edm's calendar year, passed as text and cast to
		// dates in the SQL.
		StringBuffer sqlQuery = null;
		
		try {
			INUtility inUtility = new INUtility();
			sqlQuery = new StringBuffer("Select A.*, A.rowid ");
			sqlQuery.append(" from DC_UNEARNED_INCOME_BUDGET A, DC_UNEARNED_INCOME B ");
			sqlQuery.append(" WHERE A.INDV_ID =  ?");
			sqlQuery.append(" and A.indv_id = B.indv_id AND A.UNEARNED_SEQ_NUM = B.UNEARNED_SEQ_NUM  ");
			sqlQuery.append(" AND B.UNEARNED_INCOME_TYPE_CD = ?");
			sqlQuery.append(" AND A.BUDGET_BEGIN_DT  >=  CAST( ? AS DATE)");
			sqlQuery.append(" AND A.BUDGET_BEGIN_DT <= CAST( ? AS DATE)");
			sqlQuery.append(" AND B.HIST_NAV_IND IN ('S','P') ");

			List<Object> parms = new ArrayList<Object>();
			parms.add(new Long(indvId));
			parms.add(unearnedIncomeType);
			parms.add(DateFormatter.getDateForWhereNoCast(inUtility.getFirstDayOfYear(edm)));
			parms.add(DateFormatter.getDateForWhereNoCast(inUtility.getLastDayOfYear(edm)));
			SQLCommand command = getSqlCommandForUpdate(sqlQuery
					.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();
			List<DcUnearnedIncomeBudgetCargo> resultList = new ArrayList<DcUnearnedIncomeBudgetCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
					 cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcUnearnedIncomeBudgetCargo newCargo = new DcUnearnedIncomeBudgetCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);

			}
			DcUnearnedIncomeBudgetCargo[] colrows = new DcUnearnedIncomeBudgetCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
			
		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(),e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		
	}
	
	/**  The findByIndvsForMonthlySNAPForRmbRmc is used to retrieve the Unearned Income Budget details for the given 
	 *   individual ids for the current month
	 */
	
	public DcUnearnedIncomeBudgetCargo [] findByIndvsForMonthlySNAPForRmbRmc(int maxRows, long [] indivID)
	throws GenericRunTimeException {
		// Returns budgets of the listed individuals that begin on or after the first day of the
		// current month and end on or before its last day, both taken from the database clock
		// SYSDATE. A budget with a null end date fails the <= comparison, so open budgets are
		// excluded.
		int len = 0;
		Map<String,Object> map = new HashMap<String,Object>();
		StringBuffer clause = null;
		try{
			clause = new StringBuffer();
			clause.append("INDV_ID IN( ");
			// A null array is allowed and leaves len at zero, so the IN list stays empty.
			if( indivID != null){
			  len = indivID.length;
			}  
			
			for(int i=0;i<len;i++){
				clause.append(indivID[i]);
				// A comma follows each ID except the last, as in findByIndvsForBusinessRule.
				if(i+1 != len){clause.append(","); }
			}
			clause.append(")");
			// Budgets that begin and end within the current month
			clause.append(" AND BUDGET_BEGIN_DT >= TRUNC (SYSDATE, 'month')"); 
			clause.append(" AND BUDGET_END_DT <= LAST_DAY(SYSDATE) ");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}	
	}
	
	/** The method is used to fetch the record for the given Individual ID, Resource Type, Sequence Number and Last Day Of Extract Date Month
	 */
	
	public DcUnearnedIncomeBudgetCargo [] findByResourceTypeMA(int maxRows, long personID,String resourceType, long sequenceNum, Timestamp lastDtOfEdm) throws GenericRunTimeException{
		
		// Joins the income and its budgets on both the individual and the sequence number. It
		// keeps the budgets of the income with the given resource type and resource sequence that
		// are in effect on lastDtOfEdm: they begin on or before that day and end on or after it,
		// or are open.
		try{
			
		 	String sqlString = "select uib.* from dc_unearned_income ui, dc_unearned_income_budget uib where ui.unearned_seq_num = uib.unearned_seq_num and ui.indv_id = uib.indv_id and ui.indv_id = ? and ui.RESOURCE_TYPE_CD = ? and ui.resource_seq_num = ?  and uib.budget_begin_dt <= " + DateFormatter.getDateForWhereClause(lastDtOfEdm) + " and (uib.budget_end_dt >= " + DateFormatter.getDateForWhereClause(lastDtOfEdm) +" or uib.budget_end_dt is null)";
		 	
		 	List <Object> parms = new ArrayList <Object>();
			// The three primitive values are autoboxed and bound in placeholder order: individual,
			// resource type, then resource sequence. The date is written into the text.
			parms.add(personID);
			parms.add(resourceType);
			parms.add(sequenceNum);
			
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sqlString, parms);
			Collection <Map<String,Object>> results = command.execute();
			List <DcUnearnedIncomeBudgetCargo> resultList = new ArrayList <DcUnearnedIncomeBudgetCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
					    cargoPopulator.setMapper(new CargoPropertyMapper());
	
			for (Map<String,Object> result : results) {
				DcUnearnedIncomeBudgetCargo newCargo = new DcUnearnedIncomeBudgetCargo();
				ObjectPopulator populator = new ObjectPopulator(result,newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo); 
				
			}
			DcUnearnedIncomeBudgetCargo[] colrows =  new DcUnearnedIncomeBudgetCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		 }catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);	
		}
	}
	
   /**
	* The procedure is used to retrieve the un-earned income budget details for the given 
	* Individual ID with income types MI, VAA, VAC, VADB, VAD or VAP, latest Budget Begin Dt first.
	*/
	
	public DcUnearnedIncomeBudgetCargo[] findByIndvAndBudgetBeginDt(int maxRows, DcUnearnedIncomeBudgetCargo cargo) throws GenericRunTimeException{
		
		int len = 0;
		Map<String,Object> map = new HashMap<String,Object>();
		StringBuffer clause = null;
		try{
			
			clause = new StringBuffer();
			
			// The subquery collects sequence numbers of any income with the listed types across
			// the whole income table. The outer INDV_ID test is what limits the rows to the
			// cargo's individual.
			clause.append(" UNEARNED_SEQ_NUM IN (SELECT UNEARNED_SEQ_NUM FROM DC_UNEARNED_INCOME WHERE UNEARNED_INCOME_TYPE_CD IN ('MI','VAA','VAC','VADB','VAD','VAP')) ");
			clause.append("AND " + "INDV_ID = " + cargo.getIndvId() +" "); 			
			// The ORDER BY sits inside the ready where clause, so the latest BUDGET_BEGIN_DT comes
			// first.
			clause.append("ORDER BY BUDGET_BEGIN_DT desc");
			   	
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map); 
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}	
		
	}
	
   /**
	* The procedure is used to retrieve the un-earned income budget details for the given 
	* Individual ID with ACA Budget Amount of the given Unearned income.
	*/
	public DcUnearnedIncomeBudgetCargo[] findByIndvAndAcaBudgetAmt(int maxRows, DcUnearnedIncomeBudgetCargo cargo) throws GenericRunTimeException{
		
		Map<String,Object> map = new HashMap<String,Object>();
		try{
			
			// The cargo's ACA budget amount is concatenated into the clause and compared for
			// equality, so only budgets with exactly that amount and a PE or PT income match.
			String whereClause="INDV_ID =" + cargo.getIndvId()
			+ " AND ACA_BUDGET_AMT="
			+ cargo.getAcaBudgetAmt() 
			+ " AND UNEARNED_SEQ_NUM IN(SELECT UNEARNED_SEQ_NUM FROM DC_UNEARNED_INCOME WHERE UNEARNED_INCOME_TYPE_CD IN ('PE','PT'))";   
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map); 
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}	
	}
	/**
	* The procedure is used to retrieve the un-earned income budget details for the given 
	* Individual ID with income types PE or PT.
	*/
	public DcUnearnedIncomeBudgetCargo[] findByIndvAndIncomeType(int maxRows, DcUnearnedIncomeBudgetCargo cargo) throws GenericRunTimeException{
		
		Map<String,Object> map = new HashMap<String,Object>();
		try{
			
			// Same subquery as findByIndvAndAcaBudgetAmt without the amount test, so every budget
			// of the individual whose sequence number belongs to a PE or PT income matches.
			String whereClause="INDV_ID =" + cargo.getIndvId()+ " AND UNEARNED_SEQ_NUM IN(SELECT UNEARNED_SEQ_NUM FROM DC_UNEARNED_INCOME WHERE UNEARNED_INCOME_TYPE_CD IN ('PE','PT'))";   
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map); 
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}	
	}

    /**
     * Budget rows not voided (VOID_SW not 'Y') of the individuals of the case (DC_CASE_INDIVIDUAL with CASE_NUM = ?),
     * the latest budget first (values: case number).
     */
    public DcUnearnedIncomeBudgetCargo[] getDcUnearnedIncomeBudget(int maxRows, Long caseNum) throws GenericRunTimeException
    {
        try
        {
            // The inherited findWhere binds caseNum to the single placeholder. NVL treats a null
            // VOID_SW as 'N', so rows with no switch value are kept. Within one begin date, rows
            // are ordered by ascending sequence number.
            return findWhere("INDV_ID IN (SELECT C.INDV_ID FROM DC_CASE_INDIVIDUAL C WHERE C.CASE_NUM = ?) AND NVL(VOID_SW, 'N') <> 'Y'"
                    + " ORDER BY BUDGET_BEGIN_DT DESC, UNEARNED_SEQ_NUM", caseNum);
        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
