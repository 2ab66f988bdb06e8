package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Expense;
import com.ixbevia.IE.vos.PaymentRecord;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.Utilities;

import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEduExpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationExpenseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMiscExpenseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * FinDedEntityLoader
 * 
 * This class contains deduction of all entity loading methods for financial
 * EDBC
 * 
 */

public class FinDedEntityLoader extends EntityLoaderBase {

	public FinDedEntityLoader() {
		super();
	}

	public FinDedEntityLoader(Timestamp tsEDM) {
		super(tsEDM);
	}

	/**
	 * Constructor FinDedEntityLoader.
	 * @param edh
	 * @param fdh
	 */
	public FinDedEntityLoader(EgDataHandler edh, FinDataHandler fdh) {
		super(edh, fdh);
	}

	/*
	 * Entity loading methods
	 */
	public void populateDeduction(IRList deductions, IndivFinInfo indivFinInfo, Long aIndvId, Map hmIndvEntities)
			throws EDBCException, RulesException {

		populateSupportDed(deductions, aIndvId, hmIndvEntities);
		populateDCDed(deductions, aIndvId, hmIndvEntities);
		populateUtilDed(deductions, aIndvId);
		populateShelterDed(deductions, aIndvId);
		populateMedDed(deductions, aIndvId, hmIndvEntities);
		populateMiscExp(deductions, aIndvId);
		populateEduExp(deductions, aIndvId);
	}
	public void populateDeductionIL(List<Expense> expenses, IndivFinInfo indivFinInfo, Long aIndvId, Map hmIndvEntities)
			throws EDBCException, RulesException {

		populateSupportDedIL(expenses, aIndvId, hmIndvEntities);
		populateDCDedIL(expenses, aIndvId, hmIndvEntities);
		populateUtilDedIL(expenses, aIndvId);
		populateShelterDedIL(expenses, aIndvId);
		populateMedDedIL(expenses, aIndvId, hmIndvEntities);
		populateMiscExpIL(expenses, aIndvId);
		populateEduExpIL(expenses, aIndvId);
	}

	private void populateSupportDed(IRList deductions, Long aIndvId, Map hmIndvEntities) throws EDBCException,
			RulesException {

			HashMap suppDedHm = null;
			suppDedHm = (HashMap) FinUtil.getDcSupportDeductionsInfoMonthlyHM(edh, fdh);
			if (suppDedHm == null) {
				return;
			}

			DcSupportDeductionsCargo[] arrSuppDedCargo = null;

			arrSuppDedCargo = ((DcSupportDeductionsCargo[]) suppDedHm.get(aIndvId));

			if (arrSuppDedCargo == null) {

				return;
			}

			String dedCategory = "chsps";
			DcSupportDeductionsCargo dcSuppDedCargo = null;

			IEntity deduction = null;
			IEntity PaidForIndvEntity = null;

			int i = 0;
			while (i < arrSuppDedCargo.length) {
				dcSuppDedCargo = null;
				deduction = null;
				PaidForIndvEntity = null;

				dcSuppDedCargo = arrSuppDedCargo[i];

				try {
					// Create deduction entity and populate relevant fields
					deduction = ef.createEntity("deduction");
					deduction.populate("DedCategory", dedCategory);
					deduction.populate("DedType", dcSuppDedCargo.getSupportTypeCd().toLowerCase().trim());
					deduction.populate("LegallyObligatedAmt", ef.getRObject(dcSuppDedCargo.getObligationAmt()));
					// populate individual and indvInEdg
					PaidForIndvEntity = (IEntity) hmIndvEntities.get(dcSuppDedCargo.getPaidTo());
					if (PaidForIndvEntity != null) {
						deduction.populate("Individual", PaidForIndvEntity);
						deduction.populate("IndvInEDG", ef.getRObject(true));
					}
					
					boolean withinDueDt = false;
					withinDueDt = checkSupportVclWithinDueDt(aIndvId, dcSuppDedCargo.getSequenceNum(),
							dcSuppDedCargo.getSupportTypeCd(), dcSuppDedCargo);
					if (withinDueDt) {
						deduction.populate("withinDueDt", ef.getRObject(true));
					} else {
						deduction.populate("withinDueDt", ef.getRObject(false));
					}

					deductions.addTo(deduction);

					i++;
				} catch (Exception e) {
					log(e.getMessage());
					throw new EDBCException(EDBCException.MINOR, "FinDedEntityLoader", "populateSupportPay", e);
				}
			}
	}
	
	private void populateSupportDedIL(List<Expense> expenses, Long aIndvId, Map hmIndvEntities) throws EDBCException,
			RulesException {

			HashMap suppDedHm = null;
			suppDedHm = (HashMap) FinUtil.getDcSupportDeductionsInfoMonthlyHM(edh, fdh);
			
			HashMap suppDedPayHm = null;
			suppDedPayHm = (HashMap) FinUtil.getDcSupportDedPaymentsInfoMonthlyHM(edh, fdh);
			
			if (suppDedHm == null || suppDedPayHm == null) {
				return;
			}

			DcSupportDeductionsCargo[] arrSuppDedCargo = null;
			DcSupportDedPaymentsCargo[] arrSuppDedPayCargo = null;

			arrSuppDedCargo = ((DcSupportDeductionsCargo[]) suppDedHm.get(aIndvId));
			arrSuppDedPayCargo = ((DcSupportDedPaymentsCargo[]) suppDedPayHm.get(aIndvId));

			if (arrSuppDedCargo == null || arrSuppDedPayCargo == null) {

				return;
			}
			
			Map suppDcIndv = null;
			suppDcIndv = (HashMap) FinUtil.getDcIndvCargoInfoMonthlyHM(edh, fdh);
			DcIndvCargo dcIndv = null;
			
			if (suppDcIndv != null) {
				dcIndv= ((DcIndvCargo) suppDcIndv.get(aIndvId));
			}

			String dedCategory = "chsps";
			DcSupportDeductionsCargo dcSuppDedCargo = null;
			DcSupportDedPaymentsCargo dcSuppDedPayCargo = null;
			Expense expense = null;
			Person PaidForIndvEntity = null;

			int i = 0;
			while (i < arrSuppDedCargo.length) {
				dcSuppDedCargo = null;
				expense = null;

				dcSuppDedCargo = arrSuppDedCargo[i];

				try {
					// Create expense and populate relevant fields
					expense = new Expense();
					expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.valueOf(dedCategory));
					expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcSuppDedCargo.getSupportTypeCd()));
					expense.setSequenceNumber(dcSuppDedCargo.getSequenceNum());
					expense.setLegallyObligatedAmount(dcSuppDedCargo.getObligationAmt());
					
					ArrayList<PaymentRecord> paymentList = new ArrayList<PaymentRecord>();
					for(int j = 0; j < arrSuppDedPayCargo.length; j++ ){
						dcSuppDedPayCargo = arrSuppDedPayCargo[j];
						
						if(dcSuppDedCargo.getSequenceNum() == dcSuppDedPayCargo.getSequenceNum()){
							 PaymentRecord paymentRec = new PaymentRecord();
							 
							 if(dcSuppDedPayCargo.getExcludeFrmAvgRsnCd() != null)
								 paymentRec.setExcludeFromAverageReason(EnumTypes.EnumExcludeFromAverageReason.valueOf(dcSuppDedPayCargo.getExcludeFrmAvgRsnCd()));
							 else 
								 paymentRec.setExcludeFromAverageReason(EnumTypes.EnumExcludeFromAverageReason.NULL);
							 paymentRec.setPaymentAmount(dcSuppDedPayCargo.getPaymentAmt());
							 paymentRec.setPaymentDate(new Date(dcSuppDedPayCargo.getPaymentDt().getTime()));
							 paymentList.add(paymentRec);
						}
					}
					
					expense.setExpensePaymentRecord(paymentList);
					
					if (dcSuppDedCargo.getWorksheetStartDt() != null)
						expense.setWorkSheetStartDate(dcSuppDedCargo.getWorksheetStartDt());

					if (dcSuppDedCargo.getWorksheetEndDt() != null)
						expense.setWorkSheetEndDate(dcSuppDedCargo.getWorksheetEndDt());

					if (dcSuppDedCargo.getEffEndDt() != null)
						expense.setFinalExpenseDate(dcSuppDedCargo.getEffEndDt());
					
					if (dcSuppDedCargo.getFinalDt() != null)
						expense.setFinalExpensePayDate(dcSuppDedCargo.getFinalDt());

					if (dcSuppDedCargo.getPayFreqCd() != null)
						expense.setPayFrequency(EnumTypes.EnumExpensePayFrequency.valueOf(dcSuppDedCargo.getPayFreqCd()));
					else
						expense.setPayFrequency(EnumTypes.EnumExpensePayFrequency.NULL);

					if (dcSuppDedCargo.getReportDt() != null)
						expense.setReportDate(dcSuppDedCargo.getReportDt());

					// populate individual and indvInEdg
					PaidForIndvEntity = (Person) hmIndvEntities.get(dcSuppDedCargo.getPaidTo());
					if (PaidForIndvEntity != null) {
						expense.setIndividual(PaidForIndvEntity);
						expense.setIndvInEDG(true);
					}
					
					String firstName = "";
					String lastName = "";
					if (null != dcIndv && dcIndv.getIndvId() == aIndvId)
					{
						firstName = dcIndv.getFirstName();
						lastName = dcIndv.getLastName();
					}
					
					expense.setDescriptionText(firstName + " " + lastName + "|" +dcSuppDedCargo.getPaidTo());
					
					boolean withinDueDt = false;
					withinDueDt = checkSupportVclWithinDueDt(aIndvId, dcSuppDedCargo.getSequenceNum(),
							dcSuppDedCargo.getSupportTypeCd(), dcSuppDedCargo);
					if (withinDueDt) {
						expense.setWithinDueDate(true);
					} else {
						expense.setWithinDueDate(false);
					}

					expenses.add(expense);

					i++;
				} catch (Exception e) {
					log(e.getMessage());
					throw new EDBCException(EDBCException.MINOR, "FinDedEntityLoader", "populateSupportPay", e);
				}
			}
	}

	private void populateDCDed(IRList deductions, Long aIndvId, Map hmIndvEntities) throws EDBCException, RulesException {

			HashMap depCareDedHm = null;
			depCareDedHm = (HashMap) FinUtil.getDcDependCareDeductionsInfoMonthlyHM(edh, fdh);
			if (depCareDedHm == null) {
				return;
			}

			DcDependCareDeductionsCargo[] arrDepCareDedCargo = null;
			arrDepCareDedCargo = ((DcDependCareDeductionsCargo[]) depCareDedHm.get(aIndvId));
			if (arrDepCareDedCargo == null) {
				return;
			}

			String dedCategory = "dc";
			DcDependCareDeductionsCargo dcDepCareCargo = null;
			Long paidForIndvId = null;

			IEntity deduction = null;
			IEntity PaidForIndvEntity = null;
			HashMap indvHm = null;
			DcIndvCargo dcIndvCargo = null;

			int i = 0;
			while (i < arrDepCareDedCargo.length) {
				dcDepCareCargo = null;
				paidForIndvId = null;
				deduction = null;
				PaidForIndvEntity = null;
				indvHm = null;
				dcIndvCargo = null;

				dcDepCareCargo = arrDepCareDedCargo[i];
				paidForIndvId = new Long(dcDepCareCargo.getPaidForIndvId().longValue());
				try {
					// Create deduction entity and populate relevant fields
					deduction = ef.createEntity("deduction");
					deduction.populate("DedCategory", dedCategory);
					deduction.populate("DedType", dcDepCareCargo.getDependentCareTypeCd().toLowerCase().trim());
					if (dcDepCareCargo.getDependentCareVrfCd() != null) {
						deduction.populate("expenseVrfCd", ef.getRObject(dcDepCareCargo.getDependentCareVrfCd()));
					}
					// Determine whether vcl due date has been exceeded
					boolean dcMAwithinDueDt = false;
					boolean dcOtherwithinDueDt = false;
					
					dcMAwithinDueDt = checkDCMAVclWithinDueDt(aIndvId, dcDepCareCargo.getSequenceNum());
					dcOtherwithinDueDt = checkDCOtherVclWithinDueDt(aIndvId, dcDepCareCargo.getSequenceNum());
					
					
					if (dcMAwithinDueDt) {
						deduction.populate("dcMAwithinDueDt", ef.getRObject(true));
					} else {
						deduction.populate("dcMAwithinDueDt", ef.getRObject(false));
					}
					
					if (dcOtherwithinDueDt) {
						deduction.populate("dcOtherwithinDueDt", ef.getRObject(true));
					} else {
						deduction.populate("dcOtherwithinDueDt", ef.getRObject(false));
					}
					
					if (dcDepCareCargo.getPaymentEssEmpSchoolCd() != null) {
						deduction.populate("DcExpenseCd", dcDepCareCargo.getPaymentEssEmpSchoolCd());
					}
					deduction.populate("PaidForIndvId",ef.getRObject(dcDepCareCargo.getPaidForIndvId().longValue()));
					// populate individual and indvInEdg
					PaidForIndvEntity = (IEntity) hmIndvEntities.get(paidForIndvId);
					
					if (PaidForIndvEntity != null) {
						deduction.populate("Individual", PaidForIndvEntity);
						deduction.populate("IndvInEDG", ef.getRObject(true));
					}
					
					// Get indv dobDt if DepCare is for dep
					
					if (dcDepCareCargo.getPaidForIndvId() > 0) {
						indvHm = (HashMap) FinUtil.getDcIndvCargoInfoMonthlyHM(edh, fdh);
						dcIndvCargo = ((DcIndvCargo) indvHm.get(new Long(dcDepCareCargo.getPaidForIndvId().longValue())));
						if (dcIndvCargo != null){
							if (dcIndvCargo.getDobDt() != null)
								deduction.populate("DepDobDt", ef.getRObject(dcIndvCargo.getDobDt()));
						}

					}
					
					deduction.populate("PaidToIndvId",ef.getRObject(dcDepCareCargo.getPaidForProviderIndvId()));
					
					
					deductions.addTo(deduction);
					i++;
				} catch (Exception e) {
					log(e.getMessage());
					throw new EDBCException(EDBCException.MINOR, "FinDedEntityLoader", "populateDCDed", e);
				}
			}
	}
	
	private void populateDCDedIL(List<Expense> expenses, Long aIndvId, Map hmIndvEntities) throws EDBCException, RulesException {

			HashMap depCareDedHm = null;
			depCareDedHm = (HashMap) FinUtil.getDcDependCareDeductionsInfoMonthlyHM(edh, fdh);
			if (depCareDedHm == null) {
				return;
			}

			DcDependCareDeductionsCargo[] arrDepCareDedCargo = null;
			arrDepCareDedCargo = ((DcDependCareDeductionsCargo[]) depCareDedHm.get(aIndvId));
			if (arrDepCareDedCargo == null) {
				return;
			}			
			
			Map suppDcIndv = null;
			suppDcIndv = (HashMap) FinUtil.getDcIndvCargoInfoMonthlyHM(edh, fdh);
			DcIndvCargo dcIndv = null;
			
			if (suppDcIndv != null) {
				dcIndv= ((DcIndvCargo) suppDcIndv.get(aIndvId));
			}

			String dedCategory = "dc";
			DcDependCareDeductionsCargo dcDepCareCargo = null;
			Long paidForIndvId = null;
			Long paidToIndvId = null;

			Expense expense = null;
			Person paidForIndvEntity = null;
			Person paidToIndvEntity = null;

			int i = 0;
			while (i < arrDepCareDedCargo.length) {
				dcDepCareCargo = null;
				paidForIndvId = null;
				paidToIndvId = null;
				expense = null;
				paidForIndvEntity = null;
				paidToIndvEntity = null;
				
				expense = new Expense();
				String dependentCareTypeCd = null; 
				String firstName = "";
				String lastName = "";
				
				if (null != dcIndv && dcIndv.getIndvId() == aIndvId)
				{
					firstName = dcIndv.getFirstName();
					lastName = dcIndv.getLastName();
				}

				dcDepCareCargo = arrDepCareDedCargo[i];
				if(dcDepCareCargo.getPaidForIndvId() != null){
					paidForIndvId = new Long(dcDepCareCargo.getPaidForIndvId().longValue());
				} else {
					expense.setDescriptionText(firstName + " " + lastName + "|" + dcDepCareCargo.getDependentName());
				}
				if(dcDepCareCargo.getPaidForProviderIndvId() != 0){
					paidToIndvId = new Long(dcDepCareCargo.getPaidForProviderIndvId());
				}
				
				try {
					expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.valueOf(dedCategory));
					expense.setSequenceNumber(dcDepCareCargo.getSequenceNum());
					
					if (dcDepCareCargo.getDependentCareTypeCd() != null) {
						// enum constants cannot start with a digit, so such codes are prefixed with "_"
						if(dcDepCareCargo.getDependentCareTypeCd().matches("[0-9].*")) {
							dependentCareTypeCd = "_".concat(dcDepCareCargo.getDependentCareTypeCd());
							expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dependentCareTypeCd));
						} else {
							expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcDepCareCargo.getDependentCareTypeCd()));
						}
					}
					
					// Determine whether vcl due date has been exceeded
					boolean dcMAwithinDueDt = false;
					boolean dcOtherwithinDueDt = false;
					
					dcMAwithinDueDt = checkDCMAVclWithinDueDt(aIndvId, dcDepCareCargo.getSequenceNum());
					dcOtherwithinDueDt = checkDCOtherVclWithinDueDt(aIndvId, dcDepCareCargo.getSequenceNum());
					
					
					if (dcMAwithinDueDt) {
						expense.setDcMAwithinDueDt(true);
					} else {
						expense.setDcMAwithinDueDt(false);
					}
					
					if (dcOtherwithinDueDt) {
						expense.setDcOtherwithinDueDt(true);
						expense.setWithinDueDate(true);
					} else {
						expense.setDcOtherwithinDueDt(false);
						expense.setWithinDueDate(false);
					}
					
					if(dcDepCareCargo.getPaidForIndvId() != null)
					{
						expense.setPaidForIndvId(dcDepCareCargo.getPaidForIndvId().intValue());
					}
					
					if (dcDepCareCargo.getFrequencyCd() != null) {
						expense.setExpenseAmount(calculateExpenseAmtByFreq(dcDepCareCargo.getAmtPerFrequency(),dcDepCareCargo.getFrequencyCd()));
						
						expense.setPayFrequency(EnumTypes.EnumExpensePayFrequency.valueOf(dcDepCareCargo.getFrequencyCd()));
					}
					// populate individual and indvInEdg
					paidForIndvEntity = (Person) hmIndvEntities.get(paidForIndvId);
					
					if (paidForIndvEntity != null) {
						expense.setIndividual(paidForIndvEntity);
						expense.setExpenseIncurredOn(paidForIndvEntity);
						expense.setIndvInEDG(true);
						expense.setDescriptionText(firstName + " " + lastName + "|" + paidForIndvEntity.getPersonName());
					}
					
					if (dcDepCareCargo.getPaidForIndvId() != null) {
						FinUtil.getDcIndvCargoInfoMonthlyHM(edh, fdh);
					}
					
					expense.setPaidToIndvId(Integer.parseInt(String.valueOf(dcDepCareCargo.getPaidForProviderIndvId())));
					// populate the provider the expense is paid to
					if (paidToIndvId != null){
						paidToIndvEntity = (Person) hmIndvEntities.get(paidToIndvId);
					}
					if (paidToIndvEntity != null){
						expense.setExpenseIncurredTo(paidToIndvEntity);
					}
					
					if (dcDepCareCargo.getFinalDt() != null) {
						expense.setFinalExpensePayDate(dcDepCareCargo.getFinalDt());
					}
					
					expenses.add(expense);
					i++;
				} catch (Exception e) {
					log(e.getMessage());
					throw new EDBCException(EDBCException.MINOR, "FinDedEntityLoader", "populateDCDed", e);
				}
			}
	}
	
	public double calculateExpenseAmtByFreq(double amt,String frequency){
		if(frequency.equals("WK"))
			amt*=4.3;
		else if(frequency.equals("BI"))
			amt*=2.15;
		else if(frequency.equals("TM"))
			amt*=2.0;
		else if(frequency.equals("QU"))
			amt=Utilities.scaleToTwoDecimals(amt/3.0);
		else if(frequency.equals("SA"))
			amt=Utilities.scaleToTwoDecimals(amt/6.0);
		else if(frequency.equals("AN"))
			amt=Utilities.scaleToTwoDecimals(amt/12.0);
		else
			amt*=1.0;
		return amt;
	}

	private void populateUtilDed(IRList deductions, Long aIndvId) throws EDBCException, RulesException {

			Map utilDedHm = null;
			utilDedHm = (HashMap) FinUtil.getDcUtilityDeductionsInfoMonthlyHM(edh, fdh);
			if (utilDedHm == null) {
				return;
			}

			DcUtilityDeductionsCargo[] arrUtilDedCargo = null;
			arrUtilDedCargo = ((DcUtilityDeductionsCargo[]) utilDedHm.get(aIndvId));
			if (arrUtilDedCargo == null) {
				return;
			}

			String dedCategory = "ut";
			DcUtilityDeductionsCargo dcUtilDedCargo = null;

			IEntity deduction = null;

			int i = 0;
			while (i < arrUtilDedCargo.length) {
				dcUtilDedCargo = null;
				deduction = null;

				dcUtilDedCargo = arrUtilDedCargo[i];

				try {
					// Create deduction entity and populate relevant fields
					deduction = ef.createEntity("deduction");
					deduction.populate("DedCategory", dedCategory);
					if (dcUtilDedCargo.getUtilityDeductionVrfCd() != null) {
						deduction.populate(
								"expenseVrfCd", ef.getRObject(dcUtilDedCargo.getUtilityDeductionVrfCd()));
					}
					// Determine whether vcl due date has been exceeded
					boolean withinDueDt = false;
					withinDueDt = checkVclWithinDueDt(aIndvId, dcUtilDedCargo.getSequenceNum());
					if (withinDueDt) {
						deduction.populate("withinDueDt", ef.getRObject(true));
					} else {
						deduction.populate("withinDueDt", ef.getRObject(false));
					}

					deductions.addTo(deduction);
					i++;
				} catch (Exception e) {
					log(e.getMessage());
					throw new EDBCException(EDBCException.MINOR, "FinDedEntityLoader", "populateSupportPay", e);
				}
			}
	}
	
	private void populateUtilDedIL(List<Expense> expenses, Long aIndvId) throws EDBCException, RulesException {

			Map utilDedHm = null;
			utilDedHm = (HashMap) FinUtil.getDcUtilityDeductionsInfoMonthlyHM(edh, fdh);
			if (utilDedHm == null) {
				return;
			}

			DcUtilityDeductionsCargo[] arrUtilDedCargo = null;
			arrUtilDedCargo = ((DcUtilityDeductionsCargo[]) utilDedHm.get(aIndvId));
			if (arrUtilDedCargo == null) {
				return;
			}

			String dedCategory = "ut";
			DcUtilityDeductionsCargo dcUtilDedCargo = null;

			Expense expense = null;

			int i = 0;
			while (i < arrUtilDedCargo.length) {
				dcUtilDedCargo = null;
				expense = null;

				dcUtilDedCargo = arrUtilDedCargo[i];

				try {
					// Create expense and populate relevant fields
					expense = new Expense();
					expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.valueOf(dedCategory));
					expense.setSequenceNumber(dcUtilDedCargo.getSequenceNum());
					expense.setDescriptionText(dedCategory);

					if(dcUtilDedCargo.getOtherUtilities() != null){
						ArrayList<EnumTypes.EnumUtilityList> utilityList = new ArrayList<EnumTypes.EnumUtilityList>();
						if(dcUtilDedCargo.getOtherUtilities().contains("|"))
						{
							StringTokenizer tokenizer = new StringTokenizer(dcUtilDedCargo.getOtherUtilities(),"|");
							while(tokenizer.hasMoreTokens()){
								utilityList.add(EnumTypes.EnumUtilityList.valueOf(tokenizer.nextToken()));
							}
						}
						else
							utilityList.add(EnumTypes.EnumUtilityList.valueOf(dcUtilDedCargo.getOtherUtilities()));

						if(!utilityList.isEmpty())
							expense.setUtilityList(utilityList);
					}

					if(dcUtilDedCargo.getHeatingCoolingExpenseSw() != '\u0000')
						expense.setHeatingCoolingExpensesSeparatelyFromRent(EnumTypes.EnumYesNo.valueOf(Character.toString(dcUtilDedCargo.getHeatingCoolingExpenseSw())));
					else
						expense.setHeatingCoolingExpensesSeparatelyFromRent(EnumTypes.EnumYesNo.NULL);

					if(dcUtilDedCargo.getLiheaaAssistanceSw() != '\u0000')
						expense.setReceiveDirectIndirectAssistanceUnderLIHEAAInclidingLIEAP(EnumTypes.EnumYesNo.valueOf(Character.toString(dcUtilDedCargo.getLiheaaAssistanceSw())));
					else
						expense.setReceiveDirectIndirectAssistanceUnderLIHEAAInclidingLIEAP(EnumTypes.EnumYesNo.NULL);
					
					if(dcUtilDedCargo.getIndvUsageOrFlatChargesSw() != '\u0000')
						expense.setHeatingCoolingCostsBilledByLandlords(EnumTypes.EnumYesNo.valueOf(Character.toString(dcUtilDedCargo.getIndvUsageOrFlatChargesSw())));
					else
						expense.setHeatingCoolingCostsBilledByLandlords(EnumTypes.EnumYesNo.NULL);
					
					if(dcUtilDedCargo.getAidOtherThanLiheaaSw() != '\u0000')
						expense.setReceiveDirectIndirectAssistanceExcludedIncomeConsideration(EnumTypes.EnumYesNo.valueOf(Character.toString(dcUtilDedCargo.getAidOtherThanLiheaaSw())));
					else
						expense.setReceiveDirectIndirectAssistanceExcludedIncomeConsideration(EnumTypes.EnumYesNo.NULL);

					if(dcUtilDedCargo.getDirIndirEnergyAssisSw() != '\u0000')
						expense.setReceiveDirectIndirectAssistanceCountedAsIncome(EnumTypes.EnumYesNo.valueOf(Character.toString(dcUtilDedCargo.getDirIndirEnergyAssisSw())));
					else
						expense.setReceiveDirectIndirectAssistanceCountedAsIncome(EnumTypes.EnumYesNo.NULL);
					
					// Determine whether vcl due date has been exceeded
					boolean withinDueDt = false;
					withinDueDt = checkVclWithinDueDt(aIndvId, dcUtilDedCargo.getSequenceNum());
					if (withinDueDt) {
						expense.setWithinDueDate(true);
					} else {
						expense.setWithinDueDate(false);
					}

					expenses.add(expense);
					i++;
				} catch (Exception e) {
					log(e.getMessage());
					throw new EDBCException(EDBCException.MINOR, "FinDedEntityLoader", "populateSupportPay", e);
				}
			}
	}

	private void populateShelterDed(IRList deductions, Long aIndvId) throws EDBCException, RulesException {

			Map shltDedHm = null;
			shltDedHm = (HashMap) FinUtil.getDcShelterDeductionsInfoMonthlyHM(edh, fdh);
			if (shltDedHm == null) {
				return;
			}

			DcShelterDeductionsCargo[] arrShltDedCargo = null;
			arrShltDedCargo = ((DcShelterDeductionsCargo[]) shltDedHm.get(aIndvId));
			if (arrShltDedCargo == null) {
				return;
			}
			boolean withinDueDt = false;
			String dedCategory = "sh";
			DcShelterDeductionsCargo dcShltDedCargo = null;

			IEntity deduction = null;

			int i = 0;
			while (i < arrShltDedCargo.length) {
				dcShltDedCargo = null;
				deduction = null;

				dcShltDedCargo = arrShltDedCargo[i];

				try {

					withinDueDt = checkShelterVclWithinDueDt(aIndvId, dcShltDedCargo.getSequenceNum(), dcShltDedCargo
							.getExpenseTypeCd());
					// Create deduction entity and populate relevant fields
					deduction = ef.createEntity("deduction");
					if (withinDueDt) {
						deduction.populate("withinDueDt", ef.getRObject(true));
					} else {
						deduction.populate("withinDueDt", ef.getRObject(false));
					}
					deduction.populate("DedCategory", dedCategory);
					if (dcShltDedCargo.getUnoccupiedShelterRentedSw() != '\u0000') {
						deduction.populate(
								"UnccShltRented", ef.getRBoolean(dcShltDedCargo.getUnoccupiedShelterRentedSw()));
					}
					if (dcShltDedCargo.getUnoccupiedReasonCd() != null) {
						deduction.populate("UnOccupiedRsn", ef.getRObject(dcShltDedCargo.getUnoccupiedReasonCd()));
					}
					if (dcShltDedCargo.getOccClaimForFsPurposesSw() != '\u0000') {
						deduction.populate(
								"OccClaimShltCost", ef.getRBoolean(dcShltDedCargo.getOccClaimForFsPurposesSw()));
					}
					if (dcShltDedCargo.getIntendsToReturnSw() != '\u0000') {
						deduction.populate("HHIntendToReturn", ef.getRBoolean(dcShltDedCargo.getIntendsToReturnSw()));
					}
					if (dcShltDedCargo.getShelterDeductionVrfCd() != null) {
						deduction.populate(
								"expenseVrfCd", ef.getRObject(dcShltDedCargo.getShelterDeductionVrfCd()));
					}
					deduction.populate("ExpenseType", ef.getRObject(dcShltDedCargo.getExpenseTypeCd()));

					deductions.addTo(deduction);
					i++;
				} catch (Exception e) {
					log(e.getMessage());
					throw new EDBCException(EDBCException.MINOR, "FinDedEntityLoader", "populateShelterDed", e);
				}
			}

	}
	
	private void populateShelterDedIL(List<Expense> expenses, Long aIndvId) throws EDBCException, RulesException {

			Map shltDedHm = null;
			shltDedHm = (HashMap) FinUtil.getDcShelterDeductionsInfoMonthlyHM(edh, fdh);
			if (shltDedHm == null) {
				return;
			}

			DcShelterDeductionsCargo[] arrShltDedCargo = null;
			arrShltDedCargo = ((DcShelterDeductionsCargo[]) shltDedHm.get(aIndvId));
			if (arrShltDedCargo == null) {
				return;
			}
			boolean withinDueDt = false;
			String dedCategory = "sh";
			DcShelterDeductionsCargo dcShltDedCargo = null;
			Expense expense = null;

			int i = 0;
			while (i < arrShltDedCargo.length) {
				dcShltDedCargo = null;
				expense = null;

				dcShltDedCargo = arrShltDedCargo[i];

				try {

					withinDueDt = checkShelterVclWithinDueDt(aIndvId, dcShltDedCargo.getSequenceNum(), dcShltDedCargo
							.getExpenseTypeCd());
					// Create expense and populate relevant fields
					expense = new Expense();
					if (withinDueDt) {
						expense.setWithinDueDate(true);
					} else {
						expense.setWithinDueDate(false);
					}
					expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.valueOf(dedCategory));
					expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcShltDedCargo.getExpenseTypeCd()));
					expense.setSequenceNumber(dcShltDedCargo.getSequenceNum());
					expense.setDescriptionText(dcShltDedCargo.getExpenseTypeCd());

					
					if (dcShltDedCargo.getUnoccupiedShelterRentedSw() != '\u0000') {
						expense.setShelterRentedLeasedDuringAbsence(EnumTypes.EnumYesNo.valueOf(Character.toString(dcShltDedCargo.getUnoccupiedShelterRentedSw())));
					} else {
						expense.setShelterRentedLeasedDuringAbsence(EnumTypes.EnumYesNo.NULL);
					}
					
					if (dcShltDedCargo.getUnoccupiedReasonCd() != null) {
						expense.setUnoccupiedReason(EnumTypes.EnumUnoccupiedReason.valueOf(dcShltDedCargo.getUnoccupiedReasonCd()));
					} else {
						expense.setUnoccupiedReason(EnumTypes.EnumUnoccupiedReason.NULL);
					}
					
					if (dcShltDedCargo.getOccClaimForFsPurposesSw() != '\u0000') {
						expense.setOccupantsClaimsShelterCostForSNAP(EnumTypes.EnumYesNo.valueOf(Character.toString(dcShltDedCargo.getOccClaimForFsPurposesSw())));
					} else {
						expense.setOccupantsClaimsShelterCostForSNAP(EnumTypes.EnumYesNo.NULL);
					}
					
					if (dcShltDedCargo.getIntendsToReturnSw() != '\u0000') {
						expense.setHouseholdIntendToReturn(EnumTypes.EnumYesNo.valueOf(Character.toString(dcShltDedCargo.getIntendsToReturnSw())));
					} else {
						expense.setHouseholdIntendToReturn(EnumTypes.EnumYesNo.NULL);
					}
					
					if (dcShltDedCargo.getOccupiedByHouseholdSw() != '\u0000') {
						expense.setHouseholdOccupyingShelter(EnumTypes.EnumYesNo.valueOf(Character.toString(dcShltDedCargo.getOccupiedByHouseholdSw())));
					} else {
						expense.setHouseholdOccupyingShelter(EnumTypes.EnumYesNo.NULL);
					}
					
					if (dcShltDedCargo.getFrequencyCd() != null) {
						expense.setExpenseAmount(calculateExpenseAmtByFreq(dcShltDedCargo.getExpenseAmtPerFreq(),dcShltDedCargo.getFrequencyCd()));
					}

					if (dcShltDedCargo.getFinalDt() != null) {
						expense.setFinalExpensePayDate(dcShltDedCargo.getFinalDt());
					}
					
					expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcShltDedCargo.getExpenseTypeCd()));

					expenses.add(expense);
					i++;
				} catch (Exception e) {
					log(e.getMessage());
					throw new EDBCException(EDBCException.MINOR, "FinDedEntityLoader", "populateShelterDed", e);
				}
			}

	}

	private void populateMedDed(IRList deductions, Long aIndvId, Map hmIndvEntities) throws EDBCException, RulesException {


			Map medDedHm = null;
			medDedHm = (HashMap) FinUtil.getDcMedicalDeducitonsInfoMonthlyHM(edh, fdh);
			if (medDedHm == null) {
				return;
			}

			DcMedicalDeductionsCargo[] arrMedDedCargo = null;
			arrMedDedCargo = ((DcMedicalDeductionsCargo[]) medDedHm.get(aIndvId));
			if (arrMedDedCargo == null) {
				return;
			}

			String dedCategory = "me";
			DcMedicalDeductionsCargo dcMedDedCargo = null;
			Long paidForIndvId = null;

			IEntity deduction = null;
			IEntity PaidForIndvEntity = null;

			int i = 0;
			while (i < arrMedDedCargo.length) {
				dcMedDedCargo = null;
				paidForIndvId = null;
				deduction = null;
				PaidForIndvEntity = null;

				dcMedDedCargo = arrMedDedCargo[i];

				try {
					// Create deduction entity and populate relevant fields
					deduction = ef.createEntity("deduction");
					deduction.populate("DedCategory", dedCategory);
					deduction.populate("DedType", dcMedDedCargo.getDeductionTypeCd().toLowerCase().trim());
					if (dcMedDedCargo.getMedicalDedVrfCd() != null) {
						deduction.populate(
								"expenseVrfCd", ef.getRObject(dcMedDedCargo.getMedicalDedVrfCd()));
					}
					// Determine whether vcl due date has been exceeded
					boolean medFSwithinDueDt = false;
					boolean medOtherwithinDueDt = false;
					medFSwithinDueDt = checkMedicalFSVclWithinDueDt(aIndvId, dcMedDedCargo.getSequenceNum());
					medOtherwithinDueDt = checkMedicalOtherVclWithinDueDt(aIndvId, dcMedDedCargo.getSequenceNum());
					if (medFSwithinDueDt) {
						deduction.populate("medFSwithinDueDt", ef.getRObject(true));
					} else {
						deduction.populate("medFSwithinDueDt", ef.getRObject(false));
					}
					
					if (medOtherwithinDueDt) {
						deduction.populate("medOtherwithinDueDt", ef.getRObject(true));
					} else {
						deduction.populate("medOtherwithinDueDt", ef.getRObject(false));
					}
					deduction.populate("ReportDt", ef.getRObject(dcMedDedCargo.getReportDt()));
					deduction.populate(
							"ReportDtPlusOne", ef.getRObject(DateComparisons.addMonths(dcMedDedCargo.getReportDt(), 1)));
					
					// populate individual and indvInEdg
					PaidForIndvEntity = (IEntity) hmIndvEntities.get(paidForIndvId);
					if (PaidForIndvEntity != null) {
						deduction.populate("Individual", PaidForIndvEntity);
						deduction.populate("IndvInEDG", ef.getRObject(true));
					}

					deductions.addTo(deduction);
					i++;
				} catch (Exception e) {
					log(e.getMessage());
					throw new EDBCException(EDBCException.MINOR, "FinDedEntityLoader", "populateMedDed", e);
				}
			}

	}
	
	private void populateMedDedIL(List<Expense> expenses, Long aIndvId, Map hmIndvEntities) throws EDBCException, RulesException {


			Map medDedHm = null;
			medDedHm = (HashMap) FinUtil.getDcMedicalDeducitonsInfoMonthlyHM(edh, fdh);
			if (medDedHm == null) {
				return;
			}

			DcMedicalDeductionsCargo[] arrMedDedCargo = null;
			arrMedDedCargo = ((DcMedicalDeductionsCargo[]) medDedHm.get(aIndvId));
			if (arrMedDedCargo == null) {
				return;
			}

			String dedCategory = "me";
			DcMedicalDeductionsCargo dcMedDedCargo = null;
			Long paidForIndvId = null;
			Expense expense = null;
			Person PaidForIndvEntity = null;

			int i = 0;
			while (i < arrMedDedCargo.length) {
				dcMedDedCargo = null;
				paidForIndvId = null;
				expense = null;

				dcMedDedCargo = arrMedDedCargo[i];

				try {
					// Create expense and populate relevant fields
					expense = new Expense();
					expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.valueOf(dedCategory));
					expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcMedDedCargo.getDeductionTypeCd()));
					expense.setSequenceNumber(dcMedDedCargo.getSequenceNum());
					expense.setDescriptionText(dcMedDedCargo.getDeductionTypeCd());
					if (dcMedDedCargo.getFrequencyCd() != null)
						expense.setPayFrequency(EnumTypes.EnumExpensePayFrequency.valueOf(dcMedDedCargo.getFrequencyCd()));
					else
						expense.setPayFrequency(EnumTypes.EnumExpensePayFrequency.NULL);
					
					// Determine whether vcl due date has been exceeded
					boolean medOtherwithinDueDt = false;
					checkMedicalFSVclWithinDueDt(aIndvId, dcMedDedCargo.getSequenceNum());
					medOtherwithinDueDt = checkMedicalOtherVclWithinDueDt(aIndvId, dcMedDedCargo.getSequenceNum());

					if (medOtherwithinDueDt) {
						expense.setMedOtherwithinDueDt(true);
					} else {
						expense.setMedOtherwithinDueDt(false);
					}
					
					if(dcMedDedCargo.getFrequencyCd() != null)
					{
						expense.setExpenseAmount(calculateExpenseAmtByFreq(dcMedDedCargo.getAmountPerFreq(),dcMedDedCargo.getFrequencyCd()));
					}
					
					if(dcMedDedCargo.getBudgetExpOneMonthSw() != '\u0000')
						expense.setBudgetExpenseForOneMonth(EnumTypes.EnumYesNo.valueOf(Character.toString(dcMedDedCargo.getBudgetExpOneMonthSw())));
					else
						expense.setBudgetExpenseForOneMonth(EnumTypes.EnumYesNo.NULL);

					if (dcMedDedCargo.getEffEndDt() != null) {
						expense.setFinalExpenseDate(dcMedDedCargo.getEffEndDt());
					}

					expense.setReportDate(dcMedDedCargo.getReportDt());

					if (dcMedDedCargo.getFinalDt() != null) {
						expense.setFinalExpensePayDate(dcMedDedCargo.getFinalDt());
					}

					// populate individual and indvInEdg
					PaidForIndvEntity = (Person) hmIndvEntities.get(paidForIndvId);
					if (PaidForIndvEntity != null) {
						expense.setIndividual(PaidForIndvEntity);
						expense.setIndvInEDG(true);
					}

					expenses.add(expense);
					i++;
				} catch (Exception e) {
					log(e.getMessage());
					throw new EDBCException(EDBCException.MINOR, "FinDedEntityLoader", "populateMedDed", e);
				}
			}

	}

	private void populateMiscExp(IRList deductions, Long aIndvId) throws EDBCException, RulesException {

			Map miscExpHm = null;
			miscExpHm = (HashMap) FinUtil.getDcMiscExpenseInfoMonthlyHM(edh, fdh);
			if (miscExpHm == null) {
				return;
			}

			DcMiscExpenseCargo[] arrMiscExpCargo = null;
			arrMiscExpCargo = ((DcMiscExpenseCargo[]) miscExpHm.get(aIndvId));
			if (arrMiscExpCargo == null) {
				return;
			}

			String dedCategory = "mx";
			DcMiscExpenseCargo dcMiscExpCargo = null;

			IEntity deduction = null;
			int i = 0;
			while (i < arrMiscExpCargo.length) {
				deduction = null;
				dcMiscExpCargo = null;

				dcMiscExpCargo = arrMiscExpCargo[i];

				try {

					// Create deduction entity and populate relevant fields
					deduction = ef.createEntity("deduction");
					deduction.populate("DedCategory", dedCategory);
					deduction.populate("DedType", dcMiscExpCargo.getExpenseTypeCd().toLowerCase().trim());
					if (dcMiscExpCargo.getExpenseApprovedSw() != '\u0000') {
						deduction.populate(
								"Approved", ef.getRBoolean(dcMiscExpCargo.getExpenseApprovedSw()));
					}
					deduction.populate("ExpenseAmt", ef.getRObject(dcMiscExpCargo.getExpenseAmt()));

					deductions.addTo(deduction);
					i++;
				} catch (Exception e) {
					throw new EDBCException(EDBCException.MINOR, "FinDedEntityLoader", "populateMiscExp", e);
				}
			}
	}
	
	private void populateMiscExpIL(List<Expense> expenses, Long aIndvId) throws EDBCException, RulesException {

			Map miscExpHm = null;
			miscExpHm = (HashMap) FinUtil.getDcMiscExpenseInfoMonthlyHM(edh, fdh);
			if (miscExpHm == null) {
				return;
			}

			DcMiscExpenseCargo[] arrMiscExpCargo = null;
			arrMiscExpCargo = ((DcMiscExpenseCargo[]) miscExpHm.get(aIndvId));
			if (arrMiscExpCargo == null) {
				return;
			}

			String dedCategory = "mx";
			DcMiscExpenseCargo dcMiscExpCargo = null;

			Expense expense = new Expense();
			int i = 0;
			while (i < arrMiscExpCargo.length) {
				dcMiscExpCargo = null;

				dcMiscExpCargo = arrMiscExpCargo[i];

				try {

					// Create expense and populate relevant fields
					expense = new Expense();
					expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.valueOf(dedCategory));
					expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcMiscExpCargo.getExpenseTypeCd()));
					expense.setExpenseAmount(dcMiscExpCargo.getExpenseAmt());

					expenses.add(expense);
					i++;
				} catch (Exception e) {
					throw new EDBCException(EDBCException.MINOR, "FinDedEntityLoader", "populateMiscExp", e);
				}
			}
	}

	/**
	 * Method populateEduExp.
	 * 
	 * @param deductions
	 * @param aIndvId
	 * @throws EDBCException
	 * @throws RulesException 
	 */
	private void populateEduExp(IRList deductions, Long aIndvId) throws EDBCException, RulesException {

			Map eduExpHm = null;
			DcEducationExpenseCargo[] arrEduExpCargo = null;
			DcEduExpBudgetCargo[] arrDcEduExpBudCargo = null;

			eduExpHm = (HashMap) FinUtil.getDcEducationExpenseInfoMonthlyHM(edh, fdh);

			if (eduExpHm == null) {
				return;
			}
			arrEduExpCargo = ((DcEducationExpenseCargo[]) eduExpHm.get(aIndvId));
			if (arrEduExpCargo == null) {
				return;
			}
			long eduExpSeqNum = 0;
			DcEducationExpenseCargo dcEduExpCargo = null;
			Map eduExpBudHm = null;
			String dedCategory = null;
			IEntity deduction = null;
			DcEduExpBudgetCargo dcEduExpBudCargo = null;

			for (int i = 0; i < arrEduExpCargo.length; i++) {

				dcEduExpCargo = null;
				eduExpBudHm = null;
				dedCategory = null;
				deduction = null;
				arrDcEduExpBudCargo = null;
				dcEduExpBudCargo = null;

				dcEduExpCargo = arrEduExpCargo[i];
				eduExpSeqNum = dcEduExpCargo.getEdExpenseSeqNum();

				eduExpBudHm = (HashMap) FinUtil.getDcEduExpBudgetInfoMonthlyHM(edh, fdh);

				if (eduExpBudHm == null) {
					throw new EDBCException(
							EDBCException.MAJOR, "FinDedEntityLoader", "populateEduExp",
							"No Education Expense Budget Record found");
				}

				dedCategory = "ee";
				deduction = ef.createEntity("deduction");
				arrDcEduExpBudCargo = ((DcEduExpBudgetCargo[]) eduExpBudHm.get(aIndvId));

				dcEduExpBudCargo = getDcEduExpBudgetCargo(arrDcEduExpBudCargo, eduExpSeqNum);

				deduction.populate("DedCategory", dedCategory);
				deduction.populate("DedType", dcEduExpCargo.getExpenseTypeCd().toLowerCase().trim());
				deduction.populate("ExpenseAmt", ef.getRObject(dcEduExpBudCargo.getBudgetedAmt()));
				deductions.addTo(deduction);
			}
	}

	/**
	 * Method populateEduExpIL.
	 * 
	 * @param expenses
	 * @param aIndvId
	 * @throws EDBCException
	 * @throws RulesException 
	 */
	private void populateEduExpIL(List<Expense> expenses, Long aIndvId) throws EDBCException, RulesException {

			Map eduExpHm = null;
			DcEducationExpenseCargo[] arrEduExpCargo = null;
			DcEduExpBudgetCargo[] arrDcEduExpBudCargo = null;

			eduExpHm = (HashMap) FinUtil.getDcEducationExpenseInfoMonthlyHM(edh, fdh);

			if (eduExpHm == null) {
				return;
			}
			arrEduExpCargo = ((DcEducationExpenseCargo[]) eduExpHm.get(aIndvId));
			if (arrEduExpCargo == null) {
				return;
			}
			long eduExpSeqNum = 0;
			DcEducationExpenseCargo dcEduExpCargo = null;
			Map eduExpBudHm = null;
			String dedCategory = null;
			Expense expense = new Expense();
			DcEduExpBudgetCargo dcEduExpBudCargo = null;

			for (int i = 0; i < arrEduExpCargo.length; i++) {

				dcEduExpCargo = null;
				eduExpBudHm = null;
				dedCategory = null;
				arrDcEduExpBudCargo = null;
				dcEduExpBudCargo = null;

				dcEduExpCargo = arrEduExpCargo[i];
				eduExpSeqNum = dcEduExpCargo.getEdExpenseSeqNum();

				eduExpBudHm = (HashMap) FinUtil.getDcEduExpBudgetInfoMonthlyHM(edh, fdh);

				if (eduExpBudHm == null) {
					throw new EDBCException(
							EDBCException.MAJOR, "FinDedEntityLoader", "populateEduExp",
							"No Education Expense Budget Record found");
				}

				dedCategory = "ee";
				expense = new Expense();
				arrDcEduExpBudCargo = ((DcEduExpBudgetCargo[]) eduExpBudHm.get(aIndvId));

				dcEduExpBudCargo = getDcEduExpBudgetCargo(arrDcEduExpBudCargo, eduExpSeqNum);

				expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.valueOf(dedCategory));
				expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcEduExpCargo.getExpenseTypeCd()));
				expense.setExpenseAmount(dcEduExpBudCargo.getBudgetedAmt());
				expenses.add(expense);
			}
	}

	/**
	 * Method getDcEduExpBudgetCargo. Retrieves the correct instance of
	 * eduExpenseBudgetCargo for a particular Edu Expense seq Num
	 * 
	 * @param arrDcEduExpBudCargo
	 * @param eduExpSeqNum
	 * @return DcEduExpBudgetCargo
	 * @throws EDBCException
	 */
	private DcEduExpBudgetCargo getDcEduExpBudgetCargo(DcEduExpBudgetCargo[] arrDcEduExpBudCargo, long eduExpSeqNum)
			throws EDBCException {

		if (arrDcEduExpBudCargo == null) {
			throw new EDBCException(
					EDBCException.MAJOR, "FinDedEntityLoader", "getDcEduExpBudgetCargo",
					"No Education Expense Budget Record found");
		}

		int iLength = arrDcEduExpBudCargo.length;
		DcEduExpBudgetCargo tempCargo = null;

		for (int i = 0; i < iLength; i++) {
			tempCargo = null;
			tempCargo = arrDcEduExpBudCargo[i];
			if (tempCargo.getEdExpenseSeqNum() == eduExpSeqNum) {
				return tempCargo;
			}
		}

		throw new EDBCException(
				EDBCException.MAJOR, "FinDedEntityLoader", "getDcEduExpBudgetCargo",
				"Corresponding Education Expense Seq Num not found");

	}

	/*
	 * Private methods
	 */

	/**
	 * Method checkVclWithinDueDt.
	 * 
	 * @param aLongIndv
	 * @param seqNum
	 * @return boolean
	 * @throws EDBCException
	 */
	private boolean checkVclWithinDueDt(long aLongIndv, long seqNum) throws EDBCException {
		boolean withinDueDt = false;
		boolean vclFound = false;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();

		try {
			EdVerificationChecklistCargo[] vclCargos = edh.getEdVerificationChecklistCargo();

			if ((vclCargos != null) && (vclCargos.length > 0)) // Multiple vcl records
			{

				for (int k = 0; k < vclCargos.length; k++) {
					if ((vclCargos[k].getIndvId() == aLongIndv) && 
						(vclCargos[k].getDeleteBySupervisorInd() == 'P') && 
						(vclCargos[k].getValidSourceRcvDt() == null) && 
						(vclCargos[k].getVclDetailRef()).indexOf(String.valueOf(seqNum)) != -1) {
						vclFound = true;
						// Determine whether vcl due date has been exceeded
						if ((vclCargos[k].getVclDueDt().after(currDate))) {
							withinDueDt = true;
							break;
						} else if (vclCargos[k].getVclDueDt().before(currDate)) {
							withinDueDt = false;
							break;
						}
					}

				}
			} else if ((vclCargos == null) ||
				 	   (vclCargos != null) && (vclCargos.length == 0)) // No vcl records
			{
				withinDueDt = true;
			}
			if ((vclCargos != null) && (vclCargos.length > 0) && (!vclFound)) // Multiple vcl records; no such vcl exists
			{
				withinDueDt = true;
			}

			return withinDueDt;

		} catch (Exception e) {
			log(e.getMessage());
			throw new EDBCException(
					EDBCException.MINOR, "FinDedEntityLoader", "checkVclWithinDueDt",
					e);

		}
	}

	
	/**
	 * Method checkDCMAVclWithinDueDt.
	 * 
	 * @param aLongIndv
	 * @param seqNum
	 * @return boolean
	 * @throws EDBCException
	 */
	private boolean checkDCMAVclWithinDueDt(long aLongIndv, long seqNum) throws EDBCException {
		boolean MADCwithinDueDt = false;
		boolean vclFound = false;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();

		try {
			EdVerificationChecklistCargo[] vclCargos = edh.getEdVerificationChecklistCargo();

			if ((vclCargos != null) && (vclCargos.length > 0)) // Multiple vcl records
			{

				for (int k = 0; k < vclCargos.length; k++) {
					if ((vclCargos[k].getIndvId() == aLongIndv) && 
					    (vclCargos[k].getDeleteBySupervisorInd() == 'P') && 
					    (vclCargos[k].getValidSourceRcvDt() == null) && 
					    ((vclCargos[k].getProgramCd()).equals("MA")) && 
					    (vclCargos[k].getVclDetailRef()).indexOf(String.valueOf(seqNum)) != -1) {
						vclFound = true;
						// Determine whether vcl due date has been exceeded
						if ((vclCargos[k].getVclDueDt().after(currDate))) {
							MADCwithinDueDt = true;
							break;
						} else if (vclCargos[k].getVclDueDt().before(currDate)) {
							MADCwithinDueDt = false;
							break;
						}
					}

				}
			} else if ((vclCargos == null) || 
					   (vclCargos != null) && (vclCargos.length == 0)) // No vcl records
			{
				MADCwithinDueDt = true;
			}
			if ((vclCargos != null) && (vclCargos.length > 0) && (!vclFound)) // Multiple vcl records; no such vcl exists
			{
				MADCwithinDueDt = true;
			}

			return MADCwithinDueDt;

		} catch (Exception e) {
			log(e.getMessage());
			throw new EDBCException(
					EDBCException.MINOR, "FinDedEntityLoader", "checkVclWithinDueDt",
					e);

		}
	}
	
	
	/**
	 * Method checkDCOtherVclWithinDueDt.
	 * 
	 * @param aLongIndv
	 * @param seqNum
	 * @return boolean
	 * @throws EDBCException
	 */
	private boolean checkDCOtherVclWithinDueDt(long aLongIndv, long seqNum) throws EDBCException {
		boolean OtherDCwithinDueDt = false;
		boolean vclFound = false;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();

		try {
			EdVerificationChecklistCargo[] vclCargos = edh.getEdVerificationChecklistCargo();

			if ((vclCargos != null) && (vclCargos.length > 0)) // Multiple vcl records
			{

				for (int k = 0; k < vclCargos.length; k++) {
					if ((vclCargos[k].getIndvId() == aLongIndv) && 
					    (vclCargos[k].getDeleteBySupervisorInd() == 'P') && 
					    (vclCargos[k].getValidSourceRcvDt() == null) && 
					    (!(vclCargos[k].getProgramCd()).equals("MA")) && 
					    (vclCargos[k].getVclDetailRef()).indexOf(String.valueOf(seqNum)) != -1) {
						vclFound = true;
						// Determine whether vcl due date has been exceeded
						if ((vclCargos[k].getVclDueDt().after(currDate))) {
							OtherDCwithinDueDt = true;
							break;
						} else if (vclCargos[k].getVclDueDt().before(currDate)) {
							OtherDCwithinDueDt = false;
							break;
						}
					}

				}
			} else if ((vclCargos == null) || 
					   (vclCargos != null) && (vclCargos.length == 0)) // No vcl records
			{
				OtherDCwithinDueDt = true;
			}
			if ((vclCargos != null) && (vclCargos.length > 0) && (!vclFound)) // Multiple vcl records; no such vcl exists
			{
				OtherDCwithinDueDt = true;
			}

			return OtherDCwithinDueDt;

		} catch (Exception e) {
			log(e.getMessage());
			throw new EDBCException(
					EDBCException.MINOR, "FinDedEntityLoader", "checkVclWithinDueDt",
					e);

		}
	}
	
	
	/**
	 * Method checkMedicalFSVclWithinDueDt.
	 * 
	 * @param aLongIndv
	 * @param seqNum
	 * @return boolean
	 * @throws EDBCException
	 */
	private boolean checkMedicalFSVclWithinDueDt(long aLongIndv, long seqNum) throws EDBCException {
		boolean FSMedwithinDueDt = false;
		boolean vclFound = false;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();

		try {
			EdVerificationChecklistCargo[] vclCargos = edh.getEdVerificationChecklistCargo();

			if ((vclCargos != null) && (vclCargos.length > 0)) // Multiple vcl records
			{

				for (int k = 0; k < vclCargos.length; k++) {
					if ((vclCargos[k].getIndvId() == aLongIndv) && 
					    (vclCargos[k].getDeleteBySupervisorInd() == 'P') && 
					    (vclCargos[k].getValidSourceRcvDt() == null) && 
					    ((vclCargos[k].getProgramCd()).equals("FS")) && 
					    (vclCargos[k].getVclDetailRef()).indexOf(String.valueOf(seqNum)) != -1) {
						vclFound = true;
						// Determine whether vcl due date has been exceeded
						if ((vclCargos[k].getVclDueDt().after(currDate))) {
							FSMedwithinDueDt = true;
							break;
						} else if (vclCargos[k].getVclDueDt().before(currDate)) {
							FSMedwithinDueDt = false;
							break;
						}
					}

				}
			} else if ((vclCargos == null) ||
					   (vclCargos != null) && (vclCargos.length == 0)) // No vcl records
			{
				FSMedwithinDueDt = true;
			}
			if ((vclCargos != null) && (vclCargos.length > 0) && (!vclFound)) // Multiple vcl records; no such vcl exists
			{
				FSMedwithinDueDt = true;
			}

			return FSMedwithinDueDt;

		} catch (Exception e) {
			log(e.getMessage());
			throw new EDBCException(
					EDBCException.MINOR, "FinDedEntityLoader", "checkVclWithinDueDt",
					e);

		}
	}
	
	/**
	 * Method checkMedicalOtherVclWithinDueDt.
	 * 
	 * @param aLongIndv
	 * @param seqNum
	 * @return boolean
	 * @throws EDBCException
	 */
	private boolean checkMedicalOtherVclWithinDueDt(long aLongIndv, long seqNum) throws EDBCException {
		boolean OtherMedwithinDueDt = false;
		boolean vclFound = false;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();

		try {
			EdVerificationChecklistCargo[] vclCargos = edh.getEdVerificationChecklistCargo();

			if (vclCargos != null && vclCargos.length > 0) // Multiple vcl records
			{

				for (int k = 0; k < vclCargos.length; k++) {
					if (vclCargos[k].getIndvId() == aLongIndv && 
					    vclCargos[k].getDeleteBySupervisorInd() == 'P' && 
					    vclCargos[k].getValidSourceRcvDt() == null && 
					    !vclCargos[k].getProgramCd().equals("FS") && 
					    vclCargos[k].getVclDetailRef().indexOf(String.valueOf(seqNum)) != -1
						) {
						vclFound = true;
						// Determine whether vcl due date has been exceeded
						if (vclCargos[k].getVclDueDt().after(currDate)) {
							OtherMedwithinDueDt = true;
							break;
						} else if (vclCargos[k].getVclDueDt().before(currDate)) {
							OtherMedwithinDueDt = false;
							break;
						}
					}

				}
			} else if (vclCargos == null || vclCargos != null && vclCargos.length == 0) // No vcl records
			{
				OtherMedwithinDueDt = true;
			}
			if (vclCargos != null && vclCargos.length > 0 && !vclFound) // Multiple vcl records; no such vcl exists
			{
				OtherMedwithinDueDt = true;
			}

			return OtherMedwithinDueDt;

		} catch (Exception e) {
			log(e.getMessage());
			throw new EDBCException(
					EDBCException.MINOR, "FinDedEntityLoader", "checkVclWithinDueDt",
					e);

		}
	}

	/**
	 * Method checkShelterVclWithinDueDt.
	 * 
	 * @param aLongIndv
	 * @param seqNum
	 * @return boolean
	 * @throws EDBCException
	 */
	private boolean checkShelterVclWithinDueDt(long aLongIndv, long seqNum, String typeCd) throws EDBCException {
		boolean withinDueDt = false;
		boolean vclFound = false;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();

		try {
			EdVerificationChecklistCargo[] vclCargos = edh.getEdVerificationChecklistCargo();

			if ((vclCargos != null) && (vclCargos.length > 0)) {
				for (int k = 0; k < vclCargos.length; k++) {
					if ((vclCargos[k].getIndvId() == aLongIndv) && 
						(vclCargos[k].getDeleteBySupervisorInd() == 'P') && 
						(vclCargos[k].getValidSourceRcvDt() == null) && 
						(vclCargos[k].getVclDetailRef()).indexOf(String.valueOf(seqNum)) != -1) {
						if ((typeCd.equals("HE")
								|| typeCd.equals("HO") 
								|| typeCd.equals("LC") 
								|| typeCd.equals("MC") 
								|| typeCd.endsWith("MO") 
								|| typeCd.equals("SM")) 
								&& vclCargos[k].getVclTypeCd().equals("V084")) {
							vclFound = true;
							if ((vclCargos[k].getVclDueDt().after(currDate))) {
								withinDueDt = true;
								break;
							} else if (vclCargos[k].getVclDueDt().before(currDate)) {
								withinDueDt = false;
								break;
							}
						} else if (typeCd.equals("HI") && vclCargos[k].getVclTypeCd().equals("V086")) {
							vclFound = true;
							if ((vclCargos[k].getVclDueDt().after(currDate))) {
								withinDueDt = true;
								break;
							} else if (vclCargos[k].getVclDueDt().before(currDate)) {
								withinDueDt = false;
								break;
							}
						} 
						else if ((typeCd.equals("SA")  
								|| typeCd.equals("TX")) && vclCargos[k].getVclTypeCd().equals("V087")) {
							vclFound = true;
							if ((vclCargos[k].getVclDueDt().after(currDate))) {
								withinDueDt = true;
								break;
							} else if (vclCargos[k].getVclDueDt().before(currDate)) {
								withinDueDt = false;
								break;
							}
						}  else if (vclCargos[k].getVclTypeCd().equals("V083")) {
									vclFound = true;
									if ((vclCargos[k].getVclDueDt().after(currDate))) {
										withinDueDt = true;
										break;
									} else if (vclCargos[k].getVclDueDt().before(currDate)) {
										withinDueDt = false;
										break;
									}
								}
					}

				}
							} else if ((vclCargos == null) || vclCargos != null && vclCargos.length == 0) // No vcl records
			{
				withinDueDt = true;
			}
			if ((vclCargos != null) && (vclCargos.length > 0) && (!vclFound)) // Multiple vcl records; no such vcl exists
			{
				withinDueDt = true;
			}

			return withinDueDt;

		} catch (Exception e) {
			log(e.getMessage());
			throw new EDBCException(
					EDBCException.MINOR, "FinDedEntityLoader", "checkVclWithinDueDt",
					e);

		}
	}

	/**
	 * Method checkSupportVclWithinDueDt.
	 * 
	 * @param aLongIndv
	 * @param seqNum
	 * @return boolean
	 * @throws EDBCException
	 */
	private boolean checkSupportVclWithinDueDt(long aLongIndv, long seqNum, String typeCd,
			DcSupportDeductionsCargo dcSuppDedCargo) throws EDBCException {
		boolean withinDueDt = false;
		boolean vclFound = false;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		Timestamp vclRcdDt = dcSuppDedCargo.getVerfReceivedDt();

		try {
			Map suppDedPayHm;
			suppDedPayHm = (HashMap) FinUtil.getDcSupportDedPaymentsInfoMonthlyHM(edh, fdh);
			Long indvId = new Long(aLongIndv);
			DcSupportDedPaymentsCargo[] arrSuppDedPayCargo = null;
			arrSuppDedPayCargo = ((DcSupportDedPaymentsCargo[]) suppDedPayHm.get(indvId));

			EdVerificationChecklistCargo[] vclCargos = edh.getEdVerificationChecklistCargo();

			if ((vclCargos != null) && (vclCargos.length > 0)) {
				for (int k = 0; k < vclCargos.length; k++) {
					if ((vclCargos[k].getIndvId() == aLongIndv) && (vclCargos[k].getDeleteBySupervisorInd() == 'P')
							&& (vclCargos[k].getValidSourceRcvDt() == null)
							&& (vclCargos[k].getVclDetailRef()).indexOf(String.valueOf(seqNum)) != -1) {
						if (typeCd.equals("GF")
								&& vclCargos[k].getVclTypeCd().equals("V461")) {
							vclFound = true;
							if (DateComparisons.dateLTEQDateInTimestamp(vclRcdDt, vclCargos[k].getVclDueDt())
									|| DateComparisons.dateLTEQDateInTimestamp(vclRcdDt, tsEDM)) {
								boolean SupportPayments = checkSupportPaymentsVclWithinDueDtforGurdShp(dcSuppDedCargo,
										arrSuppDedPayCargo, vclCargos[k]);
								if (SupportPayments) {
									withinDueDt = true;
									break;
								}
							}
							if ((vclCargos[k].getVclDueDt().after(currDate))) {
								boolean SupportPayments = checkSupportPaymentsVclWithinDueDtforGurdShp(dcSuppDedCargo,
										arrSuppDedPayCargo, vclCargos[k]);
								if (SupportPayments) {
									withinDueDt = true;
									break;
								}
							} else if (vclCargos[k].getVclDueDt().before(currDate)) {
								withinDueDt = false;
								break;
							}
						}
						if ((typeCd.equals("CA")
								|| typeCd.equals("CS"))
								&& vclCargos[k].getVclTypeCd().equals("V080")) {
							vclFound = true;
							if (DateComparisons.dateLTEQDateInTimestamp(vclRcdDt, vclCargos[k].getVclDueDt())
									|| DateComparisons.dateLTEQDateInTimestamp(vclRcdDt, tsEDM)) {
								boolean SupportPayments = checkSupportPaymentsVclWithinDueDtforChildSupp(
										dcSuppDedCargo, arrSuppDedPayCargo, vclCargos[k]);
								if (SupportPayments) {
									withinDueDt = true;
									break;
								}
							}

							if ((vclCargos[k].getVclDueDt().after(currDate))) {
								boolean SupportPayments = checkSupportPaymentsVclWithinDueDtforChildSupp(
										dcSuppDedCargo, arrSuppDedPayCargo, vclCargos[k]);
								if (SupportPayments) {
									withinDueDt = true;
									break;
								}
							} else if (vclCargos[k].getVclDueDt().before(currDate)) {
								withinDueDt = false;
								break;
							}
						}
					}

				}
			} else if ((vclCargos == null) || vclCargos != null && vclCargos.length == 0) // No vcl records
			{
				withinDueDt = true;
			}
			if ((vclCargos != null) && (vclCargos.length > 0) && (!vclFound)) // Multiple vcl records; no such vcl exists
			{
				withinDueDt = true;
			}

			return withinDueDt;

		} catch (Exception e) {
			log(e.getMessage());
			throw new EDBCException(
					EDBCException.MINOR, "FinDedEntityLoader",
					"checkSupportVclWithinDueDt", e);
		}
	}

	private boolean checkSupportPaymentsVclWithinDueDtforGurdShp(DcSupportDeductionsCargo dcSuppDedCargo,
			DcSupportDedPaymentsCargo[] arrSuppDedPayCargo, EdVerificationChecklistCargo edVerficationChkLst)
			throws EDBCException {

		boolean PaymenywithinDueDt = false;
		try {
			if ((arrSuppDedPayCargo != null) && (arrSuppDedPayCargo.length > 0)) {
				for (int i = 0; i < arrSuppDedPayCargo.length; i++) {
					DcSupportDedPaymentsCargo dcSuppDedPayCargo = arrSuppDedPayCargo[i];
					if (dcSuppDedCargo.getSequenceNum() == dcSuppDedPayCargo.getSequenceNum()) {
						ReferenceTableManager.getValueByColumn(
								true, "SUPPORTDEDUCTIONVRF", dcSuppDedPayCargo.getSupportDedPayVrfCd(), "GUARDIANVRFSW");
					}
				}
			}
			return PaymenywithinDueDt;
		} catch (Exception e) {
			log(e.getMessage());
			throw new EDBCException(
					EDBCException.MINOR, "FinDedEntityLoader",
					"checkSupportPaymentsVclWithinDueDtforGurdShp", e);
		}
	}

	private boolean checkSupportPaymentsVclWithinDueDtforChildSupp(DcSupportDeductionsCargo dcSuppDedCargo,
			DcSupportDedPaymentsCargo[] arrSuppDedPayCargo, EdVerificationChecklistCargo edVerficationChkLst)
			throws EDBCException {

		boolean PaymenywithinDueDt = false;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		try {
			if ((arrSuppDedPayCargo != null) && (arrSuppDedPayCargo.length > 0)) {
				for (int i = 0; i < arrSuppDedPayCargo.length; i++) {
					DcSupportDedPaymentsCargo dcSuppDedPayCargo = arrSuppDedPayCargo[i];
					if (dcSuppDedCargo.getSequenceNum() == dcSuppDedPayCargo.getSequenceNum()) {
						ReferenceTableManager.getValueByColumn(
								true, "SUPPORTDEDUCTIONVRF", dcSuppDedPayCargo.getSupportDedPayVrfCd(), "ALLPGMVRFSW");
						if ((edVerficationChkLst.getVclDueDt().after(currDate))) {
							PaymenywithinDueDt = true;

						} else if (edVerficationChkLst.getVclDueDt().before(currDate)) {
							PaymenywithinDueDt = false;

						}
					}
				}
			}
			return PaymenywithinDueDt;
		} catch (Exception e) {
			log(e.getMessage());
			throw new EDBCException(
					EDBCException.MINOR, "FinDedEntityLoader",
					"checkSupportPaymentsVclWithinDueDtforChildSupp", e);

		}
	}

}
