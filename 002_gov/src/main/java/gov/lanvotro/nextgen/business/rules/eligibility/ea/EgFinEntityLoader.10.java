package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.Expense;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.eg.EgUtil;
import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpenseDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterExpenseCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Gathers liquid resource, mineral rights, employment, unearned income, and expense cargos,
 * selects the relevant monthly calculation records for each expense type, and checks
 * TANF timely-reporting rules.
 */
public class EgFinEntityLoader
{
  private EgDataHandler dataHandler ;
  private EgDataBO dataBO ;
  private long lIndvId ;
  private EgValidator egValidator;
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
  * Returns null when the reference lookup or date parse throws EDBCException. The one caller
  * treats null as a failed check.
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
}
