package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.DateUtilities;
import com.ixbevia.IE.MA.vos.Income;
import com.ixbevia.IE.MA.vos.IncomePayExpense;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MAEgDataBO {

	MAEgDataReader maEgDataReader;
	MAEgDataFilter maEgDataFilter;

	/**
	 * Builds earned Income records for an individual from employment, budget and payment data.
	 */
	public void loadEarnedIncome(List<Income> incomeList, Timestamp edm, long caseNum, long indvId, String priorMACd,
			List<DcEmploymentCargo> dcEmploymentCargoLstForIndv, List<DcEmploymentBudgetCargo> dcEmploymentBudgetCargoLstForIndv, List<DcEmpPaymentExpensesCargo> dcEmpPaymentExpensesCargoLstForIndv, List<String> personNameLst, Case caseObject) throws Exception {
		EDBCLogger.debug("Entering MAEgDataBO#loadEarnedIncome for Case No : " + caseNum + " Indv Id : " + indvId + " Edm : " + edm);
		List<DcEmploymentCargo> dcEmploymentCargoLst = maEgDataFilter.filterEarnedIncomeDetails(dcEmploymentCargoLstForIndv, edm);
		if(dcEmploymentCargoLst != null && dcEmploymentCargoLst.size() != 0){	
		
			long empSeqNum = 0;
			String incCategory = "EA";
			DcEmploymentBudgetCargo dcEmpBudCargo = null;
			for(DcEmploymentCargo dcEmploymentCargo: dcEmploymentCargoLst){
				empSeqNum = dcEmploymentCargo.getEmpSeqNum();
				Income income = new Income();
				String incomeType = "";
				dcEmpBudCargo = maEgDataFilter.getDcEmpBudCargo(dcEmploymentBudgetCargoLstForIndv, empSeqNum,edm,dcEmpPaymentExpensesCargoLstForIndv,personNameLst,caseObject);
				if (dcEmpPaymentExpensesCargoLstForIndv != null){
					income.setIncomeGroup(EnumTypes.EnumIncomeGroup.EI2);
					ArrayList<IncomePayExpense> incomePayExpenseList = new ArrayList<IncomePayExpense>();
					// Only the first verified (CV or UN) payment of this employment is taken
					for(DcEmpPaymentExpensesCargo dcEmpPaymentExpensesCargo:dcEmpPaymentExpensesCargoLstForIndv){
						if(checkifValidVerifPerEdm(dcEmploymentCargoLst, dcEmpPaymentExpensesCargo, edm) && (null!=dcEmpPaymentExpensesCargo.getPaymentExpenseVrfCd() && ("CV".equals(dcEmpPaymentExpensesCargo.getPaymentExpenseVrfCd()) || "UN".equals(dcEmpPaymentExpensesCargo.getPaymentExpenseVrfCd())))){
							if(dcEmpPaymentExpensesCargo.getEmpSeqNum() == empSeqNum){
								IncomePayExpense incomePayExpense = new IncomePayExpense();
								
								if(dcEmploymentCargo.getReportDt() != null){									
									incomePayExpense.setIncomePayExpenseReportDt(new Date(dcEmploymentCargo.getReportDt().getTime()));
								}
								if(dcEmploymentCargo.getDiscoveryDt()!= null){
									incomePayExpense.setIncomePayExpenseDiscoveryDt(new Date(dcEmploymentCargo.getDiscoveryDt().getTime()));
								}
								incomePayExpense.setIncomePayExpenseIndvId(dcEmploymentCargo.getIndvId());
								if(dcEmploymentCargo.getEffBeginDt() != null){									
									incomePayExpense.setIncomeEffBeginDt(new Date(dcEmploymentCargo.getEffBeginDt().getTime()));
								}
								if(dcEmploymentCargo.getEffEndDt() != null){
									incomePayExpense.setEffectiveEndDt(new Date(dcEmploymentCargo.getEffEndDt().getTime()));									
								}
								if(dcEmploymentCargo.getFinalPayDt() != null){
									incomePayExpense.setEffectiveEndDt(new Date(dcEmploymentCargo.getFinalPayDt().getTime()));									
								}
								if(dcEmploymentCargo.getTimelySw() != '\u0000'){
									if(dcEmploymentCargo.getTimelySw()== 'Y'){ 
										incomePayExpense.setTimelySw(true);
									}else{
										incomePayExpense.setTimelySw(false);
									}
								}
								if(dcEmploymentCargo.getVerfReceivedDt() != null){
									incomePayExpense.setIncomeVerfReceivedDt(new Date(dcEmploymentCargo.getVerfReceivedDt().getTime()));									
								}
								if(dcEmploymentCargo.getReportDt() != null){
									incomePayExpense.setIncomePayExpenseReportDt(new Date(dcEmploymentCargo.getReportDt().getTime()));
								}
								if(dcEmpPaymentExpensesCargo.getPaymentExpenseVrfCd() != null){
									incomePayExpense.setIncomePayExpenseVrfCd(dcEmpPaymentExpensesCargo.getPaymentExpenseVrfCd());
								}
								if(dcEmploymentCargo.getEarnedIncomeTypeCd() != null){
									incomePayExpense.setIncomeTypeCd(dcEmploymentCargo.getEarnedIncomeTypeCd());
								}
								String sPaymentExpenseTypeCd = "";
								String sTypeCd = "empty";
								String incomePayExpenseDetailRef = null;
								incomePayExpenseDetailRef = createIncomePayExpenseDetailRef(sTypeCd, dcEmpPaymentExpensesCargo.getEmpSeqNum(), dcEmpPaymentExpensesCargo.getPayExpSeqNum(), incCategory, sPaymentExpenseTypeCd).trim();
								incomePayExpense.setIncomePayExpenseDetailRef(incomePayExpenseDetailRef);
								incomePayExpense.setIncomePayExpenseIndvId(indvId);							
								incomePayExpense.setIncomePayExpenseTypeCd("income");
								if(null != dcEmpPaymentExpensesCargo.getPaymentExpenseAmt()){
									incomePayExpense.setPaymentAmount(dcEmpPaymentExpensesCargo.getPaymentExpenseAmt());
								}
								incomePayExpense.setPaymentDate(dcEmpPaymentExpensesCargo.getPaymentExpenseDt());
								incomePayExpense.setVclCode(EnumTypes.EnumVCLCode.V050);
								incomePayExpenseList.add(incomePayExpense);
								break;
							}
						}
					}
					income.setIncomePayExpenseList(incomePayExpenseList);
				}else{
					income.setIncomeGroup(EnumTypes.EnumIncomeGroup.EI1);					
				}
				if(dcEmploymentCargo.getTerminationDt() != null){
					income.setTerminationDt(new Date(dcEmploymentCargo.getTerminationDt().getTime()));
					if(dcEmploymentCargo.getLossOfEmploymentVrfCd() != null){
						income.setIncomeVrfCd(dcEmploymentCargo.getLossOfEmploymentVrfCd());
					}
					income.setTerminatedIncomeExistsSw(true);
				}
				income.setIncomeCategory(EnumTypes.EnumIncomeCategory.valueOf(incCategory));
				income.setIncomeSeqNum(dcEmploymentCargo.getEmpSeqNum());
				income.setIncomePersonID(indvId);
				if (null != dcEmploymentCargo.getEarnedIncomeTypeCd()) {
					incomeType = dcEmploymentCargo.getEarnedIncomeTypeCd().trim();
					income.setIncomeType(EnumTypes.EnumIncomeType.valueOf(incomeType));
				}
				double totalIncomeReceivedInTheCalendarYear = 0.0;
				double totalIncomeReceivedPriorToEdm = 0.0;
				DcEmploymentBudgetCargo[] budgetCargoForCalYrArr = maEgDataReader.getEarnedIncomeBudgetForAllIncomeInCalendarYear(indvId, edm,incomeType);

				if (null != budgetCargoForCalYrArr && budgetCargoForCalYrArr.length > 0) {
					for (DcEmploymentBudgetCargo budgetCargo : budgetCargoForCalYrArr) {
						if (isRetroMonth(priorMACd)) {
							totalIncomeReceivedInTheCalendarYear += budgetCargo.getRetroBudgetAmt();
							if (EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesLessThan(budgetCargo.getBudgetBeginDt(), edm))) {
								totalIncomeReceivedPriorToEdm += budgetCargo.getRetroBudgetAmt();
							}

						} else {
							totalIncomeReceivedInTheCalendarYear += budgetCargo.getAcaBudgetAmt();
							if (EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesLessThan(budgetCargo.getBudgetBeginDt(), edm))) {
								totalIncomeReceivedPriorToEdm += budgetCargo.getAcaBudgetAmt();
							}
						}

					}
				}

				income.setTotalIncomeReceivedPriorToEdm(totalIncomeReceivedPriorToEdm);
				income.setTotalIncomeReceivedInTheCalendarYear(totalIncomeReceivedInTheCalendarYear);
				String earnedIncomedesc = ReferenceTableManager.getValueByColumn(true, "INCOMETYPE", dcEmploymentCargo.getEarnedIncomeTypeCd(), "DESCRIPTION");
				income.setIncomeDescText(getPersonName(personNameLst) + "|" + earnedIncomedesc + "|" + dcEmploymentCargo.getSource());
				if(dcEmpBudCargo != null){					
					income.setAbdIncomeAmount(dcEmpBudCargo.getAbdBudgetAmt());
					income.setAbdExpenseAmount(dcEmpBudCargo.getAbdIncomeExpenses());					
					if(("P0").equalsIgnoreCase(priorMACd)){
						income.setIncomeAmount(dcEmpBudCargo.getAcaBudgetAmt());
						income.setExpenseAmount(dcEmpBudCargo.getAcaIncomeExpenses());
					} else if(isRetroMonth(priorMACd)){
						income.setIncomeAmount(dcEmpBudCargo.getRetroBudgetAmt());						
					} else if(null == priorMACd){
						income.setIncomeAmount(dcEmpBudCargo.getAcaBudgetAmt()+dcEmpBudCargo.getRetroBudgetAmt());						
					}		
				}

				if(dcEmploymentCargo.getEffBeginDt() != null){									
					income.setIncomeEffBeginDt(new Date(dcEmploymentCargo.getEffBeginDt().getTime()));
				}
				if(dcEmploymentCargo.getEffEndDt() != null){
					income.setEffectiveEndDt(new Date(dcEmploymentCargo.getEffEndDt().getTime()));									
				}
				if(dcEmploymentCargo.getFinalPayDt() != null){
					income.setFinalIncomePayDate(DateComparisons.getDate(dcEmploymentCargo.getFinalPayDt()));
				}
				if(dcEmploymentCargo.getPaymentFrequencyCd() != null){
					income.setFrequency(EnumTypes.EnumFrequencyType.valueOf(dcEmploymentCargo.getPaymentFrequencyCd()));
				}
				if(dcEmploymentCargo.getEffBeginDt() != null){
					income.setDateOfIncome(DateComparisons.getDate(dcEmploymentCargo.getEffBeginDt()));							
				}
				if(dcEmploymentCargo.getVoidSw() == 'Y'){
					income.setExemptIncome(true);
				}else{
					income.setExemptIncome(false);
				}	
				String sTypeCd = null;
				if (null != dcEmploymentCargo.getEarnedIncomeTypeCd()) {
					sTypeCd = dcEmploymentCargo.getEarnedIncomeTypeCd().toLowerCase().trim();
				} else {
					sTypeCd = "empty";
				}
				String incomeDetailRef = null;
				incomeDetailRef = createIncomeDetailRef(sTypeCd, dcEmploymentCargo.getEmpSeqNum(), incCategory);
				income.setIncomeDetailRef(incomeDetailRef);
				income.setTempIncomeAmount(income.getIncomeAmount());
				income.setTempExpenseAmount(income.getExpenseAmount());
				if(null!=dcEmploymentCargo.getAvgcalculationCd()){
					income.setAverageCalculationMethod(EnumTypes.EnumAverageCalculationMethod.valueOf(dcEmploymentCargo.getAvgcalculationCd()));											
					EDBCLogger.debug("Earned Income : AVG cal mode ----- "+income.getAverageCalculationMethod());
				}
				if(dcEmploymentCargo.getVerfReceivedDt()!= null){
					income.setIncomeVerfReceivedDt(new Date(dcEmploymentCargo.getVerfReceivedDt().getTime()));
				}
				income.setVclCode(EnumTypes.EnumVCLCode.V050);
				incomeList.add(income);
			}
			EDBCLogger.debug("Exiting MAEgDataBO#loadEarnedIncome for Case No : " + caseNum + " Indv Id : " + indvId + " Edm : " + edm);
		}

	}
	private String getPersonName(List<String> personNameLst) {
		EDBCLogger.debug("MAEgDataBO#getPersonName STARTING");
		StringBuilder personName = new StringBuilder();
		if(personNameLst!=null){
			personName.append(personNameLst.get(0));
			personName.append(" ");
			personName.append(personNameLst.get(1));
			return personName.toString();
		}
		EDBCLogger.debug("MAEgDataBO#getPersonName END");
		return null;
	}
	
}
