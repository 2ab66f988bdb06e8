/*
 * Supports the screens that view and maintain an individual's education-assistance income row and
 * its payment rows. It reads the income row by key and turns each payment row into a
 * pipe-delimited key=value string for the form. It computes plain sums and frequency-weighted
 * averages of payment amounts, checks payment dates and required fields, and inserts, updates or
 * deletes payment, income and budget rows through collection objects that run named queries. The
 * Map given to the constructor is kept and read by getPaymentsArray, which both the
 * retrieve-for-edit path and the first formatting method depend on. addUpdatePayment and
 * prepareInsertUpdatePayColl stamp every payment they handle with the parent's individual id and
 * sequence number, type "P" and a void switch before passing it on.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistanceIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcEdAssistIncBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEdAssistPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEdAssistanceIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each method creates its own collection and cargo objects for the queries it runs, so calls share
 * no query state; the request map from the constructor is the one per-instance input the methods
 * consult.
 */
public class DcEdAssistanceIncomeBO implements Serializable {
	private ILog logger = FwServiceFactory.getInstance().create(ILog.class);  
	/**
	 * Key under which retrieveObjectForEdit stores the formatted payment strings inside the map it
	 * puts under "STORED_OBJECT".
	 */
	private final String  ED_ASSISTANCE_PAYMENTS= "ED_ASSISTANCE_PAYMENTS_DYNA_CARGO"; 
	/**
	 * Archive date given to newly inserted payment rows by addUpdatePayment and
	 * prepareInsertUpdatePayColl. The deprecated Timestamp constructor counts years from 1900 and
	 * months from zero, hence the subtraction and the Calendar month constant.
	 */
	private static final Timestamp Y3K_AS_TIMESTAMP = 
        new Timestamp(2999 - 1900, Calendar.DECEMBER, 31, 0, 0, 0, 0);

	

    DcEdAssistanceIncomeCollection praCollection = null;
    DcEdAssistanceIncomeCargo praCargo = null;
    VDcCaseIndvDetailsCollection caseIndvcollection = null;
    
  /**
   * Set only by the one-argument constructor. getPaymentsArray reads "VIEW_ALL_RECORDS_SW" from
   * it, so an instance made with the no-argument constructor must not reach that method, whether
   * directly or through retrieveObjectForEdit or the one-argument setPaymentProjectDynaformatData.
   */
  private Map request=null;
  
  public DcEdAssistanceIncomeBO(){}
  
  public DcEdAssistanceIncomeBO(Map aRequest){
	this.request=aRequest;  
  }
	

	
	/**
	 * Narrows the "Individual_List" collection held in the request to the one person whose T1
	 * individual id equals indvId, and returns the same map. The collection object is changed in
	 * place, so every other holder of it sees the narrowed list. The key must be present, because
	 * its size is read without a null check.
	 */
	public Map populateIndvList(Map request,long indvId) throws Exception {
		
		try {
			VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
			VDcCaseIndvDetailsCargo caseIndvCargo= new VDcCaseIndvDetailsCargo();
			int k = caseIndvColl.size();
			for (int i = 0; i < k; i++){
				// The first matching entry wins; later entries with the same id are ignored.
				if(indvId == caseIndvColl.getResults(i).getT1IndvId()) {
					caseIndvCargo = caseIndvColl.getResults(i);
					break;
				}
			}
			// The collection is emptied before the chosen cargo is set on it. When no id matched,
			// the cargo set is the blank one created above, not one from the original list.
			caseIndvColl.clear();
			caseIndvColl.setCargo(caseIndvCargo);
			request.put("Individual_List", caseIndvColl);
			
			return request;
		} catch (Exception e) {
			throw e;
		}
	}
	
	
	/**
	 * Loads one income row for editing. "cin", "histSeq" and "edSeq" must be numeric Strings in
	 * the request, or the cast or parse throws before any query runs. The row found is stored
	 * under "OLD_EDAS_CARGO". A map holding the row under "INCOME_CARGO" and its formatted payment
	 * strings under ED_ASSISTANCE_PAYMENTS is stored under "STORED_OBJECT".
	 */
	public Map retrieveObjectForEdit(Map request)throws Exception {
    DcEdAssistanceIncomeCargo incomeCargo = new DcEdAssistanceIncomeCargo();
    DcEdAssistanceIncomeCollection incomeCollBean = new DcEdAssistanceIncomeCollection();
    String INCOME_CARGO =  "INCOME_CARGO";
    HashMap objectToStore= new HashMap();
    DcEdAssistanceIncomeCargo[]   incomeCargos = null;
    try {
         long  IndvID = Long.parseLong((String)request.get("cin"));
         long  histSeq = Long.parseLong((String)request.get("histSeq"));
         long  edSeq = Long.parseLong((String)request.get("edSeq"));
         incomeCargo.setIndvId(IndvID);
         incomeCargo.setHistorySeq(histSeq);
         incomeCargo.setEdAssistanceSeqNum(edSeq);
         incomeCollBean.setCargo(incomeCargo);
         // The three key fields set above drive the primary-key lookup. Only element 0 is used, so
         // a key with no stored row throws an index error, which is rethrown to the caller.
         incomeCargos = (DcEdAssistanceIncomeCargo[])incomeCollBean.select("findByPrimaryKey");
         incomeCargo = incomeCargos[0];
         request.put("OLD_EDAS_CARGO",incomeCargo);
         Debug.println("Cargo selected...."+ incomeCargo);
         // The payments are fetched through getPaymentsArray, which reads the view-all switch from
         // the constructor's request map, not from the map passed to this method. Errors inside
         // the formatter are only printed, so this list can come back short or empty without an
         // exception.
         List paymentsArray = setPaymentProjectDynaformatData(incomeCargo);
         objectToStore.put(INCOME_CARGO,incomeCargo);
         objectToStore.put(ED_ASSISTANCE_PAYMENTS,paymentsArray);
         request.put("STORED_OBJECT",objectToStore);
         return request;
    } catch(Exception e) {
      throw e;
    }
  }
	
   /**
    * Adds up getPaymentExpenseAmt over every entry, regardless of the include switch, void switch
    * or frequency code. For amounts 100 and 250 it returns 350.0, and an empty list gives 0.0.
    * Each element must be a DcEdAssistPayExpensesCargo, or the cast throws.
    */
   public double calculateGrossIncome(List paymentsList){
      Debug.println("Start of calculate Gross income for Ed Assistance");
      int paymentsNo=0;
      int size = paymentsList.size();
      Debug.println("Size for gross payment " + size);
      double averagePayment=0.0;
      double totalPayment=0.0;

      for(int i=0; i<size; i++){
           totalPayment+=((DcEdAssistPayExpensesCargo)paymentsList.get(i)).getPaymentExpenseAmt(); 
      }
      Debug.println("Total PAyment for gross income " + totalPayment);
      Debug.println("Total No of PAyments  for gross income " + paymentsNo); 
      // The value returned is the plain total; nothing is divided by a count here.
      averagePayment=totalPayment;
      Debug.println("End of calculate Average income for Ed Assistance");
      return averagePayment;
 
   }
   /**
    * Averages only the entries whose include switch is 'Y'. Each such entry's amount is scaled by
    * a factor chosen from its frequency code, compared without regard to case, and the entry is
    * counted once. Codes outside the eight listed are neither summed nor counted. Example: a "WE"
    * entry of 100 adds 430 and an "AN" entry of 1200 adds 100, so the result is 530 / 2 = 265. The
    * void switch is not consulted, and a null frequency code on an included entry makes
    * equalsIgnoreCase throw.
    */
   public double calculateAverageIncome(List paymentsList){
    Debug.println("Start of calculate Average income for Ed Assistance");
  	int paymentsNo=0;
  	int size = paymentsList.size();
  	double averagePayment=0;
  	double totalPayment=0;
    Debug.println("Size for average income " + size );
  	for(int i=0; i<size; i++){    
  		if ( ((DcEdAssistPayExpensesCargo) paymentsList.get(i)).getIncludePaymentExpenseSw() == 'Y'){
  			// A "WE" amount is multiplied by 4.3, so 50 contributes 215.
  			if (((DcEdAssistPayExpensesCargo) paymentsList.get(i)).getPaymentExpenseFrequencyCd().equalsIgnoreCase("WE")){
  				paymentsNo++;
  				totalPayment+=((DcEdAssistPayExpensesCargo)paymentsList.get(i)).getPaymentExpenseAmt()*4.3; 
  			}else if (((DcEdAssistPayExpensesCargo) paymentsList.get(i)).getPaymentExpenseFrequencyCd().equalsIgnoreCase("BW")){
  				paymentsNo++;
  				totalPayment+=((DcEdAssistPayExpensesCargo)paymentsList.get(i)).getPaymentExpenseAmt()*2.15; 
  			}else if (((DcEdAssistPayExpensesCargo) paymentsList.get(i)).getPaymentExpenseFrequencyCd().equalsIgnoreCase("SM")){
  				paymentsNo++;
  				totalPayment+=((DcEdAssistPayExpensesCargo)paymentsList.get(i)).getPaymentExpenseAmt()*2.0;
  			}else if (((DcEdAssistPayExpensesCargo) paymentsList.get(i)).getPaymentExpenseFrequencyCd().equalsIgnoreCase("MO")){
  				paymentsNo++;
  				totalPayment+=((DcEdAssistPayExpensesCargo)paymentsList.get(i)).getPaymentExpenseAmt();
  			}else if (((DcEdAssistPayExpensesCargo) paymentsList.get(i)).getPaymentExpenseFrequencyCd().equalsIgnoreCase("SA")){
  				paymentsNo++;
  				totalPayment+=((DcEdAssistPayExpensesCargo)paymentsList.get(i)).getPaymentExpenseAmt()/6.0;
  			}else if (((DcEdAssistPayExpensesCargo) paymentsList.get(i)).getPaymentExpenseFrequencyCd().equalsIgnoreCase("AN")){
  				paymentsNo++;
  				totalPayment+=((DcEdAssistPayExpensesCargo)paymentsList.get(i)).getPaymentExpenseAmt()/12.0;
  			}else if (((DcEdAssistPayExpensesCargo) paymentsList.get(i)).getPaymentExpenseFrequencyCd().equalsIgnoreCase("OT")){
  				paymentsNo++;
  				totalPayment+=((DcEdAssistPayExpensesCargo)paymentsList.get(i)).getPaymentExpenseAmt();
  			} else if (((DcEdAssistPayExpensesCargo) paymentsList.get(i)).getPaymentExpenseFrequencyCd().equalsIgnoreCase("II")){
          paymentsNo++;
          totalPayment+=((DcEdAssistPayExpensesCargo)paymentsList.get(i)).getPaymentExpenseAmt();
        }       
  		}
  	}
    Debug.println("Total PAyment for average income "+ totalPayment );
    Debug.println("No of payments for average income " + paymentsNo);
  	// With no counted entries the method returns 0 instead of dividing. In double arithmetic,
  	// dividing a zero total by zero would give NaN.
  	if (paymentsNo != 0){
  		averagePayment=totalPayment/paymentsNo;
  	}
    Debug.println("End of calculate Average income for Ed Assistance");
  	return averagePayment;
  }
  /**
   * Runs the "findByHistory" query for every individual in the collection over the given dates.
   * The ids, from-date, to-date and void switch travel as one ArrayList in that order, wrapped as
   * the single query argument, so reordering the adds changes what the query receives. An empty
   * collection still runs the query, with an empty id array.
   */
  public DcEdAssistanceIncomeCargo[] getHistoryData(VDcCaseIndvDetailsCollection collect, Timestamp fromDt, Timestamp toDt,
      Boolean voidsw,Long caseNum) throws Exception {
    try {
      int size = collect.size();
      long[] indivArray = new long[size];
      DcEdAssistanceIncomeCargo[] cargoArray;
      for(int i=0; i<size; i++){
        indivArray[i] = collect.getResults(i).getT1IndvId();
      }
      ArrayList temp = new ArrayList();
      temp.add(indivArray);
      temp.add(fromDt);
      temp.add(toDt);
      temp.add(voidsw);
      Object[] methodArgs = new Object[1];
      methodArgs[0]=temp;
      DcEdAssistanceIncomeCollection collection = new DcEdAssistanceIncomeCollection();
      cargoArray = (DcEdAssistanceIncomeCargo[]) collection.select("findByHistory",methodArgs);
      return cargoArray;
    } catch (Exception e) {
        throw e;
    }
  }
  /**
   * Fetches income rows for every individual in the case with the "findByIndividualsInCase" query.
   * When the collection is null or holds no results, no query runs and null is returned, so
   * callers must handle a null array as well as an empty one.
   */
  public DcEdAssistanceIncomeCargo[] getLoopCountWithIndvList(
			VDcCaseIndvDetailsCollection caseIndvColl) throws Exception {

		DcEdAssistanceIncomeCargo[] cargoArr = null;
		DcEdAssistanceIncomeCollection coll = null;
		long[] indvIdList = null;
		Object[] methodArgs = null;
		try {

			if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
				indvIdList = new long[caseIndvColl.getResultsSize()];
				for (int v = 0; v < indvIdList.length; v++) {
					indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
				}
			}

			if (indvIdList != null && indvIdList.length > 0) {
				methodArgs = new Object[1];
				methodArgs[0] = indvIdList;
				coll = new DcEdAssistanceIncomeCollection();
				cargoArr = (DcEdAssistanceIncomeCargo[]) coll.select(
						"findByIndividualsInCase", methodArgs);
				// The array returned by select is already held in cargoArr when the collection is
				// cleared.
				coll.clear();
			}
			return cargoArr;

		} catch (Exception ex) {
			throw ex;
		}
	}
  /**
   * Checks whether the stored income record or its effective dates differ from the given cargo.
   * @param newCargo
   * @return
   * @throws Exception
   */
  public boolean dataUpdated(DcEdAssistanceIncomeCargo newCargo)
      throws Exception{
    // Clones the new cargo and runs the primary-key lookup on the clone. It then compares the
    // clone with the stored row through dataChanged and asks DcCommonBO whether the begin or end
    // date differs. Any one of the three being true yields true. A key with no stored row makes
    // cargoArray[0] throw, and the exception is rethrown.
    Debug.println("New cargo.......................... "+newCargo);
    DcEdAssistanceIncomeCollection collection = new DcEdAssistanceIncomeCollection();
    try {
      DcEdAssistanceIncomeCargo cargo= (DcEdAssistanceIncomeCargo)newCargo.clone();
      collection.setCargo(cargo);
      DcEdAssistanceIncomeCargo[] cargoArray = (DcEdAssistanceIncomeCargo[]) collection.
          select("findByPrimaryKey");
      
      boolean updated = cargo.dataChanged(cargoArray[0]);
      Debug.println("Retrieved cargo for DcEdAssistPayExpenses................................ "+cargoArray[0]);
      Debug.println("The Educational assistance income record is updated or not................" +updated);
      DcCommonBO commonBO = new DcCommonBO();
      boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(),
        cargoArray[0].getEffBeginDt());
		boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(),
		  	cargoArray[0].getEffEndDt());
      if(updated || beginDateChanged || endDateChanged){
        Debug.println("Trust Updated.after checking eff date............true");
        return true;
      }else{
    	  Debug.println("Trust Updated.after checking eff date............false");
        return false;
      }
    } catch(Exception e) {
      throw e;
    }
  }
  
  /**
   * Runs the same lookup-and-compare as the income overload, here for a payment row. The result
   * rests on dataChanged alone, and effective dates are not checked separately. A missing stored
   * row throws on cargoArray[0].
   */
  public boolean dataUpdated(DcEdAssistPayExpensesCargo newCargo)
  throws Exception{
  Debug.println("New cargo "+newCargo);
  DcEdAssistPayExpensesCollection collection = new DcEdAssistPayExpensesCollection();
  try {
    DcEdAssistPayExpensesCargo cargo= (DcEdAssistPayExpensesCargo)newCargo.clone();
    collection.setCargo(cargo);
    DcEdAssistPayExpensesCargo[] cargoArray = (DcEdAssistPayExpensesCargo[]) collection.
        select("findByPrimaryKey");
    Debug.println("New cargo for DcEdAssistPayExpenses "+newCargo);
    Debug.println("Retrieved cargo for DcEdAssistPayExpenses "+cargoArray[0]);
	Debug.println("old cargo = " + cargo);
    Debug.println("new " + cargoArray[0]);
    boolean updated = cargo.dataChanged(cargoArray[0]);
    Debug.println("The DcEdAssistPayExpenses record is updated or not................ " +updated);

    return updated;
  } catch(Exception e) {
    throw e;
  }
}

 /**
  * Voided rows (switch 'Y') are dropped first. If nothing is left, which includes an empty input
  * list, the answer is true. Otherwise the answer is true as soon as one row has include switch
  * 'Y' or reason code "RG" in any case, and false when none has. Example: two non-void rows with
  * include 'N' and reasons "XX" and "rg" give true through the second row.
  */
 public boolean checkRepresentativeAmount (List paymentsArrayList) throws Exception {
    boolean repFlag = false;

    int j = paymentsArrayList.size();
	ArrayList newPayments = new ArrayList();
	
	for (int i=0; i<j; i++) {
		if ( ((DcEdAssistPayExpensesCargo)paymentsArrayList.get(i)).getVoidSw() != 'Y' ) {
			newPayments.add( (DcEdAssistPayExpensesCargo)paymentsArrayList.get(i) );
		}
	}
	if (newPayments.size() <= 0) {
		return true;
	}
	
	j = newPayments.size();
	
	for (int i=0; i<j; i++) {
	    Debug.println("checkRepresentativeAmount = " + ((DcEdAssistPayExpensesCargo)newPayments.get(i) ).toString() );
		// The include switch is tested first, so a row with include 'Y' is accepted even if its
		// reason code is null. A null reason on any other row makes equalsIgnoreCase throw.
		if ( ((DcEdAssistPayExpensesCargo)newPayments.get(i) ).getIncludePaymentExpenseSw() == 'Y' ||
    		((DcEdAssistPayExpensesCargo)newPayments.get(i) ).getPaymentReasonCd().equalsIgnoreCase("RG")) {
      		repFlag = true;
      		break;
    	}
    }

    return repFlag;

  }
  /**
   * Returns the effective begin date of the first row that the "findByFirstEffBeginDt" query
   * returns for the given cargo. It returns null when the query gives null or no rows. The
   * caller's cargo object itself is set on the collection.
   */
  public Timestamp getHistoricDtIfAvailable(DcEdAssistanceIncomeCargo incomeCargo) throws Exception {
  	Timestamp historicBeginDt = null;

    DcEdAssistanceIncomeCollection incomeCollBean = new DcEdAssistanceIncomeCollection();
    incomeCollBean.setCargo(incomeCargo);
    DcEdAssistanceIncomeCargo[] incomeCargoArr = (DcEdAssistanceIncomeCargo[]) 
        incomeCollBean.select("findByFirstEffBeginDt");
    
    if (incomeCargoArr != null && incomeCargoArr.length > 0) {
      historicBeginDt = incomeCargoArr[0].getEffBeginDt();
      
    }
    
    Debug.println("DcEdAssistanceSessionEJBBean-getHistoricDtIfAvailable()-historicBeginDt : " + historicBeginDt);    
    
    return historicBeginDt;
  }
  /**
   * Throws GenericValidationException with code "20746" for the first non-void payment dated
   * before historicBeginDt or after currDate plus 60 days. Both ends are inclusive, because only
   * strictly earlier or later compares fail. Time of day counts: with currDate at noon, a payment
   * at noon on day 60 passes and one at 12:01 fails. Voided rows are skipped, and a null or empty
   * list passes. historicBeginDt and each checked payment date must not be null, or compareTo
   * throws.
   */
  public void checkPayExpsRange(Timestamp historicBeginDt, List payExpsList, Timestamp currDate) throws Exception {
  	// payments may lie at most 60 days after the current date
  	Date tempDt = addDays(currDate, 60);
  	Timestamp endDt = new Timestamp(tempDt.getTime());
  	

    int len = 0;

    DcEdAssistPayExpensesCargo cargo;

    if (payExpsList != null && payExpsList.size() > 0) {

      len = payExpsList.size();

      for (int i=0; i<len; i++) {

        cargo = (DcEdAssistPayExpensesCargo)payExpsList.get(i);
          Debug.println("dates = " + historicBeginDt + " " + cargo.getPaymentExpenseDt());
          if (cargo.getVoidSw() != 'Y') {
	        if (cargo.getPaymentExpenseDt().compareTo(historicBeginDt) < 0) {
            
          		// The single placeholder string holds the historic begin date and the upper-bound
          		// label, separated by " | ".
          		ArrayList errorList = new ArrayList();
          		ArrayList tempPlaces = new ArrayList();
            	String errorStr = "Effective Begin Date of the First Record(S or F) i.e. " + historicBeginDt +
	              " | (Current Date + 60 days)";
            	tempPlaces.add(errorStr);
            	errorList.add("20746");
            	throw new GenericValidationException(errorList,tempPlaces);
 			}
	 		
	 		if (endDt != null && cargo.getPaymentExpenseDt().compareTo(endDt) > 0){
          		
          		// Above the upper bound the same code is raised, with a placeholder that names
          		// both bounds in words instead of showing the historic date.
          		String errorStr = "Effective Begin Date | (Current Date + 60 days)";
	          	ArrayList errorList = new ArrayList();
	          	ArrayList tempPlaces = new ArrayList();	          	
	          	tempPlaces.add(errorStr);
	          	errorList.add("20746");
	          	throw new GenericValidationException(errorList, tempPlaces);
	          	
	   		}
	 	}
        
      }
  	}
  }
  
  	/**
  	 * Adds whole calendar days in the default time zone, letting the day carry over into later
  	 * months and years; a negative count moves backward. The result is a plain Date built from the
  	 * timestamp's millisecond value, so sub-millisecond nanoseconds are lost. A null timestamp
  	 * makes setTime throw.
  	 */
  	public Date addDays(Timestamp tsTimestamp1, int iNoOfDays) {
  		Date dDate1 = null;
  		Calendar calendar = new GregorianCalendar();
  		dDate1 = tsTimestamp1;
  		calendar.setTime(dDate1);
  		calendar.add(Calendar.DATE, iNoOfDays);
  		return calendar.getTime();
  	}
  /**
   * Deletes one income row together with its payment and budget rows, in that order: parent, then
   * payments, then budgets. Before each delete the rows get the given user and one shared update
   * time. Payments and budgets are looked up with only indvID and edSeq set, not histSeq. They are
   * deleted even when no parent row was found.
   */
  public DcEdAssistanceIncomeCargo deleteParentAndChildRecords(long indvID, long histSeq, long edSeq, String user) throws Exception{
  	DcEdAssistPayExpensesCargo payExpensesCargo = new DcEdAssistPayExpensesCargo();
    DcEdAssistPayExpensesCollection payExpensesColl = new DcEdAssistPayExpensesCollection();
    DcEdAssistanceIncomeCargo incomeCargo = new DcEdAssistanceIncomeCargo();
    DcEdAssistanceIncomeCollection incomeCollBean = new DcEdAssistanceIncomeCollection();
    Timestamp updateDate = null;
    // The time is read once, so every row touched in this call carries the same update date.
    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    updateDate = date.getTimestamp();
    DcEdAssistIncBudgetCollection budgetColl = new DcEdAssistIncBudgetCollection();
    DcEdAssistIncBudgetCargo budgetCargo = new DcEdAssistIncBudgetCargo();
    try {
	    incomeCargo.setIndvId(indvID);
		incomeCargo.setHistorySeq(histSeq);
		incomeCargo.setEdAssistanceSeqNum(edSeq);
		incomeCollBean.setCargo(incomeCargo);
		DcEdAssistanceIncomeCargo[] incomeCargos = (DcEdAssistanceIncomeCargo[]) incomeCollBean.
			  select("findByPrimaryKey");
	    // Only the parent delete depends on this lookup; the child steps below run either way.
	    if (incomeCargos != null && incomeCargos.length > 0 ) {
	    	incomeCargo = incomeCargos[0] ;
	    	
	    	//delete the parent record
	    	DcEdAssistanceIncomeCollection edColl = new DcEdAssistanceIncomeCollection();
	    	incomeCargo.setUpdateUserId(user);
	    	incomeCargo.setUpdateDt(updateDate);
	         edColl.setCargo(incomeCargo);
	         edColl.delete(edColl);
		 }
	    	 
	    	// delete the payment records
	    	payExpensesCargo.setEdAssistanceSeqNum(edSeq);
			payExpensesCargo.setIndvId(indvID);
			payExpensesColl.setCargo(payExpensesCargo);
			 // "findByIndvIdAndSeqNum" runs with only the two key fields set just above.
			 DcEdAssistPayExpensesCargo[] payExpensesCargos = (DcEdAssistPayExpensesCargo[]) payExpensesColl.
				  select("findByIndvIdAndSeqNum");
	         if(payExpensesCargos != null && payExpensesCargos.length > 0 ){
	         	for(int i = 0; i < payExpensesCargos.length;i++){
	         		// Audit fields are stamped on every fetched row before the whole array is
	         		// handed to the delete.
	         		payExpensesCargos[i].setUpdateUserId(user);
	         		payExpensesCargos[i].setUpdateDt(updateDate);
	         	}
	         	payExpensesColl.setResults(payExpensesCargos);
	         	payExpensesColl.delete(payExpensesColl);
	         }
		 
		// delete the budget records if any
		 budgetColl = new DcEdAssistIncBudgetCollection();
		 budgetCargo = new DcEdAssistIncBudgetCargo();
		 
		 budgetCargo.setEdAssistanceSeqNum(edSeq);
		 budgetCargo.setIndvId(indvID);
		 budgetColl.setCargo(budgetCargo);
		 DcEdAssistIncBudgetCargo[] budgetCargos = (DcEdAssistIncBudgetCargo[]) budgetColl.select("findByIndvIdEdAssistSeq");
		 if (budgetCargos != null && budgetCargos.length > 0){
		 	for(int j = 0; j < budgetCargos.length; j++){
		 		budgetCargos[j].setUpdateUserId(user);
         	    budgetCargos[j].setUpdateDt(updateDate);
		 	}
		 	budgetColl.setResults(budgetCargos);
		 	budgetColl.delete(budgetColl);
		 }
		
		 
	
		}catch(Exception e){
				
			// The exception is logged and rethrown, and steps that already ran are not undone
			// here. On success the caller gets the stored income row when it was found, otherwise
			// the key-only cargo built above.
			logger.log(this,4,"Exception while executing deleteParentAndChildRecords() method : ",e);
			Debug.println(e, "Exception in DcEdAssistanceIncomeBO.deleteParentAndChildRecords() ");
			throw e;
		}
		
	return incomeCargo;
	}
  /**
   * Formats each stored payment of the parent row as one string that starts with "TABACT=L|",
   * followed by key=value pairs each ended by "|". Dates appear both as their Timestamp text and
   * as month, day and year parts cut from an MM/dd/yyyy rendering: characters 0–1, 3–4 and 6–9,
   * skipping the slashes. Any exception is only printed, and whatever strings were built before it
   * are returned.
   */
  public List setPaymentProjectDynaformatData(DcEdAssistanceIncomeCargo parentCargo)throws Exception {
     List edPaymentsArray=  new ArrayList();
     try{
       String reportDt=null;
       String discoveryDt=null;
       
       String payExpVerificationDate=null;
       String monthpayExpVerificationDate=null;
       String datepayExpVerificationDate=null;
       String yearpayExpVerificationDate=null;
       
       DcEdAssistPayExpensesCargo edPaymentCargos[] = getPaymentsArray(parentCargo);
       if (null != edPaymentCargos && edPaymentCargos.length > 0)
       {
    	  StringBuffer sbfLoad=null;
         for (int i = 0; i < edPaymentCargos.length; i++)
         {
        	sbfLoad=new StringBuffer();
            // The payment date is formatted without a null check, so every payment row handled
            // here is expected to carry one.
            String paymentDt = new SimpleDateFormat("MM/dd/yyyy").format(edPaymentCargos[i].getPaymentExpenseDt());
            String monthpaymentDt = paymentDt.substring(0, 2);
            String datepaymentDt  = paymentDt.substring(3, 5);
            String yearpaymentDt = paymentDt.substring(6, 10);
          sbfLoad.append("TABACT=L|");
          sbfLoad.append("cin").append("=").append(edPaymentCargos[i].getIndvId()).append("|");
          sbfLoad.append("paymentAmount").append("=").append(edPaymentCargos[i].getPaymentExpenseAmt()).append("|"); 
          sbfLoad.append("monthdateReceived").append("=").append(monthpaymentDt).append("|");
          sbfLoad.append("datedateReceived").append("=").append(datepaymentDt).append("|");
          sbfLoad.append("yeardateReceived").append("=").append( yearpaymentDt).append("|");
          sbfLoad.append("dateReceived").append("=").append(edPaymentCargos[i].getPaymentExpenseDt().toString()).append("|");
          if (null != edPaymentCargos[i].getReportDt())
          {
            reportDt = new SimpleDateFormat("MM/dd/yyyy").format(edPaymentCargos[i].getReportDt());
            String monthreportDt= reportDt.substring(0,2);
            String datereportDt = reportDt.substring(3,5);
            String yearreportDt = reportDt.substring(6,10);
          sbfLoad.append("monthpayExpReportDate").append("=").append(monthreportDt).append("|");
          sbfLoad.append("datepayExpReportDate").append("=").append(datereportDt).append("|");
          sbfLoad.append("yearpayExpReportDate").append("=").append(yearreportDt).append("|");
          sbfLoad.append("payExpReportDate").append("=").append(edPaymentCargos[i].getReportDt().toString()).append("|");
          }
          if (null != edPaymentCargos[i].getDiscoveryDt())
          {
            discoveryDt = new SimpleDateFormat("MM/dd/yyyy").format(edPaymentCargos[i].getDiscoveryDt());
            String monthdiscoveryDt= discoveryDt.substring(0,2);
            String datediscoveryDt = discoveryDt.substring(3,5);
            String yeardiscoveryDt = discoveryDt.substring(6,10);
          sbfLoad.append("monthpayExpDiscoveryDate").append("=").append(monthdiscoveryDt).append("|");
          sbfLoad.append("datepayExpDiscoveryDate").append("=").append(datediscoveryDt).append("|");
          sbfLoad.append("yearpayExpDiscoveryDate").append("=").append(yeardiscoveryDt).append("|");
          sbfLoad.append("payExpDiscoveryDate").append("=").append(edPaymentCargos[i].getDiscoveryDt().toString()).append("|");
          }
          
			if (null != edPaymentCargos[i].getVerfReceivedDt())
			{
				payExpVerificationDate = new SimpleDateFormat("MM/dd/yyyy").format(edPaymentCargos[i].getVerfReceivedDt());
				monthpayExpVerificationDate = payExpVerificationDate.substring(0,2);
				datepayExpVerificationDate = payExpVerificationDate.substring(3,5);
				yearpayExpVerificationDate = payExpVerificationDate.substring(6,10);
			sbfLoad.append("monthpayExpVrfDt").append("=").append(monthpayExpVerificationDate).append("|");
			sbfLoad.append("datepayExpVrfDt").append("=").append(datepayExpVerificationDate).append("|");
			sbfLoad.append("yearpayExpVrfDt").append("=").append(yearpayExpVerificationDate).append("|");
			sbfLoad.append("payExpVrfDt").append("=").append(edPaymentCargos[i].getVerfReceivedDt().toString()).append("|");
			}
          
          
          sbfLoad.append("paymentType").append("=").append(edPaymentCargos[i].getPaymentExpenseTypeCd()).append("|");
          sbfLoad.append("payReason").append("=").append(edPaymentCargos[i].getPaymentReasonCd()).append("|");
          sbfLoad.append("paymentIndicator").append("=").append(edPaymentCargos[i].getPaymentIndicatorCd()).append("|");
          sbfLoad.append("paymentFrequency").append("=").append(edPaymentCargos[i].getPaymentExpenseFrequencyCd()).append("|");
          sbfLoad.append("paymentInclude").append("=").append(edPaymentCargos[i].getIncludePaymentExpenseSw()).append("|");
          sbfLoad.append("paymentVerification").append("=").append(edPaymentCargos[i].getPaymentExpenseVrfCd()).append("|");
                    
          sbfLoad.append("timelySw").append("=").append(edPaymentCargos[i].getTimelySw()).append("|");
          
          if(edPaymentCargos[i].getDiscoveryDt() != null)
    	  {
              sbfLoad.append("discoveryDate").append("=").append(edPaymentCargos[i].getDiscoveryDt().toString()).append("|");
          }
          if(edPaymentCargos[i].getReportDt() != null)
    	  {
              sbfLoad.append("reportDate").append("=").append(edPaymentCargos[i].getReportDt().toString()).append("|");
          }
          if(edPaymentCargos[i].getCreateDt() != null)
    	  {
              sbfLoad.append("createDt").append("=").append(edPaymentCargos[i].getCreateDt().toString()).append("|");
          }
          // The creator's user id is written only when the create date is present; the test is on
          // createDt, not on the user id itself.
          if(edPaymentCargos[i].getCreateDt() != null)
    	  {
              sbfLoad.append("createUserId").append("=").append(edPaymentCargos[i].getCreateUserId()).append("|");
          }
          sbfLoad.append("edSequenceNum").append("=").append(edPaymentCargos[i].getEdAssistanceSeqNum()).append("|");
          sbfLoad.append("paymentSeqNum").append("=").append(edPaymentCargos[i].getPayExpSeqNum()).append("|");
          sbfLoad.append("historySeq").append("=").append(edPaymentCargos[i].getHistorySeq()).append("|");
          if(edPaymentCargos[i].getVerfReceivedDt() != null)
    	  {
              // With a verification date present, "payExpVrfDt" is written a second time here with
              // the same value as above, so readers of the string must accept a repeated key.
              sbfLoad.append("payExpVrfDt").append("=").append(edPaymentCargos[i].getVerfReceivedDt().toString()).append("|");
          }
          edPaymentsArray.add(sbfLoad.toString()); 
        }
       }
       else
       {
    	  // Reached when the lookup returned no payments; the list returned is then empty.
    	  Debug.println("Print DcEdAssistPayExpensesCargo [] In EDIT--------->" + edPaymentCargos.length);
       }
     }
     catch(Exception e)
     {
    	 Debug.println("Exception in DcEdAssistanceIncomeBO.setPaymentProjectDynaformatData() " + e.getMessage());
     }
     return edPaymentsArray;
   }

  
  
  
  /**
   * Builds form strings from payments already held in memory. These start with "TABACT=I|" and
   * carry the individual id under "SELECTED_INDV_ID" instead of "cin". Every date part is guarded,
   * and a missing date leaves its month, day and year values empty. Unlike the overload above, it
   * adds "UNIQUE_TRANS_ID" and also logs errors through the logger. In both overloads, the strings
   * built before an error are returned.
   */
  public List setPaymentProjectDynaformatData (
		  DcEdAssistanceIncomeCargo tempCargo,
		  DcEdAssistPayExpensesCollection payColl) throws Exception {

		ArrayList dynaLd = new ArrayList();
		DcEdAssistPayExpensesCargo dcpayCargo = null;
		int size=0;
		try {

			String payExpVerificationDate="";
			String monthpayExpVerificationDate="";
			String datepayExpVerificationDate="";
			String yearpayExpVerificationDate="";

			Debug.println("DcEdAssistanceIncomeBO.setPaymentProjectDynaformatData()-arraySize (FIRST ENTRY..): " + payColl.size());
			size = payColl.size();
			if (size > 0) {
				for (int i = 0; i < size; i++) {
					StringBuffer sbfLoad=new StringBuffer();
					dcpayCargo = payColl.getResults(i);
					
						// dateReceived is reused as scratch text for the report and discovery
						// formats below; only the part variables keep each date's pieces.
						String dateReceived = new String();
						String monthdateReceived = new String();
						String datedateReceived = new String();
						String yeardateReceived = new String();
						if (dcpayCargo.getPaymentExpenseDt() != null) {
							dateReceived = new SimpleDateFormat("MM/dd/yyyy").format(dcpayCargo.getPaymentExpenseDt());
							monthdateReceived = dateReceived.substring(0, 2);
							datedateReceived = dateReceived.substring(3, 5);
							yeardateReceived = dateReceived.substring(6, 10);

						}
						String monthpayExpReportDate = new String();
						String datepayExpReportDate = new String();
						String yearpayExpReportDate = new String();
						if (dcpayCargo.getReportDt() != null) {
							dateReceived = new SimpleDateFormat("MM/dd/yyyy")
									.format(dcpayCargo.getReportDt());
							monthpayExpReportDate = dateReceived.substring(0,	2);
							datepayExpReportDate = dateReceived.substring(3, 5);
							yearpayExpReportDate = dateReceived.substring(6,	10);
						}
						String monthpayExpDiscoveryDate = new String();
						String datepayExpDiscoveryDate = new String();
						String yearpayExpDiscoveryDate = new String();
						if (dcpayCargo.getDiscoveryDt() != null) {
							dateReceived = new SimpleDateFormat("MM/dd/yyyy").format(dcpayCargo.getDiscoveryDt());
							monthpayExpDiscoveryDate = dateReceived.substring(0, 2);
							datepayExpDiscoveryDate = dateReceived.substring(3, 5);
							yearpayExpDiscoveryDate = dateReceived.substring(6,	10);
						}
						// These four are declared outside the loop, so they are reset for each
						// row. Otherwise a row without a verification date would repeat the
						// previous row's parts.
						payExpVerificationDate="";
						monthpayExpVerificationDate="";
						datepayExpVerificationDate="";
						yearpayExpVerificationDate="";
						
						if (dcpayCargo.getVerfReceivedDt() != null) {
							payExpVerificationDate = new SimpleDateFormat("MM/dd/yyyy")
									.format(dcpayCargo.getVerfReceivedDt());
							monthpayExpVerificationDate =
								payExpVerificationDate.substring(0, 2);
							datepayExpVerificationDate =
								payExpVerificationDate.substring(3, 5);
							yearpayExpVerificationDate =
								payExpVerificationDate.substring(6,10);
						}
				
						sbfLoad.append("TABACT=I|");
						sbfLoad.append("SELECTED_INDV_ID").append("=").append(dcpayCargo.getIndvId()).append("|");
						// The raw payment Timestamp is appended as is; StringBuffer writes the
						// word "null" when it is missing.
						sbfLoad.append("dateReceived").append("=").append(dcpayCargo.getPaymentExpenseDt()).append("|");
						sbfLoad.append("paymentAmount").append("=").append(dcpayCargo.getPaymentExpenseAmt()).append("|"); 
						sbfLoad.append("monthdateReceived").append("=").append(monthdateReceived).append("|");
						sbfLoad.append("datedateReceived").append("=").append(datedateReceived).append("|");
						sbfLoad.append("yeardateReceived").append("=").append(yeardateReceived).append("|");
						sbfLoad.append("timelySw").append("=").append(dcpayCargo.getTimelySw()).append("|");
						sbfLoad.append("paymentType").append("=").append(dcpayCargo.getPaymentExpenseTypeCd()).append("|");
						sbfLoad.append("payReason").append("=").append(dcpayCargo.getPaymentReasonCd()).append("|");
						sbfLoad.append("paymentIndicator").append("=").append(dcpayCargo.getPaymentIndicatorCd()).append("|");
						sbfLoad.append("paymentFrequency").append("=").append(dcpayCargo.getPaymentExpenseFrequencyCd()).append("|");
						sbfLoad.append("paymentInclude").append("=").append(dcpayCargo.getIncludePaymentExpenseSw()).append("|");
						sbfLoad.append("paymentVerification").append("=").append(dcpayCargo.getPaymentExpenseVrfCd()).append("|");
						
						sbfLoad.append("timelySw").append("=").append(dcpayCargo.getTimelySw()).append("|");

						if(dcpayCargo.getDiscoveryDt() != null)
						{
							sbfLoad.append("discoveryDate").append("=").append(dcpayCargo.getDiscoveryDt().toString()).append("|");
					    }	
						if(dcpayCargo.getReportDt() != null)
						{
							sbfLoad.append("reportDate").append("=").append(dcpayCargo.getReportDt().toString()).append("|");
					    }	
						if(dcpayCargo.getCreateDt() != null)
						{
							sbfLoad.append("createDt").append("=").append(dcpayCargo.getCreateDt().toString()).append("|");
					    }
						if(dcpayCargo.getCreateUserId() != null)
						{
							sbfLoad.append("createUserId").append("=").append(dcpayCargo.getCreateUserId()).append("|");
					    }

						sbfLoad.append("edSequenceNum").append("=").append(dcpayCargo.getEdAssistanceSeqNum()).append("|");
						sbfLoad.append("paymentSeqNum").append("=").append(dcpayCargo.getPayExpSeqNum()).append("|");
						sbfLoad.append("historySeq").append("=").append(dcpayCargo.getHistorySeq()).append("|");
						sbfLoad.append("UNIQUE_TRANS_ID").append("=").append(dcpayCargo.getUniqueTransId()).append("|");
						// For a null Timestamp StringBuffer writes "null", so these two keys are
						// present in every string, unlike the guarded "discoveryDate" and
						// "reportDate" above.
						sbfLoad.append("payExpReportDate").append("=").append(dcpayCargo.getReportDt()).append("|");
						sbfLoad.append("payExpDiscoveryDate").append("=").append(dcpayCargo.getDiscoveryDt()).append("|");
						sbfLoad.append("monthpayExpReportDate").append("=").append(monthpayExpReportDate).append("|");
						sbfLoad.append("datepayExpReportDate").append("=").append(datepayExpReportDate).append("|");
						sbfLoad.append("yearpayExpReportDate").append("=").append(yearpayExpReportDate).append("|");
						sbfLoad.append("monthpayExpDiscoveryDate").append("=").append(monthpayExpDiscoveryDate).append("|");
						sbfLoad.append("datepayExpDiscoveryDate").append("=").append(datepayExpDiscoveryDate).append("|");
						sbfLoad.append("yearpayExpDiscoveryDate").append("=").append(yearpayExpDiscoveryDate).append("|");
						sbfLoad.append("monthpayExpVrfDt").append("=").append(monthpayExpVerificationDate).append("|");
						sbfLoad.append("datepayExpVrfDt").append("=").append(datepayExpVerificationDate).append("|");
						sbfLoad.append("yearpayExpVrfDt").append("=").append(yearpayExpVerificationDate).append("|");
						
						dynaLd.add(sbfLoad.toString());
						Debug.println("DcEdAssistanceIncomeBO.setPaymentProjectDynaformatData()-arraySize (AFTER FORMATTED..): " + dynaLd.size());
					
				}
			}
		} catch (Exception e) {
			logger.log(this,4,"Exception while executing setPaymentProjectDynaformatData() method : ",e);
			Debug.println(e, "Exception in DcEdAssistanceIncomeBO.setPaymentProjectDynaformatData() ");
		}
		return dynaLd;
	}
	
		/**
		 * Saves the payment changes collected in PAYCollHash in a fixed order: "PAYDELETECOLL"
		 * first, then "PAYUPDATECOLL", then "PAYINSERTCOLL". "PAYLOADCOLL" is only printed. Each
		 * non-empty bucket is stamped from tempCargo and the user, recorded as a case data change,
		 * and then written. The method returns true when any of the first three buckets held rows,
		 * and false otherwise or when the map is null. A validation failure on updates or inserts
		 * throws after earlier buckets were already written.
		 */
		public boolean addUpdatePayment(Map request, DcEdAssistanceIncomeCargo tempCargo, Map PAYCollHash, String user, Timestamp actionDate) 
		throws Exception {
			
			boolean childFlag=false;
			
			DcEdAssistPayExpensesCollection PAYInserColl=null;
			DcEdAssistPayExpensesCollection PAYUpdateColl=null;
			DcEdAssistPayExpensesCollection PAYDeleteColl=null;
			DcEdAssistPayExpensesCollection PAYLoadColl=null;
			
			DcEdAssistPayExpensesCargo[] DCPayInsertCargos=null;
			DcEdAssistPayExpensesCargo[] DCPayUpdateCargos=null;
			DcEdAssistPayExpensesCargo[] DCPayDeleteCargos=null;
			DcEdAssistPayExpensesCargo[] DCPayLoadCargos=null;
			
			String[] str = new String[2];
			
			try {
				
				if(PAYCollHash!=null){
					if(PAYCollHash.get("PAYDELETECOLL")!=null){
						PAYDeleteColl=(DcEdAssistPayExpensesCollection)PAYCollHash.get("PAYDELETECOLL");
					}
					
					if(PAYCollHash.get("PAYUPDATECOLL")!=null){
						PAYUpdateColl=(DcEdAssistPayExpensesCollection)PAYCollHash.get("PAYUPDATECOLL");		
					}
					
					if(PAYCollHash.get("PAYINSERTCOLL")!=null){
						PAYInserColl=(DcEdAssistPayExpensesCollection)PAYCollHash.get("PAYINSERTCOLL");		
					}
					
					if(PAYCollHash.get("PAYLOADCOLL")!=null){
						PAYLoadColl=(DcEdAssistPayExpensesCollection)PAYCollHash.get("PAYLOADCOLL");		
					}
				}
				
				if(PAYCollHash!=null ){
				
				    if(PAYCollHash.get("PAYDELETECOLL")!=null){
						PAYDeleteColl=(DcEdAssistPayExpensesCollection)PAYCollHash.get("PAYDELETECOLL");		
						DCPayDeleteCargos=PAYDeleteColl.getResults();	
						for(int i=0;i<DCPayDeleteCargos.length;i++){
							if(DCPayDeleteCargos.length > 0) {
							 	// Rows being deleted take their timely switch from their own
							 	// report and discovery dates. Updated and inserted rows below take
							 	// it from tempCargo's dates instead.
							 	DCPayDeleteCargos[i].setTimelySw(DcCommonBO.getTimelySwitch(
								DCPayDeleteCargos[i].getReportDt(), DCPayDeleteCargos[i].getDiscoveryDt()));
							 	DCPayDeleteCargos[i].setIndvId(tempCargo.getIndvId());
							 	DCPayDeleteCargos[i].setEdAssistanceSeqNum(tempCargo.getEdAssistanceSeqNum());
							  	DCPayDeleteCargos[i].setTypeCd("P");
								// Rows are marked void and stamped with the user before the delete
								// call receives them.
								DCPayDeleteCargos[i].setVoidSw('Y');
							 	DCPayDeleteCargos[i].setUpdateUserId(user);
							  	DCPayDeleteCargos[i].setCreateUserId(user);
							}
						}
						if(DCPayDeleteCargos!=null && DCPayDeleteCargos.length>0){
							childFlag=true;
							if(childFlag){
								// tempCargo is put in the request before updateCaseDataChange
								// runs. This happens once per non-empty bucket, so one call can
								// record the change up to three times.
								request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", tempCargo);
								DcCommonBO.updateCaseDataChange(request,tempCargo.getEffBeginDt(),
		        				tempCargo.getEffEndDt(), tempCargo.getReportDt(), user);
								
							}
							Debug.println("Print DELETE CARGO LENGTH ------------> " + DCPayDeleteCargos.length);
							PAYDeleteColl.setResults(DCPayDeleteCargos);
							PAYDeleteColl.delete(PAYDeleteColl);
						}				

						
					}// end PAYDELETECOLL
								
					if(PAYCollHash.get("PAYUPDATECOLL")!=null){
						PAYUpdateColl=(DcEdAssistPayExpensesCollection)PAYCollHash.get("PAYUPDATECOLL");		
						DCPayUpdateCargos=PAYUpdateColl.getResults();						
					    
					    // Checked before any stamping: the first row missing a payment type or
					    // include switch throws, leaving this bucket and the insert bucket
					    // unwritten.
					    validateRequiredFields(DCPayUpdateCargos);
					    
					    for(int i=0;i<DCPayUpdateCargos.length;i++){					    	
						if(DCPayUpdateCargos.length > 0) {
							 	
							 	// Updated and inserted rows get actionDate as their change action
							 	// date; deleted rows do not.
							 	DCPayUpdateCargos[i].setChangeActionDt(actionDate);
							 		
							 	DCPayUpdateCargos[i].setTimelySw(DcCommonBO.getTimelySwitch(
									tempCargo.getReportDt(), tempCargo.getDiscoveryDt()));
							 	DCPayUpdateCargos[i].setIndvId(tempCargo.getIndvId());
							 	DCPayUpdateCargos[i].setVoidSw('N');
							 	DCPayUpdateCargos[i].setEdAssistanceSeqNum(tempCargo.getEdAssistanceSeqNum());
							  	DCPayUpdateCargos[i].setTypeCd("P");							  	
							  	DCPayUpdateCargos[i].setCreateUserId(user);
							 	DCPayUpdateCargos[i].setUpdateUserId(user);
							 	// The unique transaction id is reset to 0 on every updated row.
							 	DCPayUpdateCargos[i].setUniqueTransId(0L);
							 	
							}
						}	
						
						if(DCPayUpdateCargos!=null && DCPayUpdateCargos.length>0){
							childFlag=true;
							if(childFlag){
								request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", tempCargo);
								DcCommonBO.updateCaseDataChange(request,tempCargo.getEffBeginDt(),
		        				tempCargo.getEffEndDt(), tempCargo.getReportDt(), user);
								
							}
							Debug.println("Print UPDATE CARGO LENGTH ------------> " + DCPayUpdateCargos.length);
							
							PAYUpdateColl.setResults(DCPayUpdateCargos);
							PAYUpdateColl.update(PAYUpdateColl);							
						}
											
								
					}// end PAYUPDATECOLL
								
					if(PAYCollHash.get("PAYINSERTCOLL")!=null){
						PAYInserColl=(DcEdAssistPayExpensesCollection)PAYCollHash.get("PAYINSERTCOLL");		
						DCPayInsertCargos=PAYInserColl.getResults();
						// Runs the same required-field check as for updates, before the inserts
						// are stamped.
						validateRequiredFields(DCPayInsertCargos);
					    
					    for(int i=0;i<DCPayInsertCargos.length;i++){
							if(DCPayInsertCargos.length > 0) {
							 	
							 	DCPayInsertCargos[i].setChangeActionDt(actionDate);
							 	
							 	DCPayInsertCargos[i].setTimelySw(DcCommonBO.getTimelySwitch(
								tempCargo.getReportDt(), tempCargo.getDiscoveryDt()));
							 			
							 	DCPayInsertCargos[i].setIndvId(tempCargo.getIndvId());
							 	DCPayInsertCargos[i].setEdAssistanceSeqNum(tempCargo.getEdAssistanceSeqNum());
							  	DCPayInsertCargos[i].setTypeCd("P");
							 	DCPayInsertCargos[i].setVoidSw('N');
							 	DCPayInsertCargos[i].setCreateUserId(user);
							 	DCPayInsertCargos[i].setUpdateUserId(user);
							 	// New rows get the fixed far-future archive date from
							 	// Y3K_AS_TIMESTAMP.
							 	DCPayInsertCargos[i].setArchiveDt(Y3K_AS_TIMESTAMP);
							}
						}	

					    
					    
					    if(DCPayInsertCargos!=null && DCPayInsertCargos.length>0){
							childFlag=true;
							if(childFlag){
								request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", tempCargo);
								DcCommonBO.updateCaseDataChange(request,tempCargo.getEffBeginDt(),
		        				tempCargo.getEffEndDt(), tempCargo.getReportDt(), user);
								
							}
							Debug.println("Print INSERT CARGO LENGTH ------------> " + DCPayInsertCargos.length);
							PAYInserColl.setResults(DCPayInsertCargos);
							PAYInserColl.insert(PAYInserColl);							
						}
									
					}// end PAYINSERTCOLL
								
					// Loaded rows are neither stamped nor written; the loop only prints the bucket
					// size once per row.
					if(PAYCollHash.get("PAYLOADCOLL")!=null){
						PAYLoadColl=(DcEdAssistPayExpensesCollection)PAYCollHash.get("PAYLOADCOLL");	
						DCPayLoadCargos=PAYLoadColl.getResults();
					    for(int i=0;i<DCPayLoadCargos.length;i++){	
						    Debug.println("Print LOAD CARGO LENGTH ------------> " + DCPayLoadCargos.length);
					    }		
				    }// end PAYLOADCOLL	
					   
				}//end PAYCollHash
			
			return childFlag;
		}
			catch(Exception e) {
				Debug.println("Exception in method in DcEdAssistanceIncomeBO addUpdatePayment" + e);
				throw e;
			}
		} 
		/**
		 * Fetches the parent's payment rows of type "P" by individual id and sequence number. When
		 * the constructor's map holds Boolean true under "VIEW_ALL_RECORDS_SW", the
		 * "findallByIndvIdPaymentTypeAndSeqNum" query runs; otherwise
		 * "findByIndvIdPaymentTypeAndSeqNum" runs. A missing switch counts as false, and a value
		 * that is not a Boolean makes the cast throw.
		 */
		public DcEdAssistPayExpensesCargo[] getPaymentsArray (DcEdAssistanceIncomeCargo parentCargo)throws Exception {
	    DcEdAssistPayExpensesCollection payExpensesCollBean = new DcEdAssistPayExpensesCollection();
	    DcEdAssistPayExpensesCargo payExpensesCargo = new DcEdAssistPayExpensesCargo();
	    DcEdAssistPayExpensesCargo[] paymentsArray=null;
	    try{
	         	payExpensesCargo.setEdAssistanceSeqNum(parentCargo.getEdAssistanceSeqNum());
	            payExpensesCargo.setIndvId(parentCargo.getIndvId());
				// "P" is the type that addUpdatePayment and prepareInsertUpdatePayColl stamp on
				// the payments they handle, so those rows match this filter.
				payExpensesCargo.setTypeCd("P");
	            payExpensesCollBean.setCargo(payExpensesCargo);
	            Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
	    		if(voidSw != null && voidSw.booleanValue() == true){
	             	paymentsArray = (DcEdAssistPayExpensesCargo[])payExpensesCollBean.select("findallByIndvIdPaymentTypeAndSeqNum");
	    		}else{
	             	paymentsArray = (DcEdAssistPayExpensesCargo[])payExpensesCollBean.select("findByIndvIdPaymentTypeAndSeqNum");	
	    		}
	    	
	    }catch (Exception ex) {
	        Debug.println("Exception in DcEdAssistanceIncomeBO.getPaymentsArray() " + ex.getMessage());
	        throw ex;
	    }
	    return paymentsArray;
	  }

		/**
		 * Returns a new list of the collection's non-null cargos, or an empty list for a null
		 * collection. Errors are printed and swallowed, so a failure also yields an empty or
		 * partial list.
		 */
		public List getPayExpensesArray(DcEdAssistPayExpensesCollection paymentsCollArr)throws Exception {
		    ArrayList payArrayList = new ArrayList();
		    try{
		    
		      if(paymentsCollArr == null){
		        return payArrayList;
		      }
		      accumulatePaymentsData(payArrayList, paymentsCollArr);
		    }catch (Exception e) {
				Debug.println("Exception in DcEdAssistanceIncomeBO.getPayExpensesArray() " +e.getMessage());
			}
		   return payArrayList;
		}
		/**
		 * Appends each non-null cargo of coll, in index order, to the caller's list, which is
		 * changed in place. A null or empty collection adds nothing. An error stops the copying
		 * and leaves the entries added so far in the list.
		 */
		public void accumulatePaymentsData(List payArray, DcEdAssistPayExpensesCollection coll){
		    int size = 0;
		    try{
			    if(coll != null){
			      size = coll.size();
			      if(size > 0){
			        for(int i=0; i<size; i++){
			          if(coll.getResults(i) != null)
			            payArray.add(coll.getResults(i));
			        }
			      }
			    }	
			}catch (Exception e) {
			Debug.println("Exception in DcEdAssistanceIncomeBO.accumulatePaymentsData() " +e.getMessage());
		 	}
		  }

		/**
		 * Throws GenericValidationException with code "20500" at the first row that lacks a
		 * payment type code or has an include switch equal to the unset char value 0. The
		 * placeholder names what is missing, for example "On Payments page - 3.Payment Type
		 * 4.Include Sw " when both are. A null or empty array, or one where every row has both
		 * values, returns normally.
		 */
		public void validateRequiredFields (DcEdAssistPayExpensesCargo[] cargos) 
		throws GenericValidationException {

			StringBuffer placeVal = new StringBuffer();
			ArrayList errorCode = new ArrayList();
			ArrayList placeValues = new ArrayList();
			boolean error = false;

			placeVal.append("On Payments page - ");
	        if (cargos!= null && cargos.length > 0) {
            for (int i=0; i < cargos.length; i++) {
               
            	if (cargos[i].getPaymentExpenseTypeCd() == null) {
                    placeVal.append("3.Payment Type ");
                	error = true;
                }
            	if (cargos[i].getIncludePaymentExpenseSw() == 0) {
                    placeVal.append("4.Include Sw ");
                	error = true;
                }

            	if (error) {
                	errorCode.add("20500");
		         	placeValues.add(placeVal.toString());
            		throw new GenericValidationException(errorCode,placeValues);
                }
            }
        }
    }
		/**
		 * Collects the update, insert and load buckets of PAYCollHash into one list, in that
		 * order, without writing anything; "PAYDELETECOLL" is not read. Each row gets tempCargo's
		 * individual id and sequence number, type "P", void switch 'N', and tempCargo's
		 * getEdAssistanceTypeCd value as its payment type. Updated and inserted rows also get
		 * actionDate, the user, and a timely switch from their own report and discovery dates.
		 * PAYCollHash must not be null, and no required-field check runs here.
		 */
		public List prepareInsertUpdatePayColl ( Map PAYCollHash,
		DcEdAssistanceIncomeCargo tempCargo, String user, Timestamp actionDate) throws Exception {
			DcEdAssistPayExpensesCollection PAYUpdateColl=null;
			DcEdAssistPayExpensesCollection PAYInserColl=null;
			DcEdAssistPayExpensesCollection PAYLoadColl=null;
			DcEdAssistPayExpensesCargo[] DCPayUpdateCargos=null;
			DcEdAssistPayExpensesCargo[] DCPayInsertCargos=null;
			DcEdAssistPayExpensesCargo[] DCPayLoadCargos=null;
			ArrayList paymentsArrayList = new ArrayList();
			try {
				if(PAYCollHash.get("PAYUPDATECOLL")!=null){
					PAYUpdateColl=(DcEdAssistPayExpensesCollection)PAYCollHash.get("PAYUPDATECOLL");
					DCPayUpdateCargos=PAYUpdateColl.getResults();
					for(int i=0;i<DCPayUpdateCargos.length;i++){
				    	
				    	if(DCPayUpdateCargos.length > 0) {
				    		DcEdAssistPayExpensesCargo DCPayInsertCargo = new DcEdAssistPayExpensesCargo();
				    		// The freshly built cargo is replaced at once by the bucket's own
				    		// object. The list therefore holds the caller's cargos, and the stamps
				    		// below change the caller's collections too.
				    		DCPayInsertCargo = DCPayUpdateCargos[i];
					 			
				    		DCPayInsertCargo.setChangeActionDt(actionDate);
				    		DCPayInsertCargo.setTimelySw(DcCommonBO.getTimelySwitch(
											DCPayInsertCargo.getReportDt(), DCPayInsertCargo.getDiscoveryDt()));
				    		DCPayInsertCargo.setIndvId(tempCargo.getIndvId());				
						 	DCPayInsertCargo.setVoidSw('N');
						 	DCPayInsertCargo.setEdAssistanceSeqNum(tempCargo.getEdAssistanceSeqNum());
						  	DCPayInsertCargo.setTypeCd("P");
						  	DCPayInsertCargo.setPaymentExpenseTypeCd(tempCargo.getEdAssistanceTypeCd());							  	
						  	DCPayInsertCargo.setCreateUserId(user);
				    		DCPayInsertCargo.setUpdateUserId(user);
				    		DCPayInsertCargo.setUniqueTransId(0L);	
				    		paymentsArrayList.add(DCPayInsertCargo); 
				    		
						 	
						}
					}						
				}
				if(PAYCollHash.get("PAYINSERTCOLL")!=null){
					PAYInserColl=(DcEdAssistPayExpensesCollection)PAYCollHash.get("PAYINSERTCOLL");		
					DCPayInsertCargos=PAYInserColl.getResults();
				    for(int i=0;i<DCPayInsertCargos.length;i++){
						if(DCPayInsertCargos.length > 0) {
						 	DcEdAssistPayExpensesCargo DCPayInsertCargo = new DcEdAssistPayExpensesCargo();
				    		DCPayInsertCargo = DCPayInsertCargos[i];
				    		
				    		DCPayInsertCargo.setChangeActionDt(actionDate);
						 	DCPayInsertCargo.setTimelySw(DcCommonBO.getTimelySwitch(
								DCPayInsertCargo.getReportDt(), DCPayInsertCargo.getDiscoveryDt()));
						 	DCPayInsertCargo.setIndvId(tempCargo.getIndvId());
						 	DCPayInsertCargo.setEdAssistanceSeqNum(tempCargo.getEdAssistanceSeqNum());
						  	DCPayInsertCargo.setTypeCd("P");
						  	DCPayInsertCargo.setPaymentExpenseTypeCd(tempCargo.getEdAssistanceTypeCd());
						  	DCPayInsertCargo.setVoidSw('N');
						 	DCPayInsertCargo.setCreateUserId(user);
						 	DCPayInsertCargo.setUpdateUserId(user);
						 	// Only inserted rows get the archive date; updated rows instead have
						 	// their unique transaction id reset to 0.
						 	DCPayInsertCargo.setArchiveDt(Y3K_AS_TIMESTAMP);
						 	paymentsArrayList.add(DCPayInsertCargo);									  	
						  
						}
					}						
				}
				if(PAYCollHash.get("PAYLOADCOLL")!=null){
					PAYLoadColl=(DcEdAssistPayExpensesCollection)PAYCollHash.get("PAYLOADCOLL");	
										
					DCPayLoadCargos=PAYLoadColl.getResults();
					DcEdAssistPayExpensesCargo DCPayInsertCargo;
				    for(int i=0;i<DCPayLoadCargos.length;i++){	
				    	if(DCPayLoadCargos.length > 0) {
				    		// Loaded rows receive only the key, type, payment type and void
				    		// stamps, with no user, action date or timely switch.
				    		DCPayInsertCargo = new DcEdAssistPayExpensesCargo();
				    		DCPayInsertCargo = DCPayLoadCargos[i];
						 	DCPayInsertCargo.setIndvId(tempCargo.getIndvId());
						 	DCPayInsertCargo.setEdAssistanceSeqNum(tempCargo.getEdAssistanceSeqNum());
						  	DCPayInsertCargo.setTypeCd("P");
						 	DCPayInsertCargo.setPaymentExpenseTypeCd(tempCargo.getEdAssistanceTypeCd());
						 	DCPayInsertCargo.setVoidSw('N');
						 	paymentsArrayList.add(DCPayInsertCargo);
						  
						}
				    }
				}
				return paymentsArrayList;
			}
			catch(Exception e) {
			Debug.println("Exception in method in DcEdAssistanceIncomeBO prepareInsertUpdatePayColl" + e);
			throw e;
		}
	}
}
