package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardDeductionsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcRoomBoardDeductionsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class to get all Records  with the specified condition 
 */
public class DcRoomBoardDeductionsDAO extends DcRoomBoardDeductionsGenDAO {

    private ILog logger = FwServiceFactory.getInstance().create(ILog.class);
    
    /**
     * Helper shared by the where-clause finders. It copies whatever getAll returns into an array
     * of exactly its size, so no matches gives an empty array, not null.
     */
    private DcRoomBoardDeductionsCargo [] getReturnCargo( Map map )
    		throws CheckedApplicationException
    {
        Collection coll =	getAll(map);    	    	
    	DcRoomBoardDeductionsCargo [] colrows = new DcRoomBoardDeductionsCargo [coll.size()];
    	coll.toArray(colrows);
    	return colrows;
    }
    /**
     * Returns the room and board deductions records of the individuals in the
     * specified case that are effective within the given date range.
     *
     * @param maxRows   the specified maximum number of rows to be retrieved.
     * @param tsBegDate the latest effective begin date of the records.
     * @param tsEndDate the earliest effective end date of the records.
     * @param lCaseNum  the case number.
     */
    public DcRoomBoardDeductionsCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate,Timestamp tsEndDate, long lCaseNum)
                            throws GenericRunTimeException {
            try {
            	// The parameters bind in placeholder order: case number, then begin date, then end
            	// date. A row qualifies when it starts on or before tsBegDate and ends on or after
            	// tsEndDate, with a null end date counting as open-ended. For example, passing the
            	// same date for both returns the rows in effect on that day.
            	String sqlString = "Select A.*, A.rowid from DC_ROOM_BOARD_DEDUCTIONS A, DC_CASE_INDIVIDUAL B "
                                    + "Where B.CASE_NUM = ? "
                                    + "AND A.INDV_ID = B.INDV_ID "
                                    + " AND A.EFF_BEGIN_DT  <=  ? AND (A.EFF_END_DT >=  ? OR "
                                    + "     A.EFF_END_DT is Null ) "
                                    + "AND B.HIST_NAV_IND IN ('S','P') " 	;
					
                List<Object> parms = new ArrayList<Object>();        		
                parms.add(lCaseNum);
                parms.add(tsBegDate);
                parms.add(tsEndDate); 
                
                SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, parms);                             
                Collection<Map<String, Object>> results = (Collection<Map<String, Object>>)command.execute();
                
                List<DcRoomBoardDeductionsCargo> resultList = new ArrayList<DcRoomBoardDeductionsCargo>();
                DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                cargoPopulator.setMapper(new CargoPropertyMapper());
         
                // Each result row map is copied onto a new cargo through CargoPropertyMapper.
                // Results keep the order the query returned, which is unspecified since there is
                // no ORDER BY.
                for(Map<String, Object> result : results)
                {                
                    final DcRoomBoardDeductionsCargo newCargo = new DcRoomBoardDeductionsCargo();  
                    final ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);  
                    populator.execute();
                    resultList.add(newCargo);
                }        	
                
                DcRoomBoardDeductionsCargo [] colrows = new DcRoomBoardDeductionsCargo[resultList.size()]; 
                resultList.toArray(colrows);
                
                return colrows;
            } catch (Exception e) {
                // Any failure, including a SQL or population error, reaches callers as
                // GenericRunTimeException with the cause attached.
                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }


	/**
     * Gets all Room & Board deductions records for the specified individuals entered.
     *
     * @param maxRows the specified maximum number of rows to be retrieved.
     * @param indvId  the individual ids that will fill the WHERE clause
     *                of the SQL query.
     */
    public DcRoomBoardDeductionsCargo[] findByIndividualsInCase(int maxRows,long[] indvId)
                            throws GenericRunTimeException
    {
        Debug.println("findByIndividualsInCase maxRows= " + maxRows );        
         try
         {
             Map<String, Object> map = new HashMap<String, Object>();
             StringBuffer clause = new StringBuffer(" INDV_ID IN ("); 
             // Ids are joined with commas and no trailing comma. For example, {5, 7} gives "
             // INDV_ID IN (5,7)". The array must hold at least one id.
             for(int i=0;i<indvId.length;i++)
             {
             	clause.append(indvId[i]);
             	if((i+1)!=indvId.length)
             	{
             		clause.append(",");
             	}
             }
             // The result is ordered by INDV_ID only, so rows of the same individual come back in
             // no fixed order.
             clause.append(") AND DC_ROOM_BOARD_DEDUCTIONS.HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID ");
             System.out.println(clause.toString());
             map.put( "READY_WHERE_CLAUSE", clause.toString() );
             return  getReturnCargo(map);
         }
         catch(Exception e)
         {
        	 // Only this method logs before wrapping. The others just rethrow as
        	 // GenericRunTimeException.
        	 logger.log(this,4,"Exception while executing findByIndividualsInCase() method : ", e);
             throw new GenericRunTimeException(e.getMessage(), e);
         }
    }


    
    
    /**
     * Gets all the room and board deductions records for the specified
     * individual (indvId) entered. Difference between the existing business object is
     * this class handles the ARCHIVE_DT as Null while fetching the rows
     *
     * @param maxRows the specified maximum number of rows to be retrieved.
     * @param cargo   the RoomBoardDeductionsCargo object that will fill the WHERE clause
     *                of the SQL query.
     */
    public DcRoomBoardDeductionsCargo[] findByArchivalData(int maxRows,DcRoomBoardDeductionsCargo cargo)
                              throws GenericRunTimeException
    {
    	Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);        
         Map<String, Object> map = new HashMap<String, Object>();
        try
        {
        	// This filters on ARCHIVE_DT rather than EFF_END_DT, so archived rows are dropped
        	// whatever their effective dates are.
        	String whereClause = " INDV_ID= " + cargo.getIndvId()+" AND ARCHIVE_DT IS NULL";
           map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        }
        catch(Exception e)
        {
           throw new GenericRunTimeException(e.getMessage(), e);
        }
}

    /**
     * Gets all records for the specified individual (indvId) entered provided that
     * the EFF_END_DT column has NULL value. Method used to fetch records during
     * Create/Edit/Delete operation of Room and Board Deduction screen.
     *
     * @param maxRows the specified maximum number of rows to be retrieved.
     * @param cargo   the DcRoomBoardDeductionsCargo object that will fill the WHERE clause
     *                of the SQL query.
     */
    public DcRoomBoardDeductionsCargo[] findByIndvId(int maxRows,DcRoomBoardDeductionsCargo cargo) throws GenericRunTimeException
    {
        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);        
         Map<String, Object> map = new HashMap<String, Object>();
         try
         {
                // Only open-ended rows, those with a null EFF_END_DT, are returned for the
                // individual.
                String whereClause = " INDV_ID = "+cargo.getIndvId()+" AND EFF_END_DT IS NULL";
               map.put("READY_WHERE_CLAUSE", whereClause);
               return getReturnCargo(map);
         }
         catch(Exception e)
         {                
             throw new GenericRunTimeException(e.getMessage(), e);
         }
    }



    
    /**
     * Gets all Room and Board historical rows  for the specified
     * individuals.
     *
     * @param maxRows the specified maximum number of rows to be retrieved.
     * @param args[0]  long[] - indvId[] 
     * @param args[1]  Timestamp - EFF_FROM_DT 
     * @param args[2]  Timestamp - EFF_TO_DT 
     * @param args[3]  Boolean - whether or not to fetch voided rows as well.
     */        
     public DcRoomBoardDeductionsCargo []  findByHistory(int maxRows, List args) throws GenericRunTimeException{
               
	 Debug.println("findByHistory maxRows= " + maxRows);
         // These casts run before the try, so a short list or a wrong element type escapes as a
         // plain runtime exception rather than GenericRunTimeException. args[0] must be a long[]
         // with at least one id, or the IN list is left empty.
         long indvId[] = ((long[])args.get(0));
		    	 Timestamp effBeginFromDate  = (Timestamp)args.get(1);
		    	 Timestamp effBeginToDate = (Timestamp)args.get(2);	  
		    	 /*
		    	  * Added into logic to handle void rows
		    	  */
		    	 Boolean voidSw =  (Boolean)args.get(3);
		    	 FwCalendar calendar = FwCalendar.getInstance();
				 FwDate date = calendar.getDate();
				 // The current date is taken once, before the clause is built. It is used only
				 // when no to date is given.
				 Timestamp currDate = date.getTimestamp();			  
				 Map<String, Object> map = new HashMap<String, Object>();
		       try
					{  
                    	StringBuffer clause = new StringBuffer(); 
					clause.append(" INDV_ID IN ("); 
		              for(int i=0;i<indvId.length;i++){
		              	clause.append(indvId[i]);
		              	if((i+1)!=indvId.length){
		              		clause.append(",");
		              	}
		              }
		              clause.append(")");
		              // The date filter has three cases. With a to date, the range is from..to.
		              // With only a from date, the range is from..the FwCalendar date. With
		              // neither, there is no date filter at all.
		              if (effBeginToDate != null) {
		            	clause.append(" AND (EFF_BEGIN_DT >=" + DateFormatter.getDateForWhereClause(effBeginFromDate)+" AND EFF_BEGIN_DT <=" +DateFormatter.getDateForWhereClause(effBeginToDate) +" )");
		              }
		              if (effBeginFromDate != null && effBeginToDate == null) {
		            		clause.append(" AND ( EFF_BEGIN_DT >=" + DateFormatter.getDateForWhereClause(effBeginFromDate)+" AND EFF_BEGIN_DT <=" +DateFormatter.getDateForWhereClause(currDate) +" ) ");
		             	}
		              // ORDER BY is part of the ready where clause, so it must be appended last,
		              // after every condition.
		              clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
		              map.put( "READY_WHERE_CLAUSE", clause.toString() );
						// voidSw is unboxed here, so args[3] must be non-null. When it is set,
						// audit rows are appended after the live rows, so ORDER BY holds within
						// each part but not across the whole array.
						if (!voidSw){
	    		             return getReturnCargo(map);
						}else{
							Collection<DcRoomBoardDeductionsCargo> coll =   getAll(map);
			    			// The same where clause is run against the audit table, so every
			    			// column it names must exist there too.
			    			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcRoomBoardDeductionsCargo().getTYPE());
							Collection<DomainObject> coll1 = auditDAO.getAll(map);
							for (DomainObject dObj : coll1) {
								((DcRoomBoardDeductionsCargo)dObj).setVoidSw('Y');
								coll.add((DcRoomBoardDeductionsCargo)dObj);
							}
							DcRoomBoardDeductionsCargo [] colrows = new DcRoomBoardDeductionsCargo [coll.size()];
						   	coll.toArray(colrows);
						   	return colrows;
						}
						}
					 catch(Exception e)
					{                
					  throw new GenericRunTimeException(e.getMessage(), e);
					}	  
     }

    
    /**
     * Gets the room and board records which follow a row 
     * of the individual (indvId) .
     *
     * @param maxRows the specified maximum number of rows to be retrieved.
     * @param args[0]  Long - indvId 
     * @param args[1]  Timestamp - EFF_BEGIN_DT of row for which the next row to be returned
     * @param args[2]  Boolean value used to indicate whether or not to fetch deleted rows.
     */
           
        public DcRoomBoardDeductionsCargo []  findByNextRecord(int maxRows, List args) throws GenericRunTimeException{
        Debug.println("findByNextRecord maxRows= " + maxRows );
        long indvId= ((Long) args.get(0)).longValue();
        Timestamp effBeginDate  = (Timestamp)args.get(1);
  	  /*
  	  * Added into logic to handle void rows
  	  */
  	 boolean voidSw =  ((Boolean)args.get(2)).booleanValue();
  	  Map<String, Object> map = new HashMap<String, Object>();
  		  try
  			{
          	// The strict > leaves out the row at args[1] itself. With ascending order, element 0
          	// is the immediate next row, and UPDATE_DT orders rows sharing a begin date.
          	String clause = " (INDV_ID =" + indvId+") AND (EFF_BEGIN_DT >"+DateFormatter.getDateForWhereClause(effBeginDate)+") ORDER BY EFF_BEGIN_DT,UPDATE_DT";
    	  	map.put("READY_WHERE_CLAUSE" ,clause);
    		if (!voidSw){
    			return getReturnCargo(map);
    		}else{
					Collection<DcRoomBoardDeductionsCargo> coll =  getAll(map);
	    			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcRoomBoardDeductionsCargo().getTYPE());
					Collection<DomainObject> coll1 = auditDAO.getAll(map);
					for (DomainObject dObj : coll1) {
						// Audit rows are appended as read. Only findByHistory and
						// findByPrimaryKeyVoid set their void switch to 'Y'.
						coll.add((DcRoomBoardDeductionsCargo)dObj);
					}
					DcRoomBoardDeductionsCargo [] colrows = new DcRoomBoardDeductionsCargo [coll.size()];
				   	coll.toArray(colrows);
				   	return colrows;
    		}
			}
			catch(Exception e)
			{   			
			  throw new GenericRunTimeException(e.getMessage(), e);
			}
           }

        /**
         * Gets the room and board records which precede a row
         * where the indvId is equal to the input value .
         *
         * @param maxRows the specified maximum number of rows to be retrieved.
         * @param args[0]  Long - indvId
         * @param args[1]  Timestamp - EFF_BEGIN_DT of row for which the previous row to be returned
         * @param args[2]  Boolean value used to indicate whether or not to fetch deleted rows.
         */
        	public DcRoomBoardDeductionsCargo []  findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException{
	        Debug.println("findByIndvId maxRows= " + maxRows );
	        long indvId= ((Long) args.get(0)).longValue();
	        Timestamp effBeginDate  = (Timestamp)args.get(1);
	  	  /*
	  	  * Added into logic to handle void rows
	  	  */
	  	 boolean voidSw =  ((Boolean)args.get(2)).booleanValue();

	  	  Map<String, Object> map = new HashMap<String, Object>();
	  			try
				{
              	// The strict < leaves out the row at args[1]. With descending order, element 0 is
              	// the immediate predecessor, and among equal begin dates the latest update comes
              	// first.
              	String clause = " ( (INDV_ID =" + indvId+") AND(EFF_BEGIN_DT <"+DateFormatter.getDateForWhereClause(effBeginDate) +" )) ORDER BY EFF_BEGIN_DT DESC,UPDATE_DT DESC";
		  	    map.put("READY_WHERE_CLAUSE" ,clause);
    		if (!voidSw){
    			return getReturnCargo(map);
    		}else{
				Collection<DcRoomBoardDeductionsCargo> coll =  getAll(map);
    			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcRoomBoardDeductionsCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcRoomBoardDeductionsCargo)dObj);
				}
				DcRoomBoardDeductionsCargo [] colrows = new DcRoomBoardDeductionsCargo [coll.size()];
			   	coll.toArray(colrows);
			   	return colrows;
    		}
				}
        		catch(Exception e)
        		{   			
        			 throw new GenericRunTimeException(e.getMessage(), e);
        		}
                   }
        	/**
             * Gets the room and board records which begin before the input date
             * and on or after the from date, latest first.
             *
             * @param maxRows the specified maximum number of rows to be retrieved.
             * @param args[0]  Long - indvId
             * @param args[1]  Timestamp - EFF_BEGIN_DT of row for which the previous row to be returned
             * @param args[2]  Boolean value used to indicate whether or not to fetch deleted rows.
             * @param args[3]  Timestamp - earliest EFF_BEGIN_DT to be returned
             */
        		
        	public DcRoomBoardDeductionsCargo []  findByPreviousDate(int maxRows, List args)  throws GenericRunTimeException{
                Debug.println("findByPreviousDate maxRows= " + maxRows );
                // Index 2 holds the void switch and index 1 the begin date. This order differs
                // from the argument position in the calling list only by index, so callers must
                // keep it exact.
                long indvId= ((Long) args.get(0)).longValue();                
		    	 /*
		    	  * Added into logic to handle void rows
		    	  */
		    	 boolean voidSw =  ((Boolean)args.get(2)).booleanValue();
                Timestamp effBeginDate  = (Timestamp)args.get(1);
                Timestamp fromDate  = (Timestamp)args.get(3);                
                 Map<String, Object> map = new HashMap<String, Object>();
         			try
					{
	               	// The window is [args[3], args[1]), newest first. Unlike findByPreviousRecord
	               	// there is no UPDATE_DT tie-break, so rows with equal begin dates come back in
	               	// no fixed order.
	               	String clause = "\t( (INDV_ID =" + indvId+") AND (EFF_BEGIN_DT <"+DateFormatter.getDateForWhereClause(effBeginDate) +") AND " +
	               			"(EFF_BEGIN_DT >="+DateFormatter.getDateForWhereClause(fromDate)+")) ORDER BY EFF_BEGIN_DT DESC";
			  	    map.put("READY_WHERE_CLAUSE" ,clause);
				if (!voidSw){
					return getReturnCargo(map);
				}else{
					Collection<DcRoomBoardDeductionsCargo> coll =  getAll(map);
	    			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcRoomBoardDeductionsCargo().getTYPE());
					Collection<DomainObject> coll1 = auditDAO.getAll(map);
					for (DomainObject dObj : coll1) {
						coll.add((DcRoomBoardDeductionsCargo)dObj);
					}
					DcRoomBoardDeductionsCargo [] colrows = new DcRoomBoardDeductionsCargo [coll.size()];
				   	coll.toArray(colrows);
				   	return colrows;
				}
				}
				catch(Exception e)
				{   			
				  throw new GenericRunTimeException(e.getMessage(), e);
				}
               }
            
        	
        	/**
             * Gets the room and board records which begin after the input date and
             * on or before the to date (or the current date), still effective on the from date.
             *
             * @param maxRows the specified maximum number of rows to be retrieved.
             * @param args[0]  Long - indvId
             * @param args[1]  Timestamp - EFF_BEGIN_DT of row for which the next row to be returned
             * @param args[2]  Boolean value used to indicate whether or not to fetch deleted rows.
             * @param args[3]  Timestamp - date on which the rows must still be effective
             * @param args[4]  Timestamp - optional latest EFF_BEGIN_DT to be returned
             */
        	public DcRoomBoardDeductionsCargo []  findByNextDate(int maxRows, List args)  throws GenericRunTimeException
            {
            Debug.println("findByNextDate maxRows= " + maxRows );
            long indvId= ((Long) args.get(0)).longValue();                
	    	 /*
	    	  * Added into logic to handle void rows
	    	  */  	 
	    	 boolean voidSw =  ((Boolean)args.get(2)).booleanValue();
	    	 Timestamp effBeginDate  = (Timestamp)args.get(1);
	    	 Timestamp fromDate  = (Timestamp)args.get(3);
	    	 Timestamp toDate = null;
	    	 // The list length decides the upper bound. With five elements args[4] is used; with
	    	 // four, the FwCalendar date is used instead.
	    	 if(args.size()==5)
	    	 toDate  = (Timestamp)args.get(4);
    	   	 StringBuffer clause = new StringBuffer();
    	   	 
    	   	 FwCalendar calendar = FwCalendar.getInstance();
		 	 FwDate date = calendar.getDate();
		 	// The current date caps EFF_BEGIN_DT only when args has four elements.
		 	Timestamp currDate =  date.getTimestamp();
			Map<String, Object> map = new HashMap<String, Object>();
         			try
					{
	               	clause = new StringBuffer();
	               	// The two blocks are exclusive, so exactly one of them fills the clause. The
	               	// window is EFF_BEGIN_DT in (args[1], upper bound], keeping only rows still
	               	// effective on args[3] or open-ended.
	               	if(toDate !=null) {
	                   	clause.append(" (INDV_ID =" + indvId+") AND(EFF_BEGIN_DT <="+DateFormatter.getDateForWhereClause(toDate) +" AND EFF_BEGIN_DT >"+DateFormatter.getDateForWhereClause(effBeginDate) +" )  ");
	                   	clause.append(" AND (EFF_END_DT >="+DateFormatter.getDateForWhereClause(fromDate) +" OR EFF_END_DT IS NULL)");
	                   	clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
	               	}
	               	
		           	if(toDate == null) {
	                   	clause.append(" (INDV_ID =" + indvId+") AND(EFF_BEGIN_DT <="+ DateFormatter.getDateForWhereClause(currDate) +" AND EFF_BEGIN_DT >"+DateFormatter.getDateForWhereClause(effBeginDate) +" )  ");
	                   	clause.append(" AND (EFF_END_DT >="+DateFormatter.getDateForWhereClause(fromDate) +" OR EFF_END_DT IS NULL)");
	                   	clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
	               	}
	               	
	               	map.put("READY_WHERE_CLAUSE" ,clause.toString());
	               	if (!voidSw){
						return getReturnCargo(map);
	               	}else{
						Collection<DcRoomBoardDeductionsCargo> coll =  getAll(map);
		    			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcRoomBoardDeductionsCargo().getTYPE());
						Collection<DomainObject> coll1 = auditDAO.getAll(map);
						for (DomainObject dObj : coll1) {
							coll.add((DcRoomBoardDeductionsCargo)dObj);
						}
						DcRoomBoardDeductionsCargo [] colrows = new DcRoomBoardDeductionsCargo [coll.size()];
					   	coll.toArray(colrows);
					   	return colrows;
					}
					}
				catch(Exception e)
				{   			
				  throw new GenericRunTimeException(e.getMessage(), e);
				}
            }        	
          
        	
        	  /**
             * Gets all records for the specified individual (indvId) entered that are
             * effective on the effective begin date of the given cargo.
             *
             * @param maxRows the specified maximum number of rows to be retrieved.
             * @param cargo   the DcRoomBoardDeductionsCargo object that will fill the WHERE clause
             *                of the SQL query.
             */
            public DcRoomBoardDeductionsCargo[] findByIndvIdINExt(int maxRows,DcRoomBoardDeductionsCargo cargo) throws GenericRunTimeException
            {
                Debug.println("findByIndvIdINExt maxRows= " + maxRows + " cargo=" + cargo);
                 Map<String, Object> map = new HashMap<String, Object>();
                 try
                 {
    	        	// This selects the rows in effect on the cargo's begin date D: they start on
    	        	// or before D and either have no end date or end on or after D. For example, a
    	        	// row running from the first to the tenth matches when D is the fifth.
    	        	String whereClause = 
    	        		" INDV_ID = " + cargo.getIndvId() 
    	        		+ " AND EFF_BEGIN_DT <= " 
                        + DateFormatter.getDateForWhereClause(cargo.getEffBeginDt())                         
                        + " AND (EFF_END_DT IS NULL OR EFF_END_DT >= " 
                        + DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) + ")"; 
	
					map.put("READY_WHERE_CLAUSE", whereClause);					
    				return getReturnCargo(map);				
    		 	}	    		
              		catch(Exception e)
               		{    			
               			throw new GenericRunTimeException(e.getMessage(), e);
             		}
            }

            
                /**
                 * Returns the voided RoomBoardDeductionsCargo object(s) 
                 * for the specified pk fields entered.
                 *
                 * @param maxRows the specified maximum number of rows to be retrieved.
                 * @param cargo   the RoomBoardDeductionsCargo object that will fill
                 *                the WHERE clause of the SQL query.
                 */
            public DcRoomBoardDeductionsCargo[] findByPrimaryKeyVoid(int maxRows,DcRoomBoardDeductionsCargo cargo) throws GenericRunTimeException
            {
                Debug.println("findByIndvIdINExt maxRows= " + maxRows + " cargo=" + cargo);
    	      
    	         Map<String, Object> map = new HashMap<String, Object>();
		    	        try{			        		
		    		         StringBuffer clause = new StringBuffer();
		    		              // All three key parts are compared as quoted strings.
		    		              // HISTORY_SEQ picks one historical version of the deduction.
		    		              clause.append(" INDV_ID= '" + cargo.getIndvId() + "'"+" AND ROOM_BOARD_DED_SEQ_NUM = '"+cargo.getRoomBoardDedSeqNum()+"' AND HISTORY_SEQ = '"+cargo.getHistorySeq()+"'");
				    	      
				    	      String whereClause = clause.toString();		 
				    	      map.put("READY_WHERE_CLAUSE", whereClause);		    	   
				    	      
		    					// Only the audit DAO is queried, so live rows never appear here,
		    					// and every returned row is marked void.
		    					DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcRoomBoardDeductionsCargo().getTYPE());
								Collection<DomainObject> coll1 = auditDAO.getAll(map);
								for (DomainObject dObj : coll1) {
									((DcRoomBoardDeductionsCargo)dObj).setVoidSw('Y');
								}
								DcRoomBoardDeductionsCargo [] colrows = new DcRoomBoardDeductionsCargo [coll1.size()];
							   	coll1.toArray(colrows);
							   	return colrows;
		    	              
		    	          }	    		
		    	          catch(Exception e)
		    	          {        			                
		    	             throw new GenericRunTimeException(e.getMessage(), e);
		    	          }
		    	      }

          		/**
			     * Gets the Room & Board deductions records with a monthly paid amount
			     * for the individuals of the specified case.
			     *
			     * @param maxRows the specified maximum number of rows to be retrieved.
			     * @param lCaseNum used to find records for the particular case.
			     */
            public DcRoomBoardDeductionsCargo[] findRnBByCase(int maxRows,long lCaseNum)

                              throws GenericRunTimeException

            {				
            	try {
		            	// The join is the same as in findByCaseIndv, but with no date filter.
		            	String sqlString = "Select A.*, A.rowid from DC_ROOM_BOARD_DEDUCTIONS A, DC_CASE_INDIVIDUAL B "
		                                    + "Where B.CASE_NUM = ? "
		                                    + "AND A.INDV_ID = B.INDV_ID "
		                                    + " AND B.HIST_NAV_IND IN ('S','P') "
		                                    + "and MONTHLY_PAID_AMT > 0" ; 	
						
		                List<Object> parms = new ArrayList<Object>();        		
		                parms.add(lCaseNum);        		
		                SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, parms);                             
		                Collection<Map<String, Object>> results = (Collection<Map<String, Object>>)command.execute();
		                
		                List<DcRoomBoardDeductionsCargo> resultList = new ArrayList<DcRoomBoardDeductionsCargo>();
		                DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		                cargoPopulator.setMapper(new CargoPropertyMapper());
		         
		                for(Map<String, Object> result : results)
		                {                
		                    final DcRoomBoardDeductionsCargo newCargo = new DcRoomBoardDeductionsCargo();  
		                    final ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);  
		                    populator.execute();
		                    resultList.add(newCargo);
		                }        	
		                
		                DcRoomBoardDeductionsCargo [] colrows = new DcRoomBoardDeductionsCargo[resultList.size()]; 
		                resultList.toArray(colrows);
		                
		                return colrows;
		            } catch (Exception e) {
		                throw new GenericRunTimeException(e.getMessage(), e);
		            }
            }

	/**
	 * Deductions of the individual in effect in the month: INDV_ID = ? AND EFF_BEGIN_DT <= ? AND (EFF_END_DT >= ? OR
	 * EFF_END_DT IS NULL) (values: indvId, effBeginDt (the month) twice).
	 */
	public DcRoomBoardDeductionsCargo[] findByAllCaseIndvForMA(int maxRows, DcRoomBoardDeductionsCargo cargo) throws GenericRunTimeException {
		try {
			return findWhere("INDV_ID = ? AND EFF_BEGIN_DT <= ? AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL) ORDER BY EFF_BEGIN_DT",
					cargo.getIndvId(), cargo.getEffBeginDt(), cargo.getEffBeginDt());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
