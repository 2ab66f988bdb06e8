package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumFosterCareType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumLivingArrangement;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.DateUtilities;
import com.ixbevia.IE.MA.vos.FES;
import com.ixbevia.IE.MA.vos.LivingArrangement;
import com.ixbevia.IE.MA.vos.Person;

import edu.emory.mathcs.backport.java.util.Arrays;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import levelofcare.LevelOfCareDetails;

import org.apache.commons.lang.StringUtils;

public class MAEgDataBO {
	
	/**
	 * This map is keyed by person ID. Its lists are reordered in place by
	 * loadLivingArrangementForMA.
	 */
	Map<Long, List<DcIndvLivingArngmntsCargo>> dcIndvLivingArngmntsCargosMap = null;
	
	public void loadLivingArrangementForMA(Person person, Timestamp edm,
			Case caseObject, Map<String,Object> answer) throws GenericValidationException{
		EDBCLogger.debug("MAEgDataBO#Entering loadLivingArrangementForMA");
		List<DcIndvLivingArngmntsCargo> dcIndvLivingCargos = null;
		int iSize = 0;
		int isSpanFoundCount = 0; //If all of the living arrangements are not span anticipated we dont have to validate
		ArrayList<LivingArrangement> livingArrngDtsLst = null;
		HashSet<EnumTypes.EnumLivingArrangement> livingArrSet = null;
		
		// When the map is null or has no entry for the person, nothing is loaded. The check at the
		// end then decides whether the missing living arrangements raise an error.
		if(dcIndvLivingArngmntsCargosMap != null && !dcIndvLivingArngmntsCargosMap.isEmpty() && dcIndvLivingArngmntsCargosMap.containsKey(person.getPersonID())){
			dcIndvLivingCargos = dcIndvLivingArngmntsCargosMap.get(person.getPersonID());
			/*
			 * Sort the living arragements in the ascending order of living arrangement begin dates
			 */
			Collections.sort(dcIndvLivingCargos, new Comparator<DcIndvLivingArngmntsCargo>() {
				@Override
				public int compare(DcIndvLivingArngmntsCargo liv1, DcIndvLivingArngmntsCargo liv2) {
					return (liv1.getEffBeginDt().compareTo(liv2.getEffBeginDt()));
				}
			});
			
			/*
			 * If the coverage request month is the EDM month and the earliest living
			 * arrangement begins after the EDM, ignore the living arrangements of the person.
			 */
			if(dcIndvLivingCargos != null && EnumYesNo.Y.equals(DateUtilities.compareInMonthsEqualTo(person.getCoverageRequestDt(), edm)) 
					&& EnumYesNo.N.equals(DateUtilities.compareDatesGreaterThanEqualTo(edm, dcIndvLivingCargos.get(0).getEffBeginDt()))){
				dcIndvLivingCargos = null;
			}
			
			// When the list was dropped above, iSize stays 0, so the loop is skipped and
			// livingArrngDtsLst stays null.
			if(dcIndvLivingCargos != null){
				iSize = dcIndvLivingCargos.size() ;
				livingArrngDtsLst = new ArrayList<LivingArrangement>();
				livingArrSet = new HashSet<EnumLivingArrangement>();
				isSpanFoundCount =0;
			}
			for (int i = 0; i < iSize; i++) {
				// Only cargos whose individual id equals the person ID are converted.
				if(person.getPersonID() == dcIndvLivingCargos.get(i).getIndvId()){
					LivingArrangement livingArr = new LivingArrangement();
					livingArr.setBeginDt(DateComparisons.getDate(dcIndvLivingCargos.get(i).getEffBeginDt()));
					livingArr.setEndDt(DateComparisons.getDate(dcIndvLivingCargos.get(i).getEffEndDt()));
					
					// valueOf throws IllegalArgumentException for a code that is not an enum
					// constant. An empty code maps to NULL and is left out of livingArrSet.
					if (StringUtils.isNotEmpty(dcIndvLivingCargos.get(i).getLaTypeCd())){
						livingArr.setLivingArrangement(EnumLivingArrangement
								.valueOf(dcIndvLivingCargos.get(i).getLaTypeCd()));
						livingArrSet.add(livingArr.getLivingArrangement());
						}else{
							livingArr.setLivingArrangement(EnumLivingArrangement.NULL);
						}
					
					if (StringUtils.isNotEmpty(dcIndvLivingCargos.get(i).getFosterCareType())){
						livingArr.setFosterCareType(EnumFosterCareType
								.valueOf(dcIndvLivingCargos.get(i).getFosterCareType()));
						}else{
							livingArr.setFosterCareType(EnumFosterCareType.NULL);
						}
					
					// Only 'Y' sets these switches. Any other character leaves the
					// LivingArrangement default.
					if(dcIndvLivingCargos.get(i).getInpatientPrisonerSw()=='Y'){
						livingArr.setInpatientPrisonerSw(true);
					}
					if(dcIndvLivingCargos.get(i).getReturnHomeSw()=='Y'){
						livingArr.setReturnHomeSw(true);
						livingArr.setReturnHomeDate(DateComparisons.getDate(dcIndvLivingCargos.get(i).getReturnHomeDate()));
					}
					
					if('Y'==dcIndvLivingCargos.get(i).getExpLivArngDaysSw()){
						livingArr.setSpanAnticipation(EnumYesNo.Y);
						isSpanFoundCount++;
					}else{
						livingArr.setSpanAnticipation(EnumYesNo.N);
					}
					
					if('Y'==dcIndvLivingCargos.get(i).getPersonHospitalizedSw()){
						livingArr.setPersonHospitalizedSw(EnumYesNo.Y);
					}else{
						livingArr.setPersonHospitalizedSw(EnumYesNo.N);						
					}
					EDBCLogger.debug("Inside MAEgDataBO#Entering loadLivingArrangementForMA : setPersonHospitalizedSw::" + livingArr.getPersonHospitalizedSw());
					
					// A bypass on an open-ended span also marks the whole person, while a bypass
					// on any span marks that span.
					if (livingArr.getEndDt() == null && dcIndvLivingCargos.get(i).getBypassSw() == 'Y'){
						person.setBypassLocSw(true);
					}
					
					if (dcIndvLivingCargos.get(i).getBypassSw() == 'Y'){
						livingArr.setLivByPassSw(true);
					}
					
					if(null != livingArrngDtsLst){
					livingArrngDtsLst.add(livingArr);
					}
					
					// The net effect is that the flag is set only when both eighteenth-birthday
					// switches are 'Y'. It is never reset to N here.
					if(('\0' != dcIndvLivingCargos.get(i).getFosterCareEighteenSw() || '\0' != dcIndvLivingCargos.get(i).getMedicaidEighteenSw()) 
							&& 'Y' == dcIndvLivingCargos.get(i).getFosterCareEighteenSw() && 'Y' == dcIndvLivingCargos.get(i).getMedicaidEighteenSw()){
						person.setInFosterCareRecievingBenefitsOn18thBday(EnumTypes.EnumYesNo.Y);
					}
					
					// The same switch that marks a span as anticipated also marks the person as
					// being in an institution.
					if('Y'==dcIndvLivingCargos.get(i).getExpLivArngDaysSw()){
						person.setIndividualInInstitution(true);
					}
					
					/*
					 * Loading the verification data Living Arrangement information.
					 */
					populateLivingArrangementVerfData(person, dcIndvLivingCargos.get(i));
					
					/*
					 * Loading the verification data FES. Run Date is required for comparison
					 */
					populateFESLivingArrangementVerfData(person, dcIndvLivingCargos.get(i), caseObject.getRunDate(), caseObject.getCaseNumber(), caseObject.getEdmDate());

				}
			}
			
			if((livingArrngDtsLst != null) && livingArrngDtsLst.size()>0){
				// This applies only when there is more than one span and they are mixed. In that
				// case only the anticipated spans go on the person. For example, with 3 spans of
				// which 1 is anticipated, the person gets 1. When all or none are anticipated, the
				// full list is kept.
				if(livingArrngDtsLst.size()>1 && isSpanFoundCount>0 && isSpanFoundCount<livingArrngDtsLst.size()){
					//Get Only the Spans that are anticipated
					//This is for the validation of Living Arrangements. When only some of the living arrangements are anticipated
					EDBCLogger.debug("MAEgDataBO#Span Validation" + isSpanFoundCount + "::" + livingArrngDtsLst.size());
					iSize = livingArrngDtsLst.size();
					ArrayList<LivingArrangement> livingArrngValidSpanDtsLst = new ArrayList<LivingArrangement>();
					for (int i = 0; i < iSize; i++) {
						if(EnumYesNo.Y.equals(livingArrngDtsLst.get(i).getSpanAnticipation())){
							livingArrngValidSpanDtsLst.add(livingArrngDtsLst.get(i));							
						}
					}
					EDBCLogger.debug("MAEgDataBO#Span Validation - New Span Size" + livingArrngValidSpanDtsLst.size());
					person.setLivingArrngments(livingArrngValidSpanDtsLst);
				}else{
					person.setLivingArrngments(livingArrngDtsLst);
				}
				// This scans the full list, not the filtered one, so a non-anticipated prisoner
				// span still sets the person flag.
				for(LivingArrangement livingArrangement: livingArrngDtsLst){
					if(livingArrangement.isInpatientPrisonerSw()== true){
						person.setInpatientPrisonerSw(true);
						break;
					}
				}				
			}	
			// This is set only when at least one span had a non-empty type code.
			if(livingArrSet!=null && !livingArrSet.isEmpty()){
				person.setPersonlivingArrSet(livingArrSet);
			}
			
			List <FES> fesList = new ArrayList<FES>();
			/*
			 * From the answer, load the FES information for the person
			 */
			System.out.println("Pre method call of--- populateFesRespReceivedForPerson ");
			// FES work runs only when the level of care map is present and FESCheck is true.
			if(null!= answer.get("FES_LIVING_ARRANGEMENTS") && null!=answer.get("FESCheck") && (Boolean)answer.get("FESCheck")){
				caseObject.setFesEnabledFlag(true);
				System.out.println("Calling populateFesRespReceivedForPerson ");
				populateFesRespReceivedForPerson(answer, person, edm);
				//Get the FES details for an individual if there any
				loadFESDetailsForPerson(person, answer, fesList);
				
				/* Check for the FES codes and the living arrangements. 
				 * If they match, for an individual, set the flag to true.
				 * else set the flag to false
				 */
				checkFesCodesMatch(person, edm, livingArrngDtsLst, fesList);
				
			}
			
		}
		
		if(person.getLivingArrngments() == null || person.getLivingArrngments().size() == 0){
			// && binds tighter than ||. The error is raised for any non-null, non-batch run mode,
			// or for a batch run triggered by MA on a case that is not converted. A null run mode
			// never raises it.
			if(null != caseObject.getRunMode() && 
					!EnumTypes.EnumRunMode.BATCH.equals(caseObject.getRunMode()) || 
						 EnumTypes.EnumRunMode.BATCH.equals(caseObject.getRunMode()) && null != caseObject.getTriggerCode() && EnumTypes.EnumTriggerCode.MA.equals(caseObject.getTriggerCode()) && (!caseObject.isConvertedCase())){
					// Error 3005 is sent with the placeholder text "|Sufficient Living
					// Arrangement|" followed by the EDM date.
					ArrayList<String> alError = new ArrayList<String>();
					ArrayList<String> alPlaces = new ArrayList<String>();
					StringBuffer sb = new StringBuffer("|" + "Sufficient Living Arrangement");
					sb.append("|"+ DateComparisons.getStringDate(edm));
					alError.add("3005");
					alPlaces.add(sb.toString());
					throw new GenericValidationException(alError,alPlaces);
			}
		}
		
		EDBCLogger.debug("MAEgDataBO#Exiting loadLivingArrangementForMA");
	}
	
	
	public void populateFesRespReceivedForPerson(
			Map<String, Object> answer, Person person, Timestamp edm) {
		boolean fesVar = false;
		Date edmDate = DateComparisons.getDate(edm);
		Date lastDayOfEdm = DateComparisons.getLastDayOfDate(edm);
		List<LevelOfCareDetails> locList = null;
		Map<String, List<LevelOfCareDetails>> levelOfCareMap = (Map<String, List<LevelOfCareDetails>>) answer.get("FES_LIVING_ARRANGEMENTS");
		
		if(!levelOfCareMap.isEmpty()){
			for (Map.Entry<String, List<LevelOfCareDetails>> locMapEntry : levelOfCareMap.entrySet()) {
				if(locMapEntry.getKey().equalsIgnoreCase(String.valueOf(person.getPersonID()))){
					// Because fesVar is checked here, once a record has matched, a later map key
					// that also equals the person ID (ignoring case) is not examined.
					if (null != locMapEntry.getValue() && !locMapEntry.getValue().isEmpty() && !fesVar){
						locList = locMapEntry.getValue();	
						for(LevelOfCareDetails locDtls : locList){
							// Taken together, the branches accept any level of care record with a
							// code and a start date that overlaps the window from edmDate through
							// lastDayOfEdm. The first such record sets Y and ends the search.
							if(null != locDtls.getLocCode() && null != locDtls.getLocStartDate() && (EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(edmDate, locDtls.getLocStartDate())))) && (null == locDtls.getLocStopDate())){
								person.setFesRespRecvd(EnumYesNo.Y);
								fesVar = true;
								break;
							
							}
							//If null != loc stop date
							else if(null != locDtls.getLocCode() && null != locDtls.getLocStartDate() && (EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(edmDate, locDtls.getLocStartDate()))))
									&& (null != locDtls.getLocStopDate()) && (EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(lastDayOfEdm, locDtls.getLocStopDate())))
									&& (EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(locDtls.getLocStopDate(), edmDate)))))
									{
										person.setFesRespRecvd(EnumYesNo.Y);
										System.out.println("person id" + person.getPersonID());
										System.out.println("edmdate:" + edmDate);
										System.out.println("locMapEntry.getKey()" + locMapEntry.getKey());
										System.out.println("location code" +locDtls.getLocCode());
										System.out.println("fes resp received 2");
										System.out.println("loc start date" + locDtls.getLocStartDate());
										System.out.println("loc stop date" + locDtls.getLocStopDate());
										fesVar = true;
										break;
							}
							else if(null != locDtls.getLocCode() && null != locDtls.getLocStartDate() && (EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(edmDate, locDtls.getLocStartDate()))))
									&& (null != locDtls.getLocStopDate()) && (EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(locDtls.getLocStopDate(), lastDayOfEdm))))
									{
									person.setFesRespRecvd(EnumYesNo.Y);
									fesVar = true;
									break;
									
							}
							//case when the loc start date falls within the edm month and the loc stop date is on or after its last day
							else if(null != locDtls.getLocCode() && null != locDtls.getLocStartDate() && (EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(locDtls.getLocStartDate(),edmDate))))
									&& (null != locDtls.getLocStopDate()) && (EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(locDtls.getLocStopDate(), lastDayOfEdm)))
									&& (EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(lastDayOfEdm, locDtls.getLocStartDate()))))
									{
									person.setFesRespRecvd(EnumYesNo.Y);
									fesVar = true;
									break;
									
							}								
							 else if(null != locDtls.getLocCode() && null != locDtls.getLocStartDate() && (EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(locDtls.getLocStartDate(),edmDate))))
										&& (null == locDtls.getLocStopDate()) && (EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(lastDayOfEdm, locDtls.getLocStartDate()))))
										{
										person.setFesRespRecvd(EnumYesNo.Y);
										fesVar = true;
										break;
										
								}
							 else if(null != locDtls.getLocCode() && null != locDtls.getLocStartDate() && (EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(locDtls.getLocStartDate(),edmDate))))
										&& (EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(lastDayOfEdm, locDtls.getLocStartDate())))
										&& (null != locDtls.getLocStopDate()) && (EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(lastDayOfEdm, locDtls.getLocStopDate()))))
										{
										person.setFesRespRecvd(EnumYesNo.Y);
										fesVar = true;
										break;
										
								}
						
						}
					}
				}
			}	
		}
		// If the person has no key, has no records, or has no overlapping record, the flag is set
		// to N.
		if(!fesVar){
			person.setFesRespRecvd(EnumYesNo.N);
		}
	}
	
	
	public void  checkFesCodesMatch(Person person, Timestamp edm, ArrayList<LivingArrangement> livingArrngDtsLst, List <FES> fesCodes){
		List<LivingArrangement> livingArrangements = person.getLivingArrngments();
		List<FES> fesListforEdm = new ArrayList<FES>();
		List<LivingArrangement> livingArngListForEdm = new ArrayList<LivingArrangement>();
		Date edmDate = DateComparisons.getDate(edm);
		Date lastDayOfEdm = DateUtilities.getLastDayOfMonth(edmDate);
		boolean spansMatch = false;
		
		/*Now to check for the match we need to perform the following steps
		 * 1) Based on the edm date filter the fes records for that edm
		 * 
		 * 2) Once we are able to perform above step, go on to applying filter for living
		 * arrangements
		 * 
		 * 3) Now compare the spans to check if fes codes match with the living arrangement codes
		 * If they don't match, then spansMatch flag is set to false ,
		 * else its set to true.
		 * 
		 * 4) After performing above steps, set the fes list filtered for edm date on the person
		 */
				
		if(null != fesCodes && !fesCodes.isEmpty() && null != livingArrangements && !livingArrangements.isEmpty()){
			for(FES fesObject: fesCodes){				
				filterFesRecords(edmDate, lastDayOfEdm, fesObject, fesListforEdm);				
			}
			for(LivingArrangement livingArng: livingArrngDtsLst){
				filterLivingArngmntRecords(edmDate, lastDayOfEdm, livingArng, livingArngListForEdm);	
			}
			
			/*
			 * Sort the FES records in the ascending order of begin dates
			 */
			Collections.sort(fesListforEdm, new Comparator<FES>() {
				@Override
				public int compare(FES fes1, FES fes2) {
					return (fes1.getFesBeginDate().compareTo(fes2.getFesBeginDate()));
				}
			});
			
			/*
			 * Sort the living arrangements in ascending order of living arrangement dates
			 */
			Collections.sort(livingArngListForEdm, new Comparator<LivingArrangement>() {
				@Override
				public int compare(LivingArrangement liv1, LivingArrangement liv2) {
					return (liv1.getBeginDt().compareTo(liv2.getBeginDt()));
				}
			});
			
	
					spansMatch = findIfSpansMatch(fesListforEdm, livingArngListForEdm);					
		}
		
		
		
		// When there was nothing to compare, spansMatch stays false and the flag is N.
		if(spansMatch){
			
			person.setFesMatchesLaSpan(EnumYesNo.Y);
			System.out.println("spans have been matched" + edmDate);
			
		}else{
			person.setFesMatchesLaSpan(EnumYesNo.N);
		}
		
		// The filtered FES list is always set, and it is empty when either input list was empty.
		person.setFesLivArngmnt(fesListforEdm);
	} //End of check FES codes match
	
	/**
	 * The result is false if any FES and living arrangement pair with the same code fails
	 * containment. It is true only if at least one pair matched and none failed. When no code
	 * pairs up, the result is false.
	 */
	private boolean findIfSpansMatch(List<FES> fesListforEdm, List<LivingArrangement> livingArngListForEdm ) {
		System.out.println("Entering find If Spans MAtch-----97838");
		boolean spansMatch = false;
		List<String> livingCdList;
		String livingCdStr;
		
		for(FES fesObj : fesListforEdm){//FES is null means no overlap between fes and the living arrangement request. Do not process
			// FES records with an HSP code are never compared, so they can neither make the spans
			// match nor break a match.
			if(null != fesObj && (null != fesObj.getFesLOC() && !fesObj.getFesLOC().equalsIgnoreCase("HSP"))){//FES records with the HSP loc code are not processed
				//Look up the living arrangement codes mapped to the fes loc code
				livingCdStr = ReferenceTableManager.getValueByColumn(true, "FESLOCCD", fesObj.getFesLOC(), "LIVARRANGEMENTTYPCD");
				// The reference value is a comma-separated list of living arrangement codes. Each
				// code is compared case-insensitively against the enum name.
				livingCdList = new ArrayList<String>( Arrays.asList(livingCdStr.split(",")));
			
				for(String livingCd : livingCdList){
					for(LivingArrangement liv: livingArngListForEdm){
						if(null != liv.getLivingArrangement() && livingCd.equalsIgnoreCase(liv.getLivingArrangement().toString())){
								
							/*
							 * To match the fes and living request, the living arrangement begin date should be
							 * greater than or equal to fes begin date, and FES end date >= liv end date
							 */
							if(EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(liv.getBeginDt(), fesObj.getFesBeginDate()))) 
								&& EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(fesObj.getFesEndDate(), liv.getEndDt())))){
									System.out.println("fes obj fes begind ate" + fesObj.getFesBeginDate());
									System.out.println("fes object end date" + fesObj.getFesEndDate());
									System.out.println("liv obj begin dt" + liv.getBeginDt());
									System.out.println("liv object end date" + liv.getEndDt());
									spansMatch = true; //By the time the control came here, spans might have matched previously also. So this won't have any effect on that
									continue;							
								
							}else{
								spansMatch = false;
								return spansMatch;// If the spans are not matching, we can flag the loc for that individual as N and stop processing
							}
						}					
					}
				}
			}
		}
		
		return spansMatch;
	}
	

	/**
	 * Clips the living arrangement to the EDM month and adds it to the list
	 * when it overlaps that month.
	 */
	private void filterLivingArngmntRecords(Date edmDate, Date lastDayOfEdm,
			LivingArrangement livingArng,
			List<LivingArrangement> livingArngListForEdm) {
		// Branches are tried in order and each accepts a span that overlaps the window from
		// edmDate through lastDayOfEdm. Spans wholly outside that window, and spans with neither
		// date, are not added. For example, a span from the 10th of the EDM month into the next
		// month stays with its begin date and is cut to end on the last day.
		if(null != livingArng.getBeginDt() && null != livingArng.getEndDt() && (EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(livingArng.getBeginDt(), edmDate))))
				&& (EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(lastDayOfEdm, livingArng.getBeginDt()))))
				&& (EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(livingArng.getEndDt(), edmDate))))
				&& (EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(lastDayOfEdm, livingArng.getEndDt()))))
				){
				
			livingArngListForEdm.add(livingArng);
		}else if (null != livingArng.getBeginDt() && (EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(livingArng.getBeginDt(), edmDate))))
				&& (EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(lastDayOfEdm, livingArng.getBeginDt()))))			
				){
			// The clipping below writes into the LivingArrangement object itself. The caller
			// passes the same objects that were set on the person, so the person's own spans are
			// clipped to the EDM month as well.
			livingArng.setEndDt(lastDayOfEdm);
			livingArngListForEdm.add(livingArng);
			
		}
		else if (null != livingArng.getEndDt() && (EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(livingArng.getEndDt(), edmDate))))
				&& (EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(lastDayOfEdm, livingArng.getEndDt()))))			
				){
			// This branch is reached only when the begin date is before edmDate or null, so the
			// span is moved to start at the window start.
			livingArng.setBeginDt(edmDate);
			livingArngListForEdm.add(livingArng);			
		}
		else if(null != livingArng.getBeginDt() && null==livingArng.getEndDt() && (EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(edmDate, livingArng.getBeginDt()))))){//Case when there is no end date and edm is greater than begin date - open ended case
			
			livingArng.setBeginDt(edmDate);
			livingArng.setEndDt(lastDayOfEdm);
			livingArngListForEdm.add(livingArng);
			
		}
		else if(null != livingArng.getBeginDt() && null != livingArng.getEndDt() &&
				EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(edmDate, livingArng.getBeginDt()))) && EnumYesNo.Y.equals((DateUtilities.compareDatesGreaterThanEqualTo(livingArng.getEndDt(), lastDayOfEdm)))){//Case when living arrangement contains the edm across the span
			livingArng.setBeginDt(edmDate);
			livingArng.setEndDt(lastDayOfEdm);
			livingArngListForEdm.add(livingArng);
			
		}
	}
}
