package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.DateUtilities;
import com.ixbevia.IE.MA.vos.FosterCare;
import com.ixbevia.IE.MA.vos.NonFinData;
import com.ixbevia.IE.MA.vos.Person;
import com.ixbevia.IE.MA.vos.PreAdmissionScreening;
import com.ixbevia.IE.MA.vos.QualifyingWorkActivity;
import com.ixbevia.IE.MA.vos.QualifyingWorkActivityAnswer;
import com.ixbevia.IE.MA.vos.SsiVerificationDetails;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.BvUtils;
import gov.lanvotro.nextgen.common.cargo.custom.DcFosterCareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthCoveragesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPreAdmScreeningsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcQualifyingWrkActCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiSpansCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VAdditionalProgInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VHifaWaiversCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSsiSpansCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Copies eligibility source rows onto Person objects. The cached maps are keyed by person id, and
 * each loader leaves the person unchanged when its source is null.
 */
public class MAEgDataBO {
	
	 /**
	  * Package-visible and null by default. Every loader below checks for null or empty before
	  * reading.
	  */
	 Map<Long, List<DcPreAdmScreeningsCargo>> dcPreAdmScrsMap = null;
	 DcHealthCoveragesCargo[] healthCoverageCargos = null;
	 Map<Long, List<DcFosterCareCargo>> dcFosterCareCargosMap = null;
	 Map<Long, List<VAdditionalProgInfoCargo>> vAdditionalProgInfoCargosMap = null;
	 Map<Long, List<VHifaWaiversCargo>> vHifaWaiversCargosMap = null;
	 Map<Long, List<DcQualifyingWrkActCargo>> dcQualifyingWorkActivitiesCargosMap = null;
	 

	
	public void loadAdoptionSw(Person person, Timestamp edm) throws ApplicationException, FrameworkException {
		EDBCLogger.debug("MAEgDataBO#Entering loadAdoptionSw for EDM:" + edm);
		
		long startTime = System.currentTimeMillis();
		DcIndvCargo indvCargo = new DcIndvCargo();
		DcIndvCargo cargoArr[] = null;
		DcIndvCollection dcIndvCollection= new DcIndvCollection();
		indvCargo.setIndvId(person.getPersonID());
		dcIndvCollection.add(indvCargo);
		cargoArr =(DcIndvCargo[]) dcIndvCollection.select("findByIndividualId");
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
	
		// The static counter accumulates reader time across calls, so only the elapsed time of
		// this lookup is added.
		MAEligibilityManager.maReaderTime +=totalTime;
		// Only the first returned row counts. When no row comes back, the adoption flag keeps
		// whatever value it already had.
		if(cargoArr != null && cargoArr.length > 0)
		{
			if("Y".equalsIgnoreCase(cargoArr[0].getAdoptionSw()))
			{
				person.setAdoptionQSw(true);
			}
			else
			{
				person.setAdoptionQSw(false);
			}
		}
			
		EDBCLogger.debug("MAEgDataBO#Exiting loadAdoptionSw");
	}
	
	
	
	
	  public void loadPreAdmissionScreeningDetails(Person person){

		   EDBCLogger.debug("MAEgDataBO#Entering loadPreAdmissionScreeningDetails for Individual:" + person.getPersonID());
		   
		   // An empty map is treated the same as a null one, so the person is not touched at all.
		   if(dcPreAdmScrsMap!=null && !dcPreAdmScrsMap.isEmpty()){

			   List<DcPreAdmScreeningsCargo> dcPreAdmissionScreeningsCargos= dcPreAdmScrsMap.get(person.getPersonID());
			   PreAdmissionScreening preAdmissionScreening;
			   ArrayList<PreAdmissionScreening> preadmissionScreeningsList = new ArrayList<PreAdmissionScreening>();
			   
			   // With no rows for this person, the existing screening list is kept rather than
			   // cleared.
			   if(dcPreAdmissionScreeningsCargos != null){
				   for(DcPreAdmScreeningsCargo cargo : dcPreAdmissionScreeningsCargos){
					   preAdmissionScreening = new PreAdmissionScreening();  
					   if(cargo.getEffBeginDt()!= null){
						   // Each Timestamp is copied into a plain Date. A null date leaves that
						   // side of the span unset.
						   preAdmissionScreening.setStartDate(new Date(cargo.getEffBeginDt().getTime()));
					   }
					   if (cargo.getEffEndDt()!= null){
						   preAdmissionScreening.setEndDate(new Date(cargo.getEffEndDt().getTime()));
					   }
					   preadmissionScreeningsList.add(preAdmissionScreening);
				   }
				   person.setPreadmissionScreenings(preadmissionScreeningsList);
			   }
			   
			   // The switch is only ever set to true, based on whatever list the person now holds,
			   // including one set earlier.
			   if(person.getPreadmissionScreenings()!=null && person.getPreadmissionScreenings().size()>0){
				   		person.setPreadmissionScreeningSw(true);
			   }
		  }
		   

		   EDBCLogger.debug("MAEgDataBO#Exiting loadPreAdmissionScreeningDetails");

	  }
	
	/**
	 * This method finds health coverage and its end date (if applicable) for the person
	 * @param person
	 * @param edm
	 */
	public void loadHealthCovInformation(Person person, long caseNum, Timestamp edm){
	DcHealthCoveragesCargo dcHealthCoveragesCargo;
	if(healthCoverageCargos != null && healthCoverageCargos.length > 0){
		// Rows are scanned in array order. The first row for this person whose begin date is on or
		// before the EDM wins.
		for(DcHealthCoveragesCargo cargo : healthCoverageCargos){
			if(cargo.getIndvId() == person.getPersonID()){
				dcHealthCoveragesCargo = cargo;
				try {
					if(DateComparisons.dateLTEQDateInTimestamp(dcHealthCoveragesCargo.getEffBeginDt(), edm)
							&& dcHealthCoveragesCargo.getIndvId() == person.getPersonID()){
						person.setMedHcChk(true);
						// A null end date leaves any earlier end date on the person as it was.
						if(null != dcHealthCoveragesCargo.getEffEndDt()) {
							person.setHealthCovEndDt(DateComparisons.getDate(dcHealthCoveragesCargo.getEffEndDt()));
							}
						if(null != dcHealthCoveragesCargo.getInseCd()){
							person.setExceptionCode(dcHealthCoveragesCargo.getInseCd());
							}
						if(dcHealthCoveragesCargo.getEffBeginDt() != null){
							person.setHealthCoverageExist(EnumTypes.EnumYesNo.Y);
						} 
						// Returning here means later rows for the same person are ignored, even if
						// they also qualify.
						return;	
					}
				} catch (EDBCException e) {
					// A date comparison failure on one row is logged, and the scan moves on to the
					// next row.
					EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
				}
			}
		}
	}
	}	

	/**
	  * This method loads the Foster Care Details. 
	  * @param person
	* @throws EDBCException 
	  */
	 public void loadFosterCareDetails(Person person) throws EDBCException{
		  
		 EDBCLogger.debug("MAEgDataBO#Entering loadFosterCareDetails for Individual:" + person.getPersonID());
		 DcFosterCareCargo dcFosterCareCargoTemp = null;
		 // Without a map there is nothing to load, and any existing foster care list is kept.
		 if(dcFosterCareCargosMap == null){
			 return;
		 }
		 List<DcFosterCareCargo> dcFosterCareCargoList = dcFosterCareCargosMap.get(person.getPersonID());
		 FosterCare fosterCare;
		 if(dcFosterCareCargoList != null){
			 ArrayList<FosterCare> fosterCaresList = new ArrayList<FosterCare>();
		 
			 // One FosterCare is created per row. A row that is neither FCI nor FCS still produces
			 // an entry, carrying only the person id.
			 for(DcFosterCareCargo dcFosterCareCargo : dcFosterCareCargoList){
				 fosterCare = new FosterCare();
				 dcFosterCareCargoTemp = dcFosterCareCargo;
				 if("FCI".equalsIgnoreCase(dcFosterCareCargoTemp.getFcTypeCd())){
					 if (dcFosterCareCargoTemp.getEffBeginDt()!= null) {
						 fosterCare.setFcStartDt(DateComparisons.getDate(dcFosterCareCargoTemp.getEffBeginDt()));
						}
					 if(dcFosterCareCargoTemp.getEffBeginDt()!= null) {
						 fosterCare.setFcEndDt(DateComparisons.getDate(dcFosterCareCargoTemp.getEffEndDt()));
						}
					 if(dcFosterCareCargoTemp.getFcIveStsCd()!= null) {
						 // valueOf throws IllegalArgumentException when the stored code is not an
						 // exact constant name.
						 fosterCare.setFcStatusType(EnumTypes.EnumFosterCareStatusType.valueOf(dcFosterCareCargoTemp.getFcIveStsCd()));
						}
				 }
					
				 // FCS rows fill the service fields, while FCI rows fill the placement fields
				 // above.
				 if("FCS".equalsIgnoreCase(dcFosterCareCargoTemp.getFcTypeCd())) {
					 if(dcFosterCareCargoTemp.getEffBeginDt()!= null){ 
						 fosterCare.setFcServiceStartDt(DateComparisons.getDate(dcFosterCareCargoTemp.getEffBeginDt()));
						}
					 if(dcFosterCareCargoTemp.getEffBeginDt()!= null) {
						 fosterCare.setFcServiceEndDt(DateComparisons.getDate(dcFosterCareCargoTemp.getEffEndDt()));
						}
					 if (dcFosterCareCargoTemp.getFcRewCd()!= null) {
						 fosterCare.setFcReviewCode(EnumTypes.EnumfcReviewCode.valueOf(dcFosterCareCargoTemp.getFcRewCd()));
						}
					 if( dcFosterCareCargoTemp.getFcRewDt()!= null) {
						 fosterCare.setFcReviewDt(DateComparisons.getDate(dcFosterCareCargoTemp.getFcRewDt()));
						}
				 }
				 fosterCare.setPersonID(dcFosterCareCargoTemp.getIndvId());
				 fosterCaresList.add(fosterCare);
			 }
			 person.setFosterCares(fosterCaresList);
	  }
		 EDBCLogger.debug("MAEgDataBO#Exiting loadFosterCareDetails");
	 }
	 
	 /**
	  * Loads the SSI spans of the benefit month for each person.
	  * @param personList
	  * @param edm
	  * @throws GenericRunTimeException 
	  */
	 public void loadSSIData(List<Person> personList,Timestamp edm) throws GenericRunTimeException,NumberFormatException{
			
			EDBCLogger.debug("MAEgDataBO#Entering loadSSIData for EDM:" + edm);
			long startTime = System.currentTimeMillis();
			// A null or empty list skips the queries, but the elapsed time is still added to the
			// reader counter.
			if(personList != null && personList.size() > 0){
				for(Person person : personList){
					long  personId = person.getPersonID();
					DcSsiSpansCargo[] ssiSpansCargoArr = null;
					DcSsiSpansCollection ssiSpansColl = null;
					List<DcSsiSpansCargo> ssiSpansCargoLst = null;
					
					
					try{
						ssiSpansColl = new DcSsiSpansCollection();
						boolean receivingSsi = false;
						// SsiVerificationDetails
						List<SsiVerificationDetails> ssiVerificationList = new ArrayList<SsiVerificationDetails>();
						DcSsiSpansCargo inputCargo = new DcSsiSpansCargo();
						inputCargo.setIndvId(personId);
						// The query window is the whole calendar month containing the EDM. For
						// example, an EDM of March 15 gives March 1 through March 31.
						inputCargo.setEffBeginDt(new java.sql.Timestamp(DateUtilities.getFirstDayOfMonth(edm).getTime()));
						inputCargo.setEffEndDt(new java.sql.Timestamp(DateUtilities.getLastDayOfMonth(edm).getTime()));
						ssiSpansColl.add(inputCargo);
						ssiSpansCargoArr = (DcSsiSpansCargo[]) ssiSpansColl.select("findByIndvIdAndBenefitMonth");

						if(ssiSpansCargoArr != null && ssiSpansCargoArr.length > 0){
							for(DcSsiSpansCargo cargo : ssiSpansCargoArr){
								if(cargo != null){
										// These dates are overwritten for each row, so the last
										// non-null row returned sets them.
										person.setSSIBeginDt(DateComparisons.getDate(cargo.getEffBeginDt()));
										person.setSSIEndDt(DateComparisons.getDate(cargo.getEffEndDt()));
										if(cargo != null && cargo.getSsiTypeCd() != null  && (cargo.getSsiTypeCd() != null  || cargo.getSsiTypeCd().equals("B") || cargo.getSsiTypeCd().equals("SSIP") || cargo.getSsiTypeCd().equals("SSP"))){
											receivingSsi = true;
										}							
										// receivingSsi is declared per person and never reset
										// inside the row loop, so one matching row keeps it true
										// for later rows.
										person.setReceivingSSI(receivingSsi);
										
										
										
										
										// Only set to true here, never cleared.
										if("B".equalsIgnoreCase(cargo.getSsiTypeCd())){
											person.setSsiSt1619BType(true);
										}
										// One verification entry per span row, with its dates
										// copied from that row's span.
										SsiVerificationDetails ssiVerifDtls = new SsiVerificationDetails();
										   if(cargo.getSsiVerifCd()!=null){
										    ssiVerifDtls.setVescCd(cargo.getSsiVerifCd());
										   }
										   Timestamp timestampBeginDt = cargo.getEffBeginDt();
										   Timestamp timestampEndDt = cargo.getEffEndDt();
										   ssiVerifDtls.setVerifStartDt(timestampBeginDt!=null ? new Date(timestampBeginDt.getTime()):timestampBeginDt);
										   ssiVerifDtls.setVerifEndDt(timestampEndDt!=null? new Date(timestampEndDt.getTime()):timestampEndDt);
										   ssiVerificationList.add(ssiVerifDtls);
										   
								}
							}
							// Attach the verification details to the person's "ssispan" non-financial data
							if (null != ssiVerificationList) {
								List<NonFinData> nonFinDataList = person.getNonFinDataList();
								if(nonFinDataList != null && nonFinDataList.size() > 0){
									for(NonFinData nonFin : nonFinDataList){
										// Only the first non-financial entry typed "ssispan"
										// receives the list.
										if(nonFin.getNonFinDataType().equalsIgnoreCase("ssispan")){
											nonFin.setSsiSpanVerificationDetailsList(ssiVerificationList);
											break;
										}
									}
								 } 
							}

						}
					}catch (ApplicationException e){
						// Checked failures are rethrown unchecked, which stops processing for the
						// remaining persons in the list.
						throw new GenericRunTimeException(e.getMessage(),e);
					} catch (FrameworkException e) {
						throw new GenericRunTimeException(e.getMessage(),e);
					}
				}//End for person
			}
			long endTime = System.currentTimeMillis();
			long totalTime = endTime - startTime;
			
			MAEligibilityManager.maReaderTime +=totalTime;
			EDBCLogger.debug("MAEgDataBO#Exiting loadSSIData");
			}
	 

	 
		/**
		 * This method loads the HIFA individual details. 
		 * @param person
		 */
		public void loadHIFADetailsForMA(Person person){
			
			EDBCLogger.debug("MAEgDataBO#Entering loadHifaDetailsForMA:");
			if(vHifaWaiversCargosMap != null && !vHifaWaiversCargosMap.isEmpty()) {
				List<VHifaWaiversCargo> vHiWaCargos = vHifaWaiversCargosMap.get(person.getPersonID());
				if(vHiWaCargos !=null && vHiWaCargos.size() > 0){
					// Only the first waiver row is used, and its code must match an
					// EnumTypeOfAssistance name exactly.
					if(vHiWaCargos.get(0).getHifaCd() != null){
						person.setHifaCategory(EnumTypes.EnumTypeOfAssistance.valueOf(vHiWaCargos.get(0).getHifaCd()));
					}
				}
			}
			EDBCLogger.debug("MAEgDataBO#Exiting loadHifaDetailsForMA");
		}

		
		/**
		 * This method loads Additional details for COBRA and MA75 Employer. 
		 * @param person 
		 */
		public void loadAdditionalDetailForCobra75MA(Person person){
				
			
			EDBCLogger.debug("MAEgDataBO#loadAdditionalDetailForCobra75MA STARTING for person " + person.getPersonID());
			if(vAdditionalProgInfoCargosMap != null && !vAdditionalProgInfoCargosMap.isEmpty()) {
	
				List <VAdditionalProgInfoCargo> vAdditionalProgInfoCargos = vAdditionalProgInfoCargosMap.get(person.getPersonID());	
				
				if(vAdditionalProgInfoCargos != null && vAdditionalProgInfoCargos.size() > 0){
		       
						// A null or empty value maps to EnumYesNo.NULL. Any other value must be an
						// exact EnumYesNo name, or valueOf throws.
						person.setEmployerHasAtLeast75Employees(StringUtils.isNotEmpty(vAdditionalProgInfoCargos.get(0).getEmployerMinEmployees())? EnumTypes.EnumYesNo.valueOf(vAdditionalProgInfoCargos.get(0).getEmployerMinEmployees()): EnumTypes.EnumYesNo.NULL);
			 			person.setPremiumDeterminedCostEffective(StringUtils.isNotEmpty(vAdditionalProgInfoCargos.get(0).getPremiumCostEffective())?EnumTypes.EnumYesNo.valueOf(vAdditionalProgInfoCargos.get(0).getPremiumCostEffective()): EnumTypes.EnumYesNo.NULL);
					}
				}
			EDBCLogger.debug("MAEgDataBO#loadAdditionalDetailForCobra75MA EXITING for person "+ person.getPersonID());
		}

		
		/**
		 * This method loads the applicant qualifying work activities.
		 * @param person
		 * @param edm
		 */
		public void loadQualifyingWorkActivities(Person person, Timestamp edm) throws GenericRunTimeException,Exception{
			
			EDBCLogger.debug("Entering MAEgDataBO#loadQualifyingWorkActivitiesForIndvs for Person : " + person.getPersonID());
			
			// Whenever the map exists, the person's list is replaced, even with an empty list if
			// there are no rows for this person.
			if(dcQualifyingWorkActivitiesCargosMap!=null){
				List<DcQualifyingWrkActCargo> dcQualifyingWorkActivitiesCargos= dcQualifyingWorkActivitiesCargosMap.get(person.getPersonID());
				QualifyingWorkActivity workactivity;
				ArrayList<QualifyingWorkActivity> workactivityList = new ArrayList<QualifyingWorkActivity>();
				
				if(dcQualifyingWorkActivitiesCargos != null){
					for(DcQualifyingWrkActCargo dcQualifyingWorkActivitiesCargo : dcQualifyingWorkActivitiesCargos){
						Long workactseqnum = Long.valueOf(dcQualifyingWorkActivitiesCargo.getQwacSeqNum());
						workactivity = new QualifyingWorkActivity(); 
						if(dcQualifyingWorkActivitiesCargo.getQwatypeCd() != null){
							workactivity.setQwaType(EnumTypes.EnumQualifyingWorkActivityType.valueOf(dcQualifyingWorkActivitiesCargo.getQwatypeCd()));
						}
						workactivity.setPerson(dcQualifyingWorkActivitiesCargo.getIndvId());
						// DateComparisons.getDate is called whether or not the dates are null. The
						// raw copies below are null-guarded separately.
						workactivity.setStartDate(DateComparisons.getDate(dcQualifyingWorkActivitiesCargo.getEffBeginDt()));
						workactivity.setEndDate(DateComparisons.getDate(dcQualifyingWorkActivitiesCargo.getEffEndDt()));						
						Date qwasStartDate = null;
						Date qwasEndDate = null;
						
						if(dcQualifyingWorkActivitiesCargo.getEffBeginDt()!= null){
							qwasStartDate =new Date(dcQualifyingWorkActivitiesCargo.getEffBeginDt().getTime());
						}
						if(dcQualifyingWorkActivitiesCargo.getEffEndDt()!= null){
							qwasEndDate =new Date(dcQualifyingWorkActivitiesCargo.getEffEndDt().getTime());
						}
						// The comparison window runs from the EDM itself to the last day of its
						// month. For example, an EDM of March 1 gives March 1 through March 31,
						// and a span ending February 28 does not overlap.
						boolean areSpanInclsive = BvUtils.doTwoSpansOverlapInclusive(qwasStartDate, qwasEndDate, new Date(edm.getTime()), new Date(DateComparisons.getLastDayOfDate(edm).getTime()));
				    	// The flag is only ever set to true, never written as false.
				    	if(areSpanInclsive){
							workactivity.setWorkedDuringMonth(true);
				    	}	

						// Each non-null answer adds one entry with a fixed question code, and each
						// answer string must be an exact EnumYesNo name. A null answer adds
						// nothing.
						ArrayList<QualifyingWorkActivityAnswer> arrworkans = new ArrayList<QualifyingWorkActivityAnswer>();
						QualifyingWorkActivityAnswer workans = new QualifyingWorkActivityAnswer();
						
						String empTaxAns = dcQualifyingWorkActivitiesCargo.getEmpTaxAns();
						if(empTaxAns !=null) {
							workans.setQwaQuestion(EnumTypes.EnumQualifyingWorkActivityQuestion.valueOf("QWPFT"));
							workans.setQwaAnswer(EnumTypes.EnumYesNo.valueOf(empTaxAns));
							arrworkans.add(workans);
						}
						// A new answer object is needed before each question, because the previous
						// one may already be in the list and reusing it would overwrite that
						// entry.
						workans = new QualifyingWorkActivityAnswer();						
						String matPartBusAns  = dcQualifyingWorkActivitiesCargo.getMatPartBusAns();
						if(matPartBusAns !=null) {
							workans.setQwaQuestion(EnumTypes.EnumQualifyingWorkActivityQuestion.valueOf("QWSMP"));
							workans.setQwaAnswer(EnumTypes.EnumYesNo.valueOf(matPartBusAns));
							arrworkans.add(workans);
						}
						workans = new QualifyingWorkActivityAnswer();						
						String prfOngoingBusAns = dcQualifyingWorkActivitiesCargo.getPrfOngoingBusAns();;
						if(prfOngoingBusAns !=null) {
							workans.setQwaQuestion(EnumTypes.EnumQualifyingWorkActivityQuestion.valueOf("QWSBT"));
							workans.setQwaAnswer(EnumTypes.EnumYesNo.valueOf(prfOngoingBusAns));
							arrworkans.add(workans);
						}
						workans = new QualifyingWorkActivityAnswer();						
						String semplTaxAns = dcQualifyingWorkActivitiesCargo.getSemplTaxAns();
						if(semplTaxAns !=null) {
							workans.setQwaQuestion(EnumTypes.EnumQualifyingWorkActivityQuestion.valueOf("QWSFT"));
							workans.setQwaAnswer(EnumTypes.EnumYesNo.valueOf(semplTaxAns));
							arrworkans.add(workans);
						}
						workans = new QualifyingWorkActivityAnswer();						
						String busCurrDocAns = dcQualifyingWorkActivitiesCargo.getBusCurrDocAns();
						if(busCurrDocAns !=null) {
							workans.setQwaQuestion(EnumTypes.EnumQualifyingWorkActivityQuestion.valueOf("QWSBL"));
							workans.setQwaAnswer(EnumTypes.EnumYesNo.valueOf(busCurrDocAns));
							arrworkans.add(workans);
						}
						workans = new QualifyingWorkActivityAnswer();						
						String propBusName = dcQualifyingWorkActivitiesCargo.getPropBusName();;
						if(propBusName !=null) {
							workans.setQwaQuestion(EnumTypes.EnumQualifyingWorkActivityQuestion.valueOf("QWSPA"));
							workans.setQwaAnswer(EnumTypes.EnumYesNo.valueOf(propBusName));
							arrworkans.add(workans);
						}
						workans = new QualifyingWorkActivityAnswer();						
						String wrkCompInsAns = dcQualifyingWorkActivitiesCargo.getWrkCompInsAns();
						if(wrkCompInsAns !=null) {
							workans.setQwaQuestion(EnumTypes.EnumQualifyingWorkActivityQuestion.valueOf("QWWCC"));
							workans.setQwaAnswer(EnumTypes.EnumYesNo.valueOf(wrkCompInsAns));
							arrworkans.add(workans);
						}
						workans = new QualifyingWorkActivityAnswer();						
						String paidWaSlrAns = dcQualifyingWorkActivitiesCargo.getPaidWaSlrAns();
						if(paidWaSlrAns !=null) {
							workans.setQwaQuestion(EnumTypes.EnumQualifyingWorkActivityQuestion.valueOf("QWSRP"));
							workans.setQwaAnswer(EnumTypes.EnumYesNo.valueOf(paidWaSlrAns));
							arrworkans.add(workans);
						}
						workans = new QualifyingWorkActivityAnswer();						
						String busRegAns = dcQualifyingWorkActivitiesCargo.getBusRegAns();
						if(busRegAns !=null) {
							workans.setQwaQuestion(EnumTypes.EnumQualifyingWorkActivityQuestion.valueOf("QWSSR"));
							workans.setQwaAnswer(EnumTypes.EnumYesNo.valueOf(busRegAns));
							arrworkans.add(workans);
						}
						// The answer list is always set, and it is empty when every answer is
						// null.
						workactivity.setQwaAnswers(arrworkans);
						workactivityList.add(workactivity);
					}
				}
				person.setQualifyingWorkActivities(workactivityList);
			}
			EDBCLogger.debug("Exiting MAEgDataBO#loadQualifyingWorkActivities");
		}
}
