/*
 * Extended-benefit eligibility. It checks the time-limit clocks, then requires an extended benefit
 * record in effect today. Both failures add the same code, 21886. The second query runs only when
 * the clock check passed, so at most one code is added.
 */
package gov.lanvotro.nextgen.common.util.wc;

import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcExtendedBnftDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.common.collection.custom.TcClockDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcExtendedBnftDetailsCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.util.List;

@SuppressWarnings("unchecked")
public class ExtendedBenefitActivityComponent extends ActivityComponent {

    private static final int MAX_BENEFIT_MONTHS = 60;

    @Override
    public boolean confirmsToEligibilityCriteria(WoRCContext context, WcActivityAssignmentCargo activityCargo, List errorCodes, List placeValues) throws GenericRunTimeException {
	boolean meetsCriteria = true;
	try{
		// The state or federal clock must have reached 60 months
		TcClockDetailsCollection clockColl = new TcClockDetailsCollection();
		// The clock query takes the person id as a String, while the benefit query below takes it
		// as it comes from the context.
		Object[] clockParam = {String.valueOf(context.getIndvId())};
		TcClockDetailsCargo[] clockCargoArr = (TcClockDetailsCargo[])clockColl.select("findBenefitMonthForIndvs", clockParam);
		// With no clock row the first check passes, and the decision rests on the benefit query
		// alone.
		if(clockCargoArr != null && clockCargoArr.length > 0){
			TcClockDetailsCargo clockCargo = clockCargoArr[0];
			// Fails only when both counters are below 60. For example, a state count of 60 with a
			// federal count of 12 passes.
			if(clockCargo.getStateClockCntr() < MAX_BENEFIT_MONTHS && clockCargo.getFederralClockCntr() < MAX_BENEFIT_MONTHS){
				errorCodes.add("21886");
	                	meetsCriteria = false;
			}
		}
		if(meetsCriteria) {
			TcExtendedBnftDetailsCollection benefitsColl = new TcExtendedBnftDetailsCollection();
            		Object[] params = {context.getIndvId(), FwCalendar.getInstance().getDate().getTimestamp()};
			TcExtendedBnftDetailsCargo[] benefitsCargoArr = (TcExtendedBnftDetailsCargo[])benefitsColl.select("findByIndvIdAndEffectiveDate", params);
			// A null or empty result means no extended benefit covers today.
			if(benefitsCargoArr == null || benefitsCargoArr.length < 1){
				meetsCriteria = false;
				errorCodes.add("21886");
			}
		}
	} catch (Exception exception) {
		throw new GenericRunTimeException(exception);
	}
	return meetsCriteria;
    }
}
