package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.Person;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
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
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.FwApplicationException;
import gov.lanvotro.nextgen.framework.exception.FwException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Loads non-financial eligibility details for an individual, such as tribal TANF, immigration,
 * crossroads, WORC referral, time clock and citizenship verification data.
 */
public class EgNonFinEntityLoader {
	private EgDataBO dataBO;
	private EgDataHandler dataHandler;
	/**
	 * Every method here reads this id except populateDcIndivAlien, which looks up by its own
	 * parameter.
	 */
	private long indvId;
	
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
				throw new EDBCException(3, "NfLoadIndividualDetails", "populateIndivDcAlien", e);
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
						if (tcTransactionsCargoesList[(int)(tcClockDetailsCargo.getFederralClockCntr() - 60)] != null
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
					throw new EDBCException(3, "populateIndvCitizenshipVrf", "Reading RT_CITIZENSTATUSVRF", e);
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
	
}
