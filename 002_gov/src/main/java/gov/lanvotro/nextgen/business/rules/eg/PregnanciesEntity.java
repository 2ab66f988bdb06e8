package gov.lanvotro.nextgen.business.rules.eg;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregFetusesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;

/**
 * This class houses pregnancy information about a person and determines therefrom
 * if the person is pregnant or in the postpartum period.
 *
 */

public class PregnanciesEntity extends EgEntity {
 /**
  * Number of months added to the delivery date before taking the last day of that month as the end
  * of the postpartum window.
  */
 private static final int POST_PARTUM_MONTHS = 2;

	public PregnanciesEntity() {
		super();
	}

	// populate condition at member level
	public void populate() throws Exception
	{
		// Only the no-record case is handled; when a record exists the "pregnant" attribute is
		// left as it was.
		DcPregnanciesCargo dcPregnancies = (DcPregnanciesCargo) indivEdgInfoMonthly.getDcPregnancies(indvID);
		if (dcPregnancies == null)
			setIndvAttribute("pregnant", false);
	}
	
	// populate pregnancy condition on the person
	public void populateIL(Person person) throws Exception
	{
		DcPregnanciesCargo dcPregnancies = (DcPregnanciesCargo) indivEdgInfoMonthly.getDcPregnancies(person.getPersonID());
		DcPregFetusesCargo dcPregFeatus = null;
		Object[] dcPregFetuses = (Object[]) indivEdgInfoMonthly.getDcPregFetuses(person.getPersonID());
		
		
		if (dcPregnancies != null) {
			Timestamp tsPregStartDt = dcPregnancies.getEffBeginDt();
			Timestamp tsPregEndDt = null;
			Timestamp tsPregDueDt = dcPregnancies.getDueDt();
			
			person.setNoOfFetuses(dcPregnancies.getNbrOfBirthsExpected());
			
			int termDelFetCount = 0;
			
			if(dcPregFetuses!=null)
			{
				person.setSizeOfPregTerminateAndDeliveryDates(dcPregFetuses.length);
			
				termDelFetCount = dcPregFetuses.length;
			
			}

			// If fewer fetuses are recorded than births expected, the person is a pregWom.
			if(dcPregnancies.getNbrOfBirthsExpected() > termDelFetCount){
				person.setPregnantWomanSw(true);
			}
			else
			{
				// When the last of the fetuses has delivered, the person is in PostPartum.
				boolean bPostPartum = false;
				
				// Each fetus with a delivery date overwrites the result, so the last such row in
				// array order decides; rows without a date are skipped.
				for(int i=0;dcPregFetuses != null && i<dcPregFetuses.length;i++){
					
					dcPregFeatus	= (DcPregFetusesCargo)dcPregFetuses[i];
			 // Get the delivery date if existed
				
					tsPregEndDt = dcPregFeatus.getDeliveryDt();
					if(tsPregEndDt != null){
						bPostPartum = isInPostPartumPeriod(tsPregStartDt, tsPregEndDt);
					}
				}
			
				person.setInPostPartumPeriod(bPostPartum);
		
			}
			if (tsPregDueDt != null) {
				person.setExpectedDeliveryDate(tsPregDueDt);
			} 
		} 
		
		
		// valueOf throws IllegalArgumentException when the code is not the name of an enum
		// constant.
		if(dcPregnancies != null && dcPregnancies.getPregnancyVrfCd() != null) {
			person.setPregnancyVerf(EnumTypes.EnumPregVerification.valueOf(dcPregnancies.getPregnancyVrfCd()));
	        }
				

	}
	
	/**
	 * Calculates the postpartum period end date from the end date and
	 * checks whether EDM falls between the start date and that period end date.
	 */
	private boolean isInPostPartumPeriod(Timestamp aStartDt, Timestamp aEndDt) throws EDBCException {
		
		if (aStartDt == null || aEndDt == null) {
			return false;
		} 
		
		Timestamp	tsPostPartumDt = DateComparisons.getLastDayOfDate(DateComparisons.addMonths(aEndDt, POST_PARTUM_MONTHS));
		// Both bounds are inclusive, and the window opens at the pregnancy start, so an EDM during
		// the pregnancy also counts.
		if (DateComparisons.dateGTEQDateInTimestamp(tsEDM, aStartDt) && DateComparisons.dateLTEQDateInTimestamp(tsEDM, tsPostPartumDt)) {
			return true;
		}
		
		return false;
	}

}
