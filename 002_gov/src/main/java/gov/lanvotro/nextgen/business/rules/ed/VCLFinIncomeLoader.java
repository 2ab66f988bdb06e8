/*
 * Builds the income records for one individual from the financial data-collection cargos and
 * appends them to a caller-supplied list of Income value objects. populateIncomes runs the
 * unearned, employment and self-employment loaders in that order. Each loader takes the
 * individual's cargo array from a map keyed by the individual id, skips records that
 * VCLEntityLoader flags by final pay date, and copies the dates and codes into a new Income. It
 * then attaches the pay/expense rows whose sequence number matches that income. Every record gets
 * a semicolon-separated detail reference starting with "fin". The constructor taking an
 * EgDataHandler sets the handler and the payment begin date that the loaders and the
 * self-employment date filter read.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.IncomePayExpense;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusRecCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpSchedMnthsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleExpCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedNativePayCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpBusRecCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpSchedMnthsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpScheduleExpCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedNativePayCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/* Loads the financial side income records (unearned, employment and self employment)
 * of an individual, together with their pay and expense details, into Income objects.
 */
public class VCLFinIncomeLoader 
{
    /**
     * Source of every per-individual map and of the eligibility detail read in the constructor.
     * Each populate method dereferences it, so it must be set through the EgDataHandler
     * constructor before populateIncomes is called.
     */
    private EgDataHandler aEgDH = null;
    /**
     * Payment begin date of the first eligibility cargo, set in the constructor.
     * populateSelfEmploymentPayExpense compares it with the first day of each row's payment month
     * to decide whether that row is used.
     */
    private Timestamp paymentDt = null;
    /**
     * Connection handed to the collection classes in the lookup methods. Each lookup calls
     * connectToDB first whenever this is null.
     */
    private Connection conn = null;
    /**
     * Decides, from a record's final pay date, whether an unearned, employment or self-employment
     * record is skipped.
     */
    private VCLEntityLoader vclEntityLoaderObj = null;
    public VCLFinIncomeLoader()
    {
        conn = conn;
    }
    public void connectToDB()
    {
        conn = null;
        
    }
    /**
     * Reads the current unauthorized eligibility detail and keeps the payment begin date of its
     * first EdEligibilityCargo. Any exception, including an empty cargo array at index 0, is
     * wrapped as a MAJOR EDBCException, so no half-built loader is returned.
     */
    public VCLFinIncomeLoader(EgDataHandler aEgDH) throws EDBCException
    {
        try
        {
            this.aEgDH = aEgDH;
            DateComparisons.getTimestamp("12/31/9999");
            EligDetail aEligDetail = aEgDH.getEligDetailUnAuthCurrEDM();
            EdEligibilityCargo edElig = aEligDetail.getEdEligibilityCargo()[0] ;
            // The self-employment payment filter compares rows against this value, so it has to be
            // captured here, before any loading starts.
            paymentDt = edElig.getPaymentBegDt();
            edElig.getRequestDt();
            vclEntityLoaderObj = new VCLEntityLoader();
        }
        catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "VCLFinIncomeLoader", "contructor", e);
        }
    }

    /**
     * Appends to the given list and never clears it, so entries already in it stay ahead of the
     * new ones. Unearned records come first, then employment, then self employment. An
     * EDBCException from one section ends the call, and the later sections do not run.
     */
    public void populateIncomes(List<com.ixbevia.IE.vos.Income> incomes, FinDataHandler finDH, NFDataHandler nfDH, long lIndvId) throws EDBCException, RulesException
    {
        // loading unearned Incomes
        populateUnEarned(incomes, finDH, lIndvId);

        // loading employment Incomes 
        populateEmployment(incomes, finDH, nfDH, lIndvId);
        
        // loading self employment Incomes 
        populateSelfEmployment(incomes, finDH, lIndvId);
    } 
    
    /**
     * Builds one Income per unearned cargo that is not flagged invalid, and attaches that income's
     * pay/expense rows. A missing map, a missing entry for the individual or an empty array adds
     * nothing. Any failure inside the loop, such as a type code that is not an EnumIncomeType
     * constant, is rethrown as a MINOR EDBCException.
     */
    private void populateUnEarned(List<com.ixbevia.IE.vos.Income> incomes, FinDataHandler finDH, long lIndvId) throws EDBCException
    {
        // obtain the HashMap of Unearned Income, key = indvId, value  = unIncCargos
        DcUnearnedIncomeCargo dcUnEarnedInc = null;
        com.ixbevia.IE.vos.Income income = null;
        String incCategory = "UN";
        String sTypeCd = null;
        long seqNum = 0;             
        // The map is keyed by the individual id boxed as a Long, and each value is an array of
        // that individual's unearned income cargos. The lookup below therefore boxes lIndvId the
        // same way.
        HashMap unIncHm = (HashMap) aEgDH.getEdDcUtil().detDcUnearnedIncomeInfoMonthlyHMEOM(aEgDH, finDH);

        DcUnearnedIncomeCargo [] arrUnIncCargo = null;
        if (unIncHm != null)
        	arrUnIncCargo = (DcUnearnedIncomeCargo []) unIncHm.get(new Long(lIndvId));

        boolean vclNotRequired = false; 
       
        if (arrUnIncCargo != null && arrUnIncCargo.length > 0) {
            int iUnEarnedIncLength = arrUnIncCargo.length;
            
            List dcUnearnedVCL = new ArrayList();
            DcUnearnedIncomeCargo [] arrUnEarned = null;
            dcUnearnedVCL = aEgDH.getarrDCUnearnedIncomeCargos();
            if (dcUnearnedVCL != null)
            {
	            arrUnEarned = new DcUnearnedIncomeCargo[dcUnearnedVCL.size()];
	            dcUnearnedVCL.toArray(arrUnEarned);   
            }
            if(vclNotRequired)
            {
            	return;
            }
            try {
                // Each cargo is handled on its own. Incomes are added in array order, and a
                // skipped cargo leaves no entry.
                for (int i = 0; i < iUnEarnedIncLength; i++) {
                  
                    String sNativeAmericanVrfCode = null;                
                    dcUnEarnedInc = arrUnIncCargo[i];
		       // A record for which isVCLRecordInvalid returns true on its final pay date is
		       // dropped, together with its pay/expense rows.
		       if (!vclEntityLoaderObj.isVCLRecordInvalid(dcUnEarnedInc.getFinalPayDt()))
		       {
		          income = new com.ixbevia.IE.vos.Income();
		          income.setIncomeCategory(EnumTypes.EnumIncomeCategory.UN);
		          // EnumIncomeType.valueOf requires the stored code to match a constant name
		          // exactly, including case. Otherwise it throws IllegalArgumentException, which
		          // ends the whole loop through the catch below.
		          if(dcUnEarnedInc.getUnearnedIncomeTypeCd()!=null)
		          income.setIncomeType(EnumTypes.EnumIncomeType.valueOf(dcUnEarnedInc.getUnearnedIncomeTypeCd()));
		          if(dcUnEarnedInc.getEffBeginDt() != null)
		          income.setIncomeEffBeginDt(dcUnEarnedInc.getEffBeginDt());
		          if(dcUnEarnedInc.getEffEndDt() != null)        
		          income.setIncomeEffEndDt(dcUnEarnedInc.getEffEndDt());
		          if(dcUnEarnedInc.getFinalPayDt() != null)
		          income.setFinalIncomePayDate(dcUnEarnedInc.getFinalPayDt());
		          if(dcUnEarnedInc.getReportDt() != null)
		          income.setIncomeReportDate(dcUnEarnedInc.getReportDt());
		          if(dcUnEarnedInc.getVerfReceivedDt() != null)        
		          income.setIncomeVerfReceivedDt(dcUnEarnedInc.getVerfReceivedDt());
		          if(dcUnEarnedInc.getDiscoveryDt() !=null)
		          income.setIncomeDiscoveryDt(dcUnEarnedInc.getDiscoveryDt());
		          income.setIncomeIndvId(dcUnEarnedInc.getIndvId());
		          if(dcUnEarnedInc.getUnearnedIncomeVrfCd() !=null)
		          income.setIncomeVrfCd(dcUnEarnedInc.getUnearnedIncomeVrfCd());
		     
			    // native American incomes take their verification code from the native American pay records
				if(dcUnEarnedInc.getUnearnedIncomeTypeCd() != null && ((dcUnEarnedInc.getUnearnedIncomeTypeCd()).equalsIgnoreCase("NA") || (dcUnEarnedInc.getUnearnedIncomeTypeCd()).equalsIgnoreCase("NAPC")))
				{
				    // Type codes NA and NAPC are matched ignoring case. For these the code set
				    // just above is replaced by the first native pay row's code, which is null
				    // when no rows exist, so the income can end up with no verification code.
				    sNativeAmericanVrfCode = getsNativeAmericanVrfCode(dcUnEarnedInc.getIndvId(), dcUnEarnedInc.getUnearnedSeqNum());
				    income.setIncomeVrfCd(sNativeAmericanVrfCode);
				}
				// The reference uses the type code lowercased and trimmed, and uses "empty" when
				// there is none. With type XY and sequence 12 the reference is fin;UN;xy;12, and
				// with no type it is fin;UN;empty;12.
				sTypeCd = null;
				if (dcUnEarnedInc.getUnearnedIncomeTypeCd() != null) {
				    sTypeCd = dcUnEarnedInc.getUnearnedIncomeTypeCd().toLowerCase().trim();
				} else {
				    sTypeCd="empty";
				}
				// Only a void switch of 'Y' marks the income exempt. Any other value, including an
				// unset char, leaves it non-exempt.
				if (dcUnEarnedInc.getVoidSw() == 'Y') {
				    income.setExemptIncome(true);
				} else {	    
				    income.setExemptIncome(false);
				}
				seqNum = dcUnEarnedInc.getUnearnedSeqNum();
				String incomeDetailRef = null;
				incomeDetailRef = createIncomeDetailRef(sTypeCd, seqNum, incCategory); 
				if (incomeDetailRef != null)
				{
					income.setIncomeDetailRef(incomeDetailRef);
				}
				// EdConvertUtil turns the stored timely code into the boolean the value object
				// expects.
				income.setTimelySw(EdConvertUtil.setCodeToBoolean(dcUnEarnedInc.getTimelySw()));
				List<IncomePayExpense> incomePayExpenses = new ArrayList<IncomePayExpense>();
				// The unearned sequence number links the income to its pay/expense rows. The
				// income's begin and end dates are passed on, so every row carries its parent
				// income's period rather than a period of its own.
				populateUnEarnedPayExpense(incomePayExpenses, finDH, lIndvId, dcUnEarnedInc.getEffBeginDt(),
						                  dcUnEarnedInc.getEffEndDt(), dcUnEarnedInc.getUnearnedSeqNum(), dcUnEarnedInc);
				income.setIncomePayExpenseList((ArrayList <IncomePayExpense>) incomePayExpenses);
				incomes.add(income);
		      }
		    }			
		}
		catch (Exception e) {
			// The DataException thrown by the native American lookup is unchecked, because it is
			// thrown there without a throws clause. That lets it reach this catch, where it is
			// rewrapped as a MINOR EDBCException.
			throw new EDBCException(EDBCException.MINOR, "VCLFinIncomeLoader", "populateUnEarned", e);
		}
	  }
	}
    
    /**
     * Adds one IncomePayExpense for each row of the individual that has a payment/expense date and
     * belongs to the given unearned sequence. Rows without a date are ignored. The effective dates
     * come from the arguments, and the report and discovery dates come from the parent income
     * cargo.
     */
    private void populateUnEarnedPayExpense(List<IncomePayExpense> incomePayExpenses, FinDataHandler finDH, long lIndvId, 
		    Timestamp effBeginDt, Timestamp effEndDt, long seqNum, DcUnearnedIncomeCargo dcUnEarnedInc)
    	throws EDBCException
    	{
		   // obtain the HashMap of Unearned Income, key = indvId, value arrUnEarnedPayExpenseCargos
		    DcUnearnedPayExpensesCargo unEarnedPayExpense = null;
		    IncomePayExpense incomePayExpense = null;
		    String incExpCategory = "UN";
		    String sTypeCd = null;
		    long payExpSeqNum = 0;
		    // The map is requested again on every call, that is once for each unearned income, and
		    // then filtered down by sequence number below.
		    HashMap unEarnedPayExpenseHm = (HashMap) FinUtil.getDcUnearnedPayExpensesInfoMonthlyHM(aEgDH, finDH); 

		    DcUnearnedPayExpensesCargo [] arrUnEarnedPayExpense = null;
		    if (unEarnedPayExpenseHm != null)
		    	arrUnEarnedPayExpense = (DcUnearnedPayExpensesCargo []) unEarnedPayExpenseHm.get(new Long(lIndvId));
		    if (arrUnEarnedPayExpense != null && arrUnEarnedPayExpense.length > 0) {
		        try {
            int iUnEarnedPayExpenseLength = arrUnEarnedPayExpense.length;
            String sPaymentExpenseTypeCd = null;
            for (int i = 0; i < iUnEarnedPayExpenseLength; i++) {
                unEarnedPayExpense = arrUnEarnedPayExpense[i];
                // A row needs a payment/expense date before its sequence number is even checked.
                if(unEarnedPayExpense.getPaymentExpenseDt() != null){
                    if(unEarnedPayExpense.getUnearnedSeqNum() == seqNum){
                        incomePayExpense = new IncomePayExpense();
                        incomePayExpense.setIncomePayExpenseCategory(incExpCategory);
                        if(unEarnedPayExpense.getTypeCd() != null)                      
                          incomePayExpense.setIncomePayExpenseTypeCd(unEarnedPayExpense.getTypeCd());
                        if(effBeginDt != null)                
                          incomePayExpense.setIncomePayExpenseEffBeginDt(effBeginDt);
                        if(effEndDt != null) 
                          incomePayExpense.setIncomePayExpenseEffEndDt(effEndDt);
                        if(dcUnEarnedInc.getReportDt() != null) 
                          incomePayExpense.setIncomePayExpenseReportDt(dcUnEarnedInc.getReportDt());
                        if(dcUnEarnedInc.getDiscoveryDt() != null) 
                          incomePayExpense.setIncomePayExpenseDiscoveryDt(dcUnEarnedInc.getDiscoveryDt());
                        // The individual id is taken from the pay/expense row, not from lIndvId,
                        // although both come through the same map key.
                        incomePayExpense.setIncomePayExpenseIndvId(unEarnedPayExpense.getIndvId());
                        if(unEarnedPayExpense.getPaymentExpenseVrfCd() != null)
                          incomePayExpense.setIncomePayExpenseVrfCd(unEarnedPayExpense.getPaymentExpenseVrfCd().toUpperCase().trim());  
                        // Unearned rows always use "empty" as the payment expense type part of the
                        // reference. The type part is the row's trimmed type code, and unlike the
                        // income reference it is not lowercased.
                        sPaymentExpenseTypeCd = "empty";
                        sTypeCd = null;
                        if (unEarnedPayExpense.getTypeCd()!= null) {
                            sTypeCd =  unEarnedPayExpense.getTypeCd().trim();
                        }
                        else
                        {
                            sTypeCd =  "empty";
                        }
                        // Reassigning the seqNum parameter has no effect on the loop, because only
                        // rows whose sequence already equals it reach this point.
                        seqNum = unEarnedPayExpense.getUnearnedSeqNum();
                        payExpSeqNum = unEarnedPayExpense.getPayExpSeqNum();
                        String   incomePayExpenseDetailRef = null;
                        // For type W, unearned sequence 4 and pay/expense sequence 7, the
                        // reference is fin;UN;W;4;empty;7.
                        incomePayExpenseDetailRef = createIncomePayExpenseDetailRef(sTypeCd, seqNum, payExpSeqNum, incExpCategory, sPaymentExpenseTypeCd); 
                        if (incomePayExpenseDetailRef != null)
                        {
                            incomePayExpense.setIncomePayExpenseDetailRef(incomePayExpenseDetailRef);
                        }
                        incomePayExpense.setTimelySw(EdConvertUtil.setCodeToBoolean(unEarnedPayExpense.getTimelySw()));
                        if(unEarnedPayExpense.getCreateDt() != null)
                          incomePayExpense.setIncomePayExpenseCreateDt(unEarnedPayExpense.getCreateDt());
                        incomePayExpenses.add(incomePayExpense);              
                  }
            	}
            }			
        }
		catch (Exception e) { 
			// Any failure while building the rows becomes a MINOR EDBCException, which
			// populateUnEarned then wraps a second time.
			throw new EDBCException(EDBCException.MINOR, "VCLFinIncomeLoader", "populateUnEarnedPayExpense", e);
		}	
       }
    }

  /**
   * Builds one Income per employment cargo that is not flagged invalid. When a termination date is
   * present, the termination details and the loss-of-employment verification code are also set.
   * Each income receives the pay/expense rows with the same employment sequence number.
   */
  private void populateEmployment(List<com.ixbevia.IE.vos.Income> incomes, FinDataHandler finDH, NFDataHandler nfDH, long lIndvId)
	throws EDBCException
    {
 	    // obtain the Hash Map of Employment, key = indvId, value = empCargos	   
	    DcEmploymentCargo emp = null;
	    com.ixbevia.IE.vos.Income terminatedIncome = null;
	    String incCategory = "EA";
	    String sTypeCd = null;
	    long seqNum = 0;
	    List<IncomePayExpense> incomePayExpenses = null;
		int empLength;
		
	    // The map is read from the EdDc utility held by aEgDH and is keyed by the individual id as
	    // a Long, like the other maps.
	    Map empHm = aEgDH.getEdDcUtil().getVCLDcEmploymentInfoMonthlyHMEOM();       
	    DcEmploymentCargo [] arrEmp = null;
	    if (empHm != null)
	    	arrEmp = (DcEmploymentCargo []) empHm.get(new Long(lIndvId));
	    try {
	        if (arrEmp != null && arrEmp.length > 0) {
                empLength = arrEmp.length;
	            for (int i = 0; i < empLength; i++) {
	            	
                    emp = arrEmp[i];
                    
                if (!vclEntityLoaderObj.isVCLRecordInvalid(emp.getFinalPayDt()))
		        {
                    
		            terminatedIncome = new com.ixbevia.IE.vos.Income();
		            // "EA" must be an EnumIncomeCategory constant name, since valueOf throws for
		            // anything else.
		            terminatedIncome.setIncomeCategory(EnumTypes.EnumIncomeCategory.valueOf(incCategory));
		            if(emp.getEarnedIncomeTypeCd() != null)
		            terminatedIncome.setIncomeType(EnumTypes.EnumIncomeType.valueOf(emp.getEarnedIncomeTypeCd()));
		            if(emp.getEffBeginDt() != null)
		            terminatedIncome.setIncomeEffBeginDt(emp.getEffBeginDt());
		            if(emp.getFinalPayDt() != null)
		            terminatedIncome.setFinalIncomePayDate(emp.getFinalPayDt());
		            if(emp.getTerminationDt() != null)
		            terminatedIncome.setIncomeEffEndDt(emp.getEffEndDt());
		            if(emp.getReportDt() != null)
		            terminatedIncome.setIncomeReportDate(emp.getReportDt());
		            if(emp.getVerfReceivedDt() != null)
		            terminatedIncome.setIncomeVerfReceivedDt(emp.getVerfReceivedDt());
		            if(emp.getDiscoveryDt() != null)
		            terminatedIncome.setIncomeDiscoveryDt(emp.getDiscoveryDt());
		            terminatedIncome.setIncomeIndvId(emp.getIndvId());
		            // A verification code is set only for terminated employment, so other
		            // employment incomes carry none. The terminated flag is what marks the record
		            // as terminated.
		            if (emp.getTerminationDt() != null)
		            {
		                // The timestamp's milliseconds are copied into a java.sql.Date, because
		                // the value object stores the termination date in that type.
		                terminatedIncome.setTerminationDt(new java.sql.Date(emp.getTerminationDt().getTime()));
		                if(emp.getLossOfEmploymentVrfCd() != null)
		                terminatedIncome.setIncomeVrfCd(emp.getLossOfEmploymentVrfCd());
		                terminatedIncome.setTerminatedIncomeExistsSw(true);
		            }
		          
		            sTypeCd = null;
		            // With type AB and employment sequence 5, the reference is fin;EA;ab;5.
		            if (emp.getEarnedIncomeTypeCd() != null) {
		                sTypeCd = emp.getEarnedIncomeTypeCd().toLowerCase().trim();
		            } else {
		                sTypeCd = "empty";
		            }
		            seqNum = emp.getEmpSeqNum();
		            
                    String incomeDetailRef = null;
                    incomeDetailRef = createIncomeDetailRef(sTypeCd, seqNum, incCategory); 
                    terminatedIncome.setIncomeDetailRef(incomeDetailRef);                  
	                
		            terminatedIncome.setTimelySw(EdConvertUtil.setCodeToBoolean(emp.getTimelySw()));
		            incomePayExpenses = new ArrayList<IncomePayExpense>();
		            // Passing false for termInc selects the VCL employment pay/expense map rather
		            // than the terminated-employment one.
		            populateEmploymentPayExpense(incomePayExpenses, finDH, nfDH, lIndvId, emp.getEffBeginDt(), emp.getEffEndDt(), false, emp.getEmpSeqNum(), emp);
		            terminatedIncome.setIncomePayExpenseList((ArrayList <IncomePayExpense>)incomePayExpenses);
		            incomes.add(terminatedIncome);
		        }
	            }
	        }
	    }				
	    catch (Exception e) {
            // The message is logged at level 7 before being wrapped, so the cause is recorded even
            // if a caller later discards the exception.
            EDBCLogger.log("edbc", 7, e.getMessage());
	        throw new EDBCException(EDBCException.MINOR, "VCLFinIncomeLoader", "populateEmployment", e);
	    }
    }
    
    /**
     * Adds one IncomePayExpense for each of the individual's employment rows with the given
     * employment sequence number. Unlike the unearned loader, it does not require a
     * payment/expense date and sets no type code.
     */
    private void populateEmploymentPayExpense(List<IncomePayExpense> incomePayExpenses, FinDataHandler finDH, 
	        NFDataHandler nfDH, long lIndvId, Timestamp effBeginDt, Timestamp effEndDt, boolean termInc, long empSeqNUM, DcEmploymentCargo emp)
    	throws EDBCException
    	{
    	    // obtain the HashMap of Employment, key = indvId, value employmentPayExpenseCargos
    	    DcEmpPaymentExpensesCargo empPayExpense = null;
    	    IncomePayExpense incomePayExpense = null;
    	    String incExpCategory = "EA";
    	    HashMap empPayExpenseHm = null;
    	    String sPaymentExpenseTypeCd = null;
    	    String sTypeCd = null;
    	    long seqNum = 0;
    	    long payExpSeqNum = 0;
		    // termInc picks the source map. When it is true, the terminated-employment map is
		    // built with the NF handler as well.
		    if (termInc)
			    empPayExpenseHm = (HashMap) FinUtil.getDcTerminatedEmpPaymentExpensesInfoMonthlyHM(aEgDH, finDH, nfDH);
			else
			    empPayExpenseHm = (HashMap) FinUtil.getVCLDcEmpPaymentExpensesInfoMonthlyHM(aEgDH, finDH);			
			
		    DcEmpPaymentExpensesCargo [] arrEmpPayExpense = null;
		    if (empPayExpenseHm != null)
		    	arrEmpPayExpense = (DcEmpPaymentExpensesCargo []) empPayExpenseHm.get(new Long(lIndvId));
		    
		    if (arrEmpPayExpense != null && arrEmpPayExpense.length > 0) {
		        try {
		            int iEmpPayExpenseLength = arrEmpPayExpense.length;
		            for (int i = 0; i < iEmpPayExpenseLength; i++) {
	                    // Matching is done on the employment sequence number alone, and the row is
	                    // used only when it matches.
	                    if(arrEmpPayExpense[i].getEmpSeqNum() == empSeqNUM) {
	                        empPayExpense = arrEmpPayExpense[i];
	                        incomePayExpense = new IncomePayExpense();
	                        incomePayExpense.setIncomePayExpenseCategory(incExpCategory);
	                        if(effBeginDt != null)							
	                          incomePayExpense.setIncomePayExpenseEffBeginDt(effBeginDt);
	                        if(effEndDt != null)
	                          incomePayExpense.setIncomePayExpenseEffEndDt(effEndDt);
	                        if(emp.getReportDt() !=null)
	                          incomePayExpense.setIncomePayExpenseReportDt(emp.getReportDt());
	                        if(emp.getDiscoveryDt() !=null)
	                          incomePayExpense.setIncomePayExpenseDiscoveryDt(emp.getDiscoveryDt());
	                        incomePayExpense.setIncomePayExpenseIndvId(empPayExpense.getIndvId());
	                        if(empPayExpense.getPaymentExpenseVrfCd() != null)
	                          incomePayExpense.setIncomePayExpenseVrfCd(empPayExpense.getPaymentExpenseVrfCd().toUpperCase().trim());
	                        // Here the payment expense type is null and the type is "empty".
	                        // StringBuffer appends a null String as the text null, so employment
	                        // sequence 3 with pay/expense sequence 2 gives fin;EA;empty;3;null;2.
	                        sPaymentExpenseTypeCd = null;							
	                        sTypeCd = null;
	                        sTypeCd =  "empty";
	                        seqNum = empPayExpense.getEmpSeqNum();
	                        payExpSeqNum = empPayExpense.getPayExpSeqNum();
	                        String incomePayExpenseDetailRef = null;
	                        // The builder never returns null, so calling trim on its result cannot
	                        // fail, and the null check below always passes.
	                        incomePayExpenseDetailRef = createIncomePayExpenseDetailRef(sTypeCd, seqNum, payExpSeqNum, incExpCategory, sPaymentExpenseTypeCd).trim(); 
	                        if (incomePayExpenseDetailRef != null)
	                        {
	                            incomePayExpense.setIncomePayExpenseDetailRef(incomePayExpenseDetailRef);
	                        }
	                        incomePayExpense.setTimelySw(EdConvertUtil.setCodeToBoolean(empPayExpense.getTimelySw()));
	                        if(empPayExpense.getCreateDt()!= null)
	                          incomePayExpense.setIncomePayExpenseCreateDt(empPayExpense.getCreateDt());          
	                        incomePayExpenses.add(incomePayExpense);
	                    }
	                }			
	            }					
				catch (Exception e) { 
				    throw new EDBCException(EDBCException.MINOR, "VCLFinIncomeLoader", "populateEmploymentPayExpense", e);
				}	
		   }
        }

    		
	/**
	 * Builds one Income per self-employment cargo that is not flagged invalid. Each income
	 * receives its pay/expense rows and schedule expenses through
	 * populateSelfEmploymentPayExpense. Any failure, including one from the database lookups
	 * reached through that call, becomes a MINOR EDBCException.
	 */
	private void populateSelfEmployment(List<com.ixbevia.IE.vos.Income> incomes, FinDataHandler finDH, long lIndvId)
	    throws EDBCException
	{
	    // obtain the Hash Map of Self Employment, key = indvId, value = seIncCargos	   
	    DcSelfEmpIncomeCargo seInc = null;
	    com.ixbevia.IE.vos.Income income = null;
	    String incCategory = "SE";
	    String sTypeCd = null;
	    long seqNum=0l;
	    List<IncomePayExpense> incomePayExpenses = null;

	    // The map comes from the EdDc utility and is keyed by the individual id as a Long.
	    HashMap seIncHm = (HashMap) aEgDH.getEdDcUtil().getDcSelfEmpIncomeInfoMonthlyHMEOM();       
	    DcSelfEmpIncomeCargo [] arrSEInc = null;
	    if (seIncHm != null)
	    	arrSEInc = (DcSelfEmpIncomeCargo []) seIncHm.get(new Long(lIndvId));
	    if (arrSEInc != null && arrSEInc.length > 0) {
	        try {
                int iSEIncLength = arrSEInc.length;
    	        boolean vclNotRequired = false; 	        
    	        List dcSelfEmploymentVCL = new ArrayList();
    	        int selfEmploymentVclSize = 0;
    	        DcSelfEmpIncomeCargo [] arrSelfEmployment = null;
    	        dcSelfEmploymentVCL = aEgDH.getarrDCSelfEmpCargos();
    	        if (dcSelfEmploymentVCL != null)
    	        {
    		        arrSelfEmployment = new DcSelfEmpIncomeCargo[dcSelfEmploymentVCL.size()];
    		        dcSelfEmploymentVCL.toArray(arrSelfEmployment);	            
    	        }
    	        if(arrSelfEmployment!=null && arrSelfEmployment.length>0)
    	        {
    	            selfEmploymentVclSize = arrSelfEmployment.length;
    	        }
    	        if(selfEmploymentVclSize>0 && iSEIncLength>0)
    	        {
    	            for (int m = 0; m < selfEmploymentVclSize; m++) {
    	            }
    	        }
 	        
                if(vclNotRequired)
                {
                	return;
                }
	            for (int i = 0; i < iSEIncLength; i++) {
                    seInc = arrSEInc[i];
                // Records that VCLEntityLoader flags by final pay date are skipped, along with all
                // their pay/expense and schedule rows.
                if (!vclEntityLoaderObj.isVCLRecordInvalid(seInc.getFinalPayDt()))
		         {
                    income = new com.ixbevia.IE.vos.Income();
                    // The income type is never set for self employment, so the income carries only
                    // the SE category.
                    income.setIncomeCategory(EnumTypes.EnumIncomeCategory.valueOf(incCategory));
                    if(seInc.getEffBeginDt() != null)
                    income.setIncomeEffBeginDt(seInc.getEffBeginDt());
                    if(seInc.getEffEndDt() != null)        
                    income.setIncomeEffEndDt(seInc.getEffEndDt());
                    if(seInc.getFinalPayDt() != null)
                    income.setFinalIncomePayDate(seInc.getFinalPayDt());
                    if(seInc.getReportDt() != null)
                    income.setIncomeReportDate(seInc.getReportDt());
                    if(seInc.getVerfReceivedDt() != null)
                    income.setIncomeVerfReceivedDt(seInc.getVerfReceivedDt());
                    if(seInc.getDiscoveryDt() != null)
                    income.setIncomeDiscoveryDt(seInc.getDiscoveryDt());
                    income.setIncomeIndvId(seInc.getIndvId());
                                   
	                // As with unearned income, only a void switch of 'Y' marks the income exempt.
	                if (seInc.getVoidSw() == 'Y') {			
	                    income.setExemptIncome(true);						
	                } else {	    
	                    income.setExemptIncome(false);
	                }
			   
	                sTypeCd = null;
                      // The self-employment reference always uses "empty" as its type, so sequence
                      // 3 gives fin;SE;empty;3.
                      sTypeCd = "empty";

                  seqNum = seInc.getSelfEmpSeqNum();
                  String incomeDetailRef = null;
                  
                  incomeDetailRef = createIncomeDetailRef(sTypeCd, seqNum, incCategory);  
                  if (incomeDetailRef != null)  
                  {
                      income.setIncomeDetailRef(incomeDetailRef);
                  }
                  income.setTimelySw(EdConvertUtil.setCodeToBoolean(seInc.getTimelySw()));
                  incomePayExpenses = new ArrayList<IncomePayExpense>();
                  // The documentation code is passed along so the loader can choose which table
                  // supplies the verification code for each row.
                  populateSelfEmploymentPayExpense(incomePayExpenses, finDH, lIndvId, seInc.getEffBeginDt(), seInc.getEffEndDt(),seInc.getIncomeDocumentationCd(), seInc);
                  income.setIncomePayExpenseList((ArrayList <IncomePayExpense>)incomePayExpenses);
                     
                  incomes.add(income);
		         }
                }
			}			
			catch (Exception e) {
				 throw new EDBCException(EDBCException.MINOR, "VCLFinIncomeLoader", "populateSelfEmployment", e);
			}
		 }
		}	
	
	/**
	 * Adds the pay/expense entries of one self-employment income: dated rows of its sequence
	 * that pass the payment date filter, followed by the income's schedule expenses. Each entry
	 * gets the income's begin and end dates.
	 */
	private void populateSelfEmploymentPayExpense(List<IncomePayExpense> incomePayExpenses, FinDataHandler finDH, long lIndvId,
		    Timestamp effBeginDt, Timestamp effEndDt, String incDocumentationCd, DcSelfEmpIncomeCargo seInc)
		 	throws EDBCException
		 	{
		 	   // obtain the HashMap of Self Employment, key = indvId, value = sePayExpenseCargos
		 	    DcSelfEmpPayExpensesCargo sePayExpense = null;
		 	    IncomePayExpense incomePayExpense = null;
		 	    String incExpCategory = "SE";
		 	    String sTypeCd;
		 	    long seqNum = 0;
		 	    long payExpSeqNum = 0;
		 	    // Both maps are requested again for each self-employment income. The budget array
		 	    // is looked up here but only tested for null further down.
		 	    HashMap sePayExpenseHm = (HashMap) FinUtil.getDcSelfEmpPayExpensesInfoMonthlyHM(aEgDH, finDH);
		        
		 	    DcSelfEmpPayExpensesCargo [] arrSEPayExpense = null;
		 	    if (sePayExpenseHm != null)
		 	    	arrSEPayExpense = (DcSelfEmpPayExpensesCargo []) sePayExpenseHm.get(new Long(lIndvId));
		 	   String sPaymentExpenseTypeCd = null;
		 	   String incSelfEmpVrfCd = null;
		 	   
		 	  HashMap selfEmpBudHm = null;
	           selfEmpBudHm = (HashMap) FinUtil.getDcSelfEmpIncomeBudgetInfoMonthlyHM(aEgDH, finDH); 
	           
		        DcSelfEmpIncomeBudgetCargo [] selfEmpBudgetCargos = null;
		        
		        if (selfEmpBudHm != null)
		        	selfEmpBudgetCargos = (DcSelfEmpIncomeBudgetCargo []) selfEmpBudHm.get(new Long(lIndvId));	
	           
		 	    try {
		 	        if (arrSEPayExpense != null && arrSEPayExpense.length > 0) {
		 	            int iSEPayExpenseLength = arrSEPayExpense.length;
	                    for (int i = 0; i < iSEPayExpenseLength; i++) {
	                        sePayExpense = arrSEPayExpense[i];
	                        // Rows of other self-employment records of the same individual are
	                        // skipped first, before any database lookup is made for them.
	                        if (sePayExpense.getSelfEmpSeqNum() != seInc.getSelfEmpSeqNum())
	                            continue;
	                        
	                        boolean expenseCheck = true;
	                                          
	                        // This runs a database lookup for every matching row, before the date
	                        // check, so it happens even for rows the date filter then drops.
	                        incSelfEmpVrfCd = getIncSelfEmpVrfCd(sePayExpense.getIndvId(),sePayExpense.getSelfEmpSeqNum(),incDocumentationCd);
	                                          
	                          // A row needs a payment/expense date, and paymentDt must pass
	                          // DateComparisons.dateGTEQDateInTimestamp against the first day of
	                          // that date's month. Rows that fail add nothing.
	                          if(sePayExpense.getPaymentExpenseDt() != null &&
	                                  DateComparisons.dateGTEQDateInTimestamp(paymentDt,DateComparisons.getFirstDayOfDate(sePayExpense.getPaymentExpenseDt()))){
	                             
	                              
	                              if (sePayExpense.getIncomeExpenseSw() == 'E' && (null != selfEmpBudgetCargos)) 
	                              {
	                                  for (int k = 0; k < selfEmpBudgetCargos.length; k++) {
	                                    }	
	                               }	                              
                                // expenseCheck is always true at this point, so every dated 'E'
                                // row that passed the filter is added. Its report and discovery
                                // dates come from the parent income.
                                if ((sePayExpense.getIncomeExpenseSw() == 'E') && (expenseCheck)) {  
	                                
	                                      incomePayExpense = new IncomePayExpense();
	                                      incomePayExpense.setIncomePayExpenseCategory(incExpCategory);                                          
	                                     // The income/expense switch character becomes the type
	                                     // code, so expense rows get "E".
	                                     if(sePayExpense.getIncomeExpenseSw() != '\0')
	                                      incomePayExpense.setIncomePayExpenseTypeCd(String.valueOf(sePayExpense.getIncomeExpenseSw()+""));
	                                      if(effBeginDt != null)
	                                          incomePayExpense.setIncomePayExpenseEffBeginDt(effBeginDt);
	                                      if(effEndDt != null)	
	                                        incomePayExpense.setIncomePayExpenseEffEndDt(effEndDt);
	                                      if(seInc.getReportDt() != null)
	                                        incomePayExpense.setIncomePayExpenseReportDt(seInc.getReportDt());
	                                      if(seInc.getDiscoveryDt() != null)
	                                        incomePayExpense.setIncomePayExpenseDiscoveryDt(seInc.getDiscoveryDt());
	                                      incomePayExpense.setIncomePayExpenseIndvId(sePayExpense.getIndvId());
	                                        if(sePayExpense.getIncExpMonthsRecCd() != null)
	                                        incomePayExpense.setIncomePayExpenseVrfCd(sePayExpense.getIncExpMonthsRecCd().toUpperCase().trim());
	                                        // Both the type and the payment expense type parts of
	                                        // the reference are the row's trimmed payment expense
	                                        // type code, or "empty" when it has none. Type T,
	                                        // sequence 2 and pay/expense sequence 5 give
	                                        // fin;SE;T;2;T;5.
	                                        sPaymentExpenseTypeCd = null;
	                                        if (sePayExpense.getPaymentExpenseTypeCd()!= null) {
	                                            sPaymentExpenseTypeCd = sePayExpense.getPaymentExpenseTypeCd().trim();
	                                        }
	                                        else
	                                        {
	                                            sPaymentExpenseTypeCd =  "empty";
	                                        }
	                                        sTypeCd = null;
	                                        if (sePayExpense.getPaymentExpenseTypeCd() != null) {
	                                            sTypeCd =  sePayExpense.getPaymentExpenseTypeCd().trim();
	                                        }
	                                        else
	                                        {
	                                            sTypeCd =  "empty";
	                                        }
	                                        seqNum = sePayExpense.getSelfEmpSeqNum();
	                                        payExpSeqNum = sePayExpense.getPayExpSeqNum();						                             
	                                        String incomePayExpenseDetailRef = null;
             	
	                                        incomePayExpenseDetailRef = createIncomePayExpenseDetailRef(
	                                        		                        sTypeCd, seqNum, payExpSeqNum, incExpCategory, sPaymentExpenseTypeCd).trim();  
	                                        if (incomePayExpenseDetailRef != null)
	                                        {
	                                            incomePayExpense.setIncomePayExpenseDetailRef(incomePayExpenseDetailRef);
	                                        }
	                                        incomePayExpense.setTimelySw(EdConvertUtil.setCodeToBoolean(sePayExpense.getTimelySw()));
	                                        // This replaces the months-received code set a few
	                                        // lines earlier, so the stored code is the one from
	                                        // business records or schedule expenses, and may be
	                                        // null.
	                                        incomePayExpense.setIncomePayExpenseVrfCd(incSelfEmpVrfCd);
	                                        incomePayExpenses.add(incomePayExpense);
	                               }	                                   			                                                        	                                
	                               else if(sePayExpense.getIncomeExpenseSw() == 'I'){
	                                   
	                                   // Income rows marked 'I' are built the same way, except
	                                   // that their report and discovery dates come from the row
	                                   // itself rather than from the parent income. Rows with any
	                                   // other switch value are ignored.
	                                   incomePayExpense = new IncomePayExpense();
	                                   incomePayExpense.setIncomePayExpenseCategory(incExpCategory);
	                                    if(sePayExpense.getIncomeExpenseSw() != '\0')
	                                        incomePayExpense.setIncomePayExpenseTypeCd(String.valueOf(sePayExpense.getIncomeExpenseSw()+""));
	                                     if(effBeginDt != null)								 
	                                       incomePayExpense.setIncomePayExpenseEffBeginDt(effBeginDt);
	                                     if(effEndDt != null)
   	                                       incomePayExpense.setIncomePayExpenseEffEndDt(effEndDt);
	                                     if(sePayExpense.getReportDt() != null)
	                                       incomePayExpense.setIncomePayExpenseReportDt(sePayExpense.getReportDt());
	                                     if(sePayExpense.getDiscoveryDt() != null)
	                                       incomePayExpense.setIncomePayExpenseDiscoveryDt(sePayExpense.getDiscoveryDt());
	                                     incomePayExpense.setIncomePayExpenseIndvId(sePayExpense.getIndvId());
	                                       if(sePayExpense.getIncExpMonthsRecCd() != null)
	                                       incomePayExpense.setIncomePayExpenseVrfCd(sePayExpense.getIncExpMonthsRecCd().toUpperCase().trim());
	                                       sPaymentExpenseTypeCd =  null;
	                                       if (sePayExpense.getPaymentExpenseTypeCd() != null) {
	                                           sPaymentExpenseTypeCd =  sePayExpense.getPaymentExpenseTypeCd().trim();
	                                       }
	                                       else
	                                       {
	                                           sPaymentExpenseTypeCd =  "empty";
	                                       }
	                                       sTypeCd = null;
	                                       if (sePayExpense.getPaymentExpenseTypeCd() != null) {
	                                           sTypeCd = sePayExpense.getPaymentExpenseTypeCd().trim();
	                                       }
	                                       else
	                                       {
	                                           sTypeCd = "empty";
	                                       }
	                                       seqNum = sePayExpense.getSelfEmpSeqNum();
	                                       payExpSeqNum = sePayExpense.getPayExpSeqNum();						                              
	                                       String incomePayExpenseDetailRef = null;
	                                       incomePayExpenseDetailRef = createIncomePayExpenseDetailRef(
	                                                sTypeCd, seqNum, payExpSeqNum, incExpCategory, sPaymentExpenseTypeCd).trim();  
	                                       if (incomePayExpenseDetailRef != null)
	                                       {
	                                            incomePayExpense.setIncomePayExpenseDetailRef(incomePayExpenseDetailRef);
	                                       }
		                                   incomePayExpense.setTimelySw(EdConvertUtil.setCodeToBoolean(sePayExpense.getTimelySw()));
		                                   // As for expense rows, the documentation-based code
		                                   // replaces the months-received code.
		                                   incomePayExpense.setIncomePayExpenseVrfCd(incSelfEmpVrfCd);
		                                   incomePayExpenses.add(incomePayExpense);
		                           }
		                     }
		                 }
	                }					
		            // Schedule expenses are added after the pay/expense rows, whether or not any
		            // pay/expense rows exist. They are not subject to the payment date filter.
		            DcSelfEmpScheduleExpCargo[] dcSelfEmpScheduleExpCargos = getDcSelfEmpScheduleExpCargo(lIndvId,seInc.getSelfEmpSeqNum());

		            if(dcSelfEmpScheduleExpCargos!=null && dcSelfEmpScheduleExpCargos.length>0)
		            {
		                for(int i=0;i<dcSelfEmpScheduleExpCargos.length;i++){
		                    
		                    DcSelfEmpScheduleExpCargo dcSelfEmpScheduleExpCargo=dcSelfEmpScheduleExpCargos[i];
		                    
		                    incSelfEmpVrfCd = getIncSelfEmpVrfCd(dcSelfEmpScheduleExpCargo.getIndvId(),
		                                                         dcSelfEmpScheduleExpCargo.getSelfEmpSeqNum(),incDocumentationCd);
		                    
		                    incomePayExpense = new IncomePayExpense();
		                    incomePayExpense.setIncomePayExpenseCategory(incExpCategory);
		                    // Schedule rows are always typed "E" and get no timely switch or
		                    // create date.
		                    incomePayExpense.setIncomePayExpenseTypeCd("E");
		                    if(effBeginDt != null)
		                        incomePayExpense.setIncomePayExpenseEffBeginDt(effBeginDt);
		                    if(effEndDt != null)	
		                        incomePayExpense.setIncomePayExpenseEffEndDt(effEndDt);
		                    if(seInc.getReportDt() != null)
		                        incomePayExpense.setIncomePayExpenseReportDt(seInc.getReportDt());
		                    if(seInc.getDiscoveryDt() != null)
		                        incomePayExpense.setIncomePayExpenseDiscoveryDt(seInc.getDiscoveryDt());
		                    incomePayExpense.setIncomePayExpenseIndvId(dcSelfEmpScheduleExpCargo.getIndvId());
		                    
		                    if(dcSelfEmpScheduleExpCargo.getOtherExpVrfCd() != null)
		                        incomePayExpense.setIncomePayExpenseVrfCd(dcSelfEmpScheduleExpCargo.getOtherExpVrfCd());
		                    
		                    // Both type parts of the reference are "Schedule". Self-employment
		                    // sequence 2 with schedule sequence 5 gives
		                    // fin;SE;Schedule;2;Schedule;5.
		                    sPaymentExpenseTypeCd =  "Schedule";
		                    
		                    sTypeCd = "Schedule";
		                    seqNum = dcSelfEmpScheduleExpCargo.getSelfEmpSeqNum();
		                    payExpSeqNum = dcSelfEmpScheduleExpCargo.getScheduleExpSeqNum();						                              
		                    String incomePayExpenseDetailRef = null;
		                    incomePayExpenseDetailRef = createIncomePayExpenseDetailRef(
		                            sTypeCd, seqNum, payExpSeqNum, incExpCategory, sPaymentExpenseTypeCd).trim();  
		                    if (incomePayExpenseDetailRef != null)
		                    {
		                        incomePayExpense.setIncomePayExpenseDetailRef(incomePayExpenseDetailRef);
		                    }
		                    
		                    // The documentation-based code replaces the other-expense code set
		                    // above, as it does for the other self-employment rows.
		                    incomePayExpense.setIncomePayExpenseVrfCd(incSelfEmpVrfCd);
		                    incomePayExpenses.add(incomePayExpense);
		                }
		            }
	          }					
	          catch (Exception e) { 
	              throw new EDBCException(EDBCException.MINOR, "VCLFinIncomeLoader", "populateSelfEmploymentPayExpense", e);
	          }
		 }
	
		    
    /**
     * Builds room and board pay/expense rows for the individual. 'P' rows are always added. 'E'
     * rows are added only when a budget for the same month shows enough expense, and every other
     * row is ignored. Rows are not filtered by a room and board sequence number.
     */
    private void populateRoomBoardPayExpense(List<IncomePayExpense> incomePayExpenses, FinDataHandler finDH, long lIndvId,
		    Timestamp effBeginDt, Timestamp effEndDt, DcRoomBoardIncomeCargo dcRBInc)
		 	throws EDBCException
		 	{
		 	   // obtain the HashMap of Room and Board, key = indvId, value = roomBoardPayExpenseCargos
		 	    DcRoomBoardPayExpensesCargo roomBoardPayExpense = null;
		 	    IncomePayExpense incomePayExpense = null;
		 	    String incExpCategory = "rb";
		 	    String sPaymentExpenseTypeCd = null;
		 	    String sTypeCd = null;
		 	    long seqNum = 0;
		 	    long payExpSeqNum = 0;
		 	    // The budget map is only requested when the individual has pay/expense rows, so an
		 	    // individual without them never triggers that lookup.
		 	    HashMap roomBoardPayExpenseHm = (HashMap) FinUtil.getDcRoomBoardPayExpensesInfoMonthlyHM(aEgDH, finDH);
		        DcRoomBoardPayExpensesCargo [] arrRoomBoardPayExpense = null;
		        if (roomBoardPayExpenseHm != null)
		        	arrRoomBoardPayExpense = (DcRoomBoardPayExpensesCargo []) roomBoardPayExpenseHm.get(new Long(lIndvId));
		        
		        if (arrRoomBoardPayExpense != null && arrRoomBoardPayExpense.length > 0) {
		            HashMap roomBoardBudHm = (HashMap) FinUtil.getDcRoomBoardIncBudgetInfoMonthlyHM(aEgDH, finDH);		            
		            DcRoomBoardIncBudgetCargo [] roomBoardIncBudgetCargos = null;
		            
		            if (roomBoardBudHm != null)
		            	roomBoardIncBudgetCargos = (DcRoomBoardIncBudgetCargo []) roomBoardBudHm.get(new Long(lIndvId));
		            try {
		                int iRoomBoardPayExpenseLength = arrRoomBoardPayExpense.length;
		                for (int i = 0; i < iRoomBoardPayExpenseLength; i++) {
		                        roomBoardPayExpense = arrRoomBoardPayExpense[i];		                        
		                        // Reset for each row, so one month's budget result cannot carry
		                        // over to the next row.
		                        boolean expenseCheck = false;
		                        if(roomBoardPayExpense.getPaymentExpenseDt() != null){
		                                             // an expense counts only when the month's total expense exceeds 25% of the budgeted amount
		                                             if ((null != roomBoardPayExpense.getTypeCd()) && (roomBoardPayExpense.getTypeCd().equals("E")) && (null != roomBoardIncBudgetCargos)) {	
		                                                  for (int k = 0; k < roomBoardIncBudgetCargos.length; k++) {
		                                                       // Months are compared as year and month strings.
		                                                       // With a budgeted amount of 400 and a total expense
		                                                       // of 120, 120 is greater than 400 × 0.25 = 100, so
		                                                       // the expense counts, while a total of exactly 100
		                                                       // does not. The first qualifying budget ends the
		                                                       // search.
		                                                       if ((DateComparisons.getStringYYYYMM(roomBoardPayExpense.getPaymentExpenseDt())
		                                                               .equals(DateComparisons.getStringYYYYMM(roomBoardIncBudgetCargos[k]
		                                                                    .getBudgetBeginDt()))) && (roomBoardIncBudgetCargos[k].getTotalExpenseAmt() > (roomBoardIncBudgetCargos[k].getBudgetedAmt() * 0.25))) {		                                                          
		                                                    			expenseCheck = true;
		                                                        			break;      		
		                                                            }			
		                                                 }
		                                             }
		                             
		                        		// An 'E' row without a qualifying budget, or with no
		                        		// budget data at all, is dropped.
		                        		if ("E".equals(roomBoardPayExpense.getTypeCd()) && expenseCheck){
		                        
		                        		incomePayExpense = new IncomePayExpense();
		                        		incomePayExpense.setIncomePayExpenseCategory(incExpCategory);
		                        		if(roomBoardPayExpense.getTypeCd() != null) 
		                        		incomePayExpense.setIncomePayExpenseTypeCd(roomBoardPayExpense.getTypeCd());
		                        		if(effBeginDt != null)
		                        		incomePayExpense.setIncomePayExpenseEffBeginDt(effBeginDt);
		                        		if(effEndDt != null)	
		                        		incomePayExpense.setIncomePayExpenseEffEndDt(effEndDt);
		                        		// Expense rows take their report date from the parent room
		                        		// and board income. Their verification code is copied
		                        		// unchanged, not uppercased.
		                        		if(dcRBInc.getReportDt() != null)
		                        		incomePayExpense.setIncomePayExpenseReportDt(dcRBInc.getReportDt());
		                        		if(roomBoardPayExpense.getVerfReceivedDt() != null)
		                        		incomePayExpense.setIncomePayExpenseVerfReceivedDt(roomBoardPayExpense.getVerfReceivedDt());
		                        		incomePayExpense.setIncomePayExpenseIndvId(roomBoardPayExpense.getIndvId());
		                        		if(roomBoardPayExpense.getPaymentExpenseVrfCd() != null)
		                        		incomePayExpense.setIncomePayExpenseVrfCd(roomBoardPayExpense.getPaymentExpenseVrfCd());
		                        		sPaymentExpenseTypeCd = null;
		                        		if (roomBoardPayExpense.getPaymentExpenseTypeCd() != null) {
		                        		    sPaymentExpenseTypeCd =  roomBoardPayExpense.getPaymentExpenseTypeCd().trim();
		                        		}
		                        		else
		                        		{
		                        		    sPaymentExpenseTypeCd =   "empty";
		                        		}
		                        		sTypeCd = null;
		                        		if (roomBoardPayExpense.getTypeCd() != null) {
		                        		    sTypeCd =   roomBoardPayExpense.getTypeCd().trim();
		                        		}
		                        		else
		                        		{
		                        		    sTypeCd =  "empty";
		                        		}
		                        		seqNum = roomBoardPayExpense.getRoomBoardSeqNum();
		                        		payExpSeqNum = roomBoardPayExpense.getPayExpSeqNum();						                              
		                        		String incomePayExpenseDetailRef = null;
		                        		incomePayExpenseDetailRef = createIncomePayExpenseDetailRef(
		                                sTypeCd, seqNum, payExpSeqNum, incExpCategory, sPaymentExpenseTypeCd);  
		                        		 if (incomePayExpenseDetailRef != null)
		                        		{
		                        		    incomePayExpense.setIncomePayExpenseDetailRef(incomePayExpenseDetailRef);
		                        		}
		                        		incomePayExpense.setTimelySw(EdConvertUtil.setCodeToBoolean(roomBoardPayExpense.getTimelySw()));
		                    
		                        		incomePayExpenses.add(incomePayExpense);
		                    }else if ("P".equals(roomBoardPayExpense.getTypeCd())){
		                        							 
		                        // Payment rows take their report date from the row itself, and
		                        // their verification code is uppercased and trimmed.
		                        incomePayExpense = new IncomePayExpense();
		                        incomePayExpense.setIncomePayExpenseCategory(incExpCategory);
		                        if(roomBoardPayExpense.getTypeCd() != null) 
		                        incomePayExpense.setIncomePayExpenseTypeCd(roomBoardPayExpense.getTypeCd()); 
		                        if(effBeginDt != null)		
		                        incomePayExpense.setIncomePayExpenseEffBeginDt(effBeginDt);
		                        if(effEndDt != null) 	 
		                        incomePayExpense.setIncomePayExpenseEffEndDt(effEndDt);
		                        if(roomBoardPayExpense.getReportDt() != null)
		                        incomePayExpense.setIncomePayExpenseReportDt(roomBoardPayExpense.getReportDt());
		                        if(roomBoardPayExpense.getVerfReceivedDt() != null)
		                        incomePayExpense.setIncomePayExpenseVerfReceivedDt(roomBoardPayExpense.getVerfReceivedDt());
		                        incomePayExpense.setIncomePayExpenseIndvId(roomBoardPayExpense.getIndvId());
		                        if(roomBoardPayExpense.getPaymentExpenseVrfCd() !=null)
		                        incomePayExpense.setIncomePayExpenseVrfCd(roomBoardPayExpense.getPaymentExpenseVrfCd().toUpperCase().trim());
		                        sPaymentExpenseTypeCd = null;
		                        if (roomBoardPayExpense.getPaymentExpenseTypeCd() != null) {
		                            sPaymentExpenseTypeCd =  roomBoardPayExpense.getPaymentExpenseTypeCd().trim();
		                        }
		                        else
		                        {
		                            sPaymentExpenseTypeCd =   "empty";
		                        }
		                        sTypeCd = null;
		                        if (roomBoardPayExpense.getTypeCd() != null) {
		                            sTypeCd =   roomBoardPayExpense.getTypeCd().trim();
		                        }
		                        else
		                        {
		                            sTypeCd =  "empty";
		                        }
		                        seqNum = roomBoardPayExpense.getRoomBoardSeqNum();
		                        payExpSeqNum = roomBoardPayExpense.getPayExpSeqNum();						                               
		                        String incomePayExpenseDetailRef = null;
		                        // The category is lowercase rb and the reference is not trimmed.
		                        // Type P, sequence 1 and pay/expense sequence 4 give
		                        // fin;rb;P;1;P;4 when the payment expense type is P.
		                        incomePayExpenseDetailRef = createIncomePayExpenseDetailRef(
		                        sTypeCd, seqNum, payExpSeqNum, incExpCategory, sPaymentExpenseTypeCd);  
		                        if (incomePayExpenseDetailRef != null)
		                        {
		                            incomePayExpense.setIncomePayExpenseDetailRef(incomePayExpenseDetailRef);
		                        }
		                        incomePayExpense.setTimelySw(EdConvertUtil.setCodeToBoolean(roomBoardPayExpense.getTimelySw()));
		                        incomePayExpenses.add(incomePayExpense);
		                    }   		
		                }
		            }			
		        	} catch (Exception e) { 
		        		throw new EDBCException(EDBCException.MINOR, "VCLFinIncomeLoader", "populateRoomBoardPayExpense", e);
		        	}
		        }
	}

	/**
	 * A null type or category is appended as the text null, so callers pass "empty" when no type
	 * code exists.
	 */
	private String createIncomeDetailRef(String sTypeCd, long seqNum, String incCategory)
	{
	    // builds the income detail reference: source;category;type;sequence number
	    String sDelimiter = ";";
	    String sDataSource = "fin";
	    StringBuffer sbIncomeDetailRef = new StringBuffer();
	    sbIncomeDetailRef.append(sDataSource);
	    sbIncomeDetailRef.append(sDelimiter);
	    sbIncomeDetailRef.append(incCategory);
	    sbIncomeDetailRef.append(sDelimiter);
	    sbIncomeDetailRef.append(sTypeCd);
	    sbIncomeDetailRef.append(sDelimiter);		    		
	    sbIncomeDetailRef.append(seqNum);
	    
	    return sbIncomeDetailRef.toString();
	}

	/**
	 * The pay/expense reference always begins with the full income reference, so both share the
	 * same first four fields.
	 */
	private String createIncomePayExpenseDetailRef(String sTypeCd, long seqNum, long payExpSeqNum, 
		        String incCategory, String sPaymentExpenseTypeCd)
		{
		    // income detail reference followed by the pay/expense type and its sequence number
		    String sDelimiter = ";";
		    StringBuffer sbIncomePayExpenseDetailRef = new StringBuffer();
		    sbIncomePayExpenseDetailRef.append(createIncomeDetailRef(sTypeCd, seqNum, incCategory));
		    sbIncomePayExpenseDetailRef.append(sDelimiter);
		    sbIncomePayExpenseDetailRef.append(sPaymentExpenseTypeCd);
		    sbIncomePayExpenseDetailRef.append(sDelimiter);
		    sbIncomePayExpenseDetailRef.append(payExpSeqNum);
		    return sbIncomePayExpenseDetailRef.toString();
		}
	
	/**
	 * Document codes BR and NB, matched ignoring case, take the income/expense code of the first
	 * business-record row. Any other non-null code takes the other-expense code of the first
	 * schedule-expense row. A null documentation code, or no rows, gives null.
	 */
	public String getIncSelfEmpVrfCd(long indvId, long selfEmpSeqNum, String incDocumentationCd)
	{
	    String selfEmpIncVrfCd = null;
	    DcSelfEmpBusRecCargo[] dcSelfEmpBusRecCargos = null;
	    DcSelfEmpScheduleExpCargo[] dcSelfEmpScheduleExpCargos = null;
        if(incDocumentationCd!= null){
            if(incDocumentationCd.equalsIgnoreCase("BR") || incDocumentationCd.equalsIgnoreCase("NB")){   
            dcSelfEmpBusRecCargos = getDcSelfEmpBusRecCargos(indvId,selfEmpSeqNum);
            if(dcSelfEmpBusRecCargos.length>0){
                selfEmpIncVrfCd = dcSelfEmpBusRecCargos[0].getIncExpVrfCd();
                }
            }else{
                dcSelfEmpScheduleExpCargos = getDcSelfEmpScheduleExpCargo(indvId,selfEmpSeqNum);
                {	
                    if(dcSelfEmpScheduleExpCargos.length>0){
                        selfEmpIncVrfCd = dcSelfEmpScheduleExpCargos[0].getOtherExpVrfCd();
                    }
                
	        }
        }
        }
        return selfEmpIncVrfCd;
	} 
	
    
    
    /**
     * Selects the individual's business records for one self-employment sequence, using the named
     * query findLatestByIndvIdAndSeqNum with the key array [indvId, selfEmpSeqNum].
     */
    public DcSelfEmpBusRecCargo[] getDcSelfEmpBusRecCargos(long indvId, long selfEmpSeqNum)
    {
        Object[] objList = new Object[2];
        objList[0] = new Long(indvId);
        objList[1] = new Long(selfEmpSeqNum);
        
        DcSelfEmpBusRecCollection coll = null;
        DcSelfEmpBusRecCargo[] cargos = null;
        try
        {
            // The connection is checked before each query, and connectToDB is called whenever it
            // is null.
            if (conn == null) connectToDB();
        }
        catch (gov.lanvotro.nextgen.common.exception.DataException e)
        {
            throw new gov.lanvotro.nextgen.common.exception.DataException(3, "VCLFinIncomeLoader", 
                                                             "getDcSelfEmpBusRecCargos", e.getMessage()); 
        }
        try
        {    
            coll = new DcSelfEmpBusRecCollection(conn);
            // DataException is thrown here without a throws clause, so it is unchecked and passes
            // through callers up to their catch blocks.
            cargos = (DcSelfEmpBusRecCargo[])coll.select("findLatestByIndvIdAndSeqNum", objList);
            return cargos;
        }
        catch (Exception e)
        {
            throw new gov.lanvotro.nextgen.common.exception.DataException(3, "VCLFinIncomeLoader", 
                    "getDcSelfEmpBusRecCargos", "Some java.lang.Exception from coll.select(..)", e);
        }
    }
    
    /**
     * Loads the schedule-month rows for one individual and self-employment sequence, using the
     * query findByIndvIdAndSeqNum with the same two-element key.
     */
    public DcSelfEmpSchedMnthsCargo[] getDcSelfEmpSchedMnthsCargo(long indvId, long selfEmpSeqNum)
    {
        Object[] objList = new Object[2];
        objList[0] = new Long(indvId);
        objList[1] = new Long(selfEmpSeqNum);
        
        DcSelfEmpSchedMnthsCollection coll = null;
        DcSelfEmpSchedMnthsCargo[] cargos = null;
        try
        {
            if (conn == null) connectToDB();
        }
        catch (gov.lanvotro.nextgen.common.exception.DataException e)
        {
            throw new gov.lanvotro.nextgen.common.exception.DataException(3, "VCLFinIncomeLoader", 
                                                             "getDcSelfEmpSchedMnthsCargo", e.getMessage()); 
        }
        try
        {    
            coll = new DcSelfEmpSchedMnthsCollection(conn);
            cargos = (DcSelfEmpSchedMnthsCargo[])coll.select("findByIndvIdAndSeqNum", objList);
            return cargos;
        }
        catch (Exception e)
        {
            throw new gov.lanvotro.nextgen.common.exception.DataException(3, "VCLFinIncomeLoader", 
                    "getDcSelfEmpSchedMnthsCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }
    
    /**
     * Used both for the verification code when the documentation is not BR or NB, and for the
     * schedule expenses appended to every self-employment income. The result is indexed by
     * callers, so its length must be readable.
     */
    public DcSelfEmpScheduleExpCargo[] getDcSelfEmpScheduleExpCargo(long indvId, long selfEmpSeqNum)
    {
        Object[] objList = new Object[2];
        objList[0] = new Long(indvId);
        objList[1] = new Long(selfEmpSeqNum);
        
        DcSelfEmpScheduleExpCollection coll = null;
        DcSelfEmpScheduleExpCargo[] cargos = null;
        try
        {
            if (conn == null) connectToDB();
        }
        catch (gov.lanvotro.nextgen.common.exception.DataException e)
        {
            throw new gov.lanvotro.nextgen.common.exception.DataException(3, "VCLFinIncomeLoader", 
                                                             "getDcSelfEmpScheduleExpCargo", e.getMessage()); 
        }
        try
        {    
            coll = new DcSelfEmpScheduleExpCollection(conn);
            // Query failures are rethrown as DataException level 3 with the original exception as
            // cause.
            cargos = (DcSelfEmpScheduleExpCargo[])coll.select("findLatestByIndvIdAndSeqNum", objList);
            return cargos;
        }
        catch (Exception e)
        {
            throw new gov.lanvotro.nextgen.common.exception.DataException(3, "VCLFinIncomeLoader", 
                    "getDcSelfEmpScheduleExpCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }
    
	// verification code of a native American unearned income, from its first native pay record
	public String getsNativeAmericanVrfCode(long indvId, long unEarnedSeqNum)
	{
		String sVrfCode=null;
		DcUnearnedNativePayCargo[] dcNativeAmericanCargos = null;
		dcNativeAmericanCargos = getNativeAmericanCargos(indvId, unEarnedSeqNum);

		// The code of the first row is used even when later rows differ. A null array or no rows
		// gives null.
		if((dcNativeAmericanCargos!=null) && (dcNativeAmericanCargos.length>0))
		{
		    if(dcNativeAmericanCargos[0].getUnearnedIncVrfCd() != null)
			sVrfCode = dcNativeAmericanCargos[0].getUnearnedIncVrfCd();
		    
			return sVrfCode;
		}
		return null;		
	}	
	
    /**
     * Loads the native pay rows for one unearned income of the individual, using
     * findByIndvIdAndSeqNum with the key [indvId, unEarnedSeqNum].
     */
    public DcUnearnedNativePayCargo[] getNativeAmericanCargos(long indvId, long unEarnedSeqNum)
    {
        Object[] objList = new Object[2];
        objList[0] = new Long(indvId);
        objList[1] = new Long(unEarnedSeqNum);
        
        DcUnearnedNativePayCollection coll = null;
        DcUnearnedNativePayCargo[] cargos = null;
        try
        {
            if (conn == null) connectToDB();
        }
        catch (gov.lanvotro.nextgen.common.exception.DataException e)
        {
            throw new gov.lanvotro.nextgen.common.exception.DataException(3, "VCLFinIncomeLoader", 
                                                             "getDcUnearnedNativePayCargos", e.getMessage()); 
        }
        try
        {    
            coll = new DcUnearnedNativePayCollection(conn);
            // The cast requires the collection to return a DcUnearnedNativePayCargo array. Any
            // other result type throws ClassCastException, which the catch below turns into a
            // DataException.
            cargos = (DcUnearnedNativePayCargo[])coll.select("findByIndvIdAndSeqNum", objList);
            return cargos;
        }
        catch (Exception e)
        {
            throw new gov.lanvotro.nextgen.common.exception.DataException(3, "VCLFinIncomeLoader", 
                    "getDcUnearnedNativePayCargos", "Some java.lang.Exception from coll.select(..)", e);
        }
    }	
}
