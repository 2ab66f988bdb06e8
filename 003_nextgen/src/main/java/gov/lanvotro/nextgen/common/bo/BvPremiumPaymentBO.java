/*
 * Decides whether a person on a case fell short on medical-assistance premiums in any of the three
 * months before a benefit month. premiumPaid drives the work. It loads the case's premium payments
 * and keeps only the person's positive ones, then loads the case's eligibility rows for a window
 * from three months back to the end of the benefit month. It splits both sets by month with the
 * date filters and compares them month by month. The amount owed comes from the spend-down amounts
 * of the matching eligibility rows, and the amount paid comes from the applied amounts of the
 * payments. The class keeps no state between calls.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumPymtDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvMaPremiumPymtDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BvPremiumPaymentBO
    {

	private Connection conn = null;
	ILog logger = null;
	public BvPremiumPaymentBO() {

	}
	
	public BvPremiumPaymentBO(Connection conn) {

	
	}
	

	/**
	 * Returns true when the premium of any of the 3 months before the benefit month was not paid in full
	 * @param indvId
	 * @param caseNum
	 * @param benefitMonth
	 * @throws GenericValidationException
	 */
	
	public boolean premiumPaid(long indvId, long caseNum, Timestamp benefitMonth) throws GenericValidationException {
		// Starts true, meaning a shortfall is assumed until either no eligibility is found at all
		// or all three months prove paid in full.
		boolean NotPaidPremiumFor3Months = true;
		EDBCMAPERFORMANCELogger.debug("In premiumPaid in BvPremiumPaymentBO ");
		BvMaPremiumPymtDtlsCargo[] bvMaPremPaymentsCargoArr=null;
		// Holds the payments of every person on the case; the person filter that follows keeps
		// other members' payments from counting toward this person's months.
		bvMaPremPaymentsCargoArr=getPremiumPaymentDetails(caseNum);	
       List<BvMaPremiumPymtDtlsCargo> sortedPaymentByPerson = filterPremiumPaymentByPerson(bvMaPremPaymentsCargoArr, indvId ,caseNum);
      EdEligibilityCargo edEligCargo=new EdEligibilityCargo();
      edEligCargo.setCaseNum(caseNum);
      edEligCargo.setProgramCd("MA");
    	  
      // The window start is the benefit month moved back three months and taken to its first day,
      // and the end is the last day of the benefit month, so a March benefit month asks for
      // December through March.
      edEligCargo.setPaymentBegDt(new Timestamp(BvUtils.getFirstDayOfMonth(BvUtils.addMonthsToDate(benefitMonth, -3)).getTime()));
      edEligCargo.setPaymentEndDt(new Timestamp(BvUtils.getLastDayOfMonth(benefitMonth).getTime()));
      // Rows come from the named query findByCaseNumPreviousEdmMA, with the case number, program
      // code MA and this date window set on the query cargo.
      EdEligibilityCargo[] edEligCargos=getCurrentCaseAuthProgram(edEligCargo);
EDBCMAPERFORMANCELogger.debug("In premiumPaid in BvPremiumPaymentBO edEligCargos.length : "+edEligCargos.length);
      // Offsets 1, 2 and 3 select the months just before the benefit month; with a March benefit
      // month they are February, January and December.
      List<BvMaPremiumPymtDtlsCargo> premForPrev1Month = filterPremiumPaymentOnDate(sortedPaymentByPerson, benefitMonth, 1);
EDBCMAPERFORMANCELogger.debug("In premiumPaid in BvPremiumPaymentBO premForPrev1Month.length : "+premForPrev1Month.size());
      List<BvMaPremiumPymtDtlsCargo> premForPrev2Month = filterPremiumPaymentOnDate(sortedPaymentByPerson, benefitMonth, 2);
 EDBCMAPERFORMANCELogger.debug("In premiumPaid in BvPremiumPaymentBO premForPrev2Month.length : "+premForPrev2Month.size());
      List<BvMaPremiumPymtDtlsCargo> premForPrev3Month = filterPremiumPaymentOnDate(sortedPaymentByPerson, benefitMonth, 3);
  EDBCMAPERFORMANCELogger.debug("In premiumPaid in BvPremiumPaymentBO premForPrev3Month.length : "+premForPrev3Month.size());
      // Eligibility uses the same offsets but matches on each row's payment begin date, and it
      // also requires this person, program MA, current indicator 'A' and assistance type CW10 or
      // WD10.
      List<EdEligibilityCargo> eligForPrev1Month =filterEligibilityOnDate(indvId,edEligCargos, benefitMonth, 1);
EDBCMAPERFORMANCELogger.debug("In premiumPaid in BvPremiumPaymentBO eligForPrev1Month.length : "+eligForPrev1Month.size());
      List<EdEligibilityCargo> eligForPrev2Month =filterEligibilityOnDate(indvId,edEligCargos, benefitMonth, 2);
EDBCMAPERFORMANCELogger.debug("In premiumPaid in BvPremiumPaymentBO eligForPrev2Month.length : "+eligForPrev2Month.size());
      List<EdEligibilityCargo> eligForPrev3Month =filterEligibilityOnDate(indvId,edEligCargos, benefitMonth, 3);      
EDBCMAPERFORMANCELogger.debug("In premiumPaid in BvPremiumPaymentBO eligForPrev3Month.length : "+eligForPrev3Month.size());      
       // a month without eligibility falls back to the open-ended eligibility; none at all means nothing is owed
      if( eligForPrev1Month.isEmpty()  || eligForPrev2Month.isEmpty() || eligForPrev3Month.isEmpty()){
    	  List<EdEligibilityCargo> eligForlastMonth =filterEligibilityLastMonth(indvId,edEligCargos);
    	  EDBCMAPERFORMANCELogger.debug("In premiumPaid in BvPremiumPaymentBO eligForlastMonth.length : "+eligForlastMonth.size());     	   
         if(eligForlastMonth.isEmpty()){
        	 // With no open-ended row either, the person is treated as owing nothing, the
        	 // comparison block is skipped and false is returned.
        	 NotPaidPremiumFor3Months = false; 
           }
         else{
        	 eligForPrev1Month = eligForlastMonth;
             eligForPrev2Month = eligForlastMonth;
             eligForPrev3Month = eligForlastMonth;  
         }        					
          }
 EDBCMAPERFORMANCELogger.debug("NotPaidPremiumFor3Months before : "+NotPaidPremiumFor3Months);    
     // Only reached with at least one eligibility row per month, either matched by month or
     // supplied by the fallback.
     if (NotPaidPremiumFor3Months ){   		   
    		   boolean checkFor1=false;
    		   boolean checkFor2=false;
    		   boolean checkFor3=false;
    		   double amt1Prem =0.0;
    		   double amt1Paid =0.0;
    		   double amt2Prem =0.0;
    		   double amt2Paid =0.0;
    		   double amt3Prem =0.0;
    		   double amt3Paid =0.0;
         // The amount owed per month is the sum of the spend-down amounts of that month's
         // eligibility rows; after the fallback, every month owes the same sum.
         for (EdEligibilityCargo elig : eligForPrev1Month) {
    		amt1Prem += elig.getSpendDownAmt();
    	   }
        
    	   EDBCMAPERFORMANCELogger.debug("amt1Prem : "+amt1Prem);
           // The amount paid per month is the sum of applied amounts; payments with zero or
           // negative applied amounts were already dropped by the person filter.
           for (BvMaPremiumPymtDtlsCargo prem : premForPrev1Month) {
    		amt1Paid += prem.getAmountApplied();
    	   }
    	   EDBCMAPERFORMANCELogger.debug("amt1Paid : "+amt1Paid);
    	  
                for (EdEligibilityCargo elig : eligForPrev2Month) {
  	         amt2Prem += elig.getSpendDownAmt();
               }
    		
                EDBCMAPERFORMANCELogger.debug("amt2Prem : "+amt2Prem);
               for (BvMaPremiumPymtDtlsCargo prem : premForPrev2Month) {
    		amt2Paid += prem.getAmountApplied();
    	   }
    	   EDBCMAPERFORMANCELogger.debug("amt2Paid : "+amt2Paid);
            
                	 for (EdEligibilityCargo elig : eligForPrev3Month) {
             	         amt3Prem += elig.getSpendDownAmt();
                      }
         			
                    EDBCMAPERFORMANCELogger.debug("amt3Prem : "+amt3Prem);
                   for (BvMaPremiumPymtDtlsCargo prem : premForPrev3Month) {
        		amt3Paid += prem.getAmountApplied();
        	   }
        	   EDBCMAPERFORMANCELogger.debug("amt3Paid : "+amt3Paid);
            
                	   // A month counts as paid when paid is at least owed, and an overpayment in
                	   // one month does not carry over to another. Example: owing 50 each month
                	   // and paying 50, 30 and 60 for offsets 1, 2 and 3 leaves checkFor2 false,
                	   // so true is returned.
                	   if(amt1Paid >= amt1Prem ){
               		checkFor1 = true ;
                   	   }
                   		EDBCMAPERFORMANCELogger.debug("checkFor1 : "+checkFor1);
                   		if(amt2Paid >= amt2Prem ){
                  		checkFor2 = true ;
                   	   }
                   		EDBCMAPERFORMANCELogger.debug("checkFor2 : "+checkFor2);
                   		if(amt3Paid >= amt3Prem ){
                    	checkFor3 = true ;
                      	   }
                   		EDBCMAPERFORMANCELogger.debug("checkFor3 : "+checkFor3);
                  	// Only all three months paid turns the result to false; any single shortfall
                  	// leaves it true.
                  	if(checkFor1 && checkFor2 && checkFor3 ){
               	NotPaidPremiumFor3Months = false;
                  	                              	   }
    	   EDBCMAPERFORMANCELogger.debug("NotPaidPremiumFor3Months : "+NotPaidPremiumFor3Months);
    		    	   }             		
    

       EDBCMAPERFORMANCELogger.debug("NotPaidPremiumFor3Months at last : "+NotPaidPremiumFor3Months);
		return NotPaidPremiumFor3Months;
         }
	
	 /**
	   * Fetch the current case Auth program from EDBC
	   * @param edEligCargo
	   * @return
	   * @throws GenericValidationException
	   */
	  public EdEligibilityCargo[] getCurrentCaseAuthProgram(EdEligibilityCargo edEligCargo) throws GenericValidationException
	  {
		  EdEligibilityCollection coll = null;
			EdEligibilityCargo[] cargos=null;
			EdEligibilityCargo cargo=edEligCargo;
	     try
	     {  coll = new EdEligibilityCollection();
			 coll.setCargo(cargo);
			 // Any failure of the select, whatever its type, surfaces as a
			 // GenericValidationException carrying only the original message; the cause itself is
			 // not attached.
			 cargos=(EdEligibilityCargo[])coll.select("findByCaseNumPreviousEdmMA");
			 return cargos;
	       }
			catch(Exception e)
			{
	      throw new GenericValidationException("Error while getting data from Eligibility:"+ e.getMessage());
			}
	        }
	  

	  /**
	   * Filter Premium on date 
	   * @param premium
	   * @param edm
	   * @param i
	   * @return
	   */
	  public List<BvMaPremiumPymtDtlsCargo> filterPremiumPaymentOnDate(List<BvMaPremiumPymtDtlsCargo> premium,
			  Timestamp edm,
			  int i) {
		  List<BvMaPremiumPymtDtlsCargo> premiumList = new ArrayList<BvMaPremiumPymtDtlsCargo>();
		  for (BvMaPremiumPymtDtlsCargo prem : premium) {
	    	   		// Compares the payment's benefit month with the given month moved back i
	    	   		// months, and keeps the payment only when BvUtils.compareInMonthsEqualTo
	    	   		// answers "Y". The input list must not be null, which holds for the list built
	    	   		// by filterPremiumPaymentByPerson.
	    	   		if(BvUtils.compareInMonthsEqualTo(BvUtils.getDate(prem.getBenefitMonth()), BvUtils.addMonthsToDate(BvUtils.getDate(edm),-i)).equals("Y")){
	    		     premiumList.add(prem);
	    		}
	    	}
		
		    return premiumList;
		  }
	  
	  /**
	   * Filter Eligibility on date 
	   * @param personID
	   * @param edEligs
	   * @param edm
	   * @param i
	   * @return
	   */
	  
	  public List<EdEligibilityCargo> filterEligibilityOnDate(long personID,EdEligibilityCargo[] edEligs, Timestamp edm, int i) {
	
		    List<EdEligibilityCargo> eligList = new ArrayList<EdEligibilityCargo>();
		     Date currDate = BvUtils.addMonthsToDate(BvUtils.getDate(edm), -i);
		     // A null array yields an empty list, which premiumPaid treats as a month without
		     // eligibility.
		     if(edEligs!=null){
		    	 for (EdEligibilityCargo edElig : edEligs) {
	                           Date edEligDate = BvUtils.getDate(edElig.getPaymentBegDt());
		    	      // All conditions must hold. The constant-first equals calls keep null
		    	      // program or assistance codes from throwing, but the target person id is
		    	      // unboxed and so must be present.
		    	      if ((BvUtils.compareInMonthsEqualTo(edEligDate, currDate)).equals("Y") && ("MA".equals(edElig.getProgramCd())) 
		    	             && (personID == edElig.getTargetPersonId().longValue()) && ('A' == edElig.getCurrentEligInd())
		                 && ("CW10".equals(edElig.getTypeOfAssistanceCd())
		                                    || "WD10".equals(edElig.getTypeOfAssistanceCd()))){
		        eligList.add(edElig);	                       
		    	   }
		    	   }
		    	   }
		     return eligList;
		 }
	  
	  /**
	   * Filter Eligibility without a payment end date
	   * @param personID
	   * @param edEligs
	   * @return
	   */	  
	  public List<EdEligibilityCargo> filterEligibilityLastMonth(long personID, EdEligibilityCargo[] edEligs) {
		  
		  List<EdEligibilityCargo> eligList = new ArrayList<EdEligibilityCargo>();
		  if(edEligs!=null){
	    	 for (EdEligibilityCargo edElig : edEligs) {
	    	          Date edEligDate = BvUtils.getDate(edElig.getPaymentEndDt()); 
	    	         // Uses the same person, program, indicator and assistance-type rules as
	    	         // filterEligibilityOnDate, but instead of a month match the row qualifies
	    	         // when BvUtils.getDate returns null for its payment end date.
	    	         if (edEligDate == null
	    	        	&& ("MA".equals(edElig.getProgramCd())) 
	     	             && (personID == edElig.getTargetPersonId().longValue()) && ('A' == edElig.getCurrentEligInd())
	                  && ("CW10".equals(edElig.getTypeOfAssistanceCd())
	                                     || "WD10".equals(edElig.getTypeOfAssistanceCd()))){
	    		    eligList.add(edElig);	                       
	    	          }
	    	       }
	    	           }
	     return eligList;
	   }
	  
	  /**
	   * Fetch the Premium payment details
	   * @param caseNum
	   * @return BvMaPremiumPymtDtlsCargo[]
	   * @throws GenericValidationException
	   */
	  public BvMaPremiumPymtDtlsCargo[] getPremiumPaymentDetails(long caseNum) throws GenericValidationException	{
		
		BvMaPremiumPymtDtlsCollection bvMaPremiumPymtDtlsColl = null;
		BvMaPremiumPymtDtlsCargo[] bvMaPremPymtCargoArr = null;
		try {
		  // The case number is boxed into a one-element parameter array for the named query
		  // findPaymentsByCase.
		  Object objList[] = new Object[1];
                  objList[0] = caseNum;                  
		  bvMaPremiumPymtDtlsColl = new BvMaPremiumPymtDtlsCollection();
		  bvMaPremPymtCargoArr = (BvMaPremiumPymtDtlsCargo[]) bvMaPremiumPymtDtlsColl
						.select("findPaymentsByCase", objList);
		      return bvMaPremPymtCargoArr;
		} catch (Exception e) {
		// Any failure is wrapped with its original message only.
		throw new GenericValidationException(
						"Error while getting data from BvMaPremiumPymtDtls:"
								+ e.getMessage());
		}
	}

		/**
		 * Filter the premium payments of the person with an applied amount
		 * @param premium
		 * @param indvId
		 * @param caseNum
		 * @return
		 */
	  public List<BvMaPremiumPymtDtlsCargo> filterPremiumPaymentByPerson(BvMaPremiumPymtDtlsCargo[] premium, long indvId,double caseNum) {

		    List<BvMaPremiumPymtDtlsCargo> premiumList = new ArrayList<BvMaPremiumPymtDtlsCargo>();
		      // A null or empty input yields an empty list rather than an error.
		      if (premium != null && premium.length > 0) {
		    for (BvMaPremiumPymtDtlsCargo prem : premium) {

		      // Keeps only this individual's payments with a positive applied amount, so zero or
		      // negative entries cannot lower a month's paid total.
		      if (prem.getIndvId() == indvId && prem.getAmountApplied()>0) {

		        premiumList.add(prem);

		      }

		    }
		      }

		    return premiumList;

		  }
  
}
