/*
 * Reads education expense budget rows from DC_EDU_EXP_BUDGET and returns them as cargo arrays. One
 * query binds a comma-separated individual list and two dates as JDBC parameters and runs through
 * the inherited getCargoArray. The other writes the individual id and expense sequence number into
 * clause text and runs it through the inherited getAll via getReturnCargo. Both finders turn any
 * exception, including one from a null argument, into a GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcEduExpBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcEduExpBudgetGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcEduExpBudgetDAO extends DcEduExpBudgetGenDAO {

	/**
	 * Copies whatever getAll returns for the criteria map into an array sized to the collection,
	 * so an empty result yields a zero-length array.
	 */
	private DcEduExpBudgetCargo[] getReturnCargo(Map<String, Object> map)
	throws CheckedApplicationException {
		Collection<DcEduExpBudgetCargo> coll=getAll(map);

		DcEduExpBudgetCargo[] colrows = new DcEduExpBudgetCargo[coll
		.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Returns budget rows for the listed individuals whose budget span covers the given period:
	 * the budget must begin on or before tsBegDate and end on or after tsEndDate, or have no end
	 * date.
	 */
	public DcEduExpBudgetCargo[] findByCaseIndvList(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, String sIndvList) throws GenericRunTimeException{		
		Map<String, Object>  map1 = new HashMap<String, Object> ();
		
		try {								
			// Every single quote is removed before splitting, so the text '101','102' becomes
			// 101,102 and then the two values 101 and 102; spaces around commas are not trimmed.
			if(sIndvList.contains("'")){
				sIndvList=sIndvList.replace("'","");
			}

			String[] strArray = sIndvList.split(",");

			List<Object> params = new ArrayList<Object>();
			int i = 0;			
			
			StringBuffer sqlString =new StringBuffer("select" + "  "+ 
				"INDV_ID AS INDVID"+", "+
				"ED_EXPENSE_SEQ_NUM AS EDEXPENSESEQNUM"+", "+
				"BUDGET_BEGIN_DT AS BUDGETBEGINDT"+", "+
				"HISTORY_SEQ AS HISTORYSEQ"+", "+
				"TOTAL_EXPENSE_AMT AS TOTALEXPENSEAMT"+", "+
				"BUDGET_END_DT AS BUDGETENDDT"+", "+
				"BUDGETED_AMT AS BUDGETEDAMT"+", "+
				"PROJECTION_AMT AS PROJECTIONAMT"+", "+
				"PAYMENT_EXPECTED AS PAYMENTEXPECTED"+", "+
				"PAYMENT_RECEIVED AS PAYMENTRECEIVED"+", "+
				"FIRST_CONSIDERED_PAY_DT AS FIRSTCONSIDEREDPAYDT"+", "+
				"LAST_CONSIDERED_PAY_DT AS LASTCONSIDEREDPAYDT"+", "+
				"PRIOR_MA_BUDGETED_AMT AS PRIORMABUDGETEDAMT"+", "+
				"PRIOR_MA_TOTAL_EXPENSE_AMT AS PRIORMATOTALEXPENSEAMT"+", "+
				"PRIOR_MA_PAYMENTS_EXPECTED AS PRIORMAPAYMENTSEXPECTED"+", "+
				"PRIOR_MA_PAYMENTS_RECEIVED AS PRIORMAPAYMENTSRECEIVED"+", "+
				"CREATE_USER_ID AS CREATEUSERID"+", "+
				"CREATE_DT AS CREATEDT"+", "+
				"UNIQUE_TRANS_ID AS UNIQUETRANSID"+", "+
				"ARCHIVE_DT AS ARCHIVEDT"+", "+
				"BUDGET_TYPE_CD AS BUDGETTYPECD"+", "+
				"rowid from DC_EDU_EXP_BUDGET WHERE INDV_ID  IN (");
				
				// Adds one placeholder per element and binds each element as a string in the same
				// order, so two ids give IN (?,?).
				for (  i = 0; i < strArray.length; i++) {				
					sqlString.append("?") ;
					params.add(strArray[i]);
					
					if ((i + 1) != strArray.length) {
						sqlString.append(",") ;
					}				
				}	
				
				sqlString.append(")");
				sqlString.append(" AND BUDGET_BEGIN_DT  <= CAST(? AS DATE) ");									
				// The date parameters are added after the id parameters because placeholders are
				// bound by position.
				params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
				sqlString.append("AND (BUDGET_END_DT >= CAST(? AS DATE) ");
				params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));		
				sqlString.append("OR ");				
				sqlString.append("BUDGET_END_DT is Null ) ");				
				
				DcEduExpBudgetCargo[] cargo= getCargoArray(sqlString.toString(), params, DcEduExpBudgetCargo.class);
				
				return cargo;
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}
	/**
	 * Method returns list of budget information for  given education expense Id.
	 * @param maxRows
	 * @param cargo carries the individual Id and education expense sequence number
	 * @return budget rows ordered by budget begin date
	 * @throws GenericRunTimeException
	 */
	public DcEduExpBudgetCargo[] findByIndvIdEdExpSeq(int maxRows, DcEduExpBudgetCargo cargo) throws GenericRunTimeException{
		Map<String, Object> map=new HashMap<String, Object>();
		try{
			// The ids are written into the clause text as literals, and the clause carries its own
			// ORDER BY, so with ids 7 and 2 it reads INDV_ID = 7 AND ED_EXPENSE_SEQ_NUM = 2
			// followed by the ordering.
			String whereCaluse =" INDV_ID = " +cargo.getIndvId() +" AND ED_EXPENSE_SEQ_NUM = "+ cargo.getEdExpenseSeqNum()+" ORDER BY BUDGET_BEGIN_DT ASC ";
		map.put("READY_WHERE_CLAUSE", whereCaluse);
		return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

}
