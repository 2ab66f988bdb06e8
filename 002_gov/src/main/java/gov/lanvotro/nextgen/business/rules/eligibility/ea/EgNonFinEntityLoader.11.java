package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.Person;
import gov.lanvotro.nextgen.common.cargo.custom.DcCcNeedsScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Copies WoRC referral and child care needs schedule data for the individual indvId from dataBO
 * onto a Person for the month dataBO.getEdm().
 */
public class EgNonFinEntityLoader{

	private EgDataBO dataBO;
	private long indvId;
	
	public void populateWORC( Person personBO ){
		DcWorcReferralCargo[] dcWorcReferralCargos = null;
		DcWorcReferralCargo dcWorcReferralCargo = null;
		String goodCause;
		dcWorcReferralCargos = (DcWorcReferralCargo[]) dataBO.getHmDcWorcReferral().get(new Long(indvId));
		if(dcWorcReferralCargos != null){
			// Only the first referral sent to JOBS, NEW or WORC with status RFD or ENR is copied;
			// the break at the end of this block ends the loop.
			for (int idx = 0; idx < dcWorcReferralCargos.length; idx++) {
				if(dcWorcReferralCargos[idx].getReferredToCd()!= null &&
						((EnumTypes.EnumWoRCReferredToCd.JOBS.toString().equals(dcWorcReferralCargos[idx].getReferredToCd()))
								|| (EnumTypes.EnumWoRCReferredToCd.NEW.toString().equals(dcWorcReferralCargos[idx].getReferredToCd()))
								|| (EnumTypes.EnumWoRCReferredToCd.WORC.toString().equals(dcWorcReferralCargos[idx].getReferredToCd())))
						&&
						(dcWorcReferralCargos[idx].getStatus() != null &&
								((EnumTypes.EnumWoRCEnrolledStatus.RFD.toString().equals(dcWorcReferralCargos[idx].getStatus()))
										|| (EnumTypes.EnumWoRCEnrolledStatus.ENR.toString().equals(dcWorcReferralCargos[idx].getStatus()))))){
					dcWorcReferralCargo = dcWorcReferralCargos[idx];
					if(dcWorcReferralCargo.getAppDtTime() != null){
						personBO.setApplicationDateWoRCEP(new Date(dcWorcReferralCargo.getAppDtTime().getTime()));
					}
					if(dcWorcReferralCargo.getEnrollmentStartDate() != null){
						personBO.setEnrollmentStartDate(new Date(dcWorcReferralCargo.getEnrollmentStartDate().getTime()));
					}
					if(dcWorcReferralCargo.getReferredDt() != null){
						personBO.setReferredDate(new Date(dcWorcReferralCargo.getReferredDt().getTime()));
					}
					if(dcWorcReferralCargo.getReferredToCd() != null &&
							(EnumTypes.EnumWoRCReferredToCd.JOBS.toString().equals(dcWorcReferralCargo.getReferredToCd()) || 
									EnumTypes.EnumWoRCReferredToCd.NEW.toString().equals(dcWorcReferralCargo.getReferredToCd()) || 
									EnumTypes.EnumWoRCReferredToCd.WORC.toString().equals(dcWorcReferralCargo.getReferredToCd()))){
						personBO.setReferredToCd(EnumTypes.EnumWoRCReferredToCd.valueOf(dcWorcReferralCargo.getReferredToCd()));
					}
					if(dcWorcReferralCargo.getStatus() != null ){
						personBO.setWorcStatus(EnumTypes.EnumWoRCEnrolledStatus.valueOf(dcWorcReferralCargo.getStatus()));
					}
					if(dcWorcReferralCargo.getWorcStartDt() != null ){
						personBO.setWorcStartDate(new Date(dcWorcReferralCargo.getWorcStartDt().getTime()));
					}
					
					if(dcWorcReferralCargo.getUpfrontEligMet() != null ){
						// Codes other than YS, NO and PD leave upfrontEligMet as it was.
						switch(dcWorcReferralCargo.getUpfrontEligMet()){
						case "YS" : personBO.setUpfrontEligMet(EnumTypes.EnumYesNo.Y);
									break;
						case "NO" : personBO.setUpfrontEligMet(EnumTypes.EnumYesNo.N);
									break;
						case "PD" : personBO.setUpfrontEligMet(EnumTypes.EnumYesNo.P);
									break;
						}
						
					}
					
					// PAP months are comma separated, each as month_year
					if(dcWorcReferralCargo.getPapMet() != null ){
						String[] months = dcWorcReferralCargo.getPapMet().split(",");
						 if (months!=null){
							 for(int j = 0; j<months.length; j++){
								 String[] papMonth = months[j].split("_");
								 if (papMonth!=null){
									 // Each entry must contain "_", otherwise papMonth[1] throws.
									 // For example, "MM_YYYY" becomes "MM/01/YYYY", the first day
									 // of that month.
									 String monthForPap = papMonth[0] + "/01/" + papMonth[1];
									 Date papMon = DateUtilities.inititalizeDate(monthForPap);
									 // Ends true if any listed month is the EDM month. Ends false
									 // if none is, and stays unset if the list is empty.
									 if(DateUtilities.compareInMonthsEqualTo(papMon, dataBO.getEdm()).equals(EnumTypes.EnumYesNo.Y)){
										 personBO.setPapMetForEdm(true);
										 break;
									 } else {
										 personBO.setPapMetForEdm(false);
									 }
								 }
							 }
						 }
					}
					break;
				}	
			}

			// Good cause comes only from referrals with no status or status DSR.
			for(int idx = 0; idx < dcWorcReferralCargos.length; idx++){
				if(dcWorcReferralCargos[idx].getStatus() == null || 
						(dcWorcReferralCargos[idx].getStatus() != null &&
								EnumTypes.EnumWoRCEnrolledStatus.DSR.toString().equals(dcWorcReferralCargos[idx].getStatus()))){
					// Reason "07" applies whatever its dates are and does not end the loop, so a
					// later DSR referral can overwrite it. The resulting "J07" must be an
					// EnumJobsGoodCause name.
					if(dcWorcReferralCargos[idx].getGoodCauseReason() != null &&
							"07".equals(dcWorcReferralCargos[idx].getGoodCauseReason())){
						goodCause = "J" + dcWorcReferralCargos[idx].getGoodCauseReason();
						personBO.setJobsGoodExmpCause(EnumTypes.EnumJobsGoodCause.valueOf(goodCause));
						if(dcWorcReferralCargos[idx].getGoodCauseStartDt() != null){
							personBO.setJobsGoodCauseExemptionStartDate(dcWorcReferralCargos[idx].getGoodCauseStartDt());
						}
						if(dcWorcReferralCargos[idx].getGoodCauseEndDt() != null){
							personBO.setJobsGoodCauseExemptionExpectedEndDate(dcWorcReferralCargos[idx].getGoodCauseEndDt());
						}
					} else if(dcWorcReferralCargos[idx].getGoodCauseStartDt() != null && dcWorcReferralCargos[idx].getGoodCauseEndDt() != null &&
							(DateUtilities.compareInMonthsGreaterThanEqualTo(dataBO.getEdm(), dcWorcReferralCargos[idx].getGoodCauseStartDt()).equals(EnumTypes.EnumYesNo.Y)) &&
							(DateUtilities.compareInMonthsGreaterThanEqualTo(dcWorcReferralCargos[idx].getGoodCauseEndDt(),dataBO.getEdm()).equals(EnumTypes.EnumYesNo.Y))){
						if(dcWorcReferralCargos[idx].getGoodCauseReason() != null){
							goodCause = "J" + dcWorcReferralCargos[idx].getGoodCauseReason();
							personBO.setJobsGoodExmpCause(EnumTypes.EnumJobsGoodCause.valueOf(goodCause));
						}
						if(dcWorcReferralCargos[idx].getGoodCauseStartDt() != null){
							personBO.setJobsGoodCauseExemptionStartDate(dcWorcReferralCargos[idx].getGoodCauseStartDt());
						}
						if(dcWorcReferralCargos[idx].getGoodCauseEndDt() != null){
							personBO.setJobsGoodCauseExemptionExpectedEndDate(dcWorcReferralCargos[idx].getGoodCauseEndDt());
						}
						if(dcWorcReferralCargos[idx].getPapMet() != null ){
							String[] months = dcWorcReferralCargos[idx].getPapMet().split(",");
							 if (months!=null){
								 for(int j = 0; j<months.length; j++){
									 String[] papMonth = months[j].split("_");
									 if (papMonth!=null){
										 String monthForPap = papMonth[0] + "/01/" + papMonth[1];
										 Date papMon = DateUtilities.inititalizeDate(monthForPap);
										 if(DateUtilities.compareInMonthsEqualTo(papMon, dataBO.getEdm()).equals(EnumTypes.EnumYesNo.Y)){
											 personBO.setPapMetForEdm(true);
											 break;
										 } else {
											 personBO.setPapMetForEdm(false);
										 }
									 }
								 }
							 }
						}
						break;
					}
				}
			}


		}
	}
	
	
	public void populateCCNeedsSchedule( Person personBO ) throws EDBCException{
		double hour = 0;
		int noOfWeeks = 0;
		Date edm = dataBO.getEdm();
		Map<String, Long> map = new HashMap<String, Long>();
		DcCcNeedsScheduleCargo tempCargo = null;
		try {
			HashMap unIncHm = (HashMap)dataBO.getHmDcNeedsSchedule();
			if (unIncHm == null){
				return;
			}
			
			// The autoboxed Long key matches the key type used in populateWORC.
			DcCcNeedsScheduleCargo[] needsScheduleCargos = (DcCcNeedsScheduleCargo[]) unIncHm.get(indvId);
			
			if(needsScheduleCargos != null && needsScheduleCargos.length>0){
				// Starts with the first record even if it is out of range. It is replaced only by
				// an in-range record with an earlier report date, and never if its own report date
				// is null.
				tempCargo = needsScheduleCargos[0];
				for ( DcCcNeedsScheduleCargo cargo : needsScheduleCargos ){ 
					// In range means the record begins by the last day of the EDM month and ends
					// on or after its first day, or has no end.
					if ( (EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(DateUtilities.getLastDayOfMonth(edm), cargo.getEffBeginDt()))) &&
							(cargo.getEffEndDt() == null || EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(cargo.getEffEndDt(), DateUtilities.getFirstDayOfMonth(edm))))){
						// A later in-range record with the same week code replaces the earlier
						// hours.
						map.put(cargo.getCcNeedsScheduleWeekCd(), cargo.getTotalHrsWeek());
						
						if(tempCargo.getReportDt() != null && EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThan(tempCargo.getReportDt(), cargo.getReportDt()))){
							tempCargo = cargo;
						}
					}
					// This and the special request check look at every record, in range or not.
					if(cargo.getSupervisionSw() != 0 && cargo.getSupervisionSw() == 'Y' && !personBO.isChildCareCourtOrder()){
						personBO.setChildCareCourtOrder(true);
					}

					// Only the first record with a reason sets the request. The reason must be an
					// exact EnumChildCareSpecialRequest name.
					if(cargo.getReasonRqstd() != null && personBO.getChildCareSpecialRequest().equals(EnumTypes.EnumChildCareSpecialRequest.NULL)){
						personBO.setChildCareSpecialRequest(EnumTypes.EnumChildCareSpecialRequest.valueOf(cargo.getReasonRqstd()));
					}
						
				}
			
				
				noOfWeeks = map.size();
				 
				Iterator entries = map.entrySet().iterator();
				
				while (entries.hasNext()) {
				    Map.Entry entry = (Map.Entry) entries.next();
				    hour = hour + (Long)entry.getValue();
				}
				// Gives the average weekly hours. For example, 20 and 30 hours give 25. One week
				// keeps its total, and no weeks give 0.
				if(noOfWeeks > 1){
					hour = hour / noOfWeeks;
				}
				
				personBO.setChildCareNeedHours(hour);
				if(tempCargo.getReportDt() != null) {
					personBO.setChildCareReportedDt(tempCargo.getReportDt());
					}
				if(tempCargo.getDiscoveryDt() != null) {
					personBO.setChildCareDiscoveryDt(tempCargo.getDiscoveryDt());
				}
				if(tempCargo.getVerfReceivedDt() != null) {
					personBO.setChildCareVerfReceivedDt(tempCargo.getVerfReceivedDt());
					}
				if(tempCargo.getEffBeginDt() != null){
					personBO.setChildCareEffBeginDt(tempCargo.getEffBeginDt());
					}
				
			} else {
				// An empty or absent array sets this flag. A null schedule map returns earlier
				// without setting it.
				personBO.setMissInfoForChildCare(true);
			}
			
		} catch (Exception e) {
			// Any failure, including a bad valueOf name or a null weekly total, is rethrown with
			// code 3.
			throw new EDBCException(3, "NfLoadIndividualDetails", "populateCCNeedsSchedule", e);
		}
	
	
	}
	
	
}
