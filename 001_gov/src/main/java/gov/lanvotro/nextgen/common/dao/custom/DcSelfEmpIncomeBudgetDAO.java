/*
 * Reads self-employment income budget rows: each finder turns its inputs (individual IDs,
 * self-employment sequence numbers, budget dates, a case number) into a filter and returns the
 * matching rows as a DcSelfEmpIncomeBudgetCargo array. Most finders build a WHERE fragment, hand
 * it to the inherited getAll under the READY_WHERE_CLAUSE key, and copy the resulting collection
 * into an array through getReturnCargo. Finders that need joins, a union, an explicit column list
 * or bound parameters build a full SELECT instead. They either run it through an SQLCommand and
 * fill a new cargo per row with ObjectPopulator and CargoPropertyMapper, or pass it with its
 * parameters to getCargoArray. Dates are written into the SQL text by DateFormatter, checked
 * failures are rethrown as GenericRunTimeException with the cause kept, and no finder keeps state
 * between calls.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcSelfEmpIncomeBudgetGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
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

/**
 * Adds query finders only; getAll, getCargoArray and getSqlCommandForUpdate, which the finders
 * call, come from the generated parent.
 */
public class DcSelfEmpIncomeBudgetDAO extends DcSelfEmpIncomeBudgetGenDAO {

    /**
     * Turns a comma-separated string into "?" placeholders joined by commas and appends each
     * trimmed piece to parms as a String, in the same order. For "12, 34" it returns "?,?" and
     * adds "12" and "34". Because it appends to the caller's list, it must be called in the same
     * order as its placeholders appear in the SQL. An empty string still yields one "?" bound to
     * an empty string, since split returns one empty element.
     */
    private String bindList(String values, List<Object> parms) {
        String[] parts = values.split(",");
        StringBuffer marks = new StringBuffer();
        for (int i = 0; i < parts.length; i++) {
            if (i != 0) {
                marks.append(",");
            }
            marks.append("?");
            parms.add(parts[i].trim());
        }
        return marks.toString();
    }

    /**
     * Runs the inherited getAll with the given criteria map and copies the collection into an
     * array of exactly its size, so an empty collection gives a zero-length array.
     */
    private DcSelfEmpIncomeBudgetCargo[] getReturnCargo(Map map) throws CheckedApplicationException{
        Collection<DcSelfEmpIncomeBudgetCargo> coll = getAll(map);
        DcSelfEmpIncomeBudgetCargo[] colrows = new DcSelfEmpIncomeBudgetCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    public DcSelfEmpIncomeBudgetCargo[] findByIndvIdSeqNum(int maxRows, DcSelfEmpIncomeBudgetCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvIdSeqNum maxRows= " + maxRows + " cargo="
                               + cargo);
        // Filters on one individual and one self-employment sequence; both values are written into
        // the clause text rather than bound as parameters.
        Map<String, Object> map = new HashMap<String, Object>();
        StringBuffer sqlBuff = new StringBuffer(125);
        try{
	        sqlBuff.append(" INDV_ID = " + cargo.getIndvId() +
	                        "  AND SELF_EMP_SEQ_NUM = " + cargo.getSelfEmpSeqNum() +
	                        "  ");
	        // The clause is passed without the WHERE keyword, as a finished condition under
	        // READY_WHERE_CLAUSE.
	        map.put("READY_WHERE_CLAUSE",sqlBuff.toString());
	        return getReturnCargo(map);
        }catch (CheckedApplicationException e) {
            // Wrapping keeps checked exceptions out of the method signature while preserving the
            // original as the cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Matches one individual and sequence whose budget begin date equals any of the given
     * timestamps. Each timestamp is turned into text with toString, reformatted by
     * DateFormatter.stringHyphenToDateAnsi and wrapped in CAST('...' as date). budgetBegDates
     * needs at least one element to fill the IN list.
     */
    public DcSelfEmpIncomeBudgetCargo[] findByIndvIdParentSeqBudgetDt(
            int maxRows, DcSelfEmpIncomeBudgetCargo cargo, Timestamp[] budgetBegDates) throws GenericRunTimeException {

        int len = 0;

        StringBuffer sb = null;
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            sb = new StringBuffer();
            sb.append(" INDV_ID = ");
            sb.append(cargo.getIndvId() + "" );
            sb.append(" AND SELF_EMP_SEQ_NUM = ");
            sb.append(cargo.getSelfEmpSeqNum());
            sb.append(" AND BUDGET_BEGIN_DT IN ( ");
            len = budgetBegDates.length;
            for (int i = 0; i < len; i++) {
                // A separator precedes every element but the first, so three dates give three CAST
                // terms joined by " , ".
                if (i != 0)
                    sb.append(" , ");
                sb.append(" CAST('");
                sb.append(DateFormatter.stringHyphenToDateAnsi(budgetBegDates[i]
                        .toString()));
                sb.append("' as date)");
            }
            sb.append(" ) ");

            map.put("READY_WHERE_CLAUSE",sb.toString());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (ParseException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns budgets for any of the given individuals. The IDs are joined with commas into an IN
     * list, so at least one ID is expected.
     */
    public DcSelfEmpIncomeBudgetCargo[] findByIndvsForBusinessRule(int maxRows, long[] indivID) throws GenericRunTimeException {
        Debug.println("findByIndvsForBusinessRule maxRows= " + maxRows );
        StringBuffer clause = new StringBuffer();
        int len = 0;
        try {
        	Map<String, Object> map = new HashMap<String, Object>();
        	clause.append(" INDV_ID IN(");
        	len = indivID.length;
        	for(int i = 0; i< len; i++){
        		clause.append(indivID[i]);
        		if((i+1)!=len)
        			clause.append(",");
        	}
        	clause.append(")");
        	// The ORDER BY sits at the end of the clause string, so the newest begin date comes
        	// first and the ordering reaches the query only through READY_WHERE_CLAUSE.
        	clause.append(" ORDER BY BUDGET_BEGIN_DT DESC ");
        	map.put("READY_WHERE_CLAUSE",clause.toString());
        	return getReturnCargo(map);
        }catch(CheckedApplicationException e){
        	throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    /**
     * Returns budgets of every individual on the case whose budget began on or before tsBegDate
     * and is still open at tsEndDate, meaning it ends on or after that date or has no end date.
     * The join keeps only case-individual rows whose HIST_NAV_IND is one of the two listed codes.
     * A budget row comes back once for each matching case-individual row.
     */
    public DcSelfEmpIncomeBudgetCargo[] findByCaseIndv(int maxRows,Timestamp tsBegDate,Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException {
        StringBuffer sqlBuff = null;
        
        try {
            // A.rowid is selected with the columns, so the row identifier is part of each result
            // map.
            sqlBuff = new StringBuffer("Select A.*, A.rowid ");
            sqlBuff.append("from DC_SELF_EMP_INCOME_BUDGET A, DC_CASE_INDIVIDUAL B ");
            // Only the case number is bound; the two dates are inlined as text by
            // getDateForWhereClauseAnsi, which can throw ParseException.
            sqlBuff.append("Where B.CASE_NUM = ? ");
            sqlBuff.append("AND A.INDV_ID = B.INDV_ID  ");
            sqlBuff.append("AND A.BUDGET_BEGIN_DT  <=  " + DateFormatter.getDateForWhereClauseAnsi(tsBegDate));
            sqlBuff.append(" AND (A.BUDGET_END_DT >=  " + DateFormatter.getDateForWhereClauseAnsi(tsEndDate) + " OR ");
            sqlBuff.append(" A.BUDGET_END_DT is Null ) ");
            sqlBuff.append("AND B.HIST_NAV_IND IN ('S','P') ");

            List<Object> parms = new ArrayList<Object>();
            // This single parameter fills the one placeholder in B.CASE_NUM = ?.
            parms.add(lCaseNum);
            SQLCommand command = this.getSqlCommandForUpdate(sqlBuff.toString(),
                parms);
            Collection<Map<String, Object>> results = command.execute();
            List<DcSelfEmpIncomeBudgetCargo> resultList = new ArrayList<DcSelfEmpIncomeBudgetCargo>();
            
            // One populator with CargoPropertyMapper serves all rows; for each result map a fresh
            // cargo is filled by ObjectPopulator and collected in query order.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                DcSelfEmpIncomeBudgetCargo newCargo = new DcSelfEmpIncomeBudgetCargo();
                ObjectPopulator populator = new ObjectPopulator(result,
                    newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            DcSelfEmpIncomeBudgetCargo[] colrows = new DcSelfEmpIncomeBudgetCargo[resultList.size()];
            resultList.toArray(colrows);            
            return colrows;
        }catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (ParseException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
    }
    
    /**
     * Returns an individual's budgets that begin on or before the cargo's begin date and stay open
     * at least three months past it: the end date must be on or after begin date plus INTERVAL '3'
     * MONTH, or be null. For a begin date on day d of month m, a budget ending before day d of
     * month m+3 is excluded.
     */
    public DcSelfEmpIncomeBudgetCargo[] findByIndvAndBudgetDateDiff(int maxRows,DcSelfEmpIncomeBudgetCargo cargo) throws GenericRunTimeException {
        StringBuffer sqlBuff = null;
        
        try {
            sqlBuff = new StringBuffer("Select A.*, A.rowid ");
            sqlBuff.append("from DC_SELF_EMP_INCOME_BUDGET A ");
            sqlBuff.append("Where A.INDV_ID = ? ");
            sqlBuff.append("AND A.BUDGET_BEGIN_DT  <=  " + DateFormatter.getDateForWhereClauseAnsi(cargo.getBudgetBeginDt()));
            // The database computes the shifted date in a scalar subquery on DUAL and casts it to
            // VARCHAR(10) before the comparison.
            sqlBuff.append(" AND (A.BUDGET_END_DT >=  (SELECT CAST(" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBudgetBeginDt()) +
                    " + INTERVAL '3' MONTH as VARCHAR(10)) from DUAL ) " + " OR ");
            sqlBuff.append(" A.BUDGET_END_DT is Null ) ");
            List<Object> parms = new ArrayList<Object>();
            // The begin date is inlined in both conditions, so the individual ID is the only bound
            // parameter.
            parms.add(Long.valueOf(cargo.getIndvId()));
            SQLCommand command = this.getSqlCommandForUpdate(sqlBuff.toString(),
                parms);
            Collection<Map<String, Object>> results = command.execute();
            List<DcSelfEmpIncomeBudgetCargo> resultList = new ArrayList<DcSelfEmpIncomeBudgetCargo>();
            
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                DcSelfEmpIncomeBudgetCargo newCargo = new DcSelfEmpIncomeBudgetCargo();
                ObjectPopulator populator = new ObjectPopulator(result,
                    newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            DcSelfEmpIncomeBudgetCargo[] colrows = new DcSelfEmpIncomeBudgetCargo[resultList.size()];
            resultList.toArray(colrows);            
            return colrows;
        }catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (ParseException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
  }

  /**<p>
   * The method queries Self Employment Budget and Employment Budget entities for the given Individual ID
   * whose Budget Begin date falls within three months from the given Budget Begin date and whose
   * Budget End date is before the end of that period or is null.
   * @param maxRows
   * @param cargo - DcSelfEmpIncomeBudgetCargo with Individual ID and Budget Begin date assigned to it.
   * @return colrows - DcSelfEmpIncomeBudgetCargo[] array
   * @throws GenericRunTimeException
  */
   public DcSelfEmpIncomeBudgetCargo[] findByIndvSelfAndEmpBudget(int maxRows,DcSelfEmpIncomeBudgetCargo cargo) throws GenericRunTimeException {
        StringBuffer sqlBuff = null;
        
        try {
            // Both SELECTs use the same window, from the cargo's begin date inclusive up to that
            // date plus three months exclusive, with the same end-date test.
            sqlBuff = new StringBuffer("Select A.*, A.rowid ");
            sqlBuff.append("from DC_SELF_EMP_INCOME_BUDGET A ");
            sqlBuff.append("Where A.INDV_ID = ? AND ");
            // The upper bound is strict: for a begin date on day d of month m, a row beginning on
            // day d of month m+3 falls outside the window.
            sqlBuff.append("A.BUDGET_BEGIN_DT  >=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBudgetBeginDt()) +
                    " AND A.BUDGET_BEGIN_DT <  (SELECT CAST(" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBudgetBeginDt()) +
                          " + INTERVAL '3' MONTH as VARCHAR(10)) from DUAL )");
            sqlBuff.append("AND (A.BUDGET_END_DT <  (SELECT CAST(" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBudgetBeginDt()) +
                    " + INTERVAL '3' MONTH as VARCHAR(10)) from DUAL ) "+ "OR\tA.BUDGET_END_DT is Null ) ");
            // UNION ALL keeps duplicate rows and needs the employment-budget SELECT to yield as
            // many compatible columns as the first. Rows from both tables are populated into
            // DcSelfEmpIncomeBudgetCargo alike.
            sqlBuff.append("UNION ALL ");
            sqlBuff.append("Select A.*, A.rowid ");
            sqlBuff.append("from dc_employment_budget A ");
            sqlBuff.append("Where A.INDV_ID = ? AND ");
            sqlBuff.append("A.BUDGET_BEGIN_DT  >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getBudgetBeginDt()) +
                    " AND A.BUDGET_BEGIN_DT <  (SELECT CAST(" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBudgetBeginDt()) +
                          " + INTERVAL '3' MONTH as VARCHAR(10)) from DUAL )");
            sqlBuff.append("AND (A.BUDGET_END_DT <  (SELECT CAST(" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBudgetBeginDt()) +
                    " + INTERVAL '3' MONTH as VARCHAR(10)) from DUAL ) "+ "OR\tA.BUDGET_END_DT is Null ) ");

            List<Object> parms = new ArrayList<Object>();
            // The ID is added twice because each half of the union has its own INDV_ID = ?
            // placeholder: the first binds the self-employment half and the second binds the
            // employment half.
            parms.add(Long.valueOf(cargo.getIndvId()));
            parms.add(Long.valueOf(cargo.getIndvId()));
            SQLCommand command = this.getSqlCommandForUpdate(sqlBuff.toString(),
                parms);
            Collection<Map<String, Object>> results = command.execute();
            List<DcSelfEmpIncomeBudgetCargo> resultList = new ArrayList<DcSelfEmpIncomeBudgetCargo>();
            
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                DcSelfEmpIncomeBudgetCargo newCargo = new DcSelfEmpIncomeBudgetCargo();
                ObjectPopulator populator = new ObjectPopulator(result,
                    newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            DcSelfEmpIncomeBudgetCargo[] colrows = new DcSelfEmpIncomeBudgetCargo[resultList.size()];
            resultList.toArray(colrows);            
            return colrows;
        }catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (ParseException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
  }

public DcSelfEmpIncomeBudgetCargo[] findByIndvIdSelfEmpSeq(int maxRows, DcSelfEmpIncomeBudgetCargo cargo) throws GenericRunTimeException {
	 try {
		 // Unlike the clause-building finders, this passes column-to-value pairs keyed by column
		 // name instead of a READY_WHERE_CLAUSE string.
		 Map<String, Object> map = new HashMap<String, Object>();
		 map.put("INDV_ID",cargo.getIndvId());
		 map.put("SELF_EMP_SEQ_NUM",cargo.getSelfEmpSeqNum());
		 return getReturnCargo(map);
	 }catch(CheckedApplicationException e){
		 throw new GenericRunTimeException(e.getMessage(),e);
	 }
}

public DcSelfEmpIncomeBudgetCargo[] findByIndvIdBudgetEndDt(int maxRows,
		DcSelfEmpIncomeBudgetCargo cargo) throws GenericRunTimeException {
	try{
		Map<String, Object> map = new HashMap<String, Object>();
		// Restricts to budgets of one individual and sequence whose end date is null; zero or
		// several rows may match.
		String whereClause = "INDV_ID = " + cargo.getIndvId() +
        "  AND SELF_EMP_SEQ_NUM = " + cargo.getSelfEmpSeqNum() +
        " AND BUDGET_END_DT IS NULL ";
		map.put("READY_WHERE_CLAUSE",whereClause.toString());
		return getReturnCargo(map);
	}catch(CheckedApplicationException e){
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

public DcSelfEmpIncomeBudgetCargo[] findByIndvIdBudgetDtForMgmt(int maxRows,
			long[]indvIds,long[] selfEmpSeqNums,Timestamp budgetBegDate) throws GenericRunTimeException {
		
		try {
			// The two IN lists are independent, so any pairing of a listed individual with a
			// listed sequence number matches. Kept budgets are active on budgetBegDate: begun on
			// or before it, and ending on or after it or open-ended. Both arrays need at least one
			// element.
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer sb = new StringBuffer();
			sb.append(" INDV_ID IN (");
			for (int i = 0; i < indvIds.length; i++) {
				if(i!=0)
					sb.append(" , ");
				sb.append(indvIds[i]+"");
			}
			sb.append(" ) ");
			sb.append(" AND SELF_EMP_SEQ_NUM IN (");
			for (int j = 0; j < selfEmpSeqNums.length; j++) {
				if(j!=0)
					sb.append(" , ");
				sb.append(selfEmpSeqNums[j]+"");
			}
			sb.append(" ) ");
			// The same date is inlined twice, once as the upper bound on the begin date and once
			// as the lower bound on the end date.
			sb.append(" AND BUDGET_BEGIN_DT <= "+ DateFormatter.getDateForWhereClauseAnsi(budgetBegDate) + " AND ( BUDGET_END_DT  >= "+ DateFormatter.getDateForWhereClauseAnsi(budgetBegDate) + " OR BUDGET_END_DT IS NULL )");
			
			map.put("READY_WHERE_CLAUSE", sb.toString());
			return getReturnCargo(map);
			

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcSelfEmpIncomeBudgetCargo[] findByBudgetForSdx(int maxRows,
			DcSelfEmpIncomeBudgetCargo cargo)throws GenericRunTimeException   {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Returns all budgets of one individual and sequence in ascending begin-date order,
			// through the ORDER BY at the tail of the clause.
			String whereClause = " INDV_ID = " + cargo.getIndvId()
					+ " AND SELF_EMP_SEQ_NUM = " + cargo.getSelfEmpSeqNum()
					+ "  ORDER BY BUDGET_BEGIN_DT";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcSelfEmpIncomeBudgetCargo[] findByIndvIdSeqTypeBegDt(int maxRows, DcSelfEmpIncomeBudgetCargo cargo) 
	throws GenericRunTimeException {
		try {
			// The three equality filters go in as column-keyed entries, while READY_WHERE_CLAUSE
			// carries only the ORDER BY.
			Map map = new HashMap<String, Object>();
			map.put("INDV_ID", cargo.getIndvId());
			map.put("SELF_EMP_SEQ_NUM", cargo.getSelfEmpSeqNum());
			map.put("BUDGET_BEGIN_DT", cargo.getBudgetBeginDt());
			map.put("READY_WHERE_CLAUSE"," ORDER BY BUDGET_BEGIN_DT ASC");
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/* 
	 * To get the self employment budgets from the month of the budget begin date onwards, or open-ended ones
	 */
	public DcSelfEmpIncomeBudgetCargo[] findByIndvIdAndBeginDate(int maxRows,DcSelfEmpIncomeBudgetCargo cargo) throws GenericRunTimeException{
		Debug.println("findByIndvIdAndBeginDate maxRows= " + maxRows + " cargo="
                + cargo);
		String whereClause = null;
		try{
		// The same CONCAT and CAST are applied to the column and to the inlined begin date, so
		// both sides are converted identically before the >= comparison. The OR keeps every
		// open-ended budget whatever its begin date.
		whereClause = "INDV_ID = " + cargo.getIndvId() + 
							"  AND ((CAST(CONCAT('01/', CAST(BUDGET_BEGIN_DT as VARCHAR(10))) as date) >= "  + "CAST(CONCAT('01/', CAST(" +
							DateFormatter.getDateForWhereClauseAnsi(cargo.getBudgetBeginDt()) +" as VARCHAR(10))) as date))" +
							"  OR BUDGET_END_DT IS NULL )";
		Map map = new HashMap<String, Object>();
		map.put("READY_WHERE_CLAUSE", whereClause);
		// This does the same array copy as getReturnCargo, inline.
		Collection<DcSelfEmpIncomeBudgetCargo> coll = getAll(map);
		DcSelfEmpIncomeBudgetCargo[] colrows = new DcSelfEmpIncomeBudgetCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
		}catch (Exception e) {
			Debug.println("Exception in findByIndvIdAndBeginDate ::"+e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcSelfEmpIncomeBudgetCargo[] findByAllIndvIdAndBudgetEndDtForMA(
			int maxRows, String indvIds) throws GenericRunTimeException {
		
		try {
			// Returns the budgets with a null end date for any individual in the comma-separated
			// indvIds string.
			String[] strArray = indvIds.split(",");
			List params = new ArrayList();	
			
			// Each column is aliased with its underscores removed, for example INDV_ID AS INDVID,
			// and ROWID is selected as is, so the result column names are these aliases.
			StringBuffer whereClause = new StringBuffer( "select  INDV_ID AS INDVID, SELF_EMP_SEQ_NUM AS SELFEMPSEQNUM, BUDGET_BEGIN_DT AS BUDGETBEGINDT, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, BUDGET_END_DT AS BUDGETENDDT, SNAP_BUDGET_AMT AS SNAPBUDGETAMT, SNAP_INCOME_EXPENSES AS SNAPINCOMEEXPENSES, CASH_BUDGET_AMT AS CASHBUDGETAMT, CASH_INCOME_EXPENSES AS CASHINCOMEEXPENSES, AVG_FLG_UTILITY_AMT AS AVGFLGUTILITYAMT, ACA_BUDGET_AMT AS ACABUDGETAMT, ACA_INCOME_EXPENSES AS ACAINCOMEEXPENSES, RETRO_BUDGET_AMT AS RETROBUDGETAMT, RETRO_EXPENSE_BUDGET_AMT AS RETROEXPENSEBUDGETAMT, ACA_FMA_INCOME_EXPENSES AS ACAFMAINCOMEEXPENSES, ABD_BUDGET_AMT AS ABDBUDGETAMT, ABD_INCOME_EXPENSES AS ABDINCOMEEXPENSES, CCAP_BUDGET_AMT AS CCAPBUDGETAMT, CCAP_UNEARNED_BUD_AMT AS CCAPUNEARNEDBUDAMT, LIHEAP_BUDGET_AMT AS LIHEAPBUDGETAMT, LIHEAP_UNEARNED_BUD_AMT AS LIHEAPUNEARNEDBUDAMT, " 
+ "NONACA_BUDGET_AMT AS NONACABUDGETAMT, ACA_UNEARNED_BUD_AMT AS ACAUNEARNEDBUDAMT, NONACA_UNEARNED_BUD_AMT AS NONACAUNEARNEDBUDAMT, CASH_UNEARNED_BUD_AMT AS CASHUNEARNEDBUDAMT, " 
+ "CCAP_INCOME_EXPENSES AS CCAPINCOMEEXPENSES, SNAP_UNEARNED_BUD_AMT AS SNAPUNEARNEDBUDAMT, NONACA_INCOME_EXPENSES AS NONACAINCOMEEXPENSES, LIHEAP_INCOME_EXPENSES AS LIHEAPINCOMEEXPENSES, ROWID from DC_SELF_EMP_INCOME_BUDGET WHERE INDV_ID  IN (");
			// There is one placeholder per comma-separated piece, each bound as the raw String.
			// Unlike bindList, pieces are not trimmed, so "1, 2" binds "1" and " 2".
			for (int i = 0; i < strArray.length; i++) {
				whereClause.append("?");
				params.add(strArray[i]);
	            if ((i + 1) != strArray.length) {
	                whereClause.append(",");
	            }
	        }				
				whereClause.append(") AND BUDGET_END_DT  IS NULL");
				// getCargoArray receives the finished statement, its parameters and the cargo
				// class.
				DcSelfEmpIncomeBudgetCargo[] cargo = getCargoArray(whereClause.toString(), params,
						DcSelfEmpIncomeBudgetCargo.class);
				return cargo;
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}

	public DcSelfEmpIncomeBudgetCargo[] findByCaseIndvMA(int maxRows,
			Timestamp tsBegDate, Timestamp tsEndDate, String indvIds, String seqNums) throws GenericRunTimeException {
		        StringBuffer sqlBuff = null;
		        
		        try {
		            // Returns budgets of the listed individuals and sequence numbers that began on
		            // or before tsBegDate and are open at tsEndDate. They are joined to their
		            // self-employment income records and limited to the four listed documentation
		            // codes. Both ID arguments are comma-separated strings.
		            List<Object> parms = new ArrayList<Object>();
		            sqlBuff = new StringBuffer("Select A.*, A.rowid ");
		            sqlBuff.append(" from DC_SELF_EMP_INCOME_BUDGET A, DC_SELF_EMP_INCOME B ");
		            // bindList runs for indvIds first and seqNums second, matching the order of
		            // their placeholders, so parms lines up with the question marks. For indvIds
		            // "1,2" and seqNums "3", the SQL gets "IN ( ?,?)" then "IN (?)", and parms
		            // holds "1", "2", "3".
		            sqlBuff.append(" Where A.SELF_EMP_SEQ_NUM = B.SELF_EMP_SEQ_NUM AND A.INDV_ID IN ( " + bindList(indvIds, parms) + ")");
		            sqlBuff.append(" AND A.INDV_ID = B.INDV_ID  AND A.SELF_EMP_SEQ_NUM IN (" + bindList(seqNums, parms) + ")");
		            sqlBuff.append(" AND B.INCOME_DOCUMENTATION_CD IN ('BR','NB','FM','SEWN')");
		            // These dates go through getDateForWhereClause rather than
		            // getDateForWhereClauseAnsi.
		            sqlBuff.append(" AND A.BUDGET_BEGIN_DT  <=  " + DateFormatter.getDateForWhereClause(tsBegDate));
		            sqlBuff.append(" AND (A.BUDGET_END_DT >=  " + DateFormatter.getDateForWhereClause(tsEndDate) + " OR ");
		            sqlBuff.append(" A.BUDGET_END_DT is Null ) ");

	            SQLCommand command = this.getSqlCommandForUpdate(sqlBuff.toString(),
	                parms);
	            Collection<Map<String, Object>> results = command.execute();
	            List<DcSelfEmpIncomeBudgetCargo> resultList = new ArrayList<DcSelfEmpIncomeBudgetCargo>();
	            
	            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	            cargoPopulator.setMapper(new CargoPropertyMapper());
	            for (Map<String, Object> result : results) {
	                DcSelfEmpIncomeBudgetCargo newCargo = new DcSelfEmpIncomeBudgetCargo();
	                ObjectPopulator populator = new ObjectPopulator(result,
	                    newCargo, cargoPopulator);
	                populator.execute();
	                resultList.add(newCargo);
	            }
	            DcSelfEmpIncomeBudgetCargo[] colrows = new DcSelfEmpIncomeBudgetCargo[resultList.size()];
	            resultList.toArray(colrows);            
	            return colrows;
	        }catch (CheckedApplicationException e) {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        } catch (ParseException e) {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
		
	}

	public DcSelfEmpIncomeBudgetCargo[] findByPrimaryKeyForBudgetAmt(int maxRows,
			DcSelfEmpIncomeBudgetCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Finds rows of one individual and sequence where ACA_BUDGET_AMT or ABD_BUDGET_AMT, or
            // both, is null. The parentheses keep the OR inside the two key conditions.
            String whereClause = "INDV_ID = " + cargo.getIndvId() +
            " AND SELF_EMP_SEQ_NUM = " + cargo.getSelfEmpSeqNum() +
            " AND (ACA_BUDGET_AMT IS NULL" +
            " OR ABD_BUDGET_AMT IS NULL)";
            map.put("READY_WHERE_CLAUSE",whereClause);
            return getReturnCargo(map);
        }catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}

	public DcSelfEmpIncomeBudgetCargo[] findByBfrAftrEdmWorkingHrs(
			int maxRows, String indiIds, Timestamp beforeEdm, Timestamp afterEdm)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Returns budgets of the listed individuals that overlap the span from
            // getFirstDayOfDate(beforeEdm) to getLastDayOfDate(afterEdm), and whose joined income
            // record overlaps the same span. Overlap means beginning on or before the span's end,
            // and ending on or after its start or having no end.
            StringBuffer sqlQuery = new StringBuffer();            
            List<Object> parms = new ArrayList<Object>();
        	sqlQuery.append("SELECT BUDGET.* " );
        	sqlQuery.append(" FROM  DC_SELF_EMP_INCOME_BUDGET BUDGET, DC_SELF_EMP_INCOME INCOME");
        	sqlQuery.append(" WHERE BUDGET.INDV_ID = INCOME.INDV_ID");
        	sqlQuery.append(" AND BUDGET.SELF_EMP_SEQ_NUM = INCOME.SELF_EMP_SEQ_NUM");
        	// The trimmed IDs from bindList are the only bound values; the dates are inlined.
        	sqlQuery.append(" AND BUDGET.INDV_ID IN ( " + bindList(indiIds, parms) + ")");
        	sqlQuery.append(" AND BUDGET.BUDGET_BEGIN_DT  <= " + DateFormatter.getDateForWhereClause(DateComparisons.getLastDayOfDate(afterEdm)));
        	sqlQuery.append(" AND (BUDGET.BUDGET_END_DT >=  " + DateFormatter.getDateForWhereClause(DateComparisons.getFirstDayOfDate(beforeEdm)));
        	sqlQuery.append(" OR BUDGET.BUDGET_END_DT IS NULL)");
        	sqlQuery.append(" AND INCOME.EFF_BEGIN_DT  <= " + DateFormatter.getDateForWhereClause(DateComparisons.getLastDayOfDate(afterEdm)));
        	sqlQuery.append(" AND (INCOME.EFF_END_DT >=  " + DateFormatter.getDateForWhereClause(DateComparisons.getFirstDayOfDate(beforeEdm)));
        	sqlQuery.append(" OR INCOME.EFF_END_DT IS NULL)");
        	
        	List<DcSelfEmpIncomeBudgetCargo> resultList = new ArrayList<DcSelfEmpIncomeBudgetCargo>();
        		
        	SQLCommand command = this.getSqlCommandForUpdate(sqlQuery.toString(), parms);
        	List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
        	// One populator with CargoPropertyMapper is reused while each result map fills its own
        	// new cargo.
        	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results){
            	DcSelfEmpIncomeBudgetCargo theObject = new DcSelfEmpIncomeBudgetCargo();        
            	ObjectPopulator populator = new ObjectPopulator(
                        obj, theObject,
                        cargoPopulator);
            	populator.execute();
             
                resultList.add(theObject);
            }

            DcSelfEmpIncomeBudgetCargo[] colrows = new DcSelfEmpIncomeBudgetCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}
	/**
	 * To get the self employment budgets beginning on or after the given budget begin date
	 */
	public DcSelfEmpIncomeBudgetCargo[] findByIndvIdSeqNumForEndDateIncome(int maxRows, DcSelfEmpIncomeBudgetCargo cargo)
        throws GenericRunTimeException
    {
        Debug.println((new StringBuilder("findByIndvIdSeqNum maxRows= ")).append(maxRows).append(" cargo=").append(cargo).toString());
        Map map = new HashMap();
        StringBuffer sqlBuff = new StringBuffer(125);
        try
        {
            // The individual and sequence must match and the begin date must be on or after the
            // inlined date, so a budget starting on that exact date is included.
            sqlBuff.append((new StringBuilder(" INDV_ID = ")).append(cargo.getIndvId()).append("  ").append("AND SELF_EMP_SEQ_NUM = ").append(cargo.getSelfEmpSeqNum()).append("  ").append("AND ").append("BUDGET_BEGIN_DT").append(" >= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getBudgetBeginDt())).append(" ").toString());
            map.put("READY_WHERE_CLAUSE", sqlBuff.toString());
            return getReturnCargo(map);
        }
        catch(CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }        
        catch(ParseException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	
	/**
     * To get the ongoing self employment budgets for MA
     */
    public DcSelfEmpIncomeBudgetCargo[] findByCaseIndvMAOngoing(int maxRows,
    		DcSelfEmpIncomeBudgetCargo selfEmpIncBudCargo) throws GenericRunTimeException {
                StringBuffer sqlBuff = null;
                
                try {
                    sqlBuff = new StringBuffer("Select A.*, A.rowid ");
                    sqlBuff.append(" from DC_SELF_EMP_INCOME_BUDGET A ");
                    // An IN list with one inlined value acts as equality. The budget must have
                    // begun on or before the cargo's begin date and have no end date.
                    sqlBuff.append(" Where A.INDV_ID IN ( " + selfEmpIncBudCargo.getIndvId() + ")");
                    sqlBuff.append(" AND A.SELF_EMP_SEQ_NUM IN (" + selfEmpIncBudCargo.getSelfEmpSeqNum() + ")");
                    // This date uses getDateForWhereClause, not the Ansi variant.
                    sqlBuff.append(" AND A.BUDGET_BEGIN_DT  <=  " + DateFormatter.getDateForWhereClause(selfEmpIncBudCargo.getBudgetBeginDt()));
                    sqlBuff.append(" AND A.BUDGET_END_DT is Null  ");

                    // The SQLCommand is built directly on a new ApplicationConnectionFactory with
                    // no parameter list, since every value is already in the text; the other
                    // full-SELECT finders obtain theirs from getSqlCommandForUpdate.
                    SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sqlBuff.toString());
	            Collection<Map<String, Object>> results = command.execute();
	            List<DcSelfEmpIncomeBudgetCargo> resultList = new ArrayList<DcSelfEmpIncomeBudgetCargo>();
	            
	            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	            cargoPopulator.setMapper(new CargoPropertyMapper());
	            for (Map<String, Object> result : results) {
	                DcSelfEmpIncomeBudgetCargo newCargo = new DcSelfEmpIncomeBudgetCargo();
	                ObjectPopulator populator = new ObjectPopulator(result,
	                    newCargo, cargoPopulator);
	                populator.execute();
	                resultList.add(newCargo);
	            }
	            DcSelfEmpIncomeBudgetCargo[] colrows = new DcSelfEmpIncomeBudgetCargo[resultList.size()];
	            resultList.toArray(colrows);            
	            return colrows;
                    }catch (CheckedApplicationException e) {
                        throw new GenericRunTimeException(e.getMessage(), e);
                    } catch (ParseException e) {
                        throw new GenericRunTimeException(e.getMessage(), e);
                   }
                        
         }
	
	
}
