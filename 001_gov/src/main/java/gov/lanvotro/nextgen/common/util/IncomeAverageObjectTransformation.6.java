package gov.lanvotro.nextgen.common.util;

import com.ixbevia.ie.incomeaverage.codeValues.AverageCalculationMethod;
import com.ixbevia.ie.incomeaverage.codeValues.ExcludeFromAverageReason;
import com.ixbevia.ie.incomeaverage.codeValues.IncomeCategory;
import com.ixbevia.ie.incomeaverage.codeValues.PaymentFrequency;
import com.ixbevia.ie.incomeaverage.codeValues.UnearnedIncomeType;
import com.ixbevia.ie.incomeaverage.vos.Case;
import com.ixbevia.ie.incomeaverage.vos.DateUtilities;
import com.ixbevia.ie.incomeaverage.vos.Income;
import com.ixbevia.ie.incomeaverage.vos.MonthlyPayment;
import com.ixbevia.ie.incomeaverage.vos.PaymentRecord;
import com.ixbevia.ie.incomeaverage.vos.Person;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Turns the averaged income of a case into unearned income budget records, one cargo per budget
 * month, with amounts filled only for the selected programs.
 */
public class IncomeAverageObjectTransformation {

	/**
		 * Builds the unearned income budget records, per selected program, from the averaged
		 * income of the first person in the case.
		 * 
		 * @param theCase
		 * @return DcUnearnedIncomeBudgetCollection
		 * @throws Exception
		 */
		public static DcUnearnedIncomeBudgetCollection transformXOMObjectToUnearnedIncomeBudgetObject(boolean isSNAP,boolean isTNAF, boolean isMA, boolean isLIHEAP, boolean isCCAP, Case theCase, long caseNum, DcUnearnedIncomeCargo unearnedIncomeCargo)throws Exception {
		 // Worked out once and reused in every branch: when true, the ACA, ABD and retro amounts
		 // are set to 0.0 instead of the computed figures.
		 boolean notReqForMA = isMAReq4Indv4UnearnedIncome(caseNum, unearnedIncomeCargo);
	     DcUnearnedIncomeBudgetCollection budgetCollection = new DcUnearnedIncomeBudgetCollection();
	     // Only the first person of the case is read; other persons in the list produce no
	     // records.
	     Person person = (Person)theCase.getPersonList().get(0);
	     Income income = person.getIncome();
	     // No averaging: a single record for the worksheet start month with every selected program
	     // amount at 0.0 and no end date.
	     if(income.getAverageCalculationMethod().equals(AverageCalculationMethod.NO)){
	   	  DcUnearnedIncomeBudgetCargo unearnedBudgetCargo = new DcUnearnedIncomeBudgetCargo();
	         unearnedBudgetCargo.setIndvId(person.getPersonID());
	         unearnedBudgetCargo.setUnearnedSeqNum(income.getSequenceNum());
	         unearnedBudgetCargo.setBudgetBeginDt(new java.sql.Timestamp(DateUtilities.getFirstDayOfMonth(income.getWorkSheetStartDate()).getTime()));  
	   	  if(isSNAP)
	          unearnedBudgetCargo.setSnapBudgetAmt(0.0);
	   	  if(isTNAF)
	          unearnedBudgetCargo.setCashBudgetAmt(0.0);
	   	  if(isLIHEAP)
	          unearnedBudgetCargo.setLiBudgetAmt(0.0);
	   	  if(isCCAP)
	          unearnedBudgetCargo.setCcapBudgetAmt(0.0);
	   	  if(isMA){
	          unearnedBudgetCargo.setAcaBudgetAmt(0.0);
	          unearnedBudgetCargo.setAbdBudgetAmt(0.0);
	          unearnedBudgetCargo.setRetroBudgetAmt(0.0);
	   	  }
	   	  budgetCollection.add(unearnedBudgetCargo);
	     }
	     else if(PaymentFrequency.QT.equals(income.getIncomePayFrequency())){
			if(!income.isMissingInformation()){
	    		 DcUnearnedIncomeBudgetCargo unearnedBudgetCargo = new DcUnearnedIncomeBudgetCargo();
	    		 unearnedBudgetCargo.setIndvId(person.getPersonID());
	             unearnedBudgetCargo.setUnearnedSeqNum(income.getSequenceNum());
	             unearnedBudgetCargo.setBudgetBeginDt(new java.sql.Timestamp(DateUtilities.getFirstDayOfMonth(income.getFirstPaymentDate()).getTime()));  
	             unearnedBudgetCargo.setBudgetEndDt(new java.sql.Timestamp(DateUtilities.getLastDayOfMonth(income.getFirstPaymentDate()).getTime()));
	    		 if(isSNAP)
	                unearnedBudgetCargo.setSnapBudgetAmt(income.getOneTimeMonthlyAmount());
	    		 if(isTNAF)
	                unearnedBudgetCargo.setCashBudgetAmt(income.getOneTimeMonthlyAmount());
	    		 if(isMA)
	    		 {
    		        DcCaseProgramIndvCargo dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();
	    		 	dcCaseProgramIndvCargo.setCaseNum(caseNum);
	    		 	dcCaseProgramIndvCargo.setIndvId(unearnedIncomeCargo.getIndvId());
	    		 	DcCaseProgramIndvCollection dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();
	    		 	dcCaseProgramIndvCollection.setCargo(dcCaseProgramIndvCargo);
	    		 	DcCaseProgramIndvCargo[] dcCaseProgramIndvCargos = (DcCaseProgramIndvCargo[]) dcCaseProgramIndvCollection.select("findByIndvId");
	    		 	boolean retroFlag = false;
	    		 	for(DcCaseProgramIndvCargo dcCaseProgramIndvCargo1 : dcCaseProgramIndvCargos)
	    		 	{
	    		 		// An MA program row whose prior Medicaid code is anything but P0 marks its
	    		 		// begin month as retro. If that month equals the budget month, the amount
	    		 		// moves from ACA to retro.
	    		 		if("MA".equals(dcCaseProgramIndvCargo1.getProgCd()) && !"P0".equalsIgnoreCase(dcCaseProgramIndvCargo1.getPriorMedicaidCd()))
	    		 		{
	    		 			Date  date1 = dcCaseProgramIndvCargo1.getEffBeginDt();	    	 		
	    		 			if(DateUtilities.compareInMonthsEqualTo(unearnedBudgetCargo.getBudgetBeginDt(),date1))
	    		 				retroFlag = true;	
	    		 		}
	    		 	}
	    		 	// This check wins over the retro decision, so all three MA amounts are zero
	    		 	// whatever retroFlag says.
	    		 	if (notReqForMA){
		    		 	unearnedBudgetCargo.setAcaBudgetAmt(0.0);
		    		 	unearnedBudgetCargo.setRetroBudgetAmt(0.0);
			 			unearnedBudgetCargo.setAbdBudgetAmt(0.0);
	    		 	} else {
		    		 	if(retroFlag)
		    		 	{
		    	 			unearnedBudgetCargo.setAcaBudgetAmt(0.0);
		    	 			unearnedBudgetCargo.setRetroBudgetAmt(income.getOneTimeMonthlyAmount());
		    	 		}
		    		 	else
		    		 	{
		    		 		unearnedBudgetCargo.setAcaBudgetAmt(income.getOneTimeMonthlyAmount());
		    		 		unearnedBudgetCargo.setRetroBudgetAmt(0.0);
		    		 	}
		    		 	// ABD gets the one-time amount whether or not the month is retro.
		    		 	unearnedBudgetCargo.setAbdBudgetAmt(income.getOneTimeMonthlyAmount());
	    		 	}
	    		}
	    		 if(isLIHEAP)
	    			 unearnedBudgetCargo.setLiBudgetAmt(income.getOneTimeMonthlyAmount());
	    		 if(isCCAP)
	            	 unearnedBudgetCargo.setCcapBudgetAmt(income.getOneTimeMonthlyAmount());
	    		 budgetCollection.add(unearnedBudgetCargo);
	    	}
	     }
	     else{
		     if(!income.isMissingInformation()){
		    	 double baseMonthAmount = 0.0;
		    	 // A null month list skips per-month records, but the ongoing record below can
		    	 // still be produced.
		    	 if(person.getIncome().getMonthlyPaymentList() != null){	
		    		 if(PaymentFrequency.IR.equals(income.getIncomePayFrequency())){
		    			 // Irregular income: months of the worksheet with no payment get
		    			 // zero-amount placeholders so every worksheet month yields a record.
		    			 // Example: worksheet Jan to Mar with payments only in Jan and Mar adds
		    			 // one Feb placeholder, giving three months.
		    			 income.sortAllMonthlyRecordsOnStartDate(true);
		    			 Date monthDate = income.getWorkSheetStartDate();
		    			 ArrayList monthlyPayList = new ArrayList();
		    			 int noOfMonths = DateUtilities.monthsBetweenInclusiveBothMonth(income.getWorkSheetStartDate(),income.getWorkSheetEndDate());
		    			 HashMap monthlyMap = new HashMap();
		    			 for(MonthlyPayment mp : income.getMonthlyPaymentList()){
		    				 monthlyMap.put(DateUtilities.getMonthAndYear(mp.getStartDate()), mp);
		    			 }
		    			 // add empty records for worksheet months that have no payment
		    			 for(int month=0;month<noOfMonths;month++){
		    				 monthDate = DateUtilities.addMonthsToDate(income.getWorkSheetStartDate(), month);
		    				 if(!monthlyMap.containsKey(DateUtilities.getMonthAndYear(monthDate))){
		    					 MonthlyPayment monPay = new MonthlyPayment();
		    					 monPay.setStartDate(DateUtilities.getFirstDayOfMonth(monthDate));
		    					 monPay.setEndDate(DateUtilities.getLastDayOfMonth(monthDate));
		    					 monPay.setAverageWeeklyHours(0.0);
		    					 monPay.setSNAPMonthlyAmount(0.0);
								 monPay.setTANFMonthlyAmount(0.0);
								 monPay.setLIHEAPMonthlyAmount(0.0);
								 monPay.setCCAPMonthlyAmount(0.0);
								 monPay.setACAMonthlyIncome(0.0);
								 monPay.setABDMonthlyIncome(0.0);						 
		    					 monthlyPayList.add(monPay);
		    				 }
		    			 }
		    			 income.getMonthlyPaymentList().addAll(monthlyPayList);
		    			 income.sortAllMonthlyRecordsOnStartDate(true);
		    			 // SNAP with no anticipated change: the SNAP amount of the month equal to
		    			 // the cargo's effective begin month is copied onto that month and every
		    			 // later month, relying on the start-date sort; earlier months keep their
		    			 // own amounts.
		    			 if(isSNAP)
		    				 if('N'==unearnedIncomeCargo.getAnticipateChgSw()){
		    					 Date baseMonthDate = unearnedIncomeCargo.getEffBeginDt();
		    					 boolean baseMonthSet = false;
		    					 income.sortAllMonthlyRecordsOnStartDate(true);
		    					 for(MonthlyPayment monthPay : income.getMonthlyPaymentList() ){
		    						 if(!baseMonthSet){
		    							 if(DateUtilities.compareInMonthsEqualTo(baseMonthDate,monthPay.getStartDate())){
		    								 baseMonthAmount = monthPay.getSNAPMonthlyAmount();
		    								 baseMonthSet = true;
		    							 }
		    						 }
		    						 if(baseMonthSet)
		    							 monthPay.setSNAPMonthlyAmount(baseMonthAmount);
		    					 }
		    					 income.sortAllMonthlyRecordsOnStartDate(true);
		    					 // No month matched the effective begin month, so baseMonthAmount
		    					 // is still 0.0 and every month's SNAP amount becomes 0.0.
		    					 if(!baseMonthSet){
		    						 for(MonthlyPayment monthPay : income.getMonthlyPaymentList() ){
		    							 monthPay.setSNAPMonthlyAmount(baseMonthAmount);
		    						 } 
		    					 }
		    				 }
		    			 // With a final pay reason and date, months starting after the final pay
		    			 // month are dropped; the final pay month and earlier months stay.
		    			 if(unearnedIncomeCargo.getFinalPayRsnCd() != null && !unearnedIncomeCargo.getFinalPayRsnCd().equals("") && unearnedIncomeCargo.getFinalPayDt() != null){
		    				 monthlyPayList = new ArrayList();
		    				 for(MonthlyPayment monPay : income.getMonthlyPaymentList()){
		    					 if(DateUtilities.compareInMonthsGreaterThanEqualTo(unearnedIncomeCargo.getFinalPayDt(),monPay.getStartDate()))
		    						 monthlyPayList.add(monPay);
		    				 }
		    				 income.setMonthlyPaymentList(monthlyPayList);
		    			 }
		    			 income.sortAllMonthlyRecordsOnStartDate(true);
		    		 }
		    		 if(person.getIncome().getMonthlyPaymentList().size() > 0){	
		    			 DcCaseProgramIndvCargo dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();
		    			 dcCaseProgramIndvCargo.setCaseNum(caseNum);
		    			 dcCaseProgramIndvCargo.setIndvId(unearnedIncomeCargo.getIndvId());
		    			 DcCaseProgramIndvCollection dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();
		    			 dcCaseProgramIndvCollection.setCargo(dcCaseProgramIndvCargo);
		    			 // MA rows with a prior Medicaid code other than P0 give the retro months;
		    			 // matching month records get the THMP flag, which is read further down to
		    			 // move the MA amount to retro.
		    			 DcCaseProgramIndvCargo[] dcCaseProgramIndvCargos = (DcCaseProgramIndvCargo[]) dcCaseProgramIndvCollection.select("findByIndvId");
		    			 List<Date> retroMonthList = new ArrayList<Date>();
		    			 for(DcCaseProgramIndvCargo dcCaseProgramIndvCargo1 : dcCaseProgramIndvCargos){
		    				 if("MA".equals(dcCaseProgramIndvCargo1.getProgCd()) && !"P0".equalsIgnoreCase(dcCaseProgramIndvCargo1.getPriorMedicaidCd())){
		    					 Date  date1 = dcCaseProgramIndvCargo1.getEffBeginDt();
		    					 retroMonthList.add(date1);
		    				 }
		    			 }
		    			 if(!retroMonthList.isEmpty()){
							  for(Date retroDate : retroMonthList){
								  for(MonthlyPayment monthlyPayment : income.getMonthlyPaymentList()){
					    				 if(DateUtilities.compareInMonthsEqualTo(monthlyPayment.getStartDate(),retroDate))
					    					 monthlyPayment.setTHMPFlag(true);
					    		 }
							  }
						 }	
		    		 for(MonthlyPayment monthlyPayment : person.getIncome().getMonthlyPaymentList()){		    			 
		    			 boolean CCAPRetroFlag = false;
		    			 // CCAP amounts are rebuilt from payment records only for CCAP income
		    			 // whose month precedes the CCAP application month or whose frequency is
		    			 // irregular. Type 1 income and lump-sum nonrecurring income are left out.
		    			 if(income.isCCAP() && (DateUtilities.compareInMonthsGreaterThan(income.getApplicationDtCCAP(), monthlyPayment.getStartDate()) || income.getIncomePayFrequency().equals(PaymentFrequency.IR))
		    					 && (income.getLumpsumSW() != 'Y' || !income.getIncomePayFrequency().equals(PaymentFrequency.NR)) && !UnearnedIncomeType.TYPE1.equals(income.getUnearnedIncomeType())){
		    				 CCAPRetroFlag = true;
		    			 }
		    			 // For Type 1 or lump-sum nonrecurring income with a final pay date, the
		    			 // final pay month takes the final pay amount. Later months are skipped by
		    			 // continue, so they get no budget record.
		    			 if(null != unearnedIncomeCargo.getFinalPayDt() && 
		    					 (UnearnedIncomeType.TYPE1.equals(income.getUnearnedIncomeType()) || 
		    							 (income.getLumpsumSW() == 'Y' && income.getIncomePayFrequency().equals(PaymentFrequency.NR)))){
			    				if(DateUtilities.compareInMonthsEqualTo(monthlyPayment.getStartDate(),unearnedIncomeCargo.getFinalPayDt())){
			    					if(isMA){
				    					 if (notReqForMA){
				    						 monthlyPayment.setACAMonthlyIncome(0.0);
				    						 monthlyPayment.setABDMonthlyIncome(0.0);
				    					 }
				    					 else {
				    						monthlyPayment.setACAMonthlyIncome(unearnedIncomeCargo.getFinalPayAmt());
				    						monthlyPayment.setABDMonthlyIncome(unearnedIncomeCargo.getFinalPayAmt());
				    					 }
			    					}
				    		    	 if(isSNAP)
				    		    		 monthlyPayment.setSNAPMonthlyAmount(unearnedIncomeCargo.getFinalPayAmt());
				    		    	 if(isTNAF)
				    		    		 monthlyPayment.setTANFMonthlyAmount(unearnedIncomeCargo.getFinalPayAmt());
				    		    	 if(isLIHEAP)
				    		    		 monthlyPayment.setLIHEAPMonthlyAmount(unearnedIncomeCargo.getFinalPayAmt());
				    		    	 if(isCCAP)
				    		    		 monthlyPayment.setCCAPMonthlyAmount(unearnedIncomeCargo.getFinalPayAmt());
				    		    	  monthlyPayment.setACAMonthlyIncome(unearnedIncomeCargo.getFinalPayAmt()); 
			    					}
			    				else if(DateUtilities.compareInMonthsGreaterThan(monthlyPayment.getStartDate(),unearnedIncomeCargo.getFinalPayDt()))
			    						continue;
		    					}
		    			 DcUnearnedIncomeBudgetCargo unearnedBudgetCargo = new DcUnearnedIncomeBudgetCargo();
		    			 unearnedBudgetCargo.setBudgetBeginDt(new java.sql.Timestamp(monthlyPayment.getStartDate().getTime()));
		    			 unearnedBudgetCargo.setBudgetEndDt(new java.sql.Timestamp((monthlyPayment.getEndDate().getTime())));
		    			 if(isSNAP)
		    				 unearnedBudgetCargo.setSnapBudgetAmt(monthlyPayment.getSNAPMonthlyAmount());
		    			 if(isTNAF){
		    				 unearnedBudgetCargo.setCashBudgetAmt(monthlyPayment.getTANFMonthlyAmount());
		    				 unearnedBudgetCargo.setIncomeWoExtraPaySw(monthlyPayment.getIncomeWOExtraPaySW());
		    				 unearnedBudgetCargo.setIncomeWoExtraPay(monthlyPayment.getIncomeWOExtraPay());
		    			 }
		    			 if(isLIHEAP){
		    				 unearnedBudgetCargo.setLiBudgetAmt(monthlyPayment.getLIHEAPMonthlyAmount());
		    				 unearnedBudgetCargo.setIncomeWoExtraPaySw(monthlyPayment.getIncomeWOExtraPaySW());
		    				 unearnedBudgetCargo.setIncomeWoExtraPay(monthlyPayment.getIncomeWOExtraPay());
		    			 }
		    			 if(isCCAP)
                        {		                 	
		                	double monthlyAmount = 0.0;	
		    				double monthlyAmountwithExPayRec = 0.0;
		    				
    		                // Two sums over this month's payment records, both leaving out missing
    		                // amounts and payments after the final pay month.
    		                // monthlyAmountwithExPayRec also counts records excluded from the
    		                // average; monthlyAmount does not. Months before the CCAP application
    		                // month use the first sum, other months the second.
    		                if(CCAPRetroFlag)
    		                {
    		                	for(PaymentRecord pr : income.getIncomePaymentRecord()){
        		    				if(DateUtilities.getMonthAndYear(pr.getPaymentDate()).equals(
        		    						DateUtilities.getMonthAndYear(monthlyPayment.getStartDate())))
        		                	{
        		    					 if(!pr.isMissingPayAmount() && pr.getPaymentAmount() != null)
        		    					 {
        		    						 if((income.getFinalPayDate() == null) || (income.getFinalPayDate() != null
       		    								  && DateUtilities.compareInMonthsLessThanEqualTo(pr.getPaymentDate(), 
       		    										  income.getFinalPayDate())))
     		    								 monthlyAmountwithExPayRec += pr.getPaymentAmount();
        		    					 }
        		                		if(pr.getExcludeFromAverageReason() != null && !pr.getExcludeFromAverageReason().
        		                				equals(ExcludeFromAverageReason.NULL))
        		                		{
        		                			continue;
        		                		}
        		                		if(pr.isMissingPayAmount() || pr.getPaymentAmount() == null)
        		                		{
        		                			continue;
        		                		}
        		    					if(income.getFinalPayDate() != null && (income.getFinalPayDate() == null || 
        		    							!DateUtilities.compareInMonthsLessThanEqualTo(pr.getPaymentDate(), 
        		    									income.getFinalPayDate())))
        		    						continue;
        		    					 monthlyAmount += pr.getPaymentAmount(); 
        		                	}                  	             		            
    		                	}
    		                	if(DateUtilities.compareInMonthsGreaterThan(income.getApplicationDtCCAP(),
    		                			monthlyPayment.getStartDate()))
    		                		unearnedBudgetCargo.setCcapBudgetAmt(monthlyAmountwithExPayRec);
    		                	else
    		                		unearnedBudgetCargo.setCcapBudgetAmt(monthlyAmount);
    		                	// The month record is given the same CCAP figure as the budget
    		                	// record.
    		                	monthlyPayment.setCCAPMonthlyAmount(unearnedBudgetCargo.getCcapBudgetAmt());            	
    		                }
    		                else
    		                {
    		                	unearnedBudgetCargo.setCcapBudgetAmt(monthlyPayment.getCCAPMonthlyAmount());  
    		                }
                        }
		    			 if(isMA){
		    				 if (notReqForMA){
		    					 unearnedBudgetCargo.setAcaBudgetAmt(0.0);
		    					 unearnedBudgetCargo.setAbdBudgetAmt(0.0);
		    					 unearnedBudgetCargo.setRetroBudgetAmt(0.0);
		    				 } else {
			    				 unearnedBudgetCargo.setAcaBudgetAmt(monthlyPayment.getACAMonthlyIncome());
			    				 unearnedBudgetCargo.setAbdBudgetAmt(monthlyPayment.getABDMonthlyIncome());
			    				 unearnedBudgetCargo.setRetroBudgetAmt(0.0);
			    				 // A THMP-flagged month before the MA application month carries
			    				 // its ACA retro income as the retro amount, and ACA drops to 0.0;
			    				 // ABD keeps the month's amount.
			    				 if(DateUtilities.compareInMonthsGreaterThan(income.getApplicationDtMA(),
			    						 monthlyPayment.getStartDate()) && monthlyPayment.isTHMPFlag()){
			    					 unearnedBudgetCargo.setRetroBudgetAmt(monthlyPayment.getACARetroMonthlyIncome());
			    					 unearnedBudgetCargo.setAcaBudgetAmt(0.0);
			    				 }
		    				 }
	    				 }
	    				 unearnedBudgetCargo.setIndvId(person.getPersonID());
	    				 unearnedBudgetCargo.setUnearnedSeqNum(income.getSequenceNum());
	    				 budgetCollection.add(unearnedBudgetCargo);
		    		 	}
		    		 }
		    	 }
		     // The ongoing record is made only when there is no final pay date; it has no end
		     // date.
		     if(null == unearnedIncomeCargo.getFinalPayDt() && income.isOngoingMonthRecord())
		     {
    		   	 DcUnearnedIncomeBudgetCargo unearnedBudgetCargo = new DcUnearnedIncomeBudgetCargo();
	    		 unearnedBudgetCargo.setIndvId(person.getPersonID());
	             unearnedBudgetCargo.setUnearnedSeqNum(income.getSequenceNum());
	     		 unearnedBudgetCargo.setBudgetBeginDt(new java.sql.Timestamp(income.getOnGoingMonthStartDate().getTime()));
	     		 if(isSNAP){
	     			unearnedBudgetCargo.setSnapBudgetAmt(income.getOngoingSNAPMonthAmount());
	     			// Irregular, non-contractual income with no anticipated change uses the base
	     			// month amount found above. That amount stays 0.0 when no base month was found
	     			// or the month list was null.
	     			if(PaymentFrequency.IR.equals(income.getIncomePayFrequency()) && !income.isContractual())
	     				if('N'==unearnedIncomeCargo.getAnticipateChgSw())
	     					unearnedBudgetCargo.setSnapBudgetAmt(baseMonthAmount);
	     		 }
	     		 if(isTNAF){
	     		 	// When the ongoing month is the month after the TANF application month, the
	     		 	// cash amount is the mean payment of the last worksheet month times four.
	     		 	// Example: payments 100 and 140 give (240 / 2) * 4 = 480.
	     		 	if(income.getIncomePayFrequency().equals(PaymentFrequency.IR) && 
    						DateUtilities.compareInMonthsEqualTo(DateUtilities.addMonthsToDate(
   							income.getApplicationDtTANF(), 1), income.getOnGoingMonthStartDate()))
    		 			
    		 	 	{
	     			// average of the payments in the last worksheet month, scaled to four payments
	     			double prevMonthTotalIncome = 0.0;
	     			int count=0;
	     			List<MonthlyPayment> monthlyPaymentList = income.getMonthlyPaymentList();
	     			Date lastPaymentDate = income.getWorkSheetEndDate();
	     			if(null != monthlyPaymentList && !monthlyPaymentList.isEmpty()){
		     			for(MonthlyPayment monthlyPayment : monthlyPaymentList){
		     				if(DateUtilities.compareInMonthsEqualTo(lastPaymentDate, monthlyPayment.getStartDate())){
		     					for(PaymentRecord pr : income.getIncomePaymentRecord()){
		    	    				if(DateUtilities.compareInMonthsEqualTo(pr.getPaymentDate(),
							                 	monthlyPayment.getStartDate())){
		    	                	 if(pr.getPaymentAmount() != null && !pr.isMissingPayAmount()){
		    	    	            	 prevMonthTotalIncome += pr.getPaymentAmount();
		    	           				 count++;
		    	                	 }
		    	    			}
		     					}
		     				}
		     				
		     			}
	     			}
     				// With no usable payments the total stays 0.0; setting count to 1 gives 0.0
     				// instead of the NaN of 0.0 / 0.
     				if(count == 0)
 	    				count = 1;
  	           		unearnedBudgetCargo.setCashBudgetAmt((prevMonthTotalIncome /count) * 4);
  	     	 	}
		     	else
			     	 unearnedBudgetCargo.setCashBudgetAmt(income.getOngoingTANFMonthAmount());
	     		 }
	     		 if(isLIHEAP){
	     			// Type 1 and lump-sum nonrecurring income use the stored ongoing amount; other
	     			// income uses the previous-month total from the helper. The same split applies
	     			// to CCAP below.
	     			if(income.getUnearnedIncomeType().equals(UnearnedIncomeType.TYPE1) || 
				      		 (income.getLumpsumSW() == 'Y' && income.getIncomePayFrequency().equals(PaymentFrequency.NR))){
					       unearnedBudgetCargo.setLiBudgetAmt(income.getOngoingLIHEAPMonthAmount());
				      	}
	     			else
				      	unearnedBudgetCargo.setLiBudgetAmt(prevMonthTotalIncomeLIHEAP(income));
	     		 }
	     		 if(isCCAP){
	     			if(income.getUnearnedIncomeType().equals(UnearnedIncomeType.TYPE1) || 
				      		 (income.getLumpsumSW() == 'Y' && income.getIncomePayFrequency().equals(PaymentFrequency.NR))){
					       unearnedBudgetCargo.setCcapBudgetAmt(income.getOngoingCCAPMonthAmount());
				      	}
	     			else
		    	     unearnedBudgetCargo.setCcapBudgetAmt(prevMonthTotalIncomeCCAP(income));

	     		 }
	     		 if(isMA){
	     			 if (notReqForMA){
	     				 unearnedBudgetCargo.setAcaBudgetAmt(0.0);
	     				 unearnedBudgetCargo.setAbdBudgetAmt(0.0);
	     				 unearnedBudgetCargo.setRetroBudgetAmt(0.0);
	     			 } else {
		     			unearnedBudgetCargo.setAcaBudgetAmt(income.getOngoingMonthAmount());
		     			unearnedBudgetCargo.setAbdBudgetAmt(income.getOnGoingABDAmount());
		     			if(income.getUnearnedIncomeType().equals(UnearnedIncomeType.TYPE1))
		     				unearnedBudgetCargo.setRetroBudgetAmt(0.0);
		     			else
		     				unearnedBudgetCargo.setRetroBudgetAmt(0.0);
	     			 }
	     		 }
	     		 budgetCollection.add(unearnedBudgetCargo);
    		   }
             else if(null != unearnedIncomeCargo.getFinalPayDt() && 
    			  (UnearnedIncomeType.TYPE1.equals(income.getUnearnedIncomeType()) || 
     		(income.getLumpsumSW() == 'Y' && income.getIncomePayFrequency().equals(PaymentFrequency.NR))) &&
     	                 DateUtilities.compareInMonthsGreaterThanEqualTo(unearnedIncomeCargo.getFinalPayDt(), income.getOnGoingMonthStartDate()))
             {
            	 // one record per month from the ongoing month through the final pay month
            	 int noOfMonthsNeeded = DateUtilities.monthsBetweenInclusiveBothMonth(income.getOnGoingMonthStartDate(),unearnedIncomeCargo.getFinalPayDt());
            	 // Example: ongoing month March with final pay in May gives three records, March,
            	 // April and May, each bounded to its month.
            	 for(int i=0;i<noOfMonthsNeeded;i++){
            		 DcUnearnedIncomeBudgetCargo unearnedBudgetCargo = new DcUnearnedIncomeBudgetCargo();
                     unearnedBudgetCargo.setBudgetBeginDt(new java.sql.Timestamp(DateUtilities.getFirstDayOfMonth(DateUtilities.addMonthsToDate(income.getOnGoingMonthStartDate(),i)).getTime()));
                     unearnedBudgetCargo.setBudgetEndDt(new java.sql.Timestamp(DateUtilities.getLastDayOfMonth(DateUtilities.addMonthsToDate(income.getOnGoingMonthStartDate(),i)).getTime()));
            		 if(isMA){
            			 if (notReqForMA){
            				unearnedBudgetCargo.setAcaBudgetAmt(0.0);
            				unearnedBudgetCargo.setAbdBudgetAmt(0.0);
            				unearnedBudgetCargo.setRetroBudgetAmt(0.0);
            			 } else {
            				unearnedBudgetCargo.setAcaBudgetAmt(income.getOngoingMonthAmount());
            				unearnedBudgetCargo.setAbdBudgetAmt(income.getOnGoingABDAmount());
            				unearnedBudgetCargo.setRetroBudgetAmt(0.0);
            				// Only the final pay month replaces the ongoing ACA and ABD amounts
            				// with the final pay amount.
            				if(DateUtilities.compareInMonthsEqualTo(DateUtilities.getFirstDayOfMonth(DateUtilities.addMonthsToDate(income.getOnGoingMonthStartDate(),i)),unearnedIncomeCargo.getFinalPayDt())){
            					unearnedBudgetCargo.setAcaBudgetAmt(unearnedIncomeCargo.getFinalPayAmt());
            					unearnedBudgetCargo.setAbdBudgetAmt(unearnedIncomeCargo.getFinalPayAmt());
            				}
            			 }
            		 }
            		 if(isSNAP)
          	    		unearnedBudgetCargo.setSnapBudgetAmt(income.getOngoingSNAPMonthAmount());
            		 if(isTNAF){
	            			unearnedBudgetCargo.setCashBudgetAmt(income.getOngoingTANFMonthAmount());
	            	 }
            		 if(isLIHEAP){
             			if(income.getUnearnedIncomeType().equals(UnearnedIncomeType.TYPE1) || 
          				      		 (income.getLumpsumSW() == 'Y' && income.getIncomePayFrequency().equals(PaymentFrequency.NR))){
          					       unearnedBudgetCargo.setLiBudgetAmt(income.getOngoingLIHEAPMonthAmount());
          				      	}
             			else
          				      	unearnedBudgetCargo.setLiBudgetAmt(prevMonthTotalIncomeLIHEAP(income));
             		 }
             		 if(isCCAP){
             			if(income.getUnearnedIncomeType().equals(UnearnedIncomeType.TYPE1) || 
          				      		 (income.getLumpsumSW() == 'Y' && income.getIncomePayFrequency().equals(PaymentFrequency.NR))){
          					       unearnedBudgetCargo.setCcapBudgetAmt(income.getOngoingCCAPMonthAmount());
          				      	}
             			else
          	    	        unearnedBudgetCargo.setCcapBudgetAmt(prevMonthTotalIncomeCCAP(income));
             		 }
             		unearnedBudgetCargo.setIndvId(person.getPersonID());
                    unearnedBudgetCargo.setUnearnedSeqNum(income.getSequenceNum());
                    budgetCollection.add(unearnedBudgetCargo);
            	 }
             }
		     }
     }
     
     // Type 1 unearned income gets extra history records, but only when at least one budget record
     // was built.
     if(budgetCollection.size() > 0 && income.getIncomeCategory() != null && income.getIncomeCategory().equals(IncomeCategory.UN)
    		 && income.getUnearnedIncomeType() != null && income.getUnearnedIncomeType().equals(UnearnedIncomeType.TYPE1)){
         budgetCollection = addCargosForType1HistoryRecord(budgetCollection,income,person,isMA,isSNAP,isTNAF,isLIHEAP,isCCAP,notReqForMA,caseNum);
	}
     
	// Other income with a final pay date is passed to endDatedUnearnedIncome. Type 1 and lump-sum
	// nonrecurring income already had the final pay month handled in the branches above.
	if(null != unearnedIncomeCargo.getFinalPayDt() && 
			!UnearnedIncomeType.TYPE1.equals(income.getUnearnedIncomeType()) && 
			(income.getLumpsumSW() != 'Y' || !income.getIncomePayFrequency().equals(PaymentFrequency.NR))){
         budgetCollection = endDatedUnearnedIncome(budgetCollection,income, isCCAP ,isLIHEAP,isMA,isSNAP,isTNAF);
		return budgetCollection;
	}
     else
     {
	     return budgetCollection;
     }
  }
}
