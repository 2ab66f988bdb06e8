package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.Expense;
import com.ixbevia.IE.vos.Income;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import java.util.Date;
import java.util.List;
import java.util.Map;
import com.ixbevia.IE.vos.Person;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import java.util.ArrayList;
import com.ixbevia.IE.codeValues.EnumTypes.EnumDisabilityType;
import com.ixbevia.IE.codeValues.EnumTypes.EnumExpenseCategory;
import com.ixbevia.IE.codeValues.EnumTypes.EnumExpensePayFrequency;
import com.ixbevia.IE.codeValues.EnumTypes.EnumExpenseType;
import com.ixbevia.IE.codeValues.EnumTypes.EnumVCLCode;
import com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEduExpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationExpenseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMiscExpenseCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import com.ixbevia.IE.vos.Utilities;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterExpenseCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusRecCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpBusRecCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportExpCalcCargo;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedJointCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpecialItemsNeedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import java.util.HashMap;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcSpecialItemsNeedCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.business.rules.eg.EgUtil;
import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpenseDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import com.ixbevia.IE.codeValues.EnumTypes.EnumBudgetingMethod;

/**
 * Turns case data into rule Income entries (TANF grants from other cases, shares of jointly owned
 * unearned income) and filters resource rows by individual and sequence number.
 *
 * Gathers liquid resource, mineral rights, employment, unearned income, and expense cargos,
 * selects the relevant monthly calculation records for each expense type, and checks
 * TANF timely-reporting rules.
 */
public class EgFinEntityLoader {

	/**
	 * This class will have all entity loading methods - their utility class
	 * methods and conversion utility methods
	 * 
	 */
	/** Object containing all the required data which is fetched from data-cargos */
	private EgDataBO dataBO;
	/** Individual Id */
	private long lIndvId;

	/**
	 * Builds dependent care expenses for the context individual from the deduction records of
	 * aIndvId. When there are no deduction records, nothing is added.
	 */
	private void populateDCDedIL (List<Expense> expenses,Long aIndvId,EgVCLEntityLoader egVCLLoader) throws EDBCException
	{

		DcDependCareDeductionsCargo dcDepCareCargo;
		DcDependCareDeductionsCargo[] arrDepCareDedCargo = null;
		ArrayList<DcDependCareExpCalcCargo> seqList;
		boolean edmNotPresentInCargo = true;
		ArrayList<DcDependCareExpCalcCargo> validCalcRecordList;

		Map expMap = null;
		// Determine which Map should be used - Retro or current month
		if (isRetrospectiveBudgetingApplicable())
		{

			// The retro deduction map and the retro calculation map are chosen together, and the
			// EDM is switched the same way further down, so all three refer to the same budget
			// month.
			arrDepCareDedCargo = (DcDependCareDeductionsCargo[]) dataBO.getHmDependetCareDeductionRetro().get(aIndvId);
			expMap = dataBO.getDependentExpCalcMapRetro();
		}
		else
		{
			arrDepCareDedCargo = (DcDependCareDeductionsCargo[]) dataBO.getHmDependetCareDeduction().get(aIndvId);
			expMap = dataBO.getDependentExpCalcMap();
		}
		if (arrDepCareDedCargo == null)
		{
			return;
		}
		DcIndvCargo dcIndv = null;

		if (dataBO.getHmDcIndv() != null)
		{
			dcIndv = (DcIndvCargo) dataBO.getHmDcIndv().get(new Long(lIndvId));
		}
		String dedCategory = "dc";

		for (int i = 0; i < arrDepCareDedCargo.length; i++)
		{

			dcDepCareCargo = null;
			dcDepCareCargo = arrDepCareDedCargo[i];
			// consider only records that are not end-dated for the EDM
			if (this.considerEndDatedIncomeForEdm(dcDepCareCargo.getFinalDt()))
			{
				Long paidForIndvId = null;
				Long paidToIndvId = null;
				Expense expense = new Expense();
				double amt = 0.0D;
				List<ExpenseCalc> exenseCalcList = new ArrayList<ExpenseCalc>();
				String dependentCareTypeCd = null;
				String firstName = "";
				String lastName = "";
				if (null != dcIndv)
				{
					// Names are filled only when the context record is aIndvId; otherwise the
					// description starts with a blank name, as in " |name".
					if (dcIndv.getIndvId() == aIndvId)
					{
						firstName = dcIndv.getFirstName();
						lastName = dcIndv.getLastName();
					}
				}
				if (dcDepCareCargo.getFrequencyCd() != null)
				{
					expense.setPayFrequency(EnumExpensePayFrequency.valueOf(dcDepCareCargo.getFrequencyCd()));
				}
				else
				{
					expense.setPayFrequency(EnumExpensePayFrequency.NULL);
				}
				if (dcDepCareCargo.getPaidForIndvId() != null)
				{
					paidForIndvId = new Long(dcDepCareCargo.getPaidForIndvId().longValue());
				}
				else
				{
					// Without a paid-for individual, the description uses the free-text dependent
					// name. With one, it is rebuilt from that individual's record when that record
					// is found.
					expense.setDescriptionText(firstName + " " + lastName + "|" + dcDepCareCargo.getDependentName());
				}
				double dedCargoMonthlyAmount = dcDepCareCargo.getMonthlyAmt();
				if (dcDepCareCargo.getPaidForProviderIndvId() != 0)
				{
					paidToIndvId = new Long(dcDepCareCargo.getPaidForProviderIndvId());
				}

				// Only records owned by the context individual become expenses; all other records
				// are skipped.
				if (dcDepCareCargo.getIndvId() == lIndvId)
				{
					expense.setExpenseCategory(EnumExpenseCategory.valueOf("dc"));
					expense.setSequenceNumber(dcDepCareCargo.getSequenceNum());
					if (dcDepCareCargo.getExpenseTypeCd() != null)
					{
						expense.setExpenseDepType(EnumExpenseType.valueOf(dcDepCareCargo.getExpenseTypeCd()));
					}
					if (dcDepCareCargo.getDependentCareTypeCd() != null)
					{
						// Enum constant names cannot start with a digit, so a code such as "01" is
						// looked up as "_01".
						if (dcDepCareCargo.getDependentCareTypeCd().matches("[0-9].*"))
						{
							dependentCareTypeCd = "_".concat(dcDepCareCargo.getDependentCareTypeCd());
							expense.setExpenseType(EnumExpenseType.valueOf(dependentCareTypeCd));
						}
						else
						{
							expense.setExpenseType(EnumExpenseType.valueOf(dcDepCareCargo.getDependentCareTypeCd()));
						}
					}
					expense.setDcMAwithinDueDt(true);
					expense.setDcOtherwithinDueDt(true);
					expense.setWithinDueDate(true);
					if (dcDepCareCargo.getPaidForIndvId() != null)
					{
						expense.setPaidForIndvId(dcDepCareCargo.getPaidForIndvId().intValue());
					}
					if (dcDepCareCargo.getFrequencyCd() != null)
					{
						expense.setExpenseAmount(
								calculateExpenseAmtByFreq(dcDepCareCargo.getAmtPerFrequency(), dcDepCareCargo.getFrequencyCd()));
						expense.setPayFrequency(EnumExpensePayFrequency.valueOf(dcDepCareCargo.getFrequencyCd()));
					}
					seqList = (ArrayList<DcDependCareExpCalcCargo>) expMap
							.get(dcDepCareCargo.getSequenceNum());
					validCalcRecordList = new ArrayList<DcDependCareExpCalcCargo>();
					if (seqList != null && seqList.size() > 0)
					{
						// Reset for each record, because these variables are declared outside the
						// loop.
						edmNotPresentInCargo = true;
						amt = 0.0D;
						Timestamp edm = dataBO.getEdm();
						if (isRetrospectiveBudgetingApplicable())
						{
							edm = dataBO.getRetroMonthEdm();
						}

						// An exact EDM-month row sets the amount. Every row, valid or not, is
						// still recorded in exenseCalcList.
						for (DcDependCareExpCalcCargo calcCargo : seqList)
						{
							// get amount for current month
							if (edm != null && calcCargo.getExpBeginDt() != null
									&& (EnumYesNo.Y == DateUtilities.compareInMonthsEqualTo(edm, calcCargo.getExpBeginDt())))
							{
								amt = calcCargo.getMonthlyAmt();
								edmNotPresentInCargo = false;
							}
							// Add valid records to list and get the latest month
							// cargo.
							if (this.isValidFinRecord(edm, calcCargo.getExpBeginDt(), null))
							{
								validCalcRecordList.add(calcCargo);
							}
							ExpenseCalc expCal = new ExpenseCalc(this.lIndvId,calcCargo.getSequenceNum(),calcCargo.getExpBeginDt(),calcCargo.getMonthlyAmt());
							exenseCalcList.add(expCal);
						}

						// With no exact-month row, fall back to the latest valid month. IR
						// frequency gets no fallback and keeps 0.0.
						if (edmNotPresentInCargo && (EnumExpensePayFrequency.IR != expense.getPayFrequency()))
						{
							// Check if Cargo list is not empty
							if (!validCalcRecordList.isEmpty())
							{
								amt = getLatestMonthCargoDependentCare(edm, validCalcRecordList).getMonthlyAmt();
							}
						}
						// OT frequency always takes the latest OT row, even over an exact-month
						// match found above.
						if ("OT".equals(dcDepCareCargo.getFrequencyCd()))
						{
							if (!validCalcRecordList.isEmpty())
							{
								amt = getLatestOTMonthCargoDependentCare(edm, validCalcRecordList).getMonthlyAmt();
							}
						}

						// When rows exist but none match and none are valid, the amount becomes
						// 0.0 and the frequency-based amount is lost.
						expense.setExpenseAmount(amt);
					}
					DcIndvCargo dcIndvCargo1 = (DcIndvCargo) dataBO.getHmDcIndv().get(paidForIndvId);
					if (dcIndvCargo1 != null)
					{
						DcDisabilityCargo dcDisability = (DcDisabilityCargo) dataBO.getHmDcDisability()
								.get(new Long(dcIndvCargo1.getIndvId()));
						Person person1 = new Person();
						person1.setPersonID(dcIndvCargo1.getIndvId());
						person1.setDOB(dcIndvCargo1.getDobDt());
						if (null != dcDisability)
						{
							if (dcDisability.getTypeCd() != null)
							{
								person1.setDisabilityType(EnumDisabilityType.valueOf(dcDisability.getTypeCd()));
							}
						}
						expense.setIndividual(person1);
						expense.setExpenseIncurredOn(person1);
						expense.setIndvInEDG(true);
						expense.setDescriptionText(firstName + " " + lastName + "|" + dcIndvCargo1.getFirstName() + " "
								+ dcIndvCargo1.getLastName() + " " + dcIndvCargo1.getAge() + dcIndvCargo1.getGenderCd());
					}
					DcIndvCargo dcIndvCargo2 = null;
					// The provider id is passed through a String and parsed as int. A value
					// outside int range throws NumberFormatException, and 0 is stored as 0.
					expense.setPaidToIndvId(Integer.parseInt(String.valueOf(dcDepCareCargo.getPaidForProviderIndvId())));
					if (paidToIndvId != null)
					{
						dcIndvCargo2 = (DcIndvCargo) dataBO.getHmDcIndv().get(paidToIndvId);
					}
					if (dcIndvCargo2 != null)
					{
						Person person1 = new Person();
						person1.setPersonID(dcIndvCargo2.getIndvId());
						person1.setDOB(dcIndvCargo2.getDobDt());
						expense.setExpenseIncurredTo(person1);
					}
					if (dcDepCareCargo.getFinalDt() != null)
					{
						expense.setFinalExpensePayDate(dcDepCareCargo.getFinalDt());
					}
					expense.setExpenseCategory(EnumExpenseCategory.valueOf("dc"));
					// The loader returns the expense to keep, so every setter after this line
					// applies to the returned instance.
					expense = egVCLLoader.populateDepCareVerification(expense,dcDepCareCargo);
					expense.setVerificationDueDate(dataHandler.getDataReader().getExpenseVrfDueDt(dataHandler.getCaseNum(),
							aIndvId,EnumVCLCode.V073.toString(),dataBO.getProgramCode().toString()));

					// The display switch is read only for FS cases.
					if (caseObj.getProgramCd().toString().equalsIgnoreCase("FS"))
					{
						expense.setDisplaySw(dataHandler.getDataReader().getDisplaySw(dataHandler.getCaseNum(),
								aIndvId,EnumVCLCode.V073.toString(),dataBO.getProgramCode().toString()));
					}
					expense.setReportDate(dcDepCareCargo.getReportDt());
					expense.setExpenseDiscoveryDt(dcDepCareCargo.getDiscoveryDt());
					if ("CC".equals(dcDepCareCargo.getExpenseTypeCd()))
					{
						// This copies the final amount, so it must stay after every amount
						// assignment above.
						expense.setChildCareExpAmnt(expense.getExpenseAmount());
					}

					// Populate annualExpenseAmount for Expense for LIHEAP

					if ((caseObj.getProgramCd().toString().equalsIgnoreCase("LI")))
					{
						populateLiheapAnnualizedExpenseAmount(exenseCalcList, expense, dedCargoMonthlyAmount);
					}

					// LIHEAP use
					if (caseObj.getProgramCd().toString().equalsIgnoreCase("LI"))
					{
						if (dcDepCareCargo.getDependentCareTypeCd() != null)
						{
							if (dcDepCareCargo.getDependentCareTypeCd().matches("[0-9].*"))
							{
								dependentCareTypeCd = "_".concat(dcDepCareCargo.getDependentCareTypeCd());
								expense.setExpenseDepType(EnumExpenseType.valueOf(dependentCareTypeCd));
							}
							else
							{
								expense.setExpenseDepType(EnumExpenseType.valueOf(dcDepCareCargo.getDependentCareTypeCd()));
							}
						}
						if (dcDepCareCargo.getExpenseTypeCd() != null)
						{
							expense.setExpenseType(EnumExpenseType.valueOf(dcDepCareCargo.getExpenseTypeCd()));
						}
						else
						{
							expense.setExpenseType(EnumExpenseType.NULL);
						}
					}
					expenses.add(expense);
				}
			}
		}
	}

	/**
	 *
	 * @param person Person for which income to be populated
	 * @throws Exception
	 */
	public void populateIncomeIL (Person person,EgVCLEntityLoader egVCLLoader) throws Exception
	{
		// All four loaders append to one list, so incomes appear in this order and the person's
		// list is replaced, not merged.
		ArrayList<Income> incomes = new ArrayList<Income>();
		populateUnearnIncIL(incomes,person,egVCLLoader);
		populateEmplIncIL(incomes,person,egVCLLoader);
		populateSEIncIL(incomes,person,egVCLLoader);
		populateUnearnJointOwner(incomes,person,egVCLLoader);
		person.setIncomeList(incomes);
	}
	/** This method populates Educational expenses
	 * @param expenses the expense list that will be modified
	 * @param aIndvId the individual ID in edb Context
	 * @throws Exception */
	private void populateEduExpIL (List<Expense> expenses,Long aIndvId,EgVCLEntityLoader egVCLLoader) throws Exception
	{

		DcEducationExpenseCargo[] arrEduExpCargo = dataHandler.getEgDataEntity().getIndvFinInfo()
				.getDcEducationExpenseCargo();
		// Return if no educational expenses present
		if (arrEduExpCargo == null)
		{
			return;
		}
		long eduExpSeqNum = 0;
		DcEducationExpenseCargo dcEduExpCargo = null;
		Expense expense = new Expense();
		String dedCategory = null;
		DcEduExpBudgetCargo[] arrDcEduExpBudCargo = null;
		DcEduExpBudgetCargo dcEduExpBudCargo = null;

		for (int i = 0; i < arrEduExpCargo.length; i++)
		{
			dcEduExpCargo = null;
			dedCategory = null;
			arrDcEduExpBudCargo = null;
			dcEduExpBudCargo = null;
			dcEduExpCargo = arrEduExpCargo[i];
			// Only records of the context individual produce expenses.
			if (dcEduExpCargo.getIndvId() == this.lIndvId)
			{
				// The sequence number links this expense to its budget row.
				eduExpSeqNum = dcEduExpCargo.getEdExpenseSeqNum(); // get sequence number
				dedCategory = "ee";
				expense = new Expense();
				arrDcEduExpBudCargo = dataHandler.getEgDataEntity().getIndvFinInfo().getDcEduExpBudgetCargo();
				// Throws EDBCException when no budget row has this sequence number.
				dcEduExpBudCargo = getDcEduExpBudgetCargo(arrDcEduExpBudCargo,eduExpSeqNum); // find correct budget cargo object
				expense.setExpenseCategory(EnumExpenseCategory.valueOf(dedCategory));
				expense.setExpenseType(EnumExpenseType.valueOf(dcEduExpCargo.getExpenseTypeCd()));
				// The budgeted amount is used, not an amount from the expense record.
				expense.setExpenseAmount(dcEduExpBudCargo.getBudgetedAmt());
				expense.setReportDate(dcEduExpCargo.getReportDt());
				expense.setExpenseDiscoveryDt(dcEduExpCargo.getDiscoveryDt());
				expenses.add(expense);
			}
		}
	}
	/** This method iterates throug the array of Education Expense Budget Cargo list and returns a valid EdExpBudget cargo
	 * @param arrDcEduExpBudCargo DcEduExpBudgetCargo[]
	 * @param eduExpSeqNum long
	 * @return DcEduExpBudgetCargo
	 * @throws EDBCException */
	private DcEduExpBudgetCargo getDcEduExpBudgetCargo (DcEduExpBudgetCargo[] arrDcEduExpBudCargo,long eduExpSeqNum)
			throws EDBCException
	{
		// Check if array has null value
		if (arrDcEduExpBudCargo == null)
		{
			// A missing budget array is an error here, unlike a missing expense array, which
			// simply returns.
			throw new EDBCException(EDBCException.MAJOR,"FinDedEntityLoader","getDcEduExpBudgetCargo",
					"No Education Expense Budget Record found");
		}
		int iLength = arrDcEduExpBudCargo.length;
		// variable to hold cargo object
		DcEduExpBudgetCargo tempCargo = null;
		for (int i = 0; i < iLength; i++)
		{
			tempCargo = null;
			tempCargo = arrDcEduExpBudCargo[i];
			// if seg number equal to input value then return
			if (tempCargo.getEdExpenseSeqNum() == eduExpSeqNum)
			{
				return tempCargo;
			}
		}

		// If we reach here that means cargo was not found throw exception
		throw new EDBCException(EDBCException.MAJOR,"FinDedEntityLoader","getDcEduExpBudgetCargo",
				"Corresponding Education Expense Seq Num not found");
	}
	/** This method populates Miscellaneous expense
	 * @param expenses the expense list to be modified
	 * @param aIndvId the individual id in the context for which Expense is fetched. */
	private void populateMiscExpIL (List<Expense> expenses,Long aIndvId) throws Exception
	{

		DcMiscExpenseCargo[] arrMiscExpCargo = dataHandler.getEgDataEntity().getIndvFinInfo()
				.getDcMiscExpenseCargo();
		// return if no miscellaneous expense found
		if (arrMiscExpCargo == null)
		{
			return;
		}
		String dedCategory = "mx";
		DcMiscExpenseCargo dcMiscExpCargo = null;
		Expense expense = new Expense();

		for (int i = 0; i < arrMiscExpCargo.length; i++)
		{
			dcMiscExpCargo = null;
			dcMiscExpCargo = arrMiscExpCargo[i];
			// Only records of the context individual produce expenses; the amount is taken as
			// recorded, with no frequency conversion.
			if (dcMiscExpCargo.getIndvId() == lIndvId)
			{
				// A fresh Expense per record keeps list entries from sharing one instance.
				expense = new Expense();
				expense.setExpenseCategory(EnumExpenseCategory.valueOf(dedCategory));
				expense.setExpenseType(EnumExpenseType.valueOf(dcMiscExpCargo.getExpenseTypeCd()));
				expense.setExpenseAmount(dcMiscExpCargo.getExpenseAmt());
				expense.setReportDate(dcMiscExpCargo.getReportDt());
				expense.setExpenseDiscoveryDt(dcMiscExpCargo.getDiscoveryDt());
				expenses.add(expense);
			}
		}
	}
	private EgDataHandler dataHandler;

    /**
     * Both the EDM and the begin date are moved to the first of their month, so a record that
     * begins mid-month counts for that whole month. The end date is passed unchanged.
     */
    public boolean isValidFinRecord(Timestamp edm, Timestamp effBegDt, Timestamp effEndDt) throws EDBCException {
        Timestamp correctedEdm = new Timestamp(DateUtilities.getFirstDayOfMonth(new Date(edm.getTime())).getTime());
        Timestamp correctedEffBegDt = new Timestamp(DateUtilities.getFirstDayOfMonth(new Date(effBegDt.getTime())).getTime());
        return EgUtil.isRecordValid(correctedEdm, correctedEffBegDt, effEndDt);
    }

    public Map<Long, DcEmploymentCargo[]> getFilteredDcEmpCargoMap() throws EDBCException {
        Map<Long, DcEmploymentCargo[]> allIncomeMap = dataBO.getAllEarnedIncomeMap();
        Map<Long, DcEmploymentCargo[]> filteredIncomeMap = new HashMap<Long, DcEmploymentCargo[]>();
        List<DcEmploymentCargo> filteredCargoList = new ArrayList<DcEmploymentCargo>();
        Map<Long, DcEmploymentCargo> filteredCargoMap = new HashMap<Long, DcEmploymentCargo>();
        if (null != allIncomeMap && null != allIncomeMap.get(lIndvId)) {
            for(DcEmploymentCargo cargo : allIncomeMap.get(lIndvId)){
                // A record is kept only if it is valid for the retro month EDM against both its
                // end date and its final pay date.
                if(isValidFinRecord(dataBO.getRetroMonthEdm(), cargo.getEffBeginDt(), cargo.getEffEndDt()) &&
                        isValidFinRecord(dataBO.getRetroMonthEdm(), cargo.getEffBeginDt(), cargo.getFinalPayDt())) {
                    fetchOnlyLatestEmpCargo(filteredCargoMap, cargo);
                }
            }
            for (Map.Entry<Long, DcEmploymentCargo> cargoEntry : filteredCargoMap.entrySet()) {
                filteredCargoList.add(cargoEntry.getValue());
            }
            // With no entry for the individual or no surviving cargo, the caller gets an empty
            // map, never null.
            if(!filteredCargoList.isEmpty()) {
                filteredIncomeMap = new HashMap<Long, DcEmploymentCargo[]>();
                filteredIncomeMap.put(lIndvId, filteredCargoList.toArray(new DcEmploymentCargo[filteredCargoList.size()]));
            }
        }
        return filteredIncomeMap;
    }

    // Keeps one cargo per employment sequence number in the map.
    private void fetchOnlyLatestEmpCargo(Map<Long, DcEmploymentCargo> filteredCargoMap, DcEmploymentCargo cargo) {
        DcEmploymentCargo cargoInMap = filteredCargoMap.get(cargo.getEmpSeqNum());
        boolean replaceCargoInMap = false;
        // The first cargo seen per sequence number is kept. A later one replaces it only if it has
        // no end date or ends after the kept cargo begins, so the result depends on input order.
        if (null == cargoInMap) {
           replaceCargoInMap = true;
        } else if(null == cargo.getEffEndDt() || cargo.getEffEndDt().after(cargoInMap.getEffBeginDt())) {
           replaceCargoInMap = true;
        }
        if(replaceCargoInMap) {
           filteredCargoMap.put(cargo.getEmpSeqNum(), cargo);
        }
    }

    public Map<Long, DcUnearnedIncomeCargo[]> getFilteredDcUnearnedCargoMap() throws EDBCException{
        Map<Long, DcUnearnedIncomeCargo[]> allIncomeMap =dataBO.getAllUnearnedIncomeMap();
        Map<Long, DcUnearnedIncomeCargo[]> filteredIncomeMap = null;
        List<DcUnearnedIncomeCargo> filteredCargoList = new ArrayList<DcUnearnedIncomeCargo>();
        Map<Long, DcUnearnedIncomeCargo> filteredCargoMap = new HashMap<Long, DcUnearnedIncomeCargo>();
        if (null != allIncomeMap && null != allIncomeMap.get(lIndvId)) {
            for(DcUnearnedIncomeCargo cargo : allIncomeMap.get(lIndvId)){
                if(isValidFinRecord(dataBO.getRetroMonthEdm(), cargo.getEffBeginDt(), cargo.getEffEndDt()) &&
                        isValidFinRecord(dataBO.getRetroMonthEdm(), cargo.getEffBeginDt(), cargo.getFinalPayDt())) {
                    fetchOnlyLatestUnearnedCargo(filteredCargoMap, cargo);
                }
            }
            for (Map.Entry<Long, DcUnearnedIncomeCargo> cargoEntry : filteredCargoMap.entrySet()) {
                filteredCargoList.add(cargoEntry.getValue());
            }
            // Unlike the earned income method, this returns null when the individual has no entry
            // or no cargo survives.
            if(!filteredCargoList.isEmpty()) {
                filteredIncomeMap = new HashMap<Long, DcUnearnedIncomeCargo[]>();
                filteredIncomeMap.put(lIndvId, filteredCargoList.toArray(new DcUnearnedIncomeCargo[filteredCargoList.size()]));
            }
        }
        return filteredIncomeMap;
    }

    // Keeps one cargo per unearned income sequence number in the map.
    private void fetchOnlyLatestUnearnedCargo(Map<Long, DcUnearnedIncomeCargo> filteredCargoMap, DcUnearnedIncomeCargo cargo) {
        DcUnearnedIncomeCargo cargoInMap = filteredCargoMap.get(cargo.getUnearnedSeqNum());
        boolean replaceCargoInMap = false;
        // Same replacement rule as for employment cargo.
        if (null == cargoInMap) {
            replaceCargoInMap = true;
        } else if(null == cargo.getEffEndDt() || cargo.getEffEndDt().after(cargoInMap.getEffBeginDt())) {
            replaceCargoInMap = true;
        }
        if(replaceCargoInMap) {
            filteredCargoMap.put(cargo.getUnearnedSeqNum(), cargo);
        }
    }

    public boolean isRetrospectiveBudgetingApplicable() {
        // Only program code "TF" with RETR budgeting for this individual at the current EDM counts
        // as retrospective.
        return dataBO.getProgramCode().equals("TF") &&
                EnumBudgetingMethod.RETR == dataHandler.getBudgetingMethodForIndv(dataBO.getEdm(),lIndvId);
    }

    public boolean isEdmProspective(Timestamp edm) {
        edm = new Timestamp(DateUtilities.getFirstDayOfMonth(edm).getTime());
        EnumBudgetingMethod currRunBudgetingMethod = dataHandler.getBudgetingMethodForIndv(edm, lIndvId);
        EnumBudgetingMethod authBudgetingMethod = dataHandler.getAuthBudgetingMethodForIndv(edm, lIndvId);
        // The current run's method wins, and the authorized method is used only when the run has
        // none. If both are null, the month is not prospective.
        EnumBudgetingMethod budgetingMethodForEdm = null == currRunBudgetingMethod ? authBudgetingMethod : currRunBudgetingMethod;
        return EnumBudgetingMethod.PROS == budgetingMethodForEdm;
    }

    /**
     * Determine if income end dated on the given date should be considered for the edm.
     * 1. If retrospective budgeting applies, the retro month EDM is the reference and income
     *    end dated in a prospective month is not considered.
     * 2. If the reference EDM is more months after the end date than the month comparison allows,
     *    the income is not considered.
     */
    public boolean considerEndDatedIncomeForEdm(Timestamp endDate){
        Timestamp refDate = dataBO.getEdm();
        // Income with no end date is always considered.
        if (endDate != null) {
            if(isRetrospectiveBudgetingApplicable()) {
                refDate = dataBO.getRetroMonthEdm();
                if(isEdmProspective(endDate)) {
                    return false;
                }
            }
            // Here refDate is the retro month EDM when retrospective budgeting applies, otherwise
            // the current EDM.
            if(EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsGreaterThan(refDate, endDate)){
                return false;
            }
        }
        return true;
    }

    /**
     * The extra paycheck is skipped when retrospective budgeting applies and the retro month EDM is prospective.
     */
    public boolean considerExtraPaycheck() {
        return !isRetrospectiveBudgetingApplicable() || !isEdmProspective(dataBO.getRetroMonthEdm());
    }
	private EgValidator egValidator;
	
	
	/**
	 * Builds one self-employment Income for each joint ownership sequence of personOne and appends
	 * it to ilIncomeList, plus a separate unearned record for SEW. Raises a validation error when
	 * no entry was found.
	 */
	private void populateSEIncIL(List<Income> ilIncomeList, Person personOne,EgVCLEntityLoader vclObj) throws Exception {
        Income incSE = null;
        Timestamp ts_firstDayOfEdmToConsider = null;
        Timestamp ts_firstDayOfFinalPayDate = null;
        DcSelfEmpIncomeBudgetCargo[] dcSeIncBudCargoArr = null;
        // One flag covers the whole loop. A single entry that is matched, documented as FM or
        // skipped is enough to suppress the validation error for every other entry.
        boolean budgetCargoFound = false;
        Map<Long, Map<Long, DcIncomeJointOwnershipCargo>> IndvSeqJoMap;

        // Under retrospective budgeting, this map and the income and budget maps below come from
        // the retro sources. The choice is re-evaluated at each lookup.
        if(isRetrospectiveBudgetingApplicable())
            IndvSeqJoMap = dataBO.getRetroIndvSeqJoMap();
        else
            IndvSeqJoMap = dataBO.getIndvSeqJoMap();


        // Returning here, or at either check below, raises no validation error, because the check
        // after the loop is not reached.
        if (IndvSeqJoMap == null || IndvSeqJoMap.isEmpty()) {

            return;
        }


        if (!IndvSeqJoMap.containsKey(personOne.getPersonID())) {

            return;
        }

        Map<Long, DcIncomeJointOwnershipCargo> seqJoMap = IndvSeqJoMap.get(personOne.getPersonID());
        if (seqJoMap == null || seqJoMap.isEmpty()) {

            return;
        }

        for (Map.Entry<Long, DcIncomeJointOwnershipCargo> entry : seqJoMap.entrySet()) {
            Long seq = entry.getKey();
            DcIncomeJointOwnershipCargo jointOwnCargo = entry.getValue();

            long seqNum = seq.longValue();
            Map<Long, DcSelfEmpIncomeCargo> seqSeIncMap;

            if(isRetrospectiveBudgetingApplicable())
                seqSeIncMap = dataBO.getAllSeIncMap();
            else
                seqSeIncMap = dataBO.getSeqSeIncMap();

            // This return leaves the method, so the remaining entries are not processed and the
            // validation check after the loop is never reached.
            if (seqSeIncMap == null || seqSeIncMap.isEmpty()) {

                return;
            }
            DcSelfEmpIncomeCargo dcSEIncCargo = seqSeIncMap.get(seqNum);

            /*
             * Financial Manager income: if the Doc Cd = FM, do not create Income
             */
            if(dcSEIncCargo.getIncomeDocumentationCd() != null)
            {
                // FM entries create no income but still count as found.
                if ("FM".equalsIgnoreCase(dcSEIncCargo.getIncomeDocumentationCd()))
                {

                    budgetCargoFound = true;
                    continue;
                }
            }

            // When this check fails, the entry is skipped but still counts as found.
            boolean consider = considerEndDatedIncomeForEdm(dcSEIncCargo.getFinalPayDt());


            if(!consider)
            {
                budgetCargoFound = true;
                continue;

            }

            /**
             * Budget cargos are fetched from the first day of the month being considered.
             */
            ts_firstDayOfEdmToConsider =  (isRetrospectiveBudgetingApplicable()) ? dataBO.getRetroMonthEdm() :DateComparisons.getFirstDayOfDate(dataBO.getEdm());


            if(dcSEIncCargo.getFinalPayDt() != null)
            {
                ts_firstDayOfFinalPayDate =  DateComparisons.getFirstDayOfDate(dcSEIncCargo.getFinalPayDt());
                // Both sides are month starts, so only the months are compared and the day of the
                // final pay date does not matter. An entry whose final pay month falls before the
                // month considered is skipped but still counts as found.
                if(DateComparisons.dateGTDateInTimestamp(ts_firstDayOfEdmToConsider, ts_firstDayOfFinalPayDate))
                {
                    budgetCargoFound = true;
                    continue;
                }
            }



            Map<Long, DcSelfEmpIncomeBudgetCargo[]> seiBudHm;
            if(isRetrospectiveBudgetingApplicable())
                seiBudHm = dataBO.getAllSeIncmBudget();
            else
                seiBudHm = dataBO.getHmDcSEIncmBudget();

            // The budget map is keyed by individual id, not by sequence. The array holds budgets
            // for all of that person's businesses, and the sequence is matched in the loop below.
            dcSeIncBudCargoArr = seiBudHm.get(dcSEIncCargo.getIndvId());
            DcSelfEmpIncomeBudgetCargo dcSeIncBudCargo = null;

            //only when there is no final pay date or it is not before the month considered
            if (dcSEIncCargo.getFinalPayDt() == null || DateComparisons.dateLTEQDateInTimestamp(ts_firstDayOfEdmToConsider, dcSEIncCargo.getFinalPayDt())) {
                for (int l = 0; l < dcSeIncBudCargoArr.length; l++) {

                    // Takes the first budget in array order whose sequence matches and whose begin
                    // month is the month considered, or that has no end date. An open-ended budget
                    // therefore qualifies for any month.
                    if (dcSeIncBudCargoArr[l].getSelfEmpSeqNum() == seqNum
                            && (DateUtilities.compareInMonthsEqualTo(dcSeIncBudCargoArr[l].getBudgetBeginDt(), ts_firstDayOfEdmToConsider) == EnumTypes.EnumYesNo.Y || dcSeIncBudCargoArr[l].getBudgetEndDt() == null)) {
                        dcSeIncBudCargo = dcSeIncBudCargoArr[l];
                        budgetCargoFound = true;
                        break;
                    }

                }
            }

            String incCategory = "SE";

            // The share is a percentage: a share of 50 turns a 1000.00 budget into 500.00, rounded
            // to two decimals. A share of zero or less uses the full budget amounts.
            double jointIncomePercentage = jointOwnCargo.getShareOfBusIncome();

            incSE = new Income();

            incSE.setIncomeCategory(EnumTypes.EnumIncomeCategory.valueOf(incCategory));

            incSE.setSequenceNumber(dcSEIncCargo.getSelfEmpSeqNum());
            incSE.setPassAccountAmount(dcSEIncCargo.getPassAccountAmt());

            // The owner is taken from the joint ownership record, not from the income record.
            incSE.setIncomeIndvId(jointOwnCargo.getOwnerIndvId());

            incSE.setHrsWeekPersonActivelyParticipates(dcSEIncCargo.getHoursWeek());


            incSE.setDescriptionText(dcSEIncCargo.getIncomeDocumentationSubCd());

            // valueOf throws IllegalArgumentException unless the documentation code names an
            // EnumIncomeType constant exactly.
            if (dcSEIncCargo.getIncomeDocumentationCd() != null) {
                incSE.setIncomeType(EnumTypes.EnumIncomeType.valueOf(dcSEIncCargo.getIncomeDocumentationCd()));
            }

            incSE.setIncomeDiscoveryDt(dcSEIncCargo.getDiscoveryDt());



            // Only 'Y' marks the income as not reported timely. Any other value, including the
            // unset '\0', counts as timely.
            if (dcSEIncCargo.getExcludeIncomeDeduction() != '\0') {
                if (dcSEIncCargo.getExcludeIncomeDeduction() == 'Y') {
                    incSE
                            .setIncomeReportedTimely(false);
                } else {
                    incSE
                            .setIncomeReportedTimely(true);
                }
            } else {
                incSE.setIncomeReportedTimely(true);
            }

            if (dcSEIncCargo.getIncomeDocumentationCd() != null ) {

                incSE.setIncomeDocType(EnumTypes.EnumIncomeDocType.valueOf(dcSEIncCargo.getIncomeDocumentationCd()));
            } else {
                incSE
                        .setIncomeDocType(EnumTypes.EnumIncomeDocType.NULL);
            }

            if (dcSEIncCargo.getReportDt() != null) {
                incSE.setIncomeReportDate(dcSEIncCargo.getReportDt());
            }

            if (dcSEIncCargo.getEffBeginDt() != null) {
                incSE.setSelfEmploymentBeginDate(dcSEIncCargo.getEffBeginDt());
                incSE.setDateOfIncome(dcSEIncCargo.getEffBeginDt());
            }
            if (dcSEIncCargo.getEffEndDt() != null) {
                incSE.setExpectedEndDate(dcSEIncCargo.getEffEndDt());
            }
            if (dcSEIncCargo.getFinalPayDt() != null) {
                incSE.setFinalIncomePayDate(dcSEIncCargo.getFinalPayDt());
            }

            // This only ever sets the person's flag and nothing here clears it, so one qualifying
            // business leaves it true.
            if (dcSEIncCargo.getMinimumWageReqSw() != '\0') {
                if (dcSEIncCargo.getMinimumWageReqSw() == 'Y') {
                    personOne.setEarningminimumWageSw(true);
                }
            }

            // Amounts are copied only for program codes TF, FS, CD or LI. For any other code, only
            // the utility expense is copied.
            if (dcSeIncBudCargo != null) {

                if (dataBO.getProgramCode().equals("TF")) {
                    if (jointIncomePercentage > 0) {
                        incSE.setIncomeAmount(Utilities.scaleToTwoDecimals((dcSeIncBudCargo.getCashBudgetAmt() * jointIncomePercentage) / 100));
                        incSE.setExpenseAmount(Utilities.scaleToTwoDecimals((dcSeIncBudCargo.getCashIncomeExpenses() * jointIncomePercentage) / 100));
                        incSE.setSelfEmpUnEarnedIncome(Utilities.scaleToTwoDecimals((dcSeIncBudCargo.getCashUnearnedBudAmt() * jointIncomePercentage) / 100));
                    } else {
                        incSE.setIncomeAmount(dcSeIncBudCargo.getCashBudgetAmt());
                        incSE.setExpenseAmount(dcSeIncBudCargo
                                .getCashIncomeExpenses());
                        incSE.setSelfEmpUnEarnedIncome(dcSeIncBudCargo.getCashUnearnedBudAmt());
                    }
                } else if (dataBO.getProgramCode().equals("FS")) {
                    if (jointIncomePercentage > 0) {
                        incSE.setIncomeAmount(Utilities.scaleToTwoDecimals((dcSeIncBudCargo.getSnapBudgetAmt() * jointIncomePercentage) / 100));
                        incSE.setExpenseAmount(Utilities.scaleToTwoDecimals((dcSeIncBudCargo.getSnapIncomeExpenses() * jointIncomePercentage) / 100));
                        incSE.setSelfEmpUnEarnedIncome(Utilities.scaleToTwoDecimals((dcSeIncBudCargo.getSnapUnearnedBudAmt() * jointIncomePercentage) / 100));
                    } else {
                        incSE.setIncomeAmount(dcSeIncBudCargo.getSnapBudgetAmt());
                        incSE.setExpenseAmount(dcSeIncBudCargo
                                .getSnapIncomeExpenses());
                        incSE.setSelfEmpUnEarnedIncome(dcSeIncBudCargo.getSnapUnearnedBudAmt());
                    }
                } else if (dataBO.getProgramCode().equals("CD")) {
                    if (jointIncomePercentage > 0) {
                        incSE.setIncomeAmount(Utilities.scaleToTwoDecimals((dcSeIncBudCargo.getCcapBudgetAmt() * jointIncomePercentage) / 100));
                        incSE.setExpenseAmount(Utilities.scaleToTwoDecimals((dcSeIncBudCargo.getCcapIncomeExpenses() * jointIncomePercentage) / 100));
                        incSE.setSelfEmpUnEarnedIncome(Utilities.scaleToTwoDecimals((dcSeIncBudCargo.getCcapUnearnedBudAmt() * jointIncomePercentage) / 100));
                    } else {
                        incSE.setIncomeAmount(dcSeIncBudCargo.getCcapBudgetAmt());
                        incSE.setExpenseAmount(dcSeIncBudCargo
                                .getCcapIncomeExpenses());
                        incSE.setSelfEmpUnEarnedIncome(dcSeIncBudCargo.getCcapUnearnedBudAmt());
                    }
                }
                else  if (dataBO.getProgramCode().equals("LI")) {
                    if (jointIncomePercentage > 0) {
                        incSE.setIncomeAmount(Utilities.scaleToTwoDecimals((dcSeIncBudCargo.getLiheapBudgetAmt() * jointIncomePercentage) / 100));
                        incSE.setExpenseAmount(Utilities.scaleToTwoDecimals((dcSeIncBudCargo.getLiheapIncomeExpenses() * jointIncomePercentage) / 100));
                        incSE.setSelfEmpUnEarnedIncome(Utilities.scaleToTwoDecimals((dcSeIncBudCargo.getLiheapUnearnedBudAmt() * jointIncomePercentage) / 100));
                    } else {
                        incSE.setIncomeAmount(dcSeIncBudCargo.getLiheapBudgetAmt());
                        incSE.setExpenseAmount(dcSeIncBudCargo
                                .getLiheapIncomeExpenses());
                        incSE.setSelfEmpUnEarnedIncome(dcSeIncBudCargo.getLiheapUnearnedBudAmt());
                    }
                }

                incSE.setMonthlyAverageUtilityExpense(dcSeIncBudCargo.getAvgFlgUtilityAmt());
            }

            // BR and NB documentation selects business records using the individual, sequence and
            // effective dates set on the search cargo before verification.
            if (incSE.getIncomeDocType().equals(EnumTypes.EnumIncomeDocType.BR) || incSE.getIncomeDocType().equals(EnumTypes.EnumIncomeDocType.NB)) {
                DcSelfEmpBusRecCollection busRecColl = new DcSelfEmpBusRecCollection();
                DcSelfEmpBusRecCargo busRecCargo = new DcSelfEmpBusRecCargo();
                busRecCargo.setSelfEmpSeqNum(dcSEIncCargo.getSelfEmpSeqNum());
                busRecCargo.setIndvId(dcSEIncCargo.getIndvId());
                busRecCargo.setEffBeginDt(dcSEIncCargo.getEffBeginDt());
                busRecCargo.setEffEndDt(dcSEIncCargo.getEffEndDt());
                busRecColl.setCargo(busRecCargo);
                DcSelfEmpBusRecCargo[] businessRecordArray = (DcSelfEmpBusRecCargo[]) busRecColl.select("findByIndvIdSeqNum");
                incSE = vclObj.populateSelfEmploymentIncomeVerification(personOne, incSE, dcSEIncCargo, businessRecordArray);
            }
            if (incSE.getIncomeDocType().equals(EnumTypes.EnumIncomeDocType.SEW))
            {
                DcSelfEmpBusRecCargo[] businessRecordArray = null;
                // SEW verification is given no business records.
                incSE = vclObj.populateSelfEmploymentIncomeVerification(personOne, incSE, dcSEIncCargo, businessRecordArray);
                if (dcSEIncCargo.getReportDt() != null && incSE.getIncomeVerfReceivedDt() == null)//verification date defaults to the report date
                {
                    incSE.setIncomeVerfReceivedDt(dcSEIncCargo.getReportDt());
                }

                //split the unearned part into its own income record
                if (incSE.getSelfEmpUnEarnedIncome() != 0.0 && (incSE.getIncomeAmount() != 0.0 || incSE.getExpenseAmount() != 0.0))
                {
                    // Cloning before the next line clears the unearned amount lets the copy keep
                    // it. The copy's income becomes that amount and its expense zero, while its
                    // own unearned field still holds the same value. Example: 800 income, 200
                    // expense and 100 unearned give a main record of 800/200/0 and a copy of
                    // 100/0/100.
                    Income seUnearned = Utilities.cloneObject(incSE);
                    incSE.setSelfEmpUnEarnedIncome(0.0);

                    seUnearned.setIncomeAmount(seUnearned.getSelfEmpUnEarnedIncome());
                    seUnearned.setExpenseAmount(0.0);


                    // The copy is annualized on its own here, and the main record only after the
                    // split, so the split always works on unannualized amounts.
                    if (dataBO.getProgramCode().equals("LI"))
                        populateLiheapAnnualizedSelfEmpIncome(seUnearned);

                    ilIncomeList.add(seUnearned);
                }
            }

            if (dataBO.getProgramCode().equals("LI"))
                populateLiheapAnnualizedSelfEmpIncome(incSE);

            // A record whose income, expense and unearned amounts are all zero is dropped.
            if (incSE.getIncomeAmount() != 0.0 || incSE.getExpenseAmount() != 0.0 || incSE.getSelfEmpUnEarnedIncome() != 0.0) {
                ilIncomeList.add(incSE);
            }
        }

        if (!budgetCargoFound)//the self employment income is kept, only a validation error is flagged
        {
            // The error is raised against lIndvId, not against personOne.
            this.egValidator.createFinValidationException("selfemployment", lIndvId);
        }
    }
    private Case caseObj;
  /**
   * Returns the liquid resource cargos of the given individual with the given sequence number.
   * @param indvId
   * @param rscSeqNum
   */
  public DcLiquidResourcesCargo[] getDcLiquidResources(long indvId, long rscSeqNum) throws Exception
 {

   // The resource info must hold a non-null array. Individual id and sequence number must both
   // match, and matches keep their source order.
   DcLiquidResourcesCargo[] cargos = null;
    cargos = dataHandler.getEgDataEntity().getIndvResInfo().getDcLiquidResources();
    ArrayList<DcLiquidResourcesCargo> tempLst = new ArrayList<DcLiquidResourcesCargo>();
    for(int i=0; i<cargos.length; i++)
    {
      DcLiquidResourcesCargo cargo = cargos[i];
      if(indvId == cargo.getIndvId() && rscSeqNum == cargo.getSequenceNum())
      {
        tempLst.add(cargo);
      }
    }

    // Returns an empty array, not null, when nothing matches.
    return tempLst.toArray(new DcLiquidResourcesCargo[0]);
  }


  
  /**
    * Returns the mineral rights cargos of the given individual with the given sequence number.
    * @param indvId
    * @param rscSeqNum
    */
   public DcMineralRightsCargo[] getDcMineralRightsResources(long indvId, long rscSeqNum)
      throws Exception
   {
     // Same matching rule as getDcLiquidResources, applied to mineral rights.
     DcMineralRightsCargo[] cargos = null;
      cargos = dataHandler.getEgDataEntity().getIndvResInfo().getDcMineralRights();
      ArrayList<DcMineralRightsCargo> tempLst = new ArrayList<DcMineralRightsCargo>();
      for(int i=0; i<cargos.length; i++)
      {
        DcMineralRightsCargo cargo = cargos[i];
        if(indvId == cargo.getIndvId() && rscSeqNum == cargo.getSequenceNum())
        {
          tempLst.add(cargo);
        }
      }

      return tempLst.toArray(new DcMineralRightsCargo[0]);
 }


   /**
    * this method is to fetch employment cargo for a given sequence number.
    * @param dcEmpBudCargoArr
    * @param recSeqNum
    * @return
    * @throws Exception
    */
   public DcEmploymentBudgetCargo getDcEmpBudCargo(DcEmploymentBudgetCargo [] dcEmpBudCargoArr,long recSeqNum) throws Exception {
     // Set once a budget row with this sequence number exists, even if no row fits the month. This
     // keeps the validation call for the case where no row has the number at all.
     boolean flag=false;
     if(null != dcEmpBudCargoArr && dcEmpBudCargoArr.length>0)
     {
       for(int i=0;i<dcEmpBudCargoArr.length;i++)
       {
         DcEmploymentBudgetCargo cargo=dcEmpBudCargoArr[i];
         if(recSeqNum==cargo.getEmpSeqNum()) {
           flag=true;
           // Retrospective budgeting checks the row against the retro month. Otherwise the row
           // must start in the EDM month, or be open-ended and have started in or before that
           // month.
           if(isRetrospectiveBudgetingApplicable())
           {
            	if(EgUtil.isRecordValid(dataBO.getRetroMonthEdm(), cargo.getBudgetBeginDt(), cargo.getBudgetEndDt()))
 					{
            		return cargo;
 					}
           }
           else
           {
	             if(DateComparisons.dateEqualsDateInTimestamp(cargo.getBudgetBeginDt(),DateComparisons.getFirstDayOfDate(dataBO.getEdm()))
	            		 || (cargo.getBudgetEndDt()==null && DateUtilities.compareInMonthsGreaterThanEqualTo(dataBO.getEdm(),cargo.getBudgetBeginDt()).equals(EnumTypes.EnumYesNo.Y)))
	             {
	            	 return cargo;
	             }
           }
          }
        }
     } else {

       //get pay expenses cargo
       DcEmpPaymentExpensesCargo [] dcEmpPayExp = dataHandler.getEgDataEntity().getIndvFinInfo().getDcEmpPaymentExpensesCargo();
       if(dcEmpPayExp != null) {
          for(int i=0;i<dcEmpPayExp.length;i++) {

            if (dcEmpPayExp[i].getEmpSeqNum()==recSeqNum && DateComparisons.dateGTDateInTimestamp(DateComparisons.getFirstDayOfDate(dcEmpPayExp[i].getPaymentExpenseDt()), DateComparisons.getFirstDayOfDate(dataBO.getEdm()))) {
              flag=true;
             }
          }
       }
     }
     if(!flag)
     {
       egValidator.createFinValidationException("employment",lIndvId);
     }
     // Reached when nothing matched the month, so callers get an empty cargo, never null.
     return new DcEmploymentBudgetCargo();
 }
 /**
  * this method is to fetch unearned income cargo for a given sequence number.
  * @param dcUnearnedBudCargoArr
  * @param recSeqNum
  * @return
  * @throws Exception
  */
 public DcUnearnedIncomeBudgetCargo getDcUnearnedBudCargo(DcUnearnedIncomeBudgetCargo [] dcUnearnedBudCargoArr,long recSeqNum) throws Exception {
	 boolean flag=false;
	 // Works the same way as getDcEmpBudCargo, but for unearned income rows and pay expenses.
	 if(null != dcUnearnedBudCargoArr  && dcUnearnedBudCargoArr.length>0)
	 {
		 for(int i=0;i<dcUnearnedBudCargoArr.length;i++)
		 {
			 DcUnearnedIncomeBudgetCargo cargo=dcUnearnedBudCargoArr[i];
			 if(recSeqNum==cargo.getUnearnedSeqNum()) {
				 flag=true;
				 if(isRetrospectiveBudgetingApplicable())
				 {
					 if(EgUtil.isRecordValid(dataBO.getRetroMonthEdm(), cargo.getBudgetBeginDt(), cargo.getBudgetEndDt()))
					 {
						 return cargo;
					 }
				 }
				 else
				 {
					 if(DateComparisons.dateEqualsDateInTimestamp(cargo.getBudgetBeginDt(),DateComparisons.getFirstDayOfDate(dataBO.getEdm()))
							 || (cargo.getBudgetEndDt()==null && DateUtilities.compareInMonthsGreaterThanEqualTo(dataBO.getEdm(),cargo.getBudgetBeginDt()).equals(EnumTypes.EnumYesNo.Y)))
					 {
						 return cargo;
					 }
				 }
			 }
		 }
	 } else {

		 //get pay expenses cargo
		 DcUnearnedPayExpensesCargo [] dcEmpPayExp = dataHandler.getEgDataEntity().getIndvFinInfo().
				 getDcUnearnedPayExpensesCargo();
		 if(dcEmpPayExp != null) {
			 for(int i=0;i<dcEmpPayExp.length;i++) {

				 if (dcEmpPayExp[i].getUnearnedSeqNum()==recSeqNum && DateComparisons.dateGTDateInTimestamp(DateComparisons.getFirstDayOfDate(dcEmpPayExp[i].getPaymentExpenseDt()), DateComparisons.getFirstDayOfDate(dataBO.getEdm()))) {
					 flag=true;
				 }
			 }
		 }
	 }
	 if(!flag)
	 {
		 egValidator.createFinValidationException("unearned",lIndvId);
	 }
	 return new DcUnearnedIncomeBudgetCargo();

	
}
 
 /**
  *  used in medical expense calculation of expense.
  *  the parameter calcCargos is an arrayList of CalcCargos based on SeqNum, TypeCd
  */
 private DcMedicalExpCalcCargo getLatestMonthCargoMedical(Timestamp edm,
     ArrayList<DcMedicalExpCalcCargo> calcCargos) {
   // calcCargos must not be empty. Ties on month keep the earliest entry in the list, because only
   // a strictly later month replaces it.
   DcMedicalExpCalcCargo dcMedicalExpCalcCargo= calcCargos.get(0);

   Timestamp highestMonth=calcCargos.get(0).getExpBeginDt();

   for (int i = 1; i < calcCargos.size(); i++) {
     if (EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsGreaterThan(calcCargos.get(i).getExpBeginDt(), highestMonth)) {
       highestMonth = calcCargos.get(i).getExpBeginDt();
       dcMedicalExpCalcCargo = calcCargos.get(i);
     }
   }
   return dcMedicalExpCalcCargo;
 }

 private DcMedicalExpCalcCargo getLatestOTMonthCargoMedical(Timestamp edm,
     ArrayList<DcMedicalExpCalcCargo> calcCargos) {
   // Returns an empty cargo when no record begins in the EDM month. If several do, the last one in
   // the list wins.
   DcMedicalExpCalcCargo dcMedicalExpCalcCargo= new DcMedicalExpCalcCargo();
   for (int i = 0; i < calcCargos.size(); i++) {
     if (EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsEqualTo(calcCargos.get(i).getExpBeginDt(), edm)) {
       dcMedicalExpCalcCargo= calcCargos.get(i);
     }
   }
   return dcMedicalExpCalcCargo;
 }

 /*
   * used in dependent care expense calculation of expense
   * the parameter calcCargos is an arrayList of CalcCargos based on SeqNum, TypeCd
   */
 private DcDependCareExpCalcCargo getLatestMonthCargoDependentCare(Timestamp edm,
     ArrayList<DcDependCareExpCalcCargo> calcCargos) {
   DcDependCareExpCalcCargo dependCareExpCalcCargo= calcCargos.get(0);

   Timestamp highestMonth=calcCargos.get(0).getExpBeginDt();

   for (int i = 1; i < calcCargos.size(); i++) {
     if (EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsGreaterThan(calcCargos.get(i).getExpBeginDt(), highestMonth)) {
       highestMonth = calcCargos.get(i).getExpBeginDt();
       dependCareExpCalcCargo = calcCargos.get(i);
     }
   }
   return dependCareExpCalcCargo;
 }

 private DcDependCareExpCalcCargo getLatestOTMonthCargoDependentCare(Timestamp edm,
     ArrayList<DcDependCareExpCalcCargo> calcCargos) {
   DcDependCareExpCalcCargo dependCareExpCalcCargo = new DcDependCareExpCalcCargo();

   for (int i = 0; i < calcCargos.size(); i++) {
     if (EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsEqualTo(calcCargos.get(i).getExpBeginDt(), edm)) {
       dependCareExpCalcCargo = calcCargos.get(i);
     }
   }
   return dependCareExpCalcCargo;
 }

 /*
   * used in Additional expense/deductions expense calculation of expense
   * the parameter calcCargos is an arrayList of CalcCargos based on SeqNum, TypeCd
   */
 private DcAdditionalExpCalcCargo getLatestMonthCargoAdditional(Timestamp edm,
     ArrayList<DcAdditionalExpCalcCargo> calcCargos) {
   DcAdditionalExpCalcCargo additionalExpenseDtlsCargo = calcCargos.get(0);

   Timestamp highestMonth=calcCargos.get(0).getExpBeginDt();

   for (int i = 1; i < calcCargos.size(); i++) {
     if (EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsGreaterThan(calcCargos.get(i).getExpBeginDt(), highestMonth)) {
       highestMonth = calcCargos.get(i).getExpBeginDt();
       additionalExpenseDtlsCargo = calcCargos.get(i);
     }
   }
   return additionalExpenseDtlsCargo;
 }

 private DcAdditionalExpCalcCargo getLatestOTMonthCargoAdditional(Timestamp edm,
     ArrayList<DcAdditionalExpCalcCargo> calcCargos) {
   DcAdditionalExpCalcCargo additionalExpenseDtlsCargo = new DcAdditionalExpCalcCargo();

   for (int i = 0; i < calcCargos.size(); i++) {
     if (EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsEqualTo(calcCargos.get(i).getExpBeginDt(), edm)) {
       additionalExpenseDtlsCargo = calcCargos.get(i);
     }
   }
   return additionalExpenseDtlsCargo;
 }

 /*
   * used in shelter expense calculation of expense
   * the parameter calcCargos is an arrayList of CalcCargos based on SeqNum, TypeCd
   */
 private DcShelterExpenseCalcCargo getLatestMonthCargoShelter(Timestamp edm,
     ArrayList<DcShelterExpenseCalcCargo> calcCargos) {
   DcShelterExpenseCalcCargo shelterExpenseCalcCargo = calcCargos.get(0);

   Timestamp highestMonth=calcCargos.get(0).getExpBeginDt();

   for (int i = 1; i < calcCargos.size(); i++) {
     if (EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsGreaterThan(calcCargos.get(i).getExpBeginDt(), highestMonth)) {
       highestMonth = calcCargos.get(i).getExpBeginDt();
       shelterExpenseCalcCargo = calcCargos.get(i);
     }
   }
   return shelterExpenseCalcCargo;
 }

 private DcShelterExpenseCalcCargo getLatestOTMonthCargoShelter(Timestamp edm,
     ArrayList<DcShelterExpenseCalcCargo> calcCargos) {
   DcShelterExpenseCalcCargo shelterExpenseCalcCargo = new DcShelterExpenseCalcCargo();

   for (int i = 0; i < calcCargos.size(); i++) {
     if (EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsEqualTo(calcCargos.get(i).getExpBeginDt(), edm)) {
       shelterExpenseCalcCargo = calcCargos.get(i);
     }
   }
   return shelterExpenseCalcCargo;
 }

 /*
   * used in support expense calculation of expense
   * the parameter calcCargos is an arrayList of CalcCargos based on SeqNum, TypeCd
   */
 private DcSupportExpCalcCargo  getLatestMonthCargoSupport(Timestamp edm,
     ArrayList<DcSupportExpCalcCargo> calcCargos) {
    DcSupportExpCalcCargo  dcSupportExpCalcCargo = calcCargos.get(0);

    Timestamp highestMonth=calcCargos.get(0).getExpBeginDt();

   for (int i = 1; i < calcCargos.size(); i++) {
     if (EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsGreaterThan(calcCargos.get(i).getExpBeginDt(), highestMonth)) {
       highestMonth = calcCargos.get(i).getExpBeginDt();
       dcSupportExpCalcCargo = calcCargos.get(i);
     }
   }
   return dcSupportExpCalcCargo;
 }

 private DcSupportExpCalcCargo  getLatestOTMonthCargoSupport(Timestamp edm,
     ArrayList<DcSupportExpCalcCargo> calcCargos) {
    DcSupportExpCalcCargo dcSupportExpCalcCargo = new DcSupportExpCalcCargo();

   for (int i = 0; i < calcCargos.size(); i++) {
     if (EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsEqualTo(calcCargos.get(i).getExpBeginDt(), edm)) {
       dcSupportExpCalcCargo = calcCargos.get(i);
     }
   }
   return dcSupportExpCalcCargo;
 }

 /**
  * updates the expense list with deductions for an array of given additional deduction cargos
 * @throws Exception
  */

 private void populateAdditionalDedIL(List<Expense> expenses,Long aIndvId,EgVCLEntityLoader egVCLLoader) throws Exception
 {

   DcAdditionalExpenseDtlsCargo[] arrAdditionalDedCargo = null;
   Map expMap = null;
   // Retrospective budgeting reads the retro detail map and calc map. Otherwise it reads the
   // prospective ones, and both must be keyed the same way.
   if(isRetrospectiveBudgetingApplicable())
   {
     arrAdditionalDedCargo = (DcAdditionalExpenseDtlsCargo[]) dataBO.getHmAdditionalDeductionRetro().get(aIndvId);
     expMap = dataBO.getAdditionalExpCalcMapRetro();
   }
   else
   {
     arrAdditionalDedCargo = (DcAdditionalExpenseDtlsCargo[]) dataBO.getHmAdditionalDeduction().get(aIndvId);
     expMap = dataBO.getAdditionalExpCalcMap();
   }
   // An individual with no additional deduction rows adds no expenses.
   if (arrAdditionalDedCargo==null) {
     return;
   }
   String dedCategory = "ad";
   DcAdditionalExpenseDtlsCargo dcAddDedCargo = null;
   for (int i=0;i<arrAdditionalDedCargo.length;i++) {
     
	   dcAddDedCargo = arrAdditionalDedCargo[i];
     // Only rows for this loader's individual are turned into expenses, and only if the end date
     // still counts for the EDM.
     if ((dcAddDedCargo.getIndvId()!= lIndvId)||(!considerEndDatedIncomeForEdm(dcAddDedCargo.getEndDate()))) {
       continue;
     }

   Expense expense = new Expense();
   expense.setWithinDueDate(true);
   expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcAddDedCargo.getExpenseTypeCd()));
   expense.setSequenceNumber(dcAddDedCargo.getSequenceNumber());
   expense.setDescriptionText(dcAddDedCargo.getExpenseTypeCd());
   // This frequency-based amount is only a fallback. Any calc records for the sequence number
   // replace it below.
   if (dcAddDedCargo.getFrequencyCd()!=null) {
       expense.setExpenseAmount(calculateExpenseAmtByFreq(dcAddDedCargo.getMonthlyAmt(),dcAddDedCargo.getFrequencyCd()));
   }
   /*
     * calculated expense amount from expense calc records
     */

   ArrayList<DcAdditionalExpCalcCargo> seqList = (ArrayList)expMap.get(dcAddDedCargo.getSequenceNumber());
   ArrayList<DcAdditionalExpCalcCargo> validCalcRecordList = new ArrayList<DcAdditionalExpCalcCargo>();
   if ( seqList != null && !seqList.isEmpty() )
   {
     boolean edmNotPresentInCargo = true;
     double amt =0.0;
     // The month used to match calc records follows the same retro choice as the maps above.
     Timestamp edm = dataBO.getEdm();
     if(isRetrospectiveBudgetingApplicable())
     {
    	 edm = dataBO.getRetroMonthEdm();
     }
     // Records checked before an exact month match are still collected as valid, so the valid list
     // can be non-empty even after the break.
     for (DcAdditionalExpCalcCargo calcCargo : seqList)
     {
        /*
             * for budget expense if there is an expense budget record
             * with an expbegindt same as edm then select monthlyamt of that
             * record for budget value of the expense
             */
       if ( edm != null && calcCargo.getExpBeginDt() != null && EnumTypes.EnumYesNo.Y== DateUtilities.compareInMonthsEqualTo(edm, calcCargo.getExpBeginDt()) )
       {
         amt = calcCargo.getMonthlyAmt();
         edmNotPresentInCargo = false;
         break;
       }
       if (isValidFinRecord(edm , calcCargo.getExpBeginDt(), null)) {
         validCalcRecordList.add(calcCargo);
       }
     }
     /*
         * if expbegin date of expense does not match edm
         * select the latest record for calculating the amount
         */
     if (edmNotPresentInCargo && !validCalcRecordList.isEmpty()) {
       amt = getLatestMonthCargoAdditional(edm, validCalcRecordList).getMonthlyAmt();

     }
     // If expense frequency is OT//
     if ("OT".equals(dcAddDedCargo.getFrequencyCd()) && !validCalcRecordList.isEmpty()) {
       amt = getLatestOTMonthCargoAdditional(edm, validCalcRecordList).getMonthlyAmt();

     }
     expense.setExpenseAmount(amt);
   }
   if (dcAddDedCargo.getEndDate()!=null) {
       expense.setFinalExpensePayDate( dcAddDedCargo.getEndDate());
   }
   expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.valueOf(dedCategory));
   // The verification loader returns the expense to keep, so the local reference is replaced.
   expense = egVCLLoader.populateAdditionalExpVerification(expense, dcAddDedCargo);
   // The due date is read for verification code V993 under this case, individual and program.
   expense.setVerificationDueDate(dataHandler.getDataReader().
       getExpenseVrfDueDt(dataHandler.getCaseNum(), aIndvId, EnumTypes.EnumVCLCode.V993.toString(),dataBO.getProgramCode()));

   // the display switch is set only for FS
   if(caseObj.getProgramCd().toString().equalsIgnoreCase("FS"))
   {

   	expense.setDisplaySw(dataHandler.getDataReader().
   			getDisplaySw(dataHandler.getCaseNum(), aIndvId, EnumTypes.EnumVCLCode.V993.toString(),dataBO.getProgramCode()));
	    
   }


   expenses.add(expense);
   }
 }

 private boolean tanfTimelyReportedCheck(EdCaseRecertDatesCargo[] arrRecertCargo){
    List<EdCaseRecertDatesCargo	> tempArray = Arrays.asList(arrRecertCargo);
   List<EdCaseRecertDatesCargo> edRecertArray	= new ArrayList<EdCaseRecertDatesCargo>(tempArray) ;

   try
   {
   	// Sorts a copy so the caller's array keeps its order, since a list from Arrays.asList writes
   	// sorts back into the array. Newest review date comes first, and every record must have a
   	// non-null review date or the comparator fails.
   	Collections.sort(edRecertArray, new Comparator<EdCaseRecertDatesCargo>() {
		@Override
		public int compare(EdCaseRecertDatesCargo o1, EdCaseRecertDatesCargo o2) {
			return o2.getSemiAnnualReviewDt().compareTo(o1.getSemiAnnualReviewDt());
		}
   	});

		// Needs at least three records. The newest one (index 0) is never checked; only the second
		// and third newest reviews count. Each needs both dates, and its review date must fall
		// after its form receipt date, or the result is false.
		if(edRecertArray.size()<=2 || (null==edRecertArray.get(1).getSemiAnnualReviewDt())
				|| null==edRecertArray.get(1).getForm2240ReceivedDt()
				|| !DateComparisons.dateGTDateInTimestamp(edRecertArray.get(1).getSemiAnnualReviewDt(), edRecertArray.get(1).getForm2240ReceivedDt())
				|| null==edRecertArray.get(2).getSemiAnnualReviewDt()
				|| null==edRecertArray.get(2).getForm2240ReceivedDt()
				|| !DateComparisons.dateGTDateInTimestamp(edRecertArray.get(2).getSemiAnnualReviewDt(), edRecertArray.get(2).getForm2240ReceivedDt())){
			return false;
		}
		else
		{
       // Each cutoff is looked up for the month of that record's form receipt date, not for the
       // review month.
       Timestamp tanfCutOffDate1 = retCufOffDate(edRecertArray.get(1).getForm2240ReceivedDt());
       Timestamp tanfCutOffDate2 = retCufOffDate(edRecertArray.get(2).getForm2240ReceivedDt());
			// Both receipts must fall strictly after their month's cutoff. A missing cutoff counts
			// as not timely.
			if(null==tanfCutOffDate1 || !DateComparisons.dateGTDateInTimestamp(edRecertArray.get(1).getForm2240ReceivedDt(), tanfCutOffDate1) ||
					null==tanfCutOffDate2 || !DateComparisons.dateGTDateInTimestamp(edRecertArray.get(2).getForm2240ReceivedDt(), tanfCutOffDate2))

			{
				return false;
			}
			else
			{
				return true;
			}
		}

   }
   catch( EDBCException e){
    e.printStackTrace();
    return false;
   }
 }

 /**
  * Returns null when the reference lookup or date parse throws EDBCException. The timely check
  * treats null as failed, and isRunDateOnOrAfterCutOff treats it as on or after the cutoff.
  */
 private Timestamp retCufOffDate(Timestamp edm){

	  String refData=null;
	  Timestamp date=null;
  	 try {
	   // The yyyyMM form of the date is the row key into the TANFBICUTOFFDATE table, and the
	   // Description column holds the cutoff date.
	   String code = DateComparisons.getStringYYYYMM(edm);
	   refData 	= ReferenceTableManager.getValueByColumn(true,"TANFBICUTOFFDATE" ,
		      code,"Description");
	
	    date = DateComparisons.getTimestamp(refData);
 	 } catch (EDBCException e) {
	    e.printStackTrace();
     }

    return date;
 }

 /**
  * True when the run date is on or after its month's cutoff date, or when no cutoff is found.
  */
 private boolean isRunDateOnOrAfterCutOff(Timestamp runDate){
    Timestamp cutOffDate = retCufOffDate(runDate);
    return cutOffDate == null || runDate.compareTo(cutOffDate) >= 0;
 }

    /**
     * For each MCI EDG row, looks up the other case's eligibility for the determination month and
     * uses only the first row returned. When that row qualifies, a "TANF Grant" income marked as
     * an other-case grant is added for this person.
     */
    private void includeTANFGrantfromOtherCase(List<Income> incomes, Person person) throws EDBCException {
        CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividual = this.dataBO.getCvEdMciEdgIndv();

        if (arrCvEdMciEdgIndividual != null && arrCvEdMciEdgIndividual.length > 0) {
            for (CvEdMciEdgIndividualCargo cargo : arrCvEdMciEdgIndividual) {
                EdEligibilityCargo[] edCargos = this.dataHandler.getDataReader()
                        .getOtherCaseDatabyCasenumEdgNumPaymentBegDT(
                                (Timestamp) this.caseObj.getEligibilityDeterminationMonth(), cargo.getEdgNum(),
                                cargo.getCaseNum());

                // The other case's first row only counts if its payment begin date lies inside
                // this EDG row's effective window (a null end date leaves it open), the row
                // belongs to this person, and the case differs from the one being run.
                if (edCargos != null && edCargos.length > 0 && DateComparisons.dateGTEQDateInTimestamp(
                        edCargos[0].getPaymentBegDt(), cargo.getEligEffBeginDt())
                        && (cargo.getEligEffEndDt() == null || DateComparisons.dateLTEQDateInTimestamp(
                        edCargos[0].getPaymentBegDt(), cargo.getEligEffEndDt()))
                        && cargo.getIndvId() == person.getPersonID()
                        && edCargos[0].getCaseNum() != this.dataHandler.getCaseNum()) {
                    EdIndvEligibilityCargo[] edIndvEligCargos = this.dataHandler.getDataReader()
                            .getOtherCaseDatabyCasenumEdgNumPaymentBegDT4Indv(
                                    (Timestamp) this.caseObj.getEligibilityDeterminationMonth(),
                                    edCargos[0].getEdgTraceId(), edCargos[0].getCaseNum());

                    EdCaseRecertDatesCargo[] recertDateCargo = this.dataHandler.getDataReader()
                            .getEdCaseRecertbyCasenumEdgnum(edCargos[0].getCaseNum());
                    // Before the run month's cutoff date, the grant is always taken. On or after
                    // it, there must be recertification rows for the other case, and they must
                    // pass the timely-reported check.
                    if (!isRunDateOnOrAfterCutOff((Timestamp) this.caseObj.getRunDate())
                            || (recertDateCargo != null && recertDateCargo.length > 0
                            && tanfTimelyReportedCheck(recertDateCargo))) {

                        // The determination month is passed for both of the first two query
                        // parameters, with the case number from the EDG row.
                        Object[] objLst = {this.dataBO.getEdm(), this.dataBO.getEdm(),
                                new Long(cargo.getCaseNum())};
                        DcSpecialItemsNeedCollection coll = null;
                        DcSpecialItemsNeedCargo[] cargos = null;
                        try {
                            coll = new DcSpecialItemsNeedCollection();
                            cargos = (DcSpecialItemsNeedCargo[]) coll.select("findByCaseIndv", objLst);
                        } catch (Exception e) {
                            throw new DataException(DataException.MAJOR, "EgDataReader",
                                    "getDcSpecialItemsNeedCargo : " +
                                            "Error reading DcSpecialItemsNeedCargo", e.getMessage());
                        }

                        List<DcSpecialItemsNeedCargo> dcSpecialItemsNeedList = new ArrayList();
                        // Only special item needs of individuals whose income the other case
                        // considers are kept. A need row is added once for each matching
                        // eligibility row, so duplicate eligibility rows count it more than once.
                        if (cargos != null && edIndvEligCargos != null) {
                            for (int i = 0; i < cargos.length; ++i) {
                                for (int j = 0; j < edIndvEligCargos.length; ++j) {
                                    if (cargos[i].getIndvId() == edIndvEligCargos[j].getIndvId() &&
                                            edIndvEligCargos[j].getConsiderIncomeSw() == 'Y') {
                                        dcSpecialItemsNeedList.add(cargos[i]);
                                    }
                                }
                            }
                        }

                        double totalOfTotalSIN = 0.0D;
                        double housingAllowance4Indv = 0.0D;
                        if (dcSpecialItemsNeedList != null) {
                            for (DcSpecialItemsNeedCargo dcSpecialItemsNeedCargo : dcSpecialItemsNeedList) {
                                totalOfTotalSIN += dcSpecialItemsNeedCargo.getTotalSpecialItemNeed();
                                if (dcSpecialItemsNeedCargo.getIndvId() == person.getPersonID()) {
                                    housingAllowance4Indv += dcSpecialItemsNeedCargo.getHousingAllowance();
                                }
                            }
                        }

                        Income tanfBenefitIncome = new Income();
                        tanfBenefitIncome
                                .setIncomeCategory(EnumTypes.EnumIncomeCategory.valueOf("UN"));
                        tanfBenefitIncome.setIncomeType(EnumTypes.EnumIncomeType.TA);
                        // The other-case grant always uses sequence number 1.
                        tanfBenefitIncome.setSequenceNumber(1L);

                        tanfBenefitIncome.setDescriptionText("TANF Grant");
                        double tanfBenefitAmount = edCargos[0].getBenefitAmt();

                        // Worked example: benefit 600 and combined special item needs 90 leave
                        // 510. Split over a group of 3 that is 170 each. This person's housing
                        // allowance of 25 gives an income of 195.
                        tanfBenefitAmount -= totalOfTotalSIN;
                        if (tanfBenefitAmount < 0.0D) {
                            tanfBenefitAmount = 0.0D;
                        }

                        double assistanceUnitSize = edCargos[0].getCgSize();

                        // With a group size of zero or less, no income is added and the person is
                        // not flagged as receiving TANF.
                        if (assistanceUnitSize > 0.0D) {
                            double tanfGrant4EachIndv = tanfBenefitAmount / assistanceUnitSize;
                            tanfBenefitIncome.setIncomeAmount(tanfGrant4EachIndv + housingAllowance4Indv);
                            tanfBenefitIncome.setOtherCaseGrant(true);
                            incomes.add(tanfBenefitIncome);
                            person.setClientReceivingTANF(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds one unearned Income for this individual from each jointly owned income. Retrospective
     * budgeting switches both the joint-owner map and the income map to their retro versions. The
     * joint map is keyed by income sequence number; the income and budget maps are keyed by
     * individual id.
     */
    private void populateUnearnJointOwner(List<Income> incomes, Person person, EgVCLEntityLoader egVCLLoader)
            throws Exception {
        Map<Long, DcUnearnedJointCargo[]> unearnedJointMap;
        if (isRetrospectiveBudgetingApplicable()) {
            unearnedJointMap = this.dataBO.getRetroUnearnedJointIncome();

        } else {
            unearnedJointMap = this.dataBO.getUnEarnedJointIncome();

        }
        if (unearnedJointMap != null && !unearnedJointMap.isEmpty()) {
            Map unIncHm;
            if (isRetrospectiveBudgetingApplicable()) {
                unIncHm = getFilteredDcUnearnedCargoMap();

            } else {
                unIncHm = this.dataBO.getHmDcUnearnedIncomeEOM();

            }
            // With joint rows present but no income map, nothing is added for any joint income.
            if (unIncHm == null) {
                return;
            }
            for (Map.Entry<Long, DcUnearnedJointCargo[]> entry : unearnedJointMap.entrySet()) {
                long seqNum = entry.getKey().longValue();
                DcUnearnedJointCargo[] jointCargos = entry.getValue();
                if (jointCargos != null && jointCargos.length > 0) {
                    int noOfInHH = 0;
                    int noOfOutHH = 0;
                    long primaryIndv = 0L;
                    long outHouseholdPer = 0L;
                    // In-household owners are counted by a non-zero individual id,
                    // out-of-household owners by a non-null name. Only the last row's individual
                    // id is kept and used to look up the income and budget rows.
                    for (DcUnearnedJointCargo cargo : jointCargos) {
                        if (cargo.getInHouseholdJointOwnerName() != 0L) {
                            noOfInHH++;
                        }
                        if (cargo.getOutHousehldJointOwnerName() != null) {
                            noOfOutHH++;
                            outHouseholdPer += cargo.getJointOwnrPercentShareIncm();
                        }
                        primaryIndv = cargo.getIndvId();
                    }
                    DcUnearnedIncomeCargo[] arrUnIncCargo = (DcUnearnedIncomeCargo[]) unIncHm.get(Long.valueOf(primaryIndv));
                    // An owner without income rows, or a missing budget map, skips only this
                    // sequence number.
                    if (arrUnIncCargo == null) {
                        continue;
                    }
                    DcUnearnedIncomeCargo incomeCargo = null;
                    Map unearnedBudHm = this.dataBO.getHmDcUnearnedIncmBudget();
                    if (unearnedBudHm == null) {
                        continue;
                    }
                    for (DcUnearnedIncomeCargo dcUnearnedIncomeCargo : arrUnIncCargo) {
                        if (dcUnearnedIncomeCargo.getUnearnedSeqNum() == seqNum) {
                            incomeCargo = dcUnearnedIncomeCargo;
                            break;
                        }
                    }
                    // Income whose final pay date rules it out for the determination month is
                    // skipped.
                    if (incomeCargo != null &&
                            considerEndDatedIncomeForEdm(incomeCargo.getFinalPayDt())) {
                        DcUnearnedIncomeBudgetCargo[] dcUnearnedIncomeBudCargoArr = (DcUnearnedIncomeBudgetCargo[]) unearnedBudHm
                                .get(Long.valueOf(primaryIndv));
                        if (dcUnearnedIncomeBudCargoArr == null || dcUnearnedIncomeBudCargoArr.length <= 0) {
                            continue;
                        }
                        DcUnearnedIncomeBudgetCargo dcUnearnedIncomeBudCargo = getDcUnearnedBudCargo(
                                dcUnearnedIncomeBudCargoArr, seqNum);
                        // Only the row whose in-household owner is this individual produces an
                        // Income, and the first such row ends the search.
                        for (DcUnearnedJointCargo jointCargo : jointCargos) {
                            if (jointCargo.getInHouseholdJointOwnerName() == this.lIndvId &&
                                    incomeCargo != null) {
                                Income income = new Income();
                                income.setIncomeCategory(
                                        EnumTypes.EnumIncomeCategory.valueOf("UN"));
                                // The trimmed type and subtype codes must name existing enum
                                // constants; otherwise valueOf throws.
                                income.setIncomeType(EnumTypes.EnumIncomeType.valueOf(
                                        incomeCargo.getUnearnedIncomeTypeCd().trim()));
                                if (incomeCargo.getIncomeSubtypeCd() != null) {
                                    income.setIncomeSubType(EnumTypes.EnumIncomeSubType.valueOf(
                                            incomeCargo.getIncomeSubtypeCd().trim()));
                                }
                                if (incomeCargo.getPaymentFrequencyCd() != null) {
                                    income.setIncomeFrequency(
                                            EnumTypes.EnumExpensePayFrequency.valueOf(
                                                    incomeCargo.getPaymentFrequencyCd()));
                                }
                                // Only these two creators mark COLA-loaded income. The id is
                                // stored without hyphens, so "IN-RCOLA-YLY" becomes "INRCOLAYLY".
                                if (null != incomeCargo.getCreateUserId() && (incomeCargo
                                        .getCreateUserId().equalsIgnoreCase("IN-RCOLA-YLY") ||
                                        incomeCargo.getCreateUserId().equalsIgnoreCase("IN-RSSDX-YLY"))) {
                                    String userId = incomeCargo.getCreateUserId().replace("-",
                                            "");
                                    person.setColaUserId(userId);
                                }
                                if (incomeCargo.getIncomeSrc() != null) {
                                    income.setDescriptionText(incomeCargo.getIncomeSrc());
                                } else {
                                    // With no income source, the description comes from the
                                    // UNEARNEDINCOMETYPE reference table for the type code.
                                    String unearnedIncType = ReferenceTableManager.getValueByColumn(true,
                                            "UNEARNEDINCOMETYPE", incomeCargo.getUnearnedIncomeTypeCd(),
                                            "DESCRIPTION");
                                    income.setDescriptionText(unearnedIncType);
                                }
                                income.setSequenceNumber(incomeCargo.getUnearnedSeqNum());

                                income.setCombatPayAmount(incomeCargo.getCombatPayAmt());
                                if (incomeCargo.getReportDt() != null) {

                                    income.setIncomeReportDate(incomeCargo.getReportDt());
                                }
                                if (incomeCargo.getEffBeginDt() != null) {

                                    income.setDateOfIncome(incomeCargo.getEffBeginDt());
                                }
                                if (incomeCargo.getFinalPayDt() != null) {

                                    income.setFinalIncomePayDate(incomeCargo.getFinalPayDt());
                                }
                                if (incomeCargo.getSelfEmployedSw() != '\000' &&
                                        incomeCargo.getSelfEmployedSw() == 'Y') {
                                    income.setSelfEmployed(true);
                                } else {
                                    income.setSelfEmployed(false);
                                }
                                if (incomeCargo.getIncomeFromParentSw() != '\000') {
                                    income.setIncomeFromParent((incomeCargo.getIncomeFromParentSw() == 'Y'));
                                } else {
                                    income.setIncomeFromParent(false);
                                }
                                // Joint-owner income never carries an overpayment amount.
                                income.setOverPaymentAmount(0.0D);
                                // Without a budget row, or for a program code other than TF, FS,
                                // CD or LI, no income amount is set. LI is matched ignoring case;
                                // the other codes must match exactly.
                                if (dcUnearnedIncomeBudCargo != null) {
                                    if (this.dataBO.getProgramCode().equals("TF")) {
                                        // Worked example: budget 1000 at a 40% share is 400.
                                        // Out-of-household owners holding 30% in total, spread
                                        // over 2 in-household owners, add 1000 * 30 / (100 * 2) =
                                        // 150, for 550 before rounding.
                                        double incAmt = dcUnearnedIncomeBudCargo.getCashBudgetAmt() *
                                                jointCargo.getJointOwnrPercentShareIncm() / 100.0D;
                                        // the out-of-household owners' share is spread evenly over the in-household owners
                                        if (noOfOutHH > 0 && noOfInHH > 0) {
                                            incAmt += (outHouseholdPer *
                                                    dcUnearnedIncomeBudCargo.getCashBudgetAmt()) / (
                                                    100 * noOfInHH);
                                        }
                                        incAmt = Utilities
                                                .scaleToTwoDecimals(incAmt);
                                        income.setIncomeAmount(incAmt);
                                        // When the budget row flags an amount without the extra
                                        // paycheck and extra paychecks are considered, that amount
                                        // is split the same way as the main amount.
                                        if (EdConvertUtil.setCodeToBoolean(
                                                dcUnearnedIncomeBudCargo.getIncomeWoExtraPaySw()) &&
                                                considerExtraPaycheck()) {
                                            income.setExtraPayCheckIncome(true);
                                            incAmt = dcUnearnedIncomeBudCargo.getIncomeWoExtraPay()
                                                    * jointCargo.getJointOwnrPercentShareIncm() / 100.0D;
                                            if (noOfOutHH > 0 && noOfInHH > 0) {
                                                incAmt += (outHouseholdPer *
                                                        dcUnearnedIncomeBudCargo.getIncomeWoExtraPay()) / (
                                                        100 * noOfInHH);
                                            }
                                            incAmt = Utilities.scaleToTwoDecimals(incAmt);
                                            income.setIncomeWoExtraPayCheck(incAmt);
                                        } else {
                                            income.setExtraPayCheckIncome(false);
                                            income.setIncomeWoExtraPayCheck(0.0D);
                                        }
                                    } else if (this.dataBO.getProgramCode().equals("FS")) {
                                        double incAmt = dcUnearnedIncomeBudCargo.getSnapBudgetAmt() *
                                                jointCargo.getJointOwnrPercentShareIncm() / 100.0D;
                                        if (noOfOutHH > 0 && noOfInHH > 0) {
                                            incAmt += (outHouseholdPer *
                                                    dcUnearnedIncomeBudCargo.getSnapBudgetAmt()) / (
                                                    100 * noOfInHH);
                                        }
                                        incAmt = Utilities.scaleToTwoDecimals(incAmt);
                                        income.setIncomeAmount(incAmt);
                                    } else if (this.dataBO.getProgramCode().equals("CD")) {
                                        double incAmt = dcUnearnedIncomeBudCargo.getCcapBudgetAmt() *
                                                jointCargo.getJointOwnrPercentShareIncm() / 100.0D;
                                        if (noOfOutHH > 0 && noOfInHH > 0) {
                                            incAmt += (outHouseholdPer *
                                                    dcUnearnedIncomeBudCargo.getCcapBudgetAmt()) / (
                                                    100 * noOfInHH);
                                        }
                                        incAmt = Utilities.scaleToTwoDecimals(incAmt);
                                        income.setIncomeAmount(incAmt);
                                    } else if (this.dataBO.getProgramCode().equalsIgnoreCase("LI")) {
                                        double incAmt = dcUnearnedIncomeBudCargo.getLiBudgetAmt() *
                                                jointCargo.getJointOwnrPercentShareIncm() / 100.0D;
                                        if (noOfOutHH > 0 && noOfInHH > 0) {
                                            incAmt += (outHouseholdPer *
                                                    dcUnearnedIncomeBudCargo.getLiBudgetAmt()) / (
                                                    100 * noOfInHH);
                                        }
                                        incAmt = Utilities.scaleToTwoDecimals(incAmt);
                                        income.setIncomeAmount(incAmt);
                                    }
                                }
                                // This runs after the program amount is set, and also when no
                                // budget row was found.
                                if (this.dataBO.getProgramCode().equalsIgnoreCase("LI")) {
                                    populateLiheapAnnualizedUnearnedIncome(income);
                                }
                                // The verification step returns the Income to keep, so its result
                                // replaces the local reference before the discovery date is set.
                                income = egVCLLoader.populateUnearnedIncomeVerification(person, income,
                                        incomeCargo);
                                income.setIncomeDiscoveryDt(incomeCargo.getDiscoveryDt());
                                incomes.add(income);
                                break;
                            }
                        }
                        continue;
                    }
                    continue;
                }
                continue;
            }
        }
    }

    /**
     * Returns the rows for this individual and resource sequence number, or an empty array when
     * none match. The resource cargo array must not be null.
     */
    public DcResourcesCargo[] getDcResources(long indvId, long rscSeqNum) throws Exception {
        DcResourcesCargo[] cargos = null;
        cargos = this.dataHandler.getEgDataEntity().getIndvResInfo().getDcRscCargo();
        ArrayList<DcResourcesCargo> tempLst = new ArrayList();
        for (int i = 0; i < cargos.length; ++i) {
            DcResourcesCargo cargo = cargos[i];
            if (indvId == cargo.getIndvId() && rscSeqNum == cargo.getResourceSeqNum()) {
                tempLst.add(cargo);
            }
        }
        return tempLst.toArray(new DcResourcesCargo[0]);
    }

    /**
     * Same filter as getDcResources, matched on the vehicle sequence number.
     */
    public DcVehiclesCargo[] getDcVehicleResources(long indvId, long rscSeqNum) throws Exception {
        DcVehiclesCargo[] cargos = null;
        cargos = this.dataHandler.getEgDataEntity().getIndvResInfo().getDcVehicles();
        ArrayList<DcVehiclesCargo> tempLst = new ArrayList();
        for (int i = 0; i < cargos.length; ++i) {
            DcVehiclesCargo cargo = cargos[i];
            if (indvId == cargo.getIndvId() && rscSeqNum == cargo.getSequenceNum()) {
                tempLst.add(cargo);
            }
        }
        return tempLst.toArray(new DcVehiclesCargo[0]);
    }

    /**
     * Same filter, matched on the livestock sequence number.
     */
    public DcLivestockCargo[] getDcLivestockResources(long indvId, long rscSeqNum) throws Exception {
        DcLivestockCargo[] cargos = null;
        cargos = this.dataHandler.getEgDataEntity().getIndvResInfo().getDcLivestock();
        ArrayList<DcLivestockCargo> tempLst = new ArrayList();
        for (int i = 0; i < cargos.length; ++i) {
            DcLivestockCargo cargo = cargos[i];
            if (indvId == cargo.getIndvId() && rscSeqNum == cargo.getSequenceNum()) {
                tempLst.add(cargo);
            }
        }
        return tempLst.toArray(new DcLivestockCargo[0]);
    }

    /**
     * Same filter, matched on the unusual property value sequence number.
     */
    public DcUnusualPropertyValueCargo[] getDcUnusualPropertyValueResources(long indvId,
                                                                            long rscSeqNum) throws Exception {
        DcUnusualPropertyValueCargo[] cargos = null;
        cargos = this.dataHandler.getEgDataEntity().getIndvResInfo().getDcUnusualPropertyValue();
        ArrayList<DcUnusualPropertyValueCargo> tempLst = new ArrayList();
        for (int i = 0; i < cargos.length; ++i) {
            DcUnusualPropertyValueCargo cargo = cargos[i];
            if (indvId == cargo.getIndvId() && rscSeqNum == cargo.getSequenceNum()) {
                tempLst.add(cargo);
            }
        }
        return tempLst.toArray(new DcUnusualPropertyValueCargo[0]);
    }

    /**
     * Same filter, matched on the life insurance sequence number.
     */
    public DcLifeInsuranceCargo[] getDcLifeInsuranceResources(long indvId, long rscSeqNum)
            throws Exception {
        DcLifeInsuranceCargo[] cargos = null;
        cargos = this.dataHandler.getEgDataEntity().getIndvResInfo().getDcLifeInsurance();
        ArrayList<DcLifeInsuranceCargo> tempLst = new ArrayList();
        for (int i = 0; i < cargos.length; ++i) {
            DcLifeInsuranceCargo cargo = cargos[i];
            if (indvId == cargo.getIndvId() && rscSeqNum == cargo.getSequenceNum()) {
                tempLst.add(cargo);
            }
        }
        return tempLst.toArray(new DcLifeInsuranceCargo[0]);
    }

    /**
     * Same filter, matched on the real property sequence number.
     */
    public DcRealPropertyCargo[] getDcRealPropertyResources(long indvId, long rscSeqNum) throws Exception {
        DcRealPropertyCargo[] cargos = null;
        cargos = this.dataHandler.getEgDataEntity().getIndvResInfo().getDcRealProperty();
        ArrayList<DcRealPropertyCargo> tempLst = new ArrayList();
        for (int i = 0; i < cargos.length; ++i) {
            DcRealPropertyCargo cargo = cargos[i];
            if (indvId == cargo.getIndvId() && rscSeqNum == cargo.getSequenceNum()) {
                tempLst.add(cargo);
            }
        }
        return tempLst.toArray(new DcRealPropertyCargo[0]);
    }
	
	private void populateUnearnIncIL(List<Income> incomes, Person person, EgVCLEntityLoader egVCLLoader) throws Exception
	{	
		/*
		 * Hard-coded Un-earned income category
		 */
		String incCategory = "UN";
		
		/*
		 * Include TANF grant income in FS population when a TANF status exists for the current run
		 */
		if(dataBO.getProgramCode().equals("FS") && null != caseObj.lookUpStatusByTOACcap(EnumTypes.EnumTypeOfAssistance.TP01, "CurrentEDMCurrentRun", "CG_STATUS_CD"))
		{
			double totalOfTotalSIN = 0;
			double housingAllowance4Indv = 0.0;
			Object[] objLst = new Object[] { dataBO.getEdm(), dataBO.getEdm(),new Long(caseObj.getCaseNumber())}; 
		
			if(isRetrospectiveBudgetingApplicable())
			{
				// In retrospective budgeting, the retro month replaces the EDM in both date
				// parameters of the special item needs query.
				Object[] objLstRetro = new Object[] { dataBO.getRetroMonthEdm(), dataBO.getRetroMonthEdm(),new Long(caseObj.getCaseNumber())};
				objLst = objLstRetro;
			}
			
			DcSpecialItemsNeedCargo[] cargos = dataHandler.getDataReader().getSION(objLst);
			if(cargos != null){	
				for(DcSpecialItemsNeedCargo dcSpecialItemsNeedCargo : cargos){
					// Only members whose CONSIDER_INCOME_SW is "Y" contribute special item needs
					// to the total that reduces the grant.
					if((null != caseObj.lookUpStatusByIndvIdCcap(dcSpecialItemsNeedCargo.getIndvId(), "CurrentEDMCurrentRun", "CONSIDER_INCOME_SW")) && ("Y".equals(caseObj.lookUpStatusByIndvIdCcap(dcSpecialItemsNeedCargo.getIndvId(), "CurrentEDMCurrentRun", "CONSIDER_INCOME_SW")))){
						totalOfTotalSIN += dcSpecialItemsNeedCargo.getTotalSpecialItemNeed();
						// Housing allowance is collected only for the person being loaded.
						if(dcSpecialItemsNeedCargo.getIndvId() == person.getPersonID()) {
							housingAllowance4Indv += dcSpecialItemsNeedCargo.getHousingAllowance();
						}
					}
				}
			}
			
			includeTANFGrantfromSameCase(incomes, person, totalOfTotalSIN, housingAllowance4Indv);
		}
		
		// The grant from another case is checked on every FS run, whether or not this case has a
		// TANF status.
		if(dataBO.getProgramCode().equals("FS"))
		{
			includeTANFGrantfromOtherCase(incomes, person);
		}
		
		
		//Getting Un-Earned income details
		Map unIncHm = null;
		
		if(isRetrospectiveBudgetingApplicable()){
			unIncHm = getFilteredDcUnearnedCargoMap();
		}else{
			unIncHm = (HashMap) dataBO.getHmDcUnearnedIncomeEOM();
		}
		
		// Returning here keeps any TANF grant incomes already added above.
		if(unIncHm == null)
			return;
			
		// Unearned records are looked up by lIndvId, not by the person's ID.
		DcUnearnedIncomeCargo[] arrUnIncCargo = (DcUnearnedIncomeCargo[])unIncHm.get(new Long(lIndvId));
		if(arrUnIncCargo == null) return;
		
		
		long unearnedSeqNum= 0 ;
		boolean sgPaymentFound = false;
		
		for (DcUnearnedIncomeCargo dcUnIncCargo : arrUnIncCargo) 
		{
			if(null==dcUnIncCargo)
			{
				continue;
			}
			
			//Ignoring end-dated income and unearned income details with 'MJA'
			if((!considerEndDatedIncomeForEdm(dcUnIncCargo.getFinalPayDt()))||(dcUnIncCargo.getUnearnedIncomeTypeCd().equalsIgnoreCase("MJA"))){
				continue;
			}
			
			
			Income income=new Income();				
			
			Map unearnedBudHm = dataBO.getHmDcUnearnedIncmBudget();
			
			DcUnearnedIncomeBudgetCargo[] dcUnearnedIncomeBudCargoArr = (DcUnearnedIncomeBudgetCargo[])unearnedBudHm.get(new Long(lIndvId));		
			DcUnearnedIncomeBudgetCargo dcUnearnedIncomeBudCargo = null;
			
			unearnedSeqNum = dcUnIncCargo.getUnearnedSeqNum();
			
			dcUnearnedIncomeBudCargo = getDcUnearnedBudCargo(dcUnearnedIncomeBudCargoArr,unearnedSeqNum);			
																											
			if(dcUnIncCargo.getUnearnedIncomeTypeCd().equals("TA")){
				person.setReceivingTribalTANF(true);
			}

			 // Once any record is SG, the flag stays set for the remaining records.
			 if (dcUnIncCargo.getUnearnedIncomeTypeCd().equals("SG"))
			 {
				 sgPaymentFound = true;
				 person.setReceivingSubsidizedGuardianshipPayment(true);			 
			 } else 
			 {
				 person.setReceivingSubsidizedGuardianshipPayment(sgPaymentFound);	
			 }
		
			
			income.setIncomeCategory(EnumTypes.EnumIncomeCategory.valueOf(incCategory));
			// valueOf throws IllegalArgumentException when the trimmed code is not an
			// EnumIncomeType constant.
			income.setIncomeType(EnumTypes.EnumIncomeType.valueOf(dcUnIncCargo.getUnearnedIncomeTypeCd().trim()));
			
			
			// SSI flags are set only when the record belongs to lIndvId.
			if(dcUnIncCargo.getIndvId() == lIndvId && dcUnIncCargo.getUnearnedIncomeTypeCd().equals("SI")){
				person.setReceivingSSIForSnap(true);
				person.setReceivingSSI(true);
			}
			
			//Social Security disability income that has not ended before the EDM month
				if(dcUnIncCargo.getUnearnedIncomeTypeCd() !=null && dcUnIncCargo.getIncomeSubtypeCd() !=null){	
				if(dcUnIncCargo.getUnearnedIncomeTypeCd().equals("SS") && dcUnIncCargo.getIncomeSubtypeCd().equals("DIS")){
					if(null == dcUnIncCargo.getFinalPayDt() || (DateUtilities.compareInMonthsGreaterThan(dataBO.getEdm(), dcUnIncCargo.getFinalPayDt()).equals(EnumTypes.EnumYesNo.N))){
						person.setReceivingSSWithDisability(true);	
					}				
				}		
			}
			
			
			if(dataBO.getProgramCode().equals("FS") && income.getIncomeType().equals(EnumTypes.EnumIncomeType.TA)) {
				person.setClientReceivingTANF(true);
			}
			
			//Quarterly cash contribution
			if(dcUnearnedIncomeBudCargoArr!=null){
			// The quarterly check runs only when budget records exist for this individual.
			if(dcUnIncCargo.getUnearnedIncomeTypeCd().trim().equalsIgnoreCase("CC"))
				unearnedIncomeCashContributionQuarterlyCalc(dcUnearnedIncomeBudCargoArr, income, unearnedSeqNum);
			}
			
			if(dcUnIncCargo.getIncomeSubtypeCd()!=null)
			income.setIncomeSubType(EnumTypes.EnumIncomeSubType.valueOf(dcUnIncCargo.getIncomeSubtypeCd().trim()));
			
			if(dcUnIncCargo.getUnearnedIncomeTypeCd().trim().equalsIgnoreCase("TRUC"))
			{
				// Only FS, TF and CD get a TRUC countable amount; other programs leave it unset.
				if(dataBO.getProgramCode().equals("FS"))
				income.setSNAPCoutnableIncome(dcUnIncCargo.getSnapCountableAmt());
				else if(dataBO.getProgramCode().equals("TF"))
				income.setTANFCountableIncome(dcUnIncCargo.getTanfCountableAmt());
				else if(dataBO.getProgramCode().equals("CD"))
				income.setCCAPCountableIncome(dcUnIncCargo.getCcapCountableAmt());	
			}			
			
			if(dcUnIncCargo.getPaymentFrequencyCd() !=null){
				income.setIncomeFrequency(EnumTypes.EnumExpensePayFrequency.valueOf(dcUnIncCargo.getPaymentFrequencyCd()));
			}
					
			if ((null != dcUnIncCargo.getCreateUserId()) &&
					(dcUnIncCargo.getCreateUserId().equalsIgnoreCase("IN-RCOLA-YLY") || dcUnIncCargo.getCreateUserId().equalsIgnoreCase("IN-RSSDX-YLY"))){
				// Hyphens are stripped, so "IN-RCOLA-YLY" is stored as "INRCOLAYLY".
				String userId = dcUnIncCargo.getCreateUserId().replace("-", "");				
				person.setColaUserId(userId);
			}
			
			if (dcUnIncCargo.getIncomeSrc() != null) {
				income.setDescriptionText(dcUnIncCargo.getIncomeSrc());
			} else {
				String unearnedIncType = ReferenceTableManager.getValueByColumn(true, "UNEARNEDINCOMETYPE", dcUnIncCargo.getUnearnedIncomeTypeCd(),"DESCRIPTION");
				income.setDescriptionText(unearnedIncType);
			}
			
			income.setSequenceNumber(dcUnIncCargo.getUnearnedSeqNum());
			income.setCombatPayAmount(dcUnIncCargo.getCombatPayAmt());
			if(dcUnIncCargo.getReportDt()!=null)
			{
				income.setIncomeReportDate(dcUnIncCargo.getReportDt());
			}
			if(dcUnIncCargo.getEffBeginDt()!=null)
			{
				income.setDateOfIncome(dcUnIncCargo.getEffBeginDt());
			}						
			//Setting Income Benefit final pay date
			if(dcUnIncCargo.getFinalPayDt()!=null){
				income.setFinalIncomePayDate(dcUnIncCargo.getFinalPayDt());
			}
						
			//Self-Employment Indicator
			if(dcUnIncCargo.getSelfEmployedSw() != '\0' && dcUnIncCargo.getSelfEmployedSw() == 'Y'){				
				income.setSelfEmployed(true);				
			}else{
				income.setSelfEmployed(false);			
			}
				
			
			if(dcUnIncCargo.getIncomeFromParentSw() !='\0'){
				income.setIncomeFromParent(dcUnIncCargo.getIncomeFromParentSw() == 'Y'?true:false);
			}else{
				income.setIncomeFromParent(false);
			}
			
			if(dcUnearnedIncomeBudCargo != null){
				// For TF, the extra pay check flag decides whether the full budget amount or the
				// amount without the extra check is counted.
				if(dataBO.getProgramCode().equals("TF")){ 
					//If income includes an extra pay check
					if(EdConvertUtil
							.setCodeToBoolean(dcUnearnedIncomeBudCargo.getIncomeWoExtraPaySw()))
					{
						//Extra pay check
						if(considerExtraPaycheck()){
							//Set Income Amount with budget amount.
							income.setIncomeAmount(dcUnearnedIncomeBudCargo.getCashBudgetAmt());
							income.setExtraPayCheckIncome(true);
							income.setIncomeWoExtraPayCheck(dcUnearnedIncomeBudCargo.getIncomeWoExtraPay());
						}else{
							//Set Income Amount with income amount without the extra pay check.
							income.setIncomeAmount(dcUnearnedIncomeBudCargo.getIncomeWoExtraPay());
							income.setExtraPayCheckIncome(false);
							// The amount without the extra check is zeroed whenever the extra
							// check is not counted separately.
							income.setIncomeWoExtraPayCheck(0);
						}
					//If income does not include an extra pay check
					}else{
						//Set Income Amount with budget amount.
						income.setIncomeAmount(dcUnearnedIncomeBudCargo.getCashBudgetAmt());
						income.setExtraPayCheckIncome(false);
						income.setIncomeWoExtraPayCheck(0);
					}
					income.setExpenseAmount(dcUnearnedIncomeBudCargo.getCashIncomeExpenses());
				}
				else if(dataBO.getProgramCode().equals("FS"))
				{
					income.setIncomeAmount(dcUnearnedIncomeBudCargo.getSnapBudgetAmt());
					income.setExpenseAmount(dcUnearnedIncomeBudCargo.getSnapIncomeExpenses());
				}
				else if(dataBO.getProgramCode().equals("CD"))
				{
					income.setIncomeAmount(dcUnearnedIncomeBudCargo.getCcapBudgetAmt());
					income.setExpenseAmount(dcUnearnedIncomeBudCargo.getSnapIncomeExpenses());
				}else if(dataBO.getProgramCode().equalsIgnoreCase("LI")){
					income.setIncomeAmount(dcUnearnedIncomeBudCargo.getLiBudgetAmt());
				}
			}
			// LIHEAP annualization runs even when no budget record matched this income.
			if(dataBO.getProgramCode().equalsIgnoreCase("LI")){
				populateLiheapAnnualizedUnearnedIncome(income);
			}
			// Overpayment is always reset to zero for loaded unearned income.
			income.setOverPaymentAmount(0);
			
			// Verification may return a different Income object, and that returned object is the
			// one that gets added.
			income = egVCLLoader.populateUnearnedIncomeVerification(person, income, dcUnIncCargo);
			// This is set again after verification so that the record's own report date, even a
			// null one, is what gets stored.
			income.setIncomeReportDate(dcUnIncCargo.getReportDt());
			
			incomes.add(income);						
		}			
	}
	
	//Method to calculate quarterly cash contribution
	private void unearnedIncomeCashContributionQuarterlyCalc(DcUnearnedIncomeBudgetCargo[] dcUnearnedIncomeBudCargoArr ,Income income, long unearnedSeqNum)
	{
		// The SNAP budget amounts of matching budget records are summed by the quarter of their
		// begin date. Only the EDM's quarter is then tested against 30. For example, 10 + 10 + 15
		// in quarter 2 gives 35, which sets the flag.
		double quater1cash = 0;
		double quater2cash = 0;
		double quater3cash = 0;
		double quater4cash = 0;
		double tempcash = 0;
		double quaterlycash = 0;
		for(int l=0 ; l< dcUnearnedIncomeBudCargoArr.length ; l++){
			// Null entries and records for other sequence numbers are skipped.
			if(null != dcUnearnedIncomeBudCargoArr[l] && dcUnearnedIncomeBudCargoArr[l].getUnearnedSeqNum()== unearnedSeqNum){
				int budgetmonth = DateUtilities.getQuarter(dcUnearnedIncomeBudCargoArr[l].getBudgetBeginDt());
				if(budgetmonth == 1){
					tempcash = dcUnearnedIncomeBudCargoArr[l].getSnapBudgetAmt();
					quater1cash += tempcash ;
				}
				else if(budgetmonth == 2){
					tempcash = dcUnearnedIncomeBudCargoArr[l].getSnapBudgetAmt();
					quater2cash += tempcash ;
				}
				else if(budgetmonth == 3){
					tempcash = dcUnearnedIncomeBudCargoArr[l].getSnapBudgetAmt();
					quater3cash += tempcash ;
				}
				else if(budgetmonth == 4){
					tempcash = dcUnearnedIncomeBudCargoArr[l].getSnapBudgetAmt();
					quater4cash += tempcash ;
				}

			}			
		}
		//switch cases are used to select the budget amount of the EDM quarter to identify quarterly income of 30 or more
		int quarter = DateUtilities.getQuarter(dataBO.getEdm());
		switch (quarter) {
		case 1:
			quaterlycash = quater1cash;
			break;
		case 2:
			quaterlycash = quater2cash;
			break;
		case 3:
			quaterlycash = quater3cash;
			break;
		case 4:
			quaterlycash = quater4cash;
			break;
		// A quarter outside 1–4 leaves the total at zero, so the flag is not set.
		default:
			break;
		}
	   // This method only ever sets the flag to true; it never clears it.
	   if(quaterlycash >= 30 )
	   {
		   income.setReceivingGreaterThan30(true);
	   }	
	}
	
	private void includeTANFGrantfromSameCase(List<Income> incomes, Person person, double totalOfTotalSIN, double housingAllowance4Indv) throws EDBCException, ParseException
	{
		if("ET,EC".contains(caseObj.lookUpStatusByIndvIdCcap(person.getPersonID(),"CurrentEDMCurrentRun","EDG_PART_STATUS_CODE")) && (caseObj.lookUpStatusByTOACcap(EnumTypes.EnumTypeOfAssistance.TP01, "CurrentEDMCurrentRun", "CG_STATUS_CD").equalsIgnoreCase("AP"))
				&& !"Y".equalsIgnoreCase(caseObj.lookUpStatusByIndvIdCcap(person.getPersonID(),"CurrentEDMCurrentRun","PAP_SW")))
		{	
			 EdCaseRecertDatesCargo tanfRecertDateArr[] = dataHandler.getDataReader().getEdCaseRecertbyCasenumEdgnum(dataHandler.getCaseNum());
			 
			 //Outside IN/MR/PR modes and on or after the cut-off date, the TANF grant is only counted for the pay begin month or a timely report
			 if(!caseObj.getCaseMode().equals(EnumTypes.EnumCaseMode.IN) && !caseObj.getCaseMode().equals(EnumTypes.EnumCaseMode.MR) && !caseObj.getCaseMode().equals(EnumTypes.EnumCaseMode.PR) &&
					(caseObj.getCaseMode().equals(EnumTypes.EnumCaseMode.IN) || caseObj.getCaseMode().equals(EnumTypes.EnumCaseMode.MR) || caseObj.getCaseMode().equals(EnumTypes.EnumCaseMode.PR) || isRunDateOnOrAfterCutOff((Timestamp)caseObj.getRunDate()))){
				 if(!caseObj.getCaseMode().equals(EnumTypes.EnumCaseMode.IN) && !caseObj.getCaseMode().equals(EnumTypes.EnumCaseMode.MR) && !caseObj.getCaseMode().equals(EnumTypes.EnumCaseMode.PR) && isRunDateOnOrAfterCutOff((Timestamp)caseObj.getRunDate())){
					 Date tanfBenefitBegDate = caseObj.lookupPayBegDateForCurrentRun(EnumTypes.EnumTypeOfAssistance.TP01, "CurrentEDMCurrentRun", "PAY_BEG_DT");
					 if(tanfBenefitBegDate != null && DateUtilities.compareInMonthsEqualTo(dataBO.getEdm(), tanfBenefitBegDate).equals(EnumTypes.EnumYesNo.Y)){
					     createTANFIncomeObject(incomes, totalOfTotalSIN, housingAllowance4Indv, person); 
					     person.setClientReceivingTANF(true);	
					 }else if(tanfTimelyReportedCheck(tanfRecertDateArr)){
						 createTANFIncomeObject(incomes, totalOfTotalSIN, housingAllowance4Indv, person);
						 person.setClientReceivingTANF(true);	
					 }
				 }
			 }
			 else{
				createTANFIncomeObject(incomes, totalOfTotalSIN, housingAllowance4Indv, person);
				person.setClientReceivingTANF(true);							
			 }
	    }
		else if("ET,EC".contains(caseObj.lookUpStatusByIndvIdCcap(person.getPersonID(),"CurrentEDMCurrentRun","EDG_PART_STATUS_CODE")) && (caseObj.lookUpStatusByTOACcap(EnumTypes.EnumTypeOfAssistance.TP01, "CurrentEDMCurrentRun", "CG_STATUS_CD").equalsIgnoreCase("AP"))
				&& "Y".equalsIgnoreCase(caseObj.lookUpStatusByIndvIdCcap(person.getPersonID(),"CurrentEDMCurrentRun","PAP_SW")))
		{
			// With PAP_SW set, only the flag is set and no grant income is created.
			person.setEligibleTANFPAP(true);
		}
		else if("CI".contains(caseObj.lookUpStatusByIndvIdCcap(person.getPersonID(),"CurrentEDMCurrentRun","EDG_PART_STATUS_CODE")) && (caseObj.lookUpStatusByTOACcap(EnumTypes.EnumTypeOfAssistance.TP01, "CurrentEDMCurrentRun", "CG_STATUS_CD").equalsIgnoreCase("AP"))
				&& "Y".equalsIgnoreCase(caseObj.lookUpStatusByIndvIdCcap(person.getPersonID(),"CurrentEDMCurrentRun","PSP_SW")))
		{
			person.setTANFBenefitCAP(true);
		}
	}
	
	private void createTANFIncomeObject(List<Income> incomes, double totalOfTotalSIN, double housingAllowance4Indv, Person person)
	{
		Income tanfBenefitIncome = new Income();
		tanfBenefitIncome.setIncomeCategory(EnumTypes.EnumIncomeCategory.valueOf("UN"));
		tanfBenefitIncome.setIncomeType(EnumTypes.EnumIncomeType.TA);
		// The generated grant always uses sequence number 1, so it is not tied to any unearned
		// income record.
		tanfBenefitIncome.setSequenceNumber(1L);
		tanfBenefitIncome.setDescriptionText("TANF Grant");
		
		double tanfBenefitAmount = caseObj.lookupDataForCurrentRun(EnumTypes.EnumTypeOfAssistance.TP01, "CurrentEDMCurrentRun", "BENEFIT_AMT");
		
		// The grant is reduced by the special item needs of every counted member, not only this
		// person, and it never goes below zero.
		tanfBenefitAmount -= totalOfTotalSIN;
		if(tanfBenefitAmount < 0){
			tanfBenefitAmount = 0;
		}
		
		double assistanceUnitSize = caseObj.lookupDataForCurrentRun(EnumTypes.EnumTypeOfAssistance.TP01, "CurrentEDMCurrentRun", "ASS_UNIT_SIZE");
		
		// A unit size of zero or less adds no TANF income at all, which also avoids dividing by
		// zero.
		if(assistanceUnitSize > 0){
			double tanfGrant4EachIndv = 0.0;
			//The applicant receives the remainder after the other members' rounded shares
			if (person.isApplicant())
			{
				// The applicant receives the remainder after every other member's rounded share,
				// so the shares add up exactly to the grant. For example, a benefit of 100.00 and
				// a unit size of 3 give the others 33.33 each and the applicant 100.00 - 66.66 =
				// 33.34.
				tanfGrant4EachIndv = Utilities.scaleToTwoDecimals(tanfBenefitAmount - Utilities.scaleToTwoDecimals(tanfBenefitAmount / assistanceUnitSize) * (assistanceUnitSize - 1));
			}else{
				tanfGrant4EachIndv = Utilities.scaleToTwoDecimals(tanfBenefitAmount / assistanceUnitSize);
			}
			// The housing allowance is added only to this person's share and is not divided across
			// the unit.
			tanfBenefitIncome.setIncomeAmount(tanfGrant4EachIndv + housingAllowance4Indv);
			incomes.add(tanfBenefitIncome);
		}
	}


    public EgFinEntityLoader(EgDataBO dataBO, long indvId,EgDataHandler dataHandler, Case caseObj,  EgValidator egValidator) {
		this.dataBO = dataBO;
		this.lIndvId = indvId;
		this.dataHandler=dataHandler;
		this.caseObj=caseObj;
		this.egValidator = egValidator;

	}
       


    /**
     * One expense record's monthly amount, keyed by individual, sequence number and begin date.
	 * Expense Calc Information for callculating missing data 
     *
	 * One monthly calc row for an expense sequence. The rows are collected so the LI annualized
	 * amount can be derived from them.
     *
	 * This class is used as Data Structure for Expense facts when there are multiple Expense Calculation records for a Support Deduction record.
	 * Type of expense, Amount, Frequency will be referred from Support Deduction record and all Expense Calculation records will be form them.
     */
    @SuppressWarnings("unused")
    private class ExpenseCalc{
    	public long indvId;
		/**
		 * The ExpenseCalc fields copy one calculation record. monthlyAmount is boxed and may be
		 * null, so callers check it before use.
		 */
    	public long sequenceNum;
    	public Date expBeginDate;
    	public Double monthlyAmount;
    	
		/**
		 * ExpenseCalc Constructor
		 * @param indvId
		 * @param sequenceNum
		 * @param expBeginDate
		 * @param monthlyAmount
		 */
    	public ExpenseCalc(long indvId, long sequenceNum, Date expBeginDate, Double monthlyAmount){
    		this.indvId = indvId;
    		this.sequenceNum = sequenceNum;
    		this.expBeginDate = expBeginDate;
    		this.monthlyAmount = monthlyAmount;
    	}

		@Override
		public String toString() {
			return "ExpenseCalc [indvId=" + indvId + ", sequenceNum="
					+ sequenceNum + ", expBeginDate=" + expBeginDate
					+ ", monthlyAmount=" + monthlyAmount + "]";
		}
    	
    	
    }
	/**
	 * Auxilary method to set expense calculation data to compute expense amount 
	 * @param exp
	 * @param month
	 * @param month1ExpCalc
	 * @param tempDate
	 * @return
	 */
	private ExpenseCalc monthNullCheck(Expense exp, Date month, ExpenseCalc month1ExpCalc, Date tempDate){
		// A month with no data on or after tempDate is flagged as missing info and replaced by a
		// zero entry, so it still counts in the average. An application month of 90 with a zeroed
		// month 1 averages to 45.
		ExpenseCalc monthExpCalc = null;
		if(month1ExpCalc==null && DateUtilities.compareInMonthsGreaterThanEqualTo(month, tempDate) == EnumTypes.EnumYesNo.Y){
			exp.setExpenseMissingInfo(true);
			monthExpCalc = new ExpenseCalc(lIndvId, exp.getSequenceNumber(), null, new Double(0.0));
		} else {
			monthExpCalc = month1ExpCalc;
		}
		return  monthExpCalc;
	}
	
	
	/**
	 * Averages whichever consecutive months are present, from the application month back. For
	 * example, 90, 120 and 150 give 120. With no application month, 100 and 200 give 150. Month 2
	 * alone is never used and yields 0. Each present entry must carry a non-null amount, since
	 * unboxing a null throws a NullPointerException.
	 */
	private Double expAmtCalculationLogic4AppMonth(ExpenseCalc appExpCalc, ExpenseCalc month1ExpCalc, ExpenseCalc month2ExpCalc ){
		Double amt = new Double(0.0); 
		
		if( appExpCalc != null && month1ExpCalc != null && month2ExpCalc != null )
		{
			amt = ( appExpCalc.monthlyAmount +  month1ExpCalc.monthlyAmount + month2ExpCalc.monthlyAmount )/3;			
		}
		else if( appExpCalc != null && month1ExpCalc != null )
		{
			amt = ( appExpCalc.monthlyAmount +  month1ExpCalc.monthlyAmount )/2;
		}
		else if( appExpCalc != null )
		{
			amt = appExpCalc.monthlyAmount;
		}
		else if( month1ExpCalc != null && month2ExpCalc != null )
		{
			amt = ( month1ExpCalc.monthlyAmount + month2ExpCalc.monthlyAmount  )/2;
		}
		else if( month1ExpCalc != null )
		{
			amt = month1ExpCalc.monthlyAmount;
		}
		
		return  amt;

	}
	
	/**
	 * Returns expCalc only when it begins in the given month, has an amount, and has at least one
	 * paid record. Even then, test4MissPayRec may still flag missing info. expCalc must not be
	 * null.
	 */
	private ExpenseCalc getMonthExpCalcData(Expense exp, DcSupportDedPaymentsCargo arrSuppDedPayCargo[], Date month, ExpenseCalc expCalc){
		ExpenseCalc monthExpCalc = null;
		
		if( expCalc.expBeginDate != null && EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsEqualTo(month, expCalc.expBeginDate)){
				if(expCalc.monthlyAmount != null ) {
					if(!checkAllPayRecMissing(exp, arrSuppDedPayCargo, expCalc)){
						monthExpCalc = expCalc;
						this.test4MissPayRec(exp, arrSuppDedPayCargo, expCalc);
					}
					
				}
			}
		return  monthExpCalc;

	}
	
	/**
	 * Walks back month by month from the month before the EDM and stops at the first month with an
	 * amount. The lower bound is tempDate, seeded from the first entry's begin date. If no month
	 * matches, the expense amount is left unchanged.
	 */
	private void getLastAvailableExpAmt(Expense exp, Timestamp edm, List<ExpenseCalc> expenseCalcList, DcSupportDedPaymentsCargo arrSuppDedPayCargo[]){
		Calendar cal = Calendar.getInstance();
		cal.setTime(edm);
		Date tempDate = null;
		
		if(expenseCalcList!=null && !expenseCalcList.isEmpty()){
			tempDate = expenseCalcList.get(0).expBeginDate;
			tempDate = findMinStartDate(expenseCalcList, tempDate);
		}
		cal.add(Calendar.MONTH, -1);
		while(DateUtilities.compareInMonthsGreaterThanEqualTo(cal.getTime(),tempDate)
				.equals(EnumTypes.EnumYesNo.Y)){
			if(this.getLastAvlableExpAmtComputation(exp, expenseCalcList, arrSuppDedPayCargo, cal)){
				break;
			}
			
			cal.add(Calendar.MONTH, -1);
		}
	}
	
	/**
	 * breakLoop is reset for each entry, so only a match in the current entry ends the scan. When
	 * several entries share the month, the first in list order wins.
	 */
	private boolean getLastAvlableExpAmtComputation(Expense exp, List<ExpenseCalc> expenseCalcList, DcSupportDedPaymentsCargo arrSuppDedPayCargo[], Calendar cal){
		boolean breakLoop = false;
		double amt = 0;
		for(ExpenseCalc expCalc:expenseCalcList){
			breakLoop = false;
			if(expCalc.expBeginDate !=null && DateUtilities.compareInMonthsEqualTo(cal.getTime(),expCalc.expBeginDate)
					.equals(EnumTypes.EnumYesNo.Y)){
				if(expCalc.monthlyAmount != null ) {
					amt = expCalc.monthlyAmount;
					breakLoop = true;
				}
			}
			if(breakLoop) {
				exp.setExpenseAmount(amt);
				break;
			}
		}
		return breakLoop;
		
	}
	
	/**
	 * Only AN, SA and QU use the period window. Every other frequency, including null, needs a
	 * payment in the same month. Returns true when no matching record has an amount, including for
	 * an empty array.
	 */
	private boolean checkAllPayRecMissing(Expense exp, DcSupportDedPaymentsCargo arrSuppDedPayCargo[], ExpenseCalc expCalc){
		boolean allPayRecMissing = true;
		
		if(exp.getPayFrequency() != null && ( exp.getPayFrequency().equals(EnumTypes.EnumExpensePayFrequency.AN)
				|| exp.getPayFrequency().equals(EnumTypes.EnumExpensePayFrequency.SA)
				|| exp.getPayFrequency().equals(EnumTypes.EnumExpensePayFrequency.QU) )){
			allPayRecMissing = checkAllPayRecMiss4FrqGreaterThanMonthly(exp, arrSuppDedPayCargo, expCalc);
		}
		else{
			allPayRecMissing = checkAllPayRecMiss4FreqMonthlyOrLess(exp, arrSuppDedPayCargo, expCalc);
		}
		return allPayRecMissing;
	}
	
	private boolean checkAllPayRecMiss4FreqMonthlyOrLess(Expense exp, DcSupportDedPaymentsCargo arrSuppDedPayCargo[], ExpenseCalc expCalc){
		boolean allPayRecMissing = true;
		
		for(DcSupportDedPaymentsCargo dcSupportDedPaymentsCargo:arrSuppDedPayCargo ) {
			if( dcSupportDedPaymentsCargo.getSequenceNum() == exp.getSequenceNumber() 
				&& EnumTypes.EnumYesNo.Y ==
				DateUtilities.compareInMonthsEqualTo(expCalc.expBeginDate,dcSupportDedPaymentsCargo.getPaymentDt())){

				if( dcSupportDedPaymentsCargo.getPaymentAmt() != null ){
					allPayRecMissing = false;
					break;
				}
			}		
		}
		return allPayRecMissing;
	}
	
	/**
	 * Periods for AN, SA and QU are 12, 6 and 3 months. The first record for this expense whose
	 * payment month falls within that many months up to the begin month decides the result, and a
	 * null amount there still stops the search. With QU, a record with an inclusive span of 4
	 * months is skipped, while one with a span of 3 is checked.
	 */
	private boolean checkAllPayRecMiss4FrqGreaterThanMonthly(Expense exp, DcSupportDedPaymentsCargo arrSuppDedPayCargo[], ExpenseCalc expCalc){
		boolean allPayRecMissing = true;
		int factor = 0;
		if(exp.getPayFrequency().equals(EnumTypes.EnumExpensePayFrequency.AN)){
			factor = 12;
		}
		else if(exp.getPayFrequency().equals(EnumTypes.EnumExpensePayFrequency.SA)){
			factor = 6;
		}
		else if(exp.getPayFrequency().equals(EnumTypes.EnumExpensePayFrequency.QU)){
			factor = 3;
		}
		// Only the first matching payment record within the frequency period is checked
		for(DcSupportDedPaymentsCargo dcSupportDedPaymentsCargo:arrSuppDedPayCargo ) {
			if( dcSupportDedPaymentsCargo.getSequenceNum() == exp.getSequenceNumber() 
				&& DateUtilities.compareInMonthsGreaterThanEqualTo(expCalc.expBeginDate,dcSupportDedPaymentsCargo.getPaymentDt())
						.equals(EnumTypes.EnumYesNo.Y)){
				if(DateUtilities.monthsBetweenInclusiveBothMonth(dcSupportDedPaymentsCargo.getPaymentDt(),
						expCalc.expBeginDate) > factor) {
					continue;
				}
				if( dcSupportDedPaymentsCargo.getPaymentAmt() != null ){
					allPayRecMissing = false;
				}
				break;
			}		
		}
		return allPayRecMissing;
	}
	
	/**
	 * These checks only ever set the missing-info flag and never clear it.
	 */
	private void test4MissPayRec(Expense exp, DcSupportDedPaymentsCargo arrSuppDedPayCargo[], ExpenseCalc expCalc){
		if(exp.getPayFrequency() != null && ( exp.getPayFrequency().equals(EnumTypes.EnumExpensePayFrequency.AN)
				|| exp.getPayFrequency().equals(EnumTypes.EnumExpensePayFrequency.SA)
				|| exp.getPayFrequency().equals(EnumTypes.EnumExpensePayFrequency.QU) )){
			test4MissPayRec4FreqGreaterThanMonthly(exp, arrSuppDedPayCargo, expCalc);
		}
		else{
			test4MissPayRec4FrqMonthlyOrLess(exp, arrSuppDedPayCargo, expCalc);
		}
	}
	
	/**
	 * A record in the same month with a null amount flags missing info, even if another record for
	 * that month has an amount.
	 */
	private void test4MissPayRec4FrqMonthlyOrLess(Expense exp, DcSupportDedPaymentsCargo arrSuppDedPayCargo[], ExpenseCalc expCalc){
		for(DcSupportDedPaymentsCargo dcSupportDedPaymentsCargo:arrSuppDedPayCargo ) {
			if( dcSupportDedPaymentsCargo.getSequenceNum() == exp.getSequenceNumber() 
				&& EnumTypes.EnumYesNo.Y ==
				DateUtilities.compareInMonthsEqualTo(expCalc.expBeginDate,dcSupportDedPaymentsCargo.getPaymentDt())){

				if( dcSupportDedPaymentsCargo.getPaymentAmt() == null ){
					exp.setExpenseMissingInfo(true);
					break;
				}
			}		
		}
	}
	
	private void test4MissPayRec4FreqGreaterThanMonthly(Expense exp, DcSupportDedPaymentsCargo arrSuppDedPayCargo[], ExpenseCalc expCalc){
		int factor = 0;
		if(exp.getPayFrequency() != null) {
			if( exp.getPayFrequency().equals(EnumTypes.EnumExpensePayFrequency.AN)){
				factor = 12;
			}
			else if( exp.getPayFrequency().equals(EnumTypes.EnumExpensePayFrequency.SA)){
				factor = 6;
			}
			else if( exp.getPayFrequency().equals(EnumTypes.EnumExpensePayFrequency.QU)){
				factor = 3;
			}
		}
		// Only the first matching payment record within the frequency period is checked
		for(DcSupportDedPaymentsCargo dcSupportDedPaymentsCargo:arrSuppDedPayCargo ) {
			if( dcSupportDedPaymentsCargo.getSequenceNum() == exp.getSequenceNumber() 
				&& DateUtilities.compareInMonthsGreaterThanEqualTo(expCalc.expBeginDate,dcSupportDedPaymentsCargo.getPaymentDt())
						.equals(EnumTypes.EnumYesNo.Y)){
				if(DateUtilities.monthsBetweenInclusiveBothMonth(dcSupportDedPaymentsCargo.getPaymentDt(),
						expCalc.expBeginDate) > factor) {
					continue;
				}
				if( dcSupportDedPaymentsCargo.getPaymentAmt() == null ){
					exp.setExpenseMissingInfo(true);
				}
				break;
			}		
		}
	}
	
	/**
	 * Get the joint owner record of the unearned income that is effective on the given date.
	 * 
	 * @param dcUnearnedIncomeCargo
	 * @param lastDayOfEDM
	 * @throws EDBCException
	 */
	private DcUnearnedJointCargo filterJointOwnrDataUnEarnedIncome(DcUnearnedIncomeCargo dcUnearnedIncomeCargo,
																Timestamp lastDayOfEDM) throws EDBCException {

		// The joint records are looked up by the income's sequence number. An empty array returns
		// the blank cargo created below.
		DcUnearnedJointCargo[] cargos = (DcUnearnedJointCargo[]) dataBO.getUnEarnedJointIncome().get(dcUnearnedIncomeCargo.getUnearnedSeqNum());
		DcUnearnedJointCargo cargo = new DcUnearnedJointCargo();

		for (int i = 0; i < cargos.length; i++) {
			cargo = cargos[i];
			if (	dcUnearnedIncomeCargo.getUnearnedSeqNum() == cargo.getSequenceNum() &&
					DateComparisons.dateGTEQDateInTimestamp(lastDayOfEDM,
							cargo.getEffBeginDt()) && (
							null == cargo.getEffEndDt() ||
									DateComparisons.dateGTEQDateInTimestamp(
											cargo.getEffEndDt(), lastDayOfEDM))
					)
			{
				break;
			}
		}
		return cargo;
	}

	/**
	 * Sum the expense amounts of the unearned income paid in the EDM month
	 * 
	 * @param dcUnearnedPayExpensesCargoArr
	 * @param unearnedSeqNum
	 * @return
	 * @throws Exception
	 */
	private double getExpenseAmount(DcUnearnedPayExpensesCargo dcUnearnedPayExpensesCargoArr[],
									long unearnedSeqNum) throws Exception {
		// Only type "E" records for this income whose payment date falls in the EDM's month are
		// summed. A null array gives 0.
		double expenseAmount = 0;
		DcUnearnedPayExpensesCargo tempCargo = null;
		if (dcUnearnedPayExpensesCargoArr != null) {
			int iLength = dcUnearnedPayExpensesCargoArr.length;
			for (int i = 0; i < iLength; i++) {
				tempCargo = dcUnearnedPayExpensesCargoArr[i];

				if (	tempCargo.getUnearnedSeqNum() == unearnedSeqNum &&
						tempCargo.getTypeCd().equals("E") &&
						DateComparisons.dateEqualsDateInTimestamp(
								DateComparisons.getFirstDayOfDate(tempCargo.getPaymentExpenseDt()),
								DateComparisons.getFirstDayOfDate(dataBO.getEdm()))
					)
				{
					expenseAmount += tempCargo.getPaymentExpenseAmt();
				}
			}
		}
		return expenseAmount;
	}


	private void populateEmplIncIL(List<Income> incomes, Person person, EgVCLEntityLoader egVCLLoader) throws Exception {
		EDBCLogger.debug("Entering In populateEmpIIncIL Method");
		Map emplIncHm;
		// Retrospective budgeting reads the filtered employment map. Otherwise the EOM map is
		// used. Both are keyed by the individual id as a Long.
		if(isRetrospectiveBudgetingApplicable()) {
			emplIncHm = getFilteredDcEmpCargoMap();
		} else {
			emplIncHm = dataBO.getHmDcEmploymentEOM();
		}
		if (emplIncHm == null)
			return;
		DcEmploymentCargo arrEmplIncCargo[] = (DcEmploymentCargo[]) emplIncHm.get(new Long(lIndvId));
		if (arrEmplIncCargo == null)
			return;

		String incCategory = "EA";
		/* Get the Budget Cargo */
		Map empBudHm = dataBO.getHmDcEmpIncmBudget();
		DcEmploymentBudgetCargo arrEmpBudCargo[] = (DcEmploymentBudgetCargo[]) empBudHm.get(new Long(lIndvId));
		for (DcEmploymentCargo dcEmplIncCargo : arrEmplIncCargo) {

			// Records that considerEndDatedIncomeForEdm rejects add no Income and do not mark the
			// person employed.
			if(considerEndDatedIncomeForEdm(dcEmplIncCargo.getFinalPayDt())) {

				if(null == dcEmplIncCargo.getTerminationDt()) {
					// Any record without a termination date marks the person employed. This method
					// never sets the flag back to false.
					person.setIsemployed(true);
				}
				long empSeqNum = dcEmplIncCargo.getEmpSeqNum();
				Income income = new Income();
				DcEmploymentBudgetCargo dcEmpBudCargo = null;

				if (null != arrEmpBudCargo)
					dcEmpBudCargo = getDcEmpBudCargo(arrEmpBudCargo, empSeqNum);

				// valueOf throws IllegalArgumentException for a code not in the enum, and that
				// aborts the whole load.
				income.setIncomeCategory(EnumTypes.EnumIncomeCategory.valueOf(incCategory));
				income.setIncomeType(EnumTypes.EnumIncomeType.valueOf(((dcEmplIncCargo.getEarnedIncomeTypeCd().trim()))));
				if (dcEmplIncCargo.getEarnedIncomeSubtypeCd() != null)
					income.setIncomeSubType(EnumTypes.EnumIncomeSubType.valueOf(((dcEmplIncCargo.getEarnedIncomeSubtypeCd().trim()))));
				else
					income.setIncomeSubType(EnumTypes.EnumIncomeSubType.NULL);
				// An unset switch ('\0') counts as reported on time, the same as any value other
				// than 'Y'.
				if (dcEmplIncCargo.getExcludeSw() != '\0') {
					if (dcEmplIncCargo.getExcludeSw() == 'Y')
						income.setIncomeReportedTimely(false);
					else
						income.setIncomeReportedTimely(true);
				} else
					income.setIncomeReportedTimely(true);
				if (dcEmplIncCargo.getSnapVistaSw() != 'Y')
					income.setSnapwhenJoinedVista(false);
				else
					income.setSnapwhenJoinedVista(true);
				if (dcEmplIncCargo.getPaymentFrequencyCd() != null)
					income.setIncomeFrequency(EnumTypes.EnumExpensePayFrequency.valueOf(dcEmplIncCargo.getPaymentFrequencyCd()));
				income.setSequenceNumber(dcEmplIncCargo.getEmpSeqNum());
				income.setPassAccountAmount(dcEmplIncCargo.getPassAccntAmt());
				if (null != dcEmplIncCargo.getSource()) {
					income.setDescriptionText(dcEmplIncCargo.getSource());
				} else {
					income.setDescriptionText(dcEmplIncCargo.getEarnedIncomeTypeCd());
				}
				if (dcEmpBudCargo != null) {
					// Each program code takes its own budget amount. Any other code, or a missing
					// budget record, leaves the income amount unset.
					if (dataBO.getProgramCode().equals("TF")) {
						if (EdConvertUtil.setCodeToBoolean(dcEmpBudCargo.getIncomeWoExtraPaySw())) {
							// When the budget flags an extra paycheck, considerExtraPaycheck
							// chooses between the full cash amount and the amount without the
							// extra pay.
							if (considerExtraPaycheck()) {
								income.setIncomeAmount(dcEmpBudCargo.getCashBudgetAmt());
								income.setExtraPayCheckIncome(true);
								income.setIncomeWoExtraPayCheck(dcEmpBudCargo.getIncomeWoExtraPay());
							} else {
								income.setIncomeAmount(dcEmpBudCargo.getIncomeWoExtraPay());
								income.setExtraPayCheckIncome(false);
								income.setIncomeWoExtraPayCheck(new Double(0));
							}
						} else {
							income.setIncomeAmount(dcEmpBudCargo.getCashBudgetAmt());
							income.setExtraPayCheckIncome(false);
							income.setIncomeWoExtraPayCheck(new Double(0));
						}

					} else if (dataBO.getProgramCode().equals("FS")) {
						income.setIncomeAmount(dcEmpBudCargo.getSnapBudgetAmt());
					} else if (dataBO.getProgramCode().equals("CD")) {
						income.setIncomeAmount(dcEmpBudCargo.getCcapBudgetAmt());
					} else if (dataBO.getProgramCode().equalsIgnoreCase("LI")) {
						income.setIncomeAmount(dcEmpBudCargo.getLiBudgetAmt());
					}
				}
				income.setCombatPayAmount(dcEmplIncCargo.getCombatPayAmt());
				if (dcEmplIncCargo.getReportDt() != null)
					income.setIncomeReportDate(dcEmplIncCargo.getReportDt());
				if (dcEmplIncCargo.getEffEndDt() != null) {
					income.setExpectedEndDate(dcEmplIncCargo.getEffEndDt());
				}

				if (dcEmplIncCargo.getEffBeginDt() != null) {
					income.setDateOfIncome(dcEmplIncCargo.getEffBeginDt());
				}

				if (dcEmplIncCargo.getFinalPayDt() != null) {
					income.setFinalIncomePayDate(dcEmplIncCargo.getFinalPayDt());
				}

				// The verification loader returns the Income that is kept from here on.
				income = egVCLLoader.populateEarnedIncomeVerification(person, income, dcEmplIncCargo);
				// This is set again after verification, so the income carries the cargo's report
				// date even when that date is null.
				income.setIncomeReportDate(dcEmplIncCargo.getReportDt());

				income.setIncomeDiscoveryDt(dcEmplIncCargo.getDiscoveryDt());
				if (dcEmplIncCargo.getIncomeSeasonalSw() != '\0') {
					income.setContractualIncome(dcEmplIncCargo.getIncomeSeasonalSw() == 'Y');
					income.setContractualIncAmt(dcEmplIncCargo.getContractualIncomeAmt());
				}

				// Annualizing runs after the amount is set above, because it works from that
				// amount.
				if (dataBO.getProgramCode().equalsIgnoreCase("LI")) {
					populateLiheapAnnualizedEarnedIncome(income);
				}
				income.setTerminationDt(dcEmplIncCargo.getTerminationDt());
				incomes.add(income);
			}

		}

		EDBCLogger.debug("Exiting In populateEmpIIncIL Method");

	}

	private void populateSupportDedIL(List<Expense> expenses, Long aIndvId, EgVCLEntityLoader egVCLLoader)
            throws Exception {

        DcSupportDeductionsCargo[] arrSuppDedCargo = null;
        Map expMap = null;

        if (isRetrospectiveBudgetingApplicable()) {
            arrSuppDedCargo = (DcSupportDeductionsCargo[]) dataBO.getHmSupportDeductionRetro().get(aIndvId);
            expMap = dataBO.getSupportExpCalcMapRetro();
        } else {
            arrSuppDedCargo = (DcSupportDeductionsCargo[]) dataBO.getHmSupportDeduction().get(aIndvId);
            expMap = dataBO.getSupportExpCalcMap();
        }

        DcSupportDedPaymentsCargo[] arrSuppDedPayCargo = (DcSupportDedPaymentsCargo[]) dataBO.getHmDcSupportDedPaymentInfoMonthly().get(aIndvId);

        // If either the deduction array or the payment array is absent for this individual, no
        // expenses are added. The payment array feeds SNAP averaging.
        if (arrSuppDedCargo != null && arrSuppDedPayCargo != null) {
          
            // Looked up by lIndvId. Its names are used only when its id equals aIndvId.
            DcIndvCargo dcIndv = (DcIndvCargo) dataBO.getHmDcIndv().get(lIndvId);

            for (DcSupportDeductionsCargo dcSuppDedCargo : arrSuppDedCargo) {

                // Records are filtered by the lIndvId field, not the aIndvId argument.
                if (dcSuppDedCargo.getIndvId() == lIndvId && considerEndDatedIncomeForEdm(dcSuppDedCargo.getFinalDt())) { 

					Expense expense = new Expense();
				    List<ExpenseCalc> exenseCalcList = new ArrayList<ExpenseCalc>();
					// The record's own monthly amount is captured before any override, and it is
					// what LIHEAP annualizing receives.
					double dedCargoMonthlyAmount=dcSuppDedCargo.getMonthlyAmt();
                    // Set Expense Category
                    expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.ch);

					// Set Expense Type
					expense.setExpenseType(EnumTypes.EnumExpenseType
							.valueOf(dcSuppDedCargo.getSupportTypeCd()));

					// Set Sequence Number
					expense.setSequenceNumber(dcSuppDedCargo.getSequenceNum());

					// Set Legally Obligated Amount
					expense.setLegallyObligatedAmount(dcSuppDedCargo
							.getObligationAmt());

					// Set Expense Frequency
					if (dcSuppDedCargo.getPayFreqCd() != null) {
						// valueOf throws IllegalArgumentException on an unknown code. A null code
						// maps to NULL instead.
						expense.setPayFrequency(EnumTypes.EnumExpensePayFrequency
								.valueOf(dcSuppDedCargo.getPayFreqCd()));
					} else {
						expense.setPayFrequency(EnumTypes.EnumExpensePayFrequency.NULL);
					}

					 //Set Expense Amount + Expense Amount and Date Calculation
                    ArrayList<DcSupportExpCalcCargo> seqList = (ArrayList<DcSupportExpCalcCargo>) expMap
                            .get(dcSuppDedCargo.getSequenceNum());
                    // List containing valid eligibility impacting records
                    ArrayList<DcSupportExpCalcCargo> validCalcRecordList = new ArrayList<DcSupportExpCalcCargo>();

                    // With no calculation records for this sequence number, no amount is set here
                    // and exenseCalcList stays empty. The SNAP checks below flag that as missing
                    // info.
                    if (seqList != null && !seqList.isEmpty()) {

                        boolean edmNotPresentInCargo = true;
                        double amt = 0.0;
                        // Retrospective budgeting compares against the retro month EDM rather than
                        // the regular EDM.
                        Timestamp edm = dataBO.getEdm();
                        if (isRetrospectiveBudgetingApplicable()) {
                            edm = dataBO.getRetroMonthEdm();
                        }

                        // Every calculation record goes into exenseCalcList whether or not it is
                        // valid. Only validCalcRecordList is filtered by isValidFinRecord.
                        for (DcSupportExpCalcCargo calcCargo : seqList) {

                            // Checking if EDM Present in Cargo
                            if (edm != null && calcCargo.getExpBeginDt() != null && EnumTypes.EnumYesNo.Y == DateUtilities
                                    .compareInMonthsEqualTo(edm, calcCargo.getExpBeginDt())) {
                                // When several records fall in the EDM month, the last one in list
                                // order wins.
                                amt = calcCargo.getMonthlyAmt();
                                edmNotPresentInCargo = false;
                            }

                            // Collect Eligibility Impacting Records
                            if (isValidFinRecord(edm, calcCargo.getExpBeginDt(), null)) {
                                validCalcRecordList.add(calcCargo);
                            }

					    ExpenseCalc expCal = new ExpenseCalc(lIndvId,calcCargo.getSequenceNum(), 
					    		calcCargo.getExpBeginDt(), calcCargo.getMonthlyAmt());
					    exenseCalcList.add(expCal);
                        }

                        // If EDM is not present in cargo, do date arithmetic and pick amount from the latest date,
                        // but not applicable for Irregular Pay Frequency
                        if (edmNotPresentInCargo && EnumTypes.EnumExpensePayFrequency.IR != expense.getPayFrequency()
                                && !validCalcRecordList.isEmpty()) {
                            // This fallback applies only when no record matched the EDM month. For
                            // irregular pay frequency the amount stays 0.0 unless a record
                            // matched.
                            amt = getLatestMonthCargoSupport(edm, validCalcRecordList).getMonthlyAmt();
                        }
                        // The "OT" override runs after the EDM-month match, so for that pay
                        // frequency it replaces even an amount found in the EDM month with the
                        // latest valid record's amount.
                        if ("OT".equals(dcSuppDedCargo.getPayFreqCd()) && !validCalcRecordList.isEmpty()) {
                            amt = getLatestOTMonthCargoSupport(edm, validCalcRecordList).getMonthlyAmt();

                        }

                        expense.setExpenseAmount(amt);

                    }

					// Set worksheet Start Date
					if (null != dcSuppDedCargo.getWorksheetStartDt()) {
						expense.setWorkSheetStartDate(dcSuppDedCargo
								.getWorksheetStartDt());
					}

					// Set worksheet End Date
					if (null != dcSuppDedCargo.getWorksheetEndDt()) {
						expense.setWorkSheetEndDate(dcSuppDedCargo
								.getWorksheetEndDt());
					}

                    // setting the final expense pay date
                    if (null != dcSuppDedCargo.getFinalDt()) {
                        expense.setFinalExpensePayDate(dcSuppDedCargo.getFinalDt());
                    }

					if (null != dcSuppDedCargo.getReportDt()) {
						expense.setReportDate(dcSuppDedCargo.getReportDt());
					}

                    // The paidTo value is the key into the individuals map. With no match, the
                    // individual and the in-EDG flag are left unset.
                    Person PaidForIndvEntity = (Person) dataBO.getHmDcIndv().get(dcSuppDedCargo.getPaidTo());
                    if (PaidForIndvEntity != null) {
                        expense.setIndividual(PaidForIndvEntity);
                        expense.setIndvInEDG(true);
                    }

					String firstName = "";
					String lastName = "";
					String paidTo = "";					
					if(dcIndv.getIndvId() == aIndvId.longValue()) {
						firstName = dcIndv.getFirstName();
						lastName = dcIndv.getLastName();
					}
					if(null != dcSuppDedCargo.getPaidTo() && !dcSuppDedCargo.getPaidTo().isEmpty()) {
						paidTo = dcSuppDedCargo.getPaidTo();
					}
					// The format is "first last|paidTo". When the names are not filled, the text
					// starts with a single space before the bar.
					expense.setDescriptionText(firstName + " " + lastName + "|" + paidTo);

					// Set Within Due Dt
					expense.setWithinDueDate(true);
                    // The returned object replaces expense, so every setter after this line acts
                    // on it.
                    expense = egVCLLoader.populateSupportDed(expense, dcSuppDedCargo);
                    // AL expenses use verification code V094, and all others use V080. The display
                    // switch is set only when the case program is FS.
                    if (EnumTypes.EnumExpenseType.AL.toString().equalsIgnoreCase(dcSuppDedCargo.getSupportTypeCd())) {
                        // Due Date
                        expense.setVerificationDueDate(dataHandler.getDataReader().getExpenseVrfDueDt(dataHandler.getCaseNum(),
                                aIndvId, EnumTypes.EnumVCLCode.V094.toString(), dataBO.getProgramCode()));
                        if (caseObj.getProgramCd().toString().equalsIgnoreCase("FS")) {
                            expense.setDisplaySw(dataHandler.getDataReader().getDisplaySw(dataHandler.getCaseNum(), aIndvId,
                                    EnumTypes.EnumVCLCode.V094.toString(), dataBO.getProgramCode()));
                        }
                    } else {
                        expense.setVerificationDueDate(dataHandler.getDataReader().getExpenseVrfDueDt(dataHandler.getCaseNum(),
                                aIndvId, EnumTypes.EnumVCLCode.V080.toString(), dataBO.getProgramCode()));
                        if (caseObj.getProgramCd().toString().equalsIgnoreCase("FS")) {
                            expense.setDisplaySw(dataHandler.getDataReader().getDisplaySw(dataHandler.getCaseNum(), aIndvId,
                                    EnumTypes.EnumVCLCode.V080.toString(), dataBO.getProgramCode()));
                        }
                    }

					// SET Dates
					expense.setReportDate(dcSuppDedCargo.getReportDt());
					expense.setExpenseDiscoveryDt(dcSuppDedCargo
							.getDiscoveryDt());
					//for SNAP, average the expense amount of 'LA' and 'LS' expense types
					expenseAveraging4SNAP(arrSuppDedPayCargo, dcSuppDedCargo, expense, exenseCalcList);
					// calculating annualized expense for liheap 
					if(caseObj.getProgramCd().toString().equalsIgnoreCase("LI"))
					{
					 // Annualizing runs only for the LI program, after SNAP averaging.
					 populateLiheapAnnualizedExpenseAmount(exenseCalcList, expense,dedCargoMonthlyAmount);	
					}
					
					// The expense is added even when no amount was ever set.
					expenses.add(expense);
				}
			}
		}
	}

	@SuppressWarnings("unused")
	private void checkExpCalcFormed(List<ExpenseCalc> exenseCalcList, Expense expense) {
		// This only ever sets the missing-info flag and never clears it.
		if(exenseCalcList == null || exenseCalcList.isEmpty()){
			expense.setExpenseMissingInfo(true);
		}
	}	
	
    /**
     * if the case is snap, that the expense type = 'LA' or 'LS', we implement the average logic base on payment
     * data.
     * 
     * @param arrSuppDedPayCargo
     * @param dcSuppDedCargo
     * @param expense
     * @throws ParseException
     */
    private void expenseAveraging4SNAP(DcSupportDedPaymentsCargo[] arrSuppDedPayCargo,
            DcSupportDeductionsCargo dcSuppDedCargo, Expense expense, List<ExpenseCalc> exenseCalcList)
            throws ParseException {

        // Averaging applies only to the FS program code with LA or LS expense types. All other
        // expenses keep the amount chosen earlier.
        if (dataBO.getProgramCode().equals("FS") && (expense.getExpenseType().equals(EnumTypes.EnumExpenseType.LA)
                || expense.getExpenseType().equals(EnumTypes.EnumExpenseType.LS))) {

            if (checkReviewMonth()) {
				checkExpCalcFormed(exenseCalcList, expense);
                calculateMonthlyExpenseAmt4SNAPReview(expense, arrSuppDedPayCargo, exenseCalcList, dcSuppDedCargo.getHistNavInd());
            } else {
                calculateMonthlyExpenseAmt4SNAP(expense, arrSuppDedPayCargo, exenseCalcList);
            }
        }
    }
    
    /**
     * Checks whether the EDM is the month after the review due date
     * @return
     */
    private boolean checkReviewMonth(){
    	
    	// True only when both review dates are present and the EDM is in the month after the
    	// review due month. For example, a review due in March means an April EDM.
    	if(caseObj.getReviewStartDate() != null && caseObj.getReviewDueDate() != null && 
    			EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsEqualTo(dataBO.getEdm(),DateUtilities.addMonthsToDate(caseObj.getReviewDueDate(), 1))){
    		return true;
    	}
    	else{
    		return false;
    	}
    }
    
    /**
     * apply avg expense logic for all months from the earliest start date through the month after the rev due date
     * @param expense
     * @param arrSuppDedPayCargo
     * @param exenseCalcList
     * @param historyNavInd
     */
    private void calculateMonthlyExpenseAmt4SNAPReview(Expense expense, DcSupportDedPaymentsCargo[] arrSuppDedPayCargo,
    		List<ExpenseCalc> exenseCalcList,char historyNavInd) throws ParseException 
    {
    	Date certBeginDt = null;
    	Date certEndDt = null;
		Date tempDate = null;
    	 // Both certification dates must come back in MM/dd/yyyy form. Otherwise the
    	 // ParseException propagates to the caller.
    	 SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
    	
    	if(exenseCalcList!= null && !exenseCalcList.isEmpty())
		{
			tempDate = exenseCalcList.get(0).expBeginDate;
			tempDate = findMinStartDate(exenseCalcList,tempDate);
		}

		certBeginDt = sdf.parse(caseObj.lookUpStatusByTOA(EnumTypes.EnumTypeOfAssistance.TP09, "PreviousOngoingAuthorizedRecord", "CERT_BEGIN_DT"));
		certEndDt = sdf.parse(caseObj.lookUpStatusByTOA(EnumTypes.EnumTypeOfAssistance.TP09, "PreviousOngoingAuthorizedRecord", "CERT_END_DT"));

		// The averaging start moves forward to the certification begin date when that is later
		// than the earliest expense calculation begin date.
		if(certBeginDt != null && EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesGreaterThan(certBeginDt,tempDate))
		{
			tempDate = new Date(certBeginDt.getTime());   
		}
    	
    	SupportDeductionMonthlyAmtCalc supportDeductionMonthlyAmtCalc = new SupportDeductionMonthlyAmtCalc();

		calcTotMontAmtInReview(expense, arrSuppDedPayCargo, exenseCalcList, certEndDt, tempDate,supportDeductionMonthlyAmtCalc);
		
		// A history navigation indicator of 'S' counts a missing certification record as found, so
		// the expense is not flagged as missing info for that reason.
		if (!supportDeductionMonthlyAmtCalc.certRecordFound && historyNavInd == 'S') {
			supportDeductionMonthlyAmtCalc.certRecordFound = true;
		}

		if(!supportDeductionMonthlyAmtCalc.certRecordFound){
			expense.setExpenseMissingInfo(true);
		}
		// The count is zero when the month loop never ran. Flooring it to 1 avoids division by
		// zero, and the amount then equals the calculator's total.
		if(supportDeductionMonthlyAmtCalc.count == 0){
			supportDeductionMonthlyAmtCalc.count = 1;
		}
		// The review-month amount is total divided by months counted. For example, 600 over 3
		// months gives 200.
		expense.setExpenseAmount(supportDeductionMonthlyAmtCalc.totalExpAmt/supportDeductionMonthlyAmtCalc.count);
    }
    
    /**
     * The result is a new Date, not one held by the list. The seed date takes part in the minimum.
     */
    private Date findMinStartDate(List<ExpenseCalc> exenseCalcList,Date tempDate)
	{
		Date minStartDate = new Date(tempDate.getTime());
		for (ExpenseCalc expCalc : exenseCalcList)
		{
			if(EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesGreaterThan(minStartDate, expCalc.expBeginDate))
			{
				minStartDate = new Date(expCalc.expBeginDate.getTime());
			}
		}
		return minStartDate;
	}

    /**
     * calcuate monthly recurring amt for all months from the start date through the month after the rev due date
     * @param expense
     * @param arrSuppDedPayCargo
     * @param exenseCalcList
     * @param certEndDt
     * @param tempDate
     * @param supportDeductionMonthlyAmtCalc
     */
	private void calcTotMontAmtInReview(Expense expense, DcSupportDedPaymentsCargo[] arrSuppDedPayCargo,
			List<ExpenseCalc> exenseCalcList, Date certEndDt, Date tempDate,
			SupportDeductionMonthlyAmtCalc supportDeductionMonthlyAmtCalc) {
		
		Date minStartDate =null;
		if(tempDate != null)
		  minStartDate = new Date(tempDate.getTime());
		
		// Months are walked one at a time up to and including the month after the review due date.
		// No months are counted when the start date is null or already later than that month.
		while(minStartDate != null && caseObj.getReviewDueDate()!= null && 
				EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsGreaterThanEqualTo(DateUtilities.addMonthsToDate(caseObj.getReviewDueDate(), 1),minStartDate))
		{
			// Any month earlier than the certification end month clears the flag. Nothing in this
			// loop sets it back to true.
			if (EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsGreaterThan(certEndDt, minStartDate))
			{
				supportDeductionMonthlyAmtCalc.certRecordFound = false;
			}

			supportDeductionMonthlyAmtCalc.totalExpAmt(expense, exenseCalcList, arrSuppDedPayCargo, minStartDate);
			minStartDate = DateUtilities.addMonthsToDate(minStartDate, 1);
		}
	}

    /**
     * apply avg expense logic if the EDM is the application month
     * @param expense
     * @param arrSuppDedPayCargo
     * @param expenseCalcList
     */
    private void calculateMonthlyExpenseAmt4SNAP(Expense expense, DcSupportDedPaymentsCargo[] arrSuppDedPayCargo,
            List<ExpenseCalc> expenseCalcList) {

        Double amt = new Double(0.0);

        if (EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsEqualTo(caseObj.getApplicationDate(), dataBO.getEdm())) {

			checkExpCalcFormed(expenseCalcList, expense);
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(caseObj.getApplicationDate());

            // These are the two months before the application month, counted with Calendar rules.
            // For example, an application on March 15 gives Feb 15 and Jan 15. March 31 is clamped
            // to Feb 28 or 29, and the second step then gives Jan 28 or 29.
            cal1.add(Calendar.MONTH, -1);
            Date month1 = cal1.getTime();
            cal1.add(Calendar.MONTH, -1);
            Date month2 = cal1.getTime();
            ExpenseCalc appExpCalc = null;
            // loop thru the appExpCalc list and find app cres month data
            appExpCalc = determineApplicationMonth(expense, arrSuppDedPayCargo, expenseCalcList);

            // calculate the amount for appCres month
            amt = setAmt4AppMonthWhenAppMonthDataPresent(expense, arrSuppDedPayCargo, expenseCalcList, month1, month2, appExpCalc);

            expense.setExpenseAmount(amt);
        }
        // calculate expense amt on non App res month
        else {
            // amt is 0.0 here, so the non-application-month path starts from zero.
            calculateExpAmt4NonAppMonth(expense, arrSuppDedPayCargo, expenseCalcList, amt);
        }
    }

	/**
	 * calculate expense amt for all non AppRes months
	 * @param expense
	 * @param arrSuppDedPayCargo
	 * @param expenseCalcList
	 * @param amt
	 */
    private void calculateExpAmt4NonAppMonth(Expense expense, DcSupportDedPaymentsCargo[] arrSuppDedPayCargo,
            List<ExpenseCalc> expenseCalcList, Double amt) {

        // expense amt can be missing for IR paydate, so we skip setting amt to null in this case.
        if (EnumTypes.EnumExpensePayFrequency.IR == expense.getPayFrequency()) {
            // Irregular pay frequency keeps whatever amount was set earlier.
            return;
        }
        Double amount = amt.doubleValue();
        boolean amountFound = false;

        for (ExpenseCalc expCalc : expenseCalcList) {
            boolean breakLoop = false;
            if (dataBO.getEdm() != null && expCalc.expBeginDate != null && EnumTypes.EnumYesNo.Y == DateUtilities
                    .compareInMonthsEqualTo(dataBO.getEdm(), expCalc.expBeginDate)) {

            	// A record in the EDM month with a null amount is skipped, and the search goes on
            	// to later records.
            	if(expCalc.monthlyAmount != null){
	                amount = expCalc.monthlyAmount;
	                amountFound = true;
	                breakLoop = true;
            	}
            }

            if (breakLoop) {
                break;
            }
        }

        if (amountFound) {
            expense.setExpenseAmount(amount);
        } else {
            getLastAvailableExpAmt(expense, dataBO.getEdm(), expenseCalcList, arrSuppDedPayCargo);
        }
    }

	/**
	 * Find app res month details
	 * @param expense
	 * @param arrSuppDedPayCargo
	 * @param expenseCalcList
	 * @return
	 */
    private ExpenseCalc determineApplicationMonth(Expense expense, DcSupportDedPaymentsCargo[] arrSuppDedPayCargo,
            List<ExpenseCalc> expenseCalcList) {

        ExpenseCalc appExpCalc = null;

        for (ExpenseCalc expCalc : expenseCalcList) {
            boolean breakLoop = false;

            if (expCalc.expBeginDate != null && EnumTypes.EnumYesNo.Y == DateUtilities
                    .compareInMonthsEqualTo(caseObj.getApplicationDate(), expCalc.expBeginDate)) {
                // Only the first record in the application month is considered. If its amount is
                // null or all its pay records are missing, null is returned without trying later
                // records in the same month.
                if (expCalc.monthlyAmount != null && !checkAllPayRecMissing(expense, arrSuppDedPayCargo, expCalc)) {
                    appExpCalc = expCalc;
                    test4MissPayRec(expense, arrSuppDedPayCargo, expCalc);
                    breakLoop = true;
                } else {
                    breakLoop = true;
                }
            }

            if (breakLoop) {
                break;
            }
        }
        return appExpCalc;
    }

	/**
	 * calculate amt if app month data is not present
	 * @param expense
	 * @param arrSuppDedPayCargo
	 * @param expenseCalcList
	 * @param amt
	 * @param cal1
	 * @param month1
	 * @return
	 */
    private Double setAmt4AppMonthWhenAppMonthDataNotPresent(Expense expense, DcSupportDedPaymentsCargo[] arrSuppDedPayCargo,
            List<ExpenseCalc> expenseCalcList, Double amt, Calendar cal1, Date month1) {

        Double amount = amt.doubleValue();
        ExpenseCalc month1ExpCalc;
        ExpenseCalc month2ExpCalc;
        Date month = new Date(month1.getTime());
        month1ExpCalc = null;
        month2ExpCalc = null;

        // This path always marks missing info, even when two months of data are found.
        expense.setExpenseMissingInfo(true);

        cal1.setTime(month);

        // Step back month by month, not before the worksheet start date, until data is found for two
        // consecutive months.
        while (DateUtilities.compareInMonthsGreaterThanEqualTo(cal1.getTime(), expense.getWorkSheetStartDate())
                .equals(EnumTypes.EnumYesNo.Y)) {
            month = cal1.getTime();
            // Only the stepping month is bounded by the worksheet start date, so month2 may be one
            // month before it.
            Date month2 = DateUtilities.addMonthsToDate(month, -1);

            month1ExpCalc = null;
            month1ExpCalc = findMonthData(expense, arrSuppDedPayCargo, expenseCalcList, month);

            if (month1ExpCalc != null) {
                month2ExpCalc = findMonthData(expense, arrSuppDedPayCargo, expenseCalcList, month2);
            }

            if (month1ExpCalc != null && month2ExpCalc != null)
                break;

            cal1.add(Calendar.MONTH, -1);
        }

        if(month1ExpCalc != null && month2ExpCalc != null){
        	// The amount is the mean of two consecutive months. For example, 120 and 80 give 100.
        	amount = (month1ExpCalc.monthlyAmount + month2ExpCalc.monthlyAmount)/2;
        }
        else{
        	expense.setExpenseMissingInfo(true);
        }
        return amount;
    }

    /**
     * Find Month Data for a specific month
     * @param expense
     * @param arrSuppDedPayCargo
     * @param expenseCalcList
     * @param month
     * @return
     */
    private ExpenseCalc findMonthData(Expense expense, DcSupportDedPaymentsCargo[] arrSuppDedPayCargo,
            List<ExpenseCalc> expenseCalcList, Date month) {

        ExpenseCalc monthExpCalc = null;

        for (ExpenseCalc expCalc : expenseCalcList) {

            if (expCalc.expBeginDate != null && EnumTypes.EnumYesNo.Y == DateUtilities
                    .compareInMonthsEqualTo(month, expCalc.expBeginDate)) {

                // As in determineApplicationMonth, the first record in the month decides, even
                // when it is rejected.
                if (expCalc.monthlyAmount != null && !checkAllPayRecMissing(expense, arrSuppDedPayCargo, expCalc)) {
                    monthExpCalc = expCalc;
                    test4MissPayRec(expense, arrSuppDedPayCargo, expCalc);
                }
                break;
            }
        }
        return monthExpCalc;
    }

    /**
     * Set App Month Amount
     * @param expense
     * @param arrSuppDedPayCargo
     * @param expenseCalcList
     * @param month1
     * @param month2
     * @param appExpCalc
     * @return
     */
    private Double setAmt4AppMonthWhenAppMonthDataPresent(Expense expense, DcSupportDedPaymentsCargo[] arrSuppDedPayCargo,
            List<ExpenseCalc> expenseCalcList, Date month1, Date month2, ExpenseCalc appExpCalc) {

        ExpenseCalc month1ExpCalc = null;
        ExpenseCalc month2ExpCalc = null;
        Double amt = new Double(0.0);

        for (ExpenseCalc expCalc : expenseCalcList) {

            if (month1ExpCalc == null) {
                month1ExpCalc = getMonthExpCalcData(expense, arrSuppDedPayCargo, month1, expCalc);
            }

            if (month2ExpCalc == null) {
                month2ExpCalc = getMonthExpCalcData(expense, arrSuppDedPayCargo, month2, expCalc);
            }

            if (month1ExpCalc != null && month2ExpCalc != null)
                break;
        }

        // tempDate stays null when the list is empty.
        Date tempDate = null;
        // Earliest begin date among the expense calculation records
        if (expenseCalcList != null && !expenseCalcList.isEmpty()) {
            tempDate = expenseCalcList.get(0).expBeginDate;
            
            tempDate = findMinStartDate(expenseCalcList,tempDate);
        }

       
		month1ExpCalc = monthNullCheck(expense, month1, month1ExpCalc, tempDate);
		month2ExpCalc = monthNullCheck(expense, month2, month2ExpCalc, tempDate);
		// The final amount combines the application month record with the two prior months'
		// results.
		amt = expAmtCalculationLogic4AppMonth(appExpCalc, month1ExpCalc, month2ExpCalc);

        return amt;
    }

	/**
	 * Builds medical expenses from the deduction records stored under aIndvId. Only records whose
	 * own individual id equals lIndvId are turned into expenses. A missing array adds nothing.
	 */
	private void populateMedDedIL(List<Expense> expenses, Long aIndvId, EgVCLEntityLoader egVclLoader) throws Exception {
		DcMedicalDeductionsCargo[] arrMedDedCargo = (DcMedicalDeductionsCargo[]) this.dataBO.getHmDcMedicalDeductions().get(aIndvId);
		Map expMap = this.dataBO.getMedicalExpCalcMap();

		if (arrMedDedCargo == null) {
			return;
		}

		String dedCategory = "me";
		DcMedicalDeductionsCargo dcMedDedCargo = null;
		Long paidForIndvId = null;
		Expense expense = null;
		Person PaidForIndvEntity = null;
		for (int i = 0; i < arrMedDedCargo.length; i++) {
			dcMedDedCargo = null;
			paidForIndvId = null;
			expense = null;

			dcMedDedCargo = arrMedDedCargo[i];
			// if parent indvId of deduction record is same as individual
			// entity id, pull deduction record
			if (dcMedDedCargo.getIndvId() == this.lIndvId) {

				expense = new Expense();
				List<ExpenseCalc> exenseCalcList = new ArrayList<ExpenseCalc>();
				expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.valueOf(dedCategory));
				expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcMedDedCargo.getDeductionTypeCd()));
				if (dcMedDedCargo.getFrequencyCd() != null) {
					expense.setPayFrequency(EnumTypes.EnumExpensePayFrequency.valueOf(dcMedDedCargo.getFrequencyCd()));
				}
				else {
					expense.setPayFrequency(EnumTypes.EnumExpensePayFrequency.NULL);
				}
				double dedCargoMonthlyAmount = dcMedDedCargo.getMonthlyAmt();
				ArrayList<DcMedicalExpCalcCargo> seqList = (ArrayList<DcMedicalExpCalcCargo>) expMap.get(dcMedDedCargo.getSequenceNum());
				ArrayList<DcMedicalExpCalcCargo> validCalcRecordList = new ArrayList<DcMedicalExpCalcCargo>();
				// The amount is picked in a fixed order. A calc row whose begin month equals the
				// EDM month wins, and the last such row in the list wins. Otherwise, unless the
				// frequency is IR, the latest valid row is used. A one-time (OT) frequency then
				// overrides either result with the latest valid OT row. With no calc rows for the
				// sequence, no amount is set here.
				if (seqList != null && seqList.size() > 0) {
					boolean edmNotPresentInCargo = true;
					double amt = 0.0;
					for (DcMedicalExpCalcCargo calcCargo : seqList) {
						// check edm
						if (this.dataBO.getEdm() != null && calcCargo.getExpBeginDt() != null && EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsEqualTo(this.dataBO.getEdm(), calcCargo.getExpBeginDt())) {
							amt = calcCargo.getMonthlyAmt();
							edmNotPresentInCargo = false;
						}
						// Select records for Annualized amount calculation.
						if (isValidFinRecord(this.dataBO.getEdm(), calcCargo.getExpBeginDt(), null)) {
							validCalcRecordList.add(calcCargo);
						}

						// Every calc row is recorded here, including rows outside the valid
						// window. The LI annualized calculation receives all of them.
						ExpenseCalc expCal = new ExpenseCalc(this.lIndvId, calcCargo.getSequenceNum(), calcCargo.getExpBeginDt(), calcCargo.getMonthlyAmt());
						exenseCalcList.add(expCal);
					}
					// check latest record
					if (edmNotPresentInCargo && EnumTypes.EnumExpensePayFrequency.IR != expense.getPayFrequency() && !validCalcRecordList.isEmpty()) {
						amt = getLatestMonthCargoMedical(this.dataBO.getEdm(), validCalcRecordList).getMonthlyAmt();
					}
					// One-time frequency: take the latest valid record
					if("OT".equals(dcMedDedCargo.getFrequencyCd())){
						if(!validCalcRecordList.isEmpty()){
						amt = getLatestOTMonthCargoMedical(this.dataBO.getEdm(), validCalcRecordList).getMonthlyAmt();
					}
				}
					expense.setExpenseAmount(amt);
				}
				expense.setSequenceNumber(dcMedDedCargo.getSequenceNum());
				expense.setDescriptionText(dcMedDedCargo.getDeductionTypeCd());
				boolean medOtherwithinDueDt = true;
				if (medOtherwithinDueDt) {
					expense.setMedOtherwithinDueDt(true);
				}
				else {
					expense.setMedOtherwithinDueDt(false);
				}
				// An unset switch ('\0') maps to the NULL constant. Any other character must name
				// an EnumYesNo constant, or valueOf throws IllegalArgumentException.
				if (dcMedDedCargo.getBudgetExpOneMonthSw() != '\0') {
					expense.setBudgetExpenseForOneMonth(EnumTypes.EnumYesNo.valueOf(Character.toString(dcMedDedCargo.getBudgetExpOneMonthSw())));
				}
				else {
					expense.setBudgetExpenseForOneMonth(EnumTypes.EnumYesNo.NULL);
				}
				if (dcMedDedCargo.getEffEndDt() != null) {
					expense.setFinalExpenseDate(dcMedDedCargo.getEffEndDt());
				}
				expense.setReportDate(dcMedDedCargo.getReportDt());
				if (dcMedDedCargo.getFinalDt() != null) {
					expense.setFinalExpensePayDate(dcMedDedCargo.getFinalDt());
				}

				PaidForIndvEntity = (Person) this.dataBO.getHmDcIndv().get(paidForIndvId);
				if (PaidForIndvEntity != null) {
					expense.setIndividual(PaidForIndvEntity);
					expense.setIndvInEDG(true);
				}

				// An unset switch gives false and 'Y' gives true. Any other character leaves the
				// flag as the Expense default.
				if (dcMedDedCargo.getOptStdMedDed() != '\0') {
					if (dcMedDedCargo.getOptStdMedDed() == 'Y') {
						expense.setOptStandardMedicalExpense(true);
					}
				}
				else {
					expense.setOptStandardMedicalExpense(false);
				}
				expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.valueOf(dedCategory));
				expense = egVclLoader.populateMedDedVerification(expense, dcMedDedCargo);

				// The verification due date is looked up by VCL code: V093 for medical, V083 for
				// shelter, V085 for utility.
				expense.setVerificationDueDate(this.dataHandler.getDataReader().getExpenseVrfDueDt(this.dataHandler.getCaseNum(), aIndvId, EnumTypes.EnumVCLCode.V093.toString(),this.dataBO.getProgramCode()));
				// The display switch is only looked up for the FS program.
				if(this.caseObj.getProgramCd().toString().equalsIgnoreCase("FS")){
					expense.setDisplaySw(this.dataHandler.getDataReader().getDisplaySw(this.dataHandler.getCaseNum(), aIndvId, EnumTypes.EnumVCLCode.V093.toString(), this.dataBO.getProgramCode()));
				}
				expense.setReportDate(dcMedDedCargo.getReportDt());
				expense.setExpenseDiscoveryDt(dcMedDedCargo.getDiscoveryDt());

				// Only the LI program passes the calc rows and the record's own monthly amount to
				// the annualized calculation.
				if (this.caseObj.getProgramCd().toString().equalsIgnoreCase("LI")) {
					populateLiheapAnnualizedExpenseAmount(exenseCalcList, expense, dedCargoMonthlyAmount);
				}
				// Only 'Y' sets these flags. Any other value, including unset, gives false.
				expense.setPartOfHousehold(dcMedDedCargo.getExpBeforeDth() == 'Y');
				expense.setLegallyObligatedSw(dcMedDedCargo.getPerLegalResp() == 'Y');

				expenses.add(expense);
			}
		}
	}

	/**
	 * Builds shelter expenses from the deduction records stored under aIndvId. Only records whose
	 * individual id equals lIndvId are kept, and a missing array adds nothing.
	 */
	private void populateShelterDedIL(List<Expense> expenses, Long aIndvId, EgVCLEntityLoader egVCLLoader) throws Exception {
		DcShelterDeductionsCargo[] arrShltDedCargo = (DcShelterDeductionsCargo[]) this.dataBO.getHmShelterDeduction().get(aIndvId);
		if (arrShltDedCargo == null) {
			return;
		}
		Map expMap = this.dataBO.getShelterExpCalcMap();

		String dedCategory = "sh";
		DcShelterDeductionsCargo dcShltDedCargo = null;
		Expense expense = null;

		for (int i = 0; i < arrShltDedCargo.length; i++) {
			dcShltDedCargo = null;
			expense = null;

			dcShltDedCargo = arrShltDedCargo[i];
			if (dcShltDedCargo.getIndvId() == this.lIndvId) {

				expense = new Expense();
				List<ExpenseCalc> exenseCalcList = new ArrayList<ExpenseCalc>();
				double dedCargoMonthlyAmount = dcShltDedCargo.getMonthlyAmt();
				// Shelter expenses are always marked within the due date here.
				expense.setWithinDueDate(true);
				expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.valueOf(dedCategory));
				expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcShltDedCargo.getExpenseTypeCd()));
				if (dcShltDedCargo.getFrequencyCd() != null) {
					expense.setPayFrequency(EnumTypes.EnumExpensePayFrequency.valueOf(dcShltDedCargo.getFrequencyCd()));
				}
				else {
					expense.setPayFrequency(EnumTypes.EnumExpensePayFrequency.NULL);
				}
				expense.setSequenceNumber(dcShltDedCargo.getSequenceNum());
				expense.setDescriptionText(dcShltDedCargo.getExpenseTypeCd());

				ArrayList<DcShelterExpenseCalcCargo> seqList = (ArrayList<DcShelterExpenseCalcCargo>) expMap.get(new Long(dcShltDedCargo.getSequenceNum()));
				ArrayList<DcShelterExpenseCalcCargo> validCalcRecordList = new ArrayList<DcShelterExpenseCalcCargo>();
				// Same amount order as the medical path: an EDM-month row first, then the latest
				// valid row unless the frequency is IR, then the latest OT row for a one-time
				// frequency. With no calc rows, no amount is set here.
				if (seqList != null && seqList.size() > 0) {
					boolean edmNotPresentInCargo = true;
					double amt = 0.0;
					for (DcShelterExpenseCalcCargo calcCargo : seqList) {
						// check edm
						if (this.dataBO.getEdm() != null && calcCargo.getExpBeginDt() != null && EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsEqualTo(this.dataBO.getEdm(), calcCargo.getExpBeginDt())) {
							amt = calcCargo.getMonthlyAmt();
							edmNotPresentInCargo = false;
						}
						// Select records for Annualized amount calculation.
						if (isValidFinRecord(this.dataBO.getEdm(), calcCargo.getExpBeginDt(), null)) {
							validCalcRecordList.add(calcCargo);
						}

						ExpenseCalc expCal = new ExpenseCalc(this.lIndvId, calcCargo.getSequenceNum(), calcCargo.getExpBeginDt(), calcCargo.getMonthlyAmt());
						exenseCalcList.add(expCal);
					}
					// check latest record
					if (edmNotPresentInCargo && EnumTypes.EnumExpensePayFrequency.IR != expense.getPayFrequency() && !validCalcRecordList.isEmpty()) {
						amt = getLatestMonthCargoShelter(this.dataBO.getEdm(), validCalcRecordList).getMonthlyAmt();
					}
					// One-time frequency: take the latest valid record
					if("OT".equals(dcShltDedCargo.getFrequencyCd())){
						// The string comparison is written this way so a null frequency code does
						// not throw.
						if(!validCalcRecordList.isEmpty()){
							amt = getLatestOTMonthCargoShelter(this.dataBO.getEdm(), validCalcRecordList).getMonthlyAmt();
						}
					}

					expense.setExpenseAmount(amt);
				}
				// For each switch below, '\0' maps to the NULL constant. Any other character must
				// name a constant of the target enum.
				if (dcShltDedCargo.getUnoccupiedShelterRentedSw() != '\0') {
					expense.setShelterRentedLeasedDuringAbsence(EnumTypes.EnumYesNo.valueOf(Character.toString(dcShltDedCargo.getUnoccupiedShelterRentedSw())));
				}
				else {
					expense.setShelterRentedLeasedDuringAbsence(EnumTypes.EnumYesNo.NULL);
				}
				if (dcShltDedCargo.getUnoccupiedReasonCd() != null) {
					expense.setUnoccupiedReason(EnumTypes.EnumUnoccupiedReason.valueOf(dcShltDedCargo.getUnoccupiedReasonCd()));
				}
				else {
					expense.setUnoccupiedReason(EnumTypes.EnumUnoccupiedReason.NULL);
				}
				if (dcShltDedCargo.getOccClaimForFsPurposesSw() != '\0') {
					expense.setOccupantsClaimsShelterCostForSNAP(EnumTypes.EnumYesNo.valueOf(Character.toString(dcShltDedCargo.getOccClaimForFsPurposesSw())));
				}
				else {
					expense.setOccupantsClaimsShelterCostForSNAP(EnumTypes.EnumYesNo.NULL);
				}
				if (dcShltDedCargo.getIntendsToReturnSw() != '\0') {
					expense.setHouseholdIntendToReturn(EnumTypes.EnumYesNo.valueOf(Character.toString(dcShltDedCargo.getIntendsToReturnSw())));
				}
				else {
					expense.setHouseholdIntendToReturn(EnumTypes.EnumYesNo.NULL);
				}
				if (dcShltDedCargo.getOccupiedByHouseholdSw() != '\0') {
					expense.setHouseholdOccupyingShelter(EnumTypes.EnumYesNo.valueOf(Character.toString(dcShltDedCargo.getOccupiedByHouseholdSw())));
				}
				else {
					expense.setHouseholdOccupyingShelter(EnumTypes.EnumYesNo.NULL);
				}
				if (dcShltDedCargo.getFrequencyCd() != null) {

				}
				if (dcShltDedCargo.getFinalDt() != null) {
					expense.setFinalExpensePayDate(dcShltDedCargo.getFinalDt());
				}

				expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcShltDedCargo.getExpenseTypeCd()));
				expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.valueOf(dedCategory));
				expense = egVCLLoader.populateShelterVerification(expense, dcShltDedCargo);

				expense.setVerificationDueDate(this.dataHandler.getDataReader().getExpenseVrfDueDt(this.dataHandler.getCaseNum(), aIndvId, EnumTypes.EnumVCLCode.V083.toString(),this.dataBO.getProgramCode()));
				if(this.caseObj.getProgramCd().toString().equalsIgnoreCase("FS")){
					expense.setDisplaySw(this.dataHandler.getDataReader().getDisplaySw(this.dataHandler.getCaseNum(), aIndvId, EnumTypes.EnumVCLCode.V083.toString(), this.dataBO.getProgramCode()));
				}
				expense.setReportDate(dcShltDedCargo.getReportDt());
				expense.setExpenseDiscoveryDt(dcShltDedCargo.getDiscoveryDt());

				if (this.caseObj.getProgramCd().toString().equalsIgnoreCase("LI")) {
					populateLiheapAnnualizedExpenseAmount(exenseCalcList, expense, dedCargoMonthlyAmount);
				}
				expenses.add(expense);
			}
		}
	}

	/**
	 * Builds utility expenses for records under aIndvId whose individual id equals lIndvId. A
	 * missing array adds nothing.
	 */
	private void populateUtilDedIL(List<Expense> expenses, Long aIndvId, EgVCLEntityLoader egVCLLoader) throws Exception {
		DcUtilityDeductionsCargo[] arrUtilDedCargo = (DcUtilityDeductionsCargo[]) this.dataBO.getHmUtilityDeduction().get(aIndvId);
		if (arrUtilDedCargo == null) {
			return;
		}
		new ArrayList<>();
		Expense otherExpense = null;
		String dedCategory = "ut";
		DcUtilityDeductionsCargo dcUtilDedCargo = null;
		Expense expense = null;
		boolean otherExpenseFlag = false;

		for (int i = 0; i < arrUtilDedCargo.length; i++) {
			dcUtilDedCargo = arrUtilDedCargo[i];
			if (dcUtilDedCargo.getIndvId() == this.lIndvId) {

				expense = new Expense();
				if (dcUtilDedCargo.getExpenseEndDt() != null) {
					// A utility record with an end date is dropped when it is not valid for the
					// EDM. A record with no end date is always kept.
					if(!isValidFinRecord(this.dataBO.getEdm(), dcUtilDedCargo.getEffBeginDt(),dcUtilDedCargo.getExpenseEndDt())) {
						// Skip records that are not valid for the EDM.
						continue;
					}
					expense.setFinalExpensePayDate(dcUtilDedCargo.getExpenseEndDt());
				}
				if (null != dcUtilDedCargo.getOtherUtilities()) {
					// The expense type is set only when an other-utilities code is present.
					expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcUtilDedCargo.getOtherUtilities()));
				}
				if (dcUtilDedCargo.getHeatingCoolingExpenseSw() != '\0') {
					expense.setHeatingCoolingExpensesSeparatelyFromRent(EnumTypes.EnumYesNo.valueOf(Character.toString(dcUtilDedCargo.getHeatingCoolingExpenseSw())));
				}
				else {
					expense.setHeatingCoolingExpensesSeparatelyFromRent(EnumTypes.EnumYesNo.NULL);
				}
				expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.valueOf(dedCategory));
				expense.setSequenceNumber(dcUtilDedCargo.getSequenceNum());
				expense.setDescriptionText(dedCategory);
				if (dcUtilDedCargo.getLiheaaAssistanceSw() != '\0') {
					expense.setReceiveDirectIndirectAssistanceUnderLIHEAAInclidingLIEAP(EnumTypes.EnumYesNo.valueOf(Character.toString(dcUtilDedCargo.getLiheaaAssistanceSw())));
				}
				else {
					expense.setReceiveDirectIndirectAssistanceUnderLIHEAAInclidingLIEAP(EnumTypes.EnumYesNo.NULL);
				}
				if (dcUtilDedCargo.getIndvUsageOrFlatChargesSw() != '\0') {
					expense.setHeatingCoolingCostsBilledByLandlords(EnumTypes.EnumYesNo.valueOf(Character.toString(dcUtilDedCargo.getIndvUsageOrFlatChargesSw())));
				}
				else {
					expense.setHeatingCoolingCostsBilledByLandlords(EnumTypes.EnumYesNo.NULL);
				}
				if (dcUtilDedCargo.getAidOtherThanLiheaaSw() != '\0') {
					expense.setReceiveDirectIndirectAssistanceExcludedIncomeConsideration(EnumTypes.EnumYesNo.valueOf(Character.toString(dcUtilDedCargo.getAidOtherThanLiheaaSw())));
				}
				else {
					expense.setReceiveDirectIndirectAssistanceExcludedIncomeConsideration(EnumTypes.EnumYesNo.NULL);
				}
				if (dcUtilDedCargo.getDirIndirEnergyAssisSw() != '\0') {
					expense.setReceiveDirectIndirectAssistanceCountedAsIncome(EnumTypes.EnumYesNo.valueOf(Character.toString(dcUtilDedCargo.getDirIndirEnergyAssisSw())));
				}
				else {
					expense.setReceiveDirectIndirectAssistanceCountedAsIncome(EnumTypes.EnumYesNo.NULL);
				}
				// Utility amounts come straight from the deduction record's monthly amount. No
				// per-month calc rows are consulted.
				expense.setExpenseAmount(dcUtilDedCargo.getMonthlyAmt());
				// Utility expenses are always marked within the due date here.
				expense.setWithinDueDate(true);
				expense.setVerificationDueDate(this.dataHandler.getDataReader().getExpenseVrfDueDt(this.dataHandler.getCaseNum(), aIndvId, EnumTypes.EnumVCLCode.V085.toString(),this.dataBO.getProgramCode()));
				if(this.caseObj.getProgramCd().toString().equalsIgnoreCase("FS")){
					expense.setDisplaySw(this.dataHandler.getDataReader().getDisplaySw(this.dataHandler.getCaseNum(), aIndvId, EnumTypes.EnumVCLCode.V085.toString(), this.dataBO.getProgramCode()));
				}
				expense = egVCLLoader.populateUtilityVerification(expense, dcUtilDedCargo);
				expense.setReportDate(dcUtilDedCargo.getReportDt());
				expense.setExpenseDiscoveryDt(dcUtilDedCargo.getDiscoveryDt());
				expenses.add(expense);
			}

		}
	}

	/**
	 * Converts an amount at the given frequency to a monthly figure. The frequency must be
	 * non-null, since equals is called on it. Any unlisted code, including monthly, returns the
	 * amount unchanged.
	 */
	public double calculateExpenseAmtByFreq(double amt, String frequency) {
		// Calculate monthly amount
		if (frequency.equals("WK")) {
			// Weekly: 100.00 becomes 430.00. The weekly, biweekly and twice-monthly products are
			// not scaled to two decimals.
			amt = amt * 4.3;
		}
		else if (frequency.equals("BI")) {
			// Biweekly: 100.00 becomes 215.00.
			amt = amt * 2.15;
		}
		else if (frequency.equals("TM")) {
			// Twice monthly: 100.00 becomes 200.00.
			amt = amt * 2.0;
		}
		else if (frequency.equals("QU")) {
			// Quarterly: 300.00 becomes 100.00. Divisions are scaled to two decimals, so 100.00
			// quarterly gives 33.33.
			amt = Utilities.scaleToTwoDecimals((amt / 3.0));
		}
		else if (frequency.equals("SA")) {
			// Semiannual: 600.00 becomes 100.00.
			amt = Utilities.scaleToTwoDecimals((amt / 6.0));
		}
		else if (frequency.equals("AN")) {
			// Annual: 1000.00 becomes 83.33 after scaling.
			amt = Utilities.scaleToTwoDecimals((amt / 12.0));
		}
		else {
			amt = amt * 1.0;
		}
		return amt;
	}

	/**
	 * This method populates the passed Unearned Income object's Liheap Gross
	 * Annualized Income & Liheap Method of Annualization by ussing the different
	 * income values and parameters based on the LIHEAP annualizing Unearned
	 * Income specification.
	 *
	 * @param income Unearned Income object
	 */

	private void populateLiheapAnnualizedUnearnedIncome(Income income) {

		EDBCLogger.debug("----------- LIHEAP Unearned income annualization START --------------");

		if (income == null) {
			EDBCLogger.debug("income is null");
			return;
		}

		Date applicationDate = caseObj.getApplicationDate();
		Date terminationDate = income.getFinalIncomePayDate();
		Double previousMonthIncome = null;
		Double appMonthIncome = null;
		Double nextMonthIncome = null;
		String paymentFrequencyCode = "";
		boolean isContractual = false;
		double contractualAmount = 0.0;
		double totalIrregularIncomeAmount = 0.0;
		// This flag is set to true if app month is not in Heating season
		boolean appMonthNotInHeatingSeason = false;
		// If income terminated before app month then true
		boolean incomeTerminatedBeforeAppMonth = true;
		boolean incomeIrregular = false;
		// True if more than one payment falls in the application month
		boolean multiplePayCheckInAppMonth = false;
		// Check if the app month income is nil
		boolean appMonthIncomeNil = false;
		// Check if the income is regular earned income
		boolean isRegularEarnedIncome = true;
		/*
		 * Check if the difference between two consecutive month amounts is $400 or
		 * more
		 */
		boolean diffBetweenTwoMonthMoreThan400 = false;
		/*
		 * Check if the difference of $400 or more is due to an extra paycheck
		 */
		boolean incomeMoreThan400DueToExtraPaycheck = false;

		boolean isIWEPSPrev = false, isIWEPSApp = false, isIWEPSNext = false;
		double iWEPPrevAmount = 0, iWEPAppAmount = 0, iWEPNextAmount = 0;

		boolean averaging = false;

		boolean conversion = false;

		boolean mulBy12 = false;

		boolean addAllIrr = false;

		long sequenceNo = income.getSequenceNumber();

		Map emplIncHm = dataBO.getHmDcUnearnedIncomeEOM();
		if (emplIncHm == null || emplIncHm.isEmpty()) {
			EDBCLogger.debug("emplIncHm is null");
			return;
		}

		DcUnearnedIncomeCargo[] empIncCargoArr = null;
		empIncCargoArr = (DcUnearnedIncomeCargo[]) emplIncHm.get(lIndvId);

		DcUnearnedIncomeBudgetCargo[] dcEmpBudCargoArr = null;
		dcEmpBudCargoArr = (DcUnearnedIncomeBudgetCargo[]) dataBO.getHmDcUnearnedIncmBudget().get(lIndvId);

		if (empIncCargoArr == null || empIncCargoArr.length == 0) {
			EDBCLogger.debug("empIncCargoArr is null");
			return;
		}

		if (dcEmpBudCargoArr == null || dcEmpBudCargoArr.length == 0) {
			EDBCLogger.debug("dcEmpBudCargoArr is null");
			return;
		}

		for (DcUnearnedIncomeCargo dcEmpIncCargo : empIncCargoArr) {

			if (dcEmpIncCargo == null) {
				continue;
			}

			if (sequenceNo == dcEmpIncCargo.getUnearnedSeqNum()) {

				paymentFrequencyCode = dcEmpIncCargo.getPaymentFrequencyCd();

				/*
				 * Special Conditions
				 *
				 * One Time payment
				 */
				if (paymentFrequencyCode.equalsIgnoreCase("OT")) {
					EDBCLogger.debug("One Time payment");
					income.setLiheapGrossAnnualizedIncome(dcEmpIncCargo.getFinalPayAmt());
					income.setLiheapMethodOfAnnualization("N");
					return;
				}

				for (DcUnearnedIncomeBudgetCargo dcEmpBudCargo : dcEmpBudCargoArr) {

					if (dcEmpBudCargo == null) {
						continue;
					}

					if (sequenceNo == dcEmpBudCargo.getUnearnedSeqNum()) {

						if (dcEmpBudCargo.getBudgetBeginDt() != null) {
							/*
							 * For irregular income, total the budget amounts that count for the
							 * heating season
							 */
							if (paymentFrequencyCode.equalsIgnoreCase("IR")
									&& DateUtilities.liheapExpenseToBeCounted(caseObj.getHeatingSeason(),
											dcEmpBudCargo.getBudgetBeginDt())) {
								totalIrregularIncomeAmount += dcEmpBudCargo.getLiBudgetAmt();
							}

							if (DateUtilities.compareInMonthsEqualTo(dcEmpBudCargo.getBudgetBeginDt(),
									DateUtilities.addMonthsToDate(applicationDate, -1))
									.equals(EnumTypes.EnumYesNo.Y)) {
								previousMonthIncome = getLiheapCountableIncome(dcEmpIncCargo.getPaymentFrequencyCd(),
										dcEmpBudCargo.getIncomeWoExtraPaySw(), dcEmpBudCargo.getLiBudgetAmt(),
										dcEmpBudCargo.getIncomeWoExtraPay());
								if (dcEmpBudCargo.getIncomeWoExtraPaySw() == 'Y') {
									iWEPPrevAmount = dcEmpBudCargo.getIncomeWoExtraPay();
									isIWEPSPrev = true;
								}
							}

							if (DateUtilities.compareInMonthsEqualTo(dcEmpBudCargo.getBudgetBeginDt(), applicationDate)
									.equals(EnumTypes.EnumYesNo.Y)) {

								int payExpCount = 0;
								DcUnearnedPayExpensesCargo[] arrDCEmpPayExp = dataHandler.getEgDataEntity().getIndvFinInfo()
										.getDcUnearnedPayExpensesCargo();
								for (DcUnearnedPayExpensesCargo payExpcargo : arrDCEmpPayExp) {
									if (DateUtilities.compareInMonthsEqualTo(caseObj.getApplicationDate(),
											payExpcargo.getPaymentExpenseDt()).equals(EnumTypes.EnumYesNo.Y)) {
										payExpCount++;
									}
								}
								if (payExpCount > 1) {
									multiplePayCheckInAppMonth = true;
								}

								if (dcEmpBudCargo.getLiBudgetAmt() == 0) {
									appMonthIncomeNil = true;
								}
								appMonthIncome = getLiheapCountableIncome(dcEmpIncCargo.getPaymentFrequencyCd(),
										dcEmpBudCargo.getIncomeWoExtraPaySw(), dcEmpBudCargo.getLiBudgetAmt(),
										dcEmpBudCargo.getIncomeWoExtraPay());
								if (dcEmpBudCargo.getIncomeWoExtraPaySw() == 'Y') {
									iWEPAppAmount = dcEmpBudCargo.getIncomeWoExtraPay();
									isIWEPSApp = true;
								}
							}

							if (DateUtilities.compareInMonthsEqualTo(dcEmpBudCargo.getBudgetBeginDt(),
									DateUtilities.addMonthsToDate(applicationDate, 1)).equals(EnumTypes.EnumYesNo.Y)) {
								nextMonthIncome = getLiheapCountableIncome(dcEmpIncCargo.getPaymentFrequencyCd(),
										dcEmpBudCargo.getIncomeWoExtraPaySw(), dcEmpBudCargo.getLiBudgetAmt(),
										dcEmpBudCargo.getIncomeWoExtraPay());
								if (dcEmpBudCargo.getIncomeWoExtraPaySw() == 'Y') {
									iWEPNextAmount = dcEmpBudCargo.getIncomeWoExtraPay();
									isIWEPSNext = true;
								}
							}

							/*
							 * Determine whether the income is designated by the client as contractual
							 */
							if (dcEmpIncCargo.getIncomeSeasonalSw() != '\u0000') {
								isContractual = (dcEmpIncCargo.getIncomeSeasonalSw() == 'Y') ? true : false;
								contractualAmount = 0.0;
							}
						}

						if (dcEmpBudCargo.getBudgetBeginDt() != null && dcEmpBudCargo.getBudgetEndDt() == null) {

							if (DateUtilities
									.compareInMonthsGreaterThanEqualTo(
											DateUtilities.addMonthsToDate(applicationDate, -1),
											dcEmpBudCargo.getBudgetBeginDt())
									.equals(EnumTypes.EnumYesNo.Y)) {
								previousMonthIncome = dcEmpBudCargo.getLiBudgetAmt();
							}

							if (DateUtilities
									.compareInMonthsGreaterThanEqualTo(applicationDate, dcEmpBudCargo.getBudgetBeginDt())
									.equals(EnumTypes.EnumYesNo.Y)) {
								appMonthIncome = dcEmpBudCargo.getLiBudgetAmt();
								multiplePayCheckInAppMonth = false;
								if (appMonthIncome == 0) {
									appMonthIncomeNil = true;
								}

							}

							if (DateUtilities
									.compareInMonthsGreaterThanEqualTo(
											DateUtilities.addMonthsToDate(applicationDate, 1),
											dcEmpBudCargo.getBudgetBeginDt())
									.equals(EnumTypes.EnumYesNo.Y)) {
								nextMonthIncome = dcEmpBudCargo.getLiBudgetAmt();
							}
						}
					}
				}
			}

		}

		if (paymentFrequencyCode.equalsIgnoreCase("IR")) {
			incomeIrregular = true;
		}
		if (isContractual || paymentFrequencyCode.equalsIgnoreCase("IR")) {
			isRegularEarnedIncome = false;
		}
		if (previousMonthIncome != null && appMonthIncome != null
				&& (Math.abs(previousMonthIncome - appMonthIncome) >= 400)) {
			diffBetweenTwoMonthMoreThan400 = true;
			if ((isIWEPSPrev || isIWEPSApp) && Math.abs(iWEPPrevAmount - iWEPAppAmount) >= 400) {
				incomeMoreThan400DueToExtraPaycheck = true;
			}
		}

		if (appMonthIncome != null && nextMonthIncome != null
				&& (Math.abs(appMonthIncome - nextMonthIncome) >= 400)) {
			diffBetweenTwoMonthMoreThan400 = true;
			if ((isIWEPSNext || isIWEPSApp) && Math.abs(iWEPNextAmount - iWEPAppAmount) >= 400) {
				incomeMoreThan400DueToExtraPaycheck = true;
			}
		}

		/* Row 1 */
		if (applicationDate.after(DateUtilities.getLiheapSpanStartDate(caseObj.getHeatingSeason()))
				&& applicationDate.before(DateUtilities.getLiheapStartDate(caseObj.getHeatingSeason()))) {
			appMonthNotInHeatingSeason = true;
		}

		/* Row 7, 8 & 9 */
		boolean row8 = diffBetweenTwoMonthMoreThan400 || appMonthIncomeNil;

		/* Row 10 */
		if (terminationDate == null
				|| DateUtilities.compareInMonthsGreaterThan(terminationDate, applicationDate).equals(EnumTypes.EnumYesNo.Y)) {
			incomeTerminatedBeforeAppMonth = false;
		}

		EDBCLogger.debug("appMonthNotInHeatingSeason: " + appMonthNotInHeatingSeason);
		EDBCLogger.debug("incomeTerminatedBeforeAppMonth: " + incomeTerminatedBeforeAppMonth);
		EDBCLogger.debug("incomeIrregular: " + incomeIrregular);
		EDBCLogger.debug("multiplePayCheckInAppMonth: " + multiplePayCheckInAppMonth);
		EDBCLogger.debug("row8: " + row8);
		EDBCLogger.debug("appMonthIncomeNil: " + appMonthIncomeNil);
		EDBCLogger.debug("isRegularEarnedIncome: " + isRegularEarnedIncome);
		EDBCLogger.debug("incomeMoreThan400DueToExtraPaycheck: " + incomeMoreThan400DueToExtraPaycheck);
		/* Process LIHEAP of unearned income */
		// Row1
		if (appMonthNotInHeatingSeason) {
			if (incomeIrregular) {
				income.setLiheapGrossAnnualizedIncome(appMonthIncome);
				income.setLiheapMethodOfAnnualization("A");
				EDBCLogger.debug("annualizedIncome: " + appMonthIncome);
				EDBCLogger.debug("methodOfAnnualization: A");
				return;
			}
			conversion = true;
		}
		
		// Row10
		if (!appMonthNotInHeatingSeason && incomeTerminatedBeforeAppMonth) {
			averaging = true;
		}
		
		if (!appMonthNotInHeatingSeason && !incomeTerminatedBeforeAppMonth) {
			// Row11
			if (incomeIrregular && multiplePayCheckInAppMonth && row8) {
				averaging = true;
			}
			// Row12
			if (incomeIrregular && multiplePayCheckInAppMonth && !row8) {
				mulBy12 = true;
			}
			// Row13
			if (incomeIrregular && !multiplePayCheckInAppMonth && appMonthIncomeNil) {
				addAllIrr = true;
			}
			// Row14
			if (incomeIrregular && !multiplePayCheckInAppMonth && !appMonthIncomeNil) {
				addAllIrr = true;
			}
			// Row15
			if (!incomeIrregular && isRegularEarnedIncome && row8 && incomeMoreThan400DueToExtraPaycheck) {
				conversion = true;
			}
			// Row16
			if (!incomeIrregular && isRegularEarnedIncome && row8 && !incomeMoreThan400DueToExtraPaycheck) {
				averaging = true;
			}
			// Row17
			if (!incomeIrregular && isRegularEarnedIncome && !row8) {
				conversion = true;
			}
			// Row18
			if (!incomeIrregular && !isRegularEarnedIncome) {
				conversion = true;
			}
		}

		double annualizedIncome = 0;
		String methodOfAnnualization = null;
		if (conversion) {
			annualizedIncome = calculateLiheapConvertedIncome(appMonthIncome, isRegularEarnedIncome, isContractual,
					contractualAmount, paymentFrequencyCode,true);
			methodOfAnnualization = "C";
		} else if (averaging) {
			annualizedIncome = calculateLiheapAveragedIncome(previousMonthIncome, appMonthIncome, nextMonthIncome);
			methodOfAnnualization = "A";
		} else if (mulBy12) {
			annualizedIncome = appMonthIncome * 12;
			methodOfAnnualization = "M";
		} else if (addAllIrr) {
			annualizedIncome = totalIrregularIncomeAmount;
			methodOfAnnualization = "T";
		}

		EDBCLogger.debug("annualizedIncome: " + annualizedIncome);
		EDBCLogger.debug("methodOfAnnualization: " + methodOfAnnualization);

		income.setLiheapGrossAnnualizedIncome(annualizedIncome);
		income.setLiheapMethodOfAnnualization(methodOfAnnualization);

		EDBCLogger.debug("xxxxxxxxxxxxxxxx LIHEAP Unearned income annualization END xxxxxxxxxxxxxxxxx");

	}

	/**
	 * Annualizes self-employment income by multiplying the monthly income
	 * amount by 12.
	 *
	 * @param income the income
	 */

	private void populateLiheapAnnualizedSelfEmpIncome(Income income) {

		if (income == null) {
			return;
		}

		// Multiply client's regular monthly pay by 12
		income.setLiheapGrossAnnualizedIncome(income.getIncomeAmount() * 12);
		income.setLiheapMethodOfAnnualization("M");
	}

	/**
	 * Populates the deduction expenses of a Client and sets them on the person
	 *
	 * @param person the person whose expense list is set
	 * @param egVCLLoader the VCL entity loader
	 * @throws Exception
	 */
	public void populateDeductionIL(Person person, EgVCLEntityLoader egVCLLoader) throws Exception {

		ArrayList<Expense> expenses = new ArrayList<Expense>();

		// retrieve and set the deduction amount to the expense list
		populateSupportDedIL(expenses, lIndvId, egVCLLoader);
		populateDCDedIL(expenses, lIndvId, egVCLLoader);
		populateShelterDedIL(expenses, lIndvId, egVCLLoader);
		populateMedDedIL(expenses, lIndvId, egVCLLoader);
		populateEduExpIL(expenses, lIndvId, egVCLLoader);
		populateUtilDedIL(expenses, lIndvId, egVCLLoader);
		populateAdditionalDedIL(expenses, lIndvId, egVCLLoader);

		person.setExpenseList(expenses);
	}

	/*
	 * Returns the number of payments per year for the given frequency
	 *
	 */
	private double getConversionFactor(EnumTypes.EnumExpensePayFrequency payFrequency) {

		switch (payFrequency) {
		case BI:
			return 26D;
		case WK:
			return 52D;
		case TM:
			return 24D;
		case MO:
			return 12D;
		case QU:
			return 4D;
		case OT:
			return 1;
		case AN:
			return 1;
		case SA:
			return 2D;

		default:
			return 12D;
		}
	}

	public void populateLiheapAnnualizedExpenseAmount(List<ExpenseCalc> expenseCalcList, Expense expense, double dedCargoMonthlyAmount) {

		if (expenseCalcList == null || expense == null) {
			return;
		}

		double annualizedAmount = 0.0;

		if (expense.getPayFrequency() != null) {

			if (expense.getPayFrequency().equals(EnumTypes.EnumExpensePayFrequency.IR)) {

				double totalExpense = 0.0;
				for (ExpenseCalc expCal : expenseCalcList) {
					if (expCal != null) {
						Date expenseBeginDate = expCal.expBeginDate;
						/*
						 * Add the expenses that count for the heating season
						 */
						if (DateUtilities.liheapExpenseToBeCounted(caseObj.getHeatingSeason(), expenseBeginDate)
								&& expCal.monthlyAmount != null) {

							totalExpense += expCal.monthlyAmount;

						}
					}

				}

				annualizedAmount = totalExpense;

			} else {

				double multiplicationFactor;

				if (expense.getPayFrequency().equals(EnumTypes.EnumExpensePayFrequency.OT)) {
					multiplicationFactor = 1;
				} else {
					multiplicationFactor = 12;
				}
				annualizedAmount = dedCargoMonthlyAmount * multiplicationFactor;
			}

		}

		expense.setLiheapAnnualizedExpense(annualizedAmount);

	}
    
    /**
     * Accumulates across calls, since no field is reset, so one instance totals several months.
     */
    private class SupportDeductionMonthlyAmtCalc{
    	private double totalExpAmt = 0;
    	private int count = 0;
    	private boolean recordFound = false;//indicates a passing record occured
    	private boolean certRecordFound = false;//passing any certified records

		public SupportDeductionMonthlyAmtCalc(){
    	}
		
    	public void totalExpAmt(Expense expense, List<ExpenseCalc> exenseCalcList, DcSupportDedPaymentsCargo[] arrSuppDedPayCargo, Date tempDate){
        	boolean breakLoop = false;
    		// The review month is one month after the review due date.
    		Date reviewMonth = DateUtilities.addMonthsToDate(caseObj.getReviewDueDate(), 1);
       		// Months other than the review month are always counted here, before the loop runs.
       		if(EnumTypes.EnumYesNo.Y != DateUtilities.compareInMonthsEqualTo(tempDate, reviewMonth)){
       			count++;
    		}
			// Stops at the first record whose begin month equals tempDate. A review-month match
			// sets recordFound and counts again; any other match sets certRecordFound.
			for(ExpenseCalc expCalc:exenseCalcList){
				boolean reviewMonthTest = (caseObj.getReviewStartDate() !=null && 
						EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsEqualTo(expCalc.expBeginDate, reviewMonth));
				if(reviewMonthTest &&
						EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsEqualTo(expCalc.expBeginDate, tempDate)){
					if(!checkAllPayRecMissing(expense, arrSuppDedPayCargo, expCalc)){
						recordFound = true;
						totalExpAmt += expCalc.monthlyAmount;
						test4MissPayRec(expense, arrSuppDedPayCargo, expCalc);
						count++;
						breakLoop = true;
					}else{
						// In the review branch, a month where checkAllPayRecMissing returns true
						// adds nothing and does not flag missing info.
						breakLoop = true;
					}
				}else if(EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsEqualTo(expCalc.expBeginDate, tempDate)){
					if(!checkAllPayRecMissing(expense, arrSuppDedPayCargo, expCalc)){
						certRecordFound = true;
						totalExpAmt += expCalc.monthlyAmount;
						test4MissPayRec(expense, arrSuppDedPayCargo, expCalc);
						breakLoop = true;
					}else{
						// Outside the review month, the same case marks the expense as missing
						// information.
						expense.setExpenseMissingInfo(true);
						breakLoop = true;
					}

				}
				if(breakLoop){
					break;
				}
			}
    	}
    	
    	@Override
    	public String toString(){
    		return "SupportDeductionMonthlyAmtCalc [totalExpAmt= "+ totalExpAmt + ", count= " + count+ ", recordFound= " + recordFound + ", certRecordFound= " + certRecordFound + "]";
    	}

    }





	/**
	 * Determines countable income
	 */
	private double getLiheapCountableIncome(String paymentFrequencyCd, char incomeWoExtraPaySw,
			double liBudgetAmt, double incomeWoExtraPay){

		// Weekly or biweekly pay flagged 'Y' counts the amount without the extra paycheck.
		// Otherwise the full budget amount is used.
		if(paymentFrequencyCd!=null && incomeWoExtraPaySw == 'Y' && 
				(paymentFrequencyCd.equalsIgnoreCase("WK") ||  paymentFrequencyCd.equalsIgnoreCase("BI")))
			return incomeWoExtraPay;

		return liBudgetAmt;
	}

	/**
	 * Returns a yearly figure. Weekly or biweekly regular income is first split per paycheck and
	 * then scaled by the conversion factor. Other regular income is the monthly amount times 12.
	 * Contractual income is passed through as is. Anything else returns 0.
	 */
	private double calculateLiheapConvertedIncome(Double appMonthIncome, boolean isRegular, 
			boolean isContractual, double contractualAmount, String freqCode, boolean unearnedIncome){
		int payExpCount = 0;
		double countableIncome = 0;
		double convetedIncome = 0;
		boolean isWeeklyBi = false;
		
		if(appMonthIncome == null)
			appMonthIncome = 0d;

		if(freqCode.equalsIgnoreCase("WK") ||  freqCode.equalsIgnoreCase("BI")){
			isWeeklyBi = true;
		}

		if(isRegular){
			if(isWeeklyBi){
				if(unearnedIncome){
					DcUnearnedPayExpensesCargo[] arrDCEmpPayExp = dataHandler.getEgDataEntity().getIndvFinInfo().getDcUnearnedPayExpensesCargo();
					for(DcUnearnedPayExpensesCargo payExpcargo : arrDCEmpPayExp){
						if(DateUtilities.compareInMonthsEqualTo(DateUtilities.addMonthsToDate(caseObj.getApplicationDate(), 0), payExpcargo.getPaymentExpenseDt()).equals(EnumTypes.EnumYesNo.Y)){
							payExpCount++;
						}
					}
				}else{
					DcEmpPaymentExpensesCargo[] arrDCEmpPayExp = dataHandler.getEgDataEntity().getIndvFinInfo().getDcEmpPaymentExpensesCargo();
					for(DcEmpPaymentExpensesCargo payExpcargo : arrDCEmpPayExp){
						if(DateUtilities.compareInMonthsEqualTo(DateUtilities.addMonthsToDate(caseObj.getApplicationDate(), 0), payExpcargo.getPaymentExpenseDt()).equals(EnumTypes.EnumYesNo.Y)){
							payExpCount++;
						}
					}
				}
			}
			// Divides the application-month amount by the number of payment records dated in
			// that month (weekly and biweekly only). For example, 800 over 2 records gives 400 per
			// check before conversion. Without such records the month counts twelve times.
			if(payExpCount > 0){
				countableIncome = appMonthIncome / payExpCount;
				// valueOf is case-sensitive and throws IllegalArgumentException for a code that is
				// no constant name, even though the WK/BI test above ignores case.
				convetedIncome = countableIncome * getConversionFactor(EnumTypes.EnumExpensePayFrequency.valueOf(freqCode));
			}else{
				countableIncome = appMonthIncome; 
				convetedIncome = appMonthIncome * 12.00;
			}
		}else if(isContractual){
			convetedIncome = contractualAmount;
		}
		return convetedIncome;
	}

	/**
	 * A missing neighbouring month takes the application-month value. For example, 900 + 1000 +
	 * 1100 = 3000, and 3000 * 4 = 12000 for the year.
	 */
	private double calculateLiheapAveragedIncome(Double previousMonthIncome, 
    		Double appMonthIncome, Double nextMonthIncome ){

		if(appMonthIncome == null)
			appMonthIncome = 0d;


		if(previousMonthIncome == null)
			previousMonthIncome = appMonthIncome;
		if(nextMonthIncome == null)
			nextMonthIncome = appMonthIncome;

		double countableIncome = previousMonthIncome + appMonthIncome + nextMonthIncome;
		double annualizedIncome = countableIncome * 4;
		return annualizedIncome;
	}

	private void populateLiheapAnnualizedEarnedIncome(Income income){
		EDBCLogger.debug( "----------- LIHEAP Earned income annualization START --------------" );

		if(income == null){
			EDBCLogger.debug( "income is null" );
			return;
		}

		Date applicationDate = caseObj.getApplicationDate();
		Date terminationDate = income.getFinalIncomePayDate();

		Double previousMonthIncome = null;
		Double appMonthIncome = null;
		Double nextMonthIncome = null;
		String paymentFrequencyCode = "";
		boolean isContractual = false;
		double contractualAmount = 0d;
		double totalIrregularIncomeAmount = 0d;


		boolean appMonthNotInHeatingSeason = false;
		boolean incomeTerminatedBeforeAppMonth = true;
		boolean incomeIrregular = false;
		boolean multiplePayCheckInAppMonth = false;
		boolean appMonthIncomeNil = false;
		boolean isRegularEarnedIncome = true;

		boolean diffBetweenTwoMonthMoreThan400 = false;
		boolean incomeMoreThan400DueToExtraPaycheck = false;

		boolean isIWEPSPrev = false, isIWEPSApp = false, isIWEPSNext = false;
		double iWEPPrevAmount= 0d, iWEPAppAmount = 0d, iWEPNextAmount = 0d;

		boolean averaging = false;
		boolean conversion = false;
		boolean mulBy12 = false;
		boolean addAllIrr = false;

		long sequenceNo = income.getSequenceNumber();

		// Returns without touching income when no employment data or budget exists for the
		// individual.
		Map emplIncHm =  dataBO.getHmDcEmploymentEOM();
		if(emplIncHm == null || emplIncHm.isEmpty()){
			EDBCLogger.debug( "emplIncHm is null" );
			return;
		}

		DcEmploymentCargo[] empIncCargoArr = (DcEmploymentCargo[])emplIncHm.get(lIndvId);
		DcEmploymentBudgetCargo[] dcEmpBudCargoArr = (DcEmploymentBudgetCargo[])dataBO.getHmDcEmpIncmBudget().get(lIndvId);




		if(empIncCargoArr == null || empIncCargoArr.length == 0){
			EDBCLogger.debug( "empIncCargoArr is null" );
			return;
		}

		if(dcEmpBudCargoArr == null || dcEmpBudCargoArr.length == 0){
			EDBCLogger.debug( "dcEmpBudCargoArr is null" );
			return;
		}


		for(DcEmploymentCargo dcEmpIncCargo : empIncCargoArr){
			if(dcEmpIncCargo != null && sequenceNo == dcEmpIncCargo.getEmpSeqNum()){

				if((dcEmpIncCargo.getPaymentFrequencyCd() != null) && !dcEmpIncCargo.getPaymentFrequencyCd().trim().isEmpty()){
					paymentFrequencyCode = dcEmpIncCargo.getPaymentFrequencyCd();
				}
				// One-time pay skips annualization. It stores the final pay amount with method "N"
				// and returns before any budget is read.
				if(paymentFrequencyCode.equalsIgnoreCase("OT")){
					EDBCLogger.debug( "One Time payment" );
					income.setLiheapGrossAnnualizedIncome(dcEmpIncCargo.getFinalPayAmt());
					income.setLiheapMethodOfAnnualization("N");
					return;
				}

				for(DcEmploymentBudgetCargo dcEmpBudCargo : dcEmpBudCargoArr){

					if(dcEmpBudCargo != null && sequenceNo == dcEmpBudCargo.getEmpSeqNum()){
						if(dcEmpBudCargo.getBudgetBeginDt() != null){
							// Irregular income totals only budgets whose begin date counts for the
							// case's heating season.
							if(paymentFrequencyCode.equalsIgnoreCase("IR") &&
									DateUtilities.liheapExpenseToBeCounted(caseObj.getHeatingSeason(), dcEmpBudCargo.getBudgetBeginDt())){
								totalIrregularIncomeAmount += dcEmpBudCargo.getLiBudgetAmt();
							}

							if(DateUtilities.compareInMonthsEqualTo(dcEmpBudCargo.getBudgetBeginDt(), DateUtilities.addMonthsToDate(applicationDate, -1))
									.equals(EnumTypes.EnumYesNo.Y)){
								previousMonthIncome = getLiheapCountableIncome(dcEmpIncCargo.getPaymentFrequencyCd(), dcEmpBudCargo.getIncomeWoExtraPaySw(),
										dcEmpBudCargo.getLiBudgetAmt(), dcEmpBudCargo.getIncomeWoExtraPay());
								if(dcEmpBudCargo.getIncomeWoExtraPaySw() == 'Y'){
									iWEPPrevAmount = dcEmpBudCargo.getIncomeWoExtraPay();
									isIWEPSPrev = true;
								}
							}
							if(DateUtilities.compareInMonthsEqualTo(dcEmpBudCargo.getBudgetBeginDt(), applicationDate)
									.equals(EnumTypes.EnumYesNo.Y)){

								int payExpCount = 0;
								// Counts every payment record in the application month, with no
								// filter on employment sequence number.
								DcEmpPaymentExpensesCargo[] arrDCEmpPayExp = dataHandler.getEgDataEntity().getIndvFinInfo().getDcEmpPaymentExpensesCargo();
								for(DcEmpPaymentExpensesCargo payExpcargo : arrDCEmpPayExp){
									if(DateUtilities.compareInMonthsEqualTo(caseObj.getApplicationDate(), payExpcargo.getPaymentExpenseDt()).equals(EnumTypes.EnumYesNo.Y)){
										payExpCount++;
									}
								}
								if(payExpCount > 1){
									multiplePayCheckInAppMonth = true;
								}
								
								if(dcEmpBudCargo.getLiBudgetAmt() == 0d)
									appMonthIncomeNil = true;

								appMonthIncome = getLiheapCountableIncome(dcEmpIncCargo.getPaymentFrequencyCd(), dcEmpBudCargo.getIncomeWoExtraPaySw(),
										dcEmpBudCargo.getLiBudgetAmt(), dcEmpBudCargo.getIncomeWoExtraPay());
								if(dcEmpBudCargo.getIncomeWoExtraPaySw() == 'Y'){
									iWEPAppAmount = dcEmpBudCargo.getIncomeWoExtraPay();
									isIWEPSApp = true;
								}
							}
							if(DateUtilities.compareInMonthsEqualTo(dcEmpBudCargo.getBudgetBeginDt(), DateUtilities.addMonthsToDate(applicationDate, 1))
									.equals(EnumTypes.EnumYesNo.Y)){
								nextMonthIncome = getLiheapCountableIncome(dcEmpIncCargo.getPaymentFrequencyCd(), dcEmpBudCargo.getIncomeWoExtraPaySw(),
										dcEmpBudCargo.getLiBudgetAmt(), dcEmpBudCargo.getIncomeWoExtraPay());
								if(dcEmpBudCargo.getIncomeWoExtraPaySw() == 'Y'){
									iWEPNextAmount = dcEmpBudCargo.getIncomeWoExtraPay();
									isIWEPSNext = true;
								}
							}

							// A zero char means the switch is unset and the earlier value stays.
							// Any set value other than 'Y' makes the income non-contractual.
							if(dcEmpIncCargo.getIncomeSeasonalSw() != 0){
								isContractual = (dcEmpIncCargo.getIncomeSeasonalSw() == 'Y')? true : false ;
								contractualAmount = dcEmpIncCargo.getContractualIncomeAmt();
							}

						}
						// Open-ended budget: applies to every month from its begin date on
						if(dcEmpBudCargo.getBudgetBeginDt() != null && dcEmpBudCargo.getBudgetEndDt() == null){
							if(DateUtilities.compareInMonthsGreaterThanEqualTo(DateUtilities.addMonthsToDate(applicationDate, -1),dcEmpBudCargo.getBudgetBeginDt()).equals(EnumTypes.EnumYesNo.Y)){
								previousMonthIncome = dcEmpBudCargo.getLiBudgetAmt();
							}
							if(DateUtilities.compareInMonthsGreaterThanEqualTo(applicationDate,dcEmpBudCargo.getBudgetBeginDt()).equals(EnumTypes.EnumYesNo.Y)){
								appMonthIncome = dcEmpBudCargo.getLiBudgetAmt();
								multiplePayCheckInAppMonth = false;
								if(appMonthIncome == 0d)
									appMonthIncomeNil = true;
							}
							if(DateUtilities.compareInMonthsGreaterThanEqualTo(DateUtilities.addMonthsToDate(applicationDate, 1),dcEmpBudCargo.getBudgetBeginDt()).equals(EnumTypes.EnumYesNo.Y)){
								nextMonthIncome = dcEmpBudCargo.getLiBudgetAmt();
							}
						}



					}

				}
			}
		}

		if(paymentFrequencyCode.equalsIgnoreCase("IR"))
			incomeIrregular = true;

		if(isContractual || paymentFrequencyCode.equalsIgnoreCase("IR"))
			isRegularEarnedIncome = false;


		// A gap of at least 400 between adjacent months sets row8. The gap is blamed on an extra
		// paycheck only when the without-extra-pay amounts also differ by at least 400; a month
		// with no 'Y' switch contributes 0 there.
		if(previousMonthIncome != null && appMonthIncome!= null){
			if(Math.abs(previousMonthIncome - appMonthIncome) >= 400){
				diffBetweenTwoMonthMoreThan400 = true;
				if((isIWEPSPrev || isIWEPSApp) && Math.abs((iWEPPrevAmount - iWEPAppAmount)) >= 400)
					incomeMoreThan400DueToExtraPaycheck = true;
			}
		}

		if(appMonthIncome != null && nextMonthIncome!= null){
			if(Math.abs(appMonthIncome - nextMonthIncome) >= 400){
				diffBetweenTwoMonthMoreThan400 = true;
				if((isIWEPSNext || isIWEPSApp) && Math.abs((iWEPNextAmount - iWEPAppAmount)) >= 400)
					incomeMoreThan400DueToExtraPaycheck = true;
			}
		}

		// Both comparisons are strict, so a date exactly on either boundary counts as inside the
		// heating season.
		if(applicationDate.after(DateUtilities.getLiheapSpanStartDate(caseObj.getHeatingSeason()))
				&& applicationDate.before(DateUtilities.getLiheapStartDate(caseObj.getHeatingSeason()))){
			appMonthNotInHeatingSeason = true;
		}

		boolean row8 =  diffBetweenTwoMonthMoreThan400 || appMonthIncomeNil;


		// The flag stays true only when a final pay date exists and falls in or before the
		// application month.
		if(terminationDate == null || DateUtilities.compareInMonthsGreaterThan(terminationDate, applicationDate).equals(EnumTypes.EnumYesNo.Y)){
			incomeTerminatedBeforeAppMonth = false;
		}

		EDBCLogger.debug( "appMonthNotInHeatingSeason: " + appMonthNotInHeatingSeason);
		EDBCLogger.debug( "incomeTerminatedBeforeAppMonth: " + incomeTerminatedBeforeAppMonth);
		EDBCLogger.debug( "incomeIrregular: " + incomeIrregular);
		EDBCLogger.debug( "multiplePayCheckInAppMonth: " + multiplePayCheckInAppMonth);
		EDBCLogger.debug( "row8: " + row8);
		EDBCLogger.debug( "appMonthIncomeNil: " + appMonthIncomeNil);
		EDBCLogger.debug( "isRegularEarnedIncome: " + isRegularEarnedIncome);
		EDBCLogger.debug( "incomeMoreThan400DueToExtraPaycheck: " + incomeMoreThan400DueToExtraPaycheck);
		

		// Irregular income outside the heating season stores the application-month amount
		// unscaled, with method "A", and returns.
		if(appMonthNotInHeatingSeason){
			if(incomeIrregular){
				income.setLiheapGrossAnnualizedIncome(appMonthIncome);
				income.setLiheapMethodOfAnnualization("A");
				EDBCLogger.debug( "annualizedIncome: " + appMonthIncome);
				EDBCLogger.debug( "methodOfAnnualization: A");
				return;
			}else{
				conversion = true;
			}

		}
		if(!appMonthNotInHeatingSeason && incomeTerminatedBeforeAppMonth){
			averaging = true;
		}
		// These flags are not exclusive. The chain below applies conversion first, then averaging,
		// then times 12, then the irregular total. If no flag is set, 0 is stored with a null
		// method.
		if(!appMonthNotInHeatingSeason && !incomeTerminatedBeforeAppMonth){
			if(incomeIrregular && multiplePayCheckInAppMonth && row8){
				averaging = true;
			}
			if(incomeIrregular && multiplePayCheckInAppMonth && !row8){
				mulBy12 = true;
			}
			// Irregular income without multiple paychecks always takes the irregular total,
			// whether or not the application month is zero.
			if(incomeIrregular && !multiplePayCheckInAppMonth && appMonthIncomeNil){
				addAllIrr = true;
			}

			if(incomeIrregular && !multiplePayCheckInAppMonth && !appMonthIncomeNil){
				addAllIrr = true;
			}

			if(!incomeIrregular && isRegularEarnedIncome && row8 && incomeMoreThan400DueToExtraPaycheck){
				conversion = true;
			}

			if(!incomeIrregular && isRegularEarnedIncome && row8 && !incomeMoreThan400DueToExtraPaycheck){
				averaging = true;
			}

			if(!incomeIrregular && isRegularEarnedIncome && !row8){
				conversion = true;
			}
			
			if(!incomeIrregular && !isRegularEarnedIncome){
				conversion = true;
			}
		}

		// Method codes: C = conversion, A = averaging, M = multiplied by 12, T = total of irregular income
		double annualizedIncome =0;
		String methodOfAnnualization = null;
		if(conversion){
			annualizedIncome = calculateLiheapConvertedIncome(appMonthIncome, isRegularEarnedIncome, 
					isContractual, contractualAmount ,paymentFrequencyCode, false);
			methodOfAnnualization = "C";

		}else if(averaging){
			annualizedIncome = calculateLiheapAveragedIncome(previousMonthIncome, appMonthIncome, nextMonthIncome);
			methodOfAnnualization = "A";
		}else if(mulBy12){
			annualizedIncome = appMonthIncome * 12;
			methodOfAnnualization = "M";
		}else if(addAllIrr){
			annualizedIncome = totalIrregularIncomeAmount;
			methodOfAnnualization = "T";
		}

		EDBCLogger.debug( "annualizedIncome: " + annualizedIncome);
		EDBCLogger.debug( "methodOfAnnualization: " + methodOfAnnualization);

		income.setLiheapGrossAnnualizedIncome(annualizedIncome);
		income.setLiheapMethodOfAnnualization(methodOfAnnualization);

		EDBCLogger.debug( "xxxxxxxxxxxxxxxx LIHEAP Earned income annualization END xxxxxxxxxxxxxxxxx" );

	}



    
}
