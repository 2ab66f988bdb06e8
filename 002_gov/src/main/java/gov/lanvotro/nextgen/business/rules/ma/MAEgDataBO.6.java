package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.NonFinData;
import com.ixbevia.IE.MA.vos.Person;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregFetusesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MAEgDataBO {

	MAEgDataReader maEgDataReader;
	MAEgDataFilter maEgDataFilter;

	Map<Long,List<DcCaseProgramIndvCargo>> dcCaseProgramIndvCargosMap =  null;
	Map<Long,List<DcNewBornCargo>> dcNewBornCargosMap = null;
	private boolean isRunForRetro = false;
	DcCaseProfileCargo dcCaseProfileCargo = null;

	private boolean  hasIndvAppliedForMA(Person person, Timestamp edm, MAEgDateModule maEgDateModule, String  aProgPriorMedCd) throws EDBCException, RulesException, ApplicationException {
		EDBCLogger.debug("MAEgDataBO#Entering hasIndvAppliedForMA for EDM:" + edm);
		int iSize = 0;
		String progPriorMedCd = "P0";
		List<DcCaseProgramIndvCargo> arrCasePgmIndv = null;
		List<DcNewBornCargo> dcNewBornCargoArr = null;
		Timestamp tsRequestDt = null;
		Date edmMonth = null;
		Date requestMonth = null;
		
			// A null or empty map is treated the same as having no rows for the person.
			if(dcCaseProgramIndvCargosMap != null && !dcCaseProgramIndvCargosMap.isEmpty())
				arrCasePgmIndv = dcCaseProgramIndvCargosMap.get(person.getPersonID());
			if(dcNewBornCargosMap != null && !dcNewBornCargosMap.isEmpty())
				dcNewBornCargoArr = dcNewBornCargosMap.get(person.getPersonID());
			// With no case program rows the person cannot have applied, and the retro flag is left
			// untouched.
			if (arrCasePgmIndv == null) 
					return false;
			
			iSize = arrCasePgmIndv.size();
			edmMonth = DateComparisons.getFirstDayOfDate(edm);
			
			for (int loopCounter = 0; loopCounter < iSize; loopCounter++)
			{
				if (person.getPersonID() == arrCasePgmIndv.get(loopCounter).getIndvId())
				{
					progPriorMedCd = arrCasePgmIndv.get(loopCounter).getPriorMedicaidCd();

					if (arrCasePgmIndv.get(loopCounter).getAidRequestSw()=='Y')
					{
						// When several matching rows request aid, the last one's request date is
						// the one kept.
						person.setCoverageRequestDt(DateComparisons.getDate(arrCasePgmIndv.get(loopCounter).getRequestDt()));
					}

					// A blank or missing prior Medicaid code is treated as P0. Codes other than P0
					// to P3 map to the NULL enum value.
					if(progPriorMedCd == null || progPriorMedCd.trim().length() == 0 ) progPriorMedCd = "P0";
										
					//Set the prior med code to the person object
					EnumTypes.EnumPriorMedicaidCode enumPriorMedicaidCode = EnumTypes.EnumPriorMedicaidCode.NULL;
					if("P0".equalsIgnoreCase(progPriorMedCd)){
						enumPriorMedicaidCode = EnumTypes.EnumPriorMedicaidCode.P0;
					}else if("P1".equalsIgnoreCase(progPriorMedCd)){
						enumPriorMedicaidCode = EnumTypes.EnumPriorMedicaidCode.P1;
					}else if("P2".equalsIgnoreCase(progPriorMedCd)){
						enumPriorMedicaidCode = EnumTypes.EnumPriorMedicaidCode.P2;
					}else if("P3".equalsIgnoreCase(progPriorMedCd)){
						enumPriorMedicaidCode = EnumTypes.EnumPriorMedicaidCode.P3;
					}

					person.setPriorMedicaidCode(enumPriorMedicaidCode);
					
					MAPaymentSpan ps  = maEgDateModule.retPaymentSpanForPgmMA("MA", progPriorMedCd, edm);
					long priorMASeqNum =  0L;

					// With no payment span the sequence number stays 0, so only rows whose prior
					// MA sequence number is 0 can match below.
					if (ps!=null)
					{
							priorMASeqNum = ps.getPriorMedSeqNum();
					}

					EDBCLogger.debug("MS }} Person id : "+person.getPersonID());
					EDBCLogger.debug("MS }} edm "+edm);
					EDBCLogger.debug("MS }}} progPriorMedCd : "+progPriorMedCd);
					EDBCLogger.debug("MS }}} aProgPriorMedCd : "+aProgPriorMedCd);
					EDBCLogger.debug("MS }}} arrCasePgmIndv.get(loopCounter).getAidRequestSw() : "+arrCasePgmIndv.get(loopCounter).getAidRequestSw());
					EDBCLogger.debug("MS }}} arrCasePgmIndv.get(loopCounter).getPriorMaSeqNum() : "+arrCasePgmIndv.get(loopCounter).getPriorMaSeqNum());
					EDBCLogger.debug("MS }}} priorMASeqNum : "+priorMASeqNum);

					// When evaluating P0, any row for this person carrying a non-P0 code overrides
					// the prior Medicaid code set above and ends the check with false. The aid
					// request switch tested here comes from the current outer row, not from the
					// inner cargo.
					if("P0".equalsIgnoreCase(aProgPriorMedCd)){
						for(DcCaseProgramIndvCargo cargo : arrCasePgmIndv) {
							EDBCLogger.debug("MS }} cargo.getPriorMedicaidCd() : "+cargo.getPriorMedicaidCd());
							EDBCLogger.debug("MS }}} inside loop .getAidRequestSw() : "+cargo.getAidRequestSw());
							if(cargo.getPriorMedicaidCd() != null && !"P0".equalsIgnoreCase(cargo.getPriorMedicaidCd()) && arrCasePgmIndv.get(loopCounter).getAidRequestSw() == 'Y'){
								EDBCLogger.debug("MS }} cargo.getPriorMedicaidCd() : "+cargo.getPriorMedicaidCd());
								EDBCLogger.debug("MS }}} inside loop .getAidRequestSw() : "+cargo.getAidRequestSw());
									//Set the prior med code to the person object
									enumPriorMedicaidCode = EnumTypes.EnumPriorMedicaidCode.NULL;
									if("P1".equalsIgnoreCase(cargo.getPriorMedicaidCd())){
										enumPriorMedicaidCode = EnumTypes.EnumPriorMedicaidCode.P1;
									}else if("P2".equalsIgnoreCase(cargo.getPriorMedicaidCd())){
										enumPriorMedicaidCode = EnumTypes.EnumPriorMedicaidCode.P2;
									}else if("P3".equalsIgnoreCase(cargo.getPriorMedicaidCd())){
										enumPriorMedicaidCode = EnumTypes.EnumPriorMedicaidCode.P3;
									}
									EDBCLogger.debug("MS }} Setting prior code to  "+ enumPriorMedicaidCode);
								person.setPriorMedicaidCode(enumPriorMedicaidCode);
								return false;
							}
						}
						
					}

					// Requesting assistance needs three matches on the same row: the prior
					// Medicaid code equals the one being evaluated, the aid request switch is 'Y',
					// and the row's prior MA sequence number equals the payment span's.
					if (aProgPriorMedCd!= null && aProgPriorMedCd.equalsIgnoreCase(progPriorMedCd))
						if (arrCasePgmIndv.get(loopCounter).getAidRequestSw()=='Y')
							if (arrCasePgmIndv.get(loopCounter).getPriorMaSeqNum() == priorMASeqNum )
							{
								// Retroactive codes P1 to P3 need no date check. Only P0 compares
								// the EDM against the request month.
								if (!"P0".equalsIgnoreCase(progPriorMedCd))
								{
									return true;
								}
								else
								{
									// The request date is moved to the first of its month, so any
									// EDM within or after the request month qualifies. For
									// example, a request on the 20th makes the EDM for the 1st of
									// that month count.
									tsRequestDt = arrCasePgmIndv.get(loopCounter).getRequestDt();
									tsRequestDt = DateComparisons.getFirstDayOfDate(tsRequestDt);
									if (DateComparisons.dateGTEQDateInTimestamp(edm, tsRequestDt))
									{
											return true;
									}
									else
									{
										if (!progPriorMedCd.equalsIgnoreCase("P0"))
										{
											return true;
										}
										// If the EDM falls before the request month, a newborn row
										// for this person can still give true, but only when the
										// EDM month and request month are the same.
										if((dcNewBornCargoArr != null) && (dcNewBornCargoArr.size() > 0)){
											for(DcNewBornCargo newBrnCargo : dcNewBornCargoArr){
												if(newBrnCargo.getIndvId()== person.getPersonID()){
													requestMonth = DateComparisons.getFirstDayOfDate(tsRequestDt);
													if (edmMonth.equals(requestMonth))
														return true;
												}
											}
										}
									}
								}
							}
				}
		}
		EDBCLogger.debug("MS }} about to return false  " +aProgPriorMedCd );
		// A P0 prior code, when a non-P0 code is being evaluated, marks this object for a retro
		// run. That flag is only ever set to true here.
		if(!"P0".equalsIgnoreCase(aProgPriorMedCd)){

			EDBCLogger.debug("MS }} about to return false : person.getPriorMedicaidCode() :"+person.getPriorMedicaidCode() );
			if(EnumTypes.EnumPriorMedicaidCode.P0 == person.getPriorMedicaidCode()){
				isRunForRetro = true;
				EDBCLogger.debug("MS }} isRunForRetro "+isRunForRetro );

			}
		}
		EDBCLogger.debug("MAEgDataBO#Exiting hasIndvAppliedForMA");
		return false;
	}

	public void loadProgramDetails(Person person, Timestamp edm, MAEgDateModule mAEgDateModule, String aProgPriorMedCd)
		throws EDBCException, RulesException, ApplicationException
	{
		EDBCLogger.debug("MAEgDataBO#Entering loadProgramDetails EDM:" + edm);
		boolean val = this.hasIndvAppliedForMA(person, edm, mAEgDateModule, aProgPriorMedCd);
		EDBCLogger.debug("MS }}} val : "+val);
		// A false result leaves the person's requesting-assistance value unchanged rather than
		// setting it to N.
		if(val)
			person.setRequestingAssistance(EnumTypes.EnumYesNo.Y);

		// Any emergency services switch value other than 'N' triggers the check.
		if(null!=dcCaseProfileCargo && 'N'!=dcCaseProfileCargo.getEmergencyServSw()){
			checkIfAppliedForEmergencyServices(person,edm);
		}
		
		EDBCLogger.debug("MAEgDataBO#Exiting loadProgramDetails");
	}
	
    /**
     * Find the largest delivery date or termination date, if available.
     */
	private Timestamp getmaxDeliveryOrTerminationDate(DcPregFetusesCargo[] dcPregFetuses) throws EDBCException {
	    EDBCLogger.debug("MAEgDataBO#Entering getMaxDeliveryOrTerminationDate");
	    Timestamp maxDate = null;
	    if(dcPregFetuses != null && dcPregFetuses.length > 0) {

    	//Traverse array to get the Max delivery or termination date of a pregnancy for a person
	    	if (dcPregFetuses[0].getTerminationDt() != null){
    	    	maxDate = dcPregFetuses[0].getTerminationDt();
    	    }else if (dcPregFetuses[0].getDeliveryDt() != null){
    	    	maxDate = dcPregFetuses[0].getDeliveryDt();
    	    }
    		
	    	if(maxDate != null){
	    		for(DcPregFetusesCargo pregFetusCargo : dcPregFetuses) {
		    		// For each fetus the termination date wins over the delivery date. Equal dates
		    		// replace the maximum, which does not change its value.
		    		if (pregFetusCargo.getTerminationDt() != null){
		    			if(DateComparisons.dateGTEQDateInTimestamp(pregFetusCargo.getTerminationDt(),maxDate)){
		    				maxDate = pregFetusCargo.getTerminationDt(); 
		    			}
		    		}else if (pregFetusCargo.getDeliveryDt() != null && DateComparisons.dateGTEQDateInTimestamp(pregFetusCargo.getDeliveryDt(),maxDate)){
		    			maxDate = pregFetusCargo.getDeliveryDt(); 
		    		}
		    	}
	    	}
	    }
    	EDBCLogger.debug("MAEgDataBO#Exiting getMaxDeliveryOrTerminationDate");
    	return maxDate;
    }
	
	
    /**
     * Loads the pregnacy related information and populates the person object
     */
	public boolean loadPregnancyDetailsForMA(Person person, Timestamp edm) throws EDBCException  {

		EDBCLogger.debug("MAEgDataBO#Entering loadPregnancyDetailsForMA for EDM:" + edm);

		Timestamp tsEDM = edm;

		// Reading DC_Pregnancies for this Individual
		DcPregnanciesCargo[] pregCargos = null;
		DcPregFetusesCargo[] dcpregfetusescargos = null;
		long fetusCountToBeExcluded = 0;
		Timestamp tsPregDueDt = null;
		Timestamp tsPregFetDueDt = null;
		boolean pregRecFlag = false;
		long indvId = person.getPersonID();
		pregCargos = maEgDataReader.getDcPregnanciesInfoForMA(edm,indvId);
		

		if(pregCargos != null && pregCargos.length>0) {
			// Only the first pregnancy record returned by the reader is used.
			dcpregfetusescargos = maEgDataReader.getDcPregFetusesCargo(pregCargos[0]);
			if(dcpregfetusescargos!=null && maEgDataFilter.isPregnancyRecordValid(pregCargos[0],edm,dcpregfetusescargos)){

				tsPregDueDt = pregCargos[0].getDueDt();
				if(dcpregfetusescargos!=null && dcpregfetusescargos.length>0){
					// The pregnancy delivery date is taken from the first fetus only.
					tsPregFetDueDt = dcpregfetusescargos[0].getDeliveryDt();					
					//Count fetuses already delivered or terminated by the end of the EDM month
					for(DcPregFetusesCargo pregFetus:dcpregfetusescargos){
						// A fetus counts as excluded when its termination date, or else its
						// delivery date, is on or before the last day of the EDM month. For
						// example, 2 expected births with one delivered on the 10th of the EDM
						// month gives 1 fetus.
						if((pregFetus.getTerminationDt() != null && DateComparisons.dateGTEQDateInTimestamp(DateComparisons.getLastDayOfDate(edm),(pregFetus.getTerminationDt()))) ||
								(pregFetus.getDeliveryDt() != null && DateComparisons.dateGTEQDateInTimestamp(DateComparisons.getLastDayOfDate(edm),(pregFetus.getDeliveryDt())))){
							fetusCountToBeExcluded++;
						}
					}
				}
				
				person.setNoOfFetuses(pregCargos[0].getNbrOfBirthsExpected() - fetusCountToBeExcluded); 
				person.setNbrOfBirthsExpected(pregCargos[0].getNbrOfBirthsExpected());
				
				//Check if number of terminate and delivery dates are available
				//If they are available for all expected births, the latest one becomes the termination date
				if(dcpregfetusescargos!=null && dcpregfetusescargos.length>0){
					person.setSizeOfPregTerminateAndDeliveryDates(dcpregfetusescargos.length);
					// The termination date is set only when there is a fetus row for every
					// expected birth.
					if(dcpregfetusescargos.length == pregCargos[0].getNbrOfBirthsExpected()){
						Timestamp maxDate = getmaxDeliveryOrTerminationDate(dcpregfetusescargos);	
						if(maxDate != null){
							person.setPregTerminationDate(DateComparisons.getDate(maxDate));
						}
					}
				}
				person.setPregConceptionDt(DateComparisons.getDate(pregCargos[0].getCalConceptionDt()));
				
				if(tsPregDueDt!=null)
					person.setExpectedDeliveryDate(new java.util.Date(tsPregDueDt.getTime()));
				if(tsPregFetDueDt!=null)
					person.setPregDeliveryDate(new java.util.Date(tsPregFetDueDt.getTime()));
			}
			else{
				// This branch is also reached when the fetus array is null. The helper returns
				// null for null or empty input, so no termination date is set then.
				Timestamp maxDate = getmaxDeliveryOrTerminationDate(dcpregfetusescargos);
				if(maxDate != null)
					person.setPregTerminationDate(DateComparisons.getDate(maxDate));
				tsPregDueDt = pregCargos[0].getDueDt();
				if(tsPregDueDt!=null)
					person.setExpectedDeliveryDate(new java.util.Date(tsPregDueDt.getTime()));
			}

			// True means a pregnancy record exists, whether or not it passed validation.
			pregRecFlag = true;
			populateNFVerfPregnancyDetail(pregCargos[0], person);
		}
		EDBCLogger.debug("MAEgDataBO#Exiting loadPregnancyDetailsForMA");
		return pregRecFlag;
	}

	public void populateNFVerfPregnancyDetail(DcPregnanciesCargo pregnancy, Person person) {
		EDBCLogger.debug("MAEgDataBO#populateNFVerfPregnancyDetail START");
		ArrayList<NonFinData> nonFinDataList = new ArrayList<NonFinData>();
		NonFinData pregNFData = new NonFinData();
		pregNFData.setNonFinIndvId(pregnancy.getIndvId());
		String nonFinDetailRefPreg = null;

		nonFinDetailRefPreg = createNFDetailRef("pregnancy".toUpperCase(), pregnancy.getIndvId()).toLowerCase(Locale.getDefault()).trim();
		if (nonFinDetailRefPreg != null){
			pregNFData.setNonFinDetailRef(nonFinDetailRefPreg);
		}
		if (pregnancy.getEffBeginDt() != null){
			pregNFData.setEffectiveBeginDt(new java.util.Date(pregnancy.getEffBeginDt().getTime()));
		} 
		if (pregnancy.getEffEndDt() != null) {
			pregNFData.setEffectiveEndDt(new java.util.Date(pregnancy.getEffEndDt().getTime()));
		}
		if (pregnancy.getVerfReceivedDt() != null) {
			pregNFData.setNonFinVerfReceivedDt(new java.util.Date(pregnancy.getVerfReceivedDt().getTime()));
		}
		if (pregnancy.getPregnancyVrfCd() != null){
			pregNFData.setNonFinVrfCd(pregnancy.getPregnancyVrfCd());
		}
		pregNFData.setNonFinDataType("pregnancy");
		pregNFData.setVclCode(EnumTypes.EnumVCLCode.V016);
		pregNFData.setTimelySw(EdConvertUtil.setCodeToBoolean(pregnancy.getTimelySw()));
		if (pregnancy.getReportDt() != null){
			pregNFData.setNonFinReportDt(new java.util.Date(pregnancy.getReportDt().getTime()));
		}
		
		if(pregnancy.getDiscoveryDt() != null){
			pregNFData.setNonFinDiscoveryDt(new java.util.Date(pregnancy.getDiscoveryDt().getTime()));
		}

		nonFinDataList.add(pregNFData);
		// Entries are appended to an existing list, so repeated calls for the same person add
		// duplicate pregnancy entries.
		if (person.getNonFinDataList() != null){
			person.getNonFinDataList().addAll(nonFinDataList);
		}
		else {
			person.setNonFinDataList(nonFinDataList);
		}
		EDBCLogger.debug("MAEgDataBO#populateNFVerfPregnancyDetail END");
	}
    }
