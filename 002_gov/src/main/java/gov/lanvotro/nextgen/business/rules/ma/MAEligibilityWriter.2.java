package gov.lanvotro.nextgen.business.rules.ma;

import com.peltelix.MT.authorization.vos.Utilities;
import com.ixbevia.IE.MA.vos.FilingUnit;
import com.ixbevia.IE.MA.vos.FilingUnitPerson;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MAEligibilityWriter {

	/**
	 * Puts "refugeeDenied" into the answer when a refugee's MA87 eligibility was denied or
	 * terminated with reason ED0145 within the span from the US entry date to eight months later.
	 */
	private void checkForRefugeeWarning(List<FilingUnit> filingUnitList, List<EdEligibilityCargo> edEligibilityCargoList, List<EdEligNoticeReasonsCargo> edEligNoticeReasonsCargoList, Map<String, Object> answer) {
		
		// These hold values across the loops, and the flag only ever goes from false to true, so
		// "refugeeDenied" is never written as false.
		Date usEntryDate = null, finalSpanDate = null;
		long refugeePersonId = 0;
		boolean refDenied = false, personFound = false;
		Map<Long,List<Date>> refugeeMap = new HashMap<Long,List<Date>>();
		List<Date> refugeeDtsList = new ArrayList<Date>();
		
		for(FilingUnit filingUnit : filingUnitList){
			
			for(FilingUnitPerson filingUnitPerson : filingUnit.getFilingUnitPersonList()){
			
				if( (null != filingUnitPerson.getPerson().getImmigrationStatus()) && ("RE".equals(filingUnitPerson.getPerson().getImmigrationStatus().toString())) ) {
					
					refugeePersonId = filingUnitPerson.getPerson().getPersonID();
					usEntryDate = filingUnitPerson.getPerson().getUsEntryDt();
					// A fresh list per refugee keeps map entries from sharing one list.
					refugeeDtsList = new ArrayList<Date>();
					refugeeDtsList.add(usEntryDate);
					
					// Span end is eight months after entry, less one day: an entry on the 10th
					// ends on the 9th, eight months later.
					finalSpanDate = Utilities.addMonthsToDate(usEntryDate, 8);
					finalSpanDate = Utilities.addDaysToDate(finalSpanDate, -1);
					
					refugeeDtsList.add(finalSpanDate);
					// A person found again replaces their earlier entry.
					refugeeMap.put(refugeePersonId, refugeeDtsList);
				}
			}
			
			// The map is not cleared per filing unit, so refugees from earlier units are checked
			// again for each later unit.
			if(!(refugeeMap.isEmpty())){
	
				Set<Map.Entry<Long, List<Date>>> refugeeSet = refugeeMap.entrySet();
				
				for(Map.Entry<Long,List<Date>> entry : refugeeSet){
					for(EdEligibilityCargo edEligCargo : edEligibilityCargoList){
					
						usEntryDate = entry.getValue().get(0);
						finalSpanDate = entry.getValue().get(1);
					
						personFound = false;
						if(edEligCargo.getTargetPersonId().equals(entry.getKey().longValue())){
							personFound = true;
						}
					
						// Both span ends are inclusive. A null benefit or span date never matches.
						if(personFound && ("MA87".equals(edEligCargo.getTypeOfAssistanceCd().toString())) &&
								("DN".equals(edEligCargo.getCgStatusCd()) || "TN".equals(edEligCargo.getCgStatusCd())) &&
								(null != edEligCargo.getBenefitStartDt() && null != usEntryDate && 
								(edEligCargo.getBenefitStartDt().compareTo(usEntryDate) > 0 || edEligCargo.getBenefitStartDt().compareTo(usEntryDate) == 0)) &&
								(null != edEligCargo.getBenefitEndDt() && null != finalSpanDate && 
								(edEligCargo.getBenefitEndDt().compareTo(finalSpanDate) < 0 || edEligCargo.getBenefitEndDt().compareTo(finalSpanDate) == 0)) &&
								(null != edEligNoticeReasonsCargoList && !(edEligNoticeReasonsCargoList.isEmpty()))){
							
							for(EdEligNoticeReasonsCargo edEligNtcRsn : edEligNoticeReasonsCargoList){
								if(edEligCargo.getEdgTraceId() == edEligNtcRsn.getEdgTraceId()){
									if("ED0145".equals(edEligNtcRsn.getFailureReasonCode().toString())){
										refDenied = true;
										answer.put("refugeeDenied", refDenied);
										// Exits only the reason loop; the remaining eligibility
										// records are still checked.
										break;
									}
								}
							}
						}
					}
				}
			}
		}
	}

	
	/**
	 * Replaces the estimated end and record begin dates with their DateComparisons.nullifyTime
	 * form; null dates are left as they are.
	 */
	private void nulifyTime(EdEligibilityCargo edEligibilityCargo){
		
		if(edEligibilityCargo.getEstimatedEligEndDt()!=null) {
			edEligibilityCargo.setEstimatedEligEndDt(DateComparisons.nullifyTime(edEligibilityCargo.getEstimatedEligEndDt()));
		}
		if(edEligibilityCargo.getRecBeginDt()!=null) {
			edEligibilityCargo.setRecBeginDt(DateComparisons.nullifyTime(edEligibilityCargo.getRecBeginDt()));
		}

	}
}
