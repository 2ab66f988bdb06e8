package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

/**
 * Helpers for the eligibility determination run. They decide whether a program run is needed and
 * derive estimated eligibility end dates by program and type of assistance.
 */
public class EdUtil implements IEdUtil {

	/**
	 * Determines if EDG program needs to be run or not
	 * 
	 * @param aArrEdEligibilityCargo -
	 *            EdEligibilityCargo[]
	 * @param sMode -
	 *            string (E/F/N/R)
	 * @return boolean
	 * @throws EDBCException
	 */
	public boolean detEdgHasToBeRun(EdEligibilityCargo[] aArrEdEligibilityCargo,
		String sMode) throws EDBCException {
			// Any exception inside, including a null array, a null mode or an empty mode string,
			// is logged and rethrown wrapped in EDBCException.
			try{
				int iLength = 0;
				iLength = aArrEdEligibilityCargo.length;
				// With an empty array the loop never runs, sMode is never read, and the result is
				// false.
				for (int i = 0; i < iLength; i++) {
					// Only the first character of the mode is used, so "Expedited" behaves like
					// "E".
					switch (sMode.charAt(0)) {
							// Condition 1: Check if Termination Action CD, inter alia is
							// 59/60/61 for expedited.
							// Condition 2: If any of the program eligibilities are not null
							// and not NA.
						case 'E':
							//Checking for Action CD
							if (aArrEdEligibilityCargo[i].getEdbcActionCd() != null
								&& (aArrEdEligibilityCargo[i].getEdbcActionCd().equals(
									"59")
									|| aArrEdEligibilityCargo[i].getEdbcActionCd().equals(
										"60") || aArrEdEligibilityCargo[i].getEdbcActionCd()
										.equals("61"))) {
									// In mode E, an action code of 59, 60 or 61 ends the whole
									// scan with false. A later element that would qualify is never
									// reached, so element order matters.
									return false;
								}
							else if (((aArrEdEligibilityCargo[i].getNfEligRsltCd() != null && !aArrEdEligibilityCargo[i].getNfEligRsltCd()
									.equalsIgnoreCase("NA"))
							|| (aArrEdEligibilityCargo[i].getRscEligRsltCd() != null && !aArrEdEligibilityCargo[i].getRscEligRsltCd().equalsIgnoreCase("NA")) 
							|| (aArrEdEligibilityCargo[i].getFinEligRsltCd() != null && !aArrEdEligibilityCargo[i].getFinEligRsltCd().equalsIgnoreCase("NA")))
								&&    aArrEdEligibilityCargo[i].getCurrentEligInd() != 'P'
								&&    aArrEdEligibilityCargo[i].getCurrentEligInd() != 'V'
								){
									// Rows whose current eligibility indicator is P or V never
									// qualify, even with a real result code.
									return true;
								}
							// This break leaves only the switch, so the loop goes on to the next
							// element.
							break;
							// Condition 3: If Financial Eligibility Result CD is not null.
						case 'F':
							if (aArrEdEligibilityCargo[i].getFinEligRsltCd() != null) {
								return true;
							}
							break;
							// Condition 4: If NF Result CD is not null.
						case 'N':
							if (aArrEdEligibilityCargo[i].getNfEligRsltCd() != null) {
								return true;
							}
							break;
							// Condition 5: If Resource Eligibility Result CD is not null.
						case 'R':
							if (aArrEdEligibilityCargo[i].getRscEligRsltCd() != null) {
								return true;
							}
							break;
						default:
							// An unknown mode returns false on the first element without looking
							// at the rest.
							return false;
					}
				}
			}catch(Exception ex){
				EDBCLogger.writeExceptionStackTrace(
					"edbc",
					7,
					ex);
				throw new EDBCException(
					3,
					"EdUtil",
					"detEdgHasToBeRun",
					ex);
			}
		// Reached only when no element matched the mode.
		return false;
	}
	
	/**
	 * perform6010_080
	 * @param aEdEligibilityCargo
	 * @param aEdIndvEligibilityCargo
	 * @param aEdCaseRecertDates
	 * @param aDcCaseProgramCargo
	 * @param aEdEligFsBudget
	 * @return Timestamp
	 * This method is used to calculate the following attributes 
	 * estimated_eligibility_end_dt
	 * @throws EDBCException
	 */
	public Timestamp perform6010_080(
		EdEligibilityCargo aEdEligibilityCargo,
		EdIndvEligibilityCargo[] aEdIndvEligibilityCargo,
		EdCaseRecertDatesCargo[] aEdCaseRecertDates,
		DcCaseProgramCargo aDcCaseProgramCargo,
		EdEligFsBudgetCargo[] aEdEligFsBudget,
		EgDataHandler egDataHandler,
		NFDataHandler nfDataHandler,
		EdEligibilityCargo  edEligibilityCargoPrevMonth,
		EdEligNoticeReasonsCargo edEligNoticeReasonsCargo,
		EdIndvIncDtlsCargo[] aEdIndvIncDtlsCargo
		) throws EDBCException {
			// Stays null for branches that set no date, such as MA-MN and the CMA types.
			Timestamp tsEstimatedEligEndDt = null;
			try{
				/*If there is a manually entered certification end date then it will not be processed and the manual entry will be the certification end date 
				* unless it is TP02 or RAPC, TP40
				*/
				if (aEdEligibilityCargo.getEstimatedEligEndDt() == null || aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP02") || aEdEligibilityCargo.getTypeOfAssistanceCd().equals("RAPC")|| aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP40")){
					// Food Stamp Case
					if (aEdEligibilityCargo.getProgramCd().equals("FS")) {
						if (aEdEligibilityCargo.getActivityType().equalsIgnoreCase("PR")){
							aEdEligibilityCargo.setCertBegDt(
								DateComparisons.getFirstDayOfDate(aEdEligibilityCargo.getPaymentBegDt()));
						}else{
							aEdEligibilityCargo.setCertBegDt(
								aEdEligibilityCargo.getPaymentBegDt());
						}
						aEdEligibilityCargo.setCertBegDt(aEdEligibilityCargo.getPaymentBegDt());
						aEdEligibilityCargo.setDispositionCertBegDt(aEdEligibilityCargo.getEdbcRunDt());
						
						// This is stored in the handler before perform6010_090 runs.
						// perform6010_085 reads it back as the eligibility begin date for its
						// five-month rule.
						Timestamp tsDateToBeUsed = 
							detEligOrPaymentBegDt(aEdEligibilityCargo, egDataHandler);
						egDataHandler.setTsDateToBeUsedForFSEstEligEndDt(tsDateToBeUsed);
						tsEstimatedEligEndDt = perform6010_090(aEdEligibilityCargo,
									aEdIndvEligibilityCargo, 
									aDcCaseProgramCargo, 
									aEdEligFsBudget, 
									nfDataHandler,
									egDataHandler,
									edEligNoticeReasonsCargo,
									edEligibilityCargoPrevMonth,
									aEdIndvIncDtlsCargo);
						
						//If the estimated eligibility end date falls in a month before the run month,
						//move it to the end of the month after the run date.
						int iEstYear = DateComparisons.getYYYY(tsEstimatedEligEndDt);
						// For example, a run in March with an estimate ending in January gives the
						// end of April. A run in January with an estimate in December of the prior
						// year also moves forward, to the end of February. An estimate in the run
						// month or later is kept.
						int iEstMth = DateComparisons.getMM(tsEstimatedEligEndDt);
						int iRunYear = DateComparisons.getYYYY(aEdEligibilityCargo.getEdbcRunDt());
						int iRunMth = DateComparisons.getMM(aEdEligibilityCargo.getEdbcRunDt());
						
						if (aEdEligibilityCargo.getProgramCd().equals("FS")) {
							if(iEstYear < iRunYear){
							tsEstimatedEligEndDt = 
							DateComparisons.getLastDayOfDate(
							DateComparisons.getFirstDayOfNextMonth(aEdEligibilityCargo.getEdbcRunDt()));
							} else if((iEstYear == iRunYear) && (iEstMth<iRunMth)){
							tsEstimatedEligEndDt = 
							DateComparisons.getLastDayOfDate(
							DateComparisons.getFirstDayOfNextMonth(aEdEligibilityCargo.getEdbcRunDt()));
							}	
						}
						
					} else if(aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP40")||aEdEligibilityCargo.getTypeOfAssistanceCd().equals("G2PM")||aEdEligibilityCargo.getTypeOfAssistanceCd().equals("MGPW")){
						//Estimated eligibility end date is based on the pregnancy due date of a client individual.
						int iLength = 0;
						// An empty individual array, or no client with a pregnancy record, leaves
						// the result null.
						iLength = aEdIndvEligibilityCargo.length;
						Map hmDcPregnancies = null;
						Timestamp tsTermDueDt = null;
						for (int i = 0; i < iLength; i++) {
							if (aEdIndvEligibilityCargo[i].getGroupInd() != (char) 0
								&& aEdIndvEligibilityCargo[i].getGroupInd() == 'C') {
								hmDcPregnancies = NFUtil.detDcPregnanciesInfoMonthlyHM(egDataHandler, nfDataHandler);
								if (hmDcPregnancies.containsKey(new Long(aEdIndvEligibilityCargo[i].getIndvId()))) {
									// Only the first matching client is used, because this branch
									// always returns inside the first match.
									if (tsTermDueDt == null) {
										tsTermDueDt = 
											((DcPregnanciesCargo)hmDcPregnancies.get(new Long(aEdIndvEligibilityCargo[i].getIndvId())))
												.getDueDt();
									}
									//End of the second month after the due date
									tsEstimatedEligEndDt = DateComparisons.getLastDayOfDate(DateComparisons.addMonths(tsTermDueDt, 2));
									//If that date is before the recert due date and not after the end of the run month,
									//limit it by the BI cut off date and the recert due date.
									if (egDataHandler.getEligDetailUnAuthCurrEDM().getEdCaseRecertDatesCargo() != null
										&& egDataHandler.getEligDetailUnAuthCurrEDM().getEdCaseRecertDatesCargo()[0] != null
										&& egDataHandler.getEligDetailUnAuthCurrEDM().getEdCaseRecertDatesCargo()[0]
											.getRecertReviewDueDt() != null
										&& !tsEstimatedEligEndDt.after(egDataHandler.getEligDetailUnAuthCurrEDM()
											.getEdCaseRecertDatesCargo()[0].getRecertReviewDueDt())
										&& !tsEstimatedEligEndDt.equals(egDataHandler.getEligDetailUnAuthCurrEDM()
											.getEdCaseRecertDatesCargo()[0].getRecertReviewDueDt())
										&& (tsEstimatedEligEndDt.before(DateComparisons.getLastDayOfDate(aEdEligibilityCargo.getEdbcRunDt()))
											|| tsEstimatedEligEndDt.equals(DateComparisons.getLastDayOfDate(aEdEligibilityCargo.getEdbcRunDt())))) {
										// The cap applies only when the estimate is strictly
										// before the recert due date and no later than the run
										// month end. Past the BI cut-off the cap moves one month
										// later: end of next month if that is before the recert
										// due date, otherwise the recert due date itself.
										if (aEdEligibilityCargo.getEdbcRunDt().after(getBiCutOffDate(aEdEligibilityCargo))) {
											if (DateComparisons.getLastDayOfDate(DateComparisons.addMonths(aEdEligibilityCargo.getEdbcRunDt(), 1))
												.before(egDataHandler.getEligDetailUnAuthCurrEDM()
													.getEdCaseRecertDatesCargo()[0].getRecertReviewDueDt())) {
												tsEstimatedEligEndDt = 
													DateComparisons.getLastDayOfDate(DateComparisons.addMonths(aEdEligibilityCargo.getEdbcRunDt(), 1));
												return tsEstimatedEligEndDt;
											}
											tsEstimatedEligEndDt = egDataHandler.getEligDetailUnAuthCurrEDM()
												.getEdCaseRecertDatesCargo()[0].getRecertReviewDueDt();
											return tsEstimatedEligEndDt;
										}
										if (DateComparisons.getLastDayOfDate(aEdEligibilityCargo.getEdbcRunDt())
											.before(egDataHandler.getEligDetailUnAuthCurrEDM().getEdCaseRecertDatesCargo()[0]
												.getRecertReviewDueDt())) {
											tsEstimatedEligEndDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargo.getEdbcRunDt());
											return tsEstimatedEligEndDt;
										}
										tsEstimatedEligEndDt = egDataHandler.getEligDetailUnAuthCurrEDM()
											.getEdCaseRecertDatesCargo()[0].getRecertReviewDueDt();
									}
									// If the cap condition fails, the end of the second month
									// after the due date is returned unchanged.
									return tsEstimatedEligEndDt;
								}
							}
						}
					} else if (
						(aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP02") 
						|| aEdEligibilityCargo.getTypeOfAssistanceCd().equals("RAPC"))) {
						// Generate 7th month end dates based on the grant or US entry dates of the client individuals.
						// If multiple 7th month end dates evolve, the first one not before the max EDM month is taken,
						// otherwise the one from the last entry date found.
						
						//Start from 01/01/1900 so that any grant or entry date is taken as higher.
						Timestamp tsHighestEntryDt = null;
						// Any real grant or entry date is after this floor, so the first dated
						// client always enters the list.
						tsHighestEntryDt = DateComparisons.getDate("01/01/1900");
						int iLength = 0;
						iLength = aEdIndvEligibilityCargo.length;
						boolean bFlag = false;
						// Dates are added only when higher than every earlier one, so this list is
						// ascending and its last entry is the highest.
						ArrayList alTemp = new ArrayList();
						//Based on existing EDM eligibility list, find the MAX EDM end date to compare with eligibility end date.
						Timestamp tsMaxEDM = detMaxEDM(egDataHandler.getEligDetail());
						Map hmDcIndividualAlien = null;
						for (int i = 0; i < iLength; ++i) {
							//Determine only for appropriates i.e., only for client individuals
							//exclude all others
							if (aEdIndvEligibilityCargo[i].getGroupInd() != (char) 0
								&& aEdIndvEligibilityCargo[i].getGroupInd() == 'C') {
								hmDcIndividualAlien = NFUtil.detDcIndividualAlienInfoMonthlyHM(egDataHandler, nfDataHandler);
								if (hmDcIndividualAlien.containsKey(new Long(aEdIndvEligibilityCargo[i].getIndvId()))) {
									//Find the highest grant date, or else the highest US entry date
									if (((DcIndividualAlienCargo)hmDcIndividualAlien.get(new Long(aEdIndvEligibilityCargo[i].getIndvId())))
										.getGrantDt() != null) {
										if (((DcIndividualAlienCargo)hmDcIndividualAlien.get(new Long(aEdIndvEligibilityCargo[i].getIndvId())))
											.getGrantDt().after(tsHighestEntryDt)) {
												tsHighestEntryDt = 
												((DcIndividualAlienCargo)hmDcIndividualAlien.get(new Long(aEdIndvEligibilityCargo[i].getIndvId())))
													.getGrantDt();
												alTemp.add(tsHighestEntryDt);
										}
									} else if (((DcIndividualAlienCargo)hmDcIndividualAlien.get(new Long(aEdIndvEligibilityCargo[i].getIndvId())))
										.getUsEntryDt() != null) {
											if (((DcIndividualAlienCargo)hmDcIndividualAlien.get(new Long(aEdIndvEligibilityCargo[i].getIndvId())))
												.getUsEntryDt().after(tsHighestEntryDt)) {
													tsHighestEntryDt = 
													((DcIndividualAlienCargo)hmDcIndividualAlien.get(new Long(aEdIndvEligibilityCargo[i].getIndvId())))
														.getUsEntryDt();
													alTemp.add(tsHighestEntryDt);
											}
									}
								}
							}
						}
						//Find the 7th month date based on each highest entry date found.
						Timestamp[] arrTsHighest = 
							(Timestamp[])
							(Timestamp[]) alTemp.toArray(new Timestamp[alTemp.size()]);
						int iHighestLength = arrTsHighest.length;
						int iEstYear = 0, iEstMth = 0, iRunYear = 0, iRunMth = 0;
						//Look through all the 7th month dates and take the first one not before the max EDM month
						for (int i = iHighestLength - 1; i >= 0; i--) {
							iEstYear = DateComparisons.getYYYY(DateComparisons.addMonths(arrTsHighest[i], 7));
							iEstMth = DateComparisons.getMM(DateComparisons.addMonths(arrTsHighest[i], 7));
							iRunYear = DateComparisons.getYYYY(tsMaxEDM);
							iRunMth = DateComparisons.getMM(tsMaxEDM);
							
							// For example, an entry date in March gives October. That is taken
							// when the max EDM month is October or earlier.
							if (iEstYear > iRunYear) {
								tsEstimatedEligEndDt = DateComparisons.addMonths(arrTsHighest[i], 7);
								bFlag = true;
								break;
							}
								else if (iEstYear == iRunYear){
									if (iEstMth >= iRunMth) {
										tsEstimatedEligEndDt = DateComparisons.addMonths(arrTsHighest[i], 7);
										bFlag = true;
										break;
									}
								}
						}
						//If no such date was found, take the 7th month date of the last entry date found
						if ((bFlag == false) && (arrTsHighest.length > 0)) {
							tsEstimatedEligEndDt = DateComparisons.addMonths(arrTsHighest[arrTsHighest.length - 1], 7);
						}
						//For TP20 and TP07 the estimated eligibility end date of the last authorized previous EDM is kept
						//if it is after the eligibility begin date, otherwise it is counted from the eligibility begin date.
					}	else if (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP20")) {
						
						// The previous authorized EDM must be loaded into the handler before it is
						// read below.
						egDataHandler.detEligDetailLastAuthPrevEDM(
							egDataHandler.getEligDetail()[1], aEdEligibilityCargo);
						
						// The earlier estimate is kept only if it is strictly after the
						// eligibility begin date. Otherwise it is the begin date plus three
						// months.
						if (egDataHandler.getEligDetailLastAuthPrevEDM() != null
							&& egDataHandler.getEligDetailLastAuthPrevEDM().getEdEligibilityCargo()[0]
							.getEstimatedEligEndDt() != null
							&& egDataHandler.getEligDetailLastAuthPrevEDM() != null
							&& egDataHandler.getEligDetailLastAuthPrevEDM().getEdEligibilityCargo()[0]
								.getEstimatedEligEndDt().after(aEdEligibilityCargo.getEligibilityBegDt())) {
								tsEstimatedEligEndDt = 
								egDataHandler.getEligDetailLastAuthPrevEDM().getEdEligibilityCargo()[0].getEstimatedEligEndDt();
						} else {
							tsEstimatedEligEndDt = DateComparisons.addMonths(aEdEligibilityCargo.getEligibilityBegDt(), 3);								
						}
					} else if (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP07")) {
						// For TP07 estimation_eligibility_end_date = 
						//eligibility_begin_date + 11 numbers of months
						egDataHandler.detEligDetailLastAuthPrevEDM(
							egDataHandler.getEligDetail()[1], aEdEligibilityCargo);
					
						// Same rule as TP20, but the fallback is the begin date plus 11 months.
						if (egDataHandler.getEligDetailLastAuthPrevEDM() != null
							&& egDataHandler.getEligDetailLastAuthPrevEDM().getEdEligibilityCargo()[0].getEstimatedEligEndDt() != null
							&& egDataHandler.getEligDetailLastAuthPrevEDM() != null
							&& egDataHandler.getEligDetailLastAuthPrevEDM().getEdEligibilityCargo()[0].getEstimatedEligEndDt().after(aEdEligibilityCargo.getEligibilityBegDt())) {
								tsEstimatedEligEndDt = 
									egDataHandler.getEligDetailLastAuthPrevEDM().getEdEligibilityCargo()[0].getEstimatedEligEndDt();
						} else {
							tsEstimatedEligEndDt = DateComparisons.addMonths(aEdEligibilityCargo.getEligibilityBegDt(), 11);
						}
					} else if ((aEdEligibilityCargo.getProgramCd().equals("MA")) 
								&& (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("RUMM"))) {
						// RUMM is tested before the general MA rule, so it is cleared even when
						// the prior medical code is P0.
						tsEstimatedEligEndDt = null;
						aEdEligibilityCargo.setCertEndDt(null);
					}else  if ((aEdEligibilityCargo.getProgramCd().equals("MA")) 
								&& (!aEdEligibilityCargo.getPriorMedicalCd().equals("P0"))) {
						//if its MA-MN then it will not have any certification period
						aEdEligibilityCargo.setCertEndDt(null);
					}
					else if(aEdEligibilityCargo.getProgramCd().equals("ME")&& aEdEligibilityCargo.getTypeOfAssistanceCd().equals("SSIT")){
						//SSI-T-CH tsEstimatedEligEndDt will be 1 month after eligibility begin dt
						tsEstimatedEligEndDt = DateComparisons.addMonths(aEdEligibilityCargo.getEligibilityBegDt(),1);
					} else if(aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP01") && aEdEligibilityCargo.getEfipEligSw() == 'Y' )
					{
						//For TP01 and EFIP, certification will end at the end of the 2nd month
						//based on payment begin date
						tsEstimatedEligEndDt = DateComparisons.addMonths(
									DateComparisons.getLastDayOfDate(aEdEligibilityCargo.getPaymentBegDt()),2);
					}
					//********* START FOR MEDICAL CMA DETERMINATION **********************************//
					else if(aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP43") || aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP44") || aEdEligibilityCargo.getTypeOfAssistanceCd().equals("HKEM"))
					{
						// The method returns null for these types.
						detCMACertificationPeriod(aEdEligibilityCargo, aEdIndvEligibilityCargo, egDataHandler, nfDataHandler);
					}
					//********* END FOR MEDICAL CMA DETERMINATION **********************************//
				}		
			}catch(Exception ex){
				EDBCLogger.writeExceptionStackTrace(
					"edbc",
					7,
					ex);
				throw new EDBCException(
					3,
					"EdUtil",
					"perform6010_080",
					ex);
			}
		return tsEstimatedEligEndDt;
	}
	
	public static Timestamp perform6010_085(
		EdEligibilityCargo aEdEligibilityCargo,
		EdIndvEligibilityCargo[] aEdIndvEligibilityCargo,
		EdCaseRecertDatesCargo[] aEdCaseRecertDates,
		DcCaseProgramCargo aDcCaseProgramCargo,
		EdEligFsBudgetCargo[] aEdEligFsBudget,
		EgDataHandler egDataHandler,
		NFDataHandler nfDataHandler) throws EDBCException {
			Timestamp tsEstimatedEligEndDt = null;
			Timestamp tsEligibilityBegDt = null;
			Timestamp tsEligibilityBegDtPlus5Mths = null;
			//Set Eligibility Beginning Date here as it has been calculated as per procedure logic.
			tsEligibilityBegDt = egDataHandler.getTsDateToBeUsedForFSEstEligEndDt();
			if(tsEligibilityBegDt != null)
			{
				// For example, a begin date in January gives the last day of June.
				tsEligibilityBegDtPlus5Mths = DateComparisons.getLastDayOfDate(DateComparisons.addMonths(tsEligibilityBegDt, 5));
			}
			//TP06
			if (aEdEligibilityCargo.getTypeOfAssistanceCd() != null
				&& aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP06")) {
					tsEstimatedEligEndDt = tsEligibilityBegDtPlus5Mths;
					//If case has an indicated individual in tanf payee parent.
					//Determine TANP payee parent is still in receipt and also not an
					//ORC.					
					if (detTanfPayeeParentORC(aEdIndvEligibilityCargo, egDataHandler) 
						&& (aEdCaseRecertDates != null)) {
							Timestamp tsRecertReviewDueDtMonthEnd = null;
							/*Traverse recert table for a TF recert due date (month end) on or after
							 * eligibility begin date + 5 months.
							 */						
							for (int i = 0; i < aEdCaseRecertDates.length; i++) {
								 // A row without a due date keeps the month end computed for the
								 // previous row.
								 if (aEdCaseRecertDates[i].getRecertReviewDueDt() != null) {
									tsRecertReviewDueDtMonthEnd = 
										DateComparisons.getLastDayOfDate(aEdCaseRecertDates[i].getRecertReviewDueDt());
								 }
									
								// Only TF rows with a due month end on or after the begin date
								// plus five months stop the scan. Other rows are skipped.
								if (((tsRecertReviewDueDtMonthEnd != null 
									&& tsRecertReviewDueDtMonthEnd.after(
										tsEligibilityBegDtPlus5Mths)) 
									|| (tsRecertReviewDueDtMonthEnd != null 
										&& tsRecertReviewDueDtMonthEnd.equals(
											tsEligibilityBegDtPlus5Mths))) && 
												(aEdCaseRecertDates[i].getProgramCd() != null 
												&& aEdCaseRecertDates[i].getProgramCd().equals("TF"))) {
									if (((tsRecertReviewDueDtMonthEnd != null 
									&& tsRecertReviewDueDtMonthEnd.after(
										tsEligibilityBegDtPlus5Mths)) 
									|| (tsRecertReviewDueDtMonthEnd != null 
										&& tsRecertReviewDueDtMonthEnd.equals(
											tsEligibilityBegDtPlus5Mths))) && 
												(aEdCaseRecertDates[i].getProgramCd() != null 
												&& aEdCaseRecertDates[i].getProgramCd().equals("TF"))) {
													tsEstimatedEligEndDt = tsEligibilityBegDtPlus5Mths;
											return tsEstimatedEligEndDt;
									} else {												
											tsEstimatedEligEndDt = tsRecertReviewDueDtMonthEnd;
											return tsEstimatedEligEndDt;
									}
								} 
							}
						}
			} else if (
				(aEdEligibilityCargo.getTypeOfAssistanceCd() != null 
				&& aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP09"))) {
					// TP09 delegates to the FS calculation with no notice reasons, previous month
					// or income details. Types other than TP06 and TP09 return null.
					tsEstimatedEligEndDt = 
						perform6010_090(
							aEdEligibilityCargo,
							aEdIndvEligibilityCargo,
							aDcCaseProgramCargo,
							aEdEligFsBudget,
							nfDataHandler,
							egDataHandler,
							null,
							null,
							null);
			}
			return tsEstimatedEligEndDt;
	}
}
