package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.DateUtilities;
import com.ixbevia.IE.MA.vos.MACompliance;
import com.ixbevia.IE.MA.vos.NonFinData;
import com.ixbevia.IE.MA.vos.Person;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Copies demographic records for a case's individuals onto their Person objects as of an
 * eligibility determination month (EDM), and adds non-financial verification entries for each
 * record.
 */
public class MAEgDataBO {
	
	/**
	 * Not assigned in this class, so a caller must set it before loadDemographicDetails runs.
	 */
	MAEgDataReader maEgDataReader;
	
	/**
	 * Records that ended before the EDM date are dropped. Each remaining record for a case person
	 * overwrites that person's fields, so the last matching record in reader order wins. Throws
	 * GenericValidationException 3005 when no record matches a person, unless the run mode exempts
	 * the case.
	 */
	public void loadDemographicDetails(String allIndvIds,Timestamp lastDTOfEdm,Case caseObject,Map<Long,Boolean> pregRecSetForIndv) throws GenericValidationException,EDBCException
	{		
		EDBCLogger.debug("MAEgDataBO#Entering loadDemographicDetails for EDM:"+ lastDTOfEdm);
		
		DcDemographicsCargo[] allDcDemographicsCargoArr = maEgDataReader.getDcDemographicsCargo(allIndvIds,lastDTOfEdm);
		
		List<DcDemographicsCargo> dcDemographicsCargoArr = new ArrayList<DcDemographicsCargo>();
		//Keep only records that are open or end on or after the EDM date
		if (allDcDemographicsCargoArr!=null)
		{
			for (DcDemographicsCargo cargo :allDcDemographicsCargoArr)
			{
				// The end-date comparison is inclusive, so a record ending on the EDM date is
				// kept.
				if (cargo.getEffEndDt()==null || DateComparisons.dateGTEQDateInTimestamp(cargo.getEffEndDt(),lastDTOfEdm))
					dcDemographicsCargoArr.add(cargo);
			}			
		}
			
		//To check whether cargo returns demographics record for each individual or not
		Map<Long,Boolean> demographicsRecForIndvMap = new HashMap<Long,Boolean>();
		
		if(dcDemographicsCargoArr != null && dcDemographicsCargoArr.size()>0){
			
			for(DcDemographicsCargo cargo :dcDemographicsCargoArr){
				
				for(Person person : caseObject.getPersonList()){	
					
					if(cargo.getIndvId()==person.getPersonID())
					{
						// Only presence per individual is tracked, for the completeness check
						// below. Repeated records still update the person.
						if(!demographicsRecForIndvMap.containsKey(cargo.getIndvId()))
						{
							demographicsRecForIndvMap.put(cargo.getIndvId(), true);
							EDBCLogger.debug("loadDemographicDetails : Demographics record present for Individual "+cargo.getIndvId());
						}						
						// Codes other than C or M leave emancipation fields as an earlier record
						// set them.
						if("C".equalsIgnoreCase(cargo.getEmanStsCd())){
							person.setEmancipationStatusType(EnumTypes.EnumEmancipationStatusType.C);
							person.setEmancipatedMinor(true);
						} else if ("M".equalsIgnoreCase(cargo.getEmanStsCd())) {
							person.setEmancipationStatusType(EnumTypes.EnumEmancipationStatusType.M);
							person.setEmancipatedMinor(false);
						}
						
						person.setSSNApplicationDate(DateComparisons.getDate(cargo.getSsnApprovalDt()));
						if(cargo.getRefusedSsnRsnCd()!=null){
							// valueOf is case-sensitive and throws IllegalArgumentException for a
							// code outside the enum. The same holds for every valueOf mapping
							// below.
							person.setSSNRefusalReason(EnumTypes.EnumSSNRefusalReason.valueOf(cargo.getRefusedSsnRsnCd()));
						}
						
						
						if(cargo.getCitizenSvesStsCd()!=null){
							person.setCitizenSvesStsCd(EnumTypes.EnumCitizenSvesStsCode.valueOf(cargo.getCitizenSvesStsCd()));
						}
						
						
						
						// Char comparisons here are case-sensitive, so lowercase 'y' or 'n' leaves
						// these fields unchanged.
						if(cargo.getState12MnthSw()=='Y')
						{
							person.setMoveDate(cargo.getStateMovedDt());
						}
						if(cargo.getStateResSw() == 'Y')
						{
							person.setMontanaResident(EnumTypes.EnumYesNo.Y);
							person.setNorthDakotaResident(EnumTypes.EnumYesNo.Y);
						}
						else if(cargo.getStateResSw() == 'N')
						{
							person.setMontanaResident(EnumTypes.EnumYesNo.N);
							person.setNorthDakotaResident(EnumTypes.EnumYesNo.N);
							// Only an explicit 'N' records the out-of-state begin date. Any other
							// switch value keeps the prior residency.
							person.setOutOfStateEffBeginDate(cargo.getEffBeginDt());
						}
						
						//An ended in-state record for the same individual still marks them as resident
						if(EnumTypes.EnumYesNo.N.equals(person.getNorthDakotaResident()))
						{
							// This scans the unfiltered array, so a 'Y' record that ended even
							// before the EDM still counts. It runs once per matching record, so a
							// later 'N' record is set back to Y here again.
							for(DcDemographicsCargo cargoForYes : allDcDemographicsCargoArr)
							{
								if(cargoForYes.getIndvId() == person.getPersonID())
								{
									if(cargoForYes.getEffEndDt() != null && cargoForYes.getStateResSw() == 'Y')
									{
										person.setMontanaResident(EnumTypes.EnumYesNo.Y);
										person.setNorthDakotaResident(EnumTypes.EnumYesNo.Y);
									}
								}
							}
						}
													
						
						
						//Citizenship attributes - Start
						if(cargo.getCitizenshipCd()!= null)
						{
							person.setCitizen(EnumTypes.EnumCitizenship.valueOf(cargo.getCitizenshipCd()));
						}
						if(cargo.getCitizenStsDeclaredVrfCd()!=null){
							person.setCitizenStsDeclaredVrfCd(EnumTypes.EnumCitizenStatusVerificationCode.valueOf(cargo.getCitizenStsDeclaredVrfCd()));
						}
						if(cargo.getCitizenDocTypeCd()!= null) {
							person.setCitizenDocTypeCd(EnumTypes.EnumCitizenDocTypeCode.valueOf(cargo.getCitizenDocTypeCd()));
						}
						
						if(cargo.getCitizenDocViewedDt()!=null){
							person.setCitizenDocViewedDt(new Date(cargo.getCitizenDocViewedDt().getTime()));
						}
						if(cargo.getReasonableOpportunityCd()!=null){
							person.setCitizenReasonableOpportunityCd(EnumTypes.EnumCitizenshipReasonableOpportunity.valueOf(cargo.getReasonableOpportunityCd()));
						}
						if(cargo.getCitizenDocViewedCd()!=null){
							person.setCitizenDocViewedCd(EnumTypes.EnumCitizenshipDOCViewCD.valueOf(cargo.getCitizenDocViewedCd()));
						}//Citizenship attributes - End
						// Reset on every record, so only the last matching record decides this
						// flag.
						if(cargo.getRelocRsnCd() != null)
							person.setRelocRsnCd(true);
						else
							person.setRelocRsnCd(false);
						
						if(cargo.getSsnApprovalDt() != null)
							person.setSsnApprovalDt(new Date(cargo.getSsnApprovalDt().getTime()));

						//Identity document details
						if(cargo.getIdDocTypeCd() != null)
							person.setIdDocTypeCode(EnumTypes.EnumIdDocTypeCode.valueOf(cargo.getIdDocTypeCd()));
						if(cargo.getIdDocViewedCd() != null)
							person.setIdDocViewedCd(cargo.getIdDocViewedCd());
						if(cargo.getIdDocViewedDt() != null)
							person.setIdViewedDate(cargo.getIdDocViewedDt());
						if(cargo.getIdentificationVrfCd() != null)
							person.setIdDocVerificationCode(EnumTypes.EnumIdVerificationCode.valueOf(cargo.getIdentificationVrfCd()));
						// A zero char means the switch was never set, so the person's SsnSw is
						// left alone. Any non-zero value other than 'Y' maps to N.
						if(cargo.getSsnSw() != 0){
						if(cargo.getSsnSw()=='Y'){
							person.setSsnSw(EnumTypes.EnumYesNo.Y);
						} else{
							person.setSsnSw(EnumTypes.EnumYesNo.N);
						}							
					}
						
						//To populate MA Compliance for HealthInsuranceCoverage
						
						if(cargo.getHealthInsuranceCoverage() != 0 && 'Y' == cargo.getHealthInsuranceCoverage() || 'y' == cargo.getHealthInsuranceCoverage() )
						{
							// Coverage counts only if it starts on or before the first day of the
							// EDM month and ends on or after it. An EDM late in a month is still
							// compared against that month's first day.
							if(null != cargo.getInsStartDt() && DateUtilities.compareDatesGreaterThanEqualTo(DateUtilities.getFirstDayOfMonth(lastDTOfEdm),cargo.getInsStartDt()).equals(EnumTypes.EnumYesNo.Y)){
								
								if(null == cargo.getInsEndDt() || DateUtilities.compareDatesGreaterThanEqualTo(cargo.getInsEndDt(), DateUtilities.getFirstDayOfMonth(lastDTOfEdm)).equals(EnumTypes.EnumYesNo.Y))
								{
									person.setHealthCoverageExist(EnumTypes.EnumYesNo.Y);
								}	
								
								// A compliance entry is built whenever an end date exists, even if
								// that end falls after the month start.
								if( null != cargo.getInsEndDt() ){
									MACompliance maCompliance =new MACompliance();
									ArrayList<MACompliance> maComplianceList=null;
									maComplianceList=person.getMaComplianceList();
									if(null==maComplianceList)
										maComplianceList=new ArrayList<MACompliance>();
									
									if(cargo.getTerminationGoodCauseReason() != 0){
										person.setTerminationGoodReasonSw(false);
									}else{
										person.setTerminationGoodReasonSw(true);	
									}
									
									maCompliance.setTypeOfCompliance(EnumTypes.EnumTypeOfCompliance.HC);
									maCompliance.setCoopStatusCode(EnumTypes.EnumCoopStatusCode.NC);
									
									person.setInsuranceTerminationDate(cargo.getInsEndDt());	
									
									person.setIndividualCoopWithTprSw(cargo.getHealthInsuranceCoverage());
				           
									maComplianceList.add(maCompliance);
								}	
							}							
						}						  
						// The Boolean is unboxed, so pregRecSetForIndv must hold an entry for
						// every matched person or this throws NullPointerException.
						populateNFVerfDemographicData(person, cargo, pregRecSetForIndv.get(person.getPersonID()));
					}						
				}						
			}
		}
					
		boolean recInvalid = false;
		// A non-empty list with no match, or any person without a match, also counts as invalid
		// below.
		if(dcDemographicsCargoArr == null || dcDemographicsCargoArr.size() == 0){
			EDBCLogger.debug("loadDemographicDetails no demographic records found");
			recInvalid = true;
		}  else {
			if(demographicsRecForIndvMap.isEmpty()){
				EDBCLogger.debug("loadDemographicDetails demographic map for individual is empty");
				recInvalid = true;
			}
			
			if(!recInvalid)
			{
				//Iterate on individuals and check whether demographics is present for all of them
				for (Person person : caseObject.getPersonList())
				{
					if(!demographicsRecForIndvMap.containsKey(person.getPersonID()))
					{
						EDBCLogger.debug("loadDemographicDetails no demographic records found for person "+person.getPersonID());
						recInvalid = true;
					}
				}
			}
		}
		
		if(recInvalid)
		{
			if (null!=caseObject.getRunMode())
			{
				// Precedence groups this as non-batch OR (batch with MA trigger AND not
				// converted). Any non-batch run throws, whether or not the case is converted. A
				// batch run throws only for the MA trigger on a non-converted case. A null run
				// mode never throws.
				if(!EnumTypes.EnumRunMode.BATCH.equals(caseObject.getRunMode()) || (EnumTypes.EnumRunMode.BATCH.equals(caseObject.getRunMode()) && null!=caseObject.getTriggerCode()
							&& EnumTypes.EnumTriggerCode.MA.equals(caseObject.getTriggerCode())) && !caseObject.isConvertedCase())
					{
						ArrayList<String> alError = new ArrayList<String>();
						ArrayList<String> alPlaces = new ArrayList<String>();
						// Places string takes the form "|Sufficient Demographic|" followed by the
						// first day of the EDM month.
						StringBuffer sb = new StringBuffer("|Sufficient Demographic");
						sb.append("|");
						
						sb.append(DateComparisons.getStringDate(DateComparisons.getFirstDayOfDate(lastDTOfEdm)));
						alError.add("3005");						
						alPlaces.add(sb.toString());
						throw new GenericValidationException(alError,alPlaces);	
					}
			}
		}
		
		EDBCLogger.debug("MAEgDataBO#Exiting loadDemographicDetails");
	}
	
	/**
	 * Builds citizenship, residence, identity and SSN-application entries from one record, plus a
	 * health insurance entry only when coverage is 'Y'. The entries are appended, so a person with
	 * several matching records gets one set per record.
	 */
	public void populateNFVerfDemographicData(Person person, DcDemographicsCargo dcDemographics,boolean isPregSet)
	{
		EDBCLogger.debug("MAEgDataBO#populateNFVerfDemographicData START");
		
		ArrayList<NonFinData> nonFinDataList = new ArrayList<NonFinData>();

		//Citizen	
		NonFinData ctzNFData = new NonFinData();
		ctzNFData.setNonFinIndvId(dcDemographics.getIndvId());
		
		String nonFinDetailRefCitizen = null;
		// The lowercased reference depends on the default locale. The data type set below is
		// "citizenship", not the "citizen" used in this reference.
		nonFinDetailRefCitizen = createNFDetailRef("citizen".toUpperCase(), dcDemographics.getIndvId()).toLowerCase(Locale.getDefault()).trim();
		
		if(nonFinDetailRefCitizen != null)
			ctzNFData.setNonFinDetailRef(nonFinDetailRefCitizen);
		
		if(dcDemographics.getEffBeginDt() != null)
			ctzNFData.setEffectiveBeginDt(new Date(dcDemographics.getEffBeginDt().getTime()));
				
		if(dcDemographics.getEffEndDt() != null)
			ctzNFData.setEffectiveEndDt(new Date(dcDemographics.getEffEndDt().getTime()));
		
		if(dcDemographics.getVerfReceivedDt() != null)
			ctzNFData.setNonFinVerfReceivedDt(new Date(dcDemographics.getVerfReceivedDt().getTime()));		
				
		if(dcDemographics.getCitizenStsDeclaredVrfCd() != null)
			ctzNFData.setNonFinVrfCd(dcDemographics.getCitizenStsDeclaredVrfCd());
		ctzNFData.setNonFinDataType("citizenship");
		ctzNFData.setVclCode(EnumTypes.EnumVCLCode.V003);
		// The timely switch is shared by all entries from the same record.
		ctzNFData.setTimelySw(EdConvertUtil.setCodeToBoolean(dcDemographics.getTimelySw()));

		if(dcDemographics.getReportDt() != null)
			ctzNFData.setNonFinReportDt(new Date(dcDemographics.getReportDt().getTime()));		
		
		if(dcDemographics.getDiscoveryDt() != null)
			ctzNFData.setNonFinDiscoveryDt(new Date(dcDemographics.getDiscoveryDt().getTime()));		
		
		nonFinDataList.add(ctzNFData);
		
		//residence
		NonFinData residence = new NonFinData();
		residence.setNonFinIndvId(dcDemographics.getIndvId());
		
		String nonFinDetailRefResidence = null;
		nonFinDetailRefResidence = createNFDetailRef("residence".toUpperCase(), dcDemographics.getIndvId()).toLowerCase(Locale.getDefault()).trim();
		
		if(nonFinDetailRefResidence != null)
			residence.setNonFinDetailRef(nonFinDetailRefResidence);		

		if(dcDemographics.getEffBeginDt() != null)
			residence.setEffectiveBeginDt(new Date(dcDemographics.getEffBeginDt().getTime()));
				
		if(dcDemographics.getEffEndDt() != null)
			residence.setEffectiveEndDt(new Date(dcDemographics.getEffEndDt().getTime()));
		
		if(dcDemographics.getVerfReceivedDt() != null)
			residence.setNonFinVerfReceivedDt(new Date(dcDemographics.getVerfReceivedDt().getTime()));	
		
		if(dcDemographics.getVerfReceivedDt() != null)
			residence.setNonFinVerfReceivedDt(new Date(dcDemographics.getVerfReceivedDt().getTime()));		
		
		if(dcDemographics.getMovingVrfCd() != null)
			residence.setNonFinVrfCd(dcDemographics.getMovingVrfCd());		
		
		residence.setNonFinDataType("residence");

		if(dcDemographics.getReportDt() != null)
			residence.setNonFinReportDt(new Date(dcDemographics.getReportDt().getTime()));		

		if(dcDemographics.getDiscoveryDt() != null)
			residence.setNonFinDiscoveryDt(new Date(dcDemographics.getDiscoveryDt().getTime()));				
		
		// Each entry type carries its own VCL code: V003 citizenship, V018 residence, V127
		// identity, V302 SSN application, V994 health insurance.
		residence.setVclCode(EnumTypes.EnumVCLCode.V018);	
		residence.setTimelySw(EdConvertUtil.setCodeToBoolean(dcDemographics.getTimelySw()));			
		nonFinDataList.add(residence);
		
		//identity
		NonFinData identity = new NonFinData();
		identity.setNonFinIndvId(dcDemographics.getIndvId());
		
		String nonFinDetailRefIdentity = null;
		nonFinDetailRefIdentity = createNFDetailRef("identity".toUpperCase(), dcDemographics.getIndvId()).toLowerCase(Locale.getDefault()).trim();
		
		if(nonFinDetailRefIdentity != null)
			identity.setNonFinDetailRef(nonFinDetailRefIdentity);		

		if(dcDemographics.getEffBeginDt() != null)
			identity.setEffectiveBeginDt(new Date(dcDemographics.getEffBeginDt().getTime()));
		
		if(dcDemographics.getEffEndDt() != null)
				identity.setEffectiveEndDt(new Date(dcDemographics.getEffEndDt().getTime()));
		
		if(dcDemographics.getVerfReceivedDt() != null)
			identity.setNonFinVerfReceivedDt(new Date(dcDemographics.getVerfReceivedDt().getTime()));	
		
		if(dcDemographics.getVerfReceivedDt() != null)
			identity.setNonFinVerfReceivedDt(new Date(dcDemographics.getVerfReceivedDt().getTime()));				
		
		if(dcDemographics.getIdentificationVrfCd() != null)
			identity.setNonFinVrfCd(dcDemographics.getIdentificationVrfCd());		
		
		identity.setVclCode(EnumTypes.EnumVCLCode.V127);
		identity.setTimelySw(EdConvertUtil.setCodeToBoolean(dcDemographics.getTimelySw()));		

		if(dcDemographics.getReportDt() != null)
			identity.setNonFinReportDt(new Date(dcDemographics.getReportDt().getTime()));		

		if(dcDemographics.getDiscoveryDt() != null)
			identity.setNonFinDiscoveryDt(new Date(dcDemographics.getDiscoveryDt().getTime()));				
		
		identity.setNonFinDataType("identity");	
		
		nonFinDataList.add(identity);	
		
		//ssnapplicationdate
		NonFinData ssnAppData = new NonFinData();
		ssnAppData.setNonFinIndvId(dcDemographics.getIndvId());
		
		String ssnAppDataRef = null;
		ssnAppDataRef = createNFDetailRef("ssnapplicationdate".toUpperCase(), dcDemographics.getIndvId()).toLowerCase(Locale.getDefault()).trim();
		
		if(ssnAppDataRef != null)
			ssnAppData.setNonFinDetailRef(ssnAppDataRef);

		if(dcDemographics.getEffBeginDt() != null)
			ssnAppData.setEffectiveBeginDt(new Date(dcDemographics.getEffBeginDt().getTime()));
		
		if(dcDemographics.getEffEndDt() != null)
				ssnAppData.setEffectiveEndDt(new Date(dcDemographics.getEffEndDt().getTime()));
		
		if(dcDemographics.getVerfReceivedDt() != null)
			ssnAppData.setNonFinVerfReceivedDt(new Date(dcDemographics.getVerfReceivedDt().getTime()));	
		
		if(dcDemographics.getVerfReceivedDt() != null)
			ssnAppData.setNonFinVerfReceivedDt(new Date(dcDemographics.getVerfReceivedDt().getTime()));				
		
		if(dcDemographics.getSsnApplicationVrfCd() != null)
			ssnAppData.setNonFinVrfCd(dcDemographics.getSsnApplicationVrfCd());		
		
		ssnAppData.setVclCode(EnumTypes.EnumVCLCode.V302);
		ssnAppData.setNonFinDataType("ssnapplicationdate");
		ssnAppData.setTimelySw(EdConvertUtil.setCodeToBoolean(dcDemographics.getTimelySw()));				

		if(dcDemographics.getReportDt() != null)
			ssnAppData.setNonFinReportDt(new Date(dcDemographics.getReportDt().getTime()));		

		if(dcDemographics.getDiscoveryDt() != null)
			ssnAppData.setNonFinDiscoveryDt(new Date(dcDemographics.getDiscoveryDt().getTime()));				
		
		nonFinDataList.add(ssnAppData);

		//healthins
		if(dcDemographics.getHealthInsuranceCoverage()=='Y')
		{
			NonFinData healthIns = new NonFinData();
			healthIns.setNonFinIndvId(dcDemographics.getIndvId());

			String healthInsRef = null;
			healthInsRef = createNFDetailRef("healthins".toUpperCase(), dcDemographics.getIndvId()).toLowerCase(Locale.getDefault()).trim();

			if(healthInsRef != null)
				healthIns.setNonFinDetailRef(healthInsRef);		

			if(dcDemographics.getEffBeginDt() != null)
				healthIns.setEffectiveBeginDt(new Date(dcDemographics.getEffBeginDt().getTime()));

			if(dcDemographics.getEffEndDt() != null)
				healthIns.setEffectiveEndDt(new Date(dcDemographics.getEffEndDt().getTime()));

			if(dcDemographics.getVerfReceivedDt() != null)
				healthIns.setNonFinVerfReceivedDt(new Date(dcDemographics.getVerfReceivedDt().getTime()));	

			if(dcDemographics.getVerfReceivedDt() != null)
				healthIns.setNonFinVerfReceivedDt(new Date(dcDemographics.getVerfReceivedDt().getTime()));				

			if(dcDemographics.getHealthInsCovVrfCd() != null)
				healthIns.setNonFinVrfCd(dcDemographics.getHealthInsCovVrfCd());		

			healthIns.setVclCode(EnumTypes.EnumVCLCode.V994);
			healthIns.setNonFinDataType("healthins");
			healthIns.setTimelySw(EdConvertUtil.setCodeToBoolean(dcDemographics.getTimelySw()));				

			if(dcDemographics.getReportDt() != null)
				healthIns.setNonFinReportDt(new Date(dcDemographics.getReportDt().getTime()));		

			if(dcDemographics.getDiscoveryDt() != null)
				healthIns.setNonFinDiscoveryDt(new Date(dcDemographics.getDiscoveryDt().getTime()));				

			nonFinDataList.add(healthIns);			
		}
		// Appending keeps entries added by earlier records or earlier calls.
		if(person.getNonFinDataList() != null)
		{
			person.getNonFinDataList().addAll(nonFinDataList);		
		}else{
			person.setNonFinDataList(nonFinDataList);		
		}
		EDBCLogger.debug("MAEgDataBO#populateNFVerfDemographicData END");
		
	}
}
