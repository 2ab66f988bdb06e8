package gov.lanvotro.nextgen.business.rules.ma;
import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.AssetTransfer;
import com.ixbevia.IE.MA.vos.BudgetUnit;
import com.ixbevia.IE.MA.vos.BudgetUnitPerson;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.ClientShare;
import com.ixbevia.IE.MA.vos.DateUtilities;
import com.ixbevia.IE.MA.vos.FilingUnit;
import com.ixbevia.IE.MA.vos.FilingUnitPerson;
import com.ixbevia.IE.MA.vos.Income;
import com.ixbevia.IE.MA.vos.IncomeTransfer;
import com.ixbevia.IE.MA.vos.Penalty;
import com.ixbevia.IE.MA.vos.Person;
import com.ixbevia.IE.MA.vos.ReferenceValue;
import com.ixbevia.IE.MA.vos.Span;
import com.ixbevia.IE.MA.vos.Verification;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseDataChangeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAcaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMissingInformationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds the eligibility, individual, penalty and notice records for the filing units
 * of a case and packs them into an EligDetail.
 */
public class MAEligibilityWriter
{

	/** Holds value of property GROUP_IND_CERTIFIED. */
	private static final char GROUP_IND_CERTIFIED = 'C';
	
	/**
	 * The epoch value lasts only until the constructor replaces it with the 12/31/9999 high date,
	 * which is used as the archive date on date-specific rows.
	 */
	private Timestamp highDate = new Timestamp(0);
	
	

	/**
	 * Default Constructor.
	 * @throws EDBCException
	 */
	public MAEligibilityWriter() throws EDBCException
	{
		
		try{
			// A failure to parse the high date is wrapped in an EDBCException, so no writer is
			// built without it.
			highDate = DateComparisons.getTimestamp("12/31/9999");	
		}catch(Exception e){
			throw new EDBCException(3, "MAEligibilityWriter", "contructor", e);
		}
		
		
	}
		
	
	/**
	 * Unloads details for MA program.
	 * @param caseEntity
	 * @param maEgDateModule
	 * @param edgNumMap
	 * @param userId
	 * @param answer
	 * @param prevEdMaClientShareCargoLst
	 * @return
	 * @throws EDBCException
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public EligDetail unloadDataForMA(Case caseEntity, MAEgDateModule maEgDateModule, Map<Long, EdEdgNumAllotmentCargo> edgNumMap,
			String userId, Map<String, Object> answer
			,ArrayList<EdMaClientShareCargo> prevEdMaClientShareCargoLst) throws EDBCException,ApplicationException,
			FrameworkException,Exception
	{
		// Builds the cargo for every processed filing unit in loop order, then adds case-wide
		// verification, client share and warning data. Running state such as group numbers,
		// certified counts and date-specific rows is shared across units.
		EDBCMAPERFORMANCELogger.debug("MAEligibilityWriter#unloadDataForMA START");
		EDBCLogger.debug("MAEligibilityWriter#unloadDataForMA START");
		List<FilingUnit> filingUnitList = null;
		List<FilingUnitPerson> filingUnitPersonList = null;
		Person person = null;
		EligDetail eligDetail = new EligDetail();
		EdEligibilityCargo edEligibilityCargo = null;

		EdIndvDateSpecificCargo edIndvDateSpec = null;
		List<EdIndvDateSpecificCargo> edIndvDateSpecList = null;
		List<EdEligibilityCargo> edEligibilityCargoList = null;
		List<EdIndvEligibilityCargo> edIndvEligibilityCargoList = null;
		List<EdIndvNoticeReasonsCargo> edIndvNoticeReasonsCargoList = null;
		List<EdEligNoticeReasonsCargo> edEligNoticeReasonsCargoList = null;
		List<EdIndvMaBudgetCargo> edIndvMaBudgetCargoLst = new ArrayList<EdIndvMaBudgetCargo>();
		List<EdIndvIncDtlsCargo> edIndvIncDtlsCargoLst = new ArrayList<EdIndvIncDtlsCargo>();
		List<EdEligAcaBudgetCargo> edEligAcaBudgetCargoLst = new ArrayList<EdEligAcaBudgetCargo>(); 
		List<EdMaClientShareCargo> edMaClientShareCargoList = null ;
		List<EdMaClientShareCargo> updateEdMaClientShareCargoList = null;

		EdIndvEligibilityCargo edIndvEligibilityCargo = null;

		List<EdIndvPenaltiesCargo> edIndvPenaltiesCargoList = null; 
		EdIndvPenaltiesCargo edIndvPenaltiesCargo = null; 

		EdIndvNoticeReasonsCargo edIndvNoticeReasonsCargo = null;
		EdEligNoticeReasonsCargo edEligNoticeReasonsCargo = null;
		List<Long> cgIndvList = new ArrayList<Long>();
		Map<String,Integer> groupNumMap = new HashMap<String,Integer>();

		filingUnitList = caseEntity.getFilingUnitList();

		MAEgDataReader maEgDataReader = new MAEgDataReader();

		long edgTraceId = 0;
		long caseNumber = 0;

		Timestamp edm = null;		
		Set<Long> adultIdvSet = new HashSet<Long>();
		Set<Long> childIdvSet = new HashSet<Long>();
		Timestamp tsRunDt = null;
		Timestamp pgmMaxMonth = null;
		Timestamp pgmMinMonth = null;
		
		double obligationAmount=0;
		try
		{	
			edEligibilityCargoList = new ArrayList<EdEligibilityCargo>();
			edIndvEligibilityCargoList = new ArrayList<EdIndvEligibilityCargo>();
			edIndvNoticeReasonsCargoList = new ArrayList<EdIndvNoticeReasonsCargo>();
			edEligNoticeReasonsCargoList = new ArrayList<EdEligNoticeReasonsCargo>();
			edIndvPenaltiesCargoList = new ArrayList<EdIndvPenaltiesCargo>();

			if(maEgDateModule != null){
				EDBCLogger.debug("maEgDateModule is not null");
				pgmMaxMonth = maEgDateModule.getMaxMonthsForPgmMA("MA"); 
					if(null != pgmMaxMonth){
						pgmMaxMonth = DateComparisons.nullifyTime(pgmMaxMonth);
					}
				pgmMinMonth = maEgDateModule.getMinMonthsForPgmMA("MA");
					if(null != pgmMinMonth){
						pgmMinMonth = DateComparisons.nullifyTime(pgmMinMonth);
					}
			}
			
			Set<String>	Notice500MIndv = new HashSet<String>();
			populateRefEdgNum(filingUnitList);

			caseNumber = caseEntity.getCaseNumber();			

			edm = new Timestamp(caseEntity.getEdmDate().getTime());

			// Every EDM comparison below uses this value, with the time cut to midnight.
			edm = DateComparisons.nullifyTime(edm);
			edIndvDateSpecList = new ArrayList<EdIndvDateSpecificCargo>();

			for (FilingUnit filingUnit : filingUnitList) 
			{
				// Only units that were processed and not flagged do-not-process get eligibility
				// rows. The deletion step further down still runs for every unit.
				if(filingUnit.isFilingUnitProcessed() && !filingUnit.isDoNotProcessFU())
				{
					String programCd = filingUnit.getProgram().toString();


					tsRunDt = DateComparisons.getTimestamp(caseEntity.getRunDate());

					edEligibilityCargo = new EdEligibilityCargo();

					edEligibilityCargo.setPriorMaSeqNum(caseEntity.getPriorMaSeqNum());

					// A new trace id is read for each filing unit. It is stamped on every
					// eligibility, individual, notice, penalty and date-specific row this unit
					// produces, which ties them together.
					edgTraceId = maEgDataReader.getMaxEdgTraceId();

					EDBCLogger.debug("Case No : " + caseNumber + " Edge Trace Id : " + edgTraceId + " Program code : " 
							+ programCd + " Prior Medicaid Code : "+filingUnit.getPriorMedicaidCode());
					EDBCLogger.debug("tsRunDt : "+tsRunDt +" pgmMaxMonth : "+pgmMaxMonth);

					edEligibilityCargo.setCaseNum(caseNumber);

					edEligibilityCargo.setProgramCd(programCd);


					if(caseEntity.isAdverseActionAllowed()){
						// The switch records whether adverse action is allowed, 'Z' for yes and
						// 'X' for no.
						edEligibilityCargo.setFsExpeditedSw('Z');
					}
					else{
						edEligibilityCargo.setFsExpeditedSw('X');
					}

					//1.	PriorMedicalCd
					if (EnumTypes.EnumPriorMedicaidCode.NULL != filingUnit.getPriorMedicaidCode())
					{
						edEligibilityCargo.setPriorMedicalCd(filingUnit.getPriorMedicaidCode().toString());
					}

					if(EnumTypes.EnumTypeOfAssistance.MA72.equals(filingUnit.getTypeOfAssistance())){
						if(filingUnit.isCopayIndSw()){  //copay switch set: copay is 10
							    edEligibilityCargo.setCopayAmt(10); 
							}
						else{      //else setting 0
							edEligibilityCargo.setCopayAmt(0.0);	
						}
					}

					//2.	BenefitAmt
					edEligibilityCargo.setBenefitAmt(filingUnit.getExcessIncome());
					//3.	DelayRsnCd
					edEligibilityCargo.setDelayRsnCd( filingUnit.getProgramSubGroup().toString());
					//4.	Fs165PercentTestReqSw
					edEligibilityCargo.setFs165PercentTestReqSw(EdConvertUtil.setBooleanToChar(maEgDataReader.getChangeReportCargoSwValue(caseNumber)));


					if(filingUnit.getTargetFilingUnitPerson() != null && filingUnit.getTargetFilingUnitPerson().getPerson() != null){


						edIndvDateSpec = new EdIndvDateSpecificCargo();
						// Denied spans that start in the EDM month have their reason adjusted
						// before rows are built. ED0130 is cleared for a passed unit, ED0390
						// becomes ED0130, and an ACA span covering exactly the EDM month is
						// cleared when the unit passed. Because of else-if, a span changed to
						// ED0130 is not cleared again in the same pass.
						for (Span deniedSpan : filingUnit.getTargetFilingUnitPerson().getDeniedSpanList()) {
							if(EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareInMonthsEqualTo(new Date(edm.getTime()), deniedSpan.getSpanStartDate()))){

								if(deniedSpan.getSpanDenialReason().equals(EnumTypes.EnumNoticeReason.ED0130))
								{
									if(filingUnit.getEligibilityResultCode().equals(EnumTypes.EnumEligibilityResultCode.PS))
									{
										deniedSpan.setSpanDenialReason(EnumTypes.EnumNoticeReason.NULL);
									}
								}
								else if(deniedSpan.getSpanDenialReason().equals(EnumTypes.EnumNoticeReason.ED0390))
								{
									deniedSpan.setSpanDenialReason(EnumTypes.EnumNoticeReason.ED0130);
								}
								else if(filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.ACA)){
									if (EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesEqualTo(new Date(edm.getTime()), deniedSpan.getSpanStartDate())) && 
											EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesEqualTo(DateUtilities.getLastDayOfMonth(new Date(edm.getTime())), deniedSpan.getSpanEndDate()))
											&& filingUnit.getEligibilityResultCode().equals(EnumTypes.EnumEligibilityResultCode.PS))
									{
										deniedSpan.setSpanDenialReason(EnumTypes.EnumNoticeReason.NULL);
									}
								}
							}
						}
						// Failed filing unit: replace all spans with one denied span for the EDM month
						if(filingUnit.getEligibilityResultCode().equals(EnumTypes.EnumEligibilityResultCode.FL)){
							filingUnit.getTargetFilingUnitPerson().getSpanList().clear();
							filingUnit.getTargetFilingUnitPerson().getDeniedSpanList().clear();
							Span deniedSpan = new Span();
							deniedSpan.setSpanStartDate(caseEntity.getEdmDate());
							deniedSpan.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseEntity.getEdmDate()));
							deniedSpan.setSpanDenialReason(EnumTypes.EnumNoticeReason.ED0130);
							deniedSpan.setIndvId(filingUnit.getTargetFilingUnitPerson().getPersonID());
							filingUnit.getTargetFilingUnitPerson().getDeniedSpanList().add(deniedSpan);
						}

						for (Span eligSpan : filingUnit.getTargetFilingUnitPerson().getSpanList()) {
							System.out.println("The filing Unit "+filingUnit.getTypeOfAssistance());
							System.out.println("The target filing unit person "+filingUnit.getTargetFilingUnitPerson());
							System.out.println("Eligibility result code "+filingUnit.getEligibilityResultCode());
							System.out.println("Eligibility Status code "+filingUnit.getEligibilityStatusCode());
							System.out.println("Case EDM "+caseEntity.getEdmDate());
							System.out.println("edm.getTime "+edm.getTime());
							System.out.println("span start date "+eligSpan.getSpanStartDate());
							System.out.println("edm last day "+ DateUtilities.getLastDayOfMonth(new Date(edm.getTime())));
							System.out.println("span end date "+eligSpan.getSpanEndDate());
							if (EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesEqualTo(new Date(edm.getTime()), eligSpan.getSpanStartDate())) && 
									EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesEqualTo(DateUtilities.getLastDayOfMonth(new Date(edm.getTime())), eligSpan.getSpanEndDate())))
							{
								System.out.println(" :( :( :(");
								if(filingUnit.getEligibilityResultCode().equals(EnumTypes.EnumEligibilityResultCode.FL) 
										&& (filingUnit.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.DN) ||
												filingUnit.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.TN)))
								{
									System.out.println("Comes here becayse failed or terminated");
									eligSpan.setSpanDenialReason(EnumTypes.EnumNoticeReason.ED0130);
								}
							}
						}

						//Eligible spans ending in the EDM month
						for (Span eligSpan : filingUnit.getTargetFilingUnitPerson().getSpanList()) {
							// Eligible spans ending in the EDM month become date-specific rows.
							// Each row carries this unit's trace id and the high archive date.
							if(EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareInMonthsEqualTo(new Date(edm.getTime()), eligSpan.getSpanEndDate()))){
								edIndvDateSpec = new EdIndvDateSpecificCargo();
								edIndvDateSpec.setCaseNum(caseNumber);
								edIndvDateSpec.setArchiveDt(highDate);
								edIndvDateSpec.setEdgTraceId(edgTraceId);
								edIndvDateSpec.setEligibilityBegDt(new Timestamp(eligSpan.getSpanStartDate().getTime()));
								edIndvDateSpec.setEligibilityEndDt(new Timestamp(eligSpan.getSpanEndDate().getTime()));
								edIndvDateSpec.setIndvId(filingUnit.getTargetFilingUnitPerson().getPersonID());
								System.out.println("Here");
								if(filingUnit.getEligibilityResultCode().equals(EnumTypes.EnumEligibilityResultCode.FL) 
										&& (filingUnit.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.DN) ||
												filingUnit.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.TN)))
								{

									edIndvDateSpec.setDenialReason(EnumTypes.EnumNoticeReason.ED0130.toString());
								}
								edIndvDateSpecList.add(edIndvDateSpec);
							}
						}

						//Denied spans starting in the EDM month
						for (Span deniedSpan : filingUnit.getTargetFilingUnitPerson().getDeniedSpanList()) {
							// Denied spans starting in the EDM month become rows with the reason
							// as adjusted above. A NULL reason is written as its enum name.
							if (EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareInMonthsEqualTo(new Date(edm.getTime()), deniedSpan.getSpanStartDate())) )
							{

								edIndvDateSpec = new EdIndvDateSpecificCargo();

								edIndvDateSpec.setCaseNum(caseNumber);
								edIndvDateSpec.setArchiveDt(highDate);
								edIndvDateSpec.setEdgTraceId(edgTraceId);
								edIndvDateSpec.setEligibilityBegDt(new Timestamp( deniedSpan.getSpanStartDate().getTime()));
								edIndvDateSpec.setEligibilityEndDt(new Timestamp(deniedSpan.getSpanEndDate().getTime() ));
								edIndvDateSpec.setIndvId(filingUnit.getTargetFilingUnitPerson().getPersonID());
								edIndvDateSpec.setDenialReason(deniedSpan.getSpanDenialReason().toString());
								edIndvDateSpecList.add(edIndvDateSpec);
							}
						}
					}	

					if(filingUnit.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.MA20) && filingUnit.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.AP)){
						// The CEP switch is set for an approved MA20 unit only when the
						// application falls in the EDM month and the pregnancy ended in the
						// application month, on or before the application date.
						if(DateUtilities.compareInMonthsEqualTo(caseEntity.getApplicationDate(), caseEntity.getEdmDate()).equals(EnumTypes.EnumYesNo.Y)){
							if(null != filingUnit.getTargetFilingUnitPerson().getPerson().getPregTerminationDate()){
								if(DateUtilities.compareInMonthsEqualTo(caseEntity.getApplicationDate(),filingUnit.getTargetFilingUnitPerson().getPerson().getPregTerminationDate()).equals(EnumTypes.EnumYesNo.Y)){
									if(DateUtilities.compareDatesLessThanEqualTo(filingUnit.getTargetFilingUnitPerson().getPerson().getPregTerminationDate(),caseEntity.getApplicationDate()).equals(EnumTypes.EnumYesNo.Y) ){
										edEligibilityCargo.setCepSw('Y');
									}
								}
							}
						}
					}

					// Start of Hook to set expedited determin date for MSP
					if((EnumTypes.EnumTypeOfAssistance.MS01.equals(filingUnit.getTypeOfAssistance()))
							|| (EnumTypes.EnumTypeOfAssistance.MS03.equals(filingUnit.getTypeOfAssistance()))
							|| (EnumTypes.EnumTypeOfAssistance.MS05.equals(filingUnit.getTypeOfAssistance()))
							|| (EnumTypes.EnumTypeOfAssistance.MS04.equals(filingUnit.getTypeOfAssistance())) 
					   ){
						//we want to set expediteddeterm date as MSP requst date
						if(null != filingUnit.getTargetFilingUnitPerson().getPerson()){
							if(filingUnit.getTargetFilingUnitPerson().getPerson().getMspReqStrtDt() != null){
								edEligibilityCargo.setExpeditedDetermDt(new Timestamp(filingUnit.getTargetFilingUnitPerson().getPerson().getMspReqStrtDt().getTime()));
							}
						}
					}	

					// End of Hook to set expedited determin date for MSP


					//5.	CepSw
					if(!filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.ACA) && filingUnit.isCepFlag()  ){
						edEligibilityCargo.setCepSw('Y');	
					}

					// setting Verification Status FES
					if (filingUnit.getVerificationStatusFES() !=null && !filingUnit.getVerificationStatusFES().equals(""))
						edEligibilityCargo.setStfsEligRsltCd(String.valueOf(filingUnit.getVerificationStatusFES().getValue()));

					//6.	Applied date
					if (caseEntity.getApplicationDate()!=null)
						edEligibilityCargo.setApplicationDt(DateComparisons.nullifyTime(new Timestamp(caseEntity.getApplicationDate().getTime())));

					//7.	Request date
					if(caseEntity.getRequestDt()!=null)
						edEligibilityCargo.setRequestDt(DateComparisons.nullifyTime(DateComparisons.getTimestamp(caseEntity.getRequestDt())));
					
					edEligibilityCargo.setToaPriorityNum(filingUnit.getRank());
					
					
					edEligibilityCargo.setEdbcRunDt(tsRunDt);  
					edEligibilityCargo.setSignDt(tsRunDt);

					// An EDM whose year reads as 10000 raises validation error 4032. This ends the
					// whole call, and no cargo from earlier filing units is returned.
					if(edm == null || DateComparisons.getYYYY(edm) == 10000){
						List<String> alError = new ArrayList<String>();
						List<String> alPlaces = new ArrayList<String>();
						StringBuffer sb = new StringBuffer("|");
						sb.append(" Program Status Date or Application Date for ");
						sb.append(programCd);
						sb.append(" program is not valid");
						alError.add("4032");
						alPlaces.add(sb.toString());
						throw new GenericValidationException(alError, alPlaces);
					}

					if(filingUnit.getTypeOfAssistance() != EnumTypes.EnumTypeOfAssistance.NULL){
						edEligibilityCargo.setTypeOfAssistanceCd(filingUnit.getTypeOfAssistance().toString().trim().toUpperCase());
						EDBCLogger.debug("Type of assistance : "+edEligibilityCargo.getTypeOfAssistanceCd() +" for case No : "+caseNumber);
					}


					edEligibilityCargo.setCgSize(filingUnit.getAssistanceUnitSize());

					edEligibilityCargo.setEdgSize(filingUnit.getFilingunitSize());


					// if the client share is decreased
					if(filingUnit.isClientShareDecreased().equals(EnumTypes.EnumYesNo.Y)){
						edEligibilityCargo.setEidChangeSw('D');
					} else if(filingUnit.isClientShareDecreased().equals(EnumTypes.EnumYesNo.N)){
						 edEligibilityCargo.setEidChangeSw('I');
					}		

					// Setting Parent Edge number
					if(filingUnit.getRefEdgNum() > 0){
						edEligibilityCargo.setParNum(filingUnit.getRefEdgNum());
					}
					else {  //otherwise setting to 0
						edEligibilityCargo.setParNum(0);
					}

					
					//9.	Payment begin date
					edEligibilityCargo.setPaymentBegDt(new Timestamp(DateUtilities.getFirstDayOfMonth(edm).getTime()));
					
					//10.	HistoricalSw
					if (filingUnit.isEligActionCodeHistorical())
					{
						edEligibilityCargo.setHistoricalSw('Y');
					}
					else
					{
						edEligibilityCargo.setHistoricalSw('N');
					}


					if (filingUnit.isAdequateActionSw())
					{
						edEligibilityCargo.setAdequateNoticeReqSw('Y');
					}
					else 
					{
						edEligibilityCargo.setAdequateNoticeReqSw('N');
					}
		

			
					//	payment end date is set to the EDM month's last date if the EDM month is not the pgm max month
					if(!DateComparisons.dateEqualsDateInTimestamp(DateComparisons.getLastDayOfDate(edm),DateComparisons.getLastDayOfDate(pgmMaxMonth)))
					{
						EDBCLogger.debug("Last day of edm not equal to last day of span");
						//unless a MAX month already exists for this TOA in another month
						Map statusMap = filingUnit.getTargetFilingUnitPerson().getPerson().getMapForMAxRunTOA(); 
						System.out.println("unloader status map:: "+statusMap);
						
						Date twelveMonthEndDate = filingUnit.getTargetFilingUnitPerson().getPerson().getTwelveMonthDate();
						if(null!=statusMap && statusMap.size()>0){
						Date dateMapOfTOA = (Date)statusMap.get(filingUnit.getTypeOfAssistance().toString());
							if(null!=dateMapOfTOA){
								System.out.println("unloader max Date: "+dateMapOfTOA);
								if (DateUtilities.compareInMonthsEqualTo(dateMapOfTOA,edm).equals(EnumTypes.EnumYesNo.N)
										||DateUtilities.compareInMonthsEqualTo(dateMapOfTOA,edm).equals(EnumTypes.EnumYesNo.NULL)){
									edEligibilityCargo.setPaymentEndDt(DateComparisons.getLastDayOfDate(edm));
								}
							} else if(null != twelveMonthEndDate){
								System.out.println("Twelve Month unloader max Date: "+twelveMonthEndDate);
								if (DateUtilities.compareInMonthsEqualTo(twelveMonthEndDate,edm).equals(EnumTypes.EnumYesNo.N)
										||DateUtilities.compareInMonthsEqualTo(twelveMonthEndDate,edm).equals(EnumTypes.EnumYesNo.NULL)){
									edEligibilityCargo.setPaymentEndDt(DateComparisons.getLastDayOfDate(edm));
								}
							}else{
								edEligibilityCargo.setPaymentEndDt(DateComparisons.getLastDayOfDate(edm));
							}
						}else{
						edEligibilityCargo.setPaymentEndDt(DateComparisons.getLastDayOfDate(edm));
						}
					}

					//In a batch MA005 run for the pgm min month, the EEED is not unloaded
					if(caseEntity.getRunMode().equals(EnumTypes.EnumRunMode.BATCH)
							&& caseEntity.getTriggerCode().equals(EnumTypes.EnumTriggerCode.MA005)
							&& DateComparisons.dateEqualsDateInTimestamp(DateComparisons.getLastDayOfDate(edm),DateComparisons.getLastDayOfDate(pgmMinMonth)))
					{
						// The flag is cleared on the case entity itself. It therefore stays off
						// for every filing unit processed after this one, not only the current
						// one.
						caseEntity.setUnloadEeed(false);
					}

					// When the EDM month is on or after the EEED month and EEED unloading is still
					// on, the payment end date is left open. This replaces any month-end set just
					// above.
					if(caseEntity.isUnloadEeed() && 
							(null != caseEntity.getEeedThisEdm()) &&
							DateComparisons.dateGTEQDateInTimestamp(
									DateComparisons.getFirstDayOfDate(new Timestamp(caseEntity.getEdmDate().getTime()))
									, DateComparisons.getFirstDayOfDate(new Timestamp(caseEntity.getEeedThisEdm().getTime()))))
					{

						EDBCLogger.debug("EEED: "+caseEntity.getEeedThisEdm()
								+" EDM: "+caseEntity.getEdmDate()
								+" Ongoing segment.");

						//ongoing segment: payment end date stays open
						edEligibilityCargo.setPaymentEndDt(null);
					}

					//Online run of a terminated program in its max month with a data change or a run-from date
					String tsRunEDBCFromDate = null;
					if(answer.get("runEligibilityFrom") != null)
					{
						tsRunEDBCFromDate = (String) answer.get("runEligibilityFrom");
					}

					Timestamp minCaseChangeDt = null;
					DcCaseDataChangeCargo []  dcCaseDataChangeCargo = maEgDataReader.getDcCaseDataChangeCargoMA(caseNumber);

					if(dcCaseDataChangeCargo != null && dcCaseDataChangeCargo.length > 0 
							&& dcCaseDataChangeCargo[0].getCsDataChgFromDt() != null){
						minCaseChangeDt = dcCaseDataChangeCargo[0].getCsDataChgFromDt();
					}

					// This runs after the EEED step. For an online run of a terminated program in
					// its max month, with no rescind date and either a case data change or a
					// run-from date, it closes the payment end date at the EDM month end even if
					// the EEED step left it open.
					if(caseEntity.getRunMode().equals(EnumTypes.EnumRunMode.ONLINE)
							&& DateUtilities.compareInMonthsEqualTo(pgmMaxMonth, edm).equals(EnumTypes.EnumYesNo.Y)
							&& caseEntity.getProgramStsCd().equals(EnumTypes.EnumProgramStatus.TN)
							&& caseEntity.getProgRescindDt() == null
							&& (minCaseChangeDt != null || tsRunEDBCFromDate != null)
					  ){
						    edEligibilityCargo.setPaymentEndDt(DateComparisons.getLastDayOfDate(edm));
					}

					edEligibilityCargo.setRecBeginDt(DateComparisons.getFirstDayOfDate(edm));
					if(null == edEligibilityCargo.getBenefitEndDt() && null != edEligibilityCargo.getPaymentEndDt())edEligibilityCargo.setBenefitEndDt(edEligibilityCargo.getPaymentEndDt());
					// This clears the end date on every date-specific row gathered so far,
					// including rows from earlier filing units in this run, whenever this unit's
					// payment end date is open.
					for(EdIndvDateSpecificCargo cargo : edIndvDateSpecList){
						if(edEligibilityCargo.getPaymentEndDt()==null){
							cargo.setEligibilityEndDt(null);
						}
					}
					if(edEligibilityCargo.getPaymentEndDt()!=null)edEligibilityCargo.setRecEndDt(edEligibilityCargo.getPaymentEndDt());
					edEligibilityCargo.setEdgTraceId(edgTraceId);
					edEligibilityCargo.setEdgReprocessSw('N');
					//Hook for benefit begin date
					if(filingUnit.getBenefitBegDate() != null){
						edEligibilityCargo.setBenefitStartDt(DateComparisons.nullifyTime(new Timestamp(filingUnit.getBenefitBegDate().getTime())));
					}else{
						edEligibilityCargo.setBenefitStartDt(edEligibilityCargo.getPaymentBegDt());
					}
					
					if(filingUnit.getBenefitEndDate() != null){
						edEligibilityCargo.setBenefitEndDt(DateComparisons.nullifyTime(new Timestamp(filingUnit.getBenefitEndDate().getTime())));															
					}else{
						edEligibilityCargo.setBenefitEndDt(edEligibilityCargo.getPaymentEndDt());
					}
					
					
					int groupNum = 0;


					// The group number counts filing units per type of assistance code, starting
					// at 1. MA20, MA20, MS01 in loop order get 1, 2, 1. HashMap allows a null key,
					// so units with no code share one counter.
					if (groupNumMap.containsKey(edEligibilityCargo.getTypeOfAssistanceCd()))
					{
						groupNum =groupNumMap.get(edEligibilityCargo.getTypeOfAssistanceCd()) + 1;
						groupNumMap.put(edEligibilityCargo.getTypeOfAssistanceCd(), groupNum);
					}
					else
					{
						groupNum = 1;
						groupNumMap.put(edEligibilityCargo.getTypeOfAssistanceCd(), groupNum);
					}

					edEligibilityCargo.setGroupNum(groupNum);

					edEligibilityCargo.setOverpaymentAmt(0);

					edEligibilityCargo.setCreatorInd('E');

					if (filingUnit.getCurrentEligInd() != EnumTypes.EnumCurrentEligibilityInd.NULL)
					{
						edEligibilityCargo.setCurrentEligInd(filingUnit.getCurrentEligInd().toString().charAt(0));		
					}

					if (filingUnit.getEligibilityStatusCode() != EnumTypes.EnumEligibilityStatus.NULL)
					{
						edEligibilityCargo.setCgStatusCd(filingUnit.getEligibilityStatusCode().toString());
					}


					if (filingUnit.getEligibilityResultCode() != EnumTypes.EnumEligibilityResultCode.NULL)
					{
						edEligibilityCargo.setCgEligRsltCd(filingUnit.getEligibilityResultCode().toString());
					}

					if (filingUnit.getEdbcActionCode() != EnumTypes.EnumEDBCActionCode.NULL)
					{
						edEligibilityCargo.setEdbcActionCd(String.valueOf(filingUnit.getEdbcActionCode().getValue()));
					}

					if (filingUnit.isAdverseActionSw())
					{
						edEligibilityCargo.setAdverseActionAllowedSw('Y');
					}
					else
					{
						edEligibilityCargo.setAdverseActionAllowedSw('N');
					}
					if (filingUnit.getActivityType() != EnumTypes.EnumCaseMode.NULL)
					{
						edEligibilityCargo.setActivityType(filingUnit.getActivityType().toString());		
					}
					if (filingUnit.getFilingUnitBehaviour() != EnumTypes.EnumCaseMode.NULL)
					{
						edEligibilityCargo.setRespRelativeFamilySw('Y');
					}
					edEligibilityCargo.setNetBenefitAmt(0);
					edEligibilityCargo.setSupplementAmt(0);
					edEligibilityCargo.setRecoupmentAmt(0);
					// This assignment comes after the isAdequateActionSw branch, so the cargo
					// always ends with 'N'.
					edEligibilityCargo.setAdequateNoticeReqSw('N');
					edEligibilityCargo.setAdvanceNoticeReqSw('N');


					if (filingUnit.isDeleteFilingUnit()){
						edEligibilityCargo.setDeleteSw('Y');
					}
					else{
						edEligibilityCargo.setDeleteSw('N');
					}

					if(filingUnit.isOverrideFUSW()){
						edEligibilityCargo.setEdgOverrideSw('Y');
					}
					else
					{
						edEligibilityCargo.setEdgOverrideSw('N');
					}

					if(filingUnit.getEstimatedeligenddt() != null) 
					{
						Timestamp estEligEndDt = new Timestamp(filingUnit.getEstimatedeligenddt().getTime());						
						edEligibilityCargo.setEstimatedEligEndDt(estEligEndDt);
					}

					if(!filingUnit.getBenefitStatusCode().equals(EnumTypes.EnumBenefitStatusCode.NULL))
					{
						edEligibilityCargo.setBenefitStatus(filingUnit.getBenefitStatusCode().toString());
					}                                                   

					// The EDG number comes from the allotment entry matching this unit's primary
					// person, TOA and case number. If several entries match, the one met last in
					// HashMap order wins. If none matches, EdgNum stays unset.
					Iterator it = edgNumMap.entrySet().iterator();
					while (it.hasNext())
					{
						Map.Entry edgNumCargoPair = (Map.Entry) it.next();

						EdEdgNumAllotmentCargo edEdgNumAllotmentCargo = (EdEdgNumAllotmentCargo)edgNumCargoPair.getValue();

						if(filingUnit.getPrimaryPerson() == edEdgNumAllotmentCargo.getTargetIndvId() && 
								filingUnit.getTypeOfAssistance().toString().equals(edEdgNumAllotmentCargo.getTypeOfAssistanceCd())  
								&& caseNumber == edEdgNumAllotmentCargo.getCaseNum()){
							edEligibilityCargo.setEdgNum((Long)edgNumCargoPair.getKey()); 
						}      

					}

					filingUnitPersonList = filingUnit.getFilingUnitPersonList();

					int countOfDeceasedIndvs = 0;

					if(filingUnitPersonList != null){
						EDBCLogger.debug("PartStatusCD Before for Loop.....iterating filingUnitPersonList inside if");


						/**
						 * Iterating FilingUnit persons
						 */

						for(FilingUnitPerson filingUnitPerson : filingUnitPersonList)
						{
							edIndvEligibilityCargo = new EdIndvEligibilityCargo();

							person = filingUnitPerson.getPerson();
							EDBCLogger.debug("PartStatusCD PersonID ... " + person.getPersonID());

							edIndvEligibilityCargo.setPrimaryMedCoverageCd(filingUnitPerson.getPerson().getIndividualLaType().toString());
							edIndvEligibilityCargo.setAlienTypeCd(filingUnitPerson.getPerson().getSpousalType().toString());
							if(!filingUnit.getTargetAssetUnit().isEmpty()){
								if(filingUnit.getTargetAssetUnit().contains(filingUnitPerson.getPersonID())){
									edIndvEligibilityCargo.setAssetTestSw('Y');
									if ( null != filingUnitPerson.getPartStatusCode() )
									{
										if ( filingUnitPerson.isTargetPerson() )
										{
											if ( !EnumTypes.EnumPartStatusCode.IA.equals(filingUnitPerson.getPartStatusCode()) &&
													!EnumTypes.EnumPartStatusCode.EA.equals(filingUnitPerson.getPartStatusCode()) &&
													!EnumTypes.EnumPartStatusCode.OA.equals(filingUnitPerson.getPartStatusCode()))
											{
												edIndvEligibilityCargo.setEdgPartStatusCd("Eligible Child");
											}
											else edIndvEligibilityCargo.setEdgPartStatusCd("Eligible Adult");
										}
										else
										{
											if( !EnumTypes.EnumPartStatusCode.IA.equals(filingUnitPerson.getPartStatusCode()) &&
													!EnumTypes.EnumPartStatusCode.EA.equals(filingUnitPerson.getPartStatusCode()) &&
													!EnumTypes.EnumPartStatusCode.OA.equals(filingUnitPerson.getPartStatusCode()))
											{
												edIndvEligibilityCargo.setEdgPartStatusCd("Included Child");
											}
											else edIndvEligibilityCargo.setEdgPartStatusCd("Included Adult");
										}

									}
								}else{
									edIndvEligibilityCargo.setAssetTestSw('N');
								}
							}else{
								edIndvEligibilityCargo.setAssetTestSw('N');
							}
							edIndvEligibilityCargo.setSecondaryMedCoverageCd(filingUnitPerson.getPerson().getIndividualLaType().toString());
							// Removes a budget unit with no persons and moves every higher budget
							// unit type down by one so the numbers stay contiguous. For example,
							// types 1, 2 and 3 with type 2 empty become 1 and 2. If several units
							// are empty, only the last one found is removed in one pass. Because
							// this runs once per person, each later person removes at most one
							// more.
							if(null != filingUnit.getBudgetUnitList() && !filingUnit.getBudgetUnitList().isEmpty()){
								BudgetUnit removeBu = null;
								for(BudgetUnit bu : filingUnit.getBudgetUnitList()){
									if(bu.getBudgetUnitPersonList().size() == 0){
										removeBu = bu;
									}
								}
								if(removeBu!=null){
									for(BudgetUnit bu : filingUnit.getBudgetUnitList()){
										if(bu.getBudgetUnitType()>removeBu.getBudgetUnitType()){
											bu.setBudgetUnitType(bu.getBudgetUnitType()-1);
										}
									}
									filingUnit.getBudgetUnitList().remove(removeBu);
								}
							}
							EDBCMAPERFORMANCELogger.debug("unloading budget unit information for this case "+caseEntity.getCaseNumber()+
									" is dummy "+filingUnit.dummyFilingUnit+
									" for this month "+caseEntity.getEdmDate()+
									" for toa "+filingUnit.getTypeOfAssistance().toString());
							if(null != filingUnit.getBudgetUnitList() && !filingUnit.getBudgetUnitList().isEmpty()){
								for(BudgetUnit bu : filingUnit.getBudgetUnitList()){
									EDBCMAPERFORMANCELogger.debug("unloading budget unit information for bu num "+bu.getBudgetUnitType());
									for(BudgetUnitPerson bup: bu.getBudgetUnitPersonList()){
										EDBCMAPERFORMANCELogger.debug("bup person ID "+bup.getPersonID());
									}
								}
							}
							// The first budget unit holding this person sets BudgetUnit, and any
							// later match goes to NormalParticipationHours. With three or more
							// matches, the last one is kept there. A first match of type 0 leaves
							// BudgetUnit at 0, so the next match is treated as the first.
							if(null != filingUnit.getBudgetUnitList() && !filingUnit.getBudgetUnitList().isEmpty()){
								for(BudgetUnit bu : filingUnit.getBudgetUnitList()){
									if(null != bu.getBudgetUnitPersonList() && !bu.getBudgetUnitPersonList().isEmpty()){
										for(BudgetUnitPerson bup: bu.getBudgetUnitPersonList()){
											if(bup.getPerson().getPersonID() == filingUnitPerson.getPersonID()){
												if(0 == edIndvEligibilityCargo.getBudgetUnit()){
													edIndvEligibilityCargo.setBudgetUnit(bu.getBudgetUnitType());
												}else{
													edIndvEligibilityCargo.setNormalParticipationHours(bu.getBudgetUnitType());
												}
											}
										}
									}
								}
							}


							if ( filingUnitPerson.getPerson().getDisablityList() != null && !filingUnitPerson.getPerson().getDisablityList().isEmpty())
							{
								edIndvEligibilityCargo.setDisabilitySw('Y');				
							}
							else edIndvEligibilityCargo.setDisabilitySw('N');
							if(!filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.ACA)){
								if (filingUnitPerson.getPerson().isPersonSSIOrBothDisable() )
								{
									edIndvEligibilityCargo.setSsiRecipientSw('Y');					
								}else if(filingUnitPerson.getPerson().getIncomeList() != null &&
										!filingUnitPerson.getPerson().getIncomeList().isEmpty())
								{
									for(Income income : filingUnitPerson.getPerson().getIncomeList())
									{
										if(income.getIncomeType().equals(EnumTypes.EnumIncomeType.SI))
										{
											edIndvEligibilityCargo.setSsiRecipientSw('Y');
										}
									}
								}
							}
							if(filingUnitPerson.isTargetPerson()){
								// obligationAmount is declared outside the filing unit loop and is
								// only assigned for a target person. A unit without a target
								// person therefore carries the previous unit's amount into the
								// copay step.
								obligationAmount = filingUnitPerson.getPatientObligationToInst();
								
								Map statusMap = filingUnitPerson.getPerson().getMapForMAxRunTOA(); 
								System.out.println("unloader status map:: "+statusMap);
								if(null!=statusMap && statusMap.size()>0){
								Date dateMapOfTOA = (Date)statusMap.get(filingUnit.getTypeOfAssistance().toString());
									if(null!=dateMapOfTOA){
										edIndvEligibilityCargo.setOptionalSw('Y');										
									} else if(filingUnitPerson.getPerson().getTwelveMonthDate() != null) 
									    edIndvEligibilityCargo.setOptionalSw('Y');
									}
							}


							edIndvEligibilityCargo.setCaseNum(caseNumber);
							edIndvEligibilityCargo.setEdgTraceId(edgTraceId);
							edIndvEligibilityCargo.setIndvId(person.getPersonID());
							if(filingUnitPerson.isReviewSuccessfull()){
								edIndvEligibilityCargo.setReviewSuccessSw('Y');
							}
							if(filingUnitPerson.isPullOverCEPeriodFromPriorCase()){
								edIndvEligibilityCargo.setCarryOverCePeriodSw('Y');
							}else{
								edIndvEligibilityCargo.setCarryOverCePeriodSw('N');
							}
							if(!filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.ACA)){
								if(!filingUnit.getFinancialTestResult().equals(EnumTypes.EnumResult.NA)){
									if(filingUnitPerson.isDisregardBudgeting()){
										edIndvEligibilityCargo.setConsiderIncomeSw('N');
									}
									else {
										edIndvEligibilityCargo.setConsiderIncomeSw('Y');
									}
								}
								else{
									edIndvEligibilityCargo.setConsiderIncomeSw('N');
								}

							}
							if(!filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.ACA)){
								if(!filingUnit.getResourceTestResult().equals(EnumTypes.EnumResult.NA)){
									if(filingUnitPerson.isDisregardResources()){
										edIndvEligibilityCargo.setConsiderResourceSw('N');
									}
									else{
										edIndvEligibilityCargo.setConsiderResourceSw('Y');
									}
								}
								else{
									edIndvEligibilityCargo.setConsiderResourceSw('N');
								}
							}

							edIndvEligibilityCargo.setAgeInMonths(person.getAgeInMonths(DateComparisons.getFirstDayOfDate(edm)));
							
							edIndvEligibilityCargo.setAdverseActionAllowedSw(edEligibilityCargo.getAdverseActionAllowedSw());
							
							if (filingUnitPerson.getPerson().getDeprivationTypeForNeedy() != EnumTypes.EnumDeprivationType.ND)
							{
								edIndvEligibilityCargo.setNfEligRsltCd(filingUnitPerson.getPerson().getDeprivationTypeForNeedy().toString());
							}

							if (filingUnitPerson.getPerson().getDeprivationType() != EnumTypes.EnumDeprivationType.ND)
							{
								//need to populate nonfinancial data instead of resultcode
								edIndvEligibilityCargo.setNfEligRsltCd(filingUnitPerson.getPerson().getDeprivationType().toString());
							}
							if(filingUnitPerson.getPerson().isDeprivation()){
								edIndvEligibilityCargo.setMinorParentReferralSw('Y');
							}
							//Coverage Level Type
							if(!filingUnitPerson.getCoverageLevelType().equals(EnumTypes.EnumCoverageLevelType.NULL))
							{
								if(filingUnitPerson.getCoverageLevelType().equals(EnumTypes.EnumCoverageLevelType.FULL))
									edIndvEligibilityCargo.setMaCoverageCd('F');
								else if(filingUnitPerson.getCoverageLevelType().equals(EnumTypes.EnumCoverageLevelType.BS))
									edIndvEligibilityCargo.setMaCoverageCd('B');
							}

							//Additional Coverage Level Type
							if(!filingUnitPerson.getAdditionalCoverageLevelType().equals(EnumTypes.EnumAdditionalCoverageLevelType.NULL))
							{
								if(filingUnitPerson.getAdditionalCoverageLevelType().equals(EnumTypes.EnumAdditionalCoverageLevelType.NO))
									edIndvEligibilityCargo.setLevelOfCareCd("NO");
								if(filingUnitPerson.getAdditionalCoverageLevelType().equals(EnumTypes.EnumAdditionalCoverageLevelType.WA))
									edIndvEligibilityCargo.setLevelOfCareCd("WA");
								else if(filingUnitPerson.getAdditionalCoverageLevelType().equals(EnumTypes.EnumAdditionalCoverageLevelType.IN))
									edIndvEligibilityCargo.setLevelOfCareCd("IN");
							}

							EDBCLogger.debug("filingUnitPerson.getPerson().getIndvRelToApplicantCd() : "+filingUnitPerson.getPerson().getIndvRelToApplicantCd());
							EDBCLogger.debug("filingUnitPerson.getIndvRelToApplicantCd() : "+filingUnitPerson.getIndvRelToApplicantCd());
							edIndvEligibilityCargo.setIndvRelToApplicantCd(filingUnitPerson.getPerson().getIndvRelToApplicantCd());
							char groupInd = 0;
							if ( filingUnitPerson.getEligibilityGroupIndicator() != EnumTypes.EnumEligibilityGroupIndicator.NULL &&
									filingUnitPerson.getEligibilityGroupIndicator().toString() != null &&
									filingUnitPerson.getEligibilityGroupIndicator().toString().length() > 0)
							{
								groupInd = filingUnitPerson.getEligibilityGroupIndicator().toString().charAt(0);
							}
							if(groupInd == 'N'){
								groupInd='X';
							} 
							// 'N' is stored as 'X'. A NULL indicator leaves groupInd as char 0,
							// which upper-casing keeps as 0.
							edIndvEligibilityCargo.setGroupInd(Character.toUpperCase(groupInd));
							// Certified persons are collected here, before the non-financial FL
							// result below can turn the group indicator into 'X'. cgIndvList and
							// the adult and child sets keep them even when that happens.
							if (edIndvEligibilityCargo.getGroupInd() == GROUP_IND_CERTIFIED)
							{
								cgIndvList.add(new Long(person.getPersonID()));
							}
							EDBCLogger.debug("PartStatusCD before filingUnitPerson.getPartStatusCode() != null partStatusCode.." + filingUnitPerson.getPartStatusCode());
							if(filingUnitPerson.getPartStatusCode() != null && filingUnitPerson.getPartStatusCode().toString() != null ) {
								String partStatusCode = filingUnitPerson.getPartStatusCode().toString();
								String sAttrValue = partStatusCode;
								EDBCLogger.debug("PartStatusCD before !EnumTypes.EnumPartStatusCode.NULL.equals(partStatusCode..partStatusCode.." + partStatusCode);
								// valueOf throws IllegalArgumentException for a code string that
								// is not an EnumPartStatusCode name.
								if(!EnumTypes.EnumPartStatusCode.NULL.equals(EnumTypes.EnumPartStatusCode.valueOf(partStatusCode))) {
									EDBCLogger.debug("PartStatusCD inside !EnumTypes.EnumPartStatusCode.NULL.equals(partStatusCode ...partStatusCode,.." + partStatusCode);

									edIndvEligibilityCargo.setEdgPartStatusCd(partStatusCode.toUpperCase());
									// A code containing 'C' anywhere has every occurrence of its
									// last character replaced by 'C'. "EC" stays "EC", and a code
									// such as "CA" would become "CC".
									if( partStatusCode.lastIndexOf('C', partStatusCode.length() - 1) != -1 ) {
										if("DP".equalsIgnoreCase(partStatusCode)){
											edIndvEligibilityCargo.setPartStatusCd(partStatusCode.toUpperCase());
										}else{
											sAttrValue = sAttrValue.replace(sAttrValue.charAt(sAttrValue.length()-1), 'C');
										}
									}
									edIndvEligibilityCargo.setPartStatusCd(sAttrValue);
								}else {
									EDBCLogger.debug("PartStatusCD \tedIndvEligibilityCargo.setEdgPartStatusCd(null); ... parststatus code..."+partStatusCode);
									EDBCLogger.debug("PartStatusCD \tedIndvEligibilityCargo.setEdgPartStatusCd(null); ... ");
									edIndvEligibilityCargo.setEdgPartStatusCd(null);
									edIndvEligibilityCargo.setPartStatusCd(null);
								}
								// Only certified persons with part status EA or EC are counted.
								// Both sets live for the whole call.
								if(groupInd == GROUP_IND_CERTIFIED){
									if("EA".equalsIgnoreCase(partStatusCode)){
										adultIdvSet.add(person.getPersonID());
									}else if("EC".equalsIgnoreCase(partStatusCode)){
										childIdvSet.add(person.getPersonID());
									}
								}
							}

							if (filingUnitPerson.isTargetPerson())
							{
								edIndvEligibilityCargo.setTargetSw('Y');
								// A person id of 0 is written as a null target person id.
								if(filingUnitPerson.getPerson().getPersonID() == 0){
									edEligibilityCargo.setTargetPersonId(null);
								}else{
									edEligibilityCargo.setTargetPersonId(filingUnitPerson.getPerson().getPersonID());
								}
							}
							else
							{
								edIndvEligibilityCargo.setTargetSw('N');
							}
							// ACA units take the consider-income and consider-resource switches
							// straight from the filing unit person. The non-ACA values set above
							// do not apply to them.
							if(filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.ACA))
							{	
								if(filingUnitPerson.isConsiderIncome()){
									edIndvEligibilityCargo.setConsiderIncomeSw('Y');
								}else{
									edIndvEligibilityCargo.setConsiderIncomeSw('N');
								}
								if(filingUnitPerson.isConsiderResource()){
									edIndvEligibilityCargo.setConsiderResourceSw('Y');
								}else{
									edIndvEligibilityCargo.setConsiderResourceSw('N');
								}

							}

							//										defaulting
							edIndvEligibilityCargo.setConsiderNeedsSw('N');

							edIndvEligibilityCargo.setConsiderNeedDedSw('N');

							edIndvEligibilityCargo.setConsiderNeedsForUnbornSw('N');

							edIndvEligibilityCargo.setConsiderExtraNeedDedSw('N');

							if ( filingUnitPerson.getTaxDesignationCd() != null && !filingUnitPerson.getTaxDesignationCd().equals(EnumTypes.EnumTaxDesignationCode.NULL))
							{
								edIndvEligibilityCargo.setTaxHhDesgnCd(filingUnitPerson.getTaxDesignationCd().toString());

							}
							if (person.isReceivingSSI())
							{
								edIndvEligibilityCargo.setSsiRecipientSw('Y');
							}
							else
							{
								edIndvEligibilityCargo.setSsiRecipientSw('N');
							}

							if ( edIndvEligibilityCargo.getTransitionalSsiSw() != 0 &&
									edIndvEligibilityCargo.getTransitionalSsiSw() == 'Y' &&
									edIndvEligibilityCargo.getCategoryInd() == 0)
							{
								// The category is 'A' only when the quotient is above 65. A
								// quotient of exactly 65 gives 'D'.
								if ((person.getAge(tsRunDt))/12 > 65)
								{
									edIndvEligibilityCargo.setCategoryInd('A');
								}
								else
								{
									edIndvEligibilityCargo.setCategoryInd('D');
								}
							}

							if ( filingUnitPerson.getInclusionReason() != EnumTypes.EnumInclusionReason.NULL)
							{
								edIndvEligibilityCargo.setInclusionRsnCd(filingUnitPerson.getInclusionReason().toString());
							}
							if(EnumTypes.EnumSpousalDetermination.COMSPS.equals(filingUnitPerson.getPerson().getSpousalType())){
								edIndvEligibilityCargo.setFsElderlyDisabledInd('C');
							}else if(EnumTypes.EnumSpousalDetermination.SPS.equals(filingUnitPerson.getPerson().getSpousalType())){
								edIndvEligibilityCargo.setFsElderlyDisabledInd('I');

							}
							/**
							 * NonFinancialTestResult
							 */

							String resultCode = filingUnit.getNonFinancialTestResult()!=EnumTypes.EnumResult.NULL?filingUnit.getNonFinancialTestResult()
									.toString():null;


							if (resultCode !=null )
							{
								if ( "FL".equals(resultCode))
								{
									// A failed non-financial test zeroes the unit's EDG size and
									// downgrades EA to XA, EC to XC and certified 'C' to 'X'. This
									// is done for each person, after the values above were already
									// set.
									edEligibilityCargo.setEdgSize(0);
									edEligibilityCargo.setNfEligRsltCd(resultCode);
									edIndvEligibilityCargo.setNfEligRsltCd("FL");  //FL = Failure Results
									if ( "EA".equalsIgnoreCase(edIndvEligibilityCargo.getPartStatusCd()) ) edIndvEligibilityCargo.setPartStatusCd("XA");
									else if ( "EC".equalsIgnoreCase(edIndvEligibilityCargo.getPartStatusCd()) ) edIndvEligibilityCargo.setPartStatusCd("XC");
									if(edIndvEligibilityCargo.getGroupInd() == GROUP_IND_CERTIFIED)
									{
										edIndvEligibilityCargo.setGroupInd('X');
									}

								}
								else if("PE".equalsIgnoreCase(resultCode)){
									edEligibilityCargo.setNfEligRsltCd("PE");  //PE = Pre-Evaluation
									edIndvEligibilityCargo.setNfEligRsltCd("PE"); //PE = Pre-Evaluation
								}
								else if("SP".equalsIgnoreCase(resultCode)){
									edEligibilityCargo.setNfEligRsltCd("SP");  //SP = Special Results
									edIndvEligibilityCargo.setNfEligRsltCd("SP");  //SP = Special Results
								}									
								else
								{
									edEligibilityCargo.setNfEligRsltCd("PS");  //PS = Passed Results
									edIndvEligibilityCargo.setNfEligRsltCd("PS");  //PS = Passed Results
								}
							}


							if ( filingUnitPerson.getSSNRequestStatusCode() != null && filingUnitPerson.getSSNRequestStatusCode().toString() != "" &&
									!EnumTypes.EnumSSNRequestStatusCode.NULL.toString().equals(filingUnitPerson.getSSNRequestStatusCode().toString()))
							{
								edIndvEligibilityCargo.setSsnReqStatusCd(filingUnitPerson.getSSNRequestStatusCode().toString().toUpperCase());
							}


							if(filingUnitPerson.getPersonNoticeReasonList()!=null && filingUnitPerson.getPersonNoticeReasonList().size()>0){
								boolean onlyDFNT = false;
								// A person whose only notice reason is DFNT gets no notice row.
								// Otherwise DFNT is dropped and every other reason is followed by
								// "~~", so ED0130, DFNT, ED0390 gives "ED0130~~ED0390~~".
								if(filingUnitPerson.getPersonNoticeReasonList().size()==1){
									for (EnumTypes.EnumNoticeReason noticeReasonCd : filingUnitPerson.getPersonNoticeReasonList()) {
										if(noticeReasonCd.equals(EnumTypes.EnumNoticeReason.DFNT)){
											onlyDFNT = true;
										}
									}
								}if(!onlyDFNT){
									edIndvNoticeReasonsCargo = new EdIndvNoticeReasonsCargo();
									edIndvNoticeReasonsCargo.setCaseNum(caseNumber);
									edIndvNoticeReasonsCargo.setIndvId(person.getPersonID());
									edIndvNoticeReasonsCargo.setEdgTraceId(edgTraceId);
									List<String> noticeReasons = new ArrayList<String>();
									for (EnumTypes.EnumNoticeReason noticeReasonCd : filingUnitPerson.getPersonNoticeReasonList()) {
										if(!noticeReasonCd.equals(EnumTypes.EnumNoticeReason.DFNT)){
											noticeReasons.add(noticeReasonCd.toString());
										}
									}
									StringBuffer failureReasons = new StringBuffer();
									for (String noticeReason : noticeReasons) {
										failureReasons.append(noticeReason+"~~");
									}					
									edIndvNoticeReasonsCargo.setFailureReasonCode(failureReasons.toString());
									edIndvNoticeReasonsCargoList.add(edIndvNoticeReasonsCargo);
									edIndvNoticeReasonsCargo = null;
								}
							}
							if ( edIndvEligibilityCargo != null )
							{
								edIndvEligibilityCargoList.add(edIndvEligibilityCargo);
							}
							//Penalties
							if(filingUnit.getCurrentEligInd()==EnumTypes.EnumCurrentEligibilityInd.P){
								if(filingUnitPerson.getPenaltyListForFilingUnitPerson()!=null && !filingUnitPerson.getPenaltyListForFilingUnitPerson().isEmpty()){
									for(Penalty pen : filingUnitPerson.getPenaltyListForFilingUnitPerson()){
										// A penalty is kept when it overlaps the EDM month: it
										// starts on or before the month's last day, ends on or
										// after the EDM date, and does not end before it starts.
										// One that ends the day before the EDM date is skipped.
										if(pen.getPenaltyStartDt().compareTo(DateUtilities.getLastDayOfMonth(edm))<=0 && 
												pen.getPenaltyEndDt().compareTo(edm)>=0 && pen.getPenaltyEndDt().compareTo(pen.getPenaltyStartDt())>=0){
											edIndvPenaltiesCargo = new EdIndvPenaltiesCargo();

											edIndvPenaltiesCargo.setCaseNum(caseNumber);
											edIndvPenaltiesCargo.setIndvId(pen.getIndvId());
											edIndvPenaltiesCargo.setPenDisBeginDt(DateComparisons.nullifyTime(new Timestamp(pen.getPenaltyStartDt().getTime())));
											edIndvPenaltiesCargo.setPenDisEndDt(DateComparisons.nullifyTime(new Timestamp(pen.getPenaltyEndDt().getTime())));
											edIndvPenaltiesCargo.setProgramCd(pen.getPenaltyType());
											edIndvPenaltiesCargo.setNonCoopSeqNum(pen.getSequenceNum());
											edIndvPenaltiesCargo.setEdgTraceId(edgTraceId);
											edIndvPenaltiesCargo.setExcuseOfferDt(DateComparisons.nullifyTime(new Timestamp(filingUnitPerson.getPerson().getLookBackDate().getTime())));
											edIndvPenaltiesCargo.setPenDisGroupCd("TF");
											edIndvPenaltiesCargo.setPenDisLevelNum(1);
											edIndvPenaltiesCargo.setPenDisTypeCd("TF");
											edIndvPenaltiesCargo.setPenDisInd('A');
											edIndvPenaltiesCargo.setDiInd('I');
											edIndvPenaltiesCargo.setProcessId("E");
											edIndvPenaltiesCargo.setNonCoopSrcCd("E");
											// The transfer amount comes from the asset transfer
											// with the same sequence number. If several match, the
											// last one wins, and if none matches the amount stays
											// unset.
											for(AssetTransfer transfer : caseEntity.getAssetTransferList()){
												if(transfer.getSequenceNum() == pen.getSequenceNum()){
													edIndvPenaltiesCargo.setPenDisRscTfrAmt(transfer.getEquity());
												}
											}
											edIndvPenaltiesCargoList.add(edIndvPenaltiesCargo);
										}
									}
								}				
								// Person-level penalties apply only to the target person in INST
								// or HCBS units. They are marked with DiInd 'E', while
								// filing-unit-person penalties use 'I'.
								if(person.getPenaltyListForPerson() != null && !person.getPenaltyListForPerson().isEmpty() && filingUnitPerson.isTargetPerson()){
									if(filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.INST) || filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.HCBS)){
										for(Penalty pen : person.getPenaltyListForPerson()){
											if(pen.getPenaltyStartDt().compareTo(DateUtilities.getLastDayOfMonth(edm))<=0 && pen.getPenaltyEndDt().compareTo(edm)>=0){
												edIndvPenaltiesCargo = new EdIndvPenaltiesCargo();
												edIndvPenaltiesCargo.setCaseNum(caseNumber);
												edIndvPenaltiesCargo.setIndvId(pen.getIndvId());
												edIndvPenaltiesCargo.setPenDisBeginDt(DateComparisons.nullifyTime(new Timestamp(pen.getPenaltyStartDt().getTime())));
												edIndvPenaltiesCargo.setPenDisEndDt(DateComparisons.nullifyTime(new Timestamp(pen.getPenaltyEndDt().getTime())));
												edIndvPenaltiesCargo.setProgramCd(pen.getPenaltyType());
												edIndvPenaltiesCargo.setNonCoopSeqNum(pen.getSequenceNum());
												edIndvPenaltiesCargo.setEdgTraceId(edgTraceId);									
												edIndvPenaltiesCargo.setPenDisGroupCd("TF");
												edIndvPenaltiesCargo.setPenDisLevelNum(1);
												edIndvPenaltiesCargo.setPenDisTypeCd("TF");
												edIndvPenaltiesCargo.setPenDisInd('A');
												edIndvPenaltiesCargo.setDiInd('E');
												edIndvPenaltiesCargo.setProcessId("E");
												edIndvPenaltiesCargo.setNonCoopSrcCd("E");
												edIndvPenaltiesCargoList.add(edIndvPenaltiesCargo);
											}
										}
									}
								}

								if(filingUnitPerson.getPenaltyListForFilingUnitPersonIncome()!=null && !filingUnitPerson.getPenaltyListForFilingUnitPersonIncome().isEmpty()){
									for(Penalty pen : filingUnitPerson.getPenaltyListForFilingUnitPersonIncome()){
										if(pen.getPenaltyStartDt().compareTo(DateUtilities.getLastDayOfMonth(edm))<=0 && 
												pen.getPenaltyEndDt().compareTo(edm)>=0 && pen.getPenaltyEndDt().compareTo(pen.getPenaltyStartDt())>=0){
											edIndvPenaltiesCargo = new EdIndvPenaltiesCargo();
											edIndvPenaltiesCargo.setCaseNum(caseNumber);
											edIndvPenaltiesCargo.setIndvId(pen.getIndvId());
											edIndvPenaltiesCargo.setPenDisBeginDt(DateComparisons.nullifyTime(new Timestamp(pen.getPenaltyStartDt().getTime())));
											edIndvPenaltiesCargo.setPenDisEndDt(DateComparisons.nullifyTime(new Timestamp(pen.getPenaltyEndDt().getTime())));
											edIndvPenaltiesCargo.setProgramCd(pen.getPenaltyType());
											edIndvPenaltiesCargo.setNonCoopSeqNum(pen.getSequenceNum());
											edIndvPenaltiesCargo.setEdgTraceId(edgTraceId);
											// Income transfer penalties use the income look-back
											// date, the ITF group and type codes, and indicator
											// 'I'. Asset transfer penalties use TF and 'A'.
											edIndvPenaltiesCargo.setExcuseOfferDt(DateComparisons.nullifyTime(new Timestamp(filingUnitPerson.getPerson().getLookBackDateForIncome().getTime())));
											edIndvPenaltiesCargo.setPenDisGroupCd("ITF");
											edIndvPenaltiesCargo.setPenDisLevelNum(1);
											edIndvPenaltiesCargo.setPenDisTypeCd("ITF");
											edIndvPenaltiesCargo.setPenDisInd('I');
											edIndvPenaltiesCargo.setDiInd('I');
											edIndvPenaltiesCargo.setProcessId("E");
											edIndvPenaltiesCargo.setNonCoopSrcCd("E");
											for(IncomeTransfer transfer : filingUnitPerson.getPerson().getIncomeTransferList()){
												if(transfer.getSeqNum() == pen.getSequenceNum()){
													edIndvPenaltiesCargo.setPenDisRscTfrAmt(transfer.getIncomeTransAmount());
												}
											}
											edIndvPenaltiesCargoList.add(edIndvPenaltiesCargo);
										}
									}
								}				
								if(person.getPenaltyListForPersonIncome() != null &&
										!person.getPenaltyListForPersonIncome().isEmpty() &&filingUnitPerson.isTargetPerson()){
									if(filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.INST) || filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.HCBS)){
										for(Penalty pen : person.getPenaltyListForPersonIncome()){
											if(pen.getPenaltyStartDt().compareTo(DateUtilities.getLastDayOfMonth(edm))<=0 && pen.getPenaltyEndDt().compareTo(edm)>=0){
												edIndvPenaltiesCargo = new EdIndvPenaltiesCargo();
												edIndvPenaltiesCargo.setCaseNum(caseNumber);
												edIndvPenaltiesCargo.setIndvId(pen.getIndvId());
												edIndvPenaltiesCargo.setPenDisBeginDt(DateComparisons.nullifyTime(new Timestamp(pen.getPenaltyStartDt().getTime())));
												edIndvPenaltiesCargo.setPenDisEndDt(DateComparisons.nullifyTime(new Timestamp(pen.getPenaltyEndDt().getTime())));
												edIndvPenaltiesCargo.setProgramCd(pen.getPenaltyType());
												edIndvPenaltiesCargo.setNonCoopSeqNum(pen.getSequenceNum());
												edIndvPenaltiesCargo.setEdgTraceId(edgTraceId);
												edIndvPenaltiesCargo.setPenDisGroupCd("ITF");
												edIndvPenaltiesCargo.setPenDisLevelNum(1);
												edIndvPenaltiesCargo.setPenDisTypeCd("ITF");
												edIndvPenaltiesCargo.setPenDisInd('I');
												edIndvPenaltiesCargo.setDiInd('E');
												edIndvPenaltiesCargo.setProcessId("E");
												edIndvPenaltiesCargo.setNonCoopSrcCd("E");
												edIndvPenaltiesCargoList.add(edIndvPenaltiesCargo);
											}
										}
									}
								}
							}



						}
						EDBCLogger.debug("JaneD After for Loop.....iterating filingUnitPersonList");
					}
					EDBCLogger.debug("JaneD After If..... filingUnitPersonList");

					if(filingUnit.getFilingUnitNoticeReasonList()!=null && filingUnit.getFilingUnitNoticeReasonList().size()>0){
						boolean onlyDFNT = false;
						if(filingUnit.getFilingUnitNoticeReasonList().size()==1){
							for (EnumTypes.EnumNoticeReason noticeReasonCd : filingUnit.getFilingUnitNoticeReasonList()) {
								if(noticeReasonCd.equals(EnumTypes.EnumNoticeReason.DFNT)){
									onlyDFNT = true;
								}
							}
						}
						if(!onlyDFNT){
							edEligNoticeReasonsCargo = new EdEligNoticeReasonsCargo();
							edEligNoticeReasonsCargo.setCaseNum(caseNumber);
							edEligNoticeReasonsCargo.setEdgTraceId(edgTraceId);
							List<String> noticeReasons = new ArrayList<String>();
							for (EnumTypes.EnumNoticeReason noticeReasonCd : filingUnit.getFilingUnitNoticeReasonList()) {
								if(!noticeReasonCd.equals(EnumTypes.EnumNoticeReason.DFNT)){
									noticeReasons.add(noticeReasonCd.toString());
								}
							}
							StringBuffer failureReasons = new StringBuffer();
							for (String noticeReason : noticeReasons) {
								// Unit-level reasons are joined with no separator, and only
								// six-character codes are kept. ED0130 and ED0390 give
								// "ED0130ED0390".
								if(6==noticeReason.length()){
									failureReasons.append(noticeReason);
								}
							}					
							edEligNoticeReasonsCargo.setFailureReasonCode(failureReasons.toString());
						}
					}

					// The notice cargo is reset after adding so the next filing unit does not add
					// it again. A unit whose only reason is DFNT adds nothing.
					if(edEligNoticeReasonsCargo!=null){
						edEligNoticeReasonsCargoList.add(edEligNoticeReasonsCargo);
						edEligNoticeReasonsCargo = null;
					}

					// These counts cover certified persons from this and every earlier filing unit
					// in the run. A person id appearing in two units counts once.
					edEligibilityCargo.setCountOfCgAdults(adultIdvSet.size());
					edEligibilityCargo.setCountOfCgChild(childIdvSet.size());
					
					if (filingUnit.getFinancialTestResult() != EnumTypes.EnumResult.NULL)
					{
						edEligibilityCargo.setFinEligRsltCd(filingUnit.getFinancialTestResult().toString());
					}
					edEligibilityCargo.setUpdateDt(INUtility.getTimestampNow());
					
					nulifyTime(edEligibilityCargo);

					// SR3 reporting group: semi annual review date is cleared

					if(edEligibilityCargo.getSimplifiedReportingGrpCd() != null && !"".equalsIgnoreCase(edEligibilityCargo.getSimplifiedReportingGrpCd())
							&& "SR3".equalsIgnoreCase(edEligibilityCargo.getSimplifiedReportingGrpCd())){
						edEligibilityCargo.setSemiAnnualReviewDt(null);
					}

					if (!EnumTypes.EnumResult.NULL.equals(filingUnit.getResourceTestResult()))
					{
						edEligibilityCargo.setRscEligRsltCd(filingUnit.getResourceTestResult().toString());
					}

					if (!EnumTypes.EnumResult.NULL.equals(filingUnit.getComplianceTestResult()))
					{
						edEligibilityCargo.setCmEligRsltCd(filingUnit.getComplianceTestResult().toString());
					}
					
					// copay other than 10 is replaced by the patient obligation amount
					 int copay_amt = (int)edEligibilityCargo.getCopayAmt();
					 
					 if(copay_amt != 10)
					 {
						 edEligibilityCargo.setCopayAmt(obligationAmount);
					 }
					
					
					// Non-ACA units get 'Y' when a maximum MOE income limit above zero is present.
					// ACA units always get 'N' here, though the spend down lookups below may still
					// set 'Y'.
					if(!EnumTypes.EnumProgramSubGroup.ACA.equals(filingUnit.getProgramSubGroup()))
					{
					   if (filingUnit.getMaximumMOEIncomeLimit()>0D)
					     edEligibilityCargo.setEdgSsiSw('Y');
					   else
					     edEligibilityCargo.setEdgSsiSw('N');
					}
					 else
					    edEligibilityCargo.setEdgSsiSw('N');
					
					//SpendDownAmount for CWD and WWD
					if(filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.CWD)){
						if(filingUnit.getActualPremiumAmountPaid() != 0){
							edEligibilityCargo.setSpendDownAmt(filingUnit.getActualPremiumAmountPaid());
						}else{
							//For ongoing months, we are going to populate below fields from prev run / prev ongoing auth
							if(filingUnit.isCepFlag()){
									for (BudgetUnit bu : filingUnit.getBudgetUnitList()) {
										if(bu.getBudgetUnitType() == 1){
											for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
												if(bup.isTargetPerson()){
													// CWD and WWD look only in budget unit type 1 for
													// the target person. Other subgroups below search
													// every budget unit.
													String spendDown = bup.getPerson().lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousEDMCurrentRun", "SPEND_DOWN_AMT");
													if(spendDown != null && spendDown != "" && !spendDown.isEmpty()){
														// A target person of race AI or AN with a tribal
														// enrollment number gets a premium of 0, whatever
														// the stored spend down amount is.
														if((bup.getPerson().getRace().equals(com.ixbevia.IE.codeValues.EnumTypes.EnumRace.AI) || bup.getPerson().getRace().equals(com.ixbevia.IE.codeValues.EnumTypes.EnumRace.AN)) && bup.getPerson().getTribalEnrollmentNum() != null)
														{
															filingUnit.setActualPremiumAmountPaid(0D);
														}else
														{
															// parseDouble throws NumberFormatException for a
															// stored value that is not numeric, and that ends
															// the call.
															filingUnit.setActualPremiumAmountPaid(Double.parseDouble(spendDown));
														}
														edEligibilityCargo.setSpendDownAmt(filingUnit.getActualPremiumAmountPaid());													
													}else{
														edEligibilityCargo.setSpendDownAmt(0D);
													}
												}
											}
										}
									}
							}
						}
					}else if(filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.WWD)){
						if(filingUnit.getActualPremiumAmountPaid() != 0){
							edEligibilityCargo.setSpendDownAmt(filingUnit.getActualPremiumAmountPaid());
						}else{
							//For ongoing months, we are going to populate below fields from prev run / prev ongoing auth
							if(filingUnit.isCepFlag()){
									for (BudgetUnit bu : filingUnit.getBudgetUnitList()) {
										if(bu.getBudgetUnitType() == 1){
											for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
												if(bup.isTargetPerson()){
													String spendDown = bup.getPerson().lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousEDMCurrentRun", "SPEND_DOWN_AMT");
													//we need to check the race 
													if(spendDown != null && spendDown != "" && !spendDown.isEmpty()){
													    if((bup.getPerson().getRace().equals(com.ixbevia.IE.codeValues.EnumTypes.EnumRace.AI) || bup.getPerson().getRace().equals(com.ixbevia.IE.codeValues.EnumTypes.EnumRace.AN)) && bup.getPerson().getTribalEnrollmentNum() != null){
														   filingUnit.setActualPremiumAmountPaid(0D);
													    }else{
														   filingUnit.setActualPremiumAmountPaid(Double.parseDouble(spendDown));
													    }
														edEligibilityCargo.setSpendDownAmt(filingUnit.getActualPremiumAmountPaid());												
													}else{
														edEligibilityCargo.setSpendDownAmt(0D);
													}
												}
											}
										}
									}
							}
						}
					}else{						
						if(filingUnit.getSsiSubsidy() != 0){
							edEligibilityCargo.setSpendDownAmt(filingUnit.getSsiSubsidy());
						}else{
							//For ongoing months, we are going to populate below fields from prev run / prev ongoing auth
							if(filingUnit.isCepFlag()){
									for (BudgetUnit bu : filingUnit.getBudgetUnitList()) {
										for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
											if(bup.isTargetPerson()){
												// The spend down amount is read from the previous
												// EDM current run first, then from the previous
												// ongoing authorized record, and defaults to 0. The
												// EDG SSI switch is raised to 'Y' from whichever
												// source supplied the amount.
												String ssiSubsidy = bup.getPerson().lookUpStatusByTOA(filingUnit.getTypeOfAssistance(),"PreviousEDMCurrentRun", "SPEND_DOWN_AMT");
												if(ssiSubsidy != null && ssiSubsidy != "" && !ssiSubsidy.isEmpty()){
													edEligibilityCargo.setSpendDownAmt(Double.parseDouble(ssiSubsidy));
													if(bup.getPerson().lookupStatusData(filingUnit.getTypeOfAssistance(),"PreviousEDMCurrentRun", "EDG_SSI_SW").equals("Y"))edEligibilityCargo.setEdgSsiSw('Y');
												}else{
													ssiSubsidy = bup.getPerson().lookUpStatusByTOA(filingUnit.getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord", "SPEND_DOWN_AMT");
													if(ssiSubsidy != null && ssiSubsidy != "" && !ssiSubsidy.isEmpty()){
														edEligibilityCargo.setSpendDownAmt(Double.parseDouble(ssiSubsidy));
														if(bup.getPerson().lookupStatusData(filingUnit.getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord", "EDG_SSI_SW").equals("Y"))edEligibilityCargo.setEdgSsiSw('Y');
											    	}else{
														edEligibilityCargo.setSpendDownAmt(0D);
												    }
												} 
											}
										}
									}
							}
						}
					}
					// EDCOE lookups are keyed by the temporary COE code. NOTICE gives the coverage
					// group, COACAT the COE and MACOVGRP the title code. Units with a NULL
					// category of eligibility get COE "NA" instead.
					if(!EnumTypes.EnumCategoryOfEligibility.NULL.equals(filingUnit.getCategoryEligibility())){
						//coverage group hook
						String coverageGroup = null;
						ReferenceValue ref = caseEntity.getRefValue();
						if(null != filingUnit.getTempCOE().toString()){
							coverageGroup = ref.lookUpReferenceDataAsString("EDCOE", "NOTICE", filingUnit.getTempCOE().toString());
							String coverageGrpCode = coverageGroup;
							edEligibilityCargo.setCoverageGroup(coverageGrpCode);
						//Updating Category of eligibility
						String enm = null;
						enm = ref.lookUpReferenceDataAsString("EDCOE", "COACAT", filingUnit.getTempCOE().toString());
						String catCode = enm;
						edEligibilityCargo.setCoe(catCode);
						}
						String [] arrTest = {"M200","M205","M210","M215","M220","M225","M230","M235","M240","M245","M250","M255","M260","M265","M270","M275","M280","M285","M290"};
						String testVariable1 = null;
						String testVariable2 = null;
						for(int i = 0;i<arrTest.length;i++){
							if(null != filingUnit.getTempCOE().toString()){
							testVariable1 = ref.lookUpReferenceDataAsString("EDCOE", "NOTICE", arrTest[i]);
							testVariable2 = ref.lookUpReferenceDataAsString("EDCOE", "MACOVGRP", arrTest[i]);
							}
						EDBCLogger.debug("TEST VARIABLE "+testVariable1);
						EDBCLogger.debug("TEST VARIABLE "+testVariable2);
						}
						
						//Setting Aid Type Code
						String temp1 = ref.lookUpReferenceDataAsString("EDTOA", "RANK", "SH01");
						String temp2 = ref.lookUpReferenceDataAsString("EDTOA", "RANK", "SH05");
						String temp3= ref.lookUpReferenceDataAsString("EDTOA", "RANK", "SH15");
						String temp4= ref.lookUpReferenceDataAsString("EDTOA", "RANK", "SH20");
						EDBCLogger.debug("TESTING EDCOE TEMP1 "+temp1);
						EDBCLogger.debug("TESTING EDCOE TEMP2 "+temp2);
						EDBCLogger.debug("TESTING EDCOE TEMP3 "+temp3);
						EDBCLogger.debug("TESTING EDCOE TEMP4 "+temp4);
                        String tempCatOfELig = null;
                        if(!EnumTypes.EnumTempCOE.NULL.equals(filingUnit.getTempCOE())){
                             tempCatOfELig = filingUnit.getTempCOE().toString();
                             edEligibilityCargo.setAidTypeCpde(tempCatOfELig);
                        }
                        //Setting Title Code
                        String maCoverageGroup = null;
                        if(null != filingUnit.getTempCOE().toString()){
                        maCoverageGroup = ref.lookUpReferenceDataAsString("EDCOE", "MACOVGRP", filingUnit.getTempCOE().toString());
                        edEligibilityCargo.setTitleCode(maCoverageGroup);
                        }
					}else{
						edEligibilityCargo.setCoe("NA");
					}
					// The filing unit's own copay is applied last. A negative value is stored as
					// 0.
					if(filingUnit.getCopayAmt() >=0)edEligibilityCargo.setCopayAmt(filingUnit.getCopayAmt());
					else edEligibilityCargo.setCopayAmt(0);
					edEligibilityCargo.setPotGrossBenefitAmt(filingUnit.getAcaClientShareAmt());
					
					
					//Setting MICAP flag value as 'Y'
					if(EnumTypes.EnumYesNo.Y.equals(filingUnit.getMicapFapSw()))edEligibilityCargo.setMicapFapSw('Y');
					
					//Conversion Date Logic 
	        		Timestamp conversionDt = (Timestamp) answer.get("CONVERSION_DT");
	        		// A non-ACA row whose payment begin date is on or before the conversion date
	        		// is marked for deletion. It is still added to the list below.
	        		if( conversionDt != null
	        		    && DateComparisons.dateLTEQDateInTimestamp(edEligibilityCargo.getPaymentBegDt(), conversionDt)
	        		    && !isAcaToa(edEligibilityCargo.getTypeOfAssistanceCd()))
	        		{
	        			edEligibilityCargo.setDeleteSw('Y');
	        		}
	        		edEligibilityCargoList.add(edEligibilityCargo);			

					// This unit's missing-information rows come first, followed by those gathered
					// from earlier units.
					List<EdMissingInformationCargo> edMissingInformationCargoList = unloadMissingInfoDetails(filingUnit , edEligibilityCargo );
					if(eligDetail.getEdMissingInformationCargo() != null && eligDetail.getEdMissingInformationCargo().length >0)
					{
						edMissingInformationCargoList.addAll(Arrays.asList(eligDetail.getEdMissingInformationCargo()));
					}
					eligDetail.setEdMissingInformationCargo(edMissingInformationCargoList.toArray(new EdMissingInformationCargo[edMissingInformationCargoList.size()]));

					// Resource and income details are unloaded only when the matching test result
					// is neither NULL nor NA.
					if((!EnumTypes.EnumResult.NULL.equals(filingUnit.getResourceTestResult())) &&
							(!EnumTypes.EnumResult.NA.equals(filingUnit.getResourceTestResult())))
						unloadResourceDetails(filingUnit, edgTraceId, caseNumber, eligDetail);

					if((!EnumTypes.EnumResult.NULL.equals(filingUnit.getFinancialTestResult())) &&
							(!EnumTypes.EnumResult.NA.equals(filingUnit.getFinancialTestResult())))
						unloadIncomeDetails(filingUnit, edgTraceId, caseNumber, eligDetail,edIndvMaBudgetCargoLst, edEligAcaBudgetCargoLst,edIndvIncDtlsCargoLst,caseEntity);

					List<Verification> verfList = filingUnit.getFilingUnitVerificationList();

					if(verfList!= null && verfList.size()>0)
					{
						// The loop stops at the first verification for this TOA that is an insert
						// or a prior-unit delete. One such verification is enough to mark the unit
						// as processed by rules.
						Iterator verfIterator= verfList.iterator();
						while(verfIterator.hasNext())
						{
							Verification verf = (Verification)verfIterator.next();
							EDBCLogger.debug(" verf.getVclTypeOfAssistance() : "+ verf.getVclTypeOfAssistance());
							EDBCLogger.debug("verf.getDbAction() :"+verf.getDbAction());
							EDBCLogger.debug(" verf.isDeletePriorFilingUnitVerificationSw() : "+verf.isDeletePriorFilingUnitVerificationSw());
							EDBCLogger.debug(" verf.getVclIndvId() : "+ verf.getVclIndvId());
							if (filingUnit.getTypeOfAssistance().equals(verf.getVclTypeOfAssistance()) && ("I".equalsIgnoreCase(verf.getDbAction()) ||  verf.isDeletePriorFilingUnitVerificationSw()))
							{
								filingUnit.setProcessedByRules(true);
								break;
							}
						}

					}
					if(filingUnit.getVerifivationTestResult() !=EnumTypes.EnumResult.NULL){
						edEligibilityCargo.setVerificationStatusCd(filingUnit.getVerifivationTestResult().toString());
					}
					if (!filingUnit.isDeleteFilingUnit() && filingUnit.isProcessedByRules())
					{
						// The four data types are unloaded in the fixed order nf, res, fin, cp.
						// Each pass gets the same Notice500MIndv set and eligDetail.
						String dataType = "nf";
						
						unloadVerificationDetails(filingUnit, dataType, edEligibilityCargo, caseEntity,Notice500MIndv,userId,
								eligDetail);

						dataType = "res";
						
						unloadVerificationDetails(filingUnit, dataType, edEligibilityCargo, caseEntity,Notice500MIndv,userId,
								eligDetail);

						dataType = "fin";
					    
						
						unloadVerificationDetails(filingUnit, dataType, edEligibilityCargo, caseEntity,Notice500MIndv,userId,
								eligDetail);

						dataType = "cp";
						
						unloadVerificationDetails(filingUnit, dataType, edEligibilityCargo, caseEntity,Notice500MIndv,userId,
								eligDetail);
					}
					
				} // isFilingUnitProcessed
				// This path runs for processed and unprocessed units alike. edEligibilityCargo
				// here is whichever cargo was built last in this loop, or null if none has been
				// built yet.
				if(filingUnit.isDeleteFilingUnit() && filingUnit.isMarkForVerificationDeletion()) {
					ArrayList<Person> personList = caseEntity.getPersonList();
					if(personList != null && !personList.isEmpty()){
						for(Person personObject : personList){
							ArrayList<Verification> verficationList = personObject.getVerificationList();
							if(verficationList != null && !verficationList.isEmpty()){
								for(Verification verf : verficationList){
									// A verification matches when it belongs to this unit's
									// primary person and TOA, and its record begins in or before
									// the EDM month. Its record must also either have no end or
									// end in or after the EDM month.
									if(verf.getTargetPersonId() == filingUnit.getPrimaryPerson() && verf.getVclTypeOfAssistance().equals(filingUnit.getTypeOfAssistance()) && 
											(verf.getDcRecBegDt()!=null && DateUtilities.compareInMonthsGreaterThanEqualTo(edm, verf.getDcRecBegDt()).equals(EnumTypes.EnumYesNo.Y) 
											&& (verf.getDcRecEndDt() == null ||
											DateUtilities.compareInMonthsGreaterThanEqualTo(verf.getDcRecEndDt(), DateUtilities.getLastDayOfMonth(edm)).equals(EnumTypes.EnumYesNo.Y)))){
										if(verf.getVclDetailRef() != null){
											//the detail reference starts with the data type keyword;
											//targeting that for deletion

											if(verf.getVclDetailRef().startsWith("nf")){
												verf.setVclDataType("nf");
											    unloadVerificationDetailsforDeletion(filingUnit, "nf", edEligibilityCargo, caseEntity,
												   Notice500MIndv,userId,eligDetail,verf);
											}
											if(verf.getVclDetailRef().startsWith("res")){
												verf.setVclDataType("res");
												unloadVerificationDetailsforDeletion(filingUnit, "res", edEligibilityCargo, caseEntity,
														Notice500MIndv,userId,eligDetail,verf);
											}
											if(verf.getVclDetailRef().startsWith("fin")){
												verf.setVclDataType("fin");
												unloadVerificationDetailsforDeletion(filingUnit, "fin", edEligibilityCargo, caseEntity,
														Notice500MIndv,userId,eligDetail,verf);
											}
											if(verf.getVclDetailRef().startsWith("cp")){
												verf.setVclDataType("cp");
												unloadVerificationDetailsforDeletion(filingUnit, "cp", edEligibilityCargo, caseEntity,
														Notice500MIndv,userId,eligDetail,verf);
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
			 * Special case : in the pgm max month, mark missing verifications for deletion.
			 */
			
			if(EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareInMonthsEqualTo(new Date(edm.getTime()), pgmMaxMonth))){
				performMissingVerificationDeleteRecords(caseNumber, eligDetail);
			}
						
			edMaClientShareCargoList = new ArrayList<EdMaClientShareCargo>();
			
			// Client share rows are built after the loop, so each one can see every eligibility
			// cargo of the run.
			if(caseEntity.getClientShareList().size()>0){
				for(ClientShare clientShare : caseEntity.getClientShareList()){
					edMaClientShareCargoList.add(unloadClientShareDetails(clientShare, caseNumber, edEligibilityCargoList));
				}
			}
			
		
			List<EdVerificationChecklistCargo> deleteEdVrfRecordList = new ArrayList<EdVerificationChecklistCargo>();
			List<EdVerificationChecklistCargo> updateEdVrfRecordList = new ArrayList<EdVerificationChecklistCargo>();
			
			if(caseEntity.getPersonList() != null)
			{
				for(Person personOb : caseEntity.getPersonList())
				{
					if(personOb.getVerificationList() != null && personOb.getVerificationList().size() > 0)
					{
						for(Verification verfObj : personOb.getVerificationList())
						{
							// A supervisor 'P' mark leads to deletion of the prior-unit
							// verification unless the case's prior Medicaid code is P0.
							if(verfObj.getDeleteBySupervisorInd() == 'P' && !caseEntity.getPriorMdCd().equals(EnumTypes.EnumPriorMedicaidCode.valueOf("P0")))
							{
								verfObj.setDeletePriorFilingUnitVerificationSw(true);
							}								

							if(!verfObj.isDeletePriorFilingUnitVerificationSw() &&  verfObj.getDbAction() != "UN")
							{
								EdVerificationChecklistCargo edVrfCargo =  getEdVerifCheckListCargo(verfObj, verfObj.getEdgNum(), caseNumber);
								
								// A verification goes to the delete list if it has a non-U action
								// and no request date. It also does so if its reference starts
								// with "CP" and its due date has not passed and is not the
								// 12/31/9999 high date. Otherwise it goes to the update list only
								// if its due date is set and is not the high date.
								if((verfObj.getDbAction() != null && !"U".equalsIgnoreCase(verfObj.getDbAction()) && verfObj.getVclRequestDt() == null ) || 
										((verfObj.getVclDetailRef().startsWith("CP") && DateUtilities.compareDatesGreaterThan(caseEntity.getRunDate(),verfObj.getVclDueDt()).equals(EnumTypes.EnumYesNo.N) && DateUtilities.compareDatesEqualTo(verfObj.getVclDueDt(), DateUtilities.nullifyTime(DateUtilities.inititalizeDate("12/31/9999"))).equals(EnumTypes.EnumYesNo.N))))
								{
									deleteEdVrfRecordList.add(edVrfCargo);	
								}
								else if(verfObj.getVclDueDt()!=null && DateUtilities.compareDatesEqualTo(verfObj.getVclDueDt(), DateUtilities.nullifyTime(DateUtilities.inititalizeDate("12/31/9999"))).equals(EnumTypes.EnumYesNo.N)){
									updateEdVrfRecordList.add(edVrfCargo);
								}
							}
						}
					}
				}
			}
			
			
			if(deleteEdVrfRecordList.size() > 0)
			{
				// New delete and update rows come first, followed by any rows already held in
				// eligDetail.
				if(eligDetail.getArrDeleteEdVerfChecklistCargo() != null && eligDetail.getArrDeleteEdVerfChecklistCargo().length > 0)
				{
					deleteEdVrfRecordList.addAll(Arrays.asList(eligDetail.getArrDeleteEdVerfChecklistCargo()));
				}
				
				eligDetail.setArrDeleteEdVerfChecklistCargo( deleteEdVrfRecordList.toArray(new EdVerificationChecklistCargo[deleteEdVrfRecordList.size()]) );
			}
			
			if(updateEdVrfRecordList.size() > 0)
			{
				if(eligDetail.getArrUpdateEdVerfChecklistCargo() != null && eligDetail.getArrUpdateEdVerfChecklistCargo().length > 0)
				{
					updateEdVrfRecordList.addAll(Arrays.asList(eligDetail.getArrUpdateEdVerfChecklistCargo()));
				}
				
				eligDetail.setArrUpdateEdVerfChecklistCargo( updateEdVrfRecordList.toArray(new EdVerificationChecklistCargo[updateEdVrfRecordList.size()]) );
			}
			
			
			if(edMaClientShareCargoList!= null && edMaClientShareCargoList.size() > 0){
				eligDetail.setArrEdMaClientShareCargo(edMaClientShareCargoList.toArray(new EdMaClientShareCargo[edMaClientShareCargoList.size()]));
			}

			// These arrays are always set, even when empty. The client share and notice arrays are
			// set only when they have rows.
			eligDetail.setEdIndvDateSpecificCargo(edIndvDateSpecList.toArray(new EdIndvDateSpecificCargo[edIndvDateSpecList.size()]));
			eligDetail.setEdEligibilityCargo(edEligibilityCargoList.toArray(new EdEligibilityCargo[edEligibilityCargoList.size()]));
			eligDetail.setEdIndvEligibilityCargo(edIndvEligibilityCargoList.toArray(new EdIndvEligibilityCargo[edIndvEligibilityCargoList.size()]));
			eligDetail.setEdIndvPenaltiesCargo(edIndvPenaltiesCargoList.toArray(new EdIndvPenaltiesCargo[edIndvPenaltiesCargoList.size()]));
			eligDetail.setArrEdIndvMaBudgetCargo(edIndvMaBudgetCargoLst.toArray(new EdIndvMaBudgetCargo[edIndvMaBudgetCargoLst.size()]));
			eligDetail.setEdIndvIncDtlsCargo(edIndvIncDtlsCargoLst.toArray(new EdIndvIncDtlsCargo[edIndvIncDtlsCargoLst.size()]));
			eligDetail.setEdEligAcaBudgetCargo(edEligAcaBudgetCargoLst.toArray(new EdEligAcaBudgetCargo[edEligAcaBudgetCargoLst.size()]));			
					

			if(edIndvNoticeReasonsCargoList!=null && edIndvNoticeReasonsCargoList.size()>0){
				eligDetail.setEdIndvNoticeReasonsCargo(edIndvNoticeReasonsCargoList.toArray(new EdIndvNoticeReasonsCargo[edIndvNoticeReasonsCargoList.size()]));
			}

			if(edEligNoticeReasonsCargoList!=null && edEligNoticeReasonsCargoList.size()>0){
				eligDetail.setEdEligNoticeReasonsCargo(edEligNoticeReasonsCargoList.toArray(new EdEligNoticeReasonsCargo[edEligNoticeReasonsCargoList.size()]));
			}
			
			if(caseEntity.getAssetTransferList()!=null && caseEntity.getAssetTransferList().size()> 0)
			{
				EDBCLogger.debug("Unloading asset transfer data with penalty list size "+caseEntity.getAssetTransferList().size());
			}
			// The refugee check runs last, over every eligibility cargo and unit notice row of the
			// run.
			checkForRefugeeWarning(filingUnitList,
					edEligibilityCargoList, edEligNoticeReasonsCargoList,answer);
			
			
			EDBCLogger.debug("MAEligibilityWriter#unloadDataForMA END");
			EDBCMAPERFORMANCELogger.debug("MAEligibilityWriter#unloadDataForMA END");
			return eligDetail;
		}
		catch (GenericValidationException e)
		{
			EDBCLogger.debug("Exception occured in MAEligibilityWriter. unloadDataForMA() method : "+e.getMessage());
			throw e;
		}//end of catch
	}


}
