/*
 * Keeps monthly reconciliation records of participation hours, one per individual, activity
 * assignment and enrollment month, and reads them back through named queries on
 * WcReconPartHrsCollection. Creation paths compute each record's scheduled hours with
 * calculateScheduledHrs, mark the record "NA" for verification when the activity code needs none,
 * and copy scheduled hours into completed hours when the ACTIVITYCOMPONENT reference row sets
 * AUTORECONCILE to "Y". Update paths rewrite scheduled hours, or delete months that fall past an
 * activity's end. validateHoursForMonth checks edited completed, excused and holiday hours against
 * month and rolling totals before a save. The class holds no fields, so each method builds its own
 * collections and calls share nothing but the stored rows.
 */
package gov.lanvotro.nextgen.common.bo.tanf;

import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.VWcIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcEmpPlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcFederalHolidaysCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcReconPartHrsCargo;
import gov.lanvotro.nextgen.common.collection.custom.WcActivityAssignmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcFederalHolidaysCustomCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcReconPartHrsCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.common.util.WcUtil;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

/**
 * Stateless business object: every method creates fresh WcReconPartHrsCollection instances, so
 * instances can be reused across calls without carrying data between them.
 */
public class WcReconPartHrsBO extends AbstractBO
{

    /**
     * @param indvId
     * @return
     */
    public WcReconPartHrsCargo[] getEditableReconPartHrs( long indvId )
        throws GenericRunTimeException
    {
        // Returns the individual's records from the start of the current quarter, or from the
        // start of the previous quarter while still inside the overlap window.
        Debug.println( "WcReconPartHrsBO : getEditableReconPartHrs : Start of method" );
        try
        {
            Timestamp startDt = null;
            Object[] params = null;
            WcReconPartHrsCargo[] cargoArr = null;
            WcReconPartHrsCollection coll = null;
            int currentQuarter = WcUtil.getCurrentQuarter();
            Timestamp firstDayOfQuarter = WcUtil.getFirstDayOfQuarter( currentQuarter );
            int overLapDays = 0;
            try
            {
                // The overlap length comes from the DESCRIPTION column of the OVERLAPPERIOD row
                // with code OD; a non-numeric value is logged and leaves overLapDays at 0.
                overLapDays =
                    Integer.parseInt( FwReferenceTableManager.getValueByColumn( true, "OVERLAPPERIOD", "OD",
                                                                                "DESCRIPTION" ) );
            }
            catch ( NumberFormatException exception )
            {
                log( "business", 4,
                     "Number Format Exception caught in getting Overlap period from Reference Table - OVERLAPPERIOD for Code - OD" );
            }

            // Example: with an overlap of 15 and a day count of 10 from the quarter's first day,
            // 10 < 15 picks the previous quarter's first day, so records from the last quarter
            // stay editable.
            if ( WcUtil.getNumberOfDays( firstDayOfQuarter, null ) < overLapDays )
            {
                startDt = WcUtil.getFirstDayOfPrevQuarter( currentQuarter );
            }
            else
            {
                startDt = firstDayOfQuarter;
            }
            coll = new WcReconPartHrsCollection();
            params = new Object[2];
            params[0] = startDt;
            params[1] = indvId;

            // The parameter order (start date, then individual id) must match what
            // findByIndvIdStartDt expects; any failure, including a bad cast of the result, is
            // rethrown as GenericRunTimeException.
            cargoArr = (WcReconPartHrsCargo[]) coll.select( "findByIndvIdStartDt", params );

            Debug.println( "WcReconPartHrsBO : getEditableReconPartHrs : End of method" );
            return cargoArr;
        }
        catch ( Exception exception )
        {
            throw new GenericRunTimeException( exception );
        }
    }

    /**
     * @param indvId
     * @param enrollmentMonth
     * @return
     */
    public WcReconPartHrsCargo[] getReconPartHrs( long indvId, Timestamp enrollmentMonth )
        throws GenericRunTimeException
    {
        // Fetches the individual's records for one enrollment month through findByIndvIdMonth,
        // passing the id first and the month second.
        Debug.println( "WcReconPartHrsBO : getReconPartHrs : Start of method" );
        try
        {
            Object[] params = null;
            WcReconPartHrsCargo[] cargoArr = null;
            WcReconPartHrsCollection coll = null;
            coll = new WcReconPartHrsCollection();
            params = new Object[2];
            params[0] = indvId;
            params[1] = enrollmentMonth;
            cargoArr = (WcReconPartHrsCargo[]) coll.select( "findByIndvIdMonth", params );

            Debug.println( "WcReconPartHrsBO : getReconPartHrs : End of method" );
            return cargoArr;
        }
        catch ( Exception exception )
        {
            throw new GenericRunTimeException( exception );
        }
    }

    /**
     * @param activitySeq
     * @return
     */
    public WcReconPartHrsCargo[] getReconPartHrs( long activitySeq )
        throws GenericRunTimeException
    {
        // Overload keyed only by activity assignment sequence number, so it returns records for
        // every month of that assignment; updateReconPartHrs uses it to revisit all months after
        // an activity change.
        Debug.println( "WcReconPartHrsBO : getReconPartHrs : Start of method" );
        try
        {
            Object[] params = null;
            WcReconPartHrsCargo[] cargoArr = null;
            WcReconPartHrsCollection coll = null;
            coll = new WcReconPartHrsCollection();
            params = new Object[1];
            params[0] = activitySeq;
            cargoArr = (WcReconPartHrsCargo[]) coll.select( "findByActivitySeq", params );

            Debug.println( "WcReconPartHrsBO : getReconPartHrs : End of method" );
            return cargoArr;
        }
        catch ( Exception exception )
        {
            throw new GenericRunTimeException( exception );
        }
    }

    /**
     * @param reconCargo
     * @return
     */
    public String getStatus( WcReconPartHrsCargo reconCargo )
    {
        // Derives the status from pending hours, which are scheduled hours minus completed,
        // federal holiday and excused hours; "CMP" is the result when neither special case
        // applies.
        String statusCd = "CMP";
        double pendingHrs =
            reconCargo.getScheduledActivityHours() - reconCargo.getCompletedHours() - reconCargo.getFedHolidayHours() -
                reconCargo.getExcusedHours();
        // "CMN" needs pending to equal scheduled, meaning completed, holiday and excused hours sum
        // to zero, and no verification or "NA". Example: scheduled 20 with nothing logged and a
        // null code gives CMN.
        if ( pendingHrs == reconCargo.getScheduledActivityHours() &&
            ( reconCargo.getActivityVerificationCd() == null ||
                "NA".equals( reconCargo.getActivityVerificationCd() ) ) )
        {
            statusCd = "CMN";
        }
        else if ( reconCargo.getActivityVerificationCd() != null && pendingHrs <= 0 )
        {
            statusCd = "CMA";
        }
        return statusCd;
    }

    /**
     * @param month month part of the holiday code
     * @param year year part of the holiday code
     * @return
     */
    public WcFederalHolidaysCustomCollection getFederalHolidays( String month, String year )
    {
        // Builds the holidays whose HOLIDAY reference code carries the requested month and year;
        // any exception, including reading the table, makes the method return null rather than an
        // empty collection.
        WcFederalHolidaysCustomCollection wcFederalHolidaysCustomCollection =
            new WcFederalHolidaysCustomCollection();
        try
        {
            ReferenceTableCollection referenceTableCollection =
                FwReferenceTableManager.getReferenceTableData( true,"HOLIDAY" );
            RefTableData[] refTableData = referenceTableCollection.getRefTableData();
            for ( int cnt = 0; cnt < refTableData.length; cnt++ )
            {
                System.out.println( "Code " + refTableData[cnt].getRefrTableCode() );
                // Get month (before the first '/') and year (after the last '/') from the
                // reference code so that only the details of that particular month will be set.
                String code = refTableData[cnt].getRefrTableCode();
                // A code with no '/' makes indexOf return -1, so the month substring throws and
                // the whole lookup ends in the null return.
                String yearStr = code.substring( code.lastIndexOf( '/' ) + 1, code.length() );
                System.out.println( "Year " + refTableData[cnt].getRefrTableCode() );
                String monthStr = code.substring( 0, code.indexOf( '/' ) );
                // Matching is on strings, ignoring case, so the caller's month and year must be
                // written exactly as in the code, for example with the same leading zeros.
                if ( ( yearStr.equalsIgnoreCase( year ) ) && ( monthStr.equalsIgnoreCase( month ) ) )
                {
                    WcFederalHolidaysCustomCargo wcFederalHolidaysCustomCargo =
                        new WcFederalHolidaysCustomCargo();
                    // The cargo keeps the whole reference code as the holiday and the reference
                    // description as its details.
                    wcFederalHolidaysCustomCargo.setHoliday( refTableData[cnt].getRefrTableCode() );
                    wcFederalHolidaysCustomCargo.setHolidayDetails( refTableData[cnt].getRefrTableDesc() );
                    wcFederalHolidaysCustomCollection.add( wcFederalHolidaysCustomCargo );
                }
            }

            return wcFederalHolidaysCustomCollection;
        }
        catch ( Exception e )
        {
            Debug.println( "Error in Reference Table genereration :" + e );
        }

        return null;
    }
    
    
    public long getTotalExcusedHoursForTwelveMonthPeriod( long indvId)
     throws Exception
    {
          // Reads today's timestamp from FwCalendar and pairs it with a past date from
          // WcUtil.getPastDate(1, 0, today) as the query window.
          FwCalendar calendar = FwCalendar.getInstance();
          FwDate date = calendar.getDate();
          Timestamp today = date.getTimestamp();
          Timestamp pastDate = WcUtil.getPastDate(1, 0, today); 
          Object[] params = new Object[3];
          params[0] = indvId;
          params[1] = pastDate;
          params[2] = today;
            WcReconPartHrsCollection wcReconPartHrsCollection = new WcReconPartHrsCollection();
            long totalExcusedHours = 0;
            try{
                // findTotalExcusedHours is read as an aggregate: only the first row's excused
                // hours are used, and no rows yields 0.
                WcReconPartHrsCargo[] wcReconPart =
                    (WcReconPartHrsCargo[]) wcReconPartHrsCollection.select( "findTotalExcusedHours", params );
           
                if ( wcReconPart != null && wcReconPart.length > 0 )
                {
                    totalExcusedHours =
                        wcReconPart[0].getExcusedHours();
                    
                }
                return totalExcusedHours;
             
            }
            catch (Exception e)
            {
              // Exceptions from the query are rethrown unchanged, so callers such as
              // validateHoursForMonth see the original type.
              throw e;
            }
    }

    public void generateAlertForVerification( long indvId, User userInfo )
        throws EJBException, GenericValidationException ,GenericRunTimeException, Exception
    {
        // The alert date is the framework's current date, taken through a GregorianCalendar into a
        // new Timestamp.
        GregorianCalendar cal2 = new GregorianCalendar();
        cal2.setTime( FwCalendar.getInstance().getDate().getTimestamp() );
        Timestamp alertDate = new Timestamp( cal2.getTime().getTime() );

        long alertID = 30107;
        // Addition of 10 days to generate future date
        Timestamp futureDate = (Timestamp) alertDate.clone();
        futureDate = ALSOPUtil.addDays( futureDate, 10 );

        // * Generating the alert starts
        AlIAlerts alertObject = AlAlertManager.getInstance();
        // The alert manager receives all inputs through this map; keys such as INDV_ID, ALERT_ID
        // and CREATE_USER are the names generateAlert reads, so they must not be renamed here
        // alone.
        HashMap hshParams = new HashMap();
        hshParams.put( "INDV_ID", indvId );
        hshParams.put( "ALERT_ID", alertID );
        hshParams.put( "CREATE_USER", userInfo.getUserId() );
        hshParams.put( "EMP_ID", userInfo.getEmpId() );
        hshParams.put( "CURRENT_DATE", alertDate );

        // ALSOPUtil moves the ten-day date onto a working day before it is formatted as MM/dd/yyyy
        // with a space on each side.
        futureDate = ALSOPUtil.adjustToWorkingDay( futureDate, 1 );

        SimpleDateFormat sdf = new SimpleDateFormat( "MM/dd/yyyy" );
        String futureDt = sdf.format( futureDate );
        futureDt = " " + futureDt + " ";
        // The additional parameter list holds a single value, "WORC", passed to the alert as
        // ADDITIONAL_ALERT_PARA.
        ArrayList placeValue = new ArrayList();
        String alertDateString = "WORC";
        placeValue.add( alertDateString );
        hshParams.put( "ADDITIONAL_ALERT_PARA", placeValue );
        Debug.println( "before calling generateAlert for caseNum : " + indvId );

        try
        {
            alertObject.generateAlert( hshParams );

        }
        catch ( Exception e )
        {
            Debug.println( "Exception while generating Alert '" + alertID
                + "' in DcAlienSponsorSessionEJBBean" );
            throw new GenericRunTimeException( "Exception while generating Alert in DcAlienSponsorSessionEJBBean:" +
                e.getMessage() );
        }

        Debug.println( ":alert " + alertID + " generated successfully" );

    }

    /**
     * @param empPlanCargo
     * @param wcActivityAssignmentCollection
     * @param user
     * @throws Exception
     */
    public double updateReconPartHrs( WcEmpPlanCargo empPlanCargo,
                                      WcActivityAssignmentCollection wcActivityAssignmentCollection, User user )
        throws Exception
    {
        log( "business", 7, "WcReconPartHrsBO : updateReconPartHrs : Start of method" );

        // The copy lets activities be removed while the caller's collection is iterated, which
        // avoids modifying the collection being looped over and leaves the caller's collection
        // untouched.
        WcActivityAssignmentCollection newActivities = new WcActivityAssignmentCollection();
        newActivities.addAll( wcActivityAssignmentCollection );

        WcReconPartHrsCollection newReconColl = new WcReconPartHrsCollection();

        // Activities that already have recon records for this month are skipped;
        // records are created for the rest and their scheduled hours are totalled.

        WcReconPartHrsCargo[] existingRecon =
            getReconPartHrs( empPlanCargo.getIndvId(), empPlanCargo.getEnrollmentMonth() );

        // For each existing record, every activity with the same assignment sequence number is
        // dropped from the copy, so only assignments with no record this month remain.
        if ( existingRecon != null && existingRecon.length > 0 )
        {
            for ( WcReconPartHrsCargo reconCargo : existingRecon )
            {
                for ( Object activityObj : wcActivityAssignmentCollection )
                {
                    WcActivityAssignmentCargo activityCargo = (WcActivityAssignmentCargo) activityObj;
                    long activitySeqNo = activityCargo.getActivityAssignmentSeqNum();
                    if ( activitySeqNo == reconCargo.getActivityAssignmentSeqNum() )
                    {
                        newActivities.remove( activityCargo );
                    }
                }
            }
        }
        // Example: activities A, B and C where A already has a record; records are created for B
        // and C only, and with 10 and 15 scheduled hours the method returns 25.
        if ( newActivities.size() > 0 )
        {
            newReconColl = createReconPartHrs( empPlanCargo, newActivities, user );
        }
        log( "business", 7, "WcReconPartHrsBO : updateReconPartHrs : End of method" );
        // When nothing new is created the empty collection gives 0, so existing records never add
        // to the returned total.
        return calculateHrsForMonth( newReconColl );
    }

    /**
     * Sums scheduled hours over the collection; null or empty input gives 0.
     */
    private double calculateHrsForMonth( WcReconPartHrsCollection reconColl )
    {
        double totalHrs = 0;
        if ( reconColl != null && reconColl.size() > 0 )
        {
            for ( Object reconObj : reconColl )
            {
                totalHrs += ( (WcReconPartHrsCargo) reconObj ).getScheduledActivityHours();
            }
        }
        return totalHrs;
    }

    /**
     * @param activityCargo
     * @param lastEmpPlanMonth
     * @param user
     * @throws ApplicationException
     * @throws FrameworkException
     */
    public void updateReconPartHrs( WcActivityAssignmentCargo activityCargo, Timestamp lastEmpPlanMonth, String user )
        throws ApplicationException, FrameworkException
    {
        // Brings every stored month of one assignment in line with its current dates and hours;
        // when the assignment has no records nothing is created.
        log( "business", 7, "WcReconPartHrsBO : updateReconPartHrs : Start of method" );

        long activitySeqNo = activityCargo.getActivityAssignmentSeqNum();
        WcReconPartHrsCargo[] existingRecon = getReconPartHrs( activitySeqNo );

        WcReconPartHrsCollection reconColl = null;

        if ( existingRecon != null && existingRecon.length > 0 )
        {
            log( "business", 7, "WcReconPartHrsBO : createReconPartHrs : Start of method" );
            double scheduledHrs = 0;
            Timestamp activityBeginDt = null;
            Timestamp activityEndDt = null;
            reconColl = new WcReconPartHrsCollection();

            // Strip the time portion from the activity begin, end and effective
            // end dates.
            activityBeginDt = WcUtil.stripTimePortion( WcUtil.getFirstDayOfMonth( activityCargo.getActivityBeginDt() ) );
            // With neither an end date nor an effective end date the activity is open-ended, and
            // only months on or after the begin month are touched; earlier months are left as
            // stored.
            if ( activityCargo.getActivityEndDt() == null && activityCargo.getEffEndDt() == null )
            {
                for ( int i = 0; i < existingRecon.length; i++ )
                {
                    WcReconPartHrsCargo reconCargo = existingRecon[i];
                    if ( WcUtil.compareDate( activityBeginDt, reconCargo.getEnrollmentMonth() ) <= 0 )
                    {
                        // The full monthly negotiated hours are applied, not a prorated figure,
                        // and a record is written only when its stored hours differ.
                        scheduledHrs = activityCargo.getMonthlyNegotiatedHrs();
                        if ( scheduledHrs != reconCargo.getScheduledActivityHours() )
                        {
                            reconCargo.setScheduledActivityHours( scheduledHrs );
                            reconColl.add( reconCargo );
                            reconColl.update( reconColl );
                        }
                    }

                }
            }
            else
            {
                // The effective end date wins whenever it is set; the activity end date is used
                // only when the effective end date is null.
                if ( activityCargo.getActivityEndDt() != null && activityCargo.getEffEndDt() == null )
                {
                    activityEndDt = WcUtil.stripTimePortion( WcUtil.getFirstDayOfMonth( activityCargo.getActivityEndDt() ) );
                }
                else
                {
                    activityEndDt = WcUtil.stripTimePortion( WcUtil.getFirstDayOfMonth( activityCargo.getEffEndDt() ) );
                }
                for ( int i = 0; i < existingRecon.length; i++ )
                {
                    WcReconPartHrsCargo reconCargo = existingRecon[i];

                    // Months up to and including the end month get the monthly negotiated hours if
                    // they differ. Example: end month June keeps June and earlier records.
                    if ( WcUtil.compareDate( activityEndDt, reconCargo.getEnrollmentMonth() ) >= 0 )
                    {
                        scheduledHrs = activityCargo.getMonthlyNegotiatedHrs();
                        if ( scheduledHrs != reconCargo.getScheduledActivityHours() )
                        {
                            reconCargo.setScheduledActivityHours( scheduledHrs );
                            reconColl.add( reconCargo );
                            reconColl.update( reconColl );
                        }
                    }

                    else if ( WcUtil.compareDate( activityEndDt, reconCargo.getEnrollmentMonth() ) < 0 )
                    {
                        reconColl.clear();
                        reconColl.setCargo( reconCargo );
                        reconColl.delete();
                    }
                }
            }
        }
        log( "business", 7, "WcReconPartHrsBO : updateReconPartHrs : End of method" );

    }

    /**
     * @param empCargo
     * @param wcActivityAssignmentCollection
     * @param userInfo
     * @throws Exception
     */
    public WcReconPartHrsCollection createReconPartHrs( WcEmpPlanCargo empCargo,
                                                        WcActivityAssignmentCollection wcActivityAssignmentCollection,
                                                        User userInfo )
        throws Exception
    {
        log( "business", 7, "WcReconPartHrsBO : createReconPartHrs : Start of method" );

        // Every record created in this call gets the same creation timestamp and the user id from
        // userInfo.
        Timestamp today = FwCalendar.getInstance().getDate().getTimestamp();

        WcReconPartHrsCollection reconCol = new WcReconPartHrsCollection();
        // Keying by assignment sequence number makes one record per assignment: a repeated
        // assignment reuses the first record and only recalculates its scheduled hours from the
        // later entry.
        Map<Long, WcReconPartHrsCargo> reconMap = new HashMap<Long, WcReconPartHrsCargo>();

        // All records go to the single enrollment month of the employment plan cargo.
        Timestamp month = empCargo.getEnrollmentMonth();
        try
        {
            if ( wcActivityAssignmentCollection != null && wcActivityAssignmentCollection.size() > 0 )
            {
                WcActivityAssignmentCargo activityCargo = null;
                WcReconPartHrsCargo reconCargo = null;
                RefTableData refdataValue = null;

                for ( Object activityObj : wcActivityAssignmentCollection )
                {
                    activityCargo = (WcActivityAssignmentCargo) activityObj;
                    long activitySeq = activityCargo.getActivityAssignmentSeqNum();
                    if ( reconMap.containsKey( activitySeq ) )
                    {
                        reconCargo = reconMap.get( activitySeq );
                        reconCargo.setScheduledActivityHours( calculateScheduledHrs( activityCargo, month ) );
                    }
                    else
                    {
                        reconCargo = new WcReconPartHrsCargo();
                        // create a new recon obj
                        reconCargo.setIndvId( activityCargo.getIndvId() );
                        reconCargo.setEnrollmentMonth( month );
                        reconCargo.setActivityCd( activityCargo.getActivityCd() );
                        reconCargo.setActivityAssignmentSeqNum( activitySeq );
                        reconCargo.setScheduledActivityHours( calculateScheduledHrs( activityCargo, month ) );
                        reconCargo.setActivityTypeCd( activityCargo.getActivityType() );
                        reconCargo.setCreateUserId( userInfo.getUserId() );
                        reconCargo.setCreateDt( today );
                        // Codes that need no verification are marked "NA", which getStatus treats
                        // as unverified when no hours are logged.
                        if ( !isActivityVerificationRequired( activityCargo.getActivityCd() ) )
                        {
                            reconCargo.setActivityVerificationCd( "NA" );
                        }

                    }

                    // Auto-reconciled activities get their scheduled hours as completed hours.
                    refdataValue =
                        FwReferenceTableManager.getValuesForCode( true, "ACTIVITYCOMPONENT",
                                                                  reconCargo.getActivityCd() );
                    // Completed hours are the scheduled hours rounded to a whole number, so an
                    // auto-reconciled record starts with nothing pending.
                    if ( ( refdataValue != null ) &&
                        ( refdataValue.getRefrTableAddiData().get( "AUTORECONCILE" ) ) != null &&
                        ( refdataValue.getRefrTableAddiData().get( "AUTORECONCILE" ).equals( "Y" ) ) )
                    {
                        reconCargo.setCompletedHours( Math.round( reconCargo.getScheduledActivityHours() ) );
                    }

                    // Putting the record back under its key after the update keeps exactly one
                    // entry per assignment.
                    reconMap.put( activitySeq, reconCargo );
                }
                // Save all recon records
                if ( reconMap.size() > 0 )
                {
                    reconCol.addAll( reconMap.values() );
                    reconCol.update( reconCol );
                }
            }
        }
        catch ( Exception e )
        {
            // Any failure, including the reference lookup, aborts the whole batch and is rethrown
            // as GenericRunTimeException.
            log( 7, "***** Exception occurred in createReconPartHrs() from " 
                + "Business Object*****" + e );
            throw new GenericRunTimeException( e );
        }

        log( "business", 7, "WcReconPartHrsBO : createReconPartHrs : End of method" );
        return reconCol;
    }

    /**
     * @param activityCargo
     * @param lastEmpPlanMonth
     * @param userId
     * @return
     * @throws GenericRunTimeException
     * @throws GenericValidationException
     */
    public WcReconPartHrsCollection createReconPartHrs( WcActivityAssignmentCargo activityCargo,
                                                        Timestamp lastEmpPlanMonth, String userId )
        throws GenericRunTimeException, GenericValidationException
    {
        log( "business", 7, "WcReconPartHrsBO : createReconPartHrs : Start of method" );

        Timestamp today = FwCalendar.getInstance().getDate().getTimestamp();

        WcReconPartHrsCollection reconCol = new WcReconPartHrsCollection();

        // A null activity produces no records and an empty collection.
        if ( activityCargo != null )
        {
            long activitySeq = activityCargo.getActivityAssignmentSeqNum();
            Timestamp firstEnrollmentMonth =
                WcUtil.stripTimePortion( WcUtil.getFirstDayOfMonth( activityCargo.getActivityBeginDt() ) );
            Timestamp lastEnrollmentMonth =
                WcUtil.stripTimePortion( WcUtil.getFirstDayOfMonth( activityCargo.getActivityEndDt() ) );
            // The last month is capped by the last plan month. Example: an activity from March to
            // June with May as the last plan month gives records for March, April and May.
            if ( WcUtil.compareDate( lastEmpPlanMonth, lastEnrollmentMonth ) < 0 )
            {
                lastEnrollmentMonth = lastEmpPlanMonth;
            }
            WcReconPartHrsCargo reconCargo = null;
            RefTableData refdataValue = null;
            // The loop walks month by month from the first month up to the last, both included;
            // when the first month is after the last no record is built and no update runs.
            for ( Timestamp enrollmentMonth = firstEnrollmentMonth; WcUtil.compareDate( enrollmentMonth,
                                                                                        lastEnrollmentMonth ) <= 0; enrollmentMonth =
                      WcUtil.addMonths( enrollmentMonth, 1 ) )
            {
                reconCargo = new WcReconPartHrsCargo();
                reconCargo.setIndvId( activityCargo.getIndvId() );
                reconCargo.setEnrollmentMonth( enrollmentMonth );
                reconCargo.setActivityCd( activityCargo.getActivityCd() );
                reconCargo.setActivityAssignmentSeqNum( activitySeq );
                // Each month gets its own scheduled hours, so a multi-month activity is prorated
                // separately for every month.
                reconCargo.setScheduledActivityHours( calculateScheduledHrs( activityCargo, enrollmentMonth ) );
                reconCargo.setActivityTypeCd( activityCargo.getActivityType() );
                reconCargo.setCreateUserId( userId );
                reconCargo.setCreateDt( today );
                if ( !isActivityVerificationRequired( activityCargo.getActivityCd() ) )
                {
                    reconCargo.setActivityVerificationCd( "NA" );
                }
                try
                {
                    // Auto-reconciled activities get their scheduled hours as completed hours.
                    refdataValue =
                        FwReferenceTableManager.getValuesForCode( true, "ACTIVITYCOMPONENT",
                                                                  reconCargo.getActivityCd() );
                    if ( ( refdataValue != null ) &&
                        ( refdataValue.getRefrTableAddiData().get( "AUTORECONCILE" ) ) != null &&
                        ( refdataValue.getRefrTableAddiData().get( "AUTORECONCILE" ).equals( "Y" ) ) )
                    {
                        reconCargo.setCompletedHours( Math.round( reconCargo.getScheduledActivityHours() ) );
                    }
                }
                catch ( Exception exception )
                {
                    log( "business", 4,
                         "WcReconPartHrsBO : createReconPartHrs : Error in fetching details from Activity Assignment reference Table" +
                             exception.getMessage() );
                }
                reconCol.add( reconCargo );
            }
            // All months are saved in a single update after the loop.
            if ( reconCol.size() > 0 )
            {
                reconCol.update( reconCol );
            }
        }

        log( "business", 7, "WcReconPartHrsBO : createReconPartHrs : End of method" );
        return reconCol;
    }

    /**
     * @param activityCargo
     * @param month
     * @return
     */
    private double calculateScheduledHrs( WcActivityAssignmentCargo activityCargo, Timestamp month )
    {
        double days = 0;
        double hrsPerDay = 0;
        double scheduledHrs = 0;

        // An open-ended activity, or one that begins and ends in the same month, gets the full
        // monthly negotiated hours with no proration.
        if ( activityCargo.getActivityEndDt() == null ||
            WcUtil.inSameMonths( activityCargo.getActivityBeginDt(), activityCargo.getActivityEndDt() ) )
        {
            scheduledHrs = activityCargo.getMonthlyNegotiatedHrs();
        }
        else
        {
            // A span that crosses months is prorated: hours per day come from the days of the
            // given month, times the activity days falling in that month. Example: 60 negotiated
            // hours in a 30-day month give 2 per day, and 10 activity days give 20 scheduled hours.
            days = WcUtil.getNumberOfDays( WcUtil.getFirstDayOfMonth( month ), WcUtil.getLastDayOfMonth( month ) );
            // If the month yields no days, hours stay 0 and no division takes place.
            if ( days > 0 )
            {
                hrsPerDay = ( activityCargo.getMonthlyNegotiatedHrs() / days );

                scheduledHrs =
                    hrsPerDay *
                        WcUtil.getDaysInMonth( activityCargo.getActivityBeginDt(), activityCargo.getActivityEndDt(),
                                               month );

            }
        }
        // Math.round returns a whole number, so scheduled hours are always integral even though
        // they are held as a double.
        return Math.round( scheduledHrs );
    }

    public Map getTotalHours( WcReconPartHrsCargo wcReconCargo )
        throws GenericRunTimeException, GenericValidationException, Exception
    {
        // Returns the month's totals as strings under COMP_HRS, EXCUSED_HRS and FED_HRS for the
        // individual and month of the given cargo.
        Map<String, String> hrsMap = new HashMap<String, String>();
        long totExcusedHrs = 0;
        double totCompHrs = 0;
        long totfedHolidayHrs = 0;

        WcReconPartHrsCollection wcReconPartHrsCollection = new WcReconPartHrsCollection();

        Object[] params = new Object[2];
        params[0] = wcReconCargo.getIndvId();
        params[1] = wcReconCargo.getEnrollmentMonth();

        WcReconPartHrsCargo[] wcReconPartHrsCargos =
            (WcReconPartHrsCargo[]) wcReconPartHrsCollection.select( "findTotalHoursForMonth", params );
        // Only the first row of findTotalHoursForMonth is read; with no rows the values are "0.0"
        // for completed hours and "0" for the other two.
        if ( wcReconPartHrsCargos != null && wcReconPartHrsCargos.length > 0 )
        {
            totExcusedHrs = wcReconPartHrsCargos[0].getExcusedHours();
            totCompHrs = wcReconPartHrsCargos[0].getCompletedHours();
            totfedHolidayHrs = wcReconPartHrsCargos[0].getFedHolidayHours();
        }
        // Completed hours are a double and print with a decimal point, for example "12.0", while
        // excused and holiday hours print as whole numbers such as "4".
        hrsMap.put( "COMP_HRS", totCompHrs + "" );
        hrsMap.put( "EXCUSED_HRS", totExcusedHrs + "" );
        hrsMap.put( "FED_HRS", totfedHolidayHrs + "" );
        return hrsMap;

    }

    public void validateHoursForMonth( WcReconPartHrsCargo wcReconCargoNew, WcReconPartHrsCargo wcReconCargoOld )
        throws GenericRunTimeException, GenericValidationException, Exception
    {
        ArrayList errorCodes = new ArrayList();
        ArrayList placeValues = new ArrayList();

        double calculatedFedHrs;
        double calculatedExcusedHrs;
        double calculatedCompHrs;

        long totExcusedHrs = 0;
        double totCompHrs = 0;
        long totfedHolidayHrs = 0;

        long enteredExcusedHrs = 0;
        double enteredCompHrs = 0;
        long enteredFedHrs = 0;

        long prevFedHolidayHrs = 0;
        long prevExcusedHrs = 0;
        long prevComplHrs = 0;

        double scheduledHrs = 0;

        // A null new cargo leaves the entered values and scheduled hours at 0; a null old cargo
        // leaves the previous values at 0, as for a new record.
        if ( wcReconCargoNew != null )
        {
            enteredExcusedHrs = wcReconCargoNew.getExcusedHours();
            enteredCompHrs = wcReconCargoNew.getCompletedHours();
            enteredFedHrs = wcReconCargoNew.getFedHolidayHours();
            scheduledHrs = wcReconCargoNew.getScheduledActivityHours();
        }
        if ( wcReconCargoOld != null )
        {
            prevFedHolidayHrs = wcReconCargoOld.getFedHolidayHours();
            prevExcusedHrs = wcReconCargoOld.getExcusedHours();
            prevComplHrs = wcReconCargoOld.getCompletedHours();
        }

        WcReconPartHrsCollection wcReconPartHrsCollection = new WcReconPartHrsCollection();

        Object[] params = new Object[2];
        // The month totals are read for the individual and enrollment month of the new cargo, so
        // it must not be null at this point.
        params[0] = wcReconCargoNew.getIndvId();
        params[1] = wcReconCargoNew.getEnrollmentMonth();

        WcReconPartHrsCargo[] wcReconPartHrsCargos =
            (WcReconPartHrsCargo[]) wcReconPartHrsCollection.select( "findTotalHoursForMonth", params );
        if ( wcReconPartHrsCargos != null && wcReconPartHrsCargos.length > 0 )
        {
            totExcusedHrs = wcReconPartHrsCargos[0].getExcusedHours();
            totCompHrs = wcReconPartHrsCargos[0].getCompletedHours();
            totfedHolidayHrs = wcReconPartHrsCargos[0].getFedHolidayHours();
        }

        // Each calculated figure is the month total after the edit: the change against the
        // previously stored record plus the month's booked hours; a null old cargo makes the whole
        // entered value count as new hours.
        calculatedCompHrs = ( enteredCompHrs - prevComplHrs ) + totCompHrs;
        calculatedExcusedHrs = ( enteredExcusedHrs - prevExcusedHrs ) + totExcusedHrs;
        calculatedFedHrs = ( enteredFedHrs - prevFedHolidayHrs ) + totfedHolidayHrs;

        // Excused hours are capped at 16. The remaining figure is the cap less the month's excused
        // hours other than the value being entered. For example, 4 excused hours booked on other
        // records leave 12, so up to 12 may be entered without WC104.
        double remainingExcusedHrs = 16 - ( totExcusedHrs - prevExcusedHrs );
        
        // WC104 carries the remaining allowance as its place value. Example: with 12 remaining,
        // entering 14 raises WC104 with "12.0".
        if ( enteredExcusedHrs > remainingExcusedHrs )
        {
            errorCodes.add( "WC104" );
            placeValues.add( remainingExcusedHrs + "" );
        }
        else if ( calculatedCompHrs >= scheduledHrs && enteredExcusedHrs > 0 )
        {
            errorCodes.add( "WC103" );
        }

        // The rolling total from getTotalExcusedHoursForTwelveMonthPeriod still holds the previous
        // value of this record, so the old value is removed and the new one added.
        long totalHrsRollingPeriod = getTotalExcusedHoursForTwelveMonthPeriod( wcReconCargoNew.getIndvId() );

        // Example: a rolling total of 76 with 6 entered replacing 2 gives 80, which is allowed; 7
        // entered would give 81 and raise WC105.
        if ( ( totalHrsRollingPeriod + enteredExcusedHrs - prevExcusedHrs ) > 80 )
        {
            errorCodes.add( "WC105" );
        }

        // When completed hours fall short, excused and holiday hours may each fill at most the
        // gap. Example: scheduled 40 and completed 30 leave 10, so excused hours of 12 raise WC106
        // with "10.0".
        if ( calculatedCompHrs < scheduledHrs )
        {
            if ( calculatedExcusedHrs > ( scheduledHrs - calculatedCompHrs ) )
            {
                errorCodes.add( "WC106" );
                placeValues.add( ( scheduledHrs - calculatedCompHrs ) + "" );
            }
            // Holiday hours are checked on their own, so WC106 can appear twice, each time with
            // the same gap value.
            if ( calculatedFedHrs > ( scheduledHrs - calculatedCompHrs ) )
            {
                errorCodes.add( "WC106" );
                placeValues.add( ( scheduledHrs - calculatedCompHrs ) + "" );
            }
        }
        // All failures are reported together in one exception; only WC104 and WC106 add a place
        // value.
        if ( errorCodes.size() > 0 )
        {
            throw new GenericValidationException( errorCodes, placeValues );
        }

    }

    public boolean isActivityVerificationRequired( String activityCd )
    {
        // Only EMP, EMU and WEX need verification, compared ignoring case; a null code returns
        // false.
        if (  "EMP".equalsIgnoreCase( activityCd ) || "EMU".equalsIgnoreCase( activityCd ) ||
            "WEX".equalsIgnoreCase( activityCd ) )
        {
            return true;
        }
        return false;
    }

    public Map<String, Long> getAssoiciatedHours( WcEmpPlanCargo empCargo )
        throws GenericRunTimeException
    {
        // Maps each activity code to the completed, excused and holiday hours logged for the
        // plan's individual and month.
        Map<String, Long> associatedHrsMap = new HashMap();
        WcReconPartHrsCargo[] reconArr = getReconPartHrs( empCargo.getIndvId(), empCargo.getEnrollmentMonth() );
        if ( reconArr != null && reconArr.length > 0 )
        {
            long combinedHrs = 0;
            for ( WcReconPartHrsCargo reconCargo : reconArr )
            {
                combinedHrs =
                    reconCargo.getCompletedHours() + reconCargo.getExcusedHours() +
                        reconCargo.getFedHolidayHours();
                // Records with no logged hours are left out, and when two records share a code the
                // later one in the array overwrites the earlier.
                if ( combinedHrs > 0 )
                {
                    associatedHrsMap.put( reconCargo.getActivityCd(), combinedHrs );
                }
            }

        }

        return associatedHrsMap;
    }
    
    public Map getOtherReconHours( WcReconPartHrsCargo wcReconCargo )
            throws GenericRunTimeException, GenericValidationException, Exception
        {
            // Same shape as getTotalHours, but under OTHER_ prefixed keys and from the
            // findOtherHoursForMonth query.
            Map<String, String> hrsMap = new HashMap<String, String>();
            long totExcusedHrs = 0;
            double totCompHrs = 0;
            long totfedHolidayHrs = 0;
            WcReconPartHrsCollection wcReconPartHrsCollection = new WcReconPartHrsCollection();
            // The cargo is added to the collection and select is called with the query name alone,
            // with no params array as the other lookups use.
            wcReconPartHrsCollection.add( wcReconCargo );           
            WcReconPartHrsCargo[] wcReconPartHrsCargos =
                (WcReconPartHrsCargo[]) wcReconPartHrsCollection.select( "findOtherHoursForMonth" );
            if ( wcReconPartHrsCargos != null && wcReconPartHrsCargos.length > 0 )
            {
                totExcusedHrs = wcReconPartHrsCargos[0].getExcusedHours();
                totCompHrs = wcReconPartHrsCargos[0].getCompletedHours();
                totfedHolidayHrs = wcReconPartHrsCargos[0].getFedHolidayHours();
            }
            hrsMap.put( "OTHER_COMP_HRS", totCompHrs + "" );
            hrsMap.put( "OTHER_EXCUSED_HRS", totExcusedHrs + "" );
            hrsMap.put( "OTHER_FED_HRS", totfedHolidayHrs + "" );
            return hrsMap;
        }

    /**
     * @param indvId 
     * @param worcRefSeqNum
     * @return Array of Recon part hours
     * @throws GenericRunTimeException
     */
    public WcReconPartHrsCargo[] getReconPartHrsWCPHS( long indvId, long worcRefSeqNum )
        throws GenericRunTimeException
    {
        Debug.println( "WcReconPartHrsBO : getReconPartHrsWCPHS : Start of method" );
        try
        {
            Object[] params = null;
            WcReconPartHrsCargo[] cargoArr = null;
            WcReconPartHrsCollection coll = null;
            coll = new WcReconPartHrsCollection();
            params = new Object[2];
            params[0] = indvId;
            params[1] = worcRefSeqNum;
            // Fetches the records for the summary by individual id and the given reference
            // sequence number through fetchReconRecordsForSummary.
            cargoArr = (WcReconPartHrsCargo[]) coll.select( "fetchReconRecordsForSummary", params );

            Debug.println( "WcReconPartHrsBO : getReconPartHrsWCPHS : End of method" );
            return cargoArr;
        }
        catch ( Exception exception )
        {
            throw new GenericRunTimeException(exception);
        }
    }

    /**
     * This method will create Reconciliation Task
     * @param taskId
     * @param indvDetails
     * @param placeHolder
     */
    public void creatReconciliationTask(String taskId,VWcIndvDetailsCargo indvDetails,List<String> placeHolder)
    {
        // Failures are logged and swallowed, so the caller gets no signal when the task was not
        // created, and a null indvDetails is handled the same way.
        try
        {
            log("business", 6, "WcReconPartHrsBO : creatReconciliationTask : ENTRY");
            final TmITasks taskManager = TmTaskManager.getInstance();
            // The task manager reads the task id, individual, case number and placeholder values
            // from this map under these exact keys.
            Map<String, Object> taskInput = new HashMap<String, Object>();
            taskInput.put("TaskId", taskId);
            taskInput.put("IndvId", indvDetails.getIndvId());
            taskInput.put("CaseAppNumber", indvDetails.getCaseNum());
            taskInput.put("PlaceHolders", placeHolder);
            taskManager.createTasks(taskInput);  
            log("business", 6, "WcReconPartHrsBO : creatReconciliationTask : EXIT");
        }
        catch ( Exception e )
        {
            log("business", 4, "WcReconPartHrsBO : creatReconciliationTask", e);
        }
    }

    public void createReconPartHrs( WcActivityAssignmentCargo activityCargo, Timestamp lastEmpPlanMonth, String userId,
            WcActivityAssignmentCollection activityColl )
        throws GenericRunTimeException, GenericValidationException
    {
        log( "business", 7, "WcReconPartHrsBO : createReconPartHrs : Start of method" );
        Timestamp today = FwCalendar.getInstance().getDate().getTimestamp();
        WcReconPartHrsCollection reconCol = new WcReconPartHrsCollection();
        WcEmpPlanBO wcEmpPlanBO = new WcEmpPlanBO();
        // The individual's plan months come from WcEmpPlanBO and are the only months this overload
        // creates records for.
        WcEmpPlanCargo[] empPlanCargoArr = wcEmpPlanBO.getMonthsOfPlan( activityCargo.getIndvId() );

        WcReconPartHrsCargo reconCargo = null;
        if ( activityCargo != null )
        {
            if ( activityCargo.getActivityEndDt() != null )
            {
                // An activity whose end date is before today gets no records; for one ending today
                // or later the begin month alone bounds which plan months are used.
                if ( WcUtil.compareDate( activityCargo.getActivityEndDt(), today ) >= 0 )
                {
                    Timestamp firstEnrollmentMonth =
                        WcUtil.stripTimePortion( WcUtil.getFirstDayOfMonth( activityCargo.getActivityBeginDt() ) );
                    long activitySeq = activityCargo.getActivityAssignmentSeqNum();
                    for ( int j = 0; j < empPlanCargoArr.length; j++ )
                    {
                        // Every plan month on or after the activity's begin month gets a record.
                        // Example: begin month April with plan months March to June gives April,
                        // May and June.
                        if ( WcUtil.compareDate( firstEnrollmentMonth, empPlanCargoArr[j].getEnrollmentMonth() ) <= 0 )
                        {
                            Timestamp enrollmentMonth = empPlanCargoArr[j].getEnrollmentMonth();
                            reconCargo = new WcReconPartHrsCargo();
                            reconCargo =
                                createReconRecords( activityCargo, userId, today, reconCargo, enrollmentMonth,
                                                    activitySeq );
                            reconCol.add( reconCargo );
                            if ( reconCol.size() > 0 )
                            {
                                reconCol.update( reconCol );
                            }
                        }
                    }

                }
            }
            else
            {
                // An open-ended activity takes the same path as one still running: a record for
                // each plan month from its begin month onward.
                Timestamp firstEnrollmentMonth =
                    WcUtil.stripTimePortion( WcUtil.getFirstDayOfMonth( activityCargo.getActivityBeginDt() ) );
                long activitySeq = activityCargo.getActivityAssignmentSeqNum();
                for ( int j = 0; j < empPlanCargoArr.length; j++ )
                {
                    if ( WcUtil.compareDate( firstEnrollmentMonth, empPlanCargoArr[j].getEnrollmentMonth() ) <= 0 )
                    {
                        Timestamp enrollmentMonth = empPlanCargoArr[j].getEnrollmentMonth();
                        reconCargo = new WcReconPartHrsCargo();
                        reconCargo =
                            createReconRecords( activityCargo, userId, today, reconCargo, enrollmentMonth, activitySeq );
                        reconCol.add( reconCargo );
                        if ( reconCol.size() > 0 )
                        {
                            reconCol.update( reconCol );
                        }
                    }
                }
            }

        }
        log( "business", 7, "WcReconPartHrsBO : createReconPartHrs : End of method" );
    }

    /**
     * @param activityCargo
     * @param userId
     * @param today
     * @param reconCargo
     * @param enrollmentMonth
     * @param activitySeq
     * @return
     * @throws GenericRunTimeException
     * @throws GenericValidationException
     */
    private WcReconPartHrsCargo createReconRecords( WcActivityAssignmentCargo activityCargo, String userId,
                                                    Timestamp today, WcReconPartHrsCargo reconCargo,
                                                    Timestamp enrollmentMonth, long activitySeq )
        throws GenericRunTimeException, GenericValidationException
    {
        // Fills the given cargo in place and returns that same object, setting identity fields,
        // scheduled hours, creation data and the verification and auto-reconcile values.
        RefTableData refdataValue = null;
        reconCargo.setIndvId( activityCargo.getIndvId() );
        reconCargo.setEnrollmentMonth( enrollmentMonth );
        reconCargo.setActivityCd( activityCargo.getActivityCd() );
        reconCargo.setActivityAssignmentSeqNum( activitySeq );
        reconCargo.setScheduledActivityHours( calculateScheduledHrs( activityCargo, enrollmentMonth ) );
        reconCargo.setActivityTypeCd( activityCargo.getActivityType() );
        reconCargo.setCreateUserId( userId );
        reconCargo.setCreateDt( today );
        // The verification "NA" and the auto-reconcile rule here match the other creation paths,
        // so records agree whichever path made them.
        if ( !isActivityVerificationRequired( activityCargo.getActivityCd() ) )
        {
            reconCargo.setActivityVerificationCd( "NA" );
        }

        try
        {
            // Auto-reconciled activities get their scheduled hours as completed hours.
            refdataValue =
                FwReferenceTableManager.getValuesForCode( true, "ACTIVITYCOMPONENT", reconCargo.getActivityCd() );
            if ( ( refdataValue != null ) &&
                ( refdataValue.getRefrTableAddiData().get( "AUTORECONCILE" ) != null ) &&
                ( refdataValue.getRefrTableAddiData().get( "AUTORECONCILE" ).equals( "Y" ) ) )
            {
                reconCargo.setCompletedHours( Math.round( reconCargo.getScheduledActivityHours() ) );
            }

        }
        catch ( Exception exception )
        {

            log( "business", 4,
                 "WcReconPartHrsBO : createReconPartHrs : Error in fetching details from Activity Assignment reference Table" +
                     exception.getMessage() );
        }
        return reconCargo;
    }

    public long getReconPartHrsForActSeqNum( long indvId, long activitySeq )
        throws GenericRunTimeException
    {
        log( "business", 6, "WcReconPartHrsBO : getReconPartHrsForActSeqNum : Start Of Method" );
        long hours = 0;
        try
        {
            WcReconPartHrsCollection coll = null;
            WcReconPartHrsCargo[] cargoArr = null;
            coll = new WcReconPartHrsCollection();
            Object[] params = new Object[2];
            // The sequence number is passed as a String, unlike the numeric parameters of the
            // other queries, with the individual id second.
            params[0] = String.valueOf( activitySeq );
            params[1] = indvId;
            cargoArr = (WcReconPartHrsCargo[]) coll.select( "findByIndvIdActAssignSeqNumList", params );
            if ( cargoArr != null && cargoArr.length > 0 )
            {
                for ( int i = 0; i < cargoArr.length; i++ )
                {
                    // Returns the largest completed hours across the rows, starting from 0.
                    // Example: rows with 5, 12 and 8 give 12; no rows, or only zero or negative
                    // values, give 0.
                    if ( cargoArr[i].getCompletedHours() > hours )
                    {
                        hours = cargoArr[i].getCompletedHours();
                    }
                }
            }
            log( "business", 6, "WcReconPartHrsBO : getReconPartHrsForActSeqNum : End Of Method" );
            return hours;
        }
        catch ( Exception exception )
        {
            // The exception is logged at the same level as the entry and exit messages before
            // being wrapped for the caller.
            log( "business", 6, "WcReconPartHrsBO : getReconPartHrsForActSeqNum : Exception :", exception );
            throw new GenericRunTimeException( exception );
        }

    }
}
