/*
 * Manages work activity assignments for an individual by picking an ActivityComponent for each
 * activity code and handing it eligibility checks, time checks, weekly hours and activity type
 * codes. Reads go through named selects on WcActivityAssignmentCollection, and the framework's
 * checked exceptions are wrapped in GenericRunTimeException. validateCurrentActivities adds
 * scheduled hours per calendar month across a worker's activities, then checks secondary-activity
 * hours against limits chosen from the household type that WoRCBO returns. saveActivity sets the
 * type and audit fields, writes the activity, and creates or updates reconciliation participation
 * hours when the worker has a last employment plan month. The activityComponent field is shared
 * state: setActivityType, getActivityType and saveActivity each replace it, and validateActivity
 * uses whichever component was set last.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.bo.tanf.WcEmpPlanBO;
import gov.lanvotro.nextgen.common.bo.tanf.WcReconPartHrsBO;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VWcIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcReconPartHrsCargo;
import gov.lanvotro.nextgen.common.collection.custom.WcActivityAssignmentCollection;
import gov.lanvotro.nextgen.common.util.WcUtil;
import gov.lanvotro.nextgen.common.util.wc.ActivityComponent;
import gov.lanvotro.nextgen.common.util.wc.AssessmentActivityComponent;
import gov.lanvotro.nextgen.common.util.wc.BirthActivityComponent;
import gov.lanvotro.nextgen.common.util.wc.ChildCareActivityComponent;
import gov.lanvotro.nextgen.common.util.wc.EducationActivityComponent;
import gov.lanvotro.nextgen.common.util.wc.ExtendedBenefitActivityComponent;
import gov.lanvotro.nextgen.common.util.wc.FairHearingActivityComponent;
import gov.lanvotro.nextgen.common.util.wc.FillerActivityComponent;
import gov.lanvotro.nextgen.common.util.wc.IncapacityActivityComponent;
import gov.lanvotro.nextgen.common.util.wc.JobSearchActivityComponent;
import gov.lanvotro.nextgen.common.util.wc.JobSkillActivityComponent;
import gov.lanvotro.nextgen.common.util.wc.PrimaryAssessmentActivityComponent;
import gov.lanvotro.nextgen.common.util.wc.ScholarParentActivityComponent;
import gov.lanvotro.nextgen.common.util.wc.VocationalEducationActivityComponent;
import gov.lanvotro.nextgen.common.util.wc.WoRCContext;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * One instance holds a single current ActivityComponent. Calling validateActivity after
 * setActivityType, getActivityType or saveActivity for another code therefore checks against that
 * other code's component, not the one chosen at construction.
 */
public class WcActivityAssignmentBO extends AbstractBO {
    
    /**
     * Strategy for the current activity code. It supplies eligibility and time checks, weekly
     * hours and the activity type code, and setActivityComponent replaces it.
     */
    private ActivityComponent activityComponent;
    /**
     * Upper bound in months, not inclusive, on the youngest child's age for the stricter infant
     * limit on secondary hours in validateCurrentActivities. Seventy-two months is six years.
     */
    private static final int CHILD_THRESHOLD_AGE_MTH = 72;

    /**
     * With no code, the base ActivityComponent is used until a setter or saveActivity picks a
     * specific one.
     */
    public WcActivityAssignmentBO() {
        activityComponent = new ActivityComponent();
    }
    
    /**
     * Picks the component for the code right away, so validateActivity can be called on the new
     * instance without another setup call.
     */
    public WcActivityAssignmentBO(String activityCd) {
        setActivityComponent(activityCd);
    }
    
    /**
     * Set a ActivityComponent that will handle eligibility and time criteria
     * for the given activity code.
     *
     * @param activityCd Activity code for which a type will be retrieved.
     */
    protected void setActivityComponent(String activityCd) {
        // Each test calls equals on the string literal, so a null code matches no branch and falls
        // through to the base component. Codes are compared case-sensitively, and the first
        // matching branch wins.
        if ( "ABA".equals(activityCd) || "HSA".equals(activityCd)) {
            activityComponent = new AssessmentActivityComponent();
        } else if ( "CSA".equals(activityCd) || "WXA".equals(activityCd) ||
                    "CSP".equals(activityCd) || "EMP".equals(activityCd) ||
                    "SEP".equals(activityCd) || "UMJ".equals(activityCd) ||
                    "WEX".equals(activityCd) || "OJT".equals(activityCd) ||
                    "CSC".equals(activityCd) || "OAO".equals(activityCd) || 
                    "DNH".equals(activityCd) || 
                    "ABES".equals(activityCd) || "JC".equals(activityCd) ||
                    "JSL".equals(activityCd) || "JSS".equals(activityCd) ||
                    "JTS".equals(activityCd) || "SAS".equals(activityCd) ||
                    "SEP".equals(activityCd) || "UMP".equals(activityCd) ||
                    "VES".equals(activityCd)) {
            // A long list of codes shares the primary assessment component, so adding a code here
            // changes its eligibility, time and type rules together.
            activityComponent = new PrimaryAssessmentActivityComponent();
        } else if ( "ABE".equals(activityCd) || "HSE".equals(activityCd)) {
            activityComponent = new EducationActivityComponent();
        } else if ( "JST".equals(activityCd)) {
            activityComponent = new JobSkillActivityComponent();
        } else if ( "BOB".equals(activityCd)) {
            activityComponent = new BirthActivityComponent();
        } else if ( "NCC".equals(activityCd)) {
            activityComponent = new ChildCareActivityComponent();
        } else if ( "EBI".equals(activityCd)) {
            activityComponent = new ExtendedBenefitActivityComponent();
        } else if ( "HNC".equals(activityCd)) {
            activityComponent = new FillerActivityComponent();
        } else if ( "JBS".equals(activityCd)) {
            activityComponent = new JobSearchActivityComponent();
        } else if ( "STT".equals(activityCd)) {
            activityComponent = new VocationalEducationActivityComponent();
        } else if ( "PAS".equals(activityCd)) {
            activityComponent = new ScholarParentActivityComponent();
        } else if ( "NPI".equals(activityCd)) {
            activityComponent = new IncapacityActivityComponent();
        } else if ( "FHP".equals(activityCd)) {
            activityComponent = new FairHearingActivityComponent();
        } else {
            // Any code not listed gets the base ActivityComponent rather than an error, so a
            // mistyped code is validated with the generic rules.
            activityComponent = new ActivityComponent();
        }
    }
    
/**
 * Runs findHistNextRecords with the sequence number, individual id and effective begin date in
 * that order, which must match the select's parameters. The array comes back exactly as the select
 * returns it, with no null check.
 */
public WcActivityAssignmentCargo[] getHistoryNextRecord(long seqNum, long indvId, Timestamp effBegDt) throws GenericRunTimeException {
    log("business", 7,"WcActivityAssignmentWrapperBO : getHistoryNextRecord : Start of method");
    WcActivityAssignmentCollection coll = new WcActivityAssignmentCollection();
            try {
                Object[] params = new Object[] {seqNum, indvId, effBegDt};  
                // The cast assumes this select yields a WcActivityAssignmentCargo array. Both
                // framework exceptions below are wrapped, so callers handle only
                // GenericRunTimeException.
                WcActivityAssignmentCargo[] cargoArr = (WcActivityAssignmentCargo[]) coll.select("findHistNextRecords",params);
                log("business", 7,"WcActivityAssignmentWrapperBO : getHistoryNextRecord : End of method");
                return cargoArr;
            } catch (ApplicationException exception) {
                throw new GenericRunTimeException(exception);
            } catch (FrameworkException exception) {
                throw new GenericRunTimeException(exception);
            }
}

/**
 * Mirror of getHistoryNextRecord with the same three parameters in the same order, run against
 * findHistPrevRecords.
 */
public WcActivityAssignmentCargo[] getHistoryPreviousRecord(long seqNum, long indvId, Timestamp effBegDt) throws GenericRunTimeException {
        log("business", 7,"WcActivityAssignmentWrapperBO : getHistoryPreviousRecord : Start of method");
        WcActivityAssignmentCollection coll = new WcActivityAssignmentCollection();
                
        try {
                    Object[] params = new Object[] {seqNum, indvId, effBegDt};
                    WcActivityAssignmentCargo[] activityCargoArr = (WcActivityAssignmentCargo[]) coll.select("findHistPrevRecords",params);
                    log("business", 7,"WcActivityAssignmentWrapperBO : getHistoryPreviousRecord : End of method");
                    return activityCargoArr;
                } catch (ApplicationException exception) {
                    throw new GenericRunTimeException(exception);
                } catch (FrameworkException exception) {
                    throw new GenericRunTimeException(exception);
                }
        
}
    
    /**
     * Retrieve worker activities for the current quarter.
     *
     * @param indvDetailsCargo the worker related information
     * @return the activities for the worker
     */
    public WcActivityAssignmentCargo[] getActivitiesForCurrentQuarter(VWcIndvDetailsCargo indvDetailsCargo) throws GenericRunTimeException {
        
        log("business", 7,"WcActivityAssignmentWrapperBO : getActivitiesForCurrentQuarter : Start of method");
        
                try {
                            WcActivityAssignmentCollection activityColl = new WcActivityAssignmentCollection();
                            // Only the individual id is passed. Any quarter boundary must come
                            // from the findActivitiesForCurrentQuarter select itself, not from a
                            // date computed here.
                            Object[] params = new Object[] {indvDetailsCargo.getIndvId()};
                            WcActivityAssignmentCargo[] activityCargoArr = (WcActivityAssignmentCargo[]) activityColl.select("findActivitiesForCurrentQuarter", params);
                            log("business", 7,"WcActivityAssignmentWrapperBO : getActivitiesForCurrentQuarter : End of method");
                            return activityCargoArr;
                        } catch (ApplicationException exception) {
                            throw new GenericRunTimeException(exception);
                        } catch (FrameworkException exception) {
                            throw new GenericRunTimeException(exception);
                        }
                    
    }
    
    /**
     * Retrieve activity data to show in the summary screen.
     *
     * @param indvDetailsCargo the worker related information
     * @return the activities for the worker
     */    
    public WcActivityAssignmentCargo[] getActivitiesForSummaryScreen(VWcIndvDetailsCargo indvDetailsCargo) throws GenericRunTimeException {
        log("business", 7,"WcActivityAssignmentWrapperBO : getActivitiesForSummaryScreen : Start of method");
        try {
            WcActivityAssignmentCollection activityColl = new WcActivityAssignmentCollection();
            // Individual id first, referral sequence number second, so the summary select is keyed
            // on both the worker and the referral.
            Object[] params = new Object[] {indvDetailsCargo.getIndvId(), indvDetailsCargo.getWorcReferralSeqNum()};
            WcActivityAssignmentCargo[] activityCargoArr = (WcActivityAssignmentCargo[]) activityColl.select("findActivitiesForSummary", params);
            log("business", 7,"WcActivityAssignmentWrapperBO : getActivitiesForSummaryScreen : End of method");
            return activityCargoArr;
        } catch (ApplicationException exception) {
            throw new GenericRunTimeException(exception);
        } catch (FrameworkException exception) {
            throw new GenericRunTimeException(exception);
        }
    }
    
    /**
     * Retrieve the open worker activities for the given worker list.
     *
     * @param indvIdsStr the list of individual ids whose activities are needed
     * @param date the date for which open activities needed
     * @return the activities for the worker
     */
    public WcActivityAssignmentCargo[] getOpenActivitiesForIndvs(String indvIdsStr, Timestamp date) throws GenericRunTimeException {
        
        log("business", 7,"WcActivityAssignmentWrapperBO : getOpenActivitiesForIndvs : Start of method");
        
                try {
                            WcActivityAssignmentCollection activityColl = new WcActivityAssignmentCollection();
                            // The ids travel as one string parameter next to the date, so the
                            // string must already be in the form the findOpenActivities select
                            // expects.
                            Object[] params = new Object[] {indvIdsStr, date};
                            WcActivityAssignmentCargo[] activityCargoArr = (WcActivityAssignmentCargo[]) activityColl.select("findOpenActivities", params);
                            log("business", 7,"WcActivityAssignmentWrapperBO : getOpenActivitiesForIndvs : End of method");
                            return activityCargoArr;
                        } catch (ApplicationException exception) {
                            throw new GenericRunTimeException(exception);
                        } catch (FrameworkException exception) {
                            throw new GenericRunTimeException(exception);
                        }
    }
    
    /**
     * Retrieve the future worker activities for the given worker list.
     *
     * @param indvIdsStr list of individual ids
     * @param date the current date
     * @return All future worker activities
     */
    public WcActivityAssignmentCargo[] getFutureActivitiesForIndvs(String indvIdsStr, Timestamp date) throws GenericRunTimeException {
        
        log("business", 7,"WcActivityAssignmentWrapperBO : getFutureActivitiesForIndvs : Start of method");
        
                try {
                            WcActivityAssignmentCollection activityColl = new WcActivityAssignmentCollection();
                            // Same parameter shape as getOpenActivitiesForIndvs, a single id
                            // string and then the date, run against findFutureActivities.
                            Object[] params = new Object[] {indvIdsStr, date};
                            WcActivityAssignmentCargo[] activityCargoArr = (WcActivityAssignmentCargo[]) activityColl.select("findFutureActivities", params);
                            log("business", 7,"WcActivityAssignmentWrapperBO : getFutureActivitiesForIndvs : End of method");
                            return activityCargoArr;
                        } catch (ApplicationException exception) {
                            throw new GenericRunTimeException(exception);
                        } catch (FrameworkException exception) {
                            throw new GenericRunTimeException(exception);
                        }
    }
    
    /**
     * Retrieve the activities with the given activity sequence number.
     *
     * @param activitySeqNum the activity assignment sequence number
     * @return the matching activities
     */
    public WcActivityAssignmentCargo[] getActivitiesForCurrentQuarter(long activitySeqNum) throws GenericRunTimeException {
        
        log("business", 7,"WcActivityAssignmentWrapperBO : getActivitiesForCurrentQuarter : Start of method");
        WcActivityAssignmentCargo[] tempCargo = null;
        Timestamp currentDt = FwCalendar.getInstance().getDate().getTimestamp();
            
        try {
                    WcActivityAssignmentCollection activityColl = new WcActivityAssignmentCollection();
                    Object[] params = new Object[] {activitySeqNum};
                    // This overload selects by activity sequence number through findBySeqNum
                    // alone. No date window is applied in Java, so it returns what that sequence
                    // number matches.
                    WcActivityAssignmentCargo[] activityCargoArr = (WcActivityAssignmentCargo[]) activityColl.select("findBySeqNum", params);
                    log("business", 7,"WcActivityAssignmentWrapperBO : getActivitiesForCurrentQuarter : End of method");
                    return activityCargoArr;
                } catch (ApplicationException exception) {
                    throw new GenericRunTimeException(exception);
                } catch (FrameworkException exception) {
                    throw new GenericRunTimeException(exception);
                }
    }
    
    /**
     * Retrieve activities for the given individual between the given dates.
     *
     * @param indvId the individual for which activities needed
     * @param startDate start date of the range
     * @param endDate end date of the range
     * @return the activities for the worker between the given dates
     */
    public WcActivityAssignmentCollection getActivityDetails(long indvId ,Timestamp startDate, Timestamp endDate) throws Exception {
        WcActivityAssignmentCollection wcActivityAssignmentCollection=new WcActivityAssignmentCollection();
        WcActivityAssignmentCargo wcActivityAssignmentCargo = new WcActivityAssignmentCargo();
        wcActivityAssignmentCargo.setIndvId(indvId);
        // The order here is start date, end date, individual id, unlike the other lookups that put
        // the id first, and it has to match findByIndvId.
        Object[] params={startDate,endDate,indvId};
        try
        {
       WcActivityAssignmentCargo wcActivityAssignment[] =(WcActivityAssignmentCargo[]) wcActivityAssignmentCollection.select("findByIndvId",params);
            // The collection removes its own contents before the results are set. It is returned
            // holding only this select's array, and it stays empty when the select returns null or
            // no rows.
            wcActivityAssignmentCollection.removeAll(wcActivityAssignmentCollection);
            if(wcActivityAssignment!=null && wcActivityAssignment.length>0){
                wcActivityAssignmentCollection.setResults(wcActivityAssignment);
            }
        
        }
        catch (Exception e)
        {
            // The exception is rethrown unchanged, which is why this method declares the broad
            // Exception instead of wrapping it like the other lookups.
            throw e;
        }
        return wcActivityAssignmentCollection;
    }

    /**
     * Copies the seven worker fields the components read, such as case, birth date, referral and
     * start date, into a fresh WoRCContext. Only indvDetailsCargo is read to build it.
     */
    private WoRCContext getContext(VWcIndvDetailsCargo indvDetailsCargo, WcActivityAssignmentCargo activityCargo) {
        WoRCContext context = new WoRCContext();
        context.setCaseNum(indvDetailsCargo.getCaseNum());
        context.setDobDt(indvDetailsCargo.getDobDt());
        context.setIndvId(indvDetailsCargo.getIndvId());
        context.setReferredDt(indvDetailsCargo.getReferredDt());
        context.setReferredToCd(indvDetailsCargo.getReferredToCd());
        context.setWorcReferralSeqNum(indvDetailsCargo.getWorcReferralSeqNum());
        context.setWorcStartDt(indvDetailsCargo.getWorcStartDt());
        return context;
    }
    
    /**
     * Validate the given activity.
     *
     * @param context the worker related information
     * @param activityCargo the activity to be validated
     */
    public void validateActivity(WoRCContext context, WcActivityAssignmentCargo activityCargo) throws GenericRunTimeException, GenericValidationException {
        // Errors are collected into lists and thrown once at the end, so one call reports
        // eligibility, time and maximum-hours failures together. The components may add codes and
        // place values to the same lists.
        ArrayList errorCodes = new ArrayList();
        ArrayList placeValues = new ArrayList();
        
//confirmsToEligibilityCriteria        
        activityComponent.confirmsToEligibilityCriteria(context, activityCargo,errorCodes, placeValues );
        
//confirmsToTimeCriteria        
        activityComponent.confirmsToTimeCriteria(context, activityCargo, errorCodes, placeValues);
        
//maxHours validation        
        if (!"EMP".equals(activityCargo.getActivityCd()) &&
            !"EMU".equals(activityCargo.getActivityCd()) &&
            activityComponent.getHrsPerWeek(activityCargo) > 40.0) {
            errorCodes.add("21915");
        }
        
        // Throws only if some check added a code. A clean activity returns normally with no
        // result.
        if (errorCodes.size() > 0) {
            throw new GenericValidationException(errorCodes, placeValues);
        }
    }
    
    /**
     * Validates all the current activities in the collection. The activities are
     * validated for monthly hours and the secondary activity hours limits.
     *
     * @param indvDetailsCargo the worker related information
     * @param activityColl the current activities for the worker
     * @param paymentMonth the payment month used to look up eligibility
     */
    public void validateCurrentActivities(VWcIndvDetailsCargo indvDetailsCargo, WcActivityAssignmentCollection activityColl, Timestamp paymentMonth)
        throws GenericValidationException, GenericRunTimeException {
        
        // Secondary-hour limits applied after the monthly check: 10 in general, 2 when the
        // youngest child is under the age threshold, 5 for the TPRT household type. The 7 scales
        // each secondary activity's daily rate.
        final int maxSecondaryActivityHrs = 10;
        final int maxSecondaryActivityHrsForInfant = 2;
        final int maxSecondaryActivityHrsForPregnancy = 5;
        final int secondaryActivityHrsPerDay = 7;
        
        ArrayList errorCodes = new ArrayList();
        ArrayList placeValues = new ArrayList();
        
        double totalSecondaryHrs = 0.0;
        long numberOfDays;
        // Keyed by the first day of each month with the time removed, so every activity touching
        // the same month adds to the same entry.
        Map<Timestamp, Double> totalHrsMap = new HashMap<Timestamp, Double>();
        Timestamp startDt = null;
        Timestamp endDt = null;
        double negotiatedHrs = 0.0;
        
        WcActivityAssignmentCargo activityCargo;
        Iterator iter = activityColl.iterator();
        WoRCBO worcBo;
        EdEligibilityCargo eligibilityCargo;
        long ageInMonths;
        
//Lifetime hours        
        while (iter.hasNext()) {
            activityCargo = (WcActivityAssignmentCargo)iter.next();
            // A missing type is filled in by setActivityType, which also replaces this instance's
            // activityComponent with the one for that activity's code.
            if (activityCargo.getActivityType() == null) {
                setActivityType(indvDetailsCargo, activityCargo);
            }
            // Every activity adds to the monthly totals, whatever its type. Only the secondary sum
            // below is limited to type S.
            calculateMonthlyHours(activityCargo, totalHrsMap);

            if ("S".equals(activityCargo.getActivityType())) {
                startDt = activityCargo.getActivityBeginDt();
                endDt = activityCargo.getActivityEndDt();
                // An open-ended secondary activity is treated as ending on the last day of its
                // start month for the daily rate.
                if (endDt == null) {
                    endDt = WcUtil.getLastDayOfMonth(startDt);
                }
                numberOfDays = WcUtil.getNumberOfDays(startDt, endDt);
                // Skips activities whose day count is zero or less, so the division below never
                // divides by zero. Example: 30 negotiated hours over 30 days gives 1 hour a day,
                // times 7, adding 7 to totalSecondaryHrs.
                if (numberOfDays > 0) {
                    negotiatedHrs = activityCargo.getMonthlyNegotiatedHrs();
                    totalSecondaryHrs = totalSecondaryHrs + 
                        ((negotiatedHrs / numberOfDays) * secondaryActivityHrsPerDay);
                }
            }
        }
        
        // Pattern MMMM gives only the full month name in the default locale, with no year. Entries
        // come from a HashMap, so the listed months are in no set order.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM");
        StringBuilder monthsPlaceVals = new StringBuilder();
        for (Map.Entry<Timestamp, Double> entry : totalHrsMap.entrySet()) {
            // A month fails only when its total is strictly above 160. Two activities of 90 hours
            // each in March give 180, so March is listed; exactly 160 passes.
            if (entry.getValue() > 160.0) {
                if (monthsPlaceVals.length() > 0) {
                    monthsPlaceVals.append(" , ");
                }
                monthsPlaceVals.append(dateFormat.format(entry.getKey()));
            }
        }
        if (monthsPlaceVals.length() > 0) {
            // One 21880 error carries every failing month name joined with " , " as a single place
            // value. It is thrown at once, so the secondary-hours rule is not checked while any
            // month is over the limit.
            errorCodes.add("21880");
            placeValues.add(monthsPlaceVals.toString());
            throw new GenericValidationException(errorCodes, placeValues);
        }
        
//Secondary hours rule     //Get Assistance Detail
        if (totalSecondaryHrs > 0.0 ) {
            worcBo = new WoRCBO();
            eligibilityCargo = worcBo.getEligibility(indvDetailsCargo, paymentMonth);
            if (eligibilityCargo != null && eligibilityCargo.getHouseholdTypeCd() != null) {
                if ("OPRT".equals(eligibilityCargo.getHouseholdTypeCd()) ) {
                    ageInMonths = worcBo.getYoungChildAgeInMonths(eligibilityCargo.getEdgTraceId(), eligibilityCargo.getCaseNum());
                    // Ages from 0 to 71 months get the 2-hour limit. An age of 72 or more, or a
                    // negative age such as -1, falls to the 10-hour limit. Example: age 30 with 3
                    // secondary hours throws 21912; age 80 with 3 hours passes, but 11 hours
                    // throws 21911.
                    if (CHILD_THRESHOLD_AGE_MTH > ageInMonths && ageInMonths > -1 ) {
                        if (totalSecondaryHrs > maxSecondaryActivityHrsForInfant) {
                            errorCodes.add("21912");
                            throw new GenericValidationException(errorCodes, placeValues);
                        }
                    } else {
                        if (totalSecondaryHrs > maxSecondaryActivityHrs) {
                            errorCodes.add("21911");
                            throw new GenericValidationException(errorCodes, placeValues);
                        }
                    }
                } else if ("TPRT".equals(eligibilityCargo.getHouseholdTypeCd()) ) {
                    // The TPRT household type uses the 5-hour limit. Household types other than
                    // OPRT and TPRT have no secondary-hours limit in this method.
                    if (totalSecondaryHrs > maxSecondaryActivityHrsForPregnancy) {
                        errorCodes.add("21913");
                        throw new GenericValidationException(errorCodes, placeValues);
                    }
                }
            } else {
                // Reached when there is no eligibility record or it has no household type. The or
                // short-circuits, so the type of assistance is read only on a non-null cargo. A
                // missing record or TP01 throws 21914, and any other assistance type passes.
                if (eligibilityCargo == null || "TP01".equals(eligibilityCargo.getTypeOfAssistanceCd())) {
                    errorCodes.add("21914");
                    throw new GenericValidationException(errorCodes, placeValues);
                }
            }
        }
    }
    
    /**
     * Calculates scheduled hours for the given activity and stores in the given map.
     *
     * @param activityCargo the activity for which the monthly hours needs to be stored
     * @param totalHrsMap the hours details map where the scheduled hours will be added
     */
    private void calculateMonthlyHours(WcActivityAssignmentCargo activityCargo, Map<Timestamp, Double> totalHrsMap) {
        Double monthlyHrs;
        // Both ends are normalised to the first day of their month with the time removed, matching
        // the key form used in totalHrsMap.
        Timestamp firstEnrollmentMonth = WcUtil.stripTimePortion(WcUtil.getFirstDayOfMonth(activityCargo.getActivityBeginDt()));
        Timestamp lastEnrollmentMonth = WcUtil.stripTimePortion(WcUtil.getFirstDayOfMonth(activityCargo.getActivityEndDt()));
        
        // If the end month comes before the begin month, the range shrinks to the begin month
        // alone, so such an activity still adds its hours once.
        if (WcUtil.compareDate(firstEnrollmentMonth, lastEnrollmentMonth) > 0) {
            lastEnrollmentMonth = firstEnrollmentMonth;
        }
        
        Timestamp enrollmentMonth = null;
        monthlyHrs = 0.0;
        enrollmentMonth = firstEnrollmentMonth;
        // Walks month by month, including both ends. An activity from January 15 to March 10 adds
        // one entry each for January, February and March.
        while (WcUtil.compareDate(enrollmentMonth, lastEnrollmentMonth) <= 0) {
            monthlyHrs = calculateScheduledHrs(activityCargo, enrollmentMonth);
            if (totalHrsMap.containsKey(enrollmentMonth)) {
                // Adds to hours already stored for that month by earlier activities, so the map
                // ends up holding the sum across all activities in the collection.
                monthlyHrs = monthlyHrs + totalHrsMap.get(enrollmentMonth);
            }
            totalHrsMap.put(enrollmentMonth, monthlyHrs);
            enrollmentMonth = WcUtil.addMonths(enrollmentMonth, 1);
        }
    }
    
    /**
     * Returns the scheduled hours for the given month and the given activity.
     *
     * @param activityCargo the activity for which the scheduled hours needs to be calculated
     * @param month the month for which the hours are calculated
     * @return scheduled hours
     */
    private double calculateScheduledHrs(WcActivityAssignmentCargo activityCargo, Timestamp month) {
        double scheduledHrs = 0.0;
        // Prorates only when there is an end date in a different month from the begin date. A
        // same-month or open-ended activity counts its full monthly negotiated hours in each month
        // the loop visits.
        if ((activityCargo.getActivityEndDt() != null) && 
             !WcUtil.inSameMonths(activityCargo.getActivityBeginDt(), activityCargo.getActivityEndDt())) {
            double days = WcUtil.getNumberOfDays(activityCargo.getActivityBeginDt(), activityCargo.getActivityEndDt());
                if (days > 0) {
                    // The negotiated hours are spread evenly over the days of the whole span, then
                    // multiplied by the span's days inside the given month. Example: 120 hours
                    // over 60 days is 2 a day, and 20 of those days in the month give 40.
                    double hrsPerDay = activityCargo.getMonthlyNegotiatedHrs() / days;
                    scheduledHrs = hrsPerDay * WcUtil.getDaysInMonth(activityCargo.getActivityBeginDt(), 
                                                                     activityCargo.getActivityEndDt(), month);
                }
        } else {
            scheduledHrs = activityCargo.getMonthlyNegotiatedHrs();
        }
        return scheduledHrs;
    }
    
    public WcActivityAssignmentCollection getEmpActivityDetails(long indvId ,Timestamp startDate, Timestamp endDate) throws GenericRunTimeException {
        WcActivityAssignmentCollection wcActivityAssignmentCollection =new  WcActivityAssignmentCollection();
        WcActivityAssignmentCargo wcActivityAssignmentCargo = new WcActivityAssignmentCargo();
        wcActivityAssignmentCargo.setIndvId(indvId);
        // Individual id and then the two dates feed findActivitiesForEffectiveDates. The
        // collection is cleared and refilled the same way as in getActivityDetails, but framework
        // exceptions are wrapped rather than rethrown.
        Object[] params={indvId,startDate,endDate};
        try {
            WcActivityAssignmentCargo wcActivityAssignment[] =(WcActivityAssignmentCargo[]) 
                    wcActivityAssignmentCollection.select("findActivitiesForEffectiveDates",params);
            wcActivityAssignmentCollection.removeAll(wcActivityAssignmentCollection);
            if(wcActivityAssignment!=null && wcActivityAssignment.length>0){
                wcActivityAssignmentCollection.setResults(wcActivityAssignment);
            }        
        }catch (FrameworkException e) {
            throw new GenericRunTimeException(e);
        } catch (ApplicationException exception) {
                    throw new GenericRunTimeException(exception);
                }
        return wcActivityAssignmentCollection;
    }
    
    public WcActivityAssignmentCollection getEmpActivityDetails(VWcIndvDetailsCargo vWcIndvDetailsCargo , Timestamp startDate , 
                                                                Timestamp endDate) throws GenericRunTimeException {
        WcActivityAssignmentCollection wcActivityAssignmentCollection =new  WcActivityAssignmentCollection();
        WcActivityAssignmentCargo wcActivityAssignmentCargo = new WcActivityAssignmentCargo();
        wcActivityAssignmentCargo.setIndvId(vWcIndvDetailsCargo.getIndvId());
        // Sends the referral sequence number as a fourth parameter after the dates to the same
        // named select as the three-parameter overload. The result handling is otherwise
        // identical.
        Object[] params={vWcIndvDetailsCargo.getIndvId(), startDate, endDate, vWcIndvDetailsCargo.getWorcReferralSeqNum()};
        try {
            WcActivityAssignmentCargo wcActivityAssignment[] =(WcActivityAssignmentCargo[]) 
                    wcActivityAssignmentCollection.select("findActivitiesForEffectiveDates",params);
            wcActivityAssignmentCollection.removeAll(wcActivityAssignmentCollection);
            if(wcActivityAssignment!=null && wcActivityAssignment.length>0){
                wcActivityAssignmentCollection.setResults(wcActivityAssignment);
            }        
        }catch (FrameworkException e) {
            throw new GenericRunTimeException(e);
        } catch (ApplicationException exception) {
                    throw new GenericRunTimeException(exception);
                }
        return wcActivityAssignmentCollection;
    }
    
    /**
     * Gets the activity type.
     * 
     * @param indvDetailsCargo the worker details.
     * @param reconCargo the reconciliation participation hours record.
     * @return the activity type.
     * @throws GenericRunTimeException .
     */
    public String getActivityType(VWcIndvDetailsCargo indvDetailsCargo, WcReconPartHrsCargo reconCargo)
            throws GenericRunTimeException {
        String activityType;
        // Replaces this instance's component with the one for the reconciliation record's code
        // before asking it for the type. Later validateActivity calls use that component.
        setActivityComponent(reconCargo.getActivityCd());
        WcActivityAssignmentCargo activityCargo = getActivityFromReconPartHrs(reconCargo);
        WoRCContext context = getContext(indvDetailsCargo, activityCargo);
        activityType = activityComponent.getActivityTypeCd(context, activityCargo);
        return activityType;
    }
    
    /**
     * Frames the activity for the passed in reconciliation participation hours cargo.
     *
     * @param reconCargo the reconciliation participation hours record.
     * @return the framed activity.
     */
    private WcActivityAssignmentCargo getActivityFromReconPartHrs(WcReconPartHrsCargo reconCargo) {
        WcActivityAssignmentCargo activityCargo = new WcActivityAssignmentCargo();
        activityCargo.setActivityAssignmentSeqNum(reconCargo.getActivityAssignmentSeqNum());
        activityCargo.setActivityCd(reconCargo.getActivityCd());
        activityCargo.setActivityBeginDt(reconCargo.getEnrollmentMonth());
        // The built activity runs from the enrollment month value to the last day of that month,
        // so the component sees a one-month activity with the assignment sequence number and code
        // copied over.
        activityCargo.setActivityEndDt(WcUtil.getLastDayOfMonth(reconCargo.getEnrollmentMonth()));
        return activityCargo;
    }
    
    /**
     * Returns the last day of the month of the given date.
     *
     * @param beginDate the date whose month is used.
     * @return the String endDate in MM/dd/yyyy format
     */
    public String getEndDtStr(Timestamp beginDate){
        String endDtStr ="";
        // Formats in month/day/year form. For a begin date in February of a leap year the result
        // ends on the 29th, as computed by WcUtil.getLastDayOfMonth.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        Timestamp lastDayMonth = WcUtil.getLastDayOfMonth(beginDate);
        endDtStr = dateFormat.format(lastDayMonth);
        return endDtStr;
    }
    
    /**
     * Sets the type of the passed in activity.
     *
     * @param indvDetailsCargo the worker details.
     * @param activityCargo the activity whose type is set.
     * @throws GenericRunTimeException .
     */
    public void setActivityType(VWcIndvDetailsCargo indvDetailsCargo, WcActivityAssignmentCargo activityCargo)
        throws GenericRunTimeException {
        // The type is stored on the passed cargo, and this instance keeps the component for that
        // code afterwards.
        setActivityComponent(activityCargo.getActivityCd());
        WoRCContext context = getContext(indvDetailsCargo, activityCargo);
        activityCargo.setActivityType(activityComponent.getActivityTypeCd(context, activityCargo));
    }
    
    /**
     * Saves the given activity for the worker details passed in.
     *
     * @param indvDetailsCargo the worker details.
     * @param activityCargo the activity to save.
     * @param activityColl the worker's activities.
     * @param userId the user saving the activity.
     * @throws ApplicationException .
     * @throws FrameworkException .
     */
    public void saveActivity(VWcIndvDetailsCargo indvDetailsCargo, WcActivityAssignmentCargo activityCargo,
        WcActivityAssignmentCollection activityColl, String userId) throws ApplicationException, FrameworkException {
        log("business", 7,"WcActivityAssignmentWrapperBO : saveActivity : Start of method");
        
        WcActivityAssignmentCollection coll = new WcActivityAssignmentCollection();
        WcReconPartHrsBO reconBO = new WcReconPartHrsBO();
        // The type is recomputed on every save, new or existing, so a changed code or dates get a
        // fresh type before writing. The component field is left set to this code.
        setActivityComponent(activityCargo.getActivityCd());
        WoRCContext context = getContext(indvDetailsCargo, activityCargo);
        activityCargo.setActivityType(activityComponent.getActivityTypeCd(context, activityCargo));
        // The individual id is forced from the worker details, so an id already on the cargo is
        // overwritten.
        activityCargo.setIndvId(indvDetailsCargo.getIndvId());
        Timestamp lastEmpPlanMonth = new WcEmpPlanBO().getLastEmpPlanMonth(indvDetailsCargo.getIndvId());
        // A sequence number below 1 marks a new activity and sets the create audit fields.
        // Otherwise the update audit fields are set. Both branches pass the same single-item
        // collection to update.
        if (activityCargo.getActivityAssignmentSeqNum() < 1) {
            activityCargo.setCreateUserId(userId);
            activityCargo.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
            coll.add(activityCargo);
            coll.update(coll);
            if (lastEmpPlanMonth != null) {
                // Reconciliation hours are touched only when the worker has a last employment plan
                // month. New activities pass the worker's activity collection when creating them,
                // and existing ones call updateReconPartHrs without it.
                reconBO.createReconPartHrs(activityCargo, lastEmpPlanMonth, userId, activityColl);
            }
        } else {
            activityCargo.setUpdateUserId(userId);
            activityCargo.setUpdateDt(FwCalendar.getInstance().getDate().getTimestamp());
            coll.add(activityCargo);
            coll.update(coll);
            if (lastEmpPlanMonth != null) {
                reconBO.updateReconPartHrs(activityCargo, lastEmpPlanMonth, userId);
            }
        }
        log("business", 7,"WcActivityAssignmentWrapperBO : saveActivity : End of method");
    }
    
    /**
     * Returns only the first row of findOldActivities, selected by individual id, activity
     * sequence number and referral sequence number. With no rows the caller gets a new empty cargo
     * rather than null.
     */
    public WcActivityAssignmentCargo getOldActivities(long indvId, long activitySeqNo, long worcRefSeqNo, Timestamp enrollmentMonth) throws GenericRunTimeException {
        WcActivityAssignmentCollection wcActivityAssignmentCollection =new  WcActivityAssignmentCollection();
        WcActivityAssignmentCargo tempCargo = new WcActivityAssignmentCargo();
        Object[] params={indvId,activitySeqNo, worcRefSeqNo};
        
        try {
            WcActivityAssignmentCargo activityCargo[] = (WcActivityAssignmentCargo[]) 
                    wcActivityAssignmentCollection.select("findOldActivities",params);
            wcActivityAssignmentCollection.removeAll(wcActivityAssignmentCollection);
            if (activityCargo != null && activityCargo.length > 0) {
                tempCargo = activityCargo[0];
            }        
        }catch (FrameworkException e) {
            throw new GenericRunTimeException(e);
        } catch (ApplicationException exception) {
                    throw new GenericRunTimeException(exception);
                }
        return tempCargo;
    }
}
