/*
 * Reads DC_PRA rows as DcPraCargo arrays. Most finders build a literal WHERE clause string, hand
 * it to the inherited getAll under the READY_WHERE_CLAUSE key, and turn the resulting collection
 * into a typed array through getReturnCargo. findByCaseIndv instead runs a parameterised join
 * through SQLCommand and builds cargos from the row maps in populate. The history finders read
 * their inputs from a positional List and take today's timestamp from FwCalendar to bound date
 * windows; when the void switch is true they run the same clause against the audit DAO for the
 * cargo type and append those rows. Failures raised inside the try blocks are rethrown as
 * GenericRunTimeException with the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcPraCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcPraGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DcPraDAO extends DcPraGenDAO {

	 
	  public DcPraCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum)
        throws GenericRunTimeException {
	      try {
	      		         		       		         
	         // Joins each individual on the case to their DC_PRA rows. A row qualifies only if it
	         // began on or before tsBegDate and ends on or after tsEndDate or has no end date, so
	         // it spans the whole requested window. The S/P history filter applies to the
	         // case-individual rows, not to DC_PRA.
	         String sql = "Select A.*, A.rowid from DC_PRA A, DC_CASE_INDIVIDUAL B " +
	                      "Where B.CASE_NUM = ? " +
	                      "AND A.INDV_ID = B.INDV_ID  AND A.EFF_BEGIN_DT  <=  ? " +
	                      "AND (A.EFF_END_DT >=  ? OR      A.EFF_END_DT is Null ) " +	             
	                      "AND B.HIST_NAV_IND IN ('S','P') ";
	         // Bind order must match the three placeholders: case number, then begin date, then
	         // end date.
	         List parms = new ArrayList();
	         parms.add(lCaseNum);
	         parms.add(tsBegDate);
	         parms.add(tsEndDate);
	         
	         SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql, parms);
	         // SQLCommand returns one map per row, keyed by column and including the selected
	         // rowid; populate turns these maps into cargos in the order returned.
	         List<Map<String, Object>> results = (ArrayList)command.execute();
	         return populate(results);
    	} catch (Exception e) {
      		// Every failure, including runtime ones from the cast or from population, leaves as
      		// GenericRunTimeException.
      		throw new GenericRunTimeException(e.getMessage(), e);
    	} 
   	}
	  

    public DcPraCargo[] findByIndividualsInCase(int maxRows, long[] indvId)
        throws GenericRunTimeException {
        Debug.println("findByIndividualsInCase maxRows= " + maxRows);

        try {
        	// Builds a comma-separated literal list, adding the comma only when another element
        	// follows. For ids {101, 102} the loop emits "INDV_ID IN (101,102)".
        	StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID IN (");
			for(int i=0;i<indvId.length;i++){
				clause.append(indvId[i]);
				if((i+1)!=indvId.length){
					clause.append(",");
				}
			}
			clause.append(")");
			// The history filter is qualified with the DC_Pra table name, and the rows come back
			// grouped by individual.
			clause.append(" AND DC_Pra.HIST_NAV_IND IN ('S','P') ");
			clause.append(" ORDER BY INDV_ID");
						
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause.toString());			
			return getReturnCargo(map);
		} catch (Exception e) {
		Debug.println("Exception in findByIndividualsInCase ::" +e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}

    }
    
    public DcPraCargo[] findByIndvId(int maxRows, DcPraCargo cargo)
        throws GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);

        try {
        	// Selects the individual's rows that began on or before the cargo's begin date and
        	// that end on or after its end date or have no end date. Both dates go in as literals
        	// formatted by DateFormatter.
        	StringBuffer clause = new StringBuffer();
			clause.append(" ( (INDV_ID = ");
			clause.append(cargo.getIndvId());
			clause.append(" ) AND (EFF_BEGIN_DT<=");
			clause.append(gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
			clause.append(") AND (EFF_END_DT IS NULL OR EFF_END_DT >= ");
			clause.append(gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClause(cargo.getEffEndDt()));
			clause.append("))");

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause.toString());
        return getReturnCargo(map);


		} catch (Exception e) {
		Debug.println("Exception in findByIndvId ::" +e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
    

    public DcPraCargo[] findByHistory(int maxRows, List args)
        throws GenericRunTimeException {
        Debug.println("findByHistory maxRows= " + maxRows);
        // Expects args as {long[] ids, Timestamp from, Timestamp to, Boolean voidSw}. These casts
        // and the unboxing run before the try, so a wrong element type or a null switch escapes as
        // an unwrapped runtime exception.
        long[] indvId=((long[])args.get(0));
        Timestamp effBeginFromDate = (Timestamp) args.get(1);
        Timestamp effBeginToDate = (Timestamp) args.get(2);
        boolean voidSw = (Boolean) args.get(3);

        //current date

        FwCalendar calendar = FwCalendar.getInstance();
    	FwDate date=calendar.getDate();

    	
    	// Today's timestamp stands in for a missing upper bound in the window built below.
    	Timestamp currDate  = date.getTimestamp();
    	
    	Timestamp arg1 = null;
    	Timestamp arg2 = null;
    	
        try {
        	StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID IN (");
			for(int i=0;i<indvId.length;i++){
				clause.append(indvId[i]);
				if((i+1)!=indvId.length){
					clause.append(",");
				}
			}
			clause.append(")");

            // Both branches build the same clause and differ only in whether audit rows are
            // appended.
            if (voidSw == false) {
				// With a to-date the window runs from the from-date to the to-date. With only a
				// from-date, the upper end becomes today, so a from-date three months back selects
				// the last three months of begin dates.
				if (effBeginToDate != null) {
					arg1 = effBeginFromDate;
					arg2 = effBeginToDate;
				}				
				if (effBeginFromDate != null && effBeginToDate == null) {
					arg1 = effBeginFromDate;
					arg2 = currDate;
				}
				clause.append(" AND (EFF_BEGIN_DT >= ");
	            clause.append(gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClause(arg1));
	            clause.append(" AND EFF_BEGIN_DT <= ");
	            clause.append(gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClause(arg2));
	            clause.append(" )");                
                // Sorting by individual, then begin date, then update date lists each individual's
                // rows in chronological order.
                clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
               Debug.println(clause.toString());
									
				Map map = new HashMap();
				map.put("READY_WHERE_CLAUSE", clause.toString());
					            
                return getReturnCargo(map);
            }
            else {
            	if (effBeginToDate != null) {
					arg1 = effBeginFromDate;
					arg2 = effBeginToDate;
				}				
				if (effBeginFromDate != null && effBeginToDate == null) {
					arg1 = effBeginFromDate;
					arg2 = currDate;
				}
				clause.append(" AND (EFF_BEGIN_DT >= ");
	            clause.append(gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClause(arg1));
	            clause.append(" AND EFF_BEGIN_DT <= ");
	            clause.append(gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClause(arg2));
	            clause.append(" )");                
                clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
               
				ArrayList list = new ArrayList();
				Map map = new HashMap();
				map.put("READY_WHERE_CLAUSE", clause.toString());
				// Live rows are collected first and audit rows follow them. The array is therefore
				// two separately ordered runs, not one merged sort.
				list.addAll(getAll(map));

                // voided rows are kept in the audit table; append them as well
                DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(
                    (new DcPraCargo()).getTYPE());

                // The audit DAO receives the identical map, so the same individuals, window and
                // ordering apply to the audit table.
                Iterator auditRows = auditDAO.getAll(map).iterator();

                while (auditRows.hasNext()) {
                    DcPraCargo cargoObj = (DcPraCargo) auditRows.next();
                    list.add(cargoObj);
                }

                // Sizing the array to the list lets toArray fill it in place; when nothing matches
                // the result is a zero-length array.
                DcPraCargo[] colrows = new DcPraCargo[list.size()];
                list.toArray(colrows);

                return colrows;
            }
        } catch (Exception e) {
            Debug.println("Exception in findByHistory ::"+e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcPraCargo[] findByIndvIdCurrRowForIQ(int maxRows, DcPraCargo cargo)
        throws GenericRunTimeException {
        String sb = "DcPraDAO-findByIndvIdCurrRowForIQ() : ";

        // The current row is the individual's S/P row with no EFF_END_DT, meaning the open-ended
        // one.
        String clause = " INDV_ID = "+ cargo.getIndvId()+ " AND EFF_END_DT IS NULL  AND HIST_NAV_IND IN ('S','P') ";
        
		// Logs a full SELECT text with column aliases for diagnostics. Only the clause itself is
		// passed to getAll, so this text does not shape the query that runs.
		Debug.println(sb + "SQL : " +
			"select " +
			" INDV_ID AS INDVID," +
			" HISTORY_SEQ AS HISTORYSEQ," +
			" CREATE_USER_ID AS CREATEUSERID," +
			" UPDATE_USER_ID AS UPDATEUSERID," +
			" CREATE_DT AS CREATEDT," +
			" UPDATE_DT AS UPDATEDT," +
			" UNIQUE_TRANS_ID AS UNIQUETRANSID," +
			" EFF_BEGIN_DT AS EFFBEGINDT," +
			" EFF_END_DT AS EFFENDDT," +
			" HIST_NAV_IND AS HISTNAVIND," +
			" REPORT_DT AS REPORTDT," +
			" DISCOVERY_DT AS DISCOVERYDT," +
			" TIMELY_SW AS TIMELYSW," +
			" PRA_1073_WAS_SIGNED_SW AS PRA1073WASSIGNEDSW," +
			" PRA_1073_SIGNED_DT AS PRA1073SIGNEDDT," +
			" GOOD_CAUSE_FOR_NOT_SIGNING_SW AS GOODCAUSEFORNOTSIGNINGSW," +
			" PRA_NOT_SIGNED_REASON_CD AS PRANOTSIGNEDREASONCD," +
			" ARCHIVE_DT AS ARCHIVEDT," +
			" VERF_RECEIVED_DT AS VERFRECEIVEDDT," +
			" rowid from DC_PRA" + clause);

		try {
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);

        return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println(sb + "ex : " + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}

    }

    public DcPraCargo[] findByIndvIdExists(int maxRows, DcPraCargo cargo)
        throws GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);

        try {
            

            // Matches every S/P row of the individual regardless of dates, so the array length
            // shows whether any such row exists.
            String clause = " ( INDV_ID = " +
                cargo.getIndvId() + " AND HIST_NAV_IND IN('S','P')  )";

					
				Map map = new HashMap();
				map.put("READY_WHERE_CLAUSE", clause);
        return getReturnCargo(map);
			} catch (Exception e) {
			
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public DcPraCargo[] findByPraSignedSw(int maxRows, long[] indvId)
        throws GenericRunTimeException {
        Debug.println("findByPraSignedSw maxRows= " + maxRows);

        try {
			StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID IN (");
			for(int i=0;i<indvId.length;i++){
				clause.append(indvId[i]);
				if((i+1)!=indvId.length){
					clause.append(",");
				}
			}
			// Keeps only open-ended S/P rows for the listed individuals whose
			// PRA_1073_WAS_SIGNED_SW is 'Y'.
			clause.append(") AND PRA_1073_WAS_SIGNED_SW = 'Y' AND EFF_END_DT IS NULL  AND HIST_NAV_IND IN ('S','P') ");

			Map map = new HashMap();
				map.put("READY_WHERE_CLAUSE", clause);		
					
        return getReturnCargo(map);
		} catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public DcPraCargo[] findByPreviousRecord(int maxRows, List args)
            throws GenericRunTimeException {
            Debug.println("findByPreviousRecordForFirstSce maxRows= " + maxRows);

            // args is {String indvId, Timestamp effBeginDate, Boolean voidSw}. The id arrives as
            // text and is parsed here, outside the try, so a non-numeric id throws
            // NumberFormatException unwrapped.
            long indvId = Long.parseLong((String) args.get(0));
            Timestamp effBeginDate = (Timestamp) args.get(1);
            boolean voidSw = (Boolean) args.get(2);
            List v = new ArrayList();
        	StringBuffer clause = new StringBuffer();
        	FwCalendar calendar=FwCalendar.getInstance();
            FwDate date=calendar.getDate();

            Timestamp currDate  = date.getTimestamp();
           
            // the earlier of today and the effective begin date
            Timestamp temp=null;
            // For example, a begin date next month is capped at today, while a begin date last
            // week is used as given.
            temp=currDate.compareTo(effBeginDate) < 0 ? currDate : effBeginDate;
            
            try {
                if (voidSw == false) {
                	// Selects rows that began strictly before that bound, oldest first, with ties
                	// broken by update date. Unlike several other finders, this clause has no
                	// HIST_NAV_IND filter.
                	clause.append("  INDV_ID = "+indvId+" AND EFF_BEGIN_DT < "+DateFormatter.getDateForWhereClause(temp)+" ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
    				Map map = new HashMap();
    				map.put("READY_WHERE_CLAUSE", clause);
                    return getReturnCargo(map);
                }
                else {
                	clause.append("  INDV_ID = "+indvId+" AND EFF_BEGIN_DT < "+DateFormatter.getDateForWhereClause(temp)+" ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
    				Map map = new HashMap();
    				map.put("READY_WHERE_CLAUSE", clause);
                	// Void mode runs the same map against DC_PRA and then against the audit DAO,
                	// placing the audit rows after the live ones.
                	v.addAll(getAll(map));

                    DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(
                        (new DcPraCargo()).getTYPE());

                    Iterator it = auditDAO.getAll(map).iterator();

                    while (it.hasNext()) {
                        DcPraCargo cargoObj = (DcPraCargo) it.next();
                        v.add(cargoObj);
                    }

                    DcPraCargo[] colrows = new DcPraCargo[v.size()];
                    v.toArray(colrows);

                    return colrows;
                }
            } catch (Exception e) {
                Debug.println("Exception in findByPreviousRecord ::"+e.getMessage());
                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }
    
    public DcPraCargo[] findByNextRecord(int maxRows, List args)
	        throws GenericRunTimeException {
	        Debug.println("findByNextRecordForFirstSce maxRows= " + maxRows);

	        // Uses the same args layout as findByPreviousRecord, and the id is again parsed
	        // outside the try.
	        long indvId = Long.parseLong((String) args.get(0));
	        Timestamp effBeginDate = (Timestamp) args.get(1);
	        boolean voidSw = (Boolean) args.get(2);	        
	        List v = new ArrayList();
	        StringBuffer clause = new StringBuffer();

	        try {
	        	// Matches rows starting strictly after effBeginDate, with no upper bound and no
	        	// history filter, earliest first. The map is built once and shared by both
	        	// branches.
	        	clause.append(" ( (INDV_ID = "+indvId +") AND (EFF_BEGIN_DT > "+DateFormatter.getDateForWhereClause(effBeginDate) +
		                "))" + " ORDER BY EFF_BEGIN_DT ");
				Map map = new HashMap();
				map.put("READY_WHERE_CLAUSE", clause);
	            if (voidSw == false) {
	            	
                    return getReturnCargo(map);
	            }
	            else {
					            
                    v.addAll(getAll(map));

                    DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(
                        (new DcPraCargo()).getTYPE());

                    Iterator it = auditDAO.getAll(map).iterator();

                    while (it.hasNext()) {
                        DcPraCargo cargoObj = (DcPraCargo) it.next();
                        v.add(cargoObj);
                    }

                    DcPraCargo[] colrows = new DcPraCargo[v.size()];
                    v.toArray(colrows);

                    return colrows;
	            }
	        } catch (Exception e) {
	            Debug.println("Exception in findByNextRecord ::"+e.getMessage());
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
	    }
	    
	    
	    public DcPraCargo[] findByPreviousVoidRecord(int maxRows, List args) 
	    throws GenericRunTimeException {
			Debug.println("findByPreviousRecordForSeconSec maxRows= " + maxRows);
		
           	// args must hold at least four elements: {String id, Timestamp effBeginDate, Boolean
           	// voidSw, Timestamp fromDate}. An optional to-date at index 4 is read only when the
           	// size is exactly five.
           	long indvId = Long.parseLong((String) args.get(0));
			boolean voidSw = (Boolean) args.get(2);
			Timestamp fromDate = null;
			Timestamp effBeginDate = (Timestamp) args.get(1);
			fromDate = (Timestamp) args.get(3);
            Timestamp toDate = null;
            if(args.size()==5){
                toDate = (Timestamp) args.get(4);
            }
            
			List v = new ArrayList();			
	        FwCalendar calendar=FwCalendar.getInstance();
	        FwDate date=calendar.getDate();
	
	        Timestamp currDate  = date.getTimestamp();	       	        
	        StringBuffer clause = new StringBuffer();
	        
	        Timestamp temp=null;
            temp=currDate.compareTo(effBeginDate) < 0 ? currDate : effBeginDate;
	        Timestamp lesserTemp=temp;
            if(toDate!=null){
            	// lesserTemp becomes the earliest of today, effBeginDate and the to-date. For
            	// example, with the begin date next week and the to-date yesterday, yesterday
            	// becomes the exclusive upper bound.
            	lesserTemp=temp.compareTo(toDate) < 0 ? temp : toDate;
                Debug.println("temp date..findByPreviousRecordForSeconSec.."+lesserTemp);
            }
			try {
                // The window is fromDate <= EFF_BEGIN_DT < the earliest of effBeginDate, today and the
                // to-date, ordered by begin date.
                clause.append("  ( (INDV_ID = "+indvId+") AND (EFF_BEGIN_DT < "+DateFormatter.getDateForWhereClause(lesserTemp) 
                    		+") AND (EFF_BEGIN_DT >= "+DateFormatter.getDateForWhereClause(fromDate)+")) ORDER BY EFF_BEGIN_DT ");
				Map map = new HashMap();
				map.put("READY_WHERE_CLAUSE", clause);
	            if (voidSw == false) {
									
					return getReturnCargo(map);
				}
				else {									
                    // Void mode appends audit rows fetched with the same map after the live rows.
                    v.addAll(getAll(map));

                    DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(
                        (new DcPraCargo()).getTYPE());

                    Iterator it = auditDAO.getAll(map).iterator();

                    while (it.hasNext()) {
                        DcPraCargo cargoObj = (DcPraCargo) it.next();
                        v.add(cargoObj);
                    }

                    DcPraCargo[] colrows = new DcPraCargo[v.size()];
                    v.toArray(colrows);

                    return colrows;

				}
			} catch (Exception e) {
				Debug.println("Exception in findByPreviousVoidRecord ::"+e.getMessage());
				throw new GenericRunTimeException(e.getMessage(), e);
			}
        }
      public DcPraCargo[] findByNextVoidRecord(int maxRows, List args) 
      	throws GenericRunTimeException {
      		Debug.println("findByNextRecordForSeconSec maxRows= " + maxRows);
      	
             	// Reads indexes 0, 1 and 2, plus index 4 when the list has exactly five elements;
             	// index 3 is never read here.
             	long indvId = Long.parseLong((String) args.get(0));
      		boolean voidSw = (Boolean) args.get(2);
      		
      		Timestamp effBeginDate =  (Timestamp) args.get(1);
            Timestamp toDate = null;
            if(args.size()==5){
                toDate = (Timestamp) args.get(4);
            }
      		ArrayList v = new ArrayList();			
      		StringBuffer clause = new StringBuffer();
      		
	        FwCalendar calendar=FwCalendar.getInstance();
	        FwDate date=calendar.getDate();
	
	        Timestamp currDate  = date.getTimestamp();
	        // upper bound: the earlier of today and the optional to-date
	        Timestamp temp=null;
	        if(toDate!=null){
	        	// For example, a to-date next month is capped at today, while a to-date last week
	        	// is kept.
	        	temp=currDate.compareTo(toDate) < 0 ? currDate : toDate;
	            Debug.println("temp date..findByNextRecordForSeconSec"+temp);
	        }
	        else
	        {
	        	temp=currDate;
	        }
      				
      		try {
	        	// The window is effBeginDate < EFF_BEGIN_DT <= bound, earliest first. Because the
	        	// lower bound is exclusive, a record starting exactly at effBeginDate is left out.
	        	clause.append("  ( (INDV_ID = "+indvId +") AND (EFF_BEGIN_DT > "+DateFormatter.getDateForWhereClause(effBeginDate) +
	        		") AND ( EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClause(temp) +"))" + " ORDER BY EFF_BEGIN_DT ");
      				Map map = new HashMap();
      				map.put("READY_WHERE_CLAUSE", clause);
      		        
      	            if (voidSw == false) {						
      					return getReturnCargo(map);
      				}
      				else {						
                        // As in the other void finders, audit rows from the same clause are
                        // appended after the live rows.
                        v.addAll(getAll(map));

                        DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(
                            (new DcPraCargo()).getTYPE());

                        Iterator it = auditDAO.getAll(map).iterator();

                        while (it.hasNext()) {
                            DcPraCargo cargoObj = (DcPraCargo) it.next();
                            v.add(cargoObj);
                        }

                        DcPraCargo[] colrows = new DcPraCargo[v.size()];
                        v.toArray(colrows);

                        return colrows;
      				}
      			} catch (Exception e) {
                    Debug.println("Exception in findByNextVoidRecord ::"+e.getMessage());
      				throw new GenericRunTimeException(e.getMessage(), e);
      			}
          }


    /**
     * Shared by the map-based finders: it runs the inherited getAll with the given criteria and
     * copies the collection into an exactly sized typed array, which is zero-length when nothing
     * matches.
     */
    private DcPraCargo[] getReturnCargo(Map map)
    throws CheckedApplicationException {
		Collection coll = getAll(map);

		DcPraCargo[] colrows = new DcPraCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	/**
	 * Turns SQLCommand row maps into cargos. One DefaultPropertyPopulator with a
	 * CargoPropertyMapper maps column keys to cargo properties and is reused for every row, while
	 * a fresh ObjectPopulator copies each map into a new DcPraCargo. Row order is kept, and an
	 * empty list yields an empty array.
	 */
	protected DcPraCargo[] populate(List<Map<String, Object>> results) throws CheckedApplicationException {
		List<DcPraCargo> resultList = new ArrayList<DcPraCargo>();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		for (Map<String, Object> result : results) {
			DcPraCargo newCargo = new DcPraCargo();
      		ObjectPopulator populator = new ObjectPopulator(
          		result, newCargo, cargoPopulator);
      		populator.execute();
      		resultList.add(newCargo);
		}
		return resultList.toArray(new DcPraCargo[resultList.size()]);
	}  

	
}
