/*
 * Base class for work-activity rules. Subclasses override confirmsToTimeCriteria,
 * confirmsToEligibilityCriteria and isPrimary, while the defaults here accept every assignment. A
 * failed check reports itself by adding a code string to the caller's errorCodes list. The
 * protected helpers work out ages, day totals and weekly hours. Stored assignment and eligibility
 * rows are loaded through a collection's select with a named query, and any failure there is
 * wrapped in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.util.wc;

import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcActivityAssignmentCollection;
import gov.lanvotro.nextgen.common.util.WcUtil;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@SuppressWarnings("unchecked")
public class ActivityComponent {

    @Deprecated
    protected boolean isPrimary(WoRCContext context, WcActivityAssignmentCargo activityCargo) throws GenericRunTimeException{
	return true;
    }	

    /**
     * Gives "P" unless isPrimary returns false, then "S". The base isPrimary always returns true,
     * so only a subclass override (assessment, education) can yield "S".
     */
    public String getActivityTypeCd(WoRCContext context, WcActivityAssignmentCargo activityCargo) throws GenericRunTimeException{
	String activityType = "P";
	if(!isPrimary(context, activityCargo)){
	    activityType = "S";
	}
	return activityType;
    }

    public boolean confirmsToTimeCriteria(WoRCContext context, WcActivityAssignmentCargo activityCargo, List errorCodes, List placeValues) throws GenericRunTimeException{
	return true;
    }

    public boolean confirmsToEligibilityCriteria(WoRCContext context, WcActivityAssignmentCargo activityCargo, List errorCodes, List placeValues) throws GenericRunTimeException{
	return true;
    }

    /**
     * A null or future birth date gives false. Age must be at least 21, because the test is
     * strictly greater than 20.
     */
    protected boolean isIndvAboveTwenty(Timestamp dob){
	boolean aboveTwenty = false;
	if(null!=dob && !dob.after(Calendar.getInstance().getTime())){
	    if(20 < getAge(dob)){
		aboveTwenty = true;
	    }
	}
	return aboveTwenty;
    }

    /**
     * Counts whole years up to now from the year difference, taking one off when this year's
     * birthday has not come yet. Example: a year difference of 30 with today's month before the
     * birth month gives 29. A null date gives -1.
     */
    protected int getAge(Timestamp dobDt){
        int age = -1;
        if(dobDt != null) {
            Calendar dob = Calendar.getInstance();
            dob.setTimeInMillis(dobDt.getTime());
            Calendar today = Calendar.getInstance();
            age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
            // birthday not yet reached this year
            if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH)) {
                age--;
            } else if (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH)) {
                if (today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH)) {
                    age--;
                }
            }
        }
        return age;
    }

   /**
    * Same whole-year rule as getAge, measured at refDt instead of now. Only a null dobDt gives -1,
    * so refDt must not be null.
    */
   protected int getAgeOnDate(Timestamp dobDt, Timestamp refDt){
	int age = -1;
        if(dobDt != null) {
            Calendar dob = Calendar.getInstance();
            dob.setTimeInMillis(dobDt.getTime());
            Calendar refDate = Calendar.getInstance();
            refDate.setTimeInMillis(refDt.getTime());
            age = refDate.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
            // birthday not yet reached in the reference year
            if (refDate.get(Calendar.MONTH) < dob.get(Calendar.MONTH)) {
                age--;
            } else if (refDate.get(Calendar.MONTH) == dob.get(Calendar.MONTH)) {
                if (refDate.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH)) {
                    age--;
                }
            }
        }
        return age;
    }

    /**
     * Counts calendar months between the two dates and ignores the day of month. Example: birth in
     * month index 5 of year Y and reference month index 2 of year Y+1 give (Y+1)*12+2 - (Y*12+5) =
     * 9. A null dobDt gives -1.
     */
    protected int getAgeOnDateInMonths(Timestamp dobDt, Timestamp refDt){
	int ageInMonths = -1;
        if (dobDt != null) {
            Calendar dob = Calendar.getInstance();
            dob.setTimeInMillis(dobDt.getTime());
            Calendar refDate = Calendar.getInstance();
            refDate.setTimeInMillis(refDt.getTime());
            
            int dobMonths = ((dob.get(Calendar.YEAR) * 12) + dob.get(Calendar.MONTH));
            int refMonths = ((refDate.get(Calendar.YEAR) * 12) + refDate.get(Calendar.MONTH));
            
            ageInMonths = refMonths - dobMonths;
        }
        return ageInMonths;
    }

    protected int getAgeInMonths(Timestamp dobDt){
	return getAgeOnDateInMonths(dobDt, FwCalendar.getInstance().getDate().getTimestamp());
    }

    /**
     * Reads the first row of findYoungChildAge for the case, the assistance type derived from the
     * referral code, and today. The result is -1 when no row comes back, which eligibility checks
     * treat as failing.
     */
    protected long getYoungChildAgeInMonths(WoRCContext context, WcActivityAssignmentCargo activityCargo) throws GenericRunTimeException{
	long age = -1;
	try {
		VEdEligibilityIndvCollection eligibilityColl = new VEdEligibilityIndvCollection();
                Object[] params = {context.getCaseNum(), WcUtil.getTypeOfAssistance(context.getReferredToCd()), 
		    FwCalendar.getInstance().getDate().getTimestamp()};
		VEdEligibilityIndvCargo[] eligibilityCargoArr = (VEdEligibilityIndvCargo[])eligibilityColl.select("findYoungChildAge", params);
                if (eligibilityCargoArr != null && eligibilityCargoArr.length > 0) {
			VEdEligibilityIndvCargo eligibilityCargo = eligibilityCargoArr[0];
			return eligibilityCargo.getAgeInMonths();
		}
         }
          catch (Exception exception) {
		throw new GenericRunTimeException(exception);
         }
         return age;
    }

    /**
     * Adds up monthly negotiated hours across all assignments and divides by 4.33 weeks per month.
     * Example: 40 + 46.6 = 86.6 hours gives 20 hours a week.
     */
    @Deprecated
    protected double getHrsPerWeek(WcActivityAssignmentCollection assignmentColl) {
        double hrsPerWeek = 0;
        double negotiatedHrs = 0;
        for (Object cargo : assignmentColl) {
            WcActivityAssignmentCargo activityCargo = (WcActivityAssignmentCargo) cargo;
	    negotiatedHrs = negotiatedHrs + activityCargo.getMonthlyNegotiatedHrs();
        }
        hrsPerWeek = negotiatedHrs / 4.33;
        return hrsPerWeek;
    }

    /**
     * Adds WcUtil.getNumberOfDays for each assignment's begin and end dates. An empty collection
     * gives 0.
     */
    protected double getDaysInActivity(WcActivityAssignmentCollection assignmentColl) {
	long numberOfDays = 0;
	for (Object cargo : assignmentColl) {
		WcActivityAssignmentCargo activityCargo = (WcActivityAssignmentCargo) cargo;
		numberOfDays = numberOfDays + WcUtil.getNumberOfDays(activityCargo.getActivityBeginDt(), activityCargo.getActivityEndDt());
	}
	return numberOfDays;
    }

    /**
     * Check whether current activity record is not in database
     */ 
    protected WcActivityAssignmentCollection getCollectionToSave(WcActivityAssignmentCargo activityCargo, WcActivityAssignmentCargo[] activityCargoArr) {
	// A sequence number of 0 marks a record not yet stored, so it is counted along with every
	// stored record.
	WcActivityAssignmentCollection activityColl = new WcActivityAssignmentCollection();
	if(activityCargo.getActivityAssignmentSeqNum() == 0){
		activityColl.add(activityCargo);
		activityColl.addAll(Arrays.asList(activityCargoArr));
        }
	else {
		// checking whether date of the processing record is changed or not
		boolean addedFlag = true;
		// A stored record with the same sequence number is swapped for the current cargo only when
		// its begin date is unchanged. Records with other sequence numbers are kept as stored.
		for(Object cargoObj : activityCargoArr){
			WcActivityAssignmentCargo oldCargo = (WcActivityAssignmentCargo)cargoObj;
			if(activityCargo.getActivityAssignmentSeqNum() == oldCargo.getActivityAssignmentSeqNum()) {
				if(activityCargo.getActivityBeginDt().equals(oldCargo.getActivityBeginDt())){
					addedFlag = false;
					activityColl.add(activityCargo);
				}
			}
			else {
				addedFlag = false;
				activityColl.add(oldCargo);
			}
		}
		// The flag stays true only when the loop added nothing, that is, the array was empty or
		// held just the matching record with a changed begin date.
		if(addedFlag) {
			activityColl.add(activityCargo);
		}
	}
        return activityColl;
    }

    /**
     * Get all activity records for passed effective date ranges
     */
    protected WcActivityAssignmentCollection getActivitiesForEffectiveDates(WoRCContext context, WcActivityAssignmentCargo activityCargo) throws GenericRunTimeException {
        WcActivityAssignmentCollection activityColl = new WcActivityAssignmentCollection();
        try {
            // An open-ended assignment is searched up to today.
            Object[] params = {context.getIndvId(), activityCargo.getActivityBeginDt(), activityCargo.getActivityEndDt() != null ? activityCargo.getActivityEndDt() : FwCalendar.getInstance().getDate().getTimestamp()};
            WcActivityAssignmentCargo[] activityCargoArr = (WcActivityAssignmentCargo[]) activityColl.select("findActivitiesForEffectiveDates", params);
            // Clearing makes the returned collection hold only what is added below, whatever
            // select may have left in it.
            activityColl.clear();
            if (activityCargoArr != null && activityCargoArr.length > 0) {
                activityColl.addAll(Arrays.asList(activityCargoArr));
            } else {
                // When nothing is stored for the range, the current cargo stands alone. Callers
                // that loop over the result must skip it by its sequence number.
                activityColl.add(activityCargo);
            }
            return activityColl;
        } catch (Exception exception) {
            throw new GenericRunTimeException(exception);
        }
    }

    /**
     *  Get previous lifetime activity records plus the current activity and total their days in activity
     */
    protected double getLifetimeDays(WoRCContext context, WcActivityAssignmentCargo activityCargo) throws GenericRunTimeException{
	double days = 0;
	WcActivityAssignmentCollection activityColl = new WcActivityAssignmentCollection();
	    Object[] params = {context.getIndvId(), activityCargo.getActivityCd()};
	    WcActivityAssignmentCargo[] activityCargoArr = null;
            try {
                activityCargoArr = (WcActivityAssignmentCargo[]) activityColl.select("findLifeTimeActivities", params);
            } catch (Exception exception) {
           	 throw new GenericRunTimeException(exception);
            }
        activityColl.clear();
	if (activityCargoArr != null && activityCargoArr.length > 0) {
	    // Merging through getCollectionToSave keeps an edited record from being counted both as
	    // stored and as current.
	    activityColl = getCollectionToSave(activityCargo, activityCargoArr);
        }
	else {
		activityColl.add(activityCargo);
	}
	days = getDaysInActivity(activityColl);
	return days;
    }

    /**
     * Counts only stored lifetime records for the activity code. It gives 0 when there are none,
     * unlike the overload above, which always counts the current cargo.
     */
    protected double getLifetimeDays(WoRCContext context, String activityCd) throws GenericRunTimeException{
	double days = 0;
	WcActivityAssignmentCollection activityColl = new WcActivityAssignmentCollection();
	    Object[] params = {context.getIndvId(), activityCd};
	    WcActivityAssignmentCargo[] activityCargoArr = null;
            try {
                activityCargoArr = (WcActivityAssignmentCargo[]) activityColl.select("findLifeTimeActivities", params);
            } catch (Exception exception) {
           	 throw new GenericRunTimeException(exception);
            }
	if (activityCargoArr != null && activityCargoArr.length > 0) {
                activityColl.clear();
                activityColl.addAll(Arrays.asList(activityCargoArr));
		days = getDaysInActivity(activityColl);
        }
	return days;
    }

    /**
     * Gives the zero-based Calendar month, so January is 0. A null timestamp gives -1.
     */
    protected int getMonth(Timestamp timestamp) {
        int month = -1;
        if (timestamp != null) {
            FwDate fwDate = FwCalendar.getInstance().getDate();
            fwDate.setTime(timestamp);
            month = fwDate.get(Calendar.MONTH);
        }
        return month;
    }
    public double getHrsPerWeek(WcActivityAssignmentCargo activityCargo ) {
	double hrsPerWeek = 0;
	// An assignment covering exactly one calendar month uses the monthly hours over 4.33 weeks.
	// Example: 86.6 hours gives 20.
	if(0 == WcUtil.compareDate(activityCargo.getActivityBeginDt(), WcUtil.getFirstDayOfMonth(activityCargo.getActivityBeginDt())) 
	  && 0 == WcUtil.compareDate(activityCargo.getActivityEndDt(), WcUtil.getLastDayOfMonth(activityCargo.getActivityBeginDt()))){
	    hrsPerWeek = activityCargo.getMonthlyNegotiatedHrs() / 4.33;
	}
	else {
		Timestamp startDt = activityCargo.getActivityBeginDt();
		Timestamp endDt = activityCargo.getActivityEndDt();
		// A missing end date is treated as the end of the begin month.
		if(endDt == null){
			endDt = WcUtil.getLastDayOfMonth(startDt);
		}
		double days = WcUtil.getNumberOfDays(startDt, endDt);
		// Spreads monthly hours evenly over the day count and scales to a week. Example: 60 hours
		// over 15 days gives 4 a day and 28 a week. A day count of zero or less leaves 0.
		if(days > 0){
			double hrsPerDay = activityCargo.getMonthlyNegotiatedHrs() / days;
			hrsPerWeek = hrsPerDay * 7;	
		}
	}
	return hrsPerWeek;
    }
}
