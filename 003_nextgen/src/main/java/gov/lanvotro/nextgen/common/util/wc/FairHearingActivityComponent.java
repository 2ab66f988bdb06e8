/*
 * Fair-hearing eligibility is the reverse of the extended-benefit rule. Any extended benefit
 * record in effect today makes it fail with 21883, and no record lets it pass.
 */
package gov.lanvotro.nextgen.common.util.wc;

import gov.lanvotro.nextgen.common.cargo.custom.TcExtendedBnftDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.common.collection.custom.TcExtendedBnftDetailsCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.util.List;

@SuppressWarnings("unchecked")
public class FairHearingActivityComponent extends ActivityComponent {

    @Override
    public boolean confirmsToEligibilityCriteria(WoRCContext context, WcActivityAssignmentCargo activityCargo, List errorCodes, List placeValues) throws GenericRunTimeException {
	boolean meetsCriteria = true;
	try{
		// No extended benefit details may be in effect for the participant today
		TcExtendedBnftDetailsCollection benefitsColl = new TcExtendedBnftDetailsCollection();
		Object[] params = {context.getIndvId(), FwCalendar.getInstance().getDate().getTimestamp()};
		TcExtendedBnftDetailsCargo[] benefitsCargoArr = (TcExtendedBnftDetailsCargo[])benefitsColl.select("findByIndvIdAndEffectiveDate", params);
		if(benefitsCargoArr != null && benefitsCargoArr.length > 0){
		     	meetsCriteria = false;
		     	errorCodes.add("21883");
		}
	} catch (Exception exception) {
		// Query failures are wrapped, so the caller gets a GenericRunTimeException rather than a
		// false result.
		throw new GenericRunTimeException(exception);
	}	
	return meetsCriteria;
    }
}
