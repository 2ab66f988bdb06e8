package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistIncBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcEdAssistIncBudgetGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom finders for DC_ED_ASSIST_INC_BUDGET. Most build a filter map for the generated getAll.
 * findByCaseIndv runs its own joined SQL instead.
 */
public class DcEdAssistIncBudgetDAO extends DcEdAssistIncBudgetGenDAO {

	   /** 
	     *<p> Create an array of Cargo Objects from a map of SQL operations
	     * 
	     * @return DcEdAssistIncBudgetCargo[] an array of DcEdAssistIncBudgetCargo 
	     * @param map map of SQL Ops
	     * @exception CheckedApplicationException any application systems exception
	     * @see CheckedApplicationException
	      */

	   private DcEdAssistIncBudgetCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
	        	// The map holds either column values to match or a finished condition under
	        	// READY_WHERE_CLAUSE, as the finders below build it. The array is sized to the
	        	// collection, so when nothing matches the caller gets a zero-length array rather
	        	// than null.
	        	Collection<DcEdAssistIncBudgetCargo> coll = getAll(map);
	        	DcEdAssistIncBudgetCargo[] colrows = new DcEdAssistIncBudgetCargo[coll.size()];
	        	coll.toArray(colrows);
	        	return colrows;
	   }	   
	/**
	 * <p>
	 * This method findByBudgetAmtList.
	 * </p>
	 * 
	 * @param maxRows
	 *            the maximum number of rows.
	 * @param cargo
	 *            the cargo object from where the values will be read.
	 * 
	 * @return DcEdAssistIncBudgetCargo[] the list returned by the query.
	 * @throws GenericRunTimeException
	 *             any exception encountered generally from generic DAO side.
	 */
	public DcEdAssistIncBudgetCargo[] findByBudgetAmtList(int maxRows, DcEdAssistIncBudgetCargo cargo) throws GenericRunTimeException{	   
	    Map<String, Object> map = new HashMap<String, Object>();
	    try {
            // Both keys filter the query. A null cargo throws here, and the catch below wraps that
            // as a GenericRunTimeException.
            map.put("INDV_ID", cargo.getIndvId());            	
            map.put("ED_ASSISTANCE_SEQ_NUM", cargo.getEdAssistanceSeqNum());	    
	        return getReturnCargo(map);
	   } catch (Exception e) {
	            // Every exception, runtime ones included, is rethrown with the original kept as
	            // the cause.
	            throw new GenericRunTimeException(e.getMessage(), e);
	       }
	}
	/*****************************************************************************************************
	 * Custom find to retrieve a list of collections for EdAssistanceBudget table.
	 * 
	 * @param maxRows
	 * @param cargo
	 *            DcEdAssistIncBudgetCargo object.
	 * @param budgetBegDates
	 *            Array of budget begin date values to look for in the search string.
	 * @return DcEdAssistIncBudgetCargo[]
	 * @throws GenericRunTimeException
	 ******************************************************************************************************/
	public DcEdAssistIncBudgetCargo[] findByIndvIdParentSeqBudgetDt(int maxRows, DcEdAssistIncBudgetCargo cargo, java.sql.Timestamp[] budgetBegDates) throws GenericRunTimeException
	{	    
	    Map<String, Object> map = new HashMap<String, Object>();
	    StringBuffer sb = null;
	    int len = 0;
	    try {
	    	sb = new StringBuffer();
	    	// The ids go into the text as plain numbers. With indvId 5, seq 2 and one date, this
	    	// gives "INDV_ID = 5 AND ED_ASSISTANCE_SEQ_NUM = 2 AND BUDGET_BEGIN_DT IN (
	    	// cast(cast(<literal> AS VARCHAR(12)) as date) )".
	    	sb.append("INDV_ID = ");
	    	sb.append(cargo.getIndvId());
	    	sb.append(" AND ED_ASSISTANCE_SEQ_NUM = ");
	    	sb.append(cargo.getEdAssistanceSeqNum());
	    	sb.append(" AND BUDGET_BEGIN_DT IN ( "); 
            // A null array throws and is wrapped below. An empty array leaves nothing between the
            // parentheses of the IN list.
            len = budgetBegDates.length;
            for(int i=0; i<len; i++) {
            	// The separator goes before every entry except the first, so the list never ends
            	// in a comma.
            	if(i!=0) sb.append(" , ");
            	// The literal from DateFormatter is cast to text and then to a date, so each list
            	// entry compares as a date value.
            	sb.append(" cast(cast(");
            	sb.append(DateFormatter.getDateForWhereClauseAnsi(budgetBegDates[i]));
            	sb.append(" AS VARCHAR(12)) as date)");                
            }
            sb.append(" ) ");
            
        		map.put("READY_WHERE_CLAUSE",  sb.toString()  );
        		return getReturnCargo(map);	
	    	}
	    	catch (Exception e ) {
	    		throw new GenericRunTimeException( e.getMessage(), e ) ;
	    	}
  	 } 	
	 /*****************************************************************************************************
	 * Custom find to retrieve the EdAssistanceBudget records of a list of individuals.
	 * 
	 * @param maxRows
	 * @param indivID
	 *            Array of individual ids to look for.
	 * @return DcEdAssistIncBudgetCargo[]
	 * @throws GenericRunTimeException
	 ******************************************************************************************************/
	public DcEdAssistIncBudgetCargo[] findByIndvsForBusinessRule(int maxRows, long[] indivID) throws GenericRunTimeException  
	{	    
	    Map<String, Object> map = new HashMap<String, Object>();
	    StringBuffer clause = null;
	    int len = 0;
	    try{        	
	   		clause = new StringBuffer();
	   		clause.append("INDV_ID IN( ");
	   		// A comma follows every id except the last one. For example, {7, 9} gives "INDV_ID IN(
	   		// 7,9)", and an empty array gives "INDV_ID IN( )".
	   		len = indivID.length;
	   		for(int i=0; i<len;i++)
	   		{
	   			clause.append(indivID[i]);
	   			if(i+1 != len)
	   			{
	   				clause.append(",");
	   			}
	   		}
	   		clause.append(")");
		map.put("READY_WHERE_CLAUSE",  clause.toString());	   		
	   		return getReturnCargo(map);	 			   		
	    }
	    catch (Exception e ) {
	           throw new GenericRunTimeException( e.getMessage(), e ) ;
	    }
	}	
    
   /**
    * <p>Returns
	* This would retrieve the DC_ED_ASSIST_INC_BUDGET record on case number, 
	* Budget beg. date and end date.
    * @param      maxRows
    * @param      java.sql.Timestamp = tsBegDate Budget beg. date of DC_ED_ASSIST_INC_BUDGET. 
    * @param      java.sql.Timestamp = tsEndDate Budget end date of DC_ED_ASSIST_INC_BUDGET.
    * @param	   long - lCaseNum case number  .
    * @return 	   DcEdAssistIncBudgetCargo[] an array of DcEdAssistIncBudgetCargo
    * @exception  GenericRunTimeException any application systems exception
    */

 
	public DcEdAssistIncBudgetCargo[] findByCaseIndv(
			int maxRows,            
            Timestamp tsBegDate,               
            Timestamp tsEndDate,            
            long lCaseNum          
			) throws GenericRunTimeException {

			// This keeps budgets that cover the whole period: they begin on or before tsBegDate
			// and end on or after tsEndDate, or have no end. A budget for months 1 to 12 matches a
			// period of month 3 to month 3; one that begins in month 4 does not.
			StringBuffer sqlBuff = null;
			try {			    
				sqlBuff = new StringBuffer(
						"Select A.*, A.rowid ");
				sqlBuff.append("from DC_ED_ASSIST_INC_BUDGET A INNER JOIN DC_CASE_INDIVIDUAL B ");
				sqlBuff.append("ON (A.INDV_ID = B.INDV_ID)");
				sqlBuff.append(" Where B.CASE_NUM = ? ");
				sqlBuff.append("AND A.BUDGET_BEGIN_DT  <=  ? ");
				sqlBuff.append("AND (A.BUDGET_END_DT >=  ? OR ");
				sqlBuff.append(" A.BUDGET_END_DT is Null ) ");
				// Only case-individual rows with HIST_NAV_IND S or P take part. Because this is an
				// inner join, one budget comes back once for each such row of its individual in
				// the case.
				sqlBuff.append("AND B.HIST_NAV_IND IN ('S','P') ");
			
				List<Object> parms = new ArrayList<Object>();
				// The order must follow the placeholders: case number, then begin date, then end
				// date.
				parms.add( lCaseNum )  ; 
				parms.add( tsBegDate )  ; 
				parms.add( tsEndDate )  ;				

				/* Create a SQLCommand object */
				SQLCommand command = new SQLCommand( new ApplicationConnectionFactory(), sqlBuff.toString(), parms );
				Collection<Map<String,Object>> results;
				results = command.execute();
				List<DcEdAssistIncBudgetCargo> resultList = new ArrayList<DcEdAssistIncBudgetCargo>();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper( new CargoPropertyMapper() );
				// Populate a cargo from each result row
				for (Map<String, Object> result : results) {
					DcEdAssistIncBudgetCargo newCargo = new DcEdAssistIncBudgetCargo();
					ObjectPopulator populator = new ObjectPopulator( result, newCargo, cargoPopulator );
					populator.execute();
					resultList.add( newCargo );
				}
				DcEdAssistIncBudgetCargo[] colrows = new DcEdAssistIncBudgetCargo[resultList.size()];
	        	resultList.toArray(colrows);
	        	return colrows;
			
			} catch (CheckedApplicationException e) {
	            throw new GenericRunTimeException(e.getMessage(), e);
			} 
		}
	
		/**
	    * <p> This method will return all budget records of an individual's education assistance record,
	    * ordered by budget begin date.
	    * @param      maxRows
	    * @param      cargo cargo holding the individual id and education assistance sequence number
	    * @return 	   DcEdAssistIncBudgetCargo[] an array of DcEdAssistIncBudgetCargo
	    * @exception  GenericRunTimeException any application systems exception
	    */
	    public DcEdAssistIncBudgetCargo[] findByIndvIdEdAssistSeq( 
	                                                         int    maxRows,                                                        
	                                                         DcEdAssistIncBudgetCargo cargo) throws GenericRunTimeException  {	  
	    	
	        Map<String, Object> map = new HashMap<String, Object>();
	        try {	           	        	
	            // The ORDER BY travels inside the ready condition string, so the rows come back by
	            // ascending budget begin date.
	            String whereClause = "INDV_ID ="+ cargo.getIndvId() + " AND ED_ASSISTANCE_SEQ_NUM ="+cargo.getEdAssistanceSeqNum() + " ORDER BY BUDGET_BEGIN_DT ASC" ;
	            map.put("READY_WHERE_CLAUSE",  whereClause);
	            return getReturnCargo(map);
	       } catch (Exception e) {
	                throw new GenericRunTimeException(e.getMessage(), e);
	           }
	    }
	    
	
  }
