package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.PersonPenalty;

import gov.lanvotro.nextgen.business.rules.ed.DataException;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.eg.EDGConstants;
import gov.lanvotro.nextgen.business.rules.eg.RelationshipEntity;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMinorParentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregFetusesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import gov.lanvotro.nextgen.common.cargo.custom.DcCrossroadsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcExtendedBnftDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcTransactionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TpTribalBenefitsInfoCargo;
import gov.lanvotro.nextgen.common.collection.custom.TcTransactionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.TpTribalBenefitsInfoCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.FwApplicationException;
import gov.lanvotro.nextgen.framework.exception.FwException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.StringTokenizer;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPaidForCargo;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.text.DateFormat;
import com.ixbevia.IE.codeValues.EnumTypes.EnumBenefitCapExmpReason;
import com.ixbevia.IE.codeValues.EnumTypes.EnumChildCustody;
import com.ixbevia.IE.codeValues.EnumTypes.EnumEnrolmentStatus;
import com.ixbevia.IE.codeValues.EnumTypes.EnumEthnicity;
import com.ixbevia.IE.codeValues.EnumTypes.EnumHighestLevelEdu;
import com.ixbevia.IE.codeValues.EnumTypes.EnumMaritalStatus;
import com.ixbevia.IE.codeValues.EnumTypes.EnumPlacedThroughProgram;
import com.ixbevia.IE.codeValues.EnumTypes.EnumRace;
import com.ixbevia.IE.codeValues.EnumTypes.EnumRelationshipType;
import com.ixbevia.IE.codeValues.EnumTypes.EnumSSNVerification;
import com.ixbevia.IE.codeValues.EnumTypes.EnumSchoolEnrollment;
import com.ixbevia.IE.codeValues.EnumTypes.EnumStudentReason;
import com.ixbevia.IE.codeValues.EnumTypes.EnumStudentStatusMa;
import com.ixbevia.IE.codeValues.EnumTypes.EnumTypeOfEducationalInstitution;
import com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo;
import com.ixbevia.IE.vos.Relationship;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import org.apache.commons.lang.StringUtils;
import com.ixbevia.IE.codeValues.EnumTypes.EnumAbsentReason;
import com.ixbevia.IE.codeValues.EnumTypes.EnumDrugAlcoholCentre;
import com.ixbevia.IE.codeValues.EnumTypes.EnumFacilityLicenseCertify;
import com.ixbevia.IE.codeValues.EnumTypes.EnumHouseholdStatus;
import com.ixbevia.IE.codeValues.EnumTypes.EnumLivingArrangement;
import com.ixbevia.IE.vos.LivingArrangement;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSnapEtServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpecialItemsNeedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import com.ixbevia.IE.vos.NonCooperation;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvAbawdTimeLimitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAbawdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import com.ixbevia.IE.vos.AbsentParent;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcCcNeedsScheduleCargo;
import com.ixbevia.IE.vos.AllowableActivities;
import com.ixbevia.IE.vos.Case;
import gov.lanvotro.nextgen.common.cargo.custom.DcActivityScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAppealsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepAssociationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcPayeeCollection;

/**
 * Copies non-financial case data for one individual into a Person. Set indvId before calling the
 * populate methods, because they look up the data maps by it.
 *
 * Loads non-financial eligibility details for an individual, such as tribal TANF, immigration,
 * crossroads, WORC referral, time clock and citizenship verification data.
 *
 * Copies non-financial case data for the individual indvId from dataBO into Person rule facts.
 *
 * Loads non-financial entity data: fills a person's education, relationship and
 * individual details from the loaded data cargos, and checks record validity dates.
 *
 * Copies the non-financial data for one individual (indvId) from the cargo maps in dataBO onto a
 * Person. Every map is keyed by new Long(indvId), so indvId must be set before any populate method
 * runs.
 *
 * Loads the non-financial penalty and sanction data held in dataBO for one individual, indvId,
 * into a Person. individualpenaltys is instance state replaced on each call, so one instance must
 * not run two loads at the same time.
 *
 * Copies WoRC referral and child care needs schedule data for the individual indvId from dataBO
 * onto a Person for the month dataBO.getEdm().
 *
 * Copies non-financial data for the case caseNum and individual indvId from dataBO and dataHandler
 * onto rule entities. The flags set on Person and Case are only ever turned on here, never off.
 */
public class EgNonFinEntityLoader
{
    /** The data bo. */
	private EgDataBO dataBO;
    /** The individual id. */
	/**
	 * Every method here reads this id except populateDcIndivAlien, which looks up by its own
	 * parameter.
	 */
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
			throw new EDBCException(EDBCException.MAJOR, "NfLoadIndividualDetails", "populateCCNeedsSchedule", e);
		}
	
	
	}
	
	/**
	 * Marks the person as receiving tribal TANF when their id appears in the persons-covered value
	 * of any tribal benefit row for the EDM month, formatted as YYYYMM. That value is either a
	 * single id or a pipe-separated list such as "101|202". This method only ever sets the flag to
	 * true. A null EDM passes a null month to the query.
	 */
	public void populateTribalTanfRMA(Person individual) throws EDBCException, FrameworkException, ApplicationException
	{
				String sMonth = null;
				if(dataBO.getEdm() != null)
				{
					sMonth = DateComparisons.getStringYYYYMM(dataBO.getEdm(),true);
				}
				
				TpTribalBenefitsInfoCargo[] tribalCargo = null;
				TpTribalBenefitsInfoCollection tribalCol = new TpTribalBenefitsInfoCollection();
				Object[] objLst = new Object[1];
				objLst[0]= sMonth;
				tribalCol.setSelectSize(2000);
				tribalCargo = (TpTribalBenefitsInfoCargo[])tribalCol.select("findByBenefitMonth", objLst);	
				
				if(tribalCargo != null && tribalCargo.length > 0 )
				{
					int triablLen = tribalCargo.length;
					for (int i=0;i<triablLen ;i++ )
					{
					String personCovered = tribalCargo[i].getPersonsCovered();
					// The comparison is textual against the decimal form of the id.
					String individualId = new StringBuilder(String.valueOf(indvId)).toString();
					
					if(personCovered != null && !"".equalsIgnoreCase(personCovered))
					{
						if(individualId.equals(personCovered))
						{
							individual.setReceivingTribalTANFRMA(true);
							return;
						}
						else
						{
							List<String> personList = new ArrayList<String>();
							if(personCovered.contains("|"))
							{
								StringTokenizer str = new StringTokenizer(personCovered,"|");
								while(str.hasMoreTokens())
								{
							personList.add(str.nextToken());
								}
					for(int j=0;j<personList.size();j++)
					{
						String personId = personList.get(j);
						if(personId.equalsIgnoreCase(individualId))
						{
							individual.setReceivingTribalTANFRMA(true);
							return;
						}
					}
				}
			}
		}
	}
}
    }
	
	public void populatePastDcIndivAlien(Person person) throws ParseException {
		DcIndividualAlienCargo dcPastCargoList[] = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcIndividualAlienCargoIm();		
		if(dcPastCargoList != null){
			SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
			java.util.Date date = dateFormat.parse("12/19/2009");	
			long time = date.getTime();
			Timestamp checkDate = new Timestamp(time);
			for(DcIndividualAlienCargo cargo: dcPastCargoList ){	
				// Records flagged 'P' or belonging to another individual also reset the flag to
				// false.
				if(cargo.getIndvId() == indvId && cargo.getHistNavInd() != 'P'){
					if(cargo.getImmigrationStatusCd().equals("AMI") || cargo.getImmigrationStatusCd().equals("AS") || 
							cargo.getImmigrationStatusCd().equals("CH") || cargo.getImmigrationStatusCd().equals("CSV") || 
							cargo.getImmigrationStatusCd().equals("CSA") || cargo.getImmigrationStatusCd().equals("RE") || 
							cargo.getImmigrationStatusCd().equals("UCV") || cargo.getImmigrationStatusCd().equals("UCA") || 
							cargo.getImmigrationStatusCd().equals("URW") || cargo.getImmigrationStatusCd().equals("URW") ||
							cargo.getImmigrationStatusCd().equals("DW") || cargo.getImmigrationStatusCd().equals("ACD")){
						person.setPastImmigration(true);
						break;
					}else{
						try {
							// "AF" qualifies on its own; "IS" only with a US entry date on or before the check date
							if(cargo.getImmigrationStatusCd().equals("AF") || cargo.getImmigrationStatusCd().equals("IS")
									&& cargo.getUsEntryDt() != null && DateComparisons.dateGTEQDateInTimestamp(checkDate, cargo.getUsEntryDt())){
								person.setPastImmigration(true);
								break;
							}
							// A later non-matching record resets the flag to false. Only a match,
							// which breaks out of the loop, keeps it true.
							person.setPastImmigration(false);
						} catch (EDBCException e) {
							EDBCLogger.debug(e.toString());
						} 
					}
				}else{
					person.setPastImmigration(false);
				}
			}		
		}else{
			person.setPastImmigration(false);
		}
	}
	
	/**
	 * Sets the crossroads flag when a record switched to 'Y' has a start date on or before the EDM
	 * and has no end date or an end date on or after it. The flag is never reset to false here.
	 */
	public void populateCrossroadForCcap(Person person) throws EDBCException{
		DcCrossroadsCargo dcCrossroadsList[] = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcCaseCrossroadsIndv();
		if(dcCrossroadsList != null){
			for(DcCrossroadsCargo cargo: dcCrossroadsList ){	
				if(cargo.getIndvId() == indvId && cargo.getIndvRecvCrossSw() == 'Y'){
					if(cargo.getIndvRecvCrossSw() != '\0' &&  cargo.getBenefitStartDt() != null &&
							DateComparisons.dateGTEQDateInTimestamp(dataBO.getEdm(), cargo.getBenefitStartDt())){
						if(cargo.getBenefitEndDt() == null || (cargo.getBenefitEndDt() != null &&
								DateComparisons.dateGTEQDateInTimestamp(cargo.getBenefitEndDt(),dataBO.getEdm()))){
							person.setAppForCrossroads(true);
						}
					}
				}
			}		
		}
	}
	
	/**
	 * The person counts as a jobs volunteer only with volunteer "Y", a referral to "WORC" and
	 * status "RFD" or "ENR". All matches are exact and case-sensitive.
	 */
	public void populateWorcCcap(Person person) throws EDBCException
	{
		DcWorcReferralCargo dcWorcReferallist[] = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcWorcReferralCargo();
		if(dcWorcReferallist != null)
		{
			for(DcWorcReferralCargo cargo : dcWorcReferallist)
			{
				if(cargo.getIndvId() == indvId)
				{
					if(cargo.getVolunteer() != null && "Y".equals(cargo.getVolunteer()))
					{
						if(cargo.getReferredToCd() != null && "WORC".equals(cargo.getReferredToCd()))
						{
							if(cargo.getStatus() != null && ("RFD".equals(cargo.getStatus()) || "ENR".equals(cargo.getStatus())))
							{
								person.setJobsVolunteer(true);
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Alien status defaults to "NA" before the lookup, so that default remains when there is no
	 * record for this id.
	 */
	public void populateDcIndivAlien(final Person individual, final long indvId) throws EDBCException {
		individual.setAlienstatuscd("NA");
		DcIndividualAlienCargo dcIndividualAlienCargo = (DcIndividualAlienCargo)
		dataBO.getHmDcIndividualAlien().get(new Long(indvId));
		
		if(dcIndividualAlienCargo!=null){
			try{
				if(dcIndividualAlienCargo.getImmigrationStatusCd() != null ){
						// An immigration code with no matching enum constant makes valueOf throw.
						// The catch below turns that into an EDBCException.
						individual.setImmigrationStatus(EnumTypes.EnumAlienStatus.valueOf(dcIndividualAlienCargo.getImmigrationStatusCd().toUpperCase().trim()));
				}
				if(dcIndividualAlienCargo.getUsEntryDt() != null ){
					individual.setLegalDateOfEntry(dcIndividualAlienCargo.getUsEntryDt());
				}
				if(dcIndividualAlienCargo.getDecisionDt() != null ){
					individual.setAlienStatusDecisionDt(dcIndividualAlienCargo.getDecisionDt());
				}
				if(dcIndividualAlienCargo.getImmigrationStatusCd() != null ){
					individual.setImmigrationStatus(EnumTypes.EnumAlienStatus.valueOf(dcIndividualAlienCargo.getImmigrationStatusCd().toUpperCase().trim()));
				}
				if(dcIndividualAlienCargo.getIsIndvQualify40quarSw()!='\0'){
					// With the switch 'Y', the 40 quarters count as met unless verification is
					// "CS" or "UN". A null verification code also counts as met.
					if(dcIndividualAlienCargo.getIsIndvQualify40quarSw() == 'Y')
					{
						if(dcIndividualAlienCargo.getQuarters40VrfCd()!=null){
							dcIndividualAlienCargo.getQuarters40VrfCd().trim().length();
						}		
						
						if(("CS".equals(dcIndividualAlienCargo.getQuarters40VrfCd()))|| ("UN".equals(dcIndividualAlienCargo.getQuarters40VrfCd()))){
							individual.setMeet40WorkQuarters(false);
						}else{
							individual.setMeet40WorkQuarters(true);
						}
					}else{
						individual.setMeet40WorkQuarters(false);
					}
				}else{
					individual.setMeet40WorkQuarters(false);
				}
				
				if(dcIndividualAlienCargo.getBatteredIndvLivApartCd() != null )
				{
					if("Y".equals(dcIndividualAlienCargo.getBatteredIndvLivApartCd()))
					{
						// A "Y" also marks the person as a battered alien. Other values leave that
						// flag untouched.
						individual.setBatteredAlienLivingApart(true);
						individual.setBatteredAlien(true);
					}else{
						individual.setBatteredAlienLivingApart(false);
					}
				}
				if (dcIndividualAlienCargo.getBatteredIndvLivApartCd() != null && "Y".equalsIgnoreCase(dcIndividualAlienCargo.getBatteredIndvLivApartCd()))
				{
					if("Y".equals(dcIndividualAlienCargo.getBatteredIndvLivApartCd()))
					{
						individual.setBatteredAlienLivingApart(true);
					}else{
						individual.setBatteredAlienLivingApart(false);
					}
				}
				
			}catch(Exception e){
				throw new EDBCException(EDBCException.MAJOR, "NfLoadIndividualDetails", "populateIndivDcAlien", e);
			}

		}
		
	}
	
	/**
	 * Fills time-clock fields from three per-individual maps: extended benefit details, clock
	 * counters, and monthly transactions. Each map is keyed by the individual id.
	 */
	public void populateTimeClockDetails(final Person individual) throws ApplicationException, FrameworkException {
		
		TcExtendedBnftDetailsCargo[] tcExtendedBnftDetailsCargoList = null;
		TcExtendedBnftDetailsCargo tcExtendedBnftDetailsCargo = null;
		
		if(dataBO.getHmTcExtBenefitsDetails() != null)
		{
			tcExtendedBnftDetailsCargoList = (TcExtendedBnftDetailsCargo[]) dataBO.getHmTcExtBenefitsDetails().get(new Long(indvId));
		}
		
		if (tcExtendedBnftDetailsCargoList != null && tcExtendedBnftDetailsCargoList.length > 0) {

			for (int i=0; i < tcExtendedBnftDetailsCargoList.length; i++) {
				if(indvId == ((tcExtendedBnftDetailsCargoList[i]).getIndvId())) {
					tcExtendedBnftDetailsCargo = tcExtendedBnftDetailsCargoList[i];
					break;
				}
			}
				if (tcExtendedBnftDetailsCargo != null) {
					
					if(tcExtendedBnftDetailsCargo.getExtensionAppDt() != null){
						individual.setExtensionApplicationDate(tcExtendedBnftDetailsCargo.getExtensionAppDt());						
					}
					if(tcExtendedBnftDetailsCargo.getReEvaluationDt() != null){
						individual.setRevaluationDateTANFExtendedBenefits(tcExtendedBnftDetailsCargo.getReEvaluationDt());						
					}
					if(tcExtendedBnftDetailsCargo.getEffectiveDt() != null){
						individual.setEffectiveDateTANFExtendedBenefits(tcExtendedBnftDetailsCargo.getEffectiveDt());						
					}
					if(tcExtendedBnftDetailsCargo.getExtensionDecision() != null && !"".equals(tcExtendedBnftDetailsCargo.getExtensionDecision().trim())){
						if(tcExtendedBnftDetailsCargo.getExtensionDecision().equalsIgnoreCase("AP")){
						individual.setIndvExtnDecisionApproved(true);
						}	
					}
				}
			}
		
		TcClockDetailsCargo[] tcClockDetailsCargoList = null;
		TcClockDetailsCargo tcClockDetailsCargo = null;
		if(dataBO.getHmTcClockDetails() != null)
		{
			tcClockDetailsCargoList = (TcClockDetailsCargo[]) dataBO.getHmTcClockDetails().get(new Long(indvId));	
		}
		if (tcClockDetailsCargoList != null && tcClockDetailsCargoList.length > 0) {

			for (int i=0; i < tcClockDetailsCargoList.length; i++) {
				if(indvId == ((tcClockDetailsCargoList[i]).getIndvId())) {
					tcClockDetailsCargo = tcClockDetailsCargoList[i];
					break;
				}
			}
			
			// A zero counter leaves months used, the state counter and the limit type unset.
			if (tcClockDetailsCargo != null &&  0 < tcClockDetailsCargo.getFederralClockCntr()) {
				individual.setTotalMonthsUsed(tcClockDetailsCargo.getFederralClockCntr());
				individual.setStateClockCounter(tcClockDetailsCargo.getFederralClockCntr());
				individual.setTimeLimitTypecd(EnumTypes.EnumTimeTypeLimit.STATE);
				
				if (60 <= tcClockDetailsCargo.getFederralClockCntr()) {
					
					TcTransactionsCargo[] tcTransactionsCargoesList = null;
					// This probe carries only the individual id. If the indexed row does not
					// match, the probe stays in place with a null benefit month, so no 60-month
					// limit date is set.
					TcTransactionsCargo tcTransactionsCargoes = new TcTransactionsCargo();
					tcTransactionsCargoes.setIndvId(indvId);
					
					TcTransactionsCollection transCol = new TcTransactionsCollection();
					transCol.setCargo(tcTransactionsCargoes);
					tcTransactionsCargoesList = (TcTransactionsCargo[])transCol.select("findByStateCounterExcludingExtendBenefits");
					
					if (tcTransactionsCargoesList != null && tcTransactionsCargoesList.length > 0) {
					
						// Index (counter - 60) picks one row from the query result: a counter of
						// 62 reads index 2, the third row. The row is used only when it belongs to
						// this individual.
						if ((int)(tcClockDetailsCargo.getFederralClockCntr() - 60) < tcTransactionsCargoesList.length
								&& tcTransactionsCargoesList[(int)(tcClockDetailsCargo.getFederralClockCntr() - 60)] != null
								&& indvId == tcTransactionsCargoesList[(int)(tcClockDetailsCargo.getFederralClockCntr() - 60)].getIndvId()) {
							tcTransactionsCargoes = tcTransactionsCargoesList[(int)(tcClockDetailsCargo.getFederralClockCntr() - 60)];
						}
						
						if (tcTransactionsCargoes != null && tcTransactionsCargoes.getBenefitMnth() != null) {
							individual.setIndivState60MonthTimeLimit(tcTransactionsCargoes.getBenefitMnth());
						}
						
					}
				}
			}
		}
		
		TcTransactionsCargo[] tcTransactionsCargoList = null;
		TcTransactionsCargo tcTransactionsCargo = null;
		if(dataBO.getHmTcTransactions() != null)
		{
			tcTransactionsCargoList = (TcTransactionsCargo[]) dataBO.getHmTcTransactions().get(new Long(indvId));
		}
		
		if (tcTransactionsCargoList != null && tcTransactionsCargoList.length > 0) {
			int count = 0;
			for (int i=0; i < tcTransactionsCargoList.length; i++) {
				tcTransactionsCargo = tcTransactionsCargoList[i];
				// Only transactions in the same month as the EDM set the already-ticked, extended,
				// exemption and override flags.
				if (tcTransactionsCargo != null && DateUtilities.compareInMonthsEqualTo(dataBO.getEdm(), tcTransactionsCargo.getBenefitMnth()).equals(EnumTypes.EnumYesNo.Y)) {

					if ('Y' == tcTransactionsCargo.getCountMnthInStateSw()) {
						individual.setStateClockAlreadyTicked(true);
					} 
					if ('Y' == tcTransactionsCargo.getCountMnthInFederralSw()) {
						individual.setFederalClockAlreadyTicked(true);
					}
					if ('Y' == tcTransactionsCargo.getExtendedSw()) {
						individual.setTanfExtendedSw(true);
					}
					if ('Y' == tcTransactionsCargo.getExemptionSw()) {
						individual.setTanfExemptionSw(true);
					}
					if ('Y' == tcTransactionsCargo.getOverrideSw()) {
						individual.setTanfTmClkOverrideSw(true);
					}
				}
				
				// These conditions count months that ticked a state or federal clock, were not
				// extended, and fall after the EDM.
				if (('Y' == tcTransactionsCargoList[i].getCountMnthInStateSw() || 'Y' == tcTransactionsCargoList[i].getCountMnthInFederralSw()) 
						&& (tcTransactionsCargoList[i].getExtendedSw() == '\0' || 'N' == tcTransactionsCargoList[i].getExtendedSw())   
						&& DateUtilities.compareInMonthsGreaterThan(new Date(tcTransactionsCargoList[i].getBenefitMnth().getTime()), new Date(dataBO.getEdm().getTime())).equals(EnumTypes.EnumYesNo.Y)) {
					count++;
				}
				
			}
			// This reuses the clock record from the section above. Without clock data the count is
			// left unset, but the source is still marked "db".
			if(tcClockDetailsCargo != null){
				// Current-month count is the clock counter minus the counted, non-extended months
				// after the EDM, floored at zero. For example, a counter of 24 with 3 such future
				// months gives 21.
				if (0 >= (tcClockDetailsCargo.getFederralClockCntr() - count)) {
					individual.setCountOfCurrentMonth(0l);		
				} else {
					individual.setCountOfCurrentMonth(tcClockDetailsCargo.getFederralClockCntr() - count);		
				}
			}

			individual.setCurrMnthCountSrc("db");
		} 
	}
	
	
	/**
	 * The citizenship verification lookup column depends on the program: "FS" and "CD" read
	 * ALLPGMVRFSW, while "TF", "MA", "MC" and "ME" read FIPMAVRFSW. Any other program leaves the
	 * value null, so verification is reported as not within the due date.
	 */
	void populateIndvCitizenshipVrf(final Person individual) throws FwException, FwApplicationException, EDBCException{
		boolean withinDueDt = false;
		FwCalendar cal = FwCalendar.getInstance();
		cal.getDate();
		
		String validVerfication = null;
		
		DcDemographicsCargo dcDemographicsCargo = (DcDemographicsCargo)dataBO.getHmDcDemographics().get(new Long(indvId));
		 
		if(dcDemographicsCargo != null){
			
			if(dcDemographicsCargo.getCitizenStsDeclaredVrfCd() != null){
				try {
					if(dataBO.getProgramCode().equalsIgnoreCase("FS") || 
							dataBO.getProgramCode().equalsIgnoreCase("CD")){
						validVerfication = ReferenceTableManager.getValueByColumn(true, "CITIZENSTATUSVRF", dcDemographicsCargo.getCitizenStsDeclaredVrfCd(), "ALLPGMVRFSW");
					}
					
					if(dataBO.getProgramCode().equalsIgnoreCase("TF") || 
							dataBO.getProgramCode().equalsIgnoreCase("MA") || 
							dataBO.getProgramCode().equalsIgnoreCase("MC") || 
							dataBO.getProgramCode().equalsIgnoreCase("ME")){
						validVerfication = ReferenceTableManager.getValueByColumn(true, "CITIZENSTATUSVRF", dcDemographicsCargo.getCitizenStsDeclaredVrfCd(), "FIPMAVRFSW");
					}
					
					 if(validVerfication != null && "Y".equalsIgnoreCase(validVerfication)){
						 withinDueDt = true;
					 }
				} catch (Exception e) {
					throw new EDBCException(EDBCException.MAJOR, "populateIndvCitizenshipVrf", "Reading RT_CITIZENSTATUSVRF", e);
				} 
			}
			// The person counts as on strike only when the strike starts on or before the first
			// day of the EDM month and does not end before the last day of that month.
			if(dcDemographicsCargo.getStrikeSw() != '\0'
				&& dcDemographicsCargo.getStrikeStartDt() != null 
				&& DateComparisons.dateGTEQDateInTimestamp(DateComparisons.getFirstDayOfDate(dataBO.getEdm()), dcDemographicsCargo.getStrikeStartDt())){
				if(dcDemographicsCargo.getStrikeEndDt() == null 
					|| DateComparisons.dateGTEQDateInTimestamp(dcDemographicsCargo.getStrikeEndDt(),DateComparisons.getLastDayOfDate(dataBO.getEdm()))){
					
					// The stored switch character must name an EnumYesNo constant, or valueOf
					// throws.
					individual.setPersonOnStrike(EnumTypes.EnumYesNo.valueOf(String.valueOf(dcDemographicsCargo.getStrikeSw())));
				}				
			}
			
			// An unset switch is reported as EnumYesNo.NULL rather than left unassigned.
			if(dcDemographicsCargo.getGoodCauseRsnSw() != '\0'){
				individual.setGoodCauseReasonForStrike(EnumTypes.EnumYesNo.valueOf(String.valueOf(dcDemographicsCargo.getGoodCauseRsnSw())));
			}else{
				individual.setGoodCauseReasonForStrike(EnumTypes.EnumYesNo.NULL);
			}
			
		}
		
		if(withinDueDt){
			individual.setCitizenshipVerifiedWithinDueDate(true);
		}else{
			individual.setCitizenshipVerifiedWithinDueDate(false);
		}
	}
	private long appIndvId;
	/** The data handler. */
	private EgDataHandler dataHandler;

	/**
	 * Flags the person as receiving SNAP or TANF in another state when the
	 * first day of the EDM month falls within the other state's benefit period.
	 */
	public void populateDcOtherStateBenefits(Person individual) throws EDBCException {

		Map dcOtherStateBenefitsHm = dataBO.getHmDcOtherStateBenefits();
		Timestamp tsFirstDayEDM = null;
		Timestamp tsBenefitBeginDt = null;
		Timestamp tsBenefitEndDt = null;
		Timestamp tsTerminationDt = null;
		Timestamp benefitBeginDt = null;
		Timestamp benefitEndDt = null;
		Timestamp terminationDt = null;
		DcOtherStateBenefitsCargo dcOtherStateBenefitsCargo = null;

		if (dcOtherStateBenefitsHm != null) {
			dcOtherStateBenefitsCargo = (DcOtherStateBenefitsCargo) dcOtherStateBenefitsHm.get(new Long(indvId));
		}
		// With no record for this person, both flags stay as they were.
		if (dcOtherStateBenefitsCargo == null) {
			return;
		}

		try {

			// Every date is cut to the first of its month, so the test works by whole months. For
			// example, with benefits from Jan 15 to Mar 10 and an EDM of Mar 20, Mar 1 falls
			// within Jan 1 to Mar 1, so the person is flagged.
			tsFirstDayEDM = DateComparisons.getFirstDayOfDate(dataBO.getEdm());

			tsBenefitBeginDt = dcOtherStateBenefitsCargo.getBenefitBeginDt();
			tsBenefitEndDt = dcOtherStateBenefitsCargo.getBenefitEndDt();

			if (tsBenefitBeginDt != null) {
				benefitBeginDt = DateComparisons.getFirstDayOfDate(tsBenefitBeginDt);
			}
			if (tsBenefitEndDt != null) {
				benefitEndDt = DateComparisons.getFirstDayOfDate(tsBenefitEndDt);
			}
			if (tsTerminationDt != null) {
				terminationDt = DateComparisons.getFirstDayOfDate(tsTerminationDt);
			}

			if (benefitEndDt != null && terminationDt != null) {
				if (DateComparisons.dateLTEQDateInTimestamp(terminationDt, benefitEndDt)) {
					benefitEndDt = terminationDt;
				}
			} else if (benefitEndDt == null && terminationDt != null) {
				benefitEndDt = terminationDt;
			}

			if (benefitBeginDt != null && DateComparisons.dateGTEQDateInTimestamp(tsFirstDayEDM, benefitBeginDt)) {
				// A missing end date means the benefit is still open.
				if (benefitEndDt == null || DateComparisons.dateLTEQDateInTimestamp(tsFirstDayEDM, benefitEndDt)) {

					// A null program code throws here, and the throw is wrapped below.
					if (dcOtherStateBenefitsCargo.getProgramCd().equals("FS")) {
						individual.setReceivingSNAPInOtherState(true);
					}
					if (dcOtherStateBenefitsCargo.getProgramCd().equals("TF")) {
						individual.setReceivingTANFInOtherState(true);
					}

				}
			}

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "EgNonFinEntityLoader", "populateDcOtherStateBenefits", e);
		}

	}

	/**
	 * Builds the person's non cooperation list from the individual non cooperation
	 * records and the child support non cooperation records.
	 */
	public void populateDcIndvNonCooperation (Person person) throws EDBCException {
		DcIndvNonCooperationCargo[] arrDcIndvNonCooperationCargo = (DcIndvNonCooperationCargo[]) dataBO
				.getHmDcIndvNonCooperation().get((new Long(indvId)));
		String sNonCoopTypeCd = null;
		NonCooperation noncoop = null;
		ArrayList<NonCooperation> rlistNonCoop = new ArrayList<NonCooperation>();

		try {
			//AL Non Coop info
			if (arrDcIndvNonCooperationCargo != null) {
				int iArrayLength = arrDcIndvNonCooperationCargo.length;
				for (int i = 0; i < iArrayLength; i++) {
					noncoop = new NonCooperation();
					noncoop.setPersonID(indvId);
					if (arrDcIndvNonCooperationCargo[i].getGoodCauseReasonCd() != null) {
						noncoop.setNonCooperationGoodCauseReason(EnumTypes.EnumNCPGoodCause.valueOf(arrDcIndvNonCooperationCargo[i]
								.getGoodCauseReasonCd().trim().toUpperCase()));
					}
					if (arrDcIndvNonCooperationCargo[i].getNonCoopTypeCd() != null) {
						sNonCoopTypeCd = arrDcIndvNonCooperationCargo[i].getNonCoopTypeCd();
						noncoop.setNonCooperationTypeCode(EnumTypes.EnumNonCoopTypeCode.valueOf(sNonCoopTypeCd.trim().toUpperCase()));
					}
					// A zero char means unset. Any other switch is turned into its one-character
					// text for valueOf, so 'Y' becomes "Y".
					if (arrDcIndvNonCooperationCargo[i].getCompliedWithReqsSw() != 0) {
						noncoop.setCompliedWithRequirement(EnumTypes.EnumYesNo.valueOf(arrDcIndvNonCooperationCargo[i]
								.getCompliedWithReqsSw()+""));					
					}
					if (arrDcIndvNonCooperationCargo[i].getComplyDt() != null) {
						noncoop.setComplyDate(arrDcIndvNonCooperationCargo[i].getComplyDt());
					}
					if (arrDcIndvNonCooperationCargo[i].getGoodCauseReasonCd() != null
							&& arrDcIndvNonCooperationCargo[i].getGoodCauseStartDt() != null) {
						noncoop.setNonCooperationGoodCauseStartDate(arrDcIndvNonCooperationCargo[i].getGoodCauseStartDt());
					}
					if (arrDcIndvNonCooperationCargo[i].getNonCoopBeginDt() != null) {

						noncoop.setNonCooperationBeginDate(arrDcIndvNonCooperationCargo[i].getNonCoopBeginDt());
					}
					if (arrDcIndvNonCooperationCargo[i].getGoodCauseSw() != 0) {

						noncoop.setAbleToCooperate(EdConvertUtil.setCodeToBoolean(arrDcIndvNonCooperationCargo[i].getGoodCauseSw()));
					}
					if (arrDcIndvNonCooperationCargo[i].getUnsuitableReasonCd() != null) {
						noncoop.setNonCooperationUnsuitableJobReason(EnumTypes.EnumUnsuitableJobReason
								.valueOf(arrDcIndvNonCooperationCargo[i].getUnsuitableReasonCd()));
					}

					if (arrDcIndvNonCooperationCargo[i].getNonCoopSeqNum() != 0) {
						noncoop.setNonCooperationSeqNumber(arrDcIndvNonCooperationCargo[i].getNonCoopSeqNum());

					}
					// The TANF E&T good cause flag needs type ET plus any reason code, even a
					// reason that is not valid.
					if ("ET".equals(arrDcIndvNonCooperationCargo[i].getNonCoopTypeCd()) && arrDcIndvNonCooperationCargo[i].getGoodCauseReasonCd() != null)				
						noncoop.setGoodCauseTANFET(true);
					
					  if (arrDcIndvNonCooperationCargo[i].getSanDisStatusCd() != null)
		                {
						  
		                   
		                	 noncoop.setSanctionStatus(EnumTypes.EnumSanctionStatus.valueOf(arrDcIndvNonCooperationCargo[i].getSanDisStatusCd()));//sanction status
		                	
		                }
					
					 if (arrDcIndvNonCooperationCargo[i].getConvictionDt() != null)
		             {
		             
		               noncoop.setConvictionDate(arrDcIndvNonCooperationCargo[i].getConvictionDt());//conviction date
		             } else
		             {
		                 // Without a conviction date the EDM stands in.
		                 noncoop.setConvictionDate(this.dataBO.getEdm());
		             }
					 	 
					
					rlistNonCoop.add(noncoop);
				}
			}

			
			
			
			//CS Non Coop info
			DcChildSuppNonCoopCargo[] arrdcChildSuppNonCoopCargo = (DcChildSuppNonCoopCargo[]) dataBO.getHmDcChildSuppNonCoop().get(new Long(indvId));

			if (arrdcChildSuppNonCoopCargo != null && arrdcChildSuppNonCoopCargo.length > 0) {
				int kArrayLength = arrdcChildSuppNonCoopCargo.length;
				sNonCoopTypeCd = null;
				// The status lives outside the loop, so a matching record with no coop status code
				// reuses the status of the previous matching record instead of NULL.
				EnumTypes.EnumCsCoopStatus sNonCoopStatus = EnumTypes.EnumCsCoopStatus.NULL;

				NonCooperation noncoopcs = null;
				Date dt = new Date();
				dt = null;
				for (int i = 0; i < kArrayLength; i++) {
					noncoopcs = new NonCooperation();
					noncoopcs.setPersonID(indvId);
					// dt still holds the date worked out for the previous matching record, so that
					// date goes onto this new entry before anything else is read.
					if (dt != null) {
						noncoopcs.setComplyDate(dt);
						person.setChildSupportComplydate(dt);
					}
					// Only records with history indicator S, P or M where this person is the
					// custodial parent produce an entry. All other records are skipped and leave
					// dt and the status as they were.
					if ((arrdcChildSuppNonCoopCargo[i].getHistNavInd() == 'S') || (arrdcChildSuppNonCoopCargo[i].getHistNavInd() == 'P') || (arrdcChildSuppNonCoopCargo[i].getHistNavInd() == 'M')){
						if (arrdcChildSuppNonCoopCargo[i].getCustodialParentIndvId() == indvId) {
							dt = null;
							noncoopcs.setNonCooperationTypeCode(EnumTypes.EnumNonCoopTypeCode.valueOf("CSNC"));

							if (arrdcChildSuppNonCoopCargo[i].getCoopStatusCd() != null) {
								// An unknown code makes valueOf throw, and that throw ends the
								// whole method. No entry from either list reaches the person then.
								sNonCoopStatus = EnumTypes.EnumCsCoopStatus.valueOf(arrdcChildSuppNonCoopCargo[i].getCoopStatusCd());
							}
							noncoopcs.setCsCooperationStatus(sNonCoopStatus);
							person.setCsCooperationStatus(sNonCoopStatus);
							
							if (arrdcChildSuppNonCoopCargo[i].getEffBeginDt() != null){
								noncoopcs.setNonCooperationBeginDate(arrdcChildSuppNonCoopCargo[i].getEffBeginDt());
							}
							
							if (arrdcChildSuppNonCoopCargo[i].getEffBeginDt() != null && sNonCoopStatus != null &&
									(sNonCoopStatus.equals(EnumTypes.EnumCsCoopStatus.CO) || sNonCoopStatus.equals(EnumTypes.EnumCsCoopStatus.AR))){
								dt = arrdcChildSuppNonCoopCargo[i].getEffBeginDt();
							}
							
							if (arrdcChildSuppNonCoopCargo[i].getNonCoopTypesCd() != null) {
								sNonCoopTypeCd = arrdcChildSuppNonCoopCargo[i].getNonCoopTypesCd();
								noncoopcs.setCsnonCooperationTypeCode(EnumTypes.EnumNonCsCoopTypeCode.valueOf(sNonCoopTypeCd.trim().toUpperCase()));
							}

							if (arrdcChildSuppNonCoopCargo[i].getGoodCauseStartDt() != null && arrdcChildSuppNonCoopCargo[i].getGoodCauseStatusCd()!=null && arrdcChildSuppNonCoopCargo[i].getGoodCauseStatusCd().equals("AP")  ) {
								noncoopcs.setNonCooperationGoodCauseStartDate(arrdcChildSuppNonCoopCargo[i].getGoodCauseStartDt());
							}

							// approved good cause with reason PEH, CR or LBC: keep the earlier date
							if ((arrdcChildSuppNonCoopCargo[i].getGoodCauseStatusCd() != null) && (sNonCoopStatus != null) && (arrdcChildSuppNonCoopCargo[i].getGoodCauseStartDt() != null)
									&& (arrdcChildSuppNonCoopCargo[i].getGoodCauseStatusCd().equals("AP")) && sNonCoopStatus.equals(EnumTypes.EnumCsCoopStatus.GC)
									&& (arrdcChildSuppNonCoopCargo[i].getGoodCauseReasonCd() != null)) {
								if (EnumTypes.EnumCsNCPGoodCause.valueOf(arrdcChildSuppNonCoopCargo[i].getGoodCauseReasonCd()).equals(EnumTypes.EnumCsNCPGoodCause.PEH)
										|| EnumTypes.EnumCsNCPGoodCause.valueOf(arrdcChildSuppNonCoopCargo[i].getGoodCauseReasonCd()).equals(EnumTypes.EnumCsNCPGoodCause.CR)
										|| EnumTypes.EnumCsNCPGoodCause.valueOf(arrdcChildSuppNonCoopCargo[i].getGoodCauseReasonCd()).equals(EnumTypes.EnumCsNCPGoodCause.LBC)) {
									if (dt != null) {
										// dt moves to the good cause start only when the month
										// comparison answers Y. For example, a dt in May and a
										// good cause start in March gives March.
										if (arrdcChildSuppNonCoopCargo[i].getGoodCauseStartDt() != null && DateUtilities.compareInMonthsGreaterThanEqualTo(dt,arrdcChildSuppNonCoopCargo[i].getGoodCauseStartDt())
												.equals(EnumTypes.EnumYesNo.Y)) {
											dt = arrdcChildSuppNonCoopCargo[i].getGoodCauseStartDt();
										}
									} else {
										dt = arrdcChildSuppNonCoopCargo[i].getGoodCauseStartDt();
									}
								}
							}

							// For status NC with any type except MED, the type end date competes
							// for dt.
							if (arrdcChildSuppNonCoopCargo[i].getTypeEndDate() != null && arrdcChildSuppNonCoopCargo[i].getNonCoopTypesCd() != null) {
								if (sNonCoopStatus != null && sNonCoopStatus.equals(EnumTypes.EnumCsCoopStatus.NC)
										&& !EnumTypes.EnumNonCsCoopTypeCode.valueOf(arrdcChildSuppNonCoopCargo[i].getNonCoopTypesCd()).equals(EnumTypes.EnumNonCsCoopTypeCode.MED)) {
									if (dt != null) {
										if (DateUtilities.compareInMonthsGreaterThanEqualTo(dt, arrdcChildSuppNonCoopCargo[i].getTypeEndDate()).equals(EnumTypes.EnumYesNo.Y)) {
											dt = arrdcChildSuppNonCoopCargo[i].getTypeEndDate();
										}
									} else {
										dt = arrdcChildSuppNonCoopCargo[i].getTypeEndDate();
									}
								}
							}

							// For status NC with type MED, the type start date competes for dt
							// instead.
							if (arrdcChildSuppNonCoopCargo[i].getTypeStartDate() != null && arrdcChildSuppNonCoopCargo[i].getNonCoopTypesCd() != null) {
								if (sNonCoopStatus != null && sNonCoopStatus.equals(EnumTypes.EnumCsCoopStatus.NC)
										&& EnumTypes.EnumNonCsCoopTypeCode.valueOf(arrdcChildSuppNonCoopCargo[i].getNonCoopTypesCd()).equals(EnumTypes.EnumNonCsCoopTypeCode.MED)) {
									if (dt != null) {
										if (DateUtilities.compareInMonthsGreaterThanEqualTo(dt, arrdcChildSuppNonCoopCargo[i].getTypeStartDate()).equals(EnumTypes.EnumYesNo.Y)) {
											dt = arrdcChildSuppNonCoopCargo[i].getTypeStartDate();
										}
									} else {
										dt = arrdcChildSuppNonCoopCargo[i].getTypeStartDate();
									}

								}
							}

							// A zero switch means no hold. 'Y' sets the hold, and any other value
							// leaves the flag as the new object sets it.
							if (arrdcChildSuppNonCoopCargo[i].getNonCoopHoldSw() != 0) {
								if (arrdcChildSuppNonCoopCargo[i].getNonCoopHoldSw() == 'Y') {
									noncoopcs.setChildsupportsanctiononhold(true);
								}
							} else {
								noncoopcs.setChildsupportsanctiononhold(false);
							}

							// Y and N map straight across. Any other character, or an unset
							// switch, becomes P.
							if (arrdcChildSuppNonCoopCargo[i].getDn403FormRcvdSw() != 0) {
								if (arrdcChildSuppNonCoopCargo[i].getDn403FormRcvdSw() == 'Y') {
									noncoopcs.setDn403FormSigned(EnumTypes.EnumYesNo.Y);

								}
								else if (arrdcChildSuppNonCoopCargo[i].getDn403FormRcvdSw() == 'N') {
									noncoopcs.setDn403FormSigned(EnumTypes.EnumYesNo.N);

								}else
								{
									noncoopcs.setDn403FormSigned(EnumTypes.EnumYesNo.P);
								}
							}else
							{
								
								noncoopcs.setDn403FormSigned(EnumTypes.EnumYesNo.P);
							}
							
							if (arrdcChildSuppNonCoopCargo[i].getNonCoopReasonCd() != null) {
								noncoopcs.setNonCooperationCsReasonCode(EnumTypes.EnumNonCoopCsReasonCode.valueOf(arrdcChildSuppNonCoopCargo[i].getNonCoopReasonCd()));
					
							}

							// The first record always writes its comply date, even when dt is
							// null. Later records write here only when dt is null. A non-null dt
							// is instead stamped onto the next matching record's entry and the
							// person when that record starts.
							if (i == 0) {
								noncoopcs.setComplyDate(dt);
								person.setChildSupportComplydate(dt);
							} else {
								if (dt == null) {
									noncoopcs.setComplyDate(dt);
									person.setChildSupportComplydate(dt);
								}
							}
							

							if (arrdcChildSuppNonCoopCargo[i].getNonCoopSeqNum() != 0) {
								noncoopcs.setNonCooperationSeqNumber(arrdcChildSuppNonCoopCargo[i].getNonCoopSeqNum());
							}

							rlistNonCoop.add(noncoopcs);

						}

					}
					

				}
			}
			
			//Adding all non coop info to person object
			if (rlistNonCoop != null && rlistNonCoop.size() > 0) {
				// An existing non-empty list is appended to. A null or empty one is replaced by
				// this method's list.
				if (person.getNonCooperationList() != null && !person.getNonCooperationList().isEmpty()) {
					for (NonCooperation indvNcp : rlistNonCoop) {
						person.getNonCooperationList().add(indvNcp);
					}
				} else
					person.setNonCooperationList(rlistNonCoop);
			}

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "EgNonFinEntityLoader", "populateDcIndvNonCooperation", e);

		}
	}

	/**
	 * Override months are placed by their position in the list. Entries 0 to 2 are ABAWD months 1
	 * to 3. Entry 3 starts the second SNAP period with an end two months later, so June gives
	 * August. Entry 5 then replaces that end date. Entry 4 and anything after 5 are ignored.
	 */
	private void populateAlIndvAbawdTimeLimits(Person person) throws EDBCException, RulesException {

		AlIndvAbawdTimeLimitsCargo[] alIndvAbawdTimeLimitsList = (AlIndvAbawdTimeLimitsCargo[]) dataBO.getHmprevAlIndvAbawdTimeLimitsCargo().get(new Long(indvId));
		DcIndvAbawdCargo dcIndvAbawd = (DcIndvAbawdCargo) dataBO.getHmDcIndvAbawd().get(new Long(indvId));

		long seqNum = 0;
		if (alIndvAbawdTimeLimitsList != null && alIndvAbawdTimeLimitsList.length != 0) {
			try {

				for (int i = 0; i < alIndvAbawdTimeLimitsList.length; i++) {
					AlIndvAbawdTimeLimitsCargo alIndvAbawdTimeLimits = alIndvAbawdTimeLimitsList[i];

					seqNum = alIndvAbawdTimeLimits.getAbawdSeqNum();

					// stop when the matching ABAWD period starts after the EDM month
					if (dcIndvAbawd != null && dcIndvAbawd.getAbawdSeqNum() == seqNum
							&& EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareInMonthsGreaterThan(dcIndvAbawd.getIndvAbawdStartDt(), dataBO.getEdm()))) {
						// Leaving here keeps the dates already set from earlier entries but never
						// sets the three-year end date.
						return;
					}

					if (i == 0) {
						// A null override month throws, and the throw is wrapped with the class
						// name passed below.
						person.setAbawdMonth1Date(new Date(alIndvAbawdTimeLimits.getAbawdOverrideMonthDt().getTime()));
					}
					if (i == 1) {
						person.setAbawdMonth2Date(new Date(alIndvAbawdTimeLimits.getAbawdOverrideMonthDt().getTime()));
					}

					if (i == 2) {
						person.setAbawdMonth3Date(new Date(alIndvAbawdTimeLimits.getAbawdOverrideMonthDt().getTime()));
					}

					if (i == 3) {
						person.setAbawdSNAP2ndStartDate(new Date(alIndvAbawdTimeLimits.getAbawdOverrideMonthDt().getTime()));
						person.setAbawdSNAP2ndEndDate(DateUtilities.addMonthsToDate(new Date(alIndvAbawdTimeLimits.getAbawdOverrideMonthDt().getTime()),2));

					}

					if (i == 5) {
						person.setAbawdSNAP2ndEndDate(new Date(alIndvAbawdTimeLimits.getAbawdOverrideMonthDt().getTime()));
					}

				}

				// seqNum now holds the last entry's sequence number, so the three-year end date is
				// set only when the ABAWD record matches that entry.
				if(dcIndvAbawd != null && dcIndvAbawd.getAbawdSeqNum() == seqNum) {
					person.setAbawd3YearEndDate(dcIndvAbawd.getIndvAbawdEndDt());
				}

			} catch (Exception e) {
				throw new EDBCException(EDBCException.MAJOR, "NfLoadEmpChildSupportDetails", "populateAlIndvAbawdTimeLimits",
						e);
			}
		}

	}

	/**
	 * Previous-month time limits take priority. The current records are read only when the handler
	 * returns no map.
	 */
	public void popEmpAbawdDetails(Person person) throws EDBCException, RulesException, FrameworkException, ApplicationException {
		Map prevAlIndvAbawdTimeLimits = (HashMap) dataHandler.getPrevAlIndvAbawdTimeLimitsCargo(indvId);
		if (prevAlIndvAbawdTimeLimits != null)
			populatePrevMonthAbawdTimeLimit(prevAlIndvAbawdTimeLimits, person);
		else
			populateAlIndvAbawdTimeLimits(person);
	}

	/**
	 * Previous-month TANF clock limits take priority. The full time clock details are loaded only
	 * when the handler returns no map.
	 */
	public void popTimeClockDetails(Person person) throws EDBCException, RulesException, FrameworkException, ApplicationException {

		Map prevAlIndvTANFTimeClockLimits = (HashMap) dataHandler.getPrevTANFTimeClockLimitsCargo(indvId);
		if (prevAlIndvTANFTimeClockLimits != null)
			populatePrevMonthTANFTimeClockLimit(prevAlIndvTANFTimeClockLimits, person);
		else
			populateTimeClockDetails(person);
	}

    /**
     *
     * @param person
     * @throws EDBCException
     */
    public void populateEducatn(Person person) throws EDBCException {
        DcEducationCargo dcEducationCargo = null;

        // Education is keyed by the person's own ID, unlike the relationship and individual
        // lookups, which use the indvId field.
        dcEducationCargo =(DcEducationCargo)dataBO.getHmDcEducation().get(person.getPersonID());

        if(dcEducationCargo!=null ){

            // '\0' means the switch is unset. Only 'Y' sets true, and nothing here ever sets
            // false.
            if(dcEducationCargo.getSatisfactoryProgressSw() != '\0') {
                if (dcEducationCargo.getSatisfactoryProgressSw() == 'Y') {
                    person.setSatisfactoryProgressSw(true);
                }
            }

            // Any non-null code, even an empty one, sets this true.
            if (dcEducationCargo.getSatisfactoryProgressVrfCd() != null) {
                person.setSatisfactoryProgressVrfCd(true);
            }

            // Program type
            if ((dcEducationCargo.getTrngPrgTypeCd() != null) && (!(dcEducationCargo.getTrngPrgTypeCd().isEmpty()))) {
                // The code is not trimmed, so surrounding spaces make valueOf throw.
                person.setPlacedThroughProgram(EnumPlacedThroughProgram.valueOf(dcEducationCargo.getTrngPrgTypeCd()));
            } else {
                person.setPlacedThroughProgram(EnumPlacedThroughProgram.NULL);
            }

            if ((dcEducationCargo.getEducationLevelCd() != null && !dcEducationCargo.getEducationLevelCd().trim().isEmpty())) {
                String eduLevelCd = dcEducationCargo.getEducationLevelCd().trim();
                // Purely numeric codes get a "G" prefix to match the enum constant names, so "12"
                // becomes "G12". Blank codes never reach here.
                if(StringUtils.isNumeric(eduLevelCd))
                eduLevelCd = "G"+eduLevelCd;
                person.setEducationLevelCode(EnumHighestLevelEdu.valueOf(eduLevelCd));
            }

            // One code feeds two enums, so after upper-casing and trimming it must name a constant
            // in both. Otherwise valueOf throws IllegalArgumentException, and this method lets it
            // propagate unwrapped.
            if (dcEducationCargo.getEnrollmentStsCd() != null) {
            	person.setEnrolmentStatus(EnumEnrolmentStatus.valueOf(dcEducationCargo.getEnrollmentStsCd().toUpperCase().trim()));
            	person.setSchoolEnrollmentCode(EnumSchoolEnrollment.valueOf(dcEducationCargo.getEnrollmentStsCd().toUpperCase().trim()));
            }
            else {
            	person.setEnrolmentStatus(EnumEnrolmentStatus.NULL);
            	person.setSchoolEnrollmentCode(EnumSchoolEnrollment.NULL);
            }

            if (dcEducationCargo.getInstSchoolTypeCd() != null) {
                person.setTypeOfEducationalInstitution(EnumTypeOfEducationalInstitution.valueOf(
                        dcEducationCargo.getInstSchoolTypeCd().toUpperCase().trim()));
            } else {
                person.setTypeOfEducationalInstitution(EnumTypeOfEducationalInstitution.NULL);
            }

            // Only 'Y' or 'N' is copied. Any other value leaves the person's field untouched.
            if (dcEducationCargo.getChildCareAvailSw() == 'Y') {
                person.setChildCareAvailable(EnumYesNo.Y);
            } else if (dcEducationCargo.getChildCareAvailSw() == 'N') {
                person.setChildCareAvailable(EnumYesNo.N);
            }

            if (dcEducationCargo.getStudentFitForEmploymentSw() == 'Y') {
                person.setAbleToWork(EnumYesNo.Y);
            } else if (dcEducationCargo.getStudentFitForEmploymentSw() == 'N') {
                person.setAbleToWork(EnumYesNo.N);
            }

            if (dcEducationCargo.getEnrolledInWorkStudySw() == 'Y') {
                person.setEnrolledInWorkStudy(EnumYesNo.Y);
            } else if (dcEducationCargo.getEnrolledInWorkStudySw() == 'N') {
                person.setEnrolledInWorkStudy(EnumYesNo.N);
            }

            if (dcEducationCargo.getEnrolledInTrngPrgSw() == 'Y') {
                person.setParticipatesInOnJobTraining(EnumYesNo.Y);
            } else if (dcEducationCargo.getEnrolledInTrngPrgSw() == 'N') {
                person.setParticipatesInOnJobTraining(EnumYesNo.N);
            }

            if (dcEducationCargo.getIndvChildPhyCareSw() == 'Y') {
                person.setProvidemoreThanHalfOfChildPhysicalCare(EnumYesNo.Y);
            } else if (dcEducationCargo.getIndvChildPhyCareSw() == 'N') {
                person.setProvidemoreThanHalfOfChildPhysicalCare(EnumYesNo.N);
            }

            if (dcEducationCargo.getStuMealPlan() == 'Y') {
                person.setPurchasesMoreThanHalfMeals(EnumYesNo.Y);
            } else if (dcEducationCargo.getStuMealPlan() == 'N') {
                person.setPurchasesMoreThanHalfMeals(EnumYesNo.N);
            }

            // Null or empty leaves the reason unset. Otherwise the code must match a constant
            // exactly, since it is not trimmed.
            if (dcEducationCargo.getElgStuRsn() != null && !dcEducationCargo.getElgStuRsn().isEmpty()) {
                person.setStudenReasonCode(EnumStudentReason.valueOf(dcEducationCargo.getElgStuRsn()));
            }

            if (dcEducationCargo.getHighSchGradDt() != null)
                person.setExpectedGraduationDate(dcEducationCargo.getHighSchGradDt());

            if(dcEducationCargo.getReportDt() != null){
            	person.setEducationReportDate(dcEducationCargo.getReportDt());
            }

            if(dcEducationCargo.getDiscoveryDt() != null)
            {
            	person.setDiscoveryDateForEducation(dcEducationCargo.getDiscoveryDt());
            }
            if(dcEducationCargo.getEffBeginDt()!= null)
            {
                 person.setEduStrtChangeDt(dcEducationCargo.getEffBeginDt());
            }
            // An empty code maps to NULL, while a null code leaves the field as it was.
            if(dcEducationCargo.getMedicaidStsCd() != null){
                if(dcEducationCargo.getMedicaidStsCd().isEmpty())
                    person.setCurrentStudentStatus(EnumStudentStatusMa.NULL);
                else
                    person.setCurrentStudentStatus(EnumStudentStatusMa.valueOf(dcEducationCargo.getMedicaidStsCd()));
            }
        }
    }

    /**
     * This method is used for getting the Indv Id for the Relationship represented
     * by the passed parameter.
     */
    private Long[] getIndvIdForRelation( String aRelCode ){

        Long[] indvID = null;
        long tempId = 0;
        String sTempRelCode = null;
        List alTemp = new java.util.ArrayList();
        int iSize = 0;

        DcRelationshipsCargo[]  arrRelationshipMatrix = dataBO.getDcRelationshipMatrix();
        
        if (arrRelationshipMatrix != null){
            iSize = arrRelationshipMatrix.length;
            for( int i = 0; i < iSize; i++ ){
                tempId = arrRelationshipMatrix[i].getIndvId();
                // The stored code is trimmed, but aRelCode is compared as passed.
                sTempRelCode = arrRelationshipMatrix[i].getRelationshipTypeCd().trim();
                if( ( indvId == tempId ) && ( sTempRelCode.equals( aRelCode ) ) )
                {
                    alTemp.add( new Long(arrRelationshipMatrix[i].getRefIndvId()));
                }
            }
            // No match, or no matrix, gives null rather than an empty array.
            if( alTemp.size() > 0 )
            {
                indvID = (Long[])alTemp.toArray( new Long[0] );
            }
            return indvID;
        }
        return indvID;
    }

    /**
     * This method is used to populate Relationship Entity
     *
     */
    private void populateRelationshipEntity(Person person) throws EDBCException
    {
        DcRelationshipsCargo relshipCargo = null;
        // Rows are keyed by the indvId field as a Long, not by the person passed in.
        DcRelationshipsCargo[] arrRelshipCargo =(DcRelationshipsCargo[])dataBO.getHmDcRelationships().get(new Long(indvId));
        
        if (arrRelshipCargo != null)
        {
            int iSize = arrRelshipCargo.length;
            ArrayList<Relationship> relshipList = new ArrayList<Relationship>();
            for(int j=0;j<iSize;j++)
            {
                relshipCargo = arrRelshipCargo[j];
                Relationship objRelationship = new Relationship();
                if(relshipCargo.getEffBeginDt()!=null)
                    objRelationship.setEffBeginDate(relshipCargo.getEffBeginDt());
                if (relshipCargo.getRelationshipTypeCd() != null && !relshipCargo.getRelationshipTypeCd().isEmpty())
                {
                    objRelationship.setRelationshipType(EnumRelationshipType.valueOf(relshipCargo.getRelationshipTypeCd().trim()));

                } else  {
                objRelationship.setRelationshipType(EnumRelationshipType.NULL);

                    }
                    // Tax dependency is always set. Only 'Y' gives true, and '\0' or any other
                    // value gives false.
                    if (relshipCargo.getTaxDependentSw() != '\0')
                {
                    if (relshipCargo.getTaxDependentSw() == 'Y')
                        objRelationship.setTaxDependent(true);
                    else
                        objRelationship.setTaxDependent(false);
                }
                else{
                    objRelationship.setTaxDependent(false);
                }

                // Joint filing follows the same rule: only 'Y' gives true.
                if (relshipCargo.getJointlyFilingSw() != '\0'){
                    if (relshipCargo.getJointlyFilingSw() == 'Y')
                        objRelationship.setJointlyFilingSw(true);
                    else
                        objRelationship.setJointlyFilingSw(false);
                }
                else{
                    objRelationship.setJointlyFilingSw(false);
                }
                // Parental control is Y when the switch is 'Y' or the relationship code is exactly
                // CH, FC or STC, whatever the switch says. N is set only for a 'N' switch on other
                // codes. These codes are compared untrimmed, while the type lookup above trims.
                if (((relshipCargo.getIndvUnderParentalControlSw() != '\0' )
                        &&( relshipCargo.getIndvUnderParentalControlSw() == 'Y'))
                        || (relshipCargo.getRelationshipTypeCd() != null && ("CH".equals(relshipCargo.getRelationshipTypeCd())
                        || "FC".equals(relshipCargo.getRelationshipTypeCd())  || "STC".equals(relshipCargo.getRelationshipTypeCd())) ))
                {
                    objRelationship.setUnderParentalControl(EnumYesNo.Y);
                }
                else if (relshipCargo.getIndvUnderParentalControlSw() ==  'N')
                {
                    objRelationship.setUnderParentalControl(EnumYesNo.N);
                }
                // The applicant always eats major meals in the household. For anyone else, only
                // rows that point at the applicant decide, and the last such row wins.
                if(person.getPersonID() == appIndvId)
                    person.setEatMajMealInHH(true);
                else if (relshipCargo.getRefIndvId() == appIndvId){
                    if (relshipCargo.getChildEatMealsSw()!='\0' &&relshipCargo.getChildEatMealsSw()=='Y')
                        person.setEatMajMealInHH(true);
                    else
                        person.setEatMajMealInHH(false);
                }
                // This is overwritten on every row, so the last row's value is the one kept.
                person.setCountOfChildInNeedsDedAmt(relshipCargo.getNonHouseholdMem());
                if(relshipCargo.getCaretakerSw()=='Y')
                    objRelationship.setActingSpecifiedCareTakerRelative(EnumYesNo.Y);
                else if(relshipCargo.getCaretakerSw()=='N')
                    objRelationship.setActingSpecifiedCareTakerRelative(EnumYesNo.N);
                // Unset or other values leave this untouched.
                if(relshipCargo.getLocoParentisSw()!='\0' && relshipCargo.getLocoParentisSw()=='Y')
                    objRelationship.setLocoParenties(EnumYesNo.Y);
                else if(relshipCargo.getLocoParentisSw()!='\0' && relshipCargo.getLocoParentisSw()=='N')
                    objRelationship.setLocoParenties(EnumYesNo.N);
                objRelationship.setRelationShipPersonID(relshipCargo.getRefIndvId());

                DcCaseIndividualCargo[] arrCaseIndvCargo = dataHandler.getEgDataEntity().getIndvInfo().getCaseIndvCargo();
                boolean isRecordValid = false;

                //Replace the EDM date with EDM H:M:S to be the last second of ED month
                java.sql.Timestamp tsToBeUsed = DateComparisons.getLastDayOfDate(dataBO.getEdm());

                if ((arrCaseIndvCargo != null) && (arrCaseIndvCargo.length > 0)){

                    for (DcCaseIndividualCargo caseIndvCargo : arrCaseIndvCargo){
                        // A relationship is kept only when the referenced individual has a case
                        // record active at the last second of the eligibility month: begin on or
                        // before it, and end null or on or after it. Both ends are inclusive.
                        if ((caseIndvCargo.getIndvId() == relshipCargo.getRefIndvId()) && ((DateComparisons.dateLTEQDateInTimestamp(caseIndvCargo.getEffBeginDt(), tsToBeUsed)) &&
                                (caseIndvCargo.getEffEndDt() == null || DateComparisons.dateGTEQDateInTimestamp(caseIndvCargo.getEffEndDt(), tsToBeUsed)))){
                            isRecordValid = true;
                            break; //Match is found so, break the loop
                        }//if
                    }//for

                }//if

                // Rows whose referenced individual has no active case record are dropped. The
                // person's list is still replaced, so it can end up empty.
                if (isRecordValid){
                    relshipList.add(objRelationship);
                }

            }

            // This is reached only when relationship rows exist. Otherwise the person's existing
            // list is left as it was.
            person.setRelationshipList(relshipList);
        }


    }

    /**
     *
     * @param person
     * @throws EDBCException
     */
    public void populateDcRelationship(Person person) throws EDBCException
    {
        try{

            // dc_relationship
            DcRelationshipsCargo[] arrRelationshipMatrix =  dataBO.getDcRelationshipMatrix();
            boolean bRetVal = false;
            int iSize = 0;
            // These defaults stand unless a row to the applicant overwrites them.
            person.setIndvRelToApplicantCd("SE");//set it first , if overwritten then well and good
            person.setKinshipSubAppSw(EnumYesNo.N);
            person.setUnableToPreparePurchaseSeparatelySw(true);// start with this
            if (arrRelationshipMatrix != null)
            {
                // Maps each referenced individual to the set of individuals who have caretaker 'Y'
                // toward them. Duplicate rows collapse in the set.
                Map<Long , Set<Long>> careTaker = new HashMap<Long , Set<Long>>();
                Set<Long> refIndv = null;
                for(DcRelationshipsCargo dcRelationshipsCargo : arrRelationshipMatrix)
                {
                    if('Y' == dcRelationshipsCargo.getCaretakerSw())
                    {
                        if(!careTaker.containsKey(dcRelationshipsCargo.getRefIndvId()))
                        {
                            refIndv = new HashSet<Long>();
                            refIndv.add(dcRelationshipsCargo.getIndvId());
                            careTaker.put(dcRelationshipsCargo.getRefIndvId(), refIndv);
                        }
                        else
                        {
                            refIndv = careTaker.get(dcRelationshipsCargo.getRefIndvId());
                            refIndv.add(dcRelationshipsCargo.getIndvId());
                            careTaker.put(dcRelationshipsCargo.getRefIndvId(), refIndv);
                        }
                    }
                }
                iSize = arrRelationshipMatrix.length;
                // The applicant skips the matrix scan, keeps the defaults set above, and is always
                // marked as purchasing and preparing together.
                bRetVal = (person.getPersonID() == appIndvId ? true : false);
                boolean	isKinshipForkinshipFilled = false;
                if(bRetVal == false){
                    for(int i=0; i<iSize; i++)
                    {
                        // Kinship fields are filled only for someone who is the referenced side of
                        // a caretaker row. They stop updating once kinship is Y or a kinship
                        // custody code is set.
                        if(person.getPersonID() == arrRelationshipMatrix[i].getIndvId()
                                && careTaker.containsKey(arrRelationshipMatrix[i].getIndvId())
                                && (person.getKinshipSubAppSw() == null || person.getKinshipSubAppSw().toString().equals("N"))
                                && person.getForkinshipCd() == null)
                        {
                            if('Y' == arrRelationshipMatrix[i].getKinshipSubAppSw())
                            {
                                person.setKinshipSubAppSw(EnumYesNo.Y);
                            }
                            if(arrRelationshipMatrix[i].getForKinshipCd() != null)
                            {
                               person.setForkinshipCd(EnumChildCustody.valueOf(arrRelationshipMatrix[i].getForKinshipCd()));
                            }

                        }
                        // Only the first row from this person to the applicant is used. Later rows
                        // to the applicant are ignored because of the flag.
                        if(person.getPersonID() == arrRelationshipMatrix[i].getIndvId() &&
                                arrRelationshipMatrix[i].getRefIndvId() == appIndvId && !isKinshipForkinshipFilled)
                        {
                            bRetVal = (arrRelationshipMatrix[i].getPreparesAndPurchasesSw() == 'Y' ? true : false);
                            // Any value other than 'N', including '\0', counts as unable to
                            // prepare and purchase separately.
                            person.setUnableToPreparePurchaseSeparatelySw(arrRelationshipMatrix[i].getPhysAbleToPurchPrepSw() != 'N');
                            person.setIndvRelToApplicantCd(arrRelationshipMatrix[i].getRelationshipTypeCd().toString());
                            person.setExcludeFCorBoarder(arrRelationshipMatrix[i].getIndvSpendTimeSw() == 'Y');// for excluded is_boarder.
                            isKinshipForkinshipFilled = true;
                        }
                    }
                }

                // A non-applicant with no row to the applicant keeps false here and gets N.
                if(bRetVal == true)
                    person.setPurchaseAndPrepareTogether(EnumYesNo.Y);
                else
                    person.setPurchaseAndPrepareTogether(EnumYesNo.N);
            } else{
                // With no matrix, the person is treated as eating in the household, and
                // purchase/prepare is left unset.
                person.setEatMajMealInHH(true);
            }
            //here populate the relationship entity also.
            populateRelationshipEntity(person);
        } catch(Exception e) {
            // Any failure is wrapped with code 3, including a bad code in valueOf and a null
            // relationship type.
            throw new EDBCException(EDBCException.MAJOR, "NfLoadIndividualDetails",
                    "populateDcRelationship", e);
        }
    }

    /**
     *
     * @param person
     * @throws EDBCException
     */
    public void populateDcIndv(Person person) throws EDBCException
    {
        // The individual row is keyed by the indvId field. When no row exists, the person is left
        // unchanged.
        DcIndvCargo dcIndvCargo = (DcIndvCargo) dataBO.getHmDcIndv().get(new Long(indvId));

        if(dcIndvCargo != null)
        {
            try{
                // Date_of_birth

                if (dcIndvCargo.getDobDt() != null)
                    person.setDOB(dcIndvCargo.getDobDt());

                // SSN
                if (dcIndvCargo.getSsn() != 0)
                    person.setSSN(dcIndvCargo.getSsn());

                // A death date alone marks the person deceased.
                if (dcIndvCargo.getDeathDt() != null) {
                    person.setDeceased(true);
                    person.setDateOfDeath(dcIndvCargo.getDeathDt());
                }

                if (dcIndvCargo.getDeathDt() != null)
                    person.setDateOfDeath(dcIndvCargo.getDeathDt());

                if(dcIndvCargo.getDeathDt() != null)
                    person.setDeceased(true);

                 // Codes are trimmed and upper-cased before the enum lookup.
                 if (dcIndvCargo.getSsnVrfCd() != null)
                 	person.setSSNVerificationCode(EnumSSNVerification.valueOf(dcIndvCargo.getSsnVrfCd().trim().toUpperCase()));

                 if (dcIndvCargo.getEthnicityCd() != null)
                 	person.setEthnicity(EnumEthnicity.valueOf(dcIndvCargo.getEthnicityCd().trim().toUpperCase()));

                 if (dcIndvCargo.getRaceCd() != null)
                 	person.setRace(EnumRace.valueOf(dcIndvCargo.getRaceCd().trim().toUpperCase()));

                // Null or empty maps to NULL. Any other value must match a constant exactly.
                if (dcIndvCargo.getMaritalStatus() != null  && !dcIndvCargo.getMaritalStatus().isEmpty()) {

                        //this is already java.lang.String
                    	String maritalStatusCd = dcIndvCargo.getMaritalStatus();
                        person.setMaritalStatus(EnumMaritalStatus.valueOf(maritalStatusCd));
                } else {
                    person.setMaritalStatus(EnumMaritalStatus.NULL);
                }
                
                if(dcIndvCargo.getName()!= null) {
                    person.setPersonName(dcIndvCargo.getName());
                }
                // This code is not trimmed or upper-cased before lookup.
                if(dcIndvCargo.getBenCapExemp()!= null) {
                    person.setBenefitCapExmpReason(EnumBenefitCapExmpReason.valueOf(dcIndvCargo.getBenCapExemp()));
                }
                if(dcIndvCargo.getConceptionMonth()!= null) {
                    person.setBenefitCapConceptionMonth(dcIndvCargo.getConceptionMonth());
                }            
            } catch(Exception e) {
                // Only failures inside the try are logged and wrapped. The map lookup above is
                // outside it.
                Debug.println("Exception populating DcIndv : "
                            + e.getMessage());
                throw new EDBCException(EDBCException.MAJOR, "NfLoadIndividualDetails",
                        "populateDcIndv", e);
            }
        }

    }

    /**
     * The method checks whether the entity is valid on the given date
     * @param  tsEffBegDt Timestamp Effective start date of the entity
     *  @param  tsEffEndDt Timestamp Effective end date of the entity
     *  @param  tsToBeUsed Timestamp Effective date of rules
     *  @return boolean
     *  @throws EDBCException
     */
    private boolean checkValidity(java.sql.Timestamp tsEffBegDt, java.sql.Timestamp tsEffEndDt,
                                  java.sql.Timestamp tsToBeUsed) throws EDBCException{

        boolean bReturn = false;
        // Both bounds are inclusive, and a null end date means open-ended. A begin date equal to
        // tsToBeUsed is valid.
        if((DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt , tsToBeUsed)) && ((tsEffEndDt == null) ||
                (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed)))){
            bReturn = true;
        }else{
            bReturn = false;
        }
        return bReturn;
    }

	public void populateDcDemographics(Person person) throws EDBCException, GenericValidationException {

		String validation;
		DcIntervieweeCargo[] dcInterviewees = dataHandler.getEgDataEntity().getIndvInfo().getDcIntervieweeCargos();
		DcDemographicsCargo dcDemographicsCargo = (DcDemographicsCargo) dataBO.getHmDcDemographics().get(
				new Long(this.indvId));

		DcIndvCargo dcIndvCargo = (DcIndvCargo) dataBO.getHmDcIndv().get(new Long(this.indvId));

		boolean residentOfND = false;
		
		if (this.dataBO.getHmResidentOfND() != null && !dataBO.getHmResidentOfND().isEmpty()
				&& dataBO.getHmResidentOfND().containsKey(this.indvId)) {
			residentOfND = ((Boolean) dataBO.getHmResidentOfND()
					.get(new Long(this.indvId))).booleanValue();

			if (dcDemographicsCargo != null) {
				// Any failure below, such as a code naming no enum constant, is wrapped as an
				// EDBCException with code 3.
				try {

					// Only the first interviewee counts, and an id of 0 never matches.
					if (dcInterviewees != null && dcInterviewees.length > 0
							&& dcInterviewees[0].getIndvId() != 0
							&& dcInterviewees[0].getIndvId() == this.indvId) {
						person.setInterviewedPerson(true);
						popIsIndvAMemberOfHH(this.indvId);
					}

					// A zero switch means no answer and leaves the Person value unchanged. Any
					// value other than 'Y' sets false. The switches below follow this rule unless
					// noted.
					if (dcDemographicsCargo.getSsnSw() != 0) {
						if (dcDemographicsCargo.getSsnSw() == 'Y')
							person.setHasSSN(true);
						else
							person.setHasSSN(false);
					}

					if (dcDemographicsCargo.getIndianHealthServiceSw() != 0) {

						if (dcDemographicsCargo.getIndianHealthServiceSw() == 'Y')
							person.setIHSEligible(true);
						else
							person.setIHSEligible(false);
					}

					if (dcDemographicsCargo.getMigrantSw() != 0) {
						// Only 'Y' and 'N' are mapped; other values leave the field unchanged.
						if (dcDemographicsCargo.getMigrantSw() == 'Y')
							person
									.setMigrantOrSeasonalFarmWorker(EnumTypes.EnumYesNo.Y);
						else if (dcDemographicsCargo.getMigrantSw() == 'N')
							person.setMigrantOrSeasonalFarmWorker(EnumTypes.EnumYesNo.N);
					}

					if (dcDemographicsCargo.getSsnApprovalDt() != null) {
						person.setSSNApplicationDate(dcDemographicsCargo.getSsnApprovalDt());
					}

					// An approval date alone marks the person as obtaining an SSN.
					if (dcDemographicsCargo.getSsnApprovalDt() != null) {
						person.setObtainingSSN(true);
					}

					if (dcDemographicsCargo.getRefusedSsnRsnCd() != null) {
						
						// The same refusal code must be a constant name in both the refusal and
						// good-cause enums, or valueOf throws.
						person.setSSNRefusalReason(EnumTypes.EnumSSNRefusalReason.valueOf(dcDemographicsCargo.getRefusedSsnRsnCd()));
						person.setSSNGoodCauseReason(EnumTypes.EnumSSNGoodCauseReason.valueOf(dcDemographicsCargo.getRefusedSsnRsnCd()));
					}

					if (dcDemographicsCargo.getParoleSw() != 0) {
						if (dcDemographicsCargo.getParoleSw() == 'Y')
							person.setParoleProbationViolation(true);
						else
							person.setParoleProbationViolation(false);
					}

					if (dcDemographicsCargo.getFugitiveFelonSw() != 0) {
						if (dcDemographicsCargo.getFugitiveFelonSw() == 'Y')
							person.setFugitiveFelon(true);
						else
							person.setFugitiveFelon(false);
					}

					// The raw switch character becomes the enum name, so 'Y' maps to Y and an
					// unknown letter throws.
					if (dcDemographicsCargo.getPartTreatmentSw() != 0) {
						person
								.setPersonComplyingWithDrugProgram(EnumTypes.EnumYesNo
										.valueOf(String.valueOf(dcDemographicsCargo
												.getPartTreatmentSw())));
					}

					if (dcDemographicsCargo.getEmanStsCd() != null) {
						// "Y" must match exactly while "C" matches in any case. Every other code,
						// including "M", gives false.
						if ("Y".equals(dcDemographicsCargo.getEmanStsCd()) ||
								"C".equalsIgnoreCase(dcDemographicsCargo.getEmanStsCd()))
							person.setEmancipatedMinor(true);
						else if ("M".equalsIgnoreCase(dcDemographicsCargo
								.getEmanStsCd()))
							person.setEmancipatedMinor(false);
						else
							person.setEmancipatedMinor(false);
					}

					if (dcDemographicsCargo.getRemainInStateSw() != 0) {

						if (dcDemographicsCargo.getRemainInStateSw() == 'Y')
							person.setIntendsToResideInMontana(true);
						else
							person.setIntendsToResideInMontana(false);
					}

					if ( dcDemographicsCargo.getRelocRsnCd() != null )
					{
					    // Only "JO" is mapped; any other reason leaves the field unset.
					    if ( "JO".equals(dcDemographicsCargo.getRelocRsnCd()) )
						{
							person.setPhysicalLocationReasonCd(EnumTypes.EnumLocationReasonCodes.JO);
						}
					}
					
					if (dcDemographicsCargo.getDrugRehabProgSw() != 0) {
						if (dcDemographicsCargo.getDrugRehabProgSw() == 'Y')
							person.setDrugprogram(true);
						else
							person.setDrugprogram(false);
					}

					// Both branches pass the switch through valueOf, so a letter outside the enum
					// throws even though Conviction itself only tests for 'Y'.
					if (dcDemographicsCargo.getConvictionSw() != 0) {
						if (dcDemographicsCargo.getConvictionSw() == 'Y') {
							person.setConviction(true);
							person
									.setFelonyDrugConviction(EnumTypes.EnumYesNo
											.valueOf(String.valueOf(dcDemographicsCargo
													.getConvictionSw())));
						} else {
							person.setConviction(false);
							person
									.setFelonyDrugConviction(EnumTypes.EnumYesNo
											.valueOf(String.valueOf(dcDemographicsCargo
													.getConvictionSw())));
						}
					}

					// Only a present code sets these flags; they are never cleared here.
					if (dcDemographicsCargo.getSpecialNeedsDetailsCd() != null)
						person.setSpecialNeed(true);

					if (dcDemographicsCargo.getSpecialNeedsVrfCd() != null)
						person.setSpecialNeedVrf(true);

					if (dcDemographicsCargo.getMaritalStatusCd() != null)
						person.setMaritalStatus(EnumTypes.EnumMaritalStatus
								.valueOf(dcDemographicsCargo.getMaritalStatusCd()));

					if (dcDemographicsCargo.getSsnApplicationVrfCd() != null)
						person.setSSNAppliedVerificationCode(dcDemographicsCargo
								.getSsnApplicationVrfCd().toLowerCase().trim());
					if (dcDemographicsCargo.getOnActiveDutySw() != 0) {
						if (dcDemographicsCargo.getOnActiveDutySw() == 'Y')
							person.setOnActiveDutySw(true);
						else
							person.setOnActiveDutySw(false);
					}

					// Only 'Y' sets these flags; other values leave them unchanged.
					if (dcDemographicsCargo.getCourtOrderedSupervisionSw() != 0) {
						if ( dcDemographicsCargo.getCourtOrderedSupervisionSw() == 'Y' )
						{
							person.setSupervisionOrdered( true );
						}
					}
					
					if ( dcDemographicsCargo.getChildInJointCustodySw() != 0 )
					{
						if ( dcDemographicsCargo.getChildInJointCustodySw() == 'Y' )
						{
							person.setChildInJointCustodySw( true );
						}
					}
					
					// Must stay after the remain-in-state mapping above: a resident is always
					// marked as intending to reside, overriding an 'N' answer.
					if (residentOfND){
						person.setMontanaResident(EnumTypes.EnumYesNo.Y);
						person.setIntendsToResideInMontana(true);
					}
					else{
						person.setMontanaResident(EnumTypes.EnumYesNo.N);
					}
					// Only 'Y' sets the taxpayer flag; it is never cleared here.
					if (dcDemographicsCargo.getFileTaxSw() == 'Y') { // If tax flag is true load it to indiv entity.
						person.setTaxPayer(true);
					}
					// Map citizenship code from enum.
					if (dcDemographicsCargo.getCitizenshipCd() != null) {
						// The code is not trimmed, so it must equal a constant name exactly. Null
						// maps to the NULL constant.
						person.setCitizen(EnumTypes.EnumCitizenship.valueOf(dcDemographicsCargo.getCitizenshipCd()));
					} else {
						person.setCitizen(EnumTypes.EnumCitizenship.NULL);
					}
					
					if ( dcDemographicsCargo.getHidingOrRunningSw() != 0 )
					{
						person.setHidingRunningSw( EnumTypes.EnumYesNo.valueOf(String.valueOf(
								dcDemographicsCargo.getHidingOrRunningSw())));
					}
					
					if ( dcDemographicsCargo.getViolatingParoleSw() != 0 )
					{
						person.setViolatingParoleSw( EnumTypes.EnumYesNo.valueOf(String.valueOf(
								dcDemographicsCargo.getViolatingParoleSw())));
					}
					
					if ( dcDemographicsCargo.getWarrantSw() != 0 )
					{
						person.setWarrantSw( EnumTypes.EnumYesNo.valueOf(String.valueOf(
								dcDemographicsCargo.getWarrantSw())));
					}
					
					// Any value other than 'Y', including no answer, is stored as N.
					if (dcDemographicsCargo.getRcvdTribalCommdTmSw() != 0 &&
						dcDemographicsCargo.getRcvdTribalCommdTmSw() == 'Y')
						person.setReceivesTribalCommoditiesThisMonth(EnumTypes.EnumYesNo.Y);
					else
						person.setReceivesTribalCommoditiesThisMonth(EnumTypes.EnumYesNo.N);

				} catch (Exception e) {
					throw new EDBCException(EDBCException.MAJOR,
							"NfLoadIndividualDetails", "populateDcDemographics", e);
				}
			}
			// Returns without error whenever a residency entry exists, even if no demographics
			// record was found and nothing was loaded.
			return;
		}

		// Reached only when the residency map has no entry for this individual, so missing
		// demographics are reported even if a demographics record exists.
		DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		String MidName = "";
		if (dcIndvCargo.getMidName() != null)
			MidName = dcIndvCargo.getMidName();
		// Age and gender code are joined without a space, so age 34 and gender F give "34F".
		validation = "No Data found for " + dcIndvCargo.getFirstName() + " "
				+ MidName + " " + dcIndvCargo.getLastName() + " " + dcIndvCargo.getAge()
				+ dcIndvCargo.getGenderCd() + ", " + this.indvId + " on Demographics as of " + dateFormat.format(dataBO.getEdm());
		EgValidator.throwException(validation);
	}

	
	/**
	 * Sets whether the monthly room-and-board payment reaches the maximum allotment for the
	 * boarder count, and whether it reaches two thirds of it.
	 */
	private void detDeductionAmtsIL(Person person) throws FwException,
    FwApplicationException {

		DcRoomBoardDeductionsCargo dcRoomBrdDedCargo = null;
		DcRoomBoardPaidForCargo[] arrDcRoomBoardpaidFor = null;
		
		dcRoomBrdDedCargo = (((DcRoomBoardDeductionsCargo) dataBO.getDcRoomBoardDeduction(person.getPersonID())));
	    arrDcRoomBoardpaidFor = dataBO.getDcRoomBoardPaidFor();
		
	    boolean bRetVal = false;
	    int iSize = 0;
	    
	    if( arrDcRoomBoardpaidFor == null )
			iSize = 0;
		else
		 	iSize = arrDcRoomBoardpaidFor.length;
	    long paidByIndv = 0;
		double allotmentAmt = 0;
		// Without a deduction record the payer id stays 0 and both flags are set false.
		if(dcRoomBrdDedCargo != null)
			paidByIndv = person.getPersonID();

		// Starts at 1 for the payer. Each paid-for row with the payer's id and switch 'Y' adds
		// one, so two such rows give the lookup key "3".
		int noOfBoarders = 1;
		String sNoOfBoarder = null;
		
    // Now based on paidByIndv check whether paidFor IndvId = paidByIndv
		if(paidByIndv != 0 ) {

			for( int i=0; i<iSize;i++) {
				if(arrDcRoomBoardpaidFor[i].getIndvId() == paidByIndv &&
				   arrDcRoomBoardpaidFor[i].getPaidForSw() == 'Y')
				{
					noOfBoarders++;
				}
			}

			sNoOfBoarder = String.valueOf(noOfBoarders);
		    
			String refData = ReferenceTableManager.getValueByColumn(
                				true, 
                				"EDFSLIMITS", 
                				sNoOfBoarder, 
                				"FSMAXALLOTAMT");
			
		    // Throws if the table has no numeric value for that boarder count.
		    allotmentAmt = Double.parseDouble(refData);
			
		    // Uses >=, so paying exactly the allotment counts as paying it in full.
		    bRetVal = dcRoomBrdDedCargo.getMonthlyPaidAmt() >= allotmentAmt ? true : false;
			person.setPaysFullAllotmentAmt(bRetVal);			
				
			// The constant is two thirds as a double, so a 300 allotment gives a threshold of
			// about 200.
			allotmentAmt = allotmentAmt * 0.6666666666666666;
			bRetVal = dcRoomBrdDedCargo.getMonthlyPaidAmt() >= allotmentAmt ? true : false;
			
			person.setPaysTwoThirdAllotmentAmt(bRetVal);
		}else{
			person.setPaysFullAllotmentAmt(false);
			person.setPaysTwoThirdAllotmentAmt(false);
		}
	}

	public void populateHouseGuest(Person person) throws EDBCException, ApplicationException,
FrameworkException
{
		DcRoomBoardDeductionsCargo dcRoomBrdDedCargo = null;
		dcRoomBrdDedCargo = (((DcRoomBoardDeductionsCargo) dataBO
				.getDcRoomBoardDeduction(person.getPersonID())));

		// Without a deduction record, meals are 0 and both allotment flags are false.
		if (dcRoomBrdDedCargo != null) {
			person.setMealsPerDay(dcRoomBrdDedCargo.getNumberOfMealsPerDayCd());

			if (dcRoomBrdDedCargo.getReasonableCompMealSw() != 0
					&& dcRoomBrdDedCargo.getReasonableCompMealSw() == 'Y')
				person.setPayReasonableCompensationForMeal(true);

			if (dcRoomBrdDedCargo.getIndvResidingSleepingSw() != 0) {
				if (dcRoomBrdDedCargo.getIndvResidingSleepingSw() == 'Y')
					person.setIndvResSleepingSw(true);
				else
					person.setIndvResSleepingSw(false);
			}

			if (dcRoomBrdDedCargo.getIndvUseOtherRoomSw() != 0) {
				if (dcRoomBrdDedCargo.getIndvUseOtherRoomSw() == 'Y')
					person.setIndvUseOtherRoomSw(true);
				else
					person.setIndvUseOtherRoomSw(false);
			}

			// A null or empty type maps to the NULL constant; any other value must be a constant
			// name.
			if (dcRoomBrdDedCargo.getTypeCd() != null && !dcRoomBrdDedCargo.getTypeCd().isEmpty())
			{
				person.setClaimedRoomBoardStatus(EnumTypes.EnumRoomBoardStatus
						.valueOf(dcRoomBrdDedCargo.getTypeCd()));
			}
			else
				person.setClaimedRoomBoardStatus(EnumTypes.EnumRoomBoardStatus.NULL);
			

			// The deduction record is fetched again inside. It is present here, so the allotment
			// test runs unless the person id is 0.
			detDeductionAmtsIL(person);
		}
		else {
			person.setMealsPerDay(0L);
			person.setPaysFullAllotmentAmt(false);
			person.setPaysTwoThirdAllotmentAmt(false);
		}
	}

	public void populateAlienDetails(Person person) throws EDBCException, GenericValidationException {

		String alienTypeCd = null;

        DcIndvAlienSponsorCargo [] arrAlienSponsorCargoList = dataBO.getDcIndvAlienSponsor();
        DcIndvAlienSponsorCargo alienSponsorCargo = null;
		
		DcIndividualAlienCargo dcIndvAlienCargo = (DcIndividualAlienCargo) dataBO
				.getHmDcIndividualAlien().get(new Long(this.indvId));

		DcDemographicsCargo dcDemographicsCargo = (DcDemographicsCargo) dataBO.getHmDcDemographics().get(
				new Long(this.indvId));

		String alienStatusCode = null;

		System.out.println("Alien" + new Date(dataBO.getEdm().getTime()));

		if ( dcIndvAlienCargo != null )
		{ 
			if ( dcDemographicsCargo != null )
			{
				// A citizenship document plus a citizenship code other than the AL constant's name
				// clears the immigration status and skips all remaining alien and sponsor data.
				if ( ( dcDemographicsCargo.getCitizenDocTypeCd() != null ) && ( dcDemographicsCargo.getCitizenshipCd() != null ) &&
						( !dcDemographicsCargo.getCitizenshipCd().trim().equals(EnumTypes.EnumCitizenship.AL.name())) ) 
				{
					
					//	Citizenship type is no more valid citizen.
					
					person.setImmigrationStatus( EnumTypes.EnumAlienStatus.NULL );

					return;
				}
			}

			alienTypeCd = dcIndvAlienCargo.getImmigrationStatusCd();

			alienStatusCode = dcIndvAlienCargo.getImmigrationStatusCd();

			if(dcIndvAlienCargo.getHmongHighlandLocCd() != null && "Y".equalsIgnoreCase(dcIndvAlienCargo.getHmongHighlandLocCd()))
				person.setHmongsAliens(true);
			else
				person.setHmongsAliens(false);

			
			// Trimmed before lookup; null or empty maps to the NULL constant.
			if ( alienStatusCode != null && !alienStatusCode.isEmpty())
			{
				person.setImmigrationStatus( EnumTypes.EnumAlienStatus.valueOf( alienStatusCode.trim() ) );
			}
			else
				person.setImmigrationStatus( EnumTypes.EnumAlienStatus.NULL);    // Set alien status null.
	
			if ( dcIndvAlienCargo.getUsEntryDt() != null )
			{
				System.out.println("Alien usEntry Dt" + dcIndvAlienCargo.getUsEntryDt());
				person.setLegalDateOfEntry( dcIndvAlienCargo.getUsEntryDt() );
			}
            
			
			if(dcIndvAlienCargo.getDecisionDt() != null)
			{
				person.setAlienStatusDecisionDt(dcIndvAlienCargo.getDecisionDt());
			}
			
			if ( dcIndvAlienCargo.getIsIndvQualify40quarSw() != 0 && 
					dcIndvAlienCargo.getIsIndvQualify40quarSw() == 'Y')
			{
				person.setMeet40WorkQuarters( true );
			}
			else
				person.setMeet40WorkQuarters( false );
				
			if ( dcIndvAlienCargo.getBatteredIndvLivApartCd() != null )
			{
				// The second test covers the first, so "y" also matches. BatteredAlien is only
				// ever set true here.
				if ( "Y".equals(dcIndvAlienCargo.getBatteredIndvLivApartCd()) || 
						"Y".equalsIgnoreCase(dcIndvAlienCargo.getBatteredIndvLivApartCd()) )
				{
					person.setBatteredAlienLivingApart( true );
					person.setBatteredAlien( true );
				}
				else
					person.setBatteredAlienLivingApart( false );
			}
			
			if (alienTypeCd != null) {
				
				Timestamp legalDtOfEntry = null;
				Timestamp asylumGrantDate = null;				
				
				// The immigration status date is stored as the asylum grant date whatever the
				// status code is.
				if ( dcIndvAlienCargo.getImmigrationStatusDt() != null )
				{
					asylumGrantDate = dcIndvAlienCargo.getImmigrationStatusDt();
					person.setPersonAsylumGrantedDate(new java.util.Date(asylumGrantDate.getTime()));
				}
				
				// Always true, since the variable is only set to null above, so the US entry date
				// is always used.
				if ( legalDtOfEntry == null )
				{
					legalDtOfEntry = dcIndvAlienCargo.getUsEntryDt();
				}
				
				if ( legalDtOfEntry != null )
				{
					person.setLegalDateOfEntry(new java.util.Date(legalDtOfEntry.getTime()));
				}

			}

			char hasSponsor = dcIndvAlienCargo.getHasSponsorSw();
			
			// No answer or any value other than 'Y' gives N.
			if ( dcIndvAlienCargo.getLprappImmgvisaSw() != 0 )
			{
				if ( dcIndvAlienCargo.getLprappImmgvisaSw() == 'Y' )
				{
					person.setLprImmigrationVisaSw( EnumTypes.EnumYesNo.Y );
				}
				else
				{
					person.setLprImmigrationVisaSw( EnumTypes.EnumYesNo.N );
				}
			}
			else
			{
				person.setLprImmigrationVisaSw( EnumTypes.EnumYesNo.N );
			}
			if ((hasSponsor == 'Y') || 
				(hasSponsor == 'y'))
			{
				
				// Needs a sponsor type code whenever the sponsor switch is set. Only "ID", in any
				// case, marks the sponsor alive and not a group.
				if ( dcIndvAlienCargo.getSponsorTypeCd().equalsIgnoreCase("ID"))
				{
					person.setSponsorAlive( true );
					person.setSponsorIsGroup(false);										
				}
				
				person.setHasSponsor( EnumTypes.EnumYesNo.Y );
				
				// Every sponsor row with this person's id is copied in turn, so when several
				// match, the last one's amounts remain.
				for ( int i = 0; i < arrAlienSponsorCargoList.length; i++ )
				{
					alienSponsorCargo = arrAlienSponsorCargoList[i];
					
					if ( alienSponsorCargo.getIndvId() == person.getPersonID() )
					{
						person.setAlienSponsorEarnedIncome( alienSponsorCargo.getSponsorEarnedAmt() );            	  
						person.setAlienSponsorUnearnedIncome (alienSponsorCargo.getSponsorUnearnedAmt());
						person.setAlienSponsorSpouseEarnedIncome (alienSponsorCargo.getSponsorSpouseEarnedAmt());
						person.setAlienSponsorSpouseUnearnedIncome (alienSponsorCargo.getSponsorSpouseUnearnedAmt());
						person.setSponsorAssetAmount (alienSponsorCargo.getSponsorAssetAmt());
						person.setSponsorSpouseAssetAmount (alienSponsorCargo.getSponsorSpouseAssetAmt());
					}
				}
				
				boolean bSponsorRecFound = false;
				boolean bSponsorInCase = false;                 
				long sponsorIndvId = 0;
				
				// These codes match case-sensitively, unlike the "ID" test above.
				if ("SA".equals(dcIndvAlienCargo.getSponsorTypeCd()) ||
						 "OG".equals(dcIndvAlienCargo.getSponsorTypeCd()) ||
						 "AG".equals(dcIndvAlienCargo.getSponsorTypeCd()))
				{
					person.setSponsorIsGroup(true);
					
					bSponsorRecFound=true;					
					
					bSponsorInCase=true;
				}
			}
			else
				person.setHasSponsor( EnumTypes.EnumYesNo.N );
			
		} 
		else {
			// Set immigration status as null
			person.setImmigrationStatus( EnumTypes.EnumAlienStatus.NULL );
		}
	}
	private long caseNum;
	
	/**
	 * Builds the person's allowable activities for the month of dt in two passes. The first adds
	 * one activity per qualifying code and sequence number. The second fills each activity's
	 * dates, switches and hours from its matching schedule rows.
	 */
	public void populateDcActivitySchedule(final Person person, final Date dt,
            final EnumTypes.EnumCaseMode caseMode) throws EDBCException {
        try {

            EDBCLogger.debug(new StringBuilder(
                    "EgDataBO#Inside populateDcActivitySchedule case")
                    .append(this.caseNum).append("edm").append(dt).toString());
            final HashMap unIncHm = (HashMap) this.dataBO
                    .getDcActivSchedule();
            DcActivityScheduleCargo[] activityScheduleCargos = null;
            int activityLossCounter = 0;
            int totalCounter = 0;
            boolean isEM = false;
            boolean isED = false;
            boolean isEX = false;
            boolean isPL = false;
            boolean isAS = false;
            boolean isTR = false;
            boolean isNA = false;
            // Sequence numbers already added, comma separated
            String seqNum = "";
            // With no schedule map at all, the method returns before the missing-information check
            // below, so that flag is left untouched.
            if(unIncHm == null){
            	return;
            }
            // The map is keyed by individual id. A missing entry skips all activity work but still
            // reaches the missing-information check.
            activityScheduleCargos = (DcActivityScheduleCargo[]) unIncHm
                    .get(this.indvId);
                       
            if (activityScheduleCargos != null) {

                for (final DcActivityScheduleCargo activityScheduleCargo : activityScheduleCargos) {

                    // A row applies to the month of dt when it begins on or before the last day of
                    // that month and has no end date or ends on or after the first day. For a
                    // March dt, a row beginning March 31 or ending March 1 still applies.
                    if (activityScheduleCargo
                            .getAllowableActivitiesCd() != null
                            && EnumTypes.EnumYesNo.Y.equals(DateUtilities
                                    .compareDatesGreaterThanEqualTo(
                                            DateUtilities
                                                    .getLastDayOfMonth(dt),
                                            activityScheduleCargo
                                                    .getEffBeginDt()))
                            && (activityScheduleCargo.getEffEndDt() == null || EnumTypes.EnumYesNo.Y
                                    .equals(DateUtilities
                                            .compareDatesGreaterThanEqualTo(
                                                    activityScheduleCargo
                                                            .getEffEndDt(),
                                                    DateUtilities
                                                            .getFirstDayOfMonth(dt))))) {

                        // The codes are tested one after another, but each row carries a single
                        // code, so it is added at most once.
                        if (activityScheduleCargo
                                .getAllowableActivitiesCd().equals("ED")) {
                            // The first row of each code is always added. A later row of the same
                            // code is added only when its sequence number does not already
                            // appear as an entry in seqNum.
                            if (!isED
                                    || (isED && !("," + seqNum)
                                            .contains("," + String
                                                    .valueOf(activityScheduleCargo
                                                            .getSeqNum()) + ","))) {
                                isED = true;
                                // seqNum grows as a comma-terminated list, for example "3,7,"
                                // after sequence numbers 3 and 7.
                                seqNum = seqNum.concat(
                                        String.valueOf(activityScheduleCargo
                                                .getSeqNum())).concat(",");
                                final AllowableActivities allAct = new AllowableActivities();
                                allAct.setIndvId(this.indvId);
                                allAct.setAllowableActivityCd(
                                        EnumTypes.EnumAllowableActivities.ED);
                                allAct.setSeqNum(activityScheduleCargo
                                        .getSeqNum());
                                person.getAllowableAct().add(allAct);
                            }
                        }
                        if (activityScheduleCargo
                                .getAllowableActivitiesCd().equals("TR")) {
                            if (!isTR
                                    || (isTR && !("," + seqNum)
                                            .contains("," + String
                                                    .valueOf(activityScheduleCargo
                                                            .getSeqNum()) + ","))) {
                                isTR = true;
                                seqNum = seqNum.concat(
                                        String.valueOf(activityScheduleCargo
                                                .getSeqNum())).concat(",");
                                final AllowableActivities allAct = new AllowableActivities();
                                allAct.setIndvId(this.indvId);
                                allAct.setAllowableActivityCd(
                                        EnumTypes.EnumAllowableActivities.TR);
                                allAct.setSeqNum(activityScheduleCargo
                                        .getSeqNum());
                                person.getAllowableAct().add(allAct);
                            }
                        }
                        if (activityScheduleCargo
                                .getAllowableActivitiesCd().equals("EX")) {
                            if (!isEX
                                    || (isEX && !("," + seqNum)
                                            .contains("," + String
                                                    .valueOf(activityScheduleCargo
                                                            .getSeqNum()) + ","))) {
                                isEX = true;
                                seqNum = seqNum.concat(
                                        String.valueOf(activityScheduleCargo
                                                .getSeqNum())).concat(",");
                                final AllowableActivities allAct = new AllowableActivities();
                                allAct.setIndvId(this.indvId);
                                allAct.setAllowableActivityCd(
                                        EnumTypes.EnumAllowableActivities.EX);
                                allAct.setSeqNum(activityScheduleCargo
                                        .getSeqNum());
                                person.getAllowableAct().add(allAct);
                            }
                        }

                        if (activityScheduleCargo
                                .getAllowableActivitiesCd().equals("EM")) {
                            if (!isEM
                                    || (isEM && !("," + seqNum)
                                            .contains("," + String
                                                    .valueOf(activityScheduleCargo
                                                            .getSeqNum()) + ","))) {
                                isEM = true;
                                seqNum = seqNum.concat(
                                        String.valueOf(activityScheduleCargo
                                                .getSeqNum())).concat(",");
                                final AllowableActivities allAct = new AllowableActivities();
                                allAct.setIndvId(this.indvId);
                                allAct.setAllowableActivityCd(
                                        EnumTypes.EnumAllowableActivities.EM);
                                allAct.setSeqNum(activityScheduleCargo
                                        .getSeqNum());
                                person.getAllowableAct().add(allAct);
                            }
                        }
                        if (activityScheduleCargo
                                .getAllowableActivitiesCd().equals("PL")) {
                            if (!isPL
                                    || (isPL && !("," + seqNum)
                                            .contains("," + String
                                                    .valueOf(activityScheduleCargo
                                                            .getSeqNum()) + ","))) {
                                isPL = true;
                                seqNum = seqNum.concat(
                                        String.valueOf(activityScheduleCargo
                                                .getSeqNum())).concat(",");
                                final AllowableActivities allAct = new AllowableActivities();
                                allAct.setIndvId(this.indvId);
                                allAct.setAllowableActivityCd(
                                        EnumTypes.EnumAllowableActivities.PL);
                                allAct.setSeqNum(activityScheduleCargo
                                        .getSeqNum());
                                person.getAllowableAct().add(allAct);
                            }
                        }

                        if (activityScheduleCargo
                                .getAllowableActivitiesCd().equals("AS")) {
                            if (!isAS
                                    || (isAS && !("," + seqNum)
                                            .contains("," + String
                                                    .valueOf(activityScheduleCargo
                                                            .getSeqNum()) + ","))) {
                                isAS = true;
                                seqNum = seqNum.concat(
                                        String.valueOf(activityScheduleCargo
                                                .getSeqNum())).concat(",");
                                final AllowableActivities allAct = new AllowableActivities();
                                allAct.setIndvId(this.indvId);
                                allAct.setAllowableActivityCd(
                                        EnumTypes.EnumAllowableActivities.AS);
                                allAct.setSeqNum(activityScheduleCargo
                                        .getSeqNum());
                                person.getAllowableAct().add(allAct);
                            }
                        }
                        if (activityScheduleCargo
                                .getAllowableActivitiesCd().equals("NA")) {
                            if (!isNA
                                    || (isNA && !("," + seqNum)
                                            .contains("," + String
                                                    .valueOf(activityScheduleCargo
                                                            .getSeqNum()) + ","))) {
                                isNA = true;
                                seqNum = seqNum.concat(
                                        String.valueOf(activityScheduleCargo
                                                .getSeqNum())).concat(",");
                                final AllowableActivities allAct = new AllowableActivities();
                                allAct.setIndvId(this.indvId);
                                allAct.setAllowableActivityCd(
                                        EnumTypes.EnumAllowableActivities.NA);
                                allAct.setSeqNum(activityScheduleCargo
                                        .getSeqNum());
                                person.getAllowableAct().add(allAct);
                            }
                        }
                        activityScheduleCargo.getDiscoveryDt();

                    }

                }
                // This is the second pass over the same rows, now keyed by the activities just
                // added.
                if (person.getAllowableAct() != null) {
                    int lossOfActivityCounter = 0;
                    int activityScheduleCounter = 0;
                    for (final AllowableActivities allowAct : person
                            .getAllowableAct()) {
                        double hrs = 0;
                        int noOfDaysForActivity = 0;
                        for (int i = 0; i < activityScheduleCargos.length; i++) {

                            // This uses the same month window as the first pass, and also requires
                            // the code and sequence number to match this activity.
                            if (activityScheduleCargos[i]
                                    .getAllowableActivitiesCd() != null
                                    && allowAct
                                            .getAllowableActivityCd()
                                            .toString()
                                            .equals(activityScheduleCargos[i]
                                                    .getAllowableActivitiesCd())
                                    && allowAct.getSeqNum() == activityScheduleCargos[i]
                                            .getSeqNum()
                                    && EnumTypes.EnumYesNo.Y
                                            .equals(DateUtilities
                                                    .compareDatesGreaterThanEqualTo(
                                                            DateUtilities
                                                                    .getLastDayOfMonth(dt),
                                                            activityScheduleCargos[i]
                                                                    .getEffBeginDt()))
                                    &&
                                    // active rows only
                                    (activityScheduleCargos[i]
                                            .getEffEndDt() == null || EnumTypes.EnumYesNo.Y
                                            .equals(DateUtilities
                                                    .compareDatesGreaterThanEqualTo(
                                                            activityScheduleCargos[i]
                                                                    .getEffEndDt(),
                                                            DateUtilities
                                                                    .getFirstDayOfMonth(dt))))) {

                                // Among a person's matching rows, the one with the earliest report
                                // date wins. Rows with no report date never win, and on equal
                                // dates the later row wins because the test is less-than-or-equal.
                                // The dates, switches and timeliness below are copied from each
                                // winning row in turn, so the last winner's values remain.
                                if (allowAct.getReportDate() == null
                                        && activityScheduleCargos[i]
                                                .getReportDt() != null
                                        || (activityScheduleCargos[i]
                                                .getReportDt() != null && EnumTypes.EnumYesNo.Y
                                                .equals(DateUtilities
                                                        .compareDatesLessThanEqualTo(
                                                                activityScheduleCargos[i]
                                                                        .getReportDt(),
                                                                allowAct.getReportDate())))) {
                                    allowAct.setReportDate(
                                            activityScheduleCargos[i].
                                            getReportDt());

                                    if (activityScheduleCargos[i]
                                            .getDiscoveryDt() != null) {
                                        allowAct.setActivityDiscoveryDt(
                                                activityScheduleCargos[i].
                                                getDiscoveryDt());
                                    }
                                    
                                    if (activityScheduleCargos[i]
                                            .getVerfReceivedDt() != null) {
                                        allowAct.setActivityVerfReceivedDt(
                                                activityScheduleCargos[i].
                                                getVerfReceivedDt());
                                    }
                                    
                                    if (activityScheduleCargos[i]
                                            .getEffBeginDt() != null) {
                                        allowAct.setEffBegDate(
                                                activityScheduleCargos[i].
                                                getEffBeginDt());
                                    }
                                    if (activityScheduleCargos[i]
                                            .getEffEndDt() != null) {
                                        allowAct.setEffEndDate(
                                                activityScheduleCargos[i].
                                                getEffEndDt());
                                    }
                                    
                                    // '\0' means the switch was never set. Any other value records
                                    // that a state decision exists, and only 'Y' marks it
                                    // approved.
                                    if (activityScheduleCargos[i]
                                            .getActivitiesStateAppSw() != '\0') {
                                        allowAct.setStateDecisionSw(true);
                                        if (activityScheduleCargos[i]
                                                .getActivitiesStateAppSw() == 'Y') {
                                            allowAct.setStateApprovedSw(true);
                                        }
                                    }
                                    // An NA activity counts as lost in every case mode except IN
                                    // and PR, whatever its loss switch says.
                                    if ((activityScheduleCargos[i]
                                            .getActivityLossSw() == 'Y')
                                            || ((allowAct
                                                    .getAllowableActivityCd())
                                                    .equals(EnumTypes.EnumAllowableActivities.NA)
                                                    && !EnumTypes.EnumCaseMode.IN
                                                            .equals(caseMode) 
                                                            && !EnumTypes.EnumCaseMode.PR
                                                            .equals(caseMode))) {
                                        allowAct.setLossOfActivity(true);
                                        lossOfActivityCounter++;
                                    }
                                    activityScheduleCounter++;
                                    allowAct.setTimely_sw(EdConvertUtil
                                            .setCodeToBoolean(
                                                    activityScheduleCargos[i]
                                                            .getTimelySw()));
                                    // Any activity that is not timely makes the person's loss of activity not timely
                                    if (activityScheduleCargos[i].getTimelySw() == 'N') {
                                        person.setLossOfActivityTimely(false);
                                    }
                                }
                                // Hours are summed over every matching row, even rows that lost
                                // the report-date test above. Two rows of 20 and 30 weekly hours
                                // give 50 / 2 = 25.
                                hrs = hrs
                                        + activityScheduleCargos[i]
                                                .getTotalWeekHours();
                                noOfDaysForActivity++;
                            } // end if of date check
                        } // End of for loop dc schedule
                        // With one matching row or none, the hours are used unaveraged, so no
                        // match leaves them at 0.
                        if (noOfDaysForActivity > 1) {
                            hrs = hrs / noOfDaysForActivity;
                        }
                        // For NA the hours are set only when the person has not completely lost activity
                        if (!((allowAct.getAllowableActivityCd().toString()).equals("NA"))
                        		|| !(person.isCompleteLossOfActivity())){
                        	allowAct.setAllowedHours(hrs);
                        	allowAct.setCountableHours(hrs);
                         
                        }                           

                    } // end of for loop Allowable activities

                    // Both counters only count rows that won the report-date test, not activities.
                    // Zero against zero also counts, so complete loss is set whenever no row won,
                    // including when the person has no allowable activities.
                    if (lossOfActivityCounter == activityScheduleCounter) {
                        person.setCompleteLossOfActivity(true);
                    }
                }

                EDBCLogger
                        .debug(new StringBuilder(
                                "EgDataBO#Inside  populateDcActivitySchedule")
                                .append(caseMode.toString()).append(
                                        "totalCounter").append(totalCounter)
                                .append("activityLossCounter").append(
                                        activityLossCounter).toString());
            }

            // This runs even when no schedule rows exist for the individual, and assumes
            // getAllowableAct() is not null. It is skipped only when the map itself was null.
            if (!person.isCompleteLossOfActivity() && person.getAllowableAct().size() == 0) {
            	person.setMissInfoForAllowAct(true);
            }
        } catch (final Exception e) {
            // Any exception from the loading, including a null schedule row, surfaces as an
            // EDBCException.
            throw new EDBCException(EDBCException.MAJOR, "populateDcActivitySchedule",
                    "populateDcActivitySchedule", e);
        }

    }

	/**
	 * Sets appeal flags and status on the person for programCd, from appeals read up to the end of
	 * the edm month.
	 */
	public void loadAppealData(final Person person, final Timestamp edm,
            final String programCd) {
        EDBCLogger.debug("EgDataBO#Entering loadAppealData");
        DcAppealsCargo[] dcAppealsCargos = null;
        // The reader is given the last day of the edm month, not edm itself.
        final Timestamp edmLastDay = DateComparisons.getLastDayOfDate(edm);
        dcAppealsCargos = this.dataHandler.getDataReader()
                .getAppealsDataforProgCaseIndv(this.caseNum, programCd,
                        person.getPersonID(), edmLastDay);
        String heatingSeason = null;
        // The heating-season switch comes from the first LI program in the list. It stays null
        // when the case has no LI program.
        for (final DcCaseProgramCargo dcCaseProgram : FWUtils
                .arrayCopy(this.dataBO.getDcProgramReq())) {
            if (dcCaseProgram.getProgCd().equals("LI")) {
                heatingSeason = dcCaseProgram.getLiheapFuelReqSw();
                break;
            }
        }
        if (dcAppealsCargos != null && dcAppealsCargos.length > 0) {
                    for (final DcAppealsCargo tempCargo : dcAppealsCargos) {
                        // CD, FS and TF appeals count when edm compares greater than or equal to
                        // the received date in months.
                        if ("CD".equals(programCd)
                                && EnumTypes.EnumYesNo.Y
                                        .equals(DateUtilities
                                                .compareInMonthsGreaterThanEqualTo(
                                                        edm,
                                                        tempCargo
                                                                .getAppealRecvdDt()))) {
                            person.setAppealBenefit(true);
                        }
                        if ("LI".equals(programCd)) {
                            // LI appeals count when the received date is not outside the heating
                            // season that the LI program's switch describes.
                            if (!DateUtilities.outsideHeatingSeason(
                                    tempCargo.getAppealRecvdDt(),
                                    heatingSeason)) {
                                person.setAppealBenefit(true);
                            }
                        }
                        if (("FS".equals(programCd) || "TF".equals(programCd))
                                && EnumTypes.EnumYesNo.Y.equals(DateUtilities
                                        .compareInMonthsGreaterThanEqualTo(
                                                edm, tempCargo
                                                        .getAppealRecvdDt()))) {
                            person.setAppealBenefit(true);
                        }
                        if (("FS".equals(programCd) || "TF".equals(programCd))
                                && (('\u004E') != tempCargo
                                        .getAppealRecBenefitsSw()
                                        && EnumTypes.EnumYesNo.Y
                                                .equals(DateUtilities
                                                        .compareInMonthsGreaterThanEqualTo(
                                                                edm,
                                                                tempCargo
                                                                        .getAppealRecvdDt())))) {
                            person.setAppealBenefitSwitch(true);
                        }
                        // valueOf throws for a status with no matching EnumAppealStatus constant.
                        // There is no catch in this method, so that exception reaches the caller
                        // as is. When several appeals carry a status, the last one wins.
                        if (tempCargo.getAppealStatusCd() != null) {
                            person
                                    .setAppealstatus(EnumTypes.EnumAppealStatus
                                            .valueOf(tempCargo
                                                    .getAppealStatusCd().trim()
                                                    .toUpperCase()));
                        }
                    }
        }

        EDBCLogger.debug("EgNonFinEntityLoader#Exiting loadAppealData");
    }

	/**
	 * Reports only whether the case has at least one payee row, reading at most 500.
	 */
	public boolean readDcPayeeCargo(final long lCaseNum) throws EDBCException,
            FrameworkException, ApplicationException {

        DcPayeeCollection coll = null;
        DcPayeeCargo[] cargos = null;
        final DcPayeeCargo dcCargo = new DcPayeeCargo();

        dcCargo.setCaseNum(lCaseNum);

        try {

            coll = new DcPayeeCollection();
            coll.setCargo(dcCargo);
            coll.setSelectSize(500);

            cargos = (DcPayeeCargo[]) coll.select("findByCaseNum");

            // A null result from select would fail here and be rethrown as a DataException.
            if (cargos.length > 0) {
                return true;
            } else {
                return false;
            }
        } catch (final Exception e) {
            throw new DataException(DataException.MAJOR, "EgNonFinEntityLoader",
                    "readDcPayeeCargo : Error reading readDcPayeeCargo", e
                            .getMessage(), e);
        }

    }
	
	
	// Stores the failure reason codes of this individual's authorized notice reasons,
    // concatenated, on the person
    public void loadAuthIndvNoticeReason(final Person person) {
        final EdIndvNoticeReasonsCargo[] edEligNoticeReasonsCargos = this.dataHandler
                .getDataReader()
                .getAllAuthorizedIndvNoticeReasonsCargo();

        final StringBuilder sb = new StringBuilder();
        if (edEligNoticeReasonsCargos != null
                && edEligNoticeReasonsCargos.length > 0) {
            for (final EdIndvNoticeReasonsCargo cargo : edEligNoticeReasonsCargos) {
                // Failure reason codes are appended with no separator, in reader order. With no
                // match the person gets an empty string.
                if (this.indvId == cargo.getIndvId()) {
                    sb.append(cargo.getFailureReasonCode());
                }
            }
        }
        person.setPersonAuthNoticeReasonArray(sb.toString());

    }
    
    /**
     * Marks the case as having an authorized representative and records the latest
     * verification-received date among its reps.
     */
    public void populateDcAuthRep(final Case caseEntity) throws EDBCException {
        final DcAuthRepCargo[] arrDcAuthRep = (DcAuthRepCargo[]) this.dataBO
                .getHmDcAuthRep().get(new Long(this.caseNum));
        Date maxVerfDate = null;
        try {
            // hasAuthRep is set before the loop, so it stays true even if a later row throws.
            if (arrDcAuthRep != null && arrDcAuthRep.length > 0) {
                caseEntity.setHasAuthRep(true);
            } else {
                return;
            }

            for (int i = 0; i < arrDcAuthRep.length; i++) {
                final DcAuthRepCargo dcAuthRepCargo = arrDcAuthRep[i];
                    maxVerfDate = getAuthRepMaxVerificationDate(
                        dcAuthRepCargo, maxVerfDate);
            }

            caseEntity.setAuthRepIDVerfDate(maxVerfDate);
        } catch (final Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "NfLoadAuthRepDetails",
                    "populateDcAuthRep", e);
        }

    }
    
    /**
     * Folds one rep's verification date into the running maximum. A null running value takes the
     * rep's date as it is, even when that date is null.
     */
    public Date getAuthRepMaxVerificationDate(
            final DcAuthRepCargo dcAuthRepCargo, Date maxVerfDate)
            throws EDBCException {
        if (maxVerfDate == null) {
            maxVerfDate = dcAuthRepCargo.getAuthrepVerifRecvDt();
        } else {
            maxVerfDate = DateUtilities
                    .getLaterDate(
                            maxVerfDate,
                            dcAuthRepCargo.getAuthrepVerifRecvDt());
        }
        return maxVerfDate;
    }

    /**
     * Turns on review-form notices when any FS association, compared case-insensitively, has its
     * forms switch set to 'Y'.
     */
    public void populateDcAuthRepAssociation(final Case caseEntity)
	   throws EDBCException {

        final DcAuthRepAssociationCargo[] arrDcAuthRepAssociation = this.dataHandler
                .getEgDataEntity().getIndvNonFinInfo()
                .getDcAuthRepAssociationCargo();
		  
		try {
			// The empty branch only exists so that a null or empty association list returns early.
			if (arrDcAuthRepAssociation != null
					&& arrDcAuthRepAssociation.length > 0) {
			}else{
			     return;
			}

            for (int i = 0; i < arrDcAuthRepAssociation.length; i++) {
				// A null program code on any association throws here, and that is rethrown as an
				// EDBCException.
				if ((arrDcAuthRepAssociation[i]
                        .getRepProgCd()
                        .equalsIgnoreCase("FS")
                        && (arrDcAuthRepAssociation[i]
                                .getMaFormsSw()) != '\0' && arrDcAuthRepAssociation[i]
				   		.getMaFormsSw() == 'Y')) {
                    caseEntity.setReceiveReviewFormsNotices(true);
					// One matching association is enough, so the loop stops at the first.
					break;
				}
			}
			
		} catch (final Exception e) {
			throw new EDBCException(EDBCException.MAJOR,"NfLoadAuthRepAssociationDetails", "populateDcAuthRepAssociation", e );
		}	    
	}
	private EgValidator egValidator;
	/*
	 * Finds out whether the individual is currently part of the group.
	 * 
	 * Looks at IN_HOUSEHOLD_SW, INTENDS_TO_RETURN_SW and the begin date of the first
	 * DC_INDV_HH_STATUS record of the individual:
	 * If the individual is not in the household as of the EDM, he is not part of the group;
	 * if INTENDS_TO_RETURN_SW is Y he is still treated as living with the applicant.
	 * If the individual entered the household on or before the EDM, or within 29 days after it,
	 * he is part of the group when his living arrangement matches the HOH's one.
	 * Otherwise he is marked as absent from the household.
	 */
	private void isCurrentlyPartOfGroupIL(Person person) throws EDBCException, GenericValidationException {
		Map hmDcIndvHhStatus = dataBO.getHmDcIndvHhStatus();
		DcIndvHhStatusCargo[] arrDcIndvHhStatusCargo = null;
		DcIndvHhStatusCargo dcIndvHhStatusCargo = null;
		if (hmDcIndvHhStatus != null) {
			arrDcIndvHhStatusCargo = (DcIndvHhStatusCargo[])hmDcIndvHhStatus.get(new  Long(indvId));
		}
		if(arrDcIndvHhStatusCargo != null){
			dcIndvHhStatusCargo = arrDcIndvHhStatusCargo[0];
			boolean bHOHInHousehold = false;
			boolean bIndvInHousehold = false;	
			if(dcIndvHhStatusCargo != null && dcIndvHhStatusCargo.getInHouseholdSw() == 'Y'){
				Timestamp tsHOHHHEntryDt = null;
				tsHOHHHEntryDt = dcIndvHhStatusCargo.getEffBeginDt();
				if (DateComparisons.dateLTEQDateInTimestamp(tsHOHHHEntryDt, dataBO.getEdm())) {
				bHOHInHousehold = true;
				}else{
					bHOHInHousehold = false;
				}
			}else{
				bHOHInHousehold = false;
			}	
			if( !bHOHInHousehold){
				person.setLivesWithApplicant(false);
				person.setPartOfGroup(false);
				if(dcIndvHhStatusCargo != null && (dcIndvHhStatusCargo.getInHouseholdSw() != 'Y' && dcIndvHhStatusCargo.getIntendsToReturnSw() == 'Y' )){
					person.setLivesWithApplicant(true);
					person.setPartOfGroup(false);
					bIndvInHousehold = true;
				}
			}else if(dcIndvHhStatusCargo != null && dcIndvHhStatusCargo.getInHouseholdSw() == 'Y' ){
				Timestamp tsIndvHHEntryDt = dcIndvHhStatusCargo.getEffBeginDt();
				Timestamp tsEDMEndDt = null;
				tsEDMEndDt = DateComparisons.addDays(dataBO.getEdm(), 29);

				if (DateComparisons.dateLTEQDateInTimestamp(tsIndvHHEntryDt, dataBO.getEdm())) {
					person.setLivesWithApplicant(true);
					person.setPartOfGroup(true);
					bIndvInHousehold = true; 
				} else {
					person.setLivesWithApplicant(false);
					person.setPartOfGroup(false);
					person.setAbsentFromHousehold(true);
					person.setAbsentFromHouseholdSwitch(true);
				}
				if (DateComparisons.dateGTEQDateInTimestamp(tsIndvHHEntryDt,dataBO.getEdm())
						&& DateComparisons.dateLTEQDateInTimestamp(tsIndvHHEntryDt, tsEDMEndDt)) {
					person.setLivesWithApplicant(true);
					person.setPartOfGroup(true);
					bIndvInHousehold = true;
				}
				if( bIndvInHousehold == true) {
					boolean bLivesWithHOH = isIndvLivingWithHOH_IL(person);
					person.setLivesWithApplicant(bLivesWithHOH);
					person.setPartOfGroup(bLivesWithHOH);
				} else {
					person.setAbsentFromHousehold(true);
					person.setAbsentFromHouseholdSwitch(true);
				}
			}else{
				person.setLivesWithApplicant(false);
				person.setPartOfGroup(false);
				person.setAbsentFromHousehold(true);
				person.setAbsentFromHouseholdSwitch(true);
				if(dcIndvHhStatusCargo != null && (dcIndvHhStatusCargo.getInHouseholdSw() != 'Y' && dcIndvHhStatusCargo.getIntendsToReturnSw() == 'Y' )){
					person.setLivesWithApplicant(true);
					person.setPartOfGroup(false);
					bIndvInHousehold = true;
				}
			}
		}
	}
	/*
	 * Finds out if the individual lives with the HOH of the case.
	 * 
	 * Compares the LA_TYPE_OT_CD values of DC_INDV_LIVING_ARNGMNTS of the HOH and of the
	 * household member. If the values are the same, the individual lives with the HOH.
	 * A missing LA_TYPE_OT_CD raises a living arrangement validation, and an LA type of AB
	 * never counts as living together.
	 */
	private boolean isIndvLivingWithHOH_IL(Person person)
	throws EDBCException, GenericValidationException {
		DcIndvLivingArngmntsCargo dcILAC = null;
		DcIndvLivingArngmntsCargo dcLivArrCargo = null; 
		DcIndvLivingArngmntsCargo[] dcLAEdmList = dataBO.getDcIndvLACargos();
		String sHOHLAType = null;
		boolean livesWithGroup = false;
		dcILAC = (DcIndvLivingArngmntsCargo)dataBO.getHmDcIndvLivingArngmnts().get(indvId);
		if(dcILAC!=null && dcILAC.getLaTypeOtCd()==null){
			egValidator.createLivingArrngmentValidationException("Living Arrangement", dcILAC);
		} else if(dcILAC != null) {
			sHOHLAType = dcILAC.getLaTypeOtCd().trim();
		}
		if(dcLAEdmList != null) {
			Set allHOHLATypes  = new HashSet();
			long lHOHIndvId = person.getPersonID();
			for (int i = 0; i < dcLAEdmList.length; i++) {
				if(dcLAEdmList[i].getIndvId() == lHOHIndvId) {
					if(dcLAEdmList[i].getLaTypeOtCd()==null){
						egValidator.createLivingArrngmentValidationException("Living Arrangement", dcLAEdmList[i]);
					}else{
						allHOHLATypes.add(dcLAEdmList[i].getLaTypeOtCd());
					}
				}
			}
			for (int i = 0; i < dcLAEdmList.length; i++) {
				dcLivArrCargo = dcLAEdmList[i];
				//if HOH LA Type is set, and if its AB then no need to check
				if(dcILAC != null && dcLivArrCargo != null && dcLivArrCargo.getIndvId() == person.getPersonID()
						&& sHOHLAType != null && !sHOHLAType.equals("AB")) {
					if (dcLivArrCargo.getLaTypeOtCd() != null) {
						livesWithGroup = (dcLivArrCargo.getLaTypeOtCd().trim().equals(sHOHLAType) || allHOHLATypes.contains(dcLivArrCargo.getLaTypeOtCd()));
					}
					if(livesWithGroup){
						return livesWithGroup;
					}
				}
			}
		} else {// if the LA types for the EDM are not loaded, the above code will not run, so compare the stored living arrangements
			dcLivArrCargo = (DcIndvLivingArngmntsCargo)dataBO.getHmDcIndvLivingArngmnts().get(person.getPersonID());

			if(dcILAC != null && dcLivArrCargo != null && !sHOHLAType.equals("AB")){
				if (dcLivArrCargo.getLaTypeOtCd() != null) {
					livesWithGroup = dcLivArrCargo.getLaTypeOtCd().trim().equals(sHOHLAType);
				}
			}
		}// end of if Edm present
		return livesWithGroup;

	}
	public void populateReceivingCDCInOtherCase(Person person) throws EDBCException{
		//populate receiving cdc in an another open active case
		int iSize = 0;
		CvEdMciEdgIndividualCargo[] arrMciEdgIndv = null;
		arrMciEdgIndv = dataBO.getCvEdMciEdgIndv();
		if(arrMciEdgIndv != null){
			iSize = arrMciEdgIndv.length;
		}
		for(int i = 0; i < iSize ; i++){
			if(person.getPersonID() == arrMciEdgIndv[i].getIndvId() && caseNum != arrMciEdgIndv[i].getCaseNum()
					&& arrMciEdgIndv[i].getProgramCd().equalsIgnoreCase("CD") 
					&& DateComparisons.dateGTEQDateInTimestamp(dataBO.getEdm(),arrMciEdgIndv[i].getEligEffBeginDt())
					&& (arrMciEdgIndv[i].getEligEffEndDt() == null || DateComparisons.dateLTDateInTimestamp(dataBO.getEdm(),arrMciEdgIndv[i].getEligEffEndDt()))
					){
					person.setReceivingCDCInOtherCase(true);
				}
		}
	}
	public void populateDcDisablity(Person person) throws EDBCException {
		DcDisabilityCargo dcDisability = (DcDisabilityCargo)dataBO.getHmDcDisability().get(new Long(indvId));
		
		try{
		if(dcDisability != null) {
			if(dcDisability.getTypeCd() != null && !dcDisability.getTypeCd().isEmpty()){
			   person.setDisabilityType(EnumTypes.EnumDisabilityType.valueOf(dcDisability.getTypeCd().trim()));
			   if (dataBO.getProgramCode().equalsIgnoreCase("TF")) {
					if(person.getDisabilityType().equals(EnumTypes.EnumDisabilityType.DS) || person.getDisabilityType().equals(EnumTypes.EnumDisabilityType.IN)){
						person.setDisability(true);
					}else {
						person.setDisability(false);
					}
				}else if (dataBO.getProgramCode().equalsIgnoreCase("FS")) {
					if (person.getDisabilityType().equals(EnumTypes.EnumDisabilityType.DS)) {
						person.setDisability(false);
					} else {
						person.setDisability(false);
					}
				}else {
					person.setDisability(true);
				}
			}
			if(dcDisability.getDisCriteriaCd() != null && !dcDisability.getDisCriteriaCd().isEmpty()){
			   person.setDisabilityCriteria(EnumTypes.EnumDisabilityCriteria.DDS);
			}else{
			   person.setDisabilityCriteria(EnumTypes.EnumDisabilityCriteria.NULL);
			}
			if(dcDisability.getDisIncapStartDt() != null){
			   person.setDisabilitybegdt(dcDisability.getDisIncapStartDt());
			}
			if (dcDisability.getDisApprovlCd() != null

					&& ("SSI".equalsIgnoreCase(dcDisability.getDisApprovlCd())
							|| "Both".equalsIgnoreCase(dcDisability.getDisApprovlCd()))) {
				person.setReceivingSSI(true);
			}
			if (dcDisability.getSrtStatusCd() != null && !dcDisability.getSrtStatusCd().isEmpty()) {
				person.setDisabilityStatus(EnumTypes.EnumDisabilityStatus.valueOf(dcDisability.getSrtStatusCd().trim()));
			} else {
				person.setDisabilityStatus(EnumTypes.EnumDisabilityStatus.NULL);
			}
		}
		}
		catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					"NfLoadDisabilityDetails", "populateDcDisability", e);
		}
	}
	public void populateSpecialItemOfNeed(Person person) throws EDBCException {
		DcSpecialItemsNeedCargo dcSpecialIN = (DcSpecialItemsNeedCargo)dataBO.getHmDcSpecialItemOfNeed().get(new Long(indvId));
		try{
		if(dcSpecialIN != null) {
			person.setTotSpecialItemsOfNeed(dcSpecialIN.getTotalSpecialItemNeed());
		}
		}
		catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					"NfLoadDisabilityDetails", "populateSpecialItemOfNeed", e);
		}
	}
	//Check for single parent in household
	public void isOnlyParentInHousehold(Person person){
		boolean bRetVal = false;
		boolean bOtherParentFound = false;
		String sTempRelCd = null;
		long childId = 0;
		ArrayList aChildList = new ArrayList();
		int iSize = 0;
	    long otherParentId = 0;
		DcRelationshipsCargo[] arrRelationshipMatrix = null;
		arrRelationshipMatrix = (DcRelationshipsCargo[]) dataBO.getHmDcRelationships().get(new Long(indvId));
		if (arrRelationshipMatrix != null) {
			iSize = arrRelationshipMatrix.length;
			for (int i = 0; i < iSize; i++) {
				if(person.getPersonID() == arrRelationshipMatrix[i].getIndvId()){
					sTempRelCd = arrRelationshipMatrix[i].getRelationshipTypeCd().trim();
					for (int j = 0; j < EDGConstants.PARENTARRAY.length; j++) {
		               if (sTempRelCd.equals(EDGConstants.PARENTARRAY[j])) {
		            	   aChildList.add(new Long(arrRelationshipMatrix[i].getRefIndvId()));
		            	   break;
		               }
		            }
				}
			}
		}
		int iLength = aChildList.size();
		for(int i = 0; i < iLength; i++){
			childId = ((Long)aChildList.get(i)).longValue();
			for( int j =0; j< iSize; j++){
				if(childId == arrRelationshipMatrix[j].getIndvId()){
					if(person.getPersonID() != arrRelationshipMatrix[j].getRefIndvId()){
						for (int k = 0; k < EDGConstants.CHILDARRAY.length; k++) {
			               if (arrRelationshipMatrix[j].getRelationshipTypeCd().trim().equals(EDGConstants.CHILDARRAY[k])) {
			            	   bOtherParentFound = true;
			            	   otherParentId = arrRelationshipMatrix[j].getRefIndvId();
			            	   break;
			               }
			            }
						if(bOtherParentFound){
							break;
						}
					 }
				}
			}
			if(bOtherParentFound){
				break;
			}
		}
		if(bOtherParentFound){
			DcIndvLivingArngmntsCargo indvLivingArgCargo = 
				(DcIndvLivingArngmntsCargo) dataBO.getHmDcIndvLivingArngmnts().get(new Long(indvId));
			//with another parent found, a living arrangement of HO means not the only parent in the household
			if(indvLivingArgCargo != null && indvLivingArgCargo.getLaTypeOtCd() != null && 
			   indvLivingArgCargo.getLaTypeOtCd().equals("HO")){
				bRetVal = false;
			}else{
				bRetVal = true;
			}
		}else{
			bRetVal = true;
		}
		person.setOnlyParentInHousehold(bRetVal);
	}
	public void  activeOnAnotherCase(Person individual,long lIndvId,String progProcCd) throws EDBCException{
		int iArMciLength = 0;
		boolean activeonanothercase = false;
		CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividual = dataBO.getCvEdMciEdgIndv();
		try{
		
		if(arrCvEdMciEdgIndividual != null){
			iArMciLength = arrCvEdMciEdgIndividual.length;
		
		for(int i =0;i<iArMciLength;i++){
			if(( arrCvEdMciEdgIndividual[i].getProgramCd().equalsIgnoreCase("FS") || 
					arrCvEdMciEdgIndividual[i].getProgramCd().equalsIgnoreCase("TF")|| 
					arrCvEdMciEdgIndividual[i].getProgramCd().equalsIgnoreCase("CD"))
					&&arrCvEdMciEdgIndividual[i].getProgramCd().equalsIgnoreCase(progProcCd)){
						   
	                        if("FS".equalsIgnoreCase(
	        						progProcCd)){
	        					individual.setReceivingSNAP(true);
	        				}
							if( arrCvEdMciEdgIndividual[i].getCaseNum() != caseNum && 
					           DateComparisons.dateLTEQDateInTimestamp(
										arrCvEdMciEdgIndividual[i].getEligEffBeginDt(),dataBO.getEdm()) 
										&& arrCvEdMciEdgIndividual[i].getIndvId() == individual.getPersonID()
										){
								activeonanothercase = true;
								individual.setActiveOnAnotherCase(true);
								individual.setReceivingCCAP(true);										
							}
			}	
			if(arrCvEdMciEdgIndividual[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01")){
				individual.setReceivingTANF(true);
			}
			if(arrCvEdMciEdgIndividual[i].getProgramCd().equalsIgnoreCase("FS") 
					&& !activeonanothercase){
				individual.setReceivingSNAPinSameCase(true);
			}
			if (arrCvEdMciEdgIndividual[i].getProgramCd().equalsIgnoreCase("TF")
					&& arrCvEdMciEdgIndividual[i].getCaseNum() != caseNum) {
				individual.setReceivingTANFInAnotherAU(true);
			}
		}
		}
		
	  }catch (Exception e) {	  
		      throw new EDBCException(EDBCException.MAJOR, "NonFinEntityLoader", "activeanothercase", e);
	 }
	}	
	public void populateSNAPWorkRegDetails(Person person) throws EDBCException {
		Map hmDcSnapEtServicesCargo = dataBO.getHmDcSnapEtServices();
		DcSnapEtServicesCargo[] arrDcSnapEtServicesCargo = null;
		if(hmDcSnapEtServicesCargo != null){
			arrDcSnapEtServicesCargo = (DcSnapEtServicesCargo[])hmDcSnapEtServicesCargo.get(new  Long(indvId));
		}	
		if(arrDcSnapEtServicesCargo != null){
			for (int i = 0; i < arrDcSnapEtServicesCargo.length ; i++) {
				DcSnapEtServicesCargo dcSnapEtServicesCargo = arrDcSnapEtServicesCargo[i];
				
				if(dcSnapEtServicesCargo.getFormStatus()!= null && 
						dcSnapEtServicesCargo.getFormStatus().trim().length()>0 ){
					person.setFormStatus(EnumTypes.EnumFormStatus.valueOf(dcSnapEtServicesCargo.getFormStatus().toUpperCase()));
				}
				System.out.println("person form status"+person.getFormStatus());
				if(EnumTypes.EnumFormStatus.EXP.equals(person.getFormStatus()) && 
						dcSnapEtServicesCargo.getExemptionRsnCd()!= null && dcSnapEtServicesCargo.getExemptionRsnCd().trim().length()>0){
					person.setDeferralReasonForSNAP(EnumTypes.EnumSNAPDeferralReason.valueOf(dcSnapEtServicesCargo.getExemptionRsnCd().toUpperCase()));
				}
				if(EnumTypes.EnumFormStatus.RTS.equals(person.getFormStatus())){
					person.setRefuseToSign(true);
				}
				if(dcSnapEtServicesCargo.getSnapFormSignedDt() != null){
					person.setSnapWorkRegFormSignedDate(dcSnapEtServicesCargo.getSnapFormSignedDt());
				}
				if(dcSnapEtServicesCargo.getBestExemptionRsnCd() != null ){
					person.setInstDt(dcSnapEtServicesCargo.getEffBeginDt());
					person.setBestExmptResnEntered(true);
				}else{
					person.setBestExmptResnEntered(false);
				}
				if(dcSnapEtServicesCargo.getVerfReceivedDt() != null){
					person.setVerificationReceivedDate(dcSnapEtServicesCargo.getVerfReceivedDt());
				}
				
			}
		
		}
		person.setFormSignedVerificationDueDate(dataHandler.getDataReader().getExpenseVrfDueDt(dataHandler.getCaseNum(), indvId, EnumTypes.EnumVCLCode.V123.toString(), dataBO.getProgramCode()));
	}
	/*
	 * Returns false when the ongoing eligibility record is in timely notice status and one of its
	 * notice reasons is ED0150 while an expedited eligibility record exists; true otherwise.
	 */
	public boolean populateWaiverVerificationVariable(Person per) throws EDBCException {
		boolean expeditedSw = false;
		EdEligibilityCargo edEligibilityOngoingRecord = null;
		EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargos = dataHandler.getDataReader().getAllAuthorizedNoticeReasonsCargo();
		EdEligibilityCargo[] edEligibilityCargos = dataHandler.getDataReader().getAuthEligibilityDetails().getEdEligibilityCargo();
		if(edEligibilityCargos!=null && edEligibilityCargos.length >0){
			for(EdEligibilityCargo cargo : edEligibilityCargos){
				if(cargo.getFsExpeditedSw()!='\u0000' && cargo.getFsExpeditedSw()=='Y'){
					expeditedSw= true;
				}
				if(cargo.getPaymentEndDt() == null){
					edEligibilityOngoingRecord=cargo;
				}
			}
		}
		if(edEligNoticeReasonsCargos!=null && edEligNoticeReasonsCargos.length>0){
			for(EdEligNoticeReasonsCargo cargo : edEligNoticeReasonsCargos){
				if(edEligibilityOngoingRecord!=null && "TN".equals(edEligibilityOngoingRecord.getCgStatusCd())){
					if(edEligNoticeReasonsCargos!=null && edEligNoticeReasonsCargos.length>0){
						for(EdEligNoticeReasonsCargo noticeCargo : edEligNoticeReasonsCargos){
							if(noticeCargo.getEdgTraceId() == edEligibilityOngoingRecord.getEdgTraceId()){
								if(noticeCargo.getFailureReasonCode().contains("ED0150") ){
									if(expeditedSw){
										return false;
									}
								}


							}
						}
					}}


			}
		}
		return true;
	}
	/**
	 * This method populate the DC values .
	 * 
	 * @param per
	 *            Person
	 * @throws EDBCException
	 *             the eDBC exception
	 */

	public void populateDcIndvLiving(Person per) throws EDBCException, GenericValidationException {
		Date edmMonth = null;

		// The county comparison below uses the first day of the EDM month and the first day of the
		// month before it.
		edmMonth = DateComparisons.getFirstDayOfDate(dataBO.getEdm());

		DcIndvLivingArngmntsCargo objIndvLivingArngmnts = (DcIndvLivingArngmntsCargo) dataBO.getHmDcIndvLivingArngmnts().get(new Long(indvId));
		ArrayList laDetailsList = null;
		String addressCounty = null;
		String prevaddressCounty = null;

		DcCaseAddressesCargo[] dcCaseAddressesCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcCaseAddressesCargo();
		// Any address flagged 'Y' marks the person homeless. This method never sets homeless back
		// to false.
		for (int j = 0; j < dcCaseAddressesCargo.length; j++) {
			if (dcCaseAddressesCargo[j].getHouseholdHomelessSw() == 'Y') {
				per.setHomeLess(true);
			}
		}
		// check if home less is true then verify the value of the field -
		// verification for previous waiver
		if (per.isHomeLess() && !this.populateWaiverVerificationVariable(per)) {
			per.setVerForPrevWaiver(true);
		}

		// Only the program code "CD", in any case, may have no living arrangement record without a
		// validation entry.
		if ((objIndvLivingArngmnts == null && !dataBO.getProgramCode().equalsIgnoreCase(
						"CD"))) {
			egValidator.createLivingArrngmentValidation("Living Arrangement", indvId);
		}
		if (objIndvLivingArngmnts != null) {
			if (objIndvLivingArngmnts.getLaTypeOtCd() == null) {
				egValidator.createLivingArrngmentValidationException("Living Arrangement", objIndvLivingArngmnts);
			}
		}
		// Inside this block, any exception (such as an unknown code passed to valueOf) becomes
		// EDBCException code 3. The validation calls above sit outside it, so their exceptions
		// pass through unchanged.
		try {
			if (objIndvLivingArngmnts != null) {

				if (objIndvLivingArngmnts.getAbsentStartDt() != null) {
					per.setAbsencedt(objIndvLivingArngmnts.getAbsentStartDt());
				}
				if (objIndvLivingArngmnts.getEffBeginDt() != null)
					per.setLivingArrStrtChangeDt(objIndvLivingArngmnts.getEffBeginDt());

				// if the field get populated day check whether person moved to
				// different county
				if (objIndvLivingArngmnts.getLaTypeOtCd() != null) {
					per.setLaTypeCd(EnumLivingArrangement.valueOf(objIndvLivingArngmnts.getLaTypeOtCd()));

					// The county move is only worked out for PI, BF and LH arrangements.
					if (objIndvLivingArngmnts.getLaTypeOtCd().equalsIgnoreCase(EnumLivingArrangement.PI.toString())
					        || objIndvLivingArngmnts.getLaTypeOtCd().equalsIgnoreCase(EnumLivingArrangement.BF.toString())
                            || objIndvLivingArngmnts.getLaTypeOtCd().equalsIgnoreCase(EnumLivingArrangement.LH.toString())) {

						dcCaseAddressesCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcCaseAddressesCargo();
						// Each address is checked against both reference months, and a later match
						// overwrites an earlier one. For an EDM in mid-March, the current county
						// comes from the address valid on March 1 and the previous county from the
						// one valid on February 1.
						for (int j = 0; j < dcCaseAddressesCargo.length; j++) {

							if (checkValidity(dcCaseAddressesCargo[j].getEffBeginDt(), dcCaseAddressesCargo[j]
							        .getEffEndDt(), new Timestamp(edmMonth.getTime()))) {
								addressCounty = dcCaseAddressesCargo[j].getAddrCountyCd();
							}
							if (checkValidity(dcCaseAddressesCargo[j].getEffBeginDt(), dcCaseAddressesCargo[j]
							        .getEffEndDt(), new Timestamp(DateUtilities.getFirstDayOfPreviousMonth(edmMonth)
			                        .getTime()))) {
								prevaddressCounty = dcCaseAddressesCargo[j].getAddrCountyCd();
							}
							// If either month has no valid address, the moved-to-different-county
							// flag is not set.
							if (addressCounty != null && prevaddressCounty != null) {
								if (addressCounty.equalsIgnoreCase(prevaddressCounty)) {
									per.setIndvMovedToDiffCounty(EnumYesNo.N);
								} else {
									per.setIndvMovedToDiffCounty(EnumYesNo.Y);
								}
							}

						}
					}
				}

            }

			if (objIndvLivingArngmnts != null) {
				// A new list is built on every call, so the person's list is replaced even when
				// nothing is added.
				laDetailsList = new ArrayList();

				// If the cargo belongs to a different individual, the person gets an empty list
				// and none of the flags below change.
				if (per.getPersonID() == objIndvLivingArngmnts.getIndvId()) {
                    // An "NF" arrangement adds no list entry, but the facility and teen flags
                    // below are still set.
                    if(!"NF".equals(objIndvLivingArngmnts.getLaTypeOtCd())) {

                        LivingArrangement livingArr = new LivingArrangement();

                        livingArr.setBeginDt(objIndvLivingArngmnts.getEffBeginDt());
                        livingArr.setEndDt(objIndvLivingArngmnts.getEffEndDt());

                        if (objIndvLivingArngmnts.getLaTypeOtCd() != null && (!objIndvLivingArngmnts.getLaTypeOtCd().isEmpty()))
                            livingArr.setLivingArrangement(EnumLivingArrangement.valueOf(objIndvLivingArngmnts.getLaTypeOtCd()));
                        else
                            livingArr.setLivingArrangement(EnumLivingArrangement.NULL);
                        // A zero char means the switch is unset. Any value other than 'Y' is
                        // treated as false.
                        if (objIndvLivingArngmnts.getReturnHomeSw() != 0) {
                            if (objIndvLivingArngmnts.getReturnHomeSw() == 'Y') {
                                livingArr.setIntendsToReturnHome(true);
                            } else {
                                livingArr.setIntendsToReturnHome(false);
                            }
                        } else {
                            livingArr.setIntendsToReturnHome(false);
                             }
                        if (objIndvLivingArngmnts.getReturnHomeDate() != null)
                            livingArr.setIntendsToReturnHomeDt(objIndvLivingArngmnts.getReturnHomeDate());
                        if (objIndvLivingArngmnts.getFacilityProvideMealsSw() != 0) {
                            if (objIndvLivingArngmnts.getFacilityProvideMealsSw() == 'Y') {
                                livingArr.setMealsProvideByFacility(true);
                            } else {
                                livingArr.setMealsProvideByFacility(false);
                            }
                        } else {
                            livingArr.setMealsProvideByFacility(false);
                             }

                        laDetailsList.add(livingArr);
                    }

					// NA gives Y and AP gives N. A missing or empty code also gives Y. Any other
					// non-empty code leaves the person's value unchanged.
					if (objIndvLivingArngmnts.getTeenParentLivingCd() != null && (!objIndvLivingArngmnts.getTeenParentLivingCd().isEmpty())) {
						if (("NA").equalsIgnoreCase(objIndvLivingArngmnts.getTeenParentLivingCd().toString()))
							per.setDeniedExceptionTeenLivingArrangement(EnumYesNo.Y);
						else if (("AP").equalsIgnoreCase(objIndvLivingArngmnts.getTeenParentLivingCd().toString()))
							per.setDeniedExceptionTeenLivingArrangement(EnumYesNo.N);
					} else
						per.setDeniedExceptionTeenLivingArrangement(EnumYesNo.Y);

					// Only 'Y' and 'N' are copied. Other values leave the person's value
					// unchanged.
					if (objIndvLivingArngmnts.getReceiveHalfMealsFrmInstSw() == 'Y') {
						per.setReceiveHalfMealsFromOrganization(EnumYesNo.Y);
					} else {
						if (objIndvLivingArngmnts.getReceiveHalfMealsFrmInstSw() == 'N') {
							per.setReceiveHalfMealsFromOrganization(EnumYesNo.N);
						}
					}

					if (objIndvLivingArngmnts.getLessThan17ResidentsSw() == 'Y') {
						per.setLessThan17ResidentsInFacility(EnumYesNo.Y);
					} else {
						if (objIndvLivingArngmnts.getLessThan17ResidentsSw() == 'N') {
							per.setLessThan17ResidentsInFacility(EnumYesNo.N);
						}
					}

					if (objIndvLivingArngmnts.getInstNonProfitSw() != 0) {
						if (objIndvLivingArngmnts.getInstNonProfitSw() == 'Y') {
							per.setPublicOrNonProfitFacility(EnumYesNo.Y);
						} else if (objIndvLivingArngmnts.getInstNonProfitSw() == 'N') {
							per.setPublicOrNonProfitFacility(EnumYesNo.N);
						}
					}

					if (objIndvLivingArngmnts.getInstCertifiedByStateCd() != null && (!objIndvLivingArngmnts.getInstCertifiedByStateCd().isEmpty())) {
						per.setFacilityCertifiedBy(EnumFacilityLicenseCertify.valueOf(objIndvLivingArngmnts.getInstCertifiedByStateCd()));
					} else
						per.setFacilityCertifiedBy(EnumFacilityLicenseCertify.NULL);

					if (objIndvLivingArngmnts.getAuthRetailerFnsSw() != 0) {
						if (objIndvLivingArngmnts.getAuthRetailerFnsSw() == 'Y') {
							per.setAuthorizedAsRetailerByFNS(EnumYesNo.Y);
						} else if (objIndvLivingArngmnts.getAuthRetailerFnsSw() == 'N') {
							per.setAuthorizedAsRetailerByFNS(EnumYesNo.N);
						}
					}

					if (objIndvLivingArngmnts.getDrugAlchTreatCtrCd() != null && (!objIndvLivingArngmnts.getDrugAlchTreatCtrCd().isEmpty())) {
						per.setDrugAndAlcoholCentre(EnumDrugAlcoholCentre.valueOf(objIndvLivingArngmnts.getDrugAlchTreatCtrCd()));
					} else
						per.setDrugAndAlcoholCentre(EnumDrugAlcoholCentre.NULL);

				}

				if (laDetailsList != null)
					per.setLivingArrangementList(laDetailsList);

            }

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "NfLoadIndividualDetails", "populateIndivDcIndvLiving", e);

		}

	}

	/**
	 * This method populates the education information for the person .
	 * 
	 * @param per
	 *            <code>Person</code>
	 * 
	 * @throws EDBCException
	 *             the eDBC exception
	 */
	public void populateDcEducation(Person per) throws EDBCException {

		// Education codes are upper-cased and trimmed before valueOf. There is no try block here,
		// so an unknown code throws straight to the caller.
		DcEducationCargo objEducation = (DcEducationCargo) dataBO.getHmDcEducation().get(new Long(indvId));

		if (objEducation != null) {

			if (objEducation.getEnrollmentStsCd() != null) {
				per.setEnrolmentStatus(EnumTypes.EnumEnrolmentStatus.valueOf(objEducation.getEnrollmentStsCd().toUpperCase()
				        .trim()));
			} else
				per.setEnrolmentStatus(EnumTypes.EnumEnrolmentStatus.NULL);

			if (objEducation.getInstSchoolTypeCd() != null) {
				per.setTypeOfEducationalInstitution(EnumTypeOfEducationalInstitution.valueOf(objEducation.getInstSchoolTypeCd()
				        .toUpperCase().trim()));
			} else
				per.setTypeOfEducationalInstitution(EnumTypeOfEducationalInstitution.NULL);

			// This only ever sets the flag to true. A 'N' or unset switch leaves the person's
			// value as it was.
			if (objEducation.getSatisfactoryProgressSw() != 0 && objEducation.getSatisfactoryProgressSw() == 'Y') {
				per.setSatisfactoryProgressSw(true);
			}
			// Any non-null verification code sets this to true, even an empty one.
			if (objEducation.getSatisfactoryProgressVrfCd() != null) {
				per.setSatisfactoryProgressVrfCd(true);
			}

			if (objEducation.getTrngPrgTypeCd() != null && (!objEducation.getTrngPrgTypeCd().isEmpty())) {
				per.setPlacedThroughProgram(EnumPlacedThroughProgram.valueOf(objEducation.getTrngPrgTypeCd()));
			} else
				per.setPlacedThroughProgram(EnumPlacedThroughProgram.NULL);

			// The switch char is turned into a one-letter name, so it must match an EnumYesNo
			// constant.
			if (objEducation.getEnrolledInTrngPrgSw() != 0)
				per.setParticipatesInOnJobTraining(EnumYesNo.valueOf(String.valueOf(objEducation.getEnrolledInTrngPrgSw())));

			if (objEducation.getEnrolledInWorkStudySw() != 0)
				per.setEnrolledInWorkStudy(EnumYesNo.valueOf(String.valueOf(objEducation.getEnrolledInWorkStudySw())));

			if (objEducation.getEducationLevelCd() != null && (!objEducation.getEducationLevelCd().trim().isEmpty())) {
				String eduLevelCd = objEducation.getEducationLevelCd().trim();
				// numeric grade levels map to enum constants prefixed with "G"
				if (StringUtils.isNumeric(eduLevelCd)) {
					// A numeric level gets a "G" prefix, so "9" becomes "G9".
					eduLevelCd = new StringBuilder("G").append(eduLevelCd).toString();
				}

				per.setEducationLevelCode(EnumHighestLevelEdu.valueOf(eduLevelCd));
			}
		}
	}

    /**
     * Returns without changing the person when the individual has no program rows.
     */
    public void populateDcCasePgmIndv(Person per, String pgmCD) throws EDBCException {
		DcCaseProgramIndvCargo[] arrDcCasePgmIndv = (DcCaseProgramIndvCargo[]) dataBO.getHmDcCaseProgramIndv().get(new Long(indvId));

        if(arrDcCasePgmIndv == null)
            return;

        try {
			int iDcCasePgmLength = arrDcCasePgmIndv.length;
			for (int iCountVar = 0; iCountVar < iDcCasePgmLength; iCountVar++) {
                // The waiver approval date is read from rows of every program, and the last
                // non-null one wins.
                if(arrDcCasePgmIndv[iCountVar].getMaDchApprovalDt() != null){
                    per.setWaiverApprovalDt(arrDcCasePgmIndv[iCountVar].getMaDchApprovalDt());
                }
				// The request and begin dates come only from rows whose program matches pgmCD,
				// ignoring case. The last matching row wins.
				if (pgmCD.equalsIgnoreCase(arrDcCasePgmIndv[iCountVar].getProgCd())) {

					if (arrDcCasePgmIndv[iCountVar].getRequestDt() != null)
						per.setPrgRequestDt(arrDcCasePgmIndv[iCountVar].getRequestDt());

					if (arrDcCasePgmIndv[iCountVar].getEffBeginDt() != null)
						per.setEffectiveBeginDate(arrDcCasePgmIndv[iCountVar].getEffBeginDt());

				}
			}

		} catch (Exception e) {
			// Any failure in the loop becomes EDBCException code 3.
			throw new EDBCException(EDBCException.MAJOR, "NfLoadIndividualDetails", "populateDcCasePgmIndv", e);

		}

	}
    
    
    /**
     * This method populate the Individual Household status values to the person .
     * 
     * @param per
     *            Person
     * @throws EDBCException
     *             the eDBC exception
     */

    public void populateDcIndvHHStatus(Person per) throws EDBCException, GenericValidationException {

        Map hmDcIndvHhStatus = dataBO.getHmDcIndvHhStatus();
        DcIndvHhStatusCargo[] arrDcIndvHHStatus = null;
        DcIndvHhStatusCargo objDcIndvHHStatus = null;
        char inHouseholdSw = 0;
        if (hmDcIndvHhStatus != null) {
            arrDcIndvHHStatus = (DcIndvHhStatusCargo[]) hmDcIndvHhStatus.get(new Long(indvId));
        }
        if (arrDcIndvHHStatus != null) {
            // Only the first status entry is read. Later entries are ignored.
            objDcIndvHHStatus = arrDcIndvHHStatus[0];
            inHouseholdSw = objDcIndvHHStatus.getInHouseholdSw();

            // Temporary absence is met only when the person is out of the household ('N') and
            // intends to return ('Y').
            if ((inHouseholdSw == 'N') && (objDcIndvHHStatus.getIntendsToReturnSw() != 0)
                && (objDcIndvHHStatus.getIntendsToReturnSw() == 'Y')) {
                per.setTempAbsenceMet(true);
            }

            if (objDcIndvHHStatus.getIntendsToReturnSw() != 0)
                per.setIntendsToReturn(EnumYesNo.valueOf(String.valueOf(objDcIndvHHStatus.getIntendsToReturnSw())));

            if ((objDcIndvHHStatus.getAbsentReasonCd() != null) && (!objDcIndvHHStatus.getAbsentReasonCd().isEmpty())) {
                per.setAbsenceReason(EnumAbsentReason.valueOf(objDcIndvHHStatus.getAbsentReasonCd().trim()));
            }
            else
                per.setAbsenceReason(EnumAbsentReason.NULL);

            if (objDcIndvHHStatus.getEstimatedAbsentReturnDt() != null)
                per.setEstimatedAbsentReturnDate(objDcIndvHHStatus.getEstimatedAbsentReturnDt());

            if (objDcIndvHHStatus.getReportDt() != null)
                per.setReportDate(objDcIndvHHStatus.getReportDt());

            if (objDcIndvHHStatus.getDiscoveryDt() != null)
                per.setDiscoveryDate(objDcIndvHHStatus.getDiscoveryDt());

            if (objDcIndvHHStatus.getVerfReceivedDt() != null)
                per.setVerfRecvdDate(objDcIndvHHStatus.getVerfReceivedDt());

            if (objDcIndvHHStatus.getEffBeginDt() != null)
                per.setEffBeginDateDcIndvHHStatus(objDcIndvHHStatus.getEffBeginDt());

            per.setNumberOfDaysInHousehold(objDcIndvHHStatus.getDaysWithCaretakerNum());
            // The same day count is stored twice, once as a primitive and once boxed.
            per.setDaysWithCaretakerNum(Integer.valueOf(String.valueOf(objDcIndvHHStatus.getDaysWithCaretakerNum())));

            // Any value other than 'Y', including unset, counts as out of the household here. The
            // household status below, however, is only set for exactly 'Y' or 'N'.
            if (objDcIndvHHStatus.getInHouseholdSw() != 'Y') {
                if ((objDcIndvHHStatus.getIntendsToReturnSw() != 0) && (objDcIndvHHStatus.getIntendsToReturnSw() == 'Y')) {
                    per.setTemporaryAbsent(true);
                    per.setTempAbsentSw(true);
                }

                if (objDcIndvHHStatus.getAbsentReasonCd() != null) {
                    per.setAbsenceReasonVerified(true);
                }
            }
            if (objDcIndvHHStatus.getInHouseholdSw() != 'Y') {
                // This can be null when the status row has no begin date.
                per.setMovedOutOfHouseholdEffectiveDate(objDcIndvHHStatus.getEffBeginDt());
            }

            if (objDcIndvHHStatus.getInHouseholdSw() == 'Y') {
                per.setHouseholdStatus(EnumHouseholdStatus.Y);
            } else if (objDcIndvHHStatus.getInHouseholdSw() == 'N') {
                per.setHouseholdStatus(EnumHouseholdStatus.N);
            }
            // An unset or non-'Y' switch gives N.
            if (objDcIndvHHStatus.getJointPercntFs() != 0){
                if(objDcIndvHHStatus.getJointPercntFs() == 'Y'){
                    per.setJointOrSharedParentage(EnumYesNo.Y);
                }else{
                    per.setJointOrSharedParentage(EnumYesNo.N);
                }
            }else{
                per.setJointOrSharedParentage(EnumYesNo.N);
            }
        }

        // This runs even when the individual has no household status record.
        isCurrentlyPartOfGroupIL(per);
    }
	private ArrayList<PersonPenalty> individualpenaltys;

	/**
	 * Populate IPV sanction details as PersonPenalty objects in
	 * individualpenaltys.
	 * 
	 * @param arrDcIndvIpvSanctionsCargo
	 * @param indvPenalty
	 * @param arrEdDcIndvDisqPen
	 * 
	 * @throws EDBCException
	 */
	private void populateDcIndvIpvSanction(DcIndvIpvSanctionsCargo[] arrDcIndvIpvSanctionsCargo,
			EdIndvPenaltiesCargo[] indvPenalty, EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPen) throws EDBCException {
		boolean bEdIndvPntlyRecordexists = false;
		boolean bEdDcPntlyRecordexists = false;
		int iIndvLnth = 0;
		int iEdDcLnth = 0;
		String typecd = "IPV";
		String sourceCd = "SS";
		String pendisind = "D";
		int iArrayLength = arrDcIndvIpvSanctionsCargo.length;
		PersonPenalty individualpenalty;

		DcIndvIpvSanctionsCargo dcIndvIpvSanctionsCargo = null;

		long ipvNonCoopSeqNum = 0;
		if (arrDcIndvIpvSanctionsCargo != null) {
			for (int i = 0; i < iArrayLength; i++) {

				if (arrDcIndvIpvSanctionsCargo[i] != null) {
					bEdIndvPntlyRecordexists = false;
					bEdDcPntlyRecordexists = false;
					dcIndvIpvSanctionsCargo = arrDcIndvIpvSanctionsCargo[i];

					if (dcIndvIpvSanctionsCargo.getProgramCd().equalsIgnoreCase(dataBO.getProgramCode())
							&& (arrDcIndvIpvSanctionsCargo[i].getReferralDt() != null)
							&& DateComparisons.dateLTEQDateInTimestamp(arrDcIndvIpvSanctionsCargo[i].getReferralDt(),
									dataBO.getEdm())) {
						if (indvPenalty != null) {
							iIndvLnth = 0;
							iIndvLnth = indvPenalty.length;
							for (int n = 0; n < iIndvLnth; n++) {
								if (arrDcIndvIpvSanctionsCargo[i].getIndvId() == indvPenalty[n].getIndvId()
										&& arrDcIndvIpvSanctionsCargo[i].getProgramCd()
												.equalsIgnoreCase(indvPenalty[n].getProgramCd())
										&& 'D' == indvPenalty[n].getPenDisInd()
										&& typecd.equalsIgnoreCase(indvPenalty[n].getPenDisGroupCd())
										&& arrDcIndvIpvSanctionsCargo[i].getIndvIpvSanctionsSeqNum() == indvPenalty[n]
												.getNonCoopSeqNum()) {
									bEdIndvPntlyRecordexists = true;
									break;
								}
							}
						}
						if (arrEdDcIndvDisqPen != null) {
							iEdDcLnth = 0;
							iEdDcLnth = arrEdDcIndvDisqPen.length;
							for (int n = 0; n < iEdDcLnth; n++) {
								if (arrDcIndvIpvSanctionsCargo[i].getIndvId() == arrEdDcIndvDisqPen[n].getIndvId()
										&& arrDcIndvIpvSanctionsCargo[i].getProgramCd()
												.equalsIgnoreCase(arrEdDcIndvDisqPen[n].getProgramCd())
										&& typecd.equalsIgnoreCase(arrEdDcIndvDisqPen[n].getPenDisGroupCd())
										&& arrDcIndvIpvSanctionsCargo[i].getIndvIpvSanctionsSeqNum() == arrEdDcIndvDisqPen[n]
												.getNonCoopSeqNum()) {
									bEdDcPntlyRecordexists = true;
									break;
								}
							}
						}

						if (!bEdIndvPntlyRecordexists && !bEdDcPntlyRecordexists) {
							individualpenalty = new PersonPenalty();
							individualpenalty.setPendIsIndicator(pendisind.toUpperCase().trim());
							individualpenalty.setDiIndicator(String.valueOf('I'));
							individualpenalty.setPendIsGroupCode(typecd.toUpperCase().trim());
							individualpenalty.setNoncoopsrccd(sourceCd);
							if (arrDcIndvIpvSanctionsCargo[i].getIpvReasonsCd() != null)
								individualpenalty.setReasonForNonCoop(arrDcIndvIpvSanctionsCargo[i].getIpvReasonsCd());
							individualpenalty.setPersonID(arrDcIndvIpvSanctionsCargo[i].getIndvId());
							individualpenalty.setSourceOfData("DC");
							individualpenalty
									.setNonCooperationSeqNumber(arrDcIndvIpvSanctionsCargo[i].getIndvIpvSanctionsSeqNum());
							if (arrDcIndvIpvSanctionsCargo[i].getIpvReasonsCd() != null)
								individualpenalty.setPendIsTypeCode(arrDcIndvIpvSanctionsCargo[i].getIpvReasonsCd().toUpperCase().trim());
							if (arrDcIndvIpvSanctionsCargo[i].getIpvReasonsCd() != null)
								individualpenalty.setSanctionReasonCode(
										EnumTypes.EnumIPVReason.valueOf(arrDcIndvIpvSanctionsCargo[i].getIpvReasonsCd().toUpperCase().trim()));
							if (arrDcIndvIpvSanctionsCargo[i].getIpvType() != null)
								individualpenalty.setSanctionTypeCode(arrDcIndvIpvSanctionsCargo[i].getIpvType().toUpperCase().trim());
							if (arrDcIndvIpvSanctionsCargo[i].getProgramCd() != null)
								individualpenalty.setProgramCode(EnumTypes.EnumProgram.valueOf(arrDcIndvIpvSanctionsCargo[i].getProgramCd().toUpperCase().trim()));
							if (arrDcIndvIpvSanctionsCargo[i].getIpvLvlCd() != null)
								individualpenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel
										.valueOf("_" + arrDcIndvIpvSanctionsCargo[i].getIpvLvlCd()));
							if (arrDcIndvIpvSanctionsCargo[i].getSanctionMonths() > 0)
								individualpenalty.setSanctionMonths(arrDcIndvIpvSanctionsCargo[i].getSanctionMonths());
							if (arrDcIndvIpvSanctionsCargo[i].getDecisionTypeCd() != null)
								individualpenalty.setSanctionDecisionMethodCode(
										EnumTypes.EnumIPVDecisionType.valueOf(arrDcIndvIpvSanctionsCargo[i].getDecisionTypeCd()));
							if (arrDcIndvIpvSanctionsCargo[i].getSanctionStartDt() != null)
								individualpenalty
										.setSanctionBeginDate(new Date(arrDcIndvIpvSanctionsCargo[i].getSanctionStartDt().getTime()));
							if (arrDcIndvIpvSanctionsCargo[i].getCompletedDt() != null)
								individualpenalty
										.setSanctionDecisionDate(new Date(arrDcIndvIpvSanctionsCargo[i].getCompletedDt().getTime()));
							if (arrDcIndvIpvSanctionsCargo[i].getSanctionEndDt() != null)
								individualpenalty
										.setSanctionEndDate(new Date(arrDcIndvIpvSanctionsCargo[i].getSanctionEndDt().getTime()));
							if (arrDcIndvIpvSanctionsCargo[i].getReferralDt() != null) {
								individualpenalty.setDecisionDate(new Date(arrDcIndvIpvSanctionsCargo[i].getReferralDt().getTime()));
								individualpenalty.setPendIsBeginDate(new Date(arrDcIndvIpvSanctionsCargo[i].getReferralDt().getTime()));
							}

							individualpenaltys.add(individualpenalty);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Checks whether the given DC penalty matches a previously processed
	 * penalty that still counts as existing.
	 * 
	 * @return true if a matching penalty exists
	 * @throws EDBCException
	 */
	private boolean compPrevProcpenalty(EdDcIndvDisqPenaltiesCargo edDcIndvDisqPnlty,
			EdIndvPenaltiesCargo[] eligPrevProcPnlty) throws EDBCException {
		boolean bPenaltyExists = false;
		int iEdIndvPnltyLnth = 0;
		if (eligPrevProcPnlty != null) {
			iEdIndvPnltyLnth = eligPrevProcPnlty.length;
			for (int m = 0; m < iEdIndvPnltyLnth; m++) {
				if (eligPrevProcPnlty[m].getIndvId() == edDcIndvDisqPnlty.getIndvId()
						&& eligPrevProcPnlty[m].getProgramCd().equalsIgnoreCase(edDcIndvDisqPnlty.getProgramCd())
						&& eligPrevProcPnlty[m].getPenDisTypeCd().equalsIgnoreCase(edDcIndvDisqPnlty.getPenDisTypeCd())
						&& String.valueOf(eligPrevProcPnlty[m].getPenDisInd())
								.equalsIgnoreCase(edDcIndvDisqPnlty.getPenDisInd())
						&& eligPrevProcPnlty[m].getPenDisGroupCd().equalsIgnoreCase(edDcIndvDisqPnlty.getPenDisGroupCd())
						&& eligPrevProcPnlty[m].getNonCoopSeqNum() == edDcIndvDisqPnlty.getNonCoopSeqNum()
						&& DateComparisons.dateEqualsDateInTimestamp(edDcIndvDisqPnlty.getPenDisBeginDt(),
								eligPrevProcPnlty[m].getPenDisBeginDt())) {
					if (DateComparisons.dateLTEQDateInTimestamp(eligPrevProcPnlty[m].getPenDisBeginDt(), dataBO.getEdm())
							&& eligPrevProcPnlty[m].getDiInd() != 'V') {
						bPenaltyExists = false;
						return bPenaltyExists;
					}
					bPenaltyExists = true;
					return bPenaltyExists;
				}
			}
		}
		return bPenaltyExists;
	}
	 /**check if EdIndv penalties and EdDCIndv penalties are the same and return
	    true if they are same. **/
	 private boolean isEdIndvAndEdDCIndvDisqPnltySame(EdIndvPenaltiesCargo aIndvPenalty,EdDcIndvDisqPenaltiesCargo edDcIndvDisqPntlyCargo) throws EDBCException{
			
			boolean bIsPnltySameSw = false;
			if(aIndvPenalty.getIndvId() == edDcIndvDisqPntlyCargo.getIndvId() &&
					                                          aIndvPenalty.getProgramCd().equalsIgnoreCase(edDcIndvDisqPntlyCargo.getProgramCd()) &&
					                                          aIndvPenalty.getPenDisTypeCd().equalsIgnoreCase(edDcIndvDisqPntlyCargo.getPenDisTypeCd()) &&
					                                          String.valueOf(aIndvPenalty.getPenDisInd()).equalsIgnoreCase(edDcIndvDisqPntlyCargo.getPenDisInd()) &&
					                                          aIndvPenalty.getPenDisGroupCd().equalsIgnoreCase(edDcIndvDisqPntlyCargo.getPenDisGroupCd()) &&
					                                          aIndvPenalty.getSeqNum() == edDcIndvDisqPntlyCargo.getSeqNum()) {
				   bIsPnltySameSw= true;
			}
			return bIsPnltySameSw;
			
		}
	 
	 public void populateAbsentParentDetails(Person person) {

			DcChildAbsntDetailsCargo[] arrAbsntDetailsCargo = (DcChildAbsntDetailsCargo[]) dataBO
					.getHmDcChildAbsntDetailsInfoMonthly().get(new Long(
							indvId));
			if (arrAbsntDetailsCargo != null) {

				int iSize = arrAbsntDetailsCargo.length;
				java.util.ArrayList<AbsentParent> abPrtList = new java.util.ArrayList<AbsentParent>();

				DcChildAbsntDetailsCargo abCargo = null;
				for (int i = 0; i < iSize; i++) {
					abCargo = arrAbsntDetailsCargo[i];
					long seqNum = abCargo.getAbsentParentSeqNum();
					DcAbsentParentsCargo[] absentParentsCargos = dataHandler
							.getDataReader().getDcAbsentParentsCargo(seqNum);
					if (absentParentsCargos != null
							&& absentParentsCargos.length > 0) {

						AbsentParent absentParent = null;
						absentParent = new AbsentParent();
						absentParent.setAbsentParentSeqNum(abCargo
								.getAbsentParentSeqNum());

						if (absentParentsCargos[0].getAbsenceReason() != null
								&& !absentParentsCargos[0].getAbsenceReason()
										.isEmpty()) {
							absentParent.setAbsenceRsn(EnumTypes.EnumAbsentParentReason
									.valueOf(absentParentsCargos[0]
											.getAbsenceReason().trim()));
						}

						if (absentParentsCargos[0].getSnfFormRcvSw() != '\u0000') {
							if (absentParentsCargos[0].getSnfFormRcvSw() == 'Y') {
								absentParent.setSfnFormReceived(EnumTypes.EnumYesNo.Y);
							} else if (absentParentsCargos[0].getSnfFormRcvSw() == 'N') {
								absentParent.setSfnFormReceived(EnumTypes.EnumYesNo.N);
							} else {
								absentParent.setSfnFormReceived(EnumTypes.EnumYesNo.P);
							}
						} else {
							absentParent.setSfnFormReceived(EnumTypes.EnumYesNo.P);
						}

						DcChildrenLinkCargo[] childrenLinkCargos = dataHandler
								.getDataReader().getDcChildrenLinkCargo(
										indvId, seqNum);
						if (childrenLinkCargos != null
								&& childrenLinkCargos.length > 0) {
							if (childrenLinkCargos[0]
									.getPaternityEstablishedCd() != null
									&& !childrenLinkCargos[0]
											.getPaternityEstablishedCd()
											.isEmpty()) {
								absentParent
										.setPaternityCd(EnumTypes.EnumPaternityEstablishCode
												.valueOf(childrenLinkCargos[0]
														.getPaternityEstablishedCd()
														.trim()));
							}
							person.setCustodialParentID(childrenLinkCargos[0]
									.getCustodialParentIndvId());
						}
						abPrtList.add(absentParent);
					}
				}
				person.setAbsentParentList(abPrtList);
			}
		}

	
	public void populateBenefitCapExemptionDetails(Person person) throws EDBCException,ApplicationException,FrameworkException {
		
		if (person.getBenefitCapConceptionMonth() == null) {
			
			Date dateOfBirth = person.getDOB();
			Date conceptionMonth = DateUtilities.addMonthsToDate(dateOfBirth,
					-9);
			person.setBenefitCapConceptionMonth(conceptionMonth);

		}
		setReceivingTANFInConceptionMonth(person);
		// Check whether the person has consecutive TANF payments after reapplying
		ArApplicationForAidCollection applicationColl = null;
		ArApplicationForAidCargo[] applicationCargos = null;
		ArApplicationForAidCargo arApplicationForAidCargo = new ArApplicationForAidCargo();
		arApplicationForAidCargo.setCaseNum(caseNum);
		applicationColl = new ArApplicationForAidCollection();
		applicationColl.setCargo(arApplicationForAidCargo);
		applicationColl.setSelectSize(500);
		applicationCargos = (ArApplicationForAidCargo[]) applicationColl
				.select("findByCaseNum");

		VEdEligibilityIndvCollection coll = null;
		VEdEligibilityIndvCargo[] cargos = null;
		VEdEligibilityIndvCargo vEdEligibilityIndvCargo = new VEdEligibilityIndvCargo();
		vEdEligibilityIndvCargo.setIndvId(person.getPersonID());
		vEdEligibilityIndvCargo.setPaymentBegDt(dataBO.getEdm());
		Date tempDate = null;
		coll = new VEdEligibilityIndvCollection();
		coll.setCargo(vEdEligibilityIndvCargo);
		coll.setSelectSize(500);
		cargos = (VEdEligibilityIndvCargo[]) coll
				.select("findTanfBenefitCapByIndvId");

		if (cargos != null
				&& cargos.length > 11
				&& applicationCargos != null
				&& applicationCargos.length > 1) {
			for (VEdEligibilityIndvCargo tempCargo : cargos) {
				if (tempDate == null) {
					tempDate = tempCargo.getPaymentBegDt();
				} else {
					
					if (DateComparisons.getMonthsBetween(
							DateComparisons.getTimestamp(tempDate),
							DateComparisons.getTimestamp(tempCargo
									.getPaymentBegDt())) != 1) {
						person.reapplyingAfter12Months = false;
						return;
					}
					
					tempDate = tempCargo.getPaymentBegDt();
				}
			}
			person.reapplyingAfter12Months = true;
		
		} else {
			person.reapplyingAfter12Months = false;
		}
		
	}
	
	/**
	 * Method to set receivingTANFInConceptionMonth for person from MciEdg
	 * individual table
	 * 
	 * @param person
	 * @throws EDBCException
	 */
	public void setReceivingTANFInConceptionMonth(Person person)
			throws EDBCException {
		EDBCLogger
				.debug("EgNonFinEntityLoader#Entering setReceivingTANFInConceptionMonth"
						+ person.getPersonID());
		ArrayList<Relationship> arrayRel = person.getRelationshipList();
		Relationship tempRel = null;
		if (arrayRel != null && !arrayRel.isEmpty()) {
			for (Relationship rel : arrayRel) {
				tempRel = rel;
				if (EnumTypes.EnumRelationshipType.CH.equals(
						tempRel.getRelationshipType())) {
					EDBCLogger.debug("EgNonFinEntityLoader# getRelationShipPersonID"
									+ tempRel.getRelationShipPersonID());
					CvEdMciEdgIndividualCargo[] mciEdgIndividualCargos = dataHandler
							.getDataReader().getCvEDMciEdgIndvidualForTANF(
									tempRel.getRelationShipPersonID(),
									"TF");
					Timestamp benefitConception = 
							new Timestamp(person.getBenefitCapConceptionMonth().
									getTime());
					
					if (mciEdgIndividualCargos != null
							&& mciEdgIndividualCargos.length > 0) {
						for (CvEdMciEdgIndividualCargo cargo : mciEdgIndividualCargos) {
							if (person.getBenefitCapConceptionMonth() != null
									&& DateComparisons
											.dateGTEQDateInTimestamp(
													benefitConception,
													cargo.getEligEffBeginDt())
									&& (cargo.getEligEffEndDt() == null || DateComparisons
											.dateLTEQDateInTimestamp(
													benefitConception,
													cargo.getEligEffEndDt()))) {
								person.setReceiveTANFInChildConceptionMonth(true);
							}
						}
					}
				}
			}
			EDBCLogger
					.debug("EgNonFinEntityLoader#Entering setReceivingTANFInConceptionMonth End");
		}
	}

	public void setPersonMarriedSpouseBeforeSpouseReceivedTANF(Person person)
			throws EDBCException {
		if (person.getRelationshipList() != null
				&& !person.getRelationshipList().isEmpty()) {

			for (Relationship relationship : person.getRelationshipList()) {
				if (EnumTypes.EnumRelationshipType.SPS.equals(relationship
						.getRelationshipType())) {
					CvEdMciEdgIndividualCargo[] mciEdgIndividualCargos = dataHandler
							.getDataReader().getCvEDMciEdgIndvidualForTANF(
									relationship.getRelationShipPersonID(),
									"TF");
					if (mciEdgIndividualCargos != null
							&& mciEdgIndividualCargos.length > 0) {
						for (CvEdMciEdgIndividualCargo cargo : mciEdgIndividualCargos) {
							if (DateComparisons
									.dateLTDateInTimestamp(new Timestamp(
											relationship.getEffBeginDate()
													.getTime()), cargo
											.getEligEffBeginDt())) {
								person.setMarriedSpouseBeforeSpouseReceivesTF(true);
								break;
							}
						}
					} else if (mciEdgIndividualCargos != null
							&& mciEdgIndividualCargos.length == 0) {
						person.setMarriedSpouseBeforeSpouseReceivesTF(true);
					} else if (mciEdgIndividualCargos == null) {
						person.setMarriedSpouseBeforeSpouseReceivesTF(true);
					} 
				}
			}
		}
	}

    /**
     * Collects penalties for indvId from three sources: ED individual penalties, ED/DC
     * disqualification penalties and DC IPV sanctions. The order of the steps below matters
     * because later steps are passed the arrays read earlier.
     */
    public void populateIndividualPenalty(Person person)throws Exception{
        EdIndvPenaltiesCargo[] indvPenalty = null;
        DcIndvIpvSanctionsCargo[] arrDcIndvIpvSanctionsCargo = null;

        // The list is rebuilt on every call, so penalties from an earlier call never carry over to
        // this person.
        individualpenaltys = new ArrayList<PersonPenalty>();

        // A missing map, or no entry for this individual, leaves the array null and that source is
        // skipped below.
        if (dataBO.getHmEdIndvPenalties() != null) {
            indvPenalty =
                    (EdIndvPenaltiesCargo[]) dataBO.getHmEdIndvPenalties().get(this.indvId);
        }
        if (dataBO.getHmDcIndvIpvSanctions() != null) {
            arrDcIndvIpvSanctionsCargo =
                    (DcIndvIpvSanctionsCargo[]) dataBO.getHmDcIndvIpvSanctions().get(this.indvId);
        }
        EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPenaltiesCargo =
                (EdDcIndvDisqPenaltiesCargo[]) dataBO.getHmEDDcIndvDisqPenalties().get(this.indvId);

        // Populate domain object EdIndivPenalties
        if (indvPenalty != null) {
            populateEdIndvPenalties(person, arrEdDcIndvDisqPenaltiesCargo);
        }
        // populate ED_DC_INDV_DISQ_PENALTIES data into the person penalties
        if(arrEdDcIndvDisqPenaltiesCargo !=null){
            // The ED individual penalties are passed, possibly null, so that disqualification rows
            // matching them are not added a second time.
            populateEdDcIndvDisqPenlaties(arrEdDcIndvDisqPenaltiesCargo,indvPenalty, person);
        }

        if ((arrDcIndvIpvSanctionsCargo != null)) {
            /**
             * For program CD, set isIPVPenaltyExist4CCAP to true if an unexpired IPV sanction
             * exists (no sanction end date, or one on or after the last day of the EDM month)
             */
            if (dataBO.getProgramCode().equals("CD")) {
                for (DcIndvIpvSanctionsCargo dcIndvIpvSanctionsCargo : arrDcIndvIpvSanctionsCargo) {
                    // A missing end date counts as unexpired. Otherwise the end date is compared
                    // with the last day of the EDM month, so with an EDM in March an end date of
                    // March 31 still counts.
                    if ((dcIndvIpvSanctionsCargo.getSanctionEndDt() == null) || DateUtilities
                            .compareDatesGreaterThanEqualTo(dcIndvIpvSanctionsCargo
                                    .getSanctionEndDt(), DateUtilities.getLastDayOfMonth(dataBO
                                    .getEdm())).equals(EnumTypes.EnumYesNo.Y)) {
                        // The flag is only ever set to true here and never cleared, and the loop
                        // does not stop at the first match.
                        person.setIPVPenaltyExist4CCAP(true);
                    }
                }
            }

            // Receives the other two arrays, either of which may be null.
            populateDcIndvIpvSanction(arrDcIndvIpvSanctionsCargo, indvPenalty
                    , arrEdDcIndvDisqPenaltiesCargo);
        }

        // The list is set even when nothing was found, so the person always gets an empty list
        // rather than an older one.
        person.setPersonPenaltyList(individualpenaltys);
    }

    /**
     * Adds the ED/DC disqualification penalties of the current program that are not already
     * processed to the individual penalty list, and sets the related sanction data on the person.
     */
    private void populateEdDcIndvDisqPenlaties(EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPenaltiesCargo,
                EdIndvPenaltiesCargo[] indvPenalty, Person person) throws Exception {
        EdDcIndvDisqPenaltiesCargo edDcIndvDisqPenaltiesCargo = null;
        boolean bEdIndvPntlyxists = false;
        int iEdIndvPnltyLnth = 0;

        // "program code + sequence number" keys of the penalties already added
        ArrayList progSeqList = new ArrayList();

        if (arrEdDcIndvDisqPenaltiesCargo != null) {
            int iEdDcIndvLength = arrEdDcIndvDisqPenaltiesCargo.length;
            String progSeqNum1;

            for (int i = 0; i < iEdDcIndvLength; i++) {
                bEdIndvPntlyxists = false;
                edDcIndvDisqPenaltiesCargo = null;
                edDcIndvDisqPenaltiesCargo = arrEdDcIndvDisqPenaltiesCargo[i];

                progSeqNum1 = "";
                progSeqNum1 =
                        (arrEdDcIndvDisqPenaltiesCargo[i].getProgramCd() + (new Long(
                                arrEdDcIndvDisqPenaltiesCargo[i].getSeqNum())).toString());
                // Skips a row whose program code and sequence number were already added earlier in
                // this call. Only added rows are recorded, so a row that was filtered out does not
                // block a later row with the same key. The list is local, so duplicates are only
                // caught within one call.
                if (!((progSeqList.size() > 0) && progSeqList.contains(progSeqNum1))) {

                    // TFR group rows are never added here. A CHS row is kept only while open at
                    // the EDM: no end date, or an end date after the EDM and a begin date not
                    // after it. Rows of any other group are kept whatever their dates.
                    if (!(arrEdDcIndvDisqPenaltiesCargo[i].getPenDisGroupCd().equalsIgnoreCase(
                            "TFR"))) {
                        // CHS penalties only while open or active at the EDM; all other groups always
                        if ((arrEdDcIndvDisqPenaltiesCargo[i].getPenDisGroupCd().equalsIgnoreCase(
                                "CHS") && (edDcIndvDisqPenaltiesCargo.getPenDisEndDt() == null))
                                || (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisGroupCd()
                                        .equalsIgnoreCase("CHS")
                                        && (edDcIndvDisqPenaltiesCargo.getPenDisEndDt() != null)
                                        && DateComparisons.dateGTDateInTimestamp(
                                                edDcIndvDisqPenaltiesCargo.getPenDisEndDt(),
                                                dataBO.getEdm()) && !DateComparisons
                                        .dateGTDateInTimestamp(edDcIndvDisqPenaltiesCargo
                                                .getPenDisBeginDt(), dataBO.getEdm()))
                                || !(arrEdDcIndvDisqPenaltiesCargo[i].getPenDisGroupCd()
                                        .equalsIgnoreCase("CHS"))) {

                            // Only rows of the program being run are considered, compared without
                            // regard to case.
                            if (arrEdDcIndvDisqPenaltiesCargo[i].getProgramCd()
                                    .equalsIgnoreCase(dataBO.getProgramCode())) {

                                if (indvPenalty != null) {

                                    iEdIndvPnltyLnth = 0;
                                    iEdIndvPnltyLnth = indvPenalty.length;

                                    // The flag is reset before this loop, so an empty ED penalty
                                    // array runs no iterations and the row counts as new without
                                    // consulting compPrevProcpenalty; only a null array takes the
                                    // compPrevProcpenalty branch below. Inside the loop, a match
                                    // from isEdIndvAndEdDCIndvDisqPnltySame stops the search,
                                    // while a miss stores compPrevProcpenalty's result, called
                                    // with the same arguments each time.
                                    for (int m = 0; m < iEdIndvPnltyLnth; m++) {
                                        bEdIndvPntlyxists =
                                                isEdIndvAndEdDCIndvDisqPnltySame(indvPenalty[m],
                                                        arrEdDcIndvDisqPenaltiesCargo[i]);

                                        if (bEdIndvPntlyxists) {
                                            bEdIndvPntlyxists = true;
                                            break;
                                        } else {
                                            bEdIndvPntlyxists =
                                                    compPrevProcpenalty(
                                                            arrEdDcIndvDisqPenaltiesCargo[i],
                                                            indvPenalty);

                                        }
                                    }

                                } else {
                                    // find whether the penalty was already processed
                                    bEdIndvPntlyxists =
                                            compPrevProcpenalty(arrEdDcIndvDisqPenaltiesCargo[i],
                                                    indvPenalty);
                                }

                                if (!bEdIndvPntlyxists) {
                                    if (dataBO.getProgramCode()
                                            .equalsIgnoreCase(
                                                    arrEdDcIndvDisqPenaltiesCargo[i]
                                                            .getProgramCd())) {

                                        PersonPenalty individualpenalty = new PersonPenalty();

                                        individualpenalty
                                                .setPersonID(arrEdDcIndvDisqPenaltiesCargo[i]
                                                        .getIndvId());

                                        if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisLevelNum() != null) {
                                            individualpenalty
                                                    .setPenDisLevelNum(arrEdDcIndvDisqPenaltiesCargo[i]
                                                            .getPenDisLevelNum());
                                        }

                                        // The indicator starts as "U" and becomes "V" only in the
                                        // branches below that set a real end date.
                                        individualpenalty.setSourceOfData("ED");
                                        individualpenalty.setDiIndicator("U");
                                        // sanction decision date and non-cooperation reason
                                        if (arrEdDcIndvDisqPenaltiesCargo[i].getReasonForNonCoop() != null) {
                                            individualpenalty
                                                    .setReasonForNonCoop(arrEdDcIndvDisqPenaltiesCargo[i]
                                                            .getReasonForNonCoop());
                                        }
                                        // Copies into a new Date so the penalty does not share a
                                        // mutable date object with the cargo row.
                                        if (arrEdDcIndvDisqPenaltiesCargo[i].getEffBeginDt() != null) {
                                            individualpenalty
                                                    .setSanctionDecisionDate(new java.util.Date(
                                                            arrEdDcIndvDisqPenaltiesCargo[i]
                                                                    .getEffBeginDt().getTime()));
                                        }

                                        if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisInd() != null
                                                && !arrEdDcIndvDisqPenaltiesCargo[i].getPenDisInd()
                                                        .isEmpty()) {
                                            individualpenalty
                                                    .setPendIsIndicator(String
                                                            .valueOf(arrEdDcIndvDisqPenaltiesCargo[i]
                                                                    .getPenDisInd()));
                                        }
                                        if (arrEdDcIndvDisqPenaltiesCargo[i].getProgramCd() != null) {
                                            // The code is upper-cased and trimmed before the enum
                                            // lookup. A code that names no EnumProgram constant
                                            // makes valueOf throw IllegalArgumentException out of
                                            // this method.
                                            individualpenalty
                                                    .setProgramCode(EnumTypes.EnumProgram
                                                            .valueOf(arrEdDcIndvDisqPenaltiesCargo[i]
                                                                    .getProgramCd().toUpperCase()
                                                                    .trim()));
                                        }
                                        if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisGroupCd() != null) {
                                            individualpenalty
                                                    .setPendIsGroupCode(arrEdDcIndvDisqPenaltiesCargo[i]
                                                            .getPenDisGroupCd().toUpperCase().trim());
                                        }
                                        if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisTypeCd() != null) {
                                            individualpenalty
                                                    .setSanctionTypeCode(arrEdDcIndvDisqPenaltiesCargo[i]
                                                            .getPenDisTypeCd().toUpperCase().trim());
                                        }
                                        // levels above 4 are capped at 4
                                        if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisLevelNum() != null) {
                                            if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisLevelNum()
                                                    .intValue() > 4) {
                                                individualpenalty
                                                        .setSanctionLevelCode(EnumTypes.EnumIPVLevel._4);
                                            } else if (arrEdDcIndvDisqPenaltiesCargo[i]
                                                    .getPenDisLevelNum().intValue() > 0) {
                                                individualpenalty
                                                        .setSanctionLevelCode(EnumTypes.EnumIPVLevel
                                                                .valueOf("_"
                                                                        + String
                                                                                .valueOf(arrEdDcIndvDisqPenaltiesCargo[i]
                                                                                        .getPenDisLevelNum())));
                                            }
                                        }

                                        // escalation sanction level, for benefit penalties (BP) only
                                        if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisTypeCd() != null
                                                && arrEdDcIndvDisqPenaltiesCargo[i].getPenDisTypeCd()
                                                        .equalsIgnoreCase("BP")) {
                                            // For BP type rows the escalation level is the
                                            // sanction level minus one (_1 gives 0, _4 gives 3),
                                            // so any stored level above 4 also gives 3. This reads
                                            // the level set just above, and each BP row overwrites
                                            // the person's value, so the last one processed wins.
                                            if (individualpenalty.getSanctionLevelCode().equals(
                                                    EnumTypes.EnumIPVLevel._1)) {
                                                person.setETSanctionLevel(0L);
                                            } else if (individualpenalty.getSanctionLevelCode()
                                                    .equals(EnumTypes.EnumIPVLevel._2)) {
                                                person.setETSanctionLevel(1L);
                                            } else if (individualpenalty.getSanctionLevelCode()
                                                    .equals(EnumTypes.EnumIPVLevel._3)) {
                                                person.setETSanctionLevel(2L);
                                            } else if (individualpenalty.getSanctionLevelCode()
                                                    .equals(EnumTypes.EnumIPVLevel._4)) {
                                                person.setETSanctionLevel(3L);
                                            }
                                        }

                                        if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisBeginDt() != null) {
                                            individualpenalty
                                                    .setSanctionBeginDate(new java.util.Date(
                                                            arrEdDcIndvDisqPenaltiesCargo[i]
                                                                    .getPenDisBeginDt().getTime()));
                                            //JOBS
                                            if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisTypeCd()
                                                    .equals("JOBS")) {
                                                person.setSanctionBegDate(new java.util.Date(
                                                        arrEdDcIndvDisqPenaltiesCargo[i]
                                                                .getPenDisBeginDt().getTime()));
                                            }
                                            //OAG
                                            if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisTypeCd()
                                                    .equals("OAG")) {
                                                person.setcSsanctionBegDate(new java.util.Date(
                                                        arrEdDcIndvDisqPenaltiesCargo[i]
                                                                .getPenDisBeginDt().getTime()));
                                            }
                                        }

                                        // The pend/dis type code is kept as stored, while the
                                        // sanction type code above is upper-cased and trimmed.
                                        if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisTypeCd() != null) {
                                            individualpenalty
                                                    .setPendIsTypeCode(arrEdDcIndvDisqPenaltiesCargo[i]
                                                            .getPenDisTypeCd());
                                        }
                                        if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisBeginDt() != null) {
                                            individualpenalty
                                                    .setPendIsBeginDate(new java.util.Date(
                                                            arrEdDcIndvDisqPenaltiesCargo[i]
                                                                    .getPenDisBeginDt().getTime()));
                                        }

                                        // end date without a minimum period end date
                                        if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisEndDt() != null
                                                && arrEdDcIndvDisqPenaltiesCargo[i]
                                                        .getPenDisMinPrdEndDt() == null) {
                                            individualpenalty
                                                    .setSanctionEndDate(new java.util.Date(
                                                            arrEdDcIndvDisqPenaltiesCargo[i]
                                                                    .getPenDisEndDt().getTime()));
                                            individualpenalty
                                                    .setPendIsEndDate(new java.util.Date(
                                                            arrEdDcIndvDisqPenaltiesCargo[i]
                                                                    .getPenDisEndDt().getTime()));
                                            individualpenalty.setDiIndicator("V");

                                        } // benefit penalty group: use the minimum period end date
                                        else
                                            if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisEndDt() != null
                                                    && arrEdDcIndvDisqPenaltiesCargo[i]
                                                            .getPenDisMinPrdEndDt() != null
                                                    && arrEdDcIndvDisqPenaltiesCargo[i].getPenDisGroupCd()
                                                            .equalsIgnoreCase("BP")) {

                                                individualpenalty
                                                        .setSanctionEndDate(new java.util.Date(
                                                                arrEdDcIndvDisqPenaltiesCargo[i]
                                                                        .getPenDisMinPrdEndDt()
                                                                        .getTime()));
                                                individualpenalty
                                                        .setPendIsEndDate(new java.util.Date(
                                                                arrEdDcIndvDisqPenaltiesCargo[i]
                                                                        .getPenDisMinPrdEndDt()
                                                                        .getTime()));
                                                individualpenalty.setDiIndicator("V");
                                            } // other groups with both dates: use the end date
                                            else
                                                if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisEndDt() != null
                                                        && arrEdDcIndvDisqPenaltiesCargo[i]
                                                                .getPenDisMinPrdEndDt() != null) {
                                                    individualpenalty
                                                            .setSanctionEndDate(new java.util.Date(
                                                                    arrEdDcIndvDisqPenaltiesCargo[i]
                                                                            .getPenDisEndDt()
                                                                            .getTime()));
                                                    individualpenalty.setPendIsEndDate(new java.util.Date(
                                                            arrEdDcIndvDisqPenaltiesCargo[i]
                                                                    .getPenDisEndDt().getTime()));
                                                    individualpenalty.setDiIndicator("V");
                                                }

                                                // no end date: default value 12/31/2999
                                                else {
                                                    individualpenalty.setSanctionEndDate(DateComparisons
                                                            .getTimestamp("12/31/2999"));
                                                    individualpenalty.setDiIndicator("U");
                                                }

                                        // TF penalties: trimmed non-cooperation reason
                                        if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisTypeCd() != null) {
                                            if ("TF".equalsIgnoreCase(arrEdDcIndvDisqPenaltiesCargo[i]
                                                    .getPenDisTypeCd())) {
                                                // For TF rows the reason set earlier is replaced by
                                                // its trimmed form, but only when it is not blank. A
                                                // blank reason keeps its untrimmed value.
                                                if (arrEdDcIndvDisqPenaltiesCargo[i]
                                                        .getReasonForNonCoop() != null
                                                        && !""
                                                                .equals(arrEdDcIndvDisqPenaltiesCargo[i]
                                                                        .getReasonForNonCoop()
                                                                        .trim())) {
                                                    individualpenalty
                                                            .setReasonForNonCoop(arrEdDcIndvDisqPenaltiesCargo[i]
                                                                    .getReasonForNonCoop()
                                                                    .trim());
                                                }
                                            }
                                        }

                                        individualpenalty
                                                .setNonCooperationSeqNumber(arrEdDcIndvDisqPenaltiesCargo[i]
                                                        .getNonCoopSeqNum());

                                        individualpenalty
                                                .setNoncoopsrccd(arrEdDcIndvDisqPenaltiesCargo[i]
                                                        .getNonCoopSrcCd());

                                        // remember the "program code + sequence number" key of the processed penalty
                                        String progSeqNum =
                                                (arrEdDcIndvDisqPenaltiesCargo[i].getProgramCd() + (new Long(
                                                        arrEdDcIndvDisqPenaltiesCargo[i]
                                                                .getSeqNum())).toString());
                                        // The key is recorded only for rows that reach this point,
                                        // so it matches exactly the rows added to the list below.
                                        // For example, program "CD" with sequence 12 gives the key
                                        // "CD12".
                                        progSeqList.add(progSeqNum);

                                        if (arrEdDcIndvDisqPenaltiesCargo[i].getNonCoopSrcCd() != null) {
                                            individualpenalty
                                                    .setNoncoopsrccd(arrEdDcIndvDisqPenaltiesCargo[i]
                                                            .getNonCoopSrcCd());
                                        }

                                        individualpenaltys.add(individualpenalty);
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
     * Copies the previous month's TANF time-clock values onto the person, then extended-benefit
     * details and this EDM month's transaction flags. A null map returns at once, so the
     * extended-benefit and transaction data are not loaded either.
     */
    private void populatePrevMonthTANFTimeClockLimit(Map prevAlIndvTANFTimeClockLimits, Person person)
            throws EDBCException {
        if (prevAlIndvTANFTimeClockLimits == null) {
            return;
        }

        try {
            // Map values are cast to Long and Date. A value of another type throws, and the catch
            // below wraps it as an EDBCException with code 3.
            if (prevAlIndvTANFTimeClockLimits.get("TotalMonthCount") != null) {
                // The prior total seeds both months used and the state clock counter.
                person.setTotalMonthsUsed((Long) prevAlIndvTANFTimeClockLimits.get("TotalMonthCount"));
                person.setStateClockCounter((Long) prevAlIndvTANFTimeClockLimits.get("TotalMonthCount"));
            }
            if (prevAlIndvTANFTimeClockLimits.get("IndvCurrentMonthCount") != null) {
                // The current-month count is the prior month's count plus one, so a prior count of
                // 59 becomes 60 and the check below then stamps the EDM as the sixtieth month.
                // This must run before that check.
                person.setCountOfCurrentMonth((Long) prevAlIndvTANFTimeClockLimits.get("IndvCurrentMonthCount") + 1);
            }
            person.setCurrMnthCountSrc("mp");

            // 60 Month Indv Clock
            if (60 == person.getCountOfCurrentMonth()) {

                // If it's the 60th month, use the eligibility determination month
                person.setIndivState60MonthTimeLimit(new Date(dataBO.getEdm().getTime()));
            } else if (prevAlIndvTANFTimeClockLimits.get("SixtiethMonth") != null) {

                // Otherwise if there's a value from the previous month, use that
                person.setIndivState60MonthTimeLimit(
                        (Date) prevAlIndvTANFTimeClockLimits.get("SixtiethMonth"));
            }

            // TANF Extended benefits
            TcExtendedBnftDetailsCargo[] tcExtendedBnftDetailsCargoList = null;
            TcExtendedBnftDetailsCargo tcExtendedBnftDetailsCargo = null;

            // Details are keyed by indvId as a Long. The first array entry with a matching indvId
            // is used.
            if (dataBO.getHmTcExtBenefitsDetails() != null) {
                tcExtendedBnftDetailsCargoList = (TcExtendedBnftDetailsCargo[])
                        dataBO.getHmTcExtBenefitsDetails().get(new Long(indvId));
            }
            if ((tcExtendedBnftDetailsCargoList != null) &&
                    (tcExtendedBnftDetailsCargoList.length > 0)) {
                for (int i = 0; i < tcExtendedBnftDetailsCargoList.length; i++) {
                    if (indvId == tcExtendedBnftDetailsCargoList[i].getIndvId()) {
                        tcExtendedBnftDetailsCargo = tcExtendedBnftDetailsCargoList[i];
                        break;
                    }
                }

                if (tcExtendedBnftDetailsCargo != null) {
                    if (tcExtendedBnftDetailsCargo.getExtensionAppDt() != null) {
                        person.setExtensionApplicationDate
                                (tcExtendedBnftDetailsCargo.getExtensionAppDt());
                    }

                    if (tcExtendedBnftDetailsCargo.getReEvaluationDt() != null) {
                        person.setRevaluationDateTANFExtendedBenefits
                                (tcExtendedBnftDetailsCargo.getReEvaluationDt());
                    }

                    if (tcExtendedBnftDetailsCargo.getEffectiveDt() != null) {
                        person.setEffectiveDateTANFExtendedBenefits
                                (tcExtendedBnftDetailsCargo.getEffectiveDt());
                    }

                    // The approved flag is only ever set to true here. Any other decision leaves
                    // the person's existing value.
                    if (tcExtendedBnftDetailsCargo.getExtensionDecision() != null &&
                            !"".equals(tcExtendedBnftDetailsCargo.getExtensionDecision().trim()) &&
                            tcExtendedBnftDetailsCargo.getExtensionDecision().equalsIgnoreCase("AP")) {
                        person.setIndvExtnDecisionApproved(true);
                    }
                }
            }

            //*** TANF Default Exclusion ******
            TcTransactionsCargo[] tcTransactionsCargoList = null;
            TcTransactionsCargo tcTransactionsCargo = null;

            if (dataBO.getHmTcTransactions() != null) {
                // Transactions are keyed by the person's ID.
                tcTransactionsCargoList = (TcTransactionsCargo[])
                        dataBO.getHmTcTransactions().get(new Long(person.getPersonID()));
            }

            if ((tcTransactionsCargoList != null) &&
                    (tcTransactionsCargoList.length > 0)) {
                for (int i = 0; i < tcTransactionsCargoList.length; i++) {
                    tcTransactionsCargo = tcTransactionsCargoList[i];
                    // Only transactions whose benefit month equals the EDM month count, and null
                    // entries are skipped. Each flag is set by any matching transaction with 'Y'
                    // and is never cleared by a later one.
                    if ((tcTransactionsCargo != null) && (DateUtilities.compareInMonthsEqualTo(dataBO.getEdm(),
                            tcTransactionsCargo.getBenefitMnth())).equals(EnumTypes.EnumYesNo.Y)) {
                        if ('Y' == tcTransactionsCargo.getCountMnthInStateSw())

                            person.setStateClockAlreadyTicked(true);

                        if ('Y' == tcTransactionsCargo.getCountMnthInFederralSw())

                            person.setFederalClockAlreadyTicked(true);

                        if ('Y' == tcTransactionsCargo.getExtendedSw()) {
                            person.setTanfExtendedSw(true);
                        }
                        if ('Y' == tcTransactionsCargo.getExemptionSw()) {
                            person.setTanfExemptionSw(true);
                        }
                        if ('Y' == tcTransactionsCargo.getOverrideSw()) {
                            person.setTanfTmClkOverrideSw(true);
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR,
                    "EgNonFinEntityLoader",
                    "populatePrevMonthTANFTimeClockLimit", e);
        }
    }

    /**
     * Copies prior ABAWD segment and month dates onto the person, then places override months that
     * match the EDM into empty month slots.
     */
    private void populatePrevMonthAbawdTimeLimit(Map prevAlIndvAbawdTimeLimits, Person person)
            throws EDBCException, RulesException {
        if (prevAlIndvAbawdTimeLimits != null) {
            try {
                if (prevAlIndvAbawdTimeLimits.get("Abawd2NdSegBeginDt") != null) {
                    person.setAbawdSNAP2ndStartDate((Date) prevAlIndvAbawdTimeLimits.get("Abawd2NdSegBeginDt"));
                }
                if (prevAlIndvAbawdTimeLimits.get("Abawd2NdSegEndDt") != null) {
                    person.setAbawdSNAP2ndEndDate((Date) prevAlIndvAbawdTimeLimits.get("Abawd2NdSegEndDt"));
                }
                if (prevAlIndvAbawdTimeLimits.get("Abawd3YearEndDt") != null) {
                    person.setAbawd3YearEndDate((Date) prevAlIndvAbawdTimeLimits.get("Abawd3YearEndDt"));
                }

                if (prevAlIndvAbawdTimeLimits.get("Abawd3YearBeginDt") != null) {
                    person.setAbawd3YearBeginDate((Date) prevAlIndvAbawdTimeLimits.get("Abawd3YearBeginDt"));
                }
                if (prevAlIndvAbawdTimeLimits.get("AbawdMonth3Dt") != null) {
                    person.setAbawdMonth3Date((Date) prevAlIndvAbawdTimeLimits.get("AbawdMonth3Dt"));
                }
                if (prevAlIndvAbawdTimeLimits.get("AbawdMonth2Dt") != null) {
                    person.setAbawdMonth2Date((Date) prevAlIndvAbawdTimeLimits.get("AbawdMonth2Dt"));
                }
                if (prevAlIndvAbawdTimeLimits.get("AbawdMonth1Dt") != null) {
                    person.setAbawdMonth1Date((Date) prevAlIndvAbawdTimeLimits.get("AbawdMonth1Dt"));
                }
                if (prevAlIndvAbawdTimeLimits.get("TotalMonthsUsed") != null) {
                    person.setAbawdNumOfMonthsUsed((Long) prevAlIndvAbawdTimeLimits.get("TotalMonthsUsed"));
                }
            } catch (Exception e) {
                throw new EDBCException(EDBCException.MAJOR,
                        "EgNonFinEntityLoader",
                        "prevAlIndvAbawdTimeLimits", e);
            }
        }

        AlIndvAbawdTimeLimitsCargo[] alIndvAbawdTimeLimitsList = (AlIndvAbawdTimeLimitsCargo[])
                dataBO.getHmprevAlIndvAbawdTimeLimitsCargo().get(new Long(indvId));

        // With no override entries for this individual, only the copied prior values apply.
        if (alIndvAbawdTimeLimitsList == null || alIndvAbawdTimeLimitsList.length == 0) {

            return;
        }

        long seqNum = 0;

        boolean abawdMonthSet = false;

        try {
            // Fill the first empty ABAWD month slot with each override month matching the EDM
            for (int i = 0; i < alIndvAbawdTimeLimitsList.length; i++) {

                AlIndvAbawdTimeLimitsCargo alIndvAbawdTimeLimits = alIndvAbawdTimeLimitsList[i];

                // seqNum ends as the sequence number of the last list entry, whether or not that
                // entry matched the EDM.
                seqNum = alIndvAbawdTimeLimits.getAbawdSeqNum();

                if ((prevAlIndvAbawdTimeLimits.get("AbawdMonth1Dt") == null) && (DateComparisons.dateEqualsDateInTimestamp(dataBO.getEdm(), DateComparisons.getTimestamp(alIndvAbawdTimeLimits.getAbawdOverrideMonthDt())))) {
                    prevAlIndvAbawdTimeLimits.put("AbawdMonth1Dt", new Date(alIndvAbawdTimeLimits.getAbawdOverrideMonthDt().getTime()));
                    person.setAbawdMonth1Date(new Date(
                            alIndvAbawdTimeLimits.getAbawdOverrideMonthDt().getTime()));

                    abawdMonthSet = true;
                } else if ((prevAlIndvAbawdTimeLimits.get("AbawdMonth2Dt") == null) && (DateComparisons.dateEqualsDateInTimestamp(dataBO.getEdm(), DateComparisons.getTimestamp(alIndvAbawdTimeLimits.getAbawdOverrideMonthDt())))) {
                    prevAlIndvAbawdTimeLimits.put("AbawdMonth2Dt", new Date(alIndvAbawdTimeLimits.getAbawdOverrideMonthDt().getTime()));
                    person.setAbawdMonth2Date(new Date(
                            alIndvAbawdTimeLimits.getAbawdOverrideMonthDt().getTime()));

                    abawdMonthSet = true;
                } else if ((prevAlIndvAbawdTimeLimits.get("AbawdMonth3Dt") == null) && (DateComparisons.dateEqualsDateInTimestamp(dataBO.getEdm(), DateComparisons.getTimestamp(alIndvAbawdTimeLimits.getAbawdOverrideMonthDt())))) {
                    prevAlIndvAbawdTimeLimits.put("AbawdMonth3Dt", new Date(alIndvAbawdTimeLimits.getAbawdOverrideMonthDt().getTime()));
                    person.setAbawdMonth3Date(new Date(
                            alIndvAbawdTimeLimits.getAbawdOverrideMonthDt().getTime()));

                    abawdMonthSet = true;
                }
            }


            DcIndvAbawdCargo dcIndvAbawd = (DcIndvAbawdCargo)
                    dataBO.getHmDcIndvAbawd().get(new Long(indvId));

            // The DC end date is used only when the DC record's sequence number equals the last
            // entry's, no 3-year end date was loaded above, and this call filled at least one
            // month slot.
            if (dcIndvAbawd != null &&
                    dcIndvAbawd.getAbawdSeqNum() == seqNum &&
                    person.getAbawd3YearEndDate() == null &&
                    abawdMonthSet) {
                person.setAbawd3YearEndDate(dcIndvAbawd.getIndvAbawdEndDt());
            }
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR,
                    "NfLoadEmpChildSupportDetails",
                    "populateAlIndvAbawdTimeLimits", e);
        }
    }

    /**
     * Loads the DC ABAWD record for indvId onto the person. With no record, nothing is set. A '\0'
     * switch means unset and leaves the person's field as it was.
     */
    public void populateDcIndvAbawd(Person person)
            throws EDBCException, RulesException {
        DcIndvAbawdCargo dcIndvAbawd = (DcIndvAbawdCargo)
                dataBO.getHmDcIndvAbawd().get(new Long(indvId));

        if (dcIndvAbawd == null) {
            return;
        }
        try {
            if (dcIndvAbawd.getIndvParticipatingSw() != '\0') {
                // The switch character is turned into an EnumYesNo constant by name. A character
                // that names no constant throws, and the catch below wraps it.
                person.setParticipatingInActivities20HrsWeek(
                        EnumTypes.EnumYesNo.valueOf(String.valueOf(dcIndvAbawd.getIndvParticipatingSw())));
            }
            if (dcIndvAbawd.getRegainedMeetingEligSw() != '\0') {
                person.setWorked20HoursPerWeekForRegainElig(EdConvertUtil.setCodeToBoolean(dcIndvAbawd.getRegainedMeetingEligSw()));
            }
            if (dcIndvAbawd.getRegainedEligSw() != '\0') {
                person.setWorked80HoursForRegainElig(EdConvertUtil.setCodeToBoolean(dcIndvAbawd.getRegainedEligSw()));
            }
            if (dcIndvAbawd.getRegainedWorkEligSw() != '\0') {
                person.setWorked80HrsCombinationOfWorkForRegainElig(EdConvertUtil.setCodeToBoolean(dcIndvAbawd.getRegainedWorkEligSw()));
            }
            if (dcIndvAbawd.getIndvCombinedWorkSw() != '\0') {
                person.setCombinedmonthlyHrsAveragedPerWeek(EnumTypes.EnumYesNo.valueOf(String.valueOf(dcIndvAbawd.getIndvCombinedWorkSw())));
            }
            if (dcIndvAbawd.getRegainMaintainInfo() != null) {

                // Both dates are moved to the first of their month, so an EDM on the 15th and a
                // completion on the 3rd of the same month count as equal.
                if (EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesEqualTo(DateUtilities.getFirstDayOfMonth(dataBO.getEdm()), DateUtilities.getFirstDayOfMonth(dcIndvAbawd.getCompletedDt())))) {
                    person.setVolunteer80HrsForRegainElig(true);
                }
            }
            if (dcIndvAbawd.getIndvWorkSw() != '\0') {
                person.setIndvWorkSw(EdConvertUtil.setCodeToBoolean(dcIndvAbawd.getIndvWorkSw()));
            }


        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR,
                    "NfLoadEmpChildSupportDetails",
                    "populatedcIndvAbawd", e);
        }
    }

    /**
     * Builds a PersonPenalty for each stored penalty of this individual whose program code matches
     * the current program, ignoring case, and applies some fields to the person as well.
     */
    private void populateEdIndvPenalties(Person person, EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPenaltiesCargo)
            throws EDBCException, RulesException {
        EdIndvPenaltiesCargo[] indvPenalty =
                (EdIndvPenaltiesCargo[]) this.dataBO.getHmEdIndvPenalties().get(indvId);

        if (indvPenalty == null) {
            return;
        }

        for (int k = 0; k < indvPenalty.length; k++) {

            if (indvPenalty[k].getProgramCd().equalsIgnoreCase(dataBO.getProgramCode())) {

                PersonPenalty individualpenalty = new PersonPenalty();
                // The penalty is added before it is filled. The list holds the same object, so the
                // later setters still show up in it.
                this.individualpenaltys.add(individualpenalty);
                individualpenalty.setPenDisLevelNum(indvPenalty[k].getPenDisLevelNum());
                individualpenalty.setEdgTraceId(indvPenalty[k].getEdgTraceId());
                individualpenalty.setSourceOfData("ED");
                individualpenalty.setNonCooperationSeqNumber(indvPenalty[k].getNonCoopSeqNum());
                if (indvPenalty[k].getPenDisBeginDt() != null) {

                    // Each date is copied into a new Date, so the penalty does not share the
                    // cargo's Date object.
                    individualpenalty.setSanctionDecisionDate(new Date(indvPenalty[k].getPenDisBeginDt().getTime()));

                }

                if (indvPenalty[k].getReasonForNonCoop() != null) {
                    individualpenalty.setReasonForNonCoop(indvPenalty[k].getReasonForNonCoop());

                }
                if (indvPenalty[k].getIndvId() != 0) {
                    individualpenalty.setPersonID(indvPenalty[k].getIndvId());
                }
                if (indvPenalty[k].getPenDisGroupCd() != "") {
                    individualpenalty.setPendIsGroupCode(indvPenalty[k].getPenDisGroupCd());


                }

                if (indvPenalty[k].getPenDisTypeCd() != null) {
                    individualpenalty.setPendIsTypeCode(indvPenalty[k].getPenDisTypeCd());
                }
                if (indvPenalty[k].getPenDisTypeCd() != null) {
                    if (indvPenalty[k].getPenDisGroupCd() == "IPV") {
                        individualpenalty.setSanctionReasonCode(
                                EnumTypes.EnumIPVReason.valueOf(indvPenalty[k].getPenDisTypeCd()));

                    } else {
                        individualpenalty.setSanctionReasonCode(EnumTypes.EnumIPVReason.NULL);
                    }
                }

                if (indvPenalty[k].getPenDisBeginDt() != null) {
                    individualpenalty.setPendIsBeginDate(new Date(indvPenalty[k].getPenDisBeginDt().getTime()));
                }
                if (indvPenalty[k].getPenDisInd() != '\0') {
                    individualpenalty.setPendIsIndicator(String.valueOf(indvPenalty[k].getPenDisInd()));
                }
                if (indvPenalty[k].getPenDisLevelNum() > 0) {
                    // Levels above 4 are clamped to _4. Levels 1 to 4 map by name, so 3 becomes
                    // "_3". A level of 0 or below leaves the level code unset.
                    if (indvPenalty[k].getPenDisLevelNum() > 4) {

                        individualpenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel._4);

                    } else if (indvPenalty[k].getPenDisLevelNum() > 0) {

                        individualpenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel.valueOf("_" + String.valueOf(indvPenalty[k].getPenDisLevelNum())));

                    }
                }

                // For BP penalties the ET sanction level is one below the IPV level: _1 gives 0
                // and _4 gives 3, so a stored level of 7 gives 3. Because the person holds a
                // single value, the last matching BP penalty in array order wins.
                if (indvPenalty[k].getPenDisTypeCd() != null &&
                        indvPenalty[k].getPenDisTypeCd().equalsIgnoreCase("BP")) {
                    if (individualpenalty.getSanctionLevelCode().equals(EnumTypes.EnumIPVLevel._1)) {

                        person.setETSanctionLevel(0L);
                    } else if (individualpenalty.getSanctionLevelCode().equals(EnumTypes.EnumIPVLevel._2)) {

                        person.setETSanctionLevel(1L);
                    } else if (individualpenalty.getSanctionLevelCode().equals(EnumTypes.EnumIPVLevel._3)) {

                        person.setETSanctionLevel(2L);
                    } else if (individualpenalty.getSanctionLevelCode().equals(EnumTypes.EnumIPVLevel._4)) {

                        person.setETSanctionLevel(3L);
                    }
                }

                if (indvPenalty[k].getProgramCd() != null) {
                    // The code is upper-cased and trimmed before the enum lookup, so a lower-case
                    // code with trailing spaces still resolves. A code that names no constant
                    // throws.
                    individualpenalty.setProgramCode(EnumTypes.EnumProgram.valueOf(indvPenalty[k].getProgramCd().toUpperCase().trim()));
                }
                if (indvPenalty[k].getPenDisTypeCd() != null) {
                    individualpenalty.setSanctionTypeCode(indvPenalty[k].getPenDisTypeCd().toUpperCase().trim());
                }

                if (indvPenalty[k].getPenDisBeginDt() != null) {
                    individualpenalty.setSanctionBeginDate(new Date(indvPenalty[k].getPenDisBeginDt().getTime()));
                    // JOBS and OAG penalties also copy their begin date onto the person. A later
                    // penalty of the same type overwrites an earlier one.
                    if (indvPenalty[k].getPenDisTypeCd().equals("JOBS")) {
                        person.setSanctionBegDate(new Date(indvPenalty[k].getPenDisBeginDt().getTime()));
                    }

                    if (indvPenalty[k].getPenDisTypeCd().equals("OAG")) {
                        person.setcSsanctionBegDate(new Date(indvPenalty[k].getPenDisBeginDt().getTime()));
                    }
                }

                // Any non-blank DI indicator is recorded as "U". The loop below may replace it
                // with "V".
                if (indvPenalty[k].getDiInd() != '\0') {
                    individualpenalty.setDiIndicator("U");
                }

                // Mark the penalty when a matching previously processed penalty exists
                {
                    int iEdDcIndvLength = 0;
                    if (arrEdDcIndvDisqPenaltiesCargo != null && arrEdDcIndvDisqPenaltiesCargo.length > 0) {
                        iEdDcIndvLength = arrEdDcIndvDisqPenaltiesCargo.length;
                    } else {
                        iEdDcIndvLength = 0;
                    }

                    // A null or empty array gives zero passes. "V" is set after any "U" from
                    // above, so it takes precedence, and it can be set even when the DI indicator
                    // was blank.
                    for (int i = 0; i < iEdDcIndvLength; i++) {
                        if (arrEdDcIndvDisqPenaltiesCargo[i].getNonCoopSeqNum() == indvPenalty[k].getNonCoopSeqNum()) {
                            boolean bEdIndvPntlyxists = compPrevProcpenalty(arrEdDcIndvDisqPenaltiesCargo[i], indvPenalty);

                            if (bEdIndvPntlyxists) {
                                individualpenalty.setDiIndicator("V");
                            }
                        }

                    }
                }


                // An end date here also overwrites the person's single sanction end date, so the
                // last dated penalty wins. When there is no end date, the person's value is left
                // as it was.
                if (indvPenalty[k].getPenDisEndDt() != null) {
                    individualpenalty.setSanctionEndDate(new Date(indvPenalty[k].getPenDisEndDt().getTime()));
                    person.setSanctionEndDate(new Date(indvPenalty[k].getPenDisEndDt().getTime()));

                } else {
                    // No end date: treat the sanction as open-ended
                    try {
                        // A far-future end date makes the sanction open-ended for date
                        // comparisons.
                        individualpenalty.setSanctionEndDate(DateFormatter.getDateFromString("31/12/2999"));
                    } catch (ParseException e) {
                        throw new EDBCException(EDBCException.MAJOR,
                                "EgNonFinEntityLoader",
                                "populate IndividualPenalty",
                                e);
                    }
                }

                // The minimum-period end date is kept apart from the sanction end date set above.
                if (indvPenalty[k].getPenDisMinPrdEndDt() != null) {
                    individualpenalty.setPendIsEndDate(new Date(indvPenalty[k].getPenDisMinPrdEndDt().getTime()));
                }
                individualpenalty.setNonCooperationSeqNumber(indvPenalty[k].getNonCoopSeqNum());
                System.out.println("EgNonFinEntityLoader.populateEdIndvPenalties :: indvPenalty[k].getReasonForNonCoop() -- " + indvPenalty[k].getReasonForNonCoop());

                if (indvPenalty[k].getReasonForNonCoop() != null &&
                        !"".equals(indvPenalty[k].getReasonForNonCoop().trim())) {
                    individualpenalty.setReasonForNonCoop(indvPenalty[k].getReasonForNonCoop());
                }
                individualpenalty.setNoncoopsrccd(indvPenalty[k].getNonCoopSrcCd());

            }
        }
    }

	public EgNonFinEntityLoader(long caseNum, EgDataBO dataBO,
			EgDataHandler dataHandler, EgValidator egValidator) {
		this.caseNum = caseNum;
		this.dataBO= dataBO;
		this.dataHandler = dataHandler;
		this.egValidator = egValidator;
	}

	public long getIndvId() {
		return indvId;
	}

	public long getAppIndvId() {
		return appIndvId;
	}

	public void setAppIndvId(long appIndvId) {
		this.appIndvId = appIndvId;
	}

	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}

	public Person checkExistingEdIndvPenalties(Person person)
	{
		List cargos = new ArrayList();
		try {
			EdDcIndvDisqPenaltiesCargo[] tempCargos =
	    		this.dataHandler.getEgDataEntity().getIndvNonFinInfo().getEdDcIndvDisqPenaltiesCargo();
			if(tempCargos != null)
				for(int i=0; i<tempCargos.length; i++)
					if(tempCargos[i] != null)
					{
						EdDcIndvDisqPenaltiesCargo tempCargo = tempCargos[i];
						if(this.indvId == tempCargo.getIndvId() && "VQ".equalsIgnoreCase(tempCargo.getPenDisTypeCd()))
							cargos.add(tempCargo);
					}
    	 	// Any VQ penalty for indvId marks an existing penalty and clears both the same-run and
    	 	// same-period flags.
    	 	if(cargos != null && cargos.size() > 0)
    		{
				person.setExistingVQPenalty(true);
				person.setPenaltyVQInSameRun(false);
				person.setPenaltyExistsForSamePeriod(false);
				return person;
    		}
   	 	}
    	catch(Exception e)
    	{
    		// Any failure while reading the penalties is rethrown as a DataException.
    		throw new DataException(DataException.MAJOR,
			"NfLoadIndividualDetails", "checkExistingEdIndvPenalties",
			  "Some java.lang.Exception from coll.select(..)", e);
    	}
    	// Without one, the same-period flag is left as it was.
    	person.setExistingVQPenalty(false);
		person.setPenaltyVQInSameRun(false);
    	return person;
	}
	public void populateDcHH (Person person) throws EDBCException
	{
		try {
			DcHeadOfHouseholdCargo[] arrDcHHCargo = (DcHeadOfHouseholdCargo[])dataBO.getHmDcHeadOfHousehold().get(new Long(indvId));
			// A head-of-household record for indvId marks the person as the applicant.
			if(arrDcHHCargo != null){	//head of household switch
				person.setApplicant(true);
			}else{
				person.setApplicant(false);
			}
			DcCaseIndividualCargo caseIndv = (DcCaseIndividualCargo)dataBO.getHmDcCaseIndividual().get(new Long(indvId));
			if(caseIndv!=null) {
				// Only an explicit N clears the flag; any other value leaves it as it was.
				if(caseIndv.getActiveInCaseSw()=='N') {
					person.setActiveInCase(false);	
				} 														
			}


		}
		catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "NfLoadIndividualDetails", "populateDcHH", e);
		}
	}
	public void populateDcPregnancy (Person person) throws EDBCException{

		DcPregnanciesCargo dcPregnanciesCargo = (DcPregnanciesCargo) dataBO.getHmDcPregnancies().get(new Long(indvId));

		// fetus records are keyed by individual id
		Map dcPregFetusesCargoList = dataBO.getHmDcPregFetuses();
		Object[] dcPregFetuses = null;
		if(dcPregFetusesCargoList != null ) 
			dcPregFetuses = (Object[]) dcPregFetusesCargoList.get(person.getPersonID());

		Timestamp tsPregEndDt = null;
		Timestamp maxDeliveryDt = null;
		int sizeOfPre =0;
		boolean bPostPartum = false;
		if(dcPregnanciesCargo != null)
		{
			Timestamp tsPregStartDt = dcPregnanciesCargo.getEffBeginDt();

			try{
				if(dcPregnanciesCargo.getDueDt() != null){

					if ( dataBO.getProgramCode().equalsIgnoreCase("FS")
							|| dataBO.getProgramCode().equalsIgnoreCase("TF"))
					{
						// latest delivery or termination date among the fetuses
						for (int i = 0; dcPregFetuses != null && i <dcPregFetuses.length ; i++) {
							DcPregFetusesCargo dcPregFeatus =(DcPregFetusesCargo)dcPregFetuses[i];
							if(dcPregFeatus.getDeliveryDt()!= null || dcPregFeatus.getTerminationDt()!= null)
							{
								if (maxDeliveryDt == null)
								{
									if(dcPregFeatus.getDeliveryDt()!= null)
										maxDeliveryDt = dcPregFeatus.getDeliveryDt();
									else
										maxDeliveryDt = dcPregFeatus.getTerminationDt();
								}
								// When a fetus has both dates, its termination date is considered
								// only if its delivery date is not later than the running maximum.
								if(dcPregFeatus.getDeliveryDt()!= null && maxDeliveryDt.before(dcPregFeatus.getDeliveryDt()))
									maxDeliveryDt = dcPregFeatus.getDeliveryDt();
								else if(dcPregFeatus.getTerminationDt()!= null && maxDeliveryDt.before(dcPregFeatus.getTerminationDt()))
									maxDeliveryDt = dcPregFeatus.getTerminationDt();
							}
							// The count uses the running maximum, not this fetus's own dates, so a
							// fetus without dates still counts once an earlier fetus set a maximum
							// before the EDM month.
							if(maxDeliveryDt !=null && DateComparisons.dateGTDateInTimestamp(    DateComparisons.getFirstDayOfDate(dataBO.getEdm()),
									DateComparisons.getFirstDayOfDate(maxDeliveryDt)))
								sizeOfPre++;
						} // end for
						if (maxDeliveryDt != null) 
						{
							person.setExpectedDeliveryDate(new Date(maxDeliveryDt.getTime()));
							person.setDeliveryAndTerminationNotNull(true);
							person.setExtendedPregDueDate(new Date(maxDeliveryDt.getTime()));
						}	
						else
						{
							// With no fetus dates, TF moves the expected delivery date two months
							// past the due date, while the extended due date keeps the due date
							// itself.
							if(dataBO.getProgramCode().equalsIgnoreCase("TF"))
							{
								person.setDeliveryAndTerminationNotNull(false);
								// Add two months to the expected delivery date (DUE_DT) and
								// make that result the basis of the maximum birthdate.
								Date maxElgDate = new Date(DateUtilities.addMonthsToDate(dcPregnanciesCargo.getDueDt(), 2).getTime());
								person.setExpectedDeliveryDate(maxElgDate);
								person.setExtendedPregDueDate(new Date(dcPregnanciesCargo.getDueDt().getTime()));
							}
							else
								// no Delivery data in fetus
								person.setExpectedDeliveryDate(new Date(dcPregnanciesCargo.getDueDt().getTime()));
						}

					}	// End of getting the expected delivery date 
					else
						person.setExpectedDeliveryDate(new Date(dcPregnanciesCargo.getDueDt().getTime()));
				} 
				long termDelFetCount = 0;
				if(dcPregnanciesCargo.getNbrOfBirthsExpected() > 0)
				{
					person.setNoOfFetuses(dcPregnanciesCargo.getNbrOfBirthsExpected());
					if ( dataBO.getProgramCode().equalsIgnoreCase("FS")
							|| dataBO.getProgramCode().equalsIgnoreCase("TF"))
						person.setSizeOfPregTerminateAndDeliveryDates(sizeOfPre);
					else
						person.setSizeOfPregTerminateAndDeliveryDates((dcPregFetuses != null && dcPregFetuses.length!=0) ? dcPregFetuses.length : 0);
					termDelFetCount = person.getSizeOfPregTerminateAndDeliveryDates();
				}

				// For FS and TF with no due date the count stays 0, so any expected births mark
				// the person pregnant.
				if(dcPregnanciesCargo.getNbrOfBirthsExpected() > termDelFetCount ){
					person.setIspregnant(true);
					person.setPregnantWomanSw(true);
				}else{
					// the client completed the pregnancy, so check the postpartum period
					if(dcPregFetuses != null ){
						bPostPartum = false;
						for(int i=0 ; i < dcPregFetuses.length ; i++){
							DcPregFetusesCargo dcPregFeatus =(DcPregFetusesCargo)dcPregFetuses[i];
							tsPregEndDt = dcPregFeatus.getDeliveryDt();
							if(tsPregEndDt != null){
								// Postpartum runs to the last day of the second month after
								// delivery; a delivery on 15 March gives 31 May. Termination dates
								// are not used here.
								Timestamp tsPostPartumDt = DateComparisons.getLastDayOfDate(DateComparisons.addMonths(tsPregEndDt,2));

								if(DateComparisons.dateGTEQDateInTimestamp(dataBO.getEdm(), tsPregStartDt)){

									if(DateComparisons.dateLTEQDateInTimestamp(dataBO.getEdm(), tsPostPartumDt))
										bPostPartum = true;
								}
							}


						}
						// Left unchanged when there are no fetus rows.
						person.setInPostPartumPeriod(bPostPartum);
					} //if fetus is not null
				}// else




				if(dcPregnanciesCargo.getDueDt() != null){
					person.setPregduedate(dcPregnanciesCargo.getDueDt());
				}
				if(dcPregnanciesCargo.getPregnancyVrfCd()!=null) { // set pregnancy verification
					// An unknown code makes valueOf throw, which is rethrown as an EDBCException.
					person.setPregnancyVerf(EnumTypes.EnumPregVerification.valueOf(dcPregnanciesCargo.getPregnancyVrfCd()));
				}

			}
			catch (Exception e) 
			{
				throw new EDBCException(EDBCException.MAJOR, "NfLoadIndividualDetails ", "populateDcPregnancy", e);

			}
		}
	}

	private boolean isCaseRequestOn(DcCaseProgramCargo dcCasePgm, String sPgmCd)
	{
		boolean bRetVal = false;
		String sProgCd = dcCasePgm.getProgCd();
		// The program code must be non-null, and so must the status code once the program matches
		// and a request date exists. A case request counts only with status PE, AP or TN.
		if (sProgCd.equals(sPgmCd) && dcCasePgm.getRequestDt() != null && 
				(dcCasePgm.getProgStatusCd().equals("PE") || dcCasePgm.getProgStatusCd().equals("AP") || dcCasePgm.getProgStatusCd().equals("TN")))
			bRetVal = true;
		return bRetVal;
	}
	public void populatePrgmDtls(Person person,String progProcCd) throws Exception {
		boolean bRequestTANF = false;
		boolean bRequestFS = false;
		boolean bRequestCDC = false;
		// Case-level requests only tell whether the program was requested; the per-person answer
		// comes from the individual requests.
		DcCaseProgramCargo[] arrCasePgm =FWUtils.arrayCopy(dataBO.getDcProgramReq());
		for (int i = 0; i < arrCasePgm.length;i++)
		{
			if(bRequestTANF == false)
			{
				if(isCaseRequestOn(arrCasePgm[i], "TF")) 
					bRequestTANF =  true;
			}

			if(bRequestFS == false)
			{
				if(isCaseRequestOn(arrCasePgm[i], "FS")) 
					bRequestFS =  true;
			}

			if(bRequestCDC == false)
			{
				if(isCaseRequestOn(arrCasePgm[i], "CD")) 
					bRequestCDC =  true;
			}
		}
		// progProcCd selects one program per call, so at most one branch runs, and only that
		// branch sets the requesting-assistance flag.
		if(bRequestFS && "F".equalsIgnoreCase(progProcCd))
		{
			appliedForFS_IL(person);
			person.setOtherCareTkrRcvsSNAP(false);
			person.setApprovedForSNAP(false);
			requestSeperateFSGroupIL(person);
		}
		if(bRequestTANF && "T".equalsIgnoreCase(progProcCd))
		{
			appliedForTANF_IL(person);
		}
		if(bRequestCDC && "C".equalsIgnoreCase(progProcCd))
		{
			appliedForCDC(person);
			populateReceivingCDCInOtherCase(person);
		}
	}


	private void requestSeperateFSGroupIL(Person person) throws Exception{
		boolean bRetVal = false;
		int iSize = 0;
		DcCaseProgramIndvCargo[] arrCasePgmIndv = dataBO.getDcIndvProgramReq();
		if (arrCasePgmIndv != null)   iSize = arrCasePgmIndv.length;
		for (int i = 0; i < iSize; i++)
		{
			if(person.getPersonID() == arrCasePgmIndv[i].getIndvId()&& arrCasePgmIndv[i].getProgCd().equals("FS") && arrCasePgmIndv[i].getSeparateFsSw()=='Y')
			{//same person and FS pgm
				bRetVal = true;
				break;
			}	
			// This match is on program code only, not on the individual. The last matching row
			// read before the loop stops sets the date.
			if(dataBO.getProgramCode()!=null && arrCasePgmIndv[i].getProgCd()!=null  && 
					(dataBO.getProgramCode().equals(arrCasePgmIndv[i].getProgCd())) )
				if(arrCasePgmIndv[i].getRequestDt() != null) {   //indv program req date .. not case program
					person.setIndvPgmReqDt(new  Date(arrCasePgmIndv[i].getRequestDt().getTime())); 
				}
		}

		if(bRetVal){
			person.setRequestSeparateSNAPGroup(EnumTypes.EnumYesNo.Y);
		}else  {
			person.setRequestSeparateSNAPGroup(EnumTypes.EnumYesNo.N);
		}

	}	

	private boolean appliedForTANF_IL(Person person)	throws Exception
	{
		boolean bRetVal = false;	
		bRetVal = hasIndvAppliedFor_IL("TF", person);
		if(bRetVal) person.setRequestingAssistance(EnumTypes.EnumYesNo.Y);
		else person.setRequestingAssistance(EnumTypes.EnumYesNo.N);
		return bRetVal;	
	}


	private boolean appliedForCDC(Person person) throws Exception
	{
		boolean bRetVal = false;
		bRetVal = hasIndvAppliedFor_IL("CD",person);
		if(bRetVal) person.setRequestingAssistance(EnumTypes.EnumYesNo.Y);
		else person.setRequestingAssistance(EnumTypes.EnumYesNo.N);
		person.setAppliedForCDC(bRetVal);
		return bRetVal;
	}


	/**
	 * Checks whether the individual has an aid request for the given program
	 * that applies to the eligibility determination month.
	 */
	private boolean hasIndvAppliedFor(String aPgmAppliedFor, long indvId)
	throws EDBCException
	{
		int iSize = 0;
		String progPriorMedCd = "P0";
		DcCaseProgramIndvCargo[] arrCasePgmIndv = dataBO.getDcIndvProgramReq();

		if (arrCasePgmIndv == null)
		{
			return false; 
		}
		iSize = arrCasePgmIndv.length;
		Timestamp tsRequestDt = null;
		Date edmMonth = null;
		Date requestMonth =null;

		edmMonth = DateComparisons.getFirstDayOfDate(dataBO.getEdm());
		String CCAPPriorMedCd = dataBO.getPriorMedicaidCd();

		for (int i = 0; i < iSize; i++)
		{
			// Every row needs a program code.
			if (indvId == arrCasePgmIndv[i].getIndvId() && arrCasePgmIndv[i].getProgCd().equals(aPgmAppliedFor)) 
			{//same person and program (TF, CD or FS)
				progPriorMedCd = arrCasePgmIndv[i].getPriorMedicaidCd();
				if (progPriorMedCd == null || progPriorMedCd.trim().length() == 0) 
					progPriorMedCd = "P0";
				// Rows whose aid request switch is not Y never count, whatever their date.
				if ( arrCasePgmIndv[i].getAidRequestSw() == 'Y')
				{

					tsRequestDt = arrCasePgmIndv[i].getRequestDt();
					if(aPgmAppliedFor.equals("TF"))
					{
						requestMonth = DateComparisons.getFirstDayOfDate(tsRequestDt);
						if(edmMonth.equals(requestMonth))
						{
							return true; 
						}
					}
					// Applies to every program: EDM on or after the request date counts. With EDM
					// 1 June, an FS request dated 20 June fails here, while TF passes above on the
					// same month and CD passes below.
					if(DateComparisons.dateGTEQDateInTimestamp(dataBO.getEdm(), tsRequestDt))
					{
						return true;
					}

					if(aPgmAppliedFor.equals("CD"))
					{//a request in the EDM month counts, even if dated after the month end
						requestMonth = DateComparisons.getFirstDayOfDate(tsRequestDt);
						if(edmMonth.equals(requestMonth))
						{
							return true; 
						}
						//prior medicaid P1 also needs the CCAP need switch
						if(("P1".equals(CCAPPriorMedCd)) && (arrCasePgmIndv[i].getCcapNeedSw() != (char)0)
								&& arrCasePgmIndv[i].getCcapNeedSw()== 'Y')
							return true;
					}
				}
			}

		}
		return false;

	}
	private boolean appliedForFS_IL(Person person)throws Exception 
	{
		boolean bRetVal = false;
		bRetVal = hasIndvAppliedFor_IL("FS",person);
		if(bRetVal) person.setRequestingAssistance(EnumTypes.EnumYesNo.Y);
		else person.setRequestingAssistance(EnumTypes.EnumYesNo.N);
		return bRetVal;
	}
	/**
	 * Checks whether the person has applied for the given program.
	 * @param aPgmAppliedFor
	 * @return
	 * @throws EDBCException
	 */
	protected boolean hasIndvAppliedFor_IL(String aPgmAppliedFor, Person person)
	throws EDBCException
	{

		return  hasIndvAppliedFor(aPgmAppliedFor, person.getPersonID());
	}

	private boolean popIsIndvAMemberOfHH(long lIndvId) throws EDBCException {	
		//check to see if this person is a member of the household

		Map hmDcCaseIndividual = dataBO.getHmDcCaseIndividual();
		boolean bMemberOfHouseholdSw = false;
		Long lEdIndvId = null;
		for (Iterator itr = hmDcCaseIndividual.keySet().iterator(); itr.hasNext(); ) {
			lEdIndvId = (Long)itr.next();
			if(lEdIndvId.longValue() == lIndvId) {
				bMemberOfHouseholdSw = true;
				break;						
			}
		}	


		return bMemberOfHouseholdSw;
	}

	/**
	 * Gets the minor parent info 
	 * Sets if minor and lives with parent or not
	 */
	public void populateDcMinorParent (Person person) throws EDBCException
	{
		try {
			//		check minor parent details
			DcMinorParentCargo dcMinorParentCargo = (DcMinorParentCargo) dataBO.getHmDcMinorParent().get((new Long(indvId)));
			if(dcMinorParentCargo != null) {
				person.setMinorParent(true);
				// A zero char means the switch was not set, and the person's flag is then left
				// unchanged.
				if(dcMinorParentCargo.getMpLivesWithParentSw() != (char)0) {	
					//set only if not null
					if(dcMinorParentCargo.getMpLivesWithParentSw() == 'Y') {
						person.setIndvLivesWithParentAdultRelative(true);
					}
					else { 
						person.setIndvLivesWithParentAdultRelative(false);
					}
				}
				if(dcMinorParentCargo.getSafetyAssessmentSw() != (char)0) { //0 means null
					if(dcMinorParentCargo.getSafetyAssessmentSw() == 'Y') {
						person.setIndvLivesAdultSupervised(true);
					}
					else {
						person.setIndvLivesAdultSupervised(false);
					}
				}

				// Any non-null reason code, even a blank one, counts as good cause.
				if(dcMinorParentCargo.getGoodCauseReasonCd() != null) {
					person.setIndvGoodCauseReason(true);
				}
				else {
					person.setIndvGoodCauseReason(false);
				}
			}//foundMinor parent

			// Computed for every person, with or without a minor-parent record.
			person.setLivesWithParent( livesWith(indvId, EDGConstants.CHILDARRAY));
		}
		catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "NfLoadIndividualDetails", "populateDcMinorParent", e);
		}

	}

	private boolean livesWith(long indvId, String[] sRelCodes) {
		RelationshipEntity re = new RelationshipEntity();
		DcRelationshipsCargo[] relMatrix = ((DcRelationshipsCargo[])dataBO.getHmDcRelationships().get(new Long(indvId)));
		DcIndvLivingArngmntsCargo dcILAC = null;
		boolean bRetVal = false;
		String sIndvLaCd = null;
		String sRelLaCd = null;
		Long[] relID = null;

		// Only the first relation code that yields individuals is used; later codes are not tried.
		for (int i = 0; i < sRelCodes.length; i++) {
			relID = re.getIndvIdForRelation(sRelCodes[i],indvId,relMatrix);
			if(relID != null) { 
				break;
			}
		}

		if(relID != null) { // if relID is null return false
			for (int i = 0; i < relID.length; i++) {
				dcILAC = (DcIndvLivingArngmntsCargo)dataBO.getHmDcIndvLivingArngmnts().get(relID[i].longValue());
				// A missing living-arrangement row for either side ends the search with false,
				// even if a later relative would match.
				if(dcILAC == null) {
					bRetVal = false;
					break;
				}
				if(dcILAC.getLaTypeOtCd() != null)sRelLaCd = dcILAC.getLaTypeOtCd().trim();

				dcILAC = (DcIndvLivingArngmntsCargo)dataBO.getHmDcIndvLivingArngmnts().get(indvId);
				if(dcILAC == null) {
					bRetVal = false;
					break;
				}

				if(dcILAC.getLaTypeOtCd() != null)sIndvLaCd = dcILAC.getLaTypeOtCd().trim();
				// Living together means equal trimmed living-arrangement type codes.
				if((sIndvLaCd != null)&&(sRelLaCd != null)&&(sIndvLaCd.equals(sRelLaCd))) 
				{
					bRetVal = true;
					break;
				}
				else bRetVal = false;

			} //for parent

		}// relID
		else bRetVal = false;
		return bRetVal;
	}

}
