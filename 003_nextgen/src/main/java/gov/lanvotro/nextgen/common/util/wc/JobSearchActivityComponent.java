package gov.lanvotro.nextgen.common.util.wc;

import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcActivityAssignmentCollection;
import gov.lanvotro.nextgen.common.util.WcUtil;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * This class implements the activity specific logic on job search
 */
public class JobSearchActivityComponent extends ActivityComponent{

	/**
	 * Filled on the first single-parent check and reused by later calls on this instance; it is
	 * queried again only while still null.
	 */
	private VEdEligibilityIndvCargo vEligibilityIndvCargo = null;
	private static final int SINGLE_PARENT_MAX_HRS =  240;
	private static final int TWO_PARENT_MAX_HRS =  360;
	private static final int MAX_WEEKS_PER_ASSIGNMENT =  4;

	/**
	* This method contains logic pertaining to WorC Time criteria for Job Search
	* JBS activity during the year before the begin dt must not exceed the
	* single parent or two parent household limit
	* @param context woRCContext
	* @param activityCargo activityCargo
	* @param errorCodes List
	* @param placeValues List
	* @return boolean
	* @throws GenericRunTimeException
	*/
	public boolean confirmsToTimeCriteria(WoRCContext context,WcActivityAssignmentCargo activityCargo, List errorCodes,List placeValues) throws GenericRunTimeException{
		boolean meetsCriteria  = true;
		double daysInActivity = 0;
		WcActivityAssignmentCollection activityColl = new WcActivityAssignmentCollection();

		// The window runs from one year before the begin date up to the begin date itself.
		FwDate date = FwCalendar.getInstance().getDate();
		Timestamp endDt = activityCargo.getActivityBeginDt();
		date.setTimeInMillis(endDt.getTime());
		// Rolling YEAR back by one changes only the year field.
		date.roll(Calendar.YEAR,false);
		Timestamp startDt = date.getTimestamp();

		try{
			Object params[]= {context.getIndvId(),startDt,endDt,"JBS"}; // findActivities
			WcActivityAssignmentCargo[] activityCargoArr = (WcActivityAssignmentCargo[])activityColl.select("findActivities",params);
			// Cleared so the day count covers only the JBS rows just returned.
			activityColl.clear();
			if(activityCargoArr != null && activityCargoArr.length > 0){
				activityColl.addAll(Arrays.asList(activityCargoArr));
			}
			daysInActivity = getDaysInActivity(activityColl);
			// The household lookup runs only once the total exceeds 240. A total of 300 fails a
			// single parent with 21894 but passes anyone else; above 360 anyone else fails with
			// 21895.
			if(daysInActivity > SINGLE_PARENT_MAX_HRS){
				if(isSingleParentHousehold(context,activityCargo)){
					meetsCriteria = false;
					errorCodes.add("21894");
				} else if(daysInActivity > TWO_PARENT_MAX_HRS){
					meetsCriteria = false;
					errorCodes.add("21895");
				}
			}
			return meetsCriteria;
		}catch(Exception exception){
			throw new GenericRunTimeException(exception);
		}
	}

	 /**
	  * This method contains logic pertaining to Eligibility criteria for Job Search
	  * end dt max 4 weeks from begin dt
	  * @param context woRCContext
	  * @param activityCargo activityCargo
	  * @param errorCodes List
	  * @param placeValues List
	  * @return boolean
	  * @throws GenericRunTimeException
	  */
	public boolean confirmsToEligibilityCriteria(WoRCContext context, WcActivityAssignmentCargo activityCargo,List errorCodes, List placeValues) throws GenericRunTimeException{

		// The limit is four weeks after the begin date.
		Timestamp maxEndDt = WcUtil.addWeeks(activityCargo.getActivityBeginDt(),MAX_WEEKS_PER_ASSIGNMENT);

		// A missing end date is written into the caller's cargo as the four-week limit; an end
		// date past that adds 21910.
		if(activityCargo.getActivityEndDt() == null){
			activityCargo.setActivityEndDt(maxEndDt);
		} else if(activityCargo.getActivityEndDt().after(maxEndDt)){
			errorCodes.add("21910");
		}
		return !activityCargo.getActivityEndDt().after(maxEndDt);
	}

	/**
	 * This method populates vEligibilityIndvCargo
	 * @param context
	 * @param activityCargo
	 * @throws GenericRunTimeException
	 */
	private void populateEligibilityIndv(WoRCContext context,WcActivityAssignmentCargo activityCargo) throws GenericRunTimeException{
		try{
			// The assistance type is derived from the referred-to code; the lookup also uses the
			// case and the activity begin date.
			Object[] params = {context.getCaseNum(),WcUtil.getTypeOfAssistance(context.getReferredToCd()),activityCargo.getActivityBeginDt()};
			VEdEligibilityIndvCollection indvColl = new VEdEligibilityIndvCollection();
			VEdEligibilityIndvCargo[] indvCargoArr = (VEdEligibilityIndvCargo[])indvColl.select("findEligibilityForReferral",params);
			// No row leaves the cache null, so the next check queries again.
			if(indvCargoArr != null && indvCargoArr.length > 0){
				vEligibilityIndvCargo = indvCargoArr[0];
			}
		}catch (FrameworkException exception){
			throw new GenericRunTimeException(exception);
		}catch (ApplicationException exception){
			throw new GenericRunTimeException(exception);
		}
	}

	/**
	 * This method checks if the Individual belongs to a single parent household
	 * @param context
	 * @param activityCargo
	 * @return boolean
	 * @throws GenericRunTimeException
	 */
	private boolean isSingleParentHousehold(WoRCContext context,WcActivityAssignmentCargo activityCargo) throws GenericRunTimeException{
		boolean singleParent = false;
		if(vEligibilityIndvCargo == null){
			populateEligibilityIndv(context,activityCargo);
		}
		// Only household type "OPRT" counts as single parent; no row counts as not single.
		if(vEligibilityIndvCargo != null && "OPRT".equals(vEligibilityIndvCargo.getHouseholdTypeCd())){
			singleParent = true;
		}
		return singleParent;
	}
}
