/*
 * Reads caretaker rows from DC_CARETAKER by individual, case and date range, extending the
 * generated caretaker DAO. Most finders build a condition string, with individual ids written
 * straight into an IN list, or put column values into a map. They then pass the map through
 * getReturnCargo to the inherited getAll. findByHistory can also merge rows from the audit DAO
 * found through HistoryPersisterHelper, findByCaseIndv joins DC_CASE_INDIVIDUAL using bound
 * parameters, and findForYesHistoricalRecs runs an existence check through its own SQLCommand. The
 * checked exceptions each finder catches are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaretakerCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaretakerGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**This is a custom DAO for DcCaretaker.  This class contains custom persistence methods to add to the methods defined in
 * DcCaretakerGenDAO.
 */

public class DcCaretakerDAO extends DcCaretakerGenDAO
 {
    
  /**
   * Runs getAll with the prepared map and copies the result into an exactly sized array, which is
   * empty rather than null when nothing matches.
   */
  private DcCaretakerCargo[] getReturnCargo(Map map) throws CheckedApplicationException{
	  Collection<DcCaretakerCargo> coll = getAll(map); 
       DcCaretakerCargo[] colrows = new DcCaretakerCargo[coll.size()]; 
       coll.toArray(colrows);
       return colrows;
  }
     
   /**********************************************************************************
	     * Find the active DcCaretakerCargo rows of the given individuals
	     * @param maxRows the maximum number of rows to return
	     *
	     * @return an array of DcCaretakerCargo
	     *
	     * @exception GenericRunTimeException wraps a CheckedApplicationException
	 ***********************************************************************************/
   public  DcCaretakerCargo[] findIndividualsInCase(int maxRows,long indvId[])  throws GenericRunTimeException 
     { 
    	 
  	   Debug.println("findAll maxRows= " + maxRows); 
  	  
	         Map<String, Object> map = new HashMap<String, Object>();
 	         try { 
	           StringBuffer clause = new StringBuffer();  
	           clause.append("INDV_ID IN (");            
	           // Ids are appended as numbers, with a comma after every id except the last. For ids
	           // 101 and 102 the finished text is INDV_ID IN (101,102)AND HIST_NAV_IND IN
	           // ('S','P').
	           for(int i= 0 ; i < indvId.length ; i++)
	           {   
	        	   clause.append(indvId[i]);
	        	   if(i+1 != indvId.length)
	           	   {
	        		   clause.append(",");
	        	   }		
               } 
	           clause.append( ")" );                 
	           clause.append("AND HIST_NAV_IND IN ('S','P')"    );      
	           map.put("READY_WHERE_CLAUSE",clause.toString()); 
	           return getReturnCargo(map);
 	       }
 	          catch (CheckedApplicationException ex) { 
 	         	 throw new GenericRunTimeException(ex.getMessage(), ex); 
 	         }
    	 }
    
 
	 /**This is a  method used to get records of an individual for a given history sequence.
	  * 
	  * @param maxRows
	  * @param Cargo
	  * @return DcCaretakerCargo[]
	  * @throws GenericRunTimeException
	 **/
   public  DcCaretakerCargo[] findByIndvIdHistorySeq(int maxRows,DcCaretakerCargo Cargo)  throws GenericRunTimeException 
     { 
  	   Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + Cargo);
  	 
	         Map<String, Object> map = new HashMap<String, Object>(); 
 	         try { 
 	         // The individual id and the history sequence both come from the given cargo and are
 	         // keyed by column name for getAll.
 	         map.put(  "INDV_ID" ,Cargo.getIndvId());
 	         map.put(  "HISTORY_SEQ",Cargo.getHistorySeq());
 	          
	           return getReturnCargo(map);
 	       }
 	          catch (CheckedApplicationException ex) { 
 	         	 throw new GenericRunTimeException(ex.getMessage(), ex); 
 	         }
    	 }
    
   
   
   /**This is a  method used to retrieve history records related to individuals for a given time period,
    * including audit records when the void switch is set.
    * 
    * @param maxRows
    * @param args
    * @return DcCaretakerCargo[]
    * @throws GenericRunTimeException
   **/
    
  public DcCaretakerCargo[] findByHistory(
	      int maxRows, List args)
	      throws GenericRunTimeException {
	    // args is positional: 0 is a long[] of individual ids, 1 the from date, 2 the to date and
	    // 3 the Boolean void switch. Either date may be null.
	    long indvId[] = ((long[]) args.get(0));
	    java.sql.Timestamp effBeginFromDate = (java.sql.Timestamp) args.get(1);
	    java.sql.Timestamp effBeginToDate = (java.sql.Timestamp) args.get(2);
	    Boolean voidSw = (Boolean) args.get(3);
	  
	        // Today's date is read up front, but it is used only as the upper bound when a from
	        // date is given without a to date.
	        FwCalendar calendar = FwCalendar.getInstance(); 
	         FwDate date = calendar.getDate();    
	         Timestamp currDate = date.getTimestamp();
	    
	    Map<String,Object> map = new HashMap<String, Object>();
	    try { 
	         StringBuffer clause = new StringBuffer(); 
	         clause.append("INDV_ID IN ("); 
	         for(int i= 0; i < indvId.length ;i++) {  
	        	 clause.append(indvId[i]);  
	        	 if(i+1 != indvId.length) {
	        		 clause.append(","); 
	        	 }
	         }
	         clause.append(")"); 
	         
	         
	         // With a to date, the range runs from..to, or only up to the to date when no from
	         // date is given. With only a from date, it runs from..today. With neither, no date
	         // filter is added. Dates enter as quoted literals cast to DATE.
	         if( effBeginToDate != null){
	             clause.append(" AND (");
	             if (effBeginFromDate != null) {
	                 // Example: with both dates set the text becomes AND (EFF_BEGIN_DT
	                 // >=CAST('from' AS DATE) AND EFF_BEGIN_DT <=CAST('to' AS DATE)). With only a
	                 // to date the first comparison is left out, and the parenthesis still closes
	                 // after the upper bound.
	                 clause.append("EFF_BEGIN_DT >=CAST('" + DateFormatter.getDateForWhereNoCast(effBeginFromDate) + "' AS DATE) AND ");
	             }
	             clause.append("EFF_BEGIN_DT <=CAST('" + DateFormatter.getDateForWhereNoCast(effBeginToDate) + "' AS DATE))");
	         }
	         
	         if(effBeginFromDate != null && effBeginToDate == null ) {
	             clause.append(" AND ( EFF_BEGIN_DT >=CAST('" + DateFormatter.getDateForWhereNoCast(effBeginFromDate) + "' AS DATE) AND EFF_BEGIN_DT <=CAST('" + DateFormatter.getDateForWhereNoCast(currDate) + "' AS DATE)) ");
	         }
	         
	         // The sort is appended to the condition text itself, so the same ordering goes to
	         // both the main query and the audit query.
	         clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
	         String whereClause = clause.toString();
	         map.put("READY_WHERE_CLAUSE", whereClause); 
	         // voidSw is unboxed here, so it must not be null. When it is false, only the main
	         // table is read.
	         if (!voidSw) 
	         {
	          return getReturnCargo(map);
	          }
	         else
	         {
	        	 Collection<DcCaretakerCargo> coll = getAll(map); 
	        
	       	    // The audit DAO for the caretaker type receives the same map, including the
	       	    // condition and the ORDER BY. Its rows are appended after the main rows, so each
	       	    // part is sorted on its own rather than merged into one order.
	       	    DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCaretakerCargo().getTYPE()); 
 		  		Collection<DomainObject> coll1 = auditDAO.getAll(map); 
 		  		for( DomainObject dObj : coll1 ) {    
 		  			    coll.add((DcCaretakerCargo)(Object)dObj); 
 		  		}
 		  		
 		  		DcCaretakerCargo[] colrows = new DcCaretakerCargo[coll.size()]; 
 		  		coll.toArray(colrows); 
 		  		return colrows; 
	    } 
		}
	    catch (CheckedApplicationException | ParseException ex) { 
	     throw new GenericRunTimeException(ex.getMessage(), ex); 
	     } 
	 }
    
  /**
	 * Method to retrieve the Caretaker cargos of the individuals of a case for a given period
	 * @param maxRows the maximum number of rows to return
	 * @param tsBegDate begin of the period
	 * @param tsEndDate end of the period
	 * @param lCaseNum case number
     *
     * @return an array of DcCaretakerCargo
     *
     * @exception GenericRunTimeException wraps a CheckedApplicationException
   * ***********************************************************************************/

  public DcCaretakerCargo[] findByCaseIndv(
  	      int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum)
 		      throws GenericRunTimeException {
  
 		    try 
 		    {
 		    	
 		    	// A caretaker row qualifies when its individual belongs to the case and its
 		    	// effective span covers the whole period: it begins on or before tsBegDate and is
 		    	// open-ended or ends on or after tsEndDate. A row starting inside the period is
 		    	// therefore left out. The S/P filter applies only to the case-individual rows.
 		    	String sqlString=
 		    	"SELECT A.*, A.rowid FROM DC_CARETAKER A, DC_CASE_INDIVIDUAL B WHERE B.CASE_NUM = ?" +
 		    	"AND A.INDV_ID = B.INDV_ID  AND A.EFF_BEGIN_DT  <= CAST( ? AS DATE)" +
 		    	"AND (A.EFF_END_DT >= CAST( ? AS DATE) OR  A.EFF_END_DT IS NULL ) AND B.HIST_NAV_IND IN ('S','P') ";
 		    	
          
  		   // The three values follow the placeholder order: the case number, then the begin date
  		   // and the end date as text from DateFormatter.
  		   List<Object> params = new ArrayList<Object>(); 
  		   params.add(lCaseNum);
  		   params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
  		   params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
  		   SQLCommand command = getSqlCommandForUpdate(sqlString, params); 
  		   Collection<Map<String, Object> > results = command.execute();
  		   List<DcCaretakerCargo> resultList = new ArrayList<DcCaretakerCargo>(); 
  		   // Each result map is copied into a new cargo by its own ObjectPopulator, all sharing
  		   // one populator set up with CargoPropertyMapper.
  		   DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator(); 
  		   cargoPopulator.setMapper(new CargoPropertyMapper()); 
  		   for (Map<String, Object> result : results)
  		    {
  	
  			   DcCaretakerCargo newCargo = new DcCaretakerCargo(); 
   				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator); 
  				populator.execute(); 
  				resultList.add(newCargo); 
  		    }  
  		   DcCaretakerCargo[] colrows = new DcCaretakerCargo[resultList.size()]; 
   				resultList.toArray(colrows); 
   			return colrows; 

 		    }
 	        
 	      catch (Exception ex) 
 	       { 
 	               		throw new GenericRunTimeException(ex.getMessage(), ex); 
 	       } 
 	      
 		    			    
 		   }
   public DcCaretakerCargo[] findForYesHistoricalRecs(
	      int maxRows, long[] indvId)
	      throws GenericRunTimeException {	   
		   Debug.println("findAll maxRows= " + maxRows); 
	  	  
	         // colrows stays null when the query returns no row, so callers get null rather than
	         // an empty array when the condition fails.
	         DcCaretakerCargo[] colrows = null;  
	         try {    
	           // The id list is built once and inserted into both subqueries.
	           StringBuffer indvIdsStr = new StringBuffer();
	           for(int i= 0 ; i < indvId.length ; i++) {   
	        	   indvIdsStr.append(indvId[i]);
	        	   if(i+1 != indvId.length) {
	        		   indvIdsStr.append(",");
	        	   }
	           }	 
	           
	           StringBuffer clause = new StringBuffer(); 
	           // The constant 1 is selected only when no caretaker row of these individuals with
	           // HIST_NAV_IND S or P is open-ended, and at least one such row has an end date. In
	           // other words, every S or P record is closed and at least one exists.
	           clause.append(" SELECT 1 " + DAOSqlHelper.getANSIDual() +  " WHERE NOT EXISTS (SELECT 1 FROM DC_CARETAKER" +
		                                   " WHERE INDV_ID IN (" );
	           clause.append(indvIdsStr);
	           clause.append(")");
	           clause.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ) AND EXISTS (SELECT 1" +
	                                " FROM DC_CARETAKER WHERE INDV_ID IN (");
	           clause.append(indvIdsStr);
	           clause.append(") AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NOT NULL) ");
	           
	           ArrayList<DcCaretakerCargo> v = new ArrayList<DcCaretakerCargo>();
	           // Runs through a fresh SQLCommand on a new ApplicationConnectionFactory with no
	           // bound parameters, since the ids are already part of the text.
	           SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), 
                       clause.toString());
	           ArrayList<Map<String, Object>> results = (ArrayList)command.execute();
	           if(!results.isEmpty()){
	        	   for (Map<String, Object> result : results) {
		 			   	// The first column value is read as a BigDecimal and stored as IndvId, so
		 			   	// a returned cargo holds the selected constant 1, not an individual id.
		 			   	// The cargo's presence is the signal.
		 			   	BigDecimal rs = (BigDecimal)result.values().iterator().next();
		 			  	DcCaretakerCargo row = new DcCaretakerCargo();
			  			row.setIndvId(Long.parseLong(rs.toString()));
			            v.add(row); 
		 	     } 
		 	    
		 	     colrows = new DcCaretakerCargo[v.size()]; 
		 	     v.toArray(colrows); 
	           }     
	 	   
	 	    return colrows; 
	 	   }
	 	      catch (CheckedApplicationException ex) { 
	 	         	 throw new GenericRunTimeException(ex.getMessage(), ex); 
	 	         }
	    	 }
  }
