package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes.EnumDisabilityType;
import com.ixbevia.IE.codeValues.EnumTypes.EnumExpenseCategory;
import com.ixbevia.IE.codeValues.EnumTypes.EnumExpensePayFrequency;
import com.ixbevia.IE.codeValues.EnumTypes.EnumExpenseType;
import com.ixbevia.IE.codeValues.EnumTypes.EnumVCLCode;
import com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.Expense;
import com.ixbevia.IE.vos.Income;
import com.ixbevia.IE.vos.Person;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEduExpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationExpenseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMiscExpenseCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class EgFinEntityLoader
{
	private class ExpenseCalc
	{
		public long indvId;
		public long sequenceNum;
		public Date expBeginDate;
		public Double monthlyAmount;

		public ExpenseCalc (long indvId,long sequenceNum,Date expBeginDate,Double monthlyAmount)
		{
			this.indvId = indvId;
			this.sequenceNum = sequenceNum;
			this.expBeginDate = expBeginDate;
			this.monthlyAmount = monthlyAmount;
		}

		@Override
		public String toString ()
		{
			return "ExpenseCalc [indvId=" + indvId + ", sequenceNum=" + sequenceNum + ", expBeginDate=" + expBeginDate
					+ ", monthlyAmount=" + monthlyAmount + "]";
		}

	}

	private Case caseObj;
	private EgDataBO dataBO;
	private EgDataHandler dataHandler;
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
						expense.setPaidForIndvId((int) dcDepCareCargo.getPaidForIndvId().intValue());
					}
					if (dcDepCareCargo.getFrequencyCd() != null)
					{
						expense.setExpenseAmount(
								calculateExpenseAmtByFreq(dcDepCareCargo.getAmtPerFrequency(), dcDepCareCargo.getFrequencyCd()));
						expense.setPayFrequency(EnumExpensePayFrequency.valueOf(dcDepCareCargo.getFrequencyCd()));
					}
					seqList = (ArrayList<DcDependCareExpCalcCargo>) (ArrayList<DcDependCareExpCalcCargo>) expMap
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

		DcEducationExpenseCargo[] arrEduExpCargo = (DcEducationExpenseCargo[]) dataHandler.getEgDataEntity().getIndvFinInfo()
				.getDcEducationExpenseCargo();
		// Return if no educational expenses present
		if (arrEduExpCargo == null)
		{
			return;
		}
		long eduExpSeqNum = 0;
		DcEducationExpenseCargo dcEduExpCargo = null;
		Expense expense = new Expense();
		Map eduExpBudHm = null;
		String dedCategory = null;
		DcEduExpBudgetCargo[] arrDcEduExpBudCargo = null;
		DcEduExpBudgetCargo dcEduExpBudCargo = null;

		for (int i = 0; i < arrEduExpCargo.length; i++)
		{
			dcEduExpCargo = null;
			eduExpBudHm = null;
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
				arrDcEduExpBudCargo = (DcEduExpBudgetCargo[]) eduExpBudHm.get(aIndvId);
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
			throw new EDBCException(3,"FinDedEntityLoader","getDcEduExpBudgetCargo",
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
		throw new EDBCException(3,"FinDedEntityLoader","getDcEduExpBudgetCargo",
				"Corresponding Education Expense Seq Num not found");
	}
	/** This method populates Miscellaneous expense
	 * @param expenses the expense list to be modified
	 * @param aIndvId the individual id in the context for which Expense is fetched. */
	private void populateMiscExpIL (List<Expense> expenses,Long aIndvId) throws Exception
	{

		DcMiscExpenseCargo[] arrMiscExpCargo = (DcMiscExpenseCargo[]) dataHandler.getEgDataEntity().getIndvFinInfo()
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
}
