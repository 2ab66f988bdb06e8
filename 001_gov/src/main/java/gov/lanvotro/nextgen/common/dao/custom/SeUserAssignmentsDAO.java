/*
 * Looks up rows of the SE_USER_ASSIGNMENTS table, each tying a user id, a location id and a role
 * id to an effective-date span, and returns them as SeUserAssignmentsCargo arrays. Most finders
 * build WHERE-clause text, put it in a map under READY_WHERE_CLAUSE and pass the map to the
 * inherited getAll through getReturnCargo. The rest run their own SQL through getSqlCommand,
 * getSqlCommandForUpdate or getCargoArray and turn each result row into a cargo. Several finders
 * write a default "now" into missing effective dates on the caller's cargo. That "now" comes
 * either from the clock at call time or from fields captured when the DAO instance was built.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.HpePresumptiveEligAppCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeUserAssignmentsCargo;
import gov.lanvotro.nextgen.common.dao.generated.SeUserAssignmentsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SeUserAssignmentsDAO extends SeUserAssignmentsGenDAO {
 /**
  * Shared tail of the map-based finders: getAll receives the map holding the ready clause, and one
  * finder also adds named values. The returned collection is copied into an array of the same
  * size, so no matches gives a zero-length array, not null.
  */
 private SeUserAssignmentsCargo[] getReturnCargo(Map map) throws Exception{
    	Collection coll = getAll(map);
        
    	  SeUserAssignmentsCargo[] colrows = new SeUserAssignmentsCargo[coll.size()];
          coll.toArray(colrows);
    	return colrows;
    }
 /**
  * Doubles each single quote so a value stays inside the '...' literal it is pasted into, e.g.
  * ab'c becomes ab''c. A null stays null, and string concatenation then writes the text null, so
  * the clause compares USER_ID to 'null'.
  */
 private static String escapeLiteral(String value) {
    	return value == null ? null : value.replace("'", "''");
    }
 /**
  * These fields are set once, when the DAO object is created. Methods that read date or currDate
  * use that instant, not the time of the call, so a long-lived instance keeps comparing against
  * the moment it was built.
  */
 FwCalendar calendar = FwCalendar.getInstance();
 FwDate date = calendar.getDate();
 Timestamp currDate = date.getTimestamp();
 SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
 String dateStr = sdf.format(currDate);
    /**
     * Returns one user's assignments at one location, ordered by role. The user id is lowercased
     * and quoted; the location id is concatenated without quotes.
     */
    public SeUserAssignmentsCargo[] findByUserIdAndLocID(int maxRows,SeUserAssignmentsCargo cargo) throws GenericRunTimeException {
        Map map = new HashMap();
        try {
        	String userId = cargo.getUserId();
        	if(userId!=null){
        		// Lowercasing here and in the other user-id finders means mixed-case input selects
        		// the same rows as its lowercase form.
        		userId = userId.toLowerCase();
        	}
            // The ORDER BY travels inside the where-clause text, so it has to stay at the very end
            // of the string.
            String whereClause ="(USER_ID ='"+ escapeLiteral(userId) + "' AND LOC_ID =" + cargo.getLocId()+" ) ORDER BY ROLE_ID";
            map.put("READY_WHERE_CLAUSE",whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
           throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Returns every row for the user, current and historical alike, because no HIST_NAV_IND or
     * date filter is applied. Ordering by location, role and dates keeps each assignment's rows
     * together.
     */
    public SeUserAssignmentsCargo[] findByUserIdWithHistoryRecords(int maxRows,SeUserAssignmentsCargo cargo) throws GenericRunTimeException {
        Map map = new HashMap();
        try {
        	String userId = cargo.getUserId();
        	if(userId!=null){
        		userId = userId.toLowerCase();
        	}
            String whereClause ="(USER_ID = '"+ escapeLiteral(userId) + "' ) ORDER BY LOC_ID,ROLE_ID,EFF_BEGIN_DT,EFF_END_DT ";
            map.put("READY_WHERE_CLAUSE",whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
           throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public SeUserAssignmentsCargo[] findByUserIdNoHistoryActiveRecords(int maxRows,SeUserAssignmentsCargo cargo) throws GenericRunTimeException {
        Map map = new HashMap();
        try {
        	String userId = cargo.getUserId();
        	if(userId!=null){
        		userId = userId.toLowerCase();
        	}
            // Keeps only HIST_NAV_IND values S and P and rows with no end date. An assignment with
            // a future end date is therefore left out, even though it is still running.
            String whereClause ="(USER_ID = '"+ escapeLiteral(userId) + "'  AND HIST_NAV_IND IN('S','P')) " +
            "and eff_end_dt is null order by LOC_ID,ROLE_ID,EFF_BEGIN_DT,EFF_END_DT ";
            map.put("READY_WHERE_CLAUSE",whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
           throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    public SeUserAssignmentsCargo[] findByUserIdNoHistoryRecords(int maxRows,SeUserAssignmentsCargo cargo) throws GenericRunTimeException {
        Map map = new HashMap();
        try {
        	String userId = cargo.getUserId();
        	// Null and empty ids are handled alike: no clause is put in the map, so getAll is
        	// called with an empty map and no user filter.
        	if(userId!=null && !"".equalsIgnoreCase(userId)){
        		userId = userId.toLowerCase();
        		String whereClause ="(USER_ID = '"+ escapeLiteral(userId) + "'  AND HIST_NAV_IND IN('S','P')) " +
                "order by LOC_ID,ROLE_ID,EFF_BEGIN_DT,EFF_END_DT ";
        		map.put("READY_WHERE_CLAUSE",whereClause);
        	}
        	return getReturnCargo(map);
        } catch (Exception e) {
           throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Returns the user's assignments at one location that are in effect today. Here the values are
     * not pasted into the text: the clause carries four ? markers, in the order LOC_ID, USER_ID,
     * date, date.
     */
    public SeUserAssignmentsCargo[] findByUserIdLocIDAndEffDates(int maxRows,SeUserAssignmentsCargo cargo) throws GenericRunTimeException {
        Map map = new HashMap();
        try {
        	String userId = cargo.getUserId();
        	if(userId!=null){
        		userId = userId.toLowerCase();
        	}
        	
            FwCalendar cal = FwCalendar.getInstance();
            FwDate fWDate = cal.getDate();
            Calendar calendar = new GregorianCalendar();
            calendar.setTimeInMillis(fWDate.getTimestamp().getTime());
            
            // Builds year-month-day from the framework clock. Calendar months count from 0, so 1
            // is added and the first month gives 1. No zero padding is applied, so single-digit
            // months and days stay one digit.
            String curDt = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH ) + 1) + "-"+ calendar.get(Calendar.DATE);
            
            
            // The begin-date bound is inclusive, and a null EFF_END_DT counts as still in effect.
            String whereClause = "(LOC_ID = ? and USER_ID = ? and CAST(CAST(EFF_BEGIN_DT as VARCHAR2(10)) as date) <= CAST( ? AS DATE) and (CAST(CAST(EFF_END_DT as VARCHAR2(10)) as date) >= CAST( ? AS DATE) or EFF_END_DT is null))";

            map.put("READY_WHERE_CLAUSE", whereClause);
			// Values go in under named keys. VAR1 and VAR2 carry the same converted date, one for
			// the begin-date marker and one for the end-date marker.
			map.put("USER_ID", userId);
			map.put("LOC_ID", cargo.getLocId());

			map.put("VAR1", DateFormatter.getDateForWhereNoCast(curDt));
			map.put("VAR2", DateFormatter.getDateForWhereNoCast(curDt));
                       
            return getReturnCargo(map);
        } catch (Exception e) {
           throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
    /**
     * Returns the user's assignments at one location that have a begin date and have not ended
     * before today. There is no upper limit on the begin date, so assignments starting in the
     * future are included.
     */
    public SeUserAssignmentsCargo[] findByAllUserIdLocIDAndEffDates(int maxRows,SeUserAssignmentsCargo cargo) throws GenericRunTimeException {
        Map map = new HashMap();
        try {
        	String userId = cargo.getUserId();
        	if(userId!=null){
        		userId = userId.toLowerCase();
        	}
            FwCalendar cal = FwCalendar.getInstance();
            FwDate fWDate = cal.getDate();
            Calendar calendar = new GregorianCalendar();
            calendar.setTimeInMillis(fWDate.getTimestamp().getTime());
            String curDt = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH ) + 1) + "-"+ calendar.get(Calendar.DATE);
            String whereClause = "(USER_ID = '"+ escapeLiteral(userId) + "' AND LOC_ID =" + cargo.getLocId()+" "+
            " and EFF_BEGIN_DT is not null and (CAST(CAST(EFF_END_DT as VARCHAR2(10)) as date) "+
            ">= "+ DateFormatter.getDateForWhereClauseAnsi(curDt)+ " or EFF_END_DT is null)) order by ROLE_ID";
            map.put("READY_WHERE_CLAUSE",whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
           throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
    /**
     * Location-scoped form of the S/P filter with no date test, so ended assignments that carry
     * those indicators are returned too.
     */
    public SeUserAssignmentsCargo[] findByAllUserIdLocID(int maxRows,SeUserAssignmentsCargo cargo) throws GenericRunTimeException {
        Map map = new HashMap();
        try {
        	String userId = cargo.getUserId();
        	if(userId!=null){
        		userId = userId.toLowerCase();
        	}
            String whereClause ="(USER_ID = '"+ escapeLiteral(userId) + "' AND LOC_ID =" + cargo.getLocId()+"  AND HIST_NAV_IND IN('S','P')) "+
            "order by ROLE_ID";
            map.put("READY_WHERE_CLAUSE",whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
           throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Returns the user's assignments active over the cargo's window: begun on or before
     * EffBeginDt, and ending on or after EffEndDt or never. Missing dates are set to the current
     * system time on the caller's own cargo object, so the caller sees them filled in after the
     * call.
     */
    public SeUserAssignmentsCargo[] findByUserID(int maxRows,SeUserAssignmentsCargo cargo) throws GenericRunTimeException {
        Map map = new HashMap();
        
        try {
        	Timestamp ts = new Timestamp( new Date().getTime());
        	if(cargo.getEffBeginDt()==null){
        		cargo.setEffBeginDt(ts);
        	}
        	if(cargo.getEffEndDt()==null){
        		cargo.setEffEndDt(ts);
        	}
        	String userId = cargo.getUserId();
        	if(userId!=null){
        		userId = userId.toLowerCase();
        	}
            // The quote opened before the user id is closed by the leading ' of addlnWhereClause
            // below, so changing either string alone breaks the literal.
            StringBuffer whereClause = new StringBuffer(" USER_ID = '"+ escapeLiteral(userId));
            String addlnWhereClause="' AND (EFF_BEGIN_DT <="+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+")"+
            " "+
            " AND "+
            " (EFF_END_DT   >="+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())+" OR EFF_END_DT is null)"+
            " ORDER BY USER_ID ";
            whereClause.append(addlnWhereClause);
            map.put("READY_WHERE_CLAUSE",whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
           throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Uses the opposite comparisons to findByUserID: it selects assignments lying inside the
     * window, beginning on or after EffBeginDt and, when an end date is given, ending on or before
     * EffEndDt. A null begin date is replaced on the caller's cargo by the framework clock's
     * current time.
     */
    public SeUserAssignmentsCargo[] findByUserIDLocIdAndDateRange(int maxRows,SeUserAssignmentsCargo cargo) throws GenericRunTimeException {
        Map map = new HashMap();
        
        try {
        	FwCalendar cal = FwCalendar.getInstance();
            FwDate fWDate = cal.getDate();           
        	Timestamp ts = new Timestamp( fWDate.getTimestamp().getTime());
        	if(cargo.getEffBeginDt()==null){
        		cargo.setEffBeginDt(ts);
        		if(cargo.getEffBeginDt()==null){
        			cargo.setEffEndDt(ts);
        		}        		
        	}        	
        	String userId = cargo.getUserId();
        	if(userId!=null){
        		userId = userId.toLowerCase();
        	}
            StringBuffer whereClause = new StringBuffer(" (USER_ID = '"+ escapeLiteral(userId)+"' AND LOC_ID ="+cargo.getLocId()+") ");
            String addlnWhereClause=" AND (EFF_BEGIN_DT >="+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+") ";
                
            // With no end date the upper bound is left out entirely, so open-ended rows also
            // qualify. With an end date, EFF_END_DT <= excludes rows whose end is null.
            if(cargo.getEffEndDt()!=null){
            	addlnWhereClause+=" AND (EFF_END_DT <="+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())+") ";
            }
                   
            addlnWhereClause+=" ORDER BY USER_ID";
                   
            whereClause.append(addlnWhereClause);
            map.put("READY_WHERE_CLAUSE",whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
           throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Returns assignments for any of the given role ids that are active on the DAO's creation day.
     * Role ids are written straight into an IN list: {3, 7} gives ROLE_ID in (3,7). An empty array
     * gives ROLE_ID in (), which SQL does not accept, and that failure reaches the caller as
     * GenericRunTimeException.
     */
    public SeUserAssignmentsCargo[] findByRoleIdArr(int maxRows,long[] roldIds) throws GenericRunTimeException {
        Map map = new HashMap();
        // This local dateStr shadows the field of the same name. It uses the yyyy-MM-dd pattern
        // instead of MM/dd/yyyy and formats currDate, the instant captured at construction.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = sdf.format(currDate);
        try {
            StringBuffer whereClause = new StringBuffer();
            whereClause.append(" ROLE_ID in (");
           
            for(int i=0;i<roldIds.length;i++){
            	whereClause.append(roldIds[i]);
                if((i+1)<roldIds.length){
                	whereClause.append(",");
                }
            }
            whereClause.append(")");
            whereClause.append("  ");
            // TRUNC on the date value compares by day, and a null EFF_END_DT means the assignment
            // has not ended.
            String addlnWhereClause =" AND (EFF_BEGIN_DT <= TRUNC(" 
        			+
                      DateFormatter.getDateForWhereClauseAnsi(dateStr)
                      +
                      ")) "
                      +
                      "AND" +
                      " (EFF_END_DT >= TRUNC("+
                      DateFormatter.getDateForWhereClauseAnsi(dateStr)+
                      ") OR EFF_END_DT IS NULL) ";
                    
                    whereClause.append(addlnWhereClause);
            map.put("READY_WHERE_CLAUSE",whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
           throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns every user holding one role over the cargo's window, with no user or location
     * filter. Missing dates default to the construction-time date field and are written into the
     * caller's cargo before the query runs.
     */
    public SeUserAssignmentsCargo[] findByRoleId(int maxRows,SeUserAssignmentsCargo cargo) throws GenericRunTimeException {
    	Timestamp ts = new Timestamp( date.getTimestamp().getTime());
    	if(cargo.getEffBeginDt()==null){
    		cargo.setEffBeginDt(ts);
    	}
    	if(cargo.getEffEndDt()==null){
    		cargo.setEffEndDt(ts);
    	}
        Map map = new HashMap();
        try {
            StringBuffer whereClause = new StringBuffer();
            whereClause.append("ROLE_ID =" +cargo.getRoleId());
           whereClause.append("  ");
        	
                String addlnWhereClause =" AND (EFF_BEGIN_DT <=" 
        			+
                      DateFormatter.getDateForWhereClause(cargo.getEffBeginDt())
                      +
                      ") "
                      +
                      " AND " +
                      " (EFF_END_DT   >=" +
                      DateFormatter.getDateForWhereClause(cargo.getEffEndDt())+
                      " OR EFF_END_DT is null) ";
                    
                    whereClause.append(addlnWhereClause);
            map.put("READY_WHERE_CLAUSE",whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
           throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    
    /**
     * Returns S/P assignments for a role at a location that are active, meaning they end on or
     * after the caller-supplied currentDate or never end. The begin date is not tested, so
     * future-dated assignments are included.
     */
    public SeUserAssignmentsCargo[] findByLocRoleId(int maxRows,SeUserAssignmentsCargo cargo, Timestamp currentDate) throws GenericRunTimeException {
        Map map = new HashMap();
        try {
            StringBuffer whereClause = new StringBuffer();
            whereClause.append(" ROLE_ID =" +cargo.getRoleId());
           whereClause.append(" AND LOC_ID ="+cargo.getLocId()+" AND HIST_NAV_IND IN('S','P')");
           whereClause.append(" AND (EFF_END_DT >="+DateFormatter.getDateForWhereClauseAnsi(currentDate)+" or EFF_END_DT is NULL)");           
            map.put("READY_WHERE_CLAUSE",whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
           throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Checks one exact user, location and role combination against the cargo's window. Absent
     * dates default to the construction-time date, and an empty array means no row matched all
     * three ids and both date tests.
     */
    public SeUserAssignmentsCargo[] findByUserLocRoleId(int maxRows,SeUserAssignmentsCargo cargo) throws GenericRunTimeException {
    	
    	String userId = cargo.getUserId();
    	if(userId!=null){
    		userId = userId.toLowerCase();
    	}
    	
    	
    	Timestamp ts = new Timestamp( date.getTimestamp().getTime());
    	if(cargo.getEffBeginDt()==null){
    		cargo.setEffBeginDt(ts);
    	}
    	if(cargo.getEffEndDt()==null){
    		cargo.setEffEndDt(ts);
    	}
		Map map = new HashMap();
		try {
			StringBuffer clause = new StringBuffer(" (ROLE_ID ="+ cargo.getRoleId() +" AND "+
					" LOC_ID ="+ cargo.getLocId() +" AND USER_ID = '"+ escapeLiteral(userId) +"') ");			
			


			String addlnWhereClause = " AND (EFF_BEGIN_DT <="
					+ DateFormatter.getDateForWhereClause(cargo
							.getEffBeginDt())
					+ ")"
					+
					"  AND  (EFF_END_DT   >="
					+ DateFormatter.getDateForWhereClause(cargo
							.getEffEndDt())
					+ " OR EFF_END_DT is null) ORDER BY USER_ID ";			
			

			clause.append(addlnWhereClause);
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    
    /**
     * Only the end date is tested, and with a strict >, so an assignment ending exactly at the
     * given instant is excluded while one with a null end counts. The begin date is ignored.
     */
    public SeUserAssignmentsCargo[] findByUserLocRoleIdwithEffectivityDates(int maxRows,SeUserAssignmentsCargo cargo) throws GenericRunTimeException {
    	
    	
    	Timestamp ts = new Timestamp( date.getTimestamp().getTime());   	
    	if(cargo.getEffEndDt()==null){
    		cargo.setEffEndDt(ts);
    	}
    	String userId = cargo.getUserId();
    	if(userId!=null){
    		userId = userId.toLowerCase();
    	}
		Map map = new HashMap();
		try {
			StringBuffer clause = new StringBuffer(" ((ROLE_ID = "+ cargo.getRoleId() +" AND "+
					" LOC_ID = "+ cargo.getLocId() +" AND USER_ID = '"+ escapeLiteral(userId)+"')) ");			
					
			String addlnWhereClause = " and  (EFF_END_DT  > "
					+ DateFormatter.getDateForWhereClause(cargo.getEffEndDt())
					+ " or EFF_END_DT is null)";
			
			clause.append(addlnWhereClause);
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    /**
     * Same three-id lookup, filtered by the S/P indicator instead of dates. The user id is
     * lowercased without a null check, so a null id raises NullPointerException inside the try,
     * and the caller receives it as GenericRunTimeException.
     */
    public SeUserAssignmentsCargo[] findByUserLocRoleIdNoEffectivityDates(int maxRows,SeUserAssignmentsCargo cargo) throws GenericRunTimeException {
    	
    	
    	
		Map map = new HashMap();
		try {
			StringBuffer clause = new StringBuffer(" ((ROLE_ID = "+ cargo.getRoleId() +" AND "+
					" LOC_ID = "+ cargo.getLocId() +" AND USER_ID = '"+ escapeLiteral(cargo.getUserId().toLowerCase())+"'))  "+
					"AND HIST_NAV_IND IN ('S','P')");				
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    /**
     * Lists every user assigned at a location over the cargo's window, ordered by user id. It uses
     * the same begin-before and end-after test and the same date defaulting as findByUserID.
     */
    public SeUserAssignmentsCargo[] findByLocationId(int maxRows,SeUserAssignmentsCargo cargo) throws GenericRunTimeException {
    	Timestamp ts = new Timestamp( date.getTimestamp().getTime());
    	if(cargo.getEffBeginDt()==null){
    		cargo.setEffBeginDt(ts);
    	}
    	if(cargo.getEffEndDt()==null){
    		cargo.setEffEndDt(ts);
    	}
		Map map = new HashMap();
		try {
			StringBuffer clause = new StringBuffer("  ( LOC_ID ="+ cargo.getLocId() +"  ) ");						
			String addlnWhereClause = " AND (EFF_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
					+ ")"
					+"  AND "+
					" (EFF_END_DT   >="+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())
					+ " OR EFF_END_DT is null) ORDER BY USER_ID";
			clause.append(addlnWhereClause);
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    
    /**
     * The subquery keeps only roles whose SE_ROLE row has TYPE_SECURITY = 'Y'. No date or history
     * filter is applied.
     */
    public SeUserAssignmentsCargo[] findByAllUserIdLocIDAndSecRole(int maxRows,SeUserAssignmentsCargo cargo) throws GenericRunTimeException {
    	
    	
    	String userId = cargo.getUserId();
    	if(userId!=null){
    		userId = userId.toLowerCase();
    	}
    	
		Map map = new HashMap();
		try {
			String clause ="(USER_ID = '"+ escapeLiteral(userId) + "' AND LOC_ID =" + cargo.getLocId()+
			"  AND ROLE_ID IN(SELECT ROLE_ID FROM SE_ROLE WHERE  TYPE_SECURITY='Y')) order by ROLE_ID";

			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    
    /**
     * Applies the same security-role restriction as the previous method, across all of the user's
     * locations.
     */
    public SeUserAssignmentsCargo[] findByAllUserIdAndSecRole(int maxRows,SeUserAssignmentsCargo cargo) throws GenericRunTimeException {
    	
    	
    	String userId = cargo.getUserId();
    	if(userId!=null){
    		userId = userId.toLowerCase();
    	}
		Map map = new HashMap();
		try {
			String clause ="(USER_ID = '"+ escapeLiteral(userId) +"'"+
			" AND ROLE_ID IN(SELECT ROLE_ID FROM SE_ROLE WHERE  TYPE_SECURITY='Y')) order by ROLE_ID";

			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    
    
    /**
     * Here "now" is taken from the system clock at call time via new Date(), not from FwCalendar
     * or the construction-time fields.
     */
    public SeUserAssignmentsCargo[] findByUserIdForActiveRoles(int maxRows,SeUserAssignmentsCargo cargo) throws GenericRunTimeException {
    	Timestamp ts = new Timestamp( new Date().getTime());
    	
    	String userId = cargo.getUserId();
    	if(userId!=null){
    		userId = userId.toLowerCase();
    	}
    	
    	
		Map map = new HashMap();
		try {
			
			String clause ="USER_ID = '"+escapeLiteral(userId)+"' and (EFF_END_DT   >="+ DateFormatter.getDateForWhereClause(ts)+
			" OR EFF_END_DT is null) "+
			"and HIST_NAV_IND in ('S','P') ORDER BY LOC_ID";

			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    
    /**
     * Joins assignments to SE_ROLE so only security-flagged roles remain, then applies the same
     * active and S/P tests as findByUserIdForActiveRoles. The SQL is run with bound parameters
     * instead of a ready clause, so getAll is not used.
     */
    public SeUserAssignmentsCargo[] findByUserIdForActiveRolesForSecurityFunctions(int maxRows,SeUserAssignmentsCargo cargo) throws GenericRunTimeException {
    	Timestamp ts = new Timestamp( date.getTimestamp().getTime());
    	
		try {
			
			StringBuffer my_SELECT_SQL = new StringBuffer();
		    my_SELECT_SQL.append("SELECT a.rowid ,a.UNIQUE_TRANS_ID ,a.ROLE_ID ,a.HIST_NAV_IND ,a.LOC_ID");
		    my_SELECT_SQL.append(" ,a.CREATE_DT ,a.ARCHIVE_DT ,a.USER_ID ,a.EFF_END_DT ,a.CREATE_USER_ID");
		    my_SELECT_SQL.append(" ,a.HISTORY_SEQ ,a.UPDATE_DT ,a.UPDATE_USER_ID ,a.EFF_BEGIN_DT");
		    my_SELECT_SQL.append("  FROM SE_USER_ASSIGNMENTS a,SE_ROLE b ");
		    my_SELECT_SQL.append("WHERE a.ROLE_ID = b.ROLE_ID ");
		    my_SELECT_SQL.append("AND a.USER_ID = ?  and (a.EFF_END_DT   >= ? OR a.EFF_END_DT is null) ");
		    my_SELECT_SQL.append("AND b.TYPE_SECURITY='Y' ");
		    my_SELECT_SQL.append("AND a.HIST_NAV_IND in ('S','P')");
		    
		    String userId = cargo.getUserId();
	    	if(userId!=null){
	    		userId = userId.toLowerCase();
	    	}	    
	    	// Parameter order must match the markers: the user id first, then the timestamp for
	    	// EFF_END_DT.
	    	List parms = new ArrayList();
		    parms.add(userId);
		    parms.add(ts);
		    
		    SQLCommand command = this.getSqlCommandForUpdate(my_SELECT_SQL.toString(), parms);
	        Collection results = command.execute();
	        List resultList = new ArrayList();
	
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        // Each row arrives as a Map, and ObjectPopulator copies it into a fresh cargo through
	        // the CargoPropertyMapper. The list is then turned into a typed array, empty when
	        // nothing matched.
	        for (Iterator i = results.iterator(); i.hasNext();) {
	            Map result = (Map) i.next();
	            SeUserAssignmentsCargo newCargo = new SeUserAssignmentsCargo();
	            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	            populator.execute();
	            resultList.add(newCargo);
	        }
	        SeUserAssignmentsCargo[] colrows = new SeUserAssignmentsCargo[resultList.size()];
	        resultList.toArray(colrows);
	        return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    
    /**
     * This overload has a different meaning: the cargo's role id is used as a bus_fn_id, and the
     * subquery picks every ROLE_ID assigned that function in SE_FUNCTION_ASSIGNMENTS. The result
     * lists assignments at the location that are in effect today for any of those roles.
     */
    public SeUserAssignmentsCargo[] findByLocRoleId(int maxRows,SeUserAssignmentsCargo cargo) throws GenericRunTimeException {
		FwCalendar cal = FwCalendar.getInstance();
        FwDate fWDate = cal.getDate();
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(fWDate.getTimestamp().getTime());
        String curDt = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH ) + 1) + "-"+ calendar.get(Calendar.DATE);
        
		
		Map map = new HashMap();
		try {
			StringBuffer clause = new StringBuffer("ROLE_ID IN (SELECT ROLE_ID FROM SE_FUNCTION_ASSIGNMENTS WHERE bus_fn_id =" +cargo.getRoleId()+")" +
			" AND "+
			" LOC_ID ="+cargo.getLocId());
			String addlnWhereClause =	" AND (CAST(CAST(EFF_BEGIN_DT AS VARCHAR(10)) AS DATE) <= " 
			+
			DateFormatter.getDateForWhereClauseAnsi(curDt)
			+
			")" +
			"  AND " +
			" (CAST(CAST(EFF_END_DT AS VARCHAR(10)) AS DATE) >= " +
			DateFormatter.getDateForWhereClauseAnsi(curDt)+
			" OR EFF_END_DT is null) ORDER BY USER_ID ";
			
			clause.append(addlnWhereClause);		

			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    /**
     * Runs a fixed column list and appends the caller's text directly after SE_USER_ASSIGNMENTS
     * with no space. The argument must therefore begin with a space, e.g. " WHERE LOC_ID = 5". The
     * aliases LOCID, ROLEID and so on are the column labels getCargoArray receives.
     */
    public SeUserAssignmentsCargo[] findByWhereClause(int maxRows, String whereClause) throws GenericRunTimeException,CheckedApplicationException {
        try {
            String sqlString = "select  LOC_ID AS LOCID, ROLE_ID AS ROLEID, USER_ID AS USERID, HISTORY_SEQ AS HISTORYSEQ, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, rowid from SE_USER_ASSIGNMENTS" + whereClause;
            SeUserAssignmentsCargo[] erccArray = getCargoArray(sqlString, SeUserAssignmentsCargo.class);
            return erccArray;
        } catch (CheckedApplicationException e) {
           throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Filters on USER_ID only; the cargo's location id is not read. When the user id is null
     * nothing is added to parms, so the single ? marker has no value. Checked exceptions from
     * getCargoArray pass through unwrapped, as the throws clause allows.
     */
    public SeUserAssignmentsCargo[] findByLocId(int maxRows,SeUserAssignmentsCargo cargo) throws GenericRunTimeException,CheckedApplicationException {
    	List resultList = new ArrayList();
    	SeUserAssignmentsCargo[] colrows = null;
    	String query="select  LOC_ID AS LOCID, ROLE_ID AS ROLEID, USER_ID AS USERID, HISTORY_SEQ AS HISTORYSEQ, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, rowid from SE_USER_ASSIGNMENTS "+
    	" WHERE (USER_ID = ? ) ORDER BY ROLE_ID";
    	String userId = cargo.getUserId();
    	if(userId!=null){
    		userId = userId.toLowerCase();
    	}
    	java.util.ArrayList parms = new ArrayList();
    	
    	
    	
        if (userId != null){
        	parms.add(userId);
        }
       
    	SeUserAssignmentsCargo[] cargoArray = getCargoArray(query,parms,SeUserAssignmentsCargo.class);        
    	return cargoArray;		
	}
    /**
     * Finds assignments with role id 500055 whose location maps through MO_OFFICE_COUNTIES to the
     * county of the given application. The condition on HPE.APPLICATION_NUMBER in WHERE discards
     * rows where the left joins found no match, so the joins behave as inner joins. The
     * application number is concatenated without quotes.
     */
    public SeUserAssignmentsCargo[] findCoordinatorByCaseNum(int maxRows,HpePresumptiveEligAppCargo cargo) throws GenericRunTimeException 
    {
		StringBuffer sbSql = new StringBuffer();
		sbSql.append(" SELECT * FROM SE_USER_ASSIGNMENTS SE");
		sbSql.append(" LEFT JOIN MO_OFFICE_COUNTIES MO");
		sbSql.append(" ON SE.LOC_ID = MO.OFFICE_NUM");
		sbSql.append(" LEFT JOIN HPE_PRESUMPTIVE_ELIG_APP HPE");
		sbSql.append(" ON MO.COUNTY_CD = HPE.COUNTY");
		sbSql.append(" WHERE SE.ROLE_ID = 500055 AND HPE.APPLICATION_NUMBER = " + cargo.getApplicationNumber());
		// The command is built outside the try, so an exception from getSqlCommand is not wrapped.
		// Only a CheckedApplicationException from execute or population is converted.
		SQLCommand command = this.getSqlCommand(sbSql.toString());
		try{
	        Collection results = command.execute();
	        List resultList = new ArrayList();
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        for (Iterator i = results.iterator(); i.hasNext();) {
	            Map result = (Map) i.next();
	            SeUserAssignmentsCargo newCargo = new SeUserAssignmentsCargo();
	            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	            populator.execute();
	            resultList.add(newCargo);
	        }
	        SeUserAssignmentsCargo[] colrows = new SeUserAssignmentsCargo[resultList.size()];
	        resultList.toArray(colrows);
	        return colrows;
		}catch (CheckedApplicationException e) {
	         throw new GenericRunTimeException(e.getMessage(), e);
	      }   
	}
    
    public SeUserAssignmentsCargo[] findByLocIdAndUserId(int maxRows, String locId, String userId) throws GenericRunTimeException {
        /*
         * Finds all user assignments filtered by the given UserId and LocId,
         * where each is supplied.
         */
        Map map = new HashMap();
        StringBuffer sb = new StringBuffer("");
        try {

            sb.append("SELECT * FROM SE_USER_ASSIGNMENTS");

            // WHERE 1=1 lets each optional filter begin with AND. With both arguments null the
            // query returns every row. The user id is bound as given, without the lowercasing the
            // other finders apply.
            sb.append(" WHERE 1=1 ");
            List parms = new ArrayList();
            if (null != userId) {
                sb.append("  AND USER_ID = (?");
                sb.append(")");
                parms.add(userId);
            }
            if (null != locId) {
                sb.append("  AND LOC_ID = (?");
                sb.append(")");
                parms.add(locId);

            }
            List resultList = new ArrayList();
            SQLCommand command = this.getSqlCommandForUpdate(sb.toString(), parms);
            List results = (ArrayList) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            Iterator it = results.iterator();
            while (it.hasNext()) {
                Map obj = (Map) it.next();
                SeUserAssignmentsCargo theObject = new SeUserAssignmentsCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            SeUserAssignmentsCargo[] colrows = new SeUserAssignmentsCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
              
        }
         
        catch (Exception e) {
            Debug.println("***** Exception occurred in findBySearchCriteria() from QaSampleEdgDAO*****", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }		
    
    
    
    /**
     * Returns the user's S/P assignments at a location for any of the listed roles, active on the
     * framework clock's current day. One ? marker is emitted per role and params is filled in the
     * same order. Roles {4, 9} give IN (?,?) with 4 and 9 bound first, then locId, userId and the
     * timestamp twice.
     */
    public SeUserAssignmentsCargo[] findByUserLocRoles(int maxRows, String userId, long locId, long[] roles) 
			throws GenericRunTimeException {
     	
    	List params = new ArrayList();
  		StringBuffer clause = new StringBuffer();
  		Timestamp currentTimestamp = FwCalendar.getInstance().getDate().getTimestamp();
  		
     	try {
  			clause.append("select  LOC_ID AS LOCID, ROLE_ID AS ROLEID, USER_ID AS USERID, HISTORY_SEQ AS HISTORYSEQ, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, rowid from SE_USER_ASSIGNMENTS")
  			.append(" WHERE HIST_NAV_IND IN ('S','P') AND ROLE_ID IN (");
  			
  			// An empty roles array leaves IN () with no markers.
  			for (int i = 0; i < roles.length; i++) {
  				clause.append("?");
  				params.add(Long.valueOf(roles[i]));
  				if (i + 1 != roles.length) {
  					clause.append(",");
  				}
  			}
  					
  			clause.append(")");			
  			
  			clause.append(" AND LOC_ID = ?");
  			params.add(Long.valueOf(locId));
  			
  			clause.append(" AND USER_ID = ?");
  			params.add(userId);
  			
  			// TRUNC on both sides compares calendar days, so an assignment beginning later today
  			// already counts as begun.
  			clause.append(" AND TRUNC(EFF_BEGIN_DT) <= TRUNC(?)");
  			params.add(currentTimestamp);
  			
  			
  			clause.append(" AND (EFF_END_DT is null or TRUNC(EFF_END_DT) >= TRUNC(?)");
  			params.add(currentTimestamp);
  			clause.append(")");
  			
  			return getCargoArray(clause.toString(), params,SeUserAssignmentsCargo.class);  			
  		}
  		catch (Exception e) {
  			throw new GenericRunTimeException(e.getMessage(), e);
  		}
    } 
}
