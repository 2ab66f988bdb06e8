package gov.lanvotro.nextgen.common.bo;
import com.ixbevia.ie.incomeaverage.vos.DateUtilities;
import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIncomeJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Business logic for self-employment income: date-gap checks on joint ownership records, and
 * merging or filling in monthly budget records.
 */
public class DcSelfEmpCommonBO extends AbstractBO{
	
	/**
	 * Checks the joint ownership records of a self-employment income for gaps
	 * in their effective date ranges.
	 * @throws Exception
	 */
	public void findJOGaps(Map jointOwnerShipMap, Map context, DcSelfEmpIncomeCargo dcSelfEmpIncomeCargo, 
			Timestamp cscd, Timestamp cscdEndCrossCheck) throws Exception{
		// Builds the working set from stored rows for this individual and business, removes
		// pending deletes, then applies pending edits and additions before any gap check runs.
		DcIncomeJointOwnershipCollection collIO = new DcIncomeJointOwnershipCollection();
		Long[] parameters = new Long[2];
		parameters[0] = ((DcSelfEmpIncomeCargo) dcSelfEmpIncomeCargo).getIndvId();
		parameters[1] = ((DcSelfEmpIncomeCargo) dcSelfEmpIncomeCargo).getSelfEmpSeqNum();
		DcIncomeJointOwnershipCargo cargo1 = new DcIncomeJointOwnershipCargo();
		cargo1.setIndvId(((DcSelfEmpIncomeCargo) dcSelfEmpIncomeCargo).getIndvId());
		cargo1.setSelfEmpSeqNum(((DcSelfEmpIncomeCargo) dcSelfEmpIncomeCargo).getSelfEmpSeqNum());
		collIO.setCargo(cargo1);
		
		DcIncomeJointOwnershipCargo [] tempColl =(DcIncomeJointOwnershipCargo[]) collIO
								.select("findByIndvIdAndSelfEmpSeqNum");
		collIO.clear();
		collIO.setGenericResults(tempColl);
		
		int collSize = collIO.size();
		if (jointOwnerShipMap.containsKey("JOINTOWNERSHIPDELETECOLL") && jointOwnerShipMap.get("JOINTOWNERSHIPDELETECOLL") != null) {
			DcIncomeJointOwnershipCargo[] cargoArray = ((DcIncomeJointOwnershipCollection) jointOwnerShipMap
				.get("JOINTOWNERSHIPDELETECOLL")).getResults();
	
			for (DcIncomeJointOwnershipCargo cargo : cargoArray) {
				for(int j=0;j <collSize; j++){
					DcIncomeJointOwnershipCargo checkRowId = (DcIncomeJointOwnershipCargo) collIO.get(j);
					// Copies the stored rowid onto the pending delete first, so the rowid can
					// never be what makes the two keys differ.
					cargo.setRowid(checkRowId.getRowid());
					if (cargo.getKey().equals(checkRowId.getKey())){
						collIO.remove(j);
						// Steps back after a removal because the list shifts left; without this
						// the element that moved into slot j would be skipped.
						--j;
						collSize--;
					}
				}
			}
		}
		
		// Pending entries with a nonzero joint owner sequence number update the matching stored
		// row in place. Their begin date is copied only when present, but their end date is always
		// copied, so a null end reopens the range.
		if((DcIncomeJointOwnershipCollection) jointOwnerShipMap.get("FINDGAPSJO") != null ){
			DcIncomeJointOwnershipCargo[] jointOwnershipCargo = ((DcIncomeJointOwnershipCollection) jointOwnerShipMap.get("FINDGAPSJO")).getResults();
			for (DcIncomeJointOwnershipCargo cargo : jointOwnershipCargo) { 
				if(tempColl!=null && tempColl.length>0){
					for(DcIncomeJointOwnershipCargo cargo12 : tempColl ){
						if(cargo.getJointOwnerSeqNum()!=0){
				            cargo.setRowid(cargo12.getRowid());
				            if(cargo.getKey().equals(cargo12.getKey())){
				            	cargo12.setShareOfBusOwnership(cargo.getShareOfBusOwnership());
				            	cargo12.setShareOfBusIncome(cargo.getShareOfBusIncome());
				                if (cargo.getEffBeginDt()!=null) {
				            	    cargo12.setEffBeginDt(cargo.getEffBeginDt());
				                }
				                if (cargo.getEffEndDt()!=null) {
				            	    cargo12.setEffEndDt(cargo.getEffEndDt()); 
				                }
				                else{
				            	    cargo12.setEffEndDt(null);
				                }
					            break;
					        }
						}
						else if(cargo.getJointOwnerSeqNum()==0){
							collIO.add(cargo);
							break;
						}
					}
				}
				else if(cargo.getJointOwnerSeqNum()==0){
					collIO.add(cargo);
				}
			}
		}
		ArrayList errorList = new ArrayList();
        ArrayList errorParam=new ArrayList();
		// Each record becomes two events, a start and an end, so the array holds twice the record
		// count.
		int size =2 * collIO.getResultsSize();
		int decrementCounter = 0;
		String[][] configFile =  new String[size][];
		String[] dateBasisS;                                                
		String[] dateBasisE;
		int i;
		double shareOfBusOwerShiPerc = 0.0;
		double shareOfBusIncPerc = 0.0;
		if(size>0){
			for (DcIncomeJointOwnershipCargo incomeRecord :collIO.getResults()) {
				// Every record needs a begin date here, or toString throws. The strings use the
				// Timestamp.toString form so that Timestamp.valueOf can parse them back.
				dateBasisS = new String[] { incomeRecord.getEffBeginDt().toString(), "S",null,null };
				dateBasisE = new String[] { null, null,null,null };
				if (null != incomeRecord.getEffEndDt()) {      
				    dateBasisE[0] = incomeRecord.getEffEndDt().toString();
				    dateBasisE[1] = "E";
				    dateBasisE[2] = String.valueOf(incomeRecord.getShareOfBusOwnership());
				    dateBasisE[3] = String.valueOf(incomeRecord.getShareOfBusIncome());
				}
				else {
					// open-ended record: far-future end date
					dateBasisE[0] = "2999-12-12 00:00:00.0";
					dateBasisE[1] = "E";
					dateBasisE[2] = String.valueOf(incomeRecord.getShareOfBusOwnership());
				    dateBasisE[3] = String.valueOf(incomeRecord.getShareOfBusIncome());
				}
				configFile[decrementCounter] = dateBasisS;
				decrementCounter++;
				configFile[decrementCounter] = dateBasisE;
				decrementCounter++;
			}
			// The sweep keeps a count of open ranges. When it falls to zero or below and the next
			// event is later than the following day, coverage has a gap. For example, an end on
			// day 10 followed by a start on day 11 passes, but a start on day 12 raises DC004.
			configFile = sortDatesArray(configFile);
			decrementCounter = 0;
			for (i = 0; i < size; i++) {
				if (configFile[i][1].equals("S")) {
				decrementCounter++;}
				else {
					decrementCounter--;
					if(Timestamp.valueOf(configFile[i][0]).compareTo(new Timestamp(new Date().getTime())) >=0){
						shareOfBusOwerShiPerc += Double.valueOf(configFile[i][2]);
						shareOfBusIncPerc += Double.valueOf(configFile[i][3]);
					}
				}
			Timestamp currentTS = Timestamp.valueOf(configFile[i][0]);
			if (decrementCounter <= 0 && size > i +1 && currentTS.compareTo(Timestamp.valueOf(configFile[i+1][0])) < 0 && 
					!ALSOPUtil.addDays(currentTS,1).equals(Timestamp.valueOf(configFile[i+1][0])))
				{
				errorList.add("DC004");
				throw new GenericValidationException(errorList,errorParam);
				}
			}
			// After sorting, the first event is the earliest begin and the last is the latest end,
			// or the sentinel when any record is open-ended.
			Timestamp comparisonStartDt =Timestamp.valueOf(configFile[0][0]);
			Timestamp comparisonEndDt =Timestamp.valueOf(configFile[size-1][0]);
			if (comparisonEndDt.equals(Timestamp.valueOf("2999-12-12 00:00:00.0"))){
			comparisonEndDt = null;
			}
			// The records must cover from cscd onward.
			if (cscd.before(comparisonStartDt)) {
				errorList.add("DC004");
				throw new GenericValidationException(errorList,errorParam);
			}
			// An open-ended cscdEndCrossCheck needs an open-ended record. A dated one must not
			// extend past the last record end.
			if ((null == cscdEndCrossCheck && null != comparisonEndDt) ||  
					(null != cscdEndCrossCheck && null != comparisonEndDt && cscdEndCrossCheck.after(comparisonEndDt)))
			{
				errorList.add("DC004");
				throw new GenericValidationException(errorList,errorParam);
			}
		}
		// Repeats the same checks using only the rows where getOwnerIndvId equals getIndvId, and
		// raises DC0040 instead of DC004.
		DcIncomeJointOwnershipCollection coll = new DcIncomeJointOwnershipCollection();
		for (DcIncomeJointOwnershipCargo incomeRecord :collIO.getResults()) { 
			if(incomeRecord.getOwnerIndvId() == incomeRecord.getIndvId()){
				coll.add(incomeRecord);
			}
		}
		
		int pISize =2 * coll.getResultsSize();
		decrementCounter = 0;
		String[][] pIconfigFile =  new String[pISize][];
		if(pISize>0){
			for (DcIncomeJointOwnershipCargo incomeRecord :coll.getResults()) {
				dateBasisS = new String[] { incomeRecord.getEffBeginDt().toString(), "S",null,null };
				dateBasisE = new String[] { null, null,null,null };
				if (null != incomeRecord.getEffEndDt()) {      
				    dateBasisE[0] = incomeRecord.getEffEndDt().toString();
				    dateBasisE[1] = "E";
				    dateBasisE[2] = String.valueOf(incomeRecord.getShareOfBusOwnership());
				    dateBasisE[3] = String.valueOf(incomeRecord.getShareOfBusIncome());
				}
				else {
					dateBasisE[0] = "2999-12-12 00:00:00.0";
					dateBasisE[1] = "E";
					dateBasisE[2] = String.valueOf(incomeRecord.getShareOfBusOwnership());
				    dateBasisE[3] = String.valueOf(incomeRecord.getShareOfBusIncome());
				}
				pIconfigFile[decrementCounter] = dateBasisS;
				decrementCounter++;
				pIconfigFile[decrementCounter] = dateBasisE;
				decrementCounter++;
			}
			pIconfigFile = sortDatesArray(pIconfigFile);
			decrementCounter = 0;
			for (i = 0; i < pISize; i++) {
				if (pIconfigFile[i][1].equals("S")) {
				decrementCounter++;}
				else {
					decrementCounter--;
				}
			Timestamp currentTS = Timestamp.valueOf(pIconfigFile[i][0]);
			if (decrementCounter <= 0 && pISize > i +1 && currentTS.compareTo(Timestamp.valueOf(pIconfigFile[i+1][0])) < 0 && 
					!ALSOPUtil.addDays(currentTS,1).equals(Timestamp.valueOf(pIconfigFile[i+1][0])))
				{
				errorList.add("DC0040");
				throw new GenericValidationException(errorList,errorParam);
				}
			}
			Timestamp comparisonStartDt =Timestamp.valueOf(pIconfigFile[0][0]);
			Timestamp comparisonEndDt = Timestamp.valueOf(pIconfigFile[pISize-1][0]);
			if (comparisonEndDt.equals(Timestamp.valueOf("2999-12-12 00:00:00.0"))){
			comparisonEndDt = null;
			}
			if (cscd.before(comparisonStartDt)) {
				errorList.add("DC0040");
				throw new GenericValidationException(errorList,errorParam);
			}
			if ((null == cscdEndCrossCheck && null != comparisonEndDt) ||  
					(null != cscdEndCrossCheck && null != comparisonEndDt && cscdEndCrossCheck.after(comparisonEndDt)))
			{
				errorList.add("DC0040");
				throw new GenericValidationException(errorList,errorParam);
			}
			checkSumofIncome(collIO, context);
		}
		else {
			errorList.add("DC0040");
			throw new GenericValidationException(errorList,errorParam);
		}
		
	}		
    /**
     * Sorts in place by the timestamp in column 0 and returns the same array. Arrays.sort on
     * objects is stable, so events with equal timestamps keep their insertion order.
     */
    private String[][] sortDatesArray(String[][] dataArr) {
				final Comparator<String[]>  TIMESTAMP_ORDER = new Comparator<String[]>() {
					@Override
					public int compare(final String[] entry1, final String[] entry2) {
                final Timestamp time1 = Timestamp.valueOf(entry1[0]);
                final Timestamp time2 = Timestamp.valueOf(entry2[0]);
                return time1.compareTo(time2);
            }
         };
		 Arrays.sort(dataArr, TIMESTAMP_ORDER);
		 
        return dataArr;
    }
	
	
		
	 /**
	  * Joins the final budget list with the Int list. The last Final entry is treated as its
	  * latest month and the first Int entry as its earliest.
	  */
	 public DcSelfEmpIncomeBudgetCollection transferValuesToFinalColl(DcSelfEmpIncomeBudgetCollection budgetCollectionFinal, 
			 DcSelfEmpIncomeBudgetCollection budgetCollectionInt) throws EDBCException, CloneNotSupportedException, 
		ApplicationException, FrameworkException{
		 
		 // If Final is empty, the result is just the Int entries. If Final has entries but Int is
		 // empty, the result is an empty collection rather than the Final entries.
		 int numberOfMonths = 0;
		 DcSelfEmpIncomeBudgetCollection budgetCollection = new DcSelfEmpIncomeBudgetCollection();
		 if(budgetCollectionFinal!=null && budgetCollectionFinal.size()>0){
			 if(budgetCollectionInt!=null && budgetCollectionInt.size()>0){
				 
				 int sizeFinal = budgetCollectionFinal.size();
				 DcSelfEmpIncomeBudgetCargo cargoFinalWithMaxDate = budgetCollectionFinal.getResults(sizeFinal-1);
				 DcSelfEmpIncomeBudgetCargo intCargoWithMinDate =(DcSelfEmpIncomeBudgetCargo) budgetCollectionInt.get(0);
				 
				 //number of months difference
				 if(cargoFinalWithMaxDate.getBudgetBeginDt()!=null && intCargoWithMinDate.getBudgetBeginDt()!=null){
					 numberOfMonths = DateUtilities.monthsBetweenInclusiveBothMonth(cargoFinalWithMaxDate.getBudgetBeginDt(), intCargoWithMinDate.getBudgetBeginDt());
				 }
				 
				 //new month entries in the budget collection for the gaps in added months
				 if(numberOfMonths>1){
				     // These steps change budgetCollectionFinal in place. Its last entry is closed
				     // at month end, and every filler copies that entry's amounts.
				     cargoFinalWithMaxDate.setBudgetEndDt(DateComparisons.getLastDayOfDate(cargoFinalWithMaxDate.getBudgetBeginDt()));
				     for(int i=1; i<numberOfMonths; i++){
				    	 
				    	 DcSelfEmpIncomeBudgetCargo budgetCargo = new DcSelfEmpIncomeBudgetCargo(); 
				    	 budgetCargo.setBudgetBeginDt((DateComparisons.getTimestamp(DateUtilities.addMonthsToDate(cargoFinalWithMaxDate.getBudgetBeginDt(), i))));
				    	 budgetCargo.setBudgetEndDt((DateComparisons.getTimestamp(DateUtilities.getLastDayOfMonth(budgetCargo.getBudgetBeginDt()))));
				    	 budgetCargo.setIndvId(cargoFinalWithMaxDate.getIndvId());
				    	 budgetCargo.setSelfEmpSeqNum(cargoFinalWithMaxDate.getSelfEmpSeqNum());
				    	 budgetCargo.setCashBudgetAmt(cargoFinalWithMaxDate.getCashBudgetAmt());
				    	 budgetCargo.setCashIncomeExpenses(cargoFinalWithMaxDate.getCashIncomeExpenses());
				    	 budgetCargo.setSnapBudgetAmt(cargoFinalWithMaxDate.getSnapBudgetAmt());
				    	 budgetCargo.setCcapBudgetAmt(cargoFinalWithMaxDate.getCcapBudgetAmt());
				    	 budgetCargo.setAbdBudgetAmt(cargoFinalWithMaxDate.getAbdBudgetAmt());
				    	 budgetCargo.setAcaBudgetAmt(cargoFinalWithMaxDate.getAcaBudgetAmt());
				    	 budgetCargo.setLiheapBudgetAmt(cargoFinalWithMaxDate.getLiheapBudgetAmt());
				    	 budgetCargo.setSnapUnearnedBudAmt(cargoFinalWithMaxDate.getSnapUnearnedBudAmt());
				    	 budgetCargo.setCcapUnearnedBudAmt(cargoFinalWithMaxDate.getCcapUnearnedBudAmt());
				    	 budgetCargo.setAcaUnearnedBudAmt(cargoFinalWithMaxDate.getAcaUnearnedBudAmt());
				    	 budgetCargo.setLiheapUnearnedBudAmt(cargoFinalWithMaxDate.getLiheapUnearnedBudAmt());
				    	 
				    	 budgetCargo.setSnapIncomeExpenses(cargoFinalWithMaxDate.getSnapIncomeExpenses());
				    	 budgetCargo.setCcapIncomeExpenses(cargoFinalWithMaxDate.getCcapIncomeExpenses());
				    	 budgetCargo.setAbdIncomeExpenses(cargoFinalWithMaxDate.getAbdIncomeExpenses());
				    	 budgetCargo.setAcaIncomeExpenses(cargoFinalWithMaxDate.getAcaIncomeExpenses());
				    	 budgetCargo.setLiheapIncomeExpenses(cargoFinalWithMaxDate.getLiheapIncomeExpenses());
				    	 budgetCargo.setAvgFlgUtilityAmt(cargoFinalWithMaxDate.getAvgFlgUtilityAmt());
				    	 
				    	 budgetCollectionFinal.add(budgetCargo);
				     }
				 }
				 
				 DcSelfEmpIncomeBudgetCargo intBudCargo = budgetCollectionInt.getResults(0);
				 // Copies Final entries in order and stops at the first whose begin date equals
				 // the Int start. The last Final entry is never copied; when the begin dates line
				 // up, that is the filler for the Int start month. The Int entries are then added
				 // in full.
				 for(int j=0; j< budgetCollectionFinal.size()-1; j++){
					 DcSelfEmpIncomeBudgetCargo budCargo = budgetCollectionFinal.getResults(j);
					 if(budCargo.getBudgetBeginDt()==null || intBudCargo.getBudgetBeginDt()==null
							 || DateComparisons.dateEqualsDateInTimestamp(budCargo.getBudgetBeginDt(), intBudCargo.getBudgetBeginDt())){
						 break;
					 }
					 budgetCollection.add(budCargo);
				 }
				 
				 for(int q=0; q< budgetCollectionInt.size(); q++){
					 budgetCollection.add(budgetCollectionInt.getResults(q));
				 }			 
			 }
			 else{
				 return budgetCollection;
			 }
		 }
		 else{
			 if(budgetCollectionInt!=null && budgetCollectionInt.getResultsSize()>0){
				 budgetCollection.addAll(budgetCollectionInt);
			 }
		 }
		 return budgetCollection;
	 }
	 
	 
	 /**
	  * Fills in monthly budget records up to the final pay date of an end-dated income.
	  * @param budgetCollectionFinal
	  * @param incomeCargo
	  * @return DcSelfEmpIncomeBudgetCollection
	  * @throws EDBCException
	  * @throws CloneNotSupportedException
	  * @throws ApplicationException
	  * @throws FrameworkException
	  */
	 private DcSelfEmpIncomeBudgetCollection processEndDatedIncome(DcSelfEmpIncomeBudgetCollection budgetCollectionFinal,
			DcSelfEmpIncomeCargo incomeCargo) throws EDBCException, CloneNotSupportedException, ApplicationException, FrameworkException {

		// Result order follows HashMap.values(), so it is not sorted by month.
		DcSelfEmpIncomeBudgetCollection budgetCollection = new DcSelfEmpIncomeBudgetCollection();
		DcSelfEmpIncomeBudgetCargo budgetCargo = null;

		Date budgetBeginDate = null;
		Date newMonthDate = null;
		
		Map budgetCollectionMap = new HashMap();

		if (budgetCollectionFinal != null && budgetCollectionFinal.size()>0) {
			budgetBeginDate = budgetCollectionFinal.getResults(0).getBudgetBeginDt();
			
			int collSize = budgetCollectionFinal.size();
			for (int i = 0; i < collSize; i++) {
				// budgetBeginDate becomes the starting month for the fill loop below.
				if(DateUtilities.compareInMonthsGreaterThan(budgetBeginDate, budgetCollectionFinal.getResults(i).getBudgetBeginDt())){
					budgetBeginDate = budgetCollectionFinal.getResults(i).getBudgetBeginDt();
				}
				 
				 budgetCargo = budgetCollectionFinal.getResults(i);
				 // Only entries beginning on or before the final pay date are kept. They are keyed
				 // by month and year, so a later entry in the same month replaces an earlier one.
				 if(budgetCargo.getBudgetBeginDt().compareTo(incomeCargo.getFinalPayDt())<=0){
					 if(budgetCargo.getBudgetEndDt()==null){
						 budgetCargo.setBudgetEndDt(new Timestamp((DateUtilities.getLastDayOfMonth(budgetCargo.getBudgetBeginDt())).getTime()));
					 }
					 budgetCollectionMap.put(DateUtilities.getMonthAndYear(budgetCargo.getBudgetBeginDt()), budgetCargo);
				 }
			}
			
			Set budgetCollectionKeySet = budgetCollectionMap.keySet();
			newMonthDate = budgetBeginDate;
			// The count includes both end months. For example, a start in month 1 and a final pay
			// in month 4 give 4, so months 1 through 4 are checked.
			int noOfMonths = DateUtilities.monthsBetweenInclusiveBothMonth(
					budgetBeginDate, incomeCargo.getFinalPayDt());
			// The template is whichever key the HashMap yields first, so which month's amounts get
			// copied is not fixed. If no entry began on or before the final pay date, the map is
			// empty and indexing [0] throws.
			DcSelfEmpIncomeBudgetCargo oldCargo = 
				(DcSelfEmpIncomeBudgetCargo) budgetCollectionMap.get(budgetCollectionKeySet.toArray()[0]);
			for (int month = 0; month < noOfMonths; month++) {
				newMonthDate = DateUtilities.addMonthsToDate(budgetBeginDate, month);
				if(!budgetCollectionMap.containsKey(DateUtilities.getMonthAndYear(newMonthDate))){
					
					DcSelfEmpIncomeBudgetCargo budgetNewCargo = new DcSelfEmpIncomeBudgetCargo();
					
			        budgetNewCargo.setIndvId(oldCargo.getIndvId());
				    budgetNewCargo.setSelfEmpSeqNum(oldCargo.getSelfEmpSeqNum());
				    budgetNewCargo.setBudgetBeginDt(new Timestamp((DateUtilities.getFirstDayOfMonth(newMonthDate)).getTime()));
					budgetNewCargo.setBudgetEndDt(new Timestamp((DateUtilities.getLastDayOfMonth(newMonthDate)).getTime()));
					
					budgetNewCargo.setSnapBudgetAmt(oldCargo.getSnapBudgetAmt());
					budgetNewCargo.setSnapIncomeExpenses(oldCargo.getSnapIncomeExpenses());
					budgetNewCargo.setCashBudgetAmt(oldCargo.getCashBudgetAmt());
					budgetNewCargo.setCashIncomeExpenses(oldCargo.getCashIncomeExpenses());
					budgetNewCargo.setAvgFlgUtilityAmt(oldCargo.getAvgFlgUtilityAmt());
					budgetNewCargo.setAcaBudgetAmt(oldCargo.getAcaBudgetAmt());
					budgetNewCargo.setAcaIncomeExpenses(oldCargo.getAcaIncomeExpenses());
					budgetNewCargo.setRetroBudgetAmt(oldCargo.getRetroBudgetAmt());
					budgetNewCargo.setRetroExpenseBudgetAmt(oldCargo.getRetroExpenseBudgetAmt());
					budgetNewCargo.setAcaFmaIncomeExpenses(oldCargo.getAcaFmaIncomeExpenses());
					budgetNewCargo.setAbdBudgetAmt(oldCargo.getAbdBudgetAmt());
					budgetNewCargo.setAbdIncomeExpenses(oldCargo.getAbdIncomeExpenses());
					budgetNewCargo.setCcapBudgetAmt(oldCargo.getCcapBudgetAmt());
					budgetNewCargo.setCcapUnearnedBudAmt(oldCargo.getCcapUnearnedBudAmt());
					budgetNewCargo.setLiheapBudgetAmt(oldCargo.getLiheapBudgetAmt());
					budgetNewCargo.setLiheapUnearnedBudAmt(oldCargo.getLiheapUnearnedBudAmt());
					budgetNewCargo.setNonacaBudgetAmt(oldCargo.getNonacaBudgetAmt());
					budgetNewCargo.setAcaUnearnedBudAmt(oldCargo.getAcaUnearnedBudAmt());
					budgetNewCargo.setNonacaUnearnedBudAmt(oldCargo.getNonacaUnearnedBudAmt());
					budgetNewCargo.setCashUnearnedBudAmt(oldCargo.getCashUnearnedBudAmt());
					budgetNewCargo.setCcapIncomeExpenses(oldCargo.getCcapIncomeExpenses());
					budgetNewCargo.setSnapUnearnedBudAmt(oldCargo.getSnapUnearnedBudAmt());
					budgetNewCargo.setNonacaIncomeExpenses(oldCargo.getNonacaIncomeExpenses());
					budgetNewCargo.setLiheapIncomeExpenses(oldCargo.getLiheapIncomeExpenses());
					
					budgetCollectionMap.put(DateUtilities.getMonthAndYear(budgetNewCargo.getBudgetBeginDt()), budgetNewCargo);
					
				}
			}
			
			budgetCollection.addAll(budgetCollectionMap.values()); 
		}
		 return budgetCollection;
	 }
	
	
	
	}
