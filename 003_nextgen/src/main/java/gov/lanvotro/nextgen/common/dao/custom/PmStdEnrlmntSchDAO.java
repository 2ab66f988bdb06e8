/*
 * Adds hand-written queries over the PM_STD_ENRLMNT_SCH table, which holds day-by-day schedule
 * rows with effective date ranges for an enrollment. Every method builds a SELECT with the same
 * column list, aliasing each column to the cargo's property name. It then passes the SQL, and
 * usually an ordered parameter list, to the inherited getCargoArray, which returns
 * PmStdEnrlmntSchCargo objects. Positional parameters must be added in the same order as the '?'
 * markers they fill. The methods wrap failures in GenericRunTimeException with the original
 * exception kept as the cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmStdEnrlmntSchCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmStdEnrlmntSchGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 *  Custom DAO for the PM_STD_ENRLMNT_SCH database object
 *
 */
public class  PmStdEnrlmntSchDAO extends PmStdEnrlmntSchGenDAO
{
  /**
   * Shared by all instances; only findByPreviousRecord and findByNextRecord write to it, logging
   * the exception before rethrowing.
   */
  private static Logger logger = Logger.getLogger(PmStdEnrlmntSchDAO.class);
  
    private boolean add; 
    
    /**
     * Returns the rows for one enrollment whose effective range either lies inside the cargo's
     * EffBeginDt..EffEndDt window or covers that whole window; an empty or null EFF_END_DT counts
     * as open-ended in both tests. Results are ordered by begin date, then day code.
     */
    public PmStdEnrlmntSchCargo[] getStdScheduleForMonth(int maxRows, PmStdEnrlmntSchCargo pmStdEnrlntSchCargo) throws GenericRunTimeException 
    {
        Debug.println("getStdScheduleForMonth "+"maxRows= "+maxRows+" cargo="+pmStdEnrlntSchCargo );
        
        try {
        	StringBuffer clause = new StringBuffer(200);
            clause.append("select  ENRLMNT_ID AS ENRLMNTID, DAY_CD AS DAYCD, CARE_HOUR_CNT AS CAREHOURCNT, CARE_UNIT_TYPE_CD AS CAREUNITTYPECD, TRDNL_TIME_CD AS TRDNLTIMECD, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, STD_SCH_SEQ_NUM AS STDSCHSEQNUM, CHANGE_SEQ AS CHANGESEQ, ROWID from PM_STD_ENRLMNT_SCH");
            
            // The dates are formatted by DateFormatter and placed into the SQL text rather than
            // bound, so this query goes through the getCargoArray overload with no parameter list.
            // For a window of Jan 1 to Jan 31, a row from Jan 5 to Jan 20 matches the first branch
            // and a row from Dec 15 to Feb 15 matches the second. A row from Dec 15 to Jan 10
            // matches neither, because its begin date is before Jan 1 and its end date is before
            // Jan 31.
            clause.append(" where enrlmnt_id = ").append(pmStdEnrlntSchCargo.getEnrlmntId())
            .append(" and ")
            .append("(") 
            .append("(eff_begin_dt >= ").append(DateFormatter.getDateForWhereClauseAnsi(pmStdEnrlntSchCargo.getEffBeginDt()))
            .append(" and (eff_end_dt <=").append(DateFormatter.getDateForWhereClauseAnsi(pmStdEnrlntSchCargo.getEffEndDt())).append(" or eff_end_dt is null)) ")
            .append("or (eff_begin_dt <= ").append(DateFormatter.getDateForWhereClauseAnsi(pmStdEnrlntSchCargo.getEffBeginDt()))
            .append(" and (eff_end_dt >=").append(DateFormatter.getDateForWhereClauseAnsi(pmStdEnrlntSchCargo.getEffEndDt())).append(" or eff_end_dt is null))) ")
            .append("order by eff_begin_dt, day_cd");
           
            // Logs the finished SQL, including the embedded dates, before it runs.
            Debug.println(clause.toString()); 
            
            return this.getCargoArray(clause.toString(), PmStdEnrlmntSchCargo.class);
        } 
        catch ( Exception e ) 
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    

    /**
     * Returns every row for the cargo's enrollment whose history indicator is S or P; other
     * indicator values are filtered out. There is no ORDER BY, so the database decides the order
     * of the returned array.
     */
    public PmStdEnrlmntSchCargo[] getSavedEnrlmntStdSchedule(int maxRows, PmStdEnrlmntSchCargo pmStdEnrlntSchCargo) throws GenericRunTimeException 
    {
        Debug.println("getSavedEnrlmntStdSchedule "+"maxRows= "+maxRows+" cargo="+pmStdEnrlntSchCargo );
        
        List<Object> parms = new ArrayList<Object>();
        
        try 
        {
        	StringBuffer clause = new StringBuffer(200);
        	clause.append("select  ENRLMNT_ID AS ENRLMNTID, DAY_CD AS DAYCD, CARE_HOUR_CNT AS CAREHOURCNT, CARE_UNIT_TYPE_CD AS CAREUNITTYPECD, TRDNL_TIME_CD AS TRDNLTIMECD, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, STD_SCH_SEQ_NUM AS STDSCHSEQNUM, CHANGE_SEQ AS CHANGESEQ, ROWID from PM_STD_ENRLMNT_SCH");
            
            clause.append(" WHERE ENRLMNT_ID = ? AND HIST_NAV_IND IN ('S','P') ");
           
            Debug.println(clause.toString()); 
            
            // This is the only bound value and fills the single '?' on ENRLMNT_ID.
            parms.add(new Long(pmStdEnrlntSchCargo.getEnrlmntId()));
            
            return getCargoArray(clause.toString(), parms, PmStdEnrlmntSchCargo.class);
        } 
        catch ( Exception e ) 
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Returns the enrollment's rows that were created, or last updated, after checkDate, newest
     * effective begin date first.
     */
    public PmStdEnrlmntSchCargo[] getStdScheduleOrderedByCreateDt(int maxRows, long enrollmentId, java.sql.Timestamp checkDate) throws GenericRunTimeException 
    {
        Debug.println("getStdScheduleOrderedByCreateDt "+"maxRows= "+maxRows+" enrollmentId ="+enrollmentId+" Date ="+checkDate );
        
        List<Object> parms = new ArrayList<Object>();
        
        try {
        	StringBuffer clause = new StringBuffer(200);
            clause.append("select  ENRLMNT_ID AS ENRLMNTID, DAY_CD AS DAYCD, CARE_HOUR_CNT AS CAREHOURCNT, CARE_UNIT_TYPE_CD AS CAREUNITTYPECD, TRDNL_TIME_CD AS TRDNLTIMECD, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, STD_SCH_SEQ_NUM AS STDSCHSEQNUM, CHANGE_SEQ AS CHANGESEQ, ROWID from PM_STD_ENRLMNT_SCH");
            
            clause.append(" WHERE ENRLMNT_ID = ?");
            clause.append(" AND (CREATE_DT > ?").append(" OR UPDATE_DT > ?)");
            clause.append(" ORDER BY EFF_BEGIN_DT DESC");
            
            Debug.println(clause.toString()); 
            
            // The Calendar round trip only carries the timestamp's milliseconds into a
            // java.sql.Date, which is the type bound for both date comparisons.
            Calendar cal = Calendar.getInstance();
            cal.setTime(checkDate);
            
            parms.add(new Long(enrollmentId));
            // This value and the next one are the same; they fill the CREATE_DT and UPDATE_DT
            // markers in that order.
            parms.add(new Date(cal.getTimeInMillis()));
            parms.add(new Date(cal.getTimeInMillis()));
            
            return getCargoArray(clause.toString(), parms, PmStdEnrlmntSchCargo.class);
        } 
        catch ( Exception e ) 
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Like getStdScheduleOrderedByCreateDt, but a row passes on its creation date only if it has
     * never been updated; otherwise its update date must be after checkDate. For example, a row
     * created after checkDate but with an UPDATE_DT earlier than checkDate is excluded here but
     * returned by the other method. Results come back in ascending begin-date order.
     */
    public PmStdEnrlmntSchCargo[] getUpdatedStdSchedule(int maxRows, long enrolmentId, java.sql.Timestamp checkDate) throws GenericRunTimeException 
    {
        Debug.println("ENTERING METHOD : " + this.getClass().getName() + ".getUpdatedStdSchedule()");
        
        List<Object> parms = new ArrayList<Object>();
        
        try {
        	StringBuffer clause = new StringBuffer(200);
            clause.append("select  ENRLMNT_ID AS ENRLMNTID, DAY_CD AS DAYCD, CARE_HOUR_CNT AS CAREHOURCNT, CARE_UNIT_TYPE_CD AS CAREUNITTYPECD, TRDNL_TIME_CD AS TRDNLTIMECD, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, STD_SCH_SEQ_NUM AS STDSCHSEQNUM, CHANGE_SEQ AS CHANGESEQ, ROWID from PM_STD_ENRLMNT_SCH");
            
            clause.append(" WHERE ENRLMNT_ID = ?");
            // The three markers are bound below as enrollment id, then checkDate for CREATE_DT,
            // then checkDate for UPDATE_DT.
            clause.append(" AND ((CREATE_DT > ? AND UPDATE_DT is null) OR UPDATE_DT > ?)");
            clause.append(" ORDER BY EFF_BEGIN_DT ASC");
            
            Debug.println(clause.toString()); 
            
            Calendar cal = Calendar.getInstance();
            cal.setTime(checkDate);
            
            parms.add(new Long(enrolmentId));
            parms.add(new Date(cal.getTimeInMillis()));
            parms.add(new Date(cal.getTimeInMillis()));
            
            return getCargoArray(clause.toString(), parms, PmStdEnrlmntSchCargo.class);
        } 
        catch ( Exception e ) 
        {
            // Logs the failure with its exception before wrapping it, so the stack trace is
            // recorded even if the caller discards it.
            Debug.println("THROWING EXCEPTION FROM METHOD : " + this.getClass().getName() + ".getUpdatedStdSchedule()", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Finds the rows for one enrollment and day code whose effective range contains the cargo's
     * EffBeginDt, so the result is the schedule in force for that day on that date. A row with no
     * end date matches any date on or after its begin date.
     */
    public PmStdEnrlmntSchCargo[] findbyEnrlmntIdDayCd(int maxRows, PmStdEnrlmntSchCargo pmStdEnrlntSchCargo) throws GenericRunTimeException 
    {
        Debug.println(" Entering findbyEnrlmntIdDayCd "+"maxRows= "+maxRows+" cargo="+pmStdEnrlntSchCargo );
        
        List<Object> parms = new ArrayList<Object>();
        
        try 
        {
            StringBuffer clause = new StringBuffer(200);
            clause.append("select  ENRLMNT_ID AS ENRLMNTID, DAY_CD AS DAYCD, CARE_HOUR_CNT AS CAREHOURCNT, CARE_UNIT_TYPE_CD AS CAREUNITTYPECD, TRDNL_TIME_CD AS TRDNLTIMECD, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, STD_SCH_SEQ_NUM AS STDSCHSEQNUM, CHANGE_SEQ AS CHANGESEQ, ROWID from PM_STD_ENRLMNT_SCH");
            clause.append(" WHERE ENRLMNT_ID = ? and day_cd = ? and (eff_begin_dt <= ? and (eff_end_dt >= ? or eff_end_dt is null))");
           
            Debug.println(clause.toString()); 
            
            parms.add(new Long(pmStdEnrlntSchCargo.getEnrlmntId()));
            // The day code is bound as a string, matching how DAY_CD is compared in the other
            // queries here.
            parms.add(String.valueOf(pmStdEnrlntSchCargo.getDayCd()));
            // The same date fills both range markers: once as the upper limit for eff_begin_dt and
            // once as the lower limit for eff_end_dt.
            parms.add(pmStdEnrlntSchCargo.getEffBeginDt());
            parms.add(pmStdEnrlntSchCargo.getEffBeginDt());
           
            // Logged before the query actually runs, so seeing this message does not show that the
            // query succeeded.
            Debug.println(" Exiting findbyEnrlmntIdDayCd "+"maxRows= "+maxRows+" cargo="+pmStdEnrlntSchCargo );
            
            return getCargoArray(clause.toString(), parms, PmStdEnrlmntSchCargo.class);
        } catch ( Exception e ) 
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Looks for rows that begin before a given date for one enrollment and day code, nearest
     * first. args must hold, in this order, the cargo with enrollment id and day code, a Boolean
     * switch, the from-date Timestamp, and an optional to-date Timestamp. The casts run outside
     * the try block, so a short list or a wrong element type throws directly instead of being
     * wrapped in GenericRunTimeException.
     */
    public PmStdEnrlmntSchCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException 
    {
        PmStdEnrlmntSchCargo pmStdEnrlntSchCargo = (PmStdEnrlmntSchCargo) args.get(0);
        Timestamp effBeginFromDate = (Timestamp) args.get(2);
        Timestamp effBeginToDate   = (Timestamp) args.get(3);
        Boolean voidSw = (Boolean) args.get(1);
        List<Object> parms = new ArrayList<Object>();
        
        List<Object> parms_noloop = new ArrayList<Object>();
        
        try 
        {
            String clause="";
           
            
            // When a to-date is given, the extra conditions also limit the end date. For example,
            // with from Mar 1 and to Mar 31, a row must begin before Mar 1 and end on or before
            // Mar 31. With only a from-date, the added condition repeats a limit on the begin
            // date.
            if (effBeginToDate != null) 
            {
                clause += " AND EFF_BEGIN_DT <= ? AND EFF_END_DT <= ?";
            } else if (effBeginFromDate != null) 
            {
                clause += " AND EFF_BEGIN_DT <= ?";
            }
            // A null switch fails when it is unboxed here; because this is inside the try, it
            // reaches the caller as a GenericRunTimeException.
            if (!voidSw)
            {
                                // The id and day code are added only when they are positive, while
                                // the base query always has markers for both. Placeholders and
                                // values line up only when both are set.
                                if (pmStdEnrlntSchCargo.getEnrlmntId() > 0) 
                                {
                                    parms_noloop.add(new Long(pmStdEnrlntSchCargo.getEnrlmntId()));
                                }
                                if (pmStdEnrlntSchCargo.getDayCd() > 0) 
                                {
                                    parms_noloop.add(pmStdEnrlntSchCargo.getDayCd() + "");
                                }
                                // This always fills the 'EFF_BEGIN_DT < ?' marker in the base
                                // query; the optional values after it fill the markers in the
                                // appended clause.
                                parms_noloop.add(effBeginFromDate);
               
                                if (effBeginToDate != null) 
                                {
                                    parms_noloop.add(effBeginFromDate);
                                    parms_noloop.add(effBeginToDate);
                                } else if (effBeginFromDate != null) 
                                {
                                    parms_noloop.add(effBeginFromDate);
                                }
                                // The query is sorted in descending order, so the first element is
                                // the closest earlier row.
                                String query = "select  ENRLMNT_ID AS ENRLMNTID, DAY_CD AS DAYCD, CARE_HOUR_CNT AS CAREHOURCNT, CARE_UNIT_TYPE_CD AS CAREUNITTYPECD, TRDNL_TIME_CD AS TRDNLTIMECD, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, STD_SCH_SEQ_NUM AS STDSCHSEQNUM, CHANGE_SEQ AS CHANGESEQ, ROWID from PM_STD_ENRLMNT_SCH"
                                                 + " WHERE ENRLMNT_ID = ? AND DAY_CD = ? AND EFF_BEGIN_DT < ? "
                                                 + clause + " ORDER BY EFF_BEGIN_DT DESC";
                               
         
                                return getCargoArray(query, parms_noloop, PmStdEnrlmntSchCargo.class);
                                
            }
            else
            {
                            // This branch builds the same SQL and parameter order as the branch
                            // above; only the list variable differs.
                            if (pmStdEnrlntSchCargo.getEnrlmntId() > 0) 
                            {
                                parms.add(new Long(pmStdEnrlntSchCargo.getEnrlmntId()));
                            }
                            if (pmStdEnrlntSchCargo.getDayCd() > 0) 
                            {
                                parms.add(pmStdEnrlntSchCargo.getDayCd() + "");
                            }
                            parms.add(effBeginFromDate);
            
                            if (effBeginToDate != null) 
                            {
                                parms.add(effBeginFromDate);
                                parms.add(effBeginToDate);
                            } else if (effBeginFromDate != null) 
                            {
                                parms.add(effBeginFromDate);
                            }
                            String query = "select  ENRLMNT_ID AS ENRLMNTID, DAY_CD AS DAYCD, CARE_HOUR_CNT AS CAREHOURCNT, CARE_UNIT_TYPE_CD AS CAREUNITTYPECD, TRDNL_TIME_CD AS TRDNLTIMECD, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, STD_SCH_SEQ_NUM AS STDSCHSEQNUM, CHANGE_SEQ AS CHANGESEQ, ROWID from PM_STD_ENRLMNT_SCH"
                                             + " WHERE ENRLMNT_ID = ? AND DAY_CD = ? AND EFF_BEGIN_DT < ? "
                                             + clause + " ORDER BY EFF_BEGIN_DT DESC";
                           
     
                            return getCargoArray(query, parms, PmStdEnrlmntSchCargo.class);
                            
            }
        } 
        catch ( Exception e ) 
        {
            // Logs the exception and its message at info level before rethrowing it wrapped.
            logger.info(e);
            logger.info("logger:  start" + e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Finds rows for the cargo's enrollment and day code that begin strictly after the from-date
     * in args (index 2), sorted so that the first element is the next row in time. args follows
     * the same layout as in findByPreviousRecord, but the to-date at index 3 is read and not used
     * in the query. When the from-date is null, no date condition is added and every row for that
     * enrollment and day is returned.
     */
    public PmStdEnrlmntSchCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException 
    {
        PmStdEnrlmntSchCargo pmStdEnrlntSchCargo = (PmStdEnrlmntSchCargo) args.get(0);
        Timestamp effBeginFromDate = (Timestamp) args.get(2);
        Timestamp effBeginToDate   = (Timestamp) args.get(3);
        Boolean voidSw = (Boolean) args.get(1);
        List<Object> parms = new ArrayList<Object>();
        List<Object> parms_noloop = new ArrayList<Object>();
        
        try 
        {
            String clause="";
           
            
            if (effBeginFromDate != null) 
            {
                clause += " AND EFF_BEGIN_DT > ?";
            }
            // As in findByPreviousRecord, both branches of the switch build the same query; the id
            // and day code are bound only when positive.
            if (!voidSw)
            {
                                if (pmStdEnrlntSchCargo.getEnrlmntId() > 0) 
                                {
                                    parms_noloop.add(new Long(pmStdEnrlntSchCargo.getEnrlmntId()));
                                }
                                if (pmStdEnrlntSchCargo.getDayCd() > 0) 
                                {
                                    parms_noloop.add(pmStdEnrlntSchCargo.getDayCd() + "");
                                }
                                if (effBeginFromDate != null) 
                                {
                                    parms_noloop.add(effBeginFromDate);
                                }
                                String query = "select  ENRLMNT_ID AS ENRLMNTID, DAY_CD AS DAYCD, CARE_HOUR_CNT AS CAREHOURCNT, CARE_UNIT_TYPE_CD AS CAREUNITTYPECD, TRDNL_TIME_CD AS TRDNLTIMECD, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, STD_SCH_SEQ_NUM AS STDSCHSEQNUM, CHANGE_SEQ AS CHANGESEQ, ROWID from PM_STD_ENRLMNT_SCH"
                                                 + " WHERE ENRLMNT_ID = ? AND DAY_CD = ? "
                                                 + clause + " ORDER BY EFF_BEGIN_DT ASC";
                               
     
                                return getCargoArray(query, parms_noloop, PmStdEnrlmntSchCargo.class);
                                
            }
            else
            {
                            // The order of additions must follow the markers: enrollment id, then
                            // day code, then the optional from-date.
                            if (pmStdEnrlntSchCargo.getEnrlmntId() > 0) 
                            {
                                parms.add(new Long(pmStdEnrlntSchCargo.getEnrlmntId()));
                            }
                            if (pmStdEnrlntSchCargo.getDayCd() > 0) 
                            {
                                parms.add(pmStdEnrlntSchCargo.getDayCd() + "");
                            }
                            if (effBeginFromDate != null) 
                            {
                                parms.add(effBeginFromDate);
                            }
                            String query = "select  ENRLMNT_ID AS ENRLMNTID, DAY_CD AS DAYCD, CARE_HOUR_CNT AS CAREHOURCNT, CARE_UNIT_TYPE_CD AS CAREUNITTYPECD, TRDNL_TIME_CD AS TRDNLTIMECD, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, STD_SCH_SEQ_NUM AS STDSCHSEQNUM, CHANGE_SEQ AS CHANGESEQ, ROWID from PM_STD_ENRLMNT_SCH"
                                             + " WHERE ENRLMNT_ID = ? AND DAY_CD = ? "
                                             + clause + " ORDER BY EFF_BEGIN_DT ASC";
                           
     
                            return getCargoArray(query, parms, PmStdEnrlmntSchCargo.class);
                            
            }
            
        } 
        catch ( Exception e ) 
        {
            logger.info(e);
            logger.info("logger:  start" + e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
	 * Lists the ids of enrollments with schedule rows but no matching encmbr_id in ec_encmbr,
	 * returned as strings in ascending order. Each id appears only once because of the distinct.
	 */
	public List<String> getEnrlmntIdsWithNoEcRecs() throws GenericRunTimeException 
	{
		 
		 Debug.println("Entering getEnrlmntIdsWithNoEcRecs");
		 
		 List<String> enrlmntIdsList = new ArrayList<String>();
		 
		 try {             		 
		        StringBuffer clause = new StringBuffer("");            
		        clause.append("select distinct enrlmnt_id from pm_std_enrlmnt_sch");
		        // Under standard SQL rules for NOT IN, if the subquery returns any null encmbr_id,
		        // no row qualifies and the list is empty.
		        clause.append(" where enrlmnt_id not in (select distinct encmbr_id from ec_encmbr) order by enrlmnt_id");
		        
		             Debug.println(clause.toString()); 
		            
		             // This runs a raw SQLCommand instead of getCargoArray, so each row comes back
		             // as a column-name-to-value map that must be mapped by hand.
		             SQLCommand command = getSqlCommand(clause.toString());
		             Collection<Map<String, Object>> results = command.execute();
		             DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		             // The CargoPropertyMapper translates column names into cargo property names,
		             // so the enrlmnt_id column fills the cargo's enrollment id.
		             cargoPopulator.setMapper(new CargoPropertyMapper());
		             
		             for (Map<String, Object> result : results) 
		             {
		            	 // A new cargo is created for each row, used only to read the converted id
		            	 // through its getter, and then discarded.
		            	 PmStdEnrlmntSchCargo newCargo = new PmStdEnrlmntSchCargo();
		                 ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		                 populator.execute();
		                 
		                 // The numeric id is turned into text; a row whose id is not filled in
		                 // would show up as the getter's default value.
		                 String enrlmntIdStr = String.valueOf(newCargo.getEnrlmntId());
		                 enrlmntIdsList.add(enrlmntIdStr);
		             }
		             
		             return enrlmntIdsList;
		         } catch ( Exception e ) 
		         {
		             throw new GenericRunTimeException(e.getMessage(), e);
		         } 		 
	}
	
	
	/**
	 * Runs the standard column SELECT with caller-supplied SQL appended directly after the table
	 * name, with no separator added. whereClause must therefore begin with a space, for example "
	 * WHERE ENRLMNT_ID = 5". A null argument appends the word null to the table name.
	 */
	public PmStdEnrlmntSchCargo[] findByWhereClause(int maxRows, String whereClause) throws GenericRunTimeException
	{
		try {
			String sqlString = "select  ENRLMNT_ID AS ENRLMNTID, DAY_CD AS DAYCD, CARE_HOUR_CNT AS CAREHOURCNT, CARE_UNIT_TYPE_CD AS CAREUNITTYPECD, TRDNL_TIME_CD AS TRDNLTIMECD, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, STD_SCH_SEQ_NUM AS STDSCHSEQNUM, CHANGE_SEQ AS CHANGESEQ, ROWID from PM_STD_ENRLMNT_SCH" + whereClause;
			return getCargoArray(sqlString, PmStdEnrlmntSchCargo.class);
		} 
		catch (CheckedApplicationException e) 
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
    
}
